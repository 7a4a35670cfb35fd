package com.ralnoro.metadata;

import com.ralnoro.meta.SASOMI.IOMI;

import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.SAXParserFactory;

import org.omg.CORBA.StringHolder;

/**
 * <p>
 * <code>MdOMIWrapper</code> hides interactions with the SAS Metadata Omi
 * specific methods. The Metadata Omi specific methods encapsulate and handle
 * parsing XML received from Omi requests and reformatting XML for sending to
 * Omi. MdOMIWrapper keeps the bulk of the Metadata Server interaction in one
 * class.
 * </p>
 * This class is used internally by classes in the metadata package.
 *
 * @see MdObjectFactory
 * @see MetadataWorkspace
 * @see MdUpdateHandler
 * @see MdGetObjectHandler
 */
public class MdOMIWrapper {

    /**
     * One factory is shared by every handler this wrapper creates, so the features set in the
     * constructor apply to all parsing done here.
     */
    private SAXParserFactory parserFactory = null;

    /**
     * Pattern for finding Ids in XML strings.
     */
    public static final Pattern m_idPattern = Pattern.compile("(?:Id)=\"([0-9a-zA-Z.$]+)\"");

    /**
     * Pattern for checking for no objects deleted after an object update.
     */
    protected static final Pattern m_delObjectsPattern = Pattern.compile("<DeletedObjects/>");

    /**
     * Id matching in updateObjectIds starts at this tag, so ids in any wrapper before it are not
     * paired with server ids.
     */
    private static final String UPDATE_METADATA_TAG = "<UpdateMetadata>";

    /**
     * Sets up the underlying SAX parser factory which is used to create the SAX parsers.
     * <p>
     * It creates a parser factory that produces parsers that are namespace
     * unaware and non-validating, and that do not load external entities or
     * external DTDs.
     */
    public MdOMIWrapper() {
        // The factory is configured once here, before any handler can use it to create a parser.
        parserFactory = SAXParserFactory.newInstance();
        parserFactory.setNamespaceAware(false);
        parserFactory.setValidating(false);
        // External entities and DTDs are switched off, so parsing server XML never reads anything
        // outside the string or stream it is given.
        disableParserFeature("http://xml.org/sax/features/external-general-entities");
        disableParserFeature("http://xml.org/sax/features/external-parameter-entities");
        disableParserFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd");
    }

    /**
     * Turns off a feature of the parser factory if the underlying parser supports it.
     * @param feature the name of the feature to turn off.
     */
    private void disableParserFeature(String feature) {
        // Not every parser implementation knows every feature name. An unsupported one is ignored
        // rather than failing construction, so the factory keeps whichever settings it does
        // accept.
        try {
            parserFactory.setFeature(feature, false);
        } catch (Exception e) {
            // the feature is not supported by this parser implementation
        }
    }

    /**
     * Retrieves a list of the object names and descriptions that are supported by the metadata server
     * being connected to.
     * @param connectionHandle the connection to use to talk to SAS.
     * @param nameList an empty list to fill with the object names.
     * @param descList an empty list to fill with the object descriptions.
     * @throws MdException if any unexpected exceptions are thrown by the OMI calls
     * or exceptions reported from the SAS Metadata Server.
     */
    public void getTypes(IOMI connectionHandle, List nameList, List descList) throws MdException {
        MdGetTypesHandler myHandler = null;
        StringHolder outXML = new StringHolder();
        // This is only a starting capacity. The buffer grows when the namespace is longer.
        StringBuffer inputXML = new StringBuffer(67);
        inputXML.append("<GetTypes><Types/><NS>");
        inputXML.append(MetadataUtil.getNamespace());
        inputXML.append("</NS><Flags>0</Flags><Options/></GetTypes>");
        // The request is built only for logging. The OMI call below sends the same values as
        // separate arguments.
        Util.printLoglnClient(inputXML.toString());
        long t0 = 0;
        long t1 = 0;
        // Timing is taken only when performance output is on, so t0 stays 0 otherwise and is never
        // read.
        if (MdObjectFactory.getInstance().getPerf()) {
            t0 = System.currentTimeMillis();
        }
        try {
            connectionHandle.GetTypes(outXML, MetadataUtil.getNamespace(), 0, "");
            if (MdObjectFactory.getInstance().getPerf()) {
                t1 = System.currentTimeMillis();
                // The elapsed time is logged in seconds. For example, 1500 ms is written as 1.5,
                // formatted for the default locale.
                Util.printPerfln(Thread.currentThread().getName() + "," + "GetTypes" + "," + DecimalFormat.getInstance().format((t1 - t0) / 1000.0));
            }
            String strXML = outXML.value;
            Util.printLoglnServer(strXML);
            // The handler is given the caller's lists to fill, so results reach the caller through
            // those same list objects.
            myHandler = new MdGetTypesHandler(nameList, descList, parserFactory);
            myHandler.parseXML(strXML);
            //get the modified lists from the handler.
            nameList = myHandler.getObjectTypes();
            descList = myHandler.getObjectDescriptions();
        } catch (Exception e) {
            throw new MdException(e);
        } finally {
            // The handler is disposed whether parsing succeeded or threw. The null check covers a
            // failure before it was created.
            if (myHandler != null) myHandler.dispose();
        }
    }

    /**
     * Updates the metadata object on the server with the provided XML.
     * @param inXML an XML marked up <tt>UpdateMetadata</tt> string.
     * @param iFlags the flags to pass to the omi function.
     * @return 0 if successful, or one of the updatemetadata error codes.
     * @throws MdException if any unexpected exceptions are thrown by the OMI calls
     * or exceptions reported from the SAS Metadata Server.
     */
    public int updateMetadata(String inXML, int iFlags) throws MdException {
        StringHolder outXML = new StringHolder();
        // This flag is forced on for every update, whatever the caller passed. For example, iFlags
        // 0 becomes 0x10000000.
        if ((iFlags & 0x10000000) == 0) {// if not already set
            iFlags |= 0x10000000; // we always want this flag set
        }
        int rc = 0;

        Util.printLoglnClient(inXML);
        long t0 = System.currentTimeMillis();
        try {
            // A non-zero return code is logged and handed back to the caller. It does not raise an
            // exception.
            rc = MetadataWorkspace.getWorkspace().getCMRHandle().UpdateMetadata(inXML, outXML, MetadataUtil.getNamespace(), iFlags, "");
            if (rc != 0) {
                Util.printOutputln("Bad Update! rc = " + rc);
            }
        } catch (Exception e) {
            throw new MdException(e);
        }
        // Unlike the other calls, update timing is always measured and printed, not only when
        // performance output is on.
        long t1 = System.currentTimeMillis();
        Util.printPerfln(Thread.currentThread().getName() + "," + "UpdateMetadata" + "," + DecimalFormat.getInstance().format((t1 - t0) / 1000.0));
        Util.printLoglnServer(outXML.value);

        return rc;
    }

