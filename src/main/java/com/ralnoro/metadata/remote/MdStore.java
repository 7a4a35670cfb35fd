package com.ralnoro.metadata.remote;

import java.beans.VetoableChangeListener;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * The whole store interface is deprecated; each method is still part of the contract MdServerStore
 * and MdObjectStore must meet.
 */
@Deprecated
public interface MdStore extends Remote
{
  /**
   * These two constants are shared text values for external identity handling; the spelling of the
   * names is part of the public interface and must stay as is.
   */
  public static final String ExternalIdenty_Context = "OMR Change Management";
  /**
   * Changing this value changes what any implementation reading it records as the import type.
   */
  public static final String ExternalIdenty_ImportType = "New";

  /**
   * Flag indicating the store is a 'Server' Store.
   */
  public static final int MDSTORETYPE_SERVERSTORE = 0;

  /**
   * Flag indicating the store is an 'Object' Store.
   */
  public static final int MDSTORETYPE_OBJECTSTORE = 1;


  /**
   * Accessor method to get the type of this store in terms of a MdStore.MDSTORETYPE constant
   * @return int Store Type returned
   */
  public int getStoreType() throws RemoteException;

  /**
   * Returns the object specified by the strFQID ID.
   * @param strFQID The Fully Qualified ID of the MetadataObject
   */
  CMetadata getObject(String strFQID) throws RemoteException;

   /**
    * Method to prepend/refine a repository ID with any missing elements and/or make sure the
    * ID uses correct ID delimiters.
    * @param  objectID is the URI of the repository ID to fix
    * @return String that is the corrected repository ID
    */
  public String makeID(String objectID) throws RemoteException;

  /**
   * Indicates all updates to complex metadata objects are readily available for client access.
   * @throws com.ralnoro.metadata.MdException
   */
  public void updatedMetadataAll() throws MdException, RemoteException;

  /**
   * Replace a FQID with a new ID
   * @param  strOldId String old ID to replace
   * @param  strNewId String new ID to use as replacement
   */
  public void changeHashKey(String strOldId, String strNewId) throws RemoteException;

  /**
   * Operation to pass a List of objects that have dirties properties.  This List is unique
   * from the created/updated flags in that ANY dirty flag fires this push.
   * @param updatedItems List of items to operate on
   */
  public void flushUpdates(List<CMetadata> updatedItems) throws RemoteException;

  /**
   * Used primary by MdObjectStore implementations, this method tells the ServerStore that the
   * List of items provide should have their dirty flags (flags re: modified associations) cleared.
   * @param items List of items to reset the states for
   */
  public void resetStates(List<CMetadata> items) throws RemoteException;

  //
  // addMdStoreListener:  Register an object to receive
  // notification when any object has changed.
  //
  

  /**
   * Registers MdStoreListener to receive notification when any object in the
   * metadata repository has changed.
   * @param l MdStoreListener
   */
  public void addMdStoreListener(MdStoreListener l) throws RemoteException;

  //
  // removeMdStoreListener:  Unregister a previously registered
  // object so that it no longer receives notification when any
  // object changes.
  //
  

  /**
   * Unregisters MdStoreListener.
   * @param l MdStoreListener
   */
  public void removeMdStoreListener(MdStoreListener l) throws RemoteException;

  //
  // fireMdObjectsModified:  Fires event indicating the property has changed on an object
  // in an MdStore.
  //
  

  /**
   * Fires event indicating the property of an object in an MdStore has changed.
   * @param  e is the MDOBJectModified event fired by the Md Server Store.
   * @param  items is the list of IDs of items that have changed.
   */
  public void fireMdObjectsModified(MdEvent e, List items) throws RemoteException;

  //
  // fireMdObjectsAdded:  Fires event indicating the property has added an object in an MdStore.
  //
  

  /**
   * Fires event indicating the property of an object in an MdStore has been added.
   * @param  e is the MDObjectsAdded event fired by the Md Store.
   * @param  ids A list of the IDs of the items added
   */
  public void fireMdObjectsAdded(MdEvent e, List ids) throws RemoteException;

  //
  // fireMdObjectsRemoved:  Fires event indicating the property has removed an object in an MdStore.
  //
  

  /**
   * Fires event indicating the property of an object in an MdStore has been removed.
   * @param  e A MDObjectRemoved event fired by the Md Store
   * @param  ids A list of the IDs of the items removed
   */
  public void fireMdObjectsRemoved(MdEvent e, List ids) throws RemoteException;

  /**
   * Return the map of complex objects in the store.
   * @return Map of complex objects in the store.
   */
  public Map<String, CMetadata> getDetailObjectMap() throws RemoteException;

  /**
   * Accessor method for the MdFactory that owns the store
   * @return an instance of the MdFactory
   */
  public MdFactory getFactory() throws RemoteException;

  //
  // addVetoableChangeListener:  Registers a VetoableChangeListener.
  //
  

  /**
   * Registers a VetoableChangeListener to veto change events.
   * @param l is the VetoableChangeListener to register
   */
  public void addVetoableChangeListener(VetoableChangeListener l) throws RemoteException;

