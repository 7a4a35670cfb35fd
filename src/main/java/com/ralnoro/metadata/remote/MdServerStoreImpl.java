/*
 * Keeps the root of a metadata store tree: one shared map of complex objects, held inside a
 * private inner object store, a synchronized map of simple objects, and a synchronized list of
 * child stores. Lookups, deletes, key changes and debug dumps act on the server map first and then
 * walk the child list, treating only object stores as holders of their own object copies. Changes
 * are reported through three listener lists, and each fire method walks its list from newest to
 * oldest listener. Disposal runs in a fixed order: children from last to first, then the listener
 * lists, the server map, the factory reference and finally the simple objects. After
 * disposeAllStoresAndExit the listener lists and the factory are null, so calls that use them need
 * a store that has not been through it.
 */
package com.ralnoro.metadata.remote;

import java.beans.VetoableChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.event.EventListenerList;

/**
 * MdServerStore is the owning store (aka:  'The Store') for the tree of MdObjectStores.
 * The MdServerStore creates and directly owns the consolidated Detail ObjectMap (holds
 * all Metadata Objects for the MDOR).  The owned Child MdObjectStores relate to the
 * ObjectMap by ID for creating the tree. An ObjectMap contains all instances for an
 * MDOR, the SimpleMap contains all simple object instances regardless of the MDOR.
 * There is one ServerStore per MdFactory; the factory creates it and disposes it.
 */

public class MdServerStoreImpl implements MdServerStore
{

  /********************** Member Variable Section **********************/

  protected EventListenerList MdStoreListenerList = new EventListenerList();
  /**
   * Listeners for single object modifications; only fireMdObjectModified reads this list, and
   * disposeAllStoresAndExit sets it to null.
   */
  protected EventListenerList MdObjectListenerList = new EventListenerList();
  /**
   * Read only by fireMdStoreIDChange; listeners added here through addMdStoreIDChangeListener are
   * also put in MdStoreListenerList.
   */
  protected EventListenerList MdStoreIDChangeListenerList = new EventListenerList();



// Owning MdFactory that the MdServerStore is instantiating
  protected MdFactory m_factory = null;

// Output helper of the owning factory, kept so that messages can still be printed once disposal has
// dropped the factory
  protected MdUtil m_Util = null;

  /** A ServerStore has access to the SAS Metadata Server */
  protected boolean goToServerForMetadata = true;

// Maintain a map of all MdSimpleObjects for a factory to completely remove the objects from memory
  protected Map<String, CMetadata> simpleObjectMap;

// Internal store holding the map of all complex Metadata objects of the ServerStore
  private InternalObjectStore _objectStore;

// Collection of all Child Stores for the MdServerStore
  protected List childStores = java.util.Collections.synchronizedList(new ArrayList(5));


  /********************** Constructor Section **********************/

  /** Constructor for the MdServerStore
   * @param owningFactory The Factory for which this Store belongs
   *
   */
  public MdServerStoreImpl(MdFactory owningFactory) throws RemoteException
  {
    // Passes null as the second argument; the two-argument constructor never reads it, so both
    // constructors build the same store.
    this(owningFactory, null);
  }

  /**
   * Creates the simple object map, registers this store as the singleton instance
   * and creates the internal object store.
   * @param owningFactory MdFactory that the store belongs to
   * @param nullParameter A null parameter used to make the constructor DISTINCT from the public constructor signature
   */
  public MdServerStoreImpl(MdFactory owningFactory, String nullParameter) throws RemoteException
  {
    // Each server store, and so each factory, keeps its own map of simple objects.
    simpleObjectMap = new HashMap<String, CMetadata>(10);
    // The plain map is replaced by its synchronized wrapper, so every later access goes through
    // the wrapper. Iteration still needs a manual lock on the map, as disposeAllStoresAndExit
    // does.
    simpleObjectMap = java.util.Collections.synchronizedMap(simpleObjectMap);
    // The factory must be set before the inner store is built, and owningFactory must not be null
    // because getUtil is called on it in the next line.
    m_factory = owningFactory;
    // m_Util is kept apart from m_factory, so the already-disposed message in
    // disposeAllStoresAndExit can still be printed after the factory reference is cleared.
    m_Util = owningFactory.getUtil();
    // InternalObjectStore detaches itself from childStores and the store listener list right after
    // its super constructor, so it never counts as a child in lookups, disposal or usage checks.
    _objectStore = new InternalObjectStore(this, m_factory);
  }


  /********************** METHODS FROM INTERFACE MdStore **********************/

  /**
   * Accessor method for the MdFactory that owns the store
   * @return the owning MdFactory
   */
  public MdFactory getFactory() throws RemoteException
  {
    // Returns null once disposeAllStoresAndExit has run.
    return m_factory;
  }

  /**
   * Set the owning store of an object.  For a server store, there is no owning store.
   */
  public void setOwningStore(MdStore parent) throws RemoteException
  {
  // dummy method, no owning store
  }

  /**
   * Returns the type of the store.  The type of the ServerStore is returned.
   * @return int Type of the store, should always be 0 (equivalent to MDSTORETYPE_SERVERSTORE)
   */
  public int getStoreType() throws RemoteException
  {
    // Child store walks compare each store's type against constants like this one, for example
    // MDSTORETYPE_OBJECTSTORE, to decide which stores hold their own objects.
    return MDSTORETYPE_SERVERSTORE;
  }


  /**
   * Builds the refresh request for the objects held in the server store's own map.
   * @param includeLocallyChangedItems also refresh the objects changed locally
   * @param getFullObjectUpdate read every attribute and association
   * @return String the refresh XML
   */
  public String createRefreshXMLforStore(boolean includeLocallyChangedItems, boolean getFullObjectUpdate) throws RemoteException
  {
    // Only objects in the server store's own map are covered; child stores are not consulted.
    return _objectStore.createRefreshXMLforStore(includeLocallyChangedItems, getFullObjectUpdate);
  }

