/*
 * Connects the metadata client to the server's IOMI interface. Each public method builds or
 * receives an XML request and sends it through GetMetadata, GetMetadataObjects, UpdateMetadata,
 * DoRequest, DeleteMetadata or GetTypes. The request and reply are logged through the factory's
 * util, and the reply is parsed with a SAX handler that either writes objects into an MdStore or
 * builds detached results. All handlers share one SAXParserFactory configured in the constructor,
 * and each handler is disposed in a finally block after its result has been read. The private
 * helpers getMetadataFromServer and getMetadataObjectsFromServer hold the shared connection
 * fallback, date-format flag, logging and timing steps. When the factory reports a remote
 * environment, the instance is exported for RMI at construction and unexported by dispose, after
 * which any call that reaches m_factory fails.
 */
package com.ralnoro.metadata.remote;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.meta.SASOMI.IOMI;

import java.io.InputStream;
import java.io.Serializable;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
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
 * @exclude
 */

@SASScope
public class MdOMIWrapperImpl implements MdOMIWrapper, Serializable {

	/**
	 * Supplies the connection, the stores, the OMI XML helper, the logging util and the settings
	 * used throughout; dispose sets it to null.
	 */
	protected MdFactory m_factory = null;
	/**
	 * Created once per wrapper and handed to each SAX handler built here, so the feature settings
	 * applied in the constructor govern all parsing done by this instance.
	 */
	private SAXParserFactory m_parserFactory = null;
	// Pattern to get the ids from an xml string
	public static final Pattern m_idPattern = Pattern
			.compile("(?:Id)=\"([0-9a-zA-Z.$]+)\"");
	// Pattern to determine if objects were deleted while updating
	protected static final Pattern m_delObjectsPattern = Pattern
			.compile("<DeletedObjects/>");

	/**
	 * Searched for in the client XML by the private updateObjectIds, so that Ids appearing before
	 * the update element are not paired with the Ids the server returns.
	 */
	private static final String UPDATE_METADATA_TAG = "<UpdateMetadata>";

	/**
	 * Builds a non-validating, namespace-unaware parser factory, then exports this object for RMI
	 * only when the factory reports a remote environment. Export comes after configuration, so the
	 * object is fully set up before it can receive remote calls.
	 */
	public MdOMIWrapperImpl(MdFactory inFactory) throws RemoteException {
		m_factory = inFactory;
		m_parserFactory = SAXParserFactory.newInstance();
		m_parserFactory.setNamespaceAware(false);
		m_parserFactory.setValidating(false);
		// Keep the parser from resolving external entities
		try {
			// All three features are set inside one try. If any setFeature call throws, the calls
			// after it are skipped and construction continues with the parser's defaults for them.
			m_parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			m_parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			m_parserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (Exception e) {
			// feature not supported by this parser
		}
		// Export makes this instance reachable through RMI stubs; dispose reverses it with
		// unexportObject.
		if (m_factory.isRemoteEnvironment()) {
			UnicastRemoteObject.exportObject(this);
		}
	}

	/**
	 * Asks the server for the types in the configured namespace and hands nameList and descList to
	 * MdGetTypesHandler, which receives the parsed type names and descriptions.
	 */
	public void getTypes(IOMI connectionHandle, List<String> nameList,
			List<String> descList) throws 
			MdException, RemoteException {
		MdGetTypesHandler myHandler = null;
		StringHolder outXML = new StringHolder();
		// This string is built only for the client log. The server call itself passes the
		// namespace, flag 0 and empty options as separate arguments.
		StringBuffer inputXML = new StringBuffer(67);
		inputXML.append("<GetTypes><Types/><NS>");
		inputXML.append(m_factory.getOMIUtil().getNamespace());
		inputXML.append("</NS><Flags>0</Flags><Options/></GetTypes>");
		m_factory.getUtil().printLoglnClient(inputXML.toString());
				long t0 = 0, t1 = 0;
		// Timing is taken only when performance output is on. The elapsed milliseconds are divided
		// by 1000.0 and printed as seconds, so 1250 ms prints as 1.25 in a locale that uses a dot
		// as the decimal mark.
		if (m_factory.getInstance().getPerf())
			t0 = System.currentTimeMillis();

		try {
			// Any failure, including a RemoteException from this call, leaves the method as an
			// MdException.
			connectionHandle.GetTypes(outXML, m_factory.getOMIUtil()
					.getNamespace(), 0, "");
			if (m_factory.getInstance().getPerf()) {
				t1 = System.currentTimeMillis();
				m_factory.getUtil().printPerfln(
						Thread.currentThread().getName() + "," + "GetTypes"
								+ ","
								+ DecimalFormat.getInstance().format((t1-t0)/1000.0));
			}
			String strXML = outXML.value;
			m_factory.getUtil().printLoglnServer(strXML);

			myHandler = new MdGetTypesHandler(nameList, descList,
					m_parserFactory);
			myHandler.parseXML(strXML);

			// set the name and desc to the newly populated arraylists
			nameList = myHandler.getObjectTypes();
			descList = myHandler.getObjectDescriptions();
		}
		catch (Exception e) {
			throw new MdException(e);
		} finally {
			// myHandler is still null if the server call failed, so the dispose call is guarded.
			if (myHandler != null)
				myHandler.dispose();
		}
	}

	/**
	 * Sends an UpdateMetadata request through the connection's CMR handle and returns the server's
	 * return code. A nonzero code is reported on the output channel but is not turned into an
	 * exception.
	 */
	public int updateMetadata(String inXML, int iFlags)
			throws 
			MdException, RemoteException {
		org.omg.CORBA.StringHolder outXML = new org.omg.CORBA.StringHolder();
		// Forces bit 0x10000000 on, whatever the caller passed: 0 becomes 0x10000000, and
		// 0x10000001 is left unchanged.
		if ((iFlags & 0x10000000) == 0)
			iFlags |= 0x10000000;
		int rc = 0;
		m_factory.getUtil().printLoglnClient(inXML);
		// Unlike the other server calls here, the elapsed time is measured and passed to
		// printPerfln without checking getPerf.
		long t0 = System.currentTimeMillis();
		try {

			rc = m_factory.getConnection()
					.getCMRHandle()
					.UpdateMetadata(inXML, outXML,
							m_factory.getOMIUtil().getNamespace(), iFlags, "");

			if (rc != 0) {
				m_factory.getUtil().printOutputln("Bad Update! rc = " + rc);
			}

		}
		catch (Exception e) {
			// On failure the exception propagates before the timing and the server reply are
			// logged.
			throw new MdException(e);
		}
		long t1 = System.currentTimeMillis();
		m_factory.getUtil().printPerfln(
				Thread.currentThread().getName() + "," + "UpdateMetadata" + ","
						+ DecimalFormat.getInstance().format((t1-t0)/1000.0));

		m_factory.getUtil().printLoglnServer(outXML.value);
		return rc;
	}

	/**
	 * Fetches one association of object from the server and parses the reply into the object's
	 * store. It returns the association list of the first root-level object the handler created.
	 */
	public AssociationList getAssociatedObjects(CMetadata object, String strAssociation, 
			String strTemplate, boolean doNotOverrideAssocs) throws 
			MdException, RemoteException {
		List<String> attributes;

		// get the association
		List<String> inXMLComplex = new ArrayList<String>(1);
		inXMLComplex.add(strAssociation);

		// Options flag for OMI request
		int options = 2056;
		// Options start at 2056, and a non-empty template adds bit 4, giving 2060. A null or empty
		// template leaves 2056; the template is still passed on, and getMetadataFromServer turns
		// null into an empty string.
		if ((strTemplate != null) && (strTemplate.length() > 0))
			options = options | 4;

		attributes = null;
		if (m_factory.getDebug()) {
			m_factory.getUtil().printOutputln(
					"DEBUG NOTE: GetAssociatedObjects going to the "
							+ "server for association " + strAssociation
							+ " (Object Type: " + (object == null ? null : object.getCMetadataType()) + ")");
		}
		// A null object yields null. An FQID holding '$' marks an object that is not sent to the
		// server, and stores with going-to-server turned off answer from local state.
		if ((object == null) || (object.getFQID().indexOf('$') > -1)
				|| (object.getObjectStore() != null
						&& !object.getObjectStore().isGoToServerForMetadata())) {
			// The same message is printed for each of the three local cases, including a null
			// object.
			m_factory
					.getUtil()
					.printOutputln(
							m_factory
									.getBundle()
									.getString(
											"MetadataUtil.getMetadataAllDepthsNotToServer.txt"));
			// Answers from the object's own association list without a server call.
			return object == null ? null : object.getMdObjectAssociation(strAssociation);
		}
		String inXML = m_factory.getOMIUtil().createGetXMLString(
				object.getCMetadataType(), 
				object.getFQID(), attributes, inXMLComplex);
		// The request goes out before the store check, so an object without a store still gets
		// server data. The replacement object created below keeps the same name, type and FQID, so
		// its store can receive the parsed reply.
		String outXMLString = getMetadataFromServer(m_factory.getConnection().getCMRHandle(), inXML,
				options, strTemplate);

		if(object.getObjectStore() == null) {
			// Object without a store: create a server store only object for it
			object = m_factory.createComplexMetadataObjectServerStoreOnly(object.getName(), 
					object.getCMetadataType(), 
					object.getFQID());
		}
		
		MdGetObjectHandler myHandler = null;
		AssociationList associatedObjectList = null;
		try {
			myHandler = new MdGetObjectHandler(object.getObjectStore(), m_parserFactory);
			// Locally set associations are overwritten by the server's values unless the caller
			// asks to keep them.
			if (!doNotOverrideAssocs)
				myHandler.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS);
			myHandler.parseXML(outXMLString);		
			if(object.getObjectStore().getStoreType() == 0) {
				// Need to reset object for this store type
				object.resetObject();
			}
			// The requested object is read as the first root-level element of the reply. If the
			// handler created none, get(0) throws and the error is wrapped in MdException. From
			// here on, object refers to the handler's instance, not the argument.
			object = (CMetadata) myHandler.getRootLevelCreatedObjects()
					.get(0);

			// find out what type of association list to return here
			Pattern assocPattern = Pattern.compile("<" + strAssociation
					+ ">");
			// The pattern matches only the literal open tag with no attributes: for strAssociation
			// Columns it finds <Columns>, while an empty <Columns/> element does not match and
			// takes the else branch. The association name is placed into the regex unquoted.
			Matcher m = assocPattern.matcher(outXMLString);
			if (m.find()) {// assoc list sent down, could be a full or
				// partial list
				associatedObjectList = object.
								getMdObjectAssociation(strAssociation);
				// State 1 is applied to the parsed list only for stores that go to the server;
				// otherwise the list keeps whatever state the parse gave it.
				if (object.getObjectStore().isGoToServerForMetadata()) {
					associatedObjectList.setState(1);
				}
			} else {// found no association list, so set state to full list
				// No element for the association came back, so an empty list marked with state 1
				// is set on the object.
				associatedObjectList = new AssociationList(strAssociation,
						m_factory.isRemoteEnvironment());
				associatedObjectList.setState(1);
				object.setMdObjectAssociation(associatedObjectList);
			}
		}
		catch(MdException me){
			// MdException and RemoteException pass through unchanged; only other exceptions are
			// wrapped. The same three-way catch is used by most methods below.
			throw me;
		}
		catch(RemoteException re) {
			throw re;
		}
		catch (Exception e) {
			throw new MdException(e);
		} finally {
			if (myHandler != null) {
				myHandler.dispose();
			}
		}
		return associatedObjectList;
	}

