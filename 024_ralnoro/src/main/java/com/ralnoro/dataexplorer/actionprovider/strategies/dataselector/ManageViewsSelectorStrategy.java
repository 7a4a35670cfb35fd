package com.ralnoro.dataexplorer.actionprovider.strategies.dataselector;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.SelectorAction;
import com.ralnoro.actionprovider.strategies.dataselector.BaseDataSelectorStrategy;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;
import com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.VisualDataExplorerActionUtil;
import com.ralnoro.dataexplorer.commands.ManageViewsSelectorCommand;
import com.ralnoro.servlet.util.ComponentPropertyManager;

import java.util.Locale;

/**
 * The ManageViewsSelectorStrategy is used to encapsulate the usage of the
 * manage views selector of a visual data explorer.
 */
public class ManageViewsSelectorStrategy extends BaseDataSelectorStrategy {
	/**
	 * This is the prefix for resource keys, so a lookup of "name.txt" reads the key
	 * "ManageViewsSelectorStrategy.name.txt".
	 */
	static final String RB_KEY = "ManageViewsSelectorStrategy.";
	public static final String ATTR_TITLE = "title";
	public static final String SELECTOR_KEY = "selectorKey";
	public static final String MODEL = "model";

	/** Constructor */
	public ManageViewsSelectorStrategy() {
	}

	/**
	 * @param swingEnabled
	 * @param util
	 */
	public ManageViewsSelectorStrategy(boolean swingEnabled,
			SelectorActionUtil util) {
		// HttpSelectorActionStrategyFactory calls this constructor by reflection, so its signature
		// must stay (boolean, SelectorActionUtil).
		super(swingEnabled, util);
	}

	/**
	 * 
	 * @param actionAttributes
	 *            The action that is being initialized.
	 * @param areaType
	 *            The type of area for which the action is being initialized,
	 *            e.g. filter action may be applicable for different areas.
	 * @param locale
	 *            The locale for which the action is is being initialized.
	 */
	protected void initializeActionAttributes(final BaseAction actionAttributes,
			String areaType, Locale locale) {
		super.initializeActionAttributes(actionAttributes, areaType, locale);
		// The casts below require the action to be both an HttpAction and a SelectorAction; any
		// other type throws ClassCastException.
		actionAttributes.setCommand(new ManageViewsSelectorCommand());
		((HttpAction) actionAttributes).setURLBase("SelectorServlet");

		// Set the height & width of the selector.
		((SelectorAction) actionAttributes).setSelectorWidth(486);
		((SelectorAction) actionAttributes).setSelectorHeight(585);
		// Name starts as null and is filled per locale in setLocaleDependentDefaultAttributes.
		actionAttributes.putValue("Name", null);
		actionAttributes.getAttributeDescriptor("Name").setSupplementalProperty(
				"DYNAMIC", Boolean.FALSE);
		// The icon depends on the util object's cpm, so this step needs getUtilObject() to be a
		// VisualDataExplorerActionUtil.
		actionAttributes.putValue("SmallIconName", getManageViewsImage());
		actionAttributes.getAttributeDescriptor("SmallIconName")
				.setSupplementalProperty("DYNAMIC",
						Boolean.FALSE);
		actionAttributes.putValue("SmallDisabledIconName",
				getManageViewsDisabledImage());
		actionAttributes.getAttributeDescriptor("SmallDisabledIconName")
				.setSupplementalProperty("DYNAMIC",
						Boolean.FALSE);
		actionAttributes.putValue("ShortDescription", null);
		actionAttributes
				.getAttributeDescriptor("ShortDescription")
				.setSupplementalProperty("DYNAMIC",
						Boolean.FALSE);
		actionAttributes.putValue(ATTR_TITLE, null);
		actionAttributes.getAttributeDescriptor(ATTR_TITLE)
				.setSupplementalProperty("DYNAMIC",
						Boolean.FALSE);
		// The title is marked EXTERNAL in addition to non-dynamic.
		actionAttributes.getAttributeDescriptor(ATTR_TITLE)
				.setSupplementalProperty(
						"EXTERNAL", Boolean.TRUE);
		actionAttributes.putValue(MODEL, null);
		actionAttributes.getAttributeDescriptor(MODEL).setVisible(false);

		// selector key
		actionAttributes.putValue(SELECTOR_KEY, "MANAGE_VIEWS_SELECTOR");
		actionAttributes.getAttributeDescriptor(SELECTOR_KEY)
				.setSupplementalProperty("DYNAMIC",
						Boolean.FALSE);
		// The selector key is sent unencoded, so its value must stay made only of characters that
		// need no encoding.
		actionAttributes.getAttributeDescriptor(SELECTOR_KEY)
				.setSupplementalProperty("ENCODE",
						Boolean.FALSE);

		actionAttributes.putValue("viewerId", null);
		// SaveViewAsSelectorStrategy sets the same return status value.
		actionAttributes.setReturnStatus(24);
	}

	/**
	 * Sets default attribute values that are locale dependent.
	 * 
	 * @param actionAttributes
	 *            The action whose attributes are set.
	 * @param areaType
	 *            The type of area for which the action is being initialized.
	 * @param locale
	 *            The locale to be used.
	 */
	public void setLocaleDependentDefaultAttributes(
			final BaseAction actionAttributes, String areaType, Locale locale) {
		super.setLocaleDependentDefaultAttributes(actionAttributes, areaType,
				locale);

		// The description text is reused as the title; this class has no separate title.txt key.
		actionAttributes.putValue("Name", RB.getStringResource(RB_KEY,
				"name.txt", locale));
		String desc = RB.getStringResource(RB_KEY,
				"description.txt", locale);
		actionAttributes.putValue("ShortDescription", desc);

		actionAttributes.putValue(ATTR_TITLE, desc);

	}

	/**
	 * Initializes the attributes of the class.
	 */
	protected void initialize() {
		super.initialize();
		// Only MODEL names a source here, "visualDataExplorerBookmarkingInterface"; the other
		// entries give no method or source.
		addDynamicValueInfo(MODEL, null,
				"visualDataExplorerBookmarkingInterface");
		addDynamicValueInfo("Name", null, null);
		addDynamicValueInfo("ShortDescription", null, null);
		addDynamicValueInfo(ATTR_TITLE, null, null);
		addDynamicValueInfo("viewerId", null, null);
	}

	/**
	 * Returns the Manage Views smallIconName.
	 * 
	 * @return The small image name associated with the Manage Views action.
	 */
	public String getManageViewsImage() {
		// A util object that is not a VisualDataExplorerActionUtil throws ClassCastException here;
		// a null cpm falls back to the fixed file name.
		ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil) getUtilObject()).cpm;
		if (null != cpm) {
			return cpm.getImageName("Bookmark_Properties");
		}
		return "BookmarkProperties.gif";
	}

	/**
	 * Returns the Manage Views smallDisabledIconName.
	 * 
	 * @return The disabled image name associated with the Manage Views action.
	 */
	public String getManageViewsDisabledImage() {
		ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil) getUtilObject()).cpm;
		if (null != cpm) {
			return cpm.getImageName("Bookmark_Properties_Disabled");
		}
		return "BookmarkPropertiesDisabled.gif";
	}
}
