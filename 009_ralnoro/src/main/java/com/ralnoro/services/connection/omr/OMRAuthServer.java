package com.ralnoro.services.connection.omr;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.orb.SelectionHub;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.metadata.MetadataWorkspace;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.net.brg.orb.BrgOrb;
import com.ralnoro.services.connection.AuthServer;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionResources;
import com.ralnoro.services.connection.Credential;
import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.connection.Puddle;
import com.ralnoro.services.connection.PuddleEnvelope;
import com.ralnoro.services.connection.platform.PlatformPasswordCredential;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.omg.CORBA.NO_PERMISSION;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;

/**
 * Validates user logins and Puddle authorization against the metadata server.
 * Users in a Puddle can be other Puddles that contain further Puddles, so
 * authorization searches the IdentityGroup hierarchy recursively.
 */

public class OMRAuthServer extends AuthServer
{
	/** AGF IOMI call flags. */
	private static final int queryFlags = 2052;
	private static final int searchFlags = 10628;
	private static final String _unknownUserID = "UNKNOWN";
	
	protected OMRAuthServer(IOMI authMeta, MdStore store, PuddleEnvelope[] envs, Properties env, String domain, boolean cacheUsers)
	{
		// The base class gets false for its second flag here; domain handling is done below.
		super(envs, false, cacheUsers);
		List domains = new ArrayList(1);
		
		if ( domain != null )
			domains.add(domain);
		else
		{
			// A null domain turns security off for both authentication and authorization, and
			// registers one empty domain.
			_noSecurity = true;
			domains.add("");
		}
			
		setDomains(domains);
		_authMeta = authMeta;
		_store = store;
		_env = env;
	}

	private static final UsageVersion _usageVersionCurrent = new UsageVersion(1, 0);    
	private static final UsageVersion _usageVersionOldest = null;

	/** IOMI MetaRepository connection. */
	private IOMI _authMeta;
	private MdStore _store;
	private Properties _env;
	
	private boolean _noSecurity;

	private ConnectionResources _cxResources;

	// AGF XMLSELECT-like search templates:
	private static final String queryFront =
		"<Templates><IdentityGroup Name=\"\" UsageVersion=\"\"><MemberIdentities search=\"";
	private static final String queryBack =
		"@Name='PUBLIC'\"/></IdentityGroup></Templates>";

	private static final String search1Front =
		"<XMLSELECT search=\"*[IdentityGroups/*[@Id='";
	private static final String search1Middle =
		"']]\"/><Templates><IdentityGroup Name=\"\"><MemberIdentities search=\"";
	private static final String search1Back =
		"\"/></IdentityGroup></Templates>";

