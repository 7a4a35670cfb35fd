package com.ralnoro.actionprovider.strategies.relational;

import com.ralnoro.actionprovider.util.relational.RelationalActionUtil;

/**
 * Base of the strategies of actions on one row of the table model; the action is given the
 * model row of the cell it is asked for.
 */
public abstract class BaseModelRowStrategy extends BaseRelationalStrategy {

  public static final String MODEL_ROW = "modelRow";

  public BaseModelRowStrategy() {
    super();
  }

  public BaseModelRowStrategy(boolean isSwing, RelationalActionUtil util) {
    super(isSwing, util);
  }

  protected void initialize() {
    super.initialize();
    // Null method and alias: the value comes from the util's getter or the filter's "modelRow",
    // through this strategy's util object.
    addDynamicValueInfo(MODEL_ROW, null, null);
  }
}
