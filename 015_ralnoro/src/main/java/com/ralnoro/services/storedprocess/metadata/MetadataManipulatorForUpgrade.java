/*
 * Upgrades one unversioned stored-process ClassifierMap to the current metadata layout. The
 * constructor only validates, and convertTo92 does all the work. That work restamps the map,
 * rebuilds its parameters as a prompt group, and turns its result-target reports into a hidden
 * result-options prompt subgroup plus a ResultCapabilities XML element. Its input-stream reports
 * become Source entries under a Data element, and each old metadata object is deleted once its
 * values have been copied. A DOM document and the TextStore that receives it are created only when
 * first needed, shared by these steps, and serialized once at the end.
 */
package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.entities.Entity;
import com.ralnoro.entities.persist.EntityConverter;
import com.ralnoro.metadata.remote.ArchiveFile;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.Keyword;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Report;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Stream;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.entities.MdOMAEntityUtility;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.prompts.groups.PromptGroup;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.PromptsPersistUtil;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.storedprocess.MetadataConstants;
import com.ralnoro.services.storedprocess.URLUtil;
import com.ralnoro.services.util.XMLUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Fields are filled in during one convertTo92 call and are never reset, so each instance handles
 * one classifier map.
 */
public class MetadataManipulatorForUpgrade {
    /******************************************
     * Inputs to this class
     *****************************************/
    private ClassifierMap _classifierMap;
    /**
     * Built in convertParameters from a copy of the classifier map; convertResults adds the
     * result-options subgroup to it before it is persisted back onto the map.
     */
    private PromptGroupInterface _promptGroup;
    /**
     * Stays null until ensureDocumentExists creates it and adds it to the map's notes; writeXML
     * stores the serialized document here.
     */
    private TextStore _textStore;
    private SessionContextInterface _sessionContextInterface;
    
    /******************************************
     * Outputs from this class
     *****************************************/
    Document     _document;
    /**
     * Root StoredProcess element, created at most once by ensureStoredProcessXMLElementExists;
     * while it is null, writeXML writes nothing.
     */
    Element      _storedProcessE;
    boolean      _storedProcessServerSelected; //was a stored process server selected in the classifer map?
    /**
     * Set only by convertStreams: true when at least one Source was written, and left false when
     * the map has no classifier sources at all.
     */
    boolean      _hasStreams;    //classifer map has associated streams
    /**
     * The user's session locale, or the JVM default when that lookup throws or returns null; every
     * prompt and group label is set for this locale.
     */
    Locale       _locale;

     /**
      * Group types for createResultOptionsPromptGroup, each selecting its own label and
      * description keys; convertResults chooses between the two file-system types from the first
      * logical server's class identifier.
      */
     public static final int RESULT_OPTIONS_GROUP_FILE_SYSTEM_SPS = 0;
     public static final int RESULT_OPTIONS_GROUP_FILE_SYSTEM_WKS = 1;
     public static final int RESULT_OPTIONS_GROUP_DAV_SERVER      = 2;
     public static final int RESULT_OPTIONS_GROUP_PR              = 3;

  /**
   * Validates without changing metadata: it rejects the map unless its transform role is exactly
   * "StoredProcess" (case-sensitive) and its usage version is zero.
   */
  public MetadataManipulatorForUpgrade(ClassifierMap classifierMap,
                              SessionContextInterface sessionContext)
        throws RemoteException, ServiceException {
    _classifierMap = classifierMap;
    _sessionContextInterface = sessionContext;
    // Any exception while reading the locale is dropped so that the default-locale fallback below
    // applies instead.
    try {_locale = _sessionContextInterface.getUserContext().getLocale();}
      catch (Exception e) {}

    if (_locale == null) {_locale = Locale.getDefault();}

    String transformRole = classifierMap.getTransformRole();
    if (transformRole.equals("StoredProcess") == false) {
      throw new ServiceException(
          "Internal logic error: TransformRole \"" + transformRole +
          "\" on ClassifierMap " + classifierMap.getFQID() + " is not valid.");
    }

    double version = classifierMap.getUsageVersion();
    // A version of 0 passes; any nonzero value, for example 1.0, ends construction with a
    // ServiceException.
    if (version != 0) {
      // only unversioned stored processes are upgraded
      throw new ServiceException(
          "Internal logic error: stored process (" + classifierMap.getFQID() +
          ") version should be zero but is " + version + ".");
    }
  }

    /**
     * Runs the steps in a fixed order: restamp type and version, then parameters (which also
     * converts results), then streams, and finally one XML write. Because results are handled
     * first, ResultCapabilities is appended to StoredProcess before Data. Parser configuration
     * failures are rethrown as MdException.
     */
    public void convertTo92() throws MdException, ServiceException, RemoteException {
        convertClassiferMap();
        try {
            convertParameters();
            convertStreams();
        } catch (ParserConfigurationException e) {
            throw new MdException(e);
        }
        // Does nothing when neither results nor streams created the StoredProcess element, so such
        // a map gets no configuration text.
        writeXML();
    }

