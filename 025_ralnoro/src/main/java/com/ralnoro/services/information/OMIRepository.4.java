package com.ralnoro.services.information;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryListener;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStoreIDChangeListener;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.services.information.cache.RepositoryCache;
import com.ralnoro.services.information.metadata.FilteredFolder;
import com.ralnoro.services.information.metadata.FilteredFolderInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.LogChangeListener;
import com.ralnoro.text.Message;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 *  Implementation of a repository built on the SAS OMI MdObjectStore
 *  The OMIRepository is the object that maintains connections and entry points to an OMI MdObjectStore.
 *  OMI is used to access and manipulate the meta data used by the Information Service.
 *
 *  The OMIRepository maintains a cache of MetadataInterface objects that correspond to repository entities.
 */
public class OMIRepository extends java.rmi.server.UnicastRemoteObject implements OMIRepositoryInterface, MdObjectListener, MetadataChangeListener, MdStoreIDChangeListener, MdFactoryListener, InformationServiceTimerClient, LogChangeListener {

protected String _url;
private String _host;
protected String _defaultRepository;
protected String _defaultName;
private int _portInt;
protected MdFactory _mdfactory;
protected MdObjectStore _mdstore;
protected LoggerInterface _logger;
protected RepositoryCache _cache;
private HashMap _repositories;
private SoftwareComponent _bipRoot;
private int _childnum = 0;
private ArrayList _listeners;
protected String _subNum = "0";
protected MetadataServerInterface _omiServer = null;

/**
 * OMIRepositoryInterface method.
 * @return The list of tree root folders - top level (eg, "BIP Tree")
 * @throws ServiceException
 */
public List getRootFolders() throws ServiceException, RemoteException {
	pulseCheck();
	return getRootFolders(_defaultRepository);
}

/**
 * OMIRepositoryInterface method.
 * @param repository identifies the repository desired 
 * @return The list of tree root folders - top level (eg, "BIP Tree")
 * @throws ServiceException
 */
public List getRootFolders(String repository) throws ServiceException, RemoteException {
	pulseCheck();
	
	// A 17-character value with '.' at index 8 is taken as a repository id; anything else is
	// looked up by upper-cased name in _repositories. An unknown name yields null, and the
	// substring below then throws NullPointerException.
	if (repository.length() != 17 || repository.charAt(8) != '.') {
		// repository name was supplied instead of UUID
		repository = (String) _repositories.get(repository.toUpperCase());
	}
	
	// Keeps the part after the dot; only roots whose FQID starts with it belong to this repository
	// and are returned.
	String reposId = repository.substring(9);
	
	List roots = new ArrayList(8);
	SoftwareComponent bipRoot = getBipRoot(repository);
	// A null BIP root gives an empty list rather than an exception.
	if (bipRoot == null) {
		return roots;
	}
	
	try {
		AssociationList treeAss = bipRoot.getSoftwareTrees();
		Iterator treeIt = treeAss.iterator();
		while (treeIt.hasNext()) {
			Root root = (Root) treeIt.next();
			if (root.getFQID().startsWith(reposId)) {
				MetadataInterface mi = (MetadataInterface) factoryProcess(root);
				roots.add(mi);
			}
		}
	} catch (MdException ex) {
		throw new ServiceException(ex, RB.getStringResource("OMIRepository.rtndexcept.ex.txt"));
	}
	
	return roots;
}

/**
 * Get the BIP Service
 */
private SoftwareComponent getBipRoot(String repository) throws ServiceException, RemoteException {
	pulseCheck();
	// The BIP Service component is looked up once and then cached in _bipRoot for all later calls,
	// whatever repository is passed.
	if (_bipRoot == null) {
		Filter filter = new Filter();
		FilterComponent fc = new FilterComponent("ClassIdentifier", 0, "E5F27790-2149-11D6-8828-AA0004006D06");
		fc.addComponent(new FilterComponent("Name", 0, "BIP Service"));
		fc.setAggregation(0);
		filter.setFilterComponent(fc);
		filter.setOMRRepository(repository);
		filter.setType("SoftwareComponent");
		
		String type = "SoftwareComponent";
		int flags = 0;
		
		String filterString = filter.getXMLSelectString() + ((filter.getOMRTemplate() == null) ? "" : filter.getOMRTemplate());
		
		List rootComponents = null;
		try {
			// Default flag set for the query; when the caller's high bit (0x80000000) is set, the
			// defaults are dropped and only the caller's remaining bits are sent.
			int my_flags = 396;
			if ((flags & 0x80000000) != 0) {
				// unrestricted bit means no flags
				flags &= 0x7FFFFFFF;
				my_flags = 0;
			}
			rootComponents = _mdfactory.getOMIUtil().getMetadataObjectsSubset(_mdstore, repository, type, my_flags | flags, filterString);
		} catch (MdException mex) {
			// On a connection failure with a successful reconnect, the whole lookup is retried on
			// the new connection; other failures become a ServiceException.
			if (isConnectionException(mex) && doReconnect()) {
				// Recursive call with new connection
				return getBipRoot(repository);
			}
			throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
		}
	
		Iterator rootIt = rootComponents.iterator();
		while (rootIt.hasNext()) {
			SoftwareComponent folder = (SoftwareComponent) rootIt.next();
			// If several components named "BIP Service" come back, the last one wins.
			if (folder.getName().equals("BIP Service")) {
				_bipRoot = folder;
			}
		}
	}
	
	// Reaching here without a cached root means the query found no match, which is an error rather
	// than an empty result.
	if (_bipRoot == null) {
		throw new ServiceException(RB.getStringResource("OMIRepository.norootfnd.msg.txt"));
	}

	return _bipRoot;
}


/**
 * OMIRepositoryInterface method.
 * For this path, unlike the older path-based methods, the BIP Tree (or other root folder) is optional.  If it is
 * null, then the default BIP Tree is assumed.
 *
 * @param url from which object must be retrieved
 * @return the APM object that identifies the repository entity located at this path
 */
public MetadataInterface getObjectByPath(PathUrl url) throws ServiceException, RemoteException {
	pulseCheck();
	if (url == null) {
		return null;
	}

	// may be either folder or item
	String itemType = url.getType();

	// get root folder
	String rootFolderName = url.getRootTree();
	// The root folder is resolved before the special case below, so a missing root folder returns
	// null even for a request for "/".
	FolderInterface folder = getRootFolder(rootFolderName);
	if (folder == null) {
		return null;
	}

	// Root is a special case
	if ((url.getRootTree() == null || url.getRootTree().trim().length() == 0) && url.getPath() == null && "/".equals(url.getName()) && "Folder".equals(url.getType())) {
		return _omiServer.getRootFolder();
	}

	String path = url.getPath();
	if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository")) {
		_logger.debug(Message.format(RB.getResources(), "OMIRepository.getbypath.msg.fmt.txt", path, url.getName(), url.getType() ), "com.ralnoro.services.information.OMIRepository."+_subNum);
	}

