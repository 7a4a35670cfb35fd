package com.ralnoro.svcs.lock.client;

import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.lock.client.exception.LockException;
import com.ralnoro.svcs.lock.client.exception.UnlockException;

import java.util.List;

/**
 * Locks single objects or lists, reporting failure by exception, unlike BatchLockingService, which
 * returns an ActionStatus naming the objects affected. The list methods take List<Identifiable>
 * exactly, so a List of a subtype will not compile here; the batch interface accepts List<?
 * extends Identifiable>.
 */
public interface LockingService {

    /**
     * Lock the specified identifiable.
     * @param object Identifiable to lock.
     * @throws LockException If a lock cannot be obtained on the object.
     */
    void lock(final Identifiable object) throws LockException;

    /**
     * Unlock the specified identifiable.
     * @param object Identifiable to unlock.
     * @throws UnlockException If the lock cannot be removed from the object.
     */
    void unlock(final Identifiable object) throws UnlockException;

    /**
     * Lock all of the specified identifiables.
     * @param objects List of identifiables to lock.
     * @throws LockException If a lock cannot be obtained on the object.
     */
    void lockAll(final List<Identifiable> objects) throws LockException;

    /**
     * Unlock all of the specified identifiables.
     * @param objects List of identifiables to unlock.
     * @throws UnlockException If the lock cannot be removed from the object.
     */
    void unlockAll(final List<Identifiable> objects) throws UnlockException;

}
