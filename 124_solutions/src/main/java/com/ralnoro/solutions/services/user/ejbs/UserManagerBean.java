/*
 * Provides create, read, update and remove operations over three kinds of stored record: users,
 * preferences keyed by user and preference code, and user-to-member links keyed by user, dimension
 * and member. Each operation delegates to the local entity homes that ejbCreate looks up and keeps
 * in instance fields, so every other method needs ejbCreate to have run first. Each public method
 * reads the active logging level once, calls a finder, create or remove method, and converts
 * entity results to DTOs through UserDataTransformer. FinderException, CreateException and
 * RemoveException are logged and rethrown as UserDataException. Lookups by key return null when
 * nothing matches, and the create methods use those lookups to refuse duplicates and to require an
 * existing user before adding dependent records. Dimension and member numbers are checked against
 * ODCSWrapper's ID lists, and role filters are resolved to user IDs through OMRHelper with a
 * read-only metadata context.
 */
package com.ralnoro.solutions.services.user.ejbs;

import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.BaseSessionFacadeBean;
import com.ralnoro.solutions.cache.ODCSWrapper;
import com.ralnoro.solutions.cache.ObjectCacheFactory;
import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.security.jdbc.OMRHelper;
import com.ralnoro.solutions.services.user.UserDataException;
import com.ralnoro.solutions.services.user.UserDataTransformer;
import com.ralnoro.solutions.services.user.UserDuplicateDataException;
import com.ralnoro.solutions.services.user.dto.UserDTO;
import com.ralnoro.solutions.services.user.dto.UserPreferencesDTO;
import com.ralnoro.solutions.services.user.dto.UserXMemberDTO;
import com.ralnoro.solutions.services.user.ejbs.interfaces.UserLocal;
import com.ralnoro.solutions.services.user.ejbs.interfaces.UserLocalHome;
import com.ralnoro.solutions.services.user.ejbs.interfaces.UserPreferencesLocal;
import com.ralnoro.solutions.services.user.ejbs.interfaces.UserPreferencesLocalHome;
import com.ralnoro.solutions.services.user.ejbs.interfaces.UserXMemberLocal;
import com.ralnoro.solutions.services.user.ejbs.interfaces.UserXMemberLocalHome;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

/**
 * <p>UserManagerBean</p>
 * 
 * <p>This class provides the functionality related to managing user data.
 * This session bean is a facade for other entity bean.</p>
 * 
 */
public class UserManagerBean extends BaseSessionFacadeBean
{
  /** Users entity home interface. */
  private UserLocalHome userHome = null;
  /** UserPreferences entity home interface. */
  private UserPreferencesLocalHome userPreferencesHome = null;
  /** UserXMember entity home interface. */
  private UserXMemberLocalHome userXMemberHome = null;

  /** Name of this class. */
  private static String className = UserManagerBean.class.getName();

  /**
   * This method creates an User object for the input user data.
   *
   * @param      userDTO       a data transfer object with user data.
   * @param      securityDTO   a security DTO.
   * @return     UserDTO       a data transfer object with user data.
   * @throws     UserDataException       when an error occurs in business service layer.
   * @throws     IllegalArgumentException                when user ID is not presented.
   * @throws     UserDuplicateDataException when user exists.
   */
  public UserDTO createUser(UserDTO userDTO, SecurityDTO securityDTO) throws UserDataException
  {
    // The level is read once per call, so a change to the configured level takes effect from the
    // next call. Debug messages below are written only when it is at most 10000, and error
    // messages only when it is at most 40000.
    int loggingLevel = getLogLevel();
    // Both argument checks throw the unchecked IllegalArgumentException and run before any entity
    // access, so a malformed DTO never reaches the home.
    if (userDTO == null)
    {
      throw new IllegalArgumentException("Error:  in createUser(), " + className + ".  UserDTO is null.");
    }

    if (userDTO.getUser() == null)
    {
      throw new IllegalArgumentException("Error:  in createUser(), " + className + ".  userId has not been assigned to UserDTO object.");
    }

    // The duplicate test reuses getUser, which returns null only when the finder raises
    // ObjectNotFoundException. Any other finder failure surfaces here as UserDataException before
    // a create is attempted.
    if (getUser(userDTO.getUser(), securityDTO) != null)
    {
      throw new UserDuplicateDataException("Error:  in createUser(), " + className + ".  Attempted to create a new user with an " +
                                              "existing Id:  " + userDTO.getUser() + ".");
    }

    try
    {
      // The int employee and source-system values are boxed to Integer for the home's create
      // method, and the local reference that create returns is not kept.
      userHome.create(userDTO.getUser(), userDTO.getUserNm(), new Integer(userDTO.getEmployee()), new Integer(userDTO.getSourceSystem()));
      if (loggingLevel <= 10000)
      {
        SASServicesFactory.debug("User record has successfully been created for user Id (" + userDTO.getUser() + ").", className);
      }
    }

    catch (CreateException e)
    {
      if (loggingLevel <= 40000)
      {
        SASServicesFactory.error("Error:  in createUser(), " + className + ".  Unable to create user " + userDTO.getUser() + ".",
                                   className, e);
      }
      throw new UserDataException(e);
    }
    // The caller's own DTO is returned as passed in rather than a copy reread from the new entity,
    // so it reflects only what the caller supplied.
    return userDTO;
  }


  /**
   * Rewrites the name, employee and source-system fields of the user found by the DTO's ID, and
   * never changes the ID itself. A missing user is reported as UserDataException, because
   * ObjectNotFoundException is a FinderException and falls into the same handler.
   */
  public void updateUser(UserDTO userDTO, SecurityDTO securityDTO) throws UserDataException
  {
    int loggingLevel = getLogLevel();
    UserLocal userLocal = null;

    if (userDTO == null)
    {
      throw new IllegalArgumentException("Error:  in updateUser(), " + className + ".  UserDTO is null.");
    }

    if (userDTO.getUser() == null)
    {
      throw new IllegalArgumentException("Error:  in updateUser(), " + className + ".  userId has not been assigned to UserDTO object.");
    }

    try
    {
      // The lookup must succeed before any setter runs, so an unknown ID leaves nothing partly
      // written by this method.
      userLocal = userHome.findByPrimaryKey(userDTO.getUser());
      userLocal.setUserNm(userDTO.getUserNm());
      userLocal.setEmployee(new Integer(userDTO.getEmployee()));
      userLocal.setSourceSystem(new Integer(userDTO.getSourceSystem()));
      if (loggingLevel <= 10000)
      {
        SASServicesFactory.debug("User record has successfully been updated for user Id (" + userDTO.getUser() + ").", className);
      }
    }

    catch (FinderException e)
    {
      if (loggingLevel <= 40000)
      {
          SASServicesFactory.error("Error:  in updateUser(), " + className + ".  Unable to either find or update user " + userDTO.getUser() + ".",
                                   className, e);
      }
      throw new UserDataException(e);
    }
  }


