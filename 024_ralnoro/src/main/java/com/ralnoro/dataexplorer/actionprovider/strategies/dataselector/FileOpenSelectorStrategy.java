/*
 * Supplies the Open mode of the base file selector, so the base builds the JavaScript prompt URL
 * and reads type, path, restricted-folder and hidden-item values from the open-specific keys. It
 * adds one hidden attribute, visualDataExplorer, which is seeded after the base setup and
 * registered as dynamic after the base registrations.
 */
package com.ralnoro.dataexplorer.actionprovider.strategies.dataselector;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;

import java.util.Locale;

public class FileOpenSelectorStrategy extends BaseFileSelectorStrategy {
	public static final String RB_KEY = "FileOpenSelectorStrategy.";
	private static final String fileOpenImage = "Open.gif";
	private static final String fileOpenDisabledImage = "OpenDisabled.gif";
	private static final String VISUAL_DATA_EXPLORER = "visualDataExplorer";

	public FileOpenSelectorStrategy() {
		super();
	}

	public FileOpenSelectorStrategy(boolean forSwing, SelectorActionUtil util) {
		super(forSwing, util);
	}

	public String getFileSelectorImage() {
		return "Open.gif";
	}

	public String getDisabledFileSelectorImage() {
		return "OpenDisabled.gif";
	}

	/**
	 * Must stay exactly Open, because the base compares the mode against this literal to choose
	 * the prompt URL and the open keys.
	 */
	public String getFileSelectorMode() {
		return "Open";
	}

	/**
	 * Name and description are read under this class's RB_KEY prefix with the name.txt and
	 * description.txt suffixes.
	 */
	public String getName(Locale locale) {
		return RB.getStringResource("FileOpenSelectorStrategy.", "name.txt", locale);
	}

	public String getDescription(Locale locale) {
		return RB.getStringResource("FileOpenSelectorStrategy.", "description.txt", locale);
	}

	protected void initializeActionAttributes(BaseAction action, String localeStr, Locale locale) {
		super.initializeActionAttributes(action, localeStr, locale);
		// Runs after the base setup, so this attribute is added alongside all the base attributes.
		action.putValue("visualDataExplorer", null);
		action.getAttributeDescriptor("visualDataExplorer").setVisible(false);
	}

	protected void initialize() {
		super.initialize();
		addDynamicValueInfo("visualDataExplorer", null, null, null);
	}
}
