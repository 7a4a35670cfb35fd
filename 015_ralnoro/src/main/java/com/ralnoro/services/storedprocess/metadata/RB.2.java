package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The getXXXResource methods of this class load
 * a string from the Resources resource bundle.
 * The string is localized according to the current default locale.
 * <p>
 * The prefix string precedes the key in every string resource
 * property key name, matching the metadata object type.
 * Prefixing each string resource key
 * provides a lexical grouping of related resources if all
 * resources were sorted alphabetically.
 * <p>
 * The localized string is returned.
 * If no locale specific property is defined,
 * the string is derived from the base resource bundle.
 * <p>
 * To look for key "Fruit.message.text" the method calls are
 * <pre>
 *    String s = getStringResource("Fruit.", "message.text");
 *    String s = getStringResource("Fruit.message.text");
 * </pre>
 */
public final class RB extends RBBase
{
    /**
     * A single shared instance serves all the static lookups, built when the class loads.
     */
    private static RB rb = new RB();

    public RB()
    {
        super("Resources");
    }

    public static String getStringResource(String prefix, String key)
    {
        // The prefix is joined to the key with nothing between, so the caller includes any dot, as
        // in "Fruit.".
        return rb._getStringResource(prefix + key);
    }

    public static String getStringResource(String prefix, String key, Locale locale)
    {
        return rb._getStringResource(prefix + key, locale);
    }

    public static String getStringResource(String key)
    {
        return rb._getStringResource(key);
    }

    public static String getStringResource(String key, Locale locale)
    {
        return rb._getStringResource(key, locale);
    }

    public static ResourceBundle getResources()
    {
        return rb._getResources();
    }
}
