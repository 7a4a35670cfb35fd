package com.ralnoro.contentserver.core.jndi.provider;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.spi.InitialContextFactory;

/**
 * Factory for {@link InMemoryContext}.
 * This factory is supposed to be used when trying to access a datasource in
 * a context other than the System Context (for example when using Tenants on Jackrabbit)
 */
public class InMemoryContextFactory implements InitialContextFactory {

    /** This is implemented as singleton */
    private static InMemoryContext singleton = new InMemoryContext();

    /**
     * Every call returns the same shared context whatever environment is passed, so all
     * InitialContext instances see one set of bindings.
     */
    public Context getInitialContext(Hashtable environment) {
        return singleton;
    }

    /**
     * Forcefully clears the context.
     */
    public static void clear() {
        // Clears the shared context for every caller, not only the one that asked.
        singleton.clear();
    }
}
