package com.ralnoro.apps.citation.facade.webservices;

/**
 * Who calls the report repository web service: the user's name, password and authentication
 * domain for the logon, the calling product's code, and the id of the session the logon opened,
 * by which later calls find that session.
 */
public class UserCredential
{
    /**
     * A plain bean; any field can be left unset.
     */
    private String _userName;
    private String _userPw;
    private String _userAuthenticationDomain;
    /**
     * 0 until set.
     */
    private int _productCode;
    /**
     * Filled in after a successful logon; later calls find the session by it.
     */
    private String _sessionId;

    public String getUserName()
    {
        return _userName;
    }

    public void setUserName(String userName)
    {
        _userName = userName;
    }

    public String getUserPw()
    {
        return _userPw;
    }

    public void setUserPw(String userPw)
    {
        _userPw = userPw;
    }

    public String getUserAuthenticationDomain()
    {
        return _userAuthenticationDomain;
    }

    public void setUserAuthenticationDomain(String userAuthenticationDomain)
    {
        _userAuthenticationDomain = userAuthenticationDomain;
    }

    public int getProductCode()
    {
        return _productCode;
    }

    public void setProductCode(int productCode)
    {
        _productCode = productCode;
    }

    public String getSessionId()
    {
        return _sessionId;
    }

    public void setSessionId(String sessionId)
    {
        _sessionId = sessionId;
    }

    /** The user and session, never the password (credentials are written to the log). */
    public String toString()
    {
        return "UserCredential[" + _userName + ", session " + _sessionId + "]";
    }
}
