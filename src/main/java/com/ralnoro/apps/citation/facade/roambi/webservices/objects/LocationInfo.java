/*
 * Holds one address of the user as a plain bean of six strings: its type, then street address,
 * city, area, postal code and country, read and written through accessor pairs with no checks or
 * conversions.
 */
package com.ralnoro.apps.citation.facade.roambi.webservices.objects;

/**
 * An address of the user, with its type.
 */
public class LocationInfo
{
    private String _type;
    private String _address;
    private String _city;
    private String _area;
    private String _postalCode;
    private String _country;

    /**
     * Leaves every field null, for code that fills the bean through its setters.
     */
    public LocationInfo()
    {
    }

    /**
     * Sets all six fields at once in the order shown; since all are strings, swapped arguments
     * still compile.
     */
    public LocationInfo(String type, String address, String city, String area, String postalCode,
        String country)
    {
        _type = type;
        _address = address;
        _city = city;
        _area = area;
        _postalCode = postalCode;
        _country = country;
    }

    /**
     * The kind of address; the bean keeps whatever string it is given.
     */
    public String getType()
    {
        return _type;
    }

    public void setType(String type)
    {
        _type = type;
    }

    public String getAddress()
    {
        return _address;
    }

    public void setAddress(String address)
    {
        _address = address;
    }

    public String getCity()
    {
        return _city;
    }

    public void setCity(String city)
    {
        _city = city;
    }

    public String getArea()
    {
        return _area;
    }

    public void setArea(String area)
    {
        _area = area;
    }

    public String getPostalCode()
    {
        return _postalCode;
    }

    public void setPostalCode(String postalCode)
    {
        _postalCode = postalCode;
    }

    public String getCountry()
    {
        return _country;
    }

    public void setCountry(String country)
    {
        _country = country;
    }

    public String toString()
    {
        // Writes every field, null ones as "null", so a partly filled address shows which parts
        // are missing.
        return "LocationInfo[" + "type=" + _type + ", " + "address=" + _address + ", " + "city=" + _city + ", " + "area=" + _area + ", " + "postalCode=" + _postalCode + ", " + "country=" + _country + "]";
    }
}
