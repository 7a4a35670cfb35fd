/*
 * Builds the action that sets a map's measure. initializeActionAttributes gives the action null
 * placeholders for model, measure and mapViewer, hides model and mapViewer, and attaches a
 * MapSetMeasureCommand named "setmeasure". initialize then marks measure and mapViewer as dynamic
 * values, after the superclass setup.
 */
package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.commands.MapSetMeasureCommand;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;

import java.util.Locale;

public class MapSetMeasureStrategy extends BaseOLAPModelStrategy {
	final static String RB_KEY = "OLAPStrategy.";

	/**
	 * The no-argument form turns the swing flag off.
	 */
	public MapSetMeasureStrategy() {
		this.setSwing(false);
	}

	/**
	 * Only the swing flag is stored; the selector utility argument is not kept.
	 */
	public MapSetMeasureStrategy(boolean Swing, SelectorActionUtil selectorActionUtil) {
		this.setSwing(Swing);
	}

	protected void initializeActionAttributes(BaseAction action, String area, Locale locale) {

		// The action and all derived strategies will have this attribute.
		action.putValue("model", (Object) null);
		// This is the actual measure
		action.putValue("measure", (Object) null);
		// Need the Viewer too
		action.putValue("mapViewer", (Object) null);
		// The measure is left visible; only the model and viewer are hidden.
		action.getAttributeDescriptor("model").setVisible(false);
		action.getAttributeDescriptor("mapViewer").setVisible(false);

		action.setCommand(new MapSetMeasureCommand("setmeasure"));
	}

	@Override
	protected void initialize() {
		super.initialize();
		
		// Registered after super.initialize so that the base setup is done first.
		addDynamicValueInfo("measure", null, null);
		addDynamicValueInfo("mapViewer", null, null);
	}

	@Override
	public int getActionStatus(BaseAction action, ActionSupportFilter actionSupportFilter) {
		// The status is 0 for every action and filter.
		int status = 0;
		return status;
	}

}
