/*
 * Holds one user's locale and theme; the theme starts as "default". For a request, the locale
 * comes from the session, else the _lang parameter, else the request's own locale, with some
 * language codes remapped.
 */
package com.ralnoro.doc.context;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

public class DefaultUserContext implements UserContext {


	private String theme;
	private Locale locale;

	public DefaultUserContext() {
		this(Locale.getDefault());
	}

	public DefaultUserContext(Locale locale) {
		setLocale(locale);
		setTheme("default");
	}

	public DefaultUserContext(HttpServletRequest request) {
		setLocale(determineLocale(request));
		setTheme("default");
	}

	public Locale getLocale() {
		return locale;
	}

	/**
	 * Returns the field when already set; the request constructor calls this before setting it, so
	 * there the lookup runs.
	 */
	protected Locale determineLocale(HttpServletRequest request) {
		if (locale != null) {
			return locale;
		}

		Locale newLocale =
			(Locale) request.getSession().getAttribute("com.ralnoro.doc.LOCALE");
		if (newLocale == null) {
			String lang = request.getParameter("_lang");
			if (lang == null) {

				//get locale from request header
				newLocale = request.getLocale();
				// From the request locale, zh_TW becomes zt, zh_CN is kept, any other zh becomes
				// en, pl_XX is kept, and others keep only their language, so fr_CA becomes fr.
				if("zh".equalsIgnoreCase(newLocale.getLanguage()) && 
						"TW".equalsIgnoreCase(newLocale.getCountry()) ) {
					newLocale = new Locale( "zt" );
				}
				else if ("zh".equalsIgnoreCase(newLocale.getLanguage()) && "CN".equalsIgnoreCase(newLocale.getCountry()) ) {
					newLocale = new Locale( "zh", "CN" );
				}
				else if ( newLocale.getLanguage().equalsIgnoreCase( "zh" ) ) {
                    newLocale = new Locale( "en" );
                }				
				else if ("pl".equalsIgnoreCase(newLocale.getLanguage()) && "XX".equalsIgnoreCase(newLocale.getCountry()) ) {
					newLocale = new Locale( "pl", "XX" );
				}
				else {
				    newLocale = new Locale(newLocale.getLanguage());	
				}
			} else {
				if ( lang.equalsIgnoreCase( "zh_TW" ) ) {
					newLocale = new Locale( "zt" );
				}
				else if ( lang.equalsIgnoreCase( "zh_CN" ) ) {
					newLocale = new Locale( "zh", "CN");
				}
				else if ( lang.equalsIgnoreCase( "zh" ) ) {
                    newLocale = new Locale( "en" );
                }
				else if ( lang.equalsIgnoreCase( "pl_XX" ) ) {
					newLocale = new Locale( "pl", "XX");
				}
				else {
					// Other _lang values keep their first two characters, so "de_AT" gives
					// language de.
					newLocale = new Locale(lang.substring(0, 2));
				}
			}
		}

		return newLocale;
	}

	public String getTheme() {
		return theme;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}
	
	public void setTheme(String theme) {
		this.theme = theme;
	}
}
