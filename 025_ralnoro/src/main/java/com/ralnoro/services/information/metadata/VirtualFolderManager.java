package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.search.PublicTypeFilter;
import com.ralnoro.services.information.search.Search;
import com.ralnoro.services.information.search.SearchFactory;
import com.ralnoro.services.information.search.SearchFilter;
import com.ralnoro.text.Message;

import java.lang.reflect.Constructor;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Virtual folder is an extension of <code>Folder</code> type. Like regular
 * folder, it is a type of <code>SASFolder</code> that acts as container for a
 * collection of metadata objects However, objects contained in a virtual folder
 * are treated as public objects but are not physically contained in the virtual
 * folder. In addition, each <code>VirtualFolder</code> can contain other
 * virtual folders. <p/>
 * 
 * <code>VirtualFolderManager</code> is an internal manager that creates virtual
 * folders (<code>VirtualFolderInterface</code>) for each server instance. The
 * manager will be responsible for creating and maintaining an instance of
 * <code>VirtualFolderInterface</code> as specified in the namespace path or
 * based on a public type.<p/>
 * 
 * In addition, it is capable of determining whether a virtual folder is loaded,
 * getting a virtual folder by path, publicType, and id, and determining whether
 * an object belongs to a virtual folder. <p/>
 * 
 * If the manager is asked for a virtual folder and none has been created yet,
 * it looks up the \System folder of the repository the id belongs to and
 * creates the virtual folders under it. <p/>
 * 
 * Currently, the following types are supported as virtual folders
 * <ul>
 * <li/>Access Control Templates, type=ACT
 * <li/>Authentication Domains, type=AuthenticationDomain
 * <li/> Roles, type=Role <li/>Servers, type=ApplicationServer | Spawner.IOM |
 * Spawner.Connect | ProxyList | LogicalServer.Federation | Server.*
 * <li/> User Groups, type=UserGroup
 * <li/>Users, type=User
 * </ul>
 * 
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public class VirtualFolderManager {
    /** used to generate a objectID used by a VF */
    private final static String ID_PREFIX = "#VF";

    /** standard system folder */
    private final static String SYSTEM_FOLDER_NAME = "System";

    /** standard VF(s) available under system folder */
    private final static String VIRTUAL_FOLDER_SECURITY = "Security";
    private final static String VIRTUAL_FOLDER_SERVERS = "Servers";

    /** standard VF(s) available under \System\Security folder */
    private final static String VIRTUAL_FOLDER_ACTS = "Access Control Templates";
    private final static String VIRTUAL_FOLDER_AUTHDOMAINS = "Authentication Domains";
    private final static String VIRTUAL_FOLDER_ROLES = "Roles";
    private final static String VIRTUAL_FOLDER_USERGROUPS = "User Groups";
    private final static String VIRTUAL_FOLDER_USERS = "Users";

    /** Default locations for virtual folders in a foundation repository */
    private final static String DEFAULT_LOCATION = "/" + SYSTEM_FOLDER_NAME + "/";
    private final static String DEFAULT_SECURITY_LOCATION = "/" + SYSTEM_FOLDER_NAME + "/" + VIRTUAL_FOLDER_SECURITY + "/";

    /** cache for finding a virtual folder given a publicType */
    private static Map<String, VirtualFolderDefinition> _folderCache = new HashMap<String, VirtualFolderDefinition>(15);

    static {
        // VFs are grouped together into sub groups under the common
        // folders \System\Security and \System\Servers

        VirtualFolderDefinition actDef = new VirtualFolderDefinition(DEFAULT_SECURITY_LOCATION + VIRTUAL_FOLDER_ACTS, true);
        _folderCache.put("ACT", actDef);

        VirtualFolderDefinition domainDef = new VirtualFolderDefinition(DEFAULT_SECURITY_LOCATION + VIRTUAL_FOLDER_AUTHDOMAINS,
                false);
        _folderCache.put("AuthenticationDomain", domainDef);

        VirtualFolderDefinition roleDef = new VirtualFolderDefinition(DEFAULT_SECURITY_LOCATION + VIRTUAL_FOLDER_ROLES, true);
        _folderCache.put("Role", roleDef);

        // VF for servers
        VirtualFolderDefinition serverDef = new ServerVirtualFolderDefinition(DEFAULT_LOCATION + VIRTUAL_FOLDER_SERVERS, true);

        // server types
        _folderCache.put("ApplicationServer", serverDef);
        _folderCache.put("Spawner.IOM", serverDef);
        _folderCache.put("Spawner.Connect", serverDef);
        _folderCache.put("ProxyList", serverDef);
        _folderCache.put("Server", serverDef);
        _folderCache.put("LogicalServer.Federation", serverDef);

        VirtualFolderDefinition userDef = new VirtualFolderDefinition(DEFAULT_SECURITY_LOCATION + VIRTUAL_FOLDER_USERS, false);
        _folderCache.put("User", userDef);

        VirtualFolderDefinition groupDef = new VirtualFolderDefinition(DEFAULT_SECURITY_LOCATION + VIRTUAL_FOLDER_USERGROUPS,
                true);
        _folderCache.put("UserGroup", groupDef);
    }

    /** cache of this class' singleton instances */
    private static Map<ServerInterface, VirtualFolderManager> _instanceCache = new HashMap<ServerInterface, VirtualFolderManager>(5);
    /** system-level virtual folder cache */
    private Map<String, List<VirtualFolderInterface>> _systemVirtualFolders = new HashMap<String, List<VirtualFolderInterface>>(5);
    /**
     * cache of repository-level virtual folders. Used to iterate virtual
     * folders when trying to determine which virtual folder it belongs to.
     */
    private Map<OMIRepositoryInterface, Map<String, VirtualFolderInterface>> _virtualFolderCache = new HashMap<OMIRepositoryInterface, Map<String, VirtualFolderInterface>>(
            5);
    /** cache of virtual folders accessed by its uniqueID */
    private Map<String, VirtualFolderInterface> _idCache = new HashMap<String, VirtualFolderInterface>();
    /** counter for uniqueID */
    private int _idCounter = 0;

    private ServerInterface _server;

    /** flag to mark the object is disposed. */
    private boolean _isDestroyed = false;

    private VirtualFolderManager(ServerInterface server) throws ServiceException, RemoteException {
        _server = server;
    }

    /**
     * Returns whether an instance of the {@link VirtualFolderManager} is created
     * for the server.
     * 
     * @param server
     *            The server used to construct the
     *            {@link VirtualFolderManager}.
     * 
     * @return <code>true</code> if an instance has been
     *         constructed
     * @throws ServiceException
     *             if error occurs
     * @throws RemoteException
     *             if the parameter server is a remote object and a network
     *             failure occurs
     */
    public static boolean instanceCreated(ServerInterface server) throws ServiceException, RemoteException {
        if (server == null) {
        	// Null servers are rejected because the instance cache is keyed by server.
        	throw new IllegalArgumentException(RB.getStringResource("VirtualFolderManager.InvalidServer.txt"));
        }
        return _instanceCache.containsKey(server);
    }

    /**
     * Gets an instance of VirtualFolderManager.
     * 
     * @param server
     *            The server used to construct the
     *            {@link VirtualFolderManager}.
     * 
     * @return The instance of the {@link VirtualFolderManager}
     * @throws ServiceException
     *             if error occurs
     * @throws RemoteException
     *             if the parameter server is a remote object and a network
     *             failure occurs
     */
    public static VirtualFolderManager getInstance(ServerInterface server) throws ServiceException, RemoteException {
        // The check-then-put is not synchronized, so concurrent first calls can create two
        // instances, and the last one put wins. A null server is rejected by instanceCreated.
        if (instanceCreated(server)) {
            return (VirtualFolderManager) _instanceCache.get(server);
        }

        VirtualFolderManager instance = new VirtualFolderManager(server);
        _instanceCache.put(server, instance);
        return instance;
    }

    /**
     * Returns whether the input path refers to a virtual folder. The folder may
     * or may not exist on the server.
     * 
     * @param url
     *            the target URL containing the path to check
     * @param server
     *            the target server, unused.
     * 
     * @return true if the target URL points to a virtual folder.
     * @throws ServiceException
     *             if an error occurs.
     * @throws RemoteException
     *             if a network or system error occurs.
     * @see #isVirtualFolderId
     */
    public static boolean isVirtualFolderPath(PathUrl url, ServerInterface server) throws ServiceException, RemoteException {
        String topLevelFolder = url.getRootTree();

        // check to see if top level folder is System
        if (SYSTEM_FOLDER_NAME.equalsIgnoreCase(topLevelFolder)) {
            // check to see if this is for the foundation VFs
            return isFoundationVirtualFolderPath(url);
        }

        // if not, then check to see if this path points to a custom VF
        if (isCustomVirtualFolderPath(url)) {
            return true;
        }

        return false;
    }

    /**
     * Function to check whether this path is built into the foundation metadata
     * repo. This check does not verify if the folder exists.
     * 
     * @param url
     *            The url to check
     * 
     * @return true if it is
     */
    private static boolean isFoundationVirtualFolderPath(PathUrl url) {
        String path = url.getPath();
        String childFolder = null;
        if (null == path || path.length() == 0) {
            childFolder = url.getName();
        }
        // Take the first segment of the path
        else {
            // Uses the first path segment only when a slash comes after position 0. A path that
            // starts with "/" is taken whole.
            childFolder = path.indexOf("/") > 0 ? path.substring(0, path.indexOf("/")) : path;

        }

        return (VIRTUAL_FOLDER_SECURITY.equalsIgnoreCase(childFolder) || VIRTUAL_FOLDER_SERVERS.equalsIgnoreCase(childFolder));
    }

    /**
     * Function to check whether this path is custom virtual folder object path.
     * A custom virtual folder object path is composed of three elements, root
     * folder is "System" (folder), sub folder is one of the pre-defined virtual
     * folder, and the final element is a virtual folder object. This check does
     * not verify if the folder exists.
     * 
     * @param url
     *            The url to check
     * 
     * @return true if it is a VF path
     */
    private static boolean isCustomVirtualFolderPath(PathUrl url) {
        String path = url.getPath();
        if (null == path || path.length() == 0) {
            return false;
        }

        // The path is non-empty here, but a path of only slashes has no tokens, and nextToken then
        // throws NoSuchElementException.
        StringTokenizer st = new StringTokenizer(path, "/");
        String childFolder = st.nextToken();
        if (!SYSTEM_FOLDER_NAME.equalsIgnoreCase(childFolder)) {
            return false;
        }

        String grandChildFolder = null;
        if (st.hasMoreTokens()) {
            grandChildFolder = st.nextToken();
        }
        else {
            // With a single path segment, the URL name serves as the second element.
            grandChildFolder = url.getName();
        }

        return (VIRTUAL_FOLDER_SECURITY.equalsIgnoreCase(grandChildFolder) || VIRTUAL_FOLDER_SERVERS.equalsIgnoreCase(grandChildFolder));
    }

    /**
     * Returns whether the input public type is contained by a virtual folder,
     * but not a real folder.
     * 
     * @param publicType
     *            The public type to check
     * 
     * @return true if the given publicType is contained by a virtual folder.
     * @throws ServiceException
     *             if an error occurs.
     * @throws RemoteException
     *             if a network or system error occurs.
     * @see #isContainedByVirtualFolder(String, OMIRepositoryInterface)
     */
    public static boolean isContainedByVirtualFolder(String publicType) throws ServiceException, RemoteException {
        return isContainedByVirtualFolder(publicType, null);
    }

    /**
     * Returns whether the input public type is contained by a virtual folder,
     * but not a real folder in the given repository.
     * 
     * @param publicType
     *            The public type to check
     * @param repos
     *            the context repository, null if there is none.
     * 
     * @return true if the given publicType is contained by a virtual folder.
     * @throws ServiceException
     *             if an error occurs.
     * @throws RemoteException
     *             if a network or system error occurs.
     * @see #isContainedByVirtualFolder(String)
     */
    public static boolean isContainedByVirtualFolder(String publicType, OMIRepositoryInterface repos) throws ServiceException,
            RemoteException {
        // check the folder cache first
        VirtualFolderDefinition def = getVirtualFolderDefinition(publicType);

        return (def == null) ? false : def.isSupported(publicType, repos);
    }

    /**
     * Returns the VirtualFolderDefinition for the given publicType.
     * 
     * @param publicType
     *            The public type to check
     */
    private static VirtualFolderDefinition getVirtualFolderDefinition(String publicType) {
        VirtualFolderDefinition def = (VirtualFolderDefinition) _folderCache.get(publicType);
        // A subtype such as "Spawner.IOM" falls back to its parent type, the part before the first
        // dot, when it is not registered itself. Null has no parent and returns null.
        if (def == null && publicType != null && publicType.indexOf(".") > -1) {
            String parentType = publicType.substring(0, publicType.indexOf("."));
            def = (VirtualFolderDefinition) _folderCache.get(parentType);
        }
        return def;
    }

    /**
     * Returns the standard path for storing public objects of the given public
     * type. If it corresponds to a virtual folder, then it'll return the
     * pre-defined path for the particular virtual folder. If not, it'll return
     * an empty String.
     * 
     * @param publicType
     *            The public type to check
     * 
     * @return The default location for this object type.
     * @throws ServiceException
     *             if an error occurs.
     * @throws RemoteException
     *             if a network or system error occurs.
     * @see #getDefaultPath(String, OMIRepositoryInterface)
     */
    public static String getDefaultPath(String publicType) throws ServiceException, RemoteException {
        return getDefaultPath(publicType, null);
    }

    /**
     * Returns the standard path for storing public objects of the given public
     * type in the given repository. This method can be used to query if a
     * public type is supported in a given repository.
     * 
     * If it corresponds to a virtual folder, then it'll return the pre-defined
     * path for the particular virtual folder. If not, it'll return an empty
     * String.
     * 
     * @param publicType
     *            The public type to check
     * @param repos
     *            the context repository, null if there is none.
     * 
     * @return The default location for this object type.
     * @throws ServiceException
     *             if an error occurs.
     * @throws RemoteException
     *             if a network or system error occurs.
     * @see #getDefaultPath(String)
     */
    public static String getDefaultPath(String publicType, OMIRepositoryInterface repos) throws ServiceException, RemoteException {
        VirtualFolderDefinition def = getVirtualFolderDefinition(publicType);
        return (def == null) ? "" : def.getDefaultLocation(repos);
    }

    /**
     * Returns whether the input id refers to a virtual folder.
     * 
     * @param id
     *            the id to check
     * 
     * @return true if the id refers to a VF
     * @throws ServiceException
     *             if an error occurs.
     * @throws RemoteException
     *             if a network or system error occurs.
     * @see #isVirtualFolderPath
     */
    public static boolean isVirtualFolderId(String id) throws ServiceException, RemoteException {
        // Only ids exactly 17 characters long can be virtual folder ids, the length generateId
        // produces; null and shorter or longer strings are rejected before substring is called.
        if (id == null || id.length() != 17) {
            return false;
        }

        // The id is the 8-character repository id, a dot and the
        // 8-character object part; only the object part is checked.
        String shortID = id.substring(9);

        // True only when the object part starts with the prefix; a prefix found later in the
        // string does not count.
        return (shortID.indexOf(ID_PREFIX) == 0);
    }

    /**
     * Returns the server of this manager. The server can be null if this method
     * is called after destroy was called on this object.
     * @return the server of this manager
     */
    public ServerInterface getServer() {
        return _server;
    }

    /**
     * Clean up method. It should be called when this VirtualFolderManager is no
     * longer in use. This method has no effect if it is already cleaned up.
     * 
     * @throws ServiceException
     *             if an error occurs.
     * @throws RemoteException
     *             if a network or system error occurs.
     * @see #reset
     */
    public void destroy() throws ServiceException, RemoteException {
        if (_isDestroyed) {
            return;
        }
        _isDestroyed = true;


        // Caches are cleared only when this instance is still registered for its server. The flag
        // set above makes a second call return at once.
        if (_instanceCache.containsKey(_server)) {
            _instanceCache.remove(_server);

            if (_systemVirtualFolders != null) {
                _systemVirtualFolders.clear();
                _systemVirtualFolders = null;
            }

            if (_virtualFolderCache != null) {
                _virtualFolderCache.clear();
                _virtualFolderCache = null;
            }

            if (_idCache != null) {
                _idCache.clear();
                _idCache = null;
            }

            _server = null;
        }
    }

    /**
     * Resets all virtual folders to be fully unpopulated. It should be called
     * when contents of a virtual folder has changed. In that case, the contents
     * of a particular virtual folder will be regenerated when it is referenced
     * again.
     * @throws ServiceException
     *             if an error occurs.
     * @throws RemoteException
     *             if a network or system error occurs.
     * @see #destroy()
     */
    public void reset() throws ServiceException, RemoteException {
        // Returns early after destroy, because the cache is then null, and also when nothing has
        // been created yet.
        if (null == _idCache || _idCache.isEmpty()) {
            return;
        }

        Iterator vfIter = _idCache.values().iterator();
        VirtualFolderInterface folder;
        while (vfIter.hasNext()) {
            folder = (VirtualFolderInterface) vfIter.next();

            if (folder instanceof VirtualFolder) {
                folder.refresh();

                List<SearchFilter> filters = ((VirtualFolder) folder).getOriginalFilters();
                Search originalSearch = folder.getSearchManager();
                // Each search is rebuilt from the folder's original filters and keeps the
                // repository of the old search. Folders without a search manager are only
                // refreshed.
                if (originalSearch != null) {
                    Search search = SearchFactory.createSearch(_server);
                    SearchFilter sf;
                    for (Iterator i = filters.iterator(); i.hasNext();) {
                        sf = (SearchFilter) i.next();
                        search.addFilter(sf);
                    }

                    OMIRepositoryInterface repos = originalSearch.getRepository();
                    search.setRepository(repos);
                    ((VirtualFolder) folder).setSearchManager(search);
                }
            }
        }
    }

    /**
     * Returns whether the input id was created by this engine.
     * 
     * @param id
     *            the id to check
     * 
     * @return true if the id was created by this engine.
     * @throws ServiceException
     *             if an error occurs.
     * @throws RemoteException
     *             if a network or system error occurs.
     * @see #getVirtualFolder(String)
     */
    public boolean containsVirtualFolder(String id) throws ServiceException, RemoteException {
        // Nothing is created until the first id lookup; the id tells which repository to
        // initialize. Once any folder exists, later ids from other repositories do not trigger
        // initialization here.
        if (_idCache.isEmpty()) {
            initializeVirtualFolders(id);
        }
        return _idCache.containsKey(id);
    }

    /**
     * Returns the virtual folder with the given id.
     * 
     * @param id
     *            The ID of the virtual folder to look up.
     * 
     * @return the virtual folder with the given id.
     * @throws ServiceException
     *             if an error occurs.
     * @throws RemoteException
     *             if a network or system error occurs.
     * @see #containsVirtualFolder(String)
     */
    public VirtualFolderInterface getVirtualFolder(String id) throws ServiceException, RemoteException {
        // Lazily initializes from the repository of the given id, as containsVirtualFolder does; a
        // null id leaves the cache empty and the lookup returns null.
        if (_idCache.isEmpty()) {
            initializeVirtualFolders(id);
        }

        VirtualFolderInterface folder = (VirtualFolderInterface) _idCache.get(id);
        if (null != folder) {
            return folder;
        }

        // not found
        return null;
    }

    /**
     * Returns the owning <code>VirtualFolderInterface</code> for the given
     * metadata object. If the corresponding VF does not exist, it will be
     * created if possible.
     * 
     * @param metadata
     *            The desired metadata object
     * 
     * @return The owning <code>VirtualFolderInterface</code> or null if
     *         there are none.
     * @throws ServiceException
     *             if an error occurs.
     * @throws RemoteException
     *             if a network or system error occurs.
     */
    public VirtualFolderInterface getOwningVirtualFolder(Metadata metadata) throws ServiceException, RemoteException {
        if (metadata instanceof VirtualFolderInterface) {
            // A virtual folder's owner is its container, which can be a regular folder
            // rather than a virtual one; in that case there is no owning virtual folder.
            Object container = metadata.getContainer();
            return (container instanceof VirtualFolderInterface) ? (VirtualFolderInterface) container : null;
        }

        if (isContainedByVirtualFolder(metadata.getType(), (OMIRepositoryInterface) metadata.getRepository())) {
            FolderInterface systemFolder = FolderUtil.makeSystemFolder(metadata);

            // Builds the folders on demand so the type lookup below can find the cached folder;
            // the cast of the repository is unchecked.
            if (systemFolder != null && !_systemVirtualFolders.containsKey(systemFolder.getIdentifier())) {
                createSystemVirtualFolders(systemFolder);
            }

            Map<String, VirtualFolderInterface> typeMap = (Map<String, VirtualFolderInterface>) _virtualFolderCache
                    .get((OMIRepositoryInterface) metadata.getRepository());

            String type = metadata.getType();
            if (typeMap != null) {
                if (typeMap.containsKey(type)) {
                    return typeMap.get(type);
                }
                else {
                    // Falls back to the parent type, the text before the first dot, e.g.
                    // "Server.X" to "Server". The result is null if the parent type is not cached.
                    int index = type.indexOf(".");
                    if (index > -1) {
                        type = type.substring(0, index);
                        return typeMap.get(type);
                    }
                }

            }
        }

        return null;
    }

    /**
     * Initializes the virtual folders of the repository that the given object
     * ID belongs to. Called by {@link #containsVirtualFolder} and
     * {@link #getVirtualFolder} while no virtual folder has been created yet.
     */
    private void initializeVirtualFolders(String objectID) throws ServiceException, RemoteException {
        if (objectID == null)
            return;

        // The repository ID is A0000001 plus the first 8 characters of the object ID
        String reposID = "A0000001." + objectID.substring(0, 8);

        String name = _server.getRepositoryName(reposID);
        if (name == null) {
            throw new IllegalStateException("Invalid repository id: " + reposID);
        }

        RepositoryInterface repos = _server.getRepository(name);
        if (repos instanceof OMIRepositoryInterface) {
            initializeVirtualFolders((OMIRepositoryInterface) repos);
        }
    }

    /**
     * Creates the virtual folders for the given repository.
     * 
     * @param repos
     *            the target repository
     */
    private void initializeVirtualFolders(OMIRepositoryInterface repos) throws ServiceException, RemoteException {
        MetadataInterface mi = null;

        String reposType = repos.getRepositoryType();
        // Foundation repositories start from the server root folder, and custom repositories from
        // their first root folder. Any other repository type is rejected.
        if (reposType.equalsIgnoreCase("FOUNDATION")) {
            mi = _server.getRootFolder();
        }
        else if (reposType.equalsIgnoreCase("CUSTOM")) {
            List folders = repos.getRootFolders();
            if (folders.size() > 0) {
                mi = (FolderInterface) folders.get(0);
            }
            else {
                throw new ServiceException(Message.format(RB.getResources(), "VirtualFolderManager.NoRootFolder.fmt.txt",
                        repos.getDefaultRepositoryName()));
            }
        }
        else {
            throw new ServiceException(RB.getStringResource("VirtualFolderManager.ProjectRepos.txt"));
        }

        // create the VFs under \\System\ folder, if necessary

        FolderInterface systemFolder = FolderUtil.getSystemFolder(mi);
        // A root folder without a System folder gets no virtual folders, and _idCache stays empty.
        if (systemFolder != null // the root folder does not contain a System
                                 // folder
                && !_systemVirtualFolders.containsKey(systemFolder.getIdentifier())) {
            createSystemVirtualFolders(systemFolder);
        }
    }

    /**
     * Returns the system-level virtual folders for the given system folder.
     * 
     * @param systemFolder
     *            The target system folder
     * @return List The system-level virtual folders.
     * 
     * @throws ServiceException
     *             if an error occurs.
     * @throws RemoteException
     *             if a network or system error occurs.
     */
    public List<VirtualFolderInterface> getSystemVirtualFolders(FolderInterface systemFolder) throws ServiceException,
            RemoteException {
        List<VirtualFolderInterface> subFolders = new ArrayList<VirtualFolderInterface>(2);
        // Anything that is not a system folder gets an empty, modifiable list.
        if (!FolderUtil.isSystemFolder(systemFolder)) {
            return subFolders;
        }

        List<VirtualFolderInterface> folders = createSystemVirtualFolders(systemFolder);
        if (folders == null) {
            return Collections.emptyList();
        }

        // Returns a copy so callers cannot change the cached list.
        return new ArrayList<VirtualFolderInterface>(folders);
    }

    /**
     * Returns true if a subfolder already contains a folder (regular folder or
     * virtual folder) of the given name.
     * 
     * @param name
     *            The name of the folder to check
     * @param systemFolder
     *            the parent folder to search.
     * 
     * @return true if a subfolder already contains a folder of the given name.
     * @throws ServiceException
     *             if an error occurs.
     * @throws RemoteException
     *             if a network or system error occurs.
     */
    public boolean hasDuplicateSubfolder(String name, FolderInterface systemFolder) throws ServiceException, RemoteException {

        if (!FolderUtil.isSystemFolder(systemFolder)) {
            return false;
        }

        List<VirtualFolderInterface> virtualFolders = getSystemVirtualFolders(systemFolder);
        for (VirtualFolderInterface folder : virtualFolders) {
            if (folder.getName().equalsIgnoreCase(name)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Create sub-virtual folders for a systemFolder. Currently, two folders are
     * created under top level folder, Security and Server. In addition, under
     * each folder, another set of virtual folders are also created depending on
     * the root folder is a default Foundation repository or a custom repos.
     * 
     * @param systemFolder
     *            the top level folder.
     */
    private List<VirtualFolderInterface> createSystemVirtualFolders(FolderInterface systemFolder) throws ServiceException,
            RemoteException {
        List<VirtualFolderInterface> folders = (List<VirtualFolderInterface>) _systemVirtualFolders.get(systemFolder
                .getIdentifier());

        // An empty cached list is treated as not created and is rebuilt, reusing the same map
        // entry.
        if (folders != null && !folders.isEmpty()) {
            return folders;
        }

        folders = new ArrayList<VirtualFolderInterface>(2);
        // The list is registered before the folders are built, so the containsKey checks in
        // getOwningVirtualFolder and initializeVirtualFolders see this system folder as handled
        // even if building it throws. Only an empty list is rebuilt on the next call.
        _systemVirtualFolders.put(systemFolder.getIdentifier(), folders);
        // The counter restarts for every system folder, so ids are unique only within one call;
        // ids from another repository differ in their repository part.
        _idCounter = 0;

        boolean isCustom = isCustomRepository(systemFolder);

        // Security folder
        VirtualFolderInterface securityVirtualFolder = createVirtualFolder(VIRTUAL_FOLDER_SECURITY, systemFolder);

        // create sub-virtual folders under Security VF
        createTypeBasedVirtualFolder(VIRTUAL_FOLDER_ACTS, securityVirtualFolder, "ACT");
        // Authentication Domains and Users are created only outside custom repositories, matching
        // the false flags their definitions receive in the static block.
        if (!isCustom) {
            createTypeBasedVirtualFolder(VIRTUAL_FOLDER_AUTHDOMAINS, securityVirtualFolder, "AuthenticationDomain");
        }
        createTypeBasedVirtualFolder(VIRTUAL_FOLDER_ROLES, securityVirtualFolder, "Role");
        createTypeBasedVirtualFolder(VIRTUAL_FOLDER_USERGROUPS, securityVirtualFolder, "UserGroup");
        if (!isCustom) {
            createTypeBasedVirtualFolder(VIRTUAL_FOLDER_USERS, securityVirtualFolder, "User");
        }

        // Servers folder
        VirtualFolderInterface serverVirtualFolder = createServerVirtualFolder(VIRTUAL_FOLDER_SERVERS, systemFolder);

        // The Security folder goes first and Servers second; callers of getSystemVirtualFolders
        // get them in this order.
        folders.add(securityVirtualFolder);
        folders.add(serverVirtualFolder);

        return folders;
    }

    /**
     * Create dynamic virtual folder under servers folder. It'll create type
     * based virtual folder of parent types and sub types inherited from Server.
     */
    private VirtualFolderInterface createServerVirtualFolder(String name, FolderInterface parentFolder) throws ServiceException,
            RemoteException {
        Set<String> serverTypes = new HashSet<String>();
        // hard coded server types
        serverTypes.add("ApplicationServer");
        serverTypes.add("Spawner.IOM");
        serverTypes.add("Spawner.Connect");
        serverTypes.add("ProxyList");
        serverTypes.add("LogicalServer.Federation");

        // Adds every type descriptor whose name starts with "Server." to the hard-coded list; the
        // set removes duplicates.
        Collection<TypeDescriptorInterface> types = _server.getTypeDescriptors();
        if (types != null && !types.isEmpty()) {
            String serverPrefix = "Server.";
            for (TypeDescriptorInterface type : types) {
                String typeName = type.getTypeName();
                if (typeName != null && typeName.startsWith(serverPrefix)) {
                    serverTypes.add(typeName);
                }
            }
        }

        // Subtypes are not included by the filter; only the listed names match.
        return createTypeBasedVirtualFolder(name, parentFolder, ServerVirtualFolder.class, false,
                (String[]) serverTypes.toArray(new String[serverTypes.size()]));
    }

    /**
     * Creates a type based virtual folder under the given parentFolder.
     */
    private VirtualFolderInterface createTypeBasedVirtualFolder(String name, FolderInterface parentFolder, String... supportedTypes)
            throws ServiceException, RemoteException {
        return createTypeBasedVirtualFolder(name, parentFolder, null, false, supportedTypes);
    }

    /**
     * Creates a type based virtual folder under the given parentFolder.
     */
    private VirtualFolderInterface createTypeBasedVirtualFolder(String name, FolderInterface parentFolder,
            Class<? extends VirtualFolder> folderClass, boolean includeSubTypes, String... supportedTypes)
            throws ServiceException, RemoteException {

        List<SearchFilter> filters = createTypeFilterList(supportedTypes, includeSubTypes);
        VirtualFolderInterface virtualFolder = createVirtualFolder(name, parentFolder, folderClass, filters);

        // cache the vf by type
        OMIRepositoryInterface repos = (OMIRepositoryInterface) virtualFolder.getRepository();
        Map<String, VirtualFolderInterface> typeMap = _virtualFolderCache.get(repos);
        if (typeMap == null) {
            typeMap = new HashMap<String, VirtualFolderInterface>(8);
            _virtualFolderCache.put(repos, typeMap);
        }

        // Each supported type maps to this folder for the repository. A later folder for the same
        // type and repository replaces the earlier one.
        for (int index = 0; index < supportedTypes.length; index++) {
            typeMap.put(supportedTypes[index], virtualFolder);
        }

        return virtualFolder;
    }

    /**
     * Creates a filter list containing a single PublicTypeFilter for the given
     * array of supportedTypes and includeSubTypes flag.
     */
    private List<SearchFilter> createTypeFilterList(String[] supportedTypes, boolean includeSubTypes) {
        List<SearchFilter> filters = new ArrayList<SearchFilter>(1);

        filters.add(new PublicTypeFilter(Arrays.asList(supportedTypes), includeSubTypes));
        return filters;
    }

    /**
     * Creates a virtual folder under the given parent Folder.
     */
    private VirtualFolderInterface createVirtualFolder(String name, FolderInterface parentFolder) throws ServiceException,
            RemoteException {
        return createVirtualFolder(name, parentFolder, null, null);
    }

    /**
     * Creates a virtual folder under the given parent Folder.
     */
    private VirtualFolderInterface createVirtualFolder(String name, FolderInterface parentFolder,
            Class<? extends VirtualFolder> folderClass, List<SearchFilter> filters) throws ServiceException, RemoteException {
        OMIRepositoryInterface repos = (OMIRepositoryInterface) parentFolder.getRepository();

        String id = generateId(repos);

        VirtualFolder folder = null;

        if (folderClass == null) {
            folder = new VirtualFolder(id, name, parentFolder);
        }
        else {
            try {
                // The class must have a public constructor of (String, String, FolderInterface).
                // Any reflection failure is rethrown as ServiceException naming the folder.
                Constructor<? extends VirtualFolder> cons = folderClass.getConstructor(new Class<?>[] { String.class,
                        String.class, FolderInterface.class });

                folder = cons.newInstance(new Object[] { id, name, parentFolder });

            }
            catch (Exception e) {
                String msg = Message.format(RB.getResources(), "VirtualFolderManager.FolderLoadError.fmt.txt", name);
                throw new ServiceException(e, msg);
            }
        }

        // The folder is cached before its repository and search manager are set; reset later
        // rebuilds the search from its filters.
        _idCache.put(id, folder);

        if (parentFolder instanceof VirtualFolderInterface) {
            ((VirtualFolderInterface) parentFolder).addSubfolder(folder);
        }

        folder.setRepository(repos);

        // set search manager and index objects for a virtual folder

        if (filters != null && filters.size() > 0 && repos != null) {
            ServerInterface server = repos.getServer();
            Search search = SearchFactory.createSearch(server);
            // Criteria validation is turned off for this search.
            search.setValidateCriteria(false);

            SearchFilter sf;
            for (Iterator i = filters.iterator(); i.hasNext();) {
                sf = (SearchFilter) i.next();
                search.addFilter(sf);
            }

            search.setRepository(repos);
            folder.setSearchManager(search);
        }

        return folder;
    }

    /**
     * Generates an ID that matches the object ID format for virtual folders.
     * 
     * @param repos
     *            The repository to which this virtual folder belongs to
     * @return the id.
     */
    private synchronized String generateId(OMIRepositoryInterface repos) throws RemoteException {
        // Drops the first 9 characters of the repository id (an 8-character part and a dot),
        // keeping the part that prefixes every virtual folder id. With that part "B1234567" and a
        // counter of 42, the result is "B1234567.#VF00042", 17 characters, which is the length
        // isVirtualFolderId requires.
        String reposID = repos.getDefaultRepositoryId().substring(9);

        char zero = '0';
        StringBuilder id = new StringBuilder(String.valueOf(_idCounter));
        int iLength = id.length();
        // Left-pads the counter with zeros to 5 digits so the id length stays fixed; 7 becomes
        // "00007", while 99999 needs no padding.
        for (int i = 5; i > iLength; i--) {
            id.insert(0, zero);
        }
        id.insert(0, "." + ID_PREFIX);
        id.insert(0, reposID);
        _idCounter++;

        // reset counter to 0 when it goes above 99999.
        if (_idCounter > 99999) {
            _idCounter = 0;
        }

        return id.toString();
    }

    /**
     * Returns true if the root folder belongs to a custom repository, false if
     * it belongs to a foundation repository.
     */
    private boolean isCustomRepository(FolderInterface systemFolder) throws RemoteException {
        RepositoryInterface repos = systemFolder.getRepository();
        if (repos instanceof OMIRepositoryInterface) {
            return "CUSTOM".equalsIgnoreCase((((OMIRepositoryInterface) repos).getRepositoryType()));
        }
        else {
            return false;
        }
    }

    /**
     * Helper class to store specifiications for each virtual folder.
     */
    @SASScope
    static class VirtualFolderDefinition {
        String _defaultPath = "";
        boolean _supportedInCustomRepos = true;

        public VirtualFolderDefinition(String defaultPath, boolean supportedInCustomRepos) {
            _defaultPath = defaultPath;
            _supportedInCustomRepos = supportedInCustomRepos;
        }

        public String getDefaultLocation(OMIRepositoryInterface repos) throws ServiceException, RemoteException {
            // This check is case-sensitive, while isCustomRepository ignores case.
            if (repos != null && "CUSTOM".equals(repos.getRepositoryType())) {
                // prefix the path with the first top-level folder of the repository
                RootFolderInterface rootFolder = repos.getServer().getRootFolder();
                List topLevelFolders = rootFolder.getSASFolders(repos);
                if (topLevelFolders != null && !topLevelFolders.isEmpty()) {
                    FolderInterface topLevelFolder = (FolderInterface) topLevelFolders.get(0);
                    String startingPath = topLevelFolder.getPath();
                    // A path that already ends with "/" gets a second slash. The default path also
                    // starts with "/", so the joined path contains repeated slashes.
                    if (startingPath.endsWith("/")) {
                        startingPath = startingPath + "/";
                    }
                    return startingPath + _defaultPath;
                }
            }

            return _defaultPath;
        }

        /**
         * Returns true if the given publicType is supported in the given
         * repository.
         * 
         * @param publicType
         *            publicType to check
         * @param repos
         *            repository to check
         * @return true if the publicType is supported, false otherwise
         */
        public boolean isSupported(String publicType, OMIRepositoryInterface repos) throws ServiceException, RemoteException {
            // A null or non-custom repository supports every type; custom repositories depend on
            // the flag.
            if (repos == null || !"CUSTOM".equals(repos.getRepositoryType())) {
                return true;
            }

            return _supportedInCustomRepos;
        }
    }

    /**
     * VirtualFolderDefinition for server types that restricts the servers
     * folder to types whose container type is a virtual folder.
     */
    static class ServerVirtualFolderDefinition extends VirtualFolderDefinition {

        public ServerVirtualFolderDefinition(String defaultPath, boolean supportedInCustomRepos) {
            super(defaultPath, supportedInCustomRepos);
        }

        /**
         * Returns true if the given publicType is supported in the given
         * repository. With a repository, only types whose container type is
         * Folder.Virtual are supported; without one, only parent types are.
         * 
         * @param publicType
         *            publicType to check
         * @param repos
         *            repository to check
         * @return true if the publicType is supported, false otherwise
         */
        @Override
        public boolean isSupported(String publicType, OMIRepositoryInterface repos) throws ServiceException, RemoteException {
            boolean supported = super.isSupported(publicType, repos);
            if (supported) {

                // With no repository, only dot-free parent types count as supported.
                if (repos == null) { // without a repository only parent
                                     // types are supported
                    if (publicType.indexOf(".") > -1) {
                        supported = false;
                    }
                }
                else {
                    ServerInterface server = repos.getServer();
                    TypeDescriptorInterface tdi = server.getTypeDescriptor(publicType);
                    // This assumes getTypeDescriptor returns a descriptor for every type that
                    // reaches here; a null descriptor would throw NullPointerException.
                    String containerType = tdi.getContainerType();
                    if (!"Folder.Virtual".equalsIgnoreCase(containerType)) { // not
                                                                             // contained
                                                                             // by a
                                                                             // virtual
                                                                             // folder
                        supported = false;
                    }
                }
            }

            return supported;
        }

    }

}
