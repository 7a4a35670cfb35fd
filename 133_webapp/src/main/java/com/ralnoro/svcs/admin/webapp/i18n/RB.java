package com.ralnoro.svcs.admin.webapp.i18n;

import com.ralnoro.util.RBBase;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * All lookups go through a single shared instance, so every caller reads from the same bundle
 * family named "AppResources".
 */
public final class RB extends RBBase {

    /**
     * Built once during class initialization. Each static method below delegates to this one
     * instance.
     */
    private static RB rb = new RB("AppResources");

    /**
     * Kept protected rather than private so the constructor stays reachable from the package. The
     * class is final, so it cannot be subclassed.
     */
    protected RB(String res) {
        super(res);
    }

    /**
     * Gets a string for the given key from this resource bundle or one of its
     * parents.
     * 
     * @param prefix
     *            The prefix prepended to the key
     * @param key
     *            The key for the desired string
     * @return the string for the given key
     */
    public static String getStringResource(String prefix, String key) {
        // The prefix and key are joined with no separator. For example, prefix "Users." and key
        // "title" give the lookup key "Users.title".
        return rb._getStringResource(prefix + key);
    }
    
    /**
     * Gets a string for the given key from this resource bundle or one of its
     * parents.
     * 
     * @param prefix
     *            The prefix prepended to the key
     * @param key
     *            The key for the desired string
     * @param loc
     *            the Locale for which the String is needed
     * @return the string for the given key
     */
    public static String getStringResource(String prefix, String key, Locale loc) {
        // Same concatenation as the two-argument form, but the lookup uses the given locale
        // instead of the default.
        return rb._getStringResource(prefix + key, loc);
    }    

    /**
     * Gets a string for the given key from this resource bundle or one of its
     * parents.
     * 
     * @param key
     *            The key for the desired string
     * @return the string for the given key
     */
    public static String getStringResource(String key) {
        // getString and get below behave the same as this method; they are aliases.
        return rb._getStringResource(key);
    }

    /**
     * Gets a string for the given key from this resource bundle or one of its
     * parents.
     * @see #getStringResource(String)
     */
    public static String getString(String key) {
        return rb._getStringResource(key);
    }

    /**
     * Gets a string for the given key from this resource bundle or one of its
     * parents.
     * @see #getStringResource(String)
     */
    public static String get(String key) {
        return rb._getStringResource(key);
    }

    /**
     * Gets a string for the given key from this resource bundle or one of its
     * parents.
     * 
     * @param key
     *            The key for the desired string
     * @param loc
     *            the Locale for which the String is needed
     * @return the string for the given key
     */
    public static String getStringResource(String key, Locale loc) {
        return rb._getStringResource(key, loc);
    }

    /**
     * Gets a string for the given key from this resource bundle or one of its
     * parents. Just a shortcut for getStringResource
     * @see #getStringResource( String, Locale )
     */
    public static String getString(String key, Locale loc) {
        return rb._getStringResource(key, loc);
    }

    /**
     * Gets a string for the given key from this resource bundle or one of its
     * parents. Just a shortcut for getStringResource
     * @see #getStringResource( String, Locale )
     */
    public static String get(String key, Locale loc) {
        return rb._getStringResource(key, loc);
    }

    /**
     * Gets a formatted string for the given key, arguments, and locale
     * 
     * @param key
     *            The key for the desired string
     * @param loc
     *            the Locale for which the String is needed
     * @param args
     *            the list of arguments to format
     * @return the string for the given key, replacing the arguments with their
     *         String representations
     */
    public static String formatString(String key, Locale loc, Object[] args) {
        // The pattern is looked up for the given locale, but the MessageFormat.format call below
        // formats numbers and dates in the default locale, not loc.
        String pattern = getString(key, loc);
        // The stored text follows MessageFormat rules, so a literal single quote must be written
        // as two quotes. Placeholders with no matching argument are left unchanged in the output.
        return MessageFormat.format(pattern, args);
    }

    /**
     * Gets a formatted string for the given key, single argument, and locale
     * 
     * @param key
     *            The key for the desired string
     * @param loc
     *            the Locale for which the String is needed
     * @return the string for the given key, replacing the argument with its
     *         String representation
     */
    public static String formatString(String key, Locale loc, Object arg0) {
        // Each fixed-arity overload wraps its arguments in an array and calls the Object[] form. A
        // null argument is formatted as "null".
        return formatString(key, loc, new Object[] { arg0 });
    }

