/*
 * Keeps, for each membership context, the set of principals that belong to it, where a membership
 * may have a parent whose members are the only principals that can be added to it. Each public
 * operation checks its arguments, loads the stored membership through MembershipDao, writes the
 * change back and sends audit events through EventSender. Removals cascade depth-first into child
 * memberships, under a temporary super-user run-as context, so a child also drops principals that
 * were removed from its parent. Member-set replacement goes through updateMembership, which diffs
 * the requested set against the stored one, and addMembers also uses that path.
 */
package com.ralnoro.svcs.security.membership.impl;

import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.event.server.TransactionalEvent;
import com.ralnoro.svcs.lookup.client.LookupService;
import com.ralnoro.svcs.security.acl.server.AclPrivileges;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.AuditUtils;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;
import com.ralnoro.svcs.security.membership.client.Membership;
import com.ralnoro.svcs.security.membership.client.MembershipContext;
import com.ralnoro.svcs.security.membership.client.MembershipContextIdentity;
import com.ralnoro.svcs.security.membership.client.MembershipDescriptor;
import com.ralnoro.svcs.security.membership.client.MembershipService;
import com.ralnoro.svcs.security.membership.client.exception.InvalidMemberAdditionException;
import com.ralnoro.svcs.security.membership.client.exception.InvalidMemberException;
import com.ralnoro.svcs.security.membership.client.exception.InvalidMemberRemovalException;
import com.ralnoro.svcs.security.membership.client.exception.MemberExistsException;
import com.ralnoro.svcs.security.membership.client.exception.MemberNotFoundException;
import com.ralnoro.svcs.security.membership.client.exception.MembershipContextNotFoundException;
import com.ralnoro.svcs.security.membership.client.exception.MembershipExistsException;
import com.ralnoro.svcs.security.membership.client.exception.MembershipIdentifierNotFoundException;
import com.ralnoro.svcs.security.membership.client.exception.MembershipNotFoundException;
import com.ralnoro.svcs.security.membership.client.exception.ParentMembershipNotFoundException;
import com.ralnoro.svcs.security.membership.impl.dao.MembershipDao;
import com.ralnoro.svcs.security.membership.server.MembershipLifecycleService;
import com.ralnoro.svcs.security.membership.server.event.MembershipEvent;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.type.server.TypeHelper;
import com.ralnoro.svcs.utils.CollectionDiff;
import com.ralnoro.svcs.utils.CollectionUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

public class MembershipServiceImpl implements MembershipService, MembershipLifecycleService {

	private static final Log log = LogFactory.getLog(MembershipServiceImpl.class.getName());
	/**
	 * Returned by getPotentialMembers when a membership has no parent; it is unmodifiable, so
	 * callers cannot change this one shared instance.
	 */
	private static final Set<Principal> emptySet = Collections.unmodifiableSet(new HashSet<Principal>(0));
	private MembershipDao membershipDao;
	private LookupService lookupService;
	private RunAsManager runAsManager;
	private EventSender eventSender;
	private TypeHelper typeHelper;

	/**
	 * Only a MembershipContextIdentity is resolved through the lookup service into its full
	 * descriptor; any other context is returned as given. When the lookup fails, the flag chooses
	 * between throwing MembershipContextNotFoundException and returning null: the cascade passes
	 * false so it can skip an unresolved child, and updateMembership passes true.
	 */
	private MembershipContext doLookupContext(MembershipContext mc, boolean throwExceptionIfNotFound) {
		if (!(mc instanceof MembershipContextIdentity)) { return mc; }
		try {
			return (MembershipContext) lookupService.lookupDescriptor(mc);
		} catch (ObjectNotFoundException e) {
			if (throwExceptionIfNotFound) {
				throw new MembershipContextNotFoundException("Membership context could not be found", e);
			}
		}
		return null;
	}

	/**
	 * The elevated context is reset in finally, so the super-user authority ends even when a child
	 * update or audit throws partway through the cascade.
	 */
	private void doRecursiveMemberRemoval(MembershipDescriptor parent, Set<Principal> ps) {
		RunAsContext rac = this.runAsManager
				.buildRunWithAuthorityContext(new String[] { AclPrivileges.PRIVILEGE_ACL_SUPER_USER.getIdentifier() });
		try {
			rac.run();
			doRecursiveMemberRemovalInternal(parent, ps);
		} finally {
			rac.reset();
		}
	}

