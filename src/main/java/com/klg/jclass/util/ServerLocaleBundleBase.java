package com.klg.jclass.util;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Base of the libraries' LocaleBundle classes: looks up resource bundles per locale
 * (a server answers users of many locales) and keeps each one found in a cache, one
 * cache per bundle base name.
 */
public class ServerLocaleBundleBase {

    /**
     * One table per bundle base name, each holding that name's bundles by Locale; getCache is
     * synchronized so two callers never create two tables for one name.
     */
    private static final Hashtable caches = new Hashtable();

    /**
     * The cache of bundles (Locale to ResourceBundle) of one base name; the same table
     * for every caller asking for that name.
     */
    public static synchronized Hashtable getCache(String bundlePath) {
        Hashtable cache = (Hashtable) caches.get(bundlePath);
        if (cache == null) {
            cache = new Hashtable();
            caches.put(bundlePath, cache);
        }
        return cache;
    }

    /**
     * The bundle of bundlePath for locale, taken from cache or loaded and put there.
     * A null locale means the default locale.
     * @throws java.util.MissingResourceException when no bundle of that name exists
     */
    protected static ResourceBundle getBundle(Hashtable cache, Locale locale, String bundlePath) {
        // A null locale is resolved to the default locale at the time of the call, and that locale
        // is the cache key.
        if (locale == null) locale = Locale.getDefault();
        ResourceBundle bundle = (ResourceBundle) cache.get(locale);
        if (bundle == null) {
            // Throws MissingResourceException before anything is put in the cache, so a later call
            // tries to load again.
            bundle = ResourceBundle.getBundle(bundlePath, locale);
            cache.put(locale, bundle);
        }
        return bundle;
    }
}
