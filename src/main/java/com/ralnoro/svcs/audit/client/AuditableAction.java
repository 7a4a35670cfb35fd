package com.ralnoro.svcs.audit.client;

/**
 * Kinds of audited actions; an {@link Audit} records the name of one.
 */
public enum AuditableAction {
    /** A user signed in (or tried to). */
    LOGIN,
    /** A user signed out. */
    LOGOUT
}
