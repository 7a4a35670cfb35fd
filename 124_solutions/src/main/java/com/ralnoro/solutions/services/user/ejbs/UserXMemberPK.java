/*
 * Composite, serializable key for a user-to-member row made of a user id, a dimension key and a
 * member key. Two keys are equal only when all three values are equal.
 */
package com.ralnoro.solutions.services.user.ejbs;

import java.io.Serializable;

public class UserXMemberPK
    implements Serializable
{
	public String userId;
    public Integer dimensionRk;
    public Integer memberRk;
    
    public UserXMemberPK()
    {
    }

    public UserXMemberPK(String userId, Integer dimensionRk, Integer memberRk)
    {
        this.userId = userId;
        this.dimensionRk = dimensionRk;
        this.memberRk = memberRk;
    }
    
    public String getUser()
    {
        return userId;
    }
    
    public Integer getDimension()
    {
        return dimensionRk;
    }

    public Integer getMember()
    {
        return memberRk;
    }

    /**
     * Each field of this key must be non-null, since equals is called on it directly.
     */
    public boolean equals(Object obj)
    {
        if (obj == null || !(obj instanceof UserXMemberPK))
        {
            return false;
        }

        UserXMemberPK pk = (UserXMemberPK)obj;

        if (userId.equals(pk.userId) && dimensionRk.equals(pk.dimensionRk) &&
            memberRk.equals(pk.memberRk))
        {
            return true;
        }

        return false;
    }

    /**
     * Integer hashes equal their values, so dimensionRk 5 and memberRk 5 cancel (5 ^ 5 = 0) and
     * the result is just userId.hashCode().
     */
    public int hashCode()
    {
        return userId.hashCode() ^ dimensionRk.hashCode() ^ memberRk.hashCode();
    }

    public String toString()
    {
        return "User Id: "  + userId + ", Dimension RK: " +
            dimensionRk + ", Member RK: " + memberRk;
    }
}
