/*
 * Static facade that routes every resource lookup through one shared RBBase instance built for the
 * "Resources" bundle. Each overload forwards to the matching underscore method, passing a locale
 * through when one is given. The two-string overloads join key and resourceName into a single
 * lookup key, so "X." with "y.txt" looks up "X.y.txt".
 */
package com.ralnoro.swing.visuals.dataselectors.totals;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Class RB is a single interface to the resources.
 */
public final class RB extends RBBase {
    
    /**
     * Created once at class load and shared by all the static methods, so every caller reads the
     * same bundle.
     */
    private static RB rb = new RB();
    
    public RB() {
        
        super("Resources");
    }
    
    public static String getStringResource(String key, String resourceName) {
    	
    	return rb._getStringResource(key+resourceName);
    }
    
    public static String getStringResource(String key, String resourceName, Locale locale) {
    	
    	return rb._getStringResource(key+resourceName, locale);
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
