/*
 * Defines a container-managed entity bean that records the actions and permissions granted to a
 * group, named by a String id. They apply to an object given by id, type and hierarchy, over a
 * start and end date. ejbCreate stores each creation argument in its abstract persistent field,
 * which the container implements.
 */
package com.ralnoro.solutions.security.ejbs;

import com.ralnoro.solutions.BaseEntityBean;

public abstract class GroupActionBean extends BaseEntityBean          
{    

	public static final String KEYGEN_NAME = "SES/GroupActionBean";

/**
 * Returning null follows the container-managed persistence contract: the container builds the
 * primary key from the persistent fields set here. ejbPostCreate has nothing further to do.
 */
public Integer ejbCreate(Integer id,String groupID,String actions,
							String objectID,String objType, String objHier,long startDate,long endDate, 
							String permissions)
	throws javax.ejb.CreateException 
{
	setId(id);
	setGroupId(groupID);
	setActions(actions);
	setObjId(objectID);
	setObjType(objType);
	setObjHier(objHier);
	setStartDate(startDate);
	setEndDate(endDate);
	setPermissions(permissions);
	
	return null;
}

public void ejbPostCreate(Integer id,String groupID,String actions,
							String objectID,String objType, String objHier,long startDate,long endDate, 
							String permissions)
	throws javax.ejb.CreateException
{
	
}	

public abstract Integer getId();
public abstract void setId(Integer id);
public abstract String getGroupId();
public abstract void setGroupId(String groupID);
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
