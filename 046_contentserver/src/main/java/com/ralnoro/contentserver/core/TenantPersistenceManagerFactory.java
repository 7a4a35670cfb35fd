/*
 * Holds everything needed to build a persistence manager and builds a new, initialized one on each
 * call to get(). The class to instantiate comes from pmConfig, and init receives a PMContext made
 * from the stored home directory, file system, root node id, registries, data store and
 * statistics.
 */
package com.ralnoro.contentserver.core;

import java.io.File;

import javax.jcr.NamespaceRegistry;
import javax.jcr.RepositoryException;

import org.apache.jackrabbit.core.config.PersistenceManagerConfig;
import org.apache.jackrabbit.core.data.DataStore;
import org.apache.jackrabbit.core.fs.FileSystem;
import org.apache.jackrabbit.core.id.NodeId;
import org.apache.jackrabbit.core.nodetype.NodeTypeRegistry;
import org.apache.jackrabbit.core.persistence.PMContext;
import org.apache.jackrabbit.core.persistence.PersistenceManager;
import org.apache.jackrabbit.stats.RepositoryStatisticsImpl;

public class TenantPersistenceManagerFactory {
    private File homeDir;
    private FileSystem fs;
    private PersistenceManagerConfig pmConfig;
    private NodeId rootNodeId;
    private NamespaceRegistry nsReg;
    private NodeTypeRegistry ntReg;
    private DataStore ds;
    private RepositoryStatisticsImpl repoStats;

    TenantPersistenceManagerFactory(File homeDir, FileSystem fs, PersistenceManagerConfig pmConfig, NodeId rootNodeId,
            NamespaceRegistry nsReg, NodeTypeRegistry ntReg, DataStore ds, RepositoryStatisticsImpl repoStats) {
        this.homeDir = homeDir;
        this.fs = fs;
        this.pmConfig = pmConfig;
        this.rootNodeId = rootNodeId;
        this.nsReg = nsReg;
        this.ntReg = ntReg;
        this.ds = ds;
        this.repoStats = repoStats;
    }

    /**
     * Each call returns a separate instance and the factory keeps no reference to it, so the
     * caller owns it and closes it.
     */
    protected PersistenceManager get() throws RepositoryException {
        try {
            // create persistence manager
            PersistenceManager pm = pmConfig.newInstance(PersistenceManager.class);
            pm.init(new PMContext(homeDir, fs, rootNodeId, nsReg, ntReg, ds, repoStats));
            return pm;
        } catch (Exception e) {
            String msg = "Cannot instantiate persistence manager " + pmConfig.getClassName();
            throw new RepositoryException(msg, e);
        }
    }
}
