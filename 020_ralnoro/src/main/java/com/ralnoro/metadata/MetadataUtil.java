/*
 * Static helpers that build request XML for a metadata server, send it through an IOMI connection
 * handle, parse the reply into a DOM and turn its elements into CMetadata objects, plain maps or
 * id lists. Most public methods come as a chain of overloads: the short forms fetch the handle
 * from MetadataWorkspace.getWorkspace().getCMRHandle() and pass it to the full form. When
 * MdObjectFactory reports parsing type 0, most full forms hand the whole job to the shared
 * MdOMIWrapper; otherwise they walk the DOM here, creating objects through createObjectInStore and
 * filling them with populateObject, doSimple and setObjectAssociations. The static namespace in
 * m_Namespace is shared by every caller and goes into most get, update, add, copy, delete and type
 * calls. DoRequest ends by bringing the object stores in line with the reply, rekeying temporary
 * ids and dropping deleted objects.
 */
package com.ralnoro.metadata;

import com.ralnoro.meta.SASOMI.IOMI;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.omg.CORBA.StringHolder;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * General utility methods for metadata operations, optionally delegating to
 * the OMI client wrapper.
 */
public class MetadataUtil {
	public static final String FOLDERTYPE_HOME = "Home Folder";
	public static final String FOLDERTYPE_MYFOLDER = "My Folder";
	public static final String FOLDERTYPE_APPDATA = "Application Data";
	/**
	 * Bit flags for the flags argument of the server calls; they are combined with | and tested
	 * with &, and apart from OMI_CI_DELETE_ALL each one occupies a single bit.
	 */
	public static final int OMI_ALL = 0x01;
	public static final int OMI_EXPAND = 0x02;
	public static final int OMI_TEMPLATE = 0x04;
	public static final int OMI_ALL_SIMPLE = 0x08;
	public static final int OMI_INCLUDE_SUBTYPES = 0x10;
	public static final int OMI_DELETE = 0x20;
	/**
	 * Combines the OMI_ALL and OMI_DELETE bits: 0x01 | 0x20 = 0x21.
	 */
	public static final int OMI_CI_DELETE_ALL = 0x21;
	public static final int OMI_ALL_DESCENDANTS = 0x40;
	public static final int OMI_XMLSELECT = 0x80;
	public static final int OMI_GET_METADATA = 0x100;
	public static final int OMI_MATCH_CASE = 0x200;
	public static final int OMI_RETURN_LIST = 0x400;
	public static final int OMI_SUCCINCT = 0x800;
	public static final int OMI_GET_OBJREF = 0x1000;
	public static final int OMI_DEPENDENCY_USES = 0x2000;
	public static final int OMI_DEPENDENCY_USEDBY = 0x4000;
	public static final int OMI_LOCK = 0x8000;
	public static final int OMI_LOCK_TEMPLATE = 0x10000;
	public static final int OMI_UNLOCK = 0x20000;
	public static final int OMI_UNLOCK_FORCE = 0x40000;
	public static final int OMI_CI_NODELETE = 0x80000;
	public static final int OMI_NOEXPAND_DUPS = 0x80000;
	public static final int OMI_PURGE = 0x100000;
	public static final int OMI_REINIT = 0x200000;
	public static final int OMI_TRUNCATE = 0x400000;
	public static final int OMI_CLIENT_ID = 0x800000;
	public static final int OMI_NOFORMAT = 0x4000000;
	public static final int OMI_IGNORE_NOTFOUND = 0x8000000;
	public static final int OMI_TRUSTED_CLIENT = 0x10000000;
	public static final int OMI_GET_ID = 0x20000000;
	public static final int OMI_MULT_REQUEST = 0x40000000;
	public static final String CLSID_SAS_WORKSPACE = "440196d4-90f0-11d0-9f41-00a024bb830c";

	public static final String CLSID_SASSTP_STOREDPROCESSSERVER = "15931e31-667f-11d5-8804-00c04f35ac8c";	public static final String CLSID_SASOMI_OMI = "0217e202-b560-11db-ad91-001083ff6836";
	public static final String CLSID_SASMDX_SERVER = "f3f46472-1e31-11d5-87c2-00c04f38f9f6";
	public static final String CLSID_SASGMS_GMS = "9c186a64-83e4-11d2-b956-00c04f81993c";
	public static final String CLSID_SASMQX_MQX = "8d9ef489-8d1e-11d2-b94f-00c04f8198c0";
	public static final String CLASSID_HTTP = "DAC0D7F0-10DA-11D6-8816-AA0004006D06";
	public static final String CLASSID_FTP = "CBA26437-1577-4FF8-93F6-9B68B4DD8D2E";
	public static final String CLASSID_MESSAGEQUEUE_MS = "MessageQueue.MSMQ";
	public static final String CLASSID_MESSAGEQUEUE_WEBSPHERE = "MessageQueue.Websphere";

    public static final String CLSID_SAS_POOLED_WORKSPACE = "620963ee-32bf-4128-bf5f-4b0df8ff90eb";
	public static final String CLASSID_MESSAGEQUEUE_JMS = "MessageQueue.JMS";

	/**
	 * Namespace sent with the server calls; it is static, so setNamespace changes it for every
	 * thread and every later call through this class.
	 */
	protected static String m_Namespace = new String("SAS");
	/**
	 * Factory used as the event source when getUserHomeFolder fires its creation and modification
	 * events.
	 */
	protected static MdFactory m_factory = MdObjectFactory.getInstance();
	/**
	 * Receives the whole call whenever MdObjectFactory's parsing type is 0; the DOM code in this
	 * class runs only for other parsing types.
	 */
	protected static MdOMIWrapper omi_wrapper = new MdOMIWrapper();

	public static MdOMIWrapper getOMIUtility() {
		return omi_wrapper;
	}

	public static String getNamespace() {
		return m_Namespace;
	}

	public static void setNamespace(String newNamespace) {
		// Stores a copy made with new String, so a null argument throws NullPointerException from
		// that constructor and the old namespace stays in place.
		m_Namespace = new String(newNamespace);
	}
	/**
	 * Builds a qualified repository id by putting the fixed prefix A0000001. in front of the
	 * object's repository id, e.g. repository id X1 gives A0000001.X1; a null object gives an
	 * empty string instead of throwing.
	 */
	public static String getReposIdFromMetadataObject(CMetadata meta){
		return meta==null ? "" : "A0000001."+meta.getRepositoryID();
	}

    /**
     *
     * @return	the default Foundation repository
     *
     * @throws	MdException
     */
    public static CMetadata getFoundationRepository() throws MdException
    {
        // The GetMetadataObjects call is made against this fixed id, asking for RepositoryBase
        // objects in the REPOS namespace.
        String repos_manager_id = "A0000001.A0000001";
        // Asks for simple attributes only, filtered by the XMLSelect in options and returned in
        // succinct form.
        int flags = OMI_ALL_SIMPLE | OMI_XMLSELECT | OMI_GET_METADATA | OMI_SUCCINCT;
        String options = "<XMLSelect Search=\"@RepositoryType='FOUNDATION'\"/>";
        // This buffer only feeds the client log; the server call below takes the same values as
        // separate arguments.
        StringBuffer inXML = new StringBuffer();
        inXML.append("<GetMetadataObjects><ReposId>");
        inXML.append(repos_manager_id);
        inXML.append("</ReposId><Type><RepositoryBase>");
        inXML.append("</Type><Ns>REPOS</Ns><Flags>");
        inXML.append(flags);
        inXML.append("</Flags><Options>");
        inXML.append(options);
        inXML.append("</Options></GetMetadataObjects>");
        StringHolder outXML = new StringHolder();
        Util.printLoglnClient(inXML.toString());
        try
        {
            // Any failure of the remote call, checked or unchecked, is wrapped in MdException so
            // callers handle a single exception type.
            IOMI connectionHandle = MetadataWorkspace.getWorkspace().getCMRHandle();
            connectionHandle.GetMetadataObjects(repos_manager_id, "RepositoryBase", outXML, "REPOS", flags, options);
        }
        catch(Exception e)
        {
            throw new MdException(e);
        }
        String outXMLString = outXML.value;
        Util.printLoglnServer(outXMLString);
        org.w3c.dom.Document doc = parseXML(outXMLString);
        // The first child of the parsed reply is its root element; the children of that root are
        // the repository elements.
        Node firstNode = doc.getFirstChild();      // Metadata

        NodeList secondLevelList = firstNode.getChildNodes();
        int length = secondLevelList.getLength();

        // The first child element carrying an Id attribute that the factory turns into an object
        // is returned at once; elements without an Id are skipped, and null is returned when no
        // element yields an object.
        for (int k = 0; k < length; k++) {
            NamedNodeMap attributeMap = secondLevelList.item(k).getAttributes();
            Node idNode = attributeMap.getNamedItem("Id");
            if (idNode != null)
            {
                String name = null;
                String desc = null;
                String id = idNode.getNodeValue();
                Node nameNode = attributeMap.getNamedItem("Name");
                if (nameNode != null)
                    name = nameNode.getNodeValue();

                Node descNode = attributeMap.getNamedItem("Desc");
                if (descNode != null)
                    desc = descNode.getNodeValue();

                CMetadata metadata = MdObjectFactory.createSimpleMetadataObject(name, "Environment", id);
                if (metadata != null)
                {
                    // The description is stored with state 2, the same state value the doSimple
                    // and populateObject overloads use by default.
                    metadata.setDesc(desc, 2);
                    return metadata;
                }
            }
        }
        return null;
    }

	public static List getRepositories() throws MdException {
		return getRepositories(MetadataWorkspace.getWorkspace().getCMRHandle());
	}

	/**
	 * Get a list of all of the repositories on the metadata server
	 * 
	 * @return A list of Environment metadata objects, one per repository
	 */
	public static List getRepositories(IOMI connectionHandle) throws MdException {
		List returnValues = new Vector();
		StringHolder outXML = new StringHolder();

		// Only logged; the server call passes the same request as arguments: no repository filter,
		// flags 0 and empty options.
		String inputXML = "<GetRepositories><Repositories/><Flags>0</Flags><Options/></GetRepositories>";
		Util.printLoglnClient(inputXML);
		long t0 = 0;
		long t1 = 0;
		// Timing is taken only when performance logging is on; the elapsed milliseconds are
		// printed as seconds through the default locale format, e.g. 1500 ms is printed as 1.5.
		if (MdObjectFactory.getInstance().getPerf())
			t0 = System.currentTimeMillis();
		try {
			connectionHandle.GetRepositories(outXML, 0, "");
		} catch (Exception e) {
			throw new MdException(e);
		}
		if (MdObjectFactory.getInstance().getPerf()) {
			t1 = System.currentTimeMillis();
			Util.printPerfln(Thread.currentThread().getName()+ "," + "GetRepositories" + ","
					+ DecimalFormat.getInstance().format((t1-t0)/1000.0));
		}

		String outXMLString = outXML.value;
		Util.printLoglnServer(outXMLString);

		org.w3c.dom.Document mainDoc = parseXML(outXMLString);
		if (mainDoc != null) {
			Node firstNode = mainDoc.getFirstChild();
			NodeList nodeList = firstNode.getChildNodes();
			String strName;
			String strDesc;
			String strFQID;
			String strType;
			int cRepositories = nodeList.getLength();
			for (int index = 0; index < cRepositories; index++) {
				NamedNodeMap childNodeMap = nodeList.item(index).getAttributes();
				strName = childNodeMap.getNamedItem("Name").getNodeValue();
				// A repository element without an Id attribute makes getNamedItem return null and
				// getNodeValue throw; the catch then reads the ObjRef attribute instead.
				try {
					strFQID = childNodeMap.getNamedItem("Id").getNodeValue();
				} catch (Exception e) {
					strFQID = childNodeMap.getNamedItem("ObjRef").getNodeValue();
				}
				strDesc = childNodeMap.getNamedItem("Desc").getNodeValue();
				// Every repository becomes an Environment object; only objects the factory
				// actually creates are added to the returned list.
				strType = "Environment";
				CMetadata metadata = MdObjectFactory.createSimpleMetadataObject(strName, strType, strFQID);
				if (metadata != null) {
					metadata.setDesc(strDesc, 2);
					returnValues.add(metadata);
				}
			}
		}
		mainDoc = null;
		return returnValues;
	}

	/**
	 * Get simple attribute value
	 * 
	 * @param strType
	 *            a String of the type of Metadata object
	 * @param strFQID
	 *            a String of the namespace unique ID
	 * @param attributeName
	 *            a String of the name of the attribute
	 * @return a String with the value of the attribute value (or empty)
	 */

	public static String getMetadataSimple(String strType, String strFQID, String attributeName) throws MdException {
		// Wraps the single name in a one-element list and returns its value, or an empty string
		// when the list comes back empty.
		List attributeList = new ArrayList(1);
		attributeList.add(attributeName);
		List attrs = getMetadataSimple(strType, strFQID, attributeList);
		return attrs.size() > 0 ? (String) attrs.get(0) : "";
	}

	/**
	 * Getting of simple attribute values If someone needs simple attribute
	 * values and doesn't want to instantiate a whole CMetadata object, this
	 * method will return the list of values
	 */
	public static List getMetadataSimple(String strType, String strFQID, List attributes) throws MdException {
		// Values come back in request order, so index i of the result belongs to the name at
		// attributes.get(i).
		int iLength = attributes.size();
		List outData = new Vector(iLength);

		// Requests only the listed attributes, each written as an empty XML attribute, and no
		// associations; see createGetXMLString.
		String inXML = createGetXMLString(strType, strFQID, attributes, null);

		// Uses flags 0 and an empty template; the reply's first child is the element of the
		// requested object.
		org.w3c.dom.Document doc = getMetadata(inXML, 0);

		// The element node with the Id attribute including NodeLists
		Node firstNode = doc.getFirstChild();

		NamedNodeMap childNodeMap = firstNode.getAttributes();
		String value;
		for (int i = 0; i < iLength; i++) {
			value = (String) attributes.get(i);
			// Each value is read off the returned element by name and inserted at the same index
			// as its name in the request list.
			outData.add(i, childNodeMap.getNamedItem(value).getNodeValue());
		}
		firstNode = null;
		childNodeMap= null;
		doc = null;
		return outData;
	}

	/**
	 * Gets the metadata of the given object from the server, restricted to the
	 * given simple attributes and associations.
	 */
	public static CMetadata getMetadataAllDepths(CMetadata object, List inSimpleAttr, List inComplexObject,
			String strTemplate, int iOptions) throws MdException {
		// Passes false, so every association returned by the server replaces the one the object
		// currently holds.
		return getMetadataAllDepths(object, inSimpleAttr, inComplexObject, strTemplate, iOptions, false);
	}
	public static CMetadata getMetadataAllDepths(CMetadata object, List inSimpleAttr, List inComplexObject,
			String strTemplate, int iOptions, boolean doNotOverrideAssocs) throws MdException {
		// Parsing type 0 hands the call to the wrapper unchanged, including the override flag.
		if (MdObjectFactory.getInstance().getParsingType() == 0) {
			return omi_wrapper.getMetadataAllDepths(
					object, inSimpleAttr, inComplexObject, strTemplate, iOptions, doNotOverrideAssocs);
		} 
		// new objects (id containing '$') are not on the server
		else if (object != null && object.getFQID().indexOf('$') <= -1
				&& object.getObjectStore().isGoToServerForMetadata()) {
			// Requests only the named attributes and associations of this one object, by its type
			// and fully qualified id.
			String inXML = createGetXMLString(object.getCMetadataType(), object.getFQID(),
				inSimpleAttr, inComplexObject);
			// strTemplate and iOptions become the options and flags of the GetMetadata call.
			org.w3c.dom.Document doc = getMetadata(inXML, strTemplate, iOptions);

			// The element node with the Id attribute including NodeLists
			object = createObjectInStore(object.getObjectStore(), object.getName(), object.getCMetadataType(),
					object.getFQID());
			// createObjectInStore returns null for store types other than 0 and 1, and then null
			// is returned without populating anything.
			if(object == null)
				return object;
			Node firstNode = doc.getFirstChild();
			// This overload passes doNotOverrideAttrs true, so attributes whose state in the
			// object is 1 keep their current values while the others are taken from the reply.
			CMetadata returnObject = populateObject(object, firstNode.getAttributes(), firstNode.getChildNodes(),doNotOverrideAssocs);
			firstNode = null;
			doc = null;
			// resetObject is called only for objects of a store of type 0; objects in other stores
			// are returned as populated.
			if (returnObject.getObjectStore().getStoreType() == 0) {
				returnObject.resetObject();
			}
			return returnObject;
		}
		// Reached for a null object, for an id containing '$', or for a store that does not go to
		// the server; the object is returned as it was given, null included.
		Util.printOutputln(MdObjectFactory.getBundle().getString("MetadataUtil.getMetadataAllDepthsNotToServer.txt"));
		return object;
	}

	/**
	 * Getting Metadata objects from the server
	 */
	public static CMetadata getMetadataAllDepths(MdStore inStore, String strType, String strFQID, List inSimpleAttr,
			List inComplexObject, String strTemplate, int iOptions) throws MdException {
		return getMetadataAllDepths(inStore, strType, strFQID, inSimpleAttr, inComplexObject, 
				strTemplate, iOptions, false);
	}

