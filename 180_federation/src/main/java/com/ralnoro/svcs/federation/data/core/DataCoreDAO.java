/*
 * Reads database structure and data over JDBC and turns it into model objects built by a
 * replaceable factory. Each public entry point that takes a DataSource opens its own connection
 * and runs a metadata call or a generated query. It copies the results into catalog, schema,
 * table, column or result objects, then closes the result set, statement and connection in that
 * order. Success paths close resources explicitly and null the locals, so the finally block's
 * quiet close has nothing left to do; an exception leaves them set and the finally block closes
 * them instead. Statement execution flows through process and processMultiple, which fill result
 * items with update counts, warnings, generated keys and row data, and every statement created
 * here gets the configured row cap.
 */
package com.ralnoro.svcs.federation.data.core;

import com.ralnoro.svcs.federation.data.model.BaseResult;
import com.ralnoro.svcs.federation.data.model.BaseResultItemDefintion;
import com.ralnoro.svcs.federation.data.model.CatalogDefinition;
import com.ralnoro.svcs.federation.data.model.ColumnDefinition;
import com.ralnoro.svcs.federation.data.model.ColumnMetadata;
import com.ralnoro.svcs.federation.data.model.DataModelFactory;
import com.ralnoro.svcs.federation.data.model.IDataModelFactory;
import com.ralnoro.svcs.federation.data.model.ResultDefinition;
import com.ralnoro.svcs.federation.data.model.ResultGeneratedKeysDefintion;
import com.ralnoro.svcs.federation.data.model.ResultItemDefinition;
import com.ralnoro.svcs.federation.data.model.SchemaDefinition;
import com.ralnoro.svcs.federation.data.model.StringUtil;
import com.ralnoro.svcs.federation.data.model.TableData;
import com.ralnoro.svcs.federation.data.model.TableDefinition;
import com.ralnoro.svcs.federation.data.model.TableMetadata;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *  This class provides the base functionality for retrieving metadata and
 *  querying data about a database using JDBC.
 *  
 */
public class DataCoreDAO {
	/**
	 * System property read once in the constructor. A positive integer replaces the default row
	 * cap, zero or a negative value turns capping off, and a non-numeric value makes
	 * Integer.parseInt throw out of the constructor.
	 */
	public static final String BASEDAO_MAX_ROWS_FETCHED = "com.ralnoro.svcs.federation.data.MAX_ROWS_FETCHED";
	/**
	 * One-based column positions in the result of DatabaseMetaData.getTables, following the JDBC
	 * order TABLE_CAT through REF_GENERATION. They are read through getStringFromResultSet, so
	 * positions past a driver's actual column count yield empty strings.
	 */
	private static final int TABLEDEF_COL_REF_GENERATION = 10;
	private static final int TABLEDEF_COL_SELF_REFERENCING_COL_NAME = 9;
	private static final int TABLEDEF_COL_TYPE_NAME = 8;
	private static final int TABLEDEF_COL_TYPE_SCHEMA = 7;
	private static final int TABLEDEF_COL_TYPE_CAT = 6;
	private static final int TABLEDEF_COL_REMARKS = 5;
	private static final int TABLEDEF_COL_TABLE_TYPE = 4;
	private static final int TABLEDEF_COL_TABLE_NAME = 3;
	private static final int TABLEDEF_COL_TABLE_SCHEMA = 2;
	private static final int TABLEDEF_COL_TABLE_CAT = 1;
	/**
	 * One-based column positions in the result of DatabaseMetaData.getSchemas, where JDBC puts
	 * TABLE_SCHEM first and TABLE_CATALOG second.
	 */
	private static final int SCHEMADEF_COL_CATALOG = 2;
	private static final int SCHEMADEF_COL_NAME = 1;

	/**
	 * Created from getClass, so log output is attributed to the runtime subclass.
	 */
	protected Logger _logger;
	/**
	 * Source of every model object except the TableDefinition instances that getTables builds
	 * directly with new; replacing it through setDataModelFactory changes the concrete types
	 * returned.
	 */
	protected IDataModelFactory _dataModelFactory;

	/**
	 * When true, setMaximumnNumberOfReturnRows passes _rowLimitSize to each statement; when false,
	 * statements keep the driver default.
	 */
	private boolean _limitNumberOfRowsReturned;
	private int _rowLimitSize;

	/**
	 * Used unless the system property supplies a positive value.
	 */
	private static final int DEFAULT_ROW_LIMIT_SIZE = 10000;

	/**
	 * Defaults are set before the property is read, so an absent or empty property leaves limiting
	 * on at 10000 rows. For example, the property "500" gives a 500 row cap, while "0" or "-1"
	 * keeps the size at 10000 but disables limiting.
	 */
	public DataCoreDAO() {
		_logger = LoggerFactory.getLogger(getClass());
		_dataModelFactory = new DataModelFactory();
		_limitNumberOfRowsReturned = true;
		_rowLimitSize = DEFAULT_ROW_LIMIT_SIZE;

		final String proValue = System
				.getProperty(BASEDAO_MAX_ROWS_FETCHED);
		if (null != proValue && proValue.length() > 0) {
			final int newRowLimit = Integer.parseInt(proValue);
			if (newRowLimit > 0) {
				_rowLimitSize = newRowLimit;
			} else {
				_limitNumberOfRowsReturned = false;
			}
		}
	}

	/**
	 * Joins catalog and schema with a dot, dropping the catalog when it is null or empty. For
	 * example, ("sales", "app") gives "sales.app" and (null, "app") gives "app".
	 */
	protected String getSchemaDisplayName(final String catalog,
			final String schema) {
		String returnValue;
		if ((null != catalog) && (catalog.length() > 0)) {
			returnValue = catalog + "." + schema;
		} else {
			returnValue = schema;
		}
		return returnValue;
	}

	/**
	 * Prefixes the table with the schema display name only when that name is non-empty. For
	 * example, ("", "app", "orders") gives "app.orders", and ("", "", "orders") gives "orders"
	 * because the schema display name is empty. The result is placed unquoted into the generated
	 * SQL.
	 */
	protected String getTableDisplayName(final String catalog,
			final String schema, final String table) {
		String returnValue = table;

		final String schemaDisplay = getSchemaDisplayName(catalog, schema);
		if ((null != schemaDisplay) && (schemaDisplay.length() > 0)) {
			returnValue = schemaDisplay + "." + table;
		} else {
			returnValue = table;
		}
		return returnValue;
	}
	/**
	 * Builds table metadata from a result set's own metadata: one ColumnMetadata per column plus a
	 * display name. A null result set or null metadata returns the empty factory object rather
	 * than null.
	 */
	protected TableMetadata getTableMetadata(final ResultSet rs)
			throws SQLException {
		final TableMetadata returnValue = _dataModelFactory.createTableMetadata();

		if (null == rs) {
			return returnValue;
		}

		final ResultSetMetaData rsMeta = rs.getMetaData();
		if (null == rsMeta) {
			return returnValue;
		}
		String tableName = "";

		final int numCols = rsMeta.getColumnCount();
		returnValue.setColumnCount(rsMeta.getColumnCount());

		// Catalog, schema and table name each keep the first non-empty value the driver reports
		// while the loop walks the columns left to right. A driver error on one column is logged
		// and the next column is tried.
		String catalog = "";
		String schema = "";

		for (int i = 1; i <= numCols; i++) {
			if (catalog.length() == 0) {
				try {
					catalog = rsMeta.getCatalogName(i);
				} catch (final SQLException ex) {
					_logger.warn("Caught default exception", ex);
				}
			}
			if (schema.length() == 0) {
				try {
					schema = rsMeta.getSchemaName(i);
				} catch (final SQLException ex) {
					_logger.warn("Caught default exception", ex);
				}
			}
			final ColumnMetadata colMeta = buildColumnMetadata(rsMeta, i);
			returnValue.addColumnMetadata(colMeta);
			if (tableName.length() == 0) {
				try {
					tableName = rsMeta.getTableName(i);
				} catch (final SQLException ex) {
					_logger.warn("Caught default exception", ex);
				}
			}
		}
		// The name is assigned only if the factory object has none yet. The derived form follows
		// getTableDisplayName, so catalog "", schema "app" and table "orders" become "app.orders".
		if (!returnValue.isTableNameSet()) {
			returnValue.setName(getTableDisplayName(catalog, schema,
					tableName));
		}

		return returnValue;
	}