    /**
     * Gets a formatted string for the given key, two arguments, and locale
     * 
     * @param key
     *            The key for the desired string
     * @param loc
     *            the Locale for which the String is needed
     * @return the string for the given key, replacing the arguments with their
     *         String representations
     */
    public static String formatString(String key, Locale loc, Object arg0,
            Object arg1) {
        return formatString(key, loc, new Object[] { arg0, arg1 });
    }

    /**
     * Gets a formatted string for the given key, three arguments, and locale
     * 
     * @param key
     *            The key for the desired string
     * @param loc
     *            the Locale for which the String is needed
     * @return the string for the given key, replacing the arguments with their
     *         String representations
     */
    public static String formatString(String key, Locale loc, Object arg0,
            Object arg1, Object arg2) {
        return formatString(key, loc, new Object[] { arg0, arg1, arg2 });
    }

    /**
     * Gets a formatted string for the given key, four arguments, and locale
     * 
     * @param key
     *            The key for the desired string
     * @param loc
     *            the Locale for which the String is needed
     * @return the string for the given key, replacing the arguments with their
     *         String representations
     */
    public static String formatString(String key, Locale loc, Object arg0,
            Object arg1, Object arg2, Object arg3) {
        return formatString(key, loc, new Object[] { arg0, arg1, arg2, arg3 });
    }

    /**
     * Gets a formatted string for the given key, five arguments, and locale
     * 
     * @param key
     *            The key for the desired string
     * @param loc
     *            the Locale for which the String is needed
     * @return the string for the given key, replacing the arguments with their
     *         String representations
     */
    public static String formatString(String key, Locale loc, Object arg0,
            Object arg1, Object arg2, Object arg3, Object arg4) {
        return formatString(key, loc, new Object[] { arg0, arg1, arg2, arg3,
                arg4 });
    }

    /**
     * Gets a formatted string for the given key and arguments in the default
     * locale
     * 
     * @param key
     *            The key for the desired string
     * @param args
     *            the list of arguments to format
     * @return the string for the given key, replacing the arguments with their
     *         String representations
     */
    public static String formatString(String key, Object[] args) {
        // Uses the default-locale lookup; the locale-taking overloads are the ones that honour the
        // caller's locale.
        String pattern = getString(key);
        return MessageFormat.format(pattern, args);
    }

    /**
     * Gets a formatted string for the given key and single argument in the
     * default locale
     * 
     * @param key
     *            The key for the desired string
     * @return the string for the given key, replacing the arguments with their
     *         String representations
     */
    public static String formatString(String key, Object arg0) {
        // A single Object[] passed here becomes one element of a new array rather than being
        // spread out as separate arguments.
        return formatString(key, new Object[] { arg0 });
    }

    /**
     * Gets a formatted string for the given key and two arguments in the
     * default locale
     * 
     * @param key
     *            The key for the desired string
     * @return the string for the given key, replacing the arguments with their
     *         String representations
     */
    public static String formatString(String key, Object arg0, Object arg1) {
        return formatString(key, new Object[] { arg0, arg1 });
    }

    /**
     * Gets a formatted string for the given key and three arguments in the
     * default locale
     * 
     * @param key
     *            The key for the desired string
     * @return the string for the given key, replacing the arguments with their
     *         String representations
     */
    public static String formatString(String key, Object arg0, Object arg1,
            Object arg2) {
        return formatString(key, new Object[] { arg0, arg1, arg2 });
    }

    /**
     * Gets a formatted string for the given key and four arguments in the
     * default locale
     * 
     * @param key
     *            The key for the desired string
     * @return the string for the given key, replacing the arguments with their
     *         String representations
     */
    public static String formatString(String key, Object arg0, Object arg1,
            Object arg2, Object arg3) {
        return formatString(key, new Object[] { arg0, arg1, arg2, arg3 });
    }

    /**
     * Gets a formatted string for the given key and five arguments in the
     * default locale
     * 
     * @param key
     *            The key for the desired string
     * @return the string for the given key, replacing the arguments with their
     *         String representations
     */
    public static String formatString(String key, Object arg0, Object arg1,
            Object arg2, Object arg3, Object arg4) {
        return formatString(key, new Object[] { arg0, arg1, arg2, arg3, arg4 });
    }

    /**
     * Gets a reference to the bundle
     * @return The ResourceBundle
     */
    public static ResourceBundle getResources() {
        // Exposes the underlying bundle for callers that need to enumerate keys or work with it
        // directly.
        return rb._getResources();
    }
}
