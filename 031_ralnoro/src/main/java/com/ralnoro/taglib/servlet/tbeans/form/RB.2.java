package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource lookup for this package. The single shared instance is created when the class loads.
 */
public final class RB extends RBBase {
    private static RB rb;

    static {
        rb = new RB();
    }

    public RB() {
        super("Resources");
    }

    /**
     * Keys are built by plain concatenation, e.g. "RadioBoxListTag." + "modelWarning.txt" gives
     * "RadioBoxListTag.modelWarning.txt". The class key must therefore end in its own separator.
     */
    public static String getStringResource(String classKey, String subKey) {
        return rb._getStringResource(classKey + subKey);
    }

    public static String getStringResource(String classKey, String subKey, Locale locale) {
        return rb._getStringResource(classKey + subKey , locale);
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
