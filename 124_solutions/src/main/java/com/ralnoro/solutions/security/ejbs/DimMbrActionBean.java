/*
 * Defines a container-managed entity bean that records the actions and permissions granted on an
 * object, given by id, type and hierarchy, for one dimension member, valid between a start and an
 * end date. ejbCreate copies every creation argument into its matching abstract persistent field.
 * The container implements those fields and, because ejbCreate returns null, builds the key from
 * them.
 */
package com.ralnoro.solutions.security.ejbs;

import com.ralnoro.solutions.BaseEntityBean;

public abstract class DimMbrActionBean extends BaseEntityBean          
{     

	public static final String KEYGEN_NAME = "SES/DimMbrActionBean";

/**
 * The dimensionID argument is stored as DimId and memberID as MbrId. Both dates are plain long
 * values kept as given, with no check that the start precedes the end.
 */
public Integer ejbCreate(Integer id,Integer dimensionID,Integer memberID,String actions,
						 String objectID,String objType, String objHier,long startDate,long endDate, String permissions)
	throws javax.ejb.CreateException 
{
	setId(id);
	setDimId(dimensionID);
	setMbrId(memberID);
	setActions(actions);
	setObjId(objectID);
	setObjType(objType);
	setObjHier(objHier);
	setStartDate(startDate);
	setEndDate(endDate);
	setPermissions(permissions);

	return null;
}

public void ejbPostCreate(Integer id,Integer dimensionID,Integer memberID,String actions,
							String objectID,String objType, String objHier,long startDate,long endDate, 
							String permissions)
	throws javax.ejb.CreateException
{
	
}	

public abstract Integer getId();
public abstract void setId(Integer id);
public abstract Integer getDimId();
public abstract void setDimId(Integer dimensionID);
public abstract Integer getMbrId();
public abstract void setMbrId(Integer memberID);
public abstract java.lang.String getActions();
public abstract void setActions(java.lang.String actions);
public abstract java.lang.String getObjId();
public abstract void setObjId(java.lang.String objectID);
public abstract java.lang.String getObjType();
public abstract void setObjType(String s);
public abstract java.lang.String getObjHier();
public abstract void setObjHier(String s);
public abstract long getStartDate();
public abstract void setStartDate(long startDate);
public abstract long getEndDate();
public abstract void setEndDate(long endDate);
public abstract java.lang.String getPermissions();
public abstract void setPermissions(java.lang.String permissions);

}