  /**
   * Not supported by the server store; always throws an MdException.
   */
  public void updatedMetadataAll() throws MdException, RemoteException
  {
    // Always throws, so callers reaching the server store through the MdStore interface must
    // expect an MdException here.
    throw new MdException(m_factory.getBundle().getString("MdServerStore.NoUpdatedMetadataAll.txt"));
  }

  /**
   * Server stores/server store children access metadata from the SAS server.
   * Object stores do not.
   * @return boolean True if the store has server access, false otherwise
   */
  public boolean getIsGoToServerForMetadata() throws RemoteException
  {
    // Both setters are empty, so this field keeps its initial true and this getter always returns
    // true.
    return goToServerForMetadata;
  }

  /**
   * Server stores can always access the SAS server for metadata.
   * @param goToServer boolean True to access SAS server, false to not
   */
  public void setIsGotToServerForMetadata(boolean goToServer) throws RemoteException
  {
    // A ServerStore may always access metadata from the server
  }

  /**
   * Accessor set method for go to server for metadata
   * @param goToServer boolean True to go to the SAS server, false otherwise
   */
  public void setGoToServerForMetadata(boolean goToServer) throws RemoteException
  {
    // A ServerStore may always access metadata from the server.
  }

  /**
   * Accessor method to determine if this store has access to the SAS metadata server for objects.
   * @return boolean
   */
  public boolean isGoToServerForMetadata() throws RemoteException
  {
    // Same field as getIsGoToServerForMetadata, so the two getters always agree.
    return goToServerForMetadata;
  }

  /**
   * Determines if the ServerStore has been disposed or not
   * @return boolean True if the store has been disposed already, false otherwise
   */
  public boolean isDisposed() throws RemoteException
  {
    // Disposal is recognised only when both the detail map and the factory are null, which
    // disposeAllStoresAndExit arranges; dispose() alone leaves both set and reports false.
    if ( (_objectStore.getDetailObjectMap() == null)
      && (m_factory == null))
    {
      // Only reachable after disposeAllStoresAndExit, which disposes the inner store and sets
      // m_factory to null.
      return true;
    }
    return false;
  }

  /**
   * For Interface, returns the owning store of this store, always null.
   * @return MdStore an instance of MdStore
   */
  public MdStore getOwningStore() throws RemoteException
  {
    // The server store is the root of the tree, so no owning store exists above it.
    return null;
  }

  /**
   * Accessor method to get a reference to the overall Detail ObjectMap for
   * the MdServerStore.  This Map holds the complex instances of the ServerStore.
   * Note:  Object Stores have their own detail Object Map and their own objects.
   * @return Map of all complex objects
   */
  public Map<String, CMetadata> getDetailObjectMap() throws RemoteException
  {
    // The inner store's live map is returned, not a copy; isDisposed treats a null result here as
    // one sign of disposal.
    return _objectStore.getDetailObjectMap();
  }

  /**
   * Accessor method to get a reference to the overall Simple ObjectMap
   * @return Map of all simple objects
   */
  public Map<String, CMetadata> getSimpleObjectMap() throws RemoteException
  {
    // The synchronized wrapper itself is returned, so callers that iterate it must lock on it.
    return simpleObjectMap;
  }

  /**
   * Always returns false; removal from this store is done by deleteDetailMetadataObject and
   * deleteObjectFromStores instead.
   */
  public boolean deleteObject(CMetadata inObject) throws RemoteException
  {
    return false;
  }

  /**
   * Simply removes the object and all of its associations directly from the ServerStore. Does not
   * remove any Event Listeners.
   * 
   * @param strFQID fully qualified ID of the object to remove
   */
  public void deleteObjectFromStores(String strFQID) throws RemoteException
  {
// Look in ObjectMap
    CMetadata object = _objectStore.getObjectFromMap(strFQID);
    
    // An ID missing from the server map is still removed from the child object stores below.
    if (object != null)
    {
// remove all outbound assns for the object.
      Map assns = object.getPopulatedAssocs();

      // Each association list is emptied in place before the map is handed back to the pool, so
      // the object keeps no outbound references once it leaves the store.
      Iterator iter = assns.keySet().iterator();
      // Only the contents of each association list change here, not the map's keys, so walking the
      // key set is not disturbed.
      while (iter.hasNext())
      {
        String assnName = (String)iter.next();
        AssociationList assn = (AssociationList)assns.get(assnName);
        if (assn != null)
        {
          // A null entry for an association name is skipped.
          assn.removeAllElements();
        }
      }
      // The populated map came from MapPool and goes back to it; it must not be used after this
      // line, hence the reference is dropped.
      MapPool.instance().returnMap(assns);
      // Dropped so the pooled map cannot be reached through this variable once it is back in the
      // pool.
      assns = null;

// Complete remove object from the Store ObjectMap
      _objectStore.removeObjectFromMap(strFQID);
      // Unlike deleteDetailMetadataObject, this path fires no removed event and does not call
      // dispose on the object.
      object = null;
    }

// Now go through the Child Stores and remove the object from them as well.
    synchronized (childStores)
    {
// Update list
      Iterator iter = childStores.iterator();
      // The child list stays locked for the whole walk, so no store can be added or removed in the
      // meantime.
      while (iter.hasNext())
      {
        MdStore child = (MdStore)iter.next();
        // Only object stores hold their own copy of an object; other child store types are
        // skipped.
        if (child.getStoreType() == MDSTORETYPE_OBJECTSTORE)
          ((MdObjectStore)child).deleteObjectFromStore(strFQID);
      }
    }
  }