  /**
   * Deletes one user by ID. A failed lookup and a failed removal have separate handlers, so the
   * log says which step failed, but both reach the caller as UserDataException.
   */
  public void removeUser(String user, SecurityDTO securityDTO) throws UserDataException
  {
    int loggingLevel = getLogLevel();
    UserLocal userLocal = null;

    try
    {
      userLocal = userHome.findByPrimaryKey(user);
      // remove() is reached only after the finder succeeded, so an unknown ID always ends in the
      // FinderException branch and never in the RemoveException branch.
      userLocal.remove();
      if (loggingLevel <= 10000)
      {
        SASServicesFactory.debug("User record has successfully been removed for user Id (" + user + ").", className);
      }
    }

    catch (FinderException e)
    {
      if (loggingLevel <= 40000)
      {
        SASServicesFactory.error("Error:  in removeUser(), " + className + ".  Unable to find user " + user + ".",
                                   className, e);
      }
      throw new UserDataException(e);
    }

    catch (RemoveException e)
    {
      if (loggingLevel <= 40000)
      {
        SASServicesFactory.error("Error:  in removeUser(), " + className + ".  Unable to remove user " + user + ".",
                                   className, e);
      }
      throw new UserDataException(e);
    }
  }


  /**
   * Looks up one user by ID and converts it to a UserDTO. An absent user yields null rather than
   * an exception, which the existence checks in createUser, createUserPreference and
   * createUserXMember rely on.
   */
  public UserDTO getUser(String user, SecurityDTO securityDTO) throws UserDataException
  {
    int loggingLevel = getLogLevel();
    UserLocal userLocal = null;

    try
    {
      userLocal = userHome.findByPrimaryKey(user);
      if (loggingLevel <= 10000)
      {
        SASServicesFactory.debug("User record was successfully found for user Id (" + user + ").", className);
      }
    }

    catch (ObjectNotFoundException e)
    {
      // ObjectNotFoundException is a subclass of FinderException, so this handler must stay ahead
      // of the general one. Swapping them would turn an ordinary not-found into a logged error and
      // an exception, and absence is logged only at debug level because it is an expected outcome.
      if (loggingLevel <= 10000)
      {
        SASServicesFactory.debug("A User record was not found with a User Id of " + user + ", via getUser(), " + className + ".",
                                   className);
      }
      return null;
    }

    catch (FinderException e)
    {
      if (loggingLevel <= 40000)
      {
        SASServicesFactory.error("Error retrieving a specific User record.", className, e);
      }
      throw new UserDataException(e);
    }

    // The conversion sits outside the try, so only the finder's own failures are caught and
    // translated above.
    return UserDataTransformer.userToDTO(userLocal);
  }

  /**
   * Passes a freshly constructed SecurityDTO to the full overload, so callers without a security
   * object get the same null-on-absence behaviour.
   */
  public UserDTO getUser(String user) throws UserDataException
  {
     return getUser(user, new SecurityDTO());
  }


  /**
   * Returns every user as a UserDTO in the order the finder yields them. An empty collection from
   * the finder gives an empty list, never null.
   */
  public Collection getAllUser(SecurityDTO securityDTO) throws UserDataException
  {
    int loggingLevel = getLogLevel();
    List userTransactions         = new ArrayList();

    try
    {
      Collection users = userHome.findAll();
      for (Iterator usersIter = users.iterator(); usersIter.hasNext();)
      {
        UserLocal currUser = (UserLocal) usersIter.next();
        // Each entity is converted as soon as it is read, so the returned list holds DTOs rather
        // than entity references.
        userTransactions.add(UserDataTransformer.userToDTO(currUser));
      }

      if (loggingLevel <= 10000)
      {
         SASServicesFactory.debug("Successfully retrieved all User transactions, " + userTransactions.size() + " record(s).",
                                    className);
      }
    }

    catch (FinderException e)
    {
      if (loggingLevel <= 40000)
      {
         SASServicesFactory.error("Error:  in getAllUser(), " + className + ".  Unable to retrieve all users.",
                                    className, e);
      }
      throw new UserDataException(e);
    }
    return userTransactions;
  }


  /**
   * Follows the same pattern as getAllUser, but with the employee value boxed to Integer for the
   * finder. No matches give an empty list.
   */
  public Collection getUserByEmployee(int employee, SecurityDTO securityDTO) throws UserDataException
  {
    int loggingLevel = getLogLevel();
    List userData = new ArrayList();

    try
    {
      Collection users = userHome.findByEmployee(new Integer(employee));
      for (Iterator usersIter = users.iterator(); usersIter.hasNext();)
      {
        UserLocal user = (UserLocal) usersIter.next();
        userData.add((UserDataTransformer.userToDTO(user)));
      }

      if (loggingLevel <= 10000)
      {
        SASServicesFactory.debug("Retrieved " + userData.size() + " User record(s) for employeeRk: " + employee + ".", className);
      }
    }

    catch (FinderException e)
    {
      if (loggingLevel <= 40000)
      {
        SASServicesFactory.error("Error:  in getUserByEmployee(), " + className + ".  Unable to retrieve all Users DTOs by employee RK of " +
                                   employee + ".", className, e);
      }
      throw new UserDataException(e);
    }
    return userData;
  }


  /**
   * A null startsWith is treated as true, so the two branches differ only in where the flag comes
   * from. What the flag means for matching is decided by the home's findByContainsName.
   */
  public Collection getUserByContainsName(String searchName, Boolean startsWith) throws UserDataException
  {
    int loggingLevel = getLogLevel();
    List userData = new ArrayList();

    try
    {
      Collection users = null;
      if (startsWith == null)
      {
        users = userHome.findByContainsName(searchName, true);
      }
      else
      {
        users = userHome.findByContainsName(searchName, startsWith.booleanValue());
      }

      for (Iterator usersIter = users.iterator(); usersIter.hasNext();)
      {
        UserLocal user = (UserLocal) usersIter.next();
        userData.add((UserDataTransformer.userToDTO(user)));
      }

      if (loggingLevel <= 10000)
      {
        SASServicesFactory.debug("Retrieved " + userData.size() + " User record(s) for search name: " + searchName + ".", className);
      }
    }

    catch (FinderException e)
    {
      if (loggingLevel <= 40000)
      {
        SASServicesFactory.error("Error:  in getUserByContainsName(), " + className + ".  Unable to retrieve all Users DTOs by search name " +
                                   "of " + searchName + ".", className, e);
      }
      throw new UserDataException(e);
    }
    return userData;
  }


  /**
   * Delegates with startsWith set to true, the same value the two-argument version substitutes for
   * null.
   */
  public Collection getUserByContainsName(String searchName) throws UserDataException
  {
    return getUserByContainsName(searchName, Boolean.valueOf(true));
  }

