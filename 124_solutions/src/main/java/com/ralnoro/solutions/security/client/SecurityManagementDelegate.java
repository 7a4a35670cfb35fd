package com.ralnoro.solutions.security.client;

import com.ralnoro.solutions.BaseDelegate;
import com.ralnoro.solutions.security.AccessDeniedException;
import com.ralnoro.solutions.security.ServerException;
import com.ralnoro.solutions.security.dto.AuthorizeDTO;
import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.security.ejbs.interfaces.SecurityManagement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 *
 * The SecurityManagementDelegate provides client access to a virtual layer that
 * manages the security service to be simply used in the client-side model. It
 * servers as a stub to the server and serves as the transport between the
 * client and an application hosting the EJB methods.
 *
 *
 * @stereotype service
 */
public class SecurityManagementDelegate extends BaseDelegate
{
  // In small collections, some entities may wish to access the
  // values in the collection based on these indices.
  public static final int NAME_NDX = 0;
  /**
   * These are positional indices, meaningful only to callers that build or read small collections
   * in this order.
   */
  public static final int ROLES_NDX = 1;
  public static final int GROUPS_NDX = 2;

  // Cached home interface class of the SecurityManagement EJB
  static Class securityManagementHomeClass;

  // Cached remote interface class of the SecurityManagement EJB
  static Class securityManagementClass;

  public SecurityManagementDelegate()
  {
  }

  /**
   *
   * This method instantiates the SecurityDTO based on valid credentials. If
   * this password allows validity to proceed, and the password checks out,
   * the SecurityDTO is returned for the caller to store in its session.
   *
   * @param userId A String representation of the user
   * @param password A String representation of the password (for encryption)
   *
   * @returns SecurityDTO a valid SecurityDTO for the user instantiated
   * @throws ClientException in the event of a database or native error
   * @throws  ServerException in the event of a permission denial
   *
   */

  public SecurityDTO authenticate(String userId, String password)
    throws ClientException, ServerException, java.rmi.RemoteException
  {
    // RemoteException, ServerException and ClientException pass through unchanged. Any other
    // exception is wrapped in a ClientException, so callers see only the declared types.
    try
    {
      return getEJB().authenticate(userId, password);
    }
    catch(java.rmi.RemoteException re)
    {
      // pass it up
      throw re;
    }
    catch(ServerException se)
    {
      throw se;
    }
    catch(ClientException ce)
    {
      throw ce;
    }
    catch(Exception e)
    {
      // Transform it
      throw new ClientException(e);
    }
  } //end authenticate

  /**
   *
   * This method returns a SecurityDTO for an authenticated user. This method
   * does not check for a user's id or password, but it does assume the user
   * has "logged in" to an external domain that provides its own, higher
   * security. The userId passed in identifies the existing user in the domain,
   * and that id is matched with the current SECUSRS entries in the Security system.
   * This method can be used externally if the server authenticates the user
   * through some other mechanism, such as a cookie or certificte-based authentication.
   *
   * @param userId A String representation of the user
   *
   * @returns SecurityDTO a valid SecurityDTO for the user instantiated
   * @throws ClientException in the event of a database or native error
   * @throws  ServerException in the event of a permission denial
   *
   */
  public SecurityDTO login(String userId)
    throws ClientException, ServerException, java.rmi.RemoteException
  {
    // Unlike authenticate, there is no ClientException catch here. One thrown by the EJB falls
    // into the catch-all and gets wrapped a second time.
    try
    {
      return getEJB().login(userId);
    }
    catch(java.rmi.RemoteException re)
    {
      // pass it up
      throw re;
    }
    catch(ServerException se)
    {
      throw se;
    }
    catch(Exception e)
    {
      // Transform it
      throw new ClientException(e);
    }
  } //end login

