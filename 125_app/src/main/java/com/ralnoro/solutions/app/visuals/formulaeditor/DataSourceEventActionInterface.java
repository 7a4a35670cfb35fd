package com.ralnoro.solutions.app.visuals.formulaeditor;

/**
 * Interface used for indicating an action for a data source event.
 */
public interface DataSourceEventActionInterface {
	/**
	 * Undefined action.
	 */
	public static final int UNDEFINED_ACTION = 0;

	/**
	 * Indicates that the first data source group combo box should be built.
	 */
	public static final int DATA_SOURCE_GROUP1_BUILD_ACTION = 1;
	/**
	 * Indicates that the first data source group list should be built.
	 */
	public static final int DATA_SOURCE_LIST1_BUILD_ACTION = 2;
	/**
	 * Indicates that the first data source group tree should be built.
	 */
	public static final int DATA_SOURCE_TREE1_BUILD_ACTION = 3;
	/**
	 * Indicates that the second data source combo box should be built.
	 */
	public static final int DATA_SOURCE_GROUP2_BUILD_ACTION = 4;
	/**
	 * Indicates that the second data source list should be built.
	 */
	public static final int DATA_SOURCE_LIST2_BUILD_ACTION = 5;
	/**
	 * Indicates that the second data source tree should be built.
	 */
	public static final int DATA_SOURCE_TREE2_BUILD_ACTION = 6;
	/**
	 * Indicates that the data source panel should perform a one time loading
	 * action of data.
	 */
	public static final int DATA_SOURCE_PANEL_LOAD_ACTION = 7;

	/**
	 * Indicates that the data source panel should be built.
	 */
	public static final int DATA_SOURCE_PANEL_BUILD_ACTION = 8;

	/**
	 * Returns an array of events that should be fired when a data source is
	 * selected. The values in the array should be the contant values defined in
	 * the interface beginning with DATA_SOURCE_. Some events should be included
	 * in the array if there is only one group component in the data source to
	 * indicate how the group component should be built (called the Group1 event
	 * typically). However, if there are two group components in the data source
	 * these events should be not included.
	 */
	public int[] getDataSourceSelectionActions();

	/**
	 * Returns an array of events that should be fired when a group1 combo box
	 * model is selected. The values in the array should be the contant values
	 * defined in the interface beginning with DATA_SOURCE_. If the model has
	 * dependencies based on the value in the combo box, events should be listed
	 * in the array which pick up those dependencies.
	 */
	public int[] getGroup1SelectionActions();

	/**
	 * Returns an array of events that should be fired when a group1 list model
	 * is selected. The values in the array should be the contant values defined
	 * in the interface beginning with DATA_SOURCE_. If the model has
	 * dependencies based on the value in the list, events should be listed in
	 * the array which pick up those dependencies.
	 */
	public int[] getList1SelectionActions();

	/**
	 * Returns an array of events that should be fired when a group1 tree model
	 * is selected. The values in the array should be the contant values defined
	 * in the interface beginning with DATA_SOURCE_. If the model has
	 * dependencies based on the value in the tree, events should be listed in
	 * the array which pick up those dependencies.
	 */
	public int[] getTree1SelectionActions();

	/**
	 * Returns an array of events that should be fired when a group2 combo box
	 * model is selected. The values in the array should be the contant values
	 * defined in the interface beginning with DATA_SOURCE_. If the model has
	 * dependencies based on the value in the combo box, events should be listed
	 * in the array which pick up those dependencies. This value should be null
	 * if group2 is not available.
	 */
	public int[] getGroup2SelectionActions();

	/**
	 * Returns an array of events that should be fired when a group2 list model
	 * is selected. The values in the array should be the contant values defined
	 * in the interface beginning with DATA_SOURCE_.If the model has
	 * dependencies based on the value in the list, events should be listed in
	 * the array which pick up those dependencies. This value should be null if
	 * group2 is not available.
	 */
	public int[] getList2SelectionActions();

	/**
	 * Returns an array of events that should be fired when a group2 tree model
	 * is selected. The values in the array should be the contant values defined
	 * in the interface beginning with DATA_SOURCE_. If the model has
	 * dependencies based on the value in the tree, events should be listed in
	 * the array which pick up those dupendencies. This value should be null if
	 * group2 is not available.
	 */
	public int[] getTree2SelectionActions();

}
