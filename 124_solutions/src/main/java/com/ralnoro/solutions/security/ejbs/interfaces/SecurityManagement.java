package com.ralnoro.solutions.security.ejbs.interfaces;

import com.ralnoro.solutions.security.AccessDeniedException;
import com.ralnoro.solutions.security.ServerException;
import com.ralnoro.solutions.security.client.ClientException;
import com.ralnoro.solutions.security.dto.AuthorizeDTO;
import com.ralnoro.solutions.security.dto.SecurityDTO;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.ejb.EJBObject;

/**
 * 
 * Remote interface for SecurityManagementEJB.
 * 
 */
public interface SecurityManagement extends EJBObject {

    /**
     * Authenticates a User Id and password.
     * The default application Id is used to establish a security context.
     * 
     * @param userId
     *           A String that represents the User Id.
     * @param password
     *           A String that represents the user's password.
     * @return A SecurityDTO
     * @throws ServerException
     * @throws ClientException
     * @throws RemoteException
     */
    public SecurityDTO authenticate(String userId, String password) throws ServerException, ClientException, RemoteException;

    /**
     * Authenticates a User Id and password given the application name.
     * The application name is used to establish a security context.
     * If the application name is null, then the default application is used.
     * 
     * @param userId
     *           A String that represents the User Id.
     * @param password
     *           A String that represents the user's password.
     * @param applicationName
     *           A String that represents the application name.
     * @return A SecurityDTO
     * @throws ServerException
     * @throws ClientException
     * @throws RemoteException
     */
    public SecurityDTO authenticate(String userId, String password, String applicationName)
        throws ServerException, ClientException, RemoteException;

    /**
     * A "fast" form of authentication where a SuperUser or Administrative user can get a security context without a password
     * or any other verification in order to get their context (a SecurityDTO instance).
     * 
     * @param userId
     *            A String that represents the User Id.
     * @return A SecurityDTO
     * @throws ServerException
     * @throws RemoteException
     */
    public SecurityDTO login(String userId) throws ServerException, RemoteException;

    /**
     * Logs out the specified user.
     * 
     * @param securityDTO
     *           The SecurityDTO token received when the user logged-in
     * @throws ServerException
     * @throws RemoteException
     */
    public void logout(SecurityDTO securityDTO) throws ServerException, RemoteException;

    /**
     * Returns a collection of ACTIONS the specified user may perform on the object.
     * 
     * @param objectId
     *      A String that represents the unique ID of the object being acted upon.
     * @param objectType
     *      A String that represents the generic type of object
     *      being acted upon. (e.g. md, pa, ud, etc.).
     *      The values are based on application Ids.
     * @param applicationId
     *      The application Id associated with this Web application
     * @param actions
     *      A collection of ACTIONS the user wishes to perform
     *      on the object.
     * @param securityDTO
     *      The SecurityDTO token received when the user logged-in.
     * @param maskLevel
     *      An integer digit whose values represents the type of information to return when a user is a SuperUser or has
     *      Administrative rights. Possible values are:<br>
     *      0 Return ACTIONS information only (Default method used when this flag is not specified)<br>
     *      1 Return ACTIONS information and other USER or GROUP related information such as First/Last name or Email
     *      address<br>
     *      2 Return ACTIONS information, other USER or GROUP related information, and ROLE/PERMISSION information<br>
     *      3 Return ACTIONS information, other USER or GROUP related information, ROLE/PERMISSION information, and raw
     *      authorization information that indicates in the case of whether a USER or GROUP was denied permission.<br>
     *      4 Return raw authorization information.
     * @return A Collection converted from a JSON array
     * @throws ServerException
     * @throws AccessDeniedException
     * @throws RemoteException
     */
    public Collection authorize(String objectId,
                                String objectType,
                                int applicationId,
                                int[] actions,
                                SecurityDTO securityDTO,
                                int maskLevel) throws ServerException, AccessDeniedException, RemoteException;