	/**
	 * Walks the children of parent's context identifier, removes from each the part of ps it
	 * holds, audits that part, then recurses with only that part. Example: ps={A,B}, and a child
	 * holds {B,C}, so B is removed there and only B is looked for in that child's children.
	 */
	private void doRecursiveMemberRemovalInternal(MembershipDescriptor parent, Set<Principal> ps) {
		Set<Membership> children = this.membershipDao.findByParentIdentifier(parent.getContext().getIdentifier());
		for (Membership child : children) {
			if (log.isDebugEnabled()) {
				log.debug("  removing members from child " + child);
			}
			MembershipContext realMc = doLookupContext(child.getContext(), false);
			// A child whose context cannot be resolved is skipped, and so are its own children,
			// since the recursion for that branch never runs.
			if (realMc == null) {
				if (log.isDebugEnabled()) {
					log.debug("  membership context could not be found - continuing to process membership removals "
							+ child.getContext());
				}
				continue;
			}
			Set<Principal> toRemove = new HashSet<Principal>();
			for (Principal p : ps) {
				if (CollectionUtils.contains(child.getMembers(), p)) {
					toRemove.add(p);
				}
			}
			// When a child holds none of the principals, no update, audit or deeper descent
			// happens on that branch.
			if (!toRemove.isEmpty()) {
				this.membershipDao.update(child, null, toRemove);
				doAuditMemberRemoved(realMc, toRemove);
				doRecursiveMemberRemovalInternal(child, toRemove);
			}
		}
	}

	/**
	 * Audits are skipped for a null or empty set and for contexts of type "sas:tenant". One
	 * AuditInfo gets a detail for each principal, and it is shared by the pre event and the post
	 * event wrapped in a TransactionalEvent. Here the member name is the last detail argument; the
	 * removal audit puts it one position earlier.
	 */
	private void doAuditMemberAdded(MembershipContext mc, Set<Principal> ps) {
		if ((ps == null) || (ps.isEmpty()) || (mc.getObjectType().equals("sas:tenant"))) { return; }
		AuditInfo ai = AuditUtils.generateAuditInfo(mc, "memberAdded");
		for (Principal p : ps) {
			ai.addDetail(p.getObjectType(), p.getIdentifier(), "Member", null,
					this.typeHelper.getMemberNameWithContext(p));
		}
		this.eventSender.send(new TransactionalEvent(new MembershipEvent.MemberAddedEvent(mc, ps, ai)/** pre event */
		, new MembershipEvent.MemberAddedPostEvent(mc, ps, ai)/** post event */
		));
	}

	private void doAuditMemberRemoved(MembershipContext mc, Set<Principal> ps) {
		// Skips empty sets and "sas:tenant" contexts, then builds the MemberRemoved pre and post
		// event pair the same way as the addition audit.
		if ((ps.isEmpty()) || (mc.getObjectType().equals("sas:tenant"))) { return; }
		AuditInfo ai = AuditUtils.generateAuditInfo(mc, "memberRemoved");
		for (Principal p : ps) {
			ai.addDetail(p.getObjectType(), p.getIdentifier(), "Member",
					this.typeHelper.getMemberNameWithContext(p), null);
		}
		this.eventSender.send(new TransactionalEvent(new MembershipEvent.MemberRemovedEvent(mc, ps, ai)/** pre event */
		, new MembershipEvent.MemberRemovedPostEvent(mc, ps, ai)/** post event */
		));
	}

	/**
	 * Turns a null result from the DAO into MembershipIdentifierNotFoundException, so
	 * updateMembership never diffs against a missing membership.
	 */
	private Membership doLookupMembership(MembershipContext mc) {
		Membership mb = this.membershipDao.findByIdentifier(mc.getIdentifier(), true);
		if (mb == null) { throw new MembershipIdentifierNotFoundException(mc.getIdentifier(), "Membership does not exist"); }
		return mb;
	}

