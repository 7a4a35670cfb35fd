package com.ralnoro.services.information;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

/**
 * The <CODE>MetadataRepositoryInterface</CODE> provides the common interface for
 * all metadata server based Repositories used with the Information Store 
 * class.
 */
public interface MetadataRepositoryInterface
extends RepositoryInterface
{
	/**
	 * Returns permissions for the current client on the specified
	 * objectId.
	 * <p>
	 * All permissions that are found for a user are returned, not just the
	 * permissions that are specified.
	 * @return An array of the permissions.
	 * @param entity The object for which to get permissions.
	 * @param identity The identity for which to get permissions.
	 * @param permissions This parameter specifies the permissions for the
	 * authorization to obtain. Multiple authorizations can be specified;
	 * permissions also can specify both grant and deny, if applicable.
	 * Can be any of the following:
	 * <UL>
	 * <LI><CODE>READ</CODE> - Read the contents of an object</LI>
	 * <LI><CODE>WRITE</CODE> - Modify the contents of an object</LI>
	 * <LI><CODE>ADD</CODE> - Add an object to a folder</LI>
	 * <LI><CODE>REMOVE</CODE> - Remove an object from a folder</LI>
	 * <LI><CODE>EXECUTE</CODE> - Execute ability only</LI>
	 * <LI><CODE>DELETE</CODE> - Delete an object</LI>
	 * <LI><CODE>ADMIN</CODE> - Change object permissions (if allowed to the
	 * object)</LI>
	 * </UL>
	 *
	 * @exception ServiceException if an error occurs
	 * @exception RemoteException if an error occurs
	 */
	public String[][] getInheritedPermissions(
		IdentityInterface identity, MetadataInterface entity,
		List permissions)
	throws ServiceException, RemoteException;

	/**
	 * Returns identities for the specified objectId.
	 * <p>
	 * All identities that have a permission on the objectId are returned.
	 * The first column in the returned data is the identity. Subsequent
	 * columns are the names of the actual columns that the identity has on the
	 * repository object. Note that each identity has at least one column.
	 * @param objectId The object for which to get identities.
	 * @return The information map of identities on the object.
	 * @exception ServiceException if an error occurs
	 * @exception RemoteException if an error occurs
	 */
	public String[][] getInheritedIdentities(
		MetadataInterface objectId)
	throws ServiceException, RemoteException;

	/**
	 * This method returns true or false if the current user has
	 * a particular permission on the metadata object.  The possible permissions
	 * are as follows:
	 * <ul>
	 * <li>ADD - Add an object to a folder.
	 * <li>ADMIN - Change object permissions (if allowed to the object).
	 * <li>DELETE - Delete an object.
	 * <li>EXECUTE - Execute ability only.
	 * <li>READ - Read the contents of an object.
	 * <li>REMOVE - Remove an object from a folder.
	 * <li>WRITE - Modify the contents of an object.
	 * <li>WRITEMEMBER - Modify member list (for a group) or can use (for a
	 * stored credential.
	 * </ul>
	 * This check is conditional upon WriteRepository being called with an open
	 * transaction.
	 * @param entity the entity for which to check authorization
	 * @param permission the permission to check
	 * @return true if the user has the permission on the entity, false otherwise
	 */
	public boolean isAuthorized(MetadataInterface entity,
								String permission)
	throws ServiceException,
		   	RemoteException;


    /**
     * This is the repository login call.<br>
     * For a repository to become enabled for commits and reaction to
     * events, a successful login must be made.<br>
     * This is a method used for logging into all repositories.  In
	 * connecting to a repository that is a different foundation than the
	 * metadata repository itself, all persisted changes to this repository
	 * must be able to occur in both the metadata repository and more importantly
	 * this repository itself.<br>
	 * Due to this, the <CODE>IOMI</CODE> parameter is passed into this routine.
	 * It allows this repository connection to open a secondary connection 
	 * to this repository.<br>
     * <b>NOTE:</b><br>
     * It is imperative that the <CODE>connectOMIR</CODE> has been called prior
     * to this routine being executed.<br>
     * The information gathered by connectOMIR is needed to open the underlying connection
	 * to the metadata repository, as well as to this repository (if needed).<br >
	 * Callers must take care in ensuring that the version of this binary is the
	 * same version as the version expected by the repository.
	 *
     * @exception RequestFailedException if an error occurs
     */
	public boolean connect(IOMI metdataRepos,
						   String repositoryName)
	throws ServiceException,
		   	RemoteException;

	/**
	 * This method makes a call to getRepositories on the underlying OMIR, and
	 * returns its contents to the caller.	 * 
     * @exception RequestFailedException if an error occurs
	 */
	public List getRepositories()
	throws ServiceException, RemoteException;
	
	/**
	 * This method returns the name of the current default repository.
	 *  
	 * @return the repository name
	 * @exception RemoteException if an error occurs
	 */	
	public String getDefaultRepositoryName()
	throws RemoteException;
	
	/**
	 * This method returns the id of the current default repository.
	 *  
	 * @return the repository id
	 * @exception RemoteException if an error occurs
	 */	
	public String getDefaultRepositoryId()
	throws RemoteException;
	
	/**
	 * Returns a string that can be used to return a trusted credential.
	 * <P>
	 * This method is used to get a string based trusted credential that
	 * can be passed along with either connection credentials, or used
	 * with the <CODE>connectWithTrustedCredential</CODE> and
	 * <CODE>connectWithTrustedCredentialAndOptions</CODE>
	 *
	 * @return A trusted credential string.
	 * @exception RequestFailedException if an error occurs.
	 */
	public String getCredentials(String authDomain)
	throws ServiceException, RemoteException;

	/**
	 * frees a runtime credential that was obtained using
	 * <CODE>getCredentials</CODE> from a pooled Information Store
	 * Service.
	 *
	 * @param credentialName the credential string obtained by calling getCredentials
	 * @exception ServiceException if an error occurs.
	 * @exception RemoteException if an error occurs.
	 * @see #getCredentials
	 */
	public void freeCredentials(String credentialName)
	throws ServiceException, RemoteException;

    /**
     * This method returns true if the specified user has
     * the specified permission on a metadata object, or false if the user does
     * not have that permission, or if the object does not exist.
     * This method returns only the allow status of the access control entry.
	 * <P>
     * This method is useful when dealing with non-SAS users, or users that
     * do not have an authentication provider, but who need to have permission
     * checking run on them.  Example users are the system classes of 
     * applications, like metasecda.
	 * <P>
     * The possible permissions are as follows:<br><br>
     * ADD - Add an object to a folder.<br>
     * ADMIN - Change object permissions (if allowed to the object).<br>
     * DELETE - Delete an object.<br>
     * EXECUTE - Execute ability only.<br>
     * READ - Read the contents of an object.<br>
     * REMOVE - Remove an object from a folder.<br>
     * WRITE - Modify the contents of an object.<br>
     * WRITEMEMBER - Modify member list (for a group); or
     * can use (for a stored credential).<br><br>
     * This check is conditional upon WriteRepository being called with an open
	 * transaction.
	 *
     * @param userId
     * @param objectUri
     * @param permission
	 * @throws ServiceException
     */
	public boolean isAuthorized(String userId, String objectUri,
								String permission)
	throws ServiceException, RemoteException;
     
    /**
     * This method returns an instance of CAuthorization interface, which, in turn,
     * provides set of methods to query results of authorization check;
     * The method also checks for, and includes, any permission conditions on the object.
     * The method takes userId, which is the user name portion
     * of a user identity, which can have this format: SASUSERID@USERDOMAIN.
     * objectUri is the metadata URI of the object that permissions are to be obtained for.
     * permission - the requested permission.This check is conditional upon 
     * WriteRepository being called with an open transaction.
	 * <P>
     * Identity information for the user includes the default groups identity.
	 * In some cases this can result in the ref getting set in the returned
	 * <CODE>AuthResult</CODE> if there is a permission that is conditional on
	 * being in the user's default group.
	 * <P>
     * The possible permissions are as follows:<br><br>
     * ADD - Add an object to a folder.<br>
     * ADMIN - Change object permissions (if allowed to the object).<br>
     * DELETE - Delete an object.<br>
     * EXECUTE - Execute ability only.<br>
     * READ - Read the contents of an object.<br>
     * REMOVE - Remove an object from a folder.<br>
     * WRITE - Modify the contents of an object.<br>
     * WRITEMEMBER - Modify member list (for a group); or
     * can use (for a stored credential).
	 *
     * @param userId the user name portion of a user identity, which in
	 * 				 reality is of a sasUserId@authDomain
	 * @param objectUri is the metadata URI of the object
     * @param permission the name of the permission to check
	 * @exception ServiceException is the base exception thrown
     */
	public AuthResult isAuthorizedWithConditions(String userId, String objectUri,
								String permission)
	throws ServiceException, RemoteException;
    
    /**
     * This method return list of explicit permissions granted/declined 
     * on an object for user/group 
     * identified in identityURI by returning 2D array.
	 * <P>
	 * It is a up to the caller to analyze the results of this call in order to
	 * determine which authorizations specified actually apply to <i>objUri</i>.
	 * Also, it is very likely that callers will need to expand the default
	 * user group to its unique group list before attempting to interpret
	 * the results of this call.<br>
     * Owner rights are also shown if present. 
     * permission - the requested permission. Possible values
     *1 - Read
     *22 - ReadMemberShip (This permission means that content should not be displayed!) 
     *2 - Write
     *4 - Add
     *8 - Remove
     *16 - Delete
     *32 - WriteMemberShip or UseCredential
     *64 - Execute
     *128 - Grant (This permission is for internal use only!)
     *256 - Revoke (This permission is for internal use only!)
     *512 - Admin
     * @param permission - the permission for which to get explicit authorization information
     * @param objUri is the metadata URI of the object
     * @param identityURI is the user/group URI for which to return explicit authorization
     * information on the object specified in objUri
	 * @exception ServiceException is the base runtime exception
     */
	public String[][] getAuthorizations(String objectUri, String identityURI, 
										String permission,
										String objectSecurityType)
	throws ServiceException, RemoteException;
	
	/**
	 * Counts the number of entities that match the filter passed in on the current
	 * repository (with NO Security)
	 * @param filter The filter to apply.
	 * @param rootUri The root to look under. If null or empty string uses server root.
	 * @throws ServiceException if an error occurs
	 * @throws RemoteException if an error occurs
	 * @return the count
	 */
	public int getCountNoSecurity
		(Filter filter, String rootUri)
	throws ServiceException, RemoteException;	
	
	/**
	 * Gets the create date for a metadata object.
	 * @param object The metadata object.
	 * @return The create date.
	 * @throws ServiceException Whenever there is a service error, this
	 * exception is thrown.
	 * @throws RemoteException Whenever there is a remote error, this 
	 * exception is thrown.
	 */
	public Date getCreateDate(MetadataInterface object) 
	throws ServiceException, RemoteException;
	
	/**
	 * Gets the modified date for a metadata object.
	 * @param object The metadata object.
	 * @return The modified date.
	 * @throws ServiceException Whenever there is a service error, this
	 * exception is thrown.
	 * @throws RemoteException Whenever there is a remote error, this 
	 * exception is thrown.
	 */
	public Date getModifiedDate(MetadataInterface object) 
	throws ServiceException, RemoteException;

	/**
	 * This method returns one of the types of repository objects
	 * from the following: 
	 * <ul>
	 * <li><b>TYPE_FOUNDATION</b> - This string indicates that the repository belongs 
	 * to the foundation repository.
	 * <li><b>TYPE_CUSTOM</b> - This string indicates that the repository is a
	 * custom repository.
	 * <li><b>TYPE_PROJECT</b> - This string indicates that the repository is a project
	 * repository.
	 * </ul>
	 * @return The string indicating which type of repository has been declared.
	 */
	public String getRepositoryType()
	throws RemoteException;
	
	/**
	 * Checks to see if the <CODE>MetadataInterface</CODE> entity
	 * passed in is a child of this repository.  The repository on a
	 * custom repository or admin manager holds the part of the URI for
	 * the child repository.
	 * 
	 * @param input the metadata object
	 * @return true if the metadata object is a member of this repository's
	 * domain
	 */
	public boolean isChild(String url)
	throws RemoteException;

	/**
	 * Checks to see if the <CODE>RepositoryInterface</CODE> entity
	 * passed in is a child of this repository.  The repository on a
	 * custom repository or admin manager holds the part of the URI for
	 * the child repository.
	 *
	 * @param input the metadata object
	 * @return true if the metadata object is a member of this repository's
	 * is a child
	 */
	public boolean isChild(RepositoryInterface child)
	throws RemoteException;
	
	/**
	 * Checks to see if <code>MetadataInterface</code> entity
	 * is in a child of this repository.  
	 * @param entity the MetadataInterface object.
	 * @return true if the metadata object is a projct/customer repository.
	 */	
	public boolean isInChild(MetadataInterface entity)
	throws RemoteException;

	/** 
	 * Checks to see if the String of the URI passed in is a parent of this 
	 * repository.
	 *
	 * @param input the repository URI
	 * @return true if 'input' is a parent
	 */
	public boolean isParent(String url)
	throws RemoteException;

	/**
	 * Checks to see if the <CODE>MetadataInterface</CODE> passed in
	 * is a parent of this repository.
	 *
	 * @param input the metadata object
	 * @return true if 'input' is a parent
	 */
	public boolean isParent(RepositoryInterface repository)
	throws RemoteException;
	
	/**
	 * Checks to see if <code>MetadataInterface</code> entity
	 * is in this repository parent.
	 *
	 * @return true if 'entity' is in a parent repository.
	 */	
	public boolean isInParent(MetadataInterface entity)
	throws RemoteException;

	
	/**
	 * This method returns true if the repository specified is the
	 * CustomerRepository associated with the current project.
	 *
	 * @return true if 'r'
	 */	
	public boolean isInProject(MetadataInterface entity)
	throws RemoteException;

	/**
	 * Returns the parent repositories for the current repository.
	 *
	 * @return A <CODE>List</CODE> containing the parents
	 * @exception RequestFailedException if an error occurs
	 */
	public List getParents()
	throws RemoteException;

	
	/**
	 * Returns the children repositories for the current repository.
	 * 
	 * Note: This list is constructed locally (in the Information Store server)
	 * by querying a source that has 'Children' setup.  Typically this will
	 * be the admin manager repository, or the customer repository when the
	 * metadata token is setup.
	 * <P>
	 * By querying this list, the caller can determine which repositories are
	 * children of the current repository.
	 *
	 * @return A <CODE>List</CODE> containing the children
	 * @exception RequestFailedException if an error occurs
	 */
	public List getChildren()
	throws RemoteException;
	
	/**
	 * Sets the refresh interval for FolderItem contents (such as
	 * the <CODE>getAssociations</CODE> call).  Note that this value is applied 
	 * globally to all repository types.
	 *
	 * @param milliseconds the age to keep cached data before refreshing
	 * @see #getFolderItemRefreshInterval
	 */
	public void setFolderItemRefreshInterval(long milliseconds)
	throws RemoteException;

/**
	 * Returns the refresh interval value.
	 * <p>
	 * The refresh interval is the age at which contents in the cache for
	 * the instance of an object becomes eligible for refresh.
	 * @return the interval in milliseconds
	 * @see #setFolderItemRefreshInterval
	 */
	public long getFolderItemRefreshInterval()
	throws RemoteException;

	/**
	 * Sets the refresh interval for Subfolders.  The default is 1 second.
	 * This call should be serialized with getOptions calls from the
	 * <CODE>WriteRepository</CODE> calls in order to fully work as expected. 
	 * Note that this value is applied 
	 * globally to all repository types.
	 *
	 * @param milliseconds the age to keep cached data before refreshing
	 */
	public void setFolderSubfolderRefreshInterval(long milliseconds)
	throws RemoteException;

	/**
	 * Returns the refresh interval value.
	 * <p>
	 * The refresh interval is the age at which contents in the cache for
	 * the instance of an object becomes eligible for refresh.
	 * @return the interval in milliseconds
	 */
	public long getFolderSubfolderRefreshInterval()
	throws RemoteException;

	/**
	 * Sets the refresh interval for obtaining information about a repository's
	 * parents.
	 * Note that this value is applied 
	 * globally to all repository types.
	 * @param milliseconds the time to keep cached data before refreshing.
	 * @exception RequestFailedException if an error occurs.
	 * @see #getParentRefreshInterval
	 */
	public void setParentRefreshInterval(long milliseconds)
	throws RemoteException;

	/**
	 * Returns the current parent refresh interval on the repository
	 *
	 * @return the number of milliseconds determining the refresh interval
	 * @exception RequestFailedException if an error occurs
	 * @see #setParentRefreshInterval
	 */
	public long getParentRefreshInterval()
	throws RemoteException;

  /**
   * locationType here follows the convention documented on the server interface: 0 for an access
   * control template, 1 for the object at objectUri.
   */
  public List getAuthorizationsOnObj(String objectUri, List identities,
                                   List permissions, int locationType)
  throws ServiceException, RemoteException;

  public void setAuthorizationsOnObj(String objectUri, List authorizations,
                                   int locationType)
  throws ServiceException, RemoteException;
  public List getIdentitiesOnObj(String objectUri, int locationType)
  	throws ServiceException, RemoteException;
  public List getACTsOnObj(String objectUri)
  	throws ServiceException, RemoteException;
  /**
   * This name differs from applyACTToObj on MetadataServerInterface; implementations forwarding to
   * the server must map between the two spellings.
   */
  public void appyACTToObj(String objectUri, String actName)
  	throws ServiceException, RemoteException;
  public void removeACTFromObj(String objectUri, String actName)
  	throws ServiceException, RemoteException;
  public List getAccessControlTemplateList(int locationType)
  	throws ServiceException, RemoteException;
  /**
   * Unlike the server interface, no repository argument is taken; the implementing repository
   * supplies itself.
   */
  public void createAccessControTemplate(ACTEntry cea)
    throws ServiceException, RemoteException;
  public void destroyAccessControlTemplate(String acetName)
    throws ServiceException, RemoteException;
  public void setAccessControlTemplateAttribs(ACTEntry cea)
    throws ServiceException, RemoteException;
  public ACTEntry getAccessControlTemplateAttribs(String actName)
    throws ServiceException, RemoteException;

	/**
	 * This method is used to determine the repository version implemented on
	 * the underlying OMI.
	 * <P>
	 * It returns an int value that indicates the metadata repository version
	 * number.
	 * @return the metadata repository version number
	 * @exception ServiceException if the active repository version cannot be
	 * determined.
	 * @exception RemoteException if a remote exception occurs
	 */
	public int getOMRVersion()
	throws ServiceException, RemoteException;
	
	/**
	 * Returns the permissions that are found for the specified objectId.
	 * @return A List of permissions  The permissions objects are returned
	 * in the following order.
	 *<OL>
	 * <LI><CODE>READ</CODE> - 1 </LI>
	 * <LI><CODE>Write</CODE> - 2</LI>
	 * <LI><CODE>Add</CODE> - 4</LI>
	 * <LI><CODE>Remove</CODE> - 8</LI>
	 * <LI><CODE>Delete</CODE> - 16</LI>
	 * <LI><CODE>ReadMemberShip</CODE> - 32</LI>
	 * <LI><CODE>WriteMemershipOrUseCredential</CODE> - 64</LI>
	 * <LI><CODE>Execute</CODE> - 128</LI>
	 * <LI><CODE>Admin</CODE> - 256  </LI>
	 * </OL>
     * @exception ServiceException if an error occurs
     * @exception RemoteException if an error occurs 
	 */
	public List getPermissions()
	throws ServiceException, RemoteException;
	
	/**
	 * Returns the predefined property types
	 * @return - The predefined reference types of the repository. 
	 * @exception  ServiceException
	 * @throws RemoteException
	 */
	public List getPredefinedPropertyTypes()
	throws ServiceException, RemoteException;
	
	/**
	 * This method is used to add <CODE>MetadataInterface</CODE> implementations
	 * to the metadata server object cache. The cache is used to provide better
	 * performance when iterating through structures and relationships. By calling
	 * this method, a cache can be pre-populated prior to iterating through a 
	 * structure. The default Information Server implementation calls this method
	 * to avoid fetching entities one at a time but in a batched manner instead.
	 * This method should only be called in series of two or more.
	 * 
	 * @param entity the implementation of the <CODE>MetdataInterface</CODE>
	 * object that may be cached
	 */
	public void addToCache(MetadataInterface entity)
	throws ServiceException, RemoteException;

	/**
	 * Types of repositories. To be used with <code>getRepositoryType()</code>
	 */
	public static final String TYPE_FOUNDATION = "FOUNDATION";
	/**
	 * These strings are what getRepositoryType returns; callers compare against these constants,
	 * so changing a value breaks those comparisons.
	 */
	public static final String TYPE_CUSTOM = "CUSTOM";
	public static final String TYPE_PROJECT = "PROJECT";
}
