/*
 * Lets each TreeNodeAdapter node supply its own icons. Before delegating to the default renderer,
 * it sets the leaf, open or closed icon from the node, chosen by the leaf, expanded and selected
 * state.
 */
package com.ralnoro.swing.visuals;

import com.ralnoro.swing.models.TreeNodeAdapter;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class TreeNodeIconCellRenderer extends DefaultTreeCellRenderer	{
	public TreeNodeIconCellRenderer() {}
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus)	{
		if (value instanceof TreeNodeAdapter)	{
			TreeNodeAdapter data = (TreeNodeAdapter) value;
			if (leaf)		{
				if (sel)	{
					setLeafIcon(data.getSelectedIcon());
				} else {
					setLeafIcon(data.getIcon());
				} //if
			} else
			if (expanded)	{
				if (sel)	{
					setOpenIcon(data.getExpandedSelectedIcon());
				} else {
					setOpenIcon(data.getExpandedIcon());
				} //if
			} else		{
				// Collapsed branches use the same plain and selected icons as leaves.
				if (sel)	{
					setClosedIcon(data.getSelectedIcon());
				} else {
					setClosedIcon(data.getIcon());
				} //if
			}
		} //if
		return super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
	}
}
