/*
 * Answers JDBC's DatabaseMetaData questions for an MVAConnection. Catalogue calls such as
 * getTables, getSchemas, getColumns and getIndexInfo build SQL over the server's DICTIONARY views
 * and run it through query. query prepares the SQL on the same connection, binds the upper-cased
 * name patterns as parameters and turns failures into localized errors. The server version is
 * fetched once and cached, and the major and minor versions are read from it by character
 * position. Everything else is a fixed answer about the server's SQL, and calls for procedures,
 * functions, keys, privileges and types throw.
 */
package com.ralnoro.rio;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.RowIdLifetime;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Types;
import java.util.Properties;

/**
 * Connection metadata of an {@link MVAConnection}. Schemas are the librefs of the server session;
 * there are no catalogs. Tables, columns, librefs and indexes are read from the server's
 * DICTIONARY views through the connection itself. Servers before 8.2 do not report LIKE ... ESCAPE
 * support ({@link MVADatabaseMetaDatav82} does).
 */
public class MVADatabaseMetaData implements DatabaseMetaData
{
    // table types reported by getTables and getTableTypes
    static final String TABLE = "TABLE";
    static final String VIEW = "VIEW";

    /**
     * The connection that metadata queries run on; it also supplies the URL, the user, the
     * read-only state and whether labels are reported as remarks.
     */
    protected MVAConnection m_connection;
    /**
     * Only the "dbms" key is read here, by its exact name. A null argument becomes an empty
     * Properties, so the product name then defaults to SQLVIEW.
     */
    protected Properties m_info;

    // server version, read on first use
    private String m_version = null;

    public MVADatabaseMetaData(MVAConnection c) throws SQLException
    {
        // With no Properties given, getDatabaseProductName always reports SQLVIEW.
        this(c, new Properties());
    }

    public MVADatabaseMetaData(MVAConnection c, Properties p) throws SQLException
    {
        m_connection = c;
        m_info = p == null ? new Properties() : p;
    }

    /**
     * Runs a metadata query with the given values as parameters; a failure raises the given
     * localized error.
     */
    private ResultSet query(String sql, String[] values, int errorIndex) throws SQLException
    {
        // Declared outside the try so the catch can close a statement that was prepared but then
        // failed to bind or execute.
        PreparedStatement ps = null;
        try
        {
            ps = m_connection.prepareStatement(sql);
            // values[i] is bound to placeholder i + 1 because JDBC parameters are 1-based, so the
            // array must hold one value for each '?'.
            for (int i = 0; i < values.length; i++)
            {
                ps.setString(i + 1, values[i]);
            }
            // The statement is left open on success, since closing a statement also closes the
            // result set it produced.
            return ps.executeQuery();
        }
        catch (SQLException e)
        {
            if (ps != null)
            {
                try
                {
                    // Errors from close are ignored so that the query's own error is the one
                    // reported, under the given localized message.
                    ps.close();
                }
                catch (SQLException ignored)
                {
                }
            }
            MVALocalizedError.throwLocalizedException(errorIndex, null, e);
        }
        return null;
    }

    /**
     * A JDBC name pattern as the server's stored names: upper case, and % for "any".
     */
    private static String pattern(String p)
    {
        // Null or empty means any name. Otherwise the pattern is upper-cased, so "sales%" becomes
        // "SALES%", and % and _ stay LIKE wildcards.
        return (p == null || p.length() == 0) ? "%" : p.toUpperCase();
    }

    private String remarksColumn(String labelColumn)
    {
        // Gives either the column name (for example label) or an empty string literal. REMARKS
        // therefore stays in the result either way and is blank when the connection does not
        // report remarks.
        return m_connection.getRemarks() ? labelColumn : "''";
    }

    private void unsupported() throws SQLException
    {
        // SQLFeatureNotSupportedException is the SQLException subtype JDBC uses for optional
        // features a driver lacks.
        throw new SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
    }

    public Connection getConnection() throws SQLException
    {
        return m_connection;
    }

    public String getURL() throws SQLException
    {
        return m_connection.getUrl();
    }

