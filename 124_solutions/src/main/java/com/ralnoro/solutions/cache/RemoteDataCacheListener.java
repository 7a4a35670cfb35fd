package com.ralnoro.solutions.cache;

import com.ralnoro.solutions.cdc.DataCacheListener;
import com.ralnoro.solutions.cdc.DataCacheModificationEvent;

import java.rmi.RemoteException;

import javax.rmi.PortableRemoteObject;

/**
 * Subclasses receive modification events through handleEvent; the class is also the
 * remote-invocation target.
 */
public abstract class RemoteDataCacheListener extends PortableRemoteObject implements DataCacheListener {
    /**
     * Creates a new RemoteDataCacheListener object.
     * RemoteDataCacheListener
     *
     * @throws RemoteException
     */
    public RemoteDataCacheListener() throws RemoteException {
    }

    /**
     * dataCacheModified
     *
     * @param event DataCacheModificationEvent
     */
    public void dataCacheModified(DataCacheModificationEvent event) {
		// All notifications are passed straight to the subclass.
		handleEvent(event);
    }

    /**
     * The method to actually implement the events to be handled
     *
     * @param event DataCacheModificationEvent
     */
    public abstract void handleEvent(DataCacheModificationEvent event);
}
