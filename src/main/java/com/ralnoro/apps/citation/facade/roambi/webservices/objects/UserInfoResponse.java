package com.ralnoro.apps.citation.facade.roambi.webservices.objects;

/**
 * The outcome of reading who the user is, with that information.
 */
public class UserInfoResponse extends Response
{
    /**
     * Null until set; the inherited result says whether it is meaningful.
     */
    private UserInfo _userInfo;

    public UserInfo getUserInfo()
    {
        return _userInfo;
    }

    public void setUserInfo(UserInfo userInfo)
    {
        _userInfo = userInfo;
    }

    public String toString()
    {
        // Prints the inherited result and message before the user information.
        return super.toString() + "UserInfoResponse[" + "userInfo=" + _userInfo + "]";
    }
}
