/*
 * Desktop state sent over GWT RPC: an ordered list of pages and the id of the selected page, which
 * may be null.
 */
package com.landetia.vsoweb.client.model.component;

import java.util.ArrayList;

import com.google.gwt.user.client.rpc.IsSerializable;

public class Desktop implements IsSerializable {
    public Long selectedPageId;
    public ArrayList<Page> pages = new ArrayList<>();
}
