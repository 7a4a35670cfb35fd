/*
 * Adds two String attributes to SecondaryType, Number and PhoneType. Each has state and
 * maximum-length getters and setters with or without a state. A Persons association is also added
 * and handled as an AssociationList.
 */
package com.ralnoro.metadata;

/**
* Extends SecondaryType
* 
* @deprecated
*/
@Deprecated
public interface Phone extends SecondaryType {
	public static final String ATTRIBUTE_NUMBER_NAME = "Number";
	public static final String ATTRIBUTE_PHONETYPE_NAME = "PhoneType";
	public static final String ASSOCIATION_PERSONS_NAME = "Persons";

	public void initializeRequiredObjects();

	public void initializePredObjects();

	/**
	 * Number is typed String, not numeric, and has the same state and MaxLength getters as the
	 * other String attribute.
	 */
	public String getNumber();

	public int getNumberState();

	public int getNumberMaxLength();

	public String getPhoneType();

	public int getPhoneTypeState();

	public int getPhoneTypeMaxLength();

	public AssociationList getPersons() throws MdException;

	public AssociationList getPersons(boolean load) throws MdException;

	public void setNumber(String value);

	public void setNumber(String value, int state);

	public void setNumberState(int value);

	public void setPhoneType(String value);

	public void setPhoneType(String value, int state);

	public void setPhoneTypeState(int value);

	public void setPersons(AssociationList list);

	public void setPersons(AssociationList list, int state);

}
