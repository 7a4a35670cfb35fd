package com.ralnoro.svcs.security.membership.client;

import com.ralnoro.svcs.security.membership.client.exception.InvalidMemberException;
import com.ralnoro.svcs.security.membership.client.exception.MemberExistsException;
import com.ralnoro.svcs.security.membership.client.exception.MemberNotFoundException;
import com.ralnoro.svcs.security.principal.client.Principal;

import java.util.Set;

/**
 * A membership service provides methods for retrieving and exercising control
 * over the resource's membership set.
 */
public interface MembershipService {

  /**
   * Adds the member.
   * 
   * @param context the membership context
   * @param member the member to add
   */
  public void addMember(MembershipContext context, Principal member)
      throws MemberExistsException, InvalidMemberException;

  /**
   * Adds all of the members.
   * 
   * @param context the membership context
   * @param members a set whose elements represent the members to
   * add to this resource
   */
  public void addMembers(MembershipContext context, Set<Principal> members)
      throws MemberExistsException, InvalidMemberException;

  /**
   * Removes the given member on success.
   * 
   * @param context the membership context
   * @param member the member to remove
   */
  public void removeMember(MembershipContext context, Principal member)
      throws MemberNotFoundException, InvalidMemberException;

  /**
   * Removes all of the given members on success.
   * 
   * @param context the membership context
   * @param members a set whose elements represent the members to
   * remove from this resource
   */
  public void removeMembers(MembershipContext context, Set<Principal> members)
      throws MemberNotFoundException, InvalidMemberException;

  /**
   * Answers if the given member is a member of the resource.
   * 
   * @param context the membership context
   * @param member the member to scrutinize
   */
  public boolean isMember(MembershipContext context, Principal member);

  /**
   * Retrieves the membership instance for the given context.
   * 
   * @param context the membership context
   */
  public Membership getMembership(MembershipContext context);

  /**
   * Retrieves the assigned membership for the given context.
   * 
   * @param context the membership context
   */
  public Membership getAssignedMembership(MembershipContext context);

  /**
   * Updates the given membership.
   * 
   * @param membership the membership to update
   * @return the updated membership
   */
  public Membership updateMembership(Membership membership)
      throws InvalidMemberException;

  /**
   * Returns the set of principals that are eligible to assume this security
   * domain's <i>assigned</i> members set.
   * 
   * @param context the membership context
   * @return a set of principals whose elements may be joined to this security
   *         domain's assigned membership
   */
  public Set<Principal> getPotentialMembers(MembershipContext context);

  /**
   * Returns the set of assigned members.
   * 
   * @param context the membership context
   * 
   * @return a set of all currently assigned members of this security domain's
   *         assigned membership
   */
  public Set<Principal> getAssignedMembers(MembershipContext context);

  /**
   * Retrieves the set of all memberships to which the given principal is also
   * perceived as a member.
   * 
   * @param member the member principal
   * @return the set of memberships to which this member has joined
   */
  public Set<MembershipDescriptor> getMemberships(Principal member);

}
