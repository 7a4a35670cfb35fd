package com.ralnoro.apps.citation.model.repository.adapter;

import com.ralnoro.apps.citation.model.repository.cache.ReposCacheHelper;
import com.ralnoro.apps.citation.model.user.KeyUserActionLog;
import com.ralnoro.apps.citation.model.user.MultiSessionManager;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.user.UnrestrictedUser;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.entities.GUID;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.report.repository.Repository;
import com.ralnoro.report.repository.RepositoryException;
import com.ralnoro.report.repository.RepositoryNotFoundException;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * JavaApp based implementation of CitationEntryInterface.  In most
 * cases application developers will come into contact with an instance
 * of this class by way of an object that implements the CitationEntryInterface.
 * Some of the methods on this class are not exposed via that interface
 * and may be called inside the model in order to gain direct access to
 * underlying capability.
 * </p>
 */
abstract class RRBasedCitationEntry extends Base implements CitationEntryInterface {


    protected static final String  EMPTY_SBIP_URL = "SBIP://";

    protected static final boolean LOG_STACKTRACE_REPOS_IO = PropertyHelper.getPropertyAsBool("citation.model.repository.stacktraceIO", false);
    private   static final boolean USE_SECURITY            = PropertyHelper.getPropertyAsBool("citation.model.repository.useSecurity", true);

    /* direct creation of folder GUID explicitly */
    private static final boolean AGGRESSIVE_GUID_FOR_FOLDERS = PropertyHelper.getPropertyAsBool("wrs.repository.aggressiveGuidsForFolders", false);

    /* direct creation of file GUID explicitly */
    private static final boolean AGGRESSIVE_GUID_FOR_FILES = PropertyHelper.getPropertyAsBool("wrs.repository.aggressiveGuidsForFiles", false);

    /* use the unrestricted user to create a GUID when the current user cannot */
    private static final boolean USE_UNRESTRICTED_FOR_GUID = PropertyHelper.getPropertyAsBool("wrs.repository.useUnrestrictedForGuid", true);

    private CitationUrl    _url;
    private String         _entityKey;
    private EntryInterface            _realEntry;
    private CitationDirectoryInterface _parent;
    private Repository              __reportRepos;

    private transient Boolean        _canWrite;
    private SecurityHelper           _securityHelper;


    /**
     * <p>
     * Create an item of 'unknown' type (could be file or directory).
     * </p>
     */
    RRBasedCitationEntry(CitationRepositoryInterface repos, CitationUrl url)
                                                    throws CitationRepositoryException {
        super(repos);
        // This constructor leaves the real entry unset. It is looked up lazily through the parent
        // on first use.
        ensure92Url(url);
        _url = url;
        setParent(null);
    }

    /**
     * <p>
     * Used by subclasses, and OK to call externally.  This constructor assume
     * myRealEntry is already obtained from parent, and just needs to be wrapped
     * in a Citation object.
     * </p>
     *
     * @param  parent
     * @param  myRealEntry
     * @throws CitationRepositoryException
     * @throws NullPointerException
     */
    RRBasedCitationEntry(RRBasedCitationDirectory parent, EntryInterface myRealEntry)
                                                             throws CitationRepositoryException, NullPointerException {
        super(parent.getRepos());
        setParent(parent);
        setRealEntry(myRealEntry);
    }


    /**
     * <p>
     * Construct a new entry using the given parent directory and a name
     * relative to it.  The real entry is looked up lazily.
     * </p>
     *
     * @param  parent
     * @param  relativeName - cannot be empty or null
     */
    RRBasedCitationEntry(RRBasedCitationDirectory parent, String relativeName) throws CitationRepositoryException, NullPointerException {
        super(parent.getRepos());
        if (CommonUtils.isEmpty(relativeName))
            throw new CitationRepositoryException(5,
                                                  "Illegal empty relativeName in RRBasedCitationEntry()");
        setParent(parent);
        // The URL is built under the parent's URL. The real entry is not fetched until
        // getRealEntry is called.
        _url = new CitationUrl(parent.getCitationUrl(), relativeName);
        ensure92Url(_url);
    }


