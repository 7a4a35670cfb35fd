/*
 * Provides the calculated-measures action. It attaches a SimpleCalculatedItemSelectorCommand and
 * clears the action name until setLocaleDependentDefaultAttributes sets it from
 * calculatedMeasures.txt. Each viewer gets a modal SimpleCalculatedItemSelector dialog, created
 * and packed the first time the viewer is seen and kept in this class's static map. On every call
 * the dialog's panel receives the action's current command before the dialog is stored under the
 * selector key.
 */
package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.dataselectors.SimpleCalculatedItemSelectorCommand;
import com.ralnoro.swing.visuals.dataselectors.BaseSwingSelectorPanel;
import com.ralnoro.swing.visuals.dataselectors.SelectorDialog;
import com.ralnoro.swing.visuals.dataselectors.calculateditems.SimpleCalculatedItemSelector;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.Component;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.swing.Action;

@SASScope( value="ALL" )
public class SimpleCalculatedItemSelectorStrategy extends BaseSelectorStrategy {

	static final String RB_KEY = "OLAPStrategy.";
	private static Map viewerToSelectorsMap = new HashMap(7,1.0F);
	
	public SimpleCalculatedItemSelectorStrategy() {}
	public SimpleCalculatedItemSelectorStrategy(boolean isSwing, OLAPActionUtil util) {super(isSwing, util);}

	
	protected void initializeActionAttributes(BaseAction action, String context, Locale locale){
		super.initializeActionAttributes(action, context, locale);
		// The command is built with no arguments, so unlike the other selector strategies it gets
		// no label or action class name from this method.
		action.setCommand(new SimpleCalculatedItemSelectorCommand());
		action.putValue(Action.NAME, null);
	}
	public void setLocaleDependentDefaultAttributes(BaseAction action, String context, Locale loc) {
		super.setLocaleDependentDefaultAttributes(action, context, loc);
		action.putValue(Action.NAME, RB.getStringResource(RB_KEY, "calculatedMeasures.txt", loc));
   	}
	public void setActionAttributes(BaseAction action, ActionSupportFilter actionSupport) {
		super.setActionAttributes(action, actionSupport);
		Object viewer = actionSupport.getViewer();
		// Returns before touching the map when there is no viewer, since the dialog's parent frame
		// is found from the viewer cast to Component.
		if (viewer == null) return;

   	    SelectorDialog dlg = (SelectorDialog) viewerToSelectorsMap.get(viewer);
   	    if (dlg == null){
   	    	SimpleCalculatedItemSelector selector = new SimpleCalculatedItemSelector(false);
   	    	
   			dlg = new SelectorDialog(Util.getParentFrame((Component)viewer), selector, true);
   			dlg.pack();

   			viewerToSelectorsMap.put(viewer, dlg);
   	    }
   	    ((BaseSwingSelectorPanel)dlg.getPanel()).setCommand(action.getCommand());
   	    action.putValue("selector", dlg);
	}
}
