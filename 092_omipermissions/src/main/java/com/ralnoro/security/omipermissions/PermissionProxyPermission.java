package com.ralnoro.security.omipermissions;

import com.ralnoro.services.security.login.OMIServerPrincipal;

import java.security.Permission;

/**
 * A permission that acts as a proxy for other permissions.
 * Its implies and equals always return true.
 */
public class PermissionProxyPermission extends OMIPermission
{

	private String myPerm;
	String actionList;
	/**
     * Constructor
     * @param myPerm The permission that this proxy refers to.  e.g. name and optionally a class.
     */
    public PermissionProxyPermission(String myPerm)
    {
        super(myPerm);
    }

    /**
     * Constructor
     * @param myPerm The permission that this proxy refers to.  e.g. name and optionally a class.
     * @param actionList The action list returned by <code>getActions</code>
     */
	public PermissionProxyPermission(String myPerm,String actionList)
    {
		super(myPerm);
		// The one-argument constructor leaves actionList null, so getActions may return null.
		this.actionList=actionList;
    }

	public String getActions()
	{
		return actionList;
	}

    
    public int hashCode()
    {
        // This hash is per instance even though equals is always true, so hashed collections treat
        // every proxy as distinct.
        int output=System.identityHashCode(this);
        return output;
    }
   
	public boolean equals(Object object)
    {
		return true;
    }
    
		public boolean implies(Permission permission)
    {
			return true;
    }		

	/**
	 * Returns the authorization URN
	 * @param omiServerPrincipal the current server principal
	 */
	protected String getAuthorizationURN(OMIServerPrincipal omiServerPrincipal)
	{
		// implies is overridden to return true, so this URN is never sent to a server by that
		// method.
		return "";
	}//end getAuthorizationURN
	
}//end PermissionProxyPermission
