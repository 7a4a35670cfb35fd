/*
 * Ties a data selection model to a name, a list of bookmarks and the metadata entry it is stored
 * as, and moves it to and from a repository. The static read takes the entry's Transformation,
 * pulls the text from its TextStore, strips an eight-character version prefix, parses the XML and
 * rebuilds the model and bookmarks through the instance read. Saving runs the other way: write
 * serializes the model plus a Bookmarks element, the version prefix is put in front, and the text
 * goes into the Transformation's TextStore, on a new entry added to the folder or on an existing
 * one. The fields dataExploration, transform and pathURL are shared state set by read or save, so
 * save(boolean), delete and renameTo depend on one of those having run first.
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
import com.ralnoro.services.information.metadata.dataexplorer.OMRDataExplorationEntry;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;
import com.ralnoro.util.log.CommonLoggerInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Represents a legacy data exploration.
 */
public class LegacyDataExploration {
    /**
     * Prefix passed with each message key to RB.getStringResource to look up error text.
     */
    public static final String RB_KEY = "DataExploration.";

    /**
     * The latest version of the persistence format for data exploration. It is
     * written as the prefix of the stored text in the TextStore of the
     * Transformation.
     */
    private static final String LATEST_PERSISTENCE_VERSION = "00000001";

    /*
     * XML constants.
     */
    private static final String ELEMENT_DATASELECTION = "DataSelection";

    /**
     * CURRENT_VERSION is encoded into the Transformation's usage version on every save.
     */
    public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
    public static final UsageVersion CURRENT_VERSION = new UsageVersion(0, 0);

    private String name;
    /**
     * Either a DataSelection or something else; write returns null for anything that is not a
     * DataSelection.
     */
    private Object model;
    private Transformation transform;
    /**
     * Entry this object is persisted as; null until the static read or a folder save sets it, and
     * delete and renameTo do nothing while it is null.
     */
    private DataExplorationEntryInterface dataExploration;
    /**
     * Path of the entry, used by save(boolean) to find the folder again.
     */
    private PathUrl pathURL;
    /**
     * Holds LegacyBookmark objects; writeBookmarks casts each element to that type.
     */
    private List bookmarks;

    /**
     * Taken from a DataSelection model, or created on demand in read(Element).
     */
    private IntelligentQueryMetadataServiceInterface service;

    private SessionContextInterface session = null;

    private CommonLoggerInterface log = null;

