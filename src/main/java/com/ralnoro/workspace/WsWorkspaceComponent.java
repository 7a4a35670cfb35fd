package com.ralnoro.workspace;

/**
 * A component of the workspace window (an internal frame, the messages window...) that becomes
 * the active component when it gains the focus; the workspace then lets it enable the menu and
 * toolbar actions it supports, and disable them again when another component becomes active.
 */
public interface WsWorkspaceComponent
{
	/**
	 * Enables (or disables) the workspace actions this component supports.
	 *
	 * @param bActive true when the component becomes the active one, false when it stops being so
	 */
	public void updateWorkspaceUIComponents(boolean bActive);
}
