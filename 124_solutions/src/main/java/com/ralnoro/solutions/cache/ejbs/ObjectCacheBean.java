/*
 * A session bean that looks up a shared object cache in JNDI when the container creates it, then
 * forwards each business call to that cache. Every method passes its arguments through unchanged
 * and returns the cache's result, so the bean adds no caching, filtering or exception translation
 * of its own. The cache reference is set only in ejbCreate, and every business method depends on
 * it. The calls cover hierarchy and relationship metadata, library and table metadata, database
 * connections, data cache listeners and events, directives, security data, and locale-specific
 * lookups.
 */
package com.ralnoro.solutions.cache.ejbs;

import com.ralnoro.services.ServiceException;
import com.ralnoro.solutions.BaseSessionBean;
import com.ralnoro.solutions.cache.OMRAction;
import com.ralnoro.solutions.cache.ObjectCacheInterface;
import com.ralnoro.solutions.cdc.DataCacheListener;
import com.ralnoro.solutions.cdc.DataCacheModificationEvent;
import com.ralnoro.solutions.directives.DirectivesInterface;
import com.ralnoro.solutions.security.SecurityAuthorizationInterface;
import com.ralnoro.solutions.services.object.CDCObjectIdentifierInterface;
import com.ralnoro.solutions.util.StaticRelationshipTree;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.naming.InitialContext;

public class ObjectCacheBean extends BaseSessionBean {

  /**
   * Holds the cache resolved in ejbCreate. It is null until then, and every business method
   * dereferences it without a check.
   */
  ObjectCacheInterface objectCache;

  public ObjectCacheBean() {
  }

  /**
   * Looks up the cache under a fixed JNDI name and casts it to ObjectCacheInterface. Any failure,
   * including a ClassCastException when the bound object has another type, is printed and rethrown
   * as CreateException. This way the container sees a creation failure instead of a later
   * NullPointerException.
   */
  public void ejbCreate() throws CreateException {
    try {
      InitialContext ic = new InitialContext();
      objectCache = (ObjectCacheInterface) ic.lookup("sas/solutions/core/ObjectCache");
    } catch (Exception e) {
      e.printStackTrace();
      // Only the message is carried over, not the cause, so the original stack trace survives only
      // in the printed output.
      throw new CreateException(e.getMessage());
    }
  }

  public Collection getHierarchyTypes() throws IOException {
    return objectCache.getHierarchyTypes();
  }
  
  /**
   * The boolean is passed through as given; its meaning, source side or not, is settled by the
   * cache.
   */
  public StaticRelationshipTree getRelationshipTree(String relationshipName, boolean sourceside) throws IOException { 
    return objectCache.getRelationshipTree(relationshipName, sourceside);
  }
  
  public List getOMRLibraries() throws IOException {
    return objectCache.getOMRLibraries();
  }
  
  public ArrayList getOMRTableMetaData(String libraryId) throws IOException {
    return objectCache.getOMRTableMetaData(libraryId);
  }
  
  public Properties getConnectionProperties(String connectionName) throws IOException {
    return objectCache.getConnectionProperties(connectionName);
  }
  
  /**
   * Same lookup as the one-argument form, but scoped to a user id. That lets the cache return
   * properties specific to that user.
   */
  public Properties getConnectionProperties(String userId, String connectionName) throws IOException {
    return objectCache.getConnectionProperties(userId, connectionName);
  }
  
  /**
   * The four getConnection overloads pick a connection by user id or by a Properties set,
   * optionally with an autocommit flag. Each hands the choice straight to the cache, which decides
   * how the connection is built.
   */
  public Connection getConnection(String userid) throws IOException, SQLException {
    return objectCache.getConnection(userid);
  }
  
  public Connection getConnection(String userid, boolean autocommit) throws IOException, SQLException {
    return objectCache.getConnection(userid, autocommit);
  }
  
  public Connection getConnection(Properties p) throws IOException, SQLException {
    return objectCache.getConnection(p);
  }

  public Connection getConnection(Properties p, boolean autocommit) throws IOException, SQLException {
    return objectCache.getConnection(p, autocommit);
  }

   /**
    * Add a listener for data cache modifications.
    *
    * @param  l         the listener
    * @param  dataName  the data cache name to be listened for modifications
    */
  public void addDataCacheListener(DataCacheListener l, String dataName) throws IOException {
    // The bean keeps no listener list of its own; registration lives in the cache. Listeners are
    // therefore shared by every client of that cache, and removal must also go through it.
    objectCache.addDataCacheListener(l, dataName);
  }

   /**
    * Remove a listener for data cache changes
    *
    * @param  l  the listener to be removed
    */
  public void removeDataCacheListener(DataCacheListener l) throws IOException {
    objectCache.removeDataCacheListener(l);
  }

   /**
    * Fire an event for any ObjectCache listeners to respond to.
    *
    * @param  cme          the event to fire
    */
  public void fireDataCacheModificationEvent(DataCacheModificationEvent cme) throws IOException {
    // Delivery to the registered listeners is left entirely to the cache; this bean neither
    // filters nor orders events.
    objectCache.fireDataCacheModificationEvent(cme);
  }

   /**
    * Returns true if the specified component is installed.
    */
  public boolean isComponentInstalled(String component) throws IOException {
    return objectCache.isComponentInstalled(component);
  }
  
  public DirectivesInterface getDirective(String userId, String directiveId) throws IOException {
    return objectCache.getDirective(userId, directiveId);
  }
  
  public Collection getDirectives(String userId, String objectId) throws IOException {
    return objectCache.getDirectives(userId, objectId);
  }
 
  public Collection getDataSecurity() throws IOException {
    return objectCache.getDataSecurity();
  }
  
  public Collection getDataSecurity(String userId) throws IOException {
    return objectCache.getDataSecurity(userId);
  }
  
  public SecurityAuthorizationInterface getSecurityAuthorization() throws IOException {
    return objectCache.getSecurityAuthorization();
  }
  /**
   * Returns whatever Properties the cache builds for this user and metadata id pair; no check is
   * made here.
   */
  public Properties getAuthorizedActions(String userid, String omrid) throws IOException {
    return objectCache.getAuthorizedActions(userid, omrid);
  }
  
  public ArrayList getReadOnlyMetadataUser() throws IOException {
    return objectCache.getReadOnlyMetadataUser();
  }
  
  public ArrayList getPublishUser() throws IOException {
    return objectCache.getPublishUser();
  }
  
  public ArrayList getRoleUser() throws IOException {
    return objectCache.getRoleUser();
  }
  /**
   * The primary key string is passed unchanged; the cache decides how an unknown key is reported.
   */
  public CDCObjectIdentifierInterface getObjectIdentifierByPrimaryKey(String pk) throws IOException {
    return objectCache.getObjectIdentifierByPrimaryKey(pk);
  }

  public Hashtable getHistoryActions(String locale) throws IOException {
    return objectCache.getHistoryActions(locale);
  }

  public Hashtable getObjectTypes(String locale) throws IOException {
    return objectCache.getObjectTypes(locale);
  }
  
  public OMRAction[] getActions(String id) throws IOException {
    return objectCache.getActions(id);
  }
  
  /**
   * The only method that also declares ServiceException, which it lets propagate from the cache
   * unchanged.
   */
  public String getMetadataSourceXML() throws IOException, ServiceException {
    return objectCache.getMetadataSourceXML();
    
  }

}