    /**
     * Retrieves the objects of an association of a Metadata Object.
     * @param object the metadata object that the is the source of the associated objects being requested
     * @param strAssociation the name of the association to retrieve.
     * @param strTemplate the template to use as part of the retrieval.  Set this to null or "" to not
     * use a template in the retrival.
     * @param doNotOverrideAssocs if true don't override locally set associations in existing objects with the
     * objects returned from the "server".
     * @return the <code>AssociationList</code> of the passed in metadata object for the association.
     * @throws MdException if any of the retrieved
     * objects weren't found.
     */
    public AssociationList getAssociatedObjects(CMetadata object, String strAssociation, String strTemplate, boolean doNotOverrideAssocs) throws MdException {

        List inXMLComplex = new ArrayList(1);
        inXMLComplex.add(strAssociation);

        // These are the base retrieval flags for an association fetch. Flag 4 is OR'd in below
        // only when a template is supplied, so 2056 becomes 2060.
        int options = 2056;

        //add the template flag when a template is given
        if (strTemplate != null && strTemplate.length() > 0) {
            options |= 4;
        }

        List attributes = null;
        Util.printOutputln("DEBUG NOTE: GetAssociatedObjects to the server for association " + strAssociation);
        // Objects whose id contains '$', and objects in stores that do not go to the server, are
        // answered from the local association without a server call.
        if (object == null || object.getFQID().indexOf('$') > -1 || (object.getObjectStore() != null && !object.getObjectStore().isGoToServerForMetadata())) {
            Util.printOutputln(MdObjectFactory.getBundle().getString("MetadataUtil.getMetadataAllDepthsNotToServer.txt"));
            return (object.getMdObjectAssociation(strAssociation));
        }
        // Only the one association name is requested, and no simple attributes are asked for.
        String inXML = MetadataUtil.createGetXMLString(object.getCMetadataType(), object.getFQID(), attributes, inXMLComplex);
        String outXMLString = getMetadata(MetadataWorkspace.getWorkspace().getCMRHandle(), inXML, strTemplate, options);

        // An object with no store is recreated in the server store, so the handler below has a
        // store to merge into.
        if (object.getObjectStore() == null) { //this should force the retrieval and merge of the association if it wasn't already doing this
            object = MdObjectFactory.createComplexMetadataObjectServerStoreOnly(object.getName(), object.getCMetadataType(), object.getFQID());
        }
        MdGetObjectHandler myHandler = null;
        AssociationList associatedObjectList = null;
        try {
            // The handler merges the response into the object's own store.
            myHandler = new MdGetObjectHandler(object.getObjectStore(), parserFactory);
            if (!doNotOverrideAssocs) {
                myHandler.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS);
            }
            myHandler.parseXML(outXMLString);

            //todo - this next line should be safe and behave properly when we're dealing with a user store.
            if (object.getObjectStore().getStoreType() == 0) {
                //remove all three, complex objects, association objects, and createdObject list
                //just release the memory associated with the removal.
                //todo - this must still keep any items in deleted objects and created objects so that processDeletedObjects method in MdOMIWrapper works correctly.
                object.resetObject();
            }
            // The first root-level object created by the parse replaces the local reference, so
            // the rest of the method works with the instance now held by the store.
            object = (CMetadata) myHandler.getRootLevelCreatedObjects().get(0);
            // The association name is used as a regular expression here, so characters with regex
            // meaning in it would change what is matched.
            Pattern assocPattern = Pattern.compile("<" + strAssociation + ">");
            Matcher m = assocPattern.matcher(outXMLString);
            if (m.find()) {//association is in the parsed object;
                associatedObjectList = object.getMdObjectAssociation(strAssociation);
                if (object.getObjectStore().isGoToServerForMetadata()) {
                    // State 1 is set only for server-backed stores.
                    associatedObjectList.setState(1);
                } // else not setting as it's a user store
            } else { // association wasn't in server and hasn't been defined
                // When the server returned no element for the association, an empty list marked
                // with state 1 is attached, so the association counts as retrieved rather than
                // unknown.
                associatedObjectList = new AssociationList(strAssociation);
                associatedObjectList.setState(1);
                object.setMdObjectAssociation(associatedObjectList);
            }

        } catch (Exception e) {
            throw new MdException(e);
        } finally {
            if (myHandler != null) {// recycle the parser
                myHandler.dispose();
            }
        }
        return associatedObjectList;
    }

    /**
     * Retrieves the object from the server (all simple attributes and contained objects)
     * and adds or replaces the local object(s).
     * @param inStore an instance of MdStore the metadata objects will be added in if known.
     * pass in null if you don't care or don't know and you want the
     * metadata objects added to the default server store.
     * @param strType the metadata type being retrieved
     * @param strFQID the id of the metadata object being retrieved.
     * @param inSimpleAttr a list of attribute names to retrieve.
     * @param inComplexObject a list of strings that are the object or association names to retrieve.
     * @param strTemplate the template to use as part of the retrival.  Set this to null to not
     * use a template in the retrival.
     * @param iOptions elements or the sum of elements from the GETMETADATA flags.
     * @param doNotOverrideAssocs if true don't override locally set associations in existing objects with the
     * objects returned from the "server".
     * @param doNotOverrideAttrs if true don't override locally set attributes in existing objects with the
     * objects returned from the "server".
     * @return the metadata object with the fully populated value.
     * @throws MdException if any of the retrieved
     * objects weren't found or no calls were done to the metadata server.
     * @see MdStore
     * @see #getMetadataAllDepths(IOMI, MdStore, String, String, List, List, String, int, boolean, boolean)
     */
    public CMetadata getMetadataAllDepths(
        MdStore inStore,
        String strType,
        String strFQID,
        List inSimpleAttr,
        List inComplexObject,
        String strTemplate,
        int iOptions,
        boolean doNotOverrideAssocs,
        boolean doNotOverrideAttrs)
        throws MdException {
        // This overload uses the workspace's current connection.
        return getMetadataAllDepths(
            MetadataWorkspace.getWorkspace().getCMRHandle(),
            inStore,
            strType,
            strFQID,
            inSimpleAttr,
            inComplexObject,
            strTemplate,
            iOptions,
            doNotOverrideAssocs,
            doNotOverrideAttrs);
    }

    /**
     * Retrieves the object from the server (all simple attributes and contained objects)
     * and adds or replaces the local object(s).
     * @param connectionHandle the connection to use to talk to SAS.
     * @param inStore an instance of MdStore the metadata objects will be added in if known.
     * pass in null if you don't care or don't know and you want the
     * metadata objects added to the default server store.
     * @param strType the metadata type being retrieved
     * @param strFQID the id of the metadata object being retrieved.
     * @param inSimpleAttr a list of attribute names to retrieve.
     * @param inComplexObject a list of strings that are the object or association names to retrieve.
     * @param strTemplate the template to use as part of the retrival.  Set this to null to not
     * use a template in the retrival.
     * @param iOptions elements or the sum of elements from the GETMETADATA flags.
     * @param doNotOverrideAssocs if true don't override locally set associations in existing objects with the
     * objects returned from the "server".
     * @param doNotOverrideAttrs if true don't override locally set attributes in existing objects with the
     * objects returned from the "server".
     * @return the metadata object with the fully populated value.
     * @throws MdException if any of the retrieved
     * objects weren't found or no calls were done to the metadata server.
     * @see MdStore
     * @see #getMetadataAllDepths(MdStore, String, String, List, List, String, int, boolean, boolean)
     */
    public CMetadata getMetadataAllDepths(
        IOMI connectionHandle,
        MdStore inStore,
        String strType,
        String strFQID,
        List inSimpleAttr,
        List inComplexObject,
        String strTemplate,
        int iOptions,
        boolean doNotOverrideAssocs,
        boolean doNotOverrideAttrs)
        throws MdException {
        MdGetObjectHandler myHandler = null;
        CMetadata object = null;

        try {
            // A null store means the default server store.
            if (inStore == null) {
                inStore = MdObjectFactory.getServerStore();
            }
            String inXML = MetadataUtil.createGetXMLString(strType, strFQID, inSimpleAttr, inComplexObject);

            String returnXML = getMetadata(connectionHandle, inXML, strTemplate, iOptions);

            // Parsing merges into inStore, so the object must be looked up there afterwards, not
            // taken from the parse result.
            myHandler = new MdGetObjectHandler(inStore, parserFactory);

            // Each "do not override" flag that is false turns on the matching override, so the
            // server values replace locally set ones.
            if (!doNotOverrideAssocs) {
                myHandler.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS);
            }
            if (!doNotOverrideAttrs) {
                myHandler.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ATTRIBUTES);
            }
            myHandler.parseXML(returnXML);
            // Store type 1 is looked up through the general store. Any other type is treated as a
            // server store and cast, so the cast depends on that type mapping.
            if (inStore.getStoreType() == 1) {
                object = inStore.getObject(strFQID);
            } else {
                object = ((MdServerStore) inStore).getObjectFromServerStoreOnly(strFQID);
            }
            // If they gave us a server store then reset the object.
            //remove all three, complex objects, association objects, and createdObject list
            //just release the memory associated with the removal.
            //todo - this must still keep any items in deleted objects and created objects so that processDeletedObjects method in MdOMIWrapper works correctly.
            if (inStore.getStoreType() == 0) {
                // The object is reset only for server stores, store type 0.
                object.resetObject();
            }
        } catch (Exception e) {
            throw new MdException(e);
        } finally {
            if (myHandler != null) {// recycle the parser
                myHandler.dispose();
            }
        }
        return object;
    }
    
    /**
     * Retrieves the object from the server (all simple attributes and contained objects)
     * and adds or replaces the local object(s) in the object's store.
     * @param object the metadata object to retrieve.
     * @param inSimpleAttr a list of attribute names to retrieve.
     * @param inComplexObject a list of strings that are the object or association names to retrieve.
     * @param strTemplate the template to use as part of the retrival.  Set this to null to not
     * use a template in the retrival.
     * @param iOptions elements or the sum of elements from the GETMETADATA flags.
     * @param doNotOverrideAssocs if true don't override locally set associations in existing objects with the
     * objects returned from the "server".
     * @return the passed in metadata object.
     * @throws MdException if any of the retrieved
     * objects weren't found or no calls were done to the metadata server.
     * @see CMetadata
     */
    public CMetadata getMetadataAllDepths(
    		CMetadata object,
    		List inSimpleAttr,
    		List inComplexObject,
    		String strTemplate,
    		int iOptions,
    		boolean doNotOverrideAssocs)
    		throws MdException {
    	MdGetObjectHandler myHandler = null;
    	
    	try {
    		// Objects whose id contains '$', and objects in stores that do not go to the server,
    		// are returned unchanged. The factory is obtained before the bundle is read.
    		if (object == null || object.getFQID().indexOf('$') > -1 || !object.getObjectStore().isGoToServerForMetadata()) {
    			MdObjectFactory.getInstance();
    			Util.printOutputln(MdObjectFactory.getBundle().getString("MetadataUtil.getMetadataAllDepthsNotToServer.txt"));
    			return object;
    		}
    		
            String inXML = MetadataUtil.createGetXMLString(object.getCMetadataType(), object.getFQID(), inSimpleAttr, inComplexObject);

            String returnXML = getMetadata(MetadataWorkspace.getWorkspace().getCMRHandle(), inXML, strTemplate, iOptions);
            
            // The response is merged into the object's own store. The same object reference is
            // returned, so callers see its updated state.
            myHandler = new MdGetObjectHandler(object.getObjectStore(), parserFactory);

            if (!doNotOverrideAssocs) {
                myHandler.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS);
            }

            myHandler.parseXML(returnXML);            
           
        } catch (Exception e) {
            throw new MdException(e);
        } finally {
            if (myHandler != null) {// recycle the parser
                myHandler.dispose();
            }
        }
        return object;
    }

    /**
     * Retrieves the objects described by a map which contains the minimum information
     * about the objects - the type and the id.
     * @param connectionHandle the connection to use to talk to SAS.
     * @param store an instance of MdStore the metadata objects will be added in if known.
     * pass in null if you don't care or don't know and you want the
     * metadata objects added to the default server store.
     * @param objectMap - the objects to retrieve.  The only information needed for each object is the "type" and "id"
     * @param template a metadata object template to use during the retrieval
     * @param flags a list of flag options or "OR'd" elements from the GETMETADATA flags.
     * @param doNotOverrideAssocs - do not override locally set association values with the incoming values
     * @param doNotOverrideAttrs - do not override locally set attribute values with the incoming values
     * @return a list of the retrieved root level objects.
     * @see com.ralnoro.meta.SASOMI.IOMI
     * @throws MdException if exceptions are thrown for any other type of error.
     */
    public List getMetadata(IOMI connectionHandle, MdStore store, Map objectMap, String template, int flags, boolean doNotOverrideAssocs, boolean doNotOverrideAttrs) throws MdException {
        MdGetObjectHandler myHandler = null;

        List results = null;
        try {
            if (store == null) {
                store = MdObjectFactory.getServerStore();
            }
            // When there is nothing to fetch, or the store does not go to the server, a new empty
            // list is returned and the server is not called.
            if (objectMap == null || objectMap.size() == 0 || !store.isGoToServerForMetadata()) {
                Util.printOutputln("Debug Note: getMetadata not going to server...");
                return new ArrayList();
            }
            String inXML = MetadataUtil.createGetXMLString(objectMap);

            StringBuffer returnXML = new StringBuffer();
            // The server returns a sequence of sibling elements. Wrapping them in one Metadata
            // element gives the parser a single root.
            returnXML.append("<Metadata>");
            returnXML.append(getMetadata(connectionHandle, inXML, template, flags));
            returnXML.append("</Metadata>");

            myHandler = new MdGetObjectHandler(store, parserFactory);

            if (!doNotOverrideAssocs) {
                myHandler.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS);
            }
            if (!doNotOverrideAttrs) {
                myHandler.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ATTRIBUTES);
            }
            myHandler.parseXML(returnXML.toString());

            // This is copied into a new list, so the result stays usable after the handler is
            // disposed.
            results = new ArrayList(myHandler.getRootLevelCreatedObjects());

        } catch (Exception e) {
            throw new MdException(e);
        } finally {
            if (myHandler != null) {// recycle the parser
                myHandler.dispose();
            }
        }
        return results;
    }

    /**
     * Sends a <tt>GetMetadata</tt> request to the metadata server and returns the raw result.
     * @param connectionHandle the connection to use to talk to SAS.  If null, the workspace's connection is used.
     * @param inXML the contents of the <tt>GetMetadata</tt> Metadata element.
     * @param strTemplate a metadata object template to use during the retrieval
     * @param iFlags a list of flag options or "OR'd" elements from the GETMETADATA flags.
     * @see com.ralnoro.meta.SASOMI.IOMI
     * @return a String that represents the raw XML return from the metadata server.
     * @throws MdException if exceptions are thrown for any other type of error.
     */
    public String getMetadata(IOMI connectionHandle, String inXML, String strTemplate, int iFlags) throws MdException {
        // A null connection falls back to the workspace connection. The private methods below have
        // no such fallback.
        if (connectionHandle == null) {
            connectionHandle = MetadataWorkspace.getWorkspace().getCMRHandle();
        }
        return (getMetadataFromServer(connectionHandle, inXML, iFlags, strTemplate));
    }

    /**
     * Retrieves the metadata objects of a type in a repository from the server and adds or replaces
     * the local object(s).
     * @param connectionHandle the connection to use to talk to SAS.
     * @param inStore an instance of MdStore the metadata objects will be added in if known.
     * pass in null if you don't care or don't know and you want the
     * metadata objects added to the default server store.
     * @param strReposID the id string of the repository to be searched.
     * @param strType the type of metadata objects to be retrieved.
     * @param flags a list of flags for the GetMetadataObjects call
     * @param options the options string for the GetMetadataObjects call
     * @param doOverrideAssocs if false, locally set associations in existing objects are overridden with the
     * objects returned from the "server".
     * @return the metadata objects in the repository which match the call parameters.
     * @throws MdException if exceptions are thrown for any other type of error.
     */
    public List getMetadataObjectsSubset(IOMI connectionHandle, MdStore inStore, String strReposID, String strType, int flags, String options, boolean doOverrideAssocs) throws MdException {
        MdStore store = inStore;
        if (store == null) {
            store = MdObjectFactory.getServerStore();
        }
        // A store that does not go to the server gets an empty list, and no request is made.
        if (!store.isGoToServerForMetadata()) {
            Util.printOutputln("Debug Note: getMetadataObjectsSubset Not going to server...");
            return new ArrayList();
        }
        //change this later so it figures out the delta subset we actually need from the server in case we already have the objects.
        String outXMLString = getMetadataObjectsFromServer(connectionHandle, strReposID, strType, flags, options);
        List retList = null;
        MdGetObjectHandler myHandler = null;
        try {
            myHandler = new MdGetObjectHandler(store, parserFactory);
            // The meaning of this parameter is the reverse of the other methods: the override flag
            // is set when doOverrideAssocs is false.
            if (!doOverrideAssocs) {
                myHandler.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS);
            }
            myHandler.parseXML(outXMLString);
            // This returns a Vector copy of the root-level objects only, so nested objects created
            // during the parse are not listed.
            retList = new Vector(myHandler.getRootLevelCreatedObjects());
        } catch (Exception e) {
            throw new MdException(e);
        } finally {
            if (myHandler != null) {
                myHandler.dispose();
            }
        }
        return retList;
    }

    /**
     * A wrapper method that provides direct access to the SAS equivalent request
     * "DoRequest".  This method returns the raw XML string
     * returned by the DoRequest method.
     * <p>
     * @param connectionHandle the connection to use to talk to SAS.
     * @param inXML an XML formatted string to send to the metadata server.
     * @param fUpdateIds if <code>true</code> then the ids in the inComing XML are changed for the update metadata type calls.
     * <code>false</code> leaves the id alone.
     * @return an XML string marked up with the results of the request pass to SAS.
     * @throws MdException if exceptions are thrown for any other type of error.
     * */
    public String DoRequest(IOMI connectionHandle, String inXML, boolean fUpdateIds) throws MdException {
        Util.printLoglnClient(inXML);

        StringHolder outXML = new StringHolder();

        long t0 = 0;
        long t1 = 0;
        if (MdObjectFactory.getInstance().getPerf()) {
            t0 = System.currentTimeMillis();
        }
        MdUpdateHandler myHandler = null;
        try {
            // The raw response is returned as is. The handler then applies its side effects to the
            // local stores.
            connectionHandle.DoRequest(inXML, outXML);
            if (MdObjectFactory.getInstance().getPerf()) {
                t1 = System.currentTimeMillis();
                Util.printPerfln(Thread.currentThread().getName() + "," + "DoRequest" + "," + DecimalFormat.getInstance().format((t1 - t0) / 1000.0));
            }

            String outXMLString = outXML.value;
            Util.printLoglnServer(outXMLString);
            myHandler = new MdUpdateHandler(parserFactory);
            myHandler.parseXML(outXMLString);
            List deleteList = myHandler.getDeleteMetadataList();
            // Objects the server reports in the DeleteMetadata list are removed from the local
            // stores first.
            if (deleteList != null) {
                MdObjectFactory.deleteObjectsFromStores(deleteList);
            }

            List updateList = myHandler.getUpdatedObjectsList();
            // Local ids are remapped to server ids only when the caller asks for it. The request
            // XML is the source of the old ids.
            if (updateList != null && fUpdateIds) {
                updateObjectIds(inXML, updateList);
            }

            // if there are deleted objects, process the removal of the items from MdObjectFactory's list.
            List deletedObjectsList = myHandler.getDeletedObjectsList();
            // Objects listed under DeletedObjects are then removed through the factory.
            if (deletedObjectsList != null) {
                processDeletedObjects(deletedObjectsList);
            }

            return (outXMLString);
        } catch (Exception e) {
            throw new MdException(e);
        } finally {
            if (myHandler != null) {// recycle the parser
                myHandler.dispose();
            }
        }
    }

    /**
     * Accepts an XML marked up <tt>DeletedObjects</tt> string for processing.
     * @param inXML an XML marked up <tt>DeletedObjects</tt> string.
     * @throws MdException if any unexpected exceptions are thrown
     * while parsing or processing the deleted objects.
     * */
    public void processDeletedObjects(String inXML) throws MdException {

        // This is a cheap textual check for an empty DeletedObjects element, and it avoids
        // creating a parser.
        Matcher matcher = m_delObjectsPattern.matcher(inXML);
        if (matcher.find()) {
            return;
        }

        MdDeletedObjectsHandler myHandler = null;
        try {
            myHandler = new MdDeletedObjectsHandler(parserFactory);
            myHandler.parseXML(inXML);
            List deletedObjects = myHandler.getDeletedObjects();
            int size = deletedObjects.size();
            for (int i = 0; i < size; i++) {
                String toDelete = (String) deletedObjects.get(i);
                // Ids are deleted in the order the handler reported them.
                MdObjectFactory.deleteDetailMetadataObject(toDelete);
            }
        } catch (Exception e) {
            throw new MdException(e);
        } finally {
            if (myHandler != null) {
                myHandler.dispose();
            }
        }
    }

    /**
     * Retrieves the name-value pairs for attributes of an object from a metadata
     * repository.  The objects will not be added or updated in the user's own metadata store
     * and the only information that will be returned will be in the creation of the returned
     * map objects.  They will need to be manually parsed.
     * @param connectionHandle the connection to use to talk to SAS.
     * @param strType the metadata type being retrieved
     * @param strFQID the id of the metadata object being retrieved.
     * @param strOptions the options to use as part of the retrival.  Set this to null to not
     * pass any options.
     * @param iFlags elements or the sum of elements from the GETMETADATA flags.
     * @return a map with the attribute values for the selected object.
     * @throws MdException exceptions are thrown for any other type of error.
     */
    public Map getMetadataNoCache(IOMI connectionHandle, String strType, String strFQID, String strOptions, int iFlags) throws MdException {

        MdGetObjectNoCacheHandler myHandler = null;
        // If the server returns no object, an empty map is returned, never null.
        Map objectMap = new HashMap();
        StringBuffer inXML = new StringBuffer(40);
        // The request is built directly as <Type Id="FQID"/>, for example <PhysicalTable
        // Id="A5.B1"/>. The values are inserted without escaping.
        inXML.append("<");
        inXML.append(strType);
        inXML.append(" Id=\"");
        inXML.append(strFQID);
        inXML.append("\"/>");

        try {
            String outXMLString = this.getMetadataFromServer(connectionHandle, inXML.toString(), iFlags, strOptions);
            myHandler = new MdGetObjectNoCacheHandler(parserFactory);
            myHandler.parseXML(outXMLString);
            if (myHandler.getRootLevelCreatedObjects().size() > 0) {
                // Only the first root-level object is returned. Any others in the response are
                // ignored.
                objectMap = (Map) myHandler.getRootLevelCreatedObjects().get(0);
            }
        } catch (Exception e) {
            throw new MdException(e);
        } finally {
            if (myHandler != null) {// recycle the parser
                myHandler.dispose();
            }
        }
        return objectMap;
    }

    /**
     * Retrieves a list of name-value pairs for attributes of objects from a metadata
     * repository.  The objects will not be added or updated in the user's own metadata store
     * and the only information that will be returned will be in the creation of the returned
     * map objects.  They will need to be manually parsed.
     * @param connectionHandle the connection to use to talk to SAS.
     * @param objectMap - the objects to retrieve.  The only information needed for each object is the "type" and "id"
     * @param strOptions the options to use as part of the retrival.  Set this to null to not
     * pass any options.
     * @param iFlags elements or the sum of elements from the GETMETADATA flags.
     * @return a list of maps with all of the attribute values for the selected objects.
     * @throws MdException exceptions are thrown for any other type of error.
     */
    public List getMetadataNoCache(IOMI connectionHandle, Map objectMap, String strOptions, int iFlags) throws MdException {
        MdGetObjectNoCacheHandler myHandler = null;
        List objectList = null;
        String inXML = MetadataUtil.createGetXMLString(objectMap);
        try {
            String xml = this.getMetadataFromServer(connectionHandle, inXML, iFlags, strOptions);
            // The extra 21 characters are exactly the wrapper: "<Metadata>" (10) plus
            // "</Metadata>" (11).
            StringBuffer sb = new StringBuffer(21 + xml.length());
            sb.append("<Metadata>");
            sb.append(xml);
            sb.append("</Metadata>");

            myHandler = new MdGetObjectNoCacheHandler(parserFactory);
            myHandler.parseXML(sb.toString());
            objectList = new ArrayList(myHandler.getRootLevelCreatedObjects());
        } catch (Exception e) {
            throw new MdException(e);
        } finally {
            if (myHandler != null) {// recycle the parser
                myHandler.dispose();
            }
        }
        return objectList;
    }

    /**
     * Retrieves a list of objects and their attributes from a metadata
     * repository.  The objects will not be added or updated in the user's own metadata store
     * and the only information that will be returned will be in the creation of the returned
     * map objects.  They will need to be manually parsed.
     * @param connectionHandle the connection to use to talk to SAS.
     * @param strType the object type
     * @param strReposId the repository id
     * @param strOptions the options to use as part of the retrival.  Set this to null to not
     * pass any options.
     * @param iFlags elements or the sum of elements from the GETMETADATA flags.
     * @return a list of maps with all of the attribute values for the selected objects.
     * @throws MdException exceptions are thrown for any other type of error.
     */
    public List getMetadataObjectsNoCache(IOMI connectionHandle, String strType, String strReposId, String strOptions, int iFlags) throws MdException {
        MdGetObjectNoCacheHandler myHandler = null;
        List objectList = null;

        try {
            String outXMLString = this.getMetadataObjectsFromServer(connectionHandle, strReposId, strType, iFlags, strOptions);
            myHandler = new MdGetObjectNoCacheHandler(parserFactory);
            myHandler.parseXML(outXMLString);
            // The result is a copy, so it survives disposing of the handler. The maps are not
            // added to any store.
            objectList = new ArrayList(myHandler.getRootLevelCreatedObjects());
        } catch (Exception e) {
            throw new MdException(e);
        } finally {
            if (myHandler != null) {// recycle the parser
                myHandler.dispose();
            }
        }
        return objectList;
    }

    /**
     * Retrieves a list of objects of a type from a repository into the server store.
     * @param connectionHandle the connection to use to talk to SAS.
     * @param strReposID - the repository
     * @param strType - type of object to get
     * @param flags - metadata retrieval flags
     * @param strOptions the options to use as part of the retrival.  Set this to null to not
     * pass any options.
     * @return a list of metadata objects created and filled in
     * @throws MdException exceptions are thrown for any other type of error.
     */
    public List getMetadataObjects(IOMI connectionHandle, String strReposID, String strType, int flags, String strOptions) throws MdException {
        MdGetObjectHandler myHandler = null;
        List retList = null;

        try {
            String outXMLString = this.getMetadataObjectsFromServer(connectionHandle, strReposID, strType, flags, strOptions);
            // This always targets the server store. Attributes are overwritten and only simple
            // objects are created.
            myHandler = new MdGetObjectHandler(MdObjectFactory.getServerStore(), parserFactory);
            myHandler.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ATTRIBUTES);
            myHandler.setFlag(MdGetObjectHandler.CREATE_SIMPLE_OBJECTS_ONLY);
            myHandler.parseXML(outXMLString);
            retList = new Vector(myHandler.getRootLevelCreatedObjects());
        } catch (Exception e) {
            throw new MdException(e);
        } finally {
            if (myHandler != null) {// recycle the parser
                myHandler.dispose();
            }
        }
        return retList;
    }
    
    public void populateStoreFromString(MdStore inStore, String inXML, int state, boolean useReposForNewObjects) throws MdException {
        MdStore store = inStore;
        if (inStore == null) {
            store = MdObjectFactory.getServerStore();
        }
        MdGetObjectHandler myHandler = null;
        try {
            myHandler = new MdGetObjectHandler(store, parserFactory);
            myHandler.setFlag(MdGetObjectHandler.MDSTORE_XML);
            // Only state 1 turns on local state for the parsed objects.
            if (state == 1) {
                myHandler.setFlag(MdGetObjectHandler.LOCAL_STATE_ON);
            }
            // Both override flags are set together, so the XML replaces locally set attributes and
            // associations.
            myHandler.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS | MdGetObjectHandler.OVERRIDE_LOCALLYSET_ATTRIBUTES);
            myHandler.parseXML(inXML);
            List createdObjects = myHandler.getObjectCreatedList(); 
            // This walks every created object, not only root-level ones, so nested new objects are
            // also given repository ids.
            if (useReposForNewObjects) {
            	Iterator listIter = createdObjects.iterator();
            	while (listIter.hasNext()) {
            		CMetadata listObject = (CMetadata)listIter.next();
            		// give all new objects a new id in the repository of their current id
            		if (listObject.isNewObject()) {
            			// The first eight characters of the current id name the repository. The
            			// store makes a fresh id there, and the factory re-keys the object from
            			// its old id to the new one.
            			String newId = listObject.getObjectStore().makeID(listObject.getFQID().substring(0, 8));
                        MdObjectFactory.changeHashKey(listObject.getId(), newId);
            		}	
            	}
            }
        } catch (Exception e) {
            throw new MdException(e);
        } finally {
            if (myHandler != null) {// recycle the parser
                myHandler.dispose();
            }
        }
    }
    
    /**
     * This behaves the same as populateStoreFromString, except that it parses from a stream, which
     * it does not close.
     */
    public void populateStoreFromInputStream(MdStore inStore, InputStream stream, int state, boolean useReposForNewObjects) throws MdException {
        MdStore store = inStore;
        if (inStore == null) {
            store = MdObjectFactory.getServerStore();
        }
        MdGetObjectHandler myHandler = null;
        try {
            myHandler = new MdGetObjectHandler(store, parserFactory);
            myHandler.setFlag(MdGetObjectHandler.MDSTORE_XML);
            if (state == 1) {
                myHandler.setFlag(MdGetObjectHandler.LOCAL_STATE_ON);
            }
            myHandler.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS | MdGetObjectHandler.OVERRIDE_LOCALLYSET_ATTRIBUTES);
            myHandler.parseXML(stream);
            List createdObjects = myHandler.getObjectCreatedList(); 
            if (useReposForNewObjects) {
            	Iterator listIter = createdObjects.iterator();
            	while (listIter.hasNext()) {
            		CMetadata listObject = (CMetadata)listIter.next();
            		// give all new objects a new id in the repository of their current id
            		if (listObject.isNewObject()) {
            			String newId = listObject.getObjectStore().makeID(listObject.getFQID().substring(0, 8));
                        MdObjectFactory.changeHashKey(listObject.getId(), newId);
            		}	
            	}
            }
        } catch (Exception e) {
            throw new MdException(e);
        } finally {
            if (myHandler != null) {// recycle the parser
                myHandler.dispose();
            }
        }
    }
    
    
    
    /**
     * Retrieves the metadata objects of a type in a repository from the server and adds or replaces
     * the local object(s).
     * @param connectionHandle the connection to use to talk to SAS.
     * @param inStore an instance of MdStore the metadata objects will be added in if known.
     * pass in null if you don't care or don't know and you want the
     * metadata objects added to the default server store.
     * @param strReposID the id string of the repository to be searched.
     * @param strType the type of metadata objects to be retrieved.
     * @param flags a list of flags for the GetMetadataObjects call
     * @param options the options string for the GetMetadataObjects call
     * @param doOverrideAssocs if false, locally set associations in existing objects are overridden with the
     * objects returned from the "server".
     * @return all metadata objects created while parsing the server's response.
     * @throws MdException if exceptions are thrown for any other type of error.
     */
    public List getMetadataObjectsSubsetList(IOMI connectionHandle, MdStore inStore, String strReposID, String strType, int flags, String options, boolean doOverrideAssocs) throws MdException {
        MdStore store = inStore;
        if (store == null) {
            store = MdObjectFactory.getServerStore();
        }
        // A disposed store skips the "not going to server" check, so a request is still made.
        if (store != null && !store.isDisposed() && !store.isGoToServerForMetadata()) {
            Util.printOutputln("Debug Note: getMetadataObjectsSubsetList() Not going to server...");
            return new ArrayList();
        }
        String outXMLString = getMetadataObjectsFromServer(connectionHandle, strReposID, strType, flags, options);
        MdGetObjectHandler myHandler = null;
        List retList = null;
        try {
            myHandler = new MdGetObjectHandler(store, parserFactory);
            if (!doOverrideAssocs) {
                myHandler.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS);
            }
            myHandler.parseXML(outXMLString);
            // Unlike getMetadataObjectsSubset, this returns every object created by the parse, not
            // only the root-level ones.
            retList = new ArrayList(myHandler.getObjectCreatedList());
        } catch (Exception e) {
            throw new MdException(e);
        } finally {
            if (myHandler != null) {
                myHandler.dispose();
            }
        }
        return retList;
    }

    /**
     * Retrieves the objects described by the input XML from the server and adds or replaces
     * the local object(s).
     * @param connectionHandle the connection to use to talk to SAS.
     * @param inStore an instance of MdStore the metadata objects will be added in if known.
     * pass in null if you don't care or don't know and you want the
     * metadata objects added to the default server store.
     * @param inXML the contents of the <tt>GetMetadata</tt> Metadata element.
     * @param strTemplate the template to use as part of the retrival.  Set this to null to not
     * use a template in the retrival.
     * @param iFlags elements or the sum of elements from the GETMETADATA flags.
     * @param doNotOverrideAssocs if true don't override locally set associations in existing objects with the
     * objects returned from the "server".
     * @return the metadata objects and their subobjects which match the call parameters.
     * @throws MdException if exceptions are thrown for any other type of error.
     */
    public List getMetadataObjects(IOMI connectionHandle, MdStore inStore, String inXML, String strTemplate, int iFlags, boolean doNotOverrideAssocs) throws MdException {
        MdStore store = inStore;
        if (store == null) {
            store = MdObjectFactory.getServerStore();
        }
        if (store != null && !store.isDisposed() && !store.isGoToServerForMetadata()) {
            Util.printOutputln("Debug Note: getMetadataObjects Not going to server...");
            return new Vector(0);
        }
        String xml = getMetadataFromServer(connectionHandle, inXML, iFlags, strTemplate);
        // The extra 21 characters are "<Metadata>" (10) plus "</Metadata>" (11).
        StringBuffer outXMLString = new StringBuffer(21 + xml.length());
        outXMLString.append("<Metadata>");
        outXMLString.append(xml);
        outXMLString.append("</Metadata>");

        MdGetObjectHandler myHandler = null;
        List retList = null;
        try {
            myHandler = new MdGetObjectHandler(store, parserFactory);
            if (!doNotOverrideAssocs) {
                myHandler.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS);
            }
            myHandler.parseXML(outXMLString.toString());
            retList = new Vector(myHandler.getRootLevelCreatedObjects());
        } catch (Exception e) {
            throw new MdException(e);
        } finally {
            if (myHandler != null) {
                myHandler.dispose();
            }
        }
        return retList;
    }

    /**
     * Refreshes the metadata objects in the provided store from the metadata server.
     * @param inStore the store that aggregates all of the objects that will in turn be refreshed
     * @param includeLocallyChangedItems if true, then new objects and changes to attributes within existing
     * objects, new associations, and deleted associations objects will be returned with the retrieved objects that are "clean" (raw and not changed).
     * If false, then no new objects and no changes to attributes in existing objects etc. will be retrieved
     * and returned with the retrieved objects.
     * @param getFullObjectUpdate if true retrieve full update objects.  other wise retrieve partial update objects.
     * @throws MdException exceptions are thrown for any other type of error.
     */
    public void refreshStoreFromServer(MdObjectStore inStore, boolean includeLocallyChangedItems, boolean getFullObjectUpdate) throws MdException {
        // The store builds the request XML that describes every object to refresh.
        String updateXML = inStore.createRefreshXMLforStore(includeLocallyChangedItems, getFullObjectUpdate);

        // base retrieval flags; a full object update adds flag 1
        int flags = 2304;
        if (getFullObjectUpdate) {
            flags |= 1;
        }

        String retXML = getMetadata(MetadataWorkspace.getWorkspace().getCMRHandle(), updateXML, "", flags);
        // The extra 19 characters are "<Objects>" (9) plus "</Objects>" (10). The Objects wrapper
        // gives the store-format parser a single root.
        StringBuffer outXMLBuffer = new StringBuffer(retXML.length() + 19);
        outXMLBuffer.append("<Objects>");
        outXMLBuffer.append(retXML);
        outXMLBuffer.append("</Objects>");

        MdGetObjectHandler myHandler = null;
        try {
            myHandler = new MdGetObjectHandler(inStore, parserFactory);
            // MDSTORE_XML is set because the response is wrapped in Objects, the same store format
            // that populateStoreFromString reads.
            myHandler.setFlag(MdGetObjectHandler.MDSTORE_XML);
            myHandler.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS | MdGetObjectHandler.OVERRIDE_LOCALLYSET_ATTRIBUTES);
            myHandler.parseXML(outXMLBuffer.toString());
        } catch (Exception e) {
            throw new MdException(e);
        } finally {
            if (myHandler != null) {
                myHandler.dispose();
            }
        }
    }

    /**
     * Refreshes the metadata object from the metadata server.  
     * @param inObject the metadata object to refresh.
     * @param includeLocallyChangedItems if true, then new objects and changes to attributes within existing
     * objects, new associations, and deleted associations objects will be returned and added to the local store with the retrieved objects.
     * If false, then no new objects and no changes to attributes in existing objects etc. will be retrieved.
     * @param getFullObjectUpdate if true retrieve full update objects.  other wise retrieve partial update objects.
     * @param refreshAssocsSetByServerOnly set this to true if you only want to retrieve associations that were set from the server and not retrieve any additional associated information.
     * @throws MdException exceptions are thrown for any other type of error.
     */
    public void refreshObjectFromServer(CMetadata inObject, boolean includeLocallyChangedItems, boolean getFullObjectUpdate, boolean refreshAssocsSetByServerOnly) throws MdException {
        MdStore inStore = inObject.getObjectStore();
        // base retrieval flags; a full object update adds flag 1
        int flags = 264;
        if (getFullObjectUpdate && refreshAssocsSetByServerOnly == false) {
            flags |= 1;
        }

        String refreshXML = MetadataUtil.createRefreshXML(inObject, refreshAssocsSetByServerOnly, getFullObjectUpdate);

        String retXML = getMetadata(MetadataWorkspace.getWorkspace().getCMRHandle(), refreshXML, "", flags);
        StringBuffer outXMLBuffer = new StringBuffer(retXML.length() + 19);
        outXMLBuffer.append("<Objects>");
        outXMLBuffer.append(retXML);
        outXMLBuffer.append("</Objects>");

        MdGetObjectHandler myHandler = null;
        try {
            // The refreshed values are merged into the object's own store and override local
            // values.
            myHandler = new MdGetObjectHandler(inStore, parserFactory);
            myHandler.setFlag(MdGetObjectHandler.MDSTORE_XML);
            myHandler.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS | MdGetObjectHandler.OVERRIDE_LOCALLYSET_ATTRIBUTES);
            myHandler.parseXML(outXMLBuffer.toString());
        } catch (Exception e) {
            throw new MdException(e);
        } finally {
            if (myHandler != null) {
                myHandler.dispose();
            }
        }
    }

    /**
     * Updates the Ids referenced in clientXML with the ids in the serverIDlist.
     * This list should correspond in length with the list of ids from clientXML.
     * @param clientXML the <tt>UpdateMetadata</tt> XML that was sent from the client
     * to the server for processing.
     * @param serverIDList a List with elements that are Ids returned from the server that
     * were actually used on the server.
     */
    private void updateObjectIds(String clientXML, List serverIDList) {
        // force the match to always be done on the string that starts with UpdateMetadata so that the first metadata object found will
        // be used.  We blindly assume here that the first object found will correspond with the first id found.
        int index = clientXML.indexOf(UPDATE_METADATA_TAG);
        // Ids before the UpdateMetadata tag are dropped, so the first id matched belongs to the
        // first object in the update.
        clientXML = clientXML.substring(index, clientXML.length());
        List clientIDList = getListOfIdMatchesInString(clientXML);
        int clientSize = clientIDList.size();

        // Ids are paired by position, and only up to the shorter list's length. Extra ids on
        // either side are left alone.
        if (clientSize > serverIDList.size()) {
            clientSize = serverIDList.size();
        }
        String clientID, serverID;
        List idsFound = new ArrayList();
        for (int i = 0; i < clientSize; i++) {
            clientID = (String) clientIDList.get(i);
            // A client id that repeats is remapped only once. For example, with client ids A,B,A
            // and server ids X,Y,X, A becomes X, B becomes Y, and the second A is skipped. Ids
            // that already equal the server id are not recorded, so a later occurrence is compared
            // again.
            if (!idsFound.contains(clientID)) {
                serverID = (String) serverIDList.get(i);
                if (!clientID.equals(serverID)) {
                    idsFound.add(clientID);
                    MdObjectFactory.changeHashKey(clientID, serverID);
                }
            }
        }
    }

    /**
     * Updates the Ids referenced in clientXML with the ids found in serverXML.
     * The ids are matched up by their order in both strings.
     * @param clientXML the <tt>UpdateMetadata</tt> XML that was sent from the client
     * to the server for processing.
     * @param serverXML a string with the Ids returned from the server that
     * were actually used on the server.
     */
    public void updateObjectIds(String clientXML, String serverXML) {
        List idsFound = new ArrayList();
        // Unlike the private overload, this searches the whole client string, not just from the
        // UpdateMetadata tag onward.
        List oldids = getListOfIdMatchesInString(clientXML);
        List newids = getListOfIdMatchesInString(serverXML);
        String oldID, newID;
        int oldsize = oldids.size();
        // Pairing stops at the shorter list, so unmatched ids keep their keys.
        if (oldsize > newids.size()) {
            oldsize = newids.size();
        }
        for (int i = 0; i < oldsize; i++) {
            oldID = (String) oldids.get(i);
            // Each old id is re-keyed at most once, for the same reason as in the private
            // overload.
            if (!idsFound.contains(oldID)) {
                newID = (String) newids.get(i);
                if (!oldID.equals(newID)) {
                    idsFound.add(oldID);
                    MdObjectFactory.changeHashKey(oldID, newID);
                }
            }
        }
    }

    /**
     * Accepts a list of deleted object ids for processing and deletes each of them
     * through the MdObjectFactory.
     * @param deletedObjects a list of deleted object ids.
     * @throws MdException if deleting any of the objects fails.
     * @see MdOMIWrapper#deleteObjectsFromServer(IOMI, String, String)
     */
    private void processDeletedObjects(List deletedObjects) throws MdException {
        // Deletion follows list order. An exception from the factory stops the loop partway
        // through.
        int size = deletedObjects.size();
        for (int i = 0; i < size; i++) {
            String toDelete = (String) deletedObjects.get(i);
            MdObjectFactory.deleteDetailMetadataObject(toDelete);
        }
    }

    /**
     * Retrieves all of the matches for the
     * "(?:Id)=\"([0-9a-zA-Z.$]+)\"" pattern in the string.
     * @param inString the string to search for the matches in.
     * @return a List with the matches added to it in the found order.
     * The list will be empty if no matches were found.
     */
    private List getListOfIdMatchesInString(String inString) {
        Matcher matcher = m_idPattern.matcher(inString);
        List ids = new ArrayList();
        String matchvalue;
        while (matcher.find()) {
            // The pattern has exactly one capture group, so this check always passes.
            if (matcher.groupCount() == 1) {
                matchvalue = matcher.group(1);
                if (matchvalue != null) {
                    ids.add(matchvalue);
                }
            }
        }
        return ids;
    }

    /**
     * Makes a <tt>GetMetadata</tt> request to the SAS Metadata Server.  When logging is enabled,
     * the request is logged wrapped in the appropriate XML tags.
     * @param connectionHandle the connection to use to talk to SAS.
     * @param inXML a valid "GetXML" string formatted for input into SAS's Metadata Server.
     * @param flags various modifiers that affect the output and parsing 
     * of the request xml string that is passed into SAS.
     * @param options the options the should be used to parse the metadata request.
     * @return a string marked up with the results of the request sent to
     * the metadata server.
     * @exception MdException if an OMI request fails.
     *
     */
    private String getMetadataFromServer(IOMI connectionHandle, String inXML, int flags, String options) throws MdException {
        MdObjectFactory factory = MdObjectFactory.getInstance();
        //todo - change the rest of these so that a StringHolder is returned from the library calls.
        StringHolder outXML = new StringHolder();
        // A null options value becomes an empty string, because the OMI call always receives a
        // string.
        if (options == null) { // the OMI call is always given a non-null options string
            options = "";
        }

        // This flag is OR'd in only when server-formatted dates are turned off, so it is added
        // even if the caller already set it.
        if (!factory.getUseServerFormattedDates()) { // only send this flag if using server formatted dates is turned off
            flags |= 0x4000000;
        }

        if (factory.getLoggingEnabled()) {
            // This is a starting capacity: 100 covers the fixed tags and the typical namespace and
            // flag text, and the buffer grows beyond that if needed.
            StringBuffer inputXML = new StringBuffer(100 + inXML.length() + options.length());
            inputXML.append("<GetMetadata><Metadata>");
            inputXML.append(inXML);
            inputXML.append("</Metadata><NS>");
            inputXML.append(MetadataUtil.getNamespace());
            inputXML.append("</NS><Flags>");
            inputXML.append(flags);
            inputXML.append("</Flags><Options>");
            inputXML.append(options);
            inputXML.append("</Options></GetMetadata>");
            Util.printLoglnClient(inputXML.toString());
        }
        long t0 = 0;
        long t1 = 0;
        if (factory.getPerf()) {
            t0 = System.currentTimeMillis();
        }
        try {
            // The values are passed as separate arguments. The XML built above exists only for
            // logging.
            connectionHandle.GetMetadata(inXML, outXML, MetadataUtil.getNamespace(), flags, options);
        } catch (Exception e) {
            throw new MdException(e);
        }
        if (factory.getPerf()) {
            t1 = System.currentTimeMillis();
            StringBuffer sb = new StringBuffer();
            sb.append(Thread.currentThread().getName());
            sb.append(",GetMetadata,");
            sb.append(DecimalFormat.getInstance().format((t1 - t0) / 1000.0));
            Util.printPerfln(sb.toString());
        }
        // The raw value is returned without a wrapper. Callers that parse several objects add
        // their own root element.
        Util.printLoglnServer(outXML.value);
        return (outXML.value);
    }

    /**
     * Queries the SAS Metadata Server for the metadata objects of a type in a repository.
     * @param connectionHandle the connection to use to talk to SAS.
     * @param reposID the string Id of the repository to retrieve the list of objects from.
     * @param type the metadata object type to retrieve.
     * @param flags elements or the sum of elements from the GETMETADATA flags.
     * @param options the options string for the request.
     * @return a string containing the list of retrieved objects.
     * @exception MdException the only exception thrown for any error.
     * @see Constants
     */
    private String getMetadataObjectsFromServer(IOMI connectionHandle, String reposID, String type, int flags, String options) throws MdException {
        MdObjectFactory factory = MdObjectFactory.getInstance();
        StringHolder outXML = new StringHolder();
        // A null options value becomes an empty string, because the OMI call always receives a
        // string.
        if (options == null) { // the OMI call is always given a non-null options string
            options = "";
        }

        // This date flag follows the same rule as in getMetadataFromServer.
        if (!factory.getUseServerFormattedDates()) { // only send this flag if it's false
            flags |= 0x4000000;
        }

        if ((factory.getLoggingEnabled())) {
            // The fixed tags take up most of the 155 characters. The repository id, type and
            // namespace grow the buffer if needed.
            StringBuffer inputXML = new StringBuffer(155 + options.length());
            inputXML.append("<GetMetadataObjects><Reposid>");
            inputXML.append(reposID);
            inputXML.append("</Reposid><Type>");
            inputXML.append(type);
            inputXML.append("</Type><NS>");
            inputXML.append(MetadataUtil.getNamespace());
            inputXML.append("</NS><Flags>");
            inputXML.append(flags);
            inputXML.append("</Flags><Options>");
            inputXML.append(options);
            inputXML.append("</Options></GetMetadataObjects>");
            Util.printLoglnClient(inputXML.toString());
        }
        long t0 = 0;
        long t1 = 0;
        if (factory.getPerf()) {
            t0 = System.currentTimeMillis();
        }
        try {
            connectionHandle.GetMetadataObjects(reposID, type, outXML, MetadataUtil.getNamespace(), flags, options);
        } catch (Exception e) {
            throw new MdException(e);
        }
        if (factory.getPerf()) {
            t1 = System.currentTimeMillis();
            StringBuffer sb = new StringBuffer();
            sb.append(Thread.currentThread().getName());
            sb.append(",GetMetadataObjects,");
            sb.append(DecimalFormat.getInstance().format((t1 - t0) / 1000.0));
            Util.printPerfln(sb.toString());
        }
        Util.printLoglnServer(outXML.value);
        return (outXML.value);
    }

    /**
     * Makes a <tt>DeleteMetadata</tt> request to the SAS Metadata Server.  When logging is enabled,
     * the request is logged wrapped in the appropriate XML tags.
     * <p>
     * @param connectionHandle the connection to use to talk to SAS.
     * @param inXML the contents of the <tt>DeleteMetadata</tt> Metadata element.
     * @param templates the templates to use to perform the delete, or null for none.
     * @return a list of Ids that were actually removed from the metadata server.
     * @exception MdException all exceptions thrown as MdExceptions.
     */
    protected List deleteObjectsFromServer(IOMI connectionHandle, String inXML, String templates) throws MdException {
        StringHolder outXML = new StringHolder();
        // These are the base delete flags. Flag 4 is added when templates are given.
        int flags = 402654208;
        if (templates != null) {
            flags |= 4; // template flag
        } else {
            // A null templates value becomes an empty string, because the call requires a non-null
            // options argument.
            templates = ""; // deletemetadata requires the options parameter so pass in empty string
        }
        if (MdObjectFactory.getInstance().getLoggingEnabled()) {
            StringBuffer inputXML = new StringBuffer(105 + inXML.length());
            inputXML.append("<DeleteMetadata><Metadata>");
            inputXML.append(inXML);
            inputXML.append("</Metadata><NS>");
            inputXML.append(MetadataUtil.getNamespace());
            inputXML.append("</NS><Flags>");
            inputXML.append(flags);
            inputXML.append("</Flags>");
            if (templates == null) {
                inputXML.append("<Options/>");
            } else {
                inputXML.append("<Options>");
                inputXML.append(templates);
                inputXML.append("</Options>");
            }
            inputXML.append("</DeleteMetadata>");
            Util.printLoglnClient(inputXML.toString());
        }

        long t0 = 0;
        long t1 = 0;
        if (MdObjectFactory.getInstance().getPerf()) {
            t0 = System.currentTimeMillis();
        }
        try {
            connectionHandle.DeleteMetadata(inXML, outXML, MetadataUtil.getNamespace(), flags, templates);
        } catch (Exception e) {
            throw new MdException(e);
        }

        if (MdObjectFactory.getInstance().getPerf()) {
            t1 = System.currentTimeMillis();
            Util.printPerfln(Thread.currentThread().getName() + "," + "DeleteMetadata" + "," + DecimalFormat.getInstance().format((t1 - t0) / 1000.0));
        }

        // The extra 33 characters are "<DeleteMetadata>" (16) plus "</DeleteMetadata>" (17). The
        // wrapper gives the update handler a single root.
        StringBuffer outStrings = new StringBuffer(33 + outXML.value.length());
        outStrings.append("<DeleteMetadata>");
        outStrings.append(outXML.value);
        outStrings.append("</DeleteMetadata>");

        String xml = outStrings.toString();
        Util.printLoglnServer(xml);

        MdUpdateHandler myHandler = null;
        try {
            myHandler = new MdUpdateHandler(parserFactory);
            // The handler collects the ids the server reports as removed.
            myHandler.parseXML(xml);
            // the deleted id list belongs to the handler, so return a copy of it
            return new ArrayList(myHandler.getDeleteMetadataList());
        } catch (Exception e) {
            throw new MdException(e);
        } finally {
            if (myHandler != null) {
                myHandler.dispose();
            }
        }
    }
}
