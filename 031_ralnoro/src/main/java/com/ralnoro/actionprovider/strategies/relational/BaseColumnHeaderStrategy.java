package com.ralnoro.actionprovider.strategies.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.relational.HttpRelationalActionUtil;
import com.ralnoro.actionprovider.util.relational.RelationalActionUtil;
import com.ralnoro.servlet.tbeans.tableview.TableViewActionSupportFilter;

/**
 * <P>This base strategy defines the behavior of action object when it is assigned to a
 * 'Column Header' component.</p>
**/
public abstract class BaseColumnHeaderStrategy extends BaseRelationalStrategy {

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
   * Name of dynamic attribute value used to identify the names of the data model column that
   * corresponds to the viewer column that was selected.
  **/
  public static final String COLUMN_NAME = "columnName";

  /**
   * Name of dynamic attribute value used to identify the sort status of the columnHeader area.
  **/
  public static final String SORT_STATUS = "sortStatus";

  public BaseColumnHeaderStrategy() {
    super();
  }

  /**
    * Constructor called by implementations of the concrete <code>ActionStrategyFactory</code>.
    * @param autoRefresh True if attribute values of the action should change and be refreshed based on the dynamic
    *                    behavior of the object that the action is assigned to.
    * @param util The util class used when serializing this action.
   **/
  public BaseColumnHeaderStrategy(boolean autoRefresh, RelationalActionUtil util) {
    super(autoRefresh, util);
  }

  /**
   * @see BaseRelationalStrategy#initialize
  **/
  protected void initialize() {
    super.initialize();
    // The viewer column is taken from the component's "column" value; the other three have no
    // source here and stay null until set elsewhere.
    addDynamicValueInfo(VIEWER_COLUMN, null, "column");
    addDynamicValueInfo(MODEL_COLUMN, null, null); // Expected to be set by ColumnHeader action webApp
    addDynamicValueInfo(COLUMN_NAME, null, null); // Expected to be set by ColumnHeader action webApp
    addDynamicValueInfo(SORT_STATUS, null, null); // Expected to be set by ColumnHeader action webApp

  }

  /**
   * Associating this action with a 'Column Header' that does
   * not have valid value behind it needs to disabled the action.
    * @param action The HttpAction object that the strategy provides behavior to.
    * @param filter The source of state information for determining the status. In some situations, this is the only dynamic state information that you have about a component.
    * @return an int that represents the status describing the object.  The value returned should be a bit field.
   **/
  public int getActionStatus (BaseAction action, ActionSupportFilter filter) {
    // Bits are ORed, so the column-header check can only add flags to the inherited status, never
    // clear them.
    return super.getActionStatus(action, filter) | HttpRelationalActionUtil.validateColumnHeaderArea((TableViewActionSupportFilter)filter);
  }
}
