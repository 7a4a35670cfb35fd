package com.ralnoro.solutions.services.user;

import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.services.user.dto.GroupDTO;
import com.ralnoro.solutions.services.user.dto.UserXGroupDTO;
import com.ralnoro.solutions.services.user.ejbs.interfaces.GroupManager;
import com.ralnoro.solutions.services.user.ejbs.interfaces.GroupManagerHome;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/** 
 * Factory class for performing basic CRUD methods on the Group, UserXGroup metadata objects.
 * 
 */
public class GroupFactory {

	/**
	 * The home is cached in a static field for all callers once a lookup succeeds; a failed lookup
	 * leaves it null, so the next call tries again.
	 */
	private static GroupManagerHome groupHome;
	/**
	 * The context is created lazily, once per class loader, in getInitialContext().
	 */
	private static InitialContext initialContext;
	private static String className = GroupFactory.class.getName();


	/**
	 * This method will create a Group object in the database.
	 * @param group  The Group ID.
	 * @param groupName  The display name for the Group.
	 * @param groupTypeFlg  A flag that indicates the type of Group.
	 * @param ownerUserId  The Owner's user id.
	 * @param sourceSystem  Identifies the sourcing system.
	 * @param securityDto  The authenticated security object.
	 * @return  A GroupDTO representation of the new Group.
	 * @throws UserDataException  If an error occurs during creation.
	 */
	public static GroupDTO createGroup(String group, String groupName, int groupTypeFlg, String ownerUserId, 
			int sourceSystem, SecurityDTO securityDto) throws UserDataException {

		GroupDTO groupDto;
		int logLevel = getLogLevel();
		String msg = null;

		if (group == null) {
			msg = "Error:  Group Id has not been assigned.";
			// Only the group id is required here; the name, owner and flags are passed on even
			// when null or zero.
			throw new NullPointerException(msg);
		}

		groupDto = new GroupDTO();
		groupDto.setGroup(group);
		groupDto.setGroupName(groupName);
		groupDto.setGroupTypeFlg(groupTypeFlg);
		groupDto.setOwnerUserId(ownerUserId);
		groupDto.setSourceSystem(sourceSystem);

		// The DTO returned by the bean replaces the locally built one, so any values the server
		// sets are seen by the caller.
		groupDto = createGroup(groupDto, securityDto);

		// 10000: debug logging level
		if (logLevel <= 10000) {
			msg = "Created a Group record via GroupFactory.";
			SASServicesFactory.debug(msg, className);
		}

		return groupDto;
	}

	/**
	 * This method will create a Group object in the database.
	 * @param groupDto  The GroupDTO.
	 * @param securityDto  The authenticated security object.
	 * @return  A GroupDTO representation of the new Group.
	 * @throws UserDataException  If an error occurs during creation.
	 */
	public static GroupDTO createGroup(GroupDTO groupDto, SecurityDTO securityDto) throws UserDataException {

		int logLevel = getLogLevel();
		// The manager is fetched before the null check, so a home or create failure is reported
		// before a null DTO would be.
		GroupManager groupMgr = getGroupManager();
		String msg = null;

		try {

			if (groupDto == null) {
				msg = "Error in method createGroup, in " + className + ".  GroupDTO is null.";
				// The NullPointerException is raised inside the try but only RemoteException is
				// caught, so it reaches the caller as is.
				throw new NullPointerException(msg);
			}

			// The security object is passed to the bean unchecked; any authorization is left to
			// the bean.
			groupDto = groupMgr.createGroup(groupDto, securityDto);

			if (logLevel <= 10000) {
				msg = "Created a Group record via GroupFactory.";
				SASServicesFactory.debug(msg, className);
			}

		} catch (RemoteException re) {

			// 40000: error logging level
			if (logLevel <= 40000) {
				msg = "Error creating Group record from GroupFactory.";
				SASServicesFactory.error(msg, className, re);
			}
			// RemoteException is logged and wrapped; checked exceptions declared by the bean, and
			// runtime exceptions, are not logged here.
			throw new UserDataException(re);
		}
		return groupDto;
	}

