/*
 * Abstract factory whose subclasses build the map and cube remote file selectors for a session,
 * returning each as a plain Object for the caller to cast.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.services.session.SessionContextInterface;

import java.rmi.RemoteException;

/**
 * Factory for the map and cube remote file selectors.
 *
 */

public abstract class RemoteFileSelectorFactory {

	public abstract Object createMapRemoteFileSelector(SessionContextInterface sessionContextInterface) throws RemoteException;
	/**
	 * Unlike the map variant, this one also takes a metadata service and declares no
	 * RemoteException.
	 */
	public abstract Object createCubeRemoteFileSelector(SessionContextInterface sessionContextInterface, IntelligentQueryMetadataServiceInterface iquery);
}
