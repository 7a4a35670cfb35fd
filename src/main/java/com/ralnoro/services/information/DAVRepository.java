/*
 * Keeps a repository of metadata entities on a WebDAV server. connectWithProxy must succeed first:
 * it fixes the HTTP and dav: URLs and the hostInfo connection that later calls rebuild and
 * re-point at one resource URL through bind, while checkConnected refuses work before that and
 * after close. A fetch maps a repository id (a path plus a trailing type) to a URL, reads the
 * resource's properties into RepositoryData, narrows that to a DAV entity through DAVFactory and
 * wraps it as metadata in factoryProcess, which also caches it; the cache is handed to child
 * repositories too. Creates, updates, deletes, copies and moves go straight to the server and then
 * put or drop cache entries, while filtered search and browsing are refused.
 */
package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.cache.CacheStatistics;
import com.ralnoro.services.cache.impl.BaseCache;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.cache.DAVRepositoryCache;
import com.ralnoro.services.information.metadata.Content;
import com.ralnoro.services.information.metadata.DavPerson;
import com.ralnoro.services.information.metadata.FilteredFolderInterface;
import com.ralnoro.services.information.metadata.Folder;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.PersonalRepository;
import com.ralnoro.services.information.metadata.PersonalRepositoryInterface;
import com.ralnoro.services.information.metadata.dav.DAVEntity;
import com.ralnoro.services.information.metadata.dav.DAVEntityInterface;
import com.ralnoro.services.information.metadata.dav.DAVFactory;
import com.ralnoro.services.information.metadata.dav.DAVFolderInterface;
import com.ralnoro.services.information.metadata.dav.DAVItemInterface;
import com.ralnoro.services.information.metadata.dav.DAVPerson;
import com.ralnoro.services.information.metadata.dav.DAVPersonalrepository;
import com.ralnoro.services.information.rules.EvaluatorInterface;
import com.ralnoro.services.information.util.ISEntityKey;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.webdav.Collection;
import com.ralnoro.services.webdav.ConnectionInfo;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.DAVResource;
import com.ralnoro.services.webdav.PropertyMap;
import com.ralnoro.services.webdav.Resource;
import com.ralnoro.services.webdav.SharedResource;
import com.ralnoro.services.webdav.SharedResourceInterface;
import com.ralnoro.services.webdav.Utils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Repository whose entities live on a WebDAV server. Every operation goes to the server through
 * a DAVResource bound to the repository's HTTP URL; entities are keyed by their path below that
 * URL followed by "/" and their type (for example "/Users/joe/item").
 */
