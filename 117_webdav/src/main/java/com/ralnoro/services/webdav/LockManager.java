/*
 * Keeps WebDAV lock tokens in memory, keyed by lock owner and then by resource path, so one path
 * can carry tokens under several owners. addLocks feeds each usable token of a lock-discovery
 * property into addLock; lookups and removals go through get, and isLocked scans every owner.
 */
package com.ralnoro.services.webdav;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.jackrabbit.webdav.lock.ActiveLock;
import org.apache.jackrabbit.webdav.lock.LockDiscovery;

final class LockManager
{
    private final Map<String, Map<String, String>> _ownerToPathToLockTokenMap = new HashMap<String, Map<String, String>>();

    void clear()
    {
        _ownerToPathToLockTokenMap.clear();
    }

    /**
     * Returns the live inner map; an unknown owner gets an empty map stored for it, so getLock and
     * removeLock also register that owner.
     */
    Map<String, String> get(final String owner)
    {
        Map<String, String> pathToLockTokenMap = _ownerToPathToLockTokenMap.get(owner);
        if (null == pathToLockTokenMap)
        {
            pathToLockTokenMap = new HashMap<String, String>();
            _ownerToPathToLockTokenMap.put(owner, pathToLockTokenMap);
        }
        return pathToLockTokenMap;
    }

    /**
     * Stops at the first owner holding the path; with no owners the result stays false.
     */
    boolean isLocked(final String davResourcePath)
    {
        boolean isLocked = false;
        for (Map<String, String> pathToLockMap : _ownerToPathToLockTokenMap.values())
        {
            isLocked = pathToLockMap.containsKey(davResourcePath);
            if (isLocked)
            {
                break;
            }
        }
        return isLocked;
    }

    String getLock(final String davResourcePath, final String owner)
    {
        Map<String, String> pathToLockTokenMap = get(owner);
        return pathToLockTokenMap.get(davResourcePath);
    }

    /**
     * For the same owner and path, a later token replaces the earlier one.
     */
    void addLock(final String davResourcePath, final String owner, final String token)
    {
        if ((null == token) || token.isEmpty())
        {
            throw new IllegalArgumentException();
        }

        if (null == owner)
        {
            throw new IllegalArgumentException();
        }

        if (null == davResourcePath)
        {
            throw new IllegalArgumentException();
        }

        Map<String, String> pathToLockTokenMap = get(owner);
        pathToLockTokenMap.put(davResourcePath, token);
    }

    /**
     * A null discovery yields an empty set; locks with a null or empty token are skipped, and the
     * set holds only the tokens passed to addLock.
     */
    @SuppressWarnings("unchecked")
    Set<String> addLocks(final String davResourcePath, final LockDiscovery lockDiscovery)
    {
        if (null == davResourcePath)
        {
            throw new IllegalArgumentException();
        }

        Set<String> addedLocks = new HashSet<String>();
        if (null != lockDiscovery)
        {
            for (ActiveLock activeLock : lockDiscovery.getValue())
            {
                String lockToken = activeLock.getToken();
                if ((null != lockToken) && !lockToken.isEmpty())
                {
                    addLock(davResourcePath, activeLock.getOwner(), lockToken);
                    addedLocks.add(lockToken);
                }
            }
        }

        return addedLocks;
    }

    /**
     * Returns the removed token, or null when that owner held none for the path.
     */
    String removeLock(final String davResourcePath, final String owner)
    {
        Map<String, String> pathToLockTokenMap = get(owner);
        return pathToLockTokenMap.remove(davResourcePath);
    }
}
