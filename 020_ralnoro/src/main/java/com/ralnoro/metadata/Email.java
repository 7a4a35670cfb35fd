/*
 * Declares the metadata contract for an e-mail location: Address and EmailType string attributes,
 * plus EmailSubscriber and Persons associations. Each attribute has value, state and max-length
 * getters plus setters with and without a state. Each association is read as a list, optionally
 * with a loadNow flag, and may throw MdException.
 */
package com.ralnoro.metadata;

/**
The properties of an e-mail address.
 */
@Deprecated
public interface Email extends ContentLocation {
	static final String ATTRIBUTE_ADDRESS_NAME = "Address";
	static final String ATTRIBUTE_EMAILTYPE_NAME = "EmailType";
	static final String ASSOCIATION_EMAILSUBSCRIBER_NAME = "EmailSubscriber";
	static final String ASSOCIATION_PERSONS_NAME = "Persons";
	
	void initializeRequiredObjects();
	void initializePredObjects();
	String getAddress();
	int getAddressState();
	int getAddressMaxLength();
	String getEmailType();
	int getEmailTypeState();
	int getEmailTypeMaxLength();
	/**
	 * EmailSubscriber has a singular name yet returns an AssociationList, just like Persons.
	 */
	AssociationList getEmailSubscriber() throws MdException;
	AssociationList getPersons() throws MdException;
	AssociationList getEmailSubscriber(boolean loadNow) throws MdException;
	AssociationList getPersons(boolean loadNow) throws MdException;
	void setAddress(String address);
	void setAddress(String address, int state);
	void setAddressState(int state);
	void setEmailType(String type);
	void setEmailType(String type, int state);
	void setEmailTypeState(int state);
	void setEmailSubscriber(AssociationList emailSubscriber);
	void setEmailSubscriber(AssociationList emailSubscriber, int state);
	void setPersons(AssociationList persons);
	void setPersons(AssociationList persons, int state);
}
