package com.ralnoro.solutions.services.user;

import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.services.user.dto.UserDTO;
import com.ralnoro.solutions.services.user.dto.UserPreferencesDTO;
import com.ralnoro.solutions.services.user.dto.UserXMemberDTO;
import com.ralnoro.solutions.services.user.ejbs.interfaces.UserManager;
import com.ralnoro.solutions.services.user.ejbs.interfaces.UserManagerHome;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/***********************************************************************************
 *
 *   <pre>
 *   ==============================================================================
 *     NAME
 *     UserFactory.java
 *   ------------------------------------------------------------------------------
 *     DESCRIPTION
 *
 *     The UserFactory is a static class which serves as the interface between
 *     client applications and the User session bean.  It acts as a facade to
 *     the UserManager session bean.  Remote failures are rethrown as
 *     UserDataException.
 *
 *     Logging and tracing is accomplished by using SASServicesFactory's helper
 *     methods.
 *   ==============================================================================
 *   </pre>
 *
 **********************************************************************************/
public class UserFactory {

    /**
     * Logger source name passed to every SASServicesFactory logging call and used to look up the
     * active level.
     */
    private static String className = UserFactory.class.getName();
  /**
   * Cached home interface, filled on the first successful lookup in getUserManagerHome.
   */
  private static UserManagerHome userHome = null;
  /**
   * Shared JNDI context, created on first use by getInitialContext.
   */
  private static InitialContext initialContext = null;


  /**
   * Creates a new User record for the supplied userId, userNm, employee and
   * sourceSystem fields.
   *
   * @param userId
   *          String
   * @param userNm
   *          String
   * @param employee
   *          int
   * @param sourceSystem
   *          int
   * @param sdto
   *          SecurityDTO
   * @throws UserDataException
   * @return UserDTO
   */
  public static UserDTO createUser(String userId, String userNm, int employee, int sourceSystem,
                                         SecurityDTO sdto)
      throws UserDataException {
    // The level is sampled before any work, so a level change mid-call does not affect this call's
    // logging.
    int level = getLogLevel();
    // Rejects a missing user id before any DTO is built or the remote bean is contacted. No remote
    // call happens on null input.
    if (userId == null) throw new NullPointerException(
        "Error:  user Id has not been assigned.");
    UserDTO user = new UserDTO();
    user.setUser(userId);
    user.setUserNm(userNm);
    user.setEmployee(employee);
    user.setSourceSystem(sourceSystem);

    // Returns the DTO produced by the remote create rather than the locally built one. Callers
    // should use the returned object for any values the data source assigned.
    user = UserFactory.createUser(user, sdto);
    if (level <= 10000) {
      SASServicesFactory.debug("Successfully created a User record via UserFactory.",
                            UserFactory.className);
    }
    return user;
  }

  /**
   * Creates the supplied User in the data source and returns the result.
   *
   * @param user
   * @param sdto
   * @throws UserDataException
   * @return UserDTO
   */
  public static UserDTO createUser(UserDTO user, SecurityDTO sdto) throws UserDataException {
    int level = getLogLevel();
    UserDTO newUser;

    // Obtained before the try block, so bean creation failures surface as UserDataException from
    // getUserManager without the create-specific error message.
    UserManager usm = UserFactory.getUserManager();
    try {
      newUser = usm.createUser(user, sdto);
      if (level <= 10000) {
        SASServicesFactory.debug("Created a User record via UserFactory.",
                              UserFactory.className);
      }
    }
    catch (RemoteException re) {
      if (level <= 40000) {
        SASServicesFactory.error("Error creating User record from UserFactory.",
                              UserFactory.className, re);
      }
      // The RemoteException is kept as the cause so callers can inspect the underlying remote
      // failure.
      throw new UserDataException(re);
    }
    return newUser;
  }

  /**
   * Gets a UserDTO based on the User primary key value (user).
   *
   * @param usr
   *          String
   * @param sdto
   *          SecurityDTO
   * @throws UserDataException
   * @return UserDTO
   */
  public static UserDTO getUser(String usr, SecurityDTO sdto) throws UserDataException {
    int level = getLogLevel();
    // This placeholder is always replaced by the remote result when the call succeeds. If the call
    // fails, the method throws instead, so the placeholder is never returned.
    UserDTO user = new UserDTO();

    UserManager usm = UserFactory.getUserManager();
    try {
      user = usm.getUser(usr, sdto);
      if (level <= 10000) {
        SASServicesFactory.debug("Successfully retrieved a User record via UserFactory, for userId: " + usr + ".",
                              UserFactory.className);
      }
    }
    catch (RemoteException re) {
      if (level <= 40000) {
        SASServicesFactory.error("Error retrieving User record from UserFactory.",
                              UserFactory.className, re);
      }
      throw new UserDataException(re);
    }
    return user;
  }