    /* ------------------------------------------------- */
    /*                                                   */
    /* W R S   S P E C I F I C   C A L L S               */
    /*                                                   */
    /* ------------------------------------------------- */

    RRBasedCitationEntry(SessionScopeManager session, EntryInterface realEntry) throws CitationRepositoryException {
        this(AdapterFactory.getRepository(session), realEntry);
    }

    /**
     * <p>
     * Wrap the given real entry using the given repository.
     * </p>
     *
     * @param  repos
     * @param  realEntry
     * @throws CitationRepositoryException
     */
    RRBasedCitationEntry(CitationRepositoryInterface repos, EntryInterface realEntry) throws CitationRepositoryException {
        super(repos);
        setRealEntry(realEntry);
    }


    /**
     * (non-Javadoc)
     * <p>
     *  Debug application helper, may go away someday.
     *  </p>
     * @return String
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return getUrl();
    }


    /**
     * (non-Javadoc)
     * <p>
     *  In cases where name is empty, use the full Url to determine name.
     *  </p>
     * @return String
     * @see com.ralnoro.apps.citation.model.repository.CitationEntryInterface#getName()
     */
    public String getName() {
        synchronized(getLock()) {
            String rval = super.getName();
            // An empty stored name is derived from the last path segment of the URL without type,
            // for example ".../reports/Sales" gives "Sales". The result is stored with setName.
            if (CommonUtils.isEmpty(rval)) {
                rval = getUrlWOType();
                try {
                    int index = rval.lastIndexOf('/');
                    if (index != -1) {
                        rval = rval.substring(index+1);
                    }
                    setName(rval);
                } catch (RuntimeException ignored) {}
            }
            // Still empty here, for example when the URL ends in '/', means the entry data is
            // unusable, so the method fails instead of returning a blank name.
            if (CommonUtils.isEmpty(rval))
                throw new IllegalStateException(getL10N().getString("wrs.model.repository.adapter.errorPossibleReposCorrupt.txt"));
            return rval;
        }
    }


    /**
     * <p>
     * Return the parent url.
     * </p>
     *
     * @return String
     */
    protected String getParentUrl() {
        String rval;
        if (_parent != null) {
            rval= ((RRBasedCitationEntry)_parent).getUrl();
        } else {
            try {
                rval= getCitationUrl().getParent().toUrlStr();
            } catch (CitationRepositoryException ex) {
                rval = EMPTY_SBIP_URL;
            }
        }
        return rval;
    }


    /**
     * (non-Javadoc)
     * @return String
     * @see com.ralnoro.apps.citation.model.repository.CitationEntryInterface#getUrl()
     */
    public String getUrl() {
        return getCitationUrl().toUrlStr();
    }


    /**
     * (non-Javadoc)
     * @return String
     * @see com.ralnoro.apps.citation.model.repository.CitationEntryInterface#getUrlWOType()
     */
    public String getUrlWOType() {
        return getCitationUrl().toUrlStrWOPathUrlType();
    }


    /**
     * <p>
     * Serves the same purpose as getCitation() but is cheaper in terms of reliance
     * on Java Application.  This is used in model code to avoid hitting the report
     * repository for data we already have.
     * </p>
     *
     * @return CitationUrl
     */
    public CitationUrl getCitationUrl() {
        return _url;
    }


    /**
     * <p>
     * Returns the JAI MetadataObject EntityKey for this entry.  May throw
     * an exception of the supplied user does not have access to the
     * object or if the data source is remote and unavailable.
     * </p>
     *
     * @return String
     * @throws CitationRepositoryException
     */
    public String getMetadataEntityKey() throws CitationRepositoryException {
        // note, not synchronizing, since the key never changes, even if
        // update happens
        if (_entityKey == null) {
            try {
                _entityKey = getMetadataObject().getEntityKey();
            } catch (CitationRepositoryException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new CitationRepositoryException(2,
                                                      ex, "Unexpected");
            }
        }
        return _entityKey;
    }


