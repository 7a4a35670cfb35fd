/*
 * Looks up text in the "Resources" bundle through one shared instance; each static method
 * delegates to an inherited RBBase lookup, and the Locale overloads pass their locale through.
 */
package com.ralnoro.services.information.metadata.dataexplorer;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This class is used to retrieve string values from the Resources file.
 */
public final class RB extends RBBase {

    /**
     * Created when the class loads, and used by every static method below.
     */
    static private RB rb = new RB();

    public RB() {
        super("Resources");
    }

    /**
     * Joins the two keys with no separator, so "OMRUtils." plus "assertPermission.txt" looks up
     * "OMRUtils.assertPermission.txt".
     */
    static public String getStringResource(String key1, String key2) {
        return rb._getStringResource(key1 + key2);
    }

    static public String getStringResource(String key1, String key2,
            Locale loc) {
        return rb._getStringResource(key1 + key2, loc);
    }

    static public String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    static public String getStringResource(String key, Locale loc) {
        return rb._getStringResource(key, loc);
    }

    static public ResourceBundle getResources() {
        return rb._getResources();
    }

} // end com.ralnoro.services.information.metadata.dataexplorer.RB
