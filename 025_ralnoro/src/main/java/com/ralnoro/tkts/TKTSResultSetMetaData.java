package com.ralnoro.tkts;

import com.ralnoro.SASTableServer.TKTS_ERROR;
import com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE;
import com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING;
import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;
import com.ralnoro.tkts.logger.TSLogger;
import com.ralnoro.tkts.logger.TSLoggerFactory;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;

import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;

/**
 * This class contains the implementation of the java.sql.ResultSetMetaData interface methods.
 */

public class TKTSResultSetMetaData implements ResultSetMetaData {	
	private static TSLogger m_logger = TSLoggerFactory.getLogger("com.ralnoro.tkts.TKTSResultSetMetaData");
	/**
	 * Must equal the number of attribute index constants below (0..13), because every
	 * per-attribute array is sized by it and indexed by them.
	 */
	final static int ATTRIBUTE_COUNT      = 14;      //Number of metadata column attributes queried for

	// Declare numeric constants for each column metadata attribute queried for
	final static int CATALOG_NAME         = 0;
	final static int LABEL                = 1;
	final static int TYPE_NAME            = 2;
	final static int PRECISION            = 3;
	final static int SCALE                = 4;
	final static int SCHEMA_NAME          = 5;
	final static int TABLE_NAME           = 6;
	final static int AUTO_UNIQUE_VALUE    = 7;
	final static int CASE_SENSITIVE       = 8;
	final static int FIXED_PREC_SCALE     = 9;
	final static int UPDATABLE            = 10;
	final static int NULLABLE             = 11;
	final static int SEARCHABLE           = 12;
	final static int UNSIGNED             = 13;
	/**
	 * Allocated in fillFields but never filled there.
	 */
	SQLException [] m_exceptions;
	/**
	 * Server SQL state per attribute index; stays null when no error was reported or no diagnostic
	 * record was matched to that attribute.
	 */
	String [] m_state;
	String [] m_errorMsg;


	/**
	 * Accessors accept column numbers 1..m_numberColumns only; every per-column array is read at
	 * column - 1.
	 */
	int m_numberColumns;
	StatementWrapper m_handle;

	// Internal arrays
	int [] m_columnTypes;
	int [] m_columnLength;
	String [] m_columnNames;
	String [] m_catname;
	String [] m_label;
	String [] m_typename;
	int [] m_precision;
	int [] m_scale;
	String [] m_schema;
	String [] m_tablename;

	/**
	 * Flag arrays below hold exactly m_numberColumns entries, or are null when their attribute
	 * failed on the server.
	 */
	boolean [] m_autoIncrement;
	boolean [] m_caseSensitive;
	boolean [] m_writable;
	/**
	 * m_writable, m_defWritable and m_readOnly all come from the UPDATABLE attribute.
	 */
	boolean [] m_defWritable;
	boolean [] m_readOnly;
	boolean [] m_currency;
	int [] m_nullable;
	boolean [] m_searchable;
	boolean [] m_unsigned;
//	We could tighten some of the exception handling here by catching errors
//		  from ColAttributes call and throwing SQLExceptions for those only.


	TKTSResultSetMetaData(){
	}

	/**
	 * Column type, length and name come from the row cache, and every other attribute comes from
	 * the server through fillFields.
	 */
	TKTSResultSetMetaData(TKTSResultSet rs) throws SQLException{

		// A local variable, despite the field-style prefix.
		AbstractRowCache m_rowCache = rs.getCache();
		m_handle = rs.getIStatement();

		m_numberColumns = m_rowCache.getColumnCount();
		m_columnTypes = new int[m_numberColumns];

		m_columnLength = new int[m_numberColumns];
		m_columnNames = new String[m_numberColumns];

		// The cache numbers its columns from 1, so index i - 1 is used for the 0-based arrays.
		for (int i = 1; i <= m_numberColumns; i++) {
			m_columnTypes[i - 1] = m_rowCache.getColumnType(i);
 			m_columnLength[i - 1] = m_rowCache.getColumnLength(i);
			m_columnNames[i - 1] = m_rowCache.getColumnName(i);
 		}
		// Must run after m_handle and m_numberColumns are set, because fillFields sizes its column
		// list from the count and queries through the handle.
		fillFields();

	}