    /**
     * Sets the public type and stamps the usage version with the encoded current version.
     */
    private void convertClassiferMap() throws RemoteException {
      _classifierMap.setPublicType("StoredProcess");
      _classifierMap.setUsageVersion(MetadataConstants.CURRENT_VERSION.encode());
    }

    /**
     * Copies the classifier map into an Entity, converts that into a prompt group, removes the old
     * entity objects, converts result targets into a subgroup, and then writes the whole prompt
     * group back onto the map.
     */
    private void convertParameters()
        throws MdException, ParserConfigurationException, RemoteException, ServiceException {

        //copy the classsifermap
        Entity entity = new Entity();
        // The copy must be taken before removeEntityFromOMR runs below, because the prompt group
        // is built from this copy.
        MdOMAEntityUtility.populateEntityFromOMRObject(entity, _classifierMap);

        //convert it into a promptgroup
        try {
            _promptGroup = EntityConverter.DEFAULT_INSTANCE.newPromptGroup(entity, null);
                _promptGroup.setPromptGroupLabel(MetadataConstants.getLabelForParameterPromptGroup(_locale), _locale);
        } catch (Exception e) {
            throw new MdException(e);
        }

        MdOMAEntityUtility.removeEntityFromOMR(_classifierMap);

        //convert the result options of the classifier map into prompts and xml
        convertResults();

        // Persisting comes last so that the saved group already holds the result-options subgroup
        // that convertResults added.
        PromptsPersistUtil.setPromptGroupOnOMRObject(_promptGroup, _classifierMap, _sessionContextInterface,
                                                     _classifierMap.getObjectStore().getFactory());
    }

    /**
     * Convert the input streams of the classifier map into data sources in the stored process xml
     * and delete the old stream objects.
     */
    private void convertStreams() throws MdException, ParserConfigurationException, RemoteException {
        // Only classifier sources are considered here; an empty list returns at once and leaves
        // _hasStreams false.
        AssociationList _classiferSourcesAL = _classifierMap.getClassifierSources();
        if (_classiferSourcesAL.size() == 0) {return;}  //nothing to do

        //are we an XMLA web service or not?
        boolean isWebService = false;
        // A keyword named "XMLA Web Service" (case-insensitive) makes every converted stream an
        // XMLStream; otherwise each stream becomes a GenericStream.
        AssociationList _keywordsAL = _classifierMap.getKeywords();
        Iterator it = _keywordsAL.iterator();
        while (it.hasNext()) {
            Keyword k = (Keyword) it.next();
            if (k.getName().equalsIgnoreCase("XMLA Web Service")) {
                isWebService = true;
                break;
            }
        }

        ArrayList list = new ArrayList();
        it = _classiferSourcesAL.iterator();
        while (it.hasNext()) {
            Root root = (Root) it.next();
            // Accepts the same shape that deleteClassifierSources deletes: a Report of type
            // SPInputStream whose location is a Stream. Anything else is ignored and kept.
            if (root instanceof Report) {
                Report report = (Report) root;
                if (report.getReportType().equalsIgnoreCase("SPInputStream")) {
                    root = report.getReportLocation();
                    if (root instanceof Stream) {
                        DataItem di = new DataItem();
                        di._type = isWebService ? "XMLStream" : "GenericStream";
                        // The stream's name serves as both Fileref and Label, so a stream with a
                        // non-empty name always gets a Culture element.
                        di._fileref = root.getName();
                        di._label = di._fileref;
                        di._description = root.getDesc();
                        // Multi-pass support comes from the stream's MultiPass property.
                        di._supportsMultiPass = MetadataConstants.getBooleanPropertyValue(root, "MultiPass");
                        list.add(di);
                    }
                }
            }
        }

        // The deletion runs after every DataItem has copied its values, because those values are
        // read from the stream objects being deleted.
        deleteClassifierSources();
        // When no source qualified, nothing is written and no Data element is created.
        if (list.size() > 0) {
            _hasStreams = true;
            writeDataSourcesToXML(list);
        } else {
            _hasStreams = false;
        }
    }

    /**
     * Deletes each qualifying input-stream Stream at once, after removing its properties, and then
     * deletes the collected Reports together once the loop is done.
     */
    private void deleteClassifierSources() throws MdException, RemoteException {
        ArrayList objList = new ArrayList();
        objList.clear();
        Iterator it = _classifierMap.getClassifierSources().iterator();
        while (it.hasNext()) {
            Object o = it.next();
            if (o instanceof Report == false) {continue;}
            Report report = (Report)o;
            String reportType = report.getReportType();
            if (reportType.equalsIgnoreCase("SPInputStream") == false) {
                continue;
            }

            CMetadata location = report.getReportLocation();
            if (location instanceof Stream == false) {continue;}
            Stream st = (Stream) location;
            // The stream's properties are deleted before the stream itself, and the owning report
            // is only collected here for the batch delete below.
            MetadataConstants.deleteAllProperties(st);
            st.delete();
            objList.add(report);
        }//while

        MetadataConstants.deleteObjects(objList);
    }

