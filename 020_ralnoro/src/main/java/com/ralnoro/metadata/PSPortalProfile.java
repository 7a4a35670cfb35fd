/*
 * Adds to PrimaryType a String attribute, PreferredLocale, with state and maximum-length getters.
 * It also adds a PortalPages association handled as an AssociationList, which can be read with a
 * load flag and set with or without a state.
 */
package com.ralnoro.metadata;

/**
* Extends PrimaryType
* 
* @deprecated
*/
@Deprecated
public interface PSPortalProfile extends PrimaryType {
	public static final String ATTRIBUTE_PREFERREDLOCALE_NAME = "PreferredLocale";
	public static final String ASSOCIATION_PORTALPAGES_NAME = "PortalPages";

	public void initializeRequiredObjects();

	public void initializePredObjects();

	public String getPreferredLocale();

	public int getPreferredLocaleState();

	public int getPreferredLocaleMaxLength();

	public AssociationList getPortalPages() throws MdException;

	public AssociationList getPortalPages(boolean load) throws MdException;

	public void setPreferredLocale(String value);

	public void setPreferredLocale(String value, int state);

	public void setPreferredLocaleState(int value);

	public void setPortalPages(AssociationList list);

	public void setPortalPages(AssociationList list, int state);

}
