package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;

import java.rmi.RemoteException;

/**
 * The top node of a folder model: the server's root folder, whose children are the top-level
 * folders (and the user's folder, always first).
 */
public class RootFolderNode extends FolderNode {

	/**
	 * Built from a browsed object only; its path comes separately, through setRootFolderPath.
	 */
	public RootFolderNode(BrowseMetadataInterface browseObject) {
		super(browseObject);
	}

	/**
	 * Sets the path of the root folder, which has no container to build it from.
	 */
	public void setRootFolderPath(PathUrl path) throws ServiceException, RemoteException {
		// The path is never derived here, only taken as given, since no container exists above the
		// root.
		setPathUrl(path);
	}
}
