package com.ralnoro.dataselectors.filters;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Expands children lazily: the first call to any tree accessor loads the children from a
 * FilterValuesInterface user object.
 */
class LevelTreeNode extends DefaultMutableTreeNode {
	private static final boolean DEBUG = false;
	boolean _initialized = false;

	public LevelTreeNode() {
		super();
	}
	public LevelTreeNode(Object obj) {
		super(obj);
	}
	public LevelTreeNode(Object obj, boolean asksAllowsChildren) {
		super(obj, asksAllowsChildren);
	}
	/**
	 * Returns an <code>Enumeration</code> of the children
	 * of this node.
	 *
	 * @return  an <code>Enumeration</code> of this node's children
	 */
	public Enumeration children() {
		if(!(_initialized))
			doInit();
		return super.children();
	}

	/**
	 * Returns the child <code>TreeNode</code> at index
	 * <code>index</code>.
	 */
	public TreeNode getChildAt(int index) {
		if(!(_initialized))
			doInit();
		return super.getChildAt(index);
	}

	/**
	 * Returns the number of children <code>TreeNode</code>s the receiver
	 * contains.
	 */
	public int getChildCount() {
		if(!(_initialized))
			doInit();
		return super.getChildCount();
	}

	/**
	 * Returns the index of <code>node</code> in the receivers children.
	 * If the receiver does not contain <code>node</code>, -1 will be
	 * returned.
	 */
	public int getIndex(TreeNode node) {
		if(!(_initialized))
			doInit();
		return super.getIndex(node);
	}

	/**
	 * Returns the parent <code>TreeNode</code> of the receiver.
	 */
	public TreeNode getParent() {
		// getParent also forces loading, so even walking up the tree fills the children.
		if(!(_initialized))
			doInit();
		return super.getParent();
	}

	/**
	 * Returns true if the receiver is a leaf.
	 */
	public boolean isLeaf() {
		if(!(_initialized))
			doInit();
		return super.isLeaf();
	}

	/**
	 * Adds <code>child</code> to the receiver at <code>index</code>.
	 * <code>child</code> will be messaged with <code>setParent</code>.
	 */
	public void insert(javax.swing.tree.MutableTreeNode child, int index) {
		if(!(_initialized))
			doInit();
		super.insert(child, index);
	}

	/**
	 * Removes the child at <code>index</code> from the receiver.
	 */
	public void remove(int childIndex) {
		if(!(_initialized))
			doInit();
		super.remove(childIndex);
	}

	/**
	 * Removes <code>node</code> from the receiver.  setParent() will be
	 * messaged on the node.
	 */
	public void remove(javax.swing.tree.MutableTreeNode node) {
		if(!(_initialized))
			doInit();
		super.remove(node);
	}

	/**
	 * Removes the subtree rooted at this node from the tree, giving this
	 * node a null parent.  Does nothing if this node is the root of its
	 * tree.
	 */
	public void removeFromParent() {
		if(!(_initialized))
			doInit();
		super.removeFromParent();
	}

	/**
	 * Sets the parent of the receiver to <code>newParent</code>.
	 */
	public void setParent(javax.swing.tree.MutableTreeNode newParent) {
		if(!(_initialized))
			doInit();
		super.setParent(newParent);
	}

	/**
	 * Creates and returns a forward breadth-first
	 * <code>Enumeration</code> of all the descendants of this node.  This
	 * performs a breadth-first traversal of this node's descendants.
	 * For example, suppose you have a node <i>A</i> with children <i>B</i>,
	 * <i>C</i>, and <i>D</i>, which in turn have children <i>E</i>,
	 * <i>F</i>, and <i>G</i>, respectively.  The <code>Enumeration</code>
	 * of the tree rooted at <i>A</i> will follow:<br>
	 *  <i>A B C D E F G</i><br>
	 *
	 */
	public Enumeration breadthFirstEnumeration() {
		if(!(_initialized))
			doInit();
		return super.breadthFirstEnumeration();
	}

	/**
	 * Creates and returns a forward depth-first
	 * <code>Enumeration</code> of all the descendants of this node.  This
	 * performs a depth-first traversal of this node's descendants.
	 * For example, suppose you have a node <i>A</i> with children <i>B</i>,
	 * <i>C</i>, and <i>D</i>, which in turn have children <i>E</i>,
	 * <i>F</i>, and <i>G</i>, respectively.  The <code>Enumeration</code>
	 * of the tree rooted at <i>A</i> will follow:<br>
	 *  <i>E F B G C D A</i><br>
	 *
	 */
	public Enumeration depthFirstEnumeration() {
		if(!(_initialized))
			doInit();
		return super.depthFirstEnumeration();
	}
	/**
	 * Nodes whose user object is not a FilterValuesInterface stay uninitialized, so they recheck
	 * on every call and never get children this way.
	 */
	protected synchronized boolean doInit() {
		if (getUserObject() instanceof FilterValuesInterface) {
			// marked first so that add() below does not re-enter doInit()
			_initialized = true;
			FilterValuesInterface values =
				(FilterValuesInterface) getUserObject();
			if (values != null) {
				// Nested value lists become further lazy nodes, so deep trees load one level at a
				// time.
				List valueList = values.getFirstValues(0);
				if (valueList != null) {
					Iterator itemValues = valueList.iterator();
					while (itemValues.hasNext()) {
						Object obj = itemValues.next();
						if (obj instanceof FilterValuesInterface)
							add(new LevelTreeNode((FilterValuesInterface) obj));
						else
							add(new DefaultMutableTreeNode(obj));
					}
				}
			}
		}

		// The return value is true only when children were loaded from a value list.
		return _initialized;
	}

}