	public static CMetadata getMetadataAllDepths(MdStore inStore, String strType, String strFQID, List inSimpleAttr,
			List inComplexObject, String strTemplate, int iOptions, boolean doNotOverrideAssocs) throws MdException {
		// Attributes default to not being overridden (true) when this overload is used.
		return getMetadataAllDepths(inStore, strType, strFQID, inSimpleAttr, inComplexObject, 
				strTemplate, iOptions, doNotOverrideAssocs, true); 
	}
	public static CMetadata getMetadataAllDepths(MdStore inStore, String strType, String strFQID, List inSimpleAttr,
			List inComplexObject, String strTemplate, int iOptions, boolean doNotOverrideAssocs, boolean doNotOverrideAttrs) throws MdException {
		return getMetadataAllDepths(MetadataWorkspace.getWorkspace().getCMRHandle(),
				inStore, strType, strFQID,
				inSimpleAttr, inComplexObject, strTemplate,
				iOptions, doNotOverrideAssocs, doNotOverrideAttrs);
	}
	public static CMetadata getMetadataAllDepths(IOMI connectionHandle, MdStore inStore, String strType, String strFQID,
			List inSimpleAttr, List inComplexObject, String strTemplate, int iOptions, boolean doNotOverrideAssocs, boolean doNotOverrideAttrs) throws MdException {
		if (MdObjectFactory.getInstance().getParsingType() == 0) {
			return omi_wrapper.getMetadataAllDepths(connectionHandle, 
				inStore, strType, strFQID, inSimpleAttr, inComplexObject, strTemplate, iOptions, doNotOverrideAssocs, doNotOverrideAttrs);
		} else {
			// The request is sent before the object is created; the '$' and store checks below
			// only decide whether the reply is applied to it.
			String inXML = createGetXMLString(strType, strFQID, inSimpleAttr, inComplexObject);
			org.w3c.dom.Document doc = getMetadata(connectionHandle, inXML, strTemplate, iOptions );
	
			// The element node with the Id attribute including NodeLists
			Node firstNode = doc.getFirstChild();

			CMetadata metaObject;
			// A null type is rejected with MdException before any object is created.
			if (strType == null) {
				throw new MdException("Cannot create object with null type");
			}
			// The object is created with an empty name; a Name attribute in the reply is set later
			// by populateObject.
			metaObject = createObjectInStore(inStore, "", strType, strFQID);

			if(metaObject == null)
				return null;

			// Ids containing '$' mark objects that are not on the server yet; for them, or for a
			// store that does not go to the server, the reply is discarded and the bare object is
			// returned.
			if (!(metaObject.getFQID().indexOf('$') > -1) && metaObject.getObjectStore().isGoToServerForMetadata()) 
			{
				// Every attribute taken from the reply is given state 2.
				CMetadata temp = populateObject(metaObject, firstNode.getAttributes(), firstNode.getChildNodes(), doNotOverrideAssocs, doNotOverrideAttrs, 2);
				firstNode = null;
				doc = null;
				if (temp.getObjectStore().getStoreType() == 0) {
					temp.resetObject();
				}
				return temp;
			} else {
				Util
				.printOutputln(MdObjectFactory.getBundle().getString("MetadataUtil.getMetadataAllDepthsNotToServer.txt"));
				return metaObject;
			}
		}
	}

	/**
	 * Populate the store with a String XML of the objects If the client knows
	 * everything that it needs, all metadata can be obtained from the server
	 * and put into the object store.
	 * 
	 */
	public static void populateStoreFromString(MdStore inStore, org.w3c.dom.Document doc, int state, boolean useReposForNewObjects)
			throws MdException { 
		
    	 
		Node firstNode = doc.getFirstChild();
 
		List createdObjects = new ArrayList(10);

		// Each child of the root is one object element, and its element name is used as the object
		// type.
		NodeList myNodeList = firstNode.getChildNodes();
		int length = myNodeList.getLength();
		for (int i = 0; i < length; i++) {
			String strId = "";
			String strName = "";
			NamedNodeMap nodeMap = myNodeList.item(i).getAttributes();
			// Nodes without attributes, such as whitespace text between elements, are skipped.
			if (nodeMap == null || nodeMap.getLength() == 0)
				continue;
			String strType = myNodeList.item(i).getNodeName();
			boolean populate = true;
			Node idNode = nodeMap.getNamedItem("Id");
			// An element with only ObjRef is created as a reference: populate is false, so
			// populateObjectsLocal leaves its attributes alone but still reads its association
			// children.
			if (idNode == null) {
				idNode = nodeMap.getNamedItem("ObjRef");
				populate = false;  // only ObjRef set, no need to populate the attributes
			}

			// An element with neither Id nor ObjRef ends the whole load with MdException, using
			// the bundle's message text.
			if (idNode == null)
				throw new MdException(MdObjectFactory.getBundle().getString("MetadataUtil.IdMustBeSpecInInputXML.txt"));
			strId = idNode.getNodeValue();

			Node nameNode = nodeMap.getNamedItem("Name");
			if (nameNode != null) {
				strName = nameNode.getNodeValue();
			}
			// The name defaults to an empty string when the element has no Name attribute.
			CMetadata metaObject = createObjectInStore(inStore, strName, strType, strId);
			if (metaObject != null) {
				createdObjects.add(metaObject);
			   	// Passes false for doNotOverrideAssocs together with the caller's state; every
			   	// object made while recursing is appended to createdObjects.
			   	populateObjectsLocal(metaObject, myNodeList.item(i).getAttributes(), myNodeList.item(i).getChildNodes(),
			    		false, state, populate, createdObjects);
			}
		}
		// Runs only after every element is loaded: each new object gets a fresh id from its store
		// built from the first 8 characters of its current id, and the factory's key is changed to
		// match, e.g. an id starting with R1234567 leads to makeID("R1234567").
		if (useReposForNewObjects) {
			for (Iterator listIter = createdObjects.iterator(); listIter.hasNext();) {
				CMetadata listObject = (CMetadata) listIter.next();
				if (listObject.isNewObject()) {
 					String newId = listObject.getObjectStore().makeID(listObject.getFQID().substring(0, 8));
					 MdObjectFactory.changeHashKey(listObject.getId(), newId);
				}
			}
		}
		myNodeList = null;
		firstNode = null;
	}

	/**
	 * Populate the store with a String XML of the objects If the client knows
	 * everything that it needs, all metadata can be obtained from the server
	 * and put into the object store.
	 * 
	 */
	public static void populateStoreFromString(MdStore inStore, String inXML, int state, boolean useReposForNewObjects)
			throws MdException {
		
		// Parsing type 0 hands the raw string to the wrapper; otherwise the string is parsed and
		// handled like the Document overload.
		if (MdObjectFactory.getInstance().getParsingType() == 0) {
			 omi_wrapper.populateStoreFromString(inStore, inXML, state, useReposForNewObjects);
		} else {
			org.w3c.dom.Document doc = parseXML(inXML);
    	 
			List createdObjects = new ArrayList(10);
	
			// The element node with the Id attribute including NodeLists
			Node firstNode = doc.getFirstChild();
			// metadata object Node List
			NodeList myNodeList = firstNode.getChildNodes();
			int length = myNodeList.getLength();
			for (int i = 0; i < length; i++) {
				String strId = "";
				String strName = "";
				NamedNodeMap nodeMap = myNodeList.item(i).getAttributes();
				String strType = myNodeList.item(i).getNodeName();
				// Besides attribute-less nodes, this form also skips node names containing '#',
				// the DOM names of text and comment nodes such as #text.
				if (nodeMap == null || nodeMap.getLength() == 0 || strType.indexOf("#") > -1)
					continue;
				boolean populate = true;
				Node idNode = nodeMap.getNamedItem("Id");
				if (idNode == null) {
					idNode = nodeMap.getNamedItem("ObjRef");
					populate = false;  // only ObjRef set, no need to populate the attributes
				}
	
				if (idNode == null)
					throw new MdException(MdObjectFactory.getBundle().getString("MetadataUtil.IdMustBeSpecInInputXML.txt"));
				strId = idNode.getNodeValue();
	
				Node nameNode = nodeMap.getNamedItem("Name");
				if (nameNode != null) {
					strName = nameNode.getNodeValue();
				}
				// Objects are created in the given store with the element name as type and the Id
				// or ObjRef value as id.
				CMetadata metaObject = createObjectInStore(inStore, strName, strType, strId);
				if (metaObject != null) {
					createdObjects.add(metaObject);
					populateObjectsLocal(metaObject, myNodeList.item(i).getAttributes(), myNodeList.item(i).getChildNodes(),
							false, state, populate, createdObjects);
				}
			}
			// Same rekeying of new objects as in the Document overload, done after the whole list
			// has been built.
			if (useReposForNewObjects ) {
				for (Iterator listIter = createdObjects.iterator(); listIter.hasNext();) {
					CMetadata listObject = (CMetadata) listIter.next();
					if (listObject.isNewObject()) {
	 					String newId = listObject.getObjectStore().makeID(listObject.getFQID().substring(0, 8));
						 MdObjectFactory.changeHashKey(listObject.getId(), newId);
					}
				}
			}
			myNodeList = null;
			firstNode = null;
			doc = null;
		}
	}

	/**
	 * Populate the store from a stream of the objects.
	 * 
	 */
	public static void populateStoreFromInputStream(MdStore inStore, InputStream stream, int state, boolean useReposForNewObjects)
			throws MdException {
		// Always delegates to the wrapper, whatever the parsing type.
		omi_wrapper.populateStoreFromInputStream(inStore, stream, state, useReposForNewObjects);
	}

	public static CMetadata populateObject(CMetadata metaObject,  NamedNodeMap simpleNodeMap, NodeList complexNodeList)  throws MdException
	{
		// Passes false, so associations from the XML replace the ones already on the object.
		return populateObject(metaObject, simpleNodeMap, complexNodeList, false);
	}
	public static CMetadata populateObject(CMetadata metaObject,  NamedNodeMap simpleNodeMap, NodeList complexNodeList, boolean doNotOverrideAssocs)  throws MdException
	{
		// Attributes already in state 1 are kept, and values taken from the XML get state 2.
		return populateObject(metaObject, simpleNodeMap, complexNodeList, doNotOverrideAssocs, true, 2);	
	}
	public static CMetadata populateObject(CMetadata metaObject,  NamedNodeMap simpleNodeMap, NodeList complexNodeList, boolean doNotOverrideAssocs,
			boolean doNotOverrideAttrs, int state)  throws MdException
	{
		// Attributes are set first, then the associated objects are built from the child elements,
		// then they are attached to the object.
		metaObject=doSimple(metaObject, simpleNodeMap, state, doNotOverrideAttrs);
		List outComplexNames = new ArrayList();
		// The array created here is replaced by the one createObjectAssociations returns, which is
		// sized to the number of child nodes.
		List outComplexObjects[] = new ArrayList[10];
		outComplexObjects = createObjectAssociations(metaObject, complexNodeList,
				outComplexNames, outComplexObjects, doNotOverrideAssocs);
		// Bit 4 of the object's state is cleared, when set, before the associations are attached.
		if((metaObject.getState() & 4) > 0)
			metaObject.resetState(4);
		// Association lists get state 4 when the caller's state is 1 and state 1 otherwise; e.g.
		// state 2 gives associations state 1.
		int assoc_state = 1; 
		if (state == 1)
		    assoc_state = 4; 
			
		setObjectAssociations(metaObject, outComplexNames, outComplexObjects, doNotOverrideAssocs, assoc_state);
		// The temporary name and object lists are cleared only after setObjectAssociations has
		// used them.
		for (int i = 0; i < outComplexObjects.length; i++)
		{
			outComplexObjects[i].clear();
			outComplexObjects[i] = null;
		}
		outComplexObjects = null;
		outComplexNames.clear();
		outComplexNames = null;
		return metaObject;
	}
	
	// variant that collects every object created during the recursive population
	public static CMetadata populateObjectsLocal(CMetadata metaObject,  NamedNodeMap simpleNodeMap, NodeList complexNodeList, 
			boolean doNotOverrideAssocs, int state, boolean setAttrs, List createdObjects)  throws MdException
	{
		// setAttrs is false for ObjRef-only elements, so only their association children are read.
		if(setAttrs)
			metaObject=doSimple(metaObject, simpleNodeMap, state, doNotOverrideAssocs);
		List outComplexNames = new ArrayList();
		List outComplexObjects[] = new ArrayList[10];
		// The Local variant creates associated objects with no owning store and records each of
		// them in createdObjects.
		outComplexObjects = createObjectAssociationsLocal(metaObject, complexNodeList,
				outComplexNames, outComplexObjects, doNotOverrideAssocs,state, createdObjects);
		// Same association state rule as populateObject: state 1 becomes 4, anything else becomes
		// 1.
		int assoc_state = 1; 
		if (state == 1)
		    assoc_state = 4; 

		setObjectAssociations(metaObject, outComplexNames, outComplexObjects, doNotOverrideAssocs, assoc_state);
		for (int i = 0; i < outComplexObjects.length; i++)
		{
			outComplexObjects[i].clear();
			outComplexObjects[i] = null;
		}
		outComplexObjects = null;
		outComplexNames.clear();
		outComplexNames = null;
		return metaObject;
	}
	
	// variant that adds every populated object to the given list
	public static List populateObjects(CMetadata metaObject, NamedNodeMap simpleNodeMap, NodeList complexNodeList, boolean doNotOverrideAssns, List objects)
	throws MdException
	{
		// Passes true, so attributes whose state is 1 are not overridden.
		return populateObjects(metaObject, simpleNodeMap, complexNodeList, doNotOverrideAssns, true, objects);
	}

	// variant that adds every populated object to the given list
	public static List populateObjects(CMetadata metaObject, NamedNodeMap simpleNodeMap, NodeList complexNodeList, boolean doNotOverrideAssns, boolean doNotOverrideAttrs, List objects)
	throws MdException
	{
		// Attributes get state 2; unlike populateObject, the association lists keep state 1 from
		// the four-argument setObjectAssociations.
		metaObject=doSimple(metaObject, simpleNodeMap, 2, doNotOverrideAttrs);
		List outComplexNames = new ArrayList();
		List outComplexObjects[] = new ArrayList[10];
		outComplexObjects = createObjectAssociations(metaObject, complexNodeList,
				outComplexNames, outComplexObjects, doNotOverrideAssns, objects);
		if((metaObject.getState() & 4) > 0)
			metaObject.resetState(4);
		setObjectAssociations(metaObject, outComplexNames, outComplexObjects, doNotOverrideAssns);
		// contains is checked before every add, so each object appears in the list once even when
		// it is reached along two paths.
		if(!objects.contains(metaObject))
				objects.add(metaObject);
		// Objects of every association, ObjRef-only references included, are added after the top
		// object; objects further down were already added by the recursive populateObjects calls.
		for(int i = 0; i < outComplexObjects.length; i++)
		{
			List listobject = outComplexObjects[i];
			for(int j = 0; j < listobject.size(); j++)
				if(!objects.contains(listobject.get(j)))
					objects.add(listobject.get(j));
		}
		for (int i = 0; i < outComplexObjects.length; i++)
		{
			outComplexObjects[i].clear();
			outComplexObjects[i] = null;
		}
		outComplexObjects = null;
		outComplexNames.clear();
		outComplexNames = null;
		return objects;
	}

	public static CMetadata doSimple(CMetadata thisObject, NamedNodeMap thisNodeMap)  throws MdException
	{
		// The attribute state defaults to 2.
		return doSimple(thisObject, thisNodeMap, 2);
	}
	
	public static CMetadata doSimple(CMetadata thisObject, NamedNodeMap thisNodeMap, int state)  throws MdException
	{
		// Defaults to not overriding attribute values whose state is 1.
		return doSimple(thisObject, thisNodeMap, state, true);
	}
	public static CMetadata doSimple(CMetadata thisObject, NamedNodeMap thisNodeMap, int state, boolean doNotOverrideValues)  throws MdException
	{
		
		// The node map's length is read before the null check, so thisNodeMap must not be null
		// even when thisObject is.
		int iLengthinSimpleAttr = thisNodeMap.getLength();

		if(thisObject == null) return thisObject;
		// The object's map of attribute states is read for the override check and given back to
		// MapPool at the end of the method.
		Map attrStates = thisObject.getAttrsStates();
		// Use MapPools for local hash maps
		MapPool.instance();
		// A pooled map collects the attributes to set; it goes back to its pool only after
		// setAttrs has read it.
		Map setAttrs = MapPool.getMap();
	
		for(int i = 0; i < iLengthinSimpleAttr; i++)
		{
			try
			{
				String attrName = thisNodeMap.item(i).getNodeName();
				if (attrName != null)
				{
					Integer attrState = (Integer)attrStates.get(attrName);
					// An attribute is skipped only when overriding is off and its current state is
					// 1; e.g. with doNotOverrideValues true, an attribute in state 1 keeps its
					// value while one in state 2 or with no recorded state is replaced.
					if (!(doNotOverrideValues && attrState!=null && attrState.intValue()==1))
					{
						// Attribute holders come from a pool, and the whole map of them is
						// returned with returnMapOfMdObjectAttributes after setAttrs.
						MdObjectAttribute attribute = MdObjectAttributePool.instance().getMdObjectAttribute();
						attribute.setAttributeName(attrName);
						attribute.setAttributeState(state);
						attribute.setAttributeValue(thisNodeMap.item(i).getNodeValue());
						setAttrs.put(attrName,attribute);
					}
				 }
			}
			catch(Exception e)
			{
				// Any error while reading a node is wrapped in MdException and ends the method
				// before setAttrs, so none of the collected attributes are applied.
				throw new MdException(e);
			}
		}
		thisObject.setAttrs(setAttrs);
		MdObjectAttributePool.instance().returnMapOfMdObjectAttributes(setAttrs);
		MapPool.instance();
		MapPool.returnMap(setAttrs);
		setAttrs = null;
		MapPool.instance();
		MapPool.returnMap(attrStates);
		attrStates = null;
		return thisObject;
	}

