/*
 * Manages role assignments, each of which links a role (looked up through the role definition
 * service) to an object that can hold roles (resolved through the lookup service) and a set of
 * member principals, and stores them through the DAO. Create, update and delete first resolve the
 * role and the target object, then write through the DAO, then send paired transactional events
 * that carry audit info built from AuditUtils and TypeHelper. Update and delete still proceed when
 * the target cannot be resolved, but then they send no events. Inheritance follows repository
 * paths: a role defined on another object may only be assigned where the parent node already holds
 * it, and deleting a project's assignment also removes the matching assignments on analysis nodes
 * beneath the project's path. Batch methods loop over the single-item methods, so each item gets
 * its own checks and events.
 */
package com.ralnoro.svcs.security.role.impl;

import com.ralnoro.svcs.common.client.AbstractReferenceable;
import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.InvalidObjectReferenceException;
import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectIdentity;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;
import com.ralnoro.svcs.content.repository.client.RepositoryService;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.event.server.TransactionalEvent;
import com.ralnoro.svcs.lookup.client.LookupService;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.AuditUtils;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.privilege.client.Privilege;
import com.ralnoro.svcs.security.role.client.Role;
import com.ralnoro.svcs.security.role.client.RoleAssignable;
import com.ralnoro.svcs.security.role.client.RoleAssignment;
import com.ralnoro.svcs.security.role.client.RoleAssignmentService;
import com.ralnoro.svcs.security.role.client.RoleDefinable;
import com.ralnoro.svcs.security.role.client.RoleDefinitionService;
import com.ralnoro.svcs.security.role.client.RoleDescriptor;
import com.ralnoro.svcs.security.role.client.exceptions.InvalidRoleAssignmentException;
import com.ralnoro.svcs.security.role.client.exceptions.RoleNotFoundException;
import com.ralnoro.svcs.security.role.impl.dao.RoleAssignmentDao;
import com.ralnoro.svcs.security.role.server.event.RoleEvent;
import com.ralnoro.svcs.type.server.TypeHelper;
import com.ralnoro.svcs.utils.CollectionDiff;
import com.ralnoro.svcs.utils.PathUtils;
import com.ralnoro.svcs.validation.client.ValidationException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

public class RoleAssignmentServiceImpl implements RoleAssignmentService {


    private static final Log log = LogFactory.getLog(RoleAssignmentServiceImpl.class.getName());

    private RoleDefinitionService roleDefinitionService;

    private RoleAssignmentDao roleAssignmentDao;

    /**
     * Used only to turn repository paths and identifiers into nodes, for parent checks, the
     * cascading delete and the available-roles query.
     */
    private RepositoryService repositoryService;
	
	/**
	 * Turns an ObjectIdentity into a descriptor object, which must implement RoleAssignable to be
	 * usable here.
	 */
	private LookupService lookupService;
	
	private TypeHelper typeHelper;
	
	/**
	 * Receives every assigned, unassigned, member-added and member-removed event this class
	 * produces.
	 */
	private EventSender eventSender;

    /**
     * Returns clones of each assignment's role descriptor rather than the descriptors themselves;
     * a null or empty input gives an empty list. A CloneNotSupportedException is wrapped in the
     * services' own UnsupportedOperationException, not java.lang's.
     */
    private List<RoleDescriptor> toRoleDescriptors(List<RoleAssignment> ras) {
        List<RoleDescriptor> rds = new ArrayList<RoleDescriptor>();
        if (ras!= null && !ras.isEmpty()) {
            try {
                for (RoleAssignment ra: ras) {
                    rds.add((RoleDescriptor) ra.getRoleDescriptor().clone());
                }
            } catch (CloneNotSupportedException e) {
                throw new com.ralnoro.svcs.common.client.UnsupportedOperationException("Clone not supported", e);
            }
        }
        return rds;
    }

    /**
     * Only the identifier of the given object is used; the stored copy is reloaded so later steps
     * work on persisted state rather than caller-supplied fields. A null result from the DAO
     * becomes ObjectNotFoundException.
     */
    private RoleAssignment doLoadRoleAssignment(RoleAssignment ra) throws ObjectNotFoundException {
		RoleAssignment loaded = (RoleAssignment)roleAssignmentDao.findByIdentifier(ra.getIdentifier());
		if (loaded==null) {
			throw new ObjectNotFoundException("RoleAssignment does not exist: " + ra);
		}
		return loaded;
	}

