/*
 * Looks up localized menu strings by key through one static instance that lazily loads and caches
 * ResourceBundles. One field holds the bundle for the default locale, and a Hashtable holds
 * bundles for other locales. Failures are logged to standard output before a
 * MissingResourceException propagates.
 */
package com.ralnoro.graphics.components.pfd.ui.menu;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Same lookup as the actions RB, but it reads com.ralnoro.graphics.components.pfd.ui.menu.Resources
 * because the bundle name follows this class's package.
 */
public class RB {

    private static RB rb = new RB();

    protected RB() {
    }

    /**
     * Keys are formed by plain concatenation: ("PFDMenuUtil.", "zoomMenu.name.txt") becomes
     * "PFDMenuUtil.zoomMenu.name.txt".
     */
    public static String getStringResource(String classKey, String subKey) {
        return rb._getStringResource(classKey + subKey);
    }

    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    /**
     * Returns the default-locale bundle, loading it on the first call.
     */
    public static ResourceBundle getResources() {
        return rb._getResources();
    }

    protected final String _getStringResource(String key) {
        return _getStringResource(key, Locale.getDefault());
    }

    /**
     * Resolves through _getResources, so a missing bundle prints two lines, one from each method,
     * while a missing key prints one.
     */
    protected final String _getStringResource(String key, Locale locale) {
        try {
            return _getResources(locale).getString(key);
        } catch (MissingResourceException e) {
            System.out.println("Missing resource " + key + " for " + resourceName());
            throw e;
        } catch (Exception e) {
            // Wrapping keeps the failure type uniform; the bundle name and key are passed into the
            // new exception.
            System.out.println("Caught exception trying to load resource " + key);
            throw new MissingResourceException(e.getMessage(), resourceName(), key);
        }
    }

    protected final ResourceBundle _getResources() {
        return _getResources(Locale.getDefault());
    }


    private ResourceBundle resourceBundle;
    private Hashtable localeBundles;
    
    protected final ResourceBundle _getResources(Locale locale) {
        try {
            // Use default bundle if nothing specified, or
            // if locale is same as default.
            if (locale == null || locale.equals(Locale.getDefault())) {
                // Only the first default-locale call pays for ResourceBundle.getBundle; the result
                // is kept for the life of the singleton.
                if (resourceBundle == null) {
                    resourceBundle = ResourceBundle.getBundle(resourceName(),
                            locale, getClass().getClassLoader());
                }
                return resourceBundle;
            }

            // Not the default, check the hashtable for locale bundle 
            ResourceBundle localeBundle = null;
            if (localeBundles == null) {
                localeBundles = new Hashtable();
            }
            else {
                // Bundles for non-default locales are fetched from the table by Locale equality.
                localeBundle = (ResourceBundle) localeBundles.get(locale);
            }

            // Return the locale bundle if it has been created or...
            if (localeBundle != null) {
                return localeBundle;
            }

            // ...create and cache it
            localeBundle = ResourceBundle.getBundle(resourceName(), locale,
                    getClass().getClassLoader());
            // Cached only after getBundle succeeds, so a missing bundle is retried on the next
            // call instead of being remembered.
            localeBundles.put(locale, localeBundle);
            return localeBundle;

        } catch (MissingResourceException e) {
            System.out.println("Missing resource bundle " + resourceName() + " for locale " + locale);
            throw e;
        }
    }

    private static String ResourceBundleName = "Resources"; // NLS

    /**
     * e.g. this class yields "com.ralnoro.graphics.components.pfd.ui.menu.Resources".
     */
    private String resourceName() {
        String classPath = this.getClass().getName();
        int index = classPath.lastIndexOf('.');
        String packagePath =
                (index == -1)
                        ? ResourceBundleName
                        : classPath.substring(0, index);
        return packagePath + "." + ResourceBundleName;
    }

}
