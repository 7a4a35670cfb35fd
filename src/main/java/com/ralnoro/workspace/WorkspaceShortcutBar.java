package com.ralnoro.workspace;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * The bar of shortcuts shown beside the workspace tree; the workspace places it in its split
 * layout, keeps it at least SHORTCUT_BAR_MIN_WIDTH wide and saves its width with the window
 * layout.
 */
public class WorkspaceShortcutBar extends JPanel
{
	private static final long serialVersionUID = 1L;

	public WorkspaceShortcutBar()
	{
		super(new BorderLayout());
	}
}
