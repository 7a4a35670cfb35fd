package com.ralnoro.actionprovider.strategies.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.relational.HttpRelationalActionUtil;
import com.ralnoro.actionprovider.util.relational.RelationalActionUtil;
import com.ralnoro.servlet.tbeans.tableview.TableViewActionSupportFilter;

/**
 * <P>This strategy defines the behavior of
 * An action that is assigned to a 'Data Cell' component.</p>
**/
public abstract class BaseDataCellStrategy extends BaseRelationalStrategy {

  static final String RB_KEY = "RelationalStrategy.";

  /**
   * Name of dynamic attribute value used to identify the index of the viewer column
   * that was selected.
  **/
  public static final String VIEWER_COLUMN = "viewerColumn";

  /**
   * Name of dynamic attribute value used to identify the index of the data model column that
   * corresponds to the viewer column that was selected.
  **/
  public static final String MODEL_COLUMN = "modelColumn";

  /**
   * Name of dynamic attribute value used to identify the index of the viewer row
   * that was selected.
  **/
  public static final String VIEWER_ROW = "viewerRow";

  /**
   * Name of dynamic attribute value used to identify the index of the data model row that
   * corresponds to the viewer row that was selected.
  **/
  public static final String MODEL_ROW = "modelRow";

  /**
   * Name of dynamic attribute value used to identify the names of the data model column that
   * corresponds to the viewer column that was selected.
  **/
  public static final String COLUMN_NAME = "columnName";

  /**
   * Name of dynamic attribute value used to identify the sort status of the columnHeader area.
  **/
  public static final String SORT_STATUS = "sortStatus";

  public BaseDataCellStrategy() {
    super();
  }

  /**
    * Constructor called by implementations of the concrete <code>ActionStrategyFactory</code>.
    * @param autoRefresh True if attribute values of the action should change and be refreshed based on the dynamic
    *                    behavior of the object that the action is assigned to.
    * @param util The util class used when serializing this action.
   **/
  public BaseDataCellStrategy(boolean autoRefresh, RelationalActionUtil util) {
    super(autoRefresh, util);
  }

  /**
   * @see BaseRelationalStrategy#initialize
  **/
  protected void initialize() {
    super.initialize();
    // Viewer column and row come from the component's "column" and "row" values; the model
    // indexes, column name and sort status have no source here.
    addDynamicValueInfo(VIEWER_COLUMN, null, "column");
    addDynamicValueInfo(MODEL_COLUMN, null, null); // Expected to be set by DataCell action webApp
    addDynamicValueInfo(VIEWER_ROW, null, "row");
    addDynamicValueInfo(MODEL_ROW, null, null); // Expected to be set by DataCell action webApp
    addDynamicValueInfo(COLUMN_NAME, null, null); // Expected to be set by DataCell action webApp
    addDynamicValueInfo(SORT_STATUS, null, null); // Expected to be set by DataCell action webApp
  }

  /**
   * Associating this action with a 'Data Cell' that does
   * not have valid value behind it needs to disabled the action.
    * @param action The HttpAction object that the strategy provides behavior to.
    * @param filter The source of state information for determining the status. In some situations, this is the only dynamic state information that you have about a component.
    * @return an int that represents the status describing the object.  The value returned should be a bit field.
   **/
  public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
    // The data-cell check is ORed in, so a cell with no valid value adds flags without clearing
    // any set by the base strategy.
    return ( super.getActionStatus(action, filter) | HttpRelationalActionUtil.validateDataCellArea((TableViewActionSupportFilter)filter) );
  }
}