    /*
     * Metadata object of the real entry.
     */
    protected MetadataInterface getMetadataObject() throws CitationRepositoryException {
        return (MetadataInterface)getImpl().getMetadataObject();
    }


    /**
     * (non-Javadoc)
     * @return CitationDirectoryInterface
     * @throws CitationRepositoryException
     * @see com.ralnoro.apps.citation.model.repository.CitationEntryInterface#getParent()
     */
    public CitationDirectoryInterface getParent() throws CitationRepositoryException {
        synchronized(getLock()) {
            if (_parent == null) {
                try {
                    String parentUrlStr = getParentUrl();
                    CitationUrl u = new CitationUrl(parentUrlStr);
                    getLog().log(10000, "  entry looking for parent(", u, ")");
                    if (CommonUtils.isNotEmpty(u.getAbsolutePath())) {
                        setParent(getRepos().getDirectory(u, false));
                    }
                } catch (CitationRepositoryException ex) {
                    throw ex;
                } catch (Exception ex) {
                    throw new CitationRepositoryException(2,
                                                          ex, getL10N().getString("wrs.model.repository.adapter.reposAccessError.txt"));
                }
            }
            return _parent;
        }
    }


    protected final void setParent(CitationDirectoryInterface parent) {
        _parent = parent;
    }


    /**
     * (non-Javadoc)
     * <p>
     *  Trivial variation of getRepos(), will probably eventually go away.
     *  </p>
     * @return CitationRepositoryInterface
     * @see com.ralnoro.apps.citation.model.repository.CitationEntryInterface#getRepository()
     */
    public CitationRepositoryInterface getCitationRepository() {
        return getRepos();
    }


    /**
     * <p>
     *  OLD: Get the underlying JA Repository instance for this item.
     *  Changed to be a factory now to support multi-repos url type
     *  </p>
     * @return Repository
     */
    public Repository getReportRepository() throws CitationRepositoryException {
        // The null check is outside the lock, so two threads may both look up the repository; the
        // later assignment wins. The value depends only on the URL, which makes repeated lookups
        // interchangeable.
        if (__reportRepos == null) {
            synchronized(getLock()) {
                __reportRepos = getMultiReposMgr().getReportRepository(getCitationUrl());
            }
        }
        return __reportRepos;
    }


    /**
     * <p>
     * Obtain the repository object in terms of the underlying information
     * service.  This can be used to aid in performing batch operations in
     * order to reduce the number of remote protocol exchanges.
     * </p>
     * @return OMIRepositoryInterface
     * @throws CitationRepositoryException - if underlying report repository not JAI
     */
    public OMIRepositoryInterface getInfoServiceRepository() throws CitationRepositoryException {
        try {
            return (OMIRepositoryInterface)((MetadataInterface)getRealEntry().getMetadataObject()).getRepository();
        } catch (CitationRepositoryException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new CitationRepositoryException(2, ex, "");
        }
    }


    /**
     * (non-Javadoc)
     * @throws CitationRepositoryException
     * @see com.ralnoro.apps.citation.model.repository.CitationEntryInterface#delete()
     * @see EntryInterface (JAI)
     */
    public void delete() throws CitationRepositoryException {

       	CitationUrl url = getCitationUrl();
    	// The operation is logged and the conflict checks run before the lock is taken. If a check
    	// throws, nothing has been deleted yet.
    	KeyUserActionLog.instance().logReportOperation(getSessionManager(), url, 5);
        
       	Util.verifyNoBatchSaveConflicts(url);
    	Util.checkForOpenReport(url);

        String urlStr = getUrl();
        getCreateDeleteLog().log(20000, "DELETE: ", urlStr);
        synchronized(getLock()) {
            try {
                try {
                	// The parent's lower-case name cache is flushed before the delete itself. Any
                	// error while doing so is ignored, so a missing parent does not block the
                	// delete.
                	RRBasedCitationDirectory parent = (RRBasedCitationDirectory)getParent();
                    parent.flushEntryNamesLCCache();
                } catch (Exception ex) {}
                getRealEntry().delete();
            } catch (Exception ex) {
                throw new CitationRepositoryException(2,
                                                      ex, getL10N().processFormat("wrs.model.repository.adapter.deleteFailed.fmt.txt", this));
            }
            // Repository caches are updated only after a successful delete, because a failure
            // throws out of the method before this line. The entry's URL was captured before
            // deletion.
            getRepos().updateCaches(url, isFile(), 1);
            ReposCacheHelper.getHelper(getSessionManager()).remove(urlStr);
        }
    }


