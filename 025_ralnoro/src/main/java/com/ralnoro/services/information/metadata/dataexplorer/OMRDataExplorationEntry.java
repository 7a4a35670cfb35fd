/*
 * Represents a repository Transformation whose transform role is "DataExploration". Its notes,
 * which are TextStore objects, are exposed as bookmarks, and a reference to an information map is
 * kept in an "informationMapURL" property. Most public methods first call checkPulse and test the
 * compatibility flags, then check permissions against the parent folder. getInformationMapURL
 * upgrades older objects through shouldConvert and upgradeFromPreviousVersion before reading the
 * property, and falls back to XML stored in the notes. The transient imapName and imapPath fields
 * cache the last resolved map for getInformationMapName and getInformationMapPath. The inUpgrade
 * flag blocks re-entry and skips the permission checks while an upgrade rewrites the object.
 */
package com.ralnoro.services.information.metadata.dataexplorer;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.AbstractTransformation;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Text;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.impl.TransformationImpl;
import com.ralnoro.metadata.remote.impl.TransformationImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.lookup.LookupResultsInterface;
import com.ralnoro.services.information.metadata.lookup.LookupServiceFactory;
import com.ralnoro.services.util.UpgradeInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Level;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * OMR-based implementation of DataExplorationEntry. Contains custom code
 * to handle the "informationMapURL" and "informationMapId" transformation
 * properties.
 * 
 * @see com.ralnoro.services.util.UpgradeInterface
 *
 **/
