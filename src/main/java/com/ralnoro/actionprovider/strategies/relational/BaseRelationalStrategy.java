package com.ralnoro.actionprovider.strategies.relational;

import com.ralnoro.actionprovider.strategies.BaseActionStrategy;
import com.ralnoro.actionprovider.util.relational.RelationalActionUtil;

/**
 * Base of the strategies of the actions of a relational table view. Their dynamic values come
 * from the strategy's RelationalActionUtil.
 */
public abstract class BaseRelationalStrategy extends BaseActionStrategy {

  /**
   * Package-private; the sort strategies pass it as the first argument when looking up their
   * texts.
   */
  static final String RB_KEY = "RelationalStrategy.";

  /**
   * A Swing strategy without a util object.
   */
  public BaseRelationalStrategy() {
    super();
  }

  /**
   * @param isSwing true for a Swing strategy, false for a web one
   * @param util the util the dynamic values and statuses come from
   */
  public BaseRelationalStrategy(boolean isSwing, RelationalActionUtil util) {
    super(isSwing, util);
  }

  /**
   * Registers a dynamic value got from this strategy's util object.
   *
   * @param valueName the action attribute the value is put in
   * @param methodName the util's method returning it, or null
   * @param filterAlias the filter attribute it is read from when no method gives it, or null
   */
  protected void addDynamicValueInfo(String valueName, String methodName, String filterAlias) {
    // This passes the util object as it is at registration; with the no-argument constructor that
    // is null.
    super.addDynamicValueInfo(valueName, methodName, getUtilObject(), filterAlias);
  }
}
