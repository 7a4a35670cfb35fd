package com.ralnoro.svcs.security.authentication.impl.web;

import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.MDC;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * Filter to store information about the security context and the current session in
 * log4j's {@link MDC}.  Log4j's MDC stores information per thread, so the
 * information should be placed in the MDC before any logging occurs; it is best to
 * use this filter early in the filter chain.
 * <p>
 * The filter stores information as a key-value pair.  If no session id or user id
 * exists, the key will not be stored.  To show MDC values, your log4j layout must
 * contain a "%X{key}" pattern, e.g. "%X{uid}".
 * <p>
 * The name of the keys storing the information can be customized on this filter, though
 * the default values work just fine.
 */
public class Log4jSecurityContextFilter extends OncePerRequestFilter {

	private static final Log log = LogFactory.getLog(Log4jSecurityContextFilter.class);

	private boolean storeUserId = true;
	private boolean storeSessionId = true;
	private String userIdKey = "uid";
	private String sessionIdKey = "sid";

	@Override
	protected void initFilterBean() throws ServletException {
		super.initFilterBean();
		
		log.info("Initializing Log4J MDC security filter");
		if ( log.isDebugEnabled() ) {
			log.debug("User id storage ("+userIdKey+"): " + storeUserId);
			log.debug("Session id storage ("+sessionIdKey+"): " + storeSessionId);
		}
	}

	/**
	 * Values are put into the MDC before the chain runs, so all logging further down the chain
	 * sees them.
	 */
	protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain filterChain)
			throws ServletException, IOException {

		try {
			if ( storeUserId ) {
				// The user id comes from the current security context, so this filter must run
				// after the context is populated for the uid to be present.
				String uid = ServerSecurityContext.getCurrentUserIdQuietly();
				// A null user id leaves the key absent rather than stored as null.
				if ( null != uid ) {
					MDC.put(userIdKey, uid);
				}
			}

			if ( storeSessionId ) {
				// False avoids creating a session just for logging.
				HttpSession session = request.getSession(false);
				if ( session != null ) {
					MDC.put(sessionIdKey, session.getId());
				}
			}

			// The chain runs inside try so the MDC cleanup still happens if it throws.
			filterChain.doFilter(request, response);

		} finally {
			// Have to be sure the values are removed, since they may be stored beyond
			// the end of the request/thread life cycle
			MDC.remove(sessionIdKey);
			// Both keys are removed even if a flag is off, which is harmless; if a key name
			// changed during the request, the old key would stay.
			MDC.remove(userIdKey);
		}
	}

	/**
	 * Turning this off leaves "%X{uid}" empty in the log output.
	 */
	public void setStoreUserId(boolean storeUserId) {
		this.storeUserId = storeUserId;
	}

	public void setStoreSessionId(boolean storeSessionId) {
		this.storeSessionId = storeSessionId;
	}

	/**
	 * Sets the key to use when storing the user id in the MDC.  By default this is
	 * "uid".
	 */
	public void setUserIdKey(String userIdKey) {
		this.userIdKey = userIdKey;
	}

	/**
	 * Sets the key to use when storing the session id in the MDC.  By default this is
	 * "sid".
	 */
	public void setSessionIdKey(String sessionIdKey) {
		this.sessionIdKey = sessionIdKey;
	}
}
