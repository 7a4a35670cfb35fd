package com.ralnoro.servlet.tbeans.navigationbar.html;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Used by other classes in this package to retrieve resource bundle strings.
 * The resource bundle consulted here obeys the normal rules of Java resource
 * bundle location.  It is one 'master' resource bundle, by default called
 * 'Resources_xx_XX.properties', 'xx' indicates the language code, and 'XX'
 * indicates the country code.
 */
public final class RB extends RBBase {

    private static RB rb;
	
    static {
        // One shared instance serves all the static lookups in this package.
        rb = new RB();
    }
    
    /**
     * Constructs a resource bundle retrieval object using the master component
     * resource bundle.
     */
    public RB() {
        // Uses the master "Resources" bundle; lookup follows normal Java resource bundle locale
        // fallback.
        super("Resources");
    }

    /**
     * Static version of method in {@link com.ralnoro.util.RBBase}.
     * 
     * @param className the name of the class to use as the unique
     * identifier for the shared resources.
     * @param stringName the name of the resource string to get.
     * @return the resource string.
     */
    public static String getStringResource(String className,
					   String stringName) {
	// The key is className followed directly by stringName, with no separator. A className already
	// ending in '.', such as RB_KEY, gives keys like "NavigationBarScrollingElement.noModel.txt".
	return rb._getStringResource(className + stringName);
    }

    /**
     * Static version of method in {@link com.ralnoro.util.RBBase}.
     * 
     * @param className the name of the class to use as the unique
     * identifier for the shared resources.
     * @param stringName the name of the resource string to get.
     * @param locale current locale.
     * @return the resource string.
     */
    public static String getStringResource(String className,
					   String stringName, Locale locale) {
	// Same key joining as above, resolved against the given locale instead of the default.
	return rb._getStringResource(className + stringName, locale);
    }

    /**
     * Static version of method in {@link com.ralnoro.util.RBBase}.
     * 
     * @param stringName the name of the resource string to get.
     * @return the resource string.
     */
    public static String getStringResource(String stringName) {
	return rb._getStringResource(stringName);
    }

    /**
     * Static version of method in {@link com.ralnoro.util.RBBase}.
     * 
     * @param stringName the name of the resource string to get.
     * @param locale Locale.
     * @return the resource string.
     */
    public static String getStringResource(String stringName, Locale locale) {
	return rb._getStringResource(stringName, locale);
    }
    
    /**
     * Static version of method in {@link com.ralnoro.util.RBBase}.
     * 
     * @return the resource bundle object.
     */
    public static ResourceBundle getResources() {
	return rb._getResources();
    }
		
}
