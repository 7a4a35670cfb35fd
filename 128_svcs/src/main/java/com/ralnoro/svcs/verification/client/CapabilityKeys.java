package com.ralnoro.svcs.verification.client;

/**
 * Contains keys for capabilities that can be verified.
 *
 */
public class CapabilityKeys
{
    /**
     * The value is the string passed to CapabilityVerificationInterface.verify; changing it breaks
     * lookups that match this key.
     */
    public static final String COMMENTS = "CommentServiceCapability";
}
