/*
 * Gives each tenant its own node type registry while the repository sees a single
 * NodeTypeRegistry. The map is keyed by the id from TenantHolder.get(), which is read on every
 * call, and starts with this instance under the tenant that is current at construction. Other
 * tenants get a plain NodeTypeRegistry, built on first use from the same namespace registry and
 * file system. Every override looks up the current tenant's registry and calls super when that is
 * this instance, since forwarding to itself would recurse forever; otherwise it forwards the call.
 * Definitions, listeners and event channels therefore stay separate for each tenant.
 */
package com.ralnoro.contentserver.core.nodetype;

import com.ralnoro.framework.commons.holders.TenantHolder;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.jcr.NamespaceRegistry;
import javax.jcr.RepositoryException;
import javax.jcr.nodetype.NoSuchNodeTypeException;

import org.apache.jackrabbit.core.cluster.NodeTypeEventChannel;
import org.apache.jackrabbit.core.fs.FileSystem;
import org.apache.jackrabbit.core.nodetype.EffectiveNodeType;
import org.apache.jackrabbit.core.nodetype.InvalidNodeTypeDefException;
import org.apache.jackrabbit.core.nodetype.NodeTypeConflictException;
import org.apache.jackrabbit.core.nodetype.NodeTypeDefStore;
import org.apache.jackrabbit.core.nodetype.NodeTypeRegistry;
import org.apache.jackrabbit.core.nodetype.NodeTypeRegistryListener;
import org.apache.jackrabbit.spi.Name;
import org.apache.jackrabbit.spi.QNodeDefinition;
import org.apache.jackrabbit.spi.QNodeTypeDefinition;

public class TenantNodeTypeRegistry extends NodeTypeRegistry {
	/**
	 * Kept only to build registries for further tenants.
	 */
	private NamespaceRegistry nsReg;
	private FileSystem fs;
	/**
	 * Plain HashMap filled lazily; lookups and puts synchronize on the map itself.
	 */
	private Map<Integer,NodeTypeRegistry> tenantRegistries;
	/**
	 * False while the superclass constructor runs; it becomes true as the last step of this
	 * constructor, once the map exists.
	 */
	private boolean firstInit = false;
	
	public TenantNodeTypeRegistry(NamespaceRegistry nsReg, FileSystem fs) throws RepositoryException {
		super(nsReg, fs);
		this.nsReg = nsReg;
		this.fs = fs;
		tenantRegistries = new HashMap<Integer,NodeTypeRegistry>();
		// Example: built under tenant 7, the map is {7: this}. A later call under tenant 9 adds a
		// new registry for 9 and uses it from then on.
		tenantRegistries.put(TenantHolder.get().getId(), this);
		firstInit = true;
	}

	private NodeTypeRegistry getTenantRegistry(){
		// Lookup and creation happen under the map's lock, so two threads of a new tenant build
		// only one registry. The registry returned is then used outside the lock.
		synchronized (tenantRegistries) {
		NodeTypeRegistry ret = tenantRegistries.get(TenantHolder.get().getId());
		// A RepositoryException from the constructor is swallowed and nothing is stored, so the
		// next call for that tenant tries to build it again.
		if(ret == null) {
			try {
				ret = new NodeTypeRegistry(nsReg, fs);
				tenantRegistries.put(TenantHolder.get().getId(), ret);
			} catch (RepositoryException e) {
			}
		}		
		return ret;
		}
	}
	
	@Override
	public Name[] getRegisteredNodeTypes() {
		NodeTypeRegistry registry = getTenantRegistry();
		// Only this instance in the map is a TenantNodeTypeRegistry, so this test means the
		// current tenant is the one that was current at construction.
		if(registry instanceof TenantNodeTypeRegistry){
			return super.getRegisteredNodeTypes();
		}else{
			return registry.getRegisteredNodeTypes();
		}
	}

	/**
	 * The definition is registered only for the current tenant; other tenants do not see it.
	 */
	@Override
	public EffectiveNodeType registerNodeType(QNodeTypeDefinition ntd)
			throws InvalidNodeTypeDefException, RepositoryException {
		NodeTypeRegistry registry = getTenantRegistry();
		if(registry instanceof TenantNodeTypeRegistry){
			return super.registerNodeType(ntd);
		}else{
			return registry.registerNodeType(ntd);
		}
	}

	@Override
	public void registerNodeTypes(Collection<QNodeTypeDefinition> ntDefs)
			throws InvalidNodeTypeDefException, RepositoryException {
		NodeTypeRegistry registry = getTenantRegistry();
		if(registry instanceof TenantNodeTypeRegistry){
			super.registerNodeTypes(ntDefs);
		}else{
			registry.registerNodeTypes(ntDefs);
		}
	}

