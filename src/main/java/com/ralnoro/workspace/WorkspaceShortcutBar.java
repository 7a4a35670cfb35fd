package com.ralnoro.workspace;

import java.awt.BorderLayout;

/**
 * The bar of shortcuts shown beside the workspace tree; the workspace places it in its split
 * layout, keeps it at least SHORTCUT_BAR_MIN_WIDTH wide and saves its width with the window
 * layout. Like the tree, it becomes the active workspace component when it gains the focus.
 */
public class WorkspaceShortcutBar extends WAPanel implements WsWorkspaceComponent
{
	private static final long serialVersionUID = 1L;

	public WorkspaceShortcutBar()
	{
		// With BorderLayout, the one component added to the center fills the whole bar at whatever
		// width the split gives it.
		super(new BorderLayout());
	}
}