	// navigate path to proper parent
	if (path != null) {
		// Walks each "/"-separated segment, descending into the subfolder with the exact matching
		// name; empty segments are skipped by the tokenizer.
		StringTokenizer st = new StringTokenizer(path, "/", false);
		while (st.hasMoreTokens()) {
			String name = st.nextToken();
			List subfolders = folder.getSubfolders();
			boolean gotFolder = false;
			for (Iterator it = subfolders.iterator(); it.hasNext();) {
				MetadataInterface mi = (MetadataInterface) it.next();
				if (mi instanceof FolderInterface && mi.getName().equals(name)) {
					folder = (FolderInterface) mi;
					gotFolder = true;
					break;
				}
			}

			// Any missing segment ends the lookup with null rather than an exception.
			if (!gotFolder) {
				if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository")) {
					_logger.debug(Message.format(RB.getResources(), "OMIRepository.nofolder.msg.fmt", name, path ), "com.ralnoro.services.information.OMIRepository."+_subNum);
				}
				return null;
			}
		}
	}

	String itemName = url.getName();
	if (itemName != null) {
		// Folder targets are matched among subfolders by exact name; other types are delegated to
		// the folder's getItemByType.
		if (itemType != null && itemType.equalsIgnoreCase("Folder")) {
			List subfolders = folder.getSubfolders();
			Iterator it=subfolders.iterator();;
			for(;it.hasNext();) {
				MetadataInterface mi = (MetadataInterface) it.next();
				if (mi instanceof FolderInterface && mi.getName().equals(itemName)) {
					folder = (FolderInterface) mi;
					return folder;
				}
			}

			if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository")) {
				_logger.debug(Message.format(RB.getResources(), "OMIRepository.nofolder.msg.fmt", itemName, path ), "com.ralnoro.services.information.OMIRepository."+_subNum);
			}
			return null;
		}
		return folder.getItemByType(itemName, itemType);
	}
	// With no item name, the folder reached by the path itself is returned.
	return folder;
}