	/**
	 * Fails on the first identifier that does not exist, so a batch delete aborts before any item
	 * has been removed.
	 */
	private List<RoleAssignment> doLoadRoleAssignments(List<RoleAssignment> ras)throws ObjectNotFoundException {
		List<RoleAssignment> ret = new ArrayList<RoleAssignment>(ras.size());
		for (RoleAssignment ra: ras) {
			ret.add(doLoadRoleAssignment(ra));
		}
		return ret;
	}

	private RoleAssignable doLookupRoleAssignable(RoleAssignment ra) throws ObjectNotFoundException {
		return doLookupRoleAssignable(ra.getObjectIdentity());
	}

	/**
	 * A lookup result that is not RoleAssignable is rejected with IllegalArgumentException, unlike
	 * a missing object, which surfaces as ObjectNotFoundException from the lookup service.
	 */
	private RoleAssignable doLookupRoleAssignable(ObjectIdentity oi) throws ObjectNotFoundException {
		Identifiable i = lookupService.lookupObjectDescriptor(oi);
		if (! (i instanceof RoleAssignable)) {
			throw new IllegalArgumentException("Object must be of type " + RoleAssignable.class.getName() + " but was " + i.getClass().getName());
		}
		return (RoleAssignable)i;
	}
	
	/**
	 * A principal with a null or empty identifier is taken to be unsaved, and referencing it is
	 * refused with InvalidObjectReferenceException.
	 */
	private void doValidate(Principal p) {
		Assert.notNull(p, "Principal required");
		if (null==p.getIdentifier() || p.getIdentifier().equals("")) {
			throw new InvalidObjectReferenceException("Object references an unsaved transient instance - save the instance or retrieve it before referencing: " + p);
		}
	}

	/**
	 * A null member set is accepted and checks nothing.
	 */
	private void doValidate(Set<Principal> members) {
		if (members != null) {
			for (Principal p: members) {
				doValidate(p);
			}
		}
	}
    
    /**
     * Deletes one assignment and, when recurse is true, its inherited children; the nested calls
     * pass false, so the cascade goes only one level deep. A missing role is an
     * IllegalStateException, but a target that no longer resolves still lets the row be deleted,
     * just with no events.
     */
    private void doDeleteRoleAssignment(RoleAssignment ra, boolean recurse) throws ObjectNotFoundException {
        Assert.notNull(ra, "Role assignment is required");

        // Load the role assignment being deleted
        RoleAssignment toDelete = doLoadRoleAssignment(ra);
        
        // Get the assigned role to delete the role assignment from
        Role r;
        try {
            r = roleDefinitionService.getRoleByDescriptor(ra.getRoleDescriptor());
        } catch (RoleNotFoundException e) {
            throw new IllegalStateException("Role assignment cannot be deleted because role does not exist", e);
        }
        
        // Get the role assignable to delete the role assignment from.
		// It may have been moved to recycle bin.
		RoleAssignable rass = null;
		try {
			rass = doLookupRoleAssignable(ra);
		} catch (ObjectNotFoundException e) {
			log.debug("Failed to lookup role assignable [" + ra + "], " +
					"assuming it was deleted and in recycle bin.  The " +
					"role assignment will be removed but will not be " +
					"evented or audited.");
		}
		
        if (log.isDebugEnabled()) {
            log.debug("Deleting role assignment: " + toDelete);
        }
        
        // The loaded instance is deleted, not the caller's object.
        roleAssignmentDao.delete(toDelete);

		if(rass != null) {
			// Disassociated event and audit
			AuditInfo ai = AuditUtils.generateAuditInfo(r, AuditUtils.getLocation(rass), typeHelper.getRoleNameWithContext(r), "disassociated");
			AuditUtils.addAuditDetail(ai, rass.getObjectType(), rass.getIdentifier(), typeHelper.getTypeDisplayName(rass.getObjectType()), rass.getName(), null);
			// The last post-event argument is true only when the role is defined on the same
			// object it is assigned to. For example, a role defined on project P and assigned to P
			// gives true, while the same role assigned to an analysis under P gives false.
			eventSender.send(new TransactionalEvent(new RoleEvent.RoleUnassignedEvent(r, rass, ai), new RoleEvent.RoleUnassignedPostEvent(r, rass, ai, r.getObjectIdentity().equals(ra.getObjectIdentity()))));

			// The members come from the stored record, so the removal event lists exactly who was
			// persisted at the moment of deletion.
			if(!toDelete.getMembers().isEmpty()) {
				//Send removed member event
				AuditInfo added = AuditUtils.generateAuditInfo(r, AuditUtils.getLocation(rass),
						typeHelper.getRoleNameWithContext(r), "memberRemoved");
				for (Principal p : toDelete.getMembers()) {
					// The member name is placed before the null here, the reverse of the
					// memberAdded details, so the two kinds of detail differ in which slot holds
					// the name.
					added.addDetail(p.getObjectType(), p.getIdentifier(), "Member", typeHelper.getMemberNameWithContext(p), null);
				}
				eventSender.send(new TransactionalEvent(
						new RoleEvent.RoleMemberRemovedEvent(r, rass, toDelete.getMembers(), added),
						new RoleEvent.RoleMemberRemovedPostEvent(r, rass, toDelete.getMembers(), added)));
			}
		}

        // Delete inherited role assignments - if necessary
        if (rass != null && recurse && rass.getObjectType().equals("sas:project")) {
            {
                // The cascade runs only when the target resolved, recurse is true and the target's
                // type is sas:project. It scans every assignment of the same role and keeps those
                // on sas:analysis objects whose repository node lies beneath the project.
                List<RoleAssignment> ras = getRoleAssignmentsByRole(r);
                for (RoleAssignment ra2: ras) {
                    if (ra2.getObjectIdentity().getObjectType().equals("sas:analysis")) {
                        RepositoryNode rn;
                        try {
                            // An assignment whose repository node is missing is logged and
                            // skipped, so one stale entry does not stop the rest of the cascade.
                            rn = repositoryService.getByIdentifier(ra2.getObjectIdentity().getIdentifier());
                        } catch (RepositoryItemNotFoundException e) {
                            log.error("Role assignable was not found", e);
                            continue;
                        }
                        // A child counts as inherited when its repository path starts with the
                        // project's path followed by a path separator.
                        if (rn.getPath().startsWith(rass.getPath() + "/")) {
                            if (log.isDebugEnabled()) {
                                log.debug("  deleting inherited role assignment: " + ra2);
                            }
                            // Passing false stops these children from cascading further.
                            doDeleteRoleAssignment(ra2, false);
                        }
                    }
                }
            }
        }
    }

