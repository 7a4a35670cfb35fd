/*
 * Configures map select actions: each action gets null placeholders for the model, click position,
 * control key flag and map viewer, with the model and viewer kept out of view, and runs a
 * MapSelectCommand named select. initialize adds the click, key and viewer entries as dynamic
 * values on top of the inherited setup. For HTTP actions, setActionAttributes derives an
 * esriComponent value from the viewer's id, and getActionStatus reports 0 for every action.
 */
package com.ralnoro.actionprovider.strategies;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.commands.MapSelectCommand;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;
import com.ralnoro.servlet.tbeans.graphics.BaseESRIMapChart;

import java.util.Locale;

/**
 * Provides mappings for all of the common attributes of an map select action
 * and a filter, default images and commands to preform the select operation.
 * 
 */
public class MapSelectStrategy extends BaseMapStrategy {
	/**
	 * Static and final, so unlike the inherited key that the mode strategies reassign in their
	 * constructors, this value is fixed for all instances.
	 */
	static final String RB_KEY = "MapSelectStrategy."; //$NON-NLS-1$

	public MapSelectStrategy() {
		setSwing(false);
	}

	public MapSelectStrategy(boolean swing, SelectorActionUtil actionUtil) {
		setSwing(swing);
	}

	protected void initializeActionAttributes(BaseAction aBaseAction,
			String anActionArea, Locale aLocale) {
		aBaseAction.putValue("model", null);
		aBaseAction.putValue("clickX", null);
		aBaseAction.putValue("clickY", null);
		aBaseAction.putValue("controlPressed", null);
		aBaseAction.putValue("mapViewer", null);
		aBaseAction.getAttributeDescriptor("model")
				.setVisible(false);
		aBaseAction.getAttributeDescriptor("mapViewer").setVisible(false);
		aBaseAction.setCommand(new MapSelectCommand(
				"select"));
	}

	protected void initialize() {
		super.initialize();
		addDynamicValueInfo("clickX", null, null);
		addDynamicValueInfo("clickY", null, null);
		addDynamicValueInfo("controlPressed", null, null);
		addDynamicValueInfo("mapViewer", null, null);
	}

	public int getActionStatus(BaseAction anAction, ActionSupportFilter theFilter) {
		return 0;
	}

	public void setActionAttributes(BaseAction aBaseAction,
			ActionSupportFilter actionData) {
		super.setActionAttributes(aBaseAction, actionData);
		if (aBaseAction instanceof HttpAction) {
			BaseESRIMapChart map = (BaseESRIMapChart) ((HttpAction) aBaseAction)
					.getAttribute("mapViewer");
			// Requires mapViewer to hold a BaseESRIMapChart: an id of map1 gives esriComponent
			// map1ESRIMap, and a null viewer makes getId throw NullPointerException.
			aBaseAction.putValue("esriComponent", map.getId() + "ESRIMap");

		}
	}
}