	/**
	 * This method will retrieve a Group object from the database.
	 * @param group  The Group ID.
	 * @param securityDto  The authenticated security object.
	 * @return  The GroupDTO that matches the request.
	 * @throws UserDataException  If an error occurs during retrieval.
	 */
	public static GroupDTO getGroup(String group, SecurityDTO securityDto) throws UserDataException {

		// This placeholder is always overwritten by the bean's result, so a missing group comes
		// back as whatever the bean returns, possibly null.
		GroupDTO groupDto = new GroupDTO();
		int logLevel = getLogLevel();
		GroupManager groupMgr = getGroupManager();
		String msg = null;

		try {

			// No null check is made on group; what a null id does depends on the bean.
			groupDto = groupMgr.getGroup(group, securityDto);

			if (logLevel <= 10000) {
				msg = "Successfully retrieved a Group record via GroupFactory, for groupId: " + group + ".";
				SASServicesFactory.debug(msg, className);
			}

		} catch (RemoteException re) {

			if (logLevel <= 40000) {
				msg = "Error retrieving Group record from GroupFactory.";
				SASServicesFactory.error(msg, className, re);
			}
			throw new UserDataException(re);
		}
		return groupDto;
	}

	/**
	 * This method will retrieve all of the Group objects from the database that match the specified group type flag.
	 * @param groupTypeFlg  The type of Group to be retrieved.
	 * @param securityDto  The authenticated security object.
	 * @return  A Collection that contains the Groups that matched the request.
	 * @throws UserDataException  If an error occurs during retrieval.
	 */
	public static Collection getGroupByType(int groupTypeFlg, SecurityDTO securityDto) throws UserDataException {

		Collection groups;
		int logLevel = getLogLevel();
		GroupManager groupMgr = getGroupManager();
		String msg = null;

		try {

			groups = groupMgr.getGroupByType(groupTypeFlg, securityDto);

			if (logLevel <= 10000) {
				// A null collection from the bean would throw NullPointerException here, but only
				// when debug logging is enabled.
				msg = "Successfully retrieved " + groups.size() + " Group record(s) for group type flag: " + groupTypeFlg + ", via GroupFactory.";
				SASServicesFactory.debug(msg, className);
			}

		} catch (RemoteException re) {

			if (logLevel <= 40000) {
				msg = "Error retrieving Group record from GroupFactory.";
				SASServicesFactory.error(msg, className, re);
			}
			throw new UserDataException(re);
		}
		return groups;
	}

	/**
	 * This method will retrieve all of the Group objects from the database.
	 * @param groupId  The group id value to be used in the comparison.
	 * @param groupName  The display name for the Group.
	 * @param startsWith  If the group is a match to be based on a "starts with" comparison.
	 * @param groupType  The type of group to be retrieved.
	 * @param securityDto  The authenticated security object.
	 * @return  A Collection that contains the Groups that matched the request.
	 * @throws UserDataException  If an error occurs during retrieval.
	 */
	public static Collection getGroups(String groupId, String groupName, boolean startsWith, 
			int groupType, SecurityDTO securityDto) throws UserDataException {

		Collection groups;
		int logLevel = getLogLevel();
		GroupManager groupMgr = getGroupManager();
		String msg = null;

		try {

			// groupId, groupName and startsWith are passed through untouched; the filter rules are
			// applied in the bean.
			groups = groupMgr.getGroups(groupId, groupName, startsWith, groupType, securityDto);

			if (logLevel <= 10000) {
				msg = "Successfully retrieved " + groups.size() + " group record(s).";
				SASServicesFactory.debug(msg, className);
			}

		} catch (RemoteException re) {

			if (logLevel <= 40000) {
				msg = "Error retrieving Group record from GroupFactory.";
				SASServicesFactory.error(msg, className, re);
			}
			throw new UserDataException(re);
		}
		return groups;
	}

	/**
	 * This method will create a new UserXGroup object in the database.
	 * @param userGroup  The User or Group Id.
	 * @param userGroupTypeFlg  A flag that indicates whether the specified userGroup is a User or a Group.
	 * @param group  The Group ID.
	 * @param sourceSystem  Identifies the sourcing system.
	 * @param securityDto  The authenticated security object.
	 * @return  A UserXGroupDTO representation of the new UserXGroup.
	 * @throws UserDataException  If an error occurs during creation.
	 */
	public static UserXGroupDTO createUserXGroup(String userGroup, boolean userGroupTypeFlg, String group, 
			int sourceSystem, SecurityDTO securityDto) throws UserDataException {

		UserXGroupDTO userXGroupDto;
		int logLevel = getLogLevel();
		String msg = null;

		if (userGroup == null) {
			msg = "Error:  User/Group Id has not been assigned.";
			// Both ids are checked before any remote call, so a bad argument never creates a bean.
			throw new NullPointerException(msg);
		}

		if (group == null) {
			msg = "Error:  Group Id has not been assigned.";
			throw new NullPointerException(msg);
		}

		userXGroupDto = new UserXGroupDTO();
		userXGroupDto.setUserGroup(userGroup);
		userXGroupDto.setUserGroupTypeFlg(userGroupTypeFlg);
		userXGroupDto.setGroup(group);
		userXGroupDto.setSourceSystem(sourceSystem);

		// The overload below repeats the null check and debug log, so success is logged twice
		// through this path.
		userXGroupDto = createUserXGroup(userXGroupDto, securityDto);

		if (logLevel <= 10000) {
			msg = "Created a UserXGroup record via GroupFactory.";
			SASServicesFactory.debug(msg, className);
		}

		return userXGroupDto;
	}

