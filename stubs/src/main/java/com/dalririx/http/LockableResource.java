/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http;

import com.dalririx.http.exceptions.LockedException;
import com.dalririx.http.exceptions.NotAuthorizedException;
import com.dalririx.http.exceptions.PreConditionFailedException;

/**
 * A resource that takes LOCK and UNLOCK.
 */
public interface LockableResource extends Resource {
    LockResult lock(LockTimeout timeout, LockInfo lockInfo) throws NotAuthorizedException,
            PreConditionFailedException, LockedException;

    LockResult refreshLock(String token) throws NotAuthorizedException, PreConditionFailedException;

    void unlock(String tokenId) throws NotAuthorizedException, PreConditionFailedException;

    /** The lock now held on the resource, or null. */
    LockToken getCurrentLock();
}
