/*
 * Answers member lookups on an object with descriptors. It runs the same named query as the
 * mutable assignment DAO on the HibernateDao base and converts each loaded PrivilegeAssignment to
 * a PrivilegeAssignmentDescriptor.
 */
package com.ralnoro.svcs.security.privilege.impl.dao.hibernate;

import com.ralnoro.svcs.common.client.ObjectIdentity;
import com.ralnoro.svcs.dao.server.hibernate.HibernateDao;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.privilege.impl.dao.PrivilegeAssignment;
import com.ralnoro.svcs.security.privilege.impl.dao.PrivilegeAssignmentDescriptor;
import com.ralnoro.svcs.security.privilege.impl.dao.PrivilegeAssignmentDescriptorDao;

import java.util.List;

import org.hibernate.SessionFactory;
import org.springframework.stereotype.Repository;

/**
 * Hibernate implementation of the privilege assignment DAO that returns
 * descriptors.
 */
@Repository
public class HibernatePrivilegeAssignmentDescriptorDao extends
        HibernateDao<PrivilegeAssignment> implements
        PrivilegeAssignmentDescriptorDao {

    /**
     * Uses the same query name as HibernatePrivilegeAssignmentDao, so both DAOs return the same
     * assignments for the same object and principal.
     */
    private final static String PRIVILEGE_ASSIGNMENTS_BY_PRIVILEGE_ASSIGNABLE_AND_MEMBER = "privilegeAssignmentsByPrivilegeAssignableAndMember";

    public HibernatePrivilegeAssignmentDescriptorDao(SessionFactory sessionFactory) {
        super(sessionFactory);
    }

    public List<PrivilegeAssignmentDescriptor> findDescriptorsByObjectIdentityAndMember(
            ObjectIdentity objectIdentity, Principal principal) {
        List<PrivilegeAssignment> assignments = findAllByNamedQuery(
                PRIVILEGE_ASSIGNMENTS_BY_PRIVILEGE_ASSIGNABLE_AND_MEMBER,
                objectIdentity.getObjectType(),
                objectIdentity.getIdentifier(),
                principal.getObjectType(),
                principal.getIdentifier());
        // A null result from the query passes through as null; otherwise order is kept and each
        // entry is copied by its toDescriptor.
        return PrivilegeAssignmentDescriptor.toDescriptors(assignments);
    }

}
