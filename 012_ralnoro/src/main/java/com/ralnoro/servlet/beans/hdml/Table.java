package com.ralnoro.servlet.beans.hdml;

import com.ralnoro.ModelInterface;
import com.ralnoro.servlet.beans.BaseTable;
import com.ralnoro.servlet.beans.NavigationBarV2Interface;
import com.ralnoro.table.StaticTableInterface;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * HDML table. Each row is one <line>, and every cell is preceded by <tab>. The outer and inner
 * table wrappers, sizes and navigation bars are all suppressed because HDML has none of them.
 */
public class Table extends BaseTable {
	public static final String DEFAULT_BEGIN_ROW_FORMAT = "<line>";
	/**
	 * "##" in the data format marks where the cell value goes, and #META_NAME# marks where the
	 * column name goes. Each cell is prefixed with <tab>, and formatRow removes the first one.
	 */
	public static final String DEFAULT_DATA_FORMAT = "<tab>##";
	public static final String DEFAULT_END_ROW_FORMAT = "";
	public static final String DEFAULT_DATA_RANGE_FORMAT = "";
	public static final String DEFAULT_COLUMN_HEADING_FORMAT ="<tab>#META_NAME#";
	
	private String align = null;
	private String title = null;
	/**
	 * Zero or less means the column count is taken from the model in getColumnCount.
	 */
	private int columns = 0; // this is the number of columns in the table.

/**
 * This constructor creates a new table bean with no associated model.  This entails 
 * the setModel and setColumns must be called before using this bean to select a source for 
 * data for the table bean.
 */
public Table() {
	super();
}
/**
 * This constructor creates a new table bean with the specified model.
 *	@param columns contains the number of columns in the bean.
 *	@param model is the source of the table bean's data
 */
public Table(int columns, ModelInterface model) {
	this();
	setModelInterface(model);
	// Set after the model so the model is in place before a fixed column count is applied.
	setColumns(columns);
}
/**
 * Sets the alignment of the table
 *  @param value contains the alignment
 */
public void setAlign(String value) {
	align = value;
}
/**
 * Sets the title of the table
 *  @param value contains the title of the table
 */
public void setTitle(String value) {
	title = value;
}
/**
 * Sets the number of columns in the table.  If the number is less than one then the
 * column count is taken from the model, which must then be a StaticTableInterface
 *  @param value contains the number of columns in the table.
 */
public void setColumns(int value) {
	columns = value;
}
/**
 * Returns the alignment.
 *	@return contains the alignment of the table.
 */
public String getAlign() {
	return align;
}
/**
 * Returns the title of the table
 *	@return contains the title of the table.
 */
public String getTitle() {
	return title;
}
/**
 * Returns the number of columns in the table
 *	@return contains the number of columns in the table.
 */
public int getColumns() {
	return columns;
}
/**
 * Gets the default begin row format.  This format is used if the beginRowFormat
 * of the bean is not set.
 *	@return a string containing the default begin row format.
 *  @see com.ralnoro.servlet.beans.BaseTable#getBeginRowFormat
 */
 public String getDefaultBeginRowFormat() {
	return DEFAULT_BEGIN_ROW_FORMAT;
 }
/**
 * Gets the default column format.  This format is used if the dataColumnFormat of
 * the bean is not set.
 *	@return a string containing the default column format.
 *  @see com.ralnoro.servlet.beans.BaseTable#getDataColumnFormat
 */
 public String getDefaultColumnFormat() {
	return DEFAULT_DATA_FORMAT;
 }
/**
 * Gets the default column range format.  The invidual table cells are put through
 * this format before they are displayed.
 *	@return a string containing the default column format.
 *  @see com.ralnoro.servlet.beans.BaseTable#getDataRangeColumnFormat
 */
 public String getDefaultColumnRangeFormat() {
	return DEFAULT_DATA_RANGE_FORMAT;
 }
/**
 * Gets the default end row format.  This format is used if the endRowFormat of the
 * bean is not set
 *	@return a string containing the default end row format.
 *  @see com.ralnoro.servlet.beans.BaseTable#getEndRowFormat
 */
 public String getDefaultEndRowFormat() {
	return DEFAULT_END_ROW_FORMAT;
 }
/**
 * Gets the default column heading format.  This format is used if the columnHeadingFormat
 * of the bean isn't set
 *	@return a string containing the default column heading format
 *  @see com.ralnoro.servlet.beans.BaseTable#getColumnHeadingFormat
 */
 public String getDefaultColumnHeadingFormat() {
	return DEFAULT_COLUMN_HEADING_FORMAT;
 }
 /**
  * Writes no outer table header; not used in HDML.
  * @param out contains the PrintWriter to write to
  */
public void writeOuterTableHeader(PrintWriter out)
	throws IOException
{
}
 /**
  * Writes no outer table footer; not used in HDML.
  * @param out contains the PrintWriter to write to
  */
public void writeOuterTableFooter(PrintWriter out)
	throws IOException
{
}
 /**
  * Writes no table header; not used in HDML.
  * @param out contains the PrintWriter to write to
  */
public void writeTableHeader(PrintWriter out)
	throws IOException
{
}
 /**
  * Writes no table footer; not used in HDML.
  * @param out contains the PrintWriter to write to
  */
public void writeTableFooter(PrintWriter out)
	throws IOException
{
}
/**
 * This returns the number of columns in the table.  If the number of columns
 * is greater than zero then no checks are done on the model since it may not
 * necessarily be a StaticTableInterface. (e.g. If the model is a <code>StaticOrderedCollectionModel</code>,
 * and you wanted two column, you would set the number of columns to be 2.)
 * Otherwise the number of columns is determined by the model's getColumnCount,
 * or -1 if there is no model.
 *	@param model contains the model to inspect
 *	@return returns the number of columns
 *  @see StaticTableInterface#getColumnCount
 */
protected int getColumnCount(StaticTableInterface model)
	throws IOException
{
	// A positive column setting wins without touching the model, so non-table models such as
	// ordered collections can be shown in a fixed number of columns. Otherwise the model decides,
	// and -1 is returned if there is no model.
	int ret = -1;
	if(getColumns() > 0){
		ret = getColumns();
	}
	else {

		if(model != null){
			try {
				ret = model.getColumnCount();
			} catch(Exception e) {
				// Any failure from the model is rethrown as an IOException so callers see the
				// declared exception type. Only the message is kept.
				throw new IOException(e.getMessage());
			}
		}
	}
	return ret;
}
/**
 * This method formats a row using the format string, as super.formatRow(long, String) does,
 * and then removes the first &quot;<tab>&quot; of the formatted row, since every cell
 * is prefixed with one.
 *	@param row contains the row number to format
 *	@param format contains the format to use
 *	@return a String of the formatted row
 */
protected String formatRow(long row, String format)
	throws IOException
{
	// Removes only the first "<tab>", which is 5 characters long. For example "<line><tab>a<tab>b"
	// becomes "<line>a<tab>b", so the first cell starts the line without a leading tab.
	String ret = super.formatRow(row, format);
	int i = ret.indexOf("<tab>");
	if(i != -1)
		ret = ret.substring(0, i) + ret.substring(i+5, ret.length());
	
	return ret;
}
/**
 * Gets the cell value in string format
 *	@param model contains the StaticTableInterface to use
 *	@param row contains the row number to obtain
 *	@param cell contains the cell number to obtain
 *	@return returns a String of the contents of the specified cell.
 */
protected String getCell(StaticTableInterface model, long row, int cell)
	throws IOException
{
	String s = super.getCell(model, row, cell);
	// Cell text is escaped before it reaches the format, so data cannot break the HDML markup.
	s = resolveSpecialCharacters(s);
	return s;
}
/**
 * "&" must be handled first, or the "&" in entities made by later passes would be escaped again.
 * Unlike the list beans, "$" becomes the "&dol;" entity here instead of "$$".
 */
private String resolveSpecialCharacters( String v ) {
	v = resolveSpecialCharacters( v, '&' ); // do &s first or your &amp;'s will be resolved next time around
	v = resolveSpecialCharacters( v, '$' );
	v = resolveSpecialCharacters( v, '<' );
	v = resolveSpecialCharacters( v, '>' );
	v = resolveSpecialCharacters( v, '\'' );
	v = resolveSpecialCharacters( v, '"' );
	return v;
}
/**
 * Replaces every occurrence of c. The text before the first match is kept, and the rest is handled
 * recursively, so "a>b>" becomes "a&gt;b&gt;". A single quote has no case here and is left
 * unchanged.
 */
private String resolveSpecialCharacters( String v, char c ) {
	String first, last;
	int i;
	
	switch ( c ) {
		case '&':
			i = v.indexOf("&");
			if( i != -1 ) {
				first = v.substring(0, i);
				last = v.substring(i + 1);
				last = resolveSpecialCharacters(last, '&');
				v = first + "&amp;" + last;
			}
			break;
		case '"':
			i = v.indexOf("\"");
			if( i != -1 ) {
				first = v.substring(0, i);
				last = v.substring(i + 1);
				last = resolveSpecialCharacters(last, '"');
				v = first + "&quot;" + last;
			}
			break;
		case '>':
			i = v.indexOf(">");
			if( i != -1 ) {
				first = v.substring(0, i);
				last = v.substring(i + 1);
				last = resolveSpecialCharacters(last, '>');
				v = first + "&gt;" + last;
			}
			break;
		case '<':
			i = v.indexOf("<");
			if( i != -1 ) {
				first = v.substring(0, i);
				last = v.substring(i + 1);
				last = resolveSpecialCharacters(last, '<');
				v = first + "&lt;" + last;
			}
			break;
		case '$':
			i = v.indexOf("$");
			if( i != -1 ) {
				first = v.substring(0, i);
				last = v.substring(i + 1);
				last = resolveSpecialCharacters(last, '$');
				v = first + "&dol;" + last;
			}
			break;
	}
	return v;
}
/**
 * Returns no width.  Widths are not used in HDML.
 *	@return 0.
 */
public int getWidth() {
   // Sizes, spacing and borders are reported as 0 so that BaseTable writes none of them into HDML
   // output.
   return 0;
}
/**
 * Returns no width percentage.  Widths are not used in HDML.
 *	@return 0.
 */
public int getWidthPercentage() {
   return 0;
}
/**
 * Returns no cell spacing.  Cell spacing is not used in HDML.
 *	@return 0.
 */
public int getCellSpacing() {
	return 0;
}
/**
 * Returns no border width.  Borders are not used in HDML.
 *	@return 0.
 */
public int getBorderWidth() {
	return 0;
}
/**
 * Writes no table navigation bars
 *	@param out contains a PrintWriter object
 */
protected void writeTableNavigationBars(PrintWriter out)
	throws IOException
{
}
/**
 * Writes no table navigation bar
 *	@param out contains a PrintWriter object
 */
public void writeTableNavigationBar(PrintWriter out)
	throws IOException
{
}
/**
 * No navigation bar is offered, which matches the empty navigation-bar writers above.
 */
public NavigationBarV2Interface getDefaultNavigationBar() {
	return null;
}
}
