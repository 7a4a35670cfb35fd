package com.ralnoro.solutions.security;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.solutions.i18n.RB;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * An implementation of SecurityAuthorizationInterface that uses the metadata repository
 * to verify permissions.
 *  
 */
public class SecurityAuthorizationMDI extends SecurityAuthorization {

	/**
	 * HashMap (key= action, value = int) the maps the action type to an int which is
	 * essentially an ordinal position.
	 */
	private HashMap _actionTypeMap;
	
	/**
	 * String list of valid action types.
	 */
	private String[] _actionTypeList;
	
	/**
	 * Securities authorized over the object(s) that this is set to reference.
	 */
	private PermissionSet _authorizedActions;
	
	// TODO : some more constants for the engine to use.  We need to externalize 
	// these eventually.
	
	/**
	 * Get access permission only.
	 */
	public final static int ACCESS_ONLY = 1;
	/**
	 * Get all actions attached to the object.  
	 */
	public final static int ALL_ACTIONS = 2;
	/**
	 * Get action strings (the actual securities) attached to the object.
	 */
	public final static int ACTION_STRINGS = 4;
	/**
	 * Implementation defined permissions.
	 */
	public final static int IMPLEMENTATION_DEFINED_PERMISSONS = 0;
	/**
	 * Permissions as defined by a particular metadata repository.
	 */
	public final static int METADATA_PERMISSONS = 1;
	/**
	 * Security permissions as defined by Java.  See the Java Security literature for details.
	 */
	public final static int JAVA_SECURITY_PERMISSONS = 2;
	/**
	 * Security permissions interpreted through the JVM's default java.policy file.
	 */
	public final static int JAVA_SECURITY_POLICY = 3;
	/**
	 * Implementation defined permission can be used interchangeably with the SessionContext 
	 * and User Objects. 
	 */
	public final static int IMPLEMENTATION_DEFINED_PERMISSON = 0;
	/**
	 * Metadata permission can be used interchangeably with the SessionContext 
	 * and User Objects. 
	 */
	public final static int METADATA_PERMISSON = 1;
	/**
	 * Java Security permission can be used interchangeably with the SessionContext 
	 * and User Objects. 
	 */
	public final static int JAVA_SECURITY_PERMISSON = 2;

	/* (non-Javadoc)
	 * @see com.ralnoro.solutions.security.SecurityAuthorizationInterface#isAuthorized(int)
	 */
	public boolean isAuthorized(int action) 
		throws java.rmi.RemoteException, com.ralnoro.services.ServiceException{
		// Actions outside the permission set, negative ones, and calls before any permission set
		// is assigned all report not authorized rather than throwing.
		if(_authorizedActions==null || action<0 || action >= _authorizedActions.size())
			return false;
		else
			return _authorizedActions.get(action);
	}

	/**
	 * Returns whether this is authorized for the security paramater specified in param.
	 */
	public boolean isAuthorized( String param , SessionContextInterface sc ) 
		throws java.rmi.RemoteException, com.ralnoro.services.ServiceException, java.lang.UnsupportedOperationException 
	{
		// Without both a permission set and an action type map there is nothing to match against,
		// so the answer is not authorized.
		if( _authorizedActions == null || _actionTypeMap == null )
			return false;
		
		// TODO: map the security to an action and check if it is authorized
		return false;
	}
	
	/**
	 * Sets the action types supported by this security authorization
	 * @param list should contain all the actions the returned security structure can indicate whether the user may perform.
	 */
	public void setActionTypeMap(List list ) throws ServiceException, UnsupportedOperationException {
		// A read-only authorization keeps its current action map; changing it is refused with a
		// ServiceException.
		if(_bReadOnly)
			throw new ServiceException(RB.getString("SecurityAuthorization.error.readonly.txt"));
		// Each action's ordinal is its position in the list, so for ["read","write"] "write" maps
		// to 1. A duplicate string keeps the later index in the map but occupies both array slots.
		_actionTypeMap = new HashMap(list.size());
		_actionTypeList = new String[list.size()];
		int i = 0;
		for ( Iterator it = list.iterator(); it.hasNext() ; ) {
			// Every element must be a String, or the cast throws ClassCastException partway
			// through, after both fields were replaced.
			String s = (String) it.next();
			_actionTypeMap.put( s, new Integer(i) );
			_actionTypeList[i] = new String(s);
			i++;
		}
	}

