/*
 * Shows the first element of a node's String[] user object as its text, and otherwise falls back
 * to the default text, trimming the result; every node must be a DefaultMutableTreeNode.
 */
package com.ralnoro.swing.visuals.dataselectors.qualifiers;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

public class QualifiersTree extends JTree {

    public String convertValueToText(Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        Object userObject = ((DefaultMutableTreeNode) value).getUserObject();
		String returnStr = null;
        if(userObject instanceof String[]) {
            returnStr = ((String[])userObject)[0];
        }else {
            returnStr = super.convertValueToText(value,sel,expanded,leaf,row,hasFocus);
        }
		if(returnStr != null)
        	returnStr = returnStr.trim();
        
        return returnStr;
    }

}