  /**
   * Searches users by a field name and value, optionally keeping only users who hold any of the
   * given roles, and caps the result at maxRowCount DTOs. A non-null roleIds that resolves to no
   * users returns null. A null roleIds turns the role filter off and can still return an empty
   * list.
   */
  public Collection getUsers(int[] roleIds, String queryFieldName, String queryValue, Boolean startsWith, int maxRowCount, SecurityDTO securityDTO) throws UserDataException
  {
    int loggingLevel = getLogLevel();
    List userData = new ArrayList();

    try
    {
      // If roleRk(s) were provided then find all the users that have those roles.
      Set userId = getUserIdsWithRoles(roleIds);
      // getUserIdsWithRoles returns an empty set for null roleIds, so only the roleIds test
      // separates "no filter" from "filter matched nobody". An empty, non-null array yields no IDs
      // and therefore also returns null here.
      if (roleIds!=null && userId.size()==0)
      {
        // No need to continue because we could not find any users with the specified roles.
        return null;
      }

      List users = null;
      if (startsWith == null)
      {
        // The finder's Collection is cast to List, so findByContains has to hand back a List
        // implementation for this line to succeed.
        users = (List) userHome.findByContains(queryFieldName, queryValue, true);
      }
      else
      {
        users = (List) userHome.findByContains(queryFieldName, queryValue, startsWith.booleanValue());
      }

      // count is the position of the next DTO to add and starts at 1, so the test count <=
      // maxRowCount allows exactly maxRowCount additions. For example, with maxRowCount 2 the
      // first two matching users are added at count 1 and 2, count becomes 3, and the third match
      // triggers the break. A maxRowCount of 0 or less returns an empty list.
      int count = 1;
      for (Iterator usersIter = users.iterator(); usersIter.hasNext();)
      {
        UserLocal user = (UserLocal) usersIter.next();
        // Users that fail the role test are skipped without advancing count, so they never use up
        // part of the row cap.
        if ((roleIds==null) || (roleIds!=null && userId.contains(user.getUser())))
        {
            if (count <= maxRowCount)
            {
              userData.add((UserDataTransformer.userToDTO(user)));
              count++;
            }
            else
            {
              // Stopping here means later entities are never converted, which bounds the
              // conversion work to the cap plus the skipped rows.
              break;
            }
        }
      }

      if (loggingLevel <= 10000)
      {
        SASServicesFactory.debug("Retrieved " + userData.size() + " User record(s).", className);
      }
    }

    catch (FinderException e)
    {
      if (loggingLevel <= 40000)
      {
        SASServicesFactory.error("Error:  in getUsers(), " + className + ".  Unable to retrieve search Users" + ".", className, e);
      }
      throw new UserDataException(e);
    }
    return userData;
  }


  /**
   * Adds a preference only after it passes three argument checks, a duplicate check on user and
   * preference code, and a check that the user exists. The duplicate check runs first, so an
   * existing pair is reported as a duplicate before user existence is tested.
   */
  public UserPreferencesDTO createUserPreference(UserPreferencesDTO userPreferencesDTO, SecurityDTO securityDTO) throws UserDataException
  {
    int loggingLevel = getLogLevel();
    if (userPreferencesDTO == null)
    {
      throw new IllegalArgumentException("Error:  in createUserPreference(), " + className + ".  UserPreferencesDTO is null.");
    }

    if (userPreferencesDTO.getUser() == null)
    {
      throw new IllegalArgumentException("Error:  in createUserPreference(), " + className + ".  userId has not been assigned to UserPreferencesDTO object.");
    }

    if (userPreferencesDTO.getPreferenceCd() == null)
    {
      throw new IllegalArgumentException("Error:  in createUserPreference(), " + className + ".  Preference Code has not been assigned to UserPreferencesDTO object.");
    }

    // getUserPreference returns null only on ObjectNotFoundException, so a non-null result means
    // the exact user and code pair is already stored.
    if (getUserPreference(userPreferencesDTO.getUser(), userPreferencesDTO.getPreferenceCd(), securityDTO) != null)
    {
      throw new UserDuplicateDataException("Error:  in createUserPreference(), " + className + ".  Attempted to create a new user with an " +
                "existing Id of " + userPreferencesDTO.getUser() + ", and preference code of " +
                userPreferencesDTO.getPreferenceCd() + ".");
    }

    // A missing parent user is reported as UserDataException rather than IllegalArgumentException,
    // because the failure depends on stored data and not on the argument's shape.
    if (getUser(userPreferencesDTO.getUser(), securityDTO) == null)
    {
      throw new UserDataException("Error:  in createUserPreference(), " + className + ".  User Id (" + userPreferencesDTO.getUser() +
                ") does not exist in User table.");
    }

    try
    {
      // The preference value is not checked above and is passed to create as given.
      userPreferencesHome.create(userPreferencesDTO.getUser(), userPreferencesDTO.getPreferenceCd(), userPreferencesDTO.getPreferenceValue());
      if (loggingLevel <= 10000)
      {
        SASServicesFactory.debug("UserPreferences record has successfully been created for user Id (" + userPreferencesDTO.getUser() +
                                   ") and preference code (" + userPreferencesDTO.getPreferenceCd() + ").",
                                   className);
      }
    }

    catch (CreateException e)
    {
      if (loggingLevel <= 40000)
      {
        SASServicesFactory.error("Error:  in createUserPreference(), " + className + ".  Unable to create UserPreference with user Id of " +
                                   userPreferencesDTO.getUser() + ", and preference code of " +
                                   userPreferencesDTO.getPreferenceCd() + ".", className, e);
      }
      throw new UserDataException(e);
    }

    // The caller's DTO is returned unchanged, as in createUser.
    return userPreferencesDTO;
  }


  /**
   * Updates only the preference value of the record keyed by user and preference code. Both key
   * parts must be non-null, and a missing record ends as UserDataException through the
   * FinderException handler.
   */
  public void updateUserPreference(UserPreferencesDTO userPreferencesDTO, SecurityDTO securityDTO) throws UserDataException
  {
    int loggingLevel = getLogLevel();
    UserPreferencesLocal userPreferencesLocal = null;

    if (userPreferencesDTO == null)
    {
      throw new IllegalArgumentException("Error:  in updateUserPreference(), " + className + ".  UserPreferencesDTO is null.");
    }

    if (userPreferencesDTO.getUser() == null)
    {
      throw new IllegalArgumentException("Error:  in updateUserPreference(), " + className + ".  userId has not been assigned to UserPreferencesDTO object.");
    }

    if (userPreferencesDTO.getPreferenceCd() == null)
    {
      throw new IllegalArgumentException("Error:  in updateUserPreference(), " + className + ".  Preference Code has not been assigned to UserPreferencesDTO object.");
    }

    try
    {
      // The composite key is built from the same two fields validated above, so the lookup
      // addresses exactly the record the checks describe.
      userPreferencesLocal = userPreferencesHome.findByPrimaryKey(buildPrimaryKey(userPreferencesDTO));
      userPreferencesLocal.setPreferenceValue(userPreferencesDTO.getPreferenceValue());
      if (loggingLevel <= 10000)
      {
        SASServicesFactory.debug("User record has successfully been updated for user Id (" + userPreferencesDTO.getUser() +
                                   ") and preference code (" + userPreferencesDTO.getPreferenceCd() + ").",
                                   className);
      }
    }

    catch (FinderException e)
    {
      if (loggingLevel <= 40000)
      {
        SASServicesFactory.error("Error:  in updateUserPreference(), " + className + ".  Unable to either find or update UserPreference with user Id of " +
                                   userPreferencesDTO.getUser() + ", and preference code of " +
                                   userPreferencesDTO.getPreferenceCd() + ".",
                                   className, e);
      }
      throw new UserDataException(e);
    }
  }


