package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;

import java.util.Locale;

/**
 *  <P>This strategy defines the behavior of action object when it is assigned to a 'Header Cell', 
 *  grouping header cell or axis header data item component.
 *  This strategy should only be applied to 'Header Cell', grouping header cell or axis header data item component
 *  that is an 'Dimension or Hierarchy Navigation'.
 *
 *  @see BaseDetailDataStrategy
**/
public class ShowDetailDataStrategyHeaderCell extends BaseDetailDataStrategy {

  /**
   * Prefix joined with keys such as "showDetailData.txt" to find localized strings.
   */
  static final String RB_KEY = "OLAPStrategy.";

  /**
   * Public default constructor required for bean instantiation
  **/
  public ShowDetailDataStrategyHeaderCell() {
    super();
  }

  /**
    * Constructor called by implementations of the concrete <code>ActionStrategyFactory</code>.
    * @param autoRefresh True if attribute values of the action should change and be refreshed based on the dynamic
    *                    behavior of the object that the action is assigned to.
    * @param util The util class used when serializing this action.
   **/
  public ShowDetailDataStrategyHeaderCell(boolean autoRefresh, OLAPActionUtil util) {
    super(autoRefresh, util);
  }

  /**
   * @see BaseDetailDataStrategy#initializeActionAttributes
  **/
  protected void initializeActionAttributes(BaseAction action, String name, Locale locale) {
    super.initializeActionAttributes(action, name, locale);

    // Name starts empty and is marked non-dynamic, so its text comes only from the locale default
    // set below.
    action.putValue("Name", null);
    action.getAttributeDescriptor("Name")
      .setSupplementalProperty("DYNAMIC", Boolean.FALSE);
  }

  /**
   * @see BaseDetailDataStrategy#setLocaleDependentDefaultAttributes
  **/
  public void setLocaleDependentDefaultAttributes(BaseAction action, String name, Locale locale) {
    super.setLocaleDependentDefaultAttributes(action, name, locale);
    // Runs after the base defaults, so this localized name replaces any Name the base set.
    action.putValue("Name", RB.getStringResource(RB_KEY, "showDetailData.txt", locale));
  }

  /**
   * For a measure, the action is disabled unless the tuple element is the last one
   * of a tuple that has more than one element.
    * @param action The HttpAction object that the strategy provides behavior to.
    * @param filter The source of state information for determining the status. In some situations, this is the only dynamic state information that you have about a component.
    * @return an int that represents the status describing the object.  The value returned should be a bit field.
   **/
  public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
    int status = super.getActionStatus(action, filter);
    // The cast and unboxing assume the filter always carries an "isMeasure" Boolean; a missing
    // attribute throws NullPointerException here rather than falling back to the inherited status.
    if (((Boolean) filter.getAttribute("isMeasure")).booleanValue() == true) {
      TupleElementInterface tupleElement = (TupleElementInterface)filter.getAttribute("tupleElement");
      // With no tuple element there is nothing to test, so the inherited status is returned as is.
      if (tupleElement == null) {
        return status;
      }
      else {
        try {
          // Example: in a tuple of depth 3 only the element at index 2 passes the first test;
          // indexes 0 and 1 get bit 4 set.
          int tupleLength = tupleElement.getTuple().getTupleDepth();
          if (tupleLength - 1 != tupleElement.getTupleElementIndex()) {
            status |= 4;
          }
          else if (tupleLength == 1) {
            status |= 4;
          }
        }
        catch (OLAPException ex) {
          // status stays unchanged
        }
      }
    }
    return status;
  }
}
