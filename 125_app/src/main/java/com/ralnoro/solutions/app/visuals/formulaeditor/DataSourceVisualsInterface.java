package com.ralnoro.solutions.app.visuals.formulaeditor;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTree;

/**
 * Interface for returning the visual components to the editor.
 */
public interface DataSourceVisualsInterface {

	/**
	 * These are the visual objects used in this pane that are meant to be application configurable
	 */

	/**
	 * Returns or creates the GroupChooser1 combo box to use by the panel for data source browsing
	 */
	public JComboBox getGroup1();

	/**
	 * Returns or creates the GroupChooser1 list to use by the panel for data source browsing
	 */
	public JList getList1();

	/**
	 * Returns or creates the GroupChooser1 tree to use by the panel for data source browsing
	 */
	public JTree getTree1();

	/**
	 * Returns or creates the GroupChooser2 combo box to use by the panel for data source browsing
	 */
	public JComboBox getGroup2();

	/**
	 * Returns or creates the GroupChooser2 list to use by the panel for data source browsing
	 */
	public JList getList2();

	/**
	 * Returns or creates the GroupChooser2 tree to use by the panel for data source browsing
	 */
	public JTree getTree2();

}
