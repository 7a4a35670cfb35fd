/*
 * Supplies the Save mode of the base file selector. Because the mode is not Open, HTTP actions get
 * the plain SelectorServlet URL base, and the type, path, restricted-folder and hidden-item values
 * map to save-specific keys such as savePath.
 */
package com.ralnoro.dataexplorer.actionprovider.strategies.dataselector;

import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;

import java.util.Locale;

public class FileSaveAsSelectorStrategy extends BaseFileSelectorStrategy {
	public static final String RB_KEY = "FileSaveAsSelectorStrategy.";
	private static final String fileSaveImage = "SaveFile.gif";
	private static final String fileDisabledSaveImage = "SaveFileDisabled.gif";

	public FileSaveAsSelectorStrategy() {
		super();
	}

	public FileSaveAsSelectorStrategy(boolean forSwing, SelectorActionUtil util) {
		super(forSwing, util);
	}

	public String getFileSelectorImage() {
		return "SaveFile.gif";
	}

	public String getDisabledFileSelectorImage() {
		return "SaveFileDisabled.gif";
	}

	public String getFileSelectorMode() {
		return "Save";
	}

	/**
	 * Both texts are read under this class's prefix with the name.txt and description.txt
	 * suffixes.
	 */
	public String getName(Locale locale) {
		return RB.getStringResource("FileSaveAsSelectorStrategy.", "name.txt", locale);
	}

	public String getDescription(Locale locale) {
		return RB.getStringResource("FileSaveAsSelectorStrategy.", "description.txt", locale);
	}
}
