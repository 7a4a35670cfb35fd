/*
 * Remote session-bean contract for groups: clients create, update, remove and look up groups,
 * manage UserXGroup membership links, and resolve groups for a user or users for a group. Each
 * call takes a SecurityDTO with its other arguments and can fail with UserDataException or, since
 * it is remote, with RemoteException. Lookups return GroupDTO objects or raw Collections rather
 * than the GroupLocal entity view, and type lookups take a primitive int where
 * GroupLocalHome.findByType takes an Integer.
 */
package com.ralnoro.solutions.services.user.ejbs.interfaces;

import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.services.user.UserDataException;
import com.ralnoro.solutions.services.user.dto.GroupDTO;
import com.ralnoro.solutions.services.user.dto.UserXGroupDTO;
import com.ralnoro.solutions.services.user.ejbs.UserXGroupPK;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBObject;

/**
 * Session bean remote interface for the following points of contact:
 * <UL>
 * <LI>full access to group data</LI>
 * <LI>full access to information on group membership</LI>
 * </UL>
 */

public interface GroupManager extends EJBObject
{

	public abstract GroupDTO createGroup(GroupDTO group, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	public abstract void updateGroup(GroupDTO group, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	public abstract void removeGroup(String group, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	public abstract GroupDTO getGroup(String group, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	/**
	 * Like every Collection returned here, this raw type leaves element types unchecked by the
	 * compiler, so callers must cast each element.
	 */
	public abstract Collection getAllGroup(SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	/**
	 * groupTypeFlg is a primitive int, so no null value can reach this lookup, unlike the Integer
	 * in GroupLocalHome.findByType.
	 */
	public abstract Collection getGroupByType(int groupTypeFlg, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	/**
	 * Combines the text arguments of GroupLocalHome.findByContains with a type flag; matchAll is a
	 * Boolean object and may be null, while groupTypeFlg cannot be.
	 */
	public abstract Collection getGroups(String group, String groupName, Boolean matchAll, int groupTypeFlg, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;

	public abstract UserXGroupDTO createUserXGroup(UserXGroupDTO userGroup, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	public abstract void updateUserXGroup(UserXGroupDTO userGroup, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	/**
	 * There are two removal overloads: this one names the link by its userGroup, type flag and
	 * group values, and the primitive boolean means a flag is always given; the next one takes a
	 * UserXGroupPK, the key type of UserXGroupLocalHome.findByPrimaryKey.
	 */
	public abstract void removeUserXGroup(String userGroup, boolean userGroupTypeFlg, String group, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	public abstract void removeUserXGroup(UserXGroupPK key, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	public abstract UserXGroupDTO getUserXGroup(String userGroup, boolean userGroupTypeFlg, String group, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	public abstract UserXGroupDTO getUserXGroup(UserXGroupPK key, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	public abstract Collection getAllUserXGroup(SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	public abstract Collection getUserXGroupByUser(String user, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	public abstract Collection getUserXGroupByGroupAsMemberOfGroup(String groupAsMemberOfGroup, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	public abstract Collection getUserXGroupByGroup(String group, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;

	public abstract Collection getGroupsForUser(String user, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	public abstract Collection getUsersForGroup(String group, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	public abstract Collection getUsersForGroup(String group, int[] types, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;

}
