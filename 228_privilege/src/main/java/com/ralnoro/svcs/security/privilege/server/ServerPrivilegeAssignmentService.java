package com.ralnoro.svcs.security.privilege.server;

import com.ralnoro.svcs.security.privilege.client.Privilege;
import com.ralnoro.svcs.security.privilege.client.PrivilegeAssignable;

import java.util.List;

/**
 * Server-side cleanup of assignments once privileges are withdrawn from an assignable object.
 */
public interface ServerPrivilegeAssignmentService {

    /**
     * Removes any privilege assignments associated to the privilege assignable
     * and the given list of privileges
     * 
     * @param privilegeAssignable
     *            The privilege assignable
     * @param retiredPrivileges
     *            The list of retired privileges
     */
    public void removeAllPrivilegeAssignmentsOfRetiredPrivileges(PrivilegeAssignable privilegeAssignable,
            List<Privilege> retiredPrivileges);

}
