package com.ralnoro.services.connection.platform.mgmt;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/** The RB class provides the APIs to access the resource bundles
 * used within the SAS Services Management Packackage and MBeans.
 */
public final class RB extends RBBase
{
    //Create the single resource bundle for the enclosing package
    private static RB rb = new RB();

    /**
     * Every RB shares one bundle named "Resources", so all keys in this package resolve against
     * the same file.
     */
    public RB ()  {
        super("Resources");
    }
    
    /**
     * The lookup key is classKey followed directly by subKey with no separator, so callers must
     * include any dot themselves.
     */
    public static String getStringResource (String classKey, String subKey)
    {
    	// Concatenate the class-specific key to a more general string key
		return rb._getStringResource(classKey + subKey); 
    }
    
    public static String getStringResource (String classKey, String subKey, Locale locale)
    {
    	// Concatenate the class-specific key to a more general string key
		return rb._getStringResource(classKey + subKey, locale); 
    }
    
    public static String getStringResource (String key)
    {
		return rb._getStringResource(key); 
    }
    
    public static String getStringResource (String key, Locale locale)
    {
		return rb._getStringResource(key, locale); 
    }

    /*
     * Returns the underlying resource bundle, for calls to
     * com.ralnoro.text.Message#format that need the bundle itself.
     */    

    public static ResourceBundle getResources() {
    	// Message.format takes the bundle itself rather than a resolved string, so this exposes
    	// the shared instance.
    	return rb._getResources();
    }

}
