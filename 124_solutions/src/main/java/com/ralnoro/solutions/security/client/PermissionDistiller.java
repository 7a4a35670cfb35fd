package com.ralnoro.solutions.security.client;

/** PermissionDistiller is responsible for managing the 
 *   <code>String</code>-based permissions that come back to the client in an 
 *   SecurityDTO from the server side.
 *
 *
 *        A utility class with static helper methods to set and determine permissions based
 *        on input parameters.
 *
 *        This class translates the 	 many permission strings into a single simple 
 *        <code>String</code> comprised of 1's and 0's. Each position in the string indicates
 *        whether that permission is enabled or disabled.
 *
 *        Right now, there are 8 discrete permissions:<br>
 *        <ul>
 *        <li>CREATE (C)</li>
 *        <li>READMETADATA (R)</li>
 *        <li>UPDATEMETADATA (U)</li>
 *        <li>DELETE (D)</li>
 *        <li>NEGATE (N)</li>
 *        <li>ADMIN (A)</li>
 *        <li>READDATA (r)</li>
 *        <li>UPDATEDATA (u)</li>
 *        </ul>
 *
 * 		The position of a given permission is based on the integer value assigained to
 * 		that permission (although the actual String used to create the permission is case-
 *      sensitive).
 */
public final class PermissionDistiller
{

  // permissionsource identifiers:
  public static final int EMPTY = 0;
  /**
   * Each permission is a single bit, so callers combine them with |. The bit's log2 equals its
   * position in the string, e.g. DELETE (8 = 2^3) maps to P_DELETE (3).
   */
  public static final int CREATE = 1;
  public static final int READMETADATA = 2;
  public static final int UPDATEMETADATA = 4;
  public static final int DELETE = 8;
  public static final int NEGATE = 16;
  public static final int ADMIN = 32;
  public static final int READDATA = 64;
  public static final int UPDATEDATA = 128;

  /**
   * The range checks accept 0 to 256 inclusive. 256 itself has none of the eight bits set, so it
   * yields the same result as EMPTY, and bits above the eighth are never read.
   */
  private static final int END = 256; // upper bound of the accepted permission range

  /**
   * These are string positions, indexed left to right from 0. They must stay in step with the bit
   * values above, and they must all be smaller than the eight-character templates.
   */
  private static int P_CREATE = 0;
  private static int P_READMETADATA = 1;
  private static int P_UPDATEMETADATA = 2;
  private static int P_DELETE = 3;
  private static int P_NEGATE = 4;
  private static int P_ADMIN = 5;
  private static int P_READDATA = 6;
  private static int P_UPDATEDATA = 7;

  // String constants
  public static final String CREATE_CHAR = "C";
  public static final String READMETADATA_CHAR = "R";
  public static final String UPDATEMETADATA_CHAR = "U";
  public static final String DELETE_CHAR = "D";
  public static final String NEGATE_CHAR = "N";
  public static final String ADMIN_CHAR = "A";
  public static final String READDATA_CHAR = "r";
  public static final String UPDATEDATA_CHAR = "u";

  // private constants...
  private static String allZeros = "00000000";
  /**
   * This has the same length as allZeros. In a where-clause template, a '_' at a position means
   * that position is not checked.
   */
  private static String allWildcards = "________";
  private static String outOfRangeMsg = "The requested bit(s) to set were out of range.";
  private static char TRUE = '1';
  private static char FALSE = '0';
  private static char WILDCARD = '_';