  /**
     * Method to make an ID and add an ID delimiter if necessary
     * @param shortID an ID String (OMR or object URI)
     * @return String The combined/completed ID
     */
  public String makeID(String shortID) throws RemoteException
  {
  // Make sure the short id has any necessary ID delimiters before returning
    return m_factory.makeID(shortID);
  }

  /**
   * The server store does not restore objects; this method always returns null.
   * @param objectID is the reference URI to the object to be returned.
   * @return always null
   */
  public CMetadata restoreObject(String objectID) throws RemoteException
  {
    // Restoring objects is left to other store types.
    return null;
  }

  /**
   * Sets the states of a list of objects to reset.
   * @param objects a List of objects to null out complex attributes for
   */
  public void resetStates(List objects) throws RemoteException
  {
    // marker method only
  }


  /**
   * No-op for the server store.
   * @param oDelete is the target of the delete operation.
   */
  public void deleteComplexMetadataObject(CMetadata oDelete) throws RemoteException
  {

  // NO-OP for the server store
  }

  /**
   * Removes the object from the hashmap and fires the MdObjectsRemoved event.
   * @param strFQID is the object to remove
   */
  public void deleteDetailMetadataObject(String strFQID) throws RemoteException
  {
    // Only the server map is searched; copies held by child object stores are left alone.
    CMetadata delobject = _objectStore.getObjectFromMap(strFQID);
    // An ID the server map does not hold makes this call do nothing: no event, no dispose.
    if (delobject != null)
    {

// Fire the removed event for the object
  List items = new ArrayList(1);
      // Listeners are told of the removal while the object is still in the map and not yet
      // disposed, so they can still read it from the event source.
      items.add(strFQID);
      // The event source is the removed object, while changeHashKey uses the store itself as
      // source.
      MdEvent removedEvent = new MdEvent(delobject, this);
      fireMdObjectsRemoved(removedEvent, items);

      // The event and the ID list are single-use, and the list is cleared once all listeners have
      // returned.
      removedEvent = null;

      items.clear();
      items = null;

      // The object is disposed before its entry leaves the map; the null put and removal that
      // follow leave no key for this ID either way.
      delobject.dispose();

    // Remove the object from the map
    _objectStore.addObjectToMap(strFQID, null);
      // After the null put, the entry is removed, so the map ends up with no key for this ID.
      _objectStore.removeObjectFromMap(strFQID);
      delobject = null;
    }
  }

  /**
   * For Debugging Purposes... Dumps the map of objects on the server store.
   * This is NOT the map of all objects used by the store, just the ServerStore
   * itself
   */
  public void dumpDetailHashMap() throws RemoteException
  {
    // All debug output is skipped unless the factory reports debug mode, and this dereference
    // requires the factory not to have been cleared by disposal.
    if (!m_factory.getDebug())
    { // skip if no debug
      // Without debug mode nothing is printed and the map is not locked.
      return;
    }

// Access ObjectMap for MdServerStore directly
    Map objectMap = _objectStore.getDetailObjectMap();

    // The map is locked while its values are copied so the dump is a consistent snapshot; the
    // report itself works from the copy.
    synchronized (objectMap)
    {
      // The snapshot copies values, not keys, so the report shows each object's type and FQID as
      // read from the object itself.
      Vector values = new Vector(objectMap.values());
      if (values.size() == 0)
      {
        // An empty server map is the expected state once all objects have been removed.
        m_Util.printOutputln("DEBUG GOOD NEWS:  Server Store map is empty");
      } else
      {
        // Objects still here are printed one per line with their type and ID.
        m_Util.printOutputln("DEBUG BAD NEWS:  Server Store map is not empty!");

        for (int i = 0; i < values.size(); i++)
        {
          // Each element is read twice, once for the type and once for the FQID.
          m_Util.printOutputln("  Object type=" + ( (CMetadata)values.elementAt(i)).getCMetadataType() + " id=" + ( (CMetadata)values.elementAt(i)).getFQID());
        }
      }
    }
  }

  /**
   * For Debugging Purposes... Dumps the maps of objects on the store and for all objects
   * local to a store and its child stores (tree immediately below the store).
   */
  public synchronized void dumpDetailAllHashMaps() throws RemoteException
  {

    // The same debug check as in dumpDetailHashMap, so without debug mode no child store is
    // visited either.
    if (!m_factory.getDebug())
    { // skip if no debug
      return;
    }

  // Do for the local store
    dumpDetailHashMap();

  // Now go through the Child Stores and do the same.

    synchronized (childStores)
    {
// Update list
      Iterator cIter = childStores.iterator();
      // The child list is locked while each child dumps its own map.
      while (cIter.hasNext())
      {
        MdStore cStore = (MdStore)cIter.next();
        // Only object stores have a detail map to dump; other child types are skipped.
        if (cStore.getStoreType() == MDSTORETYPE_OBJECTSTORE)
        {
          ( (MdObjectStore)cStore).dumpDetailHashMap();
        }
      }
    }
  }

  /**
   * Get an object by its URI.
   * @param strFQID is the URI of the object. In strict sense, no ID validation is done.
   * @param hashonly boolean indicates if only the hash is to be used.
   * @return The object with the specified URI or null.
   */
  public CMetadata getObject(String strFQID, boolean hashonly) throws RemoteException
  {
  // Get stored description of the fully qualified object ID.
    CMetadata meta = _objectStore.getObjectFromMap(strFQID);

// Not in the ServerStore map, so go through the children
    if (meta == null)
    {
      // The server store map wins over child stores; children are searched in list order and the
      // first object store holding the ID supplies the result.
      meta = getObjectInChildStore(strFQID);
    }

    // Null when neither the server map nor any child object store holds the ID.
    return meta;
  }

  /**
   * Get an object by its URI.
   * @param strFQID the fully qualified object URI.
   * @return The object with the specified URI or null.
   */
  public CMetadata getObject(String strFQID) throws RemoteException
  {
    // The hashonly flag is passed through but the server store lookup ignores it.
    return getObject(strFQID, true);
  }

