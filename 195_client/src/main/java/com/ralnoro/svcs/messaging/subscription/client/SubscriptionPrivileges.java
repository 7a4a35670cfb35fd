package com.ralnoro.svcs.messaging.subscription.client;

import com.ralnoro.svcs.security.privilege.client.Privilege;

/**
 * Convenience class to store {@link Privilege} instances related to the subscription domain.
 */

public final class SubscriptionPrivileges {

    /**
     * Holds only constants, so instances are never needed.
     */
    private SubscriptionPrivileges() {
        // Prevent direct instantiation
    }

    /**
     * Privilege that allows the holder to manage any and all {@link Subscription} instances.
     */
    public static final Privilege PRIVILEGE_MANAGE_ALL_SUBSCRIPTIONS = new Privilege("PRIVILEGE_MANAGE_ALL_SUBSCRIPTIONS", "Manage All Subscriptions");

}
