/*
 * Holds style key constants for the advanced filter selector. Each value equals its name and
 * starts with ADVANCEDFILTERSELECTOR_, so none clashes with the AFS_ keys of
 * AdvancedFilterSelectorKeysInterface.
 */
package com.ralnoro.servlet.tbeans.dataselectors.filters.html;

public interface AdvancedFilterSelectorStyleKeysInterface {

	public final static String ADVANCEDFILTERSELECTOR_LABEL = "ADVANCEDFILTERSELECTOR_LABEL";
	
	public final static String ADVANCEDFILTERSELECTOR_TEXT = "ADVANCEDFILTERSELECTOR_TEXT";
	
	public final static String ADVANCEDFILTERSELECTOR_LIST = "ADVANCEDFILTERSELECTOR_LIST";

	public final static String ADVANCEDFILTERSELECTOR_TEXTENTRY = "ADVANCEDFILTERSELECTOR_TEXTENTRY";

	public final static String ADVANCEDFILTERSELECTOR_CHOICE = "ADVANCEDFILTERSELECTOR_CHOICE";

	public final static String ADVANCEDFILTERSELECTOR_CHECKBOX = "ADVANCEDFILTERSELECTOR_CHECKBOX";

	public final static String ADVANCEDFILTERSELECTOR_EXPRESSION = "ADVANCEDFILTERSELECTOR_EXPRESSION";
	
	/**
	 * The two container keys differ only in VALUE versus VALUETREE, written without an underscore,
	 * as TEXTENTRY and CHECKBOX are above.
	 */
	public final static String ADVANCEDFILTERSELECTOR_VALUE_CONTAINER = "ADVANCEDFILTERSELECTOR_VALUE_CONTAINER";

	public final static String ADVANCEDFILTERSELECTOR_VALUETREE_CONTAINER = "ADVANCEDFILTERSELECTOR_VALUETREE_CONTAINER";

	public final static String ADVANCEDFILTERSELECTOR_GROUPING_WARNING = "ADVANCEDFILTERSELECTOR_GROUPING_WARNING";

}
