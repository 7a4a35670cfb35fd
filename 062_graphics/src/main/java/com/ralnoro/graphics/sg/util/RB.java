package com.ralnoro.graphics.sg.util;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This class is used to deliver keyed resources related to the SG GUI,
 * read from the "Resources" bundle.
 */
public final class RB extends RBBase {
    /**
     * One shared instance backs all the static lookups.
     */
    private static RB rb = new RB();

    /**
     * Create new RB backed by the "Resources" bundle.
     */
    public RB() {
        // Every lookup reads from the bundle named "Resources".
        super("Resources");
    }

    /**
     * Return string for key found in the tagged string table.
     * @param classKey The prefix of the key.
     * @param subKey The item identifying each resource.
     */
    public static String getStringResource(String classKey, String subKey) {
        // The key is classKey and subKey joined with nothing between them, so classKey must carry
        // any separator.
        return rb._getStringResource(classKey + subKey);
    }

    /**
     * Return string for key found in the tagged string table for the given locale.
     */
    public static String getStringResource(String classKey, String subKey, Locale locale) {
        return rb._getStringResource(classKey + subKey, locale);
    }

    /**
     * Return string for key found in the tagged string table.
     * @param key The key identifying the resource.
     */
    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    /**
     * Return string for key found in the tagged string table for the given locale.
     */
    public static String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key, locale);
    }

    /**
     * Gives callers direct access to the underlying bundle for lookups these helpers do not cover.
     */
    public static ResourceBundle getResources() {
        return rb._getResources();
    }

}
