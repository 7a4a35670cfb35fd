package com.ralnoro.svcs.security.group.server;

import com.ralnoro.svcs.security.group.client.GroupContext;

/**
 * Security group lifecycle administration service interface.
 */
public interface GroupLifecycleService {
    
    /**
     * Deletes all groups from the specified context.
     * @param context context to delete all groups from
     */
    public void deleteAllGroups(final GroupContext context);

}
