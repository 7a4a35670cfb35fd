package com.ralnoro.swing.visuals.tableview;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Provides a simplified interface for accessing resources in a resource bundle.
 */
public final class RB extends RBBase {

    /**
     * A single shared instance serves all the static lookups.
     */
    private static RB rb = new RB();

    public RB() {
        // The bundle base name, resolved by RBBase.
        super("Resources");
    }

    /** Simplified convenience method for getting strings used as labels in the
     *  table API.  Looks up the key <code>labelBase + labelExtension</code>.
     *  @param labelBase - the base of the string to look up
     *  @param labelExtension - a suffix to append to the labelBase.
     */
    public static String getStringResource(String labelBase, String labelExtension) {
        // Keys are built by plain concatenation, so labelBase "sort" with extension ".label" looks
        // up "sort.label".
        return rb._getStringResource(labelBase + labelExtension);
    }

    /** Simplified convenience method for getting strings used as labels in the
     *  table API.  Looks up the key <code>labelBase + labelExtension</code>.
     *  @param labelBase - the base of the string to look up
     *  @param labelExtension - a suffix to append to the labelBase.
     */
    public static String getStringResource(String labelBase, String labelExtension, Locale locale) {
        return rb._getStringResource(labelBase + labelExtension, locale);
    }

    /** Standard accessor for the string stored under the given key.
     */
    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    /** Standard accessor for the string stored under the given key in the given locale.
     */
    public static String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key, locale);
    }

    /** Standard accessor for the bundle.  Do not use this in most cases.  Use the
     * various convenience methods above instead.
     */
    public static ResourceBundle getResources() {
        // Returns the whole bundle for callers that need to enumerate or look up non-string
        // resources.
        return rb._getResources();
    }

}
