/*
 * Gives a workspace the lock manager that the tenant repository keeps for this workspace's name,
 * fetched on first request, and wraps it in SASXALockManager when the session is an XASessionImpl
 * so that locking can take part in transactions.
 */
package com.ralnoro.contentserver.core;

import com.ralnoro.contentserver.core.lock.SASXALockManager;

import javax.jcr.RepositoryException;

import org.apache.jackrabbit.core.WorkspaceImpl;
import org.apache.jackrabbit.core.XASessionImpl;
import org.apache.jackrabbit.core.config.WorkspaceConfig;
import org.apache.jackrabbit.core.lock.LockManager;
import org.apache.jackrabbit.core.lock.LockManagerImpl;
import org.apache.jackrabbit.core.session.SessionContext;

public class SASWorkspaceImpl extends WorkspaceImpl {

    public SASWorkspaceImpl(SessionContext context, WorkspaceConfig wspConfig) throws RepositoryException {
        super(context, wspConfig);
    }

    @Override
    public synchronized LockManager getInternalLockManager() throws RepositoryException {
        sanityCheck();
        // The method is synchronized, so concurrent first calls assign lockMgr once and every
        // later call returns that same, possibly wrapped, instance.
        if (lockMgr == null) {
            // lock manager is initialized on-demand
            lockMgr = (((TenantRepositoryImpl) context.getRepository()).getLockManager(wspConfig.getName()));
            // make lockmanager XA aware
            if (context.getSessionImpl() instanceof XASessionImpl) {
                lockMgr = new SASXALockManager((LockManagerImpl)lockMgr);
            }
        }
        return lockMgr;
    }

}
