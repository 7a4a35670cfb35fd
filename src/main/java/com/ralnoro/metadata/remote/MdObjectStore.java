/*
 * Declares the remote contract of an object store. It merges MdStore, MetadataObjects and the
 * MdObjectListener and MdStoreListener callbacks, so one reference both holds objects and can be
 * registered for change events from another store. Because the interface extends Remote, every
 * method declares RemoteException, and any call may fail in transport. Clients reach it through
 * MdObjectStoreImpl_Stub, which sends each call with a hash of the method's name and descriptor,
 * so renaming a method or changing its parameters leaves the stub's hash unmatched.
 */
package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * An object store: a working set of metadata objects under an owning store (the server store or
 * another object store). Objects are read into it from the owning store or the metadata server,
 * changed locally, and written back with updatedMetadataAll or flushUpdatesToParentStore.
 * Implemented by MdObjectStoreImpl and created with MdFactory.createObjectStore.
 */
public interface MdObjectStore extends MdStore, MetadataObjects, MdObjectListener, MdStoreListener, Remote
{
    public boolean getIsObjectCopiedFromParentOnCreation() throws RemoteException;
    public void setIsObjectCopiedFromParentOnCreation(boolean inValue) throws RemoteException;
    public String getStoreName() throws RemoteException;
    public String getIdentifier() throws RemoteException;
    public String getProjectRepositoryID() throws RemoteException;
    public void setProjectRepositoryID(String projReposID) throws RemoteException;
    public String getNewObjectRepositoryID() throws RemoteException;
    public void setNewObjectRepositoryID(String newObjReposID) throws RemoteException;
    /**
     * Through the stub, a returned Map that is not itself an exported remote object arrives by
     * serialization, so a caller's changes act on a copy and not on the store. The same holds for
     * the lists and Vectors returned by getNewObjects, getChangeList and
     * getAuthorizationTransContextList.
     */
    public Map<String, CMetadata> getDeletedObjects() throws RemoteException;
    public boolean isDeletedObject(String id) throws RemoteException;
    public boolean isDeepCopyObjects() throws RemoteException;
    public void setDeepCopyObjects(boolean copy) throws RemoteException;
    public Map<String, CMetadata> getSimpleObjectMap() throws RemoteException;
    public void addObjectToMap(String objectID, CMetadata meta) throws RemoteException;
    public void deleteComplexMetadataObject(CMetadata oDelete) throws RemoteException;
    public void deleteDetailMetadataObject(String strFQID) throws RemoteException;
    public void dumpDetailHashMap() throws RemoteException;
    public void flushUpdatesToParentStore() throws RemoteException;
    public void removeStore(MdStore childStore) throws RemoteException;
    /**
     * Overloads the one-argument getObject declared on MdStore; the stub resolves the two forms on
     * different interfaces and sends them under different hashes.
     */
    public CMetadata getObject(String strFQID, boolean hashonly) throws RemoteException;
    public void removeElementFromStore(CMetadata removeObject) throws RemoteException;
    /**
     * The stub sends the one- and two-argument forms of removeElementFromStore as separate remote
     * operations.
     */
    public void removeElementFromStore(CMetadata removeObject, boolean removeDependents) throws RemoteException;
    public void refreshObjects(List<String> items) throws RemoteException;
    public void setObjectsToStale() throws RemoteException;
    public void deleteObjectFromStore(String strFQID) throws RemoteException;
    public void addMdObjectListener(MdObjectListener l) throws RemoteException;
    public void removeMdObjectListener(MdObjectListener l) throws RemoteException;
    public void addMdStoreIDChangeListener(MdStoreIDChangeListener l) throws RemoteException;
    public void removeMdStoreIDChangeListener(MdStoreIDChangeListener l) throws RemoteException;
    public void fireMdObjectModified(MdEvent e) throws RemoteException;
    /**
     * idsOld and idsNew are raw Lists, so nothing checks their element types at compile time; over
     * RMI, both lists and each of their elements must be serializable or remote.
     */
    public void fireMdStoreIDChange(MdEvent e, List idsOld, List idsNew) throws RemoteException;
    public List<CMetadata> getNewObjects() throws RemoteException;
    public void addElementToChangeList(CMetadata object) throws RemoteException;
    public void removeElementFromChangeList(CMetadata object) throws RemoteException;
    public void clearChangeList() throws RemoteException;
    /**
     * MdStore also declares this method with the same signature, and the stub resolves it there;
     * because the hash depends only on name and descriptor, both declarations reach the same
     * server method.
     */
    public String createRefreshXMLforStore(boolean includeLocallyChangedItems, boolean getFullObjectUpdate) throws RemoteException;
    public String createXMLforStore() throws RemoteException;
    public String createXMLforStore(boolean beautifyOutput) throws RemoteException;
    /**
     * This method, and the other methods here that also declare MdException, let a server-side
     * MdException reach the caller unchanged and separate from a transport RemoteException.
     */
    public void refreshStoreFromServer(boolean includeLocallyChangedItems, boolean getFullObjectUpdate) throws MdException, RemoteException;
    public CMetadata retrieveFullObject(String objectType, String objectID) throws MdException, RemoteException;
    public void refreshObjectFromServer(CMetadata inObject, boolean includeLocallyChangedItems, boolean getFullObjectUpdate) throws MdException, RemoteException;
    public void refreshObjectFromServer(CMetadata inObject, boolean includeLocallyChangedItems, boolean getFullObjectUpdate, boolean refreshAssocsSetByServerOnly) throws MdException, RemoteException;
    public Vector<CMetadata> getChangeList() throws RemoteException;
    public Vector<CMetadata> getAuthorizationTransContextList() throws RemoteException;
    public void addObjToAuthorizationTransContextList(CMetadata obj) throws RemoteException;
    public void removeObjFromAuthorizationTransContextList(CMetadata obj) throws RemoteException;
    public void clearAuthorizationTransContextList() throws RemoteException;
    public void removeObjectsFromStore(List<? extends CMetadata> deletedObjects) throws MdException, RemoteException;
    public void removeObjectFromStore(CMetadata deleteObject, String deleteTemplate) throws MdException, RemoteException;
    public void clearWriteBuffer() throws RemoteException;
    public String getWriteBuffer() throws RemoteException;
    public void appendWriteBuffer(String appendText) throws RemoteException;
    /**
     * The underscore names must stay exactly as written, because the stub resolves them by literal
     * name through getMethod.
     */
    public boolean is_write_lock() throws RemoteException;
    public void set_write_lock(boolean in_write_lock) throws RemoteException;
}