	/**
	 * Creates a ColumnMetadata from the factory and fills both its definition fields and its
	 * metadata fields for the given 1-based column index.
	 */
	protected ColumnMetadata buildColumnMetadata(
			final ResultSetMetaData rsMeta, final int columnIndex)
			throws SQLException {
		final ColumnMetadata colMeta = _dataModelFactory.createColumnMetadata();

		populateColumnMetadata(rsMeta, columnIndex, colMeta);

		return colMeta;
	}

	/**
	 * ColumnMetadata is accepted where populateColumnDefinition expects a ColumnDefinition, so the
	 * name, type and location fields are filled first. Each further property sits in its own try,
	 * so a driver that rejects one call still yields all the others; a rejected property keeps
	 * whatever value the factory object started with.
	 */
	protected void populateColumnMetadata(final ResultSetMetaData rsMeta,
			final int columnIndex, final ColumnMetadata colMeta)
			throws SQLException {
		populateColumnDefinition(rsMeta, columnIndex, colMeta);
		try {
			colMeta.setAutoIncrement(rsMeta.isAutoIncrement(columnIndex));
		} catch (final SQLException ex) {
			_logger.warn("UnableToGetMessage", ex);
		}
		try {
			colMeta.setCaseSensitive(rsMeta.isCaseSensitive(columnIndex));
		} catch (final SQLException ex) {
			_logger.warn("UnableToGetMessage", ex);
		}

		// Falls back to an empty class name when the driver cannot report one, and that empty
		// value is still set on the column.
		String columnClassName = "";
		try {
			columnClassName = rsMeta.getColumnClassName(columnIndex);
		} catch (final SQLException ex) {
			_logger.warn("UnableToGetMessage", ex);
		}
		colMeta.setClassName(columnClassName);
		try {
			colMeta.setCurrency(rsMeta.isCurrency(columnIndex));
		} catch (final SQLException ex) {
			_logger.warn("UnableToGetMessage", ex);
		}
		try {
			colMeta.setDefinitelyWritable(rsMeta
					.isDefinitelyWritable(columnIndex));
		} catch (final SQLException ex) {
			_logger.warn("UnableToGetMessage", ex);
		}
		try {
			colMeta.setIsNullable(rsMeta.isNullable(columnIndex));
		} catch (final SQLException ex) {
			_logger.warn("UnableToGetMessage", ex);
		}
		try {
			colMeta.setPrecision(rsMeta.getPrecision(columnIndex));
		} catch (final SQLException ex) {
			_logger.warn("UnableToGetMessage", ex);
		}
		try {
			colMeta.setReadOnly(rsMeta.isReadOnly(columnIndex));
		} catch (final SQLException ex) {
			_logger.warn("UnableToGetMessage", ex);
		}
		try {
			colMeta.setScale(rsMeta.getScale(columnIndex));
		} catch (final SQLException ex) {
			_logger.warn("UnableToGetMessage", ex);
		}
		try {
			colMeta.setSearchable(rsMeta.isSearchable(columnIndex));
		} catch (final SQLException ex) {
			_logger.warn("UnableToGetMessage", ex);
		}
		try {
			colMeta.setSigned(rsMeta.isSigned(columnIndex));
		} catch (final SQLException ex) {
			_logger.warn("UnableToGetMessage", ex);
		}
		try {
			colMeta.setWriteable(rsMeta.isWritable(columnIndex));
		} catch (final SQLException ex) {
			_logger.warn("UnableToGetMessage", ex);
		}
	}

	/**
	 * Like buildColumnMetadata, but produces only the plain ColumnDefinition fields; getColumn
	 * uses it.
	 */
	protected ColumnDefinition buildColumnDefinition(
			final ResultSetMetaData rsMeta, final int columnIndex)
			throws SQLException {
		final ColumnDefinition colDef = _dataModelFactory.createColumnDefinition();

		populateColumnDefinition(rsMeta, columnIndex, colDef);

		return colDef;
	}

	/**
	 * Copies catalog, display size, label, name, schema, table, JDBC type code and type name for
	 * one 1-based column. Each read is isolated, so an unsupported call leaves only that one field
	 * unset.
	 */
	protected void populateColumnDefinition(final ResultSetMetaData rsMeta,
			final int columnIndex, final ColumnDefinition colDef)
			throws SQLException {
		try {
			colDef.setCatalogName(rsMeta.getCatalogName(columnIndex));
		} catch (final SQLException ex) {
			_logger.warn("UnableToGetMessage", ex);
		}
		try {
			colDef.setDisplaySize(rsMeta
					.getColumnDisplaySize(columnIndex));
		} catch (final SQLException ex) {
			_logger.warn("UnableToGetMessage", ex);
		}
		try {
			colDef.setLabel(rsMeta.getColumnLabel(columnIndex));
		} catch (final SQLException ex) {
			_logger.warn("UnableToGetMessage", ex);
		}
		try {
			colDef.setName(rsMeta.getColumnName(columnIndex));
		} catch (final SQLException ex) {
			_logger.warn("UnableToGetMessage", ex);
		}
		try {
			colDef.setSchemaName(rsMeta.getSchemaName(columnIndex));
		} catch (final SQLException ex) {
			_logger.warn("UnableToGetMessage", ex);
		}
		try {
			colDef.setTableName(rsMeta.getTableName(columnIndex));
		} catch (final SQLException ex) {
			_logger.warn("UnableToGetMessage", ex);
		}
		try {
			colDef.setType(rsMeta.getColumnType(columnIndex));
		} catch (final SQLException ex) {
			_logger.warn("UnableToGetMessage", ex);
		}
		try {
			colDef.setTypeName(rsMeta.getColumnTypeName(columnIndex));
		} catch (final SQLException ex) {
			_logger.warn("UnableToGetMessage", ex);
		}
	}

	/**
	 * Builds the qualified name of a column's table from the column's own catalog, schema and
	 * table fields.
	 */
	protected String buildTableName(final ColumnDefinition colMeta) {		

		final String tableName = colMeta.getTableName();
		final String catalog = colMeta.getCatalogName();
		final String schema = colMeta.getSchemaName();	

		return getTableDisplayName(catalog, schema, tableName);
	}

	/**
	 * Appends the first column of every remaining row as a string. A null result set or null list
	 * makes this a no-op, and the result set is not closed here.
	 */
	protected void addResultSetSingleValueToList(final ResultSet rs,
			final List<String> objectList) throws SQLException {
		if (null == rs) {
			return;
		}
		if (null == objectList) {
			return;
		}
		while (rs.next()) {
			objectList.add(rs.getString(1));
		}
	}

	/**
	 * Reads the table metadata first, then reuses any TableData already on the item, so repeated
	 * calls append rows rather than replace them. A fresh TableData is created and attached only
	 * when none exists.
	 */
	protected void populateResultItem(final ResultSet rs, final 
			BaseResultItemDefintion ri)
					throws SQLException {

		TableMetadata tm;

		tm = getTableMetadata(rs);

		TableData data = ri.getTableData();

		if (null == data) {
			data = _dataModelFactory.createTableData();
			ri.setTableData(data);
		}

		populateTableData(rs, tm, data);

	}

	/**
	 * Copies each remaining row into an Object array sized by the metadata column count; JDBC
	 * columns are 1-based, so column i lands at array index i-1. The metadata on the data object
	 * is replaced, while the rows are added after any already there.
	 */
	private void populateTableData(final ResultSet rs, final TableMetadata tm,
			final TableData data) throws SQLException {
		data.setMetadata(tm);

		while (rs.next()) {
			final Object[] row = new Object[tm.getColumnCount()];
			for (int i = 1; i <= tm.getColumnCount(); i++) {
				row[i - 1] = rs.getObject(i);
			}
			data.addDataRow(row);
		}
	}

