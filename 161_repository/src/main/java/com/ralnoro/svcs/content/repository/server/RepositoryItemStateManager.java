package com.ralnoro.svcs.content.repository.server;

import com.ralnoro.svcs.content.repository.client.RepositoryItemState;

/**
 * An interface to get access to the states that a repositoryItem can have
 */
public interface RepositoryItemStateManager {
    /**
     * Gets a state for a list of states
     *
     * @param path
     *            path for state
     * @return state with given path
     */
    public RepositoryItemState getRepositoryItemState(String path);
}
