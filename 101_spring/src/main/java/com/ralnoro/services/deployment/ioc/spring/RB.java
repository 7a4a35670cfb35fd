package com.ralnoro.services.deployment.ioc.spring;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource access object for Spring Deployment IOC Services.
 * <p>
 * Provides access to resources for the IOC container within the Spring
 * provider. IOC container resource management within the Spring provider
 * facilitates localization and internationalization through locale-specific
 * resource bundles.
 * 
 *
 */
public final class RB extends RBBase {
        /**
         * One shared instance backs every static lookup, so all callers read the same "Resources"
         * bundle.
         */
        private static RB rb = new RB();
    
	   /**
	    * Constructs this resource access object backed by the "Resources" bundle.
	    */
        public RB() {
                super("Resources");
        }

	   /**
	    * Returns the string resource for the IOC container with the key formed
	    * by joining the two parts, for the default locale. 
	    */
	   public static String getStringResource(String sClassName, String sMessageCode) {
	           // The two parts are joined with no separator, so the class name must already end
	           // with any delimiter the key expects.
	           return rb._getStringResource(sClassName+sMessageCode);
	   }
	
	   /**
	    * Returns the string resource for the IOC container with the key formed
	    * by joining the two parts, for the specified locale.
	    */
	   public static String getStringResource(final String sClassName, final String sMessageCode, final Locale locale) {
	           return rb._getStringResource(sClassName+sMessageCode, locale);
	   }
	   
	   /**
	    * Takes a complete key as-is, with nothing prepended, unlike the two-part overloads.
	    */
	   public static String getStringResource (final String key) {
	            return rb._getStringResource(key);
	   }
	   
	   /**
	    * Same as the one-argument form, but resolved for the given locale instead of the default.
	    */
	   public static String getStringResource (final String key, final Locale locale) {
	            return rb._getStringResource(key, locale);
	   }


           /**
	    * Returns the implementation of <code>ResourceBundle</code> for this IOC
        */
        public static ResourceBundle getResources() {
                // Exposes the bundle that backs every lookup in this class.
                return rb._getResources();
        }

}
