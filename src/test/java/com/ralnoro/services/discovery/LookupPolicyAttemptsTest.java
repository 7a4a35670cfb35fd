/*
 * Checks that LookupPolicyAttempts refuses a retry for a lookup ID that was initiated and then
 * terminated, following the policy's initiate-then-terminate call order.
 */
package com.ralnoro.services.discovery;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class LookupPolicyAttemptsTest
{
    /** A retry asked for a lookup that was already terminated is refused. */
    @Test
    public void terminatedLookupIsNotRetried()
    {
        LookupPolicyAttempts policy = new LookupPolicyAttempts();
        policy.serviceLookupInitiated("lookup1");
        policy.serviceLookupTerminated("lookup1");
        assertFalse(policy.isOKToRetryLookup("lookup1"));
    }
}
