/*
 * Defines the action that moves to a selected node, with a label and description from resources
 * and a bookmark icon. initializeActionAttributes attaches a GoToSelectedCommand and declares
 * three DYNAMIC attributes with null values. initialize then registers each of them against the
 * shared utility object, so their values are supplied when the action is used.
 */
package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.dataexplorer.commands.GoToSelectedCommand;
import com.ralnoro.servlet.util.ComponentPropertyManager;

import java.util.Locale;

/**
 * Strategy for the action that goes to the selected node.
 */
public class GoToSelectedStrategy extends BaseVDEStrategy
{
  static final String RB_KEY = "GoToSelectedStrategy."; //$NON-NLS-1$
  
  public GoToSelectedStrategy()
  {
    this.imageKey = "Bookmarks";
    this.disabledImageKey = "Bookmarks_Disabled";
  }
  
  public GoToSelectedStrategy(boolean javaVersion, VisualDataExplorerActionUtil util)
  {
    super(javaVersion, util);
    this.imageKey = "Bookmarks";
    this.disabledImageKey = "Bookmarks_Disabled";
  }
  
  protected void initializeActionAttributes(BaseAction action, String areaType, Locale locale)
  {
    super.initializeActionAttributes(action, areaType, locale);
    
    action.setCommand(new GoToSelectedCommand());
    
    // nodeId and nodeType stay visible attributes, while viewsNavigatorSelector is hidden. All
    // three start as null and are marked DYNAMIC so that the registrations in initialize supply
    // them.
    action.putValue("nodeId", null); //$NON-NLS-1$
    action.getAttributeDescriptor("nodeId").setSupplementalProperty("DYNAMIC", Boolean.TRUE); //$NON-NLS-1$
    action.putValue("nodeType", null); //$NON-NLS-1$
    action.getAttributeDescriptor("nodeType").setSupplementalProperty("DYNAMIC", Boolean.TRUE); //$NON-NLS-1$
    action.putValue("viewsNavigatorSelector", null); //$NON-NLS-1$
    action.getAttributeDescriptor("viewsNavigatorSelector").setVisible(false); //$NON-NLS-1$
    action.getAttributeDescriptor("viewsNavigatorSelector").setSupplementalProperty("DYNAMIC", Boolean.TRUE); //$NON-NLS-1$
    
  }
  
  /**
   * Initialize the strategy at run time.
   *
   */
  protected void initialize()
  {
    super.initialize();
    
    // Each key is registered with a null method name on the utility object; the keys must match
    // the attribute names set in initializeActionAttributes.
    addDynamicValueInfo("nodeId", null, getUtilObject(), null);
    addDynamicValueInfo("nodeType", null, getUtilObject(), null);
    addDynamicValueInfo("viewsNavigatorSelector", null, getUtilObject(), null);
  }
  
  public String getName(Locale locale)
  {
    // Resource keys are prefixed with RB_KEY, so this looks up "name.txt" under
    // "GoToSelectedStrategy.".
    return RB.getStringResource(RB_KEY, "name.txt", locale); //$NON-NLS-1$
  }
  
  public String getDescription(Locale locale)
  {
    return RB.getStringResource(RB_KEY, "description.txt", locale); //$NON-NLS-1$
  }
  
  public String getImageName()
  {
    // Enabled and disabled icons use different keys here. Without a property manager, this falls
    // back to fixed file names.
    ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil)getUtilObject()).cpm;
    if (null != cpm)
      return cpm.getImageName("Bookmarks");
    else
      return "Bookmarks.gif"; //$NON-NLS-1$
  }
  
  public String getDisabledImageName()
  {
    ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil)getUtilObject()).cpm;
    if (null != cpm)
      return cpm.getImageName("Bookmarks_Disabled");
    else
      return "BookmarksDisabled.gif"; //$NON-NLS-1$
  }
}