	/**
	 * A null meta returns null without contacting the server. Otherwise the lookup uses getId, not
	 * getFQID, as the object id.
	 */
	public CMetadata getFullObject(MdObjectStore store, CMetadata meta) throws 
			MdException, RemoteException {
		if (meta == null)
			return meta;
		return getFullObject(store, meta.getCMetadataType(), meta.getId());

	}

	/**
	 * Fetches one object with flags 2058 and parses the reply into store with both override flags,
	 * so server values replace locally set attributes and associations.
	 */
	public CMetadata getFullObject(MdObjectStore store, String objectType, String objectID) throws 
			MdException, RemoteException {
		MdGetObjectHandler myHandler = null;
		CMetadata object = null;
		try {
			String inXML = m_factory.getOMIUtil().createGetXMLString(objectType,
					objectID, null, null);
			int flags = 2058;

			// Make server call
			String returnXML = getMetadataFromServer(m_factory.getConnection().getCMRHandle(),
					inXML, flags, "");

			// handle xml that came back

			myHandler = new MdGetObjectHandler(store, m_parserFactory);
			myHandler
					.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS);
			myHandler
					.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ATTRIBUTES);
			myHandler.parseXML(returnXML);

			// The result is whatever store holds under objectID after parsing, not anything the
			// handler itself reports.
			object = store.getObject(objectID);
		} 
		catch(MdException me) {
			throw me;
		}
		catch(RemoteException re) {
			throw re;
		}
		catch (Exception e) {
			throw new MdException(e);
		} finally {
			if (myHandler != null) {
				myHandler.dispose();
			}
		}

		return object;
	}

	/**
	 * Fetches several objects in one call. The type-to-id map goes straight to createGetXMLString,
	 * and the result is a new ArrayList of the handler's root-level objects.
	 */
	public List getFullObjects(MdObjectStore store, 
			Map<String, String> objectMap) throws 
			MdException, RemoteException {

		// A null or empty map returns the shared immutable Collections.EMPTY_LIST, so callers must
		// not add to the result in that case.
		if (objectMap == null || objectMap.isEmpty()) {
			return Collections.EMPTY_LIST;
		}

		MdGetObjectHandler myHandler = null;

		try {
			// create XML String
			String inXML = m_factory.getOMIUtil().createGetXMLString(
					objectMap);

			int flags = 2058;

			// Make server call
			StringBuilder sb = new StringBuilder();
			// The reply is wrapped in <Metadata> to give the parser a single root element when
			// several objects come back side by side.
			sb.append("<Metadata>");
			sb.append(getMetadataFromServer(m_factory.getConnection().getCMRHandle(),
					inXML, flags, ""));
			sb.append("</Metadata>");

			// handle xml that came back

			myHandler = new MdGetObjectHandler(store, m_parserFactory);
			myHandler
					.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS);
			myHandler
					.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ATTRIBUTES);
			myHandler.parseXML(sb.toString());

			return new ArrayList(myHandler.getRootLevelCreatedObjects());
		}
		catch(MdException me){
			throw me;
		}
		catch(RemoteException re) {
			throw re;
		}
		catch (Exception e) {
			throw new MdException(e);
		} finally {
			if (myHandler != null) {
				myHandler.dispose();
			}
		}

	}

	/**
	 * Builds a request for strType and strFQID with the given attribute and association lists and
	 * sends it with the caller's options and template. The reply is parsed into inStore, or the
	 * factory store when inStore is null, and the object is then looked up there by strFQID.
	 */
	public CMetadata getMetadataAllDepths(MdStore inStore, String strType,
			String strFQID, List<String> inSimpleAttr,
			List<String> inComplexObject, String strTemplate, int iOptions, boolean doNotOverrideAssocs, boolean doNotOverrideAttrs)
			throws MdException, RemoteException {

		CMetadata object = null;
		if(inStore == null)
			inStore = m_factory.getStore();
		MdGetObjectHandler myHandler = null;
		try {
			String inXML = m_factory.getOMIUtil().createGetXMLString(strType,
					strFQID, inSimpleAttr, inComplexObject);
			String returnXML = getMetadataFromServer(m_factory.getConnection().getCMRHandle(),
					inXML, iOptions, strTemplate);
			myHandler = new MdGetObjectHandler(inStore, m_parserFactory);
			// Each doNot flag, when true, leaves locally set values of that kind in place.
			if (!doNotOverrideAssocs)
				myHandler
					.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS);
			if (!doNotOverrideAttrs)
				myHandler.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ATTRIBUTES);
			
			myHandler.parseXML(returnXML);

			// Store type 1 holds the object directly; other stores are
			// server stores and are looked up there
			if (inStore.getStoreType() == 1) {
				object = inStore.getObject(strFQID);
			} else {
				// Any store type other than 1 is cast to MdServerStoreImpl. A different MdStore
				// implementation makes the cast throw ClassCastException, which is wrapped in
				// MdException.
				object = ((MdServerStoreImpl) inStore).getObjectFromServerStoreOnly(strFQID);
			}

			// Type 0 takes the server-store branch above and is then reset, as
			// getAssociatedObjects also does for that type.
			if(inStore.getStoreType() == 0) {
				object.resetObject();
			}

		} 
		catch(MdException me) {
			throw me;
		}
		catch(RemoteException re) {
			throw re;
		}
		catch (Exception e) {
			throw new MdException(e);
		} finally {
			if (myHandler != null) {
				myHandler.dispose();
			}
		}

		return object;
	}

	/**
	 * Refreshes object from the server unless it is null, has a '$' in its FQID, or its store does
	 * not go to the server. In those three cases the message is printed and object is returned as
	 * given.
	 */
	public CMetadata getMetadataAllDepths(CMetadata object,
			List<String> inSimpleAttr, List<String> inComplexObject,
			String strTemplate, int iOptions, boolean doNotOverrideAssocs)
			throws MdException, RemoteException {
		// The object must have a store here: getObjectStore() is dereferenced before the try, so a
		// null store raises a NullPointerException that is not wrapped.
		if (object == null
				|| (object.getFQID().indexOf('$') > -1)
				|| !object.getObjectStore().isGoToServerForMetadata()) {
			StringBuffer msg = new StringBuffer(m_factory
					.getBundle().getString(
							"MdOMIUtil.getMetadataAllDepthsNotToServer.txt"));
			m_factory.getUtil().printOutputln(msg.toString());
			return object;
		}
		MdGetObjectHandler myHandler = null;

		try {
			String inXML = m_factory.getOMIUtil().createGetXMLString(
					object.getCMetadataType(), object.getFQID(),
					inSimpleAttr, inComplexObject);
			String returnXML = getMetadataFromServer(m_factory.getConnection().getCMRHandle(),
					inXML, iOptions, strTemplate);

			myHandler = new MdGetObjectHandler(object.getObjectStore(), m_parserFactory);
			if (!doNotOverrideAssocs)
				myHandler
						.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS);
			myHandler.parseXML(returnXML);

		} 
		catch(MdException me){
			throw me;
		}
		catch(RemoteException re) {
			throw re;
		}
		catch (Exception e) {
			throw new MdException(e);
		} finally {
			if (myHandler != null) {
				myHandler.dispose();
			}
		}

		// The argument reference is returned. Server data reaches the caller only through what the
		// handler wrote into the object's store.
		return object;
	}

	/**
	 * @param store
	 *            - The store to put the metadata into after retrieving it from
	 *            the server
	 * @param objectMap
	 *            - A HashMap of type to FQIDs
	 * @param flags
	 *            - See getMetadataAllDepths();
	 */
	public List getMetadata(IOMI connectionHandle, MdStore store, Map objectMap,
			String template, int flags, boolean doNotOverrideAssocs, boolean doNotOverrideAttrs)
			throws MdException, RemoteException {
		MdGetObjectHandler myHandler = null;
		try {
		   // A null store falls back to the factory store before the checks below, so the
		   // go-to-server test runs on the store actually used.
		   if(store == null)
		      store = m_factory.getStore();
			// A null or empty map, or a store that does not go to the server, yields a new mutable
			// empty list and no server call.
			if ((objectMap == null) || (objectMap.size() == 0) || !(store.isGoToServerForMetadata())) {
				m_factory.getUtil().printOutputln(
						"Debug Note: getMetadata not going to server...");
				return new ArrayList();
			}
			String inXML = m_factory.getOMIUtil().createGetXMLString(objectMap);
			StringBuffer returnXML = new StringBuffer();
			returnXML.append("<Metadata>");
			// connectionHandle may be null; getMetadataFromServer then uses the factory
			// connection's CMR handle.
			returnXML.append(getMetadataFromServer(connectionHandle, inXML,
					flags, template));
			returnXML.append("</Metadata>");

			myHandler = new MdGetObjectHandler(store, m_parserFactory);
			if (!doNotOverrideAssocs)
				myHandler
						.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS);
			if (!doNotOverrideAttrs)
				myHandler
			.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ATTRIBUTES);
			myHandler.parseXML(returnXML.toString());
			// Only root-level created objects are returned, in a fresh ArrayList the caller owns.
			return new ArrayList(myHandler.getRootLevelCreatedObjects());
		} 
		catch(MdException me) {
			throw me;
		}
		catch(RemoteException re) {
			throw re;
		}
		catch (Exception e) {
			throw new MdException(e);
		} finally {
			if (myHandler != null) {
				myHandler.dispose();
			}
		}
	}

	/**
	 * Runs GetMetadataObjects for one type in one repository and parses the reply into inStore, or
	 * the factory store when inStore is null. The root-level objects are returned as a Vector.
	 */
	public List getMetadataObjectsSubset(IOMI connectionHandle,
			MdStore inStore, String strReposID, String strType,
			int flags, String options, boolean doOverrideAssocs)
			throws MdException, RemoteException {

		MdStore store = inStore;
		MdGetObjectHandler myHandler = null;
		List retList = null;
		try {
			if(store == null)
				store = m_factory.getStore();
			if (!store.isGoToServerForMetadata()) {
				m_factory.getUtil().printOutputln(
						"Debug Note: getMetadataObjectsSubset "
								+ "Not going to server...");
				return new Vector(); // empty list
			}

			String outXMLString = getMetadataObjectsFromServer(
					connectionHandle, strReposID, strType, flags, options);
			myHandler = new MdGetObjectHandler(store, m_parserFactory);
			// The association override is set when doOverrideAssocs is false.
			if (!doOverrideAssocs)
				myHandler
						.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS);
			myHandler.parseXML(outXMLString);

			retList = new Vector(myHandler.getRootLevelCreatedObjects());
		} 
		catch(MdException me) {
			throw me;
		}
		catch(RemoteException re) {
			throw re;
		}
		catch (Exception e) {
			throw new MdException(e);
		} finally {
			if (myHandler != null) {
				myHandler.dispose();
			}
		}
		return retList;
	}

	/**
	 * Sends a raw DoRequest XML string and applies the reply to the client. Objects in the delete
	 * map are removed from the stores, new ids are swapped in when fUpdateIds is true, and objects
	 * in the deleted list are removed as detail objects. The reply string is returned unchanged.
	 */
	public String DoRequest(IOMI connectionHandle, String inXML, boolean fUpdateIds)
			throws MdException, RemoteException {

		m_factory.getUtil().printLoglnClient(inXML);

		StringHolder outXML = new StringHolder();
		long t0 = 0, t1 = 0;

		if (m_factory.getPerf()) {
			t0 = System.currentTimeMillis();
		}
		MdUpdateHandler myHandler = null;
		try {

			// A null handle raises IllegalStateException with the bundle message. Like every
			// failure in this method, RemoteException included, it reaches the caller wrapped in
			// MdException.
			if (connectionHandle == null)
				throw new IllegalStateException(
						m_factory
								.getBundle()
								.getString("MdOMIUtil.NoServerConnection.txt"));
			connectionHandle.DoRequest(inXML, outXML);

			if (m_factory.getPerf()) {
				t1 = System.currentTimeMillis();
				m_factory.getUtil().printPerfln(
						Thread.currentThread().getName() + ","
								+ "DoRequest" + ","
								+ DecimalFormat.getInstance().format((t1-t0)/1000.0));
			}

			String outXMLString = outXML.value;
			m_factory.getUtil().printLoglnServer(outXMLString);

			myHandler = new MdUpdateHandler(m_parserFactory);
			myHandler.parseXML(outXMLString);

			// process Deleted Objects map first
			Map<String, String> deleteMap = myHandler.getDeleteMetadataMap();
			if (deleteMap != null) {
				m_factory.deleteObjectsFromStores(deleteMap);
			}

			List<String> updateList = myHandler.getUpdatedObjectsList();
			// Id pairing rereads the original request, so inXML must contain <UpdateMetadata>.
			// Otherwise updateObjectIds throws, and the call fails with MdException after the
			// deletes above have already been applied.
			if (updateList != null && fUpdateIds) {
				updateObjectIds(inXML, updateList);
			}

			List<String> deletedObjectsList = myHandler
					.getDeletedObjectsList();
			// Runs last, so detail objects are removed after any ids have been rekeyed.
			if (deletedObjectsList != null) {
				processDeletedObjects(deletedObjectsList);
			}
			return outXMLString;
		}
		catch (Exception e) {
			throw new MdException(e);
		} finally {
			if (myHandler != null) {
				myHandler.dispose();
			}
		}
	}

	/**
	 * Parses a DeletedObjects reply and removes each listed object through
	 * deleteDetailMetadataObject.
	 */
	public void processDeletedObjects(String inXML)
			throws MdException, RemoteException {

		Matcher matcher = m_delObjectsPattern.matcher(inXML);
		// The quick check matches only the exact text <DeletedObjects/>. An empty element written
		// with an end tag, or with whitespace inside, still goes to the handler.
		if (matcher.find()) {
			return;
		}

		MdDeletedObjectsHandler myHandler = null;
		try {
			myHandler = new MdDeletedObjectsHandler(m_parserFactory);

			myHandler.parseXML(inXML);
			List<String> deletedObjects = myHandler.getDeletedObjects();
			int size = deletedObjects.size();
			for (int i = 0; i < size; i++) {
				String toDelete = deletedObjects.get(i);
				m_factory.deleteDetailMetadataObject(toDelete);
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
	 * Fetches one object without using any store. The handler builds detached data, and its first
	 * root-level entry, cast to Map, is returned.
	 */
	public Map getMetadataNoCache(String strType, String strFQID,
			String strOptions, int iFlags) throws MdException,
			RemoteException {
		MdGetObjectNoCacheHandler myHandler = null;

		Map objectMap = new HashMap();
		StringBuffer inXML = new StringBuffer(40);
		// For strType Table and strFQID A5.B6 the request is <Table Id="A5.B6"/>. Neither value is
		// escaped, so both must already be valid inside XML.
		inXML.append("<");
		inXML.append(strType);
		inXML.append(" Id=\"");
		inXML.append(strFQID);
		inXML.append("\"/>");

		try {
			String outXMLString = getMetadataFromServer(m_factory.getConnection()
					.getCMRHandle(), inXML.toString(), iFlags, strOptions);
			myHandler = new MdGetObjectNoCacheHandler(m_parserFactory);
			myHandler.parseXML(outXMLString);
			// With no root-level objects, the empty HashMap created above is returned.
			if (myHandler.getRootLevelCreatedObjects().size() > 0)
				objectMap = (Map) myHandler.getRootLevelCreatedObjects()
						.get(0);
		}
		catch(MdException me) {
			throw me;
		}
		catch(RemoteException re) {
			throw re;
		}
		catch (Exception e) {
			throw new MdException(e);
		} finally {
			if (myHandler != null) {
				myHandler.dispose();
			}
		}
		return objectMap;
	}

	/**
	 * Multi-object form of the no-cache fetch, returning each root-level entry in a new ArrayList.
	 */
	public List getMetadataNoCache(Map objectMap, String strOptions,
			int iFlags) throws MdException, RemoteException {
		MdGetObjectNoCacheHandler myHandler = null;

		List objectList = null;

		// createGetXMLString runs before the try, so an exception from it is not wrapped in
		// MdException.
		String inXML = m_factory.getOMIUtil().createGetXMLString(objectMap);
		try {
			String xml = getMetadataFromServer(m_factory.getConnection().getCMRHandle(),
					inXML, iFlags, strOptions);

			// The extra 21 is the length of <Metadata> (10) plus </Metadata> (11), so the buffer
			// is sized exactly for the wrapped reply.
			StringBuffer sb = new StringBuffer(21 + xml.length());
			sb.append("<Metadata>");
			sb.append(xml);
			sb.append("</Metadata>");
			myHandler = new MdGetObjectNoCacheHandler(m_parserFactory);
			myHandler.parseXML(sb.toString());
			objectList = new ArrayList(myHandler
					.getRootLevelCreatedObjects());
		}
		catch(MdException me) {
			throw me;
		}
		catch(RemoteException re) {
			throw re;
		}
		catch (Exception e) {
			throw new MdException(e);
		} finally {
			if (myHandler != null) {
				myHandler.dispose();
			}
		}
		return objectList;
	}

	/**
	 * Lists objects of one type in one repository through GetMetadataObjects without a store,
	 * returning the root-level entries in a new ArrayList.
	 */
	public List getMetadataObjectsNoCache(String strType, String strReposId,
			String strOptions, int iFlags) throws MdException,
			RemoteException {
		MdGetObjectNoCacheHandler myHandler = null;
		List objectList = null;

		try {
			String outXMLString = getMetadataObjectsFromServer(m_factory
					.getConnection().getCMRHandle(), strReposId, strType,
					iFlags, strOptions);
			myHandler = new MdGetObjectNoCacheHandler(m_parserFactory);
			myHandler.parseXML(outXMLString);
			objectList = new ArrayList(myHandler
					.getRootLevelCreatedObjects());
		}
		catch(MdException me) {
			throw me;
		}
		catch(RemoteException re) {
			throw re;
		}
		catch (Exception e) {
			throw new MdException(e);
		} finally {
			if (myHandler != null) {
				myHandler.dispose();
			}
		}
		return objectList;
	}

	/**
	 * Lists objects of one type into the factory store, always overriding locally set attributes
	 * and creating only simple objects. The association override flag is not set here, and the
	 * caller cannot choose a store.
	 */
	public List getMetadataObjects(IOMI connectionHandle, String strReposID,
			String strType, int flags, String strOptions)
			throws MdException, RemoteException {

		MdGetObjectHandler myHandler = null;
		List retList = null;

		try {
			String outXMLString = getMetadataObjectsFromServer(
					connectionHandle, strReposID, strType, flags, strOptions);
			myHandler = new MdGetObjectHandler(m_factory.getStore(), m_parserFactory);
			myHandler
					.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ATTRIBUTES);
			myHandler
					.setFlag(MdGetObjectHandler.CREATE_SIMPLE_OBJECTS_ONLY);
			myHandler.parseXML(outXMLString);

			// Returned as a Vector, like getMetadataObjectsSubset.
			retList = new Vector(myHandler.getRootLevelCreatedObjects());

		} 
		catch(MdException me){
			throw me;
		}
		catch(RemoteException re) {
			throw re;
		}
		catch (Exception e) {
			throw new MdException(e);
		} finally {
			if (myHandler != null) {
				myHandler.dispose();
			}
		}
		return retList;
	}

	/**
	 * Loads store-format XML already held by the caller into inStore, or the factory store when
	 * inStore is null, with no server call. A state of 1 turns on LOCAL_STATE_ON, and both
	 * override flags are always set in one combined setFlag call.
	 */
	public void populateStoreFromString(MdStore inStore, String inXML,
			int state, boolean useReposForNewObjects)
			throws MdException, RemoteException {

		MdGetObjectHandler myHandler = null;
		try {
			
			MdStore store = inStore;
			if(inStore == null)
				store = m_factory.getStore();

			myHandler = new MdGetObjectHandler(store, m_parserFactory);
			myHandler.setFlag(MdGetObjectHandler.MDSTORE_XML);
			if (state == 1)
				myHandler.setFlag(MdGetObjectHandler.LOCAL_STATE_ON);
			myHandler
					.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS
							| MdGetObjectHandler.OVERRIDE_LOCALLYSET_ATTRIBUTES);
			myHandler.parseXML(inXML);

			// Uses the handler's created list rather than its root-level list.
			List createdObjects = myHandler.getObjectCreatedList();
			if (useReposForNewObjects) {
				Iterator listIter = createdObjects.iterator();
				while (listIter.hasNext()) {
					CMetadata listObject = (CMetadata) listIter.next();
					if (listObject.isNewObject()) {
						// The first eight characters of the FQID go to the object's store makeID,
						// and the factory then rekeys the object from getId() to the new id. An
						// FQID shorter than eight characters makes substring throw, which is
						// wrapped in MdException.
						String newId = listObject.getObjectStore().makeID(
								listObject.getFQID().substring(0, 8));
						m_factory.changeHashKey(listObject.getId(), newId);
					}
				}
			}
		}
		catch (Exception e) {
			throw new MdException(e);
		} finally {
			if (myHandler != null) {
				myHandler.dispose();
			}
		}
	}

	/**
	 * Same steps as populateStoreFromString, but the XML is read from a stream. The stream is
	 * passed to the handler and is not closed here.
	 */
	public void populateStoreFromInputStream(MdStore inStore,
			InputStream stream, int state, boolean useReposForNewObjects)
			throws MdException, RemoteException {
				
		// The store fallback runs before the try, outside the exception wrapping.
		MdStore store = inStore;
		if(inStore == null)
			store = m_factory.getStore();
		MdGetObjectHandler myHandler = null;
		try {
			myHandler = new MdGetObjectHandler(store, m_parserFactory);
			myHandler.setFlag(MdGetObjectHandler.MDSTORE_XML);
			if (state == 1)
				myHandler.setFlag(MdGetObjectHandler.LOCAL_STATE_ON);
			myHandler
					.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS
							| MdGetObjectHandler.OVERRIDE_LOCALLYSET_ATTRIBUTES);
			myHandler.parseXML(stream);

			List createdObjects = myHandler.getObjectCreatedList();
			if (useReposForNewObjects) {
				Iterator listIter = createdObjects.iterator();
				while (listIter.hasNext()) {
					CMetadata listObject = (CMetadata) listIter.next();
					if (listObject.isNewObject()) {
						String newId = listObject.getObjectStore().makeID(
								listObject.getFQID().substring(0, 8));
						m_factory.changeHashKey(listObject.getId(), newId);
					}
				}
			}
		}
		 catch (Exception e) {
			throw new MdException(e);
		} finally {
			if (myHandler != null) {
				myHandler.dispose();
			}
		}
	}

	/**
	 * Like getMetadataObjectsSubset, but it returns an ArrayList built from the handler's created
	 * list instead of its root-level list.
	 */
	public List getMetadataObjectsSubsetList(IOMI connectionHandle,
			MdStore inStore, String strReposID, String strType,
			int flags, String options, boolean doOverrideAssocs)
			throws MdException, RemoteException {

		MdGetObjectHandler myHandler = null;
		List retList = null;
		try {
			MdStore store = inStore;
			if(store == null)
				store = m_factory.getStore();
			// The local shortcut applies only to a live store. A null or disposed store goes on to
			// the server call.
			if (store != null && !store.isDisposed()
					&& !store.isGoToServerForMetadata()) {
				m_factory
						.getUtil()
						.printOutputln(
								"Debug Note: getMetadataObjectsSubsetList() "
										+ "Not going to server...");
				return new ArrayList();
			}
			String outXMLString = getMetadataObjectsFromServer(
					connectionHandle, strReposID, strType, flags, options);
			myHandler = new MdGetObjectHandler(store, m_parserFactory);
			if (!doOverrideAssocs)
				myHandler
						.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS);
			myHandler.parseXML(outXMLString);

			retList = new ArrayList(myHandler.getObjectCreatedList());

		} 
		catch(MdException me) {
			throw me;
		}
		catch(RemoteException re) {
			throw re;
		}
		catch (Exception e) {
			throw new MdException(e);
		} finally {
			if (myHandler != null) {
				myHandler.dispose();
			}
		}
		return retList;
	}

	/**
	 * Sends caller-built GetMetadata XML and returns the root-level objects as a Vector. The same
	 * live-store test as getMetadataObjectsSubsetList decides whether the server is skipped.
	 */
	public List getMetadataObjects(IOMI connectionHandle, MdStore inStore, String inXML,
			String strTemplate, int iFlags, boolean doNotOverrideAssocs)
			throws MdException, RemoteException {

		MdGetObjectHandler myHandler = null;
		List retList = null;
		try {
			
			MdStore store = inStore;
			if(store == null)
				store = m_factory.getStore();
			if (store != null && !store.isDisposed()
					&& !store.isGoToServerForMetadata()) {
				m_factory.getUtil().printOutputln(
						"Debug Note: getMetadataObjects "
								+ "Not going to server...");
				return new Vector();
			}
			String xml = getMetadataFromServer(connectionHandle, inXML,
					iFlags, strTemplate);

			// Same 21-character allowance for the <Metadata> wrapper as in getMetadataNoCache.
			StringBuffer sb = new StringBuffer(21 + xml.length());
			sb.append("<Metadata>");
			sb.append(xml);
			sb.append("</Metadata>");
			myHandler = new MdGetObjectHandler(store, m_parserFactory);
			if (!doNotOverrideAssocs)
				myHandler
						.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS);
			myHandler.parseXML(sb.toString());
			retList = new Vector(myHandler.getRootLevelCreatedObjects());

		} 
		catch(MdException me) {
			throw me;
		}
		catch(RemoteException re) {
			throw re;
		}
		catch (Exception e) {
			throw new MdException(e);
		} finally {
			if (myHandler != null) {
				myHandler.dispose();
			}
		}
		return retList;
	}

	/**
	 * Asks the store for its refresh XML, rereads those objects from the server and parses them
	 * back into the same store in store format, with both overrides on.
	 */
	public void refreshStoreFromServer(MdStore inStore,
			boolean includeLocallyChangedItems, boolean getFullObjectUpdate)
			throws MdException, RemoteException {
		MdGetObjectHandler myHandler = null;
		try {
			// Create the refresh xml for the store
			String updateXML = inStore.createRefreshXMLforStore(
					includeLocallyChangedItems, getFullObjectUpdate);
			// get OMI flags
			int flags = 2304;
			// Flags start at 2304 and gain bit 1 for a full object update, giving 2305.
			if (getFullObjectUpdate) {
				flags = flags | 1;
			}

			String retXML = getMetadataFromServer(
					m_factory.getConnection().getCMRHandle(), updateXML, flags, "");
			// The extra 19 fits <Objects> (9) plus </Objects> (10); the wrapper gives the reply
			// one root element.
			StringBuffer outXMLBuffer = new StringBuffer(retXML.length() + 19);
			outXMLBuffer.append("<Objects>");
			outXMLBuffer.append(retXML);
			outXMLBuffer.append("</Objects>");
			// parse the xml return from server
			myHandler = new MdGetObjectHandler(inStore, m_parserFactory);
			myHandler.setFlag(MdGetObjectHandler.MDSTORE_XML);
			// Turn on ASSOCIATION and ATTRIBUTES overrides
			myHandler
					.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS
							| MdGetObjectHandler.OVERRIDE_LOCALLYSET_ATTRIBUTES);
			myHandler.parseXML(outXMLBuffer.toString());
		}
		catch(MdException me) {
			throw me;
		}
		catch(RemoteException re) {
			throw re;
		}
		catch (Exception e) {
			throw new MdException(e);
		} finally {
			if (myHandler != null) {
				myHandler.dispose();
			}
		}
	}

	/**
	 * Rereads a single object. The refresh XML comes from the OMI helper, and the reply is parsed
	 * into the object's own store.
	 */
	public void refreshObjectFromServer(CMetadata inObject,
			boolean includeLocallyChangedItems, boolean getFullObjectUpdate,
			boolean refreshAssocsSetByServerOnly) throws MdException, RemoteException {
		MdGetObjectHandler myHandler = null;
		try {
			// inObject must be non-null; a null object fails here and surfaces as MdException.
			MdStore inStore = inObject.getObjectStore();
			// get OMI flags
			int flags = 264;
			// Bit 1 is added only for a full update that is not limited to server-set
			// associations. 264 becomes 265 when getFullObjectUpdate is true and
			// refreshAssocsSetByServerOnly is false, and stays 264 otherwise.
			if (getFullObjectUpdate && !refreshAssocsSetByServerOnly) {
				flags = flags | 1;
			}
			// Create the refresh xml
			String refreshXML = m_factory.getOMIUtil().
				createRefreshXML(inObject,
					refreshAssocsSetByServerOnly, getFullObjectUpdate);

			String retXML = getMetadataFromServer(
					m_factory.getConnection().getCMRHandle(), refreshXML, flags, "");
			StringBuffer outXMLBuffer = new StringBuffer(retXML.length() + 19);
			outXMLBuffer.append("<Objects>");
			outXMLBuffer.append(retXML);
			outXMLBuffer.append("</Objects>");

			// parse the xml return from server
			myHandler = new MdGetObjectHandler(inStore, m_parserFactory);
			myHandler.setFlag(MdGetObjectHandler.MDSTORE_XML);
			// Turn on ASSOCIATION and ATTRIBUTES overrides
			myHandler
					.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS
							| MdGetObjectHandler.OVERRIDE_LOCALLYSET_ATTRIBUTES);
			myHandler.parseXML(outXMLBuffer.toString());
		} 
		catch(MdException me) {
			throw me;
		}
		catch(RemoteException re) {
			throw re;
		}
		catch (Exception e) {
			throw new MdException(e);
		} finally {
			if (myHandler != null) {
				myHandler.dispose();
			}
		}
	}

	/**
	 * Pairs the Ids from the client's update request with the Ids the server reported, by
	 * position, and rekeys each changed one through the factory.
	 */
	private void updateObjectIds(String clientXML, List<String> serverIDList) throws RemoteException {
		// Need to find the right Id from serverIDList
		// First Id from serverIDList most likely corresponds to first added ID
		int index = clientXML.indexOf(UPDATE_METADATA_TAG);
		// Everything before <UpdateMetadata> is dropped so that earlier Ids do not shift the
		// pairing. If the tag is absent, indexOf gives -1 and substring throws.
		clientXML = clientXML.substring(index, clientXML.length());
		List<String> clientIDList = getListOfIdMatchesInString(clientXML);
		List<String> idsFound = new ArrayList<String>();
		int clientSize = clientIDList.size();
		// Only as many pairs as the shorter list holds are processed; extra Ids on either side are
		// ignored.
		if (clientSize > serverIDList.size()) {
			clientSize = serverIDList.size();
		}
		for (int i = 0; i < clientSize; i++) {
			String clientID = (String) clientIDList.get(i);
			// A client Id already rekeyed is skipped at later positions. For client [A$1, B$2,
			// A$1] and server [X1, X2, X3], A$1 becomes X1, B$2 becomes X2, and the third position
			// is skipped. Ids equal to their server partner are not recorded, so their repeats are
			// compared again.
			if (idsFound.contains(clientID))// Already changed it
				continue;
			String serverID = (String) serverIDList.get(i);
			if (!clientID.equals(serverID)) {// Swap the key
				idsFound.add(clientID);
				m_factory.changeHashKey(clientID, serverID);
			}
		}
	}

	/**
	 * Same positional rekeying as the private overload, but both strings are scanned in full, with
	 * no search for the update tag.
	 */
	public void updateObjectIds(String clientXML, String serverXML) throws RemoteException {
		List<String> idsFound = new ArrayList<String>();
		List<String> oldids = getListOfIdMatchesInString(clientXML);
		List<String> newids = getListOfIdMatchesInString(serverXML);
		int oldsize = oldids.size();
		if (oldsize > newids.size()) {
			oldsize = newids.size();
		}
		for (int i = 0; i < oldsize; i++) {
			String oldID = (String) oldids.get(i);
			if (idsFound.contains(oldID))// Already changed it
				continue;
			String newID = newids.get(i);
			if (!oldID.equals(newID)) {// Swap the key
				idsFound.add(oldID);
				m_factory.changeHashKey(oldID, newID);
			}
		}

	}

	// Collects the Id attribute values found in an xml string
	private List<String> getListOfIdMatchesInString(String inString) {

		// For a string holding Id="A$1" and Id="B$2" the result is [A$1, B$2], in document order.
		// A value containing any character other than letters, digits, '.' and '$' does not match
		// and is left out.
		Matcher matcher = m_idPattern.matcher(inString);
		List<String> ids = new ArrayList<String>();

		// find the fully qualified ids of each object
		while (matcher.find()) {
			if (matcher.groupCount() == 1) {
       			String matchvalue = matcher.group(1);
     			if (matchvalue != null) {
       				ids.add(matchvalue);
       			}
			}	
		}
		return ids;
	}

	/**
	 * Removes each listed object as a detail metadata object, in list order.
	 */
	private void processDeletedObjects(List<String> deletedObjects) throws MdException, RemoteException {
		int size = deletedObjects.size();
		for (int i = 0; i < size; i++) {
			String toDelete = deletedObjects.get(i);
			m_factory.deleteDetailMetadataObject(toDelete);
		}
	}
	
	/**
	 * Delegates with no templates, so the flags stay 402654208 and an empty options string is
	 * sent.
	 */
	public List<String> deleteObjectsFromServer(String inXML) 
			throws MdException, RemoteException {
		return deleteObjectsFromServer(inXML, null);
	}
	
	/**
	 * Deletes the objects in inXML on the server and returns the keys of the delete map parsed
	 * from the reply.
	 */
	public List<String> deleteObjectsFromServer(String inXML, String templates) 
			throws MdException, RemoteException {
		//	 declare the output strings of metadata.
		org.omg.CORBA.StringHolder outXML = new org.omg.CORBA.StringHolder();

		// Check on OMI flags we want to set
		int flags = 402654208;
		// Non-null templates add bit 4, giving 402654212, and are sent as the options; null is
		// replaced by an empty string.
		if(templates != null)
			flags |=  4;
		else
			templates = "";
		
		// Log XML string to client trace if client logging is enabled
		
		if(m_factory.getLoggingEnabled()) {
			// The logged request mirrors the call's arguments and is built only when client
			// logging is enabled.
			StringBuffer inputXML = new StringBuffer(105 + inXML.length());
			inputXML.append("<DeleteMetadata><Metadata>");
			inputXML.append(inXML);
			inputXML.append("</Metadata><NS>");
			inputXML.append(m_factory.getOMIUtil().getNamespace());
			inputXML.append("</NS><Flags>");
			inputXML.append(flags);
			inputXML.append("</Flags>");
			if( templates == null ) // do not append string if no
									// options
				inputXML.append("<Options/>");
			else {
				inputXML.append("<Options>");
				inputXML.append(templates);
				inputXML.append("</Options>");
			}
			inputXML.append("</DeleteMetadata>");
			m_factory.getUtil().printLoglnClient(inputXML.toString());
		}
		
		// Get performance timings
		long t0 = 0;
		long t1 = 0;
		if (m_factory.getPerf()) {
			t0 = System.currentTimeMillis();
		}

			// run the request for metadata
			try {
				IOMI connectionHandle = m_factory.getConnection().getCMRHandle();
				if(connectionHandle == null) 
					throw new IllegalStateException(m_factory.getBundle().getString("MdOMIUtil.NoServerConnection.txt"));
				
				connectionHandle.DeleteMetadata(
						inXML, outXML, m_factory.getOMIUtil().getNamespace(),
						flags, templates);
				
			}
			catch(Exception e) {
				throw new MdException(e);
			}

		if (m_factory.getPerf()) {
			t1 = System.currentTimeMillis();
			m_factory.getUtil().printPerfln(
					Thread.currentThread().getName() + "," + "DeleteMetadata"
							+ ","
							+ DecimalFormat.getInstance().format((t1-t0)/1000.0));
		}
		
		// Append XML with XML tags since the return string does not have any XML tags
		StringBuffer outStrings = new StringBuffer(33 + outXML.value.length());
		// The extra 33 covers <DeleteMetadata> (16) plus </DeleteMetadata> (17).
		outStrings.append("<DeleteMetadata>");
		outStrings.append(outXML.value);
		outStrings.append("</DeleteMetadata>");
		String xml = outStrings.toString();
		m_factory.getUtil().printLoglnServer(xml);

		MdUpdateHandler myHandler = null;
		try {
			myHandler = new MdUpdateHandler(m_parserFactory);
			myHandler.parseXML(xml);

			// process Deleted Objects map first
			Map<String, String> deletedObjects = myHandler.getDeleteMetadataMap();
			
			// Only the keys are returned. The client stores are not changed here, unlike
			// DoRequest, which passes its delete map to the factory's deleteObjectsFromStores.
			return new ArrayList<String>(deletedObjects.keySet());
		}
		catch(Exception e) {
			throw new MdException(e);
		}
		finally {
			if( myHandler !=null ) 
				myHandler.dispose();
			
		}
	}
	
	/**
	 * Unexports this object when running remotely, forcing the unexport even while calls are in
	 * progress (the true argument), then drops the factory reference.
	 */
	public void dispose() throws RemoteException {
		if(m_factory.isRemoteEnvironment()) {
			try {
				UnicastRemoteObject.unexportObject(this, true);
			}
			catch(NoSuchObjectException nsoe) {
				// If we make it here, the object is not exported, so just
				// return
			}
		}
		m_factory = null;
	}
	
	/**
	 * Shared GetMetadata path: resolves the connection, adjusts the flags, optionally logs the
	 * request and its timing, and returns the server's reply string unparsed.
	 */
	private String getMetadataFromServer(IOMI connectionHandle, String inXML,
			int flags, String options) throws 
			MdException, RemoteException {
//		Get a handle to the correct corba object used to make this call
		if( connectionHandle == null )
			connectionHandle = m_factory.getConnection().getCMRHandle();
		StringHolder outXML = new StringHolder();
		
//		 Check on OMI flags we want to set
		if(options == null)
			options = "";
		// When the factory does not use server-formatted dates, bit 0x4000000 is added to the
		// request. For flags 2058 that gives 67108864 + 2058 = 67110922.
		if( !m_factory.getUseServerFormattedDates() )
			flags |= 0x4000000;
		
		// Log XML string to client trace if client logging is enabled
		
			if(m_factory.getLoggingEnabled()) {
				StringBuffer inputXML = new StringBuffer(100 + inXML.length() + options.length());
				inputXML.append("<GetMetadata><Metadata>");
				inputXML.append(inXML);
				inputXML.append("</Metadata><NS>");
				inputXML.append(m_factory.getOMIUtil().getNamespace());
				inputXML.append("</NS><Flags>");
				inputXML.append(flags);
				inputXML.append("</Flags><Options>");
				inputXML.append(options);
				inputXML.append("</Options></GetMetadata>");
				m_factory.getUtil().printLoglnClient(inputXML.toString());
			}
			
//			Get performance timings
			long t0 =0,t1 = 0;
			if (m_factory.getPerf()) {
				t0 = System.currentTimeMillis();	
			}
			
			// run the request for metadata
			try {	
				// This second null test catches a connection whose own CMR handle is null. The
				// IllegalStateException is wrapped in MdException with any other failure.
				if(connectionHandle == null)
					throw new IllegalStateException(m_factory.getBundle().getString("MdOMIUtil.NoServerConnection.txt"));
				
				connectionHandle.GetMetadata(inXML, outXML,
						m_factory.getOMIUtil().getNamespace(), flags, options);
			}
			catch(Exception e) {
				throw new MdException(e);
			}

			if (m_factory.getPerf()) {
				t1 = System.currentTimeMillis();
				StringBuffer sb = new StringBuffer();
				sb.append(Thread.currentThread().getName());
				sb.append(",GetMetadata,");
				sb.append(DecimalFormat.getInstance().format((t1-t0)/1000.0));
				m_factory.getUtil().printPerfln(sb.toString());
			}	
			m_factory.getUtil().printLoglnServer(outXML.value);
			// Returns outXML.value exactly; callers wrap it in a root element when it may hold
			// several objects.
			return outXML.value;
	}
	
	/**
	 * GetMetadataObjects counterpart of getMetadataFromServer, with the same connection fallback,
	 * date flag, logging and timing, taking a repository id and a type instead of request XML.
	 */
	private String getMetadataObjectsFromServer(IOMI connectionHandle, String reposID, 
			String type, int flags, String options ) throws 
				MdException, RemoteException {
//		Get a handle to the correct corba object used to make this call
		if( connectionHandle == null )
			connectionHandle = m_factory.getConnection().getCMRHandle();

		StringHolder outXML = new StringHolder();

		// Check on OMI flags we want to set
		if(options == null)
			options = "";
		// Same date-format bit as in getMetadataFromServer.
		if( !m_factory.getUseServerFormattedDates() )
			flags |= 0x4000000;
		
			// Log XML string to client trace if client logging is enabled
		if(m_factory.getLoggingEnabled()) {
				StringBuffer inputXML = new StringBuffer(155 + options.length());
				inputXML.append("<GetMetadataObjects><Reposid>");
				inputXML.append(reposID);
				inputXML.append("</Reposid><Type>");
				inputXML.append(type);
				inputXML.append("</Type><NS>");
				inputXML.append(m_factory.getOMIUtil().getNamespace());
				inputXML.append("</NS><Flags>");
				inputXML.append(flags);
				inputXML.append("</Flags><Options>");
				inputXML.append(options);
				inputXML.append("</Options></GetMetadataObjects>");
				m_factory.getUtil().printLoglnClient(inputXML.toString());
		}

		// Get performance timings
		long t0 = 0, t1 = 0;
		if (m_factory.getPerf()) {
			t0 = System.currentTimeMillis();
		}

		// run the request for metadata
		try {
			if (connectionHandle == null)
				throw new IllegalStateException(m_factory.getBundle().getString(
						"MdOMIUtil.NoServerConnection.txt"));
			
			connectionHandle.GetMetadataObjects(reposID, type, outXML, 
				m_factory.getOMIUtil().getNamespace(), flags, options);
		} catch (Exception e) {
			throw new MdException(e);
		}
		if (m_factory.getPerf()) {
			
			t1 = System.currentTimeMillis();
			StringBuffer sb = new StringBuffer();
			sb.append(Thread.currentThread().getName());
			sb.append(",GetMetadataObjects,");
			sb.append(DecimalFormat.getInstance().format((t1-t0)/1000.0));
			m_factory.getUtil().printPerfln(sb.toString());
		}

		m_factory.getUtil().printLoglnServer(outXML.value);
		return outXML.value;
	}

}