    @Required
	public void setRoleAssignmentDao(RoleAssignmentDao roleAssignmentDao) {
		this.roleAssignmentDao = roleAssignmentDao;
	}

    @Required
    public void setRoleDefinitionService(RoleDefinitionService roleDefinitionService) {
        this.roleDefinitionService = roleDefinitionService;
    }

    public void setRepositoryService(RepositoryService repositoryService) {
        this.repositoryService = repositoryService;
    }

    @Required
	public void setLookupService(LookupService lookupService) {
		this.lookupService = lookupService;
	}

    @Required
    public void setTypeHelper(TypeHelper typeHelper) {
        this.typeHelper = typeHelper;
    }

    @Required
	public void setEventSender(EventSender eventSender) {
		this.eventSender = eventSender;
	}

	/**
	 * The role must exist (otherwise IllegalStateException) and the target must resolve
	 * (ObjectNotFoundException propagates) before anything is written, because both feed the audit
	 * info and the events.
	 */
	@Override
	@Transactional
	public RoleAssignment createRoleAssignment(RoleAssignment ra) throws ObjectExistsException, ObjectNotFoundException, InvalidRoleAssignmentException {
		Assert.notNull(ra, "Role assignment is required");
		Assert.notNull(ra.getObjectIdentity(), "Object identity is required");
		Assert.notNull(ra.getRoleDescriptor(), "Role descriptor is required");

		// Lookup role for audit and check for existence
		Role r;
		try {
			r = roleDefinitionService.getRoleByDescriptor(ra.getRoleDescriptor()); 
		} catch (RoleNotFoundException e) {
			throw new IllegalStateException("Role assignment cannot be created because role does not exist", e);
		}

		// Lookup object for audit and check for existence
		RoleAssignable rass = doLookupRoleAssignable(ra);

        // Check if the parent (if there is one) has the assigned role already
        if (!r.getObjectIdentity().equals(new ObjectIdentity(rass))) {
            // This branch runs for an inherited assignment, one where the role is defined on some
            // other object. Assigning a role defined on project /p to /p/a requires /p itself to
            // hold an assignment of that role. Assigning to a child of the root is always refused,
            // and a missing parent node is only logged, so creation then proceeds.
            try {

                String parentPath = PathUtils.getParentPath(rass.getPath());
                
                if (parentPath.equals("/")) {
                    throw new InvalidRoleAssignmentException("Cannot assign inherited roles to top-level entities");
                }

                RepositoryNode rNode = repositoryService.getByPath(parentPath);
                // A minimal reference carrying only type and identifier is enough to build the
                // ObjectIdentity that the DAO query needs.
                RoleAssignable parent = new InternalRoleDefinable(rNode.getObjectType(), rNode.getIdentifier());
                
                RoleAssignment pra = getRoleAssignment(parent, r);
                if (pra == null) {
                    throw new InvalidRoleAssignmentException("Role is not assigned at parent");
                }
            } catch (RepositoryItemNotFoundException e) {
                log.error("Parent was not found", e);
            }
        }

        // Validate membership
        if (ra.getMembers() != null && !ra.getMembers().isEmpty()) {
            // Every member must already have an identifier; the first unsaved principal aborts
            // creation before the DAO is called.
            doValidate(ra.getMembers());
        }

        // Make sure we are in creation mode...
		ra.setObjectType("ROLE_ASSIGNMENT");
		// These resets put the object into the state the DAO create expects. Note that they mutate
		// the caller's object, so an identifier it held is discarded.
		ra.setIdentifier(null);
		ra.setRevision(-1L);

		// Create the role assignment
		RoleAssignment created = (RoleAssignment)roleAssignmentDao.create(ra);
		
		// Associated event and audit
		AuditInfo associated = AuditUtils.generateAuditInfo(r, AuditUtils.getLocation(rass), typeHelper.getRoleNameWithContext(r), "associated");
		// The target's name goes in the later value slot with the earlier one null, the reverse of
		// the disassociated detail recorded on delete.
		AuditUtils.addAuditDetail(associated, rass.getObjectType(), rass.getIdentifier(), typeHelper.getTypeDisplayName(rass.getObjectType()), null, rass.getName() );
		
		// Each TransactionalEvent pairs a main event with a post variant; the post flag is
		// computed as in delete, from whether the role is defined on this very object.
		eventSender.send(new TransactionalEvent(
                new RoleEvent.RoleAssignedEvent(r, rass, associated),
                new RoleEvent.RoleAssignedPostEvent(r, rass, associated, r.getObjectIdentity().equals(ra.getObjectIdentity()))));

		// No member-added event is sent for an assignment created with no members.
		if(ra.getMembers()!=null && !ra.getMembers().isEmpty()) {
			// Send the RoleMemberAddedEvent
			AuditInfo added = AuditUtils.generateAuditInfo(r, AuditUtils.getLocation(rass),
					typeHelper.getRoleNameWithContext(r), "memberAdded");
			for(Principal p : ra.getMembers()) {
				added.addDetail(p.getObjectType(), p.getIdentifier(), "Member", null, typeHelper.getMemberNameWithContext(p));
			}
            eventSender.send(new TransactionalEvent(
					new RoleEvent.RoleMemberAddedEvent(r, rass, ra.getMembers(), added),
					new RoleEvent.RoleMemberAddedPostEvent(r, rass, ra.getMembers(), added)));
		}

		// The DAO result is returned, not the argument, so callers should use it for the new
		// identifier.
		return created;
	}

