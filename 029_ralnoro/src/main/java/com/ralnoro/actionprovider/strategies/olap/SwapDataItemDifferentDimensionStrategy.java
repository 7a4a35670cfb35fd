package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.olap.SwapDataItemCommand;

import java.util.List;
import java.util.Locale;

/**
 * Strategy which supports the swapping of two data items from different
 * dimensions
 */
@SASScope
public class SwapDataItemDifferentDimensionStrategy extends BaseTitleStrategy {
  /**
   * localization
   */
   static final String RB_KEY = "OLAPStrategy.";

  /**
   * Key for the DataItem id
   */
  private static final String INCOMING_DATAITEM_ID = "incomingDataItemId";

  /**
   * Constructor
   */
  public SwapDataItemDifferentDimensionStrategy() {
    super();
  }

  /**
   * Constructor
   *
   * @param isSwing True if used to open swing component
   * @param olActionUtil Instance to initialize member variable strings
  */
  public SwapDataItemDifferentDimensionStrategy(boolean isSwing, OLAPActionUtil olActionUtil) {
    super(isSwing, olActionUtil);
  }

  /**
   * Initializes the action attributes
   *
   * @param action Action instance
   * @param areaType Area type
   * @param locale Current locale.
   */
  protected void initializeActionAttributes(BaseAction action, String areaType, Locale locale){
    super.initializeActionAttributes(action, areaType, locale);
    // The command label is resolved with the given locale when the action is initialized.
    action.setCommand(new SwapDataItemCommand(RB.getStringResource(RB_KEY, "changeDataItem.txt", locale), isSwing()));
    // Name and the incoming item id start null; both are filled dynamically by the methods
    // registered in initialize.
    action.putValue("Name", null);
    action.putValue(INCOMING_DATAITEM_ID, null);
  }
  
  /**
   * Initializes the dynamic action attributes
   */
  protected void initialize(){
    super.initialize();
    // The dynamic value methods are looked up by name, so renaming them elsewhere silently breaks
    // this binding.
    addDynamicValueInfo("Name", "getSwapDataItemNameForDifferentDimension", null);
    addDynamicValueInfo(INCOMING_DATAITEM_ID, "getSwapDataItemIdForDifferentDimension", null);
  }
  
  /**
   * Returns the action status
   */
  public int getActionStatus(BaseAction action, ActionSupportFilter filter){
    int status = super.getActionStatus(action, filter);
    // "availableDataItems" is stored on the filter by SwapDataItemLabelStrategy.getActionStatus;
    // if that has not run for this filter the list is null and the action is flagged.
    List list = (List)filter.getAttribute("availableDataItems");
    if (list == null || list.isEmpty())
      status |= 0x10;
    return status;
  }


}