  /**
   *
   * This method instantiates the SecurityDTO based on valid credentials, using
   * the named authenticating entity on the server side.
   *
   * @param userId A String representation of the user
   * @param password A String representation of the password (for encryption)
   * @param authenticator A string indication of which authenticator entity to
   *        use
   *
   * @returns SecurityDTO a valid SecurityDTO for the user instantiated
   * @throws ClientException in the event of a database or native error
   * @throws  ServerException in the event of a permission denial
   *
   */
  public SecurityDTO authenticate(String userId, String password, String authenticator)
    throws ClientException, ServerException, java.rmi.RemoteException
  {
    try
    {
      return getEJB().authenticate(userId, password, authenticator);
    }
    catch(java.rmi.RemoteException re)
    {
      // pass it up
      throw re;
    }
    catch(ServerException se)
    {
      throw se;
    }
    catch(ClientException ce)
    {
      throw ce;
    }
    catch(Exception e)
    {
      // Transform it
      throw new ClientException(e);
    }
  } //end authenticate

  /**
   *
   * This method removes all stateful information associated with a given user
   * main a designated SecurityDTO.
   *
   * @param DTO The DTO instaniated during a prior call authenticate()
   *
   * @throws ClientException in the event of a database or native error
   * @throws  ServerException in the event of a permission denial
   *
   */
public void logout(SecurityDTO DTO) throws ClientException, ServerException, java.rmi.RemoteException
{
  try
  {
    // Exceptions follow the same pass-through and wrap policy as the other delegate calls.
    getEJB().logout(DTO);
  }
  catch(java.rmi.RemoteException re)
  {
    // pass it up
    throw re;
  }
  catch (ServerException se)
  {
    throw se;
  }
  catch(Exception e)
  {
    // Transform it
    throw new ClientException(e);
  }
} //end logout

  /**
   *
   * This method determines the set of actions a user and group
   * may perform with the given entity.
   *
   *  @param DTO the SecurityDTO of the calling user
   *  @param userId the userid to load the security details from
   *  @param groupId the group to load the security details from
   *  @param entityType the string-based identifier of the entity to check for
   *                   permissions (must be a system-wide constant from
   *                   EntityIdentifier).
   *  @param entityId the system-wide ID that is unique to this entity
   *
   * @returns Collection of the actions permitted
   * @throws ClientException in the event of a database or native error
   * @throws  ServerException in the event of a permission denial
   * @throws AccessDeniedException if the user is not released to access the object
   *
   *
   */
  public Collection getActionsForUserAndGroup(
    SecurityDTO DTO,
    String userId,
    String groupId,
    String entityType,
    String entityId) throws AccessDeniedException, ServerException, java.rmi.RemoteException, ClientException
  {
    // There is no catch-all here. The EJB's checked exceptions must already be among the declared
    // ones, and runtime exceptions propagate unwrapped.
    try
    {
      return getEJB().getActionsForUserAndGroup(DTO, userId, groupId, entityType, entityId);
    }
    catch(java.rmi.RemoteException re)
    {
      // pass it up
      throw re;
    }
    catch(AccessDeniedException ade)
    {
      throw ade;
    }
    catch (ServerException se)
    {
      throw se;
    }
  } //end getActionsForUserAndGroup

      /** doAnyPermissionsExist() accepts a SecurityDTO (containing designated userid),
    * the string-based identifier of the entity to check for
    * permissions (must be a system-wide constant from
    * <code>EntityIdentifier</code>).
    * @param objectType System-wide constant for the type of object, such as STOREDPROCESSES_TYPE.
    * @param objectId the <code>String</code> form of the system-wide ID that is unique to the name of this
    * object. Note that this is NOT the same as directory store name.
    *
    * @returns <code>boolean</code> value that indicates whether or not any set permissions
    * exist for this entity.
   * @throws ClientException in the event of a database or native error
   * @throws ServerException in the event of a permission denial
   */
  public boolean doAnyPermissionsExist( SecurityDTO DTO, String objectType, String objectId)
    throws AccessDeniedException, ServerException, ClientException, java.rmi.RemoteException
  {
    // Nothing is caught here, so every exception from the lookup or the remote call propagates
    // exactly as thrown.
    return getEJB().doAnyPermissionsExist( DTO, objectType, objectId );
  }