    /**
     * Service and session are taken only when the model is a DataSelection, so with any other
     * model, including the null passed by the static read, the logger is set up with a null
     * session.
     */
    public LegacyDataExploration(String name, Object model) {
        this.name = name;
        this.model = model;

        bookmarks = new ArrayList();

        if (model instanceof DataSelection) {
            DataSelection dataSelection;
            dataSelection = (DataSelection) model;

            service = dataSelection.getMetadataService();
            session = dataSelection.getSession();
        }

        log = Util.setupLogger(
                session,
                LegacyDataExploration.class.getName(),
                log);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getModel() {
        return model;
    }

    public PathUrl getPathUrl() {
        return pathURL;
    }

    public DataExplorationEntryInterface getDataExplorationEntry() {
        return dataExploration;
    }

    /**
     * Reads the repository entity as a Transformation and its source code as a TextStore; a
     * missing TextStore leaves the text empty, and text shorter than eight characters makes
     * substring throw StringIndexOutOfBoundsException, which is not caught here but reaches the
     * caller.
     */
    private static String getStoredText(
            DataExplorationEntryInterface dataExploration)
            throws MetadataException {
        try {
            RepositoryInterface repository = dataExploration.getRepository();
            OMIRepositoryInterface repos;
            repos = (OMIRepositoryInterface) repository;

            Object obj = dataExploration.getRepositoryEntity();
            Transformation transform;
            transform = (Transformation) obj;

            TextStore iqcTextStore;
            iqcTextStore = (TextStore) transform.getSourceCode();

            // With stored text "00000001<DataSelection .../>", the returned text is
            // "<DataSelection .../>".
            String storedText = "";
            if (iqcTextStore != null) {
                storedText = iqcTextStore.getStoredText();
            }
            // skip the persistence version prefix
            String mapText = storedText.substring(8);
            return mapText;
        }
        catch (RemoteException e) {
            // ignored; null is returned
        }
        catch (MdException e) {
            // ignored; null is returned
        }

        // Reached only after a RemoteException or MdException; the static read then parses this
        // null.
        return null;
    }

    /**
     * Synchronized on the class, so only one static read runs at a time. Every exception in the
     * body, including the MetadataException thrown for a missing path or a wrong root element, is
     * logged and swallowed, so the caller gets null on any failure rather than an exception.
     */
    public static synchronized LegacyDataExploration read(
            SessionContextInterface inputSession,
            DataExplorationEntryInterface dataExploration)
            throws MetadataException {

        CommonLoggerInterface log = Util.setupLogger(
                inputSession,
                LegacyDataExploration.class.getName(),
                null);

        LegacyDataExploration newDataExploration = null;

        try {
            PathUrl path = dataExploration.getPathUrl();
            // A missing path raises failedToRead, which the catch below turns into a null result.
            if (path == null) {
                String errorMsg = RB.getStringResource(
                        RB_KEY,
                        "failedToRead.txt");
                throw new MetadataException(errorMsg);
            }
            path.toString();

            String dataExplorationText = getStoredText(dataExploration);

            Document doc;
            doc = MetadataUtil.parseXML(dataExplorationText);

            Element docElement = doc.getDocumentElement();

            String topName;
            topName = docElement.getTagName();

            // The root element must be DataSelection; the error message is formatted with that
            // expected name.
            if (topName.equals(ELEMENT_DATASELECTION) == false) {
                String errorMsg;
                errorMsg = RB.getStringResource(RB_KEY, "badXML.fmt.txt");
                errorMsg = Message.format(
                        errorMsg,
                        ELEMENT_DATASELECTION);
                throw new MetadataException(errorMsg);
            }

            // The model is null here, so session and service are not taken from it; session and
            // dataExploration are assigned before read(docElement) because the data selection
            // reader uses the session and readBookmarks fetches through dataExploration's
            // repository.
            newDataExploration = new LegacyDataExploration(dataExploration
                    .getName(), null);

            newDataExploration.session = inputSession;
            newDataExploration.dataExploration = dataExploration;
            newDataExploration.pathURL = path;
            newDataExploration.read(docElement);
        }
        catch (Exception e) {
            log.error("Exception", e);
        }

        return newDataExploration;
    }

    /**
     * Saves into the folder found for the path this object was read from or last saved to.
     * RemoteException and ServiceException from resolving the folder are rethrown as
     * MetadataException.
     */
    public synchronized void save(boolean shouldReplace)
            throws MetadataException {

        // Resolves the folder from pathURL, so this form works only after the static read or an
        // earlier folder save has set the path.
        try {
            FolderInterface folder;
            folder = InformationServicesUtil.getFolderForPath(
                    session,
                    pathURL,
                    false);
            save(folder, shouldReplace);
        }
        catch (RemoteException e) {
            log.error("Exception", e);
            throw new MetadataException(e, null);
        }
        catch (ServiceException e) {
            log.error("Exception", e);
            throw new MetadataException(e, null);
        }
    }

    /**
     * Saving with no arguments replaces an existing entry of the same name.
     */
    public synchronized void save() throws MetadataException {
        save(true);
    }

    public synchronized void save(FolderInterface folderToSaveInto)
            throws MetadataException {
        save(folderToSaveInto, true);
    }

    /**
     * With shouldReplace true, an existing item of the same name and type DataExploration is
     * looked up and WriteMetadata is checked on it, or on the folder when none exists. With
     * shouldReplace false there is no lookup and no permission check, and a new Transformation is
     * always created and added to the folder. A null folder raises IllegalArgumentException, not
     * MetadataException.
     */
    public synchronized void save(
            FolderInterface folderToSaveInto,
            boolean shouldReplace) throws MetadataException {

        if (folderToSaveInto == null) {
            String errorMsg;
            errorMsg = RB.getStringResource(
                    RB_KEY,
                    "nullFolder.txt");
            throw new IllegalArgumentException(errorMsg);
        }

        try {
            DataExplorationEntryInterface dataExplorationToReplace = null;

            if (shouldReplace) {
                dataExplorationToReplace = (DataExplorationEntryInterface) folderToSaveInto
                        .getItemByType(
                                getName(),
                                "DataExploration");

                if (dataExplorationToReplace != null) {
                    if (!dataExplorationToReplace
                            .isAuthorized("WriteMetadata")) {
                        String errorMsg = RB.getStringResource(
                                RB_KEY,
                                "notAuthorizedToUpdate.txt");
                        throw new MetadataException(errorMsg);
                    }
                }
                else {
                    if (!folderToSaveInto
                            .isAuthorized("WriteMetadata")) {
                        String errorMsg = RB.getStringResource(
                                RB_KEY,
                                "notAuthorizedToCreate.txt");
                        throw new MetadataException(errorMsg);
                    }

                }
            }

            RepositoryInterface repository;
            repository = folderToSaveInto.getRepository();
            // The repository must exist and be an OMI repository, because new objects are created
            // through it.
            if (repository == null) {
                String errorMsg;
                errorMsg = RB.getStringResource(
                        RB_KEY,
                        "nullRepository.txt");
                throw new MetadataException(errorMsg);
            }
            else if ((repository instanceof OMIRepositoryInterface) == false) {
                String errorMsg;
                errorMsg = RB.getStringResource(
                        RB_KEY,
                        "nonOMRRepository.txt");
                throw new MetadataException(errorMsg);
            }

            OMIRepositoryInterface repos = (OMIRepositoryInterface) repository;

            // Cleared so that transform always refers to the Transformation chosen below for this
            // save.
            transform = null;

            // determine whether or not we are replacing an existing DataExploration
            boolean replacingDataExploration = (dataExplorationToReplace != null);

            // For a new entry, a Transformation is created in the repository and wrapped in a
            // fresh OMRDataExplorationEntry, replacing whatever entry this object pointed at
            // before.
            if (!replacingDataExploration) {
                //create a new Transformation 
                transform = (Transformation) newOmrObject(
                        "Transformation",
                        repos);

                //set the transform role
                transform.setTransformRole("DataExploration");

                dataExploration = new OMRDataExplorationEntry(transform);
                dataExploration.setRepository(repository);
            }
            else {
                // When replacing, this object adopts the existing entry and its path, so a later
                // save(boolean) resolves that entry's folder.
                dataExploration = dataExplorationToReplace;
                pathURL = dataExploration.getPathUrl();
                CMetadata omrObject;
                omrObject = (CMetadata) (dataExploration.getRepositoryEntity());
                transform = (Transformation) omrObject;

                transform.getTransformRole();
            }

            //set the name of the transform to name
            transform.setName(getName());

            //set transform type dataExploration
            transform.setTransformRole("DataExploration");

            // Encodes CURRENT_VERSION, which is 0.0.
            transform.setUsageVersion(CURRENT_VERSION.encode());

            transform.setPublicType("DataExploration");

            DocumentBuilderFactory factory;
            factory = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder;
            builder = factory.newDocumentBuilder();

            Document doc;
            doc = builder.newDocument();

            // temporary top-level element the data selection is written under
            Element tmpElement;
            // Only a parent for DataSelection.write; just the element write returns is serialized
            // below.
            tmpElement = doc.createElement("Temp_Top_Level_Element");

            //call write to get the XML element
            Element dataExplorationElement;
            dataExplorationElement = write(tmpElement);

            //the XML is stored in the TextStore that is the transform's source code
            Text sourceCode;
            sourceCode = transform.getSourceCode();

            // Existing source code must be null or a TextStore; any other Text kind is refused.
            if (sourceCode != null && !(sourceCode instanceof TextStore)) {
                String errorMsg = RB.getStringResource(
                        RB_KEY,
                        "persistingToNonTextStore.txt");
                throw new MetadataException(errorMsg);
            }

            TextStore omrXmlTextHolder = (TextStore) sourceCode;

            //create a new TextStore 
            if (omrXmlTextHolder == null) {
                // A Transformation without source code gets a new TextStore created in the same
                // repository.
                omrXmlTextHolder = (TextStore) newOmrObject(
                        "TextStore",
                        repos);
            }

            omrXmlTextHolder.setName(getName());

            String sXml;
            sXml = "";
            // If the model is not a DataSelection, write returned null and the stored text is the
            // version prefix alone.
            if (null != dataExplorationElement) {
                sXml = DOMUtilities.toString(dataExplorationElement);
            }

            // The prefix is exactly eight characters, matching substring(8) in getStoredText.
            StringBuffer sbXml = new StringBuffer(LATEST_PERSISTENCE_VERSION);
            sbXml.append(sXml);

            omrXmlTextHolder.setStoredText(sbXml.toString());
            transform.setSourceCode(omrXmlTextHolder);

            // Only a new entry is added to the folder, and its path is read after the add so
            // pathURL reflects the new location.
            if (!replacingDataExploration) {
                folderToSaveInto.addItem(dataExploration);

                pathURL = dataExploration.getPathUrl();
            }

            // Persists the name, role, version, type and source code set above.
            dataExploration.update();

        }
        catch (MetadataException me) {
            // MetadataException passes through unchanged; MdException, ServiceException,
            // RemoteException and ParserConfigurationException are wrapped with a null message,
            // and unchecked exceptions such as a failed cast are not caught.
            throw me;
        }
        catch (MdException e) {
            throw new MetadataException(e, null);
        }
        catch (ServiceException e) {
            throw new MetadataException(e, null);
        }
        catch (RemoteException e) {
            throw new MetadataException(e, null);
        }
        catch (ParserConfigurationException e) {
            throw new MetadataException(e, null);
        }
    }

    /**
     * Shortens the repository's base identifier with getShortId.
     */
    protected static String getReposId(RepositoryInterface repos)
            throws RemoteException {
        String base;
        base = repos.getBase();
        return getShortId(base);
    }

    /**
     * Returns the text after the first dot, or the whole string when there is none: "A1.B2" gives
     * "B2" and "A.B.C" gives "B.C". A null argument throws NullPointerException.
     */
    protected static String getShortId(String reposId) {
        String out = reposId;
        int idot = reposId.indexOf('.');

        if (idot != -1) {
            out = reposId.substring(idot + 1);
        }

        return out;
    }

    /**
     * Creates a metadata object of the given type named after the name field in the repository's
     * short id, and returns its underlying repository entity.
     */
    private CMetadata newOmrObject(
            String objectType,
            RepositoryInterface repos)
            throws ServiceException, RemoteException {

        MetadataInterface smartObject;
        smartObject = repos.newMetadata(getReposId(repos), name, objectType);

        return (CMetadata) smartObject.getRepositoryEntity();
    }

    /**
     * The Bookmarks element is added under the element DataSelection.write returns, not under the
     * parent passed in.
     */
    public Element write(Element parentElement) throws MetadataException {

        if (model instanceof DataSelection) {
            DataSelection dataSelection;
            dataSelection = (DataSelection) model;

            Element dataExplorationElement;
            dataExplorationElement = dataSelection.write(parentElement);

            writeBookmarks(dataExplorationElement);

            return dataExplorationElement;
        }
        else {
            return null;
        }
    }

    /**
     * Replaces the model with a data selection built from the element, then reads every direct
     * Bookmarks child; bookmarks are appended to the existing list, which is not cleared, so
     * reading twice into one object repeats them.
     */
    public void read(Element dataSelectionElement) throws MetadataException {

        if (service == null) {
            service = IntelligentQueryMetadataServiceFactory.newService();
        }

        model = DataSelectionFactory.readDataSelection(
                dataSelectionElement,
                new HashMap(),
                service,
                session);

        List subelements;
        subelements = DOMUtilities.getSubelements(dataSelectionElement);

        Element subelement;
        for (int i = 0, size = subelements.size(); i < size; i++) {
            subelement = (Element) subelements.get(i);
            String elementName;
            elementName = subelement.getTagName();

            if (elementName.equals("Bookmarks")) {
                readBookmarks(subelement);
            }
        }

    }

    /**
     * A Bookmarks element is always written, even when the list is empty. Children are named by
     * position, so three bookmarks give Bookmark0, Bookmark1 and Bookmark2, each with name,
     * repository key and path attributes.
     */
    private void writeBookmarks(Element parentElement) throws MetadataException {
        Element bookmarksElement;
        bookmarksElement = DOMUtilities.newSubelement(
                parentElement,
                "Bookmarks");

        for (int i = 0, size = bookmarks.size(); i < size; i++) {
            Element bookmarkElement;
            bookmarkElement = DOMUtilities.newSubelement(bookmarksElement,
                    new StringBuffer().append("Bookmark").append(i).toString());

            LegacyBookmark bookmark;
            bookmark = (LegacyBookmark) bookmarks.get(i);

            DOMUtilities.setAttr(
                    bookmarkElement,
                    "name",
                    bookmark.getName());

            try {
                DOMUtilities.setAttr(
                        bookmarkElement,
                        "key",
                        bookmark.getBookmarkEntry().getReposKey());
            }
            catch (ServiceException e) {
                throw new MetadataException(e, null);
            }
            catch (RemoteException e) {
                throw new MetadataException(e, null);
            }
            DOMUtilities
                    .setAttr(bookmarkElement, "path", bookmark.getPath());
        }

    }

    /**
     * Child tag names are ignored; each child's key attribute is fetched from the entry's
     * repository, so dataExploration must be set first. Fetched objects that are not bookmark
     * entries are skipped without error.
     */
    private void readBookmarks(Element bookmarksElement)
            throws MetadataException {
        if (bookmarksElement != null) {
            List subElements;
            subElements = DOMUtilities.getSubelements(bookmarksElement);

            try {
                RepositoryInterface repos;
                repos = (RepositoryInterface) dataExploration.getRepository();

                Element bookmarkElement;
                String key;
                MetadataInterface obj;
                BookmarkEntryInterface bookmarkEntry;
                LegacyBookmark bookmark;

                for (int i = 0, ssize = subElements.size(); i < ssize; i++) {
                    bookmarkElement = (Element) subElements.get(i);

                    key = DOMUtilities.getAttr(bookmarkElement, "key");
                    obj = repos.fetch(key);

                    if (obj instanceof BookmarkEntryInterface) {

                        bookmarkEntry = (BookmarkEntryInterface) obj;
                        bookmark = LegacyBookmark
                                .read(
                                        session,
                                        bookmarkEntry);
                        addBookmark(bookmark);
                    }
                }

            }
            catch (RemoteException e) {
                throw new MetadataException(e, null);
            }
            catch (ServiceException e) {
                throw new MetadataException(e, null);
            }
            catch (com.ralnoro.metadata.MdException e) {
                throw new MetadataException(e, null);
            }
        }
    }

    /**
     * Returns the live list, so changes made through it appear in the next write.
     */
    public List getBookmarks() {
        return bookmarks;
    }

    public void addBookmark(LegacyBookmark newBookmark) {
        bookmarks.add(newBookmark);
    }

    public String toString() {
        return getName();
    }

    /**
     * Removes this data exploration from metadata.
     *
     * @throws ServiceException
     * @throws RemoteException
     */
    public void delete() throws ServiceException, RemoteException {
        // Does nothing when this object was never read or saved.
        if (dataExploration != null) {
            dataExploration.delete();
        }

    }

    /**
     * Renames this object in metadata.
     *
     * @param newName
     * @throws ServiceException
     * @throws RemoteException
     */
    public void renameTo(String newName) throws ServiceException,
            RemoteException {
        // Acts only when an entry exists and the new name is non-null and different; the local
        // name changes before the entry is updated, so it stays changed if update throws.
        if (dataExploration != null && newName != null
                && newName.equals(getName()) == false) {
            setName(newName);

            getDataExplorationEntry().setName(newName);
            getDataExplorationEntry().update();
        }
    }
}
