package com.ralnoro.net.sharenet;

import java.sql.Date;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;

/** 
 * Defines the object used to describe result set's meta data.  <p>
 **/
  public class ShareNetResultSetMetaData implements ResultSetMetaData {
	private SqlField [] fields;
	private int numColumns = 0;
	/**
	 * Display width cap for character columns; the statement constructor replaces this with the
	 * statement's value when one is given.
	 */
	private int maxFieldSize = 200;
    /**
     * Set just before each SQLException is thrown; it holds the code of the most recent failure.
     */
    private int            vendorCode;
    private String         messageIndex;
    
	private String [] column_names = null;

/* ShareNetResultSetMetaData Constructors *************************************************/

	public ShareNetResultSetMetaData(String [] names, int ncols) {
		// The array is kept as given, so callers must not change it afterwards; it needs at least
		// ncols entries, because getColumnLabel and getColumnName index it up to ncols - 1.
		column_names = names;
		numColumns = (int)ncols; 
	}

	/** 
	 * ShareNetResultSetMetaData main constructor.
	 * @param infields An array of field descriptors, one for each column in the result set.
	 * @param stmt Parent Statement object that was used to create this ResultSet.
	 **/
	public ShareNetResultSetMetaData(SqlField[] infields, ShareNetStatement stmt) throws SQLException {
		// A null field array is refused here, so every field-mode method can index fields without
		// a null check.
		if (infields == null) {
			vendorCode   = 183;
			messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
			Object[] messageArg = { messageIndex };
			throw new SQLException (ShareLocalizedError.getLocalizedError( "{0}: No results from query.",
			                                                               messageArg ),
			                        null,
			                        vendorCode );
		}
		this.fields = infields;
		// The column count always equals the array length in this mode, so any index that passes
		// the range check is inside the array.
		this.numColumns = fields.length;
		// Without a statement, the display width of character columns is capped at the default of
		// 200.
		if (stmt != null)
			this.maxFieldSize = stmt.maxFieldSize;
	}


	/**
	 * Unlike the statement constructor, the column count here is taken from the caller and not
	 * from the array length, so numcolumns must not exceed infields.length or an in-range column
	 * can raise ArrayIndexOutOfBoundsException; maxFieldSize stays at 200.
	 */
	public ShareNetResultSetMetaData(SqlField[] infields, int numcolumns) throws SQLException {
		if (infields == null) {
			vendorCode   = 184;
			messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
			Object[] messageArg = { messageIndex };
			throw new SQLException (ShareLocalizedError.getLocalizedError( "{0}: No results from query.",
			                                                               messageArg ),
			                        null,
			                        vendorCode );
		}
		this.fields = infields;
		this.numColumns = numcolumns;
	}
/* ShareNetResultSetMetaData methods ******************************************************/

	/** 
	 * Returns the number of columns in a result set.
	 * @return number of columns in result set.
	 **/
	public int getColumnCount() throws SQLException {
		return numColumns;
	}



	/** 
	 * Indicates whether a column is automatically numbered.
	 * @param column The first column is 1, the second is 2.
	 * @return TRUE if yes, FALSE if no.
	 **/
	public boolean isAutoIncrement(int column) throws SQLException {
		if ((column >= 1) && (column <= numColumns))
			return false;   // Do not support auto-increment at this time...
		// Each method has its own vendor code, and the message index built from it names the
		// localized text.
		vendorCode   = 185;
		messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
		Object[] messageArg = { messageIndex };
		throw new SQLException (ShareLocalizedError.getLocalizedError( "{0}: Column value is not valid.",
		                                                               messageArg ),
		                        null,
		                        vendorCode );
	}



	/** 
	 * Indicates whether the case of the column characters makes a difference.
	 * @param column The first column is 1, the second is 2.
	 * @return TRUE if yes, FALSE if no.
	 **/
	public boolean isCaseSensitive(int column) throws SQLException {
		if ((column >= 1) && (column <= numColumns)) {
			if (column_names != null) {
				// In name-list mode, columns 9, 10, 11 and 14 are treated as small integers and
				// every other column as a string; the same four indexes recur in every method
				// below, so they must be changed together.
				if( column == 9 || column == 10 || column == 11 || column == 14)
				    return false;
				else
					return true;
			}
			else {
				// Field mode: only VARCHAR counts as case sensitive; CHAR and all other types
				// report false.
				int type = fields[column-1].getSQLType();
				if (type == Types.VARCHAR)
					return true;
				else
					return false;
			}
		}
		vendorCode   = 186;
		messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
		Object[] messageArg = { messageIndex };
		throw new SQLException (ShareLocalizedError.getLocalizedError( "{0}: Column value is not valid.",
		                                                               messageArg ),
		                        null,
		                        vendorCode );
	}



	/** 
	 * Indicates whether the column can be used in a where clause.
	 * @param column The first column is 1, the second is 2.
	 * @return TRUE if yes, FALSE if no.
	 **/
	public boolean isSearchable(int column) throws SQLException {
		if ((column >= 1) && (column <= numColumns))
			return true;
		vendorCode   = 187;
		messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
		Object[] messageArg = { messageIndex };
		throw new SQLException (ShareLocalizedError.getLocalizedError( "{0}: Column value is not valid.",
		                                                               messageArg ),
		                        null,
		                        vendorCode );
	}



	/** 
	 * Indicates whether the column is a cash value.
	 * @param column The first column is 1, the second is 2.
	 * @return TRUE if yes, FALSE if no.
	 **/
	public boolean isCurrency(int column) throws SQLException {
		if ((column >= 1) && (column <= numColumns))
			return false;  // Do not have a type for currency data.
		vendorCode   = 188;
		messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
		Object[] messageArg = { messageIndex };
		throw new SQLException (ShareLocalizedError.getLocalizedError( "{0}: Column value is not valid.",
		                                                               messageArg ),
		                        null,
		                        vendorCode );
	}



	/** 
	 * Indicates whether a column will contain null (missing values).  This returns
	 * columnNoNulls for string columns and columnNullable for all others.
	 * @param column The first column is 1, the second is 2.
	 * @return columnNoNulls or columnNullable.
	 **/
	public int isNullable(int column) throws SQLException {
		if ((column >= 1) && (column <= numColumns)) {
			if (column_names != null) {
				// Name-list mode returns columnNoNulls for the integer columns 9, 10, 11 and 14
				// and columnNullable for the string ones, the reverse of the field-mode rule that
				// follows.
				if(column == 9 || column == 10 || column == 11 || column == 14 )
					return columnNoNulls;
				    else
					return columnNullable;
			}
			else {
				int type = fields[column-1].getSQLType();
				// Field mode: VARCHAR columns report columnNoNulls and every other type
				// columnNullable, CHAR included.
				if (type == Types.VARCHAR)
					return columnNoNulls;
				else
					return columnNullable;
			}
		}
		vendorCode   = 189;
		messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
		Object[] messageArg = { messageIndex };
		throw new SQLException (ShareLocalizedError.getLocalizedError( "{0}: Column value is not valid.",
		                                                               messageArg ),
		                        null,
		                        vendorCode );
	}



	/** 
	 * Indicates whether values in the column are signed numbers or not.  String and bit
	 * columns return false; all other columns return true.
	 * @param column The first column is 1, the second is 2.
	 * @return TRUE if yes, FALSE if no.
	 **/
	public boolean isSigned(int column) throws SQLException {
		if ((column >= 1) && (column <= numColumns)) {
			if (column_names != null) {
				// Name-list mode: the integer columns are signed and the string columns are not.
				if( column == 9 || column == 10 || column == 11 || column == 14)
					return true;
				else
					return false;
			}
			else {
				int type = fields[column-1].getSQLType();
				// Field mode: VARCHAR and BIT report unsigned; every other type, CHAR and dates
				// included, reports signed.
				if ((type == Types.VARCHAR) || (type == Types.BIT))
					return false;
				else
					return true;
			}
		}
		vendorCode   = 190;
		messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
		Object[] messageArg = { messageIndex };
		throw new SQLException (ShareLocalizedError.getLocalizedError( "{0}: Column value is not valid.",
		                                                               messageArg ),
		                        null,
		                        vendorCode );
	}



	/** 
	 * Gets the maximum width of the column area allocated by the GUI.  A fixed width is
	 * returned per SQL type; character columns are capped at the maximum field size.
	 * @param column The first column is 1, the second is 2.
	 * @return The number of characters that will be displayed in the column's GUI area.
	 **/
	public int getColumnDisplaySize(int column) throws SQLException {
		if ((column >= 1) && (column <= numColumns)) {
			if (column_names != null) {
				// Name-list mode: integer columns get width 6 and string columns get maxFieldSize,
				// which is always 200 here because this mode never receives a statement.
				if( column == 9 || column == 10 || column == 11 || column == 14 )
					return 6;
				else
					return maxFieldSize;
			}
			else {
				int type = fields[column-1].getSQLType();
				switch (type) {
					case Types.CHAR          : // char
					case Types.VARCHAR       : { // varchar
						// Character width is the declared length capped at maxFieldSize; for
						// example, a length of 500 with the default of 200 gives 200, and a length
						// of 30 gives 30.
						int temp = fields[column-1].getLength();
						if (temp > maxFieldSize)
							return maxFieldSize;
						else
							return temp;
					}
					case Types.INTEGER       : { // int
						return 11;
					}
					case Types.SMALLINT      : { // smallint
						return 6;
					}
					case Types.REAL          : { // real
						return 13;
					}
					case Types.FLOAT         : // float
					case Types.DOUBLE        : { // double
						return 22;
					}
					case Types.TINYINT       : { // tinyint
						return 4;
					}
					case Types.BIT           : // boolean
						return 1;
					case Types.DATE          : { // date
						return 10;
					}
					case Types.TIME          : { // time
						return 8;
					}
					case Types.TIMESTAMP     : { // datetime
						return 21;
					}
					case Types.BIGINT        : { // bigint
						// BIGINT reports 209 as its display width, while getPrecision reports 19
						// for the same type.
						return 209;
					}
					// Types not listed here report a width of 0.
					default                  : { // Unknown...
						return 0;
					}
				}
			}
		}
		vendorCode   = 191;
		messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
		Object[] messageArg = { messageIndex };
		throw new SQLException (ShareLocalizedError.getLocalizedError( "{0}: Column value is not valid.",
		                                                               messageArg ),
		                        null,
		                        vendorCode );
	}



	/** 
	 * Gets the suggested column title for use in printouts and displays.
	 * @param column The first column is 1, the second is 2.
	 * @return The suggest column title.
	 **/
	public String getColumnLabel(int column) throws SQLException {
		if ((column >= 1) && (column <= numColumns)) {
			if (column_names != null)
				return column_names[column-1];
			else {
				String lbl = fields[column-1].getLabel();
				return lbl;
			}
		}
		vendorCode   = 192;
		messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
		Object[] messageArg = { messageIndex };
		throw new SQLException (ShareLocalizedError.getLocalizedError( "{0}: Column value is not valid.",
		                                                               messageArg ),
		                        null,
		                        vendorCode );
	}



	/** 
	 * Gets the column name.  Could be different than the label depending on whether AS is
	 * used in the SQL statement.
	 * @param column The first column is 1, the second is 2.
	 * @return Column's name.
	 **/
	public String getColumnName(int column) throws SQLException {
		if ((column >= 1) && (column <= numColumns)) {
			if (column_names != null)
				return column_names[column-1];
			else {
				String n = fields[column-1].getName();
				return n;
			}
		}
		vendorCode   = 193;
		messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
		Object[] messageArg = { messageIndex };
		throw new SQLException (ShareLocalizedError.getLocalizedError( "{0}: Column value is not valid.",
		                                                               messageArg ),
		                        null,
		                        vendorCode );
	}



	/** 
	 * Gets the schema for a column.  Returns a blank string.
	 * @param column The first column is 1, the second is 2.
	 * @return Name of the column's schema.
	 **/
	public String getSchemaName(int column) throws SQLException {
		if ((column >= 1) && (column <= numColumns))
			return "";     // Blank for now.
		vendorCode   = 194;
		messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
		Object[] messageArg = { messageIndex };
		throw new SQLException (ShareLocalizedError.getLocalizedError( "{0}: Column value is not valid.",
		                                                               messageArg ),
		                        null,
		                        vendorCode );
	}



	/** 
	 * Gets the precision of a column: the number of digits for numeric types and the
	 * length for character types.
	 * @param column The first column is 1, the second is 2.
	 * @return Precision of the column.
	 **/
	public int getPrecision(int column) throws SQLException {
		if ((column >= 1) && (column <= numColumns)) {
			if (column_names != null) {
				// Name-list mode: integer columns report 5 digits and string columns report
				// maxFieldSize.
				if(column == 9 || column == 10 || column == 11 || column == 14)
					return 5;
				else
					return maxFieldSize;
			}
			else {
				int type = fields[column-1].getSQLType();
				switch (type) {
				case Types.CHAR          :
				case Types.VARCHAR       :
					// Character precision is the declared length, with no cap, unlike
					// getColumnDisplaySize.
					return fields[column-1].getLength();
				case Types.INTEGER       :
					return 10;
				case Types.SMALLINT      :
					return 5;
				case Types.TINYINT       :
					return 3;
				case Types.BIGINT        :
					return 19;
				case Types.BIT           :
					return 1;
				case Types.DATE          :
					return 10;
				case Types.TIME          :
					return 8;
				case Types.TIMESTAMP     :
					return 21;
				case Types.REAL          :
					return 7;
				case Types.FLOAT         :
				case Types.DOUBLE        :
					return 15;
				// LONGVARBINARY and any unlisted type report precision 0.
				case Types.LONGVARBINARY :
				default                  :
					return 0;
				}
			}
		}
		vendorCode   = 195;
		messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
		Object[] messageArg = { messageIndex };
		throw new SQLException (ShareLocalizedError.getLocalizedError( "{0}: Column value is not valid.",
		                                                               messageArg ),
		                        null,
		                        vendorCode );
	}



	/** 
	 * Gets the number of digits to the right of the decimal point in a numeric column.
	 * @param column The first column is 1, the second is 2.
	 * @return Number of digits to the right of the decimal point.
	 **/
	public int getScale(int column) throws SQLException {
		// Scale is always 0, so callers cannot get decimal places from this class.
		if ((column >= 1) && (column <= numColumns))
			return 0;  // For now...
		vendorCode   = 196;
		messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
		Object[] messageArg = { messageIndex };
		throw new SQLException (ShareLocalizedError.getLocalizedError( "{0}: Column value is not valid.",
		                                                               messageArg ),
		                        null,
		                        vendorCode );
	}



	/** 
	 * Gets the table name for a column.  Currently a blank string.
	 * @param column The first column is 1, the second is 2.
	 * @return Blank table name
	 **/
	public String getTableName(int column) throws SQLException {
		if ((column >= 1) && (column <= numColumns))
			return "";     // blank for now.
		vendorCode   = 197;
		messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
		Object[] messageArg = { messageIndex };
		throw new SQLException (ShareLocalizedError.getLocalizedError( "{0}: Column value is not valid.",
		                                                               messageArg ),
		                        null,
		                        vendorCode );
	}



	/** 
	 * Gets the catalog name for a column.  Currently a blank string.
	 * @param column The first column is 1, the second is 2.
	 * @return Blank catalog name
	 **/
	public String getCatalogName(int column) throws SQLException {
		if ((column >= 1) && (column <= numColumns))
			return "";    // Blank for now.
		vendorCode   = 198;
		messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
		Object[] messageArg = { messageIndex };
		throw new SQLException (ShareLocalizedError.getLocalizedError( "{0}: Column value is not valid.",
		                                                               messageArg ),
		                        null,
		                        vendorCode );
	}



	/** 
	 * Gets the java.sql.Types SQL type used to create a column.
	 * @param column The first column is 1, the second is 2.
	 * @return The SQL type for the column.
	 **/
	public int getColumnType(int column) throws SQLException {
		if ((column >= 1) && (column <= numColumns)) {
			// This if/else has no braces; the else belongs to the column_names test and not to the
			// inner column test.
			if (column_names != null)
				if(column == 9 || column == 10 || column == 11 || column == 14)
					return java.sql.Types.SMALLINT;
				else
					return java.sql.Types.VARCHAR;
			else {
    			// Field mode passes on the SQL type stored in the descriptor without change.
    			int type = fields[column-1].getSQLType();
	    		return type;
			}
		}
		vendorCode   = 199;
		messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
		Object[] messageArg = { messageIndex };
		throw new SQLException (ShareLocalizedError.getLocalizedError( "{0}: Column value is not valid.",
		                                                               messageArg ),
		                        null,
		                        vendorCode );
	}



	/** 
	 * Gets the database dependent type name for column.  Returns a blank string when the
	 * metadata was built from column names, otherwise the field's format name.
	 * @param column The first column is 1, the second is 2.
	 * @return The database dependent type name.
	 **/
	public String getColumnTypeName(int column) throws SQLException {
		// This if/else has no braces, so any statement added between these lines would change
		// which branch runs.
		if ((column >= 1) && (column <= numColumns))
        if(column_names != null)
		    return "";
        else
			return fields[column-1].format.getFormatName();
		vendorCode   = 200;
		messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
		Object[] messageArg = { messageIndex };
		throw new SQLException (ShareLocalizedError.getLocalizedError( "{0}: Column value is not valid.",
		                                                               messageArg ),
		                        null,
		                        vendorCode );
	}



	/** 
	 * Indicates whether a column is definitely not writable.
	 * @param column The first column is 1, the second is 2.
	 * @return TRUE if yes, FALSE if no.
	 **/
	public boolean isReadOnly(int column) throws SQLException {
		if ((column >= 1) && (column <= numColumns))
			return false;  // Assume it's writable...
		vendorCode   = 201;
		messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
		Object[] messageArg = { messageIndex };
		throw new SQLException (ShareLocalizedError.getLocalizedError( "{0}: Column value is not valid.",
		                                                               messageArg ),
		                        null,
		                        vendorCode );
	}



	/** 
	 * Indicates whether it is possible for a column to be written.
	 * @param column The first column is 1, the second is 2.
	 * @return TRUE if yes, FALSE if no.
	 **/
	public boolean isWritable(int column) throws SQLException {
		if ((column >= 1) && (column <= numColumns))
			return true;   // All columns are reported writable.
		vendorCode   = 202;
		messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
		Object[] messageArg = { messageIndex };
		throw new SQLException (ShareLocalizedError.getLocalizedError( "{0}: Column value is not valid.",
		                                                               messageArg ),
		                        null,
		                        vendorCode );
	}



	/** 
	 * Indicates whether it is definitely possible to write to a column.  This only returns
	 * true if the writable method returns TRUE and it is certain the write will succeed.
	 * @param column The first column is 1, the second is 2.
	 * @return TRUE if yes, FALSE if no.
	 **/
	public boolean isDefinitelyWritable(int column) throws SQLException {
		if ((column >= 1) && (column <= numColumns))
			return false;    // Is not definite that writes will succeed.
		vendorCode    = 203;
		messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
		Object[] messageArg = { messageIndex };
		throw new SQLException (ShareLocalizedError.getLocalizedError( "{0}: Column value is not valid.",
		                                                               messageArg ),
		                        null,
		                        vendorCode );
	}



	/** 
	 * Gets the fully qualified java class type for the column.
	 * @param column The first column is 1, the second is 2.
	 * @return The Java class string for column's data type.
	 **/
	public java.lang.String getColumnClassName(int column) throws SQLException {
		if ((column >= 1) && (column <= numColumns))
		{   
            // Name-list mode: Short for the integer columns and String for the others, which
            // matches getColumnType reporting SMALLINT and VARCHAR.
            if (column_names != null) {
				Object colObj;
                if(column == 9 || column == 10 || column == 11 || column == 14)	
				    colObj = new Short((short)0);
				else 
	                colObj = new String("");	
	                // The class name comes from a sample instance built only to call getClass();
	                // the value inside it is never used.
	                return colObj.getClass().getName();
		    }
 	
			int type = fields[column-1].getSQLType();
			Object colObj;
			// The switch reads the SQL type again from the field; the local type is not used.
			switch (fields[column-1].getSQLType()) {
				// CHAR and VARCHAR map to String.
				case java.sql.Types.CHAR:
				case java.sql.Types.VARCHAR:
				    colObj = new String("");
				    break;
				case java.sql.Types.DATE:
				    colObj = new Date(0);
				    break;
				case java.sql.Types.TIME:
				    colObj = new Time(0);
				    break;
				case java.sql.Types.TIMESTAMP:
				    colObj = new Timestamp(0);
				    break;
				default:
					// The nested switch covers the types not handled above; INTEGER and SMALLINT
					// both report Integer.
					switch (fields[column-1].getSQLType()) {
						case java.sql.Types.INTEGER:
						case java.sql.Types.SMALLINT:
							colObj = new Integer(0);
							break;
						case java.sql.Types.BIT:
							colObj = new Boolean(true);
							break;
						case java.sql.Types.DECIMAL:
						case java.sql.Types.REAL:
						case java.sql.Types.FLOAT:
						case java.sql.Types.DOUBLE:
						// DECIMAL, the floating types and any unlisted type, BIGINT and TINYINT
						// included, report Double.
						default:
							colObj = new Double(0.0);
					}
			}
			return colObj.getClass().getName();
		}
		// This reuses vendor code 199, the same as getColumnType, so the code alone cannot tell
		// which of the two failed.
		vendorCode   = 199;
		messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
		Object[] messageArg = { messageIndex };
		throw new SQLException (ShareLocalizedError.getLocalizedError( "{0}: Column value is not valid.",
		                                                               messageArg ),
		                        null,
		                        vendorCode );
	}




  public boolean isWrapperFor(Class<?> iface) throws SQLException {
    return iface != null && iface.isInstance(this);
  }

  public <T> T unwrap(Class<T> iface) throws SQLException {
    if (isWrapperFor(iface))
      return iface.cast(this);
    throw new SQLException("Not a wrapper for " + iface);
  }
} // Class ShareNetResultSetMetaData