	/**
	 * Each addition must already be a member of the parent membership. With no parent, or nothing
	 * to add, any addition passes. Example: parent holds {A,B} and additions are {B,C}, so the
	 * exception carries {C} and nothing is written.
	 */
	private void doVerifyAdditions(String parentIdentifier, Collection<Principal> additions)
			throws InvalidMemberAdditionException {
		if ((additions == null) || (additions.isEmpty()) || (parentIdentifier == null)) { return; }
		Membership parent = this.membershipDao.findByIdentifier(parentIdentifier, true);
		Set<Principal> invalidAdditions = new HashSet();
		for (Principal p : additions) {
			if (!CollectionUtils.contains(parent.getMembers(), p)) {
				invalidAdditions.add(p);
			}
		}
		if (!invalidAdditions.isEmpty()) { throw new InvalidMemberAdditionException(invalidAdditions,
				"Invalid members specified for addition"); }
	}

	/**
	 * Changes the caller's collection in place by dropping every principal returned by
	 * findDefinedMembers, so those principals stay in the membership.
	 */
	private void doVerifyRemovals(MembershipContext mc, Collection<Principal> removals) {
		if ((removals == null) || (removals.isEmpty())) { return; }
		Set<Principal> definedMembers = this.membershipDao.findDefinedMembers(mc);
		removals.removeAll(definedMembers);
	}

	/**
	 * Diffs the stored members against the requested ones and returns the stored membership
	 * unchanged when they match. Otherwise it checks the additions, filters the removals, writes
	 * both through the DAO, audits each non-empty side and cascades the removals.
	 */
	private Membership doUpdateMembership(MembershipContext mc, Membership existing, Membership updated)
			throws InvalidMemberException {
		CollectionDiff<Principal> diff = new CollectionDiff<Principal>(existing.getMembers(), updated.getMembers());
		if (diff.hasChanges()) {
			// Runs before any write, so a rejected addition leaves storage untouched.
			doVerifyAdditions(existing.getParentIdentifier(), diff.getAdditions());
			doVerifyRemovals(mc, diff.getRemovals());
			// The copies are taken after doVerifyRemovals, so the write and the audit use the
			// filtered removals.
			Set<Principal> toAdd = new HashSet<Principal>(diff.getAdditions());
			Set<Principal> toRemove = new HashSet<Principal>(diff.getRemovals());
			Membership m = this.membershipDao.update(updated, toAdd, toRemove);
			if (!toAdd.isEmpty()) {
				doAuditMemberAdded(mc, toAdd);
			}
			if (!toRemove.isEmpty()) {
				doAuditMemberRemoved(mc, toRemove);
				// Uses existing, the membership loaded from the DAO, whose context identifier is
				// what the cascade uses to find the children.
				doRecursiveMemberRemoval(existing, toRemove);
			}
			return m;
		}
		return existing;
	}

	@Required
	public void setMembershipDao(MembershipDao membershipDao) {
		this.membershipDao = membershipDao;
	}