  /**
   * Returns the User which matches the supplied user value, using a default
   * SecurityDTO.
   *
   * @param usr
   * @throws UserDataException
   * @return UserDTO
   */
  public static UserDTO getUser(String usr) throws UserDataException {
    // Uses a freshly constructed SecurityDTO with its default state in place of caller security
    // details.
    SecurityDTO sdto = new SecurityDTO();
    return UserFactory.getUser(usr, sdto);
  }

  /**
   * Gets a Collection of UserDTO for the given employee.
   *
   * @param employee
   *          int
   * @param sdto
   *          SecurityDTO
   * @throws UserDataException
   * @return Collection
   */
  public static Collection getUserByEmployee(int employee, SecurityDTO sdto) throws UserDataException {
    int level = getLogLevel();
    Collection users = null;

    UserManager usm = UserFactory.getUserManager();
    try {
      // The remote result is passed through as received. Callers get whatever Collection the bean
      // returned for this employee.
      users = (Collection) usm.getUserByEmployee(employee, sdto);
      if (level <= 10000) {
        SASServicesFactory.debug("Successfully retrieved a User record via UserFactory, for employeeRk: " +
                              employee + ".", UserFactory.className);
      }
    }
    catch (RemoteException re) {
      if (level <= 40000) {
        SASServicesFactory.error("Error retrieving User record from UserFactory.",
                              UserFactory.className, re);
      }
      throw new UserDataException(re);
    }
    return users;
  }

  /**
   * Gets a Collection of UserDTO whose name matches the supplied userNm.
   *
   * @param userNm
   *          String
   * @param byContainsUserNm
   *          boolean
   * @throws UserDataException
   * @return Collection
   */
  public static Collection getUserByContainsName(String userNm, boolean byContainsUserNm) throws UserDataException {
    int level = getLogLevel();
    Collection users = null;

    UserManager usm = UserFactory.getUserManager();
    try {
      // The flag is boxed to a Boolean object to match the remote method's parameter.
      users = (Collection) usm.getUserByContainsName(userNm, Boolean.valueOf(
          byContainsUserNm));
      if (level <= 10000) {
        SASServicesFactory.debug("Successfully retrieved a User record via UserFactory, for search name of: " +
                              userNm + ".", UserFactory.className);
      }
    }
    catch (RemoteException re) {
      if (level <= 40000) {
        SASServicesFactory.error("Error retrieving User record from UserFactory.",
                              UserFactory.className, re);
      }
      throw new UserDataException(re);
    }
    return users;
  }

  /**
   * Gets a Collection of UserDTO whose name contains the supplied userNm.
   *
   * @param userNm
   *          String
   * @throws UserDataException
   * @return Collection
   */
  public static Collection getUserByContainsName(String userNm) throws UserDataException {
    // Defaults to a contains-style match by passing true for byContainsUserNm.
    return UserFactory.getUserByContainsName(userNm, true);
  }

