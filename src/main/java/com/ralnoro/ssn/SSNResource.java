package com.ralnoro.ssn;

import java.net.URL;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

/**
 * The localized texts of the deployment wizard. Each class reads the bundle named "Resources" in
 * its own package (com/ralnoro/ssn/Resources.properties), keyed "ClassName.Message.txt". A key the
 * bundle lacks, or a missing bundle, gives the key itself (followed by its arguments), so a missing
 * text never stops the wizard.
 */
public class SSNResource {

    /** The base name of the package's bundle. */
    public static final String BUNDLE_NAME = "Resources";

    private final ResourceBundle m_bundle;
    private final Class m_source;

    /** The texts for source's package in the default locale. */
    public SSNResource(Class source) {
        m_source = source;
        m_bundle = load(source, Locale.getDefault());
    }

    private static ResourceBundle load(Class source, Locale locale) {
        String name = source.getName();
        int dot = name.lastIndexOf('.');
        // e.g. com.ralnoro.ssn.SID gives "com.ralnoro.ssn.Resources". A class in the default
        // package gives "Resources".
        String base = (dot < 0 ? "" : name.substring(0, dot + 1)) + BUNDLE_NAME;
        ClassLoader loader = source.getClassLoader();
        try {
            // A class from the bootstrap loader has a null loader, and getBundle throws on a null
            // loader, so the overload without one is used.
            return loader == null ? ResourceBundle.getBundle(base, locale)
                                  : ResourceBundle.getBundle(base, locale, loader);
        }
        catch (MissingResourceException e) {
            // A missing bundle is not an error: every getString then gives the key itself.
            return null;
        }
    }

    /** The text of key; the key itself when it has none. */
    public String getString(String key) {
        if (m_bundle != null) {
            try {
                return m_bundle.getString(key);
            }
            catch (MissingResourceException e) {
                // falls through to the key
            }
        }
        return key;
    }

    /** The keys of the bundle; none without a bundle. */
    public Enumeration getKeys() {
        if (m_bundle == null) {
            return Collections.enumeration(Collections.EMPTY_LIST);
        }
        return m_bundle.getKeys();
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
        // The == test works because getString returns the very key object when there is no text.
        // Key "A.txt" with args 5 and "x" gives "A.txt: 5, x".
        if (pattern == key) {
            StringBuffer sb = new StringBuffer(key);
            for (int i = 0; i < args.length; i++) {
                sb.append(i == 0 ? ": " : ", ").append(args[i]);
            }
            return sb.toString();
        }
        // MessageFormat treats a single quote as an escape, so a text needs "''" to show one
        // quote.
        return MessageFormat.format(pattern, args);
    }

    /**
     * The image whose path (relative to the class's package, or absolute with a leading '/') is
     * the text of key; null when the key has no text or the image is not found.
     */
    public ImageIcon getImageIcon(String key) {
        String path = getString(key);
        if (path == key) {
            return null;
        }
        URL url = m_source.getResource(path);
        return url == null ? null : new ImageIcon(url);
    }
}
