/*
 * Spreads one Jackrabbit bundle persistence manager over many tenants, keyed by the tenant id that
 * TenantHolder.get() reports at the time of each call. This instance serves the tenant that was
 * current when it was constructed. For every other tenant, getTenantPersistenceManager lazily
 * builds a plain BundleDbPersistenceManager that copies this instance's settings and its
 * tenant-scoped SQL, gets its own tenant name index, and shares this instance's connection helper
 * and blob store. Each public operation first resolves the current tenant's manager, then runs
 * either the inherited code or the delegate's. Bundle, reference and database blob statements all
 * carry a TENANT_ID condition, and file blobs get a per-tenant id prefix.
 */
package com.ralnoro.contentserver.persistence.pool;

import com.ralnoro.contentserver.db.util.TenantConnectionHelper;
import com.ralnoro.contentserver.persistence.pool.util.TenantDbNameIndex;
import com.ralnoro.framework.commons.holders.TenantHolder;

import java.io.File;
import java.io.InputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jcr.RepositoryException;
import javax.sql.DataSource;

import org.apache.jackrabbit.core.cache.Cache;
import org.apache.jackrabbit.core.fs.FileSystem;
import org.apache.jackrabbit.core.fs.local.LocalFileSystem;
import org.apache.jackrabbit.core.id.NodeId;
import org.apache.jackrabbit.core.id.PropertyId;
import org.apache.jackrabbit.core.persistence.PMContext;
import org.apache.jackrabbit.core.persistence.check.ConsistencyReport;
import org.apache.jackrabbit.core.persistence.pool.BundleDbPersistenceManager;
import org.apache.jackrabbit.core.persistence.pool.DbNameIndex;
import org.apache.jackrabbit.core.persistence.util.BundleBinding;
import org.apache.jackrabbit.core.persistence.util.NodePropBundle;
import org.apache.jackrabbit.core.state.ChangeLog;
import org.apache.jackrabbit.core.state.ItemStateException;
import org.apache.jackrabbit.core.state.NoSuchItemStateException;
import org.apache.jackrabbit.core.state.NodeReferences;
import org.apache.jackrabbit.core.state.NodeState;
import org.apache.jackrabbit.core.state.PropertyState;
import org.apache.jackrabbit.core.util.StringIndex;
import org.apache.jackrabbit.core.util.db.CheckSchemaOperation;
import org.apache.jackrabbit.core.util.db.ConnectionFactory;
import org.apache.jackrabbit.core.util.db.ConnectionHelper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Same as BundleDbPersistenceManager, but with tenant support.
 */
public class TenantBundleDbPersistenceManager extends BundleDbPersistenceManager {
	/** the default logger */
	private static Logger log = LoggerFactory.getLogger(TenantBundleDbPersistenceManager.class);
    /**
     * Maps tenant id to the manager serving that tenant. The constructing tenant maps to this
     * instance, and every other entry is a plain BundleDbPersistenceManager added by
     * getTenantPersistenceManager. After construction, access happens only inside that
     * synchronized method, which guards this HashMap. Entries are never removed, so a tenant's
     * manager stays cached even after close.
     */
    private Map<Integer,BundleDbPersistenceManager> tenantPersistMgrs = new HashMap<Integer,BundleDbPersistenceManager>();
    /**
     * Context passed to init, kept so that managers built later for other tenants get the same
     * home directory, namespace registry and data store. It stays null until init has assigned it.
     */
    private PMContext context;
    
    /**
     * Registers this instance for whichever tenant is current during construction, so later calls
     * under that tenant id take the inherited code paths. TenantHolder.get() must return a
     * non-null tenant here, or construction throws.
     */
    public TenantBundleDbPersistenceManager() {
        tenantPersistMgrs.put(new Integer( TenantHolder.get().getId()), this);
    }

