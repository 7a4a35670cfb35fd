package com.ralnoro.dataexplorer;

import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.impl.TransformationImpl;

import java.rmi.RemoteException;

/**
 *  This class extends the base implementation of the model. 
 */
public class OMRDataExplorationEntry extends com.ralnoro.services.information.metadata.dataexplorer.OMRDataExplorationEntry implements DataExplorationEntryInterface {

	/** 
	 * No-argument constructor.
	 **/
	public OMRDataExplorationEntry() throws RemoteException {
		super();
	}

	/** 
	 * Constructor to build the OMRDataExplorationEntry from a repository object.
	 * @param repositoryObj the repository object for this entry, a com.ralnoro.metadata.remote.Transformation
	 */
	public OMRDataExplorationEntry(final Object repositoryObj) throws RemoteException {
		// Throws ClassCastException if repositoryObj is not a Transformation.
		this((Transformation) repositoryObj);
	}

	/** 
	 * Constructor to build the OMRDataExplorationEntry from a repository object, 
	 * passed as an instance of com.ralnoro.metadata.remote.Transformation.
	 * @param transform the object of com.ralnoro.metadata.remote.Transformation type 
	 * for this entry.
	 */
	public OMRDataExplorationEntry(final Transformation transform) throws RemoteException {
		super(transform);
	}

	/**
	 * Constructor to build the OMRDataExplorationEntry from a TransformationImpl.
	 */
	public OMRDataExplorationEntry(final TransformationImpl transformImpl) throws RemoteException {
		// Alternative to the Transformation constructor, used when the implementation object is at
		// hand.
		super(transformImpl);
	}

}
