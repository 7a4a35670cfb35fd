/*
 * Declares the remote contract for one connection to a metadata repository. Because it extends
 * Remote and each method declares RemoteException, every call can go through an RMI stub, and most
 * calls that touch stored data also declare ServiceException. A caller opens the connection with
 * one of the connect methods. It then creates, fetches, searches, adds, deletes and refreshes
 * MetadataInterface entities, walks named root folders, runs filtered tree searches that return
 * FilteredFolderInterface results, and uses the browse calls for BrowseMetadataInterface views.
 * Listeners, the Factory hooks near the end and the byte-array pair complete the contract, while
 * close and isDestroyed cover the end of its use.
 */
package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.cache.CacheStatistics;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FilteredFolderInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.rules.EvaluatorInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Arguments and results of calls made through an RMI stub must be Serializable or themselves
 * exported remote objects, so implementations of the parameter and return types here have to meet
 * that rule when used remotely.
 */
public interface RepositoryInterface extends Remote {
  public void setISName(String name) throws RemoteException;

  public String getISName() throws RemoteException;

  public void setUserContext(UserContextInterface user) throws RemoteException;

  public UserContextInterface getUserContext() throws RemoteException;

  public void setUser(PersonInterface user) throws RemoteException;

  public PersonInterface getUser() throws RemoteException;

  public MetadataInterface newMetadata(String smartType, String name, String id)
      throws ServiceException, RemoteException;

  /**
   * Takes the same parameter types as newMetadataByModel below, so the two are told apart only by
   * method name and a caller must pick the right one explicitly.
   */
  public MetadataInterface newMetadata(MetadataInterface entity, String name)
      throws ServiceException, RemoteException;

  public MetadataInterface newMetadataByModel(MetadataInterface entityModel,
      String name) throws ServiceException, RemoteException;

  public MetadataInterface fetch(String entityId) throws ServiceException,
      RemoteException;

  public MetadataInterface fetch(String entityId, boolean b)
      throws ServiceException, RemoteException;

  /**
   * Returns a raw List with no declared element type, so callers cast each element and get a
   * ClassCastException at run time if they cast to the wrong type.
   */
  public List search(FilterInterface filter) throws ServiceException,
      RemoteException;

  /**
   * Reports the outcome as a boolean while failures can also surface as ServiceException, so
   * callers need to handle both paths.
   */
  public boolean connect(String host, int port, String user, String password,
      String domain) throws ServiceException, RemoteException;

  /**
   * This variant takes no password but a proxy and a target string, a key store path and a flag
   * for SSL.
   */
  public boolean connectWithProxy(String host, int port, String proxy,
      String target, String domain, String keyStore_path, boolean useSSL)
      throws ServiceException, RemoteException;

  public void deleteEntity(MetadataInterface entity) throws ServiceException,
      RemoteException;

  public void addEntity(MetadataInterface entity) throws ServiceException,
      RemoteException;

  public String getUrl() throws RemoteException;

  public String getDomain() throws RemoteException;

  public void setDomain(String domain) throws RemoteException;

  public String getHost() throws RemoteException;

  public int getPort() throws RemoteException;

  public String getPrincipal() throws RemoteException;

  public String getBase() throws RemoteException;

  public MetadataInterface getTrackedObject(int index) throws RemoteException;

  public Object narrow(RepositoryData data) throws ServiceException,
      RemoteException;

  public boolean isEqual(Object arg1) throws RemoteException;

  public void close() throws RemoteException;

  public void addRootFolder(FolderInterface folder) throws ServiceException,
      RemoteException;

  /**
   * Root folders are added as FolderInterface objects but removed, made and looked up by a String,
   * and removal hands the FolderInterface back.
   */
  public FolderInterface removeRootFolder(String folder)
      throws ServiceException, RemoteException;

  public FolderInterface makeRootFolder(String folder) throws ServiceException,
      RemoteException;

  public FolderInterface getRootFolder(String folder) throws ServiceException,
      RemoteException;

  public List getRootFolders() throws ServiceException, RemoteException;

  public MetadataInterface getObjectByPath(PathUrl path)
      throws ServiceException, RemoteException;

  /**
   * The two three-argument overloads differ only in the last parameter, Class or String; a call
   * with a literal null there does not compile because both match, so cast the null to the
   * intended type.
   */
  public MetadataInterface getObjectByPath(String name, String type,
      Class smartClass) throws ServiceException, RemoteException;

  public MetadataInterface getObjectByPath(String name, String type,
      String smartType) throws ServiceException, RemoteException;

