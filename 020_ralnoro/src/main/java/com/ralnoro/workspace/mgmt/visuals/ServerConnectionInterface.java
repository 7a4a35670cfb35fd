/*
 * Declares what a server connection handler offers: its connection state, a connection test that
 * may throw ConnectionFailedException, and per-connection menu and toolbar action lists.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.Connection;

import java.awt.Component;
import java.util.List;

public interface ServerConnectionInterface {

	public boolean isConnected();
	
	public boolean testConnection( Connection conn ) throws ConnectionFailedException;
	
	public List getContextMenuActions(Connection conn);

	public List getToolBarActions(Connection conn);

	public void setParentComponent(Component c);

}
