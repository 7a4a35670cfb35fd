/*
 * Extends the Jackrabbit repository so that one repository serves many tenants, with each tenant's
 * workspaces set up lazily on first login. Factory hooks swap in tenant-aware item state managers,
 * a cache factory, version and node type managers, sessions, a privilege registry and
 * per-workspace observation, lock and system-session handling. login stamps the tenant into
 * TenantHolder and then calls init, which keys its progress by tenant id and by
 * "tenantId/workspace". init wires search indexes to observation, sets up principals and registers
 * privileges, mixin types and the admin user. Everything downstream reads the tenant from
 * TenantHolder, so it must be set before any workspace or session work.
 */
package com.ralnoro.contentserver.core;

import com.ralnoro.contentserver.commons.SASDavConstants;
import com.ralnoro.contentserver.core.lock.SASLockManagerImpl;
import com.ralnoro.contentserver.core.nodetype.TenantNodeTypeRegistry;
import com.ralnoro.contentserver.core.nodetype.TenantVirtualNodeTypeStateManager;
import com.ralnoro.contentserver.core.observation.TenantObservationDispatcher;
import com.ralnoro.contentserver.core.query.lucene.TenantSearchIndex;
import com.ralnoro.contentserver.core.session.SASSessionImpl;
import com.ralnoro.contentserver.core.session.SASSystemSession;
import com.ralnoro.contentserver.security.OMRUserManager;
import com.ralnoro.contentserver.security.SASCredentials;
import com.ralnoro.contentserver.security.SASPrincipalProvider;
import com.ralnoro.contentserver.security.SASUserManagerImpl;
import com.ralnoro.contentserver.security.TenantPrivilegeRegistry;
import com.ralnoro.contentserver.security.TenantSecurityManager;
import com.ralnoro.framework.commons.TenantIdentifier;
import com.ralnoro.framework.commons.holders.TenantHolder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jcr.AccessDeniedException;
import javax.jcr.Credentials;
import javax.jcr.LoginException;
import javax.jcr.NamespaceRegistry;
import javax.jcr.NoSuchWorkspaceException;
import javax.jcr.PropertyType;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.Value;
import javax.jcr.nodetype.NodeTypeManager;
import javax.jcr.nodetype.NodeTypeTemplate;
import javax.jcr.nodetype.PropertyDefinitionTemplate;
import javax.jcr.observation.Event;
import javax.jcr.observation.ObservationManager;
import javax.jcr.security.Privilege;
import javax.security.auth.Subject;

import org.apache.jackrabbit.api.JackrabbitWorkspace;
import org.apache.jackrabbit.api.security.authorization.PrivilegeManager;
import org.apache.jackrabbit.api.security.user.Authorizable;
import org.apache.jackrabbit.core.RepositoryImpl;
import org.apache.jackrabbit.core.SearchManager;
import org.apache.jackrabbit.core.SessionImpl;
import org.apache.jackrabbit.core.SystemSession;
import org.apache.jackrabbit.core.config.PersistenceManagerConfig;
import org.apache.jackrabbit.core.config.RepositoryConfig;
import org.apache.jackrabbit.core.config.VersioningConfig;
import org.apache.jackrabbit.core.config.WorkspaceConfig;
import org.apache.jackrabbit.core.fs.FileSystem;
import org.apache.jackrabbit.core.fs.FileSystemException;
import org.apache.jackrabbit.core.id.NodeId;
import org.apache.jackrabbit.core.lock.LockManagerImpl;
import org.apache.jackrabbit.core.nodetype.NodeTypeRegistry;
import org.apache.jackrabbit.core.nodetype.virtual.VirtualNodeTypeStateManager;
import org.apache.jackrabbit.core.observation.DelegatingObservationDispatcher;
import org.apache.jackrabbit.core.observation.ObservationDispatcher;
import org.apache.jackrabbit.core.persistence.PersistenceManager;
import org.apache.jackrabbit.core.security.authentication.AuthContext;
import org.apache.jackrabbit.core.security.user.UserManagerImpl;
import org.apache.jackrabbit.core.state.ISMLocking;
import org.apache.jackrabbit.core.state.ItemStateException;
import org.apache.jackrabbit.core.state.SharedItemStateManager;
import org.apache.jackrabbit.core.version.InternalVersionManagerImpl;
import org.apache.jackrabbit.spi.commons.name.NameConstants;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Repository subclass whose two maps record which tenants and which tenant workspaces init has
 * finished; both are guarded by init being synchronized on this instance.
 */
