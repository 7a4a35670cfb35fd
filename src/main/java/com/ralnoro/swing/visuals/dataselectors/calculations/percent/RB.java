package com.ralnoro.swing.visuals.dataselectors.calculations.percent;

import com.ralnoro.util.RBBase;

import java.util.ResourceBundle;

/**
 * Access to the localized strings of the percent calculations selector, in the package's
 * "Resources" bundle.
 */
final class RB extends RBBase {

    private static RB rb = new RB();

    RB() {
        super("Resources");
    }

    /** The key parts are joined directly, so the prefix carries its own trailing dot. */
    static String getStringResource(String key1, String key2) {
        return rb._getStringResource(key1 + key2);
    }

    static ResourceBundle getResources() {
        return rb._getResources();
    }
}
