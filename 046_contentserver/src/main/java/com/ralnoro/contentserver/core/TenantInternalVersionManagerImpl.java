/*
 * Splits version storage by tenant: this object is the single version manager the repository sees,
 * and each call looks up, through TenantHolder, the InternalVersionManagerImpl for the calling
 * thread's tenant and forwards to it. The tenant current at construction is served by this
 * object's own inherited state, so each method calls super when the looked-up manager is this one.
 * Other tenants get a new manager on first use, with its own persistence manager but sharing the
 * file system, registries, node ids, cache factory and locking. The event channel is remembered
 * for managers created later, and close shuts each tenant's persistence manager.
 */
package com.ralnoro.contentserver.core;

import com.ralnoro.framework.commons.holders.TenantHolder;

import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.version.VersionException;

import org.apache.jackrabbit.core.cluster.UpdateEventChannel;
import org.apache.jackrabbit.core.config.VersioningConfig;
import org.apache.jackrabbit.core.fs.FileSystem;
import org.apache.jackrabbit.core.id.NodeId;
import org.apache.jackrabbit.core.id.NodeIdFactory;
import org.apache.jackrabbit.core.nodetype.NodeTypeRegistry;
import org.apache.jackrabbit.core.observation.DelegatingObservationDispatcher;
import org.apache.jackrabbit.core.observation.EventState;
import org.apache.jackrabbit.core.persistence.PersistenceManager;
import org.apache.jackrabbit.core.state.ChangeLog;
import org.apache.jackrabbit.core.state.ISMLocking;
import org.apache.jackrabbit.core.state.ItemState;
import org.apache.jackrabbit.core.state.ItemStateCacheFactory;
import org.apache.jackrabbit.core.state.NodeState;
import org.apache.jackrabbit.core.state.SharedItemStateManager;
import org.apache.jackrabbit.core.version.InternalVersion;
import org.apache.jackrabbit.core.version.InternalVersionHistory;
import org.apache.jackrabbit.core.version.InternalVersionItem;
import org.apache.jackrabbit.core.version.InternalVersionManagerImpl;
import org.apache.jackrabbit.core.version.NodeStateEx;
import org.apache.jackrabbit.core.version.VersionHistoryInfo;
import org.apache.jackrabbit.core.virtual.VirtualItemStateProvider;
import org.apache.jackrabbit.spi.Name;

public class TenantInternalVersionManagerImpl extends InternalVersionManagerImpl {

    /**
     * Maps tenant id to that tenant's version manager. The map is a plain HashMap guarded by this
     * instance's lock.
     */
    private Map<Integer, InternalVersionManagerImpl> initializedVMgrs;
    /**
     * Last channel passed to setEventChannel, null until then; volatile so a value written outside
     * the lock is seen when another thread creates a tenant manager.
     */
    private volatile UpdateEventChannel eventChannel;
    /**
     * This field and those below keep the construction arguments so that each tenant's manager is
     * built with the same configuration as this one.
     */
    private VersioningConfig vConfig;
    private FileSystem fs;
    private NodeTypeRegistry ntReg;
    private DelegatingObservationDispatcher obsMgr;
    private NodeId systemId;
    private NodeId historiesId;
    private NodeId activitiesId;
    private ItemStateCacheFactory cacheFactory;
    private ISMLocking ismLocking;
    private NodeIdFactory nodeIdFactory;
    /**
     * Source of every tenant's persistence manager, including the one given to this instance's
     * superclass.
     */
    private TenantRepositoryImpl reposImpl;

