package com.ralnoro.dataexplorer.views.model.omr;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * This is the connection interface for the module.
 */
public interface OMRConnectionInterface {
  /**
   * Every field in an interface is implicitly static and final, so changing this constant affects
   * every implementation and needs a recompile.
   */
  public static final boolean OMR_REQUEST_LOGGING = false;
  //return a reference to the SessionContext
  abstract public SessionContextInterface getSessionContext();
  //delete all objects in the list from the SAS*IOM metadata repository
  abstract public boolean deleteAllObjects(AssociationList al) throws RemoteException,MdException;
  //delete a specific object in the SAS*IOM metadata repository
  abstract public boolean deleteObject(CMetadata obj) throws RemoteException,MdException;
  //delete an object in the SAS*IOM metadata repository using the template
  abstract public boolean deleteObjectsViaTemplate(CMetadata object, String template)
    throws RemoteException,MdException;
  //get a single object in the SAS*IOM metadata repository
  abstract public CMetadata getObject(String attribute, String value, String type, String reposId)
   throws RemoteException,MdException;
  //get a group of objects from the SAS*IOM metadata repository
  abstract public List getObjects(String type, String sOptions, String reposId)
   throws RemoteException,MdException;
  //get a group of objects from the SAS*IOM metadata repository
  //  using a different set of retrieval flags
  abstract public List getObjectsNoSimple(String type, String sOptions, String reposId)
    throws RemoteException,MdException;
  //getter for the foundation repository name
  abstract public String getFoundationRepositoryName();
  //return the logged on user
  abstract public String getUser();
  //methods to log to the logger or System.err
  abstract public void logError(String message, String context, Throwable e);
  /**
   * The prefix may be null; when it is given, the message is logged as prefix, a space, then
   * message.
   */
  abstract public void logInfo(String prefix, String message, String context);
  abstract public void logDebug(String prefix, String message, String context);
  // given a metadata path return the associated MetadataInterface
  abstract public MetadataInterface getMetadataInterface(PathUrl pathUrl)
    throws RemoteException,ServiceException;
  /**
   * Reloads inObject from the server; the two flags are passed straight through to the object
   * store.
   */
  abstract public void refreshObjectFromServer(CMetadata inObject,
      boolean includeLocallyChangedItems, boolean getFullObjectUpdate)
      throws MdException, RemoteException;  
  //translate repository name to the long id
  public String getRepositoryId(String reposName) throws RemoteException;
  //return the repository for the user
  public RepositoryInterface getAuthRepository() throws RemoteException,MdException,ServiceException ;
  //return the server for the user
  public ServerInterface getAuthServer() throws RemoteException,MdException,ServiceException ;
  //disconnect from the md*remote server.
  public void dispose();
}
