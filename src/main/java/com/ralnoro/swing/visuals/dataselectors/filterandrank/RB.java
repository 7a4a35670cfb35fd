package com.ralnoro.swing.visuals.dataselectors.filterandrank;

import com.ralnoro.util.RBBase;

import java.util.Locale;

/**
 * The resources of the filter and rank selectors (Resources.properties beside this class), shared
 * by the Swing selector and the thin client's selector panel.
 */
public final class RB extends RBBase {

    private static RB rb = new RB();

    public RB() {
        super("Resources");
    }

    public static String getStringResource(String prefix, String key, Locale locale) {
        return rb._getStringResource(prefix + key, locale == null ? Locale.getDefault() : locale);
    }
}
