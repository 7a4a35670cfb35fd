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
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.rmi.RemoteException;
import java.sql.Types;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 *
 * The Bookmark class represents a SAS Data Exploration
 * or Visualization document. A bookmark consists of its name and
 * an object model for the data in that document. Also see
 *         {@link com.ralnoro.iquery.metadata.business.DataSelection}
 * In the metadata repository, the bookmark is backed by
 * a "Bookmark" object. The "Bookmark" object is a subtype of "Transformation".
 *
 * @see  BookmarkEntryInterface
 */
public class Bookmark {

	/**
	 * Holds value of property RB_KEY.
	 */
	public static final String RB_KEY = "Bookmark.";

	/**
	 * Holds value of property LATEST_PERSISTENCE_VERSION.
	 */
	private static final String LATEST_PERSISTENCE_VERSION = "00000001";

	/**
	 * Holds value of property ELEMENT_DATASELECTION.
	 */
	private static final String ELEMENT_DATASELECTION = "DataSelection";

	/**
	 * Holds value of property name.
	 */
	private String name;

	/**
	 * Holds value of property model.
	 */
	private Object model;

	/** 
	 * Bookmark is represented in the repository by a "Transformation".
	 */
	private Transformation transform;

	/**
	 * Holds a BookmarkEntry, which is the object model counterpart of
	 * the OMR type, "Bookmark", which itself is a subtype of the OMR type
	 * "Transformation".
	 */
	private BookmarkEntryInterface bookmark;

	/**
	 * Holds value of property path.
	 */
	private String path;

	/**
	 * Holds value of property service.
	 */
	private IntelligentQueryMetadataServiceInterface service;

	/**
	 * Holds value of property session.
	 */
	private SessionContextInterface session;

	/**
	 * Holds value of property log.
	 */
	private CommonLoggerInterface log = null;

	/**
	 * Cached Class object for this class, used to name the logger.
	 */
	static Class bookmarkClass;

	/**
	 * Creates a new Bookmark instance. If the model is a DataSelection, its
	 * metadata service and session are taken over.
	 *
	 * @param  name  a String
	 * @param  model  an Object
	 */
	public Bookmark(String name, Object model) {
		// The model is kept as given; only a DataSelection model also supplies the metadata
		// service, the session and a session-bound logger.
		this.name = name;
		this.model = model;

		if (model instanceof DataSelection) {
			DataSelection dataSelection = (DataSelection) model;
			this.service = dataSelection.getMetadataService();
			this.session = dataSelection.getSession();

			ServicesLogFactory servicesLogFactory = new ServicesLogFactory(this.session);

			// The Class object is looked up once and cached in the static field. Concurrent first
			// calls can both assign it, but every assignment stores the same Class.
			this.log = LoggerRepository.getLogger(((bookmarkClass == null)
				? (bookmarkClass =
					classForName("com.ralnoro.dataexplorer.Bookmark"))
				: bookmarkClass).getName(), servicesLogFactory);
		}

		// Reached when the model is not a DataSelection, including the null model that read
		// passes, so a logger without a session is always set.
		if (null == this.log) {
			this.log = LoggerRepository.getLogger(((bookmarkClass == null)
				? (bookmarkClass =
					classForName("com.ralnoro.dataexplorer.Bookmark"))
				: bookmarkClass).getName(), new ServicesLogFactory());
		}
	}

	/**
	 *  
	 * 
	 *
	 * @return  a String
	 */
	public String getName() {
		return this.name;
	}

	/**
	 *  
	 * 
	 *
	 * @param name  a String
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 *  
	 * 
	 *
	 * @return  an Object
	 */
	public Object getModel() {
		return this.model;
	}

	/**
	 *  
	 * 
	 *
	 * @return  a String
	 */
	public String getPath() {
		return this.path;
	}

	/**
	 * Gets a BookmarkEntry, which is the object model counterpart of
	 * the OMR type, "Bookmark", which itself is a subtype of the OMR type
	 * "Transformation".
	 *
	 * @return  a BookmarkEntryInterface
	 */
	public BookmarkEntryInterface getBookmarkEntry() {
		return this.bookmark;
	}

	/**
	 * Returns the stored data model state of the entry, or null if it cannot be read.
	 *
	 * @param bookmark  a BookmarkEntryInterface
	 * 
	 * @return  a String
	 */
	private static String getStoredText(BookmarkEntryInterface bookmark) {
		// Remote, metadata and service failures all end here and yield null, so callers get null
		// text rather than an exception.
		try {
			return bookmark.getDataModelState();
		} catch (RemoteException e) {
		} catch (MdException e) {
		} catch (ServiceException e) {
		}
		return null;
	}