	/**
	 * Supplies the tenant-aware helper whenever the inherited setup builds a connection helper.
	 * Tenant managers created in getTenantPersistenceManager are handed this same helper instead
	 * of keeping their own.
	 */
	@Override
	protected ConnectionHelper createConnectionHelper(DataSource dataSrc)
			throws Exception {
		return new TenantConnectionHelper(dataSrc, false);
	}

    /**
     * Builds the name index on this instance's connection helper and table prefix. The inherited
     * setup calls it once, and getTenantPersistenceManager calls it again for each new tenant
     * manager, so every tenant gets a separate index object over the shared connection.
     */
    @Override
	protected DbNameIndex createDbNameIndex() throws SQLException {
        return new TenantDbNameIndex(conHelper, schemaObjectPrefix);
	}
    
    /**
     * Chosen when blobs live in the database. The context is not used, because the store only
     * needs the enclosing manager's schema prefix, which its constructor reads to build
     * tenant-scoped statements.
     */
    @Override
	protected CloseableBLOBStore createDBBlobStore(PMContext context) throws Exception {
    	return new TenantDbBlobStore();
	}

    /**
     * Chosen when blobs live on local disk. All tenants share one file system rooted at a blobs
     * folder under the repository home, and TenantFSBlobStore keeps them apart by prefixing each
     * blob id with the tenant id. init prepares the root before the store is handed out.
     */
    @Override
	protected CloseableBLOBStore createLocalFSBlobStore(PMContext context) throws Exception {
		LocalFileSystem blobFS = new LocalFileSystem();
		blobFS.setRoot(new File(context.getHomeDir(), "blobs"));
		blobFS.init();
        return new TenantFSBlobStore(blobFS);
	}
	/**
	 * Loads the DDL script named after the database type, resolved relative to this class's
	 * package; for example, databaseType "mysql" reads mysql.ddl next to this class. It then
	 * substitutes the table prefix into the script and checks for the prefixed BUNDLE table.
	 * Class.getResourceAsStream yields null when no such script exists.
	 */
	protected CheckSchemaOperation createCheckSchemaOperation() {
		InputStream sql = TenantBundleDbPersistenceManager.class.getResourceAsStream(
				databaseType + ".ddl");
		CheckSchemaOperation cso = new CheckSchemaOperation(
				conHelper, sql, schemaObjectPrefix + "BUNDLE").addVariableReplacement(
						"${schemaObjectPrefix}", schemaObjectPrefix);
		return cso;
	}

