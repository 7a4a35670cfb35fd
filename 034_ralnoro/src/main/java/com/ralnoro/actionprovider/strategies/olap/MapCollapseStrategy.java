/*
 * Configures OLAP collapse actions: each action gets null placeholders for the model, click point
 * and map viewer, hides the model and viewer, and runs a MapCollapseCommand whose name is looked
 * up under OLAPStrategy. as collapse.txt for the action's locale. initialize registers the click
 * and viewer entries as dynamic values after the inherited setup, and getActionStatus returns 0
 * for every action.
 */
package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.commands.MapCollapseCommand;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;

import java.util.Locale;

/**
 * Provides mappings for all of the common attributes of an OLAP collapse action
 * and a filter, default images and commands to preform the collapse operation.
 * 
 */
public class MapCollapseStrategy extends BaseOLAPModelStrategy {
	static final String RB_KEY = "OLAPStrategy."; //$NON-NLS-1$

	public MapCollapseStrategy() {
		setSwing(false);
	}

	public MapCollapseStrategy(boolean swing, SelectorActionUtil actionUtil) {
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
		// isSwing() is read as the command is built, so the command receives the flag's value at
		// this moment.
		aBaseAction.setCommand(new MapCollapseCommand(RB.getStringResource(
				RB_KEY, "collapse.txt", aLocale), isSwing()));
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
