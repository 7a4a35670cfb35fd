package com.ralnoro.graphics.chart;

import com.ralnoro.ModelInterface;
import com.ralnoro.table.StaticColumnLabelInterface;
import com.ralnoro.table.StaticRowTemplateTableInterface;

/**
 * Fixed in-memory table of 12 rows and 5 columns; every accessor takes 1-based indexes, and
 * out-of-range indexes throw.
 */
class SampleData implements ModelInterface, StaticRowTemplateTableInterface, StaticColumnLabelInterface {

	/** A flag specifying whether this SampleData object is read only */
	final static boolean readOnly = true;

	/** A flag specifying whether this SampleData object contains column labels */
	final static boolean columnLabelsEnabled = true;
	
	/** A flag specifying whether this SampleData object contains row labels */
	final static boolean rowLabelsEnabled = false;
	
	/**
	 * Stays null and is not read by any method here.
	 */
	static String[] colLabelsLabels = null;
	
	static String[] rowLabelsLabels = { "" };

	/**
	 * Instance field unlike the others, so setColumnLabel changes labels only on this object;
	 * order matches types and the cell columns.
	 */
	String[] collabels = { "<Category>", "<Response>", "<Subgroup>", "<Group>", "<ResponseColor>" };
	
	static String[] rowlabels = { "" };
	
	/**
	 * One class per column, matching the cellData columns: String, Double, String, String, Double.
	 */
	static Class[] types = {	String.class,	Double.class,		String.class,		String.class,		Double.class };

	//
	// Table data
	//

	static Object[][] cellData = {
		{ "A",	new Double( 5.4		),	"J",	"U", new Double(18) },
		{ "B",	new Double( 9.5		),	"J",	"U", new Double(38) },
		{ "C",	new Double( 6.0		),	"J",	"U", new Double(30) },
		{ "A",	new Double( 6.5		),	"K",	"U", new Double(25) },
		{ "B",	new Double( 9.0		),	"K",	"U", new Double(22) },
		{ "C",	new Double( 3.0		),	"K",	"U", new Double(42) },
		{ "A",	new Double( 3.5		),	"J",	"V", new Double(25) },
		{ "B",	new Double( 8.7		),	"J",	"V", new Double(14) },
		{ "C",	new Double( 1.0		),	"J",	"V", new Double(20) },
		{ "A",	new Double( 3.2		),	"K",	"V", new Double(19) },
		{ "B",	new Double( 9.9		),	"K",	"V", new Double(28) },
		{ "C",	new Double( 3.5		),	"K",	"V", new Double(5) },
	};

	/**
	 * Attach this table's view. Current implementation is empty,
	 * returning true
	 *
	 * @return True if attach was successful, false otherwise.
	 */
	public boolean attachView() {return true;}

	/**
	 * Detach this table's view. Current implementation is empty
	 *
	 */
	public void detachView() {}

	/**
	 * Count the number of columns
	 * Current implementation returns getColumnCount().
	 * @param countType A code indicating what types of columns to count.
	 * @return An int representing the number of columns.
	 */
	public int countColumns(int countType) {
		// countType is ignored; every column is counted.
		return( getColumnCount() );
	}
	
	/**
	 * Count the number of rows
	 * Current implementation returns getRowCount().
	 * @param countType A code indicating what types of rows to count.
	 * @return An int representing the number of rows.
	 */
 	public int countRows(int countType) {
		// countType is ignored; every row is counted.
		return( getRowCount() );
	}

	/**
	 * Get the cell value at the specified row and column as an Object
	 * Rows and columns are 1-based, not 0-based.
	 * @param row int representing the row of the cell (1-based).
	 * @param column int representing the column of the cell (1-based).
	 * @return An Object representing the cell value or null
	 */
	public Object getCell( int row, int column ) {
		// Converts to 0-based; row 1, column 2 gives 5.4.
		return( cellData[row-1][column-1] );
	}

