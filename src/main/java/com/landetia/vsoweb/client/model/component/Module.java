/*
 * Module record sent over GWT RPC, holding its own id and the id of the page that contains it.
 */
package com.landetia.vsoweb.client.model.component;

import com.google.gwt.user.client.rpc.IsSerializable;

public class Module implements IsSerializable {
    public Long id;
    public Long pageId;
}
