package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/** ImpactAnalysisAdapter is a skeleton implementation of the ImpactAnalysisProcessorInterface interface.
 */
public class ImpactAnalysisAdapter extends AbstractProcessorAdapter implements ImpactAnalysisProcessorInterface {
	/** Automatically generated serial number for serializability.
	 */
	private static final long serialVersionUID = 8654175470454896690L;
	/** Creates an ImpactAnalysisAdapter associated with the given PublicObjectInterface.
	 * @param publicObject The PublicObjectInterface to associate with this object.
	 * @throws RemoteException if there is a communications error.
	 */
	public ImpactAnalysisAdapter(PublicObjectInterface publicObject) throws RemoteException {
			// Only getRelatedObjects is added here; the type and accessor methods come from the
			// base class.
			super(publicObject);
	}
	/** Does nothing and returns null.
	 * @param relationshipType relationship type integer
	 * @return null
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 * @see ImpactAnalysisProcessorInterface#getRelatedObjects(int)
	 */
	public List getRelatedObjects(int relationshipType) throws ServiceException, RemoteException{
		// The relationshipType is ignored and null is returned for every value, so callers must
		// handle null, not an empty List.
		return null;
	}

}
