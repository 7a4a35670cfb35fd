package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.metadata.remote.AccessControlEntry;
import com.ralnoro.metadata.remote.ContentType;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Permission;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.metadata.remote.impl.TreeImpl;
import com.ralnoro.services.ServiceException;
import com.ralnoro.solutions.i18n.RB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 *  Provides users with convenience methods for dealing with ContentTypes.
 */
public class
	OMRContentTypes
 extends
    OMRSolutionsFolder
 implements
	ContentTypesInterface
{
	/**
	 * Grant and deny markers are stored in the action Properties; a trailing USER ("U") marks a
	 * value set directly for a user rather than through a role.
	 */
	private static final String DENY_INDICATOR = "D";
	private static final String GRANT_INDICATOR = "G";

	private static final String RB_KEY = "OMRContentTypes.";

	private static final String ACTION_PROPERTY_ROLE = "Action";

	public static final String USER = "U";
	public static final String ROLE = "R";

	//*************************************************
	public
	OMRContentTypes() throws java.rmi.RemoteException
	{
		super();
	}
	//*************************************************
	public
	OMRContentTypes(Tree tree) throws java.rmi.RemoteException
	{
	   super( tree );
	}
	//*************************************************
	public
	OMRContentTypes(TreeImpl tree) throws java.rmi.RemoteException
	{
	   super( tree );
	}
	//*************************************************
	/**
	 * Returns a List of Maps representing the information from
	 * permission data.  Each Map has the keys Userid, UserType and
	 * ActionMaps, built as follows:<br>
	 * <li>
	 * Get roles as List
	 *   For each role in list 
	 *     Create a Map with role_name
     *     Create a Map with key of action_map
	 *       For each action_map
	 *         For each resulting plugin in the auth & denied list 
	 *           put content_type_id, content_type_name  
	 *           As the key and value as a Map of grant_deny and action
	 *         end for
	 *       end for
	 *     Put the action_map into the role Map as the key
	 *   end for
	 * </li>
	 * @return List The List containing data from the permission list.
	 */ 
	public List	getAuthorizedActions()
	throws
		java.rmi.RemoteException,
		ServiceException
	{
		// Each result row has 3 columns:
		// Userid, UserType, ActionMaps
		List resultsList = new ArrayList();

		// The wrapped entity must be a Tree whose members are ContentType objects; other members
		// fail the cast below.
		Tree contentTypesFolder = (Tree)getRepositoryEntity();

        Iterator contentTypesIter = null;

		try
		{
			contentTypesIter = contentTypesFolder.getMembers().iterator();
		}
		catch(MdException me) {
			// The MdException cause and message are dropped here.
			throw new ServiceException();
		}

		// Are there any content types?
		if( !contentTypesIter.hasNext() )
		{
			// An empty content-types folder is an error, not an empty result.
			throw new ServiceException(
				RB.formatString( RB_KEY + "no.component.txt",
					"Solutions Common"
				)
			);
		}

		// Action maps keyed by user and by role
		Map permList = new HashMap();
		// Identities that are IdentityGroups get their maps here, users in permList. A name
		// already present in one map is reused rather than added to the other.
		Map roleList = new HashMap();

		//*********************************************************
		while( contentTypesIter.hasNext() )
		{
			ContentType contentType = (ContentType) contentTypesIter.next();

			String contentTypeName = contentType.getName();

			PropertyGroup actionGroup = null;
			Iterator properties = null;

			try
			{
				actionGroup = contentType.getPrimaryPropertyGroup();
			}
			catch(MdException me) {
				throw new ServiceException();
			}

			// Do we even have some...?
			if(	actionGroup == null )
			{
				// Every content type must have a primary property group; one without it aborts the
				// whole call.
				throw new ServiceException(
					RB.formatString( RB_KEY +
						"cannot.locate.properties.txt",
						 contentTypeName
					)
				);
			}

			try
			{
				properties = actionGroup.getGroupedProperties().iterator();
			}
			catch(MdException me) {
				throw new ServiceException();
			}

			Iterator al = null;
			AccessControlEntry ace = null;

			while( properties.hasNext() )
			{
				Property property = (Property) properties.next();
				String propertyName = property.getPropertyName();

				// Will also require that the property role be of action
				if( ! property.getPropertyRole().equals(
						ACTION_PROPERTY_ROLE ) )
				{
					continue;
				}

				try
				{
					al = property.getAccessControls().iterator();
				}
				catch(MdException me) {
					throw new ServiceException();
				}

				while( al.hasNext() )
				{
					// A null entry is skipped inside addAccessList.
					ace = (AccessControlEntry) al.next();

					// Link every identity of this entry to the action
					addAccessList(
						contentTypeName, propertyName,
						ace, permList, roleList );
				}
			}
		}

		// Now spin through all of the action maps
		// and build the result rows
		Set keys = permList.keySet();
        Set userRoleKeys = roleList.keySet();

        String key;

        // Users are listed first and roles after them; order within each group follows HashMap
        // iteration, so it is not stable.
        Iterator keyIter =      keys.iterator();
        Iterator userKeyIter =  userRoleKeys.iterator();

		while( keyIter.hasNext() )
		{
			key = (String) keyIter.next();

			Map mapValue = (Map) permList.get( key );

			// Each row maps "Userid" to the name, "UserType" to U or R, and "ActionMaps" to a map
			// of content type name to action Properties.
			Map map = new HashMap( 3 );

			map.put( "Userid", key );
			map.put( "UserType", USER );
			map.put( "ActionMaps", mapValue );

			resultsList.add( map );
		}

        while( userKeyIter.hasNext() )
        {
            key = (String) userKeyIter.next();

            Map mapValue = (Map) roleList.get( key );

            Map map = new HashMap( 3 );

            map.put( "Userid", key );
            map.put( "UserType", ROLE );
            map.put( "ActionMaps", mapValue );

            resultsList.add( map );
        }

		return( resultsList );
	}
	//**********************************************************
	/**
	 *  Adds content type action keys and corresponding Properties to the user or action list.
	 *
	 *  @param keyString    the plugin id and name.
	 *  @param permKey      the plugin action key.
	 *  @param ace          the specific access control entry to be processed.
	 *  @param uMap         the map of users+actions.
	 *  @param rMap         the map of role+actions.
	 */
	private void addAccessList(
		String      keyString,
		String      permKey,
		AccessControlEntry  ace,
		Map         uMap,
		Map         rMap )
	throws
		ServiceException
	{
		// Returns without effect for a null entry.
		if( ace == null )
		{
			return;
		}

		try
		{
			String grantDeny;

			// Is ReadMetadata granted by this entry?
			if( checkPermission(
				ace,
				"ReadMetadata" ) )
			{
				// Yes, so mark it as a grant
				grantDeny = GRANT_INDICATOR;
			}
			else
			{
				grantDeny = DENY_INDICATOR;
			}

			Iterator identitiesList = ace.getIdentities().iterator();

			// Filled in but never read.
			HashMap identityList = new HashMap();
			Identity id = null;

			while( identitiesList.hasNext() )
			{
				id = (Identity) identitiesList.next();

				// Groups are treated as roles, everything else as users
				String name = id.getName();
				String identity;
				boolean isUser = true;

				if( ! ( id instanceof IdentityGroup ) )
				{
					identity = USER;
				}
				else
				{
					isUser = false;
					identity = ROLE;
				}

				identityList.put( name, identity );

				// Identities are keyed by name only, so a user and a group with the same name
				// share one map.
				String userId = name;

				// Find the user appropriately
				Map map	= (Map) uMap.get( userId );

				if( map == null )
				{
					// Maybe this is a user + group id
					map = (Map) rMap.get( userId );
				}

				// New maps are placed by identity type; an existing map found in either list is
				// used as is.
				if( map == null )
				{
					// Couldn't find the user
					map = new HashMap();

					// Now add the user appropriately
					if( identity.equals( USER ) )
					{
						uMap.put( userId, map );
					}
					else
					{
						rMap.put( userId, map );
					}
				}

				Properties actionList = (Properties) map.get( keyString );

				// Couldn't find action list -- then
				// create one for this content type
				if( actionList == null )
				{
					actionList = new Properties();

					map.put( keyString, actionList );
				}

				// A user's own setting always overwrites the existing one.
				//
				// A role's setting is not written over a value
				// that was set for the user itself.
				if( isUser )
				{
					// Just write over anything
					actionList.setProperty( permKey, grantDeny + USER );
				}
				else
				{
					String value = actionList.getProperty( permKey );

					// A role's value is written unless the user already has a direct setting. A
					// grant can still replace a plain "D", but since a plain "D" never ends with
					// "U" the first two tests already let it through, so a later role simply
					// replaces an earlier role. Example: a role grant "G" over "DU" is kept as
					// "DU".
					if(	value == null ||
						!value.endsWith( USER ) ||
						(	grantDeny.equals( GRANT_INDICATOR ) &&
							value.equals( DENY_INDICATOR )
						)
					)
					{
						actionList.setProperty( permKey, grantDeny );
					}
				}
			}
		}
		catch(MdException me)
		{
			// The stack trace is printed before it is wrapped, so it appears even if the caller
			// handles the exception.
			me.printStackTrace();

			throw new ServiceException( me, RB.getString(
					RB_KEY + "metadata.error.txt" ) );
		}
		catch(java.rmi.RemoteException rme)
		{
			rme.printStackTrace();

			throw new ServiceException( rme, RB.getString(
					RB_KEY + "cannot.connect.txt" ) );
		}
	}
	//**********************************************************
	/**
	 * Returns whether the first permission named permName in the entry is a grant.
	 *
	 * @param permissionList  AccessControlEntry the permission list ids.
	 * @param permName        the name of the permission to look for.
	 */
	private boolean checkPermission(
		AccessControlEntry permissionList,
		String               permName )
	throws
		ServiceException
	{
		try
		{
			Iterator plIter = permissionList.getPermissions().iterator();
			Permission perm;

			while( plIter.hasNext() )
			{
				perm = (Permission) plIter.next();
				String permName2 = perm.getName();

				// Names are compared case-insensitively and only the first match counts; later
				// duplicates are ignored.
				if( permName.equalsIgnoreCase(
						permName2
				)	)
				{
					String value1 = perm.getType();

					// Any type other than GRANT, for example DENY, gives false. A null type throws
					// NullPointerException.
					if( value1.equalsIgnoreCase( "GRANT" ) )
					{
						return( true );
					}
					else
					{
						return( false );
					}
				}
			}
		}
		catch(MdException me)
		{
			throw new ServiceException( me, RB.getString(
					RB_KEY + "metadata.error.txt" ) );
		}
		catch(java.rmi.RemoteException rme)
		{
			throw new ServiceException( rme, RB.getString(
					RB_KEY + "cannot.connect.txt" ) );
		}

		// No matching permission means not granted.
		return( false );

	}
}