	/**
	 * Each child of the object element is an association element whose own children are the
	 * associated objects; index k of the returned array and of outComplexNames describe the same
	 * association, and the array passed in is replaced by a new one.
	 */
	private static List[] createObjectAssociations(CMetadata thisObject, NodeList thisNodeList,
			List outComplexNames, List[] outComplexObjects, boolean doNotOverrideAssocs)
	throws MdException
	{
		String id = null;
		int numChildLists = thisNodeList.getLength();
		outComplexObjects = new ArrayList[numChildLists];
		for (int k = 0; k < numChildLists; k++)
		{
			NodeList myChildNodeList = thisNodeList.item(k).getChildNodes();
			int length = myChildNodeList.getLength();
			outComplexObjects[k] = new ArrayList(length);
			// Every child name is recorded, including DOM names such as #text for text children;
			// setObjectAssociations later skips names starting with '#'.
			outComplexNames.add(k, thisNodeList.item(k).getNodeName());
	
			for(int i = 0; i < length; i++)
			{
				NamedNodeMap childNodeMap2 = myChildNodeList.item(i).getAttributes();
				String strType = myChildNodeList.item(i).getNodeName();   
				boolean populateObject = true;
				Node idNode = childNodeMap2.getNamedItem("Id");
				// Without an Id the ObjRef is used and the object is only referenced, not
				// populated.
				if(idNode == null)
				{
					idNode = childNodeMap2.getNamedItem("ObjRef");
					populateObject = false;  // only a reference, nothing to populate
				}
				
				if(idNode == null)
					throw new MdException(MdObjectFactory.getBundle().getString("MetadataUtil.IdMustBeSpecInInputXML.txt"));
				id = idNode.getNodeValue();
				Node nameNode = childNodeMap2.getNamedItem("Name");
				String strName = "";
				if(nameNode != null)
					strName = nameNode.getNodeValue();
				// With a null owner each element is still checked for an id, but no object is
				// made, so every association list stays empty.
				if (thisObject == null)
				{
					continue;
				}
				// Associated objects are created in the owner's store, passing that store's owning
				// store as well.
				CMetadata complexObject = MdObjectFactory.createComplexMetadataObject(thisObject.getObjectStore(), thisObject.getObjectStore().getOwningStore(), strName, strType, id, null);	
	
				if (complexObject != null)
				{
					if(populateObject)
					{
						// Recurses through the four-argument populateObject, so nested
						// associations are built the same way and with the same override flag.
						complexObject = populateObject(complexObject, childNodeMap2,
						myChildNodeList.item(i).getChildNodes(), doNotOverrideAssocs);
					}
					outComplexObjects[k].add(complexObject);
				}
			}
		}
		return outComplexObjects;
	}
	
	/**
	 * Same walk as createObjectAssociations, but skips attribute-less children, passes no owning
	 * store, recurses through populateObjectsLocal with the caller's state and appends every
	 * created object to createdObjects.
	 */
	private static List[] createObjectAssociationsLocal(CMetadata thisObject, NodeList thisNodeList,
			List outComplexNames, List[] outComplexObjects, boolean doNotOverrideAssocs, int state, List createdObjects)
	throws MdException
	{
		String id = null;
		int numChildLists = thisNodeList.getLength();
		outComplexObjects = new ArrayList[numChildLists];
		for (int k = 0; k < numChildLists; k++)
		{
			NodeList myChildNodeList = thisNodeList.item(k).getChildNodes();
			int length = myChildNodeList.getLength();
			outComplexObjects[k] = new ArrayList(length);
			outComplexNames.add(k, thisNodeList.item(k).getNodeName());
	
			for(int i = 0; i < length; i++)
			{
				NamedNodeMap childNodeMap2 = myChildNodeList.item(i).getAttributes();
				if (childNodeMap2 == null || childNodeMap2.getLength() == 0)
					continue;
	
				String strType = myChildNodeList.item(i).getNodeName();
				boolean populateObject = true;
				Node idNode = childNodeMap2.getNamedItem("Id");
				if(idNode == null)
				{
					idNode = childNodeMap2.getNamedItem("ObjRef");
					populateObject = false;  // only a reference, nothing to populate
				}
				
				if(idNode == null)
					throw new MdException(MdObjectFactory.getBundle().getString("MetadataUtil.IdMustBeSpecInInputXML.txt"));
				id = idNode.getNodeValue();
				Node nameNode = childNodeMap2.getNamedItem("Name");
				String strName = "";
				if(nameNode != null)
					strName = nameNode.getNodeValue();
				if (thisObject == null)
				{
					continue;
				}
				CMetadata complexObject = MdObjectFactory.createComplexMetadataObject(thisObject.getObjectStore(), null, strName, strType, id, null);
				if (complexObject != null)
				{
					// Each object is added before its own children are visited, so createdObjects
					// lists parents ahead of the objects associated with them.
					createdObjects.add(complexObject);
					if(populateObject)
					{
						  populateObjectsLocal(complexObject, childNodeMap2,
						  myChildNodeList.item(i).getChildNodes(), doNotOverrideAssocs,  state, true, createdObjects);
					}
					outComplexObjects[k].add(complexObject);
				}
			}
		}
		return outComplexObjects;
	}

	// only used in populateObjects
	private static List[] createObjectAssociations(CMetadata thisObject, NodeList thisNodeList,
			List outComplexNames, List[] outComplexObjects, boolean doNotOverrideAssocs, List objects)
	throws MdException
	{
		// Same walk again, recursing through populateObjects so every object reached is collected
		// in objects; ObjRef-only children are referenced but not populated.
		String id = null;
		int numChildLists = thisNodeList.getLength();
		outComplexObjects = new ArrayList[numChildLists];
		for (int k = 0; k < numChildLists; k++)
		{
			NodeList myChildNodeList = thisNodeList.item(k).getChildNodes();
			int length = myChildNodeList.getLength();
			outComplexObjects[k] = new ArrayList(length);
			outComplexNames.add(k, thisNodeList.item(k).getNodeName());
	
			for(int i = 0; i < length; i++)
			{
				NamedNodeMap childNodeMap2 = myChildNodeList.item(i).getAttributes();
				String strType = myChildNodeList.item(i).getNodeName();
				
				Node idNode = childNodeMap2.getNamedItem("Id");
				boolean populateObject = true;
				if(idNode == null)
				{
					idNode = childNodeMap2.getNamedItem("ObjRef");
					populateObject = false;  // only a reference, nothing to populate
				}
				
				if(idNode == null)
					throw new MdException(MdObjectFactory.getBundle().getString("MetadataUtil.IdMustBeSpecInInputXML.txt"));
				id = idNode.getNodeValue();
				Node nameNode = childNodeMap2.getNamedItem("Name");
				String strName = "";
				if(nameNode != null)
					strName = nameNode.getNodeValue();
				
				if (thisObject == null)
				{
					continue;
				}
				CMetadata complexObject = MdObjectFactory.createComplexMetadataObject(thisObject.getObjectStore(), thisObject.getObjectStore().getOwningStore(), strName, strType, id, null);
				if (complexObject != null)
				{
					if(populateObject)
					{
					   populateObjects(complexObject, childNodeMap2, myChildNodeList.item(i).getChildNodes(),
								doNotOverrideAssocs, objects);
					}
					outComplexObjects[k].add(complexObject);
				}
			}
		}
		return outComplexObjects;
	}

	public static void setObjectAssociations(CMetadata metaObject, List outComplexNames,
			List[] outComplexObjects, boolean doNotOverrideAssns)
	throws MdException
	{
		// Association lists default to state 1.
		setObjectAssociations(metaObject,outComplexNames, outComplexObjects, doNotOverrideAssns, 1);
	}
	public static void setObjectAssociations(CMetadata metaObject, List outComplexNames,
			List[] outComplexObjects, boolean doNotOverrideAssns, int state)
	throws MdException
	{
		// The name at index i is paired with the object list at outComplexObjects[i]; the size is
		// read before the null check, so outComplexNames must not be null.
		int length = outComplexNames.size();
		if(metaObject == null) return;
		AssociationList complexAssoc;
		// The populated associations map is only used for the override check and is given back to
		// MapPool at the end.
		Map assns = metaObject.getPopulatedAssocs();
		AssociationList assn;
		for (int i = 0; i < length; i++)
		{
			String AssocName = (String)outComplexNames.get(i);
			// Names starting with '#' come from DOM text or comment nodes, not from association
			// elements.
			if(AssocName.charAt(0) == '#')
				continue;   // skip values beginning with the hash
			assn = (AssociationList)assns.get(AssocName); 
			// An association is replaced when overriding is allowed, or when overriding is off and
			// none is populated yet; e.g. doNotOverrideAssns true with an existing list leaves
			// that list untouched.
			if(!doNotOverrideAssns ||(doNotOverrideAssns && assn == null))
			{
				assn = null;
				// A new AssociationList is built from the collected objects, given the requested
				// state and set on the object.
				complexAssoc = new AssociationList(AssocName, outComplexObjects[i]);
				complexAssoc.setState(state);
				metaObject.setMdObjectAssociation(complexAssoc);
			 }
		}
		MapPool.instance();
		MapPool.returnMap(assns);
		assns = null;
	}

	/**
	 * No store or store type 0 uses the server-only factory method, type 1 is cast to
	 * MdObjectStore, and any other type yields null, which every caller in this class treats as
	 * skipping the object.
	 */
	private static CMetadata createObjectInStore(MdStore store, String name, String type, String id) {
		if (store == null || store.getStoreType() == 0)
			return MdObjectFactory.createComplexMetadataObjectServerStoreOnly(name, type, id); // no store
		else if (store.getStoreType() == 1)
			return MdObjectFactory.createComplexMetadataObject((MdObjectStore) store, null, name, type, id, null);

		// other store types are not populated here
		return null;
	}

	/**
	 * Given a user's metadata personal user name, this method determines the
	 * display name of the user's folder.
	 * 
	 * @param userName
	 *            the userName associated with the desired folder
	 * @param folderName
	 *            a String of the desired folder
	 * @return the display name of the folder, or folderName if none is found.
	 */
	public static String getUserHomeFolderName(
			String userName,
			String folderName) {
		// A failed lookup is not reported: the display name is taken from the exception text when
		// possible, and folderName is returned otherwise.
		String displayName = null;
		try {
			displayName = getUserHomeFolderAttribute("DisplayName", userName, folderName, false);
		} catch (MdException e) {
			// Parse the metadata string to determine the user folder display name.
			String msg = e.getLocalizedMessage();
			// Takes the text between the first two single quotes after the words "user folder";
			// e.g. a message containing user folder 'Mine' yields Mine.
			String userFolder = "user folder";
			int index = msg.indexOf(userFolder);
			if (index > -1) {
				int startIndex = msg.indexOf('\'', index);
				if (startIndex > index) {
					int endIndex = msg.indexOf('\'', (startIndex+1));
					displayName = msg.substring((startIndex + 1), endIndex);					
				}				
			}
		}
		return (displayName == null) ? folderName : displayName;
	}
	
	/**
	 * Given a user's metadata personal user name, this method determines the
	 * user's folder object.
	 * 
	 * @param userName
	 *            the userName associated with the desired folder
	 * @param folderName
	 *            a String of the desired folder
	 * @return the metadata folder object.
	 */
	public static Tree getUserHomeFolder(
			MdObjectStore store,
			String userName,
			String folderName,
			String template,
			int flags)
			throws MdException {
		// Defaults to not creating the folder when it does not exist.
		return getUserHomeFolder(store, userName, folderName, template, flags, false);
	}

	/**
	 * Given a user's metadata personal user name, this method determines the
	 * user's folder object.
	 * 
	 * @param userName
	 *            the userName associated with the desired folder
	 * @param folderName
	 *            a String of the desired folder
	 * @param createIfNecessary
	 *            if true then the folder will be created if it does not already
	 *            exist.
	 * @return the metadata folder object.
	 */
	public static Tree getUserHomeFolder(
			MdObjectStore store,
			String userName,
			String folderName,
			String template,
			int flags,
			boolean createIfNecessary)
			throws MdException {
		String folderID = null;
		try {
			// A lookup error is rethrown unless creation was asked for, in which case the folder
			// is added below.
			folderID = getUserHomeFolderAttribute("Id", userName, folderName, false);
		} catch (MdException e) {
			if (!createIfNecessary)
				throw e;
		}
		// The AddUserFolders request runs when the lookup found no Id or threw, and only if
		// createIfNecessary is set.
		if (folderID == null && createIfNecessary)
			folderID = getUserHomeFolderAttribute("Id", userName, folderName, true);
		if (folderID != null) {
			// With no flags and no template, a minimal template asking for the Tree's Name,
			// PublicType and UsageVersion is used together with OMI_TEMPLATE.
			if(flags == 0 && (template == null || template.length() == 0)) {
				flags |= OMI_TEMPLATE;
				template = "<Templates><Tree Name=\"\" PublicType=\"\" UsageVersion=\"\"/></Templates>";
			}
			// The folder is fetched as a Tree with no attribute or association list, so what comes
			// back depends on the template and flags.
			Tree tree = (Tree) getMetadataAllDepths(store, "Tree", folderID, null, null, template, flags);
			// Created and modified events are fired whenever createIfNecessary is true, with a map
			// from the folder id to the type Tree; the modified event gets its own copy of that
			// map.
			if (createIfNecessary) {
				Map map = new HashMap(1);
				map.put(folderID, "Tree");
				MdObjectFactory.fireMdObjectsCreated(new MdFactoryEvent(m_factory, map));
				MdObjectFactory.fireMdObjectsModified(new MdFactoryEvent(m_factory, new HashMap(map)));

			}
			return tree;
		} else
			return null;
	}

	private static String getUserHomeFolderAttribute(String attributeName, String userName, String folderName, boolean create)
			throws MdException {
		IOMI connectionHandle = MetadataWorkspace.getWorkspace().getCMRHandle();

		// create chooses between an AddUserFolders and a GetUserFolders request; both carry the
		// person and folder names escaped by cleanStringForXML.
		StringBuffer sb = new StringBuffer();
		if (create) {
			sb.append("<AddUserFolders>");
			sb.append("<Tree PersonName=\"");
			sb.append(cleanStringForXML(userName));
			sb.append("\" FolderName=\"");
			sb.append(cleanStringForXML(folderName));
			sb.append("\"/></AddUserFolders>");
		} else {
			sb.append("<GetUserFolders>");
			sb.append("<Tree PersonName=\"");
			sb.append(cleanStringForXML(userName));
			sb.append("\" FolderName=\"");
			sb.append(cleanStringForXML(folderName));
			sb.append("\"/></GetUserFolders>");
		}
		String inputXML = sb.toString();
		Util.printLoglnClient(inputXML);
		StringHolder outputXML = new StringHolder();
		try {
			connectionHandle.DoRequest(inputXML, outputXML);
		} catch (Exception e) {
			throw new MdException(e);
		}
		String output = outputXML.value;
		Util.printLoglnServer(output);
		// The reply is not parsed: the value is cut from the first occurrence of attributeName="
		// up to the next quote; e.g. for Id and a reply containing Id="A1.B2" the result is A1.B2,
		// and null when the text is absent.
		String search = attributeName + "=\"";
		int attrLength = search.length();
		int index = output.indexOf(search);
		return index > -1 ? output.substring(index + attrLength, output.indexOf("\"", index + attrLength)) : null;
	}

	public static ResponsibleParty getResponsibleParty(
			MdObjectStore store,
			String identityName,
			String responsibility)
			throws MdException {
		// Default flags ask for simple attributes in succinct form, with no template.
		int flags =  OMI_ALL_SIMPLE | OMI_SUCCINCT ;
		return getResponsibleParty(store, identityName, responsibility, null, flags);
	}
	/**
	 * Given an identity name and a responsibility, this method determines the
	 * 'ResponsibleParty' object, creating it if it does not exist.
	 * 
	 * @param identityName
	 * 		a String for the name of an identity.
	 * @param responsibility
	 * 		the metadata name of the responsibility.
	 * @return the ResponsibleParty object.
	 */
	public static ResponsibleParty getResponsibleParty(
			MdObjectStore store,
			String identityName,
			String responsibility, 
			String template,
			int flags)
			throws MdException {
		// Looks the party up first; a null or empty id leads to an AddResponsibleParty request.
		String respPartyID = getResponsiblePartyID(identityName, responsibility, false);
		if (respPartyID == null || respPartyID.length() == 0)
		{
			respPartyID = getResponsiblePartyID(identityName, responsibility, true);
		}
		if ((null!= respPartyID)) {
			// A null template becomes an empty string before the fetch.
			if (template == null)
			{
				template = "";
			}
			ResponsibleParty respParty = (ResponsibleParty) getMetadataAllDepths(
				store,
				"ResponsibleParty",
				respPartyID,
				null,
				null,
				template,
				flags);
			return respParty;
		}
		return null;
	}

