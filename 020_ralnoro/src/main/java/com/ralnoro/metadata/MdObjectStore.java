/*
 * Caches metadata objects by full id in an insertion-ordered synchronized map and sits between an
 * owning store and any number of child stores. A lookup that misses locally falls back to the
 * owning store, which is either a server store (type 0) or another object store (type 1), and
 * copies the found object down. Deletions are recorded in a separate map that hides those ids from
 * lookups. flushUpdates and flushUpdatesToParentStore push local state up to the owner, while
 * child stores receive changes through MdObjectsModified events and recursive calls. The store
 * listens to its owner and briefly de-registers during a flush, and dispose tears down children
 * first, then listeners, then nulls the fields that isDisposed checks.
 */
package com.ralnoro.metadata;

import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.event.EventListenerList;

import org.omg.CORBA.StringHolder;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MdObjectStore implements MetadataObjects, MdStore, MdObjectListener, MdStoreListener {

	/**
	 * Volatile, so a value set through set_write_lock on one thread is seen by other threads
	 * calling is_write_lock.
	 */
	private volatile boolean _write_lock = false;
	/**
	 * Maps full id to CMetadata. The private constructor wraps a LinkedHashMap with
	 * Collections.synchronizedMap, so iteration follows insertion order but must hold the map's
	 * own lock, which the loops below do with synchronized (ObjectMap). It is null after dispose.
	 */
	protected Map ObjectMap;
	/**
	 * Maps full id to an object marked deleted. An id present here makes both getObject overloads
	 * return null even while the object is still in ObjectMap.
	 */
	protected Map deletedObjects;
	private MdFactory m_factory = null;
	protected EventListenerList MdStoreListenerList = new EventListenerList();
	protected EventListenerList MdObjectListenerList = new EventListenerList();
	protected EventListenerList MdStoreIDChangeListenerList = new EventListenerList();
	private MdStore OwningStore;
	private VetoableChangeSupport vetos = new VetoableChangeSupport(this);
	/**
	 * Objects changed locally. addElementToChangeList keeps it free of duplicates, and
	 * flushUpdatesToParentStore clears it after mirroring its entries to the parent.
	 */
	protected Vector changeList = new Vector();
	protected String projectReposID = "";
	protected String newObjectReposID = "";
	/**
	 * Ids of new objects that changeHashKey has given their permanent id. flushUpdates reports
	 * them as created when the owner is a server store and then empties the list.
	 */
	protected List createdItems = new ArrayList(5);
	protected boolean goToServerForMetadata = true;
	protected boolean IsObjectCopiedFromParentOnCreation = true;
	protected StringBuffer writeBuffer = new StringBuffer();
	/**
	 * Child stores register here from their own constructors. Every walk over the list holds its
	 * lock, because the list is a synchronized wrapper.
	 */
	protected List childStores = Collections.synchronizedList(new ArrayList(5));
	protected String storeName = null;
	/**
	 * Set while getObject(String) refreshes an object from the server, so any getObject call made
	 * during that refresh does not start a second refresh.
	 */
	private boolean _refreshingObjects = false;
	private boolean _deepCopyObjects = true;

	/**
	 * A null name leaves storeName unset, so toString reports the store as [UNKNOWN].
	 */
	public MdObjectStore(MdStore owningStore, MdFactory OwningFactory) {
		this(owningStore, OwningFactory, null);
	}

	/**
	 * this() must run first so both maps exist before the owner can call back into this store. The
	 * store then registers as a listener and as a child of the owner and copies the owner's
	 * go-to-server setting. OwningFactory must be non-null because getDebug is called on it.
	 */
	public MdObjectStore(MdStore owningStore, MdFactory OwningFactory, String NameOfStore) {
		this();
		OwningStore = owningStore;
		owningStore.addMdStoreListener(this);
		owningStore.addChildStore(this);
		m_factory = OwningFactory;
		if (NameOfStore != null && NameOfStore.length() > 0) {
			storeName = NameOfStore;
		}
		setGoToServerForMetadata(owningStore.isGoToServerForMetadata());
		if (m_factory.getDebug()) {
			Util.printOutputln("DEBUG NOTE: Creating MdObjectStore..." + this);
		}
	}

	/**
	 * Builds only the two synchronized maps. The public constructors add the owner, the factory
	 * and the name.
	 */
	private MdObjectStore() {
		Map oMap = new LinkedHashMap();
		ObjectMap = Collections.synchronizedMap(oMap);
		Map dMap = new HashMap();
		deletedObjects = Collections.synchronizedMap(dMap);
	}

	public MdFactory getFactory() {
		return m_factory;
	}

	public boolean getIsObjectCopiedFromParentOnCreation() {
		return (IsObjectCopiedFromParentOnCreation);
	}

	public void setIsObjectCopiedFromParentOnCreation(boolean inValue) {
		IsObjectCopiedFromParentOnCreation = inValue;
	}

	/**
	 * Type 1 marks an object store. Code in this class casts a type 1 store to MdObjectStore and a
	 * type 0 store to MdServerStore.
	 */
	public int getStoreType() {
		return 1;
	}

	/**
	 * updateMetadataAll is called on a single object, which handles the whole set. The first entry
	 * of the change list is used, and if that list is empty, the first non-null key of the deleted
	 * objects is used instead.
	 */
	public synchronized void updatedMetadataAll() throws  MdException {
		Vector changelist = getChangeList();
		//use first object of change list
		if (changelist.size() > 0) {
			CMetadata firstObject = (CMetadata)changelist.get(0);
			firstObject.updateMetadataAll();
		}
		else if (deletedObjects.size() > 0) {
			//need to be sure delete set has been updated. use first object
			synchronized (deletedObjects) {
				Object keys[] = deletedObjects.keySet().toArray();
				if (keys.length > 0) {
					//note first key
					String firstKey = null;
					// The loop has no body. The update clause sets firstKey to keys[i] before i++,
					// and the condition stops once firstKey is non-null. With keys {null, "a"},
					// the first pass sets firstKey to null and continues, and the second pass sets
					// it to "a" and stops.
					for (int i = 0; i < keys.length && firstKey == null; firstKey = (String)keys[ i ], i++);
					if (firstKey != null) {
						CMetadata firstObject = (CMetadata)deletedObjects.get(firstKey);

						if(firstObject!=null){
							firstObject.updateMetadataAll();
						}
					}
				}
			}
		}
	}
	// projectReposID:  ProjectRepos Id that this store is tied to
	public String getProjectRepositoryID() {
		return projectReposID;
	}

	public void setProjectRepositoryID(String projReposID) {
		// new String(projReposID) throws NullPointerException for a null argument, so callers must
		// pass a non-null id.
		projectReposID = new String(projReposID);
	}

	public String getNewObjectRepositoryID() {
		return newObjectReposID;
	}

	public void setNewObjectRepositoryID(String newObjReposID) {
		// As with the project id, a null argument throws NullPointerException.
		newObjectReposID = new String(newObjReposID);
	}

	public void setOwningStore(MdStore parent) {
		OwningStore = parent;
	}

	public MdStore getOwningStore() {
		return OwningStore;
	}

	public Map getDeletedObjects() {
		return deletedObjects;
	}

	public boolean isDeepCopyObjects() {
		return _deepCopyObjects;
	}

	public void setDeepCopyObjects(boolean copy) {
		_deepCopyObjects = copy;
	}

	public boolean getIsGoToServerForMetadata() {
		return isGoToServerForMetadata();
	}

	public void setIsGotToServerForMetadata(boolean goToServer) {
		setGoToServerForMetadata(goToServer);
	}

	public void setGoToServerForMetadata(boolean goToServer) {
		goToServerForMetadata = goToServer;
	}

	public boolean isGoToServerForMetadata() {
		return goToServerForMetadata;
	}

	protected boolean isRefreshingObjects() {
		return _refreshingObjects;
	}

	public boolean isDisposed() {
		// dispose nulls both ObjectMap and m_factory, so this becomes true only after dispose has
		// completed.
		if (ObjectMap == null && m_factory == null) {
			return true;
		}
		return false;
	}

	public Map getSimpleObjectMap() {
		// The simple-object map belongs to the factory, not to this store. The factory must be an
		// MdObjectFactory or the cast throws ClassCastException.
		MdObjectFactory objectFactory = (MdObjectFactory)m_factory;
		Map returnHash = objectFactory.getSimpleObjectMap();
		return returnHash;
	}
	// use this method to get/manage which MDOs are populated to the store
	public Map getDetailObjectMap() {
		return ObjectMap;
	}

	public void deleteComplexMetadataObject(CMetadata oDelete) {
	}

	/**
	 * Sets the owning object's change state to an empty string. The argument must be a Root or the
	 * cast fails.
	 */
	public void createExternalIdentityObject(CMetadata owningObject) {
		((Root)owningObject).setChangeState("");
	}
	// Given a full ID, the method removes it from the object detail hash map.  If it exists,
	// a delete event will be fired off to registered listeners
	public void deleteDetailMetadataObject(String strFQID) {
		// Listeners are told of the removal before dispose runs, so they still receive a live
		// object in the event. The map entry is dropped whether or not the id was present.
		CMetadata delobject = (CMetadata)(CMetadata)ObjectMap.get(strFQID);
		if (delobject != null) {
			//create a list and fire an event off to see potential listeners
			List items = new ArrayList(1);
			items.add(strFQID);
			fireMdObjectsRemoved(new MdEvent(delobject, this), items);
			//have object do any cleanup
			delobject.dispose();
		}
		ObjectMap.put(strFQID, null);
		ObjectMap.remove(strFQID);
		delobject = null;
	}

	public String makeID(String shortID) {
		// Id construction is delegated entirely to the factory, which must be an MdObjectFactory.
		MdObjectFactory objectFactory = (MdObjectFactory)m_factory;
		return objectFactory.makeID(shortID);
	}

	/**
	 * Prints every object held here, then recurses into child object stores. An empty store
	 * returns before its children are visited, so their contents are not printed in that case.
	 */
	public void dumpDetailHashMap() {
		if (isDisposed()) {
			return;
		}
		synchronized (ObjectMap) {
			Collection values = ObjectMap.values();
			if (values.size() == 0) {
				Util.printOutputln("    DEBUG GOOD NEWS:  Object Store is empty, object=" + toString());
				return;
			} else {
				Util.printOutputln("    DEBUG BAD NEWS:  Object Store is not empty! object=" + toString());
			}
			Iterator iter = values.iterator();
			while (iter.hasNext()) {
				CMetadata object = (CMetadata)iter.next();
				Util.printOutputln("      Object type=" + object.getCMetadataType() + " id=" + object.getId());
			}
		}
		synchronized (childStores) {
			Iterator cIter = childStores.iterator();
			while (cIter.hasNext()) {
				MdStore cStore = (MdStore)cIter.next();
				if (cStore.getStoreType() == 1) {
					((MdObjectStore)cStore).dumpDetailHashMap();
				}
			}
		}
	}

	/**
	 * Children are disposed first. Each child's dispose calls removeStore on this store, which
	 * takes the child out of childStores. Walking from the last index down keeps the remaining
	 * indices valid while entries disappear. The lock is reentrant, so the child's removal runs on
	 * the same thread without blocking.
	 */
	public void dispose() {
		if (isDisposed()) {
			Util.printOutputln("DEBUG NOTE: MdObjectStore Dispose alread called...." + this.toString());
			return;
		}
		Util.printOutputln("DEBUG NOTE: Destroying MdObjectStore..." + this.toString());
		//clean up child stores
		synchronized (childStores) {
			for (int i = childStores.size(); i > 0; i--) {
				MdStore cStore = (MdStore)childStores.get(i - 1);
				cStore.dispose();
			}
		}
		childStores = null;
		deletedObjects = null;
		//deregister listeners
		if (MdObjectListenerList != null) {
			Object[] listeners = MdObjectListenerList.getListenerList();
			// getListenerList returns alternating class and listener entries, so i steps by two
			// from the last pair, and listeners[i + 1] is the listener registered under
			// listeners[i].
			for (int i = listeners.length - 2; i >= 0; i -= 2) {
				if (listeners[ i ] == MdObjectListener.class) {
					removeMdObjectListener((MdObjectListener)listeners[ i + 1 ]);
				}
			}
			MdObjectListenerList = null;
		}
		if (MdStoreListenerList != null) {
			Object[] listeners = MdStoreListenerList.getListenerList();
			for (int i = listeners.length - 2; i >= 0; i -= 2) {
				if (listeners[ i ] == MdStoreListener.class) {
					removeMdStoreListener((MdStoreListener)listeners[ i + 1 ]);
				}
			}
			MdStoreListenerList = null;
		}
		if (MdStoreIDChangeListenerList != null) {
			Object[] listeners = MdStoreIDChangeListenerList.getListenerList();
			for (int i = listeners.length - 2; i >= 0; i -= 2) {
				if (listeners[ i ] == MdStoreIDChangeListener.class) {
					removeMdStoreIDChangeListener((MdStoreIDChangeListener)listeners[ i + 1 ]);
				}
			}
			MdStoreIDChangeListenerList = null;
		}
		if (vetos != null) {
			VetoableChangeListener[] vetoLs = vetos.getVetoableChangeListeners();
			// The veto listeners are removed last to first from a copied array, then the support
			// object is dropped.
			for (int i = vetoLs.length; i > 0; i--) {
				vetos.removeVetoableChangeListener(vetoLs[ i - 1 ]);
			}
			vetos = null;
		}
		
		// The store detaches from its owner only while the owner is still live. Casting by store
		// type reaches that owner's removeStore, which drops this store from the owner's child
		// list.
		if (OwningStore != null && !OwningStore.isDisposed()) {
			if (OwningStore.getStoreType() == 0) {
				((MdServerStore)OwningStore).removeMdStoreListener(this);
				((MdServerStore)OwningStore).removeStore(this);
			} else if (OwningStore.getStoreType() == 1) {
				((MdObjectStore)OwningStore).removeMdStoreListener(this);
				((MdObjectStore)OwningStore).removeStore(this);
			}
		}

		//now dispose the rest
		if (changeList != null && changeList.size() > 0) {
			changeList.clear();
		}
		changeList = null;
		if (createdItems != null && createdItems.size() > 0) {
			createdItems.clear();
		}
		createdItems = null;
		// Once m_factory and ObjectMap are both null, isDisposed reports true, and a second call
		// to dispose returns at the top.
		m_factory = null;
		if (ObjectMap != null) {
			//now get rid of map
			ObjectMap = null;
		}
		OwningStore = null;
		newObjectReposID = null;
		projectReposID = null;
	}

	/**
	 * Refreshes every held object into the owning store. When the owner is a server store, only
	 * objects the server store already holds are refreshed, then new permanent ids are announced.
	 * Child stores are then told which ids were modified, and the owner performs its own flush.
	 * createdItems is cleared at the end.
	 */
	public void flushUpdates(List updatedItems) {
		//get an object from Map
		synchronized (ObjectMap) {
			Iterator iterMap = ObjectMap.keySet().iterator();
			while (iterMap.hasNext()) {
				String objectId = (String)iterMap.next();
				// The hash-only lookup avoids falling back to the owner or triggering a server
				// refresh while the map lock is held.
				CMetadata updatedObject = getObject(objectId, true);
				if (updatedObject != null) {
					if (OwningStore.getStoreType() == 0) {
						if (MdObjectFactory.getServerStore().isObjectInServerStore(objectId)) {
							updatedObject.resetObject();
							MdStoreUtil.refreshMetaObject(this, getOwningStore(), objectId);
						}
					} else {
						updatedObject.resetObject();
						MdStoreUtil.refreshMetaObject(this, getOwningStore(), objectId);
					}
				}
			}
		}
		if (OwningStore.getStoreType() == 0) {
			Map objectMap = new LinkedHashMap(10);
			List createdObjects = new ArrayList(10);
			Iterator createdIter = createdItems.iterator();
			while (createdIter.hasNext()) {
				String objectID = (String)createdIter.next();
				// An id that still contains '$' has not received a permanent id, so it is not
				// reported as created. Repeated ids are also skipped, so each id is reported once.
				if (objectID.indexOf('$') > -1) {
					continue;
				} else if (createdObjects.contains(objectID)) {
					continue;
				} else {
					createdObjects.add(objectID);
					CMetadata updatedObject = getObject(objectID, true);
					if (updatedObject != null) {
						objectMap.put(objectID, updatedObject.getCMetadataType());
					}
				}
			}
			if (createdObjects.size() > 0) {
				// Two notifications go out: the id list to store listeners, then a factory event
				// carrying a map from id to object type. The map holds only ids whose object is
				// still present here.
				MdObjectFactory.fireMdObjectsCreated(new MdEvent(this, this), createdObjects);
				if (objectMap.size() > 0) {
					MdObjectFactory.fireMdObjectsCreated(new MdFactoryEvent(m_factory, objectMap));
				}
			}
		}
		// Children see this store as the event source. MdObjectsModified ignores only events whose
		// source is the receiving store itself, so each child refreshes the ids it holds.
		MdEvent ce = new MdEvent(this, this);
		List idList = new ArrayList(ObjectMap.keySet());
		synchronized (childStores) {
			Iterator cIter = childStores.iterator();
			while (cIter.hasNext()) {
				MdObjectStore cStore = (MdObjectStore)cIter.next();
				cStore.MdObjectsModified(ce, idList);
			}
		}
		idList = null;
		ce = null;
		// While the owner flushes, this store is not registered with it, so the owner's
		// modification events do not come back here. The listener is re-added right after.
		OwningStore.removeMdStoreListener(this);           //temporarily de-register
		if (OwningStore.getStoreType() == 0) {
			((MdServerStore)OwningStore).flushUpdates(this, updatedItems);
		} else {
			OwningStore.flushUpdates(updatedItems);
		}
		OwningStore.addMdStoreListener(this);              //re-register
		createdItems.clear();
	}

	/**
	 * Copies every held object into the owner without triggering a server flush. The owner's
	 * copies of locally changed objects are then marked changed, and, for an object-store owner,
	 * ids deleted here are deleted there too. Finally a modified event is fired on the owner and
	 * the local change list is cleared, all while this store is de-registered from the owner.
	 */
	public void flushUpdatesToParentStore() {
		//method copies local objects to owningStore and adds changed objects to the parent's changeList
		getOwningStore().removeMdStoreListener(this);           //temporarily de-register
		List UpdatedIDs = new ArrayList(10);
		//get all objects from current map
		synchronized (ObjectMap) {
			Iterator iter = ObjectMap.keySet().iterator();
			while (iter.hasNext()) {
				String id = (String)iter.next();
				CMetadata updatedObject = getObject(id, true);
				if (updatedObject != null) {
					//copy to parent store
					MdStoreUtil.refreshMetaObject(this, getOwningStore(), id);
					UpdatedIDs.add(id);
				}
			}
		}
		// Check for associations set as changed in local store that are
		// not in change list for parent store
		Iterator clIter = changeList.iterator();
		while (clIter.hasNext()) {
			CMetadata changeListObject = (CMetadata)clIter.next();
			String fqid = changeListObject.getId();
			CMetadata parentObject = null;
			if (OwningStore.getStoreType() == 1) {
				parentObject = ((MdObjectStore)OwningStore).getObject(fqid, true);
			} else if (OwningStore.getStoreType() == 0) {
				parentObject = ((MdServerStore)OwningStore).getObject(fqid, true);
			}
			if (parentObject != null) {
				// The parent's copy of each locally changed object is added to the change list
				// reached through that copy, unless it is already there.
				if (!parentObject.getChangeList().contains(parentObject)) {
					parentObject.addElementToChangeList(parentObject);
				}
			}
		}
		// Check for deleted objects in local store that present in parent
		if (OwningStore.getStoreType() == 1) {
			Iterator delIter = deletedObjects.keySet().iterator();
			while (delIter.hasNext()) {
				String id = (String)delIter.next();
				CMetadata parentObject = ((MdObjectStore)OwningStore).getObject(id, true);
				if (parentObject != null) {
					OwningStore.deleteObject(parentObject);
					((MdObjectStore)OwningStore).removeElementFromStore(parentObject);
				}
			}
		}
		// This store is still de-registered at this point, so it does not receive the event it
		// fires on its owner.
		getOwningStore().fireMdObjectsModified(new MdEvent(this, this), UpdatedIDs);
		clearChangeList();
		getOwningStore().addMdStoreListener(this);           //re-register
	}

	// This method will remove an element (a child Store Specifically in this case)
	// from the local store
	public void removeStore(MdStore childStore) {
		removeChildStore(childStore);
	}

	/**
	 * With hashonly true, only this store's map is read: there is no fallback to the owner and no
	 * server refresh, and a deleted id still yields null. With hashonly false, the call is the
	 * same as getObject(String).
	 */
	public CMetadata getObject(String strFQID, boolean hashonly) {
		if (hashonly) {
			if (ObjectMap == null) {
				return null;
			} else {
				CMetadata tempHashObject = (CMetadata)(CMetadata)ObjectMap.get(strFQID);
				if (tempHashObject != null && deletedObjects != null && deletedObjects.containsKey(strFQID)) {
					return null;
				} else {
					return tempHashObject;
				}
			}
		} else {
			return getObject(strFQID);
		}
	}
	// Given a full id, this method attempts to return the
	// object.  If the object is not in the local store,
	// it tries to go reach up to the parent store to get it.
	// If it is found in the parent store, it calls to have
	// the object "copied from" the parent store and returns
	// the object
	public CMetadata getObject(String strFQID) {
		if (ObjectMap == null) {
			return null;
		} else if (deletedObjects != null && deletedObjects.containsKey(strFQID)) {
			return null;
		}
		CMetadata tempHashObject = (CMetadata)(CMetadata)ObjectMap.get(strFQID);
		if (tempHashObject == null) {
			CMetadata parentObject = null;
			if (OwningStore.getStoreType() == 0) {
				// From a server-store owner, only its cache is consulted through
				// getObjectFromServerStoreOnly. An object-store owner runs its own full getObject,
				// which can in turn reach its own owner.
				parentObject = ((MdServerStore)OwningStore).getObjectFromServerStoreOnly(strFQID);
			} else {
				parentObject = OwningStore.getObject(strFQID);
			}
			if (parentObject != null) {
				//copy metaObject from the owning store to this store
				if (OwningStore.getStoreType() == 0) {
					Util.printOutputln("Copying object from server store to object store: " + parentObject);
					MdStoreUtil.copyMetaObject((MdServerStore)OwningStore, this, strFQID);
				} else if (OwningStore.getStoreType() == 1) {
					MdStoreUtil.copyMetaObject((MdObjectStore)OwningStore, this, strFQID);
				}
				tempHashObject = (CMetadata)(CMetadata)ObjectMap.get(strFQID);
			}
		} else {
			if (deletedObjects != null && deletedObjects.containsKey(strFQID)) {
				return null;
			}
			//refresh from server when the object is flagged for update
			if ((tempHashObject.getState() & 4) > 0 && !_refreshingObjects && !tempHashObject.isNewObject()) {
				try {
					_refreshingObjects = true;
					refreshObjectFromServer(tempHashObject, true, true);
				} catch (MdException e) {
					Util.printOutputln("DEBUG NOTE: Error refreshing object: Object type=" + tempHashObject.getCMetadataType() + " id=" + tempHashObject.getId());
				} finally {
					_refreshingObjects = false;
				}
			}
		}
		return tempHashObject;
	}
	// changeHashKey:  Renames an object's id both in the local store
	// containing the actual object and any associated hash lists for
	// child stores
	public void changeHashKey(String strOldId, String strNewId) {
		Object object = ObjectMap.get(strOldId);
		List itemsOld = new ArrayList(1);
		List itemsNew = new ArrayList(1);
		if (object != null) {
			//remove from map
			ObjectMap.remove(strOldId);
			itemsOld.add(strOldId);
			fireMdObjectsRemoved(new MdEvent(object, this), itemsOld);
			//insert new entry
			itemsNew.add(strNewId);
			((CMetadata)object).setFQID(strNewId);
			ObjectMap.put(strNewId, object);
			fireMdObjectsAdded(new MdEvent(object, this), itemsNew);
			//modify ParentID if required
			if (((CMetadata)object).getFQID().equalsIgnoreCase(strOldId)) {
				((CMetadata)object).setFQID(strNewId);
			}
			((CMetadata)object).updateAssnsIds(strOldId, strNewId);
		}
		// Always fire the add event for newly instantiated objects so that all listeners
		//refer the same object!
		if (strOldId != null && strOldId.indexOf('$') > 0) {
			List created = new ArrayList(1);
			created.add(strNewId);
			fireMdObjectsAdded(new MdEvent(m_factory, this), created);
			if (!createdItems.contains(strNewId)) {
				createdItems.add(strNewId);
			} else {
				Util.printOutputln("DEBUG: Duplicate object changed...");
			}
		}
		synchronized (childStores) {
			Iterator cIter = childStores.iterator();
			while (cIter.hasNext()) {
				MdStore cStore = (MdStore)cIter.next();
				if (cStore.getStoreType() == 1) {
					((MdObjectStore)cStore).changeHashKey(strOldId, strNewId);
				}
			}
		}
		// The ID-change event is fired only when this store actually held the object under the old
		// id.
		if (strOldId != null && strNewId != null && object != null) {
			fireMdStoreIDChange(new MdEvent(this, this), itemsOld, itemsNew);

		}
	}
	// removeElementFromStore:  Removes the CMetadata object from the local store
	// and attempts to remove any dependent objects as well

	public void removeElementFromStore(CMetadata removeObject) {
		// Whether dependents are removed follows the factory's setting, which requires the factory
		// to be an MdObjectFactory.
		removeElementFromStore(removeObject, ((MdObjectFactory)m_factory).getRemoveDependentObjects());
	}

	/**
	 * Detaches the object from all its populated associations and removes it here and from child
	 * stores and the change list. For a new object with removeDependents set, it also removes new
	 * objects left without a required partner.
	 */
	public void removeElementFromStore(CMetadata removeObject, boolean removeDependents) {
		if (removeObject != null) {
			CMetadata storeRemoveObject = (CMetadata)ObjectMap.get(removeObject.getId());
			if (storeRemoveObject != null) {
				List requiredObjectsToDelete = null;
				//get all of the actual dependents
				Map assnMap = removeObject.getPopulatedAssocs();
				Iterator iter = assnMap.keySet().iterator();
				while (iter.hasNext()) {
					String nameOflist = (String)iter.next();
					AssociationList list = (AssociationList)assnMap.get(nameOflist);
					if (list != null) {
						try {
							if (removeDependents && removeObject.isNewObject()) {
								List ids = list.getObjectIDs();
								for (int i = 0; i < ids.size(); i++) {
									String id = (String)ids.get(i);
									AssociationList oppositeSideAssoc = list.getOppositeAssn(id);
									// A related object is collected when its opposite association
									// is required and holds exactly one entry, meaning only the
									// object being removed. For example, if new object A links to
									// new object B, and B's required list back to A has size 1,
									// then B is collected and removed after A.
									if (oppositeSideAssoc != null && oppositeSideAssoc.getIsRequired() && oppositeSideAssoc.size() == 1) {
										CMetadata meta = (CMetadata)ObjectMap.get(id);
										if (meta != null && meta.isNewObject()) {
											if (requiredObjectsToDelete == null) {
												requiredObjectsToDelete = new ArrayList();
											}
											requiredObjectsToDelete.add(meta);
										}
									}
								}
							}
							// Association lists are emptied even when no dependents are collected.
							// A failure on one list is logged and the loop moves on to the next
							// list.
							list.removeAllElements(false);
						} catch (MdException e) {
							Util.printOutputln(e.getLocalizedMessage());
							e.printStackTrace();
						}
					}
				}
				// The association map goes back to MapPool after the loop, so it must not be used
				// after this point.
				MapPool.instance().returnMap(assnMap);
				assnMap = null;
				ObjectMap.remove(removeObject.getFQID());
				//reIterate through dependent stores as well
				synchronized (childStores) {
					Iterator cIter = childStores.iterator();
					while (cIter.hasNext()) {
						MdStore cStore = (MdStore)cIter.next();
						if (cStore.getStoreType() == 1) {
							((MdObjectStore)cStore).removeElementFromStore(((MdObjectStore)cStore).getObject(removeObject.getFQID(), true));
						}
					}
				}
				removeElementFromChangeList(storeRemoveObject);
				storeRemoveObject = null;
				// Try to remove all required parents, this happens when creating new objects
				// with the UI environment and then desiring to remove.  required parents
				// cant hang around if their children are untied
				if (requiredObjectsToDelete != null) {
					int size = requiredObjectsToDelete.size();
					for (int i = 0; i < size; i++) {
						CMetadata meta = (CMetadata)requiredObjectsToDelete.get(i);
						if (m_factory.getDebug()) {
							Util.printOutputln("DEBUG NOTE: Removing dependent object from store - " + meta.getCMetadataType() + " (" + meta.getName() + ")");
						}
						removeElementFromStore(meta, removeDependents);
					}
				}
			}
		}
	}

	public void updateChangeListObjectIDs(String OldReposID, String NewReposID) {
		updateChangeListObjectIDs(OldReposID, NewReposID, null);
	}

	/**
	 * Each change-list object whose id starts with OldReposID is renamed through the factory's
	 * changeHashKey. The new id is NewReposID, a dot, and the eight characters at indices 9
	 * through 16 of the old id. An id shorter than 17 characters throws
	 * StringIndexOutOfBoundsException.
	 */
	public void updateChangeListObjectIDs(String OldReposID, String NewReposID, String targetReposID) {
		//this method simply finds objects in store owned by copied repository and gives them vaild new ids in new repos
		Iterator iter = changeList.iterator();
		while (iter.hasNext()) {
			Root changeObject = (Root)iter.next();
			String changeObjectsID = changeObject.getFQID();
			String newID = null;
			if (changeObjectsID.startsWith(OldReposID)) {
				newID = NewReposID + "." + changeObjectsID.substring(9, 17);
				MdObjectFactory objectFactory = (MdObjectFactory)m_factory;
				objectFactory.changeHashKey(changeObjectsID, newID);
			}
		}
	}

	public void refreshObjects(List items) {
		refreshObjects(getOwningStore(), items);
	}
	// Update modified list of items from owning store
	protected void refreshObjects(MdStore sourceStore, List items) {
		//loop for each updated item
		if (sourceStore == null) {
			sourceStore = getOwningStore();
		}
		Iterator keysIter = items.iterator();
		while (keysIter.hasNext()) {
			String objectID = (String)keysIter.next();
			MdStoreUtil.refreshMetaObject(sourceStore, this, objectID);
			CMetadata changedObject = getObject(objectID, true);
			if (changedObject != null) {
				// This store is taken off the object's listener list while the object fires, so it
				// does not handle its own notification. It is then added back.
				changedObject.removeMdObjectListener(this);           //avoid listening to self
				changedObject.fireMdObjectModified(new MdEvent(changedObject, this));
				changedObject.addMdObjectListener(this);              //register listener to self again
			}
		}
		fireMdObjectsModified(new MdEvent(this, this), items);
	}

	/**
	 * Expects CMetadata objects, not ids. Null entries are skipped.
	 */
	public void resetStates(List items) {
		//loop for each updated item
		Iterator iter = items.iterator();
		while (iter.hasNext()) {
			CMetadata objectUpdated = (CMetadata)iter.next();
			if (objectUpdated != null) {
				objectUpdated.resetStates();
			}
		}
	}

	/**
	 * Objects lacking state bit 4 receive setState(4). getObject(String) treats that bit as a
	 * request to refresh the object from the server on its next lookup.
	 */
	public void setObjectsToStale() {
		synchronized (ObjectMap) {
			Iterator iter = ObjectMap.keySet().iterator();
			while (iter.hasNext()) {
				String id = (String)iter.next();
				CMetadata meta_object = (CMetadata)ObjectMap.get(id);
				if (meta_object != null && (meta_object.getState() & 4) == 0) {
					meta_object.setState(4);
				}
			}
		}
	}

	/**
	 * Objects already marked deleted are found through deletedObjects, so they are still detached.
	 * Their entry in deletedObjects stays. Child object stores receive the same call even when
	 * this store did not hold the id.
	 */
	public void deleteObjectFromStore(String strFQID) {
		if (isDisposed()) {
			return;
		}
		//clear object from local cache
		CMetadata object = (CMetadata)(CMetadata)ObjectMap.get(strFQID);
		if (object == null) {
			object = (CMetadata)deletedObjects.get(strFQID);
		}
		if (object != null) {
			Map assns = object.getPopulatedAssocs();
			Iterator iter = assns.keySet().iterator();
			while (iter.hasNext()) {
				String assnName = (String)iter.next();
				AssociationList assn = (AssociationList)assns.get(assnName);
				if (assn != null) {
					try {
						assn.removeAllElements(false);
					} catch (MdException exp) {
						Util.printOutputln(exp.getLocalizedMessage());
						exp.printStackTrace();
					}
				}
			}
			// The association map is returned to MapPool once the loop is done with it.
			MapPool.instance().returnMap(assns);
			assns = null;
			ObjectMap.remove(strFQID);
			if (changeList.contains(object)) {
				removeElementFromChangeList(object);
			}
			object = null;
		}
		synchronized (childStores) {
			Iterator cIter = childStores.iterator();
			while (cIter.hasNext()) {
				MdStore cStore = (MdStore)cIter.next();
				if (cStore.getStoreType() == 1) {
					((MdObjectStore)cStore).deleteObjectFromStore(strFQID);
				}
			}
		}
	}
	//  Mandatory Interface methods and event handlers

	public void MdObjectModified(MdEvent e) {
	}

	/**
	 * Events fired by this store itself are ignored. The refresh runs only when at least one
	 * listed id is held here. A veto listener can cancel it by throwing PropertyVetoException,
	 * which is caught and leaves the store unchanged.
	 */
	public void MdObjectsModified(MdEvent e, List items) {
		boolean InList = false;
		if (e.getSource().equals(this)) {
			return;
		}
		Iterator it = items.iterator();
		while (!InList && it.hasNext()) {
			String objectID = (String)it.next();
			if (ObjectMap.get(objectID) != null) {
				InList = true;
			}
		}
		if (InList) {
			try {
				vetos.fireVetoableChange("HashMap", ObjectMap, items);
				//then refresh store from local store
				refreshObjects(e.getSourceStore(), items);
			} catch (PropertyVetoException eProp) {
			}
		}
	}

	public void MdObjectsRemoved(MdEvent e, List ids) {
	}

	public void MdObjectsAdded(MdEvent e, List ids) {
	}
	//   listener methods
	public void addVetoableChangeListener(VetoableChangeListener l) {
		vetos.addVetoableChangeListener(l);
	}

	public void removeVetoableChangeListener(VetoableChangeListener l) {
		vetos.removeVetoableChangeListener(l);
	}

	public void addMdStoreListener(MdStoreListener l) {
		MdStoreListenerList.add(MdStoreListener.class, l);
	}

	public void removeMdStoreListener(MdStoreListener l) {
		MdStoreListenerList.remove(MdStoreListener.class, l);
	}

	public void addMdObjectListener(MdObjectListener l) {
		MdObjectListenerList.add(MdObjectListener.class, l);
	}

	public void removeMdObjectListener(MdObjectListener l) {
		MdObjectListenerList.remove(MdObjectListener.class, l);
	}

	/**
	 * The listener is registered for ID-change events and also as a store listener, so it receives
	 * both kinds of event. The null checks make the call do nothing once dispose has cleared the
	 * lists.
	 */
	public void addMdStoreIDChangeListener(MdStoreIDChangeListener l) {
		if (MdStoreIDChangeListenerList != null) {
			MdStoreIDChangeListenerList.add(MdStoreIDChangeListener.class, l);
		}
		if (MdStoreListenerList != null) {
			MdStoreListenerList.add(MdStoreListener.class, l);
		}
	}



	public void removeMdStoreIDChangeListener(MdStoreIDChangeListener l) {
		if (MdStoreIDChangeListenerList != null) {
			MdStoreIDChangeListenerList.remove(MdStoreIDChangeListener.class, l);
		}
		if (MdStoreListenerList != null) {
			MdStoreListenerList.remove(MdStoreListener.class, l);
		}

	}


	//   event fire methods
	public void fireMdObjectModified(MdEvent e) {
		// Guaranteed to return a non-null array
		Object[] listeners = MdObjectListenerList.getListenerList();

		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[ i ] == MdObjectListener.class) {
				((MdObjectListener)listeners[ i + 1 ]).MdObjectModified(e);
			}
		}
	}

	public void fireMdStoreIDChange(MdEvent e, List idsOld, List idsNew) {
		// Guaranteed to return a non-null array
		Object[] listeners = MdStoreIDChangeListenerList.getListenerList();

		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[ i ] == MdStoreIDChangeListener.class) {
				((MdStoreIDChangeListener)listeners[ i + 1 ]).MdStoreIDChange(e, idsOld, idsNew);
			}
		}
	}



	public void fireMdObjectsModified(MdEvent e, List items) {
		// Guaranteed to return a non-null array

		Object[] listeners = MdStoreListenerList.getListenerList();

		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[ i ] == MdStoreListener.class) {
				((MdStoreListener)listeners[ i + 1 ]).MdObjectsModified(e, items);
			}
		}
	}

	public void fireMdObjectsAdded(MdEvent e, List ids) {
		// Guaranteed to return a non-null array
		Object[] listeners = MdStoreListenerList.getListenerList();

		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[ i ] == MdStoreListener.class) {
				((MdStoreListener)listeners[ i + 1 ]).MdObjectsAdded(e, ids);
			}
		}
	}

	/**
	 * Unlike the other fire methods, this one does nothing once dispose has nulled the listener
	 * list.
	 */
	public void fireMdObjectsRemoved(MdEvent e, List ids) {
		if (MdStoreListenerList != null) {
			// Guaranteed to return a non-null array
			Object[] listeners = MdStoreListenerList.getListenerList();
			// Process the listeners last to first, notifying
			// those that are interested in this event
			for (int i = listeners.length - 2; i >= 0; i -= 2) {
				if (listeners[ i ] == MdStoreListener.class) {
					((MdStoreListener)listeners[ i + 1 ]).MdObjectsRemoved(e, ids);
				}
			}
		}
	}

	/**
	 * Only records the id as deleted. The object stays in ObjectMap but is hidden from getObject.
	 * A null object or an empty or null id returns false and records nothing.
	 */
	public boolean deleteObject(CMetadata inObject) {
		if (inObject != null) {
			String id = inObject.getFQID();
			if (id != null && id.length() > 0) {
				deletedObjects.put(id, inObject);
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the object that was marked deleted and unmarks it, or null if the id was not marked.
	 * It does not touch ObjectMap.
	 */
	public CMetadata restoreObject(String objectID) {
		if (objectID != null && objectID.length() > 0) {
			CMetadata delobject = (CMetadata)deletedObjects.get(objectID);
			deletedObjects.remove(objectID);
			return delobject;
		}
		return null;
	}

	/**
	 * Collects held objects whose state has bit 1 set. The order follows the map's insertion
	 * order.
	 */
	public List getChangedObjects() {
		List changedObjects = new ArrayList(10);
		synchronized (ObjectMap) {
			Iterator iter = ObjectMap.keySet().iterator();
			while (iter.hasNext()) {
				String id = (String)iter.next();
				CMetadata obj = (CMetadata)ObjectMap.get(id);
				if ((obj.getState() & 1) > 0) {
					changedObjects.add(obj);
				}
			}
		}
		return changedObjects;
	}

	/**
	 * Any '$' in the full id counts here, at any position.
	 */
	public List getNewObjects() {
		//returns list of objects in store that have $ in ids
		List newObjects = new ArrayList(10);
		synchronized (ObjectMap) {
			Iterator iter = ObjectMap.keySet().iterator();
			while (iter.hasNext()) {
				String id = (String)iter.next();
				CMetadata obj = (CMetadata)ObjectMap.get(id);
				if (obj.getFQID().indexOf('$') > -1) {
					newObjects.add(obj);
				}
			}
		}
		return newObjects;
	}

	public void addElementToChangeList(CMetadata object) {
		if (object != null) {
			if (!changeList.contains(object)) {
				changeList.add(object);
			}
		}
	}

	public void removeElementFromChangeList(CMetadata object) {
		if (object != null) {
			if (changeList.contains(object)) {
				changeList.remove(object);
			}
		}
	}

	public void clearChangeList() {
		changeList.clear();
	}

	/**
	 * Concatenates refresh XML for each held object that is not new and not marked deleted.
	 * Entries are read hash-only, so building the request never triggers a server refresh.
	 */
	public String createRefreshXMLforStore(boolean includeLocallyChangedItems, boolean getFullObjectUpdate) {
		StringBuffer outXML = new StringBuffer();
		synchronized (ObjectMap) {
			Iterator storeIter = ObjectMap.keySet().iterator();
			while (storeIter.hasNext()) {
				String objectID = (String)storeIter.next();
				CMetadata inObject = getObject(objectID, true);
				if (inObject != null && !inObject.isNewObject()) {
					outXML.append(MetadataUtil.createRefreshXML(inObject, false, getFullObjectUpdate));
				}
			}
		}
		return outXML.toString();
	}

	public String createXMLforStore() {
		return createXMLforStore(false);
	}

	/**
	 * The keys are copied to an array under the lock, then each object's XML is appended. The
	 * result is formatted as a whole only when beautifyOutput is set.
	 */
	public String createXMLforStore(boolean beautifyOutput) {
		StringBuffer outXML = new StringBuffer();
		synchronized (ObjectMap) {
			Object[] map = ObjectMap.keySet().toArray();
			for (int i = 0; i < map.length; i++) {
				String objectID = (String)map[ i ];
				CMetadata inObject = getObject(objectID, true);
				if (inObject != null) {
					outXML.append(inObject.createObjectXML(inObject, beautifyOutput));
				}
			}
		}
		if (beautifyOutput) {
			return MetadataUtil.formatXML(outXML.toString());
		} else {
			return outXML.toString();
		}
	}

	/**
	 * Parsing type 0 hands the whole refresh to the OMI utility. Otherwise, one GetMetadata
	 * request is sent for every refreshable object, and each returned element is applied to the
	 * object with the same id.
	 */
	public void refreshStoreFromServer(boolean includeLocallyChangedItems, boolean getFullObjectUpdate) throws MdException {
		int DomParse = 0;
		if (MdObjectFactory.getInstance().getParsingType() == DomParse) {
			MetadataUtil.getOMIUtility().refreshStoreFromServer(this, includeLocallyChangedItems, getFullObjectUpdate);
			return;
		} else {
			// Updates each items in the object factory store from the metadata
			// server.  Metadata server will not return additional related objects, only those contained in data portion and
			//those explicitly requested in the association portion of xml
			String updateXML = createRefreshXMLforStore(includeLocallyChangedItems, getFullObjectUpdate);
			String strFQID = null;
			// Bit 1 is added to the base flags only for a full object update.
			int flags = 2312;
			if (getFullObjectUpdate) {
				flags = flags | 1;
			}
			StringHolder outXML = new StringHolder();
			if (MdObjectFactory.getInstance().getLoggingEnabled()) {
				// The logged envelope mirrors the arguments passed to GetMetadata. The length
				// passed to the StringBuffer only sets its starting capacity.
				StringBuffer inputXML = new StringBuffer(102 + updateXML.length());
				inputXML.append("<GetMetadata><Metadata>");
				inputXML.append(updateXML);
				inputXML.append("</Metadata><NS>");
				inputXML.append(MetadataUtil.getNamespace());
				inputXML.append("</NS><Flags>");
				inputXML.append(flags);
				inputXML.append("</Flags><Options>");
				inputXML.append("");
				inputXML.append("</Options></GetMetadata>");
				Util.printLoglnClient(inputXML.toString());
			}
			try {
				MetadataWorkspace.getWorkspace().getCMRHandle().GetMetadata(updateXML, outXML, "", flags, "");
			} catch (Exception e) {
				throw new MdException(e);
			}
			// wrap outxml in dummy Objects nodes so that we can handle multiple
			//top level elements as output.
			StringBuffer outputXML = new StringBuffer(9 + 10 + outXML.value.length());
			outputXML.append("<Objects>");
			outputXML.append(outXML.value);
			outputXML.append("</Objects>");
			String xml = outputXML.toString();
			Util.printLoglnServer(xml);
			org.w3c.dom.Document doc = MetadataUtil.parseXML(xml);
			Node firstNode = doc.getFirstChild();
			NodeList secondLevelList = firstNode.getChildNodes();
			int allObjects = secondLevelList.getLength();
			for (int k = 0; k < allObjects; k++) {
				NamedNodeMap attributeMap = secondLevelList.item(k).getAttributes();
				// Each returned element must carry an Id or an ObjRef attribute. Otherwise the
				// whole refresh fails with MdException, and elements after it are not applied.
				Node idNode = attributeMap.getNamedItem("Id");
				if (idNode == null) {
					idNode = attributeMap.getNamedItem("ObjRef");
				}
				if (idNode == null) {
					throw new MdException(MdObjectFactory.getBundle().getString("MdObjectStore.InvalidObjectNoId.txt"));
				}
				strFQID = idNode.getNodeValue();
				// The full lookup may copy the object down from the owner first. Objects whose
				// store is a server store are reset after being populated.
				CMetadata metaObject = getObject(strFQID);
				if (metaObject != null) {
					MetadataUtil.populateObject(metaObject, secondLevelList.item(k).getAttributes(), secondLevelList.item(k).getChildNodes(), false);
					if (metaObject.getObjectStore().getStoreType() == 0) {
						metaObject.resetObject();
					}
				}
			}
			doc = null;
		}
	}

	public void refreshObjectFromServer(CMetadata inObject, boolean includeLocallyChangedItems, boolean getFullObjectUpdate) throws MdException {
		refreshObjectFromServer(inObject, includeLocallyChangedItems, getFullObjectUpdate, false);
	}

	/**
	 * Refreshes a single object the same way as the store-wide refresh. A null object or a null id
	 * returns without contacting the server.
	 */
	public void refreshObjectFromServer(CMetadata inObject, boolean includeLocallyChangedItems, boolean getFullObjectUpdate, boolean refreshAssocsSetByServerOnly)
		throws MdException {
		if (inObject == null || inObject.getId() == null) {
			return;
		}
		int DomParse = 0;
		if (MdObjectFactory.getInstance().getParsingType() == DomParse) {
			MetadataUtil.getOMIUtility().refreshObjectFromServer(inObject, includeLocallyChangedItems,
				getFullObjectUpdate, refreshAssocsSetByServerOnly);
			return;
		} else {
			// Updates the object from the metadata
			// server.  Metadata server will not return additional related objects, only those contained in data portion and
			//those explicitly requested in the association portion of xml
			String strFQID = null;
			int flags = 264;
			// The full-update bit is left off when only associations set by the server are being
			// refreshed.
			if (getFullObjectUpdate && !refreshAssocsSetByServerOnly) {
				flags = flags | 1;
			}
			//use the client's locale format for dates unless server formatted dates are enabled
			if (!MdObjectFactory.getInstance().getUseServerFormattedDates()) {
				flags |= 0x4000000;
			}
			String refreshXML = MetadataUtil.createRefreshXML(inObject, refreshAssocsSetByServerOnly,
				getFullObjectUpdate);
			StringHolder outXML = new StringHolder();
			if (MdObjectFactory.getInstance().getLoggingEnabled()) {
				StringBuffer inputXML = new StringBuffer(102 + refreshXML.length());
				inputXML.append("<GetMetadata><Metadata>");
				inputXML.append(refreshXML);
				inputXML.append("</Metadata><NS>");
				inputXML.append(MetadataUtil.getNamespace());
				inputXML.append("</NS><Flags>");
				inputXML.append(flags);
				inputXML.append("</Flags><Options>");
				inputXML.append("");
				inputXML.append("</Options></GetMetadata>");
				Util.printLoglnClient(inputXML.toString());
			}
			try {
				MetadataWorkspace.getWorkspace().getCMRHandle().GetMetadata(refreshXML, outXML, "", flags, "");
			} catch (Exception e) {
				throw new MdException(e);
			}
			// wrap outxml in dummy Objects nodes so that we can handle multiple
			//top level elements as output.
			StringBuffer outputXML = new StringBuffer(9 + 10 + outXML.value.length());
			outputXML.append("<Objects>");
			outputXML.append(outXML.value);
			outputXML.append("</Objects>");
			String xml = outputXML.toString();
			Util.printLoglnServer(xml);
			org.w3c.dom.Document doc = MetadataUtil.parseXML(xml);
			Node firstNode = doc.getFirstChild();
			NodeList secondLevelList = firstNode.getChildNodes();
			int allObjects = secondLevelList.getLength();
			for (int k = 0; k < allObjects; k++) {
				NamedNodeMap attributeMap = secondLevelList.item(k).getAttributes();
				Node idNode = attributeMap.getNamedItem("Id");
				if (idNode == null) {
					idNode = attributeMap.getNamedItem("ObjRef");
				}
				if (idNode == null) {
					throw new MdException(MdObjectFactory.getBundle().getString("MdObjectStore.InvalidObjectNoId.txt"));
				}
				strFQID = idNode.getNodeValue();
				CMetadata metaObject = getObject(strFQID);
				// As in the store-wide refresh, an id the store cannot resolve is skipped.
				if (metaObject != null) {
					// The extra arguments let includeLocallyChangedItems control whether the reply
					// is applied over locally changed values.
					MetadataUtil.populateObject(metaObject, secondLevelList.item(k).getAttributes(), secondLevelList.item(k).getChildNodes(), false, !includeLocallyChangedItems, 2);
					if (metaObject.getObjectStore().getStoreType() == 0) {
						metaObject.resetObject();
					}
				}
			}
			doc = null;
			return;
		}
	}

	public Vector getChangeList() {
		return changeList;
	}

	/**
	 * The parameter hides the deletedObjects field. The loop runs over a copy, so changes to the
	 * caller's list during removal do not disturb it. Each object is removed from the maps, then
	 * marked deleted through the field.
	 */
	public void removeObjectsFromStore(List deletedObjects) throws MdException {
		// copy the objects to remove
		List objectsToRemove = new ArrayList(deletedObjects.size());
		Iterator inIter = deletedObjects.iterator();
		while (inIter.hasNext()) {
			objectsToRemove.add(inIter.next());
		}
		boolean removeDependents = ((MdObjectFactory)m_factory).getRemoveDependentObjects();
		Iterator iter = objectsToRemove.iterator();
		while (iter.hasNext()) {
			CMetadata toDeleteObject = (CMetadata)iter.next();
			removeElementFromStore(toDeleteObject, removeDependents);
			deleteObject(toDeleteObject);
		}
	}

	/**
	 * The template is used only when the factory removes dependents and the template is non-empty.
	 * When it is used, it alone decides the dependents, so removeElementFromStore is called with
	 * dependent removal off. The source object is added to the list if the template walk did not
	 * include it.
	 */
	public void removeObjectFromStore(CMetadata deleteObject, String deleteTemplate) throws MdException {
		// Collect the dependents of the source object using the supplied template,
		// then remove each of them and the source object from the store.
		boolean templateExists = false;
		if (((MdObjectFactory)m_factory).getRemoveDependentObjects()) {
			templateExists = (deleteTemplate != null && deleteTemplate.length() > 0);
		}
		List objectsToRemove = new ArrayList();
		if (templateExists) {
			org.w3c.dom.Document doc = MetadataUtil.parseXML(deleteTemplate);
			Node firstNode = doc.getFirstChild();
			removeObjects(deleteObject, firstNode.getAttributes(), firstNode.getChildNodes(), objectsToRemove);
		}
		if (!objectsToRemove.contains(deleteObject)) {
			objectsToRemove.add(deleteObject);
		}
		Iterator iter = objectsToRemove.iterator();
		while (iter.hasNext()) {
			CMetadata toDeleteObject = (CMetadata)iter.next();
			removeElementFromStore(toDeleteObject, !templateExists);
			deleteObject(toDeleteObject);
		}
	}
	//helper methods for building delete assocs in hierarchical order

	private void removeObjects(CMetadata metaObject, NamedNodeMap simpleNodeMap, NodeList removeNodeList, List outRemoveObjects) {
		doRemove(metaObject, removeNodeList, outRemoveObjects);
		if (!outRemoveObjects.contains(metaObject)) {
			outRemoveObjects.add(metaObject);
		}
	}

	private void doRemove(CMetadata thisObject, NodeList thisNodeList, List outRemoveObjects) {
		int numChildLists = thisNodeList.getLength();
		for (int k = 0; k < numChildLists; k++) {
			Node childnode = thisNodeList.item(k);
			if (childnode != null) {
				String nodeName = childnode.getNodeName();
				// Element names are taken as association names. Names containing '#', such as DOM
				// text and comment nodes, are skipped.
				if (nodeName != null && nodeName.length() != 0 && nodeName.indexOf("#") <= -1) {
					AssociationList associatedObjects = null;
					try {
						associatedObjects = thisObject.getMdObjectAssociation(nodeName);
					} catch (MdException mex) {
						mex.printStackTrace();
						continue;
					}
					if (associatedObjects != null) {
						for (int i = 0; i < associatedObjects.size(); i++) {
							CMetadata objectToRemove = (CMetadata)associatedObjects.get(i);
							if (objectToRemove != null) {
								if (childnode.hasChildNodes()) {
									removeObjects(objectToRemove, childnode.getAttributes(), childnode.getChildNodes(), outRemoveObjects);
								} else {
									outRemoveObjects.add(objectToRemove);
								}
							}
						}
					} else {
						//no association list for this node - still need to process all sub nodes
						if (childnode.hasChildNodes()) {
							removeObjects(thisObject, childnode.getAttributes(), childnode.getChildNodes(), outRemoveObjects);
						}
					}
				}
			}
		}
	}

	/**
	 * A new buffer replaces the old one only when there is something to discard.
	 */
	public void clearWriteBuffer() {
		if (writeBuffer.length() > 0) {
			writeBuffer = null;
			writeBuffer = new StringBuffer();
		}
	}

	public String getWriteBuffer() {
		return writeBuffer.toString();
	}

	public void appendWriteBuffer(String appendText) {
		writeBuffer.append(appendText);
	}

	/**
	 * The keys are snapshotted under the lock, and each delete happens afterwards. Deleting
	 * changes the map and fires events, which would break an iteration still running over it.
	 */
	public void clearObjectsFromStore() {
		List objects = new ArrayList();
		synchronized (ObjectMap) {
			Set keys = getDetailObjectMap().keySet();
			Iterator keyI = keys.iterator();
			while (keyI.hasNext()) {
				objects.add(keyI.next());
			}
		}
		Iterator delIt = objects.iterator();
		while (delIt.hasNext()) {
			String Id = (String)delIt.next();
			if (Id != null) {
				deleteDetailMetadataObject(Id);
			}
		}
	}

	public List getCreatedItemsList() {
		return createdItems;
	}

	/**
	 * The ids are dropped from this store's created list and then from every child store, whatever
	 * its type.
	 */
	public void updateCreatedItemsList(List items) {
		Iterator iter = items.iterator();
		while (iter.hasNext()) {
			String id = (String)iter.next();
			if (createdItems.contains(id)) {
				createdItems.remove(id);
			}
		}
		synchronized (childStores) {
			Iterator cIter = childStores.iterator();
			while (cIter.hasNext()) {
				MdStore cStore = (MdStore)cIter.next();
				cStore.updateCreatedItemsList(items);
			}
		}
	}

	public void addChildStore(MdStore inStore) {
		if (!childStores.contains(inStore)) {
			childStores.add(inStore);
		}
	}

	public void removeChildStore(MdStore inStore) {
		if (childStores.contains(inStore)) {
			childStores.remove(inStore);
		}
	}

	public String toString() {
		if (storeName != null) {
			return "[" + storeName + "]" + super.toString();
		} else {
			return "[UNKNOWN]" + super.toString();
		}
	}

	public boolean is_write_lock() {
		return _write_lock;
	}

	public void set_write_lock(boolean b) {
		_write_lock = b;
	}
}
