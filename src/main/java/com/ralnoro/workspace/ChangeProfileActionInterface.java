package com.ralnoro.workspace;

/**
 * The action that lets the user change the metadata server profile the workspace is connected
 * with; an application registers its action with the workspace (Workspace.setProfileAction) so
 * that other parts can find it.
 */
public interface ChangeProfileActionInterface
{
}
