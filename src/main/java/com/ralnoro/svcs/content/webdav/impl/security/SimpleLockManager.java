/*
 * Grants, refreshes and releases WebDAV locks held in one in-memory map from resource key to
 * token. Every public method is synchronized, so a check and the put or remove after it act as one
 * step. lock, refresh and unlock each call getCurrentToken first, which drops an expired token, so
 * an expired lock never blocks a new one. Locks do not outlive the instance.
 */
package com.ralnoro.svcs.content.webdav.impl.security;

import com.dalririx.http.LockInfo;
import com.dalririx.http.LockResult;
import com.dalririx.http.LockTimeout;
import com.dalririx.http.LockToken;
import com.dalririx.http.LockableResource;
import com.dalririx.http.exceptions.NotAuthorizedException;
import com.ettrema.http.fs.LockManager;
import com.ralnoro.svcs.content.webdav.impl.repository.RepositoryResource;
import com.ralnoro.svcs.content.webdav.impl.workspace.WorkspaceResource;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Lock manager that keeps exclusive locks in memory: one unexpired lock per resource, found by the
 * resource's path, released only with its own token.
 */
public class SimpleLockManager implements LockManager
{
    /**
     * Keyed by keyOf and holding at most one token per key. An expired entry stays until the next
     * lookup of that key removes it.
     */
    private final Map<String, LockToken> locksByResource = new HashMap<String, LockToken>();

    /**
     * Resources are told apart by path; the unique id of other resources changes on every edit.
     */
    private static String keyOf( final LockableResource r )
    {
        if( r instanceof WorkspaceResource )
        {
            return ( (WorkspaceResource) r ).getPath();
        }
        if( r instanceof RepositoryResource )
        {
            return ( (RepositoryResource) r ).getPath();
        }
        return r.getUniqueId();
    }

    @Override
    public synchronized LockResult lock( final LockTimeout timeout, final LockInfo lockInfo, final LockableResource r )
    {
        if( getCurrentToken( r ) != null )
        {
            return LockResult.failed( LockResult.FailureReason.ALREADY_LOCKED );
        }
        // The random UUID becomes the token id a client must send back to refresh or unlock.
        final LockToken newToken = new LockToken( UUID.randomUUID().toString(), lockInfo, timeout );
        locksByResource.put( keyOf( r ), newToken );
        return LockResult.success( newToken );
    }

    @Override
    public synchronized LockResult refresh( final String tokenId, final LockableResource resource )
    {
        final LockToken current = getCurrentToken( resource );
        // A missing, expired or foreign token fails the refresh without touching the map.
        if( current == null || !current.getTokenId().equals( tokenId ) )
        {
            return LockResult.failed( LockResult.FailureReason.PRECONDITION_FAILED );
        }
        // A refresh restarts the timeout: the same token id, counted from now.
        final LockToken renewed = new LockToken( tokenId, current.getInfo(), current.getTimeout() );
        locksByResource.put( keyOf( resource ), renewed );
        return LockResult.success( renewed );
    }

    @Override
    public synchronized void unlock( final String tokenId, final LockableResource r )
        throws NotAuthorizedException
    {
        final LockToken current = getCurrentToken( r );
        if( current == null )
        {
            // Unlocking a resource with no live lock is a no-op, not an error.
            return;
        }
        if( !current.getTokenId().equals( tokenId ) )
        {
            throw new NotAuthorizedException( r );
        }
        locksByResource.remove( keyOf( r ) );
    }

    @Override
    public synchronized LockToken getCurrentToken( final LockableResource r )
    {
        final String key = keyOf( r );
        final LockToken token = locksByResource.get( key );
        // Expiry is checked lazily here. Removing the entry lets a later lock on the same key
        // succeed.
        if( token != null && token.isExpired() )
        {
            locksByResource.remove( key );
            return null;
        }
        return token;
    }
}
