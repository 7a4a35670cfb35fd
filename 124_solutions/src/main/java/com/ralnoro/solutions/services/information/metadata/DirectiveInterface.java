/*
 * Declares a single accessor, getInformationMap, which returns a raw Map with untyped keys and
 * values.
 */
package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;

public interface DirectiveInterface extends MetadataInterface
{
	public java.util.Map getInformationMap()
			throws java.rmi.RemoteException, ServiceException;

}