  /**
   * Returns the object with the given ID from the ServerStore map only.
   * @param objectID is the fully qualified URI of the object
   * @return the object within the ServerStore or null
   */
  protected CMetadata getObjectFromServerStoreOnly(String objectID) throws RemoteException
  {
    // Unlike getObject, this never falls back to the child stores.
    return _objectStore.getObjectFromMap(objectID);
  }

  /**
   * Quickly determines if the ServerStore has a version of the object.
   * Checks only the detail ObjectMap, not children maps or anywhere else.
   * @param objectID fully qualified URI of the object
   * @return true if the objectID is in the store, false otherwise
   */
  public boolean isObjectInServerStore(String objectID) throws RemoteException
  {
    // Same single-map check as getObjectFromServerStoreOnly, reduced to a yes or no.
    CMetadata meta = _objectStore.getObjectFromMap(objectID);
    return ( meta != null );
  }

  /**
   * Method to change ID hashed keys in the detail ObjectMaps and Associations due to a
   * URI change for an object.
   * @param strOldId The previous fully qualified URI for the object.
   * @param strNewId The current fully qualified URI for the object.
   */
  public synchronized void changeHashKey(String strOldId, String strNewId) throws RemoteException
  {

  // The object is in the Server Store
  // Move object to the correct map
    CMetadata object = _objectStore.getObjectFromMap(strOldId);

    // Both lists stay null unless the object is found, and the last block tests itemsOld to decide
    // whether the ID change event fires.
    List itemsOld = null;
    List itemsNew = null;
    // When the server store does not hold the old ID, no added, removed or ID change events fire
    // here, yet child stores still get the key change.
    if (object != null)
    {
      // Each list holds exactly one ID, so old and new IDs pair up by position for
      // fireMdStoreIDChange.
      itemsOld = new ArrayList(1);
      itemsNew = new ArrayList(1);
// place object in the correct map under the new ID (key)
      _objectStore.removeObjectFromMap(strOldId);
      // The old ID goes into the removed list only after the map entry is gone.
      itemsOld.add(strOldId);

// Events relating to direct store operations - Always fire the event on the Server Store
      MdEvent removedEvent = new MdEvent(this, this);
      // Listeners see the removal of the old key first and then the addition of the new key, so
      // between the two the object is under neither ID.
      fireMdObjectsRemoved(removedEvent, itemsOld);

      // The removed event fires while the object is under no key.
      removedEvent = null;

      // The new ID is recorded before the object is re-added, ready for both the added event and
      // the later ID change event.
      itemsNew.add(strNewId);
      // The object is re-keyed before its own FQID is changed, so lookups by the new ID succeed
      // even if later steps fail.
      _objectStore.addObjectToMap(strNewId, object);

      // As with the removed event, the source is the store itself, not the moved object.
      MdEvent addedEvent = new MdEvent(this, this);
      fireMdObjectsAdded(addedEvent, itemsNew);

      addedEvent = null;
      
// Change the objects assns to the new id
      if (object.getFQID().equalsIgnoreCase(strOldId))
      {
        // Example: an object whose FQID is "a1" and old ID "A1" passes the case-insensitive test
        // and gets the new ID; an object whose FQID differs keeps it, but its associations are
        // still updated below.
        object.setFQID(strNewId);
      }
      // Associations that point to the old ID are changed to the new ID whether or not the
      // object's own FQID was changed.
      object.updateAssnsIds(strOldId, strNewId);
    }

// now process Child Stores
    synchronized (childStores)
    {
      // The walk holds the child list lock while each child re-keys its own objects.
      Iterator cIter = childStores.iterator();
      while (cIter.hasNext())
      {
        // Each child's changeHashKey may fire its own events before this store fires the ID change
        // event.
        MdStore cStore = (MdStore)cIter.next();
        // Every child store, not only object stores, gets the key change so their maps and
        // associations follow the new ID too.
        cStore.changeHashKey(strOldId, strNewId);
      }
    }

// Event relating to store operation
    if ((object != null) && (itemsOld != null))
    {
    // Fires only when the server map held the old ID, the same condition as the removed and added
    // events above.
    MdEvent idEvent = new MdEvent(this, this);
      // The ID change event fires after all child stores are updated, so its listeners see a
      // consistent tree under the new ID.
      fireMdStoreIDChange(idEvent, itemsOld, itemsNew);
      // Listeners receive the same list objects that the removed and added events used.
      idEvent = null;

    // The lists are cleared after all three events have been delivered, so a listener that keeps a
    // reference will later find them empty.
    itemsOld.clear();
      itemsOld = null;
      itemsNew.clear();
      itemsNew = null;
    }
  }

  /**
   * No-op for the server store.
   * @param owningObject Owning Metadata Object ExternalIdentity would be linked to
   */
  public void createExternalIdentityObject(CMetadata owningObject) throws RemoteException
  {

  // Intentional No-Op
  }

  /**
     * Fires an MdObjectsModified event for the updated items on this store.
     * @param updatedItems The List of updated items to operate on
     */
  public void flushUpdates(List updatedItems) throws RemoteException
  {
    // This store passes itself as the owning store, so it is both the event source and the owner.
    flushUpdates(this, updatedItems);
  }