/**
 * OMIRepositoryInterface method.
 * For this path, unlike the older path-based methods, the BIP Tree (or other root folder) is optional.  If it is
 * null, then the default BIP Tree is assumed.
 *
 * @param rootFolderName is the rootFolderName, if specified null for defaultIt identifies the Root
 * @param path is the complete path of item or folder
 * @param type is the Class identifier for the type of the target object (can be a folder)
 * @return the APM object that identifies the repository entity located at this path
 */
public MetadataInterface getObjectByPath(String rootFolderName, String path, Class type) throws ServiceException, RemoteException {
	pulseCheck();
	if (rootFolderName == null) {
		rootFolderName = "BIP Tree";
	}

	if (path == null) {
		return null;
	}

	String pathName = null;
	// Splits at the last '/': "a/b/c" gives path "a/b" and name "c"; with no '/', the whole string
	// is the name and path is null.
	int index = path.lastIndexOf("/");
	if (index < 0) {
		pathName = path;
		path = null;
	} else {
		pathName = path.substring(index+1);
		path = path.substring(0,index);
	}

	String className = type.getName();
	index = className.lastIndexOf(".");
	// Only the simple class name is passed as the type, e.g. "com.x.Folder" becomes "Folder".
	className = className.substring(index+1);
	PathUrl pathurl = new PathUrl(_defaultRepository, rootFolderName, path, pathName, className);
	return getObjectByPath(pathurl);
}


/**
 * OMIRepositoryInterface method.
 * Get an item by path from the default repository.
 * For this path, unlike the older path-based methods, the BIP Tree (or other root folder) is optional.  If it is
 * null, then the default BIP Tree is assumed.
 *
 * @param rootFolderName is the rootFolderName, if specified
 * @param path is the complete path of item or folder
 * @param type is the Class Name for the type of the target object (can be a folder)
 * @return the APM object that identifies the repository entity located at this path
 */
public MetadataInterface getObjectByPath(String rootFolderName, String path, String type) throws ServiceException, RemoteException {
	pulseCheck();
	return getObjectByPathString(rootFolderName, path, type);
}


/**
 * OMIRepositoryInterface method.
 * Get an item by path from the default repository.
 * For this path, unlike the older path-based methods, the BIP Tree (or other root folder) is optional.  If it is
 * null, then the default BIP Tree is assumed.
 *
 * @param rootFolderName is the rootFolderName, if specified
 * @param path is the complete path of item or folder
 * @param type is the Class Name for the type of the target object (can be a folder)
 * @return the APM object that identifies the repository entity located at this path
 */
public MetadataInterface getObjectByPathString(String rootFolderName, String path, String type) throws ServiceException, RemoteException {
	pulseCheck();

	if (rootFolderName == null) {
		rootFolderName = "BIP Tree";
	}

	if (path == null) {
		return null;
	}

	String pathName = null;
	int index = path.lastIndexOf("/");
	if (index < 0) {
		pathName = path;
		path = null;
	} else {
		pathName = path.substring(index+1);
		path = path.substring(0,index);
	}

	PathUrl pathurl = new PathUrl(_defaultRepository, rootFolderName, path, pathName, type);
	return getObjectByPath(pathurl);
}

