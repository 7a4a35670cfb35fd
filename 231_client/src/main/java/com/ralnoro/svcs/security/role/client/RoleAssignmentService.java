package com.ralnoro.svcs.security.role.client;

import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.privilege.client.Privilege;
import com.ralnoro.svcs.security.role.client.exceptions.InvalidRoleAssignmentException;

import java.util.List;

/**
 * API for managing role assignments bound to a role assignable objects.
 */
public interface RoleAssignmentService {

    /**
     * Creates / Assigns users to an existing role within a role assignable.
     * This method allows incremental assignment of users to roles.
     * @param roleAssignment Role assignment information.
     * @return Created / Modified role assignment.
     * @throws ObjectExistsException if the role assignment already exists.
     * @throws ObjectNotFoundException if the role assignable or role is not found.
     * @throws InvalidRoleAssignmentException
     *          if the role assignment contains an invalid role assignable type.
     */
    RoleAssignment createRoleAssignment(RoleAssignment roleAssignment)
    throws ObjectExistsException, ObjectNotFoundException, InvalidRoleAssignmentException;

    /**
     * Creates / Assigns users to an existing role within a role assignable.
     * This method allows incremental assignment of users to roles.
     * @param roleAssignments List of Role assignments to be created.
     * @return List of created / modified role assignments.
     * @throws ObjectExistsException if any of the role assignments already exist.
     * @throws ObjectNotFoundException if any objects in a role assignment cannot be found.
     * @throws InvalidRoleAssignmentException
     *          if any role assignment contains an invalid role assignable type.
     */
    List<RoleAssignment> createRoleAssignments(List<RoleAssignment> roleAssignments)
    throws ObjectExistsException, ObjectNotFoundException, InvalidRoleAssignmentException;

    /**
     * Updates / Assigns users to an existing role within a role assignable.
     * Similar to createRoleAssignment update does not allow assignment of users to
     * a role that does not exist.
     * @param roleAssignment Role assignment information.
     * @return Modified role assignment.
     * @throws ObjectNotFoundException if the role assignment role to modify does not exist.
     * @throws ObjectExistsException if the role assignment has been changed.
     */
    RoleAssignment updateRoleAssignment(RoleAssignment roleAssignment)
    throws ObjectNotFoundException, ObjectExistsException;

    /**
     * Updates / Assigns users to an existing role within a role assignable.
     * Similar to createRoleAssignments update does not allow assignment of users to
     * a role that does not exist.
     * @param roleAssignments List of role assignments to modified.
     * @return List of modified role assignments.
     * @throws ObjectNotFoundException if the role assignment role to modify does not exist.
     * @throws ObjectExistsException if the role assignment has been changed.
     */
    List<RoleAssignment> updateRoleAssignments(List<RoleAssignment> roleAssignments)
    throws ObjectNotFoundException, ObjectExistsException;

    /**
     * Assigns users to a set of roles. When the method returns all previous roles assignments
     * within the role assignable object have been replace by the newly assigned roles.
     * This method will assign all roles to the role assignable object regardless of
     * whether the role contains members. However if throws an exception if the role
     * assignment contains an invalid role assignable object type or if the specified
     * role does not exist in the role assignable object.
     * @param roleAssignable Object whose role assignments are replaced.
     * @param roleAssignments Role assignment information.
     * @return List of modified role assignment.
     * @throws ObjectNotFoundException if the role assignable or role is not found.
     * @throws ObjectExistsException if a role assignment has been changed.
     * @throws InvalidRoleAssignmentException if a role assignment contains an invalid role assignable type.
     */
    List<RoleAssignment> setRoleAssignments(
        RoleAssignable roleAssignable,
        List<RoleAssignment> roleAssignments)
    throws ObjectExistsException, ObjectNotFoundException, InvalidRoleAssignmentException;

    /**
     * Deletes a role assignment.
     * @param roleAssignment Role assignment to delete.
     * @throws ObjectNotFoundException if the role assignment is not found.
     */
    void deleteRoleAssignment(RoleAssignment roleAssignment)
    throws ObjectNotFoundException;

    /**
     * Deletes a list of role assignments.
     * @param roleAssignments List of role assignments to delete.
     * @throws ObjectNotFoundException if existence of any role assignment cannot be verified.
     */
    void deleteRoleAssignments(List<RoleAssignment> roleAssignments)
    throws ObjectNotFoundException;

    /**
     * Deletes all role assignments associated with a role assignable.
     * @param roleAssignable Identifier for object for which role assignments are to be deleted.
     * @throws ObjectNotFoundException
     *          if existence of role assignable or role assignments cannot be verified.
     */
    void deleteRoleAssignmentsByRoleAssignable(RoleAssignable roleAssignable)
    throws ObjectNotFoundException;

    /**
     * Deletes all role assignments where the role is used.
     * This method may impact multiple objects across several types.
     * @param role Identifier of role to be deleted from role assignments.
     * @throws ObjectNotFoundException if role cannot be found.
     */
    void deleteRoleAssignmentsByRole(RoleDescriptor role)
    throws ObjectNotFoundException;