    public TenantInternalVersionManagerImpl(VersioningConfig vConfig, FileSystem fs, NodeTypeRegistry ntReg,
            DelegatingObservationDispatcher obsMgr, NodeId systemId, NodeId historiesId,
            NodeId activitiesId, ItemStateCacheFactory cacheFactory, ISMLocking ismLocking,
            NodeIdFactory nodeIdFactory, TenantRepositoryImpl reposImpl) throws RepositoryException {
        // This instance's own persistence manager is built from the versioning home directory and
        // config, the same inputs later used for every other tenant.
        super(reposImpl.createPersistenceManager(vConfig.getHomeDir(), fs, vConfig.getPersistenceManagerConfig()),
                fs, ntReg, obsMgr, systemId, historiesId, activitiesId, cacheFactory, ismLocking, nodeIdFactory);
        this.initializedVMgrs = new HashMap<Integer, InternalVersionManagerImpl>();
        // The tenant current during construction is served by this object itself, so TenantHolder
        // must hold a tenant when the constructor runs.
        this.initializedVMgrs.put(TenantHolder.get().getId(), this);
        this.vConfig = vConfig;
        this.fs = fs;
        this.ntReg = ntReg;
        this.obsMgr = obsMgr;
        this.systemId = systemId;
        this.historiesId = historiesId;
        this.activitiesId = activitiesId;
        this.cacheFactory = cacheFactory;
        this.ismLocking = ismLocking;
        this.nodeIdFactory = nodeIdFactory;
        this.reposImpl = reposImpl;
    }

