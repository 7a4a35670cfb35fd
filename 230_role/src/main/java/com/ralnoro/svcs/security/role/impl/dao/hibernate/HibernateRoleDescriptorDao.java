/*
 * Looks up role descriptors through Hibernate using read-only named queries, each returning a
 * list. Object identities are bound as their type and identifier, and privileges only by their
 * identifier.
 */
package com.ralnoro.svcs.security.role.impl.dao.hibernate;

import com.ralnoro.svcs.common.client.ObjectIdentity;
import com.ralnoro.svcs.dao.server.hibernate.HibernateDao;
import com.ralnoro.svcs.security.privilege.client.Privilege;
import com.ralnoro.svcs.security.role.client.RoleDescriptor;
import com.ralnoro.svcs.security.role.impl.dao.RoleDescriptorDao;

import java.util.List;

import org.hibernate.SessionFactory;
import org.springframework.stereotype.Repository;

@Repository
public class HibernateRoleDescriptorDao  extends HibernateDao<RoleDescriptor> implements RoleDescriptorDao {
	
	/**
	 * Each query binds the object type and identifier first, then the privilege identifier where
	 * one is used.
	 */
	private	static final String ROLES_BY_PRIVILEGE = "rolesByPrivilege";
	private	static final String ROLES_BY_OBJECTIDENTITY = "rolesByObjectIdentity";
	private	static final String ROLES_BY_OBJECTIDENTITY_AND_PRIVILEGE = "rolesByObjectIdentityAndPrivilege";
	
	public HibernateRoleDescriptorDao(SessionFactory sessionFactory) {
		super(sessionFactory);
	}

	@Override
	public List<RoleDescriptor> findDescriptorsByPrivilege(Privilege p) {
		// Only the privilege's identifier is bound, so any privilege object with that identifier
		// set is enough for this lookup.
		return findAllByNamedQuery( ROLES_BY_PRIVILEGE, new Object[] { p.getIdentifier() });
	}
	
	@Override
	public List<RoleDescriptor> findDescriptorsByObjectIdentity(ObjectIdentity oi) {
		return findAllByNamedQuery( ROLES_BY_OBJECTIDENTITY, new Object[] { oi.getObjectType(), oi.getIdentifier() });
	}
	
	@Override
	public List<RoleDescriptor> findDescriptorsByObjectIdentityAndPrivilege(ObjectIdentity oi, Privilege p) {
		return findAllByNamedQuery( ROLES_BY_OBJECTIDENTITY_AND_PRIVILEGE, new Object [] { oi.getObjectType(), oi.getIdentifier(), p.getIdentifier() });
	}

}
