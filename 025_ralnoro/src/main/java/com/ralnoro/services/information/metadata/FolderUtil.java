package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.util.Names;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 *
 * Helper methods for Folder operations.
 *
 *
 */
public class FolderUtil
{
	/**
	 * The name of the Shared Data folder.
	 */
	private static final String SHARED_DATA = "Shared Data";

	/**
	 * The name of the Orphaned Cubes folder.
	 */
	private static final String ORPHANED_CUBES = "Orphaned Cubes";

	/**
	 * The name of the Orphaned Tables folder.
	 */
	private static final String ORPHANED_TABLES = "Orphaned Tables";

	/**
	 * The name of the Documents folder.
	 */
	private static final String DOCUMENTS = "Documents";

	/**
	 * The name of the Notes folder.
	 */
	private static final String NOTES = "Notes";

	/**
	 * The name of the System folder.
	 */
	private static final String SYSTEM = "System";

	/**
	 * The type of the System folder.
	 */
	private static final String SYSTEM_FOLDER_TYPE = "System";

	/**
	 * The max number of characters to use for the Folder name; to ensure room for appending a count (e.g. "(10)").
	 */
	private static final int MAX_NAME_LENGTH = 60;

	/**
	 * Returns the Shared Data folder.
	 * 
	 * @param object The MetadataInterface object whose editing root is to be retrieved; This is used in conjunction with an editing
	 * session for the user to determine the connection to the server containing the Shared Data folder.
	 * 
	 * @return the Shared Data folder, or null if the MetadataInterface object is not valid within the context of a user login
	 * session.
	 * 
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public static FolderInterface getSharedDataFolder( MetadataInterface object ) throws ServiceException, RemoteException
	{
		// Only looks the folder up and never creates it; makeSharedDataFolder is the variant that
		// creates a missing folder.
		return getTopLevelFolder( SHARED_DATA, object );
	}

	/**
	 * Returns the Shared Data folder, making it if it doesn't already exist
	 * 
	 * @param object The MetadataInterface object whose editing root is to be retrieved; This is used in conjunction with an editing
	 * session for the user to determine the connection to the server containing the Shared Data folder.
	 * 
	 * @return the Shared Data folder, or null if the MetadataInterface object is not valid within the context of a user login
	 * session.
	 * 
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public static FolderInterface makeSharedDataFolder( MetadataInterface object ) throws ServiceException, RemoteException
	{
		return makeTopLevelFolder( SHARED_DATA, object, false );
	}

	/**
	 * Returns the Documents folder, making it if it doesn't already exist
	 * 
	 * @param object The MetadataInterface object whose editing root is to be retrieved; This is used in conjunction with an editing
	 * session for the user to determine the connection to the server containing the Documents folder.
	 * 
	 * @return the Documents folder, or null if the MetadataInterface object is not valid within the context of a user login session.
	 * 
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public static FolderInterface makeDocumentsFolder( MetadataInterface object ) throws ServiceException, RemoteException
	{
		return makeTopLevelFolder( DOCUMENTS, object, false );
	}

	/**
	 * Returns the Notes folder, making it if it doesn't already exist
	 * 
	 * @param object The MetadataInterface object whose editing root is to be retrieved; This is used in conjunction with an editing
	 * session for the user to determine the connection to the server containing the Notes folder.
	 * 
	 * @return the Notes folder, or null if the MetadataInterface object is not valid within the context of a user login session.
	 * 
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public static FolderInterface makeNotesFolder( MetadataInterface object ) throws ServiceException, RemoteException
	{
		return makeTopLevelFolder( NOTES, object, false );
	}

	/**
	 * Returns the System folder, making it if it doesn't already exist
	 * 
	 * @param object The MetadataInterface object whose editing root is to be retrieved; This is used in conjunction with an editing
	 * session for the user to determine the connection to the server containing the System folder.
	 * 
	 * @return the System folder, or null if the MetadataInterface object is not valid within the context of a user login session.
	 * 
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public static FolderInterface makeSystemFolder( MetadataInterface object ) throws ServiceException, RemoteException
	{
		// Only the System folder passes true, so it alone gets SYSTEM_FOLDER_TYPE, and only when
		// the folder has just been made.
		return makeTopLevelFolder( SYSTEM, object, true );
	}

	/**
	 * Returns the System folder, or null if it doesn't exist; unlike makeSystemFolder it never makes it.
	 */
	public static FolderInterface getSystemFolder( MetadataInterface object ) throws ServiceException, RemoteException
	{
		return getTopLevelFolder( SYSTEM, object );
	}