	/**
	 * Returns a Bookmark instance built from the stored text of the given bookmark entry.
	 *
	 * @param  inputSession  a SessionContextInterface
	 * @param  bookmark  a BookmarkEntryInterface
	 * 
	 * @return  a Bookmark
	 * @throws  com.ralnoro.iquery.metadata.MetadataException  if the stored XML is not a DataSelection.
	 * @throws  com.ralnoro.services.ServiceException  
	 * @throws  java.rmi.RemoteException  
	 * @throws  com.ralnoro.metadata.MdException  
	 */
	public static synchronized Bookmark read(SessionContextInterface inputSession, BookmarkEntryInterface bookmark)
		throws MetadataException, ServiceException, RemoteException, com.ralnoro.metadata.MdException {
		Bookmark newBookmark = null;

		try {
			String bookmarkURL = bookmark.getPathUrl().toString();

			if (bookmarkURL == null) {
				String errorMsg =
					RB.getStringResource(RB_KEY, "failedToRead.txt");
				throw new MetadataException(errorMsg);
			}

			String bookmarkText = getStoredText(bookmark);

			// Convert the String into a Document
			Document doc = MetadataUtil.parseXML(bookmarkText);

			Element docElement = doc.getDocumentElement();

			String topName = docElement.getTagName();

			// The stored root element must be named exactly DataSelection. Any other root is
			// rejected before a Bookmark is built.
			if (!topName.equals(ELEMENT_DATASELECTION)) {
				String pattern =
					RB.getStringResource(RB_KEY, "badXML.fmt.txt");
				String errorMsg = Message.format(pattern, ELEMENT_DATASELECTION);
				throw new MetadataException(errorMsg);
			}

			// A null model makes the constructor use the session-less logger and leaves service
			// null. The session is set just after, so the caller's session is the one used for
			// reading.
			newBookmark = new Bookmark(bookmark.getName(), null);
			newBookmark.session = inputSession;
			newBookmark.bookmark = bookmark;
			newBookmark.path = bookmarkURL;
			// This must run after session is assigned, because reading the DataSelection uses
			// this.session.
			newBookmark.read(docElement);

			return newBookmark;
		} catch (MetadataException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		}
	}

	/**
	 * Saves the Bookmark into the folder at this Bookmark's path.
	 * Remote and service errors are logged, not thrown.
	 *
	 * @param  shouldReplace  a boolean
	 * @throws  MetadataException  
	 */
	public synchronized void save(boolean shouldReplace) throws MetadataException {
		try {
			// The path must already be set, either by read or by an earlier save into a folder.
			PathUrl pathURL = new PathUrl(this.path);
			FolderInterface folder = InformationServicesUtil.getFolderForPath(this.session, pathURL, false);
			save(folder, shouldReplace);
		} catch (RemoteException e) {
			if (this.log.isErrorEnabled()) {
				this.log.error("Exception", e);
			}
		} catch (ServiceException e) {
			if (this.log.isErrorEnabled()) {
				this.log.error("Exception", e);
			}
		}
	}

	/**
	 * Save with replace.
	 *
	 * @throws  MetadataException  
	 */
	public synchronized void save() throws MetadataException {
		save(true);
	}

	/**
	 * This method is equivalent to calling save(folderToSaveInto, true).
	 *
	 * @param  folderToSaveInto  a FolderInterface
	 * @throws  MetadataException  
	 */
	public synchronized void save(FolderInterface folderToSaveInto) throws MetadataException {
		save(folderToSaveInto, true);
	}

