package com.ralnoro.solutions.app.visuals;

/**
 *
 *  Interface that is expected of components that are placed in an AppView's
 *  workspace.
 */
public interface WorkspaceInterface extends WorkspaceComponent
{
    /**
     *  Returns the workspace descriptor for this workspace.
     */
    public WorkspaceDescriptor getDescriptor();

    /**
     *  Causes the workspace component to be activated.
     */
    public void activate();

    /**
     *  Causes the workspace component to be deactivated.
     */
    public void deactivate();

}
