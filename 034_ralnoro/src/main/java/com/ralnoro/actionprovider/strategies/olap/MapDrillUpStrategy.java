/*
 * Configures OLAP drill-up actions, which unlike the other OLAP strategies here take no click
 * point: only the model and map viewer placeholders are set, both hidden. The action runs a
 * MapDrillUpCommand named by getName, receives its description, icon names and a null external
 * title as display values, all but the rollover icon marked non-dynamic, and gets return status 4.
 * Image names live in this class's own fields, filled by both constructors with the drill_up
 * images.
 */
package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.commands.MapDrillUpCommand;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;

import java.util.Locale;

public class MapDrillUpStrategy extends BaseOLAPModelStrategy {

	static final String RB_KEY = "OLAPStrategy."; //$NON-NLS-1$
	/**
	 * Empty until a constructor assigns the drill_up image names; the getters below return these
	 * fields.
	 */
	protected String image = "";//$NON-NLS-1$
	protected String disabledImage = "";//$NON-NLS-1$
	protected String rolloverImage = "";//$NON-NLS-1$

	public MapDrillUpStrategy() {
		setSwing(false);
		image = "drill_up_default.gif";//$NON-NLS-1$
		disabledImage = "drill_up_inactive.gif";//$NON-NLS-1$
		rolloverImage = "drill_up_rollover.gif";//$NON-NLS-1$
	}

	public MapDrillUpStrategy(boolean swing, SelectorActionUtil actionUtil) {
		setSwing(swing);
		image = "drill_up_default.gif";//$NON-NLS-1$
		disabledImage = "drill_up_inactive.gif";//$NON-NLS-1$
		rolloverImage = "drill_up_rollover.gif";//$NON-NLS-1$
	}

	protected void initializeActionAttributes(BaseAction aBaseAction,
			String anActionArea, Locale aLocale) {
		aBaseAction.putValue("model", null);
		aBaseAction.putValue("mapViewer", null);
		aBaseAction.getAttributeDescriptor("model")
				.setVisible(false);
		aBaseAction.getAttributeDescriptor("mapViewer").setVisible(false);
		aBaseAction.setCommand(new MapDrillUpCommand(getName(aLocale),
				isSwing()));

		//
		// set display properties
		//
		aBaseAction.putValue("ShortDescription", getDescription(aLocale));
		aBaseAction.putValue("SmallIconName", getImageName()); // default
		aBaseAction.getAttributeDescriptor("SmallIconName")
				.setSupplementalProperty("DYNAMIC", Boolean.FALSE); //$NON-NLS-1$
		aBaseAction.putValue("RolloverIconName", getRolloverImage()); // default
		aBaseAction
				.putValue("SmallDisabledIconName", getDisabledImageName()); // default
		aBaseAction.getAttributeDescriptor("SmallDisabledIconName")
				.setSupplementalProperty("DYNAMIC", Boolean.FALSE); //$NON-NLS-1$
		aBaseAction.getAttributeDescriptor("ShortDescription")
				.setSupplementalProperty("DYNAMIC", Boolean.FALSE); //$NON-NLS-1$
		aBaseAction.putValue("title", null); //$NON-NLS-1$
		aBaseAction.getAttributeDescriptor("title").setSupplementalProperty( //$NON-NLS-1$
				"DYNAMIC", Boolean.FALSE); //$NON-NLS-1$
		aBaseAction.getAttributeDescriptor("title").setSupplementalProperty( //$NON-NLS-1$
				"EXTERNAL", Boolean.TRUE); //$NON-NLS-1$
		// This class does not override getActionStatus; the value 4 is stored on the action during
		// setup instead.
		aBaseAction.setReturnStatus(4);
	}

	protected void initialize() {
		super.initialize();
		addDynamicValueInfo("mapViewer", null, null);
	}

	public String getName(Locale theLocale) {
		return RB.getStringResource(RB_KEY, "drillUp.txt", theLocale); //$NON-NLS-1$
	}

	public String getDescription(Locale theLocale) {
		// Uses the RB class of the olapgraphics.html package under the MapDrillUpStrategy. prefix,
		// not the OLAPStrategy. prefix that getName uses.
		return com.ralnoro.servlet.tbeans.olapgraphics.html.RB.getStringResource("MapDrillUpStrategy.",
				"description.txt", theLocale); //$NON-NLS-1$ //$NON-NLS-2$ 
	}

	public String getImageName() {
		return image;
	}

	public String getDisabledImageName() {
		return disabledImage;
	}

	public String getRolloverImage() {
		return rolloverImage;
	}

	public void setRolloverImage(String mNewRolloverImage) {
		// Only actions initialized afterwards pick up the new name, since RolloverIconName on
		// existing actions already holds the previous string.
		rolloverImage = mNewRolloverImage;
	}
}