	/**
	 * Runs one SQL string and captures only its first result, through process; later results of a
	 * multi-result statement are not read. Errors are reported inside the returned
	 * ResultDefinition rather than thrown.
	 */
	public ResultDefinition executeSQL(final DataSource ds, final String sql) {
		final ResultDefinition returnValue = _dataModelFactory.createResultDefinition();
		final ResultItemDefinition ri1 = _dataModelFactory.createResultItemDefinition();
		returnValue.getResultItems().add(ri1);
		Connection conn = null;
		ResultSet rs = null;
		Statement state = null;

		// SQL that StringUtil.isInvalidString rejects is refused before any connection is opened,
		// and the same message is copied to both the item and the overall result.
		if (StringUtil.isInvalidString(sql)) {
			ri1
			.setErrorMessage(RB
					.getStringResource("BaseDAO.UNABLE_TO_EXECUTE_CODE_WITH_NULL_OR_INVALID_INPUT.txt"));
			ri1.setFailure(true);
			returnValue.setErrorMessage(ri1.getErrorMessage());
			returnValue.setFailure(true);
			return returnValue;
		}

		try {
			conn = ds.getConnection();
			// A null connection from the DataSource leaves a result with one empty item and no
			// failure flag.
			if (null != conn) {
				state = conn.createStatement();
				setMaximumnNumberOfReturnRows(state);
				final boolean bStateExecResult = state.execute(sql);
				rs = process(ri1,state,bStateExecResult,sql);
				// Closing here sends close failures into the catch below; the locals are then
				// nulled so the finally block does not close them a second time.
				attemptCloseConnection(conn, rs, state);
				rs = null;
				state = null;
				conn = null;
			}
		} catch (final SQLException ex) {
			// The driver error code, SQL state and message are copied onto the overall result, not
			// onto the item.
			setResultErrorsFromExcpetion(returnValue, ex);
			_logger.error(MessageFormat.format(RB
					.getStringResource("BaseDAO.ERROR_GETTING_TABLE_METADATA.fmt"),
					ex.getLocalizedMessage()), ex);
			return returnValue;
		} finally {
			closeConnection(conn, rs, state);
		}

		return returnValue;
	}

	/**
	 * Statement.setMaxRows makes the driver silently drop rows beyond the cap. A row limit size of
	 * 0 means no cap under JDBC, even when limiting is on.
	 */
	protected void setMaximumnNumberOfReturnRows(final Statement state)
			throws SQLException {
		if (_limitNumberOfRowsReturned) {
			state.setMaxRows(_rowLimitSize);
		}
	}

	/**
	 * Marks the whole result as failed and copies the driver's error code, SQL state and message;
	 * a null result is ignored.
	 */
	public void setResultErrorsFromExcpetion(final ResultDefinition result,
			final SQLException ex) {
		if (null == result) {
			return;
		}
		result.setFailure(true);
		result.setReturnCode(ex.getErrorCode());
		result.setSQLState(ex.getSQLState());
		result.setErrorMessage(ex.getMessage());
	}

	/**
	 * Same copy as setResultErrorsFromExcpetion, but onto a single result item. The list form of
	 * executeSQLMultiple uses it so that one failed statement does not mark the others.
	 */
	public void setResultErrorsFromException(final ResultItemDefinition result,
			final SQLException ex) {
		if (null == result) {
			return;
		}
		result.setFailure(true);
		result.setReturnCode(ex.getErrorCode());
		result.setSQLState(ex.getSQLState());
		result.setErrorMessage(ex.getMessage());
	}

	/**
	 * Obtain the resultset converted to a transport object. The parameter rs
	 * must be the parent result set object of the rs (resultset metadata gets
	 * all the required data needed, it does not get anything from the statement
	 * 
	 * @param rs
	 * @return
	 * @throws SQLException
	 * @deprecated Use
	 *             {@link #process(ResultItemDefinition, Statement, boolean, String)}
	 *             instead
	 */
	@Deprecated
	public ResultDefinition getResultFromResultSet(final ResultSet rs)
			throws SQLException {

		// Works from the result set alone: the statement used for generated keys comes from
		// rs.getStatement, and the warnings come from the result set. rs must not be null.
		final ResultDefinition returnValue = _dataModelFactory.createResultDefinition();
		final ResultItemDefinition ri1 = _dataModelFactory.createResultItemDefinition();
		returnValue.getResultItems().add(ri1);

		final Statement state = rs.getStatement();
		processGeneratedKeys(ri1,state);

		ri1.setWarnings(rs.getWarnings());

		populateResultItem(rs,ri1);

		return returnValue;

	}

	/**
	 * Attaches generated keys from the statement when it can supply them. Any SQLException, from
	 * getGeneratedKeys or from reading the keys, is treated as the driver not supporting the call;
	 * it is logged at debug level and the item is left as it is.
	 */
	private void processGeneratedKeys(final ResultItemDefinition returnValue,
			final Statement state) throws SQLException {
		if (state == null) {
			/*
			 * no statement so no keys
			 */
			return;
		}
		ResultSet keyTable = null;
		/*
		 * get all the keys from the state
		 */
		try {
			keyTable = state.getGeneratedKeys();
			if (null != keyTable) {
				addGeneratedKeysToResult(returnValue, keyTable);
				// Closed and nulled on success, so the finally block closes the key set only when
				// an exception interrupted the copy.
				keyTable.close();
				keyTable = null;
			}
		} catch (final SQLException ex) {
			_logger.debug("Assume unsupported operation of getGeneratedKeys from statement");
			return;
		} finally {
			if (null != keyTable) {
				keyTable.close();
			}
			keyTable = null;
		}
	}

	/**
	 * The keys object is attached to the item before it is filled, so a failure while reading keys
	 * leaves a partly filled keys object in place.
	 */
	private void addGeneratedKeysToResult(final ResultItemDefinition returnValue,
			final ResultSet keyTable) throws SQLException {
		final ResultGeneratedKeysDefintion keysDef = _dataModelFactory.createResultGeneratedKeysDefintion();
		returnValue.setGeneratedKeys(keysDef);
		populateResultItem(keyTable, keysDef);
	}

	/**
	 * Same flow as executeSQL, but uses processMultiple, so each additional result set or update
	 * count from the one SQL string becomes its own item after the first.
	 */
	public BaseResult executeSQLMultiple(final DataSource ds, final String sql) {
		final ResultDefinition returnValue = _dataModelFactory.createResultDefinition();


		final ResultItemDefinition ri1 = _dataModelFactory.createResultItemDefinition();
		returnValue.getResultItems().add(ri1);
		Connection conn = null;
		ResultSet rs = null;
		Statement state = null;

		if (StringUtil.isInvalidString(sql)) {
			ri1
			.setErrorMessage(RB
					.getStringResource("BaseDAO.UNABLE_TO_EXECUTE_CODE_WITH_NULL_OR_INVALID_INPUT.txt"));
			ri1.setFailure(true);
			returnValue.setErrorMessage(ri1.getErrorMessage());
			returnValue.setFailure(true);
			return returnValue;
		}

		try {
			conn = ds.getConnection();
			if (null != conn) {
				state = conn.createStatement();
				setMaximumnNumberOfReturnRows(state);
				final boolean bStateExecResult = state.execute(sql);
				rs = processMultiple(returnValue,ri1,state,bStateExecResult,sql);
				attemptCloseConnection(conn, rs, state);
				rs = null;
				state = null;
				conn = null;
			}
		} catch (final SQLException ex) {
			setResultErrorsFromExcpetion(returnValue, ex);
			_logger.error(MessageFormat.format(RB
					.getStringResource("BaseDAO.ERROR_GETTING_TABLE_METADATA.fmt"),
					ex.getLocalizedMessage()), ex);
			return returnValue;
		} finally {
			closeConnection(conn, rs, state);
		}

		return returnValue;
	}

	/**
	 * @deprecated use {@link #executeSQLMultiple(DataSource, List, boolean)} instead
	 * @param ds
	 * @param sqlStatements
	 * @return
	 */
	@Deprecated
	public ResultDefinition executeSQLMultiple(final DataSource ds,
			final List<String> sqlStatements) {
		// Passes stopOnFailure as false, so the run continues past invalid entries.
		return executeSQLMultiple(ds, sqlStatements, false);
	}
	
