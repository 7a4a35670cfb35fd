package com.ralnoro.graphics.components.pfd.ui;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class implements ResourceBundle manipulation of PFD resource and property files.
 */
public class RB
{
    /**
     * Single shared instance; the static getters all go through it, so the bundle cache is
     * process-wide.
     */
    private static RB rb = new RB();
    private ResourceBundle resourceBundle;
    private Hashtable localeBundles;


    protected RB() {
    }

    public static String getStringResource(String classKey, String subKey) {
	// The two keys are joined with no separator, so classKey carries its own trailing dot.
	return rb._getStringResource(classKey + subKey);
    }

    public static String getStringResource(String key) {
	return rb._getStringResource(key);
    }

    public static ResourceBundle getResources() {
	return rb._getResources();
    }

    protected final String _getStringResource(String key) {
        return _getStringResource( key, Locale.getDefault() );
    }
    
    protected final String _getStringResource(String key, Locale locale) {
	try {
	    // The bundle is looked up once per locale and cached; the key is looked up on every call.
	    return _getResources(locale).getString(key);
	}
	catch (MissingResourceException r) {
	    System.out.println("Missing resource "+key+" for "+resourceName());
	    // Rethrown after logging so callers still see the missing key.
	    throw r;
	}
	catch (Exception e) {
	    System.out.println("Caught exception trying to load resource "+key);
	    // Any other failure, such as a non-String value, is turned into a MissingResourceException
	    // naming the key.
	    throw new MissingResourceException(e.getMessage(),
					       resourceName(), key);
	}
    }

    protected final ResourceBundle _getResources() {
        return _getResources( Locale.getDefault() );
    }
    
    protected final ResourceBundle _getResources( Locale locale ) {
	try {
            // Null and the default locale share one cached bundle; if the default locale changes
            // later, that cache still holds the old one.
            if ( locale == null || locale.equals( Locale.getDefault() ) ) {
                if (resourceBundle == null) {
                    // A null locale is passed through here, and ResourceBundle.getBundle throws
                    // NullPointerException on null, which the catch below does not handle.
                    resourceBundle = ResourceBundle.getBundle(resourceName(),
                            locale, getClass().getClassLoader());
                }
                return resourceBundle;
            } else {
                
                ResourceBundle localeBundle = null;
                
                if ( localeBundles == null ) {
                    // The cache is created lazily, and the first lookup skips the get since the
                    // table is empty.
                    localeBundles = new Hashtable();
                } else {
                    localeBundle = (ResourceBundle)localeBundles.get( locale );
                }
                
                if ( localeBundle != null ) return localeBundle;
                
                localeBundle = ResourceBundle.getBundle( resourceName(),
                                                         locale,
                                                         getClass().getClassLoader() );
		localeBundles.put( locale, localeBundle );
                return localeBundle;
            }
	}
	catch (MissingResourceException r) {
	    System.out.println("Missing resource bundle "+resourceName()
                               + " for locale " + locale);
	    throw r;
	}
    }

    // The "Resources" property file.  All resource bundles
    // are named with this name (plus any locale extension) and
    // the prepended with the package name.
    private static String ResourceBundleName = "Resources";
    
    // Return the name of the resource bundle from a resource property file 
    // named "Resources.properties".  This property file is
    // located relative to the current package.
    private String resourceName() {
        
        String className = getClass().getName();
        // lastIndexOf returns -1 if dot not found.
        int dot = className.lastIndexOf( '.' );
        // For this class the result is com.ralnoro.graphics.components.pfd.ui.Resources, and
        // subclasses resolve against their own package.
        return ( dot == -1 ? ResourceBundleName : className.substring( 0, dot ) ) + "." + ResourceBundleName;
        
    }
    
    
}
