/*
 * Declares the synchronous GWT RPC contract for reading and saving an organisation's desktop and
 * for saving, deleting and copying its pages and modules. All calls but getCurrentOrgDesktop are
 * marked with @XsrfProtect, so their requests are checked for an XSRF token.
 */
package com.landetia.wx.desktop.shared.service;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.google.gwt.user.server.rpc.XsrfProtect;
import com.landetia.platform.auth.resource.VaiUnauthorizedException;
import com.landetia.vsoweb.client.model.component.Desktop;
import com.landetia.vsoweb.client.model.component.Module;
import com.landetia.vsoweb.client.model.component.Page;
import com.landetia.wx.common.shared.exceptions.BusinessLogicException;

/**
 * The service is reached at this path relative to the GWT module's base URL.
 */
@RemoteServiceRelativePath("desktop/DesktopGWTService")
public interface DesktopGWTService extends RemoteService {

    @XsrfProtect
    Desktop saveOrUpdate(Desktop desktop) throws VaiUnauthorizedException,
            BusinessLogicException;

    /**
     * Read-only call, so it carries no XSRF annotation.
     */
    Desktop getCurrentOrgDesktop() throws VaiUnauthorizedException;

    @XsrfProtect
    Page saveOrUpdate(Page page) throws VaiUnauthorizedException,
            BusinessLogicException;

    @XsrfProtect
    Boolean delete(Page page) throws VaiUnauthorizedException,
            BusinessLogicException;

    /**
     * Takes the source page's id rather than a Page object.
     */
    @XsrfProtect
    Page copyPage(Long pageId, String newName) throws VaiUnauthorizedException,
            BusinessLogicException;

    @XsrfProtect
    Module saveOrUpdate(Module module) throws VaiUnauthorizedException,
            BusinessLogicException;

    @XsrfProtect
    void changeSelectedPage(Long desktopId, Long pageId)
            throws VaiUnauthorizedException;

}
