/*
 * Provides the percent-calculations action, which hands a modal selector dialog to the action for
 * the current viewer. Dialogs are built lazily and cached per viewer in a static map shared by
 * every instance of this strategy. Repeated attribute updates therefore reuse one dialog and only
 * rebind its panel to the action's command. The display name is left null at initialization and
 * filled from percentCalculations.txt once a locale is known.
 */
package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.dataselectors.PercentCalculationsCommand;
import com.ralnoro.swing.visuals.dataselectors.BaseSwingSelectorPanel;
import com.ralnoro.swing.visuals.dataselectors.SelectorDialog;
import com.ralnoro.swing.visuals.dataselectors.calculations.percent.PercentCalculationsSelector;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.Component;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.swing.Action;

@SASScope( value="ALL" )
public class PercentCalculationsSelectorStrategy extends BaseSelectorStrategy {
	
	static final String RB_KEY = "OLAPStrategy.";

	/**
	 * Keyed by viewer object; initial capacity 7 with load factor 1.0, so the table grows only
	 * once its entries exceed its capacity.
	 */
	private static Map viewerToSelectorsMap = new HashMap(7,1.0F);
	
	public PercentCalculationsSelectorStrategy() {}
	public PercentCalculationsSelectorStrategy(boolean isSwing, OLAPActionUtil util) {
		super(isSwing, util);
	}
	
	protected void initializeActionAttributes(BaseAction action, String context, Locale locale){
		super.initializeActionAttributes(action, context, locale);
		// The cast selects the String constructor overload for the null argument; the flag is true
		// regardless of isSwing.
		action.setCommand(new PercentCalculationsCommand((String)null, true));
		action.putValue(Action.NAME, null);
	}
	public void setLocaleDependentDefaultAttributes(BaseAction action, String context, Locale loc) {
		super.setLocaleDependentDefaultAttributes(action, context, loc);
		action.putValue(Action.NAME, RB.getStringResource(RB_KEY, "percentCalculations.txt", loc));
   	}
	public void setActionAttributes(BaseAction action, ActionSupportFilter actionSupport) {
		super.setActionAttributes(action, actionSupport);
		Object viewer = actionSupport.getViewer();
		if (viewer == null) return;

   	    SelectorDialog dlg = (SelectorDialog) viewerToSelectorsMap.get(viewer);
		if (dlg == null) {
	        BaseSwingSelectorPanel selector = new PercentCalculationsSelector();
		    // The viewer must be a Component here, since it is cast to find the parent frame for
		    // the modal dialog.
		    dlg = new SelectorDialog(Util.getParentFrame((Component)viewer), selector, true);
		    dlg.pack();
		    viewerToSelectorsMap.put(viewer, dlg);
		}
   	    ((BaseSwingSelectorPanel)dlg.getPanel()).setCommand(action.getCommand());
   	    action.putValue("selector", dlg);
	}
}
