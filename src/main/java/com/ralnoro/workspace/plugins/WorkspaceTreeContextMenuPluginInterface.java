package com.ralnoro.workspace.plugins;

import com.ralnoro.plugins.PluginInterface;
import com.ralnoro.workspace.WsTreeNode;

import javax.swing.JMenuItem;

/**
 * A plug-in that adds items to the context menu of the workspace tree.
 */
public interface WorkspaceTreeContextMenuPluginInterface extends PluginInterface
{
	/**
	 * @param aNodes the nodes selected in the tree
	 * @return the items to add for them, or null
	 */
	public JMenuItem[] getMenuItems(WsTreeNode[] aNodes);
}
