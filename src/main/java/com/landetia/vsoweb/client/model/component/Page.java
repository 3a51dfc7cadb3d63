/*
 * Page sent over GWT RPC, with an id, a display name and an ordered list of modules; its id stays
 * null until the service assigns one.
 */
package com.landetia.vsoweb.client.model.component;

import java.util.ArrayList;

import com.google.gwt.user.client.rpc.IsSerializable;

public class Page implements IsSerializable {
    public Long id;
    public String name;
    public ArrayList<Module> modules = new ArrayList<>();
}
