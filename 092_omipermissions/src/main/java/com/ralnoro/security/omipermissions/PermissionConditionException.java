package com.ralnoro.security.omipermissions;

import java.security.AccessControlException;
import java.security.Permission;

/**
 * This exception is thrown in the case that the permission condition context is of nature that it cannot
 * be evaluated locally.  This stems from the original <code>java.security.AccessControlException</code>
 * This exception contains the unevaluated condition represented a string. It is the job of the permission condition context
 * to evaluate the condition.
 */
public class PermissionConditionException extends AccessControlException
{
	
	/**
	 * Constructor that gives the details.
	 * @param permissionCondition the permission conditions
	 */
	public PermissionConditionException(String permissionCondition)
	{
		super(permissionCondition);
	}

	/**
	 * Constructor that gives the details.
	 * @param permissionCondition the permission conditions
	 * @param p the associated permission
	 */
	public PermissionConditionException(String permissionCondition, Permission p)
	{
		super(permissionCondition, p);
	}

  public String getPermissionCondition()
	{
		// The condition is carried as the exception message.
		return getMessage();
	}//end getPermissionCondition
}//end PermissionConditionException
