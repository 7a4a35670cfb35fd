/*
 * Wraps one repository object and reads and changes the access authorizations on it through a
 * server security-admin interface, inside a transaction context that is begun on first use and
 * ended by commit or discard. Each public read or write first calls getTransactionContext, which
 * marks the local caches stale when it begins a context. Reads then fill, in turn, an identity map
 * keyed by name and type, an authorization map keyed by identity id, and the template lists, and
 * reuse them until a write or a new context marks them stale. The explained queries add
 * group-membership levels and a tree of parent objects. They resolve inherited permissions through
 * further instances of this class, made for parent objects and for the repository default
 * template, which are kept in a map and disposed when a new context begins or this instance is
 * disposed.
 */
package com.ralnoro.metadata.remote;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfAnyHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.ISecurityAdmin;
import com.ralnoro.meta.SASOMI.ISecurity_1_1;

import java.io.Serializable;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.omg.CORBA.StringHolder;

/**
 * The instance is Serializable. In a remote factory environment it is exported for RMI when built
 * and unexported in dispose. It holds at most one open transaction context at a time, whose handle
 * is iSecTC.
 */
@SASScope
public class MdAuthorizationUtilImpl implements MdAuthorizationUtil, Serializable
{
	//Generated unique serial id
	private static final long serialVersionUID = 8759511999143249531L;

	/**
	 * The object whose authorizations are read and set. Its type and id form resourceSpec, and
	 * termTransactionContext checks whether its type is AccessControlTemplate.
	 */
	private CMetadata targetObject;
	/**
	 * When true, the authorization reads and writes add 0x0004 to their flags, and
	 * getACTAuthorizations returns an empty map. getDefaultACTPermissionExplained creates
	 * instances with this set.
	 */
	private boolean actDef;
	/**
	 * Assigned only when the object's store is an MdObjectStore. It resolves objects by id and
	 * records the target in the store's authorization transaction list.
	 */
	private MdObjectStore store;
	private boolean commitOnUpdate = true;
	private MdFactory fact;
	/**
	 * Set together with iSecTC in getTransactionContext and cleared with it in
	 * termTransactionContext, so server calls made between those two points depend on an open
	 * context.
	 */
	private ISecurityAdmin iSecAdmin;
	/**
	 * Second server interface, used for identity lookups and inheritance queries.
	 * buildInheritanceInfo creates it on demand when no context has supplied one.
	 */
	private ISecurity_1_1 iSecurity;
	private MdOMRConnection conn;
	/**
	 * Handle of the open transaction context. Null means none is open, and the next
	 * getTransactionContext begins one.
	 */
	private String iSecTC = null;
    /**
     * Has the form OMSOBJ:<type>/<id>. The constructor leaves it empty for ids that fail its
     * check, and termTransactionContext builds it before ending the context.
     */
    private String resourceSpec = "";
	/**
	 * Keyed by IdentityNameTypeEntry.getNameType(). It holds the identities the server reports on
	 * the object, plus identities that getAuthorizationsUtil was asked about and that were not
	 * already in it.
	 */
	private Map<String, MdAuthorizationIdentityInfo> localIdentityInfoMap = null;
	/**
	 * Each Current flag pairs with the cache next to it, and false makes the next reader rebuild
	 * that cache. getTransactionContext clears every flag except membershipsCurrent when it begins
	 * a context.
	 */
	private boolean localIdentityInfoMapCurrent;
	/**
	 * Every authorization on the object, keyed by identity id. getAuthorizationsUtil returns this
	 * map itself when no identities are requested.
	 */
	private Map<String, MdAuthorizationInfo>  localAuthCache = null;
	private boolean localAuthCacheCurrent;
	/**
	 * Per identity id, a list of levels, each a list of group ids: the direct groups, then their
	 * parent groups, then SASUSERS and then PUBLIC.
	 */
	private Map<String, List<List<String>>>  memberships = null;
	private boolean membershipsCurrent;
	private List<AccessControlTemplate>  localACTCache = null;
	private boolean localACTCacheCurrent;
	/**
	 * Per identity id, the explicit permissions granted or denied by each template applied to the
	 * object, one entry per permission name.
	 */
	private Map<String, List<ActPermissionMapEntry>>  localACTAuthCache = null;
	private boolean localACTAuthCacheCurrent;
	/**
	 * Root of the tree built by buildInheritanceInfo. The explained queries read its next-level
	 * parents.
	 */
	private MdInheritanceInfo localInheritanceInfoCache = null;
	private boolean localInheritanceInfoCacheCurrent;
	/**
	 * Helper instances for parent objects and default templates, keyed by object id.
	 * discardParentAuths ends and disposes them.
	 */
	private Map<String, MdAuthorizationUtilImpl> localInheritanceInfoAuthUtilImplMap = null;
	/**
	 * Set in getIdentityInfoUtil only when the identities fetched for the object include these
	 * groups. getMemberships returns no levels while PUBLIC is null.
	 */
	private IdentityGroup PUBLIC = null;
	private IdentityGroup SASUSERS = null;

	/**
	 * Initializes the Authorization object used to retrieve and manage authorizations on a CMetadata object
	 * 
	 * @param obj -- The repository object that will be the subject of the authorization transactions.
	 * @param actDef -- true if the authorizations of an access control template definition are managed
	 * @throws IllegalArgumentException
	 * @throws RemoteException
	 * @throws MdException
	 */
	public MdAuthorizationUtilImpl (CMetadata obj, boolean actDef) throws IllegalArgumentException, RemoteException, MdException
	{
		// A null object is rejected before any field is assigned.
		if(obj != null)
		{
			try
			{
				this.localIdentityInfoMap = new HashMap<String, MdAuthorizationIdentityInfo> ();
				this.targetObject = obj;
				this.actDef = actDef;
				// When the store is not an MdObjectStore, store stays null and the next step
				// fails; that failure is wrapped as MdException.
				MdStore castStore = obj.getObjectStore();
				if(castStore instanceof MdObjectStore)
				{
					this.store = (MdObjectStore)castStore;
				}
				
				this.fact = this.store.getFactory();
				this.conn = this.fact.getConnection();
				String objId = obj.getId();
				// Only ids that are non-empty and have no '$' at index 9 get a resource spec here.
				// Any other id keeps the empty spec until termTransactionContext fills it in.
				if ((objId.length() > 0) && (objId.charAt(9) != '$'))
				{
				    this.resourceSpec = "OMSOBJ:"+ obj.getCMetadataType()+"/"+objId;
				}

				//The following must be done for proxy objects created on the server.
				if (fact.isRemoteEnvironment()) {
				    // Exporting lets remote callers invoke this instance; dispose unexports it.
				    UnicastRemoteObject.exportObject(this);
				}
			}
			catch (RemoteException e) 
			{
				// RemoteException passes through unchanged, and any other exception is wrapped in
				// MdException.
				throw e;
			}
			catch (Exception _e) {
				throw new MdException(_e);
			}
		}
		else
		{
			throw new IllegalArgumentException("A valid object reference is required");
		}
	}

	/**
	 * Identifies whether or not authorization updates should be immediately committed.
	 * 
	 * @return true, if authorization updates will be applied immediately; otherwise, false.
	*/
	public boolean getCommitOnUpdate() throws MdException, RemoteException{
		return  this.commitOnUpdate; 
	}

	/**
	 * Set whether or not authorization updates should be immediately committed.
	 * 
	 * @param commitOnUpdate -- true if changes to authorizations should be committed immediately; otherwise, false
	*/
	public void setCommitOnUpdate(boolean commitOnUpdate) throws MdException, RemoteException{
		this.commitOnUpdate = commitOnUpdate;
	}

	/**
	 * Get the list of permissions which can potentially be applied to an object associated with the type of this Authorization object.
	 * 
	 * @return the permissions the may be granted or denied on this object.
	*/
	public List<String> getApplicablePermissions() throws MdException, RemoteException{
		List<String>  applPerms = null;
		// The same flag choice used by the other authorization calls: 0x0004 for a template
		// definition, 0 otherwise.
		int flags = this.actDef ? 0x0004 : 0x0000;
		// Asks about a single identity, the PUBLIC group, with an empty permission filter.
		String[][] publicGroup = new String[1][2];
		publicGroup[0][0] = "IdentityGroup";
		publicGroup[0][1] = "PUBLIC";
		VariableArray2dOfAnyHolder authsFromServer = new  VariableArray2dOfAnyHolder();
		String allPermissions = "";
		// Begins a context if none is open, which also marks the caches stale.
		String trnsCtxt = this.getTransactionContext();
		try
		{
			this.iSecAdmin.GetAuthorizationsOnObj(trnsCtxt, "", flags, publicGroup, allPermissions, authsFromServer);
			applPerms = new ArrayList<String>(authsFromServer.value.length);
			for (int i=0; i<authsFromServer.value.length; i++)
			{
				// Column 3 of each returned row is the permission name, so the result has one
				// entry per row, in server order.
				applPerms.add(authsFromServer.value[i][3].extract_string());
			}
		}
		catch (Exception _e){
			throw new MdException (_e);
		}
		return applPerms;
	}


	/**
	 * Get a list of identities and their provenance associated with the processing context for which all authorizations
	 * have been requested.
	 * 
	 * @return the identities that have authorizations on this object.
	*/
	public List<MdAuthorizationIdentityInfo> getIdentityInfo() throws MdException, RemoteException{
		try
		{
			// getIdentityInfoUtil already builds a fresh list from the cached map values; this
			// wraps that list once more.
			return new ArrayList<MdAuthorizationIdentityInfo>(this.getIdentityInfoUtil());
		}
		catch (MdException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new MdException(e);
		}
	}

