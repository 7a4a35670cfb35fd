package com.ralnoro.svcs.content.repository.server;

import com.ralnoro.svcs.content.repository.client.RepositoryItemState;

import java.util.List;

/**
 * An interface to return a list of repositoryItem states
 */
public interface RepositoryItemStateProvider {
    /**
     * Returns a list of States that the repository Item can have.
     *
     * @return a List containing the repositoryItemStates
     */
    List<RepositoryItemState> registerRepositoryItemStates();
}