  /**
   * Builds the composite key from the two strings and delegates to the key-based removal. Neither
   * part is checked for null on this path.
   */
  public void removeUserPreference(String user, String preferenceCd, SecurityDTO securityDTO) throws UserDataException
  {
    removeUserPreference(buildPrimaryKey(user, preferenceCd), securityDTO);
  }

  /**
   * Finds the preference by composite key and then removes it. Finder and removal failures are
   * logged separately, and both are rethrown as UserDataException.
   */
  public void removeUserPreference(UserPreferencesPK userPreferencesPK, SecurityDTO securityDTO) throws UserDataException
  {
    int loggingLevel = getLogLevel();
    UserPreferencesLocal userPreferencesLocal = null;

    try
    {
      userPreferencesLocal = userPreferencesHome.findByPrimaryKey(userPreferencesPK);
      userPreferencesLocal.remove();
      if (loggingLevel <= 10000)
      {
        SASServicesFactory.debug("User record has successfully been removed for user Id (" + userPreferencesPK.getUser() +
                                   ") and preference code (" + userPreferencesPK.getPreferenceCd() + ").",
                                   className);
      }
    }

    catch (FinderException e)
    {
      if (loggingLevel <= 40000)
      {
        SASServicesFactory.error("Error:  in removeUserPreference(), " + className + ".  Unable to find user preference with an user id of " +
                                   userPreferencesPK.getUser() + ", and preference code of " +
                                   userPreferencesPK.getPreferenceCd() + ".",
                                   className, e);
      }
      throw new UserDataException(e);
    }

    catch (RemoveException e)
    {
      if (loggingLevel <= 40000)
      {
        SASServicesFactory.error("Error:  in removeUserPreference(), " + className + ".  Unable to remove user preference with an user id of " +
                                   userPreferencesPK.getUser() + ", and preference code of " +
                                   userPreferencesPK.getPreferenceCd() + ".",
                                   className, e);
      }
      throw new UserDataException(e);
    }
  }


  /**
   * Wraps user and code into a UserPreferencesPK and delegates to the key-based lookup.
   * createUserPreference goes through this overload for its duplicate check.
   */
  public UserPreferencesDTO getUserPreference(String user, String preferenceCd, SecurityDTO securityDTO) throws UserDataException
  {
    return getUserPreference(buildPrimaryKey(user, preferenceCd), securityDTO);
  }

  /**
   * Returns the preference as a DTO, or null if the key matches nothing. Any other finder failure
   * becomes UserDataException.
   */
  public UserPreferencesDTO getUserPreference(UserPreferencesPK userPreferencesPK, SecurityDTO securityDTO) throws UserDataException
  {
    int loggingLevel = getLogLevel();
    UserPreferencesLocal userPreferencesLocal = null;

    try
    {
      userPreferencesLocal = userPreferencesHome.findByPrimaryKey(userPreferencesPK);
      if (loggingLevel <= 10000)
      {
        SASServicesFactory.debug("UserPreferences record was successfully found for user Id (" + userPreferencesPK.getUser() +
                                   ") and preferences code (" + userPreferencesPK.getPreferenceCd() + ").",
                                   className);
      }
    }

    catch (ObjectNotFoundException e)
    {
      // This handler has to precede the general FinderException handler for the same subclass
      // reason as in getUser, otherwise absence would be reported as an error.
      if (loggingLevel <= 10000)
      {
        SASServicesFactory.debug("A UserPreference record was not found with a user Id of " + userPreferencesPK.getUser() +
                                   ", and a preference code of " + userPreferencesPK.getPreferenceCd() +
                                   ", via getGroup(), " + className + ".",
                                   className);
      }
      return null;
    }

    catch (FinderException e)
    {
      if (loggingLevel <= 40000)
      {
        SASServicesFactory.error("Error:  in getUserPreference(), " + className + ".  Unable to find user Id of " +
                                   userPreferencesPK.getUser() + ", and a preference code of " +
                                   userPreferencesPK.getPreferenceCd() + ".",
                                   className, e);
      }
      throw new UserDataException(e);
    }

    // The conversion stays outside the try, so only lookup failures are translated.
    return UserDataTransformer.userPreferencesToDTO(userPreferencesLocal);
  }


  /**
   * Converts every stored preference, for all users, into a DTO. An empty finder result gives an
   * empty list.
   */
  public Collection getAllUserPreferences(SecurityDTO securityDTO) throws UserDataException
  {
    int loggingLevel = getLogLevel();
    List userPreferencesTransactions = new ArrayList();

    try
    {
      Collection userPreferenceses = userPreferencesHome.findAll();
      for (Iterator userPreferencesesIter = userPreferenceses.iterator(); userPreferencesesIter.hasNext();)
      {
        UserPreferencesLocal currUserPreferences = (UserPreferencesLocal) userPreferencesesIter.next();
        userPreferencesTransactions.add(UserDataTransformer.userPreferencesToDTO(currUserPreferences));
      }

      if (loggingLevel <= 10000)
      {
        SASServicesFactory.debug("Successfully retrieved all UserPreferences transactions, " + userPreferencesTransactions.size() +
                                   " record(s).", className);
      }
    }

    catch (FinderException e)
    {
      if (loggingLevel <= 40000)
      {
        SASServicesFactory.error("Error:  in getAllUserPreferences(), " + className + ".  Unable to retrieve all UserPreferences.",
                                    className, e);
      }
      throw new UserDataException(e);
    }

    return userPreferencesTransactions;
  }


  /**
   * Converts whatever findByUser returns for the given user ID one by one. An empty collection
   * yields an empty list rather than null.
   */
  public Collection getUserPreferences(String user, SecurityDTO securityDTO) throws UserDataException
  {
    int loggingLevel = getLogLevel();
    List userPreferences = new ArrayList();

    try
    {
      Collection userPreferencesPeriods = userPreferencesHome.findByUser(user);
      for (Iterator userPreferencesPeriodsIter = userPreferencesPeriods.iterator(); userPreferencesPeriodsIter.hasNext();)
      {
        UserPreferencesLocal userPreference = (UserPreferencesLocal) userPreferencesPeriodsIter.next();
        userPreferences.add((UserDataTransformer.userPreferencesToDTO(userPreference)));
      }
      if (loggingLevel <= 10000)
      {
        SASServicesFactory.debug("Successfully retrieved " + userPreferences.size() + " UserPreferences record(s) for user Id (" +
                                   user + ").", className);
      }
    }

    catch (FinderException e)
    {
      if (loggingLevel <= 40000)
      {
        SASServicesFactory.error("Error:  in getUserPreferences(), " + className + ".  Unable to retrieve all UserPreference DTOs by user " +
                                   "Id of " + user + ".", className, e);
      }
      throw new UserDataException(e);
    }
    return userPreferences;
  }


