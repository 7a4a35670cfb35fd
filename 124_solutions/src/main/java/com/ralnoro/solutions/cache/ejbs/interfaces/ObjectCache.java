/*
 * Remote client view of the object cache session bean, with business methods matching those of
 * ObjectCacheBean. Each method also declares RemoteException, as EJB remote interfaces require, so
 * callers must handle transport failures as well as the cache's own IOException. Clients obtain an
 * instance through ObjectCacheHome.create. Calls through this view use RMI semantics, so arguments
 * and results are marshalled by value. Changes a client makes to a returned collection or
 * Properties object therefore do not reach the bean.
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
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

import javax.ejb.EJBObject;

public interface ObjectCache extends EJBObject {

  public Collection getHierarchyTypes() throws IOException, RemoteException;
  
 /**
  * The boolean named tree here is the value the bean names sourceside and passes on as-is.
  */
 public StaticRelationshipTree getRelationshipTree(String name, boolean tree) throws IOException, RemoteException;
 
 public List getOMRLibraries() throws IOException, RemoteException;

 public ArrayList getOMRTableMetaData(String id) throws IOException, RemoteException;

 /**
  * dbname corresponds to the bean's connectionName parameter.
  */
 public Properties getConnectionProperties(String dbname) throws IOException, RemoteException;
  
 public Properties getConnectionProperties(String userid, String dbname) throws IOException, RemoteException;
  
 public Connection getConnection(String userid) throws IOException, SQLException, RemoteException;
  
 public Connection getConnection(String userid, boolean autocommit) throws IOException, SQLException, RemoteException;
  
 public Connection getConnection(Properties p) throws IOException, SQLException, RemoteException;
  
 public Connection getConnection(Properties p, boolean autocommit) throws IOException, SQLException, RemoteException;

 /**
  * A listener exported as a remote object reaches the bean as a stub, such as
  * _DataCacheListener_Stub. Events fired later are then delivered back to the client through
  * RMI-IIOP.
  */
 public void addDataCacheListener(DataCacheListener l, String dataName) throws IOException, RemoteException;

 public void removeDataCacheListener(DataCacheListener l) throws IOException, RemoteException;

 public void fireDataCacheModificationEvent(DataCacheModificationEvent cme) throws IOException, RemoteException;

 public boolean isComponentInstalled(String component) throws IOException, RemoteException;
  
 /**
  * name corresponds to the bean's directiveId parameter.
  */
 public DirectivesInterface getDirective(String userid, String name) throws IOException, RemoteException;
  
 public Collection getDirectives(String userid, String affectedObjectId) throws IOException, RemoteException;
  
 public Collection getDataSecurity() throws IOException, RemoteException; 
   
 /**
  * assignedTo corresponds to the bean's userId parameter.
  */
 public Collection getDataSecurity(String assignedTo) throws IOException, RemoteException;
   
 public SecurityAuthorizationInterface getSecurityAuthorization() throws IOException, RemoteException;
 
 public Properties getAuthorizedActions(String userid, String omrid) throws IOException, RemoteException;
 
 public ArrayList getReadOnlyMetadataUser() throws IOException, RemoteException;
 
 public ArrayList getPublishUser() throws IOException, RemoteException;
 
 public ArrayList getRoleUser() throws IOException, RemoteException;
 
 public CDCObjectIdentifierInterface getObjectIdentifierByPrimaryKey(String pk) throws IOException, RemoteException;
 
 public Hashtable getHistoryActions(String locale) throws IOException, RemoteException;
 
 public Hashtable getObjectTypes(String locale) throws IOException, RemoteException;
 
 public OMRAction[] getActions(String id) throws IOException, RemoteException;
 
 /**
  * As on the bean, ServiceException is declared here in addition to IOException and
  * RemoteException.
  */
 public String getMetadataSourceXML() throws IOException, ServiceException, RemoteException;

}