	private static String getResponsiblePartyID(
			String identityName,
			String responsibility,
			boolean create)
			throws MdException {
		IOMI connectionHandle = MetadataWorkspace.getWorkspace().getCMRHandle();

		StringBuffer sb = new StringBuffer();
		// create chooses between an AddResponsibleParty and a GetResponsibleParty request; both
		// carry the escaped identity name and responsibility.
		if (create) {
			sb.append("<AddResponsibleParty>");
			sb.append("<ResponsibleParty IdentityName=\"");
			sb.append(cleanStringForXML(identityName));
			sb.append("\" Responsibility=\"");
			sb.append(cleanStringForXML(responsibility));
			sb.append("\"/></AddResponsibleParty>");
		} else {
			sb.append("<GetResponsibleParty>");
			sb.append("<ResponsibleParty IdentityName=\"");
			sb.append(cleanStringForXML(identityName));
			sb.append("\" Responsibility=\"");
			sb.append(cleanStringForXML(responsibility));
			sb.append("\"/></GetResponsibleParty>");
		}
		String inputXML = sb.toString();
		Util.printLoglnClient(inputXML);
		StringHolder outputXML = new StringHolder();
		try {
			connectionHandle.DoRequest(inputXML, outputXML);
		} catch (Exception e) {
			throw new MdException(e);
		}
		String output = outputXML.value;
		Util.printLoglnServer(output);
		String idAttribute = "Id=\"";
		int index = output.indexOf(idAttribute);
		// 4 is the length of Id=", so the substring starts at the value; the first Id attribute in
		// the raw reply is returned, or null if there is none.
		return index > -1 ? output.substring(index + 4, output.indexOf("\"", index + 4)) : null;
	}


	/**
	 * 
	 * @param reposID
	 * @param objectType
	 * @param xmlSelect
	 * @return the number of objects in the given repository of the given object
	 *         type that match the given XmlSelect criteria
	 * @throws MdException
	 */
	public static int doesObjectExist(String reposID, String objectType,
			String xmlSelect) throws MdException {
		return doesObjectExist(MetadataWorkspace.getWorkspace().getCMRHandle(), reposID, 
			objectType, xmlSelect);
	}
	
	public static int doesObjectExist(IOMI connectionHandle, String reposID,
			String objectType, String xmlSelect) throws MdException {

		// OMI_XMLSELECT is added only when a selection is given; a null selection becomes an empty
		// options string.
		int flags = OMI_GET_METADATA;
		if (xmlSelect == null) {
			xmlSelect = "";
		} else {
			flags |= OMI_XMLSELECT;
		}
		String outXMLString = getMetadataObjectsFromServer(connectionHandle, reposID, objectType, flags,
				xmlSelect);
		// a short result holds no objects
		if (outXMLString.length() <= 10) {
			// no objects found
			return 0;
		}
		// Counts each occurrence of '<' followed by the type name in the raw reply, e.g. a reply
		// holding two <Tree .../> elements gives 2; replies of 10 characters or fewer have already
		// returned 0.
		int count = 0;
		Pattern assocPattern = Pattern.compile("<" + objectType);
		Matcher m = assocPattern.matcher(outXMLString);
		while (m.find()) {
			count++;
		}
		return count;
	}

	/**
	 * Getting of core Metadata objects from the server
	 */
	public static List getMetadataObjectsSubset(MdStore inStore, String strReposID, String strType, int flags, String options)
			throws MdException {
		// Passes false as the override flag, which is forwarded to populateObject as
		// doNotOverrideAssocs.
		return getMetadataObjectsSubset( inStore, strReposID, strType, flags, options, false);
	}
	public static List getMetadataObjectsSubset(MdStore inStore, String strReposID, String strType, int flags, String options, boolean doOverrideAssocs)
		throws MdException {
		return getMetadataObjectsSubset(
			MetadataWorkspace.getWorkspace().getCMRHandle(),inStore, strReposID, strType, flags, options, doOverrideAssocs);
	}
	public static List getMetadataObjectsSubset(IOMI connectionHandle, MdStore inStore, String strReposID, String strType, 
			int flags, String options, boolean doOverrideAssocs)
			throws MdException {
		if (MdObjectFactory.getInstance().getParsingType() == 0) {
			return omi_wrapper.getMetadataObjectsSubset(
				connectionHandle,
				inStore,
				strReposID,
				strType,
				flags, 
				options,
				doOverrideAssocs);
		} else {
			List outObjects = new Vector(0);
			// A store that does not go to the server gets an empty list without any call; a null
			// store still goes to the server.
			if (inStore != null && ! inStore.isGoToServerForMetadata()) {
				Util.printOutputln("Debug Note: getMetadataObjectsSubset Not going to server...");
				return outObjects; //empty list
			}
			String outXMLString = getMetadataObjectsFromServer(connectionHandle, strReposID, strType, flags, options);
			org.w3c.dom.Document doc = parseXML(outXMLString);
	
			Node firstNode = doc.getFirstChild();
			NodeList secondLevelList = firstNode.getChildNodes();
			int allObjects = secondLevelList.getLength(); // How many objects in this node/repository
			CMetadata metaObject;
			String tempStrType;
			for (int k = 0; k < allObjects; k++)
			{
				NamedNodeMap attributeMap = secondLevelList.item(k).getAttributes();
				
				// Elements with an Id are populated; elements with only an ObjRef become bare
				// references.
				boolean populateObject = true;
				Node idNode = attributeMap.getNamedItem("Id");
				if(idNode == null)
				{
					idNode = attributeMap.getNamedItem("ObjRef");
					populateObject = false;  // only a reference, nothing to populate
				}
				
				if(idNode == null)
					throw new MdException(MdObjectFactory.getBundle().getString("MetadataUtil.IdMustBeSpecInInputXML.txt"));
				String strFQID = idNode.getNodeValue();
				String strName = "";
				Node nameNode = attributeMap.getNamedItem("Name");
				if(nameNode != null)
					strName = nameNode.getNodeValue();
				tempStrType = secondLevelList.item(k).getNodeName();
				metaObject = createObjectInStore(inStore, strName, tempStrType, strFQID);
				if(metaObject != null)
				{
					// ObjRef-only objects are not populated but are still added to the returned
					// list.
					if(populateObject) 
					{
						populateObject(metaObject, secondLevelList.item(k).getAttributes(), secondLevelList.item(k).getChildNodes(), doOverrideAssocs);
					}
				    outObjects.add(metaObject);
					// resetObject is called only for objects of a store of type 0, after they have
					// been added.
					if (metaObject != null && metaObject.getObjectStore() != null && metaObject.getObjectStore().getStoreType() == 0) {
						metaObject.resetObject();
					}
				}
			}
			outXMLString = null;
			firstNode = null;
			secondLevelList = null;
			doc = null;
			return outObjects;
		}
	}

	/**
	 * Getting of core Metadata objects from the server in a list variable
	 */
	public static List getMetadataObjectsSubsetList(MdStore inStore, String strReposID, String strType, int flags, String options, boolean doOverrideAssocs)
	throws MdException {
		return getMetadataObjectsSubsetList(MetadataWorkspace.getWorkspace().getCMRHandle(),inStore, strReposID, strType, flags, options, doOverrideAssocs);
	}	
	public static List getMetadataObjectsSubsetList(IOMI connectionHandle, MdStore inStore, String strReposID, String strType, 
			int flags, String options, boolean doOverrideAssocs)
		throws MdException {
		if (MdObjectFactory.getInstance().getParsingType() == 0) {
			return omi_wrapper.getMetadataObjectsSubsetList(
			connectionHandle,
			inStore,
			strReposID,
			strType,
			flags, 
			options,
			doOverrideAssocs);
		} else {
			// Unlike getMetadataObjectsSubset, this list is filled through populateObjects, so
			// associated objects are collected too and each appears once.
			List outObjects = new ArrayList(100);
			if (inStore != null && ! inStore.isGoToServerForMetadata()) {
				Util.printOutputln("Debug Note: getMetadataObjectsSubsetList() Not going to server...");
				return outObjects; //empty list
			}
		
		String outXMLString = getMetadataObjectsFromServer(connectionHandle, strReposID, strType, flags, options);
		org.w3c.dom.Document doc = parseXML(outXMLString);

		Node firstNode = doc.getFirstChild();
		NodeList secondLevelList = firstNode.getChildNodes();
		int allObjects = secondLevelList.getLength(); // How many objects in this node/repository
		CMetadata metaObject;
		String tempStrType;
		for (int k = 0; k < allObjects; k++)
		{
			NamedNodeMap attributeMap = secondLevelList.item(k).getAttributes();
			
			boolean populateObject = true;
			Node idNode = attributeMap.getNamedItem("Id");
			if(idNode == null)
			{
				idNode = attributeMap.getNamedItem("ObjRef");
				populateObject = false;  // only a reference, nothing to populate
			}
			
			if(idNode == null)
				throw new MdException(MdObjectFactory.getBundle().getString("MetadataUtil.IdMustBeSpecInInputXML.txt"));
			String strFQID = idNode.getNodeValue();
			String strName = "";
			Node nameNode = attributeMap.getNamedItem("Name");
			if(nameNode != null)
				strName = nameNode.getNodeValue();
			tempStrType = secondLevelList.item(k).getNodeName();
			metaObject = createObjectInStore(inStore, strName, tempStrType, strFQID);
			if(metaObject != null)
			{
				// An ObjRef-only element is created but, since only populateObjects adds to the
				// list, it is not among the returned objects.
				if(populateObject)
				{
					populateObjects(metaObject, secondLevelList.item(k).getAttributes(), secondLevelList.item(k).getChildNodes(), doOverrideAssocs, outObjects);
				}
				// resetObject runs for store type 0 after the object and its associations have
				// been collected.
				if (metaObject.getObjectStore().getStoreType() == 0) {
					metaObject.resetObject();
				}
			}
		}
		outXMLString = null;
		firstNode = null;
		secondLevelList = null;
		doc = null;
		return outObjects;
		}
	}

	/**
	 * Getting the simple attributes for all objects of an object type in a
	 * repository (without the list of complex objects)
	 * 
	 * @return a list of CMetadata objects with the simple attributes set (and
	 *         no associations)
	 */
	public static List getMetadataObjects(String strReposID, String strType,
			int iFlags) throws MdException {
		return getMetadataObjects(strReposID, strType, iFlags, "");
	}

	/**
	 * Getting the simple attributes for all objects of an object type in a
	 * repository (without the list of complex objects)
	 * 
	 * @return a list of CMetadata objects with the simple attributes set (and
	 *         no associations)
	 */
	public static List getMetadataObjects(String strReposID, String strType) throws MdException {
		return getMetadataObjects(strReposID, strType, 0, "");
	}

	public static List getMetadataObjects(String strReposID, String strType, int flags, String strOptions) throws MdException
	{
		return getMetadataObjects(MetadataWorkspace.getWorkspace().getCMRHandle(), strReposID, strType, flags, strOptions  );
	}

	public static List getMetadataObjects(IOMI connectionHandle, String strReposID, String strType, int flags, String strOptions) 	throws MdException
	{
		if (MdObjectFactory.getInstance().getParsingType() == 0) {
		 	return omi_wrapper.getMetadataObjects(
				 	connectionHandle, strReposID, strType, flags, strOptions);
		 }
        else
         {
		 	// Builds lightweight objects holding only name, type, id and lock holder; association
		 	// children in the reply are ignored.
		 	List outData = new Vector();
			String outXMLString = getMetadataObjectsFromServer(connectionHandle, strReposID, strType, flags, strOptions);
	
			org.w3c.dom.Document doc = parseXML(outXMLString);
	
			// The element node with the Id attribute including NodeLists
			Node firstNode = doc.getFirstChild();
	
			// metadata object Node List
			NodeList myNodeList = firstNode.getChildNodes();
			int length = myNodeList.getLength();
			String strId;
			String strName;
			for (int i = 0; i < length; i++) {
				strId = "";
				strName = "";
				NamedNodeMap nodeMap = myNodeList.item(i).getAttributes();
	
				// The ObjRef value is used as the id when Id is missing; a missing name becomes an
				// empty string.
				Node idNode = nodeMap.getNamedItem("Id");
				if (idNode == null)
				{
					idNode = nodeMap.getNamedItem("ObjRef");
				}
				if (idNode == null)
					throw new MdException(MdObjectFactory.getBundle().getString("MetadataUtil.IdMustBeSpecInInputXML.txt"));
				strId = idNode.getNodeValue();
	
				Node nameNode = nodeMap.getNamedItem("Name");
				if (nameNode != null) {
					strName = nameNode.getNodeValue();
				}
				String strLockedBy = null;
				Node thisNode = nodeMap.getNamedItem("LockedBy");
				if(thisNode != null)
					strLockedBy = thisNode.getNodeValue();
	
				// Make the simple metadata object here!
				Root cmobject = (Root) MdObjectFactory.createSimpleMetadataObject(strName, strType, strId, strLockedBy);
				// Every object gets the type passed in, not the element name, and is cast to Root;
				// a ChangeState attribute is copied onto it when present.
				thisNode = nodeMap.getNamedItem("ChangeState");
				if(thisNode != null)
					cmobject.setChangeState(thisNode.getNodeValue());
				outData.add(cmobject);
			}
			doc = null;
			return outData;
		}
	}

	/**
 	 * Getting the particular Metadata objects of on object type in a
	 * repository (without the list of complex objects)
	 * 
	 * @return a list of CMetadata objects with the simple attributes set (and
	 *         associations perhaps)
	 */
	public static List getMetadataObjects(MdStore inStore, String inXML, String strTemplate, int iFlags) throws MdException
	{
		return getMetadataObjects(inStore, inXML, strTemplate, iFlags, false);
	}
	public static List getMetadataObjects(MdStore inStore, String inXML, String strTemplate, int iFlags,
			boolean doNotOverrideAssocs) throws MdException
	{
		return getMetadataObjects(MetadataWorkspace.getWorkspace().getCMRHandle(),
			inStore, inXML, strTemplate, iFlags, doNotOverrideAssocs);
	}
	
	public static List getMetadataObjects(IOMI connectionHandle, MdStore inStore, String inXML, String strTemplate, int iFlags,
			boolean doNotOverrideAssocs) throws MdException
	{
		if (MdObjectFactory.getInstance().getParsingType() == 0) {
		return omi_wrapper.getMetadataObjects(connectionHandle, inStore, inXML, strTemplate, 
			iFlags, doNotOverrideAssocs);
		} else {
			// An empty list is returned without a call when the store does not go to the server.
			List outObjects = new Vector(0);
			if (inStore != null && ! inStore.isGoToServerForMetadata()) {
				return outObjects; //empty list
			}
			String 	strFQID = null;
			String 	strName = null;
			// inXML is sent as the GetMetadata body, with iFlags as flags and strTemplate as
			// options.
			String	outXMLString = getMetadataFromServer(connectionHandle, inXML, iFlags, strTemplate);
			// The reply can hold several top-level elements while a DOM document needs a single
			// root, so it is wrapped in <Metadata>; 21 is the length of the two tags added.
			StringBuffer sb = new StringBuffer(outXMLString.length() + 21);
			sb.append("<Metadata>");
			sb.append(outXMLString);
			sb.append("</Metadata>");
			org.w3c.dom.Document doc = parseXML(sb.toString());
	
			Node firstNode = doc.getFirstChild();
			NodeList secondLevelList = firstNode.getChildNodes();
	
			int allObjects = secondLevelList.getLength(); // How many objects in this node/repository
	
			CMetadata metaObject;
			String tempStrType;
			for (int k = 0; k < allObjects; k++) {
	
				NamedNodeMap attributeMap = secondLevelList.item(k).getAttributes();
				
				boolean populateObject = true;
				Node idNode = attributeMap.getNamedItem("Id");
				if(idNode == null)
				{
					idNode = attributeMap.getNamedItem("ObjRef");
					populateObject = false;  // only a reference, nothing to populate
				}
				
				if(idNode == null)
					throw new MdException(MdObjectFactory.getBundle().getString("MetadataUtil.IdMustBeSpecInInputXML.txt"));
				strFQID = idNode.getNodeValue();
				Node nameNode = attributeMap.getNamedItem("Name");
				if (nameNode != null)
					strName = nameNode.getNodeValue();
				else
					strName = "";
				tempStrType = secondLevelList.item(k).getNodeName();
				metaObject = createObjectInStore(inStore, strName, tempStrType, strFQID);			
				if(metaObject != null)
				{
					if(populateObject) 
					{
					   populateObject(metaObject, secondLevelList.item(k).getAttributes(),
							secondLevelList.item(k).getChildNodes(), doNotOverrideAssocs);
					}
					outObjects.add(metaObject);
					if (metaObject.getObjectStore().getStoreType() == 0) {
						metaObject.resetObject();
					}
				}
			}
			doc = null;
			return outObjects;
		}
	}
	
	public static List getMetadata(MdStore store, Map objectMap, String template, int flags) 
		throws MdException
	{
		// Associations are overridden and attributes are kept by default.
		return getMetadata(store, objectMap, template, flags, false, true);
	}
	public static List getMetadata(MdStore store, Map objectMap, String template, int flags,
		boolean doNotOverrideAssocs, boolean doNotOverrideAttrs) 
		throws MdException
{
	return getMetadata(MetadataWorkspace.getWorkspace().getCMRHandle(), 
		store, objectMap, template, flags, doNotOverrideAssocs,  doNotOverrideAttrs);
}
	
