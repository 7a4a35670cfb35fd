/* Stand-in for the WebDAV-server library (its com.ettrema part; not served by any registry): only what 005_com calls. */
package com.ettrema.http.fs;

import com.dalririx.http.LockInfo;
import com.dalririx.http.LockResult;
import com.dalririx.http.LockTimeout;
import com.dalririx.http.LockToken;
import com.dalririx.http.LockableResource;
import com.dalririx.http.exceptions.NotAuthorizedException;

/**
 * Grants, refreshes, releases and looks up the locks of resources.
 */
public interface LockManager {
    LockResult lock(LockTimeout timeout, LockInfo lockInfo, LockableResource r) throws NotAuthorizedException;

    LockResult refresh(String tokenId, LockableResource resource) throws NotAuthorizedException;

    void unlock(String tokenId, LockableResource r) throws NotAuthorizedException;

    /** The lock held on the resource, or null. */
    LockToken getCurrentToken(LockableResource r);
}