    /**
     * Returns a collection of ACTIONS the specified user may perform on the object.
     * 
     * @param objectId
     *      An Integer that represents the unique ID of the object being acted upon.
     * @param objectType
     *      An Integer that represents the generic type of object
     *      being acted upon.
     *      The values are based on application Ids.
     * @param applicationId
     *      The application Id associated with this Web application
     * @param actions
     *      A collection of ACTIONS the user wishes to perform
     *      on the object.
     * @param securityDTO
     *      The SecurityDTO token received when the user logged-in.
     * @param maskLevel
     *      An integer digit whose values represents the type of information to return when a user is a SuperUser or has
     *      Administrative rights. Possible values are:<br>
     *      0 Return ACTIONS information only (Default method used when this flag is not specified)<br>
     *      1 Return ACTIONS information and other USER or GROUP related information such as First/Last name or Email
     *      address<br>
     *      2 Return ACTIONS information, other USER or GROUP related information, and ROLE/PERMISSION information<br>
     *      3 Return ACTIONS information, other USER or GROUP related information, ROLE/PERMISSION information, and raw
     *      authorization information that indicates in the case of whether a USER or GROUP was denied permission.<br>
     *      4 Return raw authorization information.
     * @return A Collection converted from a JSON array
     * @throws ServerException
     * @throws AccessDeniedException
     * @throws RemoteException
     */
    public Collection authorize(Integer objectId,
                                Integer objectType,
                                int applicationId,
                                int[] actions,
                                SecurityDTO securityDTO,
                                int maskLevel) throws ServerException, AccessDeniedException, RemoteException;

    /**
     * Returns a collection of ACTIONS the specified user may perform on the object.
     * 
     * @param objectId
     *      A String that represents the unique ID of the object being acted upon.
     * @param objectType
     *      A String that represents the generic type of object
     *      being acted upon. (e.g. md, pa, ud, etc.).
     *      The values are based on application Ids.
     * @param applicationId
     *      The application Id associated with this Web application
     * @param actions
     *      A collection of ACTIONS the user wishes to perform
     *      on the object.
     * @param securityDTO
     *      The SecurityDTO token received when the user logged-in.
     * @return A Collection converted from a JSON array
     * @throws ServerException
     * @throws AccessDeniedException
     * @throws RemoteException
     */
    public Collection authorize(String objectId,
                                String objectType,
                                int applicationId,
                                int[] actions,
                                SecurityDTO securityDTO) throws ServerException, AccessDeniedException, RemoteException;

    /**
     * Returns a collection of ACTIONS the specified user may perform on the object.
     * 
     * @param objectId
     *      An Integer that represents the unique ID of the object being acted upon.
     * @param objectType
     *      An Integer that represents the generic type of object
     *      being acted upon.
     *      The values are based on application Ids.
     * @param applicationId
     *      The application Id associated with this Web application
     * @param actions
     *      A collection of ACTIONS the user wishes to perform
     *      on the object.
     * @param securityDTO
     *      The SecurityDTO token received when the user logged-in.
     * @return A Collection converted from a JSON array
     * @throws ServerException
     * @throws AccessDeniedException
     * @throws RemoteException
     */
    public Collection authorize(Integer objectId,
                                Integer objectType,
                                int applicationId,
                                int[] actions,
                                SecurityDTO securityDTO) throws ServerException, AccessDeniedException, RemoteException;

    /**
     * Returns a list of actions a user is allowed to perform on a specific object using the information provided within the
     * <code>AuthorizeDTO</code>.
     * 
     * @param requestDTO
     *            The primary key for the specified <code>AuthorizeDTO</code> are the objectId (GroupId or UserId), the
     *            objectId, and the objectType (SecurityConstants.GROUP_OBJECT or SecurityConstants.USER_OBJECT).
     * @param securityDTO
     *            A <code>SecurityDTO</code> - <i>ONLY administrators and super-users will be allowed to make this call</i>
     * @return A JSON array containing the list of authorized action identifiers allowed for the specified user credentials.
     * @throws ServerException
     * @throws AccessDeniedException
     * @throws RemoteException
     */
    public Collection authorize(AuthorizeDTO requestDTO, SecurityDTO securityDTO) throws ServerException, AccessDeniedException,
        RemoteException;

