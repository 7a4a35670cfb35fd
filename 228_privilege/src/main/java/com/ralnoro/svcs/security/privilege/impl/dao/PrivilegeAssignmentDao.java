/*
 * Declares the persistence operations for privilege assignments beyond the inherited MutableDao
 * ones: finding the assignment for an object and privilege, and finding all assignments on an
 * object that name a given principal as a member.
 */
package com.ralnoro.svcs.security.privilege.impl.dao;

import com.ralnoro.svcs.common.client.ObjectIdentity;
import com.ralnoro.svcs.dao.server.MutableDao;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.privilege.client.Privilege;

import java.util.List;

/**
 * Interface for privileges assignment DAO.
 */
public interface PrivilegeAssignmentDao extends
        MutableDao<PrivilegeAssignment> {

    PrivilegeAssignment findByObjectIdentityAndPrivilege(
            ObjectIdentity objectIdentity, Privilege privilege);

    List<PrivilegeAssignment> findByObjectIdentityAndMember(
            ObjectIdentity objectIdentity, Principal principal);
}
