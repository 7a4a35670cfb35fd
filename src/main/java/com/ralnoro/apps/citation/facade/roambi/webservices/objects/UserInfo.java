/*
 * Holds who a user is as plain bean fields. The names, title and description are single strings.
 * The e-mail addresses, phone numbers (each a PhoneInfo with its type) and locations are arrays.
 * The setters keep the given arrays themselves and the getters return them, so later changes to an
 * array show through this object.
 */
package com.ralnoro.apps.citation.facade.roambi.webservices.objects;

/**
 * Who the user is: names, title, description, e-mail addresses, phone numbers and addresses.
 */
public class UserInfo
{
    private String _name;
    private String _displayName;
    private String _title;
    private String _description;
    /**
     * Any of the three arrays may be null, as it starts out.
     */
    private String[] _emailAddrs;
    private PhoneInfo[] _phoneNums;
    private LocationInfo[] _locations;

    public String getName()
    {
        return _name;
    }

    public void setName(String name)
    {
        _name = name;
    }

    public String getDisplayName()
    {
        return _displayName;
    }

    public void setDisplayName(String displayName)
    {
        _displayName = displayName;
    }

    public String getTitle()
    {
        return _title;
    }

    public void setTitle(String title)
    {
        _title = title;
    }

    public String getDescription()
    {
        return _description;
    }

    public void setDescription(String description)
    {
        _description = description;
    }

    public String[] getEmailAddrs()
    {
        return _emailAddrs;
    }

    public void setEmailAddrs(String[] emailAddrs)
    {
        _emailAddrs = emailAddrs;
    }

    public PhoneInfo[] getPhoneNums()
    {
        return _phoneNums;
    }

    public void setPhoneNums(PhoneInfo[] phoneNums)
    {
        _phoneNums = phoneNums;
    }

    public LocationInfo[] getLocations()
    {
        return _locations;
    }

    public void setLocations(LocationInfo[] locations)
    {
        _locations = locations;
    }

    public String toString()
    {
        // Arrays.toString prints a null array as null and each element through its own toString. A
        // phone number therefore appears as, for example, PhoneInfo[type=home, number=null].
        return "UserInfo[" + "name=" + _name + ", " + "displayName=" + _displayName + ", " + "title=" + _title + ", " + "description=" + _description + ", " + "emailAddrs=" + java.util.Arrays.toString(_emailAddrs) + ", " + "phoneNums=" + java.util.Arrays.toString(_phoneNums) + ", " + "locations=" + java.util.Arrays.toString(_locations) + "]";
    }
}
