package com.ralnoro.solutions.services.object.ejbs.interfaces;

import com.ralnoro.solutions.services.object.ObjectIdentifierException;

import java.rmi.RemoteException;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * This interface is the remote EJB representation (EJB Object) of the 
 * ObjectIdentifierManager EJB.
 * 
 */
public interface ObjectIdentifierManager extends EJBObject {

	/**
	 * This method will return a Map that contains the Object Type data which is
	 * applicable to the specified Solution.
	 * @param solutionNm  The Solution to which the Object Types are applicable.
	 * @return  A Map that contains the Object Type data.
	 * @throws RemoteException  If an error occurs while calling the EJB remotely.
	 * @throws ObjectIdentifierException  If an error occurs while retrieving the Object Type data.
	 */
	public Map getObjectTypes(String solutionNm) throws ObjectIdentifierException, RemoteException;

	/**
	 * This method will return the Object Type ID for the specified Solution and Object Type combination.
	 * @param solutionNm  The Solution to which the Object Type is applicable.
	 * @param objectTypeNm  The name of the Object Type for which the data is to be retrieved.
	 * @return  The Object Type ID for the specified Solution and Object Type combination.
	 * @throws RemoteException  If an error occurs while calling the EJB remotely.
	 * @throws ObjectIdentifierException  If an error occurs while retrieving the Object Type data.
	 */
	public Integer getObjectType(String solutionNm, String objectTypeNm) throws ObjectIdentifierException, RemoteException;

	/**
	 * This method will return the metadata Identifier value for the specified Solution name.
	 * @param solutionNm  The name of the Solution for which the metadata Identifier is to be retrieved.
	 * @return  The metadata Identifier value for the specified Solution name.
	 * @throws RemoteException  If an error occurs while calling the EJB remotely.
	 * @throws ObjectIdentifierException  If an error occurs while retrieving the metadata Identifier data.
	 */
	public Integer getSolutionId(String solutionNm) throws ObjectIdentifierException, RemoteException;
}
