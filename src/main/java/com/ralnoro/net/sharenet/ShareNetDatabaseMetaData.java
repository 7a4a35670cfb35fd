/*
 * Catalog methods assemble a SELECT over a DICTIONARY view in a StringBuffer, collect the values
 * of its placeholders in a List in the same order, and hand both to query, which binds them on a
 * CatalogStatement and opens the result in the layout of a ShareNetModifiedResultSet mode. The
 * server release in sv, read once at construction, decides how long column aliases may be, which
 * extra JDBC columns are selected and which limits are reported. Product name and version are not
 * asked of the server but parsed out of the greeting text the connection already holds. The
 * remaining methods answer from constants or delegate to the connection.
 */
package com.ralnoro.net.sharenet;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowIdLifetime;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * DatabaseMetaData of a ShareNet connection. Catalog information is read from the server's
 * DICTIONARY views through prepared statements of the connection; the rows are shaped into the
 * JDBC layouts by ShareNetModifiedResultSet. A library is reported as a schema; there are no
 * catalogs, procedures, foreign keys, privileges or user-defined types, so those methods answer
 * with empty result sets.
 */
public class ShareNetDatabaseMetaData implements DatabaseMetaData {

  /** The connection this metadata describes. */
  protected ShareNetConnection connection;

  /** Server release, read by the result sets built without a statement. */
  short sv = 0;

  /** String functions that the statement's escape translation maps to a server function. */
  private static final String STRING_FUNCTIONS =
    "ASCII,CHAR,CONCAT,LCASE,LEFT,LTRIM,REPEAT,REPLACE,RTRIM,SOUNDEX,SPACE,SUBSTRING,UCASE";
  /**
   * Comma-separated list returned unchanged by getNumericFunctions, in the form JDBC expects for
   * these lists.
   */
  private static final String NUMERIC_FUNCTIONS =
    "ABS,ACOS,ASIN,ATAN,CEILING,COS,EXP,FLOOR,LOG,LOG10,MOD,POWER,RAND,ROUND,SIGN,SIN,SQRT,TAN";
  /**
   * Comma-separated list returned unchanged by getTimeDateFunctions.
   */
  private static final String TIMEDATE_FUNCTIONS =
    "CURDATE,CURTIME,DAYNAME,DAYOFMONTH,DAYOFWEEK,DAYOFYEAR,HOUR,MINUTE,MONTH,MONTHNAME,NOW,QUARTER,SECOND,YEAR";

  /** Result layouts of the methods that never have rows. */
  private static final String[] PROCEDURE_COLUMNS = { "PROCEDURE_CAT", "PROCEDURE_SCHEM", "PROCEDURE_NAME",
    "RESERVED1", "RESERVED2", "RESERVED3", "REMARKS", "PROCEDURE_TYPE", "SPECIFIC_NAME" };
  /**
   * The layouts below give each NoRows result set its column names, so a caller can still read the
   * metadata of an empty answer; each array is in the column order JDBC defines for the matching
   * method.
   */
  private static final String[] PROCEDURE_COLUMN_COLUMNS = { "PROCEDURE_CAT", "PROCEDURE_SCHEM", "PROCEDURE_NAME",
    "COLUMN_NAME", "COLUMN_TYPE", "DATA_TYPE", "TYPE_NAME", "PRECISION", "LENGTH", "SCALE", "RADIX", "NULLABLE",
    "REMARKS", "COLUMN_DEF", "SQL_DATA_TYPE", "SQL_DATETIME_SUB", "CHAR_OCTET_LENGTH", "ORDINAL_POSITION",
    "IS_NULLABLE", "SPECIFIC_NAME" };
  /**
   * A single column, as getCatalogs has no rows to report: the server has no catalogs.
   */
  private static final String[] CATALOG_COLUMNS = { "TABLE_CAT" };
  private static final String[] COLUMN_PRIVILEGE_COLUMNS = { "TABLE_CAT", "TABLE_SCHEM", "TABLE_NAME",
    "COLUMN_NAME", "GRANTOR", "GRANTEE", "PRIVILEGE", "IS_GRANTABLE" };
  private static final String[] TABLE_PRIVILEGE_COLUMNS = { "TABLE_CAT", "TABLE_SCHEM", "TABLE_NAME",
    "GRANTOR", "GRANTEE", "PRIVILEGE", "IS_GRANTABLE" };
  private static final String[] BEST_ROW_COLUMNS = { "SCOPE", "COLUMN_NAME", "DATA_TYPE", "TYPE_NAME",
    "COLUMN_SIZE", "BUFFER_LENGTH", "DECIMAL_DIGITS", "PSEUDO_COLUMN" };
  private static final String[] VERSION_COLUMNS = { "SCOPE", "COLUMN_NAME", "DATA_TYPE", "TYPE_NAME",
    "COLUMN_SIZE", "BUFFER_LENGTH", "DECIMAL_DIGITS", "PSEUDO_COLUMN" };
  private static final String[] PRIMARY_KEY_COLUMNS = { "TABLE_CAT", "TABLE_SCHEM", "TABLE_NAME",
    "COLUMN_NAME", "KEY_SEQ", "PK_NAME" };
  private static final String[] UDT_COLUMNS = { "TYPE_CAT", "TYPE_SCHEM", "TYPE_NAME", "CLASS_NAME",
    "DATA_TYPE", "REMARKS", "BASE_TYPE" };
  private static final String[] SUPER_TYPE_COLUMNS = { "TYPE_CAT", "TYPE_SCHEM", "TYPE_NAME",
    "SUPERTYPE_CAT", "SUPERTYPE_SCHEM", "SUPERTYPE_NAME" };
  private static final String[] SUPER_TABLE_COLUMNS = { "TABLE_CAT", "TABLE_SCHEM", "TABLE_NAME",
    "SUPERTABLE_NAME" };
  private static final String[] ATTRIBUTE_COLUMNS = { "TYPE_CAT", "TYPE_SCHEM", "TYPE_NAME", "ATTR_NAME",
    "DATA_TYPE", "ATTR_TYPE_NAME", "ATTR_SIZE", "DECIMAL_DIGITS", "NUM_PREC_RADIX", "NULLABLE", "REMARKS",
    "ATTR_DEF", "SQL_DATA_TYPE", "SQL_DATETIME_SUB", "CHAR_OCTET_LENGTH", "ORDINAL_POSITION", "IS_NULLABLE",
    "SCOPE_CATALOG", "SCOPE_SCHEMA", "SCOPE_TABLE", "SOURCE_DATA_TYPE" };
  private static final String[] CLIENT_INFO_COLUMNS = { "NAME", "MAX_LEN", "DEFAULT_VALUE", "DESCRIPTION" };
  private static final String[] FUNCTION_COLUMNS = { "FUNCTION_CAT", "FUNCTION_SCHEM", "FUNCTION_NAME",
    "REMARKS", "FUNCTION_TYPE", "SPECIFIC_NAME" };
  private static final String[] FUNCTION_COLUMN_COLUMNS = { "FUNCTION_CAT", "FUNCTION_SCHEM", "FUNCTION_NAME",
    "COLUMN_NAME", "COLUMN_TYPE", "DATA_TYPE", "TYPE_NAME", "PRECISION", "LENGTH", "SCALE", "RADIX", "NULLABLE",
    "REMARKS", "CHAR_OCTET_LENGTH", "ORDINAL_POSITION", "IS_NULLABLE", "SPECIFIC_NAME" };
  private static final String[] PSEUDO_COLUMN_COLUMNS = { "TABLE_CAT", "TABLE_SCHEM", "TABLE_NAME",
    "COLUMN_NAME", "DATA_TYPE", "COLUMN_SIZE", "DECIMAL_DIGITS", "NUM_PREC_RADIX", "COLUMN_USAGE", "REMARKS",
    "CHAR_OCTET_LENGTH", "IS_NULLABLE" };