  /** This method accepts a set of <code>int</code> permission values
   *   OR'ed together, and the returned
   *   <code>String</code> represents the set of permissions.
   */
  public static final String setPermissions(int permissions)
    throws InvalidArgumentException
  {
    // Starting from all zeros means any bit that is not set reads as '0'. For example,
    // CREATE|DELETE (9) gives "10010000".
    StringBuffer buff = new StringBuffer(allZeros);
    if(permissions < EMPTY || permissions > END)
    {
      throw new InvalidArgumentException(outOfRangeMsg);
    }
    // The bits are tested one at a time rather than in a loop, so a new permission needs a new
    // test here as well as in every other method.
    if((permissions & READMETADATA) > 0)
    {
      buff.setCharAt(P_READMETADATA,TRUE);
    }
    if((permissions & CREATE) > 0)
    {
      buff.setCharAt(P_CREATE,TRUE);
    }
    if((permissions & UPDATEMETADATA) > 0)
    {
      buff.setCharAt(P_UPDATEMETADATA,TRUE);
    }
    if((permissions & DELETE) > 0)
    {
      buff.setCharAt(P_DELETE,TRUE);
    }
    if((permissions & NEGATE) > 0)
    {
      buff.setCharAt(P_NEGATE,TRUE);
    }
    if((permissions & ADMIN) > 0)
    {
      buff.setCharAt(P_ADMIN,TRUE);
    }
    if((permissions & READDATA) > 0)
    {
      buff.setCharAt(P_READDATA,TRUE);
    }
    if((permissions & UPDATEDATA) > 0)
    {
      buff.setCharAt(P_UPDATEDATA,TRUE);
    }
    return buff.toString();

  } // end setPermissions

  /** This method can be used to check the status of one and
   * only one permission at a time. The permissions come in as 
   * a string of 1's and 0's. The developer needs to determine 
   * if a particular permission is set (or not) in that string. 
   * This method performs the evaluation.
   *
   * @param 	perm 		The permission string of 1's and 0's.
   * @param 	permission 	The permission to check for. This 
   * 						permission cannot be more than one 
   * 						of the bits in the OR'ed int.
   * @return boolean 		Returns true if the permission 
   * 						specified is set to on in the string.
   * @throws InvalidArgumentException if no known permission bit is set.
   */
  public static final boolean isPermissionEnabled(String perm, int permission)
    throws InvalidArgumentException
  {
    // Only the first bit found in this else-if order is used, with READMETADATA checked before
    // CREATE. So for a mask of CREATE|READMETADATA (3), only position 1 is tested.
    int q = 0;
    // first, let's find out what the result value is.
    if((permission & READMETADATA ) > 0 )
    {
      q = P_READMETADATA;
    }
    else if((permission & CREATE) > 0)
    {
      q = P_CREATE;
    }
    else if((permission & UPDATEMETADATA) > 0 )
    {
      q = P_UPDATEMETADATA;
    }
    else if((permission & DELETE) > 0)
    {
      q = P_DELETE;
    }
    else if((permission & NEGATE) > 0)
    {
      q = P_NEGATE;
    }
    else if((permission & ADMIN) > 0)
    {
      q = P_ADMIN;
    }
    else if((permission & READDATA) > 0)
    {
      q = P_READDATA;
    }
    else if((permission & UPDATEDATA) > 0)
    {
      q = P_UPDATEDATA;
    }
    else
    {
      // This is reached when the mask is 0 or has no known bit set, for example 256.
      throw new InvalidArgumentException(outOfRangeMsg);
    }
    // perm must be at least q+1 characters long, or charAt throws StringIndexOutOfBoundsException.
    // A null perm throws NullPointerException.
    if(perm.charAt(q) == TRUE)
    {
      return true;
    }
    return false;
  } // end isPermissionEnabled()

