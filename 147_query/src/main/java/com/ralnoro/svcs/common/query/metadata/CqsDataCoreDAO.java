/*
 * Lists the database schemas visible through a DataSource, optionally narrowed to one catalog, by
 * reading JDBC DatabaseMetaData and turning each result row into a SchemaDefinition made by the
 * inherited model factory. It overrides the parent DAO's getSchemas so that schema lookup goes
 * through this query, and it reuses the parent's logger and connection-closing helpers.
 */
package com.ralnoro.svcs.common.query.metadata;

import com.ralnoro.svcs.federation.data.core.DataCoreDAO;
import com.ralnoro.svcs.federation.data.core.FederationDataException;
import com.ralnoro.svcs.federation.data.core.RB;
import com.ralnoro.svcs.federation.data.model.SchemaDefinition;
import com.ralnoro.svcs.federation.data.model.StringUtil;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

/**
 * Extending DataCoreDAO for CQS with its own schema lookup.
 */
public class CqsDataCoreDAO extends DataCoreDAO {

	/* 
	 * Column indexes in the result rows of the schema metadata query:
	 * the first column is the schema name, an optional second column
	 * holds the catalog.
	 */
	private static final int SCHEMADEF_COL_NAME = 1;
	private static final int SCHEMADEF_COL_CATALOG = 2;

	/**
	 * Opens its own connection on each call and returns an empty list when the driver yields no
	 * rows. Any SQLException is logged with its error code and SQL state, then wrapped in a
	 * FederationDataException.
	 */
	@Override
	public List<SchemaDefinition> getSchemas(DataSource ds, String catalogName)
			throws FederationDataException {

		List<SchemaDefinition> schemas = new ArrayList<SchemaDefinition>();

		Connection connection = null;
		ResultSet rs = null;

		try {
			connection = ds.getConnection();
			DatabaseMetaData meta = connection.getMetaData();

			// A null or empty catalog asks for every schema; otherwise the schema pattern is null,
			// so only the catalog narrows the result.
			if ((null != catalogName && catalogName.length() != 0)) {
				rs = meta.getSchemas(catalogName, null);
			} else {
				rs = meta.getSchemas();
			}

			if (null != rs) {
				ResultSetMetaData rsMeta = rs.getMetaData();
				int cols = rsMeta.getColumnCount();
				if (cols > 0) {
					while (rs.next()) {
						// Create a new SCHEMA Definition
						SchemaDefinition schema = _dataModelFactory
								.createSchemaDefinition();
						schema.setName(rs.getString(CqsDataCoreDAO.SCHEMADEF_COL_NAME));
						// Standard JDBC getSchemas rows carry the catalog in column 2, but a
						// driver that returns a single column still yields named schemas, just
						// without a catalog.
						if (cols > 1) {
							// additional data included in the result row, set
							// the catalog
							schema.setCatalog(rs.getString(CqsDataCoreDAO.SCHEMADEF_COL_CATALOG));
						}
						schemas.add(schema);
					}
				}

				// Both references are nulled after this early close, so the finally block receives
				// nulls instead of objects it has already closed; if rs was null, the connection
				// is still held here and is left for closeConnection in the finally block.
				attemptCloseConnection(connection, rs, null);
				rs = null;
				connection = null;
			}

		} catch (SQLException ex) {

			String message = MessageFormat.format(
					RB.getStringResource("BaseDAO.ERROR_GETTING_SCHEMAS_FOR_CATALOG.fmt"),
					new Object[] { catalogName });
			_logger.error(MessageFormat.format(
					RB.getStringResource("BaseDAO.SQL_ERROR.fmt"),
					new Object[] { ex.getErrorCode() }));
			_logger.error(MessageFormat.format(
					RB.getStringResource("BaseDAO.SQL_STATE.fmt"),
					new Object[] { ex.getSQLState() }));
			if (StringUtil.isPopulated(message)) {
				_logger.error(message, ex);
			} else {
				_logger.error("Error in SQL processing", ex);
			}

			throw new FederationDataException(ex);
		} finally {
			closeConnection(connection, rs, null);
		}
		return schemas;
	}

}