    /**
     * Appends one Source per item to the Data element. For example, a GenericStream named in1 with
     * description d and no multi-pass gives Source Type="GenericStream" Fileref="in1"
     * Multipass="false", containing Culture with Label in1 and Description d.
     */
    private void writeDataSourcesToXML(ArrayList dataItems)
        throws MdException, RemoteException, ParserConfigurationException {
        Element dataE = getOrCreateDataElement();
        Iterator it = dataItems.iterator();
        while (it.hasNext()) {
            DataItem di = (DataItem)it.next();
            Element diE = _document.createElement("Source");
            diE.setAttribute("Type", di._type);
            diE.setAttribute("Fileref", di._fileref);
            diE.setAttribute("Multipass", di._supportsMultiPass ? "true" : "false");

            // Culture is added only when the label or the description is non-empty, and each child
            // is added only when its own text is non-empty.
            boolean hasDesc = di._description != null && di._description.length() > 0;
            boolean hasLabel = di._label != null && di._label.length() > 0;
            if (hasDesc || hasLabel) {
                Element cultureE = _document.createElement("Culture");
                if (hasLabel) {
                    Element labelE = _document.createElement("Label");
                    labelE.appendChild(_document.createTextNode(di._label));
                    cultureE.appendChild(labelE);
                }
                if (hasDesc) {
                    Element descriptionE = _document.createElement("Description");
                    descriptionE.appendChild(_document.createTextNode(di._description));
                    cultureE.appendChild(descriptionE);
                }

                diE.appendChild(cultureE);
            }
            dataE.appendChild(diE);
        }
    }

    /**
     * Find the Data element (under the root StoredProcess element)
     * or create it if it does not exist.
     */
    private Element getOrCreateDataElement() throws RemoteException, ParserConfigurationException, MdException {
        Element e = null;
        ensureStoredProcessXMLElementExists();
        // getElementsByTagName searches all descendants in document order; the first match is
        // reused, so repeated calls append to the same Data element.
        NodeList list = _storedProcessE.getElementsByTagName("Data");
        if (list.getLength() == 0) {
            //make it
            e = _document.createElement("Data");
            _storedProcessE.appendChild(e);
        } else {
            e = (Element) list.item(0);
        }
        return e;
    }

