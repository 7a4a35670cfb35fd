/*
 * Configures the attributes of a save-view-as selector action: its command, the SelectorServlet
 * URL base, a 364 by 428 selector size, icon names, a hidden model value and a fixed selector key.
 * initializeActionAttributes casts the action to both HttpAction and SelectorAction, so the action
 * passed in must implement both types. Name, ShortDescription and title start as null and are
 * filled with localized text by setLocaleDependentDefaultAttributes. initialize registers dynamic
 * value info for model, Name, ShortDescription, title and viewerId.
 */
package com.ralnoro.dataexplorer.actionprovider.strategies.dataselector;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.SelectorAction;
import com.ralnoro.actionprovider.strategies.dataselector.BaseDataSelectorStrategy;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;
import com.ralnoro.dataexplorer.commands.SaveViewAsSelectorCommand;

import java.util.Locale;

/**
 * Defines action properties associated with the save view as selector
 * application.
 */
public class SaveViewAsSelectorStrategy extends BaseDataSelectorStrategy {
	static final String RB_KEY = "SaveViewAsSelectorStrategy.";
	public static final String ATTR_TITLE = "title";
	public static final String SELECTOR_KEY = "selectorKey";
	public static final String MODEL = "model";

	/**
	 * Constructor
	 */
	public SaveViewAsSelectorStrategy() {
	}

	/**
	 * Constructor
	 * 
	 * @param swingEnabled
	 * @param util
	 */
	public SaveViewAsSelectorStrategy(boolean swingEnabled,
			SelectorActionUtil util) {
		super(swingEnabled, util);
	}

	/**
	 * Initializes the attributes of the given action.
	 */
	protected void initializeActionAttributes(final BaseAction actionAttributes,
			String areaType, Locale locale) {
		super.initializeActionAttributes(actionAttributes, areaType, locale);
		actionAttributes.setCommand(new SaveViewAsSelectorCommand());
		((HttpAction) actionAttributes).setURLBase("SelectorServlet");

		// Set the height & width of the selector.
		((SelectorAction) actionAttributes).setSelectorWidth(364);
		((SelectorAction) actionAttributes).setSelectorHeight(428);
		// Null placeholder; setLocaleDependentDefaultAttributes later puts the text found under
		// the joined key SaveViewAsSelectorStrategy.name.txt.
		actionAttributes.putValue("Name", null);
		actionAttributes.getAttributeDescriptor("Name").setSupplementalProperty(
				"DYNAMIC", Boolean.FALSE);
		actionAttributes.putValue("ShortDescription", null);
		actionAttributes
				.getAttributeDescriptor("ShortDescription")
				.setSupplementalProperty("DYNAMIC",
						Boolean.FALSE);

		actionAttributes.putValue(ATTR_TITLE, null);
		actionAttributes.getAttributeDescriptor(ATTR_TITLE)
				.setSupplementalProperty("DYNAMIC",
						Boolean.FALSE);
		// Only title also gets EXTERNAL set to TRUE; Name and ShortDescription get only the
		// DYNAMIC flag.
		actionAttributes.getAttributeDescriptor(ATTR_TITLE)
				.setSupplementalProperty(
						"EXTERNAL", Boolean.TRUE);

		// Icon names are fixed file names here, not looked up through a property manager.
		actionAttributes.putValue("SmallIconName", "BookmarkNew.gif");
		actionAttributes.getAttributeDescriptor("SmallIconName")
				.setSupplementalProperty("DYNAMIC",
						Boolean.FALSE);
		actionAttributes.putValue("SmallDisabledIconName",
				"BookmarkNewDisabled.gif");
		actionAttributes.getAttributeDescriptor("SmallDisabledIconName")
				.setSupplementalProperty("DYNAMIC",
						Boolean.FALSE);

		// Hidden from view; initialize ties this value to visualDataExplorerBookmarkingInterface.
		actionAttributes.putValue(MODEL, null);
		actionAttributes.getAttributeDescriptor(MODEL).setVisible(false);

		// selector key
		actionAttributes.putValue(SELECTOR_KEY, "SAVE_VIEW_AS_SELECTOR");
		// The selector key is a constant, so it is marked both non-dynamic and not encoded.
		actionAttributes.getAttributeDescriptor(SELECTOR_KEY)
				.setSupplementalProperty("DYNAMIC",
						Boolean.FALSE);
		actionAttributes.getAttributeDescriptor(SELECTOR_KEY)
				.setSupplementalProperty("ENCODE",
						Boolean.FALSE);

		// Put without descriptor flags; initialize still registers dynamic value info for it.
		actionAttributes.putValue("viewerId", null);

		actionAttributes.setReturnStatus(24);
	}

	/**
	 * Sets default attribute values that are locale dependent.
	 */
	public void setLocaleDependentDefaultAttributes(
			final BaseAction actionAttributes, String areaType, Locale locale) {
		super.setLocaleDependentDefaultAttributes(actionAttributes, areaType,
				locale);

		// RB joins RB_KEY and the sub-key, so this looks up SaveViewAsSelectorStrategy.name.txt
		// for the given locale.
		actionAttributes.putValue("Name", RB.getStringResource(RB_KEY,
				"name.txt", locale));
		String desc = RB.getStringResource(RB_KEY,
				"description.txt", locale);
		actionAttributes.putValue("ShortDescription", desc);

		// Title has its own title.txt entry, so it can differ from the ShortDescription text.
		String trans_title = RB.getStringResource(RB_KEY,
				"title.txt", locale);
		actionAttributes.putValue(ATTR_TITLE, trans_title);

	}

	/**
	 * Initializes the attributes of the class.
	 */
	protected void initialize() {
		super.initialize();
		// The third argument links the hidden model value to
		// visualDataExplorerBookmarkingInterface.
		addDynamicValueInfo(
				MODEL,
				null,
				"visualDataExplorerBookmarkingInterface");
		addDynamicValueInfo("Name", null, null);
		addDynamicValueInfo("ShortDescription", null, null);
		addDynamicValueInfo(ATTR_TITLE, null, null);
		addDynamicValueInfo("viewerId", null, null);
	}
}
