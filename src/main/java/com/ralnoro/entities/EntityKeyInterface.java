package com.ralnoro.entities;

import java.rmi.RemoteException;

/**
 * An object with a key that identifies it uniquely, locally or across a remote connection.
 */
public interface EntityKeyInterface
{
    /**
     * @return the key that identifies this object
     * @throws RemoteException if there is a remote communication problem
     */
    String getEntityKey() throws RemoteException;

    /**
     * @param key the key that identifies this object from now on
     * @throws RemoteException if there is a remote communication problem
     */
    void setEntityKey(String key) throws RemoteException;

    /**
     * @param entity another keyed object
     * @return true if the other object has the same key as this one
     * @throws RemoteException if there is a remote communication problem
     */
    boolean sameEntity(EntityKeyInterface entity) throws RemoteException;
}
