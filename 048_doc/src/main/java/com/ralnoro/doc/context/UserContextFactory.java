package com.ralnoro.doc.context;

import javax.servlet.http.HttpServletRequest;

/**
 * Both factory methods return a DefaultUserContext.
 */
public class UserContextFactory {

	/**
	 * Without a request, the JVM default locale is used.
	 */
	static public UserContext create() {
		return new DefaultUserContext();
	}

	static public UserContext create(HttpServletRequest request) {
		// The default user context is always used, whatever the request is.
		UserContext userContext = null;
		userContext = new DefaultUserContext( request );
		return userContext;
	}
}
