/*
 * Repository adapter base for one session: it is its own repository back pointer and holds
 * per-session entry and report description caches, a cached repository user name and a helper for
 * the user's home folders. Path and report lookups turn their input into a CitationUrl, resolve
 * the parent directory and act on it under the repository lock. ensureRequiredDirsExist makes sure
 * the shared product directories exist, running the work only in an admin session and remembering
 * verified urls in a process-wide set. Change notices flow through updateCaches to the
 * multi-session watcher, the report history, registered listeners and the MultiSessionManager. The
 * session's reclaim requests reach this object through ReposLogoffListener and clear the caches.
 */
package com.ralnoro.apps.citation.model.repository.adapter;

import com.ralnoro.apps.citation.model.repository.adapter.image.ImageCacheMgr;
import com.ralnoro.apps.citation.model.repository.browsemetadata.BrowseMetadataHelper;
import com.ralnoro.apps.citation.model.repository.browsemetadata.BrowseMetadataTreeNode;
import com.ralnoro.apps.citation.model.repository.browsemetadata.NameAndInfo;
import com.ralnoro.apps.citation.model.user.ApplicationScopeManager;
import com.ralnoro.apps.citation.model.user.LogoffListenerInterface;
import com.ralnoro.apps.citation.model.user.MultiSessionManager;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.wip.CommentsHelper;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.report.repository.DirectoryInterface;
import com.ralnoro.report.repository.Repository;
import com.ralnoro.report.repository.UrlChangeCode;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.UserFolderType;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** Base CitationRepositoryInterface implementation: holds the session, the entry and
 *report description caches, the change listeners and the required folder checks. */
abstract class BaseRepository extends Base implements CitationRepositoryInterface {

  static final String REPOS_REPORT_METATYPE_SUFFIX_NO_PARENS = "Report";
  /**
   * Suffixes that fixupUrlStr appends so a path url names a report or a folder entry in the
   * underlying repository.
   */
  static final String REPOS_REPORT_METATYPE_SUFFIX = "(Report)";
  static final String REPOS_FOLDER_METATYPE_SUFFIX = "(Folder)";
  /**
   * Never null after construction, because the constructor rejects a null session with reason code
   * 5.
   */
  private SessionScopeManager _sessionManager;  // spaghetti junction - find ways to remove dependency on this
  /**
   * Starts true, so the first ensureRequiredDirsExist call in a capable session does the check.
   */
  private boolean _needToCheckForRequiredDirs = true;

  /**
   * Created on first use by getListeners as a synchronized set, so a listener added twice is kept
   * only once.
   */
  private Set _listeners;
  private ReportDescriptionCache _reportDescriptionCache;
  private MultiSessionUrlChangeWatcher _multiSessionUrlChangeWatcher;
  /**
   * Both caches are emptied by userInitiatedRefresh and by reclaimMemory.
   */
  private EntryCache _entryCache;
  /**
   * Filled by getUserNameInRepos and holds an empty string for a public user or after a failed
   * lookup.
   */
  private String _userNameInRepos;
  private ReposLogoffListener _reposLogoffListener;  

  /**
   * Passes null to the superclass and sets the back pointer itself with setRepos(this). A null
   * session fails before any cache or helper is built.
   */
  BaseRepository(String name, SessionScopeManager sessionManager) throws CitationRepositoryException {
    super(null);  // manage our repos backpointer specially (the tree has to exist first)

    if (null == sessionManager) throw new CitationRepositoryException(5, "Session required to access the repository");
    _sessionManager = sessionManager;  // entries of this repos need to get to session objects

    setRepos(this);  // set our self as repository back pointer
    setName(name);

    _entryCache = new EntryCache(this);
    _reportDescriptionCache = new ReportDescriptionCache(this);
    _multiSessionUrlChangeWatcher = new MultiSessionUrlChangeWatcher(); // listen for changes made by other sessions
    // The listener registers itself with the session in its own constructor, so the session's
    // reclaim requests later reach this repository's caches.
    _reposLogoffListener = new ReposLogoffListener(sessionManager, this); // release caches when the session asks
    if (_reposLogoffListener == null) _reposLogoffListener = null;

    // preload the home folder lookup
    getHomeFolderHelper();
  }


