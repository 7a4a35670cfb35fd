/*
 * Stands in for com.xythos.common.api.VirtualServer of the Xythos document store API, which no
 * package registry serves. A virtual server: a separate tree of directories and files in the
 * store. The store behind it keeps its tree in memory and file contents on disk
 * (com.xythos.standin.Store).
 */
package com.xythos.common.api;

import com.xythos.standin.Store;

/**
 * A virtual server: a separate tree of directories and files in the store. The default one is
 * named by the system property {@code com.xythos.standin.virtualServer} (default "default").
 */
public final class VirtualServer {

    private static VirtualServer defaultServer;

    private final Store store;

    private VirtualServer(Store store) {
        this.store = store;
    }

    public static synchronized VirtualServer getDefaultVirtualServer() {
        if (defaultServer == null) {
            defaultServer = new VirtualServer(Store.forName(System.getProperty(
                    "com.xythos.standin.virtualServer", "default")));
        }
        return defaultServer;
    }

    public String getName() {
        return store.getName();
    }

    /** The store holding this server's tree. */
    public Store getStore() {
        return store;
    }

    @Override
    public String toString() {
        return "VirtualServer[" + getName() + "]";
    }
}
