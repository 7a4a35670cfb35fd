package com.ralnoro.svcs.authentication.client;

/**
 * Thrown when a server connection cannot be made because the user has no identity (credentials)
 * for the server's authentication domain; the details name the domains concerned.
 */
public class MissingIdentityForDomainException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * Kept as given rather than copied, so later changes to its domain list show through this
     * exception.
     */
    private final MissingIdentityForDomainInfo faultInfo;

    /** Uses the message of the details as the exception message. */
    public MissingIdentityForDomainException(MissingIdentityForDomainInfo faultInfo) {
        // A null detail gives a null message instead of a NullPointerException, and getFaultInfo
        // then returns null.
        this(faultInfo == null ? null : faultInfo.getMessage(), faultInfo);
    }

    public MissingIdentityForDomainException(String message, MissingIdentityForDomainInfo faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * @return the details given at construction, possibly null
     */
    public MissingIdentityForDomainInfo getFaultInfo() {
        return faultInfo;
    }
}
