/*
 * Stands in for the whole set of authenticated users as one person-like identity whose data is
 * fixed. Every name getter returns the constant "AuthenticatedUsers", and every collection getter
 * returns an empty list. Every setter, add or remove method returns without changing anything. The
 * class keeps no state of its own beyond the superclass. Callers written against PersonInterface
 * can treat it like any person, but nothing they write to it is kept.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AuthenticatedIdentity extends VirtualMetadata 
implements PersonInterface {

	private static final long serialVersionUID = 4015491205033367074L;

	public String getName ( )
	throws RemoteException {
		return "AuthenticatedUsers";
	}

	public String getType ( )
	throws RemoteException {
		return "AuthenticatedUsers";
	}

	/**
	 * Returns a new, modifiable ArrayList with initial capacity one on each call. A caller may add
	 * to it, but what it adds is not kept by this identity.
	 */
	public List getLogins ( )
	throws ServiceException, RemoteException {
		return new ArrayList(1);
	}

	public List getUserIds ( )
	throws ServiceException, RemoteException {
		// Collections.EMPTY_LIST is a shared, immutable list, so a caller that adds to it gets
		// UnsupportedOperationException, unlike the ArrayList results of getLogins or getGroups.
		return Collections.EMPTY_LIST;
	}

	public void setName ( String s )
	throws RemoteException {}

	public List getEmailAddresses ( )
	throws RemoteException {
		return new ArrayList(1);
	}

	public void addEmailAddress ( String s )
	throws RemoteException {}

	public void removeEmailAddress ( String s )
	throws RemoteException {}

	public List getGroups ( )
	throws RemoteException {
		return new ArrayList(1);
	}

	public List getIdentityGroups ( )
	throws ServiceException, RemoteException {
		return new ArrayList(1);
	}

	public List getSubscribers ( )
	throws ServiceException, RemoteException {
		return new ArrayList(1);
	}

	public void addLogin ( LoginInterface li )
	throws ServiceException, RemoteException {}

	public void removeLogin ( LoginInterface li )
	throws ServiceException, RemoteException {}
	
	public String getDisplayName()
	throws ServiceException, RemoteException {
		return "AuthenticatedUsers";
	}
	
	public void setDisplayName(String displayName) 
	throws ServiceException, RemoteException {
		return;
	}

	/**
	 * Both effective display name getters return the same constant as getName and getDisplayName,
	 * so callers get the same value whichever one they use.
	 */
	public String getEffectiveDispayName()
	throws ServiceException, RemoteException {
		return "AuthenticatedUsers";
	}
	
	public String getEffectiveDisplayName()
	throws ServiceException, RemoteException {
		return "AuthenticatedUsers";
	}
	
	/**
	 * Returns null rather than a type string, so callers reading the identity type must handle
	 * null; getType gives the constant instead.
	 */
	public String getIdentityType( )
	throws ServiceException, RemoteException {
		return null;
	}

	/**
	 * The title is always null and setTitle ignores its argument, so a title written here can
	 * never be read back.
	 */
	public String getTitle() 
	throws ServiceException, RemoteException {
		return null;
	}
	
	public void setTitle(String title) 
	throws ServiceException, RemoteException {
		return;
	}
	
	public void addLocation(LocationInterface location) 
	throws ServiceException, RemoteException {
		return;
	}
	
	public void addPhoneNumber(PhoneNumberInterface phone) 
	throws ServiceException, RemoteException {
		return;
	}
	
	/**
	 * Locations and phone numbers come back as the shared immutable empty list. The add methods
	 * return silently, while adding directly to the returned list throws
	 * UnsupportedOperationException.
	 */
	public List getLocations() 
	throws ServiceException, RemoteException {
		return Collections.EMPTY_LIST;
	}
	
	public List getPhoneNumbers() 
	throws ServiceException, RemoteException {
		return Collections.EMPTY_LIST;
	}
	
	public void removeLocation(LocationInterface location) 
	throws ServiceException, RemoteException {
		return;
	}
	
	public void removePhoneNumber(PhoneNumberInterface phone) 
	throws ServiceException, RemoteException {
		return;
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
