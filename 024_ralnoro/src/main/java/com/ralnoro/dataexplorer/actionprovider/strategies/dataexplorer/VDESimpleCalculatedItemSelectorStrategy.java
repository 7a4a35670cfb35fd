package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.dataexplorer.actionprovider.strategies.dataselector.SimpleCalculatedItemSelectorStrategy;

import java.util.Locale;

/**
 * &lt;VDESimpleCalculatedItemSelectorStrategy_inheritDoc_BEGIN/&gt;This class
 * defines a calculated item selection component for the VDE.

 * &lt;VDESimpleCalculatedItemSelectorStrategy_inheritDoc_END/&gt;
 * 
 */

public class VDESimpleCalculatedItemSelectorStrategy extends
    SimpleCalculatedItemSelectorStrategy {
  /**
   * key for resource bundle.
   */
  static final String RB_KEY = "VDESimpleCalculatedItemSelectorStrategy."; //$NON-NLS-1$

  /**
   * Constructor for calculated item selector.
   */
  public VDESimpleCalculatedItemSelectorStrategy() {
  }

  /**
   * Constructor for calculated item selector.
   * 
   * @param swing
   *          It indicates whether to use swing or not.
   * @param util
   *          It indicates the utility class.
   */
  public VDESimpleCalculatedItemSelectorStrategy(boolean swing,
      VisualDataExplorerActionUtil util) {
    super(swing, util);
  }

  /**
   * This method initializes the attributes for the action.
   * 
   * @param action
   *          It represents the current instance of the action for which the
   *          strategy is being implemented.
   * @param areaType
   *          It indicates the area type.
   * @param locale
   *          It indicates the locale.
   */
  protected void initializeActionAttributes(BaseAction action, String areaType,
      Locale locale) {
    super.initializeActionAttributes(action, areaType, locale);
    // This return status replaces any value set by the superclass.
    action.setReturnStatus(7);
  }

  /**
   * This method returns the action status, indicating whether a given action
   * should be enabled.
   * 
   * @param action
   *          represents the current instance of the action for which the
   *          strategy is being implemented.
   * @param filter
   *          supports action execution.
   * 
   * @return the status to be passed back to ActionProvider::getActionStatus()
   */
  public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
    // The action is disabled when there is no valid model.

    VisualDataExplorerActionUtil util = (VisualDataExplorerActionUtil) getUtilObject();
    // The base status is computed first and then passed through the model check, which can disable
    // the action when no valid model exists.
    int status = util.getDisabledIfModelNotValid(filter, super.getActionStatus(
        action, filter));

    return status;
  }
}
