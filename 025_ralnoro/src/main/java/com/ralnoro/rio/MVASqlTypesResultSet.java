/*
 * Builds a fixed, in-memory result set that describes eight SQL types, with column names that
 * follow the JDBC DatabaseMetaData.getTypeInfo layout. The constructor sizes an 18-column
 * MVARowCache, then createVars defines each column's name, SQL type, length, label and blank
 * format fields. Then createValues loads an 8-by-18 table into the same cache. Both helpers write
 * into m_rowCache, so the cache must exist before either runs. Reading goes through next, which
 * defers to the cache, and close does nothing.
 */
package com.ralnoro.rio;

import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.sql.Types;

/**	MVASqlTypesResultSet contains a row-wise data set that describes the SQL types.
 */
public class MVASqlTypesResultSet extends MVAResultSet
{	
	/** Row number of current row. */
	private int currentRowNumber = 0;
	/** Number of rows in RowSet fetched so far.  Initialized to 0. */
	private int rowsFetched = 0;
	/** Whether the maximum has been reached. */
	private boolean maxReached = false;
	/** True if EOF has been reached. */
	private boolean eof = false;
	/** True if BOF has been reached. */
	private boolean bof = false;
	/** Maximum number of rows to return.  Initialized to 0 (all). */
	private int maxRows = 0;
	
	/** Name of cursor for cursors.  null for SQL statements. */
	private String cursorName;

	/** Hashtable of Strings and their column.  null if no columns are bound. */
	private java.util.Hashtable namesToColumns;
	
	/** Constructor for this class. */
	public MVASqlTypesResultSet() throws SQLException
	{
		// The count of 18 must match the 18 columns defined in createVars and the 18 values per
		// row in createValues; changing one means changing all three.
		m_columnCount = 18;
		m_rowCache = new MVARowCache(18);
		createVars();
		createValues();
	}
	
	/** Advances to the next row of the row cache. */
	public synchronized boolean next() throws SQLException
	{	
		// Row position lives in the row cache, so the cursor fields declared in this class are not
		// updated here.
		return m_rowCache.next();

	}
	/** Does nothing. */ 
	public synchronized void close() throws SQLException
	{
	}
	
