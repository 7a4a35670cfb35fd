package com.ralnoro.util.login;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This class is the "resource bundle" class for the login core. This is how
 * you get to the strings that are used between the client and the server.
 */
public final class RB extends RBBase {
    
    /**
     * The singleton instance of this class.
     */
    private static RB rb = new RB();
    
    /**
     * The constructor for this class just sets up the ability for one of
     * the static <code>getXXXXX</code> methods in this class to work
     * by setting up an instance of this class with the name of the
     * ResourceBundle to use.
     */
    public RB() {
        // Every lookup goes through the "Resources" bundle name given to RBBase.
        super("Resources");
    }
    
    /**
     * Get the string representation of the given property value passed in.
     * 
     * @param classKey - The current class name that you're wanting to resolve for.
     * @param subKey - Sub-Key or name of resource you want the value for relative
     * to the current classKey.
     * @return The String value of the given property.
     */
    public static String getStringResource(final String classKey, final String subKey) {
    	// The two keys are joined with no separator, so the prefix must already end with whatever
    	// delimiter the bundle keys use, for example "LoginDialog." plus "title".
    	return rb._getStringResource(classKey + subKey);
    }
    
    /**
     * Get the string representation of the given property value passed in.
     * 
     * @param key - key or name of resource you want.
     * @return The String value of the given property.
     */
    public static String getStringResource(final String key) {
    	return rb._getStringResource(key);
    }
    
    public static ResourceBundle getResources() {
    	return rb._getResources();
    }

	/**
	 * Same joined key as the two-argument form, resolved for the given locale.
	 */
	public static String getStringResource(String classKey, String subKey, Locale locale) {
    	return rb._getStringResource(classKey + subKey, locale);
	}

	public static String getStringResource(String key, Locale locale) {
    	return rb._getStringResource(key, locale);
	}
}
