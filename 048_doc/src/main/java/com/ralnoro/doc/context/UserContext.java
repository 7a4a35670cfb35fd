/*
 * Gives a user's theme and locale, with a default theme name.
 */
package com.ralnoro.doc.context;

import java.util.Locale;

public interface UserContext {
    public static final String DEFAULT_THEME = "default";

	public String getTheme();

	public Locale getLocale();
}
