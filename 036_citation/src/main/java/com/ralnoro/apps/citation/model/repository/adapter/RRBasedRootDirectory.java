/*
 * Presents the server's top-level folders as one read-only directory, backed by no report
 * repository of its own. The constructor takes the root folder URL from the session's Server and
 * converts it to the 92 form. Navigation methods then go back to the Server for the top-level
 * folder URLs or the root folder, and hand each resulting URL to AdapterFactory to build the child
 * directory. Create, delete, setSecurity, setDescription and getTree throw
 * CitationRepositoryException with code 17, and the file listings are always empty. The only state
 * is the session, the owning repository and the root URL, all set in the constructor.
 */
package com.ralnoro.apps.citation.model.repository.adapter;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.report.repository.DirectoryInterface;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.report.repository.Repository;
import com.ralnoro.report.repository.RepositoryMetadataFilter;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;

import java.util.LinkedList;
import java.util.List;

/**
 * Implementation of the Root directory.
 * 
 * The root directory is not a reporting repository at all.
 * It is simply a list of the top level folders known to the server.
 */
class RRBasedRootDirectory implements CitationDirectoryInterface {

  //
  // fields and ctors
  //
  private RRBasedCitationRepository _repos;
  /**
   * Supplies the Server lookup, the log and the localized messages for every call.
   */
  private SessionScopeManager _session;
  /**
   * Converted once in the constructor, so getCitationUrl, getUrl, getUrlWOType, getName and
   * getImpl all see the converted form.
   */
  private CitationUrl _rootUrl;
  
  RRBasedRootDirectory(SessionScopeManager session,
                       RRBasedCitationRepository repos) 
    throws CitationRepositoryException {
    _session = session;
    _repos = repos;
    _rootUrl = getServer().getRootFolderUrl();
    // The result is discarded, so the conversion acts on the URL object that the field holds.
    _rootUrl.convertTo92(session);
  }
  
  private Server getServer() {
    // Looked up again on each call rather than cached, so every navigation call asks the Server
    // for the session afresh.
    return Server.getServer(getSession());
  }
  
  //
  // public methods
  // 

  public CitationDirectoryInterface createDirectory(String name) 
    throws CitationRepositoryException {
    // The root cannot be changed: code 17 with the localized root-folder no-permission text, the
    // same as the other mutators.
    throw new CitationRepositoryException(
      17, getNoPermission());    
  }

  public CitationFileInterface createFile(String name)
    throws CitationRepositoryException {
    throw new CitationRepositoryException(
      17, getNoPermission());    
  }

  public CitationFileInterface createFile(String name, boolean overwrite)
    throws CitationRepositoryException {
    throw new CitationRepositoryException(
      17, getNoPermission());    
  }

  public void delete(RepositoryMetadataFilter filter)
    throws CitationRepositoryException {
    throw new CitationRepositoryException(
      17, getNoPermission());    
  }

  public boolean entryExistsIngoreCase(String fileName)
    throws CitationRepositoryException {
    // Linear scan over the top-level folder names, stopping at the first case-insensitive match.
    // An empty array gives false, and a null fileName throws NullPointerException as soon as one
    // URL is compared.
    CitationUrl[] urls = getServer().getTopLevelFolderUrls();
    boolean rval = false;
    for (int i = 0; i < urls.length; i++) {
      if (fileName.equalsIgnoreCase(urls[i].getFileName())) {
        rval = true;
        break;
      }
    }
    return rval;
  }
  