	/**
	 * Items are created one by one in input order. The first failure propagates and stops the
	 * loop, leaving earlier items already passed to the DAO within this call.
	 */
	@Transactional
	public List<RoleAssignment> createRoleAssignments(
			List<RoleAssignment> ras) throws ObjectExistsException,
			ObjectNotFoundException, InvalidRoleAssignmentException {
		Assert.notEmpty(ras, "Role assignments are required");
		List<RoleAssignment> ret = new ArrayList<RoleAssignment>(ras.size());
		for (RoleAssignment ra: ras) {
			ret.add(createRoleAssignment(ra));
		}
		return ret;
	}

	/**
	 * Works from the stored copy: it takes the caller's revision, rejects any change of role, and
	 * diffs the stored members against the incoming ones to decide whether to write and what to
	 * announce.
	 */
	@Transactional
	public RoleAssignment updateRoleAssignment(RoleAssignment ra)
			throws ObjectNotFoundException, ObjectExistsException {
		Assert.notNull(ra, "Role assignment is required");
		
		// Load the role assignment being updated
		RoleAssignment toUpdate = doLoadRoleAssignment(ra);
		
		// Get the assigned role for audit and check for existence
		Role r;
		try {
			r = roleDefinitionService.getRoleByDescriptor(ra.getRoleDescriptor()); 
		} catch (RoleNotFoundException e) {
			throw new IllegalStateException("Role assignment cannot be updated because role does not exist", e);
		}
		
		// Get the role asssignable for audit.  It may have been moved to 
		// recycle bin.
		RoleAssignable rass = null;
		try {
			rass = doLookupRoleAssignable(ra);
		} catch (ObjectNotFoundException e) {
			log.debug("Failed to lookup role assignable [" + ra + "], " +
					"assuming it was deleted and in recycle bin.  The " +
					"role assignment will be updated but will not be " +
					"evented or audited.");
		}
		
		// Re-prep the role assignment being saved
		toUpdate.setRevision(ra.getRevision());
		
		// Make sure the role is immutable
		if (!toUpdate.getRoleDescriptor().equals(ra.getRoleDescriptor())) {
			// The descriptor of a stored assignment can never change; changing roles means
			// deleting this assignment and creating another.
			throw new ValidationException("Role descriptor is immutable: " + ra);
		}
		// Update the role assignment membership if there are changes.
		CollectionDiff<Principal> membershipDiff = new CollectionDiff<Principal>(toUpdate.getMembers(), ra.getMembers());
		// Validation runs only when membership actually changes, so an unchanged set is not
		// rechecked.
		if (membershipDiff.hasChanges()) {
            // Validate membership
            doValidate(ra.getMembers());

			toUpdate.setMembers(ra.getMembers());
		}
		
		// When the target did not resolve, or there are neither additions nor removals, the DAO is
		// not called and the caller's own object is returned unchanged. For example, resubmitting
		// the same members writes nothing and sends no events.
		RoleAssignment updated = ra;
		// If there are membership changes then we should update.
		// Also events and audits should only be sent if rass is found.
		if (rass != null && (!membershipDiff.getAdditions().isEmpty()
				|| !membershipDiff.getRemovals().isEmpty())) {
			// Update the role assignment
			updated = (RoleAssignment)roleAssignmentDao.update(ra);	

			// Send the RoleMemberAddedEvent
			if (!membershipDiff.getAdditions().isEmpty()) {
                // Only the principals added by this update are audited and evented, not the whole
                // member set.
                AuditInfo ai = AuditUtils.generateAuditInfo(r, AuditUtils.getLocation(rass),
						typeHelper.getRoleNameWithContext(r), "memberAdded");
                for (Principal p : membershipDiff.getAdditions()) {
                    ai.addDetail(p.getObjectType(), p.getIdentifier(), "Member", null, typeHelper.getMemberNameWithContext(p));
                }

                eventSender.send(new TransactionalEvent(new RoleEvent.RoleMemberAddedEvent(r, rass, membershipDiff.getAdditions(), ai),
								 new RoleEvent.RoleMemberAddedPostEvent(r, rass, membershipDiff.getAdditions(), ai)));
			}

			if (!membershipDiff.getRemovals().isEmpty()) {
                // Removed principals are recorded with their name in the earlier slot, matching
                // the removal details written on delete.
                AuditInfo ai = AuditUtils.generateAuditInfo(r, AuditUtils.getLocation(rass),
						typeHelper.getRoleNameWithContext(r), "memberRemoved");
                for (Principal p : membershipDiff.getRemovals()) {
                    ai.addDetail(p.getObjectType(), p.getIdentifier(), "Member", typeHelper.getMemberNameWithContext(p), null);
                }
                eventSender.send(new TransactionalEvent(new RoleEvent.RoleMemberRemovedEvent(r, rass, membershipDiff.getRemovals(), ai),
										 new RoleEvent.RoleMemberRemovedPostEvent(r, rass, membershipDiff.getRemovals(), ai)));
			}
		}
		
		return updated;
	}

