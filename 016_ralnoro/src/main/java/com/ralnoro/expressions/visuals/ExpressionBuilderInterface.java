package com.ralnoro.expressions.visuals;

import java.awt.Component;

import javax.swing.tree.TreeModel;

/**
 * The interface for functions (hopefully) used in the Panel component
 * which is used to display the ExpressionBuilder frame. This interface serves as a
 * means to get the Expression Builder data when the panel is embedded or
 * when the frame encapsulator is used.
 *
 */

public interface ExpressionBuilderInterface {

    /**
     * Implemented both by the panel and by the frame, which forwards each call to its panel.
     */
    public void setExpressionText(String value);

    public String getExpressionText();

    public void setDataSourceTreeModel(TreeModel value);

    public TreeModel getDataSourceTreeModel();

    public void setFunctionListTreeModel(TreeModel value);

    public TreeModel getFunctionListTreeModel();

    public void setOperationList(OperationListInterface value);

    public OperationListInterface getOperationList();

    public void addCustomTab(Component customTab, String title, String toolTip);
    public void insertExpressionText(String text);
    public void insertExpressionTextChanged();
}