  /**
   * Fires the modified events for a list of updated objects from a store.
   * @param owningStore The store firing the update event
   * @param updatedItems The List of updated items to operate on
   */
  protected void flushUpdates(MdStore owningStore, List updatedItems) throws RemoteException
  {
  // collect the IDs and types of the updated objects

    int nItems = updatedItems.size();
    // Both collections are sized to the input list. An empty list still fires both events, with no
    // IDs and an empty map.
    List idList = new ArrayList(nItems);
    Map objectMap = new LinkedHashMap(nItems);
  // Each FQID appears once in objectMap with its type, but a duplicate item still adds a second
  // entry to idList; insertion order follows the input list.
  for (int iItem = 0; iItem < nItems; iItem++)
  {
      CMetadata meta = (CMetadata)updatedItems.get(iItem);
      // Example: input objects A (type T1), B (type T2), A give idList [A, B, A] and objectMap
      // {A=T1, B=T2}.
      String id = meta.getFQID();
      idList.add(meta.getFQID());
      objectMap.put(id, meta.getCMetadataType());
  }

// Fire event for updates for the ServerStore
MdEvent modifiedEvent = new MdEvent(this, owningStore);
  // Store listeners get the IDs first, then the factory-wide event carries the ID to type map.
  fireMdObjectsModified(modifiedEvent, idList);
  
  // The modified event reaches only this store's own listeners.
  modifiedEvent = null;
    
    // The factory event carries the ID to type map, not the object list, and needs m_factory to be
    // set, so the store must not yet be disposed.
    MdFactoryEvent event = new MdFactoryEvent(m_factory, objectMap);
  // Factory listeners hear of the change after the store listeners.
  m_factory.fireMdObjectsModified(event);
  }


  /**
   * Deletes all objects of the ServerStore map that are not used by any child store.
   */
  public void dispose() throws RemoteException
  {
    // get all objects from the store map.
    Map objectMap = _objectStore.getDetailObjectMap();
    // The map lock is held for the whole sweep, including the removed events fired by each delete.
    synchronized (objectMap)
    {
      // Keys are copied to an array because deleteDetailMetadataObject removes entries from this
      // same map while the loop runs.
      Object[] objects = objectMap.keySet().toArray();
      // The loop runs over the key snapshot taken above, so deletes during the loop do not affect
      // which IDs are visited.
      for (int i = 0; objects != null && i < objects.length; i++)
      {
        String id = (String)objects[i];
        // Objects still held by any object store stay in the server map so that store keeps a
        // valid shared instance.
        if (isChildUsingObject(id) == false)
        {
          // Deleting here disposes the object and fires a removed event, as in
          // deleteDetailMetadataObject.
          deleteDetailMetadataObject(id);
        }
      }
    }
  }

  /**
   * This method will dispose all child stores, the ServerStore itself and all
   * remaining simple objects.
   */
  public void disposeAllStoresAndExit() throws RemoteException
  {
  // Is it already disposed? if so, then exit
    if (isDisposed())
    {
      // A second call returns early; the check depends on the detail map and factory already being
      // null from an earlier run.
      m_Util.printOutputln("DEBUG NOTE: MdServerStore already disposed...");
    // The early return happens before any child or map is touched.
    return;
    }

  // dispose all subordinate ObjectStores that are still open

  synchronized (childStores)
  {
  // iterate from the end of the list to the first
    for (int i=childStores.size(); i>0; i--)
    {
      // Children are disposed from last to first, so a child that removes itself from the list
      // during dispose does not shift entries not yet visited.
      MdStore cStore = (MdStore)childStores.get(i-1);
        // Null entries in the child list are skipped.
        if (cStore != null)
        {
          // A child's dispose may call back into removeStore or removeMdStoreListener on this
          // store while the child list lock is held.
          cStore.dispose();
        }
      }
    }
    
    // Listener lists are cleared after the children are disposed because child disposal may still
    // fire events through this store.
    MdStoreListenerList = null;

    // Dispose the Server store ObjectMap
    _objectStore.dispose();

    // From here on isDisposed's factory check holds; the other condition depends on what the inner
    // store's dispose left in its map.
    m_factory = null;

    // The remaining listener lists are cleared only after the inner store is disposed.
    MdObjectListenerList = null;
    MdStoreIDChangeListenerList = null;
    // Clearing the singleton lets getServerStoreInstance build a fresh store on next use; any
    // caller still holding this instance sees nulled lists and a null factory.

// dispose the simple objects
    synchronized (simpleObjectMap)
    {
      // Keys are copied first because disposing a simple object may remove it from this same map.
      Object[] simples = simpleObjectMap.keySet().toArray();

      // Each key is looked up again because disposing an earlier simple object may already have
      // removed a later one.
      for (int j = 0; j < simples.length; j++)
      {
        // A key whose object is gone returns null and is skipped.
        CMetadata simpleObject = simpleObjectMap.get(simples[j]);
        if (simpleObject != null)
        {
          // The simple object map itself is not cleared here; entries stay unless disposing an
          // object removes its own entry.
          simpleObject.dispose();
        }
        simpleObject = null;
      }

      // Only the key snapshot is dropped; the map keeps its synchronized wrapper.
      simples = null;
    }
  }

  /**
   * Remove the specified store from the list of direct children for the server store.
   * @param  childStore is the reference to the store to remove
   */
  public void removeStore(MdStore childStore) throws RemoteException
  {
  // Remove this store and remove its reference as a child
  removeChildStore(childStore);

    // Only object stores carry detail objects to reconcile; any store type is still removed from
    // the child list and followed by a dispose pass.
    if (childStore.getStoreType() == MDSTORETYPE_OBJECTSTORE)
    {
      // Delete Objects from ObjectStore level first
    Map objectMap = ((MdObjectStore)childStore).getDetailObjectMap();
      // A child store without a detail map skips the reconcile step but is still removed and swept
      // below.
      if (objectMap != null)
      {
        // Keys are copied because deleting from the child store changes its map during the loop.
        Object[] detailObjects = objectMap.keySet().toArray();
      for (int i = 0; i < detailObjects.length; i++)
      {
        // Each ID from the removed store is deleted from the server map unless another child still
        // holds it, and is always deleted from the removed store itself.
        String id = (String)detailObjects[i];
          // The store was already dropped from childStores above, so only other children can keep
          // the object alive in the server map.
          if (isChildUsingObject(id) == false)
          {
            // Deleting from the server map here fires a removed event from this store.
            deleteDetailMetadataObject(id);
          }
          ((MdObjectStore)childStore).deleteDetailMetadataObject(id);
        }
      }
      // Clears only the local parameter; callers keep their own references.
      childStore = null;
    }
    // dispose here sweeps the whole server map, removing any object no remaining child holds, not
    // only those from the removed store.
    dispose();
  }

