/*
 * Configures the tenant bundle persistence manager for Oracle. init fills in a driver, URL,
 * database type and schema object prefix for any of them left unset, then hands over to the
 * parent. The tablespace setters turn names into clauses, which createCheckSchemaOperation
 * substitutes for the ${tablespace} and ${indexTablespace} placeholders. The factory methods
 * supply a tenant-aware name index and connection helper built from the inherited helper and
 * prefix.
 */
package com.ralnoro.contentserver.persistence.pool;

import com.ralnoro.contentserver.db.util.TenantOracleConnectionHelper;
import com.ralnoro.contentserver.persistence.pool.util.TenantNGKDbNameIndex;

import java.sql.SQLException;

import javax.sql.DataSource;

import org.apache.jackrabbit.core.persistence.PMContext;
import org.apache.jackrabbit.core.persistence.pool.DbNameIndex;
import org.apache.jackrabbit.core.util.db.CheckSchemaOperation;
import org.apache.jackrabbit.core.util.db.ConnectionHelper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Multi-tenant extension of <code>OraclePersistenceManager</code>.
 *
 */
public class TenantOraclePersistenceManager extends TenantBundleDbPersistenceManager {

  private static Logger log = LoggerFactory.getLogger(TenantOraclePersistenceManager.class);

  protected static final String DEFAULT_TABLESPACE_CLAUSE = "";

  protected static final String TABLESPACE_VARIABLE = "${tablespace}";

  protected static final String INDEX_TABLESPACE_VARIABLE = "${indexTablespace}";

  /**
   * Both fields hold full clauses such as tablespace users, not bare names; the default clause
   * means no tablespace is named.
   */
  protected String tablespace = DEFAULT_TABLESPACE_CLAUSE;

  protected String indexTablespace = DEFAULT_TABLESPACE_CLAUSE;

  public TenantOraclePersistenceManager() {
    // disable usage of external BLOB store by default
    setExternalBLOBs(false);
  }

  /**
   * Returns the tablespace clause.
   *
   * @return the tablespace clause
   */
  public String getTablespace() {
    return tablespace;
  }

  /**
   * Sets the tablespace name.
   *
   * @param tablespaceName the tablespace name
   */
  public void setTablespace(String tablespaceName) {
    this.tablespace = buildTablespaceClause(tablespaceName);
  }

  /**
   * Returns the index tablespace clause.
   *
   * @return the index tablespace clause
   */
  public String getIndexTablespace() {
    return indexTablespace;
  }

  /**
   * Sets the index tablespace name.
   *
   * @param tablespaceName the tablespace name
   */
  public void setIndexTablespace(String tablespaceName) {
    this.indexTablespace = buildTablespaceClause(tablespaceName);
  }

  private String buildTablespaceClause(String tablespaceName) {
    String tablespaceClause = DEFAULT_TABLESPACE_CLAUSE;
    // Null or blank names keep the default clause; otherwise the name is trimmed, so " users "
    // becomes tablespace users.
    if (tablespaceName != null && tablespaceName.trim().length() != 0) {
      StringBuilder text = new StringBuilder();
      text.append("tablespace").append(" ");
      text.append(tablespaceName.trim());
      tablespaceClause = text.toString();
    }
    return tablespaceClause;
  }

  //------------------------------------------------< PersistenceManager >--

  /**
   * {@inheritDoc}
   */
  public void init(PMContext context) throws Exception {
    // check parameters and perform fallback if necessary
    if (getDriver() == null) {
      // Each default applies only to a value that configuration left null.
      setDriver("oracle.jdbc.OracleDriver");
    }
    if (getUrl() == null) {
      setUrl("jdbc:oracle:thin:@127.0.0.1:1521:xe");
    }
    if (getDatabaseType() == null) {
      setDatabaseType("oracle");
    }
    if (getSchemaObjectPrefix() == null) {
      // The prefix defaults to the home directory name plus an underscore, so a home directory
      // named default gives default_.
      setSchemaObjectPrefix(context.getHomeDir().getName() + "_");
    }
    super.init(context);
  }

  //---------------------------------------< miscellaneous protected methods>---

  /**
   *
   * {@inheritDoc}
   */
  @Override
  protected DbNameIndex createDbNameIndex() throws SQLException {
    return new TenantNGKDbNameIndex(conHelper, schemaObjectPrefix);
  }

  protected ConnectionHelper createConnectionHelper(DataSource dataSrc) throws Exception {
    // The helper's own init runs here, before it is returned.
    TenantOracleConnectionHelper helper = new TenantOracleConnectionHelper(dataSrc, blockOnConnectionLoss);
    helper.init();
    return helper;
  }

  /**
   * {@inheritDoc}
   */
  protected CheckSchemaOperation createCheckSchemaOperation() {
    // Index tablespace defaults to tablespace if not set
    if ("".equals(indexTablespace) && !"".equals(tablespace)) {
        indexTablespace = tablespace;
    }
    return super.createCheckSchemaOperation().
            addVariableReplacement(TABLESPACE_VARIABLE, tablespace).
            addVariableReplacement(INDEX_TABLESPACE_VARIABLE, indexTablespace);
  }

}
