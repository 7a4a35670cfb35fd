package com.ralnoro.webapp.servlet.filters;

import com.ralnoro.services.security.Challenger;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.webapp.util.security.MidTierAuthCallbackHandler;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * This class is used by web apps to provide a rudimentary 
 * authentication of a visiting user.  It must be included in the mid tier
 * context as a filter, so that it can install a challenge callback handler
 * on the user context found in the session.
 *
 * To set up the filter in your context, first add the filter section within
 * web.xml, specifying the user-context-token naming the session attribute
 * that holds the user's context, and an action to go to on authentication
 * failure
 * <pre>
 * <code>
 *       &lt;filter&gt;
 *          &lt;filter-name&gt;Authenticator&lt;/filter-name&gt;
 *          &lt;filter-class&gt;com.ralnoro.webapp.servlet.filters.AuthenticationFilter&lt;/filter-class&gt;
 *          &lt;init-param&gt;
 *             &lt;param-name&gt;user-context-token&lt;/param-name&gt;
 *             &lt;param-value&gt;UserContextDataToken&lt;/param-value&gt;
 *          &lt;/init-param&gt;
 *          &lt;init-param&gt;
 *             &lt;param-name&gt;auth-failure-action&lt;/param-name&gt;
 *             &lt;param-value&gt;/app/login.jsp&lt;/param-value&gt;
 *          &lt;/init-param&gt;
 *       &lt;/filter&gt;
 *
 *       &lt;filter-mapping&gt;
 *          &lt;filter-name&gt;Authenticator&lt;/filter-name&gt;
 *          &lt;url-pattern&gt;/*&lt;/url-pattern&gt;
 *       &lt;/filter-mapping&gt;
 * </code>
 * </pre>
 */
public class AuthenticationFilter implements Filter {

    /**
     * Both init parameters are required; a missing one stops the filter from starting.
     */
    public void init(FilterConfig config) throws ServletException {
        _userContextToken = config.getInitParameter("user-context-token");
        _authFailureUrl = config.getInitParameter("auth-failure-action");
        if (_userContextToken == null)
            throw new ServletException("Missing user-context-token init parameter");
        if (_authFailureUrl == null)
            throw new ServletException("Missing auth-failure-action init parameter");
    }

    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) 
        throws IOException, ServletException {
        // Passing true creates a session when none exists, so every request through this filter
        // leaves with a session, even when no user context is stored yet.
        HttpSession session = ((HttpServletRequest) request).getSession(true);
        Object userContextToken = session.getAttribute(_userContextToken);
        UserContextInterface user = null;
        // The attribute may hold a session context wrapping the user context, or the user context
        // itself. An absent attribute or any other type leaves user null.
        if (userContextToken instanceof SessionContextInterface) {
            user = ((SessionContextInterface) userContextToken).getUserContext();
        }
        else if (userContextToken instanceof UserContextInterface) {
            user = (UserContextInterface) userContextToken;
        }
        // The handler wraps the current request, so it is installed again on every request instead
        // of once per session. Without a user context the request still passes on.
        if (user != null) {
            // Set our challenger which will enable authentication using the 
            // browser.
            user.setChallengeCallbackHandler(new Challenger(
                                             new MidTierAuthCallbackHandler(request, _authFailureUrl)));
        }
        // The chain always continues; this filter only installs the challenge handler and never
        // blocks a request itself.
        chain.doFilter(request, response);
    }

    public void destroy() {

    }

    // The session attribute name which contains the user's context
    private String _userContextToken;
    // The url to go to when authentication fails
    private String _authFailureUrl;
}
