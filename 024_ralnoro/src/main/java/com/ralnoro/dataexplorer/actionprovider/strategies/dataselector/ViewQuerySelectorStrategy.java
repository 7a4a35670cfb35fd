/*
 * Builds the selector action that opens the view-query selector through SelectorServlet in a 550
 * by 350 window. initializeActionAttributes lets the base strategy set its defaults first, then
 * installs the command and fixed attributes and leaves null placeholders for name, description and
 * title. setLocaleDependentDefaultAttributes fills those placeholders from the resource bundle for
 * the given locale. initialize registers the attributes that can be supplied per request.
 */
package com.ralnoro.dataexplorer.actionprovider.strategies.dataselector;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.SelectorAction;
import com.ralnoro.actionprovider.strategies.dataselector.BaseDataSelectorStrategy;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;
import com.ralnoro.dataexplorer.commands.ViewQuerySelectorCommand;

import java.util.Locale;

public class ViewQuerySelectorStrategy extends BaseDataSelectorStrategy {
  static final String RB_KEY = "ViewQuerySelectorStrategy.";
  public static final String ATTR_TITLE = "title";
  public static final String SELECTOR_KEY = "selectorKey";
  public static final String MODEL = "model";
  private static final String blankImage =  "blank.gif";
  /**
   *  No arg constructor
   */
  public ViewQuerySelectorStrategy() {
    super();
  }

  /**
   * Constructor
   */
  public ViewQuerySelectorStrategy(boolean swing, SelectorActionUtil util) {
    super(swing, util);
  }

  /**
   * calls <code>super.initializeActionAttributes</code>, initializes Command with <code>ViewQuerySelectorCommand</code>
   */
  protected void initializeActionAttributes(BaseAction action, String areaType, Locale locale) {
    //must call the initialization of the super-strategy first to set up default action values
    super.initializeActionAttributes(action, areaType, locale);

    // The command is set after the super call, so it replaces any command the base strategy may
    // have installed; the casts that follow require the incoming action to be both an HttpAction
    // and a SelectorAction, or a ClassCastException is thrown.
    action.setCommand(new ViewQuerySelectorCommand());
    ((HttpAction)action).setURLBase("SelectorServlet");
    ((SelectorAction)action).setSelectorWidth(550);
    ((SelectorAction)action).setSelectorHeight(350);

    // Name starts as a null placeholder that setLocaleDependentDefaultAttributes replaces with the
    // localized label.
    action.putValue("Name", null);
    action.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
	// Both icon names come from public getters that a subclass can override; by default both
	// return blank.gif.
	action.putValue("SmallIconName", getViewQueryImage());
    action.putValue("SmallDisabledIconName", getViewQueryDisabledImage());
	action.getAttributeDescriptor("SmallIconName").setSupplementalProperty("DYNAMIC", Boolean.FALSE);

    action.putValue("ShortDescription", null);
    action.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE);

    // Title is the only attribute here also flagged EXTERNAL.
    action.putValue(ATTR_TITLE, null);
    action.getAttributeDescriptor(ATTR_TITLE).setSupplementalProperty("DYNAMIC", Boolean.FALSE);
    action.getAttributeDescriptor(ATTR_TITLE).setSupplementalProperty("EXTERNAL", Boolean.TRUE);

    action.putValue(MODEL, null);
    action.getAttributeDescriptor(MODEL).setVisible(false);
    // The selector key is a fixed literal and is flagged not to be encoded.
    action.putValue(SELECTOR_KEY, "VIEW_QUERY_SELECTOR");
    action.getAttributeDescriptor(SELECTOR_KEY).setSupplementalProperty("DYNAMIC", Boolean.FALSE);
    action.getAttributeDescriptor(SELECTOR_KEY).setSupplementalProperty("ENCODE", Boolean.FALSE);

    action.putValue("viewerId", null);
    action.setReturnStatus(24);
  }

  /**
   * Runs the base version first, then reads three keys built from RB_KEY, such as
   * "ViewQuerySelectorStrategy.name.txt", and overwrites the null placeholders set earlier.
   */
  public void setLocaleDependentDefaultAttributes(BaseAction action, String areaType, Locale locale) {
    super.setLocaleDependentDefaultAttributes(action, areaType, locale);
    String resourceString = RB.getStringResource(RB_KEY,
        "name.txt", locale);
    action.putValue("Name", resourceString);
    resourceString = RB.getStringResource(RB_KEY,
        "description.txt", locale);
    action.putValue("ShortDescription", resourceString);
    
    resourceString = RB.getStringResource(RB_KEY,"title.txt", locale);
	action.putValue(ATTR_TITLE, resourceString);
  }

  protected void initialize() {
    super.initialize();
    // MODEL is the only attribute registered here with a non-null third argument,
    // "visualDataExplorer".
    addDynamicValueInfo(MODEL, null, "visualDataExplorer");
    addDynamicValueInfo("Name", null, null); // label
    addDynamicValueInfo("ShortDescription", null, null); // description
    addDynamicValueInfo(ATTR_TITLE, null, null);
    addDynamicValueInfo("viewerId", null, null);
  }
  
  public String getViewQueryImage() {
	  return blankImage;
  }
  
  public String getViewQueryDisabledImage(){
      return blankImage;
  }
}
