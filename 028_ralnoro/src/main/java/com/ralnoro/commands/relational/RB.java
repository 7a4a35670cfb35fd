/*
 * Looks up localized strings in the "Resources" bundle through one shared instance that is built
 * when the class loads.
 */
package com.ralnoro.commands.relational;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
    private static RB rb;

    static {
        rb = new RB();
    }

    public RB() {
        super("Resources");
    }

    public static String getStringResource(String key, String name,
            Locale locale) {
        // Joins key and name with no separator, so key HoldRowCommand. with name X looks up
        // HoldRowCommand.X; the RB_KEY constants end in a dot and form such prefixes.
        return rb._getStringResource(key + name, locale);
    }

    public static String getStringResource(String key, String name) {
        return rb._getStringResource(key + name);
    }

    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    public static String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key, locale);
    }

    public static ResourceBundle getResources() {
        return rb._getResources();
    }
}
