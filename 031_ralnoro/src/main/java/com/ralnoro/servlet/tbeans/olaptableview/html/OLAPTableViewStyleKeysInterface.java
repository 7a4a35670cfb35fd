package com.ralnoro.servlet.tbeans.olaptableview.html;

/**
 * Each constant's value equals its own name, so a key can be looked up by its text in a style map.
 * The style map maps these keys to StyleInfo for the parts of the rendered OLAP table.
 */
public interface OLAPTableViewStyleKeysInterface {
	public static final String OLAPTABLEVIEW_STYLE = "OLAPTABLEVIEW_STYLE";
	public static final String OLAPTABLEVIEW_ROW_TITLE_HEADER_STYLE = "OLAPTABLEVIEW_ROW_TITLE_HEADER_STYLE";
	/**
	 * Empty variants sit beside the plain row title and data keys, so empty cells can be styled
	 * apart from filled ones.
	 */
	public static final String OLAPTABLEVIEW_EMPTY_ROW_TITLE_HEADER_STYLE = "OLAPTABLEVIEW_EMPTY_ROW_TITLE_HEADER_STYLE";
	public static final String OLAPTABLEVIEW_COLUMN_TITLE_HEADER_STYLE = "OLAPTABLEVIEW_COLUMN_TITLE_HEADER_STYLE";
	public static final String OLAPTABLEVIEW_ROW_HEADER_STYLE = "OLAPTABLEVIEW_ROW_HEADER_STYLE";
	public static final String OLAPTABLEVIEW_COLUMN_HEADER_STYLE = "OLAPTABLEVIEW_COLUMN_HEADER_STYLE";
	public static final String OLAPTABLEVIEW_DATA_STYLE = "OLAPTABLEVIEW_DATA_STYLE";
	public static final String OLAPTABLEVIEW_EMPTY_DATA_STYLE = "OLAPTABLEVIEW_EMPTY_DATA_STYLE";
	public static final String OLAPTABLEVIEW_ROW_MEASURE_HEADER_STYLE = "OLAPTABLEVIEW_ROW_MEASURE_HEADER_STYLE";
	public static final String OLAPTABLEVIEW_COLUMN_MEASURE_HEADER_STYLE = "OLAPTABLEVIEW_COLUMN_MEASURE_HEADER_STYLE";
	/**
	 * Ragged keys come in row, last row and column forms. A renderer needs the last-row key to
	 * style the final ragged row header differently.
	 */
	public static final String OLAPTABLEVIEW_RAGGED_ROW_HEADER_STYLE = "OLAPTABLEVIEW_RAGGED_ROW_HEADER_STYLE";
	public static final String OLAPTABLEVIEW_RAGGED_LAST_ROW_HEADER_STYLE = "OLAPTABLEVIEW_RAGGED_LAST_ROW_HEADER_STYLE";
	public static final String OLAPTABLEVIEW_RAGGED_COLUMN_HEADER_STYLE = "OLAPTABLEVIEW_RAGGED_COLUMN_HEADER_STYLE";
	//OLAPTABLEVIEW_TOTALS_STYLE is generic style for all total data cells
	public static final String OLAPTABLEVIEW_TOTALS_STYLE = "OLAPTABLEVIEW_TOTALS_STYLE";
	//OLAPTABLEVIEW_SUBTOTALS_STYLE is generic style for all subtotal data cells
	public static final String OLAPTABLEVIEW_SUBTOTALS_STYLE = "OLAPTABLEVIEW_SUBTOTALS_STYLE";
	//OLAPTABLEVIEW_TOTALS_HEADER_STYLE is generic style for all total header cells
	public static final String OLAPTABLEVIEW_TOTALS_HEADER_STYLE = "OLAPTABLEVIEW_TOTALS_HEADER_STYLE";
	//OLAPTABLEVIEW_SUBTOTALS_HEADER_STYLE is generic style for all subtotal header cells
	public static final String OLAPTABLEVIEW_SUBTOTALS_HEADER_STYLE = "OLAPTABLEVIEW_SUBTOTALS_HEADER_STYLE";
	//OLAPTABLEVIEW_TOTALS_FOR_EXPORT_TO_EXCEL_STYLE is generic style for all total data cells in Export to Excel
	public static final String OLAPTABLEVIEW_TOTALS_FOR_EXPORT_TO_EXCEL_STYLE = "OLAPTABLEVIEW_TOTALS_FOR_EXPORT_TO_EXCEL_STYLE";
	//OLAPTABLEVIEW_SUBTOTALS_FOR_EXPORT_TO_EXCEL_STYLE is generic style for all subtotal data cells  in Export to Excel
	public static final String OLAPTABLEVIEW_SUBTOTALS_FOR_EXPORT_TO_EXCEL_STYLE = "OLAPTABLEVIEW_SUBTOTALS_FOR_EXPORT_TO_EXCEL_STYLE";
	//OLAPTABLEVIEW_TOTALS_HEADER_FOR_EXPORT_TO_EXCEL_STYLE is generic style for all total header cells  in Export to Excel
	public static final String OLAPTABLEVIEW_TOTALS_HEADER_FOR_EXPORT_TO_EXCEL_STYLE = "OLAPTABLEVIEW_TOTALS_HEADER_FOR_EXPORT_TO_EXCEL_STYLE";
	//OLAPTABLEVIEW_SUBTOTALS_HEADER_FOR_EXPORT_TO_EXCEL_STYLE is generic style for all subtotal header cells  in Export to Excel
	public static final String OLAPTABLEVIEW_SUBTOTALS_HEADER_FOR_EXPORT_TO_EXCEL_STYLE = "OLAPTABLEVIEW_SUBTOTALS_HEADER_FOR_EXPORT_TO_EXCEL_STYLE";
}