	public static List getMetadata(IOMI connectionHandle, MdStore store, Map objectMap, String template, int flags,
			boolean doNotOverrideAssocs, boolean doNotOverrideAttrs) 
		throws MdException {
		if (MdObjectFactory.getInstance().getParsingType() == 0) {
			return omi_wrapper.getMetadata(
				connectionHandle, store, objectMap, template, flags, 
				doNotOverrideAssocs,  doNotOverrideAttrs);
		} else {
			// A null or empty map, or a store that does not go to the server, returns an empty
			// list without a call; the store must not be null here.
			if(objectMap == null || objectMap.size() == 0 || !store.isGoToServerForMetadata()) {
				Util.printOutputln("Debug Note: getMetadata not going to server...");
				return new ArrayList();
			}
			List outObjects = new ArrayList();
			// Builds one <type Id="id" /> element per map entry.
			String inXML = MetadataUtil.createGetXMLString(objectMap);
			String outXMLString = getMetadataFromServer(connectionHandle, inXML, flags, template);
			// Wrapped in <Metadata> for the same single-root reason as in getMetadataObjects; 21
			// is the added length.
			StringBuffer sb = new StringBuffer(21 +  outXMLString.length());
			sb.append("<Metadata>");
			sb.append(outXMLString);
			sb.append("</Metadata>");
			org.w3c.dom.Document doc = parseXML(sb.toString());
	
			Node firstNode = doc.getFirstChild();  // Metadata
			NodeList secondLevelList = firstNode.getChildNodes();
			int allObjects = secondLevelList.getLength();
	
			CMetadata metaObject;
			for (int k = 0; k < allObjects; k++) {
	
				NamedNodeMap attributeMap = secondLevelList.item(k).getAttributes();
				
				boolean populateObject = true;
				Node idNode = attributeMap.getNamedItem("Id");
				if(idNode == null)
				{
					idNode = attributeMap.getNamedItem("ObjRef");
					populateObject = false;  // only a reference, nothing to populate
				}
				
				if(idNode == null)
					throw new MdException(MdObjectFactory.getBundle().getString("MetadataUtil.IdMustBeSpecInInputXML.txt"));
				String id = idNode.getNodeValue();
				String strName = "";
				Node nameNode = attributeMap.getNamedItem("Name");
				if (nameNode != null)
					strName = nameNode.getNodeValue();
				String tempStrType = secondLevelList.item(k).getNodeName();
				metaObject = createObjectInStore(store, strName, tempStrType, id);			
				 if(metaObject != null)
				 {
					if(populateObject) 
					{
					   populateObject(metaObject, secondLevelList.item(k).getAttributes(),
							secondLevelList.item(k).getChildNodes(), doNotOverrideAssocs, doNotOverrideAttrs, 2);
					}
					outObjects.add(metaObject);
					if (metaObject.getObjectStore().getStoreType() == 0) {
						metaObject.resetObject();
					}
				 }
			}
			firstNode = null;
			secondLevelList = null;
			doc = null;
			return outObjects;
		}				
	}		

	public static org.w3c.dom.Document getMetadata(String inXML, int iFlags)
			throws MdException {
		// Uses an empty template.
		return getMetadata(inXML, "", iFlags);
	}

	/**
	 * Gets the XML document of metadata objects from the server
	 */
	public static org.w3c.dom.Document getMetadata(String inXML,
			String strTemplate, int iFlags) throws MdException {
		return getMetadata(MetadataWorkspace.getWorkspace().getCMRHandle(),
			inXML, strTemplate, iFlags);
	}

	public static org.w3c.dom.Document getMetadata(IOMI connectionHandle, String inXML,
			String strTemplate, int iFlags) throws MdException {

		// Returns the parsed reply; its first child is the first object element.
		String outXMLString = getMetadataFromServer(connectionHandle, inXML.toString(), iFlags, strTemplate);
		org.w3c.dom.Document doc = parseXML(outXMLString);
		return doc;
	}

	public static org.w3c.dom.Document DoRequest(String inXML) 	throws MdException 
	{
		// Temporary ids are updated by default.
		return DoRequest(inXML, true);
	}
	    
	/**
	 * Given the type and id of an object, and the metadata options, returns a Map of the objects
	 * @param strType
	 * @param strFQID
	 * @param strOptions
	 * @param iFlags
	 * @return	A map containing the object's attributes and associations
	 * @throws MdException
	 */
	public static Map getMetadataNoCache(String strType, String strFQID, String strOptions, int iFlags)
		 	throws MdException
	{
		return getMetadataNoCache(MetadataWorkspace.getWorkspace().getCMRHandle(), strType,
			strFQID, strOptions, iFlags);		 	
	}
	
	public static Map getMetadataNoCache(IOMI connectionHandle, String strType, String strFQID, String strOptions, int iFlags)
 		throws MdException
	{
		if (MdObjectFactory.getInstance().getParsingType() == 0) 
		{
			return omi_wrapper.getMetadataNoCache(connectionHandle, strType, strFQID, strOptions, iFlags);
		} else 
		{
			// Asks for one object by type and id; strOptions goes in as the options argument.
			StringBuffer inXML = new StringBuffer(40);
			inXML.append("<");
			inXML.append(strType);
			inXML.append(" Id=\"");
			inXML.append(strFQID);
			inXML.append("\"/>");
			String outXMLString = getMetadataFromServer(connectionHandle, inXML.toString(), iFlags, strOptions);
			org.w3c.dom.Document doc = parseXML(outXMLString);
			// The map holds MetadataObjectType, every XML attribute under its own name, and each
			// non-empty association as a list of nested maps built the same way.
			Map objectMap = new HashMap();
			Node objectNode = doc.getFirstChild();  // the object returned from the server
			addObjectAttributesToMap(objectNode, objectMap);
			addObjectAssociationsToMap(objectNode, objectMap);	
			doc = null;
			return objectMap;
		}
	}
	
	/**
	 * Given a map of object ids to types, returns a list of maps of the objects
	 * @param objectMap
	 * @param strOptions
	 * @param iFlags
	 * @return	A list of maps containing each object's attributes and associations
	 * @throws MdException
	 */
	public static List getMetadataNoCache(Map objectMap, String strOptions, int iFlags)
		 	throws MdException
	{
		return getMetadataNoCache(MetadataWorkspace.getWorkspace().getCMRHandle(), objectMap, strOptions, iFlags);		 	
	}
	public static List getMetadataNoCache(IOMI connectionHandle, Map objectMap, String strOptions, int iFlags)
		 	throws MdException
	{
		if (MdObjectFactory.getInstance().getParsingType() == 0) {
			return omi_wrapper.getMetadataNoCache(connectionHandle, objectMap, strOptions, iFlags);		 	
		} 
		else{
			String inXML = createGetXMLString(objectMap);
			String outXMLString = getMetadataFromServer(connectionHandle, inXML, iFlags, strOptions);
	
		
			// Wrapped in <Metadata> so that several returned objects parse as one document; each
			// child then becomes one map.
			StringBuffer sb = new StringBuffer(21 +  outXMLString.length());
			sb.append("<Metadata>");
			sb.append(outXMLString);
			sb.append("</Metadata>");
			org.w3c.dom.Document doc = parseXML(sb.toString());
	
			List objectList = new ArrayList();
			Node firstNode = doc.getFirstChild();  // Metadata
			NodeList secondLevelList = firstNode.getChildNodes();
			int allObjects = secondLevelList.getLength();			
			for (int i = 0; i < allObjects; i++) 
			{
				Map map = new HashMap();
				Node objectNode = secondLevelList.item(i);
				addObjectAttributesToMap(objectNode, map);
				addObjectAssociationsToMap(objectNode, map);
				objectList.add(map);
			}
			doc = null;
			return objectList;
		}				
	}		
	
	public static List getMetadataObjectsNoCache(
			String strType,
			String strReposId, String strOptions, int iFlags) 	throws MdException {
		return getMetadataObjectsNoCache(MetadataWorkspace.getWorkspace().getCMRHandle(),strType,
			strReposId, strOptions, iFlags);
	}

	public static List getMetadataObjectsNoCache(IOMI connectionHandle,
			String strType,
			String strReposId, String strOptions, int iFlags) 	throws MdException {
		if (MdObjectFactory.getInstance().getParsingType() == 0) {
			return omi_wrapper.getMetadataObjectsNoCache(connectionHandle, 
							strType, strReposId, strOptions, iFlags);
		} 
		else {
			String outXMLString = getMetadataObjectsFromServer(connectionHandle, strReposId, strType, iFlags, strOptions);
	
			org.w3c.dom.Document doc = parseXML(outXMLString);
	
			List objectList = new ArrayList();
			Node firstNode = doc.getFirstChild();  // Metadata
			NodeList secondLevelList = firstNode.getChildNodes();
			int allObjects = secondLevelList.getLength();			
			for (int i = 0; i < allObjects; i++) 
			{
				Map objectMap = new HashMap();
				Node objectNode = secondLevelList.item(i);
				addObjectAttributesToMap(objectNode, objectMap);
				addObjectAssociationsToMap(objectNode, objectMap);
				objectList.add(objectMap);
			}
			doc = null;
			return objectList;
		}
	}

	private static void addObjectAttributesToMap(Node objectNode, Map objectMap)
	{
		// The element name is stored under MetadataObjectType, then each attribute is put under
		// its own name.
		objectMap.put("MetadataObjectType", objectNode.getNodeName());
		NamedNodeMap nodeMap = objectNode.getAttributes();
		int attr_length = nodeMap.getLength();
		for (int i = 0; i < attr_length; i++)
		{
			String attrName = nodeMap.item(i).getNodeName();
			String attrValue =  nodeMap.item(i).getNodeValue();
			objectMap.put(attrName, attrValue);
		}
	}
	
	private static void addObjectAssociationsToMap(Node objectNode, Map objectMap)
	{
		NodeList nodeList = objectNode.getChildNodes();
		int child_length = nodeList.getLength();
		for (int i = 0; i < child_length; i++)
		{
			Node assocNode = nodeList.item(i);  // Association node
			// only process this node if it has actual child nodes
			if (assocNode.getChildNodes().getLength() > 0)
			{
				// An association element with children becomes a list of maps, one per child,
				// built recursively; empty association elements add no key.
				String association_name = assocNode.getNodeName();  // has to be a list of objects for a name
				List association_values = new ArrayList();			// list of object values for this association
				NodeList assocList = assocNode.getChildNodes();
				int assoc_length = assocList.getLength();
				for (int j = 0; j < assoc_length; j++)
				{
					Map map = new HashMap();
					addObjectAttributesToMap(assocList.item(j), map);
					addObjectAssociationsToMap(assocList.item(j), map);
					association_values.add(map);
				}
				objectMap.put(association_name, association_values);
			}
		}
	}
	
	public static org.w3c.dom.Document DoRequest(String inXML, boolean fUpdateIds) 	throws MdException {
		return DoRequest(MetadataWorkspace.getWorkspace().getCMRHandle(), inXML, fUpdateIds);
	}

	public static void DoRequestNoReturn(String inXML, boolean fUpdateIds) throws MdException 
	{
		// Parsing type 0 goes through the wrapper with the workspace handle; otherwise the DOM
		// form runs and its document is dropped.
		if (MdObjectFactory.getInstance().getParsingType() == 0) {
			omi_wrapper.DoRequest(
				MetadataWorkspace.getWorkspace().getCMRHandle(), inXML, fUpdateIds);
		} else {
			DoRequest(inXML, fUpdateIds);
		}
	}
	 
	/** DoRequest
	 * @return Document with the XML result from the server.
	 */
	public static org.w3c.dom.Document DoRequest(IOMI connectionHandle, String inXML,
			boolean fUpdateIds) 	throws MdException {
        // The request is logged, timed when performance logging is on, and parsed as well, because
        // the id update below compares request and reply element by element.
        Util.printLoglnClient(inXML);
		StringHolder outXML = new StringHolder();
	    long t0 = 0;
	    long t1 = 0;
	    if (MdObjectFactory.getInstance().getPerf())
	        t0 = System.currentTimeMillis();
		try {
			connectionHandle.DoRequest(inXML, outXML);

		} catch (Exception e) {
			throw new MdException(e);
		}

		if (MdObjectFactory.getInstance().getPerf()) {
			t1 = System.currentTimeMillis();
			Util.printPerfln(Thread.currentThread().getName()+ "," + "DoRequest" + ","
					+ DecimalFormat.getInstance().format((t1-t0)/1000.0));
		}
		
		org.w3c.dom.Document inDoc = parseXML(inXML);
		
		String outXMLString = outXML.value;
		Util.printLoglnServer(outXMLString);
		org.w3c.dom.Document outDoc = parseXML(outXMLString);

		// Order: objects named in a DeleteMetadata reply are dropped from the stores, then
		// temporary ids are rekeyed when fUpdateIds is set, then objects listed under
		// DeletedObjects are removed.
		processDeleteMetadataObjects(outDoc);

		if (fUpdateIds) {
			updateObjectId_Internal(inDoc, outDoc);
		}
	
		processDeletedObjects(outDoc);
		return outDoc;
	}
	
	private static void processDeleteMetadataObjects(org.w3c.dom.Document outDoc) {

		// remove the objects deleted by a DeleteMetadata request from the stores
		NodeList nodeList = outDoc.getElementsByTagName("DeleteMetadata");
		// Only the first DeleteMetadata element is read; its first child holds the deleted object
		// elements, and each Id found there is collected.
		if (nodeList.getLength() > 0) {
			Node metadataNode = nodeList.item(0).getFirstChild();  // Metadata Object Up Name (Tree)
			NodeList nodes = metadataNode.getChildNodes();
			List objectIDs = new ArrayList();
			int length = nodes.getLength();
	
			for (int i = 0; i < length; i++) {
				Node objectNode = nodes.item(i);				
				NamedNodeMap attributes = objectNode.getAttributes();
				Node idNode = attributes.getNamedItem("Id");
				if (idNode != null) {
					objectIDs.add(idNode.getNodeValue());
				}
			}
			if (objectIDs.size() > 0) {
				// The stores are touched only when at least one id was found.
				MdObjectFactory.deleteObjectsFromStores(objectIDs);
			}
		}
	}

	public static void processDeletedObjects(org.w3c.dom.Document outDoc) {
	    // Remove every object listed under a DeletedObjects element.
	 
	    NodeList    DeletedObjectsNodes = outDoc.getElementsByTagName("DeletedObjects");
	    List        objectIds           = new ArrayList(10);
	 
	    // Every DeletedObjects element is scanned, and each child with an Id is removed one at a
	    // time through deleteDetailMetadataObject.
	    for (int i=0; i < DeletedObjectsNodes.getLength(); i++)
	    {
	        Node       DeletedObjectNode   = DeletedObjectsNodes.item(i);
	        NodeList   DeletedChildrenNodes= DeletedObjectNode.getChildNodes();
	         
	        for (int j=0; j < DeletedChildrenNodes.getLength(); j++)
	        {
	            Node       DeletedObject   = DeletedChildrenNodes.item(j);
	            NamedNodeMap    attribMap       = DeletedObject.getAttributes();
	            Node            IdNode          = attribMap.getNamedItem("Id");
	            if(IdNode != null)
	            {       
	                String Id = IdNode.getNodeValue();
	                objectIds.add(Id);  
	            }
	        }
	    }
	 
	    for (Iterator newIter = objectIds.iterator(); newIter.hasNext();)
	    {
	        MdObjectFactory.deleteDetailMetadataObject((String) newIter.next());
	    }
	}
	
	/**
	 * Replaces the temporary client IDs of newly added objects in an
	 * UpdateMetadata request with the IDs assigned by the server.
	 */
	private static void updateObjectId_Internal(org.w3c.dom.Document inDoc, org.w3c.dom.Document outDoc) 
			throws MdException {
		// First check that it is an updateMetadata request
		NodeList clientList = inDoc.getElementsByTagName("UpdateMetadata");
		NodeList serverList = outDoc.getElementsByTagName("UpdateMetadata");
		// Does nothing unless both request and reply contain an UpdateMetadata element.
		if (clientList.getLength() <= 0 || serverList.getLength() <= 0) {
			return;
		}
		Node oldNode = clientList.item(0).getFirstChild(); // Metadata Object Up Name (Tree)
		Node newNode = serverList.item(0).getFirstChild(); // Metadata Object Up Name (Tree)

		NodeList oldNodeList = oldNode.getChildNodes();
		NodeList newNodeList = newNode.getChildNodes();
		
		// only the pairs present in both lists are compared
		int oldLength = newNodeList.getLength();
		int newLength = oldNodeList.getLength();
		// length ends up as the smaller of the two child counts, e.g. 5 request objects and 3
		// reply objects compare only the first 3 pairs.
		int length = oldLength;
		if(oldLength > newLength) {
		  length = newLength;
		}
		
		// Pairs are matched by position, so the reply must list the objects in request order for
		// the right ids to be paired.
		for (int i = 0; i < length; i++) {
			NamedNodeMap oldNodeMap = oldNodeList.item(i).getAttributes();
			NamedNodeMap newNodeMap = newNodeList.item(i).getAttributes();

			if (oldNodeMap != null && newNodeMap != null) {
				Node oldIdNode = oldNodeMap.getNamedItem("Id");
				if (oldIdNode != null) {
					String strOldId = oldIdNode.getNodeValue();

					// temporary ids contain ".$"; rekey the cached object to the server id
					if (strOldId != null && strOldId.indexOf(".$") != -1) {
						// Only ids containing ".$" are rekeyed, e.g. a request id A1.$1 paired
						// with reply id A1.B9 moves the cached object from key A1.$1 to key A1.B9.
						Node newIdNode = newNodeMap.getNamedItem("Id");
						if (newIdNode != null) {
							String strNewId = newIdNode.getNodeValue();
							MdObjectFactory.changeHashKey(strOldId, strNewId);
						}
					}
				}
			}
		}
	}

