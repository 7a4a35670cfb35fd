/*
 * Implements JDBC ResultSetMetaData for a result set or a prepared statement. It copies the column
 * count, types, lengths and names from the source, then asks the statement handle in one
 * ColAttributes call for fourteen more attributes of every column. fillFields, which both
 * constructors call after the basic arrays are set, stores each attribute in its own per-column
 * array. When an attribute failed, it leaves that array null and records the server's SQL state
 * and message instead. Each column getter checks that the 1-based column is in range, reports the
 * recorded error if its array is null, and otherwise reads index column - 1.
 */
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
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;

import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;

public class TKTSResultSetMetaData implements ResultSetMetaData 
{	
	/**
	 * Logger handed to TKTSLocalizedError with every error this class raises.
	 */
	private static TSLogger m_logger = TSLoggerFactory.getLogger("com.ralnoro.tkts.TKTSResultSetMetaData");
	/**
	 * Number of attributes fillFields requests; it sizes attrs, dataTypes, m_state, m_errorMsg and
	 * m_exceptions, and equals the count of index constants 0 through 13 below.
	 */
	static final int ATTRIBUTE_COUNT = 14; 
	// These values are used to determine the field for the attribute values in the RSMD
	static final int CATALOG_NAME = 0;
	static final int LABEL = 1;
	static final int TYPE_NAME = 2;
	static final int PRECISION = 3;
	static final int SCALE = 4;
	static final int SCHEMA_NAME = 5;
	static final int TABLE_NAME = 6;
	static final int AUTO_UNIQUE_VALUE = 7;
	static final int CASE_SENSITIVE = 8;
	static final int FIXED_PREC_SCALE = 9;
	static final int UPDATABLE = 10;
	static final int NULLABLE = 11;
	static final int SEARCHABLE = 12;
	static final int UNSIGNED = 13;

	SQLException m_exceptions[];
	/**
	 * SQL state and message per attribute index, set only for attributes whose retrieval failed;
	 * getters pass them along when the matching attribute array is null.
	 */
	String m_state[];
	String m_errorMsg[];
	/**
	 * Getters accept columns 1 through this value only.
	 */
	int m_numberColumns;
	/**
	 * Statement used by fillFields for ColAttributes and GetDiagRecs; when it is null no
	 * attributes are fetched.
	 */
	StatementWrapper m_handle;
	/**
	 * Types, lengths and names come from the constructors, not from fillFields, so they are
	 * available even when attribute retrieval fails.
	 */
	int m_columnTypes[];
	int m_columnLength[];
	String m_columnNames[];
	String m_catname[];  // catalog name for that column
	String m_label[];    // column label
	String m_typename[]; // column type name
	int m_precision[];   // column precision
	int m_scale[];       // column scale
	String m_schema[];   // column schema name
	String m_tablename[];// column table name
	boolean m_autoIncrement[]; // column auto increment flags
	boolean m_caseSensitive[];// case sensitivity
	/**
	 * m_writable, m_defWritable and m_readOnly are all derived from the single UPDATABLE attribute
	 * and are null together when it fails.
	 */
	boolean m_writable[]; // column writeable or not	(returns true or false depending on if the server says the column canbe updated) 
	boolean m_defWritable[];  // column definitely writable or not	(if the server says it can update, then TRUE)
	boolean m_readOnly[];     // specifies whether the column is read-only, based on whether it can be updated.
	/**
	 * Filled from the attribute at index FIXED_PREC_SCALE.
	 */
	boolean m_currency[]; // column currency flags
	/**
	 * Holds the server's integer values unchanged rather than mapped to flags.
	 */
	int m_nullable[];     // column nullability flags
	boolean m_searchable[];// column searchability flags
	boolean m_unsigned[]; // column signed flag
	
	/**
	 * Leaves m_numberColumns at 0, so every column-indexed getter rejects any column number.
	 */
	TKTSResultSetMetaData()
	{
	}