	/**
	 * Runs each string on one shared connection, giving each string its own result item and its
	 * own statement, which is closed before the next string runs. stopOnFailure ends the run only
	 * for an entry rejected by StringUtil.isInvalidString; an SQLException during execution is
	 * recorded on that item and the loop continues. For example, ["select 1", "", "bad sql"] with
	 * stopOnFailure true returns two items, the second failed, and the overall result fails with
	 * the second item's message.
	 */
	public ResultDefinition executeSQLMultiple(final DataSource ds,
			final List<String> sqlStatements, boolean stopOnFailure) {
		final ResultDefinition returnValue = _dataModelFactory.createResultDefinition();
		Connection conn = null;
		ResultSet rs = null;
		Statement state = null;

		try {
			conn = ds.getConnection();
			if (null != conn) {
				for (final String sql : sqlStatements) {
					final ResultItemDefinition ri1 = _dataModelFactory.createResultItemDefinition();
					returnValue.getResultItems().add(ri1);

					if (StringUtil.isInvalidString(sql)) {
						ri1
						.setErrorMessage(RB
								.getStringResource("BaseDAO.UNABLE_TO_EXECUTE_CODE_WITH_NULL_OR_INVALID_INPUT.txt"));
						ri1.setFailure(true);
		
						if (stopOnFailure) {
							returnValue.setErrorMessage(ri1.getErrorMessage());
							returnValue.setFailure(true);
							return returnValue;
						}
					} else {
						try {
							state = conn.createStatement();
							setMaximumnNumberOfReturnRows(state);
							final boolean bStateExecResult = state.execute(sql);
							rs = process(ri1,state,bStateExecResult,sql);
							// Passing null for the connection closes only the result set and
							// statement, keeping the shared connection open for the next entry.
							attemptCloseConnection(null, rs, state);
							rs = null;
							state = null;
						} catch (final SQLException ex) {
							setResultErrorsFromException(ri1, ex);
							_logger.error(MessageFormat.format(
									RB
											.getStringResource("BaseDAO.ERROR_EXECUTING_SQL.fmt"),
											ex.getLocalizedMessage()), ex);
						}
					}

				}
			}
		} catch (final SQLException ex) {
			// Only ds.getConnection can reach this catch. Its failure is recorded on the overall
			// result, which then has no items.
			setResultErrorsFromExcpetion(returnValue, ex);
			_logger.error(MessageFormat.format(RB
					.getStringResource("BaseDAO.ERROR_GETTING_TABLE_METADATA.fmt"),
					ex.getLocalizedMessage()), ex);
			return returnValue;
		} finally {
			closeConnection(conn, rs, state);
		}

		return returnValue;
	}

	/**
	 * Pass-through to getCatalogs.
	 */
	public List<CatalogDefinition> getAllCatalogs(final DataSource ds)
	throws FederationDataException {
		List<CatalogDefinition> catalogs = null;
		catalogs = getCatalogs(ds);
		return catalogs;
	}

	/**
	 * Calls getTables with no catalog or schema, which it passes on as null filters, so every
	 * visible table is listed.
	 */
	public List<TableDefinition> getAllTables(final DataSource ds)
	throws FederationDataException {
		List<TableDefinition> tables = null;
		tables = getTables(ds, null, null);
		return tables;
	}

	/**
	 * Lists catalog names from DatabaseMetaData.getCatalogs, one CatalogDefinition per row. Null
	 * connection metadata or a null catalog result gives an empty list. SQL errors are logged and
	 * rethrown wrapped in FederationDataException.
	 */
	public List<CatalogDefinition> getCatalogs(final DataSource ds)
	throws FederationDataException {
		final List<CatalogDefinition> catalogs = new ArrayList<CatalogDefinition>();
		CatalogDefinition catalog;
		Connection connection = null;
		DatabaseMetaData meta;
		ResultSet rs = null;
		try {
			connection = ds.getConnection();
			meta = connection.getMetaData();
			if (null == meta) {
				connection.close();
				connection = null;
				return catalogs;
			}
			
			rs = meta.getCatalogs();
			
			if (null != rs) {
				while (rs.next()) {		
					catalog = _dataModelFactory.createCatalogDefinition();
					catalog.setName(rs.getString(1));
					catalogs.add(catalog);
				}
				attemptCloseConnection(connection, rs, null);
				rs = null;
				connection = null;
			}
		} catch (final SQLException ex) {
			logSQLExceptionInfo(
					ex,
					MessageFormat.format(RB
							.getStringResource("BaseDAO.ERROR_GETTING_CATALOGS.fmt"),
							ex.getMessage()));
			throw new FederationDataException(ex);
		} finally {
			closeConnection(connection, rs, null);
		}
		return catalogs;

	}

	/**
	 * Lists schemas, filtered to one catalog only when the catalog is non-empty; null or "" uses
	 * the unfiltered getSchemas call.
	 */
	public List<SchemaDefinition> getSchemas(final DataSource ds,
			final String catalog) throws FederationDataException {
		final List<SchemaDefinition> schemas = new ArrayList<SchemaDefinition>();
		SchemaDefinition schema;
		Connection connection = null;
		DatabaseMetaData meta;
		ResultSet rs = null;
		try {
			connection = ds.getConnection();
			meta = connection.getMetaData();
			/*
			 * check for null or empty
			 */
			if ((null != catalog) && (catalog.length() != 0)) {
				rs = meta.getSchemas(catalog, null);
			} else {
				rs = meta.getSchemas();
			}			
			if (null != rs) {
				final ResultSetMetaData rsMeta = rs.getMetaData();
				final int cols = rsMeta.getColumnCount();						
				// Rows are read only when the result has exactly two columns; a driver reporting
				// any other column count produces an empty list and no error.
				if (cols == 2) {
					while (rs.next()) {
						schema = _dataModelFactory.createSchemaDefinition();
						schema.setName(rs.getString(SCHEMADEF_COL_NAME));
						schema.setCatalog(rs.getString(SCHEMADEF_COL_CATALOG));
						schemas.add(schema);
					}
				}
				attemptCloseConnection(connection, rs, null);
				rs = null;
				connection = null;
			}
		} catch (final SQLException ex) {
			logSQLExceptionInfo(
					ex,
					MessageFormat.format(RB
							.getStringResource("BaseDAO.ERROR_GETTING_SCHEMAS_FOR_CATALOG.fmt"),
							catalog));
			throw new FederationDataException(ex);
		} finally {
			closeConnection(connection, rs, null);
		}
		return schemas;

	}

	/**
	 * A null catalog makes getSchemas use the unfiltered call.
	 */
	public List<SchemaDefinition> getAllSchemas(final DataSource ds)
	throws FederationDataException {
		return (getSchemas(ds, null));
	}

	/**
	 * Filters by schema only, with the catalog left null.
	 */
	public List<TableDefinition> getAllSchemaTables(final DataSource ds,
			final String schema) throws FederationDataException {
		List<TableDefinition> tables = null;
		tables = getTables(ds, null, schema);
		return tables;
	}

	/**
	 * The name pattern and the types are left null, so every table type in the given catalog and
	 * schema is returned.
	 */
	public List<TableDefinition> getTables(final DataSource ds,
			final String catalog, final String schema)
	throws FederationDataException {
		List<TableDefinition> tables = null;
		tables = getTables(ds, catalog, schema, null, null);
		return tables;
	}

	/**
	 * Expects one match. One match returns it, several return the first with an extra warning, and
	 * none returns null. Any count other than exactly one logs the not-found message.
	 */
	public TableDefinition getTable(final DataSource ds,
			final String catalog, final String schema, final String table, final String[] types)
	throws FederationDataException {
		TableDefinition tableDef = null;
		final List<TableDefinition> tables = getTables(ds, catalog, schema, table, types);
		/*
		 * we are expecting only 1 definition for this
		 */
		if (tables != null) {
			if (tables.size() == 1) {
				tableDef = tables.get(0);
			} else {
				if (tables.size() > 1) {
					_logger.warn("Found more than one table, returning first.");
					tableDef = tables.get(0);
				}
				_logger.warn(MessageFormat.format(RB
						.getStringResource("BaseDAO.UNABLE_TO_FIND.fmt"),
						getTableDisplayName(catalog, schema, table)));

			}
		}
		if (tableDef ==  null) {
			_logger.warn(MessageFormat.format(RB
					.getStringResource("BaseDAO.UNABLE_TO_FIND.fmt"),
					getTableDisplayName(catalog, schema, table)));
		}
		return tableDef;
	}
	
	/**
	 * Delegates with the definition's catalog, schema and name; table must not be null.
	 */
	public TableMetadata getTableMetadata(final DataSource ds,
			final TableDefinition table)
	throws FederationDataException {
		return getTableMetadata(ds,table.getCatalog(),table.getSchema(),table.getName());
	}

