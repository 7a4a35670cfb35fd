package com.ralnoro.svcs.admin.webapp.servlet;

import com.ralnoro.framework.services.SASServicesException;
import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.framework.webapp.servlet.OncePerRequestFilter;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.security.login.OMIServerPrincipal;
import com.ralnoro.services.security.login.PFSPrincipal;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.config.client.UrlGeneratorInterface;
import com.ralnoro.svcs.webapp.servlet.WebappServicesFacadeInterface;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.TreeSet;

import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * A Servlet Filter that verifies that the user making the request is a member
 * of the SASAdministrators. Users outside that group are redirected to the
 * non-administrator page, except for requests to trusted URLs.
 */
public class AdministratorsFilter extends OncePerRequestFilter {

    /** Attribute which indicates if it is a verified admin */
    public static final String VERIFIED_ADMIN = "_verifiedAdmin";

    /**
     * Boolean attribute ("true" OR "false")  which indicates whether verified
     * admin is a part of unrestricted or trusted group.
     */
    public static final String VERIFIED_CONTENT_ADMIN = "_verifiedContentAdmin";

    // Name of the SAS Administrators group.
    private static final String ADMINISTRATORS = "SASAdministrators";

    // Name of the parameter indicating the allowable URLs
    private static final String TRUSTED_URL = "trusted.url";

    // Web App Facade
    private WebappServicesFacadeInterface wasfi;

    // url generator
    private UrlGeneratorInterface urlGenerator;
    
    /**
     * Filled once at init from the trusted.url parameter. Entries are compared against the last
     * path segment of the request URI.
     */
    protected TreeSet trustedURLs;

    /**
     * Sets the Web Application Services Facade for this delegate to interact
     * with Web Application Services.
     *
     * @param w The WebappServicesFacadeInterface instance to use for user services.
     */
    public void setWebappServicesFacade( WebappServicesFacadeInterface w ) {
        wasfi = w;
    }

    /**
     * Sets the UrlGeneratorInterface for this delegate.
     *
     * @param u The UrlGeneratorInterface instance to use for finding URLs.
     */
    public void setUrlGenerator( UrlGeneratorInterface u ) {
        urlGenerator = u;
    }

    /**
     * Sets the trusted URLs
     *
     * @param urls is a semicolon delimited string that indicates which URLs are allowed to proceed.
     */
    public void setTrustedUrls(String urls) {
        // Created lazily so that repeated calls add to the existing set instead of replacing it.
        if ( null == trustedURLs) {
            trustedURLs = new TreeSet();
        }
        if (null != urls) {
            // Only the whole string is trimmed, not each entry. A value like "a.do; b.do"
            // therefore stores " b.do" with a leading space, which will not match "b.do".
            StringTokenizer token = new StringTokenizer(urls.trim(),";");
            while (token.hasMoreTokens()) {
                trustedURLs.add(token.nextToken());
            }
        }
    }

    /**
     * Initializes the doFilter. It first calls the inherited init and then attempts to read in
     * the trusted URLs so that logic is not in the doFilter thread.
     *
     * @param filterConfig used to initialize this filter
     * @throws ServletException if an error occurs
     */
    @Override
    public void init(FilterConfig filterConfig) throws ServletException {
        super.init(filterConfig);
        // When the parameter is absent, the set is still created but stays empty, so every action
        // then requires the admin check.
        String trustedUrlString = filterConfig.getInitParameter(TRUSTED_URL);
        setTrustedUrls(trustedUrlString);
    }

