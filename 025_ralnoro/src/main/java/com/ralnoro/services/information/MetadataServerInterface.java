package com.ralnoro.services.information;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The <CODE>MetadataServerInterface</CODE> is the underlying interface
 * to the Information Store for metadata server repositories.<br />
 * The external interface, and the <CODE>Repository</CODE> classes provide the
 * externally exposed classes for <CODE>Repository</CODE>.
 */
public interface MetadataServerInterface
extends ServerInterface
{
	/**
	 * Returns data for the LoginToAuthDomain table.
	 *
	 * @param authDomain the name of the authentication domain
	 * @return a <CODE>List</CODE> containing the rows
	 * @exception ServiceException if an error occurs
	 * @exception RemoteException if an error occurs
	 */
	public List getLoginsForAuthDomain(String authDomain)
	throws ServiceException, RemoteException;

	/**
	 * Returns information from the PermissionsMatrix metadata object
	 * for the specified application component. The Enterprise Manager
	 * uses the permissions matrices to allow users to modify the
	 * permissions for metadata type usage.
	 * <p>
	 * Both the application component name and path must be supplied to
	 * differentiate between two metadata objects with the same name from
	 * different locations in the repository.
	 *
	 * @param component the <CODE>ApplicationComponentInterface</CODE> object 
	 * that models a permission matrix
	 * @exception ServiceException if an error occurs
	 * @exception RemoteException if an error occurs
	 * @see com.ralnoro.services.information.metadata.SoftwareComponentInterface
	 */
	public List getApplicationActionsAuthorizations(
		SoftwareComponentInterface component)
	throws ServiceException, RemoteException;

	/**
	 * Returns the enterprise policies
	 *
	 * @exception ServiceException
	 * @exception RemoteException
	 */
	public Map getEnterprisePolicies()
	throws ServiceException, RemoteException;

	/**
	 * getCredentials requests that credentials be obtained.
	 * <p>
	 * This method retrieves a credential handle for a specified user domain.
	 * <p>
	 * A credential handle is a character string that represents user security
	 * credentials such as a user ID and password. User credentials are
	 * supplied when a user signs on to a SAS metadata server (through the
	 * SELECT_LOGIN command, if this feature is enabled) or when a
	 * load-balancing SAS workspace server starts at the request of a client.
	 * <p>
	 * In most cases, credential handles are not used directly by client
	 * programs. A program gets a credential handle directly from the Java
	 * user_admin system service, expands the handle to information in a
	 * credential, and then browses the credential. Use a credential handle as
	 * illustrated in the example below.<br />
	 *
	 *<pre>
	 *   CredentialFactory credFactory = null;
	 *   Credential cread = null;
	 *   String credentialHandle = null;
	 *   String usernm = null;
	 *   Identity iread = null;
	 *   try{
	 *   credFactory = new CredentialFactory(oi);
	 *   credentialHandle = oi.getCredentials("Authdomain");
	 *   cread = credFactory.resolveIdentifier(credentialHandle);
	 *   iread = cread.getLogin(0);
	 *   usernm = iread.getUserId();
	 *
	 *   }
	 *   catch (RuntimeException re){
	 *   re.printStackTrace();
	 *  }
	 *   finally{
	 *   oi.freeCredentials(credentialHandle);
	 *   }
	 *</pre>
	 *<p>
	 * NOTE: getCredentials and freeCredentials must be matched in order to free
	 * OMIR connections.  freeCredentials calls should be included in finally{} 
	 * block to free OMIR connections, especially if the info.getSoftwareInfo()
	 * .isDenyMultiUser() for the metadata server is true.<br>
	 * When isDenyMultiUser() is true, every credential or
	 * connectWithOptions to the metadata server causes a new server process to 
	 * start which is a slow and expensive operation.
	 *
	 * @param authDomain a string specifying the authorization domain of the
	 * credential handle
	 * @exception ServiceException if an error occurs
	 * @exception RemoteException if an error occurs
     * @see com.ralnoro.services.information.metadata.ObjectFactory
	 * @see #freeCredentials
	 */
	public String getCredentials(String authDomain)
	throws ServiceException, RemoteException;

	/**
	 * Frees a runtime credential that was obtained using <CODE>getCredentials</CODE>.
	 *
	 * @param credentialName the credential string obtained by calling getCredentials
	 * @exception ServiceException if an error occurs.
	 * @exception RemoteException if an error occurs.
	 * @see #getCredentials
	 */
	public void freeCredentials(String credentialName)
	throws ServiceException, RemoteException;	

    /**
     * This method returns an instance of CAuthorization interface, which, in turn,
     * provides set of methods to query results of authorization check;
     * The method also checks for, and includes, any permission conditions on the object.
	 *
	 * @param userId is the user name, which can be optionally prefixed by
	 * 				 'domain\'.
	 * @param objectUri is the metadata URI of the object
     * @param requestedPermission is the <CODE>PermissionType</CODE> name for 
	 * the requested permission.
     * permission - the requested permission. Possible values:
     ** permission - the requested permission.This check is 
     * conditional upon WriteRepository being called with an open transaction.
	 * 
     * The possible permissions are as follows:<br />
     * ADD - Add an object to a folder.<br />
     * ADMIN - Change object permissions (if allowed to the object).<br />
     * DELETE - Delete an object.<br />
     * EXECUTE - Execute ability only.<br />
     * READ - Read the contents of an object.<br />
     * REMOVE - Remove an object from a folder.<br />
     * WRITE - Modify the contents of an object.<br />
     * WRITEMEMBER - Modify member list (for a group); or
     * can use (for a stored credential).<br />
	 * 
     * @return An <CODE>AuthResult</CODE> instance that can be used to
	 * 		   query the result of the permission check (to test if
	 *		   permission is allowed) or find the permission condition
	 * 		   if there is one.
	 *
	 * @exception ServiceException is the base exception thrown
	 * @see #getAuthorizations
     */
	public AuthResult isAuthorizedWithConditions(String userId, String objectUri,
								String requestedPermission)
	throws ServiceException, RemoteException;

	
    /**
    * This method return list of explicit permissions granted/declined 
    * on an object for user/group identified in identityURI by returning 2D array.
	*
    * The possible permissions are as follows:<br />
    * ADD - Add an object to a folder.<br />
    * ADMIN - Change object permissions (if allowed to the object).<br />
    * DELETE - Delete an object.<br />
    * EXECUTE - Execute ability only.<br />
    * READ - Read the contents of an object.<br />
    * REMOVE - Remove an object from a folder.<br />
    * WRITE - Modify the contents of an object.<br />
    * WRITEMEMBER - Modify member list (for a group); or
    * can use (for a stored credential).<br />
	 *
    * @param objUri is the metadata URI of the object
    * @param identityURI is the user/group URI for which to return explicit authorization
    * information on the object specified in objUri
	* @param permission is the <CODE>PermissionType</CODE> name for the requested
	* @param objectType 
    * permission. The following are permission values matching names:
    * 1 - Read
    * 22 - ReadMemberShip (This permission means that content should not be displayed!) 
    * 2 - Write
    * 4 - Add
    * 8 - Remove
    * 16 - Delete
    * 32 - WriteMemberShip or UseCredential
    * 64 - Execute
    * 128 - Grant (This permission is for internal use only!)
    * 256 - Revoke (This permission is for internal use only!)
    * 512 - Admin
	*
	* @return is a 2D array:<br />
	* 	1           2       3     4      5       6       7           8          9        10		.....49
	* server@b1  00000011 1 Read 2 Write 3 Add 4 Remove 5 Delete 6 ReadMemberShip 7 UseCredential 8 Admin 9 Add to... 10 Add shortcut to ...
	*
	* @exception ServiceException is the base runtime exception
    */
	public String[][] getAuthorizations(String objUri, String identityURI, 
		String permission, String objectType)
	throws ServiceException, RemoteException;
	
	/**
	 * Counts the number of entities that match the filter passed in.
	 *
	 * @param ownerUri the owner of the repository to look under.
	 * @exception ServiceException if an error occurs.
	 * @exception RemoteException if an error occurs.
	 */
	public int getCountNoSecurity(Filter filter, String ownerUri)
	throws ServiceException, RemoteException;

	/**
     * This method return information about explicit permissions granted/declined 
     * on an object for any possible user/group by returning List of
     * instances of EntryAuthorization interface;
	 * 
     * @param objectUri the target object URI
     * @param targetIdentity identity URI to obtain information about;
     * 		-1 means any possible identities for which permissions are defined 
     * for the object specified in objUri
     * @param targetPermissions is List of <CODE>Permission</CODE> objects containing
     * permissions that are to be obtained
	 *
     * @param level shows what sort of object URI points to;
     * 		0 - access control template;
     * 		1 - the object specified in objUri
	 * 
     * @return List of EntryAuthorization objects, which, in turn, 
     * presents concrete identities and their permissions
	 *
     * @exception ServiceException if an error occurs
     * @exception RemoteException if an error occurs
	 */
  public List getAuthorizationsOnObj(String objectUri, List identities,
                                   List permissions, int locationType)
	throws ServiceException, RemoteException;

	/**
     * This method sets authorization on object specified in its URI for given
     * list of identities with their permissions;
	 *
     * @param objectUri is the META URI of the object specified
     * @param authorizations is a List of EntryAuthorization objects providing
     * users/groups to be added, their permissions and grant/deny rules
     * @param  locationType shows what URI points to:
     * 		0 - access control template;
     * 		1 - the object specified in objectUri
	 *
	 * @exception ServiceException if an error occurs.
	 * @exception RemoteException if an error occurs.
	 */
  public void setAuthorizationsOnObj(String objectUri, List authorizations,
                                   int locationType)
  	throws ServiceException, RemoteException;
  	
  	/**
	 * This method returns all identities which have permissions on the object specified by objectURI
	 * @param objectURI the object for which to get identities
	 * @param locationType shows what URI points to:
     * 		0 - access control template;
     * 		1 - the object specified in objectUri
	 * @throws ServiceException if an error occurs.
	 * @throws RemoteException if an error occurs.
	 */
	public List getIdentitiesOnObj(String objectUri, int locationType)
	throws ServiceException, RemoteException;
	
	/**
	 * This method returns all templates associated with the object specified by objectURI.
	 * @param objectURI the object for which to get templates.
	 * @throws ServiceException if an error occurs.
	 * @throws RemoteException if an error occurs.
	 */
	public List getACTsOnObj(String objectUri)
	throws ServiceException, RemoteException;
	
	/**
	 * This method applies a template to an object.
	 * @param objectURI the object for which to apply the template.
	 * @param templateName the name of the template.
	 * @throws ServiceException if an error occurs.
	 * @throws RemoteException if an error occurs.
	 */
	public void applyACTToObj(String objectUri, String templateName)
  	throws ServiceException, RemoteException;
	
	/**
	 * This method removes a template from an object.
	 * @param objectURI the object from which to remove the template.
	 * @param templateName the name of the template to remove.
	 * @throws ServiceException if an error occurs.
	 * @throws RemoteException if an error occurs.
	 */
	public void removeACTFromObj(String objectUri, String templateName)
  	throws ServiceException, RemoteException;
  	
  	/**
	 * This method returns all available templates in a repository.
	 * @param r repository for which to get the list of templates
	 * @param locationType at this moment file based templates are
	 * 		stored in filesystem and have 
	 * @throws ServiceException if an error occurs.
	 * @throws RemoteException if an error occurs.
	 */
  public List getAccessControlTemplateList(RepositoryInterface r,
                                     int locationType )
	throws ServiceException, RemoteException;

  /**
	 * This method creates a template.
	 * @param r Repository in which to create template.
	 * @param accessTemplate entry describing template to be created.
	 * @throws ServiceException if an error occurs.
	 * @throws RemoteException if an error occurs.
	 */
  public void createAccessControTemplate(RepositoryInterface r, ACTEntry at)
	throws ServiceException, RemoteException;

  /**
	 * This method deletes a metadata object representing a template.
	 * @param templateName the name of the template that was created.
	 * @throws ServiceException if an error occurs.
	 * @throws RemoteException if an error occurs.
	 */
  public void destroyAccessControlTemplate(String accessTemplateName)
	throws ServiceException, RemoteException;

  /**
	 * This method sets authorizations in an access template.
	 * @param r the name of the entity represented by an access template
	 * @param accessTemplateEntry the template entry for which to set authorizations
	 * @throws ServiceException if an error occurs.
	 * @throws RemoteException if an error occurs.
	 */
  public void setAccessControlTemplateAttribs(RepositoryInterface r,
                                              ACTEntry accessTemplateEntry)
	throws ServiceException, RemoteException;
	
	/**
	 * This method returns the authorizations set in an access template.
	 * @template name name of template for which to obtain authorizations.
	 * @throws ServiceException if an error occurs.
	 * @throws RemoteException if an error occurs.
	 */
  public ACTEntry getAccessControlTemplateAttribs(String accessTemplateName)
	throws ServiceException, RemoteException;

	/**
	 * This method creates (or replaces) the password for an internal user ID.
	 * It is used with the IBMRACF and IBMRSM security platforms.
	 * 
	 * @param userID the user ID.
	 * @param password the password.
	 * @throws ServiceException if an error occurs.
	 * @throws RemoteException if an error occurs.
	 */
	public void setInternalPassword(String userID, String password)
	throws ServiceException, RemoteException;
		
	/**
	 * This method destroys the password for an internal user.
	 * It is used with the IBMRACF and IBMRSM security platforms.
	 * 
	 * @param userID the user ID.
	 * @throws ServiceException if an error occurs.
	 * @throws RemoteException if an error occurs.
	 */		
	public void deleteInternalPassword(String userID)
	throws ServiceException, RemoteException;
	
	/**
	 * This method gets the site policies for internal logins. It is used with
	 * the IBMRACF and IBMRSM security platforms.
	 * 
	 * @throws ServiceException if an error occurs.
	 * @throws RemoteException if an error occurs.
	 */
	public InternalLoginSitePolicies getInternalLoginSitePolicies()
	throws ServiceException, RemoteException;
	
	/**
	 * This method gets user info for the authentication domains IBMRACF and 
	 * IBMRSM.
	 * 
	 * @param userID the userID.
	 * @throws ServiceException if an error occurs.
	 * @throws RemoteException if an error occurs.
	 */
	public InternalLoginUserInfo getInternalLoginUserInfo(String userID)
	throws ServiceException, RemoteException;
	
	/**
	 * This method sets user options for the authentication domains IBMRACF and 
	 * IBMRSM.
	 * 
	 * @param userID the user ID.
	 * @param isDisabled true if user is disabled.
	 * @param bypassStrength true if user can bypass policy for password strength.
	 * @param bypassHistory true if user can bypass policy for checking password
	 *        history.
	 * @param useStdPasswordExpirationDays true if user will use the site default
	 *        for expiration days.
	 * @param passwordExpirationDays the password expiration days for this user.
	 * @param bypassLockout true if the user can bypass lockout.
	 * @param bypassInactivityLockout true if the user can bypass suspended due
	 *        to inactivity.
	 * @param doesAccountExpire true if the account will expire at the date 
	 *        accountExpirationDate.
	 * @param accountExpirationDate date in milliseconds when account will expire.
	 * @throws ServiceException if an error occurs.
	 * @throws RemoteException if an error occurs.
	 */
	public void setInternalLoginUserOptions(
			String userID,
			boolean isDisabled,
			boolean bypassStrength,
			boolean bypassHistory,
			boolean useStdPasswordExpirationDays,
			int passwordExpirationDays,
			boolean bypassLockout,
			boolean bypassInactivityLockout,
			boolean doesAccountExpire,
			long accountExpirationDate)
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
	 * Deletes a metadata object on the server
	 * @param entity - metadata object to be deleted
	 * @exception IOMIException if an remote error occurs.
	 * @exception RequestException if a general error occurs.
	 */
	public void deleteEntity(CMetadata entity)
	throws ServiceException, RemoteException;	
	
	/**
	 * Deletes metadata objects on the server
	 * @param entities - List of metadata objects to be deleted
	 * @exception IOMIException if an remote error occurs.
	 * @exception RequestException if a general error occurs.
	 */
	public void deleteEntities(List entities)
	throws ServiceException, RemoteException;
	
	/**
	 * Creates a metadata object on the server
	 * @param typeName - Type of metadata object to be added
	 * @param name - Name of metadata object to be added
	 * @param ownerUri - the owner of metadata object
	 * @return the metadata object created
	 */
	public Root createMetadata(String typeName, String name, String ownerUri)
	throws RemoteException, ServiceException;
	
	/**
	 * Returns a Java <CODE>Map</CODE> of type names for each possible
	 * type that is defined in the ServerInterface.  The keys are type names
	 * in String format, and the values are Java Integer objects set to the
	 * value of the type name integer codes.
	 *
	 * @return the Map of type names and integer codes
	 */
	public Map getTypeDictionaryMap()
	throws ServiceException, RemoteException;
	
	/**
	 * This method returns the name of the LDAP internal domain.
	 * 
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public String getInternalDomain() 
	throws ServiceException, RemoteException;
	
	/**
	 * This method returns an IdentityInfo object.
	 * 
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public IdentityInfo getIdentityInfo() 
	throws ServiceException, RemoteException;
}
