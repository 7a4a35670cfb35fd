package com.ralnoro.svcs.workspace.client;

import com.ralnoro.svcs.workspace.client.types.DataWorkspaceEvent;

/**
 * Receives the library events of a workspace data service: a libref was assigned or deassigned.
 */
public interface DataEventListenerInterface {

    /**
     * Both methods take the same event type; which one is called tells assign from deassign.
     */
    void libraryAssign(DataWorkspaceEvent dataEvent);

    void libraryDeassign(DataWorkspaceEvent dataEvent);
}