  /**
   * Removes a VetoableChangeListener.
   * @param l is the VetoableChangeListener to remove.
   */
  public void removeVetoableChangeListener(VetoableChangeListener l) throws RemoteException;


  //
  // setOwningStore:  Set the owning store
  //
  

  /**
   * Sets the owning store of this store within another store
   * @param owner The store that will be set as the owning store for this store
   */
  public void setOwningStore(MdStore owner) throws RemoteException;

  //
  // getOwningStore:  Accessor method to get the owning store
  //
  

  /**
   * Accessor for the parent store of the store.
   * The ServerStore will always return null for its owning store
   */
  public MdStore getOwningStore() throws RemoteException;

  //
  // createExternalIdentityObject:  Add a new External Identity object to the metadata store
  //
  

  /**
   * Create a new External Identity object and hook up to a physical repository
   * @param owningObject Owning Metadata Object ExternalIdentity will be linked to
   */
  public void createExternalIdentityObject(CMetadata owningObject) throws RemoteException;

  /**
   * Update all occurrences within all Change List Groups for any object in the MDOR based on
   * either a Remove Operation or an OldReposID->NewReposID update.
   * @param OldReposID String the old repository ID of the Object to change in Change List Groups
   * @param NewReposID String the new repository ID of the Object to change in Change List Groups
   */
  public void updateChangeListObjectIDs(String OldReposID, String NewReposID) throws RemoteException;

  /**
   * This method does the same thing as the other method updateChangeListObjectIDs,
   * except it looks for the object referenced by the targetReposID.
   * @param OldReposID String the old repository ID of the Object to change in Change List Groups
   * @param NewReposID String the new repository ID of the Object to change in Change List Groups
   * @param targetReposID String the repository id of the object where the ID Change occurred after a modification event to the object
   */
  public void updateChangeListObjectIDs(String OldReposID, String NewReposID, String targetReposID) throws RemoteException;

  /**
   * Determines if the Store should be able to go to the SAS metadata server for objects.
   * @return boolean If this is false, the store will not be able to send objects to the
   * server, ONLY to its parent store
   */
  public boolean getIsGoToServerForMetadata() throws RemoteException;

  /**
   * Sets the value whether the store can send objects to the SAS metadata server, or just
   * its owning store, itself.
   * @param goToServer boolean The value to set for the store
   */
  public void setIsGotToServerForMetadata(boolean goToServer) throws RemoteException;

  /**
   * Sets the value whether the store can go to the SAS metadata server for objects.
   * @param goToServer boolean The value to set for the store
   */
  public void setGoToServerForMetadata(boolean goToServer) throws RemoteException;

  /**
   * Accessor method to determine if this store has access to the SAS metadata server for objects.
   * @return boolean True if this store can access metadata objects, false otherwise
   */
  public boolean isGoToServerForMetadata() throws RemoteException;
  
  /**
   * Determines if the Store is disposed already or not.
   *
   * @return boolean True if the store has been disposed, false otherwise
   */
  public boolean isDisposed() throws RemoteException;

  /**
   * Clears all of the objects from the store
   */
  public void clearObjectsFromStore() throws RemoteException;

  /**
   * Method gets all lists of items flagged as 'new association' to the Server Store.
   * Only useful when called on the server store
   * @return List of items flagged as 'new association'
   */
   public List<String> getCreatedItemsList() throws RemoteException;

  /**
   * Operation to pass lists of items flagged as 'new association' to the Server Store.
   * @param items The items list to pass on
   */
   public void updateCreatedItemsList(List<String> items) throws RemoteException;

  /**
   * Return the list of all changed objects in the store.
   * @return List of all changed objects in the store.
   */
  public List<CMetadata> getChangedObjects() throws RemoteException;

  /**
   * Add a child store to this store
   * @param inStore
   */
  public void addChildStore(MdStore inStore) throws RemoteException;

  /**
   * Remove a child store from this store
   * @param inStore
   */
  public void removeChildStore(MdStore inStore) throws RemoteException;
  
  /**
   * Restores an object to the store from its referenced OMR ID.
   *
   * @param objectID String The Fully qualified ID of the object
   */
  public CMetadata restoreObject(String objectID) throws RemoteException;
  
  /**
   * Dispose of the store and all of its existing objects.
   *
   * <p><b>WARNING:</b>Use of this method should be considered as a strict last step
   * since it will directly dispose of all objects within the store
   */
  public void dispose() throws RemoteException;
  
  /**
   * Delete an object from the store.  If the object is managed, it will remove the
   * object logically from the metadata repository.
   *
   * @param inObject CMetadata object to be removed
   * @return boolean True if the object was removed from the Store, false otherwise
   */
  public boolean deleteObject(CMetadata inObject) throws RemoteException;

  /**
   * Debugging aid: prints the objects this store holds when the factory is in debug mode.
   */
  public void dumpDetailHashMap() throws RemoteException;

  /**
   * Builds the request that reads the objects of this store again from the metadata server.
   * @param includeLocallyChangedItems also refresh the objects changed locally
   * @param getFullObjectUpdate read every attribute and association, not only those already held
   */
  public String createRefreshXMLforStore(boolean includeLocallyChangedItems, boolean getFullObjectUpdate) throws RemoteException;
  
}