  /** SQL types given to the columns of the catalog result sets, in the JDBC column order. */
  private static final int[] TABLE_TYPES = { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
    Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR };
  /**
   * Read positionally against the select list of getColumns, so a column added to or moved in that
   * query must be matched here at the same position.
   */
  private static final int[] COLUMN_TYPES = { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
    Types.SMALLINT, Types.VARCHAR, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.INTEGER,
    Types.VARCHAR, Types.VARCHAR, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.VARCHAR,
    Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.SMALLINT, Types.VARCHAR, Types.VARCHAR };
  /**
   * Positional against the select list of getBestRowIdentifier.
   */
  private static final int[] BEST_ROW_TYPES = { Types.SMALLINT, Types.VARCHAR, Types.SMALLINT, Types.VARCHAR,
    Types.INTEGER, Types.INTEGER, Types.SMALLINT, Types.SMALLINT };
  /**
   * Positional against getPrimaryKeys, whose query selects these six columns in this order.
   */
  private static final int[] PRIMARY_KEY_TYPES = { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
    Types.SMALLINT, Types.VARCHAR };
  /**
   * Positional against getIndexInfo, whose query selects these thirteen columns in this order;
   * NON_UNIQUE is a BIT because the query yields 0 or 1 for it.
   */
  private static final int[] INDEX_TYPES = { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.BIT,
    Types.VARCHAR, Types.VARCHAR, Types.SMALLINT, Types.SMALLINT, Types.VARCHAR, Types.VARCHAR, Types.INTEGER,
    Types.INTEGER, Types.VARCHAR };

  /**
   * The connection must already have its server header (xher1), since the release is taken from it
   * here.
   */
  public ShareNetDatabaseMetaData(ShareNetConnection connection) {
    this.connection = connection;
    // Copied once: every release check in this class reads this field, not the connection, so a
    // later change to the header does not reach an existing metadata object.
    sv = connection.xher1.share_rel;
  }

  /**
   * A prepared statement whose query is read through a ShareNetModifiedResultSet. The plain
   * result set that executeQuery builds is closed without releasing the server query, which the
   * modified result set goes on reading and releases when it is closed.
   */
  private static class CatalogStatement extends ShareNetPreparedStatement {
    /**
     * True only for the moment open closes the plain result set, so that the destroy the close
     * brings about leaves the server query alive for the modified result set.
     */
    private boolean handingOver = false;

    /**
     * The statement is prepared on the connection like any other; only the way its result is
     * handed out differs.
     */
    CatalogStatement(ShareNetConnection connection, String sql) {
      super(connection, sql);
    }

    /**
     * Skipped while handingOver is set; at every other time, such as when the modified result set
     * is closed, the query is released as usual.
     */
    protected synchronized void destroy() throws ShareNetException {
      if (!handingOver)
        super.destroy();
    }

    /**
     * Executes the query first, then, unless no special handling is asked for, swaps the plain
     * result set for a ShareNetModifiedResultSet that keeps reading the same server query.
     */
    synchronized ResultSet open(String sql, int[] types, int specialHandling) throws SQLException {
      ResultSet plain = executeQuery();
      // With NONE the rows need no reshaping, so the plain result set is returned and its close
      // releases the query as normal.
      if (specialHandling == ShareNetModifiedResultSet.NONE)
        return plain;
      handingOver = true;
      // The finally clause resets the flag even if close throws, so a failed close cannot leave
      // this statement unable to destroy its query later.
      try {
        plain.close();
      } finally {
        handingOver = false;
      }
      // Without a types array the modified result set is built from the mode alone, as
      // getTableTypes does; with one, the array gives the SQL type of each column.
      ShareNetModifiedResultSet rs = types == null
        ? new ShareNetModifiedResultSet(this, sql, specialHandling)
        : new ShareNetModifiedResultSet(this, sql, types, specialHandling);
      // Recorded as the statement's result set, so the statement now tracks the modified result
      // set instead of the closed plain one.
      snresultset = rs;
      return rs;
    }
  }

  /** A result set with the given columns and no rows, for what the server does not have. */
  private static class NoRows extends ShareNetResultSet {
    private final String[] names;

    /**
     * No server query stands behind this result set; the column count comes only from the names
     * array.
     */
    NoRows(ShareNetDatabaseMetaData dbmd, String[] names) throws SQLException {
      super(dbmd);
      this.names = names;
      // Set so that column-index checks of the base result set accept exactly the positions in
      // names.
      this.numColumns = names.length;
    }

