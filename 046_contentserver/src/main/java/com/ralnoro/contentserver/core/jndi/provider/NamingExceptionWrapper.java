package com.ralnoro.contentserver.core.jndi.provider;

import javax.naming.NamingException;

/**
 * Exception that wraps any runtime or checked exception that occurs during
 * InMemoryContext methods
 */
public class NamingExceptionWrapper extends NamingException {

    /**
     * The cause is kept as the root cause, so callers can reach the original exception through
     * getRootCause.
     */
    public NamingExceptionWrapper(String msg, Throwable rootCause) {
        super(msg);
        super.setRootCause(rootCause);
    }

}
