package com.ralnoro.svcs.security.role.impl;

import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectIdentity;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.event.server.TransactionalEvent;
import com.ralnoro.svcs.lookup.client.LookupService;
import com.ralnoro.svcs.security.acl.server.AclPrivileges;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.AuditUtils;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;
import com.ralnoro.svcs.security.privilege.client.Privilege;
import com.ralnoro.svcs.security.privilege.server.PrivilegeHelper;
import com.ralnoro.svcs.security.role.client.Role;
import com.ralnoro.svcs.security.role.client.RoleAssignment;
import com.ralnoro.svcs.security.role.client.RoleAssignmentService;
import com.ralnoro.svcs.security.role.client.RoleDefinable;
import com.ralnoro.svcs.security.role.client.RoleDefinitionService;
import com.ralnoro.svcs.security.role.client.RoleDescriptor;
import com.ralnoro.svcs.security.role.client.exceptions.InvalidRoleAssignmentException;
import com.ralnoro.svcs.security.role.client.exceptions.RoleDefinableNotFoundException;
import com.ralnoro.svcs.security.role.client.exceptions.RoleExistsException;
import com.ralnoro.svcs.security.role.client.exceptions.RoleIdentifierNotFoundException;
import com.ralnoro.svcs.security.role.client.exceptions.RoleNameNotFoundException;
import com.ralnoro.svcs.security.role.client.exceptions.RoleNotFoundException;
import com.ralnoro.svcs.security.role.impl.dao.RoleDao;
import com.ralnoro.svcs.security.role.impl.dao.RoleDescriptorDao;
import com.ralnoro.svcs.security.role.server.RoleDefinitionLifecycleService;
import com.ralnoro.svcs.security.role.server.event.RoleEvent;
import com.ralnoro.svcs.utils.CollectionDiff;
import com.ralnoro.svcs.utils.EqualsUtils;
import com.ralnoro.svcs.validation.server.ValidationUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * <p>
 * An implementation of the {@link RoleDefinitionService} interface that uses a {@link RoleDao} to persist roles.
 * </p>
 * <p>
 * This service uses the {@link LookupService} to lookup {@link RoleDefinable}s.
 * </p>
 * <p>
 * This service uses the {@link EventSender} to send events when roles are created, updated and deleted.
 * </p>
 * 
 */
public class RoleDefinitionServiceImpl implements RoleDefinitionService, RoleDefinitionLifecycleService {

	/**
	 * The logger.
	 */
	private static final Log log = LogFactory.getLog(RoleDefinitionServiceImpl.class);

	/**
	 * The role assignment service.
	 */
	private RoleAssignmentService roleAssignmentService;

	/**
	 * The role descriptor DAO.
	 */
	private RoleDescriptorDao roleDescriptorDao;

	/**
	 * The role DAO.
	 */
	private RoleDao roleDao;

	/**
	 * The lookup service.
	 */
	private LookupService lookupService;

	/**
	 * The privilege helper.
	 */
	private PrivilegeHelper privilegeHelper;

	/**
	 * The event sender.
	 */
	private EventSender eventSender;

	/**
	 * The run as manager.
	 */
	private RunAsManager runAsManager;

	/**
	 * Resolves each privilege through the privilege helper and copies the resolved name onto it.
	 * 
	 * @param privs
	 *            the list of privileges (may be {@code null})
	 */
	private void doValidatePrivileges(Collection<Privilege> privs) {
		// A null or empty collection is allowed and leaves nothing to resolve.
		if (privs != null && !privs.isEmpty()) {
			for (Privilege priv : privs) {
				Privilege resolved = privilegeHelper.getPrivilege(priv);
				// Overwrites the caller's privilege name with the resolved one, so audit details
				// and events carry the canonical name rather than what the client sent.
				priv.setName(resolved.getName());
			}
		}
	}