  /**
   * Searches users using the group array, code and name filters, the original-group flag and a row
   * count. All arguments are forwarded to the bean without checks or changes.
   */
  public static Collection getUsers(int[] masterDynamicGroup,
                         String searchUserCode,
                         String searchUserName,
                         boolean originalSearchGroup,
                         int searchRows,
                         SecurityDTO sdto) throws UserDataException {
    int level = getLogLevel();
    Collection users = null;

    UserManager usm = UserFactory.getUserManager();
    try {
      users = (Collection) usm.getUsers(masterDynamicGroup, searchUserCode, searchUserName, originalSearchGroup, searchRows, sdto);
      if (level <= 10000) {
        // The result's size is read only when debug logging is enabled.
        SASServicesFactory.debug("Successfully retrieved " + users.size() +
                              " user record(s).", UserFactory.className);
      }
    }
    catch (RemoteException re) {
      if (level <= 40000) {
        SASServicesFactory.error("Error retrieving User record from UserFactory.",
                              UserFactory.className, re);
      }
      throw new UserDataException(re);
    }
    return users;
  }


/**
 * Creates a new UserPreferences record for the supplied userId, preferenceCd
 * and preferenceValue fields.
 *
 * @param userId String
 * @param preferenceCd String
 * @param preferenceValue String
 * @param sdto SecurityDTO
 * @throws UserDataException
 * @return UserPreferencesDTO
 */
  public static UserPreferencesDTO createUserPreference(String userId,
                                       String preferenceCd,
                                       String preferenceValue,
                                       SecurityDTO sdto) throws UserDataException {
    int level = getLogLevel();
    // Both the user id and the preference code are required before the remote call. The user id is
    // checked first, so when both are null the message names the user id. A null preferenceValue
    // is allowed through.
    if (userId == null) throw new NullPointerException(
        "Error:  user Id has not been assigned.");
    if (preferenceCd == null) throw new NullPointerException(
        "Error:  preference code has not been assigned.");
    UserPreferencesDTO userPreference = new UserPreferencesDTO();
    userPreference.setUser(userId);
    userPreference.setPreferenceCd(preferenceCd);
    userPreference.setPreferenceValue(preferenceValue);

    // As with createUser, the returned preference is the one the data source produced, not the
    // local DTO.
    userPreference = UserFactory.createUserPreference(userPreference, sdto);
    if (level <= 10000) {
      SASServicesFactory.debug("Successfully created a UserPreferences record via UserFactory.",
                            UserFactory.className);
    }
    return userPreference;
  }

  /**
   * Creates the supplied UserPreferences in the data source and returns the
   * result.
   *
   * @param userPreference UserPreferencesDTO
   * @param sdto SecurityDTO
   * @throws UserDataException
   * @return UserPreferencesDTO
   */
  public static UserPreferencesDTO createUserPreference(UserPreferencesDTO userPreference, SecurityDTO sdto)
      throws UserDataException {
    int level = getLogLevel();
    UserPreferencesDTO newUserPreference;

    UserManager usm = UserFactory.getUserManager();
    try {
      newUserPreference = usm.createUserPreference(userPreference, sdto);
      if (level <= 10000) {
        SASServicesFactory.debug("Successfully created a UserPreferences record via UserFactory.",
                              UserFactory.className);
      }
    }
    catch (RemoteException re) {
      if (level <= 40000) {
        SASServicesFactory.error("Error creating UserPreferences record from UserFactory.",
                              UserFactory.className, re);
      }
      throw new UserDataException(re);
    }
    return newUserPreference;
  }

  /**
   * Gets a UserPreferencesDTO based on the UserPreferences key values (userId
   * and preferenceCd).
   *
   * @param userId String
   * @param preferenceCd String
   * @param sdto SecurityDTO
   * @throws UserDataException
   * @return UserPreferencesDTO
   */
  public static UserPreferencesDTO getUserPreference(String userId, String preferenceCd, SecurityDTO sdto) throws
      UserDataException {
    int level = getLogLevel();
    // Placeholder replaced by the remote result on success.
    UserPreferencesDTO userPreference = new UserPreferencesDTO();

    UserManager usm = UserFactory.getUserManager();
    try {
      userPreference = usm.getUserPreference(userId, preferenceCd, sdto);
      if (level <= 10000) {
        SASServicesFactory.debug("Successfully retrieved a UserPreferences record via UserFactory, for userId: " +
                              userId + ", and preference code: " + preferenceCd + ".",
                              UserFactory.className);
      }
    }
    catch (RemoteException re) {
      if (level <= 40000) {
        SASServicesFactory.error("Error retrieving UserPreferences record from UserFactory.",
                              UserFactory.className, re);
      }
      throw new UserDataException(re);
    }
    return userPreference;
  }

  /**
   * Gets a Collection of UserPreferencesDTO for the given user.
   *
   * @param userId String
   * @param sdto SecurityDTO
   * @throws UserDataException
   * @return Collection
   */
  public static Collection getUserPreferences(String userId, SecurityDTO sdto) throws
      UserDataException {
    int level = getLogLevel();
    Collection userPreferences = null;

    UserManager usm = UserFactory.getUserManager();
    try {
      userPreferences = usm.getUserPreferences(userId, sdto);
      if (level <= 10000) {
        // The count is read only inside the debug branch.
        SASServicesFactory.debug("Successfully retrieved " + userPreferences.size() +
                              " UserPreferences record(s) via " +
                              "UserFactory, for userId: " + userId + ".",
                              UserFactory.className);
      }
    }
    catch (RemoteException re) {
      if (level <= 40000) {
        SASServicesFactory.error("Error retrieving UserPreferences record from UserFactory.",
                              UserFactory.className, re);
      }
      throw new UserDataException(re);
    }
    return userPreferences;
  }


