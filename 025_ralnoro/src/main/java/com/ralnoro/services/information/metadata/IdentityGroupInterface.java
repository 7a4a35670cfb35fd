package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * This class manages the server-side functionality required to interact with Common Circle objects. Common Circle is the equivalent
 * of Group objects.
 * 
 *
 * @see com.ralnoro.services.information.metadata.IdentityInterface
 */
public interface IdentityGroupInterface
	extends IdentityInterface
{
	/**
	 * Returns a List of the Identity objects representing the members of the circle.
	 *
	 * @return The List of IdentityInterface objects. An empty list is returned if there is no member.
	 */
	List getMembers() throws ServiceException, RemoteException;

	/**
	 * Adds a specified entity to this circle. This method does not save the new membership immediately. A session ID is required.
	 *
	 * @param entity The IdentityInterface object to be add as a member of the Circle (i.e., as a CircleMember object).
	 */
	void addIdentity(IdentityInterface entity) throws ServiceException, RemoteException;

	/**
	 * Removes a specified entity from membership in the circle. This method does not save the new membership immediately. The caller
	 * is responsible for making the actual removal. A session ID is required.
	 *
	 * @param entity The IdentityInterface object that is to be removed from membership in the circle.
	 */
	void removeIdentity(IdentityInterface entity) throws ServiceException, RemoteException;

	/**
	 * Specifies the members of the circle.
	 *
	 * @param identities A List containing IdentityInterface objects.
	 */
	void setMembers(List identities) throws ServiceException, RemoteException;

	/**
	 * Determines whether a specified UserContext is a member of this identity. True is returned if the specified UserContext is a
	 * member of this identity or if it is a member of any of its member identities. False is returned otherwise.
	 *
	 * @param userContext UserContext to be checked.
	 */
	public boolean isMember(UserContextInterface userContext) throws RemoteException, ServiceException;

	/**
	 * Determines whether a specified identity is a member of this identity or any identity contained by this identity. True is
	 * returned if the specified identity is a subgroup member or if it is a member of this identity. False is returned otherwise.
	 *
	 * @param identityName String containing the name of the Identity to be checked.
	 */
	public boolean isMember(String identityName) throws RemoteException, ServiceException;

	/**
	 * Returns a List of IdentityInterface objects that directly and indirectly belong to Identity Group. Only Identity Objects of
	 * User type are returned.
	 *
	 * @return List containing all IdentityInteface objects of User type that belong to this Identity Group, both directly and
	 * indirectly.
	 */
	public List getUsers() throws RemoteException, ServiceException;

	/**
	 * Returns the Folder owned by this Identity.
	 *
	 * @return The home folder for the IdentityInterface if there is one, null otherwise.
	 */
	FolderInterface getHomeFolder() throws ServiceException, RemoteException;

}
