package com.ralnoro.svcs.security.authentication.impl.web;

import com.ralnoro.svcs.security.authentication.client.exception.AuthenticationException;
import com.ralnoro.svcs.security.authentication.server.Reauthorizer;
import com.ralnoro.svcs.security.user.client.User;
import com.ralnoro.svcs.security.user.impl.springframework.UserDetailsImpl;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * Filter to invoke the {@link Reauthorizer reauthorizer} when an HTTP request is received.  If
 * reauthorization is required (according to the <code>Reauthorizer</code>) then the
 * reauthorization is done.  If reauthorization fails, the client is redirected to the
 * logout URL.
 */
public class ReauthorizerFilter extends OncePerRequestFilter {

	/**
	 * Required; if it is left unset, the first authenticated request with a UserDetailsImpl
	 * principal throws a NullPointerException.
	 */
	private Reauthorizer reauthorizer;
	private String logoutUrl = "/sdd/logout";

	@Required
	public void setReauthorizer(Reauthorizer reauthorizer) {
		this.reauthorizer = reauthorizer;
	}

	/**
	 * Sets the URL for logout, e.g. /sdd/logout.  The client is redirected to it
	 * when reauthorization fails.
	 */
	public void setLogoutUrl(String logoutUrl) {
		this.logoutUrl = logoutUrl;
	}

	protected void doFilterInternal(HttpServletRequest request,
			HttpServletResponse response, FilterChain filterChain)
			throws ServletException, IOException {

		// Requests without an authentication pass straight through with no reauthorization check.
		if (null != SecurityContextHolder.getContext()
				&& null != SecurityContextHolder.getContext()
						.getAuthentication()) {
			Object principal = SecurityContextHolder.getContext()
					.getAuthentication().getPrincipal();
			if (null != principal) {
				// Only UserDetailsImpl principals carry the User the reauthorizer needs; other
				// types are logged and the request still continues.
				if (principal instanceof UserDetailsImpl) {
					UserDetailsImpl userDetails = (UserDetailsImpl) principal;
					User user = userDetails.getUser();

					if (reauthorizer.isReauthorizationRequired(user)) {
						try {
							reauthorizer.reauthorize(user);
						} catch (AuthenticationException e) {
							// The URL is sent as given; a relative value such as the default
							// "/sdd/logout" is resolved by the container.
							response.sendRedirect(logoutUrl);
							return;
						}
					}
				} else {
					logger
							.error("Filter only supports authentication token principals of type "
									+ UserDetailsImpl.class
									+ " but received a principal of type "
									+ principal.getClass());
				}
			}
		}

		// Reached for every request except a failed reauthorization, including unsupported
		// principal types.
		filterChain.doFilter(request, response);
	}
}
