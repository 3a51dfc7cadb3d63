/*
 * Checks that a page made by copyPage keeps its new name after its source page is deleted, with
 * the servlet running without a container.
 */
package com.landetia.wx.desktop.server;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

import com.landetia.vsoweb.client.model.component.Page;

public class DesktopGWTServiceImplTest {

    @Test
    public void copiesPageUnderNewName() {
        DesktopGWTServiceImpl service = new DesktopGWTServiceImpl() {
            {
                // Every method of the proxied request returns "acme", so getRemoteUser() gives
                // that user and org() succeeds.
                perThreadRequest = ThreadLocal.withInitial(
                        () -> (HttpServletRequest) Proxy.newProxyInstance(
                        getClass().getClassLoader(),
                        new Class<?>[] {HttpServletRequest.class},
                        (proxy, method, args) -> "acme"));
            }
        };
        Page page = service.saveOrUpdate(new Page());
        service.copyPage(page.id, "copy");
        // Deleting the source (id 1) should leave the copy (id 2) as the only page, at index 0.
        service.delete(page);
        assertEquals("copy", service.getCurrentOrgDesktop().pages.get(0).name);
    }
}
