/*
 * Copies fields from the local user, preference, membership and group interfaces into new DTOs,
 * one property at a time. Each static method is independent and shares no state. Optional fields
 * are copied only when non-null, which leaves the DTO's own initial value in place. A null
 * argument fails on its first getter call.
 */
package com.ralnoro.solutions.services.user;

import com.ralnoro.solutions.services.user.dto.GroupDTO;
import com.ralnoro.solutions.services.user.dto.UserDTO;
import com.ralnoro.solutions.services.user.dto.UserPreferencesDTO;
import com.ralnoro.solutions.services.user.dto.UserXGroupDTO;
import com.ralnoro.solutions.services.user.dto.UserXMemberDTO;
import com.ralnoro.solutions.services.user.ejbs.interfaces.GroupLocal;
import com.ralnoro.solutions.services.user.ejbs.interfaces.UserLocal;
import com.ralnoro.solutions.services.user.ejbs.interfaces.UserPreferencesLocal;
import com.ralnoro.solutions.services.user.ejbs.interfaces.UserXGroupLocal;
import com.ralnoro.solutions.services.user.ejbs.interfaces.UserXMemberLocal;

public class UserDataTransformer {
	
	/* User */

	public static UserDTO userToDTO (UserLocal user) throws UserDataException{
		UserDTO userDTO = new UserDTO();
		userDTO.setUser(user.getUser());
		userDTO.setUserNm(user.getUserNm());
		// Employee and source system are optional, so a null value skips the setter instead of
		// overwriting the UserDTO default.
		if(user.getEmployee()!= null)
		{
			userDTO.setEmployee(user.getEmployee());
		}
		if(user.getSourceSystem() != null )
		{
			userDTO.setSourceSystem(user.getSourceSystem());
		}
		return userDTO;
	}
	
	/** User Preferences **/
	public static UserPreferencesDTO userPreferencesToDTO(UserPreferencesLocal userPreferences) throws UserDataException
	{
		UserPreferencesDTO userPreferencesDTO = new UserPreferencesDTO();
		// All three preference fields are copied unconditionally, nulls included.
		userPreferencesDTO.setUser(userPreferences.getUser());
		userPreferencesDTO.setPreferenceCd(userPreferences.getPreferenceCd());
		userPreferencesDTO.setPreferenceValue(userPreferences.getPreferenceValue());
		return userPreferencesDTO;
	}
	
	/** User X MEMBER **/
	public static UserXMemberDTO userXMemberToDTO(UserXMemberLocal userXMember) throws UserDataException{
		UserXMemberDTO userXMemberDTO = new UserXMemberDTO();
		userXMemberDTO.setUser(userXMember.getUser());
		// Dimension, member and source system are each checked separately, so any one of them can
		// be absent.
		if(userXMember.getDimension() != null) 
		{
			userXMemberDTO.setDimension(userXMember.getDimension());
		}
		if(userXMember.getMember() != null)
		{
			userXMemberDTO.setMember(userXMember.getMember());
		}
		if(userXMember.getSourceSystem()!= null)
		{
			userXMemberDTO.setSourceSystem(userXMember.getSourceSystem());
		}
		return userXMemberDTO;
	}
	

	public static GroupDTO groupToDTO (GroupLocal group) throws UserDataException
	{
		GroupDTO groupDTO = new GroupDTO();
		// Name, type flag and owner are copied even when null, and only the source system is
		// checked.
		groupDTO.setGroup(group.getGroup());
		groupDTO.setGroupName(group.getGroupName());
		groupDTO.setGroupTypeFlg(group.getGroupTypeFlg());
		groupDTO.setOwnerUserId(group.getOwnerUserId());
		
		if(group.getSourceSystem() != null)
		{
			groupDTO.setSourceSystem(group.getSourceSystem());
		}
	
		return groupDTO;
	}

	public static UserXGroupDTO userXGroupToDTO(UserXGroupLocal userGroup) throws UserDataException {
		UserXGroupDTO userXGroupDTO = new UserXGroupDTO();
		userXGroupDTO.setUserGroup(userGroup.getUserGroup());
		
		// The type flag and source system are optional, while the group is always copied.
		if(userGroup.getUserGroupTypeFlg() != null)
		{
			userXGroupDTO.setUserGroupTypeFlg(userGroup.getUserGroupTypeFlg());
		}
		
		userXGroupDTO.setGroup(userGroup.getGroup());
		if(userGroup.getSourceSystem() != null)
		{
			userXGroupDTO.setSourceSystem(userGroup.getSourceSystem());
		}
		return userXGroupDTO;
	}

}
