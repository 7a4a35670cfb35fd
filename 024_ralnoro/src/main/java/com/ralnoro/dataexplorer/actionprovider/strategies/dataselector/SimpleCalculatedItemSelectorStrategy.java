/*
 * Sets up a simple calculated item selector action whose command comes from SelectorCommandFactory
 * under the SIMPLE_CALCULATED_ITEM_SELECTOR_CMD id. initializeActionAttributes puts null
 * placeholders for locale, Name, ShortDescription and title. initialize names a method for each of
 * these: getLocaleFromViewer for locale, getSimpleCalculatedItemSelectorName for Name, and
 * getSimpleCalculatedItemSelectorDescription for both ShortDescription and title. Unlike the
 * save-view-as strategy, no locale-dependent defaults method is defined here, and locale and title
 * are flagged DYNAMIC TRUE.
 */
package com.ralnoro.dataexplorer.actionprovider.strategies.dataselector;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.SelectorAction;
import com.ralnoro.actionprovider.strategies.dataselector.BaseDataSelectorStrategy;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;
import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.commands.dataselectors.SelectorCommandFactory;

import java.util.Locale;

/**
 * Defines action properties associated with the simple calculated item
 * selector.
 */
public class SimpleCalculatedItemSelectorStrategy extends
		BaseDataSelectorStrategy {

	/** Resource key */
	static final String RB_KEY = "SimpleCalculatedItemSelectorStrategy.";

	/** Title keyword. */
	public static final String ATTR_TITLE = "title";

	/** Selector key. */
	public static final String SELECTOR_KEY = "selectorKey";

	/** Model keyword. */
	public static final String MODEL = "model";

	/** The small icon name. */
	private static final String calculatedItemImage = "CalculatedItem.gif";

	/** The disabled icon name. */
	private static final String calculatedItemDisabledImage = "CalculatedItemDisabled.gif";

	/** Constructor */
	public SimpleCalculatedItemSelectorStrategy() {
		super();
	}

	/**
	 * Constructor
	 * 
	 * @param swingEnabled
	 * @param util
	 */
	public SimpleCalculatedItemSelectorStrategy(boolean swingEnabled,
			SelectorActionUtil util) {
		super(swingEnabled, util);
	}

	protected void initializeActionAttributes(final BaseAction actionAttributes,
			String areaType, Locale locale) {
		super.initializeActionAttributes(actionAttributes, areaType, locale);
		// The factory result is cast for setCommand, so it must implement
		// DynamicAttributeCommandInterface or a ClassCastException is thrown.
		actionAttributes
				.setCommand((DynamicAttributeCommandInterface) SelectorCommandFactory
						.newSelectorCommandInstance("SIMPLE_CALCULATED_ITEM_SELECTOR_CMD"));
		((HttpAction) actionAttributes).setURLBase("SelectorServlet");

		// Set the height & width of the selector.
		((SelectorAction) actionAttributes).setSelectorWidth(486);
		((SelectorAction) actionAttributes).setSelectorHeight(473);
		// Return status 4 here, where the save-view-as and manage-views strategies set 24.
		actionAttributes.setReturnStatus(4);

		// Hidden, dynamic locale value; initialize names getLocaleFromViewer for it.
		actionAttributes.putValue("locale", null);
		actionAttributes.getAttributeDescriptor("locale")
				.setSupplementalProperty("DYNAMIC",
						Boolean.TRUE);
		actionAttributes.getAttributeDescriptor("locale").setVisible(false);

		// These two get no descriptor flags here, unlike title, which is marked dynamic and
		// external.
		actionAttributes.putValue("Name", null);
		actionAttributes.putValue("ShortDescription", null);

		actionAttributes.putValue(ATTR_TITLE, null);
		actionAttributes.getAttributeDescriptor(ATTR_TITLE)
				.setSupplementalProperty("DYNAMIC",
						Boolean.TRUE);
		actionAttributes.getAttributeDescriptor(ATTR_TITLE)
				.setSupplementalProperty(
						"EXTERNAL", Boolean.TRUE);

		// Icon names come from the class constants and are marked non-dynamic.
		actionAttributes.putValue("SmallIconName", calculatedItemImage);
		actionAttributes.getAttributeDescriptor("SmallIconName")
				.setSupplementalProperty("DYNAMIC",
						Boolean.FALSE);

		actionAttributes.putValue("SmallDisabledIconName",
				calculatedItemDisabledImage);
		actionAttributes.getAttributeDescriptor("SmallDisabledIconName")
				.setSupplementalProperty("DYNAMIC",
						Boolean.FALSE);

		// Hidden model value; unlike the other selector strategies, initialize gives it no
		// bookmarking interface argument.
		actionAttributes.putValue(MODEL, null);
		actionAttributes.getAttributeDescriptor(MODEL).setVisible(false);

		// selector key
		actionAttributes.putValue(SELECTOR_KEY,
				"SIMPLE_CALCULATED_ITEM_SELECTOR");
		// The constant selector key is marked non-dynamic and not encoded.
		actionAttributes.getAttributeDescriptor(SELECTOR_KEY)
				.setSupplementalProperty("DYNAMIC",
						Boolean.FALSE);
		actionAttributes.getAttributeDescriptor(SELECTOR_KEY)
				.setSupplementalProperty("ENCODE",
						Boolean.FALSE);

		actionAttributes.putValue("viewerId", null);

	}

	/**
	 * Initializes the attributes of the class.
	 */
	protected void initialize() {
		super.initialize();
		addDynamicValueInfo(MODEL, null, null);
		addDynamicValueInfo("Name", "getSimpleCalculatedItemSelectorName", null);
		// ShortDescription and title name the same method, so both take the same description text.
		addDynamicValueInfo("ShortDescription",
				"getSimpleCalculatedItemSelectorDescription", null);
		addDynamicValueInfo(ATTR_TITLE,
				"getSimpleCalculatedItemSelectorDescription", null);
		addDynamicValueInfo("locale", "getLocaleFromViewer", null);
		addDynamicValueInfo("viewerId", null, null);
	}
}