	/**
	 * Loads a role.
	 * 
	 * @param rd
	 *            the role descriptor (may not be {@code null})
	 * @return the role (never {@code null})
	 * @throws RoleNotFoundException
	 *             the role was not found
	 */
	private Role doLoadRole(RoleDescriptor rd) throws RoleNotFoundException {
		Role r = roleDao.findByIdentifier(rd.getIdentifier());
		if (r == null) {
			throw new RoleIdentifierNotFoundException(rd.getIdentifier(), "Role does not exist with identifier '" + rd.getIdentifier() + "'");
		}

		return r;
	}

	/**
	 * Looks up a {@link RoleDefinable}.
	 * 
	 * @param rd
	 *            the role definable (may not be {@code null})
	 * @return the role definable (never {@code null})
	 * @throws RoleDefinableNotFoundException
	 *             the role definable was not found
	 */
	private RoleDefinable doLookupRoleDefinable(RoleDefinable rd) throws RoleDefinableNotFoundException {
		return doLookupRoleDefinable(new ObjectIdentity(rd));
	}

	/**
	 * Looks up a {@link RoleDefinable}.
	 * 
	 * @param oi
	 *            the object identity (may not be {@code null})
	 * @return the role definable (never {@code null})
	 * @throws RoleDefinableNotFoundException
	 *             the role definable was not found
	 */
	private RoleDefinable doLookupRoleDefinable(ObjectIdentity oi) throws RoleDefinableNotFoundException {
		Identifiable identifiable;
		try {
			identifiable = lookupService.lookupObjectDescriptor(oi);
		} catch (ObjectNotFoundException e) {
			throw new RoleDefinableNotFoundException("Role definable was not found for identifier '" + oi.getIdentifier() + "'", e);
		}

		// The lookup can return any identifiable; only role definables may own roles, so another
		// type is a caller error rather than a not-found.
		if (!(identifiable instanceof RoleDefinable)) {
			throw new IllegalArgumentException("Object must be of type '" + RoleDefinable.class.getName() + "' but was '" + identifiable.getClass().getName() + "'");
		}

		return (RoleDefinable) identifiable;
	}

	/**
	 * Validates a role.
	 * 
	 * @param r
	 *            the role (may not be {@code null})
	 */
	private void doValidate(Role r) {
		Assert.notNull(r, "Role required");
		doValidateName(r);
		doValidateDescription(r);
		doValidatePrivileges(r.getPrivileges());
	}

	/**
	 * Validates a role name.
	 * 
	 * @param r
	 *            the role (may not be {@code null})
	 */
	private void doValidateName(Role r) {
		// Names are limited to 64 characters and descriptions to 256 by the validation utilities.
		ValidationUtils.validateName(r.getName(), 64);
	}

	/**
	 * Validates a role description.
	 * 
	 * @param r
	 *            the role (may not be {@code null})
	 */
	private void doValidateDescription(Role r) {
		ValidationUtils.validateDescription(r.getDescription(), 256);
	}

	/**
	 * Sets the role DAO.
	 * 
	 * @param roleDao
	 *            the role DAO
	 */
	@Required
	public void setRoleDao(RoleDao roleDao) {
		this.roleDao = roleDao;
	}

	/**
	 * Sets the role descriptor DAO.
	 * 
	 * @param roleDescriptorDao
	 *            the role descriptor DAO
	 */
	@Required
	public void setRoleDescriptorDao(RoleDescriptorDao roleDescriptorDao) {
		this.roleDescriptorDao = roleDescriptorDao;
	}

	/**
	 * Sets the role assignment service.
	 * 
	 * @param roleAssignmentService
	 *            the role assignment service
	 */
	@Required
	public void setRoleAssignmentService(RoleAssignmentService roleAssignmentService) {
		this.roleAssignmentService = roleAssignmentService;
	}

	/**
	 * Sets the lookup service.
	 * 
	 * @param lookupService
	 *            the lookup service
	 */
	@Required
	public void setLookupService(LookupService lookupService) {
		this.lookupService = lookupService;
	}

	/**
	 * Sets the privilege helper.
	 * 
	 * @param privilegeHelper
	 *            the privilege helper
	 */
	@Required
	public void setPrivilegeHelper(PrivilegeHelper privilegeHelper) {
		this.privilegeHelper = privilegeHelper;
	}

