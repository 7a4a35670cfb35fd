package com.ralnoro.apps.citation.facade.roambi.webservices.objects;

/**
 * Who calls the mobile client's file web service: the user id and password, and the user's role
 * (0 publisher, who may upload and read report definitions; 1 viewer, who sees only the reports that
 * have a mobile copy).
 */
public class Credential
{
    private String _userId;
    private String _pw;
    /**
     * A new credential has role 0, a publisher, until the role is set.
     */
    private int _userRole;

    public Credential()
    {
    }

    /** A copy of the credential. */
    public Credential(Credential other)
    {
        // The copy takes the password too, not only what toString shows.
        _userId = other._userId;
        _pw = other._pw;
        _userRole = other._userRole;
    }

    public String getUserId()
    {
        return _userId;
    }

    public void setUserId(String userId)
    {
        _userId = userId;
    }

    public String getPw()
    {
        return _pw;
    }

    public void setPw(String pw)
    {
        _pw = pw;
    }

    /** 0 for a publisher, 1 for a viewer. */
    public int getUserRole()
    {
        return _userRole;
    }

    public void setUserRole(int userRole)
    {
        _userRole = userRole;
    }

    /** The user and role, never the password (responses and requests are written to the log). */
    public String toString()
    {
        return "Credential[userId=" + _userId + ", userRole=" + _userRole + "]";
    }
}