    /**
     * Converts the first result-target report that matches one of five report types. It records
     * which capabilities the report implies, builds the hidden result-options subgroup with
     * defaults taken from the report's location objects, and deletes those objects. It throws when
     * a matching report could not be converted.
     */
    private void convertResults() throws MdException, ParserConfigurationException, RemoteException, ServiceException {
        boolean packagesSupported                          = false;
        boolean streamingSupported                         = false;
        boolean shouldCreateNewPackageInstancePrompt       = false;
        Report    theReport = null;
        Directory archiveDirectory = null;
        Directory davDirectory = null;
        PromptGroupInterface resultOptionsPG = null;
        AssociationList logicalServers = _classifierMap.getComputeLocations();
        // Set to true only when a matched report passed all of its checks; if a report was matched
        // but this flag stays false, the check after the loop throws.
        boolean allIsWellWithReport = false;

// A branch that breaks out of OUT ends the search. A branch that continues moves on to the next
// target with theReport still set, so unless a later target matches and succeeds, the check after
// the loop throws.
OUT:
        for (Iterator it = _classifierMap.getClassifierTargets().iterator();
             it.hasNext(); ) {
            CMetadata obj = (CMetadata) it.next();
            if (obj instanceof Report == false) {continue;}
            Report report = (Report)obj;
            String reportType = report.getReportType();
            CMetadata location = report.getReportLocation(); //this can be an ArchiveFile

            if (reportType.equalsIgnoreCase("SPResultsTransientPackage")) {
                theReport = report;
                allIsWellWithReport = true;
                packagesSupported = true;
                break OUT;
            } else if (reportType.equalsIgnoreCase("SPResultsPermanentFilePackage")) {
                theReport = report;
                // With no compute locations, this report cannot be converted, so the loop moves
                // on.
                if (logicalServers.size() == 0) {
                    //if there was a server, there must be a server logical tier
                    continue;
                } else {
                    // Only the first logical server is examined; runningOnWorkSpaceServer is true
                    // whenever its class identifier differs from the fixed one compared here.
                    LogicalServer cmLogicalServer = (LogicalServer) (logicalServers.get(0));
                    boolean runningOnWorkSpaceServer =
                        cmLogicalServer.getClassIdentifier()
                        .equalsIgnoreCase("15931e31-667f-11d5-8804-00c04f35ac8c") == false;

                    // Only an ArchiveFile or a Directory location can be converted; any other
                    // location leads to the exception after the loop unless a later target
                    // succeeds.
                    if (location instanceof ArchiveFile == false && location instanceof Directory == false) {continue;}

                    ArchiveFile af;
                    ArchiveLocation al;

                    if (location instanceof ArchiveFile) {
                        af = (ArchiveFile)location;
                        al = validateArchiveLocation(af);
                    } else {
                        af = null;
                        Directory d = (Directory) location;
                        al = validateArchiveLocation(d);
                    }
                    // A null result means validation failed, so the loop moves on and this report
                    // is left for the failure check after the loop.
                    if (al == null) {
                        continue;
                    }
                    allIsWellWithReport = true;
                    packagesSupported = true;

                    // af == null is passed as the newInstance flag, so a Directory location
                    // selects the new-instance label key and an ArchiveFile location selects the
                    // other one.
                    int fsType = (runningOnWorkSpaceServer ? RESULT_OPTIONS_GROUP_FILE_SYSTEM_WKS : RESULT_OPTIONS_GROUP_FILE_SYSTEM_SPS);
                    resultOptionsPG = createResultOptionsPromptGroup(fsType, (af == null), _locale);

                    //The archive report exists, so update the default values.
                    archiveDirectory = al._repository;

                    TextDefinition td = addPromptFor_Result(resultOptionsPG, _locale);   //option 0
                    // For example, a workspace server gets PACKAGE_TO_REQUESTER as the default,
                    // while any other server gets PACKAGE_TO_ARCHIVE.
                    td.setDefaultValue(runningOnWorkSpaceServer ? "PACKAGE_TO_REQUESTER" : "PACKAGE_TO_ARCHIVE");

                    td = addPromptFor_Archive_Path(resultOptionsPG, _locale);          //option 1
                    td.setDefaultValue(archiveDirectory.getDirectoryName());

                    // Only an archive-file location adds a name prompt, and its file name is
                    // copied before the ArchiveFile is deleted; a Directory location adds no name
                    // prompt and deletes nothing here.
                    if (af != null) {
                        td = addPromptFor_Archive_Name(resultOptionsPG, _locale);  //option 2
                        td.setDefaultValue(af.getFileName());
                        af.delete();
                    }
                }
                break OUT;
            } else if (reportType.equalsIgnoreCase("SPResultsPermanentWebdavPackage")) {
                theReport = report;
                // The SPNewInstance property is read and deleted before the location is checked,
                // so it is removed even when this report fails later.
                shouldCreateNewPackageInstancePrompt = obtainValueOfNewInstancePropertyAndDeletePropertyObject(theReport);

                if (location instanceof Directory == false) {continue;}
                Directory basePathDir = (Directory) location;

                //A directory with FileSystemType = "WebDAV" is the collection; its parent is the base path
                davDirectory = (MetadataConstants.checkPropertyNamePresence(
                    basePathDir,
                    "FileSystemType",
                    "WebDAV",
                    true)) ? basePathDir : null;

                // When the location carries FileSystemType WebDAV, it is the collection and its
                // parent becomes the base path; otherwise the location itself is the base path.
                if (davDirectory != null) {
                    basePathDir = davDirectory.getParent();
                }

                // Leaving the loop here keeps allIsWellWithReport false, so the check after the
                // loop throws.
                if (basePathDir == null) {break OUT;}

                // A null result, meaning the base path is not on the accepted server component,
                // also ends in the exception after the loop.
                WebDAVLocation wl = validateWebDAVLocation(basePathDir);
                if (wl == null) {break OUT;}
                resultOptionsPG = createResultOptionsPromptGroup
                                    (RESULT_OPTIONS_GROUP_DAV_SERVER,
                                     shouldCreateNewPackageInstancePrompt,
                                     _locale);

                TextDefinition td = addPromptFor_Result(resultOptionsPG, _locale);   //option 0
                td.setDefaultValue("PACKAGE_TO_WEBDAV");

                Directory basePathDirectory = wl._basePathDirectory;
                ServerComponent DAVServer = wl._serverComponent;

                //build the server URL from the first TCP/IP connection of the DAV server
                Iterator itt = DAVServer.getSourceConnections().iterator();
                String serverURL = null;
                while (itt.hasNext()) {
                    Object o = itt.next();
                    if (o instanceof TCPIPConnection == false) {continue;}
                    TCPIPConnection con = (TCPIPConnection)o;
                    String host = con.getHostName();
                    int port = con.getPort();
                    String protocol = con.getApplicationProtocol();
                    serverURL = protocol + "://" + host + (port > 0 ? (":" + port) : "");
                    break;
                }
                // A server without any TCPIPConnection leaves allIsWellWithReport false, so the
                // check after the loop throws.
                if (serverURL == null) {break OUT;}
                //The test for the filesystem is performed above
                allIsWellWithReport = true;
                packagesSupported = true;
                // The default URL is the server URL joined by URLUtil.concat to the base path and
                // then, when a collection directory exists, to its name.
                String URLOfServerAndBasePath = URLUtil.concat(serverURL, basePathDirectory.getDirectoryName());

                String resultURL;
                // The collection directory is deleted only after its name has been copied into the
                // URL.
                if (davDirectory != null) {
                    resultURL = URLUtil.concat(URLOfServerAndBasePath, davDirectory.getDirectoryName());
                    //the properties are irrelevant, so just delete the directory.
                    davDirectory.delete();
                } else {
                    resultURL = URLOfServerAndBasePath;
                }

                td = addPromptFor_Collection_URL(resultOptionsPG, _locale);
                td.setDefaultValue(resultURL);
                break OUT;
            } else if (reportType.equalsIgnoreCase("SPResultsPermanentWebdavPRPackage")) {
                theReport = report;
                // This branch always succeeds: its prompts depend only on the SPNewInstance value
                // and on whether the location is a Directory.
                shouldCreateNewPackageInstancePrompt = obtainValueOfNewInstancePropertyAndDeletePropertyObject(theReport);
                packagesSupported = true;
                allIsWellWithReport = true;

                resultOptionsPG = createResultOptionsPromptGroup(RESULT_OPTIONS_GROUP_PR, shouldCreateNewPackageInstancePrompt, _locale);

                TextDefinition td = addPromptFor_Result(resultOptionsPG, _locale);   //option 0
                td.setDefaultValue("PACKAGE_TO_WEBDAV");

                //The collection path is required unless a new package instance is created.
                if (location instanceof Directory) {
                    Directory d = (Directory)location;

                    // The collection path is marked required only when no new package instance is
                    // requested.
                    td = addPromptFor_PR_Collection_Path(resultOptionsPG, _locale, (shouldCreateNewPackageInstancePrompt == false)); //option 1

                    td.setDefaultValue(d.getDirectoryName());
                    // The directory is deleted after its name has been copied as the default
                    // value.
                    d.delete();
                }

                addPromptFor_Publish_To_PR(resultOptionsPG, _locale);       //Puts on the checkbox with the default value of true
                break OUT;
            } else if (reportType.equalsIgnoreCase("SPResultsStream")) {
                theReport = report;
                // A stream result with a non-Stream location is skipped, and the exception after
                // the loop applies unless a later target succeeds.
                if (location instanceof Stream == false) {continue;}
                allIsWellWithReport = true;
                streamingSupported = true;
                location.delete(); //the stream is deleted before its report
                break OUT;
            }
        } //for outer loop with multiple checks for reports


        //delete old Report and other objects
        if (theReport != null) {
            // A matched report that failed its checks stops the upgrade before the report is
            // deleted; objects already deleted in the branch stay deleted.
            if (allIsWellWithReport == false) {
                throw new ServiceException(RB.getStringResource("MM.BadReportData.txt"));
            }
            // The report is deleted last, after the location objects that its branch removed.
            theReport.delete();
        }

        // When the flag is true here, the group always exists: every WebDAV path that leaves it
        // null also leaves allIsWellWithReport false, and the PR branch always creates it.
        if (shouldCreateNewPackageInstancePrompt) {
              addPromptFor_Create_New_Package_Instance(resultOptionsPG, _locale);
        }

        // Maps without a convertible package report get no result-options subgroup.
        if (resultOptionsPG != null) {
            _promptGroup.addPromptSubgroup(resultOptionsPG);
        }

        // Both capability attributes are always written as true or false; for example, a stream
        // result gives Streaming="true" Package="false".
        if (packagesSupported || streamingSupported) {
            ensureStoredProcessXMLElementExists();
            Element resultCapabilitiesE = _document.createElement("ResultCapabilities");
            resultCapabilitiesE.setAttribute("Streaming", streamingSupported ? "true": "false");
            resultCapabilitiesE.setAttribute("Package", packagesSupported ? "true": "false");
            _storedProcessE.appendChild(resultCapabilitiesE);
        }
    }