	/**
	 * Unregistering affects only the current tenant's registry, so a type removed here can still
	 * exist for other tenants.
	 */
	@Override
	public void unregisterNodeTypes(Set<Name> ntNames)
			throws NoSuchNodeTypeException, RepositoryException {
		NodeTypeRegistry registry = getTenantRegistry();
		if(registry instanceof TenantNodeTypeRegistry){
			super.unregisterNodeTypes(ntNames);
		}else{
			registry.unregisterNodeTypes(ntNames);
		}
	}

	@Override
	public void unregisterNodeType(Name ntName)
			throws NoSuchNodeTypeException, RepositoryException {
		NodeTypeRegistry registry = getTenantRegistry();
		if(registry instanceof TenantNodeTypeRegistry){
			super.unregisterNodeType(ntName);
		}else{
			registry.unregisterNodeType(ntName);
		}
	}

	@Override
	public EffectiveNodeType reregisterNodeType(QNodeTypeDefinition ntd)
			throws NoSuchNodeTypeException, InvalidNodeTypeDefException,
			RepositoryException {
		NodeTypeRegistry registry = getTenantRegistry();
		if(registry instanceof TenantNodeTypeRegistry){
			return super.reregisterNodeType(ntd);
		}else{
			return registry.reregisterNodeType(ntd);
			}
	}

	/**
	 * Effective types are resolved against the current tenant's definitions. The same name can
	 * resolve differently, or throw NoSuchNodeTypeException, under another tenant.
	 */
	@Override
	public EffectiveNodeType getEffectiveNodeType(Name ntName)
			throws NoSuchNodeTypeException {
		NodeTypeRegistry registry = getTenantRegistry();
		if(registry instanceof TenantNodeTypeRegistry){
			return super.getEffectiveNodeType(ntName);
		}else{
			return registry.getEffectiveNodeType(ntName);
		}
	}

	@Override
	public EffectiveNodeType getEffectiveNodeType(Name primary, Set<Name> mixins)
			throws NodeTypeConflictException, NoSuchNodeTypeException {
		NodeTypeRegistry registry = getTenantRegistry();
		if(registry instanceof TenantNodeTypeRegistry){
			return super.getEffectiveNodeType(primary, mixins);
		}else{
			return registry.getEffectiveNodeType(primary, mixins);
		}
	}

	@Override
	public EffectiveNodeType getEffectiveNodeType(Set<Name> mixins)
			throws NodeTypeConflictException, NoSuchNodeTypeException {
		NodeTypeRegistry registry = getTenantRegistry();
		if(registry instanceof TenantNodeTypeRegistry){
			return super.getEffectiveNodeType(mixins);
		}else{
			return registry.getEffectiveNodeType(mixins);
		}
	}

	@Override
	public Set<Name> getDependentNodeTypes(Name nodeTypeName)
			throws NoSuchNodeTypeException {
		NodeTypeRegistry registry = getTenantRegistry();
		if(registry instanceof TenantNodeTypeRegistry){
			return super.getDependentNodeTypes(nodeTypeName);
		}else{
			return registry.getDependentNodeTypes(nodeTypeName);
		}
	}

	@Override
	public QNodeTypeDefinition getNodeTypeDef(Name nodeTypeName)
			throws NoSuchNodeTypeException {
		NodeTypeRegistry registry = getTenantRegistry();
		if(registry instanceof TenantNodeTypeRegistry){
			return super.getNodeTypeDef(nodeTypeName);
		}else{
			return registry.getNodeTypeDef(nodeTypeName);
		}
	}

	@Override
	public boolean isRegistered(Name nodeTypeName) {
		NodeTypeRegistry registry = getTenantRegistry();
		if(registry instanceof TenantNodeTypeRegistry){
			return super.isRegistered(nodeTypeName);
		}else{
			return registry.isRegistered(nodeTypeName);
		}
	}

	@Override
	public boolean isBuiltIn(Name nodeTypeName) {
		NodeTypeRegistry registry = getTenantRegistry();
		if(registry instanceof TenantNodeTypeRegistry){
			return super.isBuiltIn(nodeTypeName);
		}else{
			return registry.isBuiltIn(nodeTypeName);
		}
	}