public class TenantRepositoryImpl extends org.apache.jackrabbit.core.RepositoryImpl {

    private static Logger log = LoggerFactory.getLogger(TenantRepositoryImpl.class);

    /**
     * Keyed by tenant id; a missing entry or false means the tenant's one-time steps (system
     * index, system listener, principal provider, default principals) have not run.
     */
    private Map<Integer, Boolean> tenantInitialized = new HashMap<Integer, Boolean>();
    /**
     * Keyed by "tenantId/workspaceName", for example "7/default"; a missing entry means the
     * per-workspace steps have not run for that pair.
     */
    private Map<String, Boolean> workspaceInitialized = new HashMap<String, Boolean>();
    private Credentials adminCredentials;

    protected TenantRepositoryImpl(RepositoryConfig repConfig) throws RepositoryException {
        super((RepositoryConfig) repConfig);

        // Replace the item state cache factory with the tenant-managed one.
        TenantManagedMLRUItemStateCacheFactory cacheFactory =
            new TenantManagedMLRUItemStateCacheFactory(getCacheManager());
        // The superclass constructor has already run, so only managers built after this point read
        // this factory from context, such as those from createItemStateManager and
        // createVersionManager.
        context.setItemStateCacheFactory(cacheFactory);
    }

    public static TenantRepositoryImpl create(RepositoryConfig config)
        throws RepositoryException {
        // Requires TenantHolder to already hold a tenant; it keeps that id but re-stamps it with
        // "Server" before the constructor runs its startup workspace setup.
        TenantHolder.set(new TenantIdentifier(TenantHolder.get().getId(), "Server"));
        return new TenantRepositoryImpl(config);
    }

    protected void initStartupWorkspaces()
        throws RepositoryException {
        // Installed before super.initStartupWorkspaces so the workspaces started there already see
        // the tenant privilege registry rather than the default one.
        TenantPrivilegeRegistry tenantPrivilegeRegistry =
            new TenantPrivilegeRegistry(context.getNamespaceRegistry(), context.getFileSystem());
        context.setPrivilegeRegistry(tenantPrivilegeRegistry);
        super.initStartupWorkspaces();
    }

    /**
     * Pure delegation; calls pass straight to the superclass.
     */
    protected WorkspaceInfo getWorkspaceInfo(String workspaceName) throws NoSuchWorkspaceException,
        RepositoryException {
        return super.getWorkspaceInfo(workspaceName);
    }

    protected SharedItemStateManager createItemStateManager(PersistenceManager persistMgr,
        boolean usesReferences, ISMLocking locking) throws ItemStateException {
        // Returns the tenant shared item state manager, built from the root id, node type
        // registry, node id factory and the tenant cache factory placed on context in the
        // constructor.
        return new TenantSharedItemStateManager(persistMgr, context.getRootNodeId(),
            context.getNodeTypeRegistry(), true, context.getItemStateCacheFactory(), locking,
            context.getNodeIdFactory());
    }

    public Session login(Credentials credentials, String workspaceName) throws LoginException,
        NoSuchWorkspaceException, RepositoryException {
        Credentials creds = credentials;
        // SASCredentials carry their own tenant, which becomes current, and are unwrapped to their
        // simple credentials so the superclass authenticates a type it accepts.
        if (credentials instanceof SASCredentials) {
            SASCredentials sasCreds = (SASCredentials) credentials;
            TenantHolder.set(new TenantIdentifier(sasCreds.getTenant(), "Server"));
            creds = sasCreds.getSimpleCredentials();
        }
        else {
            // Other credentials keep the tenant already in TenantHolder and only get the "Server"
            // label, mirroring create.
            TenantHolder.set(new TenantIdentifier(TenantHolder.get().getId(), "Server"));
        }

        // Must run before super.login so the tenant's workspace, indexes, principals and admin
        // user exist before a session is opened on them.
        init(workspaceName);
        SessionImpl session = (SessionImpl) super.login(creds, workspaceName);
        return session;
    }