	/**
	 * Runs the single update for each item in input order; a missing assignment or a revision
	 * conflict stops the loop at that item.
	 */
	@Transactional
	public List<RoleAssignment> updateRoleAssignments(
			List<RoleAssignment> ras) throws ObjectNotFoundException,
			ObjectExistsException {
		Assert.notEmpty(ras, "Role assignments are required");
		List<RoleAssignment> ret = new ArrayList<RoleAssignment>(ras.size());
		for (RoleAssignment ra: ras) {
			ret.add(updateRoleAssignment(ra));
		}
		return ret;
	}

	/**
	 * Reconciles the object's stored assignments with the requested list. Additions are created,
	 * removals deleted and the remainder updated, in that order. The result holds only created and
	 * updated assignments; if the diff finds no changes, the result is empty even though
	 * assignments exist.
	 */
	@Transactional
	public List<RoleAssignment> setRoleAssignments(RoleAssignable ra,
			List<RoleAssignment> ras) throws ObjectExistsException,
			ObjectNotFoundException, InvalidRoleAssignmentException {
		Assert.notNull(ra, "Role assignable is required");
		Assert.notEmpty(ras, "Role assignments are required");

		// Load existing role assignments
		List<RoleAssignment> existing = getRoleAssignments(ra);
		
		List<RoleAssignment> ret = new ArrayList<RoleAssignment>();
		CollectionDiff<RoleAssignment> rasDiff = new CollectionDiff<RoleAssignment>(existing, ras);
		
		if (rasDiff.hasChanges()) {
			// Create any role assignments that must be created
			if (rasDiff.getAdditions().size() > 0) {
				ret.addAll(
						createRoleAssignments(
								(List) rasDiff.getAdditions()));
			}
			// Delete any role assignments that must be deleted
			if (rasDiff.getRemovals().size() > 0) {
				// Removals go through the public batch delete, so a removed project assignment
				// also cascades to its analysis children.
				deleteRoleAssignments((List) rasDiff.getRemovals());
			}
			// Update any role assignments that stayed the same
			if (rasDiff.getExisting().size() > 0) {
				ret.addAll(
						updateRoleAssignments((List) rasDiff.getExisting()));
			}
		}
		
		return ret;
	}

