/*
 * Answers JDBC DatabaseMetaData questions for a TKTSConnection by querying the connected table
 * server over CORBA. Scalar properties come from getAttrValue, which sends one numeric info type
 * to the connection handle's GetInformation and returns the single Any reply. Each getter caches
 * that reply in a field whose sentinel (-1 for numbers, null for strings) marks it unfetched, and
 * several JDBC methods decode the same cached word, so whichever runs first fills it for the
 * others. Catalog queries instead open a new StatementWrapper on the connection, run a catalog
 * call such as Tables or ForeignKeys with null names replaced by "*", and wrap that statement in a
 * TKTSResultSet built with the connection's ORB. Server exceptions are converted through
 * TKTSLocalizedError, each operation using its own message key.
 */
package com.ralnoro.tkts;

import com.ralnoro.SASTableServer.TKTS_ERROR;
import com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE;
import com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING;
import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.tkts.logger.TSLogger;
import com.ralnoro.tkts.logger.TSLoggerFactory;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.RowIdLifetime;
import java.sql.SQLException;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;

public class TKTSDatabaseMetaData implements DatabaseMetaData {

    private static TSLogger m_logger = TSLoggerFactory.getLogger("com.ralnoro.tkts.TKTSDatabaseMetaData");
    /**
     * Owning connection; it supplies the URL, the handle on which catalog queries open their
     * statements, and the object getConnection returns.
     */
    private TKTSConnection m_connection;
	/**
	 * Handle for every GetInformation request, also passed to TKTSLocalizedError as error context;
	 * copied from the connection once, in the constructor.
	 */
	private ConnectionWrapper m_chandle;
	/**
	 * ORB handed to every TKTSResultSet this class builds.
	 */
	ORB m_orb;
	/**
	 * Database minor and major versions, -1 until one of the two database version getters parses
	 * m_dbVersion; both fields are filled in the same pass, and only m_dbmajor is tested to decide
	 * whether that pass has run.
	 */
	private int m_dbminor = -1;
	private int m_dbmajor = -1;

	/**
	 * Fixed driver version 9.2; the same fields are returned as the JDBC version and form the
	 * prefix of getDriverVersion.
	 */
	private int m_minor = 2;
	private int m_major = 9;
	private String m_productName;
	private String m_driverName = null;
	String m_allProcsCallable;
	String m_allTablesSelectable;
	/**
	 * One cached reply answers five methods: any nonzero value makes supportsTransactions true, 1
	 * answers supportsDataManipulationTransactionsOnly, 2
	 * supportsDataDefinitionAndDataManipulationTransactions, 3
	 * dataDefinitionCausesTransactionCommit and 4 dataDefinitionIgnoredInTransactions.
	 */
	int m_txnCapable = -1;
	static final int FORWARD_ONLY = 0;
	static final int STATIC_CURSOR = 1;
	static final int DYNAMIC_CURSOR = 2;
	/**
	 * One cached attribute word per result-set type: slot 0 for TYPE_FORWARD_ONLY (attribute 147),
	 * 1 for TYPE_SCROLL_INSENSITIVE (168), 2 for TYPE_SCROLL_SENSITIVE (145). The detection,
	 * visibility and concurrency methods all test bits of the same slot, so one fetch per type
	 * serves all of them.
	 */
	int m_cursor_attrs2[];
	String m_maxRowSizeIncludesBlobs;
	String m_catSeparator;
	String m_catTerm;
	String m_dbVersion;
	int m_defaultTxnIsolation = -1;
	String m_driverVersion;
	String m_extraNameCharacters;
	String m_identifierQuoteString;
	int m_maxBinaryLiteralLength = -1;
	int m_maxCatalogNameLength = -1;
	int m_maxCharLiteralLength = -1;
	int m_maxColumnNameLength = -1;
	int m_maxColumnsInGroupBy = -1;
	int m_maxColumnsInIndex = -1;
	int m_maxColumnsInOrderBy = -1;
	int m_maxColumnsInSelect = -1;
	int m_maxColumnsInTable = -1;
	int m_maxConnections = -1;
	/**
	 * Held as long because the reply is read with extract_longlong; getMaxIndexLength narrows it
	 * to int only on return.
	 */
	long m_maxIndexLength = -1;
	int m_maxProcedureNameLength = -1;
	int m_maxRowSize = -1;
	int m_maxSchemaNameLength = -1;
	int m_maxStatementLength = -1;
	int m_maxStatements = -1;
	int m_maxTableNameLength = -1;
	int m_maxTablesInSelect = -1;
	int m_maxUserNameLength = -1;
	String m_numericFunctions;
	String m_procTerm;
	String m_schemaTerm;
	String m_searchStringEscape;
	String m_sqlKeywords;
	String m_stringFunctions;
	String m_systemFunctions;
	String m_timedateFunctions;
	String m_userName;
	int m_catalogLocation = -1;
	String m_isReadOnly;
	int m_nullPlusNonNullIsNull = -1;
	/**
	 * One cached reply answers all four nullsAreSorted methods: 0 high, 1 low, 2 at start, 4 at
	 * end, and any other value makes all four false.
	 */
	int m_nullCollation = -1;
	/**
	 * Identifier case replies for unquoted and quoted names; each is shared by the
	 * stores...CaseIdentifiers methods and the matching supportsMixedCase method.
	 */
	int m_identifierCase = -1;
	int m_quotedIdentifierCase = -1;
	int m_alterTable = -1;
	int m_catalogUsage = -1;
	String m_columnAlias;
	int m_convertMask = -1;
	int m_correlationName = -1;
	String m_orderByExpressions;
	int m_orderBy = -1;
	int m_posOperations = -1;
	int m_scrollOptions = -1;
	int m_schemaUsage = -1;
	/**
	 * A boolean has no unfetched sentinel, so m_supportsSelectForUpdateSet records whether
	 * m_supportsSelectForUpdate has been computed yet.
	 */
	boolean m_supportsSelectForUpdate;
	boolean m_supportsSelectForUpdateSet;
	String m_supportsStoredProcs;
	int m_subqueries = -1;
	int m_TxnIsolationMask = -1;
	int m_union = -1;
	int m_fileUsage = -1;
	int m_OJCapabilities = -1;
	int m_groupBy = -1;
	String m_supportsIEF;
	String m_supportsLikeEscapeClause;
	String m_supportsMultipleRS;
	String m_supportsMultipleTXNs;
	int m_supportsNonNullableColumns = -1;
	/**
	 * A reply of 2 makes the matching supportsOpenCursorsAcross method true and any nonzero reply
	 * makes supportsOpenStatementsAcross true; m_cursorCommit also decides
	 * getResultSetHoldability.
	 */
	int m_cursorRollback = -1;
	int m_cursorCommit = -1;

	public TKTSDatabaseMetaData(TKTSConnection connection) {
		m_connection = connection;
		// The handle and ORB are copied here, so scalar getters use the handle seen at
		// construction, while catalog queries read m_connection.m_connection afresh on each call.
		m_chandle = m_connection.m_connection;
		m_orb = connection.m_brgOrb;

		// Each slot starts at -1 so the first question about that result-set type fetches its word
		// from the server.
		m_cursor_attrs2 = new int[3];
		for (int i = 0; i < 3; i++)
			m_cursor_attrs2[i] = -1;
            }

            public boolean allProceduresAreCallable()
                      throws SQLException {
		// The string reply is cached; only "Y" in either case yields true, and any other text,
		// such as "N", yields false.
		if (this.m_allProcsCallable == null) {
			Any attrValue = getAttrValue(20, 0);
			this.m_allProcsCallable = attrValue.extract_string();
		}
		return this.m_allProcsCallable.equalsIgnoreCase("Y");
            }

            public boolean allTablesAreSelectable()
                      throws SQLException {
		if (this.m_allTablesSelectable == null) {
			Any attrValue = getAttrValue(19, 0);
			this.m_allTablesSelectable = attrValue.extract_string();
		}
		return this.m_allTablesSelectable.equalsIgnoreCase("Y");
            }

            public boolean dataDefinitionCausesTransactionCommit()
                      throws SQLException {
		// Shares m_txnCapable with the other transaction methods; only a reply of 3 gives true
		// here.
		if (this.m_txnCapable < 0) {
			Any attrValue = getAttrValue(46, -5);
			this.m_txnCapable = attrValue.extract_long();
		}
		return this.m_txnCapable == 3;
            }

            public boolean dataDefinitionIgnoredInTransactions()
                      throws SQLException {
		// Same cached reply as dataDefinitionCausesTransactionCommit; only 4 gives true here.
		if (this.m_txnCapable < 0) {
			Any attrValue = getAttrValue(46, -5);
			this.m_txnCapable = attrValue.extract_long();
		}
		return this.m_txnCapable == 4;
            }

            public boolean deletesAreDetected(int type)
                      throws SQLException {
		// index picks the m_cursor_attrs2 slot and attribute the server info type for the
		// requested result-set type.
		int index = -1;
		int attribute = -1;
		Any attrValue;
		// 1003, 1004 and 1005 are ResultSet.TYPE_FORWARD_ONLY, TYPE_SCROLL_INSENSITIVE and
		// TYPE_SCROLL_SENSITIVE; any other type is reported through TKTSLocalizedError with the
		// invalidCursorType key.
		switch (type) {
		case 1003:
			index = 0;
			attribute = 147;
			break;
		case 1004:
			index = 1;
			attribute = 168;
			break;
		case 1005:
			index = 2;
			attribute = 145;
			break;
		default:
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.invalidCursorType.txt", null, null,
					this.m_chandle, m_logger);
		}