	/**
	 * Arguments that StringUtil.isPopulated rejects are passed as null, which JDBC treats as no
	 * filter rather than as a match on an empty name; a null types array likewise means every
	 * table type. Each row is copied into a TableDefinition created directly with new, not through
	 * the factory.
	 */
	public List<TableDefinition> getTables(final DataSource ds,
			final String catalog, final String schema, final String tablename, final String[] types)
	throws FederationDataException {
		final List<TableDefinition> tables = new ArrayList<TableDefinition>();
		TableDefinition td;
		Connection connection = null;
		DatabaseMetaData meta;
		ResultSet rs = null;
		try {
			connection = ds.getConnection();
			meta = connection.getMetaData();
			/*
			 * check for null or empty
			 */
			String cat = null;
			String sch = null;
			String tbl = null;
			String[] typs = null;
			if (StringUtil.isPopulated(catalog)) {
				cat = catalog;
			}
			if (StringUtil.isPopulated(schema)) {
				sch = schema;
			}
			if (StringUtil.isPopulated(tablename)) {
				tbl = tablename;
			}

			if (null != types) {
				typs = types;
			}
			rs = meta.getTables(cat,sch,tbl,typs);
		
			if (null != rs) {		
				int rowcount=0;

				final ResultSetMetaData rsMeta = rs.getMetaData();
				final int colCount = rsMeta.getColumnCount();

				// colCount is read once so that getStringFromResultSet can skip positions the
				// driver does not supply. For example, a driver returning only five columns leaves
				// type catalog, type schema, type name, self-referencing column and ref generation
				// as "".
				while (rs.next()) {
					rowcount++;
					td = new TableDefinition();

					td.setCatalog(getStringFromResultSet(rs,colCount,TABLEDEF_COL_TABLE_CAT));
					td.setSchema(getStringFromResultSet(rs,colCount,TABLEDEF_COL_TABLE_SCHEMA));
					td.setName(getStringFromResultSet(rs,colCount,TABLEDEF_COL_TABLE_NAME));

					td.setType(getStringFromResultSet(rs,colCount,TABLEDEF_COL_TABLE_TYPE));
					td.setDescription(getStringFromResultSet(rs,colCount,TABLEDEF_COL_REMARKS));
					td.setTypeCatalog(getStringFromResultSet(rs,colCount,TABLEDEF_COL_TYPE_CAT));
					td.setTypeSchema(getStringFromResultSet(rs,colCount,TABLEDEF_COL_TYPE_SCHEMA));
					td.setTypeName(getStringFromResultSet(rs,colCount,TABLEDEF_COL_TYPE_NAME));
					td.setSelfRefColName(getStringFromResultSet(rs,colCount,TABLEDEF_COL_SELF_REFERENCING_COL_NAME));
					td.setRefGeneration(getStringFromResultSet(rs,colCount,TABLEDEF_COL_REF_GENERATION));

					tables.add(td);
				}

				attemptCloseConnection(connection, rs, null);
				rs = null;
				connection = null;
				// rowcount feeds only this log line; tables.size() holds the same number.
				_logger.info("Found " + rowcount + " rows of data in resultset.");
			}
		} catch (final SQLException ex) {
			logSQLExceptionInfo(
					ex,
					MessageFormat.format(RB
							.getStringResource("BaseDAO.ERROR_GETTING_SCHEMAS_FOR_CATALOG.fmt"),
							catalog));
			throw new FederationDataException(ex);
		} finally {
			closeConnection(connection, rs, null);
		}
		return tables;
	}

	/**
	 * Safe way to get a string from a result set Some jdbc clients can only
	 * return strings for certain columns, this guarantees to give a valid value
	 * 
	 * @param rs
	 * @param numCols
	 * @param columnIndex
	 * @return
	 */
	private String getStringFromResultSet(final ResultSet rs, final int numCols,
			final int columnIndex) {
		// Starts as "", so a column beyond numCols or a failed read yields an empty string, while
		// a column that is present but SQL NULL yields null from getString.
		String returnValue = "";
		try {
			if (columnIndex <= numCols) {
				returnValue = rs.getString(columnIndex);
			}
		} catch (final SQLException e) {
			_logger.warn("Unable to obtain column value", e);
		}
		return returnValue;
	}

	/**
	 * Logs the driver error code, then the SQL state, then the message with the stack trace,
	 * falling back to a generic text when the message is empty.
	 */
	private void logSQLExceptionInfo(final SQLException ex, final String message) {
		_logger.error(MessageFormat.format(RB
				.getStringResource("BaseDAO.SQL_ERROR.fmt"), ex
				.getErrorCode()));
		_logger.error(MessageFormat.format(RB
				.getStringResource("BaseDAO.SQL_STATE.fmt"), ex
				.getSQLState()));
		if (StringUtil.isPopulated(message)) {
			_logger.error(message, ex);
		} else {
			_logger.error("Error in SQL processing", ex);
		}
	}

	/**
	 * Closes in dependency order (result set, statement, connection), skipping nulls. Failures
	 * propagate so that success paths can route them through their own catch.
	 */
	protected void attemptCloseConnection(final Connection conn, final ResultSet rs,
			final Statement s) throws SQLException {
		if (null != rs) {
			rs.close();
		}
		if (null != s) {
			s.close();
		}
		if (null != conn) {
			conn.close();
		}
	}

	/**
	 * Same order as attemptCloseConnection, but logs failures instead of throwing, for use in
	 * finally blocks; all three closes sit in one try.
	 */
	protected void closeConnection(final Connection conn, final ResultSet rs,
			final Statement s) {
		try {
			if (null != rs) {
				rs.close();
			}
			if (null != s) {
				s.close();
			}
			if (null != conn) {
				conn.close();
			}
		} catch (final SQLException ex) {
			logSQLExceptionInfo(
					ex,
					MessageFormat.format(RB
							.getStringResource("BaseDAO.ERROR_CLOSING_TABLE_METADATA_CONNECTION.fmt"),
							ex.getLocalizedMessage()));
		}
	}

	/**
	 * Looks up the table definition first through getTable, on its own connection, and stores it
	 * even when null. Then it selects from the whole table, capped by limit in the SQL and by the
	 * row cap on the statement. For example, limit 50 with the default cap queries "select * from
	 * app.orders limit 50", and the 10000 statement cap never takes effect.
	 */
	public TableData getTableData(final DataSource ds,
			final String catalog, final String schema, final String table, String[] tableTypes, final int limit)
	throws FederationDataException {
		final TableData returnValue = _dataModelFactory.createTableData();

		TableDefinition tableDef = getTable(ds, catalog, schema, table, tableTypes);
		
		returnValue.setDefinition(tableDef);

		Connection conn = null;
		ResultSet rs = null;
		Statement state = null;
		try {
			conn = ds.getConnection();
			if (null != conn) {
				state = conn.createStatement();
				setMaximumnNumberOfReturnRows(state);
				
				rs = state.executeQuery(generateTableQueryString(catalog, schema, table, limit));

				final TableMetadata tm = getTableMetadata(rs);
				populateTableData(rs, tm, returnValue);
				
				// Statement warnings are read before the statement is closed, since JDBC does not
				// allow getWarnings on a closed statement.
				returnValue.setWarnings(state.getWarnings());
				attemptCloseConnection(conn, rs, state);
				rs = null;
				state = null;
				conn = null;
			}
		} catch (final SQLException ex) {
			// The failure is returned inside the data when a connection was obtained, but thrown
			// as FederationDataException when getConnection itself failed and conn is still null.
			returnValue.setFailure(true);
			returnValue.setReturnCode(ex.getErrorCode());
			returnValue.setSQLState(ex.getSQLState());
			returnValue.setErrorMessage(ex.getMessage());
			logSQLExceptionInfo(
					ex,
					MessageFormat.format(RB
							.getStringResource("BaseDAO.ERROR_GETTING_TABLE_METADATA.fmt"),
							ex.getLocalizedMessage()));
			if (null == conn) {
				throw new FederationDataException(ex);
			} else {
				return returnValue;
			}
		} finally {
			closeConnection(conn, rs, state);
		}

		return returnValue;
	}

	/**
	 * Generates an SQL query string
	 * 
	 * @param catalog
	 * @param schema
	 * @param table
	 * @param limit number of rows to limit, <=0 for none
	 * @return
	 */
	private String generateTableQueryString(final String catalog,
			final String schema, final String table, final int limit) {
		final String tableStr = getTableDisplayName(catalog, schema, table);
		// For example, limit 1 gives "select * from app.orders limit 1", and limit 0 gives the
		// query with no limit clause.
		if (limit > 0 ) {
			return "select * from "+ tableStr+ " limit " + limit; //$NON-NLS-1$
		} else {
			return "select * from "+ tableStr + ""; //$NON-NLS-1$
		}
	}
	
