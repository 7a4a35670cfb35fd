package com.ralnoro.services.information;

import java.io.Serializable;

//////////////////////////////////////////////////////////////////////
// UserFolderType class.
//


/**
 * This class represents the type of SAS folders that are a special 
 * type of folder in the SAS folders tree belonging to a 
 * single User object.
 *
 * @see com.ralnoro.services.information.User#getAssociatedFolder getAssociatedFolder()
 * @see com.ralnoro.services.information.User#getAssociatedIdentity getAssociatedIdentity()
 */

public class UserFolderType implements Serializable
{
	//////////////////////////////////////////////////////////////////////
	// Constants
	//

	private static final long serialVersionUID = 576807559368207012L;

	/**
	 * Home Folder.
	 */

	public static final String FOLDERTYPE_HOME = "Home Folder";

	/**
	 * My Folder.
	 */

	public static final String FOLDERTYPE_MYFOLDER = "My Folder";

	/**
	 * Application Folder.
	 */

	public static final String FOLDERTYPE_APPFOLDER = "Application Data";

	//////////////////////////////////////////////////////////////////////
	// Class data
	// This is a form of an enumeration class, with the
	// following enumeration values.  Note that these
	// values are NOT shared between computers if there
	// are distributed clients.

	/**
	 * UserFolderType static member for home folder.
	 */    

	public static final UserFolderType HOMEFOLDER = new UserFolderType( FOLDERTYPE_HOME );

	/**
	 * UserFolderType MyFolder static member for My Folder.
	 */    

	public static final UserFolderType MYFOLDER = new UserFolderType( FOLDERTYPE_MYFOLDER );

	/**
	 * UserFolderType static member for Application Folder.
	 */    

	public static final UserFolderType APPFOLDER = new UserFolderType( FOLDERTYPE_APPFOLDER );

	/**
	 * Folder Type.
	 */

	private String _type;

	//////////////////////////////////////////////////////////////////////
	// Class construction
	//

	/**
	 * Internal constructor to specify a folder type. 
	 */

	private UserFolderType( String type )
	{
		// The constructor is private, so the three constants above are the only instances.
		this._type = type;
	}

	//////////////////////////////////////////////////////////////////////
	// Operations
	//

	/**
	 * Returns the folder type.
	 * @return String representing the type of object managed by this folder type.
	 */

	public final String getType() { return _type; }

	/**
	 * Returns a chunk of text reflecting the localized name of the folder name of a particular
	 * folder type.
	 * @return String localized folder name of the the folder type specified for the current object.
	 */
	public final String getLocalizedFolderName()
	{
		// Any type other than the three known ones maps to the invalid folder text; with a private
		// constructor that branch is reached only through deserialized objects.
		if( FOLDERTYPE_HOME.equals( _type ) )
		{
			return RB.getStringResource("UserFolderType.home.txt");
		}
		else if( FOLDERTYPE_MYFOLDER.equals( _type ) )
		{
			return RB.getStringResource("UserFolderType.myfolder.txt");
		}
		else if( FOLDERTYPE_APPFOLDER.equals( _type ) )
		{
			return RB.getStringResource("UserFolderType.appFolder.txt");
		}
		else
		{
			return RB.getStringResource("UserFolderType.invalidFolder.txt"); 
		}
	}

	/**
	 * Two folder types are equal when their type strings match.
	 */
	
	public boolean equals(Object obj) 
	{
		// Equality is by type string, so deserialized copies, which are new instances, still equal
		// the constants. Objects of another class, or null, are never equal.
		if (obj == null)
		{
			return false;
		}
		try
		{
			// A cast failure stands in for an instanceof test. hashCode is not overridden, so
			// equal objects do not share hash codes.
			UserFolderType other = (UserFolderType) obj;
			if (!other.getType().equals(_type))
			{
				return false;
			}	
			return true;
		}
		catch (ClassCastException ex)
		{
			return false;
		}
	}
	
}
