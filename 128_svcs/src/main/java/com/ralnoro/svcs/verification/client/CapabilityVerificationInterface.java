package com.ralnoro.svcs.verification.client;

/**
 * A service for verifying whether a capability is available within the system,
 * so the application can do something different if it is missing.
 *
 */
public interface CapabilityVerificationInterface
{
    /**
     * 
     * @param capabilityName the capability to verify.
     * @return true if the capability is available
     */
    boolean verify(String capabilityName);
}
