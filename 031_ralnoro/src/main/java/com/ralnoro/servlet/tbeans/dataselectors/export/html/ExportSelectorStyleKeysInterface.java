/*
 * Holds style key constants for the export selector, each value equal to its constant's name; none
 * of them repeats a value from ExportSelectorKeysInterface.
 */
package com.ralnoro.servlet.tbeans.dataselectors.export.html;

public interface ExportSelectorStyleKeysInterface {

	public final static String EXPORTSELECTOR_LABEL = "EXPORTSELECTOR_LABEL";
	
	public final static String EXPORTSELECTOR_CHECK = "EXPORTSELECTOR_CHECK";
	
	public final static String EXPORTSELECTOR_CHECK_LABEL = "EXPORTSELECTOR_CHECK_LABEL";

	public final static String EXPORTSELECTOR_LIST = "EXPORTSELECTOR_LIST";

	public final static String EXPORTSELECTOR_RADIO = "EXPORTSELECTOR_RADIO";

	public final static String EXPORTSELECTOR_RADIO_LABEL = "EXPORTSELECTOR_RADIO_LABEL";

	public final static String EXPORTSELECTOR_TEXT_ENTRY = "EXPORTSELECTOR_TEXT_ENTRY";
	
}