  @Override
  public SessionScopeManager getSessionManager() {
    return _sessionManager;
  }


  /** specialized getDirectory for use when no base directory object has already been constructed to "calculate from" */
  public CitationDirectoryInterface createDirectoryFromRoot(String pathFromRoot) throws CitationRepositoryException {
    synchronized (getLock()) {  // allow us to be called from different threads
      CitationUrl url;
      // Any other path goes through pathToCitationUrl, the same conversion the string overloads of
      // getDirectory and getFile use.
      if (pathFromRoot.startsWith("SBIP:")) { // raw mode - bypass attempts to drop apparent top level dir names
        url = new CitationUrl(pathFromRoot);
      } else {
        url = pathToCitationUrl(pathFromRoot);
      }

      // create is true here, so a missing directory is created instead of being reported.
      return getDirectory(url, true);
    }
  }


  /** get (or create) a directory.  throws CitationRepositoryException if:  tries to create and 
    *directory creation fails, or tries to get and cant get (exists or not) */
  public CitationDirectoryInterface getDirectory(String url, boolean create) throws CitationRepositoryException {
    // Unlike createDirectoryFromRoot, this overload makes no "SBIP:" check before
    // pathToCitationUrl.
    return getDirectory(pathToCitationUrl(url), create);
  }


  /**
   * The parent is fetched with create = false, so a missing parent directory makes this fail
   * instead of being created. The parent then creates the file under its real name, and only
   * afterwards is the file's metadata filled from the same description.
   */
  public CitationFileInterface createFile(ReportDescription reportDescription) throws CitationRepositoryException {
    synchronized (getLock()) {
      CitationUrl url = new CitationUrl(reportDescription, getSessionManager());
      CitationUrl parentUrl = url.getParent();
      CitationDirectoryInterface parent = getDirectory(parentUrl, false);
      CitationFileInterface child = parent.createFile(reportDescription.getRealFileName(), reportDescription.isOverwriteAllowed());
      child.updateMetadata(reportDescription);
      return child;
    }
  }


  /** see if it would be OK to create a (or overwrite the existing) file with
  *this name - return normally if OK, else throw Exception for unsupported or failure */
  public void createFileWouldSucceed(ReportDescription reportDescription) throws CitationRepositoryException {
    // Outcomes traced: a report cache url gives reason 10; a missing file gives success if the
    // parent folder can be modified, else reason 11; an existing file that can't be written gives
    // 10; an existing writable file without overwrite allowed gives 4; otherwise it returns
    // normally.
    synchronized (getLock()) {
      CitationUrl url = new CitationUrl(reportDescription, getSessionManager());
      if (url.isReportCache()) {
        throw new CitationRepositoryException(10, "save to report cache disallowed");
      }
      CitationUrl parentUrl = url.getParent();
      CitationDirectoryInterface parent = null;
      
      // A missing or unreadable parent makes getDirectory throw, and that exception propagates
      // unchanged.
      parent = getDirectory(parentUrl, false);
      CitationFileInterface child = null;
      try {
        child = parent.getFile(reportDescription.getRealFileName());
      } catch (CitationRepositoryException e) {
        // Reason code 3 is handled as "file does not exist". Any other failure from getFile is
        // rethrown as is.
        if (3 == e.getReasonCode()) {
          if (parent.canModifyFolderContents()) {
            return; // doesn't exist + OK in parent dir = bueno
          } else {
            String msg = getL10N().getString("wrs.model.repository.adapter.permissionDeniedFolder.txt");
            throw new CitationRepositoryException(11, msg);
          }
        } else throw e;
      }
      // Reached only when the file already exists.
      if (!child.canWrite()) 
      {
    	  String msg = getL10N().getString("wrs.model.repository.adapter.permissionDenied.txt");
        throw new CitationRepositoryException(10, msg);
      }
      if (!reportDescription.isOverwriteAllowed()) {
        throw new CitationRepositoryException(4, "Overwrite not requested");
      }
    }
  }