public class DAVRepository extends AbstractRepository
    implements DAVRepositoryInterface, MetadataChangeListener, InformationServiceTimerClient {

    private static final long serialVersionUID = 1L;

    /**
     * Server property carrying the entity type; writeProperties writes it and typeOf reads it,
     * falling back to folder or item when it is missing or "unknown".
     */
    private static final String TYPE_PROPERTY = "{http://www.ralnoro.com/rnd/itech/WebDAV}type";

    /**
     * Standard WebDAV resource type, consulted by typeOf only when the type property gives no
     * answer; the value compared is "COLLECTION", case-insensitively.
     */
    private static final String RESOURCETYPE_PROPERTY = "{DAV:}resourcetype";

    /** Folder below the repository base holding one collection per user. */
    private static final String USERS_PATH = "/Users";

    /**
     * Shared by all instances; set lazily by getInformationService and reset by
     * clearInformationService, so a null here makes the next call look the service up again.
     */
    private static InformationServiceInterface _is;

    /**
     * These Class fields are filled by classForName the first time the expression naming them
     * runs, and reused afterwards.
     */
    static Class davRepositoryClass;

    static Class informationServiceInterfaceClass;

    static Class loggingServiceInterfaceClass;

    /** The repository URL in dav: form (what getUrl returns). */
    protected String _DAVurl;

    /** Connection (URL, credentials, proxy) to the server at the repository's HTTP URL. */
    protected ConnectionInfo hostInfo;

    /** Entities read from the server, keyed by repository id without its type. */
    protected DAVRepositoryCache _cache;

    /**
     * Normalised by connectWithProxy to begin with "/" and end without one, or to be empty;
     * getReposIdwoTypeFromUrl strips it from URLs of other forms.
     */
    private String _base = "";

    private boolean _https = false;

    /**
     * Set from the OPTIONS answer at connect; updateEntity writes an ACL only when this is true.
     */
    private boolean _supportsACL = false;

    /**
     * Reported by supportsSEARCH; only an allowed SEARCH method sets it, DAV capabilities are not
     * consulted.
     */
    private boolean _supportsSEARCH = false;

    /**
     * Set by setUser or replaced by the anchor makePersonalAnchor finds or creates.
     */
    private PersonInterface _person;

    /**
     * Built on the first getSharedResource from hostInfo; connect and close drop it, so the next
     * call after a reconnect builds one for the new connection.
     */
    private SharedResourceInterface _shared;

    private Factory _factory;

    /**
     * Returns the information service found through the discovery service, looking it up on
     * first use.
     *
     * @return the information service, or null if none could be found
     */
    public static InformationServiceInterface getInformationService() {
        // Discovery runs only while nothing is cached; any Throwable, including the
        // NoClassDefFoundError classForName raises, leaves the field null and the method returns
        // null.
        if (_is == null) {
            try {
                _is = (InformationServiceInterface) DiscoveryService.defaultInstance()
                    .findService(new ServiceTemplate(new Class[] {
                        informationServiceInterfaceClass == null
                            ? (informationServiceInterfaceClass = classForName(
                                "com.ralnoro.services.information.InformationServiceInterface"))
                            : informationServiceInterfaceClass }, null));
            } catch (Throwable t) {
                _is = null;
            }
        }
        return _is;
    }

    /**
     * Forgets the information service found so far (called when it is destroyed).
     */
    public static void clearInformationService() {
        _is = null;
    }

    /**
     * Returns the HTTP URL of the entity an entity key names: the key has the form
     * smartType+dav://repository/entityUrl/type, and the trailing type is dropped.
     *
     * @param entityKey the entity key
     * @return the URL, or null if the key is not a DAV entity key
     */
    public static String getUrlFromEntityKey(String entityKey) {
        if (entityKey == null || !ISEntityKey.isValidEntityKey(entityKey)) {
            return null;
        }
        // With no '+' indexOf gives -1, so the whole key is kept and must itself start with the
        // dav scheme.
        String s = entityKey.substring(entityKey.indexOf('+') + 1);
        int p = s.indexOf("://");
        if (p < 0 || !"dav".equalsIgnoreCase(s.substring(0, p))) {
            return null;
        }
        s = s.substring(p + 3);
        p = s.indexOf('/');
        // A key with no '/' after the repository part names no entity URL, so null is returned.
        if (p < 0) {
            return null;
        }
        s = s.substring(p + 1);
        p = s.lastIndexOf('/');
        // When the last '/' is at position 0 or absent, the remainder is returned whole because
        // there is no type segment to cut.
        return p > 0 ? s.substring(0, p) : s;
    }

    /**
     * Returns the HTTP URL of the inbox of a user's personal repository, found in the first
     * WebDAV repository the user context is connected to.
     *
     * @param userID the user whose inbox is wanted
     * @param uc the user context holding the repositories
     * @return the inbox URL, or null if there is no WebDAV repository or no inbox
     * @throws ServiceException if the server can't be read
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public static String getUserPRInbox(String userID, UserContextInterface uc)
        throws ServiceException, RemoteException {
        if (userID == null || uc == null) {
            return null;
        }
        List repos = uc.getRepositories();
        if (repos == null) {
            return null;
        }
        // Only the first DAV repository in the context's list is consulted; if its inbox is
        // missing the method returns null without trying later repositories.
        for (Iterator it = repos.iterator(); it.hasNext();) {
            Object o = it.next();
            if (o instanceof DAVRepositoryInterface) {
                DAVRepositoryInterface dri = (DAVRepositoryInterface) o;
                String inbox = USERS_PATH + "/" + userID + "/" + PersonalRepository.INBOX_PATH;
                // The inbox is tested as a folder: its repository id is the inbox path with the
                // type "folder" appended, and a null answer means it does not exist.
                if (dri.fetchRepositoryData(inbox + "/folder") == null) {
                    return null;
                }
                // The returned URL is the repository's HTTP URL joined with the inbox path, not a
                // repository id.
                return Utils.addSegment(dri.getHttpUrl(), inbox);
            }
        }
        return null;
    }

    /**
     * Constructs a repository exported with the socket factories configured for this class.
     *
     * @throws RemoteException if the object can't be exported
     */
    public DAVRepository() throws RemoteException {
        // The class is resolved inside the this(...) argument, which is why classForName throws an
        // Error rather than a checked exception.
        this(davRepositoryClass == null
            ? (davRepositoryClass = classForName("com.ralnoro.services.information.DAVRepository"))
            : davRepositoryClass);
    }

    /**
     * Constructs a repository exported with the socket factories configured for the given class.
     *
     * @param theClass the class to be exported
     * @throws RemoteException if the object can't be exported
     */
    protected DAVRepository(Class theClass) throws RemoteException {
        super(theClass);
        _factory = Factory.getInstance();
        Map env = new HashMap();
        // One cache node per concrete class, e.g.
        // "/Metadata/com.ralnoro.services.information.DAVRepository" for this class itself.
        env.put(BaseCache.NODENAME_KEY, "/Metadata/" + theClass.getName());
        _cache = new DAVRepositoryCache(env);
        _listeners = new ArrayList();
        // Bare schemes until connectWithProxy fills in host, port and base; hostInfo stays null,
        // so checkConnected refuses work until then.
        _DAVurl = "dav://";
        _url = "http://";
        try {
            // The logger is optional: if discovery fails or finds no logging service, _logger
            // stays null, and it is passed on to DAVResource as it is.
            LoggingServiceInterface logService = (LoggingServiceInterface) DiscoveryService
                .defaultInstance().findService(new ServiceTemplate(new Class[] {
                    loggingServiceInterfaceClass == null
                        ? (loggingServiceInterfaceClass = classForName(
                            "com.ralnoro.services.logging.LoggingServiceInterface"))
                        : loggingServiceInterfaceClass }, null));
            if (logService != null) {
                _logger = logService.getLogger("com.ralnoro.services.information.DAVRepository");
            }
        } catch (Throwable t) {
            _logger = null;
        }
    }

    // ---------------------------------------------------------------- connection

    public boolean connect(String host, int port, String user, String password, String base)
        throws ServiceException, RemoteException {
        // Plain HTTP without a proxy.
        return connectWithProxy(host, port, user, password, base, null, false);
    }

    public boolean connect(String user, String password, RepositoryDef def)
        throws ServiceException, RemoteException {
        if (def == null) {
            throw new ServiceException("No repository definition");
        }
        // The name is set before the connection is tried, so it stays even when connect returns
        // false or throws.
        setISName(def.getName());
        // Integer.parseInt throws NumberFormatException for a non-numeric port before any request
        // is made.
        return connectWithProxy(def.getHost(), Integer.parseInt(def.getPort()), user, password,
            def.getBase(), def.getProxy(), def.getIsSecure());
    }

    /**
     * Binds the repository to http(s)://host:port/base and checks with an OPTIONS request that
     * the server answers as a WebDAV server with these credentials.
     *
     * @return false if the server refused the connection or the credentials
     */
    public boolean connectWithProxy(String host, int port, String user, String password,
        String base, String proxy, boolean https) throws ServiceException, RemoteException {
        // close sets _isDestroyed, so a closed repository can never be connected again.
        if (_isDestroyed) {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        // These fields, the URLs and hostInfo are replaced before the server is asked, so after a
        // failed connect they already describe the new server.
        _host = host;
        _portInt = port;
        _principal = user;
        _https = https;
        _base = base == null ? "" : base;
        // Examples: base "dav/" becomes "/dav/" and then "/dav"; base "/" loses its slash and
        // becomes "", binding the repository to the host root.
        if (_base.length() > 0 && !_base.startsWith("/")) {
            _base = "/" + _base;
        }
        while (_base.endsWith("/")) {
            _base = _base.substring(0, _base.length() - 1);
        }
        String hostPort = host + (port > 0 ? ":" + port : "");
        _url = (https ? "https://" : "http://") + hostPort + _base;
        _DAVurl = "dav://" + hostPort + _base;
        hostInfo = new ConnectionInfo(_url, user, password);
        // An empty proxy string means no proxy; a malformed one is reported as a ServiceException
        // carrying the proxy text.
        if (proxy != null && proxy.length() > 0) {
            try {
                hostInfo.setProxyURL(new URL(proxy));
            } catch (java.net.MalformedURLException e) {
                throw new ServiceException(e, proxy);
            }
        }
        try {
            // The OPTIONS probe uses a new ConnectionInfo built from hostInfo, so hostInfo itself
            // is not handed to the resource.
            DAVResource res = new DAVResource(new ConnectionInfo(hostInfo), _logger);
            res.doOptions();
            // A refused OPTIONS request, for example bad credentials, makes connect return false
            // instead of throwing.
            if (!res.SUCCEEDED()) {
                return false;
            }
            String[] caps = res.getDavCapabilities();
            String[] methods = res.getAllowedMethods();
            // ACL support is granted if either the DAV capability "access-control" or the allowed
            // method "ACL" is present; SEARCH needs the method.
            _supportsACL = contains(caps, "access-control") || contains(methods, "ACL");
            _supportsSEARCH = contains(methods, "SEARCH");
            res.close();
        } catch (DAVException e) {
            if (_logger != null) {
                _logger.warn(e, e.getMessage());
            }
            return false;
        }
        // Only a successful connect drops the old shared resource, re-points the cache at this
        // repository and clears _uniqueId.
        _shared = null;
        _cache.setURL(this);
        _uniqueId = null;
        return true;
    }

    /**
     * Case-insensitive, whitespace-trimmed membership test that treats a null array or null
     * element as no match; e.g. value "ACL" matches " acl ".
     */
    private static boolean contains(String[] values, String value) {
        if (values == null) {
            return false;
        }
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null && values[i].trim().equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Order matters: the cache is cleared and the shared resource closed first, listeners are told
     * while the object is still usable, and _isDestroyed is set last.
     */
    public void close() throws RemoteException {
        if (_cache != null) {
            _cache.clear();
        }
        if (_shared instanceof SharedResource) {
            ((SharedResource) _shared).close();
        }
        _shared = null;
        if (_listeners != null) {
            notifyListeners(RepositoryEvent.REPOSITORY_EVENT_CLOSE);
        }
        super.close();
        _isDestroyed = true;
    }

    public String getUrl() throws RemoteException {
        return _DAVurl;
    }

    public String getHttpUrl() throws RemoteException {
        return _url;
    }

    public String getServerString() throws RemoteException {
        return (_https ? "https://" : "http://") + _host + (_portInt > 0 ? ":" + _portInt : "");
    }

    public String getBase() throws RemoteException {
        return _base;
    }

    public boolean getHttps() throws RemoteException {
        return _https;
    }

    public boolean supportsACL() throws RemoteException {
        return _supportsACL;
    }

    public boolean supportsSEARCH() throws RemoteException {
        return _supportsSEARCH;
    }

    public SharedResourceInterface getSharedResource() throws RemoteException {
        if (_shared == null && hostInfo != null) {
            _shared = new SharedResource(new ConnectionInfo(hostInfo));
        }
        return _shared;
    }

    /**
     * Comparison uses the dav: URL case-insensitively; since that URL has no http or https scheme,
     * repositories differing only in https are equal.
     */
    public boolean isEqual(Object o) throws RemoteException {
        if (!(o instanceof RepositoryInterface)) {
            return false;
        }
        String url = ((RepositoryInterface) o).getUrl();
        return url != null && url.equalsIgnoreCase(_DAVurl);
    }

    public void setUser(PersonInterface user) throws RemoteException {
        _person = user;
    }

    public PersonInterface getUser() throws RemoteException {
        return _person;
    }

    /**
     * The identity comes from the inherited _user, not from the _person that setUser and
     * makePersonalAnchor set.
     */
    public IdentityInterface getIdentity() throws ServiceException, RemoteException {
        return _user == null ? null : _user.getPerson();
    }

    public ServerInterface getServer() throws ServiceException, RemoteException {
        return null;
    }

    /**
     * Returns 1 when the URL matches either the dav: or the HTTP form of this repository's URL,
     * ignoring case, and 0 otherwise.
     */
    public int isProfileRepository(String url) throws RemoteException {
        return url != null && (url.equalsIgnoreCase(_DAVurl) || url.equalsIgnoreCase(_url)) ? 1 : 0;
    }

    // ---------------------------------------------------------------- ids and URLs

    /**
     * Returns the path of a URL below the repository's HTTP (or dav:) URL.
     */
    public String getReposIdwoTypeFromUrl(String url) throws RemoteException {
        if (url == null) {
            return null;
        }
        String path = url;
        if (_url != null && url.startsWith(_url)) {
            path = url.substring(_url.length());
        } else if (_DAVurl != null && url.startsWith(_DAVurl)) {
            path = url.substring(_DAVurl.length());
        } else if (url.indexOf("://") > 0) {
            try {
                path = new URL(url).getPath();
                if (_base.length() > 0 && path.startsWith(_base)) {
                    path = path.substring(_base.length());
                }
            } catch (java.net.MalformedURLException e) {
                // An unparsable URL is used as a path unchanged, then normalised like any other.
                path = url;
            }
        }
        // Trailing slashes are removed but a lone "/" is kept, so the repository root maps to "/".
        while (path.endsWith("/") && path.length() > 1) {
            path = path.substring(0, path.length() - 1);
        }
        // A leading slash is guaranteed, so an empty path becomes "/" and "a" becomes "/a".
        if (!path.startsWith("/")) {
            path = "/" + path;
        }
        return path;
    }

    /**
     * Drops the last segment, the type: "/a/b/item" gives "/a/b", "/item" gives "/" and "item"
     * with no slash is returned unchanged.
     */
    private static String stripType(String reposId) {
        int p = reposId.lastIndexOf('/');
        return p > 0 ? reposId.substring(0, p) : (p == 0 ? "/" : reposId);
    }

    /**
     * The root path "/" maps to the repository URL itself; e.g. "/a/folder" gives _url with "/a"
     * added, and "/folder" gives _url.
     */
    private String toHttpUrl(String reposId) {
        String path = stripType(reposId);
        return "/".equals(path) ? _url : Utils.addSegment(_url, path);
    }

    /**
     * Each request gets its own ConnectionInfo built from hostInfo and pointed at its URL, leaving
     * hostInfo on the repository URL; hostInfo must be non-null, which checkConnected ensures.
     */
    private ConnectionInfo connectionFor(String url) {
        ConnectionInfo ci = new ConnectionInfo(hostInfo);
        ci.setUrl(url);
        return ci;
    }

    private DAVResource bind(String url) throws DAVException {
        return new DAVResource(connectionFor(url), _logger);
    }

    private void checkConnected() throws ServiceException {
        if (_isDestroyed) {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        if (hostInfo == null) {
            throw new ServiceException("The WebDAV repository is not connected");
        }
    }

    /**
     * The server's type wins; otherwise a collection is a "folder" and anything else an "item".
     */
    private static String typeOf(Map props) {
        String type = (String) props.get(TYPE_PROPERTY);
        if (type == null || type.equalsIgnoreCase("unknown")) {
            type = Utils.isCollection(props) || "COLLECTION".equalsIgnoreCase(
                (String) props.get(RESOURCETYPE_PROPERTY)) ? "folder" : "item";
        }
        return type;
    }

    // ---------------------------------------------------------------- fetch

    public RepositoryData fetchRepositoryData(String reposId)
        throws ServiceException, RemoteException {
        checkConnected();
        if (reposId == null) {
            return null;
        }
        // An id containing "://" after its first character is treated as a full URL; anything else
        // as a repository id with a trailing type.
        String url = reposId.indexOf("://") > 0 ? reposId : toHttpUrl(reposId);
        try {
            Resource res = new Resource(bind(url));
            // A missing resource yields null rather than an exception.
            if (!res.exists()) {
                return null;
            }
            PropertyMap props = res.getProperties();
            RepositoryData rd = new RepositoryData(props);
            if (reposId.indexOf("://") > 0) {
                rd.setReposId(getReposIdwoTypeFromUrl(reposId) + "/" + typeOf(props));
            } else {
                rd.setReposId(reposId);
            }
            rd.setRepository(this);
            return rd;
        } catch (DAVException e) {
            // Transport failures become ServiceException with the DAV message.
            throw new ServiceException(e, e.getMessage());
        }
    }

    public MetadataInterface fetch(String reposId) throws ServiceException, RemoteException {
        return fetch(reposId, false);
    }

    public MetadataInterface fetch(String reposId, boolean bypassCache)
        throws ServiceException, RemoteException {
        checkConnected();
        if (reposId == null) {
            return null;
        }
        // URL ids go to fetchByUrl, which must ask the server first to learn the type the cache id
        // needs.
        if (reposId.indexOf("://") > 0) {
            return fetchByUrl(reposId, bypassCache);
        }
        MetadataInterface mi = null;
        if (!bypassCache) {
            // The cache is looked up under the id exactly as given; a hit skips the server
            // entirely.
            mi = _cache.get(reposId);
            if (mi != null) {
                return mi;
            }
        }
        RepositoryData rd = fetchRepositoryData(reposId);
        if (rd == null) {
            return null;
        }
        Object entity = narrow(rd);
        // null here means DAVFactory found no entity for the data, and fetch returns null.
        if (entity == null) {
            return null;
        }
        // factoryProcess also caches the result, so the next fetch of this id without bypass is
        // served from the cache.
        mi = factoryProcess(entity);
        return mi;
    }

    public MetadataInterface fetchByUrl(String url, boolean bypassCache)
        throws ServiceException, RemoteException {
        checkConnected();
        // Unlike fetch, a server read always happens first, even when the entity is cached,
        // because the cache id depends on the type the server reports.
        RepositoryData rd = fetchRepositoryData(url);
        if (rd == null) {
            return null;
        }
        if (!bypassCache) {
            MetadataInterface mi = _cache.get(rd.getReposId());
            if (mi != null) {
                return mi;
            }
        }
        Object entity = narrow(rd);
        return entity == null ? null : factoryProcess(entity);
    }

    public Object narrow(RepositoryData data) throws ServiceException, RemoteException {
        return DAVFactory.narrow(data);
    }

    public InputStream fetchContents(String filename) throws ServiceException, RemoteException {
        checkConnected();
        try {
            // A name without "://" is appended to the repository URL as it stands, with no type
            // segment removed; the whole body is read into memory before the stream is returned.
            String url = filename.indexOf("://") > 0 ? filename : Utils.addSegment(_url, filename);
            byte[] bytes = bind(url).getContents();
            return bytes == null ? null : new ByteArrayInputStream(bytes);
        } catch (DAVException e) {
            throw new ServiceException(e, e.getMessage());
        }
    }

    /**
     * Writes the contents of the item (its URL or repository id, as DAVItem gives it) into a file
     * of the item's name in the folder, or into the file itself when one is given (DAVItem's own
     * copy of its contents).
     */
    public void fetchContents(String filename, File clientDir)
        throws ServiceException, RemoteException {
        checkConnected();
        try {
            // Here a repository id does have its type removed by toHttpUrl before the URL is
            // built.
            String url = filename.indexOf("://") > 0 ? filename : toHttpUrl(filename);
            String name = Utils.getRelativePath(url);
            // When clientDir is a directory the file is named from the URL's relative path;
            // otherwise clientDir itself is the target file.
            bind(url).getContents(clientDir.isDirectory() ? new File(clientDir, name) : clientDir);
        } catch (DAVException e) {
            throw new ServiceException(e, e.getMessage());
        }
    }

    /**
     * Failures are wrapped in RemoteException because this method declares no ServiceException;
     * the returned entities are raw DAV entities, not metadata.
     */
    public List getItems(DAVFolderInterface folder) throws RemoteException {
        List result = new ArrayList();
        try {
            checkConnected();
            // The folder's own URL is used only when it has no repository id; otherwise the URL is
            // derived from the id.
            Collection col = new Collection(bind(folder.getUrl() != null && folder.getReposId() == null
                ? folder.getUrl() : toHttpUrl(folder.getReposId())));
            Map children = col.getChildrenProperties();
            for (Iterator it = children.entrySet().iterator(); it.hasNext();) {
                Map.Entry e = (Map.Entry) it.next();
                Map props = (Map) e.getValue();
                RepositoryData rd = new RepositoryData(props);
                rd.setReposId(getReposIdwoTypeFromUrl((String) e.getKey()) + "/" + typeOf(props));
                rd.setRepository(this);
                Object entity = narrow(rd);
                // Children DAVFactory can't narrow are skipped silently.
                if (entity != null) {
                    result.add(entity);
                }
            }
        } catch (DAVException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (ServiceException e) {
            throw new RemoteException(e.getMessage(), e);
        }
        return result;
    }

    // ---------------------------------------------------------------- factory

    public MetadataInterface factoryProcess(Object o) throws ServiceException, RemoteException {
        // The cast runs before the factory, so a non-DAV object fails with ClassCastException.
        DAVEntityInterface de = (DAVEntityInterface) o;
        MetadataInterface mi = null;
        try {
            // A factory that fails or finds nothing falls back to produceDefaultMetadata, so this
            // method never returns null.
            mi = _factory.processWithRepository(o, this);
        } catch (ServiceException e) {
            mi = null;
        }
        if (mi == null) {
            mi = produceDefaultMetadata(o);
        }
        mi.setRepository(this);
        // Entities with no repository id are returned without being cached.
        if (de.getReposId() != null) {
            _cache.put(mi);
        }
        return mi;
    }

    public String getFactoryKey(Object o) throws ServiceException, RemoteException {
        try {
            // The factory key is "dav:" plus the lower-cased type, e.g. type "Folder" gives
            // "dav:folder"; a non-DAV object is reported as ServiceException.
            return "dav:" + ((DAVEntityInterface) o).getType().toLowerCase();
        } catch (ClassCastException e) {
            throw new ServiceException(e, e.getMessage());
        }
    }

    public MetadataInterface produceDefaultMetadata(Object o) throws ServiceException, RemoteException {
        MetadataInterface result;
        // The first matching case decides, so person and personal repository are tested before the
        // broader folder and item interfaces; anything else becomes plain Metadata.
        if (o instanceof DAVPerson) {
            result = new DavPerson((DAVPerson) o);
        } else if (o instanceof DAVPersonalrepository) {
            result = new PersonalRepository((DAVPersonalrepository) o);
        } else if (o instanceof DAVFolderInterface) {
            result = new Folder(o);
        } else if (o instanceof DAVItemInterface) {
            result = new Content(o);
        } else {
            result = new Metadata(o);
        }
        result.setRepository(this);
        return result;
    }

    public boolean factoryTest(Object o, String filter) throws ServiceException, RemoteException {
        // The filter must have the form "@attribute=value"; anything else is rejected before
        // evaluation.
        if (filter == null || !filter.startsWith("@") || filter.indexOf('=') < 0) {
            throw new ServiceException("Bad factory filter: " + filter);
        }
        // Split at the first '=', so the value may itself contain '='; e.g. "@type=folder"
        // evaluates attribute "@type" against "folder".
        int i = filter.indexOf('=');
        return getEvaluator(o).evaluate(filter.substring(0, i), filter.substring(i + 1));
    }

    public EvaluatorInterface getEvaluator(Object o) throws RemoteException {
        return new DAVEvaluator(o);
    }

    /**
     * Evaluates "@property" tests against the properties of a DAV entity.
     */
    public class DAVEvaluator implements EvaluatorInterface {
        /**
         * Entity whose attributes every test reads.
         */
        private Object _theRoot;

        public DAVEvaluator(Object o) {
            _theRoot = o;
        }

        public boolean evaluate(String path, String value) throws RemoteException, ServiceException {
            return evaluateObject(_theRoot, path, value);
        }

        /**
         * No path navigation is supported; an empty list is always returned.
         */
        public List setPath(String path) throws ServiceException, RemoteException {
            return new ArrayList();
        }

        public boolean evaluateObject(Object o, String attribute, String value)
            throws RemoteException, ServiceException {
            // The attribute name is the part after "@", read from the root entity.
            if (attribute == null || !attribute.startsWith("@")) {
                throw new ServiceException("Bad factory filter: " + attribute);
            }
            Object v = ((DAVEntityInterface) _theRoot).getAttribute(attribute.substring(1));
            // Match is case-insensitive on the attribute's toString; a missing attribute or null
            // value never matches.
            return v != null && value != null && value.equalsIgnoreCase(v.toString());
        }
    }

    // ---------------------------------------------------------------- create, update, delete

    /** A new entity of the type at the repository id (path and type), or "/name/type" when none is given. */
    public MetadataInterface newMetadata(String reposId, String name, String type)
        throws ServiceException, RemoteException {
        checkConnected();
        // A null id or one without '/' is replaced, e.g. name "docs", type "folder" gives
        // "/docs/folder"; the entity is built only locally until addEntity stores it.
        if (reposId == null || reposId.indexOf('/') < 0) {
            reposId = "/" + name + "/" + type;
        }
        DAVEntityInterface de = DAVFactory.newDAVEntity(type, reposId, this);
        // DAVFactory returns null for a type it can't build, reported here as ServiceException.
        if (de == null) {
            throw new ServiceException("Can't create a WebDAV entity of type " + type);
        }
        if (name != null) {
            de.setName(name);
        }
        return produceDefaultMetadata(de);
    }

    public MetadataInterface newMetadata(MetadataInterface entity, String name)
        throws ServiceException, RemoteException {
        DAVEntityInterface parent = (DAVEntityInterface) entity.getRepositoryEntity();
        String type = parent.getType();
        // The new entity takes the given entity's type and sits below its path, e.g. parent
        // "/a/folder" and name "b" give "/a/b/folder".
        String reposId = stripType(parent.getReposId()) + "/" + name + "/" + type;
        return newMetadata(reposId, name, type);
    }

    public MetadataInterface newMetadataByModel(MetadataInterface model, String name)
        throws ServiceException, RemoteException {
        DAVEntityInterface src = (DAVEntityInterface) model.getRepositoryEntity();
        // Two strips remove the type and then the model's own name, making the new entity a
        // sibling: model "/a/x/item" and name "y" give "/a/y/item".
        String parentPath = stripType(stripType(src.getReposId()));
        // A model at the top level strips to "/", which is replaced by "" so the id becomes
        // "/y/item" rather than starting with two slashes.
        String reposId = ("/".equals(parentPath) ? "" : parentPath) + "/" + name + "/" + src.getType();
        MetadataInterface mi = newMetadata(reposId, name, src.getType());
        DAVEntityInterface de = (DAVEntityInterface) mi.getRepositoryEntity();
        de.setAttributes(src.getAttributes());
        // The name is set after the copied attributes so it wins over any name among them.
        de.setName(name);
        return mi;
    }

    /**
     * Creates the entity on the server: a collection for folders, a resource with its contents
     * for items; then writes its properties.
     */
    public void addEntity(MetadataInterface input) throws ServiceException, RemoteException {
        checkConnected();
        Object o = input.getRepositoryEntity();
        // Metadata not backed by a DAV entity is ignored without error.
        if (!(o instanceof DAVEntityInterface)) {
            return;
        }
        DAVEntityInterface de = (DAVEntityInterface) o;
        String url = toHttpUrl(de.getReposId());
        try {
            DAVResource res = bind(url);
            // An existing resource at the target URL is never overwritten; the exception names the
            // URL.
            if (res.exists()) {
                throw new ItemAlreadyExistsException(url);
            }
            if (de.isCollection() || de instanceof DAVFolderInterface) {
                // Folders and collections are made through the DAVResource constructor taking
                // true, and its status decides success.
                res = new DAVResource(connectionFor(url), true, _logger);
                if (!res.SUCCEEDED()) {
                    throw new ServiceException(res.getStatusMessage());
                }
            } else {
                byte[] contents = de instanceof DAVItemInterface
                    ? ((DAVItemInterface) de).getContentsAsBytes() : null;
                // Items without contents are written with an empty body, so the resource exists
                // before its properties are set.
                res.setContents(contents == null ? new byte[0] : contents);
                if (de instanceof DAVItemInterface && ((DAVItemInterface) de).getContentType() != null) {
                    res.setContentType(((DAVItemInterface) de).getContentType());
                }
            }
            // Properties are written only after the resource exists on the server.
            writeProperties(res, de);
        } catch (DAVException e) {
            throw new ServiceException(e, e.getMessage());
        }
        // The input is cached only after the server accepted every step.
        input.setRepository(this);
        _cache.put(input);
    }

    private void writeProperties(DAVResource res, DAVEntityInterface de)
        throws DAVException, RemoteException {
        Map set = new HashMap();
        if (de.getSetUpdates() != null) {
            // The entity's pending property changes come first, then the type, so the type
            // property always reflects getType when it is known.
            set.putAll(de.getSetUpdates());
        }
        if (de.getType() != null && !"unknown".equals(de.getType())) {
            set.put(TYPE_PROPERTY, de.getType());
        }
        if (!set.isEmpty()) {
            PropertyMap pm = new PropertyMap();
            for (Iterator it = set.entrySet().iterator(); it.hasNext();) {
                Map.Entry e = (Map.Entry) it.next();
                Object v = e.getValue();
                // Multi-valued properties keep only their first value, e.g. ["a","b"] writes "a";
                // a null becomes "" and an empty list is written as its toString.
                if (v instanceof List && !((List) v).isEmpty()) {
                    v = ((List) v).get(0);
                }
                pm.put(e.getKey(), v == null ? "" : v.toString());
            }
            new Resource(res).setProperties(pm);
        }
        // Removals go in a separate request after the sets.
        Map removed = de.getRemoveUpdates();
        if (removed != null && !removed.isEmpty()) {
            PropertyMap pm = new PropertyMap();
            pm.putAll(removed);
            new Resource(res).removeProperties(pm);
        }
    }

    public void updateEntity(DAVEntityInterface input) throws ServiceException, RemoteException {
        checkConnected();
        String url = toHttpUrl(input.getReposId());
        try {
            DAVResource res = bind(url);
            if (!res.exists()) {
                throw new ServiceException("No such WebDAV resource: " + url);
            }
            // Contents are rewritten only when the item reports content updates, so a
            // property-only change sends no body.
            if (input instanceof DAVItemInterface && ((DAVItemInterface) input).hasContentsUpdates()) {
                byte[] contents = ((DAVItemInterface) input).getContentsAsBytes();
                res.setContents(contents == null ? new byte[0] : contents);
            }
            writeProperties(res, input);
            // The ACL is sent only when the server advertised ACL support at connect.
            if (_supportsACL && input.getUpdateableACL() != null) {
                res.setACL(input.getUpdateableACL());
            }
        } catch (DAVException e) {
            throw new ServiceException(e, e.getMessage());
        }
        // The entry is dropped rather than replaced, so the next fetch reads the server again.
        _cache.remove(input.getReposId());
    }

    public void deleteEntity(MetadataInterface input) throws ServiceException, RemoteException {
        checkConnected();
        Object o = input.getRepositoryEntity();
        if (!(o instanceof DAVEntityInterface)) {
            return;
        }
        DAVEntityInterface de = (DAVEntityInterface) o;
        try {
            // The cache entry is removed only after the server delete raised no DAVException.
            bind(toHttpUrl(de.getReposId())).delete();
        } catch (DAVException e) {
            throw new ServiceException(e, e.getMessage());
        }
        _cache.remove(de.getReposId());
    }

    public void refreshEntity(MetadataInterface entity) throws ServiceException, RemoteException {
        Object o = entity.getRepositoryEntity();
        if (!(o instanceof DAVEntityInterface)) {
            return;
        }
        DAVEntityInterface de = (DAVEntityInterface) o;
        // Bypasses the cache; the fresh copy is cached by fetch and its state is copied into the
        // existing entity, which is left unchanged if the resource is gone.
        MetadataInterface fresh = fetch(de.getReposId(), true);
        if (fresh != null) {
            de.refresh((DAVEntityInterface) fresh.getRepositoryEntity());
        }
    }

    public void refreshAllData() throws ServiceException, RemoteException {
        // Only the cache is cleared; entities already handed out keep their data until refreshed.
        _cache.clear();
    }

    public void addToCache(MetadataInterface item) throws RemoteException {
        _cache.put(item);
    }

    public CacheStatistics getCacheStatistics() throws ServiceException, RemoteException {
        return _cache.getCacheStatistics();
    }

    public void setACLFromStore(DAVEntityInterface res) throws RemoteException {
        try {
            checkConnected();
            // Reads the ACL from the server into the entity; failures become RemoteException since
            // no ServiceException is declared.
            res.setACL(bind(toHttpUrl(res.getReposId())).getACL());
        } catch (DAVException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (ServiceException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    // ---------------------------------------------------------------- copy and move

    public MetadataInterface copyTo(DAVEntityInterface src, DAVFolderInterface dest)
        throws ServiceException, RemoteException {
        return copyTo(src, dest, src.getName());
    }

    public MetadataInterface copyTo(DAVEntityInterface src, DAVFolderInterface dest, String newName)
        throws ServiceException, RemoteException {
        return transfer(src, dest, newName, false);
    }

    public MetadataInterface moveTo(DAVEntityInterface src, DAVFolderInterface dest)
        throws ServiceException, RemoteException {
        return moveTo(src, dest, src.getName());
    }

    public MetadataInterface moveTo(DAVEntityInterface src, DAVFolderInterface dest, String newName)
        throws ServiceException, RemoteException {
        return transfer(src, dest, newName, true);
    }

    private MetadataInterface transfer(DAVEntityInterface src, DAVFolderInterface dest,
        String newName, boolean move) throws ServiceException, RemoteException {
        checkConnected();
        // The target is the destination folder's URL plus the new name, e.g. dest "/a/folder" and
        // name "x" give the repository URL with "/a/x".
        String target = Utils.addSegment(toHttpUrl(dest.getReposId()), newName);
        try {
            DAVResource res = bind(toHttpUrl(src.getReposId()));
            if (move) {
                res.move(target);
            } else {
                res.copy(target);
            }
            // A non-success status from the server is reported with its message rather than
            // ignored.
            if (!res.SUCCEEDED()) {
                throw new ServiceException(res.getStatusMessage());
            }
        } catch (DAVException e) {
            throw new ServiceException(e, e.getMessage());
        }
        // Only a move removes the source's cache entry; a copy leaves the source valid.
        if (move) {
            _cache.remove(src.getReposId());
        }
        // The result is read fresh from the server with the source's type, e.g. "/a/x/item", and
        // so is cached under that id.
        return fetch(getReposIdwoTypeFromUrl(target) + "/" + src.getType(), true);
    }

    // ---------------------------------------------------------------- versions

    public void version(MetadataInterface item) throws ServiceException, RemoteException {
        // A version is a checkout followed by a checkin, in that order.
        checkout(item);
        checkin(item);
    }

    public void checkout(MetadataInterface item) throws ServiceException, RemoteException {
        itemOf(item).checkout();
    }

    public void checkin(MetadataInterface item) throws ServiceException, RemoteException {
        itemOf(item).checkin();
    }

    public void checkin(MetadataInterface item, String comment) throws ServiceException, RemoteException {
        DAVItemInterface di = itemOf(item);
        if (comment != null) {
            // The comment is set as the DAV:comment attribute before the checkin that records it.
            di.setAttribute("{DAV:}comment", comment);
        }
        di.checkin();
    }

    public void uncheckout(MetadataInterface item) throws ServiceException, RemoteException {
        itemOf(item).uncheckout();
    }

    private DAVItemInterface itemOf(MetadataInterface item) throws ServiceException, RemoteException {
        Object o = item.getRepositoryEntity();
        // Only DAV items can take part in versioning; anything else is rejected.
        if (!(o instanceof DAVItemInterface)) {
            throw new ServiceException("Only WebDAV items can be versioned");
        }
        return (DAVItemInterface) o;
    }

    /**
     * Returns -1 for non-items, otherwise the HTTP status of a version-control REPORT on the item.
     */
    public int trackEntity(MetadataInterface item) throws RemoteException {
        Object o = item.getRepositoryEntity();
        if (!(o instanceof DAVItemInterface)) {
            return -1;
        }
        try {
            checkConnected();
            DAVResource res = bind(toHttpUrl(item.getReposId()));
            res.report("<D:version-control xmlns:D=\"DAV:\"/>");
            return res.getStatusCode();
        } catch (DAVException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (ServiceException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    public List getPreviousVersionNames(MetadataInterface item) throws ServiceException, RemoteException {
        checkConnected();
        List names = new ArrayList();
        try {
            DAVResource res = bind(toHttpUrl(item.getReposId()));
            // Only properties whose local name is version-name are kept, in the order the report
            // returns them.
            org.apache.webdav.lib.Property[] props = res.report(
                "<D:version-tree xmlns:D=\"DAV:\"><D:prop><D:version-name/></D:prop></D:version-tree>");
            if (props != null) {
                for (int i = 0; i < props.length; i++) {
                    if ("version-name".equals(props[i].getLocalName())) {
                        names.add(props[i].getPropertyAsString());
                    }
                }
            }
        } catch (DAVException e) {
            throw new ServiceException(e, e.getMessage());
        }
        return names;
    }

    public MetadataInterface getVersion(MetadataInterface item, String version)
        throws ServiceException, RemoteException {
        // An unknown version gives null before any fetch is tried.
        if (!getPreviousVersionNames(item).contains(version)) {
            return null;
        }
        DAVEntityInterface de = (DAVEntityInterface) item.getRepositoryEntity();
        String path = stripType(de.getReposId());
        // The version is addressed by appending ";" and the version name to the path, e.g.
        // "/a/doc;1.2/item", and read bypassing the cache.
        return fetch(path + ";" + version + "/" + de.getType(), true);
    }

    // ---------------------------------------------------------------- personal repository

    /**
     * Returns the personal anchor of the connected user (the collection /Users/principal),
     * creating it on the server if it does not exist yet.
     */
    public PersonInterface makePersonalAnchor() throws ServiceException, RemoteException {
        checkConnected();
        if (_principal == null) {
            throw new ServiceException("No user is connected to the WebDAV repository");
        }
        // The anchor id for user "joe" is "/Users/joe/person"; the cache is bypassed so a deleted
        // anchor is noticed.
        String reposId = USERS_PATH + "/" + _principal + "/person";
        MetadataInterface mi = fetch(reposId, true);
        if (mi == null) {
            // A missing anchor is created on the server, named after the connected user.
            mi = newMetadata(reposId, _principal, "person");
            addEntity(mi);
        }
        if (!(mi instanceof PersonInterface)) {
            throw new ServiceException("The personal anchor " + reposId + " is not a person");
        }
        // Replaces any person set earlier by setUser.
        _person = (PersonInterface) mi;
        return _person;
    }

    public PersonalRepositoryInterface getPersonalRepository() throws ServiceException, RemoteException {
        checkConnected();
        if (_principal == null) {
            throw new ServiceException("No user is connected to the WebDAV repository");
        }
        // Unlike the anchor, a missing personal repository is not created; null is returned.
        String reposId = USERS_PATH + "/" + _principal + "/personalrepository";
        MetadataInterface mi = fetch(reposId, true);
        if (mi == null) {
            return null;
        }
        if (!(mi instanceof PersonalRepositoryInterface)) {
            throw new ServiceException(reposId + " is not a personal repository");
        }
        return (PersonalRepositoryInterface) mi;
    }

    // ---------------------------------------------------------------- folders and paths

    public void addRootFolder(FolderInterface folder) throws ServiceException, RemoteException {
        // Where the folder is created is decided by its own repository id, not by this method.
        addEntity(folder);
    }

    public FolderInterface removeRootFolder(String name) throws ServiceException, RemoteException {
        // Returns the removed folder, or null when none existed, in which case nothing is deleted.
        FolderInterface f = getRootFolder(name);
        if (f != null) {
            deleteEntity(f);
        }
        return f;
    }

    public FolderInterface makeRootFolder(String name) throws ServiceException, RemoteException {
        // Creates the collection "/name" typed "folder" and stores it on the server.
        MetadataInterface mi = newMetadata("/" + name + "/folder", name, "folder");
        addEntity(mi);
        return (FolderInterface) mi;
    }

    public FolderInterface getRootFolder(String name) throws ServiceException, RemoteException {
        // A cached fetch; a resource that exists but is not a folder yields null.
        MetadataInterface mi = fetch("/" + name + "/folder");
        return mi instanceof FolderInterface ? (FolderInterface) mi : null;
    }

    public List getRootFolders() throws ServiceException, RemoteException {
        checkConnected();
        List result = new ArrayList();
        // A synthetic root entity with id "/folder", which toHttpUrl maps to the repository URL,
        // so its children are the top-level resources.
        DAVFolderInterface root = (DAVFolderInterface) DAVFactory.newDAVEntity("folder", "/folder", this);
        List items = getItems(root);
        for (Iterator it = items.iterator(); it.hasNext();) {
            Object o = it.next();
            // Only folders are kept, and each is wrapped and cached by factoryProcess.
            if (o instanceof DAVFolderInterface) {
                MetadataInterface mi = factoryProcess(o);
                if (mi instanceof FolderInterface) {
                    result.add(mi);
                }
            }
        }
        return result;
    }

    public MetadataInterface getObjectByPath(PathUrl path) throws ServiceException, RemoteException {
        return fetchByUrl(path.toString(), false);
    }

    public MetadataInterface getObjectByPath(String name, String type, Class c)
        throws ServiceException, RemoteException {
        return getObjectByPath(name, type, c == null ? "item" : c.getName());
    }

    public MetadataInterface getObjectByPath(String name, String type, String type2)
        throws ServiceException, RemoteException {
        // Example: name "a/b" with type null fetches "/a/b/item"; the path is the name with a
        // leading slash ensured.
        String path = name.startsWith("/") ? name : "/" + name;
        return fetch(path + "/" + (type == null ? "item" : type));
    }

    public MetadataInterface getObjectByPathString(String path, String type, String type2)
        throws ServiceException, RemoteException {
        return getObjectByPath(path, type, type2);
    }

    // ---------------------------------------------------------------- search and browse

    /**
     * A search for a type no WebDAV entity has (one of the metadata server's types, as a search
     * over all of a user's repositories asks for) finds nothing here; other filtered searches are
     * not supported.
     */
    public List search(FilterInterface filter) throws ServiceException, RemoteException {
        String type = filter == null ? null : filter.getType();
        if (type != null && type.length() > 0) {
            try {
                // The type is mapped to a DAV entity class name, e.g. "PERSONALREPOSITORY" to
                // DAVPersonalrepository; only its existence is checked.
                Class.forName("com.ralnoro.services.information.metadata.dav.DAV"
                    + type.substring(0, 1).toUpperCase() + type.substring(1).toLowerCase());
            } catch (ClassNotFoundException e) {
                // No such class means no WebDAV entity can have this type, so the search finds
                // nothing rather than failing.
                return new ArrayList();
            }
        }
        // Types that do exist here, and filters without a type, are refused as unsupported.
        throw new FilterNotSupportedException("Filtered search is not supported by the WebDAV repository");
    }

    /**
     * Tree searches are not supported in any form; each variant throws the same exception.
     */
    public FilteredFolderInterface searchTree(String name, FilterInterface filter)
        throws ServiceException, RemoteException {
        throw new FilterNotSupportedException("Filtered search is not supported by the WebDAV repository");
    }

    public FilteredFolderInterface searchTree(FolderInterface folder, FilterInterface filter)
        throws ServiceException, RemoteException {
        throw new FilterNotSupportedException("Filtered search is not supported by the WebDAV repository");
    }

    public FilteredFolderInterface searchTreeFromBase(FolderInterface folder, FilterInterface filter)
        throws ServiceException, RemoteException {
        throw new FilterNotSupportedException("Filtered search is not supported by the WebDAV repository");
    }

    public FilteredFolderInterface searchTreeFromBaseWithScope(FolderInterface folder,
        FilterInterface filter, int scope) throws ServiceException, RemoteException {
        throw new FilterNotSupportedException("Filtered search is not supported by the WebDAV repository");
    }

    /**
     * Browsing is not supported; each browse method throws.
     */
    public List browseSearch(FilterInterface filter) throws ServiceException, RemoteException {
        throw new FilterNotSupportedException("Browsing is not supported by the WebDAV repository");
    }

    public BrowseMetadataInterface browseFetch(String id, FilterInterface filter)
        throws ServiceException, RemoteException {
        throw new FilterNotSupportedException("Browsing is not supported by the WebDAV repository");
    }

    public List browseFolder(String id, FilterInterface filter) throws ServiceException, RemoteException {
        throw new FilterNotSupportedException("Browsing is not supported by the WebDAV repository");
    }

    public List browseFolderRecursive(String id, FilterInterface filter)
        throws ServiceException, RemoteException {
        throw new FilterNotSupportedException("Browsing is not supported by the WebDAV repository");
    }

    public BrowseMetadataInterface browseObjectByPath(PathUrl path, FilterInterface filter)
        throws ServiceException, RemoteException {
        throw new FilterNotSupportedException("Browsing is not supported by the WebDAV repository");
    }

    // ---------------------------------------------------------------- children, listeners, timer

    public ChildRepositoryInterface newChild() throws ServiceException, RemoteException {
        checkConnected();
        // The child shares this repository's cache and gets a connection built from hostInfo, so
        // it needs a connected repository.
        return new DAVChildRepository(new ConnectionInfo(hostInfo), _cache, getISName(), this);
    }

    public void metadataChange(MetadataChangeEvent event) throws RemoteException {
        // Any metadata change clears the whole cache, whatever the event says.
        _cache.clear();
    }

    public void runInformationServiceTimer() throws RemoteException {
        if (_cache != null) {
            // Periodic cleanup of the cache, skipped when no cache exists.
            _cache.cleanup();
        }
    }

    public byte[] toByteArray() throws ServiceException, RemoteException {
        // Serialisation to bytes is refused in both directions.
        throw new ServiceException("A WebDAV repository can't be serialized");
    }

    public void fromByteArry(UserContextInterface uci, byte[] data) throws ServiceException, RemoteException {
        throw new ServiceException("A WebDAV repository can't be serialized");
    }

    static Class classForName(String className) {
        try {
            // A missing class becomes NoClassDefFoundError with the original exception as cause;
            // being unchecked, it can be thrown from the constructor's this(...) argument, and
            // getInformationService catches it as a Throwable.
            return Class.forName(className);
        } catch (ClassNotFoundException x) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x);
        }
    }
}