	/**
	 * Retreive a string representation for the specified action.
	 * @param action the action to retrieve 
	 * @return the action string
	 */
	public String getActionTypeAsString(int action) 
		throws ServiceException, UnsupportedOperationException {
		// This implementation offers no lookup from an ordinal back to its action string.
		throw new UnsupportedOperationException();
	}

	/**
	 * @param permission
	 * @return an array of securities that map to their pre-discovered permission
	 * @throws com.ralnoro.services.ServiceException
	 * @throws UnsupportedOperationException
	 */
	public String[] getActionTypeAsString(PermissionSet permission) 
		throws ServiceException, UnsupportedOperationException {
		// Returns a one-element array holding an empty string whatever permission set is passed.
		return new String[]{"" };
	}

	public PermissionSet getPermissionSetFromList( List list ) 
		throws ServiceException, UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Obtain the authorized actions for one or more objects.
	 * @param sessionContext session context
	 * @param objectReference a String or a List of Strings naming the objects
	 * @param permissionSearchTypes bit mask of ALL_ACTIONS and ACTION_STRINGS
	 * @return The condensed filtered list returned as a List of SecurityAuthorizationListEntry entries
	 * @throws com.ralnoro.services.ServiceException
	 */
	public List getAuthorizedActions(SessionContextInterface sessionContext, Object objectReference, int permissionSearchTypes ) 
		throws ServiceException {
		// A read-only authorization keeps its existing session context even when a new one is
		// passed.
		if( !_bReadOnly && sessionContext != null )
			setSessionContext( sessionContext );
		// Zero asks for the implementation's choice, which here is both the permission set and the
		// raw action strings.
		if( permissionSearchTypes == IMPLEMENTATION_DEFINED_PERMISSONS)
			permissionSearchTypes = (ALL_ACTIONS|ACTION_STRINGS);
		List actionSecurityList = null;
		// WORK - what type of objectReference do we need to handle? We must be able to handle multiple Strings
		// and List looks like our option
		if( objectReference instanceof List ) {	
			List actionReferenceList = (List) objectReference;
			actionSecurityList = new ArrayList(actionReferenceList.size());
			for (Object obj : actionReferenceList ) {
				// Non-String list elements are silently skipped, and names whose lookup failed
				// leave no entry, so the result may be shorter than the input.
				if (obj instanceof String) {
					SecurityAuthorizationListEntry listEntry = getAuthorizedActionsbyName( (String) obj , permissionSearchTypes );
					if( listEntry != null )
						actionSecurityList.add( listEntry );
				}
			}
		} else if( objectReference instanceof String ) {
			actionSecurityList = new ArrayList(1);
			SecurityAuthorizationListEntry listEntry = getAuthorizedActionsbyName( (String) objectReference , permissionSearchTypes );
			if( listEntry != null)
				actionSecurityList.add( listEntry );
		} 
		return actionSecurityList;
	}

	/**
	 * Builds one entry from the cached action properties for the current entity and the named
	 * object; returns null only when the cache lookup throws IOException.
	 */
	private final SecurityAuthorizationListEntry getAuthorizedActionsbyName( String name, int permissionSearchTypes ) {
		Properties actionProps;
		try {
			// Requires a session context to have been set; the cast fails if the stored context is
			// not a SessionContextInterface.
			String entityKey = ((SessionContextInterface)_sessionContext).getEntityKey();
			if (entityKey == null ) {
				entityKey = "PUBLIC"; // fall back to the public entity
			}
			actionProps = com.ralnoro.solutions.cache.ObjectCacheFactory.getAuthorizedActions( entityKey, name );
		} catch (java.io.IOException ioe) {
			return null;
		}
		// A missing cache result is treated as no actions, giving an entry with empty arrays
		// rather than null.
		if( actionProps == null  )
			actionProps = new Properties();
		int actionCount = actionProps.size();
		SecurityAuthorizationListEntry listEntry = new SecurityAuthorizationListEntry();
		if( (permissionSearchTypes&ACTION_STRINGS) == ACTION_STRINGS )
			listEntry.actionStrings = new String[actionCount];
		if( (permissionSearchTypes&ALL_ACTIONS) == ALL_ACTIONS )
			listEntry.permissionSet = new PermissionSet(actionCount);
		listEntry.objectRef = name;
		int cnt = 0;
		for (Enumeration en = actionProps.propertyNames(); en.hasMoreElements() ; ) {
			String action = (String) en.nextElement();
			if( (permissionSearchTypes&ACTION_STRINGS) == ACTION_STRINGS  )
				listEntry.actionStrings[cnt] = action;
			// Actions not present in the action type map are kept as raw strings but set no bit in
			// the permission set.
			if( (permissionSearchTypes&ALL_ACTIONS) == ALL_ACTIONS && _actionTypeMap != null ) {
				Integer actionOrd = (Integer)_actionTypeMap.get(action);
				if( actionOrd != null)
					listEntry.permissionSet.set( actionOrd.intValue() );
			}
			// The counter advances for every action so actionStrings stays filled in property
			// enumeration order.
			cnt++;
		} 
		return listEntry;
	}

