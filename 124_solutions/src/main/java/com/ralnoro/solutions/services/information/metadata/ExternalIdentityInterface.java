/*
 * Declares getOwningObject, which returns the owning metadata object as a MetadataInterface and
 * may throw RemoteException or ServiceException.
 */
package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;

public interface ExternalIdentityInterface
		extends com.ralnoro.services.information.metadata.MetadataInterface
{
	public abstract MetadataInterface getOwningObject()
		throws java.rmi.RemoteException, ServiceException;

}
