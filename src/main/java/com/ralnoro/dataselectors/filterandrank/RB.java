package com.ralnoro.dataselectors.filterandrank;

import com.ralnoro.util.RBBase;

import java.util.Locale;

/**
 * The resources of the filter and rank model (Resources.properties beside this class).
 */
final class RB extends RBBase {

    private static RB rb = new RB();

    RB() {
        super("Resources");
    }

    static String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key, locale == null ? Locale.getDefault() : locale);
    }
}