    /**
     * Create the prompt group for the results.
     * @param groupType result options group type: RESULT_OPTIONS_GROUP_FILE_SYSTEM_SPS, RESULT_OPTIONS_GROUP_FILE_SYSTEM_WKS,
     * RESULT_OPTIONS_GROUP_DAV_SERVER, RESULT_OPTIONS_GROUP_PR (see above)
     * @param newInstance whether a new package instance is created
     * @param locale locale of the label and description
     * @return the hidden result options prompt group
     */
    public static PromptGroupInterface
      createResultOptionsPromptGroup(int groupType,
                                     boolean newInstance,
                                     Locale locale) {
        // Any group type other than the four constants falls through the switch with the label and
        // description left at these initial values.
        String label = "";
        String desc = "";

        // In each case, newInstance chooses between two label keys, while the description key
        // depends only on the group type.
        switch (groupType) {
        case RESULT_OPTIONS_GROUP_FILE_SYSTEM_SPS:
            label = RB.getStringResource(
                newInstance ?
                "MM.PromtGrpFilSysNISPSLab.txt" :
                "MM.PromtGrpFilSysEISPSLab.txt"
            );
            desc  = RB.getStringResource("MM.PromtGrpFilSysSPSDesc.txt");
            break;
        case RESULT_OPTIONS_GROUP_FILE_SYSTEM_WKS:
            label = RB.getStringResource(
                newInstance ?
                "MM.PromtGrpFilSysNIWKSLab.txt" :
                "MM.PromtGrpFilSysEIWKSLab.txt"
            );
            desc  = RB.getStringResource("MM.PromtGrpFilSysWKSDesc.txt");
            break;
        case RESULT_OPTIONS_GROUP_DAV_SERVER:
            label = RB.getStringResource(
                newInstance?
                "MM.PromtGrpDAVLabNI.txt" :
                "MM.PromtGrpDAVLabEI.txt"
            );
            desc  = RB.getStringResource("MM.PromtGrpDAVDesc.txt");
            break;
        case RESULT_OPTIONS_GROUP_PR:
            label = RB.getStringResource(
                newInstance?
                "MM.PromtGrpPRLabNI.txt" :
                "MM.PromtGrpPRLabEI.txt"
            );
            desc  = RB.getStringResource("MM.PromtGrpPRDesc.txt");
            break;
        }

        // The group is hidden, with its label and description set for the given locale; callers
        // add the prompts.
        PromptGroup pgi = new PromptGroup();
        pgi.setPromptGroupLabel(label, locale);
        pgi.setPromptGroupDescription(desc, locale);
        pgi.setPromptGroupHidden(true);

        return pgi;
    }

/**
 * Stores nothing until both the document and its root element exist; when they do, the TextStore
 * exists too, because ensureDocumentExists creates it first.
 */
private void writeXML()
    throws RemoteException {
    if (_document == null) return;
    if (_storedProcessE == null) return;
    // DOM normalize merges adjacent text nodes before the document is serialized into the
    // TextStore.
    _document.normalize();
    _textStore.setStoredText(XMLUtil.convertNodeToString(_document));
}

/**
 * Creates the TextStore and the empty DOM document on first use only, so later calls reuse both.
 */
private void ensureDocumentExists()
    throws ParserConfigurationException, MdException, RemoteException {
        if (_textStore == null) {
            _textStore = (TextStore) MetadataConstants.createANewComplexObjectToBeAssociatedWithGivenObject(
                            _classifierMap,
                            "Stored Process",
                            "TextStore"
                        );
        // The new store gets the StoredProcessConfiguration role and XML type and is added to the
        // map's notes, which ties it to the classifier map.
        _textStore.setTextRole("StoredProcessConfiguration");
        _textStore.setTextType("XML");
        _classifierMap.getNotes().add(_textStore);
    }

    if (_document == null) {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder = factory.newDocumentBuilder();
        _document = builder.newDocument();
    }
}

/**
 * The StoredProcess element is created once and appended as the document's root; convertResults
 * and getOrCreateDataElement both rely on it existing.
 */
private void ensureStoredProcessXMLElementExists()
     throws ParserConfigurationException, MdException, RemoteException {
     if (_storedProcessE == null) {
         ensureDocumentExists();
         _storedProcessE = _document.createElement("StoredProcess");
         _document.appendChild(_storedProcessE);
    }
}

/**
 * Holds the repository Directory whose name becomes the archive path default.
 */
static class ArchiveLocation {
    Directory _repository;