    /**
     * Returns a hashmap of the collection of actions (value) of AuthorizeDTOs (keys).
     * 
     * @param authorizeCollection
     *            a collection of AuthorizeDTOs.
     * @param securityDTO
     *            A <code>SecurityDTO</code> - <i>ONLY administrators and super-users will be allowed to make this call</i>
     * @return a hashmap of the collection of actions of AuthorizeDTOs.
     * @throws RemoteException
     */
    public HashMap authorize(Collection authorizeCollection, SecurityDTO securityDTO) throws RemoteException;

    /**
     * Returns a list of <code>AuthorizeListDTO</code> objects that are of a specific object type. This method is basically a
     * collection of <code>authorize()</code> method.
     * 
     * @param authorizeList
     *            A list of <code>AuthorizeListDTO</code>
     * @param securityDTO
     *            A <code>SecurityDTO</code> - <i>ONLY administrators and super-users will be allowed to make this call</i>
     * @return A collection of <code>AuthorizeListDTO</code> objects.
     * @throws RemoteException
     */
    public Collection authorizeList(ArrayList authorizeList, SecurityDTO securityDTO) throws RemoteException;

    /**
     * Returns a list of all the actions a user is allowed to perform on a specific object.
     * 
     * @param securityDTO A SecurityDTO
     * @param userId A String that represents the User Id.
     * @param groupId A String that represents the Group Id.
     * @param objId A String that represents the object Id.
     * @param objType A String that represents the object type.
     * @return A collection of Strings that represents the actions allowed for the specified user credentials.
     * @throws ServerException
     * @throws RemoteException
     */
    public Collection getActionsForUserAndGroup(SecurityDTO securityDTO, String userId, String groupId, String objId, String objType)
        throws AccessDeniedException, ServerException, RemoteException;

   /**
     * Performs a set of "actions for a user and group" operations for the set calls.  
     * 
     * @param securityDTO A SecurityDTO
     * @param userId A String array that represents the User Ids.
     * @param groupId A String array that represents the Group Ids.
     * @param objId A String array that represents the object Ids.
     * @param objType A String array that represents the object types.
     * @return a Collection array (of Collections)
     * @throws ServerException
     * @throws RemoteException
     */
    public Collection[] getActionsForUserAndGroup(SecurityDTO securityDTO, String[] userId, String[] groupId, String[] objId, String[] objType)
        throws AccessDeniedException, ServerException, RemoteException;

    /**
     * Checks to see if any permissions exist for the object ID and object type in question for the given user/group ID.
     * @param securityDTO A SecurityDTO
     * @param objId A String that represents the object Id.
     * @param objType A String that represents the object type.
     * @return a boolean indicating TRUE if permissions exists for the objId and objType
     * @throws AccessDeniedException
     * @throws ServerException
     * @throws RemoteException
     */
    public boolean doAnyPermissionsExist(SecurityDTO securityDTO, String objId, String objType)
        throws AccessDeniedException, ServerException, RemoteException;

    /**
     * Performs a set of "doAnyPermissionsExist" operations for the object IDs and object types specified.
     * 
     * @param securityDTO A SecurityDTO
     * @param objId A String array that represents the object Ids.
     * @param objType A String array that represents the object types.
     * @return an array of booleans
     * @throws AccessDeniedException
     * @throws ServerException
     * @throws RemoteException
     */
    public boolean[] doAnyPermissionsExist(SecurityDTO securityDTO, String[] objId, String[] objType)
        throws AccessDeniedException, ServerException, RemoteException;

    /**
     * Creates a {@link SecurityDTO} given the user Id.
     * 
     * @param userId
     *            A String that represents the User Id.
     * @throws ServerException
     * @throws RemoteException
     */
    public SecurityDTO createSecurityDTO(String userId) throws ServerException, RemoteException;
}
