package com.ralnoro.solutions.security.client;

import com.ralnoro.solutions.security.dto.SecurityDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Category;

/**
 * This class acts as a value-object in determining the roles that exist
 * in the system. Role ids are the indices into the list of known role names.
 * Other roles can be added by changing this class, as well as editing the
 * list of roles contained within the role tables.
 *
 */
public class RoleDistiller
{

  /**
   * The class is resolved by name through classForName, which turns a ClassNotFoundException into
   * a NoClassDefFoundError while the class is being initialized.
   */
  private static final Category
    log = Category.getInstance(
      classForName("com.ralnoro.solutions.security.client.RoleDistiller"));
  /**
   * Role ids are indices into this array, so its order must match the int constants below.
   * Inserting or reordering entries changes what every stored role id means.
   */
  private static final String[] Roles =
    {
      "System Administrator",
      "Data Administrator",
      "Finance Process Administrator",
      "Analyst",
      "Information Consumer",
      "Form Approver",
      "Form Submitter",
      "Scorecard Modeler",
      "Scorecard Data Entry",
      "Dimension Modeler",
      "FMS System Administrator",
      "Finance Adjuster"
    };

  /**
   * This value is -1, so validateRole rejects it. It cannot be passed to the lookup methods.
   */
  public static final int UnspecifiedRole = -1;
  public static final int SysAdministratorRole = 0;
  public static final int DataAdministratorRole = 1;
  public static final int FMSProcessAdministratorRole = 2;
  public static final int AnalystRole = 3;
  public static final int InformationConsumerRole = 4;
  public static final int FormApproverRole = 5;
  public static final int FormSubmitterRole = 6;
  public static final int ScorecardModlerRole = 7;
  public static final int ScorecardDataEntryRole = 8;
  public static final int DimensionModelerRole = 9;
  public static final int FMSSystemAdministratorRole = 10;
  public static final int FMSAdjusterRole = 11;

  /**
   * This method allows a component to check the roles held in the
   * SecurityDTO for the role passed in.
   *
   * @param  role A given role to test for in the user's current granted roles.
   * @return  boolean   A boolean value indicating whether or not the
   * calling object has the role requested.
   */
  public static boolean doesUserHaveRole(int role, SecurityDTO DTO) throws ClientException
  {
    log.debug("doesUserHaveRole(" + role + ")");
    try
    {
      // An out-of-range role throws before the DTO is read, rather than simply returning false.
      validateRole(role);
    }
    catch(ClientException ce)
    {
      throw ce;
    }
    // A null DTO, or a null role array from the DTO, throws NullPointerException. It is not
    // wrapped.
    int[] roles = DTO.getRoles();
    if(roles.length < 1)
    {
      log.debug("No roles defined.");
      return false;
    }
    for(int i = 0; i < roles.length; i++)
    {
      if(role == roles[i])
      {
        return true;
      }
    }
    return false;
  }

  /**
   * This method allows a component to check the roles held in the
   * SecurityDTO against a role array. It determines if the caller has
   * at least one of the roles defined in the roles argument, using an
   * OR method for comaring roles, NOT an AND.
   *
   * @param  roles A given role array to test for in the user's grant roles.
   * @return  boolean   A boolean value indicating whether or not the calling
   * object has at least one of the roles defined in the roles argument.
   */
  public static boolean doesUserHaveAnyOfTheseRoles(int[] roles, SecurityDTO DTO)
    throws ClientException
  {
    log.debug("doesUserHaveAnyOfTheseRoles()");
    int below;
    int currentRole;
    int[] roleCheck = DTO.getRoles();
    // An empty grant list returns false before the requested roles are validated, so invalid ids
    // are not reported in that case. An empty roles argument also returns false.
    if(roleCheck.length < 1)
    {
      log.debug("No roles defined.");
      return false;
    }
    for(int i = 0; i < roles.length; i++)
    {
      currentRole = roles[i];
      try
      {
        // Validation happens lazily as the loop runs. An invalid id that appears after a matching
        // role is never checked.
        validateRole(currentRole);
      }
      catch(ClientException ce)
      {
        throw ce;
      }
      for(below = 0; below < roleCheck.length; below++)
      {
        if(currentRole == roleCheck[below])
          return true;
      }
    }
    return false;
  }

