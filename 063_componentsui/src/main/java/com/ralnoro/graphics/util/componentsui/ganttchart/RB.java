/*
 * Static front over one shared resource wrapper built with the name "Resources"; each lookup
 * delegates to the inherited _getStringResource or _getResources on that single instance.
 */
package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
    
    // the one single resource bundle
    private static RB rb = new RB();

    public RB() {
        super("Resources");
    }
    
    /**
     * The key is a plain concatenation, so ("ModifyLabelsDialog.", "OK.txt") looks up
     * "ModifyLabelsDialog.OK.txt"; the class prefixes used here end in a dot.
     */
    public static String getStringResource( String classKey, String subKey) {
        return rb._getStringResource(classKey + subKey);
    }

    public static String getStringResource( String classKey, String subKey, Locale locale) {
        return rb._getStringResource(classKey + subKey, locale);
    }

    public static String getStringResource (String key) {
        return rb._getStringResource(key);
    }

    public static String getStringResource (String key, Locale locale ) {
        return rb._getStringResource(key, locale);
    }

    public static ResourceBundle getResources() {
        return rb._getResources();    
    }

}
