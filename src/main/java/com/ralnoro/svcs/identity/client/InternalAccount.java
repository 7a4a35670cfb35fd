package com.ralnoro.svcs.identity.client;

import java.io.Serializable;

/**
 * The internal account of a user: an account kept by the platform itself (not by the operating
 * system or a directory), whose password the identity administration service sets, changes and
 * unlocks.
 */
public class InternalAccount implements Serializable {
    /**
     * No fields: the type alone marks a user's internal account.
     */
    private static final long serialVersionUID = 1L;
}