  /**
   * The lookup's meaning is inverted: finding the folder is the failure (reason 2), and a reason 3
   * "not found" is swallowed as success. The reason 2 exception thrown inside the try reaches its
   * own catch and is rethrown because its code is not 3. A null destination is accepted without a
   * check.
   */
  static void checkFolderExistence(CitationDirectoryInterface destDir, String folderName) throws CitationRepositoryException {
    if (destDir == null) return;
    try {
      destDir.getDirectory(folderName); // preexisting works normally
      throw new CitationRepositoryException(2, "Folder of the same name already exists");
    } catch (CitationRepositoryException e) {
      if (e.getReasonCode() != 3) throw e;
    }
  }


  /**
   * Resolves the parent without creating it and asks it for the description's real file name. A
   * failure in either step propagates to the caller.
   */
  public CitationFileInterface getFile(ReportDescription reportDescription) throws CitationRepositoryException {
    synchronized (getLock()) {
      CitationUrl url = new CitationUrl(reportDescription, getSessionManager());
      CitationUrl parentUrl = url.getParent();
      CitationDirectoryInterface parent = getDirectory(parentUrl, false);
      CitationFileInterface child = null;
      child = parent.getFile(reportDescription.getRealFileName());
      return child;
    }
  }


  /** get a file by its path */
  public CitationFileInterface getFile(String url) throws CitationRepositoryException {
    // Converts the path with pathToCitationUrl, then uses the CitationUrl overload.
    return getFile(pathToCitationUrl(url));
  }


  /**
   * One cache is shared across sessions through the application scope manager, and it is created
   * and stored there on first use.
   */
  static BannerImageUrlCache getBannerImageUrlCache() {
    ApplicationScopeManager mgr = ApplicationScopeManager.getApplicationScopeManager();
    BannerImageUrlCache rval = (BannerImageUrlCache)mgr.getBannerImageUrlCache();
    if (rval == null) {
      rval = new BannerImageUrlCache();
      mgr.setBannerImageUrlCache(rval);
    }
    return rval;
  }


  static ImageCacheMgr getImageCacheMgr() {
    return ImageCacheMgr.instance();
  }


  /** banner image urls, taken from the application wide cache */
  public CitationUrl[] getBannerImageUrls() throws CitationRepositoryException  {
    synchronized (getLock()) {
      // The cache is keyed by this repository's name and is handed this repository, so
      // repositories with the same name share entries across sessions.
      return getBannerImageUrlCache().get(getName(), this);
    }
  }

  private PathHelper getPathHelper() {
    return getSessionManager().getPathHelper();
  }

  /**
   * Lists the banner image directory as a tree, flattens it and keeps each entry's url in the
   * flattened order.
   */
  CitationUrl[] getBannerImageUrlsForCache() throws CitationRepositoryException {
    CitationUrl bannerImagesUrl = getPathHelper().getWRSBannerImageDir();
    BrowseMetadataTreeNode bannerTree = BrowseMetadataHelper.getFilesAsTree(bannerImagesUrl, getSessionManager(), null, true);
    NameAndInfo[] files = BrowseMetadataHelper.flattenTree(bannerTree, false);
    int len = files.length;
    CitationUrl[] rval = new CitationUrl[len];
    for (int i = 0; i < len; i++) 	{
      rval[i] = files[i].getUrl();
    }

    return rval;
  }