	/**
	 * Copies each column's type, length and name from the row cache, whose columns are numbered
	 * from 1, into 0-based arrays, then fetches the remaining attributes through the result set's
	 * statement.
	 */
	TKTSResultSetMetaData(TKTSResultSet rs) throws SQLException
	{
		AbstractRowCache m_rowCache = rs.getCache();
		m_handle = rs.getIStatement();
		m_numberColumns = m_rowCache.getColumnCount();
		m_columnTypes = new int[m_numberColumns];
		m_columnLength = new int[m_numberColumns];
		m_columnNames = new String[m_numberColumns];
		for (int i = 1; i <= m_numberColumns; i++) {
			m_columnTypes[i - 1] = m_rowCache.getColumnType(i);
			m_columnLength[i - 1] = m_rowCache.getColumnLength(i);
			m_columnNames[i - 1] = m_rowCache.getColumnName(i);
		}
		fillFields();
	}

	TKTSResultSetMetaData(TKTSPreparedStatement ps) throws SQLException
	{
		// Shares the prepared statement's type and name arrays instead of copying them, so later
		// changes to those arrays show through here.
		m_columnTypes = ps.m_columnTypes;
		m_columnNames = ps.m_columnNames;
		int x = ps.m_columnLengths.length;
		m_columnLength = new int[x];
		for(int i = 0; i<x;i++){
			// intValue keeps only the low 32 bits, so a length above Integer.MAX_VALUE does not
			// come through as the same number.
			Long l = new Long(ps.m_columnLengths[i]);
			m_columnLength[i]=l.intValue();	
		}
		// The column count is taken from m_numResultCols, not from the length of any array.
		m_numberColumns = ps.m_numResultCols;
		m_handle = ps.m_statement;
		fillFields();
	}

	public String getCatalogName(int column) throws SQLException
	{
		// Range check shared by every column getter: column 0 or m_numberColumns + 1 is rejected
		// before any array is read.
		if (column < 1 || column > m_numberColumns) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		}
		// A null array means the catalog-name attribute failed in fillFields; the error carries
		// the state and message recorded at CATALOG_NAME.
		if (m_catname == null) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", m_errorMsg[CATALOG_NAME], m_state[CATALOG_NAME], m_logger);
		}
		return m_catname[column - 1];
	}

	/**
	 * Maps the JDBC type code to a sample object and returns that object's class name; for
	 * example, Types.NUMERIC gives java.math.BigDecimal, and both FLOAT and DOUBLE give
	 * java.lang.Double.
	 */
	public String getColumnClassName(int column) throws SQLException
	{
		Object columnObject;

		if (column < 1 || column > m_numberColumns) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		}
		int ctype = m_columnTypes[column - 1];

		switch (ctype)
		{
			case Types.DATE :
				columnObject = new java.sql.Date(0);
				break;
			case Types.TIME :
				columnObject = new java.sql.Time(0);
				break;
			case Types.TIMESTAMP :
				columnObject = new java.sql.Timestamp(0);
				break;
			case Types.BIGINT :
				columnObject = new Long(0);
				break;
			case Types.BIT :
				// BIT reports java.lang.Boolean.
				columnObject = new Boolean(true);
				break;
			case Types.TINYINT :
				columnObject = new Byte((byte) 0);
				break;
			case Types.SMALLINT :
				columnObject = new Short((short) 0);
				break;
			case Types.FLOAT :
				columnObject = new Double(0.0);
				break;
			case Types.REAL :
				columnObject = new Float(0.0);
				break;
			case Types.DOUBLE :
				columnObject = new Double(0.0);
				break;
			// All three binary types report the byte-array class name.
			case Types.BINARY :
				columnObject = new byte[0];
				break;
			case Types.VARBINARY :
				columnObject = new byte[0];
				break;
			case Types.LONGVARBINARY :
				columnObject = new byte[0];
				break;
			case Types.CHAR :
				columnObject = "";
				break;
			case Types.INTEGER :
				columnObject = new Integer(0);
				break;
			case Types.NUMERIC :
				columnObject = new BigDecimal(0);
				break;
			case Types.DECIMAL :
				columnObject = new BigDecimal(0);
				break;
			case Types.VARCHAR :
				columnObject = "";
				break;
			case Types.LONGVARCHAR :
				columnObject = "";
				break;
			// Any type code not listed, including DATE-like vendor codes, reports
			// java.lang.Double.
			default :
				columnObject = new Double(0);
				break;
		}
		return columnObject.getClass().getName();
	}

	/**
	 * No range check is needed; the count is fixed at construction.
	 */
	public int getColumnCount() throws SQLException
	{
		return m_numberColumns;
	}