		// Fetched once per slot; a negative reply is not kept as cached, so it is asked for again
		// on the next call for that type.
		if (this.m_cursor_attrs2[index] < 0) {
			attrValue = getAttrValue(attribute, -5);
			this.m_cursor_attrs2[index] = attrValue.extract_long();
		}
		// True when bit 0x20 is clear, the same bit ownDeletesAreVisible and
		// othersDeletesAreVisible test for being set; a slot word of 0x30 gives false here and
		// true there.
		return (this.m_cursor_attrs2[index] & 0x20L) == 0L;
            }

            public boolean doesMaxRowSizeIncludeBlobs()
                      throws SQLException {
		if (this.m_maxRowSizeIncludesBlobs == null) {
			Any attrValue = getAttrValue(103, 0);
			this.m_maxRowSizeIncludesBlobs = attrValue.extract_string();
		}
		return this.m_maxRowSizeIncludesBlobs.equalsIgnoreCase("Y");
            }

            /**
             * TODO: This routine is not implemented yet.
             */
            public ResultSet getAttributes(String catalog, String schemaPattern, String typeNamePattern, String attributeNamePattern)
                      throws SQLException {
		Object[] args = { "TKTSDatabaseMetaData.getAttributes"};
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented2.txt", args, m_logger);
                return null;
            }

            public ResultSet getBestRowIdentifier(String catalog, String schema, String table, int scope, boolean nullable)
                      throws SQLException {
		// A null table is refused before any statement handle is opened; null catalog and schema
		// become the "*" wildcard.
		if (table == null)
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.bestRowError1.txt", m_logger);
		// A fresh statement handle per call; it carries the server's reply into the returned
		// TKTSResultSet.
		StatementWrapper shandle = new StatementWrapper(
				this.m_connection.m_connection);
		// idType 1 separates this SpecialColumns request from getVersionColumns, which passes 2 to
		// the same call.
		int idType = 1;
		if (catalog == null)
			catalog = "*";
		if (schema == null)
			schema = "*";
		// nullable=true sends 1 and false sends 0.
		int nullFlag = 0;
		if (nullable) {
			nullFlag = 1;
		}
		// stat receives a status value from the call that this method never reads.
		IntHolder stat = new IntHolder();

		try {
			// scope is passed on unchanged from the caller.
			shandle.SpecialColumns(idType, catalog, schema, table, scope,
					nullFlag, stat);
		} catch (Exception ge) {
			// Any exception from the server call is converted with the bestRowError key, the
			// statement handle serving as context.
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.bestRowError.txt", null, ge,
					shandle, m_logger);
		}
		// Wraps the statement with the connection's ORB using the two-argument constructor, as
		// most catalog queries here do.
		TKTSResultSet resultSet = new TKTSResultSet(shandle, this.m_orb);
		return resultSet;
            }

            public ResultSet getCatalogs()
                      throws SQLException {
		StatementWrapper shandle = new StatementWrapper(
				this.m_connection.m_connection);
		// Catalogs are listed through Tables with catalog "%" and empty schema, table and type
		// patterns; the result set is then built with 4 as its leading argument, unlike getTables.
		String catalog = "%";
		String schemaPattern = "";
		String tableNamePattern = "";
		String tableTypes = "";
		try {
			IntHolder bogus = new IntHolder();
			shandle.Tables(catalog, schemaPattern, tableNamePattern,
					tableTypes, bogus);
		} catch (Exception ge) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.getCatalogsError.txt", null, ge,
					shandle, m_logger);
		}
		TKTSResultSet resultSet = new TKTSResultSet(4, shandle, this.m_orb);
		return resultSet;
            }

            public String getCatalogSeparator()
                      throws SQLException {
		if (this.m_catSeparator == null) {
			Any attrValue = getAttrValue(41, 0);
			this.m_catSeparator = attrValue.extract_string();
		}
		return this.m_catSeparator;
            }

            public String getCatalogTerm()
                      throws SQLException {
		if (this.m_catTerm == null) {
			Any attrValue = getAttrValue(42, 0);
			this.m_catTerm = attrValue.extract_string();
		}
		return this.m_catTerm;
            }

            public ResultSet getColumnPrivileges(String catalog, String schema, String table, String columnNamesPattern)
                      throws SQLException {
		// Table and column pattern are both required; only catalog and schema fall back to "*".
		if ((table == null) || (columnNamesPattern == null)) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.columnPrivilegesError1.txt",
					this.m_logger);
		}

		StatementWrapper shandle = new StatementWrapper(
				this.m_connection.m_connection);
		if (catalog == null)
			catalog = "*";
		if (schema == null)
			schema = "*";
		try {
			IntHolder bogus = new IntHolder();
			shandle.ColumnPrivileges(catalog, schema, table,
					columnNamesPattern, bogus);
		} catch (Exception e) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.columnPrivilegesError.txt", null, e,
					shandle, m_logger);
		}
		TKTSResultSet resultSet = new TKTSResultSet(shandle, this.m_orb);
		return resultSet;
            }

            public ResultSet getColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern)
                      throws SQLException {
		// Every null argument, the table and column patterns included, becomes "*", so
		// getColumns(null, null, null, null) asks for every column.
		StatementWrapper shandle = new StatementWrapper(
				this.m_connection.m_connection);
		if (catalog == null)
			catalog = "*";
		if (schemaPattern == null)
			schemaPattern = "*";
		if (tableNamePattern == null)
			tableNamePattern = "*";
		if (columnNamePattern == null)
			columnNamePattern = "*";
		try {
			IntHolder bogus = new IntHolder();
			shandle.Columns(catalog, schemaPattern, tableNamePattern,
					columnNamePattern, bogus);
		} catch (TKTS_ERROR te) {
			// Each of the four server exception types caught here is converted with the same
			// getColumnsError key.
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.getColumnsError.txt", null, te,
					shandle, m_logger);
		} catch (TKTS_STILL_EXECUTING tse) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.getColumnsError.txt", null, tse,
					shandle, m_logger);
		} catch (TKTS_INVALID_HANDLE tih) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.getColumnsError.txt", null, tih,
					shandle, m_logger);
		} catch (GenericError ge) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.getColumnsError.txt", null, ge,
					shandle, m_logger);
		}
		// Built with 5 as its leading argument; the other catalog queries that pass a number use
		// 1, 2, 3, 4, 6 or 7.
		TKTSResultSet resultSet = new TKTSResultSet(5, shandle, this.m_orb);
		return resultSet;
            }

            public Connection getConnection()
                      throws SQLException {
		return this.m_connection;
            }

            public ResultSet getCrossReference(String primaryCatalog, String primarySchema, 
                      String primaryTable, String foreignCatalog, 
                      String foreignSchema, String foreignTable)
                      throws SQLException {
		// Both table names are required; a missing catalog or schema on either side becomes "*".
		if ((primaryTable == null) || (foreignTable == null)) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.crossReferenceError.txt", m_logger);
		}
		StatementWrapper shandle = new StatementWrapper(
				this.m_connection.m_connection);
		if (primaryCatalog == null)
			primaryCatalog = "*";
		if (primarySchema == null)
			primarySchema = "*";
		if (foreignCatalog == null)
			foreignCatalog = "*";
		if (foreignSchema == null)
			foreignSchema = "*";
		try {
			IntHolder bogus = new IntHolder();
			// All six names go to ForeignKeys primary side first, then foreign side, the same
			// order getExportedKeys and getImportedKeys fill with wildcards.
			shandle.ForeignKeys(primaryCatalog, primarySchema, primaryTable,
					foreignCatalog, foreignSchema, foreignTable, bogus);
		} catch (Exception e) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.exportedKeysError.txt", null, e,
					shandle, m_logger);
		}
		TKTSResultSet resultSet = new TKTSResultSet(shandle, this.m_orb);
		return resultSet;
            }

            public int getDatabaseMajorVersion()
                      throws SQLException {
		// The product version string is fetched once and shared with getDatabaseProductVersion and
		// getDatabaseMinorVersion.
		if (this.m_dbVersion == null) {
			Any attrValue = getAttrValue(18, 0);
			this.m_dbVersion = attrValue.extract_string();
		}
		// Splits the version on dots: "9.02" gives major 9 and minor 2, since parseInt drops the
		// leading zero, and tokens after the second are ignored; a reply with no dot fails at the
		// second nextToken and is reported with the versionError key.
		if (this.m_dbmajor == -1) {
			StringTokenizer tokenizer = new StringTokenizer(this.m_dbVersion,
					".");
			// Only a missing token is mapped to the versionError key; a token that is not a number
			// leaves parseInt's NumberFormatException uncaught here.
			try {
				this.m_dbmajor = Integer.parseInt(tokenizer.nextToken());
			} catch (NoSuchElementException nsee) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSDatabaseMetaData.versionError.txt", m_logger);
			}
			try {
				// The minor version is parsed in the same pass, so getDatabaseMinorVersion can
				// rely on the m_dbmajor check alone.
				this.m_dbminor = Integer.parseInt(tokenizer.nextToken());
			} catch (NoSuchElementException nsee) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSDatabaseMetaData.versionError.txt", m_logger);
			}
		}
		return this.m_dbmajor;
            }

            public int getDatabaseMinorVersion()
                      throws SQLException {
		if (this.m_dbVersion == null) {
			Any attrValue = getAttrValue(18, 0);
			this.m_dbVersion = attrValue.extract_string();
		}
		// Same parse as getDatabaseMajorVersion; whichever of the two runs first fills both
		// fields.
		if (this.m_dbmajor == -1) {
			StringTokenizer tokenizer = new StringTokenizer(this.m_dbVersion,
					".");
			try {
				this.m_dbmajor = Integer.parseInt(tokenizer.nextToken());
			} catch (NoSuchElementException nsee) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSDatabaseMetaData.versionError.txt", m_logger);
			}
			try {
				this.m_dbminor = Integer.parseInt(tokenizer.nextToken());
			} catch (NoSuchElementException nsee) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSDatabaseMetaData.versionError.txt", m_logger);
			}
		}
		return this.m_dbminor;
            }

            public String getDatabaseProductName()
                      throws SQLException {
		if (this.m_productName == null) {
			Any attrValue = getAttrValue(17, 0);
			this.m_productName = attrValue.extract_string();
		}
		return this.m_productName;
            }

            public String getDatabaseProductVersion()
                      throws SQLException {
		if (this.m_dbVersion == null) {
			Any attrValue = getAttrValue(18, 0);
			this.m_dbVersion = attrValue.extract_string();
		}
		return this.m_dbVersion;
            }

            public int getDefaultTransactionIsolation()
                      throws SQLException {
		if (this.m_defaultTxnIsolation < 0) {
			Any attrValue = getAttrValue(26, -5);
			this.m_defaultTxnIsolation = attrValue.extract_long();
		}
		return this.m_defaultTxnIsolation;
            }

            /**
             * The driver version is fixed in this class and needs no server call, so it declares
             * no SQLException.
             */
            public int getDriverMajorVersion() {
		return this.m_major;
            }

            public int getDriverMinorVersion() {
		return this.m_minor;
            }

            public String getDriverName()
                      throws SQLException {
		// The name comes from the localized message resources, not from the server, and is cached
		// after the first lookup.
		if (this.m_driverName == null) {
			this.m_driverName = TKTSLocalizedError.getString(
					"TKTSDatabaseMetaData.driverName.txt");
		}
		return this.m_driverName;
            }

            public String getDriverVersion()
                      throws SQLException {
		if (this.m_driverVersion == null) {
			// Package of this class; when its manifest has an implementation version, that text
			// follows "9.2." as a third part, otherwise the result is just "9.2".
			Package pkg = Package.getPackage("com.ralnoro.tkts");
			String driverBuildVersion = pkg.getImplementationVersion();
			if (driverBuildVersion == null) {
				this.m_driverVersion = (this.m_major + "." + this.m_minor);
			} else {
				this.m_driverVersion = (this.m_major + "." + this.m_minor + "."
						+ driverBuildVersion);
			}
		}
		return this.m_driverVersion;
            }

            public ResultSet getExportedKeys(String catalog, String schema, String table)
                      throws SQLException {
		// Only the primary-key side is given: catalog, schema and table fill the first three
		// ForeignKeys arguments and the whole foreign side is "*".
		if (table == null) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.exportedKeysError1.txt", m_logger);
		}
		StatementWrapper shandle = new StatementWrapper(
				this.m_connection.m_connection);
		if (catalog == null)
			catalog = "*";
		if (schema == null)
			schema = "*";
		try {
			IntHolder bogus = new IntHolder();
			shandle.ForeignKeys(catalog, schema, table, "*", "*", "*", bogus);
		} catch (Exception e) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.exportedKeysError.txt", null, e,
					shandle, m_logger);
		}
		TKTSResultSet resultSet = new TKTSResultSet(shandle, this.m_orb);
		return resultSet;
            }

            public String getExtraNameCharacters()
                      throws SQLException {
		if (this.m_extraNameCharacters == null) {
			Any attrValue = getAttrValue(94, 0);
			this.m_extraNameCharacters = attrValue.extract_string();
		}
		return this.m_extraNameCharacters;
            }

            public String getIdentifierQuoteString()
                      throws SQLException {
		if (this.m_identifierQuoteString == null) {
			Any attrValue = getAttrValue(29, 0);
			this.m_identifierQuoteString = attrValue.extract_string();
		}
		return this.m_identifierQuoteString;
            }

            public ResultSet getImportedKeys(String catalog, String schema, String table)
                      throws SQLException {
		// Mirror of getExportedKeys: the caller's names fill the foreign-key side of ForeignKeys
		// and the primary side is all "*".
		if (table == null) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.importedKeysError1.txt", m_logger);
		}
		StatementWrapper shandle = new StatementWrapper(
				this.m_connection.m_connection);
		if (catalog == null)
			catalog = "*";
		if (schema == null)
			schema = "*";
		try {
			IntHolder bogus = new IntHolder();
			shandle.ForeignKeys("*", "*", "*", catalog, schema, table, bogus);
		} catch (Exception e) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.importedKeysError.txt", null, e,
					shandle, m_logger);
		}
		TKTSResultSet resultSet = new TKTSResultSet(shandle, this.m_orb);
		return resultSet;
            }

            public ResultSet getIndexInfo(String catalog, String schema, String table, 
                      boolean unique, boolean approximate)
                      throws SQLException {
		if (table == null) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.indexInfoError1.txt", m_logger);
		}

		StatementWrapper shandle = new StatementWrapper(
				this.m_connection.m_connection);
		if (catalog == null)
			catalog = "*";
		if (schema == null)
			schema = "*";
		// Both flags run opposite to the JDBC booleans: unique=true sends 0 and false sends 1,
		// approximate=true sends 0 and false sends 1.
		int uniqueFlag = 0;
		if (!unique)
			uniqueFlag = 1;
		int resFlag = 0;
		if (!approximate) {
			resFlag = 1;
		}
		try {
			IntHolder bogus = new IntHolder();
			shandle.Statistics(catalog, schema, table, uniqueFlag, resFlag,
					bogus);
		} catch (Exception e) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.indexInfoError.txt", null, e,
					shandle, m_logger);
		}
		TKTSResultSet resultSet = new TKTSResultSet(shandle, this.m_orb);
		return resultSet;
            }

            public int getJDBCMajorVersion()
                      throws SQLException {
		// Reuses the driver version fields, so the JDBC version is also reported as 9.2.
		return this.m_major;
            }

            public int getJDBCMinorVersion()
                      throws SQLException {
		return this.m_minor;
            }

            public int getMaxBinaryLiteralLength()
                      throws SQLException {
		// As with every max getter here, -1 marks unfetched, so a server reply of 0 is cached and
		// returned, while a negative reply is fetched again on every call.
		if (this.m_maxBinaryLiteralLength < 0) {
			Any attrValue = getAttrValue(112, -5);
			this.m_maxBinaryLiteralLength = attrValue.extract_long();
		}
		return this.m_maxBinaryLiteralLength;
            }

            public int getMaxCatalogNameLength()
                      throws SQLException {
		if (this.m_maxCatalogNameLength < 0) {
			Any attrValue = getAttrValue(34, -5);
			this.m_maxCatalogNameLength = attrValue.extract_long();
		}
		return this.m_maxCatalogNameLength;
            }

            public int getMaxCharLiteralLength()
                      throws SQLException {
		if (this.m_maxCharLiteralLength < 0) {
			Any attrValue = getAttrValue(108, -5);
			this.m_maxCharLiteralLength = attrValue.extract_long();
		}
		return this.m_maxCharLiteralLength;
            }

            public int getMaxColumnNameLength()
                      throws SQLException {
		if (this.m_maxColumnNameLength < 0) {
			Any attrValue = getAttrValue(30, -5);
			this.m_maxColumnNameLength = attrValue.extract_long();
		}
		return this.m_maxColumnNameLength;
            }

            public int getMaxColumnsInGroupBy()
                      throws SQLException {
		if (this.m_maxColumnsInGroupBy < 0) {
			Any attrValue = getAttrValue(97, -5);
			this.m_maxColumnsInGroupBy = attrValue.extract_long();
		}
		return this.m_maxColumnsInGroupBy;
            }

            public int getMaxColumnsInIndex()
                      throws SQLException {
		if (this.m_maxColumnsInIndex < 0) {
			Any attrValue = getAttrValue(98, -5);
			this.m_maxColumnsInIndex = attrValue.extract_long();
		}
		return this.m_maxColumnsInIndex;
            }

            public int getMaxColumnsInOrderBy()
                      throws SQLException {
		if (this.m_maxColumnsInOrderBy < 0) {
			Any attrValue = getAttrValue(99, -5);
			this.m_maxColumnsInOrderBy = attrValue.extract_long();
		}
		return this.m_maxColumnsInOrderBy;
            }

            public int getMaxColumnsInSelect()
                      throws SQLException {
		if (this.m_maxColumnsInSelect < 0) {
			Any attrValue = getAttrValue(100, -5);
			this.m_maxColumnsInSelect = attrValue.extract_long();
		}
		return this.m_maxColumnsInSelect;
            }

            public int getMaxColumnsInTable()
                      throws SQLException {
		if (this.m_maxColumnsInTable < 0) {
			Any attrValue = getAttrValue(101, -5);
			this.m_maxColumnsInTable = attrValue.extract_long();
		}
		return this.m_maxColumnsInTable;
            }

            public int getMaxConnections()
                      throws SQLException {
		if (this.m_maxConnections < 0) {
			// Info type 0 is a real attribute here; it is the field's -1 sentinel, not the
			// attribute number, that marks the cache as empty.
			Any attrValue = getAttrValue(0, -5);
			this.m_maxConnections = attrValue.extract_long();
		}
		return this.m_maxConnections;
            }

            public int getMaxCursorNameLength()
                      throws SQLException {
		// Fixed at 0, which JDBC defines as no limit or unknown, without asking the server.
		return 0;
            }

            public int getMaxIndexLength()
                      throws SQLException {
		// The 64-bit reply is kept whole; the int cast on return keeps only the low 32 bits, so a
		// reply above Integer.MAX_VALUE comes back as a different, possibly negative, number.
		if (this.m_maxIndexLength < 0L) {
			Any attrValue = getAttrValue(102, -9);
			this.m_maxIndexLength = attrValue.extract_longlong();
		}
		return (int) this.m_maxIndexLength;
            }

            public int getMaxProcedureNameLength()
                      throws SQLException {
		if (this.m_maxProcedureNameLength < 0) {
			Any attrValue = getAttrValue(33, -5);
			this.m_maxProcedureNameLength = attrValue.extract_long();
		}
		return this.m_maxProcedureNameLength;
            }

            public int getMaxRowSize()
                      throws SQLException {
		if (this.m_maxRowSize < 0) {
			Any attrValue = getAttrValue(104, -9);
			// Narrowed to int before caching, so a reply above Integer.MAX_VALUE is stored as its
			// low 32 bits; if that is negative, the cache check fails and the server is asked
			// again on each call.
			this.m_maxRowSize = (int) attrValue.extract_longlong();
		}
		return this.m_maxRowSize;
            }

            public int getMaxSchemaNameLength()
                      throws SQLException {
		if (this.m_maxSchemaNameLength < 0) {
			Any attrValue = getAttrValue(32, -5);
			this.m_maxSchemaNameLength = attrValue.extract_long();
		}
		return this.m_maxSchemaNameLength;
            }

            public int getMaxStatementLength()
                      throws SQLException {
		if (this.m_maxStatementLength < 0) {
			Any attrValue = getAttrValue(105, -9);
			// Same narrowing and caching behavior as getMaxRowSize.
			this.m_maxStatementLength = (int) attrValue.extract_longlong();
		}
		return this.m_maxStatementLength;
            }

            public int getMaxStatements()
                      throws SQLException {
		if (this.m_maxStatements < 0) {
			Any attrValue = getAttrValue(1, -5);
			this.m_maxStatements = attrValue.extract_long();
		}
		return this.m_maxStatements;
            }

            public int getMaxTableNameLength()
                      throws SQLException {
		if (this.m_maxTableNameLength < 0) {
			Any attrValue = getAttrValue(35, -5);
			this.m_maxTableNameLength = attrValue.extract_long();
		}
		return this.m_maxTableNameLength;
            }

            public int getMaxTablesInSelect()
                      throws SQLException {
		if (this.m_maxTablesInSelect < 0) {
			Any attrValue = getAttrValue(106, -5);
			this.m_maxTablesInSelect = attrValue.extract_long();
		}
		return this.m_maxTablesInSelect;
            }

            public int getMaxUserNameLength()
                      throws SQLException {
		if (this.m_maxUserNameLength < 0) {
			Any attrValue = getAttrValue(107, -5);
			this.m_maxUserNameLength = attrValue.extract_long();
		}
		return this.m_maxUserNameLength;
            }

            public String getNumericFunctions()
                      throws SQLException {
		if (this.m_numericFunctions == null) {
			StringBuffer functions = new StringBuffer();
			long functionMask = 0L;

			// The mask is first read as a 32-bit int; a negative reading, with the top bit set,
			// leads to a second read of the same Any as a 64-bit value, otherwise the int is
			// widened.
			Any attrValue = getAttrValue(49, -5);
			int mask32 = attrValue.extract_long();
			if (mask32 < 0)
				functionMask = attrValue.extract_longlong();
			else {
				functionMask = mask32;
			}
			// Slot i holds the name for bit 1<<i, so names come out in bit order; bits above 23
			// are not looked at.
			String[] names = new String[24];
			if ((functionMask & 1L) > 0L)
				names[0] = "ABS";
			if ((functionMask & 2L) > 0L)
				names[1] = "ACOS";
			if ((functionMask & 4L) > 0L)
				names[2] = "ASIN";
			if ((functionMask & 8L) > 0L)
				names[3] = "ATAN";
			if ((functionMask & 0x10L) > 0L)
				names[4] = "ATAN2";
			if ((functionMask & 0x20L) > 0L)
				names[5] = "CEILING";
			if ((functionMask & 0x40L) > 0L)
				names[6] = "COS";
			if ((functionMask & 0x80L) > 0L)
				names[7] = "COT";
			if ((functionMask & 0x100L) > 0L)
				names[8] = "EXP";
			if ((functionMask & 0x200L) > 0L)
				names[9] = "FLOOR";
			if ((functionMask & 0x400L) > 0L)
				names[10] = "LOG";
			if ((functionMask & 0x800L) > 0L)
				names[11] = "MOD";
			if ((functionMask & 0x1000L) > 0L)
				names[12] = "SIGN";
			if ((functionMask & 0x2000L) > 0L)
				names[13] = "SIN";
			if ((functionMask & 0x4000L) > 0L)
				names[14] = "SQRT";
			if ((functionMask & 0x8000L) > 0L)
				names[15] = "TAN";
			if ((functionMask & 65536L) > 0L)
				names[16] = "PI";
			if ((functionMask & 131072L) > 0L)
				names[17] = "RAND";
			if ((functionMask & 262144L) > 0L)
				names[18] = "DEGREES";
			if ((functionMask & 524288L) > 0L)
				names[19] = "LOG10";
			if ((functionMask & 1048576L) > 0L)
				names[20] = "POWER";
			if ((functionMask & 2097152L) > 0L)
				names[21] = "RADIANS";
			if ((functionMask & 4194304L) > 0L)
				names[22] = "ROUND";
			if ((functionMask & 8388608L) > 0L)
				names[23] = "TRUNCATE";
			// Joins the set names with ", ": a mask of 0x5 gives "ABS, ASIN", and a mask of 0
			// gives the empty string, which is cached like any other result.
			for (int i = 0; i < 24; i++) {
				if (names[i] != null) {
					if (functions.length() > 0)
						functions.append(", ");
					functions.append(names[i]);
				}
			}
			this.m_numericFunctions = functions.toString();
		}
		return this.m_numericFunctions;
            }

            public ResultSet getPrimaryKeys(String catalog, String schema, String table)
                      throws SQLException {
		// The table name is required; null catalog and schema become "*", as in the other key
		// queries.
		if (table == null) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.primaryKeysError.txt", m_logger);
		}
		StatementWrapper shandle = new StatementWrapper(
				this.m_connection.m_connection);
		if (catalog == null)
			catalog = "*";
		if (schema == null)
			schema = "*";
		// stat is filled by PrimaryKeys but never read afterwards.
		IntHolder stat = new IntHolder();
		try {
			shandle.PrimaryKeys(catalog, schema, table, stat);
		} catch (Exception ge) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.bestRowError.txt", null, ge,
					shandle, m_logger);
		}
		TKTSResultSet resultSet = new TKTSResultSet(shandle, this.m_orb);
		return resultSet;
            }

            public ResultSet getProcedureColumns(String catalog, String schemaPattern, String procedureNamePattern, String columnNamePattern)
                      throws SQLException {
		StatementWrapper shandle = new StatementWrapper(
				this.m_connection.m_connection);
		// Only catalog and schema fall back to "*"; null procedure and column patterns reach
		// ProcedureColumns as null.
		if (catalog == null)
			catalog = "*";
		if (schemaPattern == null)
			schemaPattern = "*";
		try {
			IntHolder bogus = new IntHolder();
			shandle.ProcedureColumns(catalog, schemaPattern,
					procedureNamePattern, columnNamePattern, bogus);
		} catch (Exception ge) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.getTablesError.txt", null, ge,
					shandle, m_logger);
		}
		// Built with 7 as its leading argument, unlike getProcedures, which uses the two-argument
		// constructor.
		TKTSResultSet resultSet = new TKTSResultSet(7, shandle, this.m_orb);
		return resultSet;
            }

            public ResultSet getProcedures(String catalog, String schemaPattern, String procedureNamePattern)
                      throws SQLException {
		StatementWrapper shandle = new StatementWrapper(
				this.m_connection.m_connection);
		// A null procedure name pattern is passed on to Procedures unchanged.
		if (catalog == null)
			catalog = "*";
		if (schemaPattern == null)
			schemaPattern = "*";
		try {
			IntHolder bogus = new IntHolder();
			shandle.Procedures(catalog, schemaPattern, procedureNamePattern,
					bogus);
		} catch (Exception ge) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.getTablesError.txt", null, ge,
					shandle, m_logger);
		}
		TKTSResultSet resultSet = new TKTSResultSet(shandle, this.m_orb);
		return resultSet;
            }

            public String getProcedureTerm()
                      throws SQLException {
		if (this.m_procTerm == null) {
			Any attrValue = getAttrValue(40, 0);
			this.m_procTerm = attrValue.extract_string();
		}
		return this.m_procTerm;
            }

            public int getResultSetHoldability()
                      throws SQLException {
		// Shares m_cursorCommit with the two open-across-commit methods.
		if (this.m_cursorCommit < 0) {
			Any attrValue = getAttrValue(23, -5);
			this.m_cursorCommit = attrValue.extract_long();
		}
		// A reply of 2 maps to ResultSet.HOLD_CURSORS_OVER_COMMIT (1); any other reply maps to
		// CLOSE_CURSORS_AT_COMMIT (2).
		return this.m_cursorCommit == 2 ? 1 : 2;
            }

            public ResultSet getSchemas()
                      throws SQLException {
		StatementWrapper shandle = new StatementWrapper(
				this.m_connection.m_connection);
		// Same Tables call as getCatalogs, but with "*" for schema, table and type and 3 as the
		// result set's leading argument.
		String catalog = "%";
		String schemaPattern = "*";
		String tableNamePattern = "*";
		String tableTypes = "*";
		try {
			IntHolder bogus = new IntHolder();
			shandle.Tables(catalog, schemaPattern, tableNamePattern,
					tableTypes, bogus);
		} catch (Exception ge) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.getSchemasError.txt", null, ge,
					shandle, m_logger);
		}
		TKTSResultSet resultSet = new TKTSResultSet(3, shandle, this.m_orb);
		return resultSet;
            }

            public String getSchemaTerm()
                      throws SQLException {
		if (this.m_schemaTerm == null) {
			Any attrValue = getAttrValue(39, 0);
			this.m_schemaTerm = attrValue.extract_string();
		}
		return this.m_schemaTerm;
            }

            public String getSearchStringEscape()
                      throws SQLException {
		if (this.m_searchStringEscape == null) {
			Any attrValue = getAttrValue(14, 0);
			this.m_searchStringEscape = attrValue.extract_string();
		}
		return this.m_searchStringEscape;
            }

            public String getSQLKeywords()
                      throws SQLException {
		if (this.m_sqlKeywords == null) {
			Any attrValue = getAttrValue(89, 0);
			this.m_sqlKeywords = attrValue.extract_string();
		}
		return this.m_sqlKeywords;
            }

            public int getSQLStateType()
                      throws SQLException {
		// 1 is DatabaseMetaData.sqlStateXOpen, returned without a server query.
		return 1;
            }

            public String getStringFunctions()
                      throws SQLException {
		if (this.m_stringFunctions == null) {
			StringBuffer functions = new StringBuffer();
			long functionMask = 0L;

			Any attrValue = getAttrValue(50, -5);
			// Same 32/64-bit mask read and bit-to-slot layout as getNumericFunctions, with string
			// function names: a mask of 0x801 gives "CONCAT, SUBSTRING".
			int mask32 = attrValue.extract_long();
			if (mask32 < 0)
				functionMask = attrValue.extract_longlong();
			else {
				functionMask = mask32;
			}
			String[] names = new String[24];
			if ((functionMask & 1L) > 0L)
				names[0] = "CONCAT";
			if ((functionMask & 2L) > 0L)
				names[1] = "INSERT";
			if ((functionMask & 4L) > 0L)
				names[2] = "LEFT";
			if ((functionMask & 8L) > 0L)
				names[3] = "LTRIM";
			if ((functionMask & 0x10L) > 0L)
				names[4] = "LENGTH";
			if ((functionMask & 0x20L) > 0L)
				names[5] = "LOCATE";
			if ((functionMask & 0x40L) > 0L)
				names[6] = "LCASE";
			if ((functionMask & 0x80L) > 0L)
				names[7] = "REPEAT";
			if ((functionMask & 0x100L) > 0L)
				names[8] = "REPLACE";
			if ((functionMask & 0x200L) > 0L)
				names[9] = "RIGHT";
			if ((functionMask & 0x400L) > 0L)
				names[10] = "RTRIM";
			if ((functionMask & 0x800L) > 0L)
				names[11] = "SUBSTRING";
			if ((functionMask & 0x1000L) > 0L)
				names[12] = "UCASE";
			if ((functionMask & 0x2000L) > 0L)
				names[13] = "ASCII";
			if ((functionMask & 0x4000L) > 0L)
				names[14] = "CHAR";
			if ((functionMask & 0x8000L) > 0L)
				names[15] = "DIFFERENCE";
			if ((functionMask & 65536L) > 0L)
				names[16] = "LOCATE_2";
			if ((functionMask & 131072L) > 0L)
				names[17] = "SOUNDEX";
			if ((functionMask & 262144L) > 0L)
				names[18] = "SPACE";
			if ((functionMask & 524288L) > 0L)
				names[19] = "BIT_LENGTH";
			if ((functionMask & 1048576L) > 0L)
				names[20] = "CHAR_LENGTH";
			if ((functionMask & 2097152L) > 0L)
				names[21] = "CHARACTER_LENGTH";
			if ((functionMask & 4194304L) > 0L)
				names[22] = "OCTET_LENGTH";
			if ((functionMask & 8388608L) > 0L)
				names[23] = "POSITION";
			for (int i = 0; i < 24; i++) {
				if (names[i] != null) {
					if (functions.length() > 0)
						functions.append(", ");
					functions.append(names[i]);
				}
			}
			this.m_stringFunctions = functions.toString();
		}
		return this.m_stringFunctions;
            }

            /**
             * TODO: This routine is not implemented yet.
             */
            public ResultSet getSuperTables(String catalog, String schemaPattern, String tableNamePattern)
                      throws SQLException {
		Object[] args = { "TKTSDatabaseMetaData.getSuperTables"};
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented2.txt", args, m_logger);
                return null;
            }

            /**
             * TODO: This routine is not yet implemented
             */
            public ResultSet getSuperTypes(String catalog, String schemaPattern, String typeNamePattern)
                      throws SQLException {
		Object[] args = { "TKTSDatabaseMetaData.getSuperTypes"};
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented2.txt", args, m_logger);
                return null;
            }

            public String getSystemFunctions()
                      throws SQLException {
		if (this.m_systemFunctions == null) {
			StringBuffer functions = new StringBuffer();
			long functionMask = 0L;

			Any attrValue = getAttrValue(51, -5);
			int mask32 = attrValue.extract_long();
			if (mask32 < 0)
				functionMask = attrValue.extract_longlong();
			else {
				functionMask = mask32;
			}

			// Only the low three bits are decoded: a mask of 0x6 gives "DBNAME, IFNULL".
			String[] names = new String[3];
			if ((functionMask & 1L) > 0L)
				names[0] = "USERNAME";
			if ((functionMask & 2L) > 0L)
				names[1] = "DBNAME";
			if ((functionMask & 4L) > 0L)
				names[2] = "IFNULL";
			for (int i = 0; i < 3; i++) {
				if (names[i] != null) {
					if (functions.length() > 0)
						functions.append(", ");
					functions.append(names[i]);
				}
			}
			this.m_systemFunctions = functions.toString();
		}
		return this.m_systemFunctions;
            }

            public ResultSet getTablePrivileges(String catalog, String schemaPattern, String tableNamePattern)
                      throws SQLException {
		// Only the table pattern is required; catalog and schema pattern default to "*".
		if (tableNamePattern == null) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.columnPrivilegesError1.txt",
					this.m_logger);
		}
		StatementWrapper shandle = new StatementWrapper(
				this.m_connection.m_connection);
		if (catalog == null)
			catalog = "*";
		if (schemaPattern == null)
			schemaPattern = "*";
		try {
			IntHolder bogus = new IntHolder();
			shandle.TablePrivileges(catalog, schemaPattern, tableNamePattern,
					bogus);
		} catch (Exception e) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.columnPrivilegesError.txt", null, e,
					shandle, m_logger);
		}
		TKTSResultSet resultSet = new TKTSResultSet(shandle, this.m_orb);
		return resultSet;
            }

            public ResultSet getTables(String catalog, String schemaPattern, String tableNamePattern, String[] types)
                      throws SQLException {
		StatementWrapper shandle = new StatementWrapper(
				this.m_connection.m_connection);
		// tableTypes starts empty; a null array sends "*", otherwise the entries are joined, so
		// {"TABLE", "VIEW"} sends "TABLE, VIEW" and an empty array sends the empty string.
		String tableTypes = "";
		if (catalog == null)
			catalog = "*";
		if (schemaPattern == null)
			schemaPattern = "*";
		if (tableNamePattern == null)
			tableNamePattern = "*";
		if (types == null)
			tableTypes = "*";
		else {
			StringBuffer tbuff = new StringBuffer();
			for (int i = 0; i < types.length; i++) {
				tbuff.append(types[i]);
				// The separator goes only between entries, so none follows the last one.
				if (i + 1 < types.length)
					tbuff.append(", ");
			}
			tableTypes = tbuff.toString();
		}
		try {
			IntHolder bogus = new IntHolder();
			shandle.Tables(catalog, schemaPattern, tableNamePattern,
					tableTypes, bogus);
		} catch (Exception ge) {
			TKTSLocalizedError
					.throwLocalizedException(
							"TKTSDatabaseMetaData.getTablesError.txt", null,
							ge, shandle, m_logger);
		}
		TKTSResultSet resultSet = new TKTSResultSet(shandle, this.m_orb);
		return resultSet;
            }

            public ResultSet getTableTypes()
                      throws SQLException {
		StatementWrapper shandle = new StatementWrapper(
				this.m_connection.m_connection);
		// Table types are listed through Tables with type pattern "%" and empty catalog, schema
		// and table names; the result uses 1 as its leading argument.
		String catalog = "";
		String schemaPattern = "";
		String tableNamePattern = "";
		String tableTypes = "%";
		try {
			IntHolder bogus = new IntHolder();
			shandle.Tables(catalog, schemaPattern, tableNamePattern,
					tableTypes, bogus);
		} catch (Exception ge) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.getTableTypesError.txt", null, ge,
					shandle, m_logger);
		}
		TKTSResultSet resultSet = new TKTSResultSet(1, shandle, this.m_orb);
		return resultSet;
            }

            public String getTimeDateFunctions()
                      throws SQLException {
		if (this.m_timedateFunctions == null) {
			StringBuffer functions = new StringBuffer();
			long functionMask = 0L;

			Any attrValue = getAttrValue(52, -5);
			int mask32 = attrValue.extract_long();
			if (mask32 < 0)
				functionMask = attrValue.extract_longlong();
			else {
				functionMask = mask32;
			}
			// 21 slots for bits 0 to 20 in the same layout as the other function lists: a mask of
			// 0x3 gives "NOW, CURDATE".
			String[] names = new String[21];
			if ((functionMask & 1L) > 0L)
				names[0] = "NOW";
			if ((functionMask & 2L) > 0L)
				names[1] = "CURDATE";
			if ((functionMask & 4L) > 0L)
				names[2] = "DAYOFMONTH";
			if ((functionMask & 8L) > 0L)
				names[3] = "DAYOFWEEK";
			if ((functionMask & 0x10L) > 0L)
				names[4] = "DAYOFYEAR";
			if ((functionMask & 0x20L) > 0L)
				names[5] = "MONTH";
			if ((functionMask & 0x40L) > 0L)
				names[6] = "QUARTER";
			if ((functionMask & 0x80L) > 0L)
				names[7] = "WEEK";
			if ((functionMask & 0x100L) > 0L)
				names[8] = "YEAR";
			if ((functionMask & 0x200L) > 0L)
				names[9] = "CURTIME";
			if ((functionMask & 0x400L) > 0L)
				names[10] = "HOUR";
			if ((functionMask & 0x800L) > 0L)
				names[11] = "MINUTE";
			if ((functionMask & 0x1000L) > 0L)
				names[12] = "SECOND";
			if ((functionMask & 0x2000L) > 0L)
				names[13] = "TIMESTAMPADD";
			if ((functionMask & 0x4000L) > 0L)
				names[14] = "TIMESTAMPDIFF";
			if ((functionMask & 0x8000L) > 0L)
				names[15] = "DAYNAME";
			if ((functionMask & 65536L) > 0L)
				names[16] = "MONTHNAME";
			if ((functionMask & 131072L) > 0L)
				names[17] = "CURRENT_DATE";
			if ((functionMask & 262144L) > 0L)
				names[18] = "CURRENT_TIME";
			if ((functionMask & 524288L) > 0L)
				names[19] = "CURRENT_TIMESTAMP";
			if ((functionMask & 1048576L) > 0L)
				names[20] = "EXTRACT";
			for (int i = 0; i < 21; i++) {
				if (names[i] != null) {
					if (functions.length() > 0)
						functions.append(", ");
					functions.append(names[i]);
				}
			}
			this.m_timedateFunctions = functions.toString();
		}
		return this.m_timedateFunctions;
            }

            public ResultSet getTypeInfo()
                      throws SQLException {
		StatementWrapper shandle = new StatementWrapper(
				this.m_connection.m_connection);
		// 0 is passed to GetTypeInformation as given; all four server exception types share the
		// getTypeInformationError key, and the result uses 2 as its leading argument.
		try {
			IntHolder bogus = new IntHolder();
			shandle.GetTypeInformation(0, bogus);
		} catch (TKTS_ERROR te) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.getTypeInformationError.txt", null,
					te, shandle, m_logger);
		} catch (TKTS_STILL_EXECUTING tse) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.getTypeInformationError.txt", null,
					tse, shandle, m_logger);
		} catch (TKTS_INVALID_HANDLE tih) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.getTypeInformationError.txt", null,
					tih, shandle, m_logger);
		} catch (GenericError ge) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.getTypeInformationError.txt", null,
					ge, shandle, m_logger);
		}
		TKTSResultSet resultSet = new TKTSResultSet(2, shandle, this.m_orb);
		return resultSet;
            }

            /**
             * TODO: This routine is not implemented yet.
             */
            public ResultSet getUDTs(String catalog, String schemaPattern, String typeNamePattern, int[] types)
                      throws SQLException {
		// Builds a result set with 6 as its leading argument and a null second argument, with no
		// server call and no statement handle behind it.
		TKTSResultSet resultSet = new TKTSResultSet(6, null);
		return resultSet;
            }

            public String getURL()
                      throws SQLException {
		// Returns the URL field stored on the owning connection.
		return this.m_connection.m_url;
            }

            public String getUserName()
                      throws SQLException {
		if (this.m_userName == null) {
			Any attrValue = getAttrValue(47, 0);
			this.m_userName = attrValue.extract_string();
		}
		return this.m_userName;
            }

            public ResultSet getVersionColumns(String catalog, String schema, String table)
                      throws SQLException {
		if (table == null) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.bestRowError1.txt", m_logger);
		}
		StatementWrapper shandle = new StatementWrapper(
				this.m_connection.m_connection);
		// idType 2, scope 1 and nullFlag 0 are fixed here; only catalog, schema and table come
		// from the caller.
		int idType = 2;
		if (catalog == null)
			catalog = "*";
		if (schema == null)
			schema = "*";
		int nullFlag = 0;
		nullFlag = 0;
		IntHolder stat = new IntHolder();
		try {
			shandle
					.SpecialColumns(idType, catalog, schema, table, 1,
							nullFlag, stat);
		} catch (Exception ge) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.bestRowError.txt", null, ge,
					shandle, m_logger);
		}
		TKTSResultSet resultSet = new TKTSResultSet(shandle, this.m_orb);
		return resultSet;
            }

            public boolean insertsAreDetected(int type)
                      throws SQLException {
		// Same type-to-slot mapping as deletesAreDetected; true when bit 0x10 of the slot is set,
		// the same test made by ownInsertsAreVisible and othersInsertsAreVisible.
		int attr = -1;
		int index = -1;
		switch (type) {
		case 1003:
			index = 0;
			attr = 147;
			break;
		case 1004:
			index = 1;
			attr = 168;
			break;
		case 1005:
			index = 2;
			attr = 145;
			break;
		default:
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.invalidCursorType.txt", null, null,
					this.m_chandle, m_logger);
		}
		if (this.m_cursor_attrs2[index] < 0) {
			Any attrValue = getAttrValue(attr, -5);
			this.m_cursor_attrs2[index] = attrValue.extract_long();
		}
		return (this.m_cursor_attrs2[index] & 0x10L) > 0L;
            }

            public boolean isCatalogAtStart()
                      throws SQLException {
		// True only for a reply of 1; any other value, 0 included, means the catalog is not at the
		// start.
		if (this.m_catalogLocation < 0) {
			Any attrValue = getAttrValue(114, -5);
			this.m_catalogLocation = attrValue.extract_long();
		}
		return this.m_catalogLocation == 1;
            }

            public boolean isReadOnly()
                      throws SQLException {
		if (this.m_isReadOnly == null) {
			Any attrValue = getAttrValue(25, 0);
			this.m_isReadOnly = attrValue.extract_string();
		}
		return this.m_isReadOnly.equalsIgnoreCase("Y");
            }

            public boolean locatorsUpdateCopy()
                      throws SQLException {
		Object[] args = { "TKTSDatabaseMetaData.locatorsUpdateCopy"};
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented2.txt", args, m_logger);
		return false;
            }

            public boolean nullPlusNonNullIsNull()
                      throws SQLException {
		// True for a reply of 0; any other nonnegative reply gives false.
		if (this.m_nullPlusNonNullIsNull < 0) {
			Any attrValue = getAttrValue(22, -5);
			this.m_nullPlusNonNullIsNull = attrValue.extract_long();
		}
		return this.m_nullPlusNonNullIsNull == 0;
            }

            public boolean nullsAreSortedAtEnd()
                      throws SQLException {
		// Shares m_nullCollation with the other three nullsAreSorted methods; 4 gives true here.
		if (this.m_nullCollation < 0) {
			Any attrValue = getAttrValue(85, -5);
			this.m_nullCollation = attrValue.extract_long();
		}
		return this.m_nullCollation == 4;
            }

            public boolean nullsAreSortedAtStart()
                      throws SQLException {
		if (this.m_nullCollation < 0) {
			Any attrValue = getAttrValue(85, -5);
			this.m_nullCollation = attrValue.extract_long();
		}
		return this.m_nullCollation == 2;
            }

            public boolean nullsAreSortedHigh()
                      throws SQLException {
		if (this.m_nullCollation < 0) {
			Any attrValue = getAttrValue(85, -5);
			this.m_nullCollation = attrValue.extract_long();
		}
		return this.m_nullCollation == 0;
            }

            public boolean nullsAreSortedLow()
                      throws SQLException {
		if (this.m_nullCollation < 0) {
			Any attrValue = getAttrValue(85, -5);
			this.m_nullCollation = attrValue.extract_long();
		}
		return this.m_nullCollation == 1;
            }

            /**
             * Tests bit 0x20, the same bit as ownDeletesAreVisible, so for a given result-set type
             * the two methods return the same answer.
             */
            public boolean othersDeletesAreVisible(int type)
                      throws SQLException {
		Any attrValue;
		int attr = -1;
		int index = -1;
		switch (type) {
		case 1003:
			attr = 147;
			index = 0;
			break;
		case 1004:
			attr = 168;
			index = 1;
			break;
		case 1005:
			attr = 145;
			index = 2;
			break;
		default:
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.invalidCursorType.txt", null, null,
					this.m_chandle, m_logger);
		}

		if (this.m_cursor_attrs2[index] < 0) {
			attrValue = getAttrValue(attr, -5);
			this.m_cursor_attrs2[index] = attrValue.extract_long();
		}
		return (this.m_cursor_attrs2[index] & 0x20L) > 0L;
            }

            /**
             * Bit 0x10 of the slot, shared with ownInsertsAreVisible and insertsAreDetected.
             */
            public boolean othersInsertsAreVisible(int type)
                      throws SQLException {
		int attr = -1;
		int index = -1;
		Any attrValue = null;
		switch (type) {
		case 1003:
			attr = 147;
			index = 0;
			break;
		case 1004:
			attr = 168;
			index = 1;
			break;
		case 1005:
			attr = 145;
			index = 2;
			break;
		default:
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.invalidCursorType.txt", null, null,
					this.m_chandle, m_logger);
		}

		if (this.m_cursor_attrs2[index] < 0) {
			attrValue = getAttrValue(attr, -5);
			this.m_cursor_attrs2[index] = attrValue.extract_long();
		}
		return (this.m_cursor_attrs2[index] & 0x10L) > 0L;
            }

            /**
             * Bit 0x40 of the slot, shared with ownUpdatesAreVisible and updatesAreDetected.
             */
            public boolean othersUpdatesAreVisible(int type)
                      throws SQLException {
		int attr = -1;
		int index = -1;
		Any attrValue = null;
		switch (type) {
		case 1003:
			attr = 147;
			index = 0;
			break;
		case 1004:
			attr = 168;
			index = 1;
			break;
		case 1005:
			attr = 145;
			index = 2;
			break;
		default:
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.invalidCursorType.txt", null, null,
					this.m_chandle, m_logger);
		}

		if (this.m_cursor_attrs2[index] < 0) {
			attrValue = getAttrValue(attr, -5);
			this.m_cursor_attrs2[index] = attrValue.extract_long();
		}
		return (this.m_cursor_attrs2[index] & 0x40L) > 0L;
            }

            public boolean ownDeletesAreVisible(int type)
                      throws SQLException {
		int attr = -1;
		int index = -1;
		Any attrValue = null;
		switch (type) {
		case 1003:
			attr = 147;
			index = 0;
			break;
		case 1004:
			attr = 168;
			index = 1;
			break;
		case 1005:
			attr = 145;
			index = 2;
			break;
		default:
			TKTSLocalizedError
					.throwLocalizedException(
							"TKTSDatabaseMetaData.invalidCursorType.txt",
							null, null, this.m_chandle, m_logger);
		}

		if (this.m_cursor_attrs2[index] < 0) {
			attrValue = getAttrValue(attr, -5);
			this.m_cursor_attrs2[index] = attrValue.extract_long();
		}
		return (this.m_cursor_attrs2[index] & 0x20L) > 0L;
            }

            public boolean ownInsertsAreVisible(int type)
                      throws SQLException {
		int attr = -1;
		int index = -1;
		Any attrValue = null;
		switch (type) {
		case 1003:
			attr = 147;
			index = 0;
			break;
		case 1004:
			attr = 168;
			index = 1;
			break;
		case 1005:
			attr = 145;
			index = 2;
			break;
		default:
			TKTSLocalizedError
					.throwLocalizedException(
							"TKTSDatabaseMetaData.invalidCursorType.txt",
							null, null, this.m_chandle, m_logger);
		}

		if (this.m_cursor_attrs2[index] < 0) {
			attrValue = getAttrValue(attr, -5);
			this.m_cursor_attrs2[index] = attrValue.extract_long();
		}
		return (this.m_cursor_attrs2[index] & 0x10L) > 0L;
            }

            public boolean ownUpdatesAreVisible(int type)
                      throws SQLException {
		int attr = -1;
		int index = -1;
		Any attrValue = null;
		switch (type) {
		case 1003:
			attr = 147;
			index = 0;
			break;
		case 1004:
			attr = 168;
			index = 1;
			break;
		case 1005:
			attr = 145;
			index = 2;
			break;
		default:
			TKTSLocalizedError
					.throwLocalizedException(
							"TKTSDatabaseMetaData.invalidCursorType.txt",
							null, null, this.m_chandle, m_logger);
		}

		if (this.m_cursor_attrs2[index] < 0) {
			attrValue = getAttrValue(attr, -5);
			this.m_cursor_attrs2[index] = attrValue.extract_long();
		}
		return (this.m_cursor_attrs2[index] & 0x40L) > 0L;
            }

            public boolean storesLowerCaseIdentifiers()
                      throws SQLException {
		// The reply selects one case rule: 1 answers storesUpperCase, 2 storesLowerCase, 4
		// storesMixedCase and 3 supportsMixedCaseIdentifiers, so one reply makes at most one of
		// the four true.
		if (this.m_identifierCase < 0) {
			Any attrValue = getAttrValue(28, -5);
			this.m_identifierCase = attrValue.extract_long();
		}
		return this.m_identifierCase == 2;
            }

            public boolean storesLowerCaseQuotedIdentifiers()
                      throws SQLException {
		// Same value mapping as the unquoted identifier methods, drawn from a separate cached
		// reply.
		if (this.m_quotedIdentifierCase < 0) {
			Any attrValue = getAttrValue(93, -5);
			this.m_quotedIdentifierCase = attrValue.extract_long();
		}
		return this.m_quotedIdentifierCase == 2;
            }

            public boolean storesMixedCaseIdentifiers()
                      throws SQLException {
		if (this.m_identifierCase < 0) {
			Any attrValue = getAttrValue(28, -5);
			this.m_identifierCase = attrValue.extract_long();
		}
		return this.m_identifierCase == 4;
            }

            public boolean storesMixedCaseQuotedIdentifiers()
                      throws SQLException {
		if (this.m_quotedIdentifierCase < 0) {
			Any attrValue = getAttrValue(93, -5);
			this.m_quotedIdentifierCase = attrValue.extract_long();
		}
		return this.m_quotedIdentifierCase == 4;
            }

            public boolean storesUpperCaseIdentifiers()
                      throws SQLException {
		if (this.m_identifierCase < 0) {
			Any attrValue = getAttrValue(28, -5);
			this.m_identifierCase = attrValue.extract_long();
		}
		return this.m_identifierCase == 1;
            }

            public boolean storesUpperCaseQuotedIdentifiers()
                      throws SQLException {
		if (this.m_quotedIdentifierCase < 0) {
			Any attrValue = getAttrValue(93, -5);
			this.m_quotedIdentifierCase = attrValue.extract_long();
		}
		return this.m_quotedIdentifierCase == 1;
            }

            public boolean supportsAlterTableWithAddColumn()
                      throws SQLException {
		if (this.m_alterTable < 0) {
			Any attrValue = getAttrValue(86, -5);
			this.m_alterTable = attrValue.extract_long();
		}
		// True if any of bits 0x80, 0x40, 0x20 or 0x08 is set: 0x48 gives true, while 0x400 gives
		// false here but true for drop column.
		return ((this.m_alterTable & 0x80) == 128)
				|| ((this.m_alterTable & 0x40) == 64)
				|| ((this.m_alterTable & 0x20) == 32)
				|| ((this.m_alterTable & 0x8) == 8);
            }

            public boolean supportsAlterTableWithDropColumn()
                      throws SQLException {
		if (this.m_alterTable < 0) {
			Any attrValue = getAttrValue(86, -5);
			this.m_alterTable = attrValue.extract_long();
		}
		// Drop-column support is any of bits 0x200, 0x400 or 0x800 of the same cached reply as add
		// column.
		return ((this.m_alterTable & 0x400) == 1024)
				|| ((this.m_alterTable & 0x200) == 512)
				|| ((this.m_alterTable & 0x800) == 2048);
            }

            public boolean supportsANSI92EntryLevelSQL()
                      throws SQLException {
		// The ANSI92 levels, core and extended grammar, and generated keys are fixed to false, and
		// minimum grammar and batch updates to true, without a server query.
		return false;
            }

            public boolean supportsANSI92FullSQL()
                      throws SQLException {
		return false;
            }

            public boolean supportsANSI92IntermediateSQL()
                      throws SQLException {
		return false;
            }

            public boolean supportsBatchUpdates()
                      throws SQLException {
		return true;
            }

            public boolean supportsCatalogsInDataManipulation()
                      throws SQLException {
		if (this.m_catalogUsage < 0) {
			Any attrValue = getAttrValue(92, -5);
			this.m_catalogUsage = attrValue.extract_long();
		}
		// Bit layout shared by the five supportsCatalogsIn methods: 0x1 data manipulation, 0x2
		// procedure calls, 0x4 table definitions, 0x8 index definitions, 0x10 privilege
		// definitions.
		return (this.m_catalogUsage & 1) == 1;
            }

            public boolean supportsCatalogsInIndexDefinitions()
                      throws SQLException {
		if (this.m_catalogUsage < 0) {
			Any attrValue = getAttrValue(92, -5);
			this.m_catalogUsage = attrValue.extract_long();
		}
		return (this.m_catalogUsage & 0x8) == 8;
            }

            public boolean supportsCatalogsInPrivilegeDefinitions()
                      throws SQLException {
		if (this.m_catalogUsage < 0) {
			Any attrValue = getAttrValue(92, -5);
			this.m_catalogUsage = attrValue.extract_long();
		}
		return (this.m_catalogUsage & 0x10) == 16;
            }

            public boolean supportsCatalogsInProcedureCalls()
                      throws SQLException {
		if (this.m_catalogUsage < 0) {
			Any attrValue = getAttrValue(92, -5);
			this.m_catalogUsage = attrValue.extract_long();
		}
		return (this.m_catalogUsage & 0x2) == 2;
            }

            public boolean supportsCatalogsInTableDefinitions()
                      throws SQLException {
		if (this.m_catalogUsage < 0) {
			Any attrValue = getAttrValue(92, -5);
			this.m_catalogUsage = attrValue.extract_long();
		}
		return (this.m_catalogUsage & 0x4) == 4;
            }

            public boolean supportsColumnAliasing()
                      throws SQLException {
		if (this.m_columnAlias == null) {
			Any attrValue = getAttrValue(87, 0);
			this.m_columnAlias = attrValue.extract_string();
		}
		return this.m_columnAlias.equalsIgnoreCase("Y");
            }

            public boolean supportsConvert()
                      throws SQLException {
		if (this.m_convertMask < 0) {
			Any attrValue = getAttrValue(48, -5);
			this.m_convertMask = attrValue.extract_long();
		}
		// Only bit 0x1 of attribute 48 is tested; the two-argument overload reads per-type
		// attributes instead.
		return (this.m_convertMask & 1L) > 0L;
            }

            public boolean supportsConvert(int fromType, int toType)
                      throws SQLException {
		// fromType is a java.sql.Types code and selects its own info attribute, for example
		// Types.INTEGER (4) selects 61; an unlisted type returns false before any server call.
		int fromAttr = 0;
		Any attrValue;
		switch (fromType) {
		case -7:
			fromAttr = 55;
			break;
		case -6:
			fromAttr = 68;
			break;
		case -5:
			fromAttr = 53;
			break;
		case -4:
			fromAttr = 71;
			break;
		case -3:
			fromAttr = 69;
			break;
		case -2:
			fromAttr = 54;
			break;
		case -1:
			fromAttr = 62;
			break;
		case 1:
			fromAttr = 56;
			break;
		case 3:
			fromAttr = 58;
			break;
		case 2:
			fromAttr = 63;
			break;
		case 4:
			fromAttr = 61;
			break;
		case 5:
			fromAttr = 65;
			break;
		case 6:
			fromAttr = 60;
			break;
		case 7:
			fromAttr = 64;
			break;
		case 8:
			fromAttr = 59;
			break;
		case 12:
			fromAttr = 70;
			break;
		case 91:
			fromAttr = 57;
			break;
		case 92:
			fromAttr = 66;
			break;
		case 93:
			fromAttr = 67;
			break;
		default:
			return false;
		}

		// Not cached: every call asks the server again for the attribute of fromType.
		attrValue = getAttrValue(fromAttr, -5);
		int fromMask = attrValue.extract_long();

		// Each target type maps to one bit of the reply, for example Types.VARCHAR (12) to 256;
		// with fromType INTEGER and a reply of 0x108, bit 256 is set and the answer is true.
		long mask = 0L;
		switch (toType) {
		case -7:
			mask = fromMask & 0x1000L;
			break;
		case -6:
			mask = fromMask & 0x2000L;
			break;
		case -5:
			mask = fromMask & 0x4000L;
			break;
		case -4:
			mask = fromMask & 0x40000L;
			break;
		case -3:
			mask = fromMask & 0x800L;
			break;
		case -2:
			mask = fromMask & 0x400L;
			break;
		case -1:
			mask = fromMask & 0x200L;
			break;
		case 1:
			mask = fromMask & 1L;
			break;
		case 2:
			mask = fromMask & 2L;
			break;
		case 3:
			mask = fromMask & 4L;
			break;
		case 4:
			mask = fromMask & 8L;
			break;
		case 5:
			mask = fromMask & 16L;
			break;
		case 6:
			mask = fromMask & 32L;
			break;
		case 7:
			mask = fromMask & 64L;
			break;
		case 8:
			mask = fromMask & 128L;
			break;
		case 12:
			mask = fromMask & 256L;
			break;
		case 91:
			mask = fromMask & 32768L;
			break;
		case 92:
			mask = fromMask & 65536L;
			break;
		case 93:
			mask = fromMask & 131072L;
			break;
		default:
			return false;
		}
		// Any nonzero masked bit means the conversion is listed; an unlisted target type already
		// returned false above.
		return mask > 0L;
            }

            public boolean supportsCoreSQLGrammar()
                      throws SQLException {
		return false;
            }

            public boolean supportsCorrelatedSubqueries()
                      throws SQLException {
		if (this.m_subqueries < 0) {
			Any attrValue = getAttrValue(95, -5);
			this.m_subqueries = attrValue.extract_long();
		}
		// Bit layout shared by the subquery methods: 0x1 comparisons, 0x2 EXISTS, 0x4 IN, 0x8
		// quantified, 0x10 correlated.
		return (this.m_subqueries & 0x10L) > 0L;
            }

            public boolean supportsDataDefinitionAndDataManipulationTransactions()
                      throws SQLException {
		if (this.m_txnCapable < 0) {
			Any attrValue = getAttrValue(46, -5);
			this.m_txnCapable = attrValue.extract_long();
		}
		return this.m_txnCapable == 2;
            }

            public boolean supportsDataManipulationTransactionsOnly()
                      throws SQLException {
		if (this.m_txnCapable < 0) {
			Any attrValue = getAttrValue(46, -5);
			this.m_txnCapable = attrValue.extract_long();
		}
		return this.m_txnCapable == 1;
            }

            public boolean supportsDifferentTableCorrelationNames()
                      throws SQLException {
		if (this.m_correlationName < 0) {
			Any attrValue = getAttrValue(74, -5);
			this.m_correlationName = attrValue.extract_long();
		}
		// Only bit 0x1 counts here, while supportsTableCorrelationNames accepts 0x1 or 0x2, so a
		// reply of 2 gives false here and true there.
		return (this.m_correlationName & 1L) > 0L;
            }

            public boolean supportsExpressionsInOrderBy()
                      throws SQLException {
		if (this.m_orderByExpressions == null) {
			Any attrValue = getAttrValue(27, 0);
			this.m_orderByExpressions = attrValue.extract_string();
		}
		return this.m_orderByExpressions.equalsIgnoreCase("Y");
            }

            public boolean supportsExtendedSQLGrammar()
                      throws SQLException {
		return false;
            }

            public boolean supportsFullOuterJoins()
                      throws SQLException {
		if (this.m_OJCapabilities < 0) {
			Any attrValue = getAttrValue(115, -5);
			this.m_OJCapabilities = attrValue.extract_long();
		}
		// Bit 0x4 answers full outer joins; the limited and general outer-join methods accept any
		// of the low seven bits, so they are true whenever this one is.
		return (this.m_OJCapabilities & 4L) > 0L;
            }

            public boolean supportsGetGeneratedKeys()
                      throws SQLException {
		return false;
            }

            public boolean supportsGroupBy()
                      throws SQLException {
		if (this.m_groupBy < 0) {
			Any attrValue = getAttrValue(88, -5);
			this.m_groupBy = attrValue.extract_long();
		}
		// Any nonzero reply supports GROUP BY; 2 also answers supportsGroupByBeyondSelect and 3
		// supportsGroupByUnrelated.
		return this.m_groupBy != 0;
            }

            public boolean supportsGroupByBeyondSelect()
                      throws SQLException {
		if (this.m_groupBy < 0) {
			Any attrValue = getAttrValue(88, -5);
			this.m_groupBy = attrValue.extract_long();
		}
		return this.m_groupBy == 2;
            }

            public boolean supportsGroupByUnrelated()
                      throws SQLException {
		if (this.m_groupBy < 0) {
			Any attrValue = getAttrValue(88, -5);
			this.m_groupBy = attrValue.extract_long();
		}
		return this.m_groupBy == 3;
            }

            public boolean supportsIntegrityEnhancementFacility()
                      throws SQLException {
		if (this.m_supportsIEF == null) {
			Any attrValue = getAttrValue(73, 0);
			this.m_supportsIEF = attrValue.extract_string();
		}
		return this.m_supportsIEF.equalsIgnoreCase("Y");
            }

            public boolean supportsLikeEscapeClause()
                      throws SQLException {
		if (this.m_supportsLikeEscapeClause == null) {
			Any attrValue = getAttrValue(113, 0);
			this.m_supportsLikeEscapeClause = attrValue.extract_string();
		}
		return this.m_supportsLikeEscapeClause.equalsIgnoreCase("Y");
            }

            public boolean supportsLimitedOuterJoins()
                      throws SQLException {
		if (this.m_OJCapabilities < 0) {
			Any attrValue = getAttrValue(115, -5);
			this.m_OJCapabilities = attrValue.extract_long();
		}
		return (this.m_OJCapabilities & 0x7FL) > 0L;
            }

            public boolean supportsMinimumSQLGrammar()
                      throws SQLException {
		return true;
            }

            public boolean supportsMixedCaseIdentifiers()
                      throws SQLException {
		if (this.m_identifierCase < 0) {
			Any attrValue = getAttrValue(28, -5);
			this.m_identifierCase = attrValue.extract_long();
		}
		return this.m_identifierCase == 3;
            }

            public boolean supportsMixedCaseQuotedIdentifiers()
                      throws SQLException {
		if (this.m_quotedIdentifierCase < 0) {
			Any attrValue = getAttrValue(93, -5);
			this.m_quotedIdentifierCase = attrValue.extract_long();
		}
		return this.m_quotedIdentifierCase == 3;
            }

            public boolean supportsMultipleOpenResults()
                      throws SQLException {
		Object[] args = { "TKTSDatabaseMetaData.supportsMultipleOpenResults"};
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented2.txt", args, m_logger);
		return false;
            }

            public boolean supportsMultipleResultSets()
                      throws SQLException {
		if (this.m_supportsMultipleRS == null) {
			Any attrValue = getAttrValue(36, 0);
			this.m_supportsMultipleRS = attrValue.extract_string();
		}
		return this.m_supportsMultipleRS.equalsIgnoreCase("Y");
            }

            public boolean supportsMultipleTransactions()
                      throws SQLException {
		if (this.m_supportsMultipleTXNs == null) {
			Any attrValue = getAttrValue(37, 0);
			this.m_supportsMultipleTXNs = attrValue.extract_string();
		}
		return this.m_supportsMultipleTXNs.equalsIgnoreCase("Y");
            }

            public boolean supportsNamedParameters()
                      throws SQLException {
		Object[] args = { "TKTSDatabaseMetaData.supportsNamedParameters"};
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented2.txt", args, m_logger);
		return false;
            }

            public boolean supportsNonNullableColumns()
                      throws SQLException {
		if (this.m_supportsNonNullableColumns < 0) {
			Any attrValue = getAttrValue(75, -5);
			this.m_supportsNonNullableColumns = attrValue.extract_long();
		}
		// True only for a reply of 1.
		return this.m_supportsNonNullableColumns == 1;
            }

            public boolean supportsOpenCursorsAcrossCommit()
                      throws SQLException {
		if (this.m_cursorCommit < 0) {
			Any attrValue = getAttrValue(23, -5);
			this.m_cursorCommit = attrValue.extract_long();
		}
		// A reply of 2 gives true here; any nonzero reply gives true for
		// supportsOpenStatementsAcrossCommit.
		return this.m_cursorCommit == 2;
            }

            public boolean supportsOpenCursorsAcrossRollback()
                      throws SQLException {
		if (this.m_cursorRollback < 0) {
			Any attrValue = getAttrValue(24, -5);
			this.m_cursorRollback = attrValue.extract_long();
		}
		// Same rule as for commit, read from the separate rollback reply: 2 for cursors, any
		// nonzero value for statements.
		return this.m_cursorRollback == 2;
            }

            public boolean supportsOpenStatementsAcrossCommit()
                      throws SQLException {
		if (this.m_cursorCommit < 0) {
			Any attrValue = getAttrValue(23, -5);
			this.m_cursorCommit = attrValue.extract_long();
		}
		return this.m_cursorCommit != 0;
            }

            public boolean supportsOpenStatementsAcrossRollback()
                      throws SQLException {
		if (this.m_cursorRollback < 0) {
			Any attrValue = getAttrValue(24, -5);
			this.m_cursorRollback = attrValue.extract_long();
		}
		return this.m_cursorRollback != 0;
            }

            public boolean supportsOrderByUnrelated()
                      throws SQLException {
		if (this.m_orderBy < 0) {
			// True when bit 0x1 or 0x2 is set and bit 0x4 is clear: 3 gives true, while 5 and 4
			// give false.
			Any attrValue = getAttrValue(20008, -5);
			this.m_orderBy = attrValue.extract_long();
		}
		return (((this.m_orderBy & 1) > 0) || ((this.m_orderBy & 2) > 0))
				&& ((this.m_orderBy & 4) == 0);
            }

            public boolean supportsOuterJoins()
                      throws SQLException {
		if (this.m_OJCapabilities < 0) {
			Any attrValue = getAttrValue(115, -5);
			this.m_OJCapabilities = attrValue.extract_long();
		}
		return (this.m_OJCapabilities & 0x7FL) > 0L;
            }

            public boolean supportsPositionedDelete()
                      throws SQLException {
		// This attribute is requested with -6 as its length but still read as a 32-bit int; bit
		// 0x4000 answers positioned delete and 0x2000 positioned update.
		if (this.m_posOperations < 0) {
			Any attrValue = getAttrValue(79, -6);
			this.m_posOperations = attrValue.extract_long();
		}
		return (this.m_posOperations & 0x4000L) > 0L;
            }

            public boolean supportsPositionedUpdate()
                      throws SQLException {
		if (this.m_posOperations < 0) {
			Any attrValue = getAttrValue(79, -6);
			this.m_posOperations = attrValue.extract_long();
		}
		return (this.m_posOperations & 0x2000L) > 0L;
            }

            public boolean supportsResultSetConcurrency(int type, int concurrency)
                      throws SQLException {
		Any attrValue = null;
		int index = -1;
		int attribute = -1;
		// Same type-to-slot mapping as the detection and visibility methods, so they share one
		// cached word per type.
		switch (type) {
		case 1003:
			index = 0;
			attribute = 147;
			break;
		case 1004:
			index = 1;
			attribute = 168;
			break;
		case 1005:
			index = 2;
			attribute = 145;
			break;
		default:
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.invalidCursorType.txt", null, null,
					this.m_chandle, m_logger);
		}

		if (this.m_cursor_attrs2[index] < 0) {
			attrValue = getAttrValue(attribute, -5);
			this.m_cursor_attrs2[index] = attrValue.extract_long();
		}
		// 1007 is CONCUR_READ_ONLY, tested against bit 0x1, and 1008 is CONCUR_UPDATABLE, against
		// bit 0x2; any other value is reported with the invalidConcurrency key, and the final
		// return false runs only if that call returns.
		switch (concurrency) {
		case 1007:
			return (this.m_cursor_attrs2[index] & 0x1) > 0;
		case 1008:
			return (this.m_cursor_attrs2[index] & 0x2) > 0;
		default:
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.invalidConcurrency.txt", null, null,
					this.m_chandle, m_logger);
		}
                return false;
            }

            public boolean supportsResultSetHoldability(int holdability)
                      throws SQLException {
		// Only HOLD_CURSORS_OVER_COMMIT (1) is accepted, whatever the server-derived answer of
		// getResultSetHoldability.
		if (holdability == 1)
			return true;
		return false;
            }

            /**
             * @see java.sql.DatabaseMetaData#supportsResultSetType(int)
             */
            public boolean supportsResultSetType(int type)
                      throws SQLException {
		// TYPE_FORWARD_ONLY tests bit 0x1 and TYPE_SCROLL_INSENSITIVE bit 0x10; every other value,
		// TYPE_SCROLL_SENSITIVE and unknown codes alike, tests bit 0x4.
		if (this.m_scrollOptions < 0) {
			Any attrValue = getAttrValue(44, -5);
			this.m_scrollOptions = attrValue.extract_long();
		}
		if (type == 1003)
			return (this.m_scrollOptions & 0x1) > 0;
		if (type == 1004)
			return (this.m_scrollOptions & 0x10) > 0;
		return (this.m_scrollOptions & 0x4) > 0;
            }

            public boolean supportsSavepoints()
                      throws SQLException {
		Object[] args = { "TKTSDatabaseMetaData.supportsSavepoints"};
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented2.txt", args, m_logger);
		return false;
            }

            /**
             * @see java.sql.DatabaseMetaData#supportsSchemasInDataManipulation()
             */
            public boolean supportsSchemasInDataManipulation()
                      throws SQLException {
		if (this.m_schemaUsage < 0) {
			Any attrValue = getAttrValue(91, -5);
			this.m_schemaUsage = attrValue.extract_long();
		}
		// Same bit layout as the catalog usage methods: 0x1 data manipulation, 0x2 procedure
		// calls, 0x4 table, 0x8 index, 0x10 privilege definitions.
		return (this.m_schemaUsage & 0x1) > 0;
            }

            public boolean supportsSchemasInIndexDefinitions()
                      throws SQLException {
		if (this.m_schemaUsage < 0) {
			Any attrValue = getAttrValue(91, -5);
			this.m_schemaUsage = attrValue.extract_long();
		}
		return (this.m_schemaUsage & 0x8) > 0;
            }

            public boolean supportsSchemasInPrivilegeDefinitions()
                      throws SQLException {
		if (this.m_schemaUsage < 0) {
			Any attrValue = getAttrValue(91, -5);
			this.m_schemaUsage = attrValue.extract_long();
		}
		return (this.m_schemaUsage & 0x10) > 0;
            }

            public boolean supportsSchemasInProcedureCalls()
                      throws SQLException {
		if (this.m_schemaUsage < 0) {
			Any attrValue = getAttrValue(91, -5);
			this.m_schemaUsage = attrValue.extract_long();
		}
		return (this.m_schemaUsage & 0x2) > 0;
            }

            public boolean supportsSchemasInTableDefinitions()
                      throws SQLException {
		if (this.m_schemaUsage < 0) {
			Any attrValue = getAttrValue(91, -5);
			this.m_schemaUsage = attrValue.extract_long();
		}
		return (this.m_schemaUsage & 0x4) > 0;
            }

            public boolean supportsSelectForUpdate()
                      throws SQLException {
		if (!this.m_supportsSelectForUpdateSet) {
			// Three info types, each with length -5, go to the server in one GetInformation call
			// made directly rather than through getAttrValue, so the status sequence is not
			// examined.
			int[] infoTypes = new int[3];
			int[] dummy = new int[3];
			infoTypes[0] = 144;
			dummy[0] = -5;
			infoTypes[1] = 167;
			dummy[1] = -5;
			infoTypes[2] = 146;
			dummy[2] = -5;
			AnySeqHolder values = new AnySeqHolder();
			LongSeqHolder status = new LongSeqHolder();

			try {
				this.m_chandle.GetInformation(infoTypes, dummy, values, status);
			} catch (TKTS_ERROR te) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSDatabaseMetaData.generalStmtError.txt", null, te,
						this.m_chandle, m_logger);
			} catch (TKTS_INVALID_HANDLE tih) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSDatabaseMetaData.generalStmtError.txt", null, tih,
						this.m_chandle, m_logger);
			} catch (GenericError ge) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSDatabaseMetaData.getInformationError.txt", null,
						ge, this.m_chandle, m_logger);
			}

			// Each reply is read as an int and widened to long.
			long value0 = values.value[0].extract_long();
			long value1 = values.value[1].extract_long();
			long value2 = values.value[2].extract_long();

			// True if bit 32768 is set in any of the three replies: replies of 0, 32768 and 0 give
			// true.
			this.m_supportsSelectForUpdate = (((value0 & 32768L) > 0L)
					|| ((value1 & 32768L) > 0L) || ((value2 & 32768L) > 0L));
			// The flag is set last, so an exception at any earlier step leaves the answer
			// uncomputed and the next call queries again.
			this.m_supportsSelectForUpdateSet = true;
		}
		return this.m_supportsSelectForUpdate;
            }

            public boolean supportsStatementPooling()
                      throws SQLException {
		Object[] args = { "TKTSDatabaseMetaData.supportsStatementPooling"};
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented2.txt", args, m_logger);
		return false;
            }

            public boolean supportsStoredProcedures()
                      throws SQLException {
		if (this.m_supportsStoredProcs == null) {
			Any attrValue = getAttrValue(21, 0);
			this.m_supportsStoredProcs = attrValue.extract_string();
		}
		// Compared case-sensitively, unlike the other Y/N replies in this class, so a reply of "y"
		// gives false here.
		return this.m_supportsStoredProcs.equals("Y");
            }

            public boolean supportsSubqueriesInComparisons()
                      throws SQLException {
		if (this.m_subqueries < 0) {
			Any attrValue = getAttrValue(95, -5);
			this.m_subqueries = attrValue.extract_long();
		}
		return (this.m_subqueries & 1L) > 0L;
            }

            public boolean supportsSubqueriesInExists()
                      throws SQLException {
		if (this.m_subqueries < 0) {
			Any attrValue = getAttrValue(95, -5);
			this.m_subqueries = attrValue.extract_long();
		}
		return (this.m_subqueries & 2L) > 0L;
            }

            public boolean supportsSubqueriesInIns()
                      throws SQLException {
		if (this.m_subqueries < 0) {
			Any attrValue = getAttrValue(95, -5);
			this.m_subqueries = attrValue.extract_long();
		}
		return (this.m_subqueries & 4L) > 0L;
            }

            public boolean supportsSubqueriesInQuantifieds()
                      throws SQLException {
		if (this.m_subqueries < 0) {
			Any attrValue = getAttrValue(95, -5);
			this.m_subqueries = attrValue.extract_long();
		}
		return (this.m_subqueries & 8L) > 0L;
            }

            public boolean supportsTableCorrelationNames()
                      throws SQLException {
		if (this.m_correlationName < 0) {
			Any attrValue = getAttrValue(74, -5);
			this.m_correlationName = attrValue.extract_long();
		}
		return (this.m_correlationName & 3L) > 0L;
            }

            public boolean supportsTransactionIsolationLevel(int level)
                      throws SQLException {
		// The mask is fetched before the level is examined, so even a question about level 0
		// queries the server.
		if (this.m_TxnIsolationMask < 0) {
			Any attrValue = getAttrValue(72, -5);
			this.m_TxnIsolationMask = attrValue.extract_long();
		}
		switch (level) {
		// TRANSACTION_NONE (0) is supported exactly when supportsTransactions is false; levels 1,
		// 2, 4 and 8 are tested as bits, so a mask of 0xA supports READ_COMMITTED and
		// SERIALIZABLE.
		case 0:
			if (supportsTransactions())
				return false;
			return true;
		case 1:
			return (this.m_TxnIsolationMask & 0x1) > 0;
		case 2:
			return (this.m_TxnIsolationMask & 0x2) > 0;
		case 4:
			return (this.m_TxnIsolationMask & 0x4) > 0;
		case 8:
			return (this.m_TxnIsolationMask & 0x8) > 0;
		}
		return false;
            }

            public boolean supportsTransactions()
                      throws SQLException {
		if (this.m_txnCapable < 0) {
			Any attrValue = getAttrValue(46, -5);
			this.m_txnCapable = attrValue.extract_long();
		}
		return this.m_txnCapable != 0;
            }

            public boolean supportsUnion()
                      throws SQLException {
		if (this.m_union < 0) {
			Any attrValue = getAttrValue(96, -5);
			this.m_union = attrValue.extract_long();
		}
		// One cached reply answers both union methods: bit 0x1 for UNION, bit 0x2 for UNION ALL.
		return (this.m_union & 1L) > 0L;
            }

            public boolean supportsUnionAll()
                      throws SQLException {
		if (this.m_union < 0) {
			Any attrValue = getAttrValue(96, -5);
			this.m_union = attrValue.extract_long();
		}
		return (this.m_union & 2L) > 0L;
            }

            public boolean updatesAreDetected(int type)
                      throws SQLException {
		int attr = -1;
		int index = -1;
		Any attrValue = null;
		switch (type) {
		case 1003:
			attr = 147;
			index = 0;
			break;
		case 1004:
			attr = 168;
			index = 1;
			break;
		case 1005:
			attr = 145;
			index = 2;
			break;
		default:
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.invalidCursorType.txt", null, null,
					this.m_chandle, m_logger);
		}

		if (this.m_cursor_attrs2[index] < 0) {
			attrValue = getAttrValue(attr, -5);
			this.m_cursor_attrs2[index] = attrValue.extract_long();
		}
		// Bit 0x40 of the slot, the same test the two updates-visible methods make.
		return (this.m_cursor_attrs2[index] & 0x40L) > 0L;
            }

            public boolean usesLocalFilePerTable()
                      throws SQLException {
		if (this.m_fileUsage < 0) {
			Any attrValue = getAttrValue(84, -5);
			this.m_fileUsage = attrValue.extract_long();
		}
		// A reply of 1 answers usesLocalFilePerTable and any nonzero reply answers usesLocalFiles,
		// so 1 makes both true and 2 only the latter.
		return this.m_fileUsage == 1;
            }

            public boolean usesLocalFiles()
                      throws SQLException {
		if (this.m_fileUsage < 0) {
			Any attrValue = getAttrValue(84, -5);
			this.m_fileUsage = attrValue.extract_long();
		}
		return this.m_fileUsage != 0;
            }

            // Queries a single connection information attribute from the server.
            private Any getAttrValue(int attr, int length)
                      throws SQLException {
		// Attribute and length travel as one-element parallel arrays; getAttrValue(46, -5), for
		// example, sends {46} and {-5}.
		int[] infoTypes = new int[1];
		infoTypes[0] = attr;

		AnySeqHolder values = new AnySeqHolder();
		LongSeqHolder status = new LongSeqHolder();
		int[] dummy = new int[1];
		dummy[0] = length;
		try {
			this.m_chandle.GetInformation(infoTypes, dummy, values, status);
			// Any entry in the returned status sequence counts as failure and is reported with the
			// generalStmtError key; only an empty sequence counts as success.
			if (status.value.length > 0)
				TKTSLocalizedError.throwLocalizedException(
						"TKTSDatabaseMetaData.generalStmtError.txt", null,
						null, this.m_chandle, m_logger);
		} catch (TKTS_ERROR te) {
			// TKTS_ERROR and TKTS_INVALID_HANDLE map to the generalStmtError key and GenericError
			// to getInformationError.
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.generalStmtError.txt", null, te,
					this.m_chandle, m_logger);
		} catch (TKTS_INVALID_HANDLE tih) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.generalStmtError.txt", null, tih,
					this.m_chandle, m_logger);
		} catch (GenericError ge) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSDatabaseMetaData.getInformationError.txt", null, ge,
					this.m_chandle, m_logger);
		}
		// Returns the first reply untyped; each caller picks extract_string, extract_long or
		// extract_longlong to match the attribute it asked for.
		return values.value[0];
            }

