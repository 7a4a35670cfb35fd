package com.ralnoro.services.information.metadata;

import java.rmi.RemoteException;

/**
 * The virtual folder of the servers of a repository, whose search finds the objects of the
 * server public types.
 */
public class ServerVirtualFolder extends VirtualFolder {
	private static final long serialVersionUID = 1L;

	/**
	 * Holds no state of its own; id, name and parent all go to VirtualFolder.
	 */
	public ServerVirtualFolder(String id, String name, FolderInterface parent) throws RemoteException {
		super(id, name, parent);
	}
}