    /**
     * (non-Javadoc)
     * @return boolean
     * @see com.ralnoro.apps.citation.model.repository.CitationEntryInterface#isDirectory()
     */
    abstract public boolean isDirectory();


    /**
     * (non-Javadoc)
     * @return boolean
     * @see com.ralnoro.apps.citation.model.repository.CitationEntryInterface#isFile()
     */
    public boolean isFile() {
        return !isDirectory();
    }


    /**
     * (non-Javadoc)
     * @return EntryInterface (JAI)
     * @see com.ralnoro.apps.citation.model.repository.CitationEntryInterface#getImpl()
     */
    public EntryInterface getImpl() throws CitationRepositoryException {
        synchronized(getLock()) {
            return getRealEntry();
        }
    }


    /**
     * (non-Javadoc)
     * @return boolean
     * @see com.ralnoro.apps.citation.model.repository.CitationEntryInterface#canWrite()
     * @see com.ralnoro.report.repository.EntryInterface
     */
    public boolean canWrite() throws CitationRepositoryException {
        // The cached value is read without the lock. Once set it is never recomputed, except
        // through setCachedCanWrite.
        if (getCachedCanWrite() != null)
            return getCachedCanWrite().booleanValue();

        synchronized(getLock()) {
            boolean rval;
            try {
                // isSaveAllowed() is evaluated first, so getImpl() and the backend are not touched
                // when the session has no save capability.
                rval = getSessionManager().getCapabilities().isSaveAllowed() && getImpl().canWrite();
            } catch (SecurityException ex) {
                rval = false;
                getLog().log(10000, "canWrite->false due to exception: ", ex);
            }
            // Members of the unrestricted user class are granted write access even when save
            // capability or the entry itself says no. The combined result is cached for later
            // calls.
            if (!rval && iAmTheUnrestrictedUser()) rval = true;
            setCachedCanWrite(rval);
            return rval;
        }
    }


    /**
     * <p>
     * Checks whether the session user belongs to the unrestricted user class.
     * </p>
     *
     * @return boolean
     */
    private boolean iAmTheUnrestrictedUser() {
        boolean rval = false;
        try {
            ServerInterface ifsrv = Server.getServer(getSessionManager()).getPlatformServerInterface();
            MetadataServerInterface msi = (MetadataServerInterface)ifsrv;
            List<String> classes = msi.getIdentityInfo().getUserClass();
            // The match is case-insensitive. Any failure while asking the metadata server counts
            // as not unrestricted.
            for (String cls : classes) {
                if ("unrestricted".equalsIgnoreCase(cls)) {
                    rval = true;
                    break;
                }
            }
        } catch (Exception ex) {
            getLog().log(20000, ex);
        }
        return rval;
    }


    /**
     * <p>
     * Obtain the cached value for canWrite() that was set previously.
     * This avoids hitting the backend more than is necessary.
     * </p>
     * <p>
     * Visible only to model and subclasses
     * </p>
     *
     * @return Boolean
     */
    Boolean getCachedCanWrite() {
        return _canWrite;
    }


    /**
     * <p>
     * Where caching the canWrite() status is used, this method provides
     * any other Citation classes in the model with the means to influence the
     * canWritestatus.  Like, we may set it here when we get false back
     * when an operation is attempted.
     * </p>
     * <p>
     * Visible only to model and subclasses
     * </p>
     *
     * @param     canWrite
     */
    void setCachedCanWrite(boolean canWrite) {
        _canWrite = canWrite? Boolean.TRUE : Boolean.FALSE;
    }


