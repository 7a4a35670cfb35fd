package com.ralnoro.svcs.security.user.client;

import com.ralnoro.svcs.common.client.ActionStatus;

import java.util.List;

/**
 * Batch counterparts of the UserService operations, which report the outcome as an ActionStatus
 * for the whole batch instead of throwing per user.
 */
public interface BatchUserService {

    /**
     * Batch deletes a list of Users
     * 
     * @param userIds
     *            a list of unique UserIds
     * @return the ActionStatus of the batch
     */
    public ActionStatus deleteUsers(List<String> userIds);

    /**
     * Batch locks a list of Users
     * 
     * @param userIds
     *            a list of unique UserIds
     * @return the ActionStatus of the batch
     */
    public ActionStatus lockUsers(List<String> userIds);

    /**
     * Batch unlocks a list of Users
     * 
     * @param userIds
     *            a list of unique UserIds
     * @return the ActionStatus of the batch
     */
    public ActionStatus unlockUsers(List<String> userIds);

}
