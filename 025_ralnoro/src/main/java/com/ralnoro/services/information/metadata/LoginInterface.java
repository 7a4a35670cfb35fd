package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * <p>Wraps an object the Metadata Object Repository. Represents an relationship of MetadataUser objects and various authentication objects, i.e., DomainObjects.</p>
 */
public interface LoginInterface extends MetadataInterface {
	
	/**
	 * Returns the userid of this relationship.
	 * @return the value of the attribute.
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public String getUserId() throws ServiceException, RemoteException;

	/**
	 * Sets the userid of this relationship.
	 * @param userId new value of the attribute.
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public void setUserId(String userId) throws ServiceException, RemoteException;

	/**
	 * Returns the password of this relationship.
	 * @return the value of the attribute.
	 * @throws ServiceException
	 * @throws RemoteException
	 */	
	public String getPassword() throws ServiceException, RemoteException;
	
	/**
	 * Sets the password for this relationship.
	 * @param password new value of the attribute.
	 * @throws ServiceException
	 * @throws RemoteException	 
	 */
	public void setPassword(String password) throws ServiceException, RemoteException;

	/**
	 * Returns the domain object involved in the relationship. 
	 * @return the value of the attribute.
	 * @throws ServiceException
	 * @throws RemoteException 
	 */
	public String getDomain() throws ServiceException, RemoteException;
	
	/**
	 * Sets the domain for this relationship. Domain Object in the metadata repository.
	 * @param domain - new value of the attribute.
	 * @throws ServiceException
	 * @throws RemoteException	 
	 */	
	public void setDomain(String domain) throws ServiceException, RemoteException;

	/**
	 * Retrieves a list of PersonInterface associations with the login.
	 * @return -- List of associated PersonInterface objects
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public List getUsers() throws ServiceException, RemoteException;
	
	/**
	 * Adds a PersonInterface association to the login.  
	 * @param Person -- The PersonInterface object to be associated with the login.
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public void addUser(PersonInterface Person) throws ServiceException, RemoteException;

	/**
	 * Removes an PersonInterface association from the login.  
	 * @param Person -- The PersonInterface object to be removed from the login.
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public void removeUser(PersonInterface Person) throws ServiceException, RemoteException;

	/**
	 * Retrieves the minimum percent storage available.
	 * @return minAvail --The minimum percent storage available.
	 * @throws RemoteException If a communications, technical, or other distributed environment failure occurs during the operation request.
	 */
	public int getMinAvail() throws RemoteException;
	
	
	/**
	 * Sets the minimum percent storage available.
	 * @param minAvail -- the minimum percent storage available.
	 * @throws RemoteException If a communications, technical, or other distributed environment failure occurs during the operation request.
	 */
	public void setMinAvail(int minAvail) throws RemoteException;
	
	/**
	 * Retrieves the minimum physical storage available.
	 * @return minSize -- the minimum physical storage available.
	 * @throws RemoteException If a communications, technical, or other distributed environment failure occurs during the operation request.
	 */
	public int getMinSize() throws RemoteException;
	
	/**
	 * Sets the minimum physical storage available.
	 * @param minSize -- the minimum physical storage available.
	 * @throws RemoteException If a communications, technical, or other distributed environment failure occurs during the operation request.
	 */
	public void setMinSize(int minSize) throws RemoteException;


}
