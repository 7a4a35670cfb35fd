/*
 * Routes Jackrabbit privilege-registry calls to one registry per tenant, keyed by the id that
 * TenantHolder gives for the calling thread. The constructor maps the tenant current at
 * construction to this instance. getTenantRegistry lazily creates a SASPrivilegeRegistry for any
 * other tenant on its first call. Most overrides fetch the tenant's registry and then either run
 * the inherited code, when that registry is this instance, or forward the call to it.
 * getRegisteredPrivileges is the exception: it never looks up a tenant and always answers from
 * this instance.
 */
package com.ralnoro.contentserver.security;

import com.ralnoro.framework.commons.holders.TenantHolder;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.jcr.NamespaceRegistry;
import javax.jcr.RepositoryException;
import javax.jcr.security.AccessControlException;
import javax.jcr.security.Privilege;

import org.apache.jackrabbit.core.cluster.PrivilegeEventChannel;
import org.apache.jackrabbit.core.fs.FileSystem;
import org.apache.jackrabbit.core.security.authorization.PrivilegeBits;
import org.apache.jackrabbit.core.security.authorization.PrivilegeRegistry;
import org.apache.jackrabbit.spi.Name;
import org.apache.jackrabbit.spi.PrivilegeDefinition;

public class TenantPrivilegeRegistry extends SASPrivilegeRegistry {
  private NamespaceRegistry namespaceRegistry;
  private FileSystem fs;
  /**
   * Tenant id to registry; reads and writes happen only inside the synchronized getTenantRegistry,
   * so calls from different threads see a consistent map.
   */
  private Map<Integer,PrivilegeRegistry> tenantRegistries;
  public TenantPrivilegeRegistry(NamespaceRegistry namespaceRegistry, FileSystem fs) throws RepositoryException{
    super(namespaceRegistry, fs);
    this.namespaceRegistry=namespaceRegistry;
    this.fs=fs;
    tenantRegistries = new HashMap<Integer,PrivilegeRegistry>();
    // Registering this for the construction tenant is what makes the instanceof checks below take
    // the inherited branch for that tenant.
    tenantRegistries.put(TenantHolder.get().getId(), this);
  }  
  
  /**
   * Looks up or lazily creates the registry for the current tenant. If creation throws
   * RepositoryException, null is returned and nothing is stored, so the next call tries again;
   * callers then dereference null. Access to the HashMap is synchronized on this instance.
   */
  private synchronized PrivilegeRegistry getTenantRegistry(){
    PrivilegeRegistry ret = tenantRegistries.get(TenantHolder.get().getId());
    if (ret == null){
      try {
        // Each new tenant registry is built from the same namespace registry and file system that
        // this instance was given.
        ret = new SASPrivilegeRegistry(namespaceRegistry, fs);
        tenantRegistries.put(TenantHolder.get().getId(), ret);
      } catch (RepositoryException e) {        
      }      
    }
    return ret;
  }
  
  /**
   * Overrides that return nothing or throw RepositoryException follow the same pattern as the
   * rest: look up the tenant's registry, then forward to it or run the inherited code.
   */
  @Override
  public void externalRegisteredPrivileges(Collection<PrivilegeDefinition> definitions) throws RepositoryException {
    PrivilegeRegistry pr = getTenantRegistry();
    // The check has to call super rather than pr, because pr is this and
    // pr.externalRegisteredPrivileges would re-enter this override and recurse without end.
    if (pr instanceof TenantPrivilegeRegistry){
      super.externalRegisteredPrivileges(definitions);
    } else {
      pr.externalRegisteredPrivileges(definitions);
    }
  }
  
  @Override
  public void setEventChannel(PrivilegeEventChannel eventChannel) {
    PrivilegeRegistry pr = getTenantRegistry();
    if (pr instanceof TenantPrivilegeRegistry){
      super.setEventChannel(eventChannel);
    } else {
      pr.setEventChannel(eventChannel);
    }    
  }

