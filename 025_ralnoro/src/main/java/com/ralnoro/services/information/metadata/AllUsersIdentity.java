package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fixed identity standing for all users. Names are constant, collection getters return empty
 * lists, and setters and add or remove calls do nothing.
 */
public class AllUsersIdentity extends VirtualMetadata implements PersonInterface {

	/**
	 * Changing this value breaks deserialization of instances already serialized.
	 */
	static final long serialVersionUID = 4015491205033367074L;

	/*
	 * Empty array initial capacity.
	 */
	private static final int EMPTY_ARRAY_INIT = 1;
	
	/**
	 * @see com.ralnoro.services.information.metadata.MetadataInterface#getName()
	 */
	public String getName() throws RemoteException{
		return "AllUsers";
	}

	/**
	 * @see com.ralnoro.services.information.metadata.MetadataInterface#getType()
	 */
	public String getType() throws RemoteException{
		return "AllUsers";
	}
	
	/**
	 * @see com.ralnoro.services.information.metadata.PersonInterface
	 */
	public List getLogins() throws ServiceException,RemoteException{
		// A fresh mutable list on each call, so callers may add to it without affecting later
		// results.
		List l = new ArrayList(EMPTY_ARRAY_INIT);
		return l;
	}

	/**
	 * @see com.ralnoro.services.information.metadata.PersonInterface
	 */
	public List getUserIds() throws ServiceException,RemoteException{
		
		// Unlike getLogins, this returns the shared immutable empty list, so callers must not
		// modify it.
		return Collections.EMPTY_LIST;
	}

	
	/**
	 * @see com.ralnoro.services.information.metadata.MetadataInterface#setName(String)
	 */
	public void setName(String name) throws RemoteException {
		 
	}

	
	/**
	 * @see com.ralnoro.services.information.metadata.PersonInterface
	 */
	public List getEmailAddresses()  throws RemoteException{
		List l = new ArrayList(EMPTY_ARRAY_INIT);
		return l;
	}

	/**
	 * @see com.ralnoro.services.information.metadata.PersonInterface
	 */
	public void addEmailAddress(String emailName)  throws RemoteException{
	}
	/**
	 * @see com.ralnoro.services.information.metadata.PersonInterface
	 */
	public void removeEmailAddress(String emailName)  throws RemoteException{
	}

	/**
	 * @see com.ralnoro.services.information.metadata.PersonInterface
	 */
	public List getGroups()  throws RemoteException{
		List l = new ArrayList(EMPTY_ARRAY_INIT);
		return l;
	}

	public List getIdentityGroups() throws ServiceException, RemoteException {
		List l = new ArrayList(EMPTY_ARRAY_INIT);
		return l;
	}

	public List getSubscribers() throws ServiceException, RemoteException {
		List l = new ArrayList(EMPTY_ARRAY_INIT);
		return l;
	}
	
	public void addLogin(LoginInterface li) throws ServiceException,RemoteException{
	}

	public void removeLogin(LoginInterface li) throws ServiceException,RemoteException{
	}
	
	public String getDisplayName() throws ServiceException,RemoteException{
		return "AllUsers";
	}
	
	public void setDisplayName(String newDisplayName) throws ServiceException,RemoteException {
		
	}
	
	/**
	 * Returns the same value as getEffectiveDisplayName; both spellings stay until the interface
	 * drops one.
	 */
	public String getEffectiveDispayName() throws ServiceException,RemoteException {
		return "AllUsers";
	}
	
	public String getEffectiveDisplayName() throws ServiceException,RemoteException {
		return "AllUsers";
	}
	
	/**
	 * Identity type and title are null, not empty, so callers must check for null.
	 */
	public String getIdentityType() throws ServiceException, RemoteException{
		return null;
	}    

	public String getTitle() throws ServiceException, RemoteException{
		return null;
	}    

	public void setTitle(String newName) throws ServiceException, RemoteException{

	}
	public void addLocation(LocationInterface newLocation) throws ServiceException, RemoteException{
		
	}
	public void addPhoneNumber(PhoneNumberInterface newPhoneNumber) throws ServiceException, RemoteException{
		
	}
	/**
	 * Shared immutable empty lists; adding to them throws UnsupportedOperationException.
	 */
	public List getLocations() throws ServiceException, RemoteException{
		return Collections.EMPTY_LIST;
	}

	public List getPhoneNumbers() throws ServiceException, RemoteException{
		return Collections.EMPTY_LIST;
	}
	public void removeLocation(LocationInterface delLocation) throws ServiceException, RemoteException{
		
	}
	public void removePhoneNumber(PhoneNumberInterface delPhoneNumber) throws ServiceException, RemoteException{
		
	}

	/**
	 * This identity has no email objects: returns an empty list.
	 */
	public java.util.List<EmailInterface> getEmails() throws ServiceException, RemoteException {
		return java.util.Collections.EMPTY_LIST;
	}

	/**
	 * This identity has no email objects: does nothing.
	 */
	public void addEmail(EmailInterface email) throws ServiceException, RemoteException {
	}

	/**
	 * This identity has no email objects: does nothing.
	 */
	public void removeEmail(EmailInterface email) throws ServiceException, RemoteException {
	}

	/**
	 * This identity has no internal account on the metadata server: does nothing.
	 */
	public void setInternalAccountPassword(String password) throws ServiceException, RemoteException {
	}

	/**
	 * This identity has no internal account on the metadata server: does nothing.
	 */
	public void deleteInternalAccount() throws ServiceException, RemoteException {
	}

	/**
	 * This identity has no internal account on the metadata server: returns null.
	 */
	public com.ralnoro.services.information.InternalLoginUserInfo getInternalAccountOptions() throws ServiceException, RemoteException {
		return null;
	}

	/**
	 * This identity has no internal account on the metadata server: does nothing.
	 */
	public void setInternalAccountOptions(com.ralnoro.services.information.InternalLoginUserInfo options) throws ServiceException, RemoteException {
	}
}
