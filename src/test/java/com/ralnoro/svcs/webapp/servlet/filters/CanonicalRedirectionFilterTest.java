/*
 * Checks how the filter chooses a redirect target. A GET that reached the application under
 * another host, scheme or port is sent to the same path and query under the canonical URL. It
 * yields null for a request already on the canonical host, for a POST, when there is no canonical
 * URL, or when the request uses a registered default port. Requests are fakes built by a shared
 * helper from a map of method names to answers.
 */
package com.ralnoro.svcs.webapp.servlet.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

import com.ralnoro.svcs.config.client.ApplicationRegistration;
import com.ralnoro.svcs.config.client.ConfigurationServiceInterface;

public class CanonicalRedirectionFilterTest {

    private static HttpServletRequest request(String method, String url) {
        Map<String, Object> answers = new HashMap<String, Object>();
        answers.put("getMethod", method);
        answers.put("getRequestURL", new StringBuffer(url));
        answers.put("getContextPath", "/app");
        // The request URI is cut from the URL at the context path, and the query string is always
        // x=1, so every target ends in /app/page.do?x=1.
        answers.put("getRequestURI", url.substring(url.indexOf("/app")));
        answers.put("getQueryString", "x=1");
        return FilterTestSupport.fake(HttpServletRequest.class, answers, null);
    }

    @Test
    public void sendsOtherAddressToSamePathUnderCanonicalUrl() {
        CanonicalRedirectionFilter filter = new CanonicalRedirectionFilter();
        assertEquals("https://reports.example.com/app/page.do?x=1",
            filter.redirectTarget(request("GET", "http://10.1.1.1:8080/app/page.do"), "https://reports.example.com/app"));
    }

    @Test
    public void leavesCanonicalPostAndUnknownAlone() {
        CanonicalRedirectionFilter filter = new CanonicalRedirectionFilter();
        // Host comparison ignores case, so the upper-case host counts as canonical.
        assertNull(filter.redirectTarget(request("GET", "https://REPORTS.example.com/app/page.do"), "https://reports.example.com/app"));
        // The same non-canonical address requested with POST gives null.
        assertNull(filter.redirectTarget(request("POST", "http://10.1.1.1:8080/app/page.do"), "https://reports.example.com/app"));
        // With no canonical URL, nothing is redirected.
        assertNull(filter.redirectTarget(request("GET", "http://10.1.1.1:8080/app/page.do"), null));
    }

    @Test
    public void leavesRequestOnRegisteredDefaultPortAlone() {
        ApplicationRegistration reg = new ApplicationRegistration();
        reg.setProtocol("http");
        reg.setHost("reports.example.com");
        reg.setPort(80);
        reg.setContext("/app");
        CanonicalRedirectionFilter filter = new CanonicalRedirectionFilter();
        // The configuration fake answers only getRegistration, with an http registration on port
        // 80.
        filter.setConfigurationService(FilterTestSupport.fake(ConfigurationServiceInterface.class,
            Collections.<String, Object>singletonMap("getRegistration", reg), null));
        // The request URL has no port, and the canonical URL comes from a registration on port 80.
        // Since 80 is the http default, the two must be taken as equal and no redirect results.
        assertNull(filter.redirectTarget(request("GET", "http://reports.example.com/app/page.do"), filter.getCanonicalUrl("app")));
    }
}