	/**
	 * Returns whether the folder is a System folder: its folder type is the system folder type.
	 */
	public static boolean isSystemFolder( FolderInterface folder ) throws ServiceException, RemoteException
	{
		return folder != null && SYSTEM_FOLDER_TYPE.equalsIgnoreCase( folder.getFolderType() );
	}

	/**
	 * Returns whether the public type is Folder or one of its subtypes ("Folder.xxx").
	 */
	public static boolean isFolder( String publicType )
	{
		return publicType != null && ( publicType.equals( "Folder" ) || publicType.startsWith( "Folder." ) );
	}

	/**
	 * Returns whether the public object's type is Folder or one of its subtypes; false if it has no type.
	 */
	public static boolean isFolder( com.ralnoro.services.information.publicobject.PublicObjectInterface object ) throws ServiceException, RemoteException
	{
		com.ralnoro.services.information.publicobject.TypeDescriptorInterface type = object.getTypeDescriptor();
		return type != null && isFolder( type.getTypeName() );
	}

	/**
	 * Returns the specified top-level folder.
	 * 
	 * @param folderName the name of the top-level folder to get.
	 * @param object The MetadataInterface object whose editing root is to be retrieved; This is used in conjunction with an editing
	 * session for the user to determine the connection to the server containing the specified folder.
	 * 
	 * @return the specified folder, or null if it cannot be found.
	 * 
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public static FolderInterface getTopLevelFolder( String folderName, MetadataInterface object ) throws ServiceException, RemoteException
	{
		FolderInterface folder = null;
		// The object must not be null, and its repository must implement OMIRepositoryInterface,
		// or the cast throws ClassCastException.
		OMIRepositoryInterface repos = (OMIRepositoryInterface) object.getRepository();
		String reposType = repos.getRepositoryType();

		// Repository types are matched case-sensitively here, while makeTopLevelFolder ignores
		// case.
		if ( reposType.equals( "FOUNDATION" ) )
		{
			// Retrieve the specified folder directly
			folder = repos.getRootFolder( folderName );
		}
		else if ( reposType.equals( "CUSTOM" ) )
		{
			// Retrieve the specified folder beneath the first root folder
			List folders = repos.getRootFolders();
			// A CUSTOM repository with no root folders is an error, not a null result.
			if ( folders.size() <= 0 )
			{
				throw new ServiceException( Message.format( RB.getResources(), "FolderUtil.NoRootFolder.fmt.txt", repos.getDefaultRepositoryName() ) );
			}
			// Only the first root folder is searched; folders under any other roots are not found.
			FolderInterface rootFolder = (FolderInterface) folders.get( 0 );
			folder = rootFolder.getSubfolder( folderName );
		}
		else
		{
			// Find the specified folder within the ancestors of this object
			FolderInterface parentFolder = object.getParent();
			// Other repository types walk up the parent chain recursively. When an ancestor
			// without a parent is reached, the result is null.
			if ( parentFolder != null )
			{
				folder = getTopLevelFolder( folderName, parentFolder );
			}
		}

		return folder;
	}

	/**
	 * Returns the specified top-level folder, making it if it doesn't already exist.
	 * 
	 * @param folderName the name of the top-level folder to get.
	 * @param object The MetadataInterface object whose editing root is to be retrieved; This is used in conjunction with an editing
	 * session for the user to determine the connection to the server containing the specified folder.
	 * @param systemFolder if true, then the folder is a system folder and gets the system folder type.
	 * 
	 * @return the specified folder, or null if it cannot be made.
	 * 
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public static FolderInterface makeTopLevelFolder( String folderName, MetadataInterface object, boolean systemFolder ) throws ServiceException, RemoteException
	{
		FolderInterface folder = null;
		OMIRepositoryInterface repos = (OMIRepositoryInterface) object.getRepository();
		String reposType = repos.getRepositoryType();

		if ( reposType.equalsIgnoreCase( "FOUNDATION" ) )
		{
			// Create the specified folder directly under the server's root folder
			FolderInterface root = ( (OMIServer) repos.getServer() ).getRootFolder();
			// makeSubfolder does not save the new folder, so the update below is needed to store
			// it.
			folder = root.makeSubfolder( folderName );
		}
		else if ( reposType.equalsIgnoreCase( "CUSTOM" ) )
		{
			// Create the new folder underneath the first root folder of the repository
			List folders = repos.getRootFolders();
			if ( folders.size() <= 0 )
			{
				throw new ServiceException( Message.format( RB.getResources(), "FolderUtil.NoRootFolder.fmt.txt", repos.getDefaultRepositoryName() ) );
			}
			FolderInterface rootFolder = (FolderInterface) folders.get( 0 );
			folder = rootFolder.makeSubfolder( folderName );
		}
		else
		{
			// Create the new folder via the parent folder of this object.
			FolderInterface parentFolder = object.getParent();
			if ( parentFolder != null )
			{
				// The recursion passes systemFolder along, but type-setting and update also run at
				// this level. State 1 decides whether that happens again here.
				folder = makeTopLevelFolder( folderName, parentFolder, systemFolder );
			}
		}

		// Only a folder in state 1 gets the type set and update called; a folder in any other
		// state is returned unchanged.
		if ( folder != null && folder.getState() == 1 )
		{
			// Newly-created folder; Mark it with a specific folder type, if it is a system folder, and save
			if ( systemFolder == true )
			{
				folder.setFolderType( SYSTEM_FOLDER_TYPE );
			}
			folder.update();
		}

		return folder;
	}

	public static String makeValidObjectName( FolderInterface folder, MetadataInterface object ) throws ServiceException, RemoteException
	{
		// No extra naming constraint; only uniqueness within the folder and OMR name validity are
		// enforced.
		return makeValidObjectName( folder, object, null );
	}

	public static String makeValidObjectName( FolderInterface folder, MetadataInterface object, MetadataNameConstraint constraint ) throws ServiceException, RemoteException
	{
		String newName = object.getName();
		boolean bRenamed = false;
		if ( Names.validateOMRObjectName( newName, false ) == false )
		{
			// An invalid name is mapped first, and every later uniqueness check and the count
			// suffix use the mapped form.
			newName = Names.mapNameToOMRObjectName( newName );
			bRenamed = true;
		}
		FolderInterface parentFolder = object.getParent();
		boolean validName = false;
		String type = object.getType();

		FolderInterface target = folder;
		// A null folder means "check against the object's current parent".
		if ( ( folder == null ) && ( parentFolder != null ) )
		{
			target = parentFolder;
		}

		// Repository ids are compared ignoring case. The same-repository branch uses
		// isItemNameUnique, which is given the object itself rather than just its name and type.
		if ( ( parentFolder != null ) && ( target != null ) && ( target.getReposId().equalsIgnoreCase( parentFolder.getReposId() ) ) )
		{
			// Object is already a member of folder in same repository.
			// Checking only needs to ensure name is different than all the other objects in
			// the folder having the same type.
			if ( bRenamed )
			{
				// name was bad - check to see if new valid name is OK.
				if ( target.hasDuplicate( newName, type ) == false )
				{
					validName = true;
				}
			}
			else if ( target.isItemNameUnique( object ) )
			{
				validName = true;
			}
		}
		else
		{
			// Either adding to a new folder or to a different repository.
			if ( target == null )
			{
				// No target folder, so any name is accepted.
				validName = true;
			}
			else if ( target.hasDuplicate( newName, type ) == false )
			{
				// See if the target folder already contains an object with the same name and type.
				validName = true;
			}
		}

		// If a MetadataNameConstraint was passed in, enforce the constraint too.
		if ( constraint != null )
		{
			// The constraint can reject a name that passed the uniqueness checks, which forces the
			// numbered-name search below.
			if ( constraint.isNameValid( object, newName ) == false )
			{
				validName = false;
			}
		}

		if ( validName == false )
		{
			// There is a duplicate, so make a valid, unique name.
			String baseName = newName;

			// Retrieve all objects already in target; filtering by type is done below.
			List members = ( target != null ) ? target.getItems() : new ArrayList();
			Iterator iter = members.iterator();
			Set membersOfInterest = new HashSet();
			// Matching is case-insensitive throughout, so names differing only in case count as
			// taken.
			String tempName = baseName.toLowerCase();

			// Compare only the first 53 characters of the name, so that names shortened
			// to make room for the count suffix still match.
			if ( tempName.length() > ( MAX_NAME_LENGTH - 7 ) )
			{
				tempName = tempName.substring( 0, MAX_NAME_LENGTH - 7 );
			}

			while ( iter.hasNext() )
			{
				MetadataInterface obj = (MetadataInterface) iter.next();
				String objType = obj.getType();
				// An object counts as the same type when its type equals type or starts with type
				// plus a dot, so subtypes share the name space.
				if ( ( objType.equals( type ) ) || ( objType.startsWith( type + "." ) ) )
				{
					String name = obj.getName().toLowerCase();
					if ( name.startsWith( tempName ) )
					{
						membersOfInterest.add( name );
					}
				}
			}

			int count = 0;
			while ( true )
			{
				count++;
				// Gives up after 9999 numbered attempts.
				if ( count >= 10000 )
				{
					throw new ServiceException( "???????????????" );
				}

				newName = baseName + "(" + Integer.toString( count ) + ")";

				// Example: a 58-character base with "(1)" gives 61 characters, so the base is cut
				// to 58 + 60 - 61 = 57 and the name is 60 long. baseName stays shortened, so at
				// "(10)" it is cut again to 56.
				if ( newName.length() > MAX_NAME_LENGTH )
				{
					// Name is too long, so need to shorten and make room for the count suffix
					baseName = baseName.substring( 0, baseName.length() + MAX_NAME_LENGTH - newName.length() );
					newName = baseName + "(" + Integer.toString( count ) + ")";
				}

				// The lowercase comparison against the set avoids further server calls for each
				// candidate. The constraint, if given, is still asked for every free candidate.
				if ( membersOfInterest.contains( newName.toLowerCase() ) == false )
				{
					// Name is unique for objects of this type, but still need to check
					// constraint if given.
					if ( constraint == null )
					{
						validName = true;
						break;
					}
					else
					{
						if ( constraint.isNameValid( object, newName ) )
						{
							validName = true;
							break;
						}
					}
				}
			} // end while
		}

		// When the first checks pass, this is the original or mapped name with no suffix.
		return newName;
	}

	public static String makeValidFolderName( FolderInterface folder, MetadataNameConstraint constraint ) throws ServiceException, RemoteException
	{
		// Make a valid unique folder name
		FolderInterface parentFolder = folder.getParent();
		// folderExists=true makes the check tolerate the folder's own entry under the parent,
		// through isFolderNameUnique.
		return makeValidFolderName( folder.getName(), parentFolder, constraint, true /* folderExists */);
	}

	public static String makeValidFolderName( String folderName, FolderInterface parentFolder, MetadataNameConstraint constraint ) throws ServiceException, RemoteException
	{
		return makeValidFolderName( folderName, parentFolder, constraint, false /* folderExists */);
	}

	private static String makeValidFolderName( String folderName, FolderInterface parentFolder, MetadataNameConstraint constraint, boolean folderExists ) throws ServiceException, RemoteException
	{
		String newName = folderName;
		boolean bRenamed = false;
		if ( Names.validateOMRObjectName( newName, false ) == false )
		{
			newName = Names.mapNameToOMRObjectName( newName );
			bRenamed = true;
		}

		boolean validName = false;
		String baseName = newName;

		if ( parentFolder != null )
		{
			if ( bRenamed )
			{
				// name was bad - check to see if new valid name is OK.
				if ( parentFolder.hasDuplicateSubfolder( newName ) == false )
				{
					validName = true;
				}
			}
			else if ( folderExists )
			{
				// For an existing folder, its own name is taken only once, so uniqueness means a
				// count of exactly 1.
				validName = isFolderNameUnique( parentFolder, newName );
			}
			else if ( parentFolder.hasDuplicateSubfolder( newName ) == false )
			{
				validName = true;
			}
		}
		else
		{
			// No parent folder, so that's OK.
			validName = true;
		}

		// If a MetadataNameConstraint was passed in, enforce the constraint too.
		if ( constraint != null )
		{
			// parentFolder may be null here, and it is passed to the constraint as is.
			if ( constraint.isNameValid( parentFolder, newName ) == false )
			{
				validName = false;
			}
		}

		int count = 0;
		while ( validName == false )
		{
			count++;
			// Stops after 999 numbered candidates, fewer than the 9999 allowed for object names.
			if ( count > 999 )
			{
				throw new ServiceException( "Unable to make valid unique name for folder " + folderName );
			}

			newName = baseName + "(" + Integer.toString( count ) + ")";

			// Same shortening as for object names: the base is trimmed so base plus "(n)" is at
			// most 60 characters.
			if ( newName.length() > MAX_NAME_LENGTH )
			{
				// Name is too long, so need to shorten and make room for the count suffix
				baseName = baseName.substring( 0, baseName.length() + MAX_NAME_LENGTH - newName.length() );
				newName = baseName + "(" + Integer.toString( count ) + ")";
			}

			if ( ( parentFolder == null ) || ( parentFolder.hasDuplicateSubfolder( newName ) == false ) )
			{
				// Name is unique among the subfolders, but still need to check
				// constraint if given.
				validName = true;
			}

			// If a MetadataNameConstraint was passed in, enforce the constraint too.
			if ( constraint != null )
			{
				// Checked after the subfolder test on every pass, so a constraint rejection
				// overrides a name found free among the subfolders.
				if ( constraint.isNameValid( parentFolder, newName ) == false )
				{
					validName = false;
				}
			}
		} // end while

		return newName;
	} // end makeValidFolderName()

	public static boolean isFolderNameUnique( FolderInterface parentFolder, String folderName ) throws ServiceException, RemoteException
	{
		// The name is normalized before being embedded in the quoted search expressions below.
		String normalizedFolderName = XMLUtil.normalize( folderName );
		OMIRepositoryInterface repos = (OMIRepositoryInterface) parentFolder.getRepository();
		int count;
		Filter filter = new Filter();
		filter.setType( "Tree" );

		// Under a root folder, top-level Tree objects with this name in the same repository are
		// counted. Otherwise the SubTrees with this name under the parent are counted.
		if ( parentFolder instanceof RootFolderInterface )
		{
			// Look only for top level folders with this name in the same repository.
			filter.setExplicitSearchString( "omi", "<XMLSelect search=\"*[@Name='" + normalizedFolderName + "'][SoftwareComponents/SoftwareComponent[@Id='" + parentFolder.getReposId() + "']]" + //
					"\" />" );
			MetadataServerInterface server = (MetadataServerInterface) repos.getServer();
			count = server.getCountNoSecurity( filter, null );
		}
		else
		{
			// Count the subfolders of the parent folder having this name
			filter.setExplicitSearchString( "omi", "<XMLSelect search=\"*[@Id='" + parentFolder.getReposId() + "']\" />" );
			filter.setOMRTemplate( "<Templates><Tree><SubTrees search=\"Tree[@Name='" + normalizedFolderName + "']\" /></Tree></Templates>" );
			count = repos.getCountNoSecurity( filter, "SubTrees" );
		}

		// Only a count of exactly 1 is unique, so a name with no match also returns false. The
		// method is meant for a folder that already exists.
		if ( count == 1 )
		{
			return true;
		}

		return false;
	}

	public static boolean isDIStudioUngroupedFolder( FolderInterface folder ) throws ServiceException, RemoteException
	{
		// Check to see if the folder has a name of "Ungrouped" and it's parent folder is
		// "SAS Data Integration Studio Custom Tree" and the folder is not in a project repository.
		if ( folder != null )
		{
			// Both folder names are compared exactly, with case. A folder in a project repository
			// never qualifies.
			if ( folder.getName().equals( "Ungrouped" ) && !isInProjectRepository( null, folder ) )
			{
				FolderInterface parent = folder.getParent();
				if ( parent != null )
				{
					if ( parent.getName().equals( "SAS Data Integration Studio Custom Tree" ) )
					{
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Returns true if either of the input params are part of a project repository
	 * 
	 * @param mi
	 * @param folder
	 * 
	 * @return returnValue If true, then one or more of the input params are part of a project repository.
	 * 
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public static boolean isInProjectRepository( MetadataInterface mi, FolderInterface folder ) throws ServiceException, RemoteException
	{
		// Either argument may be null; the result is true if either one lives in a repository of
		// type PROJECT.
		boolean returnValue = false;
		RepositoryInterface repos = null;

		if ( mi != null )
		{
			repos = mi.getRepository();
			if ( repos != null && ( repos instanceof OMIRepositoryInterface ) )
			{
				OMIRepositoryInterface omiRepos = (OMIRepositoryInterface) repos;
				if ( "PROJECT".equals( omiRepos.getRepositoryType() ) )
				{
					returnValue = true;
				}
			}
		}

		if ( !returnValue )
		{
			if ( folder != null )
			{
				repos = folder.getRepository();
				if ( repos != null && ( repos instanceof OMIRepositoryInterface ) )
				{
					OMIRepositoryInterface omiRepos = (OMIRepositoryInterface) repos;
					if ( "PROJECT".equals( omiRepos.getRepositoryType() ) )
					{
						returnValue = true;
					}
				}
			}
		}

		return returnValue;
	}

	/**
	 * Returns the Orphaned Cubes folder, creating it if it doesn't already exist
	 * 
	 * @param object The MetadataInterface object whose editing root is to be used to connect to the server containing the Shared Data
	 * folder.
	 * 
	 * @return the Orphaned Cubes folder, or null if the MetadataInterface object is not valid within the context of a user login
	 * session.
	 * 
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public static FolderInterface makeOrphanedCubesFolder( MetadataInterface object ) throws ServiceException, RemoteException
	{
		// A null Shared Data folder is passed on as null instead of raising an error.
		FolderInterface sharedDataFolder = FolderUtil.makeSharedDataFolder( object );
		if ( sharedDataFolder == null )
		{
			return null;
		}

		// Unlike makeTopLevelFolder, this method does not call update on the subfolder it returns.
		return sharedDataFolder.makeSubfolder( ORPHANED_CUBES );
	}

	/**
	 * Returns the Orphaned Tables folder, creating it if it doesn't already exist
	 * 
	 * @param object The MetadataInterface object whose editing root is to be used to connect to the server containing the Shared Data
	 * folder.
	 * 
	 * @return the Orphaned Table folder, or null if the MetadataInterface object is not valid within the context of a user login
	 * session.
	 * 
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public static FolderInterface makeOrphanedTablesFolder( MetadataInterface object ) throws ServiceException, RemoteException
	{
		FolderInterface sharedDataFolder = FolderUtil.makeSharedDataFolder( object );
		if ( sharedDataFolder == null )
		{
			return null;
		}

		return sharedDataFolder.makeSubfolder( ORPHANED_TABLES );
	}

} // end FolderUtil
