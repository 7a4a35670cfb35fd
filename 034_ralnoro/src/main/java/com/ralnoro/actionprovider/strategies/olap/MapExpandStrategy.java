/*
 * Configures OLAP expand actions: each gets null placeholders for the model, click point and map
 * viewer, hides the model and viewer, and runs a MapExpandCommand named by the expand.txt resource
 * under the OLAPStrategy. prefix in the action's locale, built with the current swing flag.
 * initialize adds the click and viewer entries as dynamic values after the inherited setup.
 */
package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.commands.MapExpandCommand;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;

import java.util.Locale;

/**
 * Provides mappings for all of the common attributes of an OLAP expand action
 * and a filter, default images and commands to preform the expand operation.
 * 
 */
public class MapExpandStrategy extends BaseOLAPModelStrategy {
	static final String RB_KEY = "OLAPStrategy."; //$NON-NLS-1$

	public MapExpandStrategy() {
		setSwing(false);
	}

	public MapExpandStrategy(boolean swing, SelectorActionUtil actionUtil) {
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
		aBaseAction.setCommand(new MapExpandCommand(RB.getStringResource(
				RB_KEY, "expand.txt", aLocale), isSwing()));
	}

	protected void initialize() {
		super.initialize();
		addDynamicValueInfo("clickX", null, null);
		addDynamicValueInfo("clickY", null, null);
		addDynamicValueInfo("mapViewer", null, null);
	}

	public int getActionStatus(BaseAction anAction, ActionSupportFilter theFilter) {
		// Always 0, unlike the expand mode strategy, which returns 4 when a single shown level is
		// already at its maximum depth.
		return 0;
	}

}
