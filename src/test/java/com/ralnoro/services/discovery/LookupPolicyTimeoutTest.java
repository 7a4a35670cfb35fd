/*
 * Checks that LookupPolicyTimeout refuses a retry for a lookup ID that was initiated and then
 * terminated, following the policy's initiate-then-terminate call order.
 */
package com.ralnoro.services.discovery;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class LookupPolicyTimeoutTest
{
    /** A retry asked for a lookup that was already terminated is refused. */
    @Test
    public void terminatedLookupIsNotRetried()
    {
        LookupPolicyTimeout policy = new LookupPolicyTimeout();
        policy.serviceLookupInitiated("lookup1");
        policy.serviceLookupTerminated("lookup1");
        assertFalse(policy.isOKToRetryLookup("lookup1"));
    }
}
