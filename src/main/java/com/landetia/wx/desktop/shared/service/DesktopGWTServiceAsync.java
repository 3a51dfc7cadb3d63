/*
 * Async twin of DesktopGWTService that GWT client code calls. Each method keeps the synchronous
 * signature but returns void and passes the result type to an AsyncCallback instead.
 */
package com.landetia.wx.desktop.shared.service;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.landetia.vsoweb.client.model.component.Desktop;
import com.landetia.vsoweb.client.model.component.Module;
import com.landetia.vsoweb.client.model.component.Page;

public interface DesktopGWTServiceAsync {
    public static final class Util {

        /**
         * Built lazily by getInstance and then reused for every later call.
         */
        private static DesktopGWTServiceAsync instance;

        public static final DesktopGWTServiceAsync getInstance() {
            if (instance == null) {
                // GWT.create generates the RPC proxy that serialises calls to the server.
                instance = GWT.create(DesktopGWTService.class);
            }
            return instance;
        }

        private Util() {
            // Utility class should not be instantiated
        }
    }

    void saveOrUpdate(Desktop desktop, AsyncCallback<Desktop> callback);

    void getCurrentOrgDesktop(AsyncCallback<Desktop> callback);

    void saveOrUpdate(Page page, AsyncCallback<Page> callback);

    void delete(Page page, AsyncCallback<Boolean> asyncCallback);

    void copyPage(Long pageId, String newName, AsyncCallback<Page> callback);

    void saveOrUpdate(Module module, AsyncCallback<Module> asyncCallback);

    /**
     * Void matches the synchronous method's void return.
     */
    void changeSelectedPage(Long desktopId, Long pageId,
            AsyncCallback<Void> asyncCallback);

}