  /**
   * Skips the tenant lookup, so every tenant gets this instance's privileges here, even when get,
   * getAll or getPrivilege would answer from its own registry.
   */
  @Override
  public Privilege[] getRegisteredPrivileges() {    
    return super.getRegisteredPrivileges();
  }

  @Override
  public Privilege getPrivilege(String privilegeName) throws AccessControlException, RepositoryException {
    PrivilegeRegistry pr = getTenantRegistry();
    if (pr instanceof TenantPrivilegeRegistry){
      return super.getPrivilege(privilegeName);
    } else {
      return pr.getPrivilege(privilegeName);
    }
  }

  /**
   * For tenants other than the construction tenant, the bits are read against that tenant's own
   * definitions, not against this instance's definitions.
   */
  @Override
  public Privilege[] getPrivileges(int bits) {
    PrivilegeRegistry pr = getTenantRegistry();
    if (pr instanceof TenantPrivilegeRegistry){
      return super.getPrivileges(bits);
    } else {
      return pr.getPrivileges(bits);
    }
  }

  /**
   * A definition registered here goes only to the current tenant's registry; other tenants do not
   * see it.
   */
  @Override
  public void registerDefinition(Name privilegeName, boolean isAbstract, Set<Name> declaredAggregateNames) throws RepositoryException {    
    PrivilegeRegistry pr = getTenantRegistry();
    if (pr instanceof TenantPrivilegeRegistry){
      super.registerDefinition(privilegeName, isAbstract, declaredAggregateNames);
    } else {
      pr.registerDefinition(privilegeName, isAbstract, declaredAggregateNames);
    }
    
  }

  @Override
  public PrivilegeDefinition[] getAll() {
    PrivilegeRegistry pr = getTenantRegistry();
    if (pr instanceof TenantPrivilegeRegistry){
      return super.getAll();
    } else {
      return pr.getAll();
    }
  }

  @Override
  public PrivilegeDefinition get(Name name) {
    PrivilegeRegistry pr = getTenantRegistry();
    if (pr instanceof TenantPrivilegeRegistry){
      return super.get(name);
    } else {
      return pr.get(name);
    }
  }

  @Override
  public Name[] getNames(PrivilegeBits privilegeBits) {
    PrivilegeRegistry pr = getTenantRegistry();
    if (pr instanceof TenantPrivilegeRegistry){
      return super.getNames(privilegeBits);
    } else {
      return pr.getNames(privilegeBits);
    }
   
  }

  /**
   * Each getBits overload routes on its own; the varargs versions pass the whole array through to
   * the selected registry unchanged.
   */
  @Override
  public PrivilegeBits getBits(PrivilegeDefinition... definitions) {
    PrivilegeRegistry pr = getTenantRegistry();
    if (pr instanceof TenantPrivilegeRegistry){
      return super.getBits(definitions);
    } else {
      return pr.getBits(definitions);
    }
    
  }

  @Override
  public PrivilegeBits getBits(Name... privilegeNames) {
    PrivilegeRegistry pr = getTenantRegistry();
    if (pr instanceof TenantPrivilegeRegistry){
      return super.getBits(privilegeNames);
    } else {
      return pr.getBits(privilegeNames);
    }
    
  }

  @Override
  public PrivilegeBits getBits(Name privilegeName) {
    PrivilegeRegistry pr = getTenantRegistry();
    if (pr instanceof TenantPrivilegeRegistry){
      return super.getBits(privilegeName);
    } else {
      return pr.getBits(privilegeName);
    }
    
  }

  /**
   * Listeners attach to the current tenant's registry only, so they hear about changes for that
   * tenant alone.
   */
  @Override
  public void addListener(PrivilegeRegistry.Listener listener) {
    PrivilegeRegistry pr = getTenantRegistry();
    if (pr instanceof TenantPrivilegeRegistry){
      super.addListener(listener);
    } else {
      pr.addListener(listener);
    }
    
  }  
  
  

}
