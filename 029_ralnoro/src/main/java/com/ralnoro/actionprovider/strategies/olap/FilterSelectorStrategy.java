/*
 * Sets up an action that opens an advanced OLAP filter selector dialog. initializeActionAttributes
 * installs an AdvancedFilterSelectorCommandFacade and clears Name.
 * setLocaleDependentDefaultAttributes then fills Name with the localized label.
 * setActionAttributes finds or builds the dialog for the filter's viewer and links that dialog's
 * panel to the action's command. Dialogs are held in one static map that every instance shares, so
 * each viewer keeps a single dialog that is reused across actions.
 */
package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.dataselectors.AdvancedFilterSelectorCommandFacade;
import com.ralnoro.swing.visuals.dataselectors.BaseSwingSelectorPanel;
import com.ralnoro.swing.visuals.dataselectors.SelectorDialog;
import com.ralnoro.swing.visuals.dataselectors.filters.AdvancedOLAPFilterItemSelector;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.Component;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Filter select strategy
 */ 
@SASScope("ALL")
public class FilterSelectorStrategy extends BaseSelectorStrategy
{
  static final String RB_KEY = "OLAPStrategy.";
  /**
   * Static and shared by all instances; maps a viewer object to its packed SelectorDialog, created
   * with initial capacity 7 and load factor 1.0.
   */
  private static Map viewerToSelectorsMap = new HashMap(7,1.0f);

  public FilterSelectorStrategy(){}
  public FilterSelectorStrategy(boolean isSwing, OLAPActionUtil util)
  {
	super(isSwing,util);
  }

  protected void initializeActionAttributes(BaseAction action, String type, Locale l)
  {
	super.initializeActionAttributes(action,type,l);

	// The label is looked up without the locale argument, unlike Name in
	// setLocaleDependentDefaultAttributes; the second argument is the class name of SwingAction or
	// HttpAction, chosen by isSwing().
	AdvancedFilterSelectorCommandFacade c = new AdvancedFilterSelectorCommandFacade(RB.getStringResource(RB_KEY, "filterSelector.txt"), (isSwing()?"com.ralnoro.actionprovider.SwingAction":"com.ralnoro.actionprovider.HttpAction"));

	c.setSwing(isSwing());
	action.setCommand(c);

	// initialize attrribs to null. Strategy will re-set then
	action.putValue("Name", null);
	action.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC",Boolean.FALSE);
  }

  public void setLocaleDependentDefaultAttributes(BaseAction action, String type, Locale locale)
  {
	super.setLocaleDependentDefaultAttributes(action,type,locale);
	action.putValue("Name", RB.getStringResource(RB_KEY, "filterSelector.txt", locale));
  }

  public void setActionAttributes(BaseAction action, ActionSupportFilter filter)
  {
	super.setActionAttributes(action, filter);
	Object viewer = filter.getViewer();
	// With no viewer there is no frame to parent a dialog to, so the action gets no "selector"
	// value.
	if (viewer == null) return;
	SelectorDialog selectorDialog = (SelectorDialog)viewerToSelectorsMap.get(viewer);
	if (selectorDialog == null)
	{
	  AdvancedOLAPFilterItemSelector selector = new AdvancedOLAPFilterItemSelector();
	  // The viewer must be a java.awt.Component for this cast; the dialog's parent is the frame
	  // returned by Util.getParentFrame.
	  selectorDialog = new SelectorDialog(Util.getParentFrame((Component)viewer),selector, true);
	  selectorDialog.pack();
	  viewerToSelectorsMap.put(viewer, selectorDialog);
	}
       BaseSwingSelectorPanel selectorPanel = (BaseSwingSelectorPanel)selectorDialog.getPanel();
       // Runs on every call, so the shared dialog's panel points at the command of whichever
       // action was set most recently for this viewer.
       selectorPanel.setCommand(action.getCommand());
       action.putValue("selector",selectorDialog);


  }

}
