/*
 * Configures OLAP drill-down actions with null placeholders for the model, click point and map
 * viewer, the model and viewer hidden, and a MapDrillDownCommand whose name is the drillDown.txt
 * resource under the OLAPStrategy. prefix in the action's locale. initialize adds the click and
 * viewer entries as dynamic values after the inherited setup; getActionStatus always returns 0,
 * never the 4 that the mode strategies can report.
 */
package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.commands.MapDrillDownCommand;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;

import java.util.Locale;

/**
 * Provides mappings for all of the common attributes of an OLAP drill down action
 * and a filter, default images and commands to preform the drill down operation.
 * 
 */
public class MapDrillDownStrategy extends BaseOLAPModelStrategy {
	/**
	 * Resource prefix shared with the collapse and expand strategies.
	 */
	static final String RB_KEY = "OLAPStrategy."; //$NON-NLS-1$

	public MapDrillDownStrategy() {
		setSwing(false);
	}

	public MapDrillDownStrategy(boolean swing, SelectorActionUtil actionUtil) {
		setSwing(swing);
	}

	protected void initializeActionAttributes(BaseAction aBaseAction,
			String anActionArea, Locale aLocale) {
		aBaseAction.putValue("model", null);
		aBaseAction.putValue("clickX", null);
		aBaseAction.putValue("clickY", null);
		aBaseAction.putValue("mapViewer", null);
		aBaseAction.getAttributeDescriptor("model")
				.setVisible(false);
		aBaseAction.getAttributeDescriptor("mapViewer").setVisible(false);
		aBaseAction.setCommand(new MapDrillDownCommand(RB
				.getStringResource(RB_KEY, "drillDown.txt", aLocale), isSwing()));
	}

	protected void initialize() {
		super.initialize();
		addDynamicValueInfo("clickX", null, null);
		addDynamicValueInfo("clickY", null, null);
		addDynamicValueInfo("mapViewer", null, null);
	}

	public int getActionStatus(BaseAction anAction, ActionSupportFilter theFilter) {
		return 0;
	}
}
