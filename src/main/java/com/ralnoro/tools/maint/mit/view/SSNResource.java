package com.ralnoro.tools.maint.mit.view;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The localized messages of the maintenance tool. Each class reads the bundle named
 * "Resources" in its own package (com/ralnoro/tools/maint/mit/tasks/Resources.properties for a
 * task), keyed "ClassName.Message". A key the bundle lacks, or a missing bundle, gives the key
 * itself (followed by its arguments), so a message never stops the installation.
 */
public class SSNResource {

    /** The base name of each package's bundle. */
    public static final String BUNDLE_NAME = "Resources";

    private final ResourceBundle _bundle;

    /** The messages for source's package in the default locale. */
    public SSNResource(Class source) {
        this(source, Locale.getDefault());
    }

    protected SSNResource(Class source, Locale locale) {
        _bundle = load(source, locale);
    }

    /**
     * The bundle baseName found through loader in the default locale, e.g. the "info" messages
     * a maintenance package carries in its own folder (DocClassLoader).
     */
    public SSNResource(String baseName, ClassLoader loader) {
        ResourceBundle bundle;
        try {
            // A package without this bundle gives no bundle instead of an exception, and every
            // lookup then returns its key.
            bundle = ResourceBundle.getBundle(baseName, Locale.getDefault(), loader);
        }
        catch (MissingResourceException e) {
            bundle = null;
        }
        _bundle = bundle;
    }

    /**
     * The English messages for source's package: log entries are written in English whatever the
     * user's locale.
     */
    public static SSNResource EnglishResource(Class source) {
        return new SSNResource(source, Locale.ENGLISH);
    }

    private static ResourceBundle load(Class source, Locale locale) {
        String name = source.getName();
        int dot = name.lastIndexOf('.');
        // For example, com.ralnoro.tools.maint.mit.tasks.ZipExtractor gives
        // "com.ralnoro.tools.maint.mit.tasks.Resources". A class in the default package gives just
        // "Resources".
        String base = (dot < 0 ? "" : name.substring(0, dot + 1)) + BUNDLE_NAME;
        ClassLoader loader = source.getClassLoader();
        try {
            // A class from the bootstrap loader has a null loader. In that case the two-argument
            // getBundle is used, which searches through the caller's loader.
            return loader == null ? ResourceBundle.getBundle(base, locale)
                                  : ResourceBundle.getBundle(base, locale, loader);
        }
        catch (MissingResourceException e) {
            return null;
        }
    }

    /** The text of key; the key itself when it has none. */
    public String getString(String key) {
        if (_bundle != null) {
            try {
                return _bundle.getString(key);
            }
            catch (MissingResourceException e) {
                // falls through to the key
            }
        }
        return key;
    }

    /**
     * The text of key with {0}, {1}, ... replaced by args. Without a text the key is returned with
     * the arguments after it, so the values still reach the user and the log.
     */
    public String messageString(String key, Object... args) {
        String pattern = getString(key);
        if (args == null || args.length == 0) {
            return pattern;
        }
        // Identity is intended here: getString returns the very key object when nothing was found.
        // A text that merely equals the key is therefore still formatted.
        if (pattern == key) {
            StringBuffer sb = new StringBuffer(key);
            for (int i = 0; i < args.length; i++) {
                // For example, key "X.Failure" with args "a" and "b" gives "X.Failure: a, b".
                sb.append(i == 0 ? ": " : ", ").append(args[i]);
            }
            return sb.toString();
        }
        // MessageFormat treats single quotes as escapes, so a text needs '' for one apostrophe.
        return MessageFormat.format(pattern, args);
    }
}
