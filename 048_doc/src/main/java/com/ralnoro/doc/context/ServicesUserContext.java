/*
 * A DefaultUserContext whose constructor sets theme and locale only when servicesAreAvailable
 * returns true, and otherwise throws ServicesNotAvailableException. Its locale lookup defers to
 * the parent's, and its theme falls back to UserContext.DEFAULT_THEME.
 */
package com.ralnoro.doc.context;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class ServicesUserContext extends DefaultUserContext {

	public ServicesUserContext(HttpServletRequest request) throws ServicesNotAvailableException {
		if (servicesAreAvailable()) {
			setTheme(getTheme(request));
			setLocale(determineLocale(request));
		} else {
			throw new ServicesNotAvailableException();
		}
	}

	private boolean servicesAreAvailable() {
		return false;
	}
	
	/**
	 * newLocale stays null here, so the result is whatever DefaultUserContext.determineLocale
	 * returns.
	 */
	protected Locale determineLocale(HttpServletRequest request) {
		HttpSession session = request.getSession();
		Locale newLocale = null;
		if (session != null) {
			newLocale = null;
		}

		if (newLocale == null) {
			newLocale = super.determineLocale(request);
		}

		return newLocale;
	}
	
	protected String getTheme(HttpServletRequest request) {
		HttpSession session = request.getSession();
		String theme = null;
		if (session != null) {
			Object o = null;
			if (o instanceof String) {
				theme = (String)o;
			}
		}
		if (theme != null) {
			return theme;
		}

		return UserContext.DEFAULT_THEME;
	}

}
