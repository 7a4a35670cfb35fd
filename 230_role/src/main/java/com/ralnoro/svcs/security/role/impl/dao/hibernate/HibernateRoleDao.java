/*
 * Stores role definitions through Hibernate by wrapping the generic create, update and delete
 * calls. Their checked existence exceptions become IllegalStateException with the role name in the
 * message. Roles are keyed by object identity plus name, and keyExists and
 * findByObjectIdentityAndName both look that pair up through a named query. Deleting by object
 * identity first lists the matching roles, then removes them all in one call.
 */
package com.ralnoro.svcs.security.role.impl.dao.hibernate;

import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectIdentity;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.dao.server.hibernate.HibernateMutableDao;
import com.ralnoro.svcs.security.role.client.Role;
import com.ralnoro.svcs.security.role.impl.dao.RoleDao;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.SessionFactory;
import org.springframework.stereotype.Repository;

@Repository
public class HibernateRoleDao  extends HibernateMutableDao<Role> implements RoleDao {

	private static final Log log = LogFactory.getLog(HibernateRoleDao.class);

	/**
	 * Both queries take the object identity's type and identifier first, and the by-name query
	 * adds the role name as a third parameter.
	 */
	private static final String ROLE_BY_OBJECTIDENTITY_AND_NAME = "roleByObjectIdentityAndName";
	private static final String ROLES_BY_OBJECTIDENTITY = "rolesByObjectIdentity";
	
	public HibernateRoleDao(SessionFactory sessionFactory) {
		super(sessionFactory);
	}

	@Override
	public Role createRole(Role r) {
		try {
			Role created = (Role) create(r);
			return created;
		} catch (ObjectExistsException e) {
			// A duplicate key becomes an unchecked exception whose message names the role.
			throw new IllegalStateException("Role already exists with name " + r.getName());
		}
	}
	@Override
	public void deleteRole(Role r){
		try {
			delete(r);
		} catch (ObjectNotFoundException e) {
			throw new IllegalStateException("Role does not exist with name " + r.getName());
		}
	}
	@Override
	public Role updateRole(Role r) {
		try {
			Role updated = (Role) update(r);
			return updated;
		} catch (ObjectNotFoundException e) {
			throw new IllegalStateException("Role does not exist with name " + r.getName() );
		}
	}
	
	@Override
	public boolean keyExists(Role role) {
		// Two roles clash when they share object identity and name, whatever else differs.
		Role r = findByObjectIdentityAndName(role.getObjectIdentity(), role.getName());
		return r != null;
	}
	
	@Override
	public Role findByObjectIdentityAndName(ObjectIdentity oi, String name) {
		Role r = (Role) findByNamedQuery(
				ROLE_BY_OBJECTIDENTITY_AND_NAME, new Object[] { oi.getObjectType(), oi.getIdentifier(), name });
		return r;
	}
	
	@Override
	public List<Role> findByObjectIdentity(ObjectIdentity oi) {
		List<Role> rs = findAllByNamedQuery(
				ROLES_BY_OBJECTIDENTITY, new Object[] { oi.getObjectType(), oi.getIdentifier() });
		return rs;
	}
	
	@Override
	public void deleteByObjectIdentity(ObjectIdentity oi) {
		List<Role> rs = findByObjectIdentity(oi);
		// When the object identity has no roles, nothing is deleted, so a null or empty result
		// does nothing.
		if (rs != null && rs.isEmpty() == false) {
			try {
				delete(rs);
			} catch (ObjectNotFoundException e) {
				// A role that is already gone is only logged.
				log.error("Error caught cleaning up role definitions", e);
			}
		}
	}
}