	/** Setup the MVARowCache columns */
	private void createVars()
	{
		// Column indices here are 1-based, while createValues stores column n of each row at
		// data[row][n - 1].
		m_rowCache.setColumnName(1, "TYPE_NAME");
		m_rowCache.setColumnName(2, "DATA_TYPE");
		m_rowCache.setColumnName(3, "PRECISION");
		m_rowCache.setColumnName(4, "LITERAL_PREFIX");
		m_rowCache.setColumnName(5, "LITERAL_SUFFIX");
		m_rowCache.setColumnName(6, "CREATE_PARAMS");
		m_rowCache.setColumnName(7, "NULLABLE");
		m_rowCache.setColumnName(8, "CASE_SENSITIVE");
		m_rowCache.setColumnName(9, "SEARCHABLE");
		m_rowCache.setColumnName(10, "UNSIGNED_ATTRIBUTE");
		m_rowCache.setColumnName(11, "FIXED_PREC_SCALE");
		m_rowCache.setColumnName(12, "AUTO_INCREMENT");
		m_rowCache.setColumnName(13, "LOCAL_TYPE_NAME");
		m_rowCache.setColumnName(14, "MINIMUM_SCALE");
		m_rowCache.setColumnName(15, "MAXIMUM_SCALE");
		m_rowCache.setColumnName(16, "SQL_DATA_TYPE");
		m_rowCache.setColumnName(17, "SQL_DATETIME_SUB");
		m_rowCache.setColumnName(18, "NUM_PREC_RADIX");
	
		// These types are what the row cache reports for each column, so metadata built from this
		// result set reads them back as the columns' SQL types.
		m_rowCache.setColumnType(1, Types.VARCHAR);
		m_rowCache.setColumnType(2, Types.SMALLINT);
		m_rowCache.setColumnType(3, Types.INTEGER);
		m_rowCache.setColumnType(4, Types.VARCHAR);
		m_rowCache.setColumnType(5, Types.VARCHAR);
		m_rowCache.setColumnType(6, Types.VARCHAR);
		m_rowCache.setColumnType(7, Types.SMALLINT);
		m_rowCache.setColumnType(8, Types.BIT);
		m_rowCache.setColumnType(9, Types.SMALLINT);
		m_rowCache.setColumnType(10, Types.BIT);
		m_rowCache.setColumnType(11, Types.BIT);
		m_rowCache.setColumnType(12, Types.BIT);
		m_rowCache.setColumnType(13, Types.VARCHAR);
		m_rowCache.setColumnType(14, Types.SMALLINT);
		m_rowCache.setColumnType(15, Types.SMALLINT);
		m_rowCache.setColumnType(16, Types.INTEGER);
		m_rowCache.setColumnType(17, Types.INTEGER);
		m_rowCache.setColumnType(18, Types.INTEGER);
		
		// For VARCHAR columns, MVAResultSetMetaData returns these lengths from getPrecision and
		// from getColumnDisplaySize, the latter capped at maxFieldSize. For example, column 1
		// reports 10 for both.
		m_rowCache.setColumnLength(1, 10);
		m_rowCache.setColumnLength(2, 8);
		m_rowCache.setColumnLength(3, 8);
		m_rowCache.setColumnLength(4, 1);
		m_rowCache.setColumnLength(5, 1);
		m_rowCache.setColumnLength(6, 1);
		m_rowCache.setColumnLength(7, 8);
		m_rowCache.setColumnLength(8, 8);
		m_rowCache.setColumnLength(9, 8);
		m_rowCache.setColumnLength(10, 8);
		m_rowCache.setColumnLength(11, 8);
		m_rowCache.setColumnLength(12, 8);
		m_rowCache.setColumnLength(13, 5);
		m_rowCache.setColumnLength(14, 8);
		m_rowCache.setColumnLength(15, 8);
		m_rowCache.setColumnLength(16, 8);
		m_rowCache.setColumnLength(17, 8);
		m_rowCache.setColumnLength(18, 8);
		
		m_rowCache.setColumnLabel(1, "SQL Type Name");
		m_rowCache.setColumnLabel(2, "SQL Type");
		m_rowCache.setColumnLabel(3, "Precision");
		m_rowCache.setColumnLabel(4, "Prefix");
		m_rowCache.setColumnLabel(5, "Suffix");
		m_rowCache.setColumnLabel(6, "Parameters");
		m_rowCache.setColumnLabel(7, "Nullable");
		m_rowCache.setColumnLabel(8, "Case Sensitive");
		m_rowCache.setColumnLabel(9, "Where");
		m_rowCache.setColumnLabel(10, "Unsigned");
		m_rowCache.setColumnLabel(11, "Money");
		m_rowCache.setColumnLabel(12, "Auto-increment");
		m_rowCache.setColumnLabel(13, "Local Version Name");
		m_rowCache.setColumnLabel(14, "Minimum Scale");
		m_rowCache.setColumnLabel(15, "Maximum Scale");
		m_rowCache.setColumnLabel(16, "Data Type");
		m_rowCache.setColumnLabel(17, "DateTime");
		m_rowCache.setColumnLabel(18, "Radix");
		
		// Blank formats make getColumnTypeName return an empty string. The trimmed name is "", a
		// width of 0 adds no digits, an empty name gets no ".", and decimals of 0 add nothing.
		for (int i = 1; i <= 18; i++)
		{
			m_rowCache.setFormatLength(i, (short)0);
			m_rowCache.setFormatName(i, "");
			m_rowCache.setFormatWidth(i, (short)0);
			m_rowCache.setFormatDecimal(i, (short)0);
			
			m_rowCache.setInformatName(i, "");
			m_rowCache.setInformatWidth(i, (short)0);
			m_rowCache.setInformatDecimal(i, (short)0);
		}
	}
	
