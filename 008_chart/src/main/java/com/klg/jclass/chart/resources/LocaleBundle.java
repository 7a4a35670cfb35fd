package com.klg.jclass.chart.resources;

import com.klg.jclass.util.ServerLocaleBundleBase;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Static lookup helpers for the strings held in LocaleInfo. No instance state is used.
 */
public class LocaleBundle extends ServerLocaleBundleBase {

    /**
     * ResourceBundle resolves this base name per locale. It looks for
     * LocaleInfo_<language>_<country> variants in this package and falls back to LocaleInfo itself
     * for keys they lack.
     */
    private static final String BUNDLE_PATH =
        "com.klg.jclass.chart.resources.LocaleInfo";
    /**
     * Built once when the class loads and shared by the two overloads below that take no language
     * and country.
     */
    private static Hashtable bundleCache = ServerLocaleBundleBase.getCache(BUNDLE_PATH);

    /**
     * Get a String out of a LocaleInfo ResourceBundle
     *
     * @param language String, the language for the returned locale bundle
     * @param country String, the country for the returned locale bundle
     * @param key String, the key used to retrieve the String from the
     *   LocaleInfo
     * @returns String
     */
    public static String string(String language, String country, String key) {

        // Skips bundleCache and asks ResourceBundle on every call. A null language or country
        // throws NullPointerException, and a key absent from every matching bundle throws
        // MissingResourceException.
        return ResourceBundle.getBundle(BUNDLE_PATH,
            new Locale(language, country)).getString(key);
    }

    /**
     * Get a String out of a LocaleInfo ResourceBundle
     *
     * @param key String, the key used to retrieve the String from the
     *   LocaleInfo
     * @param locale Locale, the locale for the returned locale bundle
     * @returns String
     */
    public static String string(String key, Locale locale) {

        // getString throws MissingResourceException for an absent key, so every key passed here
        // must exist in LocaleInfo or a locale variant of it.
        return getBundle(bundleCache, locale, BUNDLE_PATH).getString(key);
    }

    /**
     * Get a String out of a LocaleInfo ResourceBundle
     *
     * @param key String, the key used to retrieve the String from the
     *   LocaleInfo
     * @returns String
     */
    public static String string(String key) {

        // Reads the JVM default locale on every call, so a later Locale.setDefault changes which
        // bundle is used.
        return getBundle(bundleCache, Locale.getDefault(), BUNDLE_PATH).
            getString(key);
    }

    // License Manager strings
    public static final String NOT_VALID_LICENSE = "Invalid License";
    /**
     * Each constant from NOT_VALID_LICENSE down is also a lookup key in LocaleInfo, not only
     * English text. Editing a value here without the matching row there makes string() throw for
     * it.
     */
    public static final String EXPIRED_EVAL_COPY = "Expired evaluation copy";
    public static final String QUEST_URL = "java.quest.com";
    public static final String NULL_PARAMETER = "Null parameter passed to validation call";
    public static final String HOST_NOT_FOUND = "Could not find the host property";
    public static final String NO_LOCALHOST_NAME = "Could not get the name of the local host";
    public static final String CHART_IO_EXCEPTION = "Unable to handle Chart license file";
    /**
     * The text stored under this key in LocaleInfo differs from the key's own wording, so what
     * string() returns is not this constant.
     */
    public static final String CHART_INVALID_LICENSE_EXCEPTION = "Corrupted Chart license file";
    /**
     * The trailing ": " is part of the key, so a lookup must match it exactly. It ends with a
     * space so text appended after it stays separated.
     */
    public static final String CHART_INVALID_LOCAL_HOST = "Chart not licensed for local host: ";
    public static final String CHART_INVALID_LICENSE_VERSION = "Invalid Chart license version";
    public static final String CHART_INVALID_PRODUCT = "License file does not contain Chart license";
    public static final String CHART_SERIAL_NUMBER_INFO = "The serial number is: ";
    /**
     * These four constants form one message only when read in order 1 to 4.
     */
    public static final String CHART_WITHIN_SERVERCHART1 = "Invalid use of JCChart within JCServerChart!";
    public static final String CHART_WITHIN_SERVERCHART2 = "It is not recommended that JCServerChart and";
    public static final String CHART_WITHIN_SERVERCHART3 = "JCChart jars be on the same classpath, but if";
    public static final String CHART_WITHIN_SERVERCHART4 = "they must, the JCServerChart jar must be first.";
    /**
     * The leading and trailing spaces are part of the key. A trimmed string will not find the row
     * in LocaleInfo.
     */
    public static final String CPUS = " CPUs";
    public static final String WITH = " with ";
}
