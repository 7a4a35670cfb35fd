/*
 * Gives this package static access to strings from the bundle named "Resources" through one
 * instance made at class load. ButtonLayout calls it with prefix RB_KEY, so ("ButtonLayout.",
 * "invalidJustificationValue.ex.txt") looks up the key
 * "ButtonLayout.invalidJustificationValue.ex.txt" for its exception messages.
 */
package com.ralnoro.swing.visuals.wizard;

import com.ralnoro.util.RBBase;

import java.util.ResourceBundle;

/**
 * ResourceBundle Delegate.
 * 
 *  @see com.ralnoro.util.RBBase
 */
public final class RB extends RBBase {

    private static RB rb = new RB();

    public RB() {
        super("Resources");
    }

    public static String getStringResource(String prefix, String key) {
        return (rb._getStringResource(prefix+key));
    }

    public static String getStringResource(String prefix, String key, java.util.Locale locale) {
        return (rb._getStringResource(prefix+key, locale));
    }

    public static String getStringResource(String key) {
        return (rb._getStringResource(key));
    }

    public static String getStringResource(String key, java.util.Locale locale) {
        return (rb._getStringResource(key, locale));
    }

    public static ResourceBundle getResources() {
        return (rb._getResources());
    }
}