    /**
     * <p>
     * Lazily creates the SecurityHelper for this entry.
     * </p>
     *
     * @return SecurityHelper
     */
    synchronized SecurityHelper getSecurityHelper() {
        if (_securityHelper == null) {
            _securityHelper = new SecurityHelper(getSessionManager(), this);
        }
        return _securityHelper;
    }


    /**
     * (non-Javadoc)
     * @param  securityCode
     * @throws CitationRepositoryException
     * @see com.ralnoro.apps.citation.model.repository.CitationEntryInterface#setSecurity(int)
     */
    public void setSecurity(int securityCode) throws CitationRepositoryException {

        synchronized(getLock()) {

            // With the useSecurity property turned off, every code is accepted and nothing is
            // applied. An illegal code is not rejected in that case.
            if (!USE_SECURITY) {
                getLog().log(20000, "Permissions not being set due to WRS property setting: ", this);
                return;
            }

            try {
                SecurityHelper sh = getSecurityHelper();
                switch (securityCode) {
                    case 2: {
                        // A public user's own report is not restricted here, since restricting it
                        // would lock that user out of later changes. The case ends without
                        // applying any directive.
                        if (getSessionManager().isPublicUser()) {
                            getLog().log(20000, "NOT restricting metadata, this PUBLIC user would not be able to change his own report: ", this);
                        } else {
                            sh.applySecurityDirective(4, getSessionManager());
                        }
                        break;
                    }
                    case 3: {
                        sh.applySecurityDirective(7, getSessionManager());
                        break;
                    }
                    // Only codes 2 and 3 are accepted. Any other code fails with error 5 before
                    // any directive is applied.
                    default: {
                        throw new CitationRepositoryException(5,
                                                              "illegal security code (" + securityCode + ")");
                    }
                }
            } catch (CitationRepositoryException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new CitationRepositoryException(10,
                                                      ex, "Failed to set security");
            }
        }
    }


    /**
     * <p>
     * Every CitationEntry subclass must ultimately trace back to one EntryInstance.
     * If it is not yet known, it is looked up through the parent; for a directory
     * the repository is asked directly as a fallback.  If the reference cannot be
     * obtained, a CitationRepositoryException is thrown.
     * </p>
     *
     * @return EntryInterface (JAI)
     * @throws CitationRepositoryException
     */
    protected EntryInterface getRealEntry() throws CitationRepositoryException {
        if (_realEntry == null) {
            Log log = getLog();
            log.log(10000, "  getRealEntry() 1. Entry not established, looking [", _url, "]");
            try {
                CitationDirectoryInterface parent = getParent();
                EntryInterface parentEntry = ((RRBasedCitationEntry)parent).getRealEntry();
                // Resolution goes through the parent's own real entry, so resolving a deep entry
                // can walk up the whole chain of parents. getName() may also derive and store the
                // name from the URL on this path.
                _realEntry = parentEntry.getEntry(getName());
                log.log(10000, "  getRealEntry() 2. Entry FOUND [", _realEntry, "]");
            } catch (Exception ignored) {
                // Only directories get a second try. A file whose parent lookup failed is reported
                // with the original exception as the cause.
                if (isDirectory()) {
                    try {
                        String path = _url.getAbsolutePath();
                        log.log(10000, "    IGNORNING Exception (for now)", ignored);
                        log.log(10000, "  temp debug: 3. Entry not found, calling Repository.getDirectory(", path, ")");
                        // Uses the absolute path against the report repository picked for this
                        // URL. Any failure here is logged and swallowed, so the exception that is
                        // finally thrown is the one from the parent lookup.
                        _realEntry = ((RRBasedCitationRepository)getRepos()).getRealReportRepository(_url).getDirectory(path);
                        log.log(10000, "  temp debug: 4. Entry FOUND by repos [", _realEntry, "]");
                    } catch (Exception ex) {
                        log.log(10000, "    IGNORNING Exception (for now)", ex);
                    }
                }
                if (_realEntry == null) {
                    log.log(10000, "  temp debug: 5. Entry not found in repos.  Heaving");
                    throw new CitationRepositoryException(2,
                                                          ignored, getL10N().getString("wrs.model.repository.adapter.reposAccessError.txt"));
                }
            }
        }
        // Runs both when the cached entry was already set and after a lookup. It also catches a
        // parent whose getEntry returned null without throwing, so callers never receive a null
        // entry.
        if (_realEntry == null) {
            throw new CitationRepositoryException(2,
                                                  getL10N().getString("wrs.model.repository.adapter.reposAccessError.txt"));
        }
        return _realEntry;
    }