    public String getUserName() throws SQLException
    {
        return m_connection.getUser();
    }

    public boolean isReadOnly() throws SQLException
    {
        return m_connection.isReadOnly();
    }

    /**
     * The name of the engine the connection's DBMS connection uses (the "dbms" property).
     */
    public String getDatabaseProductName() throws SQLException
    {
        String dbms = m_info.getProperty("dbms");
        // Same rule as MVAConnectionProperties.getDbms, except that the key here is matched with
        // its exact case: blank or missing gives SQLVIEW, and anything else the trimmed value.
        return (dbms == null || dbms.trim().length() == 0) ? "SQLVIEW" : dbms.trim();
    }

    public String getDatabaseProductVersion() throws SQLException
    {
        // Cached after the first read that returns a value. If the read fails or returns null, the
        // next call asks the server again.
        if (m_version == null)
        {
            try
            {
                m_version = m_connection.getXUtil().getDBMSVersion();
            }
            catch (Exception e)
            {
                MVALocalizedError.throwLocalizedException(VendorCode.MVADatabaseMetaData_productVersionError, null, e);
            }
        }
        return m_version;
    }

    /**
     * The version string is read by position: the digit at 0 is the major and the one at 2 the
     * minor version, as MVAConnection does.
     */
    public int getDatabaseMajorVersion() throws SQLException
    {
        String v = getDatabaseProductVersion();
        // "9.4" gives major 9. A null or empty version gives 0, and a non-digit first character
        // gives -1 from Character.digit, which Math.max raises to 0.
        return v == null || v.length() < 1 ? 0 : Math.max(Character.digit(v.charAt(0), 10), 0);
    }

    public int getDatabaseMinorVersion() throws SQLException
    {
        String v = getDatabaseProductVersion();
        // "9.4" gives minor 4. A version shorter than three characters, or one with a non-digit at
        // index 2, gives 0.
        return v == null || v.length() < 3 ? 0 : Math.max(Character.digit(v.charAt(2), 10), 0);
    }

    public String getDriverName() throws SQLException
    {
        return MVADriver.class.getName();
    }

    public String getDriverVersion() throws SQLException
    {
        return getDriverMajorVersion() + "." + getDriverMinorVersion();
    }

    public int getDriverMajorVersion()
    {
        return MVADriver.majorVersion;
    }

    public int getDriverMinorVersion()
    {
        return MVADriver.minorVersion;
    }

    public int getJDBCMajorVersion() throws SQLException
    {
        return 4;
    }

    public int getJDBCMinorVersion() throws SQLException
    {
        return 2;
    }

    public String getIdentifierQuoteString() throws SQLException
    {
        // names cannot be quoted
        return " ";
    }

    public String getSQLKeywords() throws SQLException
    {
        return "";
    }

    public String getNumericFunctions() throws SQLException
    {
        return "";
    }

    public String getStringFunctions() throws SQLException
    {
        return "";
    }

    public String getSystemFunctions() throws SQLException
    {
        return "";
    }

    public String getTimeDateFunctions() throws SQLException
    {
        return "";
    }

    public String getSearchStringEscape() throws SQLException
    {
        // Follows supportsLikeEscapeClause, which is false here, so no escape string is offered. A
        // subclass that answers true gets a backslash for escaping % and _ in name patterns.
        return supportsLikeEscapeClause() ? "\\" : "";
    }

    public String getExtraNameCharacters() throws SQLException
    {
        return "";
    }

    public String getSchemaTerm() throws SQLException
    {
        // Schemas are librefs, in line with getSchemas and the 8-character schema name limit.
        return "library";
    }

    public String getProcedureTerm() throws SQLException
    {
        return "procedure";
    }

    public String getCatalogTerm() throws SQLException
    {
        // There are no catalogs, so the term and separator are empty, and every TABLE_CAT in the
        // results below is ''.
        return "";
    }

    public String getCatalogSeparator() throws SQLException
    {
        return "";
    }

    public boolean supportsLikeEscapeClause() throws SQLException
    {
        return false;
    }