/**
 * OMIRepositoryInterface method.
 * @param filter
 * @return Search the "BIP Tree" and return list of folders or other items based on the filter
 * @exception ServiceException
 * @exception FilterNotSupportedException if the repository does not support this type of filter
 */
public FilteredFolderInterface searchTree(String rootFolderName, FilterInterface filter) throws ServiceException, RemoteException {
	pulseCheck();
	if (rootFolderName == null) {
		rootFolderName = "BIP Tree";
	}
	
	FolderInterface folder = getRootFolder(rootFolderName);
	if (folder == null) {
		return null;
	}

	// A scope of -1 searches every level below the root folder.
	return searchTreeFromBaseWithScope(folder, filter, -1);
}


/**
 * OMIRepositoryInterface method.
 * @param baseFolder is where the search starts
 * @param filter
 * @return the results of the search based on the filter
 * @exception ServiceException
 * @exception FilterNotSupportedException if the repository does not support this type of filter
 */
public FilteredFolderInterface searchTree(FolderInterface baseFolder, FilterInterface filter) throws ServiceException, RemoteException {
	pulseCheck();

	return searchTreeFromBaseWithScope(baseFolder, filter, -1);
}


/**
 * OMIRepositoryInterface method.
 * @param baseFolder is where the search starts
 * @param filter
 * @return the results of the search based on the filter
 * @exception ServiceException
 * @exception FilterNotSupportedException if the repository does not support this type of filter
 */
public FilteredFolderInterface searchTreeFromBase(FolderInterface baseFolder, FilterInterface filter) throws ServiceException, RemoteException {
	pulseCheck();
	if (baseFolder == null) {
		return null;
	}

	return searchTreeFromBaseWithScope(baseFolder, filter, -1);
}

/**
 * @param baseFolder is where the search starts
 * @param filter
 * @param levels of folders beyond base.  A value of -1 means the search is unlimited
 * @return the results of the search based on the filter
 * @exception ServiceException
 * @exception FilterNotSupportedException if the repository does not support this type of filter
 */
public FilteredFolderInterface searchTreeFromBaseWithScope(FolderInterface baseFolder, FilterInterface filter, int levels) throws ServiceException, RemoteException {
	PartialFolderResultsException pfre = null;
	pulseCheck();
	if (baseFolder == null) {
		return null;
	}

	List treeList = new ArrayList(8);
	Map map = new HashMap(8);
	// The base folder is the root of the filtered tree and has no parent; it is registered in the
	// map and id list before the children.
	FilteredFolderInterface ffi = new FilteredFolder(null, baseFolder);
	ffi.setRepository(this);
	map.put(baseFolder.getReposId(), ffi);
	treeList.add(baseFolder.getReposId());

	buildChildStructure(ffi, levels, treeList, map);

	// The ids of every folder in scope are passed to the search filter so that only items directly
	// in those folders are matched.
	String[] treeArray = new String[treeList.size()];
	int treeListSize = treeList.size();
	for (int i=0; i < treeListSize; i++) {
		treeArray[i] = (String)treeList.get(i);
	}

	// filter needs to be augmented with the list of parents but keep original filter
	String origTemplate = filter.getOMRTemplate();
	String xmlselectString = filter.getXMLSelectString();

	// A filter that reports "UNSUPPORTED" cannot be translated to a server query and is rejected
	// up front.
	if ("UNSUPPORTED".equals(xmlselectString)) {
		throw new FilterNotSupportedException(Message.format(RB.getResources(), "Repository.badFilter.ex.fmt.txt", filter.toString()));
	}
	TreeSearchFilter myFilter = new TreeSearchFilter(filter, treeArray);
	myFilter.setOMRTemplate(origTemplate);

	List searchCandidates = null;
	try {
		searchCandidates = search(myFilter);
	} catch (PartialListResultsException plre) {
		if (pfre == null) {
			pfre = new PartialFolderResultsException(ffi, RB.getStringResource("OMIRepository.geterror.ex.txt"));
		}
		Throwable[] exceptions = plre.getExceptions();
		for (int i=0; i < exceptions.length; i++) {
			pfre.addException(exceptions[i]);
		}
		searchCandidates = plre.getResults();
	}

	// No candidates gives null, or the partial-results exception when failures occurred.
	if (searchCandidates == null || searchCandidates.size() == 0) {
		if (pfre != null) {
			throw pfre;
		}
		return null;
	}

	Iterator it = searchCandidates.iterator();
	while (it.hasNext()) {
		MetadataInterface mi = (MetadataInterface) it.next();
		List plist = mi.getParents();

		Iterator pit = plist.iterator();
		while (pit.hasNext()) {
			FolderInterface parent = (FolderInterface) pit.next();

			String fqid = parent.getReposId();
			FilteredFolderInterface filteredParent = (FilteredFolderInterface) map.get(fqid);
			// Parents outside the searched scope are ignored; for each parent in scope, the item
			// is added and the chain up to the root is linked so the folder stays reachable from
			// the base.
			if (filteredParent != null) {
				filteredParent.addLocalItem(mi);
				FilteredFolderInterface grandParent = (FilteredFolderInterface) filteredParent.getParent();
				while (grandParent != null) {
					grandParent.addSubfolder(filteredParent);

					filteredParent = grandParent;
					grandParent = (FilteredFolderInterface) filteredParent.getParent();
				}
			}
		}
	}

	if (pfre != null) {
		throw pfre;
	}
	return ffi;
}