	/**
	 * Validates the credential and returns the user id it represents.
	 * @param credential the Credential to be validated
	 * @return the userID represented by the Credential, or null if permission is denied
	 */
	protected Object authenticate(Credential credential) throws ConnectionFactoryException
	{
		// With no domain configured every credential is accepted and mapped to the same fixed id.
		if ( _noSecurity )
			return "noSecurity";

		if ( credential instanceof PlatformPasswordCredential )
		{
			PlatformPasswordCredential ppc = (PlatformPasswordCredential) credential;
			UserContextInterface userContext = ppc.getUserContext();

			try
			{
				IdentityInterface person = userContext.getPerson();

				// A platform credential whose user context has no person is treated as anonymous.
				if ( person == null )
					return _unknownUserID;
				else
					return person.getReposId();
			}
			catch ( RemoteException re )
			{
				throw new ConnectionFactoryException(re);
			}
		}

		if ( !(credential instanceof PasswordCredential) )
			throw new IllegalArgumentException("\"credential\" must be an instance of PasswordCredential.");

		PasswordCredential login = (PasswordCredential) credential;

		// Initialize the connection properties, if necessary

		synchronized ( this )
		{
			if ( _env == null )
			{
				if ( _store != null )
				{
					try
					{
						MdOMRConnection omrConnection = _store.getFactory().getConnection();
						_env = omrConnection.getCMRProperties();
					}
					catch ( MdException rmde )
					{
						throw new ConnectionFactoryException(rmde);
					}
					catch ( RemoteException re )
					{
						throw new ConnectionFactoryException(re);						
					}
				}
				else
				{
					try
					{
						MetadataWorkspace metadataWorkspace = MetadataWorkspace.getWorkspace();
						_authMeta = metadataWorkspace.getCMRHandle();
						_env = metadataWorkspace.getCMRProperties();
					}
					catch ( com.ralnoro.metadata.MdException mde )
					{
						throw new ConnectionFactoryException(mde);
					}
				}
				
				// The domain entry is dropped from the shared properties once, when they are first
				// loaded; later calls reuse them as they are.
				_env.remove("domain");
			}
		}

		// Assemble the user credentials

		Properties myEnv = (Properties) _env.clone();
		myEnv.put("userName", login.getUserName());
		myEnv.put("password", login.getPassword());

		// Extract a SelectionHub from the ConnectionResources, if possible

		SelectionHub hub = ( ( _cxResources != null ) ? _cxResources.getSelectionHub() : null );

		// Open a connection and ask the security interface for the identity

		BrgOrb orb = new BrgOrb(hub);

		try
		{
			org.omg.CORBA.Object obj = orb.propertiesToObject(myEnv);
			ISecurity iSecurity = ISecurityHelper.narrow(obj);

			StringHolder idHolder = new StringHolder();
			iSecurity.GetIdentity("", idHolder);
			String urn = idHolder.value;
			// An anonymous login yields a URN containing "UNKNOWN"; it is returned whole so later
			// checks that look for "UNKNOWN" in the user id treat it as anonymous rather than a
			// real id.
			if ( urn.indexOf("UNKNOWN") >= 0 )
				return urn;
			else
			{
				// Only the text after the last '/' is kept as the user id; with no '/',
				// lastIndexOf gives -1 and the whole URN is returned.
				int slashIndex = urn.lastIndexOf('/');
				return urn.substring(slashIndex + 1);
			}
		}
		catch ( NO_PERMISSION np )
		{
			return null;
		}
		catch ( SystemException se )
		{
			throw new ConnectionFactoryException(se);
		}
		catch ( GenericError ge )
		{
			throw new ConnectionFactoryException(ge);
		}
		catch ( InvalidCredHandle ice )
		{
			throw new ConnectionFactoryException(ice);
		}
		finally {
		    // Runs on every path, including the early returns, so each call's ORB is shut down and
		    // no connection outlives the lookup.
		    orb.shutdown(true);
		}
	}

	/** Grants access to Puddles as needed. */
	protected boolean authorizeUser(Object identity, Puddle puddle) throws ConnectionFactoryException
	{
		if ( _noSecurity )
			return true;

		Set userSet = puddle.getUsers();

		if ( ( userSet != null ) && ( userSet.contains(identity) ) )
			return true;

		// Get the Puddle name and user id
		String identityGroupName = puddle.getPuddleName();

		if ( identityGroupName == null )
			return false;

		// PUBLIC grants everyone, anonymous included, while SASUSERS below grants only users whose
		// id does not contain "UNKNOWN".
		if ( "PUBLIC".equals(identityGroupName) )
			return true;
			
		String userID = (String) identity;

		// The cast above assumes identity is the String returned by authenticate.
		if ( "SASUSERS".equals(identityGroupName) && ( userID.indexOf(_unknownUserID) < 0 ) )
			return true;

		MdFactory myFactory = null;

		try
		{
			// Use a factory on the IOMI handle if there is one,
			// otherwise the MdStore passed in

			MdStore myStore = null;

			// With an IOMI handle a private factory is made and disposed in finally; otherwise the
			// shared _store is used and left open.
			if ( _authMeta != null )
			{
				myFactory = new MdFactoryImpl();

				MdOMRConnection omrConnection = myFactory.getConnection();
				omrConnection.setCMRHandle(_authMeta);

				myStore = myFactory.createObjectStore();
			}
			else
				myStore = _store;

			String type = "IdentityGroup";

			String identityGroupID = puddle.getPuddleID();

			// Compose the AGF-XMLSELECT template
			String template = composeQueryTemplate(userID);

			// Query for the group that represents this Puddle
			MdOMIUtil mdOMIUtil = myStore.getFactory().getOMIUtil();
			IdentityGroup identityGroup = (IdentityGroup)
			mdOMIUtil.getMetadataAllDepths(
				myStore, type, identityGroupID, null, null, template, queryFlags );

			// Throws if the group's metadata UsageVersion is outside what this class reads, rather
			// than trusting its member list.
			checkUsageVersion(identityGroup);

			// A direct member match (user, PUBLIC, or SASUSERS for a known user) ends the check
			// before any recursive search.
			List memberList = identityGroup.getMemberIdentities(false);

			if ( checkMemberIdentities(memberList, userID) )
				return true;

			// If search required, compose the repository pseudo id
			String reposID = "A0000001." + identityGroup.getRepositoryID();

			// Search the sub-Puddles for the user's membership

			int triedSetSize = ( memberList != null ) ? memberList.size() : 0;
			// Sized from the direct member count only as a starting guess; the set grows as groups
			// are visited.
			Set triedSet = new HashSet(triedSetSize);

			return searchInGroups(myStore, reposID, userID, identityGroupID, triedSet);
		}
		catch ( RemoteException re )
		{
			throw new ConnectionFactoryException(re);
		}
		catch ( MdException me )
		{
			throw new ConnectionFactoryException(me);
		}
		finally
		{
			// Free up the new connection
			if ( myFactory != null )
			{
				try
				{
					myFactory.dispose();
				}
				catch ( RemoteException re )
				{
					// An exception thrown here replaces any result or exception already leaving
					// the try block.
					throw new ConnectionFactoryException(re);
				}
			}
		}
	} // authorizeUser

