/*
 * Remote session-bean contract for user data, covering three record kinds: users, user
 * preferences, and UserXMember rows that tie a user to a dimension and member value. Each kind has
 * create, update, remove and lookup calls that exchange DTOs, and most of them take a SecurityDTO
 * and throw UserDataException or RemoteException. A few calls differ: one getUser overload and
 * both getUserByContainsName overloads take no SecurityDTO, and copyUserXMembers declares only
 * RemoteException.
 */
package com.ralnoro.solutions.services.user.ejbs.interfaces;

import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.services.user.UserDataException;
import com.ralnoro.solutions.services.user.dto.UserDTO;
import com.ralnoro.solutions.services.user.dto.UserPreferencesDTO;
import com.ralnoro.solutions.services.user.dto.UserXMemberDTO;
import com.ralnoro.solutions.services.user.ejbs.UserPreferencesPK;
import com.ralnoro.solutions.services.user.ejbs.UserXMemberPK;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Session bean remote interface for the following points of contact:
 * <UL>
 * <LI>full access to user-related data</LI>
 * </UL>
 */

public interface UserManager extends EJBObject
{

	public abstract UserDTO createUser(UserDTO user, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	public abstract void updateUser(UserDTO user, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	public abstract void removeUser(String user, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	public abstract UserDTO getUser(String user, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	/**
	 * Same lookup as the overload above, but without a SecurityDTO argument.
	 */
	public abstract UserDTO getUser(String user)
			throws UserDataException, RemoteException;
	public abstract Collection getAllUser(SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	public abstract Collection getUserByEmployee(int employee, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	/**
	 * matchAll is a Boolean object, so null is a possible value; the overload below drops it
	 * entirely, together with the SecurityDTO.
	 */
	public abstract Collection getUserByContainsName(String userNm, Boolean matchAll)
			throws UserDataException, RemoteException;
	public abstract Collection getUserByContainsName(String userNm)
			throws UserDataException, RemoteException;
	/**
	 * employee is an int array while UserLocalHome.findByEmployee takes a single Integer, so this
	 * call accepts several employee values at once; matchAll may be null, but sourceSystem, a
	 * primitive, cannot be.
	 */
	public abstract Collection getUsers(int[] employee, String user, String userNm, Boolean matchAll, int sourceSystem, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;

	public abstract UserPreferencesDTO createUserPreference(UserPreferencesDTO userPreference, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	public abstract void updateUserPreference(UserPreferencesDTO userPreference, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	/**
	 * Removal by user and preference code parallels removal by UserPreferencesPK, the key type
	 * that UserPreferencesLocalHome.findByPrimaryKey takes.
	 */
	public abstract void removeUserPreference(String user, String preferenceCd, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	public abstract void removeUserPreference(UserPreferencesPK key, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	public abstract UserPreferencesDTO getUserPreference(String user, String preferenceCd, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	public abstract UserPreferencesDTO getUserPreference(UserPreferencesPK key, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	public abstract Collection getAllUserPreferences(SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	public abstract Collection getUserPreferences(String user, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;

	public abstract UserXMemberDTO createUserXMember(UserXMemberDTO userMember, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	public abstract void updateUserXMember(UserXMemberDTO userMember, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	/**
	 * dimension and member are primitives here but Integer in UserXMemberLocal, so the caller must
	 * always supply both values.
	 */
	public abstract void removeUserXMember(String user, int dimension, int member, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	public abstract void removeUserXMember(UserXMemberPK key, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	public abstract UserXMemberDTO getUserXMember(String user, int dimension, int member, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	public abstract UserXMemberDTO getUserXMember(UserXMemberPK key, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	public abstract Collection getAllUserXMember(SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	public abstract Collection getUserXMemberByUser(String user, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	public abstract Collection getUserXMemberByUserAndDimension(String user, int dimension, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	/**
	 * Four getUserXMemberByMember overloads take one member or an array of members, some with an
	 * int array of users as well; only the form with both arrays returns a List, which allows
	 * indexed access.
	 */
	public abstract Collection getUserXMemberByMember(int dimension, int member, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	public abstract Collection getUserXMemberByMember(int dimension, int[] members, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	public abstract Collection getUserXMemberByMember(int dimension, int member, int[] users, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	public abstract List getUserXMemberByMember(int dimension, int[] members, int[] users, SecurityDTO securityDTO)
			throws UserDataException, RemoteException;
	/**
	 * Takes the same dimension, users, fromMember and toMember arguments as
	 * UserXMemberLocalHome.copy, plus a SecurityDTO; it declares no UserDataException, so
	 * RemoteException is the only checked exception callers handle.
	 */
	public abstract int copyUserXMembers(int dimension, int[] users, int fromMember, int toMember, SecurityDTO securityDTO)
			throws RemoteException;

}
