/*
 * Extends Identity with one String attribute, Title, which has state and maximum-length getters.
 * It also adds four associations: EmailAddresses, Locations, PhoneNumbers and
 * SubscriberIdentities. Each is an AssociationList with plain and load-flag getters and with
 * setters that take a list with or without a state.
 */
package com.ralnoro.metadata;

/**
* Extends Identity
* 
* @deprecated
*/
@Deprecated
public interface Person extends Identity {
	public static final String ATTRIBUTE_TITLE_NAME = "Title";
	public static final String ASSOCIATION_EMAILADDRESSES_NAME = "EmailAddresses";
	public static final String ASSOCIATION_LOCATIONS_NAME = "Locations";
	public static final String ASSOCIATION_PHONENUMBERS_NAME = "PhoneNumbers";
	public static final String ASSOCIATION_SUBSCRIBERIDENTITIES_NAME = "SubscriberIdentities";

	public void initializeRequiredObjects();

	public void initializePredObjects();

	public String getTitle();

	public int getTitleState();

	public int getTitleMaxLength();

	/**
	 * No association on Person has a singular accessor, so each is read and replaced only as a
	 * whole AssociationList.
	 */
	public AssociationList getEmailAddresses() throws MdException;

	public AssociationList getLocations() throws MdException;

	/**
	 * PhoneNumbers is typed only as an AssociationList here; Phone, for its part, declares a
	 * Persons association.
	 */
	public AssociationList getPhoneNumbers() throws MdException;

	public AssociationList getSubscriberIdentities() throws MdException;

	public AssociationList getEmailAddresses(boolean load) throws MdException;

	public AssociationList getLocations(boolean load) throws MdException;

	public AssociationList getPhoneNumbers(boolean load) throws MdException;

	public AssociationList getSubscriberIdentities(boolean load) throws MdException;

	public void setTitle(String value);

	public void setTitle(String value, int state);

	public void setTitleState(int value);

	public void setEmailAddresses(AssociationList list);

	public void setEmailAddresses(AssociationList list, int state);

	public void setLocations(AssociationList list);

	public void setLocations(AssociationList list, int state);

	public void setPhoneNumbers(AssociationList list);

	public void setPhoneNumbers(AssociationList list, int state);

	public void setSubscriberIdentities(AssociationList list);

	public void setSubscriberIdentities(AssociationList list, int state);

}