  /**
   * Unlike getObjectByPath, this takes the path as a single String plus two further string
   * parameters.
   */
  public MetadataInterface getObjectByPathString(String path,
      String param, String callforid) throws ServiceException,
      RemoteException;

  /**
   * Tree searches start from a folder given by name or as a FolderInterface, and the last FromBase
   * overload adds an int scope.
   */
  public FilteredFolderInterface searchTree(String name, FilterInterface filter)
      throws ServiceException, RemoteException;

  public FilteredFolderInterface searchTree(FolderInterface folder,
      FilterInterface filter) throws ServiceException, RemoteException;

  public FilteredFolderInterface searchTreeFromBase(FolderInterface folder,
      FilterInterface filter) throws ServiceException, RemoteException;

  public FilteredFolderInterface searchTreeFromBaseWithScope(
      FolderInterface folder, FilterInterface filter, int scope)
      throws ServiceException, RemoteException;

  /**
   * The browse calls return BrowseMetadataInterface views or raw Lists instead of
   * MetadataInterface entities, and browseFolderRecursive takes the same arguments as
   * browseFolder.
   */
  public List browseSearch(FilterInterface filter) throws ServiceException,
      RemoteException;

  public BrowseMetadataInterface browseFetch(String id, FilterInterface filter)
      throws ServiceException, RemoteException;

  public List browseFolder(String id, FilterInterface filter)
      throws ServiceException, RemoteException;

  public List browseFolderRecursive(String id, FilterInterface filter)
      throws ServiceException, RemoteException;

  public BrowseMetadataInterface browseObjectByPath(PathUrl hPathUrl,
      FilterInterface filter) throws ServiceException, RemoteException;

  /**
   * Over RMI, a listener that is not an exported remote object reaches the server as a serialized
   * copy, so calls on it would not come back to the caller's instance.
   */
  public void addListener(RepositoryListenerInterface listener)
      throws ServiceException, RemoteException;

  public void removeListener(RepositoryListenerInterface listener)
      throws ServiceException, RemoteException;

  public void refreshEntity(MetadataInterface entity) throws ServiceException,
      RemoteException;

  public ChildRepositoryInterface newChild() throws ServiceException,
      RemoteException;

  public String getUniqueId() throws RemoteException;

  public ServerInterface getServer() throws ServiceException, RemoteException;

  public IdentityInterface getIdentity() throws ServiceException, RemoteException;

  /**
   * Takes a raw Object and returns a MetadataInterface, like produceDefaultMetadata further down.
   */
  public MetadataInterface factoryProcess(Object o) throws ServiceException, RemoteException;

  public void refreshAllData() throws ServiceException, RemoteException;

  /**
   * toByteArray produces bytes with no arguments, while fromByteArry needs a UserContextInterface
   * as well as the bytes.
   */
  public byte[] toByteArray() throws ServiceException, RemoteException;

  public void fromByteArry(UserContextInterface uci, byte[] data) throws ServiceException, RemoteException;

  public CacheStatistics getCacheStatistics() throws ServiceException, RemoteException;

  /**
   * Connects to the repository a repository definition describes, as the given user.
   */
  public boolean connect(String user, String password, RepositoryDef repositoryDef)
      throws ServiceException, RemoteException;

  /**
   * Returns the entity the URL names, or null if this repository has no such entity; throws
   * RepositoryUrlMismatchException if the URL is not one of this repository's.
   */
  public MetadataInterface fetchByUrl(String url, boolean bypassCache) throws ServiceException, RemoteException;

  /**
   * Returns whether this repository object was destroyed (closed) and so can no longer be used.
   */
  public boolean isDestroyed() throws RemoteException;

  /**
   * Returns the key under which the Factory looks up the actions for a raw repository object.
   */
  public String getFactoryKey(Object o) throws ServiceException, RemoteException;

  /**
   * Returns the evaluator that tests the Factory's rule expressions against a raw repository object.
   */
  public EvaluatorInterface getEvaluator(Object o) throws RemoteException;

  /**
   * Returns whether a raw repository object passes a Factory filter.
   */
  public boolean factoryTest(Object o, String filter) throws ServiceException, RemoteException;

  /**
   * Wraps a raw repository object for which the Factory has no action in a default entity.
   */
  public MetadataInterface produceDefaultMetadata(Object o) throws ServiceException, RemoteException;

  /**
   * Rates this repository as the store for user profiles under the URL (or, for a null URL, for
   * profiles in general): 0 when it cannot hold them, a higher number for a better fit.
   */
  public int isProfileRepository(String url) throws RemoteException;
}