  /**
   * Check if any of the child MdObjectStores is using the object
   * @param objectID Fully Qualified Id of the object that might be being used
   * @return boolean True if a child store contains the object, false if not
   */
  public boolean isChildUsingObject(String objectID) throws RemoteException
  {
    // The lock covers the whole walk, so the answer matches one unchanged view of the children.
    synchronized (childStores)
    {
// Update list
    Iterator iter = childStores.iterator();
      while (iter.hasNext())
      {
        MdStore child = (MdStore)iter.next();
        // Stores that are not object stores are never asked, so they cannot keep an object alive.
        if (child.getStoreType() == MDSTORETYPE_OBJECTSTORE)
        {
          // Each child's getObject is called with hashonly set, so the check covers what the child
          // already holds.
          CMetadata metaObject = ( (MdObjectStore)child).getObject(objectID, true);
          if (metaObject != null)
          {
            // Returns at the first match; later children are not visited.
            return true;
          }
        }
      }
    }
    // No child object store holds the ID, so dispose and removeStore may delete it from the server
    // map.
    return false;
  }

  /**
   * Accessor method to retrieve an object from a child store
   * @param objectID Fully Qualified Metadata Object ID to retrieve from the store
   * @return CMetadata The object specified
   */
  public CMetadata getObjectInChildStore(String objectID) throws RemoteException
  {
    // The same walk as isChildUsingObject, but the found object is returned instead of a flag.
    synchronized (childStores)
    {
    // Update list
    Iterator iter = childStores.iterator();
    while (iter.hasNext())
    {
      MdStore child = (MdStore)iter.next();
      if (child.getStoreType() == MDSTORETYPE_OBJECTSTORE)
      {
        CMetadata metaObject = ( (MdObjectStore)child).getObject(objectID, true);
        if (metaObject != null)
        {
          // With several children holding the same ID, the one earliest in the list wins.
          return metaObject;
        }
      }
    }
    // Reached when no object store holds the ID; the return is inside the lock only because the
    // walk is.
    return null;
    }
  }

  /**
   * Returns an empty list since the MdServerStore will never have objects to be changed
   * @return List
   */
  public List getChangedObjects() throws RemoteException
  {
    // A new list on every call, so callers may change it without affecting the store.
    return new ArrayList(); // ServerStore NO-OP
  }

  /********************** METHODS FROM INTERFACE MdObjectListener **********************/

  /**
   * Sent when the specified object is modified
   * @param e A MdEvent firing the object modification event
   */
  public void MdObjectModified(MdEvent e) throws RemoteException
  {
  //intentional No-Op
  }

  /********************** METHODS FROM INTERFACE MdStoreListener **********************/

  /**
   * Sent when a collection of objects have been added to the store
   * @param e A MdEvent firing the event
   * @param items A list of string IDs where the object was added to list
   */
  public void MdObjectsAdded(MdEvent e, List items) throws RemoteException
  {
    // No Operation on the Server Store
  }

  /**
   * Sent when a collection of objects have been removed in the store
   * @param e A MdEvent firing the event
   * @param items The List of items that were removed from the object
   */
  public void MdObjectsRemoved(MdEvent e, List items) throws RemoteException
  {
    // No Operation on the Server Store
  }

  /**
   * Sent when a collection of objects have been modified in the store
   * @param e A MdEvent firing the event
   * @param items The List of items that were affected in the object
   */
  public void MdObjectsModified(MdEvent e, List items) throws RemoteException
  {
    // No Operation on the Server Store
  }


  /**
   * Registers MdObjectListener to receive notification when an object has been modified
   * @param l MdObjectListener
   */
  public void addMdObjectListener(MdObjectListener l) throws RemoteException
  {
    // Needs a store not yet through disposeAllStoresAndExit, which sets this list to null.
    MdObjectListenerList.add(MdObjectListener.class, l);
  }

  /**
   * Unregisters MdObjectListener
   * @param l MdObjectListener
   */
  public void removeMdObjectListener(MdObjectListener l) throws RemoteException
  {
    // Unlike removeMdStoreListener, there is no null check here.
    MdObjectListenerList.remove(MdObjectListener.class, l);
  }

  /**
   * Registers MdStoreIDChangeListener to receive notification when IDs in a MDOR change.
   * Also add in the change lister for the MdStoreListener.
   * @param l MdStoreIDChangeListener
   */
  public void addMdStoreIDChangeListener(MdStoreIDChangeListener l) throws RemoteException
  {
    // ID change listeners are also store listeners, so they are registered in both lists and
    // receive added, removed and modified events as well.
    MdStoreIDChangeListenerList.add(MdStoreIDChangeListener.class, l);
    // The listener is added under MdStoreListener.class, which is the key the store fire methods
    // look for.
    MdStoreListenerList.add(MdStoreListener.class, l);
  }

  /**
   * Unregisters MdStoreIDChangeListener
   * @param l MdStoreIDChangeListener
   */
  public void removeMdStoreIDChangeListener(MdStoreIDChangeListener l) throws RemoteException
  {
    // Removal mirrors registration: the listener leaves both lists.
    MdStoreIDChangeListenerList.remove(MdStoreIDChangeListener.class, l);
    // Both removals need the lists to be present, so this is for a store not yet through
    // disposeAllStoresAndExit.
    MdStoreListenerList.remove(MdStoreListener.class, l);
  }