/**
 * Recursively build list and map of child folders from a root folder
 * @param ffi is the (filtered) folder or node of the tree where created
 * @param map is the map of FilteredFolderInterface objects
 */
private void buildChildStructure(FilteredFolderInterface ffi, int levels, List treeList, Map map) throws ServiceException {
	// Zero levels means no children are added; -1 stays -1 through recursion, so the depth is
	// unlimited.
	if (levels == 0) {
		return;
	}

	try {
		FolderInterface folder = ffi.getFolder();
		List subfolders = folder.getSubfolders();

		Iterator it = subfolders.iterator();
		while (it.hasNext()) {
			MetadataInterface o = (MetadataInterface) it.next();

			try {
				// Non-folder entries in the subfolder list fail the cast and are only logged as a
				// warning, not fatal.
				FolderInterface subfolder = (FolderInterface) o;
				FilteredFolderInterface sfi = new FilteredFolder(ffi, subfolder);
				sfi.setRepository(this);
				map.put(subfolder.getReposId(), sfi);
				treeList.add(subfolder.getReposId());

				if (levels > 0 || levels == -1) {
					buildChildStructure(sfi, (levels == -1) ? -1 : levels - 1, treeList, map);
				}
			} catch (ClassCastException ccex) {
				if (_logger != null) {
					_logger.warn(Message.format(RB.getResources(), "OMIRepository.notfolder.ex.fmt.txt", o.getName(), o.getClass().getName()));
				}
			}
		}
	} catch (java.rmi.RemoteException rex) {
		throw new ServiceException(rex, rex.getMessage());
	}

}


public void addListener(RepositoryListenerInterface listener) throws ServiceException, RemoteException {
	pulseCheck();
	if (_listeners != null) {
		synchronized (_listeners) {
			_listeners.add(listener);
		}
	}
}

public void removeListener(RepositoryListenerInterface listener) throws ServiceException, RemoteException {
	pulseCheck();
	if (_listeners != null) {
		synchronized (_listeners) {
			_listeners.remove(listener);
		}
	}
}

private void notifyListeners(int event) throws RemoteException {
	RepositoryEvent repEvent = new RepositoryEvent(this, event);
	List list = null;
	// Listeners are copied under the lock so callbacks run unlocked and may add or remove
	// listeners without disturbing the iteration.
	synchronized (_listeners) {
		list = new ArrayList(_listeners);
	}

	Iterator it = list.iterator();
	while (it.hasNext()) {
		RepositoryListenerInterface next = (RepositoryListenerInterface) it.next();
		next.repositoryCallback(repEvent);
	}
}


