package com.ralnoro.storage.olap.tree;

import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Root node of a result set tree, with one AxisNode child for each axis.
 */
public class OLAPDataTreeNode extends DefaultMutableTreeNode {
  private OLAPDataSetInterface olapDataSet;

  protected int childCount;
  protected boolean initialized;
  protected String name;

  public OLAPDataTreeNode(OLAPDataSetInterface olapDataSet) {
    this.olapDataSet = olapDataSet;
    // The display name is fixed, since the data set has no name of its own.
    this.name = "Root";
  }

  public String toString() {
    return name;
  }

  protected void init() {
  }

  public int getChildCount() {
    AxisInterface axes[];
    try {
      // The count is fetched again on every call. On failure the last value is kept, and that is 0
      // before any success.
      axes = olapDataSet.getResultSetMetadata().getAxes(0, -1);
      // Only the number of axes is kept; the nodes themselves are built in populateChildren.
      childCount = axes.length;
    } catch (OLAPException oe) {
    }
    return childCount;
  }

  public boolean isLeaf() {
    return this.getChildCount() <= 0;
  }

  /**
   * Lazily loads the axis nodes from the data set before enumerating them.
   */
  public Enumeration children() {
    if (!initialized)
      populateChildren();
    return super.children();
  }

  public TreeNode getParent() {
    return super.getParent();
  }

  /**
   * Lazily loads the axis nodes from the data set before returning one.
   */
  public TreeNode getChildAt(int index) {
    if (!initialized)
      populateChildren();
    return super.getChildAt(index);
  }

  /**
   * Adds a node for each axis of the result set.
   */
  protected synchronized boolean populateChildren() {
    try {
      AxisInterface axes[] = olapDataSet.getResultSetMetadata().getAxes(0, -1);
      for (int i = 0; i < axes.length; i++) {
        AxisNode a = new AxisNode(axes[i]);
        // Inserted in axis order, so the child index matches the axis index.
        super.insert(a, i);
        a.setParent(this);
      }
      // Only set after all inserts succeed, so a failure lets the next access try again.
      initialized = true;
      return true;
    } catch (OLAPException oe) {
      return false;
    }
  }

  /**
   * Turns this node into a childless placeholder with the given name.
   * Subclasses can override this in order to provide another way of rendering a dummy node.
   */
  protected void createDummyNode(String name) {
    this.name = name;
    childCount = 0;
  }
}
