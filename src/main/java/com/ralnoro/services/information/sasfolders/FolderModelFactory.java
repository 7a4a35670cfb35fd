package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;

import java.rmi.RemoteException;

/**
 * Makes the folder models of a server.
 */
public final class FolderModelFactory {

	private FolderModelFactory() {
	}

	/**
	 * @return a new model of the folders of the given server
	 */
	public static SASFoldersModelInterface createSASFoldersModel(ServerInterface server)
		throws ServiceException, RemoteException {
		// A null server is rejected before a model is built. Each call returns a new model.
		if (server == null)
			throw new IllegalArgumentException("server");
		return new SASFoldersModel(server);
	}
}
