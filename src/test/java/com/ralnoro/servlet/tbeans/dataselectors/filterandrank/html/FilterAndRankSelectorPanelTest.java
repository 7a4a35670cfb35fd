/*
 * Checks that a filter-and-rank panel sends its script calls to SelectorServlet under the context
 * path of the request it is given.
 */
package com.ralnoro.servlet.tbeans.dataselectors.filterandrank.html;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class FilterAndRankSelectorPanelTest {

    /** A request of the application at /sales, in the US locale. */
    private static HttpServletRequest request() {
        // getContextPath gives "/sales" and getLocale gives Locale.US, so the panel can read both
        // a path and a locale; every other method returns null.
        return (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
            new Class[] {HttpServletRequest.class}, new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) {
                    if ("getContextPath".equals(method.getName())) return "/sales";
                    return "getLocale".equals(method.getName()) ? Locale.US : null;
                }
            });
    }

    @Test
    public void postsToTheSelectorServletOfTheRequestsApplication() {
        FilterAndRankSelectorPanel panel = new FilterAndRankSelectorPanel("far");
        panel.setRequest(request());
        // "/sales" followed by "/SelectorServlet" gives the expected path with exactly one slash
        // between them.
        assertEquals("/sales/SelectorServlet", panel.getRemoteScriptURL());
    }
}
