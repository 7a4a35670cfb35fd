package com.ralnoro.svcs.lock.client;

import com.ralnoro.svcs.common.client.ActionStatus;
import com.ralnoro.svcs.common.client.Identifiable;

import java.util.List;

/**
 * Service for locking and unlocking multiple objects at a time.
 *
 */
public interface BatchLockingService {

    /**
     * Attempt to lock all Identifiables in the given List.
     *
     * @param identifiables  List of objects to lock
     * @return ActionStatus Identifies which Identifiables have been locked.
     */
    ActionStatus lock(List<? extends Identifiable> identifiables);

    /**
     * Attempt to unlock all Identifiables in the given List.
     *
     * @param identifiables  List of objects to unlock
     * @return ActionStatus Identifies which Identifiables have been unlocked.
     */
    ActionStatus unlock(List<? extends Identifiable> identifiables);
}