	/**
	 * This method will create a new UserXGroup object in the database.
	 * @param userXGroupDto  The UserXGroupDTO.
	 * @param securityDto  The authenticated security object.
	 * @return  A UserXGroupDTO representation of the new UserXGroup.
	 * @throws UserDataException  If an error occurs during creation.
	 */
	public static UserXGroupDTO createUserXGroup(UserXGroupDTO userXGroupDto, SecurityDTO securityDto) throws UserDataException {

		int logLevel = getLogLevel();
		GroupManager groupMgr = getGroupManager();
		String msg = null;

		try {

			if (userXGroupDto == null) {
				msg = "Error in method createUserXGroup, in " + className + ".  UserXGroupDTO is null.";
				throw new NullPointerException(msg);
			}

			userXGroupDto = groupMgr.createUserXGroup(userXGroupDto, securityDto);

			if (logLevel <= 10000) {
				msg = "Created a UserXGroup record via GroupFactory.";
				SASServicesFactory.debug(msg, className);
			}

		} catch (RemoteException re) {

			if (logLevel <= 40000) {
				msg = "Error creating UserXGroup record from GroupFactory.";
				SASServicesFactory.error(msg, className, re);
			}
			throw new UserDataException(re);
		}
		return userXGroupDto;
	}

	/**
	 * This method will retrieve a UserXGroup object from the database.
	 * @param userGroup  The User or Group Id.
	 * @param userGroupTypeFlg  A flag that indicates whether the specified userGroup is a User or a Group.
	 * @param group  The Group ID.
	 * @param securityDto  The authenticated security object.
	 * @return  The UserXGroupDTO that matches the request.
	 * @throws UserDataException  If an error occurs during retrieval.
	 */
	public static UserXGroupDTO getUserXGroup(String userGroup, boolean userGroupTypeFlg, String group, SecurityDTO securityDto) throws UserDataException {

		// This placeholder is always replaced by the bean's result, which may be null when no row
		// matches.
		UserXGroupDTO userXGroupDto = new UserXGroupDTO();
		int logLevel = getLogLevel();
		GroupManager groupMgr = getGroupManager();
		String msg = null;

		try {

			userXGroupDto = groupMgr.getUserXGroup(userGroup, userGroupTypeFlg, group, securityDto);

			if (logLevel <= 10000) {
				msg = "Successfully retrieved a UserXGroup record via GroupFactory, for userGroupId: " + userGroup + 
				", userGroupTypeFlg: " + userGroupTypeFlg + ", groupId: " + group;
				SASServicesFactory.debug(msg, className);
			}

		} catch (RemoteException re) {

			if (logLevel <= 40000) {
				msg = "Error retrieving UserXGroup record from GroupFactory.";
				SASServicesFactory.error(msg, className, re);
			}
			throw new UserDataException(re);
		}
		return userXGroupDto;
	}

	/**
	 * This method will retrieve all of the UserXGroup objects for the specified user from the database.
	 * @param userId  The User Id.
	 * @param securityDto  The authenticated security object.
	 * @return  A Collection that contains the UserXGroup that matched the request.
	 * @throws UserDataException  If an error occurs during retrieval.
	 */
	public static Collection getUserXGroupByUser(String userId, SecurityDTO securityDto) throws UserDataException {

		Collection userXGroupDatas;
		int logLevel = getLogLevel();
		GroupManager groupMgr = getGroupManager();
		String msg = null;

		try {

			userXGroupDatas = groupMgr.getUserXGroupByUser(userId, securityDto);

			if (logLevel <= 10000) {
				msg = "Successfully retrieved " + userXGroupDatas.size() + " UserXGroup record(s) for user Id: " + userId + ", via GroupFactory.";
				SASServicesFactory.debug(msg, className);
			}

		} catch (RemoteException re) {

			if (logLevel <= 40000) {
				msg = "Error retrieving UserXGroup record from GroupFactory.";
				SASServicesFactory.error(msg, className, re);
			}
			throw new UserDataException(re);
		}
		return userXGroupDatas;
	}

