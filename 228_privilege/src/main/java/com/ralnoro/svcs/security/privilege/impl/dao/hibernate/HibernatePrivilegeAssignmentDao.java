/*
 * Persists privilege assignments with Hibernate through the HibernateMutableDao base. Its save and
 * load hooks translate member lists via a PrincipalLookupHelper, and two named queries find
 * assignments. Both hooks work on a clone and return it, leaving the member reference of the
 * passed object in place. An assignment is keyed by its object identity together with its
 * privilege, and keyExists checks that key through the single-result query.
 */
package com.ralnoro.svcs.security.privilege.impl.dao.hibernate;

import com.ralnoro.svcs.common.client.ObjectIdentity;
import com.ralnoro.svcs.common.client.UnsupportedOperationException;
import com.ralnoro.svcs.dao.server.hibernate.HibernateMutableDao;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.principal.server.PrincipalLookupHelper;
import com.ralnoro.svcs.security.privilege.client.Privilege;
import com.ralnoro.svcs.security.privilege.impl.dao.PrivilegeAssignment;
import com.ralnoro.svcs.security.privilege.impl.dao.PrivilegeAssignmentDao;

import java.util.List;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.stereotype.Repository;

/**
 * Hibernate implementation of privilege assignment DAO.
 */
@Repository
public class HibernatePrivilegeAssignmentDao extends
        HibernateMutableDao<PrivilegeAssignment> implements
        PrivilegeAssignmentDao {

    /**
     * Named query taking the object type, object identifier and privilege, in that order, and read
     * as a single result.
     */
    private final static String PRIVILEGE_ASSIGNMENT_BY_PRIVILEGE_ASSIGNABLE_AND_PRIVILEGE = "privilegeAssignmentByPrivilegeAssignableAndPrivilege";
    /**
     * Named query taking the object's type and identifier, then the principal's type and
     * identifier.
     */
    private final static String PRIVILEGE_ASSIGNMENTS_BY_PRIVILEGE_ASSIGNABLE_AND_MEMBER = "privilegeAssignmentsByPrivilegeAssignableAndMember";

    private PrincipalLookupHelper principalLookupHelper;

    public HibernatePrivilegeAssignmentDao(SessionFactory sessionFactory) {
        super(sessionFactory);
    }

    @Required
    public void setPrincipalLookupHelper(PrincipalLookupHelper principalLookupHelper) {
        this.principalLookupHelper = principalLookupHelper;
    }

    // Members are stored as principal identities
    @Override
    public PrivilegeAssignment onSave(PrivilegeAssignment privilegeAssignment) {

        PrivilegeAssignment modifiedObject;

        try {
            // Cloning first leaves the caller's assignment holding its members as they were; a
            // clone failure surfaces as the project's UnsupportedOperationException, not the
            // java.lang one.
            modifiedObject = privilegeAssignment.clone();
        } catch (CloneNotSupportedException e) {
            throw new UnsupportedOperationException("Clone not supported", e);
        }

        modifiedObject.setMembers(principalLookupHelper
                .toPrincipalIdentities(privilegeAssignment.getMembers()));

        return modifiedObject;
    }

    // Stored member identities are resolved to principal descriptors
    @Override
    public PrivilegeAssignment onLoad(PrivilegeAssignment privilegeAssignment) {

        PrivilegeAssignment modifiedObject;

        try {
            modifiedObject = privilegeAssignment.clone();
        } catch (CloneNotSupportedException e) {
            throw new UnsupportedOperationException("Clone not supported", e);
        }

        // The lookup result replaces the member list only on the clone, so the loaded instance
        // keeps the stored identities.
        modifiedObject.setMembers(principalLookupHelper
                .lookupPrincipalDescriptors(privilegeAssignment.getMembers()));

        return modifiedObject;
    }

    public boolean keyExists(PrivilegeAssignment privilegeAssignment) {
        // Returns true when the single-result query finds an assignment for this identity and
        // privilege, which relies on the lookup yielding null when none exists.
        return findByObjectIdentityAndPrivilege(
                privilegeAssignment.getObjectIdentity(),
                privilegeAssignment.getPrivilege()) != null;
    }

    public PrivilegeAssignment findByObjectIdentityAndPrivilege(
            ObjectIdentity objectIdentity, Privilege privilege) {
        // The identity is split into its type and identifier, so a null identity fails before the
        // query runs.
        PrivilegeAssignment assignment = (PrivilegeAssignment) findByNamedQuery(
                PRIVILEGE_ASSIGNMENT_BY_PRIVILEGE_ASSIGNABLE_AND_PRIVILEGE,
                objectIdentity.getObjectType(), objectIdentity.getIdentifier(),
                privilege);
        return assignment;
    }

    public List<PrivilegeAssignment> findByObjectIdentityAndMember(
            ObjectIdentity objectIdentity, Principal principal) {

        List<PrivilegeAssignment> assignments = findAllByNamedQuery(
                PRIVILEGE_ASSIGNMENTS_BY_PRIVILEGE_ASSIGNABLE_AND_MEMBER,
                objectIdentity.getObjectType(),
                objectIdentity.getIdentifier(),
                principal.getObjectType(),
                principal.getIdentifier());
        return assignments;
    }
}
