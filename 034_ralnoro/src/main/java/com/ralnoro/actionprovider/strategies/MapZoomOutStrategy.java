/*
 * Configures map zoom-out actions with null placeholders for the model, click point, width, height
 * and map viewer, the model and viewer hidden, and a MapZoomOutCommand named zoomout. initialize
 * adds the click, size and viewer entries as dynamic values after the inherited setup. For HTTP
 * actions setActionAttributes stores the viewer id plus ESRIMap as esriComponent, and
 * getActionStatus returns 0 regardless of its arguments.
 */
package com.ralnoro.actionprovider.strategies;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.commands.MapZoomOutCommand;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;
import com.ralnoro.servlet.tbeans.graphics.BaseESRIMapChart;

import java.util.Locale;

public class MapZoomOutStrategy extends BaseMapStrategy {
	static final String RB_KEY = "MapZoomOutStrategy."; //$NON-NLS-1$

	public MapZoomOutStrategy() {
		setSwing(false);
	}

	public MapZoomOutStrategy(boolean swing, SelectorActionUtil actionUtil) {
		setSwing(swing);
	}

	protected void initializeActionAttributes(BaseAction aBaseAction,
			String anActionArea, Locale aLocale) {
		aBaseAction.putValue("model", null);
		aBaseAction.putValue("clickX", null);
		aBaseAction.putValue("clickY", null);
		aBaseAction.putValue("width", null);
		aBaseAction.putValue("height", null);
		aBaseAction.putValue("mapViewer", null);
		aBaseAction.getAttributeDescriptor("model")
				.setVisible(false);
		aBaseAction.getAttributeDescriptor("mapViewer").setVisible(false);
		aBaseAction.setCommand(new MapZoomOutCommand(
				"zoomout"));
	}

	protected void initialize() {
		super.initialize();
		addDynamicValueInfo("clickX", null, null);
		addDynamicValueInfo("clickY", null, null);
		addDynamicValueInfo("width", null, null);
		addDynamicValueInfo("height", null, null);
		addDynamicValueInfo("mapViewer", null, null);
	}

	public int getActionStatus(BaseAction anAction, ActionSupportFilter theFilter) {
		return 0;
	}

	public void setActionAttributes(BaseAction aBaseAction,
			ActionSupportFilter actionData) {
		// The inherited attribute setup runs before the HTTP-only value is added.
		super.setActionAttributes(aBaseAction, actionData);
		if (aBaseAction instanceof HttpAction) {
			BaseESRIMapChart map = (BaseESRIMapChart) ((HttpAction) aBaseAction)
					.getAttribute("mapViewer");
			// With a viewer id of map2 the value is map2ESRIMap; a null mapViewer makes getId
			// throw NullPointerException, and any other type fails the cast.
			aBaseAction.putValue("esriComponent", map.getId() + "ESRIMap");

		}
	}
}
