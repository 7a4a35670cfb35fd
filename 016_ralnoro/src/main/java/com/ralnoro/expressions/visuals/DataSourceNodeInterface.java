package com.ralnoro.expressions.visuals;

import javax.swing.tree.TreeNode;

/** 
 * A node of the data model to which expressions are built against.
 * The interface to the model is influenced by how the model will be represented within a Java JTree.
 */
public interface DataSourceNodeInterface extends TreeNode,DataSourceItemInterface {
}
