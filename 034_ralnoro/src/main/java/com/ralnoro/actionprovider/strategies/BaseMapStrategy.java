/*
 * Base for map action strategies. It fills a BaseAction with a fixed set of display attributes.
 * initializeActionAttributes writes a hidden mapViewer slot and a localized description. It also
 * writes icon names and a title, and marks most of them non-dynamic. Subclasses set the image
 * fields and RB_KEY. getName and getDescription then read "name.txt" and "description.txt" under
 * that key from RB for the given locale.
 */
package com.ralnoro.actionprovider.strategies;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.servlet.tbeans.olapgraphics.html.RB;

import java.util.Locale;

public class BaseMapStrategy extends BaseActionStrategy {

	/**
	 * Action value key under which the active image name is stored.
	 */
	public static String SELECTED_IMAGE = "SELECTED_IMAGE"; //$NON-NLS-1$

	protected String image = "";
	protected String disabledImage = ""; //$NON-NLS-1$
	protected String rolloverImage;
	protected String activeImage;

	protected String title = null;

	/**
	 * Resource group used by getName and getDescription; subclasses replace the empty default to
	 * pick their own texts.
	 */
	protected String RB_KEY = ""; //$NON-NLS-1$

	protected void initializeActionAttributes(BaseAction action, String uriBase, Locale locale) {
		// The mapViewer slot starts as null and its descriptor is made invisible.
		action.putValue("mapViewer", null); //$NON-NLS-1$

		action.getAttributeDescriptor("mapViewer").setVisible(false); //$NON-NLS-1$

		action.putValue("ShortDescription", getDescription(locale)); //$NON-NLS-1$
		action.putValue("SmallIconName", getImageName()); //$NON-NLS-1$
		action.putValue("RolloverIconName", getRolloverImage()); //$NON-NLS-1$
		action.putValue(SELECTED_IMAGE, getActiveImage());
		// DYNAMIC is set to FALSE on SmallIconName, SmallDisabledIconName, ShortDescription and
		// title. RolloverIconName and SELECTED_IMAGE get no such property.
		action.getAttributeDescriptor("SmallIconName").setSupplementalProperty("DYNAMIC", Boolean.FALSE); //$NON-NLS-1$ //$NON-NLS-2$
		action.putValue("SmallDisabledIconName", getDisabledImageName()); //$NON-NLS-1$
		action.getAttributeDescriptor("SmallDisabledIconName").setSupplementalProperty("DYNAMIC", Boolean.FALSE); //$NON-NLS-1$
		action.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE); //$NON-NLS-1$ //$NON-NLS-2$
		action.putValue("title", getTitle(locale)); //$NON-NLS-1$
		action.getAttributeDescriptor("title").setSupplementalProperty("DYNAMIC", Boolean.FALSE); //$NON-NLS-1$
		// Of all the attributes, only title is also marked EXTERNAL.
		action.getAttributeDescriptor("title").setSupplementalProperty("EXTERNAL", Boolean.TRUE); //$NON-NLS-1$

		action.setReturnStatus(4);
	}

	public String getName(Locale locale) {
		return RB.getStringResource(RB_KEY, "name.txt", locale);
	}

	public String getDescription(Locale locale) {
		return RB.getStringResource(RB_KEY, "description.txt", locale);
	}

	public String getImageName() {
		return image;
	}

	public String getDisabledImageName() {
		return disabledImage;
	}

	public String getActiveImage() {
		return activeImage;
	}

	public void setActiveImage(String name) {
		activeImage = name;
	}

	public java.lang.String getRolloverImage() {
		return rolloverImage;
	}

	public void setRolloverImage(String rollover) {
		this.rolloverImage = rollover;
	}

	/**
	 * Ignores the locale and returns whatever setTitle stored, null by default.
	 */
	public String getTitle(Locale locale) {
		return title;
	}

	public void setTitle(String value) {
		title = value;
	}

	/**
	 * Supplies this strategy's util object as the fourth argument of the inherited method, so
	 * subclasses pass only three values.
	 */
	protected void addDynamicValueInfo (String valueName, String methodName, String filterAlias){
		super.addDynamicValueInfo(valueName,methodName,this.getUtilObject(),filterAlias);
	}
	
}
