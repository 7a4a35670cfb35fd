/*
 * Declares remote operations on lists of metadata objects, each sent with the CMetadata project
 * repository they relate to, plus a listener registry and fire methods that broadcast results.
 * Each fire method takes a ChangeEvent and a list, the same pair that the matching
 * MdChangeManagementEventListener callback receives. All twenty-five methods can throw
 * RemoteException, and ten of the object operations can also throw MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.event.ChangeEvent;

/**
 * Change management of a factory: check out, check in, fetch, lock and undo of metadata objects,
 * with MdChangeManagementEventListeners told of each. Implemented by MdChangeManagementUtilImpl.
 */
public interface MdChangeManagementUtil extends Remote
{
    public void checkOut(List metaObjects, CMetadata projectRepository) throws MdException, RemoteException;
    public void addObjects(MdObjectStore store, CMetadata projectRepository) throws MdException, RemoteException;
    public void newObjectsAdded(CMetadata projectRepository, List objects) throws MdException, RemoteException;
    public boolean isGroupableObject(CMetadata object) throws RemoteException;
    public boolean isCheckoutableObject(CMetadata object) throws RemoteException;
    /**
     * Both create methods take a caller-supplied DOM Document and return a raw List. Only
     * createAllObjects reads an MdObjectStore and can raise MdException.
     */
    public List createAllObjects(MdObjectStore store, org.w3c.dom.Document outDoc) throws MdException, RemoteException;
    public List createDestroyedObjects(org.w3c.dom.Document outDoc) throws RemoteException;
    /**
     * checkIn is the only operation that returns a List, and it takes the change name and
     * description as plain strings.
     */
    public List checkIn(CMetadata projectRepository, String strChangeName, String strChangeDesc) throws MdException, RemoteException;
    public void fetch(List metaObjects, CMetadata projectRepository) throws MdException, RemoteException;
    public void copyObjects(List metaObjects, CMetadata repository) throws MdException, RemoteException;
    public void undoCheckout(List metaObjects, CMetadata projectRepository) throws MdException, RemoteException;
    public void destroy(List metaObjects, CMetadata projectRepository) throws MdException, RemoteException;
    /**
     * Unlike the other operations, lockObjects takes a top group object in addition to the list of
     * node objects.
     */
    public void lockObjects(CMetadata cmGroupTop, List nodeObjects, CMetadata projectRepository) throws MdException, RemoteException;
    /**
     * These declare only RemoteException because listeners are themselves Remote objects and may
     * be called across process boundaries.
     */
    public void addMdChangeManagementEventListener(MdChangeManagementEventListener l) throws RemoteException;
    public void removeMdChangeManagementEventListener(MdChangeManagementEventListener l) throws RemoteException;
    public void fireMetadataCheckOut(ChangeEvent e, List items) throws RemoteException;
    public void fireNewObjectsAdded(ChangeEvent e, List objects) throws RemoteException;
    public void fireMetadataFetched(ChangeEvent e, List items) throws RemoteException;
    public void fireMetadataCopied(ChangeEvent e, List items) throws RemoteException;
    public void fireMetadataLocked(ChangeEvent e, List items) throws RemoteException;
    public void fireMetadataUnLocked(ChangeEvent e, List items) throws RemoteException;
    public void fireMetadataCheckIn(ChangeEvent e, List items) throws RemoteException;
    public void fireMetadataDestroyed(ChangeEvent e, List items) throws RemoteException;
    public void fireMetadataUndoCheckout(ChangeEvent e, List items) throws RemoteException;
    /**
     * Overload of isCheckoutableObject that takes only a type name, so it needs no CMetadata
     * instance.
     */
    public boolean isCheckoutableObject(String sType) throws RemoteException;
}