    /**
     * Always false: there is never a current row, so any getter call finds no row to read.
     */
    public synchronized boolean next() throws SQLException {
      return false;
    }

    public ResultSetMetaData getMetaData() throws SQLException {
      // Built from the names alone; no SQL types are given for these columns.
      return new ShareNetResultSetMetaData(names, names.length);
    }

    public synchronized void close() throws SQLException {
      // Marks the end as reached instead of sending anything to the server, since there is nothing
      // there to release.
      maxReached = true;
    }

    /** There is no server query to release. */
    protected void finalize() {
    }
  }

  /**
   * Runs a catalog query with its values as parameters and gives the rows the layout of the
   * special handling mode.
   */
  private ResultSet query(String sql, List params, int[] types, int specialHandling) throws SQLException {
    // A new statement is prepared for each catalog call; it is owned by the result set returned
    // and released when that result set is closed.
    CatalogStatement stmt = new CatalogStatement(connection, sql);
    // Parameters are bound in list order, which must match the order of the placeholders in sql;
    // each builder adds its values as it appends each placeholder to keep the two aligned.
    for (int i = 0; i < params.size(); i++) {
      Object value = params.get(i);
      // Only Integer and String values are expected; any other type fails the String cast with a
      // ClassCastException.
      if (value instanceof Integer)
        stmt.setInt(i + 1, ((Integer) value).intValue());
      else
        stmt.setString(i + 1, (String) value);
    }
    // sql is passed on as well because the modified result set is constructed with the query text.
    return stmt.open(sql, types, specialHandling);
  }

  /** Column alias: servers before release 41 take names of at most eight characters. */
  private String as(String name) {
    // Example on release 40: as("TABLE_SCHEM") gives " as TABLE_SC", and as("TABLE_CAT") gives "
    // as TABLE_CA"; on release 41 and later the names are used whole.
    if (sv < 41 && name.length() > 8)
      name = name.substring(0, 8);
    return " as " + name;
  }

  /**
   * Adds "and column like ?" for a pattern; a null pattern does not filter. Library and member
   * names are kept upper case by the server, so the pattern is upper-cased.
   */
  private void like(StringBuffer sql, List params, String column, String pattern) {
    // Wildcards in the pattern (% and _) reach the server unchanged, and no escape character is
    // used, matching the empty getSearchStringEscape. Example: "sas%" adds " and libname like ?"
    // with the parameter "SAS%".
    if (pattern != null) {
      sql.append(" and ").append(column).append(" like ?");
      params.add(pattern.toUpperCase());
    }
  }

  /** Adds "and column = ?" for a name; a null name does not filter. */
  private void equal(StringBuffer sql, List params, String column, String name) {
    // Exact match, upper-cased the same way as like, so "work" matches the library WORK.
    if (name != null) {
      sql.append(" and ").append(column).append(" = ?");
      params.add(name.toUpperCase());
    }
  }

  /** Labels are sent as remarks only when the connection's remarks option asks for them. */
  private String remarks(String labelColumn) {
    // With the option off, an empty string literal is selected in place of the label column, so
    // the REMARKS column is still present but blank.
    return connection.getRemarks() ? labelColumn : "''";
  }

  // ---------------------------------------------------------------- catalog queries

  public ResultSet getTables(String catalog, String schemaPattern, String tableNamePattern, String[] types)
      throws SQLException {
    List params = new ArrayList();
    // Every alias goes through as, so on older servers these names are truncated to eight
    // characters.
    StringBuffer sql = new StringBuffer("select ''").append(as("TABLE_CAT"))
      .append(", libname").append(as("TABLE_SCHEM"))
      .append(", memname").append(as("TABLE_NAME"))
      .append(", memtype").append(as("TABLE_TYPE"))
      .append(", ").append(remarks("memlabel")).append(as("REMARKS"));
    // The five extra JDBC columns are selected only on servers that accept long aliases; these
    // literals use their full names and so bypass as.
    if (sv >= 41)
      sql.append(", '' as TYPE_CAT, '' as TYPE_SCHEM, '' as TYPE_NAME, '' as SELF_REFERENCING_COL_NAME,")
         .append(" '' as REF_GENERATION");
    // PRIVILEGES comes after the JDBC columns; on a release 41 server this gives the eleven
    // columns TABLE_TYPES describes.
    sql.append(", protect").append(as("PRIVILEGES"))
       .append(" from dictionary.tables where 1=1");
    like(sql, params, "libname", schemaPattern);
    like(sql, params, "memname", tableNamePattern);
    // A null or empty types array selects all member types.
    if (types != null && types.length > 0) {
      sql.append(" and memtype in (");
      for (int i = 0; i < types.length; i++) {
        // Example: types {"TABLE", "view"} gives " and memtype in (?, ?)" with the parameters
        // "DATA" and "VIEW". A null entry is sent as an empty string.
        sql.append(i == 0 ? "?" : ", ?");
        // The server calls a table a DATA member; the result rows are turned back into TABLE.
        String type = types[i] == null ? "" : types[i].trim().toUpperCase();
        params.add(type.equals("TABLE") ? "DATA" : type);
      }
      sql.append(")");
    }
    // Columns 4, 2 and 3 are TABLE_TYPE, TABLE_SCHEM and TABLE_NAME, the order JDBC asks getTables
    // to return.
    sql.append(" order by 4, 2, 3");
    return query(sql.toString(), params, TABLE_TYPES, ShareNetModifiedResultSet.TABLES);
  }

  public ResultSet getTableTypes() throws SQLException {
    String sql = "select distinct memtype" + as("TABLE_TYPE") + " from dictionary.tables order by 1";
    // No parameters and no type array: the TABLETYPES mode alone shapes the rows.
    return query(sql, new ArrayList(), null, ShareNetModifiedResultSet.TABLETYPES);
  }

  public ResultSet getSchemas() throws SQLException {
    // No catalog and no pattern, so every library is listed.
    return getSchemas(null, null);
  }