	/**
	 * Generates an SQL query string
	 * 
	 * @param catalog
	 * @param schema
	 * @param table
	 * @param limit number of rows to limit, <=0 for none
	 * @return  String containing the query
	 */
	private String generateTableColumnQueryString(final String catalog,
			final String schema, final String table, final int limit, final String... columnns) {
		// Column names are joined with ", " in the given order and inserted unquoted. For example,
		// columns ("id", "name") with limit 1 give "select id, name from app.orders limit 1".
		final String tableStr = getTableDisplayName(catalog, schema, table);
		final StringBuilder columnVar = new StringBuilder(""); //$NON-NLS-1$
		for (final String columnName : columnns) {
			if (columnVar.length() > 0) {
				columnVar
						.append(", "); //$NON-NLS-1$
			}
			columnVar.append(columnName);
		}
		if (limit > 0 ) {
			return "select "+ columnVar + " from "+ tableStr+ " limit " + limit; //$NON-NLS-1$
		} else {
			return "select "+columnVar +" from "+ tableStr + ""; //$NON-NLS-1$
		}
	}


	/**
	 * Reads column metadata from a real query on the table instead of from DatabaseMetaData. A
	 * null table returns null without touching the DataSource.
	 */
	public TableMetadata getTableMetadata(final DataSource ds,
			final String catalog, final String schema, final String table)
	throws FederationDataException {
		TableMetadata returnValue = null;
		if (null != table) {
			Connection conn = null;
			ResultSet rs = null;
			Statement state = null;
			try {
				conn = ds.getConnection();
				if (null != conn) {
					state = conn.createStatement();
					setMaximumnNumberOfReturnRows(state);
					
					// First asks for at most one row, since only the metadata of the result is
					// used. If the driver rejects the limit clause, the same statement reruns the
					// query with no clause and relies on the statement row cap.
					try {
						rs = state.executeQuery(generateTableQueryString(
								catalog, schema, table, 1));
					} catch (final SQLException e) {
						rs = state.executeQuery(generateTableQueryString(
								catalog, schema, table, 0));
					}

					if (null != rs) {
						returnValue = getTableMetadata(rs);
					}					
					attemptCloseConnection(conn, rs, state);
					rs = null;
					state = null;
					conn = null;
				}
			} catch (final SQLException ex) {
				logSQLExceptionInfo(
						ex,
						MessageFormat.format(RB
								.getStringResource("BaseDAO.ERROR_GETTING_TABLE_METADATA.fmt"),
								ex.getLocalizedMessage()));
				throw new FederationDataException(ex);
			} finally {
				closeConnection(conn, rs, state);
			}
		}
		// Catalog, schema and name are overwritten with the arguments, replacing whatever
		// getTableMetadata(rs) derived from the driver.
		if (null != returnValue) {
			returnValue.setCatalog(catalog);
			returnValue.setSchema(schema);
			returnValue.setName(table);
		}

		return returnValue;
	}

	/**
	 * Obtain the column definitions by querying the table itself and reading
	 * the result set metadata.
	 * 
	 * @param conn
	 * @param catalog
	 * @param schema
	 * @param table
	 * @return
	 * @throws SQLException
	 */
	private List<ColumnDefinition> getColumnsByStatement(final Connection conn,
			final String catalog, final String schema, final String table)
	throws SQLException {
		// Uses the caller's connection and never closes it; only the statement and result set
		// opened here are closed.
		final List<ColumnDefinition> returnValue = new ArrayList<ColumnDefinition>();
		ResultSet rs = null;
		Statement state = null;
		try {
			state = conn.createStatement();
			setMaximumnNumberOfReturnRows(state);
			try {
				/*
				 * try with a row limit first
				 */
				rs = state.executeQuery(generateTableQueryString(catalog, schema,
						table, 1));
			} catch (final SQLException e) {
				/*
				 * Some drivers may not like the limit clause, try without it as
				 * last ditch
				 */
				rs = state.executeQuery(generateTableQueryString(catalog, schema,
						table, 0));
			}
			// A null result or null metadata returns the list as it stands, which is empty at this
			// point.
			if (null == rs) {
				return returnValue;
			}
			final ResultSetMetaData rsMeta = rs.getMetaData();
			if (null == rsMeta) {
				return returnValue;
			}
			final int numCols = rsMeta.getColumnCount();
			for (int i = 1; i <= numCols; i++) {
				// buildColumnMetadata fills the full metadata, which is stored under its
				// ColumnDefinition type. fixupColumnDef then supplies any missing table, schema or
				// catalog from the arguments.
				final ColumnDefinition colDef = buildColumnMetadata(rsMeta, i);
				fixupColumnDef(catalog, schema, table, colDef);
				returnValue.add(colDef);
			}
			rs.close();
			rs = null;
			state.close();
			state = null;
		} finally {
			// Each close has its own try, so a failure closing the result set still lets the
			// statement close; failures are logged, not thrown.
			try {
				if (null != rs) {
					rs.close();
				}
			} catch (final SQLException ex) {
				logSQLExceptionInfo(
						ex,
						MessageFormat.format(
								RB
										.getStringResource("BaseDAO.ERROR_CLOSING_TABLE_METADATA_CONNECTION.fmt"),
										ex.getLocalizedMessage()));
			}
			try {
				if (null != state) {
					state.close();
				}
			} catch (final SQLException ex) {
				logSQLExceptionInfo(
						ex,
						MessageFormat.format(
								RB
										.getStringResource("BaseDAO.ERROR_CLOSING_TABLE_METADATA_CONNECTION.fmt"),
										ex.getLocalizedMessage()));
			}
			rs = null;
			state = null;
		}
		return returnValue;
	}

	/**
	 * Return a list of columns for the given table
	 * 
	 * @param ds
	 * @param catalog
	 * @param schema
	 * @param table
	 * @return
	 * @throws FederationDataException
	 */
	public List<ColumnDefinition> getColumns(final DataSource ds,
			final String catalog, final String schema, final String table)
	throws FederationDataException {
		// A null table returns null rather than an empty list. The connection opened here is
		// closed in the finally block, while the connection-taking getColumns does the reading.
		List<ColumnDefinition> returnValue = new ArrayList<ColumnDefinition>();
		if (null == table) {
			return null;
		}

		Connection conn = null;
		try {
			try {
				conn = ds.getConnection();
			} catch (final SQLException ex) {
				logSQLExceptionInfo(
						ex,
						MessageFormat.format(RB
								.getStringResource("BaseDAO.ERROR_GETTING_TABLE_COLUMNS.fmt"),
								ex.getLocalizedMessage()));
				throw new FederationDataException(ex);
			}
			returnValue = getColumns(catalog, schema, table, conn);
		} finally {
			try {
				if (null != conn) {
					conn.close();
				}
			} catch (final SQLException ex) {
				logSQLExceptionInfo(
						ex,
						MessageFormat.format(
								RB
										.getStringResource("BaseDAO.ERROR_CLOSING_TABLE_METADATA_CONNECTION.fmt"),
										ex.getLocalizedMessage()));
			}
		}
		return returnValue;
	}

	/**
	 * Queries only the named column and returns the definition built for the last column in the
	 * result; with the single column requested, that is the column itself. A null table, a null
	 * connection or null result metadata returns null.
	 */
	public ColumnDefinition getColumn(final DataSource ds,
			final String catalog, final String schema, final String table, final String column)
	throws FederationDataException {
		ColumnDefinition returnValue = null;
		if (null != table) {
			Connection conn = null;
			ResultSet rs = null;
			Statement state = null;
			try {
				conn = ds.getConnection();
				if (null != conn) {
					state = conn.createStatement();
					setMaximumnNumberOfReturnRows(state);
					try {
						rs = state.executeQuery(generateTableColumnQueryString(
								catalog, schema, table, 1, column));
					} catch (final SQLException e) {
						rs = state.executeQuery(generateTableColumnQueryString(
								catalog, schema, table, 0, column));
					}
					if (null != rs) {
						final ResultSetMetaData rsMeta = rs.getMetaData();
						if (null == rsMeta) {
							return returnValue;
						}
						final int numCols = rsMeta.getColumnCount();
						for (int i = 1; i <= numCols; i++) {
							returnValue = buildColumnDefinition(rsMeta, i);
						}
					}
					attemptCloseConnection(conn, rs, state);
					rs = null;
					state = null;
					conn = null;
				}
			} catch (final SQLException ex) {
				logSQLExceptionInfo(
						ex,
						MessageFormat.format(RB
								.getStringResource("BaseDAO.ERROR_GETTING_TABLE_COLUMNS.fmt"),
								ex.getLocalizedMessage()));
				throw new FederationDataException(ex);
			} finally {
				closeConnection(conn, rs, state);
			}
		}
		return returnValue;
	}

