/*
 * A tree model that can also find a node's parent and its path to the root.
 */
package com.ralnoro.solutions.app.visuals.util;

import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public interface ParentTreeModel extends TreeModel
{
  public Object getParent(Object node);
  public TreePath getPathToRoot(Object node);
}