    ArchiveLocation(Directory repository) {
        _repository = repository;
    }
}

/**
 * Pairs the validated base-path Directory with the server component whose connections give the
 * server URL.
 */
static class WebDAVLocation {
    ServerComponent _serverComponent;
    Directory       _basePathDirectory;

    WebDAVLocation(ServerComponent serverComponent, Directory basePathDirectory) {
        _basePathDirectory = basePathDirectory;
        _serverComponent = serverComponent;
    }
}

/**
 * Check for all the conditions indicated in the returned values.
 * @param af the archive file
 * @return the archive location:  if any of these conditions are false, null is returned.
 *    1: The file name is not empty.
 *    2: The file name is relative.
 *    3: There is one and only one directory with the package file repository property role.
 *    4: That directory name is not the empty string.
 */
private ArchiveLocation validateArchiveLocation(ArchiveFile af)
    throws MdException, RemoteException {
    String fileName = af.getFileName();
    if (fileName.length() == 0) {return null;}

    //IsARelativeName: absolute path (value is 0) or relative path (value is 1).
    if (af.getIsARelativeName() == 0) {return null;}

    Directory repository = null;
    List vv = af.getDirectories();
    // For example, directories A (no SPPackageFileRepository role) and B (with the role) yield B,
    // while two directories with the role yield null.
    for (int i = 0; i < vv.size(); i++) {
        Directory d = (Directory) vv.get(i);
        List vvv = d.getProperties();
        boolean isAFileRepository = false;
        for (int ii = 0; ii < vvv.size(); ii++) {
            Property p = (Property) vvv.get(ii);
            // The role match is case-insensitive, and the scan stops at the first match for each
            // directory.
            if (p.getPropertyRole().equalsIgnoreCase("SPPackageFileRepository")) {
                isAFileRepository = true;
                break;
            }
        }
        if (isAFileRepository) {
            if (repository != null) {
                //already seen a repository - fail.
                return null;
            } else {
                repository = d;
            }
        }
    }

    if (repository == null) {return null;}

    //repository must not be the empty string
    if (repository.getDirectoryName().length() == 0) {return null;}

    //All okay, send it.
    return new ArchiveLocation(repository);
}


/**
 * Unlike the archive-file variant, this checks only for the SPPackageFileRepository role and does
 * not check the directory name.
 */
private ArchiveLocation validateArchiveLocation(Directory d)
    throws MdException, RemoteException {
    boolean isAFileRepository =
        MetadataConstants.checkPropertyRolePresence(
            d,
            "SPPackageFileRepository",
            null,
            true
        );
    if (isAFileRepository == false) {return null;}
    return new ArchiveLocation(d);
}


/**
 * Check that the directory is a WebDAV base path deployed on a DAV server component.
 */
private WebDAVLocation validateWebDAVLocation(Directory d)
    throws MdException, RemoteException {
    // Both property checks must pass before the deployed components are searched.
    if (MetadataConstants.checkPropertyNamePresence(
            d,
            "HttpServerBasePath",
            "0",
            false) == false)                                    { return null; }
    if (MetadataConstants.checkPropertyNamePresence(
            d,
            "SupportsWebDAV",
            "0",
            false) == false)                                    { return null; }

    //If this directory is under a component, then we are good!
    for (Iterator i = d.getDeployedComponents().iterator(); i.hasNext(); ) {
        Root root = (Root) i.next();
        if (root instanceof ServerComponent == false) {continue;}
        ServerComponent sc = (ServerComponent) root;
        // Only a ServerComponent with this fixed class identifier (case-insensitive) is accepted,
        // and the first such component is returned.
        if (sc.getClassIdentifier().equalsIgnoreCase("DAC0D7F0-10DA-11D6-8816-AA0004006D06")) {
            return new WebDAVLocation(sc, d);
        }
    }
    return null;
}

/**
 * Returns the meaning of the first property named exactly SPNewInstance and deletes that property.
 * For example, "0" gives false and "1" gives true, and when no such property exists the result is
 * false and nothing is deleted.
 */
private boolean obtainValueOfNewInstancePropertyAndDeletePropertyObject(Report report)
    throws MdException, RemoteException {
    Iterator it;
    it = report.getProperties().iterator();
    boolean newInstance = false;
    while (it.hasNext()) {
        Property p = (Property) it.next();
        if (p.getPropertyName().equals("SPNewInstance")) {
            newInstance = (p.getDefaultValue().equals("0") == false);
            p.delete();
            break;
        }
    }
    return newInstance;
}

