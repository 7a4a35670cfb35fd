package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/** ImpactAnalysisProcessorInterface is the interface for finding the objects a Public Object is related to.
 */
public interface ImpactAnalysisProcessorInterface extends ProcessorInterface {
	/** The fully qualified name of this interface.*/
	public static final String NAME = "com.ralnoro.services.information.publicobject.ImpactAnalysisProcessorInterface";

	/** Returns the objects related to the associated PublicObject by the given kind of relationship.
	 * @param relationshipType relationship type integer
	 * @return the related objects.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public List getRelatedObjects(int relationshipType) throws ServiceException, RemoteException;
}
