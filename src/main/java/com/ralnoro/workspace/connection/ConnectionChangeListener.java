package com.ralnoro.workspace.connection;

import java.util.EventListener;

/**
 * Told when the workspace's connection to a metadata server opens and before it closes;
 * {@link ConnectionChangeAdapter} implements both methods with no action.
 */
public interface ConnectionChangeListener extends EventListener
{
	/**
	 * Called when a connection to a metadata server has been opened or reestablished.
	 *
	 * @param conn the connection manager whose connection changed
	 */
	public void connectionOpened(ConnectionManager conn);

	/**
	 * Called when a connection to a metadata server is about to be closed.
	 *
	 * @param conn the connection manager whose connection changed
	 */
	public void connectionClosing(ConnectionManager conn);
}
