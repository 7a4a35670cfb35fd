/*
 * Defines a container-managed entity bean that records the actions and permissions granted to a
 * user, named by a String id. They apply to an object given by id, type and hierarchy, valid
 * between a start and end date. ejbCreate writes each argument into its container-implemented
 * abstract field.
 */
package com.ralnoro.solutions.security.ejbs;

import com.ralnoro.solutions.BaseEntityBean;

public abstract class UserActionBean extends BaseEntityBean          
{   

	public static final String KEYGEN_NAME = "SES/UserActionBean";

/**
 * The null return is what container-managed persistence expects; the container derives the key
 * from the persistent fields set here. No argument is validated, so null strings are stored as
 * they come.
 */
public Integer ejbCreate(Integer id,String userID,String actions,String objectID,
						 String objType, String objHier,long startDate,long endDate,String permissions)
	throws javax.ejb.CreateException 
{
	setId(id);
	setUserId(userID);
	setActions(actions);
	setObjId(objectID);
	setObjType(objType);
	setObjHier(objHier);
	setStartDate(startDate);
	setEndDate(endDate);
	setPermissions(permissions);
	
	return null;
}

public void ejbPostCreate(Integer id,String userID,String actions,String objectID,
						  String objType, String objHier,long startDate,long endDate,String permissions)
	throws javax.ejb.CreateException
{
	
}	

public abstract Integer getId();
public abstract void setId(Integer id);
public abstract String getUserId();
public abstract void setUserId(String userID);
public abstract String getActions();
public abstract void setActions(String actions);
public abstract String getObjId();
public abstract void setObjId(String objectID);
public abstract String getObjType();
public abstract void setObjType(String objectType);
public abstract String getObjHier();
public abstract void setObjHier(String objectHierarchy);
public abstract long getStartDate();
public abstract void setStartDate(long startDate);
public abstract long getEndDate();
public abstract void setEndDate(long endDate);
public abstract String getPermissions();
public abstract void setPermissions(String permissions);

}
