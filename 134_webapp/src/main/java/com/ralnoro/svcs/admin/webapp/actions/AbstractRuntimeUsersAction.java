package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.svcs.config.client.UrlGeneratorInterface;
import com.ralnoro.svcs.identity.client.IdentityInformationService;

import java.rmi.RemoteException;

import org.apache.struts.action.Action;

/**
 * Abstract class to contain common stuff for Action classes.
 */
public class AbstractRuntimeUsersAction extends Action {
	// These are used to differentiate between system user names and users to see in a listing.
	private String superUser;
	/**
	 * Set by injection. Until a setter runs, the field is null and excludes no one.
	 */
	private String metadataUser;
	private String publishUser;
	
	/**
	 * Shared with subclasses and set by injection. It stays null until its setter runs.
	 */
	protected UrlGeneratorInterface urlGenerator;
	protected IdentityInformationService identityService;
	
	/**
	 * @param theSuperUser The super user.
	 */
	public void setSecuredUser(String theSuperUser) {		
		superUser = theSuperUser;
	}
	
	/**
	 * @param theMetadataUser The metadata user.
	 */
	public void setMetadataUser(String theMetadataUser) {
		metadataUser = theMetadataUser;
	}
	
	/**
	 * @param thePublishUser The publish user.
	 */
	public void setPublishUser(String thePublishUser) {
		publishUser = thePublishUser;
	}
	
	/**
	 * @param theUrlGenerator The service for generating URLs for various parts of the platform.
	 */
	public void setUrlGenerator(UrlGeneratorInterface theUrlGenerator) {
		urlGenerator = theUrlGenerator;
	}
	
	/**
	 * @param theService The service for interacting with the identity beans.
	 */
	public void setIdentityService(IdentityInformationService theService) {
		identityService = theService;
	}
	
	/**
	 * Tells whether a user id is a system level user.
	 * 
	 * @param userid The user id.
	 * 
	 * @return True if this is a system user.
	 */
	protected boolean isSystemUser(String userid) throws RemoteException {		
		// Throws NullPointerException on a null userid. A null configured name never matches,
		// because equals(null) is false.
		if (userid.equals(superUser) || userid.equals(metadataUser) || userid.equals(publishUser)) {
			return true;
		} else {
			return false;
		}						
	}
}
