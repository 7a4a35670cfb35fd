package com.ralnoro.actionprovider.strategies.relational;

import com.ralnoro.actionprovider.util.relational.RelationalActionUtil;

/**
 * Base of the strategies of actions on one column of the table model; the action is given the
 * model column of the cell or header it is asked for (filter attribute <code>modelColumn</code>).
 */
public abstract class BaseModelColumnStrategy extends BaseRelationalStrategy {

  /**
   * This is also the action attribute and the filter attribute the value is read from, because the
   * method and alias are null.
   */
  public static final String MODEL_COLUMN = "modelColumn";

  public BaseModelColumnStrategy() {
    super();
  }

  public BaseModelColumnStrategy(boolean isSwing, RelationalActionUtil util) {
    super(isSwing, util);
  }

  protected void initialize() {
    super.initialize();
    // The value is read through this strategy's util object, or null when the no-argument
    // constructor was used.
    addDynamicValueInfo(MODEL_COLUMN, null, null);
  }
}
