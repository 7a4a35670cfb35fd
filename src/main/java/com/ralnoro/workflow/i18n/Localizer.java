package com.ralnoro.workflow.i18n;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks up the engine's messages by bundle and key in the default locale. The bundle is a
 * resource bundle of that base name on the class path (for instance "SASWorkflowErrors"); the
 * "*.fmt" keys are MessageFormat patterns filled with the parameters. When the bundle or the key
 * is missing, the key itself is returned, followed by the parameters, so no message is lost.
 */
public final class Localizer {

    private Localizer() {
    }

    public static String localize(String bundle, String key) {
        String text = lookup(bundle, key);
        return text != null ? text : key;
    }

    public static String localizeWithParams(String bundle, String key, Object... params) {
        String pattern = lookup(bundle, key);
        if (pattern != null) {
            // A null array is formatted as no arguments, so placeholders such as {0} stay in the
            // text.
            return new MessageFormat(pattern, Locale.getDefault()).format(params == null ? new Object[0] : params);
        }
        // The fallback keeps the parameters: key "x.fmt" with 3 and "a" gives "x.fmt: 3, a"; with
        // none, just the key.
        StringBuilder sb = new StringBuilder(key);
        if (params != null) {
            for (int i = 0; i < params.length; i++) {
                sb.append(i == 0 ? ": " : ", ").append(params[i]);
            }
        }
        return sb.toString();
    }

    private static String lookup(String bundle, String key) {
        // A null bundle or key counts as missing, so localize returns the key as given.
        if (bundle == null || key == null) {
            return null;
        }
        try {
            return ResourceBundle.getBundle(bundle, Locale.getDefault()).getString(key);
        } catch (MissingResourceException e) {
            return null;
        }
    }
}
