package com.ralnoro.services.information.publicobject;

import java.util.Locale;

import javax.swing.Icon;

/**
 * A localizer of a public object type: a class named by the type's definition that supplies the
 * label, description and icon of the type when this package's resource bundle has none. It is
 * built through the information service Factory, so it needs a public no-argument constructor.
 */
public interface PublicTypeInfoInterface {
	/**
	 * @param typeName the type name of the public object type, e.g. "StoredProcess"
	 * @param locale the locale to use
	 * @return the localized label of the type, or null if the localizer has none
	 */
	public String getLabel(String typeName, Locale locale);

	/**
	 * @param typeName the type name of the public object type
	 * @param locale the locale to use
	 * @return the localized description of the type, or null if the localizer has none
	 */
	public String getDescription(String typeName, Locale locale);

	/**
	 * @param typeName the type name of the public object type
	 * @return the 16x16 icon of the type, or null if the localizer has none
	 */
	public Icon getIcon(String typeName);
}
