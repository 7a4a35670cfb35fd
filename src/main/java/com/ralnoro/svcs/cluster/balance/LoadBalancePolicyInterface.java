package com.ralnoro.svcs.cluster.balance;

/**
 * Picks which instance of a published service a call goes to, and learns from how calls went.
 * The info is what identifies the service (for instance its interface name); an instance is what
 * a call is sent to (for instance a service URL).
 */
public interface LoadBalancePolicyInterface
{
    /**
     * The instance the next call for info goes to.
     */
    Object choose(Object info);

    /**
     * Tells the policy a call for info to instance succeeded.
     */
    void affirm(Object info, Object instance);

    /**
     * Tells the policy instance failed for info, so it is not to be chosen again.
     */
    void remove(Object info, Object instance);
}
