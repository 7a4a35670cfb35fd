package com.ralnoro.swing.models.remotefileselector2.rmi;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;

/**
 * An implementation for the JVM hosting the actual <code>PropertyChangeListener</code>.
 */

public class RemotePropertyChangeListenerImpl implements RemotePropertyChangeListenerInterface
{
	/**
	 * Not serialized; after deserialization it is null and events are silently dropped.
	 */
	private transient PropertyChangeListener listener;
	/**
	 * @param l The listener to forward events to.
	 */
	public RemotePropertyChangeListenerImpl(PropertyChangeListener l) throws RemoteException
	{
		super();
		listener = l;
	}

	/**
	 * @see com.ralnoro.swing.models.remotefileselector2.rmi.RemotePropertyChangeListenerInterface#propertyChange(PropertyChangeEvent)
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt) throws RemoteException
	{
		// A null listener turns the call into a no-op instead of a NullPointerException.
		if(listener!=null)
		{
			listener.propertyChange(evt);
		}
	}
}