//--------------------------JDBC 4.0-----------------------------
  public RowIdLifetime getRowIdLifetime() throws SQLException {
    return null;
  }

  public ResultSet getSchemas(String catalog, String schemaPattern) throws SQLException {
    // This overload returns null without a server query, unlike the no-argument getSchemas.
    return null;
  }

  public boolean supportsStoredFunctionsUsingCallSyntax() throws SQLException {
    return false;
  }

  public boolean autoCommitFailureClosesAllResultSets() throws SQLException {
    return false;
  }

  public ResultSet getClientInfoProperties() throws SQLException {
    return null;
  }

  public ResultSet getFunctions(String catalog, String schemaPattern, String functionNamePattern) throws SQLException {
    return null;
  }

  public ResultSet getFunctionColumns(String catalog, String schemaPattern, String functionNamePattern, String columnNamePattern) throws SQLException {
    return null;
  }

  public <T> T unwrap(Class<T> iface) throws SQLException {
    // unwrap returns null for any interface and isWrapperFor returns false, so no underlying
    // object is reachable through these calls.
    return null;
  }

  public boolean isWrapperFor(Class<?> iface) throws SQLException {
    return false;
  }

    // JDBC 4 members: the ones the table server has no call for are refused as unsupported features.
    public boolean generatedKeyAlwaysReturned() throws java.sql.SQLException { return false; }
    /**
     * Throws SQLFeatureNotSupportedException with the method name as its message, whatever the
     * arguments.
     */
    public java.sql.ResultSet getPseudoColumns(String p0, String p1, String p2, String p3) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("getPseudoColumns"); }
}
