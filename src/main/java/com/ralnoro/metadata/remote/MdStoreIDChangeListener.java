package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

import java.util.List;

/**
 * Listener to perform an action on an objects ID change
 * @pattern Listener
 */

public interface MdStoreIDChangeListener extends MdStoreListener, Remote
{
	/**
     * Method called when an objects ID change event occurs.
	 * @param e A MdEvent event associated with the change
     * @param idsOld The old IDs of the items changed
     * @param idsNew The new IDs the changed items use
     */
    public void MdStoreIDChange(MdEvent e, List idsOld, List idsNew) throws RemoteException;


}