	/**
	 * Sets the event sender.
	 * 
	 * @param eventSender
	 *            the event sender
	 */
	@Required
	public void setEventSender(EventSender eventSender) {
		this.eventSender = eventSender;
	}

	/**
	 * Sets the run as manager.
	 * 
	 * @param runAsManager
	 *            the run as manager
	 */
	@Required
	public void setRunAsManager(RunAsManager runAsManager) {
		this.runAsManager = runAsManager;
	}

	/**
	 * {@inheritDoc} This method is transactional.
	 */
	@Transactional
	public Role createRole(RoleDefinable rd, Role r) throws RoleDefinableNotFoundException, RoleExistsException {
		Assert.notNull(rd, "Role definable is required");
		Assert.notNull(r, "Role is required");
		doValidate(r);

		// Resolves the definable through the lookup service so the stored object identity refers
		// to an existing object, not just the client's copy.
		RoleDefinable rdef = doLookupRoleDefinable(rd);

		if (roleExists(rdef, r.getName())) {
			throw new RoleExistsException(rd, r.getName(), "Role exists with name '" + r.getName() + "'");
		}

		// Server-owned fields are reset so a client cannot choose the type, identifier or revision
		// of a new role; the DAO assigns the identifier.
		r.setObjectType("sas:role");
		r.setIdentifier(null);
		r.setRevision(-1L);
		r.setObjectIdentity(new ObjectIdentity(rdef));

		Role created = roleDao.createRole(r);
		AuditInfo ai = AuditUtils.generateAuditInfo(created, AuditUtils.getLocation(rd), created.getName(), "created");
		AuditUtils.addAuditDetail(ai, "string", "description", "Description", null, created.getDescription());
		// Each event is a transactional pair: the first is sent within the transaction and the
		// post event pairs with it for after the transaction.
		eventSender.send(new TransactionalEvent(new RoleEvent.RoleCreateEvent(created, rdef, ai), new RoleEvent.RoleCreatePostEvent(created, rdef, ai)));

		// Privileges named at creation are audited separately as privilegeAdded, after the create
		// event.
		if (r.getPrivileges() != null && !r.getPrivileges().isEmpty()) {
			AuditInfo privsAi = AuditUtils.generateAuditInfo(created, AuditUtils.getLocation(rd), created.getName(), "privilegeAdded");
			for (Privilege p : r.getPrivileges()) {
				privsAi.addDetail("sas:privilege", p.getIdentifier(), "Privilege", null, p.getName());
			}
			eventSender.send(new TransactionalEvent(new RoleEvent.RolePrivilegeAddedEvent(created, rd, r.getPrivileges(), privsAi), new RoleEvent.RolePrivilegeAddedPostEvent(created, rd,
					r.getPrivileges(), privsAi)));
		}
		
		try {
			// Every new role is assigned at its own definable; any failure here means inconsistent
			// state, so it is raised as an unchecked IllegalStateException, which rolls back the
			// transaction.
			roleAssignmentService.createRoleAssignment(new RoleAssignment(new ObjectIdentity(rdef), created));
			return created;
		} catch (ObjectExistsException e) {
			throw new IllegalStateException("Role assignment could not be created because it already exists", e);
		} catch (ObjectNotFoundException e) {
			throw new IllegalStateException("Role assignment could not be created because the role could not be found", e);
		} catch (InvalidRoleAssignmentException e) {
			throw new IllegalStateException("Role assignment could not be created because the role cannot be assigned at this location", e);
		}		
	}

	/**
	 * {@inheritDoc} This method is transactional.
	 */
	@Transactional
	public List<Role> createRoles(RoleDefinable rd, List<Role> rs) throws RoleDefinableNotFoundException, RoleExistsException {
		Assert.notNull(rd, "Role definable is required");
		// Each role goes through createRole in one transaction, so a duplicate name in the list
		// fails the whole batch.
		Assert.notEmpty(rs, "Roles are required");
		List<Role> ret = new ArrayList<Role>(rs.size());
		for (Role r : rs) {
			ret.add(createRole(rd, r));
		}

		return ret;
	}

