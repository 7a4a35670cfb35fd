package com.ralnoro.swing.visuals.dataselectors.dataitems;

import com.ralnoro.util.RBBase;

/**
 * The resources of the Swing data item selector (Resources.properties beside this class).
 */
public final class RB extends RBBase {

    private static RB rb = new RB();

    public RB() {
        super("Resources");
    }

    public static String getStringResource(String key, String resourceName) {
        return rb._getStringResource(key + resourceName);
    }
}