	/**
	 * Replaces the temporary client IDs of newly added objects in the request
	 * with the IDs assigned by the server.
	 */
	public static void updateObjectId(org.w3c.dom.Document inDoc,
			org.w3c.dom.Document outDoc) throws MdException {
		// Does not look for UpdateMetadata: it takes the first child of each document's root
		// element, so both documents must have that structure.
		Node oldNode = inDoc.getFirstChild().getFirstChild(); // Metadata
																// Object Up
																// Name (Tree)
		Node newNode = outDoc.getFirstChild().getFirstChild(); // Metadata
																// Object Up
																// Name (Tree)

		NodeList oldNodeList = oldNode.getChildNodes();
		NodeList newNodeList = newNode.getChildNodes();
		// only the pairs present in both lists are compared
		int oldLength = newNodeList.getLength();
		int newLength = oldNodeList.getLength();
		int length = oldLength;
		if(oldLength > newLength) {
		  length = newLength;
		}
		for (int i = 0; i < length; i++) {
			NamedNodeMap oldNodeMap = oldNodeList.item(i).getAttributes();
			NamedNodeMap newNodeMap = newNodeList.item(i).getAttributes();

			if (oldNodeMap != null && newNodeMap != null) {
				Node oldIdNode = oldNodeMap.getNamedItem("Id");
				if (oldIdNode != null) {
					String strOldId = oldIdNode.getNodeValue();

					// temporary ids contain ".$"; rekey the cached object to the server id
					if (strOldId != null && strOldId.indexOf(".$") != -1) {
						Node newIdNode = newNodeMap.getNamedItem("Id");
						if (newIdNode != null) {
							String strNewId = newIdNode.getNodeValue();
							MdObjectFactory.changeHashKey(strOldId, strNewId);
						}
					}
				}
			}
		}
	}

	public static String createGetXMLString(String strType, String strFQID,
			List  simpleAttr, List  complexAttr) {
		// E.g. type Tree, id A1.B2, simple [Name] and complex [Members] give <Tree Id="A1.B2"
		// Name="" ><Members/></Tree>; a null or empty id leaves out the Id attribute.
		StringBuffer strXML = new StringBuffer(60);
		strXML.append("<");
		strXML.append(strType);
		strXML.append(" ");

		if (strFQID != null && strFQID.length() > 0) {
			strXML.append("Id=\"");
			strXML.append(strFQID);
			strXML.append("\" ");
		}
		if (simpleAttr != null) {
		int lengthAttr = simpleAttr.size();
			for (int i = 0; i < lengthAttr; i++) {
				strXML.append(simpleAttr.get(i));
				strXML.append("=\"\" ");
			}
		}
		strXML.append(">");
		if (complexAttr != null) {
			int lengthAttr = complexAttr.size();
			for (int i = 0; i < lengthAttr; i++) {
				strXML.append("<");
				strXML.append(complexAttr.get(i));
				strXML.append("/>");
			}
		}
		strXML.append("</");
		strXML.append(strType);
		strXML.append(">");

		return strXML.toString();
	}
	
	/**
	 * Given the information in an objectMap, where each key is the object Id and each value is the
	 * type, create the XML string for the getMetadata method call
	 * @param objectMap
	 * @return the XML string with one element per object
	 */
	public static String createGetXMLString(Map objectMap) {
		StringBuffer sb = new StringBuffer();
		// Each key is an id and each value its type; entries with a null type are skipped, and
		// element order follows the map's iteration order.
		for (Iterator iter = objectMap.keySet().iterator(); iter.hasNext(); ) {
			String id = (String) iter.next();
			String type = (String) objectMap.get(id);
			if (type != null)
			{
				sb.append("<");
				sb.append(type);  // ie Tree
				sb.append(" Id=\"");
				sb.append(id);
				sb.append("\" />");
			}
		}	
		return sb.toString();
	}

	public static String createXMLSubString(List attributes, List values) {
		// Only as many pairs as the shorter list are written, each followed by a space, e.g.
		// [Name, Desc] with [x] gives Name="x" and a trailing space; an empty list gives an empty
		// string.
		int iLength = Math.min(attributes.size(), values.size());
		if (iLength < 1)
		{
			return "";
		}

		StringBuffer inXML = new StringBuffer();
		for (int i = 0; i < iLength; i++) {
			inXML.append(attributes.get(i));
			inXML.append("=\"");
			inXML.append(cleanStringForXML((String)values.get(i)));
			inXML.append("\" ");
		}
		return inXML.toString();
	}

	public static String createObjectAttributeString(Map attributes)
	{
		// A null or empty map gives an empty string; otherwise each key="escaped value" pair is
		// followed by a space, in the map's iteration order.
		if(attributes == null || attributes.size() == 0) return "";
		StringBuffer sb = new StringBuffer();
		for(Iterator iter = attributes.keySet().iterator(); iter.hasNext() ; )
		{
			String key = (String)iter.next();
			String value = (String)attributes.get(key);
			sb.append(key);
			sb.append("=\"");
			sb.append(cleanStringForXML(value));
			sb.append("\" ");
		}
		return sb.toString();
	}
	
	 public static String createRefreshXML(CMetadata meta, boolean refreshAssocsSetByServerOnly, boolean refreshAll) {
		 	StringBuffer sb = new StringBuffer();
		 	sb.append("<");
		 	sb.append(meta.getCMetadataType());
		 	sb.append(" Id=\"");
		 	sb.append(meta.getId());
		 	sb.append("\">");
		 	
			// Associations are listed only when refreshing server-set ones or when not refreshing
			// everything; with refreshAll true and refreshAssocsSetByServerOnly false the element
			// stays empty.
			if (refreshAssocsSetByServerOnly || ! refreshAll)
			{
				Map associations = meta.getAssocs();
			 	for(Iterator iter = associations.entrySet().iterator(); iter.hasNext(); )
			 	{
			 		Map.Entry entry = (Map.Entry)iter.next();
			 		AssociationList assoc = (AssociationList)entry.getValue();
			 		if (assoc != null)
			 		{
				 		int state = assoc.getState();
						// Associations whose state has bit 0x20 or 0x40 set are never listed.
						if(((state & 0x20) > 0) ||
								((state & 0x40) > 0))
							continue;
				 		// In server-only mode only lists whose state is exactly 1 are named;
				 		// otherwise every remaining list is named, e.g. a list in state 4 appears
				 		// only when both flags are false.
				 		if (refreshAssocsSetByServerOnly && state == 1)
				 		{
							sb.append("<");
							sb.append((String)entry.getKey());
							sb.append("/>");
				 		}
				 		else if (! refreshAssocsSetByServerOnly && ! refreshAll)
							{
								sb.append("<");
								sb.append((String)entry.getKey());
								sb.append("/>");
							}
			 		}
			 	}
				// The associations map is returned to MapPool once it has been read.
				MapPool.instance();
				MapPool.returnMap(associations);
			}
		 	sb.append("</");
		 	sb.append(meta.getCMetadataType());
		 	sb.append(">");
		 	return sb.toString();
	}
	 
	 /**
		 * Escapes characters that are not safe in XML attribute values as
		 * numeric character references.
		 */
		public static String cleanStringForXML(String s)
		{
		    // A null input becomes an empty string.
		    if(s == null)
		        return "";
			StringBuffer parsed = new StringBuffer(s.length());
			int len = s.length();
			for(int i = 0; i < len; i++)
			{
				char c = s.charAt(i);
				// Tab, newline, carriage return, double quote, ampersand, less-than, greater-than
				// and backslash are written as &# followed by Converter.toString of the character
				// and ';'; every other character is copied as it is.
				switch(c)
				{
				case 9: // '\t'
				case 10: // '\n'
				case 13: // '\r'
				case 34: // '"'
				case 38: // '&'
				case 60: // '<'
				case 62: // '>'
				case 92: { // '\\'
					parsed.append("&#");
					parsed.append(Converter.toString(c));
					parsed.append(';'); 
					break;
				}
				default: {
					parsed.append(c);
					break;
				}
				}
			}
			return parsed.toString();
		}
	 
	public static String createUpdateXMLSimple(String strType, String strFQID,
			List  attributes, List values) {
		// Returns null, not an empty string, when either list is empty; otherwise e.g. Tree,
		// A1.B2, [Name], [x] gives <Tree Id="A1.B2" Name="x" ></Tree>.
		int iLength = Math.min(attributes.size(), values.size());
		if (iLength < 1)
		{
			return null;
		}
		StringBuffer inXML = new StringBuffer();
		inXML.append("<");
		inXML.append(strType);
		inXML.append(" Id=\"");
		inXML.append(strFQID);
		inXML.append("\" ");
		for (int i = 0; i < iLength; i++) {
			inXML.append(attributes.get(i));
			inXML.append("=\"");
			inXML.append(cleanStringForXML((String)values.get(i)));
			inXML.append("\" ");
		}
		inXML.append("></");
		inXML.append(strType);
		inXML.append(">");

		return inXML.toString();
	}

	public static void updateMetadataSimple(String strType, String strFQID,
			List attributes, List values) throws MdException {
		// The reply in outXML and the return code are not looked at.
		String inXML = createUpdateXMLSimple(strType, strFQID, attributes, values);
		StringHolder outXML = new StringHolder();
		updateMetadata(inXML, outXML, 0);
	}

	public static void updateMetadataSimple(String inXML) throws MdException {
		StringHolder outXML = new StringHolder();
		updateMetadata(inXML, outXML, 0);
	}

	public static void updateMetadata(String inXML) throws MdException {
		StringHolder outXML = new StringHolder();
		updateMetadata(inXML, outXML, 0);
	}

	/**
	 * Updating in the server (no mirror store in client)
	 */
	public static int updateMetadata(String inXML, StringHolder outXML, int iFlags) throws MdException {
		return updateMetadata(MetadataWorkspace.getWorkspace().getCMRHandle(), inXML, outXML, iFlags);
	}
	
	public static int updateMetadata(IOMI connectionHandle, String inXML, StringHolder outXML, int iFlags)
               throws MdException 
    {
		// by default, we will set the trusted client flag
		if ((iFlags & OMI_TRUSTED_CLIENT ) == 0)
		{
			iFlags |= OMI_TRUSTED_CLIENT;
		}
		
		int rc = 0;
		Util.printLoglnClient(inXML);
	    long t0 = 0;
	    long t1 = 0;
	    if (MdObjectFactory.getInstance().getPerf())
	        t0 = System.currentTimeMillis();

	    try {
            rc = connectionHandle.UpdateMetadata(inXML,
					outXML, m_Namespace, iFlags, "");
			// A nonzero return code is printed and returned, not thrown; only exceptions from the
			// call become MdException.
			if (rc != 0) {
				Util.printOutputln("Bad Update! rc = "+rc);
			}
		} catch (Exception e) {
			throw new MdException(e);
		}

	    if(MdObjectFactory.getInstance().getPerf())
	    {
	        t1 = System.currentTimeMillis();
			Util.printPerfln(Thread.currentThread().getName()+ "," + "UpdateMetadata" + ","
					+ DecimalFormat.getInstance().format((t1-t0)/1000.0));
	    }
		Util.printLoglnServer(outXML.value);

		return rc;
	}

	/**
	 * Add metadata to an object repository.
	 */
	public static int addMetadata(String inXML, String reposID, StringHolder outXML, int iFlags)
		throws MdException 
	{
		return addMetadata(MetadataWorkspace.getWorkspace().getCMRHandle(), inXML, reposID, outXML, iFlags);
	}
	
	public static int addMetadata(IOMI connectionHandle, String inXML, String reposID, StringHolder outXML, int iFlags)
		throws MdException 
	{
		// as a default, set the trusted client flag
		if ((iFlags & OMI_TRUSTED_CLIENT)  == 0)
		{
			iFlags |= OMI_TRUSTED_CLIENT;
		}
		
		// The repository is addressed as A0000001. plus the first 8 characters of reposID, e.g.
		// A1234567.B000 becomes A0000001.A1234567; reposID must have at least 8 characters or
		// substring throws.
		String kludgeReposID = "A0000001." + reposID.substring(0, 8);
		int rc = 0;
		Util.printLoglnClient(inXML);
		long t0 = 0;
		long t1 = 0;
		if (MdObjectFactory.getInstance().getPerf())
			t0 = System.currentTimeMillis();
		try {
            rc = connectionHandle.AddMetadata(inXML, kludgeReposID,
					outXML, m_Namespace, iFlags, "");
            if (rc != 0) {
				Util.printOutputln("Bad Add! rc = "+rc);
				Util.printLoglnServer(outXML.value);
			} else {
				Util.printLoglnServer(outXML.value);
			}
		} catch (Exception e) {
			throw new MdException(e);
		}
		if (MdObjectFactory.getInstance().getPerf()) {
			t1 = System.currentTimeMillis();
			Util.printPerfln(Thread.currentThread().getName()+ "," + "AddMetadata" + ","
					+ DecimalFormat.getInstance().format((t1-t0)/1000.0));
		}
		return rc;
	}
	
	public static List copyMetadata(MdObjectStore instore, String inXML, String reposID, String template, int iFlags)
		throws MdException
	{
		return copyMetadata(MetadataWorkspace.getWorkspace().getCMRHandle(), instore, inXML, reposID, template, iFlags);		
	}
	
	/**
	 * Static and synchronized, so it shares the class lock with the other synchronized methods
	 * here and copies, deletes, unlocks and ApplyXML calls through this class run one at a time.
	 */
	public static synchronized List copyMetadata(IOMI connectionHandle, MdObjectStore instore, String inXML, String reposID, String template, int iFlags)
	throws MdException
	{
		Map objectMap = new HashMap(10);
		List idList = new ArrayList(10);
		List idOnlyList = new ArrayList(10);
		
		String kludgeReposID = "A0000001." + reposID.substring(0, 8);
		int rc = 0;
		// A non-empty template is wrapped in LockTemplates and OMI_LOCK_TEMPLATE is set, and that
		// wrapped text reaches the server as options.
		if(template != null && template.length() > 0)
		{
			template = "<LockTemplates>" + template + "</LockTemplates>";
			iFlags |= OMI_LOCK_TEMPLATE;
		}
		
		// Only for the client log; the server call gets inXML, the repository id, namespace, flags
		// and template as separate arguments.
		StringBuffer inputXML = new StringBuffer("<CopyMetadata><Metadata>");
		inputXML.append(inXML);
		inputXML.append("</Metadata><ToReposid>");
		inputXML.append(kludgeReposID);
		inputXML.append("</ToReposid><Ns>");
		inputXML.append(m_Namespace);
		inputXML.append("</Ns><Flags>");
		inputXML.append(iFlags);
		inputXML.append("</Flags><Options>");
		inputXML.append(template);
		inputXML.append("</Options><CopyMetadata>");
        Util.printLoglnClient(inputXML.toString());
		
        StringHolder outXML = new StringHolder();
        try
        {
            
        	long t0 = 0;
    		long t1 = 0;
    		if (MdObjectFactory.getInstance().getPerf())
    			t0 = System.currentTimeMillis();
    		
    		rc = connectionHandle.CopyMetadata(inXML, kludgeReposID, outXML, m_Namespace, iFlags, template);
    		
    		if (MdObjectFactory.getInstance().getPerf())
    		{
    			t1 = System.currentTimeMillis();
    			Util.printPerfln(Thread.currentThread().getName()+ "," + "CopyMetadata" + ","
        					+ DecimalFormat.getInstance().format((t1-t0)/1000.0));
    		}
    		
    		if (rc != 0) {
    			Util.printOutputln("Bad Add! rc = "+rc);
    			Util.printLoglnServer(outXML.value);
    		} else {
    			Util.printLoglnServer(outXML.value);
    		}
    
    		// The reply is wrapped in a CopyMetadata root so that its several object elements
    		// parse as one document.
    		String outStrings = new String("<CopyMetadata>" + outXML.value + "</CopyMetadata>");
    
    		org.w3c.dom.Document doc = parseXML(outStrings);
    
    		// The element node with the Id attribute including NodeLists
    		Node firstNode = doc.getFirstChild();
    
    		// metadata object Node List
    		NodeList typeNodeList = firstNode.getChildNodes();
    		int length = typeNodeList.getLength();
    		for (int index = 0; index < length; index++) {
    
    			// type is the first object node (Tree, Member)
    			String type = null;
    			String name = "";
    			String id = null;
    
    			// Each top-level element is a copied object; it is created in instore under the id
    			// from the reply, with an empty name when none is given.
    			Node objectNode = typeNodeList.item(index);
    			type = objectNode.getNodeName();
    			
    			NamedNodeMap nodeMap = objectNode.getAttributes();
    			Node idNode = nodeMap.getNamedItem("Id");
    			if (idNode != null) {
    				id = idNode.getNodeValue();
    			}
    			Node nameNode = nodeMap.getNamedItem("Name");
    			if (nameNode != null) {
    				name = nameNode.getNodeValue();
    			}
    			// Create the copied object in the store
    			CMetadata createdObject = MdObjectFactory.createComplexMetadataObject(instore, null, name, type, id, null);
    			if(createdObject != null)
    			{
    			    idList.add(createdObject);
                    idOnlyList.add(createdObject.getId());
                    objectMap.put(createdObject.getId(), createdObject.getCMetadataType());
    			}
    		}
    		
    		firstNode = null;
    		typeNodeList = null;
    		doc = null;
    
    		// Events fire only if something was created: one carrying the store and the id list,
    		// one carrying a map from id to type.
    		if(idList.size() > 0)
    		{
    			// fire creation events for the copied objects
    			MdObjectFactory.fireMdObjectsCreated(new MdEvent(MdObjectFactory.getInstance(), instore), idOnlyList);
                MdObjectFactory.fireMdObjectsCreated(new MdFactoryEvent(MdObjectFactory.getInstance(), objectMap));
    		}
    	}
    	catch (Exception e)
    	{
    		// Failures in the call, the parsing or the object creation all come out as
    		// MdException.
    		throw new MdException(e);
    	}
		return idList;
	}