	/**
	 * Public deletes always cascade: a project assignment takes its inherited analysis assignments
	 * with it.
	 */
	@Transactional
	public void deleteRoleAssignment(RoleAssignment ra)
			throws ObjectNotFoundException {
        Assert.notNull(ra, "Role assignment is required");
        doDeleteRoleAssignment(ra, true);
	}

	@Transactional
	public void deleteRoleAssignments(List<RoleAssignment> ras)
			throws ObjectNotFoundException {
		Assert.notEmpty(ras, "Role assignments are required");
		// Everything is loaded up front, so one missing assignment fails the whole call before any
		// deletion happens.
		List<RoleAssignment> loaded = doLoadRoleAssignments(ras);
		for (RoleAssignment ra: loaded) {
			deleteRoleAssignment(ra);
		}
	}

	/**
	 * Removes every assignment held directly by this object, with the usual cascade for each one.
	 */
	@Transactional
	public void deleteRoleAssignmentsByRoleAssignable(
			RoleAssignable roleAssignable) throws ObjectNotFoundException {
		Assert.notNull(roleAssignable, "Role assignable is required");
		List<RoleAssignment> ras = getRoleAssignments(roleAssignable);
		deleteRoleAssignments(ras);
	}

    /**
     * Cascading is turned off because the list below already holds every assignment of this role,
     * including any inherited ones.
     */
    @Override
    @Transactional
    public void deleteRoleAssignmentsByRole(RoleDescriptor rd) throws ObjectNotFoundException {
        Assert.notNull(rd, "Role descriptor is required");

        if (log.isDebugEnabled()) {
            log.debug("Deleting role assignments for role definition: " + rd);
        }

        List<RoleAssignment> ras = roleAssignmentDao.findByRole(rd);

        if (log.isDebugEnabled()) {
            log.debug("Deleting role assignments: " + StringUtils.collectionToCommaDelimitedString(ras));
        }
        
        for (RoleAssignment ra: ras) {
			doDeleteRoleAssignment(ra, false);
        }
    }
    
	/**
	 * Returns the DAO's list directly; the role descriptor must be non-null.
	 */
	@Transactional(readOnly=true)
    public List<RoleAssignment> getRoleAssignmentsByRole(RoleDescriptor rd) {
        Assert.notNull(rd, "Role descriptor is required");
        List<RoleAssignment> ras = roleAssignmentDao.findByRole(rd);
        return ras;
    }

	/**
	 * Returns null when the object holds no assignment of this role; the descriptor is not checked
	 * here.
	 */
	@Transactional(readOnly=true)
	public RoleAssignment getRoleAssignment(RoleAssignable ra,
			RoleDescriptor rd) {
		Assert.notNull(ra, "Role assignable is required");
		RoleAssignment ret = roleAssignmentDao.findByObjectIdentityAndRole(new ObjectIdentity(ra), rd);
		return ret;
	}

	/**
	 * Returns null for an unknown identifier rather than throwing.
	 */
	@Transactional(readOnly=true)
	public RoleAssignment getRoleAssignmentByIdentifier(String id) {
		Assert.hasText(id, "Identifier is required");
		RoleAssignment ret = (RoleAssignment)roleAssignmentDao.findByIdentifier(id);
		return ret;
	}

	/**
	 * Only assignments held directly by this object are returned; the parent's assignments are not
	 * merged in.
	 */
	@Transactional(readOnly=true)
	public List<RoleAssignment> getRoleAssignments(RoleAssignable ra) {
		Assert.notNull(ra, "Role assignable is required");
		List<RoleAssignment> ras = roleAssignmentDao.findByObjectIdentity(new ObjectIdentity(ra));
		return ras;
	}

