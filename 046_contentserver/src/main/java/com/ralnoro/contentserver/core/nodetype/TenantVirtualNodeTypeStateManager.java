/*
 * Keeps one virtual node type state manager per tenant behind a single
 * VirtualNodeTypeStateManager, keyed by the id from TenantHolder.get(). The map starts with this
 * instance under the tenant that is current at construction. Other tenants get a plain manager,
 * built on first use from the same registry, dispatcher and node ids. Each override fetches the
 * current tenant's manager and calls super when that manager is this instance, which avoids
 * calling itself; otherwise it forwards the call.
 */
package com.ralnoro.contentserver.core.nodetype;

import com.ralnoro.framework.commons.holders.TenantHolder;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.jackrabbit.core.SessionImpl;
import org.apache.jackrabbit.core.id.NodeId;
import org.apache.jackrabbit.core.nodetype.NodeTypeRegistry;
import org.apache.jackrabbit.core.nodetype.virtual.VirtualNodeTypeStateManager;
import org.apache.jackrabbit.core.observation.DelegatingObservationDispatcher;
import org.apache.jackrabbit.core.virtual.VirtualItemStateProvider;
import org.apache.jackrabbit.spi.Name;

public class TenantVirtualNodeTypeStateManager extends VirtualNodeTypeStateManager {

	private Map<Integer,VirtualNodeTypeStateManager> virtNTMans;
	/**
	 * These constructor arguments are kept to build managers for further tenants.
	 */
	private NodeTypeRegistry ntReg;
	private DelegatingObservationDispatcher obs;
	private NodeId rootNodeId;
	private NodeId parentId;
	
	public TenantVirtualNodeTypeStateManager(NodeTypeRegistry ntReg, DelegatingObservationDispatcher obs, NodeId rootNodeId, NodeId parentId) {
		super(ntReg, obs, rootNodeId, parentId);
		this.ntReg = ntReg;
		this.obs = obs;
		this.rootNodeId = rootNodeId;
		this.parentId = parentId;
		virtNTMans = new HashMap<Integer,VirtualNodeTypeStateManager>();
		virtNTMans.put(new Integer(TenantHolder.get().getId()), this);
		
	}

	@Override
	public synchronized VirtualItemStateProvider getVirtualItemStateProvider() {
		VirtualNodeTypeStateManager virtNTMan = getTenantVirtualNodeTypeStateManager();
		// Only this instance in the map is a TenantVirtualNodeTypeStateManager, so this branch
		// means the current tenant is the one that was current at construction.
		if(virtNTMan instanceof TenantVirtualNodeTypeStateManager){
			return super.getVirtualItemStateProvider();
		}else{
			return virtNTMan.getVirtualItemStateProvider();
		}
	}

	/**
	 * Only the current tenant's manager hears of the registration; other tenants' managers are not
	 * told by this call.
	 */
	@Override
	public void nodeTypeRegistered(Name ntName) {
		VirtualNodeTypeStateManager virtNTMan = getTenantVirtualNodeTypeStateManager();
		if(virtNTMan instanceof TenantVirtualNodeTypeStateManager){
			super.nodeTypeRegistered(ntName);
		}else{
			virtNTMan.nodeTypeRegistered(ntName);
		}
	}

	@Override
	public void nodeTypeReRegistered(Name ntName) {
		VirtualNodeTypeStateManager virtNTMan = getTenantVirtualNodeTypeStateManager();
		if(virtNTMan instanceof TenantVirtualNodeTypeStateManager){
			super.nodeTypeReRegistered(ntName);
		}else{
			virtNTMan.nodeTypeReRegistered(ntName);
		}
	}

	@Override
	public void nodeTypesUnregistered(Collection<Name> names) {
		VirtualNodeTypeStateManager virtNTMan = getTenantVirtualNodeTypeStateManager();
		if(virtNTMan instanceof TenantVirtualNodeTypeStateManager){
			super.nodeTypesUnregistered(names);
		}else{
			virtNTMan.nodeTypesUnregistered(names);
		}
	}

	/**
	 * Only the current tenant's manager gets the system session, so each tenant needs its own
	 * call.
	 */
	@Override
	public void setSession(SessionImpl systemSession) {
		VirtualNodeTypeStateManager virtNTMan = getTenantVirtualNodeTypeStateManager();
		if(virtNTMan instanceof TenantVirtualNodeTypeStateManager){
			super.setSession(systemSession);
		}else{
			virtNTMan.setSession(systemSession);
		}
	}

	/**
	 * A manager for a new tenant is built on its first call and stored in the map for later calls;
	 * lookups and puts hold the map's lock.
	 */
	private VirtualNodeTypeStateManager getTenantVirtualNodeTypeStateManager(){
		synchronized (virtNTMans) {
			VirtualNodeTypeStateManager ret = virtNTMans.get(new Integer(TenantHolder.get().getId()));
			if(ret == null){
				ret = new VirtualNodeTypeStateManager(ntReg, obs, rootNodeId, parentId);
				// The new manager is taken out of ntReg's listeners, so registry events reach it
				// only through this class's overrides, which forward them to the current tenant's
				// manager.
				ntReg.removeListener(ret);
				virtNTMans.put(new Integer(TenantHolder.get().getId()), ret);
			}		
			return ret;
		}
	}
	
}
