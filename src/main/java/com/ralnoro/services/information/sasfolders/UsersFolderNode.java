package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.UserFolderType;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

/**
 * The node of the connected user's own folder (for instance "My Folder"), which a model shows
 * first below its root folder although the folder itself lies elsewhere in the tree.
 */
public class UsersFolderNode extends FolderNode {

	/**
	 * @param folderType which of the user's folders
	 * @param server the server the user is connected to
	 * @throws UserHomeFolderNotFoundException if the user has no such folder
	 */
	public UsersFolderNode(UserFolderType folderType, ServerInterface server) throws ServiceException, RemoteException {
		// The lookup runs in a static helper because the call to this must come first. That lets
		// it run, and fail, before any node exists.
		this(findUserFolder(folderType, server));
	}

	private UsersFolderNode(FolderInterface folder) throws ServiceException, RemoteException {
		super(folder.getIdentifier(), folder.getName(), folder.getTypeDescriptor());
		// The folder's own path, not the one its place under the root would give.
		setPathUrl(folder.getPathUrl());
	}

	private static FolderInterface findUserFolder(UserFolderType folderType, ServerInterface server)
		throws ServiceException, RemoteException {
		// Null means the server has no such folder. It becomes a service exception, so no node is
		// ever built around a null folder.
		FolderInterface folder = server.getHomeFolder(null, folderType, null);
		if (folder == null) {
			// The message names the folder type that was asked for.
			throw new UserHomeFolderNotFoundException(Message.format(RB.getResources(),
				"UsersFolderNode.NotFound.fmt.txt", folderType.getType()));
		}
		return folder;
	}
}
