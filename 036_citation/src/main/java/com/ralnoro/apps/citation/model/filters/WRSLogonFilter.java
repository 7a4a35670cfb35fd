/*
 * Checks once that WRSSecurityFilter has been initialized before it lets requests pass down the
 * chain, unless a property turns that check off. It also offers two package-level helpers. One
 * writes a session-expired reply when a request demands a logged-on session that is missing. The
 * other logs requests at a level set by properties, which are read on first use. Static fields
 * hold the verification flag, the debug settings and the log, and all instances share them.
 */
package com.ralnoro.apps.citation.model.filters;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Formatter;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

public class WRSLogonFilter extends FilterBase {

	private static final int DEBUG_LOG_NONE              = 0;
	private static final int DEBUG_LOG_ACTIONS_AND_JSPS  = 1;
	/**
	 * -1 means the properties have not been read yet; isLoggingActive replaces it on first call.
	 */
	private static       int DEBUG_LOGGING               = -1;

	private static final int DEBUG_DETAIL_MINIMAL = 1;
	private static       int DEBUG_DETAILS        = DEBUG_DETAIL_MINIMAL;

	private static Log _log;

	/**
	 * Once set it is never reset, so later requests skip both the property read and the check.
	 */
	private static boolean WIP_VERIFIED;

	@Override
	public void filterNow(ServletRequest request, ServletResponse response,
			FilterChain chain) throws IOException, ServletException {

		// Throws on every request until the check passes, so the chain never runs while it fails.
		validateWIPIntegrationIsProperlyConfigured();

		chain.doFilter(request, response);
	}

	/**
	 * Verifies that WRSSecurityFilter has been initialized, unless enforcement
	 * is turned off by property.
	 *  
	 * @throws ServletException   if WRS is configured for WIP Integration, yet
	 *                            web.xml not configured properly
	 */
	private void validateWIPIntegrationIsProperlyConfigured() throws ServletException {
		if (WIP_VERIFIED) {
			return;
		}

		// Defaults to true, so a missing property means enforcement is on.
		boolean okToEnforceWIPConfig = PropertyHelper.getPropertyAsBool("wrs.WRSLogonFilter.okToEnforceWIPConfig", true);
		if (!WRSSecurityFilter.INIT_CALLED && okToEnforceWIPConfig) {
			String msg = "\n**\n"
				       + "** FATAL CONFIGURATION ERROR: WRS is configured for 'WIP Integration',\n"
				       + "** but web.xml (and probably struts-config.xml) have not been modified properly.\n"
				       + "**";
			ServletException e = new ServletException(msg);
			getLog().log(40000, e);
			throw e;
		}

		// Reached only when the check passes; a failed check leaves the flag false, so it runs
		// again on the next request.
		WIP_VERIFIED = true;
	}

	/* package */ static boolean rejectIfRequiredLogonStateWrong(HttpServletRequest httpRequest, ServletResponse response) {
		// True tells the caller to stop: either the reply was written here or writing it failed.
		boolean rval = false;
		try {
			String requireLoggedOnState = httpRequest.getParameter("session");

			// Only requests with parameter session=required are checked; all others return false.
			if ("required".equals(requireLoggedOnState)) {

				SessionScopeManager session = SessionScopeManager.getSessionScopeManager(httpRequest);
				if (session == null || !session.isLoggedOn()) {
					PrintWriter responseWriter = response.getWriter();
					try {
						// Without a session, the default localization supplies the timeout text.
						L10N l10n = session == null ? L10N.getDefaultL10N() : session.getL10N();
						String errorMessage = l10n.getString("session.timeout.txt");
						StringBuilder buffer = new StringBuilder()
							.append("sas.sessionExpired = {")
							.append("message: \"").append(errorMessage).append("\",")
							.append("forwardLocation: \"logoff.do\"")
							.append("}");
						response.setContentType("text/json;charset=UTF-8");
						responseWriter.write(buffer.toString());
						responseWriter.flush();
					} finally {
						if (responseWriter != null) {
							responseWriter.close();
						}
					}
					rval = true;
				}
			}
		} catch (IOException e) {
			// A failure getting or writing the writer also counts as rejected.
			rval = true;
		}
	
		return rval;
	}

	/**
	 * @return  true if want requests logged.  Reads the settings the first
	 *          time it is asked.
	 **/
	private static boolean isLoggingActive() {
		// If reading throws, the value stays -1 and the read is retried on the next call.
		if (DEBUG_LOGGING == -1) {
			try {
				DEBUG_LOGGING = PropertyHelper.getPropertyAsInt("wrs.wrslogonfilter.debugLogging", DEBUG_LOG_NONE);
				DEBUG_DETAILS = PropertyHelper.getPropertyAsInt("wrs.wrslogonfilter.debugDetails", DEBUG_DETAIL_MINIMAL);
			}
			catch (Throwable t) {
				// ignored; keep the current settings
			}
		}
		// Any level above 0 turns logging on.
		return DEBUG_LOGGING > DEBUG_LOG_NONE;
	}


	/**
	 * If logging active, then log the request.
	 */
	/* package */ static void maybeLogRequest(HttpServletRequest httpRequest) {
		if (isLoggingActive()) {
			String servletPath = httpRequest.getServletPath();
			log(httpRequest, servletPath);
		}
	}

	private static void log(HttpServletRequest request, String servletPath) {
		Log log = getLog();
		// Level 1 skips paths such as "/styles/a.css"; any higher level logs every path.
		if (DEBUG_LOGGING == DEBUG_LOG_ACTIONS_AND_JSPS  &&  ! isActionOrJspOrNoExtension(servletPath)) {
			return; // don't log
		}
		if (DEBUG_DETAILS == DEBUG_DETAIL_MINIMAL) {
			log.log(30000, servletPath); // log only servlet path -- minimal effort
		}
		else if (log.willLog(30000)) {
			String formatted = Formatter.toString(request);
			log.log(30000, formatted);
		}
	}

	/**
	 * Returns true if the servlet path ends with '.do', '.jsp', or
	 * doesn't have a suffix.
	 * 
	 */
	private static boolean isActionOrJspOrNoExtension(String servletPath) {
		boolean rval = false;
		if (servletPath != null) {
			int index = servletPath.lastIndexOf('.');
			// "/logon" passes with no dot, "/a.do" passes through isActionOrJsp, and null gives
			// false.
			rval = index == -1   ||   isActionOrJsp(servletPath);
		}
		return rval;
	}

	private static boolean isActionOrJsp(String servletPath) {
		return servletPath.endsWith(".do") || servletPath.endsWith(".jsp");
	}

	private static Log getLog() {
		// Created lazily, so the banner is logged once, on first use, including when a failed WIP
		// check logs its error.
		if (_log == null) {
			_log = SessionScopeManager.getLogWOSession(WRSLogonFilter.class);
			_log.log(30000, "\n\n****\nDEBUG LOGGING OF REQUESTS ACTIVATED.\n****\n");
		}
		return _log;
	}

}
