/*
 * Resolves localized strings for this package through a single shared instance. The static methods
 * delegate to it, and it loads a ResourceBundle on first use and caches it. The default-locale
 * bundle is kept in its own field, and any other locale's bundle goes in a table keyed by Locale.
 * Lookup failures are printed to standard output and then surface as MissingResourceException.
 */
package com.ralnoro.graphics.components.pfd.ui.actions;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Per-package string lookup; the bundle name comes from the runtime class's package plus
 * "Resources", so this one reads com.ralnoro.graphics.components.pfd.ui.actions.Resources.
 */
public class RB {

    /**
     * Created eagerly at class load; every static call goes through this one instance and its
     * caches.
     */
    private static RB rb = new RB();

    protected RB() {
    }

    /**
     * The two parts are joined with no separator, so ("PFDZoomModeAction.", "tip") looks up
     * "PFDZoomModeAction.tip"; the caller supplies the dot.
     */
    public static String getStringResource(String classKey, String subKey) {
        return rb._getStringResource(classKey + subKey);
    }

    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    public static ResourceBundle getResources() {
        return rb._getResources();
    }

    protected final String _getStringResource(String key) {
        return _getStringResource(key, Locale.getDefault());
    }

    protected final String _getStringResource(String key, Locale locale) {
        try {
            return _getResources(locale).getString(key);
        } catch (MissingResourceException e) {
            System.out.println("Missing resource " + key + " for " + resourceName());
            throw e;
        } catch (Exception e) {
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
                // Loaded once and reused; later calls for the default locale do not reload it.
                if (resourceBundle == null) {
                    resourceBundle = ResourceBundle.getBundle(resourceName(),
                            locale, getClass().getClassLoader());
                }
                return resourceBundle;
            }

            // Not the default, check the hashtable for locale bundle 
            ResourceBundle localeBundle = null;
            // The table is created lazily, and on that first pass it is known to be empty, so the
            // lookup is skipped.
            if (localeBundles == null) {
                localeBundles = new Hashtable();
            }
            else {
                localeBundle = (ResourceBundle) localeBundles.get(locale);
            }

            // Return the locale bundle if it has been created or...
            if (localeBundle != null) {
                return localeBundle;
            }

            // ...create and cache it
            localeBundle = ResourceBundle.getBundle(resourceName(), locale,
                    getClass().getClassLoader());
            localeBundles.put(locale, localeBundle);
            return localeBundle;

        } catch (MissingResourceException e) {
            System.out.println("Missing resource bundle " + resourceName() + " for locale " + locale);
            throw e;
        }
    }

    private static String ResourceBundleName = "Resources"; // NLS

    /**
     * For a class outside any package there is no dot, which gives "Resources.Resources".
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
