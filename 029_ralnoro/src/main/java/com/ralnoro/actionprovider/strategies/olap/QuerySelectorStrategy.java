/*
 * Provides the query (data item) selector action. Its command is a DataItemSelectorCommand named
 * from querySelector.txt and given the SwingAction or HttpAction class name by mode. Each viewer
 * gets one cached modal DataItemSelector dialog. Each call to setActionAttributes looks the viewer
 * up in the static map, builds and packs a dialog on first use, points the dialog's panel at this
 * action's command, and stores the dialog under the selector key.
 */
package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.dataselectors.DataItemSelectorCommand;
import com.ralnoro.swing.visuals.dataselectors.BaseSwingSelectorPanel;
import com.ralnoro.swing.visuals.dataselectors.SelectorDialog;
import com.ralnoro.swing.visuals.dataselectors.dataitems.DataItemSelector;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.Component;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.swing.Action;

@SASScope( value="ALL" )
public class QuerySelectorStrategy extends BaseSelectorStrategy{

	static final String RB_KEY = "OLAPStrategy.";

	private static Map viewerToSelectorsMap = new HashMap(7,1.0F);
	
	public QuerySelectorStrategy() {}
	public QuerySelectorStrategy(boolean isSwing, OLAPActionUtil util) {
		super(isSwing, util);
	}
	
	protected void initializeActionAttributes(BaseAction action, String context, Locale locale){
		super.initializeActionAttributes(action, context, locale);
		// The command label comes from the default locale, while the action name set later in
		// setLocaleDependentDefaultAttributes uses the caller's locale.
		action.setCommand(new DataItemSelectorCommand(RB.getStringResource(RB_KEY, "querySelector.txt"), isSwing()? "com.ralnoro.actionprovider.SwingAction": "com.ralnoro.actionprovider.HttpAction"));
		action.putValue(Action.NAME, null);
		action.getAttributeDescriptor(Action.NAME).setSupplementalProperty("DYNAMIC", Boolean.FALSE);
	}
	public void setLocaleDependentDefaultAttributes(BaseAction action, String context, Locale loc) {
		super.setLocaleDependentDefaultAttributes(action, context, loc);
		action.putValue(Action.NAME, RB.getStringResource(RB_KEY, "querySelector.txt", loc));
   	}
	public void setActionAttributes(BaseAction action, ActionSupportFilter actionSupport) {
		super.setActionAttributes(action, actionSupport);
		Object viewer = actionSupport.getViewer();
		// With no viewer there is no parent frame to attach a dialog to, so the selector attribute
		// is left untouched.
		if (viewer == null) return;

   	    SelectorDialog dlg = (SelectorDialog) viewerToSelectorsMap.get(viewer);
   	    if (dlg == null){
   	    	DataItemSelector selector = new DataItemSelector();
   	    	dlg = new SelectorDialog(Util.getParentFrame((Component)viewer), selector, true);
   	    	dlg.pack();
   	    	viewerToSelectorsMap.put(viewer, dlg);
   	    }
   	    ((BaseSwingSelectorPanel)dlg.getPanel()).setCommand(action.getCommand());
   	    action.putValue("selector", dlg);
	}
}
