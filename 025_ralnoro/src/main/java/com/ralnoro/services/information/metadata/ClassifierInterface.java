package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Classifier maps are listed by whether this classifier is their source or their target.
 */
public interface ClassifierInterface extends MetadataInterface {
	
	/** 
	 * 
	 * @return List
	 * 		   A List of the target classifier maps
	 */
	public List getTargetClassifierMaps()
		throws  ServiceException, RemoteException;
	
	
	/** 
	 * 
	 * @return List
	 * 		   A List of the source classifier maps
	 */
	public List getSourceClassifierMaps()
		throws  ServiceException, RemoteException;
	
	
}
