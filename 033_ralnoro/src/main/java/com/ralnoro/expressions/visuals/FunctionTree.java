package com.ralnoro.expressions.visuals;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;

/**
 * Tree model for function categories with a labelled root.
 */
public class FunctionTree extends DefaultTreeModel implements FunctionTreeInterface {
    public static final String RB_KEY = "FunctionTree.";
    String _functionTreeLabel = RB.getStringResource(RB_KEY, "FunctionTreeLabel.txt");

    public FunctionTree(TreeNode rootNode) {
		super(rootNode);
    }
	
   /**
     *  This method returns the name of the functionTreeLabel
     *  to use the user friendly name for this tree
     * @return String list_label
     */
	public String getFunctionTreeLabel() {
        return _functionTreeLabel;
	}
	
   /** This method returns the renderer that the JTree
    *  will use to render each Tree node
    * @return TreeCellRenderer
    */
	public TreeCellRenderer getJTreeCellRenderer(JTree tree) {
		// A new plain renderer is returned on each call; subclasses can override this for custom
		// node display.
		return new DefaultTreeCellRenderer();
	}
}
