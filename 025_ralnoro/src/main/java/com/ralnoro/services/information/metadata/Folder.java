package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Document;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Timestamp;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ContentInfo;
import com.ralnoro.services.information.DAVRepositoryInterface;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.PartialListResultsException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.TreeSearchFilter;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.dav.DAVEntityInterface;
import com.ralnoro.services.information.metadata.dav.DAVFolder;
import com.ralnoro.services.information.metadata.dav.DAVFolderInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.util.TypeMapper;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.Names;
import com.ralnoro.services.util.UpgradeInterface;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.services.webdav.ConnectionInfo;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.DAVResource;
import com.ralnoro.storage.editableproperties.LocalizableProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.text.Message;
import com.ralnoro.util.ChainedException;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;
import com.ralnoro.util.UsageVersion;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class extends Metadata and implements many of the FolderInterface
 * interface methods. See the FolderInterface interface for more information.
 * <p>
 * The repository flag values used below are 1 for LDAP, 2 for OMR and 3 for
 * DAV repositories.
 */
public class Folder extends Metadata implements FolderInterface, LocalizableProperties, Serializable, UpgradeInterface {
  /**
   * Name of the document which maps report repository content.
   */
  public static final String REPOSITORY_CONTENT_MAPPING = "Report Repository Content Mapping";

  /**
   * The identification used for the logger for Folder objects
   */
  private static final String FOLDER_CONTEXT = "com.ralnoro.services.information.metadata.Folder";

  /** 
   * Timestamp name for "CreationDate" in Content Management objects.
   */
  public static final String CREATION_DATE = "Creation Date";

  /** 
   * Timestamp name for "ModifiedDate" in Content Management objects.
   */
  public static final String MODIFIED_DATE = "Modified Date";

  /**
   * Initial size of an ArrayList for sub-folder list operations;
   */
  private static final int SUBFOLDER_LIST_INIT = 8;

  /**
   * Initial size of an ArrayList for item list operations;
   */
  private static final int ITEMLIST_INIT = 8;

  /**
   * Initial size of a StringBuffer used for DAV ID;
   */
  private static final int DAV_ID_INIT = 64;

  //the following flag is used so we only show the user message once.
  //there is no reason to flood the server logs with the same message.
  private static boolean contentUserFailedMessageFlag = false;

  private static final long serialVersionUID = -3969799882743011234L;

  /**
   * Disable reference refreshing
   */
  static final long FOLDER_REFRESH_INTERVAL = -1;

  /**
   * the common refresh trigger time.
   */
  static long folderRefreshInterval = FOLDER_REFRESH_INTERVAL;

  /**
   * Disable reference refreshing
   */
  static final long ITEM_REFRESH_INTERVAL = -1;

  /**
   * the common refresh trigger time.
   */
  static long itemRefreshInterval = ITEM_REFRESH_INTERVAL;

  /**
   * last refresh time for items
   */
  private long _itemRefreshTime = 0;

  /**
   * last refresh time for subfolders
   */
  private long _subfolderRefreshTime = 0;

  /** the item refresh interval for this folder */
  private long _myItemRefreshInterval = itemRefreshInterval;

  /** the folder refresh interval for this folder */
  private long _myFolderRefreshInterval = folderRefreshInterval;

  private MetadataInterface _contentManagementObject = null;