	/**
	 * This method will retrieve UserXGroup objects where the member (user or group) is a member of the specified group from the database.
	 * @param groupId  The Group Id.
	 * @param securityDto  The authenticated security object.
	 * @return  A Collection that contains the UserXGroup that matched the request.
	 * @throws UserDataException  If an error occurs during retrieval.
	 */
	public static Collection getUserXGroupByGroupAsMemberOfGroup(String groupId, SecurityDTO securityDto) throws UserDataException {

		Collection userXGroupDatas;
		int logLevel = getLogLevel();
		GroupManager groupMgr = getGroupManager();
		String msg = null;

		try {

			userXGroupDatas = groupMgr.getUserXGroupByGroupAsMemberOfGroup(groupId, securityDto);

			if (logLevel <= 10000) {
				msg = "Successfully retrieved " + userXGroupDatas.size() + " UserXGroup record(s) for group Id (as member of Group): " + groupId + 
				", via GroupFactory.";
				SASServicesFactory.debug(msg, className);
			}

		} catch (RemoteException re) {

			if (logLevel <= 40000) {
				msg = "Error retrieving UserXGroup record from GroupFactory.";
				SASServicesFactory.error(msg, className, re);
			}
			throw new UserDataException(re);
		}
		return userXGroupDatas;
	}

	/**
	 * This method will retrieve all of the UserXGroup objects for the specified group from the database.
	 * @param groupId  The Group Id.
	 * @param securityDto  The authenticated security object.
	 * @return  A Collection that contains the UserXGroup that matched the request.
	 * @throws UserDataException  If an error occurs during retrieval.
	 */
	public static Collection getUserXGroupByGroup(String groupId, SecurityDTO securityDto) throws UserDataException {

		Collection userXGroupDatas;
		int logLevel = getLogLevel();
		GroupManager groupMgr = getGroupManager();
		String msg = null;

		try {

			userXGroupDatas = groupMgr.getUserXGroupByGroup(groupId, securityDto);

			if (logLevel <= 10000) {
				msg = "Successfully retrieved " + userXGroupDatas.size() + " UserXGroup record(s) for group Id: " + groupId + ", via GroupFactory.";
				SASServicesFactory.debug(msg, className);
			}

		} catch (RemoteException re) {

			if (logLevel <= 40000) {
				msg = "Error retrieving UserXGroup record from GroupFactory.";
				SASServicesFactory.error(msg, className, re);
			}
			throw new UserDataException(re);
		}
		return userXGroupDatas;
	}

	/**
	 * This method will retrieve all of the group Ids for the specified user or group.
	 * @param userId  The User or Group Id.
	 * @param securityDto  The authenticated security object.
	 * @return  A Collection that contains a list of group Ids to which the specified user (or group) belongs.
	 * @throws UserDataException  If an error occurs during retrieval.
	 */
	public static Collection getGroupsForUser(String userId, SecurityDTO securityDto) throws UserDataException {

		Collection groups;
		int logLevel = getLogLevel();
		GroupManager groupMgr = getGroupManager();
		String msg = null;

		try {

			groups = groupMgr.getGroupsForUser(userId, securityDto);

			if (logLevel <= 10000) {
				msg = "Successfully retrieved " + groups.size() + " group Id(s) for user Id: " + userId + ", via GroupFactory.";
				SASServicesFactory.debug(msg, className);
			}

		} catch (RemoteException re) {

			if (logLevel <= 40000) {
				msg = "Error retrieving UserXGroup record from GroupFactory.";
				SASServicesFactory.error(msg, className, re);
			}
			throw new UserDataException(re);
		}
		return groups;
	}

	/**
	 * This method will retrieve all of the user Ids for the specified group.
	 * @param groupId  The Group Id.
	 * @param securityDto  The authenticated security object.
	 * @return  A Collection that contains a list of user Ids for the specified group.
	 * @throws UserDataException  If an error occurs during retrieval.
	 */
	public static Collection getUsersForGroup(String groupId, SecurityDTO securityDto) throws UserDataException {

		Collection users;
		int logLevel = getLogLevel();
		GroupManager groupMgr = getGroupManager();
		String msg = null;

		try {

			users = groupMgr.getUsersForGroup(groupId, securityDto);

			if (logLevel <= 10000) {
				msg = "Successfully retrieved " + users.size() + " user Id(s) for group Id: " + groupId + ", via GroupFactory.";
				SASServicesFactory.debug(msg, className);
			}

		} catch (RemoteException re) {

			if (logLevel <= 40000) {
				msg = "Error retrieving UserXGroup record from GroupFactory.";
				SASServicesFactory.error(msg, className, re);
			}
			throw new UserDataException(re);
		}
		return users;
	}

