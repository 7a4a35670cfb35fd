package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.dav.DAVEntity;
import com.ralnoro.services.information.metadata.dav.DAVPerson;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Person backed by a DAVPerson. Only the name is stored; logins, emails, groups, title, locations
 * and phone numbers are not kept, so reads return empty lists or null and writes do nothing.
 */
public class DavPerson extends Folder implements PersonInterface, 
                                                 Serializable
{
	static final long	serialVersionUID	= 4015491205033367074L;
	/**
	 * Initial capacity for the empty mutable lists that several getters return.
	 */
	private static final int				EMPTY_LIST_INIT = 1;
	private static Class				davPersonClass = null;

	public DavPerson()
	throws RemoteException
	{
		this(davPersonClass == null ? (davPersonClass=loadClass("com.ralnoro.services.information.metadata.DavPerson")) : davPersonClass);
	}

	public DavPerson(DAVPerson dapp)
	throws RemoteException
	{
		// Unlike the no-argument constructor, this one passes no class object to the superclass.
		super(dapp);
	}

	protected DavPerson(Class clazz)
	throws RemoteException
	{
		super(clazz);
	}

	protected DavPerson(DAVPerson dapp, Class clazz)
	throws RemoteException
	{
		super(dapp, clazz);
	}

	public String getName()
	throws RemoteException
	{
		// The name is read from and written to the wrapped DAVEntity, which the repository object
		// must be.
		DAVEntity dob = (DAVEntity)_repositoryObject;
		return dob.getName();
	}

	public String getDisplayName()
	throws ServiceException, RemoteException
	{
		// Display name and both effective display names all mirror the name. setDisplayName never
		// changes them.
		return getName();
	}

	public String getEffectiveDispayName()
	throws ServiceException, RemoteException
	{
		return getName();
	}

	public String getEffectiveDisplayName()
	throws ServiceException, RemoteException
	{
		return getName();
	}

	public void setDisplayName(String displayName)
	throws ServiceException, RemoteException
	{
		// does nothing
	}

	public String getType()
	throws RemoteException
	{
		return "Person";
	}

	/**
	 * A new mutable list is built on each call, so anything a caller adds to it is not kept.
	 */
	public List getLogins()
	throws ServiceException, RemoteException
	{
		// just return an empty list for now
		return new ArrayList(EMPTY_LIST_INIT);
	}

	public void addLogin(LoginInterface login)
	throws ServiceException, RemoteException
	{
		// just return for now
	}

	public void removeLogin(LoginInterface login)
	throws ServiceException, RemoteException
	{
		// just return for now
	}

	/**
	 * Collections.EMPTY_LIST is shared and immutable, so adding to it throws
	 * UnsupportedOperationException. The ArrayList results of the other getters accept additions.
	 */
	public List getUserIds()
	throws ServiceException, RemoteException
	{
		// just return an empty list
		return Collections.EMPTY_LIST;
	}

	public void setName(String name)
	throws RemoteException
	{
		DAVEntity dob = (DAVEntity)_repositoryObject;
		dob.setName(name);
	}

	public List getEmailAddresses()
	throws RemoteException
	{
		// just return an empty list for now
		return new ArrayList(EMPTY_LIST_INIT);
	}

	public void addEmailAddress(String emailAddress)
	throws RemoteException
	{
		// just return for now
	}

	public void removeEmailAddress(String emailAddress)
	throws RemoteException
	{
		// just return for now
	}

	public List getGroups()
	throws RemoteException
	{
		// just return an empty list for now
		return new ArrayList(EMPTY_LIST_INIT);
	}

	public List getIdentityGroups()
	throws ServiceException, RemoteException
	{
		// just return an empty list for now
		return new ArrayList(EMPTY_LIST_INIT);
	}

	public List getSubscribers()
	throws ServiceException, RemoteException
	{
		// just return an empty list for now
		return new ArrayList(EMPTY_LIST_INIT);
	}

	public String getIdentityType()
	throws ServiceException, RemoteException
	{
		return "Person";
	}

	public String getTitle()
	throws ServiceException, RemoteException
	{
		// Always null, since setTitle stores nothing.
		return null;
	}

	public void setTitle(String title)
	throws ServiceException, RemoteException
	{
		// just return for now
	}

	public void addLocation(LocationInterface location)
	throws ServiceException, RemoteException
	{
		// just return for now
	}

	public void addPhoneNumber(PhoneNumberInterface phoneNumber)
	throws ServiceException, RemoteException
	{
		// just return for now
	}

	public List getLocations()
	throws ServiceException, RemoteException
	{
		// just return an empty list
		return Collections.EMPTY_LIST;
	}

	public List getPhoneNumbers()
	throws ServiceException, RemoteException
	{
		// just return an empty list
		return Collections.EMPTY_LIST;
	}

	public void removeLocation(LocationInterface location)
	throws ServiceException, RemoteException
	{
		// just return for now
	}

	public void removePhoneNumber(PhoneNumberInterface phoneNumber)
	throws ServiceException, RemoteException
	{
		// just return for now
	}

	static Class loadClass(String className){
		try {
			// Same lookup as the other constructors use: a missing class becomes
			// NoClassDefFoundError.
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
		}
	}

	/**
	 * A WebDAV person has no email objects: returns an empty list.
	 */
	public java.util.List<EmailInterface> getEmails() throws ServiceException, RemoteException {
		return java.util.Collections.EMPTY_LIST;
	}

	/**
	 * A WebDAV person has no email objects: does nothing.
	 */
	public void addEmail(EmailInterface email) throws ServiceException, RemoteException {
	}

	/**
	 * A WebDAV person has no email objects: does nothing.
	 */
	public void removeEmail(EmailInterface email) throws ServiceException, RemoteException {
	}

	/**
	 * A WebDAV person has no internal account on the metadata server: does nothing.
	 */
	public void setInternalAccountPassword(String password) throws ServiceException, RemoteException {
	}

	/**
	 * A WebDAV person has no internal account on the metadata server: does nothing.
	 */
	public void deleteInternalAccount() throws ServiceException, RemoteException {
	}

	/**
	 * A WebDAV person has no internal account on the metadata server: returns null.
	 */
	public com.ralnoro.services.information.InternalLoginUserInfo getInternalAccountOptions() throws ServiceException, RemoteException {
		return null;
	}

	/**
	 * A WebDAV person has no internal account on the metadata server: does nothing.
	 */
	public void setInternalAccountOptions(com.ralnoro.services.information.InternalLoginUserInfo options) throws ServiceException, RemoteException {
	}
}