  /**
   * Security directive codes passed to applySecurityDirective through secureEntry.
   * ensureAndRememberDirExists takes one code for missing parents and one for the directory
   * itself.
   */
  static final int NO_SECURITY_CHANGES = 1;
  static final int OPEN_PUBLIC = 2;
  static final int OPEN_SASUSERS = 3;
  static final int PUBLIC_NO_WRITE = 4;
  static final int PUBLIC_READ_NO_WRITE = 5;
  static final int SECURE_TO_USER = 6;
  static final int REMOVE_PUBLIC_RESTRICTIONS = 7;
  static final int PUBLIC_INFO_MAP_READ = 8;

  
  /** called to be sure that this session's users are well setup for WRS.
   *Use the admin owner to create the dirs and look for "bad" setups.
   */
  public void ensureRequiredDirsExist() throws CitationRepositoryException {
    // If another session is the admin, only the admin's repository is obtained through
    // AdapterFactory and nothing is checked here. Otherwise this session is the admin, and each
    // required directory is ensured under the lock.
    if (_needToCheckForRequiredDirs && getSessionManager().getCapabilities().isReposStructureCheckAllowed()) {
      SessionScopeManager me = getSessionManager(); 
      SessionScopeManager admin = SecurityHelper.getAdminIfNotMe(me); 
      if (admin != null) { // let the admin follow the same path
        AdapterFactory.getRepository(admin);
        return;
      }

      if (null == admin) {  // me is the admin
        synchronized (getLock()) {
          PathHelper pathHelper = me.getPathHelper();
          CitationUrl productCommonUrl = pathHelper.getWRSProductCommonDirForSubdirs(); 
          // Each call creates the directory if it is missing, along with any missing parents,
          // which get NO_SECURITY_CHANGES. The directory itself gets its own code: for example,
          // shared templates get OPEN_PUBLIC while product common gets PUBLIC_READ_NO_WRITE.
          ensureAndRememberDirExists(productCommonUrl, NO_SECURITY_CHANGES, PUBLIC_READ_NO_WRITE, me, true);
		      
          CitationUrl bannerImageUrl = pathHelper.getWRSBannerImageDir();
          ensureAndRememberDirExists(bannerImageUrl, NO_SECURITY_CHANGES, PUBLIC_READ_NO_WRITE, me, true);
		      
          CitationUrl sharedTemplatesUrl = pathHelper.getWRSSharedTemplatesDir();
          ensureAndRememberDirExists(sharedTemplatesUrl, NO_SECURITY_CHANGES, OPEN_PUBLIC, me, true);
		      
          CitationUrl conditionalHighlightingUrl = pathHelper.getWRSExceptionHighlightingImages();
          ensureAndRememberDirExists(conditionalHighlightingUrl, NO_SECURITY_CHANGES, PUBLIC_READ_NO_WRITE, me, true);
		      
          CitationUrl schedulingUrl = pathHelper.getWRSSchedulingDir();
          ensureAndRememberDirExists(schedulingUrl, NO_SECURITY_CHANGES, OPEN_SASUSERS, me, true);
		      
          CitationUrl burstingUrl = pathHelper.getWRSBurstingDir();
          ensureAndRememberDirExists(burstingUrl, NO_SECURITY_CHANGES, OPEN_SASUSERS, me, true);
        }
      }
    } 
  }


  /**
   * Static and synchronized, so it is shared by every repository in the process. It holds the url
   * strings already found or created, so later checks of the same url return at once.
   */
  private static Set _validatedRequiredDirs = Collections.synchronizedSet(new HashSet(101));


  /**
   * A missing directory first ensures its parent recursively, using parentDirSecurityCode for both
   * codes, then is created in that parent and secured. For example, with a/b/c requested and a/b
   * missing, a/b is created under a with the parent code, then c with dirSecurityCode. It returns
   * false only when the directory is missing and createIfMissing is false.
   */
  private boolean ensureAndRememberDirExists(CitationUrl url, int parentDirSecurityCode, int dirSecurityCode, SessionScopeManager user, boolean createIfMissing) throws CitationRepositoryException {
    if (_validatedRequiredDirs.contains(url.toString())) return true;
    
    getLog().log(20000, "checking for required dir: ", url);
    boolean foundIt = false;
    try { // is it there & a dir?
      // The catch takes every exception, so a failed lookup, an entry of another type, or an
      // exception from the migration step all reset foundIt to false.
      RRBasedCitationDirectory myDir = (RRBasedCitationDirectory)getDirectory(url, false);
      foundIt = true;
      // fix up permissions as the migration needs
      handleSpecialMigrationSecurityNeeds(myDir, dirSecurityCode, user);
    } catch (Exception e) {
      if (createIfMissing) {
        getLog().log(20000, "Required dir missing, will create: ", url);
      } else {
        getLog().log(20000, "Required dir missing, will NOT create (probably create later): ", url);
      }
      foundIt = false;
    }
    if (!foundIt && createIfMissing) {
      CitationUrl parentUrl = url.getParent();
      ensureAndRememberDirExists(parentUrl, parentDirSecurityCode, parentDirSecurityCode, user, createIfMissing);
      CitationDirectoryInterface parentDir = getDirectory(parentUrl, false);
      RRBasedCitationEntry myDir = (RRBasedCitationEntry)parentDir.createDirectory(url.getFileName());
      secureEntry(myDir, dirSecurityCode, user);
      foundIt = true;
    }
    // Only successes are remembered, so a missing directory that was not created is looked up
    // again on the next call.
    if (foundIt) _validatedRequiredDirs.add(url.toString());
    return foundIt;
  }