  /**
   * Creates a new UserXMember record for the supplied userId, dimensionRk,
   * memberRk and sourceSystem fields.
   *
   * @param userId String
   * @param dimensionRk int
   * @param memberRk int
   * @param sourceSystem int
   * @param sdto SecurityDTO
   * @throws UserDataException
   * @return UserXMemberDTO
   */
  public static UserXMemberDTO createUserXMember(String userId, int dimensionRk, int memberRk, int sourceSystem,
                                         SecurityDTO sdto)
      throws UserDataException {
    int level = getLogLevel();
    // Only the user id is checked. The int keys cannot be null and are sent as given, including
    // zero or negative values.
    if (userId == null) throw new NullPointerException(
        "Error:  user Id has not been assigned.");
    UserXMemberDTO userXMember = new UserXMemberDTO();
    userXMember.setUser(userId);
    userXMember.setDimension(dimensionRk);
    userXMember.setMember(memberRk);
    userXMember.setSourceSystem(sourceSystem);

    // The result of the remote create replaces the locally built DTO.
    userXMember = UserFactory.createUserXMember(userXMember, sdto);
    if (level <= 10000) {
      SASServicesFactory.debug("Created a UserXMember record via UserFactory.",
                            UserFactory.className);
    }
    return userXMember;
  }

  /**
   * Creates the supplied UserXMember in the data source and returns the result.
   *
   * @param userXMember UserXMemberDTO
   * @param sdto SecurityDTO
   * @throws UserDataException
   * @return UserXMemberDTO
   */
  public static UserXMemberDTO createUserXMember(UserXMemberDTO userXMember, SecurityDTO sdto)
      throws UserDataException {
    int level = getLogLevel();
    UserXMemberDTO newUserXMember;

    UserManager usm = UserFactory.getUserManager();
    try {
      newUserXMember = usm.createUserXMember(userXMember, sdto);
      if (level <= 10000) {
        SASServicesFactory.debug("Created a UserXMember record via UserFactory.",
                              UserFactory.className);
      }
    }
    catch (RemoteException re) {
      if (level <= 40000) {
        SASServicesFactory.error("Error creating UserXMember record from UserFactory.",
                              UserFactory.className, re);
      }
      throw new UserDataException(re);
    }
    return newUserXMember;
  }

  /**
   * Gets a UserXMemberDTO based on the UserXMember key values (userId
   * and dimensionRk and memberRk).
   *
   * @param userId String
   * @param dimensionRk int
   * @param memberRk int
   * @param sdto SecurityDTO
   * @throws UserDataException
   * @return UserXMemberDTO
   */
  public static UserXMemberDTO getUserXMember(String userId, int dimensionRk, int memberRk, SecurityDTO sdto) throws
      UserDataException {
    int level = getLogLevel();
    // Placeholder replaced by the remote result on success.
    UserXMemberDTO userXMember = new UserXMemberDTO();

    UserManager usm = UserFactory.getUserManager();
    try {
      userXMember = usm.getUserXMember(userId, dimensionRk, memberRk, sdto);
      if (level <= 10000) {
        SASServicesFactory.debug("Successfully retrieved a UserXMember record via UserFactory, for userId: " +
                              userId + ", and dimensionRk: " + dimensionRk + ", memberRk: " + memberRk,
                              UserFactory.className);
      }
    }
    catch (RemoteException re) {
      if (level <= 40000) {
        SASServicesFactory.error("Error retrieving UserXMember record from UserFactory.",
                              UserFactory.className, re);
      }
      throw new UserDataException(re);
    }
    return userXMember;
  }

  /**
   * Gets a Collection of UserXMemberDTO for the given user.
   *
   * @param userId String
   * @param sdto SecurityDTO
   * @throws UserDataException
   * @return Collection
   */
  public static Collection getUserXMemberByUser(String userId, SecurityDTO sdto) throws
      UserDataException {
    int level = getLogLevel();
    Collection userXMember = null;

    UserManager usm = UserFactory.getUserManager();
    try {
      // Returns every UserXMember collection the bean produced for this user, as received.
      userXMember = usm.getUserXMemberByUser(userId, sdto);
      if (level <= 10000) {
        SASServicesFactory.debug("Successfully retrieved a UserXMember record via UserFactory, for userId: " +
                              userId + ".",
                              UserFactory.className);
      }
    }
    catch (RemoteException re) {
      if (level <= 40000) {
        SASServicesFactory.error("Error retrieving UserXMember record from UserFactory.",
                              UserFactory.className, re);
      }
      throw new UserDataException(re);
    }
    return userXMember;
  }