	/**
	 * {@inheritDoc} This method is transactional.
	 */
	@Transactional
	public Role updateRole(Role r) throws RoleNotFoundException, RoleExistsException {
		Assert.notNull(r, "Role is required");

		Role toUpdate = doLoadRole(r);
		RoleDefinable rd = doLookupRoleDefinable(r.getObjectIdentity());

		Role existing;
		try {
			// A copy of the stored role is kept so the update audit and event can report the old
			// name and description.
			existing = toUpdate.clone();
		} catch (CloneNotSupportedException e) {
			throw new com.ralnoro.svcs.common.client.UnsupportedOperationException("Clone not supported");
		}

		boolean isUpdated = false;

		doValidate(r);
		// The caller's revision is copied onto the loaded role, presumably so the DAO can detect a
		// concurrent change.
		toUpdate.setRevision(r.getRevision());

		if (EqualsUtils.notEquals(toUpdate.getName(), r.getName())) {
			// A change only in letter case skips the duplicate check, since the lookup would find
			// this same role.
			if (!toUpdate.getName().equalsIgnoreCase(r.getName())) {
				Role role = roleDao.findByObjectIdentityAndName(r.getObjectIdentity(), r.getName());
				if (role != null) {
					throw new RoleExistsException(rd, r.getName(), "Role exists with name '" + r.getName() + "'");
				}
			}

			doValidateName(r);
			toUpdate.setName(r.getName());
			isUpdated = true;
		}

		if (EqualsUtils.notEquals(toUpdate.getDescription(), r.getDescription())) {
			doValidateDescription(r);
			toUpdate.setDescription(r.getDescription());
			isUpdated = true;
		}

		// Additions and removals are computed against the stored privileges before they are
		// replaced.
		CollectionDiff<Privilege> privilegeDiff = new CollectionDiff<Privilege>(toUpdate.getPrivileges(), r.getPrivileges());
		if (privilegeDiff.hasChanges()) {
			toUpdate.setPrivileges(r.getPrivileges());
		}

		// When nothing changed, the caller's object is returned as is and no DAO update or event
		// occurs.
		Role updated = r;
		if (isUpdated || !privilegeDiff.getAdditions().isEmpty() || !privilegeDiff.getRemovals().isEmpty()) {
			updated = roleDao.updateRole(toUpdate);

			if (isUpdated) {
				AuditInfo ai = AuditUtils.generateAuditInfo(toUpdate, AuditUtils.getLocation(rd), toUpdate.getName(), "updated");
				AuditUtils.addAuditDetail(ai, "string", "name", "Name", existing.getName(), toUpdate.getName());
				AuditUtils.addAuditDetail(ai, "string", "description", "Description", existing.getDescription(), toUpdate.getDescription());
				eventSender.send(new TransactionalEvent(new RoleEvent.RoleUpdateEvent(updated, rd, existing, ai), new RoleEvent.RoleUpdatePostEvent(updated, rd, existing, ai)));
			}

			if (!privilegeDiff.getAdditions().isEmpty()) {
				// Only changed privileges are resolved here; unchanged ones were already resolved
				// by doValidate.
				doValidatePrivileges(privilegeDiff.getAdditions());
				AuditInfo ai = AuditUtils.generateAuditInfo(toUpdate, AuditUtils.getLocation(rd), toUpdate.getName(), "privilegeAdded");
				for (Privilege p : privilegeDiff.getAdditions()) {
					ai.addDetail("sas:privilege", p.getIdentifier(), "Privilege", null, p.getName());
				}
				eventSender.send(new TransactionalEvent(new RoleEvent.RolePrivilegeAddedEvent(updated, rd, privilegeDiff.getAdditions(), ai), new RoleEvent.RolePrivilegeAddedPostEvent(updated,
						rd, privilegeDiff.getAdditions(), ai)));
			}

			if (!privilegeDiff.getRemovals().isEmpty()) {
				doValidatePrivileges(privilegeDiff.getRemovals());
				AuditInfo ai = AuditUtils.generateAuditInfo(toUpdate, AuditUtils.getLocation(rd), toUpdate.getName(), "privilegeRemoved");
				for (Privilege p : privilegeDiff.getRemovals()) {
					ai.addDetail("sas:privilege", p.getIdentifier(), "Privilege", p.getName(), null);
				}
				eventSender.send(new TransactionalEvent(new RoleEvent.RolePrivilegeRemovedEvent(updated, rd, privilegeDiff.getRemovals(), ai), new RoleEvent.RolePrivilegeRemovedPostEvent(updated,
						rd, privilegeDiff.getRemovals(), ai)));
			}
		}
		return updated;

	}

