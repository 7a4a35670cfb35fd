package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.metadata.remote.impl.IdentityGroupImpl;
import com.ralnoro.metadata.remote.impl.IdentityGroupImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *  OMRIdentityGroup is the concrete implementation for an identity group repository 
 *  entity. It can in turn be composed of other identities, such as persons and 
 *  nested groups or roles.
 */
public class OMRIdentityGroup extends Metadata implements IdentityGroupInterface {
	private static final long serialVersionUID = -7337930556034598855L;
	
	/**
	 * Set by refresh() and cleared by the next getMembers(), so only one member read per refresh
	 * goes to the server.
	 */
	private boolean refreshIdentities = false;
	
	// versioning information
	public static final UsageVersion OLDEST_VERSION = new UsageVersion(0,0);
	/**
	 * Written into new groups and used as the upper bound in setCompatibility.
	 */
	public static final UsageVersion CURRENT_VERSION = new UsageVersion(1,0);

	static Class omrIdentityGroupClass;

	/**
	 * Constructor
	 * 
	 * @throws RemoteException
	 */
	public OMRIdentityGroup() throws RemoteException {
		// The Class object is looked up once and cached in a static field. Every public
		// constructor passes it to the protected constructor of the same shape.
		this(omrIdentityGroupClass == null ? (omrIdentityGroupClass = classForName("com.ralnoro.services.information.metadata.OMRIdentityGroup")) : omrIdentityGroupClass);
	}

