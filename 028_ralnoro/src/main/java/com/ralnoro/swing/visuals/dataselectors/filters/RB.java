/*
 * Gives static access to a single shared RB instance, built over RBBase with the base name
 * "Resources", for string lookups and for the bundle itself.
 */
package com.ralnoro.swing.visuals.dataselectors.filters;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

final public class RB extends RBBase {
    static private RB rb = new RB();
    
    public RB() {
        super("Resources");
    }
    
    /**
     * Joins prefix and key with no separator, so the prefix must end with its own dot, as RB_KEY
     * does: "DateTimeValuePanel." plus "yearLabel.txt".
     */
    public static String getStringResource(String prefix, String key) {
        return rb._getStringResource(prefix+key);
    }
    
    public static String getStringResource(String prefix, String key, Locale locale) {
        return rb._getStringResource(prefix+key, locale);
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