  public ResultSet getSchemas(String catalog, String schemaPattern) throws SQLException {
    List params = new ArrayList();
    StringBuffer sql = new StringBuffer("select distinct libname").append(as("TABLE_SCHEM"));
    // The JDBC 3.0 second column is added only where the server takes the long alias.
    if (sv >= 41)
      sql.append(", '' as TABLE_CATALOG");
    sql.append(" from dictionary.libnames where 1=1");
    like(sql, params, "libname", schemaPattern);
    sql.append(" order by 1");
    // NONE means the plain result set of the statement is returned; its rows already have the JDBC
    // layout.
    return query(sql.toString(), params, null, ShareNetModifiedResultSet.NONE);
  }

  public ResultSet getColumns(String catalog, String schemaPattern, String tableNamePattern,
      String columnNamePattern) throws SQLException {
    List params = new ArrayList();
    // DATA_TYPE, NULLABLE and IS_NULLABLE are worked out per row from the column's type and
    // format; the format and type columns follow the JDBC columns for that.
    StringBuffer sql = new StringBuffer("select ''").append(as("TABLE_CAT"))
      .append(", libname").append(as("TABLE_SCHEM"))
      .append(", memname").append(as("TABLE_NAME"))
      .append(", name").append(as("COLUMN_NAME"))
      .append(", 0").append(as("DATA_TYPE"))
      .append(", type").append(as("TYPE_NAME"))
      .append(", length").append(as("COLUMN_SIZE"))
      .append(", 0").append(as("BUFFER_LENGTH"))
      .append(", 0").append(as("DECIMAL_DIGITS"))
      .append(", 10").append(as("NUM_PREC_RADIX"))
      .append(", 0").append(as("NULLABLE"))
      .append(", ").append(remarks("label")).append(as("REMARKS"))
      .append(", ''").append(as("COLUMN_DEF"))
      .append(", 0").append(as("SQL_DATA_TYPE"))
      .append(", 0").append(as("SQL_DATETIME_SUB"))
      .append(", length").append(as("CHAR_OCTET_LENGTH"))
      .append(", varnum").append(as("ORDINAL_POSITION"))
      .append(", 'YES'").append(as("IS_NULLABLE"));
    // As in getTables, the extra JDBC columns are selected only on release 41 and later servers.
    if (sv >= 41)
      sql.append(", '' as SCOPE_CATALOG, '' as SCOPE_SCHEMA, '' as SCOPE_TABLE, 0 as SOURCE_DATA_TYPE");
    // FORMAT and TYPE follow all the JDBC columns so that JDBC positions are unchanged; the
    // per-row derivation described above reads them.
    sql.append(", format").append(as("FORMAT"))
       .append(", type").append(as("TYPE"))
       .append(" from dictionary.columns where 1=1");
    like(sql, params, "libname", schemaPattern);
    like(sql, params, "memname", tableNamePattern);
    // Column names are upper-cased on the server side as well, since the pattern is upper-cased by
    // like and column names may be stored in mixed case.
    like(sql, params, "upper(name)", columnNamePattern);
    // Column 17 is ORDINAL_POSITION (varnum), so columns come back per schema and table in the
    // order they are stored.
    sql.append(" order by 2, 3, 17");
    return query(sql.toString(), params, COLUMN_TYPES, ShareNetModifiedResultSet.COLUMNS);
  }

  /**
   * The catalog argument is not used; no catalogs exist.
   */
  public ResultSet getBestRowIdentifier(String catalog, String schema, String table, int scope,
      boolean nullable) throws SQLException {
    // The columns of a unique index identify a row for as long as the session lasts.
    if (scope > bestRowSession)
      return new NoRows(this, BEST_ROW_COLUMNS);
    List params = new ArrayList();
    // This value fills the first placeholder, the SCOPE column, so every row reports session
    // scope.
    params.add(new Integer(bestRowSession));
    StringBuffer sql = new StringBuffer("select ?").append(as("SCOPE"))
      .append(", c.name").append(as("COLUMN_NAME"))
      .append(", 0").append(as("DATA_TYPE"))
      .append(", c.type").append(as("TYPE_NAME"))
      .append(", c.length").append(as("COLUMN_SIZE"))
      .append(", 0").append(as("BUFFER_LENGTH"))
      .append(", 0").append(as("DECIMAL_DIGITS"))
      .append(", ?").append(as("PSEUDO_COLUMN"))
      .append(", c.format").append(as("FORMAT"))
      .append(" from dictionary.indexes i, dictionary.columns c")
      .append(" where i.libname = c.libname and i.memname = c.memname and i.name = c.name")
      .append(" and i.unique = ?");
    // Second and third placeholders, added in the order they appear in the query: PSEUDO_COLUMN is
    // bestRowNotPseudo, and the unique test needs "yes".
    params.add(new Integer(bestRowNotPseudo));
    params.add("yes");
    // When the caller will not accept nullable columns, only indexes that reject missing values
    // are kept, through the fourth placeholder.
    if (!nullable) {
      sql.append(" and i.nomiss = ?");
      params.add("yes");
    }
    // Exact matches; a null schema or table does not narrow the result.
    equal(sql, params, "i.libname", schema);
    equal(sql, params, "i.memname", table);
    return query(sql.toString(), params, BEST_ROW_TYPES, ShareNetModifiedResultSet.BESTROW);
  }

  public ResultSet getPrimaryKeys(String catalog, String schema, String table) throws SQLException {
    // Integrity constraints are listed by servers from release 41 on.
    if (sv < 41)
      return new NoRows(this, PRIMARY_KEY_COLUMNS);
    List params = new ArrayList();
    // Long aliases are written out directly here, since this query runs only on release 41 and
    // later.
    StringBuffer sql = new StringBuffer("select '' as TABLE_CAT, u.table_schema as TABLE_SCHEM,")
      .append(" u.table_name as TABLE_NAME, u.column_name as COLUMN_NAME, 1 as KEY_SEQ,")
      .append(" u.constraint_name as PK_NAME")
      .append(" from dictionary.constraint_column_usage u, dictionary.table_constraints t")
      .append(" where u.table_schema = t.table_schema and u.table_name = t.table_name")
      .append(" and u.constraint_name = t.constraint_name and upper(t.constraint_type) like ?");
    params.add("PRIMARY%");
    equal(sql, params, "u.table_schema", schema);
    equal(sql, params, "u.table_name", table);
    // Column 4 is COLUMN_NAME; KEY_SEQ is the constant 1 for every column of a key.
    sql.append(" order by 4");
    return query(sql.toString(), params, PRIMARY_KEY_TYPES, ShareNetModifiedResultSet.PRIMARYKEYS);
  }

