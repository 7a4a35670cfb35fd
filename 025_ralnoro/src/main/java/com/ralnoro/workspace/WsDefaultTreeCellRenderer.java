package com.ralnoro.workspace;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * A default WsTree cell renderer.  In addition to the foundation
 * class, this selects the icon if the WsTreeNode instance returns
 * one.  If the node does not specify a node icon, then the default
 * "open" or "closed" folder icon is used.
 */
public class WsDefaultTreeCellRenderer extends DefaultTreeCellRenderer {
	private static final long serialVersionUID = 1L;

	public WsDefaultTreeCellRenderer() {
		super();
		setOpenIcon(WorkspaceTree.getOpenedFolderIcon());
		setClosedIcon(WorkspaceTree.getClosedFolderIcon());
		setLeafIcon(WorkspaceTree.getDefaultLeafIcon());
	}

/**
	 * The default implementation sets the icon for the
	 * foundation tree node implementation.
	 */
	public Component getTreeCellRendererComponent(JTree tree, Object node, boolean bSelected, boolean bExpanded, boolean bLeaf, int iRow, boolean bFocused) {
		// The superclass sets text, colours and the default open, closed or leaf icon first; the
		// code below only replaces the icon.
		super.getTreeCellRendererComponent(tree, node, bSelected, bExpanded, bLeaf, iRow, bFocused);

		// A WsTree with icons turned off shows no icon at all, even for nodes that supply one.
		if (tree instanceof WsTree && !((WsTree)tree).areIconsVisible()) {
			setIcon(null);
		}
		else if (node instanceof WsTreeNode) {
			// Sets the icon
			Icon icon = ((WsTreeNode)node).getIcon(bExpanded);
			// A null node icon leaves the default folder or leaf icon set by the superclass.
			if (icon != null) {
				setIcon(icon);
			}
		}
			
		return this;
	}

}