	/**
	 * Get the metadata server Types from the server and return the type names
	 * in nameList and the type descriptions in descList
	 */
	public static void getTypes(List nameList, List descList) throws MdException {
		getTypes(MetadataWorkspace.getWorkspace().getCMRHandle(), nameList, descList);
	}

	public static void getTypes(IOMI connectionHandle, List nameList, List descList) throws MdException {
		if (MdObjectFactory.getInstance().getParsingType() == 0) {
			omi_wrapper.getTypes(connectionHandle, nameList, descList);
		} else {
			StringHolder outXML = new StringHolder();
	
			StringBuffer inputXML = new StringBuffer(67);
	        // Only logged; the call passes the namespace, flags 0 and empty options as arguments.
	        inputXML.append("<GetTypes><Types/><NS>");
	        inputXML.append(m_Namespace);
	        inputXML.append("</NS><Flags>0</Flags><Options/></GetTypes>");
	        Util.printLoglnClient(inputXML.toString());
	        long t0 = 0;
		    long t1 = 0;
		    if (MdObjectFactory.getInstance().getPerf())
		        t0 = System.currentTimeMillis();
			try {
		        connectionHandle.GetTypes(outXML, m_Namespace, 0, "");
			} catch (Exception e) {
				throw new MdException(e);
			}
			if (MdObjectFactory.getInstance().getPerf()) {
				t1 = System.currentTimeMillis();
				Util.printPerfln(Thread.currentThread().getName()+ "," + "GetTypes" + ","
						+ DecimalFormat.getInstance().format((t1-t0)/1000.0));
			}
	
			String strXML = outXML.value;
			Util.printLoglnServer(strXML);
	
			org.w3c.dom.Document doc = parseXML(strXML);
	
			// The element node with the Id attribute including NodeLists
			Node firstNode = doc.getFirstChild();
	
			// metadata object Node List
			NodeList typeNodeList = firstNode.getChildNodes();
			int length = typeNodeList.getLength();
	
			// Names are inserted at the loop index from Id, or from ObjRef when Id is missing, and
			// descriptions at the same index, so name i and description i come from the same type
			// element as long as each element carries both.
			for (int index = 0; index < length; index++) {
				NamedNodeMap nodeMap = typeNodeList.item(index).getAttributes();
				Node idNode = nodeMap.getNamedItem("Id");
	
				if (idNode != null) {
					nameList.add(index, idNode.getNodeValue());
				} else {
					idNode = nodeMap.getNamedItem("ObjRef");
					if (idNode != null) {
						nameList.add(index, idNode.getNodeValue());
					}
				}
				Node descNode = nodeMap.getNamedItem("Desc");
				if (descNode != null) {
					descList.add(index, descNode.getNodeValue());
				}
			}
			doc = null;
	     }
	}

	/**
	 * To ensure that the correctness of the 'type' attribute, verification of
	 * the type and its properties can be acquired from the metadata server
	 */
	public static void getTypeProperties( String objectType, Map attributeMap, Map associationMap) throws MdException 
	{
		getTypeProperties(MetadataWorkspace.getWorkspace().getCMRHandle(), objectType, attributeMap, associationMap);
	}
	
	public static void getTypeProperties(IOMI connectionHandle, String objectType, Map attributeMap, Map associationMap) throws MdException 
	{
		StringHolder outXML = new StringHolder();

		StringBuffer inputXML = new StringBuffer(105);
        inputXML.append("<GetTypeProperties><Type>");
        inputXML.append(objectType);
        inputXML.append("</Type><NS>");
        inputXML.append(m_Namespace);
        inputXML.append("</NS><Flags>");
        inputXML.append(OMI_ALL);
        inputXML.append("</Flags><Options/></GetTypeProperties>");
        Util.printLoglnClient(inputXML.toString());
        
        long t0 = 0;
	    long t1 = 0;
	    if (MdObjectFactory.getInstance().getPerf())
	        t0 = System.currentTimeMillis();
		try {	
	        // Always asks with OMI_ALL and parses the reply here, whatever the parsing type.
	        connectionHandle.GetTypeProperties(objectType, outXML, m_Namespace, OMI_ALL, "");
		} catch (Exception e) {
			throw new MdException(e);
		}
		if (MdObjectFactory.getInstance().getPerf()) {
			t1 = System.currentTimeMillis();
			Util.printPerfln(Thread.currentThread().getName()+ "," + "GetTypeProperties" + ","
					+ DecimalFormat.getInstance().format((t1-t0)/1000.0));
		}		

		String strXML = outXML.value;
		Util.printLoglnServer(strXML);

		org.w3c.dom.Document doc = parseXML(strXML);

		// The element node with the Id attribute including NodeLists
		Node firstNode = doc.getFirstChild();

		// metadata object Node List
		NodeList typeNodeList = firstNode.getChildNodes();

		for (int i = 0; i < typeNodeList.getLength(); i++) {
			Node typeNode = typeNodeList.item(i);
			boolean isAttribute = false;
			boolean isAssociation = false;
			// Children named Attributes or Associations, in any letter case, pick the target map;
			// property elements under any other section are read but stored nowhere.
			if (typeNode.getNodeName().equalsIgnoreCase("Attributes")) {
				isAttribute = true;
			} else if (typeNode.getNodeName().equalsIgnoreCase("Associations")) {
				isAssociation = true;
			}
			NodeList list = typeNode.getChildNodes();
			for	(int j = 0; j < list.getLength(); j++) {
				Node node = list.item(j);
				NamedNodeMap nodeMap = node.getAttributes();
				if(nodeMap != null  && nodeMap.getLength() > 0) {
					int length = nodeMap.getLength();
					// We should preserve the order of these values, therefore, LinkedHashMap is used. 
					Map map = new LinkedHashMap(length);
					for (int k = 0; k < length; k++) {
						Node attr = nodeMap.item(k);
						map.put(attr.getNodeName(), attr.getNodeValue());
					}
					// Each property element becomes an entry keyed by its element name, whose
					// value maps its XML attributes in document order.
					if (isAttribute) {
						attributeMap.put(node.getNodeName(), map);
					} else if (isAssociation) {
						associationMap.put(node.getNodeName(), map);
					}
				}
			}
		}		
		doc = null;
	}

	public static List getSubTypes(String objectType, boolean includeDescendants) throws MdException 
	{
		// OMI_ALL_DESCENDANTS asks for subtypes at every level; otherwise flags are 0 and only
		// direct subtypes are expected.
		int flags = includeDescendants ? OMI_ALL_DESCENDANTS : 0;

		IOMI connectionHandle = MetadataWorkspace.getWorkspace().getCMRHandle();

		StringHolder outXML = new StringHolder();

		StringBuffer inputXML = new StringBuffer(105);
		inputXML.append("<GetSubtypes><Supertype>");
		inputXML.append(objectType);
		inputXML.append("</Supertype><Subtypes/><NS>");
		inputXML.append(m_Namespace);
		inputXML.append("</NS><Flags>");
		inputXML.append(flags);
		inputXML.append("</Flags><Options/></GetSubtypes>");
		Util.printLoglnClient(inputXML.toString());

		long t0 = 0;
		long t1 = 0;
		if (MdObjectFactory.getInstance().getPerf())
			t0 = System.currentTimeMillis();
		try {
			connectionHandle.GetSubtypes(objectType, outXML, m_Namespace, flags, "");
		} catch (Exception e) {
			throw new MdException(e);
		}
		if (MdObjectFactory.getInstance().getPerf()) {
			t1 = System.currentTimeMillis();
			Util.printPerfln(Thread.currentThread().getName()+ "," + "GetSubtypes" + ","
					+ DecimalFormat.getInstance().format((t1-t0)/1000.0));
		}		

		String strXML = outXML.value;
		Util.printLoglnServer(strXML);

		List types = new ArrayList();

		org.w3c.dom.Document doc = parseXML(strXML);

		// The element node with the Id attribute including NodeLists
		Node firstNode = doc.getFirstChild();

		// metadata object Node List
		NodeList typeNodeList = firstNode.getChildNodes();

		for (int i = 0; i < typeNodeList.getLength(); i++) {
			Node typeNode = typeNodeList.item(i);
			// Only element children with an Id contribute, so whitespace text between them is
			// ignored.
			if (typeNode.getNodeType() == Node.ELEMENT_NODE) {
				NamedNodeMap nodeMap = typeNode.getAttributes();
				if (nodeMap != null) {
					Node idNode = nodeMap.getNamedItem("Id");
					if (idNode != null) {
						types.add(idNode.getNodeValue());
					}
				}
			}
		}
		doc = null;
		return types;
	}

	/**
	 * Returns the first object of the given association, or null if there is none.  
	 */
	public static CMetadata getAssociatedObject( CMetadata object, String strAssociation, String strTemplate)
	throws MdException
	{
		return getAssociatedObject(object, strAssociation, strTemplate, false);
	}
	public static CMetadata getAssociatedObject( CMetadata object, String strAssociation, String strTemplate, 
	boolean doNotOverrideAssocs)
	throws MdException
	{
		CMetadata md = null;
		// Returns the first associated object, or null when the list is null or empty.
		List objList = getAssociatedObjects(object, strAssociation, strTemplate, doNotOverrideAssocs);
		if (objList !=null && objList.size() > 0)
		{
			md = (CMetadata)objList.get(0);
		}
		return md;
	}
	
	public static AssociationList getAssociatedObjects(CMetadata object, String strAssociation, String strTemplate)
		throws MdException
	{
		return getAssociatedObjects(object, strAssociation, strTemplate, false);
	}
	public static AssociationList getAssociatedObjects(CMetadata object, String strAssociation, String strTemplate, 
			boolean doNotOverrideAssocs)
			throws MdException
	{
		if (MdObjectFactory.getInstance().getParsingType() == 0) {
			return omi_wrapper.getAssociatedObjects(object, strAssociation, strTemplate, doNotOverrideAssocs);	
		} 
		else{ // logic to check if get is required from the server
			List inXMLComplex = new ArrayList(1);
			inXMLComplex.add(strAssociation);
			// Simple attributes in succinct form, plus OMI_TEMPLATE when a template is given;
			// attributes stays null so createGetXMLString asks for no attributes.
			int options = OMI_ALL_SIMPLE | OMI_SUCCINCT;
			if (strTemplate != null && strTemplate.length() > 0)
				options |= OMI_TEMPLATE;
			List attributes = null;
	 		Util.printOutputln("DEBUG NOTE: GetAssociatedObjects to the server for association " + strAssociation);
			if (object != null) 
			{
				int index = object.getFQID().indexOf('$');
				// New objects ('$' in the id) and stores that do not go to the server get the
				// association list the object already holds, without a call.
				if(index >  -1 || !object.getObjectStore().isGoToServerForMetadata()) {
					Util.printOutputln(MdObjectFactory.getBundle().getString("MetadataUtil.getMetadataAllDepthsNotToServer.txt"));
					return object.getMdObjectAssociation(strAssociation);
				} 
				else {
					// Requests only the one association of this object.
					String inXML = createGetXMLString(object.getCMetadataType(), object.getFQID(), attributes, inXMLComplex);
					org.w3c.dom.Document doc = getMetadata(inXML, strTemplate, options);
					// An object without a store is replaced by a server-store-only object with the
					// same name, type and id before it is populated.
					if (object.getObjectStore() == null) {
						object = MdObjectFactory.createComplexMetadataObjectServerStoreOnly(object.getName(),
							object.getCMetadataType(), object.getFQID());
					}
					Node firstNode = doc.getFirstChild(); // name of the object UpName only
					// The four-argument populateObject replaces the association unless
					// doNotOverrideAssocs is set, and resetObject follows for store type 0.
					object = populateObject(object, firstNode.getAttributes(), firstNode.getChildNodes(),doNotOverrideAssocs); 
					if (object.getObjectStore().getStoreType() == 0) {
						object.resetObject(); 
					}
					AssociationList associatedObjectList = null;
					NodeList nl = doc.getElementsByTagName(strAssociation);
					// If the reply holds no element with the association name, an empty list in
					// state 1 is set on the object; otherwise the list now on the object gets
					// state 1 when its store goes to the server.
					if (nl.getLength() == 0) {
						// in case of failure or no objects, create an empty list with server population state
						associatedObjectList = new AssociationList(strAssociation);
						associatedObjectList.setState(1);
						object.setMdObjectAssociation(associatedObjectList);
					} else {
						associatedObjectList = object.getMdObjectAssociation(strAssociation);
						if (object.getObjectStore().isGoToServerForMetadata()) {
							associatedObjectList.setState(1);
						}						
					}
					firstNode = null;
					doc = null;
					return associatedObjectList;
				}				
			} 
			else {
				Util.printOutputln(MdObjectFactory.getBundle()
						.getString("MetadataUtil.getMetadataAllDepthsNotToServer.txt"));
				return object.getMdObjectAssociation(strAssociation);
			}
		}
	}

	public static String getAttribute(String strAttribute, NamedNodeMap childNodeMap)
	{
		String returnValue = null;
		// A missing attribute makes getNamedItem return null and the NullPointerException is
		// caught, so the result is null; a null map gives null the same way.
		try
		{
			returnValue = childNodeMap.getNamedItem(strAttribute).getNodeValue();
		}
		catch (NullPointerException e)
		{
			// attribute not present
		}
		return returnValue;
	}

	public static org.w3c.dom.Document parseXML(String strXML) throws MdException {
		StringReader strReader = new StringReader(strXML);

		org.w3c.dom.Document doc = null;

		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		DocumentBuilder m_docBuilder = null;
		try {
			// External general and parameter entities are switched off so entity references to
			// outside resources are not loaded; a parser that does not support these features
			// makes setFeature throw ParserConfigurationException, reported as MdException.
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			m_docBuilder = dbf.newDocumentBuilder();

		} catch (ParserConfigurationException e2) {
			throw new MdException(e2);
		}

		try {
			// I/O and parse errors are both wrapped in MdException; a null string makes the
			// StringReader constructor throw before parsing starts.
			doc = m_docBuilder.parse(new InputSource(strReader));
		} catch (IOException ioe) {
			throw new MdException(ioe);
		} catch (SAXException e) {
			throw new MdException(e);
		}
		m_docBuilder = null;
		dbf = null;
		return doc;
	}

	public static org.w3c.dom.Document parseXML(String strXML, boolean ignoreWhitespace) throws MdException {
		StringReader strReader = new StringReader(strXML);

		org.w3c.dom.Document doc = null;

		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        if (ignoreWhitespace)
        {
            // Ignoring whitespace in element content needs validating mode, so both settings are
            // turned on together.
            dbf.setValidating(true);
            dbf.setIgnoringElementContentWhitespace(true);
        }
		DocumentBuilder m_docBuilder = null;
		try {
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			m_docBuilder = dbf.newDocumentBuilder();

		} catch (ParserConfigurationException e2) {
			throw new MdException(e2);
		}

		try {
			doc = m_docBuilder.parse(new InputSource(strReader));
		} catch (IOException ioe) {
			throw new MdException(ioe);
		} catch (SAXException e) {
			throw new MdException(e);
		}
		m_docBuilder = null;
		dbf = null;
		return doc;
	}

	public static org.w3c.dom.Document parseXML(URL xmlDocument) throws MdException {
		org.w3c.dom.Document doc = null;
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		DocumentBuilder m_docBuilder = null; 
		try {
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			m_docBuilder = dbf.newDocumentBuilder();

		} catch (ParserConfigurationException e2) {
			throw new MdException(e2);
		}
		try {
			// The URL's stream is opened here and handed straight to the parser.
			doc = m_docBuilder.parse(new InputSource(xmlDocument.openStream()));	
		} catch (IOException ioe) {
			throw new MdException(ioe);
		} catch (SAXException e) {
			throw new MdException(e);
		}
		m_docBuilder = null;
		dbf = null;
		return doc;
	}

	public static String formatXML(String original) {
		// indent structured XML for view
		boolean newLine = false;
		char chars[] = new char[original.length()];
		original.getChars(0, original.length(), chars, 0);
		int indent = 0;
		StringBuffer output = new StringBuffer(original.length());
		int length = chars.length;
		// Indents by depth, e.g. <a><b/></a> becomes <a>, a newline and one tab before <b/>, then
		// a newline and </a>: an opening tag after the first character starts a new indented line,
		// and a closing tag starts one only when newLine is set.
		for (int index = 0; index < length; index++) {
			if (chars[index] == '<') {
				if (chars[index + 1] != '/') {
					if (index > 0) {
						newLine = true;
						output.append('\n');
						for (int indentIndex = 0; indentIndex < indent; indentIndex++)
							output.append('\t');
					}
					// Declarations (<!) and processing instructions (<?) do not raise the depth.
					if ((chars[index + 1] != '!') && (chars[index + 1] != '?')) {
						indent++;
					}
				} else {
					indent--;
					if (newLine) {
						output.append('\n');
						newLine = false;
						for (int indentIndex = 0; indentIndex < indent; indentIndex++)
							output.append('\t');
					}
				}
			}
			// Tabs and newlines already in the input are dropped, so the layout comes only from
			// this method.
			if (chars[index] != '\t' && chars[index] != '\n') {
				output.append(chars[index]);
			}
			if (chars[index] == '>') {

				// After the '>' of a start tag newLine toggles; after '/>' the depth drops again
				// and a newline is written unless one is pending.
				if (chars[index - 1] != '/') {
					if (newLine) {
						newLine = false;
					} else {
						newLine = true;
					}
				} else {
					if (!newLine) {
						output.append('\n');
					}
					indent--;
				}
			}
		}
		return output.toString();
	}