	/** Fill the MVARowCache with one row per SQL type */
	private void createValues()
	{
		// Each of the eight rows describes one SQL type, and each holds 18 values in the column
		// order set by createVars.
		java.lang.Object[][] data = new java.lang.Object[8][18];
		
		data[0][0] = "CHAR";
		data[1][0] = "INTEGER";
		data[2][0] = "FLOAT";
		data[3][0] = "DOUBLE PRECISION";
		data[4][0] = "VARCHAR";
		data[5][0] = "DATE";
		data[6][0] = "TIME";
		data[7][0] = "TIMESTAMP";
		
		// DATA_TYPE is declared SMALLINT, so each java.sql.Types constant is narrowed to a Short;
		// every constant used here fits in a short.
		data[0][1] = new Short((short)Types.CHAR);
		data[1][1] = new Short((short)Types.INTEGER);
		data[2][1] = new Short((short)Types.FLOAT);
		data[3][1] = new Short((short)Types.DOUBLE);
		data[4][1] = new Short((short)Types.VARCHAR);
		data[5][1] = new Short((short)Types.DATE);
		data[6][1] = new Short((short)Types.TIME);
		data[7][1] = new Short((short)Types.TIMESTAMP);
		
		// Character types report 32767, and the remaining precisions equal what
		// MVAResultSetMetaData.getPrecision returns for the same types: INTEGER 10, FLOAT and
		// DOUBLE 15, DATE 10, TIME 8, TIMESTAMP 21.
		data[0][2] = new Integer(32767);
		data[1][2] = new Integer(10);
		data[2][2] = new Integer(15);
		data[3][2] = new Integer(15);
		data[4][2] = new Integer(32767);
		data[5][2] = new Integer(10);
		data[6][2] = new Integer(8);
		data[7][2] = new Integer(21);
		
		for (int i = 0; i < 8; i++)
		{
			data[i][3] = "";
			data[i][4] = "";
			data[i][5] = "";
		}
		
		// Only the two character rows, CHAR and VARCHAR, are marked as not accepting nulls, which
		// is the same split MVAResultSetMetaData.isNullable uses for VARCHAR columns.
		data[0][6] = new Short((short)DatabaseMetaData.typeNoNulls);
		data[1][6] = new Short((short)DatabaseMetaData.typeNullable);
		data[2][6] = new Short((short)DatabaseMetaData.typeNullable);
		data[3][6] = new Short((short)DatabaseMetaData.typeNullable);
		data[4][6] = new Short((short)DatabaseMetaData.typeNoNulls);
		data[5][6] = new Short((short)DatabaseMetaData.typeNullable);
		data[6][6] = new Short((short)DatabaseMetaData.typeNullable);
		data[7][6] = new Short((short)DatabaseMetaData.typeNullable);
		
		// CASE_SENSITIVE is 1 only for the CHAR and VARCHAR rows and 0 for every other type.
		data[0][7] = new Double(1);
		data[1][7] = new Double(0);
		data[2][7] = new Double(0);
		data[3][7] = new Double(0);
		data[4][7] = new Double(1);
		data[5][7] = new Double(0);
		data[6][7] = new Double(0);
		data[7][7] = new Double(0);
		
		for (int i = 0; i < 8; i++)
		{
			data[i][8] = new Short((short)DatabaseMetaData.typeSearchable);
		}
		
		// UNSIGNED_ATTRIBUTE is 1 only for the CHAR and VARCHAR rows and 0 for the numeric and
		// date-time types.
		data[0][9] = new Double(1);
		data[1][9] = new Double(0);
		data[2][9] = new Double(0);
		data[3][9] = new Double(0);
		data[4][9] = new Double(1);
		data[5][9] = new Double(0);
		data[6][9] = new Double(0);
		data[7][9] = new Double(0);
		
		for (int i = 0; i < 8; i++)
		{
			data[i][10] = new Double(0);
		}
		
		for (int i = 0; i < 8; i++)
		{
			data[i][11] = new Double(0);
		}
		
		for (int i = 0; i < 8; i++)
		{
			data[i][12] = "";
		}
		
		for (int i = 0; i < 8; i++)
		{
			data[i][13] = new Short((short)0);
		}
		
		for (int i = 0; i < 8; i++)
		{
			data[i][14] = new Short((short)0);
		}
		
		for (int i = 0; i < 8; i++)
		{
			data[i][15] = new Integer(0);
		}
		
		for (int i = 0; i < 8; i++)
		{
			data[i][16] = new Integer(0);
		}
		
		for (int i = 0; i < 8; i++)
		{
			// Every type reports a decimal radix of 10.
			data[i][17] = new Integer(10);
		}
		
		// The whole table is handed to the cache in one call, after the column definitions from
		// createVars are already in place.
		m_rowCache.replaceData(data);
	}
	
	
}