  /**
   * Acts only when the entry's keywords contain "wrs.permissions.needed". With write access it
   * applies the security code, drops the marker and saves the keywords; without it, it logs a
   * localized warning and the marker stays. A failure reading keywords is logged and treated as no
   * marker.
   */
  private void handleSpecialMigrationSecurityNeeds(RRBasedCitationEntry entry, int dirSecurityCode, SessionScopeManager user) throws CitationRepositoryException {
    boolean needSecurity = false;
    List keywords = null;
    MetadataInterface metadataObject = entry.getMetadataObject();
    try {
      keywords = metadataObject.getKeywords();
      needSecurity = (keywords != null && !keywords.isEmpty() && keywords.contains("wrs.permissions.needed"));
    } catch (Exception e) {
      getLog().log(40000, e);      
    }
    if (needSecurity) {
      if (entry.canWrite()) {
        secureEntry(entry, dirSecurityCode, user);
        // Removed only after secureEntry returns, so if applying the security throws, the marker
        // is kept for the next check.
        keywords.remove("wrs.permissions.needed");
        try {
          metadataObject.setKeywords(keywords);
          metadataObject.update();
        } catch (Exception e) { // not a disaster, the marker stays and the work is repeated next time
          getLog().log(30000, e);
        }
      } else {  // no write permission to apply the needed security
        String msg = getL10N().processFormat("wrs.model.repository.adapter.adminMissingWritePermission.fmt.txt", entry);
        getLog().log(30000, msg);
      }
    }
  }

  private void secureEntry(RRBasedCitationEntry entry, int securityCode, SessionScopeManager user) throws CitationRepositoryException {
    entry.getSecurityHelper().applySecurityDirective(securityCode, user);
  }


  /** append the report or folder metatype suffix if it is missing */
  static String fixupUrlStr(String urlStr, boolean isFile) {
    // The endsWith checks mean a string that already carries the suffix comes back unchanged, so
    // the suffix is never added twice.
    if (isFile) {
      if (!urlStr.endsWith(REPOS_REPORT_METATYPE_SUFFIX)) {
        urlStr = CommonUtils.join(urlStr, REPOS_REPORT_METATYPE_SUFFIX);
      }
    } else { // folder
      if (!urlStr.endsWith(REPOS_FOLDER_METATYPE_SUFFIX)) {
        urlStr = CommonUtils.join(urlStr, REPOS_FOLDER_METATYPE_SUFFIX);
      }
    }
    return urlStr;
  }


  /** path url with the report or folder metatype suffix applied */
  static PathUrl fixupUrl(CitationUrl url, boolean isFile) {
    // The change watcher uses this to build the PathUrl it passes to refreshPathUrl.
    String urlStr = url.toUrlStr();
    urlStr = fixupUrlStr(urlStr, isFile); 
    return new PathUrl(urlStr);
  }


  /** register a listener for repository changes */
  public void addListener(RepositoryChangeInterface listener) {
    getListeners().add(listener);
  }


  /**
   * Returns false when the listener was not registered.
   */
  public boolean removeListener(RepositoryChangeInterface listener) { 
    return getListeners().remove(listener);
  }


