package com.ralnoro.framework.commons.holders;

/**
 * Holds, for the current thread, whether the call being served allows public (unauthenticated)
 * users. Remoting processors carry it from client to server with the call and clear it when the
 * call ends.
 */
public final class PublicUserPolicyHolder {

    private static final ThreadLocal<Boolean> ALLOWS_PUBLIC_USERS = new ThreadLocal<Boolean>();

    private PublicUserPolicyHolder() {
    }

    /**
     * @return the policy of this thread, or null when none was set
     */
    public static Boolean getAllowsPublicUsers() {
        // Three states: true, false and null when unset; unboxing straight into a boolean throws
        // NullPointerException when unset.
        return ALLOWS_PUBLIC_USERS.get();
    }

    public static void setAllowsPublicUsers(Boolean allowsPublicUsers) {
        // Storing null reads the same as clear.
        ALLOWS_PUBLIC_USERS.set(allowsPublicUsers);
    }

    public static void clear() {
        ALLOWS_PUBLIC_USERS.remove();
    }
}
