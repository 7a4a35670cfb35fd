/*
 * Declares the authorization contract: checks by numeric action type or by permission name within
 * a session, and conversions between action types, strings and permission sets. It also covers
 * listing a user's authorized actions under a bitmap hint, adding and reading permission
 * collections, adding and removing single permissions, and mapping users to identity groups. Most
 * methods declare UnsupportedOperationException, so an implementation can decline any of them, and
 * SecurityAuthorization's defaults do so for most calls.
 */
package com.ralnoro.solutions.security;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.session.SessionContextInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * SecurityAuthorizationInterface describes authorization checks and
 * permission management for security actions.
 */
public interface SecurityAuthorizationInterface {
    
    public boolean 
    	isAuthorized( int actionType ) throws RemoteException, ServiceException;

    public boolean 
    	isAuthorized( String permission,SessionContextInterface session ) 
    	throws RemoteException, ServiceException,UnsupportedOperationException;

    public void 
    	setActionTypeMap( List map ) throws ServiceException,UnsupportedOperationException;
    
    public String getActionTypeAsString( int actionType ) 
    	throws ServiceException,UnsupportedOperationException;
   
    public String [] 
        getActionTypeAsString( PermissionSet permissionSet	) 
		throws ServiceException,UnsupportedOperationException;
    
    public PermissionSet getPermissionSetFromList( List list ) throws ServiceException,UnsupportedOperationException;
    	
    // bitmap values
    int ACCESS_ONLY  = 0x0001;
    /**
     * Each flag is a separate bit, so hints combine with OR; for example ALL_ACTIONS |
     * ACTION_STRINGS gives 6.
     */
    int ALL_ACTIONS = 0x0002;
    int ACTION_STRINGS = 0x0004;
    
    /**
     * The bitmap argument takes the flags above; the default in SecurityAuthorization ignores all
     * three arguments and returns an empty list.
     */
    public List 
    	getAuthorizedActions(SessionContextInterface session, Object userId, int bitmap) 
		throws ServiceException;
    
    public SecurityAuthorizationInterface 
    	getCondensed(SessionContextInterface session) throws ServiceException, RemoteException, UnsupportedOperationException;
    
    //Java Security flavor support
    int	IMPLEMENTATION_DEFINED_PERMISSONS = 0;
    /**
     * Format codes are sequential, not bits: 3 equals 1 | 2, so each value names a single format
     * and values are not combined.
     */
    int METADATA_PERMISSONS           	  = 1;
    int JAVA_SECURITY_PERMISSONS      	  = 2;
    int JAVA_SECURITY_POLICY			  = 3;  

    public boolean 
    	addPermissionCollection( SessionContextInterface session, int permissionType, Object groupContent ) 
		throws ServiceException,UnsupportedOperationException;
    
    public Object 
    	getPermissionCollection(int permissionType) 
		throws ServiceException, RemoteException,UnsupportedOperationException;
    
    int IMPLEMENTATION_DEFINED_PERMISSON = 0;
    int METADATA_PERMISSON               = 1;
    int JAVA_SECURITY_PERMISSON          = 2;

    public boolean addPermision(Object subContent) throws ServiceException,UnsupportedOperationException;

    public boolean removePermision(Object subContent) throws ServiceException,UnsupportedOperationException;

    public void reset();

    public void setReadOnly();

    public void 
    	setSessionContext( SessionContextInterface session ) throws ServiceException,UnsupportedOperationException;

    //Mapper Support
    int USERID_IMPLMENTATION_DEFINED  = 0;
    /**
     * Interface fields are implicitly public static final, so these user id codes are shared
     * constants read as SecurityAuthorizationInterface.USERID_FROM_STRING and the like.
     */
    int USERID_FROM_SESSION_CONTEXT   = 1;
    int USERID_FROM_IDENTITY_INTERFACE  = 2;
    int USERID_FROM_STRING 		= 3;   

    public void addIdentityGroupsForUser(Object userId, int userIdFormat, List listGroupIdIdentities) 
		throws ServiceException,UnsupportedOperationException;

    public List getIdentitiesForUser(int userIdFormat, Object userId) throws ServiceException,UnsupportedOperationException;

}
