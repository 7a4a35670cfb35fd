package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * This class manages the server-side functionality required to access Group objects. A Group is a logical collection of Identity
 * objects. Permissions, Logins, Accounts, etc. can be assigned to a Group so they are inherited by its members. Groups can be
 * members of other Groups.
 * 
 */
public interface GroupInterface extends MetadataInterface {

    /**
     * Returns the Facet objects that belong to Group.
     *
     * @return List containing all Facet objects that belong to this Group.
     */
    List members() throws ServiceException, RemoteException;

    /**
     * Returns the Facet objects that belong to Group.
     *
     * @return List containing all Facet objects that belong to this Group.
     */
    List getMembers() throws ServiceException, RemoteException;

    /**
     * Returns the Facet objects that belong to this Group from all opened ReposServer.
     *
     *
     * @return List containing all Facet objects that belong to this Group.
     */
    List getMembersAllRepositories() throws ServiceException, RemoteException;

    /**
     * Adds a specified member to this group. This method saves the new membership immediately. That is, a user does not have to call
     * the update method for the Group in order to save the new member. However, a session ID is required.
     *
     * @param member The Facet object to be added as a member to the Group.
     */
    void addMember(MetadataInterface member) throws ServiceException, RemoteException;

    /**
     * Adds a specified member to this group, placing it in the ordered position at the end of the list.
     *
     * @param member The Facet object to be added as a member to the Group.
     */
    void addMemberOrdered(MetadataInterface member) throws ServiceException, RemoteException;

    /**
     * Removes a Facet from membership in the Group. All credentials that were extended to the Facet by virtue of membership in this
     * Group are immediately revoked. This method saves the new membership immediately. A session ID is required.
     *
     * @param member The Facet object that is to be removed from membership in the Group.
     * @return true if the Facet was a member. False otherwise.
     */
    boolean removeMember(MetadataInterface member) throws ServiceException, RemoteException;

    /**
     * Returns a List of the GroupFacet objects representing the owners of the circle.
     *
     * @return The List of PersonInterface objects. An empty list is returned if there is no owner.
     */
    List getOwners() throws ServiceException, RemoteException;

    /**
     * Adds a specified owner to this circle. This method does not save the new membership immediately. A session ID is required.
     *
     * @param owner The PersonInterface object to be added as a member of the Circle (i.e., as a CircleMember object).
     */
    void addOwner(PersonInterface owner) throws ServiceException, RemoteException;

    /**
     * Removes a PersonInterface from ownership of the circle. This method does not save the new membership immediately. The caller is
     * responsible for making the actual removal. A session ID is required.
     *
     * @param owner The PersonInterface object that is to be removed from membership in the circle.
     */
    void removeOwner(PersonInterface owner) throws ServiceException, RemoteException;

}