    /**
     * Synchronized on the repository, so concurrent first logins for any tenants run one at a time
     * and cannot both pass the checks below and repeat the setup.
     */
    private synchronized void init(String workspaceName) throws NoSuchWorkspaceException,
        RepositoryException {
        if (workspaceName == null) {
            // no workspace name was supplied, use default name
            workspaceName = repConfig.getDefaultWorkspaceName();
        }
        // Re-creates the tenant map if it is ever null instead of failing on it.
        if (tenantInitialized == null) {
            tenantInitialized = new HashMap<Integer, Boolean>();
        }
        Boolean initialized = tenantInitialized.get(new Integer(TenantHolder.get().getId()));
        // newTenant selects the once-per-tenant steps below; a known tenant opening a second
        // workspace gets newTenant false but still passes the check that follows, because its
        // workspace key is missing.
        boolean newTenant = initialized == null || !initialized.booleanValue();
        String workspaceKey = TenantHolder.get().getId() + "/" + workspaceName;
        // Runs if either the tenant or this tenant/workspace pair is new; for tenant 7 reaching
        // "default" then "other", both calls enter, but the second skips every newTenant branch.
        if (newTenant || workspaceInitialized.get(workspaceKey) == null) {

            log.info("Initializing new tenant id = " + TenantHolder.get().getId());

            // initialize the workspace file system; fullInit tells whether
            // it was newly set up for this tenant
            TenantWorkspaceInfo wsInfo = (TenantWorkspaceInfo) getWorkspaceInfo(workspaceName);
            boolean fullInit = false;
            try {
                // fullInit records whether the file system was set up now; IllegalStateException
                // means it was already set up, so fullInit stays false and the existing index data
                // is not re-initialized.
                wsInfo.getFileSystem().init();
                fullInit = true;
            } catch (IllegalStateException e) {
                // already initialized, ignore
            } catch (FileSystemException e) {
                throw new RepositoryException("Failed to initialize file system", e);
            }

            // add versioning support
            wsInfo.getItemStateProvider().addVirtualItemStateProvider(
                context.getInternalVersionManager().getVirtualItemStateProvider());

            // add virtual node type states
            wsInfo.getItemStateProvider().addVirtualItemStateProvider(virtNTMgr.getVirtualItemStateProvider());

            // The system index is taken from the first workspace name and shared by all
            // workspaces, which is why it is set up and listened to only when the tenant is new.
            SearchManager searchMgr = super.getSystemSearchManager(super.getWorkspaceNames()[0]);
            SearchManager workspaceSearchMgr = wsInfo.getSearchManager();
            try {
                // initialize the search indexes for a newly set up tenant
                if (fullInit) {
                    // The system index gets initNewTenant only for a new tenant, while the
                    // workspace index gets it whenever the file system was newly set up.
                    if (newTenant) {
                        ((TenantSearchIndex) searchMgr.getQueryHandler()).initNewTenant();
                    }
                    ((TenantSearchIndex) workspaceSearchMgr.getQueryHandler()).initNewTenant();
                }

                // wire search indexes to observation manager (just to the
                // appropriate subtree)
                ObservationManager obsMgr =
                    getSystemSession(workspaceName).getWorkspace().getObservationManager();

                // the system index listens once per tenant, in its first workspace
                if (newTenant) {
                    // Deep listener scoped to the jcr:system subtree, with no uuid or node type
                    // filter and noLocal false, so the system index also sees changes made by the
                    // system session.
                    obsMgr.addEventListener(searchMgr, Event.NODE_ADDED | Event.NODE_REMOVED
                        | Event.PROPERTY_ADDED | Event.PROPERTY_REMOVED | Event.PROPERTY_CHANGED, "/"
                        + getSystemSession(workspaceName).getJCRName(NameConstants.JCR_SYSTEM), true,
                        null, null, false);
                }

                // Deep listener on the whole workspace tree feeding the workspace's own index; it
                // is added for every new tenant/workspace pair.
                obsMgr.addEventListener(workspaceSearchMgr, Event.NODE_ADDED | Event.NODE_REMOVED
                    | Event.PROPERTY_ADDED | Event.PROPERTY_REMOVED | Event.PROPERTY_CHANGED, "/",
                    true, null, null, false);
            } catch (IOException e) {
                // IOException from index setup is wrapped, so the tracking maps are not updated
                // and the next login retries the whole block.
                throw new RepositoryException("failed to index new tenant", e);
            }

            // Initialize principal storage for the new tenant
            SASPrincipalProvider prov =
                (SASPrincipalProvider) ((TenantSecurityManager) context.getSecurityManager())
                    .getPrincipalProviderRegistry().getProvider(
                        SASPrincipalProvider.class.getName());
            if (newTenant) {
                // Principal storage for the tenant is set up once, using this workspace's system
                // session and the user manager of the first workspace's system session.
                prov.initNewTenant(getSystemSession(workspaceName),
                    (UserManagerImpl) getSystemSession(getWorkspaceNames()[0]).getUserManager());
            }

            // Register SAS privileges and custom mixin node types
            SessionImpl systemSession = getSystemSession(workspaceName);
            // Runs for every new tenant/workspace pair; registerSASPrivileges skips privileges and
            // the namespace that already exist, so repeats are harmless.
            registerSASPrivileges(systemSession);

            NodeTypeManager ntMan = systemSession.getWorkspace().getNodeTypeManager();

            // registerNodeType is called with allowUpdate false, which rejects an existing name,
            // so each mixin is registered only after hasNodeType reports it absent.
            if (!ntMan.hasNodeType("enforce-versionable")) {
                NodeTypeTemplate nodeType = ntMan.createNodeTypeTemplate();
                nodeType.setName("enforce-versionable");
                nodeType.setMixin(true);

                PropertyDefinitionTemplate customProperty =
                    ntMan.createPropertyDefinitionTemplate();
                customProperty.setName("jcr:enforce-versionable");
                customProperty.setRequiredType(PropertyType.BOOLEAN);
                // The boolean property defaults to false when a node takes the enforce-versionable
                // mixin without setting it.
                customProperty.setDefaultValues(new Value[]{systemSession.getValueFactory().createValue(false)});
                nodeType.getPropertyDefinitionTemplates().add(customProperty);
                ntMan.registerNodeType(nodeType, false);
            }

            // Single-property mixin; jcr:owner is a STRING with no default value.
            if (!ntMan.hasNodeType("owner")) {
                NodeTypeTemplate nodeType = ntMan.createNodeTypeTemplate();
                nodeType.setName("owner");
                nodeType.setMixin(true);
                PropertyDefinitionTemplate customProperty =
                    ntMan.createPropertyDefinitionTemplate();
                customProperty.setName("jcr:owner");
                customProperty.setRequiredType(PropertyType.STRING);
                nodeType.getPropertyDefinitionTemplates().add(customProperty);
                ntMan.registerNodeType(nodeType, false);
            }
            // Same shape as owner: the jcr:auto-version STRING property has no default.
            if (!ntMan.hasNodeType("auto-version")) {
                NodeTypeTemplate nodeType = ntMan.createNodeTypeTemplate();
                nodeType.setName("auto-version");
                nodeType.setMixin(true);
                PropertyDefinitionTemplate customProperty =
                    ntMan.createPropertyDefinitionTemplate();
                customProperty.setName("jcr:auto-version");
                customProperty.setRequiredType(PropertyType.STRING);
                nodeType.getPropertyDefinitionTemplates().add(customProperty);
                ntMan.registerNodeType(nodeType, false);
            }

            // make sure admin user exists and load default principals
            SASUserManagerImpl userMan =
                (SASUserManagerImpl) systemSession.getUserManager();
            // Looks the admin up by the id the user manager reports; if absent it is created with
            // that same id as its password.
            Authorizable auth =
                userMan.getAuthorizable(userMan.getAdminId());
            if (auth == null) {
                userMan.createUser(userMan.getAdminId(),
                    userMan.getAdminId());
            }
            
            // An OMRUserManager gets an extra freshly created system session for this workspace's
            // config; other user managers load defaults from the shared system session only; both
            // paths run only for a new tenant.
            if(newTenant && userMan instanceof OMRUserManager) {
                ((OMRUserManager)userMan).loadDefaultPrincipals(systemSession, SASSystemSession.create(context, getWorkspaceInfo(workspaceName).getConfig()));
            }
            else if (newTenant)
                userMan.loadDefaultPrincipals(systemSession);
            

            // Both maps are marked only after every step succeeded, so any exception above leaves
            // the tenant and workspace unmarked and a later login repeats the setup.
            initialized = new Boolean(true);
            tenantInitialized.put(new Integer(TenantHolder.get().getId()), initialized);
            workspaceInitialized.put(workspaceKey, initialized);
        }
    }

