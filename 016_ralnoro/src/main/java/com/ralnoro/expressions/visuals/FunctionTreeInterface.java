/*
 * Declares a tree model that also supplies a label and a cell renderer for a given JTree.
 */
package com.ralnoro.expressions.visuals;

import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;

public interface FunctionTreeInterface extends TreeModel {
    
    public String getFunctionTreeLabel();
    
    public TreeCellRenderer getJTreeCellRenderer(JTree tree);
    
}