    /**
     * <p>
     * This method replaces the backend entry (and derived identification).
     * </p>
     *
     * @param  realEntry (JAI)
     * @throws CitationRepositoryException
     */
    protected final void setRealEntry(EntryInterface realEntry) throws CitationRepositoryException {
        _realEntry = realEntry;
        if (realEntry != null) {
            // The URL and its description are always rebuilt from the real entry. A null entry
            // leaves the earlier URL unchanged, and getRealEntry will later look the entry up
            // again.
            _url = realEntryToUrl(realEntry);
            ensure92Url(_url);
        }
    }


    /**
     * <p>
     * Creates a CitationUrl instance based on the LocationUrl of the real
     * entry.  Its description is the entry's description attribute or, if
     * that is empty, the file name without extension.
     * </p>
     */
    protected final CitationUrl realEntryToUrl(EntryInterface ea) throws CitationRepositoryException {
        try {
            Object pathurl = ea.getLocationUrl();
            CitationUrl rval = new CitationUrl(pathurl);
            String d = (String)ea.getAttribute("description");
            if (CommonUtils.isEmpty(d))
                d = rval.getFileNameWOExtension();
            rval.setDescription(d);
            return rval;
        } catch (RepositoryException ex) {
            throw new CitationRepositoryException(2,
                                                  ex, getL10N().getString("wrs.model.repository.adapter.unexpectedPathUrlProblem.txt"));
        }
    }


    /**
     * <p>
     * Variation on toString().
     * </p>
     *
     * @return String
     */
    protected String getLongName() {
        return getCitationUrl().toUrlStr();
    }


    /**
     * <p>
     * Logs the prompt and, if enabled, a short stack trace.
     * </p>
     *
     * @param      level
     * @param      prompt
     */
    protected void logMaybeWStackTrace(int level, String prompt) {
        Log l = getLog();
        l.log(level, prompt, this);
        // The stack trace is written only when the property is enabled and the level would
        // actually be logged, so the trace is not built needlessly.
        if (LOG_STACKTRACE_REPOS_IO && l.willLog(level))
            l.logShortStackTrace(level, "IO Debug stack trace");
    }


    /**
     * <p>
     * Verifies that the current user may write this item.
     * </p>
     */
    abstract void verifyWritePermission() throws CitationRepositoryException;


    /**
     * <p>
     * Used by batch methods to synchronize a complex set of operations.
     * An Object is used (vs. direct synchronize of complex object)
     * to conserve memory.   Synchronizing occurs on the existing lock object
     * used by all of the entry's supporting objects.
     * </p>
     *
     * @return Object
     */
    public Object getRepositoryLock() {
        return getLock();
    }


    /**
     * <p>
     * Creates the GUID of a new entry right away when so configured.  On
     * failure, unexpected pending JOMA changes of the repository are removed.
     * </p>
     */
    void noteCreation() {
        // GUIDs are created right away only when the matching aggressive property is on. Otherwise
        // the GUID is left to the first getGUID(true) call.
        try {
            if (isFile() && AGGRESSIVE_GUID_FOR_FILES) {
                getGUID(true);
            } else if (isDirectory() && AGGRESSIVE_GUID_FOR_FOLDERS) {
                getGUID(true);
            }
        } catch (CitationRepositoryException ex) {
            getLog().log(30000, "Impossible? ", ex);
            try {
                ((BaseRepository)getRepos()).removeUnexpectedPendingJOMAChanges();
            } catch (Exception ignored) {}
        }
    }


