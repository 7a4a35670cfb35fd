package com.ralnoro.rio;

import com.ralnoro.iom.SAS.IDataSet;

import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;

/**	A MVAResultSetMetaData maintains information about a MVAResultSet.
 * 
 *	@see com.ralnoro.rio.MVAResultSet
 *	@see com.ralnoro.rio.MVAResultSetTable
 *	@see com.ralnoro.rio.RIOResultSetMetaDataInterface
 *	@see java.sql.ResultSetMetaData
 */
public class MVAResultSetMetaData implements RIOResultSetMetaDataInterface
{	
	String m_errorMsg = null;
	
	/** Number of columns in the MVAResultSetMetaData. */
	private int m_numberColumns = 0;
	/** Maximum field size to return.  Taken from the MVAResultSet. */
	private int maxFieldSize = 32767;
	/** Host returned error code. */
	private int vendorCode;
	/** Host returned message index. */
	private String messageIndex;

	/** Reference to the MVAResultSet. */
	protected MVAResultSet rs = null;
	
	/** Reference to SAS dataset. */
	private IDataSet sasDataSet = null;
	
	/** An array of the column names. */
	private String[] m_columnNames = null;
	/** An array of the column lengths. */
	private int[] m_columnLengths = null;
	/** An array of the column types. */
	private int[] m_columnTypes = null;
	/** An array of the column SQL types. */
	private int[] m_columnSqlTypes = null;
	/** An array of the column labels. */
	private String[] m_columnLabels = null;
	
	/** An array of the column format names. */
	private String[] m_formatNames = null;
	/** An array of the column format widths. */
	private short[] m_formatWidths = null;
	/** An array of the column format decimals. */
	private short[] m_formatDecimals = null;
	/** An array of the column format lengths. */
	private short[] m_formatLengths = null;
	/** An array of the column informat names. */
	private String[] m_informatNames = null;
	/** An array of the column informat widths. */
	private short[] m_informatWidths = null;
	/** An array of the column informat decimals. */
	private short[] m_informatDecimals = null;
	
	private int bindKey = 2;  /* 3 = unbound: all columns are reported as character */
	
	/** Creates a new MVAResultSetMetaData object reflecting the columns of the passed MVAResultSet.
	 * 
	 * @param resultSet the MVAResultSet to draw the ResultSetMetaData from
	 */
	public MVAResultSetMetaData(MVAResultSet resultSet) throws SQLException
	{
		// The single-argument constructor passes null, and Java resolves a null literal to the
		// int[] overload because an int parameter cannot take null. So this reads every column the
		// row cache reports and ignores the SQL-type array.
		this(resultSet, null);
	}
	
	/** Creates a new MVAResultSetMetaData object reflecting the columns of the passed MVAResultSet.
	 * 
	 * @param resultSet the MVAResultSet to draw the ResultSetMetaData from
	 * @param columnCount the number of columns to include in the ResultSetMetaData
	 */
	public MVAResultSetMetaData(MVAResultSet resultSet, int columnCount) throws SQLException
	{
		if (resultSet == null)
		{
			// The call is expected to throw, so the lines below never see a null result set. If it
			// ever returned normally, getCache() would fail with a NullPointerException.
			MVALocalizedError.throwLocalizedException(136);
		}
		MVARowCache mrc = resultSet.getCache();

		int i = 0;
		
		rs = resultSet;
		maxFieldSize = resultSet.maxFieldSize;
		// The caller's count is trusted as it stands. A count above the cache's column count makes
		// the loop ask the cache for columns it may not have. A negative count makes the array
		// allocations throw NegativeArraySizeException.
		m_numberColumns = columnCount;
		
		// Every per-column array is sized to m_numberColumns, and each accessor indexes column - 1
		// after checking 1..m_numberColumns. Any new per-column array must be sized and filled the
		// same way.
		m_columnNames = new String[m_numberColumns];
		m_columnTypes = new int[m_numberColumns];
		m_columnLengths = new int[m_numberColumns];
		m_columnLabels = new String[m_numberColumns];
		
		m_formatNames = new String[m_numberColumns];
		m_formatWidths = new short[m_numberColumns];
		m_formatDecimals = new short[m_numberColumns];
		m_formatLengths = new short[m_numberColumns];
		m_informatNames = new String[m_numberColumns];
		m_informatWidths = new short[m_numberColumns];
		m_informatDecimals = new short[m_numberColumns];
		m_columnSqlTypes = new int[m_numberColumns];
	
		for (i = 0; i < m_numberColumns; i++)
		{
			// The row cache numbers columns from 1 and these arrays from 0, hence i + 1 on every
			// read.
			m_columnNames[i] = mrc.getColumnName(i + 1); 
			m_columnTypes[i] = mrc.getColumnType(i + 1);
			m_formatNames[i] = mrc.getColumnFormat(i+1);
			m_formatWidths[i] = mrc.getFormatWidth(i+1);
			m_formatDecimals[i] = mrc.getFormatDecimal(i+1);
			m_formatLengths[i] = mrc.getFormatLength(i+1);
			m_informatNames[i] = mrc.getColumnInformat(i+1);
			m_informatWidths[i] = mrc.getInformatWidth(i+1);
			m_informatDecimals[i] = mrc.getInformatDecimal(i+1);
			// The SQL type is the same value as m_columnTypes. getColumnType, isNullable, isSigned
			// and the size methods read m_columnSqlTypes, while getColumnClassName reads
			// m_columnTypes.
			m_columnSqlTypes[i] = mrc.getColumnType(i + 1);
			m_columnLabels[i] = mrc.getColumnLabel(i + 1);
			m_columnLengths[i] = mrc.getColumnLength(i + 1);
		}
		
		// Read after the columns are copied. A value of 3 marks the result set as unbound, and
		// getColumnType and getColumnClassName then report every column as character.
		bindKey = resultSet.getBindKey();
	}
	
