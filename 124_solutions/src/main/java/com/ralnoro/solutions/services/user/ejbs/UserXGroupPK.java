/*
 * Composite, serializable key for a user-to-group row: a user-or-group id, a Boolean type flag and
 * a group id, compared field by field. UserXGroupBean builds these keys for create and the finders
 * and reads them back in ejbLoad.
 */
package com.ralnoro.solutions.services.user.ejbs;

import java.io.Serializable;

public class UserXGroupPK
    implements Serializable
{
	/**
	 * Public fields and a no-arg constructor let the container build and fill the key directly.
	 */
	public String userGroupId;
	public Boolean userGroupTypeFlg;
    public String groupId;
    
    public UserXGroupPK()
    {
    }

    public UserXGroupPK(String userGroupId, Boolean userGroupTypeFlg, String groupId)
    {
        this.userGroupId      = userGroupId;
        this.userGroupTypeFlg = userGroupTypeFlg;
        this.groupId          = groupId;
    }
    
    public String getUserGroup()
    {
        return userGroupId;
    }
    
    public Boolean getUserGroupTypeFlg()
    {
        return userGroupTypeFlg;
    }

    public String getGroup()
    {
        return groupId;
    }

    /**
     * All three fields of this key must be non-null, since equals is called on each one; another
     * instance with equal values counts as the same key.
     */
    public boolean equals(Object obj)
    {
        if (obj == null || !(obj instanceof UserXGroupPK))
        {
            return false;
        }

        UserXGroupPK pk = (UserXGroupPK)obj;

        if (userGroupId.equals(pk.userGroupId) && userGroupTypeFlg.equals(pk.userGroupTypeFlg) &&
            groupId.equals(pk.groupId))
        {
            return true;
        }

        return false;
    }

    /**
     * XOR of the three field hashes, which agrees with equals because the same fields are
     * combined.
     */
    public int hashCode()
    {
        return userGroupId.hashCode() ^ userGroupTypeFlg.hashCode() ^ groupId.hashCode();
    }

    public String toString()
    {
        return "User/Group Id: "  + userGroupId + ", user or group type flag: " +
            userGroupTypeFlg.toString() + ", group Id: " + groupId;
    }
}
