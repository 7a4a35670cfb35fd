/*
 * Carries one phone number with its type as two unchecked strings. They are filled by the
 * two-argument constructor, or by the setters after the empty one.
 */
package com.ralnoro.apps.citation.facade.roambi.webservices.objects;

/**
 * A phone number of the user, with its type.
 */
public class PhoneInfo
{
    private String _type;
    private String _number;

    /**
     * Leaves both fields null until the setters run.
     */
    public PhoneInfo()
    {
    }

    public PhoneInfo(String type, String number)
    {
        _type = type;
        _number = number;
    }

    public String getType()
    {
        return _type;
    }

    public void setType(String type)
    {
        _type = type;
    }

    public String getNumber()
    {
        return _number;
    }

    public void setNumber(String number)
    {
        _number = number;
    }

    public String toString()
    {
        // A null field prints as the word null.
        return "PhoneInfo[" + "type=" + _type + ", " + "number=" + _number + "]";
    }
}
