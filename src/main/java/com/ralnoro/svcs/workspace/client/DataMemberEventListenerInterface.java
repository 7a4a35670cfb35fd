package com.ralnoro.svcs.workspace.client;

import com.ralnoro.svcs.workspace.client.types.DataMemberWorkspaceEvent;

/**
 * Receives the member events of a workspace data service: a library member was created, deleted,
 * renamed or replaced.
 */
public interface DataMemberEventListenerInterface {

    /**
     * All four take the same event type; which method is called tells what happened to the member.
     */
    void memberCreate(DataMemberWorkspaceEvent dataMemberEvent);

    void memberDelete(DataMemberWorkspaceEvent dataMemberEvent);

    void memberRename(DataMemberWorkspaceEvent dataMemberEvent);

    void memberReplace(DataMemberWorkspaceEvent dataMemberEvent);
}