	@Required
	public void setRunAsManager(RunAsManager runAsManager) {
		this.runAsManager = runAsManager;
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

	@Transactional
	public void addMember(MembershipContext mc, Principal p) throws MemberExistsException, InvalidMemberException {
		Assert.notNull(mc, "Membership context is required");
		Assert.notNull(p, "Member is required");
		// Wraps the one principal in a set and uses the bulk path, which has the same duplicate
		// and parent checks.
		addMembers(mc, CollectionUtils.asSet(new Principal[] { p }));
	}

	@Transactional
	public void addMembers(MembershipContext mc, Set<Principal> ps) throws MemberExistsException,
			InvalidMemberException {
		Assert.notNull(mc, "Membership context is required");
		Assert.notEmpty(ps, "Members are required");
		Membership mb = this.membershipDao.findByIdentifier(mc.getIdentifier(), true);
		Set<Principal> existingMembers = new HashSet<Principal>();
		// Collects every requested principal that is already a member; if any is found the whole
		// call fails and none are added. Example: members {A} and request {A,B} throws with {A}.
		for (Principal p : ps) {
			if (CollectionUtils.contains(mb.getMembers(), p)) {
				existingMembers.add(p);
			}
		}
		if (!existingMembers.isEmpty()) { throw new MemberExistsException(existingMembers, "Membership(s) already exist"); }
		doVerifyAdditions(mb.getParentIdentifier(), ps);
		// Hands the enlarged membership to updateMembership, which diffs it against the stored
		// membership, writes and audits the difference.
		mb.getMembers().addAll(ps);
		updateMembership(mb);
	}

	@Transactional
	public void removeMember(MembershipContext mc, Principal p) throws MemberNotFoundException,
			InvalidMemberRemovalException {
		Assert.notNull(mc, "Membership context is required");
		Assert.notNull(p, "Member is required");
		removeMembers(mc, CollectionUtils.asSet(new Principal[] { p }));
	}

	/**
	 * Unlike addMembers, this writes directly through the DAO rather than through
	 * updateMembership. Every principal must be a current member, otherwise
	 * MemberNotFoundException lists the ones that are not.
	 */
	@Transactional
	public void removeMembers(MembershipContext mc, Set<Principal> ps) throws MemberNotFoundException,
			InvalidMemberRemovalException {
		Assert.notNull(mc, "Membership context is required");
		Assert.notEmpty(ps, "Members are required");
		Membership mb = this.membershipDao.findByIdentifier(mc.getIdentifier(), true);
		Set<Principal> nonMembers = new HashSet<Principal>();
		for (Principal p : ps) {
			if (!CollectionUtils.contains(mb.getMembers(), p)) {
				nonMembers.add(p);
			}
		}
		if (!nonMembers.isEmpty()) { throw new MemberNotFoundException(nonMembers, "Membership(s) do not exist"); }
		// Shrinks ps itself by the defined members, so the update, the audit and the cascade below
		// only see the remaining principals.
		doVerifyRemovals(mc, ps);
		this.membershipDao.update(mb, null, ps);
		doAuditMemberRemoved(mc, ps);
		doRecursiveMemberRemoval(mb, ps);
	}

	@Transactional(readOnly = true)
	public Membership getMembership(MembershipContext mc) {
		Assert.notNull(mc, "Membership context is required");
		return this.membershipDao.findByIdentifier(mc.getIdentifier(), true);
	}

	@Transactional(readOnly = true)
	public Membership getAssignedMembership(MembershipContext mc) {
		Assert.notNull(mc, "Membership context is required");
		return this.membershipDao.findByIdentifier(mc.getIdentifier(), false);
	}

	@Transactional(readOnly = true)
	public Set<Principal> getAssignedMembers(MembershipContext mc) {
		Assert.notNull(mc, "Membership context is required");
		return this.membershipDao.findAssignedMembers(mc);
	}

	@Transactional(readOnly = true)
	public boolean isMember(MembershipContext mc, Principal p) {
		Assert.notNull(mc, "Membership context is required");
		Assert.notNull(p, "Principal is required");
		boolean ret = this.membershipDao.isMember(mc, p);
		return ret;
	}

	@Transactional
	public Membership updateMembership(Membership mb) throws InvalidMemberException {
		Assert.notNull(mb, "Membership is required");
		Assert.notNull(mb.getMembers(), "Members are required");
		Assert.notNull(mb.getContext(), "Membership context is required");
		Membership realMembership = doLookupMembership(mb.getContext());
		// A context identity that cannot be found raises MembershipContextNotFoundException.
		MembershipContext realMc = doLookupContext(mb.getContext(), true);
		return doUpdateMembership(realMc, realMembership, mb);
	}

	@Transactional(readOnly = true)
	public Set<MembershipDescriptor> getMemberships(Principal p) {
		Assert.notNull(p, "Principal is required");
		Set<MembershipDescriptor> mcs = this.membershipDao.findMembershipsByMember(p);
		return mcs;
	}

	@Transactional(readOnly = true)
	public Set<Principal> getPotentialMembers(MembershipContext mc) {
		Assert.notNull(mc, "Membership context is required");
		Membership m = this.membershipDao.findByIdentifier(mc.getIdentifier(), true);
		if (m.getParentIdentifier() != null) {
			Membership parent = this.membershipDao.findByIdentifier(m.getParentIdentifier(), true);
			return parent.getMembers();
		}
		return emptySet;
	}

	@Transactional
	public Membership createMembership(MembershipContext parent, MembershipContext mc, Set<Principal> ps)
			throws MembershipExistsException, InvalidMemberException {
		Assert.notNull(mc, "Membership context is required");
		Membership m = new Membership();
		m.setContext(mc);
		m.setMembers(ps);
		if (this.membershipDao.exists(mc)) { throw new MembershipExistsException(mc, "Membership exists"); }
		if (parent != null) {
			try {
				Membership pm = this.membershipDao.findByIdentifier(parent.getIdentifier(), true);
				m.setParentIdentifier(pm.getContext().getIdentifier());
			} catch (MembershipNotFoundException e) {
				throw new ParentMembershipNotFoundException(parent, "Membership does not exist", e);
			}
		}
		doVerifyAdditions(m.getParentIdentifier(), ps);
		m = this.membershipDao.create(m);
		doAuditMemberAdded(mc, m.getMembers());
		return m;
	}

	@Transactional
	public void deleteMembership(MembershipContext mc) {
		Assert.notNull(mc, "Membership context is required");
		Membership mb = this.membershipDao.findByIdentifier(mc.getIdentifier(), true);
		// A null lookup result makes the call do nothing.
		if (mb != null) {
			this.membershipDao.delete(mb.getContext().getIdentifier());
			doAuditMemberRemoved(mc, mb.getMembers());
		}
	}

	@Transactional(readOnly = true)
	public boolean membershipExists(MembershipContext mc) {
		Assert.notNull(mc, "Membership context is required");
		return this.membershipDao.exists(mc);
	}

	@Transactional
	public void addDefinedMember(MembershipContext mc, Principal p) throws MemberExistsException {
		Assert.notNull(mc, "Membership context is required");
		Assert.notNull(p, "Member is required");
		addDefinedMembers(mc, CollectionUtils.asSet(new Principal[] { p }));
	}

	@Transactional
	public void addDefinedMembers(MembershipContext mc, Set<Principal> ps) throws MemberExistsException {
		Assert.notNull(mc, "Membership context is required");
		Assert.notEmpty(ps, "Members are required");
		Membership mb = this.membershipDao.findByIdentifier(mc.getIdentifier(), true);
		Set<Principal> existingMembers = new HashSet<Principal>();
		for (Principal p : ps) {
			if (CollectionUtils.contains(mb.getMembers(), p)) {
				existingMembers.add(p);
			}
		}
		if (!existingMembers.isEmpty()) { throw new MemberExistsException(existingMembers, "Membership(s) already exist"); }
		mb.getMembers().addAll(ps);
		this.membershipDao.addDefinedMembers(mb, ps);
		doAuditMemberAdded(mc, ps);
	}

	@Transactional
	public void removeDefinedMember(MembershipContext mc, Principal p) throws MemberNotFoundException {
		Assert.notNull(mc, "Membership context is required");
		Assert.notNull(p, "Member is required");
		removeDefinedMembers(mc, CollectionUtils.asSet(new Principal[] { p }));
	}

	@Transactional
	public void removeDefinedMembers(MembershipContext mc, Set<Principal> ps) throws MemberNotFoundException {
		Assert.notNull(mc, "Membership context is required");
		Assert.notEmpty(ps, "Members are required");
		Membership mb = this.membershipDao.findByIdentifier(mc.getIdentifier(), true);
		Set<Principal> nonMembers = new HashSet<Principal>();
		for (Principal p : ps) {
			if (!CollectionUtils.contains(mb.getMembers(), p)) {
				nonMembers.add(p);
			}
		}
		if (!nonMembers.isEmpty()) { throw new MemberNotFoundException(nonMembers, "Membership(s) do not exist"); }
		this.membershipDao.update(mb, null, ps);
		doAuditMemberRemoved(mc, ps);
		doRecursiveMemberRemoval(mb, ps);
	}

	@Transactional(readOnly = true)
	public Membership getMembershipByMembershipContextIdentifier(String oid) {
		// Assert.hasText rejects a null, empty or whitespace-only identifier.
		Assert.hasText(oid, "Membership context identifier is required");
		return this.membershipDao.findByIdentifier(oid, true);
	}
}
