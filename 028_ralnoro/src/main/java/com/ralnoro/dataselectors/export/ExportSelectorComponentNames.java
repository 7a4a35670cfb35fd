package com.ralnoro.dataselectors.export;

/**
 * Interfaces that define the name based component hierarchy that the export 
 * user interface components are to follow.
 *
 */

public interface ExportSelectorComponentNames {
	/** 
	 * Request name token separator
	 */
	public static final String NAME_SEPARATOR = "_";
	/** 
	 * Title to explain to the user they need to select for the output.
	 */
	public static final String OUTPUT_LABEL_NAME = "outputLabel";
	/** 
	 * Title that indicates the user has row choices.
	 */
	public static final String INCLUDE_LABEL_NAME = "includeLabel";
	/** 
	 * Label for the from text entry component.
	 */
   public static final String FROM_LABEL_NAME = "fromLabel";
	/** 
	 * Label for the to text entry component.
	 */
	public static final String TO_LABEL_NAME = "toLabel";
	/** 
	 * Title for the format or show labels options or more
	 */
	public static final String FORMAT_LABEL_NAME = "formatLabel";
	/** 
	 * Title for the options or format options or more
	 */
	public static final String OPTIONS_LABEL_NAME = "optionsLabel";
	/** 
	 * List box to choose from the different output types.
	 */
	public static final String OUTPUT_TYPE_LIST_BOX_NAME = "outputType";
	/** 
	 * Radio buttons to choose if the OK to choose rows from the resulting output.
	 */
	public static final String INCLUDE_RADIO_BOX_NAME = "rows";
	/** 
	 * Text entry field for a start row, or the only row to be requested.
	 */
	public static final String FROM_TEXT_ENTRY_NAME = "startRow";
	/** 
	 * Text entry field for the last row to be requested.
	 */
	public static final String TO_TEXT_ENTRY_NAME = "endRow";
	/** 
	 * Radio boxes for the user to choose formatted output.
	 */
	public static final String FORMAT_CHECK_BOX_NAME = "formatted";
	/** 
	 * Radio boxes for the user to choose if the to select if they want the row labels displayed at outut.
	 */
	public static final String REPEAT_ROW_LABELS_CHECK_BOX_NAME = "repeatLabels";

}