	/**
	 * This method will retrieve all of the user Ids for the specified group.
	 * @param groupId  The Group Id.
	 * @param userXGroupTypeFlgs  An array with the flags that indicate which types of members are to be retrieved.
	 * @param securityDto  The authenticated security object.
	 * @return  A Collection that contains a list of user Ids for the specified group.
	 * @throws UserDataException  If an error occurs during retrieval.
	 */
	public static Collection getUsersForGroup(String groupId, int[] userXGroupTypeFlgs, SecurityDTO securityDto) throws UserDataException {

		Collection users;
		int logLevel = getLogLevel();
		GroupManager groupMgr = getGroupManager();
		String msg = null;

		try {

			// The meaning and allowed values of the flags array belong to the bean; a null or
			// empty array is passed through unchecked.
			users = groupMgr.getUsersForGroup(groupId, userXGroupTypeFlgs, securityDto);

			if (logLevel <= 10000) {
				msg = "Successfully retrieved " + users.size() + " user Id(s) for group Id: " + groupId + ", via GroupFactory.";
				SASServicesFactory.debug(msg, className);
			}

		} catch (RemoteException re) {

			if (logLevel <= 40000) {
				msg = "Error retrieving UserXGroup record from GroupFactory.";
				SASServicesFactory.error(msg, className, re);
			}
			throw new UserDataException(re);
		}
		return users;
	}

	// ***********************************************
	// *                Setup methods                *
	// ***********************************************

	/**
	 * This method will return the initial context that can be used to connect
	 * to an EJB object.
	 * @return  An InitialContext object.
	 * @throws NamingException  If an error occurs while trying to construct the initial context.
	 */
	private static synchronized InitialContext getInitialContext() throws NamingException {

		// Synchronized so concurrent first calls build just one InitialContext.
		if (initialContext == null) {

			initialContext = new InitialContext();
		}
		return initialContext;
	}

	/**
	 * This method will return a home object that can be used to create GroupManager objects.
	 * @return  A GroupManagerHome object.
	 * @throws UserDataException  If an error occurs while trying to construct the home object.
	 */
	private static GroupManagerHome getGroupManagerHome() throws UserDataException {

		String msg = null;

		// Not synchronized: two threads may both do the lookup, which is harmless because the
		// resulting home objects are equivalent.
		if (groupHome == null) {

			int logLevel = getLogLevel();

			try {

				// The JNDI name is hard-coded. narrow is needed because the lookup may return an
				// IIOP stub that cannot simply be cast.
				groupHome = (GroupManagerHome)PortableRemoteObject.narrow(getInitialContext().lookup("ejb/sas/solutions/GroupManager"), GroupManagerHome.class);

			} catch (Exception e) {

				if (logLevel <= 40000) {
					msg = "Error retrieving GroupManager home object in GroupFactory.";
					SASServicesFactory.error(msg, className, e);
				}
				throw new UserDataException(e);
			}
		}
		return groupHome;
	}

	/**
	 * This method will return a GroupManager object.
	 * @return  A GroupManager object.
	 * @throws UserDataException  If an error occurs while trying to construct the GroupManager object.
	 */
	private static GroupManager getGroupManager() throws UserDataException {

		int logLevel = getLogLevel();
		String msg = null;
		GroupManager groupMgr = null;
		GroupManagerHome groupMgrHome;

		groupMgrHome = getGroupManagerHome();

		try {

			// A new bean reference is created on every factory call; none is cached or removed.
			groupMgr = groupMgrHome.create();

		} catch (Exception e) {

			if (logLevel <= 40000) {
				msg = "Error retrieving GroupManager remote object from GroupFactory.";
				SASServicesFactory.error(msg, className, e);
			}
			throw new UserDataException(e);
		}
		return groupMgr;
	}

	/**
	 * This method will query the central logging properties to determine what
	 * logging level is currently in place.
	 * @return  An integer that indicates the currently configured log level.
	 */
	private static int getLogLevel() {

		return SASServicesFactory.getActiveLoggingLevel(className);
	}
}