	/**
	 * {@inheritDoc} This method is transactional.
	 */
	@Transactional
	public List<Role> updateRoles(List<Role> rs) throws RoleNotFoundException, RoleExistsException {
		Assert.notEmpty(rs, "Roles are required");
		List<Role> ret = new ArrayList<Role>(rs.size());
		for (Role r : rs) {
			ret.add(updateRole(r));
		}

		return ret;
	}

	/**
	 * {@inheritDoc} This method is transactional.
	 */
	@Transactional
	public void deleteRole(RoleDescriptor rd) throws RoleNotFoundException {
		Assert.notNull(rd, "RoleDescriptor is required");
		Role r = doLoadRole(rd);
		RoleDefinable rdef = doLookupRoleDefinable(r.getObjectIdentity());

		if (log.isDebugEnabled()) {
			log.debug("Deleting role: " + r);
		}

		// Assignment removal runs with ACL super user authority, so deleting a role does not
		// depend on the caller's rights over every assignment; reset in finally restores the
		// caller's authority even on failure.
		RunAsContext rac = runAsManager.buildRunWithAuthorityContext(new String[] {AclPrivileges.PRIVILEGE_ACL_SUPER_USER.getIdentifier()});
		try {
			rac.run();
			
			roleAssignmentService.deleteRoleAssignmentsByRole(r);
		} catch (ObjectNotFoundException e) {
			// ignore
			log.error("Error removing role assignment - ignoring", e);
		} finally {
			rac.reset();
		}

		// Assignments are removed before the role so none are left pointing at a deleted role.
		roleDao.deleteRole(r);
		
		AuditInfo ai = AuditUtils.generateAuditInfo(r, AuditUtils.getLocation(rdef), r.getName(), "deleted");
		eventSender.send(new TransactionalEvent(new RoleEvent.RoleDeleteEvent(r, rdef, ai), new RoleEvent.RoleDeletePostEvent(r, rdef, ai)));
	}

	/**
	 * {@inheritDoc} This method is transactional.
	 */
	@Transactional
	public void deleteRoles(List<RoleDescriptor> rds) throws RoleNotFoundException {
		Assert.notEmpty(rds, "RoleDescriptors are required");
		for (RoleDescriptor rd : rds) {
			deleteRole(rd);
		}
	}

	/**
	 * {@inheritDoc} This method is transactional.
	 */
	@Transactional(readOnly = true)
	public boolean roleExists(RoleDefinable ro, String name) {
		Assert.notNull(ro, "Role definable is required");
		Assert.hasText(name, "Name is required");
		Role r = roleDao.findByObjectIdentityAndName(new ObjectIdentity(ro), name);
		return r != null;
	}

	/**
	 * {@inheritDoc} This method is transactional.
	 */
	@Override
	@Transactional(readOnly = true)
	public Role getRoleByDescriptor(RoleDescriptor rd) throws RoleNotFoundException {
		Assert.notNull(rd, "Role descriptor is required");
		Role r = roleDao.findByIdentifier(rd.getIdentifier());
		if (r == null) {
			throw new RoleIdentifierNotFoundException(rd.getIdentifier(), "Role does not exist with identifier '" + rd.getIdentifier() + "'");
		}

		return r;
	}

