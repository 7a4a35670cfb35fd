package com.ralnoro.webapp.util;

import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;

import java.rmi.RemoteException;
import java.util.Iterator;

/**
 *
 * Class that solves various useful tasks for programs writing against the Services interface.
 */
public final class ServicesUtil {
	
	/**
	 * Private constructor to prevent instantiation.
	 */
	private ServicesUtil() {
	}
	
	/**
	 * Returns the user id or name from the specified user context.  The user id is obtained as the principal for the
	 * user context based on the domain of the first available metadata repository.  If this identity's principal is
	 * of the form =userid@!*, the *-part is removed and simply =userid is returned.  If no user id is found then the user
	 * name is used.
	 *
	 * @param userContext UserContextInterface from which to extract the user ID
	 * @return String name of the user
	 * @throws RemoteException Unable to extract a proper user name
	 */
	public static String getUserId(UserContextInterface userContext) throws RemoteException {
		// A null context is reported as a RemoteException rather than an IllegalArgumentException.
		if(userContext == null) {
			throw new RemoteException("user context must not be null");
		}
		
		String userid = null;
		
		//
		// Find a repository from which to grab the domain. We use this
		// to grab the correct identity.
		//

		Iterator it = userContext.getRepositories().iterator();
		OMIRepositoryInterface repository = null;
		
		// Only the first repository that is an OMIRepositoryInterface is used; others are ignored.
		while(it.hasNext()) {
			Object obj = it.next();
			
			if(obj instanceof OMIRepositoryInterface) {
				repository = (OMIRepositoryInterface) obj;
				break;
			}
		}
		
		//
		// Get the identity from the repository domain.  This could fail even if the user is authenticated,
		// in which case we just use the user name.
		//

		UserIdentityInterface identity = null;
		if (repository != null) {
			String reposDomain = repository.getDomain();
			identity = userContext.getIdentityByDomain(reposDomain);
		}
		
		// With no repository, or no identity for its domain, the user name is returned instead.
		if(identity != null) {
			userid = (String) identity.getPrincipal();
			
			//
			// The userid is sometimes in the form =userid@!*.  Strip off the *-part
			// to get the actual userid.
			//

			int i = userid.indexOf ("@!*");

			// Index 0 is excluded, so a principal starting with "@!*" is returned unchanged;
			// "=joe@!*x" becomes "=joe".
			if (i > 0) {
				userid = userid.substring (0, i);
			}
			
			userContext.getLogger().debug("User id set to: "+userid, ServicesUtil.class.getName());
		} else {
			userid = userContext.getName();
			userContext.getLogger().debug("Could not get a user id so using name for: "+userid, ServicesUtil.class.getName());
		}
		
		return userid;
	}
}
