package com.ralnoro.workspace;

import java.awt.Component;

/**
 * The tree an application shows in the workspace window. The workspace initializes it once
 * its layout is built, puts its component in the split layout, makes it the active workspace
 * component when it gains the focus, and asks it to refresh, to empty itself when the workspace
 * disconnects, and to save its state when the workspace closes.
 */
public interface WorkspaceTreeObject extends WsWorkspaceComponent
{
	/** Builds the tree; called after the workspace's split layout exists. */
	public void initialize();

	/** @return the component that shows the tree */
	public Component getTreeComponent();

	/** @return true if the tree has the keyboard focus */
	public boolean hasFocus();

	/** Refreshes the selected part of the tree. */
	public void refresh();

	/** Refreshes the whole tree. */
	public void refreshAll();

	/** Removes every node of the tree. */
	public void removeAll();

	/** Saves the state of the tree (expanded nodes, selection) for the next session. */
	public void saveState();
}
