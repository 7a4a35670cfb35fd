/*
 * Stands in for the Xythos document store API (com.xythos), which no package registry serves.
 * Only the members that the repository service of this program calls are here, written from those
 * callers; the store behind them keeps its tree in memory and file contents on disk (see
 * com.xythos.standin.Store).
 */
package com.xythos.security.api;

/**
 * Source of store contexts; callers use the class itself as the key under which the context of
 * the current transaction is bound. Contexts are obtained through
 * {@link com.xythos.storageServer.admin.api.AdminUtil#getContextForAdmin(String)}.
 */
public final class ContextFactory {

    private ContextFactory() {
    }
}
