/*
 * Supplies a Swing tree model for function categories, built on DefaultTreeModel around a root the
 * caller gives, plus a label and a cell renderer.
 */
package com.ralnoro.expressions.visuals;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;

public class FunctionTree extends DefaultTreeModel implements FunctionTreeInterface {
    
    public static final String RB_KEY = "FunctionTree.";

    /**
     * Set when each model is created, from RB_KEY and a fixed key.
     */
    String _functionTreeLabel = RB.getStringResource(RB_KEY, "FunctionTreeLabel.txt");
    
    public FunctionTree(TreeNode rootNode) {
        super(rootNode);
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.expressions.visuals.FunctionTreeInterface#getFunctionTreeLabel()
     */
    public String getFunctionTreeLabel() {
        return _functionTreeLabel;
    }
    
    
    /* (non-Javadoc)
     * @see com.ralnoro.expressions.visuals.FunctionTreeInterface#getJTreeCellRenderer(javax.swing.JTree)
     */
    public TreeCellRenderer getJTreeCellRenderer(JTree tree) {
        // Each call builds a new DefaultTreeCellRenderer and ignores the tree argument.
        return new DefaultTreeCellRenderer();
    }
    
    

}