  public ResultSet getIndexInfo(String catalog, String schema, String table, boolean unique,
      boolean approximate) throws SQLException {
    List params = new ArrayList();
    // Added before the other values because the unique test inside the case expression holds the
    // first placeholder of this query.
    params.add("yes");
    StringBuffer sql = new StringBuffer("select ''").append(as("TABLE_CAT"))
      .append(", i.libname").append(as("TABLE_SCHEM"))
      .append(", i.memname").append(as("TABLE_NAME"))
      .append(", case when i.unique = ? then 0 else 1 end").append(as("NON_UNIQUE"))
      .append(", ''").append(as("INDEX_QUALIFIER"))
      .append(", i.indxname").append(as("INDEX_NAME"))
      .append(", ?").append(as("TYPE"))
      .append(", i.indxpos").append(as("ORDINAL_POSITION"))
      .append(", i.name").append(as("COLUMN_NAME"))
      .append(", 'A'").append(as("ASC_OR_DESC"))
      .append(", 0").append(as("CARDINALITY"))
      .append(", 0").append(as("PAGES"))
      .append(", ''").append(as("FILTER_CONDITION"))
      .append(" from dictionary.indexes i where 1=1");
    // Second placeholder, the TYPE column: every index is reported as tableIndexOther.
    params.add(new Integer(tableIndexOther));
    equal(sql, params, "i.libname", schema);
    equal(sql, params, "i.memname", table);
    // When only unique indexes are asked for, the same "yes" test is added as a filter with its
    // own parameter.
    if (unique) {
      sql.append(" and i.unique = ?");
      params.add("yes");
    }
    // Columns 4, 6 and 8 are NON_UNIQUE, INDEX_NAME and ORDINAL_POSITION, the order JDBC asks
    // getIndexInfo to return.
    sql.append(" order by 4, 6, 8");
    return query(sql.toString(), params, INDEX_TYPES, ShareNetModifiedResultSet.INDEX);
  }

  public ResultSet getImportedKeys(String catalog, String schema, String table) throws SQLException {
    // Built from this metadata and the mode only, with no statement; such result sets read the
    // release from sv.
    return new ShareNetModifiedResultSet(this, ShareNetModifiedResultSet.IMPORTEDKEYS);
  }

  public ResultSet getExportedKeys(String catalog, String schema, String table) throws SQLException {
    // Like getImportedKeys, no server query is run.
    return new ShareNetModifiedResultSet(this, ShareNetModifiedResultSet.EXPORTEDKEYS);
  }

  public ResultSet getCrossReference(String parentCatalog, String parentSchema, String parentTable,
      String foreignCatalog, String foreignSchema, String foreignTable) throws SQLException {
    // Like getImportedKeys, no server query is run.
    return new ShareNetModifiedResultSet(this, ShareNetModifiedResultSet.CROSSREFERENCE);
  }

  public ResultSet getTypeInfo() throws SQLException {
    // The type table is produced by ShareNetSqlTypesResultSet from this metadata, without a
    // catalog query.
    return new ShareNetSqlTypesResultSet(this);
  }

  // ---------------------------------------------------------------- features the server lacks

  public ResultSet getProcedures(String catalog, String schemaPattern, String procedureNamePattern)
      throws SQLException {
    // No procedures exist on the server; the same holds for the other methods in this section,
    // each answering an empty result with its JDBC layout.
    return new NoRows(this, PROCEDURE_COLUMNS);
  }

  public ResultSet getProcedureColumns(String catalog, String schemaPattern, String procedureNamePattern,
      String columnNamePattern) throws SQLException {
    return new NoRows(this, PROCEDURE_COLUMN_COLUMNS);
  }

  public ResultSet getCatalogs() throws SQLException {
    return new NoRows(this, CATALOG_COLUMNS);
  }

  public ResultSet getColumnPrivileges(String catalog, String schema, String table, String columnNamePattern)
      throws SQLException {
    return new NoRows(this, COLUMN_PRIVILEGE_COLUMNS);
  }

  public ResultSet getTablePrivileges(String catalog, String schemaPattern, String tableNamePattern)
      throws SQLException {
    return new NoRows(this, TABLE_PRIVILEGE_COLUMNS);
  }

  public ResultSet getVersionColumns(String catalog, String schema, String table) throws SQLException {
    return new NoRows(this, VERSION_COLUMNS);
  }

  public ResultSet getUDTs(String catalog, String schemaPattern, String typeNamePattern, int[] types)
      throws SQLException {
    return new NoRows(this, UDT_COLUMNS);
  }

  public ResultSet getSuperTypes(String catalog, String schemaPattern, String typeNamePattern)
      throws SQLException {
    return new NoRows(this, SUPER_TYPE_COLUMNS);
  }

  public ResultSet getSuperTables(String catalog, String schemaPattern, String tableNamePattern)
      throws SQLException {
    return new NoRows(this, SUPER_TABLE_COLUMNS);
  }

  public ResultSet getAttributes(String catalog, String schemaPattern, String typeNamePattern,
      String attributeNamePattern) throws SQLException {
    return new NoRows(this, ATTRIBUTE_COLUMNS);
  }

  public ResultSet getClientInfoProperties() throws SQLException {
    return new NoRows(this, CLIENT_INFO_COLUMNS);
  }

  public ResultSet getFunctions(String catalog, String schemaPattern, String functionNamePattern)
      throws SQLException {
    return new NoRows(this, FUNCTION_COLUMNS);
  }

  public ResultSet getFunctionColumns(String catalog, String schemaPattern, String functionNamePattern,
      String columnNamePattern) throws SQLException {
    return new NoRows(this, FUNCTION_COLUMN_COLUMNS);
  }

  public ResultSet getPseudoColumns(String catalog, String schemaPattern, String tableNamePattern,
      String columnNamePattern) throws SQLException {
    return new NoRows(this, PSEUDO_COLUMN_COLUMNS);
  }