  /** This method can be used to check if several permissions 
   * are enabled at the same time. The developer would bitwise 
   * OR several of the integers (passed in the second arg) 
   * to create a mask, which this method then checks against 
   * the permission string passed in (the first arg). 
   * This gives the developer the chance to see if, say, both 
   * Create and Delete permissions are enabled: a mask with only 
   * those two OR'ed bits can be created. If, in this case, other 
   * perms are enabled as well, this method will still return true.
   *
   * @param perm 		The permission string of 1's and 0's to check.
   * @param permission	bitwise OR'ed set of permissions to check.
   * 					Every permission marked in this mask must
   * 					be set to on in the perm parameter or this
   * 					method will return false.
   * @return boolean 	True if all the permissions marked in the
   * 			second argument are set to on in the first argument.
   * @throws InvalidArgumentException if the mask is out of range.
   */
  public static final boolean arePermissionsEnabled(String perm, int permission)
    throws InvalidArgumentException
  {
    int bitCount = 0;
    int matchCount = 0;
    // Even an empty mask (0) passes this check.
    if(permission < EMPTY || permission > END)
    {
      throw new InvalidArgumentException(outOfRangeMsg);
    }

    if((permission & READMETADATA) > 0)
    {
      bitCount++;
      if(perm.charAt(P_READMETADATA) == TRUE)
      {
        matchCount++;
      }
    }
    if((permission & CREATE) > 0)
    {
      bitCount++;
      if(perm.charAt(P_CREATE) == TRUE)
      {
        matchCount++;
      }
    }
    if((permission & UPDATEMETADATA) > 0)
    {
      bitCount++;
      if(perm.charAt(P_UPDATEMETADATA) == TRUE)
      {
        matchCount++;
      }
    }
    if((permission & DELETE) > 0)
    {
      bitCount++;
      if(perm.charAt(P_DELETE) == TRUE)
      {
        matchCount++;
      }
    }
    if((permission & NEGATE) > 0)
    {
      bitCount++;
      if(perm.charAt(P_NEGATE) == TRUE)
      {
        matchCount++;
      }
    }
    if((permission & ADMIN) > 0)
    {
      bitCount++;
      if(perm.charAt(P_ADMIN) == TRUE)
      {
        matchCount++;
      }
    }
    if((permission & READDATA) > 0)
    {
      bitCount++;
      if(perm.charAt(P_READDATA) == TRUE)
      {
        matchCount++;
      }
    }
    if((permission & UPDATEDATA) > 0)
    {
      bitCount++;
      if(perm.charAt(P_UPDATEDATA) == TRUE)
      {
        matchCount++;
      }
    }
    // For a mask of 0, bitCount and matchCount are both 0, so the result is true whatever perm
    // holds.
    if(bitCount == matchCount)
    {
      return true;
    }
    return false;
  } // end arePermissionsEnabled()

  /** This method generates a dynamic WHERE statement 
   * dependendent on which bits can be set in the 
   * permissions.  For example, the bit mask READMETADATA (2) 
   * generates<br>
   *       _1______<br>
   *       where the position of the "1" implies that 
   *       READMETADATA permission is required.<br><br>
   *
   * @param permissions The OR'ed set of permissions you wish to
   *        get a WHERE statement for
   *
   * @returns A String that should be used as a where statement 
   *          from a direct query to the permission tables
   *
   * @throws InvalidArgumentException is thrown if the 
   *         permissions aren't in the proper range.
   */
  public static final String genWhereClause(int permissions)
    throws InvalidArgumentException
  {
    // Positions left as '_' stay unconstrained. Only the requested bits become '1'.
    StringBuffer buff = new StringBuffer(allWildcards);

    if(permissions < EMPTY || permissions > END)
    {
      throw new InvalidArgumentException("The requested bit(s) for the where clause were out of range.");
    }

    if((permissions & READMETADATA) > 0)
    {
      buff.setCharAt(P_READMETADATA,TRUE);
    }
    if((permissions & CREATE) > 0)
    {
      buff.setCharAt(P_CREATE,TRUE);
    }
    if((permissions & UPDATEMETADATA) > 0)
    {
      buff.setCharAt(P_UPDATEMETADATA,TRUE);
    }
    if((permissions & DELETE) > 0)
    {
      buff.setCharAt(P_DELETE,TRUE);
    }
    if((permissions & NEGATE) > 0)
    {
      buff.setCharAt(P_NEGATE,TRUE);
    }
    if((permissions & ADMIN) > 0)
    {
      buff.setCharAt(P_ADMIN,TRUE);
    }
    if((permissions & READDATA) > 0)
    {
      buff.setCharAt(P_READDATA,TRUE);
    }
    if((permissions & UPDATEDATA) > 0)
    {
      buff.setCharAt(P_UPDATEDATA,TRUE);
    }
    return buff.toString();

  }

