package com.ralnoro.webapp.servlet.filters;

import com.ralnoro.midtier.components.container.impl.ContainerManagerLocator;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This filter will perform a guard object check to determine the state of the server.  If
 * the server is starting up, the request is forwarded to the configured not-ready JSP.
 *
 *
 */
public class GuardFilter extends HttpFilter {

	/**
	 * Relative path from web application root to the JSP that is
	 * displayed when a user hits the application before it has
	 * been initialized.
	 */
	private String _notReadyJsp;
	/**
	 * Relative path from web application root to the JSP that is
	 * displayed when the web application get an error  before it has
	 * been initialized.
	 */
	private String _startupErrorJsp;


	/**
	 * Initialize the Filter.
	 * @param config Filter configuration data.
	 */
	public void init(FilterConfig config) throws ServletException {
		super.init(config);
		_notReadyJsp = config.getInitParameter("notReadyJsp");
		_startupErrorJsp = config.getInitParameter("startupErrorJsp");
	}

	/**
	 * Handles an incoming HTTP request and potentially filters the
	 * request before allowing it to reach its destination (e.g.,
	 * a servlet).
	 *
	 * @param request The incoming request.
	 * @param response The outgoing response.
	 * @param chain The filter chain.
	 */
	public void doFilter(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
	throws ServletException, IOException {

		String requestedURI = request.getRequestURI();
		
		// The two status pages pass through unchecked, so they can be shown while the server is
		// starting or has failed. The error page is matched by a fixed file name; the not-ready
		// page is matched by its init parameter.
		if(requestedURI.endsWith("startupError.jsp") || requestedURI.endsWith(_notReadyJsp)) {
        	
			request.setAttribute("guard.filter", "true");
        	chain.doFilter(request, response);
        } else {
		// Allow the servlet to handle this request only if there were no exceptions during startup.
        	ContainerManagerLocator locator = new ContainerManagerLocator(_servletContext);
			// A startup error is checked before readiness, so a failed start shows the error page
			// rather than the not-ready page.
			if(locator.locateError() != null) {
				// An error occured during startup
				StringWriter writer = new StringWriter();
			    // The full stack trace text reaches the error page through the exception.message
			    // request attribute.
			    locator.locateError().printStackTrace(new PrintWriter(writer));
				request.setAttribute( "exception.message", writer.toString() );
                RequestDispatcher rd = _servletContext.getRequestDispatcher(_startupErrorJsp);
                rd.forward(request, response);			
			} else if(locator.locate() == null) {
				//The guard is not open yet
			    RequestDispatcher rd = _servletContext.getRequestDispatcher(_notReadyJsp);
			    rd.forward(request, response);
			} else {
				// Everything is ok
                chain.doFilter(request, response);
			}
        }
    }


}