  // ---------------------------------------------------------------- the connection and the server

  public String getURL() throws SQLException {
    // The metadata adds nothing of its own; the URL, user and read-only state come straight from
    // the connection.
    return connection.getUrl();
  }

  public String getUserName() throws SQLException {
    return connection.getUser();
  }

  public boolean isReadOnly() throws SQLException {
    return connection.isReadOnly();
  }

  public Connection getConnection() throws SQLException {
    return connection;
  }

  /** The server's greeting, without the padding that follows the text. */
  private String greeting() {
    // version_msg is the server's greeting stored on the connection; when it is null every method
    // built on greeting gets an empty string.
    String msg = connection.version_msg;
    if (msg == null)
      return "";
    // Text stops at the first NUL. Example: "Server 9.1\0\0\0" gives "Server 9.1" after trimming.
    int end = msg.indexOf('\0');
    return (end >= 0 ? msg.substring(0, end) : msg).trim();
  }

  /** Position of the release number (digits with dots) in the greeting, or -1. */
  private int releaseStart(String msg) {
    for (int i = 0; i < msg.length(); i++) {
      // A digit counts only at the start of a word, so digits inside a token are skipped. Example:
      // in "Server V9 9.1" the 9 of V9 follows a letter, and the index of "9.1" is returned.
      if (Character.isDigit(msg.charAt(i)) && (i == 0 || !Character.isLetterOrDigit(msg.charAt(i - 1))))
        return i;
    }
    return -1;
  }

  /** The name part of the server's greeting: the text before its release number. */
  public String getDatabaseProductName() throws SQLException {
    String msg = greeting();
    int start = releaseStart(msg);
    // With no release number (-1) or one at the very start (0) the whole greeting is returned.
    // Example: "Server 9.1 TS1M3" gives "Server".
    return start > 0 ? msg.substring(0, start).trim() : msg;
  }

  /** The release number in the server's greeting, such as "9.1"; the whole greeting if it has none. */
  public String getDatabaseProductVersion() throws SQLException {
    String msg = greeting();
    int start = releaseStart(msg);
    if (start < 0)
      return msg;
    int end = start;
    // A dot is taken only when a digit follows it, so a trailing dot is left out. Example: "Server
    // 9.1. TS1M3" gives "9.1".
    while (end < msg.length() && (Character.isDigit(msg.charAt(end))
        || (msg.charAt(end) == '.' && end + 1 < msg.length() && Character.isDigit(msg.charAt(end + 1)))))
      end++;
    return msg.substring(start, end);
  }