	public SecurityAuthorizationInterface getCondensed(SessionContextInterface sc)
		throws ServiceException, RemoteException, UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}

    /**
     * add a set of permission associated with this the given context
     * @param permissionType an copy-able (atomic date type) representation of this permission
     * @param permissionCollection the collection of permissions related to this permissionType
     * @exception UnsupportedOperationException if this implementation does not support the suggested permisionType
     * @return true if the collection was able to be assigned to this, else false
     */
    public boolean addPermissionCollection( SessionContextInterface sc,int permissionType, Object permissionCollection  ) throws ServiceException, UnsupportedOperationException    
		{ throw new UnsupportedOperationException(); }

    /**
     * Retrieve a sub-set of the permission stored within this based upon the permissionType given.
     * @param permissionType describes what type of set should be returned by this function
     * @exception UnsupportedOperationException if this implementation does not support the suggested permisionType
     * @return Returns the Object that is in the same type as described in permissionType if this implementaion supports that permissionType, else false
     */
    public java.lang.Object getPermissionCollection(int permissionType ) throws ServiceException, RemoteException, UnsupportedOperationException
		{ throw new UnsupportedOperationException(); }

    /**
     * Remove the a permission previously added by addPermision.
     * @see SecurityAuthorizationInterface#addPermision
     * @param permission a copy-able (atomic date type) representation of this permission
     * @return true if the permission was remove else false
     */
    public boolean removePermision( java.lang.Object permission ) throws ServiceException, UnsupportedOperationException
		{ throw new UnsupportedOperationException(); }

    /**
     * add a permission related to the object associated with this
     * @param permission a copy-able (atomic date type) representation of this permission, the format of this object will
     * be native to the underlying implementation. Mostly this will be object contrinaed within a SecurityAuthorizationList.
     * @return true if the permission was able to be added.
     */
    public boolean addPermision( java.lang.Object permission ) throws ServiceException, UnsupportedOperationException
		{ throw new UnsupportedOperationException(); }
    
    public void	reset() {}
    public void	setReadOnly() {}
    /**
     * Only replaces the stored context; any failure is reported as a ServiceException with a
     * localized message.
     */
    public void	setSessionContext(SessionContextInterface sc)  throws ServiceException, UnsupportedOperationException  {
    	    try {        	
		_sessionContext = sc;
	    } catch( Exception e ) {
		throw new ServiceException(RB.getString("SecurityAuthorization.error.badsessioncontext.txt"));
    }
	}
  
    /* Supported Object types for args in various methods */
    public int USERID_IMPLMENTATION_DEFINED = 0;
    public int USERID_FROM_SESSION_CONTEXT = 1;
    public int USERID_FROM_IDENTITY_INTERFACE = 2;
    public int USERID_FROM_STRING = 3;
    /**
     * add a set of identities associate whith this object
     * @param userId the user in question
     * @param userIdDataType describes what type of userId object this is
     * @param identities the UserGroupIdentityList that relates groups for this user
     * @throws ServiceException
     * @throws UnsupportedOperationException if this implementation does not support the suggested permisionType
     */
    public void addIdentityGroupsForUser( Object userId, int userIdDataType, List identities ) throws ServiceException, UnsupportedOperationException
		{ throw new UnsupportedOperationException(); }

    public java.util.List getIdentitiesForUser(int userIdDataType, Object userId ) throws ServiceException, UnsupportedOperationException
		{ throw new UnsupportedOperationException(); }
}
