/*
 * Holds string key constants for the export selector, and each value is exactly its own name; for
 * example, EXPORTSELECTOR_TO_LABEL holds "EXPORTSELECTOR_TO_LABEL".
 */
package com.ralnoro.servlet.tbeans.dataselectors.export.html;

/**
 * These String literals in an interface are compile-time constants that callers inline, so a
 * changed value reaches only code that is recompiled against it.
 */
public interface ExportSelectorKeysInterface {

	/**
	 * Some label keys share a stem with the entry beside them, as with FROM_LABEL and
	 * FROM_TEXT_ENTRY, while OUTPUT_LABEL sits beside LIST_BOX.
	 */
	public final static String EXPORTSELECTOR_OUTPUT_LABEL = "EXPORTSELECTOR_OUTPUT_LABEL";
	
	public final static String EXPORTSELECTOR_LIST_BOX = "EXPORTSELECTOR_LIST_BOX";
	
	public final static String EXPORTSELECTOR_INCLUDE_LABEL = "EXPORTSELECTOR_INCLUDE_LABEL";
	
	public final static String EXPORTSELECTOR_INCLUDE_RADIO = "EXPORTSELECTOR_INCLUDE_RADIO";
	
	public final static String EXPORTSELECTOR_FROM_LABEL = "EXPORTSELECTOR_FROM_LABEL";
	
	public final static String EXPORTSELECTOR_FROM_TEXT_ENTRY = "EXPORTSELECTOR_FROM_TEXT_ENTRY";
	
	public final static String EXPORTSELECTOR_TO_LABEL = "EXPORTSELECTOR_TO_LABEL";
	
	public final static String EXPORTSELECTOR_TO_TEXT_ENTRY = "EXPORTSELECTOR_TO_TEXT_ENTRY";
	
	public final static String EXPORTSELECTOR_FORMAT_LABEL = "EXPORTSELECTOR_FORMAT_LABEL";
	
	public final static String EXPORTSELECTOR_FORMAT_CHECK = "EXPORTSELECTOR_FORMAT_CHECK";
	
	public final static String EXPORTSELECTOR_OPTIONS_LABEL = "EXPORTSELECTOR_OPTIONS_LABEL";
	
	public final static String EXPORTSELECTOR_REPEAT_ROW_LABELS_CHECK_BOX = "EXPORTSELECTOR_REPEAT_ROW_LABELS_CHECK_BOX";
	
}
