package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdAuthorizationUtilImpl;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.w3c.dom.NamedNodeMap;

/**
 * <p>
 * Title: MdObjectBaseXMLImpl
 * </p>
 * 
 * <p>
 * Description: Operations that are performed on SAS Meta Data Object XML
 * </p>
 */
public class MdObjectBaseXMLImpl extends MdObjectBaseUtilImpl implements
		MdObjectBaseXML {

	/**
	 * Constructor to be used internally.
	 * 
	 * @exception RemoteException
	 *                This is an error specific to Remote Exceptions
	 */
	public MdObjectBaseXMLImpl() throws RemoteException {
		super();
	}

	/**
	 * Constructor to be used internally.
	 * 
	 * @param strName
	 *            the name of the object
	 * 
	 * @exception RemoteException
	 *                This is an error specific to Remote Exceptions
	 */
	public MdObjectBaseXMLImpl(String strName) throws RemoteException {
		super(strName);
	}

	/**
	 * Constructor to be used internally.
	 * 
	 * @param strName
	 *            the name of the object
	 * @param strFQID
	 *            the Fully Qualified Id of the object
	 * 
	 * @exception RemoteException
	 *                This is an error specific to Remote Exceptions
	 */
	public MdObjectBaseXMLImpl(String strName, String strFQID)
			throws RemoteException {
		super(strName, strFQID);
	}

	/**
	 * Constructor to be used internally.
	 * 
	 * @param strName
	 *            the name of the object
	 * @param strFQID
	 *            the Fully Qualified Id of the object
	 * @param strType
	 *            SAS Meta Data Object Type of the object
	 * 
	 * @exception RemoteException
	 *                This is an error specific to Remote Exceptions
	 */
	public MdObjectBaseXMLImpl(String strName, String strFQID, String strType)
			throws RemoteException {
		super(strName, strFQID, strType);
	}

	/**
	 * Constructor to be used internally. This constructor is to be used when
	 * constructing objects from data retrieved using GetMetadataObjects. It
	 * assumes all data for the object is available.
	 * 
	 * @param strType
	 *            SAS Meta Data Object Type of the object
	 * @param childNodeMap
	 *            the attributes of the given MdObject
	 * 
	 * @exception RemoteException
	 *                This is an error specific to Remote Exceptions
	 */
	public MdObjectBaseXMLImpl(String strType, NamedNodeMap childNodeMap)
			throws RemoteException {
		super(strType, childNodeMap);
	}

	/**
	 * This method creates the subportion of the metadata update string
	 * containing the update for the attributes for the given SAS Meta Data
	 * Object
	 * 
	 * @return String containing the subportion of the update string for the
	 *         given object
	 * @throws RemoteException
	 *             This is an error specific to Remote Exceptions
	 */
	public String getUpdateSimpleSubstring() throws RemoteException {
		return getUpdateSimpleSubstring((CMetadata) this);
	}

	/**
	 * Returns true if the object contains changed attrs
	 * 
	 * @return true if the object contains changed attrs
	 * @throws RemoteException
	 *             This is an error specific to Remote Exceptions
	 */
	protected boolean fCheckUpdateSimpleXML() throws RemoteException {
		// The map from getUpdatedAttrs is handed back to MapPool in finally, so the size is read
		// before the map is returned, even if an exception is thrown.
		Map<String, String> oAttrs = ((CMetadata) this).getUpdatedAttrs();
		try {
			return oAttrs.size() > 0;
		} finally {
			MapPool.returnMap(oAttrs);
			oAttrs = null;
		}
	}

	/**
	 * This method creates the metadata update for the given SAS Meta Data
	 * Object
	 * 
	 * @return String containing the update for the given object
	 * @throws RemoteException
	 *             This is an error specific to Remote Exceptions
	 */
	public String createUpdateSimpleXML() throws RemoteException {
		// get the substring for all changed attributes.
		String strTemp = getUpdateSimpleSubstring((CMetadata) this);

		// now ready to construct full update metadata xml string
		StringBuffer outXML = new StringBuffer(strTemp.length()
				+ m_strType.length() + m_strFQID.length() + 9);

		// The result leaves the element open, with no closing tag. doCreateUpdateXML appends
		// association XML and then the closing tag.
		outXML.append("<");
		outXML.append(m_strType); // add metadata type name
		outXML.append(" Id=\"");
		outXML.append(m_strFQID);
		outXML.append("\" ");
		outXML.append(strTemp); // add xml attributes

		// close metadata xml tag
		outXML.append(">");

		return outXML.toString();
	}

	/**
	 * This method creates the subportion, for the object, of the metadata
	 * update string containing the update for the attributes for the given SAS
	 * Meta Data Object
	 * 
	 * @param inObject
	 *            SAS Meta Data Object to get update subportion string for.
	 * @return String containing the subportion of the update string for the
	 *         given object
	 * @throws RemoteException
	 *             This is an error specific to Remote Exceptions
	 */
	public String getUpdateSimpleSubstring(CMetadata inObject)
			throws RemoteException {
		String outString = "";
		// The updated-attributes map is handed back to MapPool in finally, even when building the
		// attribute string fails.
		Map<String, String> updatedAttrs = inObject.getUpdatedAttrs();
		try {
			// get the substring for all changed attributes.
			outString = m_OwningStore.getFactory().getOMIUtil()
					.createObjectAttributeString(updatedAttrs);
		} finally {
			MapPool.returnMap(updatedAttrs);
			updatedAttrs = null;
		}
		return outString;
	}

	/**
	 * This method creates the metadata XML for the given object
	 * 
	 * @return String containing the empty XML
	 * @throws RemoteException
	 *             This is an error specific to Remote Exceptions
	 */
	public String createEmptyXML() throws RemoteException {
		// construct the full xml string
		StringBuffer outXML = new StringBuffer(m_strType.length() * 2
				+ m_strFQID.length() + 13);
		// Builds an element with only an Id and no attributes or children. The buffer size is 2 *
		// type length + id length + 13, which is enough for this layout.
		outXML.append("<");
		outXML.append(m_strType); // add metadata type name
		outXML.append(" Id=\"");
		outXML.append(m_strFQID);
		outXML.append("\" ></");
		outXML.append(m_strType);
		outXML.append(">");

		return outXML.toString();
	}

	/**
	 * This method creates the metadata XML for the given object
	 * 
	 * @return String containing the XML
	 * @param inObject
	 *            SAS Meta Data Object to create the XML subportion for.
	 * @throws RemoteException
	 *             This is an error specific to Remote Exceptions
	 */
	public String createObjectXML(CMetadata inObject) throws RemoteException {
		return createObjectXML(inObject, false);
	}

	/**
	 * This method creates the metadata XML for the given object
	 * 
	 * @param inObject
	 *            SAS Meta Data Object to create the XML subportion for.
	 * @param includeEmptyAssocs
	 *            flag to indicate that empty associations need to be written
	 *            out as empty tags
	 * 
	 * @return a String containing the XML
	 * 
	 * @throws RemoteException
	 *             This is an error specific to Remote Exceptions
	 */

	public String createObjectXML(CMetadata inObject, boolean includeEmptyAssocs)
			throws RemoteException {

		// first get all attributes for the object
		Map<String, String> oAttrs = inObject.getAttrs();
		// get all associations for the object
		Map<String, AssociationList> oAssocs = inObject.getAssocs();
		// set up vectors with attribute names and values for the object
		Vector<String> inAttr = new Vector<String>(oAttrs.size());
		Vector<String> inValue = new Vector<String>(oAttrs.size());

		Iterator<String> it = oAttrs.keySet().iterator();
		while (it.hasNext()) {
			String attr=it.next();
			inAttr.add(attr);
			inValue.add(oAttrs.get(attr));
		}
		// now this write out the xml for all attributes of this object
		StringBuffer outXML = new StringBuffer("<");
		outXML.append(m_strType);
		outXML.append(" ");
		outXML.append(m_OwningStore.getFactory().getOMIUtil()
				.createXMLSubString(inAttr, inValue));
		outXML.append(">");

		// then generate the xml for the object's associations
		Iterator<String> itAssoc=oAssocs.keySet().iterator();
		while (itAssoc.hasNext()){
			String association_name=itAssoc.next();
			AssociationList association_value = oAssocs
					.get(association_name);

			// A null association list marks an association that was never loaded. It is written as
			// an empty self-closing tag only when includeEmptyAssocs is set; otherwise it is left
			// out.
			if (association_value != null) {
				outXML.append(association_value.generateAssociationAllXML(
						inObject.isAssociationRequired(association_name),
						inObject.getId()));
			} else {

				/*
				 * below is for case of writeMetdataObject
				 */
				if (includeEmptyAssocs) {
					outXML.append("<");
					outXML.append(association_name);
					outXML.append("/>");

				}

			}
		}

		// close the object XML
		outXML.append("</");
		outXML.append(inObject.getCMetadataType());
		outXML.append(">");

		// The maps come from MapPool and are handed back once the XML is built. The local
		// references are then set to null so the returned maps are not used again.
		MapPool.returnMap(oAssocs);
		MapPool.returnMap(oAttrs);
		oAttrs = null;
		oAssocs = null;

		return outXML.toString();
	}

	/**
	 * This method creates the metadata refresh request XML for the given object
	 * This is an internal method, applications should call the refresh() api
	 * for Meta Data Objects
	 * 
	 * @param inObject
	 *            SAS Meta Data Object to create the XML subportion for.
	 * @param includeLocallyChangedItems
	 *            true indicates include in the Get Metadata Request items that
	 *            exist in any MdStore this will then replace the current object
	 *            in the Object Map
	 * @param getFullObjectUpdate
	 *            true= get a full update of the object false=ignore all current
	 *            values within the objectStore
	 * 
	 * @return String containing the refresh XML
	 * @throws RemoteException
	 *             This is an error specific to Remote Exceptions
	 */
	public String createObjectRefreshXML(CMetadata inObject,
			boolean includeLocallyChangedItems, boolean getFullObjectUpdate)
			throws RemoteException {

		// first get all attributes for the object
		Map<String, String> oAttrs = inObject.getAttrs();

		// get all associations for the object
		Map<String, AssociationList> oAssocs = inObject.getAssocs();
		// set up vectors with attribute names and values for the object
		Vector<String> inAttr = new Vector<String>(oAttrs.size());
		Vector<String> inValue = new Vector<String>(oAttrs.size());

		// Id is always written with the object's id
		inAttr.add("Id");
		inValue.add(inObject.getId());
		// Id is added once, at the front, with the object's id. Removing it from the attribute map
		// keeps the loop below from adding it a second time.
		oAttrs.remove("Id"); // remove id from attributes because it's handle
								// above already.

		if (!getFullObjectUpdate) {
			// ignore all current attributes in objectStore, get from server and
			// replace
			Iterator<String> it = oAttrs.keySet().iterator();
			while (it.hasNext()) {
				String attr=it.next();
				inAttr.add(attr);
				// attribute exists in local store, default value to ""
				inValue.add("");
			}
		}

		// now write out the xml for all attributes of this object
		StringBuffer outXML = new StringBuffer("<");
		outXML.append(m_strType);
		outXML.append(" ");
		outXML.append(m_OwningStore.getFactory().getOMIUtil()
				.createXMLSubString(inAttr, inValue));
		outXML.append(">");

		// then generate the xml for the object's associations
		Iterator<String> itAssoc=oAssocs.keySet().iterator();
		while (itAssoc.hasNext()){
			String association_name=itAssoc.next();
			AssociationList association_value = oAssocs
					.get(association_name);
			if (association_value != null) {

				int associationState = association_value.getState();

				// if we aren't getting the full object, write out an empty
				// association tag for associations without local changes

				if ((associationState & 0x20) <= 0
						&& (associationState & 0x40) <= 0
						&& !getFullObjectUpdate) {
					outXML.append("<");
					outXML.append(association_name);
					outXML.append("/>");
				}
			}
		}
		// close the object XML
		outXML.append("</");
		outXML.append(inObject.getCMetadataType());
		outXML.append(">");

		MapPool.returnMap(oAssocs);
		MapPool.returnMap(oAttrs);
		oAttrs = null;
		oAssocs = null;

		return outXML.toString();
	}

	/**
	 * This method creates the end closing tag for the metadata update string
	 * created for changes
	 * 
	 * @param outXML
	 *            the update XML; no tag is created if it is null or empty
	 * @param strTagToClose
	 *            name of the tag to close
	 * @return string containing the closing tag, or an empty string
	 * @throws RemoteException
	 *             This is an error specific to Remote Exceptions
	 */
	public String closeUpdateMetadataXML(String outXML, String strTagToClose)
			throws RemoteException {
		StringBuffer tempXML = new StringBuffer("");
		// A closing tag is produced only for non-empty update XML, so an object with no update
		// adds nothing to the request.
		if (outXML != null && outXML.length() > 0) {
			tempXML.append("</");
			tempXML.append(strTagToClose);
			tempXML.append(">");
		}

		return tempXML.toString();
	}

	/**
	 * This method creates the metadata update for XML for all associations
	 * which have changed
	 * 
	 * @return String containing the update for the given object
	 * @throws RemoteException
	 *             This is an error specific to Remote Exceptions
	 * @throws MdException
	 *             An error in the Meta Data Api
	 */
	public String createUpdateAssociationXML() throws MdException,
			RemoteException {
		return createUpdateAssociationXML((CMetadata) this, null);
	}

	/**
	 * This method creates the metadata update for XML for all associations
	 * which have changed
	 * 
	 * @param inObject
	 *            CMetadata object
	 * @param outXML
	 *            String Buffer
	 * @return String containing the update for the given object
	 * @throws RemoteException
	 *             This is an error specific to Remote Exceptions
	 * @throws MdException
	 *             An error in the Meta Data Api
	 * @see AssociationList#generateAssociationWriteXML(boolean, String)
	 */
	public String createUpdateAssociationXML(CMetadata inObject,
			StringBuffer outXML) throws MdException, RemoteException {
		// A null buffer is replaced with a new one, so this method can be used alone or can append
		// to the XML of a caller.
		if (outXML == null)
			outXML = new StringBuffer();
		boolean required;
		AssociationList association_value;

		Map<String, AssociationList> assns = inObject.getAssocsWA();
		String Id = inObject.getId(); // Get ID from the object for
										// empty associationlist
		boolean isNewObject = (Id.indexOf("$") > -1);
		Iterator<String> ItorAssocs=assns.keySet().iterator();
		while (ItorAssocs.hasNext()){
			association_value = null;
			String association_name=ItorAssocs.next();
			required = inObject.isAssociationRequired(association_name);
			association_value = assns.get(association_name);
			// if isNewObject then generate XML, even if not set.
			// if not a new object then check that association has a value.
			if ((isNewObject && required)
					|| (isNewObject && association_value != null)
					|| (!isNewObject
							&& association_value != null
							&& ((association_value.getState() & 1) <= 0 || (association_value
									.getState() & 0) <= 0))) {
				// A required association on a new object may have no list loaded. In that case the
				// list is fetched and its parent is set, so write XML can be generated from it.
				if (association_value == null) {
					association_value = inObject
							.getAssociatedObjects(association_name);
					association_value.setParent(inObject);
				}
				outXML.append(association_value.generateAssociationWriteXML(
						required, Id));
			}
		}

		MapPool.returnMap(assns);
		assns = null;
		return outXML.toString();

	}

	/**
	 * This method creates the metadata update for the given object
	 * 
	 * @param object
	 *            object to perform XML generation upon
	 * @return String containing the update for the given object
	 * @throws RemoteException
	 *             This is an error specific to Remote Exceptions
	 * @throws MdException
	 *             An error in the Meta Data Api
	 */
	public String doCreateUpdateXML(CMetadata object) throws MdException,
			RemoteException {
		StringBuffer outXML = new StringBuffer();
		outXML.append(object.createUpdateSimpleXML());

		createUpdateAssociationXML(object, outXML);

		if (outXML.length() > 0) {
			outXML.append("</");
			outXML.append(object.getCMetadataType());
			outXML.append(">");

		}

		// Length of an empty update xml: 12 + 2*metadata type + id length
		// ex: <foo Id="5" ></foo> would be 19 chars long

		int emptyUpdateLength = object.getCMetadataType().length() * 2
				+ object.getId().length() + 12;

		if (outXML.length() <= emptyUpdateLength) {
			return "";
		} else {
			return outXML.toString();
		}

	}

	/**
	 * Sends all of the metadata updates to the SAS Meta Data Server
	 * 
	 * @throws MdException
	 *             An error in the Meta Data Api
	 * @throws RemoteException
	 *             This is an error specific to Remote Exceptions
	 */

	public void updateMetadataAll() throws MdException, RemoteException {
		// If the owning store is itself owned by an object store, the updates
		// are flushed to that parent store; otherwise they are sent to the
		// metadata server

		if (m_OwningStore.getStoreType() != 1) {
			throw new MdException(
					"Can't update an object in a MdServerStore");
		}
		// A store of type 1 is an object store. Updates go to its parent store if the parent is
		// also type 1, or to the metadata server if the parent is type 0.
		MdStore grandparentStore = (m_OwningStore).getOwningStore();
		if (grandparentStore == null) {
			throw new MdException(
					"Owning Store of parent store is null");

		}

		if (grandparentStore.getStoreType() == 1) {
			((MdObjectStore) m_OwningStore).flushUpdatesToParentStore();
			return;
		}

		else if (grandparentStore.getStoreType() == 0) {
			// proceed with update to Meta Data Server

		}
		// The store's write lock is set for the whole request and cleared in the finally block
		// below, so a failure during the request still releases it.
		synchronized (m_OwningStore) {
			if (((MdObjectStore) m_OwningStore).is_write_lock() == true) {
				while (((MdObjectStore) m_OwningStore).is_write_lock() == true)
					try {
						m_OwningStore.wait(100);
					} catch (InterruptedException e) {
						throw new MdException(e);
					}
			}
			((MdObjectStore) m_OwningStore).set_write_lock(true);
		}
		StringBuffer requestBuffer = new StringBuffer();
		try {
			// CALL DELETE REQUEST
			// List contains all the ids(to be deleted)
			List<String> deleteList = createDeleteRequest(requestBuffer);

			if (deleteList != null) {

				// discard the authorization transaction of any deleted
				// object that has one

				Iterator iterator = deleteList.iterator();

				while (iterator.hasNext()) {
					Object delObjId = iterator.next();
					String id = (String) delObjId;

					// Before the update is built, the pending authorization transaction of each
					// object being deleted is discarded and the object is taken off the store's
					// list, so it is not committed further down.
					CMetadata obj = m_OwningStore.getObject(id);

					Vector<CMetadata> objsWithAuthTransCtxt = ((MdObjectStore) m_OwningStore)
							.getAuthorizationTransContextList();

					if (objsWithAuthTransCtxt != null
							&& objsWithAuthTransCtxt.contains(obj)) {

						((MdAuthorizationUtilImpl) obj.
								getAuthorizationUtil()).
								discard();

						((MdObjectStore) m_OwningStore)
								.removeObjFromAuthorizationTransContextList(obj);

					}

				}

			}

			// CALL UPDATE REQUEST
			// List contains all the objects(to be updated)
			List<CMetadata> changedItems = createUpdateRequest(requestBuffer,
					deleteList);

			// only send if there are updates or deletes
			if (requestBuffer.length() > 0) {
				// The server call is told to update ids only when objects were written, since only
				// new objects written in the update carry ids to map.
				boolean updateIDs = (changedItems != null && changedItems.size() > 0);
				// sends the request to the server

				m_OwningStore.getFactory().getOMIUtil().DoRequestNoReturn(
						requestBuffer.toString(), updateIDs);

				// The store's deleted objects are cleared only after the request has been sent
				// without an exception, so a failed send leaves them queued for the next attempt.
				if (deleteList != null) {
					((MdObjectStore) m_OwningStore).getDeletedObjects().clear();
				}

				// A copy of the change list is taken so resetStates and flushUpdates work on a
				// fixed set of objects, and clearChangeList below cannot change it while they run.
				List<CMetadata> changes = new ArrayList<CMetadata>(
						getChangeList());

				// Reset states of the changed objects

				getObjectStore().resetStates(changes);

				// Fire Event this object has been modified
				fireMdObjectModified(new MdEvent(this, getObjectStore()));

				// fire change events for other objects that have been updated as
				// well
				if (changedItems != null) {
					int length = changedItems.size();
					for (int i = 0; i < length; i++) {
						CMetadata cObject = changedItems.get(i);
						// This object already fired its own modified event just above, so it is
						// skipped here to avoid firing the event twice.
						if (cObject != this) {
							cObject
									.fireMdObjectModified(new MdEvent(cObject,
											getObjectStore()));
						}

					}
				}

				getObjectStore().flushUpdates(changes);

				clearChangeList();
			}

			// AUTHORIZATION API SUPPORT
			Vector<CMetadata> AuthorizationTransContextList = ((MdObjectStore) getObjectStore())
					.getAuthorizationTransContextList();
			if (AuthorizationTransContextList != null) {
				// Loop through list of objects with Authorization contexts
				// copy list because we modify the original
				CMetadata[] objsWithAuthTransCtxt = AuthorizationTransContextList
						.toArray(new CMetadata[AuthorizationTransContextList
								.size()]);
				for (CMetadata obj : objsWithAuthTransCtxt) {
					// See if one or more authorization transactions are
					// requesting to be auto-committed
					if (obj.getAuthorizationUtil().getCommitOnUpdate()) {
						((MdAuthorizationUtilImpl) obj.getAuthorizationUtil())
								.commit();
						// remove from list
						((MdObjectStore) getObjectStore())
								.removeObjFromAuthorizationTransContextList(obj);
					}
				}
			}
		} catch (RemoteException ex) {
			throw ex;
		} catch (MdException mde) {
			throw mde;
		}

		finally {
			((MdObjectStore) m_OwningStore).set_write_lock(false);
			// clear the pending write buffer
			((MdObjectStore) getObjectStore()).clearWriteBuffer();

		}
	}

	/**
	 * Builds the UpdateMetadata request from the change list and the store's pending write buffer,
	 * then appends it to requestBuffer after any delete request. Returns the objects that were
	 * written, or null when there was nothing to send.
	 */
	private List<CMetadata> createUpdateRequest(StringBuffer requestBuffer,
			List<String> deleteList) throws MdException, RemoteException {
		// nothing to update
		if (m_strFQID.indexOf('$') <= -1 && getChangeList().size() == 0
				&& !fCheckUpdateSimpleXML()
				&& (this.objectState & 1) <= 0) {
			return null;
		}

		ArrayList<CMetadata> changedItems = new ArrayList<CMetadata>(10);
		Vector<CMetadata> changeList = getChangeList();
		int index = isInChangeList(changeList, getId());
		// This object is moved or added to index 0 so its update XML comes first in the request.
		// An index of 0 means it is already at the front and nothing changes.
		if (index > 0) {
			// move this object to the front of the changelist
			changeList.remove(index);
			changeList.add(0, (CMetadata) this);

		} else if (index < 0) {
			// add this object to the front if it is still in the store

			CMetadata thisObject = ((MdObjectStore) m_OwningStore)
					.getObject(getId(), false);
			// This object is added only if the store still holds it. A lookup that returns null
			// means it is no longer in the store, and writing it would send an update for an
			// object the store has dropped.
			if (thisObject != null) {
				changeList.add(0, (CMetadata) this);
			}

		}
		StringBuffer updateBuffer = new StringBuffer("<UpdateMetadata>"
				+ "<Metadata>");

		int writebeforelength = updateBuffer.length();

		int changeListSize = changeList.size();

		if (changeListSize > 0) {
			for (int i = 0; i < changeListSize; i++) {
				CMetadata object = changeList.elementAt(i);
				int objectState = object.getState();

				// Objects with state bit 2 set, or whose id is in the delete list built just
				// before, are left out. This keeps a delete and an update for the same object out
				// of one request.
				if ((objectState & 2) > 0
						|| (objectState & 0) > 0
						|| (deleteList != null && deleteList
								.contains(object.getId()))) {
					// skip objects that are marked deleted or queued for
					// deletion
				} else {
					updateBuffer.append(doCreateUpdateXML(object));
					changedItems.add(object);
				}

			}

			String appendBuff = ((MdObjectStore) getObjectStore())
					.getWriteBuffer();
			updateBuffer.append(appendBuff);

			// If no object produced update XML and the store's write buffer is empty, no
			// UpdateMetadata element is added. Returning null lets the caller treat this the same
			// as having nothing to update.
			if (writebeforelength == updateBuffer.length()) {
				return null;
			}

			updateBuffer.append("</Metadata><NS>"
					+ m_OwningStore.getFactory().getOMIUtil().getNamespace()
					+ "</NS>" + "<Flags>" + 402654208 + "</Flags>"
					+ "<Options/>"
					+ "</UpdateMetadata>");

			// A non-empty buffer at this point can only hold the delete request. When both a
			// delete and an update are queued, the two are wrapped in one Multiple_Requests
			// element so they go to the server in a single call, with the delete first.
			boolean delete = requestBuffer.length() > 0;
			requestBuffer.append(updateBuffer);

			if (delete) {

				requestBuffer.insert(0, "<Multiple_Requests>");
				requestBuffer.append("</Multiple_Requests>");
			}
			return changedItems;
		}
		return null;
	}

	private int isInChangeList(List<CMetadata> changeList, String id)
			throws RemoteException {
		int length = changeList.size();
		int index = -1;
		// find the position of the object with the given id in the
		// changelist, -1 if it is not there
		for (int i = 0; i < length; i++) {
			CMetadata meta = changeList.get(i);
			if (id.equals(meta.getId())) {
				index = i;
				break;
			}

		}
		return index;
	}

	private List<String> createDeleteRequest(StringBuffer requestBuffer)
			throws MdException, RemoteException {

		Map<String, CMetadata> deletedObjects = ((MdObjectStore) m_OwningStore)
				.getDeletedObjects();
		if (deletedObjects != null && deletedObjects.size() != 0) {
			// delete request
			CMetadata meta;
			String id;
			List<String> deleteList = new ArrayList<String>(deletedObjects
					.size());
			Iterator<String> it = deletedObjects.keySet().iterator();
			while (it.hasNext()) {
				id=it.next();
				meta = deletedObjects.get(id);
				if (meta.isNewObject()) {
					// it has not been saved
					m_OwningStore.getFactory().deleteMetadataObject(meta);
				} else {
					// add it to the delete request
					deleteList.add(id);
					// Only objects already saved on the server are sent in the delete request; new
					// objects are removed through the factory only and never appear in the
					// returned list, so an empty list can come back.
					requestBuffer.append("<"
							+ meta.getCMetadataType());
					requestBuffer.append(" Id=\"" + meta.getFQID() + "\"/>");

				}

			}

			if (deleteList.size() > 0) {
				int flags = 402654208;

				// The DeleteMetadata wrapper is added only after all deleted objects have been
				// appended, so it is inserted at position 0 of the shared buffer; if nothing was
				// appended, the buffer gets no wrapper at all.
				requestBuffer.insert(0, "<DeleteMetadata>" + "<Metadata>");
				requestBuffer.append("</Metadata>" + "<NS>"
						+ m_OwningStore.getFactory().getOMIUtil().getNamespace()
						+ "</NS>" + "<Flags>" + flags + "</Flags>"
						+ "<Options/>" + "</DeleteMetadata>");
			}
			return deleteList;

		}

		return null;

	}
}
