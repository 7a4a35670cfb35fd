package com.ralnoro.svcs.security.signature.impl;

import org.springframework.util.Assert;

/**
 * A static class that maintains information about this current signature that can be accessed
 * at any time in the stack.  This helper class does not care about logging in the user as that
 * is handled at an upper layer via the internal authentication service.
 *
 */
public final class SignatureContext {

    /**
     * Holds one signature ID per thread. Other threads never see it, and it stays on a reused
     * thread until cleared.
     */
    private static final ThreadLocal<String> signatureContextHolder = new ThreadLocal<String>();

    /**
     * Clear the current context.
     */
    public static void clearContext() {
        // Sets null rather than removing the entry. Afterwards getSignatureId returns null and
        // setSignatureId is allowed again.
        signatureContextHolder.set(null);
    }

    /**
     * Retrieve the signature ID.
     *
     * @return the signature ID
     */
    public static String getSignatureId() {
        String userId = signatureContextHolder.get();
        return userId;
    }

    /**
     * Set the signature ID (typically the username).
     *
     * @param signatureId the signature ID (typically the username)
     */
    public static void setSignatureId(String signatureId) {
        Assert.hasText(signatureId, "Signature ID is required");
        // this block prevents foot shooting if we already have a signature ID set to something else
        if (getSignatureId() != null) {
            throw new IllegalStateException("There is already a signature context set" +
                    " for '" + getSignatureId() + "'" +
                    " cannot set signature context to '" + signatureId + "'.  This is" +
                    " typically a programming error because it is not intended for the API to have" +
                    " multiple signature sessions per thread.");
        }
        signatureContextHolder.set(signatureId);
    }

}