	/**
	 * Replaces each base statement with a version that also stores or filters TENANT_ID, so a
	 * tenant only reads and changes its own rows in the shared BUNDLE and REFS tables. The tenant
	 * id is always the last placeholder, after the data and node id values, so parameter arrays
	 * bound to these statements must end with it. The binary-keys model keeps a node id in one
	 * NODE_ID column; the other model splits it into NODE_ID_HI and NODE_ID_LO, which adds one
	 * placeholder to each statement.
	 */
	@Override
	protected void buildSQLStatements() {
        if (getStorageModel() == SM_BINARY_KEYS) {
            bundleInsertSQL = "insert into " + schemaObjectPrefix +
                "BUNDLE (BUNDLE_DATA, NODE_ID, TENANT_ID) values (?, ?, ?)";
            bundleUpdateSQL = "update " + schemaObjectPrefix +
                "BUNDLE set BUNDLE_DATA = ? where NODE_ID = ? and TENANT_ID = ?";
            bundleSelectSQL = "select BUNDLE_DATA from " + schemaObjectPrefix
                + "BUNDLE where NODE_ID = ? and TENANT_ID = ?";
            bundleDeleteSQL = "delete from " + schemaObjectPrefix
                + "BUNDLE where NODE_ID = ? and TENANT_ID = ?";
            nodeReferenceInsertSQL = "insert into " + schemaObjectPrefix
                + "REFS (REFS_DATA, NODE_ID, TENANT_ID) values (?, ?, ?)";
            nodeReferenceUpdateSQL = "update " + schemaObjectPrefix
                + "REFS set REFS_DATA = ? where NODE_ID = ? and TENANT_ID = ?";
            nodeReferenceSelectSQL = "select REFS_DATA from " + schemaObjectPrefix
                + "REFS where NODE_ID = ? and TENANT_ID = ?";
            nodeReferenceDeleteSQL = "delete from " + schemaObjectPrefix
                + "REFS where NODE_ID = ? and TENANT_ID = ?";
            // Without a lower bound only the tenant filter remains, so this statement has a single
            // placeholder.
            bundleSelectAllIdsSQL = "select NODE_ID from " + schemaObjectPrefix + "BUNDLE" + " where TENANT_ID = ?";
            // Returns ids strictly after the given one, in NODE_ID order, restricted to the
            // tenant; the tenant id is the second placeholder.
            bundleSelectAllIdsFromSQL = "select NODE_ID from " + schemaObjectPrefix
                + "BUNDLE WHERE NODE_ID > ? and TENANT_ID = ? ORDER BY NODE_ID";
        } else {
            bundleInsertSQL = "insert into " + schemaObjectPrefix
                + "BUNDLE (BUNDLE_DATA, NODE_ID_HI, NODE_ID_LO, TENANT_ID) values (?, ?, ?, ?)";
            bundleUpdateSQL = "update " + schemaObjectPrefix
                + "BUNDLE set BUNDLE_DATA = ? where NODE_ID_HI = ? and NODE_ID_LO = ? and TENANT_ID = ?";
            bundleSelectSQL = "select BUNDLE_DATA from " + schemaObjectPrefix
                + "BUNDLE where NODE_ID_HI = ? and NODE_ID_LO = ? and TENANT_ID = ?";
            bundleDeleteSQL = "delete from " + schemaObjectPrefix
                + "BUNDLE where NODE_ID_HI = ? and NODE_ID_LO = ? and TENANT_ID = ?";
            nodeReferenceInsertSQL = "insert into " + schemaObjectPrefix
                + "REFS"
                + " (REFS_DATA, NODE_ID_HI, NODE_ID_LO, TENANT_ID) values (?, ?, ?, ?)";
            nodeReferenceUpdateSQL = "update " + schemaObjectPrefix
                + "REFS"
                + " set REFS_DATA = ? where NODE_ID_HI = ? and NODE_ID_LO = ? and TENANT_ID = ?";
            nodeReferenceSelectSQL = "select REFS_DATA from " + schemaObjectPrefix
                + "REFS where NODE_ID_HI = ? and NODE_ID_LO = ? and TENANT_ID = ?";
            nodeReferenceDeleteSQL = "delete from " + schemaObjectPrefix
                + "REFS where NODE_ID_HI = ? and NODE_ID_LO = ? and TENANT_ID = ?";
            bundleSelectAllIdsSQL = "select NODE_ID_HI, NODE_ID_LO from " + schemaObjectPrefix
                + "BUNDLE where TENANT_ID = ?";
            // Takes three placeholders: the high half of the start id, a value that is only tested
            // for being non-null, and the tenant id. Only the high half is compared in SQL, so
            // every row sharing the start id's high half is returned, and ORDER BY puts the result
            // in id order.
            bundleSelectAllIdsFromSQL = "select NODE_ID_HI, NODE_ID_LO from " + schemaObjectPrefix + "BUNDLE"
                + " WHERE (NODE_ID_HI >= ?) AND (? IS NOT NULL) and TENANT_ID = ?"
                + " ORDER BY NODE_ID_HI, NODE_ID_LO";
        }

	}

