package com.ralnoro.svcs.security.authentication.impl.springframework;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.ApplicationEventPublisherAware;
import org.springframework.security.authentication.event.InteractiveAuthenticationSuccessEvent;
import org.springframework.security.core.Authentication;
import org.springframework.security.web.authentication.www.BasicAuthenticationFilter;

/**
 * Version of {@link BasicAuthenticationFilter} that only publishes an
 * {@link InteractiveAuthenticationSuccessEvent event} on the first successful
 * basic authentication during a session.  A session attribute marks the session
 * as processed, so later successful requests in the same session do not publish
 * the event again.  If no session exists, no event is published.  The
 * {@link ApplicationEventPublisher} must be set for this bean to be able to
 * publish the event.
 */
public class SessionAwareBasicAuthenticationFilter extends BasicAuthenticationFilter implements
		ApplicationEventPublisherAware {

	/**
	 * Prefixed with the class name so the attribute cannot collide with other session attributes.
	 */
	private static final String SESSION_FLAG = SessionAwareBasicAuthenticationFilter.class.getName() + ".Processed";

	private ApplicationEventPublisher eventPublisher;

	public void setApplicationEventPublisher(ApplicationEventPublisher eventPublisher) {
		this.eventPublisher = eventPublisher;
	}

	@Override
	protected void onSuccessfulAuthentication(HttpServletRequest request, HttpServletResponse response,
			Authentication authResult) throws IOException {
		// The base class still stores the authentication; only the event publishing is added here.
		super.onSuccessfulAuthentication(request, response, authResult);
		// False means no session is created here, so stateless requests never publish the event.
		HttpSession session = request.getSession(false);
		if (session != null && session.getAttribute(SESSION_FLAG) == null) {
			// The flag is set before publishing, so the event is not sent again even when no
			// publisher is configured.
			session.setAttribute(SESSION_FLAG, Boolean.TRUE);
			// Without a publisher the session is still marked, but no event is sent.
			if (eventPublisher != null) {
				eventPublisher.publishEvent(new InteractiveAuthenticationSuccessEvent(authResult, getClass()));
			}
		}
	}

}