    /**
     * Makes sure the namespace and the SAS DAV privileges exist; every step checks first, so
     * calling it once per workspace setup does not register anything twice.
     */
    private void registerSASPrivileges(SessionImpl adminSession)
        throws RepositoryException {

        NamespaceRegistry nsReg =
            adminSession.getWorkspace().getNamespaceRegistry();
        String[] prefixes = nsReg.getPrefixes();
        boolean sasPrefixExists = false;
        // Only the prefix is compared; a registry holding that prefix under a different URI counts
        // as present and nothing is registered.
        for (int i = 0; i < prefixes.length; i++) {
            if (prefixes[i].equals(SASDavConstants.NAMESPACE.getPrefix())) {
                sasPrefixExists = true;
            }
        }
        if (!sasPrefixExists) {
            nsReg.registerNamespace(SASDavConstants.NAMESPACE.getPrefix(),
                SASDavConstants.NAMESPACE.getURI());
        }

        // Register the SAS DAV privileges that are not registered yet.
        PrivilegeManager pm =
            ((JackrabbitWorkspace) adminSession.getWorkspace()).getPrivilegeManager();
        // Existence checks below compare against prefixed names such as "SASDAV:read", while
        // registration uses the expanded "{uri}local" form of the name.
        Privilege[] registeredPrivs = pm.getRegisteredPrivileges();
        List<String> registeredPrivNames =
            new ArrayList<String>();
        for(int i = 0; i < registeredPrivs.length; i++) {
            registeredPrivNames.add(registeredPrivs[i].getName());
        }
        // read aggregates jcr:read and jcr:readAccessControl; false marks the privilege as not
        // abstract.
        if(!registeredPrivNames.contains("SASDAV:read")) {
            String[] aggPrivs =
                { "{http://www.jcp.org/jcr/1.0}read",
                "{http://www.jcp.org/jcr/1.0}readAccessControl" };
            pm.registerPrivilege(
                "{http://ralnoro.com/XmlNamespaces/DAV}read",
                false, aggPrivs);
        }
        // write aggregates version, lock and node type management plus adding child nodes and
        // modifying properties, but not removal, which belongs to delete.
        if(!registeredPrivNames.contains("SASDAV:write")) {
            String[] aggPrivs =
                { "{http://www.jcp.org/jcr/1.0}versionManagement",
                    "{http://www.jcp.org/jcr/1.0}lockManagement",
                    "{http://www.jcp.org/jcr/1.0}nodeTypeManagement",
                    "{http://www.jcp.org/jcr/1.0}addChildNodes",
                    "{http://www.jcp.org/jcr/1.0}modifyProperties" };
            pm.registerPrivilege(
                "{http://ralnoro.com/XmlNamespaces/DAV}write",
                false, aggPrivs);
        }
        // delete covers removing a node and removing its child nodes.
        if(!registeredPrivNames.contains("SASDAV:delete")) {
            String[] aggPrivs =
                { "{http://www.jcp.org/jcr/1.0}removeNode",
                "{http://www.jcp.org/jcr/1.0}removeChildNodes" };
            pm.registerPrivilege(
                "{http://ralnoro.com/XmlNamespaces/DAV}delete",
                false, aggPrivs);
        }
        // admin aggregates reading and modifying access control; readAccessControl is therefore
        // also part of read.
        if(!registeredPrivNames.contains("SASDAV:admin")) {
            String[] aggPrivs =
                { "{http://www.jcp.org/jcr/1.0}readAccessControl",
                "{http://www.jcp.org/jcr/1.0}modifyAccessControl" };
            pm.registerPrivilege(
                "{http://ralnoro.com/XmlNamespaces/DAV}admin",
                false, aggPrivs);
        }
        // The inherit-* privileges pass null as aggregates, so each is a plain non-abstract
        // privilege that grants nothing beyond its own name.
        if(!registeredPrivNames.contains("SASDAV:inherit-read")) {
            pm.registerPrivilege(
                "{http://ralnoro.com/XmlNamespaces/DAV}inherit-read",
                false, null);
        }

        if(!registeredPrivNames.contains("SASDAV:inherit-write")) {
            pm.registerPrivilege(
                "{http://ralnoro.com/XmlNamespaces/DAV}inherit-write",
                false, null);
        }
        if(!registeredPrivNames.contains("SASDAV:inherit-delete")) {
            pm.registerPrivilege(
                "{http://ralnoro.com/XmlNamespaces/DAV}inherit-delete",
                false, null);
        }
        if(!registeredPrivNames.contains("SASDAV:inherit-admin")) {
            pm.registerPrivilege(
                "{http://ralnoro.com/XmlNamespaces/DAV}inherit-admin",
                false, null);
        }
    }

