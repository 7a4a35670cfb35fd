/*
 * Stands in for com.xythos.security.api.ContextFactory of the Xythos document store API, which no
 * package registry serves. Source of store contexts; callers use the class itself as the key under
 * which the context of the current transaction is bound. The store behind it keeps its tree in
 * memory and file contents on disk (com.xythos.standin.Store).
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
