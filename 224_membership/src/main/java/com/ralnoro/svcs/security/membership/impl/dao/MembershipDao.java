package com.ralnoro.svcs.security.membership.impl.dao;

import com.ralnoro.svcs.security.membership.client.Membership;
import com.ralnoro.svcs.security.membership.client.MembershipContext;
import com.ralnoro.svcs.security.membership.client.MembershipDescriptor;
import com.ralnoro.svcs.security.principal.client.Principal;

import java.util.Set;

/**
 * The <code>MembershipDao</code> interface specifies how persistence and retrieval operations on
 * memberships should be done.
 * 
 */
public interface MembershipDao {
	/**
	 * Creates a Membership. If any set of members are included then these members are assigned to
	 * the membership. (Assigned members are found by calling the findAssignedMembers method.)
	 * 
	 * @param m
	 *            the Membership object to be persisted.
	 * @return the persisted Membership
	 */
	public Membership create(Membership m);

	/**
	 * Updates a Membership but only if the revision passed in matches the revision in the
	 * underlying store. This test verifies that the Membership has not been updated by another
	 * thread or process. Members passed to add are added as assigned members and members passed to
	 * remove are removed.
	 * 
	 * @param m
	 *            the Membership to be updated
	 * @param membersToAdd
	 *            the members to add to this Membership
	 * @param membersToRemove
	 *            the members to remove from the Membership
	 * @return the persisted Membership
	 * @throws OptimisticLockException
	 *             if the revision of this object has changed
	 */
	public Membership update(Membership m, Set<Principal> membersToAdd, Set<Principal> membersToRemove);

	/**
	 * Deletes this Membership.
	 * 
	 * @param id
	 *            the identifier for the Membership to delete
	 * @throws MembershipNotFoundException
	 *             the specified identifier could not be found
	 */
	public void delete(String id);

	/**
	 * Returns whether this Membership exists.
	 * 
	 * @return whether the Membership exists
	 */
	public boolean exists(MembershipContext mc);

	/**
	 * Returns whether the Principal is a member of the specified Membership. Note this method does
	 * not determine if a context is a member of subcontexts.
	 * 
	 * @param mc
	 *            the Membership to be tested to see if the principal is a member.
	 * @param p
	 *            the Principal to be tested for membership
	 * @return whether the Principal is a member
	 */
	public boolean isMember(MembershipContext mc, Principal p);

	/**
	 * Gets the Membership referenced by id. An exception is thrown if the Membership could not be
	 * found. If the includeDefined flag is false only those members that have been specifically
	 * assigned are returned. if the includeDefined flag is true then all members that are part of
	 * the definition are returned.
	 * 
	 * @param id
	 *            the Membership to be returned
	 * @param includeDefined
	 *            should all defined members be returned
	 * 
	 * @return The Membership
	 * @throws MembershipNotFoundException
	 *             The specified Membership could not be found.
	 */
	public Membership findByIdentifier(String id, boolean includeDefined);

	/**
	 * Return the set of Memberships that a member is assigned to. Returns an empty set if the
	 * Principal is not assigned to any Memberships.
	 * 
	 * @param p
	 *            the Principal whose Membership we are looking for
	 * @return a set of Memberships that the Principal is a member of
	 */
	public Set<MembershipDescriptor> findMembershipsByMember(Principal p);

	/**
	 * Finds all memberships with a specified parent identifier.
	 * 
	 * @param pid
	 *            the parent identifier
	 * @return the described memberships.
	 */
	public Set<Membership> findByParentIdentifier(String pid);

	/**
	 * Returns the members defined for this Membership that have not been explicitly assigned.
	 * Returns an empty set if there are no such members.
	 * 
	 * @param mc
	 *            the Membership whose members we are interested in
	 * @return a Set of Principals that are defined members of the Membership
	 */
	public Set<Principal> findDefinedMembers(MembershipContext mc);

	/**
	 * Returns all the members assigned to the Membership. All these members are part of the
	 * definition but they have also been explicitly assigned to the Membership.
	 * 
	 * @param mc
	 *            the Membership whose assigned members we are interested in
	 * @return a Set of Principals that have been assigned to the Membership
	 */
	public Set<Principal> findAssignedMembers(MembershipContext mc);
	
	/**
	 * Explicitly add defined members to the membership. The members are added without being
	 * assigned.
	 * 
	 * @param m the membership to setup.
	 * @param membersToAdd the members to add
	 * @return the persisted Membership
	 */
	public Membership addDefinedMembers(Membership m, Set<Principal> membersToAdd);
}