  /** doAnyPermissionsExist() accepts a SecurityDTO (containing designated userid),
    * multiple string-based identifiers of the entities to check for
    * permissions (must be system-wide constants from
    * <code>EntityIdentifier</code>).
    * @param objectTypes System-wide constant for the type of object, such as STOREDPROCESSES_TYPE.
    * @param objectIds the system-wide ID that is unique to the name of this
    * object
    *
    * @returns boolean[] array of values that indicate whether or not any set permissions
    * exist for this entity.
   * @throws  ClientException in the event of a database or native error
   * @throws  ServerException in the event of a permission denial
   *
   */
  public boolean[] doAnyPermissionsExist( SecurityDTO DTO,
                                          String[] objectTypes,
                                          String[] objectIds ) throws AccessDeniedException, ServerException, ClientException, java.rmi.RemoteException
  {
    // Each result lines up by index with objectTypes and objectIds.
    return getEJB().doAnyPermissionsExist( DTO, objectTypes, objectIds );
  }

  /**
   *
   * This method determines the set of actions the given users and groups
   * may perform with the set of entities.
   *
   *  @param userIds the userids array to load the security details from
   *  @param groupNames the group names array to load the security details from
   *  @param entityTypes the string-based identifiers of the entities to check for
   *                   permissions (must be system-wide constants from
   *                   EntityIdentifier), SUCH AS STOREDPROCESSES_TYPE.
   *  @param entityIds the system-wide IDs that are unique to the name of each
   *                       object. Note that this is NOT the same as directory store name.
   *
   * @returns Collection array. Each index in the collection maps the the same index in the reference lists.
   * @throws ClientException in the event of a database or native error
   * @throws  ServerException in the event of a permission denial
   * @throws AccessDeniedException if the user is not released to access the object
   *
   */
  public Collection[] getActionsForUserAndGroup(SecurityDTO DTO,
                                               String[] userIds,
                                               String[] groupNames,
                                               String[] entityTypes,
                                               String[] entityIds)
    throws AccessDeniedException,
    ServerException,
    java.rmi.RemoteException,
    ClientException
  {
    try
    {
      // Each element of the returned array lines up by index with the input arrays.
      return getEJB().getActionsForUserAndGroup(DTO, userIds, groupNames, entityTypes, entityIds);
    }
    catch(java.rmi.RemoteException re)
    {
      // pass it up
      throw re;
    }
    catch(AccessDeniedException ade)
    {
      throw ade;
    }
    catch (ServerException se)
    {
      throw se;
    }
  } //end getActionsForUserAndGroup





  /**
   *
   * This method returns a SecurityDTO associated with a logged in user,
   * using the user name as the identifier. Internally, the EJB will take the user's
   * id, and instantiate it into an SecurityDTO, and then return it.
   * The SecurityDTO will keep track of the user's granted roles, such as Data
   * Administrator.<br><br>
   *
   * The SecurityDTO is returned from this method to allow a client to store the SecurityDTO
   * in a client-side object, preventing repeated trips across the wire to fetch
   * SecurityDTO information.
   *
   * @param userId The id of the user to look up. It should match
   *        the value of the user's SECUSRS.USERID value.
   * @return SecurityDTO With proper permissions set.
   * @throws ClientException A generic exception is returned if the user's permissions were
   * not initialized properly to the SecurityDTO.
   * @throws ServerException  A permission problem occurred, aside from failed user authentication.
   */
  public SecurityDTO createSecurityDTO(String userId)
    throws ClientException, ServerException, java.rmi.RemoteException
  {
    try
    {
      return getEJB().createSecurityDTO(userId);
    }
    catch(java.rmi.RemoteException re)
    {
      // pass it up
      throw re;
    }
    catch (ServerException se)
    {
      throw se;
    }
    catch(Exception e)
    {
      // Transform it
      throw new ClientException(e);
    }
  } //end createSecurityDTO