  /**
   * Gets a Collection of UserXMemberDTO based on the User and Dimension.
   *
   * @param userId String
   * @param dimensionRk int
   * @param sdto SecurityDTO
   * @throws UserDataException
   * @return Collection
   */
  public static Collection getUserXMemberByUserAndDimension(String userId, int dimensionRk, SecurityDTO sdto) throws
      UserDataException {
    int level = getLogLevel();
    Collection userXMember = null;

    UserManager usm = UserFactory.getUserManager();
    try {
      // Narrows the lookup to one dimension for the given user.
      userXMember = usm.getUserXMemberByUserAndDimension(userId, dimensionRk, sdto);
      if (level <= 10000) {
        SASServicesFactory.debug("Successfully retrieved a UserXMember record via UserFactory, for userId: " +
                              userId + ", and dimensionRk: " + dimensionRk + ".",
                              UserFactory.className);
      }
    }
    catch (RemoteException re) {
      if (level <= 40000) {
        SASServicesFactory.error("Error retrieving UserXMember record from UserFactory.",
                              UserFactory.className, re);
      }
      throw new UserDataException(re);
    }
    return userXMember;
  }

  /**
   * Gets a Collection of UserXMemberDTO based on the Dimension and Member.
   *
   * @param dimensionRk int
   * @param memberRk int
   * @param sdto SecurityDTO
   * @throws UserDataException
   * @return Collection
   */
  public static Collection getUserXMemberByMember(int dimensionRk, int memberRk, SecurityDTO sdto) throws
      UserDataException {
    int level = getLogLevel();
    Collection userXMember = null;

    UserManager usm = UserFactory.getUserManager();
    try {
      // Looks up by dimension and a single member, across all users.
      userXMember = usm.getUserXMemberByMember(dimensionRk, memberRk, sdto);
      if (level <= 10000) {
        SASServicesFactory.debug("Successfully retrieved a UserXMember record via UserFactory, for dimensionRk: " +
                              dimensionRk + ", and memberRk: " + memberRk + ".",
                              UserFactory.className);
      }
    }
    catch (RemoteException re) {
      if (level <= 40000) {
        SASServicesFactory.error("Error retrieving UserXMember record from UserFactory.",
                              UserFactory.className, re);
      }
      throw new UserDataException(re);
    }
    return userXMember;
  }

  /**
   * Gets a Collection of UserXMemberDTO based on the Dimension and an array of
   * Members.
   *
   * @param dimensionRk int
   * @param memberRk array of ints
   * @param sdto SecurityDTO
   * @throws UserDataException
   * @return Collection
   */
  public static Collection getUserXMemberByMember(int dimensionRk, int[] memberRk, SecurityDTO sdto) throws
      UserDataException {
    int level = getLogLevel();
    Collection userXMember = null;

    UserManager usm = UserFactory.getUserManager();
    try {
      // Array overload: forwards the member array to the bean in one remote call.
      userXMember = usm.getUserXMemberByMember(dimensionRk, memberRk, sdto);
      if (level <= 10000) {
        // Concatenating the array prints the array's default string form, not its elements.
        SASServicesFactory.debug("Successfully retrieved a UserXMember record via UserFactory, for dimensionRk: " +
                              dimensionRk + ", and memberRk: " + memberRk + ".",
                              UserFactory.className);
      }
    }
    catch (RemoteException re) {
      if (level <= 40000) {
        SASServicesFactory.error("Error retrieving UserXMember record from UserFactory.",
                              UserFactory.className, re);
      }
      throw new UserDataException(re);
    }
    return userXMember;
  }

  /**
   * Gets a Collection of UserXMemberDTO based on a Dimension, a Member, and an
   * int array.
   *
   * @param dimensionRk int
   * @param memberRk int
   * @param users array of int
   * @param  sdto SecurityDTO
   * @throws UserDataException
   * @return Collection
   */
  public static Collection getUserXMemberByMember(int dimensionRk, int memberRk, int users[], SecurityDTO sdto) throws
      UserDataException {
    int level = getLogLevel();
    Collection userXMember = null;

    UserManager usm = UserFactory.getUserManager();
    try {
      // Forwards the extra users array alongside a single member.
      userXMember = usm.getUserXMemberByMember(dimensionRk, memberRk, users, sdto);
      if (level <= 10000) {
        SASServicesFactory.debug("Successfully retrieved a UserXMember record via UserFactory, for dimensionRk: " +
                              dimensionRk + ", and memberRk: " + memberRk + ".",
                              UserFactory.className);
      }
    }
    catch (RemoteException re) {
      if (level <= 40000) {
        SASServicesFactory.error("Error retrieving UserXMember record from UserFactory.",
                              UserFactory.className, re);
      }
      throw new UserDataException(re);
    }
    return userXMember;
  }

