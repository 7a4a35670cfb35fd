package com.ralnoro.solutions.cdc;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Told when data held in the data cache changes; may live in another VM (see
 * _DataCacheListener_Stub), so the call is remote.
 */
public interface DataCacheListener extends Remote {

    /**
     * A remote listener receives the event as a serialized copy.
     */
    void dataCacheModified(DataCacheModificationEvent event) throws RemoteException;
}