    /**
     * Same as DbBlobStore except includes tenant Id
     *
     */
    protected class TenantDbBlobStore extends DbBlobStore {
        /**
         * The inherited constructor runs first, then its statements are overwritten with
         * tenant-scoped ones, each ending with the tenant id after the blob id. Because this is an
         * inner class, schemaObjectPrefix is the enclosing manager's prefix.
         */
        public TenantDbBlobStore() throws SQLException {
        	super();
            blobInsertSQL = "insert into " + schemaObjectPrefix
                    + "BINVAL (BINVAL_DATA, BINVAL_ID, TENANT_ID) values (?, ?, ?)";
            blobUpdateSQL = "update " + schemaObjectPrefix
                    + "BINVAL set BINVAL_DATA = ? where BINVAL_ID = ? and TENANT_ID = ?";
            blobSelectSQL = "select BINVAL_DATA from " + schemaObjectPrefix
                    + "BINVAL where BINVAL_ID = ? and TENANT_ID = ?";
            blobSelectExistSQL = "select 1 from " + schemaObjectPrefix
                    + "BINVAL where BINVAL_ID = ? and TENANT_ID = ?";
            blobDeleteSQL = "delete from " + schemaObjectPrefix
                    + "BINVAL where BINVAL_ID = ? and TENANT_ID = ?";
        }
    }
	
    /**
     * Returns the manager for the tenant TenantHolder reports right now, building and caching one
     * on first use. A new manager gets this instance's configuration through its string setters
     * and is initialised with the stored context. It is then wired to a fresh tenant name index,
     * to this instance's blob store, and to this instance's connection helper and SQL. Because the
     * method is synchronized on this instance, concurrent first calls for one tenant build only
     * one manager.
     */
    private synchronized BundleDbPersistenceManager getTenantPersistenceManager() {
    	BundleDbPersistenceManager ret = tenantPersistMgrs.get(new Integer(TenantHolder.get().getId()));
        if (ret == null) {
            try {
                ret = new BundleDbPersistenceManager();
                // The setters take strings, so primitive settings are turned into text by
                // concatenating them with an empty string.
                ret.setBlockOnConnectionLoss(""+blockOnConnectionLoss);
                ret.setConsistencyCheck(""+consistencyCheck);
                ret.setBundleCacheSize(""+bundleCacheSize);
                ret.setConsistencyFix(""+consistencyFix);
                ret.setMinBlobSize(""+minBlobSize);
                ret.setDriver(driver);
                ret.setUrl(url);
                ret.setUser(user);
                ret.setPassword(password);
                ret.setDatabaseType(databaseType);
                ret.setSchemaObjectPrefix(schemaObjectPrefix);
                ret.setErrorHandling(errorHandling.toString());
                ret.setSchemaCheckEnabled(schemaCheckEnabled);
                ret.setConnectionFactory(connectionFactory);
                ret.setExternalBLOBs(externalBLOBs);

                // init runs before the assignments below because the inherited setup builds its
                // own connection helper and statements. Assigning afterwards makes the shared,
                // tenant-scoped ones win.
                ret.init(this.context);
                StringIndex nameIndex;
                nameIndex = createDbNameIndex();
                
                // The binding writes large values through this instance's blobStore, so the
                // tenant's blobs go to the tenant-aware store created for this instance.
                ret.setBinding(new BundleBinding(errorHandling, blobStore, (StringIndex)context.getNamespaceRegistry(), nameIndex, context.getDataStore()));
                ret.setNameIndex(nameIndex);                

                // share the connection helper and the protected db statements
                ret.conHelper = conHelper;
                // These are the statements built in buildSQLStatements for this instance's storage
                // model, so the delegate also filters every row by TENANT_ID.
                ret.bundleInsertSQL = bundleInsertSQL;
                ret.bundleUpdateSQL = bundleUpdateSQL;
                ret.bundleSelectSQL = bundleSelectSQL;
                ret.bundleDeleteSQL = bundleDeleteSQL;
                ret.bundleSelectAllIdsFromSQL = bundleSelectAllIdsFromSQL;
                ret.bundleSelectAllIdsSQL = bundleSelectAllIdsSQL;
                ret.nodeReferenceInsertSQL = nodeReferenceInsertSQL;
                ret.nodeReferenceUpdateSQL = nodeReferenceUpdateSQL;
                ret.nodeReferenceSelectSQL = nodeReferenceSelectSQL;
                ret.nodeReferenceDeleteSQL = nodeReferenceDeleteSQL;
                
                // The manager is cached only after every step above succeeds. If any step throws,
                // the error is logged, nothing is stored, and the next call for this tenant builds
                // again.
                tenantPersistMgrs.put(TenantHolder.get().getId(), ret);
            } catch (Exception e) {
                log.error("Error creating new tenant persistence manager", e);
            }
        }

        return ret;
    }
    
