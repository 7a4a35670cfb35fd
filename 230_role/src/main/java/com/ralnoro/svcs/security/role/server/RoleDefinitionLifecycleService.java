package com.ralnoro.svcs.security.role.server;

import com.ralnoro.svcs.security.role.client.RoleDefinable;

/**
 * Service for the lifecycle of role definitions.
 * 
 */
public interface RoleDefinitionLifecycleService
{
   /**
    * Deletes all roles defined by the specified definable.
    * 
    * @param definable
    *           The definable whose roles are deleted
    */
   void deleteAllRoles(RoleDefinable definable);
}
