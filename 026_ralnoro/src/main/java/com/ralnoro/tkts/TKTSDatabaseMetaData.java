/*
 * Answers JDBC metadata questions for one TKTSConnection by querying the table server over CORBA.
 * Scalar answers come from getAttrValue, which sends one attribute code and a length value to
 * GetInformation on the connection wrapper and returns the reply as an Any. Each caller extracts a
 * string, int or 64-bit value and caches it in a field whose sentinel (null, -1 or a separate
 * flag) means not yet fetched, then compares it with Y, an exact code or a bit. Several methods
 * share one cache field. Catalog queries open a new StatementWrapper, send "*" for null names, run
 * a catalog call and wrap the statement in a TKTSResultSet.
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
import java.sql.SQLException;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;

/**
 * Provides structural information about the data source.
 */
public class TKTSDatabaseMetaData implements DatabaseMetaData {

    /**
     * Shared by all instances and handed to TKTSLocalizedError with each error this class reports,
     * so every report carries the same logger name.
     */
    private static TSLogger m_logger = TSLoggerFactory
            .getLogger("com.ralnoro.tkts.TKTSDatabaseMetaData");

    // this driver's connection handle
    private TKTSConnection m_connection;

    /**
     * Connection-level wrapper copied from the TKTSConnection at construction. getAttrValue and
     * supportsSelectForUpdate send GetInformation through it, and it is the handle passed with
     * errors that have no statement of their own, such as an invalid cursor type or concurrency
     * value.
     */
    private ConnectionWrapper m_chandle;

    /**
     * ORB taken from the connection and passed into each TKTSResultSet built on a statement
     * handle; getUDTs builds its result set without it.
     */
    ORB m_orb;

    // data source version numbers
    private int m_dbminor = -1;

    /**
     * Major and minor database versions stay -1 until the version string is parsed. Both are
     * filled in the same pass, so getDatabaseMinorVersion also uses this field to decide whether
     * parsing has happened.
     */
    private int m_dbmajor = -1;

    /**
     * Fixed driver minor version. With m_major it forms the prefix of getDriverVersion, so 9 and 2
     * give "9.2", and the pair is also what getJDBCMajorVersion and getJDBCMinorVersion return.
     */
    private int m_minor = 2;

    /**
     * Fixed driver major version; see m_minor for the places that read it.
     */
    private int m_major = 9;

    // cached values
    private String m_productName;

    /**
     * Filled from localized resource text on the first getDriverName call rather than from the
     * server.
     */
    private String m_driverName;

    /**
     * Each String cache in this group holds the server's raw reply and stays null until its getter
     * first runs; the Y/N ones are compared with a string test on every call instead of being
     * stored as booleans.
     */
    String m_allProcsCallable;

    String m_allTablesSelectable;

    /**
     * Transaction capability code shared by supportsTransactions, the two data-definition methods
     * and the two transaction-support methods; whichever runs first fetches it for the others. -1
     * means unfetched, and because the tests below are all "< 0", any negative reply also looks
     * unfetched and is fetched again on every call, which holds for every -1 cache in this class.
     */
    int m_txnCapable = -1;

    /**
     * Slot indexes into m_cursor_attrs2, one per JDBC result set type: forward-only,
     * scroll-insensitive and scroll-sensitive in that order.
     */
    static final int FORWARD_ONLY = 0;

    static final int STATIC_CURSOR = 1;

    static final int DYNAMIC_CURSOR = 2;

    /**
     * Per-cursor-type attribute bit masks, three slots set to -1 by the constructor. Every
     * detection, visibility and concurrency method fills the slot for the type it is asked about,
     * so a mask fetched for one of them serves all the others for the same type.
     */
    int[] m_cursor_attrs2;

    String m_maxRowSizeIncludesBlobs;

    String m_catSeparator;

    String m_catTerm;

    /**
     * Raw version string read by getDatabaseProductVersion and parsed by the major and minor
     * getters; whichever of the three runs first fetches it.
     */
    String m_dbVersion;

    /**
     * Isolation code returned as the server's integer by getDefaultTransactionIsolation, with no
     * mapping onto Connection constants.
     */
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
     * The only long cache in the class: fetched as a 64-bit value and narrowed to int when
     * returned, not when stored.
     */
    long m_maxIndexLength = -1;

    int m_maxProcedureNameLength = -1;

    /**
     * Also fetched as a 64-bit value, but narrowed to int before it is stored, as is
     * m_maxStatementLength.
     */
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

    /**
     * Catalog position code; only the value 1 makes isCatalogAtStart true.
     */
    int m_catalogLocation = -1;

    String m_isReadOnly;

    /**
     * Concatenation code; exactly 0 makes nullPlusNonNullIsNull true.
     */
    int m_nullPlusNonNullIsNull = -1;

    /**
     * One null-sorting code read by all four nullsAreSorted methods, each testing a different
     * exact value: 0 answers high, 1 low, 2 at start and 4 at end.
     */
    int m_nullCollation = -1;

    /**
     * Case code for unquoted identifiers: 1 answers storesUpperCaseIdentifiers, 2
     * storesLowerCaseIdentifiers, 3 supportsMixedCaseIdentifiers and 4 storesMixedCaseIdentifiers,
     * so at most one of the four is true for a given reply.
     */
    int m_identifierCase = -1;

    /**
     * Same codes as m_identifierCase, read by the Quoted variants of those four methods.
     */
    int m_quotedIdentifierCase = -1;

    /**
     * Bit mask read by both supportsAlterTable methods, each testing its own group of bits.
     */
    int m_alterTable = -1;

    /**
     * Bit mask of places a catalog name may appear, one bit per supportsCatalogsIn method: 1, 2,
     * 4, 8 and 16.
     */
    int m_catalogUsage = -1;

    String m_columnAlias;

    /**
     * Tested only for its lowest bit by supportsConvert(); the two-argument overload reads a
     * per-type attribute on each call and caches nothing.
     */
    int m_convertMask = -1;

    /**
     * Correlation name code: bit 1 answers supportsDifferentTableCorrelationNames, and bit 1 or
     * bit 2 answers supportsTableCorrelationNames.
     */
    int m_correlationName = -1;

    String m_orderByExpressions;

    /**
     * Mask for supportsOrderByUnrelated, fetched with attribute code 20008.
     */
    int m_orderBy = -1;

    /**
     * Positioned-operation bit mask, the only attribute in the class fetched with length -6.
     */
    int m_posOperations = -1;

    /**
     * Scroll option bits read by supportsResultSetType, one bit per result set type.
     */
    int m_scrollOptions = -1;

    /**
     * Schema counterpart of m_catalogUsage, with the same bit for each kind of use across the
     * supportsSchemasIn methods.
     */
    int m_schemaUsage = -1;

    /**
     * Answer for supportsSelectForUpdate. A boolean has no spare value to mean unfetched, so
     * m_supportsSelectForUpdateSet records whether it has been computed.
     */
    boolean m_supportsSelectForUpdate;

    boolean m_supportsSelectForUpdateSet;

    /**
     * Stored procedure Y/N reply; compared case-sensitively, so only an upper-case Y counts,
     * unlike the other Y/N caches.
     */
    String m_supportsStoredProcs;

    /**
     * Subquery bit mask shared by supportsCorrelatedSubqueries and the four supportsSubqueriesIn
     * methods, each testing one bit.
     */
    int m_subqueries = -1;

    /**
     * Isolation bit mask: 1 read uncommitted, 2 read committed, 4 repeatable read, 8 serializable.
     */
    int m_TxnIsolationMask = -1;

    /**
     * Union bits: 1 answers supportsUnion and 2 answers supportsUnionAll.
     */
    int m_union = -1;

    /**
     * File usage code: any non-zero value makes usesLocalFiles true, and exactly 1 also makes
     * usesLocalFilePerTable true.
     */
    int m_fileUsage = -1;

    /**
     * Outer join bits; any of the low seven bits answers both limited and general outer join
     * support, while bit 4 alone answers full outer joins.
     */
    int m_OJCapabilities = -1;

    /**
     * Group-by code: any non-zero value means supported, exactly 2 means beyond select and exactly
     * 3 means unrelated.
     */
    int m_groupBy = -1;

    String m_supportsIEF;

    String m_supportsLikeEscapeClause;

    String m_supportsMultipleRS;

    String m_supportsMultipleTXNs;

    /**
     * Non-nullable column code; only 1 counts as support.
     */
    int m_supportsNonNullableColumns = -1;

    /**
     * Rollback behaviour code: exactly 2 keeps cursors open, and any non-zero value keeps
     * statements open.
     */
    int m_cursorRollback = -1;

    /**
     * Commit behaviour code read the same way as m_cursorRollback; it also decides what
     * getResultSetHoldability returns.
     */
    int m_cursorCommit = -1;

    /**
     * Captures the connection, its wrapper and its ORB once; every later server request and result
     * set built here goes through these, so the object stays tied to the connection it was created
     * from.
     */
    public TKTSDatabaseMetaData(TKTSConnection tc) {
        m_connection = tc;
        m_chandle = m_connection.m_connection;
        m_orb = tc.m_brgOrb;
        // Each cursor-type slot starts at -1, the unfetched marker the cursor methods test before
        // asking the server.
        m_cursor_attrs2 = new int[3];
        for (int i = 0; i < 3; i++) {
            m_cursor_attrs2[i] = -1;
        }
    }

    /**
     * @see java.sql.DatabaseMetaData#allProceduresAreCallable()
     */
    public boolean allProceduresAreCallable() throws SQLException {
        // The first call asks the server for the Y/N text; later calls reuse the cached string and
        // make no request.
        if (m_allProcsCallable == null) {
            Any any = getAttrValue(20, 0);
            m_allProcsCallable = any.extract_string();
        }
        // Matches Y in either case; any other reply answers false.
        return m_allProcsCallable.equalsIgnoreCase("Y");
    }

    /**
     * @see java.sql.DatabaseMetaData#allTablesAreSelectable()
     */
    public boolean allTablesAreSelectable() throws SQLException {
        // Fetched and cached on first use, then compared the same way as allProceduresAreCallable.
        if (m_allTablesSelectable == null) {
            Any any = getAttrValue(19, 0);
            m_allTablesSelectable = any.extract_string();
        }
        return m_allTablesSelectable.equalsIgnoreCase("Y");
    }

    /**
     * @see java.sql.DatabaseMetaData#dataDefinitionCausesTransactionCommit()
     */
    public boolean dataDefinitionCausesTransactionCommit() throws SQLException {
        // Reads the shared transaction capability code, fetching it only if no earlier transaction
        // method has.
        if (m_txnCapable < 0) {
            Any any = getAttrValue(46, -5);
            m_txnCapable = any.extract_long();
        }
        // Exact code 3 only. The same cached code gives 4 for dataDefinitionIgnoredInTransactions,
        // 1 and 2 for the two transaction-support methods, and any non-zero value for
        // supportsTransactions.
        return (m_txnCapable == 3);
    }

    /**
     * @see java.sql.DatabaseMetaData#dataDefinitionIgnoredInTransactions()
     */
    public boolean dataDefinitionIgnoredInTransactions() throws SQLException {
        if (m_txnCapable < 0) {
            Any any = getAttrValue(46, -5);
            m_txnCapable = any.extract_long();
        }
        // True only for code 4; a reply of 3 answers true in dataDefinitionCausesTransactionCommit
        // and false here.
        return (m_txnCapable == 4);
    }

    /**
     * @see java.sql.DatabaseMetaData#deletesAreDetected(int)
     */
    public boolean deletesAreDetected(int type) throws SQLException {
        Any any = null;
        int index = -1;
        int attribute = -1;

        // Maps the JDBC type to its cache slot and attribute code; the same three pairs appear in
        // every cursor method in the class, so a change to one mapping has to be repeated in each.
        switch (type) {
        case ResultSet.TYPE_FORWARD_ONLY:
            index = FORWARD_ONLY;
            attribute = 147;
            break;
        case ResultSet.TYPE_SCROLL_INSENSITIVE:
            index = STATIC_CURSOR;
            attribute = 168;
            break;
        case ResultSet.TYPE_SCROLL_SENSITIVE:
            index = DYNAMIC_CURSOR;
            attribute = 145;
            break;
        default:
            // Any other type value is reported as an invalid cursor type, with the connection
            // handle as context.
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.invalidCursorType.txt", null, null, m_chandle, m_logger);
        }

        // Fetches this type's mask once; the other types keep their own slots and are fetched
        // separately.
        if (m_cursor_attrs2[index] < 0) {
            any = getAttrValue(attribute, -5);
            m_cursor_attrs2[index] = any.extract_long();
        }
        // True when bit 0x20 is clear: a cached mask of 0x30 has the bit set and answers false,
        // while 0x10 answers true.
        return ((m_cursor_attrs2[index] & 0x20L) == 0);
    }

    /**
     * @see java.sql.DatabaseMetaData#doesMaxRowSizeIncludeBlobs()
     */
    public boolean doesMaxRowSizeIncludeBlobs() throws SQLException {
        // Cached Y/N reply, compared ignoring case below.
        if (m_maxRowSizeIncludesBlobs == null) {
            Any any = getAttrValue(103, 0);
            m_maxRowSizeIncludesBlobs = any.extract_string();
        }
        return m_maxRowSizeIncludesBlobs.equalsIgnoreCase("Y");
    }

