/*
 * Static front end to one shared RBBase instance built over the bundle base name Resources. Each
 * lookup delegates to that instance, optionally with an explicit locale.
 */
package com.ralnoro.graphics.util.componentsui.tilechart;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
    private static RB rb = new RB();

    public RB() {
        super("Resources");
    }

    /**
     * The keys are joined without a separator, so the class key carries its own trailing dot:
     * "TileChartPopup." plus "Help.txt" looks up "TileChartPopup.Help.txt".
     */
    public static String getStringResource(String classKey, String subKey) {
        return rb._getStringResource(classKey + subKey);
    }

    public static String getStringResource(String classKey, String subKey, Locale locale) {
        return rb._getStringResource(classKey + subKey, locale);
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