  /**
   * Adds a link between a user and a dimension member. The checks run in a fixed order: argument
   * nulls, dimension existence, member existence within that dimension, duplicate link, then user
   * existence. The first failing check decides which exception the caller sees.
   */
  public UserXMemberDTO createUserXMember(UserXMemberDTO userXMemberDTO, SecurityDTO securityDTO) throws UserDataException
  {
    int loggingLevel = getLogLevel();
    if (userXMemberDTO == null)
    {
      throw new IllegalArgumentException("Error:  in createUserXMember(), " + className + ".  UserXMemberDTO is null.");
    }

    if (userXMemberDTO.getUser() == null)
    {
      throw new IllegalArgumentException("Error:  in createUserXMember(), " + className + ".  User Id has not been assigned to UserXMemberDTO object.");
    }

    // validateDimensionId scans ODCSWrapper's dimension IDs. A failure while reading them is
    // itself rethrown as UserDataException, so this check can fail for reasons other than an
    // unknown ID.
    if (!validateDimensionId(userXMemberDTO.getDimension()))
    {
      throw new UserDataException("Error:  in createUserXMember(), " + className + ".  Dimension Id (" + userXMemberDTO.getDimension() +
                ") does not exist.");
    }

    // Member IDs are fetched per dimension, so a member number that exists only under another
    // dimension fails this check.
    if (!validateMemberId(userXMemberDTO.getDimension(), userXMemberDTO.getMember()))
    {
      throw new UserDataException("Error:  in createUserXMember(), " + className + ".  Member Id (" + userXMemberDTO.getMember() +
                ") does not exist.");
    }

    // The duplicate lookup uses user, dimension and member together as the key, so one member may
    // be linked to many users and one user to many members.
    if (getUserXMember(userXMemberDTO.getUser(), userXMemberDTO.getDimension(), userXMemberDTO.getMember(), securityDTO) != null)
    {
      throw new UserDuplicateDataException("Error:  in createUserXMember(), " + className + ".  Attempted to create a new UserXMember record with an " +
                "existing User Id of " + userXMemberDTO.getUser() + ", dimension RK of " +
                userXMemberDTO.getDimension() + ", and member RK of " + userXMemberDTO.getMember() + ".");
    }

    if (getUser(userXMemberDTO.getUser(), securityDTO) == null)
    {
      throw new UserDataException("Error:  in createUserXMember(), " + className + ".  User Id (" + userXMemberDTO.getUser() +
                ") does not exist in User table.");
    }

    try
    {
      // The source system is stored on create but is not part of the composite key built for
      // lookups.
      userXMemberHome.create(userXMemberDTO.getUser(), new Integer(userXMemberDTO.getDimension()), new Integer(userXMemberDTO.getMember()), new Integer(userXMemberDTO.getSourceSystem()));
      if (loggingLevel <= 10000)
      {
        SASServicesFactory.debug("UserXMember record has successfully been created for user Id (" + userXMemberDTO.getUser() +
                                   ") and dimension retained key (" + userXMemberDTO.getDimension() + ") and member retained key (" +
                                   userXMemberDTO.getMember() + ").",
                                   className);
      }
    }

    catch (CreateException e)
    {
      if (loggingLevel <= 40000)
      {
        SASServicesFactory.error("Error:  in createUserXMember(), " + className + ".  Unable to create UserXMember record with user Id of " +
                                   userXMemberDTO.getUser() + ", dimension RK of " + userXMemberDTO.getDimension() +
                                   ", and member RK of " + userXMemberDTO.getMember() + ".",
                                   className, e);
      }
      throw new UserDataException(e);
    }

    return userXMemberDTO;
  }


  /**
   * Rechecks dimension and member against ODCSWrapper, then finds the link by its full key and
   * rewrites only its source system, the one non-key field this method sets.
   */
  public void updateUserXMember(UserXMemberDTO userXMemberDTO, SecurityDTO securityDTO) throws UserDataException
  {
    int loggingLevel = getLogLevel();
    UserXMemberLocal userXMemberLocal = null;

    if (userXMemberDTO == null)
    {
      throw new IllegalArgumentException("Error:  in updateUserXMember(), " + className + ".  UserXMemberDTO is null.");
    }

    if (userXMemberDTO.getUser() == null)
    {
      throw new IllegalArgumentException("Error:  in updateUserXMember(), " + className + ".  User Id has not been assigned to UserXMemberDTO object.");
    }

    if (!validateDimensionId(userXMemberDTO.getDimension()))
    {
      throw new UserDataException("Error:  in updateUserXMember(), " + className + ".  Dimension Id (" + userXMemberDTO.getDimension() +
                ") does not exist.");
    }

    if (!validateMemberId(userXMemberDTO.getDimension(), userXMemberDTO.getMember()))
    {
      throw new UserDataException("Error:  in updateUserXMember(), " + className + ".  Member Id (" + userXMemberDTO.getMember() +
                ") does not exist.");
    }

    try
    {
      // Dimension and member are key parts, so different values in the DTO address a different
      // record rather than moving an existing link.
      userXMemberLocal = userXMemberHome.findByPrimaryKey(buildPrimaryKey(userXMemberDTO));
      userXMemberLocal.setSourceSystem(new Integer(userXMemberDTO.getSourceSystem()));
      if (loggingLevel <= 10000)
      {
        SASServicesFactory.debug("UserXMember record has successfully been updated for user Id (" + userXMemberDTO.getUser() +
                                   ") and dimension retained key (" + userXMemberDTO.getDimension() + ") and member retained key (" +
                                   userXMemberDTO.getMember() + ").",
                                   className);
      }
    }

    catch (FinderException e)
    {
      if (loggingLevel <= 40000)
      {
        SASServicesFactory.error("Error:  in updateUserXMember(), " + className + ".  Unable to either find or update UserXMember record with " +
                                   "user Id of " + userXMemberDTO.getUser() + ", dimension RK of " +
                                   userXMemberDTO.getDimension() + ", and member RK of " + userXMemberDTO.getMember() + ".",
                                   className, e);
      }
      throw new UserDataException(e);
    }
  }


  /**
   * Boxes dimension and member into a UserXMemberPK and delegates to the key-based removal.
   */
  public void removeUserXMember(String user, int dimension, int member, SecurityDTO securityDTO) throws UserDataException
  {
    removeUserXMember(buildPrimaryKey(user, dimension, member), securityDTO);
  }

