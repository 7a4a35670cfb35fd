/*
 * Gives static access to string resources in the bundle named Resources through one shared
 * instance created when the class loads. The two-part lookups join a prefix such as a class's
 * RB_KEY with a key suffix before delegating to RBBase. For example, "DefaultFilterValue." plus
 * "ValueText.ValuesSame.format.txt" becomes one key.
 */
package com.ralnoro.dataselectors.filters;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Used to access the <code>Resources.properties</code> file.
 *
 */
public final class RB extends RBBase {

    private static RB rb = new RB();

    public RB() {
        super("Resources");
    }

    public static String getStringResource(String path, String s) {
        return rb._getStringResource(path + s);
    }

    public static String getStringResource(String path, String s, Locale loc) {
        return rb._getStringResource(path + s, loc);
    }

    public static String getStringResource(String s) {
        return rb._getStringResource(s);
    }

    public static String getStringResource(String s, Locale loc) {
        return rb._getStringResource(s, loc);
    }

    public static ResourceBundle getResources() {
        return rb._getResources();
    }

}