  public CitationDirectoryInterface[] getDirectories()
    throws CitationRepositoryException {
    // Builds the children one URL at a time so that one bad folder does not lose the others. For
    // example, if three URLs come back and the second fails in AdapterFactory, that failure is
    // logged and a two-element array is returned.
    List dirs = new LinkedList();
    SessionScopeManager session = getSession();
    try {
      CitationUrl[] urls = Server.getServer(session).getTopLevelFolderUrls();
      for (int i = 0; i < urls.length; i++) {
        try {
          CitationDirectoryInterface dir 
            = AdapterFactory.getDirectory(urls[i], session);
          dirs.add(dir);
        } catch (Exception e) {
          // if we can't get the folder, we won't show it.
          getLog().log(20000, "Ignoring: ", e);
        }
      }
    } catch (CitationRepositoryException e) {
      // Rethrown as is, so the generic catch below does not rewrap it as code 2.
      throw e;
    } catch (Exception e) {
      // Only a failure outside the per-folder loop reaches here, for example while fetching the
      // URL list itself.
      throw new CitationRepositoryException(
        2, "getDirectories");
    }
    CitationDirectoryInterface[] rval = 
      new CitationDirectoryInterface[dirs.size()];
    // The array is presized to the list, so toArray fills it and keeps the order in which the
    // Server listed the folders.
    rval = (CitationDirectoryInterface[])dirs.toArray(rval);
    return rval;
  }

  public CitationDirectoryInterface getDirectory(String name)
    throws CitationRepositoryException {
    try {
      FolderInterface rootFolder = getRootFolder();
      // Resolves the name as a subfolder of the root folder. entryExistsIngoreCase instead matches
      // against the top-level URL list.
      FolderInterface target = rootFolder.getSubfolder(name);
      if (target == null) {
        // Code 3 carries the requested name when no such subfolder exists.
        throw new CitationRepositoryException(
          3, name);
      }
      CitationUrl targetUrl = new CitationUrl(target.getPathUrl());
      // we have to make sure we return 92 URLs
      targetUrl.convertTo92(getSession());
      CitationDirectoryInterface rval =  
        AdapterFactory.getDirectory(targetUrl, getSession());
      return rval;
    } catch (CitationRepositoryException e) {
      throw e;
    } catch (Exception e) {
      throw new CitationRepositoryException(
        2, name);
    }
  }

  public CitationEntryInterface getEntry(String name)
    throws CitationRepositoryException {
    // The root holds only directories, so an entry lookup is a directory lookup and gives the same
    // errors.
    return getDirectory(name);
  }

  public CitationFileInterface getFile(String name)
    throws CitationRepositoryException {
    // The root holds no files, so every name is reported as not found with code 3.
    throw new CitationRepositoryException(
      3, name);
  }

  public CitationFileInterface[] getFiles()
    throws CitationRepositoryException {
    return new CitationFileInterface[0];
  }

  public CitationFileInterface[] getFiles(Object type, 
                                          boolean returnUnknownTypesToo)
    throws CitationRepositoryException {
    return new CitationFileInterface[0];
  }

  
  public boolean canWrite() throws CitationRepositoryException {
    return false;
  }

  public boolean canModifyFolderContents() 
    throws CitationRepositoryException {
    return false;
  }

  public void delete() throws CitationRepositoryException {
    throw new CitationRepositoryException(
      17, getNoPermission());    
  }
  
  public CitationRepositoryInterface getCitationRepository() {
    return _repos;
  }

  public CitationUrl getCitationUrl() {
    return _rootUrl;
  }
  
  public EntryInterface getImpl() throws CitationRepositoryException {
    try {
      // Asks the owning repository which report repository serves the root URL, then fetches the
      // directory at its path URL. Any failure becomes code 2 with an empty detail.
      DirectoryInterface rval = 
        _repos.getRealReportRepository(_rootUrl).
             getDirectory(_rootUrl.toPathUrl());
      return rval;
    } catch (Exception e) {
      throw new CitationRepositoryException(
        2, e, "");
    }
  }
  
  public FolderInterface getInfoServiceFolder()
    throws CitationRepositoryException {
    try {
      FolderInterface rval = getServer().getRootFolder();
      return rval;
    } catch (CitationRepositoryException e) {
      throw e;
    } catch (Exception e) {
      throw new CitationRepositoryException(
        2, e, "");
    }
  }


