package com.ralnoro.bi.dashboard.config.i18n;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class contains utilities for retrieving string resources from Java resource bundles.
 * This class is like an alternative factory for ResourceBundle that uses default resource names
 * and maintains strong references to resource bundles.
 */
public final class RB {

	/**
	 * Retrieve a resource string for the default locale.
	 * @param key The resource key
	 * @return The appropriate resource string
	 */
	public static String getString(String key) {
		return rb._getStringResource(key, rb._getDefaultLocale());
	}

	/**
	 * Retrieve a resource string.
	 * @param key The resource key
	 * @param locale The locale
	 * @return The appropriate resource string
	 */
	public static String getString(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}

	/**
	 * Format a resource string for the default locale.
	 * @param key The resource key
	 * @param arg0 The format argument (converted to a string using String.valueOf(argument))
	 * @return The appropriate resource string, with the {0} element in the string replaced
	 * by the String.valueOf(arg0) string.
	 */
	public static String formatString(String key, Object arg0) {
		// A single argument is wrapped in a one-element array so it fills {0} only.
		return formatString(key, new Object[] { arg0 });
	}

	/**
	 * Format a resource string for the default locale.
	 * @param key The resource key
	 * @param args The format arguments (converted to a string using each String.valueOf(argument))
	 * @return The appropriate resource string, with the {0} ... {n} elements in the string
	 * replaced by the String.valueOf(argument[0]) ... String.valueOf(argument[n]) strings,
	 * respectively.
	 */
	public static String formatString(String key, Object[] args) {
		// MessageFormat rules apply to the resource text. For example, "{0} items" with 3 gives "3
		// items", and a literal apostrophe must be written as '' in the resource.
		return MessageFormat.format(rb._getStringResource(key, rb._getDefaultLocale()), args);
	}

	/**
	 * Format a resource string for the given locale.
	 * @param key The resource key
	 * @param locale The locale
	 * @param arg0 The format argument (converted to a string using String.valueOf(argument))
	 * @return The appropriate resource string, with the {0} element in the string replaced
	 * by the String.valueOf(argument) string.
	 */
	public static String formatString(String key, Locale locale, Object arg0) {
		return formatString(key, locale, new Object[] { arg0 });
	}

	/**
	 * Format a resource string for the given locale.
	 * @param key The resource key
	 * @param locale The locale
	 * @param args The format arguments (converted to a string using each String.valueOf(argument))
	 * @return The appropriate resource string, with the {0} ... {n} elements in the string
	 * replaced by the String.valueOf(argument[0]) ... String.valueOf(argument[n]) strings,
	 * respectively.
	 */
	public static String formatString(String key, Locale locale, Object[] args) {
		return MessageFormat.format(rb._getStringResource(key, locale), args);
	}

	/**
	 * Get a string resource.
	 * @param key The resource key
	 * @param locale The target locale
	 * @return The appropriate resource string
	 * @exception MissingResourceException Thrown if the value is not found.
	 */
	private String _getStringResource(String key, Locale locale) {
		try {
			return _getResources(locale).getString(key);
		}
		catch(MissingResourceException r) {
			// Rethrown unchanged so it is not wrapped a second time by the general catch below.
			throw r;
		}
		catch(Exception e) {
			// Any other failure, such as a null key, is rethrown as MissingResourceException
			// carrying the bundle name and key, so callers only need to handle one exception type.
			throw new MissingResourceException(e.getMessage(), rb._resourceName(), key);
		}
	}

	/**
	 * Get the resource bundle for a specific locale.
	 * For the default locale, this implementation maintains a strong reference to only the
	 * most recently accessed locale.
	 * For other locales, this implementation maintains strong references to all locales accessed.
	 * @param locale The desired locale. If locale is null the default locale is used.
	 * @return The resource bundle
	 * @exception MissingResourceException Thrown if no resource is found for the locale.
	 */
	private ResourceBundle _getResources(Locale locale) {

		Locale targetLocale = null; //the active locale for this request
		try {
			// If the locale parameter is null, use the default locale.
			if(locale == null) {
				// A null locale is treated the same as the default locale and uses the shared
				// default bundle.
				targetLocale = Locale.getDefault();
			}
			else {
				targetLocale = locale;
			}

			// Check if the target locale is the default locale
			if(targetLocale.equals(Locale.getDefault())) {

				// Return the current default locale bundle
				synchronized(this) {
					// Only one default-locale bundle is held; it is replaced whenever the cached
					// bundle's locale no longer matches the current default.
					if(resourceBundle == null || !resourceBundle.getLocale().equals(targetLocale)) {
						// Uses this class's own class loader, so the bundle is looked up alongside
						// this class rather than through the caller's loader.
						resourceBundle = ResourceBundle.getBundle(rb._resourceName(), targetLocale, this.getClass().getClassLoader());
					}
				}
				return resourceBundle;
			}
			else {
				// Check the list of locale bundles first
				ResourceBundle localeBundle = null;
				if(localeBundles == null) {
					localeBundles = new Hashtable<Locale, ResourceBundle>();
				}
				else {
					localeBundle = (ResourceBundle) localeBundles.get(targetLocale);
				}

				if(localeBundle != null)
				{
					return localeBundle;
				}
				else {
					synchronized(this) {
						localeBundle = ResourceBundle.getBundle(rb._resourceName(), targetLocale, this.getClass().getClassLoader());
						// Entries are never removed, so every non-default locale ever requested
						// keeps its bundle strongly referenced for the life of the class.
						localeBundles.put(targetLocale, localeBundle);
						return localeBundle;
					}
				}
			}
		}
		catch(MissingResourceException r) {
			// Logs which bundle and locale failed before propagating, since the exception alone
			// may not name the locale.
			System.out.println("Missing resource bundle " + rb._resourceName() + " for locale " + targetLocale);
			throw r;
		}
	}

	/**
	 * @return The default locale.
	 */
	private Locale _getDefaultLocale() {
		return Locale.getDefault();
	}

	/**
	 * @return The name of the default resource bundle
	 */
	private String _resourceName() {
		return resourceBundleName;
	}

	/**
	 * Construct a new RB
	 */
	protected RB() {
	}

	// The name of the target resource bundle
	private String resourceBundleName = "com.ralnoro.bi.dashboard.config.i18n.Resources";

	// A reference to the current default locale bundle
	private ResourceBundle resourceBundle;

	// A reference to the list of locale bundles
	private Hashtable<Locale,ResourceBundle> localeBundles;

	// The current instance
	private static RB rb = new RB();
}
