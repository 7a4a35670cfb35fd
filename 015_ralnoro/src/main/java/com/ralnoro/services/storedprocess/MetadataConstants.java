package com.ralnoro.services.storedprocess;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.entities.MdOMAEntityUtility;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.metadata.IdFilter;
import com.ralnoro.services.information.metadata.prompt.OMRPromptGroupInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.storage.editableproperties.LocalizableProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class MetadataConstants {

    private MetadataConstants() {
    }

    // ***** Stored Process Versions ***///
    public static final UsageVersion OLDEST_VERSION = new UsageVersion(1, 0);

    public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

    // ************************************* KEY ****************************************************
    // ***
    // ***    ARCHIVEFILE_DIRECTORY_PROPERTYROLE      ->  SPPackageFileRepository
    // ***    CLASSIFIERMAP_PUBLIC_TYPE               ->      StoredProcess
    // ***    CLASSIFIERMAP_TRANSFORM_ROLE            ->      StoredProcess
    // ***    OMR_NAME_SOURCE_DIR                     ->      SP Source Directory
    // ***    OMR_NAME_SOURCE_FILE                    ->      SP Source File
    // ***    OMR_NAME_STORED_PROCESS                 ->      Stored Process
    // ***    OMR_NAME_XMLA_WEBSERVICE                ->      XMLA Web Service
    // ***    CUSTOMIZER_PROPERTYROLE                 ->      SPCustomizer
    // ***    INPUT_TYPE_STREAM                     ->      SPInputStream
    // ***    STREAM_MULTIPASS_PROPERTYNAME           ->        MultiPass
    // ***    REPORT_NEW_INSTANCE_PROPERTYNAME        ->      SPNewInstance
    // ***    REPORT_TYPE_TRANSIENT_PACKAGE           ->      SPResultsTransientPackage
    // ***    REPORT_TYPE_PERMANENT_FILE_PACKAGE      ->      SPResultsPermanentFilePackage
    // ***    REPORT_TYPE_PERMANENT_WEBDAV_PACKAGE    ->      SPResultsPermanentWebdavPackage
    // ***    REPORT_TYPE_PERMANENT_WEBDAV_PR_PACKAGE ->      SPResultsPermanentWebdavPRPackage
    // ***    REPORT_TYPE_STREAM                    ->      SPResultsStream
    // ***    SOURCECODE_DIRECTORY_PROPERTYROLE       ->      SPSourceCodeRepository
    // ***    WEBOUT                                  ->      _WEBOUT
    // ***
    // **************************************************************************************************

    // ***** Associated Objects ***///

    /** Property Role on Directories: Directory property role of ARCHIVEFILE_DIRECTORY_PROPERTYROLE denotes a file repository Directory that can be used for storing Archive Files */
    public static final String ARCHIVEFILE_DIRECTORY_PROPERTYROLE = "SPPackageFileRepository";

    /** Every StoredProcess has an associated ClassifierMap public type equal to CLASSIFIERMAP_PUBLIC_TYPE. Other public types must not be used. */
    public static final String CLASSIFIERMAP_PUBLIC_TYPE = "StoredProcess";

    /** When a StoredProcess is copied the resulting ClassifierMap has a Transform from original StoredProcess with Transformation Role equal to CLASSIFIERMAP_TRANSFORM_ROLE */
    public static final String CLASSIFIERMAP_TRANSFORM_ROLE = "StoredProcess";

    /** An OMR association from ArchiveFile to Directory identifying the root Directory of the directory tree of source code repositories */
    public static final String OMR_NAME_SOURCE_DIR = "SP Source Directory";

    /** An OMR association from SoftwareComponent to Stored Process (Tree), xmlHttp (Bought Components), WSDL_DocumentOrFiles (SourceCodeService)
     *  or a Directory (SourceCodeService)
     */
    public static final String OMR_NAME_SOURCE_FILE = "SP Source File";

    /**
     *  An OMR association from SoftwareComponent to StoredProcess, WSDL_DocumentOrFiles (Bought Component), another XMLA_WebService
     *  (Bought Component), or an aliased XMLA_WebService to this StoredProcess
     */
    public static final String OMR_NAME_XMLA_WEBSERVICE = "XMLA Web Service";

    /** An OMR association from StoredProcess to ClassifierMap allowing to navigate from StoredProcess to associated metadata */
    public static final String OMR_NAME_STORED_PROCESS = "Stored Process";

    // ***** Specific Types, Subtypes and Property Roles *****

    // **** Customizers ****
    public static final String CUSTOMIZER_PROPERTYROLE = "SPCustomizer";

    // **** Inputs ****

    public static final String INPUT_TYPE_STREAM = "SPInputStream";
    // Properties on Input(DataInput)
    public static final String STREAM_MULTIPASS_PROPERTYNAME = "MultiPass";

    // **** Results ****

    public static final String REPORT_NEW_INSTANCE_PROPERTYNAME = "SPNewInstance";

    public static final String REPORT_TYPE_TRANSIENT_PACKAGE = "SPResultsTransientPackage";

    public static final String REPORT_TYPE_PERMANENT_FILE_PACKAGE = "SPResultsPermanentFilePackage";
    public static final String REPORT_TYPE_PERMANENT_WEBDAV_PACKAGE = "SPResultsPermanentWebdavPackage";
    public static final String REPORT_TYPE_PERMANENT_WEBDAV_PR_PACKAGE = "SPResultsPermanentWebdavPRPackage";

    public static final String REPORT_TYPE_STREAM = "SPResultsStream";

    public static final String SOURCECODE_DIRECTORY_PROPERTYROLE = "SPSourceCodeRepository";

    public static final String WEBOUT = "_WEBOUT";

    // Properties on "Results"

    /** A Property with PropertyName equal to FILE_SYSTEM_TYPE_PROPERTYNAME  and DefaultValue equal to FILE_SYSTEM_TYPE_WEBDAV  on a WebdavHttpServer assoicated with a WebdavDirectory PropertyRole equal to
     * SOURCECODE_DIRECTORY_PROPERTYROLE, or ARCHIVEFILE_DIRECTORY_PROPERTYROLE identifies that directory as a WebDAV Directory. */
    public static final String FILE_SYSTEM_TYPE_PROPERTYNAME = "FileSystemType";

    public static final String FILE_SYSTEM_TYPE_WEBDAV = "WebDAV";

    // ***** Other Constants ****

    public static final String STORED_PROCESS_TEXT_ROLE = "StoredProcessConfiguration"; // Note: DO NOT ALTER THE CONTENTS OR MEANING OF THIS
    public static final String STORED_PROCESS_TEXT_TYPE = "XML"; // Note: DO NOT ALTER THE CONTENTS OR MEANING OF THIS

    public static final String XML_A_MULTIPASS = "Multipass";
    public static final String XML_A_NAME = "Name";

    public static final String XML_A_NAMESPACE = "Namespace";

    public static final String XML_A_CONTENTTYPE = "ContentType";
    public static final String XML_A_FILEREF = "Fileref";
    public static final String XML_A_PACKAGE = "Package";
    public static final String XML_A_REFTYPE = "ReferenceType";

    public static final String XML_A_STREAMING = "Streaming";
    public static final String XML_A_TYPE = "Type";
    public static final String XML_A_URI = "URI";

    public static final String XML_A_VALUE_FALSE = "false";
    public static final String XML_A_VALUE_TRUE = "true";

    public static final String XML_A_VALUE_GENERIC_STREAM = "GenericStream";
    public static final String XML_A_VALUE_XML_STREAM = "XMLStream";

    public static final String XML_A_VALUE_REFTYPE_ELEMENT = "Element";
    public static final String XML_A_VALUE_REFTYPE_TYPE = "Type";

    public static final String XML_A_EMBED = "Embed";

    public static final String XML_A_XMLLANG = "xml:lang";

    public static final String XML_E_CULTURE = "Culture";
    public static final String XML_E_DATA = "Data";
    public static final String XML_E_DESCRIPTION = "Description";
    public static final String XML_E_LABEL = "Label";
    public static final String XML_E_OUTPUT_PARAMETERS = "OutputParameters";
    public static final String XML_E_PARAMETER = "Parameter";
    public static final String XML_E_RESULT_CAPABILITIES = "ResultCapabilities";
    public static final String XML_E_SCHEMA = "Schema";
    public static final String XML_E_SOURCE = "Source";
    public static final String XML_E_STORED_PROCESS = "StoredProcess";
    public static final String XML_E_TARGET = "Target";
    public static final String XML_E_WSDL = "WSDL";

    // ***** Web App Constants ***/
    public static final String RES_NAME_RESULT = "_result";
    public static final String RES_NAME_ARCHIVE_NAME = "_archive_name";
    public static final String RES_NAME_ARCHIVE_PATH = "_archive_path";

    public static final String RES_NAME_PUBLISH_TO_PR = "_publish_to_pr";
    public static final String RES_NAME_PR_COLLECTION_PATH = "_pr_collection_path";

    public static final String RES_NAME_CREATE_NEW_PACKAGE_INSTANCE = "_create_new_package_instance";

    public static final String RES_NAME_COLLECTION_URL = "_collection_url";
    public static final String RES_NAME_HTTP_USER = "_http_user";
    public static final String RES_NAME_HTTP_PASSWORD = "_http_password";
    public static final String RES_NAME_HTTP_PROXY_URL = "_http_proxy_url";

    // ***** Web App Constants used for PR ***/

    public static final String HTTP_SERVER_CLASSID = "DAC0D7F0-10DA-11D6-8816-AA0004006D06";

    public static final String HTTP_SERVER_BASE_PATH_PROPERTY_NAME = "HttpServerBasePath"; // OMA Property name

    public static final String HTTP_SERVER_SUPPORTS_DAV_PROPERTY_NAME = "SupportsWebDAV"; // OMA Property name

    // ***** Localization Data constants ***/

    /* NOTE: Localization Keys are either a Property FQID or a String of the form <Classname>_<varName>:
     * <NameLevel1>[.<NamelLevel2>]<"." FQID>	*/

    // Map Key data (localization values)
    public static final String LOCALIZATION_KEY_DESCRIPTION = XML_E_DESCRIPTION;

    public static final String LOCALIZATION_KEY_LABEL = XML_E_LABEL;

    public static final String LOCALIZATION_PREFIX_OUTPUT_PARAMETERS = XML_E_OUTPUT_PARAMETERS;

    public static final String LOCALIZATION_PREFIX_PROMPTS = "Prompts";

    public static final String LOCALIZATION_PREFIX_STREAMS = "Streams";

    // Stream default content types
    public static final String GENERIC_STREAM_DEFAULT_CONTENT_TYPE = "application/unknown";
    public static final String XML_STREAM_DEFAULT_CONTENT_TYPE = "text/xml";

    public static final String CLASSIFIERMAP_TEMPLATE = "<ClassifierMap><ClassifierSources/><ClassifierTargets/><ComputeLocations/><Keywords/><Notes/><Properties/><SourceCode/><Trees/></ClassifierMap>"
            +
            "<ArchiveFile><Directories/></ArchiveFile>" +
            "<Directory><Parent/><Properties/><DeployedComponents/></Directory>" +
            "<File><Directories/></File>" +
            "<Report><Properties/><ReportLocation/></Report>" +
            "<Stream><Properties/></Stream>" +
            "<Tree><ParentTree/><SoftwareComponents/></Tree>";

    /**
     * Gets the output parameters defined in the given StoredProcess element.
     *
     * @param spE a StoredProcess element
     * @return list of OutputParameters
     * @throws MCException if the input element is badly constructed
     */
    public static List getOutputParametersFromXML(Element spE) throws MCException {
        ArrayList outputParameters = new ArrayList();
        if (spE == null) {
            return outputParameters;
        }

        NodeList list = spE.getElementsByTagName(XML_E_OUTPUT_PARAMETERS);
        if (list.getLength() == 0) {
            return outputParameters;
        }

        // More than one OutputParameters element is rejected rather than merged, so a caller never
        // sees a partial list.
        if (list.getLength() > 1) {
            throw new MCException(RB.getStringResource("MC.MultplOPTag.ex.txt"));
        }

        Element outputParametersE = (Element)list.item(0);

        // getElementsByTagName searches all descendants, so Parameter elements nested deeper
        // inside OutputParameters are collected as well.
        list = outputParametersE.getElementsByTagName(XML_E_PARAMETER);
        for (int i = 0; i < list.getLength(); i++) {
            Element parmE = (Element)list.item(i);
            OutputParameter op = new OutputParameter(parmE);
            outputParameters.add(op);
        }

        return outputParameters;
    }

    /**
     * Gets the data sources and targets defined in the given StoredProcess element.
     *
     * @param spE a StoredProcess Element
     * @param sourcesAndtargets an empty list passed in, to be filled with DataSources and DataTargets
     * @throws MCException if the input element is badly constructed
     */
    public static void getDataSourcesAndTargetsFromXML(Element spE, ArrayList sourcesAndtargets) throws MCException,
            RemoteException, IllegalStateException{

        if (spE == null) {
            return;
        }

        NodeList list = spE.getElementsByTagName(XML_E_DATA);
        if (list.getLength() == 0) {
            return;
        }

        // Only a single Data element is accepted; sources are read before targets, so the list
        // holds all sources followed by all targets.
        if (list.getLength() > 1) {
            throw new MCException(RB.getStringResource("MC.MultplDataTag.ex.txt"));
        }

        Element dataE = (Element)list.item(0);
        list = dataE.getElementsByTagName(XML_E_SOURCE);
        readDataItemsFromXML(list, sourcesAndtargets, true);
        list = dataE.getElementsByTagName(XML_E_TARGET);
        readDataItemsFromXML(list, sourcesAndtargets, false);
    }

    private static void readDataItemsFromXML(NodeList nodeList, ArrayList itemList, boolean isSource)
            throws MCException, RemoteException, IllegalStateException {

        for (int i = 0; i < nodeList.getLength(); i++) {
            Element dataItemE = (Element)nodeList.item(i);
            String type = dataItemE.getAttribute(XML_A_TYPE);
            // getAttribute returns an empty string when the attribute is absent, so this catches a
            // missing Type.
            if (type.length() == 0) {
                throw new MCException(RB.getStringResource("MC.MissnType.ex.txt"));
            }

            boolean genStream;
            // Type matching ignores case; any value other than GenericStream or XMLStream stops
            // the whole read with an exception.
            if (type.equalsIgnoreCase(XML_A_VALUE_GENERIC_STREAM)) {
                genStream = true;
            }
            else if (type.equalsIgnoreCase(XML_A_VALUE_XML_STREAM)) {
                genStream = false;
            }
            else {
                String msg = Message.format(
                        RB.getResources(), "MC.UnsuppType.ex.fmt.txt", type);
                throw new MCException(msg);
            }

            GenericStream stream;
            if (genStream) {
                stream = new GenericStream(dataItemE, isSource);
            }
            else {
                // XMLStream is used through the GenericStream variable, so both kinds land in the
                // list under the same type.
                stream = new XMLStream(dataItemE, isSource);
            }

            itemList.add(stream);
        }
    }

    /**
    * A MCException denotes an error encountered in creating, editing, or deleting metadata
    * that was caused by the user's specification of the data sources, targets, or output
    * parameters. The text message that lists the problems should be presented to the user.
    */
    public static class MCException
     extends Exception {

        public MCException(Throwable t) {
            super(t);
        }

        public MCException(String s) {
            super(s);
        }
    }

    /** Get the count in the security bypass manner */
    public static int getCountNoSecurity(SessionContextInterface sessionContextInterface, Root root, String association)
            throws RemoteException, ServiceException {
        UserContextInterface userContext = sessionContextInterface.getUserContext();
        String cMetadataType = root.getCMetadataType();

        MetadataServerInterface metadataServer = (MetadataServerInterface)userContext.getAuthServer();

        String rootFQID = root.getFQID();
        Filter filter = new IdFilter(rootFQID);
        filter.setType(cMetadataType);

        // The template asks the server to expand only the given association on the root's own
        // metadata type, which is what the count is taken over.
        String template = "<Templates><" + cMetadataType + "><" + association + "/></" + cMetadataType + "></Templates>";
        filter.setOMRTemplate(template);

        // The repository FQID is built from the first 8 characters of the root FQID behind a fixed
        // "A0000001." prefix, so rootFQID must be at least 8 characters long or substring throws.
        String reposFQID = "A0000001." + rootFQID.substring(0, 8);
        filter.setOMRRepository(reposFQID);

        int count = metadataServer.getCountNoSecurity(filter, association);
        return count;
    }

    public static PropertyList getLocalizableProperties(com.ralnoro.services.storedprocess.metadata.StoredProcess spi,
            PropertyList list) throws RemoteException, MdException, ServiceException {

        OMRPromptGroupInterface promptGroupSmartObject = (OMRPromptGroupInterface)spi.getPrompt();
        PromptGroupInterface promptGroup = promptGroupSmartObject.getPromptGroup();
        // The Prompts section is written only when a prompt group exists and holds at least one
        // definition or subgroup.
        if ((promptGroup != null) && !promptGroup.getPromptDefinitionsAndSubgroups().isEmpty()) {
            list.addBlankLine();
            list.addComment("Prompts");
            list.addProperty(LOCALIZATION_PREFIX_PROMPTS, ((LocalizableProperties)promptGroup).getLocalizableProperties());
        }

        ClassifierMap classifierMap = (ClassifierMap)spi.getRepositoryEntity();
        TextStore textStore = getTextStore(classifierMap);
        Element spE = getSPElement(textStore);
        if (spE != null) {
            try {
                List opList = getOutputParametersFromXML(spE);
                if (opList.size() > 0) {
                    list.addBlankLine();
                    list.addComment("Output Parameters");

                    Iterator it = opList.iterator();
                    while (it.hasNext()) {
                        OutputParameter op = (OutputParameter)it.next();
                        // Keys take the form OutputParameters.<name>, for example
                        // OutputParameters.total; setLocalizableProperties looks them up by the
                        // same name.
                        list.addProperty(LOCALIZATION_PREFIX_OUTPUT_PARAMETERS + "." + op.getName(),
                                op.getLocalizableProperties());
                    }
                }
            }
            catch (MCException e) {
                // MCException is checked, so it is rethrown unchecked here; a malformed
                // configuration aborts the whole listing.
                throw new IllegalStateException("Exception encountered processing output parameters: " + e.toString());
            }

            try {
                ArrayList sourcesAndtargets = new ArrayList();
                getDataSourcesAndTargetsFromXML(spE, sourcesAndtargets);
                if (sourcesAndtargets.size() > 0) {
                    list.addBlankLine();
                    list.addComment("Data Sources and Targets");

                    Iterator it = sourcesAndtargets.iterator();
                    while (it.hasNext()) {
                        GenericStream stream = (GenericStream)it.next();
                        // Stream keys use the normalized name so that setLocalizableProperties can
                        // find the same entry when the map is read back.
                        list.addProperty(LOCALIZATION_PREFIX_STREAMS + "." + stream._normalizedName,
                                stream.getLocalizableProperties());
                    }
                }
            }
            catch (MCException e) {
                throw new IllegalStateException("Exception encountered processing data sources and targets: " +
                    e.toString());
            }
        }

        return list;
    }

    public static void setLocalizableProperties(com.ralnoro.services.storedprocess.metadata.StoredProcess spi,
            PropertyMap map) throws RemoteException, MdException, ServiceException {

        // A null map writes nothing, and the text store is left unchanged.
        if (map == null) {
            return;
        }

        // update the output parameters & data sources & targets
        ClassifierMap classifierMap = (ClassifierMap)spi.getRepositoryEntity();
        TextStore textStore = getTextStore(classifierMap);
        Element spE = getSPElement(textStore);
        if (spE != null) {
            // An absent or empty section leaves those items unchanged, so a map may carry only
            // prompts, only streams or neither.
            PropertyMap promptMap = map.getNestedProperties(LOCALIZATION_PREFIX_OUTPUT_PARAMETERS);
            if ((promptMap != null) && !promptMap.isEmpty()) {
                try {
                    List opList = getOutputParametersFromXML(spE);

                    Iterator it = opList.iterator();
                    while (it.hasNext()) {
                        OutputParameter op = (OutputParameter)it.next();
                        op.setLocalizableProperties(promptMap.getNestedProperties(op.getName()));
                    }
                }
                catch (MCException e) {
                    throw new IllegalStateException("Exception encountered processing output parameters: " +
                        e.toString());
                }
            }

            promptMap = map.getNestedProperties(LOCALIZATION_PREFIX_STREAMS);
            if ((promptMap != null) && !promptMap.isEmpty()) {
                try {
                    ArrayList sourcesAndtargets = new ArrayList();
                    getDataSourcesAndTargetsFromXML(spE, sourcesAndtargets);

                    Iterator it = sourcesAndtargets.iterator();
                    while (it.hasNext()) {
                        GenericStream stream = (GenericStream)it.next();
                        stream.setLocalizableProperties(promptMap.getNestedProperties(stream._normalizedName));
                    }
                }
                catch (MCException e) {
                    throw new IllegalStateException(
                        "Exception encountered processing data sources and targets: " + e.toString());
                }
            }

            // The changes land in the DOM built from the text store, so the whole owning document
            // is serialized and written back; without this the edits would be lost.
            Document document = spE.getOwnerDocument();
            document.normalize();
            textStore.setStoredText(XMLUtil.convertNodeToString(document));
        }

    }

    /** The Stored process text store is stored on the Classifier map as a note
     * The text role is StoredProcessConfiguration and the text type is XML
     */
    private static Element getSPElement(TextStore textStore) throws RemoteException {

        if (textStore == null) {
            return null;
        }

        String textStoreXML = textStore.getStoredText();
        if ((textStoreXML != null) && (textStoreXML.length() > 0)) {
            Document document = XMLUtil.convertStringToDocument(textStoreXML);
            NodeList nlist = document.getElementsByTagName(XML_E_STORED_PROCESS);
            // A configuration with more than one StoredProcess element is treated as corrupt; null
            // or empty text, or no such element, yields null.
            if (nlist.getLength() > 1) {
                throw new IllegalStateException(
                    "Multiple \"" + XML_E_STORED_PROCESS + "\" elements in TextStore.");
            }

            if (nlist.getLength() == 1) {
                Element spE = (Element)nlist.item(0);
                return spE;
            }
        }

        return null;
    }

    /** The Stored process text store is stored on the Classifier map as a note
     * The text role is StoredProcessConfiguration and the text type is XML
     */
    private static TextStore getTextStore(ClassifierMap classifierMap)
            throws RemoteException, MdException {

        Iterator it = classifierMap.getNotes().iterator();
        while (it.hasNext()) {
            Object o = it.next();
            if (o instanceof TextStore) {
                TextStore ts = (TextStore)o;
                // Role and type are compared ignoring case, and the first matching note wins; null
                // is returned when no note matches.
                if (ts.getTextRole().equalsIgnoreCase(STORED_PROCESS_TEXT_ROLE) &&
                        ts.getTextType().equalsIgnoreCase(STORED_PROCESS_TEXT_TYPE)) {
                    return ts;
                }
            }
        }

        return null;
    }

    /**
    * Get the value of the named property on the Root and return it as a boolean.
    * A property value of '0' is returned as false, any other value as true.
    * If the property is not present, false is returned.
    */
    public static boolean getBooleanPropertyValue(Root root, String propertyName) throws MdException,
            RemoteException {

        // Passing "0" with equals false means any value other than "0" counts as true, and an
        // absent property counts as false.
        return checkPropertyNamePresence(root, propertyName, "0", false);
    }

    public static boolean checkPropertyRolePresence(Root object, String propertyRole, String defaultValue,
            boolean equals) throws MdException, RemoteException {
        Iterator it = object.getProperties().iterator();
        while (it.hasNext()) {
            Property p = (Property)it.next();
            // Only the first property whose role matches is checked; a null defaultValue tests
            // presence alone, otherwise equals picks whether to test for a match or a mismatch of
            // the value.
            if (p.getPropertyRole().equalsIgnoreCase(propertyRole)) {
                if (defaultValue == null) {
                    return true;
                }

                if (equals) {
                    return defaultValue.equals(p.getDefaultValue());
                }
                else {
                    return !defaultValue.equals(p.getDefaultValue());
                }
            }
        }

        return false;
    }

    public static boolean checkPropertyNamePresence(Root object, String propertyName, String defaultValue,
            boolean equals) throws MdException, RemoteException {
        Iterator it = object.getProperties().iterator();
        while (it.hasNext()) {
            Property p = (Property)it.next();
            // Names are matched ignoring case, but the value is compared case-sensitively; only
            // the first matching property is checked.
            if (p.getPropertyName().equalsIgnoreCase(propertyName)) {
                if (defaultValue == null) {
                    return true;
                }

                if (equals) {
                    return defaultValue.equals(p.getDefaultValue());
                }
                else {
                    return !defaultValue.equals(p.getDefaultValue());
                }
            }
        }

        return false;
    }

    public static void deleteAllProperties(Root root) throws MdException, RemoteException {
        deleteAllAssociatedObjects(root.getProperties());
    }

    /** A list of Root objects is supplied in which the property objects are intermixed with other object types.
    * Property objects are deleted via deleteProperty, which also deletes the owning PropertyType when
    * nothing else uses it.
    * Non-Property objects are handled by calling simple delete.
    */
    public static void deleteObjects(ArrayList objList) throws MdException, RemoteException {
        Iterator it = objList.iterator();
        while (it.hasNext()) {
            Root root = (Root)it.next();
            // Property objects go through deleteProperty so their PropertyType can be removed with
            // them; any other object is deleted on its own.
            if (root instanceof Property) {
                deleteProperty((Property)root);
            }
            else {
                root.delete();
            }
        }
    }

    public static void deleteProperty(Property property) throws MdException, RemoteException {
        PropertyType propertyType = property.getOwningType();

        boolean canDeletePropertyType = true;

        // A property type that appears in the repository's entity property type list is shared and
        // must never be deleted; a null list means that metadata was not found and the check is
        // skipped.
        List list = getEntityPropertyTypes(propertyType);
        if (list != null) {
            String ptID = propertyType.getFQID();
            Iterator it = list.iterator();
            String id;
            while (it.hasNext()) {
                id = (String)it.next();
                if (ptID.equals(id)) {
                    canDeletePropertyType = false;
                    break;
                }
            }
        }

        if (canDeletePropertyType) {
            AssociationList alArrayTypes = propertyType.getArrayTypes();
            AssociationList alGroups = propertyType.getGroups();
            AssociationList alTypedAttProperties = propertyType.getTypedAttProperties();
            AssociationList alTypedProperties = propertyType.getTypedProperties();
            // The type is kept when anything else still refers to it; exactly one typed property
            // is allowed because that one is the property being deleted below.
            if ((alArrayTypes.size() != 0) ||
                (alGroups.size() != 0) ||
                (alTypedAttProperties.size() != 0) ||
                (alTypedProperties.size() != 1)) { // "1" because of the current property being deleted
                canDeletePropertyType = false;
            }
        }

        // The property type is deleted before the property, while its association lists still
        // reflect the property being present.
        if (canDeletePropertyType) {
            propertyType.delete();
        }

        property.delete();
    }

    /**
     * Repository ID that _entityPropertyTypes was loaded for; it is empty until the first
     * successful load.
     */
    static String _repositoryIDForCachedEntityPropertyTypes = "";

    /**
     * Synchronized because the cache and its repository ID are static and shared by all callers;
     * the cache is refreshed when it is empty or when the root lives in a different repository.
     */
    static synchronized List getEntityPropertyTypes(Root root) throws RemoteException {

        boolean getEntityPropertyTypes = false;
        if (_entityPropertyTypes == null) {
            getEntityPropertyTypes = true;
        }
        else {
            String reposID = root.getRepositoryID();
            if (!reposID.equals(_repositoryIDForCachedEntityPropertyTypes)) {
                getEntityPropertyTypes = true;
            }
        }

        if (getEntityPropertyTypes) {
            try {
                _entityPropertyTypes = MdOMAEntityUtility.getPropertyTypesForObjectRepositoryIDList(root);
                _repositoryIDForCachedEntityPropertyTypes = root.getRepositoryID();
            }
            catch (MdException e) {
                // A lookup failure clears the cache but leaves the cached repository ID as it was,
                // so the next call retries because the list is null.
                _entityPropertyTypes = null; /* tolerate not finding this metadata */
            }
        }

        return _entityPropertyTypes;
    }

    /**
     * Cached result of the entity property type lookup, or null when not yet loaded or when the
     * lookup failed.
     */
    static List _entityPropertyTypes;

    /** An association list is supplied in which the property objects are intermixed with other object types.
    * All of its objects are deleted via deleteObjects.
    */
    public static void deleteAllAssociatedObjects(AssociationList associationList) throws MdException,
            RemoteException {

        // The associations are copied first because deleting objects could change the association
        // list while it is being iterated.
        ArrayList objList = new ArrayList();

        Iterator it = associationList.iterator();
        while (it.hasNext()) {
            Root root = (Root)it.next();
            objList.add(root);
        }

        deleteObjects(objList);
    }

    public static CMetadata createANewComplexObjectToBeAssociatedWithGivenObject(CMetadata source, String name,
            String type) throws RemoteException {
        MdFactory factory = source.getObjectStore().getFactory();
        // The new object goes into the source's object store and repository, so the two can be
        // associated; a null is passed for the ID.
        CMetadata newObject = factory.createComplexMetadataObject((MdObjectStore)source.getObjectStore(), null, name,
                type, source.getRepositoryID());

        return newObject;
    }

    public static String getLabelForParameterPromptGroup(Locale locale) {
        return RB.getStringResource("MC.Parms.txt", locale);
    }

    /** Class identifiers of the workspace servers' logical servers. */
    private static final String[] WORKSPACE_SERVER_CLASSIDS =
        { "440196d4-90f0-11d0-9f41-00a024bb830c", "620963ee-32bf-4128-bf5f-4b0df8ff90eb" };

    /** Class identifier of the stored process server's logical server. */
    private static final String STORED_PROCESS_SERVER_CLASSID = "15931e31-667f-11d5-8804-00c04f35ac8c";

    /**
     * Gets the first logical server of the given kind that uses the server context: a workspace
     * server when workspace is true, else a stored process server; null when the context has none.
     */
    public static LogicalServer getLogicalServerFromServerContext(boolean workspace, ServerContext serverContext)
            throws MdException, RemoteException {
        Iterator it = serverContext.getUsingComponents().iterator();
        while (it.hasNext()) {
            Object o = it.next();
            if (!(o instanceof LogicalServer)) {
                continue;
            }
            LogicalServer ls = (LogicalServer)o;
            String classID = ls.getClassIdentifier();
            if (classID == null) {
                continue;
            }
            if (workspace ? (classID.equalsIgnoreCase(WORKSPACE_SERVER_CLASSIDS[0]) ||
                             classID.equalsIgnoreCase(WORKSPACE_SERVER_CLASSIDS[1]))
                          : classID.equalsIgnoreCase(STORED_PROCESS_SERVER_CLASSID)) {
                return ls;
            }
        }
        return null;
    }
}