    //describes an input stream data source
static class DataItem {
    String _fileref;
    String _type;
    String _description;
    String _label;
    boolean _supportsMultiPass;
}

                /*
                 *  A single hidden result item prompt.
                 */
                public static TextDefinition addPromptFor_Result(PromptGroupInterface resultOptionsPG,
                                                                 Locale locale) {
                    // Each addPromptFor helper builds a hidden, fixed TextDefinition under its own
                    // name, with at least one value required. It adds the definition to the group
                    // only when the group is non-null, and returns it so the caller can set a
                    // default value.
                    TextDefinition td = new TextDefinition("_result");
                    td.setPromptLabel(RB.getStringResource("MM.PromtResultLab.txt"), locale);
                    td.setPromptDescription(RB.getStringResource("MM.PromtResultDesc.txt"), locale);
                    td.setHidden(true);
                    //validation
                    td.setMinimumValueCount(1);
                    td.setFixed(true);

                    if (resultOptionsPG != null)
                         resultOptionsPG.addPromptDefinition(td);

                    return td;
                }

                /*
                 *  The directory part of the archive file.
                 */
                public static TextDefinition addPromptFor_Archive_Path(PromptGroupInterface resultOptionsPG,
                                                                       Locale locale) {
                    TextDefinition td = new TextDefinition("_archive_path");
                    td.setPromptLabel(RB.getStringResource("MM.PromtArchivePathLab.txt", locale), locale);
                    td.setPromptDescription(RB.getStringResource("MM.PromtArchivePathDesc.txt", locale), locale);
                    td.setHidden(true);
                    td.setMinimumValueCount(1);
                    td.setFixed(true);

                    if (resultOptionsPG != null)
                        resultOptionsPG.addPromptDefinition(td);

                    return td;
                }

