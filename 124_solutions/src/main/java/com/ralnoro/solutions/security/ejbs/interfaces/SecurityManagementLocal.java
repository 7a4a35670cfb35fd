/*
 * In-container view of security management, covering authentication, login and logout,
 * authorization checks and permission lookups. It is obtained through
 * SecurityManagementLocalHome.create. Its methods mirror those of the remote SecurityManagement
 * but drop RemoteException. Most calls take the SecurityDTO that authenticate, login or
 * createSecurityDTO returns, so one of those has to run first.
 */
package com.ralnoro.solutions.security.ejbs.interfaces;

import com.ralnoro.solutions.security.AccessDeniedException;
import com.ralnoro.solutions.security.ServerException;
import com.ralnoro.solutions.security.client.ClientException;
import com.ralnoro.solutions.security.dto.AuthorizeDTO;
import com.ralnoro.solutions.security.dto.SecurityDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.ejb.EJBLocalObject;

public interface SecurityManagementLocal extends EJBLocalObject {

    /**
     * This overload has no application name, so the default application sets the security context.
     */
    public SecurityDTO authenticate(String userId, String password) throws ServerException, ClientException;

    public SecurityDTO authenticate(String userId, String password, String applicationName)
        throws ServerException, ClientException;

    /**
     * Takes only a user id and no password. The remote interface describes it as a shortcut for
     * super-users and administrators to get a SecurityDTO.
     */
    public SecurityDTO login(String userId) throws ServerException;

    public void logout(SecurityDTO securityDTO) throws ServerException;

    /**
     * maskLevel picks how much detail comes back for super-users and administrators, from 0
     * (actions only) up to 4 (raw authorization information), as listed on the remote interface.
     */
    public Collection authorize(String objectId,
                                String objectType,
                                int applicationId,
                                int[] actions,
                                SecurityDTO securityDTO,
                                int maskLevel) throws ServerException, AccessDeniedException;

    public Collection authorize(Integer objectId,
                                Integer objectType,
                                int applicationId,
                                int[] actions,
                                SecurityDTO securityDTO,
                                int maskLevel) throws ServerException, AccessDeniedException;

    /**
     * This overload has no maskLevel argument. The remote interface gives level 0, actions only,
     * as the default when the flag is not given.
     */
    public Collection authorize(String objectId,
                                String objectType,
                                int applicationId,
                                int[] actions,
                                SecurityDTO securityDTO) throws ServerException, AccessDeniedException;

    public Collection authorize(Integer objectId,
                                Integer objectType,
                                int applicationId,
                                int[] actions,
                                SecurityDTO securityDTO) throws ServerException, AccessDeniedException;

    public Collection authorize(AuthorizeDTO requestDTO, SecurityDTO securityDTO) throws ServerException, AccessDeniedException;

    /**
     * Declares no checked exceptions, so a failure in one AuthorizeDTO can't reach the caller as
     * an AccessDeniedException or ServerException. Callers get the result map, keyed by each
     * AuthorizeDTO, with its actions as the value.
     */
    public HashMap authorize(Collection authorizeCollection, SecurityDTO securityDTO);

    /**
     * Like the map form above, this declares no checked exceptions and returns one result object
     * per entry in the list.
     */
    public Collection authorizeList(ArrayList authorizeList, SecurityDTO securityDTO);

    public Collection getActionsForUserAndGroup(SecurityDTO securityDTO, String userId, String groupId, String objId, String objType)
        throws AccessDeniedException, ServerException;

    /**
     * Batch form of the single-call overload above. It returns a Collection array in place of one
     * Collection.
     */
    public Collection[] getActionsForUserAndGroup(SecurityDTO securityDTO, String[] userId, String[] groupId, String[] objId, String[] objType)
    throws AccessDeniedException, ServerException;

    public boolean doAnyPermissionsExist(SecurityDTO securityDTO, String objId, String objType)
        throws AccessDeniedException, ServerException;

    /**
     * Batch form of doAnyPermissionsExist. It returns a boolean array in place of one boolean.
     */
    public boolean[] doAnyPermissionsExist(SecurityDTO securityDTO, String[] objId, String[] objType)
        throws AccessDeniedException, ServerException;

    /**
     * Builds a SecurityDTO from a user id alone, without any password.
     */
    public SecurityDTO createSecurityDTO(String userId) throws ServerException;
}
