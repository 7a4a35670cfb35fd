/*
 * Supplies the totals selector action for OLAP viewers, giving it a TotalsCommand, a localized
 * Name, and a dialog to show. The first time setActionAttributes sees a viewer, it builds a
 * TotalsSelector dialog parented to that viewer's frame and keeps it in a static map shared by all
 * instances. Later calls reuse that dialog and point its panel at the current action's command.
 */
package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.dataselectors.TotalsCommand;
import com.ralnoro.swing.visuals.dataselectors.BaseSwingSelectorPanel;
import com.ralnoro.swing.visuals.dataselectors.SelectorDialog;
import com.ralnoro.swing.visuals.dataselectors.totals.TotalsSelector;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.Component;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@SASScope("ALL")
public class TotalsSelectorStrategy extends BaseSelectorStrategy
{
  static final String RB_KEY = "OLAPStrategy.";

  /**
   * Static, so every instance of this strategy shares one dialog per viewer object; nothing in
   * this class removes an entry.
   */
  private static Map viewerToSelectorsMap;

  static {
    // HashMap rounds the capacity of 7 up to a table of 8, and with load factor 1 it grows only
    // when a ninth viewer is added.
    viewerToSelectorsMap = new HashMap(7, 1);
  }

  public TotalsSelectorStrategy()
  {
  }

  public TotalsSelectorStrategy(boolean isSwing, OLAPActionUtil inUtilObject)
  {
    super(isSwing, inUtilObject);
  }

  protected void initializeActionAttributes(BaseAction action, String actionName, Locale locale)
  {
    super.initializeActionAttributes(action, actionName, locale);

    // The flag is inverted: a server-side strategy (isSwing false) passes true.
    action.setCommand(new TotalsCommand(!isSwing()));

    // set defaults for attributes that can vary by locale, actionName
    action.putValue("Name", null);

    // The real Name text is supplied afterwards by setLocaleDependentDefaultAttributes.
    action.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
  }

  public void setLocaleDependentDefaultAttributes(BaseAction action, String actionName, Locale locale)
  {
    super.setLocaleDependentDefaultAttributes(action, actionName, locale);

    // Like the remote file strategies, this lookup passes the locale.
    String defaultText = RB.getStringResource(RB_KEY, "totalsSelector.txt", locale);

    action.putValue("Name", defaultText);
  }
  
  public void setActionAttributes(BaseAction action, ActionSupportFilter filter)
  {
    super.setActionAttributes(action, filter);
    
    Object viewer = filter.getViewer();
    if (viewer == null) 
    {
      return;
    }
    // one dialog is created per viewer and reused afterwards
    SelectorDialog selectorDialog = (SelectorDialog)viewerToSelectorsMap.get(viewer);
    if (selectorDialog == null)
    {
      TotalsSelector selector = new TotalsSelector();
      // Precondition: the viewer must be a java.awt.Component, or this cast throws
      // ClassCastException.
      selectorDialog = new SelectorDialog(Util.getParentFrame((Component)viewer), selector, true);
      selectorDialog.pack();
      viewerToSelectorsMap.put(viewer, selectorDialog);
    }
    // Runs on every call, not only on creation, so a reused dialog drives the command of the
    // action most recently passed in.
    BaseSwingSelectorPanel panel = (BaseSwingSelectorPanel)selectorDialog.getPanel();
    panel.setCommand(action.getCommand());
    // When the viewer is null, the early return skips this, and the action gets no selector value.
    action.putValue("selector", selectorDialog);    
  } 
}