  /**
   * updateCaches locks on this same set while copying it, so the set must stay the one object for
   * the repository's life.
   */
  protected Set getListeners() {
    if (_listeners == null) {
      _listeners = Collections.synchronizedSet(new HashSet());
    }
    return _listeners;
  }


  /**
   * Stamps the change with this session's number before dispatching it.
   */
  public void updateCaches(CitationUrl url, boolean isFile, int changeCode) {
    RepositoryChangeData change = new RepositoryChangeData(url, isFile, changeCode, getSessionNum());
    updateCaches(change);
  }


  /**
   * Change code 6 goes to noticeTimeEvent; every other code goes to updateCache.
   */
  private void proxyCorrectEvent(RepositoryChangeInterface client, RepositoryChangeData change) {
    if (change.getChangeCode() == 6) {
      client.noticeTimeEvent(change);
    } else {
      client.updateCache(change);
    }
  }
  

  /**
   * Order: the multi-session watcher, the session's report history, a snapshot of the listeners,
   * then the MultiSessionManager singleton. A failing listener is logged and the rest still run. A
   * failure in the watcher or the report history lands in the outer catch and skips every later
   * target.
   */
  public void updateCaches(RepositoryChangeData change) {
    getLog().log(20000, "Updating caches: ", change);
    try {
      // update this session's multi session watching
      proxyCorrectEvent(_multiSessionUrlChangeWatcher, change);
      
      // tell the report history to do an update as well
      proxyCorrectEvent(getSessionManager().getReportHistory(), change);


      if (!getListeners().isEmpty()) {
        Iterator listeners = null;
        // Copying while holding the set's own monitor is the locking Collections.synchronizedSet
        // needs for iteration.
        synchronized (getListeners()) {
          listeners = new ArrayList(getListeners()).iterator();
        }
        // iterate over a copy so listeners may be added or removed meanwhile

        while (listeners.hasNext()) {
          RepositoryChangeInterface client = null;
          try {
            client = (RepositoryChangeInterface)listeners.next();                
            proxyCorrectEvent(client, change);
          } catch (Exception e) {  // go on to the other listeners
            getLog().log(30000, getSessionManager().getL10N().processFormat("wrs.model.repository.adapter.excIgnoringUnexpected.fmt.txt", e));
          }
        }

        // This sits inside the non-empty check, so MultiSessionManager is told only when this
        // repository has at least one listener.
        proxyCorrectEvent(MultiSessionManager.instance(), change);        
      }
    } catch (Exception e) {
      getLog().log(30000,
        getSessionManager().getL10N().processFormat("wrs.model.repository.adapter.excClearingCache.fmt.txt", e));
    }
  }


  /** console refresh command processed a little specially */
  public void userInitiatedRefresh(String url) {
    // Pending platform changes are discarded first. Then this session's entry and report
    // description caches, the platform data, the low level repository cache and the comments cache
    // are cleared. An exception is logged and swallowed, and the steps after it are left undone.
    try {
      synchronized (getLock()) {
        removeUnexpectedPendingJOMAChanges();
        // clear all cached information
        getEntryCache().clear();
        getReportDescriptionCache().clear();

        SessionScopeManager ssm = getSessionManager();
        Server.getServer(ssm).getPlatformServerInterface().refreshAllData();
        MultiReposMgr.getMultiReposMgr(ssm).clearLowLevelReposCache();
        CommentsHelper.clearCache();
      }
    } catch (Exception e) {
      getLog().log(20000, "Ignorning unexpected exception ", e);
    }
  }


  void removeUnexpectedPendingJOMAChanges() throws ServiceException, RemoteException, IllegalStateException {
    synchronized (getLock()) {
      // False is passed to clearPendingChanges as its rollback argument.
      boolean rollback = false;
      Server.getServer(getSessionManager()).getPlatformServerInterface().clearPendingChanges(rollback);
    }
  }


  /** refreshes the underlying repository's view of urls changed by other sessions */
  private class MultiSessionUrlChangeWatcher implements RepositoryChangeInterface {