	/**
	 * Returns the list of domains that this AuthServer can access for the
	 * given credential.
	 */
	protected List getDomains(Credential login)
	{
		// Use the domain that the user passed through
		if ( login instanceof PlatformPasswordCredential )
		{
			PlatformPasswordCredential ppc = (PlatformPasswordCredential) login;
			List tempDomains = ppc.getFactoryDomainList();
			// A domain list on a platform credential takes precedence over the configured domains;
			// null falls back to them.
			if ( tempDomains != null )
				return tempDomains;
		}
		// Otherwise use the configured domains
		return super.getDomains();
	}
	
	protected void setConnectionResources(ConnectionResources cxResources)
	{
		_cxResources = cxResources;
	}

	/** Logic to recursively check all IdentityGroups for membership. */
	private static boolean searchInGroups(
		MdStore store, String reposID, String userID, String rootID, Set triedSet ) throws
		RemoteException, MdException, ConnectionFactoryException
	{
		// triedSet stops cycles and repeat visits: a group already searched returns false at once,
		// so group hierarchies that loop still end.
		if ( !triedSet.add(rootID) )
			return false;

		MdOMIUtil omiUtil = store.getFactory().getOMIUtil();

		String type = "IdentityGroup";

		// Compose the AGF-XMLSELECT template
		String template = composeSearch1Template(userID, rootID);

		// Query for the sub-IdentityGroup and associated MemberIdentities
		List subGroupList = omiUtil.getMetadataObjectsSubset( null, reposID, type, searchFlags, template );

		if ( subGroupList != null )
		{
			// Check all the sub-PUDDLEs for this member
			Iterator subGroupItor = subGroupList.iterator();
			IdentityGroup subGroup;

			// All direct sub-groups are checked for the user first, so a match one level down is
			// found before any deeper recursion starts.
			while ( subGroupItor.hasNext() )
			{
				subGroup = (IdentityGroup) subGroupItor.next();
				checkUsageVersion(subGroup);
				List subGroupMemberList = subGroup.getMemberIdentities(false);

				if ( checkMemberIdentities(subGroupMemberList, userID) )
					return true;
			}

			// Recursively descend into all the sub-Puddles
			subGroupItor = subGroupList.iterator();
			String subGroupID;

			while ( subGroupItor.hasNext() )
			{
				subGroup = (IdentityGroup) subGroupItor.next();
				// The fully qualified id is passed on as the next root, matching the @Id filter
				// built by composeSearch1Template.
				subGroupID = subGroup.getFQID();

				if ( searchInGroups(store, reposID, userID, subGroupID, triedSet) )
					return true;
			}
		} // subGroupList != null

		return false;
	} // searchInGroups

