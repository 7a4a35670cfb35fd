/*
 * Configures the sort-selector action. Initialization installs an OLAPSortSelectorCommand with a
 * localized label and clears Name, and the locale step then fills Name from the resource bundle.
 * setActionAttributes attaches a SelectorDialog to the action. Dialogs are cached per viewer in a
 * static map, so each viewer reuses one dialog whose panel is rebound to the current action's
 * command on every call.
 */
package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.dataselectors.OLAPSortSelectorCommand;
import com.ralnoro.swing.visuals.dataselectors.BaseSwingSelectorPanel;
import com.ralnoro.swing.visuals.dataselectors.SelectorDialog;
import com.ralnoro.swing.visuals.dataselectors.sort.OLAPSortSelector;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.Component;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Strategy which launches the OLAP sort selector dialog.
 */
@SASScope("ALL")
public class SortSelectorStrategy extends BaseSelectorStrategy{
  
  /**
   * localization
   */
  static final String RB_KEY = "OLAPStrategy.";
  
  /**
   * Static and keyed by viewer object, so every instance of this strategy shares one dialog per
   * viewer; the initial capacity 7 with load factor 1.0 holds 7 viewers before resizing.
   */
  private static Map viewerToSelectorsMap = new HashMap(7, 1.0f);

  /**
   * Constructor
   */
  public SortSelectorStrategy() {
    super();
  }
  
   /**
   * Constructor
   */
  public SortSelectorStrategy(boolean isSwing, OLAPActionUtil olApActionUtil) {
    super(isSwing, olApActionUtil);
  }
  
  /**
   * Initializes the action attributes
   *
   * @param action Action instance
   * @param areaType Area type
   * @param locale Locale
   */
  protected void initializeActionAttributes(BaseAction action, String areaType, Locale locale){
    super.initializeActionAttributes(action, areaType, locale);
    action.setCommand(new OLAPSortSelectorCommand(RB.getStringResource(RB_KEY, "sortSelector.txt"), isSwing()));
    
    // Name starts empty and is marked non-dynamic so it is not computed per filter;
    // setLocaleDependentDefaultAttributes supplies the localized text.
    action.putValue("Name", null);
    action.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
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
    action.putValue("Name",  RB.getStringResource(RB_KEY, "sortSelector.txt", locale));
  }

  
  /**
   * Set the selector, when activated it is launched
   */
  public void setActionAttributes(BaseAction action, ActionSupportFilter filter){
    super.setActionAttributes(action, filter);
    Object viewer = filter.getViewer();
    // Without a viewer there is no parent frame to build a dialog from, so no selector value is
    // stored on the action.
    if (viewer == null) return;
    SelectorDialog selectorDialog = (SelectorDialog)viewerToSelectorsMap.get(viewer);
    if (selectorDialog == null) {
      BaseSwingSelectorPanel selectorpanel = new OLAPSortSelector();
      // The viewer must be a Component here, or this cast throws ClassCastException.
      selectorDialog = new SelectorDialog(Util.getParentFrame((Component)viewer), selectorpanel, true);
      selectorDialog.pack();
      
      viewerToSelectorsMap.put(viewer, selectorDialog);
    }
    
    // The cached panel is rebound on each call so the dialog runs the command of the action now
    // being configured, not one set up earlier.
    BaseSwingSelectorPanel selectorpanel = (BaseSwingSelectorPanel)selectorDialog.getPanel();
    selectorpanel.setCommand(action.getCommand());
    action.putValue("selector", selectorDialog);
  }

}