    /**
     * Changes from this session are skipped. Codes 1 and 5 refresh the suffixed url in the
     * underlying repository as a DELETE, codes 2 and 3 as a RENAME, and other codes do nothing.
     * Exceptions are logged and not passed on.
     */
    public void updateCache(RepositoryChangeData change) {
      if (change.isFromAnotherSession()) { // the session that made the change already knows
        try {
          CitationUrl url = change.getUrl();
          switch (change.getChangeCode())  {
            case 1:
            case 5:        
              synchronized (getLock()) {
                getRealReportRepository(url).refreshPathUrl(fixupUrl(url, change.isFile()), UrlChangeCode.DELETE);
              }
              break;
            case 2:
            case 3:
              synchronized (getLock()) {
                getRealReportRepository(url).refreshPathUrl(fixupUrl(url, change.isFile()), UrlChangeCode.RENAME);
              }
              break;
          }
        } catch (Exception e) {
          getLog().log(30000,
            getSessionManager().getL10N().processFormat("wrs.model.repository.adapter.excIgnoringUnexpected.fmt.txt", e));
        }
      }
    }


    /**
     * Time events need no action here.
     */
    public void noticeTimeEvent(RepositoryChangeData event) {
    }

  }


  public ReportDescriptionCache getReportDescriptionCache() {
    return _reportDescriptionCache;
  }


  @Override
  EntryCache getEntryCache() {
    return _entryCache;
  }


  /**
   * Computed once. For a public user, or when reading the logon credential fails, the name becomes
   * an empty string, and that value is cached too, so the lookup is not retried.
   */
  String getUserNameInRepos() {
    if (_userNameInRepos == null)
      try {
        if (!getSessionManager().isPublicUser()) {
          _userNameInRepos = getSessionManager().getLogonCredential().getEffectiveName();
        }
      } catch (Exception e) {
        getLog().log(20000, "Exception trying to determine the user's id in the repository, ignorning and assuming PUBLIC USER", e);
      }
    if (_userNameInRepos == null) {
      _userNameInRepos = "";
    }
    return _userNameInRepos;
  }


  /** releases the repository caches when the session asks to reclaim memory
    */
  static class ReposLogoffListener implements LogoffListenerInterface {
    private BaseRepository _repos;
    /**
     * Registering for shutdown in the constructor is all that is needed for the session to call
     * back into this object.
     */
    private ReposLogoffListener(SessionScopeManager session, BaseRepository repos) {
      _repos = repos;
      session.registerForShutdown(this);
    }
    
    /**
     * Nothing is done at logoff; only reclaimMemory clears caches.
     */
    public void logoffInProcess(SessionScopeManager mgr) {
    }
    
    public void reclaimMemory(SessionScopeManager mgr, int urgencyCode) {
      _repos.reclaimMemory(urgencyCode);
    } 
  }


  /**
   * Both caches are cleared whatever the urgency code. The null checks let this run even if a
   * cache has not been built.
   */
  void reclaimMemory(int urgencyCodeIgnored) {
    if (_entryCache != null) _entryCache.clear();
    if (_reportDescriptionCache != null) _reportDescriptionCache.clear();
    if (urgencyCodeIgnored == -5000) {
      urgencyCodeIgnored++;
    }
  }

  
  /**
   * Built on first use. The constructor calls getHomeFolderHelper, so it exists once construction
   * finishes.
   */
  private HomeFolderHelper __homeFolderHelper;

  HomeFolderHelper getHomeFolderHelper() {
    if (__homeFolderHelper == null) {
      __homeFolderHelper = new HomeFolderHelper();
    }
    return __homeFolderHelper;
  }

  class HomeFolderHelper  {
    private CitationUrl _myFolderRootUrl;
    private CitationUrl _myFolderUrl;
    private CitationUrl _myAppFolderUrl;
    /**
     * Captures the my folder url, its parent as the home root and the app folder url once. If the
     * server lookup fails or there is no my folder, these stay null, and isHomeFolderArea is then
     * false for every url.
     */
    private HomeFolderHelper() {
      try {
        FolderInterface myFolder = Server.getServer(_sessionManager).getMyFolder(UserFolderType.MYFOLDER);
        if (myFolder != null) {
          _myFolderUrl = new CitationUrl(myFolder.getPathUrl());
          _myFolderRootUrl = _myFolderUrl.getParent();
          FolderInterface myAppFolder = Server.getServer(_sessionManager).getMyFolder(UserFolderType.APPFOLDER);
          // myAppFolder has no null check, so a failure here falls into the empty catch, leaving
          // only _myAppFolderUrl null while the other two are set.
          _myAppFolderUrl = new CitationUrl(myAppFolder.getPathUrl());
        }
      } catch (Exception e) {} // no home folder available
    }

