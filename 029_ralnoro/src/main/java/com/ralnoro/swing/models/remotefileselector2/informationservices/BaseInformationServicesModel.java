package com.ralnoro.swing.models.remotefileselector2.informationservices;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.datatypes.CollectionType;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.DAVRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.util.ISUtility;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.Names;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileServerModel;
import com.ralnoro.swing.models.remotefileselector2.LocaleDataInterface;
import com.ralnoro.swing.models.remotefileselector2.Location;
import com.ralnoro.swing.models.remotefileselector2.LocationNode;
import com.ralnoro.swing.models.remotefileselector2.RB;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileModelsUtil;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileSearchModelInterface;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The BaseInformationServicesModel class holds common information and behavior for the information services models.
 * This class is a subclass of the BaseRemoteFileServerModel.
 * 
 */
@SASScope("ALL")
public abstract class BaseInformationServicesModel extends BaseRemoteFileServerModel implements
		IncludeSystemFoldersInterface, LocaleDataInterface {

	/**
	 * Resource Bundle property file key
	 */
	public final static String RB_KEY = "RemoteFileSelector.";
	public final static String FOLDERTYPE_MYFOLDER = "My Folder"; // for matching purposes
	public final static String FOLDERTYPE_FOLDER = "Folder"; // for matching purposes
	public final static String FOLDERTYPE_ROOTFOLDER = "Root Folder"; // for matching purposes

	public final static String FOLDERTYPE_WEBDAVFOLDER = "WebDAV Folder";

	public static final String PACKAGE = "Package";

	public static final String SYSTEM_FOLDER_TYPE = "System";

	protected static final String CHOOSE_REPORT_METADATA_TEMPLATE = "<Templates>\n" + "  <Transformation>\n"
			+ "    <Keywords/>\n" + "    <ResponsibleParties/>\n" + "    <Timestamps/>\n"
			+ "  </Transformation>\n" + "  <ClassifierMap>\n" + "    <Keywords/>\n"
			+ "    <ResponsibleParties/>\n" + "  </ClassifierMap>\n" + "  <ResponsibleParty>\n"
			+ "    <Persons/>\n" + "  </ResponsibleParty>\n" + "</Templates>";

	protected static final String LOAD_ROOT_FOLDER_TEMPLATE = "<Templates>\n" + "  <Transformation>\n"
			+ "    <Keywords/>\n" + "    <ResponsibleParties/>\n" + "  </Transformation>\n"
			+ "  <ClassifierMap>\n" + "    <Keywords/>\n" + "    <ResponsibleParties/>\n"
			+ "  </ClassifierMap>\n" + "  <ResponsibleParty>\n" + "    <Persons/>\n" + "  </ResponsibleParty>\n"
			+ "</Templates>";

	/** The repository that this class is based on */
	protected RepositoryInterface repository;

	/** Indicates which repository to use for current navigation */
	protected RepositoryInterface navigatingRepository;

	/** The list of repositories for which this class is based on */
	protected List reposList;

	/** The user that this class is based on */
	private UserContextInterface user;

	protected boolean isPathUrl;

	/** The index of the columns within the model */
	private List columnIndices;

	/** The locale used for the localized data */
	private Locale locale;

	/** Instance of ServerInterface this class is based on */
	protected ServerInterface server;

	/** *** Constants for the Information Services Model classes */
	protected static final String SBIP = "SBIP://";
	protected static final String FOLDER_TYPE = "(Folder)";
	protected static final String FOLDER_TYPE_AND_SLASH = "/(Folder)";
	public static final String MY_FOLDER = "MY_FOLDER";
	protected static final String SLASH = "/";

	protected List webDavReposList;

	protected List webDavReposNames;

	/**
	 * The List of visible root locations. This can be just a list of the SAS folders, or the SAS folders and
	 * configured WebDAV repositories.
	 */
	protected List rootLocations;
	protected List locations;

	/** The current user's home folder */
	protected FolderInterface userHomeFolder;

	/** The current user's home folder name and type */
	protected String userHomeFolderName;
	protected String[][] userHomeFolderInfo;

	/** The root folder */
	protected FolderInterface rootFolder;
	protected String rootFolderName;
	protected String rootFolderLocation;
	protected String[][] rootFolderInfo;

	protected int locationsCurrentPathIndex;

	protected TypeDescriptorInterface typeDescriptor;

	protected CommonLoggerInterface log;

	/**
	 * Indicates whether folders can be created at the root level.
	 */
	protected boolean allowNewFoldersInRootFolder;

	private ArrayList rootLocationInfo;

	protected LocationNode myFolderNode;
	protected String myFolderName;
	private LocationNode sasFolderNode;
	private Location sasFolderLocation;
	private ArrayList webDavRootInfo;

	private boolean openPackage = false;
	protected Object myFolderLocationUrl;

	private List extensionfilterValues;
	protected boolean includeSystemFolders;

	protected RepositoryInterface repositoryForFilteringRootFolders;

	// Localized data Strings
	protected String folderLocalizedType;

	/**
	 * The constructor for this class.
	 * 
	 * @param repository
	 *            The repository connection to be used to populate the metadata
	 * @exception IllegalArgumentException
	 *                Thrown if the repository connection passed in is null
	 */
	public BaseInformationServicesModel(RepositoryInterface repository) {
		super();

		setIncludeSystemFolders(true);

		if (repository == null)
			throw new IllegalArgumentException();
		this.repository = repository;
		this.reposList = new ArrayList(1);
		this.reposList.add(this.repository);
		createColumnIndices();

		try {
			// If fetching the user context fails, the logger is built without a session context.
			this.user = repository.getUserContext();
			this.log = LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory(user.getSessionContext()));
		} catch (RemoteException ignore) {
			this.log = LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory());
		}
	}

	/**
	 * The constructor for this class.
	 * 
	 * @param user
	 *            The user that will be used to populate the metadata
	 * @exception IllegalArgumentException
	 *                Thrown if the user's list of repositories is empty
	 */
	public BaseInformationServicesModel(UserContextInterface user) {
		this(user, false);
	}

	@SASScope
	public BaseInformationServicesModel(UserContextInterface user, boolean navigateUsingServer) {
		super();
		this.user = user;

		try {
			this.reposList = user.getRepositories();
			int reposSize = reposList.size();
			this.webDavReposList = new ArrayList(reposSize);
			this.webDavReposNames = new ArrayList(reposSize);
			// get the WebDAV repositories
			for (int i = 0; i < reposSize; i++) {
				RepositoryInterface repository = (RepositoryInterface) reposList.get(i);
				if (repository instanceof DAVRepositoryInterface) {
					this.webDavReposList.add(repository);
					this.webDavReposNames.add(repository.getISName());
				}
			}

			if (navigateUsingServer) {
				// client-server mode
				server = user.getAuthServer();
				initialize();
			} else {
				setupLogger();
			}
		} catch (RemoteException ignore) {
			// log may still be null here because setupLogger has not run yet when the exception is
			// thrown.
			if (log != null)
				log.debug(ignore.getMessage(), ignore);
		} catch (ServiceException ignore) {
			if (log != null)
				log.debug(ignore.getMessage(), ignore);
		}

		// Runs even after a caught exception; if getRepositories failed, reposList may be null and
		// this throws NullPointerException instead of IllegalArgumentException.
		if (reposList.size() < 1)
			throw new IllegalArgumentException();
		else if (reposList.size() == 1) {
			// A single repository becomes the default; with several, repository stays null until
			// one is picked from a path.
			repository = (RepositoryInterface) reposList.get(0);
		}

		createColumnIndices();
	}

	@SASScope
	public BaseInformationServicesModel(ServerInterface dataServer) {
		super();
		server = dataServer;
		createColumnIndices();
		initialize();
	}

	protected void initialize() {
		setupLogger();
		setAllowNewFoldersInRootFolder(true);
		setIncludeSystemFolders(true);

		myFolderNode = new LocationNode();
		myFolderNode.setLocation(MY_FOLDER);
		myFolderNode.setType(FOLDERTYPE_MYFOLDER);

		// Slot 0 is always the SAS root folder; one slot follows for each WebDAV repository, in
		// the same order as webDavReposNames.
		int numOfRootLocations = 1; // by default, we create the root folder node
		if (webDavReposList != null) {
			numOfRootLocations += webDavReposList.size(); // create a Location node for each WebDAV repository
		}

		rootLocationInfo = new ArrayList(numOfRootLocations);
		sasFolderNode = new LocationNode();
		sasFolderNode.setLabel(RB.getStringResource(RB_KEY, "rootFolder.txt", getLocale()));
		sasFolderNode.setType(FOLDERTYPE_ROOTFOLDER);
		sasFolderLocation = new Location();
		List sasFolderLocationNodes = new ArrayList(1);
		sasFolderLocationNodes.add(sasFolderNode);
		sasFolderLocation.setLocationNodes(sasFolderLocationNodes);
		rootLocationInfo.add(sasFolderLocation);

		if ((webDavReposList != null) && (webDavReposList.size() > 0)) {
			int numOfWebDavs = webDavReposList.size();
			webDavRootInfo = new ArrayList(numOfWebDavs);
			for (int i = 0; i < numOfWebDavs; i++) {
				// create the LocationNode for each WebDAV folder
				LocationNode webDavNode = new LocationNode();
				String repositoryName = (String) webDavReposNames.get(i);
				webDavNode.setLabel(repositoryName);
				String webDAVRootLocation = SBIP + repositoryName + FOLDER_TYPE_AND_SLASH;
				webDavNode.setLocation(webDAVRootLocation);
				webDavNode.setType(FOLDERTYPE_WEBDAVFOLDER);

				// create the Location object
				List webDavLocationNodes = new ArrayList(1);
				webDavLocationNodes.add(webDavNode);
				Location webDavLocation = new Location();
				webDavLocation.setLocationNodes(webDavLocationNodes);
				rootLocationInfo.add(webDavLocation);

				webDavRootInfo.add(webDavLocation);
			}
		}

		folderLocalizedType = RB.getStringResource(RB_KEY, "folder.txt", getLocale());
	}

	private void updateLocalizedData(Locale locale) {
		folderLocalizedType = RB.getStringResource(RB_KEY, "folder.txt", getLocale());
		if (sasFolderNode != null) {
			sasFolderNode.setLabel(RB.getStringResource(RB_KEY, "rootFolder.txt", getLocale()));
		}
	}

	private void setupLogger() {
		try {
			if (server != null) // client-server mode
			{
				// In client-server mode the user context is replaced with the server's user
				// context.
				user = server.getUserContext();
				if (user != null) {
					log = LoggerRepository.getLogger(getClass().getName(),
							new ServicesLogFactory(user.getSessionContext()));
				}
			} else if (user != null) {
				// server-side mode
				this.log = LoggerRepository.getLogger(getClass().getName(),
						new ServicesLogFactory(user.getSessionContext()));
			} else {
				// client-side mode
				this.log = LoggerRepository.getLogger(getClass().getName(), null);
			}
		} catch (RemoteException ignore) {
			this.log = LoggerRepository.getLogger(getClass().getName(), null);
			this.log.debug(ignore.getMessage(), ignore);
		} catch (ServiceException ignore) {
			this.log = LoggerRepository.getLogger(getClass().getName(), null);
			this.log.debug(ignore.getMessage(), ignore);
		}// end of catch

	}

	@SASScope
	public ServerInterface getServer() {
		return this.server;
	}

	@SASScope
	public void setRepositoryForServerFilter(RepositoryInterface repository) {
		this.repositoryForFilteringRootFolders = repository;
	}

	@SASScope
	public RepositoryInterface getRepositoryForServerFilter() {
		return this.repositoryForFilteringRootFolders;
	}

	@SASScope
	public void setOpenPackageOn(boolean open) {
		this.openPackage = open;
	}

	@SASScope
	public boolean isOpenPackageOn() {
		return this.openPackage;
	}

	/**
	 * Create the list of Indices for the column names.
	 */
	private void createColumnIndices() {
		this.columnIndices = new ArrayList();
		this.columnIndices.add("NAME_COLUMN");
		this.columnIndices.add("AUTHOR_COLUMN");
		this.columnIndices.add("MODIFIED_DATE_COLUMN");
		this.columnIndices.add("CREATED_DATE_COLUMN");
		this.columnIndices.add("KEYWORDS_COLUMN");
		this.columnIndices.add("DESCRIPTION_COLUMN");
		this.columnIndices.add("PATH_COLUMN");
		this.columnIndices.add("ENTITY_KEY_COLUMN");
		this.columnIndices.add("IS_A_FOLDER_COLUMN");
		this.columnIndices.add("TYPE_COLUMN");
		this.columnIndices.add("FILE_METADATA_COLUMN");

	}

	/**
	 * Return the column's integer index that was set when the model was constructed.
	 * 
	 * @param column
	 *            The column attribute for which the index is being requested.
	 * @return The integer index indicating the column's ordinal position within the model.
	 */
	public int getColumnIndex(String column) {
		return this.columnIndices.indexOf(column);
	}

	/**
	 * Return the number of columns that the model contains.
	 * 
	 * @return The number of columns that the model contains.
	 */
	public int getColumnCount() {
		return this.columnIndices.size();
	}

	/**
	 * Return the value of the column for the specified row.
	 * 
	 * @param rowIndex
	 *            The row identifying the object to be queried
	 * @param columnIndex
	 *            The column identifying the attribute to be queried
	 * @return The value of the attribute for the specified row & column
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		Object returnObject = null;

		if (this.infoList == null || this.infoList.size() == 0) {
			return returnObject;
		}// end of if

		InformationServicesFileMetadata item = (InformationServicesFileMetadata) infoList.get(rowIndex);
		// Under directoriesOnly a non-folder row returns null for every column and leaves
		// readingFromCache unchanged.
		if (!directoriesOnly || (directoriesOnly && item.isFolder())) {

			// Column numbers must match the order built in createColumnIndices.
			switch (columnIndex) {
			case 0: // name
				returnObject = item.getName();
				break;
			case 1: // author
				returnObject = item.getOwner();
				break;

			case 2: // modified date
				returnObject = item.getModifiedDate();
				break;

			case 3: // created date
				returnObject = item.getCreatedDate();
				break;

			case 4: // keywords
				// Keywords are joined into one display string using the model locale.
				returnObject = CollectionType.DEFAULT_INSTANCE_STRING.getDisplayString(item.getKeywords(), locale);
				break;

			case 5: // description
				returnObject = item.getDescription();
				break;
			case 6: // path
				returnObject = item.getLocation();
				break;

			case 7: // entity key
				returnObject = item.getISEntityKey();
				break;

			case 8: // is a folder
				returnObject = item.isFolder() ? Boolean.TRUE : Boolean.FALSE;
				break;

			case 9: // type
				returnObject = getType(item);
				break;
			case 10: // file metadata
				returnObject = item;
				break;
			default:
				break;
			}
			readingFromCache = true;
		}
		return returnObject;
	}

	private Object getType(InformationServicesFileMetadata item) {
		Object returnType = "";
		if (item.isFolder()) {
			returnType = folderLocalizedType;
		} else if (server != null) {
			try {
				typeDescriptor = server.getTypeDescriptor(item.getType());
				if (typeDescriptor != null) {
					Locale modelLocale = getLocale();
					if (modelLocale != null) {
						returnType = typeDescriptor.getType(modelLocale);
					} else {
						returnType = typeDescriptor.getType();
					}
				} else {
					String sType = item.getSmartType();
					if (sType != null && sType.length() > 0) {
						returnType = ISUtility.getLocalizedTypeName(sType, getLocale());
					}
				}
			} catch (ServiceException e) {
				returnType = "";
				log.error(e.getMessage(), e);
			} catch (RemoteException e) {
				returnType = "";
				log.error(e.getMessage(), e);
			}
		} else {
			String sType = item.getSmartType();
			if (sType != null && sType.length() > 0) {
				returnType = ISUtility.getLocalizedTypeName(sType, getLocale());
			}
		}
		return returnType;
	}

	/**
	 * Create the List of item data to store for this model.
	 * 
	 * @param itemList
	 *            The list of objects being queried from the repository
	 * @return list The list of objects that will be stored for this model
	 */
	protected List createMetadataItems(List itemList) {
		List returnList = new ArrayList();

		for (Iterator iter = itemList.iterator(); iter.hasNext();) {
			BrowseMetadataInterface element = (BrowseMetadataInterface) iter.next();

			if ((isDirectoriesOnly()) && (!element.isAFolder())) {
				continue;
			}

			// filter the secured data folders
			if ((server != null || user != null) && element.isAFolder()) {
				String pt = (String) element.get("PublicType");
				if ("Folder.SecuredData".equals(pt)) {
					continue;
				}
			}

			if (filterData(element)) {
				InformationServicesFileMetadata item = new InformationServicesFileMetadata(element, isOpenPackageOn());
				returnList.add(item);

				PathUrl pathUrl = null;
				// Recursive search results come from many folders, so each item's location is
				// rebuilt from its entity key instead of from currentPath.
				if ((this instanceof InformationServicesSearchModel)
						&& ((InformationServicesSearchModel) this).getRecursive()) {
					try {
						if (user == null && server != null) {
							user = server.getUserContext();
						}

						else if (user == null && repository != null) {
							user = repository.getUserContext();
						}

						if (user != null) {
							pathUrl = ISUtility.getPathFromEntityKey(user, item.getISEntityKey());
							item.setLocation(pathUrl.toString()); // set the location url to the path from the
																	// entity key
						}
					} catch (ServiceException e) {
						log.error(e.getMessage(), e);
					} catch (RemoteException e) {
						log.error(e.getMessage(), e);
					}
				} else {
					String type = element.getSmartType();
					// Items whose smart type is "Metadata" use their native type in the URL.
					if ("Metadata".equals(type)) {
						type = element.getNativeType();
					}
					String location = buildNewSBipUrl(currentPath, element.getName(), type);
					item.setLocation(location);
				}
			}
		}
		return returnList;
	}

	/**
	 * Create the List of item data for the SAS packages.
	 * 
	 * @param packageItemList
	 *            The array of objects being queried from the repository
	 * @return list The list of objects that will be stored for this model
	 */
	protected List createMetadataPackageItems(EntryInterface[] packageItemList) {
		List returnList = new ArrayList();
		int count = packageItemList.length;

		for (int i = 0; i < count; i++) {
			EntryInterface element = packageItemList[i];
			if (filterPackageData(element)) {
				InformationServicesFileMetadata item = new InformationServicesFileMetadata(element);

				StringBuffer pathUrlSB = null;

				// append the package entry name to the current path
				int index = currentPath.indexOf("("); // trim off "(folder)"
				if (index > 0) {
					pathUrlSB = new StringBuffer(currentPath.substring(0, index));
				} else
					pathUrlSB = new StringBuffer(currentPath);

				pathUrlSB.append(SLASH);
				pathUrlSB.append(item.getName());

				item.setLocation(pathUrlSB.toString());
				returnList.add(item);
			}// end of if filterPackageData

		}// end of for package loop

		return returnList;
	}

	protected boolean filterPackageData(EntryInterface element) {
		if (getFilterExtensionValues() != null) {
			String elementName = RemoteFileModelsUtil.getPackageName(element);
			return isValidFileExtension(elementName);
		}

		return true;// no extension set to filter
	}

	private boolean isValidFileExtension(String elementNameWithExtension) {
		boolean value = false;
		List extensionsToCheck = getFilterExtensionValues();
		if (extensionsToCheck != null && extensionsToCheck.size() > 0) {
			String fileName = elementNameWithExtension;
			// lastIndexOf returns -1 when there is no dot, so the start becomes 0 and the
			// extension stays "". For "a.b.csv" the extension is "csv"; the match is
			// case-sensitive.
			int startIndexOfExtension = fileName.lastIndexOf(".") + 1;
			String fileExtension = "";
			if (startIndexOfExtension > 0) {
				fileExtension = fileName.substring(startIndexOfExtension);
			}

			if (extensionsToCheck.contains(fileExtension)) // case sensitive match
			{
				value = true;
			}
		} else // no extension set to return value
		{
			value = true;
		}

		return value;
	}

	/**
	 * Create the List of item data for the given repositories.
	 * 
	 * @param listOfRepositories
	 *            The list of repositories
	 * @return list The list of objects that will be stored for this model
	 */
	protected List createRepositoryNodeMetadataItems(List listOfRepositories) {
		List returnList = new ArrayList();

		for (Iterator iter = listOfRepositories.iterator(); iter.hasNext();) {
			RepositoryInterface element = (RepositoryInterface) iter.next();

			InformationServicesFileMetadata item = new InformationServicesFileMetadata(element);

			returnList.add(item);

			String topLevelName = getTopLevelNameForRepository(element);
			StringBuffer pathUrlSB = null;
			pathUrlSB = new StringBuffer();
			pathUrlSB.append(SBIP);
			pathUrlSB.append(topLevelName);
			pathUrlSB.append(FOLDER_TYPE_AND_SLASH);

			item.setLocation(pathUrlSB.toString());

		}
		return returnList;
	}

	protected List updateLocations(String path) {
		if (getServer() == null) {
			return null;
		}

		// The SAS root node gets its location lazily from rootFolderLocation the first time
		// locations are built.
		if ((sasFolderNode != null) && (sasFolderNode.getLocation() == null)) {
			sasFolderNode.setLocation(rootFolderLocation);
		}

		// An empty path or the SAS root returns the shared rootLocationInfo list itself, not a
		// copy; callers must not modify it.
		if ((path == null) || ("".equals(path.trim())) || (path.equals(sasFolderLocation))) {
			// we just want the root locations (root folder & WebDAV folders)
			locationsCurrentPathIndex = 0;
			return rootLocationInfo;
		} else {
			// parse the current path into folder info
			LocationNode basePathNode = null;
			LocationNode rootNodeOfCurrentPath = sasFolderNode;
			if (myFolderLocationUrl != null) {
				String parentFolderLocation = myFolderLocationUrl.toString();
				// Paths under My Folder are parsed relative to the My Folder node, so the
				// breadcrumb shows My Folder without listing every folder above it.
				if ((parentFolderLocation != null)
						&& (RemoteFileModelsUtil.isLocationInParentFolder(parentFolderLocation, path) == true)) {
					basePathNode = myFolderNode;
					myFolderNode.setLocation(parentFolderLocation);
				}
			}

			Location webDavRootLocation = null;
			if ((basePathNode == null) && (webDavReposList != null) && (webDavReposList.size() > 0)) {
				PathUrl cpPathUrl = new PathUrl(path);
				String repositoryName = cpPathUrl.getRepository();
				int nameInListIndex = webDavReposNames.indexOf(repositoryName);
				if (nameInListIndex >= 0) {
					webDavRootLocation = (Location) webDavRootInfo.get(nameInListIndex);
					rootNodeOfCurrentPath = (LocationNode) webDavRootLocation.getLocationNodes().get(0);
				}
			}

			Location currentLocationInfo = parseIntoFoldersAndLocations(path, rootNodeOfCurrentPath, basePathNode);

			if (locations == null) {
				locations = new ArrayList();
			} else {
				// The same locations list is reused and cleared on every call, so a list returned
				// earlier changes when this runs again.
				locations.clear();
			}

			int rootIndex = 0;
			if (rootNodeOfCurrentPath == sasFolderNode) {
				locations.add(currentLocationInfo);
				if ((webDavReposList != null) && (webDavReposList.size() > 0) && (webDavRootInfo != null)) {
					locations.addAll(webDavRootInfo);
				}
				// For SAS folders the current path comes first, so the selected index is its last
				// node; e.g. root plus two folders gives 3 nodes and index 2.
				locationsCurrentPathIndex = currentLocationInfo.getLocationNodes().size() - 1;
			} else if (webDavRootLocation != null) {
				locations.add(sasFolderLocation);
				int numOfWebDavRoots = webDavRootInfo.size();
				for (int i = 0; i < numOfWebDavRoots; i++) {
					Location webDavLocation = (Location) webDavRootInfo.get(i);
					if (webDavLocation == webDavRootLocation) {
						locations.add(currentLocationInfo);
						rootIndex = i;
					} else {
						locations.add(webDavLocation);
					}
				}
				// For a WebDAV path the SAS root location sits at index 0 ahead of the WebDAV
				// roots, so the index is offset by rootIndex; e.g. 2 nodes under the second WebDAV
				// root (i=1) gives 3.
				locationsCurrentPathIndex = currentLocationInfo.getLocationNodes().size() + rootIndex;
			}

			return locations;
		}
	}

	@SASScope
	public int getLocationsCurrentPathIndex() {
		return locationsCurrentPathIndex;
	}

	private Location parseIntoFoldersAndLocations(String path, LocationNode rootFolderNode,
			LocationNode baseFolderNode) {
		Location location = null;

		if (path == null) {
			List folderLocationNodes = new ArrayList(1);
			folderLocationNodes.add(rootFolderNode);
			location = new Location(folderLocationNodes);
			return location;
		}

		if (RemoteFileModelsUtil.isValidURL(path)) {
			location = new Location();
			int folderCount = 1;

			PathUrl locationUrl = new PathUrl(path);
			// Get the "path" part of the current location ("/SAS Folders/folder1/folder2")
			String absolutePath = locationUrl.getAbsolutePath();
			absolutePath = RemoteFileModelsUtil.normalizeLocation(absolutePath);
			String pathToProcess = absolutePath;
			if ((baseFolderNode == null) && (pathToProcess.equals(""))) {
				List folderLocationNodes = new ArrayList(1);
				folderLocationNodes.add(rootFolderNode);
				location = new Location(folderLocationNodes);
				return location;
			}

			String absoluteBasePath = null;
			LocationNode basePathNode = null;
			if (baseFolderNode != null) {
				String basePathLocation = baseFolderNode.getLocation();
				PathUrl basePathUrl = new PathUrl(basePathLocation);
				absoluteBasePath = basePathUrl.getAbsolutePath();
				absoluteBasePath = RemoteFileModelsUtil.normalizeLocation(absoluteBasePath);
				// When the path lies under the base folder, only the remainder is split into nodes
				// and the base node stands for its prefix.
				if (absolutePath.startsWith(absoluteBasePath)) {
					// got a match for the baseFolderNode
					pathToProcess = absolutePath.substring(absoluteBasePath.length());
					// remove the starting delimiter
					pathToProcess = RemoteFileModelsUtil.removeStartingPathDelimiter(pathToProcess, SLASH);
					basePathNode = baseFolderNode;
					folderCount++;
				}
			}

			// absoluteBasePath stays null without a base node, so this branch only runs when the
			// path is exactly the base folder.
			if ((absolutePath != null) && (absolutePath.equals(absoluteBasePath))) {
				List folderLocationNodes = new ArrayList(2);
				folderLocationNodes.add(rootFolderNode);
				if (basePathNode != null) {
					folderLocationNodes.add(basePathNode);
				}
				location.setLocationNodes(folderLocationNodes);
			} else {
				String[] folderNames = pathToProcess.split(SLASH);
				int numOfFolders = folderNames.length;

				List folderLocationNodes = new ArrayList(numOfFolders + folderCount);
				if (rootFolderNode != null) {
					folderLocationNodes.add(rootFolderNode);
				} else {
					// With no root node, a node labelled with the server name and an empty
					// location takes its place.
					LocationNode root = new LocationNode(getServerName(), "");
					folderLocationNodes.add(root);
				}

				if (basePathNode != null) {
					folderLocationNodes.add(basePathNode);
				}

				// Assemble the SBIP Location for the current folder being parsed
				StringBuffer folderLocation = new StringBuffer(SBIP).append(locationUrl.getServer());
				if (basePathNode != null) {
					folderLocation.append(SLASH).append(absoluteBasePath);
				}

				String folderLocationUrl = null;
				for (int i = 0; i < numOfFolders; i++) {

					folderLocation.append(SLASH).append(folderNames[i]);
					folderLocationUrl = folderLocation.toString() + FOLDER_TYPE;
					// Create the LocationNode for each folder in the current path
					LocationNode folderLocationNode = new LocationNode(folderNames[i], folderLocationUrl);
					folderLocationNodes.add(folderLocationNode);
				}

				location.setLocationNodes(folderLocationNodes);
			}
		}

		return location;
	}

	/**
	 * This method will determine whether the URL passed in looks like a valid URL. Only checks for the SBIP://
	 * protocol.
	 * 
	 * @param SBIPUrl
	 *            String that needs to be validated
	 * @return boolean True if it looks like a valid URL, or false if not
	 */
	protected boolean isValidURL(String SBIPUrl) {
		boolean validUrl = false;
		if ((SBIPUrl != null) && (!SBIPUrl.equals(""))) {
			String validateString = SBIPUrl.trim();
			if (validateString.startsWith(SBIP)) {
				validUrl = true;
			}
		}
		return validUrl;
	}

	/**
	 * This method will parse the path by folder name, and return both the path as stored by SBIP conventions and the
	 * individual names. SBIP requires the trailing "(folder)" when storing the internal "path" value.
	 * 
	 * @param path
	 *            The fully qualified path that is either the path of a Repository name of the current file selected
	 *            depending on the context it is used
	 */
	public String[][] parseIntoFoldersAndLocations(String path) {

		int count = 0;
		String location = path;
		String tempLocation = path;
		List locationList = new ArrayList();
		List folderList = new ArrayList();

		// For search models, pick the repository that the path belongs to
		if ((server == null) && (this instanceof RemoteFileSearchModelInterface && path != null && !path.trim().equals(
				""))) {
			repository = getCurrentRepository(new PathUrl(path));
		} else if (this instanceof RemoteFileSearchModelInterface && path != null && !path.trim().equals("")) {
			navigatingRepository = RemoteFileModelsUtil.getRepositoryForPath(path, webDavReposList, webDavReposNames);
		}
		String repositoryRootLocation = getRepositoryRootLocation();
		// Walks up one parent per pass, stopping at an empty path, at the repository root, or when
		// the parent equals the previous entry (case-insensitive), which keeps a path that
		// resolves to itself from looping forever.
		while ((path != null) // loop through the path to create the locationlist & folderlist part of the return array
				&& !path.trim().equals("") && !path.equals(repositoryRootLocation)
				&& ((count == 0) || ((count > 0) && !location.equalsIgnoreCase((String) locationList.get(count - 1))))) {

			String[] stringArray = splitPathAndFileName(path);
			String fileName = stringArray[0];

			// A bare "/" name means the walk has reached the top of the path, so no entry is added
			// for it.
			if (SLASH.equals(fileName)) {
				break;
			}

			locationList.add(location);
			folderList.add(fileName);
			count++;
			path = stringArray[1];
			location = stringArray[1];
		}

		// Entries run from the deepest folder to the root, so the root location and its label are
		// always appended after the loop.
		if (server != null) // When using IS through a Server instance, add the root location and name of the server
		{
			// If navigating into a WEBDAV folder do not add the root folder label to location dropdown.
			locationList.add(repositoryRootLocation);
			if (navigatingRepository != null) {
				folderList.add(getServerName());
			} else
				folderList.add(sasFolderNode.getLabel());
		} else if (((getRepositoryList().size() == 1) && tempLocation.trim().equals(""))
				|| !tempLocation.trim().equals("")) {
			locationList.add(getRepositoryRootLocation());
			folderList.add(getServerName());
		}

		// With several repositories and no server, one more top entry is added; its location is a
		// single space, not an empty string, and it carries the localized "infoservice" label.
		if ((server == null) && (getRepositoryList().size() > 1)) {
			locationList.add(" ");
			folderList.add(RB.getStringResource(RB_KEY, "infoservice.txt", getLocale()));
		}

		// Build the return array with the gathered information
		String[][] returnArray = new String[locationList.size()][2];
		for (int i = 0; i < locationList.size(); i++) {

			returnArray[i][0] = (String) locationList.get(i);
			returnArray[i][1] = (String) folderList.get(i);
		}
		return returnArray;
	}

	/**
	 * This method will split the path to return the directory name and the fully qualified directory path.
	 * 
	 * @param path
	 *            The fully qualified path that is either the path of a Repository name of the current file selected
	 *            depending on the context it is used
	 */
	public String[] splitPathAndFileName(String path) {
		String shortName = null;
		String returnedPath = null;
		String[] stringArray = new String[2];

		// An empty or blank path gives an array of two nulls.
		if (path.trim().equals("")) {
			return stringArray;
		}

		PathUrl pathUrl = new PathUrl(path);
		shortName = pathUrl.getName();

		String pathPart = pathUrl.getPath();
		String rootTree = pathUrl.getRootTree();

		// path
		if (pathPart != null) {
			if (rootTree != null) {
				returnedPath = new StringBuffer(SBIP).append(pathUrl.getRepository()).append(SLASH).append(rootTree)
						.append(SLASH).append(pathPart).append(FOLDER_TYPE).toString();

			} else {
				returnedPath = new StringBuffer(SBIP).append(pathUrl.getRepository()).append(SLASH).append(pathPart)
						.append(FOLDER_TYPE).toString();
			}
		} else if (pathPart == null && shortName != null && shortName != rootTree) {
			if (rootTree != null) {
				returnedPath = SBIP + pathUrl.getRepository() + SLASH + rootTree + FOLDER_TYPE;
			} else {
				returnedPath = new StringBuffer(SBIP).append(pathUrl.getRepository()).append(FOLDER_TYPE_AND_SLASH)
						.toString();
			}

		} else {
			// rootTree
			shortName = pathUrl.getRootTree();
			returnedPath = new StringBuffer(SBIP).append(pathUrl.getRepository()).append(FOLDER_TYPE_AND_SLASH)
					.toString();
		}

		stringArray[0] = shortName;
		stringArray[1] = returnedPath;
		return stringArray;
	}

	/**
	 * This method will combine the path with file name and return the combined string.
	 * 
	 * @param path
	 *            The fully qualified path that is either the path of a Repository name of the current file selected
	 * @param name
	 *            The name of the file.
	 * @return String The combined fully-qualified path/filename
	 */
	public String combinePathAndFileName(String path, String name) {
		path = RemoteFileModelsUtil.removeEndingPathDelimiter(path, SLASH);
		String fullName = null;
		// A blank path returns the name alone, with no leading slash.
		if (path.trim().equals("")) {
			fullName = name;
		} else if (path.endsWith(SLASH)) {
			fullName = path + name;
		} else {
			fullName = path + SLASH + name;
		}
		return fullName;
	}

	/**
	 * This method will take info passed in from the table and construct a new sbip:// url.
	 * 
	 * @param pathUrlString
	 *            The path to which the name is appended.
	 * @param name
	 *            The name of the item to be appended.
	 * @param itemType
	 *            The type of the item.
	 */
	@SASScope
	public String buildNewSBipUrl(String pathUrlString, String name, String itemType) {
		return InformationServicesAdapterSupport.buildNewSBipUrl(this, pathUrlString, name, itemType);
	}

	@SASScope
	public String buildNewSBipUrl(String serverName, String rootTreeName, String path, String folderName, String name,
			String type) {
		return InformationServicesAdapterSupport.buildNewSBipUrl(serverName, rootTreeName, path, folderName, name, type);
	}

	/**
	 * This returns the root location of the current repository ie SBIP://server/(Folder)
	 */
	public String getRepositoryRootLocation() {
		return SBIP + getServerName() + FOLDER_TYPE_AND_SLASH;
	}

	/**
	 * Returns the repository from the list of repositories whose name matches the repository of the given path, or
	 * the current repository if none matches.
	 * 
	 * @param pathUrl
	 *            The PathUrl object
	 * 
	 */
	public RepositoryInterface getCurrentRepository(PathUrl pathUrl) {
		try {
			String reposName = pathUrl.getRepository();
			// Repository names are matched exactly and case-sensitively; if none match, the
			// current repository is returned, which may be null.
			if ((repository == null) || (!repository.getISName().equals(reposName))) {
				for (Iterator iter = reposList.iterator(); iter.hasNext();) {
					RepositoryInterface tempRepository = (RepositoryInterface) iter.next();
					if (tempRepository.getISName().equals(reposName)) {
						return tempRepository;
					}
				}
			}
		}
		catch (RemoteException e) {
			log.error(e.getMessage(), e);
		}
		return repository;
	}

	/**
	 * This will test to see if the users "currentPath" means that we would not want to allow them to go up any
	 * further in their path.
	 * 
	 * @return boolean to indicate whether access can go up a directory
	 */
	public boolean isUpwardPathRestricted() {
		String[] testArray = splitPathAndFileName(currentPath);
		if (((testArray[0] == null) || (testArray[0].trim().equals("")))
				&& ((testArray[1] == null) || (testArray[1].trim().equals("")))) {
			return true;
		}// end of if current test equal nulls

		else if (getRepositoryRootLocation().equals(currentPath)
				&& ((getRepositoryList() != null) && (getRepositoryList().size() == 1) || navigatingRepository != null)) {
			return true;
		}
		else if (currentPath != null && (currentPath.equals(getRootLocation()) || currentPath.equals(
				rootFolderLocation))) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * This method returns the name of the name of the server or top level repository we are navigating. It is used as
	 * the value in the locate combobox.
	 */
	public String getServerName() {
		String name = null;
		try {
			if (server != null) {
				if (navigatingRepository != null)
					name = navigatingRepository.getISName();
				else
					name = server.getName();
			} else if (repository != null) {
				name = getTopLevelNameForRepository(repository);
			} else {
				name = RB.getStringResource(RB_KEY, "infoservice.txt", getLocale());
			}
		} catch (RemoteException e) {
			log.error(e.getMessage(), e);
		}
		return name;
	}

	/**
	 * This method is used to return the name of a top level repository in a list of repositories.
	 * 
	 * @param repository
	 *            The RepositoryInterface object
	 */
	private String getTopLevelNameForRepository(RepositoryInterface repository) {
		String name = null;
		try {
			if (repository != null) {
				name = repository.getISName();
			}
		} catch (RemoteException e) {
			log.error(e.getMessage(), e);
		}
		return name;
	}

	/**
	 * This method will return the appropriate path. Most paths are folders, but the RootFolder/RepositoryName or the
	 * LibraryName will not be any kind of folder.
	 * 
	 * @param path
	 *            The PathURL that needs to be parsed for folder name.
	 */
	public String getDirectoryPath(String path) {
		if (path.trim().equals("")) {
			return path;
		} else {
			PathUrl pathUrl = new PathUrl(path);
			String returnPath = pathUrl.getPath();
			if (returnPath == null || returnPath.trim().equals("")) {
				returnPath = pathUrl.getName();
				if (returnPath == null) {
					returnPath = pathUrl.getRootTree();
				}// end of if still null
			}
			return returnPath;
		}
	}

	protected FolderInterface getCurrentFolder(String path) {
		return (FolderInterface) InformationServicesAdapterSupport.getMetadataObjectByPath(getUserContext(), path);
	}

	/**
	 * Filter values should be strings representing the data item "extension"
	 * 
	 * @param filterValues
	 *            A list containing the file extensions to display.
	 */
	@SASScope
	public void setFilterExtensionValues(List filterValues) {
		this.extensionfilterValues = filterValues;
	}

	@SASScope
	public List getFilterExtensionValues() {
		return this.extensionfilterValues;
	}

	/**
	 * Check whether the item is to be added to the data store based on the filter values or the filter extension
	 * values.
	 * 
	 * @param item
	 *            BrowseMetadataInterface object representing the node being passed.
	 */
	protected boolean filterData(BrowseMetadataInterface item) {

		boolean value = false;

		if (filterValues != null) {
			// Only the first filter value is checked for the "*" wildcard, and an empty list
			// throws here.
			if (filterValues.get(0).equals("*")) {
				value = true;
			} else if (!item.isAFolder()) {
				// could be transformations
				if (item.getNativeType().equals("Transformation")) {
					String type = (String) item.get("TransformRole");
					if (filterValues.contains(type)) {
						value = true;
					}
				}

				if (value == false) {
					String type = item.getSmartType();
					if (filterValues.contains(type)) {
						value = true;
					}
				}

				if (value == false)
				// could be library, table
				{
					String type = (String) item.get("PublicType");
					if (filterValues.contains(type)) {
						value = true;
					}
				}

			} else {
				value = true;
			}
		}

		else if (getFilterExtensionValues() != null) {

			if (!item.isAFolder()) {

				// When packages are opened, a non-binary Package passes without an extension
				// check, so its entries can be browsed.
				if (BaseInformationServicesModel.PACKAGE.equalsIgnoreCase(item.getSmartType()) && isOpenPackageOn()
						&& !"binaryPackage".equalsIgnoreCase(item.getNativeType())) {
					value = true;
				} else
					value = isValidFileExtension(item.getName());
			} else {
				// folder are allowed
				value = true;
			}
		} else {

			value = true;
		}

		return value;
	}

	/**
	 * Sets the repository that will be used as the basis for the data displayed in the model.
	 * 
	 * @param repository
	 *            The repository to be used as the basis for the model
	 */
	public void setRepository(RepositoryInterface repository) {
		this.repository = repository;
		modelNeedsRefresh = true;
	}

	/**
	 * Returns the repository that is being used as the basis for the model.
	 * 
	 * @return The repository used as the basis for the model
	 */
	public RepositoryInterface getRepository() {
		return this.repository;
	}

	public List getRepositoryList() {
		return this.reposList;
	}

	/**
	 * Sets the user that will be used as the basis for the data displayed in the model.
	 * 
	 * @param user
	 *            The user to be used as the basis for the model
	 */
	public void setUserContext(UserContextInterface user) {
		this.user = user;
		modelNeedsRefresh = true;
	}

	/**
	 * Returns the user that is being used as the basis for the model.
	 * 
	 * @return The user used as the basis for the model
	 */
	public UserContextInterface getUserContext() {
		return this.user;
	}

	public void setLocale(Locale loc) {
		locale = loc;
		updateLocalizedData(loc);
	}// end of setLocale

	public Locale getLocale() {
		return locale;
	}

	@SASScope
	public String getColumnName(int columnIndex) {
		String columnName = "";
		if (columnIndex >= 0 && columnIndex < this.columnIndices.size()) {
			return (String) this.columnIndices.get(columnIndex);
		}
		return columnName;
	}

	/**
	 * Helper Method to construct the fully qualified folder location for the given folder name.
	 * 
	 * @param folderName
	 *            The current folder name
	 */
	@SASScope
	public String getFolderFullyQualifiedLocation(String folderName) {
		return InformationServicesAdapterSupport.getFolderFullyQualifiedLocation(this, folderName);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileServerModel#getLocations()
	 */
	@SASScope
	public List getLocations() {
		return updateLocations(getLocation());
	}

	@SASScope
	public void setLocation(String path) {
		String currentLocation = getLocation();
		// Identity check first so a null path equal to a null current location returns without
		// calling equals; the next check handles equal strings held in different objects.
		if (currentLocation == path) // if path to set is the same as "currentLocation" variable, return
		{
			return;
		}
		if (currentLocation != null && currentLocation.equals(path))
		{
			return;
		}
		String validLocation = null;

		// For My Folder url, don't bother to check.
		if (MY_FOLDER.equalsIgnoreCase(path)) {
			validLocation = MY_FOLDER;
		} else {
			RepositoryInterface testWebDav = null;
			if (path != null) {
				testWebDav = RemoteFileModelsUtil.getRepositoryForPath(path, webDavReposList, webDavReposNames);
				if (testWebDav != null) {
					validLocation = path;
				}
			}

			// Paths whose repository name matches a configured WebDAV repository are accepted as
			// given; all other paths must resolve through buildFullyQualifiedPath.
			if (testWebDav == null) {
				validLocation = InformationServicesAdapterSupport.buildFullyQualifiedPath(this, path);

				if (validLocation == null) {
					validLocation = getLocation();
					if (validLocation == null) {
						validLocation = (rootLocation != null) ? rootLocation : "";
					}

					log.warn(MessageFormat.format(
							RB.getStringResource(RB_KEY, "unknownLocationMessage.txt"),
							new Object[] { path }));
					// Listeners get "invalidLocation" with the rejected path, while the model
					// falls back to the current location, then rootLocation, then "" so
					// super.setLocation never receives the unresolved value.
					spcs.firePropertyChange("invalidLocation", null, path);
				}
			}
		}

		super.setLocation(validLocation);
	}

	@SASScope
	public boolean isRootFolderAtSASFolders() {

		if (currentPath == null || currentPath.length() == 0)
			return false;

		RepositoryInterface repository = RemoteFileModelsUtil.getRepositoryForPath(currentPath, webDavReposList,
				webDavReposNames);

		return (repository == null);
	}

	@SASScope
	public void setAllowNewFoldersInRootFolder(boolean allow) {
		allowNewFoldersInRootFolder = allow;
	}

	@SASScope
	public boolean isAllowNewFoldersInRootFolder() {
		return allowNewFoldersInRootFolder;
	}

	@SASScope
	public void setIncludeSystemFolders(boolean include) {
		includeSystemFolders = include;
	}

	@SASScope
	public boolean isIncludeSystemFolders() {
		return includeSystemFolders;
	}

	@SASScope
	public String getValidNameStatus(String fileName) {
		try {
			// OMR name rules apply only outside WebDAV repositories; a null result means the name
			// is valid.
			if (fileName != null && isRootFolderAtSASFolders()) {
				Names.validateOMRObjectName(Names.trimName(fileName), true);
			}
			return null;
		}// end of try
		catch (IllegalArgumentException ie) {
			return ie.getMessage();
		}
	}

	@SASScope
	public String getValidName(String fileName) {
		// Outside WebDAV the name is only trimmed; otherwise the superclass rule applies.
		if (fileName != null && isRootFolderAtSASFolders()) {
			return Names.trimName(fileName);
		}
		return super.getValidName(fileName);
	}
}
