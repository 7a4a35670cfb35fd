package com.ralnoro.workspace;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTreeUI;

/**
 * The UI delegate of the workspace tree (WorkspaceTree registers it with UIManager under
 * "WorkspaceTreeUI"); it draws the tree as the basic look does.
 */
public class WorkspaceTreeUI extends BasicTreeUI
{
	/**
	 * @param cmp the tree the UI is made for
	 * @return a new UI for the tree (each tree keeps its own state in its UI)
	 */
	public static ComponentUI createUI(JComponent cmp)
	{
		// Each tree gets its own instance, since a BasicTreeUI keeps state about the tree it is
		// installed on.
		return new WorkspaceTreeUI();
	}
}