	/**
	 * Same query and loop as getColumn, but builds full ColumnMetadata, including auto-increment,
	 * nullability, precision, scale and writability.
	 */
	public ColumnMetadata getColumnMetadata(final DataSource ds,
			final String catalog, final String schema, final String table, final String column)
	throws FederationDataException {
		ColumnMetadata returnValue = null;
		if (null != table) {
			Connection conn = null;
			ResultSet rs = null;
			Statement state = null;
			try {
				conn = ds.getConnection();
				if (null != conn) {
					state = conn.createStatement();
					setMaximumnNumberOfReturnRows(state);
					try {
						rs = state.executeQuery(generateTableColumnQueryString(
								catalog, schema, table, 1, column));
					} catch (final SQLException e) {
						rs = state.executeQuery(generateTableColumnQueryString(
								catalog, schema, table, 0, column));
					}
					if (null != rs) {
						final ResultSetMetaData rsMeta = rs.getMetaData();
						if (null == rsMeta) {
							return returnValue;
						}
						final int numCols = rsMeta.getColumnCount();
						for (int i = 1; i <= numCols; i++) {
							returnValue = buildColumnMetadata(rsMeta, i);
						}
					}
					attemptCloseConnection(conn, rs, state);
					rs = null;
					state = null;
					conn = null;
				}
			} catch (final SQLException ex) {
				logSQLExceptionInfo(
						ex,
						MessageFormat.format(RB
								.getStringResource("BaseDAO.ERROR_GETTING_TABLE_COLUMNS.fmt"),
								ex.getLocalizedMessage()));
				throw new FederationDataException(ex);
			} finally {
				closeConnection(conn, rs, state);
			}
		}
		return returnValue;
	}

	public boolean isLimitNumberOfRowsReturned() {
		return _limitNumberOfRowsReturned;
	}

	/**
	 * Takes effect only on statements created after the call.
	 */
	public void setLimitNumberOfRowsReturned(final boolean limitNumberOfRowsReturned) {
		_limitNumberOfRowsReturned = limitNumberOfRowsReturned;
	}

	public int getRowLimitSize() {
		return _rowLimitSize;
	}

	/**
	 * Not checked: 0 with limiting on means no cap under JDBC, and a negative value makes
	 * setMaxRows throw on the next statement.
	 */
	public void setRowLimitSize(final int rowLimitSize) {
		_rowLimitSize = rowLimitSize;
	}

	public IDataModelFactory getDataModelFactory() {
		return _dataModelFactory;
	}

	/**
	 * Every model object created after this call comes from the new factory.
	 */
	public void setDataModelFactory(final IDataModelFactory dataModelFactory) {
		this._dataModelFactory = dataModelFactory;
	}

	/**
	 * Wraps an already executed statement's results in a new ResultDefinition, one item per result
	 * set or update count. The statement stays open for the caller.
	 */
	public ResultDefinition getResultFromStatement(final Statement state,
			final boolean hasResultSet, final String text) throws SQLException {
		final ResultDefinition returnValue = _dataModelFactory.createResultDefinition();
		final ResultItemDefinition ri1 = _dataModelFactory.createResultItemDefinition();
		returnValue.getResultItems().add(ri1);

		populateResultItemDefintionFromStatement(state,hasResultSet,text,returnValue,ri1);

		return returnValue;
	}

	/**
	 * Fills the given definition and item through processMultiple, then quietly closes the last
	 * result set; closing the statement is left to the caller.
	 */
	public void populateResultItemDefintionFromStatement(final Statement state,
			final boolean hasResultSet, final String text,
			final ResultDefinition resultDefinition,
			final ResultItemDefinition resultItemDefinition) throws SQLException {
		ResultSet rs = null;

		try {
			rs = processMultiple(resultDefinition,resultItemDefinition,state,hasResultSet,text);
		} finally {
			closeConnection(null, rs, null);
		}
	}

	/**
	 * Walks every result of one execution: the first goes into the given item, and each further
	 * result set or update count goes into a new item appended to resultDefinition. The JDBC end
	 * condition is getMoreResults returning false together with getUpdateCount returning -1; a
	 * driver error from either call also ends the walk. For example, a result set followed by an
	 * update count of 3 yields two items, the second with update count 3.
	 */
	public ResultSet processMultiple(final ResultDefinition resultDefinition,
			final ResultItemDefinition resultItemDefinition, final Statement state,
			boolean hasResults, final String sql) throws SQLException {

		ResultSet rs = process(resultItemDefinition,state,hasResults,sql);

		while (true) {
			// Each result set is closed before getMoreResults moves on, so the value returned at
			// the end has already been closed.
			closeConnection(null, rs, null);
			try {
				hasResults = state.getMoreResults();
			} catch (final SQLException e) {
				break;
			}
			try {
				if ((!hasResults) && (state.getUpdateCount() == -1)) {
					break;
				}
			} catch (final SQLException e) {
				break;
			}
			final ResultItemDefinition ri = _dataModelFactory.createResultItemDefinition();
			resultDefinition.getResultItems().add(ri);
			rs = process(ri,state,hasResults,sql);
		}
		return rs;
	}

	/**
	 * Process the result object based on the return code from the executable
	 * class (state, source, code, etc... State used to update counts, get
	 * resultsets, and keys. the resultItemDefinition parameter is populated with
	 * data from the state, which is the statement actually executed
	 * 
	 * @param resultItemDefinition
	 * @param state
	 * @param hasResults
	 * @param sql
	 * @throws SQLException
	 */
	public ResultSet process(final ResultItemDefinition resultItemDefinition,
			final Statement state, final boolean hasResults, final String sql)
			throws SQLException {

		// Records the SQL text, the statement warnings and any generated keys before reading the
		// result. It then stores either the update count, when hasResults is false, or the current
		// result set's rows and warnings, which replace the statement warnings. The result set is
		// returned open for the caller to close; a null statement returns null after only the text
		// is set.
		ResultSet rs = null;
		resultItemDefinition.setStatement(sql);
		if (state != null) {
			resultItemDefinition.setWarnings(state.getWarnings());
			processGeneratedKeys(resultItemDefinition, state);
			if (!hasResults) {
				resultItemDefinition.setUpdateCount(state.getUpdateCount());
			} else {
				/*
				 * get resultset
				 */
				rs = state.getResultSet();
				resultItemDefinition.setWarnings(rs.getWarnings());
				populateResultItem(rs,resultItemDefinition);
			}

		}
		return rs;
	}