    /**
     * Verifies that the user is a member of the SASAdministrators group before allowing them to
     * continue through the filter chain.
     * 
     * @param request The ServletRequest object.
     * @param response The ServletResponse object.
     * @param chain The FilterChain object.
     * @throws IOException If an input or output error is detected.
     * @throws ServletException If a servlet error occurs.
     */
    public void onDoFilter( ServletRequest request, ServletResponse response,
                            FilterChain chain ) throws java.io.IOException,
            ServletException {

        HttpServletRequest theRequest = (HttpServletRequest) request;
        HttpSession session = theRequest.getSession();
        // The result is cached in the session once a user has been verified, so the group lookup
        // runs only once per session. A "false" value is not a shortcut; it triggers a fresh
        // check.
        if ("true".equals(session.getAttribute( VERIFIED_ADMIN ))) {
            chain.doFilter( request, response );
            return;
        }

        // Requests the parent filter excludes pass through before any URL parsing or group lookup
        // happens.
        if ( shouldNotFilter( theRequest ) ) {
            chain.doFilter(request, response);
            return;
        }
        
        
        HttpServletResponse theResponse = (HttpServletResponse) response;

        // Get the uri and pull off the action name
        String uri = theRequest.getRequestURI();
        // Keeps only the text after the final slash. For example, "/ctx/admin/Foo.do" gives
        // "Foo.do". Any path parameters after a semicolon stay attached to the result.
        String action = uri.substring( uri.lastIndexOf( "/" ) + 1 );

        // A trusted action skips both the group check and the content-admin attribute.
        if (!trustedURLs.contains(action)) {

            // Look for the administrators group among the user's groups
            UserContextInterface uci = null;
            boolean hasAdministrators = false;
            try {
                // Service failures below leave hasAdministrators false, so the user is redirected
                // rather than given an error page.
                uci = wasfi.getUserContext( theRequest );
                List groups = uci.getGroups();
                Iterator it = groups.iterator();
                while ( it.hasNext() ) {
                    String name = (String) it.next();
                    // The group name must match exactly, including case.
                    if ( ADMINISTRATORS.equals( name ) ) {
                        hasAdministrators = true;
                        session.setAttribute( VERIFIED_ADMIN,
                                              "true" );
                        break;
                    }
                }
            } catch ( SASServicesException e1 ) {
                hasAdministrators = false;
            } catch ( ServiceException e ) {
                hasAdministrators = false;
            }

            if ( !hasAdministrators ) {
                // If the user is not in the administrators group, redirect to a page that tells
                // the user they have no access to the application.
                session.setAttribute( VERIFIED_ADMIN, "false" );
                // The redirect carries the current request parameters in the form name=value&,
                // taking only the first value of each name and encoding none of them.
                String url = urlGenerator.generateUrl( FrameworkHelper.getApplicationKey( theRequest ),
                                                       "NonAdministrator.do", appendParameters( theRequest ) );
                theResponse.sendRedirect( theResponse.encodeRedirectURL( url ) );
                return;
            }

            // Set only when the request goes through a full verification. On later requests the
            // VERIFIED_ADMIN shortcut leaves the stored value untouched.
            session.setAttribute(VERIFIED_CONTENT_ADMIN, isDavAdmin(uci));
        }
        // Done. Let the user in.
        chain.doFilter( request, response );
    }

    /**
     * Destroy the filter
     */
    public void destroy() {
        // Nothing to release
    }

    /**
     * Utility method determines whether user is a part of Trusted/Unrestricted
     * group.
     */
    private String isDavAdmin(UserContextInterface uci) {
        try {
            Object principal;
            Object obj;
            String perm, keywords[];
            // Principals that are not OMIServerPrincipal instances are skipped. Any matching
            // principal is enough to grant content-admin status.
            Iterator iterator = uci.getPrincipals().iterator();
            while (iterator.hasNext()) {
                obj = iterator.next();
                if (!(obj instanceof PFSPrincipal))
                    continue;
                principal = (PFSPrincipal)obj;
                if (principal instanceof OMIServerPrincipal) {
                    OMIServerPrincipal omiPrincipal = (OMIServerPrincipal)principal;
                    // The user class is a comma-separated list. For example, " Trusted , X" yields
                    // "Trusted" after trimming, which matches case-insensitively.
                    keywords = omiPrincipal.getUserClass().split(",");
                    for(int idx=0; idx<keywords.length; idx++) {
                        perm = keywords[idx].trim();
                        if (perm.equalsIgnoreCase("Unrestricted") || perm.equalsIgnoreCase("Trusted")) {
                            return "true";
                        }
                    }
                }
            }
            // Returned as a String, not a Boolean, because session readers compare the attribute
            // against "true".
            return "false";
        } catch (RemoteException ignored) {
            return "false";
        }
    }

    /**
     * Utility method to append parameters to our redirect.
     *
     * @param theRequest request containing some parameters.
     *
     * @return appended version of the URL.
     */
    private String appendParameters( HttpServletRequest theRequest ) {
        // Every pair ends with '&', including the last, and an empty request produces "".
        StringBuffer newurl = new StringBuffer();
        Enumeration e = theRequest.getParameterNames();
        while ( e.hasMoreElements() ) {
            String next = (String) e.nextElement();
            String value = theRequest.getParameter( next );
            newurl.append( next ).append( '=' ).append( value ).append( '&' );
        }
        return newurl.toString();
    }
}
