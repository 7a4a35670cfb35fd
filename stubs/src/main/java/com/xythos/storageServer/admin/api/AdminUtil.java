/*
 * Stands in for com.xythos.storageServer.admin.api.AdminUtil of the Xythos document store API,
 * which no package registry serves. Administrative access to the store. The store behind it keeps
 * its tree in memory and file contents on disk (com.xythos.standin.Store).
 */
package com.xythos.storageServer.admin.api;

import com.xythos.common.api.XythosException;
import com.xythos.security.ContextImpl;
import com.xythos.security.api.Context;

/**
 * Administrative access to the store.
 */
public final class AdminUtil {

    private AdminUtil() {
    }

    /**
     * @param user name recorded as the context's user (for example "admin")
     * @return a new context with administrative rights
     */
    public static Context getContextForAdmin(String user) throws XythosException {
        if (user == null || user.isEmpty()) {
            throw new XythosException("A user name is required for an administrative context");
        }
        return new ContextImpl(user);
    }
}