    /**
     * Only stores the credentials; no code here reads them.
     */
    public void setAdminCredentials(Credentials adminCreds) {
        this.adminCredentials = adminCreds;
    }

    protected WorkspaceInfo createWorkspaceInfo(WorkspaceConfig wspConfig) {
        // Every workspace gets the tenant-aware info, which init relies on when it casts the
        // result of getWorkspaceInfo.
        return new TenantWorkspaceInfo(wspConfig);
    }

    /**
     * Re-declared public over the superclass method, with pure delegation.
     */
    public SystemSession getSystemSession(String workspaceName) throws NoSuchWorkspaceException,
        RepositoryException {

        return super.getSystemSession(workspaceName);
    }

    protected SessionImpl createSessionInstance(AuthContext loginContext, WorkspaceConfig wspConfig)
        throws AccessDeniedException, RepositoryException {
        // Both session factory methods return SASSessionImpl, one from an authentication context
        // and one from a subject, so every session this repository creates is that type.
        return new SASSessionImpl(context, loginContext, wspConfig);
    }

    protected SessionImpl createSessionInstance(Subject subject, WorkspaceConfig wspConfig)
        throws AccessDeniedException, RepositoryException {
        return new SASSessionImpl(context, subject, wspConfig);
    }

    protected InternalVersionManagerImpl createVersionManager(VersioningConfig vConfig,
        DelegatingObservationDispatcher delegatingDispatcher) throws RepositoryException {
        FileSystem fs = (FileSystem) vConfig.getFileSystem();

        ISMLocking ismLocking = vConfig.getISMLocking();

        // Passes this repository so the tenant version manager can reach it, along with the tenant
        // cache factory and node id factory from context.
        return new TenantInternalVersionManagerImpl(vConfig, fs, context.getNodeTypeRegistry(),
            delegatingDispatcher, SYSTEM_ROOT_NODE_ID, VERSION_STORAGE_NODE_ID,
            ACTIVITIES_NODE_ID, context.getItemStateCacheFactory(), ismLocking,
            context.getNodeIdFactory(), this);
    }

