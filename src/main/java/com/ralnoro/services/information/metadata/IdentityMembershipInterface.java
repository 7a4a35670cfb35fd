package com.ralnoro.services.information.metadata;

import java.io.Serializable;

/**
 * One group an identity belongs to, directly or through other groups, with the level of that
 * membership: 1 for a group the identity is a member of, 2 for a group that group is a member
 * of, and so on. Memberships order by level, nearest first.
 */
public interface IdentityMembershipInterface extends Serializable, Comparable<IdentityMembershipInterface> {

    /** The group the identity belongs to. */
    public IdentityGroupInterface getIdentity();

    /** The number of membership steps from the identity to the group, 1 for a direct member. */
    public int getMemberShipLevel();
}