	/**
	 * Constructor
	 * 
	 * @param group
	 * @throws RemoteException
	 */
	public OMRIdentityGroup(IdentityGroup group) throws RemoteException {
		this(group, omrIdentityGroupClass == null ? (omrIdentityGroupClass = classForName("com.ralnoro.services.information.metadata.OMRIdentityGroup")) : omrIdentityGroupClass);

		// The compatibility range is set only after the wrapped object is attached, so its stored
		// usage version can be checked against 0.0 to 1.0.
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);	
	}

	/**
	 * Constructor
	 * 
	 * @param impl
	 * @throws RemoteException
	 */
	public OMRIdentityGroup(IdentityGroupImpl impl) throws RemoteException {
		this(impl, omrIdentityGroupClass == null ? (omrIdentityGroupClass = classForName("com.ralnoro.services.information.metadata.OMRIdentityGroup")) : omrIdentityGroupClass);

		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);		
	}

	/**
	 * Constructor
	 * 
	 * @param stub
	 * @throws RemoteException
	 */
	public OMRIdentityGroup(IdentityGroupImpl_Stub stub) throws RemoteException {
		this(stub, omrIdentityGroupClass == null ? (omrIdentityGroupClass = classForName("com.ralnoro.services.information.metadata.OMRIdentityGroup")) : omrIdentityGroupClass);
		
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/**
	 * Constructor
	 * 
	 * @param repos
	 * @param name
	 * @param parent
	 * @throws RemoteException
	 */
	public OMRIdentityGroup(RepositoryInterface repos, String name, FolderInterface parent) throws RemoteException {
		this(repos, name, parent, omrIdentityGroupClass == null ? (omrIdentityGroupClass = classForName("com.ralnoro.services.information.metadata.OMRIdentityGroup")) : omrIdentityGroupClass);
	}

	/**
	 * Constructor
	 * 
	 * @param theClass
	 * @throws RemoteException
	 */
	protected OMRIdentityGroup(Class theClass) throws RemoteException {
		super(theClass);
	}

	/**
	 * Constructor
	 * 
	 * @param group
	 * @param theClass
	 * @throws RemoteException
	 */
	protected OMRIdentityGroup(IdentityGroup group, Class theClass) throws RemoteException {
		super(group, theClass);
	}

	/**
	 * Constructor
	 * 
	 * @param impl
	 * @param theClass
	 * @throws RemoteException
	 */
	protected OMRIdentityGroup(IdentityGroupImpl impl, Class theClass) throws RemoteException {
		super(impl, theClass);
	}

	/**
	 * Constructor
	 * 
	 * @param stub
	 * @param theClass
	 * @throws RemoteException
	 */
	protected OMRIdentityGroup(IdentityGroupImpl_Stub stub, Class theClass) throws RemoteException {
		super(stub, theClass);
	}
	
	/**
	 * Constructor
	 * 
	 * @param repos
	 * @param name
	 * @param parent
	 * @param theClass
	 * @throws RemoteException
	 */
	protected OMRIdentityGroup(RepositoryInterface repos, String name, FolderInterface parent, Class theClass) throws RemoteException {
		super(theClass);
		// Both repos and name are required. With either one null, nothing is created and
		// IllegalArgumentException is thrown.
		if (repos != null && name != null) {
			try {
				// The cast means repos must be an OMIRepositoryInterface, or a ClassCastException
				// is thrown.
				OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repos;
				IdentityGroup idGroup = (IdentityGroup)omirepository.createMetadata(name, "IdentityGroup");
				idGroup.setPublicType("UserGroup");
				idGroup.setUsageVersion(CURRENT_VERSION.encode());
				
				// save the essentials
				_isCompatible = true;
				_isReadCompatible = true;
				_repositoryObject = idGroup;
				// These fields are set directly because the new object has no usage version to
				// check yet; setRepository runs only after they are set.
				_repositoryFlag = 2;
				
				// set the repository after the essential flags are set
				setRepository(repos);
				
				// A failure to add the group to parent is logged and swallowed, so the group still
				// exists with no folder.
				try {
					if( parent != null )	{
						parent.addItem(this);
					}
				} catch( ServiceException se )	{
					logThrowable(30000,
						RB.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.OMRPerson", se);
				}
			} catch(ServiceException t) {
				logMessage(30000,
					RB.getStringResource("Metadata.accessexcept.msg.txt"),
					"com.ralnoro.services.information.metadata.OMRPerson", t);
				throw new RemoteException(t.getMessage(), t);
			}		
		} else {
			throw new IllegalArgumentException();
		}		
	}

	/**
	 * Get the type of the identity group.
	 * 
	 * @return "UserGroup"
	 * @exception RemoteException if something goes wrong
	 */
	public String getType() throws RemoteException {
		return "UserGroup";
	}

	/**
	 * Get all identity groups that are a part of the group ('Nested' identity groups).
	 * 
	 * @return List of IdentityGroupInterface objects in this group 
	 * @exception ServiceException if something goes wrong
	 */
	public List getIdentityGroups() throws ServiceException, RemoteException {
		// Read methods need _isReadCompatible, and write methods need the stricter _isCompatible.
		if (!_isReadCompatible) {
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);
		IdentityGroup group = (IdentityGroup)_repositoryObject;
		try {
			AssociationList groupList = group.getIdentityGroups();
			// Each association entry is converted through the repository factory, so the list
			// holds wrapper objects and not raw metadata.
			ArrayList list = new ArrayList(groupList.size());
			if (groupList != null) {
				Iterator e = groupList.iterator();
				while (e.hasNext()) {
					MetadataInterface mi = _repository.factoryProcess(e.next());
					list.add(mi);
				}
			} 
			return list;
		} catch (MdException ex) {
			throw new ServiceException(ex, ex.getMessage());
		}
	}

	/**
	 * Get all members of this group. Returns directly assigned identities, which are either PersonInterface 
	 * objects or GroupInterface objects.
	 * 
	 * @return List of MetadataInterface objects directly assigned to this group
	 * @exception ServiceException if something goes wrong
	 */
	public List getMembers() throws ServiceException, RemoteException {
		if (!_isReadCompatible) {
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);
		List results = null;
		IdentityGroup idGroup = (IdentityGroup)_repositoryObject;
		try {
			List members = null;
			// A pending refresh() makes this one call re-read the member list from the server; the
			// flag is then cleared, so later calls use the cached list again.
			if(refreshIdentities) {
				members = idGroup.getMemberIdentities(true);
				refreshIdentities = false;				
			} else {
				members = idGroup.getMemberIdentities();				
			}
			results = new ArrayList(members.size());
			Iterator it = members.iterator();
			while (it.hasNext()) {
				MetadataInterface mi = _repository.factoryProcess(it.next());
				results.add(mi);
			}
		} catch (MdException ex) {
			throw new ServiceException(ex, ex.getMessage());
		}
				
		return results;
	}

	/**
	 * Add an identity to the group
	 * 
	 * @param identity the identity to add to the group 
	 * @exception VersionIncompatibleException 
	 * @exception ServiceException if something goes wrong
	 */
	public void addIdentity(IdentityInterface identity)	throws ServiceException, RemoteException {
		if (!_isCompatible) { 
			throw new VersionIncompatibleException(getClass().getName(),CURRENT_VERSION, getUsageVersion());
		}

	    checkPulse(true);
	    IdentityGroup idGroup = (IdentityGroup)_repositoryObject;
		try {
			String idFQID = identity.getReposId();
			AssociationList members = idGroup.getMemberIdentities();
			Root root;
			Iterator it = members.iterator();
			while (it.hasNext()) {
				root = (Root)it.next();
				// Members are matched on FQID, so adding an identity that is already a member does
				// nothing.
				if (root.getFQID().equals(idFQID)) return;
			}
			members.add(identity.getRepositoryEntity());
		} catch (MdException ex) {
			throw new ServiceException(ex, ex.getMessage());
		}
	}

	/**
	* Remove an identity from the group.
	*
	*@param identity the identity to remove from the group
	*@exception ServiceException if something goes wrong
	*/
	public void removeIdentity(IdentityInterface identity) throws ServiceException, RemoteException {
		if (!_isCompatible) { 
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());		
		}
		checkPulse(true);
		IdentityGroup idGroup = (IdentityGroup)_repositoryObject;
		try {
			AssociationList members = idGroup.getMemberIdentities();
			// Removal uses the identity's repository entity, so an identity that is not a member
			// leaves the list unchanged.
			members.remove(identity.getRepositoryEntity());
		} catch (MdException ex) {
			throw new ServiceException(ex, ex.getMessage());
		}
	}

	/**
	 * Set members of this group. Sets only directly assigned identities, which are either PersonInterface 
	 * objects or GroupInterface objects.
	 *
	 * @param members List of IdentityInterface objects to assign to this group
	 * @exception ServiceException if something goes wrong
	 */
	public void setMembers(List members) throws ServiceException, RemoteException {
		if (!_isCompatible) { 
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());		
		}
		checkPulse(true);
		IdentityGroup idGroup = (IdentityGroup)_repositoryObject;
		try {
			AssociationList memberList = idGroup.getMemberIdentities();
			// The whole member list is replaced: it is cleared first, then filled in list order.
			// An empty list leaves the group with no members.
			memberList.clear();
			Iterator memIt = members.iterator();
			while (memIt.hasNext()) {
				IdentityInterface member = (IdentityInterface)memIt.next();
				memberList.add(member.getRepositoryEntity());
			}
		} catch (MdException ex) {
			throw new ServiceException(ex, ex.getMessage());
		}
	}
	
    /**
     * Get all the logins (user id's) for this group
     * 
     * @return List of LoginInterface objects in this group 
     * @exception ServiceException if something goes wrong
     */
    public List getLogins() throws ServiceException, RemoteException {
        
        if (!_isReadCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), 
                    			                   CURRENT_VERSION, getUsageVersion());
        }
        
        // check the pulse
        checkPulse(true);
        
        List results = null;
        IdentityGroup group = (IdentityGroup) _repositoryObject;
        try {
            AssociationList logins = group.getLogins();
            results = new ArrayList(logins.size());
            Iterator it = logins.iterator();
            while(it.hasNext()) {
                MetadataInterface mi =
                    _repository.factoryProcess(it.next());
                results.add(mi);
            }
        } catch (MdException ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
        
        return results;
    }
    
    /**
     * Associate a login (user id) with the group
     * 
     * @param login the login to add
     *
     * @exception VersionIncompatibleException if this Object is not 
     * compatible with the version of this group
     * @exception ServiceException if something goes wrong
     */
    public void addLogin(LoginInterface login) 
        throws ServiceException, RemoteException {
        
        // The version is checked here, but this method does not call checkPulse before it changes
        // the login association.
        if (!_isCompatible) { 
            throw new VersionIncompatibleException(getClass().getName(),  
                    	CURRENT_VERSION, getUsageVersion());
		}
        
        IdentityGroup group = (IdentityGroup) _repositoryObject;
        try {
            List logins = group.getLogins();
            Login clogin = (Login)login.getRepositoryEntity();
            logins.add(clogin);
        } catch (MdException ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
    }

    /**
     * Remove a login (user id) from the group
     * 
     * @param login the login to remove
     * @exception VersionIncompatibleException if this Object is not 
     * compatible with the version of this group
     * @exception ServiceException if something goes wrong
     */
    public void removeLogin(LoginInterface login) 
        throws ServiceException, RemoteException {
        
        if (!_isCompatible) { 
            throw new VersionIncompatibleException(getClass().getName(),  
                    		CURRENT_VERSION, getUsageVersion());
        }

        IdentityGroup group = (IdentityGroup) _repositoryObject;
        try {
            List logins = group.getLogins();
            Login clogin = (Login)login.getRepositoryEntity();
            logins.remove(clogin);
        } catch (MdException ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
    }

    /**
     * Get all the user ids (logins) for this group
     * 
     * @return List of Strings representing the user ids associated with 
     * this group
     * @exception ServiceException if something goes wrong
     */
    public List getUserIds() throws ServiceException, RemoteException {
        
        if (!_isReadCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), 
                    				CURRENT_VERSION, getUsageVersion());
		}

        checkPulse(true);
        List results = null;
        IdentityGroup group = (IdentityGroup) _repositoryObject;
        try {
            AssociationList logins = group.getLogins();
            results = new ArrayList(logins.size());
            Iterator it = logins.iterator();
            while(it.hasNext()) {
                Login login = (Login)it.next();
                // Holds the login user ID strings, not wrappers, unlike getLogins.
                results.add(login.getUserID());
            }
        } catch (MdException ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
        return results;
    }
	
	
	/**
	 * Return the logins associated with each direct member of this group.
	 * 
	 * @return List of Strings representing the user ids of the logins of 
	 * all direct members of this group. 
	 * @exception RemoteException 
	 * @exception ServiceException 
	 */
	public List getAssociatedOMRLogins() throws RemoteException, ServiceException {
		
		if (!_isReadCompatible) {
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		}
		checkPulse(true);
		List logins = new ArrayList();
		IdentityGroup Role = (IdentityGroup)_repositoryObject;

		// get the members				
		Iterator membersI;
		try {
			membersI = Role.getMemberIdentities().iterator();
		} catch (MdException e) {
			logMessage (40000, "", "", e);
			throw new ServiceException(e, RB.getStringResource("OMRGroup.cantgetmembers.ex.txt"));
		}
		
		
		// get the logins associated with each member
		while (membersI.hasNext()) {
			Identity individual = (Identity) membersI.next();
			try {
				Iterator loginsI = individual.getLogins().iterator();
				while (loginsI.hasNext()) {
					Login login = (Login) loginsI.next();
					logins.add(login.getUserID());
				}
			} catch (MdException e) {
				logMessage (40000, "", "", e);
			}
		}
	    
		
		return logins;
	}	
	
	
	
	/**
	 * Tests if one of the user's identities matches a login of a direct 
	 * member of this group.
	 * 
	 * @return true if the user is in this group
	 * @exception RemoteException 
	 * @exception ServiceException 
	 */
	public boolean isMember(UserContextInterface user) throws RemoteException, ServiceException {
		if (!_isReadCompatible) {
			throw new VersionIncompatibleException(getClass().getName(), 
				                                   CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);
		// Only logins of direct members are compared, so users who belong only through a nested
		// group do not match.
		List allLogins = getAssociatedOMRLogins();
		Iterator userIdentities = user.getIdentities().iterator();
		while (userIdentities.hasNext()) {
			UserIdentityInterface uii = (UserIdentityInterface) userIdentities.next();
			// Each principal is taken as a String and compared for exact equality with the user
			// IDs of the logins.
			String login = (String) uii.getPrincipal();
			if (allLogins.contains(login)) return true;
		}
		return false;
	}

	
	
	/**
	 * Tests if an identity with the given name is among the property sets 
	 * of this group.
	 * 
	 * @return true if a matching name is found
	 * @exception RemoteException 
	 * @exception ServiceException 
	 */
	public boolean isMember(String name) throws RemoteException, ServiceException {
		if (!_isReadCompatible) {
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		}
		checkPulse(true);
		IdentityGroup Role = (IdentityGroup)_repositoryObject;

		
		// get the PropertySetDef
		AssociationList members;
		try {
			// Matching is done against the group's property sets, each cast to Identity, and not
			// against its members.
			members = Role.getPropertySets();
		} catch (MdException e) {
			logMessage (40000, "", "", e);
			throw new ServiceException(e, RB.getStringResource("OMRGroup.cantgetpropsets.ex.txt"));
		}
		
		for (int i=0; i<members.size(); i++) {
			Identity person = (Identity) members.get(i);
			// Name comparison is case-sensitive and exact.
			if (person.getName().equals(name)) return true;
		}

		return false;
	}	

	/**
	 * return all users associated with this role and on down through all member roles.
	 * 
	 * @return List of Strings representing all user names associated with this this Role.
	 * @exception RemoteException 
	 * @exception ServiceException 
	 */
	public List getUsers() throws RemoteException, ServiceException {

		if (!_isReadCompatible) {
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		}
	
		checkPulse(true);
		List userList = new ArrayList();
		IdentityGroup role = (IdentityGroup)_repositoryObject;
		try {
			// Passing true re-reads members from the server. Only Person entries are collected at
			// this level; nested roles are handled below.
			Iterator members = role.getMemberIdentities(true).iterator();
			while (members.hasNext()) {
				Identity member = (Identity)members.next();
				if (member instanceof Person)
					userList.add(member.getName());
			}
			List roles = getNestedRoles();
			Iterator it = roles.iterator();
			while(it.hasNext()) {
				RoleInterface ri = (RoleInterface)it.next();
				// Each nested role adds its own users, so a person reachable by more than one path
				// appears more than once.
				userList.addAll(ri.getUsers());
			}
		}
		catch(ServiceException svcEx) {
			logThrowable(30000,
					RB.getStringResource("Metadata.accessexcept.msg.txt"),
					getClass().getName(), svcEx);

			throw svcEx;
		}
		catch (MdException e) {
			logThrowable(30000,
				RB.getStringResource("Metadata.accessexcept.msg.txt"),
				getClass().getName(), e);
				
			throw new ServiceException(e, e.getMessage());
		}
		
		return userList;
	}

	/**
	 * get all the Roles which are 'nested' in this Role
	 * 
	 * @return List of IdentityGroupInterface Objects associated with this role
	 */
	private List getNestedRoles() throws ServiceException, RemoteException {
		checkPulse(true);
		List roleList = new ArrayList();
		IdentityGroup role = (IdentityGroup)_repositoryObject;
		try {
			Iterator members = role.getMemberIdentities().iterator();
			while (members.hasNext()) {             
				Identity member = (Identity)members.next();
				// Only members that are IdentityGroups with a group type of "Role" count. Plain
				// groups are skipped, and so are their members.
				if (member instanceof com.ralnoro.metadata.remote.IdentityGroup) {
					IdentityGroup group = (IdentityGroup)member;
            
					// is this IG a Role?
					if (group.getGroupType().equals("Role")) {
						IdentityGroupInterface ri = (IdentityGroupInterface) _repository.factoryProcess(member);
						// When the factory gives back no wrapper, the raw group is wrapped
						// directly so it can still be walked.
						if (ri == null)
							ri = new OMRIdentityGroup((IdentityGroup)member);
						ri.setRepository(_repository);
						roleList.add(ri);
					}
				}
			}
		} catch (MdException e) {
			throw new ServiceException(e, e.getMessage());
		}
		return roleList;
	}


	/**
	 * Refresh the group, its logins, identity groups and access control 
	 * entries from the server.
	 */
	public void refresh() throws ServiceException, RemoteException {

		IdentityGroup role = (IdentityGroup)_repositoryObject;
		try {
			
			MdObjectStore store = (MdObjectStore)role.getObjectStore();
			if((store == null) || (store.isDisposed())) {
				// When the object store is missing or disposed, a browse fetch is issued through
				// the repository instead of the refresh.
				_repository.browseFetch("AccessControlEntry+omi://host:port", null);
			} else {
				// The group's own attributes are re-read first, then each association below is
				// re-read by passing true.
				store.refreshObjectFromServer(role, false, false);
			}
			role.getLogins(true);
			role.getIdentityGroups(true);
			role.getAccessControlEntries(true);
			// Member identities are not re-read here; getMembers() re-reads them on its next call.
			refreshIdentities = true;
		}
		catch (MdException e) {
			throw new ServiceException(e, e.getMessage());
		}
	}

	/**
	 * Get the group's display name.
	 * 
	 * @return the group's display name as a String value
	 */
	public String getDisplayName() throws ServiceException, RemoteException	{
		if (!_isReadCompatible) {
			throw new VersionIncompatibleException(getClass().getName(), 
			                                       CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);

		IdentityGroup role = (IdentityGroup)_repositoryObject;
		return role.getDisplayName();
	}

	/**
	 * Set the group's display name.
	 * 
	 * @param displayName the new display name
	 */
	public void setDisplayName(String displayName) throws ServiceException, RemoteException {
		if (!_isCompatible) {
			throw new VersionIncompatibleException(getClass().getName(), 
			                                       CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);

		IdentityGroup role = (IdentityGroup)_repositoryObject;
		role.setDisplayName(displayName);
	}

	/**
	 * Misspelled alias of getEffectiveDisplayName.
	 */
	public String getEffectiveDispayName() throws ServiceException, RemoteException	{
		// Kept under its misspelled name so existing callers still work; it returns exactly what
		// getEffectiveDisplayName returns.
		return getEffectiveDisplayName();
	}

	/**
	 * Get the display name if it exists, otherwise return the name.
	 * 
	 * @return String containing either the name or the display name, if it exist
	 */
	public String getEffectiveDisplayName() throws ServiceException, RemoteException	{
		if (!_isReadCompatible) {
			throw new VersionIncompatibleException(getClass().getName(), 
		                                           CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);
		IdentityGroup role = (IdentityGroup)_repositoryObject;
		String effectiveName = role.getDisplayName();
		// A display name that is blank or only whitespace counts as missing, and the plain name is
		// returned instead.
		if (effectiveName == null || effectiveName.trim().length() == 0) {
			effectiveName = role.getName(); 
		}

		return effectiveName;
	}	

	/**
	 * Get the group's home folder.
	 * 
	 * @return FolderInterface object representing the group's home folder
	 */
	public FolderInterface getHomeFolder() throws ServiceException, RemoteException	{
		if (!_isReadCompatible) {
			throw new VersionIncompatibleException(getClass().getName(), 
		                                           CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);

		FolderInterface result = null;
		IdentityGroup role = (IdentityGroup)_repositoryObject;
		try {
			Tree tree = role.getAssociatedHomeFolder();
			// A group with no home folder gives null, not an exception.
			if (tree != null)
				result = (FolderInterface) _repository.factoryProcess(tree);

		} catch (MdException ex) {
			throw new ServiceException(ex, ex.getMessage());
		}
		return result;
	}

	public String getIdentityType()	throws ServiceException, RemoteException {
		// This returns the metadata type of the wrapped object, which can differ from the fixed
		// "UserGroup" that getType returns.
		return ((Root)_repositoryObject).getCMetadataType();
	}

    static Class classForName(String className) {
    	try {
    		return Class.forName(className);
    	} catch (ClassNotFoundException e) {
    		// A missing class is turned into an unchecked error, keeping the original exception as
    		// its cause, so that constructors need not declare it.
    		throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
    	}
	}	
}
