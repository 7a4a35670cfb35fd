/*
 * Wraps a remote metadata DeployedComponent as an HTTP server entry and reads or updates its URL,
 * proxy URL, authentication domains and authentication type. Each accessor follows the same order:
 * check a version compatibility flag (read flag for getters, write flag for setters), call
 * checkPulse(true), cast _repositoryObject to DeployedComponent, then walk its property or source
 * connection association lists. Getters log remote failures through the user context's logger and
 * return an empty string or list. Setters log and rethrow them as RemoteException. The constructor
 * taking a repository creates a new backing object, while the others wrap an existing server
 * component and declare the accepted version range.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.util.UsageVersion;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OMRHttpServer
  extends OMRServerComponent
  implements HttpServerInterface, Serializable
{

  private static final long serialVersionUID = 281536572153488852L;

  /**
   * Number of objects to create in an empty list (should probably always be 1)
   */
  private static final int EMPTY_LIST_INIT = 1;

  /**
   * Lower bound of the usage version range that the wrapping constructors pass to
   * setCompatibility.
   */
  public static final UsageVersion OLDEST_VERSION = new UsageVersion(0,0);

  /**
   * Upper bound of that range, and the version stamped on objects created by the repository
   * constructor.
   */
  public static final UsageVersion CURRENT_VERSION = new UsageVersion(1,0);

  /**
   * Filled lazily by class$ the first time any constructor runs, then reused by the later
   * constructors.
   */
  static Class omrHttpServerClass;

  public OMRHttpServer()
    throws RemoteException
  {
    // Unlike the wrapping constructors, this one does not call setCompatibility.
    super(omrHttpServerClass==null?(omrHttpServerClass=class$("com.ralnoro.services.information.metadata.OMRHttpServer")):omrHttpServerClass);
  }

  public OMRHttpServer(ServerComponent serverobj)
    throws RemoteException
  {
    super(serverobj, omrHttpServerClass==null?(omrHttpServerClass=class$("com.ralnoro.services.information.metadata.OMRHttpServer")):omrHttpServerClass);
    // Declares 0.0 through 1.0 as the accepted range for the wrapped object, so later flag checks
    // compare against it.
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  public OMRHttpServer(ServerComponentImpl serverobj)
    throws RemoteException
  {
    super(serverobj, omrHttpServerClass==null?(omrHttpServerClass=class$("com.ralnoro.services.information.metadata.OMRHttpServer")):omrHttpServerClass);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  public OMRHttpServer(ServerComponentImpl_Stub serverobj)
    throws RemoteException
  {
    super(serverobj, omrHttpServerClass==null?(omrHttpServerClass=class$("com.ralnoro.services.information.metadata.OMRHttpServer")):omrHttpServerClass);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  public OMRHttpServer(RepositoryInterface repository, String name, FolderInterface folder)
    throws RemoteException
  {
    super(omrHttpServerClass==null?(omrHttpServerClass=class$("com.ralnoro.services.information.metadata.OMRHttpServer")):omrHttpServerClass);
    // Rejects null arguments before any remote call is made.
    if(repository == null || name == null || folder == null)
      throw new IllegalArgumentException();
    
    try {
      //MDS call to create the metadata object on the server
      DeployedComponent httpServer = (DeployedComponent) ( (OMIRepositoryInterface) repository).createMetadata(name, "ServerComponent"); 

      httpServer.setClassIdentifier("DAC0D7F0-10DA-11D6-8816-AA0004006D06");

      // Stamps the 1.0 encoding so later compatibility checks on this object match
      // CURRENT_VERSION.
      httpServer.setUsageVersion(CURRENT_VERSION.encode());

      // A freshly created object is at the current version, so both flags are set directly instead
      // of going through setCompatibility.
      _isCompatible = true;
      _isReadCompatible = true;
      // The flags and backing object are assigned before the repository and folder steps below,
      // which receive this instance.
      _repositoryObject = httpServer;
      _repositoryFlag = 2;

      //attach it to the UserContext's repository that was passed in
      setRepository(repository);
      //finally, associate with the passed folder
      folder.addItem(this);

    } catch(ServiceException e) {
      // Wraps ServiceException in an unchecked exception with its cause, because the constructor
      // declares only RemoteException.
      throw new RuntimeException(e.getMessage(), e);
    }
  }

  public String getType()
    throws RemoteException
  {
    return "HttpServer";
  }

  public String getUrl()
    throws ServiceException, RemoteException
 {
    // Getters need only read compatibility and throw before touching the remote object.
    if(!_isReadCompatible)
     throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
    checkPulse(true);

    // Stays empty when no TCPIP connection exists or when a failure occurs before assignment.
    String URL = "";
    DeployedComponent httpServer = (DeployedComponent) _repositoryObject;
    
    try {
      AssociationList assoc = httpServer.getSourceConnections();
      Iterator iter = assoc.iterator();
      Object propObj;
      
      while(iter.hasNext()) {
        propObj = iter.next();
        // Only the first TCPIPConnection is used; other connection types are skipped.
        if(propObj instanceof com.ralnoro.metadata.remote.TCPIPConnection) {
          com.ralnoro.metadata.remote.TCPIPConnection connection = (com.ralnoro.metadata.remote.TCPIPConnection)propObj;
          String hostName = connection.getHostName();
          int port = connection.getPort();
          String protocol = connection.getApplicationProtocol();
          URL = protocol + "://" + hostName + (port > 0 ? ":" + port : "");
          break;
        }
      }
      
    } catch(Exception e) {
      // Failures are only logged, and only when both a user context and a logger exist; the caller
      // still gets a string.
      UserContextInterface userContext = _repository.getUserContext();
      if(userContext != null) {
        LoggerInterface logger = userContext.getLogger();
        if(logger != null)
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRHttpServer",  e);
      }      
    }
    return URL;
  }
  
  public String getProxyUrl()
    throws ServiceException, RemoteException
  {
    if(!_isReadCompatible)
     throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
    checkPulse(true);

    String proxyURL = "";
    DeployedComponent httpServer = (DeployedComponent) _repositoryObject;
     
    try {
      // Two-stage search: first the server's own properties, then the properties of each TCPIP
      // connection.
      AssociationList assoc = httpServer.getProperties();
      Iterator iter = assoc.iterator();
      Property prop;
      String propName;
      
      //first, try to retrive the value from server object's properties 
      while(iter.hasNext()) {
        prop = (Property)iter.next();
        // Falls back to getName when getPropertyName is null, and matches "ProxyURL"
        // case-insensitively.
        propName = prop.getPropertyName();
        if(propName == null)
          propName = prop.getName();
        if(propName.equalsIgnoreCase("ProxyURL")) {
          // The proxy URL is held as the property's default value.
          proxyURL = prop.getDefaultValue();
          return proxyURL;
        }
      }
      
      // Reached only when the server itself has no ProxyURL property, so a server-level value
      // always wins over connection-level ones.
      assoc = httpServer.getSourceConnections();
      iter = assoc.iterator();
      Object obj;
      
      //if not found search in connections
      while(iter.hasNext()) {
        obj = iter.next();
        // Non-TCPIP connections are skipped; the first match in iteration order is returned.
        if(obj instanceof com.ralnoro.metadata.remote.TCPIPConnection) {
          com.ralnoro.metadata.remote.TCPIPConnection tcpipConnection = (com.ralnoro.metadata.remote.TCPIPConnection)obj;
          AssociationList tcpipAssoc = tcpipConnection.getProperties();
          Iterator tcpipIter = tcpipAssoc.iterator();
          Property tcpipProp;
          String tcpipPropName;
          
          while(tcpipIter.hasNext()) {
            tcpipProp = (Property)tcpipIter.next();
              tcpipPropName = tcpipProp.getPropertyName();
            
              if(tcpipPropName == null)
                tcpipPropName = tcpipProp.getName();
              
              if(tcpipPropName.equalsIgnoreCase("ProxyURL")){
                proxyURL = tcpipProp.getDefaultValue();
                return proxyURL;
              }
          }          
        }
      }
    } catch (Exception e) {
      UserContextInterface userContext = _repository.getUserContext();
      if(userContext != null) {
        LoggerInterface logger = userContext.getLogger();
        if(logger != null)
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRHttpServer",  e);
      }
    }
    // Empty when neither stage finds the property or a failure occurs.
    return proxyURL;    
  }
  
  public void setProxyUrl(String proxyUrl)
    throws ServiceException, RemoteException
  {
    // Setters require the write compatibility flag rather than the read flag.
    if(!_isCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
    
    checkPulse(true);
    
    DeployedComponent httpServer = (DeployedComponent) _repositoryObject;
    String propName;

    try {
      AssociationList assoc = httpServer.getProperties();
      Iterator iter = assoc.iterator();
      Property prop;
      //search through associtaions and check to see if the PROXYURL assoc exits. If
      //so set new value for it. If not add a new association.
      while(iter.hasNext()) {
        prop = (Property)iter.next();
        propName = prop.getPropertyName();
        if(propName == null)
          propName = prop.getName();

        // Uses the same name rule as getProxyUrl, so an existing property is updated in place
        // rather than duplicated.
        if(propName.equalsIgnoreCase("ProxyURL")) {
          prop.setDefaultValue(proxyUrl);
          return;
        }
      }

      //property not found so create the assoc 
      MdObjectStore mdObjectStore = (MdObjectStore)httpServer.getObjectStore();
      MdFactory factory = mdObjectStore.getFactory();
      Property property = (Property)factory.createComplexMetadataObject(mdObjectStore,
                                                null,
                                                "ProxyURL",
                                                "Property",
                                                httpServer.getRepositoryID());

      // Both names are set so the lookup finds it whether it reads getPropertyName or falls back
      // to getName.
      property.setName("ProxyURL");
      property.setPropertyName("ProxyURL");
      property.setDefaultValue(proxyUrl);//set the value given
      PropertyType propertyType = (PropertyType)factory.createComplexMetadataObject(mdObjectStore,
                                                null,
                                                "StringType",
                                                "PropertyType",
                                                httpServer.getRepositoryID());

      // Marks the property as a string column type.
      propertyType.setSQLType(Types.VARCHAR);//set the type of property to string type
      property.setOwningType(propertyType);
      // Adding to the server's property list is what attaches the new property; it is never
      // written to connections.
      assoc.add(property);//add new property to assoc.

    } catch (Exception e) {
      UserContextInterface userContext = _repository.getUserContext();
      if(userContext != null) {
        LoggerInterface logger = userContext.getLogger();
        if(logger != null)
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRHttpServer",  e);
      }
      // Unlike the getters, write failures reach the caller after logging.
      throw new RemoteException(e.getMessage(), e);
    }
  }
  
  
  
  public List getDomains()
   throws ServiceException, RemoteException
  {
    if(!_isReadCompatible)
     throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
    checkPulse(true);
    
    List retList = null;

    DeployedComponent httpServer = (DeployedComponent) _repositoryObject;
    try {
      AssociationList connections = httpServer.getSourceConnections();
      // Capacity matches the connection count, but connections without a domain add nothing, so
      // the list can be shorter.
      retList = new ArrayList(connections.size());
      
      Iterator connectionsIterator = connections.iterator();
      while(connectionsIterator.hasNext()) {
        // Every source connection is cast to Connection; any other element type fails and falls
        // into the catch.
        Connection connection = (Connection) connectionsIterator.next();
        AuthenticationDomain domain = connection.getDomain();
        if(domain != null)
          retList.add(domain.getName());
      }
    } catch (Exception e) {
      // Any partial result is discarded and an empty list returned, so the method never returns
      // null.
      retList = new ArrayList(EMPTY_LIST_INIT);
      UserContextInterface userContext = _repository.getUserContext();
      if(userContext != null) {
        LoggerInterface logger = userContext.getLogger();
        if(logger != null)
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRHttpServer", e);
      }
    }
   return retList;
  }
  
  public String getAuthenticationType()
    throws ServiceException, RemoteException
  {
    if(!_isReadCompatible)
     throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());    
    checkPulse(true);
    
    String type = "";
    DeployedComponent httpServer = (DeployedComponent) _repositoryObject;

    try {
      AssociationList assoc = httpServer.getSourceConnections();
      Iterator iter = assoc.iterator();
      Object propObj;
      
      while(iter.hasNext()) {
        propObj = iter.next();
        // Reads the type from the first TCPIP connection only, the same one getUrl uses.
        if(propObj instanceof TCPIPConnection) {
          TCPIPConnection connection = (TCPIPConnection)propObj;
          type = connection.getAuthenticationType(); 
          break;
        }
      }
      
    } catch(Exception e) {
      UserContextInterface userContext = _repository.getUserContext();
      if(userContext != null) {
        LoggerInterface logger = userContext.getLogger();
        if(logger != null)
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRHttpServer", e);
      }
    }
    return type;
  }
  
  public void setAuthenticationType(String value)
    throws ServiceException, RemoteException
  {
    if(!_isCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
    
    checkPulse(true);
    DeployedComponent httpServer = (DeployedComponent) _repositoryObject;

    try {
      AssociationList assoc = httpServer.getSourceConnections();
      Iterator iter = assoc.iterator();
      Object propObj;
      
      // Unlike the getter, this sets the type on every TCPIP connection; if one fails, earlier
      // connections keep the new value before the exception is rethrown.
      while(iter.hasNext()) {
        propObj = iter.next();
        if(propObj instanceof TCPIPConnection) {
          TCPIPConnection connection = (TCPIPConnection)propObj;
          connection.setAuthenticationType(value);
        }
      }
      
    } catch(Exception e) {
      UserContextInterface userContext = _repository.getUserContext();
      if(userContext != null) {
        LoggerInterface logger = userContext.getLogger();
        if(logger != null)
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRHttpServer", e);
      }
      // Failures are logged, then rethrown as RemoteException with the original cause.
      throw new RemoteException(e.getMessage(), e);
    }
  }

  /**
   * Loads the named class; a ClassNotFoundException is rethrown as NoClassDefFoundError carrying
   * it as the cause.
   */
  static Class class$(java.lang.String s) {
    try { return Class.forName(s); }
    catch(java.lang.ClassNotFoundException classnotfoundexception) { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception); }
  }

}
