/*
 * Keeps a DataSelection model as a named bookmark in a metadata repository. The static read takes
 * the text stored on a bookmark entry, drops an 8-character version prefix, checks that the XML
 * root is DataSelection and rebuilds the model through DataSelectionFactory. The save methods
 * write the model's XML, with that prefix in front, into a TextStore attached to a Transformation
 * whose role is "Bookmark". They either create the Transformation and entry or reuse an existing
 * entry of the same name, then record the entry's path. delete and renameTo first act on a
 * DataExploration stored at the same path and name, then on the bookmark entry itself.
 */
package com.ralnoro.dataexplorer;

import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceFactory;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.DataSelectionFactory;
import com.ralnoro.metadata.MetadataUtil;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Text;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface;
import com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface;
import com.ralnoro.services.information.metadata.dataexplorer.OMRBookmarkEntry;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;
import com.ralnoro.util.log.CommonLoggerInterface;

import java.rmi.RemoteException;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class LegacyBookmark {
	public static final String RB_KEY = "Bookmark.";
	/**
	 * The prefix is exactly 8 characters because getStoredText strips a fixed 8 characters before
	 * parsing, so its length must not change.
	 */
	private static final String LATEST_PERSISTENCE_VERSION = "00000001";
	private static final String ELEMENT_DATASELECTION = "DataSelection";
	private static final String INFORMATION_MAP_PATH_PROPERTY = "informationMapName";
	public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
	public static final UsageVersion CURRENT_VERSION = new UsageVersion(0, 0);
	private String name;
	private Object model;
	private Transformation transform;
	private BookmarkEntryInterface bookmark;
	private String path;
	/**
	 * The service and session are taken from a DataSelection model in the constructor; otherwise
	 * service stays null until read(Element) creates one.
	 */
	private IntelligentQueryMetadataServiceInterface service;
	private SessionContextInterface session = null;
	private CommonLoggerInterface log = null;

	/**
	 * Through the static read the model is null, so the logger is set up with a null session and
	 * the session is assigned only afterwards.
	 */
	public LegacyBookmark(String name, Object model) {
		this.name = name;
		this.model = model;
		if ((model instanceof DataSelection)) {
			DataSelection dataSelection = (DataSelection) model;
			this.service = dataSelection.getMetadataService();
			this.session = dataSelection.getSession();
		}
		this.log = Util.setupLogger(this.session, LegacyBookmark.class.getName(), this.log);
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Object getModel() {
		return this.model;
	}

	public String getPath() {
		return this.path;
	}

	public BookmarkEntryInterface getBookmarkEntry() {
		return this.bookmark;
	}

	/**
	 * For stored text "00000001<DataSelection/>" this returns "<DataSelection/>". RemoteException
	 * and MdException are swallowed and give null, which read reports as a failedToRead
	 * MetadataException.
	 */
	private static String getStoredText(BookmarkEntryInterface bookmark) {
		try {
			Object obj = bookmark.getRepositoryEntity();
			Transformation transform = (Transformation) obj;

			TextStore iqcTextStore = (TextStore) transform.getSourceCode();
			String storedText = "";

			if (iqcTextStore != null) {
				storedText = iqcTextStore.getStoredText();
			}
			// skip the 8-character persistence version prefix
			String mapText = storedText.substring(8);
			return mapText;
		} catch (RemoteException e) {
		} catch (MdException e) {
		}
		return null;
	}

	/**
	 * The method is synchronized on the class, so reads are serialized. The steps are: check the
	 * path, fetch the stored text, parse it, check the root tag, then build the model.
	 */
	public static synchronized LegacyBookmark read(SessionContextInterface session, BookmarkEntryInterface bookmark)
			throws MetadataException, ServiceException, RemoteException, com.ralnoro.metadata.MdException {
		LegacyBookmark newBookmark = null;
		try {
			String path = bookmark.getPathUrl().toString();
			if (path == null) {
				String errorMsg = RB.getStringResource("Bookmark.", "failedToRead.txt");
				throw new MetadataException(errorMsg);
			}

			String bookmarkText = getStoredText(bookmark);
			if (bookmarkText == null) {
				String errorMsg = RB.getStringResource("Bookmark.", "failedToRead.txt");
				throw new MetadataException(errorMsg);
			}
			Document doc = MetadataUtil.parseXML(bookmarkText);
			Element docElement = doc.getDocumentElement();
			String topName = docElement.getTagName();
			if (!topName.equals("DataSelection")) {
				String errorMsg = Message.format(RB.getStringResource("Bookmark.", "badXML.fmt.txt"),
						"DataSelection");
				throw new MetadataException(errorMsg);
			}
			// The model is passed as null, so the constructor captures nothing. The session and
			// entry must be set before read(docElement), because DataSelectionFactory needs the
			// session.
			newBookmark = new LegacyBookmark(bookmark.getName(), null);
			newBookmark.session = session;
			newBookmark.bookmark = bookmark;
			newBookmark.path = path;
			newBookmark.read(docElement);
		} catch (MetadataException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		}
		return newBookmark;
	}

	/**
	 * Saves into the folder found from the stored path. RemoteException and ServiceException are
	 * logged and rethrown as MetadataException. A bookmark that has never been read or saved has
	 * a null path.
	 */
	public synchronized void save(boolean shouldReplace) throws MetadataException {
		try {
			PathUrl pathURL = new PathUrl(this.path);
			FolderInterface folder = InformationServicesUtil.getFolderForPath(this.session, pathURL, false);
			save(folder, shouldReplace);
		} catch (RemoteException e) {
			if (this.log.isErrorEnabled()) {
				this.log.error("Exception", e);
			}
			throw new MetadataException(e, null);
		} catch (ServiceException e) {
			if (this.log.isErrorEnabled()) {
				this.log.error("Exception", e);
			}
			throw new MetadataException(e, null);
		}
	}

	/**
	 * Replaces any same-named bookmark in the folder found from the stored path.
	 */
	public synchronized void save() throws MetadataException {
		save(true);
	}

	public synchronized void save(FolderInterface folderToSaveInto) throws MetadataException {
		save(folderToSaveInto, true);
	}

	public synchronized void save(FolderInterface folderToSaveInto, boolean shouldReplace) throws MetadataException {
		if (folderToSaveInto == null) {
			String errorMsg = RB.getStringResource("Bookmark.", "nullFolder.txt");
			throw new IllegalArgumentException(errorMsg);
		}
		try {
			BookmarkEntryInterface bookmarkToReplace = null;
			// Only with shouldReplace is an existing entry looked up by name and type "Bookmark".
			// WriteMetadata is then checked on that entry, or on the folder when none exists. With
			// shouldReplace false, no lookup or authorization check is made and a new entry is
			// always created.
			if (shouldReplace) {
				bookmarkToReplace = (BookmarkEntryInterface) folderToSaveInto.getItemByType(getName(), "Bookmark");
				if (bookmarkToReplace != null) {
					if (!bookmarkToReplace.isAuthorized("WriteMetadata")) {
						String errorMsg = RB.getStringResource("Bookmark.", "notAuthorizedToUpdate.txt");
						throw new MetadataException(errorMsg);
					}
				} else if (!folderToSaveInto.isAuthorized("WriteMetadata")) {
					String errorMsg = RB.getStringResource("Bookmark.", "notAuthorizedToCreate.txt");
					throw new MetadataException(errorMsg);
				}
			}
			RepositoryInterface repository = folderToSaveInto.getRepository();
			if (repository == null) {
				String errorMsg = RB.getStringResource("Bookmark.", "nullRepository.txt");
				throw new MetadataException(errorMsg);
			}
			// Other repository kinds are rejected before any metadata object is created in the
			// repository.
			if (!(repository instanceof OMIRepositoryInterface)) {
				String errorMsg = RB.getStringResource("Bookmark.", "nonOMRRepository.txt");
				throw new MetadataException(errorMsg);
			}
			OMIRepositoryInterface repos = (OMIRepositoryInterface) repository;
			this.transform = null;
			boolean replacingBookmark = bookmarkToReplace != null;
			// A new Transformation is wrapped in an OMRBookmarkEntry. Its path is known only after
			// addItem, further down.
			if (!replacingBookmark) {
				this.transform = (Transformation) newOmrObject("Transformation", repos);
				this.transform.setTransformRole("Bookmark");
				this.bookmark = new OMRBookmarkEntry(this.transform);
				this.bookmark.setRepository(repository);
			} else {
				// When replacing, the existing entry's Transformation is reused and the path is
				// refreshed from that entry.
				this.bookmark = bookmarkToReplace;
				this.path = bookmark.getPathUrl().toString();
				CMetadata omrObject = (CMetadata) bookmark.getRepositoryEntity();
				this.transform = (Transformation) omrObject;
			}
			this.transform.setName(getName());
			this.transform.setTransformRole("Bookmark");
			this.transform.setUsageVersion(CURRENT_VERSION.encode());
			this.transform.setPublicType("DataExplorationBookmark");

			// Each save creates a new PropertyType with SQL type 12 (java.sql.Types.VARCHAR) and a
			// new informationMapName Property holding the model's map name. Each save adds that
			// Property to the Transformation's property list, including when an existing
			// Transformation is reused.
			PropertyType type = (PropertyType) newOmrObject("PropertyType", repos);
			type.setSQLType(12);
			type.setName("String");
			Property mapName = (Property) newOmrObject("Property", repos);
			mapName.setOwningType(type);
			mapName.setName("informationMapName");
			mapName.setDefaultValue(Util.getMapName(this.model));
			this.transform.getProperties().add(mapName);

			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document doc = builder.newDocument();

			// The temporary element only serves as a parent for DataSelection.write. Only the
			// child element it returns is serialized and stored.
			Element tmpElement = doc.createElement("Temp_Top_Level_Element");
			Element bookmarkElement = write(tmpElement);

			// Existing source code is reused if it is a TextStore; any other Text type is an
			// error, and null means a new TextStore is created.
			Text sourceCode = this.transform.getSourceCode();
			if ((sourceCode != null) && (!(sourceCode instanceof TextStore))) {
				String errorMsg = RB.getStringResource("Bookmark.", "persistingToNonTextStore.txt");
				throw new MetadataException(errorMsg);
			}
			TextStore omrXmlTextHolder = (TextStore) sourceCode;
			if (omrXmlTextHolder == null) {
				omrXmlTextHolder = (TextStore) newOmrObject("TextStore", repos);
			}
			omrXmlTextHolder.setName(getName());
			String sXml = DOMUtilities.toString(bookmarkElement);
			// Stored text is "00000001" followed by the XML, the layout that getStoredText
			// expects.
			StringBuffer sbXml = new StringBuffer(LATEST_PERSISTENCE_VERSION);
			sbXml.append(sXml);
			omrXmlTextHolder.setStoredText(sbXml.toString());
			this.transform.setSourceCode(omrXmlTextHolder);
			// A new entry is added to the folder first so that its path URL reflects the folder
			// location. update then persists the entry in both branches.
			if (!replacingBookmark) {
				folderToSaveInto.addItem(bookmark);
				this.path = bookmark.getPathUrl().toString();
			}
			bookmark.update();
		} catch (MetadataException me) {
			throw me;
		} catch (MdException e) {
			throw new MetadataException(e, null);
		} catch (ServiceException e) {
			throw new MetadataException(e, null);
		} catch (RemoteException e) {
			throw new MetadataException(e, null);
		} catch (ParserConfigurationException e) {
			throw new MetadataException(e, null);
		}
	}

	private static String getReposId(RepositoryInterface repos) throws RemoteException {
		String base = repos.getBase();

		return getShortId(base);
	}

	/**
	 * Returns the text after the first dot, or the whole id when there is none; for example
	 * "abc.def.ghi" gives "def.ghi".
	 */
	private static String getShortId(String reposId) {
		String out = reposId;
		int idot = reposId.indexOf('.');
		if (idot != -1) {
			out = reposId.substring(idot + 1);
		}
		return out;
	}

	/**
	 * Creates the object under the repository's short id with the bookmark's name and returns its
	 * underlying entity. Callers cast that entity to Transformation, PropertyType, Property or
	 * TextStore.
	 */
	private CMetadata newOmrObject(String objectType, RepositoryInterface repos)
			throws ServiceException, RemoteException {
		MetadataInterface smartObject = repos.newMetadata(getReposId(repos), this.name, objectType);
		return (CMetadata) smartObject.getRepositoryEntity();
	}

	/**
	 * Only a DataSelection model produces an element; any other model yields null.
	 */
	private Element write(Element parentElement) throws MetadataException {
		if ((this.model instanceof DataSelection)) {
			DataSelection dataSelection = (DataSelection) this.model;
			Element bookmarkElement = dataSelection.write(parentElement);
			return bookmarkElement;
		}

		return null;
	}

	/**
	 * A fresh HashMap is passed on every call. The service is created here when the constructor
	 * did not capture one, which is always the case for bookmarks built by the static read.
	 */
	private void read(Element dataSelectionElement) throws MetadataException {
		if (this.service == null) {
			this.service = IntelligentQueryMetadataServiceFactory.newService();
		}
		this.model = DataSelectionFactory.readDataSelection(dataSelectionElement, new HashMap(), this.service,
				this.session);
	}

	public String toString() {
		return getName();
	}

	/**
	 * Does nothing for a bookmark that has never been read or saved. The matching DataExploration
	 * is deleted before the entry.
	 */
	public void delete() throws ServiceException, RemoteException {
		if (this.bookmark != null) {
			LegacyDataExploration de = getDataExploration();
			if (de != null) {
				de.delete();
			}
			this.bookmark.delete();
		}
	}

	/**
	 * Skipped when there is no entry, the new name is null or the name is unchanged. Otherwise the
	 * DataExploration is renamed first, then the local name and the entry name, and update
	 * persists the entry.
	 */
	public void renameTo(String newName) throws ServiceException, RemoteException {
		if ((this.bookmark != null) && (newName != null) && (!newName.equals(getName()))) {
			LegacyDataExploration de = getDataExploration();
			if (de != null) {
				de.renameTo(newName);
			}
			setName(newName);
			getBookmarkEntry().setName(newName);
			getBookmarkEntry().update();
		}
	}

	/**
	 * Builds a path with the bookmark's repository, root tree, path and name but type
	 * "DataExploration", and looks it up in the entry's repository. It returns null when nothing
	 * is found, the object has another type, or a MetadataException, ServiceException or
	 * RemoteException occurs. Callers must ensure the entry is non-null.
	 */
	private LegacyDataExploration getDataExploration() {
		LegacyDataExploration de = null;
		try {
			BookmarkEntryInterface be = getBookmarkEntry();
			PathUrl pathUrl = be.getPathUrl();
			PathUrl deUrl = new PathUrl(pathUrl.getRepository(), pathUrl.getRootTree(), pathUrl.getPath(),
					pathUrl.getName(), "DataExploration");

			MetadataInterface mi = be.getRepository().getObjectByPath(deUrl);
			if ((mi != null) && ((mi instanceof DataExplorationEntryInterface))) {
				de = LegacyDataExploration.read(this.session, (DataExplorationEntryInterface) mi);
			}
		} catch (MetadataException ex) {
		} catch (ServiceException ex) {
		} catch (RemoteException ex) {
		}
		return de;
	}
}