	/**
	 * Listeners attach only to the current tenant's registry, so removeListener has to run under
	 * the same tenant to find the listener.
	 */
	@Override
	public void addListener(NodeTypeRegistryListener listener) {
		NodeTypeRegistry registry = getTenantRegistry();
		if(registry instanceof TenantNodeTypeRegistry){
			super.addListener(listener);
		}else{
			registry.addListener(listener);
		}
	}

	@Override
	public void removeListener(NodeTypeRegistryListener listener) {
		NodeTypeRegistry registry = getTenantRegistry();
		if(registry instanceof TenantNodeTypeRegistry){
			super.removeListener(listener);
		}else{
			registry.removeListener(listener);
		}
	}

	/**
	 * The text describes only the current tenant's registry.
	 */
	@Override
	public String toString() {
		NodeTypeRegistry registry = getTenantRegistry();
		if(registry instanceof TenantNodeTypeRegistry){
			return super.toString();
		}else{
			return registry.toString();
		}
	}

	/**
	 * External changes are applied to whichever tenant is current on the calling thread.
	 */
	@Override
	public void externalRegistered(Collection<QNodeTypeDefinition> ntDefs)
			throws RepositoryException, InvalidNodeTypeDefException {
		NodeTypeRegistry registry = getTenantRegistry();
		if(registry instanceof TenantNodeTypeRegistry){
			super.externalRegistered(ntDefs);
		}else{
			registry.externalRegistered(ntDefs);
		}
	}

	@Override
	public void externalReregistered(QNodeTypeDefinition ntDef)
			throws NoSuchNodeTypeException, InvalidNodeTypeDefException,
			RepositoryException {
		NodeTypeRegistry registry = getTenantRegistry();
		if(registry instanceof TenantNodeTypeRegistry){
			super.externalReregistered(ntDef);
		}else{
			registry.externalReregistered(ntDef);
		}
	}

	@Override
	public void externalUnregistered(Collection<Name> ntNames)
			throws RepositoryException, NoSuchNodeTypeException {
		NodeTypeRegistry registry = getTenantRegistry();
		if(registry instanceof TenantNodeTypeRegistry){
			super.externalUnregistered(ntNames);
		}else{
			registry.externalUnregistered(ntNames);
		}
	}

	
	
	/**
	 * While firstInit is false the map is still null, so the call goes straight to super without a
	 * tenant lookup. This covers any call made while the superclass constructor is running.
	 */
	@Override
	public void loadBuiltInNodeTypeDefs(NodeTypeDefStore store)
			throws RepositoryException {
		if(!firstInit){
			super.loadBuiltInNodeTypeDefs(store);
			return;
		}
		NodeTypeRegistry registry = getTenantRegistry();
		if(registry instanceof TenantNodeTypeRegistry){
			super.loadBuiltInNodeTypeDefs(store);
		}else{
			registry.loadBuiltInNodeTypeDefs(store);
		}
	}

	/**
	 * Same firstInit guard as in loadBuiltInNodeTypeDefs.
	 */
	@Override
	public void loadCustomNodeTypeDefs(NodeTypeDefStore store)
			throws RepositoryException {
		if(!firstInit){
			super.loadCustomNodeTypeDefs(store);
			return;
		}
		NodeTypeRegistry registry = getTenantRegistry();
		if(registry instanceof TenantNodeTypeRegistry){
			super.loadCustomNodeTypeDefs(store);
		}else{
			registry.loadCustomNodeTypeDefs(store);
		}
	}

	/**
	 * Writes only the current tenant's custom definitions into the given store.
	 */
	@Override
	public void persistCustomNodeTypeDefs(NodeTypeDefStore store)
			throws RepositoryException {
		NodeTypeRegistry registry = getTenantRegistry();
		if(registry instanceof TenantNodeTypeRegistry){
			super.persistCustomNodeTypeDefs(store);
		}else{
			registry.persistCustomNodeTypeDefs(store);
		}
	}

	/**
	 * The root node definition comes from the current tenant's registry.
	 */
	@Override
	public QNodeDefinition getRootNodeDef() {
		NodeTypeRegistry registry = getTenantRegistry();
		if(registry instanceof TenantNodeTypeRegistry){
			return super.getRootNodeDef();
		}else{
			return registry.getRootNodeDef();
		}
	}

	/**
	 * Only the current tenant's registry gets the channel; registries created later for other
	 * tenants do not get it from this call.
	 */
	@Override
	public void setEventChannel(NodeTypeEventChannel eventChannel) {
		NodeTypeRegistry registry = getTenantRegistry();
		if(registry instanceof TenantNodeTypeRegistry){
			super.setEventChannel(eventChannel);
		}else{
			registry.setEventChannel(eventChannel);
		}
	}
}