    public boolean supportsConvert() throws SQLException
    {
        return false;
    }

    public boolean supportsConvert(int fromType, int toType) throws SQLException
    {
        return false;
    }

    public boolean supportsTransactionIsolationLevel(int level) throws SQLException
    {
        // Only TRANSACTION_NONE is accepted, in line with getDefaultTransactionIsolation and with
        // supportsTransactions reporting false.
        return level == Connection.TRANSACTION_NONE;
    }

    public int getDefaultTransactionIsolation() throws SQLException
    {
        return Connection.TRANSACTION_NONE;
    }

    public boolean supportsResultSetType(int type) throws SQLException
    {
        // Forward-only and scroll-insensitive cursors are accepted; TYPE_SCROLL_SENSITIVE is not.
        return type == ResultSet.TYPE_FORWARD_ONLY || type == ResultSet.TYPE_SCROLL_INSENSITIVE;
    }

    public boolean supportsResultSetConcurrency(int type, int concurrency) throws SQLException
    {
        // For an accepted type, both read-only and updatable concurrency are reported as
        // supported.
        return supportsResultSetType(type)
            && (concurrency == ResultSet.CONCUR_READ_ONLY || concurrency == ResultSet.CONCUR_UPDATABLE);
    }

    public boolean supportsResultSetHoldability(int holdability) throws SQLException
    {
        // Cursors are reported as closing at commit, the same value getResultSetHoldability gives.
        return holdability == ResultSet.CLOSE_CURSORS_AT_COMMIT;
    }

    public int getResultSetHoldability() throws SQLException
    {
        return ResultSet.CLOSE_CURSORS_AT_COMMIT;
    }

    public int getSQLStateType() throws SQLException
    {
        // sqlStateSQL is the DatabaseMetaData constant saying that SQLSTATE codes follow the SQL
        // standard.
        return sqlStateSQL;
    }

    public RowIdLifetime getRowIdLifetime() throws SQLException
    {
        return RowIdLifetime.ROWID_UNSUPPORTED;
    }

    // Limits: names are at most 32 characters, librefs 8 and character literals 32767; 0 means no
    // known limit.
    public int getMaxBinaryLiteralLength() throws SQLException { return 0; }
    public int getMaxCatalogNameLength() throws SQLException { return 0; }
    public int getMaxCharLiteralLength() throws SQLException { return 32767; }
    public int getMaxColumnNameLength() throws SQLException { return 32; }
    public int getMaxColumnsInGroupBy() throws SQLException { return 0; }
    public int getMaxColumnsInIndex() throws SQLException { return 0; }
    public int getMaxColumnsInOrderBy() throws SQLException { return 0; }
    public int getMaxColumnsInSelect() throws SQLException { return 0; }
    public int getMaxColumnsInTable() throws SQLException { return 0; }
    public int getMaxConnections() throws SQLException { return 0; }
    public int getMaxCursorNameLength() throws SQLException { return 0; }
    public int getMaxIndexLength() throws SQLException { return 0; }
    public int getMaxProcedureNameLength() throws SQLException { return 0; }
    public int getMaxRowSize() throws SQLException { return 0; }
    public int getMaxSchemaNameLength() throws SQLException { return 8; }
    public int getMaxStatementLength() throws SQLException { return 0; }
    public int getMaxStatements() throws SQLException { return 0; }
    public int getMaxTableNameLength() throws SQLException { return 32; }
    public int getMaxTablesInSelect() throws SQLException { return 0; }
    public int getMaxUserNameLength() throws SQLException { return 0; }

