/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http;

import com.dalririx.http.exceptions.NotAuthorizedException;

/**
 * A lockable collection that can lock a name before a member of that name exists.
 */
public interface LockingCollectionResource extends CollectionResource, LockableResource {
    LockToken createAndLock(String name, LockTimeout timeout, LockInfo lockInfo) throws NotAuthorizedException;
}