  /**
   *
   * This method checks whether a calling user is authorized for the
   * requested permission on the given object.
   *
   * @param objectType The String identifying the object type
   * @param objectId The String ID of the object
   * @param permission An int value with the bits OR'ed to represent the required permissions
   * @param roles The roles to check
   * @param DTO The SecurityDTO instance to check for authorization of the requested action(s)
   * @param objectlongid The numeric id of the object
   *
   * @returns Collection	the authorization result
   * @throws ServerException A failed authorization occurred.
   * @throws ClientException  A generic exception is returned if a critical failure occurred
   */
  public Collection authorize(String objectType,
                              String objectId,
                              int permission,
                              int[] roles,
                              SecurityDTO DTO,
                              int objectlongid)
    throws ClientException, ServerException, java.rmi.RemoteException, AccessDeniedException
  {
    try
    {
      // The permission mask uses the bit values from PermissionDistiller.
      return getEJB().authorize(objectType, objectId, permission, roles, DTO, objectlongid);
    }
    catch(java.rmi.RemoteException re)
    {
      // pass it up
      throw re;
    }
    catch(AccessDeniedException ade)
    {
      throw ade;
    }
    catch (ServerException se)
    {
      throw se;
    }
    catch(Exception e)
    {
      // Transform it
      throw new ClientException(e);
    }
  } //end authorize

  /**
   * Same as the String-based variant, with the object type and id
   * given as Integers.
   */
  public Collection authorize(Integer objectType,
                              Integer objectId,
                              int permission,
                              int[] roles,
                              SecurityDTO DTO,
                              int objectlongid)
    throws ClientException, ServerException, java.rmi.RemoteException, AccessDeniedException
  {
    try
    {
      return getEJB().authorize(objectType, objectId, permission, roles, DTO, objectlongid);
    }
    catch(java.rmi.RemoteException re)
    {
      // pass it up
      throw re;
    }
    catch(AccessDeniedException ade)
    {
      throw ade;
    }
    catch (ServerException se)
    {
      throw se;
    }
    catch(Exception e)
    {
      // Transform it
      throw new ClientException(e);
    }
  } //end authorize

  /**
   *
   * This method checks whether a calling user is authorized for the
   * requested permission on the given object.
   *
   * @param objectType The String identifying the object type
   * @param objectId The String ID of the object
   * @param permission An int value with the bits OR'ed to represent the required permissions
   * @param roles The roles to check
   * @param DTO The SecurityDTO instance to check for authorization of the requested action(s)
   *
   * @returns Collection	the authorization result
   * @throws ServerException A failed authorization occurred.
   * @throws ClientException  A generic exception is returned if a critical failure occurred
   */
  public Collection authorize(String objectType,
                              String objectId,
                              int permission,
                              int[] roles,
                              SecurityDTO DTO
  )
    throws ClientException, ServerException, java.rmi.RemoteException, AccessDeniedException
  {
    try
    {
      return getEJB().authorize(objectType, objectId, permission, roles, DTO);
    }
    catch(java.rmi.RemoteException re)
    {
      // pass it up
      throw re;
    }
    catch(AccessDeniedException ade)
    {
      throw ade;
    }
    catch (ServerException se)
    {
      throw se;
    }
    catch(Exception e)
    {
      // Transform it
      throw new ClientException(e);
    }
  } //end authorize

  /**
   * Same as the String-based variant, with the object type and id
   * given as Integers.
   */
  public Collection authorize(Integer objectType,
                              Integer objectId,
                              int permission,
                              int[] roles,
                              SecurityDTO DTO
  )
    throws ClientException, ServerException, java.rmi.RemoteException, AccessDeniedException
  {
    try
    {
      return getEJB().authorize(objectType, objectId, permission, roles, DTO);
    }
    catch(java.rmi.RemoteException re)
    {
      // pass it up
      throw re;
    }
    catch(AccessDeniedException ade)
    {
      throw ade;
    }
    catch (ServerException se)
    {
      throw se;
    }
    catch(Exception e)
    {
      // Transform it
      throw new ClientException(e);
    }
  } //end authorize

