package com.ralnoro.services.session;

import com.ralnoro.services.user.ProfileInterface;

import java.util.List;

/**
 * The SummaryDataInterface interface defines the methods that an object encapsulating
 * summary data about a session must implement.   The data encapsulated may come from
 * the profile data about the user including email addresses of the user, a timestamp
 * for when the session was started, or other application related data.
 * 
 */

public interface SummaryDataInterface extends java.rmi.Remote {
	
	public ProfileInterface getProfile() throws java.rmi.RemoteException;
	public String getUsername() throws java.rmi.RemoteException;
	/**
	 * SummaryData returns a fresh, never-null copy of this list.
	 */
	public List	getEmailAddresses() throws java.rmi.RemoteException;
	/**
	 * The value comes from the creator of the summary data. This interface sets no unit or epoch.
	 */
	public long getLoginTime() throws java.rmi.RemoteException;
	public String getUniqueId() throws java.rmi.RemoteException;
	public String getSessionContextUniqueId() throws java.rmi.RemoteException;
}
