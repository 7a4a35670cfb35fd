/*
 * Configures a selector action for a data exploration properties dialog, served through
 * SelectorServlet with a DataExplorationPropertiesSelectorCommand at a fixed 364 by 428 size.
 * initializeActionAttributes seeds the attributes with placeholders, and
 * setLocaleDependentDefaultAttributes fills name, description and title from resource strings
 * under the RB_KEY prefix. initialize registers model, the three text attributes and viewerId as
 * dynamic, with model taken from the visualDataExplorerBookmarkingInterface key.
 */
package com.ralnoro.dataexplorer.actionprovider.strategies.dataselector;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.SelectorAction;
import com.ralnoro.actionprovider.strategies.dataselector.BaseDataSelectorStrategy;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;
import com.ralnoro.dataexplorer.commands.DataExplorationPropertiesSelectorCommand;

import java.util.Locale;

public class DataExplorationPropertiesSelectorStrategy extends BaseDataSelectorStrategy {
	/**
	 * setLocaleDependentDefaultAttributes repeats this prefix as a literal, so changing it here
	 * alone does not move the lookups.
	 */
	static final String RB_KEY = "DataExplorationPropertiesSelectorStrategy.";
	public static final String ATTR_TITLE = "title";
	public static final String SELECTOR_KEY = "selectorKey";
	public static final String MODEL = "model";
	private static final String propertiesImage = "DataSetExploreProperties.gif";
	private static final String disabledPropertiesImage = "DataSetExplorePropertiesDisabled.gif";

	public DataExplorationPropertiesSelectorStrategy() {
		super();
	}

	public DataExplorationPropertiesSelectorStrategy(boolean forSwing, SelectorActionUtil helper) {
		super(forSwing, helper);
	}

	/**
	 * Precondition: action must be both an HttpAction and a SelectorAction, because the
	 * unconditional casts throw ClassCastException otherwise.
	 */
	protected void initializeActionAttributes(BaseAction action, String localeStr, Locale locale) {
		super.initializeActionAttributes(action, localeStr, locale);
		action.setCommand(new DataExplorationPropertiesSelectorCommand());
		((HttpAction) action).setURLBase("SelectorServlet");
		((SelectorAction) action).setSelectorWidth(364);
		((SelectorAction) action).setSelectorHeight(428);
		action.putValue("Name", null);
		action.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.FALSE);

		// The icons come from public, non-final getters, so a subclass can replace them by
		// overriding those getters.
		action.putValue("SmallIconName", getPropertiesImage());
		action.putValue("SmallDisabledIconName", getPropertiesDisabledImage());
		action.getAttributeDescriptor("SmallIconName").setSupplementalProperty("DYNAMIC", Boolean.FALSE);

		action.putValue("ShortDescription", null);
		action.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE);

		action.putValue("title", null);
		action.getAttributeDescriptor("title").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
		action.getAttributeDescriptor("title").setSupplementalProperty("EXTERNAL", Boolean.TRUE);

		// model starts null and hidden; initialize binds it to the
		// visualDataExplorerBookmarkingInterface key.
		action.putValue("model", null);
		action.getAttributeDescriptor("model").setVisible(false);

		action.putValue("selectorKey", "DATA_EXPLORATION_PROPERTIES_SELECTOR");
		action.getAttributeDescriptor("selectorKey").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
		action.getAttributeDescriptor("selectorKey").setSupplementalProperty("ENCODE", Boolean.FALSE);

		action.putValue("viewerId", null);

		action.setReturnStatus(24);
	}

	/**
	 * Unlike the file selectors, title gets its own title.txt string instead of reusing the
	 * description.
	 */
	public void setLocaleDependentDefaultAttributes(BaseAction action, String localeStr, Locale locale) {
		super.setLocaleDependentDefaultAttributes(action, localeStr, locale);
		String value = RB.getStringResource("DataExplorationPropertiesSelectorStrategy.", "name.txt", locale);
		action.putValue("Name", value);
		value = RB.getStringResource("DataExplorationPropertiesSelectorStrategy.", "description.txt", locale);
		action.putValue("ShortDescription", value);
		value = RB.getStringResource("DataExplorationPropertiesSelectorStrategy.", "title.txt", locale);
		action.putValue("title", value);
	}

	protected void initialize() {
		super.initialize();
		addDynamicValueInfo("model", null, "visualDataExplorerBookmarkingInterface");
		addDynamicValueInfo("Name", null, null);
		addDynamicValueInfo("ShortDescription", null, null);
		addDynamicValueInfo("title", null, null);
		addDynamicValueInfo("viewerId", null, null);
	}

	public String getPropertiesImage() {
		return "DataSetExploreProperties.gif";
	}

	public String getPropertiesDisabledImage() {
		return "DataSetExplorePropertiesDisabled.gif";
	}
}