/**
 * Called when metadata in the repository has changed.  If the changed object is in the cache,
 * it is refreshed from the metadata server.
 * 
 * @param event event describing the metadata object and repository that changed
 */
public void metadataChange(MetadataChangeEvent event) throws RemoteException {
	try {
		pulseCheck();
	} catch (ServiceException svcEx) {
		throw new IllegalStateException(svcEx.getMessage());
	}

	String id = event.getRepositoryId();
	// Only cached objects are refreshed; changes to uncached objects are ignored.
	MetadataInterface mi = (MetadataInterface) _cache.get(id);
	if (mi == null) {
		return;
	} else {
		try {
			refreshEntity(mi);
		} catch (ServiceException svcex) {
			if (_logger != null) {
				_logger.warn(Message.format(RB.getResources(), "OMIRepository.refrshfail.ex.fmt.txt", id), "com.ralnoro.services.information.OMIRepository."+_subNum, svcex);
			}
		}
	}
}

/**
 * Refreshes the given entity from the metadata server.
 */
public void refreshEntity(MetadataInterface mi) throws ServiceException, RemoteException {
	pulseCheck();
	
	if (mi == null) {
		return;
	}

	if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository")) {
		_logger.debug(Message.format(RB.getResources(), "OMIRepository.refreshing.msg.fmt.txt", mi), "com.ralnoro.services.information.OMIRepository."+_subNum );
	}

	CMetadata cm = (CMetadata) mi.getRepositoryEntity();

	try {
		_mdstore.refreshObjectFromServer(cm, false, true, true);
	} catch (MdException mdex) {
		throw new ServiceException(mdex, Message.format(RB.getResources(), "OMIRepository.refrshfail.ex.fmt.txt", cm.getFQID()));
	}
}

/**
 *  Called when an object is modified in the metadata store
 */
public void MdObjectModified(MdEvent e) throws RemoteException {
	CMetadata cm = (CMetadata) e.getSource();

	// A cached object triggers a change event through the information service; an uncached one is
	// run through factoryProcess, whose failures are dropped.
	MetadataInterface mi = (MetadataInterface) _cache.get(cm.getFQID());
	if (mi != null) {
		InformationServiceInterface is = getInformationService();
		MetadataChangeEvent event = new MetadataChangeEvent(_url, cm.getFQID());
		is.metadataChange(event);
	} else {
		try {
			mi = (MetadataInterface) factoryProcess(cm);
		} catch (ServiceException svcex) {}
	}
}

/**
 * Register an interest in a repository entity.
 * @param entity to register interest in
 * @return always -1
 */
public synchronized int trackEntity(MetadataInterface entity) throws RemoteException {
	return -1;
}


public String getDefaultRepositoryName() throws RemoteException {
	try {
		pulseCheck();
	} catch (ServiceException svcEx) {
		throw new IllegalStateException(svcEx.getMessage());
	}

	return _defaultName;
}

public String getDefaultRepositoryId() throws RemoteException {
	try {
		pulseCheck();
	} catch (ServiceException svcEx) {
		throw new IllegalStateException(svcEx.getMessage());
	}

	return _defaultRepository;
}

public synchronized ChildRepositoryInterface newChild() throws ServiceException, RemoteException {
	pulseCheck();
	// Each child store gets a distinct name from the counter; the child receives the count after
	// the increment, so the first child gets 1. The method is synchronized so two callers cannot
	// share a number.
	MdObjectStore newstore = _mdfactory.createObjectStore(_mdstore, "child"+_childnum);
	_childnum++;
	ChildRepositoryInterface ri = new OMIChildRepository(_mdfactory, newstore, this, _childnum);
	((OMIChildRepository) ri).setIdentity(getIdentity());
	ri.setUserContext(getUserContext());
	return ri;
}


