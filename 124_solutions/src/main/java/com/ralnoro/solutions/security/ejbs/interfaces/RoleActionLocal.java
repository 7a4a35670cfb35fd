/*
 * Local view of a single action record granted to a role. Unlike the group and user records, it is
 * scoped by an int application id and has no object id or hierarchy column.
 */
package com.ralnoro.solutions.security.ejbs.interfaces;

import javax.ejb.EJBLocalObject;

/**
 * This interface is the local interface for the RoleActionLocal entity bean.
 * 
 */

public interface RoleActionLocal extends EJBLocalObject {
   
    public Integer getId();
    public void setId(Integer id);

    /**
     * roleId and appId are primitive ints, so they can never be null, unlike the String ids on the
     * group and user records.
     */
    public int getRoleId();
    public void setRoleId(int roleId);

    public String getActions();
    public void setActions(String actions);

    public int getAppId();
    public void setAppId(int appId);

    public String getObjType();
    public void setObjType(String objType);

    public long getStartDate();
    public void setStartDate(long startDate);

    public long getEndDate();
    public void setEndDate(long endDate);

    public String getPermissions();
    public void setPermissions(String permissions);

}