  /**
   * Finds the link by key and then removes it. Lookup and removal failures are logged under
   * separate messages but both surface as UserDataException.
   */
  public void removeUserXMember(UserXMemberPK userXMemberPK, SecurityDTO securityDTO) throws UserDataException
  {
    int loggingLevel = getLogLevel();
    UserXMemberLocal userXMemberLocal = null;

    try
    {
      userXMemberLocal = userXMemberHome.findByPrimaryKey(userXMemberPK);
      userXMemberLocal.remove();
      if (loggingLevel <= 10000)
      {
        SASServicesFactory.debug("UserXMember record has successfully been removed for user Id (" + userXMemberPK.getUser() +
                                   ") and dimension retained key (" + userXMemberPK.getDimension() + ") and member retained key (" +
                                   userXMemberPK.getMember() + ").",
                                   className);
      }
    }

    catch (FinderException e)
    {
      if (loggingLevel <= 40000)
      {
        SASServicesFactory.error("Error:  in removeUserXMember(), " + className + ".  Unable to retrieve UserXMember record with user Id of " +
                                   userXMemberPK.getUser() + ", dimension RK of " + userXMemberPK.getDimension() +
                                   ", and member RK of " + userXMemberPK.getMember() + ".",
                                   className, e);
      }
      throw new UserDataException(e);
    }

    catch (RemoveException e)
    {
      if (loggingLevel <= 40000)
      {
        SASServicesFactory.error("Error:  in removeUserXMember(), " + className + ".  Unable to remove UserXMember record with user Id of " +
                                   userXMemberPK.getUser() + ", dimension RK of " + userXMemberPK.getDimension() +
                                   ", and member RK of " + userXMemberPK.getMember() + ".",
                                   className, e);
      }
      throw new UserDataException(e);
    }
  }


  /**
   * Builds the composite key and delegates. createUserXMember's duplicate check goes through this
   * overload.
   */
  public UserXMemberDTO getUserXMember(String user, int dimension, int member, SecurityDTO securityDTO) throws UserDataException
  {
    return getUserXMember(buildPrimaryKey(user, dimension, member), securityDTO);
  }

  /**
   * Returns the link as a DTO, or null when no record has this user, dimension and member. Any
   * other finder failure becomes UserDataException.
   */
  public UserXMemberDTO getUserXMember(UserXMemberPK userXMemberPK, SecurityDTO securityDTO) throws UserDataException
  {
    int loggingLevel = getLogLevel();
    UserXMemberLocal userXMemberLocal = null;

    try
    {
      userXMemberLocal = userXMemberHome.findByPrimaryKey(userXMemberPK);
      if (loggingLevel <= 10000)
      {
        SASServicesFactory.debug("UserXMember record was successfully found for user Id (" + userXMemberPK.getUser() +
                                   ") and dimension retained key (" + userXMemberPK.getDimension() + ") and member retained key (" +
                                   userXMemberPK.getMember() + ").",
                                   className);
      }
    }

    catch (ObjectNotFoundException e)
    {
      // This handler must stay ahead of the FinderException handler, for the same subclass reason
      // as in getUser.
      if (loggingLevel <= 10000)
      {
        SASServicesFactory.debug("A UserXMember record was not found with a  User Id of " + userXMemberPK.getUser() +
                                   ", dimension RK of " + userXMemberPK.getDimension() + ", and member RK of " +
                                   userXMemberPK.getMember() + ".",
                                   className);
      }
      return null;
    }

    catch (FinderException e)
    {
      if (loggingLevel <= 40000)
      {
        SASServicesFactory.error("Error:  in getUserXMember(), " + className + ".  Unable to retrieve UserXMember record with user Id of " +
                                   userXMemberPK.getUser() + ", dimension RK of " + userXMemberPK.getDimension() +
                                   ", and member RK of " + userXMemberPK.getMember() + ".",
                                   className, e);
      }
      throw new UserDataException(e);
    }

    return UserDataTransformer.userXMemberToDTO(userXMemberLocal);
  }


  /**
   * Converts every stored link into a DTO. An empty finder result gives an empty list.
   */
  public Collection getAllUserXMember(SecurityDTO securityDTO) throws UserDataException
  {
    int loggingLevel = getLogLevel();
    List userXMemberTransactions = new ArrayList();

    try
    {
      Collection userXMember = userXMemberHome.findAll();
      for (Iterator userXMemberIter = userXMember.iterator(); userXMemberIter.hasNext();)
      {
        UserXMemberLocal currUserXMember = (UserXMemberLocal) userXMemberIter.next();
        userXMemberTransactions.add(UserDataTransformer.userXMemberToDTO(currUserXMember));
      }

      if (loggingLevel <= 10000)
      {
        SASServicesFactory.debug("Successfully retrieved all UserXMember transactions, " + userXMemberTransactions.size() + " record(s).",
                                   className);
      }
    }

    catch (FinderException e)
    {
      if (loggingLevel <= 40000)
      {
        SASServicesFactory.error("Error:  in getAllUserXMember(), " + className + ".  Unable to retrieve all UserXMember record(s).",
                                    className, e);
      }
      throw new UserDataException(e);
    }

    return userXMemberTransactions;
  }


  /**
   * Returns one DTO per link held by the given user, in finder order.
   */
  public Collection getUserXMemberByUser(String user, SecurityDTO securityDTO) throws UserDataException
  {
    int loggingLevel = getLogLevel();
    List userXMemberDTOs = new ArrayList();

    try
    {
      Collection userXMemberLocalDTOs = userXMemberHome.findByUser(user);
      for (Iterator userXMemberLocalDTOsIter = userXMemberLocalDTOs.iterator(); userXMemberLocalDTOsIter.hasNext();)
      {
        UserXMemberLocal userXMemberLocal = (UserXMemberLocal) userXMemberLocalDTOsIter.next();
        userXMemberDTOs.add(UserDataTransformer.userXMemberToDTO(userXMemberLocal));
      }

      if (loggingLevel <= 10000)
      {
        SASServicesFactory.debug("Retrieved " + userXMemberDTOs.size() + " UserXMember record(s) for user Id (" + user + ").", className);
      }
    }

    catch (FinderException e)
    {
      if (loggingLevel <= 40000)
      {
        SASServicesFactory.error("Error:  in getUserXMemberByUser(), " + className + ".  Unable to retrieve all UserXMember DTOs by User Id " +
                                   "of " + user + ".",
                                   className, e);
      }
      throw new UserDataException(e);
    }
    return userXMemberDTOs;
  }


  /**
   * Narrows the per-user lookup to one dimension, with the dimension boxed to Integer for the
   * finder.
   */
  public Collection getUserXMemberByUserAndDimension(String user, int dimension, SecurityDTO securityDTO) throws UserDataException
  {
    int loggingLevel = getLogLevel();
    List userXMemberDTOs = new ArrayList();

    try
    {
      Collection userXMemberLocalDTOs = userXMemberHome.findByUserAndDimension(user, new Integer(dimension));
      for (Iterator userXMemberLocalDTOsIter = userXMemberLocalDTOs.iterator(); userXMemberLocalDTOsIter.hasNext();)
      {
        UserXMemberLocal userXMemberLocal = (UserXMemberLocal) userXMemberLocalDTOsIter.next();
        userXMemberDTOs.add(UserDataTransformer.userXMemberToDTO(userXMemberLocal));
      }

      if (loggingLevel <= 10000)
      {
        SASServicesFactory.debug("Retrieved " + userXMemberDTOs.size() + " UserXMember record(s) for user Id (" + user +
                                   ") and dimensionRk (" + dimension + ").", className);
      }
    }

    catch (FinderException e)
    {
      if (loggingLevel <= 40000)
      {
        SASServicesFactory.error("Error:  in getUserXMemberByUserAndDimension(), " + className + ".  Unable to retrieve all " +
                                   "UserXMember DTOs by User Id of " + user + ", and dimension RK of " +
                                   dimension + ".", className, e);
      }
      throw new UserDataException(e);
    }
    return userXMemberDTOs;
  }

