/*
 * Declares the deprecated Location contract, a SecondaryType with six String attributes:
 * LocationType, Address, City, PostCode, Area and Country. Each has a value getter, a state
 * getter, a max length getter, setters with and without an explicit state, and a setXState. Its
 * one association, Persons, is list-only, with two getters and two setters, and only the getters
 * declare MdException.
 */
package com.ralnoro.metadata;

/**
 * The Location interface of the local metadata API, implemented by
 * com.ralnoro.metadata.impl.LocationImpl.
 */
@Deprecated
public interface Location extends SecondaryType {
    public void initializeRequiredObjects();

    public void initializePredObjects();

    /**
     * All six attributes are already String, so none of them has a text-parsing setter overload.
     */
    public String getLocationType();

    public int getLocationTypeState();

    public int getLocationTypeMaxLength();

    public String getAddress();

    public int getAddressState();

    public int getAddressMaxLength();

    public String getCity();

    public int getCityState();

    public int getCityMaxLength();

    public String getPostCode();

    public int getPostCodeState();

    public int getPostCodeMaxLength();

    public String getArea();

    public int getAreaState();

    public int getAreaMaxLength();

    public String getCountry();

    public int getCountryState();

    public int getCountryMaxLength();

    public void setLocationType(String inLocationType);

    public void setLocationType(String inLocationType, int state);

    public void setLocationTypeState(int state);

    public void setAddress(String inAddress);

    public void setAddress(String inAddress, int state);

    public void setAddressState(int state);

    public void setCity(String inCity);

    public void setCity(String inCity, int state);

    public void setCityState(int state);

    public void setPostCode(String inPostCode);

    public void setPostCode(String inPostCode, int state);

    public void setPostCodeState(int state);

    public void setArea(String inArea);

    public void setArea(String inArea, int state);

    public void setAreaState(int state);

    public void setCountry(String inCountry);

    public void setCountry(String inCountry, int state);

    public void setCountryState(int state);

    /**
     * Persons has no single-object getter or setter, so callers work on the returned
     * AssociationList.
     */
    public AssociationList getPersons() throws MdException;

    public AssociationList getPersons(boolean fGoToServer) throws MdException;

    public void setPersons(AssociationList list);

    public void setPersons(AssociationList list,int state);
}
