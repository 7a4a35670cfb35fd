package com.ralnoro.workspace.changemanagement;

import java.util.EventListener;

/**
 * Told when change management (check-out, check-in, undo check-out) has created, updated or
 * deleted metadata objects; registered with {@link CMListenerManager}.
 */
public interface CMEventListener extends EventListener
{
    /**
     * One call is made per kind of change. Either map of the event may be null for a repository
     * the action did not touch.
     */
    public void CMObjectsCreated(CMEvent ev);

    public void CMObjectsUpdated(CMEvent ev);

    public void CMObjectsDeleted(CMEvent ev);
}
