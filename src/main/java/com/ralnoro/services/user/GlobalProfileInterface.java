package com.ralnoro.services.user;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.PersonalRepositoryInterface;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Locale;

/**
 * The root profile of a user: besides the application profiles of ProfileInterface it holds
 * the user's name, mail addresses and locale, gives the profiles of the user's groups and
 * the user's personal repository.
 */
public interface GlobalProfileInterface extends ProfileInterface
{
	/**
	 * Returns the profile of the named group of the user, or null.
	 */
	public GroupProfileInterface getGroupProfile(String groupName) throws RemoteException;

	/**
	 * Returns the profiles of the user's groups.
	 */
	public List getGroupProfiles() throws RemoteException;

	/**
	 * Returns the user's locale.
	 */
	public Locale getLocale() throws ServiceException, RemoteException;

	/**
	 * Sets the user's locale.
	 */
	public void setLocale(Locale locale) throws ServiceException, RemoteException;

	/**
	 * Returns the user's mail addresses.
	 */
	public List getMail() throws ServiceException, RemoteException;

	/**
	 * Replaces the user's mail addresses with the one given.
	 */
	public void setMail(String value) throws ServiceException, RemoteException;

	/**
	 * Adds one address to those getMail returns; setMail instead replaces all of them.
	 */
	public void addMail(String value) throws ServiceException, RemoteException;

	/**
	 * Removes the given address from those getMail returns.
	 */
	public void removeMail(String value) throws ServiceException, RemoteException;

	/**
	 * Returns the user's name.
	 */
	public String getName() throws RemoteException;

	/**
	 * Sets the user's name; unlike the mail and locale setters it declares no ServiceException.
	 */
	public void setName(String name) throws RemoteException;

	/**
	 * Returns the user's personal repository, or null if the user has none.
	 */
	public PersonalRepositoryInterface getPersonalRepository() throws ServiceException, RemoteException;
}