  /**
   * Returns every user's link to one dimension member. The int arguments are boxed for
   * findByMember.
   */
  public Collection getUserXMemberByMember(int dimension, int member, SecurityDTO securityDTO) throws UserDataException
  {
    int loggingLevel = getLogLevel();
    List userXMemberDTOs = new ArrayList();

    try
    {
      Collection userXMemberLocalDTOs = userXMemberHome.findByMember(new Integer(dimension), new Integer(member));
      for (Iterator userXMemberLocalDTOsIter = userXMemberLocalDTOs.iterator(); userXMemberLocalDTOsIter.hasNext();)
      {
        UserXMemberLocal userXMemberLocal = (UserXMemberLocal) userXMemberLocalDTOsIter.next();
        userXMemberDTOs.add(UserDataTransformer.userXMemberToDTO(userXMemberLocal));
      }

      if (loggingLevel <= 10000)
      {
        SASServicesFactory.debug("Retrieved " + userXMemberDTOs.size() + " UserXMember record(s) for dimensionRk (" + dimension +
                                   ") and memberRk (" + member + ").", className);
      }
    }

    catch (FinderException e)
    {
      if (loggingLevel <= 40000)
      {
        SASServicesFactory.error("Error:  in getUserXMemberByMember(), " + className + ".  Unable to retrieve all UserXMember DTOs by dimension " +
                                   "RK of " + dimension + ", and member RK of " + member + ".",
                                   className, e);
      }
      throw new UserDataException(e);
    }
    return userXMemberDTOs;
  }

  /**
   * Runs one findByMember query per entry of member and concatenates the results into one flat
   * list in array order. A member that appears twice in the array contributes its links twice, and
   * an empty array returns an empty list.
   */
  public Collection getUserXMemberByMember(int dimension, int[] member, SecurityDTO securityDTO) throws UserDataException
  {
    int loggingLevel = getLogLevel();
    List userXMemberDTOs = new ArrayList();

    try
    {
      // A finder failure on any member aborts the whole call, discarding the results already
      // gathered for earlier members.
      for (int i=0; i<member.length; i++)
      {
        Collection userXMemberLocalDTOs = userXMemberHome.findByMember(new Integer(dimension), new Integer(member[i]));
        for (Iterator userXMemberLocalDTOsIter = userXMemberLocalDTOs.iterator(); userXMemberLocalDTOsIter.hasNext();)
        {
          UserXMemberLocal userXMemberLocal = (UserXMemberLocal) userXMemberLocalDTOsIter.next();
          userXMemberDTOs.add(UserDataTransformer.userXMemberToDTO(userXMemberLocal));
        }
      }

      if (loggingLevel <= 10000)
      {
        SASServicesFactory.debug("Retrieved " + userXMemberDTOs.size() + " UserXMember record(s) for dimensionRk (" + dimension +
                                   ") and memberRk (" + member + ").", className);
      }
    }

    catch (FinderException e)
    {
      if (loggingLevel <= 40000)
      {
        SASServicesFactory.error("Error:  in getUserXMemberByMember(), " + className + ".  Unable to retrieve all UserXMember DTOs by dimension " +
                                   "RK of " + dimension + ", and member RK of " + member + ".",
                                   className, e);
      }
      throw new UserDataException(e);
    }
    return userXMemberDTOs;
  }

  
  /**
   * Works like the single-member lookup but keeps only links whose user holds at least one of the
   * given roles. A null role array is rejected, and roles that resolve to no users return null
   * instead of an empty list.
   */
  public Collection getUserXMemberByMember(int dimension, int member, int roleId[], SecurityDTO securityDTO) throws UserDataException
  {
    int loggingLevel = getLogLevel();

    if (roleId==null)
    {
      throw new IllegalArgumentException("Error:  in getUserXMemberByMember(), " + className + ".  Role(s) is null.");
    }

    // Role resolution runs outside the try, so a UserDataException from it propagates directly
    // without the finder-error log below.
    Set userId = getUserIdsWithRoles(roleId);
    if (userId.size()==0)
    {
      // No need to continue because we could not find any users with the specified roles.
      return null;
    }

    List userXMemberDTOs = new ArrayList();

    try
    {
      Collection userXMemberLocalDTOs = userXMemberHome.findByMember(new Integer(dimension), new Integer(member));
      for (Iterator userXMemberLocalDTOsIter = userXMemberLocalDTOs.iterator(); userXMemberLocalDTOsIter.hasNext();)
      {
        UserXMemberLocal userXMemberLocal = (UserXMemberLocal) userXMemberLocalDTOsIter.next();
        // userId is a HashSet, so each membership test is a hash lookup rather than a scan of all
        // role holders.
        if (userId.contains(userXMemberLocal.getUser()))
        {
          userXMemberDTOs.add(UserDataTransformer.userXMemberToDTO(userXMemberLocal));
          if (loggingLevel <= 10000)
          {
            SASServicesFactory.debug("Retrieved "+userXMemberLocal.getUser()+" UserXMember for dimensionRk (" + dimension +
                                     ") and memberRk (" + member + ").", className);
          }
        }
      }
  }

    catch (FinderException e)
    {
      if (loggingLevel <= 40000)
      {
        SASServicesFactory.error("Error:  in getUserXMemberByMember(), " + className + ".  Unable to retrieve all UserXMember DTOs by dimension " +
                                   "RK of " + dimension + ", and member RK of " + member + ".",
                                   className, e);
      }
      throw new UserDataException(e);
    }
    return userXMemberDTOs;
  }

  /**
   * Returns a list with one inner list per entry of member, in the same order, each holding that
   * member's role-filtered links. For example, members [5, 7] where only member 7 has a link for a
   * user in the roles gives [[], [dto]]. Like the other role-filtered lookup, a null role array is
   * rejected and roles matching nobody return null.
   */
  public List getUserXMemberByMember(int dimension, int[] member, int[] roleId, SecurityDTO securityDTO) throws UserDataException
  {
    int loggingLevel = getLogLevel();
    if (roleId==null)
    {
      throw new IllegalArgumentException("Error:  in getUserXMemberByMember(), " + className + ".  Role(s) is null.");
    }

    Set userId = getUserIdsWithRoles(roleId);
    if (userId.size()==0)
    {
      // No need to continue because we could not find any users with the specified roles.
      return null;
    }

    List userXMemberDTOs = new ArrayList();
    try
    {
      for (int i=0;i<member.length;i++)
      {
        // A fresh inner list for each member keeps the results of different members apart.
        List members = new ArrayList();
        Collection userXMemberLocalDTOs = userXMemberHome.findByMember(new Integer(dimension), new Integer(member[i]));
        for (Iterator userXMemberLocalDTOsIter = userXMemberLocalDTOs.iterator(); userXMemberLocalDTOsIter.hasNext();)
        {
          UserXMemberLocal userXMemberLocal = (UserXMemberLocal) userXMemberLocalDTOsIter.next();
          if (userId.contains(userXMemberLocal.getUser()))
          {
            members.add(UserDataTransformer.userXMemberToDTO(userXMemberLocal));
            if (loggingLevel <= 10000)
            {
              SASServicesFactory.debug("Retrieved "+userXMemberLocal.getUser()+" UserXMember for dimensionRk (" + dimension +
                  ") and memberRk (" + member + ").", className);
            }
          }
        }
        // The inner list is added even when empty, so index i of the result always corresponds to
        // member[i].
        userXMemberDTOs.add(members);
      }
    }

    catch (FinderException e)
    {
      if (loggingLevel <= 40000)
      {
        SASServicesFactory.error("Error:  in getUserXMemberByMember(), " + className + ".  Unable to retrieve all UserXMember DTOs by dimension " +
                                   "RK of " + dimension + ", and member RK of " + member + ".",
                                   className, e);
      }
      throw new UserDataException(e);
    }
    return userXMemberDTOs;
  }


