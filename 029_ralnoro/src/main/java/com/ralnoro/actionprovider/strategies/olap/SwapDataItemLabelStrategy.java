package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionProviderUtil;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.actionprovider.util.olap.OLAPRoles;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;

import java.util.List;
import java.util.Locale;

/**
 * Strategy for the label of the change data item action
 */
@SASScope
public class SwapDataItemLabelStrategy extends BaseOLAPStrategy {
  
  /**
   * localization
   */
  static final String RB_KEY = "OLAPStrategy.";
  
  /**
   * Constructor
   */
  public SwapDataItemLabelStrategy(){
    super();
  }

  
  /**
   * Constructor
   */
  public SwapDataItemLabelStrategy(boolean isSwing, OLAPActionUtil olActionUtil){
    super(isSwing, olActionUtil);
  }

  /**
   * Initializes the action attributes
   * 
   * @param action Action instance
   * @param areaType Area type
   * @param locale The action's locale
   */
  protected void initializeActionAttributes(BaseAction action, String areaType, Locale locale){
    super.initializeActionAttributes(action, areaType, locale);
    action.putValue("Name", null);
  }
  
  

  /**
   * Sets the locale specific attributes
   * 
   * @param action The action instance
   * @param areaType The area type.
   * @param locale The selected locale
   */
  public void setLocaleDependentDefaultAttributes(BaseAction action, String areaType, Locale locale){
    super.setLocaleDependentDefaultAttributes(action, areaType, locale);
    // The label is resolved with the given locale, while the dynamic "dataItemLabel" registered in
    // initialize is looked up separately.
    action.putValue("Name", RB.getStringResource(RB_KEY, "changeDataItem.txt", locale));
  }

  /**
   * Returns the actions status, which are met the conditions for the actions
   * 
   * @param action Action instance
   * @param filter The OLAPActionSupport used for the check
   * @return Action status flag
   */
  public int getActionStatus(BaseAction action, ActionSupportFilter filter){
    // Measures cannot be swapped; 16 is the status used throughout this method to suppress the
    // action.
    if (filter.getAttribute("isMeasure") == Boolean.TRUE)
      return 16;
    Object model = filter.getAttribute("model");
    // A model that cannot supply a business query yields 16, as does a null model.
    if (!(model instanceof BusinessQueryProviderInterface))
      return 16;
    BusinessQueryProviderInterface viewer = (BusinessQueryProviderInterface)model;
    BusinessQuery bq = viewer.getBusinessQuery();
    DataItem item = (DataItem)filter.getAttribute("dataItem");
    if (bq == null || item == null)
      return 16;
    try {
      // Besides computing the status, this stores both candidate lists on the filter; the Same-
      // and Different-Dimension swap strategies read them back, so this check must run on the same
      // filter first.
      OLAPRoles olapRoles = new OLAPRoles(bq);
      List availableItems = olapRoles.getAvailableDataItems(bq);
      filter.setAttribute("availableDataItems", availableItems);
      List availableItemsSameDimension = OLAPActionProviderUtil.getAvailableItemsInSameDimension(bq, item);
      filter.setAttribute("availableDataItemsSameDimension", availableItemsSameDimension);
      
      // The label stays enabled if either list has entries; each swap strategy then disables
      // itself when its own list is empty.
      if ((availableItems == null || availableItems.isEmpty()) && (availableItemsSameDimension == null || availableItemsSameDimension.isEmpty()))
        return 16;
      return 0;
    }
    catch (AttributeSetException ase) {
      return 16;
    }
  }
  
  /**
   * Initializes the dynamic action attributes
   */
  protected void initialize(){
    super.initialize();
    addDynamicValueInfo("dataItemLabel", "getDataItemLabel", null);
  }
}