	/** Creates a new MVAResultSetMetaData object reflecting all columns of the passed MVAResultSet.
	 * 
	 * @param resultSet the MVAResultSet to draw the ResultSetMetaData from
	 * @param columnSqlTypes not used
	 */
	public MVAResultSetMetaData(MVAResultSet resultSet, int[] columnSqlTypes) throws SQLException
	{
		if (resultSet == null)
		{
			MVALocalizedError.throwLocalizedException(136);
		}

		MVARowCache mrc = resultSet.getCache();

		int i = 0;
		 
		rs = resultSet;
		maxFieldSize = resultSet.maxFieldSize;
		// Unlike the int overload, the column count always comes from the row cache. The array
		// argument is never read.
		m_numberColumns = mrc.getColumnCount();
		
		m_columnNames = new String[m_numberColumns];
		m_columnTypes = new int[m_numberColumns];
		m_columnLengths = new int[m_numberColumns];
		m_columnLabels = new String[m_numberColumns];
		
		m_formatNames = new String[m_numberColumns];
		m_formatWidths = new short[m_numberColumns];
		m_formatDecimals = new short[m_numberColumns];
		m_formatLengths = new short[m_numberColumns];
		m_informatNames = new String[m_numberColumns];
		m_informatWidths = new short[m_numberColumns];
		m_informatDecimals = new short[m_numberColumns];
		m_columnSqlTypes = new int[m_numberColumns];
	
		/* build the cache of columns */
		for (i = 0; i < m_numberColumns; i++)
		{
			/* first, all columns need a name */
			m_columnNames[i] = mrc.getColumnName(i + 1);

			/* next, set types and formats */
			m_columnTypes[i] = mrc.getColumnType(i + 1);

			// Format and informat values are copied verbatim. getColumnTypeName trims the format
			// name and so expects it to be non-null.
			m_formatNames[i] = mrc.getColumnFormat(i + 1);
			
			m_formatWidths[i] = mrc.getFormatWidth(i + 1);
			m_formatDecimals[i] = mrc.getFormatDecimal(i + 1);
			m_formatLengths[i] = mrc.getFormatLength(i + 1);
			
			m_informatNames[i] = mrc.getColumnInformat(i + 1);
			m_informatWidths[i] = mrc.getInformatWidth(i + 1);
			m_informatDecimals[i] = mrc.getInformatDecimal(i + 1);
			
			m_columnSqlTypes[i] = mrc.getColumnType(i + 1);

			m_columnLabels[i] = mrc.getColumnLabel(i + 1);
			
			m_columnLengths[i] = mrc.getColumnLength(i + 1);
		}

		bindKey = resultSet.getBindKey();
	}
	