    protected VirtualNodeTypeStateManager createVirtualNodeTypeStateManager(NodeTypeRegistry ntReg,
        DelegatingObservationDispatcher dispatcher, NodeId nodeTypesId, NodeId systemRootId) {
        // Node type states exposed through the virtual provider that init adds to each workspace
        // come from this tenant manager.
        return new TenantVirtualNodeTypeStateManager(ntReg, dispatcher, nodeTypesId, systemRootId);
    }

    /**
     * Pure delegation to the superclass persistence manager.
     */
    protected PersistenceManager createPersistenceManager(File homeDir, FileSystem fs,
                                                          PersistenceManagerConfig pmConfig) throws RepositoryException {
        PersistenceManager ret = null;
        ret = super.createPersistenceManager(homeDir, fs, pmConfig);
        return ret;
    }

    /**
     * Built from the same namespace registry and file system as the privilege registry, so node
     * types are handled by the tenant registry.
     */
    protected NodeTypeRegistry createNodeTypeRegistry() throws RepositoryException {
        return new TenantNodeTypeRegistry(context.getNamespaceRegistry(), context.getFileSystem());
    }

    /**
     * Plain delegation; the lock manager returned is the one built by
     * TenantWorkspaceInfo.createLockManager.
     */
    public LockManagerImpl getLockManager(String workspaceName)
        throws NoSuchWorkspaceException, RepositoryException {
        LockManagerImpl ret = super.getLockManager(workspaceName);
        return ret;
    }