    /**
     * Tables and views of the librefs matching schemaPattern, from DICTIONARY.MEMBERS (data sets
     * are type TABLE, views type VIEW). Members carry no label, so REMARKS is empty.
     */
    public ResultSet getTables(String catalog, String schemaPattern, String tableNamePattern, String[] types)
        throws SQLException
    {
        // A null types array asks for all types. Otherwise each entry is compared to TABLE and
        // VIEW, ignoring case, and any other entry is ignored: {"table", "SYSTEM TABLE"} sets
        // tables only.
        boolean tables = types == null;
        boolean views = types == null;
        for (int i = 0; types != null && i < types.length; i++)
        {
            tables |= TABLE.equalsIgnoreCase(types[i]);
            views |= VIEW.equalsIgnoreCase(types[i]);
        }
        // Member type VIEW is reported as VIEW, and every other selected member type as TABLE. The
        // constant columns give the result the column layout JDBC expects from getTables, and the
        // catalog argument is not used.
        String select = "select '' as TABLE_CAT, libname as TABLE_SCHEM, memname as TABLE_NAME, "
            + "case memtype when 'VIEW' then '" + VIEW + "' else '" + TABLE + "' end as TABLE_TYPE, "
            + "'' as REMARKS, '' as TYPE_CAT, '' as TYPE_SCHEM, '' as TYPE_NAME, "
            + "'' as SELF_REFERENCING_COL_NAME, '' as REF_GENERATION "
            + "from dictionary.members where libname like ? and memname like ? and memtype in (";
        // Gives "'DATA', 'VIEW'" for both, "'DATA'" for tables only and "'VIEW'" for views only.
        // These are spliced into the in list, while the name patterns are bound as parameters.
        String memtypes = (tables ? "'DATA'" : "") + (tables && views ? ", " : "") + (views ? "'VIEW'" : "");
        if (memtypes.length() == 0)
        {
            // no type asked for that exists here: an empty answer of the same shape
            memtypes = "''";
        }
        // Ordered by type, then schema, then name, which is the order JDBC specifies for
        // getTables.
        return query(select + memtypes + ") order by TABLE_TYPE, TABLE_SCHEM, TABLE_NAME",
                     new String[] { pattern(schemaPattern), pattern(tableNamePattern) },
                     VendorCode.MVADatabaseMetaData_getTableError);
    }

    public ResultSet getSchemas() throws SQLException
    {
        return getSchemas(null, null);
    }

    public ResultSet getSchemas(String catalog, String schemaPattern) throws SQLException
    {
        // distinct gives each libref once even if the view lists it on several rows; the catalog
        // argument is not used.
        return query("select distinct libname as TABLE_SCHEM, '' as TABLE_CATALOG from dictionary.libnames "
                     + "where libname like ? order by TABLE_SCHEM",
                     new String[] { pattern(schemaPattern) },
                     VendorCode.MVADatabaseMetaData_getSchemaError);
    }

    /**
     * There are no catalogs: an empty answer.
     */
    public ResultSet getCatalogs() throws SQLException
    {
        // Running a real query, rather than building rows locally, gives the caller an ordinary
        // ResultSet whose single column is TABLE_CAT.
        return query("select distinct '' as TABLE_CAT from dictionary.libnames where libname = ?",
                     new String[] { "" },
                     VendorCode.MVADatabaseMetaData_getCatalogsError);
    }

    public ResultSet getTableTypes() throws SQLException
    {
        // Only member types that occur somewhere are returned, so a session with no views answers
        // TABLE alone.
        return query("select distinct case memtype when 'VIEW' then '" + VIEW + "' else '" + TABLE + "' end as TABLE_TYPE "
                     + "from dictionary.members where memtype in (?, ?) order by TABLE_TYPE",
                     new String[] { "DATA", "VIEW" },
                     VendorCode.MVADatabaseMetaData_getTableTypesError);
    }