@SASScope
public class OMRDataExplorationEntry extends Metadata
		implements DataExplorationEntryInterface,
		UpgradeInterface {

	/**
	 * Prefix for resource keys. Some calls pass it with a separate key, and others append the key
	 * to it.
	 */
	public static final String RB_KEY = "OMRDataExplorationEntry.";
	public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
	/**
	 * Written as the encoded usage version when an entry is created or upgraded; shouldConvert
	 * treats any stored version below it as needing conversion.
	 */
	public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

	/**
	 * Transient, so it is not serialized. It is set as a side effect of getInformationMapURL and
	 * getInformationMapId, and returned directly by getInformationMapName once it is non-null.
	 */
	private transient String imapName = null;
	/**
	 * Holds the last path getInformationMapURL worked out. It is set to null when neither the
	 * property nor the notes give a path that resolves.
	 */
	private transient PathUrl imapPath = null;

	/**
	 * Sets no compatibility range and checks no role, unlike the constructors that wrap a
	 * Transformation.
	 */
	public OMRDataExplorationEntry() throws RemoteException {
		super(OMRDataExplorationEntry.class);
	}

	/**
	 * The compatibility range is set before the role test. A transformation whose role is not
	 * "DataExploration" is rejected with IllegalArgumentException.
	 */
	public OMRDataExplorationEntry(Transformation t)
			throws RemoteException {
		super(t);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
		String roleType = t.getTransformRole();
		if (!(roleType.equals(getType()))) {
			throw new IllegalArgumentException(Message.format(RB
					.getStringResource(RB_KEY, "unableToCreate.fmt.txt"),
					new Object[] { ((Object) t).toString() }));
		}
	}

	/**
	 * Same role check as the Transformation constructor, for the implementation class.
	 */
	public OMRDataExplorationEntry(TransformationImpl t)
			throws RemoteException {
		super(t);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
		String roleType = t.getTransformRole();
		if (!(roleType.equals(getType()))) {
			throw new IllegalArgumentException(Message.format(RB
					.getStringResource(RB_KEY, "unableToCreate.fmt.txt"),
					new Object[] { t.toString() }));
		}
	}

	/**
	 * Same role check, for the remote stub class.
	 */
	public OMRDataExplorationEntry(TransformationImpl_Stub t)
			throws RemoteException {
		super(t);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
		String roleType = t.getTransformRole();
		if (!(roleType.equals(getType()))) {
			throw new IllegalArgumentException(Message.format(RB
					.getStringResource(RB_KEY, "unableToCreate.fmt.txt"),
					new Object[] { t.toString() }));
		}
	}

	/**
	 * Creates a new DataExploration transformation at the current usage version, so no upgrade is
	 * needed on it. Failure to add it to the folder is only logged; a failure to create it is
	 * logged and thrown.
	 */
	public OMRDataExplorationEntry(RepositoryInterface repos,
			String name, FolderInterface parent)
			throws RemoteException {
		super(OMRDataExplorationEntry.class);
		if (repos == null || name == null) {
			throw new IllegalArgumentException();
		}
		try {
			// Only an OMIRepositoryInterface can create metadata; another repository type fails
			// this cast, and ServiceException is not what catches it.
			OMIRepositoryInterface omirepository = (OMIRepositoryInterface) repos;
			Transformation transform = (Transformation) omirepository
					.createMetadata(name, "Transformation");
			transform.setPublicType("DataExploration");
			transform.setUsageVersion(CURRENT_VERSION.encode());
			// The object is stamped with CURRENT_VERSION just above, so both compatibility flags
			// can be set directly instead of being computed.
			_isCompatible = true;
			_isReadCompatible = true;
			transform.setTransformRole(getType());
			_repositoryObject = transform;
			_repositoryFlag = 2;
			// The repository object and repository are assigned before parent.addItem, so the
			// folder receives a fully bound entry.
			setRepository(repos);
			if (parent != null) {
				try {
					parent.addItem(this);
				} catch (ServiceException ex) {
					logMessage(
							Level.WARN,
							com.ralnoro.services.information.metadata.RB
									.getStringResource("Metadata.accessexcept.msg.txt"),
							getClass().getName(), ex);
				}
			}
		} catch (ServiceException ex) {
			logMessage(Level.WARN, com.ralnoro.services.information.metadata.RB
					.getStringResource("Metadata.accessexcept.msg.txt"),
					getClass().getName(), ex);
			// Wrapped because the constructor can only throw RemoteException.
			throw new RemoteException(ex.getMessage(), ex);
		}
	}

	/**
	 * Compared with the transform role by the wrapping constructors, and written as the role of
	 * newly created transformations.
	 */
	public String getType() {
		return "DataExploration";
	}
	
	/**
	 * When the superclass gives no parent, the folder is worked out from the tree path that
	 * getLocation returns. An MdException or NullPointerException during that lookup gives null
	 * instead of an error.
	 */
	public FolderInterface getParent()
	   	throws ServiceException, RemoteException
	{
		FolderInterface result = super.getParent();
		if (null == result) {
			try {
				result = OMRUtils.getFolderForPath( getRepository()
						  , new PathUrl(getLocation())
						  , false);
			} catch (MdException mde) {
				result = null;
			} catch (NullPointerException npe) {
				result = null;
			}
		}
		return result;
	}

	/**
	 * Delete
	 * 
	 * @see com.ralnoro.services.information.metadata.Metadata#delete
	 * 
	 */
	public void delete() throws ServiceException, RemoteException {
		// A second delete on an already deleted entry does nothing.
		if (isDeleted()) {
			return;
		}
		checkPulse(true);
		if (!_isCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}
		// Needs write permission on the parent folder before anything is removed.
		OMRUtils.checkPermissions(this, "WriteMetadata", getParent());
		try {
			// Every repository object collected here is removed in one deleteEntities call.
			List omrObjectsToDelete = new ArrayList(); // OMR objects to delete.
			// Get the Transformation to be deleted
			CMetadata omrObject = (CMetadata) getRepositoryEntity();
			// Only Transformations are handled here
			if (omrObject != null
					&& (omrObject instanceof Transformation)) {
				Transformation transform = (Transformation) omrObject;
				// The properties and keywords of the main transformation go first.
				omrObjectsToDelete.addAll(transform
						.getProperties());
				omrObjectsToDelete
						.addAll(transform.getKeywords());
				// Each note may point at a bookmark transformation. That transformation, with its
				// properties and source codes, is deleted along with this entry.
				List notes = transform.getNotes();
				if (notes != null) {
					Iterator iter = notes.iterator();
					while (iter.hasNext()) {
						Text text = (Text) iter.next();
						Transformation bookmarkTrans = (Transformation) text
								.getAssociatedTransformation();
						if (bookmarkTrans != null) {
							omrObjectsToDelete.addAll(bookmarkTrans
									.getProperties());
							omrObjectsToDelete.addAll(bookmarkTrans
									.getSourceCodes());
							omrObjectsToDelete.add(bookmarkTrans);
						}
					}
				}
				// Add the main Transformation
				omrObjectsToDelete.add(transform);
			}
			// Perform the deletion
			OMIRepositoryInterface repos = (OMIRepositoryInterface) getRepository();
			// The repository delete runs first, then the superclass delete, then destroy. If the
			// entity is not a Transformation the list is empty, but super.delete and destroy still
			// run.
			repos.deleteEntities(omrObjectsToDelete);
			super.delete();
			destroy();
		} catch (MdException e) {
			// Throw as a ServiceException
			throw new ServiceException(e, null);
			
		}
	return;
	}

	/**
	 * private method to get attribute values for multiple attribute names from a 
	 * list of DOM Element nodes.
	 * 
	 * @param nList NodeList containing elements
	 * @param attrList String array containing ordered list of attributes to check 
	 * @return String the first non-null, non-trivial attribute value found for any of
	 *                the attributes, or null if none.
	 * 
	 */
	private String getAttributeValue(NodeList nList, String[] attrList) {
		if (null == nList) {
			return null;
		}
		if (null == attrList) {
			return null;
		}
		// Searches element by element. All attributes are tried on one element before the next
		// element is looked at. Example: attrList {"location","absolutePathLocation"}, where
		// element 0 has only absolutePathLocation="X" and element 1 has location="Y", returns "X".
		for (int i = 0; i < nList.getLength(); i++) {
			final Element elem = (Element) nList.item(i);
			String val;
			for (int attrIndex=0; attrIndex < attrList.length; attrIndex++) {
				val = elem.getAttribute(attrList[attrIndex]);
				// DOM getAttribute returns an empty string for a missing attribute, so the blank
				// test also skips absent attributes.
				if (val != null && val.trim().length() != 0) {
					return val;
				}
			}
		}
		return null;
	}

	/**
	 * addBookmark
	 * 
	 * @see com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface#addBookmark
	 * 
	 */
	public boolean addBookmark(BookmarkEntryInterface bookmark)
			throws RemoteException, ServiceException {

		checkPulse(true);
		// Writing needs full compatibility, not just read compatibility.
		if (!_isCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}
		if (null == bookmark) {
			return false;
		}
		// Add TextStore to this item.
		try {
			Object deiObj = getRepositoryEntity();
			Object bkmObj = bookmark.getRepositoryEntity();
			if (null == bkmObj){
				return false;
			}
			if (null == deiObj) {
				return false;
			}
			TextStore txt = bookmark.getTextStore();
			// A bookmark whose TextStore id is already among this entry's notes is a duplicate and
			// is refused.
			if (null != txt && (getTextStoreById(txt.getId()) != null)) {
				return false; // it's already there.
			}
			
			// associate the deiObject with the bkmObject - add a Note to our Transformation
			if (deiObj instanceof Transformation
					&& bkmObj instanceof Transformation) {
				final Transformation deiTrans = (Transformation) deiObj;
				final Transformation bkmTrans = (Transformation) bkmObj;
				updateBookmarkNotes(deiTrans, bkmTrans);

			}
		} catch (Exception e) {
			logMessage(
					Level.ERROR,
					Message.format(RB
							.getStringResource(RB_KEY
									+ "BookmarkAddError2.fmt.txt"),
							new Object[] { bookmark.toString(), toString() }),
					OMRDataExplorationEntry.class.getName(), e);
			return false;
		}
		return true;
	}

	/**
	 * Links a bookmark to this entry by appending the bookmark's source-code TextStores to this
	 * transformation's notes. Those notes are what getBookmarks and getBookmarkIDList later walk.
	 */
	private void updateBookmarkNotes(Transformation deiTrans,
			Transformation bkmTrans) throws MdException, RemoteException,
			ServiceException {
		// During an upgrade the permission check is skipped.
		if (!inUpgrade) {
			OMRUtils.checkPermissions(this, "WriteMetadata", getParent());
		}
		final AssociationList bkmNotesList = deiTrans.getNotes();
		final AssociationList bkmSrcList = bkmTrans.getSourceCodes();
		if (null != bkmSrcList) {
			bkmNotesList.addAll(bkmSrcList);
		}

	}

	/**
	 * getBookmarks
	 * 
	 * @see com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface#getBookmarks()
	 * 
	 */
	public List getBookmarks() throws RemoteException, ServiceException {
		checkPulse(true);
		if (!_isReadCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}
		final ArrayList bookmarkList = new ArrayList();
		// Loop through the notes and get the textstrings
		try {
			Object omrObj = getRepositoryEntity();
			if (null == omrObj){
				// Returns the immutable empty list here, but a mutable ArrayList on every other
				// path.
				return Collections.EMPTY_LIST;
			}
			if (omrObj instanceof Transformation) {
				Transformation trans = (Transformation) omrObj;
				AssociationList list = trans.getNotes();
				BookmarkEntryInterface bkmei;
				for (Iterator iter = list.iterator(); iter.hasNext();) {
					TextStore textstore = (TextStore) iter.next();
					bkmei = textStore2Bookmark(textstore);
					if (null == bkmei) {
						logMessage(Level.WARN,
								"getBookmarks: The TextStore "
										+ textstore.getId()
										+ " is not associated"
										+ " with a Bookmark. "
										+ " It is being skipped");
						continue;
					}
					bookmarkList.add(bkmei);
				}
			}
		} catch (Exception e) {
			logMessage(Level.ERROR, Message.format(RB
					.getStringResource(RB_KEY + "GetBookmarkError.fmt.txt"),
					new Object[] { toString() }),
					OMRDataExplorationEntry.class.getName(), e);
		}
		return (List) bookmarkList;
	}
	
	/**
	 * getBookmarkIDList
	 * 
	 * @see com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface#getBookmarkIDList()
	 * 
	 */
	public List getBookmarkIDList() throws RemoteException, MdException, ServiceException {
		checkPulse(true);
		if (!_isReadCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}
		final List result = new ArrayList();
		// Loop through the notes and get the textstrings
		Object omrObj = getRepositoryEntity();
		if (null == omrObj){
			return result;
		}
		if (omrObj instanceof Transformation) {
			Transformation trans = (Transformation) omrObj;
			AssociationList list = trans.getNotes();
			TextStore textstore;
			AbstractTransformation abstran;
			for (Iterator iter = list.iterator(); iter.hasNext();) {
				textstore = (TextStore) iter.next();
				abstran = textstore.getAssociatedTransformation();
				if (null == abstran) {
					logMessage(Level.WARN,
							"getBookmarkIDList: The TextStore "
									+ textstore.getId()
									+ " is not associated"
									+ " with a Bookmark. "
									+ " It is being skipped");
					continue;
				}
				result.add(abstran.getId());
			}
		}
		return result;
	}

	/**
	 * Matches on the note's own id only.
	 */
	private TextStore getTextStoreById(String txtId)
			throws RemoteException, MdException {
		return getTextStoreById(txtId, false);
	}

	/**
	 * Returns the first note, in note order, whose id equals txtId. When checkAssocBkm is set, it
	 * also matches a note whose associated bookmark transformation has that id. A null id or
	 * entity gives null.
	 */
	private TextStore getTextStoreById(String txtId, boolean checkAssocBkm)
					throws RemoteException, MdException {
		// Loop through the notes and get the textstrings
		final Object omrObj = getRepositoryEntity();
		if (null == omrObj){
			return null;
		}
		if (null == txtId) {
			return null;
		}
		if (omrObj instanceof Transformation) {
			final Transformation trans = (Transformation) omrObj;
			final AssociationList list = trans.getNotes();
			TextStore textstore;
			for (Iterator iter = list.iterator(); iter.hasNext();) {
				textstore = (TextStore) iter.next();
				if (textstore.getId().equals(txtId)) {
					return textstore;
				}
				AbstractTransformation abstran = textstore.getAssociatedTransformation();
				if (null != abstran) {
					if (checkAssocBkm && txtId.equals(abstran.getId())) {
							return textstore;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Resolves the note's associated transformation id to a metadata object and casts it. A note
	 * tied to something that is not a bookmark makes the cast throw.
	 */
	private BookmarkEntryInterface textStore2Bookmark(TextStore text)
			throws RemoteException, ServiceException, MdException {
		if (null == text) {
			return null;
		}
		AbstractTransformation abstran = text.getAssociatedTransformation();
		if (null == abstran) {
			return null;
		}
		return (BookmarkEntryInterface) OMRUtils
				.getMetaDataObjectFromId(abstran.getId(), getRepository());
	}

	/**
	 * Finds the note marked "default" in its description and clears the description of every note
	 * passed before it. Example: notes A("x"), B("default") leave A with "" and return B. If no
	 * note is marked, every description is cleared and the first note is marked.
	 */
	private TextStore getDefaultTextStore() throws MdException,
			RemoteException {
		AssociationList list = ((Transformation) getRepositoryEntity())
				.getNotes();
		TextStore first = null;
		if (list.size() > 0) {
			first = (TextStore) list.get(0);
		}
		if ("default".equals(first.getDesc())) {
			return first;
		}
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			TextStore item = (TextStore) iter.next();
			if ("default".equals(item.getDesc())) {
				return item;
			}
			item.setDesc("");
		}
		// No note is marked as default, so mark the first one.
		first.setDesc("default");
		return first;
	}

	/**
	 * A null argument, or a note that is already the default, changes nothing. Otherwise the old
	 * default is cleared before the new one is marked.
	 */
	private void setDefaultTextStore(TextStore newdflt)
			throws MdException, RemoteException {
		if (null == newdflt) {
			return;
		}
		TextStore olddflt = getDefaultTextStore();
		if (newdflt.equals(olddflt)) {
			return;
		}
		olddflt.setDesc("");
		newdflt.setDesc("default");
	}

	/**
	 * setDefaultBookmark
	 * 
	 * @see com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface#setDefaultBookmark(com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface)
	 * 
	 */
	public void setDefaultBookmark(BookmarkEntryInterface bookmark)
			throws RemoteException, MdException, ServiceException {
		// A null bookmark returns before the pulse and compatibility checks.
		if (null == bookmark) {
			return;
		}
		checkPulse(true);
		if (!_isCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}
		Object mdObj = getRepositoryEntity();
		if (null == mdObj){
			return;
		}
		if (!inUpgrade) {
			OMRUtils.checkPermissions(this, "WriteMetadata", getParent());
		}
		// Failures from here on are logged at error level and never reach the caller.
		try {
			TextStore txt = bookmark.getTextStore();
			if (null == txt) {
				logMessage(
						Level.WARN,
						Message.format(
								RB.getStringResource(RB_KEY
										+ "NoTextStore.fmt.txt"),
								new Object[] { bookmark.toString(),
										toString() }));
				return;
			}
			setDefaultTextStore(txt);
		} catch (Exception e) {
			logMessage(Level.ERROR, Message.format(RB
					.getStringResource(RB_KEY
							+ "BookmarkDefaultError2.fmt.txt"),
					new Object[] { bookmark.toString(), toString() }),
					OMRDataExplorationEntry.class.getName(), e);
		}
	}

	/**
	 * getInformationMapId
	 * 
	 * @see com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface#getInformationMapId()
	 * 
	 */
	public String getInformationMapId() throws RemoteException, MdException, ServiceException {
		PathUrl path = null;
		path = getInformationMapURL();
		if (null == path) {
			return null;
		}
		MetadataInterface mdata
			= getRepository().getObjectByPath(path);
		if (null == mdata) {
			return null;
		}
		imapName = mdata.getName();
		return mdata.getReposId();
	}
	
	/**
	 * getInformationMapURL
	 * 
	 */
	public PathUrl getInformationMapURL() throws RemoteException, MdException, ServiceException {
		checkPulse(true);
		if (!_isReadCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}
		try {
			if (shouldConvert()) {
				upgradeFromPreviousVersion();
			}
		} catch (MdException mde) {
			throw new ServiceException(mde);
		}

		if (!inUpgrade) {
			OMRUtils.checkPermissions(this, "ReadMetadata", getParent());
		}
		Exception ee = null;
		try {
			final Property prop = OMRUtils.getPropertyByName(
						(Transformation) getRepositoryEntity(),
						"informationMapURL");
			// When the property is absent, the block is skipped and whatever imapPath already held
			// is returned.
			if (null != prop) {
				String path = prop.getDefaultValue();
				// A blank stored value gives null and leaves the cached fields untouched.
				if (null == path || path.trim().length() == 0) {
					return null;
				}
				imapPath = PathUrl.newPathUrlFromAbsolutePath(getRepository()
						.getServer(), prop.getDefaultValue());
				imapName = imapPath.getName();
				MetadataInterface mdi = getRepository().getObjectByPath(
						imapPath);
				// The stored path does not resolve, so the notes are searched. In each note, an
				// InformationMap element's absolutePathLocation is preferred over a
				// BusinessModelReferenceInformation location, and only the first element of each
				// tag is read.
				if (null == mdi) {
					// The property path does not resolve; look for the
					// information map reference in the notes instead.
					final Transformation trans = (Transformation) getRepositoryEntity();
					final AssociationList list = trans.getNotes();
					if (null != list) {
						Iterator iter = list.iterator();
						while (iter.hasNext()) {
							TextStore textStore = (TextStore) iter.next();
							path = null;
							try {
								String reportXML = textStore.getStoredText();
								final Document doc = OMRUtils
										.XMLString2Doc(reportXML);
								// Only care about BusinessModelReferenceInformation
								// or InformationMap
								final NodeList infoMapNodes = doc
										.getElementsByTagName("InformationMap");
								final NodeList modelRefNodes = doc
										.getElementsByTagName("BusinessModelReferenceInformation");
								if (null != infoMapNodes
										&& infoMapNodes.getLength() > 0) {
									final Element elem = (Element) infoMapNodes
											.item(0);
									path = elem.getAttribute("absolutePathLocation");
								} else if (null != modelRefNodes
										&& modelRefNodes.getLength() > 0) {
									final Element elem = (Element) modelRefNodes
											.item(0);
									path = elem.getAttribute("location");
								}
								if (null != path && path.trim().length() > 0) {
									if (path.startsWith("SBIP://")) {
										imapPath = new PathUrl(path);
									} else {
										imapPath = PathUrl
												.newPathUrlFromAbsolutePath(
														getRepository()
																.getServer(),
														path);
									}
									imapName = imapPath.getName();
									mdi = getRepository().getObjectByPath(
											imapPath);
									// The first note that yields a non-blank path decides the
									// result. If that path does not resolve either, null is
									// returned at once.
									if (null == mdi) {
										return null;
									}
									break;
								}
							} catch (Exception e) {
								// we catch exception & keep looking for another text note where we can find something
							}
						}
					}
				}
				// The cache is set to the resolved object's own path, so imapPath and imapName
				// reflect the repository and not the stored string.
				if (null == mdi) {
					imapPath = null;
				} else {
					imapPath = mdi.getPathUrl();
					imapName = imapPath.getName();
				}
			}
		} catch (RemoteException e) {
			ee = e;
			throw e;
		} catch (MdException e) {
			ee = e;
			throw e;
		} catch (ServiceException e) {
			ee = e;
			throw e;
		} finally {
			if (null != ee) {
				logMessage(Level.ERROR, Message.format(RB
						.getStringResource(RB_KEY + "InfomapIDError2.fmt.txt"),
						new Object[] { toString() }),
						OMRDataExplorationEntry.class.getName(), ee);
			}
		}
		return imapPath;
	}
	
	/**
	 * getLocation
	 * 
	 * @see com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface#getLocation()
	 * 
	 */
	public String getLocation() throws RemoteException, MdException, ServiceException {
		checkPulse(true);
		if (!_isReadCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}
		Transformation trans = (Transformation)getRepositoryEntity();
		AssociationList trees = trans.getTrees();
		return OMRUtils.getLocationString(trees, getRepository().getServer());
		
	}
	
	/**
	 * removeBookmark
	 * 
	 * @see com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface#removeBookmark(BookmarkEntryInterface)
	 * 
	 */
	public void removeBookmark(BookmarkEntryInterface bookmark)
			throws RemoteException, MdException, ServiceException {
		if (null == bookmark) {
			return;
		}
		checkPulse(true);
		if (!_isCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}
		final Transformation trans =
				(Transformation) bookmark.getRepositoryEntity();
		final AssociationList bkmSrcList = trans.getSourceCodes();
		for (Iterator iter = bkmSrcList.iterator(); iter.hasNext();) {
			removeTextStore((TextStore) iter.next());
		}

	}

	/**
	 * removeBookmark
	 * 
	 * @see com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface#removeBookmark(String)
	 * 
	 */
	public void removeBookmark(String id) throws RemoteException,
			MdException, ServiceException {
		checkPulse(true);
		if (!_isCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}
		final TextStore text = getTextStoreById(id, true);
		removeTextStore(text);
	}

	private void removeTextStore(TextStore text) throws RemoteException,
			MdException, ServiceException {
		if (null == text) {
			return;
		}
		if (!inUpgrade) {
			OMRUtils.checkPermissions(this, "WriteMetadata", getParent());
		}
		final Transformation deiTrans =
					(Transformation) getRepositoryEntity();
		final AssociationList bkmNotesList = deiTrans.getNotes();
		// After the note is removed, if it had been the default and notes remain, the first
		// remaining note becomes the default. Example: [A default, B] becomes [B default].
		bkmNotesList.remove(text);
		if ("default".equals(text.getDesc())
				&& bkmNotesList.size() > 0) {
			TextStore newdflt = (TextStore) bkmNotesList.get(0);
			newdflt.setDesc("default");
		}
	}

	
	/**
	 * setInformationMapPath
	 * 
	 * @see com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface#setInformationMapPath(String)
	 * 
	 */
	public void setInformationMapPath(String imapPath)
			throws RemoteException, ServiceException, MdException {
		// A null or blank path returns before any check is made.
		if (null == imapPath || imapPath.trim().length() < 1) {
			return;
		}
		checkPulse(true);
		if (!_isCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}
		if (!inUpgrade) {
			OMRUtils.checkPermissions(this, "WriteMetadata", getParent());
		}
		Exception ee = null;
		try {
			String userName = getRepository().getUserContext().getName();
			final Transformation trans =
						(Transformation) getRepositoryEntity();
			// Uses the four-argument lookup form, the same one ensureUpdatedProperties turns to
			// when the plain lookup finds no property.
			final Property prop = OMRUtils.getPropertyByName(trans,
					"informationMapURL",
					true, getRepository());
			PathUrl path = null;
			if (imapPath.startsWith("SBIP://")) {
				path = new PathUrl(imapPath);
			} else {
				path = PathUrl.newPathUrlFromAbsolutePath(getRepository().getServer(), imapPath);
			}
			// The property always stores the absolute-path form. Its description records the name
			// of the user who set it.
			prop.setDefaultValue(path.getAbsolutePath());
			prop.setDesc(userName);
			
			// Keep the information map reference stored in each note in sync
			// with the new path.
			final AssociationList list = trans.getNotes();
			if (null != list) {
				TextStore textStore;
				String reportXML;
				Document doc;
				NodeList infoMapNodes; 
				NodeList modelRefNodes;
				for (Iterator iter = list.iterator(); iter.hasNext();) {
					textStore = (TextStore) iter.next();
					try {
						reportXML = textStore.getStoredText();
						doc = OMRUtils.XMLString2Doc(reportXML);
				        // Only care about BusinessModelReferenceInformation or InformationMap 
						infoMapNodes = doc.getElementsByTagName("InformationMap");
						modelRefNodes = doc.getElementsByTagName("BusinessModelReferenceInformation");
						boolean modified = false;
						if (null != infoMapNodes && infoMapNodes.getLength() > 0) {
							Element elem = (Element) infoMapNodes.item(0);
							elem.setAttribute("absolutePathLocation", path.getAbsolutePath());
							modified = true;
						} else if (null != modelRefNodes && modelRefNodes.getLength() > 0) {
							Element elem = (Element) modelRefNodes.item(0);
							elem.setAttribute("location", path.toString());
							modified = true;
						}
						if (modified) {
							textStore.setStoredText(OMRUtils.XMLDoc2String(doc));
						}
					} catch (Exception e) {
						// Skip notes that cannot be parsed or updated.
					}
				}
			}
			
		} catch (RemoteException e) {
			ee = e;
			throw e;
		} catch (MdException e) {
			ee = e;
			throw e;
		} catch (ServiceException e) {
			ee = e;
			throw e;
		} catch (Exception e) {
			ee = e;
			throw new ServiceException(e);
		} finally {
			if (null != ee) {
				logMessage(
					Level.ERROR,
					Message.format(RB.getStringResource(RB_KEY + "InfomapPathError.fmt.txt"),
								   new Object[] { toString(), imapPath }),
					OMRDataExplorationEntry.class.getName(), ee);
			}
		}
	}
	

	/**
	 * setInformationMapId
	 * 
	 * @see com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface#setInformationMapId(String)
	 * 
	 */
	public void setInformationMapId(String id) throws RemoteException, MdException, ServiceException {
		if (null == id || id.trim().length() < 1) {
			return;
		}
		checkPulse(true);
		if (!_isCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}
		Exception ee = null;
		try {
			MetadataInterface mdata =
					OMRUtils.getMetaDataObjectFromId(id, getRepository());
			if (null == mdata) {
				logMessage(
						Level.WARN,
						Message.format(RB.getStringResource(RB_KEY + "InfomapIDError.fmt.txt"),
									   new Object[] { toString(), id }));
				return;
			}
			setInformationMapPath(mdata.getPathUrl().toString());
		} catch (RemoteException e) {
			ee = e;
			throw e;
		} catch (MdException e) {
			ee = e;
			throw e;
		} catch (ServiceException e) {
			ee = e;
			throw e;
		} finally {
			if (null != ee) {
				logMessage(
					Level.ERROR,
					Message.format(RB.getStringResource(RB_KEY
							+ "InfomapIDError.fmt.txt"),
							new Object[] { toString(), id }),
					OMRDataExplorationEntry.class.getName(), ee);
			}
		}
	}
	

	/**
	 * setLocation
	 * 
	 * @see com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface#setLocation(String)
	 * 
	 */
	public void setLocation(String location)
			throws RemoteException, ServiceException, MdException {
		checkPulse(true);
		if (!_isCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}
		PathUrl path = null;
		if (location.startsWith("SBIP://")) {
			path = new PathUrl(location);
		} else {
			path = PathUrl.newPathUrlFromAbsolutePath(getRepository().getServer(), location);
		}
		
		final FolderInterface folder 
				= OMRUtils.getFolderForPath(getRepository(), path, true);
		if (folder != null) {
			final Object entity = folder.getRepositoryEntity();
			final CMetadata tree = (CMetadata) entity;
			final Transformation trans =
						(Transformation) getRepositoryEntity();
			final AssociationList al = trans.getTrees();
			al.removeAllElements();
			al.add(tree);
			trans.setTrees(al);
		}
	}
	
	

	/**
	 * equals
	 * 
	 * @see java.lang.Object#equals
	 */
	public boolean equals(Object obj) {
		boolean result = false;
		try {
			if (obj instanceof DataExplorationEntryInterface) {
				DataExplorationEntryInterface dei = 
					(DataExplorationEntryInterface) obj;
				result = getReposId().equals(dei.getReposId());
			} else {
				result = super.equals(obj);
			}
		} catch (Exception e) {
			result = super.equals(obj);
		}
		return result;
	}

	/**
	 * getInformationMapPath()
	 * 
	 * @see com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface#getInformationMapPath()
	 * 
	 */
	public String getInformationMapPath() throws RemoteException, ServiceException, MdException {
		getInformationMapName();
		if (null == imapPath) {
			return null;
		}
		return imapPath.toString();
	}

	/**
	 * getInformationMapName()
	 * 
	 * @see com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface#getInformationMapName()
	 * 
	 */
	public String getInformationMapName() throws RemoteException, ServiceException, MdException {
		if (null != imapName) {
			return imapName;
		}
		PathUrl url  = getInformationMapURL();
		if (null == url) {
			return null;
		}
		return imapName;
	}

	/**
	 * setInformationMapName()
	 * 
	 * @see com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface#setInformationMapName(String)
	 * 
	 */
	public void setInformationMapName(String name) throws RemoteException, ServiceException, MdException {
		if ( null != name && name.startsWith("SBIP://")) {
				setInformationMapPath(name);
		}
	}

	/**
	 * *********************************************************************
	 * UpgradeInterface methods
	 * ********************************************************************
	 * 
	 */

	private boolean inUpgrade = false;
	/**
	 * With SBIP_URL_PREFIX, this marks where a quoted SBIP URL ends inside a bookmark's data model
	 * state. The URL text lies between the two quotes.
	 */
	private final static String SBIP_URL_SUFFIX = "\"";
	private final static String SBIP_URL_PREFIX = "\"SBIP://";

	/**
	 * upgradeFromPreviousVersion
	 * 
	 * @see com.ralnoro.services.util.UpgradeInterface#upgradeFromPreviousVersion
	 * 
	 */
	public void upgradeFromPreviousVersion() throws ServiceException, RemoteException {
		// Blocks re-entry while an upgrade is running. The flag also disables permission checks in
		// the setters this method calls.
		if (inUpgrade) {
			return;
		}
		checkPulse(true);
		if (!_isCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}
		inUpgrade = true;
		try {
			final Transformation transform = 
				(Transformation) getRepositoryEntity();
			// Use the informationMapURL property when it is set or can be
			// derived; otherwise look for the map in the notes.
			if (ensureUpdatedProperties(transform, getRepository())) {
				logMessage(
					Level.WARN,
					Message.format(RB.getStringResource("Transformation.convert3.fmt.txt"),
							new Object[] { transform.getRepositoryID(),
							"DataExploration",
							String.valueOf(CURRENT_VERSION.encode()) }));
				final Property prop = OMRUtils.getPropertyByName(transform,
											"informationMapURL");
				setInformationMapPath(prop.getDefaultValue());
			} else {
				findMapInNotes(transform);
			}
			// The type and version are stamped on both branches, so shouldConvert does not ask for
			// this upgrade again on that basis.
			transform.setPublicType("DataExploration");
			transform.setUsageVersion(CURRENT_VERSION.encode());
		} catch (Exception e) {
			throw new ServiceException(e);
		} finally {
			inUpgrade = false;
		}
	}

	/**
	 * Returns this transformation's notes, or null when the entity is missing or is not a
	 * Transformation.
	 */
	protected AssociationList getTextStoreList() throws MdException,
			RemoteException {
		final Object omrObj = getRepositoryEntity();
		if (null == omrObj){
			return null;
		}
		if (omrObj instanceof Transformation) {
			final Transformation trans = (Transformation) omrObj;
			final AssociationList list = trans.getNotes();
			return list;
		}
		return null;
	}

	/**
	 * Temporary objects are never converted. Otherwise, conversion is needed when the stored
	 * version is below CURRENT_VERSION, the public type is not "DataExploration", or the property
	 * is missing. Once one test is true, the later ones are skipped. Example: a stored version
	 * that decodes to 0.0 compares below 1.0, so the result is true.
	 */
	private boolean shouldConvert() throws RemoteException, MdException, ServiceException {
		boolean convert = false;
		if (OMRUtils.isTempObj(this)) {
			return false;
		}
		final Object omrObj = getRepositoryEntity();
		if (null == omrObj) {
			return false;
		}
		Transformation trans = (Transformation) omrObj;
		convert = convert
				|| CURRENT_VERSION.compareTo(UsageVersion.decode(trans
						.getUsageVersion())) > 0;
		convert = convert
				|| !"DataExploration".equals(trans.getPublicType());
		convert = convert
				|| (null == OMRUtils
						.getPropertyByName(trans,
								"informationMapURL"));
		return convert;
	}
	
	/**
	 * ensureUpdatedProperties
	 * false if we failed to set "informationMapURL" property
	 */
	private boolean ensureUpdatedProperties(Transformation trans, RepositoryInterface repository)
			throws RemoteException, ServiceException, MdException {
		Property propWithURL
			= OMRUtils.getPropertyByName(trans, "informationMapURL");
		// The value comes from the old informationMapId property when that id resolves, and from
		// the bookmarks otherwise.
		if (null == propWithURL) {
			propWithURL = OMRUtils.getPropertyByName(trans,
				"informationMapURL", true, repository);
			Property propWithId
				= OMRUtils.getPropertyByName(trans, "informationMapId");
			if (null == propWithId) {
				propWithURL.setDefaultValue(findMapInBookmarks());
			} else {
				String id = propWithId.getDefaultValue();
				MetadataInterface metadata = null;
				try {
					metadata = OMRUtils.getMetaDataObjectFromId(id, repository);
				} catch (Exception exc) {
					exc.printStackTrace();
				}
				// if we failed to map the id, try the bookmarks
				if (null == metadata) {
					propWithURL.setDefaultValue(findMapInBookmarks());
				} else {
					propWithURL.setDefaultValue(metadata.getPathUrl().getAbsolutePath());
				}
			}
		}
		return (null != propWithURL.getDefaultValue());
	}
	
	/**
	* findMapInNotes
	* 
	*/
	private void findMapInNotes(Transformation trans) throws RemoteException, MdException {
		final AssociationList list = trans.getNotes();
		Iterator iter = list.iterator();
		while (iter.hasNext()) {
			final TextStore textstore = (TextStore) iter.next();
			Document doc = null;
			try {
				doc = OMRUtils.XMLString2Doc(textstore.getStoredText());
				// Only care about BusinessModelReferenceInformation
				// or InformationMap
				final NodeList nList1
					= doc.getElementsByTagName("BusinessModelReferenceInformation");
				// Both attribute names are tried. BusinessModelReferenceInformation is checked
				// before InformationMap here, the opposite of the order in getInformationMapURL.
				final String[] attrList = { "location", "absolutePathLocation" };
				String infoMapLocation = getAttributeValue(nList1, attrList);
				if (null == infoMapLocation) {
					final NodeList nList2
							= doc.getElementsByTagName("InformationMap");
					infoMapLocation = getAttributeValue(nList2, attrList);
				}
				if (null == infoMapLocation) {
					continue;
				}
				String userName = getRepository().getUserContext().getName();
				final Property prop = OMRUtils.getPropertyByName(
						trans,
						"informationMapURL",
						true, getRepository());
				PathUrl path = null;
				if (infoMapLocation.startsWith("SBIP://")) {
					path = new PathUrl(infoMapLocation);
				} else {
					path = PathUrl.newPathUrlFromAbsolutePath(getRepository().getServer(), infoMapLocation);
				}
				// The raw location is stored and the object stamped first, so the upgrade holds
				// even when the map cannot be found.
				prop.setDefaultValue(path.getAbsolutePath());
				prop.setDesc(userName);
				trans.setPublicType("DataExploration");
				trans.setUsageVersion(CURRENT_VERSION.encode());
				logMessage(
						Level.WARN,
						Message.format(RB
								.getStringResource("Transformation.convert3.fmt.txt"),
								new Object[] { trans.getRepositoryID(),
										"DataExploration",
										String.valueOf(CURRENT_VERSION
												.encode()) }));
				
				
				final MetadataInterface mdata = getInfoMapMetadata(path);
				if (null == mdata) {
					logMessage(
							Level.WARN,
							Message.format(RB.getStringResource(RB_KEY
									+ "InfomapPathError.fmt.txt"),
									new Object[] { trans.getRepositoryID(),
											path }));
				} else {
					// When the map resolves, the property is overwritten with the repository's own
					// path, and setInformationMapPath rewrites the notes to match.
					final String imapPath = mdata.getPathUrl().getAbsolutePath();
					prop.setDefaultValue(imapPath);
					setInformationMapPath(imapPath);
					logMessage(
							Level.WARN,
							Message.format(RB
									.getStringResource("Transformation.convert.property.fmt.txt"),
									new Object[] {
											trans.getRepositoryID(),
											"informationMapId",
											mdata.getReposId(),
											"informationMapURL",
											imapPath }));
				}
				break;
			} catch (Exception e) {
				logMessage(Level.WARN,
					Message.format(RB.getStringResource(RB_KEY + "XMLParseingError.fmt.txt"),
							new Object[] { textstore.getId() }), getClass().getName(), e);
			}
		}
	}

	/**
	 * Takes the first quoted SBIP URL from each bookmark's data model state. Because the break
	 * leaves only the inner loop, a later bookmark's URL replaces an earlier one's. Bookmarks
	 * missing a data exploration URL are given this entry's path.
	 */
	private String findMapInBookmarks() throws RemoteException, ServiceException, MdException {
		String rval = null;
		final List bookmarks = getBookmarks();
		if (null != bookmarks && !bookmarks.isEmpty()) {
			final Iterator iterator = bookmarks.iterator();
			while (iterator.hasNext()) {
				final BookmarkEntryInterface bk
						= (BookmarkEntryInterface) iterator.next();
				if (null == bk.getDataExplorationURL()) {
					bk.setDataExplorationURL(this.getPathUrl());
				}
				final String dataModelState = bk.getDataModelState();
				final StringBuffer buf = new StringBuffer(dataModelState);
				int openingQuote = buf.indexOf(SBIP_URL_PREFIX);
				while (openingQuote > -1) {
					final int startOfUrl = openingQuote + 1;
					final int closingQuote = buf.indexOf(SBIP_URL_SUFFIX,
							startOfUrl);
					if (closingQuote > openingQuote) {
						// Use the resolved path when the map can be found,
						// otherwise keep the quoted URL as is.
						rval = buf.substring(startOfUrl, closingQuote);
						final PathUrl path = new PathUrl(rval);
						final MetadataInterface mdata = getInfoMapMetadata(path);
						if (null != mdata) {
							rval = mdata.getPathUrl().getAbsolutePath();
						}
						break;
					}
					// With no closing quote after this prefix, the search moves on to the next
					// prefix.
					openingQuote = buf.indexOf(SBIP_URL_PREFIX, startOfUrl);
				}
			}
		} else {
			rval = null;
		}
		return rval;
	}
	
	/**
	 * Looks up the information map by path, falling back to the lookup
	 * service when the path cannot be resolved directly.
	 *
	 * @return MetadataInterface
	 * @throws RemoteException 
	 * @throws ServiceException 
	 * 
	 */
	private MetadataInterface getInfoMapMetadata(PathUrl path) throws ServiceException, RemoteException {
		MetadataInterface mdata
			= getRepository().getObjectByPath(path);
		if (null == mdata 
				&& LookupServiceFactory.getService().hasStarted()) {
			LookupResultsInterface results 
					= LookupServiceFactory.getService().lookup(path);
			if (results.success()) {
				// A successful lookup supplies a replacement path, and that path is looked up
				// again. An unsuccessful lookup leaves null.
				path = new PathUrl(results.getNewValue());
				mdata = getRepository().getObjectByPath(path);
			}
		}
		return mdata;
	}
}
