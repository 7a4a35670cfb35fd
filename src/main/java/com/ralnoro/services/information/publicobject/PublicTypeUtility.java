package com.ralnoro.services.information.publicobject;

import java.util.Locale;
import java.util.MissingResourceException;

/**
 * Looks up the localized name and description of a public object type in this package's
 * resource bundle, under the keys "<typeName>.Name.txt" and "<typeName>.Desc.txt" (the same keys
 * {@link TypeDescriptorImpl} reads).
 */
public final class PublicTypeUtility {

	private static final String KEY_RESOURCE_NAME = ".Name.txt"; //$NON-NLS-1$
	private static final String KEY_RESOURCE_DESC = ".Desc.txt"; //$NON-NLS-1$

	private PublicTypeUtility() {
	}

	/**
	 * @param typeName The type name of a public object type, e.g. "StoredProcess"
	 * @return The type's name in the default locale, or null if the bundle has none
	 */
	public static String getLocalizedName(String typeName) {
		// The default locale is read on every call, so a change to it applies to the next lookup.
		return getLocalizedString(typeName, KEY_RESOURCE_NAME, Locale.getDefault());
	}

	/**
	 * @param typeName The type name of a public object type
	 * @return The type's description in the default locale, or null if the bundle has none
	 */
	public static String getLocalizedDescription(String typeName) {
		return getLocalizedString(typeName, KEY_RESOURCE_DESC, Locale.getDefault());
	}

	private static String getLocalizedString(String typeName, String suffix, Locale locale) {
		// A null type name gives null without a bundle lookup, the same answer as a missing key.
		if (typeName == null)
			return null;
		try {
			return RB.getStringResource(typeName, suffix, locale);
		} catch (MissingResourceException ex) {
			// A missing key ends as null, as the public methods document, instead of an exception.
			return null;
		}
	}
}