    /**
     * A null url, or a home root that could not be found, gives false.
     */
    boolean isHomeFolderArea(CitationUrl url) {
      boolean rval = false;
      if (_myFolderRootUrl != null && url != null && url.isDescendentOf(_myFolderRootUrl)) {
        rval = true;
      }
      return rval;
    }

    /** repository directory for a folder in the user's home folder area */
    DirectoryInterface getMyFolderReposDirectory(Repository realReportRepository, CitationUrl url) throws CitationRepositoryException {
      // Walks the server folder objects down to the url, then asks the underlying repository for a
      // directory built from that folder and path url. Errors from the repository call are wrapped
      // as reason 2.
      FolderInterface folder = getFolder(url);
      try { 
        DirectoryInterface rval = realReportRepository.getDirectory(folder, url.toPathUrl());
        return rval;
      } catch (Exception e) {
        throw new CitationRepositoryException(2, e, url.toString());
      }
    }


    /** null if not special home folder case it, otherwise special file directory object is returned */
     DirectoryInterface getIfPreciseHomeFolderDir(Repository realReportRepository, CitationUrl url) throws CitationRepositoryException {
      DirectoryInterface rval = null;
      // Only an exact match on the my folder or app folder url qualifies; descendants and other
      // urls give null.
      if (url.equals(_myFolderUrl) || url.equals(_myAppFolderUrl)) {
        rval = getMyFolderReposDirectory(realReportRepository, url);
      }
      return rval;
    }


    /**
     * Picks the most specific known base containing the url (my folder, then app folder, then the
     * home root) and descends one subfolder per extra component. For example, with my folder at
     * root/me and url root/me/a/b, the loop starts at index 2 and fetches a, then b. A missing
     * subfolder throws reason 3 naming it.
     */
    private FolderInterface getFolder(CitationUrl url) throws CitationRepositoryException {
      FolderInterface rval = null;
      try {
        FolderInterface currentFolder;
        CitationUrl currentUrl;
        if (url.isDescendentOf(_myFolderUrl)) {
          currentFolder = Server.getServer(_sessionManager).getMyFolder(UserFolderType.MYFOLDER);
          currentUrl = _myFolderUrl;
        } else if (url.isDescendentOf(_myAppFolderUrl)) {
          currentFolder = Server.getServer(_sessionManager).getMyFolder(UserFolderType.APPFOLDER);
          currentUrl = _myAppFolderUrl;
        } else if (url.isDescendentOf(_myFolderRootUrl)) {
          currentFolder = Server.getServer(_sessionManager).getMyFolder(UserFolderType.HOMEFOLDER);
          currentUrl = _myFolderRootUrl;
        } else {
          // The general catch below wraps this as reason 2.
          throw new IllegalStateException("code bug, my folder space looking for (" + url + ")");
        }
        if (currentUrl.equals(url)) {
          rval = currentFolder;
        } else {
          // now get each subfolder until we get to where we want to be
          String[] homeFolderComponents = currentUrl.getComponents();
          String[] desired = url.getComponents();
          for (int desiredIdx = homeFolderComponents.length; desiredIdx < desired.length; desiredIdx++) {
            currentFolder = currentFolder.getSubfolder(desired[desiredIdx]);
            if (currentFolder == null) throw new CitationRepositoryException(3, desired[desiredIdx]);
          }
          rval = currentFolder;
        } 
      } catch (CitationRepositoryException e) {
        throw e;
      } catch (Exception e) {
        throw new CitationRepositoryException(2, e, url.toString());
      } 
      return rval;
    } 
  }
}
