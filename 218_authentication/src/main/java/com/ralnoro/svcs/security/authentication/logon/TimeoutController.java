package com.ralnoro.svcs.security.authentication.logon;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringEscapeUtils;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.AbstractController;
import org.springframework.web.servlet.mvc.Controller;
import org.springframework.web.util.HtmlUtils;

/**
 * This controller handles invalid session scenarios. This is a controller used
 * to logout if the login/session times out and the configured preferences say
 * to always logoff if the login times out. Else we forward to a logout
 * confrimation view(the default timeout view) that sits before the session
 * timeout page in the logout workflow.
 */
public class TimeoutController
    extends AbstractController
{
    private String timeoutView;

    private Controller logoutController;

    /**
     * Delegates to the logout controller when logoff on timeout is requested,
     * otherwise returns the timeout view.
     */
    @Override
    protected ModelAndView handleRequestInternal( HttpServletRequest request,
                                                  HttpServletResponse response )
        throws Exception
    {
        // The attribute is cast and unboxed, so it must already hold a Boolean before this
        // controller runs.
        if( (Boolean) request.getAttribute( "sas_svcs_logon_LogoffOnTimeout" ) )
        {
            // Marks the request so the logout controller can tell that this logout was caused by a
            // timeout rather than a user action.
            request.setAttribute( "sas_svcs_logon_TimedOut", true );
            // The logout controller's result is returned as is, so the timeout view is not shown
            // in this branch.
            return logoutController.handleRequest( request, response );
        }

        // Escaping the query String before printing it on timeout page
        request.setAttribute( "params", StringEscapeUtils.escapeJavaScript( HtmlUtils.htmlEscape( request.getQueryString() ) ) );
        
        // The timeout view reads the escaped query string from the "params" request attribute set
        // above.
        return new ModelAndView( timeoutView );
    }

    public void setTimeoutView( String timeoutView )
    {
        this.timeoutView = timeoutView;
    }

    public void setLogoutController( Controller logoutController )
    {
        this.logoutController = logoutController;
    }
}
