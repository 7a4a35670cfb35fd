package com.ralnoro.services.user;

import java.rmi.RemoteException;

/**
 * The profile of a group the user belongs to.
 */
public interface GroupProfileInterface extends ProfileInterface
{
	/**
	 * Returns the name of the group.
	 */
	public String getGroupName() throws RemoteException;
}
