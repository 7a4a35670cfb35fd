package com.ralnoro.svcs.security.membership.server;

import com.ralnoro.svcs.security.membership.client.Membership;
import com.ralnoro.svcs.security.membership.client.MembershipContext;
import com.ralnoro.svcs.security.membership.client.exception.InvalidMemberException;
import com.ralnoro.svcs.security.membership.client.exception.MemberExistsException;
import com.ralnoro.svcs.security.membership.client.exception.MemberNotFoundException;
import com.ralnoro.svcs.security.membership.client.exception.MembershipExistsException;
import com.ralnoro.svcs.security.membership.client.exception.MembershipNotFoundException;
import com.ralnoro.svcs.security.principal.client.Principal;

import java.util.Set;

/**
 * A {@link MembershipLifecycleService} is an interface for managing the lifecycle of defined and undefined {@link Membership}s, and defined {@link Membership}
 * members. This service exists because it is beyond the scope and responsibility of managing specific {@link MembershipContext}s to be aware of handling the
 * membership lifecycle.<br/>
 * <br/>
 * <i>Note:</i> This interface is wholly inwardly facing. It is intended to be used only between intra-module objects.
 * 
 */
public interface MembershipLifecycleService {
	/**
	 * Creates a defined {@link Membership} between the given {@link MembershipContext} and another {@link MembershipContext} with the given {@link Set} of member
	 * {@link Principal}s of that other {@link MembershipContext}.
	 * 
	 * @param membershipContext
	 *            The member {@link MembershipContext}.
	 * @param memberMembershipContext
	 *            The other {@link MembershipContext}.
	 * @param memberPrincipals
	 *            The {@link Set} of {@link Principal}s to be added as members of the newly defined {@link Membership}.
	 * @return The newly defined {@link Membership}.
	 * @throws MembershipExistsException
	 *             if a {@link Membership} between the two given {@link MembershipContext}s already exists.
	 * @throws InvalidMemberException
	 *             if any one or more {@link Principal}s are not valid {@link Membership} members.
	 */
	Membership createMembership(MembershipContext membershipContext, MembershipContext memberMembershipContext, Set<Principal> memberPrincipals)
			throws MembershipExistsException, InvalidMemberException;

	/**
	 * Deletes the defined {@link Membership} of the given {@link MembershipContext}. This should only be used when removing a {@link MembershipContext}.
	 * 
	 * @param membershipContext
	 *            The member {@link MembershipContext}.
	 * @throws MembershipNotFoundException
	 *             if the defined {@link Membership} cannot be looked up by the {@link Membership} identifier of the given {@link MembershipContext}.
	 */
	void deleteMembership(MembershipContext membershipContext) throws MembershipNotFoundException;

	/**
	 * Determines if a {@link Membership} of the given {@link MembershipContext} exists.
	 * 
	 * @param membershipContext
	 *            The member {@link MembershipContext}.
	 * @return {@code true} if an existing {@link Membership} of the given {@link MembershipContext} exists; {@code false} otherwise.
	 */
	boolean membershipExists(MembershipContext membershipContext);

	/**
	 * Adds the given member {@link Principal} to the defined {@link Membership} of the given {@link MembershipContext}.
	 * 
	 * @param membershipContext
	 *            The {@link MembershipContext}.
	 * @param memberPrincipal
	 *            The {@link Principal} to be added to the defined {@link Membership} of the given {@link MembershipContext}.
	 * @throws MemberExistsException
	 *             if the {@link Principal} has already been added to the defined {@link Membership} of the given {@link MembershipContext}.
	 */
	void addDefinedMember(MembershipContext membershipContext, Principal memberPrincipal) throws MemberExistsException;

	/**
	 * Adds the given member {@link Set} of {@link Principal}s to the defined {@link Membership} of the given {@link MembershipContext}.
	 * 
	 * @param membershipContext
	 *            The {@link MembershipContext}.
	 * @param memberPrincipals
	 *            The {@link Set} of {@link Principal}s to be added to the defined {@link Membership} of the given {@link MembershipContext}.
	 * @throws MemberExistsException
	 *             if any of the {@link Principal}s has already been added to the defined {@link Membership} of the given {@link MembershipContext}.
	 */
	void addDefinedMembers(MembershipContext membershipContext, Set<Principal> memberPrincipals) throws MemberExistsException;

	/**
	 * Removes the given member {@link Principal} from the defined {@link Membership} of the given {@link MembershipContext}.
	 * 
	 * @param membershipContext
	 *            The {@link MembershipContext}.
	 * @param memberPrincipal
	 *            The {@link Principal} to be removed from the defined {@link Membership} of the given {@link MembershipContext}.
	 * @throws MemberNotFoundException
	 *             if the {@link Principal} is not a member of the defined {@link Membership} of the given {@link MembershipContext}.
	 */
	void removeDefinedMember(MembershipContext membershipContext, Principal memberPrincipal) throws MemberNotFoundException;

	/**
	 * Removes the given member {@link Set} of {@link Principal}s from the defined {@link Membership} of the given {@link MembershipContext}.
	 * 
	 * @param membershipContext
	 *            The {@link MembershipContext}.
	 * @param memberPrincipals
	 *            The {@link Set} of {@link Principal}s to be removed from the defined {@link Membership} of the given {@link MembershipContext}.
	 * @throws MemberNotFoundException
	 *             if any of the {@link Principal}s has already been removed from the defined {@link Membership} of the given {@link MembershipContext}.
	 */
	void removeDefinedMembers(MembershipContext membershipContext, Set<Principal> memberPrincipals) throws MemberNotFoundException;

	/**
	 * Gets the {@link Membership} for the given {@link MembershipContext} identifier.<br/>
	 * <br/>
	 * If the given {@link MembershipContext} identifier represents a {@link Principal} then the {@link Membership} returned will be the undefined {@link Membership}
	 * for that given {@link Principal}.<br/>
	 * <br/>
	 * If the given {@link MembershipContext} identifier represents a user defined {@link MembershipContext} then the {@link Membership} returned will be the defined
	 * {@link Membership} for that given {@link MembershipContext}.
	 * 
	 * @param membershipContextIdentifier
	 *            Identifier for a {@link MembershipContext}.
	 * @return The {@link Membership} for the {@link MembershipContext} identifier; {@code null} if the {@link MembershipContext} identifier does not represent a valid
	 *         undefined or defined {@link Membership} member.
	 */
	Membership getMembershipByMembershipContextIdentifier(String membershipContextIdentifier);
}