	@Transactional(readOnly=true)
	public List<RoleAssignment> getRoleAssignmentsByIdentifiers(
			List<String> ids) {
		Assert.notNull(ids, "Identifiers are required");
		List<RoleAssignment> ras = roleAssignmentDao.findByIdentifiers(ids);
		return ras;
	}

	@Transactional(readOnly=true)
	public List<RoleAssignment> getRoleAssignmentsByMember(Principal p) {
		Assert.notNull(p, "Principal required");
	    List<RoleAssignment> ras = roleAssignmentDao.findByMember(p);
		return ras;
	}

	@Transactional(readOnly=true)
	public List<RoleAssignment> getRoleAssignmentsByRoleAssignableAndMember(
			RoleAssignable ra, Principal p) {
		Assert.notNull(ra, "Role assignable is required");
	    Assert.notNull(p, "Principal required");
		List<RoleAssignment> ras = roleAssignmentDao.findByObjectIdentityAndMember(new ObjectIdentity(ra), p);
		return ras;
	}

	/**
	 * True only when the object itself holds an assignment of this role and the principal is a
	 * direct member of it; roles held by the parent are not consulted. Membership is decided by
	 * the member set's contains, so by the principal's equality.
	 */
	@Transactional(readOnly=true)
	public boolean isPrincipalInRole(RoleAssignable ra, Principal p,
			RoleDescriptor rd) {
		Assert.notNull(ra, "Role assignable is required");
	    Assert.notNull(p, "Principal required");
		Assert.notNull(rd, "Role descriptor is required");
		
		RoleAssignment loaded = roleAssignmentDao.findByObjectIdentityAndRole(new ObjectIdentity(ra), rd);
		if (null == loaded) {
			return false;
		}
		
		// Check to see if member is a member of the role assignment. 
		boolean in = loaded.getMembers().contains(p);
		
		return in;
	}
	
	@Override
	@Transactional
	public void removeFromRoleAssignments(Principal p) {
		Assert.notNull(p, "Principal required");
		
		List<RoleAssignment> ras = roleAssignmentDao.findByMember(p);
		if(ras != null && !ras.isEmpty()) {
			for(RoleAssignment r : ras) {
				r.getMembers().remove(p);
			}//end for
			
			try {
				updateRoleAssignments(ras);
			} catch (ObjectNotFoundException e) {
				log.error("Error removing user from roles: " + p, e);
			} catch (ObjectExistsException e) {
				log.error("Error removing user from roles: " + p, e);
			}//end try catch
		}//end if
	}//end removeFromRoleAssignments()
	
	@Transactional
	public void removeFromRoleAssignmentsByRoleAssignable(RoleAssignable ra, Principal p) {
		
		Assert.notNull(ra, "Role assignable is required");
		Assert.notNull(p, "Principal required");
		
		// Wraps the single principal so the list-based method does the work.
		List<Principal> ps = Arrays.asList(p);
		removeMembersFromRoleAssignmentsByRoleAssignable(ra, ps);
		
	}//end removeFromRoleAssignmentsByRoleAssignable
	
	/**
	 * Gathers the assignments at this object that contain any of the principals, without
	 * duplicates, then removes all the principals from each and saves them in one batch. For
	 * example, two principals sharing one assignment cause that assignment to be updated once,
	 * with both removals in a single event.
	 */
	@Override
	@Transactional
	public void removeMembersFromRoleAssignmentsByRoleAssignable(
			RoleAssignable ra, List<Principal> ps) {
		Assert.notNull(ra, "Role assignable is required");
		Assert.notEmpty(ps, "Principals are required");
		
		List<RoleAssignment> roleAssignments = new ArrayList<RoleAssignment>();
		
		for(Principal p : ps) {
			List<RoleAssignment> ras = roleAssignmentDao.findByObjectIdentityAndMember(new ObjectIdentity(ra), p);
			for(RoleAssignment rass : ras) {
				if(!roleAssignments.contains(rass)) {
					roleAssignments.add(rass);
				}
			}//end for
		}//end for
		
		if(!roleAssignments.isEmpty()) {
			for(RoleAssignment r : roleAssignments) {
				r.getMembers().removeAll(ps);
			}//end for
			
			try {
				updateRoleAssignments(roleAssignments);
			} catch (ObjectNotFoundException e) {
				log.error("Error removing users from roles", e);
			} catch (ObjectExistsException e) {
				log.error("Error removing users from roles", e);
			}//end try catch
		}//end if

	}


