package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * This interface manages the server-side functionality required to interact with Identity objects. An Identity is an interface to
 * an authentication entity (either a Login object for direct authentication) or an external account in an IdentityMap for indirect
 * authentication.
 * 
 *
 */
public interface IdentityInterface extends MetadataInterface {

    // A list of LoginInterface objects associated with the identity or a
    // blank list if no Logins exist.
    List getLogins() throws ServiceException, RemoteException;

    /**
     * Adds a login object to the identity.
     *
     * @param login The new Facet object to be added as a login to the identity.
     *
     * @throws ServiceException
     * @throws RemoteException
     */
    void addLogin(LoginInterface login) throws ServiceException, RemoteException;

    /**
     * Removes a login object from the identity.
     *
     * @param login The Facet object to be removed from logins on the identity.
     *
     * @throws ServiceException
     * @throws RemoteException
     */
    void removeLogin(LoginInterface login) throws ServiceException, RemoteException;

    /**
     * Returns IdentityMap, and its derived objects (UserIds, names, etc.), associated with this identity. IdentityMaps correlate this
     * identity to other domains. IdentityMap, and its derived objects (UserIds, names, etc.), are external identity objects that
     * contend with logins as direct authentication objects.
     *
     */
    List getUserIds() throws ServiceException, RemoteException;

    /**
     * Returns groups to which the identity belongs.
     *
     * @return A List containing IdentityGroup objects.
     */
    public List getIdentityGroups() throws ServiceException, RemoteException;

    /**
     * Returns the groups the identity belongs to with the level of each membership: 1 for the
     * groups of {@link #getIdentityGroups()}, 2 for their groups, and so on. A group reached on
     * several paths is listed once, at its nearest level; the list is ordered nearest first.
     *
     * @return A List of IdentityMembershipInterface objects.
     */
    default List<IdentityMembershipInterface> getIdentityMembershipLevels() throws ServiceException, RemoteException {
        List<IdentityMembershipInterface> memberships = new java.util.ArrayList<IdentityMembershipInterface>();
        java.util.Set<String> seen = new java.util.HashSet<String>();
        List level = getIdentityGroups();
        // Breadth first, so a group is first met at its nearest level; the seen set also ends
        // cycles in group membership.
        for (int depth = 1; level != null && !level.isEmpty(); depth++) {
            List next = new java.util.ArrayList();
            for (Object o : level) {
                IdentityGroupInterface group = (IdentityGroupInterface) o;
                if (seen.add(group.getReposId())) {
                    memberships.add(new IdentityMembership(group, depth));
                    next.addAll(group.getIdentityGroups());
                }
            }
            level = next;
        }
        return memberships;
    }

    /**
     * Returns the diaplay name for the identity.
     *
     * @return The String containing the display name of the identity
     */
    String getDisplayName() throws ServiceException, RemoteException;

    /**
     * Sets the diaplay name for the identity.
     *
     * @param displayName The String containing the display name of the identity
     */
    void setDisplayName(String displayName) throws ServiceException, RemoteException;

    /**
     * Returns the effective diaplay name for an identity based on the locale of the serverConnection.
     *
     * @return The String containing the display name of the identity based on the locale of the serverConnection.
     */
    String getEffectiveDispayName() throws ServiceException, RemoteException;

	/**
	 * Returns the effective display name for an identity based on the locale of the server connection. If display name is
	 * available in a localized manner, the corresponding locale is returned, else it returns the non-locale display name. In case the
	 * display name is not available, the user's name or login name is returned.
	 * <p>
	 * <pre>
	 * - if a localized Display Name exists, use it             if locale = App's locate
	 * - if a localized First / Last Name exist, use it         if locale = App's locate
	 * - if a non-localized Display Name exists, use it         always, No localization happens
	 * - if a non-localized First / Last Name exist, use it     always, No localization happens 
	 * - if none of the above exist, use the login name         always, No localization happens 
	 * </pre>
	 *
	 *  
	 *
	 * @return The String containing the display name of the identity based on the locale of the serverConnection.
	 */
	String getEffectiveDisplayName() throws ServiceException, RemoteException;

    /**
     * Returns the subclass type of the identity object. The possible values are user, group, account, or circle.
     *
     * @return The String containing the identity type.
     */
    String getIdentityType() throws ServiceException, RemoteException;

}
