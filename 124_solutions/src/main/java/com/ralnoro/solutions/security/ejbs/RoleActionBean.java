/*
 * Defines a container-managed entity bean that links a numeric role and application to operation
 * codes, permissions and a validity period. ejbCreate writes each argument into its
 * container-implemented abstract field.
 */
package com.ralnoro.solutions.security.ejbs;

import com.ralnoro.solutions.BaseEntityBean;

public abstract class RoleActionBean extends BaseEntityBean          
{              
	
	public static final String KEYGEN_NAME = "SES/RoleActionBean";

/**
 * Two arguments are stored under other field names: operations becomes Actions and
 * applicationOperationType becomes ObjType. There is no object id or hierarchy here, and roleID
 * and appID are primitive ints, so they can never be null.
 */
public Integer ejbCreate(Integer id,int roleID,String operations, int appID,
							String applicationOperationType,long startDate,long endDate, 
							String permissions)
	throws javax.ejb.CreateException 
{

	setId(id);
	setRoleId(roleID);
	setActions(operations);
	setAppId(appID);
	setObjType(applicationOperationType);
	setStartDate(startDate);
	setEndDate(endDate);
	setPermissions(permissions);
	return null;
}

public void ejbPostCreate(Integer id,int roleID,String operations, int appID,
							String applicationOperationType,long startDate,long endDate, 
							String permissions)
	throws javax.ejb.CreateException 
{	
}

public abstract Integer getId();
public abstract void setId(Integer id);
public abstract int getRoleId();
public abstract void setRoleId(int roleID);
public abstract String getActions();
public abstract void setActions(String operationAccessCode);
public abstract int getAppId();
public abstract void setAppId(int appID);
public abstract String getObjType();
public abstract void setObjType(String objectType);
public abstract long getStartDate();
public abstract void setStartDate(long startDate);
public abstract long getEndDate();
public abstract void setEndDate(long endDate);
public abstract String getPermissions();
public abstract void setPermissions(String permissions);

}
