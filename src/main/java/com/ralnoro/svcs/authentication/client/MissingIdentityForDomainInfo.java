package com.ralnoro.svcs.authentication.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Details of a failed connection for want of an identity: the message and the authentication
 * domains for which the user has no identity (so a caller can ask for credentials in one of them).
 */
public class MissingIdentityForDomainInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String message;

    private List<String> domains;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return the live list of domains, created empty on first use
     */
    public List<String> getDomains() {
        // Created on first use, so callers always get a list and items they add to it are kept.
        if (domains == null) {
            domains = new ArrayList<String>();
        }
        return domains;
    }

    /** Keeps the given list itself, not a copy. */
    public void setDomains(List<String> domains) {
        // Null is accepted here; the next getDomains call then creates a new empty list.
        this.domains = domains;
    }
}
