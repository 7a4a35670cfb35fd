package com.ralnoro.swing.visuals;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

/**
 * Renderer of a CheckBoxTree: draws a check box, checked when the node is in the tree's checked
 * model and shown only where the tree wants one, before the node as the wrapped renderer draws it.
 */
public class CheckBoxTreeCellRendererWrapper extends JPanel implements TreeCellRenderer
{
	private static final long serialVersionUID = 1L;

	protected TreeCellRenderer cellRenderer;
	protected JCheckBox checkBox = new JCheckBox();

	/**
	 * Wraps the renderer the tree has (a plain renderer when it has none).
	 */
	public CheckBoxTreeCellRendererWrapper(JTree tree)
	{
		// Unwraps a wrapper the tree already has, so wrapping a tree twice still draws one check
		// box and not two.
		this(tree.getCellRenderer() instanceof CheckBoxTreeCellRendererWrapper
			? ((CheckBoxTreeCellRendererWrapper) tree.getCellRenderer()).getCellRenderer()
			: tree.getCellRenderer());
	}

	public CheckBoxTreeCellRendererWrapper(TreeCellRenderer renderer)
	{
		super(new BorderLayout());
		cellRenderer = renderer != null ? renderer : new DefaultTreeCellRenderer();
		// Not opaque, so the tree's own background shows around the check box.
		setOpaque(false);
		checkBox.setOpaque(false);
		add(checkBox, BorderLayout.WEST);
	}

	/**
	 * The wrapped renderer.
	 */
	public TreeCellRenderer getCellRenderer()
	{
		return cellRenderer;
	}

	public void setCellRenderer(TreeCellRenderer renderer)
	{
		cellRenderer = renderer;
	}

	/**
	 * The check box drawn, as set up for the last node rendered.
	 */
	public JCheckBox getCheckBox()
	{
		return checkBox;
	}

	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelected, boolean expanded,
			boolean leaf, int row, boolean hasFocus)
	{
		// One wrapper paints every row, so the check box state below is set again on each call.
		Component node = cellRenderer.getTreeCellRendererComponent(tree, value, isSelected, expanded, leaf, row,
			hasFocus);
		// The check box is child 0, so child 1 is the node. It is replaced only when the wrapped
		// renderer returns a different component from last time.
		if (getComponentCount() < 2 || getComponent(1) != node)
		{
			if (getComponentCount() > 1)
				remove(1);
			add(node, BorderLayout.CENTER);
		}

		boolean visible = true;
		boolean checked = false;
		if (tree instanceof CheckBoxTree)
		{
			CheckBoxTree checkTree = (CheckBoxTree) tree;
			// A negative row has no path: its box stays visible, and it is checked only if the
			// tree counts a null path as checked.
			TreePath path = row >= 0 ? tree.getPathForRow(row) : null;
			visible = row >= 0 ? checkTree.isCheckBoxVisibleForRow(row) : true;
			checked = checkTree.isPathChecked(path);
		}
		checkBox.setVisible(visible);
		checkBox.setSelected(checked);
		checkBox.setEnabled(tree.isEnabled());
		// Outside a CheckBoxTree the box is always visible and unchecked, and it greys out with a
		// disabled tree.
		checkBox.setBackground(UIManager.getColor("Tree.textBackground"));
		return this;
	}
}
