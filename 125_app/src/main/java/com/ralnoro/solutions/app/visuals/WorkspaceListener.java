package com.ralnoro.solutions.app.visuals;

import java.util.EventListener;

/**
 * Listener used to react to workspace component state changes.
 */
public interface WorkspaceListener extends EventListener
{
    /**
     * Called when a workspace becomes active.
     */
    void workspaceActivated( WorkspaceInterface wsi );

    /**
     * Called when a workspace becomes inactive.
     */
    void workspaceDeactivated( WorkspaceInterface wsi );
}
