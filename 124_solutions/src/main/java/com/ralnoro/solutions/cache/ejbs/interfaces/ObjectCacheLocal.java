/*
 * Local client view of the object cache bean for callers in the same container. Its methods match
 * the remote ObjectCache interface but declare no RemoteException. Under local EJB semantics the
 * container does not copy arguments or results, so callers share whatever objects the bean
 * returns. Mutating a returned collection or Properties object may therefore affect other users of
 * that object. Instances come from ObjectCacheLocalHome.create.
 */
package com.ralnoro.solutions.cache.ejbs.interfaces;

import com.ralnoro.services.ServiceException;
import com.ralnoro.solutions.cache.OMRAction;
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

import javax.ejb.EJBLocalObject;

public interface ObjectCacheLocal extends EJBLocalObject {

  public Collection getHierarchyTypes() throws IOException;
  
  /**
   * tree is the same flag the bean receives as sourceside.
   */
  public StaticRelationshipTree getRelationshipTree(String name, boolean tree) throws IOException;

 public List getOMRLibraries() throws IOException;

 public ArrayList getOMRTableMetaData(String id) throws IOException;

 public Properties getConnectionProperties(String dbname) throws IOException;
  
 public Properties getConnectionProperties(String userid, String dbname) throws IOException;
  
 public Connection getConnection(String userid) throws IOException, SQLException;
  
 public Connection getConnection(String userid, boolean autocommit) throws IOException, SQLException;
  
   /**
    * The Properties-based overloads let the caller supply connection settings directly instead of
    * naming a user.
    */
   public Connection getConnection(Properties p) throws IOException, SQLException;
  
   public Connection getConnection(Properties p, boolean autocommit) throws IOException, SQLException;

 /**
  * Here the listener is passed by reference, so the cache holds the caller's own object rather
  * than a stub.
  */
 public void addDataCacheListener(DataCacheListener l, String dataName) throws IOException;

 public void removeDataCacheListener(DataCacheListener l) throws IOException;

 public void fireDataCacheModificationEvent(DataCacheModificationEvent cme) throws IOException;

 public boolean isComponentInstalled(String component) throws IOException;
  
 public DirectivesInterface getDirective(String userid, String name) throws IOException;
  
 public Collection getDirectives(String userid, String affectedObjectId) throws IOException;
  
 public Collection getDataSecurity() throws IOException; 
   
 public Collection getDataSecurity(String assignedTo) throws IOException;
   
 public SecurityAuthorizationInterface getSecurityAuthorization() throws IOException;
 
 public Properties getAuthorizedActions(String userid, String omrid) throws IOException;
 
 public ArrayList getReadOnlyMetadataUser() throws IOException;
 
 public ArrayList getPublishUser() throws IOException;
 
 public ArrayList getRoleUser() throws IOException;
 
 public CDCObjectIdentifierInterface getObjectIdentifierByPrimaryKey(String pk) throws IOException;
 
 public Hashtable getHistoryActions(String locale) throws IOException;
 
 public Hashtable getObjectTypes(String locale) throws IOException;
 
 public OMRAction[] getActions(String id) throws IOException;
 
 /**
  * Unlike the other methods, this one can also throw ServiceException, which passes through from
  * the cache.
  */
 public String getMetadataSourceXML() throws IOException, ServiceException;

}