	/**
	 * Deletes the object from the server, optionally using the given delete
	 * template.
	 */ 
	public static List deleteMetadataObject(CMetadata metadataObject, String template)
			throws MdException {
		StringBuffer inXML = new StringBuffer(40);
		inXML.append("<");
		inXML.append(metadataObject.getCMetadataType());
		inXML.append(" Id=\"");
		inXML.append(metadataObject.getId());
		inXML.append("\"");
		if (template != null) {
			String nameAttr = "TemplateName";
			String name = null;
			// The template must contain TemplateName="..."; the value starts 2 characters after
			// the name to skip =" and runs to the next quote, e.g. TemplateName="Del" gives Del;
			// without TemplateName IllegalArgumentException is thrown.
			int index = template.indexOf("TemplateName");
			if (index < 0)
				throw new IllegalArgumentException("Invalid template.  The TemplateName is required.");
			int start = index + "TemplateName".length() + 2;
			name = template.substring(start, template.indexOf("\"", start));
			inXML.append(" ");
			inXML.append(nameAttr);
			inXML.append("=\"");
			inXML.append(name);
			inXML.append("\"");
		}
		inXML.append("/>");
		// The template goes to the server wrapped in Templates, while the object element names it
		// through its TemplateName attribute.
		String templates = template == null ? null : "<Templates>" + template + "</Templates>";
		return deleteObjectsFromServer(MetadataWorkspace.getWorkspace().getCMRHandle(), 
			inXML.toString(), templates);
	}

	public static List deleteMetadataObject(CMetadata inObject)
			throws MdException {
		return deleteMetadataObject(MetadataWorkspace.getWorkspace().getCMRHandle(),inObject);
	}

	public static synchronized List deleteMetadataObject(IOMI connectionHandle, CMetadata inObject)
			throws MdException {
		// Builds a single <type Id="fqid"/> element and deletes it with no template.
		StringBuffer inXML = new StringBuffer(40);
		inXML.append("<");
		inXML.append(inObject.getCMetadataType());
		inXML.append(" Id=\"");
		inXML.append(inObject.getFQID());
		inXML.append("\"/>");
		return deleteObjectsFromServer(connectionHandle, inXML.toString(), null);
	}
	
	public static synchronized List deleteMetadataObject(String objectType, String objectID)
	throws MdException {
		StringBuffer inXML = new StringBuffer(40);
		inXML.append("<");
		inXML.append(objectType);
		inXML.append(" Id=\"");
		inXML.append(objectID);
		inXML.append("\"/>");
		return deleteObjectsFromServer(MetadataWorkspace.getWorkspace().getCMRHandle(),
			inXML.toString(), null);
	}

	public static List deleteMetadataObjects(List inObjects)
			throws MdException {     
		return deleteMetadataObjects(MetadataWorkspace.getWorkspace().getCMRHandle(),inObjects);
	}

	public static synchronized List deleteMetadataObjects(IOMI connectionHandle, List inObjects)
			throws MdException {
		// An empty list returns an empty Vector without contacting the server; otherwise all
		// objects are sent in one request.
		if(inObjects.isEmpty()) {
			return new Vector(0);
		}
		StringBuffer inXML = new StringBuffer();
		CMetadata inObject = null;
		for (int i = 0; i < inObjects.size(); i++) {
			inObject = (CMetadata) inObjects.get(i);
			inXML.append("<");
			inXML.append(inObject.getCMetadataType());
			inXML.append(" Id=\"");
			inXML.append(inObject.getFQID());
			inXML.append("\"/>");
		}
		return deleteObjectsFromServer(connectionHandle, inXML.toString(), null);
	}

	public static List deleteMetadataObjects(Map inObjects)
			throws MdException {     
		return deleteMetadataObjects(MetadataWorkspace.getWorkspace().getCMRHandle(),inObjects);
	}

	public static synchronized List deleteMetadataObjects(IOMI connectionHandle, Map inObjects)
			throws MdException {
		if(inObjects.isEmpty()) {
			return new Vector(0);
		}
		StringBuffer inXML = new StringBuffer();
		// Keys are ids and values types; entries with a null type are left out of the request.
		Iterator iterMap = inObjects.keySet().iterator();
		while(iterMap.hasNext()) {
			String id = (String) iterMap.next();
			String type = (String)inObjects.get(id);
			if (type != null)
			{
						inXML.append("<");
						inXML.append(type);
						inXML.append(" Id=\"");
						inXML.append(id);
						inXML.append("\"/>");
			}
		}
		return deleteObjectsFromServer(connectionHandle, inXML.toString(), null);
	}

	private static synchronized List deleteObjectsFromServer(IOMI connectionHandle, String inXML, String templates) throws MdException {
		if (MdObjectFactory.getInstance().getParsingType()==0) {
			return omi_wrapper.deleteObjectsFromServer(connectionHandle, inXML, templates);
		} else {
			List idList = new Vector(10);

			StringHolder outXML = new StringHolder();
			// Each XOR sets a bit that is not set yet, so flags become OMI_TRUSTED_CLIENT,
			// OMI_RETURN_LIST and OMI_IGNORE_NOTFOUND together: 0x18000400, or 402654208.
			int flags = OMI_TRUSTED_CLIENT;
			flags = flags ^ OMI_RETURN_LIST;
			flags = flags ^ OMI_IGNORE_NOTFOUND;
			// A template adds OMI_TEMPLATE; with no template an empty options string is sent.
			if (templates != null) {
				flags |= OMI_TEMPLATE;
			} else {
				templates = "";
			}
			// The full request text is built only when logging is on; the call itself takes the
			// parts separately.
			if (MdObjectFactory.getInstance().getLoggingEnabled()) {

				StringBuffer inputXML = new StringBuffer(105 + inXML.length());
				inputXML.append("<DeleteMetadata><Metadata>");
				inputXML.append(inXML);
				inputXML.append("</Metadata><NS>");
				inputXML.append(m_Namespace);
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
			if (MdObjectFactory.getInstance().getPerf())
				t0 = System.currentTimeMillis();
			try {
				connectionHandle.DeleteMetadata(inXML, outXML, m_Namespace, flags, templates);
			} catch (Exception e) {
				throw new MdException(e);
			}
			if (MdObjectFactory.getInstance().getPerf()) {
				t1 = System.currentTimeMillis();
				Util.printPerfln(Thread.currentThread().getName() + "," + "DeleteMetadata" + ","
						+ DecimalFormat.getInstance().format((t1 - t0) / 1000.0));
			}
	
			// 33 is the length of the two DeleteMetadata tags wrapped around the reply so it
			// parses with a single root.
			StringBuffer outStrings = new StringBuffer(33 + outXML.value.length());
			outStrings.append("<DeleteMetadata>");
			outStrings.append(outXML.value);
			outStrings.append("</DeleteMetadata>");
			Util.printLoglnServer(outStrings.toString());
	
			org.w3c.dom.Document doc = parseXML(outStrings.toString());
	
			// The element node with the Id attribute including NodeLists
			Node firstNode = doc.getFirstChild();
	
			// metadata object Node List
			NodeList typeNodeList = firstNode.getChildNodes();
			int length = typeNodeList.getLength();
			// Ids are read from the top-level elements of the reply, in document order.
			for (int index = 0; index < length; index++) {
	
				NamedNodeMap nodeMap = typeNodeList.item(index).getAttributes();
				Node idNode = nodeMap.getNamedItem("Id");
				if (idNode != null) {
					idList.add(index, idNode.getNodeValue());
				}
			}
			doc = null;
			return idList;
		}
	}

	/**
	 * Remove the lock on some number of objects
	 **/
	public static synchronized List unlockMetadataObjects(List inObjects)
			throws MdException {
		return unlockMetadataObjects(MetadataWorkspace.getWorkspace().getCMRHandle(), inObjects);
	}

	public static synchronized List unlockMetadataObjects(IOMI connectionHandle, List inObjects)
			throws MdException {
		
		List idList = new Vector(10);
		CMetadata inObject = null;

		StringBuffer inXML = new StringBuffer("");
		// An empty list returns an empty Vector with no server call.
		if (inObjects.size() > 0) {
			for (int i = 0; i < inObjects.size(); i++) {
				inObject = (CMetadata) inObjects.get(i);
				inXML.append("<");
				inXML.append(inObject.getCMetadataType());
				inXML.append(" Id=\"");
				inXML.append(inObject.getFQID());
				inXML.append("\"/>");
			}
			StringHolder outXML = new StringHolder();
			// Same bits as in deleteObjectsFromServer plus OMI_UNLOCK_FORCE: 0x18000400 + 0x40000
			// = 0x18040400.
			int flags = OMI_TRUSTED_CLIENT;
			flags = flags ^ OMI_RETURN_LIST;
			flags = flags ^ OMI_IGNORE_NOTFOUND;
			flags = flags ^ OMI_UNLOCK_FORCE;

			String options = new String("");

			// Only logged; the call sends the bare type and id elements through UpdateMetadata
			// with these flags and empty options.
			StringBuffer inputXML = new StringBuffer("<UpdateMetadata><Metadata>");
			inputXML.append(inXML);
			inputXML.append("</Metadata><NS>");
			inputXML.append(m_Namespace);
			inputXML.append("</NS><Flags>");
			inputXML.append(flags);
			inputXML.append("</Flags><Options/>");
			inputXML.append("</UpdateMetadata>");
	        Util.printLoglnClient(inputXML.toString());
	        
			long t0 = 0;
		    long t1 = 0;
		    if (MdObjectFactory.getInstance().getPerf())
		        t0 = System.currentTimeMillis();
			try {
		        connectionHandle.UpdateMetadata(inXML.toString(), outXML, m_Namespace, flags, options);
			} catch (Exception e) {
				throw new MdException(e);
			}
			if (MdObjectFactory.getInstance().getPerf()) {
				t1 = System.currentTimeMillis();
				Util.printPerfln(Thread.currentThread().getName()+ "," + "UpdateMetadata" + ","
						+ DecimalFormat.getInstance().format((t1-t0)/1000.0));
			}

			StringBuffer outStrings = new StringBuffer("<UpdateMetadata>");
			outStrings.append(outXML.value);
			outStrings.append("</UpdateMetadata>");
			Util.printLoglnServer(outStrings.toString());

			org.w3c.dom.Document doc = parseXML(outStrings.toString());

			// The element node with the Id attribute including NodeLists
			Node firstNode = doc.getFirstChild();

			// metadata object Node List
			NodeList typeNodeList = firstNode.getChildNodes();
			int length = typeNodeList.getLength();
			// The ids found on the top-level reply elements are returned in order.
			for (int index = 0; index < length; index++) {

				NamedNodeMap nodeMap = typeNodeList.item(index).getAttributes();
				Node idNode = nodeMap.getNamedItem("Id");
				if (idNode != null) {
				    String id = idNode.getNodeValue();
				    idList.add(index, id);
				}
			}
			doc = null;
			return idList;
		} else {
			return idList;
		}
	}

	public static synchronized org.w3c.dom.Document ApplyXML(String inXML, String reposID)
			throws MdException {
		return 	ApplyXML(MetadataWorkspace.getWorkspace().getCMRHandle(), inXML, reposID);			
	}

	public static synchronized org.w3c.dom.Document ApplyXML(IOMI connectionHandle, String inXML, String reposID)
			throws MdException {
		// 130 leaves room for the fixed tags; reposID is used exactly as given, without the
		// prefixing done in addMetadata.
		StringBuffer outputXML = new StringBuffer(130 +
			(inXML == null? 0 : inXML.length()));
		outputXML.append("<AddMetadata><Metadata>");
		outputXML.append(inXML);
		outputXML.append("</Metadata><Reposid>");
		outputXML.append(reposID);
		outputXML.append("</Reposid><Ns>SAS</Ns>");
		// 268435456 equals 0x10000000, the OMI_TRUSTED_CLIENT bit; the namespace here is fixed
		// text rather than m_Namespace.
		outputXML.append("<Flags>268435456</Flags><Options/></AddMetadata>");

        Util.printLoglnClient(outputXML.toString());
        
        StringHolder outXML = new StringHolder();
        long t0 = 0;
	    long t1 = 0;
	    if (MdObjectFactory.getInstance().getPerf())
	        t0 = System.currentTimeMillis();
	    try
        {
            // Sent as a generic request, so the store updates performed by DoRequest are not
            // applied; the parsed reply is returned.
            connectionHandle.DoRequest(outputXML.toString(), outXML);
        }
        catch(Exception e)
        {
            throw new MdException(e);
        }
	    if (MdObjectFactory.getInstance().getPerf()) {
			t1 = System.currentTimeMillis();
			Util.printPerfln(Thread.currentThread().getName()+ "," + "AddMetadata" + ","
					+ DecimalFormat.getInstance().format((t1-t0)/1000.0));
		}
        
		String outXMLString = outXML.value;
		Util.printLoglnServer(outXMLString);
		return parseXML(outXMLString);
	}

	private static String getMetadataFromServer(
			IOMI connectionHandle, String inXML, int flags, String options) 
			throws MdException
	{
		MdObjectFactory factory = MdObjectFactory.getInstance();
		StringHolder outXML = new StringHolder();
		// Null options become an empty string.
		if (options == null)
		{
			options = "";
		}
		//If dates are not formatted to server format, then let the Metadata server handle formatting
		if (! factory.getUseServerFormattedDates()) {
			// Adds OMI_NOFORMAT, e.g. flags 0x100 become 0x4000100.
			flags |= OMI_NOFORMAT;
		}
		
		// The full request text is built only for the client log; the call below takes the parts
		// separately.
		if (factory.getLoggingEnabled()) 
		{
			StringBuffer inputXML = new StringBuffer(100 +
					inXML.length() + options.length());
			inputXML.append("<GetMetadata><Metadata>");
			inputXML.append(inXML);
			inputXML.append("</Metadata><NS>");
			inputXML.append(getNamespace());
			inputXML.append("</NS><Flags>");
			inputXML.append(flags);
			inputXML.append("</Flags><Options>");
			inputXML.append(options);
			inputXML.append("</Options></GetMetadata>");
		    Util.printLoglnClient(inputXML.toString());
		}
		
	    long t0 = 0;
	    long t1 = 0;
	    if (factory.getPerf())
	        t0 = System.currentTimeMillis();
		try
		{
			// The raw reply is logged and returned unparsed; callers parse it or wrap it in a root
			// element first.
			connectionHandle.GetMetadata(inXML, outXML, getNamespace(), flags, options);
		}
		catch (Exception e)
		{
			throw new MdException(e);
		}
		if (factory.getPerf()) {
			t1 = System.currentTimeMillis();
	        StringBuffer sb = new StringBuffer();
	        sb.append(Thread.currentThread().getName());
	        sb.append(",GetMetadata,");
	        sb.append(DecimalFormat.getInstance().format((t1-t0)/1000.0));
			Util.printPerfln(sb.toString());
		}
		Util.printLoglnServer(outXML.value);
		return outXML.value;
		}
		
	private static String getMetadataObjectsFromServer (IOMI connectionHandle, 
			String reposID, String type, int flags, String options) 
			throws MdException
	{
		// Same steps as getMetadataFromServer for a GetMetadataObjects call: null options become
		// empty, OMI_NOFORMAT is added unless server-formatted dates are used, the request is
		// logged only when logging is on, and the raw reply is returned.
		MdObjectFactory factory = MdObjectFactory.getInstance();
		StringHolder outXML = new StringHolder();

		if (options == null)
		{
			options = "";
		}
		// If dates are not formatted to server format, then let the Metadata
		// server handle formatting
		if (!factory.getUseServerFormattedDates()) {
			flags |= OMI_NOFORMAT;
		}

		if (factory.getLoggingEnabled()) {
			StringBuffer inputXML = new StringBuffer(155 + options.length());		        
	        inputXML.append("<GetMetadataObjects><Reposid>");
	        inputXML.append(reposID);
	        inputXML.append("</Reposid><Type>");
	        inputXML.append(type);
	        inputXML.append("</Type><NS>");
	        inputXML.append(getNamespace());
	        inputXML.append("</NS><Flags>");
	        inputXML.append(flags);
	        inputXML.append("</Flags><Options>");
	        inputXML.append(options);
	        inputXML.append("</Options></GetMetadataObjects>");
	        Util.printLoglnClient(inputXML.toString());
		}

		long t0 = 0;
		long t1 = 0;
		if (factory.getPerf())
			t0 = System.currentTimeMillis();
		try {
		    connectionHandle.GetMetadataObjects(reposID, type, outXML,
					getNamespace(), flags, options);
		} catch (Exception e) {
			throw new MdException(e);
		}
		if (factory.getPerf()) {
			t1 = System.currentTimeMillis();
	        StringBuffer sb = new StringBuffer();
	        sb.append(Thread.currentThread().getName());
	        sb.append(",GetMetadataObjects,");
	        sb.append(DecimalFormat.getInstance().format((t1-t0)/1000.0));
			Util.printPerfln(sb.toString());
		}
		Util.printLoglnServer(outXML.value);
		return outXML.value;
	}

}
