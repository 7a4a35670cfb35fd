package com.ralnoro.servlet.tbeans.tableview;

import com.ralnoro.rpf.Context;
import com.ralnoro.servlet.tbeans.BaseActionTransformation;
import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.tbeans.ComplexStyleInterface;
import com.ralnoro.servlet.tbeans.HttpConstants;
import com.ralnoro.servlet.tbeans.StyleMap;
import com.ralnoro.servlet.tbeans.features.FeatureList;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.tbeans.navigationbar.ColumnNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.RowNavigationInterface;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.util.ConditionEvaluationInterface;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.SimpleTemplate;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Map;

/**
 * Base table view that provides row and column paging support.
 *  @see com.ralnoro.servlet.tbeans.tableview.html.TableView
 *
 */
public abstract class AbstractBaseTableView extends BaseActionTransformation
		implements RowNavigationInterface, ColumnNavigationInterface, HttpConstants, ComplexStyleInterface{

	/**
	 * Class serial version UID.
	 */
	static final long serialVersionUID = 6100599749255159868L;

	/**
	 * Resource bundle key
	 */
	public static final String RB_KEY = "AbstractBaseTableView.";

	/**
	 * The first row (results row number) on the current page.
	 */
	protected int startRow = -1;

	/**
	 * The last row (results row number) on the current page.
	 */
	protected int endRow = -1;

	/**
	 * The total number of rows (most rows in a table view) for the results 
	 * designated by this view.
	 */
	protected int rowCount;

	/**
	 * The number of rows to display on a page.  The default value of -1 results
	 * in the rowPageSize being set to 0 if there are no rows and otherwise being
	 * set to the total number of rows (one page with every result row). 
	 */
	protected int rowPageSize = -1;

	/**
	 * The first column on the current page.
	 */
	protected int startColumn = -1;

	/**
	 * The last column on the current page.
	 */
	protected int endColumn = -1;

	/**
	 * The total number of columns for the results designated by this view.
	 */
	protected int columnCount;

	/**
	 * The number of columns to display on a page.  The default value of -1 results
	 * in the columnPageSize being set to 0 if there are no columns and otherwise being
	 * set to the total number of columns (one page with every result column). 
	 */
	protected int columnPageSize = -1;

	/**
	 *  Boolean that indicates whether the header of the table will be visible.
	 */
	private boolean columnHeaderVisible = true;

	/**
	 *  Boolean that indicates whether the row header cell will be visible.
	 */
	private boolean rowHeaderVisible = true;

	/**
	 *  Used to hold the width of the table border.
	 */
	private int borderWidth = 0;

	/**
	 * Used to hold width of margins between cells.
	 */
	private int cellSpacing = 0;

	/**
	 * Used to hold width of interior cell padding (actually the padding on the sides of text).
	 */
	private int cellPadding = 3;

	/**
	 * Used to hold width of table (unadorned integer).
	 */
	private int width = 0;

	/**
	 * Used to hold width of table (percentage of space to be used on page excluding any
	 * margins outside the table boundaries).
	 */
	private int widthPercentage = 0; // no percentage set

	/**
	 * Indicates the horizontal placement of the table on a page. 
	 */
	private int horizontalAlignment = 99;

	/**
	 * Summary of the table
	 */
	private String summary;

	/**
	 * Caption of the table
	 */
	private String caption;

	/**
	 * Style class prefix
	 */
	private String styleClassPrefix;
	
	/**
	 * This template is used to generate URLs for buttons and hotspots.
	 */
	private SimpleTemplate URLTemplate;
	
	/**
	 * Whether all actions are visible on a page. Default - true.
	 */
	private boolean allActionsVisible = true;
	
	/**
	 * Whether the table is exported to Excel.
	 */
	private boolean exportToExcel;

	/**
	 * Whether the user can drag the column header edges to resize the columns. Default - false.
	 */
	private boolean columnsResizable;
	
	/**
	 * Condition evaluator
	 */
	private ConditionEvaluationInterface conditionEvaluator;
	
	/**
	 * Rules context
	 */
	private Context rulesContext;


	protected MapWithDefaults styleMap;

	public AbstractBaseTableView() {
		super();

		styleMap = new StyleMap();
	}

	/**
	 * Initialize the table.
	 */
	abstract public void initialize();

	/**
	 * Used to write a stylized HTML version of the Table object. 
	 */
	public void write(PrintWriter writer) throws java.io.IOException {

		// The superclass write emits the action markup first; an IOException from it is swallowed
		// only for TableView instances, which log a warning when all actions are visible and go on
		// to render the table. Any other subclass rethrows it as a new IOException carrying only
		// the message, so the original stack trace is lost.
		try {
				super.write(writer);
		}
		catch(IOException e) {
			if (this instanceof TableView) {
				if (isAllActionsVisible()) {
					System.out.println(RB.getStringResource(RB_KEY,"actionProviderWarning.txt", getLocale()));
				}
			}
			else {
				throw new IOException(e.getMessage());
			}
		}
		
		writeTableHeader(writer);

		if (isColumnHeaderVisible()) {
			writeColumnHeader(writer);
		}

		writeRows(writer);

		writeTableFooter(writer);

		features.write(getRequest(), writer);
	}

	/**
	 * Write the HTML headers for this table.
	 */
	public void writeTableHeader(java.io.Writer writer) throws java.io.IOException {
		PrintWriter out = new PrintWriter(writer);
		writeTableHeader(out);
		out.flush();
	}

	/**
	 * Write the HTML headers for this table.
	 */
	public void writeTableHeader(java.io.OutputStream stream) throws java.io.IOException {
		PrintWriter out = new PrintWriter(stream);
		writeTableHeader(out);
		out.flush();
	}

	/**
	 * Write the HTML headers for this table.
	 */
	abstract public void writeTableHeader(PrintWriter writer) throws java.io.IOException;


	/**
	 * Write HTML column headers for this table.
	 */
	public void writeColumnHeader(java.io.Writer writer) throws java.io.IOException {
		PrintWriter out = new PrintWriter(writer);
		writeColumnHeader(out);
		out.flush();
	}

	/**
	 * Write HTML column headers for this table.
	 */
	public void writeColumnHeader(java.io.OutputStream stream) throws java.io.IOException {
		PrintWriter out = new PrintWriter(stream);
		writeColumnHeader(out);
		out.flush();
	}

	/**
	 * Write HTML column headers for this table.
	 */
	abstract public void writeColumnHeader(PrintWriter writer) throws java.io.IOException;

	/**
	 * Write rows of HTML data.
	 */
	protected void writeRows(java.io.Writer writer) throws java.io.IOException {
		writeRows(new PrintWriter(writer));
	}

	/**
	 * Write rows of HTML data.
	 */
	protected void writeRows(java.io.OutputStream stream) throws java.io.IOException {
		PrintWriter out = new PrintWriter(stream);
		writeRows(out);
		out.flush();
	}

	/**
	 * Write rows of HTML data.
	 */
	abstract protected void writeRows(PrintWriter writer) throws java.io.IOException;

	/**
	 * Write HTML table footer for this table (everything after last HTML
	 * data row (including the last row). 
	 */
	public void writeTableFooter(java.io.Writer writer) throws java.io.IOException {
		PrintWriter out = new PrintWriter(writer);
		writeTableFooter(out);
		out.flush();
	}

	/**
	 * Write HTML table footer for this table (everything after last HTML
	 * data row (including the last row). 
	 */
	public void writeTableFooter(java.io.OutputStream stream) throws java.io.IOException {
		PrintWriter out = new PrintWriter(stream);
		writeTableFooter(out);
		out.flush();
	}

	/**
	 * Write HTML table footer for this table (everything after last HTML
	 * data row (including the last row). 
	 */
	abstract public void writeTableFooter(PrintWriter writer) throws java.io.IOException;
	/**
	 * Create an empty HTML table.
	 *
	 */
	public void writeEmptyTable(java.io.Writer writer) throws java.io.IOException {
		PrintWriter out = new PrintWriter(writer);
		writeEmptyTable(out);
		out.flush();
	}

	/**
	 * Create an empty HTML table.
	 *
	 */
	public void writeEmptyTable(java.io.OutputStream stream) throws java.io.IOException {
		PrintWriter out = new PrintWriter(stream);
		writeEmptyTable(out);
		out.flush();
	}

	/**
	 * Create an empty HTML table.
	 *
	 */
	abstract public void writeEmptyTable(PrintWriter out) throws java.io.IOException;

	/**
	 * Get style Map object for this table.
	 * @return  The style Map object for this table.
	 */
	public Map getStyleMap() {
		return styleMap;
	}

	/**
	 * Determines whether the table is capable of navigating to the first result row.  The 
	 * default implementation will return true if there are more rows than the 
	 * maximum allowed to be displayed or the startRow set is greater than zero when
	 * the rowCount is finally less than rowPageSize.
	 * @return whether navigating to the first row is supported. 
	 */
	public boolean isFirstRowSupported(){

		boolean firstRowSupported = false;
		// A rowPageSize of -1 means one page holding every row, so it never by itself makes
		// backward navigation possible.
		if ((rowPageSize != -1) && (rowCount > rowPageSize)) {
			firstRowSupported = true;
		} else if ((startRow > 0) && (rowCount <=  rowPageSize)) {
			firstRowSupported = true;
		} else if (!isAccurateRowCountAvailable()) {
			firstRowSupported = true;
		}
		// Whatever the branches above decided, nothing lies before row 0, so a start row of 0 or
		// the unset -1 always reports false.
		if (startRow > 0) {
			return firstRowSupported;
		} else {
			return false;
		}
	}

	/**
	 * Determines whether the table is capable of paging backward through the result
	 * rows.  The default implementation will return true if there are more rows than 
	 * the maximum allowed to be displayed or the startRow set is greater than zero 
	 * when the rowCount is finally less than rowPageSize.
	 * @return whether paging backward though the result rows is supported. 
	 */
	public boolean isPageBackwardRowsSupported(){

		boolean pageBackwardSupported = false;
		if ((rowPageSize != -1) && (rowCount > rowPageSize)) {
			pageBackwardSupported = true;
		} else if ((startRow > 0) && (rowCount <=  rowPageSize)) {
			pageBackwardSupported = true;
		} else if (!isAccurateRowCountAvailable()) {
			pageBackwardSupported = true;
		}
		if (startRow > 0) {
			return pageBackwardSupported;
		} else {
			return false;
		}
	}

	/**
	 * Determines whether the table is capable of navigating to a previous result row.
	 * The default implementation will return true if there are more rows than 
	 * the maximum allowed to be displayed or the startRow set is greater than zero 
	 * when the rowCount is finally less than rowPageSize.
	 * @return whether navigating to a previous result row is supported. 
	 */
	public boolean isPreviousRowSupported(){

		boolean previousRowSupported = false;
		if ((rowPageSize != -1) && (rowCount > rowPageSize)) {
			previousRowSupported = true;
		} else if ((startRow > 0) && (rowCount <=  rowPageSize)) {
			previousRowSupported = true;
		} else if (!isAccurateRowCountAvailable()) {
			previousRowSupported = true;
		}
		if (startRow > 0) {
			return previousRowSupported;
		} else {
			return false;
		}
	}

	/**
	 * Determines whether the table is capable of navigating to a next row.  The default 
	 * implementation will return true if there are more rows than the maximum allowed to 
	 * be displayed or the startRow set is greater than zero when the rowCount is finally 
	 * less than rowPageSize and if the endRow is prior to the last row, or if the row
	 * count is not accurate.
	 * @return whether navigating to the next row is supported. 
	 */
	public boolean isNextRowSupported(){

		boolean nextRowSupported = false;
		if ((rowPageSize != -1) && (rowCount > rowPageSize)) {
			nextRowSupported = true;
		} else if ((startRow > 0) && (rowCount <=  rowPageSize)) {
			nextRowSupported = true;
		}
		// Don't allow navigation to next row if this last row is visible.
		if ((nextRowSupported && ((endRow + 1) < rowCount)) || !isAccurateRowCountAvailable()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Determines whether the table is capable of paging forward through the result
	 * rows.  The default implementation will return true if there are more rows than 
	 * the maximum allowed to be displayed or the startRow set is greater than zero 
	 * when the rowCount is finally less than rowPageSize and if the endRow is prior
	 * to the last row, or if the row count is not accurate.
	 * @return whether paging forward though result rows is supported. 
	 */
	public boolean isPageForwardRowsSupported(){

		boolean pageForwardSupported = false;
		if ((rowPageSize != -1) && (rowCount > rowPageSize)) {
			pageForwardSupported = true;
		} else if ((startRow > 0) && (rowCount <=  rowPageSize)) {
			pageForwardSupported = true;
		}
		// Don't allow navigation to the next page if this last row is visible.
		if ((pageForwardSupported && ((endRow + 1) < rowCount)) || !isAccurateRowCountAvailable()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Determines whether the table is capable of navigating to the last result row.  The 
	 * default implementation will return true if there are more rows than the 
	 * maximum allowed to be displayed or the startRow set is greater than zero when
	 * the rowCount is finally less than rowPageSize and if the last row is not already
	 * displayed.
	 * @return whether navigating to the last row is supported. 
	 */
	public boolean isLastRowSupported(){

		boolean lastRowSupported = false;
		// only allow navigation to last row if this row is not already being shown
		if (((endRow + 1) < rowCount) && ((rowPageSize != -1) && (rowCount > rowPageSize))) {
			lastRowSupported = true;
		} else if (((endRow + 1) < rowCount) && ((startRow > 0) && (rowCount <=  rowPageSize))) {
			lastRowSupported = true;
		} else if (!isAccurateRowCountAvailable()) {
			lastRowSupported = true;
		}

		return lastRowSupported;
	}

	/**
	 * Determines whether the table is capable of navigating to a result row.  The 
	 * default implementation returns false.
	 * @return whether navigating to a result row.
	 */
	public boolean isGotoRowSupported(){

		// Goto navigation is off in this base class, so gotoRow always throws unless a subclass
		// overrides this method.
		boolean gotoRowSupported = false;

		return gotoRowSupported;
	}

	/**
	 * Navigate to the first result row.
	 *
	 *@exception  UnsupportedOperationException  Thrown if this navigation operation
	 *                                          is not supported.
	 */
	public void firstRow() {

		if (!isFirstRowSupported()){
			throw new UnsupportedOperationException(RB.getStringResource(RB_KEY,"operationNotSupported.txt", getLocale()) + " firstRow()");
		}

		// Row indexes are 0-based. The end row is clamped to the last row; for example, page size
		// 10 with 4 rows gives endRow 3.
		if (startRow != 0) {
			// restart for the beginning of the view
			setStartRow(0);

			if(rowPageSize < rowCount){
				setEndRow(rowPageSize - 1);
			}else{
				setEndRow(rowCount - 1);
			}
		}
	}

	/**
	 * Page backward the rows in the results data set.
	 *
	 *@exception  UnsupportedOperationException  Thrown if this navigation operation
	 *                                          is not supported.
	 */
	public void pageBackwardRows() {

		if (!isPageBackwardRowsSupported()){
			throw new UnsupportedOperationException(RB.getStringResource(RB_KEY,"operationNotSupported.txt", getLocale()) + " pageBackwardRows()");
		}

		if (startRow != 0) {
			// Back up starting row by number of rows shown in a 
			// page size. This is like paging through the pages of the view
			// rather then resultset.
			if((startRow - rowPageSize)>0){
				setStartRow(startRow - rowPageSize);
			}
			else{
				setStartRow(0);
			}
			if(startRow + rowPageSize - 1 < rowCount){
				setEndRow(startRow + rowPageSize -1);
			} else {
				setEndRow(rowCount - 1);
			} 
		}
	}

	/**
	 * Navigate to the previous result row.
	 *
	 *@exception  UnsupportedOperationException  Thrown if this navigation operation
	 *                                          is not supported.
	 */
	public void previousRow() {

		if (!isPreviousRowSupported()){
			throw new UnsupportedOperationException(RB.getStringResource(RB_KEY,"operationNotSupported.txt", getLocale()) + " previousRow()");
		}

		// The supported check can pass with the start row already at 0 or below, so this guard
		// keeps the start from going negative.
		if (startRow > 0) {
			// Back up starting row by one row.
			setStartRow(startRow - 1);

			if (((startRow + rowPageSize - 1) < rowCount)) {
				setEndRow(startRow + rowPageSize -1);
			} else {
				setEndRow(rowCount - 1);
			} 
		}
	}


	/**
	 * Navigate to the next result row.
	 *
	 *@exception  UnsupportedOperationException  Thrown if this navigation operation
	 *                                          is not supported.
	 */
	public void nextRow() {

		if (!isNextRowSupported()){
			throw new UnsupportedOperationException(RB.getStringResource(RB_KEY,"operationNotSupported.txt", getLocale()) + " nextRow()");
		}

		// if not already at last row (i.e last one in the view might not actually
		// be last row in the resultset)
		if (endRow < (rowCount -1)) {
			// Move starting row forward by one row.
			setStartRow(startRow + 1);
			if (((startRow + rowPageSize - 1) < rowCount)) {
				setEndRow(startRow + rowPageSize -1);
			} else {
				setEndRow(rowCount - 1);
			}  
		}
	}

	/**
	 * Page forward the rows in the results data set.
	 *
	 *@exception  UnsupportedOperationException  Thrown if this navigation operation
	 *                                          is not supported.
	 */
	public void pageForwardRows() {

		if (!isPageForwardRowsSupported()){
			throw new UnsupportedOperationException(RB.getStringResource(RB_KEY,"operationNotSupported.txt", getLocale()) + " pageForwardRows()");
		}

		// if not already at last row (i.e last one in the view might not actually
		// be last row in the resultset)
		if (endRow != (rowCount - 1)) {
			// Move starting row forward by number of rows shown in a 
			// page size. This is like paging through the pages of the view
			// and does not paging through the pages of results of the query.
			if((startRow + rowPageSize) < rowCount){
				setStartRow(startRow + rowPageSize);
			}else{
				setStartRow(rowCount - 1);
			}

			if((endRow + rowPageSize) < rowCount){
				setEndRow(endRow + rowPageSize);
			}else{
				setEndRow(rowCount - 1);
			} 
		}
	}

	/**
	 * Navigate to the last result row.
	 *
	 *@exception  UnsupportedOperationException  Thrown if this navigation operation
	 *                                          is not supported.
	 */
	public void lastRow() {

		if (!isLastRowSupported()){
			throw new UnsupportedOperationException(RB.getStringResource(RB_KEY,"operationNotSupported.txt", getLocale()) + " lastRow()");
		}

		// only if the row count is known
		if (rowCount != -1) {
			setEndRow(rowCount-1);
			// Place the starting row one page size before the last row.
			if((endRow - rowPageSize+1) >= 0){
				setStartRow(endRow - rowPageSize+1);
			}else{
				setStartRow(0);
			}
		}
	}

	/**
	 * Navigate to the specified result row.
	 *
	 *@exception  UnsupportedOperationException  Thrown if this navigation operation
	 *                                          is not supported.
	 */
	public void gotoRow(int rowNumber){

		if (!isGotoRowSupported()){
			throw new UnsupportedOperationException(RB.getStringResource(RB_KEY,"operationNotSupported.txt", getLocale()) + " gotoRow()");
		}

		// The argument is 1-based and clamped to the range 1 through rowCount. With rowCount 0 it
		// becomes 0, which gives a start row of -1.
		if (rowNumber <= 0) { // first row value is 1, not 0
			rowNumber = 1;
		} else if (rowNumber > rowCount) {
			rowNumber = rowCount;
		} 

		setStartRow(rowNumber-1);  // change it back to 0 based numbering
		// The end row is the start plus one page minus one, capped at the last row.
		if ((startRow + rowPageSize) > rowCount) {
			setEndRow(rowCount-1); // change it back to 0 based numbering
		} else {
			setEndRow(startRow + rowPageSize -1); // change it back to 0 based numbering
		}

	}

	/**
	 * Get the start row count for the result rows displayed in
	 * the table.
	 *
	 *@return  The start row count for the table.
	 */
	public int getStartRow() {
		return this.startRow;
	}


	/**
	 * Set the start row count for the result that is to be displayed in this 
	 * table view.  This row will be used to set the "Rows" to be displayed in the 
	 * new row count page.
	 *
	 *@param  startRow  The startRow row for results displayed by this table view.
	 */
	public void setStartRow(int startRow) {
		int oldStartRow = this.startRow;
		this.startRow = startRow;

		// Only the start row fires a property change. setEndRow and the page-size setters fire
		// none, so listeners see a navigation step through its start change alone.
		firePropertyChange("startRow",oldStartRow,this.startRow);
	}


	/**
	 * Get the row count of the last row in the dataset row range being displayed in this 
	 * table view.
	 *
	 *@return  The last row count for the table dataset.
	 */
	public int getEndRow() {
		return this.endRow;
	}


	/**
	 * Set the row count of the last row being displayed for the current row
	 * count page.  This row will be used to set the "Rows" to be displayed in the 
	 * new row count page.
	 *
	 *@param  endRow  The endRow row for results displayed by this table view.
	 */
	public void setEndRow(int endRow) {
		this.endRow = endRow;

	}

	/**
	 * Get the total number of rows for this table view. In most tables this will be the
	 * same as the total result count. Depending on the implementation and the total number 
	 * of rows available this may not be an actual count.
	 *
	 * @return  The row count of the table.
	 */
	abstract public int getRowCount();

	/**
	 * Get the number of rows to display on a page.  The default value of -1 results
	 * in the rowPageSize being set to 0 if there are no rows and otherwise being
	 * set to the total number of rows (one page with every result row). 
	 *
	 * @return  The number of rows to display on a page.
	 */
	public int getRowPageSize() {
		return rowPageSize;
	}

	/**
	 *  Used to set the number of rows to display on a page.
	 *
	 * @param  newRowPageSize  The number of rows to display on a page.
	 */
	public void setRowPageSize(int newRowPageSize) {
		// A page size that actually changes triggers a full initialize() in the subclass; setting
		// the same value again does nothing.
		if (rowPageSize != newRowPageSize) {
			// Note: no change is done to starting row or end row values nor 
			// are any PropertyChangeEvents fired. 
			rowPageSize = newRowPageSize;
			initialize();
		}
	}

	/**
	 * Returns whether or not the table view row counts and row paging information is accurate.
	 * @return whether or not table view row information is accurate. 
	 */
	abstract public boolean isAccurateRowCountAvailable();

	/**
	 * Retrieve the name of the form of which this table is a part.  Returns null
	 * if this table view is not a FormViewInterface.
	 * 
	 * @return The form name for this table view, or null.
	 */
	public String getFormName(){
		String formName = null;
		if(this instanceof FormViewInterface){
			FormViewInterface formView = (FormViewInterface)this;
			// The form object is assumed to be non-null here, since getName is called on it
			// directly.
			formName = formView.getFormObject().getName();
		}
		return formName;
	}

	// Interface Methods: Column Navigation

	/**
	 * Return the size of the column scroll page for this component. If a component does not support
	 * column scrolling the this returned value should be the same as the number of columns in the
	 * view.
	 * @return the size of the column scroll page.
	 */
	public int getColumnScrollSize(){
		return columnPageSize;
	}

	/**
	 * Determines whether the table is capable of navigating to the first column.  The 
	 * default implementation will return true if there are more columns than the 
	 * maximum allowed to be displayed or the startColumn set is greater than zero when
	 * the columnCount is finally less than or equal to columnScrollSize.
	 * @return whether navigating to the first column is supported. 
	 */
	public boolean isFirstColumnSupported(){
		boolean firstColumnSupported = false;
		// The second clause is true in both of its cases, since either the count exceeds the page
		// or it does not, except when columnPageSize is -1 with more columns than -1. So the test
		// comes down to whether startColumn is greater than 0.
		if ((startColumn > 0) &&
				(((columnPageSize != -1) && (columnCount > getColumnScrollSize())) ||
						(columnCount <= getColumnScrollSize()))){
			firstColumnSupported = true;
		}
		return firstColumnSupported;
	}

	/**
	 * Determines whether the table is capable of paging backward through the columns.  The 
	 * default implementation will return true if there are more columns than the 
	 * maximum allowed to be displayed or the startColumn set is greater than zero when
	 * the columnCount is finally less than or equal to columnScrollSize.
	 * @return whether paging backward though columns is supported. 
	 */
	public boolean isPageBackwardColumnsSupported(){
		boolean pageBackwardSupported = false;
		if ((startColumn > 0) &&
				(((columnPageSize != -1) && (columnCount > getColumnScrollSize())) ||
						(columnCount <= getColumnScrollSize()))){
			pageBackwardSupported = true;
		}
		return pageBackwardSupported;
	}

	/**
	 * Determines whether the table is capable of navigating to a previous column. The 
	 * default implementation will return true if there are more columns than the 
	 * maximum allowed to be displayed or the startColumn set is greater than zero when
	 * the columnCount is finally less than or equal to columnScrollSize.
	 * @return whether navigating to a previous column is supported. 
	 */
	public boolean isPreviousColumnSupported(){
		boolean previousColumnSupported = false;
		if ((startColumn > 0) &&
				(((columnPageSize != -1) && (columnCount > getColumnScrollSize())) ||
						(columnCount <= getColumnScrollSize()))){
			previousColumnSupported = true;
		}
		return previousColumnSupported;
	}

	/**
	 * Determines whether the table is capable of navigating to a next column.  The default 
	 * implementation will return true if there are more columns than the maximum allowed to 
	 * be displayed or the startColumn set is greater than zero when the columnCount is finally 
	 * less than or equal to columnScrollSize and if the endColumn is prior to the last column.
	 * @return whether navigating to the next column is supported. 
	 */
	public boolean isNextColumnSupported(){
		boolean nextColumnSupported = false;
		// Don't allow navigation to next column if the last column is visible on the current page
		if (((endColumn + 1) < columnCount) &&
				(((columnPageSize != -1) && (columnCount > getColumnScrollSize())) ||
						((startColumn > 0) && (columnCount <= getColumnScrollSize())))){
			nextColumnSupported = true;
		}
		return nextColumnSupported;
	}

	/**
	 * Determines whether the table is capable of paging forward through the columns.  The 
	 * default implementation will return true if there are more columns than the 
	 * maximum allowed to be displayed or the startColumn set is greater than 0 when
	 * the columnCount is finally less than or equal to columnScrollSize and if the endColumn 
	 * is prior to the last column.
	 * @return whether paging forward though columns is supported. 
	 */
	public boolean isPageForwardColumnsSupported(){
		boolean pageForwardSupported = false;
		// Don't allow paging to next page if the last column is visible on the current page.
		if (((endColumn + 1) < columnCount) &&
				(((columnPageSize != -1) && (columnCount > getColumnScrollSize())) ||
						((startColumn > 0) && (columnCount <= getColumnScrollSize())))){
			pageForwardSupported = true;
		}
		return pageForwardSupported;
	}

	/**
	 * Determines whether the table is capable of navigating to the last column.  The 
	 * default implementation will return true if there are more columns than the 
	 * maximum allowed to be displayed or the startColumn set is greater than zero when
	 * the columnCount is finally less than or equal to columnScrollSize and if the last column 
	 * is not already displayed.
	 * @return whether navigating to the last column is supported. 
	 */
	public boolean isLastColumnSupported(){
		boolean lastColumnSupported = false;
		// Don't allow paging to last column if the last column is visible on the current page.
		if (((endColumn + 1) < columnCount) &&
				(((columnPageSize != -1) && (columnCount > getColumnScrollSize())) ||
						((startColumn > 0) && (columnCount <= getColumnScrollSize())))){
			lastColumnSupported = true;
		}
		return lastColumnSupported;
	}

	/**
	 * Determines whether the table is capable of navigating to a column.
	 * @return whether navigating to a column.
	 */
	public boolean isGotoColumnSupported(){
		boolean gotoColumnSupported = false;
		return gotoColumnSupported;
	}

	/**
	 * Navigate to the first column.
	 *
	 *@exception  UnsupportedOperationException  Thrown if this navigation operation
	 *                                          is not supported.
	 */
	public void firstColumn(){
		if (!isFirstColumnSupported()){
			throw new UnsupportedOperationException(RB.getStringResource(RB_KEY,"operationNotSupported.txt", getLocale()) + " firstColumn()");
		}
		if (startColumn != 0) {
			setStartColumn(0);
			if(getColumnScrollSize() < columnCount){
				setEndColumn(getColumnScrollSize() - 1);
			}else{
				setEndColumn(columnCount - 1);
			}
		}
	}

	/**
	 * Page backward the columns in the results data set.
	 *
	 *@exception  UnsupportedOperationException  Thrown if this navigation operation
	 *                                          is not supported.
	 */
	public void pageBackwardColumns(){
		if (!isPageBackwardColumnsSupported()){
			throw new UnsupportedOperationException(RB.getStringResource(RB_KEY,"operationNotSupported.txt", getLocale()) + " pageBackwardColumns()");
		}
		if (startColumn != 0) {
			// Back up starting column by number of columns shown in a 
			// page size. This is like paging through the pages of the view
			// rather then columns.
			if((startColumn - getColumnScrollSize())>0){
				setStartColumn(startColumn - getColumnScrollSize());
			}
			else{
				setStartColumn(0);
			}
			if(startColumn + getColumnScrollSize() - 1 < columnCount){
				setEndColumn(startColumn + getColumnScrollSize() -1);
			} else {
				setEndColumn(columnCount - 1);
			} 
		}
	}

	/**
	 * Navigate to the previous column.
	 *
	 *@exception  UnsupportedOperationException  Thrown if this navigation operation
	 *                                          is not supported.
	 */
	public void previousColumn(){
		if (!isPreviousColumnSupported()){
			throw new UnsupportedOperationException(RB.getStringResource(RB_KEY,"operationNotSupported.txt", getLocale()) + " previousColumn()");
		}
		if (startColumn > 0) {
			setStartColumn(startColumn - 1);

			if (((startColumn + getColumnScrollSize() - 1) < columnCount)) {
				setEndColumn(startColumn + getColumnScrollSize() -1);
			} else {
				setEndColumn(columnCount - 1);
			} 
		}
	}

	/**
	 * Navigate to the next column.
	 *
	 *@exception  UnsupportedOperationException  Thrown if this navigation operation
	 *                                          is not supported.
	 */
	public void nextColumn(){
		if (!isNextColumnSupported()){
			throw new UnsupportedOperationException(RB.getStringResource(RB_KEY,"operationNotSupported.txt", getLocale()) + " nextColumn()");
		}
		if (endColumn < (columnCount - 1)) {
			// Move starting column forward by one column.
			setStartColumn(startColumn + 1);
			if (((startColumn + getColumnScrollSize() - 1) < columnCount)) {
				setEndColumn(startColumn + getColumnScrollSize() -1);
			} else {
				setEndColumn(columnCount - 1);
			}  
		}
	}

	/**
	 * Page forward the columns in the results data set.
	 *
	 *@exception  UnsupportedOperationException  Thrown if this navigation operation
	 *                                          is not supported.
	 */
	public void pageForwardColumns(){
		if (!isPageForwardColumnsSupported()){
			throw new UnsupportedOperationException(RB.getStringResource(RB_KEY,"operationNotSupported.txt", getLocale()) + " pageForwardColumns()");
		}
		if (endColumn != (columnCount - 1)) {
			// Move starting column forward by number of columns shown in a 
			// page size. This is like paging through the pages of the view
			// and does not paging through the pages of results of the query.
			if((startColumn + getColumnScrollSize()) < columnCount){
				setStartColumn(startColumn + getColumnScrollSize());
			}else{
				setStartColumn(endColumn + 1);
			}
			// This is equivalent to endColumn + pageSize < columnCount; the end is capped at the
			// last column.
			if((endColumn + getColumnScrollSize() + 1) <= columnCount - 1){
				setEndColumn(endColumn + getColumnScrollSize());
			}else{
				setEndColumn(columnCount - 1);
			} 
		}
	}

	/**
	 * Navigate to the last column.
	 *
	 *@exception  UnsupportedOperationException  Thrown if this navigation operation
	 *                                          is not supported.
	 */
	public void lastColumn(){
		if (!isLastColumnSupported()){
			throw new UnsupportedOperationException(RB.getStringResource(RB_KEY,"operationNotSupported.txt", getLocale()) + " lastColumn()");
		}
		// if not already at last column (i.e last one in the view might not actually
		// be last column in the resultset)
		if (endColumn != columnCount - 1) {
			setEndColumn(columnCount - 1);
			// Place the starting column one page size before the last column.
			if((endColumn - getColumnScrollSize() + 1) >= 0){
				setStartColumn(endColumn - getColumnScrollSize() + 1);
			}else{
				setStartColumn(0);
			}
		}
	}

	/**
	 * Navigate to the specified column.
	 *
	 *@exception  UnsupportedOperationException  Thrown if this navigation operation
	 *                                          is not supported.
	 */
	public void gotoColumn(int columnNumber){
		if (!isGotoColumnSupported()){
			throw new UnsupportedOperationException(RB.getStringResource(RB_KEY,"operationNotSupported.txt", getLocale()) + " gotoColumn()");
		}
		// The argument is 1-based and clamped to the range 1 through columnCount before conversion
		// to a 0-based start.
		if (columnNumber <= 0) { // first column value is 1, not 0
			columnNumber = 1;
		} else if (columnNumber > columnCount) {
			columnNumber = columnCount;
		} 
		setStartColumn(columnNumber-1);  // change it back to 0 based numbering
		if ((startColumn + getColumnScrollSize()) > columnCount) {
			setEndColumn(columnCount-1); // change it back to 0 based numbering
		} else {
			setEndColumn(startColumn + getColumnScrollSize() -1); // change it back to 0 based numbering
		}
	}

	/**
	 * Get the start column count for the result columns displayed in
	 * the table.
	 *
	 *@return  The start column count for the table.
	 */
	public int getStartColumn() {
		return this.startColumn;
	}


	/**
	 * Set the start column count for the result that is to be displayed in this 
	 * table view.  This column will be used to set the "Columns" to be displayed in the 
	 * new column count page.
	 *
	 *@param  startColumn  The startColumn column for results displayed by this table view.
	 */
	public void setStartColumn(int startColumn) {
		int oldStartColumn = this.startColumn;
		this.startColumn = startColumn;
		firePropertyChange("startColumn",oldStartColumn,this.startColumn);
	}


	/**
	 * Get the column count of the last column in the dataset column range being displayed in this 
	 * table view.
	 *
	 *@return  The last column count for the table dataset.
	 */
	public int getEndColumn() {
		return this.endColumn;
	}


	/**
	 * Set the column count of the last column being displayed for the current column
	 * count page.  This column will be used to set the "Columns" to be displayed in the 
	 * new column count page.
	 *
	 *@param  endColumn  The endColumn column for results displayed by this table view.
	 */
	public void setEndColumn(int endColumn) {
		this.endColumn = endColumn;
	}

	/**
	 * Get the total number of columns that exist for this table view. In most tables this will be the
	 * same as the total columns in the row.
	 *
	 * @return  The column count of the table.
	 */
	abstract public int getColumnCount();


	/**
	 * Get the number of columns to display on a page.  The default value of -1 results
	 * in the columnPageSize being set to 0 if there are no columns and otherwise being
	 * set to the total number of columns (one page with every result column). 
	 *
	 * @return  The number of columns to display on a page.
	 */
	public int getColumnPageSize() {
		return columnPageSize;
	}

	/**
	 * Used to set the number of columns to display in the table.
	 *
	 * @param  newColumnPageSize  The number of columns to display in the table.
	 */
	public void setColumnPageSize(int newColumnPageSize) {
		if (columnPageSize != newColumnPageSize) {
			// Note: no change is done to starting column or end column values nor 
			// are any PropertyChangeEvents fired. 
			columnPageSize = newColumnPageSize;
			initialize();
		}
	}

	/**
	 * Sets the number of rows and columns to display in the table.
	 *
	 * @param  newRowPageSize  The number of rows to display in the table.
	 * @param  newColumnPageSize  The number of columns to display in the table.
	 */
	public void setPageSize(int newRowPageSize, int newColumnPageSize) {

		// The row size is applied first, so when both sizes change, initialize() runs twice.
		setRowPageSize(newRowPageSize);
		setColumnPageSize(newColumnPageSize);
	}

	/**
	 * Gets the border property.
	 * 
	 * @return The border width.
	 */
	public int getBorderWidth() {
		return borderWidth;
	}

	/**
	 * Sets the border property.
	 * 
	 * @param newBorderWidth The new border property.
	 * @throws IllegalArgumentException If the new property is negative.
	 */
	public void setBorderWidth(int newBorderWidth) {
		if (newBorderWidth < 0) {
			// Negative widths are rejected, and 0 is allowed. The same rule holds for spacing,
			// padding, width and percentage.
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"invalidBorderWidth.txt", getLocale()));
		} else {
			borderWidth = newBorderWidth;
		}
	}

	/**
	 * Get Margin space between cells (same as HTML way).
	 *
	 * @return  The cellspacing.
	 */
	public int getCellSpacing() {
		return cellSpacing;
	}

	/**
	 * Set the cellspacing property in the table.
	 *
	 * @param newcellSpacing
	 * @throws IllegalArgumentException If the new property is negative.
	 */
	public void setCellSpacing(int newcellSpacing) {
		if (newcellSpacing < 0) {
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"invalidCellSpacing.txt", getLocale()));
		} else {
			cellSpacing = newcellSpacing;
		}
	}

	/** Get cell padding (same as HTML way).
	 *
	 * @return  The cell padding.
	 */
	public int getCellPadding() {
		return cellPadding;
	}

	/**
	 *  Set the cellpadding in the table (white space around text).
	 *
	 * @param newCellPadding
	 * @throws IllegalArgumentException If the new property is negative.
	 */
	public void setCellPadding(int newCellPadding) {
		if (newCellPadding < 0) {
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"invalidCellPadding.txt", getLocale()));
		} else {
			cellPadding = newCellPadding;
		}
	}

	/** 
	 * Get table with in pixels (same as HTML way).
	 *
	 * @return  The table width.
	 */
	public int getWidth() {
		return width;
	}

	/**
	 *  Set a new table width as number of pixels.
	 *
	 *@param  newWidth
	 * @throws IllegalArgumentException If the new property is negative.
	 */
	public void setWidth(int newWidth) {
		if (newWidth < 0) {
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"invalidWidth.txt", getLocale()));
		} else {
			width = newWidth;
		}
	}

	/** 
	 * Get table with as a percentage of available space between margins (same as HTML way).
	 *
	 * @return  The table width percentage.
	 */
	public int getWidthPercentage() {
		return widthPercentage;
	}

	/** 
	 *  Set a new table with percentage.
	 *
	 *@param  newWidthPercentage  The new table widthPercentage.
	 * @throws IllegalArgumentException If the new property is negative.
	 */
	public void setWidthPercentage(int newWidthPercentage) {
		if (newWidthPercentage < 0) {
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"invalidWidthPercentage.txt", getLocale()));
		} else {
			widthPercentage = newWidthPercentage;
		}
	}


	/**
	 * Get the integer value representation of the horizontal alignment of the table
	 * (0, 2, 4, or 99 when no horizontal alignment setting was made). 
	 *
	 *@return  The horizontal alignement of the table.
	 */
	public int getHorizontalAlignment() {

		return this.horizontalAlignment;
	}


	/**
	 * Set a new value for the table horizontal alignment (0, 2, 4, or 99 for none).
	 *
	 *@param  newHorizontalAlignment  The new horizontal alignemnt of the table.
	 * @throws IllegalArgumentException If the new property is invalid.
	 */
	public void setHorizontalAlignment(int newHorizontalAlignment) {

		// Only these four codes are accepted, and 99 means no alignment was set. Any other value
		// throws, leaving the current alignment unchanged.
		switch (newHorizontalAlignment) {
		case 99:
		case 0:
		case 2:
		case 4:
			this.horizontalAlignment = newHorizontalAlignment;
			break;
		default:
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"invalidOrientation.txt", getLocale()));
		}
	}


	/**
	 * Get the summary element of the table.
	 *
	 * @return  summary element
	 */
	public String getSummary() {
		return summary ;
	}


	/**
	 * Set the summary element of the table.
	 *
	 * @param  newSummary   summary element
	 */
	public void setSummary(String newSummary) {
		summary = newSummary;
	}


	/**
	 * Get the caption of the table.
	 *
	 * @return  the caption
	 */
	public String getCaption() {
		return caption ;
	}


	/**
	 * Set the caption of the table.
	 *
	 * @param newCaption
	 */
	public void setCaption(String newCaption) {

		caption = newCaption;
	}


	/**
	 * Get the style prefix for styles for this table.  
	 *
	 * @return  prefix string
	 */
	public String getStyleClassPrefix() {
		return styleClassPrefix;
	}


	/**
	 * Set the string to prefix all classes that are part of this
	 * table.
	 *
	 * @param newPrefix
	 */
	public void setStyleClassPrefix(String newPrefix) {
		styleClassPrefix = newPrefix;
	}

	/**
	 *  Whether or not the column header should be visible.
	 *
	 *@return  true if the header row will be visible in the table and false 
	 *			otherwise.
	 */
	public boolean isColumnHeaderVisible() {
		return columnHeaderVisible;
	}

	/**
	 *  Whether or not the column header should be visible.
	 *
	 *@param  newColumnHeaderVisible  the boolean value of whether 
	 *								or not the header row should be visible.
	 */
	public void setColumnHeaderVisible(boolean newColumnHeaderVisible) {
		columnHeaderVisible = newColumnHeaderVisible;
	}

	/**
	 *@return  true if the user can resize the columns by dragging the column header edges
	 */
	public boolean isColumnsResizable() {
		return columnsResizable;
	}

	/**
	 *@param  resizable  whether the user can resize the columns by dragging the column header
	 *					edges
	 */
	public void setColumnsResizable(boolean resizable) {
		columnsResizable = resizable;
	}

	/**
	 *  Whether or not the row headers should be visible.
	 *
	 *@return  true if the row header will be visible in the table and false 
	 *			otherwise.
	 */
	public boolean isRowHeaderVisible() {
		return rowHeaderVisible;
	}

	/**
	 * Whether or not the row headers should be visible.
	 *
	 *@param newRowHeaderVisible  the boolean value of whether 
	 *								or not the row headers should be visible.
	 */
	public void setRowHeaderVisible(boolean newRowHeaderVisible) {
		rowHeaderVisible = newRowHeaderVisible;
	}

	/**
	 * The URLTemplate is used to generate the links for GET requests such as buttons and 
	 * hotspots.
	 *
	 * @param newURLTemplate      value of URLTemplate.
	 */
	public void setURLTemplate(SimpleTemplate newURLTemplate) {
		URLTemplate = newURLTemplate;
	}
	
	/*
	 * Get the page URLTemplate for GET request such as buttons and hotspots
	 *
	 * @return SimpeTemplate The page URLTemplate for GET request string placed into hotspots and buttons.
	 */ 
	public SimpleTemplate getURLTemplate() {
		return URLTemplate;
	}
	
	/**
	 * Use this to turn off all actions for this table.
	 */
	public void setAllActionsVisible(boolean allActionsVisible) {
		this.allActionsVisible = allActionsVisible;
	}
	
	/*
	 * Are all actions visible? 
	 * 
	 * Value defaults to true.
	 */ 
	public boolean isAllActionsVisible() {
		return allActionsVisible;
	}
	
	/**
	 * Condition evaluator is used to obtain a value of the condition's value bound to an action.
	 * 
	 * @param conditionEvaluator - a ConditionEvaluationInterface implementation that obtains conditions values.
	 */
	public void setConditionEvaluator(ConditionEvaluationInterface conditionEvaluator) {
		this.conditionEvaluator = conditionEvaluator;
	}
	
	/**
	 * Get the condition evaluator.
	 */
	public ConditionEvaluationInterface getConditionEvaluator() {
		return conditionEvaluator;
	}
	
	/**
	 * Get the rules context.
	 */
	public Context getRulesContext() {
		return rulesContext;
	}

	public void setRulesContext(Context rulesContext) {
		this.rulesContext = rulesContext;
	}

	/**
	 * Remove the given cell renderers from the component. Does nothing by default;
	 * subclasses may override.
	 * 
	 * @param cellRenderersCol - collections of cell renderers to remove.
	 */
	public void removeCellRenderers(Collection cellRenderersCol) {
	}

	public boolean isExportToExcel() {
		return exportToExcel;
	}

	public void setExportToExcel(boolean exportToExcel) {
		this.exportToExcel = exportToExcel;
	}

	/** Characters after which cell text wraps; -1 lets the browser wrap freely. */
	private int textWrapping = -1;

	/** Drag and drop and other features, written after the table. */
	private final FeatureList features = new FeatureList();

	public FeatureList getFeatures() {
		return features;
	}

	/** The composite that built this table, if any. */
	private BaseCompositeTransformation parentComposite;

	public int getTextWrapping() {
		return textWrapping;
	}

	public void setTextWrapping(int textWrapping) {
		this.textWrapping = textWrapping;
	}

	public BaseCompositeTransformation getParentComposite() {
		return parentComposite;
	}

	public void setParentComposite(BaseCompositeTransformation parentComposite) {
		this.parentComposite = parentComposite;
	}


}