	/** What's the number of columns in this ResultSetMetaData?
	 * 
	 * @return the number of columns in the ResultSetMetaData
	 */
	public int getColumnCount() throws SQLException
	{
		return this.m_numberColumns;
	}
	
	/** Is this column automatically incremented?  Always returns false.
	 * 
	 * @param column details for this column are obtained
	 * @return whether a column is automatically incremented
	 */
	public boolean isAutoIncrement(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns)
		{
			MVALocalizedError.throwLocalizedException(3);
		}
		return false;
	}
	
	/** Does this column contain a String data type?  If so, we'll assume it's case sensitive 
	 * because there's no way of knowing.
	 * 
	 * @param column details for this column are obtained
	 * @return whether a column is case sensitive
	 */
	public boolean isCaseSensitive(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns)
		{
			MVALocalizedError.throwLocalizedException(3);
		}
		
		// Only VARCHAR counts as case sensitive. CHAR columns, although also character data,
		// return false here.
		if (m_columnSqlTypes[column - 1] == java.sql.Types.VARCHAR)  
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/** This column can always be used in the where clause.
	 * 
	 * @param column details for this column are obtained
	 * @return whether a column is searchable
	 */
	public boolean isSearchable(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns)
		{
			MVALocalizedError.throwLocalizedException(3);
		}
		return true;
	}
	
	/** Does this column represent a monetary value?  Always returns false.
	 * 
	 * @param column details for this column are obtained
	 * @return whether this column represents a monetary value
	 */
	public boolean isCurrency(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns)
		{
			MVALocalizedError.throwLocalizedException(3);
		}
		return false;
	}
	
	/** Can this column be null?  If it's character data type, return false; true otherwise (unknown).
	 * 
	 * @param column details for this column are obtained
	 * @return whether this column is nullable
	 */
	public int isNullable(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns)
		{
			MVALocalizedError.throwLocalizedException(3);
		}

		// The return values match DatabaseMetaData.columnNoNulls (0) and columnNullable (1).
		// VARCHAR columns report no nulls; every other type, including CHAR, reports nullable.
		if (m_columnSqlTypes[column - 1] == java.sql.Types.VARCHAR)  
		{
			return 0;  /* false */
		}
		else
		{
			return 1;  /* true */
		}
	}
	
	/** Is this column signed?  If it's a character or bit type, return false; true otherwise.
	 * 
	 * @param column details for this column are obtained
	 * @return whether this column is signed
	 */
	public boolean isSigned(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns)
		{
			MVALocalizedError.throwLocalizedException(3);
		}
		
		// Character (VARCHAR) and bit columns are unsigned. Every other SQL type, including DATE
		// and TIME, reports signed.
		if ( (m_columnSqlTypes[column - 1] == java.sql.Types.VARCHAR) || (m_columnSqlTypes[column - 1] == java.sql.Types.BIT) )
		{
			return false;
		}
		else
		{
			return true;
		}
	}
	
	/** What's the display size of this column?
	 * Character fields are limited to the maximum field size.
	 * 
	 * @param column details for this column are obtained
	 * @return the display size of this column
	 */
	public int getColumnDisplaySize(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns)
		{
			MVALocalizedError.throwLocalizedException(3);
		}
		
		// Types not listed below, such as DECIMAL or BLOB, fall through to a display size of 0.
		switch (m_columnSqlTypes[column - 1])
		{
		case Types.INTEGER                : 
			// Ten digits cover Integer.MAX_VALUE (2147483647) and the extra position holds the
			// minus sign, so the width is 11.
			return 11;                              /* 10 + sign */  
		case Types.BIGINT                 : 
			return 209;
		case Types.DOUBLE                 :
		case Types.FLOAT                  : 
			return 22;                             
		case Types.VARCHAR                :
		case Types.CHAR                   :
			// The column length is capped at the result set's maxFieldSize. For example, a length
			// of 40000 with a maxFieldSize of 32767 reports 32767.
			if (m_columnLengths[column - 1] > maxFieldSize)
			{
				return maxFieldSize;
			}
			else
			{
				return m_columnLengths[column - 1];
			}
		case Types.BIT                    :
			return 1;
		case Types.SMALLINT               : 
			return 6;
		case Types.TINYINT                : 
			return 4;
		case Types.DATE                   : 
			return 10;                               /* YYYY-MM-DD */
		case Types.TIME                   :
			return 8;                                /* hh:mm:ss */
		case Types.TIMESTAMP              : 
			return 21;                               /* yyyy-mm-dd hh:mm:ss.nnn */
		case Types.REAL                   : 
			return 13;
		}
		return 0;
	}
	
	/** What's the label of this column?
	 * 
	 * @param column details for this column are obtained
	 * @return the label of this column
	 */
	public String getColumnLabel(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns)
		{
			MVALocalizedError.throwLocalizedException(3);
		}
		return m_columnLabels[column - 1];
	}
	
	/** What's the name of this column?
	 * 
	 * @param column details for this column are obtained
	 * @return the name of this column
	 */
	public String getColumnName(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns)
		{
			MVALocalizedError.throwLocalizedException(3);
		}
		return m_columnNames[column - 1];
	}
	
	/** What schema does this column live in?
	 * Always returns an empty string.
	 * 
	 * @param column details for this column are obtained
	 * @return an empty string
	 */
	public String getSchemaName(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns)
		{
			MVALocalizedError.throwLocalizedException(3);
		}
		return "";
	}
	
	/** Get the suggested initial column width for this column.
	 * 
	 * @param column details for this column are obtained
	 * @return the precision of this column
	 */
	public int getPrecision(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns)
		{
			MVALocalizedError.throwLocalizedException(3);
		}
		
		// Unlike getColumnDisplaySize, character precision is the raw column length and is not
		// capped by maxFieldSize. Unlisted types return 0.
		switch (m_columnSqlTypes[column - 1])
		{
		case Types.INTEGER                : 
			return 10;
		case Types.BIGINT                 : 
			return 19;
		case Types.DOUBLE                 :
		case Types.FLOAT                  : 
			// Floating types report 15 significant digits. REAL reports 7 further down.
			return 15;
		case Types.VARCHAR                :
		case Types.CHAR                   :
			return m_columnLengths[column - 1];
		case Types.BIT                    :
			return 1;
		case Types.SMALLINT               : 
			return 5;
		case Types.TINYINT                : 
			return 3;
		case Types.DATE                   : 
			return 10;                               /* YYYY-MM-DD */
		case Types.TIME                   :
			return 8;                                /* hh:mm:ss */
		case Types.TIMESTAMP              : 
			return 21;                               /* yyyy-mm-dd hh:mm:ss.nnn */
		case Types.REAL                   : 
			return 7;
		}
		return 0;
	}
	
	/** The scale of this column is always 0.
	 * 
	 * @param column details for this column are obtained
	 * @return 0, the scale of this column
	 */
	public int getScale(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns)
		{
			MVALocalizedError.throwLocalizedException(3);
		}
		return 0;
	}
	
	/** Does this column live in an empty table?
	 * Table information is not passed up from SAS.
	 * 
	 * @param column details for this column are obtained
	 * @return an empty string
	 */
	public String getTableName(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns)
		{
			MVALocalizedError.throwLocalizedException(3);
		}
		return "";
	}
	
	/** Does this column live in a catalog with no name?
	 * Catalog information is not passed up from SAS. 
	 * 
	 * @param column details for this column are obtained
	 * @return an empty string
	 */
	public String getCatalogName(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns)
		{
			MVALocalizedError.throwLocalizedException(3);
		}
		return "";
	}
	
	/** What's the SQL type of this column?
	 * 
	 * @param column details for this column are obtained
	 * @return the SQL type of this column
	 */
	public int getColumnType(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns)
		{
			MVALocalizedError.throwLocalizedException(3);
		}
		
		// For an unbound result set (bindKey 3), every column is reported as VARCHAR whatever type
		// the cache holds.
		if (bindKey != 3)
		{
			return (this.m_columnSqlTypes)[column - 1];
		}
		else
		{
			return (int)Types.VARCHAR; 
		}
	}
	
	/** What's the data source specific name of this column's type?
	 * get column type name - report the format, w.d if available; empty string otherwise
	 * 
	 * @param column details for this column are obtained
	 * @return the column format, record width, and number of decimal places
	 */
	public String getColumnTypeName(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns)
		{
			MVALocalizedError.throwLocalizedException(3);
		}
		
		// The result has the form name + width + "." + decimals, omitting any zero parts. For
		// example, DOLLAR with width 12 and 2 decimals gives "DOLLAR12.2". Width 8 with 0 decimals
		// gives "BEST8.". An empty name with width 0 gives "". An empty name with width 5 and 2
		// decimals gives "5.2".
		String formatName = m_formatNames[column-1].trim();
		
		if (m_formatWidths[column-1] != 0)
		{
			formatName = formatName + m_formatWidths[column-1];
		}
		
		// The period is added whenever a name or width is present, even when the decimals are
		// zero.
		if (formatName.equals("") == false)
		{
			formatName = formatName + ".";
		}
		
		if (m_formatDecimals[column-1] != 0)
		{
			formatName = formatName + m_formatDecimals[column-1];
		}
		
		return formatName;
	}
	
	/** Always returns false.
	 * 
	 * @param column details for this column are obtained
	 * @return false
	 */
	public boolean isReadOnly(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns)
		{
			MVALocalizedError.throwLocalizedException(3);
		}
		return false;
	}
	
	/** Always returns true. 
	 * 
	 * @param column details for this column are obtained
	 * @return true
	 */
	public boolean isWritable(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns)
		{
			MVALocalizedError.throwLocalizedException(3);
		}
		return true;
	}
	
	/** Can the driver always write to this column?
	 * Always returns false.
	 * 
	 * @param column details for this column are obtained
	 * @return false
	 */
	public boolean isDefinitelyWritable(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns)
		{
			MVALocalizedError.throwLocalizedException(3);
		}
		return false;
	}
	
	/** What's the Java class of this column?
	 * Unbound and character columns map to String.
	 * 
	 * @param columnIndex details for this column are obtained
	 * @return the fully qualified class name of this column's values
	 */
	public String getColumnClassName(int columnIndex) throws SQLException
     {
          Object columnObject;
          if (columnIndex < 1 || columnIndex > m_numberColumns)
          {
               MVALocalizedError.throwLocalizedException(3);
          }
          // The class name comes from a sample instance of the mapped type. Unbound result sets
          // always map to java.lang.String.
          if (bindKey == 3)
          {
               columnObject = new String(""); 
          }
          else
          {
               // This switch reads m_columnTypes, not m_columnSqlTypes. Both hold the same cache
               // value.
               if (m_columnTypes[columnIndex-1] == Types.VARCHAR)
               {
                    columnObject = new String("");
               }
               else
               {
                    // CHAR, FLOAT, DOUBLE, BIGINT and any other unlisted type fall to the default
                    // and report java.lang.Double.
                    switch (m_columnTypes[columnIndex-1])
                    {
                         case Types.DATE:
                              columnObject = new Date(0);
                              break;
                         case Types.TIMESTAMP:
                              columnObject = new Timestamp(0);
                              break;
                         case Types.TIME:
                              columnObject = new Time(0);
                              break;
                         case Types.INTEGER:
                         case Types.SMALLINT:
                              columnObject = new Integer(0);
                              break;
                         case Types.BIT:
                              columnObject = new Boolean(true);
                              break;
                         default:
                              columnObject = new Double(0);
                              break;
                    }
               }
          }
          return columnObject.getClass().getName();
     }
	
	/** Returns the format name used (e.g., "DOLLAR") for this column. */
	public String getColumnFormatName(int column) throws RIOException
	{
		if (column < 1 || column > m_numberColumns)
		{
			MVALocalizedError.throwLocalizedRIOException(3);
		}
		return m_formatNames[column-1];
	}
	/** Returns the format names associated with each column of this ResultSetMetaData. */
	public String[] getColumnFormatNames() throws RIOException
	{
		// This returns the internal array itself, so changes a caller makes to it are seen by this
		// object. The numeric getters below copy into new int arrays instead.
		return m_formatNames;
	}
	/** Returns the format length for this column. */
	public int getColumnFormatLength(int column) throws RIOException
	{
		if (column < 1 || column > m_numberColumns)
		{
			MVALocalizedError.throwLocalizedRIOException(3);
		}
		return m_formatLengths[column-1];
	}
	/** Returns the format lengths associated with each column of this ResultSetMetaData. */
	public int[] getColumnFormatLengths() throws RIOException
	{
		// The values are widened from short to int one by one, since a short[] cannot be returned
		// as an int[].
		int[] tFormatLengths = new int[m_formatLengths.length];
		for (int i = 0; i < m_formatLengths.length; i++)
		{
			tFormatLengths[i] = m_formatLengths[i];
		}
		return tFormatLengths;
	}
	/** Returns the format width used (e.g., "12") for this column. */
	public int getColumnFormatWidth(int column) throws RIOException
	{
		if (column < 1 || column > m_numberColumns)
		{
			MVALocalizedError.throwLocalizedRIOException(3);
		}
		return m_formatWidths[column-1];
	}
	/** Returns the format widths associated with each column of this ResultSetMetaData. */
	public int[] getColumnFormatWidths() throws RIOException
	{
		int[] tFormatWidths = new int[m_formatWidths.length];
		for (int i = 0; i < m_formatWidths.length; i++)
		{
			tFormatWidths[i] = m_formatWidths[i];
		}
		return tFormatWidths;
	}
	/** Returns the format decimals (e.g., "2") for this column. */
	public int getColumnFormatDecimal(int column) throws RIOException
	{
		if (column < 1 || column > m_numberColumns)
		{
			MVALocalizedError.throwLocalizedRIOException(3);
		}
		return m_formatDecimals[column-1];
	}
	/** Returns the format decimals associated with each column of this ResultSetMetaData. */
	public int[] getColumnFormatDecimals() throws RIOException
	{
		int[] tFormatDecimals = new int[m_formatDecimals.length];
		for (int i = 0; i < m_formatDecimals.length; i++)
		{
			tFormatDecimals[i] = m_formatDecimals[i];
		}
		return tFormatDecimals;
	}
	/** Returns the informat name used (e.g., "DOLLAR") for this column. */
	public String getColumnInformatName(int column) throws RIOException
	{
		if (column < 1 || column > m_numberColumns)
		{
			MVALocalizedError.throwLocalizedRIOException(3);
		}
		return m_informatNames[column-1];
	}
	/** Returns the informat names associated with each column of this ResultSetMetaData. */
	public String[] getColumnInformatNames() throws RIOException
	{
		return m_informatNames;
	}
	/** Returns the informat length used (e.g., "12") for this column. */
	public int getColumnInformatLength(int column) throws RIOException
	{
		if (column < 1 || column > m_numberColumns)
		{
			MVALocalizedError.throwLocalizedRIOException(3);
		}
		// This reads the format length array. No informat length array is kept.
		return m_formatLengths[column-1];
	}
	/** Returns the informat lengths associated with each column of this ResultSetMetaData. */
	public int[] getColumnInformatLengths() throws RIOException
	{
		// Built from m_formatLengths, so the result equals getColumnFormatLengths().
		int[] tInformatLengths = new int[m_formatLengths.length];
		for (int i = 0; i < m_formatLengths.length; i++)
		{
			tInformatLengths[i] = m_formatLengths[i];
		}
		return tInformatLengths;
	}
	/** Returns the informat width used (e.g., "12") for this column. */
	public int getColumnInformatWidth(int column) throws RIOException
	{
		if (column < 1 || column > m_numberColumns)
		{
			MVALocalizedError.throwLocalizedRIOException(3);
		}
		return m_informatWidths[column-1];
	}
	/** Returns the informat widths associated with each column of this ResultSetMetaData. */
	public int[] getColumnInformatWidths() throws RIOException
	{
		int[] tInformatWidths = new int[m_informatWidths.length];
		for (int i = 0; i < m_informatWidths.length; i++)
		{
			tInformatWidths[i] = m_informatWidths[i];
		}
		return tInformatWidths;
	}
	/** Returns the informat decimals (e.g., "2") for this column. */
	public int getColumnInformatDecimal(int column) throws RIOException
	{
		if (column < 1 || column > m_numberColumns)
		{
			MVALocalizedError.throwLocalizedRIOException(3);
		}
		return m_informatDecimals[column-1];
	}
	/** Returns the informat decimals associated with each column of this ResultSetMetaData. */
	public int[] getColumnInformatDecimals() throws RIOException
	{
		int[] tInformatDecimals = new int[m_informatDecimals.length];
		for (int i = 0; i < m_informatDecimals.length; i++)
		{
			tInformatDecimals[i] = m_informatDecimals[i];
		}
		return tInformatDecimals;
	}

	public <T> T unwrap(Class<T> iface) throws SQLException {
		if (iface.isInstance(this))
			return iface.cast(this);
		throw new SQLException(getClass().getName() + " does not wrap " + iface.getName());
	}

	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return iface.isInstance(this);
	}
}
