/*
 * Checks that a manage-views panel, built before it has any request, takes its remote script URL
 * from the context path of a request set afterwards.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class ManageViewsSelectorPanelTest {

    /** A panel built before the request posts to the servlet under the request's context path. */
    @Test
    public void remoteScriptUrlHasContextPath() {
        ManageViewsSelectorPanel panel = new ManageViewsSelectorPanel("mv_panel");
        // The proxy answers getContextPath with "/app" and returns null for every other method, so
        // the URL can only come from the context path.
        panel.setRequest((HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] { HttpServletRequest.class },
                (proxy, method, args) -> method.getName().equals("getContextPath") ? "/app" : null));
        assertEquals("/app/SelectorServlet", panel.getRemoteScriptURL());
    }
}
