/*
 * Wraps a local TableModelListener and hands each tableChanged call it receives straight to it,
 * adding no queuing or filtering of its own.
 */
package com.ralnoro.swing.models.remotefileselector2.rmi;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * An implementation for the JVM hosting the actual <code>TableModelListener</code>.
 */

public class RemoteTableModelListenerImpl implements RemoteTableModelListenerInterface, Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Transient, so a deserialized copy holds null here and its tableChanged calls then do
	 * nothing.
	 */
	private transient TableModelListener listener;

	public RemoteTableModelListenerImpl(TableModelListener l) throws RemoteException
	{
		super();
		listener = l;
	}
	
	@Override
	public void tableChanged(TableModelEvent e)
	{
		if(listener != null)
		{
			listener.tableChanged(e);
		}
	}
}
