package com.ralnoro.metadata.remote;

import com.ralnoro.codepolicy.SASScope;

import java.beans.VetoableChangeListener;
import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * A metadata store.
 * @see com.ralnoro.metadata.remote.MdFactory
 */
@SASScope("ALL")
public interface MdServerStore extends MdStore, MdStoreListener, MetadataObjects,
   MdObjectListener, Serializable, Remote
{

    /**
     * Get the factory used to create this store.
     * @return MdFactory
     */
    public MdFactory getFactory() throws RemoteException;

    /**
     * Gets the Flag whether the information is to be pulled from the Server Cache.
     * @return true if the information is to be pulled from the Server Cache
     * @throws RemoteException
     */
    public boolean getIsGoToServerForMetadata()
       throws RemoteException;

    /**
     * Sets the Flag whether the information is to be pulled from the Server Cache.
     * @param goToServer if true the information is to be pulled from the Server Cache
     * @throws RemoteException
     */
    public void setIsGotToServerForMetadata(boolean goToServer)
       throws RemoteException;
    /**
     * Gets the Flag whether the information is to be pulled from the Server Cache.
     * @return true if the information is to be pulled from the Server Cache
     * @throws RemoteException
     */
    public boolean isGoToServerForMetadata()
       throws RemoteException;


    /**
     * Sets the Flag whether the information is to be pulled from the Server Cache.
     * @param goToServer if true the information is to be pulled from the Server Cache
     * @throws RemoteException
     */
    public void setGoToServerForMetadata(boolean goToServer)
       throws RemoteException;

    /**
     * Sets the store that owns this store. 
     * @throws RemoteException
     */
    public void setOwningStore( MdStore owningStore)
        throws RemoteException;

    /**
     * Gets the type of this store. 
     * @return int type of store
     * @throws RemoteException
     */
    public int getStoreType()
        throws RemoteException;

    /**
     * Update metadata for all but the ServerStore. 
     * @throws RemoteException
     */
    @SASScope
    public void updatedMetadataAll() throws MdException, RemoteException;

    /**
     * Get the owning store. 
     * @throws RemoteException
     */
    public MdStore getOwningStore() throws RemoteException;


    /**
     * Gets the Map that holds all detail objects
     * @return Map
     * @throws RemoteException
     */
    Map<String, CMetadata> getDetailObjectMap()
        throws RemoteException;

    /**
     * Gets the Map that holds all simple objects
     * @return Map
     * @throws RemoteException
     */
    Map<String, CMetadata> getSimpleObjectMap()
        throws RemoteException;


    /**
     * Remove the metadata object from the list of Objects.
     * Note: This nulls out all of the references to this object in the
     * detail object cache and the detail factory.
     *
     * @param cmo The metadata object to delete
     * @return True if the object was deleted
     */
    public boolean deleteObject(CMetadata cmo)
        throws RemoteException;

    /**
     * Remove any references to the object that has the specified identifier
     * in this store or any child store.
     *
     * @param metadataID The identifier for the object that needs to be
     *        removed in this store or any child store.
     */
    public void deleteObjectFromStores(String metadataID)
        throws RemoteException;

    /**
     * Make an identifier for a new identity object.
     *
     * @param metadataType The metadata type to make the identifier for
     * @return The object identifier
     */
    public String makeID(String metadataType)
        throws RemoteException;

    /**
     * Restore the metadata object identified by the given id
     * from the mdFactory to this store.
     *
     * @param metadataID The identifier of the metadata object to restore
     * @return The restored metadata object
     */
    public CMetadata restoreObject(String metadataID)
        throws RemoteException;

    /**
       Deletes the passed in object from the associated Detail object cache.  

       @param meta the metadata object to delete
    */
    @SASScope
    public void deleteComplexMetadataObject(CMetadata meta)
        throws RemoteException;

    /**
     * Updates a list of objects v back to their
     * corresponding flavor objects. The add, change,
     * and deletedState of the object are added then
     * the flavor object is restored to its corresponding
     * moOmiClient.
     *
     * @param v the list of objects having their state reset
     */
    public void resetStates(List v)
        throws RemoteException;

    /**
     * Remove the metadata object from the Map of DetailsObjects maintained
     * by the DetailUtil associated with this store.
     *
     * @param uri The URI for the object to delete
     */
    void deleteDetailMetadataObject(String uri)
        throws RemoteException;

    /**
     * Print the items in the detail object maps.
     */
    void dumpDetailHashMap()
        throws RemoteException;

    /**
     * Print the items in all the children detail object maps.
     */
    void dumpDetailAllHashMaps()
        throws RemoteException;

    /**
     * Get the CMetadata object with the given metadata id.
     *
     * @param id The id to use to get the object
     * @param getRepositoryCopy Controls where we're getting the object from
     * @return CMetadata The object to get stored with the given id
     */
    public CMetadata getObject(String id, boolean getRepositoryCopy)
        throws RemoteException;

    /**
     * Get the CMetadata object with the given metadata id.
     *
     * @param id The id to use to get the object
     * @return CMetadata The object to get stored with the given id
     */
    public CMetadata getObject(String id)
        throws RemoteException;

    /**
     * Check to see if a given object is stored in this store.
     *
     * @param id The id to use to check for an object in this store
     * @return boolean True if this store contains a copy of the given object
     * @throws RemoteException
     */
    boolean isObjectInServerStore( String id)
        throws RemoteException;

    /**
     * Update components of the system that use id Strings as keys when the
     * ID of the object itself is changed. This generally occurs on an "Add"
     * of an object, when the temporary ID it was created with is replaced with
     * a real ID on the physical repository.
     *
     * @param oldMetaID The temporary %PTMP%x.x.x ID that was on the impl object.
     * @param newMetaID The ID that has now been assigned by the
     * logical repository.
     */
    void changeHashKey(String oldMetaID, String newMetaID)
        throws RemoteException;

    /**
     * Check to see if we need to create a new identity object for the given identity
     * Currently, this means
     * that we create a new identity object (or re-use an existing instance)
     * for the given CMetadata object, if it is a deleted user/group, that is
     * one that is externally provided.
     *
     * @param cmo The CMetadata object to check and possibly create
     */
    void createExternalIdentityObject(CMetadata cmo)
        throws RemoteException;

    /**
     * Helper method used to notify all listeners of updated objects.
     *
     * @param vUpdatedObjects List of updated metadata objects
     */
    void flushUpdates(List<CMetadata> vUpdatedObjects)
        throws RemoteException;

    /**
       Frees up localized resources for this object.  Also calls dispose()
       on all child objects so that they clean up any resources they
       may have as well.
    */
    void dispose()
        throws RemoteException;

    /**
       Frees up localized resources for this object.  Also calls dispose()
       on all child objects so that they clean up any resources they may have
       as well.
    */
    @SASScope
    void disposeAllStoresAndExit()
        throws RemoteException;

    /**
       Removes the indicated child store from this object.

       @param store the store to remove from this object
    */
    void removeStore(MdStore store)
        throws RemoteException;

    /**
     * Has any child store put a reference to this CMetadata object inside its
     * changed object list? Note: This is relevant to updates with repository
     * associations in them, as the target/source of an association may not be
     * loaded in a child store that is saving the update.
     *
     * @return true if a child store is still using this object
     */
    boolean isChildUsingObject(String id)
        throws RemoteException;

    /**
     * Get the object with the given identifier from one of the child stores.
     *
     * @return CMetadata object if found, else null
     */
    CMetadata getObjectInChildStore(String id)
        throws RemoteException;

    /**
     * Get a List of all the changed objects that belong to this store.
     *
     * @return List of changed objects
     */
    List getChangedObjects()
        throws RemoteException;

    /**
     * Forward the MdObjectModified events to the original
     * listeners (if any).
     *
     * @param mdEvent The MdEvent contining the change info
     */
    @SASScope
    void MdObjectModified(MdEvent mdEvent)
        throws RemoteException;

    /**
       MdObjectsAdded implementation

       @param evt event information
       @param vCMetadata a List of CMetadata
    */
    void MdObjectsAdded(MdEvent evt, java.util.List vCMetadata)
        throws RemoteException;

    /**
     * MdObjectsRemoved implementation
     *
     * @param evt event information
     * @param vCMetadata a List of CMetadata
     */
    void MdObjectsRemoved(MdEvent evt, java.util.List vCMetadata)
        throws RemoteException;

    /**
     * MdObjectsModified implementation
     *
     * @param evt event information
     * @param vCMetadata a List of CMetadata
     */
    void MdObjectsModified(MdEvent evt, java.util.List vCMetadata)
        throws RemoteException;

    /**
     * Adds an MdObjectListener.
     *
     * @param l the MdObjectListener
     */
    void addMdObjectListener(MdObjectListener l)
        throws RemoteException;

    /**
     * Removes an MdObjectListener.
     *
     * @param l the MdObjectListener
     */
    void removeMdObjectListener(MdObjectListener l)
        throws RemoteException;

    /**
     * Add a listener to this store, so that we can be tracking when an object was
     * updated and resaved using a different ID.
     * @param l the listener to add
     */
    public void addMdStoreIDChangeListener(MdStoreIDChangeListener l)
        throws RemoteException;

    /**
     * Remove a listener from this store
     * @param l the listener to remove
     */
    public void removeMdStoreIDChangeListener(MdStoreIDChangeListener l)
        throws RemoteException;

    /**
     * Add a listener for activity on this store.
     * @param l the StoreListener to add
     */
    public void addMdStoreListener(MdStoreListener l)
        throws RemoteException;

    /**
     * Remove the given store listener from this store.
     * @param l the StoreListener to remove
     */
    public void removeMdStoreListener(MdStoreListener l)
        throws RemoteException;

    /**
       Fires an event to MdEventModidifedListeners.  The source of the event
       will be set as this MdStore.

       @param evt the event to fire
    */
    @SASScope
    void fireMdObjectModified(MdEvent evt)
        throws RemoteException;
    /**
       Fires an event to MdEventModidifedListeners.  The source of the event
       will be set as this MdStore.

       @param evt the event to fire
    */
    @SASScope
    void fireMdObjectsModified(MdEvent evt, List modifiedMetadata)
        throws RemoteException;

    /**
       Fires an event to MdStoreIDChangeListeners.  The source of the event
       will be set as this MdStore.

       @param evt the event to fire
    */
    @SASScope
    void fireMdStoreIDChange(MdEvent evt, List vOldIDs, List vNewIDs)
        throws RemoteException;

    /**
     * Event(s) were added to the MetadataSession.
     *
     * <p>Fire an MdEvent.MdObjectAdded
     *
     * @param evt MdEvent.MdObjectAdded
     * @see MdEventListener
     */
    @SASScope
    void fireMdObjectsAdded(MdEvent evt, List cMetadata)
        throws RemoteException;

    /**
     * Event(s) were removed from the MetadataSession.
     *
     * <p>Fire an MdEvent.MdObjectsRemoved
     *
     * @param evt MdEvent.MdObjectsRemoved
     * @see MdEventListener
     */
    @SASScope
    void fireMdObjectsRemoved(MdEvent evt, List cMetadata)
        throws RemoteException;

    /**
     * Adds a VetoableChangeListener to the listener list that is notified every
     * time repository association objects are changed for this object.
     *
     * @param vcl a VetoableChangeListener
     */
    void addVetoableChangeListener(VetoableChangeListener vcl)
        throws RemoteException;

    /**
     * Removes a VetoableChangeListener from the listener list.
     *
     * @param vcl a VetoableChangeListener
     */
    void removeVetoableChangeListener(VetoableChangeListener vcl)
        throws RemoteException;

    /**
     * This method is used to update the ChangedObjectsList in the event
     * that a change list changes ID.  This
     * method asks the
     * store for it's ChangedObjectsList and loops through the list looking
     * for the oldID.  If it finds the oldID it clears it's entry in the map
     * and changes the ID.
     *
     * @param oldID ID of the change list as known in the repository.
     * @param newID ID of the change list as known in the store.
     * @throws RemoteException
     */
    @SASScope
    void updateChangeListObjectIDs(String oldID, String newID)
        throws RemoteException;

    /**
     * This method is used to update the ChangedObjectsList in the event
     * that a change list changes ID.
     *
     * @param oldID ID of the change list as known in the repository.
     * @param metaID ID of the change list as known in the store.
     * @param metadataType is the metadata type
     * @throws RemoteException
     */
    @SASScope
    void updateChangeListObjectIDs(String oldID, String metaID, String metadataType)
        throws RemoteException;

    /**
     * Clear all items in the store.
     *
     * @throws RemoteException
     */
    void clearObjectsFromStore()
        throws RemoteException;

    /**
     * This method returns a copy of the list of newly created items.
     * The origin of the list is the change managing code which stores
     * a list of object Ids of objects which have been created but not
     * yet committed. This list is used by the change management code
     * for displaying the tree in both local and remote environments.
     *
     * @return A copy of the created objects list
     * @throws RemoteException
     */
    List getCreatedItemsList()
        throws RemoteException;

    /**
     * This method updates the list of newly created items from the given List.
     * The origin of the list is the change managing code which stores
     * a list of object Ids of objects which have been created but not
     * yet committed. This list is used by the change management code
     * for displaying the tree in both local and remote environments.
     *
     * @param vCreatedList the ids of the created objects
     * @throws RemoteException
     */
    void updateCreatedItemsList(List<String> vCreatedList)
        throws RemoteException;
}