public int getColumnDisplaySize(int column) throws SQLException
	{
		 if (column < 1 || column > m_numberColumns)
		{
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		}
		// The display size is the stored column length from the constructor, so there is no
		// attribute failure to report here.
		return m_columnLength[column - 1];
	} 

	public String getColumnLabel(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		}
		if (m_label == null) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", m_errorMsg[LABEL], m_state[LABEL], m_logger);
		}
		return m_label[column - 1];
	}

	public String getColumnName(int column) throws SQLException
	{
		 if (column < 1 || column > m_numberColumns)
		{
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		}
        // Names come from the constructor, so this needs no null check.
        return m_columnNames[column -1];
	}

	public int getColumnType(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns) 
		{
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		}
		return m_columnTypes[column -1];
	}

	public String getColumnTypeName(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns) 
		{
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		}
		if (m_typename == null) 
		{
			TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", m_errorMsg[TYPE_NAME], m_state[TYPE_NAME], m_logger);
		}
		return m_typename[column - 1];
	}

	public int getPrecision(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns) 
		{
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		}
		if (m_precision == null) 
		{
			TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", m_errorMsg[PRECISION], m_state[PRECISION], m_logger);
		}
		// The precision is the server's integer value, returned unchanged.
		return m_precision[column - 1];
	}

	public int getScale(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns) 
		{
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		}
		if (m_scale == null) 
		{
			TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", m_errorMsg[SCALE], m_state[SCALE], m_logger);
		}
		return m_scale[column - 1];
	}

	public String getSchemaName(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		}
		if (m_schema == null) 
		{
			TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", m_errorMsg[SCHEMA_NAME], m_state[SCHEMA_NAME], m_logger);
		}
		return m_schema[column - 1];
	}

	public String getTableName(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns)  
		{
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		}
		if (m_tablename == null) 
		{
				TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", m_errorMsg[TABLE_NAME], m_state[TABLE_NAME], m_logger);
		}
		return m_tablename[column - 1];
	}

	public boolean isAutoIncrement(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		}
		if (m_autoIncrement == null) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", m_errorMsg[AUTO_UNIQUE_VALUE], m_state[AUTO_UNIQUE_VALUE], m_logger);
		}

		// A column counts as auto-increment only when the server flagged it auto-unique and the
		// UPDATABLE attribute marked it read-only; isReadOnly repeats the range check and can
		// itself report the UPDATABLE error.
		return m_autoIncrement[column - 1] && isReadOnly(column);
	}

	public boolean isCaseSensitive(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		}
		if (m_caseSensitive == null) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", m_errorMsg[CASE_SENSITIVE], m_state[CASE_SENSITIVE], m_logger);
		}
		return m_caseSensitive[column - 1];
	}

	public boolean isCurrency(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		}
		if (m_currency == null) {
			// The currency flags use the FIXED_PREC_SCALE slot for their error text.
			TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", m_errorMsg[FIXED_PREC_SCALE], m_state[FIXED_PREC_SCALE], m_logger);
		}
		return m_currency[column - 1];
	}

	public boolean isDefinitelyWritable(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		}
		if (m_defWritable == null) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", m_errorMsg[UPDATABLE], m_state[UPDATABLE], m_logger);
		}
		// fillFields sets this array to the same values as m_writable.
		return m_defWritable[column - 1];
	}

	public int isNullable(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		}
		if (m_nullable == null) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", m_errorMsg[NULLABLE], m_state[NULLABLE], m_logger);
		}
		// Returns the server's integer as is, with no mapping to the ResultSetMetaData constants.
		return m_nullable[column - 1];
	}

	public boolean isReadOnly(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		}
		if (m_readOnly == null) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", m_errorMsg[UPDATABLE], m_state[UPDATABLE], m_logger);
		}
		return m_readOnly[column - 1];
	}

	public boolean isSearchable(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		}
		if (m_searchable == null) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", m_errorMsg[SEARCHABLE], m_state[SEARCHABLE], m_logger);
		}
		return m_searchable[column - 1];
	}

	public boolean isSigned(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		}
		if (m_unsigned == null) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", m_errorMsg[UNSIGNED], m_state[UNSIGNED], m_logger);
		}
		// Inverts the unsigned flag, so a column whose attribute was 0, or any value other than 1,
		// reports as signed.
		return !m_unsigned[column - 1];
	}

	public boolean isWritable(int column) throws SQLException
	{
		if (column < 1 || column > m_numberColumns) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		}
		if (m_writable == null) {
			// The writable, definitely-writable and read-only getters all report the UPDATABLE
			// slot.
			TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", m_errorMsg[UPDATABLE], m_state[UPDATABLE], m_logger);
		}
		return m_writable[column - 1];
	}

	/**
	 * Retrieves all column attributes from the statement in one call and fills the
	 * RSMD fields, indexed by CATALOG_NAME .. UNSIGNED. Attributes that could not be
	 * retrieved leave their field null and record the server's state and message.
	 */
	void fillFields() throws SQLException
	{
		m_exceptions = new SQLException[ATTRIBUTE_COUNT];

		// Without a handle nothing is requested, and m_state, m_errorMsg and every attribute array
		// stay null.
		if (m_handle != null) {
			try {
				int cols[] = new int[m_numberColumns]; // the columns we want to retrieve
				int attrs[] = new int[ATTRIBUTE_COUNT]; // the attributes we want
				int dataTypes[] = new int[ATTRIBUTE_COUNT]; // the data type of each attribute
				m_state = new String[ATTRIBUTE_COUNT]; // the error states if there is an error
				m_errorMsg = new String[ATTRIBUTE_COUNT]; // the error message if there is an error

				// set up the result column indicators
				// SQL column indexes are from 1 to n
				for (int z = 0; z < m_numberColumns; z++) {
					// cols lists 1..n; with three columns it is {1, 2, 3}, so each returned
					// sequence is in column order and the fill loops index it from 0 to n - 1.
					cols[z] = z + 1;
				}

				// set up the attributes and data types
				// NOTE: the attributes are in RSMD field order

				attrs[0] = 17; // catalog name
				// Slots that use 0 here are the five name attributes later read with
				// StringSeqHelper, and the rest are read with LongSeqHelper, so changing a code
				// needs a matching change in the extraction switch.
				dataTypes[0] = 0;

				attrs[1] = 18; // label
				dataTypes[1] = 0;

				attrs[2] = 14; // type name
				dataTypes[2] = 0;

				attrs[3] = 1005; // precision
				dataTypes[3] = -6;

				attrs[4] = 1006; // scale
				dataTypes[4] = -6;

				attrs[5] = 16; // schema name
				dataTypes[5] = 0;

				attrs[6] = 15; // table name
				dataTypes[6] = 0;

				attrs[7] = 11; // auto unique value
				dataTypes[7] = -5;

				attrs[8] = 12; // case sensitive
				dataTypes[8] = -6;

				attrs[9] = 9; // currency
				dataTypes[9] = -6;

				attrs[10] = 10; // updatable
				dataTypes[10] = -6;

				attrs[11] = 1008; // nullable
				dataTypes[11] = -6;

				attrs[12] = 13; // searchable
				dataTypes[12] = -6;

				attrs[13] = 8; // unsigned
				dataTypes[13] = -6;

				AnySeqHolder attrsH = new AnySeqHolder();
				VariableArray2dOfLongHolder statusH = new VariableArray2dOfLongHolder();
				// bogus receives an output from ColAttributes that this method never reads.
				IntHolder bogus = new IntHolder();

				// Get the attributes themselves
				m_handle.ColAttributes(cols,
				 attrs,
				 dataTypes,
				 attrsH,
				 statusH,
				 bogus);

				Any attr[] = attrsH.value;
				// status[x][0] is the outcome for attribute x, and both loops below compare it
				// with the same failure value.
				int status[][] = statusH.value;

				// And fill the necessary fields (depending on the attribute type)

				String stringAttributes[] = null;
				// These hold the values just extracted and are reset to null for a failed
				// attribute, so a failed attribute never inherits the previous attribute's array.
				int integerAttributes[] = null;

				// count the attributes whose retrieval failed
				int x = 0;
				int errors = 0;
				// First pass: counts the failed attributes so the diagnostic records can be shared
				// among them.
				for (x = 0; x < ATTRIBUTE_COUNT; x++) {
					if (status[x][0] == -2130708478) {
						errors++;
					}
				}

				if (errors > 0) { // fetch the diagnostics and spread them over the failed attributes
					int recNumbers[] = new int[0];

					StringSeqHolder sqlStates = new StringSeqHolder();
					LongSeqHolder nativeErrors = new LongSeqHolder();
					StringSeqHolder messageTexts = new StringSeqHolder();
					LongSeqHolder stat = new LongSeqHolder();

					try {
						// Any exception from GetDiagRecs is discarded; the attribute arrays are
						// still filled and only the error text is lost.
						m_handle.GetDiagRecs(recNumbers, sqlStates, nativeErrors, messageTexts, stat);
					} catch (Exception f) {
					}
					// A null states sequence counts as zero records, which skips the distribution
					// entirely.
					int recordCount = (sqlStates.value == null) ? 0 : sqlStates.value.length;
					int idx = 0;
					// Records are shared out by integer division. With 5 records and 2 failures,
					// the step is 2, so the first failure takes record 0 and the second takes
					// record 2. With 1 record and 2 failures, the step is 0 and both take record
					// 0.
					int recordsPerError = recordCount / errors;
					if (recordCount > 0) {
						for (x = 0; x < ATTRIBUTE_COUNT; x++) {
							if (status[x][0] == -2130708478) {
								// Bounds guards leave the state or message null when the records
								// run out.
								if (idx < sqlStates.value.length) {
									m_state[x] = sqlStates.value[idx];
								}
								if (idx < messageTexts.value.length) {
									m_errorMsg[x] = messageTexts.value[idx];
								}
								idx += recordsPerError;
							}
						}
					}
				}

				// Second pass: extracts each successful attribute and assigns it to its field, in
				// the index order of the constants.
				for (x = 0; x < ATTRIBUTE_COUNT; x++) {
					if (status[x][0] == -2130708478) {
						stringAttributes = null;
						integerAttributes = null;
					} else {
						// extract the value if there is one
						switch (x) {
							case CATALOG_NAME :
							case LABEL :
							case TYPE_NAME :
							case SCHEMA_NAME :
							case TABLE_NAME :
								// The five name attributes arrive as string sequences.
								stringAttributes = StringSeqHelper.extract(attr[x]);
								break;
							default :
								// Every other attribute arrives as a long sequence, extracted into
								// an int array.
								integerAttributes = LongSeqHelper.extract(attr[x]);
								break;
						}
					}
					switch (x) {
						case CATALOG_NAME :
							m_catname = stringAttributes;
							break;
						case LABEL :
							m_label = stringAttributes;
							break;

						case TYPE_NAME :
							m_typename = stringAttributes;
							break;
						case PRECISION :
							m_precision = integerAttributes;
							break;
						case SCALE :
							m_scale = integerAttributes;

							break;
						case SCHEMA_NAME :
							m_schema = stringAttributes;
							break;
						case TABLE_NAME :
							m_tablename = stringAttributes;
							break;
						case AUTO_UNIQUE_VALUE :
							// An array is allocated only when values were returned;
							// fillFlagAttributeArray then maps 1 to true and every other value to
							// false.
							m_autoIncrement = (integerAttributes == null) ? null : new boolean[m_numberColumns];
							fillFlagAttributeArray(integerAttributes, m_autoIncrement);
							break;
						case CASE_SENSITIVE :
							m_caseSensitive = (integerAttributes == null) ? null : new boolean[m_numberColumns];
							fillFlagAttributeArray(integerAttributes, m_caseSensitive);
							break;
						case FIXED_PREC_SCALE :
							m_currency = (integerAttributes == null) ? null : new boolean[m_numberColumns];
							fillFlagAttributeArray(integerAttributes, m_currency);
							break;
						case UPDATABLE :
							m_writable = new boolean[m_numberColumns];
							m_defWritable = new boolean[m_numberColumns];
							m_readOnly = new boolean[m_numberColumns];
							if (integerAttributes == null) {
								m_writable = null;
								m_defWritable = null;
								m_readOnly = null;
							} else {
								// 1 means updatable and 0 means read-only; any other value leaves
								// all three at false, so such a column is neither writable nor
								// read-only.
								for (int i = 0; i < m_numberColumns; i++) {
									if (integerAttributes[i] == 1) {
										m_writable[i] = true;
										m_defWritable[i] = true;
										m_readOnly[i] = false;
									} else
										if (integerAttributes[i] == 0) {
											m_writable[i] = false;
											m_defWritable[i] = false;
											m_readOnly[i] = true;
										}
								}
							}
							break;
						case NULLABLE :
							m_nullable = integerAttributes;
							break;
						case SEARCHABLE :
							m_searchable = new boolean[m_numberColumns];
							if (integerAttributes == null) {
								m_searchable = null;
							} else {
								// Unlike the flag attributes, which need exactly 1, any nonzero
								// value here counts as searchable.
								for (int i = 0; i < m_numberColumns; i++) {
									if (integerAttributes[i] == 0) {
										m_searchable[i] = false;
									} else {
										m_searchable[i] = true;
									}
								}
							}
							break;
						case UNSIGNED :
							m_unsigned = (integerAttributes == null) ? null : new boolean[m_numberColumns];
							fillFlagAttributeArray(integerAttributes, m_unsigned);
							break;
						default :
							break;
					}
				} // end for loop
			} catch (TKTS_ERROR te) {
				// Each server-side failure of the ColAttributes call becomes a localized error
				// under the same key, with the caught exception and the handle passed to
				// TKTSLocalizedError.
				TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", null, te, m_handle, m_logger);
			} catch (TKTS_INVALID_HANDLE tih) {
				TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", null, tih, m_handle, m_logger);
			} catch (TKTS_STILL_EXECUTING tse) {
				TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", null, tse, m_handle, m_logger);
			} catch (GenericError ge) {
				TKTSLocalizedError.throwLocalizedException("TKTSResultSetMetaData.colAttrError.txt", null, ge, m_handle, m_logger);
			}
		}
	}

	/**
	 * Set up the appropriate ResultSetMetaData variables for those attributes represented by 0/1 (indicating false or true). 
	 * 
	 * @param metadata - the current attribute for all columns from getColAttributes
	 * @param attributeValues - the array of attribute values for the applicable attribute (autoIncrement, caseSensitive, etc)
	 */
	private void fillFlagAttributeArray(int metadata[], boolean attributeValues[]) { 
		// Writes into the caller's array in place; for example, metadata {1, 0, 2} yields {true,
		// false, false}. When metadata is null, nothing is written, and callers pass a null array
		// in exactly that case.
		for (int i = 0; i < m_numberColumns; i++) {
			if (metadata == null) {
				attributeValues = null;
			} else {
				if (metadata[i] == 1) {
					attributeValues[i] = true;
				} else {
					attributeValues[i] = false;
				}
			}
		}
	}

	/**
	 * Never reports being a wrapper.
	 */
	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return false;
	}

	public <T> T unwrap(Class<T> iface) throws SQLException {
		// Returns null for any requested interface.
		return null;
	}
}