    /**
     * Returns the manager for the calling thread's tenant, creating and caching one on first use;
     * synchronized because initializedVMgrs is a plain HashMap and creation must happen once per
     * tenant. Example: tenant 1 built this object, so tenant 1 gets this; the first call from
     * tenant 2 builds a new manager and maps 2 to it, and later calls from tenant 2 reuse it.
     */
    private synchronized InternalVersionManagerImpl getTenantInternalVersionManagerImpl() {
        InternalVersionManagerImpl ret = this.initializedVMgrs.get(TenantHolder.get().getId());
        if (ret == null) {
            try {
                // A fresh persistence manager per tenant, created from the same home directory and
                // config as this instance's own.
                PersistenceManager pMgr = this.reposImpl.createPersistenceManager(this.vConfig.getHomeDir(),
                        this.fs, this.vConfig.getPersistenceManagerConfig());
                ret = new InternalVersionManagerImpl(pMgr, this.fs,
                        this.ntReg, this.obsMgr, this.systemId, this.historiesId,
                        this.activitiesId, this.cacheFactory, this.ismLocking, this.nodeIdFactory);
                // Only the new manager's state manager takes the channel; the channel's listener
                // stays this instance, which routes external updates by tenant.
                if (this.eventChannel != null) {
                    ret.getSharedStateMgr().setEventChannel(this.eventChannel);
                }
                // The manager is stored only after it was built without error, so a failed attempt
                // is tried again on the next call.
                this.initializedVMgrs.put(TenantHolder.get().getId(), ret);
            } catch (RepositoryException e) {
                // A RepositoryException is swallowed: null is returned and no entry is stored for
                // the tenant.
                ret = null;
            }
        }
        return ret;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NodeId canCheckout(NodeStateEx state, NodeId activityId)
            throws RepositoryException {
        // Each override below follows this pattern: when the current tenant's manager is this
        // object, the inherited code runs on this object's own state, since calling vMgr's method
        // would re-enter this override and recurse without end; any other tenant's call goes to
        // that tenant's own manager.
        InternalVersionManagerImpl vMgr = this.getTenantInternalVersionManagerImpl();
        if (vMgr instanceof TenantInternalVersionManagerImpl) {
            return super.canCheckout(state, activityId);
        } else {
            return vMgr.canCheckout(state, activityId);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public InternalVersion checkin(Session session, NodeStateEx node, Calendar created)
            throws RepositoryException {
        // The new version is created in the version storage of the tenant whose thread checks the
        // node in.
        InternalVersionManagerImpl vMgr = this.getTenantInternalVersionManagerImpl();
        if (vMgr instanceof TenantInternalVersionManagerImpl) {
            return super.checkin(session, node, created);
        } else {
            return vMgr.checkin(session, node, created);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NodeId createActivity(Session session, String title)
            throws RepositoryException {
        // Activities, like versions, are created only in the calling tenant's manager.
        InternalVersionManagerImpl vMgr = this.getTenantInternalVersionManagerImpl();
        if (vMgr instanceof TenantInternalVersionManagerImpl) {
            return super.createActivity(session, title);
        } else {
            return vMgr.createActivity(session, title);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public VersionHistoryInfo createVersionHistory(Session session,
                                                   NodeState node,
                                                   NodeId copiedFrom)
            throws RepositoryException {
        // The new history is stored through the manager chosen by the tenant current when this
        // call runs.
        InternalVersionManagerImpl vMgr = this.getTenantInternalVersionManagerImpl();
        if (vMgr instanceof TenantInternalVersionManagerImpl) {
            return super.createVersionHistory(session, node, copiedFrom);
        } else {
            return vMgr.createVersionHistory(session, node, copiedFrom);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void externalUpdate(ChangeLog changes, List<EventState> events,
                               long timestamp, String userData)
            throws RepositoryException {
        // Routing uses the tenant that TenantHolder holds on the thread delivering the update, so
        // that thread must carry the tenant the change belongs to.
        InternalVersionManagerImpl vMgr = this.getTenantInternalVersionManagerImpl();
        if (vMgr instanceof TenantInternalVersionManagerImpl) {
            super.externalUpdate(changes, events, timestamp, userData);
        } else {
            vMgr.externalUpdate(changes, events, timestamp, userData);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public InternalVersionItem getItem(NodeId id) throws RepositoryException {
        // The id is looked up only in the calling tenant's manager; other tenants' managers are
        // not consulted.
        InternalVersionManagerImpl vMgr = this.getTenantInternalVersionManagerImpl();
        if (vMgr instanceof TenantInternalVersionManagerImpl) {
            return super.getItem(id);
        } else {
            return vMgr.getItem(id);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NodeStateEx getNodeStateEx(NodeId parentNodeId)
            throws RepositoryException {
        InternalVersionManagerImpl vMgr = this.getTenantInternalVersionManagerImpl();
        if (vMgr instanceof TenantInternalVersionManagerImpl) {
            return super.getNodeStateEx(parentNodeId);
        } else {
            return vMgr.getNodeStateEx(parentNodeId);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PersistenceManager getPersistenceManager() {
        // close() calls getPersistenceManager on each stored plain manager directly, so no tenant
        // lookup happens there.
        InternalVersionManagerImpl vMgr = this.getTenantInternalVersionManagerImpl();
        if (vMgr instanceof TenantInternalVersionManagerImpl) {
            return super.getPersistenceManager();
        } else {
            return vMgr.getPersistenceManager();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SharedItemStateManager getSharedStateMgr() {
        // getTenantInternalVersionManagerImpl calls getSharedStateMgr on the newly built plain
        // manager, not on this override, so no nested lookup runs while its lock is held.
        InternalVersionManagerImpl vMgr = this.getTenantInternalVersionManagerImpl();
        if (vMgr instanceof TenantInternalVersionManagerImpl) {
            return super.getSharedStateMgr();
        } else {
            return vMgr.getSharedStateMgr();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public VirtualItemStateProvider getVirtualItemStateProvider() {
        // The returned provider belongs to the tenant current at this call; a caller that keeps it
        // stays bound to that tenant.
        InternalVersionManagerImpl vMgr = this.getTenantInternalVersionManagerImpl();
        if (vMgr instanceof TenantInternalVersionManagerImpl) {
            return super.getVirtualItemStateProvider();
        } else {
            return vMgr.getVirtualItemStateProvider();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasItem(NodeId id) {
        // Answers only for the calling tenant's storage, even if another tenant's manager holds
        // the same id.
        InternalVersionManagerImpl vMgr = this.getTenantInternalVersionManagerImpl();
        if (vMgr instanceof TenantInternalVersionManagerImpl) {
            return super.hasItem(id);
        } else {
            return vMgr.hasItem(id);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasItemReferences(NodeId id) throws RepositoryException {
        InternalVersionManagerImpl vMgr = this.getTenantInternalVersionManagerImpl();
        if (vMgr instanceof TenantInternalVersionManagerImpl) {
            return super.hasItemReferences(id);
        } else {
            return vMgr.hasItemReferences(id);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void itemDiscarded(InternalVersionItem item) {
        // Cache notifications go to the manager of the tenant current on the notifying thread.
        InternalVersionManagerImpl vMgr = this.getTenantInternalVersionManagerImpl();
        if (vMgr instanceof TenantInternalVersionManagerImpl) {
            super.itemDiscarded(item);
        } else {
            vMgr.itemDiscarded(item);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void itemsUpdated(Collection<InternalVersionItem> items) {
        InternalVersionManagerImpl vMgr = this.getTenantInternalVersionManagerImpl();
        if (vMgr instanceof TenantInternalVersionManagerImpl) {
            super.itemsUpdated(items);
        } else {
            vMgr.itemsUpdated(items);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeActivity(Session session, NodeId nodeId)
            throws RepositoryException {
        // Removals and label changes to histories and activities are applied through the calling
        // tenant's manager only.
        InternalVersionManagerImpl vMgr = this.getTenantInternalVersionManagerImpl();
        if (vMgr instanceof TenantInternalVersionManagerImpl) {
            super.removeActivity(session, nodeId);
        } else {
            vMgr.removeActivity(session, nodeId);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeVersion(Session session,
                              InternalVersionHistory history,
                              Name name)
            throws VersionException, RepositoryException {
        InternalVersionManagerImpl vMgr = this.getTenantInternalVersionManagerImpl();
        if (vMgr instanceof TenantInternalVersionManagerImpl) {
            super.removeVersion(session, history, name);
        } else {
            vMgr.removeVersion(session, history, name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setEventChannel(UpdateEventChannel eventChannel) {
        // The event channel is set on the current tenant's manager and kept for managers that are
        // created later.
        this.eventChannel = eventChannel;
        // The field is assigned before this lookup, so a manager created by the lookup already
        // picks up the channel while it is being built.
        InternalVersionManagerImpl vMgr = this.getTenantInternalVersionManagerImpl();
        if (vMgr instanceof TenantInternalVersionManagerImpl) {
            super.setEventChannel(eventChannel);
        } else {
            vMgr.setEventChannel(eventChannel);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public InternalVersion setVersionLabel(Session session,
                                           InternalVersionHistory history,
                                           Name version,
                                           Name label,
                                           boolean move)
            throws RepositoryException {
        InternalVersionManagerImpl vMgr = this.getTenantInternalVersionManagerImpl();
        if (vMgr instanceof TenantInternalVersionManagerImpl) {
            return super.setVersionLabel(session, history, version, label, move);
        } else {
            return vMgr.setVersionLabel(session, history, version, label, move);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void stateDestroyed(ItemState destroyed) {
        // The destroyed state is reported to the manager of the tenant current on the calling
        // thread.
        InternalVersionManagerImpl vMgr = this.getTenantInternalVersionManagerImpl();
        if (vMgr instanceof TenantInternalVersionManagerImpl) {
            super.stateDestroyed(destroyed);
        } else {
            vMgr.stateDestroyed(destroyed);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void close() throws Exception {
        // The map is read under the same lock that getTenantInternalVersionManagerImpl holds, so
        // no manager is added while the loop runs.
        synchronized (this) {
            for (InternalVersionManagerImpl vMgr : this.initializedVMgrs.values()) {
                // Only the tenant's persistence manager is closed here; the file system is shared
                // and super.close() closes it once.
                if (vMgr != this) {
                    vMgr.getPersistenceManager().close();
                }
            }
        }
        super.close();
    }

}
