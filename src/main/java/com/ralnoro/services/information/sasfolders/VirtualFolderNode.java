package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.VirtualFolderInterface;

import java.rmi.RemoteException;

/**
 * The node of a virtual folder. It takes the folder's id, name, type and path; the model fills it
 * from the folder's children.
 */
public class VirtualFolderNode extends FolderNode implements VirtualFolderNodeInterface {

	/**
	 * Kept for getVirtualFolder; only the id, name, type and path are copied into the node itself.
	 */
	private final VirtualFolderInterface _virtualFolder;

	public VirtualFolderNode(VirtualFolderInterface virtualFolder) throws ServiceException, RemoteException {
		super(virtualFolder.getIdentifier(), virtualFolder.getName(), virtualFolder.getTypeDescriptor());
		_virtualFolder = virtualFolder;
		// Taken from the virtual folder itself, not built from the node's place below its
		// container.
		setPathUrl(virtualFolder.getPathUrl());
	}

	public VirtualFolderInterface getVirtualFolder() {
		return _virtualFolder;
	}
}
