/*
 * Stores role assignments through Hibernate and answers each lookup with a named query. Each
 * query's positional parameters are built from an object identity's type and identifier, a
 * principal's type and identifier, or a role descriptor. Members are converted through the
 * principal lookup helper in both directions: onSave returns a clone carrying principal
 * identities, and onLoad returns a clone carrying principal descriptors. keyExists treats the pair
 * of object identity and role as the key. The helper must be set before any save or load, because
 * both hooks call it.
 */
package com.ralnoro.svcs.security.role.impl.dao.hibernate;

import com.ralnoro.svcs.common.client.ObjectIdentity;
import com.ralnoro.svcs.dao.server.hibernate.HibernateMutableDao;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.principal.server.PrincipalLookupHelper;
import com.ralnoro.svcs.security.role.client.RoleAssignment;
import com.ralnoro.svcs.security.role.client.RoleDescriptor;
import com.ralnoro.svcs.security.role.impl.dao.RoleAssignmentDao;

import java.util.List;

import org.hibernate.SessionFactory;
import org.springframework.stereotype.Repository;

@Repository
public class HibernateRoleAssignmentDao extends HibernateMutableDao<RoleAssignment> implements RoleAssignmentDao {
	
	/**
	 * The finders below bind their parameter arrays by position, so each named query must take its
	 * parameters in the order they are passed.
	 */
	private static final String ROLE_ASSIGNMENTS_BY_OBJECTIDENTITY_AND_ROLE = "roleAssignmentsByObjectIdentityAndRole";
	private static final String ROLE_ASSIGNMENTS_BY_OBJECTIDENTITY_AND_MEMBER = "roleAssignmentsByObjectIdentityAndMember";
	private static final String ROLE_ASSIGNMENTS_BY_OBJECTIDENTITY = "roleAssignmentsByObjectIdentity";
	private static final String ROLE_ASSIGNMENTS_BY_MEMBER = "roleAssignmentsByMember";
	private static final String ROLE_ASSIGNMENTS_BY_ROLE = "roleAssignmentsByRole";
	
	/**
	 * Set through setPrincipalLookupHelper and used by both onSave and onLoad.
	 */
	private PrincipalLookupHelper principalLookupHelper;

	public HibernateRoleAssignmentDao(SessionFactory sessionFactory) {
		super(sessionFactory);
	}
	
	public void setPrincipalLookupHelper(PrincipalLookupHelper plh) {
		this.principalLookupHelper = plh;
	}
	
	// Members are stored as principal identities and resolved back to descriptors on load.
	@Override
	public RoleAssignment onSave(RoleAssignment ra) {
		RoleAssignment clone ;
		try {
			// Works on a clone, so the caller's assignment keeps its own member reference and only
			// the clone gets the converted identities.
			clone = ra.clone();
		} catch (CloneNotSupportedException e) {
			// A failed clone becomes an unchecked IllegalStateException, so callers never see the
			// checked exception.
			throw new IllegalStateException (e);
		}
		clone.setMembers(principalLookupHelper.toPrincipalIdentities(ra.getMembers()));
		return clone;
	}
	
	@Override
	public RoleAssignment onLoad(RoleAssignment ra) {
		RoleAssignment clone;
		try {
			clone = ra.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
		clone.setMembers(principalLookupHelper.lookupPrincipalDescriptors(ra.getMembers()));
		return clone;
	}
	
	@Override
	public boolean keyExists(RoleAssignment ra) {
		// An assignment counts as existing when one is found for the same object identity and role
		// descriptor; its members are not compared.
		RoleAssignment exists = findByObjectIdentityAndRole(ra.getObjectIdentity(), ra.getRoleDescriptor());		
		return exists != null;
	}
	
	@Override
	public RoleAssignment findByObjectIdentityAndRole(ObjectIdentity oi, RoleDescriptor rd) {
		// The result is cast straight to RoleAssignment, and a null result means no match, which
		// keyExists relies on.
		RoleAssignment ra = 
			(RoleAssignment) findByNamedQuery(ROLE_ASSIGNMENTS_BY_OBJECTIDENTITY_AND_ROLE, new Object[] {oi.getObjectType(), oi.getIdentifier(), rd});
		return ra;
	}
	@Override
	public List<RoleAssignment> findByObjectIdentityAndMember(ObjectIdentity oi, Principal p) {
	
		// Both the target and the member are matched by type and identifier, which gives four
		// parameters in this order.
		List<RoleAssignment> ras = 
			findAllByNamedQuery(ROLE_ASSIGNMENTS_BY_OBJECTIDENTITY_AND_MEMBER, new Object[] {oi.getObjectType(), oi.getIdentifier(), p.getObjectType(), p.getIdentifier()});
		return ras;
	}
		
	@Override
	public List<RoleAssignment> findByMember(Principal p) {
		List<RoleAssignment> ras = 
			findAllByNamedQuery(ROLE_ASSIGNMENTS_BY_MEMBER, new Object[] {p.getObjectType(), p.getIdentifier()});
		return ras;
	}
	
	@Override
	public List<RoleAssignment> findByObjectIdentity(ObjectIdentity oi) {
		List<RoleAssignment> ras = 
			findAllByNamedQuery(ROLE_ASSIGNMENTS_BY_OBJECTIDENTITY, new Object[] {oi.getObjectType(), oi.getIdentifier()});
		return ras;
	}

	@Override
	public List<RoleAssignment> findByRole(RoleDescriptor rd) {
		// The role descriptor itself is bound as the only parameter, not its identifier.
		List<RoleAssignment> ras = 
			findAllByNamedQuery(ROLE_ASSIGNMENTS_BY_ROLE, new Object[] {rd});
		return ras;
	}

}
