package com.ralnoro.solutions.services.information.metadata;

import java.util.List;
import java.util.Map;

/**
 * Interface for the java representation of SAS Open Metadata Repository object identifiers.
 */
public interface OMRObjectIdentifierInterface extends com.ralnoro.services.information.metadata.MetadataInterface {
/**
 * Returns the information maps describing this object identifier.
 */
public List getObjectIdentifier() throws java.rmi.RemoteException,
										 com.ralnoro.services.ServiceException;
/**
 * Returns the descriptive map for this object identifier, including its solution, actions and
 * object types.
 */
public Map getInformationMap() throws java.rmi.RemoteException,
									  com.ralnoro.services.ServiceException;
}
