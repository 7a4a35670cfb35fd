package com.ralnoro.framework.commons.holders;

import java.util.Locale;

/**
 * Holds the locale of the current thread: the locale filter and the logon action set it from the
 * request; code below reads it with {@link #getLocale()}.
 */
public final class LocaleHolder {

    private static final ThreadLocal<Locale> LOCALE = new ThreadLocal<Locale>();

    private LocaleHolder() {
    }

    /**
     * @return the locale set for this thread, or the JVM's default locale when none was set
     */
    public static Locale getLocale() {
        Locale locale = LOCALE.get();
        return locale != null ? locale : Locale.getDefault();
    }

    public static void setLocale(Locale locale) {
        // Null is removed rather than stored, so getLocale falls back to the default locale.
        if (locale == null) {
            LOCALE.remove();
        } else {
            LOCALE.set(locale);
        }
    }

    /**
     * Same as setLocale(null); pooled threads need this at the end of a request.
     */
    public static void resetLocale() {
        LOCALE.remove();
    }
}
