/*
 * Grants every lock and refresh request as a success without storing anything, so unlock has no
 * effect and no resource ever reports a current lock. Each call builds a fresh LockToken on the
 * spot, and the methods share no state.
 */
package com.ralnoro.svcs.content.webdav.impl.security;

import com.dalririx.http.LockInfo;
import com.dalririx.http.LockResult;
import com.dalririx.http.LockTimeout;
import com.dalririx.http.LockToken;
import com.dalririx.http.LockableResource;
import com.dalririx.http.exceptions.NotAuthorizedException;
import com.ettrema.http.fs.LockManager;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;

import java.util.UUID;

/**
 * Lock manager that grants every lock and refresh without tracking any state.
 */
public class LooseyGooseyLockManager implements LockManager
{

    @Override
    public synchronized LockResult lock( final LockTimeout timeout, final LockInfo lockInfo, final LockableResource r )
    {
        // A random UUID string becomes the token id, so two lock calls on the same resource both
        // succeed with different ids and neither blocks the other.
        final LockToken newToken = new LockToken( UUID.randomUUID().toString(), lockInfo, timeout );
        return LockResult.success( newToken );
    }

    @Override
    public synchronized LockResult refresh( final String tokenId, final LockableResource resource )
    {

        // The refreshed lock is rebuilt from scratch rather than looked up: exclusive write, depth
        // zero, owned by the current user from the security context.
        final LockInfo info = new LockInfo( LockInfo.LockScope.EXCLUSIVE, LockInfo.LockType.WRITE, ServerSecurityContext.getCurrentUserId(),
                                            LockInfo.LockDepth.ZERO );

        // The caller's token id is kept, but the timeout is set to Long.MAX_VALUE.
        final LockToken newToken = new LockToken( tokenId, info, new LockTimeout( Long.MAX_VALUE ) );

        return LockResult.success( newToken );
    }

    @Override
    public synchronized void unlock( final String tokenId, final LockableResource r )
        throws NotAuthorizedException
    {
        // nothing
    }

    @Override
    public LockToken getCurrentToken( final LockableResource r )
    {
        // Always null, since lock records no token to return.
        return null;
    }

}
