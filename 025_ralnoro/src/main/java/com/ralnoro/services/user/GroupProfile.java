package com.ralnoro.services.user;

import java.rmi.RemoteException;

/**
 * The <code>GroupProfile</code> is the concrete GroupProfile
 */
public class GroupProfile extends Profile implements GroupProfileInterface {

	/**
	 * group name associated with this profile
	 */
	private String _groupName;

	/**
	 * Constructor.
	 * @param groupName   the group name for this profile
	 * @param domain      the domain for the user
	 * @exception RemoteException Problem interacting with remote interface
	 */
	public GroupProfile (String groupName, String domain) throws RemoteException {
		// The Class object is cached in a static field so Class.forName runs only once normally; a
		// race repeats the lookup with the same result.
		super(domain, GroupProfile.groupProfileClass == null ? (GroupProfile.groupProfileClass = GroupProfile.classForName( "com.ralnoro.services.user.GroupProfile")) : GroupProfile.groupProfileClass);
		_groupName = groupName;
	}

	/**
	 * getGroupName returns the associated group name for a group profile;
	 *
	 * @return group name for a group profile
	 *
	 * @exception RemoteException   Problem interacting with remote interface
	 */
	public String getGroupName() throws RemoteException
	{
		return _groupName;
	}
	
	static Class groupProfileClass;
	/**
	 * A ClassNotFoundException becomes NoClassDefFoundError, so constructors need not declare it.
	 */
	static Class classForName( String name ) {
		try {
			return Class.forName(name);
		} catch ( ClassNotFoundException e ) {
			throw new NoClassDefFoundError( e.getMessage());
		}
	}
}