  /**
   * This method is just like its overloaded counterpart, 
   * except it allows for an additional parameter that 
   * indicates what NOT's should be used. For example, the 
   * caller might execute: distiller.genWhereClause( 
   * PermissionDistiller.CREATE | PermissionDistiller.DELETE | 
   * PermissionDistiller.UPDATEMETADATA, PermissionDistiller. 
   * NEGATE) to yield 1_110___
   *
   * @param permissions The OR'ed set of permissions you wish to 
   *        get a WHERE statement for
   *
   * @param not_permissions The OR'ed set of permissions that 
   *        need NOT be met if the permissions is also
   *        set
   *
   * @returns A String that should be used as a where statement from a direct query to the permission tables
   * @throws InvalidArgumentException if there is some out of
   *			 range bit in one of the OR'ed perms
   *			 in the method call.
   */
  public static final String genWhereClause(int permissions, int not_permissions)
    throws InvalidArgumentException
  {
    // The permissions range check runs inside this call, before not_permissions is validated.
    StringBuffer buff = new StringBuffer(genWhereClause(permissions));

    if(not_permissions < EMPTY || not_permissions > END)
    {
      throw new InvalidArgumentException("The requested bit(s) for the where clause were out of range.");
    }
    // A NOT bit overwrites any '1' set by permissions at the same position, so the NOT wins. In
    // the example in the javadoc, NEGATE turns position 4 into '0', giving "1_110___".
    if((not_permissions & READMETADATA) > 0)
    {
      buff.setCharAt(P_READMETADATA,FALSE);
    }
    if((not_permissions & CREATE) > 0)
    {
      buff.setCharAt(P_CREATE,FALSE);
    }
    if((not_permissions & UPDATEMETADATA) > 0)
    {
      buff.setCharAt(P_UPDATEMETADATA,FALSE);
    }
    if((not_permissions & DELETE) > 0)
    {
      buff.setCharAt(P_DELETE,FALSE);
    }
    if((not_permissions & NEGATE) > 0)
    {
      buff.setCharAt(P_NEGATE,FALSE);
    }
    if((not_permissions & ADMIN) > 0)
    {
      buff.setCharAt(P_ADMIN,FALSE);
    }
    if((not_permissions & READDATA) > 0)
    {
      buff.setCharAt(P_READDATA,FALSE);
    }
    if((not_permissions & UPDATEDATA) > 0)
    {
      buff.setCharAt(P_UPDATEDATA,FALSE);
    }
    return buff.toString();
  }

  // Verify that the two permision strings "match" within the context of where clauses.
  // That's to say, currentPermissionString is permitted permission with constraint of
  // WhereClause:
  // WhereClause:              currentPermissionString:
  //  ________                  00000001     TRUE
  //  ________                  01101000     TRUE
  //  0_______                  00000000     TRUE
  //  0_______                  10000000     FALSE
  //  _1______                  11000110     TRUE
  //  _1______                  10000110     FALSE
  //  ________                  ________     TRUE
  //  1_______                  ________     FALSE
  public static final boolean matchWhereClause(String currentPermissionString, String requiredPermissions)
  {
    boolean allMatched = true;
    char masterChar;
    char localChar;
    // A null template is treated as all wildcards, so it matches any current string, including an
    // empty one.
    if(requiredPermissions == null)
    {
      requiredPermissions = allWildcards;
    }
    // An empty or null current string matches only the exact all-wildcard template. Any template
    // with a fixed position fails, even "0_______".
    if(currentPermissionString == null ||
      currentPermissionString.length() == 0)
    {
      if(allWildcards.equals(requiredPermissions) == true)
      {
        return true;
      }
      else
      {
        // allMatched is false, bail now!
        return false;
      }
    }
    // Go the individual chars. Any time there is not a match, we're not good
    if(allWildcards.equals(requiredPermissions) == false)
    {
      // The comparison stops at the shorter string, so characters beyond that length are never
      // checked. A current string shorter than the template can still match.
      for(int i = 0; i < currentPermissionString.length() && i<requiredPermissions.length(); i++)
      {
        masterChar = requiredPermissions.charAt(i);
        // No need to grunt if masterChar is a wildcard!
        if(masterChar != WILDCARD)
        {
          // Matching is exact character equality, so a '_' in the current string matches only a
          // '_' in the template. This is why "1_______" against "________" is false.
          localChar = currentPermissionString.charAt(i);
          if(localChar != masterChar)
          {
            // we're outa here; not a match!
            return false;
          }
        }
      }
    }
    return allMatched;
  }


}
