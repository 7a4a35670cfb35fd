/*
 * Connects metadata objects held in client stores to a repository server reached through an IOMI
 * connection handle. Most methods build an XML request, send it through the handle with optional
 * client and server logging and timing, parse the reply into a DOM, and turn its elements into
 * CMetadata objects through createObjectInStore, doSimple, populateObject and the association
 * builders. When the factory reports parsing type 0, most read, populate and delete calls go to
 * the MdOMIWrapper built in the constructor instead of the DOM path. All calls share the factory,
 * connection, logger, wrapper and namespace, which dispose clears, so no method may be called
 * after dispose.
 */
package com.ralnoro.metadata.remote;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.StringReader;
import java.net.URL;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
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

@SASScope
public class MdOMIUtilImpl
implements MdOMIUtil, Serializable {
	static final long serialVersionUID = 7805796542671986173L;
	/**
	 * Namespace sent with typed server calls (GetMetadata, GetMetadataObjects, UpdateMetadata,
	 * AddMetadata, CopyMetadata, DeleteMetadata, GetTypes and the type queries); setNamespace
	 * stores a fresh String built from its argument.
	 */
	protected String m_Namespace = new String("SAS");
	/**
	 * Factory that creates and caches every CMetadata built here, supplies the perf, logging,
	 * debug and parsing-type switches, and fires the object events; it is nulled last in dispose.
	 */
	protected MdFactory m_factory = null;
	protected MdOMRConnection m_connection = null;
	protected MdUtil m_Util = null;
	/**
	 * Alternative implementation that many methods hand their whole call to when the factory's
	 * parsing type is 0; it is built from the factory alone.
	 */
	protected MdOMIWrapper omi_wrapper = null;

	/**
	 * The wrapper is built before the export check, so the factory must already be non-null. In a
	 * remote environment the object is exported to RMI so that remote callers receive a stub, and
	 * an export failure propagates as RemoteException.
	 */
	public MdOMIUtilImpl(MdFactory factory, MdOMRConnection OMRConnection, MdUtil writer) throws RemoteException {
		this.m_factory = factory;
		this.m_connection = OMRConnection;
		this.m_Util = writer;
		this.omi_wrapper = new MdOMIWrapperImpl(this.m_factory);
		if (this.m_factory.isRemoteEnvironment()) {
			UnicastRemoteObject.exportObject(this);
		}
	}

	@Override	public MdOMIWrapper getOMIUtility() throws RemoteException {
		return this.omi_wrapper;
	}

	/**
	 * Tears down in a fixed order: the connection and logger are dropped, the wrapper is disposed,
	 * the RMI export is removed, and only then is the factory nulled, because the unexport step
	 * still asks the factory whether the environment is remote.
	 */
	@Override	public void dispose() throws RemoteException {
		this.m_connection = null;
		this.m_Util = null;
		this.omi_wrapper.dispose();
		this.omi_wrapper = null;
		if (this.m_factory.isRemoteEnvironment()) {
			try {
				// The true argument forces the unexport even while calls are in progress;
				// NoSuchObjectException, which means the object was not exported, is ignored so
				// that dispose still finishes.
				UnicastRemoteObject.unexportObject(this, true);
			}
			catch (NoSuchObjectException nsoe) {}
		}
		this.m_factory = null;
	}

	@Override	public String getNamespace() throws RemoteException {
		return this.m_Namespace;
	}

	@Override	public void setNamespace(String newNamespace) throws RemoteException {
		this.m_Namespace = new String(newNamespace);
	}

	/**
	 * A null object yields an empty string; otherwise the object's repository id is prefixed with
	 * "A0000001.", so a repository id of "B1234567" becomes "A0000001.B1234567".
	 */
	@Override	public String getReposIdFromMetadataObject(CMetadata meta) throws RemoteException {
		return meta == null ? "" : "A0000001." + meta.getRepositoryID();
	}

	/**
	 * Asks the repository manager for RepositoryBase objects matching the XMLSelect option and
	 * builds an "Environment" object from the first reply element that has an Id attribute and for
	 * which the factory returns a non-null object. Name and Desc are optional, and the method
	 * returns null when no element qualifies.
	 */
	@Override	public CMetadata getFoundationRepository() throws MdException, RemoteException {
		String repos_manager_id = "A0000001.A0000001";
		int flags = 2440;
		String options = "<XMLSelect Search=\"@RepositoryType='FOUNDATION'\"/>";
		// The assembled request text is used only for the client log; the actual server call
		// passes the same repository id, type, namespace, flags and options as separate arguments.
		StringBuffer inXML = new StringBuffer();
		inXML.append("<GetMetadataObjects><ReposId>");
		inXML.append("A0000001.A0000001");
		inXML.append("</ReposId><Type>RepositoryBase");
		inXML.append("</Type><Ns>REPOS</Ns><Flags>");
		inXML.append(flags);
		inXML.append("</Flags><Options>");
		inXML.append(options);
		inXML.append("</Options></GetMetadataObjects>");
		StringHolder outXML = new StringHolder();
		this.m_Util.printLoglnClient(inXML.toString());
		try {
			IOMI connectionHandle = this.m_connection.getCMRHandle();
			// Any failure, including one from getCMRHandle itself, is wrapped in MdException, so
			// callers see a single checked exception type.
			connectionHandle.GetMetadataObjects("A0000001.A0000001", "RepositoryBase", outXML, "REPOS", flags, options);
		}
		catch (Exception e) {
			throw new MdException(e);
		}
		String outXMLString = outXML.value;
		this.m_Util.printLoglnServer(outXMLString);
		org.w3c.dom.Document doc = this.parseXML(outXMLString);
		Node firstNode = doc.getFirstChild();
		NodeList secondLevelList = firstNode.getChildNodes();
		int length = secondLevelList.getLength();
		int k = 0;
		// Only the direct children of the reply's root are examined, and the loop returns as soon
		// as one yields an object, so later repositories in the reply are ignored.
		while (k < length) {
			NamedNodeMap attributeMap = secondLevelList.item(k).getAttributes();
			Node idNode = attributeMap.getNamedItem("Id");
			if (idNode != null) {
				CMetadata metadata;
				String name = null;
				String desc = null;
				String id = idNode.getNodeValue();
				Node nameNode = attributeMap.getNamedItem("Name");
				if (nameNode != null) {
					name = nameNode.getNodeValue();
				}
				Node descNode = attributeMap.getNamedItem("Desc");
				if (descNode != null) {
					desc = descNode.getNodeValue();
				}
				// The description is applied with state 2, the same state that doSimple uses by
				// default for values read from the server.
				if ((metadata = this.m_factory.createSimpleMetadataObject(name, "Environment", id)) != null) {
					metadata.setDesc(desc, 2);
					return metadata;
				}
			}
			++k;
		}
		return null;
	}

	/**
	 * Lists every repository as an "Environment" object, in reply order, and skips entries for
	 * which the factory returns null. Each reply child must carry Name and Desc attributes; a
	 * missing one makes getNamedItem return null and the lookup throws.
	 */
	@Override	public List<CMetadata> getRepositories() throws MdException, RemoteException {
		Vector<CMetadata> returnValues = new Vector<CMetadata>();
		StringHolder outXML = new StringHolder();
		String inputXML = "<GetRepositories><Repositories/><Flags>0</Flags><Options/></GetRepositories>";
		this.m_Util.printLoglnClient(inputXML);
		long t0 = 0;
		long t1 = 0;
		// Timing brackets only the server call; the perf line is written after the call returns
		// and before any parsing begins.
		if (this.m_factory.getPerf()) {
			t0 = System.currentTimeMillis();
		}
		try {
			this.m_connection.getCMRHandle().GetRepositories(outXML, 0, "");
		}
		catch (Exception e) {
			throw new MdException(e);
		}
		if (this.m_factory.getPerf()) {
			t1 = System.currentTimeMillis();
			// The perf line is "thread,operation,seconds", with milliseconds divided by 1000 and
			// formatted for the default locale; 1250 ms is written as 1.25 under a locale that
			// uses a period as the decimal separator.
			this.m_Util.printPerfln(String.valueOf(Thread.currentThread().getName()) + "," + "GetRepositories" + "," + DecimalFormat.getInstance().format((double)(t1 - t0) / 1000.0));
		}
		String outXMLString = outXML.value;
		this.m_Util.printLoglnServer(outXMLString);
		org.w3c.dom.Document mainDoc = this.parseXML(outXMLString);
		// A null document skips the loop and an empty list is returned, although parseXML as
		// written either returns a document or throws.
		if (mainDoc != null) {
			Node firstNode = mainDoc.getFirstChild();
			NodeList nodeList = firstNode.getChildNodes();
			int cRepositories = nodeList.getLength();
			int index = 0;
			while (index < cRepositories) {
				NamedNodeMap childNodeMap = nodeList.item(index).getAttributes();
				String strName = childNodeMap.getNamedItem("Name").getNodeValue();
				String strFQID;
				try {
					strFQID = childNodeMap.getNamedItem("Id").getNodeValue();
				}
				catch (Exception e) {
					// no Id attribute, use the object reference instead
					strFQID = childNodeMap.getNamedItem("ObjRef").getNodeValue();
				}
				String strDesc = childNodeMap.getNamedItem("Desc").getNodeValue();
				String strType = "Environment";
				// The factory is cast to MdFactoryImpl here, so this path only works when the
				// factory is that implementation.
				CMetadata metadata = ((MdFactoryImpl)this.m_factory).createSimpleMetadataObject(strName, strType, strFQID);
				if (metadata != null) {
					metadata.setDesc(strDesc, 2);
					returnValues.add(metadata);
				}
				++index;
			}
			firstNode = null;
			nodeList = null;
		}
		mainDoc = null;
		return returnValues;
	}

	@Override	public CMetadata getFullObject(MdObjectStore store, String objectType, String objectID) throws MdException, RemoteException {
		return this.omi_wrapper.getFullObject(store, objectType, objectID);
	}

	@Override	public CMetadata getFullObject(MdObjectStore store, CMetadata meta) throws MdException, RemoteException {
		return this.omi_wrapper.getFullObject(store, meta);
	}

	@Override	public List getFullObjects(MdObjectStore store, Map<String, String> objectMap) throws MdException, RemoteException {
		return this.omi_wrapper.getFullObjects(store, objectMap);
	}

	/**
	 * Single-attribute convenience that wraps the name in a one-element list and returns the first
	 * value, or "" when the resulting list is empty.
	 */
	@Override	public String getMetadataSimple(String strType, String strFQID, String attributeName) throws MdException, RemoteException {
		ArrayList<String> attributeList = new ArrayList<String>(1);
		attributeList.add(attributeName);
		List<String> attrs = this.getMetadataSimple(strType, strFQID, attributeList);
		return attrs.size() > 0 ? attrs.get(0) : "";
	}

	/**
	 * Builds a GetMetadata request in which each attribute is an empty placeholder, sends it with
	 * flags 0, and reads the values from the root element of the reply in the same order as
	 * requested. Each requested attribute must appear on that element, otherwise getNamedItem
	 * returns null and the lookup throws.
	 */
	@Override	public List<String> getMetadataSimple(String strType, String strFQID, List<String> attributes) throws MdException, RemoteException {
		int iLength = attributes.size();
		Vector<String> outData = new Vector<String>(iLength);
		String inXML = this.createGetXMLString(strType, strFQID, attributes, null);
		org.w3c.dom.Document doc = this.getMetadata(inXML, 0);
		Node firstNode = doc.getFirstChild();
		NamedNodeMap childNodeMap = firstNode.getAttributes();
		int i = 0;
		while (i < iLength) {
			String value = attributes.get(i);
			outData.add(i, childNodeMap.getNamedItem(value).getNodeValue());
			++i;
		}
		firstNode = null;
		childNodeMap = null;
		doc = null;
		return outData;
	}

	@Override	public CMetadata getMetadataAllDepths(CMetadata object, List<String> inSimpleAttr, List<String> inComplexObject, String strTemplate, int iOptions) throws MdException, RemoteException {
		return this.getMetadataAllDepths(object, inSimpleAttr, inComplexObject, strTemplate, iOptions, false);
	}

	/**
	 * With parsing type 0 the whole call is delegated. Otherwise an object whose FQID contains the
	 * character with code 36 is returned unchanged with no server call, the requested attributes
	 * and associations are fetched, the object is re-resolved in its own store, and the reply is
	 * merged into it.
	 */
	@Override	public CMetadata getMetadataAllDepths(CMetadata object, List<String> inSimpleAttr, List<String> inComplexObject, String strTemplate, int iOptions, boolean doNotOverrideAssocs) throws MdException, RemoteException {
		if (this.m_factory.getParsingType() == 0) {
			return this.omi_wrapper.getMetadataAllDepths(object, inSimpleAttr, inComplexObject, strTemplate, iOptions, doNotOverrideAssocs);
		}
		if (object.getFQID().indexOf(36) > -1) {
			return object;
		}
		String inXML = this.createGetXMLString(object.getCMetadataType(), object.getFQID(), inSimpleAttr, inComplexObject);
		// The template and iOptions pass straight through as the GetMetadata options and flags,
		// after getMetadataFromServer has added its date flag.
		org.w3c.dom.Document doc = this.getMetadata(inXML, strTemplate, iOptions);
		long t0 = 0;
		long t1 = 0;
		if (this.m_factory.getPerf()) {
			t0 = System.currentTimeMillis();
		}
		// Re-resolves the object through createObjectInStore so that the populated instance is the
		// one held by its store; when the store type is neither 0 nor 1 this yields null, and that
		// null is what gets returned.
		if ((object = this.createObjectInStore(object.getObjectStore(), object.getName(), object.getCMetadataType(), object.getFQID())) == null) {
			return object;
		}
		Node firstNode = doc.getFirstChild();
		// Attributes are merged with doNotOverrideAttrs true and state 2 through the four-argument
		// populateObject; associations follow the caller's doNotOverrideAssocs.
		CMetadata returnObject = this.populateObject(object, firstNode.getAttributes(), firstNode.getChildNodes(), doNotOverrideAssocs);
		firstNode = null;
		doc = null;
		// Objects living in the server-only store (type 0) are reset after population, and every
		// fetch path in this class repeats that step.
		if (returnObject.getObjectStore().getStoreType() == 0) {
			returnObject.resetObject();
		}
		if (this.m_factory.getPerf()) {
			t1 = System.currentTimeMillis();
			StringBuffer sb = new StringBuffer();
			sb.append(Thread.currentThread().getName());
			sb.append(",GetMetadata Parsing Time,");
			sb.append(DecimalFormat.getInstance().format((double)(t1 - t0) / 1000.0));
			this.m_factory.getUtil().printPerfln(sb.toString());
		}
		return returnObject;
	}

	@Override	public CMetadata getMetadataAllDepths(MdStore inStore, String strType, String strFQID, List<String> inSimpleAttr, List<String> inComplexObject, String strTemplate, int iOptions) throws MdException, RemoteException {
		return this.getMetadataAllDepths(inStore, strType, strFQID, inSimpleAttr, inComplexObject, strTemplate, iOptions, false);
	}

	/**
	 * Fetches by type and id into a given store. Unlike the object-based overload, it creates the
	 * object before the marker check, rejects a null type, and starts the perf clock before the
	 * server call, so its "Parsing Time" line also includes the round trip.
	 */
	@Override	public CMetadata getMetadataAllDepths(MdStore inStore, String strType, String strFQID, List<String> inSimpleAttr, List<String> inComplexObject, String strTemplate, int iOptions, boolean doNotOverrideAssocs) throws MdException, RemoteException {
		if (this.m_factory.getParsingType() == 0) {
			return this.omi_wrapper.getMetadataAllDepths(inStore, strType, strFQID, inSimpleAttr, inComplexObject, strTemplate, iOptions, doNotOverrideAssocs, true);
		}
		long t0 = 0;
		long t1 = 0;
		if (this.m_factory.getPerf()) {
			t0 = System.currentTimeMillis();
		}
		if (strType == null) {
			throw new MdException("Cannot create object with null type");
		}
		// The empty name is only a placeholder; the Name attribute in the reply overwrites it
		// during population.
		CMetadata metaObject = this.createObjectInStore(inStore, "", strType, strFQID);
		if (metaObject == null) {
			return metaObject;
		}
		// The check runs on the created object's FQID, so an id containing the character with code
		// 36 returns the fresh, unpopulated object without going to the server.
		if (metaObject.getFQID().indexOf(36) > -1) {
			return metaObject;
		}
		String inXML = this.createGetXMLString(strType, strFQID, inSimpleAttr, inComplexObject);
		org.w3c.dom.Document doc = this.getMetadata(inXML, strTemplate, iOptions);
		Node firstNode = doc.getFirstChild();
		CMetadata temp = this.populateObject(metaObject, firstNode.getAttributes(), firstNode.getChildNodes(), doNotOverrideAssocs, true, 2);
		if (temp.getObjectStore().getStoreType() == 0) {
			temp.resetObject();
		}
		if (this.m_factory.getPerf()) {
			t1 = System.currentTimeMillis();
			StringBuffer sb = new StringBuffer();
			sb.append(Thread.currentThread().getName());
			sb.append(",GetMetadata Parsing Time,");
			sb.append(DecimalFormat.getInstance().format((double)(t1 - t0) / 1000.0));
			this.m_factory.getUtil().printPerfln(sb.toString());
		}
		firstNode = null;
		doc = null;
		return temp;
	}

	/**
	 * Loads every top-level element of an already parsed document into the store. An element with
	 * an Id has its attributes applied; an element with only ObjRef gets an object but no
	 * attributes, though its associations are still walked. Every object created, including nested
	 * ones, is collected so that new ones can be re-keyed afterwards.
	 */
	@Override	public void populateStoreFromString(MdStore inStore, org.w3c.dom.Document doc, int state, boolean useReposForNewObjects) throws MdException, RemoteException {
		Node firstNode = doc.getFirstChild();
		ArrayList<CMetadata> createdObjects = new ArrayList<CMetadata>(10);
		NodeList myNodeList = firstNode.getChildNodes();
		int length = myNodeList.getLength();
		int i = 0;
		while (i < length) {
			String strType;
			boolean populate;
			String strName;
			String strId;
			strId = "";
			strName = "";
			NamedNodeMap nodeMap = myNodeList.item(i).getAttributes();
			// Children without attributes, such as whitespace text nodes, are skipped; an element
			// that has attributes but neither Id nor ObjRef aborts the whole load with
			// MdException.
			if (nodeMap != null && nodeMap.getLength() != 0) {
				strType = myNodeList.item(i).getNodeName();
				Node idNode = nodeMap.getNamedItem("Id");
				populate = true;
				if (idNode == null) {
					idNode = nodeMap.getNamedItem("ObjRef");
					populate = false;
				}
				if (idNode == null) {
					throw new MdException("Id must be specified in input XML");
				}
				strId = idNode.getNodeValue();
				Node nameNode = nodeMap.getNamedItem("Name");
				if (nameNode != null) {
					strName = nameNode.getNodeValue();
				}
				CMetadata metaObject = this.createObjectInStore(inStore, strName, strType, strId);
				if (metaObject != null) {
					createdObjects.add(metaObject);
					// Passes doNotOverrideAssocs as false, so associations read from the document
					// replace any already on the object.
					this.populateObjectsLocal(metaObject, myNodeList.item(i).getAttributes(), myNodeList.item(i).getChildNodes(), false, state, populate, createdObjects);
				}
			}
			++i;
		}
		// For each object that reports itself as new, the store makes an id from the first eight
		// characters of its FQID and the factory's cache entry is moved to that id, so FQIDs
		// shorter than eight characters throw here.
		if (useReposForNewObjects) {
			for (CMetadata listObject : createdObjects) {
				String newId;
				if (!listObject.isNewObject()) continue;
				// For example, an FQID of "ABCDEFGH.XY" passes "ABCDEFGH" to makeID.
				newId = listObject.getObjectStore().makeID(listObject.getFQID().substring(0, 8));
				this.m_factory.changeHashKey(listObject.getId(), newId);
			}
		}
		myNodeList = null;
		firstNode = null;
	}

	/**
	 * Same load as the Document overload, except that it parses the string itself, delegates
	 * wholesale when the parsing type is 0, and also skips top-level nodes whose names contain
	 * '#', which DOM uses for text and comment nodes.
	 */
	@Override	public void populateStoreFromString(MdStore inStore, String inXML, int state, boolean useReposForNewObjects) throws MdException, RemoteException {
		boolean populate;
		int i;
		if (this.m_factory.getParsingType() == 0) {
			this.omi_wrapper.populateStoreFromString(inStore, inXML, state, useReposForNewObjects);
			return;
		}
		org.w3c.dom.Document doc = this.parseXML(inXML);
		ArrayList<CMetadata> createdObjects = new ArrayList<CMetadata>(10);
		Node firstNode = doc.getFirstChild();
		NodeList myNodeList = firstNode.getChildNodes();
		int length = myNodeList.getLength();
		i = 0;
		while (i < length) {
			String strType;
			String strId;
			String strName;
			strId = "";
			strName = "";
			NamedNodeMap nodeMap = myNodeList.item(i).getAttributes();
			strType = myNodeList.item(i).getNodeName();
			if (nodeMap != null && nodeMap.getLength() != 0 && strType.indexOf("#") <= -1) {
				Node idNode = nodeMap.getNamedItem("Id");
				populate = true;
				if (idNode == null) {
					idNode = nodeMap.getNamedItem("ObjRef");
					populate = false;
				}
				if (idNode == null) {
					throw new MdException("Id must be specified in input XML");
				}
				strId = idNode.getNodeValue();
				Node nameNode = nodeMap.getNamedItem("Name");
				if (nameNode != null) {
					strName = nameNode.getNodeValue();
				}
				CMetadata metaObject = this.createObjectInStore(inStore, strName, strType, strId);
				if (metaObject != null) {
					createdObjects.add(metaObject);
					this.populateObjectsLocal(metaObject, myNodeList.item(i).getAttributes(), myNodeList.item(i).getChildNodes(), false, state, populate, createdObjects);
				}
			}
			++i;
		}
		if (useReposForNewObjects) {
			for (CMetadata listObject : createdObjects) {
				String newId;
				if (!listObject.isNewObject()) continue;
				newId = listObject.getObjectStore().makeID(listObject.getFQID().substring(0, 8));
				this.m_factory.changeHashKey(listObject.getId(), newId);
			}
		}
		myNodeList = null;
		firstNode = null;
		doc = null;
	}

	@Override	public void populateStoreFromInputStream(MdStore inStore, InputStream stream, int state, boolean useReposForNewObjects) throws MdException, RemoteException {
		this.omi_wrapper.populateStoreFromInputStream(inStore, stream, state, useReposForNewObjects);
	}

	@Override	public CMetadata populateObject(CMetadata metaObject, NamedNodeMap simpleNodeMap, NodeList complexNodeList) throws MdException, RemoteException {
		return this.populateObject(metaObject, simpleNodeMap, complexNodeList, false);
	}

	@Override	public CMetadata populateObject(CMetadata metaObject, NamedNodeMap simpleNodeMap, NodeList complexNodeList, boolean doNotOverrideAssocs) throws MdException, RemoteException {
		return this.populateObject(metaObject, simpleNodeMap, complexNodeList, doNotOverrideAssocs, true, 2);
	}

	/**
	 * Applies the element's attributes through doSimple, builds and recursively populates one
	 * object list per association child element, clears state bit 4 on the object, and then
	 * attaches the lists as AssociationLists. The bit is cleared after the association objects are
	 * built and before the lists are attached.
	 */
	@Override	public CMetadata populateObject(CMetadata metaObject, NamedNodeMap simpleNodeMap, NodeList complexNodeList, boolean doNotOverrideAssocs, boolean doNotOverrideAttrs, int state) throws MdException, RemoteException {
		metaObject = this.doSimple(metaObject, simpleNodeMap, state, doNotOverrideAttrs);
		ArrayList<String> outComplexNames = new ArrayList<String>();
		// The ten-slot array is never used, because createObjectAssociations allocates and returns
		// a new array with exactly one list per child node.
		List[] outComplexObjects = new ArrayList[10];
		outComplexObjects = this.createObjectAssociations(metaObject, complexNodeList, outComplexNames, outComplexObjects, doNotOverrideAssocs);
		if ((metaObject.getState() & 4) > 0) {
			metaObject.resetState(4);
		}
		// The state of the attached associations is derived from the object state: 1 maps to 4,
		// and any other value, such as the default 2, maps to 1.
		int assoc_state = 1;
		if (state == 1) {
			assoc_state = 4;
		}
		this.setObjectAssociations(metaObject, outComplexNames, outComplexObjects, doNotOverrideAssocs, assoc_state);
		int i = 0;
		// After the lists have been handed to setObjectAssociations, each is cleared and its slot
		// nulled, together with the name list.
		while (i < outComplexObjects.length) {
			((List)outComplexObjects[i]).clear();
			outComplexObjects[i] = null;
			++i;
		}
		outComplexObjects = null;
		outComplexNames.clear();
		outComplexNames = null;
		return metaObject;
	}

	/**
	 * Variant used while loading a whole store. setAttrs false skips the attribute step for
	 * ObjRef-only elements, nested objects are appended to createdObjects as they are made, and
	 * state bit 4 is left as it is, unlike in populateObject.
	 */
	@Override	public CMetadata populateObjectsLocal(CMetadata metaObject, NamedNodeMap simpleNodeMap, NodeList complexNodeList, boolean doNotOverrideAssocs, int state, boolean setAttrs, List createdObjects) throws MdException, RemoteException {
		// The caller's doNotOverrideAssocs is passed to doSimple as its doNotOverrideValues
		// argument, so the same flag also governs whether attribute values already in state 1
		// survive.
		if (setAttrs) {
			metaObject = this.doSimple(metaObject, simpleNodeMap, state, doNotOverrideAssocs);
		}
		ArrayList<String> outComplexNames = new ArrayList<String>();
		List[] outComplexObjects = new ArrayList[10];
		// The association state is derived from the load state in the same way as in
		// populateObject: 1 maps to 4, anything else maps to 1.
		outComplexObjects = this.createObjectAssociationsLocal(metaObject, complexNodeList, outComplexNames, outComplexObjects, doNotOverrideAssocs, state, createdObjects);
		int assoc_state = 1;
		if (state == 1) {
			assoc_state = 4;
		}
		this.setObjectAssociations(metaObject, outComplexNames, outComplexObjects, doNotOverrideAssocs, assoc_state);
		int i = 0;
		while (i < outComplexObjects.length) {
			((List)outComplexObjects[i]).clear();
			outComplexObjects[i] = null;
			++i;
		}
		outComplexObjects = null;
		outComplexNames.clear();
		outComplexNames = null;
		return metaObject;
	}

	/**
	 * Populates an object and flattens it and every object reached through its associations into
	 * the caller's list, adding each at most once by contains checks. The list passed in is both
	 * filled and returned. Attributes use doSimple's defaults (state 2, existing values in state 1
	 * kept), and associations are attached with state 1.
	 */
	@Override	public List populateObjects(CMetadata metaObject, NamedNodeMap simpleNodeMap, NodeList complexNodeList, boolean doNotOverrideAssocs, List objects) throws MdException, RemoteException {
		metaObject = this.doSimple(metaObject, simpleNodeMap);
		ArrayList<String> outComplexNames = new ArrayList<String>();
		List[] outComplexObjects = new ArrayList[10];
		// Nested elements with an Id are populated recursively through populateObjects, so they
		// and their own associations land in the same list before this object does.
		outComplexObjects = this.createObjectAssociations(metaObject, complexNodeList, outComplexNames, outComplexObjects, doNotOverrideAssocs, objects);
		if ((metaObject.getState() & 4) > 0) {
			metaObject.resetState(4);
		}
		this.setObjectAssociations(metaObject, outComplexNames, outComplexObjects, doNotOverrideAssocs);
		// The parent is added after its nested objects, and duplicates are rejected with a linear
		// contains scan, so large graphs cost quadratic time.
		if (!objects.contains(metaObject)) {
			objects.add(metaObject);
		}
		int i = 0;
		while (i < outComplexObjects.length) {
			int j;
			List listobject = outComplexObjects[i];
			j = 0;
			while (j < listobject.size()) {
				if (!objects.contains(listobject.get(j))) {
					objects.add(listobject.get(j));
				}
				++j;
			}
			++i;
		}
		outComplexNames.clear();
		outComplexNames = null;
		i = 0;
		while (i < outComplexObjects.length) {
			((List)outComplexObjects[i]).clear();
			outComplexObjects[i] = null;
			++i;
		}
		outComplexObjects = null;
		return objects;
	}

	@Override	public CMetadata doSimple(CMetadata thisObject, NamedNodeMap thisNodeMap) throws MdException, RemoteException {
		return this.doSimple(thisObject, thisNodeMap, 2);
	}

	@Override	public CMetadata doSimple(CMetadata thisObject, NamedNodeMap thisNodeMap, int state) throws MdException, RemoteException {
		return this.doSimple(thisObject, thisNodeMap, state, true);
	}

	/**
	 * Copies every DOM attribute into an MdObjectAttribute with the given state and sets them on
	 * the object in one call. With doNotOverrideValues true, an attribute already in state 1 keeps
	 * its value; for example, with Name in state 1 and Desc in state 2, only Desc is replaced. A
	 * null object returns null, though the node map is read first.
	 */
	@Override	public CMetadata doSimple(CMetadata thisObject, NamedNodeMap thisNodeMap, int state, boolean doNotOverrideValues) throws MdException, RemoteException {
		int i;
		int iLengthinSimpleAttr = thisNodeMap.getLength();
		if (thisObject == null) {
			return thisObject;
		}
		// Both this state map and the collected-attributes map are handed back to MapPool after
		// setAttrs, so neither may be used after the return calls.
		Map<String, Integer> attrStates = thisObject.getAttrsStates();
		Map<String, MdObjectAttribute> setAttrs = MapPool.getMap();
		i = 0;
		while (i < iLengthinSimpleAttr) {
			try {
				String attrName = thisNodeMap.item(i).getNodeName();
				if (attrName != null) {
					Integer attrState = attrStates.get(attrName);
					// Written when overriding is allowed, when the attribute has no recorded
					// state, or when its state is anything other than 1.
					if (!doNotOverrideValues || attrState == null || attrState.intValue() != 1) {
						setAttrs.put(attrName, new MdObjectAttribute(attrName, state, thisNodeMap.item(i).getNodeValue()));
					}
				}
			}
			catch (Exception e) {
				throw new MdException(e);
			}
			++i;
		}
		// All attributes collected for the object are applied in a single setAttrs call after the
		// loop.
		thisObject.setAttrs(setAttrs);
		MapPool.returnMap(setAttrs);
		setAttrs = null;
		MapPool.returnMap(attrStates);
		attrStates = null;
		return thisObject;
	}

	/**
	 * Each child of the object element is an association named by its tag, and its children are
	 * the associated objects. Names and lists share index k, which setObjectAssociations relies
	 * on. Objects with an Id are populated recursively, and ObjRef-only ones are added as
	 * unpopulated references. Every association child must be an element carrying Id or ObjRef,
	 * otherwise an MdException is thrown.
	 */
	private List[] createObjectAssociations(CMetadata thisObject, NodeList thisNodeList, List outComplexNames, List[] outComplexObjects, boolean doNotOverrideAssocs) throws MdException, RemoteException {
		int k;
		String id = null;
		int numChildLists = thisNodeList.getLength();
		// The array passed in is replaced, so its length always equals the number of child nodes,
		// whitespace text nodes included.
		outComplexObjects = new ArrayList[numChildLists];
		k = 0;
		while (k < numChildLists) {
			// A text node here has no children, so it yields an empty list under a name such as
			// "#text", which setObjectAssociations later skips.
			NodeList myChildNodeList = thisNodeList.item(k).getChildNodes();
			int length = myChildNodeList.getLength();
			outComplexObjects[k] = new ArrayList(length);
			outComplexNames.add(k, thisNodeList.item(k).getNodeName());
			int i = 0;
			while (i < length) {
				NamedNodeMap childNodeMap2 = myChildNodeList.item(i).getAttributes();
				String strType = myChildNodeList.item(i).getNodeName();
				boolean populateObject = true;
				// A text node among an association's children has a null attribute map and fails
				// on this lookup; only createObjectAssociationsLocal filters such nodes out.
				Node idNode = childNodeMap2.getNamedItem("Id");
				if (idNode == null) {
					idNode = childNodeMap2.getNamedItem("ObjRef");
					populateObject = false;
				}
				if (idNode == null) {
					throw new MdException("ID not specified in input XML.");
				}
				id = idNode.getNodeValue();
				Node nameNode = childNodeMap2.getNamedItem("Name");
				String strName = "";
				if (nameNode != null) {
					strName = nameNode.getNodeValue();
				}
				if (thisObject != null) {
					CMetadata complexObject;
					if ((complexObject = this.m_factory.createComplexMetadataObject(thisObject.getObjectStore(), null, strName, strType, id, null)) != null) {
						// When the parent is null, no objects are created, but the association
						// names and empty lists are still recorded.
						if (populateObject) {
							complexObject = this.populateObject(complexObject, childNodeMap2, myChildNodeList.item(i).getChildNodes(), doNotOverrideAssocs);
						}
						outComplexObjects[k].add(complexObject);
					}
				}
				++i;
			}
			++k;
		}
		return outComplexObjects;
	}

	/**
	 * Same association walk as createObjectAssociations, but whitespace or empty nodes are
	 * skipped, nested objects are filled through populateObjectsLocal with the load state, and
	 * every object created is appended to createdObjects.
	 */
	private List[] createObjectAssociationsLocal(CMetadata thisObject, NodeList thisNodeList, List outComplexNames, List[] outComplexObjects, boolean doNotOverrideAssocs, int state, List createdObjects) throws MdException, RemoteException {
		int k;
		String id = null;
		int numChildLists = thisNodeList.getLength();
		outComplexObjects = new ArrayList[numChildLists];
		k = 0;
		while (k < numChildLists) {
			NodeList myChildNodeList = thisNodeList.item(k).getChildNodes();
			int length = myChildNodeList.getLength();
			outComplexObjects[k] = new ArrayList(length);
			outComplexNames.add(k, thisNodeList.item(k).getNodeName());
			int i = 0;
			while (i < length) {
				NamedNodeMap childNodeMap2 = myChildNodeList.item(i).getAttributes();
				if (childNodeMap2 != null && childNodeMap2.getLength() != 0) {
					String strType = myChildNodeList.item(i).getNodeName();
					boolean populate = true;
					Node idNode = childNodeMap2.getNamedItem("Id");
					if (idNode == null) {
						idNode = childNodeMap2.getNamedItem("ObjRef");
						populate = false;
					}
					if (idNode == null) {
						throw new MdException("ID not specified in input XML.");
					}
					id = idNode.getNodeValue();
					Node nameNode = childNodeMap2.getNamedItem("Name");
					String strName = "";
					if (nameNode != null) {
						strName = nameNode.getNodeValue();
					}
					if (thisObject != null) {
						CMetadata complexObject;
						if ((complexObject = this.m_factory.createComplexMetadataObject(thisObject.getObjectStore(), null, strName, strType, id, null)) != null) {
							// Each object is recorded before its own children are walked, so in
							// createdObjects a parent always precedes the objects nested under it.
							createdObjects.add(complexObject);
							if (populate) {
								this.populateObjectsLocal(complexObject, childNodeMap2, myChildNodeList.item(i).getChildNodes(), doNotOverrideAssocs, state, true, createdObjects);
							}
							outComplexObjects[k].add(complexObject);
						}
					}
				}
				++i;
			}
			++k;
		}
		return outComplexObjects;
	}

	/**
	 * Flattening variant that recurses through populateObjects, so every nested object populated
	 * from an Id ends up in the caller's objects list; ObjRef-only objects are only added to their
	 * association list here.
	 */
	private List[] createObjectAssociations(CMetadata thisObject, NodeList thisNodeList, List outComplexNames, List[] outComplexObjects, boolean doNotOverrideAssocs, List objects) throws MdException, RemoteException {
		int k;
		String id = null;
		int numChildLists = thisNodeList.getLength();
		outComplexObjects = new ArrayList[numChildLists];
		k = 0;
		while (k < numChildLists) {
			NodeList myChildNodeList = thisNodeList.item(k).getChildNodes();
			int length = myChildNodeList.getLength();
			outComplexObjects[k] = new ArrayList(length);
			outComplexNames.add(k, thisNodeList.item(k).getNodeName());
			int i = 0;
			while (i < length) {
				NamedNodeMap childNodeMap2 = myChildNodeList.item(i).getAttributes();
				String strType = myChildNodeList.item(i).getNodeName();
				Node idNode = childNodeMap2.getNamedItem("Id");
				boolean populateObject = true;
				if (idNode == null) {
					idNode = childNodeMap2.getNamedItem("ObjRef");
					populateObject = false;
				}
				if (idNode == null) {
					throw new MdException("ID not specified in input XML.");
				}
				id = idNode.getNodeValue();
				Node nameNode = childNodeMap2.getNamedItem("Name");
				String strName = "";
				if (nameNode != null) {
					strName = nameNode.getNodeValue();
				}
				if (thisObject != null) {
					CMetadata complexObject;
					if ((complexObject = this.m_factory.createComplexMetadataObject(thisObject.getObjectStore(), null, strName, strType, id, null)) != null) {
						if (populateObject) {
							// The return value is ignored because populateObjects fills and
							// returns the same list that was passed in.
							this.populateObjects(complexObject, childNodeMap2, myChildNodeList.item(i).getChildNodes(), doNotOverrideAssocs, objects);
						}
						outComplexObjects[k].add(complexObject);
					}
				}
				++i;
			}
			++k;
		}
		return outComplexObjects;
	}

	@Override	public void setObjectAssociations(CMetadata metaObject, List outComplexNames, List[] outComplexObjects, boolean doNotOverrideAssns) throws MdException, RemoteException {
		this.setObjectAssociations(metaObject, outComplexNames, outComplexObjects, doNotOverrideAssns, 1);
	}

	/**
	 * Builds one AssociationList per collected name, from the list at the same index, and assigns
	 * it the given state. Names starting with '#' are DOM text or comment nodes and are skipped.
	 * With doNotOverrideAssns true, an association the object already holds is left untouched. A
	 * null object returns early, but the name list is still read first.
	 */
	@Override	public void setObjectAssociations(CMetadata metaObject, List outComplexNames, List[] outComplexObjects, boolean doNotOverrideAssns, int state) throws MdException, RemoteException {
		int length = outComplexNames.size();
		if (metaObject == null) {
			return;
		}
		Map<String, AssociationList> assns = metaObject.getAssocs();
		int i = 0;
		while (i < length) {
			String AssocName = (String)outComplexNames.get(i);
			// Names come from DOM node names, which are never empty, so reading the first
			// character is safe here.
			if (AssocName.charAt(0) != '#') {
				AssociationList complexAssoc;
				AssociationList assn = assns.get(AssocName);
				// When overriding, the existing list is replaced wholesale rather than merged.
				if (!doNotOverrideAssns || assn == null) {
					assn = null;
					complexAssoc = new AssociationList(AssocName, (List)outComplexObjects[i], metaObject);
					complexAssoc.setState(state);
					metaObject.setMdObjectAssociation(complexAssoc);
				}
			}
			++i;
		}
		MapPool.returnMap(assns);
		assns = null;
	}

	/**
	 * Chooses where a parsed object lives: a null store or store type 0 uses the factory's
	 * server-only store, type 1 uses the given object store, and any other type yields null, which
	 * every caller treats as "skip this element".
	 */
	private CMetadata createObjectInStore(MdStore store, String name, String type, String id) throws RemoteException {
		if (store == null || store.getStoreType() == 0) {
			return this.m_factory.createComplexMetadataObjectServerStoreOnly(name, type, id);
		}
		if (store.getStoreType() == 1) {
			return this.m_factory.createComplexMetadataObject((MdObjectStore)store, null, name, type, id, null);
		}
		return null;
	}

	/**
	 * Returns the folder's display name. When the lookup throws, it tries to recover the name from
	 * the error text: after "user folder" it takes the text between the next two characters with
	 * code 39. With no such text it falls back to folderName.
	 */
	@Override	public String getUserHomeFolderName(String userName, String folderName) throws RemoteException {
		String msg;
		String userFolder;
		int index;
		int startIndex;
		String displayName = null;
		try {
			displayName = this.getUserHomeFolderAttribute("DisplayName", userName, folderName, false);
		}
		catch (MdException e) {
			msg = e.getLocalizedMessage();
			userFolder = "user folder";
			// Only MdException is handled; other exceptions from the lookup propagate to the
			// caller.
			index = msg.indexOf("user folder");
			if (index > -1 && (startIndex = msg.indexOf(39, index)) > index) {
				int endIndex = msg.indexOf(39, startIndex + 1);
				displayName = msg.substring(startIndex + 1, endIndex);
			}
		}
		return displayName == null ? folderName : displayName;
	}

	@Override	public Tree getUserHomeFolder(MdObjectStore store, String userName, String folderName, String template, int flags) throws MdException, RemoteException {
		return this.getUserHomeFolder(store, userName, folderName, template, flags, false);
	}

	/**
	 * Looks up the user's folder Tree id and, when allowed, creates the folder if the lookup fails
	 * or finds nothing. The Tree is then fetched fully into the store. For a newly created folder,
	 * created and modified events are fired with a map from its id to "Tree".
	 */
	@Override	public Tree getUserHomeFolder(MdObjectStore store, String userName, String folderName, String template, int flags, boolean createIfNecessary) throws MdException, RemoteException {
		Map<String, String> map;
		String folderID = null;
		try {
			folderID = this.getUserHomeFolderAttribute("Id", userName, folderName, false);
		}
		catch (MdException e) {
			// When creation is not allowed, a lookup failure propagates; when it is allowed, the
			// failure is swallowed and creation is tried.
			if (!createIfNecessary) {
				throw e;
			}
		}
		boolean created = false;
		if (folderID == null && createIfNecessary) {
			folderID = this.getUserHomeFolderAttribute("Id", userName, folderName, true);
			created = true;
		}
		if (folderID != null) {
			// Defaults apply only when the caller gave both flags 0 and no template: flags becomes
			// 4 and the template asks for the Tree's Name, PublicType and UsageVersion.
			if (flags == 0 && (template == null || template.length() == 0)) {
				flags |= 4;
				template = "<Templates><Tree Name=\"\" PublicType=\"\" UsageVersion=\"\"/></Templates>";
			}
			Tree tree = (Tree)this.getMetadataAllDepths(store, "Tree", folderID, null, null, template, flags);
			if (created) {
				map = new HashMap<String, String>(1);
				map.put(folderID, "Tree");
				// The modified event gets its own copy of the map, so a listener that changes one
				// event's map does not affect the other.
				this.m_factory.fireMdObjectsCreated(new MdFactoryEvent(this.m_factory, map));
				this.m_factory.fireMdObjectsModified(new MdFactoryEvent(this.m_factory, new HashMap<String, String>(map)));
			}
			return tree;
		}
		return null;
	}

	/**
	 * Sends a GetUserFolders request, or AddUserFolders when create is true, through DoRequest.
	 * The value is then found by plain text search of the raw reply rather than by parsing: the
	 * first occurrence of the attribute name followed by an equals sign and quote. Null is
	 * returned when it is absent.
	 */
	private String getUserHomeFolderAttribute(String attributeName, String userName, String folderName, boolean create) throws MdException, RemoteException {
		int index;
		IOMI connectionHandle = this.m_connection.getCMRHandle();
		StringBuffer sb = new StringBuffer();
		if (create) {
			sb.append("<AddUserFolders>");
			sb.append("<Tree PersonName=\"");
			sb.append(userName);
			sb.append("\" FolderName=\"");
			sb.append(folderName);
			sb.append("\"/></AddUserFolders>");
		} else {
			sb.append("<GetUserFolders>");
			sb.append("<Tree PersonName=\"");
			sb.append(userName);
			sb.append("\" FolderName=\"");
			sb.append(folderName);
			sb.append("\"/></GetUserFolders>");
		}
		String inputXML = sb.toString();
		this.m_factory.getUtil().printLoglnClient(inputXML);
		StringHolder outputXML = new StringHolder();
		try {
			connectionHandle.DoRequest(inputXML, outputXML);
		}
		catch (Exception e) {
			throw new MdException(e);
		}
		String output = outputXML.value;
		this.m_factory.getUtil().printLoglnServer(output);
		String search = String.valueOf(attributeName) + "=\"";
		int attrLength = search.length();
		// The value runs from just after the opening quote to the next quote; for a reply
		// containing Id="F1.T2" and the attribute name "Id", the result is "F1.T2".
		return (index = output.indexOf(search)) > -1 ? output.substring(index + attrLength, output.indexOf("\"", index + attrLength)) : null;
	}

	/**
	 * Builds a slash-separated folder path by fetching the object's parent Tree chain in one
	 * request with flags 260. Folders walk ParentTree from themselves; other objects start from
	 * their first Tree. For example, an object "Sales" in "Reports" under "Shared" gives
	 * "/Shared/Reports/Sales", with "(Report)" appended when includeType is true and the public
	 * type is "Report".
	 */
	@Override	public String getObjectPath(MdObjectStore store, PrimaryType publicObject, boolean includeType) throws MdException, RemoteException {
		if (publicObject == null) {
			return "";
		}
		String metadataType = publicObject.getCMetadataType();
		String publicType = publicObject.getPublicType();
		StringBuffer sb = new StringBuffer();
		boolean isFolder = false;
		// Public type "Folder", in any case, means the object itself is a Tree, so the template
		// starts at the Tree and its parents; other types first go through their Trees
		// association.
		if ("Folder".equalsIgnoreCase(publicType)) {
			sb.append("<Templates><Tree Name=\"\"><ParentTree/><SoftwareComponents/></Tree></Templates>");
			isFolder = true;
		} else {
			sb.append("<Templates><");
			sb.append(metadataType);
			sb.append("><Trees/></");
			sb.append(metadataType);
			sb.append("><Tree Name=\"\"><ParentTree/><SoftwareComponents/></Tree>");
			sb.append("</Templates>");
		}
		int flags = 260;
		MdFactory factory = store.getFactory();
		// The fetch goes through the store's factory's OMI util, and the object is replaced by the
		// populated instance that call returns.
		publicObject = (PrimaryType)((Object)factory.getOMIUtil().getMetadataAllDepths(store, metadataType, publicObject.getId(), null, null, sb.toString(), flags));
		Tree parentFolder = null;
		if (isFolder) {
			parentFolder = ((Tree)((Object)publicObject)).getParentTree();
		} else {
			List list = publicObject.getTrees();
			if (list.size() > 0) {
				parentFolder = (Tree)list.get(0);
			}
			if (parentFolder == null) {
				return "";
			}
		}
		char pathSeparator = '/';
		StringBuffer path = new StringBuffer();
		path.append('/').append(publicObject.getName());
		// Each ancestor's name is inserted at the front, so the loop ends with the outermost
		// folder first; a folder without a parent yields just "/Name".
		while (parentFolder != null) {
			path.insert(0, '/' + parentFolder.getName());
			parentFolder = parentFolder.getParentTree();
		}
		if (includeType && publicType.length() > 0) {
			path.append("(").append(publicType).append(")");
		}
		return path.toString();
	}

	@Override	public ResponsibleParty getResponsibleParty(MdObjectStore store, String identityName, String responsibility) throws MdException, RemoteException {
		int flags = 2056;
		return this.getResponsibleParty(store, identityName, responsibility, null, flags);
	}

	/**
	 * Finds the ResponsibleParty for an identity and responsibility, creating it on the server
	 * when the lookup returns no id, then fetches it fully into the store. A null or empty
	 * responsibility is rejected before any request. The two-argument overload uses flags 2056 and
	 * no template.
	 */
	@Override	public ResponsibleParty getResponsibleParty(MdObjectStore store, String identityName, String responsibility, String template, int flags) throws MdException, RemoteException {
		ResponsibleParty respParty;
		if (responsibility == null || responsibility.length() == 0) {
			throw new IllegalArgumentException("Invalid responsibility argument.");
		}
		String respPartyID = this.getResponsiblePartyID(identityName, responsibility, false);
		// An empty id from the lookup is treated like a missing one, so creation is tried in both
		// cases.
		if (respPartyID == null || respPartyID.length() == 0) {
			respPartyID = this.getResponsiblePartyID(identityName, responsibility, true);
		}
		if (respPartyID != null) {
			if (template == null) {
				template = "";
			}
			respParty = (ResponsibleParty)this.getMetadataAllDepths(store, "ResponsibleParty", respPartyID, null, null, template, flags);
			return respParty;
		}
		return null;
	}

	/**
	 * Same text-search approach as getUserHomeFolderAttribute, using GetResponsibleParty or
	 * AddResponsibleParty requests and always extracting the first Id value in the reply.
	 */
	private String getResponsiblePartyID(String identityName, String responsibility, boolean create) throws MdException, RemoteException {
		int index;
		IOMI connectionHandle = this.m_connection.getCMRHandle();
		StringBuffer sb = new StringBuffer();
		if (create) {
			sb.append("<AddResponsibleParty>");
			sb.append("<ResponsibleParty IdentityName=\"");
			sb.append(identityName);
			sb.append("\" Responsibility=\"");
			sb.append(responsibility);
			sb.append("\"/></AddResponsibleParty>");
		} else {
			sb.append("<GetResponsibleParty>");
			sb.append("<ResponsibleParty IdentityName=\"");
			sb.append(identityName);
			sb.append("\" Responsibility=\"");
			sb.append(responsibility);
			sb.append("\"/></GetResponsibleParty>");
		}
		String inputXML = sb.toString();
		this.m_Util.printLoglnClient(inputXML);
		StringHolder outputXML = new StringHolder();
		try {
			connectionHandle.DoRequest(inputXML, outputXML);
		}
		catch (Exception e) {
			throw new MdException(e);
		}
		String output = outputXML.value;
		this.m_Util.printLoglnServer(output);
		String idAttribute = "Id=\"";
		// The offset 4 is the length of the search string Id=" (two letters, the equals sign and
		// the quote), so the value starts right after the opening quote.
		return (index = output.indexOf(idAttribute)) > -1 ? output.substring(index + 4, output.indexOf("\"", index + 4)) : null;
	}

	/**
	 * Counts matching objects without building any: it requests objects of the type with flags
	 * 256, adding 128 when an XMLSelect is given, and counts how often "<" followed by the type
	 * name appears in the raw reply. A reply of ten characters or fewer counts as 0.
	 */
	@Override	public int doesObjectExist(String reposID, String objectType, String xmlSelect) throws MdException, RemoteException {
		int count;
		int flags = 256;
		if (xmlSelect == null) {
			xmlSelect = "";
		} else {
			flags |= 128;
		}
		String outXMLString = this.getMetadataObjectsFromServer(reposID, objectType, flags, xmlSelect);
		// Replies this short are taken to contain no object elements, so they return 0 without
		// running the regex.
		if (outXMLString.length() <= 10) {
			return 0;
		}
		count = 0;
		// The type name is compiled as a regular expression, and every occurrence counts,
		// including any tag whose name merely begins with the type name.
		Pattern assocPattern = Pattern.compile("<" + objectType);
		Matcher m = assocPattern.matcher(outXMLString);
		while (m.find()) {
			++count;
		}
		return count;
	}

	@Override	public List getMetadataObjectsSubset(MdStore inStore, String strReposID, String strType, int flags, String options) throws MdException, RemoteException {
		return this.getMetadataObjectsSubset(inStore, strReposID, strType, flags, options, false);
	}

	/**
	 * Fetches objects of a type from a repository and fully populates those returned with an Id
	 * into the given store. A live store that is set not to go to the server gets an empty list
	 * without a request. The parsing time is measured from after the server reply.
	 */
	@Override	public List getMetadataObjectsSubset(MdStore inStore, String strReposID, String strType, int flags, String options, boolean doOverrideAssocs) throws MdException, RemoteException {
		if (this.m_factory.getParsingType() == 0) {
			return this.omi_wrapper.getMetadataObjectsSubset(this.m_connection.getCMRHandle(), inStore, strReposID, strType, flags, options, doOverrideAssocs);
		}
		Vector<CMetadata> outObjects = new Vector<CMetadata>(0);
		// A null or disposed store does not trigger the short-circuit, so the request is still
		// made.
		if (inStore != null && !inStore.isDisposed() && !inStore.isGoToServerForMetadata()) {
			this.m_Util.printOutputln("Debug Note: getMetadataObjectsSubset Not going to server...");
			return outObjects;
		}
		String outXMLString = this.getMetadataObjectsFromServer(strReposID, strType, flags, options);
		long t0 = 0;
		long t1 = 0;
		if (this.m_factory.getPerf()) {
			t0 = System.currentTimeMillis();
		}
		org.w3c.dom.Document doc = this.parseXML(outXMLString);
		Node firstNode = doc.getFirstChild();
		NodeList secondLevelList = firstNode.getChildNodes();
		int allObjects = secondLevelList.getLength();
		int k = 0;
		while (k < allObjects) {
			String tempStrType;
			CMetadata metaObject;
			NamedNodeMap attributeMap = secondLevelList.item(k).getAttributes();
			Node idNode = attributeMap.getNamedItem("Id");
			boolean populateObject = true;
			if (idNode == null) {
				idNode = attributeMap.getNamedItem("ObjRef");
				populateObject = false;
			}
			if (idNode == null) {
				throw new MdException("Id node not specified, invalid object XML.");
			}
			String strFQID = idNode.getNodeValue();
			String strName = "";
			Node nameNode = attributeMap.getNamedItem("Name");
			if (nameNode != null) {
				strName = nameNode.getNodeValue();
			}
			tempStrType = secondLevelList.item(k).getNodeName();
			if ((metaObject = this.createObjectInStore(inStore, strName, tempStrType, strFQID)) != null) {
				// doOverrideAssocs is passed as populateObject's doNotOverrideAssocs argument.
				if (populateObject) {
					this.populateObject(metaObject, secondLevelList.item(k).getAttributes(), secondLevelList.item(k).getChildNodes(), doOverrideAssocs);
				}
				outObjects.add(metaObject);
				// The metaObject null check is always true inside this branch; the store check
				// guards objects created without a store.
				if (metaObject != null && metaObject.getObjectStore() != null && metaObject.getObjectStore().getStoreType() == 0) {
					metaObject.resetObject();
				}
			}
			++k;
		}
		if (this.m_factory.getPerf()) {
			t1 = System.currentTimeMillis();
			StringBuffer sb = new StringBuffer();
			sb.append(Thread.currentThread().getName());
			sb.append(",GetMetadataObjects Parsing Time,");
			sb.append(DecimalFormat.getInstance().format((double)(t1 - t0) / 1000.0));
			this.m_factory.getUtil().printPerfln(sb.toString());
		}
		outXMLString = null;
		firstNode = null;
		secondLevelList = null;
		doc = null;
		return outObjects;
	}

	/**
	 * Like getMetadataObjectsSubset, but it uses populateObjects, so the returned list also holds
	 * every associated object reached from the top-level ones, each once, and ObjRef-only
	 * top-level objects are added only if not already present.
	 */
	@Override	public List getMetadataObjectsSubsetList(MdStore inStore, String strReposID, String strType, int flags, String options, boolean doOverrideAssocs) throws MdException, RemoteException {
		if (this.m_factory.getParsingType() == 0) {
			return this.omi_wrapper.getMetadataObjectsSubsetList(this.m_connection.getCMRHandle(), inStore, strReposID, strType, flags, options, doOverrideAssocs);
		}
		ArrayList<CMetadata> outObjects = new ArrayList<CMetadata>(100);
		if (inStore != null && !inStore.isDisposed() && !inStore.isGoToServerForMetadata()) {
			this.m_Util.printOutputln("Debug Note: getMetadataObjectsSubsetList() Not going to server...");
			return outObjects;
		}
		String outXMLString = this.getMetadataObjectsFromServer(strReposID, strType, flags, options);
		long t0 = 0;
		long t1 = 0;
		if (this.m_factory.getPerf()) {
			t0 = System.currentTimeMillis();
		}
		org.w3c.dom.Document doc = this.parseXML(outXMLString);
		Node firstNode = doc.getFirstChild();
		NodeList secondLevelList = firstNode.getChildNodes();
		int allObjects = secondLevelList.getLength();
		int k = 0;
		while (k < allObjects) {
			String tempStrType;
			CMetadata metaObject;
			NamedNodeMap attributeMap = secondLevelList.item(k).getAttributes();
			boolean populateObject = true;
			Node idNode = attributeMap.getNamedItem("Id");
			if (idNode == null) {
				idNode = attributeMap.getNamedItem("ObjRef");
				populateObject = false;
			}
			if (idNode == null) {
				throw new MdException("Id node not specified, invalid object XML.");
			}
			String strFQID = idNode.getNodeValue();
			Node nameNode = attributeMap.getNamedItem("Name");
			String strName = "";
			if (nameNode != null) {
				strName = nameNode.getNodeValue();
			}
			tempStrType = secondLevelList.item(k).getNodeName();
			if ((metaObject = this.createObjectInStore(inStore, strName, tempStrType, strFQID)) != null) {
				if (populateObject) {
					// populateObjects adds the top-level object itself, which is why only the
					// ObjRef branch adds it explicitly.
					this.populateObjects(metaObject, secondLevelList.item(k).getAttributes(), secondLevelList.item(k).getChildNodes(), doOverrideAssocs, outObjects);
				} else if (!outObjects.contains(metaObject)) {
					outObjects.add(metaObject);
				}
				if (metaObject.getObjectStore().getStoreType() == 0) {
					metaObject.resetObject();
				}
			}
			++k;
		}
		if (this.m_factory.getPerf()) {
			t1 = System.currentTimeMillis();
			StringBuffer sb2 = new StringBuffer();
			sb2.append(Thread.currentThread().getName());
			sb2.append(",GetMetadata Parsing Time,");
			sb2.append(DecimalFormat.getInstance().format((double)(t1 - t0) / 1000.0));
			this.m_factory.getUtil().printPerfln(sb2.toString());
		}
		outXMLString = null;
		firstNode = null;
		secondLevelList = null;
		doc = null;
		return outObjects;
	}

	@Override	public List getMetadataObjects(String strReposID, String strType, int iFlags) throws MdException, RemoteException {
		return this.getMetadataObjects(strReposID, strType, iFlags, "");
	}

	@Override	public List getMetadataObjects(String strReposID, String strType) throws MdException, RemoteException {
		return this.getMetadataObjects(strReposID, strType, 0, "");
	}

	/**
	 * Returns lightweight objects with only id, name, lock owner and change state, built through
	 * createSimpleMetadataObject with the requested type rather than the element name. ObjRef is
	 * accepted in place of Id, but no attributes beyond these are applied.
	 */
	@Override	public List getMetadataObjects(String strReposID, String strType, int flags, String strOptions) throws MdException, RemoteException {
		if (this.m_factory.getParsingType() == 0) {
			return this.omi_wrapper.getMetadataObjects(this.m_factory.getConnection().getCMRHandle(), strReposID, strType, flags, strOptions);
		}
		String outXMLString;
		Vector<CMetadata> outData = new Vector<CMetadata>();
		String strName = "";
		String strLockedBy = null;
		String strId = "";
		Node nameNode = null;
		Node thisNode = null;
		NamedNodeMap childNodeMap = null;
		Root cmobject = null;
		outXMLString = this.getMetadataObjectsFromServer(strReposID, strType, flags, strOptions);
		long t0 = 0;
		long t1 = 0;
		if (this.m_factory.getPerf()) {
			t0 = System.currentTimeMillis();
		}
		org.w3c.dom.Document doc = this.parseXML(outXMLString);
		Node firstNode = doc.getFirstChild();
		NodeList myNodeList = firstNode.getChildNodes();
		int length = myNodeList.getLength();
		int i = 0;
		while (i < length) {
			strId = "";
			strName = "";
			childNodeMap = myNodeList.item(i).getAttributes();
			thisNode = childNodeMap.getNamedItem("Id");
			if (thisNode == null) {
				thisNode = childNodeMap.getNamedItem("ObjRef");
			}
			if (thisNode == null) {
				throw new MdException("Id must be specified in input XML");
			}
			strId = thisNode.getNodeValue();
			nameNode = childNodeMap.getNamedItem("Name");
			if (nameNode != null) {
				strName = nameNode.getNodeValue();
			}
			thisNode = childNodeMap.getNamedItem("LockedBy");
			strLockedBy = thisNode != null ? thisNode.getNodeValue() : null;
			// The result is cast to Root, so the factory must return a Root for every type
			// requested here; a null result would fail at setChangeState or be added as null.
			cmobject = (Root)((MdFactoryImpl)this.m_factory).createSimpleMetadataObject(strName, strType, strId, strLockedBy);
			// ChangeState is optional and applied only when the reply carries it.
			thisNode = childNodeMap.getNamedItem("ChangeState");
			if (thisNode != null) {
				cmobject.setChangeState(thisNode.getNodeValue());
			}
			outData.add(cmobject);
			++i;
		}
		if (this.m_factory.getPerf()) {
			t1 = System.currentTimeMillis();
			StringBuffer sb = new StringBuffer();
			sb.append(Thread.currentThread().getName());
			sb.append(",GetMetadataObjects Parsing Time,");
			sb.append(DecimalFormat.getInstance().format((double)(t1 - t0) / 1000.0));
			this.m_factory.getUtil().printPerfln(sb.toString());
		}
		doc = null;
		return outData;
	}

	@Override	public List getMetadata(MdStore store, Map objectMap, String template, int flags) throws MdException, RemoteException {
		return this.getMetadata(store, objectMap, template, flags, false, true);
	}

	/**
	 * Fetches many objects in one GetMetadata request built from an id-to-type map and populates
	 * each into the store. An empty map or a store set not to go to the server returns the shared
	 * empty list with no request, and callers cannot add to that list.
	 */
	@Override	public List getMetadata(MdStore store, Map objectMap, String template, int flags, boolean doNotOverrideAssocs, boolean doNotOverrideAttrs) throws MdException, RemoteException {
		if (this.m_factory.getParsingType() == 0) {
			return this.omi_wrapper.getMetadata(this.m_factory.getConnection().getCMRHandle(), store, objectMap, template, flags, doNotOverrideAssocs, doNotOverrideAttrs);
		}
		// The store is dereferenced here whenever the map is non-empty, so this path needs a
		// non-null store.
		if (objectMap == null || objectMap.size() == 0 || !store.isGoToServerForMetadata()) {
			this.m_Util.printOutputln("Debug Note: getMetadata not going to server...");
			return Collections.EMPTY_LIST;
		}
		ArrayList<CMetadata> outObjects = new ArrayList<CMetadata>();
		String inXML = this.createGetXMLString((Map<String, String>)objectMap);
		String outXMLString = this.getMetadataFromServer(inXML, flags, template);
		long t0 = 0;
		long t1 = 0;
		if (this.m_factory.getPerf()) {
			t0 = System.currentTimeMillis();
		}
		// The reply is a sequence of sibling elements, so it is wrapped in a Metadata root to give
		// the parser a single document element; 21 is the combined length of the 10-character
		// opening tag and the 11-character closing tag.
		StringBuffer sb = new StringBuffer(21 + outXMLString.length());
		sb.append("<Metadata>");
		sb.append(outXMLString);
		sb.append("</Metadata>");
		org.w3c.dom.Document doc = this.parseXML(sb.toString());
		Node firstNode = doc.getFirstChild();
		NodeList secondLevelList = firstNode.getChildNodes();
		int allObjects = secondLevelList.getLength();
		int k = 0;
		while (k < allObjects) {
			String tempStrType;
			CMetadata metaObject;
			NamedNodeMap attributeMap = secondLevelList.item(k).getAttributes();
			Node idNode = attributeMap.getNamedItem("Id");
			boolean populateObject = true;
			if (idNode == null) {
				idNode = attributeMap.getNamedItem("ObjRef");
				populateObject = false;
			}
			if (idNode == null) {
				throw new MdException(this.m_factory.getBundle().getString("MetadataUtil.IdMustBeSpecInInputXML.txt"));
			}
			String id = idNode.getNodeValue();
			String strName = "";
			Node nameNode = attributeMap.getNamedItem("Name");
			if (nameNode != null) {
				strName = nameNode.getNodeValue();
			}
			tempStrType = secondLevelList.item(k).getNodeName();
			if ((metaObject = this.createObjectInStore(store, strName, tempStrType, id)) != null) {
				if (populateObject) {
					this.populateObject(metaObject, secondLevelList.item(k).getAttributes(), secondLevelList.item(k).getChildNodes(), doNotOverrideAssocs, doNotOverrideAttrs, 2);
				}
				outObjects.add(metaObject);
				if (metaObject.getObjectStore().getStoreType() == 0) {
					metaObject.resetObject();
				}
			}
			++k;
		}
		if (this.m_factory.getPerf()) {
			t1 = System.currentTimeMillis();
			StringBuffer sb2 = new StringBuffer();
			sb2.append(Thread.currentThread().getName());
			sb2.append(",GetMetadata Parsing Time,");
			sb2.append(DecimalFormat.getInstance().format((double)(t1 - t0) / 1000.0));
			this.m_factory.getUtil().printPerfln(sb2.toString());
		}
		firstNode = null;
		secondLevelList = null;
		doc = null;
		return outObjects;
	}

	@Override	public org.w3c.dom.Document getMetadata(String inXML, int iFlags) throws MdException, RemoteException {
		return this.getMetadata(inXML, "", iFlags);
	}

	/**
	 * Returns the parsed reply without wrapping, so it is only suitable for requests whose reply
	 * has a single root element, such as a one-object fetch.
	 */
	@Override	public org.w3c.dom.Document getMetadata(String inXML, String strTemplate, int iFlags) throws MdException, RemoteException {
		String outXMLString = this.getMetadataFromServer(inXML, iFlags, strTemplate);
		org.w3c.dom.Document doc = this.parseXML(outXMLString);
		return doc;
	}

	@Override	public List getMetadataObjects(MdStore inStore, String inXML, String strTemplate, int iFlags) throws MdException, RemoteException {
		return this.getMetadataObjects(inStore, inXML, strTemplate, iFlags, false);
	}

	/**
	 * Runs a caller-built GetMetadata request, wraps the sibling reply elements in a Metadata
	 * root, and populates each object into the store in reply order. Store type 0 objects are
	 * reset after population.
	 */
	@Override	public List getMetadataObjects(MdStore inStore, String inXML, String strTemplate, int iFlags, boolean doNotOverrideAssocs) throws MdException, RemoteException {
		if (this.m_factory.getParsingType() == 0) {
			return this.omi_wrapper.getMetadataObjects(this.m_factory.getConnection().getCMRHandle(), inStore, inXML, strTemplate, iFlags, doNotOverrideAssocs);
		}
		Vector<CMetadata> outObjects = new Vector<CMetadata>(0);
		if (inStore != null && !inStore.isDisposed() && !inStore.isGoToServerForMetadata()) {
			this.m_Util.printOutputln("Debug Note: getMetadataObjects Not going to server...");
			return outObjects;
		}
		String strFQID = null;
		String strName = null;
		String outXMLString = this.getMetadataFromServer(inXML, iFlags, strTemplate);
		long t0 = 0;
		long t1 = 0;
		if (this.m_factory.getPerf()) {
			t0 = System.currentTimeMillis();
		}
		StringBuffer sb = new StringBuffer(outXMLString.length() + 21);
		sb.append("<Metadata>");
		sb.append(outXMLString);
		sb.append("</Metadata>");
		org.w3c.dom.Document doc = this.parseXML(sb.toString());
		Node firstNode = doc.getFirstChild();
		NodeList secondLevelList = firstNode.getChildNodes();
		int allObjects = secondLevelList.getLength();
		int k = 0;
		while (k < allObjects) {
			String tempStrType;
			CMetadata metaObject;
			NamedNodeMap attributeMap = secondLevelList.item(k).getAttributes();
			Node idNode = attributeMap.getNamedItem("Id");
			boolean populateObject = true;
			if (idNode == null) {
				idNode = attributeMap.getNamedItem("ObjRef");
				populateObject = false;
			}
			if (idNode == null) {
				throw new MdException("ID must be specified in XML.");
			}
			strFQID = idNode.getNodeValue();
			Node nameNode = attributeMap.getNamedItem("Name");
			if (nameNode != null) {
				strName = nameNode.getNodeValue();
			} else {
				strName = "";
			}
			tempStrType = secondLevelList.item(k).getNodeName();
			if ((metaObject = this.createObjectInStore(inStore, strName, tempStrType, strFQID)) != null) {
				if (populateObject) {
					this.populateObject(metaObject, secondLevelList.item(k).getAttributes(), secondLevelList.item(k).getChildNodes(), doNotOverrideAssocs);
				}
				outObjects.add(metaObject);
				if (metaObject.getObjectStore().getStoreType() == 0) {
					metaObject.resetObject();
				}
			}
			++k;
		}
		if (this.m_factory.getPerf()) {
			t1 = System.currentTimeMillis();
			StringBuffer sb2 = new StringBuffer();
			sb2.append(Thread.currentThread().getName());
			sb2.append(",GetMetadataObjects Parsing Time,");
			sb2.append(DecimalFormat.getInstance().format((double)(t1 - t0) / 1000.0));
			this.m_factory.getUtil().printPerfln(sb2.toString());
		}
		doc = null;
		return outObjects;
	}

	/**
	 * Reads one object without touching any store or cache: the reply is flattened into a map
	 * holding "MetadataObjectType", every attribute as a string, and each non-empty association as
	 * a list of nested maps of the same shape.
	 */
	@Override	public Map getMetadataNoCache(String strType, String strFQID, String strOptions, int iFlags) throws MdException, RemoteException {
		if (this.m_factory.getParsingType() == 0) {
			return this.omi_wrapper.getMetadataNoCache(strType, strFQID, strOptions, iFlags);
		}
		StringBuffer inXML = new StringBuffer(40);
		inXML.append("<");
		inXML.append(strType);
		inXML.append(" Id=\"");
		inXML.append(strFQID);
		inXML.append("\"/>");
		String outXMLString = this.getMetadataFromServer(inXML.toString(), iFlags, strOptions);
		org.w3c.dom.Document doc = this.parseXML(outXMLString);
		HashMap<String, Object> objectMap = new HashMap<String, Object>();
		Node firstNode = doc.getFirstChild();
		this.addObjectAttributesToMap(firstNode, objectMap);
		this.addObjectAssociationsToMap(firstNode, objectMap);
		doc = null;
		return objectMap;
	}

	/**
	 * Map-driven multi-object version of the no-cache read that returns one flattened map per
	 * reply element. It checks the parsing type on the factory's getInstance result rather than on
	 * the factory itself.
	 */
	@Override	public List getMetadataNoCache(Map objectMap, String strOptions, int iFlags) throws MdException, RemoteException {
		if (this.m_factory.getInstance().getParsingType() == 0) {
			return this.omi_wrapper.getMetadataNoCache(objectMap, strOptions, iFlags);
		}
		String inXML = this.createGetXMLString(objectMap);
		String outXMLString = this.getMetadataFromServer(inXML, iFlags, strOptions);
		StringBuffer sb = new StringBuffer(21 + outXMLString.length());
		sb.append("<Metadata>");
		sb.append(outXMLString);
		sb.append("</Metadata>");
		org.w3c.dom.Document doc = this.parseXML(sb.toString());
		ArrayList list = new ArrayList();
		Node firstNode = doc.getFirstChild();
		NodeList secondLevelList = firstNode.getChildNodes();
		int allObjects = secondLevelList.getLength();
		int i = 0;
		while (i < allObjects) {
			HashMap map = new HashMap();
			Node objectNode = secondLevelList.item(i);
			this.addObjectAttributesToMap(objectNode, map);
			this.addObjectAssociationsToMap(objectNode, map);
			list.add(map);
			++i;
		}
		doc = null;
		return list;
	}

	/**
	 * Lists objects of a type as flattened maps, one per child of the reply root, without creating
	 * any CMetadata.
	 */
	@Override	public List getMetadataObjectsNoCache(String strType, String strReposId, String strOptions, int iFlags) throws MdException, RemoteException {
		if (this.m_factory.getParsingType() == 0) {
			return this.omi_wrapper.getMetadataObjectsNoCache(strType, strReposId, strOptions, iFlags);
		}
		String outXMLString = this.getMetadataObjectsFromServer(strReposId, strType, iFlags, strOptions);
		org.w3c.dom.Document doc = this.parseXML(outXMLString);
		ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
		Node firstNode = doc.getFirstChild();
		NodeList secondLevelList = firstNode.getChildNodes();
		int allObjects = secondLevelList.getLength();
		int i = 0;
		while (i < allObjects) {
			HashMap<String, Object> objectMap = new HashMap<String, Object>();
			Node objectNode = secondLevelList.item(i);
			this.addObjectAttributesToMap(objectNode, objectMap);
			this.addObjectAssociationsToMap(objectNode, objectMap);
			list.add(objectMap);
			++i;
		}
		doc = null;
		return list;
	}

	/**
	 * Lightest listing path: there is no parsing-type branch, non-element nodes are skipped, and
	 * each element becomes a FastMetadata holding its tag name and a map of its attributes.
	 */
	@Override	public List<FastMetadata> getFastMetadataObjects(String strType, String strReposId, String strOptions, int iFlags) throws MdException, RemoteException {
		String outXMLString = this.getMetadataObjectsFromServer(strReposId, strType, iFlags, strOptions);
		NodeList objectNodes = this.parseXML(outXMLString).getDocumentElement().getChildNodes();
		ArrayList<FastMetadata> list = new ArrayList<FastMetadata>();
		int i = 0;
		while (i < objectNodes.getLength()) {
			Node objectNode = objectNodes.item(i++);
			// The index is advanced before this check, so skipping a text node cannot stall the
			// loop.
			if (objectNode.getNodeType() != Node.ELEMENT_NODE) continue;
			HashMap<String, String> attributes = new HashMap<String, String>();
			NamedNodeMap nodeMap = objectNode.getAttributes();
			for (int j = 0; j < nodeMap.getLength(); ++j) {
				attributes.put(nodeMap.item(j).getNodeName(), nodeMap.item(j).getNodeValue());
			}
			list.add(new FastMetadata(objectNode.getNodeName(), attributes));
		}
		return list;
	}

	/**
	 * The element name is stored first, under "MetadataObjectType", so an attribute with that same
	 * name would overwrite it.
	 */
	private void addObjectAttributesToMap(Node objectNode, Map objectMap) throws RemoteException {
		objectMap.put("MetadataObjectType", objectNode.getNodeName());
		NamedNodeMap nodeMap = objectNode.getAttributes();
		int attr_length = nodeMap.getLength();
		int i = 0;
		while (i < attr_length) {
			String attrName = nodeMap.item(i).getNodeName();
			String attrValue = nodeMap.item(i).getNodeValue();
			objectMap.put(attrName, attrValue);
			++i;
		}
	}

	/**
	 * Only association elements that have children produce a key; an empty association produces no
	 * key at all rather than an empty list. Nested objects recurse, so the map mirrors the full
	 * reply tree.
	 */
	private void addObjectAssociationsToMap(Node objectNode, Map objectMap) throws RemoteException {
		NodeList nodeList = objectNode.getChildNodes();
		int child_length = nodeList.getLength();
		int i = 0;
		while (i < child_length) {
			Node assocNode = nodeList.item(i);
			// Text children of an association element are passed to addObjectAttributesToMap as if
			// they were objects.
			if (assocNode.getChildNodes().getLength() > 0) {
				String association_name = assocNode.getNodeName();
				ArrayList association_values = new ArrayList();
				NodeList assocList = assocNode.getChildNodes();
				int assoc_length = assocList.getLength();
				int j = 0;
				while (j < assoc_length) {
					HashMap map = new HashMap();
					this.addObjectAttributesToMap(assocList.item(j), map);
					this.addObjectAssociationsToMap(assocList.item(j), map);
					association_values.add(map);
					++j;
				}
				objectMap.put(association_name, association_values);
			}
			++i;
		}
	}

	@Override	public org.w3c.dom.Document DoRequest(String inXML) throws MdException, RemoteException {
		return this.DoRequest(inXML, true);
	}

	/**
	 * Sends a request for its side effects only; in the DOM path it runs the full DoRequest
	 * post-processing and discards the parsed reply.
	 */
	@Override	public void DoRequestNoReturn(String inXML, boolean fUpdateIds) throws MdException, RemoteException {
		if (this.m_factory.getParsingType() == 0) {
			this.omi_wrapper.DoRequest(this.m_connection.getCMRHandle(), inXML, fUpdateIds);
		} else {
			this.DoRequest(inXML, fUpdateIds);
		}
	}

	/**
	 * Sends a raw request and then processes the reply in a fixed order: DeleteMetadata results
	 * are removed from the stores, temporary ids in an UpdateMetadata request are remapped to
	 * server ids when fUpdateIds is set, and DeletedObjects entries are removed last.
	 */
	@Override	public org.w3c.dom.Document DoRequest(String inXML, boolean fUpdateIds) throws MdException, RemoteException {
		this.m_Util.printLoglnClient(inXML);
		StringHolder outXML = new StringHolder();
		long t0 = 0;
		long t1 = 0;
		long t2 = 0;
		long t3 = 0;
		if (this.m_factory.getPerf()) {
			t0 = System.currentTimeMillis();
		}
		try {
			IOMI connectionHandle = this.m_connection.getCMRHandle();
			// Thrown inside the try block, so a missing connection reaches the caller as
			// MdException wrapping the IllegalStateException.
			if (connectionHandle == null) {
				throw new IllegalStateException(this.m_factory.getBundle().getString("MdOMIUtil.NoServerConnection.txt"));
			}
			connectionHandle.DoRequest(inXML, outXML);
		}
		catch (Exception e) {
			throw new MdException(e);
		}
		if (this.m_factory.getPerf()) {
			t1 = System.currentTimeMillis();
			this.m_Util.printPerfln(String.valueOf(Thread.currentThread().getName()) + "," + "DoRequest" + "," + DecimalFormat.getInstance().format((double)(t1 - t0) / 1000.0));
			t2 = System.currentTimeMillis();
		}
		// The request is parsed only after the server call, so a malformed inXML fails here after
		// the server has already handled it.
		org.w3c.dom.Document inDoc = this.parseXML(inXML);
		String outXMLString = outXML.value;
		this.m_Util.printLoglnServer(outXMLString);
		org.w3c.dom.Document outDoc = this.parseXML(outXMLString);
		this.processDeleteMetadataObjects(outDoc);
		if (fUpdateIds) {
			this.updateObjectId_Internal(inDoc, outDoc);
		}
		this.processDeletedObjects(outDoc);
		if (this.m_factory.getPerf()) {
			t3 = System.currentTimeMillis();
			StringBuffer sb = new StringBuffer();
			sb.append(Thread.currentThread().getName());
			sb.append(",UpdateMetadata Parsing Time,");
			sb.append(DecimalFormat.getInstance().format((double)(t3 - t2) / 1000.0));
			this.m_factory.getUtil().printPerfln(sb.toString());
		}
		return outDoc;
	}

	/**
	 * Takes the first DeleteMetadata element of the reply; its first child is the container whose
	 * children are the deleted objects. Their ids and types are collected into a map and handed to
	 * the factory in one call, with duplicate ids collapsing to one entry.
	 */
	private void processDeleteMetadataObjects(org.w3c.dom.Document outDoc) throws RemoteException {
		NodeList nodeList = outDoc.getElementsByTagName("DeleteMetadata");
		if (nodeList.getLength() > 0) {
			// The container must be an element; if the first child is a text node, its child list
			// is empty and nothing is removed.
			Node metadataNode = nodeList.item(0).getFirstChild();
			NodeList nodes = metadataNode.getChildNodes();
			HashMap<String, String> objectMap = new HashMap<String, String>();
			int length = nodes.getLength();
			int i = 0;
			while (i < length) {
				Node objectNode;
				String type = (objectNode = nodes.item(i)).getNodeName();
				NamedNodeMap attributes = objectNode.getAttributes();
				Node idNode = attributes.getNamedItem("Id");
				if (idNode != null) {
					objectMap.put(idNode.getNodeValue(), type);
				}
				++i;
			}
			if (objectMap.size() > 0) {
				this.m_factory.deleteObjectsFromStores(objectMap);
			}
		}
	}

	/**
	 * Collects the Id of every child of every DeletedObjects element anywhere in the reply, then
	 * removes each from the factory, so all ids are gathered before any removal starts.
	 */
	@Override	public void processDeletedObjects(org.w3c.dom.Document outDoc) throws RemoteException {
		NodeList DeletedObjectsNodes = outDoc.getElementsByTagName("DeletedObjects");
		ArrayList<String> objectIds = new ArrayList<String>(10);
		int i = 0;
		while (i < DeletedObjectsNodes.getLength()) {
			int j;
			Node DeletedObjectNode = DeletedObjectsNodes.item(i);
			NodeList DeletedChildrenNodes = DeletedObjectNode.getChildNodes();
			j = 0;
			while (j < DeletedChildrenNodes.getLength()) {
				Node DeletedObject = DeletedChildrenNodes.item(j);
				NamedNodeMap attribMap = DeletedObject.getAttributes();
				Node IdNode = attribMap.getNamedItem("Id");
				if (IdNode != null) {
					String Id = IdNode.getNodeValue();
					objectIds.add(Id);
				}
				++j;
			}
			++i;
		}
		for (String id : objectIds) {
			this.m_factory.deleteDetailMetadataObject(id);
		}
	}

	/**
	 * Pairs the children of the request's and reply's UpdateMetadata containers by position, up to
	 * the shorter count. Each request id containing ".$" is re-keyed in the factory to the id at
	 * the same position in the reply. For example, a second request child "R1.$2" answered by
	 * "R1.B0000002" moves the cached object to the new key.
	 */
	private void updateObjectId_Internal(org.w3c.dom.Document inDoc, org.w3c.dom.Document outDoc) throws MdException, RemoteException {
		NodeList clientList = inDoc.getElementsByTagName("UpdateMetadata");
		NodeList serverList = outDoc.getElementsByTagName("UpdateMetadata");
		if (clientList.getLength() > 0 && serverList.getLength() > 0) {
			Node oldNode = clientList.item(0).getFirstChild();
			Node newNode = serverList.item(0).getFirstChild();
			NodeList oldNodeList = oldNode.getChildNodes();
			NodeList newNodeList = newNode.getChildNodes();
			// The two counts are named the other way round, but only their minimum is used, so the
			// pairing is unaffected.
			int oldLength = newNodeList.getLength();
			int newLength = oldNodeList.getLength();
			int length = oldLength;
			if (oldLength > newLength) {
				length = newLength;
			}
			int i = 0;
			while (i < length) {
				NamedNodeMap oldNodeMap = oldNodeList.item(i).getAttributes();
				NamedNodeMap newNodeMap = newNodeList.item(i).getAttributes();
				if (oldNodeMap != null && newNodeMap != null) {
					Node oldIdNode = oldNodeMap.getNamedItem("Id");
					if (oldIdNode != null) {
						String strOldId = oldIdNode.getNodeValue();
						// temporary ids contain ".$" and are replaced by the server-assigned ones
						if (strOldId != null && strOldId.indexOf(".$") != -1) {
							Node newIdNode = newNodeMap.getNamedItem("Id");
							if (newIdNode != null) {
								String strNewId = newIdNode.getNodeValue();
								((MdFactoryImpl)this.m_factory).changeHashKey(strOldId, strNewId);
							}
						}
					}
				}
				++i;
			}
		}
	}

	/**
	 * Same positional remapping as updateObjectId_Internal, but the container is taken as the
	 * first child of each document's first child rather than found by tag name, so both documents
	 * must have that exact shape.
	 */
	@Override	public void updateObjectId(org.w3c.dom.Document inDoc, org.w3c.dom.Document outDoc) throws MdException, RemoteException {
		Node oldNode = inDoc.getFirstChild().getFirstChild();
		Node newNode = outDoc.getFirstChild().getFirstChild();
		NodeList oldNodeList = oldNode.getChildNodes();
		NodeList newNodeList = newNode.getChildNodes();
		int oldLength = newNodeList.getLength();
		int newLength = oldNodeList.getLength();
		int length = oldLength;
		if (oldLength > newLength) {
			length = newLength;
		}
		int i = 0;
		while (i < length) {
			NamedNodeMap oldNodeMap = oldNodeList.item(i).getAttributes();
			NamedNodeMap newNodeMap = newNodeList.item(i).getAttributes();
			if (oldNodeMap != null && newNodeMap != null) {
				Node oldIdNode = oldNodeMap.getNamedItem("Id");
				if (oldIdNode != null) {
					String strOldId = oldIdNode.getNodeValue();
					if (strOldId != null && strOldId.indexOf(".$") != -1) {
						Node newIdNode = newNodeMap.getNamedItem("Id");
						if (newIdNode != null) {
							String strNewId = newIdNode.getNodeValue();
							((MdFactoryImpl)this.m_factory).changeHashKey(strOldId, strNewId);
						}
					}
				}
			}
			++i;
		}
	}

	/**
	 * Builds a GetMetadata element that names the attributes and associations to return. For
	 * example, type "Tree", id "X.Y", attribute "Name" and association "Members" give <Tree
	 * Id="X.Y" Name="" ><Members/></Tree>.
	 */
	@Override	public String createGetXMLString(String strType, String strFQID, List<String> simpleAttr, List<String> complexAttr) throws RemoteException {
		int i;
		StringBuffer strXML = new StringBuffer(60);
		strXML.append("<");
		strXML.append(strType);
		strXML.append(" ");
		// A null or empty id omits the Id attribute entirely.
		if (strFQID != null && strFQID.length() > 0) {
			strXML.append("Id=\"");
			strXML.append(strFQID);
			strXML.append("\" ");
		}
		if (simpleAttr != null) {
			int lengthAttr = simpleAttr.size();
			i = 0;
			while (i < lengthAttr) {
				strXML.append(simpleAttr.get(i));
				strXML.append("=\"\" ");
				++i;
			}
		}
		strXML.append(">");
		if (complexAttr != null) {
			int lengthAttr = complexAttr.size();
			i = 0;
			while (i < lengthAttr) {
				strXML.append("<");
				strXML.append(complexAttr.get(i));
				strXML.append("/>");
				++i;
			}
		}
		strXML.append("</");
		strXML.append(strType);
		strXML.append(">");
		return strXML.toString();
	}

	/**
	 * Emits one self-closing element per id in the map's iteration order; entries with a null type
	 * are left out, so an all-null map gives an empty string.
	 */
	@Override	public String createGetXMLString(Map<String, String> objectMap) throws RemoteException {
		StringBuffer sb = new StringBuffer();
		for (String id : objectMap.keySet()) {
			String type = objectMap.get(id);
			if (type == null) continue;
			sb.append("<");
			sb.append(type);
			sb.append(" Id=\"");
			sb.append(id);
			sb.append("\" />");
		}
		return sb.toString();
	}

	/**
	 * Values are escaped through cleanStringForXML, but keys are written as given, and each pair
	 * is followed by a space.
	 */
	@Override	public String createObjectAttributeString(Map<String, String> attributes) throws RemoteException {
		if (attributes == null || attributes.size() == 0) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for (String key : attributes.keySet()) {
			String value = attributes.get(key);
			sb.append(key);
			sb.append("=\"");
			sb.append(this.cleanStringForXML(value));
			sb.append("\" ");
		}
		return sb.toString();
	}

	/**
	 * Pairs names with values by index up to the shorter list, so extra entries in the longer list
	 * are dropped; it returns "" when either list is empty.
	 */
	@Override	public String createXMLSubString(List<String> attributes, List<String> values) throws RemoteException {
		StringBuffer inXML = new StringBuffer();
		int iLength = Math.min(attributes.size(), values.size());
		if (iLength < 1) {
			return "";
		}
		int i = 0;
		while (i < iLength) {
			inXML.append(attributes.get(i));
			inXML.append("=\"");
			inXML.append(this.cleanStringForXML(values.get(i)));
			inXML.append("\" ");
			++i;
		}
		return inXML.toString();
	}

	/**
	 * Builds a refresh request for one object that names which associations to re-read. With
	 * refreshAll true and refreshAssocsSetByServerOnly false, no associations are listed.
	 * Otherwise, lists with state bit 32 or 64 set are skipped. With the server-only flag, only
	 * state-1 lists are named; without it, all remaining lists are. For example, lists A (state
	 * 1), B (32) and C (4) give <A/><C/> when both flags are false, and only <A/> with the
	 * server-only flag.
	 */
	@Override	public String createRefreshXML(CMetadata meta, boolean refreshAssocsSetByServerOnly, boolean refreshAll) throws RemoteException {
		StringBuffer sb = new StringBuffer();
		sb.append("<");
		sb.append(meta.getCMetadataType());
		sb.append(" Id=\"");
		sb.append(meta.getId());
		sb.append("\">");
		// The association map is returned to MapPool only inside this branch, which is the only
		// place it is taken.
		if (refreshAssocsSetByServerOnly || !refreshAll) {
			Map<String, AssociationList> associations = meta.getAssocs();
			for (Map.Entry<String, AssociationList> entry : associations.entrySet()) {
				AssociationList assoc = entry.getValue();
				if (assoc == null) continue;
				int state = assoc.getState();
				if ((state & 32) > 0 || (state & 64) > 0) continue;
				if (refreshAssocsSetByServerOnly && state == 1) {
					sb.append("<");
					sb.append(entry.getKey());
					sb.append("/>");
					continue;
				}
				if (refreshAssocsSetByServerOnly || refreshAll) continue;
				sb.append("<");
				sb.append(entry.getKey());
				sb.append("/>");
			}
			MapPool.returnMap(associations);
		}
		sb.append("</");
		sb.append(meta.getCMetadataType());
		sb.append(">");
		return sb.toString();
	}

	/**
	 * Replaces the double quote, ampersand, angle brackets, backslash, tab, newline and carriage
	 * return with a character reference made of "&#", Converter.toString of the character, and
	 * ";", and copies every other character unchanged. A null input gives "".
	 */
	@Override	public String cleanStringForXML(String s) throws RemoteException {
		if (s == null) {
			return "";
		}
		StringBuffer parsed = new StringBuffer(s.length());
		int len = s.length();
		int i = 0;
		while (i < len) {
			char c = s.charAt(i);
			switch (c) {
			case '\"': 
			case '&': 
			case '<': 
			case '>': 
			case '\\': 
			case '\t': 
			case '\n': 
			case '\r': {
				parsed.append("&#");
				parsed.append(Converter.toString(c));
				parsed.append(';');
				break;
			}
			default: {
				parsed.append(c);
			}
			}
			++i;
		}
		return parsed.toString();
	}

	/**
	 * Builds a simple attribute update element for one object, with the values escaped. It returns
	 * null rather than an element when either list is empty, and that null is passed on unchanged
	 * by updateMetadataSimple.
	 */
	@Override	public String createUpdateXMLSimple(String strType, String strFQID, List<String> attributes, List<String> values) throws RemoteException {
		int i;
		StringBuffer inXML = new StringBuffer();
		int iLength = Math.min(attributes.size(), values.size());
		if (iLength < 1) {
			return null;
		}
		inXML.append("<");
		inXML.append(strType);
		inXML.append(" Id=\"");
		inXML.append(strFQID);
		inXML.append("\" ");
		i = 0;
		while (i < iLength) {
			inXML.append(attributes.get(i));
			inXML.append("=\"");
			inXML.append(this.cleanStringForXML(values.get(i)));
			inXML.append("\" ");
			++i;
		}
		inXML.append("></");
		inXML.append(strType);
		inXML.append(">");
		return inXML.toString();
	}

	@Override	public void updateMetadataSimple(String strType, String strFQID, List<String> attributes, List<String> values) throws MdException, RemoteException {
		String inXML = this.createUpdateXMLSimple(strType, strFQID, attributes, values);
		StringHolder outXML = new StringHolder();
		this.updateMetadata(inXML, outXML, 0);
	}

	@Override	public void updateMetadataSimple(String inXML) throws MdException, RemoteException {
		StringHolder outXML = new StringHolder();
		this.updateMetadata(inXML, outXML, 0);
	}

	@Override	public void updateMetadata(String inXML) throws MdException, RemoteException {
		StringHolder outXML = new StringHolder();
		this.updateMetadata(inXML, outXML, 0);
	}

	/**
	 * Sends UpdateMetadata with the current namespace and returns the server's return code. A
	 * non-zero code is printed as a message and returned, not thrown, so callers must check it;
	 * only exceptions from the call become MdException.
	 */
	@Override	public int updateMetadata(String inXML, StringHolder outXML, int iFlags) throws MdException, RemoteException {
		// The test followed by OR always leaves bit 268435456 set; a caller's flags of 0 are sent
		// as 268435456.
		if ((iFlags & 268435456) == 0) {
			iFlags |= 268435456;
		}
		int rc = 0;
		this.m_Util.printLoglnClient(inXML);
		try {
			long t0 = 0;
			long t1 = 0;
			if (this.m_factory.getPerf()) {
				t0 = System.currentTimeMillis();
			}
			rc = this.m_connection.getCMRHandle().UpdateMetadata(inXML, outXML, this.m_Namespace, iFlags, "");
			if (this.m_factory.getPerf()) {
				t1 = System.currentTimeMillis();
				this.m_Util.printPerfln(String.valueOf(Thread.currentThread().getName()) + "," + "UpdateMetadata" + "," + DecimalFormat.getInstance().format((double)(t1 - t0) / 1000.0));
			}
			if (rc != 0) {
				this.m_Util.printOutputln("Bad Update! rc = " + rc);
			}
		}
		catch (Exception e) {
			throw new MdException(e);
		}
		this.m_Util.printLoglnServer(outXML.value);
		return rc;
	}

	/**
	 * Adds metadata to the repository whose id is formed from "A0000001." and the first eight
	 * characters of reposID, so a reposID shorter than eight characters throws before any request.
	 * The return code is handled as in updateMetadata.
	 */
	@Override	public int addMetadata(String inXML, String reposID, StringHolder outXML, int iFlags) throws MdException, RemoteException {
		if ((iFlags & 268435456) == 0) {
			iFlags |= 268435456;
		}
		String kludgeReposID = "A0000001." + reposID.substring(0, 8);
		int rc = 0;
		this.m_Util.printLoglnClient(inXML);
		try {
			long t0 = 0;
			long t1 = 0;
			if (this.m_factory.getPerf()) {
				t0 = System.currentTimeMillis();
			}
			rc = this.m_connection.getCMRHandle().AddMetadata(inXML, kludgeReposID, outXML, this.m_Namespace, iFlags, "");
			if (this.m_factory.getPerf()) {
				t1 = System.currentTimeMillis();
				this.m_Util.printPerfln(String.valueOf(Thread.currentThread().getName()) + "," + "AddMetadata" + "," + DecimalFormat.getInstance().format((double)(t1 - t0) / 1000.0));
			}
			if (rc != 0) {
				this.m_Util.printOutputln("Bad Add! rc = " + rc);
				this.m_Util.printLoglnServer(outXML.value);
			} else {
				this.m_Util.printLoglnServer(outXML.value);
			}
		}
		catch (Exception e) {
			throw new MdException(e);
		}
		return rc;
	}

	@Override	public List copyMetadata(MdObjectStore instore, String inXML, String reposID, String template, int iFlags) throws MdException, RemoteException {
		return this.copyMetadata(this.m_connection.getCMRHandle(), instore, inXML, reposID, template, iFlags);
	}

	/**
	 * Copies the given metadata into a repository and creates a store object for each copy in the
	 * reply. It fires one created event per object and then a single batch event with all new ids.
	 * Synchronized on this instance, so copies do not overlap with deletes or unlocks made through
	 * it.
	 */
	@Override	public synchronized List copyMetadata(IOMI connectionHandle, MdObjectStore instore, String inXML, String reposID, String template, int iFlags) throws MdException, RemoteException {
		ArrayList idList = new ArrayList(10);
		ArrayList<String> idOnlyList = new ArrayList<String>(10);
		String kludgeReposID = "A0000001." + reposID.substring(0, 8);
		int rc = 0;
		// A non-empty template is wrapped in a LockTemplates element and adds flag 65536;
		// otherwise the template is passed unchanged, including null.
		if (template != null && template.length() > 0) {
			template = "<LockTemplates>" + template + "</LockTemplates>";
			iFlags |= 65536;
		}
		// The assembled request text is only logged; the server receives inXML, the target
		// repository, namespace, flags and template as separate arguments.
		StringBuffer inputXML = new StringBuffer("<CopyMetadata><Metadata>");
		inputXML.append(inXML);
		inputXML.append("</Metadata><ToReposid>");
		inputXML.append(kludgeReposID);
		inputXML.append("</ToReposid><Ns>");
		inputXML.append(this.m_Namespace);
		inputXML.append("</Ns><Flags>");
		inputXML.append(iFlags);
		inputXML.append("</Flags><Options>");
		inputXML.append(template);
		inputXML.append("</Options></CopyMetadata>");
		this.m_Util.printLoglnClient(inputXML.toString());
		StringHolder outXML = new StringHolder();
		try {
			long t0 = 0;
			long t1 = 0;
			if (this.m_factory.getPerf()) {
				t0 = System.currentTimeMillis();
			}
			rc = connectionHandle.CopyMetadata(inXML, kludgeReposID, outXML, this.m_Namespace, iFlags, template);
			if (this.m_factory.getPerf()) {
				t1 = System.currentTimeMillis();
				this.m_Util.printPerfln(String.valueOf(Thread.currentThread().getName()) + "," + "CopyMetadata" + "," + DecimalFormat.getInstance().format((double)(t1 - t0) / 1000.0));
			}
			if (rc != 0) {
				this.m_Util.printOutputln("Bad Add! rc = " + rc);
				this.m_Util.printLoglnServer(outXML.value);
			} else {
				this.m_Util.printLoglnServer(outXML.value);
			}
			// The reply is a sequence of sibling elements, so it is wrapped in a CopyMetadata root
			// before parsing.
			String outStrings = new String("<CopyMetadata>" + outXML.value + "</CopyMetadata>");
			org.w3c.dom.Document doc = this.parseXML(outStrings);
			Node firstNode = doc.getFirstChild();
			NodeList typeNodeList = firstNode.getChildNodes();
			int length = typeNodeList.getLength();
			int index = 0;
			while (index < length) {
				String type = null;
				String name = "";
				String id = null;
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
				CMetadata createdObject = this.m_factory.createComplexMetadataObject(instore, null, name, type, id, null);
				if (createdObject != null) {
					// An element without an Id passes a null id to the factory, and when that
					// returns null the element produces no event and no list entry.
					this.m_factory.getInstance().fireMdObjectCreated(new MdEvent(this.m_factory.getInstance(), instore), createdObject.getId());
					idList.add(createdObject);
					idOnlyList.add(createdObject.getId());
				}
				++index;
			}
			firstNode = null;
			typeNodeList = null;
			doc = null;
			if (idList.size() > 0) {
				this.m_factory.fireMdObjectsCreated(new MdEvent(this.m_factory, instore), idOnlyList);
			}
		}
		catch (Exception e) {
			throw new MdException(e);
		}
		return idList;
	}

	/**
	 * Fills two caller-supplied lists with type ids and descriptions, inserting each value at the
	 * reply position of its element. The lists should start empty, and every reply child needs Id
	 * (or ObjRef) and Desc, otherwise a later insert lands beyond the list's size and throws.
	 */
	@Override	public void getTypes(List<String> nameList, List<String> descList) throws MdException, RemoteException {
		if (this.m_factory.getParsingType() == 0) {
			this.omi_wrapper.getTypes(this.m_connection.getCMRHandle(), nameList, descList);
			return;
		}
		StringHolder outXML = new StringHolder();
		StringBuffer inputXML = new StringBuffer(67);
		inputXML.append("<GetTypes><Types/><NS>").append(this.m_Namespace).append("</NS><Flags>0</Flags><Options/></GetTypes>");
		this.m_Util.printLoglnClient(inputXML.toString());
		long t0 = 0;
		long t1 = 0;
		if (this.m_factory.getPerf()) {
			t0 = System.currentTimeMillis();
		}
		try {
			this.m_connection.getCMRHandle().GetTypes(outXML, this.m_Namespace, 0, "");
		}
		catch (Exception e) {
			throw new MdException(e);
		}
		if (this.m_factory.getPerf()) {
			t1 = System.currentTimeMillis();
			this.m_Util.printPerfln(String.valueOf(Thread.currentThread().getName()) + "," + "GetTypes" + "," + DecimalFormat.getInstance().format((double)(t1 - t0) / 1000.0));
		}
		String strXML = outXML.value;
		this.m_Util.printLoglnServer(strXML);
		org.w3c.dom.Document doc = this.parseXML(strXML);
		Node firstNode = doc.getFirstChild();
		NodeList typeNodeList = firstNode.getChildNodes();
		int length = typeNodeList.getLength();
		int index = 0;
		while (index < length) {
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
			++index;
		}
		doc = null;
	}

	/**
	 * Fills the two maps with a type's attribute and association properties, using flags 1. Each
	 * child of a section named Attributes or Associations (case-insensitive) becomes an ordered
	 * map of its XML attributes, keyed by the child's element name. Children of any other section
	 * are read but stored in neither map.
	 */
	@Override	public void getTypeProperties(String objectType, Map<String, Map<String, String>> attributeMap, Map<String, Map<String, String>> associationMap) throws MdException, RemoteException {
		StringHolder outXML = new StringHolder();
		StringBuffer inputXML = new StringBuffer(105);
		inputXML.append("<GetTypeProperties><Type>").append(objectType).append("</Type>").append("<NS>").append(this.m_Namespace).append("</NS><Flags>").append(1).append("</Flags>").append("<Options/></GetTypeProperties>");
		this.m_Util.printLoglnClient(inputXML.toString());
		long t0 = 0;
		long t1 = 0;
		if (this.m_factory.getPerf()) {
			t0 = System.currentTimeMillis();
		}
		try {
			this.m_connection.getCMRHandle().GetTypeProperties(objectType, outXML, this.m_Namespace, 1, "");
		}
		catch (Exception e) {
			throw new MdException(e);
		}
		if (this.m_factory.getPerf()) {
			t1 = System.currentTimeMillis();
			this.m_Util.printPerfln(String.valueOf(Thread.currentThread().getName()) + "," + "GetTypeProperties" + "," + DecimalFormat.getInstance().format((double)(t1 - t0) / 1000.0));
		}
		String strXML = outXML.value;
		this.m_Util.printLoglnServer(strXML);
		org.w3c.dom.Document doc = this.parseXML(strXML);
		Node firstNode = doc.getFirstChild();
		NodeList typeNodeList = firstNode.getChildNodes();
		int i = 0;
		while (i < typeNodeList.getLength()) {
			Node typeNode = typeNodeList.item(i);
			boolean isAttribute = false;
			boolean isAssociation = false;
			if (typeNode.getNodeName().equalsIgnoreCase("Attributes")) {
				isAttribute = true;
			} else if (typeNode.getNodeName().equalsIgnoreCase("Associations")) {
				isAssociation = true;
			}
			NodeList list = typeNode.getChildNodes();
			int j = 0;
			while (j < list.getLength()) {
				int k;
				int length;
				Node node = list.item(j);
				NamedNodeMap nodeMap = node.getAttributes();
				if (nodeMap != null && nodeMap.getLength() > 0) {
					length = nodeMap.getLength();
					// LinkedHashMap keeps the property attributes in the order the parser reports
					// them.
					LinkedHashMap<String, String> map = new LinkedHashMap<String, String>(length);
					k = 0;
					while (k < length) {
						Node attr = nodeMap.item(k);
						map.put(attr.getNodeName(), attr.getNodeValue());
						++k;
					}
					if (isAttribute) {
						attributeMap.put(node.getNodeName(), map);
					} else if (isAssociation) {
						associationMap.put(node.getNodeName(), map);
					}
				}
				++j;
			}
			++i;
		}
		doc = null;
	}

	/**
	 * Returns the ids of the subtypes of a type, in reply order; element nodes without an Id are
	 * skipped.
	 */
	@Override	public List<String> getSubTypes(String objectType, boolean includeDescendants) throws MdException, RemoteException {
		// Flag 64 requests descendants as well as direct subtypes; without it the flags are 0.
		int flags = includeDescendants ? 64 : 0;
		StringHolder outXML = new StringHolder();
		StringBuffer inputXML = new StringBuffer(105);
		inputXML.append("<GetSubtypes><Supertype>").append(objectType).append("</Supertype>").append("<Subtypes/>").append("<NS>").append(this.m_Namespace).append("</NS>").append("<Flags>").append(flags).append("</Flags>").append("<Options/></GetSubtypes>");
		this.m_factory.getUtil().printLoglnClient(inputXML.toString());
		long t0 = 0;
		long t1 = 0;
		if (this.m_factory.getPerf()) {
			t0 = System.currentTimeMillis();
		}
		try {
			this.m_connection.getCMRHandle().GetSubtypes(objectType, outXML, this.m_Namespace, flags, "");
		}
		catch (Exception e) {
			throw new MdException(e);
		}
		if (this.m_factory.getPerf()) {
			t1 = System.currentTimeMillis();
			this.m_factory.getUtil().printPerfln(String.valueOf(Thread.currentThread().getName()) + "," + "GetSubtypes" + "," + DecimalFormat.getInstance().format((double)(t1 - t0) / 1000.0));
		}
		String strXML = outXML.value;
		this.m_factory.getUtil().printLoglnServer(strXML);
		ArrayList<String> types = new ArrayList<String>();
		org.w3c.dom.Document doc = this.parseXML(strXML);
		Node firstNode = doc.getFirstChild();
		NodeList typeNodeList = firstNode.getChildNodes();
		int i = 0;
		while (i < typeNodeList.getLength()) {
			Node typeNode = typeNodeList.item(i);
			if (typeNode.getNodeType() == 1) {
				NamedNodeMap nodeMap = typeNode.getAttributes();
				if (nodeMap != null) {
					Node idNode = nodeMap.getNamedItem("Id");
					if (idNode != null) {
						types.add(idNode.getNodeValue());
					}
				}
			}
			++i;
		}
		doc = null;
		return types;
	}

	@Override	public CMetadata getAssociatedObject(CMetadata object, String strAssociation, String strTemplate) throws MdException, RemoteException {
		return this.getAssociatedObject(object, strAssociation, strTemplate, false);
	}

	/**
	 * Returns the first object of the association, or null when the association list is null or
	 * empty.
	 */
	@Override	public CMetadata getAssociatedObject(CMetadata object, String strAssociation, String strTemplate, boolean doNotOverrideAssocs) throws MdException, RemoteException {
		CMetadata md = null;
		List objList = this.getAssociatedObjects(object, strAssociation, strTemplate, doNotOverrideAssocs);
		if (objList != null && objList.size() > 0) {
			md = (CMetadata)objList.get(0);
		}
		return md;
	}

	@Override	public AssociationList getAssociatedObjects(CMetadata object, String strAssociation, String strTemplate) throws MdException, RemoteException {
		return this.getAssociatedObjects(object, strAssociation, strTemplate, false);
	}

	/**
	 * Fetches one association of an object from the server, merges it into the object, and returns
	 * the object's AssociationList for that name. A null object, an FQID containing the character
	 * with code 36, or a store set not to go to the server returns whatever is already cached, or
	 * null for a null object, without a request.
	 */
	@Override	public AssociationList getAssociatedObjects(CMetadata object, String strAssociation, String strTemplate, boolean doNotOverrideAssocs) throws MdException, RemoteException {
		if (this.m_factory.getParsingType() == 0) {
			return this.omi_wrapper.getAssociatedObjects(object, strAssociation, strTemplate, doNotOverrideAssocs);
		}
		ArrayList<String> inXMLComplex = new ArrayList<String>(1);
		inXMLComplex.add(strAssociation);
		// Options start at 2056 and become 2060 when a template is given.
		int options = 2056;
		if (strTemplate != null && strTemplate.length() > 0) {
			options |= 4;
		}
		if (this.m_factory.getDebug()) {
			this.m_factory.getUtil().printOutputln("DEBUG NOTE: GetAssociatedObjects going to the server for association " + strAssociation + " (Object Type: " + (object == null ? null : object.getCMetadataType()) + ")");
		}
		if (object == null || object.getFQID().indexOf(36) > -1 || (object.getObjectStore() != null && !object.getObjectStore().isGoToServerForMetadata())) {
			this.m_Util.printOutputln(this.m_factory.getBundle().getString("MetadataUtil.getMetadataAllDepthsNotToServer.txt"));
			return object == null ? null : object.getMdObjectAssociation(strAssociation);
		}
		String inXML = this.createGetXMLString(object.getCMetadataType(), object.getFQID(), null, inXMLComplex);
		long t0 = 0;
		long t1 = 0;
		if (this.m_factory.getPerf()) {
			t0 = System.currentTimeMillis();
		}
		org.w3c.dom.Document doc = this.getMetadata(inXML, strTemplate, options);
		// An object without a store is rebuilt in the server-only store so that populateObject and
		// the store-type check below have a store to work with.
		if (object.getObjectStore() == null) {
			object = this.m_factory.createComplexMetadataObjectServerStoreOnly(object.getName(), object.getCMetadataType(), object.getFQID());
		}
		Node firstNode = doc.getFirstChild();
		object = this.populateObject(object, firstNode.getAttributes(), firstNode.getChildNodes(), doNotOverrideAssocs);
		if (object.getObjectStore().getStoreType() == 0) {
			object.resetObject();
		}
		AssociationList associatedObjectList = null;
		// getElementsByTagName searches the whole reply, so a nested element with the same name
		// also counts as present. When none is found, an empty list with state 1 is attached, so
		// later calls see the association as loaded.
		NodeList nl = doc.getElementsByTagName(strAssociation);
		if (nl.getLength() == 0) {
			associatedObjectList = new AssociationList(strAssociation, this.m_factory.isRemoteEnvironment());
			associatedObjectList.setState(1);
			object.setMdObjectAssociation(associatedObjectList);
		} else {
			associatedObjectList = object.getMdObjectAssociation(strAssociation);
			// The populated list is marked with state 1 only when its store goes to the server.
			if (object.getObjectStore().isGoToServerForMetadata()) {
				associatedObjectList.setState(1);
			}
		}
		if (this.m_factory.getPerf()) {
			t1 = System.currentTimeMillis();
			StringBuffer sb = new StringBuffer();
			sb.append(Thread.currentThread().getName());
			sb.append(",GetMetadata Parsing Time,");
			sb.append(DecimalFormat.getInstance().format((double)(t1 - t0) / 1000.0));
			this.m_factory.getUtil().printPerfln(sb.toString());
		}
		firstNode = null;
		doc = null;
		return associatedObjectList;
	}

	/**
	 * Returns null both when the map is null and when the attribute is missing, because the
	 * NullPointerException from either case is caught.
	 */
	@Override	public String getAttribute(String strAttribute, NamedNodeMap childNodeMap) throws RemoteException {
		String returnValue = null;
		try {
			returnValue = childNodeMap.getNamedItem(strAttribute).getNodeValue();
		}
		catch (NullPointerException thisEx) {
			returnValue = null;
		}
		return returnValue;
	}

	/**
	 * A new DocumentBuilderFactory and builder are created on every call, so parsing from several
	 * threads does not share parser state; the factory is not namespace-aware, so prefixed names
	 * stay as typed.
	 */
	@Override	public org.w3c.dom.Document parseXML(String strXML) throws MdException, RemoteException {
		StringReader strReader = new StringReader(strXML);
		org.w3c.dom.Document doc = null;
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		DocumentBuilder m_docBuilder = null;
		try {
			// external entities are not resolved
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			m_docBuilder = dbf.newDocumentBuilder();
		}
		catch (ParserConfigurationException e) {
			throw new MdException(e);
		}
		try {
			doc = m_docBuilder.parse(new InputSource(strReader));
		}
		catch (IOException ioe) {
			throw new MdException(ioe);
		}
		catch (SAXException e) {
			throw new MdException(e);
		}
		m_docBuilder = null;
		dbf = null;
		return doc;
	}

	/**
	 * With ignoreWhitespace true, the parser validates, which is the JAXP condition under which
	 * ignorable whitespace is dropped, so the input must then come with a DTD that validates.
	 */
	@Override	public org.w3c.dom.Document parseXML(String strXML, boolean ignoreWhitespace) throws MdException {
		StringReader strReader = new StringReader(strXML);
		org.w3c.dom.Document doc = null;
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		if (ignoreWhitespace) {
			dbf.setValidating(true);
			dbf.setIgnoringElementContentWhitespace(true);
		}
		DocumentBuilder m_docBuilder = null;
		try {
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			// validation still needs the external DTD subset
			if (!ignoreWhitespace) {
				dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			}
			m_docBuilder = dbf.newDocumentBuilder();
		}
		catch (ParserConfigurationException e) {
			throw new MdException(e);
		}
		try {
			doc = m_docBuilder.parse(new InputSource(strReader));
		}
		catch (IOException ioe) {
			throw new MdException(ioe);
		}
		catch (SAXException e) {
			throw new MdException(e);
		}
		m_docBuilder = null;
		dbf = null;
		return doc;
	}

	/**
	 * Parses a document read from the URL's stream, with both external entity features turned off
	 * as in the string overload.
	 */
	@Override	public org.w3c.dom.Document parseXML(URL xmlDocument) throws MdException, RemoteException {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		DocumentBuilder m_docBuilder = null;
		org.w3c.dom.Document doc = null;
		try {
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			m_docBuilder = dbf.newDocumentBuilder();
		}
		catch (ParserConfigurationException e) {
			throw new MdException(e);
		}
		try {
			doc = m_docBuilder.parse(new InputSource(xmlDocument.openStream()));
		}
		catch (IOException ioe) {
			throw new MdException(ioe);
		}
		catch (SAXException e) {
			throw new MdException(e);
		}
		m_docBuilder = null;
		dbf = null;
		return doc;
	}

	/**
	 * Pretty-prints XML by scanning characters rather than parsing. Existing tabs and newlines are
	 * dropped, each start tag after the first begins a new line indented by the current depth, and
	 * self-closing tags close their level. For example, <a><b/></a> becomes <a>, then a
	 * tab-indented <b/>, then </a>, each on its own line.
	 */
	@Override	public String formatXML(String original) throws RemoteException {
		boolean newLine = false;
		char[] chars = new char[original.length()];
		original.getChars(0, original.length(), chars, 0);
		int indent = 0;
		StringBuffer output = new StringBuffer(original.length());
		int length = chars.length;
		int index = 0;
		while (index < length) {
			if (chars[index] == '<') {
				int indentIndex;
				// Anything other than a closing tag opens a level here, and the character after
				// '<' is read without a bounds check, so input ending in '<' throws.
				if (chars[index + 1] != '/') {
					if (index > 0) {
						newLine = true;
						output.append('\n');
						indentIndex = 0;
						while (indentIndex < indent) {
							output.append('\t');
							++indentIndex;
						}
					}
					// comments and processing instructions do not open a level
					if (chars[index + 1] != '!' && chars[index + 1] != '?') {
						++indent;
					}
				} else {
					// A closing tag gets its own line only when the newLine flag shows a nested
					// element was just written; after plain text, the closing tag is also moved to
					// a new line because the flag is still set from the opening tag.
					--indent;
					if (newLine) {
						output.append('\n');
						newLine = false;
						indentIndex = 0;
						while (indentIndex < indent) {
							output.append('\t');
							++indentIndex;
						}
					}
				}
			}
			// Characters inside text and attribute values are copied as they are, except tabs and
			// newlines, which are always removed.
			if (chars[index] != '\t' && chars[index] != '\n') {
				output.append(chars[index]);
			}
			// On a '>' that ends a start tag, the newLine flag is toggled; on a self-closing '/>',
			// the depth is decreased and a newline is added if one is not already pending.
			if (chars[index] == '>') {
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
					--indent;
				}
			}
			++index;
		}
		return output.toString();
	}

	/**
	 * Object-based deletes: the CMetadata overload uses the FQID, the template overload uses
	 * getId, and both build the same single-element DeleteMetadata request.
	 */
	@Override	public synchronized List<String> deleteMetadataObject(CMetadata inObject) throws MdException, RemoteException {
		return this.deleteMetadataObject(inObject.getCMetadataType(), inObject.getFQID());
	}

	@Override	public synchronized List<String> deleteMetadataObject(CMetadata metadataObject, String template) throws MdException, RemoteException {
		return this.deleteMetadataObject(metadataObject.getCMetadataType(), metadataObject.getId(), template);
	}

	@Override	public synchronized List<String> deleteMetadataObject(String objectType, String objectID) throws MdException, RemoteException {
		return this.deleteMetadataObject(objectType, objectID, null);
	}

	/**
	 * Deletes one object, optionally with a delete template. The template must contain
	 * "TemplateName"; its value, read from two characters after the end of that word up to the
	 * next quote, is copied onto the element. For example, TemplateName="Del" yields
	 * TemplateName="Del" on the object element. The template is then wrapped in a Templates
	 * element and sent as the options.
	 */
	@Override	public synchronized List<String> deleteMetadataObject(String objectType, String objectID, String template) throws MdException, RemoteException {
		StringBuffer inXML = new StringBuffer(40);
		inXML.append("<");
		inXML.append(objectType);
		inXML.append(" Id=\"");
		inXML.append(objectID);
		inXML.append("\"");
		if (template != null) {
			String nameAttr = "TemplateName";
			int index = template.indexOf("TemplateName");
			if (index < 0) {
				throw new IllegalArgumentException("Invalid template.  The TemplateName is required.");
			}
			// The offset 2 skips the equals sign and the opening quote, so the attribute must be
			// written with no spaces around the equals sign.
			int start = index + "TemplateName".length() + 2;
			int end = template.indexOf("\"", start);
			String name = template.substring(start, end);
			inXML.append(" TemplateName=\"");
			inXML.append(name);
			inXML.append("\"");
		}
		inXML.append("/>");
		String templates = template == null ? null : "<Templates>" + template + "</Templates>";
		return this.deleteObjectsFromServer(inXML.toString(), templates);
	}

	/**
	 * An empty list returns the shared empty list without contacting the server; otherwise each
	 * object is sent by type and FQID in list order.
	 */
	@Override	public synchronized List<String> deleteMetadataObjects(List<? extends CMetadata> inObjects) throws MdException, RemoteException {
		if (inObjects.isEmpty()) {
			return Collections.emptyList();
		}
		StringBuffer inXML = new StringBuffer();
		int i = 0;
		while (i < inObjects.size()) {
			CMetadata inObject = inObjects.get(i);
			inXML.append("<");
			inXML.append(inObject.getCMetadataType());
			inXML.append(" Id=\"");
			inXML.append(inObject.getFQID());
			inXML.append("\"/>");
			++i;
		}
		return this.deleteObjectsFromServer(inXML.toString(), null);
	}

	/**
	 * Map-driven delete that skips entries with a null type; a non-empty map whose types are all
	 * null still sends an empty request.
	 */
	@Override	public synchronized List<String> deleteMetadataObjects(Map<String, String> inObjects) throws MdException, RemoteException {
		if (inObjects.isEmpty()) {
			return Collections.emptyList();
		}
		StringBuffer inXML = new StringBuffer();
		for (String id : inObjects.keySet()) {
			String type = inObjects.get(id);
			if (type == null) continue;
			inXML.append("<");
			inXML.append(type);
			inXML.append(" Id=\"");
			inXML.append(id);
			inXML.append("\"/>");
		}
		return this.deleteObjectsFromServer(inXML.toString(), null);
	}

	/**
	 * Sends DeleteMetadata with the built elements and returns the ids listed in the reply.
	 * Synchronized like the other delete entry points, which call it while already holding the
	 * same lock.
	 */
	private synchronized List<String> deleteObjectsFromServer(String inXML, String templates) throws MdException, RemoteException {
		if (this.m_factory.getParsingType() == 0) {
			return this.omi_wrapper.deleteObjectsFromServer(inXML, templates);
		}
		Vector<String> idList = new Vector<String>(10);
		StringHolder outXML = new StringHolder();
		// The XOR steps set bits that are clear in the start value, giving 402654208; a template
		// adds 4, giving 402654212.
		int flags = 268435456;
		flags ^= 1024;
		flags ^= 134217728;
		if (templates != null) {
			flags |= 4;
		} else {
			templates = "";
		}
		// The request is only assembled for the log when logging is enabled, so disabled logging
		// costs nothing here.
		if (this.m_factory.getLoggingEnabled()) {
			StringBuffer inputXML = new StringBuffer(105 + inXML.length());
			inputXML.append("<DeleteMetadata><Metadata>");
			inputXML.append(inXML);
			inputXML.append("</Metadata><NS>");
			inputXML.append(this.m_Namespace);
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
			this.m_Util.printLoglnClient(inputXML.toString());
		}
		long t0 = 0;
		long t1 = 0;
		if (this.m_factory.getPerf()) {
			t0 = System.currentTimeMillis();
		}
		try {
			IOMI connectionHandle = this.m_connection.getCMRHandle();
			if (connectionHandle == null) {
				throw new IllegalStateException(this.m_factory.getBundle().getString("MdOMIUtil.NoServerConnection.txt"));
			}
			connectionHandle.DeleteMetadata(inXML, outXML, this.m_Namespace, flags, templates);
		}
		catch (Exception e) {
			throw new MdException(e);
		}
		if (this.m_factory.getPerf()) {
			t1 = System.currentTimeMillis();
			this.m_Util.printPerfln(String.valueOf(Thread.currentThread().getName()) + "," + "DeleteMetadata" + "," + DecimalFormat.getInstance().format((double)(t1 - t0) / 1000.0));
		}
		// 33 is the combined length of the 16-character opening tag and the 17-character closing
		// tag used to give the sibling reply elements a single root.
		StringBuffer outStrings = new StringBuffer(33 + outXML.value.length());
		outStrings.append("<DeleteMetadata>");
		outStrings.append(outXML.value);
		outStrings.append("</DeleteMetadata>");
		this.m_Util.printLoglnServer(outStrings.toString());
		org.w3c.dom.Document doc = this.parseXML(outStrings.toString());
		Node firstNode = doc.getFirstChild();
		NodeList typeNodeList = firstNode.getChildNodes();
		int length = typeNodeList.getLength();
		int index = 0;
		while (index < length) {
			NamedNodeMap nodeMap = typeNodeList.item(index).getAttributes();
			Node idNode = nodeMap.getNamedItem("Id");
			if (idNode != null) {
				// Ids are inserted at the element's position, so a reply child without an Id
				// leaves a gap that makes a later insert land beyond the list's size and throw.
				idList.add(index, idNode.getNodeValue());
			}
			++index;
		}
		doc = null;
		return idList;
	}

	/**
	 * Unlocks objects by sending an UpdateMetadata with only their type and FQID, using flags
	 * 402654208 XOR 262144 = 402916352. It returns the ids from the reply, or an empty list with
	 * no request when the input is empty.
	 */
	@Override	public synchronized List unlockMetadataObjects(List inObjects) throws MdException, RemoteException {
		return this.unlockMetadataObjects(this.m_factory.getConnection().getCMRHandle(), inObjects);
	}

	@Override	public synchronized List unlockMetadataObjects(IOMI connectionHandle, List inObjects) throws MdException, RemoteException {
		Vector<String> idList = new Vector<String>(10);
		StringBuffer inXML = new StringBuffer("");
		if (inObjects.size() > 0) {
			int i = 0;
			while (i < inObjects.size()) {
				CMetadata inObject = (CMetadata)inObjects.get(i);
				inXML.append("<");
				inXML.append(inObject.getCMetadataType());
				inXML.append(" Id=\"");
				inXML.append(inObject.getFQID());
				inXML.append("\"/>");
				++i;
			}
			StringHolder outXML = new StringHolder();
			int flags = 268435456;
			flags ^= 1024;
			flags ^= 134217728;
			flags ^= 262144;
			String options = new String("");
			StringBuffer inputXML = new StringBuffer("<UpdateMetadata><Metadata>");
			inputXML.append(inXML);
			inputXML.append("</Metadata><NS>");
			inputXML.append(this.m_Namespace);
			inputXML.append("</NS><Flags>");
			inputXML.append(flags);
			inputXML.append("</Flags><Options/>");
			inputXML.append("</UpdateMetadata>");
			this.m_Util.printLoglnClient(inputXML.toString());
			long t0 = 0;
			long t1 = 0;
			if (this.m_factory.getPerf()) {
				t0 = System.currentTimeMillis();
			}
			try {
				// Unlike updateMetadata, the return code is discarded; only exceptions are
				// reported.
				connectionHandle.UpdateMetadata(inXML.toString(), outXML, this.m_Namespace, flags, options);
			}
			catch (Exception e) {
				throw new MdException(e);
			}
			if (this.m_factory.getPerf()) {
				t1 = System.currentTimeMillis();
				this.m_Util.printPerfln(String.valueOf(Thread.currentThread().getName()) + "," + "UpdateMetadata" + "," + DecimalFormat.getInstance().format((double)(t1 - t0) / 1000.0));
			}
			StringBuffer outStrings = new StringBuffer("<UpdateMetadata>");
			outStrings.append(outXML.value);
			outStrings.append("</UpdateMetadata>");
			this.m_Util.printLoglnServer(outStrings.toString());
			org.w3c.dom.Document doc = this.parseXML(outStrings.toString());
			Node firstNode = doc.getFirstChild();
			NodeList typeNodeList = firstNode.getChildNodes();
			int length = typeNodeList.getLength();
			int index = 0;
			while (index < length) {
				NamedNodeMap nodeMap = typeNodeList.item(index).getAttributes();
				Node idNode = nodeMap.getNamedItem("Id");
				if (idNode != null) {
					idList.add(index, idNode.getNodeValue());
				}
				++index;
			}
			doc = null;
			return idList;
		}
		return idList;
	}

	/**
	 * Wraps the XML in an AddMetadata request with fixed namespace text and flags 268435456, and
	 * sends it through the handle's DoRequest. It does not use the namespace field and skips this
	 * class's DoRequest post-processing, so no id remapping or store deletions occur.
	 */
	@Override	public synchronized org.w3c.dom.Document ApplyXML(String inXML, String reposID) throws MdException, RemoteException {
		StringBuffer outputXML = new StringBuffer(130 + (inXML == null ? 0 : inXML.length()));
		outputXML.append("<AddMetadata><Metadata>");
		outputXML.append(inXML);
		outputXML.append("</Metadata><Reposid>");
		outputXML.append(reposID);
		outputXML.append("</Reposid><Ns>SAS</Ns>");
		outputXML.append("<Flags>268435456</Flags><Options/></AddMetadata>");
		this.m_Util.printLoglnClient(outputXML.toString());
		StringHolder outXML = new StringHolder();
		long t0 = 0;
		long t1 = 0;
		if (this.m_factory.getPerf()) {
			t0 = System.currentTimeMillis();
		}
		try {
			this.m_connection.getCMRHandle().DoRequest(outputXML.toString(), outXML);
		}
		catch (Exception e) {
			throw new MdException(e);
		}
		if (this.m_factory.getPerf()) {
			t1 = System.currentTimeMillis();
			this.m_Util.printPerfln(String.valueOf(Thread.currentThread().getName()) + "," + "DoRequest" + "," + DecimalFormat.getInstance().format((double)(t1 - t0) / 1000.0));
		}
		String outXMLString = outXML.value;
		this.m_Util.printLoglnServer(outXMLString);
		return this.parseXML(outXMLString);
	}

	/**
	 * Central GetMetadata call used by every fetch path. A null options string becomes "", the
	 * flag 67108864 is added unless the factory uses server-formatted dates, and the request is
	 * logged only when logging is on. A missing handle surfaces as MdException, and the reply is
	 * returned as the raw string.
	 */
	private String getMetadataFromServer(String inXML, int flags, String options) throws MdException, RemoteException {
		StringHolder outXML = new StringHolder();
		if (options == null) {
			options = "";
		}
		if (!this.m_factory.getUseServerFormattedDates()) {
			flags |= 67108864;
		}
		if (this.m_factory.getLoggingEnabled()) {
			StringBuffer inputXML = new StringBuffer(100 + inXML.length() + options.length());
			inputXML.append("<GetMetadata><Metadata>");
			inputXML.append(inXML);
			inputXML.append("</Metadata><NS>");
			inputXML.append(this.getNamespace());
			inputXML.append("</NS><Flags>");
			inputXML.append(flags);
			inputXML.append("</Flags><Options>");
			inputXML.append(options);
			inputXML.append("</Options></GetMetadata>");
			this.m_Util.printLoglnClient(inputXML.toString());
		}
		long t0 = 0;
		long t1 = 0;
		if (this.m_factory.getPerf()) {
			t0 = System.currentTimeMillis();
		}
		try {
			IOMI connectionHandle = this.m_connection.getCMRHandle();
			if (connectionHandle == null) {
				throw new IllegalStateException(this.m_factory.getBundle().getString("MdOMIUtil.NoServerConnection.txt"));
			}
			connectionHandle.GetMetadata(inXML, outXML, this.getNamespace(), flags, options);
		}
		catch (Exception e) {
			throw new MdException(e);
		}
		if (this.m_factory.getPerf()) {
			t1 = System.currentTimeMillis();
			StringBuffer sb = new StringBuffer();
			sb.append(Thread.currentThread().getName());
			sb.append(",GetMetadata,");
			sb.append(DecimalFormat.getInstance().format((double)(t1 - t0) / 1000.0));
			this.m_Util.printPerfln(sb.toString());
		}
		this.m_Util.printLoglnServer(outXML.value);
		return outXML.value;
	}

	/**
	 * GetMetadataObjects counterpart of getMetadataFromServer with the same options default, date
	 * flag, logging, timing and error wrapping; the reply is returned unparsed.
	 */
	private String getMetadataObjectsFromServer(String reposID, String type, int flags, String options) throws MdException, RemoteException {
		StringHolder outXML = new StringHolder();
		if (options == null) {
			options = "";
		}
		if (!this.m_factory.getUseServerFormattedDates()) {
			flags |= 67108864;
		}
		if (this.m_factory.getLoggingEnabled()) {
			StringBuffer inputXML = new StringBuffer(155 + options.length());
			inputXML.append("<GetMetadataObjects><Reposid>");
			inputXML.append(reposID);
			inputXML.append("</Reposid><Type>");
			inputXML.append(type);
			inputXML.append("</Type><NS>");
			inputXML.append(this.getNamespace());
			inputXML.append("</NS><Flags>");
			inputXML.append(flags);
			inputXML.append("</Flags><Options>");
			inputXML.append(options);
			inputXML.append("</Options></GetMetadataObjects>");
			this.m_Util.printLoglnClient(inputXML.toString());
		}
		long t0 = 0;
		long t1 = 0;
		if (this.m_factory.getPerf()) {
			t0 = System.currentTimeMillis();
		}
		try {
			IOMI connectionHandle = this.m_connection.getCMRHandle();
			if (connectionHandle == null) {
				throw new IllegalStateException(this.m_factory.getBundle().getString("MdOMIUtil.NoServerConnection.txt"));
			}
			connectionHandle.GetMetadataObjects(reposID, type, outXML, this.getNamespace(), flags, options);
		}
		catch (Exception e) {
			throw new MdException(e);
		}
		if (this.m_factory.getPerf()) {
			t1 = System.currentTimeMillis();
			StringBuffer sb = new StringBuffer();
			sb.append(Thread.currentThread().getName());
			sb.append(",GetMetadataObjects,");
			sb.append(DecimalFormat.getInstance().format((double)(t1 - t0) / 1000.0));
			this.m_Util.printPerfln(sb.toString());
		}
		this.m_Util.printLoglnServer(outXML.value);
		return outXML.value;
	}

	/**
	 * Asks a security connection for the caller's identity and, for a reply starting with
	 * "OMSOBJ:", creates the matching object in the store. The id is the text after the last
	 * character with code 47, and the type is the text between the last character with code 58 and
	 * that same character. Any other reply yields null.
	 */
	@Override	public Identity getIdentity(MdObjectStore store) throws MdException, RemoteException {
		ISecurity iSec = null;
		try {
			iSec = this.m_factory.getConnection().MakeISecurityConnection();
		}
		catch (RemoteException exc) {
			throw new MdException(exc.getLocalizedMessage());
		}
		StringHolder returnStrHolder = new StringHolder();
		try {
			iSec.GetIdentity("", returnStrHolder);
		}
		catch (Exception exc) {
			throw new MdException(exc);
		}
		Identity iIdentity = null;
		String retValue = returnStrHolder.value;
		if (retValue != null && !retValue.startsWith("UNKNOWN:") && retValue.startsWith("OMSOBJ:")) {
			String objid = retValue.substring(retValue.lastIndexOf(47) + 1);
			String strType = retValue.substring(retValue.lastIndexOf(58) + 1, retValue.lastIndexOf(47));
			iIdentity = (Identity)this.m_factory.createComplexMetadataObject(store, null, "", strType, objid);
		}
		return iIdentity;
	}

	/**
	 * Returns the id of the first RepositoryBase element carrying an Id in a foundation-repository
	 * query sent with flags 392, using the factory's OMI util to parse the reply. Every failure
	 * inside the query, including parsing, becomes MdException, and an empty result raises a
	 * separate MdException outside the try block.
	 */
	@Override	public String getFoundationReposID() throws MdException, RemoteException {
		MdOMIUtil util = this.m_factory.getOMIUtil();
		IOMI mdconn = this.m_factory.getConnection().getCMRHandle();
		String repositoryID = "";
		StringHolder outXML = new StringHolder();
		String options = "<XMLSELECT search=\"@RepositoryType='FOUNDATION'\"/>";
		int flags = 392;
		try {
			mdconn.GetMetadataObjects("A0000001.A0000001", "RepositoryBase", outXML, "REPOS", flags, options);
			String outXMLString = outXML.value.toString();
			org.w3c.dom.Document mainDoc = util.parseXML(outXMLString);
			if (mainDoc != null) {
				Node firstNode = mainDoc.getFirstChild();
				NodeList nodeList = firstNode.getChildNodes();
				int i1 = 0;
				while (i1 < nodeList.getLength()) {
					Node currentNode = nodeList.item(i1);
					NamedNodeMap nodeMap = currentNode.getAttributes();
					if (nodeMap.getNamedItem("Id") != null) {
						repositoryID = nodeMap.getNamedItem("Id").getNodeValue();
						break;
					}
					++i1;
				}
			}
		}
		catch (Exception e) {
			throw new MdException(e);
		}
		if (repositoryID.equals("")) {
			throw new MdException("Unable to find the Foundation repository");
		}
		return repositoryID;
	}
}