                /*
                 *  The file part of the archive file.
                 */
                public static TextDefinition addPromptFor_Archive_Name(PromptGroupInterface resultOptionsPG,
                                                                       Locale locale) {
                    TextDefinition td = new TextDefinition("_archive_name");
                    td.setPromptLabel(RB.getStringResource("MM.PromtArchiveNameLab.txt", locale), locale);
                    td.setPromptDescription(RB.getStringResource("MM.PromtArchiveNameDesc.txt", locale), locale);
                    td.setHidden(true);
                    td.setMinimumValueCount(1);
                    td.setFixed(true);

                    if (resultOptionsPG != null)
                        resultOptionsPG.addPromptDefinition(td);

                    return td;
                }

               /**
                * The URL of the WebDAV collection.
                */
               public static TextDefinition addPromptFor_Collection_URL(PromptGroupInterface resultOptionsPG,
                                                                        Locale locale) {
                    TextDefinition td = new TextDefinition("_collection_url");
                    td.setPromptLabel(RB.getStringResource("MM.PromtCollURLLab.txt", locale), locale);
                    td.setPromptDescription(RB.getStringResource("MM.PromtCollURLDesc.txt", locale), locale);
                    td.setHidden(true);
                    td.setMinimumValueCount(1);
                    td.setFixed(true);

                    if (resultOptionsPG != null)
                        resultOptionsPG.addPromptDefinition(td);

                    return td;
                }

               /**
                * The collection path for publishing; a value is required only when requested.
                */
               public static TextDefinition addPromptFor_PR_Collection_Path(PromptGroupInterface resultOptionsPG,
                                                                            Locale locale,
                                                                            boolean required) {
                    TextDefinition td = new TextDefinition("_pr_collection_path");
                    td.setPromptLabel(RB.getStringResource("MM.PromtPRCollPathLab.txt", locale), locale);
                    td.setPromptDescription(RB.getStringResource("MM.PromtPRCollPathDesc.txt", locale), locale);
                    td.setHidden(true);
                    // Without the required flag, no minimum value count is set, so the path may be
                    // left empty.
                    if (required)
                        td.setMinimumValueCount(1);
                    td.setFixed(true);

                    if (resultOptionsPG != null)
                        resultOptionsPG.addPromptDefinition(td);

                    return td;
               }

                public static TextDefinition addPromptFor_Create_New_Package_Instance(PromptGroupInterface resultOptionsPG,
                                                                                      Locale locale) {
                    TextDefinition td = new TextDefinition("_create_new_package_instance");
                    td.setPromptLabel(RB.getStringResource("MM.PromtCreatNewPkgInstncLab.txt", locale), locale);
                    td.setPromptDescription(RB.getStringResource("MM.PromtCreatNewPkgInstncDesc.txt", locale), locale);
                    // The default value comes from the MM.true.txt resource for the given locale.
                    td.setDefaultValue(RB.getStringResource("MM.true.txt", locale));
                    td.setHidden(true);
                    td.setMinimumValueCount(1);
                    td.setFixed(true);

                    if (resultOptionsPG != null)
                      resultOptionsPG.addPromptDefinition(td);

                    return td;
               }

               public static TextDefinition addPromptFor_Publish_To_PR(PromptGroupInterface resultOptionsPG,
                                                                       Locale locale) {
                    TextDefinition td = new TextDefinition("_publish_to_pr");
                    td.setPromptLabel(RB.getStringResource("MM.PromtPublishToPRLab.txt", locale), locale);
                    td.setPromptDescription(RB.getStringResource("MM.PromtPublishToPRDesc.txt", locale), locale);
                    // This prompt also gets the MM.true.txt resource as its default value.
                    td.setDefaultValue(RB.getStringResource("MM.true.txt", locale));
                    td.setHidden(true);
                    td.setMinimumValueCount(1);
                    td.setFixed(true);

                    if (resultOptionsPG != null)
                        resultOptionsPG.addPromptDefinition(td);

                    return td;
               }
}
