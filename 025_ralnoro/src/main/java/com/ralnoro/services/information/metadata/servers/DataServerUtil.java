/*
 * Finds server components of one public type in the foundation repository and turns each into a
 * DataServerInterface through the metadata server's factoryProcess. The public type set at
 * construction filters every lookup, and subclasses supply creation through the two abstract
 * createServer methods. Each lookup casts the metadata server to OMIServer to reach its object
 * store, so a server of another class fails with ClassCastException. Throughout, RemoteException
 * is rethrown as RuntimeException and MdException as ServiceException.
 */
package com.ralnoro.services.information.metadata.servers;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.LocalDiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.session.SessionContextInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringEscapeUtils;

public abstract class DataServerUtil
{
  public static final int MAJOR_VERSION = 9;
  public static final int MINOR_VERSION = 4;
  /**
   * Supplies both the object store and factoryProcess; the lookups also need it to be an
   * OMIServer.
   */
  protected MetadataServerInterface metadataServer;
  /**
   * Compared against each component's PublicType, either directly or inside the XML select filter.
   */
  protected String publicType;

  public DataServerUtil(MetadataServerInterface server, String publicType)
  {
    this.metadataServer = server;
    this.publicType = publicType;
  }

  public DataServerUtil(SessionContextInterface session, String publicType)
    throws ServiceException
  {
    try
    {
      // Takes the metadata server from the session user's auth server; the cast fails if that
      // server is not a MetadataServerInterface.
      this.metadataServer = ((MetadataServerInterface)session.getUserContext().getAuthServer());
    }
    catch (RemoteException e)
    {
      throw new RuntimeException(e);
    }
    this.publicType = publicType;
  }

  public DataServerInterface getServerById(String id)
    throws ServiceException
  {
    MdObjectStore mdobjectstore = ((OMIServer)this.metadataServer).getObjectStore();
    try
    {
      MdOMIUtil mdomiutil = mdobjectstore.getFactory().getOMIUtil();
      ServerComponent server = (ServerComponent)mdomiutil.getFullObject(mdobjectstore, "ServerComponent", id);
      // A component found by id but with a different public type is handled like a missing id and
      // yields null.
      if ((server == null) || (!server.getPublicType().equals(this.publicType)))
        return null;
      return (DataServerInterface)this.metadataServer.factoryProcess(server);
    }
    catch (RemoteException e)
    {
      throw new RuntimeException(e);
    }
    catch (MdException exception) {
      throw new ServiceException(exception);
    }
  }

  public DataServerInterface getServerByName(String name)
    throws ServiceException
  {
    MdObjectStore mdobjectstore = ((OMIServer)this.metadataServer).getObjectStore();
    try
    {
      MdOMIUtil mdomiutil = mdobjectstore.getFactory().getOMIUtil();
      // The name is XML-escaped before it goes into the select filter, so a name such as O'Neil
      // becomes O&apos;Neil instead of closing the quoted literal early.
      List<ServerComponent> list = mdomiutil.getMetadataObjectsSubset(mdobjectstore, mdomiutil
        .getFoundationReposID(), "ServerComponent", 8584, 
        "<XMLSelect search=\"ServerComponent[@Name='" + StringEscapeUtils.escapeXml(name) + "' " + 
        "and @PublicType='" + this.publicType + "']\"/>");
      // Several components may share a name; only the first one returned is used, and null comes
      // back when none match.
      if (list.size() == 0)
        return null;
      return (DataServerInterface)this.metadataServer.factoryProcess(list
        .get(0));
    }
    catch (RemoteException e)
    {
      throw new RuntimeException(e);
    }
    catch (MdException exception) {
      throw new ServiceException(exception);
    }
  }

  public List<DataServerInterface> getAllServers()
    throws ServiceException
  {
    MdObjectStore mdobjectstore = ((OMIServer)this.metadataServer).getObjectStore();
    try
    {
      MdOMIUtil mdomiutil = mdobjectstore.getFactory().getOMIUtil();
      List<ServerComponent> list = mdomiutil.getMetadataObjectsSubset(mdobjectstore, mdomiutil
        .getFoundationReposID(), "ServerComponent", 8584, 
        "<XMLSelect search=\"ServerComponent[@PublicType='" + this.publicType + "']\"/>");
      // Keeps the order returned by the store and is empty, not null, when no component has the
      // public type.
      List<DataServerInterface> retVal = new ArrayList(list.size());
      for (ServerComponent serverObj : list) {
        retVal.add((DataServerInterface)this.metadataServer
          .factoryProcess(serverObj));
      }
      return retVal;
    }
    catch (RemoteException e)
    {
      throw new RuntimeException(e);
    }
    catch (MdException exception) {
      throw new ServiceException(exception);
    }
  }

  /**
   * Subclasses build a new component of their own type; the second form targets a given repository
   * instead of a default one.
   */
  public abstract DataServerInterface createServer(String name, Map<String, String> properties)
    throws IllegalArgumentException, ServiceException;

  public abstract DataServerInterface createServer(OMIRepositoryInterface repository, String name, Map<String, String> properties)
    throws IllegalArgumentException, ServiceException;

  protected InformationServiceInterface getInformationService()
    throws ServiceException
  {
    try
    {
      // Finds the information service by its interface through the default discovery service; a
      // RemoteException becomes a RuntimeException.
      ServiceTemplate serviceTemplate = new ServiceTemplate(new Class[] { 
        InformationServiceInterface.class }, null);
      LocalDiscoveryServiceInterface discoveryService = DiscoveryService.defaultInstance();
      return (InformationServiceInterface)discoveryService
        .findService(serviceTemplate);
    }
    catch (RemoteException e) {
      throw new RuntimeException(e);
    }
  }
}
