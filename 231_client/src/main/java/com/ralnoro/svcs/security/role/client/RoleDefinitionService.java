package com.ralnoro.svcs.security.role.client;

import com.ralnoro.svcs.security.privilege.client.Privilege;
import com.ralnoro.svcs.security.role.client.exceptions.RoleDefinableNotFoundException;
import com.ralnoro.svcs.security.role.client.exceptions.RoleExistsException;
import com.ralnoro.svcs.security.role.client.exceptions.RoleNotFoundException;

import java.util.List;

/**
 * API for managing roles.
 */
public interface RoleDefinitionService {

    /**
     * Creates a role with the specified role name.
     * Role names are unique within a role definable scope.
     * @param roleDefinable Role definable where the role is to be created.
     * @param r Role to create.
     * @return Created role.
     * @throws RoleDefinableNotFoundException if the role definable object could not be found.
     * @throws RoleExistsException if role already exists within the role definable.
     */
    Role createRole(RoleDefinable roleDefinable, Role r)
    throws RoleDefinableNotFoundException, RoleExistsException;

    /**
     * Creates roles with the specified role names.
     * Role names are unique within a role definable scope.
     * @param roleDefinable Role definable where the role is to be created.
     * @param roles List of roles to create.
     * @return List of created roles.
     * @throws RoleDefinableNotFoundException if the role definable object could not be found.
     * @throws RoleExistsException if a role already exists within the role definable.
     */
    List<Role> createRoles(RoleDefinable roleDefinable, List<Role> roles)
    throws RoleDefinableNotFoundException, RoleExistsException;    

    /**
     * Updates type of role in the specified role definable object.
     * @param r Role to update.
     * @return Modified role.
     * @throws RoleNotFoundException if no role with the specified name can be found.
     * @throws RoleExistsException if role has been changed.
     */
    Role updateRole(Role r)
    throws RoleNotFoundException, RoleExistsException;

    
    /**
     * Updates type of role in the specified role definable object.
     * @param roles Roles to update.
     * @return Updated roles.
     * @throws RoleNotFoundException if a role could not be found.
     * @throws RoleExistsException if role has been changed.
     */
    List<Role> updateRoles(List<Role> roles)
    throws RoleNotFoundException, RoleExistsException;
    
    /**
     * Deletes the specified role from the specified role definable object.
     * @param roleIdentifier Identifier of role to delete.
     * @throws RoleNotFoundException if the role is not found.
     */
    void deleteRole(RoleDescriptor roleIdentifier)
    throws RoleNotFoundException;
    
    /**
     * Deletes a list of roles.
     * @param roleIdentifiers Identifiers of roles to delete.
     * @throws RoleNotFoundException if a role is not found.
     */
    void deleteRoles(List<RoleDescriptor> roleIdentifiers)
    throws RoleNotFoundException;

    /**
     * Returns true if role exists in role definable object.
     * @param roleDefinable Role definable object
     * @param roleName Name of the role.
     * @return true if role exists, false otherwise.
     */    
    boolean roleExists(RoleDefinable roleDefinable, String roleName);

    /**
     * Gets role for the specified role definable and role name.
     * @param roleDefinable Role definable
     * @param roleName Name of role to get.
     * @return Specified role.
     * @throws RoleNotFoundException if role cannot be located.
     */
    Role getRole(RoleDefinable roleDefinable, String roleName)
    throws RoleNotFoundException;

    /**
     * Gets role from descriptor.
     * @param roleIdentifier Identifier of role to get.
     * @return Specified role.
     * @throws RoleNotFoundException if no role type with the specified name can be found.
     */
    Role getRoleByDescriptor(RoleDescriptor roleIdentifier)
    throws RoleNotFoundException;

    /**
     * Gets role by identifier.
     * @param identifier Role identifier of role to get.
     * @return Specified role.
     * @throws RoleNotFoundException if no role exists with the specified identifier.
     */
    Role getRoleByIdentifier(String identifier)
    throws RoleNotFoundException;

    /**
     * Returns roles for the specified license object.
     * @param roleDefinable Role definable.     
     * @return List of roles.
     */
    List<Role> getRoles(RoleDefinable roleDefinable);

    /**
     * Returns roles for the specified license object.
     * @param roleDefinable Role definable.     
     * @return List of roles.
     */
    List<RoleDescriptor> getRoleDescriptors(RoleDefinable roleDefinable);
    
    /**
     * Returns roles from role descriptors.
     * @param roleIdentifiers Role descriptors.
     * @return List of roles.
     */
    List<Role> getRolesByDescriptors(List<RoleDescriptor> roleIdentifiers);

    /**
     * Returns roles from a list of role identifiers.
     * @param identifiers List of role identifiers.
     * @return List of roles.
     */
    List<Role> getRolesByIdentifiers(List<String> identifiers);

    /**
     * Returns role descriptors for role containing the specified privilege.
     * @param privilege Privilege to query.
     * @return List of role descriptors. 
     */
    List<RoleDescriptor> getAllRolesByPrivilege(Privilege privilege);
    
    /**
     * Returns role descriptors for role definable object
     * containing the specified privilege.
     * @param roleDefinable License object to query.
     * @param privilege Privilege to query.
     * @return List of role descriptors. 
     */
    List<RoleDescriptor> getRolesByPrivilege(
        RoleDefinable roleDefinable,
        Privilege privilege);
    
}