	/** Logic to check for MemberIdentity membership. */
	private static boolean checkMemberIdentities(List memberIdentitiesList, String userID) throws RemoteException
	{
		if ( memberIdentitiesList == null )
			return false;
			
		Iterator memberIdentitiesItor = memberIdentitiesList.iterator();
		Identity idnt;
		while ( memberIdentitiesItor.hasNext() )
		{
			idnt = (Identity) memberIdentitiesItor.next();
			
			String idntName = idnt.getName();
			
			if ( idnt instanceof IdentityGroup )
			{
				// Membership in PUBLIC, or in SASUSERS for a known user, counts as membership of
				// the enclosing group.
				if ( "PUBLIC".equals(idntName) )
					return true;
				
				if ( "SASUSERS".equals(idntName) && ( userID.indexOf(_unknownUserID) < 0 ) )
					return true;				
			}

			String idntID = idnt.getFQID();

			// Any identity, group or person, matches when its fully qualified id equals the user
			// id.
			if ( userID.equals(idntID) )
				return true;
		}

		return false;
	} // checkMemberIdentities

	/** Logic to validate metadata UsageVersion. */
	private static void checkUsageVersion(IdentityGroup identityGroup) throws RemoteException, ConnectionFactoryException
	{
		// Get the UsageVersion of the Puddle and check it.
		double metadataVersionCoded = identityGroup.getUsageVersion();
		UsageVersion metadataVersion = UsageVersion.decode(metadataVersionCoded);

		// The oldest bound is null; only the current version 1.0 is passed as the upper limit.
		if ( !metadataVersion.isReadCompatible(_usageVersionOldest, _usageVersionCurrent) )
		{
			String metadataType = identityGroup.getCMetadataType();
			String fqid = identityGroup.getFQID();

			String message = OMRConnectionFactoryConfiguration.createUsageVersionErrorMessage(
				metadataType, fqid, metadataVersion, _usageVersionCurrent);
			throw new ConnectionFactoryException(message);
		}
	} // checkUsageVersion

	/** Helper method to build a query template. */
	private static String composeQueryTemplate(String userID)
	{
		// Compose the AGF-XMLSELECT template

		String queryMiddle = null;

		// Anonymous ids skip the @Id and SASUSERS clauses, so the member search only matches
		// PUBLIC.
		if ( ( userID.indexOf(_unknownUserID) ) < 0 )
		{
			// The 10 and 19 are sizing hints; StringBuffer grows if the appended text is longer.
			int midBufLen = 10 + userID.length() + 19;
			StringBuffer midBuf = new StringBuffer(midBufLen);

			midBuf.append("@Id='");
			midBuf.append(userID);
			midBuf.append("' or @Name='");
			midBuf.append("SASUSERS");
			midBuf.append("' or ");

			queryMiddle = midBuf.toString();
		}
		else
			queryMiddle = "";

		int bufLen = queryFront.length() + queryMiddle.length() + queryBack.length();
		StringBuffer buf = new StringBuffer(bufLen);

		buf.append(queryFront);
		buf.append(queryMiddle);
		buf.append(queryBack);

		String template = buf.toString();

		return template;
	} // composeQueryTemplate

	/** Helper method to build a search template. */
	private static String composeSearch1Template(String userID, String groupID)
	{
		// Compose the AGF-XMLSELECT template

		int filterBufLen = userID.length() + 45;
		StringBuffer filterBuf = new StringBuffer(filterBufLen);

		// For a user "U1" the filter reads @Id='U1' or @Name='SASUSERS' or @Name='PUBLIC'; for an
		// anonymous id only @Name='PUBLIC' remains.
		if ( ( userID.indexOf(_unknownUserID) ) < 0 )
		{
			// The PUBLIC IdentityGroup is always checked.  Query for
			// user id, only if not an anonymous connection

			filterBuf.append("@Id='");
			filterBuf.append(userID);
			filterBuf.append("'");

			filterBuf.append(" or @Name='");
			filterBuf.append("SASUSERS");
			filterBuf.append("' or ");
		}

		filterBuf.append("@Name='");
		filterBuf.append("PUBLIC");
		filterBuf.append("'");

		String filter = filterBuf.toString();

		int bufLen =
			search1Front.length() + search1Middle.length() + search1Back.length() +
			filter.length() + groupID.length();

		StringBuffer buf = new StringBuffer(bufLen);

		buf.append(search1Front);
		// The group id goes into the XMLSELECT part so only groups that are members of that group
		// are returned.
		buf.append(groupID);
		buf.append(search1Middle);
		buf.append(filter);
		buf.append(search1Back);

		String template = buf.toString();

		return template;
	} // composeSearch1Template
}