  /**
   * Gets a List of UserXMemberDTO based on a Dimension, an array of Members,
   * and a second int array.
   *
   * @param dimensionRk int
   * @param memberRk array of ints
   * @param users array of ints
   * @param sdto SecurityDTO
   * @throws UserDataException
   * @return List
   */
  public static List getUserXMemberByMember(int dimensionRk, int memberRk[], int users[], SecurityDTO sdto) throws
      UserDataException {
    // This overload returns List rather than Collection, matching the bean's return type for the
    // two-array form.
    int level = getLogLevel();
    List userXMember = null;

    UserManager usm = UserFactory.getUserManager();
    try {
      // Both arrays are forwarded in one remote call. Null or empty arrays are passed through to
      // the bean without checks.
      userXMember = usm.getUserXMemberByMember(dimensionRk, memberRk, users, sdto);
      if (level <= 10000) {
        SASServicesFactory.debug("Successfully retrieved a UserXMember record via UserFactory, for dimensionRk: " +
                              dimensionRk + ", and memberRk: " + memberRk + ".",
                              UserFactory.className);
      }
    }
    catch (RemoteException re) {
      if (level <= 40000) {
        SASServicesFactory.error("Error retrieving UserXMember record from UserFactory.",
                              UserFactory.className, re);
      }
      throw new UserDataException(re);
    }
    return userXMember;
  }

  /**
   * Synchronized so that concurrent first callers share one InitialContext. Once created, the same
   * context is returned for the life of the class.
   */
  private static synchronized InitialContext getInitialContext() throws
      NamingException {
    if (initialContext == null) {
      InitialContext ic = new InitialContext();
      initialContext = ic;
    }
    return initialContext;
  }

  /**
   * Lazily looks up and caches the UserManagerHome. The field is assigned only after narrow()
   * succeeds. A failed lookup leaves userHome null, so the next call retries the JNDI lookup
   * instead of keeping a broken reference. Every exception, including NamingException and
   * ClassCastException, becomes a UserDataException.
   */
  private static UserManagerHome getUserManagerHome() throws UserDataException {
    if (userHome == null) {
      int level = getLogLevel();
      try {
        Object objref = getInitialContext().lookup(
            "ejb/sas/solutions/UserManager");
        // narrow() is the portable RMI-IIOP way to cast a remote stub. A plain Java cast may fail
        // for IIOP references.
        UserManagerHome home = (UserManagerHome) PortableRemoteObject.
            narrow(objref, UserManagerHome.class);
        userHome = home;
      }
      catch (Exception e) {
        if (level <= 40000) {
          SASServicesFactory.error(
              "Error retrieving UserManager home object" +
              " from UserFactory.", UserFactory.className, e);
        }
        throw new UserDataException(e);
      }
    }
    return userHome;
  }

  /**
   * Builds a new UserManager remote object on every call; only the home is cached. Each public
   * method obtains its own bean instance and does not reuse it. Any failure from create(), remote
   * or otherwise, is logged and wrapped in UserDataException.
   */
  private static UserManager getUserManager() throws UserDataException {
    int level = getLogLevel();
    UserManager user = null;
    // Called outside the try block, so a UserDataException from the home lookup propagates
    // unchanged rather than being wrapped a second time.
    UserManagerHome home = getUserManagerHome();
    try {
      user = home.create();
    }
    catch (Exception e) {
      if (level <= 40000) {
        SASServicesFactory.error(
            "Error retrieving UserManager remote object" +
            " from UserFactory.", UserFactory.className, e);
      }
      throw new UserDataException(e);
    }
    return user;
  }

  /**
   * Reads the active logging level for this class's name. Each public method calls this once on
   * entry and compares the result against the thresholds used throughout: 10000 or less enables
   * debug output, 40000 or less enables error output. A level of 20000 would therefore log errors
   * but not debug messages.
   */
  private static int getLogLevel() {
	return SASServicesFactory.getActiveLoggingLevel(UserFactory.className);
  }

}
