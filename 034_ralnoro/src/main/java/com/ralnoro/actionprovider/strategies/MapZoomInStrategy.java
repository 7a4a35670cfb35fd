/*
 * Configures map zoom-in actions: each action receives null placeholders for the model, click
 * point, width, height and map viewer, hides the model and viewer, runs a MapZoomInCommand named
 * zoomin and names the JavaScript function zoomToAJAX. initialize registers the click, size and
 * viewer entries as dynamic values after the inherited setup. For HTTP actions the viewer's id
 * yields the esriComponent value, and getActionStatus returns 0 for every action.
 */
package com.ralnoro.actionprovider.strategies;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.commands.MapZoomInCommand;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.servlet.tbeans.graphics.BaseESRIMapChart;

import java.util.Locale;

public class MapZoomInStrategy extends BaseMapStrategy {
	static final String RB_KEY = "MapZoomInStrategy."; //$NON-NLS-1$

	public MapZoomInStrategy() {
		setSwing(false);
	}

	public MapZoomInStrategy(boolean swing, SelectorActionUtil actionUtil) {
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
		aBaseAction.setCommand(new MapZoomInCommand(
				"zoomin"));
		try {
			// setAttribute declares AttributeSetException; when it is thrown, the values and
			// command set above stay in place and the method returns normally.
			aBaseAction.setAttribute("jsFunctionName", "zoomToAJAX");
		} catch (AttributeSetException e) {

		}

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
		super.setActionAttributes(aBaseAction, actionData);
		if (aBaseAction instanceof HttpAction) {
			BaseESRIMapChart map = (BaseESRIMapChart) ((HttpAction) aBaseAction)
					.getAttribute("mapViewer");
			// A viewer id of map1 gives map1ESRIMap; mapViewer must hold a BaseESRIMapChart or the
			// cast fails.
			aBaseAction.putValue("esriComponent", map.getId() + "ESRIMap");

		}
	}
}
