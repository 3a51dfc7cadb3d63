/*
 * Serves an XSRF-protected GWT RPC endpoint that keeps one in-memory desktop per remote user, with
 * pages held in the desktop and modules held in pages. Every public method reaches the caller's
 * desktop through org(), which rejects requests without a remote user, and getCurrentOrgDesktop()
 * creates an empty desktop on first access. Pages and modules draw ids from one shared counter. In
 * both save methods a null id means insert and a set id means replace by id.
 */
package com.landetia.wx.desktop.server;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.servlet.annotation.WebServlet;

import com.google.gwt.user.server.rpc.XsrfProtectedServiceServlet;
import com.landetia.platform.auth.resource.VaiUnauthorizedException;
import com.landetia.vsoweb.client.model.component.Desktop;
import com.landetia.vsoweb.client.model.component.Module;
import com.landetia.vsoweb.client.model.component.Page;
import com.landetia.wx.common.shared.exceptions.BusinessLogicException;
import com.landetia.wx.desktop.shared.service.DesktopGWTService;

@WebServlet("/desktop/DesktopGWTService")
public class DesktopGWTServiceImpl extends XsrfProtectedServiceServlet
        implements DesktopGWTService {

    /**
     * Keyed by the remote user name that org() returns.
     */
    private final Map<String, Desktop> desktops = new ConcurrentHashMap<>();

    /**
     * One counter serves both pages and modules, so ids are unique across the two kinds; the first
     * id handed out is 1.
     */
    private final AtomicLong ids = new AtomicLong();

    public DesktopGWTServiceImpl() {
        // Names the session cookie that the XSRF token check is compared against.
        super("JSESSIONID");
    }

    private String org() {
        String user = getThreadLocalRequest().getRemoteUser();
        if (user == null) {
            throw new VaiUnauthorizedException();
        }
        return user;
    }

    /**
     * Looks up a page of the caller's desktop by id and throws BusinessLogicException when none
     * matches.
     */
    private Page page(Long id) {
        return getCurrentOrgDesktop().pages.stream()
                .filter(p -> p.id.equals(id)).findFirst()
                .orElseThrow(BusinessLogicException::new);
    }

    public Desktop saveOrUpdate(Desktop desktop) {
        desktops.put(org(), desktop);
        return desktop;
    }

    public Desktop getCurrentOrgDesktop() {
        return desktops.computeIfAbsent(org(), org -> new Desktop());
    }

    public Page saveOrUpdate(Page page) {
        ArrayList<Page> pages = getCurrentOrgDesktop().pages;
        if (page.id == null) {
            page.id = ids.incrementAndGet();
            pages.add(page);
        } else {
            // If no stored page has this id, the list stays unchanged, but the argument is still
            // returned.
            pages.replaceAll(p -> page.id.equals(p.id) ? page : p);
        }
        return page;
    }

    public Boolean delete(Page page) {
        return getCurrentOrgDesktop().pages.removeIf(p -> page.id.equals(p.id));
    }

    public Page copyPage(Long pageId, String newName) {
        Page source = page(pageId);
        Page copy = new Page();
        copy.name = newName;
        // The copy must be saved first so it gets the id that the new modules use as their pageId.
        saveOrUpdate(copy);
        for (Module sourceModule : source.modules) {
            Module module = new Module();
            module.pageId = copy.id;
            saveOrUpdate(module);
        }
        return copy;
    }

    public Module saveOrUpdate(Module module) {
        // page() throws BusinessLogicException when pageId names no page of the caller's desktop.
        ArrayList<Module> modules = page(module.pageId).modules;
        if (module.id == null) {
            module.id = ids.incrementAndGet();
            modules.add(module);
        } else {
            modules.replaceAll(m -> module.id.equals(m.id) ? module : m);
        }
        return module;
    }

    public void changeSelectedPage(Long desktopId, Long pageId) {
        getCurrentOrgDesktop().selectedPageId = pageId;
    }
}