    /**
     * Removes the principal from all role assignments.  Disregards failures.
     * @param principal Principal to remove.
     */
    void removeFromRoleAssignments(Principal principal);

    /**
     * Removes the principal from role assignments associated with a role assignable.
     * This method will not delete a role assignment if membership falls below 1.
     * Disregards failures.
     * @param roleAssignable Object from which member will be removed.
     * @param principal Principal to remove.
     */
    void removeFromRoleAssignmentsByRoleAssignable(RoleAssignable roleAssignable, Principal principal);

    /**
     * Removes all of the members from role assignments associated with a role assignable.
     * This method will not remove a role assignment if membership falls below 1.
     * Disregards failures.
     * @param roleAssignable Object from which member will be removed.
     * @param principals Principals to remove.
     */
    void removeMembersFromRoleAssignmentsByRoleAssignable(
        RoleAssignable roleAssignable,
        List<Principal> principals
    );

    /**
     * Returns true if assignments exist for the specified role
     * within a role assignable object.
     * @param roleAssignable Identifier for object where role is managed.
     * @param role Role to which members are assigned.
     * @return true if assigned, false otherwise.
     */
    boolean roleAssignmentExists(RoleAssignable roleAssignable, RoleDescriptor role);

    /**
     * Gets role assignment for the specified role within a role assignable object.
     * @param roleAssignable Identifier for object where the role is managed.
     * @param role Role for the role assignment.
     * @return Role assignment.
     */
    RoleAssignment getRoleAssignment(RoleAssignable roleAssignable, RoleDescriptor role);

    /**
     * Gets role assignment with the specified role assignment identifier.
     * @param identifer Role assignment identifier.
     * @return Role assignment.
     */
    RoleAssignment getRoleAssignmentByIdentifier(String identifer);

    /**
     * Gets all role assignments associated with an object.
     * @param roleAssignable Object for which the role assignments are queried.
     * @return List of role assignments.
     */
    List<RoleAssignment> getRoleAssignments(RoleAssignable roleAssignable);

    /**
     * Gets all role assignments associated with a principal.
     * @param principal Principal.
     * @return List of role assignments.
     */
    List<RoleAssignment> getRoleAssignmentsByMember(Principal principal);

    /**
     * Gets all role assignments associated with a principal within the scope of a role 
     * assignable object.
     * @param roleAssignable Object for which the role assignments are queried.
     * @param principal Principal.
     * @return List of role assignments.
     */
    List<RoleAssignment> getRoleAssignmentsByRoleAssignableAndMember(
        RoleAssignable roleAssignable,
        Principal principal);

    /**
     * Gets role assignments by role assignment identifiers.
     * @param identifiers Role assignment identifiers.
     * @return List of role assignments.
     */
    List<RoleAssignment> getRoleAssignmentsByIdentifiers(List<String> identifiers);

    /**
     * Returns all role assignment for the specified role.
     * @param role Role to which members are assigned.
     * @return List of role assignments.
     */
    List<RoleAssignment> getRoleAssignmentsByRole(RoleDescriptor role);
    
    /**
     * Checks membership for a principal in a role.
     * @param roleAssignable Object where the role is managed.
     * @param role Role to which members are assigned.
     * @param principal Principal for which membership is verified.
     * @return true if mebmership exists, false otherwise.
     */
    public boolean isPrincipalInRole(
        RoleAssignable roleAssignable, Principal principal, RoleDescriptor role);

    /**
     * Gets list of privileges granted to a principal through role assignments.
     * Individual privileges may not contain additional privileges within the
     * grouping.
     * @param roleAssignable Role-assignable subject type.
     * @param principal Principal for which privileges are tested.
     * @return List of privileges.
     */
    List<Privilege> getPrivilegesByRoleAssignableAndPrincipal(
        RoleAssignable roleAssignable,
        Principal principal
    );


    /**
     * Gets descriptors for all roles available to be assigned within a role assignable.
     * @param roleAssignable Object for which the role assignments are queried.
     * @return List of roles.
     */
    public List<RoleDescriptor> getAvailableRoles(RoleAssignable roleAssignable);

    /**
     * Gets descriptors for all roles assigned within a role assignable.
     * @param roleAssignable Object for which the role assignments are queried.
     * @return List of roles.
     */
    public List<RoleDescriptor> getAssignedRoles(RoleAssignable roleAssignable);

    /**
     * Gets descriptors for all roles not assigned within a role assignable.
     * @param roleAssignable Object for which the role assignments are queried.
     * @return List of roles.
     */
    public List<RoleDescriptor> getUnassignedRoles(RoleAssignable roleAssignable);

    /**
     * Gets descriptors for all roles assigned to a principal within a role assignable.
     * @param roleAssignable Object for which the role assignments are queried.
     * @param principal Member for which the roles are queried.
     * @return List of roles.
     */
    public List<RoleDescriptor> getAssignedRolesByPrincipal(
        RoleAssignable roleAssignable,
        Principal principal);

}