  /**
   * Registers MdStoreListener to receive notification when any object in the
   * metadata repository has changed.
   * @param l MdStoreListener
   */
  public void addMdStoreListener(MdStoreListener l) throws RemoteException
  {
    // Adding the same listener twice gives two entries and two notifications per event.
    MdStoreListenerList.add(MdStoreListener.class, l);
  }

  /**
   * Unregisters MdStoreListener.
   * @param l MdStoreListener
   */
  public void removeMdStoreListener(MdStoreListener l) throws RemoteException
  {
    // A disposed store has no listener list left; its child stores unregister while it is disposed.
    if (MdStoreListenerList != null)
      MdStoreListenerList.remove(MdStoreListener.class, l);
  }

  /**
   * Notifies all MdObjectListeners that an object has been modified.
   * @param  e   MdEvent is the event fired by the Md ServerStore.
   */
  public synchronized void fireMdObjectModified(MdEvent e) throws RemoteException
  {
// Notify to all registered listener channels
    Object[] listeners = MdObjectListenerList.getListenerList();
    // EventListenerList stores class and listener in pairs, so the loop steps by two from the last
    // pair, notifying the most recently added listener first.
    for (int i = listeners.length - 2; i >= 0; i -= 2)
    {
      // Entries added under another class are skipped.
      if (listeners[i] == MdObjectListener.class)
      {
        ( (MdObjectListener)listeners[i + 1]).MdObjectModified(e);
      }
    }
  }

  /**
   * Fires event indicating the property of an object in an MdStore has changed.
   * @param  e    is the MDOBJectModified event fired by the Md Server Store.
   * @param  items is the list of IDs of items that have changed.
   */
  public synchronized void fireMdObjectsModified(MdEvent e, List items) throws RemoteException
  {
// Notify all registered listeners
    Object[] listeners = MdStoreListenerList.getListenerList();
    // Stepping backwards over class and listener pairs notifies the newest store listener first.
    for (int i = listeners.length - 2; i >= 0; i -= 2)
    {
      // The same list also holds ID change listeners added through addMdStoreIDChangeListener, so
      // they receive modified events too.
      if (listeners[i] == MdStoreListener.class)
      {
        ( (MdStoreListener)listeners[i + 1]).MdObjectsModified(e, items);
      }
    }
  }

  /**
   * Fires event indicating that object IDs have changed (in terms of oldID -> newID).
   * @param e is the ID change event fired by the Server store
   * @param idsOld A List of objects to update (old IDs)
   * @param idsNew List of changed IDs (new IDs)
   */
  public synchronized void fireMdStoreIDChange(MdEvent e, List idsOld, List idsNew) throws RemoteException
  {
    // Notify all registered listeners
    Object[] listeners = MdStoreIDChangeListenerList.getListenerList();
    // The newest ID change listener is notified first; only entries registered under
    // MdStoreIDChangeListener.class are called.
    for (int i = listeners.length - 2; i >= 0; i -= 2)
    {
      // The methods are synchronized on the store, so events from this store are delivered one at
      // a time.
      if (listeners[i] == MdStoreIDChangeListener.class)
      {
        ( (MdStoreIDChangeListener)listeners[i + 1]).MdStoreIDChange(e, idsOld, idsNew);
      }
    }
  }

  /**
   * Notify all registered listeners that a Metadata Object has been added to the ServerStore
   * @param e The MdEvent event to be fired
   * @param ids A List of IDs that were added to the ServerStore
   */
  public synchronized void fireMdObjectsAdded(MdEvent e, List ids) throws RemoteException
  {
    // Notify all registered listeners
  Object[] listeners = MdStoreListenerList.getListenerList();
  // The newest store listener is notified first.
  for (int i = listeners.length - 2; i >= 0; i -= 2)
  {
      // Called by changeHashKey after the object is back in the map under its new ID.
      if (listeners[i] == MdStoreListener.class)
    {
        ( (MdStoreListener)listeners[i + 1]).MdObjectsAdded(e, ids);
      }
    }
  }

  /**
   * Notify all registered listeners that Metadata Objects have been removed from the ServerStore
   * @param e The MdEvent event to be fired
   * @param ids A List of IDs that were removed from the ServerStore
   */
  public synchronized void fireMdObjectsRemoved(MdEvent e, List ids) throws RemoteException
  {
    // Notify all registered listeners
    Object[] listeners = MdStoreListenerList.getListenerList();
    // The newest store listener is notified first.
    for (int i = listeners.length - 2; i >= 0; i -= 2)
    {
      // Called both by deleteDetailMetadataObject and by changeHashKey for the old key.
      if (listeners[i] == MdStoreListener.class)
      {
        ( (MdStoreListener)listeners[i + 1]).MdObjectsRemoved(e, ids);
      }
    }
  }

  /**
   * Registers a VetoableChangeListener.
   * This method is a NO-OP for the MdServerStore
   * @param l is the VetoableChangeListener to register
   */
  public void addVetoableChangeListener(VetoableChangeListener l) throws RemoteException
  {
  // Intentional NO-OP for a server store.
  }

  /**
   * Removes a VetoableChangeListener.
   * This method is a NO-OP for the MdServerStore
   * @param l is the VetoableChangeListener to remove.
   */
  public void removeVetoableChangeListener(VetoableChangeListener l) throws RemoteException
  {
  // intentional NO-OP for a server store.
  }

  /**
   * For MdServerStores, this method is a NO-OP.
   * @param OldReposID String the old repository ID of the Object to change in Change List Groups
   * @param NewReposID String the new repository ID of the Object to change in Change List Groups
   */
  public void updateChangeListObjectIDs(String OldReposID, String NewReposID) throws RemoteException
  {
    // No-op for the ServerStore
  }