protected synchronized void flush() throws ServiceException, RemoteException {
	try {
		_mdstore.updatedMetadataAll();
	} catch (MdException t) {
		if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository")) {
			_logger.debug(RB.getStringResource("OMIRepository.updateexcept.msg.txt"), "com.ralnoro.services.information.OMIRepository."+_subNum, t);
		}

		throw new ServiceException(t, RB.getStringResource("OMIRepository.updateexcept.msg.txt"));
	}
}

/**
 * Returns the sub number used in logger names.
 */
protected String getSubNum() throws RemoteException {
	return _subNum;
}

public String getReposKey(Root reposObject) throws ServiceException, RemoteException {
	// The key joins FQID and metadata type, e.g. "A1.B2/Folder".
	return reposObject.getFQID() + '/' + reposObject.getCMetadataType();
}

public Root createMetadata(String name, String type) throws RemoteException, ServiceException {
	pulseCheck();
	String reposId = _defaultRepository;
	if (reposId == null) {
		throw new ServiceException(RB.getStringResource("OMIRepository.nodefaultrepos.msg.txt"));
	}
	// Only the part after the first '.' of the default repository id is used as the repository for
	// the new object.
	int index = reposId.indexOf('.');
	reposId = reposId.substring(index+1);

	Root root = (Root) _mdfactory.createComplexMetadataObject(_mdstore, null, name, type, reposId);
	return root;
}


public List browseSearch(FilterInterface filter) throws ServiceException, RemoteException {
	pulseCheck();

	// The connection is checked before any query so failures report the host and port.
	if (!isConnected()) {
		throw new ServiceException(Message.format(RB.getResources(), "OMIRepository.cnctfail.ex.fmt", _host, String.valueOf(_portInt) ));
	}

	List result = new ArrayList(8);

	int flags = filter.getOMRFlags();

	String type = filter.getOMRType();
	// With no type given, the search covers Root and sets the 0x10 flag in addition.
	if (type == null) {
		type = "Root";
		flags |= 0x10;
	}
	
	String defaultTemplate = null;
	defaultTemplate = "<Templates>\n  <"+type+">\n" +
			"    <Keywords/>\n" +
			"    <ResponsibleParties/>\n" +
			"  </"+type+">\n" +
			"  <ResponsibleParty>\n"+
			"    <Persons/>\n"+
			"  </ResponsibleParty>\n" +
			"  <Person>\n"+
			"    <EmailAddresses/>\n"+
			"  </Person>\n"+
			"</Templates>";

	String filterString = filter.getXMLSelectString();
	if ("UNSUPPORTED".equals(filterString)) {
		throw new FilterNotSupportedException(Message.format(RB.getResources(), "Repository.badFilter.ex.fmt.txt", filter.toString()));
	}
	// The caller's template replaces the default template rather than being merged with it.
	filterString += ((filter.getOMRTemplate() == null) ? defaultTemplate: filter.getOMRTemplate());

	String repository = filter.getOMRRepository();
	if (repository == null) {
		// default repository
		repository = _defaultRepository;
	}

	// Default flag set for browse searches; the high bit clears it as in getBipRoot.
	int my_flags = 67109260;
	if ((flags & 0x80000000) != 0) {
		// unrestricted bit means no flags
		flags &= 0x7FFFFFFF;
		my_flags = 0;
	}
	try {
		List list = _mdfactory.getOMIUtil().getMetadataObjectsNoCache(type, repository, filterString, my_flags | flags);
		Iterator it = list.iterator();
		while (it.hasNext()) {
			Map nextMap = (Map) it.next();
			// Each result row is a map; it is passed through updateMap before being wrapped, and
			// results are not placed in the cache.
			updateMap(nextMap);

			BrowseMetadata bm = new BrowseMetadata(nextMap);
			result.add(bm);
		}
	} catch (MdException mex) {
		if (isConnectionException(mex) && doReconnect()) {
			// Recursive call with new connection
			return browseSearch(filter);
		}
		throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
	}

	return result;
}

}
