/*
 * Runs the security filter, configured with a logon URL, over proxied requests with and without a
 * remote user. It then reads the recorded response and chain calls. An anonymous request must be
 * redirected to the logon page with its target and parameters encoded, while a logged-on request
 * must pass to the chain.
 */
package com.ralnoro.svcs.webapp.servlet.filters;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

public class SecurityFilterTest {

    /**
     * Hold the last arguments of each method called on the response and on the chain; JUnit
     * creates a new instance per test, so both maps start empty.
     */
    private final Map<String, Object[]> responseCalls = new HashMap<String, Object[]>();
    private final Map<String, Object[]> chainCalls = new HashMap<String, Object[]>();

    private SecurityFilter filter() throws Exception {
        Map<String, Object> config = new HashMap<String, Object>();
        config.put("init", Collections.singletonMap("logonUrl", "/Logon.do"));
        SecurityFilter filter = new SecurityFilter();
        filter.init(FilterTestSupport.fake(FilterConfig.class, config, null));
        return filter;
    }

    private HttpServletRequest request(String remoteUser) {
        // Insertion order keeps a before b, which the expected query strings rely on.
        Map<String, String[]> params = new LinkedHashMap<String, String[]>();
        params.put("a", new String[] { "1 2" });
        params.put("b", new String[] { "x&y" });
        Map<String, Object> answers = new HashMap<String, Object>();
        answers.put("params", params);
        answers.put("getRequestURI", "/app/page");
        answers.put("getRemoteUser", remoteUser);
        return FilterTestSupport.fake(HttpServletRequest.class, answers, null);
    }

    private void run(HttpServletRequest request) throws Exception {
        filter().doFilter(request,
            FilterTestSupport.fake(HttpServletResponse.class, new HashMap<String, Object>(), responseCalls),
            FilterTestSupport.fake(FilterChain.class, new HashMap<String, Object>(), chainCalls));
    }

    @Test
    public void sendsAnonymousRequestToLogonWithItsTargetAndParameters() throws Exception {
        run(request(null));
        // The URI /app/page becomes target=%2Fapp%2Fpage, the space in "1 2" becomes +, and the &
        // in "x&y" becomes %26. Unlike the output of appendParameters below, the redirect ends
        // without a trailing &.
        assertArrayEquals(new Object[] { "/Logon.do?target=%2Fapp%2Fpage&a=1+2&b=x%26y" },
            responseCalls.get("sendRedirect"));
        assertNull(chainCalls.get("doFilter"));
    }

    @Test
    public void passesLoggedOnRequest() throws Exception {
        run(request("sam"));
        assertNull(responseCalls.get("sendRedirect"));
        // The chain was called, and it received two arguments.
        assertEquals(2, chainCalls.get("doFilter").length);
    }

    @Test
    public void appendParametersEndsEachPairWithAmpersand() throws Exception {
        assertEquals("a=1+2&b=x%26y&", filter().appendParameters(request(null)));
    }
}
