/*
 * Static facade over one shared RBBase instance built for the bundle name "AppResources". Every
 * public method delegates to that instance's _getStringResource or _getResources, with or without
 * a Locale. The formatString overloads fetch a pattern by key and pass it to MessageFormat.format,
 * which replaces {0}, {1} and so on with the arguments in order. Overloads taking one to five
 * separate Objects only wrap them in an array and call the Object[] form for the same Locale
 * choice.
 */
package com.ralnoro.solutions.i18n;

import com.ralnoro.util.RBBase;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
    /**
     * Created once when the class is initialised; every static method below goes through this
     * single instance.
     */
    private static RB rb = new RB("AppResources");

    protected RB(String bundleName) {
        super(bundleName);
    }

    /**
     * The suffix is appended with no separator, so key "title" with suffix ".short" looks up
     * "title.short".
     */
    public static String getStringResource(String key, String suffix) {
        return rb._getStringResource(key + suffix);
    }

    public static String getStringResource(String key, String suffix, Locale locale) {
        return rb._getStringResource(key + suffix, locale);
    }

    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    public static String getString(String key) {
        return rb._getStringResource(key);
    }

    public static String get(String key) {
        return rb._getStringResource(key);
    }

    public static String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key, locale);
    }

    public static String getString(String key, Locale locale) {
        return rb._getStringResource(key, locale);
    }

    public static String get(String key, Locale locale) {
        return rb._getStringResource(key, locale);
    }

    public static String formatString(String key, Locale locale, Object[] args) {
        String val = rb._getStringResource(key, locale);

        // MessageFormat treats single quotes as escapes, so a stored value like "it's {0}" needs
        // its quote doubled for {0} to be replaced. If args has fewer entries than the highest
        // index in the pattern, the missing placeholders stay in the output as literal "{n}" text.
        return MessageFormat.format(val, args);
    }

    public static String formatString(String key, Locale locale, Object arg) {
        // Example: formatString("k", loc, 7) becomes formatString("k", loc, new Object[] {7}), so
        // {0} in the pattern is replaced by 7.
        return formatString(key, locale, new Object[] { arg });
    }

    public static String formatString(String key, Locale locale, Object arg0,
        Object arg1) {
        return formatString(key, locale, new Object[] { arg0, arg1 });
    }

    public static String formatString(String key, Locale locale, Object arg0,
        Object arg1, Object arg2) {
        return formatString(key, locale, new Object[] { arg0, arg1, arg2 });
    }

    public static String formatString(String key, Locale locale, Object arg0,
        Object arg1, Object arg2, Object arg3) {
        return formatString(key, locale, new Object[] { arg0, arg1, arg2, arg3 });
    }

    public static String formatString(String key, Locale locale, Object arg0,
        Object arg1, Object arg2, Object arg3, Object arg4) {
        return formatString(key, locale,
            new Object[] { arg0, arg1, arg2, arg3, arg4 });
    }

    /**
     * Same formatting path as the Locale form, except that the lookup goes through the no-Locale
     * _getStringResource.
     */
    public static String formatString(String key, Object[] args) {
        String val = rb._getStringResource(key);

        return MessageFormat.format(val, args);
    }

    public static String formatString(String key, Object arg) {
        return formatString(key, new Object[] { arg });
    }

    public static String formatString(String key, Object arg0, Object arg1) {
        return formatString(key, new Object[] { arg0, arg1 });
    }

    public static String formatString(String key, Object arg0, Object arg1,
        Object arg2) {
        return formatString(key, new Object[] { arg0, arg1, arg2 });
    }

    public static String formatString(String key, Object arg0, Object arg1,
        Object arg2, Object arg3) {
        return formatString(key, new Object[] { arg0, arg1, arg2, arg3 });
    }

    public static String formatString(String key, Object arg0, Object arg1,
        Object arg2, Object arg3, Object arg4) {
        return formatString(key, new Object[] { arg0, arg1, arg2, arg3, arg4 });
    }

    /**
     * Exposes the bundle itself from the shared instance, for callers that need more than
     * single-key lookups.
     */
    public static ResourceBundle getResources() {
        return rb._getResources();
    }

    public static ResourceBundle getResources(Locale locale) {
        return rb._getResources(locale);
    }
}