	/**
	 * The type and name arrays are shared with the prepared statement, not copied, so changes on
	 * either side show through.
	 */
	TKTSResultSetMetaData(TKTSPreparedStatement ps) throws SQLException{
		m_columnTypes = ps.m_columnTypes;
		m_columnNames = ps.m_columnNames;
		int x=ps.m_columnLengths.length;
		m_columnLength = new int[x];
		for(int i=0;i<x;i++)
		{
			// Each length is narrowed to int; a value above Integer.MAX_VALUE wraps around.
			Long l = new Long(ps.m_columnLengths[i]);
			m_columnLength[i] = l.intValue();
 		}
		// The count comes from m_numResultCols, separately from the array lengths above. If it is
		// larger than those arrays, the per-column accessors can index past their end.
		m_numberColumns = ps.m_numResultCols;
		// When this handle is null, fillFields leaves every attribute array null, and every
		// attribute accessor then dereferences the unallocated m_errorMsg.
		m_handle = ps.m_statement;
		fillFields();
	}

    /*--------------------------------------------------------------------*/
	/*                 Public Methods (metadata accessors)                */
	/*--------------------------------------------------------------------*/

	public String getCatalogName(int column) throws SQLException{
		if (column < 1 || column > m_numberColumns)
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		// A null array means the CATALOG_NAME attribute failed; the saved message and state, which
		// may be null, go into the exception.
		if (m_catname == null) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", m_errorMsg[CATALOG_NAME], m_state[CATALOG_NAME], m_logger);
		}
		return m_catname[column -1];
	}

	/**
	 * Builds a sample object only to get a class name. For example, DECIMAL gives
	 * "java.math.BigDecimal" and BINARY gives "[B". Any type that is not listed is reported as
	 * java.lang.Double.
	 */
	public String getColumnClassName(int column) throws SQLException{
		if (column < 1 || column > m_numberColumns)
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		int ctype = m_columnTypes[column -1];
		Object columnObject;
		switch(ctype) {
			case Types.VARCHAR:
			case Types.LONGVARCHAR:
			case Types.CHAR:
				columnObject = new String("");
				break;
			case Types.DECIMAL:
			case Types.NUMERIC:
				columnObject = new BigDecimal(0);
				break;
			case Types.BIT:
				columnObject = new Boolean(true);
				break;
			case Types.TINYINT:
				columnObject = new Byte((byte)0);
				break;
			case Types.SMALLINT:
				columnObject = new Short((short)0);
				break;
			case Types.INTEGER:
				columnObject = new Integer(0);
				break;
			case Types.BIGINT:
				columnObject = new Long(0);
				break;
			case Types.REAL:
				columnObject = new Float(0);
				break;
			case Types.FLOAT:
			case Types.DOUBLE:
				columnObject = new Double(0);
				break;
			case Types.BINARY:
			case Types.VARBINARY:
			case Types.LONGVARBINARY:
				columnObject = new byte[0];
				break;
			case Types.DATE:
				columnObject = new Date(0);
				break;
			case Types.TIME:
				columnObject = new Time(0);
				break;
			case Types.TIMESTAMP:
				columnObject = new Timestamp(0);
				break;
			// Every unlisted JDBC type falls through to this case.
			default:
				columnObject = new Double(0);
			}
		return columnObject.getClass().getName();
	}
	/**
	 * Specifies the total number of columns in the ResultSet.
	 */
	public int getColumnCount() throws SQLException{
		return m_numberColumns;
	}
	/**
	 * Returns the approximate maximum number of upper-case chars
	 *                  needed to represent the data of the column.
	 */
	public int getColumnDisplaySize(int column) throws SQLException{
		if (column < 1 || column > m_numberColumns)
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		return m_columnLength[column-1];
	}

	/**
	 * Returns the column's label.  This is the same as the generic column
	 * name unless an "AS" syntax is used to rename it.
	 */
	public String getColumnLabel(int column) throws SQLException{
		if (column < 1 || column > m_numberColumns)
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		if (m_label == null) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", m_errorMsg[LABEL], m_state[LABEL], m_logger);
		}
		return m_label[column -1];
	}
	/**
	 * Names come from the cache or statement, so this works even when fillFields stored nothing.
	 */
	public String getColumnName(int column) throws SQLException{
		if (column < 1 || column > m_numberColumns)
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		return m_columnNames[column-1];
	}
	public int getColumnType(int column) throws SQLException{
		if (column < 1 || column > m_numberColumns)
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		return m_columnTypes[column-1];
	}
	public String getColumnTypeName(int column) throws SQLException{
		if (column < 1 || column > m_numberColumns)
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		if (m_typename == null) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", m_errorMsg[TYPE_NAME], m_state[TYPE_NAME], m_logger);
		}
		return m_typename[column -1];
	}
	public int getPrecision(int column) throws SQLException{
		if (column < 1 || column > m_numberColumns)
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		if (m_precision == null) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", m_errorMsg[PRECISION], m_state[PRECISION], m_logger);
		}
		return m_precision[column -1];
	}
	public int getScale(int column) throws SQLException{
		if (column < 1 || column > m_numberColumns)
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		if (m_scale == null) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", m_errorMsg[SCALE], m_state[SCALE], m_logger);
		}
		return m_scale[column -1];
	}

	/**
	 * Gets the designated column's schema name.
	 *
	 * @param column the first column is 1, the second is 2...
	 * @return schema name
	 * @exception SQLException thrown on failure.
	 */
	public String getSchemaName(int column) throws SQLException{
		if (column < 1 || column > m_numberColumns)
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		if (m_schema == null) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", m_errorMsg[SCHEMA_NAME], m_state[SCHEMA_NAME], m_logger);
		}
		return m_schema[column -1];
	}


	public String getTableName(int column) throws SQLException{
		if (column < 1 || column > m_numberColumns)
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		if (m_tablename == null) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", m_errorMsg[TABLE_NAME], m_state[TABLE_NAME], m_logger);
		}
		return m_tablename[column -1];
	}

	/**
	 * Indicates whether the column associated with the given
	 * column id is auto-incremented.
	 *
	 * Only a read-only column is reported as automatically incremented.
	 */
	public boolean isAutoIncrement(int column) throws SQLException{
		if (column < 1 || column > m_numberColumns)
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		if (m_autoIncrement == null) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", m_errorMsg[AUTO_UNIQUE_VALUE], m_state[AUTO_UNIQUE_VALUE], m_logger);
		}

		return (m_autoIncrement[column -1] && isReadOnly(column));
	}

	/**
	 * Indicates the character case sensitivity of the column specified
	 *  by the column's id.
	 *
	 * Returns true if the column specified by column is case sensitive.
	 * Returns false if the column specified by column is not case sensitive.
	 */
	public boolean isCaseSensitive(int column) throws SQLException{
		if (column < 1 || column > m_numberColumns)
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		if (m_caseSensitive == null) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", m_errorMsg[CASE_SENSITIVE], m_state[CASE_SENSITIVE], m_logger);
		}
		return m_caseSensitive[column -1];
	}

	/**
	 * Indicates whether the designated column is a cash value,
	 *  based on the fixed precision/scale attribute.
	 *
	 * Returns true if the designated column is a cash value, false otherwise
	 */
	public boolean isCurrency(int column) throws SQLException{
		if (column < 1 || column > m_numberColumns)
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		if (m_currency == null) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", m_errorMsg[FIXED_PREC_SCALE], m_state[FIXED_PREC_SCALE], m_logger);
		}

		return m_currency[column -1];
	}

	/**
	 * Indicates whether a write on the column will definitely succeed.
	 *
	 * column 	The column id, starting from 1.
	 * true if a write on the column will definitely succeed, false otherwise
	 */

	public boolean isDefinitelyWritable(int column) throws SQLException{
		if (column < 1 || column > m_numberColumns)
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		if (m_defWritable == null) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", m_errorMsg[UPDATABLE], m_state[UPDATABLE], m_logger);
		}
		return m_defWritable[column -1];
	}

	/**
	 * Indicates the nullability of values in the column specified
	 *  by the column id.
	 *
	 * @return ResultSetMetaData.columnNoNulls - Does not allow
	 * NULL values
	 * ResultSetMetaData.columnNullable - Allow NULL values
	 * ResultSetMetaData.columnNullabilityUnknown -
	 * Nullability unknown
	 */
	public int isNullable(int column) throws SQLException{
		if (column < 1 || column > m_numberColumns)
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		if (m_nullable == null) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", m_errorMsg[NULLABLE], m_state[NULLABLE], m_logger);
		}
		// Returns the raw server integer without mapping it, so it matches the ResultSetMetaData
		// constants only if the server uses the same codes.
		return m_nullable[column -1];
	}
	public boolean isReadOnly(int column) throws SQLException{
		if (column < 1 || column > m_numberColumns)
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		if (m_readOnly == null) {
			// read-only state comes from the UPDATABLE attribute, so its errorMsg and state are used
			TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", m_errorMsg[UPDATABLE], m_state[UPDATABLE], m_logger);
		}
		// A column whose UPDATABLE value is neither 0 nor 1 reads as false here, and also false
		// from isWritable and isDefinitelyWritable.
		return m_readOnly[column -1];
	}

	/**
	 * Nonzero server values, including any level of search support, all map to true.
	 */
	public boolean isSearchable(int column) throws SQLException{
		if (column < 1 || column > m_numberColumns)
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		if (m_searchable == null) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", m_errorMsg[SEARCHABLE], m_state[SEARCHABLE], m_logger);
		}
		return m_searchable[column -1];
	 }


	/**
	 * Indicates whether values in the designated column are signed numbers.
	 *
	 * @return true if so, false otherwise
	 * @exception SQLException if an error occurs
	 */
	public boolean isSigned(int column) throws SQLException{
		if (column < 1 || column > m_numberColumns)
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		if (m_unsigned == null) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", m_errorMsg[UNSIGNED], m_state[UNSIGNED], m_logger);
		}
		// The server reports an "unsigned" flag, so the result is negated; a column whose flag is
		// not 1 counts as signed.
		return !m_unsigned[column -1];
	}


	public  boolean isWritable(int column) throws SQLException{
		if (column < 1 || column > m_numberColumns)
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		if (m_writable == null) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", m_errorMsg[UPDATABLE], m_state[UPDATABLE], m_logger);
		}
		return m_writable[column -1];
	}



	/*--------------------------------------------------------------------*/
	/*                             Helper methods                         */
	/*--------------------------------------------------------------------*/

	/**
	 * Get the metadata information from the statement handle, using the
	 *  ColAttributes method and fill in the arrays in this object.
	 */

	void fillFields() throws SQLException {
		m_exceptions = new SQLException[ATTRIBUTE_COUNT];

	    if (m_handle != null) {
			try {
				// make the i/o arrays for ColAttributes method
				int [] columns = new int[m_numberColumns];
				// Per-attribute codes passed with each attribute; string attributes use 0 and
				// numeric ones use -5 or -6.
				int [] indicator = new int[ATTRIBUTE_COUNT];
				m_state = new String[ATTRIBUTE_COUNT];
				m_errorMsg = new String[ATTRIBUTE_COUNT];
				// Server column numbers are 1-based.
				for (int z=0; z<m_numberColumns; z++)
					columns[z] = z+1;
				// server-side column attribute codes
				int [] attributes = new int[ATTRIBUTE_COUNT];
				// Server attribute codes, kept at the same index as the local constants so that
				// attr[x] and status[x] line up with x.
				attributes[CATALOG_NAME]      = 17;
				indicator[CATALOG_NAME]       = 0;
				attributes[LABEL]             = 18;
				indicator[LABEL]              = 0;
				attributes[TYPE_NAME]         = 14;
				indicator[TYPE_NAME]          = 0;
				attributes[PRECISION]         = 1005;
				indicator[PRECISION]          = -6;
				attributes[SCALE]             = 1006;
				indicator[SCALE]              = -6;
				attributes[SCHEMA_NAME]       = 16;
				indicator[SCHEMA_NAME]        = 0;

				attributes[TABLE_NAME]        = 15;
				indicator[TABLE_NAME]         = 0;
				attributes[AUTO_UNIQUE_VALUE] = 11;
				indicator[AUTO_UNIQUE_VALUE]  = -5;
				attributes[CASE_SENSITIVE]    = 12;
				indicator[CASE_SENSITIVE]     = -6;
				attributes[FIXED_PREC_SCALE]  = 9;
				indicator[FIXED_PREC_SCALE]   = -6;
				attributes[UPDATABLE]         = 10;
				indicator[UPDATABLE]          = -6;
				attributes[NULLABLE]          = 1008;
				indicator[NULLABLE]           = -6;
				attributes[SEARCHABLE]        = 13;
				indicator[SEARCHABLE]         = -6;
				attributes[UNSIGNED]          = 8;
				indicator[UNSIGNED]           = -6;

				AnySeqHolder attrsH = new AnySeqHolder();
				VariableArray2dOfLongHolder statusH = new VariableArray2dOfLongHolder();
				// Holder for the call's return code; its value is not read here.
				IntHolder bogus = new IntHolder();

				// call the method
				m_handle.ColAttributes(columns, attributes, indicator, attrsH, statusH, bogus);
				Any [] attr = attrsH.value;
				int [][] status = statusH.value;
				String[] stringAttributes = null;
				int[] integerAttributes = null;

				// process the results. Get status is SQL_ERROR or something else, but here we just put null in the attribute
				int x = 0;
				// count errors (-2130708478 is the error status)
				int errors = 0;
				// Only the first column's status is checked per attribute. An attribute counts as
				// failed for all columns if column 1 failed.
				for (x=0; x < ATTRIBUTE_COUNT; x++) {
					if(status[x][0] == -2130708478)
						errors++;
				}
				if (errors > 0){
					// An empty record list is passed; the following comment takes it as a request
					// for all diagnostic records.
					int[] recNumbers = new int[0];
					StringSeqHolder sqlStates = new StringSeqHolder();
					LongSeqHolder nativeErrors = new LongSeqHolder();
					StringSeqHolder messageTexts = new StringSeqHolder();
					LongSeqHolder statx = new LongSeqHolder();
					// we want all the error messages
					try {
						m_handle.GetDiagRecs(recNumbers, sqlStates, nativeErrors, messageTexts, statx);
					}
					catch (Exception f) {
					}
					// find out how many diag recs for each error
					int recordCount = (sqlStates.value == null) ? 0 : sqlStates.value.length;
					int idx=0;
					// Records are assumed to be split evenly among failed attributes, and the
					// first record of each share is used. For example, 6 records over 3 errors
					// gives records 0, 2 and 4. With fewer records than errors this is 0, so every
					// failed attribute gets record 0.
					int recordsPerError = recordCount/errors;
					if (recordCount > 0) {
						for (x=0; x < ATTRIBUTE_COUNT; x++) {
							if(status[x][0] == -2130708478){
								if (idx < sqlStates.value.length)
									m_state[x] = sqlStates.value[idx];
								if (idx < messageTexts.value.length)
									m_errorMsg[x] = messageTexts.value[idx];
								idx = idx + recordsPerError;
							}

						}
					}
				}

				// A failed attribute stores null, which makes its accessor throw later. On
				// success, each branch reloads only its own kind of array.
				for (x=0; x < ATTRIBUTE_COUNT; x++) {
					if(status[x][0] == -2130708478) {
						stringAttributes = null;
						integerAttributes = null;
					}
					else {
						switch(x){
							case CATALOG_NAME:
							case LABEL:
							case TYPE_NAME:
							case SCHEMA_NAME:
							case TABLE_NAME:
								stringAttributes = StringSeqHelper.extract(attr[x]);
								break;
							default:
								integerAttributes = LongSeqHelper.extract(attr[x]);
								break;
						}
					}

					switch (x) {
						case CATALOG_NAME:
							// Stores the received sequence directly; its length is assumed to
							// equal m_numberColumns.
							m_catname = stringAttributes;
							break;
						case LABEL:
							m_label = stringAttributes;
							break;
						case TYPE_NAME:
							m_typename = stringAttributes;
							break;
						case PRECISION:
							m_precision = integerAttributes;
							break;
						case SCALE:
							m_scale = integerAttributes;
							break;
						case SCHEMA_NAME:
							m_schema = stringAttributes;
							break;
						case TABLE_NAME:
							m_tablename = stringAttributes;
							break;
						case AUTO_UNIQUE_VALUE:
							m_autoIncrement = (integerAttributes == null) ? null : new boolean[m_numberColumns];
							fillFlagAttributeArray(integerAttributes, m_autoIncrement);
							break;
						case CASE_SENSITIVE:
							m_caseSensitive = (integerAttributes == null) ? null : new boolean[m_numberColumns];
							fillFlagAttributeArray(integerAttributes, m_caseSensitive);
							break;
						case FIXED_PREC_SCALE:
							m_currency = (integerAttributes == null) ? null : new boolean[m_numberColumns];
							fillFlagAttributeArray(integerAttributes, m_currency);
							break;
						case UPDATABLE:
							m_writable = new boolean[m_numberColumns];
							m_defWritable = new boolean[m_numberColumns];
							m_readOnly = new boolean[m_numberColumns];
							//if we get null back, just leave null in our array
							if (integerAttributes == null) {
								m_writable = null;
								m_defWritable = null;
								m_readOnly = null;
							}
							else {
								// 1 means writable, 0 means read-only
								for (int i=0; i< m_numberColumns; i++){
									if (integerAttributes[i] == 1){
										m_writable[i] = true;
										m_defWritable[i] = true;
										m_readOnly[i] = false;
									}
									else if (integerAttributes[i] == 0){
										m_writable[i] = false;
										m_defWritable[i] = false;
										m_readOnly[i] = true;
									}
								}
							}
							break;
						case NULLABLE:
							m_nullable = integerAttributes;
							break;
						case SEARCHABLE:
							m_searchable = new boolean[m_numberColumns];
							if (integerAttributes == null) {
								m_searchable = null;
							}
							else{
								for (int i=0; i< m_numberColumns; i++){
									if (integerAttributes[i] == 0)
										m_searchable[i] = false;
									else  //accept anything else as true
										m_searchable[i] = true;
								}
							}
							break;
						case UNSIGNED:
							m_unsigned = (integerAttributes == null) ? null : new boolean[m_numberColumns];
							fillFlagAttributeArray(integerAttributes, m_unsigned);
							break;
					}//end of switch
				}//end of for loop
	
			}//end of try
			catch (TKTS_ERROR te){
				// Server exceptions from ColAttributes are rethrown as localized SQLExceptions
				// carrying the handle's diagnostics.
				TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", null, te, m_handle, m_logger);
			}
			catch (TKTS_INVALID_HANDLE tih){
				TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", null, tih, m_handle, m_logger);
			}
			catch (TKTS_STILL_EXECUTING tse){
				TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", null, tse, m_handle, m_logger);
			}
			catch (GenericError ge){
				TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", null, ge, m_handle, m_logger);
			}
		}//end of if m_handle != null
	} //end of fillFields

	/**
	 * Stores true only for a value of exactly 1. Setting the parameter to null does not reach the
	 * caller, so callers set their own array to null when the metadata is null.
	 */
	private void fillFlagAttributeArray(int[] metadata, boolean[] attributeValues) {
		for (int i=0; i< m_numberColumns; i++){
			if (metadata == null){
				attributeValues = null;
			}
			else {
				if (metadata[i] == 1) {
					attributeValues[i] = true;
				}
				else {
					attributeValues[i] = false;
				}
			}
		}
	}

}
