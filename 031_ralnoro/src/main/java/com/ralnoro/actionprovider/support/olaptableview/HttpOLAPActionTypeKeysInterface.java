package com.ralnoro.actionprovider.support.olaptableview;

/**
 * Keys for the HTTP table view actions. Each constant's value is its own name, except
 * EXPORT_TO_EXCEL_SELECTOR_ACTION, whose value is "EXPORT_TO_ACTION". Code matching on the string
 * must use that value and not the constant's name.
 */
public interface HttpOLAPActionTypeKeysInterface extends
		OLAPActionTypeKeysInterface {
	/**
	 * The HeaderLabel action is used for drill down.
	 */
	public static final String HEADER_LABEL_ACTION = "HEADER_LABEL_ACTION";
	/**
	 * The Last HeaderLabel action is used for drill down on undetermined level
	 * axis headers.
	 */
	public static final String LAST_HEADER_LABEL_ACTION = "LAST_HEADER_LABEL_ACTION";
	/**
	 * The SortLabel action is used for sorting.
	 */
	public static final String SORT_LABEL_ACTION = "SORT_LABEL_ACTION";
	/**
	 * The MoveLabel action is used for move area.
	 */
	public static final String MOVE_LABEL_ACTION = "MOVE_LABEL_ACTION";
	/**
	 * The MeasureLabel action is used for measure area.
	 */
	public static final String MEASURE_LABEL_ACTION = "MEASURE_LABEL_ACTION";
	/**
	 * The MoveMeasureLabel action is used for measure area row headers.
	 */
	public static final String MOVE_MEASURE_LABEL_ACTION = "MOVE_MEASURE_LABEL_ACTION";
	/**
	 * The TitleLabel Database action is used for database area.
	 */
	public static final String TITLE_LABEL_ACTION = "TITLE_LABEL_ACTION";
	/**
	 * The EmptyLabel action is used for empty label area.
	 */
	public static final String EMPTY_LABEL_ACTION = "EMPTY_LABEL_ACTION";
	/**
	 * The ShowDetailData action is used for detail dialog.
	 */
	public static final String SHOW_DETAIL_DATA_ACTION = "SHOW_DETAIL_DATA_ACTION";
	/**
	 * FIND_SELECTOR_ACTION action.
	 */
	public static final String FIND_SELECTOR_ACTION = "FIND_SELECTOR_ACTION";
	/**
	 * MEMBER_PROPERTIES_SELECTOR_ACTION action.
	 */
	public static final String MEMBER_PROPERTIES_SELECTOR_ACTION = "MEMBER_PROPERTIES_SELECTOR_ACTION";
	/**
	 * EXCEPTION_HIGHLIGHTING_SELECTOR_ACTION action.
	 */
	public static final String EXCEPTION_HIGHLIGHTING_SELECTOR_ACTION = "EXCEPTION_HIGHLIGHTING_SELECTOR_ACTION";
	/**
	 * EXPORT_TO_EXCEL_SELECTOR_ACTION action.
	 */
	public static final String EXPORT_TO_EXCEL_SELECTOR_ACTION = "EXPORT_TO_ACTION";
}