  /**
   * Hands the arguments straight to the home's copy method and returns its int result unchanged.
   * Nothing is validated, logged or translated here, unlike the other public methods.
   */
  public int copyUserXMembers(int sourceDimensionRk, int[] sourceMemberRk, int targetDimensionRk, int targetMemberRk, SecurityDTO securityDTO)
  {
    return userXMemberHome.copy(sourceDimensionRk, sourceMemberRk, targetDimensionRk, targetMemberRk);
  }


  /**
   * Asks SASServicesFactory for the level configured under this class's name. Every public method
   * except copyUserXMembers calls this once at entry.
   */
  private int getLogLevel()
  {
    return SASServicesFactory.getActiveLoggingLevel(className);
  }


  /**
   * Builds the preference key from the DTO's user and preference code, the two fields the callers
   * check for null first.
   */
  private UserPreferencesPK buildPrimaryKey(UserPreferencesDTO userPreferencesDTO)
  {
    return new UserPreferencesPK(userPreferencesDTO.getUser(), userPreferencesDTO.getPreferenceCd());
  }


  private UserPreferencesPK buildPrimaryKey(String user, String preferenceCd)
  {
    return new UserPreferencesPK(user, preferenceCd);
  }


  /**
   * Boxes the DTO's int dimension and member into Integer, the same way the int-argument builder
   * does, so keys built from a DTO and from loose values agree for equal numbers.
   */
  private UserXMemberPK buildPrimaryKey(UserXMemberDTO userXMemberDTO)
  {
    return new UserXMemberPK(userXMemberDTO.getUser(), new Integer(userXMemberDTO.getDimension()), new Integer(userXMemberDTO.getMember()));
  }


  /**
   * Used by the int-argument remove and get overloads to reach their key-based counterparts.
   */
  private UserXMemberPK buildPrimaryKey(String user, int dimension, int member)
  {
    return new UserXMemberPK(user, new Integer(dimension), new Integer(member));
  }

  /**
   * Validates the dimension ID.
   */
  private boolean validateDimensionId(int dimension)  throws UserDataException
   {
    // Scans linearly and returns true on the first match. It returns false when nothing matches,
    // including when the ID list is empty.
    try
    {
      boolean valid = false;
      Integer[] dimensions  = ODCSWrapper.getDimensionIDs();
      for (int i=0; i<dimensions.length; i++)
      {
        if (dimensions[i].intValue() == dimension)
        {
          valid = true;
          break;
        }
      }
      return valid;
    }

    catch (Exception e)
    {
      // This error is logged regardless of the active level. Any exception, including a runtime
      // one from ODCSWrapper, is wrapped, so callers see only UserDataException.
      SASServicesFactory.error("Error:  in validateDimensionsId(), " + className + ".",
                                   className, e);
      throw new UserDataException(e);
    }

  }

  /**
   * Validates the member ID.
   */
  private boolean validateMemberId(int dimension, int member)  throws UserDataException
   {
    // Uses the same scan as validateDimensionId, over the member IDs ODCSWrapper returns for the
    // given dimension.
    try
    {
      boolean valid = false;
      Integer[] members  = ODCSWrapper.getMemberIDs(new Integer(dimension));
      for (int j=0; j<members.length; j++)
      {
        if (members[j].intValue() == member)
        {
          valid = true;
          break;
        }
      }
      return valid;
    }

    catch (Exception e)
    {
      // As in validateDimensionId, the error is logged without a level check and any exception is
      // wrapped in UserDataException.
      SASServicesFactory.error("Error:  in validateDimensionsId(), " + className + ".",
                                   className, e);
      throw new UserDataException(e);
    }

  }



  /**
   * Gets all user IDs that have the specified roles.
   */
  private Set getUserIdsWithRoles(int roleId[]) throws UserDataException
  {
    int loggingLevel = getLogLevel();

    Set userId = new HashSet();
    // A null array means no role filter. The empty set returned looks the same as "no users
    // found", so callers tell the two apart by testing roleIds themselves.
    if (roleId==null)
    {
      return userId;
    }

    Collection temp = null;

    UserContextInterface  context = null;
    try
    {
      // The metadata context is obtained once, before the loop, and reused for every role. Failing
      // to obtain it is reported as UserDataException.
      context = ObjectCacheFactory.getReadOnlyMetadataUser();
    }

    catch (IOException e)
    {
      if (loggingLevel <= 40000)
      {
        SASServicesFactory.error("Error:  in getUserIdsWithRoles(), " + className + ".  Unable to retrieve ReadONlyMetadataUser" + ".", className, e);
      }
      throw new UserDataException(e);
    }

    // Builds the union of users across all roles, and the HashSet drops IDs that appear in several
    // roles. For example, roles holding {a, b} and {b, c} give {a, b, c}. An empty role array
    // gives an empty set.
    for (int i=0; i<roleId.length; i++)
    {
      userId.addAll(OMRHelper.getUseridsInRole(context,roleId[i]));
    }
    return userId;
  }


  /**
   * 
   * @throws     javax.ejb.CreateException
   */
  public void ejbCreate() throws javax.ejb.CreateException
  {
    // The three homes are looked up into the instance fields that every other method depends on.
    // If any lookup fails, the exception is logged and rethrown as a CreateException built from
    // its message only, so the original exception is not chained.
    int loggingLevel = getLogLevel();
    try
    {
      userHome                = (UserLocalHome)                getLocalEntityHome(com.ralnoro.solutions.services.user.ejbs.interfaces.UserLocalHome.class);
      userPreferencesHome     = (UserPreferencesLocalHome)     getLocalEntityHome(com.ralnoro.solutions.services.user.ejbs.interfaces.UserPreferencesLocalHome.class);
      userXMemberHome         = (UserXMemberLocalHome)         getLocalEntityHome(com.ralnoro.solutions.services.user.ejbs.interfaces.UserXMemberLocalHome.class);
    }

    catch (Exception e)
    {
      if (loggingLevel <= 40000)
      {
        SASServicesFactory.error("Error in ebjCreate() of UserManagerBean session bean.", className, e);
      }
      throw new CreateException(e.getMessage());
    }
  }
}
