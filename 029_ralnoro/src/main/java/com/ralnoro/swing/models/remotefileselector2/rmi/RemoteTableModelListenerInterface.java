package com.ralnoro.swing.models.remotefileselector2.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.swing.event.TableModelEvent;

/**
 * A remote interface to support the JVM hosting the actual <code>TableModelListener</code>.
 */

public interface RemoteTableModelListenerInterface extends Remote
{
	/**
	 * Instructs the remote tableModelListener to fire an event describing a change one or more cells.
	 * @param e A custom <code>TableModelEvent</code> or subclass to target specified listeners.
	 * @throws RemoteException - When there is any error.
	 */	
	public void tableChanged (TableModelEvent e) throws RemoteException;
}