  /**
   * This method allows a component to check the roles held in the
   * SecurityDTO against all of the roles in a given array. It determines
   * if the caller has all of the roles defined in the roles argument,
   * using an AND method for comaring roles, NOT an OR.
   *
   * @param   roles A given role array to test for in the user's grant roles.
   * @return  boolean   A boolean value indicating whether or not the
   * calling object has all of the roles defined in the roles argument.
   */
  public static boolean doesUserHaveAllOfTheseRoles(int[] roles, SecurityDTO DTO)
    throws ClientException
  {
    log.debug("doesUserHaveAllOfTheseRoles()");
    int again = 0;
    int loopRole;
    int[] roleCheck = DTO.getRoles();
    // When the user has no roles, this returns false even for an empty roles argument.
    if(roleCheck.length < 1)
    {
      log.debug("No roles defined.");
      return false;
    }
    for(int i = 0; i < roles.length; i++)
    {
      loopRole = roles[i];
      try
      {
        validateRole(loopRole);
      }
      catch(ClientException ce)
      {
        throw ce;
      }
      // again counts each requested entry at most once. For example, {3,3} against
      // granted {3,4} gives 2 == 2 (true).
      for(int inner = 0; inner < roleCheck.length; inner++)
      {
        if(loopRole == roleCheck[inner])
        {
          again++;
          break;
        }
      }
    }
    if(again == roles.length)
    {
      return true;
    }
    return false;
  }

  /**
   * This method returns the names of the roles contained within the
   * SecurityDTO. Null is never returned, but a list with zero entries,
   * if no roles exist, is returned.
   *
   *
   * @param		DTO	The SecurityDTO associated with the current
   *                                session or entity.
   * @return	List A list of zero or more role names for the SecurityDTO
   * passed in.
   * @throws	ClientException If a critical error occurs.
   */
  public static List getNamesofUsersRoles(SecurityDTO DTO) throws ClientException
  {
    log.debug("getNamesOfUsersRoles()");
    try
    {
      List roleList = new ArrayList();
      int[] roles = DTO.getRoles();
      String strRole = null;
      if(roles.length > 0)
      {
        for(int i = 0; i < roles.length; i++)
        {
          // Granted ids are not range-checked here. An out-of-range id throws
          // ArrayIndexOutOfBoundsException, which the catch below wraps in a ClientException.
          strRole = new String(Roles[roles[i]]);
          roleList.add(strRole);
        }
        return roleList;
      }
      else
      {
        // Just return the empty list
        return roleList;
      }
    }
    catch(Exception ex)
    {
      log.error("getNamesOfUsersRoles() caught Exception");
      throw new ClientException("Exception: ", ex);
    }
  }

  /**
   * This method allows a component to retrieve the id of the role passed
   * in. Remember that the id is just the index of the known role names,
   * so this method is not dependent on the database permissions tables
   * to properly guarantee its return.
   *
   * @param roleName A given role to get the id for.
   * @returns  int	The id of the role.
   * @throws	ClientException If a critical error occurs, or if the role
   * requested is not a known role.
   */
  public static int getRole(String roleName) throws ClientException
  {
    log.debug("getRole()");
    try
    {

      for(int i = 0; i < Roles.length; i++)
      {
        // A null roleName throws NullPointerException, which is wrapped below. Matching is exact
        // and case-sensitive.
        if(roleName.equals(Roles[i]))
        {
          return i;
        }
      }
    }
    catch(Exception ex)
    {
      log.error("getRole() caught Exception");
      throw new ClientException("Exception: ", ex);
    }
    // This is reached only when no name matches. It lies outside the try block, so it is not
    // rewrapped.
    throw new ClientException("The role " + roleName + " is not a known role.");
  }

  /**
   * This method allows a component to retrieve the name of the role,
   * based on the value of the role passed in. This method will always
   * return a value (never null). If a bad int is sent in, an exception
   * will be thrown.
   *
   * @param		role the value of the role to get the name for.
   * @return	String	The name of the role requested.
   * @throws	ClientException If the specified role was out of range.
   */
  public static String getRoleName(int role) throws ClientException
  {
    log.debug("getRoleName(" + role + ")");
    try
    {
      validateRole(role);
    }
    catch(ClientException ce)
    {
      throw ce;
    }
    return new String(Roles[role]);
  }

  /**
   * This internal method attempts to validate the role passed in. It checks
   * for a negative value, or a value greater than the size of the array of
   * known roles. It could probably do better, but is only intended as an
   * internal validation mechanism.
   *
   * @param roleId	The value of the role to validate.
   * @throws	ClientException If the role was out of range.
   */
  private static void validateRole(int roleId) throws ClientException
  {
    // The upper bound follows the array length, so adding a role name widens the accepted range
    // automatically.
    if(roleId < 0 || roleId >= Roles.length)
    {
      String msg = "An invalid role id of " + roleId + " was passed in.";
      log.debug(msg);
      throw new ClientException(msg);
    }
    return;
  }

  // Resolves a class by name at run time
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

}
