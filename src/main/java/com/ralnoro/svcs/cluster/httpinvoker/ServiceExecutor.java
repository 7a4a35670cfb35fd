package com.ralnoro.svcs.cluster.httpinvoker;

import com.ralnoro.svcs.cluster.balance.LoadBalancePolicyInterface;
import com.ralnoro.svcs.cluster.balance.ZeroResultsException;

/**
 * Runs a service call on an instance chosen by a load balancing policy. An
 * instance whose call fails with RetryableException is removed from the
 * policy and the call is tried on the next one, up to a number of tries; a
 * successful call is affirmed to the policy.
 */
public class ServiceExecutor {

    /**
     * At most three instances are tried per call, even when the policy knows more.
     */
    private static final int MAX_TRIES = 3;

    private LoadBalancePolicyInterface loadBalancePolicy;

    public void setLoadBalancePolicy(LoadBalancePolicyInterface loadBalancePolicy) {
        this.loadBalancePolicy = loadBalancePolicy;
    }

    /**
     * @param key what the policy knows the service's instances by.
     * @param serviceInterface the service's interface name, for messages.
     * @throws RetryableException the last failure, when every try failed or no instance is left.
     * @throws ZeroResultsException when no instance of the service is known at all.
     */
    public void executeService(String key, String serviceInterface, ServiceCallback callback)
        throws Exception {
        // This is kept so that a policy running dry, or a final failed try, reports the real call
        // failure rather than a generic one.
        RetryableException last = null;
        for (int tries = 0; tries < MAX_TRIES; tries++) {
            String url;
            try {
                // The policy must hand out Strings (URLs); any other instance type fails here with
                // ClassCastException.
                url = (String) loadBalancePolicy.choose(key);
            } catch (ZeroResultsException e) {
                // Instances ran out after earlier failures, and that last call failure says more
                // than "no results".
                if (last != null) {
                    throw last;
                }
                throw new ZeroResultsException("No instance of " + serviceInterface + " is available", e);
            }
            try {
                callback.callService(url);
                // The instance is affirmed only when the callback returns normally. An IOException
                // skips both affirm and remove and propagates at once.
                loadBalancePolicy.affirm(key, url);
                return;
            } catch (RetryableException e) {
                last = e;
                loadBalancePolicy.remove(key, url);
            }
        }
        // This is reached only after three retryable failures, so last is never null here.
        throw last;
    }
}
