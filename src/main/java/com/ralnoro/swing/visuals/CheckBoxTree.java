package com.ralnoro.swing.visuals;

import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * A tree whose nodes carry check boxes. The checked nodes are kept in a second selection model,
 * the checked model (getCheckedModel), apart from the tree's own selection. Check boxes are shown
 * on leaf nodes, on parent nodes, or both (checkBoxOnLeafNodes, checkBoxOnParentNodes). Clicking a
 * check box, or pressing the space bar on the selected rows, toggles them; checkPath and
 * checkChildren check or uncheck nodes from code, optionally with all their descendants.
 * The renderer is a CheckBoxTreeCellRendererWrapper around the tree's usual renderer.
 */
public class CheckBoxTree extends JTree
{
	private static final long serialVersionUID = 1L;

	protected boolean checkBoxOnLeafNodes = true;
	protected boolean checkBoxOnParentNodes = true;

	protected TreeSelectionModel checkedModel;

	/**
	 * Repaints on every change to the checked model, including changes made outside this class.
	 */
	private TreeSelectionListener checkedModelListener = new TreeSelectionListener()
	{
		public void valueChanged(TreeSelectionEvent e)
		{
			repaint();
		}
	};

	public CheckBoxTree()
	{
		super();
		initCheckBoxTree();
	}

	public CheckBoxTree(TreeModel model)
	{
		super(model);
		initCheckBoxTree();
	}

