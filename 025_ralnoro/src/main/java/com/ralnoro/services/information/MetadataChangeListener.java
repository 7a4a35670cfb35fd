package com.ralnoro.services.information;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The Listener interface for receiving metadata change events from the 
 * <b>com.ralnoro.services.information.MetadataChangeEvent</b> object.
 * <p>
 * Once the listener objects are registered, they are notified when the
 * event occurs by an invocation of their listener method.
 */
public interface MetadataChangeListener 
	extends Remote
{
	/**
	 * This method is called when a batch of metadata changes are committed.
	 * @param event the metadata change
	 * @throws RemoteException
	 */
	public void metadataChange(MetadataChangeEvent event) throws RemoteException;
}
