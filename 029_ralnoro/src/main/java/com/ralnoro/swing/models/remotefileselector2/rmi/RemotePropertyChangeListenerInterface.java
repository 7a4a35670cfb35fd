package com.ralnoro.swing.models.remotefileselector2.rmi;

import java.beans.PropertyChangeEvent;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * A remote interface to support the JVM hosting the actual <code>PropertyChangeListener</code>.
 */

public interface RemotePropertyChangeListenerInterface extends Remote
{
	/**
	 * Notifies the remote listener of a change in a property.
	 * @param evt A <code>PropertyChangeEvent</code> describing the change.
	 * @throws RemoteException - When there is any error.
	 */	
	public void propertyChange (PropertyChangeEvent evt) throws RemoteException;
}
