package com.ralnoro.services.information;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryListener;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdStoreIDChangeListener;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.cache.RepositoryCache;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.util.ISEntityKey;
import com.ralnoro.services.information.util.OMRRepositoryKey;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.LogChangeListener;
import com.ralnoro.services.util.DateUtil;
import com.ralnoro.text.Message;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TimeZone;

public class OMIServer extends UnicastRemoteObject
                             implements MetadataServerInterface,
                                MdStoreIDChangeListener,
                                MdFactoryListener,
                                MdObjectListener,
                                LogChangeListener
{
  //------------------------------------------------------------------------
  // Members
  //------------------------------------------------------------------------

  /** Maps upper-cased repository names to repository ids */
  protected Map _repositories=null;

  /** The logger */
  protected LoggerInterface _logger=null;

  /** The mdfactory interface for this object */
  protected MdFactory _mdfactory=null;

  /** The cache */
  protected RepositoryCache _cache=null;

  /** The server URL */
  protected String _url=null;

  /** The server name */
  protected String _name=null;

  /** The Object connection synchronization object */
  protected Object _cnxnSync = new Object();

  //------------------------------------------------------------------------
  // Methods
  //------------------------------------------------------------------------

  /**
   * Gets the data for an object in the metadata repository, given the
   * object's URI.
   * @param objectURI the URI of the metadata item.
   * @return the object requested
   * @exception ServiceException if the object cannot be retrieved
   */
  public BrowseMetadataInterface browseFetch (String objectURI, FilterInterface filter)
                                 throws ServiceException, RemoteException
  {
    // A null URI returns null without checking the connection.
    if (objectURI==null) {
      return null;
    }
    // masterMap lives for one call only, so back-references are resolved only within a single
    // response.
    Map masterMap = new HashMap();

    // Verify the connection is still alive - throws an exception if not
    this.pulseCheck();

    BrowseMetadataInterface result = new BrowseMetadata(new HashMap(8));

    String type = null;

    if (ISEntityKey.isValidEntityKey(objectURI)) {
      ISEntityKey iseKey = new ISEntityKey(objectURI);
      String reposKey = iseKey.getRepositoryKey();
      OMRRepositoryKey omrKey = new OMRRepositoryKey(reposKey);
      type = omrKey.getType();
      objectURI = omrKey.getId();
    } else {
      OMRRepositoryKey omrKey = new OMRRepositoryKey(objectURI);
      type = omrKey.getType();
      objectURI = omrKey.getId();
    }

    // An id made of 8 characters, '.', then 8 characters (17 in all) is used as it stands.
    // Anything else is taken as a repository name, looked up upper-cased in _repositories and
    // replaced by that repository's id. An unknown name is an error.
    if ((objectURI!=null) &&
      ((objectURI.length()!=17) ||
       (objectURI.charAt(8)!='.'))) {
      String reposId = (String)_repositories.get(objectURI.toUpperCase());
      if (reposId==null) {
        throw new ServiceException(Message.format(RB.getResources(),
                                                  "OMIRepository.wrongrepos.ex.fmt.txt",
                                                  objectURI));
      }
      objectURI = reposId;
    }

    if (type==null) {
      throw new ServiceException(
                  RB.getStringResource(
                    "OMIRepository.typereq.ex.txt"));
    }

    String defaultTemplate = null;

    defaultTemplate = new StringBuffer()
                      .append("<Templates>\n  <").append(type).append(">\n")
                      .append("    <Keywords/>\n")
                      .append("    <ResponsibleParties/>\n")
                      .append("  </").append(type).append(">\n")
                      .append("  <ResponsibleParty>\n")
                      .append("    <Persons/>\n")
                      .append("  </ResponsibleParty>\n")
                      .append("  <Person>\n")
                      .append("    <EmailAddresses/>\n")
                      .append("  </Person>\n")
                      .append("</Templates>")
                      .toString();

    String template = null;
    if ((filter!=null) && (filter.getOMRTemplate()!=null)) {
      template = filter.getOMRTemplate();
    }
    // The default flags are 0x0400080C. If the filter's flags have the high bit set, they replace
    // the defaults with that bit cleared; otherwise they are ORed in. For example, 0x80000004
    // gives 0x00000004, and 0x10 gives 0x0400081C.
    int flags = 0x0400080C;
    if ((filter!=null) && (filter.getOMRFlags()!=0)) {
      int fflags = filter.getOMRFlags();
      if ((fflags & 0x80000000)!=0) {
        // The flags are absolutes
        flags = fflags & 0x7FFFFFFF;
      } else {
        flags |= fflags;
      }
    }
    // A null or empty template sets the low flag bit and falls back to the built-in template. This
    // happens even when the flags were given as absolutes.
    if ((template==null) || (template.length()==0)) {
      flags |= 1;
      template = defaultTemplate;
    }

    try {
      Map objectMap = null;
      // Serializes the connection
      synchronized (_cnxnSync) {
        objectMap = _mdfactory.getOMIUtil().getMetadataNoCache(
                                  type, objectURI, template, flags);
      }

      // Hack to set the used by/uses data
      updateMap(objectMap, masterMap);
      result = new BrowseMetadata(objectMap);
    } catch (MdException mex) {
      // On a connection failure the connection is rebuilt and the whole fetch, including
      // pulseCheck, is repeated. There is no retry count in this method.
      if (isConnectionException(mex)) {
        reconnect();
        return browseFetch(objectURI, filter);
      }
      throw new ServiceException(mex,
                     RB.getStringResource(
                       "OMIRepository.geterror.ex.txt"));
    }
    return result;
  }

  public List browseSearch (FilterInterface filter)
              throws ServiceException, RemoteException
  {
    // Verify the connection is still alive - throws an exception if not
    this.pulseCheck();

    Map masterMap = new HashMap();

    List result = new ArrayList(8);
    int flags = filter.getOMRFlags();
    String type = filter.getOMRType();
    if (type==null) {
      type = "Root";
      flags |= 0x00000010;
    }
    String defaultTemplate = null;

    defaultTemplate = new StringBuffer()
                      .append("<Templates>\n  <").append(type).append(">\n")
                      .append("    <Keywords/>\n")
                      .append("    <ResponsibleParties/>\n")
                      .append("  </").append(type).append(">\n")
                      .append("  <ResponsibleParty>\n")
                      .append("    <Persons/>\n")
                      .append("  </ResponsibleParty>\n")
                      .append("  <Person>\n")
                      .append("    <EmailAddresses/>\n")
                      .append("  </Person>\n")
                      .append("</Templates>")
                      .toString();

    String filterString = filter.getXMLSelectString();
    // "UNSUPPORTED" is the filter's signal that it cannot be expressed as an XML select, so the
    // search is refused.
    if ("UNSUPPORTED".equals(filterString)) {
      String errFmt = "Repository.badFilter.ex.fmt.txt";
      String msg = Message.format(RB.getResources(),
                                  errFmt,
                                  filter.toString());
      throw new FilterNotSupportedException(msg);
    }
    // The template follows the select string. Only a null filter template falls back to the
    // default; an empty one is appended as empty.
    filterString = new StringBuffer()
                       .append(filterString)
                       .append(((filter.getOMRTemplate() == null)
                                 ? defaultTemplate
                                 : filter.getOMRTemplate()))
                       .toString();

    String repository = filter.getOMRRepository();

    // Base flags are 0x0400018C, plus 0x2000 only when the filter names no repository. In that
    // case an empty string is passed as the repository.
    int my_flags = 0x0400018C | ((repository == null) ? 0x00002000 : 0x0);

    if (repository == null)
      repository = "";

    // Absolute flags drop all of my_flags, including the no-repository bit. For example,
    // 0x80000100 is sent as 0x00000100.
    if ((flags & 0x80000000)!=0) {
      // The flags are absolutes
      flags &= 0x7FFFFFFF;
      my_flags = 0x0;
    }

    try {
      List list = null;
      // Synchronize the connection
      synchronized (_cnxnSync) {
        list = _mdfactory.getOMIUtil().getMetadataObjectsNoCache(
                                               type, repository,
                                               filterString, my_flags | flags);
      }

      Iterator it = list.iterator();
      while (it.hasNext()) {
        Map nextMap = (Map)it.next();
        updateMap(nextMap, masterMap);
        BrowseMetadata bm = new BrowseMetadata(nextMap);
        result.add(bm);
      }
    } catch (MdException mex) {
      if (isConnectionException(mex)) {
        reconnect();
        return browseSearch(filter);
      } else {
        throw new ServiceException(mex,
                       RB.getStringResource(
                         "OMIRepository.geterror.ex.txt"));
      }
    }
    return result;
  }

  public List browseSearch (
                BrowseMetadataInterface browseFolder, FilterInterface filter)
                   throws ServiceException, RemoteException
  {
    return browseSearch(browseFolder.getISEntityKey(), filter);
  }

  public List browseSearch (
                FolderInterface folder, FilterInterface filter)
                   throws ServiceException, RemoteException
  {
    return browseSearch(folder.getEntityKey(), filter);
  }

  public List browseSearch (
                List folderList, FilterInterface filter)
                   throws ServiceException, RemoteException
  {
    // Results are concatenated in folder order, and duplicates across folders are kept.
    List results = new ArrayList(20);
    Iterator it = folderList.iterator();
    while (it.hasNext()) {
      FolderInterface nextFolder = (FolderInterface)it.next();
      List nextList = browseSearch(nextFolder, filter);
      results.addAll(nextList);
    }
    return results;
  }

  public List search (
                FolderInterface folder, FilterInterface filter)
                   throws ServiceException, RemoteException
  {
    // Template fetching the folder's subtrees
    String template =
      "<Templates>\n" +
      "  <Tree>\n" +
      "    <SubTrees/>\n" +
      "  </Tree>\n" +
      "</Templates>";
    // Search in the folder's tree and all its subtrees.
    int flags = 0x00000004;

    try {
      String folderId = folder.getReposId();
      List treeList = new ArrayList(8);
      Map objectMap = null;
      // Connection is synchronized
      synchronized (_cnxnSync) {
        objectMap = _mdfactory.getOMIUtil().getMetadataNoCache(
                                  "Tree", folderId, template, flags);
      }

      getSubtreesFromMap(objectMap, treeList);
      if (treeList.size()>0) {
        String []trees = (String [])treeList.toArray(new String[0]);
        TreeSearchFilter tFilter = new TreeSearchFilter(filter, trees);
        List results = search(tFilter);
        return results;
      }
    } catch (MdException mex) {
      if (isConnectionException(mex)) {
        reconnect();
        return search(folder, filter);
      }
      throw new ServiceException(mex,
                     RB.getStringResource(
                       "OMIRepository.geterror.ex.txt"));
    }
    // Shared immutable empty list when the folder has no trees; callers must not modify it.
    return Collections.EMPTY_LIST;
  }

  public List search (List folderList, FilterInterface filter)
                   throws ServiceException, RemoteException
  {
    List results = new ArrayList(20);
    Iterator it = folderList.iterator();
    while (it.hasNext()) {
      FolderInterface nextFolder = (FolderInterface)it.next();
      List nextList = search(nextFolder, filter);
      results.addAll(nextList);
    }
    return results;
  }

  public void deleteEntity (MetadataInterface input)
         throws ServiceException, RemoteException
  {
    this.pulseCheck();

    Object o = input.getRepositoryEntity();
    // Only CMetadata-backed items can be deleted here.
    if (o instanceof CMetadata) {
      deleteEntity((CMetadata)o);
    } else {
      throw new ServiceException (
                    RB.getStringResource(
                      "OMIRepository.deletebadcls.ex.txt"));
    }
  }

  public void deleteEntity (CMetadata metadata)
         throws ServiceException, RemoteException
  {
    this.pulseCheck();

    try {
      // The id is read before deletion so the cache entry can be dropped afterwards.
      String fqid = metadata.getFQID();
      // Synchronize access to the connection
      synchronized (_cnxnSync) {
        _mdfactory.deleteMetadataObject(metadata);
        // The cache entry is removed only after the server delete succeeds; a failed delete leaves
        // the cache as it was.
        _cache.remove(fqid);
      }
    } catch (MdException ex) {
      throw new ServiceException(ex,
                                 Message.format(RB.getResources(),
                                   "OMIRepository.deleteerror.ex.fmt.txt",
                                   metadata.getName(),
                                   metadata.getFQID()));
    }
  }

  public void deleteEntities (List metadataObjects)
                throws ServiceException, RemoteException
  {
    this.pulseCheck();

    try {
      // Synchronize access to the connection
      synchronized (_cnxnSync) {
        _mdfactory.deleteMetadataObjects(metadataObjects);
      }
    } catch (MdException ex) {
      throw new ServiceException(ex,
                                   RB.getStringResource(
                                     "OMIRepository.deleteerlst.ex.txt"));
    }
  }

  /**
   * Gets the data for an object in the metadata repository, given the
   * path to the object.
   * @param url the description of the path to the metadata item
   * @return the object requested
   * @exception ServiceException if the object cannot be retrieved
   */
  public MetadataInterface getObjectByPath (PathUrl url)
                               throws ServiceException, RemoteException
  {
    this.pulseCheck();

    if (url==null) {
      return null;
    }
    // Check that the url really belongs to this server
    String reposName = url.getRepository();
    // A repository equal to the server name is accepted at once. Otherwise it must match some
    // repository's IS name exactly, or its default name ignoring case. If several match, the last
    // one wins.
    if (!(_name.equals(reposName))) {
      // If reposName starts with the name of this server as a prefix, assume
      // that it is a namespace qualified name and truncate it
      if (reposName.startsWith(_name)) {
        // Cuts at the first '.', so "Server.Foundation" becomes "Foundation".
        int index=(reposName.indexOf('.'));
        if (index>-1) {
          reposName = reposName.substring(index+1);
        }
      }

      // Check each repository to see if it matches, also checking against
      // the default repository name from OMI
      List reposList = this.getRepositories(true);
      Iterator it = reposList.iterator();
      RepositoryInterface ri = null;
      RepositoryInterface match = null;
      while (it.hasNext()) {
        ri = (RepositoryInterface)it.next();
        if ((reposName.equals(ri.getISName())) ||
            (reposName.equalsIgnoreCase(((OMIRepositoryInterface)ri).getDefaultRepositoryName()))) {
          match = ri;
        }
      }

      if (match==null) {
        throw new ServiceException(Message.format(RB.getResources(),
                                                  "OMIServer.notforme.ex.fmt.txt",
                                                  reposName,
                                                  _name));
      }
    }

    try {
      // The root folder itself is requested
      if (((url.getRootTree()==null) || (url.getRootTree().trim().length()==0)) &&
          ((url.getPath()==null)) &&
          ("/".equals(url.getName())) &&
          ("Folder".equals(url.getType()))) {
        return getRootFolder();
      }

      FolderInterface serverRoot = getRootFolder();
      String itemType = url.getType();

      String rootFolderName = url.getRootTree();
      // The root tree names a subfolder of the server root. Without it there is nothing to descend
      // from.
      FolderInterface folder = serverRoot.getSubfolder(rootFolderName);
      if (folder==null) {
        return null;
      }

      String path = url.getPath();
      if ((_logger!=null) &&
          (_logger.isDebugEnabled(
             "com.ralnoro.services.information.OMIRepository"))) {
        _logger.debug(
          Message.format(RB.getResources(),
                         "OMIRepository.getbypath.msg.fmt.txt",
                         path,
                         url.getName(),
                         url.getType()),
          "com.ralnoro.services.information.OMIServer");
      }

      if (path != null) {
        // Null corresponds to a root folder
        StringTokenizer st = new StringTokenizer(path, "/", false);
        while (st.hasMoreTokens()) {
          String name = st.nextToken();

          // Find the sub-folder with the right name and descend to it
          List subfolders = folder.getSubfolders();
          boolean gotFolder = false;
          Iterator it = subfolders.iterator();
          while (it.hasNext()) {
            MetadataInterface mi = (MetadataInterface)it.next();
            if ((mi instanceof FolderInterface) &&
                (mi.getName().equalsIgnoreCase(name))) {
              // It's them!
              folder = (FolderInterface)mi;
              gotFolder = true;
              break;
            }
          }
          if (gotFolder==false) {
            // There is no folder containing subfolders by that name
            if ((_logger!=null) &&
                (_logger.isDebugEnabled(
                   "com.ralnoro.services.information.OMIRepository"))) {
              _logger.debug(
                Message.format(RB.getResources(),
                               "OMIRepository.nofolder.msg.fmt",
                               name, path),
                "com.ralnoro.services.information.OMIServer");
            }
            return null;
          }
        }
      }

      String itemName = url.getName();
      // A null name means the folder reached by the path itself.
      if (itemName==null) {
        return folder;
      }

      if ((itemType != null)
          && (itemType.equalsIgnoreCase("Folder"))) {
        List subfolders = folder.getSubfolders();

        Iterator it = subfolders.iterator();
        while (it.hasNext()) {
          MetadataInterface mi = (MetadataInterface)it.next();
          if ((mi instanceof FolderInterface) &&
              (mi.getName().equalsIgnoreCase(itemName))) {
            // It's them!
            folder = (FolderInterface)mi;
            return folder;
          }
        }

        // Nothing was found with this particular name
        if ((_logger!=null) &&
            (_logger.isDebugEnabled(
               "com.ralnoro.services.information.OMIRepository"))) {
          _logger.debug(
            Message.format(RB.getResources(),
                           "OMIRepository.nofolder.msg.fmt",
                           itemName, path),
            "com.ralnoro.services.information.OMIServer");
        }
        return null;
      }

      // Non-folder items are looked up by name and type in the final folder.
      return folder.getItemByType(itemName, itemType);
    } catch (ServiceException svcex) {
      // Check for a bad connection
      if ((_logger!=null) &&
          (_logger.isDebugEnabled(
             "com.ralnoro.services.information.OMIServer"))) {
        _logger.debug("ServiceException caught, checking for connection problem.",
                      "com.ralnoro.services.information.OMIServer");
      }
      // Only connection failures are retried after reconnecting; other errors are rethrown
      // unchanged.
      if (isConnectionException(svcex)) {
        reconnect();
        return getObjectByPath(url);
      }
      throw svcex;
    }
  }

  /**
   * Searches the subtrees of a folder, given the folder's entity key.
   * @param folderISEntityKey the entity key of the folder.
   * @param filter the search filter
   * @return the objects found
   * @exception ServiceException if the search fails
   */
  private List browseSearch (String folderISEntityKey, FilterInterface filter)
          throws ServiceException, RemoteException
  {
    this.pulseCheck();

    // Accepts either an IS entity key or a repository key, and reduces it to the bare object id.
    if (ISEntityKey.isValidEntityKey(folderISEntityKey)) {
      ISEntityKey iseKey = new ISEntityKey(folderISEntityKey);
      String reposKey = iseKey.getRepositoryKey();
      OMRRepositoryKey omrKey = new OMRRepositoryKey(reposKey);
      folderISEntityKey = omrKey.getId();
    } else {
      OMRRepositoryKey omrKey = new OMRRepositoryKey(folderISEntityKey);
      folderISEntityKey = omrKey.getId();
    }

    int flags = filter.getOMRFlags();
    String type = filter.getOMRType();
    if (type==null) {
      type = "Root";
      flags |= 0x00000010;
    }

    // Template fetching the folder's subtrees
    String template =
      "<Templates>\n" +
      "  <Tree>\n" +
      "    <SubTrees/>\n" +
      "  </Tree>\n" +
      "</Templates>";
    flags = 0x0400010C;

    List treeList = new ArrayList(8);
    try {
      Map objectMap = _mdfactory.getOMIUtil()
                            .getMetadataNoCache("Tree",
                             folderISEntityKey, template, flags);
      getSubtreesFromMap(objectMap, treeList);
      if (treeList.size()>0) {
        // The search is handed to the repository that owns the folder, restricted to the collected
        // trees.
        RepositoryInterface ri = getRepositoryForObjectId(folderISEntityKey);
        String []trees = (String [])treeList.toArray(new String[0]);
        TreeSearchFilter tFilter = new TreeSearchFilter(filter, trees);
        List memList = ri.browseSearch(tFilter);
        return memList;
      } else {
        return Collections.EMPTY_LIST;
      }
    } catch (MdException ex) {
      if (isConnectionException(ex)) {
        reconnect();
        return browseSearch(folderISEntityKey, filter);
      }
      throw new ServiceException(ex, ex.getMessage());
    }
  }

  private void updateMap (Map rawData, Map masterMap)
          throws ServiceException, RemoteException
  {
    String fqid = (String)rawData.get("Id");
    RepositoryInterface ri = getRepositoryForObjectId(fqid);

    Set keys = rawData.keySet();
    // A map with exactly two keys is taken as a back-reference to an object already returned in
    // full earlier in the same response. Only its String-valued entries are copied in from
    // masterMap, so nested lists are not duplicated and no cycles form. If the full object has not
    // been seen yet in this depth-first walk, the reference is left as it is.
    if (keys.size()==2) {
      // Cache search, retrieve needed data
      Map otherMap = (Map)masterMap.get(fqid);
      if (otherMap!=null) {
        Iterator entryIt = otherMap.entrySet().iterator();
        while (entryIt.hasNext()) {
          Map.Entry entry = (Map.Entry)entryIt.next();
          if (entry.getValue() instanceof String) {
            rawData.put(entry.getKey(), entry.getValue());
          }
        }
      }
    } else {
      String smartType = getSmartType(rawData, ri);
      rawData.put("smarttype", smartType);
      try {
        String isek
          = getBrowseEntityKey(smartType,
                               (String)rawData.get("MetadataObjectType"),
                               (String)rawData.get("Id"));
        rawData.put("ISEntityKey", isek);
      } catch (ServiceException svcEx) {
        // A failure to build the entity key does not abort the fetch. The map gets a placeholder
        // value instead.
        rawData.put("ISEntityKey", "Error getting entity key");
      }
      // A creation date that does not parse aborts the whole update with a ServiceException. A
      // parsed one is converted by DateUtil in GMT and stored back as a decimal string of the Java
      // time value.
      String dateString = (String)rawData.get("MetadataCreated");
      if (dateString!=null) {
        double sasDate = 0.0;
        try {
          sasDate = (Double.valueOf(dateString)).doubleValue();
        } catch (NumberFormatException ex) {
          throw new
          ServiceException(ex, ex.getMessage());
        }
        long result = DateUtil.SASDateTimeToJavaDate(sasDate, TimeZone.getTimeZone("GMT"));
        rawData.put("MetadataCreated", Long.toString(result));
      }

      dateString = (String)rawData.get("MetadataUpdated");
      if (dateString!=null) {
        double sasDate = 0.0;
        try {
          sasDate = (Double.valueOf(dateString)).doubleValue();
        } catch (NumberFormatException ex) {
          throw new
            ServiceException(ex, ex.getMessage());
        }
        long result = DateUtil.SASDateTimeToJavaDate(sasDate, TimeZone.getTimeZone("GMT"));
        rawData.put("MetadataUpdated", Long.toString(result));
      }

      String idString = (String)rawData.get("Id");
      if (idString!=null) {
        rawData.put("reposid", idString);
      }

      // Full objects are registered before their children are walked, so later back-references in
      // the same response can find them.
      masterMap.put(fqid, rawData);
    }

    Collection valueCollection = rawData.values();
    Iterator it = valueCollection.iterator();
    while (it.hasNext()) {
      Object o = it.next();
      if (o instanceof List) {
        List nextList = (List)o;
        Iterator listIt = nextList.iterator();
        while (listIt.hasNext()) {
          // List elements that are not maps are skipped.
          try {
            Map nextMap = (Map)listIt.next();
            updateMap(nextMap, masterMap);
          } catch (ClassCastException ccex) {
            // Do nothing -- it isn't a map
          }
        }
      }
    }
  }

  private String getBrowseEntityKey(
                   String smartType, String nativeType, String reposId)
                throws ServiceException, RemoteException
  {
    RepositoryInterface ri = getRepositoryForObjectId(reposId);

    StringBuffer buffer = new StringBuffer();
    buffer.append(smartType);
    buffer.append("+");

    String reposName = null;
    try {
      // A RemoteException yields a non-null name, so the server-URL branch is not taken in that
      // case.
      reposName = ri.getISName();
    } catch (RemoteException rex) {
      reposName = "RemoteException";
    }

    // Without a repository name, the server URL is used
    if (reposName==null) {
      String reposUrl = null;
      String domain = null;
      try {
        reposUrl = this.getUrl();
        domain = this.getDomain();
      } catch (RemoteException rex) {
        throw new ServiceException(rex,
                                   RB.getStringResource(
                                             "OMIRepository.geturlerror.ex.txt"));
      }
      try {
        URI uri = new URI(reposUrl);
        reposUrl = new String(uri.getScheme() + "://" + uri.getAuthority() +
                            (domain!=null ? (";domain="+domain) : ""));
        // The raw path is kept only when it is more than "/".
        if (uri.getRawPath().length()>1) {
          reposUrl = reposUrl + uri.getRawPath();
        }
      } catch (URISyntaxException ex) {
        // When the URL cannot be parsed, the unmodified server URL is appended after the warning.
        _logger.warn(RB.getStringResource(
                         "OMIRepository.badurlformat.ex.txt"),
                     "com.ralnoro.services.information.metadata.Metadata",
                     ex);
      }
      buffer.append(reposUrl);
    } else {
      // Switch the repository name into the URL
      String reposUrl = _url;
      // _url must contain ':'; the protocol is everything before the first one.
      int index = reposUrl.indexOf(":");
      String protocol = reposUrl.substring(0,index);

      try {
        buffer.append(protocol+"://"+
                      (URLEncoder.encode(reposName, "UTF-8")));
      } catch (UnsupportedEncodingException ex) {
        buffer.append(protocol+"://"+reposName);
      }
    }

    buffer.append("/");

    // The reposname segment is added only when the repository has a default name.
    reposName = ((OMIRepositoryInterface)ri).getDefaultRepositoryName();
    if (reposName!=null) {
      try {
        buffer.append("reposname="+
                      (URLEncoder.encode(reposName, "UTF-8"))+
                      "/");
      } catch (UnsupportedEncodingException ex) {
        throw new ServiceException(ex,
                                   RB.getStringResource(
                                             "OMIRepository.geturlerror.ex.txt"));
      }
    }
    buffer.append(nativeType+";id=");
    buffer.append(reposId);
    return buffer.toString();
  }

  /**
   * Collects tree ids depth-first, with the given tree first. SoftwareTrees is used only when
   * SubTrees is absent or null. A missing Id is added as null.
   */
  private void getSubtreesFromMap (Map treeMap, List treeList)
  {
    treeList.add((String)treeMap.get("Id"));
    List list = (List)treeMap.get("SubTrees");
    if (list==null) list = (List)treeMap.get("SoftwareTrees");
    if (list!=null) {
      Iterator it = list.iterator();
      while (it.hasNext()) {
        try {
          Map nextMap = (Map)it.next();
          getSubtreesFromMap(nextMap, treeList);
        } catch (ClassCastException ccex) {
          // Do nothing -- it isn't a map
        }
      }
    }
  }
}
