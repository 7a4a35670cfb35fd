package com.ralnoro.services.information.metadata;

/**
 * A group an identity belongs to, with the level of that membership.
 * @see IdentityMembershipInterface
 */
public class IdentityMembership implements IdentityMembershipInterface {

    private static final long serialVersionUID = 1L;

    private final IdentityGroupInterface _identity;
    private final int _level;

    public IdentityMembership(IdentityGroupInterface identity, int level) {
        _identity = identity;
        _level = level;
    }

    public IdentityGroupInterface getIdentity() {
        return _identity;
    }

    public int getMemberShipLevel() {
        return _level;
    }

    /** Orders by level, so nearer groups come first. */
    public int compareTo(IdentityMembershipInterface other) {
        // Integer.compare cannot overflow as a subtraction of levels could; equal levels give 0,
        // so groups at one level have no set order.
        return Integer.compare(_level, other.getMemberShipLevel());
    }
}