  /**
   * For MdServerStores, this method is a NO-OP.
   * @param OldReposID String the old repository ID of the Object to change in Change List Groups
   * @param NewReposID String the new repository ID of the Object to change in Change List Groups
   * @param targetReposID String the repository id of the object where the ID Change occurred
   */
  public void updateChangeListObjectIDs(String OldReposID, String NewReposID, String targetReposID) throws RemoteException
  {
    // No-op for the ServerStore
  }

  /**
   * Since there are no stored object lists in the ServerStore, this call will always return an empty list
   * @return List Empty List
   */
  public List getCreatedItemsList() throws RemoteException
  {
  // Return an empty list, because the ServerStore doesn't store created lists
    return new ArrayList();
  }

  /**
   * Clears all objects from the object store.
   */
  public void clearObjectsFromStore() throws RemoteException
  {
    // Remove from the Object map
    List objects = new ArrayList();
    // Only the server store's own map is cleared; child stores keep their objects.
    Map objectMap = _objectStore.getDetailObjectMap();
    // The lock is held only while keys are collected.
    synchronized (objectMap)
    {
      // IDs are copied under the map lock and deleted afterwards outside it, since each delete
      // modifies the map and fires events.
      Iterator keyI = objectMap.keySet().iterator();
      while (keyI.hasNext())
      {
        // Keys are copied into a plain list that is read after the lock is released.
        objects.add(keyI.next());
      }
    }

    Iterator delIt = objects.iterator();
    while (delIt.hasNext())
  {
      String id = (String)delIt.next();
    // A null key is skipped; every other ID is passed to deleteDetailMetadataObject.
    if (id != null)
    {
        // An ID removed by some other path after the copy finds no object and does nothing.
        deleteDetailMetadataObject(id);
    }
    }
  }

  /**
   * Passes the list of items flagged as 'new association' on to all child stores.
   * @param items The items list passed to the child stores
   */
  public void updateCreatedItemsList(List items) throws RemoteException
  {

  // pass the list on to every child store
    synchronized (childStores)
    {
      // Every child store receives the same list object, whatever its store type.
      Iterator cIter = childStores.iterator();
      while (cIter.hasNext())
      {
        MdStore cStore = (MdStore)cIter.next();
        // The server store keeps nothing from the list itself; getCreatedItemsList always returns
        // an empty list.
        cStore.updateCreatedItemsList(items);
      }
    }
  }

  /**
   * Adds a child store to the list of child stores
   * @param inStore The store to be added to the local list
   */
  public void addChildStore(MdStore inStore) throws RemoteException
  {
    // Adding the same store twice is ignored, so each child is visited once per tree walk.
    if (!childStores.contains(inStore))
    {
      // Equality follows the child's equals, as used by contains.
      childStores.add(inStore);
    }
  }

  /**
   * Removes a child store from the list of child stores
   * @param inStore The store to be removed from the local list
   */
  public void removeChildStore(MdStore inStore) throws RemoteException
  {
    // contains and remove are separate calls on the synchronized list, so the pair is not atomic
    // between threads.
    if (childStores.contains(inStore))
    {
      // Removes the first entry equal to inStore; addChildStore keeps each store in the list only
      // once.
      childStores.remove(inStore);
    }
  }
  
  /********************** INTERNAL CLASS DEFINITIONS **********************/
  
  /**
   * Class to handle the internals of the detail object store for
   * the MdServerStore.
   *
   * @pattern Facade
   */
  private class InternalObjectStore extends MdObjectStoreImpl
  {
    /**
     * Construct an internal object store for the MdServerStore with an owner and MdFactory
     * 
     * @param serverStore MdServerStore reference
     * @param factory MdFactory instance reference
     */
    public InternalObjectStore(MdServerStoreImpl serverStore, MdFactory factory) throws RemoteException
    {
      // The super constructor may register this store as a child and listener of the server store;
      // both are undone at once so the server store never treats its own map as a child.
      super(serverStore, factory, "ServerStore");

      // Remove from parent child store and no more updates from parent changes
      serverStore.removeChildStore(this);
      // removeMdStoreListener tolerates a null list, but this runs during construction, when the
      // list is still present.
      serverStore.removeMdStoreListener(this);
    }
    
    /**
     * Get the requested complex CMetadata object from the hashMap or null
     * @param objectID Fully qualified ID of the object requested
     * @return CMetadata The requested object or null if non-existent
     */
    public CMetadata getObjectFromMap(String objectID) throws RemoteException
    {
      // ObjectMap is inherited from MdObjectStore; these accessors give the outer store direct
      // access to it.
      return ObjectMap.get(objectID);
    }
    
    /**
     * Puts an object into the map under the given ID.
     * @param id The fully-qualified ID of the object
     * @param meta CMetadata object to be added
     */
    public void addObjectToMap(String id, CMetadata meta) throws RemoteException
    {
      // deleteDetailMetadataObject passes a null value here just before removing the key.
      ObjectMap.put(id, meta);
    }
    
    /**
     * Removes an object from the map.
     *
     * @param id String The ID of the object to remove
     */
    public void removeObjectFromMap(String id) throws RemoteException
    {
      // No event fires here; the callers fire events themselves when needed.
      ObjectMap.remove(id);
    }
    
    /**
     * Child stores are not supported; always throws UnsupportedOperationException.
     * @param inStore MdStore to add as a dependent store
     */
    @Override
    public void addChildStore(MdStore inStore) throws RemoteException
    {
      // The internal store is a leaf and must never gain children.
      throw new UnsupportedOperationException("Cannot create child stores");
    }
    
    /**
     * Not supported by the server store; always throws an MdException.
     */
    @Override
    public void updatedMetadataAll() throws MdException, RemoteException
    {
      // Mirrors the outer store's updatedMetadataAll, so calling it on either store always throws.
      throw new MdException(m_factory.getBundle().getString("MdServerStore.NoUpdatedMetadataAll.txt"));
    }

  }

}