  public String getMetadataEntityKey() throws CitationRepositoryException {
    // Called outside the try, so a CitationRepositoryException from the lookup propagates
    // unwrapped, and only failures of getEntityKey become code 2.
    FolderInterface rootFolder = getRootFolder();
    try {
      String rval = rootFolder.getEntityKey();
      return rval;
    } catch (Exception e) {
      throw new CitationRepositoryException(
        2, "rootFolder");
    }
  }

  public String getName() {
    String rval;
    try {
      rval = _rootUrl.getFileName();
    } catch (Exception e) {
      // getName declares no checked exception, so a URL that cannot yield a file name is reported
      // as "unknown".
      rval = "unknown";
    }
    return rval;
  }

  public CitationDirectoryInterface getParent()
    throws CitationRepositoryException {
    // The root has no parent, reported with code 6.
    throw new CitationRepositoryException(
      6, "");
  }

  public Object getRepositoryLock() {
    return _repos.getLock();
  }

  public String getUrl() {
    return getCitationUrl().toUrlStr();
  }

  public String getUrlWOType() {
    return getCitationUrl().toUrlStrWOPathUrlType();
  }

  public boolean isDirectory() {
    return true;
  }

  public boolean isFile() {
    return false;
  }

  public void setSecurity(int securityCode)
    throws CitationRepositoryException {
    throw new CitationRepositoryException(
      17, 
                                      getNoPermission());    
  }

  public Repository getReportRepository()
      throws CitationRepositoryException {
    // Unchecked, unlike the other failures here, so callers that catch only
    // CitationRepositoryException will not see it.
    throw new IllegalStateException(
      "Root has no report repository");
  }

  public OMIRepositoryInterface getInfoServiceRepository()
      throws CitationRepositoryException {
    return getServer().getFoundationRepository();
  }

  public String getGUID(boolean createIfMissing)
      throws CitationRepositoryException {
    // The root folder does not have a GUID.
    throw new CitationRepositoryException(
      6, "No GUID for " + this);
  }


  //
  // private methods
  //
  private SessionScopeManager getSession() {
    return _session;
  }

  private Log getLog() {
    return _session.getLog(this);
  }

  private String getNoPermission() {
    // Builds the message text for every code 17 rejection of a write on the root.
    String rval = _session.getL10N().getString(
      "wrs.model.repository.adapter.noWritePermissionRootFolder.txt");
    return rval;
  }

  private FolderInterface getRootFolder()
    throws CitationRepositoryException {
     FolderInterface rootFolder = getServer().getRootFolder();
     return rootFolder;
  }

  public String getDescription() {
    String rval;
    try {
      // Any failure while reading the root folder yields an empty string instead of an exception.
      rval = getRootFolder().getDescription();
    } catch (Exception e) {
      rval = "";
    }
    return CommonUtils.nonNull(rval);
  }

  public void setDescription(String description) 
          throws CitationRepositoryException {
    throw new CitationRepositoryException(
      17, getNoPermission());    
  }
  
  public void refreshMetadata() {
    // no op
  }

  public Tree getTree() throws CitationRepositoryException {
    // Code 17 with a fixed English text rather than the localized no-permission message.
    throw new CitationRepositoryException(
      17, "getTree() unsupported for root");    
  }
  
  public long getTimestamp(String timestampName) {
    // not implemented yet
    return -1;
  }
  public void setTimestamp(String timestampName,
                            long timestamp) 
    throws CitationRepositoryException,
           IllegalArgumentException {
    // not implemented yet
  }

  public String getAttribute(String attributeName) 
    throws IllegalArgumentException {
    // not implemented yet
    return null;
  }

  public boolean setAttribute(String attributeName,
                               String attributeValue) 
    throws IllegalArgumentException {
    // not implemented yet
    return false;
  }

  
}
