/*
 * Declares a read query that returns the assignments on an object that include a given principal
 * as a member, as descriptors rather than full assignments.
 */
package com.ralnoro.svcs.security.privilege.impl.dao;

import com.ralnoro.svcs.common.client.ObjectIdentity;
import com.ralnoro.svcs.security.principal.client.Principal;

import java.util.List;

/**
 * Interface for privileges assignment DAO returning descriptors.
 */
public interface PrivilegeAssignmentDescriptorDao {

    List<PrivilegeAssignmentDescriptor> findDescriptorsByObjectIdentityAndMember(
            ObjectIdentity objectIdentity, Principal principal);
}
