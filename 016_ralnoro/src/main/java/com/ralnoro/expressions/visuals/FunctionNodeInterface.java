/*
 * Declares a function category as a Swing tree node with naming text, a replaceable function list
 * and a way to add functions.
 */
package com.ralnoro.expressions.visuals;

import javax.swing.tree.TreeNode;

public interface FunctionNodeInterface extends TreeNode {

    public String getName();
    
    public String getDisplayName();

    public String getDescription();

    public String getToolTip();
    
    public FunctionListInterface getFunctionListInterface();

    public void setFunctionListInterface(FunctionListInterface functionList);

    public void addFunctionToCategory(FunctionFormatInterface function);

}
