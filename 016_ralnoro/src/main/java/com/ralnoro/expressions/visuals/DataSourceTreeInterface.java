package com.ralnoro.expressions.visuals;

import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;

/** 
 * The data model to which expressions are built against.
 * The interface to the model is influenced by how the model will be represented within a Java JTree.
 */
public interface DataSourceTreeInterface extends TreeModel
{
   /**
    * Returns the renderer the given tree uses to draw the nodes of this model.
    */
   public TreeCellRenderer getJTreeCellRenderer(JTree tree);
}
