/*
 * Looks up localized strings from the "Resources" bundle through one shared RB instance; the
 * static helpers forward to the inherited lookups, and two-part keys are joined first.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {

    private static RB rb = new RB();

    public RB() {
        super("Resources");
    }

    /**
     * No separator is added, so classKey "Panel." with propertyKey "title" looks up "Panel.title".
     */
    public static String getStringResource(String classKey, String propertyKey) {
        return rb._getStringResource(classKey + propertyKey);
    }

    public static String getStringResource(String classKey, String propertyKey, Locale aLocale) {
        return rb._getStringResource(classKey + propertyKey, aLocale);
    }

    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    public static String getStringResource(String key, Locale aLocale) {
        return rb._getStringResource(key, aLocale);
    }

    public static ResourceBundle getResources() {
        return rb._getResources();
    }

}