	/**
	 * Get an array of cells specified by row/column offsets and limits.
	 * Current implementation returns null.
	 * @param startRow offset row (1-based)
	 * @param startColumn offset column (1-based)
	 * @param rowsRequested max number of rows to return
	 * @param columnsRequested max number of columns to return
	 * @return null
	 */
	public Object[][] getCells(int startRow, int startColumn,
															int rowsRequested, int columnsRequested) {
		// Range access is not provided; callers must use getCell or getRow.
		return(null);
	}

	/**
	 * Get the cell class at the specified row and column.
	 * Rows and columns are 1-based, not 0-based.
	 * @param row int representing the row of the cell (1-based).
	 * @param column int representing the column of the cell (1-based).
	 * @return The class of the cells in the given column.
	 */
	public Class getCellClass( int row, int column ) {
		// The row is ignored because each column has one class.
		return( types[ column-1 ] );
	}

	/**
	 * Get a cell class array. Current implementation returns null.
	 */
	public Class[][] getCellClasses(int startRow, int startColumn, int rowsRequested,
															 int columnsRequested) {
		return( null );
	}

	// query for nonstatic column labels.
	// SampleData uses static columnLabels so it returns false here

	public boolean isColumnLabelsSupported() {
	    	// Labels come through the static-label methods instead.
	    	return( false );
	}

	// SampleData does not support a columns label, so it returns false here

	public boolean isColumnsLabelSupported() {
	    return( false );
	}

	public int getRowCount() {
		// Always 12 with the table as written.
		return( cellData.length );
	}

	public int getColumnCount() {
		// Reads the width from row 0 and returns 0 when there are no rows, so every row must have
		// the same length.
		return( getRowCount() == 0 ? 0 : cellData[0].length );
	}

  public Object getColumnLabel(int column){
		// 1-based; column 1 gives "<Category>".
		return( collabels[ column-1 ] );
  };

   public void setColumnLabel(int column, String label){
	// A null label is ignored and the previous one kept.
	if(label != null) {
		collabels[ column - 1 ] = label;
	}

	};

	/**
	 * Get an array of all of the cells in the specified row.
	 * Rows are 1-based, not 0-based.
	 * @param rownum int representing the row of the cells.
	 * @return An Object array.
	 */
	public Object[] getRow( int rownum ) {
		// Returns the stored row array itself, so writes to it change the table.
		return( cellData[ rownum-1 ] );
	}

	/**
	 * Get an array of all of the cells in the specified column.
	 * Columns are 1-based, not 0-based.
	 * @param column int representing the column of the cells.
	 * @return An Object array.
	 */

	public Object[] getColumn( int column ){
		// Builds a new array, so unlike getRow its contents can be changed without touching the
		// table.
		Object[] col = new Object[ getRowCount() ];
		for( int i = 0; i < col.length; i++ ) {
		    col[ i ] = cellData[ i ][ column-1 ];
		}
		return( col );
	}

	public Class getColumnClass( int column ) {
		// Same type table as getCellClass, indexed from 1.
		return( types[ column-1 ] );
	}

	public Class[] getColumnClasses(int startColumn, int columnsRequested) {
		// Range access is not provided and returns null.
		return( null );
	}
	/**
	 * Get the class type of the given columnLabel (1-based).
	 * @return A Class
	 */
	public Class getColumnLabelType(int columnLabel) {
	    // Uses the column types, so label n reports the class of column n's data.
	    return( types[ columnLabel-1 ] );
  	}
   	/**
     	 * Use to get the class types for a range of columnLabels.
     	 * Current implementation returns null.
     	 * @param startColumnLabel
     	 * @param columnLabelCount int representing the number of columnLabels to return class
        	 * types for.
     	 */
	public Class[] getColumnLabelTypes(int startColumnLabel, int columnLabelCount){
	    return(null);
	}
	/**
	   * Use to get the things that live in columnLabels.
	   * Current implementation returns null.
	   * @param startColumnLabel int representing the origin of the columnLabels.
	   * @param columnLabelCount int representing the number of columnLabels to return.
	   */
	public Object[] getColumnLabels(int startColumnLabel, int columnLabelCount){
	    return( null );
	}
}
