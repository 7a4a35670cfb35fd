/*
 * Security manager that keeps one DefaultSecurityManager per tenant id from TenantHolder.
 * setAdminName and setAdminPass must be called before the first init, unless AdminSessionHelper is
 * already initialised; otherwise init throws. The first init runs the inherited setup, stores the
 * admin credentials, caches this instance for the current tenant and only then sets
 * tenantManagerInitialized. From that point, each overridden operation resolves the tenant's
 * manager through getTenantSecurityManager, creating a plain DefaultSecurityManager for a new
 * tenant. It then either runs the inherited code, when the result is this instance, or forwards
 * the call.
 */
package com.ralnoro.contentserver.security;

import com.ralnoro.contentserver.core.TenantRepositoryImpl;
import com.ralnoro.contentserver.core.session.AdminSessionHelper;
import com.ralnoro.framework.commons.holders.TenantHolder;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.jcr.Credentials;
import javax.jcr.NoSuchWorkspaceException;
import javax.jcr.Repository;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.SimpleCredentials;
import javax.security.auth.Subject;

import org.apache.jackrabbit.api.security.principal.PrincipalManager;
import org.apache.jackrabbit.api.security.user.UserManager;
import org.apache.jackrabbit.core.DefaultSecurityManager;
import org.apache.jackrabbit.core.security.AMContext;
import org.apache.jackrabbit.core.security.AccessManager;
import org.apache.jackrabbit.core.security.authentication.AuthContext;
import org.apache.jackrabbit.core.security.principal.PrincipalProvider;
import org.apache.jackrabbit.core.security.principal.PrincipalProviderRegistry;
import org.apache.jackrabbit.core.security.user.UserManagerImpl;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TenantSecurityManager extends DefaultSecurityManager {
	private static Logger log = LoggerFactory.getLogger(TenantSecurityManager.class);
	private String adminName = null;
	private String adminPass = null;
	/**
	 * Tenant id to its manager; the first tenant's entry is this instance itself.
	 */
	private Map<Integer,DefaultSecurityManager> initializedSecurityManagers;
	/**
	 * Stays false during super.init, so any overridden method that super.init calls gets this from
	 * getTenantSecurityManager and runs the inherited code.
	 */
	private boolean tenantManagerInitialized = false;
	
	public TenantSecurityManager() {
		super();
	}

	@Override
	public synchronized void init(Repository repository, Session systemSession) throws RepositoryException {	  
	  // Before the flag is set this always yields this, so the first init takes the setup branch.
	  DefaultSecurityManager secMan = getTenantSecurityManager();
	  if (secMan instanceof TenantSecurityManager){
  		super.init(repository,systemSession);  		
  		initializedSecurityManagers = new HashMap<Integer,DefaultSecurityManager>();
  		// The admin setup runs only while AdminSessionHelper reports it is not initialised.
  		if (!AdminSessionHelper.initialized()) {  
  			if (this.adminName == null || this.adminPass == null) {
  				throw new RepositoryException("Admin username and password not specified in repository.xml");
  			}
  
  			AdminSessionHelper.setAdminUser(adminName, adminPass,"default",repository);
  			// The repository must be a TenantRepositoryImpl; any other type throws
  			// ClassCastException here.
  			TenantRepositoryImpl repo = (TenantRepositoryImpl)repository;
  			repo.setAdminCredentials(new SimpleCredentials(this.adminName, this.adminPass.toCharArray()));
  		}
      initializedSecurityManagers.put(new Integer(TenantHolder.get().getId()), this);
      // Set last, after the map holds this for the current tenant, so later lookups for that
      // tenant still route to the inherited code.
      tenantManagerInitialized = true;
	  } else {
	    // secMan was already initialised for this tenant by getTenantSecurityManager
	  }
	}

	public void setAdminName(String adminName) {
		this.adminName = adminName;
	}

	public void setAdminPass(String adminPass) {
		this.adminPass = adminPass;
	}

	@Override
	public void close() {
	  DefaultSecurityManager secMan = getTenantSecurityManager();
	  // Closes only the current tenant's manager; managers cached for other tenants are left open.
	  if (secMan instanceof TenantSecurityManager){
	    super.close();
	  } else {
	    secMan.close();
	  }	  
	}

	@Override
	public void dispose(String workspaceName) {
	  DefaultSecurityManager secMan = getTenantSecurityManager();
	  if (secMan instanceof TenantSecurityManager){
	    super.dispose(workspaceName);
    } else {
      secMan.dispose(workspaceName);
    }   
	}

	/**
	 * The access manager comes from the manager of the tenant active on this thread, so the
	 * session must be used under that same tenant.
	 */
	@Override
	public AccessManager getAccessManager(Session session, AMContext amContext) throws RepositoryException {
	  DefaultSecurityManager secMan = getTenantSecurityManager();
    if (secMan instanceof TenantSecurityManager){
      return super.getAccessManager(session, amContext);
    } else {
      return secMan.getAccessManager(session, amContext);
    }   
	}

	@Override
	public AuthContext getAuthContext(Credentials creds, Subject subject, String workspaceName) throws RepositoryException {
	  DefaultSecurityManager secMan = getTenantSecurityManager();
	  if (secMan instanceof TenantSecurityManager){
	    return super.getAuthContext(creds, subject, workspaceName);
    } else {
      return secMan.getAuthContext(creds, subject, workspaceName);
    }   	  
	}

	@Override
	public PrincipalManager getPrincipalManager(Session session) throws RepositoryException {
	  DefaultSecurityManager secMan = getTenantSecurityManager();
    if (secMan instanceof TenantSecurityManager){
      return super.getPrincipalManager(session);
    } else {
      return secMan.getPrincipalManager(session);
    }   	  
	}

	@Override
	public String getUserID(Subject subject, String workspaceName) throws RepositoryException {
	  DefaultSecurityManager secMan = getTenantSecurityManager();
    if (secMan instanceof TenantSecurityManager){
      return super.getUserID(subject, workspaceName);
    } else {
      return secMan.getUserID(subject, workspaceName);
    }   	  
	}

	@Override
	public UserManager getUserManager(Session session) throws RepositoryException {
	  DefaultSecurityManager secMan = getTenantSecurityManager();
    if (secMan instanceof TenantSecurityManager){
      return super.getUserManager(session);
    } else {
      return secMan.getUserManager(session);
    }   	  
	}	
	
	
  /**
   * Used by the inherited init for this instance only; per-tenant managers are plain
   * DefaultSecurityManager objects, so they use the inherited provider, not SASPrincipalProvider.
   * Any failure, including a missing field or a wrong type, is rethrown as RepositoryException
   * with the same message.
   */
  protected PrincipalProvider createDefaultPrincipalProvider() throws RepositoryException {   
	  SASPrincipalProvider prov = new SASPrincipalProvider();
	  try {
	    // the system user manager is private in DefaultSecurityManager
	    Field systemUserManagerField=DefaultSecurityManager.class.getDeclaredField("systemUserManager");
	    systemUserManagerField.setAccessible(true);
	    UserManagerImpl systemUserManager = (UserManagerImpl) systemUserManagerField.get(this); 
      prov.initNewTenant(getSystemSession(),systemUserManager);      
      return prov;
    } catch (Exception e) {
      throw new RepositoryException(e.getMessage(),e);
    }         
  }

	@Override
  public PrincipalProviderRegistry getPrincipalProviderRegistry() {
    return super.getPrincipalProviderRegistry();
  }

  /**
   * Both exceptions are swallowed and null is returned, so a caller can receive a null system
   * session.
   */
  protected Session getSystemSession() {    
    try {
      return ((TenantRepositoryImpl)getRepository()).getSystemSession("default");
    } catch (NoSuchWorkspaceException e) {      
    } catch (RepositoryException e) {      
    }
    return null;
  }

  /**
   * Unlike getSystemSession, errors here reach the caller.
   */
  protected UserManager getSystemUserManager(String workspaceName) throws RepositoryException {   
    return ((TenantRepositoryImpl)getRepository()).getSystemSession(workspaceName).getUserManager();
  }
  
  /**
   * Before the first init, always returns this. After it, returns the manager cached for the
   * current tenant id, creating and initialising one on first request. A failed init is only
   * logged; that manager is not cached, so the next request tries again.
   */
  private synchronized DefaultSecurityManager getTenantSecurityManager(){
    if (!tenantManagerInitialized){
      return this;
    }
    if (initializedSecurityManagers == null){
      initializedSecurityManagers = new HashMap<Integer,DefaultSecurityManager>();
    }
    DefaultSecurityManager secMan = initializedSecurityManagers.get(new Integer(TenantHolder.get().getId()));
    if (secMan == null){
      // A new tenant manager is initialised with the shared repository and the default-workspace
      // system session, which may be null if getSystemSession failed.
      secMan = new DefaultSecurityManager();
      try {
        secMan.init(getRepository(), getSystemSession());
        initializedSecurityManagers.put(new Integer(TenantHolder.get().getId()), secMan);
      } catch (RepositoryException e) {
        log.error(e.getMessage(),e);
      }
    }
    return secMan;    
  }
  
}
