package com.ralnoro.workspace;

import javax.swing.JPopupMenu;

/**
 * The context an action is performed in: a type naming where the action was asked for (for
 * instance the kind of tree), and the objects selected there.
 */
public interface WsActionContextInterface
{
	/** @return the type of the context */
	public String getType();

	/** @return the objects selected in the context, read when asked */
	public Object[] getSelectedObjects();

	/**
	 * Adds the menu items particular to this context to a context menu being built.
	 *
	 * @param mnuPopup the context menu
	 */
	public void addContextMenuItems(JPopupMenu mnuPopup);
}
