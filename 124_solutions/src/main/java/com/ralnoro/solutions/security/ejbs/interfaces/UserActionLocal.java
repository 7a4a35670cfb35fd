/*
 * Local view of a single action record granted to a user, keyed by an Integer id. Apart from the
 * String user id, it has the same columns as GroupActionLocal.
 */
package com.ralnoro.solutions.security.ejbs.interfaces;

import javax.ejb.EJBLocalObject;

/**
 * This interface is the local interface for the UserActionLocal entity bean.
 * 
 */

public interface UserActionLocal extends EJBLocalObject {
   
    public Integer getId();
    public void setId(Integer id);

    /**
     * The user id is a String and is separate from the Integer id returned by getId, which is the
     * record's own key.
     */
    public String getUserId();
    public void setUserId(String userId);

    public String getActions();
    public void setActions(String actions);

    public String getObjId();
    public void setObjId(String objId);

    public String getObjType();
    public void setObjType(String objType);

    public String getObjHier();
    public void setObjHier(String objHier);

    public long getStartDate();
    public void setStartDate(long startDate);

    public long getEndDate();
    public void setEndDate(long endDate);

    public String getPermissions();
    public void setPermissions(String permissions);

}