    /**
     * <p>
     * There can be times when no guid is found, so we provide the option to
     * create one right away.  If the current user cannot create it, an
     * administrative session is used.  If no guid can be obtained, the
     * problem is logged and null is returned.
     * </p>
     *
     * @param  createIfMissing - create the guid if it is missing.
     * @return String
     */
    public String getGUID(boolean createIfMissing) throws CitationRepositoryException {

        String rval = null;

        synchronized(getLock()) {

            Exception caught = null;
            try {

                MetadataInterface mo = getMetadataObject();

                rval = mo.getGUID();
                // An existing GUID is returned as is. Creation is tried only when it is empty and
                // the caller asked for it.
                if (CommonUtils.isEmpty(rval) && createIfMissing) {

                    // Generating locally needs write permission. Without it, or when the local
                    // update fails, rval is left empty and the code falls through to another
                    // session below.
                    if (canWrite()) {
                        try {
                            rval = GUID.newGUID();
                            mo.setGUID(rval);
                            mo.update();
                            // Runs only after update() succeeded, so the timestamp and count
                            // fields are cleared only on entries that really received a new GUID.
                            clearNonGUIDCommentInfo();
                        } catch (Exception ex) {
                            getLog().log(20000, "unexpected failure, attempting operation w/ admin account", ex);
                            caught = ex;
                            rval = null;
                        }
                    }

                    if (CommonUtils.isEmpty(rval)) {

                        SessionScopeManager smgr = null;
                        try {
                            if (USE_UNRESTRICTED_FOR_GUID) {
                                smgr = new UnrestrictedUser().logonUnrestrictedUser();
                            } else {
                                smgr = MultiSessionManager.instance().getSessionForMetadataWrite();
                            }
                            // Retries under the other session only when its logon name differs
                            // from the current one. If it were the same user, the nested call
                            // would repeat the same failing path.
                            if (!smgr.getLogonCredential().getName()
                                                          .equals(getSessionManager().getLogonCredential().getName())) {
                                // The nested entry belongs to smgr. canWrite there is evaluated
                                // for that user, and any failure inside it is logged by that call
                                // itself.
                                rval = AdapterFactory.getEntry(getCitationUrl(), smgr).getGUID(createIfMissing);
                            }
                        } catch (Exception ignored) {
                            // nested call should report problem
                        } finally {
                            // Only sessions logged on here as the unrestricted user are logged
                            // off. A session returned by MultiSessionManager is left open, since
                            // it is owned elsewhere.
                            if (USE_UNRESTRICTED_FOR_GUID && smgr != null) smgr.logoff();
                        }
                    }
                }
            } catch (RemoteException ex) {
                caught = ex;
            }
            // Failures are logged, not thrown. Callers must handle a null or empty return even
            // when createIfMissing is true.
            if (CommonUtils.isEmpty(rval) && caught != null) {
                CitationRepositoryException cre = new CitationRepositoryException(2,
                                                                                  caught, this.toString());
                getLog().log(30000, cre);
            }
        }

        return rval;
    }


    /**
     * <p>
     * Helper that provides support to GUID creation.  We clean out any fields
     * that might later get flagged due to merge conflict
     * </p>
     */
    private void clearNonGUIDCommentInfo() {
        setTimestamp(COMMENTS_TIMESTAMP_NAME, -1);
        if (COMMENTS_CONSIDER_COUNT)
            setAttribute(COMMENT_COUNT_ATTRIBUTE, null);
    }


    /**
     * (non-Javadoc)
     * @param  attributeName
     * @return String
     * @throws IllegalArgumentException
     * @see com.ralnoro.apps.citation.model.repository.CitationEntryInterface#getAttribute(String)
     */
    public String getAttribute(String attributeName) throws IllegalArgumentException {
        verifyAttributeName(attributeName);
        String rval;
        try {
            Object val = getImpl().getAttribute(attributeName);
            rval = val==null? null:val.toString();
        } catch (RepositoryNotFoundException ex) {
            // A missing attribute yields null quietly. Other failures are logged at the lower
            // level and also yield null, so callers cannot tell the two apart.
            rval = null;
        } catch (Exception ex) {
            getLog().log(10000, "ignoring...", this, ex);
            rval = null;
        }
        return rval;
    }