	/**
	 * Use this method if there is a connection already established for data
	 * retrieval.
	 * 
	 * @param catalog
	 * @param schema
	 * @param table
	 * @param conn
	 * @return
	 * @throws FederationDataException
	 */
	public List<ColumnDefinition> getColumns(final String catalog, final String schema, final String table,
			final Connection conn) throws FederationDataException {
		// Prefers DatabaseMetaData.getColumns on the caller's connection, which stays open; only
		// the metadata result set is closed here.
		ResultSet rs = null;
		List<ColumnDefinition> returnValue = new ArrayList<ColumnDefinition>();
		if (null != conn) {
			try {
				DatabaseMetaData metaData = null;
				ResultSetMetaData rsMeta = null;
				int numProperties = -1;
				boolean dataReadOk = false;
				try {
					metaData = conn.getMetaData();
					rs = metaData == null ? null : metaData.getColumns(catalog, schema, table,null);
					rsMeta = rs == null ? null : rs.getMetaData();
					// numProperties of -1 marks an unknown column count; the inner loop then runs
					// until getColumnName throws.
					numProperties = rsMeta == null ? -1 :  rsMeta.getColumnCount();
					// Reading the first row here lets an empty metadata answer fall through to the
					// query-based path below, the same as a missing or failing getColumns. For
					// example, a driver that returns no rows for the table name sends the request
					// to getColumnsByStatement.
					dataReadOk = rs == null ? false : rs.next();
				} catch (final SQLException ex) {
					logSQLExceptionInfo(
							ex,
							MessageFormat.format(RB
									.getStringResource("BaseDAO.ERROR_GETTING_TABLE_COLUMNS.fmt"),
									ex.getLocalizedMessage()));
				}
				
				if (metaData != null && rs != null && rsMeta != null  && dataReadOk) {
					while(dataReadOk) {
						// Each metadata row becomes a map from column name to value, in column
						// order. A value the driver cannot return is stored as null, so
						// newColumnDef uses its default for it.
						final LinkedHashMap<String,Object> properties = new LinkedHashMap<String,Object>();
						int columnNumber = 1;
						while (numProperties==-1 || columnNumber<=numProperties) {
							String propertyName;
					     	try {
								propertyName = rsMeta.getColumnName(columnNumber);
							} catch (final SQLException e) {
								break;
							}
							Object propertyValue;
							try {
								propertyValue = rs.getObject(columnNumber);
							} catch (final SQLException ex) {
								propertyValue = null;
							}
							properties.put(propertyName,propertyValue);
							columnNumber++;
						}

						
						final ColumnDefinition colDef = newColumnDef(rsMeta,properties);
						fixupColumnDef(catalog, schema, table, colDef);
						returnValue.add(colDef);
						
						try {
							dataReadOk = rs.next();
						} catch (final SQLException ex) {
							logSQLExceptionInfo(
									ex,
									MessageFormat.format(RB
											.getStringResource("BaseDAO.ERROR_GETTING_TABLE_COLUMNS.fmt"),
											ex.getLocalizedMessage()));
							throw new FederationDataException(ex);
						}
					}
				} else {

					/*
					 * driver does not support this operation, so obtain
					 * the info by querying the table itself.
					 */
					try {
						// Fallback path: errors from querying the table itself are logged and
						// wrapped in FederationDataException.
						returnValue = getColumnsByStatement(conn, catalog,
								schema, table);
					} catch (final SQLException ex) {
						logSQLExceptionInfo(
								ex,
								MessageFormat.format(RB
										.getStringResource("BaseDAO.ERROR_GETTING_TABLE_COLUMNS.fmt"),
										ex.getLocalizedMessage()));
						throw new FederationDataException(ex);
					}
				}
			} finally {
				try {
					if (null != rs) {
						rs.close();
					}
					rs = null;
				} catch (final SQLException ex) {
					logSQLExceptionInfo(
							ex,
							MessageFormat.format(
									RB
											.getStringResource("BaseDAO.ERROR_CLOSING_TABLE_METADATA_CONNECTION.fmt"),
											ex.getLocalizedMessage()));
				}
			}
		}
		return returnValue;
	}

	/**
	 * Maps one DatabaseMetaData.getColumns row, by its JDBC column names, onto a factory
	 * ColumnMetadata. Keys missing from the row keep the value the fresh object already holds,
	 * except nullability, which defaults to columnNullableUnknown. COLUMN_NAME fills both name and
	 * label, and COLUMN_SIZE fills both display size and precision.
	 */
	private ColumnDefinition newColumnDef(final ResultSetMetaData rsMeta,
			final LinkedHashMap<String, Object> properties) {
		final ColumnMetadata colDef = _dataModelFactory.createColumnMetadata();
		colDef.setName(getString(properties, "COLUMN_NAME", null)); //$NON-NLS-1$
		colDef.setLabel(getString(properties, "COLUMN_NAME", null)); //$NON-NLS-1$
		colDef.setTableName(getString(properties, "TABLE_NAME", null)); //$NON-NLS-1$
		colDef.setSchemaName(getString(properties, "TABLE_SCHEM", null)); //$NON-NLS-1$
		colDef.setCatalogName(getString(properties, "TABLE_CAT", null)); //$NON-NLS-1$
		colDef.setType(getInteger(properties, "DATA_TYPE", colDef.getType())); //$NON-NLS-1$
		colDef.setTypeName(getString(properties, "TYPE_NAME", colDef.getTypeName())); //$NON-NLS-1$
		colDef.setDisplaySize(getInteger(properties, "COLUMN_SIZE", colDef.getDisplaySize())); //$NON-NLS-1$
		colDef.setPrecision(getInteger(properties, "COLUMN_SIZE", colDef.getPrecision())); //$NON-NLS-1$
		colDef.setScale(getInteger(properties, "DECIMAL_DIGITS", colDef.getScale())); //$NON-NLS-1$
		colDef.setClassName(getString(properties, "SOURCE_DATA_TYPE", colDef.getClassName())); //$NON-NLS-1$
		colDef.setAutoIncrement(getBoolean(properties, "IS_AUTOINCREMENT", colDef.isAutoIncrement())); //$NON-NLS-1$
		colDef.setCaseSensitive(getBoolean(properties, "IS_CASESENSITIVE", colDef.isCaseSensitive())); //$NON-NLS-1$
		colDef.setIsNullable(getInteger(properties, "NULLABLE", ResultSetMetaData.columnNullableUnknown)); //$NON-NLS-1$
		colDef.setDefinitelyWritable(getBoolean(properties, "IS_DEFINITELYWRITEABLE", colDef.isDefinitelyWritable())); //$NON-NLS-1$
		colDef.setWriteable(getBoolean(properties, "IS_WRITABLE", colDef.isWriteable())); //$NON-NLS-1$
		colDef.setReadOnly(getBoolean(properties, "IS_READONLY", colDef.isReadOnly())); //$NON-NLS-1$
		colDef.setSearchable(getBoolean(properties, "IS_SEARCHABLE", colDef.isSearchable())); //$NON-NLS-1$
		colDef.setSigned(getBoolean(properties, "IS_SIGNED", colDef.isSigned())); //$NON-NLS-1$
		return colDef;
	}

	/**
	 * Booleans pass through; anything else is trimmed and lower-cased, and counts as true only for
	 * "1", "t", "y", "true" or "yes". For example, the JDBC IS_AUTOINCREMENT value "YES" gives
	 * true, while "NO" or "" gives false.
	 */
	private boolean getBoolean(final LinkedHashMap<String, Object> properties, final String key,
			final boolean notFound) {
		final Object obj = properties.get(key);
		if (obj == null) {
			return notFound;
		}
		if (obj instanceof Boolean) {
			return ((Boolean)obj).booleanValue();
		}
		final String value = String.valueOf(obj).trim().toLowerCase();
		return "1".equals(value) || "t".equals(value) || "y".equals(value) || "true".equals(value) || "yes".equals(value); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	}

	/**
	 * Integers pass through; other values go through their string form, so a Short 5 gives 5, and
	 * text that is not a whole number makes Integer.valueOf throw NumberFormatException.
	 */
	private int getInteger(final LinkedHashMap<String, Object> properties, final String key,
			final int notFound) {
		final Object obj = properties.get(key);
		if (obj == null) {
			return notFound;
		}
		if (obj instanceof Integer) {
			return ((Integer)obj).intValue();
		}
		return Integer.valueOf(String.valueOf(obj)).intValue();
	}

	/**
	 * Returns notFound only when the key is absent or mapped to null; other types are converted
	 * with String.valueOf.
	 */
	private String getString(final LinkedHashMap<String, Object> properties, final String key,
			final String notFound) {
		final Object obj = properties.get(key);
		if (obj == null) {
			return notFound;
		}
		if (obj instanceof String) {
			return (String)obj;
		}
		return String.valueOf(obj);
	}

	/**
	 * Sets table, schema and catalog only where the column holds null and the argument is not
	 * blank; values from the driver are never overwritten. For example, a driver table name of
	 * null with the argument "orders" becomes "orders", while an argument of "  " leaves it null.
	 */
	protected void fixupColumnDef(final String catalog,
			final String schema, final String table, final ColumnDefinition colDef) {
		if (table != null && !table.trim().isEmpty()) {
			if (colDef.getTableName() == null) {
				colDef.setTableName(table);
			}
		}
		if (schema != null && !schema.trim().isEmpty()) {
			if (colDef.getSchemaName() == null) {
				colDef.setSchemaName(schema);
			}
		}
		if (catalog != null && !catalog.trim().isEmpty()) {
			if (colDef.getCatalogName() == null) {
				colDef.setCatalogName(catalog);
			}
		}
	}

}