	/**
	 * Get the list of permissions applied to an identity by the current processing context.
	 * 
	 * @param identity MUST be provided
	 * @param permissions permissions of interest - return ALL for provided identity, if null
	 * @return the permissions set on this object for the provided identity.
	*/
	public MdAuthorizationInfo getAuthorizations(Identity identity, List<String> permissions) 
		throws IllegalArgumentException, MdException, RemoteException{
		MdAuthorizationInfo authorization = null;
		if(identity != null)
		{
			if (permissions == null) {
				// An empty permission list asks getAuthorizationsUtil for every permission of the
				// identity.
				permissions = Collections.emptyList();
			}
			try {
				List<Identity> identities = new ArrayList<Identity>(1);
				identities.add(identity);
				// Builds a one-element list so that the shared multi-identity path can serve a
				// single identity.
				Map<String, MdAuthorizationInfo> authsForIdentity = getAuthorizationsUtil(identities,  permissions, false);
				// The result map is keyed by identity id, so this is null when the map holds no
				// entry for that id.
				authorization = authsForIdentity.get(identity.getId());
			}
			catch (MdException e)
			{
				throw e;
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (Exception e)
			{
				throw new MdException(e);
			}
		}
		else
		{
			throw new IllegalArgumentException("A valid Identity object reference is required");
		}

		return authorization;
	}

	/**
	 * Get the list of permissions applied to multiple identities.
	 * If null or empty identity-list, then return permission for all identities.
	 * If null or empty permissions-list, then return all permissions for requested identities.
	 * 
	 * @param identities identities of interest - return ALL identities, if null or empty
	 * @param permissions permissions of interest - return ALL for provided identities, if null
	 * @return a list of Permissions explicitly set on this object for the provided identities.  An empty list should be returned if no permission are set for any identity.
	*/
	public List<MdAuthorizationInfo> getAuthorizations(List<Identity> identities,  List<String> permissions) 
		throws MdException, RemoteException{

		if (identities == null) {
			// An empty identity list makes getAuthorizationsUtil return the whole authorization
			// cache, so the result then covers every identity that has authorizations on the
			// object.
			identities = Collections.emptyList();
		}
		if (permissions == null) {
			permissions = Collections.emptyList();
		}

		try {
			Map<String, MdAuthorizationInfo> authsForIdentities = getAuthorizationsUtil(identities, permissions, false);
			// The values are copied into a new list, so the caller does not receive the map's own
			// value collection, though the elements are the cached objects.
			List<MdAuthorizationInfo> authorizations = new ArrayList<MdAuthorizationInfo>(authsForIdentities.size());
			Collection<MdAuthorizationInfo> mapValues = authsForIdentities.values();
			for (MdAuthorizationInfo authInfo : mapValues) {
				authorizations.add(authInfo);
			}
			return authorizations;
		}
		catch (MdException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new MdException(e);
		}
	}

	/**
	 * Get the list of permissions applied to an all identities.
	 * 
	 * @return a list of permission sets for ALL entities set on this object.  An empty list should be returned if no permission are set for any identity.
	*/
	public List<MdAuthorizationInfo> getAuthorizationsAll() 
			throws MdException, RemoteException {
		try {
			// Equivalent to calling the list overload with empty lists, which returns every
			// identity's authorizations.
			return getAuthorizations(new ArrayList(0),  new ArrayList(0));
		}
		catch (MdException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new MdException(e);
		}
	}

	/**
	 * Get possible inheritance information regarding this object.
	 * 
	 * @return an object that represents the list of possible object(s) from which it may inherit authorizations.
	*/
	public MdInheritanceInfo getInheritanceInfo() 
		throws MdException, RemoteException{
		// Rebuilds the tree from the server on each call; localInheritanceInfoCache is not used
		// here.
		return buildInheritanceInfo();
	}

	/**
	 * Get the list of permissions applied to an identity by the current
	 * transaction processing It includes an explanation of where/when the 
	 * grant/deny was derived from 
	 * 
	 * @param identity
	 * @param permissions -- the permissions of interest or null for all permissions
	 * @return the explained permissions for the identity, or null if there are none
	*/
	public MdAuthorizationExplainedInfo getAuthorizationsExplained(Identity identity, List<String> permissions) 
		throws IllegalArgumentException, MdException, RemoteException{
		MdAuthorizationExplainedInfo authorizationsExplained = null;
		if(identity != null)
		{
			if (permissions == null)
			{
				permissions = Collections.emptyList();
			}
			try
			{
				List<Identity> identities = new ArrayList<Identity>(1);
				identities.add(identity);
				// Passing true for doInheritance lets a permission that is not explained by group
				// membership be traced to parent objects.
				List<MdAuthorizationExplainedInfo> authsExplainedForIdentity = getAuthorizationsExplainedUtil(identities,  permissions, true);
				// Takes the first explained entry, or null when getAuthorizationsExplainedUtil
				// found no authorizations.
				authorizationsExplained = authsExplainedForIdentity.size() > 0 ? authsExplainedForIdentity.get(0) : null;
			}
			catch (MdException e)
			{
				throw e;
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (Exception e)
			{
				throw new MdException(e);
			}
		}
		else
		{
			throw new IllegalArgumentException("A valid Identity object reference is required");
		}

		return authorizationsExplained;
	}

	/**
	 * Get the list of permissions applied to multiple identities.
	 * If null or empty identity-list, then return permission for all identities.
	 * If null or empty permissions-list, then return all permissions for requested identities.
	 * 
	 * @param identities identities of interest - return ALL identities, if null or empty
	 * @param permissions permissions of interest - return ALL for provided identities, if null
	 * @return a list of Permissions explicitly set on this object for the provided identities.  An empty list should be returned if no permission are set for any identity.
	*/
	public List<MdAuthorizationExplainedInfo> getAuthorizationsExplained(List<Identity> identities,  List<String> permissions) 
		throws MdException, RemoteException{

		if (identities == null) {
			identities = Collections.emptyList();
		}
		if (permissions == null) {
			permissions = Collections.emptyList();
		}

		try {
			// The list comes straight from getAuthorizationsExplainedUtil, with one entry per
			// identity in the authorization map.
			List<MdAuthorizationExplainedInfo> authsExplainedForIdentity = getAuthorizationsExplainedUtil(identities, permissions, true);
			return authsExplainedForIdentity; 
		}
		catch (MdException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new MdException(e);
		}
	}

	/**
	 * Get the list of permissions applied to all identities.
	 * 
	 * @return the list of permission set for all entities on this object.
	*/
	public List<MdAuthorizationExplainedInfo> getAuthorizationsExplainedAll() 
			throws MdException, RemoteException {
		try {
			// With empty identity and permission lists, every identity with authorizations on the
			// object is explained for all its permissions.
			List<MdAuthorizationExplainedInfo> authsExplainedForIdentity = getAuthorizationsExplainedUtil(new ArrayList<Identity>(0), new ArrayList<String>(0), true);
			return authsExplainedForIdentity;
		}
		catch (MdException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new MdException(e);
		}
	}

	/**
	 * Set the authorizations for a specific user
	 * 
	 * @param identity -- The identity for which authorizations are maintained.
	 * @param permissionInfoList -- a list of permission objects that define the authorizations to be set.
	*/
	public void setAuthorizations(Identity identity, List<MdPermissionInfo> permissionInfoList)
		throws IllegalArgumentException, MdException, RemoteException{
		if(identity != null)
		{
			if(permissionInfoList != null)
			{
				try
				{
					// The identity and authorization caches are marked stale so the next read
					// fetches them again; the template caches are left as they are.
					this.localIdentityInfoMapCurrent = false;
					this.localAuthCacheCurrent = false;
					String trnsCtxt = this.getTransactionContext();
					int permCnt = permissionInfoList.size();
					// An empty list sends nothing to the server, although the context has already
					// been begun by the previous step.
					if(permCnt > 0)
					{
						int i=0;
						// Each row is [identity type, identity name, D/G/R, permission,
						// condition], and every row repeats the same identity.
						String[][] authsToSet = new String[permCnt][5];
						for (MdPermissionInfo permInfo : permissionInfoList)
						{
							authsToSet[i][0] = identity.getCMetadataType();
							authsToSet[i][1] = identity.getName();
							switch(permInfo.getPermissionType())
							{
								case DENY: 
									authsToSet[i][2] = "D";
									break;
								case GRANT:
									authsToSet[i][2] = "G";
									break;

								case REMOVE:
									authsToSet[i][2] = "R";
									break;
							}
							authsToSet[i][3] = permInfo.getPermission();
							authsToSet[i][4] = permInfo.getPermissionCondition();
							i++;
						}

						int flags = this.actDef ? 0x0004 : 0x0000;
						// The write goes into the open context; it reaches the repository when
						// commit ends that context.
						this.iSecAdmin.SetAuthorizationsOnObj(trnsCtxt, "", flags, authsToSet);
					} 
				}
				catch (MdException e)
				{
					throw e;
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (Exception e)
				{
					throw new MdException(e);
				}
			}
			else
			{
				throw new IllegalArgumentException("A valid List object of MdPermissionInfo references is required");
			}
		}
		else
		{
			throw new IllegalArgumentException("A valid Identity object reference is required");
		}
	}

	/**
	 * Set the authorizations for one or more users.  The objects in the authorizations list need not match the the object Authorization object.
	 * @param authorizations -- list of MdAuthorizationInfo objects
	*/
	public void setAuthorizations(List<MdAuthorizationInfo> authorizations) 
		throws IllegalArgumentException, MdException, RemoteException{

			try
			{
				if(authorizations != null)
				{
					this.localIdentityInfoMapCurrent = false;
					this.localAuthCacheCurrent = false;
					String trnsCtxt = this.getTransactionContext();
					// A first pass sizes the array. For example, two infos with 2 and 3
					// permissions give 5 rows.
					int authCnt = 0;
					for (MdAuthorizationInfo authInfo : authorizations)
					{
						authCnt += authInfo.getPermissionInfoList().size();
					}
		
					// Zero rows in total means no server call is made.
					if (authCnt > 0)
					{
						String[][] authsToSet = new String[authCnt][5];
						int i=0;
						for (MdAuthorizationInfo authInfo : authorizations)
						{
							List<MdPermissionInfo> permissions= authInfo.getPermissionInfoList();
							for (MdPermissionInfo permInfo : permissions)
							{
								// The identity comes from each info, so one call can set rows for
								// several identities.
								authsToSet[i][0] = authInfo.getIdentityInfo().getIdentity().getCMetadataType();
								authsToSet[i][1] = authInfo.getIdentityInfo().getIdentity().getName();
								switch(permInfo.getPermissionType())
								{
									case DENY: 
										authsToSet[i][2] = "D";
										break;
									case GRANT:
										authsToSet[i][2] = "G";
										break;
		
									case REMOVE:
										authsToSet[i][2] = "R";
										break;
								}
								authsToSet[i][3] = permInfo.getPermission();
								authsToSet[i][4] = permInfo.getPermissionCondition();
								i++;
							}
						}
		
						int flags = this.actDef ? 0x0004 : 0x0000;
						this.iSecAdmin.SetAuthorizationsOnObj(trnsCtxt, "", flags, authsToSet);
					}
				}
					else
				{
					throw new IllegalArgumentException("A valid MdAuthorizationInfo object reference is required");
				}
			}
			catch (MdException e)
			{
				throw e;
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (Exception e)
			{
				throw new MdException(e);
			}
	}

	/**
	 * Get the list of access control templates that are available for use in managing permissions for the given object type and application context
	 * 
	 * @return list of available  access control templates
	*/
	public List<AccessControlTemplate> getACTs() throws MdException, RemoteException{
		try
		{
			// Passes true so that the caller gets a copy of the cached template list, not the
			// cache itself.
			return getACTsUtil(true);
		}
		catch (MdException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new MdException(e);
		}
	}

	/**
	 * Apply an access control template to an object.
	 * 
	 * @param act -- the ACT to applied to this object.
	*/
	public void applyACT(AccessControlTemplate act) 
		throws IllegalArgumentException, MdException, RemoteException{
		if(act != null)
		{
	
			try
			{
				// Applying a template changes both the authorizations and the template set, so
				// these four caches go stale; the inheritance cache is not touched here.
				this.localIdentityInfoMapCurrent = false;
				this.localAuthCacheCurrent = false;
				this.localACTCacheCurrent = false;
				this.localACTAuthCacheCurrent = false;
				String trnsCtxt = this.getTransactionContext();
				// Resource spec of the template, in the same OMSOBJ:<type>/<id> form as the
				// target's.
				String ACTresourceSpec = "OMSOBJ:"+ act.getCMetadataType()+"/"+act.getId();
				// Uses flag 0 whatever actDef holds.
				this.iSecAdmin.ApplyACTToObj(trnsCtxt, "", 0x0000, ACTresourceSpec);
			}
			catch (MdException e)
			{
				throw e;
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (Exception e)
			{
				throw new MdException(e);
			}
		}
		else
		{
			throw new IllegalArgumentException("A valid AccessControlTemplate object reference is required");
		}
	}

	/**
	 * Remove an access control template from an object.
	 * 
	 * @param act -- the ACT to removed from this object.
	*/
	public void removeACT (AccessControlTemplate act) 
		throws IllegalArgumentException, MdException, RemoteException{
		if(act != null)
		{
	
			try
			{
				// The same four caches go stale as in applyACT, for the same reason.
				this.localIdentityInfoMapCurrent = false;
				this.localAuthCacheCurrent = false;
				this.localACTCacheCurrent = false;
				this.localACTAuthCacheCurrent = false;
				String trnsCtxt = this.getTransactionContext();
				String ACTresourceSpec = "OMSOBJ:"+ act.getCMetadataType()+"/"+act.getId();
				this.iSecAdmin.RemoveACTFromObj(trnsCtxt, "", 0x0000, ACTresourceSpec);
			}
			catch (MdException e)
			{
				throw e;
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (Exception e)
			{
				throw new MdException(e);
			}
		}
		else
		{
			throw new IllegalArgumentException("A valid AccessControlTemplate object reference is required");
		}
	}

	/**
	 * Commit any pending (uncommitted) authorizations 
	*/
	public void commit() throws RemoteException, MdException
	{
		// Passing true makes termTransactionContext end the context with flag 0x0001.
		termTransactionContext(true);
	}

	/**
	 * Discard any pending (uncommitted) authorizations 
	*/
	public void discard() throws RemoteException, MdException
	{
		// Passing false ends the context with flag 0x0002.
		termTransactionContext(false);
	}

	/**
	 * Disposes the Authorization Util object.
	 * For proxy objects created on server, "dispose" removes all references to the object held in the server's caches.
	 * For internally created objects, "dispose" clears the instance variables within the object.
	*/
	public void dispose() throws RemoteException
	{
		// Parent helper instances are discarded and disposed first, while the factory and the
		// helper map are still set.
		discardParentAuths();
		if (fact.isRemoteEnvironment()) {
		    try {
		        UnicastRemoteObject.unexportObject(this, true);
		    } catch (NoSuchObjectException nsoe){}  //The object may not be exported, so we ignore the exception.
		}
		
		// After this the instance holds no factory, store or connection, so further calls that
		// need them fail. The context handle is dropped without ending it on the server, which
		// only commit or discard do.
		this.targetObject = null;
		this.store = null;
		this.fact = null;
		this.iSecAdmin = null;
		this.iSecurity = null;
		this.conn = null;
		this.iSecTC = null;
		this.resourceSpec = "";
		this.localIdentityInfoMap = null;
		this.localAuthCache = null;
		this.memberships = null;
		this.localACTCache = null;
		this.localACTAuthCache = null;
		this.localInheritanceInfoCache = null;
		this.localInheritanceInfoAuthUtilImplMap = null;
		this.PUBLIC = null;
		this.SASUSERS = null;
	}

	/**
	 * Ends each helper instance's context without committing, then disposes it. A failure is
	 * printed and the loop moves on to the next helper. A non-empty map is then set to null, so
	 * getInheritanceAuthUtilImpl starts a new one.
	 */
	private void discardParentAuths()
	{
		if ((this.localInheritanceInfoAuthUtilImplMap != null) && !this.localInheritanceInfoAuthUtilImplMap.isEmpty())
		{
	        Collection<MdAuthorizationUtilImpl> parentAuthUtilImplList = this.localInheritanceInfoAuthUtilImplMap.values();
	        for(MdAuthorizationUtilImpl parentAuthUtilImpl : parentAuthUtilImplList)
	        {
	        	try
	        	{
	        		parentAuthUtilImpl.discard();
	        		parentAuthUtilImpl.dispose();
	        	}
	        	catch (Exception e)
	        	{
					e.printStackTrace();
	        	}
	        }
	        this.localInheritanceInfoAuthUtilImplMap = null;
	    }
	}

	/**
	 * Ends the open context, committing or discarding per the argument, and always clears the
	 * handle. With no open context and a template as the target, it hands off to the template's
	 * authorization-definition instance if that instance has a context, so one commit on the
	 * template ends both; otherwise it does nothing.
	 */
	private void termTransactionContext(boolean commit) throws MdException, RemoteException
	{
		if(this.iSecTC == null)
		{
			if (this.targetObject.getCMetadataType().equalsIgnoreCase("AccessControlTemplate"))
			{
				AccessControlTemplate act = (AccessControlTemplate)this.targetObject;
				MdAuthorizationUtilImpl actAuthDefinition = (MdAuthorizationUtilImpl)act.getAuthorizationDefinitionUtil();
				if (actAuthDefinition.iSecTC != null)
				{
					actAuthDefinition.termTransactionContext(commit);
				}
			}
		}
		else
		{
			try
			{
				if (this.resourceSpec.length() == 0) {
				    // Builds the spec for targets whose id failed the constructor's check.
				    this.resourceSpec = "OMSOBJ:"+ this.targetObject.getCMetadataType()+"/"+this.targetObject.getId();
				}
			    int flags = commit ? 0x0001 : 0x0002;
			    this.iSecAdmin.EndTransactionContext(this.iSecTC, this.resourceSpec, flags);
			}
			catch (RemoteException e) 
			{
				throw e;
			}
			catch (Exception _e) {
				throw new MdException (_e);
			}
			finally
			{
				// Cleared in finally, so even a failed end leaves no context. The next call then
				// begins a new context, with fresh caches.
				this.iSecTC = null;
				this.iSecAdmin = null;
			}
		}
	}
	/**
	 * Begins a context on demand and returns its handle. Every public read and write calls it
	 * first, so a new context follows each commit or discard.
	 */
	private String getTransactionContext() throws MdException, RemoteException
	{
		if (this.iSecTC == null)
		{
			// A new context may see different server state, so every cache except memberships goes
			// stale, and helper instances bound to the old context are ended and disposed.
			this.localIdentityInfoMapCurrent = false;
			this.localAuthCacheCurrent = false;
			this.localACTCacheCurrent = false;
			this.localACTAuthCacheCurrent = false;
			this.localInheritanceInfoCacheCurrent = false;
			this.discardParentAuths();
			try
			{
				// iSecTC is assigned only after both connections are made. If any step fails, the
				// handle stays null and the next call repeats the whole sequence.
				this.iSecAdmin = this.conn.MakeISecurityAdminConnection(this.conn.getCMRHandle());
				StringHolder iSecTCholder = new StringHolder();
				this.iSecAdmin.BeginTransactionContext(this.resourceSpec, 0x0000, iSecTCholder);
				this.iSecurity = this.conn.MakeISecurityConnection();
				this.iSecTC = iSecTCholder.value;
				// Records the target in the store's list of objects that have an authorization
				// transaction context.
				this.store.addObjToAuthorizationTransContextList(this.targetObject);
			}
			catch (MdException e)
			{
				throw e;
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (Exception e)
			{
				throw new MdException(e);
			}
		}
		return this.iSecTC;
	}
	/**
	 * Rebuilds the identity map when it is stale and returns its values in a new list. Server rows
	 * give each identity's type, name, origin and user class. The matching Identity objects are
	 * then fetched from the foundation repository in a single query and attached to the map
	 * entries.
	 */
	private List<MdAuthorizationIdentityInfo> getIdentityInfoUtil() throws MdException, RemoteException{
		try
		{
			String trnsCtxt = this.getTransactionContext();
			if(!this.localIdentityInfoMapCurrent)
			{
				this.localIdentityInfoMap.clear();
				boolean isDirect = false;
				boolean isInherited = false;
				boolean isInUnrestricedRole = false;
				boolean isInUserAdminsRole = false;
				boolean isInOperatorsRole = false;
				VariableArray2dOfStringHolder reqIdentities = new VariableArray2dOfStringHolder();
				int flags = this.actDef ? 0x0004 : 0x0000;
				// The template flag is added to the base value passed for this query.
				this.iSecAdmin.GetIdentitiesOnObj(trnsCtxt, "", 0x0360+flags, reqIdentities);
				if (reqIdentities.value.length > 0)
				{
					String identitySelect = "<XMLSelect search=\"*[";
					for (int i=0; i<reqIdentities.value.length; i++)
					{
						// Columns 0, 1, 3 and 4 hold type, name, origin and user class; column 2
						// is not read.
						String type = reqIdentities.value[i][0];
				        String name = reqIdentities.value[i][1];
				        String identityOrigin = reqIdentities.value[i][3];				
				        String userClass = reqIdentities.value[i][4];				
						if (identityOrigin.length() == 1)
						{
							isDirect = identityOrigin.equalsIgnoreCase("D");
							isInherited = identityOrigin.equalsIgnoreCase("I");
						}
						else if ((identityOrigin.length() == 2) && identityOrigin.equalsIgnoreCase("DI"))
						{
							isDirect = true;
							isInherited = true;
						}
						else
						{
					        throw new RemoteException("ISecurityAdmin.GetIdentitiesOnObj() returned invalid identityOrigin: " + identityOrigin);
						}
						// Substring checks on the user class, so one class string can set all
						// three role flags.
						isInUnrestricedRole =  userClass.contains("Unrestricted");
						isInUserAdminsRole =  userClass.contains("IdentityAdmin");
						isInOperatorsRole = userClass.contains("Operator");
						IdentityNameTypeEntry identityNameType = new IdentityNameTypeEntry(name, type);
						//We will populate the Identity object once we have retrieved all identities.
						MdAuthorizationIdentityInfoImpl authIdentityInfo = 
							new MdAuthorizationIdentityInfoImpl(null, false, isDirect, isInherited, isInUnrestricedRole, isInUserAdminsRole, isInOperatorsRole);
						// The second constructor argument is false here; getAuthorizationsUtil
						// passes true for identities that are not on the object.
						this.localIdentityInfoMap.put(identityNameType.getNameType(), authIdentityInfo);
				        if (i>0)
				        {
							identitySelect += " OR ";
						}
						// Matches only on name, so identities of other types that share a name are
						// also fetched; the name-and-type lookup below skips them. A name
						// containing a single quote is enclosed in double quotes instead.
						String quote = (name.indexOf('\'') >= 0) ? "&quot;" : "'";
						identitySelect += "@Name="+quote+name+quote;
					}
					// With names A and B the select becomes <XMLSelect search="*[@Name='A' OR
					// @Name='B']"/>.
					identitySelect += "]\"/>";
					List<CMetadata> identities = this.fact.getOMIUtil().getMetadataObjectsSubset(this.store, this.fact.getOMIUtil().getFoundationReposID(), "Identity", 0x2198, identitySelect);
					for (CMetadata object : identities)
					{
						Identity identity = (Identity)object;
						String identityType = identity.getCMetadataType();
						IdentityNameTypeEntry identityNameType = new IdentityNameTypeEntry(identity.getName(), identityType);
						MdAuthorizationIdentityInfo authIdentityInfo = this.localIdentityInfoMap.get(identityNameType.getNameType());
						// An identity whose name matches but whose name-and-type key is not in the
						// map is skipped.
						if (authIdentityInfo == null)
						{
							continue;
						}
						((MdAuthorizationIdentityInfoImpl)authIdentityInfo).identity = identity;
						// Records the PUBLIC and SASUSERS groups that getMemberships places at the
						// top levels.
						if (identityType.equalsIgnoreCase("IdentityGroup"))
						{
							if (identity.getName().equalsIgnoreCase("SASUSERS"))
							{
								this.SASUSERS = (IdentityGroup)identity;
							}
							else if (identity.getName().equalsIgnoreCase("PUBLIC"))
							{
								this.PUBLIC = (IdentityGroup)identity;
							}
						}
					}
					// The entry set is copied before entries are removed from the map during
					// iteration. Entries whose Identity was not fetched are dropped, so each
					// remaining entry has an Identity.
					Set<Map.Entry<String, MdAuthorizationIdentityInfo>> identityCheckSet = new HashSet<Map.Entry<String, MdAuthorizationIdentityInfo>>(this.localIdentityInfoMap.entrySet());
					for (Map.Entry<String, MdAuthorizationIdentityInfo> identityCheckEntry : identityCheckSet)
					{
						MdAuthorizationIdentityInfo identityInfoCheck = identityCheckEntry.getValue();
						if (identityInfoCheck.getIdentity() == null)
						{
							this.localIdentityInfoMap.remove(identityCheckEntry.getKey());
						}
					}
				}
				// Marked current even when the server returned no rows, in which case the map
				// stays empty.
				this.localIdentityInfoMapCurrent = true;
			}

			Collection<MdAuthorizationIdentityInfo> mapValues = this.localIdentityInfoMap.values();
			List<MdAuthorizationIdentityInfo> returnIdentities = new ArrayList<MdAuthorizationIdentityInfo>(mapValues.size());
			for (MdAuthorizationIdentityInfo authIdentityInfo : mapValues)
			{
				returnIdentities.add(authIdentityInfo);
			}
			return returnIdentities;
		}
		catch (MdException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new MdException(e);
		}
	}

	/**
	 * Returns authorizations keyed by identity id, for the given identities or, when the list is
	 * empty, for every identity. Requested identities already in the full cache are served from
	 * it, filtered to the requested permissions; the others go to the server in one query. The
	 * cache is rebuilt when stale.
	 */
	private Map<String, MdAuthorizationInfo> getAuthorizationsUtil(List<Identity>identitiesIn, List<String> permissions, boolean expPermConds) throws MdException, RemoteException{
		try
		{
			String trnsCtxt = this.getTransactionContext();
			// Called for its side effect: buildAuthorizationInfoMap resolves server rows through
			// the identity map, which this makes current.
			this.getIdentityInfoUtil();
			int flags = 0;
			// The template flag takes precedence; 0x0080 is used only for ordinary objects and
			// only when expPermConds is true.
			if (this.actDef)
			{
				flags = 0x0004;
			}
			else
			{
				if (expPermConds)
				{
					flags = 0x0080;
				}
			}
			Map<String, MdAuthorizationInfo> identitySpecificAuthorizations = null;
			List<MdAuthorizationIdentityInfo> adhocIdentityInfoList = new ArrayList<MdAuthorizationIdentityInfo>(identitiesIn.size());

			if(!localAuthCacheCurrent)
			{
				String[][] allIdentities = new String[0][0];
				VariableArray2dOfAnyHolder authsFromServer = new  VariableArray2dOfAnyHolder();
				String allPermissions = "";
				// An empty identity array and an empty permission string fill the full cache,
				// which is the value returned when no identities are requested.
				this.iSecAdmin.GetAuthorizationsOnObj(trnsCtxt, "", 0x0060+flags, allIdentities, allPermissions, authsFromServer);
				this.localAuthCache = buildAuthorizationInfoMap(authsFromServer);
				localAuthCacheCurrent = true;
			}

			List<MdAuthorizationIdentityInfo> cachedAuthIdentityInfoList = new ArrayList<MdAuthorizationIdentityInfo>();
			for (Identity identityIn : identitiesIn)
			{
				String identityType = identityIn.getCMetadataType();
				String identityName = identityIn.getName();
				// A group whose public type is Role is keyed with type Role when it is looked up
				// in the identity map.
				if (identityType.equalsIgnoreCase("IdentityGroup"))
				{
					String publicType = identityIn.getPublicType();
					if (publicType.equalsIgnoreCase("Role"))
					{
						identityType = "Role";
					}
				}
				IdentityNameTypeEntry identityNameType = new IdentityNameTypeEntry(identityName, identityType);
				MdAuthorizationIdentityInfo authIdentityInfo = this.localIdentityInfoMap.get(identityNameType.getNameType());
				// The identity is not on the object, so its user class is read through the second
				// interface to fill the role flags.
				if (authIdentityInfo == null)
				{
				    boolean isInUnrestricedRole = false;
				    boolean isInUserAdminsRole = false;
				    boolean isInOperatorsRole = false;
					String url = "OMSOBJ:" + identityIn.getCMetadataType() + "/"
						+ identityIn.getId();  
					String[][] sOptions = {
						    {"ReturnUnrestrictedSource", ""}};
					VariableArray2dOfStringHolder returnInfo = new VariableArray2dOfStringHolder();
					this.iSecurity.GetInfo("GetIdentityInfo", url, sOptions, returnInfo);
					// Scans for the first UserClass row and stops after it. The unrestricted flag
					// needs Unrestricted in the class and also a later UnrestrictedSource row
					// containing Role. For example, rows [UserClass, Unrestricted Operator] and
					// [UnrestrictedSource, Role] set the unrestricted and operator flags, but not
					// the identity-admin flag.
					for (int j=0; j< returnInfo.value.length; j++)
					{
						if (returnInfo.value[j][0].equals("UserClass"))
						{
						    if (returnInfo.value[j][1].contains("Unrestricted"))
						    {
						    	for (int k=j+1; k<returnInfo.value.length; k++)
						    	{
						    		if ((returnInfo.value[k][0].equals("UnrestrictedSource")) && (returnInfo.value[k][1].contains("Role")))
						    		{
						    			isInUnrestricedRole = true;
						    		}
						    	}
						    }
						    if (returnInfo.value[j][1].contains("IdentityAdmin"))
						    {
						    	isInUserAdminsRole = true;
						    }
						    if (returnInfo.value[j][1].contains("Operator"))
						    {
						    	isInOperatorsRole = true;
						    }
						    break;
						}
					}
					authIdentityInfo = new MdAuthorizationIdentityInfoImpl(identityIn, true, false, false, isInUnrestricedRole, isInUserAdminsRole, isInOperatorsRole);
					// Added with no direct or inherited origin. It stays in the identity map until
					// the next rebuild.
					this.localIdentityInfoMap.put(identityNameType.getNameType(), authIdentityInfo);
				}
				// An identity found in the cache, or one already queued as ad hoc (a duplicate in
				// the input), is served from the cached list; only the first occurrence of a new
				// identity is queued for the server.
				if (this.localAuthCache.containsKey(authIdentityInfo.getIdentity().getId()) || adhocIdentityInfoList.contains(authIdentityInfo))
				{
					cachedAuthIdentityInfoList.add(authIdentityInfo);
				}
				else
				{
					adhocIdentityInfoList.add(authIdentityInfo);
				}
			}
			if (adhocIdentityInfoList.size() > 0)
			{
				String requestedPermissions = "";
				String[][] adhocIdentities = new String[adhocIdentityInfoList.size()][2];
				int ndx=0;
				for (MdAuthorizationIdentityInfo adhocIdentityInfo : adhocIdentityInfoList)
				{
					adhocIdentities[ndx][0] = adhocIdentityInfo.getIdentity().getCMetadataType();
					adhocIdentities[ndx][1] = adhocIdentityInfo.getIdentity().getName();
					ndx++;
				}
				// Joins the names with commas. For example, [ReadMetadata, WriteMetadata] becomes
				// "ReadMetadata,WriteMetadata"; an empty list leaves the filter empty.
				if ((permissions != null) && (permissions.size() > 0))
				{
					requestedPermissions = permissions.get(0); 
					for (int i=1; i<permissions.size(); i++)
					{
						requestedPermissions += "," + permissions.get(i);
					}
				}
				VariableArray2dOfAnyHolder authsFromServer = new  VariableArray2dOfAnyHolder();
				this.iSecAdmin.GetAuthorizationsOnObj(trnsCtxt, "", 0x0060+flags, adhocIdentities, requestedPermissions, authsFromServer);
				// When the server returns nothing, each ad hoc identity still gets an entry,
				// holding an empty permission list.
				if (authsFromServer.value.length > 0)
				{
					identitySpecificAuthorizations = buildAuthorizationInfoMap(authsFromServer);
				}
				else
				{
					identitySpecificAuthorizations = new HashMap<String, MdAuthorizationInfo>(adhocIdentityInfoList.size());
					for (MdAuthorizationIdentityInfo adhocIdentityInfo : adhocIdentityInfoList)
					{
						identitySpecificAuthorizations.put(adhocIdentityInfo.getIdentity().getId(), new MdAuthorizationInfoImpl(adhocIdentityInfo, new ArrayList<MdPermissionInfo>(0)));
					}
				}
			}
			else if ((cachedAuthIdentityInfoList.size() > 0) && (identitySpecificAuthorizations==null))
			{
				// Only cached identities were requested, so a new map is started here for them.
				identitySpecificAuthorizations = new HashMap<String, MdAuthorizationInfo>(cachedAuthIdentityInfoList.size());
			}
			for (MdAuthorizationIdentityInfo cachedAuthIdentityInfo : cachedAuthIdentityInfoList)
			{
				MdAuthorizationInfo authInfo = this.localAuthCache.get(cachedAuthIdentityInfo.getIdentity().getId());
				if (authInfo != null)
				{
					MdAuthorizationInfo returnAuthInfo = new MdAuthorizationInfoImpl();
					List<MdPermissionInfo> returnPermInfo;
					// Keeps the order of the requested names and the first match for each name,
					// compared with regard to case. For example, requesting [WriteMetadata,
					// ReadMetadata] against cached [ReadMetadata, WriteMetadata] returns them as
					// WriteMetadata then ReadMetadata.
					if ((permissions != null) && (permissions.size()>0))
					{
						List<MdPermissionInfo> permInfoList = authInfo.getPermissionInfoList();
						returnPermInfo = new ArrayList<MdPermissionInfo>();
						for (String permissionName : permissions)
						{
							for (MdPermissionInfo permInfo : permInfoList)
							{
								String permInfoPermission = permInfo.getPermission();
								if (permInfoPermission.equals(permissionName))
								{
									returnPermInfo.add(permInfo);
									break;
								}
							}
						}
			        }
					else
					{
						// A copy of the cached list, so the returned info does not share the
						// cache's list object.
						returnPermInfo = new ArrayList<MdPermissionInfo>(authInfo.getPermissionInfoList());
					}
					returnAuthInfo.setIdentityInfo(cachedAuthIdentityInfo);
					returnAuthInfo.setPermissionInfoList(returnPermInfo);
					identitySpecificAuthorizations.put(cachedAuthIdentityInfo.getIdentity().getId(), returnAuthInfo);
				}
			}
		
			// The map is null only when no identities were requested. In that case the cache
			// itself is returned, so changes made by a caller reach the cache.
			return (identitySpecificAuthorizations != null) ? identitySpecificAuthorizations : this.localAuthCache;
		}
		catch (MdException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new MdException(e);
		}
	}

	/**
	 * Adds to each permission an account of where it came from. ACT-sourced permissions get the
	 * template entries that grant or deny them. An indirect permission gets the group grants and
	 * denials at the nearest membership level that has any, and otherwise, when doInheritance is
	 * set, the permissions inherited from parent objects. Helper instances call this with
	 * doInheritance false.
	 */
	private List<MdAuthorizationExplainedInfo> getAuthorizationsExplainedUtil(List<Identity>identitiesIn, List<String> permissions, boolean doInheritance) throws MdException, RemoteException{
		try
		{
			// Passes true for expPermConds, so the query uses the 0x0080 flag unless this instance
			// is for a template definition.
			Map<String, MdAuthorizationInfo> authorizations = this.getAuthorizationsUtil(identitiesIn, permissions, true);
			List<MdAuthorizationExplainedInfo> authorizationsExplained = new ArrayList<MdAuthorizationExplainedInfo>(authorizations.size());
			if (authorizations.size() == 0)
			{
				return authorizationsExplained;
			}
			
			// Memberships are built once for every identity on the object; identities with no
			// levels get no map entry.
			if (this.membershipsCurrent == false)
			{
				List<MdAuthorizationIdentityInfo> identities = getIdentityInfoUtil();
				this.memberships = new HashMap<String, List<List<String>>>(identities.size());
				for (MdAuthorizationIdentityInfo identityInfo : identities)
				{
					Identity identity = identityInfo.getIdentity();
					List<List<String>> memberShipsForIdentity = getMemberships(identity);
					if (!memberShipsForIdentity.isEmpty())
					{
						this.memberships.put(identity.getId(), memberShipsForIdentity);
					}
				}
				this.membershipsCurrent = true;
			}
			// Requested identities that have no entry yet are resolved here. Those with empty
			// memberships, such as PUBLIC, are not stored and are looked up again on each call.
			for (Identity identity : identitiesIn)
			{
				if (!this.memberships.containsKey(identity.getId()))
				{
					List<List<String>> memberShipsForIdentity = getMemberships(identity);
					if (!memberShipsForIdentity.isEmpty())
					{
						this.memberships.put(identity.getId(), memberShipsForIdentity);
					}
				}
			}

			if (doInheritance && (this.localInheritanceInfoCacheCurrent == false))
			{
				this.localInheritanceInfoCache = buildInheritanceInfo();
				this.localInheritanceInfoCacheCurrent = true;
			}
			Map<String, List<ActPermissionMapEntry>> actAuthorizations = this.getACTAuthorizations();

			Collection<MdAuthorizationInfo> mapValues = authorizations.values();
			for (MdAuthorizationInfo authInfo : mapValues)
			{
				List<MdPermissionInfo> permInfoList = authInfo.getPermissionInfoList();
				// Sizes the list from the requested permissions, or from all of the identity's
				// permissions when none were requested.
				int permissionCnt = permissions.size() > 0 ? permissions.size() : permInfoList.size();
				List<MdPermissionExplainedInfo> permissionsExplained = new ArrayList<MdPermissionExplainedInfo>(permissionCnt);
				MdAuthorizationExplainedInfoImpl authExplInfo = new MdAuthorizationExplainedInfoImpl(authInfo.getIdentityInfo(), permissionsExplained);
				authorizationsExplained.add(authExplInfo);
				for (MdPermissionInfo permInfo : permInfoList)
				{
					if ((permissions.size() > 0) && !permissions.contains(permInfo.getPermission()))
					{	
						continue;
					}
					// The permission object itself serves as the explained entry, and indirect
					// details are attached to it in place, on the object held by the authorization
					// map.
					MdPermissionInfoImpl permInfoImpl = (MdPermissionInfoImpl)permInfo;
					MdPermissionExplainedInfo permInfoExplained = (MdPermissionExplainedInfo)permInfoImpl;
			        
					permissionsExplained.add(permInfoExplained);
					MdPermissionInfo.PermissionSource permSource = permInfo.getPermissionSource();
					// Attaches the template entries recorded for this identity whose permission
					// name matches, compared without regard to case.
					if (permSource == MdPermissionInfo.PermissionSource.ACT)
					{
						List<ActPermissionMapEntry> actPermMapEntryList = actAuthorizations.get(authInfo.getIdentityInfo().getIdentity().getId());
						for (ActPermissionMapEntry actPermMapEntry : actPermMapEntryList)
						{
							if (permInfo.getPermission().equalsIgnoreCase(actPermMapEntry.actPerm))
							{
								permInfoImpl.setIndirectPermissionInfo(actPermMapEntry.actPermInfo);
								break;
							}
						}
					}
					else if (permSource == MdPermissionInfo.PermissionSource.INDIRECT)
					{
						// memberDepth grows once per group, and currentDepth records its value
						// when a level starts. The walk stops at the start of a later level once
						// an entry has been found, so only the nearest contributing level is
						// reported. For example, with levels [g1, g2] and [g3], if g1 contributes,
						// memberDepth is 3 against currentDepth 1, and g3 is not checked.
						int memberDepth;
						int currentDepth = 1;
						List<MdIndirectPermissionInfo> ndirPermInfoList = new ArrayList<MdIndirectPermissionInfo>();
						permInfoImpl.setIndirectPermissionInfo(ndirPermInfoList);
						List<List<String>> membershipsForIdentity = this.memberships.get(authInfo.getIdentityInfo().getIdentity().getId());
						if (membershipsForIdentity != null)
						{
							memberDepth = 1;
							for (List<String> membershipAtLevel : membershipsForIdentity)
							{
								if (ndirPermInfoList.size() > 0)
								{
									if (memberDepth > currentDepth)
									{
										break;
									}
								}
								currentDepth = memberDepth;
								for (String groupObjId : membershipAtLevel)
								{
									List<MdPermissionInfo> groupPermInfoList = null;
									// A group's permissions are taken from this call's result
									// first and from the full cache second.
									if (authorizations.containsKey(groupObjId))
									{
										groupPermInfoList = authorizations.get(groupObjId).getPermissionInfoList();
									}
						        	else if (this.localAuthCache.containsKey(groupObjId))
						        	{
					        			groupPermInfoList = this.localAuthCache.get(groupObjId).getPermissionInfoList();
						        	}
									
									if (groupPermInfoList != null)
									{
										for (MdPermissionInfo groupPerm : groupPermInfoList)
										{
											if (groupPerm.getPermission().equals(permInfo.getPermission()))
											{
												MdIndirectPermissionInfoImpl ndirPermInfoImpl = new MdIndirectPermissionInfoImpl();
												// Only need to check membership for explicit and ACT based permission and not indirect permissions from other members of the group
												MdPermissionInfo.PermissionSource grpPermSource = groupPerm.getPermissionSource();
												// Only explicit and template-based grants on a group
												// count; a group's own indirect permissions are
												// skipped.
												if ((grpPermSource == MdPermissionInfo.PermissionSource.EXPLICIT) || (grpPermSource == MdPermissionInfo.PermissionSource.ACT))
												{
													ndirPermInfoImpl.setIndirectPermissionSource(MdIndirectPermissionInfo.IndirectPermissionSource.GRPMBRSHIP);
											        ndirPermInfoImpl.setIndirectObject(this.store.getObject(groupObjId));
													// For a template-based group permission, copies of
													// the template's entries for that permission are
													// nested under the group entry, so this explanation
													// owns its own copies.
													if (grpPermSource == MdPermissionInfo.PermissionSource.ACT)
													{
														List<ActPermissionMapEntry> actPermMapEntryList = actAuthorizations.get(groupObjId);
								        	    		if (actPermMapEntryList != null)
								        	    		{
								        	    			List<MdIndirectPermissionInfo> ndirActPermInfoList = ndirPermInfoImpl.getIndirectPermissionInfo();
								        	    			if (ndirActPermInfoList.isEmpty())
								        	    			{
								        	    				ndirActPermInfoList = new ArrayList<MdIndirectPermissionInfo>();
								        	    				ndirPermInfoImpl.setIndirectPermissionInfo(ndirActPermInfoList);
								        	    			}
									        	    		for (ActPermissionMapEntry actPermMapEntry : actPermMapEntryList)
									        	    		{
									        	    			if (groupPerm.getPermission().equals(actPermMapEntry.actPerm))
									        	    			{
									        	    				for (MdIndirectPermissionInfo actPermInfo : actPermMapEntry.actPermInfo)
									        	    				{
								        	    						MdIndirectPermissionInfoImpl actPermInfoImpl = (MdIndirectPermissionInfoImpl)actPermInfo;
								        	    						ndirActPermInfoList.add((MdIndirectPermissionInfo)actPermInfoImpl.clone());
									        	    				}
									        	    				break;
									        	    			}
									        	    		}
								        	    		}
													}

													MdIndirectPermissionInfo.IndirectPermissionType ndirPermType  = (groupPerm.getPermissionType()== MdPermissionInfo.PermissionType.GRANT) ? 
															MdIndirectPermissionInfo.IndirectPermissionType.GRANT : MdIndirectPermissionInfo.IndirectPermissionType.DENY;
													ndirPermInfoImpl.setIndirectPermissionType(ndirPermType);
									        		// A condition is recorded only on granting entries.
									        		if (ndirPermType == MdIndirectPermissionInfo.IndirectPermissionType.GRANT)
									        		{
												        String ndirPermCond = groupPerm.getPermissionCondition();
												        ndirPermInfoImpl.setIndirectPermissionCondition(ndirPermCond);
									        		}
									        		// Denials are inserted at the front and grants are
									        		// appended, so every denial is listed before any
									        		// grant.
									        		int entryNdx = (ndirPermType == MdIndirectPermissionInfo.IndirectPermissionType.DENY) ? 0 : ndirPermInfoList.size();
									        		ndirPermInfoList.add(entryNdx, ndirPermInfoImpl);
												}
											}
										}
									}
									memberDepth++;
								}
							}
						}
							
						// With no group explanation, the permission is traced through the parent
						// objects. WriteMemberMetadata is excluded from that trace.
						if (ndirPermInfoList.isEmpty() && doInheritance && !permInfo.getPermission().equalsIgnoreCase("WriteMemberMetadata"))
						{
							Identity identity = authInfo.getIdentityInfo().getIdentity();
							getInheritedPermission(this.targetObject, identity, permInfo, ndirPermInfoList, this.localInheritanceInfoCache.getNextLevelParents());
						}
					}
				}
			}
			return authorizationsExplained;
		}
		catch (MdException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new MdException(e);
		}
	}

	/**
	 * Turns server rows [type, name, flags, permission, condition] into infos keyed by identity
	 * id, skipping rows whose identity is not in the identity map. Consecutive rows for the same
	 * identity share one permission list.
	 */
	private Map<String, MdAuthorizationInfo> buildAuthorizationInfoMap(VariableArray2dOfAnyHolder authsFromServer) throws MdException, RemoteException
	{
		Map<String, MdAuthorizationInfo> authorizations = null;

		try
		{
			authorizations = new HashMap<String, MdAuthorizationInfo>();
			List<MdPermissionInfo> permInfoList = new ArrayList<MdPermissionInfo>();
			for (int i=0; i<authsFromServer.value.length; i++)
			{
				String identityName = authsFromServer.value[i][1].extract_string();
				String identityType = authsFromServer.value[i][0].extract_string();
	            
				IdentityNameTypeEntry identityNameType = new IdentityNameTypeEntry(identityName, identityType);
				MdAuthorizationIdentityInfo authIdentitInfo = this.localIdentityInfoMap.get(identityNameType.getNameType());
				if (authIdentitInfo != null)
				{
					int iAuth = authsFromServer.value[i][2].extract_long();						
					MdPermissionInfo.PermissionType permType;
					MdPermissionInfo.PermissionSource permSource;
					// Bits 0x0001 or 0x0002 mean explicit, 0x0004 or 0x0008 mean template, and any
					// other value means indirect. In each case the higher bit (0x0002, 0x0008 or
					// 0x0020) means grant. For example, 0x0022 is an explicit grant, while 0x0024
					// is a template denial.
					if ((iAuth & (0x0001|0x0002)) > 0)
					{
						permType = ((iAuth & 0x0002) > 0) ? MdPermissionInfo.PermissionType.GRANT : MdPermissionInfo.PermissionType.DENY;
						permSource = MdPermissionInfo.PermissionSource.EXPLICIT;
					}
					else if ((iAuth & (0x0004|0x0008)) > 0)
					{
						permType = ((iAuth & 0x0008) > 0) ? MdPermissionInfo.PermissionType.GRANT : MdPermissionInfo.PermissionType.DENY;
						permSource = MdPermissionInfo.PermissionSource.ACT;
					}
					else
					{
						permType = ((iAuth & 0x0020) > 0) ? MdPermissionInfo.PermissionType.GRANT : MdPermissionInfo.PermissionType.DENY;
						permSource = MdPermissionInfo.PermissionSource.INDIRECT;
					}
		            String permission = authsFromServer.value[i][3].extract_string();
			        String permissionCondition = authsFromServer.value[i][4].extract_string();
			        // For an explicit grant that has a condition and also has 0x0020 set, the
			        // condition is fetched again with flag 0 for this identity and permission, and
			        // column 4 of the first returned row is used.
			        if ( (permissionCondition.length() > 0) && ((iAuth & 0x0020) > 0) &&
			        	 (permType == MdPermissionInfo.PermissionType.GRANT) && (permSource == MdPermissionInfo.PermissionSource.EXPLICIT))
			        {
			     	    String[][] specIdentity = new String[1][2];
						specIdentity[0][0] = identityType;
						specIdentity[0][1] = identityName;
				        VariableArray2dOfAnyHolder authForSpecIdentity = new  VariableArray2dOfAnyHolder();
			        	this.iSecAdmin.GetAuthorizationsOnObj(this.getTransactionContext(), "", 0x0000, specIdentity, permission, authForSpecIdentity);
				        permissionCondition = authForSpecIdentity.value[0][4].extract_string();
			        }
			        MdPermissionInfoImpl permInfoImpl = new MdPermissionInfoImpl(permType, permission);
			        permInfoImpl.setPermissionCondition(permissionCondition);
			        permInfoImpl.setPermissionSource(permSource);
		            permInfoList.add(permInfoImpl);
					// The first row for an identity stores its info holding the current list, and
					// later rows append to that same list.
					if (!authorizations.containsKey(authIdentitInfo.getIdentity().getId()))
					{
						MdAuthorizationInfo authInfo = new MdAuthorizationInfoImpl(authIdentitInfo, permInfoList); 
						authorizations.put(authIdentitInfo.getIdentity().getId(), authInfo);
					}
						
					// A new list is started only when the next row's name or type differs
					// (ignoring case), so rows must arrive grouped by identity.
					if ((i+1) < authsFromServer.value.length)
					{
						String nextRowIdentityName = authsFromServer.value[i+1][1].extract_string();
						String nextRowIdentityType = authsFromServer.value[i+1][0].extract_string();
						if (!nextRowIdentityName.equalsIgnoreCase(identityName) || !nextRowIdentityType.equalsIgnoreCase(identityType))
						{
							permInfoList = new ArrayList<MdPermissionInfo>();
						}
					}
				}
			}
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new MdException(e);
		}
        
		return authorizations;
	}

	/**
	 * Fills the template cache from the server when it is stale. copyACTs selects between a copy
	 * and the cache itself; the internal caller takes the cache and only reads it.
	 */
	private List<AccessControlTemplate> getACTsUtil(boolean copyACTs) throws MdException, RemoteException{
		try
		{
			String trnsCtxt = this.getTransactionContext();
			if(!this.localACTCacheCurrent)
			{
				VariableArray2dOfStringHolder ACTs = new VariableArray2dOfStringHolder();
				this.iSecAdmin.GetACTsOnObj(trnsCtxt, "", 0x0000, ACTs);
				this.localACTCache= new ArrayList<AccessControlTemplate>(ACTs.value.length);
				for (int i=0; i<ACTs.value.length; i++)
				{
					// Each row is [id, name, description], from which a template object is created
					// through the factory.
					String objId = ACTs.value[i][0];
			        String name = ACTs.value[i][1];
			        String desc = ACTs.value[i][2];
					AccessControlTemplate act = (AccessControlTemplate)this.fact.createComplexMetadataObject(this.store, null, name, "AccessControlTemplate", objId);
					act.setDesc(desc);
					this.localACTCache.add(act);
				}
	
				this.localACTCacheCurrent = true;
			}
			List<AccessControlTemplate> returnACTs = copyACTs ? new ArrayList<AccessControlTemplate>(this.localACTCache) : this.localACTCache;
			return returnACTs;
		}
		catch (MdException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new MdException(e);
		}
	}


	/**
	 * Builds, when stale, the explicit permissions that each template on the object sets per
	 * identity. Each template is queried on its own resource spec with an empty context string and
	 * flag 0x0064.
	 */
	private Map<String, List<ActPermissionMapEntry>> getACTAuthorizations() throws MdException, RemoteException{
		if (this.actDef)
		{
			return Collections.emptyMap();
		}
		try
		{
			if(this.localACTAuthCacheCurrent == false)
			{
				this.localACTAuthCache = new HashMap<String, List<ActPermissionMapEntry>> ();
				List<AccessControlTemplate> actList = getACTsUtil(false);
				for (AccessControlTemplate act: actList)
				{
					String actResourceSpec = "OMSOBJ:AccessControlTemplate/"+act.getId();
					String[][] identities = new String[0][0];
					VariableArray2dOfAnyHolder actAuthsFromServer = new  VariableArray2dOfAnyHolder();
					this.iSecAdmin.GetAuthorizationsOnObj("", actResourceSpec, 0x0064, identities, "", actAuthsFromServer);
					// Merges each template's rows into the same map, so one identity collects
					// entries from every template.
					buildActAutorizationInfoMap(this.localACTAuthCache, actAuthsFromServer, act);
				}
	
				this.localACTAuthCacheCurrent = true;
			}
			return this.localACTAuthCache;
		}
		catch (MdException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new MdException(e);
		}
	}

	/**
	 * Only explicit rows are used. Entries are grouped per identity and permission name (ignoring
	 * case), and each entry names the template and whether it grants or denies.
	 */
	private void buildActAutorizationInfoMap(Map<String, List<ActPermissionMapEntry>> actAuthorizations,VariableArray2dOfAnyHolder authsFromServer, AccessControlTemplate act) throws RemoteException, MdException
	{
		try
		{
			for (int i=0; i<authsFromServer.value.length; i++)
			{
				int iAuth = authsFromServer.value[i][2].extract_long();						
				if ((iAuth & (0x0001|0x0002)) > 0)
				{
					MdIndirectPermissionInfo.IndirectPermissionType ndirPermType = ((iAuth & 0x0002) > 0) ? MdIndirectPermissionInfo.IndirectPermissionType.GRANT : MdIndirectPermissionInfo.IndirectPermissionType.DENY;
		            String permission = authsFromServer.value[i][3].extract_string();
		            IdentityNameTypeEntry identityNameType = new IdentityNameTypeEntry(authsFromServer.value[i][1].extract_string(), authsFromServer.value[i][0].extract_string());
					MdAuthorizationIdentityInfo authIdentityInfo = this.localIdentityInfoMap.get(identityNameType.getNameType());
					// The identity is resolved through the identity map, and its id keys the list,
					// which is created on first use.
					List<ActPermissionMapEntry> actPermMapEntryList = actAuthorizations.get(authIdentityInfo.getIdentity().getId());
					if (actPermMapEntryList == null)
					{
						actPermMapEntryList = new ArrayList<ActPermissionMapEntry>();
						actAuthorizations.put(authIdentityInfo.getIdentity().getId(), actPermMapEntryList);
					}
				    MdIndirectPermissionInfoImpl ndirActPermInfo = new MdIndirectPermissionInfoImpl();
				    ndirActPermInfo.setIndirectObject(act);
				    ndirActPermInfo.setIndirectPermissionSource(MdIndirectPermissionInfo.IndirectPermissionSource.ACTSPECIFICATION);
			        ndirActPermInfo.setIndirectPermissionType(ndirPermType);
			        ActPermissionMapEntry actPermMapEntry = null;
	        		for (ActPermissionMapEntry actPermMapEntryLoc : actPermMapEntryList)
	        		{
	        			if (permission.equalsIgnoreCase(actPermMapEntryLoc.actPerm))
	        			{
	        				actPermMapEntry = actPermMapEntryLoc;
	        				break;
	        			}
	        		}
	        		if (actPermMapEntry == null)
	        		{
	        			actPermMapEntry = new ActPermissionMapEntry();
	        			actPermMapEntry.actPerm = permission;
	        			actPermMapEntry.actPermInfo = new ArrayList<MdIndirectPermissionInfo>();
	        			actPermMapEntryList.add(actPermMapEntry);
	        		}
	        		// Denials go to the front and grants to the end, matching the order used for
	        		// group entries.
	        		int entryNdx = (ndirPermType == MdIndirectPermissionInfo.IndirectPermissionType.DENY) ? 0 : actPermMapEntry.actPermInfo.size(); 
                    actPermMapEntry.actPermInfo.add(entryNdx, ndirActPermInfo);
				}
			}
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new MdException(e);
		}
        
	}

	/**
	 * Returns the identity's group levels, ending with SASUSERS and then PUBLIC. For example, a
	 * user in G1, where G1 is in G2, gets [[G1], [G2], [SASUSERS], [PUBLIC]]. SASUSERS itself gets
	 * only [[PUBLIC]]. PUBLIC, or any identity while PUBLIC is unknown, gets an empty list.
	 */
	private List<List<String>> getMemberships(Identity identity) throws Exception
	{
		List<List<String>> memberships = new ArrayList<List<String>>();
		if(identity == null)
			return memberships;

		try
		{
			if((this.PUBLIC != null) && !identity.getId().equalsIgnoreCase(this.PUBLIC.getId()))
			{
				if ((this.SASUSERS != null) && !identity.getId().equalsIgnoreCase(this.SASUSERS.getId()))
				{
					List<IdentityGroup> firstLevelGroupList = getFirstLevelParentGroups(identity);
					buildMemberships(memberships, firstLevelGroupList,1);
					List<String> SASUSERSgrpLvl = new ArrayList<String>(1);
					SASUSERSgrpLvl.add(this.SASUSERS.getId());
					memberships.add(memberships.size(), SASUSERSgrpLvl);
				}
				List<String> PUBLICgrpLvl = new ArrayList<String>(1);
				PUBLICgrpLvl.add(this.PUBLIC.getId());
				memberships.add(memberships.size(), PUBLICgrpLvl);
			}
		}
		catch (MdException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new MdException(e);
		}
		
		return memberships;
	}

	/**
	 * Adds the groups to the level with the given number, then recurses into each group's parents
	 * one level deeper, depth first. Groups already recorded on any level when the call starts are
	 * removed from the passed list, which stops a group seen earlier from being walked again.
	 */
	private void buildMemberships(List<List<String>> membershipAtLevel, List<IdentityGroup> groupList, int level) throws RemoteException, MdException
	{
		try
		{
			if (groupList.size() == 0)
				return;
			for (List<String> groupsAtLevel : membershipAtLevel)
			{
				for (String groupSpec : groupsAtLevel)
				{
					for (int i=groupList.size()-1; i>=0; i--)
					{
						IdentityGroup member = groupList.get(i);
						if (member.getId().equals(groupSpec))
						{
							groupList.remove(member);
						}
					}
				}
			}
			List<String> groupsAtLevel; 
			// Recursion deepens by one level at a time, so a missing level is exactly the next one
			// and is appended; level n is stored at index n-1.
			if (level > membershipAtLevel.size())
			{
				groupsAtLevel = new ArrayList<String>(groupList.size());
				membershipAtLevel.add(groupsAtLevel);
			}
			else
			{
				groupsAtLevel = membershipAtLevel.get(level-1);
			}
			for (IdentityGroup member : groupList)
			{
				groupsAtLevel.add(member.getId());
				AssociationList groupsNextLevel = member.getIdentityGroups();
				buildMemberships(membershipAtLevel, new ArrayList<IdentityGroup>(groupsNextLevel), level+1);
			}
		
		}
		catch (MdException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new MdException(e);
		}
	}

	/**
	 * Reads the identity again with a template that asks for its IdentityGroups association, and
	 * returns the groups it belongs to directly.
	 */
	private List<IdentityGroup> getFirstLevelParentGroups(Identity identity) throws RemoteException, MdException 
	{
		try {
		    String strTemplate = "<TEMPLATES><Identity><IdentityGroups/></Identity></TEMPLATES>";
		    int flags = 0x0104;
		    identity = (Identity)store.getFactory().getOMIUtil().getMetadataAllDepths(store, identity.getCMetadataType(),
		            identity.getFQID(), null, null, strTemplate, flags);
	        return identity.getIdentityGroups();
	    }
		catch (MdException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new MdException(e);
		}
	}

	/**
	 * Builds the parent tree from rows [record type, child id, role, object id, name, type, Y/N].
	 * Type 0 is the root; type 1 is a parent object of the child; type 2 is a parent with no
	 * object, marked by the first argument true; type 3 adds column 2 as a rule on the child. A
	 * row must follow the row that created its child, because the child is looked up in the map
	 * built so far.
	 */
	private MdInheritanceInfo buildInheritanceInfo() throws MdException 
	{
		MdInheritanceInfo returnInheritanceInfo = null;

		try {
			VariableArray2dOfStringHolder authsFromServer = new VariableArray2dOfStringHolder();
			if (this.iSecurity == null)
			{
				this.iSecurity = conn.MakeISecurityConnection();
			}
			// Uses resourceSpec as it stands, which may still be empty for targets whose id failed
			// the constructor's check.
			this.iSecurity.GetAuthorizations("getInheritanceInfo", "", this.resourceSpec, "", authsFromServer);
			Map<String, MdInheritanceInfoImpl> objInheritanceInfo = new HashMap<String, MdInheritanceInfoImpl>(authsFromServer.value.length);
			for (int i = 0; i < authsFromServer.value.length; i++) { 
				// A non-numeric record type fails here and is wrapped as MdException.
				int recordType = Integer.valueOf(authsFromServer.value[i][0]);
				String childObjId , inheritanceRole;
				childObjId = authsFromServer.value[i][1];
				inheritanceRole = authsFromServer.value[i][2];
				switch(recordType) {
					case 0:
					case 1:
							String objId = authsFromServer.value[i][3];
							// The store lookup, the map key and any newly created object all use
							// column 3.
							CMetadata obj = this.store.getObject(objId, false);
							// An object not yet in the store is created from its name and type
							// columns.
							if (obj == null) {
							    String objName = authsFromServer.value[i][4];
							    String objType = authsFromServer.value[i][5];
							    obj = this.fact.createComplexMetadataObject(this.store, null, objName, objType, objId);
							}
						    // Column 6 equal to Y sets the direct-permissions flag.
						    boolean directPerms = authsFromServer.value[i][6].equals("Y");
						    MdInheritanceInfoImpl inheritanceInfo = new MdInheritanceInfoImpl(false, obj, directPerms, inheritanceRole);
						    objInheritanceInfo.put(objId, inheritanceInfo);
						    if (recordType == 0) {
						    	returnInheritanceInfo = inheritanceInfo;
						    } else {
						    	MdInheritanceInfoImpl childInheritanceInfoImpl = objInheritanceInfo.get(childObjId);
					    		childInheritanceInfoImpl.nextLevelObjList.add(inheritanceInfo);
						    }
						    break;
					case 2:
						    String hiddenObjId = authsFromServer.value[i][3];
						    directPerms = authsFromServer.value[i][6].equals("Y");
						    inheritanceInfo = new MdInheritanceInfoImpl(true, null, directPerms, inheritanceRole);
						    objInheritanceInfo.put(hiddenObjId, inheritanceInfo);
				    		MdInheritanceInfoImpl childInheritanceInfoImpl = objInheritanceInfo.get(childObjId);
				    		childInheritanceInfoImpl.nextLevelObjList.add(inheritanceInfo);
						    break;
					case 3:
				    		childInheritanceInfoImpl = objInheritanceInfo.get(childObjId);
						    childInheritanceInfoImpl.inheritanceRules.add(inheritanceRole);
						    break;
				}
			}
			
			// Without a root row, an empty node with no object and an empty role is returned.
			if (returnInheritanceInfo == null)
			{
				returnInheritanceInfo = new MdInheritanceInfoImpl(false, null, false, "");
			}
		} 
		catch (Exception _e) {
			throw new MdException (_e);
		}
		
		return returnInheritanceInfo;
	}

	/**
	 * Appends to ndirPermInfoList the parents whose explained permission has the same type as
	 * permInfo. A parent whose permission comes neither from its own explicit setting, its
	 * templates nor group membership is passed over, and its own parents are searched instead.
	 * With no parents, the repository default template is checked.
	 */
	private void getInheritedPermission(CMetadata object, Identity identity, MdPermissionInfo permInfo, List<MdIndirectPermissionInfo> ndirPermInfoList, List<MdInheritanceInfo> inheritanceInfoList) throws Exception
	{
		String permission = permInfo.getPermission();
		// WriteMemberMetadata is checked on parents as WriteMetadata.
		if ("WriteMemberMetadata".equalsIgnoreCase(permission))
		{
			permission = "WriteMetadata";
		}
		MdIndirectPermissionInfo.IndirectPermissionType ndirPermTyp = permInfo.getPermissionType().equals(MdPermissionInfo.PermissionType.GRANT) ? 
			MdIndirectPermissionInfo.IndirectPermissionType.GRANT : MdIndirectPermissionInfo.IndirectPermissionType.DENY;
		

		// At the top of the tree, the default template stands in as the source, when it grants or
		// denies the same way and is not already listed.
		if (inheritanceInfoList.isEmpty()) {
			AccessControlTemplate dfltACT = getDefaultACTForRepository(object.getRepositoryID());
			if (dfltACT != null)
			{
				MdPermissionExplainedInfo actPermExplInfo = getDefaultACTPermissionExplained(dfltACT, identity, permission);
				if ((actPermExplInfo != null) && (permInfo.getPermissionType() == actPermExplInfo.getPermissionType()))
				{
					boolean defaultACTAlreadyOnList = false;
					for (MdIndirectPermissionInfo checkDupNdirPermInfo : ndirPermInfoList)
					{
						if (checkDupNdirPermInfo.getIndirectObject().getId().equals(dfltACT.getId()))
						{
							defaultACTAlreadyOnList = true;
							break;
						}
					}
					if (!defaultACTAlreadyOnList)
					{
						ndirPermInfoList.add(new MdIndirectPermissionInfoImpl(dfltACT, ndirPermTyp, MdIndirectPermissionInfo.IndirectPermissionSource.REPOSITORY_DEFAULT_ACT,
								actPermExplInfo.getPermissionCondition(), actPermExplInfo.getIndirectPermissionInfo()));
					}
				}
			}
		} else {
			for (MdInheritanceInfo inheritanceInfo : inheritanceInfoList) {
				CMetadata InheritanceObject = inheritanceInfo.getObject();
				// Helper instances are shared through the map, so each parent is queried once per
				// context.
				MdAuthorizationUtilImpl authUtilImpl = getInheritanceAuthUtilImpl(InheritanceObject, false);
				List<Identity> idSpec = new ArrayList<Identity>(1);
				idSpec.add(identity);
				List<String> permSpec = new ArrayList<String>(1);
				permSpec.add(permission);

				List<MdAuthorizationExplainedInfo> authExplainedInfoioList =
				    authUtilImpl.getAuthorizationsExplainedUtil(idSpec, permSpec, false);

				// The helper is asked about a single identity, so the first entry is the one for
				// this identity.
				MdAuthorizationExplainedInfo authExplInfo = authExplainedInfoioList.get(0);
				if (authExplInfo.getPermissionExplainedInfoList().isEmpty()) {
					continue;
				}
				MdPermissionExplainedInfo permExplInfo =
				    (MdPermissionExplainedInfo)authExplInfo.getPermissionExplainedInfoList().get(0);

				// A parent that decides the permission differently does not explain it.
				if (permInfo.getPermissionType() != permExplInfo.getPermissionType()) {
					continue;
				}
				
				MdIndirectPermissionInfo.IndirectPermissionSource ndirPermSrc = null;
				// EXPLICIT and ACT map directly to their parent sources. INDIRECT counts only when
				// one of its entries comes from group membership, and otherwise leaves the source
				// null.
				switch (permExplInfo.getPermissionSource()) {
					case EXPLICIT:
						ndirPermSrc = MdIndirectPermissionInfo.IndirectPermissionSource.EXPLICT_ON_PARENT;
						break;
					case INDIRECT:
						for (MdIndirectPermissionInfo parentNdirPermInfo : permExplInfo.getIndirectPermissionInfo())
						{
							if (parentNdirPermInfo.getIndirectPermissionSource() == MdIndirectPermissionInfo.IndirectPermissionSource.GRPMBRSHIP)
							{
								ndirPermSrc = MdIndirectPermissionInfo.IndirectPermissionSource.GROUP_ON_PARENT;
								break;
							}
						}
						break;
					case ACT:
						ndirPermSrc = MdIndirectPermissionInfo.IndirectPermissionSource.ACT_ON_PARENT;
						break;
				}
				if (ndirPermSrc == null)
				{
					// The recursion keeps the original object, so the default template is still
					// looked up for this object's repository.
					getInheritedPermission(object, identity, permInfo, ndirPermInfoList, inheritanceInfo.getNextLevelParents());
					continue;
				}
				
				//A granting parent drops all denials collected so far
				if (ndirPermTyp == MdIndirectPermissionInfo.IndirectPermissionType.GRANT)
				{
					for (int i=ndirPermInfoList.size()-1; i>=0; i--)
					{
						MdIndirectPermissionInfo tmpNdirPermInfo = ndirPermInfoList.get(i);
						if (tmpNdirPermInfo.getIndirectPermissionType() == MdIndirectPermissionInfo.IndirectPermissionType.DENY)
						{
							ndirPermInfoList.remove(i);
						}
					}
				}
				
				// A parent already on the list is not added a second time.
				boolean parentAlreadyOnList = false;
				for (MdIndirectPermissionInfo checkDupNdirPermInfo : ndirPermInfoList)
				{
					if (checkDupNdirPermInfo.getIndirectObject().getId().equals(InheritanceObject.getId()))
					{
						parentAlreadyOnList = true;
						break;
					}
				}
				if (!parentAlreadyOnList)
				{
					ndirPermInfoList.add(new MdIndirectPermissionInfoImpl(InheritanceObject, ndirPermTyp, ndirPermSrc, 
						permExplInfo.getPermissionCondition(), permExplInfo.getIndirectPermissionInfo()));
				}
			}
		}
	}

	/**
	 * Asks a helper built for the template definition how it sets this permission for the
	 * identity, returning the first explained entry or null.
	 */
	private MdPermissionExplainedInfo getDefaultACTPermissionExplained(AccessControlTemplate DefaultACT, Identity identity, String permission) throws Exception 
	{
		MdAuthorizationUtilImpl authUtilImpl = getInheritanceAuthUtilImpl(DefaultACT, true);
		List<Identity> idSpec = new ArrayList<Identity>(1);
		idSpec.add(identity);
		List<String> permSpec = new ArrayList<String>(1);
		permSpec.add(permission);

		List<MdAuthorizationExplainedInfo> actPermExplList = authUtilImpl.getAuthorizationsExplainedUtil(idSpec, permSpec, false);
		if (!actPermExplList.isEmpty() && !actPermExplList.get(0).getPermissionExplainedInfoList().isEmpty()) {
			return (MdPermissionExplainedInfo)actPermExplList.get(0).getPermissionExplainedInfoList().get(0);
		} else {
			return null;
		}
	}

	/**
	 * Queries the foundation repository for templates whose Use attribute is REPOS and returns the
	 * first one, or null if there is none.
	 */
	private AccessControlTemplate getDefaultACTForRepository(String reposId) throws Exception {
		String sOptions = "<XMLSELECT Search=\"@Use='REPOS'\"/>";
		List<CMetadata> rslt = this.fact.getOMIUtil().getMetadataObjectsSubset(this.store, this.fact.getOMIUtil().getFoundationReposID(), "AccessControlTemplate", 0x0188, sOptions);
		if (!rslt.isEmpty()) {
			return (AccessControlTemplate)rslt.get(0);
		}
		return null;
	}

	/**
	 * Returns the cached helper for the object's id, creating one on first request. The actDef
	 * value of that first creation stays with the instance for later lookups of the same id.
	 */
	private MdAuthorizationUtilImpl getInheritanceAuthUtilImpl(CMetadata obj, boolean actDef) throws Exception{
		if (this.localInheritanceInfoAuthUtilImplMap == null)
		{
			this.localInheritanceInfoAuthUtilImplMap = new HashMap<String, MdAuthorizationUtilImpl>(0);
		}
		MdAuthorizationUtilImpl authUtilImpl = this.localInheritanceInfoAuthUtilImplMap.get(obj.getId());
		if (authUtilImpl == null)
		{
			authUtilImpl = new MdAuthorizationUtilImpl(obj, actDef);
			this.localInheritanceInfoAuthUtilImplMap.put(obj.getId(), authUtilImpl);
		}
		return authUtilImpl;
	}
}
