package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class UnauthenticatedIdentity extends VirtualMetadata implements PersonInterface {

	private static final long serialVersionUID = 4015491205033367074L;
	/**
	 * A capacity of 1 keeps the freshly built empty lists small; each call returns a new list, so
	 * callers may change it.
	 */
	private static final int EMPTY_LIST_INIT = 1;

	public String getName() throws RemoteException{
        return "UnauthenticatedUsers";
    }
    public String getDisplayName() throws ServiceException, RemoteException {
        return getName();
    }
    
    /**
     * The misspelled name is kept next to the correct one, and both return the same name, so calls
     * by either name work.
     */
    public String getEffectiveDispayName() throws ServiceException, RemoteException {
        return getName();
    }
        
    public String getEffectiveDisplayName() throws ServiceException, RemoteException
    {
        return getName();
    }
    public void setDisplayName(String name) throws ServiceException, RemoteException {
    }
    public String getType() throws RemoteException{
        return "UnauthenticatedUsers";
    }
    public List getLogins() throws ServiceException, RemoteException{
        return new ArrayList(EMPTY_LIST_INIT);
    }
    public List getUserIds() throws ServiceException, RemoteException{
        // Unlike the ArrayList getters, this one and getLocations and getPhoneNumbers return the
        // shared immutable empty list, so adding to it throws UnsupportedOperationException.
        return java.util.Collections.EMPTY_LIST;
    }
    public void setName(String name) throws RemoteException{
    }
    public List getEmailAddresses() throws RemoteException{
        return new ArrayList(EMPTY_LIST_INIT);
    }
    public void addEmailAddress(String address) throws RemoteException{
    }
    public void removeEmailAddress(String address) throws RemoteException{
    }
    
    public List getGroups() throws RemoteException{
        return new ArrayList(EMPTY_LIST_INIT);
    }
    public List getIdentityGroups() throws ServiceException, RemoteException{
        return new ArrayList(EMPTY_LIST_INIT);
    }
    public List getSubscribers() throws ServiceException, RemoteException{
        return new ArrayList(EMPTY_LIST_INIT);
    }
    public void addLogin(LoginInterface login) throws ServiceException, RemoteException{
    }
    public void removeLogin(LoginInterface login) throws ServiceException, RemoteException{
    }
	/**
	 * Title and identity type are null, not empty strings, so callers must check for null.
	 */
	public String getIdentityType() throws ServiceException, RemoteException {
		return null;
	}
	public String getTitle() throws ServiceException, RemoteException {
		return null;
	}
	public void setTitle(String title) throws ServiceException,RemoteException {
		//Do Nothing
	}
	public void addLocation(LocationInterface loc) throws ServiceException, RemoteException {
		//Do Nothing					
	}
	public void addPhoneNumber(PhoneNumberInterface number) throws ServiceException, RemoteException {
		//Do Nothing					
	}
	public java.util.List getLocations() throws ServiceException, RemoteException {
		return java.util.Collections.EMPTY_LIST;
	}
	public java.util.List getPhoneNumbers() throws ServiceException, RemoteException {
		return java.util.Collections.EMPTY_LIST;
	}
	public void removeLocation(LocationInterface loc) throws ServiceException, RemoteException {
		//Do Nothing					
	}
	public void removePhoneNumber(PhoneNumberInterface number) throws ServiceException, RemoteException {
		//Do Nothing					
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