	/**
	 * Persists this Bookmark to the specified folder, replacing a bookmark of the
	 * same name there if shouldReplace is true.
	 *
	 * @param  folderToSaveInto  a FolderInterface
	 * @param  shouldReplace  a boolean
	 * @throws  MetadataException  if the user is not authorized or the repository is unusable.
	 */
	public synchronized void save(FolderInterface folderToSaveInto, boolean shouldReplace) throws MetadataException {
		if (folderToSaveInto == null) {
			String errorMsg = RB.getStringResource(RB_KEY, "nullFolder.txt");
			throw new IllegalArgumentException(errorMsg);
		}

		try {
			BookmarkEntryInterface bookmarkToReplace = null;

			// Lookup and authorization checks happen only when replacing. With shouldReplace
			// false, a new entry is always created, even if one with the same name exists.
			if (shouldReplace) {
				bookmarkToReplace =
					(BookmarkEntryInterface) folderToSaveInto.getItemByType(getName(),
						"Bookmark");

				if (bookmarkToReplace != null) {
					// An existing entry needs WriteMetadata on itself; a new entry needs
					// WriteMetadata on the folder.
					if (!bookmarkToReplace.isAuthorized("WriteMetadata")) {
						String errorMsg =
							RB.getStringResource(RB_KEY, "notAuthorizedToUpdate.txt");
						throw new MetadataException(errorMsg);
					}
				} else if (!folderToSaveInto.isAuthorized("WriteMetadata")) {
					String errorMsg =
						RB.getStringResource(RB_KEY, "notAuthorizedToCreate.txt");
					throw new MetadataException(errorMsg);
				}
			}

			RepositoryInterface repository = folderToSaveInto.getRepository();

			if (repository == null) {
				String errorMsg = RB.getStringResource(RB_KEY, "nullRepository.txt");
				throw new MetadataException(errorMsg);
			}

			if (!(repository instanceof OMIRepositoryInterface)) {
				String errorMsg =
					RB.getStringResource(RB_KEY, "nonOMRRepository.txt");
				throw new MetadataException(errorMsg);
			}

			OMIRepositoryInterface omrRepository = (OMIRepositoryInterface) repository;

			// The following two objects are representations of the target object in the repository.
			this.transform = null;

			boolean replacingBookmark = (bookmarkToReplace != null);

			if (!replacingBookmark) {
				// A new entry must have its repository set before the first update can persist it.
				this.bookmark = new OMRBookmarkEntry();
				this.bookmark.setRepository(repository);
			} else {
				this.bookmark = bookmarkToReplace;
				// When replacing, the path follows the existing entry rather than this Bookmark's
				// previous path.
				this.path = this.bookmark.getPathUrl().toString();
			}

			this.bookmark.setName(getName());
			// This first update persists the name, so that getRepositoryEntity returns the
			// Transformation that the property and text are attached to.
			this.bookmark.update();
			this.transform = (Transformation) this.bookmark.getRepositoryEntity();

			// --------------------------- Create record: InformationMap property --------------------------------------------------------//
			PropertyType type = (PropertyType) newOmrObject("PropertyType", omrRepository);
			// The property is typed as a VARCHAR named "String". Its default value carries the
			// information map name for the model.
			type.setSQLType(Types.VARCHAR);
			type.setName("String");

			Property mapName = (Property) newOmrObject("Property", omrRepository);
			mapName.setOwningType(type);
			mapName.setName(BookmarkEntryInterface.INFORMATION_MAP_PATH_PROPERTY);
			mapName.setDefaultValue(Util.getMapName(this.model));
			this.transform.getProperties().add(mapName);

			// ----------------------   Persist XML ----------------------
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document doc = builder.newDocument();
			// DataSelection.write appends under a parent, so a throwaway parent is supplied. Only
			// the returned child is serialized.
			Element tmpElement = doc.createElement("Temp_Top_Level_Element");
			// This is null when the model is not a DataSelection.
			Element bookmarkElement = write(tmpElement);
			Text sourceCode = this.transform.getSourceCode();

			// Existing source code is reused only when it is a TextStore; otherwise a new
			// TextStore is created below.
			if (sourceCode != null && !(sourceCode instanceof TextStore)) {
				String errorMsg =
					RB.getStringResource(RB_KEY, "persistingToNonTextStore.txt");
				throw new MetadataException(errorMsg);
			}

			TextStore omrXmlTextHolder = (TextStore) sourceCode;

			if (omrXmlTextHolder == null) {
				omrXmlTextHolder = (TextStore) newOmrObject("TextStore", omrRepository);
			}

			omrXmlTextHolder.setName(getName());

			// Prefix the XML with the persistence version marker.
			String sXml = DOMUtilities.toString(bookmarkElement);

			// Stored text is the 8-character version marker followed directly by the XML, e.g.
			// "00000001" + "<?xml ...". The marker is the first 8 characters of what is stored.
			StringBuffer sbXml = new StringBuffer(LATEST_PERSISTENCE_VERSION);
			sbXml.append(sXml);
			omrXmlTextHolder.setStoredText(sbXml.toString());

			this.transform.setSourceCode(omrXmlTextHolder);

			// For new:
			if (!replacingBookmark) {
				// A new entry is added to the folder only after its content is attached. Its path
				// exists only after this, so path is read here.
				folderToSaveInto.addItem(this.bookmark);
				this.path = this.bookmark.getPathUrl().toString();
			}

			// This second update writes the property and the source code set above.
			this.bookmark.update();
		} catch (MetadataException me) {
			throw me;
		} catch (MdException e) {
			// Every checked failure is rethrown as a MetadataException with the original as cause.
			throw new MetadataException(e, null);
		} catch (ServiceException e) {
			throw new MetadataException(e, null);
		} catch (RemoteException e) {
			throw new MetadataException(e, null);
		} catch (ParserConfigurationException e) {
			throw new MetadataException(e, null);
		}
	}