    /**
     * Workspace info whose system sessions are cached per tenant id and whose observation and lock
     * managers are tenant types.
     */
    protected class TenantWorkspaceInfo extends WorkspaceInfo {

        /**
         * One system session per tenant id, filled on first request and read only under the lock
         * on this info.
         */
        private Map<Integer, SystemSession> initializedSystemSessions = new HashMap<Integer, SystemSession>();

        protected TenantWorkspaceInfo(WorkspaceConfig config) {
            super(config);
        }

        /**
         * Overrides of protected WorkspaceInfo methods made inside this class, so init can call
         * them on the workspace info it receives.
         */
        protected FileSystem getFileSystem() {

            return super.getFileSystem();
        }

        // one system session per tenant
        protected SystemSession getSystemSession() throws RepositoryException {
            // Checked before the cache so an uninitialized workspace fails even for a tenant that
            // already has a cached session.
            if (!isInitialized()) {
                throw new IllegalStateException("workspace '" + getName() + "' not initialized");
            }
            SystemSession session;
            synchronized (this) {
                SystemSession ret = null;
                // The lookup and the put happen under one lock, so two threads for the same tenant
                // cannot each create a session; tenant 7 always gets the session created on its
                // first call.
                if ((ret = initializedSystemSessions.get(new Integer(TenantHolder.get().getId()))) == null) {
                    ret = SASSystemSession.create(TenantRepositoryImpl.this.context, getConfig());
                    initializedSystemSessions.put(new Integer(TenantHolder.get().getId()), ret);
                }
                session = ret;
            }
            return session;
        }

        protected ObservationDispatcher createObservationDispatcher() {

            // Each workspace dispatches events through the tenant dispatcher, which delivers to
            // the listeners init registers.
            return new TenantObservationDispatcher();
        }

        protected SearchManager getSearchManager() throws RepositoryException {
            return super.getSearchManager();
        }

        protected SharedItemStateManager getItemStateProvider() throws RepositoryException {
            return super.getItemStateProvider();
        }

        protected LockManagerImpl createLockManager() throws RepositoryException {
            // The lock manager is bound to the system session of whichever tenant is current when
            // it is created, plus this workspace's file system and the context executor.
            return new SASLockManagerImpl(getSystemSession(), getFileSystem(), 
                  TenantRepositoryImpl.this.context.getExecutor());
        }
        
        protected PersistenceManager getPersistenceManager() throws RepositoryException {
            return super.getPersistenceManager();
        }
    }
}
