package com.ralnoro.solutions.app.visuals.formulaeditor;

import com.ralnoro.expressions.visuals.InsertTextInterface;

import javax.swing.ComboBoxModel;
import javax.swing.ListModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Interface for data sources for the FormulaEditorPane.
 */
public interface DataSourceInterface extends InsertTextInterface {
	/**
	 * Returns the name of this data source.
	 */
	public String getName();

	/**
	 * Supplies the action codes to fire on data source and group selections.
	 */
	public DataSourceEventActionInterface getEventActionModel();

	/**
	 * Supplies the combo box, list and tree components the editor shows for each group chooser.
	 */
	public DataSourceVisualsInterface getVisualsModel();

	/**
	 * Custom panel for this data source; it is rebuilt when a data source property requires it.
	 */
	public CustomPanelInterface getCustomPanel();

	/**
	 * Returns the label for the first group chooser
	 */
	public String getGroupChooser1Label();

	/**
	 * Returns the data model that acts as the combo box in the case there is
	 * only one group chooser and it should be a combo box When displayed the
	 * combo box will be visible when when at there is only one group chooser
	 * and the group has not yet been selected.
	 */
	public ComboBoxModel getGroupChooser1Group();

	/**
	 * Returns the data model that acts as the list box in the case there is
	 * only one group chooser and it should be a list box When displayed the list
	 * box will be visible when when at there is only one group chooser and the
	 * group has not yet been selected.
	 */
	public ListModel getGroupChooser1List();

	/**
	 * Returns the data model that acts as the tree in the case there is only one
	 * group chooser and it should be a list box. When displayed the tree will
	 * be visible when when at there is only one group chooser and the group has
	 * not yet been selected.
	 */
	public TreeModel getGroupChooser1Tree();

	/**
	 * Sets the selection on the group combo box
	 */
	public void setGroupChooser1GroupSelection(Object selection);

	/**
	 * Returns the selection from the group combo box.
	 */
	public Object getGroupChooser1GroupSelection();

	/**
	 * Sets the selection on the group list
	 */
	public void setGroupChooser1ListSelection(int[] selection);

	/**
	 * Returns the selection for the group list
	 */
	public int[] getGroupChooser1ListSelection();

	/**
	 * Sets the selection for the group tree
	 */
	public void setGroupChooser1TreeSelection(TreePath[] selection);

	/**
	 * Returns the selection for the group tree
	 */
	public TreePath[] getGroupChooser1TreeSelection();

	/**
	 * Indicates whether a second group chooser should be shown
	 */
	public boolean isGroupChooser2Visible();

	/**
	 * Returns the label for the second group chooser
	 */
	public String getGroupChooser2Label();

	/**
	 * Returns the data model that acts as the combo box in the case there is
	 * two group choosers and the first should be a combo box. When displayed
	 * the combo box will be visible when when at there are two group choosers
	 * and the group on the first has not yet been selected.
	 */
	public ComboBoxModel getGroupChooser2Group();

	/**
	 * Returns the data model that acts as the list box in the case there is two
	 * group choosers and the first should be a list box. When displayed the
	 * list box will be visible when when at there are two group choosers and
	 * the group on the first has not yet been selected.
	 */
	public ListModel getGroupChooser2List();

	/**
	 * Returns the data model that acts as the tree in the case there is two
	 * group choosers and the first should be a tree box. When displayed the
	 * tree will be visible when when at there are two group choosers and the
	 * group on the first has not yet been selected.
	 */
	public TreeModel getGroupChooser2Tree();

	/**
	 * Sets the selection on the group combo box
	 */
	public void setGroupChooser2GroupSelection(Object selection);

	/**
	 * Returns the selection from the group combo box.
	 */
	public Object getGroupChooser2GroupSelection();

	/**
	 * Sets the selection on the group list
	 */
	public void setGroupChooser2ListSelection(int[] selection);

	/**
	 * Returns the selection for the group list
	 */
	public int[] getGroupChooser2ListSelection();

	/**
	 * Sets the selection for the group tree
	 */
	public void setGroupChooser2TreeSelection(TreePath[] selection);

	/**
	 * Returns the selection for the group tree
	 */
	public TreePath[] getGroupChooser2TreeSelection();

}