	/**
	 * Returns the short repository id of the repository's base.
	 *
	 * @param repos  a RepositoryInterface
	 * 
	 * @return  a String
	 * 
	 * @throws  java.rmi.RemoteException  
	 */
	private static String getReposId(RepositoryInterface repos) throws RemoteException {
		// getShortId is applied to the base, so a null base throws NullPointerException.
		String base = repos.getBase();

		return getShortId(base);
	}

	/**
	 * Returns the part of the id after the first '.', or the whole id if it has none.
	 *
	 * @param reposId  a String
	 * 
	 * @return  a String
	 */
	private static String getShortId(String reposId) {
		// Example: "A1.B2" gives "B2", "A1.B2.C3" gives "B2.C3", and "AB" is returned unchanged.
		String out = reposId;

		int idot = reposId.indexOf('.');

		if (idot != -1) {
			out = reposId.substring(idot + 1);
		}

		return out;
	}

//---------------------------------------------- Private --------------------------------------------------

	/**
	 * Returns an instance of the OMR object type. This is not related to a target; it is
	 * only the creation of the instance.
	 *
	 * @param objectType  a String
	 * @param repos  a RepositoryInterface
	 * 
	 * @return  a CMetadata
	 * @throws  com.ralnoro.services.ServiceException  
	 * @throws  java.rmi.RemoteException  
	 */
	private CMetadata newOmrObject(String objectType, RepositoryInterface repos)
		throws ServiceException, RemoteException {
		// Each new object is created in the short-id repository and named after this Bookmark.
		MetadataInterface smartObject = repos.newMetadata(getReposId(repos), this.name, objectType);
		return (CMetadata) smartObject.getRepositoryEntity();
	}

	/**
	 * Writes the model, if it is a DataSelection, under the parent element.
	 *
	 * @param parentElement  a Element
	 * 
	 * @return  the written element, or null if the model is not a DataSelection
	 * @throws  MetadataException  
	 */
	private Element write(Element parentElement) throws MetadataException {
		if (this.model instanceof DataSelection) {
			DataSelection dataSelection = (DataSelection) this.model;

			// The returned element is the one DataSelection.write appended under parentElement.
			Element bookmarkElement = dataSelection.write(parentElement);

			return bookmarkElement;
		}

		return null;
	}

	/**
	 * Reads the model from a DataSelection element.
	 *
	 * @param dataSelectionElement  an Element
	 * @throws  MetadataException  
	 */
	private void read(Element dataSelectionElement) throws MetadataException {
		// A service is created only when the model did not already provide one.
		if (this.service == null) {
			this.service = IntelligentQueryMetadataServiceFactory.newService();
		}

		// A fresh, empty map is passed on every read, so no state is shared between reads.
		this.model = DataSelectionFactory.readDataSelection(dataSelectionElement, new HashMap(), this.service,
				this.session);
	}

	/**
	 * Returns the name of the Bookmark.
	 *
	 * @return  a String
	 */
	public String toString() {
		return getName();
	}

	/**
	 * Deletes the Bookmark object's persistent representation, if there is one.
	 *
	 * @throws  ServiceException  
	 * @throws  java.rmi.RemoteException  
	 */
	public void delete() throws ServiceException, RemoteException {
		// This does nothing for a Bookmark that was never saved or read.
		if (this.bookmark != null) {
			this.bookmark.delete();
		}
	}

	/**
	 * Renames the Bookmark object's persistent representation (optional method).
	 * Requires that the object is persisted for this call to have an effect.
	 *
	 * @param  newName  a String
	 * @throws  ServiceException  
	 * @throws  java.rmi.RemoteException  
	 */
	public void renameTo(String newName) throws ServiceException, RemoteException {

		// Nothing changes unless the Bookmark is persisted and the new name is non-null and
		// different. The local name is set before the entry is updated.
		if ((this.bookmark != null) && (newName != null) && (!newName.equals(getName()))) {

			setName(newName);
			this.getBookmarkEntry().setName(newName);
			this.getBookmarkEntry().update();
		}
	}

	/**
	 * Gets the class for the specified class name.
	 *
	 * @param className  a String
	 * 
	 * @return  a Class
	 */
	static Class classForName(String className) {
		try {
			// A missing class becomes an unchecked NoClassDefFoundError, keeping the original
			// exception as its cause.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