    /**
     * Columns from DICTIONARY.COLUMNS: character columns are VARCHAR, numeric ones DOUBLE; any
     * column may hold missing values.
     */
    public ResultSet getColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern)
        throws SQLException
    {
        // Columns of type char map to Types.VARCHAR and all others to Types.DOUBLE, with matching
        // type names. The column pattern is compared against upcase(name) because pattern()
        // upper-cases it: "am%" becomes "AM%" and matches a column stored as Amount. Library and
        // member names are compared as stored. length gives the size, CHAR_OCTET_LENGTH is set
        // only for char columns, and varnum gives the ordinal position.
        return query("select '' as TABLE_CAT, libname as TABLE_SCHEM, memname as TABLE_NAME, name as COLUMN_NAME, "
                     + "case type when 'char' then " + Types.VARCHAR + " else " + Types.DOUBLE + " end as DATA_TYPE, "
                     + "case type when 'char' then 'VARCHAR' else 'DOUBLE' end as TYPE_NAME, "
                     + "length as COLUMN_SIZE, . as BUFFER_LENGTH, formatd as DECIMAL_DIGITS, 10 as NUM_PREC_RADIX, "
                     + columnNullable + " as NULLABLE, " + remarksColumn("label") + " as REMARKS, '' as COLUMN_DEF, "
                     + ". as SQL_DATA_TYPE, . as SQL_DATETIME_SUB, "
                     + "case type when 'char' then length else . end as CHAR_OCTET_LENGTH, varnum as ORDINAL_POSITION, "
                     + "'YES' as IS_NULLABLE, '' as SCOPE_CATALOG, '' as SCOPE_SCHEMA, '' as SCOPE_TABLE, "
                     + ". as SOURCE_DATA_TYPE, 'NO' as IS_AUTOINCREMENT, 'NO' as IS_GENERATEDCOLUMN "
                     + "from dictionary.columns where libname like ? and memname like ? and upcase(name) like ? "
                     + "order by TABLE_SCHEM, TABLE_NAME, ORDINAL_POSITION",
                     new String[] { pattern(schemaPattern), pattern(tableNamePattern), pattern(columnNamePattern) },
                     VendorCode.MVADatabaseMetaData_getColumnsError);
    }

    /**
     * Indexes from DICTIONARY.INDEXES; a table name is required.
     */
    public ResultSet getIndexInfo(String catalog, String schema, String table, boolean unique, boolean approximate)
        throws SQLException
    {
        if (table == null)
        {
            // Index information needs one named table, so a null table name is rejected with a
            // localized error before any SQL is built.
            MVALocalizedError.throwLocalizedException(VendorCode.MVADatabaseMetaData_noTableNameError);
        }
        // The table name is upper-cased and compared by equality, so % and _ in it are not
        // wildcards, while the schema is a LIKE pattern. unique 'yes' maps to NON_UNIQUE 0, and
        // one is added to indxpos for ORDINAL_POSITION, so position 0 is reported as 1. Asking for
        // unique adds a filter to the SQL text, and approximate is not used.
        return query("select '' as TABLE_CAT, libname as TABLE_SCHEM, memname as TABLE_NAME, "
                     + "case unique when 'yes' then 0 else 1 end as NON_UNIQUE, '' as INDEX_QUALIFIER, "
                     + "indxname as INDEX_NAME, " + tableIndexOther + " as TYPE, indxpos + 1 as ORDINAL_POSITION, "
                     + "name as COLUMN_NAME, 'A' as ASC_OR_DESC, . as CARDINALITY, . as PAGES, '' as FILTER_CONDITION "
                     + "from dictionary.indexes where libname like ? and memname = ?"
                     + (unique ? " and unique = 'yes'" : "")
                     + " order by NON_UNIQUE, INDEX_NAME, ORDINAL_POSITION",
                     new String[] { pattern(schema), table.toUpperCase() },
                     VendorCode.MVADatabaseMetaData_getIndexInfoError);
    }

    public ResultSet getProcedures(String catalog, String schemaPattern, String procedureNamePattern)
        throws SQLException
    {
        // Stored procedures and functions throw a localized error rather than return an empty
        // result set.
        MVALocalizedError.throwLocalizedException(VendorCode.MVADatabaseMetaData_storedProcsUnsupported);
        return null;
    }

    public ResultSet getProcedureColumns(String catalog, String schemaPattern, String procedureNamePattern,
                                         String columnNamePattern) throws SQLException
    {
        MVALocalizedError.throwLocalizedException(VendorCode.MVADatabaseMetaData_storedProcsUnsupported);
        return null;
    }

    public ResultSet getFunctions(String catalog, String schemaPattern, String functionNamePattern)
        throws SQLException
    {
        MVALocalizedError.throwLocalizedException(VendorCode.MVADatabaseMetaData_storedProcsUnsupported);
        return null;
    }

    public ResultSet getFunctionColumns(String catalog, String schemaPattern, String functionNamePattern,
                                        String columnNamePattern) throws SQLException
    {
        MVALocalizedError.throwLocalizedException(VendorCode.MVADatabaseMetaData_storedProcsUnsupported);
        return null;
    }

    // Keys, privileges, row identifiers, versions, types and user-defined types are not reported.
    public ResultSet getBestRowIdentifier(String catalog, String schema, String table, int scope, boolean nullable)
        throws SQLException { unsupported(); return null; }
    public ResultSet getPrimaryKeys(String catalog, String schema, String table) throws SQLException
        { unsupported(); return null; }
    public ResultSet getImportedKeys(String catalog, String schema, String table) throws SQLException
        { unsupported(); return null; }
    public ResultSet getExportedKeys(String catalog, String schema, String table) throws SQLException
        { unsupported(); return null; }
    public ResultSet getCrossReference(String parentCatalog, String parentSchema, String parentTable,
        String foreignCatalog, String foreignSchema, String foreignTable) throws SQLException
        { unsupported(); return null; }
    public ResultSet getColumnPrivileges(String catalog, String schema, String table, String columnNamePattern)
        throws SQLException { unsupported(); return null; }
    public ResultSet getTablePrivileges(String catalog, String schemaPattern, String tableNamePattern)
        throws SQLException { unsupported(); return null; }
    public ResultSet getVersionColumns(String catalog, String schema, String table) throws SQLException
        { unsupported(); return null; }
    public ResultSet getTypeInfo() throws SQLException
        { unsupported(); return null; }
    public ResultSet getUDTs(String catalog, String schemaPattern, String typeNamePattern, int[] types)
        throws SQLException { unsupported(); return null; }
    public ResultSet getSuperTypes(String catalog, String schemaPattern, String typeNamePattern)
        throws SQLException { unsupported(); return null; }
    public ResultSet getSuperTables(String catalog, String schemaPattern, String tableNamePattern)
        throws SQLException { unsupported(); return null; }
    public ResultSet getAttributes(String catalog, String schemaPattern, String typeNamePattern,
        String attributeNamePattern) throws SQLException { unsupported(); return null; }
    public ResultSet getClientInfoProperties() throws SQLException
        { unsupported(); return null; }
    public ResultSet getPseudoColumns(String catalog, String schemaPattern, String tableNamePattern,
        String columnNamePattern) throws SQLException { unsupported(); return null; }

    public <T> T unwrap(Class<T> iface) throws SQLException
    {
        // Only this object itself can be unwrapped. No delegate is held, so any interface it does
        // not implement raises an SQLException.
        if (iface.isInstance(this))
            return iface.cast(this);
        throw new SQLException(getClass().getName() + " does not wrap " + iface.getName());
    }

    public boolean isWrapperFor(Class<?> iface) throws SQLException
    {
        return iface.isInstance(this);
    }

    // Capabilities of the server's SQL: no transactions, stored procedures, positioned updates,
    // catalogs or keys; joins, unions, subqueries and the usual clauses are supported.
    public boolean allProceduresAreCallable() throws SQLException
    {
        return false;
    }

    public boolean allTablesAreSelectable() throws SQLException
    {
        return true;
    }

    public boolean autoCommitFailureClosesAllResultSets() throws SQLException
    {
        return false;
    }

    public boolean dataDefinitionCausesTransactionCommit() throws SQLException
    {
        return false;
    }

    public boolean dataDefinitionIgnoredInTransactions() throws SQLException
    {
        return false;
    }

    public boolean deletesAreDetected(int type) throws SQLException
    {
        return false;
    }

    public boolean doesMaxRowSizeIncludeBlobs() throws SQLException
    {
        return false;
    }

    public boolean generatedKeyAlwaysReturned() throws SQLException
    {
        return false;
    }

    public boolean insertsAreDetected(int type) throws SQLException
    {
        return false;
    }

    public boolean isCatalogAtStart() throws SQLException
    {
        return false;
    }

    public boolean locatorsUpdateCopy() throws SQLException
    {
        return false;
    }

    public boolean nullPlusNonNullIsNull() throws SQLException
    {
        return true;
    }

    public boolean nullsAreSortedAtEnd() throws SQLException
    {
        return false;
    }

    public boolean nullsAreSortedAtStart() throws SQLException
    {
        return false;
    }

    public boolean nullsAreSortedHigh() throws SQLException
    {
        return false;
    }

    /**
     * Missing values are reported as sorting low: first in ascending order and last in descending
     * order.
     */
    public boolean nullsAreSortedLow() throws SQLException
    {
        return true;
    }

    public boolean othersDeletesAreVisible(int type) throws SQLException
    {
        return false;
    }

    public boolean othersInsertsAreVisible(int type) throws SQLException
    {
        return false;
    }

    public boolean othersUpdatesAreVisible(int type) throws SQLException
    {
        return false;
    }

    public boolean ownDeletesAreVisible(int type) throws SQLException
    {
        return false;
    }

    public boolean ownInsertsAreVisible(int type) throws SQLException
    {
        return false;
    }

    public boolean ownUpdatesAreVisible(int type) throws SQLException
    {
        return false;
    }

    public boolean storesLowerCaseIdentifiers() throws SQLException
    {
        return false;
    }

    public boolean storesLowerCaseQuotedIdentifiers() throws SQLException
    {
        return false;
    }

    /**
     * Identifiers are reported as kept in the case given but compared without regard to case. This
     * matches supportsMixedCaseIdentifiers answering false and the upper-casing of name patterns
     * before matching.
     */
    public boolean storesMixedCaseIdentifiers() throws SQLException
    {
        return true;
    }

    public boolean storesMixedCaseQuotedIdentifiers() throws SQLException
    {
        return true;
    }

    public boolean storesUpperCaseIdentifiers() throws SQLException
    {
        return false;
    }

    public boolean storesUpperCaseQuotedIdentifiers() throws SQLException
    {
        return false;
    }

    public boolean supportsANSI92EntryLevelSQL() throws SQLException
    {
        return false;
    }

    public boolean supportsANSI92FullSQL() throws SQLException
    {
        return false;
    }

    public boolean supportsANSI92IntermediateSQL() throws SQLException
    {
        return false;
    }

    public boolean supportsAlterTableWithAddColumn() throws SQLException
    {
        return true;
    }

    public boolean supportsAlterTableWithDropColumn() throws SQLException
    {
        return true;
    }

    public boolean supportsBatchUpdates() throws SQLException
    {
        return true;
    }

    public boolean supportsCatalogsInDataManipulation() throws SQLException
    {
        return false;
    }

    public boolean supportsCatalogsInIndexDefinitions() throws SQLException
    {
        return false;
    }

    public boolean supportsCatalogsInPrivilegeDefinitions() throws SQLException
    {
        return false;
    }

    public boolean supportsCatalogsInProcedureCalls() throws SQLException
    {
        return false;
    }

    public boolean supportsCatalogsInTableDefinitions() throws SQLException
    {
        return false;
    }

    public boolean supportsColumnAliasing() throws SQLException
    {
        return true;
    }

    public boolean supportsCoreSQLGrammar() throws SQLException
    {
        return false;
    }

    public boolean supportsCorrelatedSubqueries() throws SQLException
    {
        return true;
    }

    public boolean supportsDataDefinitionAndDataManipulationTransactions() throws SQLException
    {
        return false;
    }

    public boolean supportsDataManipulationTransactionsOnly() throws SQLException
    {
        return false;
    }

    public boolean supportsDifferentTableCorrelationNames() throws SQLException
    {
        return false;
    }

    public boolean supportsExpressionsInOrderBy() throws SQLException
    {
        return true;
    }

    public boolean supportsExtendedSQLGrammar() throws SQLException
    {
        return false;
    }

    public boolean supportsFullOuterJoins() throws SQLException
    {
        return true;
    }

    public boolean supportsGetGeneratedKeys() throws SQLException
    {
        return false;
    }

    public boolean supportsGroupBy() throws SQLException
    {
        return true;
    }

    public boolean supportsGroupByBeyondSelect() throws SQLException
    {
        return true;
    }

    public boolean supportsGroupByUnrelated() throws SQLException
    {
        return true;
    }

    public boolean supportsIntegrityEnhancementFacility() throws SQLException
    {
        return false;
    }

    public boolean supportsLimitedOuterJoins() throws SQLException
    {
        return true;
    }

    public boolean supportsMinimumSQLGrammar() throws SQLException
    {
        return true;
    }

    public boolean supportsMixedCaseIdentifiers() throws SQLException
    {
        return false;
    }

    public boolean supportsMixedCaseQuotedIdentifiers() throws SQLException
    {
        return false;
    }

    public boolean supportsMultipleOpenResults() throws SQLException
    {
        return false;
    }

    public boolean supportsMultipleResultSets() throws SQLException
    {
        return false;
    }

    public boolean supportsMultipleTransactions() throws SQLException
    {
        return false;
    }

    public boolean supportsNamedParameters() throws SQLException
    {
        return false;
    }

    public boolean supportsNonNullableColumns() throws SQLException
    {
        return false;
    }

    public boolean supportsOpenCursorsAcrossCommit() throws SQLException
    {
        return false;
    }

    public boolean supportsOpenCursorsAcrossRollback() throws SQLException
    {
        return false;
    }

    public boolean supportsOpenStatementsAcrossCommit() throws SQLException
    {
        return false;
    }

    public boolean supportsOpenStatementsAcrossRollback() throws SQLException
    {
        return false;
    }

    public boolean supportsOrderByUnrelated() throws SQLException
    {
        return true;
    }

    public boolean supportsOuterJoins() throws SQLException
    {
        return true;
    }

    public boolean supportsPositionedDelete() throws SQLException
    {
        return false;
    }

    public boolean supportsPositionedUpdate() throws SQLException
    {
        return false;
    }

    public boolean supportsSavepoints() throws SQLException
    {
        return false;
    }

    /**
     * Library-qualified names may be used in queries, index definitions and table definitions, but
     * not in privilege definitions or procedure calls.
     */
    public boolean supportsSchemasInDataManipulation() throws SQLException
    {
        return true;
    }

    public boolean supportsSchemasInIndexDefinitions() throws SQLException
    {
        return true;
    }

    public boolean supportsSchemasInPrivilegeDefinitions() throws SQLException
    {
        return false;
    }

    public boolean supportsSchemasInProcedureCalls() throws SQLException
    {
        return false;
    }

    public boolean supportsSchemasInTableDefinitions() throws SQLException
    {
        return true;
    }

    public boolean supportsSelectForUpdate() throws SQLException
    {
        return false;
    }

    public boolean supportsStatementPooling() throws SQLException
    {
        return false;
    }

    public boolean supportsStoredFunctionsUsingCallSyntax() throws SQLException
    {
        return false;
    }

    public boolean supportsStoredProcedures() throws SQLException
    {
        return false;
    }

    public boolean supportsSubqueriesInComparisons() throws SQLException
    {
        return true;
    }

    public boolean supportsSubqueriesInExists() throws SQLException
    {
        return true;
    }

    public boolean supportsSubqueriesInIns() throws SQLException
    {
        return true;
    }

    public boolean supportsSubqueriesInQuantifieds() throws SQLException
    {
        return true;
    }

    public boolean supportsTableCorrelationNames() throws SQLException
    {
        return true;
    }

    public boolean supportsTransactions() throws SQLException
    {
        return false;
    }

    public boolean supportsUnion() throws SQLException
    {
        return true;
    }

    public boolean supportsUnionAll() throws SQLException
    {
        return true;
    }

    public boolean updatesAreDetected(int type) throws SQLException
    {
        return false;
    }

    public boolean usesLocalFilePerTable() throws SQLException
    {
        return true;
    }

    public boolean usesLocalFiles() throws SQLException
    {
        return false;
    }
}
