package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.ExternalIdentity;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdEvent;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdFactory;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.MdObjectBaseUtil;
import com.ralnoro.metadata.MdObjectListener;
import com.ralnoro.metadata.MdObjectStore;
import com.ralnoro.metadata.MdServerStore;
import com.ralnoro.metadata.MdStore;
import com.ralnoro.metadata.MetadataUtil;
import com.ralnoro.metadata.Root;
import com.ralnoro.metadata.Util;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.event.EventListenerList;

import org.w3c.dom.NamedNodeMap;

/**
 * Utility functions defined for the SAS Metadata API
 */
public class MdObjectBaseUtilImpl extends MdObjectBaseImpl implements MdObjectBaseUtil {

	/** Objects that have been linked to this object on the client side */
	protected ArrayList viewList = null;

	/** Listener list for object modification events */
	protected EventListenerList MdObjectlistenerList = new EventListenerList();

	/** Client Side Only Object Storage */
	protected Object m_oClientSideOnlyObject;

	protected int m_ChgMgtExtIdtyImportType = 0;

	/**
	 * default constructor
	 */
	public MdObjectBaseUtilImpl() {
		// Objects built without a type default to "Group".
		this(null, (String) null, "Group");
	}

	/**
	 * Constructor that takes the name of the new object
	 */
	public MdObjectBaseUtilImpl(String strName) {
		this(strName, (String) null, "Group");
	}

	/**
	 * Constructor that takes the name and id of the new object
	 */
	public MdObjectBaseUtilImpl(String strName, String strFQID) {
		this(strName, strFQID, "Group");
	}

	/**
	 * Constructor that takes the name, id and type of the new object
	 */
	public MdObjectBaseUtilImpl(String strName, String strFQID, String strType) {
		m_strName = strName;
		m_strFQID = strFQID;
		m_strType = strType;
	}

	/**
	 * Constructor that reads the attributes of the new object from a node map
	 */
	public MdObjectBaseUtilImpl(String strType, NamedNodeMap childNodeMap) {
		m_strType = strType;

		// Attributes are read from the node map only when there is no owning store or the factory
		// type is 0. In every other case they stay unset.
		if (m_OwningStore == null) {
			m_strName = MetadataUtil.getAttribute("Name", childNodeMap);
			m_strFQID = MetadataUtil.getAttribute("Id", childNodeMap);
			m_strDesc = MetadataUtil.getAttribute("Desc", childNodeMap);
			m_strMetadataCreated = MetadataUtil.getAttribute("MetadataCreated", childNodeMap);
			m_strMetadataUpdated = MetadataUtil.getAttribute("MetadataUpdated", childNodeMap);
		}
		else {
			MdFactory factory = getObjectStore().getFactory();

			if (factory.getMdFactoryType() == 0) {
				m_strName = MetadataUtil.getAttribute("Name", childNodeMap);
				m_strFQID = MetadataUtil.getAttribute("Id", childNodeMap);
				m_strDesc = MetadataUtil.getAttribute("Desc", childNodeMap);
				m_strMetadataCreated = MetadataUtil.getAttribute("MetadataCreated", childNodeMap);
				m_strMetadataUpdated = MetadataUtil.getAttribute("MetadataUpdated", childNodeMap);
			}
		}
	}

	/**
	 * Returns an List object that contains the names of the attributes of this
	 * object, generated from the attribute map
	 */
	public List<String> getAttributeNames() {
		Map<String, String> attrs = getAttrs();
		List<String> names = new ArrayList<String>(attrs.keySet());

		MapPool map_pool = MapPool.instance();
		// The names are copied into a new list before the map goes back to the pool, because the
		// pool may hand the same map out again.
		map_pool.returnMap(attrs);
		return names;
	}

	/**
	 * Returns an List object that contains the names of the associations
	 * defined in this object
	 */
	public List<String> getAssociationNames() {
		Map<String, AssociationList> assocs = getAssocs();
		List<String> names = new ArrayList<String>(assocs.keySet());

		MapPool map_pool = MapPool.instance();
		map_pool.returnMap(assocs);
		return names;
	}

	/**
	 * Returns a Map object that contains the attributes of this object
	 */
	public Map<String, String> getAttrs() {
		MapPool map_pool = MapPool.instance();
		// The map comes from the shared pool. Callers are expected to hand it back with returnMap
		// once they are done with it.
		Map<String, String> attribute_map = (Map<String, String>) map_pool.getMap();

		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);