  /**
   * The oldest version of this object that is compatible with the current
   * version.
   */
  public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);

  /**
   * This version number indicates the exact version of this Folder. This version number
   * is encoded into Tree.UsageVersion.
   */
  public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

  private final static String DAV_CREDENTIALS_HELPER_CLASS_NAME = "com.ralnoro.svcs.commons.webservice.omrclient.DAVCredentialsHelper";
  private final static String CREDENTIALS_SECURED_METHOD_NAME = "credentialsSecured";

  private final static String SERVICE_REGISTRY_HELPER_CLASS_NAME = "com.ralnoro.svcs.commons.webservice.omrclient.ServiceRegistryHelper";
  private final static String GET_URL_METHOD_NAME = "getURL";

  private final static String OMRID_CLASS_NAME = "com.ralnoro.report.repository.OMRID";
  private final static String SECURED_USER_AVAILABLE_METHOD_NAME = "securedUserAvailable";
  private final static String PING_DAV_SERVER_METHOD_NAME = "pingDAVServer";

  private final static String UTIL_SERVICE_PROXY_CLASS_NAME = "com.ralnoro.svcs.reportrepository.proxy.UtilServiceInterfaceProxy";
  private final static String UTIL_REPORT_REPOS_CLASS_NAME = "com.ralnoro.report.repository.UtilReportReposService";
  private final static String EXPIRE_STS_CLIENT_METHOD_NAME = "expireSTSClient";

  /**
   * The number of members above which moveMembersOnOverflow() moves the
   * items of this folder into a numbered subfolder.
   */
  private final int MEMBER_OVERFLOW_LIMIT = 1000;

  /**
   * Sets the refresh interval for Folder references. This value will be used
   * for all Folder objects created afterwards. Setting it to "-1" disables
   * automatic refreshing.
   * 
   * @param folderRefreshInterval
   *          The refresh interval for folder references, in milliseconds.
   */
  public static void setFolderRefresh(long folderRefreshInterval) {
    Folder.folderRefreshInterval = folderRefreshInterval;
  }

  /**
   * Returns the refresh interval used for Folder references in milliseconds.
   */
  public static long getFolderRefresh() {
    return Folder.folderRefreshInterval;
  }

  /**
   * Sets the refresh interval for Item references. This value will be used for
   * all Folder objects created afterwards. Setting it to "-1" disables
   * automatic refreshing.
   * 
   * @param refreshInterval
   *          The refresh interval, in milliseconds.
   */
  public static void setItemRefresh(long refreshInterval) {
    Folder.itemRefreshInterval = refreshInterval;
  }

  /**
   * Returns the refresh interval used for Item references in milliseconds.
   */
  public static long getItemRefresh() {
    return Folder.itemRefreshInterval;
  }

  /**
   * Default constructor.
   */
  public Folder() throws RemoteException {
    super(Folder.class);
  }//***** end Folder() *****

  /**
   * Convert an base object into a actual Folder object. This is used
   * extensively in the system when converting OMI and LDAP results into
   * Metadata Service objects.
   * 
   * @param object repository object
   */
  public Folder(Object object) throws RemoteException {
    this(object, Folder.class);

    // Trees get a default compatibility range here.
    if (object instanceof Tree)
      setCompatibility(OLDEST_VERSION, CURRENT_VERSION);

  }//***** end Folder(Object) *****

  /**
   * @param repositoryObject the repository object
   * @param classObj the class of this object
   */
  protected Folder(Object repositoryObject, Class classObj) throws RemoteException {
    super(repositoryObject, classObj);
    // These intervals come from the static defaults in force when the object is built; a later
    // setRepository call can override them per repository.
    _myFolderRefreshInterval = folderRefreshInterval;
    _myItemRefreshInterval = itemRefreshInterval;
  }//***** end Folder(Object, Class) *****

  /**
   * Create a folder in the given repository.
   * 
   * @param repository
   *          The repository object associated with this Folder.
   * @param name
   *          The name of the folder.
   * @param parent
   *          The parent folder; required for DAV repositories.
   */
  public Folder(RepositoryInterface repository, String name, FolderInterface parent) throws RemoteException {
    super();
    if (repository == null || name == null) {
      throw new IllegalArgumentException();
    }
    // An OMR folder is created as a Tree. It is marked current and compatible, and linked to the
    // parent only if one is given. A failure to link it to the parent is printed, not thrown; a
    // failure to create it is logged and thrown.
    if (repository instanceof OMIRepositoryInterface) {
      OMIRepositoryInterface reposInt = (OMIRepositoryInterface) repository;
      try {
        Tree treeMd = (Tree) reposInt.createMetadata(name, "Tree");
        treeMd.setPublicType("Folder");
        treeMd.setTreeType("BIP Folder");

        _repositoryObject = treeMd;
        _repositoryFlag = 2;

        setRepository(repository);

        // All newly created folders are up-to-date.
        treeMd.setUsageVersion(CURRENT_VERSION.encode());
        _isCompatible = true;
        _isReadCompatible = true;

        if (parent != null) {
          try {
            // The repository has to be set before this call, because addSubfolder compares
            // repositories and works on this object's Tree.
            parent.addSubfolder(this);
          } catch (ServiceException se) {
            se.printStackTrace(System.err);
          }
        }

      } catch (ServiceException e) {
        logMessage(30000, e.getMessage(), "com.ralnoro.services.information.metadata.OMRDocument", e);
        throw new RemoteException(e.getMessage(), e);
      }
    } else if (repository instanceof DAVRepositoryInterface) {
      if (parent == null)
        throw new IllegalArgumentException();
      // A DAV folder is created as a child of the parent's DAV entity, which is why a parent is
      // required here.
      DAVFolderInterface parentDAV = (DAVFolderInterface) parent.getRepositoryEntity();
      DAVFolderInterface davMd = parentDAV.createFolder(name);
      _repositoryObject = davMd;
      _repositoryFlag = 3;
      setRepository(repository);
    }
  }//***** end Folder(RepositoryInterface, String, FolderInterface) ******

  /**
   * Returns the MetadataService type for this object
   * 
   * @return the String "Folder"
   */
  public String getType() throws RemoteException {
    return "Folder";
  }//***** end getType() *****


  /**
   * Retrieve the repository path. If the path cannot be determined, null is
   * returned.
   * 
   * @return A String giving the full repository pathname.
   * @exception RemoteException
   *              if the remote call fails.
   */
  public String getPath() throws RemoteException {
    checkPulse(true);
    switch (_repositoryFlag) {
      case 2: // OMR
        try {
          return getPath(null);
        } catch (ServiceException svcex) {
          return null;
        }
      case 3: // DAV
        try {
          return getPath(null);
        } catch (ServiceException ex) {
          logMessage(
              30000,
              RB.getStringResource("Metadata.accessexcept.msg.txt"),
              "com.ralnoro.services.information.metadata.Folder",
              ex);
        }
        break;
    }
    return null;
  }//***** end getPath() *****

  /**
   * Return a list of all repository objects which are contained in this
   * folder. Note: It may be necessary to call getSubfolders to get all
   * objects.
   * 
   * @return a List of MetadataInterface objects
   * @throws ServiceException
   *               if the factory fails for some reason.
   */
  public List getItems() throws ServiceException, RemoteException {
    checkPulse(true);
    return getItemsByType((String) null);
  }//***** end getItems() *****

  /**
   * Return a list of all repository objects which are contained in this
   * folder. This can be all objects (Documents, Reports, etc) or it can
   * specific for a single type of Metadata. Note: It may be necessary to call
   * getSubfolders to get all objects.
   * 
   * @param metadataType
   *          A String giving the type to return. If type is null, then all
   *          types are returned.
   * @return a List of MetadataInterface objects
   * @exception ServiceException
   *              if the factory fails for some reason.
   */
  public List getItemsByType(String metadataType) throws ServiceException, RemoteException {
    checkPulse(true);
    switch (_repositoryFlag) {
      case 1: // LDAP
        return getLDAPItemsByType(metadataType);
      case 2: // OMR
        return getOMRItemsByType(metadataType);
      case 3: // DAV
        return getDAVItemsByType(metadataType);
    }
    return null;
  }//***** getItemsByType(String) *****

  private List getDAVItemsByType(String metadataType) throws ServiceException, RemoteException {
    ArrayList results = new ArrayList(ITEMLIST_INIT);
    if (!(_repositoryObject instanceof DAVFolder))
      return results;
    DAVFolderInterface davFolder = (DAVFolderInterface) _repositoryObject;
    Collection items = davFolder.getEntities();
    Iterator _items = items.iterator();
    if (_items != null) {
      MetadataInterface mi;
      while (_items.hasNext()) {
        Object aDavItem = _items.next();
        mi = _repository.factoryProcess(aDavItem);
        // Subfolders are skipped. An entity the factory cannot map is still added as null when
        // there is no type filter; with a filter it is skipped.
        if (mi != null && mi instanceof FolderInterface)
          continue;
        if (metadataType != null) {
          if (mi != null && mi.getType().equalsIgnoreCase(metadataType)) {
            results.add(mi);
          }
          continue;
        }
        results.add(mi);
      }
      return results;
    }
    return results;
  }//***** end getDAVItemsByType(String) *****

  private List getLDAPItemsByType(String metadataType) throws ServiceException, RemoteException {
    ArrayList results = new ArrayList(ITEMLIST_INIT);
    Filter _searchFilter = new Filter();
    _searchFilter.setLdapBase(getReposId());
    // Scope 1 searches only the direct children of this folder's entry.
    _searchFilter.setLdapScope(1);
    Iterator _otherObjects = _repository.search(_searchFilter).iterator();
    if (_otherObjects != null) {
      while (_otherObjects.hasNext()) {
        Object next = _otherObjects.next();
        MetadataInterface mi = _repository.factoryProcess(next);
        if (mi == null) {
          mi = new Metadata(next);
          mi.setRepository(_repository);
        }
        if (metadataType != null) {
          if (mi.getType().equalsIgnoreCase(metadataType))
            results.add(mi);
          continue;
        }
        results.add(mi);
      }
    }
    return results;
  }//***** end getLDAPItemsByType(String) *****

  private List getOMRItemsByType(String metadataType) throws ServiceException, RemoteException {
    PartialListResultsException plre = null;
    ArrayList results = new ArrayList(ITEMLIST_INIT);
    try {
      if (!(_repositoryObject instanceof Tree)) {
        throw new ServiceException(RB.getStringResource("Folder.onlyatree.ex.txt"));
      }
      Tree me = (Tree) _repositoryObject;
      AssociationList ass = null;
      // A refresh interval of -1 makes this difference always larger, so with the default setting
      // every call forces a server reload of the members. A larger interval, for example 60000,
      // reloads at most once a minute and otherwise reuses the cached list.
      if (System.currentTimeMillis() - _itemRefreshTime > _myItemRefreshInterval) {
        // Passing true makes the members reload from the server; the time is recorded only after
        // that reload has succeeded.
        ass = me.getMembers(true);
        _itemRefreshTime = System.currentTimeMillis();
      } else
        ass = me.getMembers();
      MetadataInterface mi = null;
      for (Iterator it = ass.iterator(); it.hasNext();) {
        try {
          Object next = it.next();
          mi = hydrateMember((Root) next);
          if (metadataType != null) {
            if (TypeMapper.isMapped(metadataType, mi.getType())) {
              results.add(mi);
            }
            continue;
          }
          results.add(mi);
        } catch (ServiceException ex) {
          // A member that fails to hydrate does not stop the loop. The first failure creates the
          // partial-results exception around the list that is still being filled, so the exception
          // ends up holding every member that did load.
          if (plre == null)
            plre = new PartialListResultsException(results, ex.getMessage());
          plre.addException(ex);
        }
      }
      // The partial-results exception is thrown only after all members have been tried, so callers
      // can still read the good results from it.
      if (plre != null)
        throw plre;
      return results;
    } catch (MdException ex) {
      if (isConnectionException(ex)) {
        _repository.getServer().reconnect();
        // After a reconnect the whole lookup runs again with no limit on attempts, so a connection
        // that keeps failing repeats this retry each time.
        return getOMRItemsByType(metadataType);
      }
      throw new ServiceException(ex, RB.getStringResource("Folder.memberexcept.ex.txt"));
    }
  }//***** end getOMRItemsByType(String) *****

  /**
   * given raw member, hydrate into OMI object.
   * 
   * @param object
   * @return the MetadataInterface wrapping the member
   */
  private MetadataInterface hydrateMember(Root object) throws ServiceException, RemoteException {
    MetadataInterface mi = null;
    mi = _repository.factoryProcess(object);
    if (mi == null) {
      mi = new Metadata(object);
      mi.setRepository(_repository);
    }
    return mi;
  }//***** end hydrateMember(Root) *****


  /**
   * get this folder's member list
   * 
   * @return AssociationList of members
   * @throws ServiceException if a metadata error occurs.
   */
  private List getMemberList() throws ServiceException, RemoteException {
    Tree me = (Tree) _repositoryObject;
    AssociationList members = null;
    try {
      if (System.currentTimeMillis() - _itemRefreshTime > _myItemRefreshInterval) {
        members = me.getMembers(true);
        _itemRefreshTime = System.currentTimeMillis();
      } else {
        members = me.getMembers();
      }
      return members;
    } catch (MdException mdex) {
      if (isConnectionException(mdex)) {
        _repository.getServer().reconnect();
        return getMemberList();
      }
      throw new ServiceException(mdex, mdex.getMessage());
    }
  }//***** end getMemberList() *****

  /**
   * Return the items of this folder which are instances of the given class.
   * 
   * @param itemClass
   *          the class to match, or null for all items
   * @return a List of MetadataInterface objects
   * @throws ServiceException
   *               if the factory fails for some reason.
   */
  public List getItemsByClass(Class itemClass) throws ServiceException, RemoteException {
    checkPulse(true);
    List results = null;
    switch (_repositoryFlag) {
      case 1: // LDAP
        results = getLdapItemsByClass(itemClass);
        break;
      case 2: // OMR
        results = getOMRItemsByClass(itemClass);
        break;
      case 3: // DAV
        results = getDAVItemsByClass(itemClass);
        break;
      default:
        results = new ArrayList(ITEMLIST_INIT);
    }
    return results;
  }//***** end getItemsByClass(Class) *****

  private List getOMRItemsByClass(Class itemClass) throws ServiceException, RemoteException {
    PartialListResultsException plre = null;
    ArrayList results = new ArrayList(ITEMLIST_INIT);
    if (!(_repositoryObject instanceof Tree)) {
      throw new ServiceException(RB.getStringResource("Folder.onlyatree.ex.txt"));
    }
    List memberList = getMemberList();
    MetadataInterface mi = null;
    for (Iterator it = memberList.iterator(); it.hasNext();) {
      try {
        Object next = it.next();
        mi = hydrateMember((Root) next);
        if (itemClass != null) {
          if (itemClass.isInstance(mi)) {
            results.add(mi);
          }
          continue;
        }
        results.add(mi);
      } catch (ServiceException ex) {
        if (plre == null)
          plre = new PartialListResultsException(results, ex.getMessage());
        plre.addException(ex);
      }
    }
    if (plre != null)
      throw plre;
    return results;
  }//***** end getOMRItemsByClass(Class) *****

  private List getLdapItemsByClass(Class itemClass) throws ServiceException, RemoteException {
    ArrayList results = new ArrayList(ITEMLIST_INIT);
    Filter _searchFilter = new Filter();
    _searchFilter.setLdapBase(getReposId());
    _searchFilter.setLdapScope(1);
    Iterator _otherObjects = _repository.search(_searchFilter).iterator();
    if (_otherObjects != null) {
      while (_otherObjects.hasNext()) {
        Object next = _otherObjects.next();
        MetadataInterface mi = _repository.factoryProcess(next);
        if (mi == null) {
          mi = new Metadata(next);
          mi.setRepository(_repository);
        }
        if (itemClass != null) {
          if (itemClass.isInstance(mi)) {
            results.add(mi);
          }
          continue;
        }
        results.add(mi);
      }
    }
    return results;
  }//***** end getLdapItemsByClass(Class) *****

  private List getDAVItemsByClass(Class itemClass) throws ServiceException, RemoteException {
    ArrayList results = new ArrayList(ITEMLIST_INIT);
    DAVFolderInterface davFolder = (DAVFolderInterface) _repositoryObject;
    Collection items = davFolder.getEntities();
    Iterator _items = items.iterator();
    if (_items != null) {
      MetadataInterface mi;
      while (_items.hasNext()) {
        Object aDavItem = _items.next();
        mi = _repository.factoryProcess(aDavItem);
        if (mi != null && mi instanceof FolderInterface)
          continue;
        if (itemClass != null) {
          if (itemClass.isInstance(mi)) {
            results.add(mi);
          }
          continue;
        }
        results.add(mi);
      }
    }
    return results;
  }//***** end getDAVItemsByClass(Class) *****

  /**
   * Given a name, find a specific repository object within this folder. If
   * there are more than one object with that name, the first one is returned.
   * 
   * @param name
   *          A String giving the object name.
   * @return a repository object in the folder or null if no object is found.
   * @exception ServiceException
   *              if the factory method fails.
   */
  public MetadataInterface getItem(String name) throws ServiceException, RemoteException {
    checkPulse(true);
    return getItemByType(name, (String) null);
  }//***** end getItem(String) *****

  /**
   * Given a name, find a specific repository object within this folder. If
   * there are more than one object with that name, the first one is returned.
   * 
   * @param name
   *          A String giving the object name.
   * @param type
   *          A String giving the type for this object. If null, then the first
   *          item with a matching name is returned.
   * @return a repository object in the folder or null if no object is found.
   * @exception ServiceException
   *              if the factory method fails.
   */
  public MetadataInterface getItemByType(String name, String type) throws ServiceException, RemoteException {
    checkPulse(true);
    if (name == null || name.length() == 0) {
      return null;
    }
    switch (_repositoryFlag) {
      case 1: // LDAP
        return getLdapItemByType(name, type);
      case 2: // OMR
        return getOMRItemByType(name, type);
      case 3: // DAV
        return getDAVItemByType(name, type);
    }
    return null;
  }//***** end getItemByType(String,String) *****

  private MetadataInterface getOMRItemByType(String name, String type) throws ServiceException, RemoteException {
    Exception exception = null;
    List memberList = getMemberList();
    Iterator it = memberList.iterator();
    // The name is trimmed and compared without regard to case. If several members share the name
    // and fail the type test, the search carries on to the next one.
    name = name.trim();
    while (it.hasNext()) {
      Root assoc = (Root) it.next();
      if (assoc.getName().equalsIgnoreCase(name)) {
        //
        // Found it. Check the type if the user requested it.
        //
        try {
          MetadataInterface mi = hydrateMember(assoc);
          if (type == null) {
            return mi;
          }
          if (!TypeMapper.isMapped(type, mi.getType())) {
            continue;
          }
          return mi;
        } catch (ServiceException ex) {
          exception = ex;
        }
      }
    }
    // A hydration error is rethrown only if no member matched. The last error seen wins.
    if (exception != null) {
      if (exception instanceof ServiceException)
        throw (ServiceException) exception;
      else
        throw new ServiceException(exception, ""); // never happens
    }
    return null;
  }//***** end getOMRItemByType(String,String) *****

  private MetadataInterface getDAVItemByType(String name, String type) throws ServiceException, RemoteException {
    DAVFolderInterface davFolder = (DAVFolderInterface) _repositoryObject;
    DAVEntityInterface davItem = davFolder.getItem(name);
    if (davItem != null) {
      MetadataInterface mi2 = _repository.factoryProcess(davItem);
      if (mi2 instanceof FolderInterface) {
        //A folder is not considered an item
        return null;
      }
      if (type == null)
        return mi2;
      if (mi2.getType().equalsIgnoreCase(type))
        return mi2;
    }
    return null;
  }//***** end getDAVItemByType(String,String) *****

  private MetadataInterface getLdapItemByType(String name, String type) throws ServiceException, RemoteException {
    PartialListResultsException partial = null;
    List itemList = null;
    try {
      // The whole folder is listed and matched by exact, case-sensitive name. Partial results are
      // searched too, and their first error is logged and rethrown only if no match was found.
      itemList = getItemsByType(type);
    } catch (PartialListResultsException plre) {
      partial = plre;
      itemList = plre.getResults();
    }
    for (Iterator it = itemList.iterator(); it.hasNext();) {
      MetadataInterface mi = (MetadataInterface) it.next();
      if (name.equals(mi.getName()))
        return mi;
    }
    if (partial != null) {
      Throwable[] exceptions = partial.getExceptions();
      Throwable t = exceptions[0];
      logThrowable(
          30000,
          t.getMessage(),
          "com.ralnoro.services.information.metadata.Folder",
          t);
      throw partial;
    }
    //	 not found.
    return null;
  }//***** end getLdapItemByType(String,String) *****

  /**
   * Given a name and a class, find a repository object within this folder. If
   * there are more than one matching object, the first one is returned.
   * 
   * @param name
   *          A String giving the object name.
   * @param itemClass
   *          The class the object must be an instance of.
   * @return a repository object in the folder or null if no object is found.
   * @exception ServiceException
   *              if the factory method fails.
   */
  public MetadataInterface getItemByClass(String name, Class itemClass) throws ServiceException, RemoteException {
    checkPulse(true);
    switch (_repositoryFlag) {
      case 1: // LDAP
        return getLdapItemByClass(name, itemClass);
      case 2: // OMR
        return getOMRItemByClass(name, itemClass);
      case 3: // DAV
        return getDAVItemByClass(name, itemClass);
    }
    return null;
  }//***** end getItemByClass(String,Class) *****

  private MetadataInterface getOMRItemByClass(String name, Class itemClass) throws ServiceException, RemoteException {
    Exception exception = null;
    List memberList = getMemberList();
    Iterator it = memberList.iterator();
    while (it.hasNext()) {
      Root assoc = (Root) it.next();
      if (assoc.getName().equalsIgnoreCase(name)) {
        //
        // Found it. Check the class if the user requested it.
        //
        try {
          MetadataInterface mi = hydrateMember(assoc);
          if (itemClass != null && !itemClass.isInstance(mi)) {
            continue;
          }
          if (mi.getRepository() == null)
            mi.setRepository(_repository);
          return mi;
        } catch (ServiceException ex) {
          exception = ex;
        }
      }
    }
    if (exception != null) {
      if (exception instanceof ServiceException)
        throw (ServiceException) exception;
      else
        throw new ServiceException(exception, ""); // never happens
    }
    return null;
  }//***** end getOMRItemByClass(String,Class) *****

  private MetadataInterface getDAVItemByClass(String name, Class itemClass) throws ServiceException, RemoteException {
    DAVFolderInterface davFolder = (DAVFolderInterface) _repositoryObject;
    DAVEntityInterface davItem = davFolder.getItem(name);
    if (davItem != null) {
      MetadataInterface mi2 = _repository.factoryProcess(davItem);
      if (mi2 instanceof FolderInterface) {
        //A folder is not considered an item
        return null;
      }
      // Unlike the other lookups, a null class throws NullPointerException here once an item is
      // found.
      if (itemClass.isInstance(mi2))
        return mi2;
    }
    return null;
  }//***** end getDAVItemByClass(String,Class) *****

  private MetadataInterface getLdapItemByClass(String name, Class itemClass) throws ServiceException, RemoteException {
    PartialListResultsException partial = null;
    List itemList = null;
    try {
      itemList = getItemsByClass(itemClass);
    } catch (PartialListResultsException plre) {
      itemList = plre.getResults();
      partial = plre;
    }
    for (Iterator it = itemList.iterator(); it.hasNext();) {
      MetadataInterface mi = (MetadataInterface) it.next();
      if (name.equals(mi.getName()))
        return mi;
    }
    if (partial != null) {
      Throwable[] exceptions = partial.getExceptions();
      Throwable t = exceptions[0];
      logThrowable(
          30000,
          t.getMessage(),
          "com.ralnoro.services.information.metadata.Folder",
          t);
    }
    // If the item is not found in partial results, the first error is logged but not rethrown, and
    // null is returned.
    return null;
  }//***** end getLdapItemByClass(String,Class) *****

  /**
   * Return a List of all subfolder elements present in this folder. If none
   * exist, the list will be empty.
   * 
   * @return a List of Folder objects, or an empty list if no sub-folders exist.
   * @throws ServiceException
   *               if the factory method fails.
   * @see Folder
   */
  public List getSubfolders() throws ServiceException, RemoteException {
    checkPulse(true);
    switch (_repositoryFlag) {
      case 2: // OMR
        try {
          ArrayList results = new ArrayList(SUBFOLDER_LIST_INIT);
          if (!(_repositoryObject instanceof Tree)) {
            throw new ServiceException(RB.getStringResource("Folder.onlyatree.ex.txt"));
          }
          Tree me = (Tree) _repositoryObject;
          AssociationList ass = null;
          if (System.currentTimeMillis() - _subfolderRefreshTime > _myFolderRefreshInterval) {
            ass = me.getSubTrees(true);
            _subfolderRefreshTime = System.currentTimeMillis();
          } else
            ass = me.getSubTrees();
          for (Iterator it = ass.iterator(); it.hasNext();) {
            Object next = it.next();
            MetadataInterface mi = _repository.factoryProcess(next);
            if (mi == null) {
              mi = new Metadata(next);
              mi.setRepository(_repository);
            }
            results.add(mi);
          }
          return results;
        } catch (MdException ex) {
          if (isConnectionException(ex)) {
            _repository.getServer().reconnect();
            return getSubfolders();
          }
          throw new ServiceException(ex, RB.getStringResource("Folder.memberexcept.ex.txt"));
        }
      case 3: { // DAV
        DAVFolderInterface davFolder = (DAVFolderInterface) _repositoryObject;
        ArrayList results = new ArrayList(SUBFOLDER_LIST_INIT);
        Collection items = davFolder.getEntities();
        Iterator _items = items.iterator();
        if (_items != null) {
          MetadataInterface mi;
          while (_items.hasNext()) {
            Object aDavItem = _items.next();
            mi = _repository.factoryProcess(aDavItem);
            // Only entities the factory maps to folders are returned; plain items and unmapped
            // entities are skipped.
            if (mi == null || !(mi instanceof FolderInterface))
              continue;
            results.add(mi);
          }
          return results;
        }
        break;
      }
    }
    // LDAP and unknown repositories return null instead of an empty list; callers check for it.
    return null;
  }//***** end getSubfolders() *****

  /**
   * Given a subfolder name, return the associated Folder, or null if it does
   * not exist.
   * 
   * @param name
   *          A String giving the folder name.
   * @return A Folder object, or null if it doesn't exist.
   * @exception ServiceException
   *              if the subfolders cannot be retrieved.
   * @see Folder
   */
  public FolderInterface getSubfolder(String name) throws ServiceException, RemoteException {
    checkPulse(true);
    switch (_repositoryFlag) {
      case 1: // LDAP
      case 2: // OMR
      case 3: // DAV
        List folders = getSubfolders();
        if (folders == null)
          break;
        Iterator folderIt = folders.iterator();
        while (folderIt.hasNext()) {
          FolderInterface folder = (FolderInterface) folderIt.next();
          if (folder.getName().equalsIgnoreCase(name))
            return folder;
        }
    }
    return null;
  }//***** end getSubfolder(String) *****

  /**
   * Add an existing item of the same repository to this folder.
   * 
   * @param item
   *          The item to add.
   * @exception ServiceException
   *              if the item is from another repository, a duplicate exists,
   *              or the add fails.
   */
  public void addItem(MetadataInterface item) throws ServiceException, RemoteException {
    checkPulse(true);
    switch (_repositoryFlag) {
      case 2: // OMR
        try {
          if (!(_repositoryObject instanceof Tree)) {
            throw new ServiceException(RB.getStringResource("Folder.onlyatree.ex.txt"));
          }
          RepositoryInterface hisRepos = item.getRepository();
          if (!_repository.equals(hisRepos)) {
            throw new ServiceException(RB.getStringResource("Folder.nocrossrepos.ex.txt"));
          }
          Tree me = (Tree) _repositoryObject;
          Root newItem = (Root) item.getRepositoryEntity();
          // An item that is already linked to this folder is left alone with no error, so adding
          // it again is a no-op.
          if (!newItem.getTrees().contains(me)) {
            if (hasDuplicate(item.getName(), item.getType())) {
              throw new ServiceException(Message.format(RB.getResources(), "Folder.dupitem.ex.fmt.txt",
                  item.getName(), item.getType()));
            }
            addToList(newItem.getTrees(), me);
            setContentModifyDate(new Date());
          }
        } catch (MdException ex) {
          if (isConnectionException(ex)) {
            _repository.getServer().reconnect();
            addItem(item);
            return ;
          }
          throw new ServiceException(ex, RB.getStringResource("Folder.adderrror.ex.txt"));
        }
        break;
    }
  }//***** end addItem(MetadataInterface) *****

  /**
   * Create a new item of the given type in this folder.
   * 
   * @param name
   *          The name of the new item.
   * @param type
   *          The type of the new item.
   * @return the new item, or null if this repository is not supported.
   * @exception ServiceException
   *              if the name is invalid or the create fails.
   */
  public MetadataInterface addNewItem(String name, String type) throws ServiceException, RemoteException {
    checkPulse(true);
    InformationServiceInterface is = getInformationService();
    HashMap types = is.getFactoryConfig();
    // The factory configuration maps "protocol:type" to a repository type.
    String url = _repository.getUrl();
    String protocol = url.substring(0, url.indexOf(":"));
    String key = protocol + ':' + type;
    Object typeObject = types.get(key);
    String reposType = null;
    if (typeObject instanceof String)
      reposType = (String) typeObject;
    MetadataInterface mi = null;
    if (reposType == null)
      reposType = type;
    switch (_repositoryFlag) {
      case 2: // OMR
        try {
          if (!Names.validateOMRObjectName(name, true))
            throw new ServiceException(RB.getStringResource("Folder.invalidName.ex.txt"));
        } catch (IllegalArgumentException e) {
          throw new ServiceException(e.getMessage());
        }
        mi = is.newMetadataInFolder(this, _repository, type, name);
        setContentModifyDate(new Date());
        break;
      case 3: { // DAV
        DAVFolderInterface davFolder = (DAVFolderInterface) _repositoryObject;
        StringBuffer reposBuffer = new StringBuffer(DAV_ID_INIT);
        String davId = davFolder.getReposId();
        // The new DAV id replaces the last path segment of the folder id: for "/r/f/x", name "n"
        // and type "T" it becomes "/r/f/n/T".
        davId = davId.substring(0, davId.lastIndexOf('/'));
        reposBuffer.append(davId);
        reposBuffer.append('/');
        reposBuffer.append(name);
        reposBuffer.append('/');
        reposBuffer.append(reposType);
        davId = reposBuffer.toString();
        mi = _repository.newMetadata(davId, name, reposType);
        mi.add();
        break;
      }
    }
    return mi;
  }//***** end addNewItem(String,String) *****

  /**
   * Remove an item from this folder without deleting it.
   * 
   * @param item
   *          The item to remove.
   * @exception ServiceException
   *              if the item is not in this folder or the remove fails.
   */
  public void removeItem(MetadataInterface item) throws ServiceException, RemoteException {
    checkPulse(true);
    switch (_repositoryFlag) {
      case 2: // OMR
        try {
          if (_repositoryObject instanceof Tree) {
            Tree me = (Tree) _repositoryObject;
            Root oldItem = (Root) item.getRepositoryEntity();
            if (!oldItem.getTrees().remove(me)) {
              throw new ServiceException(RB.getStringResource("Folder.noitem.ex.txt"));
            }
            setContentModifyDate(new Date());
          } else
            throw new ServiceException(RB.getStringResource("Folder.onlyatree.ex.txt"));
        } catch (MdException ex) {
          if (isConnectionException(ex)) {
            _repository.getServer().reconnect();
            removeItem(item);
            return ;
          }
          throw new ServiceException(ex, RB.getStringResource("Folder.removeerror.ex.txt"));
        }
        break;
    }
  }//***** end removeItem(MetadataInterface) *****

  /**
   * Remove an item from this folder and delete it.
   * 
   * @param item
   *          The item to delete.
   * @exception ServiceException
   *              if the delete fails.
   */
  public void deleteItem(MetadataInterface item) throws ServiceException, RemoteException {
    checkPulse(true);
    switch (_repositoryFlag) {
      case 1: // LDAP
        item.delete();
        break;
      case 2: // OMR
        try {
          if (_repositoryObject instanceof Tree) {
            Tree me = (Tree) _repositoryObject;
            Root root = (Root) item.getRepositoryEntity();
            // The item is deleted only if it was actually linked to this folder; otherwise nothing
            // happens and no error is raised.
            if (root.getTrees().remove(me)) {
              item.delete();
              setContentModifyDate(new Date());
            }
          } else
            throw new ServiceException(RB.getStringResource("Folder.onlyatree.ex.txt"));
        } catch (MdException ex) {
          if (isConnectionException(ex)) {
            _repository.getServer().reconnect();
            deleteItem(item);
            return ;
          }
          throw new ServiceException(ex, RB.getStringResource("Folder.adderrror.ex.txt"));
        }
        break;
      case 3: // DAV
        item.delete();
        break;
    }
  }//***** end deleteItem(MetadataInterface) *****

  /**
   * Change the name of this folder. If the folder has content backing, the
   * rename is delegated to its content service object.
   * 
   * @param name
   *          The name to change the folder to.
   */
  public void setName(String name) throws RemoteException {
    checkPulse(true);
    String myName = getName();
    if (myName != null && myName.equals(name))
      return ;
    if (_repositoryFlag == 2) {
      if (!Names.validateOMRObjectName(name, true))
        throw new IllegalArgumentException(RB.getStringResource("Folder.invalidName.ex.txt"));
      // A change that only alters letter case skips the duplicate check, because the sibling it
      // would find is this folder itself.
      if (!name.equalsIgnoreCase(getName())) {
        try {
          FolderInterface parent = getParent();
          if (parent != null && parent.hasDuplicateSubfolder(name)) {
            throw new IllegalArgumentException(RB.getStringResource("Folder.dupsubfolder.ex.txt"));
          }
        } catch (ServiceException ex) {
          // OK.
        }
      }
      try {
        // An empty folder takes the plain rename at the end. Only a folder with members or
        // subtrees checks for content backing and may hand the rename to renameTo on the content
        // service object.
        int cnt = countAssociatedObjects("Members") + countAssociatedObjects("SubTrees");
        if (cnt > 0) {
          try {
            boolean hasContent = false;
            try {
              hasContent = hasContentBacking();
            } catch (ServiceException ex) {
              hasContent = hasContentBackedItems();
            }
            if (!hasContent) {
              super.setName(name);
              return;
            }
            //
            // This folder does have content, so call the
            // renameTo(String) method on the content management
            // entry.
            //
            Object o = newServiceObject();
            if (o != null) {
              try {
                Class[] parms = { String.class };
                Object[] args = { name };
                Method method = o.getClass().getMethod("renameTo", parms);
                method.setAccessible(true);
                method.invoke(o, args);
                return;
              } catch (NoSuchMethodException ex) {
                ChainedException.printStackTrace(ex, System.err, true);
              } catch (InvocationTargetException ex) {
                ChainedException.printStackTrace(ex, System.err, true);
              } catch (IllegalAccessException ex) {
                ChainedException.printStackTrace(ex, System.err, true);
              } catch (Throwable t) {
                ChainedException.printStackTrace(t, System.err, true);
              }
              return;
            }
          } catch (Exception ex) {
            ChainedException.printStackTrace(ex, System.err, true);
          }
        }
      } catch (Exception ex) {
        // Any failure after validation becomes a RuntimeException, because setName does not
        // declare ServiceException.
        throw new RuntimeException(ex.getMessage(), ex);
      }
    }
    super.setName(name);
  }//***** end setName(String) *****

  /**
   * Convert the object name to a file name for the given host operating
   * system.
   * 
   * @param hostOS
   *          the host operating system identifier (see Names).
   * @param prefix
   *          text placed before the name.
   * @param suffix
   *          text placed after the name.
   * @return The mapped file name.
   * @exception IllegalArgumentException
   *              if the name cannot be mapped.
   */
  public String mapNameToFilesystem(int hostOS, String prefix, String suffix) throws RemoteException, IllegalArgumentException {
    checkPulse(true);
    return Names.mapNameToFilesystem(getName(), hostOS, prefix, suffix);
  }//***** end mapNameToFilesystem(int,String,String) *****

  /**
   * Convert the object url to a file path/name for the given host operating
   * system.
   * 
   * @param hostOS
   *          the host operating system identifier (see Names).
   * @param prefix
   *          text placed before the name.
   * @param suffix
   *          text placed after the name.
   * @return The mapped file name.
   * @exception IllegalArgumentException
   *              if the url cannot be mapped.
   */
  public String mapUrlToFilesystem(int hostOS, String prefix, String suffix) throws ServiceException,
      RemoteException,
      IllegalArgumentException {
    checkPulse(true);
    return Names.mapUrlToFilesystem(getPathUrl().toString(), hostOS, prefix, suffix);
  }//***** end mapUrlToFilesystem(int,String,String) *****

  /**
   * Returns a sublist of the contents of this folder. This list
   * includes both items and subfolders. The contents
   * included are restricted to those with indices in the range
   * [start, end] inclusive. The contents are not sorted.
   * 
   * @param start the start location in the list.
   * @param end the end location in the list.
   * 
   * @return List the list of the selected objects in this folder
   * 
   * @exception RemoteException
   *               if the remote service fails.
   */
  public List getItemSublist(int start, int end) throws RemoteException, ServiceException {
    checkPulse(true);
    return getItemSublist(start, end, null);
  }//***** end getItemSublist(int,int) *****

  /**
   * Returns a sublist of the contents of this folder. This list
   * includes both items and subfolders. The contents
   * included are restricted to those with indices in the range
   * [start, end] inclusive. If a sort criterium is given the contents are
   * sorted by it first; it may be "desc", "descdescending", "date",
   * "datedescending", "type", "typedescending", "name" or "namedescending".
   * Unknown criteria sort by name.
   * 
   * @param start the start location in the list.
   * @param end the end location in the list.
   * @param sort the sorting criterium, or null for no sorting.
   * 
   * @return List the list of the selected objects in this folder
   * 
   * @exception RemoteException
   *               if the remote service fails.
   */
  public List getItemSublist(int start, int end, String sort) throws RemoteException, ServiceException {
    checkPulse(true);
    ArrayList list = new ArrayList();
    List all = this.getItems();
    // getItems may return null for unknown repository kinds. The combined list starts as items
    // followed by subfolders, in that order unless it is sorted.
    List subfolders = this.getSubfolders();
    if (subfolders != null)
      all.addAll(subfolders);

    if (sort != null) {
      Comparator comparator = getComparator(sort);
      Collections.sort(all, comparator);
    }

    // Indices outside the list are clamped. With start past the end, or end below start, the
    // result is empty.
    if (start < 0)
      start = 0;
    if (end >= all.size())
      end = all.size() - 1;

    for (int i = start; i <= end; i++) {
      list.add(all.get(i));
    }
    return list;
  }//***** end getItemSublist(int,int,String) *****

  private Comparator getComparator(String sort) {
    Comparator comparator = null;
    if ("desc".equals(sort))
      comparator = new DescriptionComparator();
    else if ("descdescending".equals(sort))
      comparator = new DescriptionDescendingComparator();
    else if ("date".equals(sort))
      comparator = new DateComparator();
    else if ("datedescending".equals(sort))
      comparator = new DateDescendingComparator();
    else if ("type".equals(sort))
      comparator = new TypeComparator();
    else if ("typedescending".equals(sort))
      comparator = new TypeDescendingComparator();
    else if ("name".equals(sort))
      comparator = new NameComparator();
    else if ("namedescending".equals(sort))
      comparator = new NameDescendingComparator();
    else
      comparator = new NameComparator();
    return comparator;
  }

  /**
   * Class NameComparator
   */
  class NameComparator implements java.util.Comparator {
    public int compare(Object o1, Object o2) {
      int result = 0;
      if (o1 instanceof MetadataInterface && o2 instanceof MetadataInterface) {
        MetadataInterface mi1 = (MetadataInterface) o1;
        MetadataInterface mi2 = (MetadataInterface) o2;
        try {
          String name1 = mi1.getName();
          String name2 = mi2.getName();
          // A null name or description makes these comparators throw NullPointerException, and a
          // remote failure makes the pair compare as equal.
          result = name1.compareToIgnoreCase(name2);
        } catch (RemoteException e) {
          result = 0;
        }
      }
      return result;
    }
  }//*****end class NameComparator *****

  /**
   * Class NameDescendingComparator
   */
  class NameDescendingComparator implements java.util.Comparator {
    public int compare(Object o1, Object o2) {
      int result = 0;
      if (o1 instanceof MetadataInterface && o2 instanceof MetadataInterface) {
        MetadataInterface mi1 = (MetadataInterface) o1;
        MetadataInterface mi2 = (MetadataInterface) o2;
        try {
          String name1 = mi1.getName();
          String name2 = mi2.getName();
          result = name2.compareToIgnoreCase(name1);
        } catch (RemoteException e) {
          result = 0;
        }
      }
      return result;
    }
  }//*****end class NameDescendingComparator *****

  /**
   * Class TypeComparator
   */
  class TypeComparator implements java.util.Comparator {
    public int compare(Object o1, Object o2) {
      int result = 0;
      if (o1 instanceof MetadataInterface && o2 instanceof MetadataInterface) {
        MetadataInterface mi1 = (MetadataInterface) o1;
        MetadataInterface mi2 = (MetadataInterface) o2;
        try {
          String type1 = getType(mi1);
          String type2 = getType(mi2);
          result = type1.compareToIgnoreCase(type2);
        } catch (RemoteException e) {
          result = 0;
        }
      }
      return result;
    }
  }//*****end class TypeComparator *****

  /**
   * Class TypeDescendingComparator
   */
  class TypeDescendingComparator implements java.util.Comparator {
    public int compare(Object o1, Object o2) {
      int result = 0;
      if (o1 instanceof MetadataInterface && o2 instanceof MetadataInterface) {
        MetadataInterface mi1 = (MetadataInterface) o1;
        MetadataInterface mi2 = (MetadataInterface) o2;
        try {
          String type1 = getType(mi1);
          String type2 = getType(mi2);
          result = type2.compareToIgnoreCase(type1);
        } catch (RemoteException e) {
          result = 0;
        }
      }
      return result;
    }
  }//*****end class TypeDescendingComparator *****

  /**
   * Class DescriptionComparator
   */
  class DescriptionComparator implements java.util.Comparator {
    public int compare(Object o1, Object o2) {
      int result = 0;
      if (o1 instanceof MetadataInterface && o2 instanceof MetadataInterface) {
        MetadataInterface mi1 = (MetadataInterface) o1;
        MetadataInterface mi2 = (MetadataInterface) o2;
        try {
          String desc1 = mi1.getDescription();
          String desc2 = mi2.getDescription();
          result = desc1.compareToIgnoreCase(desc2);
        } catch (RemoteException e) {
          result = 0;
        }
      }
      return result;
    }
  }//*****end class DescriptionComparator *****

  /**
   * Class DescriptionDescendingComparator
   */
  class DescriptionDescendingComparator implements java.util.Comparator {
    public int compare(Object o1, Object o2) {
      int result = 0;
      if (o1 instanceof MetadataInterface && o2 instanceof MetadataInterface) {
        MetadataInterface mi1 = (MetadataInterface) o1;
        MetadataInterface mi2 = (MetadataInterface) o2;
        try {
          String desc1 = mi1.getDescription();
          String desc2 = mi2.getDescription();
          result = desc2.compareToIgnoreCase(desc1);
        } catch (RemoteException e) {
          result = 0;
        }
      }
      return result;
    }
  }//*****end class DescriptionDescendingComparator *****

  /**
   * Class DateComparator
   */
  class DateComparator implements java.util.Comparator {
    public int compare(Object o1, Object o2) {
      int result = 0;
      if (o1 instanceof MetadataInterface && o2 instanceof MetadataInterface) {
        MetadataInterface mi1 = (MetadataInterface) o1;
        MetadataInterface mi2 = (MetadataInterface) o2;
        try {
          Date date1 = mi1.getModifyDate();
          Date date2 = mi2.getModifyDate();
          result = date1.compareTo(date2);
        } catch (RemoteException e) {
          result = 0;
        } catch (ServiceException e) {
          result = 0;
        }
      }
      return result;
    }
  }//*****end class DateComparator *****

  /**
   * Class DateDescendingComparator
   */
  class DateDescendingComparator implements java.util.Comparator {
    public int compare(Object o1, Object o2) {
      int result = 0;
      if (o1 instanceof MetadataInterface && o2 instanceof MetadataInterface) {
        MetadataInterface mi1 = (MetadataInterface) o1;
        MetadataInterface mi2 = (MetadataInterface) o2;
        try {
          Date date1 = mi1.getModifyDate();
          Date date2 = mi2.getModifyDate();
          result = date2.compareTo(date1);
        } catch (RemoteException e) {
          result = 0;
        } catch (ServiceException e) {
          result = 0;
        }
      }
      return result;
    }
  }//*****end class DateDescendingComparator *****

  /**
   * Returns the total number of items and subfolders in this folder.
   * 
   * @exception RemoteException
   *               if the remote service fails.
   */
  public int getTotalNumberOfItems() throws RemoteException, ServiceException {
    List subfolders = this.getSubfolders();
    return this.getItems().size() + (subfolders == null ? 0 : subfolders.size());
  }//***** end getTotalNumberOfItems() *****

  /**
   * Documents sort by their document type, Transformations as "ROMReport", and BriefInformationMap
   * and Cube both as "InformationMap".
   */
  private String getType(MetadataInterface mi) throws RemoteException {
    if (mi instanceof DocumentInterface) {
      DocumentInterface doc = (DocumentInterface) mi;
      String type = null;
      try {
        type = doc.getDocumentType();
      } catch (ServiceException ex) {
        type = "";
      }
      return type;
    } else if ("Transformation".equals(mi.getType()))
      return "ROMReport";
    else if ("BriefInformationMap".equals(mi.getType()) || "Cube".equals(mi.getType())) {
      return "InformationMap";
    } else
      return mi.getType();
  }//***** end getType(MetadataInterface) *****

  /**
   * Return the subfolders followed by the items of this folder.
   */
  public List getChildren() throws ServiceException, RemoteException {
    List results = getSubfolders();
    if (results == null)
      results = new ArrayList();
    results.addAll(getItems());
    return results;
  }//***** end getChildren() *****

  /**
   * Not supported; always returns null.
   */
  public List getChildren(String type) throws ServiceException, RemoteException {
    return null;
  }//***** end getChildren(String) *****

  /**
   * Add a child, either as a subfolder or as an item.
   */
  public void addChild(PublicObjectInterface newChild) throws ServiceException, RemoteException {
    if (newChild instanceof FolderInterface)
      addSubfolder((FolderInterface) newChild);
    else
      addItem((MetadataInterface) newChild);
  }//***** end addChild(PublicObjectInterface) *****

  /**
   * Remove a child, either a subfolder or an item.
   */
  public void removeChild(PublicObjectInterface child) throws ServiceException, RemoteException {
    if (child instanceof FolderInterface)
      removeSubfolder(child.getName());
    else
      removeItem((MetadataInterface) child);
  }//***** end removeChild(PublicObjectInterface) *****

  /**
   * Create a new item of the given type and name in this folder.
   */
  public PublicObjectInterface newChild(String type, String name) throws ServiceException, RemoteException {
    return addNewItem(name, type);
  }//***** end newChild(String,String) *****

  /**
   * Refresh this folder and its subfolder list.
   */
  public void refresh() throws ServiceException, RemoteException {
    super.refresh();
    checkPulse(true);
    switch (_repositoryFlag) {
      case 2: { // OMR
        Tree tree = (Tree) _repositoryObject;
        try {
          tree.getSubTrees(true);
        } catch (MdException ex) {
          if (isConnectionException(ex)) {
            _repository.getServer().reconnect();
            refresh();
            return ;
          }
          throw new ServiceException(ex, ex.getMessage());
        }
        break;
      }
    }
  }//***** end refresh() *****

  /**
   * Create a new Folder object within this folder. The new object will be in
   * the same repository used by this folder. If a subfolder with that name
   * already exists, it is returned.
   * 
   * @param name
   *          The name of the new folder.
   * @param type
   *          The type of folder to create; "Folder" if null.
   * @return A Folder object.
   * @exception ServiceException
   *              if the name is invalid, a duplicate exists, or the create
   *              fails.
   */
  public FolderInterface makeSubfolder(String name, String type) throws RemoteException, ServiceException {
    checkPulse(true);
    if (_repositoryFlag == 2) {
      try {
        if (!Names.validateOMRObjectName(name, true))
          throw new ServiceException(RB.getStringResource("Folder.invalidName.ex.txt"));
      } catch (IllegalArgumentException e) {
        throw new ServiceException(e.getMessage());
      }
    }
    // An existing subfolder with the name is returned as is, even when the requested type differs.
    FolderInterface result = getSubfolder(name);
    if (result == null) {
      // The server-side check also finds subfolders this user cannot see, which getSubfolder does
      // not return.
      if (_repositoryFlag == 2 && hasDuplicateSubfolder(name))
        throw new ServiceException(RB.getStringResource("Folder.dupsubfolder.ex.txt"));
      InformationServiceInterface is = getInformationService();
      if (type == null)
        type = "Folder";
      // A WebDAV folder makes the subfolder below its own path, as it makes its items; the
      // service would make it at the repository's root and addItem keeps no WebDAV item.
      MetadataInterface mi = _repositoryFlag == 3 ? addNewItem(name, type)
          : is.newMetadataInFolder(this, _repository, type, name);
      if (!(mi instanceof FolderInterface))
        throw new ServiceException(Message.format(RB.getResources(), "Folder.notfoldertype.ex.fmt.txt", type));
      result = (FolderInterface) mi;
      setContentModifyDate(new Date());
    }
    return result;
  }//***** end makeSubfolder(String,String) *****

  /**
   * Make a sub-folder in this one.
   * 
   * @return A Folder object.
   * @throws ServiceException
   *               if the create fails.
   */
  public FolderInterface makeSubfolder(String name) throws ServiceException, RemoteException {
    checkPulse(true);
    return makeSubfolder(name, "Folder");
  }//***** end makeSubfolder(String) *****

  /**
   * Move an existing folder of the same repository into this folder.
   * 
   * @param item
   *          The folder to add.
   * @exception ServiceException
   *              if the folder is from another repository or a subfolder
   *              with the same name exists.
   */
  public void addSubfolder(FolderInterface item) throws ServiceException, RemoteException {
    checkPulse(true);
    if (item == null)
      return;
    switch (_repositoryFlag) {
      case 2: // OMR
        if (!(_repositoryObject instanceof Tree)) {
          throw new ServiceException(RB.getStringResource("Folder.onlyatree.ex.txt"));
        }
        RepositoryInterface hisRepos = item.getRepository();
        if (!_repository.equals(hisRepos)) {
          throw new ServiceException(RB.getStringResource("Folder.nocrosssubfolder.ex.txt"));
        }
        Tree me = (Tree) _repositoryObject;
        Tree newMember = (Tree) item.getRepositoryEntity();
        if (hasDuplicateSubfolder(item.getName())) {
          throw new ServiceException(RB.getStringResource("Folder.dupsubfolder.ex.txt"));
        }
        // Setting the parent tree moves the folder here from wherever it was before.
        newMember.setParentTree(me);
        setContentModifyDate(new Date());
        break;
    }
  }//***** end addSubfolder(FolderInterface) *****

  /**
   * Remove a sub-folder from this one without deleting it.
   * 
   * @param name
   *          A String giving the folder name.
   * @exception ServiceException
   *              if the remove fails.
   */
  public void removeSubfolder(String name) throws ServiceException, RemoteException {
    checkPulse(true);
    switch (_repositoryFlag) {
      case 2: // OMR
        Iterator assIt;
        Tree tree, subtree;

        try {
          if (!(_repositoryObject instanceof Tree)) {
            throw new ServiceException(RB.getStringResource("Folder.onlyatree.ex.txt"));
          }
          tree = (Tree) _repositoryObject;
          // The subtree list is copied before it is walked, so removing an entry from the live
          // association list cannot break the iteration.
          List list = new ArrayList(tree.getSubTrees(true));
          AssociationList ass = tree.getSubTrees();
          assIt = list.iterator();
          while (assIt.hasNext()) {
            subtree = (Tree) assIt.next();
            if (subtree.getName().equalsIgnoreCase(name)) {
              removeFromList(ass, subtree);
              setContentModifyDate(new Date());
              return ; // success.
            }
          }
        } catch (MdException ex) {
          if (isConnectionException(ex)) {
            _repository.getServer().reconnect();
            removeSubfolder(name);
            return ; // success.
          }
          throw new ServiceException(ex, RB.getStringResource("Folder.removesubfolder.ex.txt"));
        }
    }
  }//***** end removeSubfolder(String) *****

  /**
   * Delete a sub-folder in this one.
   * 
   * @param name
   *          A String giving the folder name.
   */
  public void deleteSubfolder(String name) throws ServiceException, RemoteException {
    checkPulse(true);
    switch (_repositoryFlag) {
      case 2: // OMR

        try {
          if (!(_repositoryObject instanceof Tree)) {
            throw new ServiceException(RB.getStringResource("Folder.onlyatree.ex.txt"));
          }
          Tree tree = (Tree) _repositoryObject;
          List list = new ArrayList(tree.getSubTrees(true));
          Iterator assIt = list.iterator();
          while (assIt.hasNext()) {
            Tree subtree = (Tree) assIt.next();
            if (subtree.getName().equalsIgnoreCase(name)) {
              // These counts are taken on the matched subtree, which must be empty to be deleted.
              Folder sub = new Folder(subtree);
              sub.setRepository(_repository);
              int count = sub.countAssociatedObjects("SubTrees");
              if (count > 0) {
                throw new ServiceException(Message.format(RB.getResources(), "Folder.dirhassubfolders.ex.fmt.txt", name));
              }
              count = sub.countAssociatedObjects("Members");
              if (count > 0) {
                throw new ServiceException(Message.format(RB.getResources(), "Folder.dirhasitems.ex.fmt.txt", name));
              }
              MetadataInterface mi = new Metadata(subtree);
              _repository.deleteEntity(mi);
              setContentModifyDate(new Date());
              return ; // success.
            }
          }
        } catch (MdException ex) {
          if (isConnectionException(ex)) {
            _repository.getServer().reconnect();
            deleteSubfolder(name);
            return ; // success.
          }
          throw new ServiceException(ex, RB.getStringResource("Folder.removesubfolder.ex.txt"));
        }
        break;

      case 3: // DAV
        FolderInterface f2 = getSubfolder(name);
        if(f2 != null)
          f2.delete();
    }
  }//***** end deleteSubfolder(String) *****

  /**
   * Move this folder to another folder. If the folder has content backing,
   * the move is delegated to its content service object.
   * 
   * @param target
   *          The target for this move operation.
   * @exception ServiceException
   *              if the factory fails, or if the move cannot be performed.
   */
  public void moveTo(FolderInterface target) throws ServiceException, RemoteException {
    // Check whether the folder has an associated CM transformation or other
    // content source
    boolean hasContent = false;
    try {
      hasContent = hasContentBacking();
    } catch (ServiceException ex) {
      hasContent = hasContentBackedItems();
    }
    if (hasContent) {
      Object o = newServiceObject();
      if (o != null) {
        try {
          Class entryClass = null;
          String className = "com.ralnoro.report.repository.EntryInterface";
          ClassLoader cl = getClass().getClassLoader();
          try {
            entryClass = (Class) cl.loadClass(className);
          } catch (NoClassDefFoundError ex) {
            throw new ServiceException(RB.getStringResource("Folder.noreportclass.ex.txt"));
          }
          Method method = o.getClass().getMethod("moveTo", new Class[] { entryClass });
          method.setAccessible(true);
          // The target's content service object is passed in, so the target must be content backed
          // as well. If it is not, null is passed.
          method.invoke(o, new Object[] { target.newServiceObject() });
        } catch (NoSuchMethodException ex) {
          throw new ServiceException(ex, ex.getMessage());
        } catch (InvocationTargetException ex) {
          Throwable cause = ex.getCause();
          throw new ServiceException(cause, cause.getMessage());
        } catch (IllegalAccessException ex) {
          // An access failure is only printed, so the move fails silently.
          ex.printStackTrace();
        } catch (ClassNotFoundException ex) {
          throw new ServiceException(ex, RB.getStringResource("Folder.noreportclass.ex.txt"));
        }
      }
    } else { // No content backing

      // Do not perform a move operation on a target which already contains
      // a folder with the same name as this folder. Throw an exception
      // instead.
      if (target.hasDuplicateSubfolder(getName()))
        throw new ServiceException(RB.getStringResource("Folder.dupsubfolder.ex.txt"));

      // A folder without content backing is moved by setting its parent tree directly, which
      // assumes both folders are OMR trees.
      Tree myTree = (Tree) _repositoryObject;
      Tree otherTree = (Tree) target.getRepositoryEntity();
      myTree.setParentTree(otherTree);
    }
  }//***** end moveTo(FolderInterface) *****

  /**
   * Delete this folder. An OMR folder must be empty.
   * 
   * @exception ServiceException
   *              if the delete fails.
   */
  public void delete() throws ServiceException, RemoteException {
    checkPulse(true);
    switch (_repositoryFlag) {
      case 2: // OMR
        try {
          if (_repositoryObject instanceof Tree) {
            Tree tree = (Tree) _repositoryObject;

            // An OMR folder is deleted only when it has no subtrees and no members; otherwise the
            // exception carries the folder name.
            int count = countAssociatedObjects("SubTrees");
            if (count > 0) {
              throw new ServiceException(Message.format(RB.getResources(), "Folder.dirhassubfolders.ex.fmt.txt", tree.getName()));
            }
            count = countAssociatedObjects("Members");
            if (count > 0) {
              throw new ServiceException(Message.format(RB.getResources(), "Folder.dirhasitems.ex.fmt.txt", tree.getName()));
            }

            // The timestamps are copied first because deleting each one changes the tree's live
            // timestamp list.
            List tsList = new ArrayList(tree.getTimestamps());
            Iterator it = tsList.iterator();
            while (it.hasNext()) {
              Timestamp ts = (Timestamp) it.next();
              ts.delete();
            }
          } else
            throw new ServiceException(RB.getStringResource("Folder.onlyatree.ex.txt"));
        } catch (MdException ex) {
          if (isConnectionException(ex)) {
            _repository.getServer().reconnect();
            delete();
            return ;
          }
          throw new ServiceException(ex, ex.getMessage());
        }
        break;
    }
    super.delete();
    // This is called only after super.delete() has succeeded. A failure here is logged at debug
    // level and never reaches the caller.
    expireMidTierSessionContext();
  }//***** end delete() *****

  /**
   * Retrieve the parent folder. If no parent can be found, this call will
   * return a null.
   * 
   * @return the parent folder.
   * @exception ServiceException
   *              if the lookup fails.
   */
  public FolderInterface getParent() throws ServiceException, RemoteException {
    checkPulse(true);
    switch (_repositoryFlag) {
      case 2: // OMR
        try {
          if(_repositoryObject instanceof Tree) {
            FolderInterface 	mainRoot = _repository.getServer().getRootFolder();
            String 			rootId	= mainRoot.getReposId();
            Tree				tree	= (Tree)_repositoryObject;
            Tree				parent	= tree.getParentTree();
            if(parent != null) {
              FolderInterface parentFolder = (FolderInterface)_repository.factoryProcess(parent);
              return parentFolder;
            }
            //
            // The parent was null, so look for the server's root software
            // component among this tree's software components.
            //
            List swList = tree.getSoftwareComponents();
            // A top-level tree has no parent tree. Its parent is then the server root, found by
            // matching that root's id against the tree's software components.
            if(swList.size() > 0) {
              SoftwareComponent 	root 	= null;	
              SoftwareComponent 	nextSC	= null;
              Iterator it = swList.iterator();
              while(it.hasNext()) {
                nextSC = (SoftwareComponent)it.next();
                if(rootId.equals(nextSC.getFQID())) {
                  root = nextSC;
                  break;
                }
              }
              if(root != null) {
                FolderInterface rootFolder = null;
                rootFolder = (FolderInterface)_repository.factoryProcess(root);
                return rootFolder;
              }
            }
          } else
            throw new ServiceException(RB.getStringResource("Folder.onlyatree.ex.txt"));
        } catch (MdException ex) {
          if (isConnectionException(ex)) {
            _repository.getServer().reconnect();
            return getParent();
          }
          throw new ServiceException(ex, RB.getStringResource("Folder.removesubfolder.ex.txt"));
        }
        break;
      case 3: { // DAV
        String s = getReposId();
        // DAV parent id: "/a/b/c" becomes "/a/b". A one-level id such as "a/b" becomes "a", which
        // is turned into "/a". An id like "/a" leaves an empty string, so null is returned.
        s = s.substring(0, s.lastIndexOf("/"));
        if(s.length() > 0) {
          if(s.indexOf("/") == -1)
            s = "/" + s;
          MetadataInterface mi = _repository.fetch(s);
          if(mi instanceof FolderInterface)
            return (FolderInterface)mi;
        }
      }
    }
    return null;
  }//***** end getParent() *****

  /**
   * Set the type of this folder. Used internally by the Information Service to
   * store the type of this folder.
   * 
   * @param type
   *          A String value giving the type of this folder.
   * @see #getFolderType
   */
  public void setFolderType(String type) throws ServiceException, RemoteException {
    checkPulse(true);
    switch (_repositoryFlag) {
      case 2: // OMR
        Tree tree = (Tree) _repositoryObject;
        tree.setTreeType(type);
    }
  }//***** end setFolderType(String) *****

  /**
   * Get the type of this folder. Used internally by the Information Service to
   * store the type of this folder.
   * 
   * @return A String value giving the type of this folder.
   * @see #setFolderType
   */
  public String getFolderType() throws ServiceException, RemoteException {
    checkPulse(true);
    switch (_repositoryFlag) {
      case 2: // OMR
        Tree tree = (Tree) _repositoryObject;
        String treeType = tree.getTreeType();
        if (treeType == null)
          treeType = "";
        return treeType;
    }
    return "";
  }//***** end getFolderType() *****

  /**
   * Determine whether no other item of this folder has the same name and a
   * matching type as the given item.
   * 
   * @param folderItem
   *          The FolderItem to check.
   * @return true if the name is unique in this folder.
   */
  public boolean isItemNameUnique(MetadataInterface folderItem) throws ServiceException, RemoteException {
    if (folderItem == null)
      return true;
    boolean result = true;
    String type = folderItem.getType();
    String name = folderItem.getName();
    // Only the part before the first dot is used, so "Report.Extended" is checked as "Report".
    int index = type.indexOf('.');
    if (index > -1)
      type = type.substring(0, index);
    //
    // First search our local tree, then the server, if we are an OMR-based
    // supplier.
    //
    List memList = getItems();
    Iterator it = memList.iterator();
    MetadataInterface mi;
    int testedObjects = 0;
    while (it.hasNext()) {
      mi = (MetadataInterface) it.next();
      if (!mi.equals(folderItem) && name.equalsIgnoreCase(mi.getName()) && TypeMapper.isMapped(type, mi.getType())) {
        // we have found a different object with the same name,
        // which blocks our operation
        result = false;
        break;
      }
      testedObjects++;
    }
    // The filtering only works with OMR objects.
    if (result && _repositoryFlag == 2) {
      // Members hidden from this user by permissions are not returned by
      // getItems(). If fewer members were tested than the folder holds,
      // count name matches of the mapped types on the server directly.
      int cnt = countAssociatedObjects("Members");
      // getItems() leaves out members the user may not read. If fewer were tested than the folder
      // holds, the server is asked directly without security, so hidden items still count as name
      // clashes.
      if (testedObjects < cnt) {
        List typeList = TypeMapper.mapType(type);
        String selectName = XMLUtil.normalize(name);
        StringBuffer selectBuffer = new StringBuffer();
        selectBuffer.append("<XMLSelect search=\"*[@Name='" + selectName + "' and ");
        if (typeList.size() > 1) {
          selectBuffer.append("( ");
          Iterator typeIt = typeList.iterator();
          while (typeIt.hasNext()) {
            String nextType = (String) typeIt.next();
            selectBuffer.append("@PublicType=:'" + nextType + "'");
            if (typeIt.hasNext())
              selectBuffer.append(" or ");
          }
          selectBuffer.append(" ) ");
        } else
          selectBuffer.append("@PublicType=:'" + (String) typeList.get(0) + "'");
        selectBuffer.append("][Trees/Tree[@Id='" + getReposId() + "']]\" />");
        String selectString = selectBuffer.toString();
        Filter filter = new Filter();
        filter.setExplicitSearchString("omi", selectString);
        MetadataServerInterface server = (MetadataServerInterface) _repository.getServer();
        // for the given type, search through all of the type descriptors
        // to collect all of the mapped object types.
        List defList = new ArrayList();
        Map typeMap = server.getTypeDictionaryMap();
        Iterator keyIt = typeMap.keySet().iterator();
        while (keyIt.hasNext()) {
          String nextKey = (String) keyIt.next();
          // This is a prefix match. Type "Report" also picks up descriptor keys such as "Report.x"
          // and any other key that starts with "Report".
          if (nextKey.startsWith(type)) {
            TypeDescriptorInterface tdi = (TypeDescriptorInterface) typeMap.get(nextKey);
            if (!defList.contains(tdi.getMetadataType()))
              defList.add(tdi.getMetadataType());
          }
        }
        Iterator defIt = defList.iterator();
        while (defIt.hasNext()) {
          String metaType = (String) defIt.next();
          filter.setType(metaType);
          // the item itself is one of the matches
          int count = server.getCountNoSecurity(filter, null);
          // The item being checked is already in the folder and matches its own name, so one hit
          // is expected; only a second hit means a clash.
          if (count > 1) {
            result = false;
          }
        }
      }
    }
    return result;
  }//***** end isItemNameUnique(MetadataInterface) *****

  /**
   * Determine if this folder has an item (or, for type "Folder", a subfolder)
   * with the given name and a matching type.
   * 
   * @param name
   *          The name to check.
   * @param type
   *          The type of the object.
   * @return true if a duplicate exists.
   */
  public boolean hasDuplicate(String name, String type) throws ServiceException, RemoteException {
    if (name == null || type == null)
      return false;
    if ("Folder".equals(type))
      return hasDuplicateSubfolder(name);
    else {
      boolean result = false;
      int index = type.indexOf('.');
      if (index > -1)
        type = type.substring(0, index);
      //
      // First search our local tree, then the server, if we are an OMR-based
      // supplier.
      //
      List memList = getItems();
      Iterator it = memList.iterator();
      MetadataInterface mi;
      int testedObjects = 0;
      while (it.hasNext()) {
        mi = (MetadataInterface) it.next();
        if (name.equalsIgnoreCase(mi.getName())) {
          if (TypeMapper.isMapped(type, mi.getType())) {
            result = true; // we have found an object with the same
                            // name, so block our operation
            break;
          }
        }
        testedObjects++;
      }
      // The filtering only works with OMR objects.
      if (!result && _repositoryFlag == 2) {
        // Members hidden from this user by permissions are not returned by
        // getItems(). If fewer members were tested than the folder holds,
        // count name matches of the mapped types on the server directly.
        int cnt = countAssociatedObjects("Members");
        if (testedObjects < cnt) {
          List typeList = TypeMapper.mapType(type);
          String selectName = XMLUtil.normalize(name);
          StringBuffer selectBuffer = new StringBuffer();
          selectBuffer.append("<XMLSelect search=\"*[@Name='" + selectName + "' and ");
          if (typeList.size() > 1) {
            selectBuffer.append("( ");
            Iterator typeIt = typeList.iterator();
            while (typeIt.hasNext()) {
              String nextType = (String) typeIt.next();
              selectBuffer.append("@PublicType=:'" + nextType + "'");
              if (typeIt.hasNext())
                selectBuffer.append(" or ");
            }
            selectBuffer.append(" ) ");
          } else
            selectBuffer.append("@PublicType=:'" + (String) typeList.get(0) + "'");
          selectBuffer.append("][Trees/Tree[@Id='" + getReposId() + "']]\" />");
          String selectString = selectBuffer.toString();
          Filter filter = new Filter();
          filter.setExplicitSearchString("omi", selectString);
          OMIRepositoryInterface omiRI = (OMIRepositoryInterface) _repository;
          MetadataServerInterface server = (MetadataServerInterface) _repository.getServer();
          // for the given type, search through all of the type descriptors
          // to collect all of the mapped object types.
          List defList = new ArrayList();
          Map typeMap = server.getTypeDictionaryMap();
          Iterator keyIt = typeMap.keySet().iterator();
          while (keyIt.hasNext()) {
            String nextKey = (String) keyIt.next();
            if (nextKey.startsWith(type)) {
              TypeDescriptorInterface tdi = (TypeDescriptorInterface) typeMap.get(nextKey);
              if (!defList.contains(tdi.getMetadataType()))
                defList.add(tdi.getMetadataType());
            }
          }
          Iterator defIt = defList.iterator();
          while (defIt.hasNext()) {
            String metaType = (String) defIt.next();
            filter.setType(metaType);
            int count = omiRI.getCountNoSecurity(filter, null);
            // Here the name is being checked before anything is added, so any single server hit is
            // a duplicate.
            if (count > 0) {
              result = true;
            }
          }
        }
      }
      return result;
    }
  }//***** end hasDuplicate(String,String) *****

  /**
   * Determine if this folder has a subfolder with the given name. Always
   * false for non-OMR folders.
   * 
   * @param name
   *          The name to check.
   * @return true if a duplicate exists.
   */
  public boolean hasDuplicateSubfolder(String name) throws ServiceException, RemoteException {
    return hasDuplicateSubfolder(name, null);
  }//***** end hasDuplicateSubfolder(String) *****

  /**
   * Determine if this folder has a subfolder with the given name. This variant
   * allows a folder to be excluded from the check, which is needed when that
   * folder is being renamed. Always false for non-OMR folders.
   * 
   * @param name
   *          The name to check.
   * @param subFolderToExclude
   *          A subFolder to exclude from this check.
   * @return true if a duplicate exists.
   */
  public boolean hasDuplicateSubfolder(String name, FolderInterface subFolderToExclude) throws ServiceException,
      RemoteException {
    if (_repositoryFlag != 2)
      return false;
    //
    // Count the trees with this name whose parent is this folder.
    //
    String selectName = XMLUtil.normalize(name);
    StringBuffer selectBuffer = new StringBuffer();
    // The name is normalized before it goes into the XMLSelect attribute, so quotes in folder
    // names cannot end the expression early.
    selectBuffer.append("<XMLSelect search=\"*[@Name='" + selectName);
    if (subFolderToExclude != null) {
      // Leaving out the folder being renamed keeps that folder's own current name from being
      // reported as a duplicate of itself.
      selectBuffer.append("' and @Id NE '");
      selectBuffer.append(subFolderToExclude.getReposId());
    }
    // The leading quote here closes either the name literal or the excluded Id literal, depending
    // on which branch ran above.
    selectBuffer.append("'][ParentTree/Tree[@Id='" + getReposId() + "']]\" />");
    String selectString = selectBuffer.toString();
    Filter filter = new Filter();
    filter.setType("Tree");
    filter.setExplicitSearchString("omi", selectString);
    OMIRepositoryInterface omiRI = (OMIRepositoryInterface) _repository;
    // The count is taken without security, so subfolders this user cannot see still block the
    // name.
    int count = omiRI.getCountNoSecurity(filter, null);
    if (count > 0)
      return true;
    else
      return false;
  }//***** end hasDuplicateSubfolder(String,FolderInterface) *****

  /**
   * Returns true if this folder contains no subfolders or items
   * 
   * @return boolean true if this folder contains no subfolders or items
   * @exception RemoteException
   *              if the remote service fails.
   */
  public boolean isEmpty() throws ServiceException, RemoteException {
    if (_repositoryFlag == 2) {
      if (getSubfolders().size() > 0)
        return false;
      // Members are counted on the server, which includes items this user cannot read.
      if (countAssociatedObjects("Members") > 0)
        return false;
    } else if (_repositoryFlag == 3) {
      if (getSubfolders().size() > 0)
        return false;
      else if (getItems().size() > 0)
        return false;
    } else
      throw new UnsupportedOperationException("FolderInterface.isEmpty() is not supported for this folder object.");

    return true;
  }//***** end isEmpty() *****

  /**
   * Set the repository object.
   * 
   * @param repos
   *          The repository for this folder.
   */
  public void setRepository(RepositoryInterface repos) throws RemoteException {
    checkPulse(true);
    super.setRepository(repos);
    if (_repositoryFlag == 2) {
      OMIRepositoryInterface ori = (OMIRepositoryInterface) repos;
      // A repository value of -1 or less keeps the class default in place of its own interval.
      long reposRefresh = ori.getFolderItemRefreshInterval();
      if (reposRefresh > -1)
        _myItemRefreshInterval = reposRefresh;
      reposRefresh = ori.getFolderSubfolderRefreshInterval();
      if (reposRefresh > -1)
        _myFolderRefreshInterval = reposRefresh;
      //
      // Lists which are already loaded count as freshly refreshed.
      //
      Tree tree = (Tree) _repositoryObject;
      Map map = tree.getAssocs();
      int mapState = 0;
      AssociationList trees = (AssociationList) map.get("SubTrees");
      if (trees != null && trees.size() > 0) {
        mapState = trees.getState();
        // The test compares a single masked bit with 1, and that result is never 1, so the branch
        // is always taken; any non-empty loaded SubTrees list marks the subfolders as refreshed
        // now.
        if ((mapState & 0x20) != 1) {
          _subfolderRefreshTime = System.currentTimeMillis();
        }
      }
      AssociationList members = (AssociationList) map.get("Members");
      if (members != null && members.size() > 0) {
        mapState = members.getState();
        // Same masked test as for SubTrees: any non-empty loaded Members list resets the item
        // refresh time to now.
        if ((mapState & 0x20) != 1) {
          _itemRefreshTime = System.currentTimeMillis();
        }
      }
      // The association map is returned to the pool after use, so neither it nor the lists taken
      // from it may be kept past this point.
      MapPool.returnMap(map);
    }
  }//***** end setRepository(RepositoryInterface) *****

  /**
   * Get the associated ContentInfo. This will use the content mapping
   * Document found on the root tree or on the server's root software
   * component. The document's URI defines the root location where content is
   * located. A note with the same name as the document holds the user id and
   * password, separated by a new line character.
   * 
   * @return A ContentInfo object, or null if no content mapping is used.
   * @exception ServiceException
   *              if the authentication string cannot be decoded or read.
   */
  public ContentInfo getContentInfo() throws IllegalStateException, ServiceException, RemoteException {
    // Only OMR objects can be Content Backing.
    if (_repositoryFlag != 2)
      return null;

    // Re-compute the user/password pair each time in case the information
    // changes.
    PathUrl sbipUrl = getPathUrl();
    String absPath = sbipUrl.getAbsolutePath();
    // A trailing "(Type)" suffix is removed from the path, so "/A/B(Folder)" becomes "/A/B".
    if (absPath.endsWith(")")) {
      int index = absPath.lastIndexOf('(');
      absPath = absPath.substring(0, index);
    }
    PathUrl sbipRoot = (PathUrl) sbipUrl.clone();
    sbipRoot.setPath(null);
    sbipRoot.setName(null);
    sbipRoot.setType(null);

    ContentInfo contentInfo = null;
    try {
      Document doc = null;
      try {
        doc = getContentInfoDoc();
      } catch (java.lang.IllegalStateException e) {
        doc = null;
      }
      if (doc == null) {
        // content management is not being used
        return null;
      }
      String uri = doc.getURI();
      if (uri == null || uri.length() == 0)
        return null; // invalid group info doc
      uri = uri.trim();
      //Remove last slash
      if (uri.charAt(uri.length() - 1) == '/') {
        uri = uri.substring(0, uri.length() - 1);
      }

      // Append the root tree to the URI if Report Repository Content Mapping
      if (REPOSITORY_CONTENT_MAPPING.equals(doc.getName())) {
        uri = uri + "/" + sbipUrl.getRootTree();
        // For the shared mapping document the root tree is appended to the URI, and the first path
        // segment is dropped from the path: "/Root/x/y" becomes "/x/y", and "/Root" becomes "".
        int index = absPath.indexOf('/', 1);
        if (index > -1)
          absPath = absPath.substring(index); // strip mount name
        else
          absPath = "";
      }

      // Get user and password
      // UserID and password are separated by a new line character
      String userId = "", pw = "";
      TextStore ts = getAuthenticationTextStore(doc);
      if (ts != null) {
        String storedTextEncoded = ts.getStoredText();
        String storedText = null;
        // Text that starts with "{sas" is decoded as a password string; any other text is
        // decrypted with the metadata factory's utility.
        boolean sasPasswordEncoding = storedTextEncoded.startsWith("{sas");
        try {
          if (sasPasswordEncoding) {
            storedText = SasPasswordString.decode(storedTextEncoded);
          } else {
            MdObjectStore store = (MdObjectStore) ts.getObjectStore();
            MdFactory factory = store.getFactory();
            storedText = factory.getUtil().decrypt(storedTextEncoded);
          }
        } catch (SasPasswordEncodingException e) {
          throw new ServiceException(e, e.getMessage());
        }
        int delimiterPos = storedText.indexOf('\n');
        // The user id and password are split only when the newline has text on both sides. "u\np"
        // gives user "u" and password "p". "u\n" and "\np" are kept whole as the user id.
        if (delimiterPos > 0 && delimiterPos < storedText.length() - 1) {
          userId = storedText.substring(0, delimiterPos);
          pw = storedText.substring(delimiterPos + 1);
        } else {
          userId = storedText; // no delimiter, assume it is a
                                // username
        }
      } else {// Unable to successfully retrieve the user.
        // This static flag is shared by all folders and never reset, so the warning is logged only
        // once per class load.
        if (!contentUserFailedMessageFlag) {
          logFormat(
              20000,
              FOLDER_CONTEXT,
              RB.getResources(),
              "Folder.retrieveContentUserFailed.fmt.txt",
              sbipRoot.toString());
          contentUserFailedMessageFlag = true;
        }
      }
      contentInfo = new ContentInfo(uri, absPath, userId, pw);
    } catch (RemoteException e) {
      throw new ServiceException(e, e.getMessage());
    }

    return contentInfo;
  }//***** end getContentInfo() *****

  /**
   * Retrieves the content mapping document from the repository based on the
   * root tree name.
   */
  private Document getContentInfoDoc() throws IllegalArgumentException, ServiceException, RemoteException {
    // Retrieve Tree with same name as service view root
    PathUrl myPath = getPathUrl();
    if (myPath == null)
      return null;
    String rootFolderName = myPath.getRootTree();

    com.ralnoro.services.information.ServerInterface server = _repository.getServer();
    FolderInterface serverRoot = server.getRootFolder();

    try {
      FolderInterface rootFolder = serverRoot.getSubfolder(rootFolderName);
      Tree rootFolderMdObj = null;
      if (rootFolder != null) {
        rootFolderMdObj = (Tree) rootFolder.getRepositoryEntity();
      }
      // When no root folder matches, an IllegalStateException is thrown. getContentInfo treats it
      // as meaning that content management is not used.
      if (rootFolderMdObj == null) {
        throw new IllegalStateException(Message.format(
            RB.getResources(),
            "Folder.noMatchForRoot.ex.fmt.txt",
            myPath.toString()));
      }

      // Check for a document named like the root Tree first
      List rootDocList = rootFolderMdObj.getDocuments();
      Document contentInfoDoc = getContentInfoDocFromList(rootDocList, rootFolderName);

      if (contentInfoDoc != null) {
        return contentInfoDoc;
      }

      // Retrieve SoftwareComponent
      SoftwareComponent sc = (SoftwareComponent) serverRoot.getRepositoryEntity();
      List scDocList = sc.getDocuments();
      // Check for doc with same name as root Tree
      contentInfoDoc = getContentInfoDocFromList(scDocList, rootFolderName);
      if (contentInfoDoc != null) {
        return contentInfoDoc;
      }

      // Check for Report Content Mapping document in the service
      // view...
      contentInfoDoc = getContentInfoDocFromList(scDocList, REPOSITORY_CONTENT_MAPPING);
      if (contentInfoDoc != null) {
        return contentInfoDoc;
      } else
        return null; // no doc found, but no unexpected exception
                      // occurred either
    } catch (RemoteException e) {
      throw new ServiceException(e, e.getMessage());
    } catch (ServiceException e) {
      throw new ServiceException(e, e.getMessage());
    } catch (MdException e) {
      throw new ServiceException(e, e.getMessage());
    }
  }//***** end getContentInfoDoc() *****

  /**
   * Retrieves the doc with specified name from a list of OMR Documents
   */
  private Document getContentInfoDocFromList(List list, String docName) throws RemoteException {
    Document contentInfoDoc = null;
    // The loop stops at the first exact, case-sensitive name match.
    for (Iterator docItor = list.iterator(); (contentInfoDoc == null) && docItor.hasNext();) {
      Document doc = (Document) docItor.next();
      if (doc.getName().equals(docName)) {
        contentInfoDoc = doc;
      }// end if
    }
    return contentInfoDoc;
  }//***** end getContentInfoDocFromList(List,String) *****

  /**
   * Retrieve the AuthenticationString of this doc. This is used to encode the
   * username/password for the server connection
   * 
   * @return TextStore an authentication string containing the username and
   *         password, or null if no corresponding notes were found.
   */
  private TextStore getAuthenticationTextStore(Document doc) throws ServiceException {
    try {
      String nameToMatch = doc.getName();
      List noteList = doc.getNotes();
      for (Iterator noteIter = noteList.iterator(); noteIter.hasNext();) {
        TextStore textStore = (TextStore) noteIter.next();
        String tsName = textStore.getName();
        // The note's name must match the document's name
        if (nameToMatch.equals(tsName))
          return textStore;
      }
    } catch (MdException e) {
      throw new ServiceException(e, e.getMessage());
    } catch (RemoteException e) {
      throw new ServiceException(e, e.getMessage());
    }
    return null; // did not find a note named nameToMatch
  }//***** end getAuthenticationTextStore(Document) *****

  /**
   * Gets the content creation date of this object
   * 
   * @return a Date object, or null if there is no creation timestamp
   */
  public Date getContentCreateDate() throws ServiceException, RemoteException {
    Date retVal = null;
    Timestamp ts = getTimestamp(CREATION_DATE);
    // The stored date and time is cast straight to milliseconds since the epoch.
    if (ts != null)
      retVal = new Date((long) ts.getDateandTime());
    return retVal;
  }//***** end getContentCreateDate() *****

  /**
   * Sets the content creation date of this object. Currently this has no
   * effect.
   * 
   * @param date
   *          the new content creation date
   */
  public void setContentCreateDate(Date date) throws ServiceException, RemoteException {
    if (!(_repositoryObject instanceof Tree))
      return;
  }//***** end setContentCreateDate(Date) *****

  /**
   * Gets the content modify date of this object
   * 
   * @return a Date object, or null if there is no modify timestamp
   */
  public Date getContentModifyDate() throws ServiceException, RemoteException {
    Date retVal = null;
    Timestamp ts = getTimestamp(MODIFIED_DATE);
    if (ts != null)
      retVal = new Date((long) ts.getDateandTime());
    return retVal;
  }//***** end getContentModifyDate() *****

  /**
   * Sets the content modify date of this object. Currently this has no
   * effect.
   * 
   * @param date
   *          the new content modify date
   */
  public void setContentModifyDate(Date date) throws ServiceException, RemoteException {
    if (!(_repositoryObject instanceof Tree))
      return;
  }//***** end setContentModifyDate(Date) *****

  /**
   * Retrieves the Timestamp with the specified role from this tree's
   * Timestamp objects.
   * 
   * @param timestampRole
   *          the timestamp role type
   * @return a Timestamp object, or null if none has that role
   * @exception ServiceException
   *              if the timestamps cannot be read
   */
  private Timestamp getTimestamp(String timestampRole) throws ServiceException, RemoteException {
    Tree tree = (Tree) _repositoryObject;

    // Add try block because tree.getTimestamps() is declared to throw
    // MdException, a checked exception.
    try {
      List vTimestampObjects = tree.getTimestamps();
      Timestamp timestamp;
      String timestampName;
      for (Iterator i = vTimestampObjects.iterator(); i.hasNext();) {
        timestamp = (Timestamp) i.next();
        timestampName = timestamp.getTimestampRole();

        // The role match is exact and case-sensitive; the first timestamp that matches is
        // returned.
        if (timestampRole.compareTo(timestampName) == 0)
          return timestamp;
      }
      //
      //	else no timestamp object with the desired name can be found.
      //
      return null;
    } catch (MdException ex) {
      throw new ServiceException(ex, ex.getMessage());
    }
  }//***** end getTimestamp(String) *****

  /**
   * Create a new repository service object.
   * <p>
   * This service object is available only if the folder is
   * <code>Content Backed</code>; otherwise, or if the content object cannot
   * be created, null is returned.
   * 
   * @return the new service object, or null.
   */
  public Object newServiceObject() throws ServiceException, RemoteException {
    ContentInfo ci = getContentInfo();
    if (ci == null)
      return null;

    if (_contentManagementObject == null) {
      try {
        Class newClass = null;
        String className = "com.ralnoro.report.repository.OMRReportDirectory";
        ClassLoader cl = this.getClass().getClassLoader();
        try {
          newClass = cl.loadClass(className);
        } catch (NoClassDefFoundError ex) {
          throw new ServiceException(RB.getStringResource("Folder.noreportclass.ex.txt"));
        }
        // The constructor that takes the exact runtime class of the repository object is tried
        // first, and one that takes Object is used only when that is missing.
        Class ctorArgs[] = { _repositoryObject.getClass() };
        Object ctorParms[] = { _repositoryObject };
        Constructor ctor = null;
        try {
          ctor = newClass.getConstructor(ctorArgs);
        } catch (NoSuchMethodException nsme) {
          // No constructor for the exact repository class; try it as an
          // object.
          ctorArgs[0] = Object.class;
          ctor = newClass.getConstructor(ctorArgs);
        }
        Object obj = ctor.newInstance(ctorParms);
        // The content object is created once and cached. Later calls only ask it for a new service
        // object.
        _contentManagementObject = (MetadataInterface) obj;
        _contentManagementObject.setRepository(_repository);
      } catch (NoClassDefFoundError ex) {
        throw new ServiceException(ex, ex.getMessage());
      } catch (ClassNotFoundException ex) {
        throw new ServiceException(ex, ex.getMessage());
      } catch (NoSuchMethodException ex) {
        throw new ServiceException(ex, ex.getMessage());
      } catch (InstantiationException ex) {
        throw new ServiceException(ex, ex.getMessage());
      } catch (InvocationTargetException ex) {
        // A constructor that throws makes this method return null instead of an exception, and
        // nothing is cached, so the next call tries again.
        return null;
      } catch (IllegalAccessException ex) {
        throw new ServiceException(ex, ex.getMessage());
      }
    }

    try {
      return _contentManagementObject.newServiceObject();
    } catch (IllegalStateException ex) {
      return null;
    }
  }//***** end newServiceObject() *****

  public PropertyList getLocalizableProperties() {
    return getDefaultLocalizableProperties();
  }//***** end getLocalizableProperties() *****

  public void setLocalizableProperties(PropertyMap map) {
    setDefaultLocalizableProperties(map);
  }//***** end setLocalizableProperties(PropertyMap) *****

  /**
   * If this folder has more than MEMBER_OVERFLOW_LIMIT members, move its
   * items into a new numbered subfolder.
   * 
   * @return true if the items were moved.
   */
  public boolean moveMembersOnOverflow() throws ServiceException, RemoteException {
    // With more than 1000 members the items move into a numbered subfolder; an exact count of 1000
    // does not.
    if (getMemberList().size() > MEMBER_OVERFLOW_LIMIT) {
      // Find the first unused numeric subfolder name.
      int i = 1;
      String subfolderName = "1";
      // The search for a free name stops at MEMBER_OVERFLOW_LIMIT. If names "1" to "1000" are all
      // taken, "1000" is used even though it already exists.
      while (hasDuplicateSubfolder(subfolderName) && i < MEMBER_OVERFLOW_LIMIT) {
        i++;
        subfolderName = Integer.toString(i);
      }
      String msg = Message.format(RB.getStringResource("Folder.FolderOverflow.fmt.txt"),
          getPathUrl().getDisplayPath(), subfolderName);
      logMessage(30000, msg);
      FolderInterface subfolder = makeSubfolder(subfolderName);
      // getItems() lists only items, so subfolders stay in place while every item is moved into
      // the new numbered subfolder.
      for (Iterator iter = getItems().iterator(); iter.hasNext();) {
        MetadataInterface member = (MetadataInterface) iter.next();
        member.moveTo(subfolder);
      }
      update();
      return true;
    }
    return false;
  }//***** end moveMembersOnOverflow() *****

  /**
   * Check whether this folder's content location is reachable.
   * 
   * @return true if the folder has content backing.
   */
  public boolean hasContentBacking() throws RemoteException, ServiceException {
    boolean result = false;
    if (_repositoryFlag != 2)
      return false;
    LoggerInterface logger = _repository.getUserContext().getLogger();
    ContentInfo ci = getContentInfo();
    if (ci != null) {
      if (!davCredentialsSecured()) {
        String url = ci.getRoot();
        String path = ci.getPath();
        String userid = ci.getUserId();
        String passwd = ci.getPassword();
        // A null path adds nothing, so the address is the content root URL alone.
        ConnectionInfo cxn = new ConnectionInfo(url + (path != null ? path : ""), userid, passwd);
        try {
          DAVResource dr = new DAVResource(cxn, logger);
          int status = dr.getStatusCode();
          dr.close();
          // any 2xx status means the content exists
          status /= 100;
          if (status == 2)
            result = true;
        } catch (DAVException ex) {
          throw new ServiceException(ex, ex.getMessage());
        }
      } else
        result = pingDAVServer();
    }
    return result;
  }//***** end hasContentBacking() *****

  /**
   * Check whether this folder or any folder below it holds objects of a type
   * with content backing.
   * 
   * @return true if such an object exists.
   */
  public boolean hasContentBackedItems() throws ServiceException, RemoteException {
    Map filterMap = new HashMap();
    List reportList = new ArrayList();
    reportList.add("Report");
    // Report transformations are always part of the search, whether or not a type descriptor marks
    // them as content backed.
    filterMap.put("Transformation", reportList);
    Filter reportFilter = new Filter("PublicType", 2, "Report");
    reportFilter.addProtocol("omi");
    reportFilter.setType("Transformation");
    int memCnt = countAssociatedObjects("Members");
    int assnCnt = countAssociatedObjects("SubTrees");
    // An empty folder is never checked on the server.
    if (memCnt + assnCnt == 0)
      return false;
    // Collect the public types with content backing by repository type.
    Map typeMap = ((MetadataServerInterface) _repository.getServer()).getTypeDictionaryMap();
    for (Iterator it = typeMap.values().iterator(); it.hasNext();) {
      TypeDescriptorInterface tdi = (TypeDescriptorInterface) it.next();
      if (tdi.hasContentBacking()) {
        String reposType = tdi.getMetadataType();
        String publicType = tdi.getTypeName();
        List typeList = (List) filterMap.get(reposType);
        if (typeList == null) {
          typeList = new ArrayList();
          typeList.add(publicType);
          filterMap.put(reposType, typeList);
        } else if (!typeList.contains(publicType))
          typeList.add(publicType);
      }
    }
    // Count matching objects anywhere below this folder.
    String[] treeList = getAllSubfolders();
    for (Iterator it = filterMap.entrySet().iterator(); it.hasNext();) {
      Map.Entry nextEntry = (Map.Entry) it.next();
      String rootType = (String) nextEntry.getKey();
      List publicTypeList = (List) nextEntry.getValue();
      reportFilter = new Filter();
      reportFilter.addProtocol("omi");
      reportFilter.setType(rootType);
      FilterComponent component = new FilterComponent();
      // Aggregation 1 is used to combine the public type components for each repository type.
      component.setAggregation(1);
      reportFilter.setFilterComponent(component);
      for (Iterator ptIt = publicTypeList.iterator(); ptIt.hasNext();) {
        String nextPublicType = (String) ptIt.next();
        component.addComponent(new FilterComponent("PublicType", 2, nextPublicType));
      }
      TreeSearchFilter tsf = new TreeSearchFilter(reportFilter, treeList);
      // The search covers this folder and every folder below it, ignores permissions, and stops at
      // the first repository type with any match.
      int count = ((MetadataServerInterface) _repository.getServer()).getCountNoSecurity(tsf, null);
      if (count > 0)
        return true;
    }
    return false;
  }//***** end hasContentBackedItems() *****

  /**
   * Return the ids of this folder and all folders below it.
   */
  String[] getAllSubfolders() throws ServiceException, RemoteException {
    String[] result = null;
    String template = "<Templates><Tree Name=\"\" Id=\"\"><Subtrees/></Tree></Templates>";
    Filter filter = new Filter();
    // These flag bits, the type "Tree" and the Subtrees template make the browse fetch return the
    // full folder hierarchy below this folder.
    filter.setOMRFlags(-2147483260);
    filter.setType("Tree");
    filter.setOMRTemplate(template);
    BrowseMetadataInterface bmi = _repository.getServer().browseFetch(getEntityKey(), filter);
    List resultList = new ArrayList();
    flattenBrowseResults(bmi, resultList);
    result = new String[resultList.size()];
    resultList.toArray(result);
    return result;
  }//***** end getAllSubfolders() *****

  /**
   * Add the ids of the given browse result and all its subfolders to the
   * list, children first.
   */
  void flattenBrowseResults(BrowseMetadataInterface bmi, List list) {
    List subfolderList = bmi.getSubfolders();
    if (subfolderList != null) {
      for (Iterator it = subfolderList.iterator(); it.hasNext();) {
        BrowseMetadataInterface subfolder = (BrowseMetadataInterface) it.next();
        flattenBrowseResults(subfolder, list);
      }
    }
    // A folder's id is added after all of its descendants, so the deepest folders come first and
    // this folder comes last.
    list.add(bmi.getReposId());
  }//***** end flattenBrowseResults(BrowseMetadataInterface,List) *****

  private void expireMidTierSessionContext() throws RemoteException {
    try {
      invokeStaticMethod(UTIL_REPORT_REPOS_CLASS_NAME, EXPIRE_STS_CLIENT_METHOD_NAME,
          new Class[] { UserContextInterface.class }, new Object[] { getRepository().getUserContext() });
    } catch (ServiceException e) {
      UserContextInterface uc = _repository.getUserContext();
      if (uc != null) {
        LoggerInterface logger = uc.getLogger();
        if (logger != null && logger.isLevelEnabled(10000, FOLDER_CONTEXT)) {
          // Log the exception and each distinct root cause.
          Throwable t = e;
          while (t != null) {
            logger.log(10000, "Exception while expiring Midtier Session in Report Repository", FOLDER_CONTEXT, t);
            // The loop logs the exception and then its root cause, stopping when the root cause is
            // the exception itself. The log after the loop runs with t already null.
            Throwable rootCause = ChainedException.getRootException(t);
            if (rootCause != null && !rootCause.equals(t)) {
              t = rootCause;
              logger.log(10000, "<<<<------------------------------->>>>", FOLDER_CONTEXT);
            } else
              t = null;
          }
          logger.log(10000, "Exception while expiring Midtier Session in Report Repository", FOLDER_CONTEXT, t);
        }
      }
    }
  }//***** end expireMidTierSessionContext() *****

  private boolean davCredentialsSecured() throws RemoteException {
    try {
      Boolean secured = (Boolean) invokeStaticMethod(DAV_CREDENTIALS_HELPER_CLASS_NAME, CREDENTIALS_SECURED_METHOD_NAME,
          new Class[] { MetadataInterface.class }, new Object[] { this });
      return secured;
    } catch (ServiceException e) {
      logThrowable(30000, e.getMessage(), FOLDER_CONTEXT, e);
      // If the helper cannot be loaded or called, credentials count as not secured, and the direct
      // DAV check with stored credentials is used.
      return false;
    }
  }//***** end davCredentialsSecured() *****

  private boolean pingDAVServer() throws RemoteException, ServiceException {
    Boolean result;
    // With a secured user the ping is a static call. Otherwise it goes through a proxy built from
    // the service registry URL.
    if (davSecuredUserAvailable()) {
      result = (Boolean) invokeStaticMethod(OMRID_CLASS_NAME, PING_DAV_SERVER_METHOD_NAME,
          new Class[] { String.class }, new Object[] { getPathUrl().toString() });
    } else {
      String serviceRegistryURL = getServiceRegistryURL();
      Object proxy = instantiateObject(UTIL_SERVICE_PROXY_CLASS_NAME,
          new Class[] { String.class }, new Object[] { serviceRegistryURL });
      result = (Boolean) invokeMethod(proxy, PING_DAV_SERVER_METHOD_NAME,
          new Class[] { String.class }, new Object[] { getPathUrl().toString() });
    }
    return result;
  }//***** end pingDAVServer() *****

  private boolean davSecuredUserAvailable() throws ServiceException {
    Boolean available = (Boolean) invokeStaticMethod(OMRID_CLASS_NAME, SECURED_USER_AVAILABLE_METHOD_NAME, null, null);
    return available;
  }//***** end davSecuredUserAvailable() *****

  private String getServiceRegistryURL() throws RemoteException, ServiceException {
    String serviceRegistryURL = (String) invokeStaticMethod(SERVICE_REGISTRY_HELPER_CLASS_NAME, GET_URL_METHOD_NAME,
        new Class[] { InformationServiceInterface.class, UserContextInterface.class },
        new Object[] { getInformationService(), getRepository().getUserContext() });
    return serviceRegistryURL;
  }//***** end getServiceRegistryURL() *****

  private Object invokeStaticMethod(String className, String methodName, Class[] params, Object[] args)
      throws ServiceException {
    try {
      Class clazz = getClass().getClassLoader().loadClass(className);
      Method m = clazz.getMethod(methodName, params);
      // The receiver is null because only static methods are called here. A null params array
      // means the method takes no arguments.
      return m.invoke(null, args);
    } catch (SecurityException e) {
      throw new ServiceException(e, e.getMessage());
    } catch (IllegalArgumentException e) {
      throw new ServiceException(e, e.getMessage());
    } catch (ClassNotFoundException e) {
      throw new ServiceException(e, e.getMessage());
    } catch (NoSuchMethodException e) {
      throw new ServiceException(e, e.getMessage());
    } catch (IllegalAccessException e) {
      throw new ServiceException(e, e.getMessage());
    } catch (InvocationTargetException e) {
      throw new ServiceException(e, e.getMessage());
    }
  }//***** end invokeStaticMethod(String,String,Class[],Object[]) *****

  private Object instantiateObject(String className, Class[] ctorParams, Object[] ctorArgs) throws ServiceException {
    try {
      Class clazz = getClass().getClassLoader().loadClass(className);
      Constructor ctor = clazz.getConstructor(ctorParams);
      return ctor.newInstance(ctorArgs);
    } catch (SecurityException e) {
      throw new ServiceException(e, e.getMessage());
    } catch (IllegalArgumentException e) {
      throw new ServiceException(e, e.getMessage());
    } catch (ClassNotFoundException e) {
      throw new ServiceException(e, e.getMessage());
    } catch (NoSuchMethodException e) {
      throw new ServiceException(e, e.getMessage());
    } catch (IllegalAccessException e) {
      throw new ServiceException(e, e.getMessage());
    } catch (InvocationTargetException e) {
      throw new ServiceException(e, e.getMessage());
    } catch (InstantiationException e) {
      throw new ServiceException(e, e.getMessage());
    }
  }//***** end instantiateObject(String,Class[],Object[]) *****

  private Object invokeMethod(Object obj, String methodName, Class[] params, Object[] args) throws ServiceException {
    try {
      Method m = obj.getClass().getMethod(methodName, params);
      return m.invoke(obj, args);
    } catch (SecurityException e) {
      throw new ServiceException(e, e.getMessage());
    } catch (IllegalArgumentException e) {
      throw new ServiceException(e, e.getMessage());
    } catch (NoSuchMethodException e) {
      throw new ServiceException(e, e.getMessage());
    } catch (IllegalAccessException e) {
      throw new ServiceException(e, e.getMessage());
    } catch (InvocationTargetException e) {
      throw new ServiceException(e, e.getMessage());
    }
  }//***** end invokeMethod(Object,String,Class[],Object[]) *****

  /**
   * Bring the underlying tree up to the current version: public type, usage
   * version, tree type and a valid folder name.
   * 
   * @exception ServiceException
   *              if the version is incompatible or the update fails.
   */
  public void upgradeFromPreviousVersion() throws ServiceException, RemoteException {
    boolean isUpdated = false;
    // Only versions that fall within 0.0 up to the current version can be upgraded; anything newer
    // is rejected before the tree is changed.
    if (!getUsageVersion().isCompatible(new UsageVersion(0, 0), CURRENT_VERSION)) {
      throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }
    Tree treeObject = (Tree) _repositoryObject;
    if (!treeObject.getPublicType().equals("Folder")) {
      treeObject.setPublicType("Folder");
      isUpdated = true;
    }
    if (treeObject.getUsageVersion() < CURRENT_VERSION.encode()) {
      treeObject.setUsageVersion(CURRENT_VERSION.encode());
      isUpdated = true;
    }
    String treeType = treeObject.getTreeType();
    // A changed tree type does not set isUpdated, so it is saved only if some other field was also
    // changed.
    if (!treeType.equalsIgnoreCase("BIP Folder") && !treeType.equalsIgnoreCase("System")) {
      treeObject.setTreeType("BIP Folder");
    }
    String oldName = getName();
    String validName = FolderUtil.makeValidFolderName(this, null);
    if (!oldName.equals(validName)) {
      PathUrl oldPathUrl = getPathUrl();
      String oldPath;
      if (oldPathUrl != null)
        oldPath = oldPathUrl.getDisplayPath();
      else
        oldPath = getName();
      treeObject.setName(validName);
      isUpdated = true;
      logMessage(30000,
          Message.format(RB.getResources(), "Metadata.RenameObject.fmt.txt", "Folder", oldPath, validName));
    }
    if (isUpdated) {
      try {
        // All changes are written in one update, and only when the public type, the usage version
        // or the name changed.
        treeObject.updateMetadataAll();
      } catch (MdException e) {
        throw new ServiceException(e, e.getMessage());
      }
    }
  }//***** end upgradeFromPreviousVersion() *****

}
