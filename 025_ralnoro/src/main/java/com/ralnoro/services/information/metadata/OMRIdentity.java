package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.impl.IdentityImpl;
import com.ralnoro.metadata.remote.impl.IdentityImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** This is an abstract class designed to represent an identity in the metadata repository. 
  * This class serves as root for representing both individuals and identity-groups.
  */
@SASScope()
public abstract class OMRIdentity extends Metadata implements IdentityInterface {
	/** UID for Serializable */
	static private final long serialVersionUID = 1781327562267029324L;

	/**
	 * Not read or written anywhere in this class.
	 */
	private boolean refreshIdentities = false;

	/** Oldest version supported. */
	public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);

	/** The current version. */
	public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);
	
	/**
	 * Creates a reference to a <a href=OMRIdentity.html>OMRIdentity</a> instance whose
	 * type is "Identity".  It might, but probably will not, match
	 * an Identity that is already in the repository.  The new reference
	 * will contain all the attribute information of a standard, default role.
	 * If you intend to use {@link MetadataInterface#getByUri(java.lang.String)},
	 * you <b>must</b> use this as a hint to the method to instantiate an object 
	 * of the correct class.
	 * 
	 * @throws RemoteException
	 *             RMI call failed.
	 */
	public OMRIdentity() throws RemoteException {
	    this(OMRIdentity.class);
	} // OMRIdentity

	/**
	 * Build from external info; no network penalty. This is for local use
	 * only.
	 * @param identity
	 *            Metadata object.
	 * @throws RemoteException
	 *             Java RMI problem.
	 */
	public OMRIdentity(Identity identity) throws RemoteException {
		// Only public constructors set compatibility; the protected ones leave that to the
		// subclass.
		this(identity, OMRIdentity.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	} // OMRIdentity

	/**
	 * Build from implementation; no additional network penalty. This is for local use
	 * only.
	 * 
	 * @param identityImpl
	 *            Metadata implementation object.
	 * @throws RemoteException
	 *             Java RMI problem.
	 */
	public OMRIdentity(IdentityImpl identityImpl) throws RemoteException {
		this(identityImpl, OMRIdentity.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	} // OMRIdentity

	/**
	 * Build from implementation; no network penalty. This is for local use
	 * only.
	 * 
	 * @param identityImplStub
	 *            Implementation stub of the identity.
	 * @throws RemoteException
	 *             Java RMI problem.
	 */
	public OMRIdentity(IdentityImpl_Stub identityImplStub) throws
		RemoteException {
		this(identityImplStub, OMRIdentity.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	} // OMRIdentity

	/**
	 * Creates a reference to a <a href=OMRIdentity.html>OMRIdentity</a> instance whose
	 * type is "Identity" of the specified type.  It might, but probably will not, match
	 * an Identity that is already in the repository.  The new reference
	 * will contain all the attribute information of a standard, default Identity
	 * of the specified type.
	 * If you intend to use {@link MetadataInterface#getByUri(java.lang.String)},
	 * you <b>must</b> use this as a hint to the method to instantiate an object 
	 * of the correct class.
	 * 
	 * @param theClass	the class of what ever is extending this.  	 
	 * @throws RemoteException
	 *             RMI call failed.
	 */
	protected OMRIdentity(Class theClass) throws RemoteException {
	    // Subclasses pass their own class so the base creates an object of the right concrete
	    // type.
	    super (theClass); 
	}	

	/**
	 * Build from external info; no network penalty. This is not intended to be
	 * public, and only the <code>Metadata</code> constructors in this package
	 * should be calling this.
	 * @param identity
	 *            Metadata object.
	 * @param theClass  the class or whatever is extending this. 
	 * @throws RemoteException
	 *             Java RMI problem.
	 */
	protected OMRIdentity(Identity identity, Class theClass) throws RemoteException {
	    super(identity, theClass);   
	} // OMRIdentity

	/**
	 * Build from implementation; no additional network penalty. This is not intended
	 * to be public, and should only be used by the
	 * <a href="Metadata.html">Metadata</a> constructors in this package.
	 * @param identityImpl
	 *            Metadata implementation object.
	 * @param theClass  the class or whatever is extending this. 
	 * @throws RemoteException
	 *             Java RMI problem.
	 */
	protected OMRIdentity(IdentityImpl identityImpl, Class theClass) throws RemoteException {
	    super(identityImpl, theClass);      
	}// OMRIdentity

	/**
	 * Build from implementation; no network penalty. This is not intended to be
	 * public, and only the <code>Metadata</code> constructors in this package
	 * should be calling this.
	 *    
	 * @param identityImplStub
	 *            Metadata implementation stub.
	 * @param theClass  the class or whatever is extending this. 
	 * @throws RemoteException
	 *             Java RMI problem.
	 */
	protected OMRIdentity(IdentityImpl_Stub identityImplStub, Class theClass) throws RemoteException {
	    super(identityImplStub, theClass);   
	} // OMRIdentity 
	
	

	// IdentityInterface Impl
	@Override
	public String getDisplayName() throws ServiceException, RemoteException {
		// VERSION CHECK
		if (!this._isReadCompatible)
		    throw new VersionIncompatibleException(
			    this.getClass().getName(), 
			    CURRENT_VERSION, 
			    this.getUsageVersion());
		    
		checkPulse(true);
		Identity role = (Identity) this._repositoryObject;
		return role.getDisplayName();
	} // getDisplayName
	
	/**
	 * Sets the display name of this identity.
	 * @param displayName the new Display Name.
	 * @throws ServiceException
	 *            A metadata repository error occurred.
	 * @throws RemoteException
	 *            A remote call failed.
	 */
	@Override
	public void setDisplayName(String displayName) throws
		ServiceException,
		RemoteException {

		// VERSION CHECK
		if (!this._isCompatible)
		    throw new VersionIncompatibleException(
			    this.getClass().getName(), 
			    CURRENT_VERSION, 
			    this.getUsageVersion());
		    
		checkPulse(true); 
		Identity role = (Identity) this._repositoryObject;
		role.setDisplayName(displayName);
	} // setDisplayName

	/**
	 * Gets the effective display name for this identity.
	 * This returns the display name if it exists and is not null or space.
	 * Otherwise it returns the name attribute of the Identity object.
	 * Note - Use getEffectiveDisplayName instead.
	 * @return The effective display name (or identity name).
	 * @throws ServiceException
	 *            A metadata repository error occurred.
	 * @throws RemoteException
	 *            A remote call failed.
	 */
	@Override
	public String getEffectiveDispayName()  throws
		ServiceException,
		RemoteException {
		return getEffectiveDisplayName();
	} // getEffectiveDispayName

	/**
	 * Gets the effective display name for this identity.
	 * This returns the display name if it exists and is not null or space.
	 * Otherwise it returns the name attribute of the Identity object.
	 * @return The effective display name (or identity name).
	 * @throws ServiceException
	 *            A metadata repository error occurred.
	 * @throws RemoteException
	 *            A remote call failed.
	 */
	@Override
	public String getEffectiveDisplayName() throws
		ServiceException,
		RemoteException {
		// VERSION CHECK
		if (!this._isReadCompatible)
		    throw new VersionIncompatibleException(
			    this.getClass().getName(), 
			    CURRENT_VERSION, 
			    this.getUsageVersion());
		    
		checkPulse(true); 
		Identity role = (Identity) this._repositoryObject;
		String effectiveName = role.getDisplayName();
		// A display name that is null, empty or only spaces falls back to the identity's name.
		if (effectiveName == null || effectiveName.trim().length() == 0)
			effectiveName = role.getName();
		
		return effectiveName;
	}
	
	/** Gets the identity type 
	 * @return The metadata type of the identity.
	 * @throws ServiceException A repository error occurred.
	 * @throws RemoteException The call failed. */
	    @Override
	    public String getIdentityType() throws ServiceException, RemoteException {
	    	// No version or liveness check here, unlike the other getters.
	    	return ((Root) this._repositoryObject).getCMetadataType();
	    }
	
	
	/**
	 * Gets a <a href=LoginInterface.html>List</a> of the key login information
	 * for Metadata checked out automatically from the repository.
	 * @return A List of <a href=MetadataInterface.html>LoginInterface </a>
	 *         instances.
	 * @throws ServiceException
	 *             A metadata repository error occurred.
	 * @throws RemoteException
	 *             A remote call failed.
	 * @throws VersionIncompatibleException
	 *             The version of this instance is incompatible.
	 * @see com.ralnoro.services.information.metadata.LoginInterface
	 */
	@Override
	public List getLogins() throws ServiceException, RemoteException {
	    // VERSION CHECK
	    if (!this._isReadCompatible)
		throw new VersionIncompatibleException(
			this.getClass().getName(), 
			CURRENT_VERSION, 
			this.getUsageVersion());
		
	    checkPulse(true);
	    List results = null;
	    Identity identity = ( Identity )this._repositoryObject;
	    try			
            {
		AssociationList logins = identity.getLogins(true);
		results = new ArrayList(logins.size()) ;
		Iterator it = logins.iterator();
		Object o;
		while (it.hasNext())
	        {
		    o = it.next();
		    // Each login is wrapped by the repository factory, so callers get interface objects
		    // rather than raw metadata.
		    MetadataInterface mi = _repository.factoryProcess(o);  
		    results.add(mi);
                }
		return results ;
            } 
	    catch (MdException ex)
            {
		throw new ServiceException (ex, ex.getMessage());
            }
	} // getLogins
	
    /**
     * Adds a <a href=LoginInterface.html>LoginInterface </a> to this identity's list of
     * LoginInterface.
     * @param login A login that is associated with this identity
     * @throws ServiceException
     *             A metadata repository error occurred.
     * @throws RemoteException
     *             A remote call failed.
     * @throws VersionIncompatibleException
     *             The version of this instance is incompatible.
     * @see com.ralnoro.services.information.metadata.LoginInterface
     */
    @Override
    public void addLogin(LoginInterface login)
        throws ServiceException, RemoteException
    {
	// VERSION CHECK
	if (!this._isCompatible) {
	    throw new VersionIncompatibleException(this.getClass().getName(),
		    CURRENT_VERSION, this.getUsageVersion());
	} // if
	
	// Neither login method calls checkPulse, unlike the getters.
	Identity identity = (Identity)this._repositoryObject;
	try {
	    List logins = identity.getLogins();
	    Login clogin = (Login)login.getRepositoryEntity(); 
	    // Adding to the association list is what links the login; no duplicate check is made here.
	    logins.add(clogin) ;
	} catch (MdException ex) {
	    throw new ServiceException (ex, ex.getMessage());
	}
    } // addLogin

    /**
     * Removes a <a href=LoginInterface.html>LoginInterface </a> from this identity's list of
     * LoginInterface. If no matching LoginInterface exists, nothing is done.
     * @param login A login that is associated with this identity. 
     * @throws ServiceException
     *             A metadata repository error occurred.
     * @throws RemoteException
     *             A remote call failed.
     * @throws VersionIncompatibleException
     *             The version of this instance is incompatible.
     * @see com.ralnoro.services.information.metadata.LoginInterface
     */
    @Override
    public void removeLogin(LoginInterface login)
        throws ServiceException, RemoteException
    {
    	// VERSION CHECK
    	if (!this._isCompatible) {
    	    throw new VersionIncompatibleException(this.getClass().getName(),
    		    CURRENT_VERSION, this.getUsageVersion());
    	} // if

    	Identity identity = (Identity)this._repositoryObject;
    	try {
    	    List logins = identity.getLogins();
		    Login clogin = (Login)login.getRepositoryEntity(); 
		    // Removing a login that is not in the list does nothing.
		    logins.remove(clogin) ;
    	} catch (MdException ex) {
    	    throw new ServiceException (ex, ex.getMessage());
    	}
    } // removeLogin
	
	/**
	 * Gets a <a href=java.util.List>List</a> of text strings that are
	 * LoginInterfaces associated with this identity.
	 * @return A List of Strings which represents the identity's login.
	 * @throws ServiceException
	 *             A Metadata repository error occurred
	 * @throws RemoteException
	 *             A remote call failed
	 */
	@Override
	public List getUserIds () throws ServiceException, RemoteException {
	    // VERSION CHECK
	    if (!this._isReadCompatible)
		throw new VersionIncompatibleException(
			this.getClass().getName(), 
			CURRENT_VERSION, 
			this.getUsageVersion());

	    checkPulse(true);
	    List results = null;
	    Identity identity = ( Identity )this._repositoryObject;
	    try			
            {
		// Unlike getLogins, this asks for the list without the extra argument.
		AssociationList logins = identity.getLogins();
		results = new ArrayList( logins.size()) ;
		Iterator it = logins.iterator();
		Login login;
		while (it.hasNext())
	        {
		    login = (Login) it.next();
		    results.add(login.getUserID()) ;
                }
		return results ;
            } 
	    catch (MdException ex)
            {
		throw new ServiceException (ex, ex.getMessage());
            }
	} // getUserIds
	
	@Override
	public List getIdentityGroups() throws ServiceException, RemoteException {
		// VERSION CHECK
		if (!this._isReadCompatible)
		    throw new VersionIncompatibleException(
			    this.getClass().getName(), 
			    CURRENT_VERSION, 
			    this.getUsageVersion());
		    
		checkPulse(true); 
		Identity identity = (Identity) this._repositoryObject;
		try {
		    // groupList.size() is called before the null check that follows, so a null list fails
		    // there and not at that check.
		    AssociationList groupList = identity.getIdentityGroups();
		    ArrayList list = new ArrayList(groupList.size());
			if (groupList != null) {
			    Iterator groupIterator = groupList.iterator();
			    while (groupIterator.hasNext()) {
				MetadataInterface mi = 
				    _repository.factoryProcess(groupIterator.next()); 
				list.add(mi);
			    } // while
			}
			return list;
		} catch (MdException ex) {
		    throw new ServiceException (ex, ex.getMessage());
		}
	}

	@Override
	public List<IdentityMembershipInterface> getIdentityMembershipLevels() throws ServiceException, RemoteException {
		try {
			Identity jomaIdentity = (Identity) getRepositoryEntity();

			// The two built-in groups are looked up up front because they are appended after the
			// computed memberships.
			IdentityGroupInterface SASUSERS = this.getRepository().getServer().getExplicitIdentityGroup("SASUSERS");
			IdentityGroupInterface PUBLIC = this.getRepository().getServer().getExplicitIdentityGroup("PUBLIC");

			MdStore       store = jomaIdentity.getObjectStore();
			MdFactory     fact  = store.getFactory();
			MdOMIUtil     util  = fact.getOMIUtil();
			String        type = jomaIdentity.getCMetadataType();
			String        template = "<Templates><" + type + ">" + "<IdentityGroups/>" + "</" + type + "></Templates>";
			// The option bits are summed, which works because none of the three values share a
			// bit.
			int           options = 0x00080000 + 0x00000100 + 0x0000000C;
			/* do the OMI call to pre-populate the cache with all of the omdefined associations              */
			/* we are going to walk from this identity. This will significantly improve performance          */
			util.getMetadataAllDepths(store, type, jomaIdentity.getId(), null, null, template, options);

			Map<String, IdentityMembershipInterface> memberships = new HashMap<String, IdentityMembershipInterface>();
			// Direct groups are level 1, their parent groups level 2, and so on.
			buildMemberships (memberships, jomaIdentity, 1);
			List<IdentityMembershipInterface> memberShiplist = new ArrayList<IdentityMembershipInterface>(memberships.size());
			int highestLevel = 0;
			if (memberships.size() > 0) {
				memberShiplist.addAll(memberships.values());
				// Sorting relies on the membership's natural order; the last element's level is
				// then treated as the deepest.
				Collections.sort(memberShiplist);
				IdentityMembershipInterface lastIdGrp = memberShiplist.get(memberShiplist.size() - 1);
				highestLevel = lastIdGrp.getMemberShipLevel();
			}

			String THISobjId = ((Identity)this.getRepositoryEntity()).getId();
			String SASUSERSobjId = ((Identity)SASUSERS.getRepositoryEntity()).getId();
			String  PUBLICobjId = ((Identity)PUBLIC.getRepositoryEntity()).getId();
	
		    	// PUBLIC gets no extra entries. SASUSERS gets only PUBLIC. Every other identity
		    	// gets SASUSERS then PUBLIC. For example, with a deepest level of 3, SASUSERS
		    	// becomes 4 and PUBLIC 5.
		    	if (!THISobjId.equals(PUBLICobjId)) {   //if it is public, do nothing
			    int explIncrement = 1;
		    	    if (!THISobjId.equals(SASUSERSobjId)) { //add SASUSERS
				memberShiplist.add(new IdentityMembership(SASUSERS, highestLevel+explIncrement));
				explIncrement++;
			    }
		    	    memberShiplist.add(new IdentityMembership(PUBLIC, highestLevel+explIncrement)); //add PUBLIC
		    	}
			return memberShiplist;
		}catch (Exception ex){
			// Every failure, including a missing built-in group, is returned as a
			// ServiceException.
			throw new ServiceException (ex, ex.getMessage());
		}
	}

	/**
	 * Walks up the group tree one level at a time, recording each group once by object id.
	 */
	private void buildMemberships(Map<String, IdentityMembershipInterface> memberships, Identity memberAtLevel, int level) throws Exception {
		try {
			List<IdentityMembershipInterface> memberShipList = new ArrayList<IdentityMembershipInterface>();
			List<IdentityGroup> identityGroups = memberAtLevel.getIdentityGroups();
			if (identityGroups.size() == 0) {
				return;
			}
			Iterator identityGroupIt = identityGroups.iterator();
			while(identityGroupIt.hasNext()) {
				IdentityGroup identityGroup = (IdentityGroup) identityGroupIt.next();
				String identityGroupObjId = identityGroup.getId();
				// A group already seen at the same or a shorter level is not walked again,
				// which also stops loops in cyclic group membership.
				if (memberships.containsKey(identityGroupObjId)){
					if (level >= memberships.get(identityGroupObjId).getMemberShipLevel()){
						continue;
					}
				}
				IdentityGroupInterface smartObjIdentityGroup = (IdentityGroupInterface) getRepository().factoryProcess(identityGroup); 
				IdentityMembership identityMembership = new IdentityMembership(smartObjIdentityGroup, level);
				memberships.put(identityGroupObjId, identityMembership);
				memberShipList.add(identityMembership);
			}

			// Recursion happens only after the whole level is recorded, so each group found at
			// this level is marked before deeper levels are searched.
			for (IdentityMembershipInterface membership : memberShipList){
				Identity identity = (Identity)membership.getIdentity().getRepositoryEntity();
				buildMemberships(memberships, identity, level+1);
			}
		} catch (Throwable e){
			throw e;
		} 
	}

}// OMRIdentity
