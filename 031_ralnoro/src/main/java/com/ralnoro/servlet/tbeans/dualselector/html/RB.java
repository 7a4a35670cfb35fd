package com.ralnoro.servlet.tbeans.dualselector.html;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * @hidden
 */
public final class RB extends RBBase {

    /**
     * Resources are looked up in the bundle named Resources through a single shared instance.
     */
    public RB() {
        super("Resources");
    }
    static private RB rb = new RB();

    /**
     * Returns a resource.
     * @param key.
     */
    static public String getStringResource(String rbKey, String key) {
        return rb._getStringResource(rbKey + key);
    }

    /**
     * Returns a  resource for a given locale.
     * @param key.
     * @param locale.
     */
    static public String getStringResource(String rbKey, String key, Locale locale) {
        return rb._getStringResource(rbKey + key, locale);
    }

    /**
     * Returns a resource.
     * @param key.
     */
    static public String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    /**
     * Returns a resource for a given <code>locale</code>.
     * @param key.
     * @param locale, overrides resource chosen
     */
    static public String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key, locale);
    }

    /**
     * Returns the resource bundle.
     */
    static public ResourceBundle getResources() {
        return rb._getResources();
    }

}
