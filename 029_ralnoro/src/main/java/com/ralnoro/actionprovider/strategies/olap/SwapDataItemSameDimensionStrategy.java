package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.olap.SwapDataItemCommand;

import java.util.List;
import java.util.Locale;

/**
 * Strategy which supports the swapping of two data items from the same
 * dimension
 */
@SASScope
public class SwapDataItemSameDimensionStrategy extends BaseTitleStrategy {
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
  public SwapDataItemSameDimensionStrategy() {
    super();
  }

  /**
   * Constructor
   *
   * @param isSwing True if used to open swing component
   * @param olActionUtil Instance to initialize member variable strings
  */
  public SwapDataItemSameDimensionStrategy(boolean isSwing, OLAPActionUtil olActionUtil) {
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
    action.setCommand(new SwapDataItemCommand(RB.getStringResource(RB_KEY, "changeDataItem.txt", locale), isSwing()));
    action.putValue("Name", null);
    action.putValue(INCOMING_DATAITEM_ID, null);
  }
  
  /**
   * Initializes the dynamic action attributes
   */
  protected void initialize(){
    super.initialize();
    addDynamicValueInfo("Name", "getSwapDataItemNameForSameDimension", null);
    addDynamicValueInfo(INCOMING_DATAITEM_ID, "getSwapDataItemIdForSameDimension", null);
  }
  
  /**
   * Returns the action status
   */
  public int getActionStatus(BaseAction action, ActionSupportFilter filter){
    int status = super.getActionStatus(action, filter);
    // Reads the list stored on the filter by SwapDataItemLabelStrategy.getActionStatus; missing or
    // empty sets bit 0x10 while keeping the superclass bits.
    List list = (List)filter.getAttribute("availableDataItemsSameDimension");
    if (list == null || list.isEmpty())
      status |= 0x10;
    return status;
  }


}
