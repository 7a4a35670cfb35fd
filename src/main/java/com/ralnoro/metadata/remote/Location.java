/*
 * Declares the remote contract for a Location. It has six string attributes (LocationType,
 * Address, City, PostCode, Area and Country), each with value, state and maximum-length getters,
 * plus value, value-with-state and state-only setters. It has one list association, Persons. All
 * attribute accessors throw only RemoteException, while the Persons getters can also throw
 * MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a Location metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.LocationImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface Location extends SecondaryType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_LOCATIONTYPE_NAME = "LocationType";
	/**
	 * Every ATTRIBUTE_ constant here names a string field, so each one has a matching
	 * getXMaxLength below.
	 */
	public static final String ATTRIBUTE_ADDRESS_NAME = "Address";
	public static final String ATTRIBUTE_CITY_NAME = "City";
	public static final String ATTRIBUTE_POSTCODE_NAME = "PostCode";
	public static final String ATTRIBUTE_AREA_NAME = "Area";
	public static final String ATTRIBUTE_COUNTRY_NAME = "Country";
	/**
	 * Persons is the only association and has no single-object accessor, so it is always read and
	 * written as an AssociationList.
	 */
	public static final String ASSOCIATION_PERSONS_NAME = "Persons";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * Length limits come from the getXMaxLength calls, not from constants in this interface.
	 */
	public String getLocationType() throws RemoteException;
	public int getLocationTypeState() throws RemoteException;
	public int getLocationTypeMaxLength() throws RemoteException;
	public String getAddress() throws RemoteException;
	public int getAddressState() throws RemoteException;
	public int getAddressMaxLength() throws RemoteException;
	public String getCity() throws RemoteException;
	public int getCityState() throws RemoteException;
	public int getCityMaxLength() throws RemoteException;
	public String getPostCode() throws RemoteException;
	public int getPostCodeState() throws RemoteException;
	public int getPostCodeMaxLength() throws RemoteException;
	public String getArea() throws RemoteException;
	public int getAreaState() throws RemoteException;
	public int getAreaMaxLength() throws RemoteException;
	public String getCountry() throws RemoteException;
	public int getCountryState() throws RemoteException;
	public int getCountryMaxLength() throws RemoteException;
	/**
	 * The state-only setters name their parameter inState, while the value setters call theirs
	 * state; both are plain int states.
	 */
	public void setLocationType(String inLocationType) throws RemoteException;
	public void setLocationType(String inLocationType, int state) throws RemoteException;
	public void setLocationTypeState(int inState) throws RemoteException;
	public void setAddress(String inAddress) throws RemoteException;
	public void setAddress(String inAddress, int state) throws RemoteException;
	public void setAddressState(int inState) throws RemoteException;
	public void setCity(String inCity) throws RemoteException;
	public void setCity(String inCity, int state) throws RemoteException;
	public void setCityState(int inState) throws RemoteException;
	public void setPostCode(String inPostCode) throws RemoteException;
	public void setPostCode(String inPostCode, int state) throws RemoteException;
	public void setPostCodeState(int inState) throws RemoteException;
	public void setArea(String inArea) throws RemoteException;
	public void setArea(String inArea, int state) throws RemoteException;
	public void setAreaState(int inState) throws RemoteException;
	public void setCountry(String inCountry) throws RemoteException;
	public void setCountry(String inCountry, int state) throws RemoteException;
	public void setCountryState(int inState) throws RemoteException;
	/**
	 * The Persons getters declare MdException, but the setPersons overloads declare only
	 * RemoteException.
	 */
	public AssociationList getPersons() throws RemoteException, MdException;
	public AssociationList getPersons(boolean fGoToServer) throws RemoteException, MdException;
	public void setPersons(AssociationList list) throws RemoteException;
	public void setPersons(AssociationList list, int state) throws RemoteException;
}
