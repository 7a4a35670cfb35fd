/*
 * Declares access to the current user and that user's groups.
 */
package com.ralnoro.svcs.identity.client;

import java.util.Set;

public interface IdentityService
{
    public User getCurrentUser();

    public Set<Group> getGroupsForCurrentUser();
}