    /**
     * Not implemented: reports methodNotImplemented2 with this method's qualified name as the
     * message argument and makes no server call; null is returned only if that report returns.
     */
    public ResultSet getAttributes(String catalog, String schemaPattern, String typeNamePattern,
            String attributeNamePattern) throws SQLException {
        Object[] args = { "TKTSDatabaseMetaData.getAttributes" };
        TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented2.txt", args,
                m_logger);
        return null;
    }

    /**
     * @see java.sql.DatabaseMetaData#getBestRowIdentifier(java.lang.String, java.lang.String,
     *      java.lang.String, int, boolean)
     */
    public ResultSet getBestRowIdentifier(String catalog, String schema, String table, int scope,
            boolean nullable) throws SQLException {

        // The table name is required; a null is reported before any statement handle is opened.
        if (table == null) {
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.bestRowError1.txt", m_logger);
        }

        // create a new statement handle
        StatementWrapper shandle = new StatementWrapper(m_connection.m_connection);

        // Identifier type 1 here; getVersionColumns sends 2 through the same SpecialColumns call.
        int idType = 1;
        // Null catalog and schema are sent as the wildcard "*" rather than null; the table was
        // checked above.
        if (catalog == null) {
            catalog = "*";
        }
        if (schema == null) {
            schema = "*";
        }

        // The nullable flag travels as an int, 1 for true and 0 for false, while scope is passed
        // through unchanged.
        int nullFlag = 0;
        if (nullable) {
            nullFlag = 1;
        }

        // Receives a status output from SpecialColumns that this method does not read.
        IntHolder stat = new IntHolder();

        try {
            // Runs the catalog call on the new statement; the rows are read later through the
            // result set built below.
            shandle.SpecialColumns(idType, catalog, schema, table, scope, nullFlag, stat);
        } catch (Exception ge) {
            // Any exception, checked or runtime, becomes a bestRowError report carrying the cause
            // and the statement handle.
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.bestRowError.txt", null, ge, shandle, m_logger);
        }

        // The statement handle is left open and handed to the result set, which reads the rows
        // from it.
        TKTSResultSet resultSet = new TKTSResultSet(shandle, m_orb);
        return resultSet;
    }

    /**
     * @see java.sql.DatabaseMetaData#getCatalogs()
     */
    public ResultSet getCatalogs() throws SQLException {

        // create a new statement handle
        StatementWrapper shandle = new StatementWrapper(m_connection.m_connection);

        // Catalog "%" with empty schema, table and type arguments; getSchemas and getTableTypes
        // send other combinations through the same Tables call.
        String catalog = "%";
        String schemaPattern = "";
        String tableNamePattern = "";
        String tableTypes = "";

        try {
            // Holder for the call's status output, which is not read afterward.
            org.omg.CORBA.IntHolder bogus = new org.omg.CORBA.IntHolder();
            shandle.Tables(catalog, schemaPattern, tableNamePattern, tableTypes, bogus);
        } catch (Exception ge) {
            // Any exception from the call is reported as getCatalogsError with the statement
            // handle.
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.getCatalogsError.txt", null, ge, shandle, m_logger);
        }

        // Uses the constructor with a leading 4, unlike the plain listings that pass only the
        // handle and ORB.
        TKTSResultSet resultSet = new TKTSResultSet(4, shandle,
                m_orb);
        return resultSet;
    }

    /**
     * @see java.sql.DatabaseMetaData#getCatalogSeparator()
     */
    public String getCatalogSeparator() throws SQLException {
        // Separator fetched once and returned as sent.
        if (m_catSeparator == null) {
            Any any = getAttrValue(41, 0);
            m_catSeparator = any.extract_string();
        }
        return m_catSeparator;
    }

    /**
     * @see java.sql.DatabaseMetaData#getCatalogTerm()
     */
    public String getCatalogTerm() throws SQLException {
        // Catalog term fetched once and returned as sent.
        if (m_catTerm == null) {
            Any any = getAttrValue(42, 0);
            m_catTerm = any.extract_string();
        }
        return m_catTerm;
    }

    /**
     * @see java.sql.DatabaseMetaData#getColumnPrivileges(java.lang.String, java.lang.String,
     *      java.lang.String, java.lang.String)
     */
    public ResultSet getColumnPrivileges(String catalog, String schema, String table,
            String columnNamesPattern) throws SQLException {

        // Table and column pattern are both required; null in either is reported before a
        // statement is opened.
        if ((table == null) || (columnNamesPattern == null)) {
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.columnPrivilegesError1.txt", m_logger);
        }

        StatementWrapper shandle = new StatementWrapper(m_connection.m_connection);

        // Only catalog and schema get the "*" default; table and column pattern are passed as
        // given.
        if (catalog == null) {
            catalog = "*";
        }
        if (schema == null) {
            schema = "*";
        }

        try {
            org.omg.CORBA.IntHolder bogus = new org.omg.CORBA.IntHolder();
            // Asks the server for privilege rows matching the four names; any exception becomes
            // columnPrivilegesError.
            shandle.ColumnPrivileges(catalog, schema, table, columnNamesPattern, bogus);
        } catch (Exception e) {
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.columnPrivilegesError.txt", null, e, shandle, m_logger);
        }

        TKTSResultSet resultSet = new TKTSResultSet(shandle, m_orb);
        return resultSet;
    }

    /**
     * @see java.sql.DatabaseMetaData#getColumns(java.lang.String, java.lang.String,
     *      java.lang.String, java.lang.String)
     */
    public ResultSet getColumns(String catalog, String schemaPattern, String tableNamePattern,
            String columnNamePattern) throws SQLException {

        // create a new statement handle
        StatementWrapper shandle = new StatementWrapper(m_connection.m_connection);

        // All four arguments default to "*", so a call with every argument null asks for every
        // column the server reports.
        if (catalog == null) {
            catalog = "*";
        }
        if (schemaPattern == null) {
            schemaPattern = "*";
        }
        if (tableNamePattern == null) {
            tableNamePattern = "*";
        }
        if (columnNamePattern == null) {
            columnNamePattern = "*";
        }

        try {
            org.omg.CORBA.IntHolder bogus = new org.omg.CORBA.IntHolder();
            // Only the four server exception types are mapped to getColumnsError; any other
            // exception, such as a runtime one, leaves the method unchanged.
            shandle.Columns(catalog, schemaPattern, tableNamePattern, columnNamePattern, bogus);
        } catch (TKTS_ERROR te) {
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.getColumnsError.txt", null, te, shandle, m_logger);
        } catch (TKTS_STILL_EXECUTING tse) {
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.getColumnsError.txt", null, tse, shandle, m_logger);
        } catch (TKTS_INVALID_HANDLE tih) {
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.getColumnsError.txt", null, tih, shandle, m_logger);
        } catch (GenericError ge) {
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.getColumnsError.txt", null, ge, shandle, m_logger);
        }
        // Passes a leading 5 to TKTSResultSet, the value this class uses only for column listings.
        TKTSResultSet resultSet = new TKTSResultSet(5, shandle, m_orb);
        return resultSet;
    }

    /**
     * @see java.sql.DatabaseMetaData#getConnection()
     */
    public Connection getConnection() throws SQLException {
        // Returns the TKTSConnection given to the constructor, not its wrapper.
        return m_connection;
    }

    /**
     * @see java.sql.DatabaseMetaData#getCrossReference(java.lang.String, java.lang.String,
     *      java.lang.String, java.lang.String, java.lang.String, java.lang.String)
     */
    public ResultSet getCrossReference(String primaryCatalog, String primarySchema,
            String primaryTable, String foreignCatalog, String foreignSchema, String foreignTable)
            throws SQLException {

        // Both table names are required; catalogs and schemas on either side may be null.
        if ((primaryTable == null) || (foreignTable == null)) {
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.crossReferenceError.txt", m_logger);
        }

        StatementWrapper shandle = new StatementWrapper(m_connection.m_connection);

        // Missing catalogs and schemas on either side become "*".
        if (primaryCatalog == null) {
            primaryCatalog = "*";
        }
        if (primarySchema == null) {
            primarySchema = "*";
        }
        if (foreignCatalog == null) {
            foreignCatalog = "*";
        }
        if (foreignSchema == null) {
            foreignSchema = "*";
        }

        try {
            org.omg.CORBA.IntHolder bogus = new org.omg.CORBA.IntHolder();
            // Arguments go primary side first, then foreign side; failures reuse the
            // exportedKeysError message.
            shandle.ForeignKeys(primaryCatalog, primarySchema, primaryTable, foreignCatalog,
                    foreignSchema, foreignTable, bogus);
        } catch (Exception e) {
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.exportedKeysError.txt", null, e, shandle, m_logger);
        }

        TKTSResultSet resultSet = new TKTSResultSet(shandle, m_orb);
        return resultSet;
    }

    /**
     * @see java.sql.DatabaseMetaData#getDatabaseMajorVersion()
     */
    public int getDatabaseMajorVersion() throws SQLException {
        // Shares the version string cache with getDatabaseProductVersion and
        // getDatabaseMinorVersion.
        if (m_dbVersion == null) {
            Any any = getAttrValue(18, 0);
            m_dbVersion = any.extract_string();
        }
        // Parses once; after that m_dbmajor is no longer -1 and both numbers come straight from
        // the fields.
        if (m_dbmajor == -1) {
            // Splits on dots: "9.4.1" yields tokens 9, 4 and 1, of which only the first two are
            // read, giving major 9 and minor 4.
            StringTokenizer st = new StringTokenizer(m_dbVersion, ".");
            try {
                // A token that is not a decimal integer makes parseInt throw
                // NumberFormatException, which these catch blocks do not handle.
                m_dbmajor = Integer.parseInt(st.nextToken());
            } catch (NoSuchElementException nsee) {
                // A string with no token at all, such as one made only of dots, is reported as a
                // version error.
                TKTSLocalizedError.throwLocalizedException(
                        "TKTSDatabaseMetaData.versionError.txt", m_logger);
            }
            try {
                // The second token becomes the minor number; a version with one token, such as
                // "9", is reported as a version error.
                m_dbminor = Integer.parseInt(st.nextToken());
            } catch (NoSuchElementException nsee) {
                TKTSLocalizedError.throwLocalizedException(
                        "TKTSDatabaseMetaData.versionError.txt", m_logger);
            }
        }
        return m_dbmajor;
    }

    /**
     * @see java.sql.DatabaseMetaData#getDatabaseMinorVersion()
     */
    public int getDatabaseMinorVersion() throws SQLException {
        // Same string cache as getDatabaseMajorVersion.
        if (m_dbVersion == null) {
            Any any = getAttrValue(18, 0);
            m_dbVersion = any.extract_string();
        }
        // Tests m_dbmajor rather than m_dbminor, since one parse sets both; the parsing below
        // matches getDatabaseMajorVersion step for step.
        if (m_dbmajor == -1) {
            StringTokenizer st = new StringTokenizer(m_dbVersion, ".");
            try {
                m_dbmajor = Integer.parseInt(st.nextToken());
            } catch (NoSuchElementException nsee) {
                TKTSLocalizedError.throwLocalizedException(
                        "TKTSDatabaseMetaData.versionError.txt", m_logger);
            }
            try {
                m_dbminor = Integer.parseInt(st.nextToken());
            } catch (NoSuchElementException nsee) {
                TKTSLocalizedError.throwLocalizedException(
                        "TKTSDatabaseMetaData.versionError.txt", m_logger);
            }
        }
        return m_dbminor;
    }

    /**
     * @see java.sql.DatabaseMetaData#getDatabaseProductName()
     */
    public String getDatabaseProductName() throws SQLException {
        // Product name fetched once and returned as sent.
        if (m_productName == null) {
            Any any = getAttrValue(17, 0);
            m_productName = any.extract_string();
        }
        return m_productName;
    }

    /**
     * @see java.sql.DatabaseMetaData#getDatabaseProductVersion()
     */
    public String getDatabaseProductVersion() throws SQLException {
        // Returns the raw version string, not the parsed numbers.
        if (m_dbVersion == null) {
            Any any = getAttrValue(18, 0);
            m_dbVersion = any.extract_string();
        }
        return m_dbVersion;
    }

    /**
     * @see java.sql.DatabaseMetaData#getDefaultTransactionIsolation()
     */
    public int getDefaultTransactionIsolation() throws SQLException {
        // Cached on first call; the server's integer is returned as is.
        if (m_defaultTxnIsolation < 0) {
            Any any = getAttrValue(26, -5);
            m_defaultTxnIsolation = any.extract_long();
        }
        return m_defaultTxnIsolation;
    }

    /**
     * @see java.sql.DatabaseMetaData#getDriverMajorVersion()
     */
    public int getDriverMajorVersion() {
        // Constant driver version, answered with no server call.
        return m_major;
    }

    /**
     * @see java.sql.DatabaseMetaData#getDriverMinorVersion()
     */
    public int getDriverMinorVersion() {
        return m_minor;
    }

    /**
     * @see java.sql.DatabaseMetaData#getDriverName()
     */
    public String getDriverName() throws SQLException {
        if (m_driverName == null) {
            // Looked up from localized resources once, then cached.
            m_driverName = TKTSLocalizedError.getString("TKTSDatabaseMetaData.driverName.txt");
        }
        return m_driverName;
    }

    /**
     * @see java.sql.DatabaseMetaData#getDriverVersion()
     */
    public String getDriverVersion() throws SQLException {
        if (m_driverVersion == null) {
            // Reads the implementation version from the manifest of the package this class lives
            // in.
            Package pkg = Package.getPackage("com.ralnoro.tkts");
            String driverBuildVersion = pkg.getImplementationVersion();
            // Without a build version the string is just major.minor, e.g. "9.2"; with build
            // "1234" it becomes "9.2.1234".
            if (driverBuildVersion == null) {
                m_driverVersion = m_major + "." + m_minor;
            } else {
                m_driverVersion = m_major + "." + m_minor + "." + driverBuildVersion;
            }
        }
        return m_driverVersion;
    }

    /**
     * @see java.sql.DatabaseMetaData#getExportedKeys(java.lang.String, java.lang.String,
     *      java.lang.String)
     */
    public ResultSet getExportedKeys(String catalog, String schema, String table)
            throws SQLException {
        // Table is required; catalog and schema may be null and default to "*".
        if (table == null) {
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.exportedKeysError1.txt", m_logger);
        }

        StatementWrapper shandle = new StatementWrapper(m_connection.m_connection);

        if (catalog == null) {
            catalog = "*";
        }
        if (schema == null) {
            schema = "*";
        }

        try {
            org.omg.CORBA.IntHolder bogus = new org.omg.CORBA.IntHolder();
            // The given table fills the first three arguments and "*" the last three;
            // getImportedKeys uses the reverse order.
            shandle.ForeignKeys(catalog, schema, table, "*", "*", "*", bogus);
        } catch (Exception e) {
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.exportedKeysError.txt", null, e, shandle, m_logger);
        }

        TKTSResultSet resultSet = new TKTSResultSet(shandle, m_orb);
        return resultSet;
    }

    /**
     * @see java.sql.DatabaseMetaData#getExtraNameCharacters()
     */
    public String getExtraNameCharacters() throws SQLException {
        // Fetched once as a string and returned as sent.
        if (m_extraNameCharacters == null) {
            Any any = getAttrValue(94, 0);
            m_extraNameCharacters = any.extract_string();
        }
        return m_extraNameCharacters;
    }

    /**
     * @see java.sql.DatabaseMetaData#getIdentifierQuoteString()
     */
    public String getIdentifierQuoteString() throws SQLException {
        // Quote string fetched once and returned as sent.
        if (m_identifierQuoteString == null) {
            Any any = getAttrValue(29, 0);
            m_identifierQuoteString = any.extract_string();
        }
        return m_identifierQuoteString;
    }

    /**
     * @see java.sql.DatabaseMetaData#getImportedKeys(java.lang.String, java.lang.String,
     *      java.lang.String)
     */
    public ResultSet getImportedKeys(String catalog, String schema, String table)
            throws SQLException {
        // Table is required; catalog and schema default to "*" below.
        if (table == null) {
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.importedKeysError1.txt", m_logger);
        }

        StatementWrapper shandle = new StatementWrapper(m_connection.m_connection);

        if (catalog == null) {
            catalog = "*";
        }
        if (schema == null) {
            schema = "*";
        }

        try {
            org.omg.CORBA.IntHolder bogus = new org.omg.CORBA.IntHolder();
            // Wildcards fill the first three arguments and the given table the last three, the
            // mirror of getExportedKeys.
            shandle.ForeignKeys("*", "*", "*", catalog, schema, table, bogus);
        } catch (Exception e) {
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.importedKeysError.txt", null, e, shandle, m_logger);
        }

        TKTSResultSet resultSet = new TKTSResultSet(shandle, m_orb);
        return resultSet;
    }

    /**
     * @see java.sql.DatabaseMetaData#getIndexInfo(java.lang.String, java.lang.String,
     *      java.lang.String, boolean, boolean)
     */
    public ResultSet getIndexInfo(String catalog, String schema, String table, boolean unique,
            boolean approximate) throws SQLException {
        // Table is required; null is reported before a statement is opened.
        if (table == null) {
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.indexInfoError1.txt", m_logger);
        }

        StatementWrapper shandle = new StatementWrapper(m_connection.m_connection);

        if (catalog == null) {
            catalog = "*";
        }
        if (schema == null) {
            schema = "*";
        }

        // The flag is inverted from the JDBC argument: unique=true sends 0 and unique=false sends
        // 1.
        int uniqueFlag = 0;
        if (!unique) {
            uniqueFlag = 1;
        }

        // Also inverted: approximate=true sends 0 and approximate=false sends 1.
        int resFlag = 0;
        if (!approximate) {
            resFlag = 1;
        }
        try {
            org.omg.CORBA.IntHolder bogus = new org.omg.CORBA.IntHolder();
            // Runs the statistics call on the new statement; any failure is reported as
            // indexInfoError.
            shandle.Statistics(catalog, schema, table, uniqueFlag, resFlag, bogus);
        } catch (Exception e) {
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.indexInfoError.txt", null, e, shandle, m_logger);
        }

        TKTSResultSet resultSet = new TKTSResultSet(shandle, m_orb);
        return resultSet;
    }

    /**
     * @see java.sql.DatabaseMetaData#getJDBCMajorVersion()
     */
    public int getJDBCMajorVersion() throws SQLException {
        // Returns the driver's own major version field, the same value getDriverMajorVersion
        // gives.
        return m_major;
    }

    /**
     * @see java.sql.DatabaseMetaData#getJDBCMinorVersion()
     */
    public int getJDBCMinorVersion() throws SQLException {
        // Returns m_minor, the same value getDriverMinorVersion gives.
        return m_minor;
    }

    /**
     * @see java.sql.DatabaseMetaData#getMaxBinaryLiteralLength()
     */
    public int getMaxBinaryLiteralLength() throws SQLException {
        // Same cache pattern as the other limits: -1 until fetched, then the server's int is
        // returned unchanged.
        if (m_maxBinaryLiteralLength < 0) {
            Any any = getAttrValue(112, -5);
            m_maxBinaryLiteralLength = any.extract_long();
        }
        return m_maxBinaryLiteralLength;
    }

    /**
     * @see java.sql.DatabaseMetaData#getMaxCatalogNameLength()
     */
    public int getMaxCatalogNameLength() throws SQLException {
        if (m_maxCatalogNameLength < 0) {
            Any any = getAttrValue(34, -5);
            m_maxCatalogNameLength = any.extract_long();
        }
        return m_maxCatalogNameLength;
    }

    /**
     * @see java.sql.DatabaseMetaData#getMaxCharLiteralLength()
     */
    public int getMaxCharLiteralLength() throws SQLException {
        if (m_maxCharLiteralLength < 0) {
            Any any = getAttrValue(108, -5);
            m_maxCharLiteralLength = any.extract_long();
        }
        return m_maxCharLiteralLength;
    }

    /**
     * @see java.sql.DatabaseMetaData#getMaxColumnNameLength()
     */
    public int getMaxColumnNameLength() throws SQLException {
        if (m_maxColumnNameLength < 0) {
            Any any = getAttrValue(30, -5);
            m_maxColumnNameLength = any.extract_long();
        }
        return m_maxColumnNameLength;
    }

    /**
     * @see java.sql.DatabaseMetaData#getMaxColumnsInGroupBy()
     */
    public int getMaxColumnsInGroupBy() throws SQLException {
        if (m_maxColumnsInGroupBy < 0) {
            Any any = getAttrValue(97, -5);
            m_maxColumnsInGroupBy = any.extract_long();
        }
        return m_maxColumnsInGroupBy;
    }

    /**
     * @see java.sql.DatabaseMetaData#getMaxColumnsInIndex()
     */
    public int getMaxColumnsInIndex() throws SQLException {
        if (m_maxColumnsInIndex < 0) {
            Any any = getAttrValue(98, -5);
            m_maxColumnsInIndex = any.extract_long();
        }
        return m_maxColumnsInIndex;
    }

    /**
     * @see java.sql.DatabaseMetaData#getMaxColumnsInOrderBy()
     */
    public int getMaxColumnsInOrderBy() throws SQLException {
        if (m_maxColumnsInOrderBy < 0) {
            Any any = getAttrValue(99, -5);
            m_maxColumnsInOrderBy = any.extract_long();
        }
        return m_maxColumnsInOrderBy;
    }

    /**
     * @see java.sql.DatabaseMetaData#getMaxColumnsInSelect()
     */
    public int getMaxColumnsInSelect() throws SQLException {
        if (m_maxColumnsInSelect < 0) {
            Any any = getAttrValue(100, -5);
            m_maxColumnsInSelect = any.extract_long();
        }
        return m_maxColumnsInSelect;
    }

    /**
     * @see java.sql.DatabaseMetaData#getMaxColumnsInTable()
     */
    public int getMaxColumnsInTable() throws SQLException {
        if (m_maxColumnsInTable < 0) {
            Any any = getAttrValue(101, -5);
            m_maxColumnsInTable = any.extract_long();
        }
        return m_maxColumnsInTable;
    }

    /**
     * @see java.sql.DatabaseMetaData#getMaxConnections()
     */
    public int getMaxConnections() throws SQLException {
        if (m_maxConnections < 0) {
            // Attribute code 0 is a real request here; only the cache field uses -1 as its unset
            // marker.
            Any any = getAttrValue(0, -5);
            m_maxConnections = any.extract_long();
        }
        return m_maxConnections;
    }

    /**
     * @see java.sql.DatabaseMetaData#getMaxCursorNameLength()
     */
    public int getMaxCursorNameLength() throws SQLException {
        // Fixed answer with no server call.
        return 0;
    }

    /**
     * @see java.sql.DatabaseMetaData#getMaxIndexLength()
     */
    public int getMaxIndexLength() throws SQLException {
        // Fetched as a 64-bit value and stored whole in the long field.
        if (m_maxIndexLength < 0) {
            Any any = getAttrValue(102, -9);
            m_maxIndexLength = any.extract_longlong();
        }
        // The cast keeps only the low 32 bits, so a stored 0x100000005 would be returned as 5.
        return (int) m_maxIndexLength;
    }

    /**
     * @see java.sql.DatabaseMetaData#getMaxProcedureNameLength()
     */
    public int getMaxProcedureNameLength() throws SQLException {
        if (m_maxProcedureNameLength < 0) {
            Any any = getAttrValue(33, -5);
            m_maxProcedureNameLength = any.extract_long();
        }
        return m_maxProcedureNameLength;
    }

    /**
     * @see java.sql.DatabaseMetaData#getMaxRowSize()
     */
    public int getMaxRowSize() throws SQLException {
        if (m_maxRowSize < 0) {
            Any any = getAttrValue(104, -9);
            // The 64-bit reply is narrowed to its low 32 bits before caching.
            m_maxRowSize = (int) any.extract_longlong();
        }
        return m_maxRowSize;
    }

    /**
     * @see java.sql.DatabaseMetaData#getMaxSchemaNameLength()
     */
    public int getMaxSchemaNameLength() throws SQLException {
        if (m_maxSchemaNameLength < 0) {
            Any any = getAttrValue(32, -5);
            m_maxSchemaNameLength = any.extract_long();
        }
        return m_maxSchemaNameLength;
    }

    /**
     * @see java.sql.DatabaseMetaData#getMaxStatementLength()
     */
    public int getMaxStatementLength() throws SQLException {
        if (m_maxStatementLength < 0) {
            Any any = getAttrValue(105, -9);
            // Narrowed to int before caching, like getMaxRowSize.
            m_maxStatementLength = (int) any.extract_longlong();
        }
        return m_maxStatementLength;
    }

    /**
     * @see java.sql.DatabaseMetaData#getMaxStatements()
     */
    public int getMaxStatements() throws SQLException {
        if (m_maxStatements < 0) {
            // Attribute code 1, fetched as an int and cached.
            Any any = getAttrValue(1, -5);
            m_maxStatements = any.extract_long();
        }
        return m_maxStatements;
    }

    /**
     * @see java.sql.DatabaseMetaData#getMaxTableNameLength()
     */
    public int getMaxTableNameLength() throws SQLException {
        if (m_maxTableNameLength < 0) {
            Any any = getAttrValue(35, -5);
            m_maxTableNameLength = any.extract_long();
        }
        return m_maxTableNameLength;
    }

    /**
     * @see java.sql.DatabaseMetaData#getMaxTablesInSelect()
     */
    public int getMaxTablesInSelect() throws SQLException {
        if (m_maxTablesInSelect < 0) {
            Any any = getAttrValue(106, -5);
            m_maxTablesInSelect = any.extract_long();
        }
        return m_maxTablesInSelect;
    }

    /**
     * @see java.sql.DatabaseMetaData#getMaxUserNameLength()
     */
    public int getMaxUserNameLength() throws SQLException {
        if (m_maxUserNameLength < 0) {
            Any any = getAttrValue(107, -5);
            m_maxUserNameLength = any.extract_long();
        }
        return m_maxUserNameLength;
    }

    /**
     * @see java.sql.DatabaseMetaData#getNumericFunctions()
     */
    public String getNumericFunctions() throws SQLException {
        // Builds the comma list once and caches the finished string for later calls.
        if (m_numericFunctions == null) {
            StringBuffer functions = new StringBuffer();
            long functionMask = 0;
            // Asks for the numeric function bit mask.
            Any any = getAttrValue(49, -5);

            // An int reading below zero makes it read the same Any again as a 64-bit value; a
            // non-negative int is widened to long.
            int fm = any.extract_long();
            if (fm < 0)
                functionMask = any.extract_longlong();
            else
                functionMask = fm;

            // One slot per bit; a set bit fills its slot with the function name, in bit order from
            // 0x1 (ABS) to 0x800000 (TRUNCATE). Bits above that are ignored.
            String[] names = new String[24];
            if ((functionMask & 0x00000001) > 0)
                names[0] = "ABS";
            if ((functionMask & 0x00000002) > 0)
                names[1] = "ACOS";
            if ((functionMask & 0x00000004) > 0)
                names[2] = "ASIN";
            if ((functionMask & 0x00000008) > 0)
                names[3] = "ATAN";
            if ((functionMask & 0x00000010) > 0)
                names[4] = "ATAN2";
            if ((functionMask & 0x00000020) > 0)
                names[5] = "CEILING";
            if ((functionMask & 0x00000040) > 0)
                names[6] = "COS";
            if ((functionMask & 0x00000080) > 0)
                names[7] = "COT";
            if ((functionMask & 0x00000100) > 0)
                names[8] = "EXP";
            if ((functionMask & 0x00000200) > 0)
                names[9] = "FLOOR";
            if ((functionMask & 0x00000400) > 0)
                names[10] = "LOG";
            if ((functionMask & 0x00000800) > 0)
                names[11] = "MOD";
            if ((functionMask & 0x00001000) > 0)
                names[12] = "SIGN";
            if ((functionMask & 0x00002000) > 0)
                names[13] = "SIN";
            if ((functionMask & 0x00004000) > 0)
                names[14] = "SQRT";
            if ((functionMask & 0x00008000) > 0)
                names[15] = "TAN";
            if ((functionMask & 0x00010000) > 0)
                names[16] = "PI";
            if ((functionMask & 0x00020000) > 0)
                names[17] = "RAND";
            if ((functionMask & 0x00040000) > 0)
                names[18] = "DEGREES";
            if ((functionMask & 0x00080000) > 0)
                names[19] = "LOG10";
            if ((functionMask & 0x00100000) > 0)
                names[20] = "POWER";
            if ((functionMask & 0x00200000) > 0)
                names[21] = "RADIANS";
            if ((functionMask & 0x00400000) > 0)
                names[22] = "ROUND";
            if ((functionMask & 0x00800000) > 0)
                names[23] = "TRUNCATE";

            // Joins the filled slots with ", " in bit order: a mask of 0x5 sets slots 0 and 2 and
            // yields "ABS, ASIN", and a mask with none of the 24 bits yields no names.
            for (int i = 0; i < 24; i++) {
                if (names[i] != null) {
                    if (functions.length() > 0) {
                        functions.append(", ");
                    }
                    functions.append(names[i]);
                }
            }
            m_numericFunctions = functions.toString();
        }
        return m_numericFunctions;
    }

    /**
     * @see java.sql.DatabaseMetaData#getPrimaryKeys(java.lang.String, java.lang.String,
     *      java.lang.String)
     */
    public ResultSet getPrimaryKeys(String catalog, String schema, String table)
            throws SQLException {

        // Table is required; null is reported before a statement is opened.
        if (table == null) {
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.primaryKeysError.txt", m_logger);
        }

        StatementWrapper shandle = new StatementWrapper(m_connection.m_connection);
        if (catalog == null) {
            catalog = "*";
        }
        if (schema == null) {
            schema = "*";
        }

        // Status output from PrimaryKeys, not read afterward.
        IntHolder stat = new IntHolder();

        try {
            // Failures are reported with the bestRowError message, the one getBestRowIdentifier
            // uses.
            shandle.PrimaryKeys(catalog, schema, table, stat);
        } catch (Exception ge) {
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.bestRowError.txt", null, ge, shandle, m_logger);
        }

        TKTSResultSet resultSet = new TKTSResultSet(shandle, m_orb);
        return resultSet;
    }

    /**
     * @see java.sql.DatabaseMetaData#getProcedureColumns(java.lang.String, java.lang.String,
     *      java.lang.String, java.lang.String)
     */
    public ResultSet getProcedureColumns(String catalog, String schemaPattern,
            String procedureNamePattern, String columnNamePattern) throws SQLException {

        // create a new statement handle
        StatementWrapper shandle = new StatementWrapper(m_connection.m_connection);

        // Only catalog and schema get "*"; the procedure and column patterns go to the server as
        // given.
        if (catalog == null) {
            catalog = "*";
        }
        if (schemaPattern == null) {
            schemaPattern = "*";
        }

        try {
            org.omg.CORBA.IntHolder bogus = new org.omg.CORBA.IntHolder();
            shandle.ProcedureColumns(catalog, schemaPattern, procedureNamePattern,
                    columnNamePattern, bogus);
        } catch (Exception ge) {
            // Failures are reported as getTablesError.
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.getTablesError.txt", null, ge, shandle, m_logger);
        }

        // Passes a leading 7, used in this class only for procedure columns.
        TKTSResultSet resultSet = new TKTSResultSet(7, shandle,
                m_orb);
        return resultSet;
    }

    /**
     * @see java.sql.DatabaseMetaData#getProcedures(java.lang.String, java.lang.String,
     *      java.lang.String)
     */
    public ResultSet getProcedures(String catalog, String schemaPattern,
            String procedureNamePattern) throws SQLException {

        // create a new statement handle
        StatementWrapper shandle = new StatementWrapper(m_connection.m_connection);

        // Catalog and schema default to "*"; the procedure pattern is passed as given.
        if (catalog == null) {
            catalog = "*";
        }
        if (schemaPattern == null) {
            schemaPattern = "*";
        }

        try {
            org.omg.CORBA.IntHolder bogus = new org.omg.CORBA.IntHolder();
            shandle.Procedures(catalog, schemaPattern, procedureNamePattern, bogus);
        } catch (Exception ge) {
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.getTablesError.txt", null, ge, shandle, m_logger);
        }

        // Two-argument result set, like the key and privilege listings.
        TKTSResultSet resultSet = new TKTSResultSet(shandle, m_orb);
        return resultSet;
    }

    /**
     * @see java.sql.DatabaseMetaData#getProcedureTerm()
     */
    public String getProcedureTerm() throws SQLException {
        if (m_procTerm == null) {

            // Procedure term fetched once and returned as sent.
            Any any = getAttrValue(40, 0);
            m_procTerm = any.extract_string();
        }
        return m_procTerm;
    }

    /**
     * @see java.sql.DatabaseMetaData#getResultSetHoldability()
     */
    public int getResultSetHoldability() throws SQLException {
        // Shares the commit code with the supportsOpen...AcrossCommit methods.
        if (m_cursorCommit < 0) {
            Any any = getAttrValue(23, -5);
            m_cursorCommit = any.extract_long();
        }
        // Code 2 maps to HOLD_CURSORS_OVER_COMMIT; every other code, including 0 and 1, to
        // CLOSE_CURSORS_AT_COMMIT.
        return (m_cursorCommit == 2) ? ResultSet.HOLD_CURSORS_OVER_COMMIT
                : ResultSet.CLOSE_CURSORS_AT_COMMIT;
    }

    /**
     * @see java.sql.DatabaseMetaData#getSchemas()
     */
    public ResultSet getSchemas() throws SQLException {

        StatementWrapper shandle = new StatementWrapper(m_connection.m_connection);

        // Catalog "%" with "*" for schema, table and type, where getCatalogs sends empty strings
        // for those three.
        String catalog = "%";
        String schemaPattern = "*";
        String tableNamePattern = "*";
        String tableTypes = "*";
        try {
            org.omg.CORBA.IntHolder bogus = new org.omg.CORBA.IntHolder();
            shandle.Tables(catalog, schemaPattern, tableNamePattern, tableTypes, bogus);
        } catch (Exception ge) {
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.getSchemasError.txt", null, ge, shandle, m_logger);
        }

        // Leading 3 for schema listings.
        TKTSResultSet resultSet = new TKTSResultSet(3, shandle, m_orb);
        return resultSet;
    }

    /**
     * @see java.sql.DatabaseMetaData#getSchemaTerm()
     */
    public String getSchemaTerm() throws SQLException {
        if (m_schemaTerm == null) {
            // Schema term fetched once and returned as sent.
            Any any = getAttrValue(39, 0);
            m_schemaTerm = any.extract_string();
        }
        return m_schemaTerm;
    }

    /**
     * @see java.sql.DatabaseMetaData#getSearchStringEscape()
     */
    public String getSearchStringEscape() throws SQLException {
        if (m_searchStringEscape == null) {
            // Escape string fetched once and returned as sent.
            Any any = getAttrValue(14, 0);
            m_searchStringEscape = any.extract_string();
        }
        return m_searchStringEscape;
    }

    /**
     * @see java.sql.DatabaseMetaData#getSQLKeywords()
     */
    public String getSQLKeywords() throws SQLException {
        if (m_sqlKeywords == null) {
            // Keyword list fetched once and returned as the server formats it.
            Any any = getAttrValue(89, 0);
            m_sqlKeywords = any.extract_string();
        }
        return m_sqlKeywords;
    }

    /**
     * @see java.sql.DatabaseMetaData#getSQLStateType()
     */
    public int getSQLStateType() throws SQLException {
        // Fixed XOPEN constant from the DatabaseMetaData interface, with no server call.
        return sqlStateXOpen;
    }

    /**
     * @see java.sql.DatabaseMetaData#getStringFunctions()
     */
    public String getStringFunctions() throws SQLException {
        // Same build-and-cache steps as getNumericFunctions, over the string function mask.
        if (m_stringFunctions == null) {
            StringBuffer functions = new StringBuffer();
            long functionMask = 0;
            Any any = getAttrValue(50, -5);

            // A negative int reading leads to a 64-bit re-read, as in getNumericFunctions.
            int fm = any.extract_long();
            if (fm < 0)
                functionMask = any.extract_longlong();
            else
                functionMask = fm;

            // Twenty-four slots mapped from bit 0x1 (CONCAT) to 0x800000 (POSITION).
            String[] names = new String[24];
            if ((functionMask & 0x00000001) > 0)
                names[0] = "CONCAT";
            if ((functionMask & 0x00000002) > 0)
                names[1] = "INSERT";
            if ((functionMask & 0x00000004) > 0)
                names[2] = "LEFT";
            if ((functionMask & 0x00000008) > 0)
                names[3] = "LTRIM";
            if ((functionMask & 0x00000010) > 0)
                names[4] = "LENGTH";
            if ((functionMask & 0x00000020) > 0)
                names[5] = "LOCATE";
            if ((functionMask & 0x00000040) > 0)
                names[6] = "LCASE";
            if ((functionMask & 0x00000080) > 0)
                names[7] = "REPEAT";
            if ((functionMask & 0x00000100) > 0)
                names[8] = "REPLACE";
            if ((functionMask & 0x00000200) > 0)
                names[9] = "RIGHT";
            if ((functionMask & 0x00000400) > 0)
                names[10] = "RTRIM";
            if ((functionMask & 0x00000800) > 0)
                names[11] = "SUBSTRING";
            if ((functionMask & 0x00001000) > 0)
                names[12] = "UCASE";
            if ((functionMask & 0x00002000) > 0)
                names[13] = "ASCII";
            if ((functionMask & 0x00004000) > 0)
                names[14] = "CHAR";
            if ((functionMask & 0x00008000) > 0)
                names[15] = "DIFFERENCE";
            if ((functionMask & 0x00010000) > 0)
                names[16] = "LOCATE_2";
            if ((functionMask & 0x00020000) > 0)
                names[17] = "SOUNDEX";
            if ((functionMask & 0x00040000) > 0)
                names[18] = "SPACE";
            if ((functionMask & 0x00080000) > 0)
                names[19] = "BIT_LENGTH";
            if ((functionMask & 0x00100000) > 0)
                names[20] = "CHAR_LENGTH";
            if ((functionMask & 0x00200000) > 0)
                names[21] = "CHARACTER_LENGTH";
            if ((functionMask & 0x00400000) > 0)
                names[22] = "OCTET_LENGTH";
            if ((functionMask & 0x00800000) > 0)
                names[23] = "POSITION";

            // Joins in bit order: mask 0x801 gives "CONCAT, SUBSTRING".
            for (int i = 0; i < 24; i++) {
                if (names[i] != null) {
                    if (functions.length() > 0) {
                        functions.append(", ");
                    }
                    functions.append(names[i]);
                }
            }
            m_stringFunctions = functions.toString();
        }
        return m_stringFunctions;
    }

    /**
     * @see java.sql.DatabaseMetaData#getSuperTables(java.lang.String, java.lang.String,
     *      java.lang.String)
     */
    public ResultSet getSuperTables(String catalog, String schemaPattern, String tableNamePattern)
            throws SQLException {
        // Not implemented; reports methodNotImplemented2 naming this method, with no server call.
        Object[] args = { "TKTSDatabaseMetaData.getSuperTables" };
        TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented2.txt", args,
                m_logger);
        return null;
    }

    /**
     * @see java.sql.DatabaseMetaData#getSuperTypes(java.lang.String, java.lang.String,
     *      java.lang.String)
     */
    public ResultSet getSuperTypes(String catalog, String schemaPattern, String typeNamePattern)
            throws SQLException {
        // Not implemented; reports methodNotImplemented2 naming this method, with no server call.
        Object[] args = { "TKTSDatabaseMetaData.getSuperTypes" };
        TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented2.txt", args,
                m_logger);
        return null;
    }

    /**
     * @see java.sql.DatabaseMetaData#getSystemFunctions()
     */
    public String getSystemFunctions() throws SQLException {
        // System function list built and cached the same way as the numeric list, from a three-bit
        // mask.
        if (m_systemFunctions == null) {
            StringBuffer functions = new StringBuffer();
            long functionMask = 0;
            Any any = getAttrValue(51, -5);

            int fm = any.extract_long();
            if (fm < 0)
                functionMask = any.extract_longlong();
            else
                functionMask = fm;

            // Only bits 0x1, 0x2 and 0x4 are examined; higher bits in the mask are ignored.
            String names[] = new String[3];
            if ((functionMask & 0x00000001) > 0)
                names[0] = "USERNAME";
            if ((functionMask & 0x00000002) > 0)
                names[1] = "DBNAME";
            if ((functionMask & 0x00000004) > 0)
                names[2] = "IFNULL";

            // Mask 0x5 yields "USERNAME, IFNULL".
            for (int i = 0; i < 3; i++) {
                if (names[i] != null) {
                    if (functions.length() > 0) {
                        functions.append(", ");
                    }
                    functions.append(names[i]);
                }
            }
            m_systemFunctions = functions.toString();
        }
        return m_systemFunctions;
    }

    /**
     * @see java.sql.DatabaseMetaData#getTablePrivileges(java.lang.String, java.lang.String,
     *      java.lang.String)
     */
    public ResultSet getTablePrivileges(String catalog, String schemaPattern,
            String tableNamePattern) throws SQLException {

        // Table pattern is required; a null reuses the column privileges error text.
        if (tableNamePattern == null) {
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.columnPrivilegesError1.txt", m_logger);
        }

        StatementWrapper shandle = new StatementWrapper(m_connection.m_connection);

        if (catalog == null) {
            catalog = "*";
        }
        if (schemaPattern == null) {
            schemaPattern = "*";
        }

        try {
            org.omg.CORBA.IntHolder bogus = new org.omg.CORBA.IntHolder();
            // Failures also reuse the columnPrivilegesError message.
            shandle.TablePrivileges(catalog, schemaPattern, tableNamePattern, bogus);
        } catch (Exception e) {
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.columnPrivilegesError.txt", null, e, shandle, m_logger);
        }

        TKTSResultSet resultSet = new TKTSResultSet(shandle, m_orb);
        return resultSet;
    }

    /**
     * @see java.sql.DatabaseMetaData#getTables(java.lang.String, java.lang.String,
     *      java.lang.String, java.lang.String[])
     */
    public ResultSet getTables(String catalog, String schemaPattern, String tableNamePattern,
            String[] types) throws SQLException {

        // create a new statement handle
        StatementWrapper shandle = new StatementWrapper(m_connection.m_connection);
        // Replaced in both branches below before use.
        String tableTypes = "";

        // Null catalog, schema and table pattern become "*".
        if (catalog == null)
            catalog = "*";
        if (schemaPattern == null)
            schemaPattern = "*";
        if (tableNamePattern == null)
            tableNamePattern = "*";

        // A null type array asks for all types with "*".
        if (types == null) {
            tableTypes = "*";
        } else {
            // Otherwise the types are joined with ", ": {"TABLE", "VIEW"} becomes "TABLE, VIEW",
            // and a zero-length array sends an empty type list.
            StringBuffer tbuff = new StringBuffer();
            for (int i = 0; i < types.length; i++) {
                tbuff.append(types[i]);
                // The separator goes only between entries, never after the last.
                if (i + 1 < types.length)
                    tbuff.append(", ");
            }
            tableTypes = tbuff.toString();
        }

        try {
            org.omg.CORBA.IntHolder bogus = new org.omg.CORBA.IntHolder();
            shandle.Tables(catalog, schemaPattern, tableNamePattern, tableTypes, bogus);
        } catch (Exception ge) {
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.getTablesError.txt", null, ge, shandle, m_logger);
        }

        TKTSResultSet resultSet = new TKTSResultSet(shandle, m_orb);
        return resultSet;
    }

    /**
     * @see java.sql.DatabaseMetaData#getTableTypes()
     */
    public ResultSet getTableTypes() throws SQLException {

        StatementWrapper shandle = new StatementWrapper(m_connection.m_connection);

        // Empty catalog, schema and table with type "%", the opposite placement from getCatalogs,
        // which puts "%" in the catalog.
        String catalog = "";
        String schemaPattern = "";
        String tableNamePattern = "";
        String tableTypes = "%";

        try {
            org.omg.CORBA.IntHolder bogus = new org.omg.CORBA.IntHolder();
            shandle.Tables(catalog, schemaPattern, tableNamePattern, tableTypes, bogus);
        } catch (Exception ge) {
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.getTableTypesError.txt", null, ge, shandle, m_logger);
        }

        // Leading 1 for table type listings.
        TKTSResultSet resultSet = new TKTSResultSet(1, shandle,
                m_orb);
        return resultSet;
    }

    /**
     * @see java.sql.DatabaseMetaData#getTimeDateFunctions()
     */
    public String getTimeDateFunctions() throws SQLException {
        // Same steps as the other function lists, over a twenty-one bit mask.
        if (m_timedateFunctions == null) {
            StringBuffer functions = new StringBuffer();
            long functionMask = 0;
            Any any = getAttrValue(52, -5);

            int fm = any.extract_long();
            if (fm < 0)
                functionMask = any.extract_longlong();
            else
                functionMask = fm;

            // Slots mapped from bit 0x1 (NOW) to 0x100000 (EXTRACT).
            String[] names = new String[21];
            if ((functionMask & 0x00000001) > 0)
                names[0] = "NOW";
            if ((functionMask & 0x00000002) > 0)
                names[1] = "CURDATE";
            if ((functionMask & 0x00000004) > 0)
                names[2] = "DAYOFMONTH";
            if ((functionMask & 0x00000008) > 0)
                names[3] = "DAYOFWEEK";
            if ((functionMask & 0x00000010) > 0)
                names[4] = "DAYOFYEAR";
            if ((functionMask & 0x00000020) > 0)
                names[5] = "MONTH";
            if ((functionMask & 0x00000040) > 0)
                names[6] = "QUARTER";
            if ((functionMask & 0x00000080) > 0)
                names[7] = "WEEK";
            if ((functionMask & 0x00000100) > 0)
                names[8] = "YEAR";
            if ((functionMask & 0x00000200) > 0)
                names[9] = "CURTIME";
            if ((functionMask & 0x00000400) > 0)
                names[10] = "HOUR";
            if ((functionMask & 0x00000800) > 0)
                names[11] = "MINUTE";
            if ((functionMask & 0x00001000) > 0)
                names[12] = "SECOND";
            if ((functionMask & 0x00002000) > 0)
                names[13] = "TIMESTAMPADD";
            if ((functionMask & 0x00004000) > 0)
                names[14] = "TIMESTAMPDIFF";
            if ((functionMask & 0x00008000) > 0)
                names[15] = "DAYNAME";
            if ((functionMask & 0x00010000) > 0)
                names[16] = "MONTHNAME";
            if ((functionMask & 0x00020000) > 0)
                names[17] = "CURRENT_DATE";
            if ((functionMask & 0x00040000) > 0)
                names[18] = "CURRENT_TIME";
            if ((functionMask & 0x00080000) > 0)
                names[19] = "CURRENT_TIMESTAMP";
            if ((functionMask & 0x00100000) > 0)
                names[20] = "EXTRACT";

            // Mask 0x3 yields "NOW, CURDATE".
            for (int i = 0; i < 21; i++) {
                if (names[i] != null) {
                    if (functions.length() > 0) {
                        functions.append(", ");
                    }
                    functions.append(names[i]);
                }
            }
            m_timedateFunctions = functions.toString();
        }
        return m_timedateFunctions;
    }

    /**
     * @see java.sql.DatabaseMetaData#getTypeInfo()
     */
    public ResultSet getTypeInfo() throws SQLException {

        StatementWrapper shandle = new StatementWrapper(m_connection.m_connection);

        try {
            org.omg.CORBA.IntHolder bogus = new org.omg.CORBA.IntHolder();
            // Passes 0 as the type argument. Only the four server exception types are mapped to
            // getTypeInformationError; others propagate as they are.
            shandle.GetTypeInformation(0, bogus);
        } catch (TKTS_ERROR te) {
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.getTypeInformationError.txt", null, te, shandle, m_logger);
        } catch (TKTS_STILL_EXECUTING tse) {
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.getTypeInformationError.txt", null, tse, shandle, m_logger);
        } catch (TKTS_INVALID_HANDLE tih) {
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.getTypeInformationError.txt", null, tih, shandle, m_logger);
        } catch (GenericError ge) {
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.getTypeInformationError.txt", null, ge, shandle, m_logger);
        }

        // Leading 2 for type information.
        TKTSResultSet resultSet = new TKTSResultSet(2, shandle,
                m_orb);
        return resultSet;
    }

    /**
     * @see java.sql.DatabaseMetaData#getUDTs(java.lang.String, java.lang.String, java.lang.String,
     *      int[])
     */
    public ResultSet getUDTs(String catalog, String schemaPattern, String typeNamePattern, int[] types)
            throws SQLException {
        // Builds a result set with a leading 6 and no statement handle or ORB, so no server
        // request is made.
        TKTSResultSet resultSet = new TKTSResultSet(6, null);
        return resultSet;
    }

    /**
     * @see java.sql.DatabaseMetaData#getURL()
     */
    public String getURL() throws SQLException {
        // URL stored on the connection, returned directly.
        return m_connection.m_url;
    }

    /**
     * @see java.sql.DatabaseMetaData#getUserName()
     */
    public String getUserName() throws SQLException {
        if (m_userName == null) {
            // User name fetched once; later calls return the cached value.
            Any any = getAttrValue(47, 0);
            m_userName = any.extract_string();
        }
        return m_userName;
    }

    /**
     * @see java.sql.DatabaseMetaData#getVersionColumns(java.lang.String, java.lang.String,
     *      java.lang.String)
     */
    public ResultSet getVersionColumns(String catalog, String schema, String table)
            throws SQLException {

        // Table is required; the null check reuses bestRowError1.
        if (table == null) {
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.bestRowError1.txt", m_logger);
        }

        // create a new statement handle
        StatementWrapper shandle = new StatementWrapper(m_connection.m_connection);

        // Identifier type 2, where getBestRowIdentifier sends 1.
        int idType = 2;
        if (catalog == null) {
            catalog = "*";
        }
        if (schema == null) {
            schema = "*";
        }
        // Nullable flag fixed at 0, and scope fixed at 1 in the call below; neither depends on the
        // arguments.
        int nullFlag = 0;
        nullFlag = 0;
        IntHolder stat = new IntHolder();

        try {
            // Same SpecialColumns request as getBestRowIdentifier apart from those fixed values;
            // failures reuse bestRowError.
            shandle.SpecialColumns(idType, catalog, schema, table, 1, nullFlag,
                    stat);
        } catch (Exception ge) {
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.bestRowError.txt", null, ge, shandle, m_logger);
        }

        TKTSResultSet resultSet = new TKTSResultSet(shandle, m_orb);
        return resultSet;
    }

    /**
     * @see java.sql.DatabaseMetaData#insertsAreDetected(int)
     */
    public boolean insertsAreDetected(int type) throws SQLException {
        int attr = -1;
        int index = -1;
        // Same type-to-slot mapping as deletesAreDetected.
        switch (type) {
        case ResultSet.TYPE_FORWARD_ONLY:
            attr = 147;
            index = FORWARD_ONLY;
            break;
        case ResultSet.TYPE_SCROLL_INSENSITIVE:
            attr = 168;
            index = STATIC_CURSOR;
            break;
        case ResultSet.TYPE_SCROLL_SENSITIVE:
            attr = 145;
            index = DYNAMIC_CURSOR;
            break;
        default:
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.invalidCursorType.txt", null, null, m_chandle, m_logger);
        }

        // The slot is shared, so a mask already fetched by any other cursor method is reused.
        if (m_cursor_attrs2[index] < 0) {
            Any any = getAttrValue(attr, -5);
            m_cursor_attrs2[index] = any.extract_long();
        }
        // Tests bit 0x10, the bit othersInsertsAreVisible and ownInsertsAreVisible also test: mask
        // 0x10 answers true, 0x20 false.
        return ((m_cursor_attrs2[index] & 0x10L) > 0);
    }

    /**
     * @see java.sql.DatabaseMetaData#isCatalogAtStart()
     */
    public boolean isCatalogAtStart() throws SQLException {
        // Catalog position code, fetched once.
        if (m_catalogLocation < 0) {
            Any any = getAttrValue(114, -5);
            m_catalogLocation = any.extract_long();
        }
        // Only code 1 makes this true.
        return m_catalogLocation == 1;
    }

    /**
     * @see java.sql.DatabaseMetaData#isReadOnly()
     */
    public boolean isReadOnly() throws SQLException {
        // Read-only flag fetched once as text.
        if (m_isReadOnly == null) {
            Any any = getAttrValue(25, 0);
            m_isReadOnly = any.extract_string();
        }
        // Y in either case answers true.
        return m_isReadOnly.equalsIgnoreCase("Y");
    }

    /**
     * @see java.sql.DatabaseMetaData#locatorsUpdateCopy()
     */
    public boolean locatorsUpdateCopy() throws SQLException {
        // Not implemented; reports methodNotImplemented2 with this method's name.
        Object[] args = { "TKTSDatabaseMetaData.locatorsUpdateCopy" };
        TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented2.txt", args,
                m_logger);
        return false;
    }

    /**
     * @see java.sql.DatabaseMetaData#nullPlusNonNullIsNull()
     */
    public boolean nullPlusNonNullIsNull() throws SQLException {
        if (m_nullPlusNonNullIsNull < 0) {
            Any any = getAttrValue(22, -5);
            m_nullPlusNonNullIsNull = any.extract_long();
        }
        // True only for code 0.
        return m_nullPlusNonNullIsNull == 0;
    }

    /**
     * @see java.sql.DatabaseMetaData#nullsAreSortedAtEnd()
     */
    public boolean nullsAreSortedAtEnd() throws SQLException {
        // All four null-sorting methods share this code; the first to run fetches it.
        if (m_nullCollation < 0) {
            Any any = getAttrValue(85, -5);
            m_nullCollation = any.extract_long();
        }
        // Exact code 4.
        return m_nullCollation == 4;
    }

    /**
     * @see java.sql.DatabaseMetaData#nullsAreSortedAtStart()
     */
    public boolean nullsAreSortedAtStart() throws SQLException {
        if (m_nullCollation < 0) {
            Any any = getAttrValue(85, -5);
            m_nullCollation = any.extract_long();
        }
        // Exact code 2.
        return m_nullCollation == 2;
    }

    /**
     * @see java.sql.DatabaseMetaData#nullsAreSortedHigh()
     */
    public boolean nullsAreSortedHigh() throws SQLException {
        if (m_nullCollation < 0) {
            Any any = getAttrValue(85, -5);
            m_nullCollation = any.extract_long();
        }
        // Exact code 0.
        return m_nullCollation == 0;
    }

    /**
     * @see java.sql.DatabaseMetaData#nullsAreSortedLow()
     */
    public boolean nullsAreSortedLow() throws SQLException {
        if (m_nullCollation < 0) {
            Any any = getAttrValue(85, -5);
            m_nullCollation = any.extract_long();
        }
        // Exact code 1.
        return m_nullCollation == 1;
    }

    /**
     * @see java.sql.DatabaseMetaData#othersDeletesAreVisible(int)
     */
    public boolean othersDeletesAreVisible(int type) throws SQLException {
        int attr = -1;
        int index = -1;
        // Same mapping of type to slot and attribute code as the other cursor methods.
        switch (type) {
        case ResultSet.TYPE_FORWARD_ONLY:
            attr = 147;
            index = FORWARD_ONLY;
            break;
        case ResultSet.TYPE_SCROLL_INSENSITIVE:
            attr = 168;
            index = STATIC_CURSOR;
            break;
        case ResultSet.TYPE_SCROLL_SENSITIVE:
            attr = 145;
            index = DYNAMIC_CURSOR;
            break;
        default:
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.invalidCursorType.txt", null, null, m_chandle, m_logger);
        }

        if (m_cursor_attrs2[index] < 0) {
            Any any = getAttrValue(attr, -5);
            m_cursor_attrs2[index] = any.extract_long();
        }
        // Bit 0x20: mask 0x60 answers true, 0x50 false.
        return ((m_cursor_attrs2[index] & 0x20L) > 0);
    }

    /**
     * @see java.sql.DatabaseMetaData#othersInsertsAreVisible(int)
     */
    public boolean othersInsertsAreVisible(int type) throws SQLException {
        int attr = -1;
        int index = -1;
        switch (type) {
        case ResultSet.TYPE_FORWARD_ONLY:
            attr = 147;
            index = FORWARD_ONLY;
            break;
        case ResultSet.TYPE_SCROLL_INSENSITIVE:
            attr = 168;
            index = STATIC_CURSOR;
            break;
        case ResultSet.TYPE_SCROLL_SENSITIVE:
            attr = 145;
            index = DYNAMIC_CURSOR;
            break;
        default:
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.invalidCursorType.txt", null, null, m_chandle, m_logger);
        }

        if (m_cursor_attrs2[index] < 0) {
            Any any = getAttrValue(attr, -5);
            m_cursor_attrs2[index] = any.extract_long();
        }
        // Bit 0x10 of this type's cached mask.
        return ((m_cursor_attrs2[index] & 0x10L) > 0);
    }

    /**
     * @see java.sql.DatabaseMetaData#othersUpdatesAreVisible(int)
     */
    public boolean othersUpdatesAreVisible(int type) throws SQLException {
        int attr = -1;
        int index = -1;
        switch (type) {
        case ResultSet.TYPE_FORWARD_ONLY:
            attr = 147;
            index = FORWARD_ONLY;
            break;
        case ResultSet.TYPE_SCROLL_INSENSITIVE:
            attr = 168;
            index = STATIC_CURSOR;
            break;
        case ResultSet.TYPE_SCROLL_SENSITIVE:
            attr = 145;
            index = DYNAMIC_CURSOR;
            break;
        default:
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.invalidCursorType.txt", null, null, m_chandle, m_logger);
        }

        if (m_cursor_attrs2[index] < 0) {
            Any any = getAttrValue(attr, -5);
            m_cursor_attrs2[index] = any.extract_long();
        }
        // Bit 0x40, the bit updatesAreDetected and ownUpdatesAreVisible also test.
        return ((m_cursor_attrs2[index] & 0x40L) > 0);
    }

    /**
     * @see java.sql.DatabaseMetaData#ownDeletesAreVisible(int)
     */
    public boolean ownDeletesAreVisible(int type) throws SQLException {
        int attr = -1;
        int index = -1;
        switch (type) {
        case ResultSet.TYPE_FORWARD_ONLY:
            attr = 147;
            index = FORWARD_ONLY;
            break;
        case ResultSet.TYPE_SCROLL_INSENSITIVE:
            attr = 168;
            index = STATIC_CURSOR;
            break;
        case ResultSet.TYPE_SCROLL_SENSITIVE:
            attr = 145;
            index = DYNAMIC_CURSOR;
            break;
        default:
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.invalidCursorType.txt", null, null, m_chandle, m_logger);
        }

        if (m_cursor_attrs2[index] < 0) {
            Any any = getAttrValue(attr, -5);
            m_cursor_attrs2[index] = any.extract_long();
        }
        // Bit 0x20, the same bit othersDeletesAreVisible tests.
        return ((m_cursor_attrs2[index] & 0x20L) > 0);
    }

    /**
     * @see java.sql.DatabaseMetaData#ownInsertsAreVisible(int)
     */
    public boolean ownInsertsAreVisible(int type) throws SQLException {
        int attr = -1;
        int index = -1;
        switch (type) {
        case ResultSet.TYPE_FORWARD_ONLY:
            attr = 147;
            index = FORWARD_ONLY;
            break;
        case ResultSet.TYPE_SCROLL_INSENSITIVE:
            attr = 168;
            index = STATIC_CURSOR;
            break;
        case ResultSet.TYPE_SCROLL_SENSITIVE:
            attr = 145;
            index = DYNAMIC_CURSOR;
            break;
        default:
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.invalidCursorType.txt", null, null, m_chandle, m_logger);
        }

        if (m_cursor_attrs2[index] < 0) {
            Any any = getAttrValue(attr, -5);
            m_cursor_attrs2[index] = any.extract_long();
        }
        // Bit 0x10 of this type's cached mask.
        return ((m_cursor_attrs2[index] & 0x10L) > 0);
    }

    /**
     * @see java.sql.DatabaseMetaData#ownUpdatesAreVisible(int)
     */
    public boolean ownUpdatesAreVisible(int type) throws SQLException {
        int attr = -1;
        int index = -1;
        switch (type) {
        case ResultSet.TYPE_FORWARD_ONLY:
            attr = 147;
            index = FORWARD_ONLY;
            break;
        case ResultSet.TYPE_SCROLL_INSENSITIVE:
            attr = 168;
            index = STATIC_CURSOR;
            break;
        case ResultSet.TYPE_SCROLL_SENSITIVE:
            attr = 145;
            index = DYNAMIC_CURSOR;
            break;
        default:
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.invalidCursorType.txt", null, null, m_chandle, m_logger);
        }

        if (m_cursor_attrs2[index] < 0) {
            Any any = getAttrValue(attr, -5);
            m_cursor_attrs2[index] = any.extract_long();
        }
        // Bit 0x40 of this type's cached mask.
        return ((m_cursor_attrs2[index] & 0x40L) > 0);
    }

    /**
     * @see java.sql.DatabaseMetaData#storesLowerCaseIdentifiers()
     */
    public boolean storesLowerCaseIdentifiers() throws SQLException {
        // Identifier case code shared with the other unquoted case methods.
        if (m_identifierCase < 0) {
            Any any = getAttrValue(28, -5);
            m_identifierCase = any.extract_long();
        }
        // Exact code 2.
        return m_identifierCase == 2;
    }

    /**
     * @see java.sql.DatabaseMetaData#storesLowerCaseQuotedIdentifiers()
     */
    public boolean storesLowerCaseQuotedIdentifiers() throws SQLException {
        // Quoted identifier case code shared with the other Quoted methods.
        if (m_quotedIdentifierCase < 0) {
            Any any = getAttrValue(93, -5);
            m_quotedIdentifierCase = any.extract_long();
        }
        // Exact code 2.
        return m_quotedIdentifierCase == 2;
    }

    /**
     * @see java.sql.DatabaseMetaData#storesMixedCaseIdentifiers()
     */
    public boolean storesMixedCaseIdentifiers() throws SQLException {
        if (m_identifierCase < 0) {
            Any any = getAttrValue(28, -5);
            m_identifierCase = any.extract_long();
        }
        // Exact code 4; code 3 answers supportsMixedCaseIdentifiers instead.
        return m_identifierCase == 4;
    }

    /**
     * @see java.sql.DatabaseMetaData#storesMixedCaseQuotedIdentifiers()
     */
    public boolean storesMixedCaseQuotedIdentifiers() throws SQLException {
        if (m_quotedIdentifierCase < 0) {
            Any any = getAttrValue(93, -5);
            m_quotedIdentifierCase = any.extract_long();
        }
        // Exact code 4.
        return m_quotedIdentifierCase == 4;
    }

    /**
     * @see java.sql.DatabaseMetaData#storesUpperCaseIdentifiers()
     */
    public boolean storesUpperCaseIdentifiers() throws SQLException {
        if (m_identifierCase < 0) {
            Any any = getAttrValue(28, -5);
            m_identifierCase = any.extract_long();
        }
        // Exact code 1.
        return m_identifierCase == 1;
    }

    /**
     * @see java.sql.DatabaseMetaData#storesUpperCaseQuotedIdentifiers()
     */
    public boolean storesUpperCaseQuotedIdentifiers() throws SQLException {
        if (m_quotedIdentifierCase < 0) {
            Any any = getAttrValue(93, -5);
            m_quotedIdentifierCase = any.extract_long();
        }
        // Exact code 1.
        return m_quotedIdentifierCase == 1;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsAlterTableWithAddColumn()
     */
    public boolean supportsAlterTableWithAddColumn() throws SQLException {
        // One alter-table mask serves both the add and drop checks.
        if (m_alterTable < 0) {
            Any any = getAttrValue(86, -5);
            m_alterTable = any.extract_long();
        }
        // Any one of bits 0x80, 0x40, 0x20 or 0x8 is enough: mask 0x28 answers true through 0x20
        // and 0x8, while mask 0x400 answers false.
        return (((m_alterTable & 0x00000080) == 0x00000080)
                || ((m_alterTable & 0x00000040) == 0x00000040)
                || ((m_alterTable & 0x00000020) == 0x00000020) || ((m_alterTable & 0x00000008) == 0x00000008));
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsAlterTableWithDropColumn()
     */
    public boolean supportsAlterTableWithDropColumn() throws SQLException {
        if (m_alterTable < 0) {
            Any any = getAttrValue(86, -5);
            m_alterTable = any.extract_long();
        }
        // Any of bits 0x200, 0x400 or 0x800: mask 0x400 answers true here and false in the add
        // check.
        return (((m_alterTable & 0x00000400) == 0x00000400)
                || ((m_alterTable & 0x00000200) == 0x00000200) || ((m_alterTable & 0x00000800) == 0x00000800));
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsANSI92EntryLevelSQL()
     */
    public boolean supportsANSI92EntryLevelSQL() throws SQLException {
        // Fixed answer with no server call, as for the other ANSI92 levels.
        return false;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsANSI92FullSQL()
     */
    public boolean supportsANSI92FullSQL() throws SQLException {
        return false;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsANSI92IntermediateSQL()
     */
    public boolean supportsANSI92IntermediateSQL() throws SQLException {
        return false;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsBatchUpdates()
     */
    public boolean supportsBatchUpdates() throws SQLException {
        // Fixed true, no server call.
        return true;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsCatalogsInDataManipulation()
     */
    public boolean supportsCatalogsInDataManipulation() throws SQLException {
        // Catalog usage mask shared by the five supportsCatalogsIn methods.
        if (m_catalogUsage < 0) {
            Any any = getAttrValue(92, -5);
            m_catalogUsage = any.extract_long();
        }
        // Bit 1; the others test 2, 4, 8 and 16, so mask 0x9 answers true here and for index
        // definitions only.
        return (m_catalogUsage & 1) == 1;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsCatalogsInIndexDefinitions()
     */
    public boolean supportsCatalogsInIndexDefinitions() throws SQLException {
        if (m_catalogUsage < 0) {
            Any any = getAttrValue(92, -5);
            m_catalogUsage = any.extract_long();
        }
        return (m_catalogUsage & 8) == 8;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsCatalogsInPrivilegeDefinitions()
     */
    public boolean supportsCatalogsInPrivilegeDefinitions() throws SQLException {
        if (m_catalogUsage < 0) {
            Any any = getAttrValue(92, -5);
            m_catalogUsage = any.extract_long();
        }
        return (m_catalogUsage & 16) == 16;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsCatalogsInProcedureCalls()
     */
    public boolean supportsCatalogsInProcedureCalls() throws SQLException {
        if (m_catalogUsage < 0) {
            Any any = getAttrValue(92, -5);
            m_catalogUsage = any.extract_long();
        }
        return (m_catalogUsage & 2) == 2;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsCatalogsInTableDefinitions()
     */
    public boolean supportsCatalogsInTableDefinitions() throws SQLException {
        if (m_catalogUsage < 0) {
            Any any = getAttrValue(92, -5);
            m_catalogUsage = any.extract_long();
        }
        return (m_catalogUsage & 4) == 4;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsColumnAliasing()
     */
    public boolean supportsColumnAliasing() throws SQLException {
        // Alias flag fetched once as text.
        if (m_columnAlias == null) {
            Any any = getAttrValue(87, 0);
            m_columnAlias = any.extract_string();
        }
        return m_columnAlias.equalsIgnoreCase("Y");
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsConvert()
     */
    public boolean supportsConvert() throws SQLException {
        // Conversion mask read only for its lowest bit.
        if (m_convertMask < 0) {
            Any any = getAttrValue(48, -5);
            m_convertMask = any.extract_long();
        }
        return (m_convertMask & 0x00000001) > 0;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsConvert(int, int)
     */
    public boolean supportsConvert(int fromType, int toType) throws SQLException {
        // The source type maps to its own attribute code; nothing is cached, so each call asks the
        // server.
        int fromAttr = 0;

        switch (fromType) {
        case java.sql.Types.BIGINT:
            fromAttr = 53;
            break;
        case java.sql.Types.BINARY:
            fromAttr = 54;
            break;
        case java.sql.Types.BIT:
            fromAttr = 55;
            break;
        case java.sql.Types.LONGVARBINARY:
            fromAttr = 71;
            break;
        case java.sql.Types.VARBINARY:
            fromAttr = 69;
            break;
        case java.sql.Types.CHAR:
            fromAttr = 56;
            break;
        case java.sql.Types.DATE:
            fromAttr = 57;
            break;
        case java.sql.Types.DECIMAL:
            fromAttr = 58;
            break;
        case java.sql.Types.REAL:
            fromAttr = 64;
            break;
        case java.sql.Types.DOUBLE:
            fromAttr = 59;
            break;
        case java.sql.Types.FLOAT:
            fromAttr = 60;
            break;
        case java.sql.Types.NUMERIC:
            fromAttr = 63;
            break;
        case java.sql.Types.TINYINT:
            fromAttr = 68;
            break;
        case java.sql.Types.INTEGER:
            fromAttr = 61;
            break;
        case java.sql.Types.LONGVARCHAR:
            fromAttr = 62;
            break;
        case java.sql.Types.SMALLINT:
            fromAttr = 65;
            break;
        case java.sql.Types.TIME:
            fromAttr = 66;
            break;
        case java.sql.Types.TIMESTAMP:
            fromAttr = 67;
            break;
        case java.sql.Types.VARCHAR:
            fromAttr = 70;
            break;
        default:
            // Unlisted source types answer false before any server request.
            return false;
        }

        // The reply is an int mask of the target types this source converts to.
        Any any = getAttrValue(fromAttr, -5);
        int v = any.extract_long();
        long mask = 0;

        // Picks the target type's bit from the same reply.
        switch (toType) {
        case java.sql.Types.BIGINT:
            mask = v & 0x00004000;
            break;
        case java.sql.Types.BINARY:
            mask = v & 0x00000400;
            break;
        case java.sql.Types.BIT:
            mask = v & 0x00001000;
            break;
        case java.sql.Types.LONGVARBINARY:
            mask = v & 0x00040000;
            break;
        case java.sql.Types.VARBINARY:
            mask = v & 0x00000800;
            break;
        case java.sql.Types.CHAR:
            mask = v & 0x00000001;
            break;
        case java.sql.Types.DATE:
            mask = v & 0x00008000;
            break;
        case java.sql.Types.DECIMAL:
            mask = v & 0x00000004;
            break;
        case java.sql.Types.REAL:
            mask = v & 0x00000040;
            break;
        case java.sql.Types.DOUBLE:
            mask = v & 0x00000080;
            break;
        case java.sql.Types.FLOAT:
            mask = v & 0x00000020;
            break;
        case java.sql.Types.NUMERIC:
            mask = v & 0x00000002;
            break;
        case java.sql.Types.TINYINT:
            mask = v & 0x00002000;
            break;
        case java.sql.Types.INTEGER:
            mask = v & 0x00000008;
            break;
        case java.sql.Types.LONGVARCHAR:
            mask = v & 0x00000200;
            break;
        case java.sql.Types.SMALLINT:
            mask = v & 0x00000010;
            break;
        case java.sql.Types.TIME:
            mask = v & 0x00010000;
            break;
        case java.sql.Types.TIMESTAMP:
            mask = v & 0x00020000;
            break;
        case java.sql.Types.VARCHAR:
            mask = v & 0x00000100;
            break;
        default:
            // Unlisted target types answer false, after the server has already been asked.
            return false;
        }
        // Example: INTEGER to VARCHAR reads attribute 61 and tests 0x100; a reply of 0x109 leaves
        // 0x100, so true.
        return mask > 0;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsCoreSQLGrammar()
     */
    public boolean supportsCoreSQLGrammar() throws SQLException {
        // Fixed false, no server call.
        return false;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsCorrelatedSubqueries()
     */
    public boolean supportsCorrelatedSubqueries() throws SQLException {
        // Subquery mask shared by the five subquery methods.
        if (m_subqueries < 0) {
            Any any = getAttrValue(95, -5);
            m_subqueries = any.extract_long();
        }
        // Bit 0x10.
        return (m_subqueries & 0x00000010) > 0;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsDataDefinitionAndDataManipulationTransactions()
     */
    public boolean supportsDataDefinitionAndDataManipulationTransactions() throws SQLException {
        if (m_txnCapable < 0) {
            Any any = getAttrValue(46, -5);
            m_txnCapable = any.extract_long();
        }
        // Exact code 2 on the shared transaction code.
        return m_txnCapable == 2;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsDataManipulationTransactionsOnly()
     */
    public boolean supportsDataManipulationTransactionsOnly() throws SQLException {
        if (m_txnCapable < 0) {
            Any any = getAttrValue(46, -5);
            m_txnCapable = any.extract_long();
        }
        // Exact code 1 on the shared transaction code.
        return m_txnCapable == 1;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsDifferentTableCorrelationNames()
     */
    public boolean supportsDifferentTableCorrelationNames() throws SQLException {
        if (m_correlationName < 0) {
            Any any = getAttrValue(74, -5);
            m_correlationName = any.extract_long();
        }
        // Only bit 1 here; supportsTableCorrelationNames accepts bit 1 or 2.
        return (m_correlationName & 1) > 0;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsExpressionsInOrderBy()
     */
    public boolean supportsExpressionsInOrderBy() throws SQLException {
        // Order-by flag fetched once as text.
        if (m_orderByExpressions == null) {
            Any any = getAttrValue(27, 0);
            m_orderByExpressions = any.extract_string();
        }
        // Y in either case answers true.
        return m_orderByExpressions.equalsIgnoreCase("Y");
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsExtendedSQLGrammar()
     */
    public boolean supportsExtendedSQLGrammar() throws SQLException {
        return false;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsFullOuterJoins()
     */
    public boolean supportsFullOuterJoins() throws SQLException {
        // Outer join bits shared by the three outer join methods.
        if (m_OJCapabilities < 0) {
            Any any = getAttrValue(115, -5);
            m_OJCapabilities = any.extract_long();
        }
        // Bit 0x4 only.
        return (m_OJCapabilities & 0x00000004) > 0;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsGetGeneratedKeys()
     */
    public boolean supportsGetGeneratedKeys() throws SQLException {
        // Fixed false, no server call.
        return false;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsGroupBy()
     */
    public boolean supportsGroupBy() throws SQLException {
        // Group-by code shared by the three group-by methods.
        if (m_groupBy < 0) {
            Any any = getAttrValue(88, -5);
            m_groupBy = any.extract_long();
        }
        // Any non-zero code counts as support.
        return m_groupBy != 0;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsGroupByBeyondSelect()
     */
    public boolean supportsGroupByBeyondSelect() throws SQLException {
        if (m_groupBy < 0) {
            Any any = getAttrValue(88, -5);
            m_groupBy = any.extract_long();
        }
        // Exact code 2.
        return m_groupBy == 2;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsGroupByUnrelated()
     */
    public boolean supportsGroupByUnrelated() throws SQLException {
        if (m_groupBy < 0) {
            Any any = getAttrValue(88, -5);
            m_groupBy = any.extract_long();
        }
        // Exact code 3.
        return m_groupBy == 3;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsIntegrityEnhancementFacility()
     */
    public boolean supportsIntegrityEnhancementFacility() throws SQLException {
        // Flag fetched once as text.
        if (m_supportsIEF == null) {
            Any any = getAttrValue(73, 0);
            m_supportsIEF = any.extract_string();
        }

        // Y in either case answers true.
        return m_supportsIEF.equalsIgnoreCase("Y");
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsLikeEscapeClause()
     */
    public boolean supportsLikeEscapeClause() throws SQLException {
        // Flag fetched once as text.
        if (m_supportsLikeEscapeClause == null) {
            Any any = getAttrValue(113, 0);
            m_supportsLikeEscapeClause = any.extract_string();
        }

        return m_supportsLikeEscapeClause.equalsIgnoreCase("Y");
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsLimitedOuterJoins()
     */
    public boolean supportsLimitedOuterJoins() throws SQLException {
        if (m_OJCapabilities < 0) {
            Any any = getAttrValue(115, -5);
            m_OJCapabilities = any.extract_long();
        }
        // Any of the low seven bits; supportsOuterJoins applies the same test.
        return (m_OJCapabilities & 0x0000007f) > 0;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsMinimumSQLGrammar()
     */
    public boolean supportsMinimumSQLGrammar() throws SQLException {
        // Fixed true, no server call.
        return true;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsMixedCaseIdentifiers()
     */
    public boolean supportsMixedCaseIdentifiers() throws SQLException {
        if (m_identifierCase < 0) {
            Any any = getAttrValue(28, -5);
            m_identifierCase = any.extract_long();
        }
        // Exact code 3, where storesMixedCaseIdentifiers uses 4.
        return m_identifierCase == 3;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsMixedCaseQuotedIdentifiers()
     */
    public boolean supportsMixedCaseQuotedIdentifiers() throws SQLException {
        if (m_quotedIdentifierCase < 0) {
            Any any = getAttrValue(93, -5);
            m_quotedIdentifierCase = any.extract_long();
        }
        // Exact code 3 on the quoted code.
        return m_quotedIdentifierCase == 3;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsMultipleOpenResults()
     */
    public boolean supportsMultipleOpenResults() throws SQLException {
        // Not implemented; reports methodNotImplemented2 naming this method.
        Object[] args = { "TKTSDatabaseMetaData.supportsMultipleOpenResults" };
        TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented2.txt", args,
                m_logger);
        return false;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsMultipleResultSets()
     */
    public boolean supportsMultipleResultSets() throws SQLException {
        // Flag fetched once as text and compared ignoring case.
        if (m_supportsMultipleRS == null) {
            Any any = getAttrValue(36, 0);
            m_supportsMultipleRS = any.extract_string();
        }
        return m_supportsMultipleRS.equalsIgnoreCase("Y");
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsMultipleTransactions()
     */
    public boolean supportsMultipleTransactions() throws SQLException {
        // Flag fetched once as text and compared ignoring case.
        if (m_supportsMultipleTXNs == null) {
            Any any = getAttrValue(37, 0);
            m_supportsMultipleTXNs = any.extract_string();
        }
        return m_supportsMultipleTXNs.equalsIgnoreCase("Y");
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsNamedParameters()
     */
    public boolean supportsNamedParameters() throws SQLException {
        // Not implemented; reports methodNotImplemented2 naming this method.
        Object[] args = { "TKTSDatabaseMetaData.supportsNamedParameters" };
        TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented2.txt", args,
                m_logger);
        return false;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsNonNullableColumns()
     */
    public boolean supportsNonNullableColumns() throws SQLException {
        if (m_supportsNonNullableColumns < 0) {
            Any any = getAttrValue(75, -5);
            m_supportsNonNullableColumns = any.extract_long();
        }
        // Exact code 1.
        return m_supportsNonNullableColumns == 1;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsOpenCursorsAcrossCommit()
     */
    public boolean supportsOpenCursorsAcrossCommit() throws SQLException {
        if (m_cursorCommit < 0) {
            Any any = getAttrValue(23, -5);
            m_cursorCommit = any.extract_long();
        }
        // Exact code 2, the same test getResultSetHoldability applies.
        return m_cursorCommit == 2;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsOpenCursorsAcrossRollback()
     */
    public boolean supportsOpenCursorsAcrossRollback() throws SQLException {
        if (m_cursorRollback < 0) {
            Any any = getAttrValue(24, -5);
            m_cursorRollback = any.extract_long();
        }
        // Exact code 2 on the rollback code.
        return m_cursorRollback == 2;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsOpenStatementsAcrossCommit()
     */
    public boolean supportsOpenStatementsAcrossCommit() throws SQLException {
        if (m_cursorCommit < 0) {
            Any any = getAttrValue(23, -5);
            m_cursorCommit = any.extract_long();
        }
        // Any non-zero commit code: code 1 answers true here but false in
        // supportsOpenCursorsAcrossCommit.
        return m_cursorCommit != 0;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsOpenStatementsAcrossRollback()
     */
    public boolean supportsOpenStatementsAcrossRollback() throws SQLException {
        if (m_cursorRollback < 0) {
            Any any = getAttrValue(24, -5);
            m_cursorRollback = any.extract_long();
        }
        // Any non-zero rollback code: code 1 answers true here but false in
        // supportsOpenCursorsAcrossRollback.
        return m_cursorRollback != 0;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsOrderByUnrelated()
     */
    public boolean supportsOrderByUnrelated() throws SQLException {
        if (m_orderBy < 0) {
            // Fetched once with attribute code 20008.
            Any any = getAttrValue(20008, -5);
            m_orderBy = any.extract_long();
        }
        // Needs bit 1 or 2 set and bit 4 clear: 1 answers true, 5 and 4 answer false.
        return ((m_orderBy & 3) > 0 && (m_orderBy
                & 4) == 0);
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsOuterJoins()
     */
    public boolean supportsOuterJoins() throws SQLException {
        if (m_OJCapabilities < 0) {
            Any any = getAttrValue(115, -5);
            m_OJCapabilities = any.extract_long();
        }
        // Same test as supportsLimitedOuterJoins on the shared bits.
        return (m_OJCapabilities & 0x0000007f) > 0;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsPositionedDelete()
     */
    public boolean supportsPositionedDelete() throws SQLException {
        if (m_posOperations < 0) {
            // Fetched with length -6, unlike the -5 used for the other int masks; shared by both
            // positioned methods.
            Any any = getAttrValue(79, -6);
            m_posOperations = any.extract_long();
        }
        // Bit 0x4000.
        return (m_posOperations & 0x00004000) > 0;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsPositionedUpdate()
     */
    public boolean supportsPositionedUpdate() throws SQLException {
        if (m_posOperations < 0) {
            Any any = getAttrValue(79, -6);
            m_posOperations = any.extract_long();
        }

        // Bit 0x2000.
        return (m_posOperations & 0x00002000) > 0;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsResultSetConcurrency(int, int)
     */
    public boolean supportsResultSetConcurrency(int type, int concurrency) throws SQLException {

        Any any = null;
        int index = -1;
        int attribute = -1;

        // Maps type to slot and attribute code like the detection methods.
        switch (type) {
        case ResultSet.TYPE_FORWARD_ONLY:
            index = FORWARD_ONLY;
            attribute = 147;
            break;
        case ResultSet.TYPE_SCROLL_INSENSITIVE:
            index = STATIC_CURSOR;
            attribute = 168;
            break;
        case ResultSet.TYPE_SCROLL_SENSITIVE:
            index = DYNAMIC_CURSOR;
            attribute = 145;
            break;
        default:
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.invalidCursorType.txt", null, null, m_chandle, m_logger);
            break;
        }
        // Fetched once per type and shared with the visibility methods.
        if (m_cursor_attrs2[index] < 0) {
            any = getAttrValue(attribute, -5);
            m_cursor_attrs2[index] = any.extract_long();
        }

        // Bit 1 for read-only and bit 2 for updatable: mask 0x3 supports both, 0x1 read-only
        // alone.
        switch (concurrency) {
        case ResultSet.CONCUR_READ_ONLY:
            return ((m_cursor_attrs2[index] & 1) > 0);
        case ResultSet.CONCUR_UPDATABLE:
            return ((m_cursor_attrs2[index] & 2) > 0);
        default:
            // Any other concurrency is reported with the connection handle as context.
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.invalidConcurrency.txt", null, null, m_chandle, m_logger);
        }
        // Reached only if the report above returns.
        return false;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsResultSetHoldability(int)
     */
    public boolean supportsResultSetHoldability(int holdability) throws SQLException {
        // Decided without the server: HOLD_CURSORS_OVER_COMMIT answers true and any other value
        // false, without reading the cached commit code.
        if (holdability == ResultSet.HOLD_CURSORS_OVER_COMMIT) {
            return true;
        } else
            return false;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsResultSetType(int)
     */
    public boolean supportsResultSetType(int type) throws SQLException {

        // Scroll option bits fetched once.
        if (m_scrollOptions < 0) {
            Any any = getAttrValue(44, -5);
            m_scrollOptions = any.extract_long();
        }

        // Bit 1 for forward-only, 0x10 for scroll-insensitive, and bit 4 for every other type
        // value, scroll-sensitive included: mask 0x11 answers true, true and false.
        if (type == ResultSet.TYPE_FORWARD_ONLY) {
            return (m_scrollOptions & 1) > 0;
        }
        if (type == ResultSet.TYPE_SCROLL_INSENSITIVE) {
            return (m_scrollOptions & 0x10) > 0;
        }
        return (m_scrollOptions & 4) > 0;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsSavepoints()
     */
    public boolean supportsSavepoints() throws SQLException {
        // Not implemented; reports methodNotImplemented2 naming this method.
        Object[] args = { "TKTSDatabaseMetaData.supportsSavepoints" };
        TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented2.txt", args,
                m_logger);
        return false;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsSchemasInDataManipulation()
     */
    public boolean supportsSchemasInDataManipulation() throws SQLException {
        // Schema usage mask shared by the five supportsSchemasIn methods, with the same bits as
        // the catalog methods.
        if (m_schemaUsage < 0) {
            Any any = getAttrValue(91, -5);
            m_schemaUsage = any.extract_long();
        }
        // Bit 1.
        return (m_schemaUsage & 1) > 0;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsSchemasInIndexDefinitions()
     */
    public boolean supportsSchemasInIndexDefinitions() throws SQLException {
        if (m_schemaUsage < 0) {
            Any any = getAttrValue(91, -5);
            m_schemaUsage = any.extract_long();
        }
        // Bit 8.
        return (m_schemaUsage & 8) > 0;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsSchemasInPrivilegeDefinitions()
     */
    public boolean supportsSchemasInPrivilegeDefinitions() throws SQLException {
        if (m_schemaUsage < 0) {
            Any any = getAttrValue(91, -5);
            m_schemaUsage = any.extract_long();
        }
        // Bit 16.
        return (m_schemaUsage & 16) > 0;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsSchemasInProcedureCalls()
     */
    public boolean supportsSchemasInProcedureCalls() throws SQLException {
        if (m_schemaUsage < 0) {
            Any any = getAttrValue(91, -5);
            m_schemaUsage = any.extract_long();
        }
        // Bit 2.
        return (m_schemaUsage & 2) > 0;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsSchemasInTableDefinitions()
     */
    public boolean supportsSchemasInTableDefinitions() throws SQLException {
        if (m_schemaUsage < 0) {
            Any any = getAttrValue(91, -5);
            m_schemaUsage = any.extract_long();
        }
        // Bit 4.
        return (m_schemaUsage & 4) > 0;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsSelectForUpdate()
     */
    public boolean supportsSelectForUpdate() throws SQLException {
        // The flag, not the boolean, records whether the three attributes were read.
        if (!m_supportsSelectForUpdateSet) {
            // Three attribute codes in one GetInformation request, each with length -5; the two
            // arrays stay index-aligned.
            int[] infoTypes = new int[3];
            int[] dummy = new int[3];
            infoTypes[0] = 144;
            dummy[0] = -5;
            infoTypes[1] = 167;
            dummy[1] = -5;
            infoTypes[2] = 146;
            dummy[2] = -5;

            // Out holders filled by the server: values in request order, plus status.
            AnySeqHolder values = new AnySeqHolder();
            LongSeqHolder status = new LongSeqHolder();
            try {
                // Sent straight through the connection wrapper rather than getAttrValue, which
                // handles one attribute per call.
                m_chandle.GetInformation(infoTypes, dummy, values, status);
            } catch (TKTS_ERROR te) {
                TKTSLocalizedError.throwLocalizedException(
                        "TKTSDatabaseMetaData.generalStmtError.txt", null, te, m_chandle, m_logger);
            } catch (TKTS_INVALID_HANDLE tih) {
                TKTSLocalizedError.throwLocalizedException(
                        "TKTSDatabaseMetaData.generalStmtError.txt", null, tih, m_chandle, m_logger);
            } catch (GenericError ge) {
                TKTSLocalizedError.throwLocalizedException(
                        "TKTSDatabaseMetaData.getInformationError.txt", null, ge, m_chandle, m_logger);
            }

            // Each int reply is widened to long.
            long v0 = values.value[0].extract_long();
            long v1 = values.value[1].extract_long();
            long v2 = values.value[2].extract_long();
            // True if bit 0x8000 is set in any of the three: replies 0, 0x8000 and 0 answer true.
            m_supportsSelectForUpdate = ((v0 & 0x8000L) > 0)
                    || ((v1 & 0x8000L) > 0)
                    || ((v2 & 0x8000L) > 0);
            // Set only after the answer is stored, so later calls skip the request.
            m_supportsSelectForUpdateSet = true;
        }

        return m_supportsSelectForUpdate;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsStatementPooling()
     */
    public boolean supportsStatementPooling() throws SQLException {
        // Not implemented; reports methodNotImplemented2 naming this method.
        Object[] args = { "TKTSDatabaseMetaData.supportsStatementPooling" };
        TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented2.txt", args,
                m_logger);
        return false;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsStoredProcedures()
     */
    public boolean supportsStoredProcedures() throws SQLException {
        // Fetched once as text.
        if (m_supportsStoredProcs == null) {
            Any any = getAttrValue(21, 0);
            m_supportsStoredProcs = any.extract_string();
        }
        // Case-sensitive: a lower-case y answers false, unlike the other Y/N flags.
        return m_supportsStoredProcs.equals("Y");
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsSubqueriesInComparisons()
     */
    public boolean supportsSubqueriesInComparisons() throws SQLException {
        // Shares the subquery mask with the other subquery methods.
        if (m_subqueries < 0) {
            Any any = getAttrValue(95, -5);
            m_subqueries = any.extract_long();
        }
        // Bit 1.
        return (m_subqueries & 0x00000001) > 0;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsSubqueriesInExists()
     */
    public boolean supportsSubqueriesInExists() throws SQLException {
        if (m_subqueries < 0) {
            Any any = getAttrValue(95, -5);
            m_subqueries = any.extract_long();
        }
        // Bit 2.
        return (m_subqueries & 0x00000002) > 0;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsSubqueriesInIns()
     */
    public boolean supportsSubqueriesInIns() throws SQLException {
        if (m_subqueries < 0) {
            Any any = getAttrValue(95, -5);
            m_subqueries = any.extract_long();
        }
        // Bit 4.
        return (m_subqueries & 0x00000004) > 0;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsSubqueriesInQuantifieds()
     */
    public boolean supportsSubqueriesInQuantifieds() throws SQLException {
        if (m_subqueries < 0) {
            Any any = getAttrValue(95, -5);
            m_subqueries = any.extract_long();
        }
        // Bit 8.
        return (m_subqueries & 0x00000008) > 0;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsTableCorrelationNames()
     */
    public boolean supportsTableCorrelationNames() throws SQLException {
        if (m_correlationName < 0) {
            Any any = getAttrValue(74, -5);
            m_correlationName = any.extract_long();
        }
        // Bit 1 or 2: mask 2 answers true here but false for different correlation names.
        return (m_correlationName & 3) > 0;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsTransactionIsolationLevel(int)
     */
    public boolean supportsTransactionIsolationLevel(int level) throws SQLException {
        // The isolation mask is fetched even when the level is TRANSACTION_NONE, which does not
        // read it.
        if (m_TxnIsolationMask < 0) {
            Any any = getAttrValue(72, -5);
            m_TxnIsolationMask = any.extract_long();
        }
        switch (level) {
        case Connection.TRANSACTION_NONE:
            // NONE is supported exactly when the transaction capability code is 0, through
            // supportsTransactions.
            if (supportsTransactions())
                return false;
            else
                return true;
        case Connection.TRANSACTION_READ_UNCOMMITTED:
            // One bit per level: mask 0xA answers true for READ_COMMITTED and SERIALIZABLE and
            // false for the other two.
            return (m_TxnIsolationMask & 1) > 0;
        case Connection.TRANSACTION_READ_COMMITTED:
            return (m_TxnIsolationMask & 2) > 0;
        case Connection.TRANSACTION_REPEATABLE_READ:
            return (m_TxnIsolationMask & 4) > 0;
        case Connection.TRANSACTION_SERIALIZABLE:
            return (m_TxnIsolationMask & 8) > 0;
        default:
            // Unknown levels answer false.
            return false;
        }
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsTransactions()
     */
    public boolean supportsTransactions() throws SQLException {
        if (m_txnCapable < 0) {
            Any any = getAttrValue(46, -5);
            m_txnCapable = any.extract_long();
        }
        // Any non-zero capability code means transactions are supported.
        return m_txnCapable != 0;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsUnion()
     */
    public boolean supportsUnion() throws SQLException {
        // Union bits shared by both union methods.
        if (m_union < 0) {
            Any any = getAttrValue(96, -5);
            m_union = any.extract_long();
        }
        // Bit 1.
        return (m_union & 0x00000001) > 0;
    }

    /**
     * @see java.sql.DatabaseMetaData#supportsUnionAll()
     */
    public boolean supportsUnionAll() throws SQLException {
        if (m_union < 0) {
            Any any = getAttrValue(96, -5);
            m_union = any.extract_long();
        }
        // Bit 2: mask 0x3 supports both UNION and UNION ALL.
        return (m_union & 0x00000002) > 0;
    }

    /**
     * @see java.sql.DatabaseMetaData#updatesAreDetected(int)
     */
    public boolean updatesAreDetected(int type) throws SQLException {

        int attr = -1;
        int index = -1;
        Any any = null;

        switch (type) {
        case ResultSet.TYPE_FORWARD_ONLY:
            attr = 147;
            index = FORWARD_ONLY;
            break;
        case ResultSet.TYPE_SCROLL_INSENSITIVE:
            attr = 168;
            index = STATIC_CURSOR;
            break;
        case ResultSet.TYPE_SCROLL_SENSITIVE:
            attr = 145;
            index = DYNAMIC_CURSOR;
            break;
        default:
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.invalidCursorType.txt", null, null, m_chandle, m_logger);
        }
        // Per-type slot, shared with the visibility and concurrency methods.
        if (m_cursor_attrs2[index] < 0) {
            any = getAttrValue(attr, -5);
            m_cursor_attrs2[index] = any.extract_long();
        }
        // Bit 0x40.
        return ((m_cursor_attrs2[index] & 0x40L) > 0);
    }

    /**
     * @see java.sql.DatabaseMetaData#usesLocalFilePerTable()
     */
    public boolean usesLocalFilePerTable() throws SQLException {
        // File usage code shared by both local-file methods.
        if (m_fileUsage < 0) {
            Any any = getAttrValue(84, -5);
            m_fileUsage = any.extract_long();
        }

        // Exact code 1.
        return m_fileUsage == 1;
    }

    /**
     * @see java.sql.DatabaseMetaData#usesLocalFiles()
     */
    public boolean usesLocalFiles() throws SQLException {
        if (m_fileUsage < 0) {
            Any any = getAttrValue(84, -5);
            m_fileUsage = any.extract_long();
        }
        // Non-zero: code 1 answers true for both methods, code 2 only here.
        return m_fileUsage != 0;
    }

    // *** INTERNAL METHODS ***

    // get the value of the specified attribute using GetInformation
    private Any getAttrValue(int attr, int length) throws SQLException {
        // Builds one-element request arrays; the attribute code and its length value stay
        // index-aligned.
        int[] infoTypes = new int[1];
        infoTypes[0] = attr;
        AnySeqHolder values = new AnySeqHolder();
        LongSeqHolder status = new LongSeqHolder();
        // The length goes in its own array; callers pass -5 before extract_long, -9 before
        // extract_longlong, 0 before extract_string, and -6 in one place.
        int[] dummy = new int[1];
        dummy[0] = length;

        try {
            // Sends the single request on the connection wrapper; the reply arrives in the
            // holders.
            m_chandle.GetInformation(infoTypes, dummy, values, status);
            // A non-empty status sequence counts as failure for this attribute and is reported
            // without a cause exception.
            if (status.value.length > 0) {
                TKTSLocalizedError.throwLocalizedException(
                        "TKTSDatabaseMetaData.generalStmtError.txt", null, null, m_chandle, m_logger);
            }
        } catch (TKTS_ERROR te) {
            // Server error and invalid handle share the generalStmtError message; a GenericError
            // gets getInformationError instead.
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.generalStmtError.txt", null, te, m_chandle, m_logger);
        } catch (TKTS_INVALID_HANDLE tih) {
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.generalStmtError.txt", null, tih, m_chandle, m_logger);
        } catch (GenericError ge) {
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSDatabaseMetaData.getInformationError.txt", null, ge, m_chandle, m_logger);
        }
        // Returns the first and only reply; each caller picks the extract method that matches the
        // length it asked for.
        return values.value[0];
    }
}