	private void initCheckBoxTree()
	{
		setCheckedModel(createDefaultCheckedModel());
		setCellRenderer(new CheckBoxTreeCellRendererWrapper(this));
		addMouseListener(new MouseAdapter()
		{
			public void mousePressed(MouseEvent e)
			{
				// Only a plain left-button press toggles. Popup triggers are left to other
				// listeners.
				if (!isEnabled() || e.isPopupTrigger() || e.getButton() != MouseEvent.BUTTON1)
					return;
				int row = getRowForLocation(e.getX(), e.getY());
				if (row < 0 || !isCheckBoxVisibleForRow(row))
					return;
				Rectangle bounds = getRowBounds(row);
				// Only a press within the check box's width from the row's left edge toggles.
				// Presses elsewhere on the row are not handled here.
				if (bounds != null && e.getX() < bounds.x + getCheckBoxWidth())
				{
					TreePath path = getPathForRow(row);
					// Only the clicked node changes; its descendants keep their state.
					checkPath(path, !isPathChecked(path), false);
					e.consume();
				}
			}
		});
		addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent e)
			{
				if (!isEnabled() || e.getKeyCode() != KeyEvent.VK_SPACE)
					return;
				TreePath[] paths = getSelectionPaths();
				// getSelectionPaths gives null when no row is selected.
				if (paths == null)
					return;
				for (int i = 0; i < paths.length; i++)
				{
					// Selected rows without a visible check box are skipped. Each row flips on its
					// own, so a mix of checked and unchecked rows stays mixed.
					if (isCheckBoxVisibleForPath(paths[i]))
						checkPath(paths[i], !isPathChecked(paths[i]), false);
				}
				e.consume();
			}
		});
	}

	/**
	 * The width of the check box drawn before each node.
	 */
	protected int getCheckBoxWidth()
	{
		if (getCellRenderer() instanceof CheckBoxTreeCellRendererWrapper)
			return ((CheckBoxTreeCellRendererWrapper) getCellRenderer()).getCheckBox().getPreferredSize().width;
		return 0;
	}

	/**
	 * A model allowing any set of nodes to be checked.
	 */
	public TreeSelectionModel createDefaultCheckedModel()
	{
		TreeSelectionModel model = new DefaultTreeSelectionModel();
		// Discontiguous, so any set of paths can be checked, including a node without its parent.
		model.setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
		return model;
	}

	/**
	 * The model of the checked nodes.
	 */
	public TreeSelectionModel getCheckedModel()
	{
		return checkedModel;
	}

	public void setCheckedModel(TreeSelectionModel model)
	{
		// The repaint listener moves to the new model. A null model is allowed: nothing reads as
		// checked and checkPath does nothing.
		if (checkedModel != null)
			checkedModel.removeTreeSelectionListener(checkedModelListener);
		checkedModel = model;
		if (checkedModel != null)
			checkedModel.addTreeSelectionListener(checkedModelListener);
		repaint();
	}

	public boolean isPathChecked(TreePath path)
	{
		return path != null && checkedModel != null && checkedModel.isPathSelected(path);
	}

	/**
	 * Checks or unchecks a node, and with recursive all the nodes below it.
	 */
	public void checkPath(TreePath path, boolean setChecked, boolean recursive)
	{
		if (path == null || checkedModel == null)
			return;
		if (setChecked)
		{
			if (!checkedModel.isPathSelected(path))
				checkedModel.addSelectionPath(path);
		}
		else
			checkedModel.removeSelectionPath(path);
		if (recursive)
			checkChildren(path, setChecked, true);
	}

	/**
	 * Checks or unchecks the children of a node, and with recursive their descendants too.
	 */
	public void checkChildren(TreePath path, boolean setChecked, boolean recursive)
	{
		if (path == null)
			return;
		TreeModel model = getModel();
		Object parent = path.getLastPathComponent();
		// Children come from the tree model, so collapsed nodes are checked too.
		int count = model.getChildCount(parent);
		for (int i = 0; i < count; i++)
			checkPath(path.pathByAddingChild(model.getChild(parent, i)), setChecked, recursive);
	}

	/**
	 * The nodes checked, in the order they were checked.
	 */
	public Object[] getCheckedObjects()
	{
		// No model, or nothing checked, gives an empty array here, while getCheckedPaths returns
		// null in both cases.
		TreePath[] paths = checkedModel == null ? null : checkedModel.getSelectionPaths();
		if (paths == null)
			return new Object[0];
		List objects = new ArrayList(paths.length);
		for (int i = 0; i < paths.length; i++)
			objects.add(paths[i].getLastPathComponent());
		return objects.toArray();
	}

	public TreePath[] getCheckedPaths()
	{
		return checkedModel == null ? null : checkedModel.getSelectionPaths();
	}

	/**
	 * Whether the row shows a check box: following whether it is a leaf and the leaf and parent
	 * settings.
	 */
	public boolean isCheckBoxVisibleForRow(int row)
	{
		// When both settings are the same, the row's path is never looked up.
		if (checkBoxOnLeafNodes && checkBoxOnParentNodes)
			return true;
		if (!checkBoxOnLeafNodes && !checkBoxOnParentNodes)
			return false;
		// A row outside the tree gives a null path, and so false.
		return isCheckBoxVisibleForPath(getPathForRow(row));
	}

	public boolean isCheckBoxVisibleForPath(TreePath path)
	{
		if (path == null)
			return false;
		if (checkBoxOnLeafNodes && checkBoxOnParentNodes)
			return true;
		// Whether a node is a leaf comes from the tree model's isLeaf, not from whether it
		// currently has rows shown.
		boolean leaf = getModel().isLeaf(path.getLastPathComponent());
		return leaf ? checkBoxOnLeafNodes : checkBoxOnParentNodes;
	}

	public boolean isCheckBoxOnLeafNodes()
	{
		return checkBoxOnLeafNodes;
	}

	public void setCheckBoxOnLeafNodes(boolean checkBoxOnLeafNodes)
	{
		this.checkBoxOnLeafNodes = checkBoxOnLeafNodes;
		repaint();
	}

	public boolean isCheckBoxOnParentNodes()
	{
		return checkBoxOnParentNodes;
	}

	public void setCheckBoxOnParentNodes(boolean checkBoxOnParentNodes)
	{
		this.checkBoxOnParentNodes = checkBoxOnParentNodes;
		repaint();
	}

	/**
	 * A new model unchecks every node, since the old paths mean nothing in it.
	 */
	public void setModel(TreeModel model)
	{
		super.setModel(model);
		// JTree's constructor calls setModel before the checked model exists, hence the null test.
		if (checkedModel != null)
			checkedModel.clearSelection();
	}
}