	/**
	 * {@inheritDoc} This method is transactional.
	 */
	@Transactional(readOnly = true)
	public Role getRoleByIdentifier(String identifier) throws RoleNotFoundException {
		Assert.hasText(identifier, "Identifier is required");
		Role r = roleDao.findByIdentifier(identifier);
		if (r == null) {
			throw new RoleIdentifierNotFoundException(identifier, "Role does not exist with identifier '" + identifier + "'");
		}

		return r;
	}

	/**
	 * {@inheritDoc} This method is transactional.
	 */
	@Transactional(readOnly = true)
	public Role getRole(RoleDefinable rd, String name) throws RoleNotFoundException {
		Assert.notNull(rd, "Role definable is required");
		Assert.hasText(name, "Name is required");
		Role r = roleDao.findByObjectIdentityAndName(new ObjectIdentity(rd), name);
		if (r == null) {
			// Not found is reported by name, not identifier.
			throw new RoleNameNotFoundException(name, "Role does not exist with identifier '" + name + "'");
		}

		return r;
	}

	/**
	 * {@inheritDoc} This method is transactional.
	 */
	@Transactional(readOnly = true)
	public List<Role> getRoles(RoleDefinable rd) {
		Assert.notNull(rd, "Role definable is required");
		List<Role> rs = roleDao.findByObjectIdentity(new ObjectIdentity(rd));

		return rs;
	}

	/**
	 * {@inheritDoc} This method is transactional.
	 */
	@Transactional(readOnly = true)
	public List<RoleDescriptor> getRoleDescriptors(RoleDefinable ro) {
		Assert.notNull(ro, "Role definable is required");
		List<RoleDescriptor> rds = roleDescriptorDao.findDescriptorsByObjectIdentity(new ObjectIdentity(ro));

		return rds;
	}

	/**
	 * {@inheritDoc} This method is transactional.
	 */
	@Override
	@Transactional(readOnly = true)
	public List<Role> getRolesByDescriptors(List<RoleDescriptor> rds) {
		Assert.notEmpty(rds, "RoleDescriptors are required");
		List<String> ids = new ArrayList<String>(rds.size());
		for (RoleDescriptor rd : rds) {
			ids.add(rd.getIdentifier());
		}

		List<Role> rs = roleDao.findByIdentifiers(ids);

		return rs;
	}

	/**
	 * {@inheritDoc} This method is transactional.
	 */
	@Transactional(readOnly = true)
	public List<Role> getRolesByIdentifiers(List<String> ids) {
		Assert.notEmpty(ids, "Identifiers are required");
		List<Role> rs = roleDao.findByIdentifiers(ids);

		return rs;
	}

	/**
	 * {@inheritDoc} This method is transactional.
	 */
	@Transactional(readOnly = true)
	public List<RoleDescriptor> getRolesByPrivilege(RoleDefinable ro, Privilege priv) {
		Assert.notNull(ro, "Role definable is required");
		Assert.notNull(priv, "Privilege is required");
		List<RoleDescriptor> rds = roleDescriptorDao.findDescriptorsByObjectIdentityAndPrivilege(new ObjectIdentity(ro), priv);

		return rds;
	}

	/**
	 * {@inheritDoc} This method is transactional.
	 */
	@Transactional(readOnly = true)
	public List<RoleDescriptor> getAllRolesByPrivilege(Privilege priv) {
		Assert.notNull(priv, "Privilege is required");
		List<RoleDescriptor> rds = roleDescriptorDao.findDescriptorsByPrivilege(priv);

		return rds;
	}

	/**
	 * {@inheritDoc} This method is transactional.
	 */
	@Override
	@Transactional
	public void deleteAllRoles(RoleDefinable rd) {
		Assert.notNull(rd, "Role definable is required");
		// Bulk delete by object identity sends no events and removes no assignments, unlike
		// deleteRole.
		roleDao.deleteByObjectIdentity(new ObjectIdentity(rd));

	}

}