  /** Part index of the product version: 0 for the major number, 1 for the minor. */
  private int versionPart(int part) throws SQLException {
    // Splits on literal dots, since split takes a regular expression and a bare dot would match
    // any character.
    String[] parts = getDatabaseProductVersion().split("\\.");
    try {
      // A missing part gives 0, and so does a part that is not a number, as when the greeting has
      // no release and the whole text comes back. Example: "9.1" gives major 9 and minor 1; "10"
      // gives minor 0.
      return part < parts.length ? Integer.parseInt(parts[part]) : 0;
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  public int getDatabaseMajorVersion() throws SQLException {
    return versionPart(0);
  }

  public int getDatabaseMinorVersion() throws SQLException {
    return versionPart(1);
  }

  public String getDriverName() throws SQLException {
    // The fully qualified class name of the driver stands as its name.
    return ShareNetDriver.class.getName();
  }

  public String getDriverVersion() throws SQLException {
    // Example: majorVersion 2 and minorVersion 1 give "2.1", matching getDriverMajorVersion and
    // getDriverMinorVersion.
    return ShareNetDriver.majorVersion + "." + ShareNetDriver.minorVersion;
  }

  public int getDriverMajorVersion() {
    return ShareNetDriver.majorVersion;
  }

  public int getDriverMinorVersion() {
    return ShareNetDriver.minorVersion;
  }

  public int getJDBCMajorVersion() throws SQLException {
    // Together with getJDBCMinorVersion this reports JDBC 3.0.
    return 3;
  }

  public int getJDBCMinorVersion() throws SQLException {
    return 0;
  }

  public int getSQLStateType() throws SQLException {
    // Error states follow the SQL standard convention rather than X/Open.
    return sqlStateSQL;
  }

  // ---------------------------------------------------------------- names and limits

  public boolean usesLocalFiles() throws SQLException { return false; }
  public boolean usesLocalFilePerTable() throws SQLException { return false; }
  public boolean supportsMixedCaseIdentifiers() throws SQLException { return false; }
  /**
   * Consistent with like and equal, which upper-case names before comparing them to the
   * dictionary.
   */
  public boolean storesUpperCaseIdentifiers() throws SQLException { return true; }
  public boolean storesLowerCaseIdentifiers() throws SQLException { return false; }
  public boolean storesMixedCaseIdentifiers() throws SQLException { return false; }
  public boolean supportsMixedCaseQuotedIdentifiers() throws SQLException { return false; }
  public boolean storesUpperCaseQuotedIdentifiers() throws SQLException { return true; }
  public boolean storesLowerCaseQuotedIdentifiers() throws SQLException { return false; }
  public boolean storesMixedCaseQuotedIdentifiers() throws SQLException { return false; }

  /** A space: identifiers cannot be quoted. */
  public String getIdentifierQuoteString() throws SQLException { return " "; }
  /**
   * No keywords beyond SQL:2003 are reported, and no system functions are listed either.
   */
  public String getSQLKeywords() throws SQLException { return ""; }
  public String getNumericFunctions() throws SQLException { return NUMERIC_FUNCTIONS; }
  public String getStringFunctions() throws SQLException { return STRING_FUNCTIONS; }
  public String getSystemFunctions() throws SQLException { return ""; }
  public String getTimeDateFunctions() throws SQLException { return TIMEDATE_FUNCTIONS; }
  /** The catalog queries use no escape in their patterns. */
  public String getSearchStringEscape() throws SQLException { return ""; }
  public String getExtraNameCharacters() throws SQLException { return ""; }
  /**
   * Schemas are presented under the server's own word; procedures and catalogs have no term, as
   * neither exists.
   */
  public String getSchemaTerm() throws SQLException { return "library"; }
  public String getProcedureTerm() throws SQLException { return ""; }
  public String getCatalogTerm() throws SQLException { return ""; }
  public boolean isCatalogAtStart() throws SQLException { return false; }
  public String getCatalogSeparator() throws SQLException { return ""; }

  /** Names are eight characters before release 41 and 32 from then on. */
  private int nameLength() {
    // Example: a release 40 server gives 8, release 41 gives 32; column and table names both use
    // this.
    return sv >= 41 ? 32 : 8;
  }

  /**
   * In these limits 0 means no limit is known, as JDBC defines it.
   */
  public int getMaxBinaryLiteralLength() throws SQLException { return 0; }
  /** The longest character value, the same as the statements' field size limit. */
  public int getMaxCharLiteralLength() throws SQLException { return sv >= 41 ? 32767 : 200; }
  public int getMaxColumnNameLength() throws SQLException { return nameLength(); }
  public int getMaxColumnsInGroupBy() throws SQLException { return 0; }
  public int getMaxColumnsInIndex() throws SQLException { return 0; }
  public int getMaxColumnsInOrderBy() throws SQLException { return 0; }
  public int getMaxColumnsInSelect() throws SQLException { return 0; }
  public int getMaxColumnsInTable() throws SQLException { return 0; }
  public int getMaxConnections() throws SQLException { return 0; }
  public int getMaxCursorNameLength() throws SQLException { return 0; }
  public int getMaxIndexLength() throws SQLException { return 0; }
  /** Librefs have at most eight characters. */
  public int getMaxSchemaNameLength() throws SQLException { return 8; }
  public int getMaxProcedureNameLength() throws SQLException { return 0; }
  public int getMaxCatalogNameLength() throws SQLException { return 0; }
  public int getMaxRowSize() throws SQLException { return 0; }
  public boolean doesMaxRowSizeIncludeBlobs() throws SQLException { return false; }
  public int getMaxStatementLength() throws SQLException { return 0; }
  public int getMaxStatements() throws SQLException { return 0; }
  public int getMaxTableNameLength() throws SQLException { return nameLength(); }
  public int getMaxTablesInSelect() throws SQLException { return 0; }
  public int getMaxUserNameLength() throws SQLException { return 0; }

  // ---------------------------------------------------------------- SQL support

  public boolean allProceduresAreCallable() throws SQLException { return false; }
  /** Members may be protected by passwords (the PRIVILEGES column of getTables). */
  public boolean allTablesAreSelectable() throws SQLException { return false; }
  /** Missing values sort before all other values. */
  public boolean nullsAreSortedHigh() throws SQLException { return false; }
  /**
   * Only the low-sort answer is true, so exactly one of the four null-ordering methods holds.
   */
  public boolean nullsAreSortedLow() throws SQLException { return true; }
  public boolean nullsAreSortedAtStart() throws SQLException { return false; }
  public boolean nullsAreSortedAtEnd() throws SQLException { return false; }
  public boolean supportsAlterTableWithAddColumn() throws SQLException { return true; }
  public boolean supportsAlterTableWithDropColumn() throws SQLException { return true; }
  public boolean supportsColumnAliasing() throws SQLException { return true; }
  public boolean nullPlusNonNullIsNull() throws SQLException { return true; }
  /** The CONVERT escape function is not translated by the statements. */
  public boolean supportsConvert() throws SQLException { return false; }
  public boolean supportsConvert(int fromType, int toType) throws SQLException { return false; }
  public boolean supportsTableCorrelationNames() throws SQLException { return true; }
  public boolean supportsDifferentTableCorrelationNames() throws SQLException { return false; }
  public boolean supportsExpressionsInOrderBy() throws SQLException { return true; }
  public boolean supportsOrderByUnrelated() throws SQLException { return true; }
  public boolean supportsGroupBy() throws SQLException { return true; }
  public boolean supportsGroupByUnrelated() throws SQLException { return true; }
  public boolean supportsGroupByBeyondSelect() throws SQLException { return true; }
  /** The statements translate the {escape} clause. */
  public boolean supportsLikeEscapeClause() throws SQLException { return true; }
  /** A statement holds one result set at a time. */
  public boolean supportsMultipleResultSets() throws SQLException { return false; }
  /**
   * With no transaction support, only one transaction can ever be open.
   */
  public boolean supportsMultipleTransactions() throws SQLException { return false; }
  public boolean supportsNonNullableColumns() throws SQLException { return true; }
  /**
   * Of the ODBC grammar levels only the minimum is claimed; no ANSI-92 level is.
   */
  public boolean supportsMinimumSQLGrammar() throws SQLException { return true; }
  public boolean supportsCoreSQLGrammar() throws SQLException { return false; }
  public boolean supportsExtendedSQLGrammar() throws SQLException { return false; }
  public boolean supportsANSI92EntryLevelSQL() throws SQLException { return false; }
  public boolean supportsANSI92IntermediateSQL() throws SQLException { return false; }
  public boolean supportsANSI92FullSQL() throws SQLException { return false; }
  public boolean supportsIntegrityEnhancementFacility() throws SQLException { return false; }
  /** The statements translate the {oj} escape. */
  public boolean supportsOuterJoins() throws SQLException { return true; }
  /**
   * Full and limited outer joins are claimed along with the {oj} escape.
   */
  public boolean supportsFullOuterJoins() throws SQLException { return true; }
  public boolean supportsLimitedOuterJoins() throws SQLException { return true; }
  /**
   * Library-qualified names are accepted in data manipulation, table and index definitions, but
   * not in procedure calls or privileges, which the server lacks.
   */
  public boolean supportsSchemasInDataManipulation() throws SQLException { return true; }
  public boolean supportsSchemasInProcedureCalls() throws SQLException { return false; }
  public boolean supportsSchemasInTableDefinitions() throws SQLException { return true; }
  public boolean supportsSchemasInIndexDefinitions() throws SQLException { return true; }
  public boolean supportsSchemasInPrivilegeDefinitions() throws SQLException { return false; }
  /**
   * With no catalogs, no statement kind accepts a catalog name.
   */
  public boolean supportsCatalogsInDataManipulation() throws SQLException { return false; }
  public boolean supportsCatalogsInProcedureCalls() throws SQLException { return false; }
  public boolean supportsCatalogsInTableDefinitions() throws SQLException { return false; }
  public boolean supportsCatalogsInIndexDefinitions() throws SQLException { return false; }
  public boolean supportsCatalogsInPrivilegeDefinitions() throws SQLException { return false; }
  /** setCursorName has no effect, so there are no named cursors. */
  public boolean supportsPositionedDelete() throws SQLException { return false; }
  /**
   * No named cursors, so positioned updates and SELECT FOR UPDATE are not supported either.
   */
  public boolean supportsPositionedUpdate() throws SQLException { return false; }
  public boolean supportsSelectForUpdate() throws SQLException { return false; }
  public boolean supportsStoredProcedures() throws SQLException { return false; }
  /**
   * Every subquery form listed here is claimed, as are UNION and UNION ALL.
   */
  public boolean supportsSubqueriesInComparisons() throws SQLException { return true; }
  public boolean supportsSubqueriesInExists() throws SQLException { return true; }
  public boolean supportsSubqueriesInIns() throws SQLException { return true; }
  public boolean supportsSubqueriesInQuantifieds() throws SQLException { return true; }
  public boolean supportsCorrelatedSubqueries() throws SQLException { return true; }
  public boolean supportsUnion() throws SQLException { return true; }
  public boolean supportsUnionAll() throws SQLException { return true; }
  /**
   * Cursors and statements are not kept across commit or rollback.
   */
  public boolean supportsOpenCursorsAcrossCommit() throws SQLException { return false; }
  public boolean supportsOpenCursorsAcrossRollback() throws SQLException { return false; }
  public boolean supportsOpenStatementsAcrossCommit() throws SQLException { return false; }
  public boolean supportsOpenStatementsAcrossRollback() throws SQLException { return false; }

  // ---------------------------------------------------------------- transactions and result sets

  /** The connection accepts TRANSACTION_NONE only. */
  public int getDefaultTransactionIsolation() throws SQLException {
    // Delegated so the answer always agrees with what the connection reports.
    return connection.getTransactionIsolation();
  }
  public boolean supportsTransactions() throws SQLException { return false; }
  public boolean supportsTransactionIsolationLevel(int level) throws SQLException {
    // Example: TRANSACTION_NONE gives true; TRANSACTION_READ_COMMITTED or any other level gives
    // false.
    return level == Connection.TRANSACTION_NONE;
  }
  /**
   * Without transactions, no mix of definition and manipulation inside one is possible.
   */
  public boolean supportsDataDefinitionAndDataManipulationTransactions() throws SQLException { return false; }
  public boolean supportsDataManipulationTransactionsOnly() throws SQLException { return false; }
  public boolean dataDefinitionCausesTransactionCommit() throws SQLException { return false; }
  public boolean dataDefinitionIgnoredInTransactions() throws SQLException { return false; }

  /** Result sets are forward only and read only. */
  public boolean supportsResultSetType(int type) throws SQLException {
    return type == ResultSet.TYPE_FORWARD_ONLY;
  }
  public boolean supportsResultSetConcurrency(int type, int concurrency) throws SQLException {
    // Only the single combination forward-only with read-only is accepted; any other type or
    // concurrency gives false.
    return type == ResultSet.TYPE_FORWARD_ONLY && concurrency == ResultSet.CONCUR_READ_ONLY;
  }
  /**
   * Read-only result sets never see or detect changes, their own or others'.
   */
  public boolean ownUpdatesAreVisible(int type) throws SQLException { return false; }
  public boolean ownDeletesAreVisible(int type) throws SQLException { return false; }
  public boolean ownInsertsAreVisible(int type) throws SQLException { return false; }
  public boolean othersUpdatesAreVisible(int type) throws SQLException { return false; }
  public boolean othersDeletesAreVisible(int type) throws SQLException { return false; }
  public boolean othersInsertsAreVisible(int type) throws SQLException { return false; }
  public boolean updatesAreDetected(int type) throws SQLException { return false; }
  public boolean deletesAreDetected(int type) throws SQLException { return false; }
  public boolean insertsAreDetected(int type) throws SQLException { return false; }
  /** executeBatch is not supported by the statements. */
  public boolean supportsBatchUpdates() throws SQLException { return false; }
  /**
   * Savepoints, named parameters, multiple open results and generated keys are all unsupported.
   */
  public boolean supportsSavepoints() throws SQLException { return false; }
  public boolean supportsNamedParameters() throws SQLException { return false; }
  public boolean supportsMultipleOpenResults() throws SQLException { return false; }
  public boolean supportsGetGeneratedKeys() throws SQLException { return false; }
  /** Result sets report CLOSE_CURSORS_AT_COMMIT. */
  public boolean supportsResultSetHoldability(int holdability) throws SQLException {
    return holdability == ResultSet.CLOSE_CURSORS_AT_COMMIT;
  }
  public int getResultSetHoldability() throws SQLException {
    // The same value supportsResultSetHoldability accepts.
    return ResultSet.CLOSE_CURSORS_AT_COMMIT;
  }
  public boolean locatorsUpdateCopy() throws SQLException { return false; }
  public boolean supportsStatementPooling() throws SQLException { return false; }
  /**
   * Row ids are not offered, so any RowId use is unsupported.
   */
  public RowIdLifetime getRowIdLifetime() throws SQLException { return RowIdLifetime.ROWID_UNSUPPORTED; }
  public boolean supportsStoredFunctionsUsingCallSyntax() throws SQLException { return false; }
  public boolean autoCommitFailureClosesAllResultSets() throws SQLException { return false; }
  public boolean generatedKeyAlwaysReturned() throws SQLException { return false; }

  public boolean isWrapperFor(Class<?> iface) throws SQLException {
    // Only this object can be unwrapped; no inner object is wrapped.
    return iface.isInstance(this);
  }

  public <T> T unwrap(Class<T> iface) throws SQLException {
    // Mirrors isWrapperFor: a class this object is not an instance of is refused with an
    // SQLException.
    if (!iface.isInstance(this))
      throw new SQLException("Not a wrapper for " + iface.getName());
    return iface.cast(this);
  }
}
