package com.ralnoro.bi.dashboard.i18n;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * String resources of the dashboard classes, read from the bundle
 * com.ralnoro.bi.dashboard.i18n.Resources. Keeps strong references to the bundles it loaded,
 * like the configuration tool's RB beside it.
 */
public final class RB {

	private static final String BUNDLE = "com.ralnoro.bi.dashboard.i18n.Resources";

	private static final Hashtable<Locale, ResourceBundle> bundles = new Hashtable<Locale, ResourceBundle>();

	private RB() {
	}

	/**
	 * @return the resource string of the key for the default locale
	 */
	public static String get(String key) {
		return getString(key, null);
	}

	/**
	 * @return the resource string of the key for the default locale
	 */
	public static String getString(String key) {
		return getString(key, null);
	}

	/**
	 * @param locale the locale; null means the default locale
	 * @return the resource string of the key for the locale
	 * @exception MissingResourceException if the key is not found
	 */
	public static String getString(String key, Locale locale) {
		return getResources(locale).getString(key);
	}

	/**
	 * @return the resource string with {0} replaced by the argument
	 */
	public static String formatString(String key, Object arg0) {
		return formatString(key, (Locale) null, new Object[] { arg0 });
	}

	/**
	 * @return the resource string with {0} and {1} replaced by the arguments
	 */
	public static String formatString(String key, Object arg0, Object arg1) {
		return formatString(key, (Locale) null, new Object[] { arg0, arg1 });
	}

	/**
	 * @return the resource string of the locale with {0} replaced by the argument
	 */
	public static String formatString(String key, Locale locale, Object arg0) {
		return formatString(key, locale, new Object[] { arg0 });
	}

	/**
	 * @return the resource string of the locale with {0} ... {n} replaced by the arguments
	 */
	public static String formatString(String key, Locale locale, Object[] args) {
		return MessageFormat.format(getString(key, locale), args);
	}

	private static ResourceBundle getResources(Locale locale) {
		Locale target = (locale == null) ? Locale.getDefault() : locale;
		ResourceBundle bundle = bundles.get(target);
		if (bundle == null) {
			bundle = ResourceBundle.getBundle(BUNDLE, target, RB.class.getClassLoader());
			bundles.put(target, bundle);
		}
		return bundle;
	}
}