	/**
	 * Like every override below, this first resolves the current tenant's manager. The instanceof
	 * test is true only when that manager is this instance, because every other map entry is a
	 * plain BundleDbPersistenceManager; then the inherited code runs, otherwise the call goes to
	 * the tenant's own manager. Only the current tenant's manager is closed, and the other
	 * managers stay open and cached.
	 */
	@Override
	public synchronized void close() throws Exception {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	super.close();
        } else {
        	// call the tenant instance of BundleDbPersistenceManager
        	p.close();
        }
	}

	/**
	 * The node id parameters are built by whichever manager serves the current tenant.
	 */
	@Override
	public Object[] createParams(NodeId id, Object p, boolean before) {
        BundleDbPersistenceManager pm = getTenantPersistenceManager();
        if(pm instanceof TenantBundleDbPersistenceManager) {
        	return super.createParams(id, p, before);
        } else {
        	return pm.createParams(id, p, before);
        }

	}

	/**
	 * The lock on this instance is held across the delegated delete as well, so reference
	 * deletions of all tenants run one at a time.
	 */
	@Override
	public synchronized void destroy(NodeReferences refs)
			throws ItemStateException {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	super.destroy(refs);
        } else {
        	p.destroy(refs);
        }
	}

	/**
	 * Removes a bundle through the current tenant's manager, whose delete statement also matches
	 * TENANT_ID, so a bundle with the same node id under another tenant is left alone.
	 */
	@Override
	public synchronized void destroyBundle(NodePropBundle bundle)
			throws ItemStateException {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	super.destroyBundle(bundle);        	
        } else {
        	p.destroyBundle(bundle);
        }
	}

	@Override
	public synchronized boolean existsReferencesTo(NodeId targetId)
			throws ItemStateException {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	return super.existsReferencesTo(targetId);
        } else {
        	return p.existsReferencesTo(targetId);
        }
	}

	/**
	 * Pages through node ids of the current tenant only, since both listing statements filter by
	 * TENANT_ID.
	 */
	@Override
	public synchronized List<NodeId> getAllNodeIds(NodeId bigger, int maxCount)
			throws ItemStateException, RepositoryException {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	return super.getAllNodeIds(bigger, maxCount);
        } else {
        	return p.getAllNodeIds(bigger, maxCount);
        }
	}

	/**
	 * Getters report the settings of the current tenant's manager. For other tenants these are
	 * copies taken when that manager was built, so later changes made on this instance do not show
	 * there.
	 */
	@Override
	public String getBlockOnConnectionLoss() {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	return super.getBlockOnConnectionLoss();
        } else {
        	return p.getBlockOnConnectionLoss();
        }
	}

	@Override
	public String getConsistencyCheck() {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	return super.getConsistencyCheck();
        } else {
        	return p.getConsistencyCheck();
        }
	}

	@Override
	public String getConsistencyFix() {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	return super.getConsistencyFix();
        } else {
        	return p.getConsistencyFix();
        }
	}

	@Override
	public String getDatabaseType() {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	return super.getDatabaseType();
        } else {
        	return p.getDatabaseType();
        }
	}

	/**
	 * The data source name is not among the settings copied into new tenant managers, so under
	 * other tenants this reports the delegate's own value.
	 */
	@Override
	public String getDataSourceName() {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	return super.getDataSourceName();
        } else {
        	return p.getDataSourceName();
        }
	}

	@Override
	public String getDriver() {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	return super.getDriver();
        } else {
        	return p.getDriver();
        }
	}


	@Override
	public String getErrorHandling() {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	return super.getErrorHandling();
        } else {
        	return p.getErrorHandling();
        }
	}

	@Override
	public String getMinBlobSize() {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	return super.getMinBlobSize();
        } else {
        	return p.getMinBlobSize();
        }
	}

	/**
	 * Each tenant manager has its own name index built in getTenantPersistenceManager, so this
	 * returns the index of the tenant current at the call.
	 */
	@Override
	public StringIndex getNameIndex() {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	return super.getNameIndex();
        } else {
        	return p.getNameIndex();
        }
	}

	@Override
	public String getPassword() {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	return super.getPassword();
        } else {
        	return p.getPassword();
        }
	}

	@Override
	public String getSchema() {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	return super.getSchema();
        } else {
        	return p.getSchema();
        }
	}

	@Override
	public String getSchemaObjectPrefix() {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	return super.getSchemaObjectPrefix();
        } else {
        	return p.getSchemaObjectPrefix();
        }
	}

	/**
	 * buildSQLStatements reads this value to choose the column layout. Tenant managers receive
	 * their statements from this instance, so they use this instance's layout.
	 */
	@Override
	public int getStorageModel() {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	return super.getStorageModel();
        } else {
        	return p.getStorageModel();
        }
	}

	@Override
	public String getUrl() {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	return super.getUrl();
        } else {
        	return p.getUrl();
        }
	}

	@Override
	public String getUser() {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	return super.getUser();
        } else {
        	return p.getUser();
        }
	}

	/**
	 * Initialises the manager of the tenant current during the call, then keeps the context. Under
	 * the constructing tenant this runs the inherited setup, which creates the connection helper,
	 * name index and blob store that tenant managers later share.
	 */
	@Override
	public void init(PMContext context) throws Exception {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	super.init(context);
        } else {
        	p.init(context);
        }
        // Saved after initialisation so that managers built later for other tenants can be
        // initialised with it.
        this.context = context;
	}

	@Override
	public boolean isExternalBLOBs() {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	return super.isExternalBLOBs();
        } else {
        	return p.isExternalBLOBs();
        }
	}

	/**
	 * Unlike the store methods, this holds no lock on this instance beyond the synchronized
	 * manager lookup.
	 */
	@Override
	public NodePropBundle loadBundle(NodeId id) throws ItemStateException {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	return super.loadBundle(id);
        } else {
        	return p.loadBundle(id);
        }
	}

	/**
	 * Looks up references only within the current tenant, since the REFS select also matches
	 * TENANT_ID.
	 */
	@Override
	public synchronized NodeReferences loadReferencesTo(NodeId targetId)
			throws NoSuchItemStateException, ItemStateException {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	return super.loadReferencesTo(targetId);
        } else {
        	return p.loadReferencesTo(targetId);
        }
	}

	/**
	 * Decodes a bundle column with the current tenant's binding; for delegated tenants that
	 * binding was set up with this instance's blob store.
	 */
	@Override
	public NodePropBundle readBundle(NodeId id, ResultSet rs, int column)
			throws SQLException {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	return super.readBundle(id, rs, column);
        } else {
        	return p.readBundle(id, rs, column);
        }
	}

	/**
	 * Setters change only the current tenant's manager. Under the constructing tenant they change
	 * this instance, and managers built afterwards copy the new value, while managers already
	 * built keep their earlier copy.
	 */
	@Override
	public void setBlockOnConnectionLoss(String block) {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	super.setBlockOnConnectionLoss(block);
        } else {
        	p.setBlockOnConnectionLoss(block);
        }
	}

	@Override
	public void setConnectionFactory(ConnectionFactory connectionFactory) {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	super.setConnectionFactory(connectionFactory);
        } else {
        	p.setConnectionFactory(connectionFactory);
        }
	}

	@Override
	public void setConsistencyCheck(String consistencyCheck) {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	super.setConsistencyCheck(consistencyCheck);
        } else {
        	p.setConsistencyCheck(consistencyCheck);
        }
	}

	@Override
	public void setConsistencyFix(String consistencyFix) {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	super.setConsistencyFix(consistencyFix);
        } else {
        	p.setConsistencyFix(consistencyFix);
        }
	}

	@Override
	public void setDatabaseType(String databaseType) {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	super.setDatabaseType(databaseType);
        } else {
        	p.setDatabaseType(databaseType);
        }
	}

	/**
	 * Not among the settings copied into new tenant managers, so a value set here under the
	 * constructing tenant does not reach them.
	 */
	@Override
	public void setDataSourceName(String dataSourceName) {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	super.setDataSourceName(dataSourceName);
        } else {
        	p.setDataSourceName(dataSourceName);
        }
	}

	@Override
	public void setDriver(String driver) {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	super.setDriver(driver);
        } else {
        	p.setDriver(driver);
        }
	}

	@Override
	public void setErrorHandling(String errorHandling) {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	super.setErrorHandling(errorHandling);
        } else {
        	p.setErrorHandling(errorHandling);
        }
	}

	@Override
	public void setExternalBLOBs(boolean externalBLOBs) {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	super.setExternalBLOBs(externalBLOBs);
        } else {
        	p.setExternalBLOBs(externalBLOBs);
        }
	}

	@Override
	public void setMinBlobSize(String minBlobSize) {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	super.setMinBlobSize(minBlobSize);
        } else {
        	p.setMinBlobSize(minBlobSize);
        }
	}

	@Override
	public void setPassword(String password) {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	super.setPassword(password);
        } else {
        	p.setPassword(password);
        }
	}

	/**
	 * Like the data source name, this setting is not copied into new tenant managers.
	 */
	@Override
	public void setSchema(String databaseType) {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	super.setSchema(databaseType);
        } else {
        	p.setSchema(databaseType);
        }
	}

	@Override
	public void setSchemaObjectPrefix(String schemaObjectPrefix) {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	super.setSchemaObjectPrefix(schemaObjectPrefix);
        } else {
        	p.setSchemaObjectPrefix(schemaObjectPrefix);
        }
	}

	@Override
	public void setUrl(String url) {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	super.setUrl(url);
        } else {
        	p.setUrl(url);
        }
	}

	@Override
	public void setUser(String user) {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	super.setUser(user);
        } else {
        	p.setUser(user);
        }
	}

	/**
	 * The lock on this instance covers the delegated write too, so change logs of different
	 * tenants are never stored at the same time.
	 */
	@Override
	public synchronized void store(ChangeLog changeLog)
			throws ItemStateException {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	super.store(changeLog);
        } else {
        	p.store(changeLog);
        }
	}

	@Override
	public synchronized void store(NodeReferences refs)
			throws ItemStateException {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	super.store(refs);
        } else {
        	p.store(refs);
        }
	}

	/**
	 * Writes a bundle through the current tenant's manager, whose insert and update statements
	 * also carry the tenant id.
	 */
	@Override
	public synchronized void storeBundle(NodePropBundle bundle)
			throws ItemStateException {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	super.storeBundle(bundle);
        } else {
        	p.storeBundle(bundle);
        }
	}

	/**
	 * Even toString resolves the tenant manager, so calling it under a tenant not seen before
	 * builds and initialises that tenant's manager.
	 */
	@Override
	public String toString() {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	return super.toString();
        } else {
        	return p.toString();
        }
	}

	@Override
	public boolean useDbBlobStore() {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	return super.useDbBlobStore();
        } else {
        	return p.useDbBlobStore();
        }
	}

	@Override
	public boolean useLocalFsBlobStore() {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	return super.useLocalFsBlobStore();
        } else {
        	return p.useLocalFsBlobStore();
        }

	}

	@Override
	public NodeState createNew(NodeId id) {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	return super.createNew(id);
        } else {
        	return p.createNew(id);
        }
	}

	@Override
	public PropertyState createNew(PropertyId id) {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	return super.createNew(id);
        } else {
        	return p.createNew(id);
        }
	}

	/**
	 * Evicts only from the current tenant's manager, since each manager keeps its own bundle
	 * cache; the same node id cached for another tenant stays.
	 */
	@Override
	public void evictBundle(NodeId id) {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	super.evictBundle(id);
        } else {
        	p.evictBundle(id);
        }
	}

	/**
	 * Checks existence only among the current tenant's rows.
	 */
	@Override
	public boolean exists(NodeId id) throws ItemStateException {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	return super.exists(id);
        } else {
        	return p.exists(id);	
        }
	}

	@Override
	public boolean exists(PropertyId id) throws ItemStateException {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	return super.exists(id);
        } else {
        	return p.exists(id);
        }
	}

	@Override
	public String getBundleCacheSize() {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	return super.getBundleCacheSize();
        } else {
        	return p.getBundleCacheSize();
        }
	}

	@Override
	public StringIndex getNsIndex() {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	return super.getNsIndex();
        } else {
        	return p.getNsIndex();
        }
	}

	@Override
	public NodeState load(NodeId id) throws NoSuchItemStateException,
			ItemStateException  {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	return super.load(id);
        } else {
        	return p.load(id);
        }
	}

	@Override
	public PropertyState load(PropertyId id) throws NoSuchItemStateException,
			ItemStateException  {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	return super.load(id);
        } else {
        	return p.load(id);
        }
	}

	/**
	 * An external change log reaches only the manager of the tenant current when the notification
	 * is delivered.
	 */
	@Override
	public synchronized void onExternalUpdate(ChangeLog changes) {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	super.onExternalUpdate(changes);
        } else {
        	p.onExternalUpdate(changes);
        }
	}

	@Override
	public void setBundleCacheSize(String bundleCacheSize) {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	super.setBundleCacheSize(bundleCacheSize);
        } else {
        	p.setBundleCacheSize(bundleCacheSize);
        }
	}

	/**
	 * Runs the consistency check on the manager of the tenant current at the call.
	 */
	@Override
	public void checkConsistency(String[] uuids, boolean recursive, boolean fix) {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	super.checkConsistency(uuids, recursive, fix);
        } else {
        	p.checkConsistency(uuids, recursive, fix);
        }
	}

	@Override
	public void cacheAccessed(long accessCount) {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	super.cacheAccessed(accessCount);
        } else {
        	p.cacheAccessed(accessCount);
        }
	}

	@Override
	public ConsistencyReport check(String[] uuids, boolean recursive,
			boolean fix, String lostNFoundId) throws RepositoryException {
        BundleDbPersistenceManager p = getTenantPersistenceManager();
        if(p instanceof TenantBundleDbPersistenceManager) {
        	return super.check(uuids, recursive, fix, lostNFoundId);
        } else {
        	return p.check(uuids, recursive, fix, lostNFoundId);
        }
	}

	/**
	 * Has no effect and is not forwarded to any tenant manager.
	 */
	public void disposeCache(Cache cache) {
	}

	/**
	 * File blob store that shares one file system among tenants and keeps them apart through the
	 * id prefix added in createId.
	 */
	protected class TenantFSBlobStore extends FSBlobStore 
	{
		public TenantFSBlobStore(FileSystem fs) 
		{
			super(fs);
		}

		/**
		 * Prepends the current tenant id and a slash to the inherited id; for example, tenant 7
		 * with inherited id X gives "7/X". Each tenant's files therefore sit under their own
		 * top-level folder in the blobs root.
		 */
		public String createId(PropertyId id, int index) 
		{
			return "" + TenantHolder.get().getId() + '/' + super.createId(id, index);
		}
	}
}