    /**
     * AccessDeniedException is caught before ServerException so that it passes through as its own
     * type.
     */
    public Collection authorize(AuthorizeDTO request, SecurityDTO DTO)
    throws ClientException, ServerException, java.rmi.RemoteException, AccessDeniedException
  {
    try
    {
      return getEJB().authorize(request, DTO);
    }
    catch(java.rmi.RemoteException re)
    {
      // pass it up
      throw re;
    }
    catch(AccessDeniedException ade)
    {
      throw ade;
    }
    catch (ServerException se)
    {
      throw se;
    }
    catch(Exception e)
    {
      // Transform it
      throw new ClientException(e);
    }
  } //end authorize

  /**
   * This method checks the permissions of the calling user on each of
   * the objects in the collection.
   *
   * @param DataCollection The Collection of objects to check the permissions on.
   * @param DTO The SecurityDTO instance to check for authorization of the requested action(s)
   *
   * @returns HashMap	the authorization results
   * @throws ClientException  A generic exception is returned if a critical failure occurred
   */
  public HashMap authorize(Collection DataCollection, SecurityDTO DTO)
    throws ClientException, ServerException, java.rmi.RemoteException, AccessDeniedException
  {
    try
    {
      // With only RemoteException and a catch-all, any AccessDeniedException or ServerException
      // from the EJB is wrapped in a ClientException, even though both are declared.
      return getEJB().authorize(DataCollection, DTO);
    }
    catch(java.rmi.RemoteException re)
    {
      // pass it up
      throw re;
    }
    catch(Exception e)
    {
      // Transform it
      throw new ClientException(e);
    }
  } //end authorize

  /**
   *
   * This method checks the permissions of the calling user on each of
   * the entries in the list.
   *
   * @param DataCollections A list of the entries to check
   *
   * @param DTO The SecurityDTO instance to check for authorization of the requested action(s)
   *
   *
   * @returns Collection	the authorization results
   * @throws ClientException  A generic exception is returned if a critical failure occurred
   */
  public Collection authorizeList(ArrayList DataCollections, SecurityDTO DTO )
	throws ClientException, ServerException, java.rmi.RemoteException, AccessDeniedException
  {
	try
	{
	  // As in the collection variant, every non-remote exception reaches the caller as a
	  // ClientException.
	  return getEJB().authorizeList(DataCollections, DTO);
	}
	catch(java.rmi.RemoteException re)
	{
	  throw re;
	}
	catch(Exception e)
	{
	  // Transform it
	  throw new ClientException(e);
	}
  } //end authorize

  // Looks up the SecurityManagement EJB through its home interface
  private SecurityManagement getEJB() throws java.rmi.RemoteException
  {
     // A new EJB reference is looked up through BaseDelegate on every call. Only the interface
     // Class objects are cached.
     return (SecurityManagement)
        getEJBObject(securityManagementHomeClass==null?(securityManagementHomeClass=classForName("com.ralnoro.solutions.security.ejbs.interfaces.SecurityManagementHome")):securityManagementHomeClass,
                     securityManagementClass==null?(securityManagementClass=classForName("com.ralnoro.solutions.security.ejbs.interfaces.SecurityManagement")):securityManagementClass);
  }

  /**
   * A missing interface class is treated as a deployment error and surfaces as
   * NoClassDefFoundError rather than a checked exception.
   */
  static Class classForName(String className)
  {
    try
    {
        return Class.forName(className);
    }
    catch(ClassNotFoundException ex)
    {
        throw new NoClassDefFoundError(ex.getMessage());
    }
  }

}