		return attribute_map;
	}

	/**
	 * Sets the attributes of this object from the given Map
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
		MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
		if (name != null) setName(name.getAttributeValue(), name.getAttributeState());

		MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
		if (desc != null) setDesc(desc.getAttributeValue(), desc.getAttributeState());

		MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
		if (id != null) setId(id.getAttributeValue(), id.getAttributeState());

		MdObjectAttribute created = (MdObjectAttribute) attrMap.get("MetadataCreated");
		if (created != null) setMetadataCreated(created.getAttributeValue(), created.getAttributeState());

		MdObjectAttribute updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
		if (updated != null) setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
	}


	/**
	 * Returns a Map object that contains the modified attributes of this object
	 */
	public Map<String, String> getUpdatedAttrs() {
		MapPool map_pool = MapPool.instance();
		Map<String, String> attribute_map = (Map<String, String>) map_pool.getMap();

		// Only Name and Desc are reported, and only when their state is exactly 1. State 3 is left
		// out here even though the bit test elsewhere counts it as modified.
		if (m_strNameState == 1)
			attribute_map.put("Name", m_strName);

		if (m_strDescState == 1)
			attribute_map.put("Desc", m_strDesc);

		return attribute_map;
	}

	/**
	 * Returns a Map object that contains the attribute states of this object
	 */
	public Map<String, Integer> getAttrsStates() {
		MapPool map_pool = MapPool.instance();
		Map<String, Integer> attribute_map = (Map<String, Integer>) map_pool.getMap();

		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id always reports state 2, so it can never show up as modified.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));


		return attribute_map;
	}


	/**
	 * Associates the object to an input AssociationList. Does nothing here.
	 */
	public void setMdObjectAssociation(AssociationList inList) {
	}

	/**
	 * stub implementation. Please override
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws MdException {
		// The base class never has a named association and returns null.
		return null;
	}

	/**
	 * Returns a map object that contains all the associations of this object
	 */
	public Map<String, AssociationList> getAssocs() {
		MapPool map_pool = MapPool.instance();
		Map<String, AssociationList> association_map = (Map<String, AssociationList>) map_pool.getMap();
		// The base class has no associations and returns an empty pooled map. The caller is
		// expected to return it to the pool.
		return association_map;
	}

	/**
	 * Returns a map object that contains all the populated associations of this
	 * object
	 * 
	 * Populated => Objects have bee fetched from the server, unlike getAssocs
	 */
	public Map<String, AssociationList> getPopulatedAssocs() {
		MapPool map_pool = MapPool.instance();
		Map<String, AssociationList> association_map = (Map<String, AssociationList>) map_pool.getMap();
		return association_map;
	}


	/**
	 * Returns a Map object that contains all the associations of this object,
	 * without auto updates
	 */
	public Map<String, AssociationList> getAssocsWA() {
		MapPool map_pool = MapPool.instance();
		Map<String, AssociationList> association_map = (Map<String, AssociationList>) map_pool.getMap();

		return association_map;
	}

	/**
	 * Returns TRUE if the change state of the metadata object contains "Fetch",
	 * FALSE otherwise.
	 * 
	 * This function is mainly intended for internal use by the SAS Metadata API
	 * classes.
	 */
	public boolean isFetched() {
		String strChangeState = ((Root)this).getChangeState();

		if (strChangeState.indexOf("Fetch") > -1) {
			return true;
		}

		return false;
	}

	/**
	 * Returns TRUE if the change state of the metadata object contains "New",
	 * i.e. the object has been constructed in memory but not yet committed,
	 * FALSE otherwise.
	 * 
	 * This function is mainly intended for internal use by the SAS Metadata API
	 * classes.
	 */
	public boolean isChgMgtNewObject() {
		String strChangeState = ((Root)this).getChangeState();

		if (strChangeState.indexOf("New") > -1) {
			return true;
		}

		return false;
	}

	/**
	 * Set the type of import for external identities brought in through change
	 * management import function CMetadata.getChgMgtExternalIdentites()
	 * 
	 * This code is called internally by the API under import scenarios, to set
	 * how the API is to treat the import of these external identities. The
	 * default value is 0.
	 */
	public void setChgMgtExternalIdentityImportType(int type) {
		m_ChgMgtExtIdtyImportType = type;
	}

	/**
	 * Get the import type that has been set for external identities brought in
	 * through change management import function CMetadata.getChgMgtExternalIdentites()
	 */
	public int getChgMgtExternalIdentityImportType() {
		return m_ChgMgtExtIdtyImportType;
	}

	/**
	 * Add an MdObjectListener to the object
	 */
	public void addMdObjectListener(MdObjectListener l) {
		MdObjectlistenerList.add(MdObjectListener.class, l);
	}

	/**
	 * Remove an MdObjectListener from the object
	 */
	public void removeMdObjectListener(MdObjectListener l) {
		MdObjectlistenerList.remove(MdObjectListener.class, l);
	}

	/**
	 * Fires an MetaDataEvent to all listeners
	 */
	public void fireMdObjectModified(MdEvent e) {
		// Guaranteed to return a non-null array
		Object[] listeners = MdObjectlistenerList.getListenerList();

		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			// The listener array holds class and listener pairs, so the loop starts at length - 2
			// and steps by 2. With three listeners the array has 6 entries and i takes 4, 2 and 0,
			// which notifies the last one added first.
			if (listeners[i] == MdObjectListener.class) {
				((MdObjectListener) listeners[i + 1]).MdObjectModified(e);
			}
		}
	}

	/**
	 * Get the management state of this object, derived from its change state
	 * and lock:
	 * 3 - the object is a client side new object
	 * 1 - the object has been checked out for modification
	 * 2 - the object has been fetched
	 * 0 - none of the above
	 */
	public int getChangeManagementState() {
		String strChangeState = ((Root)this).getChangeState();

		if (strChangeState.indexOf("New") > -1)
			return 3;

		// Because && binds tighter than ||, this reads as (empty change state AND a lock holder
		// containing '.') OR a change state containing "Checkout". For example, state "" locked by
		// "x.y" gives 1, and "Checkout" gives 1 with or without a lock. "New" is tested first, so
		// a state holding both "New" and "Checkout" yields 3.
		if ((strChangeState.length() == 0) && (((Root)this).getLockedBy().indexOf(".") > -1) || (strChangeState.indexOf("Checkout") > -1))
			return 1;

		if (strChangeState.indexOf("Fetch") > -1)
			return 2;

		return 0;
	}

	/**
	 * Return a list of the objects that this object has been linked to
	 * 
	 * If the object's store is itself owned by another store of the same type,
	 * the list of the corresponding object in that store is returned. Otherwise
	 * the local view list is returned.
	 */
	public ArrayList getViewList() {

		// Without an owning store a fresh list is returned on each call, so anything added to it
		// is not kept.
		if (m_OwningStore == null)
			return new ArrayList();

		// Check if the view list should be taken from the object in the owning store
		if (m_OwningStore.getStoreType() == 1) {
			// When a type 1 store is itself owned by a type 1 store, the view list of the same-ID
			// object there is used, so both copies share one list.
			MdStore store = m_OwningStore.getOwningStore();

			if ((store != null) && (store.getStoreType() == 1)) {
				CMetadata mainObject = store.getObject(getFQID());

				if (mainObject != null) {
					return mainObject.getViewList();
				}
			}
		}

		// The local list is created lazily on first request and reused afterwards.
		if (viewList == null)
			viewList = new ArrayList();

		return viewList;
	}

	/**
	 * Get the child objects for an object, connected by the association
	 * strAssociation
	 * 
	 * If the object's ID contains '$', the locally populated association is
	 * returned, or a new empty AssociationList if there is none.
	 */
	public AssociationList getAssociatedObjects(String strAssociation) throws MdException {
		AssociationList returnValue = null;

		// IDs containing '$' are answered only from the locally populated associations, without
		// going to the server. A missing association gives a new empty list that is not stored in
		// the map.
		if (m_strFQID.indexOf('$') != -1) {
			//
			// Check 1: The object ID contains '$', so take the associated
			// objects from the local associations
			//

			Map assns = getPopulatedAssocs();
			AssociationList assn = (AssociationList) assns.get(strAssociation);
			if (assn == null) {
				returnValue = new AssociationList(strAssociation);
			} else
				returnValue = assn;

			MapPool mpool = MapPool.instance();

			mpool.returnMap(assns);
			assns = null;
		} else {
			//
			// Check 2: If the association is not populated locally, force
			// the objects to be fetched from the server
			//

			// The store flag is read only here, so the local path above needs no owning store.
			boolean goToServer = m_OwningStore.isGoToServerForMetadata();

			if (goToServer == false) {
				Map assns = getPopulatedAssocs();
				AssociationList assn = (AssociationList) assns.get(strAssociation);
				if (assn == null) {
					Util.printOutputln("DEBUG NOTE: Unsetting Flag for GoToServer for Association: " + strAssociation);
					// Turns server fetching on for this one lookup because nothing is populated
					// locally for this association.
					m_OwningStore.setGoToServerForMetadata(true);
				}

				MapPool mpool = MapPool.instance();
				mpool.returnMap(assns);
				assns = null;
			}

			//
			// Check 3: Get any objects that are associated with this assoc
			//
			if (m_OwningStore != null)
				returnValue = MetadataUtil.getAssociatedObjects((CMetadata) this, strAssociation, "");

			if (goToServer == false) {
				// Restores the flag only when it was false on entry, since only then could this
				// method have switched it to true.
				m_OwningStore.setGoToServerForMetadata(goToServer);
			}
		}

		return returnValue;
	}

	/**
	 * Similar to the previous getAssociatedObjects, except that a missing local
	 * association is created with the given type, predecessor flag, properties
	 * and parent object
	 */
	public AssociationList getAssociatedObjects(String associationType, String strAssociation, boolean isPredAssoc, String properties, CMetadata parentObj)
			throws MdException {
		AssociationList returnValue = null;

		if (m_strFQID.indexOf('$') != -1) {
			//
			// Check 1: The object ID contains '$', so take the associated
			// objects from the local associations
			//

			Map assns = getPopulatedAssocs();
			AssociationList assn = (AssociationList) assns.get(strAssociation);
			if (assn == null) {
				// The new list is built with the caller's type, predecessor flag, properties and
				// parent. It is returned but not added to the local associations.
				returnValue = new AssociationList(associationType, strAssociation, isPredAssoc, properties, parentObj);
			} else
				returnValue = assn;

			MapPool mpool = MapPool.instance();
			mpool.returnMap(assns);
			assns = null;
		} else {
			//
			// The store's GoToServer flag is saved here and restored after
			// the associated objects have been retrieved
			//

			boolean goToServer = m_OwningStore.isGoToServerForMetadata();

			//
			// Check 1: If the association is not populated locally, force
			// the objects to be fetched from the server
			//

			if (goToServer == false) {
				Map assns = getPopulatedAssocs();
				AssociationList assn = (AssociationList) assns.get(strAssociation);
				if (assn == null) {
					Util.printOutputln("DEBUG NOTE: Unsetting Flag for GoToServer for Association: " + strAssociation);
					m_OwningStore.setGoToServerForMetadata(true);
				}

				MapPool mpool = MapPool.instance();
				mpool.returnMap(assns);
				assns = null;
			}

			//
			// Check 2: Get any objects that are associated with this assoc
			//
			if (m_OwningStore != null)
				returnValue = MetadataUtil.getAssociatedObjects((CMetadata) this, strAssociation, "");

			// Puts back the saved false value if the lookup above turned server fetching on.
			if (goToServer == false) {
				m_OwningStore.setGoToServerForMetadata(goToServer);
			}
		}

		return returnValue;
	}

	/**
	 * Get the associated objects using a template
	 */
	public AssociationList getAssociatedObjects(String strAssociation, String strTemplate) throws MdException {
		AssociationList returnValue = null;

		if (m_strFQID.indexOf('$') != -1) {
			//
			// The object ID contains '$', so take the associated objects
			// from the local associations
			//

			Map assns = getPopulatedAssocs();
			AssociationList assn = (AssociationList) assns.get(strAssociation);


			if (assn == null) {
				returnValue = new AssociationList(strAssociation);
			} else
				returnValue = assn;

			MapPool mpool = MapPool.instance();

			mpool.returnMap(assns);
			assns = null;
		} else {
			//
			// The store's GoToServer flag is saved here and restored after
			// the associated objects have been retrieved
			//
			boolean goToServer = m_OwningStore.isGoToServerForMetadata();

			if (goToServer == false) {
				// Force a server fetch if the association is not populated locally
				Map assns = getPopulatedAssocs();
				AssociationList assn = (AssociationList) assns.get(strAssociation);
				if (assn == null) {
					Util.printOutputln("DEBUG NOTE: Unsetting Flag for GoToServer for Association: " + strAssociation);
					m_OwningStore.setGoToServerForMetadata(true);
				}

				MapPool mpool = MapPool.instance();
				mpool.returnMap(assns);
				assns = null;
			}

			//
			// Check 2: Get any objects that are associated with this assoc
			//
			if (m_OwningStore != null)
				returnValue = MetadataUtil.getAssociatedObjects((CMetadata) this, strAssociation, strTemplate);

			if (goToServer == false) {
				m_OwningStore.setGoToServerForMetadata(goToServer);
			}
		}

		return returnValue;
	}

	/**
	 * Use this function to delete an object in place Note that as the API
	 * disassociates the metadata object from its storage mechanism, care should
	 * be taken to ensure that no other objects refer to the object when this
	 * function is run
	 */
	public boolean delete() {
		if (m_OwningStore != null) {
			// Store type 1 is treated as an MdObjectStore and type 0 as an MdServerStore. Any
			// other type, or no store, returns false without deleting.
			if (m_OwningStore.getStoreType() == 1) {
				try {
					((MdObjectStore) m_OwningStore).removeObjectFromStore((CMetadata)this, null);
				} catch(MdException mex) {
					// A failure to remove from the object store is reported only as false; the
					// exception is not passed on.
					return false;
				}

				return true;
			}

			if (m_OwningStore.getStoreType() == 0) {
				return ((MdServerStore) m_OwningStore).deleteObject((CMetadata)this);
			}
		}

		return false;
	}

	/**
	 * Dispose of the objects listeners and release the references held by
	 * this object
	 */
	public void dispose() {
		// After dispose the listener list is null, so later add, remove or fire calls throw
		// NullPointerException.
		MdObjectlistenerList = null;

		if (requiredObjects != null) {
			if (requiredObjects.size() > 0)
				requiredObjects.clear();
		}

		requiredObjects = null;

		if (predObjects != null) {
			if (predObjects.size() > 0)
				predObjects.clear();
		}

		predObjects = null;

		if (viewList != null) {
			if (viewList.size() > 0)
				viewList.clear();
		}

		viewList = null;

		// Clearing the store reference means delete() returns false and getViewList() returns
		// fresh empty lists from now on.
		m_OwningStore = null;
		m_strName = null;
		m_strFQID = null;
		m_strDesc = null;
		m_strType = null;
		m_oClientSideOnlyObject = null;
	}

	/************************************************************************************
	 * 
	 * Useful functions that are used for validating object states when saving
	 * or updating them
	 *  
	 ************************************************************************************/

	/**
	 * Marks the object as modified and adds it to the change list, if the name
	 * state is 2 and no attribute has been modified yet
	 */
	public void touch() {
		// Applies only when Name is in state 2 and nothing is modified. Setting Name to 1 sets the
		// modified bit, so repeated calls add the object to the change list only once.
		if (m_strNameState == 2) {
			if (attributesModified() == false) {
				m_strNameState = 1;
				addElementToChangeList((CMetadata) this);
			}
		}
	}

	/**
	 * Test to see whether any changes have been made to this metadata object
	 * since its last commit to storage
	 */
	public boolean objectModified() {
		// Attributes are checked first. Associations are then considered changed when their list
		// state is anything other than 0 or 1.
		Iterator iter = getAttrs().keySet().iterator();

		while (iter.hasNext()) {
			if (attributeModified((String) iter.next()) == true) {
				return true;
			}
		}

		Map assns = getAssocsWA();
		Iterator iter2 = assns.keySet().iterator();
		String assnName;

		while (iter2.hasNext()) {
			assnName = (String) iter2.next();
			AssociationList iterlist = (AssociationList) assns.get(assnName);

			if (iterlist != null) {
				int listState = iterlist.getState();
				if ((listState != 0) && (listState != 1)) {
					return true;
				}
			}
		}

		( MapPool.instance()).returnMap(assns);
		return false;
	}

	/**
	 * Tests to see whether ANY attributes of this metadata object have been
	 * changed
	 */
	protected boolean attributesModified() {
		boolean modified = false;
		Map attributeStates = getAttrsStates();
		Iterator iter = attributeStates.entrySet().iterator();

		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			Integer state = (Integer) entry.getValue();
			if (state != null)
				if ((state.intValue() & 1) > 0) {
					modified = true;
					break;
				}
		}

		( MapPool.instance()).returnMap(attributeStates);
		return modified;
	}

	/**
	 * Tests to see whether a particular attribute has been modified
	 */
	protected boolean attributeModified(String attributeName) {
		int state = 0;
		Map attributeStates = getAttrsStates();

		Integer statevar = (Integer) attributeStates.get(attributeName);
		if (statevar != null)
			state = statevar.intValue();

		MapPool map_pool = MapPool.instance();
		map_pool.returnMap(attributeStates);
		// Same bit test as attributesModified. An unknown attribute name has no entry, keeps state
		// 0 and is reported unmodified.
		if ((state & 1) > 0)
			return true;

		return false;
	}

	/**
	 * Sets the state of a particular attribute to 2 by calling its
	 * set<attributeName>State method through reflection
	 */
	protected void setAttributeState(String attributeName) {
		try {
			StringBuffer strTemp = null;

			strTemp = new StringBuffer("set");
			strTemp.append(attributeName);
			strTemp.append("State");

			Object[] args = { Converter.toInteger(2) };
			Class[] classes = { int.class };

			// Looks for a public method set<attributeName>State(int) on the runtime class; for
			// example "Desc" resolves to setDescState. Lookup or invoke failures are printed and
			// not rethrown, so the state may stay unchanged.
			Method method = getClass().getMethod(strTemp.toString(), classes);

			method.invoke(this, args);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/************************************************************************************
	 * 
	 * Support for client-side handling of associations, in particular in
	 * handling updates to the association IDs.
	 *  
	 ************************************************************************************/

	/**
	 * Call this to replace any old object IDs in the associations with an old
	 * ID to the new ID
	 */
	public void updateAssnsIds(String oldID, String newID) {
		Map assns = getPopulatedAssocs();
		Iterator iter = assns.keySet().iterator();

		while (iter.hasNext()) {
			String assocName = (String) iter.next();

			// Iterate the objects in the association
			AssociationList aList = (AssociationList) assns.get(assocName);
			if (aList != null)
				aList.updateObjectID(oldID, newID);
		}
		( MapPool.instance()).returnMap(assns);
	}

	/**
	 * Retrieve the client-side object, that is stored for this metadata object
	 */
	public Object getClientSideOnlyObject() {
		return m_oClientSideOnlyObject;
	}

	/**
	 * Set the client-side object, that is stored for this metadata object
	 */
	public void setClientSideOnlyObject(Object oObject) {
		m_oClientSideOnlyObject = oObject;
	}

	/**
	 * Tests to see whether this object been locked for update
	 */
	public boolean isLocked() {
		String strChangeState = ((Root)this).getLockedBy();

		// A lock holder is taken as a real lock only when it contains '.'.
		if (strChangeState.indexOf(".") > -1)
			return true;

		return false;
	}

	/**
	 * Test to see whether this object is considered to have been checked out
	 * for modification
	 */
	public boolean isCheckedOut() {
		String strChangeState = ((Root)this).getChangeState();

		// Precedence groups this as (empty change state AND a lock holder containing '.') OR a
		// change state containing "Check". An empty state with a lock is therefore checked out
		// here, as getChangeManagementState returns 1 for that case.
		if ((strChangeState.length() == 0) && (((Root)this).getLockedBy().indexOf(".") > -1) || (strChangeState.indexOf("Check") > -1))
			return true;

		return false;
	}

	/**
	 * Sets the given target repository as the identifier of the change
	 * management external identities of this object (the object needs to be
	 * a Root level object)
	 */
	public void setChangeManagementTargetRepository(String targetRepos) {
		// A null repository makes the call a no-op.
		if (targetRepos == null)
			return;

		if (this instanceof Root) {
			try {
				AssociationList externals = ((Root)this).getExternalIdentities(false);

				for (int i = 0; i < externals.size(); i++) {
					ExternalIdentity ident = (ExternalIdentity) externals.get(i);

					// Only identities whose ID contains '$' and whose context is exactly "OMR
					// Change Management" get the new identifier. Others are left as they are.
					if ((ident != null) && (ident.getFQID().indexOf('$') > -1))
						if (ident.getContext().equals("OMR Change Management"))
							ident.setIdentifier(targetRepos);
				}
			} catch (MdException e) {
				e.printStackTrace();
			}
		}
	}
}