    /**
     * (non-Javadoc)
     * @param  attributeName
     * @param  attributeValue
     * @return boolean
     * @throws IllegalArgumentException
     * @see com.ralnoro.apps.citation.model.repository.CitationEntryInterface#setAttribute(String, String)
     */
    public boolean setAttribute(String attributeName, String attributeValue) throws IllegalArgumentException {
        verifyAttributeName(attributeName);
        boolean rval;
        try {
            // Failures return false instead of throwing. Only an invalid name raises
            // IllegalArgumentException.
            getImpl().setAttribute(attributeName, attributeValue);
            rval = true;
            getLog().log(10000, attributeName, " set to (", attributeValue, "): ", this);
        } catch (Exception ex) {
            rval = false;
            getLog().log(10000, "ignoring...", this, ex);
        }
        return rval;
    }


    /**
     * (non-Javadoc)
     * @param  timestampName
     * @return long
     * @throws IllegalArgumentException
     * @see com.ralnoro.apps.citation.model.repository.CitationEntryInterface#getTimestamp(String)
     */
    public long getTimestamp(String timestampName) throws IllegalArgumentException {
        verifyTimestampName(timestampName);
        long rval = -1;
        try {
            Date d = (Date)getImpl().getAttribute(timestampName);
            // A null attribute throws NullPointerException here. That is caught by the general
            // handler and logged, and the method returns -1.
            rval = d.getTime();
        } catch (RepositoryNotFoundException ignored) {
        } catch (Exception ex) {
            getLog().log(20000, ex);
        }
        return rval;
    }


    /**
     * (non-Javadoc)
     * @param  timestampName
     * @param  timestamp
     * @throws IllegalArgumentException
     * @see com.ralnoro.apps.citation.model.repository.CitationEntryInterface#setTimestamp(String, long)
     */
    public void setTimestamp(String timestampName, long timestamp) throws IllegalArgumentException {
        verifyTimestampName(timestampName);
        try {
            EntryInterface ei = getImpl();
            // Here -1 means clear the timestamp. If the backend rejects a null value, Date(-1) is
            // stored instead; getTimestamp then reads it back as -1.
            if (timestamp == -1) {
                try {
                    ei.setAttribute(timestampName, null);
                } catch (Exception ex) {
                    ei.setAttribute(timestampName, new Date(-1));
                }
            } else {
                Date date = new Date(timestamp);
                ei.setAttribute(timestampName, date);
            }
        } catch (Exception ex) {
            getLog().log(30000, ex);
        }
    }


    /**
     * (non-Javadoc)
     * @param  timestampName
     * @throws IllegalArgumentException
     */
    static void verifyTimestampName(String timestampName) throws IllegalArgumentException {
        // Names are limited to 1–16 characters. Null, empty and overlong names are all rejected
        // before the backend is contacted.
        if (timestampName == null) {
            throw new IllegalArgumentException("timestampName must be non-null");
        }
        if (timestampName.length() == 0) {
            throw new IllegalArgumentException("timestampName must be 1-16 characters long");
        }
        if (timestampName.length() > 16) {
            throw new IllegalArgumentException("timestampName must be 1-16 characters long");
        }
    }


    /**
     * (non-Javadoc)
     * @param  attributeName
     * @throws IllegalArgumentException
     */
    static void verifyAttributeName(String attributeName) throws IllegalArgumentException {
        if (attributeName == null) {
            throw new IllegalArgumentException("attributeName must be non-null");
        }
        if (attributeName.length() == 0) {
            throw new IllegalArgumentException("attributeName must be 1-16 characters long");
        }
        if (attributeName.length() > 16) {
            throw new IllegalArgumentException("attributeName must be 1-16 characters long");
        }
    }


}// end of RRBasedCitationEntry