	/**
	 * Reports only whether an assignment exists at this exact object; its members are not
	 * examined.
	 */
	@Transactional(readOnly=true)
    public boolean roleAssignmentExists(RoleAssignable ra, RoleDescriptor rd) {
        Assert.notNull(ra, "Role assignable is required");
        Assert.notNull(rd, "Role descriptor is required");
        RoleAssignment ret = roleAssignmentDao.findByObjectIdentityAndRole(new ObjectIdentity(ra), rd);
        return (ret != null);
    }

	/**
	 * Unions the privileges of every role this principal holds directly at the object, keeping the
	 * first-seen order and dropping duplicates. When there are no matching assignments, the role
	 * service is not called and the list is empty.
	 */
	@Transactional(readOnly=true)
	public List<Privilege> getPrivilegesByRoleAssignableAndPrincipal(
			RoleAssignable ra, Principal p) {
		Assert.notNull(ra, "RoleAssignable required");
		Assert.notNull(p, "Principal required");
		
		// Get the role assignments for the role assignable and principal
		List<RoleAssignment> ras = roleAssignmentDao.findByObjectIdentityAndMember(new ObjectIdentity(ra), p);
		
		// Get the role descriptors for the role assignable and principal
		List<RoleDescriptor> rds = new ArrayList<RoleDescriptor>();
		for (RoleAssignment r: ras) {
			rds.add(r.getRoleDescriptor());
		}
		
		// Get the privileges
		List<Privilege> privs = new ArrayList<Privilege>();
		if (! rds.isEmpty()) {
			List<Role> rs = roleDefinitionService.getRolesByDescriptors(rds);
			for (Role r: rs) {
				for (Privilege priv: r.getPrivileges()) {
					if (!privs.contains(priv)) {
						privs.add(priv);
					}
				}
			}
		}
		
		return privs;
	}

    /**
     * The available roles are those assigned on the repository parent. A top-level object, or one
     * whose parent node is missing, gets an empty list. The object must also be a Referenceable,
     * or the cast throws ClassCastException.
     */
    @Transactional(readOnly=true)
    public List<RoleDescriptor> getAvailableRoles(RoleAssignable ra) {
        Assert.notNull(ra, "Role assignable is required");
        List<RoleDescriptor> all = new ArrayList<RoleDescriptor>();
        try {
            String parentPath = PathUtils.getParentPath(((Referenceable)ra).getPath());
            if (!parentPath.equals("/")) {
                RepositoryNode rNode = repositoryService.getByPath(parentPath);
                RoleDefinable parent = new InternalRoleDefinable(rNode.getObjectType(), rNode.getIdentifier());
                all.addAll(getAssignedRoles(parent));
            }
        } catch (RepositoryItemNotFoundException e) {
            log.error("Parent was not found", e);
        }        
        return all;
    }

    /**
     * Returns clones of the descriptors of the roles assigned directly to this object.
     */
    @Transactional(readOnly=true)
    public List<RoleDescriptor> getAssignedRoles(RoleAssignable ra) {
        Assert.notNull(ra, "Role assignable is required");
        return this.toRoleDescriptors(getRoleAssignments(ra));
    }

    /**
     * Parent-assigned roles minus those already assigned here. For example, if the parent holds A
     * and B and the object holds B, the result is A. Each removal drops the first equal entry
     * only.
     */
    @Transactional(readOnly=true)
    public List<RoleDescriptor> getUnassignedRoles(RoleAssignable ra) {
        Assert.notNull(ra, "Role assignable is required");
        List<RoleDescriptor> unassigned = this.getAvailableRoles(ra);
        List<RoleDescriptor> assigned = this.getAssignedRoles(ra);
        for (RoleDescriptor r: assigned) {
            unassigned.remove(r);
        }
        return unassigned;
    }

    /**
     * The principal is not checked here, but the called method asserts that it is non-null.
     */
    @Transactional(readOnly=true)
    public List<RoleDescriptor> getAssignedRolesByPrincipal(RoleAssignable ra, Principal p) {
        Assert.notNull(ra, "Role assignable is required");
        return this.toRoleDescriptors(getRoleAssignmentsByRoleAssignableAndMember(ra, p));
    }

    /**
     * A lightweight reference built from just a node's type and identifier, so parent nodes can be
     * passed to the query methods without looking up the full object.
     */
    private static class InternalRoleDefinable extends AbstractReferenceable implements RoleDefinable {
        private static final long serialVersionUID = 1L;
        public InternalRoleDefinable(String objectType, String identifier) {
            super(objectType, null, null, identifier);
        }
    }
}
