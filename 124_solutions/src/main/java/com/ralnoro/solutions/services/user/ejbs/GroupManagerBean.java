/*
 * Manages group records and membership records through two local entity homes, which ejbCreate
 * looks up and stores in instance fields before any business method can use them. Create and
 * update methods check their input first: required ids, that the owner user exists, that the type
 * flag is 0 or 1, and that referenced users and groups exist. Only then do they call the home.
 * getGroup and getUserXGroup return null when the finder reports ObjectNotFoundException, and the
 * create methods rely on that null to detect duplicates. A membership row's boolean flag is true
 * when the member id is a user and false when it is another group, so groups can nest;
 * getGroupsForUser and getUsersForGroup walk that nesting recursively and keep visited-id
 * collections so loops end. Other finder, create and remove failures are logged when the active
 * level allows and rethrown wrapped in UserDataException.
 */
package com.ralnoro.solutions.services.user.ejbs;

import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.BaseSessionFacadeBean;
import com.ralnoro.solutions.cache.ObjectCacheFactory;
import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.security.jdbc.OMRHelper;
import com.ralnoro.solutions.services.user.UserDataException;
import com.ralnoro.solutions.services.user.UserDataTransformer;
import com.ralnoro.solutions.services.user.UserDuplicateDataException;
import com.ralnoro.solutions.services.user.UserFactory;
import com.ralnoro.solutions.services.user.dto.GroupDTO;
import com.ralnoro.solutions.services.user.dto.UserXGroupDTO;
import com.ralnoro.solutions.services.user.ejbs.interfaces.GroupLocal;
import com.ralnoro.solutions.services.user.ejbs.interfaces.GroupLocalHome;
import com.ralnoro.solutions.services.user.ejbs.interfaces.UserXGroupLocal;
import com.ralnoro.solutions.services.user.ejbs.interfaces.UserXGroupLocalHome;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

/**
 * Session facade whose only instance state is the two entity homes; every method reads them and
 * none of the business methods reassigns them, so they hold whatever ejbCreate found.
 */
public class GroupManagerBean extends BaseSessionFacadeBean {
  
  /**
   * Stays null until ejbCreate runs; any group method called before that would fail on a null
   * reference.
   */
  private GroupLocalHome groupHome                      = null;
  /**
   * Home for membership rows keyed by member id, member type flag and group id; like groupHome it
   * is set only in ejbCreate.
   */
  private UserXGroupLocalHome userXGroupHome            = null;
  
  /**
   * Key of the map built by getUsers whose list collects user ids found while walking a group's
   * members.
   */
  private static String USERS                           = "USERS";
  /**
   * Key of the list in the same map that records group ids already expanded, which is what stops
   * getUsers from looping forever on circular nesting.
   */
  private static String GROUPS                          = "GROUPS";
  /**
   * Used both as the logging category passed to SASServicesFactory and as text inside error
   * messages, so renaming the class changes the logger lookup in getLogLevel.
   */
  private static String className                       = GroupManagerBean.class.getName();
  
  /**
   * Validates the DTO, rejects an existing id, then creates the entity; the returned object is the
   * same DTO that was passed in, not a re-read of the stored row.
   */
  public GroupDTO createGroup(GroupDTO aGroup, SecurityDTO securityDTO) 
                                     throws UserDataException {
    // The level is read once per call; messages are sent only when it is at or below 10000 for
    // debug output or at or below 40000 for errors.
    int logLevel = getLogLevel();
    
    // check parms
    if (aGroup == null)
      throw new IllegalArgumentException("Error:  in createGroup(), "
                                         + className + ".  GroupDTO is null.");
    // The group id is the entity's primary key, so it must be set; a null DTO or id is a caller
    // error and raises IllegalArgumentException rather than UserDataException.
    if (aGroup.getGroup() == null)
      throw new IllegalArgumentException("Error:  in createGroup(), "
                                         + className + ".  groupId has not "
                                         + "been assigned to GroupDTO object.");
      
    // make sure this record does not already exist
    GroupDTO dto = getGroup(aGroup.getGroup(), securityDTO);
    // getGroup swallows ObjectNotFoundException and returns null, so a non-null result here means
    // a row with this key is already stored and the create is refused as a duplicate.
    if (dto != null)
      throw new UserDuplicateDataException("Error:  in createGroup(), "
                                            + className + ".  Attempted to "
                                            + "create a new group with an "
                                            + "existing Id:  "
                                            + aGroup.getGroup() + ".");
                                        
    // make sure ownerUserId already exists in User table
    if (aGroup.getOwnerUserId() != null) {
      // A null owner id skips this check and is passed to create as null; a non-null owner must
      // resolve through UserFactory or the call fails before any write.
      if (UserFactory.getUser(aGroup.getOwnerUserId(), securityDTO) == null)
        throw new UserDataException("Error:  in createGroup(), " + className 
                                    + ".  Owner User Id (" + aGroup.getOwnerUserId() 
                                    + ") does not exist in User table.");
    }
      
    // make sure group type values are correct
    if (aGroup.getGroupTypeFlg() != 0 &&
        aGroup.getGroupTypeFlg() != 1)
      throw new UserDataException("Error:  in createGroup(), " + className 
                                  + ".  Group type flag value is: "
                                  + aGroup.getGroupTypeFlg() + ".  Valid values"
                                  + " are 0 and 1.");
      
    // The int flag and source system are boxed to Integer for the entity's create signature; a
    // CreateException from the container is logged and rethrown wrapped.
    try {
      // create bean
      groupHome.create(aGroup.getGroup(), aGroup.getGroupName(), 
                       new Integer(aGroup.getGroupTypeFlg()), 
                       aGroup.getOwnerUserId(), 
                       new Integer(aGroup.getSourceSystem()));
        
      // log results
      if (logLevel <= 10000)
        SASServicesFactory.debug("Group record has successfully been created "
                                 + "for groupId: " + aGroup.getGroup() + ").",
                                 className);
      
      // Callers get back their own object, so any values the entity layer might assign on create
      // are not reflected in it.
      return aGroup;
    } catch (CreateException e) {
      // log exception
      if (logLevel <= 40000)
        SASServicesFactory.error("Error:  in createGroup(), " + className 
                                 + ".  Unable to create group " 
                                 + aGroup.getGroup() + ".", 
                                 className, e);
                                 
      // throw new exception
      throw new UserDataException(e);
    }
  }
  
  /**
   * Overwrites name, type flag, owner and source system of an existing group; unlike getGroup, a
   * missing group is an error here because ObjectNotFoundException is a FinderException and lands
   * in the catch below.
   */
  public void updateGroup(GroupDTO aGroup, SecurityDTO securityDTO) 
                                                throws UserDataException {
    // Same per-call level lookup as in the other methods, so a level change takes effect on the
    // next call.
    int logLevel = getLogLevel();
    
    // check parms
    if (aGroup == null)
      throw new IllegalArgumentException("Error:  in updateGroup(), "
                                         + className + ".  GroupDTO is null.");
    // Only the id is required; the other fields are copied as they are, so a caller that wants to
    // keep the current name must send it back in the DTO.
    if (aGroup.getGroup() == null)
      throw new IllegalArgumentException("Error:  in updateGroup(), "
                                         + className + ".  groupId has not "
                                         + "been assigned to GroupDTO object.");
      
    // make sure ownerUserId already exists in User table
    if (aGroup.getOwnerUserId() != null) {
      // Same owner rule as createGroup: null is accepted, a non-null id must exist as a user.
      if (UserFactory.getUser(aGroup.getOwnerUserId(), securityDTO) == null)
        throw new UserDataException("Error:  in updateGroup(), " + className 
                                    + ".  Owner User Id (" + aGroup.getOwnerUserId() 
                                    + ") does not exist in User table.");
    }
    
    // make sure group type values are correct
    if (aGroup.getGroupTypeFlg() != 0 &&
        aGroup.getGroupTypeFlg() != 1)
      throw new UserDataException("Error:  in updateGroup(), " + className 
                                  + ".  Group type flag value is: "
                                  + aGroup.getGroupTypeFlg() + ".  Only "
                                  + "valid values are 0 and 1.");
                                  
    // Validation above runs before the finder, so a bad flag or owner is reported even when the
    // group itself does not exist.
    try {
      // update bean
      GroupLocal member = groupHome.findByPrimaryKey(aGroup.getGroup());
      // The finder runs first, so a missing group fails before any setter is called and no field
      // is changed.
      member.setGroupName(aGroup.getGroupName());
      // The flag was already limited to 0 or 1 above; it is boxed to match the entity's Integer
      // field.
      member.setGroupTypeFlg(new Integer(aGroup.getGroupTypeFlg()));
      // Replaces the owner outright, so sending a null owner clears it.
      member.setOwnerUserId(aGroup.getOwnerUserId());
      // Source system is not range-checked anywhere in this method; whatever int the DTO holds is
      // stored.
      member.setSourceSystem(new Integer(aGroup.getSourceSystem()));
      
      // log results
      if (logLevel <= 10000)
        SASServicesFactory.debug("Group record has successfully been updated "
                                 + "for groupId: " + aGroup.getGroup() 
                                 + ".", className);
    } catch (FinderException fe) {
      // log exception
      if (logLevel <= 40000) 
        SASServicesFactory.error("Error:  in updateGroup(), " + className 
                                 + ".  Unable to either find or update " 
                                 + "group " + aGroup.getGroup() + ".", 
                                 className, fe);
      
      // throw new exception
      throw new UserDataException(fe);
    }
  }
  
  /**
   * Deletes one group by key. A missing id and a failed removal are both turned into
   * UserDataException, each logged with its own message. Membership rows naming this group are not
   * touched by this method.
   */
  public void removeGroup(String aGroupId, SecurityDTO securityDTO) 
                                                throws UserDataException {
    int logLevel = getLogLevel();
    
    // The id is not null-checked here; a null key goes straight to the finder and any
    // FinderException it raises is wrapped like a missing group.
    try {
      // find bean
      GroupLocal member = groupHome.findByPrimaryKey(aGroupId);
      
      // delete bean
      member.remove();
        
      // log results
      if (logLevel <= 10000)
        SASServicesFactory.debug("Group record has successfully been removed "
                                 + "for groupId: " + aGroupId + ".", className);
    } catch (FinderException fe) {
      // log exception
      if (logLevel <= 40000) 
        SASServicesFactory.error("Error:  in removeGroup(), " + className 
                                 + ".  Unable to find group " + aGroupId + ".", 
                                 className, fe);
                              
      // throw new exception
      throw new UserDataException(fe);
    } catch (RemoveException re) {
      // log exception
      if (logLevel <= 40000) 
        SASServicesFactory.error("Error:  in removeGroup(), " + className 
                                 + ".  Unable to remove group " + aGroupId 
                                 + ".", className, re);
      
      // throw new exception
      throw new UserDataException(re);
    }
  }
  
  /**
   * Returns the group as a DTO, or null when no row has this key; any other finder failure is
   * logged and rethrown wrapped.
   */
  public GroupDTO getGroup(String aGroupId, SecurityDTO securityDTO) 
                                         throws UserDataException {
    // Logging level fetched up front because both the success path and both catch paths may log.
    int logLevel = getLogLevel();
    
    // The ObjectNotFoundException clause must stay above the FinderException clause because it is
    // a subclass; Java rejects the reverse order as an unreachable catch.
    try {
      // retrieve bean
      GroupLocal member = groupHome.findByPrimaryKey(aGroupId);
      
      // log results
      if (logLevel <= 10000)
        SASServicesFactory.debug("Group record was successfully found for " 
                                 + "groupId:  " + aGroupId + ".", className);
      
      // transform bean
      return UserDataTransformer.groupToDTO(member);
    } catch (ObjectNotFoundException onf) {
      // log results (note:  do not throw Exception if not found)
      if (logLevel <= 10000)
        SASServicesFactory.debug("A Group record was not found with a Group Id "
                                 + "of " + aGroupId + ", via getGroup(), " 
                                 + className + ".", className);
    } catch (FinderException fe) {
      // log exception
      if (logLevel <= 40000) 
        SASServicesFactory.error("Error:  in getGroup(), " + className 
                                 + ".  Unable to find group " + aGroupId + ".", 
                                 className, fe);
      
      // throw new exception
      throw new UserDataException(fe);
    }
    
    // if found nothing, return null
    return null;
  }
  
  /**
   * Converts every group entity to a DTO in the order the finder returns them; no rows gives an
   * empty list, never null.
   */
  public Collection getAllGroup(SecurityDTO securityDTO) 
                                         throws UserDataException {
    // Level read once for the debug and error branches below.
    int logLevel = getLogLevel();
    
    // transform beans array to dto ArrayList
    List groupDTOs = new ArrayList();
    // The list is created before the try so that all converted DTOs end up in one list that is
    // returned on success.
    try {
      // Loads every group; there is no paging, so the result size grows with the table.
      Collection groups = groupHome.findAll();
      // Raw Iterator because the home's finder returns an untyped Collection.
      Iterator it = groups.iterator();
      // Each element is cast to GroupLocal, so the finder must yield only group entities or a
      // ClassCastException escapes unwrapped.
      while (it.hasNext()) {
        // Cast needed because the collection is raw.
        GroupLocal member = (GroupLocal) it.next();
        // Each entity is converted immediately, so the returned list holds DTOs rather than live
        // entity references.
        groupDTOs.add(UserDataTransformer.groupToDTO(member));
      }
      
      // debug, if necessary
      if (logLevel <= 10000) 
      SASServicesFactory.debug("Successfully retrieved all Group transactions.", 
                               className);
      
      // return results
      return groupDTOs;
    } catch (FinderException fe) {
      // log exception
      if (logLevel <= 40000) 
        SASServicesFactory.error("Error:  in getAllGroup(), " + className 
                                 + ".  Unable to retrieve all groups.", 
                                 className, fe);
      
      // throw new exception
      throw new UserDataException(fe);
    }
  }
  
  /**
   * Returns groups whose type flag matches aType; the value is not limited to 0 or 1 here, so any
   * other value simply reaches the finder.
   */
  public Collection getGroupByType(int aType, SecurityDTO securityDTO) 
                                         throws UserDataException {
    // Level read once for both logging branches.
    int logLevel = getLogLevel();
    
    // transform beans array to dto ArrayList
    List groupDTOs = new ArrayList();
    // Same convert-in-a-loop pattern as getAllGroup, filtered by the finder.
    try {
      // The int is boxed because the finder takes an Integer.
      Collection groups = groupHome.findByType(new Integer(aType));
      // Walks the raw collection returned by findByType.
      Iterator it = groups.iterator();
      // Every matching row is converted; there is no limit on the count.
      while (it.hasNext()) {
        // Cast required by the raw collection type.
        GroupLocal member = (GroupLocal) it.next();
        // DTO conversion happens per row before the list is returned.
        groupDTOs.add(UserDataTransformer.groupToDTO(member));
      }
      
      // log results
      if (logLevel <= 10000)
        SASServicesFactory.debug("Successfully retrieved " + groupDTOs.size() 
                                 + " Group record(s) for group type flag: "
                                 + aType + ".", className);
      
      // An empty list means no groups of that type, not an error.
      return groupDTOs;
    } catch (FinderException fe) {
      // log exception
      if (logLevel <= 40000) 
        SASServicesFactory.error("Error:  in getGroupByType(), " 
                                 + className + ".  Unable to retrieve all "
                                 + "Group DTOs by group type flag of " 
                                 + aType + ".", className, fe);
      
      // throw new exception
      throw new UserDataException(fe);
    }
  }
  
  /**
   * Search that returns at most numberOfRecordsNeeded matches for the given id and name criteria,
   * optionally narrowed by type flag. The matching rules are defined by findByContains and not
   * shown here.
   */
  public Collection getGroups(String aGroupId, 
                              String aGroupName,
                              Boolean aGroupTypeFlg,
                              int numberOfRecordsNeeded,
                              SecurityDTO securityDTO) 
                                   throws UserDataException {
    // Level read once for the logging branches below.
    int logLevel = getLogLevel();
    
    // set control variables
    int numRecords = 1;
    
    // transform beans array to dto ArrayList
    List groupDTOs = new ArrayList();
    // Both finder results are cast to List, so the home must return a List implementation or a
    // ClassCastException escapes unwrapped.
    try {
      // Assigned in one of the two branches below depending on whether a flag was given.
      List groups = null;
      // A null flag is not "any type": the first overload is called with true, so the caller gets
      // the same call as passing Boolean.TRUE through the other overload.
      if (aGroupTypeFlg == null)
        groups = (List) groupHome.findByContains(aGroupId, aGroupName, true);
      else
        groups = (List) groupHome.findByContains(aGroupId, aGroupName, aGroupTypeFlg);
      
      // Iteration follows the finder's order, so which rows are kept under the limit depends on
      // that order.
      Iterator it = groups.iterator();
      // Example with numberOfRecordsNeeded of 3: rows are added while numRecords is 1, 2 and 3; at
      // 4 the loop ends, so at most 3 DTOs are returned. Zero or a negative limit returns an empty
      // list.
      while (it.hasNext() && numRecords <= numberOfRecordsNeeded) {
        // Cast required by the raw iterator.
        GroupLocal member = (GroupLocal) it.next();
        // Only rows within the limit are converted; later rows are left unconverted.
        groupDTOs.add(UserDataTransformer.groupToDTO(member));
        // Incremented after each add so the condition above counts rows already kept.
        numRecords++;
      }
      
      // log results
      if (logLevel <= 10000)
        SASServicesFactory.debug("Retrieved " + groupDTOs.size() 
                                 + " Group record(s).", className);
      
      // Returns however many rows were kept, which can be fewer than asked when the finder returns
      // fewer.
      return groupDTOs;
    } catch (FinderException fe) {
      // log exception
      if (logLevel <= 40000) 
        SASServicesFactory.error("Error:  in getGroups(), " 
                                 + className + ".  Unable to retrieve " 
                                 + "search Groups" + ".", className, fe);
      
      // throw new exception
      throw new UserDataException(fe);
    }
  }
  
  /**
   * Creates a membership row after checking that the member exists in the table its flag names,
   * that a group is not made a member of itself, and that the target group exists; returns the DTO
   * it was given.
   */
  public UserXGroupDTO createUserXGroup(UserXGroupDTO aUserXGroup, 
                                        SecurityDTO securityDTO) 
                                        throws UserDataException {
    // Level read once for success and failure logging.
    int logLevel = getLogLevel();
    
    // check parms
    if (aUserXGroup == null)
      throw new IllegalArgumentException("Error:  in createUserXGroup(), "
                                         + className + ".  UserXGroupDTO is "
                                         + "null.");
    // The member id is one of the three key parts and must be set.
    if (aUserXGroup.getUserGroup() == null)
      throw new IllegalArgumentException("Error:  in createUserXGroup(), "
                                         + className + ".  User/Group Id has "
                                         + "not been assigned to " 
                                         + "UserXGroupDTO object.");
    // The target group id is also part of the key and must be set.
    if (aUserXGroup.getGroup() == null)
      throw new IllegalArgumentException("Error:  in createUserXGroup(), "
                                         + className + ".  Group Id has "
                                         + "not been assigned to " 
                                         + "UserXGroupDTO object.");
      
    // make sure this record does not already exist
    UserXGroupDTO dto = getUserXGroup(aUserXGroup.getUserGroup(), 
                                      aUserXGroup.getUserGroupTypeFlg(), 
                                      aUserXGroup.getGroup(),
                                      securityDTO);
    // The duplicate test uses all three key parts, so the same id with a different type flag is a
    // separate row and is allowed. A true flag then requires the id in the user table; false
    // requires it in the group table and forbids it from equalling the target group.
    if (dto != null)
      throw new UserDuplicateDataException("Error:  in createUserXGroup(), "
                                            + className + ".  Attempted to "
                                            + "create a new UserXGroup "
                                            + "record with an existing "
                                            + "User/Group Id of " 
                                            + aUserXGroup.getUserGroup() 
                                            + ", UserGroup type flag of "  
                                            + aUserXGroup.getUserGroupTypeFlg()
                                            + ", and Group Id of " 
                                            + aUserXGroup.getGroup() + ".");

    // check to see if User/Group Id exists in correct table (either
    // User or Group table)
    if (aUserXGroup.getUserGroupTypeFlg() == true) {
      // User was used for User/Group Id value, check to see if User/Group 
      // Id exists in User table.
      if (UserFactory.getUser(aUserXGroup.getUserGroup(), securityDTO) == null)
        throw new UserDataException("Error:  in createUserXGroup(), " 
                                    + className + ".  User/Group Id (" 
                                    + aUserXGroup.getUserGroup() 
                                    + ") does not exist in User table.");
    } else {
      // Group was used for User/Group Id value, check to see if User/Group 
      // Id exists in Group table.
      if (getGroup(aUserXGroup.getUserGroup(), securityDTO) == null)
        throw new UserDataException("Error:  in createUserXGroup(), " 
                                    + className + ".  User/Group Id (" 
                                    + aUserXGroup.getUserGroup() 
                                    + ") does not exist in Group table.");
      // a User/Group Id of group type cannot be the same as the Group Id,
      // a group cannot be a member of itself
      if (aUserXGroup.getUserGroup().equals(aUserXGroup.getGroup()))
        throw new UserDataException("Error:  in createUserXGroup(), " 
                                    + className + ".  Cannot have a "
                                    + "User/Group Id (" + aUserXGroup.getUserGroup() 
                                    + ") this is of a type of group, that is of the "
                                    + "same value as the Group Id.");
    }
    
    // check to see if Group Id already exists in Group table
    if (getGroup(aUserXGroup.getGroup(), securityDTO) == null)
      throw new UserDataException("Error:  in createUserXGroup(), " 
                                  + className + ".  Group Id (" 
                                  + aUserXGroup.getGroup() 
                                  + ") does not exist in Group table.");
    
    // Only the direct case of a group containing itself is rejected above; indirect loops such as
    // A in B and B in A can be stored, and getUsers and getGroups end such loops by tracking
    // visited ids.
    try {
      // create bean
      userXGroupHome.create(aUserXGroup.getUserGroup(), 
                            new Boolean(aUserXGroup.getUserGroupTypeFlg()), 
                            aUserXGroup.getGroup(), 
                            new Integer(aUserXGroup.getSourceSystem()));
      
      // log results
      if (logLevel <= 10000)
        SASServicesFactory.debug("UserXGroup record has successfully been created "
                                 + "for userGroupId (" + aUserXGroup.getUserGroup() 
                                 + ") and userGroupTypeFlg (" + aUserXGroup.getUserGroupTypeFlg() 
                                 + ") and groupId (" + aUserXGroup.getGroup() + ").", className);
      
      // The input DTO is returned as it was passed in, including its source system value.
      return aUserXGroup;
    } catch (CreateException e) {
      // log exception
      if (logLevel <= 40000)
        SASServicesFactory.error("Error:  in createUserXGroup(), " + className + ".  Unable "
                                 + "to create UserXMember object for User/Group Id of " 
                                 + aUserXGroup.getUserGroup() + ", userGroupTypeFlg of " 
                                 + aUserXGroup.getUserGroupTypeFlg() + ", and groupId of " 
                                 + aUserXGroup.getGroup() + ".", className, e);
      
      // throw new exception
      throw new UserDataException(e);
    }
  }
  
  /**
   * Only the source system can change, because member id, flag and group id together form the
   * primary key; the referenced ids are still re-validated before the row is looked up.
   */
  public void updateUserXGroup(UserXGroupDTO aUserXGroup, 
                               SecurityDTO securityDTO) 
                                        throws UserDataException {
    // Level read once for both logging branches.
    int logLevel = getLogLevel();
    
    // check parms
    if (aUserXGroup == null)
      throw new IllegalArgumentException("Error:  in updateUserXGroup(), "
                                         + className + ".  UserXGroupDTO is "
                                         + "null.");
    // Member id is a key part and must be present to locate the row.
    if (aUserXGroup.getUserGroup() == null)
      throw new IllegalArgumentException("Error:  in updateUserXGroup(), "
                                         + className + ".  User/Group Id has "
                                         + "not been assigned to " 
                                         + "UserXGroupDTO object.");
    // Group id is a key part and must be present to locate the row.
    if (aUserXGroup.getGroup() == null)
      throw new IllegalArgumentException("Error:  in updateUserXGroup(), "
                                         + className + ".  Group Id has "
                                         + "not been assigned to " 
                                         + "UserXGroupDTO object.");

    // True means the member id names a user, false means it names a group; the same rule is
    // applied by createUserXGroup and by getUsers.
    if (aUserXGroup.getUserGroupTypeFlg() == true) {
      // User was used for User/Group Id value, check to see if User/Group 
      // Id exists in User table.
      if (UserFactory.getUser(aUserXGroup.getUserGroup(), securityDTO) == null)
        throw new UserDataException("Error:  in updateUserXGroup(), " 
                                    + className + ".  User/Group Id (" 
                                    + aUserXGroup.getUserGroup() 
                                    + ") does not exist in User table.");
    } else {
      // Group was used for User/Group Id value, check to see if User/Group 
      // Id exists in Group table.
      if (getGroup(aUserXGroup.getUserGroup(), securityDTO) == null)
        throw new UserDataException("Error:  in updateUserXGroup(), " 
                                    + className + ".  User/Group Id (" 
                                    + aUserXGroup.getUserGroup() 
                                    + ") does not exist in Group table.");
    }
    
    // check to see if Group Id already exists in Group table
    if (getGroup(aUserXGroup.getGroup(), securityDTO) == null)
      throw new UserDataException("Error:  in updateUserXGroup(), " 
                                  + className + ".  Group Id (" 
                                  + aUserXGroup.getGroup() 
                                  + ") does not exist in Group table.");
                                  
    // Key built from the DTO's three key fields; if no row has that key the FinderException below
    // is wrapped and rethrown.
    try {
      // update bean
      UserXGroupPK pk = buildPrimaryKey(aUserXGroup);
      // Unlike getUserXGroup, a missing row is an error here because ObjectNotFoundException falls
      // into the FinderException catch.
      UserXGroupLocal member = userXGroupHome.findByPrimaryKey(pk);
      // The only field written; the flag and the two ids cannot change without removing and
      // recreating the row.
      member.setSourceSystem(new Integer(aUserXGroup.getSourceSystem()));
        
      // log results
      if (logLevel <= 10000)
        SASServicesFactory.debug("UserXGroup record has successfully been updated "
                                 + "for userGroupId (" + aUserXGroup.getUserGroup() 
                                 + ") and userGroupTypeFlg (" + aUserXGroup.getUserGroupTypeFlg() 
                                 + ") and groupId (" + aUserXGroup.getGroup() + ").", className);
    } catch (FinderException e) {
      // log exception
      if (logLevel <= 40000)
        SASServicesFactory.error("Error:  in updateUserXGroup(), " + className + ".  Unable "
                                 + "to either find or update object for User/Group Id of " 
                                 + aUserXGroup.getUserGroup() + ", userGroupTypeFlg of " 
                                 + aUserXGroup.getUserGroupTypeFlg() + ", and groupId of " 
                                 + aUserXGroup.getGroup() + ".", className, e);
      
      // throw new exception
      throw new UserDataException(e);
    }
  }
  
  /**
   * Convenience overload that builds the three-part key and delegates, so both removal paths share
   * one set of error handling.
   */
  public void removeUserXGroup(String aUserGroup, 
                               boolean aUserGroupTypeFlg, 
                               String aGroupId, SecurityDTO securityDTO) 
                                        throws UserDataException {
    // The boolean is boxed inside buildPrimaryKey, matching how keys are built on create and
    // lookup.
    UserXGroupPK pk = buildPrimaryKey(aUserGroup, aUserGroupTypeFlg, aGroupId);
    // Delegates removal and error handling to the key-based overload.
    removeUserXGroup(pk, securityDTO);
  }
  
  /**
   * Deletes exactly one membership row; a missing row and a failed removal are both logged and
   * wrapped, with the key's three parts in the message.
   */
  public void removeUserXGroup(UserXGroupPK primaryKey, 
                               SecurityDTO securityDTO)
                                   throws UserDataException {
    // Level read once for the success and error branches.
    int logLevel = getLogLevel();
    
    // The key is not null-checked; the home decides what a null key does.
    try {
      // find bean
      UserXGroupLocal member = userXGroupHome.findByPrimaryKey(primaryKey);
      
      // delete bean
      member.remove();
        
      // log results
      if (logLevel <= 10000)
        SASServicesFactory.debug("UserXGroup record has successfully been removed "
                                 + "for userGroupId (" + primaryKey.getUserGroup() 
                                 + ") and userGroupTypeFlg (" + primaryKey.getUserGroupTypeFlg() 
                                 + ") and groupId (" + primaryKey.getGroup() + ").", className);
    } catch (FinderException e) {
      // log exception
      if (logLevel <= 40000)
        SASServicesFactory.error("Error:  in removeUserXGroup(), " + className + ".  Unable "
                                 + "to find object for User/Group Id of " 
                                 + primaryKey.getUserGroup() + ", userGroupTypeFlg of " 
                                 + primaryKey.getUserGroupTypeFlg() + ", and groupId of " 
                                 + primaryKey.getGroup() + ".", className, e);
      
      // throw new exception
      throw new UserDataException(e);
    } catch (RemoveException re) {
      // log exception
      if (logLevel <= 40000)
        SASServicesFactory.error("Error:  in removeUserXGroup(), " + className + ".  Unable "
                                 + "to remove object for User/Group Id of " 
                                 + primaryKey.getUserGroup() + ", userGroupTypeFlg of " 
                                 + primaryKey.getUserGroupTypeFlg() + ", and groupId of " 
                                 + primaryKey.getGroup() + ".", className, re);
      
      // throw new exception
      throw new UserDataException(re);
    }
  }
  
  /**
   * Builds the three-part key and delegates; createUserXGroup uses this overload for its duplicate
   * check.
   */
  public UserXGroupDTO getUserXGroup(String aUserGroup, 
                                     boolean aUserGroupTypeFlg, 
                                     String aGroupId, SecurityDTO securityDTO)
                                        throws UserDataException {
    // Same key construction as removal, so a row created with a given flag is found only with that
    // same flag.
    UserXGroupPK pk = buildPrimaryKey(aUserGroup, aUserGroupTypeFlg, aGroupId);
    // Delegates to the key-based lookup, which returns null when the row is absent.
    return getUserXGroup(pk, securityDTO);
  }
    
  /**
   * Returns the membership row as a DTO or null when absent; other finder failures are wrapped.
   */
  public UserXGroupDTO getUserXGroup(UserXGroupPK primaryKey, 
                                     SecurityDTO securityDTO)
                                        throws UserDataException {
    // Level read once for the three logging branches.
    int logLevel = getLogLevel();         
                                                                                      
    // The narrower ObjectNotFoundException catch must precede FinderException, as in getGroup.
    try {
      // find a UserXGroup record via the primary key
      UserXGroupLocal member = userXGroupHome.findByPrimaryKey(primaryKey);
      
      // log results
      if (logLevel <= 10000)
        SASServicesFactory.debug("UserXGroup record was successfully found for userGroupId (" 
                                 + primaryKey.getUserGroup() + ") and userGroupTypeFlg (" 
                                 + primaryKey.getUserGroupTypeFlg() + ") and groupId (" 
                                 + primaryKey.getGroup() + ").", className);
      
      // transform and return local bean
      return UserDataTransformer.userXGroupToDTO(member);
    } catch (ObjectNotFoundException onf) {
      // log results (note:  do not throw Exception if not found)
      if (logLevel <= 10000)
        SASServicesFactory.debug("No UserXGroup record(s) where found with a User/Group Id of " 
                                 + primaryKey.getUserGroup() + ", via getUserXGroup(), " 
                                 + className + ".", className); 
    } catch (FinderException e) {
      // log exception
      if (logLevel <= 40000)
        SASServicesFactory.error("Error:  in getUserXGroup(), " + className + ".  Unable "
                                 + "to find object for User/Group Id of " 
                                 + primaryKey.getUserGroup() + ", userGroupTypeFlg of " 
                                 + primaryKey.getUserGroupTypeFlg() + ", and groupId of " 
                                 + primaryKey.getGroup() + ".", className, e);
      
      // throw new exception
      throw new UserDataException(e);
    }
    
    // if found nothing, return null
    return null;
  }
  
  /**
   * Converts every membership row to a DTO; returns an empty list when there are none.
   */
  public Collection getAllUserXGroup(SecurityDTO securityDTO) 
                                         throws UserDataException {
    // Level read once for both logging branches.
    int logLevel = getLogLevel();
    
    // transform beans array to dto ArrayList
    List userXGroupDTOs = new ArrayList();
    // Same convert-in-a-loop pattern as getAllGroup, over the membership home.
    try {
      // Loads every membership row with no limit.
      Collection userXGroups = userXGroupHome.findAll();
      // Raw iterator over the untyped finder result.
      Iterator it = userXGroups.iterator();
      // Every row is converted; there is no filtering.
      while (it.hasNext()) {
        // Cast required by the raw collection type.
        UserXGroupLocal member = (UserXGroupLocal) it.next();
        // Each row becomes a DTO before it is added.
        userXGroupDTOs.add(UserDataTransformer.userXGroupToDTO(member));
      }
      
      // debug, if necessary
      if (logLevel <= 10000) 
      SASServicesFactory.debug("Successfully retrieved all UserXGroup transactions.", 
                               className);
      
      // return results
      return userXGroupDTOs;
    } catch (FinderException fe) {
      // log exception
      if (logLevel <= 40000) 
        SASServicesFactory.error("Error:  in getAllUserXGroup(), " + className 
                                 + ".  Unable to retrieve all UserXMember "
                                 + "objects.", className, fe);
      
      // throw new exception
      throw new UserDataException(fe);
    }
  }
  
  /**
   * Returns the membership rows that findByUser yields for aUserId; getGroupsForUser treats each
   * row's group id as a group the user directly belongs to.
   */
  public Collection getUserXGroupByUser(String aUserId, 
                                        SecurityDTO securityDTO)
                                        throws UserDataException {                   
    // Level read once for both logging branches.
    int logLevel = getLogLevel();

    // transform beans array to dto ArrayList
    List userXGroupDTOs = new ArrayList();
    // Results are collected into a fresh list inside the try.
    try {
      // The finder receives the id as given, with no check of the type flag here.
      Collection userXGroup = userXGroupHome.findByUser(aUserId);
      // Raw iterator over the finder result.
      Iterator it = userXGroup.iterator();
      // All returned rows are converted.
      while (it.hasNext()) {
        // Cast required by the raw collection type.
        UserXGroupLocal member = (UserXGroupLocal) it.next();
        // Each row becomes a DTO before it is added.
        userXGroupDTOs.add(UserDataTransformer.userXGroupToDTO(member));
      }
      
      // log results
      if (logLevel <= 10000)
        SASServicesFactory.debug("Retrieved " + userXGroupDTOs.size() 
                                 + " UserXGroup record(s) for user " 
                                 + "Id (" + aUserId + ").", className);
    
      // An empty list means no rows, which getGroupsForUser turns into an empty set.
      return userXGroupDTOs;
    } catch (FinderException e) {
      // log exception
      if (logLevel <= 40000) 
        SASServicesFactory.error("Error:  in getUserXGroupByUser(), " 
                                 + className + ".  Unable to find record(s) for "
                                 + "User/Group Id of " + aUserId 
                                 + ", (User Id).", className, e);
      
      // throw new exception
      throw new UserDataException(e);
    }
  }
  
  /**
   * Returns rows from findByGroupAsMemberOfGroup; getGroups reads each row's group id as a parent
   * group of aGroupId.
   */
  public Collection getUserXGroupByGroupAsMemberOfGroup(String aGroupId, 
                                                        SecurityDTO securityDTO)
                                        throws UserDataException {                   
    // Level read once for both logging branches.
    int logLevel = getLogLevel();
    
    // transform beans array to dto ArrayList
    List userXGroupDTOs = new ArrayList();
    // Same convert-in-a-loop pattern as the other finders.
    try {
      // This finder drives the upward walk in getGroups, so it is called once for each newly found
      // parent group.
      Collection userXGroup = userXGroupHome.findByGroupAsMemberOfGroup(aGroupId);
      // Raw iterator over the finder result.
      Iterator it = userXGroup.iterator();
      // All returned rows are converted.
      while (it.hasNext()) {
        // Cast required by the raw collection type.
        UserXGroupLocal member = (UserXGroupLocal) it.next();
        // Each row becomes a DTO before it is added.
        userXGroupDTOs.add(UserDataTransformer.userXGroupToDTO(member));
      }
      
      // log results
      if (logLevel <= 10000)
        SASServicesFactory.debug("Retrieved " + userXGroupDTOs.size() 
                                 + " UserXGroup record(s) for group Id (as a member of Group) "
                                 + aGroupId + ".", className);
    
      // An empty result ends the upward recursion at this group.
      return userXGroupDTOs;
    } catch (FinderException e) {
      // log exception
      if (logLevel <= 40000) 
        SASServicesFactory.error("Error:  in getUserXGroupByGroupAsMemberOfGroup(), " 
                                 + className + ".  Unable to find record(s) for "
                                 + "User/Group Id of " + aGroupId 
                                 + ", (Group Id).", className, e);
      
      // throw new exception
      throw new UserDataException(e);
    }
  }
  
  /**
   * Returns rows from findByGroup; getUsers reads each row's member id and flag to find the direct
   * members of aGroupId.
   */
  public Collection getUserXGroupByGroup(String aGroupId, 
                                         SecurityDTO securityDTO)
                                         throws UserDataException {                   
    // Level read once for both logging branches.
    int logLevel = getLogLevel();

    // transform beans array to dto ArrayList
    List userXGroupDTOs = new ArrayList();
    // Results are collected into a fresh list inside the try.
    try {
      // This finder drives the downward walk in getUsers, once per group expanded.
      Collection userXGroup = userXGroupHome.findByGroup(aGroupId);
      // Raw iterator over the finder result.
      Iterator it = userXGroup.iterator();
      // All returned rows are converted.
      while (it.hasNext()) {
        // Cast required by the raw collection type.
        UserXGroupLocal member = (UserXGroupLocal) it.next();
        // Each row becomes a DTO before it is added.
        userXGroupDTOs.add(UserDataTransformer.userXGroupToDTO(member));
      }
      
      // log results
      if (logLevel <= 10000)
        SASServicesFactory.debug("Retrieved " + userXGroupDTOs.size() 
                                 + " UserXGroup record(s) for group Id " 
                                 + aGroupId + ".", className);
    
      // An empty list means the group has no direct members, which ends that branch of getUsers.
      return userXGroupDTOs;
    } catch (FinderException e) {
      // log exception
      if (logLevel <= 40000) 
        SASServicesFactory.error("Error:  in getUserXGroupByGroup(), " 
                                 + className + ".  Unable to find record(s) for "
                                 + "Group Id of " + aGroupId 
                                 + ", (Group Id).", className, e);
      
      // throw new exception
      throw new UserDataException(e);
    }
  }
  
  /**
   * Returns the set of group ids the user belongs to directly or through nesting. Example: the
   * user is in G1, and a row makes G1 a member of G2; the first loop gives {G1}, and expanding G1
   * adds G2, giving {G1, G2}.
   */
  public Collection getGroupsForUser(String aUserId, 
                                     SecurityDTO securityDTO) 
                                     throws UserDataException {
    // retrieve all User/Group record(s) for aUserId
    Set groups = new HashSet();
    // A user with no rows gives an empty set and skips both loops.
    Collection userXGroupDTOs = getUserXGroupByUser(aUserId, securityDTO);
    // First pass collects only direct groups, so each is already in the set before any expansion.
    for (Iterator i = userXGroupDTOs.iterator(); i.hasNext(); ) {
      // Cast required by the raw collection type.
      UserXGroupDTO group = (UserXGroupDTO) i.next();
      // The contains test before add has no effect on a Set beyond skipping an add that would not
      // change it.
      if (!groups.contains(group.getGroup())) {
        // Adds the group id from the user's own membership row.
        groups.add(group.getGroup());
      }
    }
    
    // find recursive groups
    for (Iterator i = userXGroupDTOs.iterator(); i.hasNext(); ) {
      // Each direct group is expanded even though it is already in the set, because getGroups
      // checks visited status only for parents it finds, not for the id it starts from.
      UserXGroupDTO group = (UserXGroupDTO) i.next();
      // getGroups mutates and returns the same set, so reassigning keeps the single shared
      // instance.
      groups = getGroups(groups, group.getGroup(), securityDTO);
    }

    // Returned as a HashSet, so the order of ids is not defined.
    return groups;
  }
  
  /**
   * Returns user ids reachable from aGroupId through any depth of nested groups, in depth-first
   * discovery order and without duplicates.
   */
  public Collection getUsersForGroup(String aGroupId, 
                                     SecurityDTO securityDTO) 
                                     throws UserDataException {
    // Both lists must be in the map before getUsers runs, because it reads them with get and casts
    // without checking for null.
    HashMap userGroupMap = new HashMap();
    // Accumulates user ids found during the walk.
    userGroupMap.put(USERS, new ArrayList());
    // Accumulates group ids already expanded, preventing repeat visits.
    userGroupMap.put(GROUPS, new ArrayList());
    // getUsers returns the same map it was given, so this reassignment does not replace the lists.
    userGroupMap = getUsers(userGroupMap, aGroupId, securityDTO);
    // Only the user list is returned; the visited-group list is discarded.
    return (List) userGroupMap.get(USERS);
  }
  
  /**
   * Like the overload above, but keeps only users holding at least one of the given roles. If no
   * users are found, or roles is null, the result is an empty list rather than the unfiltered
   * users.
   */
  public Collection getUsersForGroup(String aGroupId, 
                                     int[] roles, 
                                     SecurityDTO securityDTO) 
                                     throws UserDataException {
    // Level read once for the IOException branch.
    int logLevel = getLogLevel();
    
    // get list of users for group and it's recursive subgroups
    HashMap userGroupMap = new HashMap();
    // Same two-list map setup as the overload above, required before getUsers reads it.
    userGroupMap.put(USERS, new ArrayList());
    // Visited-group list so nested cycles end.
    userGroupMap.put(GROUPS, new ArrayList());
    // Collects all users reachable through nested groups before role filtering.
    userGroupMap = getUsers(userGroupMap, aGroupId, securityDTO);
    
    // get list of users that are assigned to roles
    List userListWithRoles = new ArrayList();
    // Cast is safe because the USERS entry was created as an ArrayList above.
    List userList = (List) userGroupMap.get(USERS);
    // Skips the role lookup when it cannot change the outcome, leaving userListWithRoles empty.
    if (userList.size() > 0 && roles != null) {
      // The role lookup can raise IOException, which is logged when the level allows and wrapped
      // so callers only see UserDataException.
      try {
        // Replaces the empty default list with the filtered users.
        userListWithRoles = findUsersWithRoles(userList, roles, securityDTO);
      } catch (IOException e) {
        // log exception
        if (logLevel <= 40000) 
          SASServicesFactory.error("Error:  in getUsersForGroup().", className, e);
        
        // throw new exception
        throw new UserDataException(e);
      }
    }

    // Empty when the group has no users, roles is null, roles is empty, or no user holds any of
    // the roles.
    return userListWithRoles;
  }
  
  /**
   * Depth-first walk down from groupId. Example: G1 holds u1 and G2, and G2 holds u2 and G1;
   * visiting G1 adds u1, marks G2 and recurses to add u2, then marks G1 and recurses once more,
   * where u1 and G2 are already present, so the walk stops. The starting group is not marked at
   * first, so in a loop it is expanded a second time.
   */
  private HashMap getUsers(HashMap userGroupMap, 
                           String groupId,
                           SecurityDTO securityDTO) 
                           throws UserDataException {
    
    // manipulate map
    Collection userXGroupDTOs = getUserXGroupByGroup(groupId, securityDTO);
    // Membership rows are handled in finder order, which sets the order of ids in the user list.
    for (Iterator i = userXGroupDTOs.iterator(); i.hasNext(); ) {
      // Cast required by the raw collection type.
      UserXGroupDTO group = (UserXGroupDTO) i.next();
      // Member id; the flag decides whether it names a user or a group.
      String id = group.getUserGroup();
      // True means a user, matching the rule used when rows are created.
      if (group.getUserGroupTypeFlg() == true) {
        // A linear contains on the list keeps each user once even when reachable through several
        // groups.
        if (!((List) userGroupMap.get(USERS)).contains(id))
          ((List) userGroupMap.get(USERS)).add(id);
      } else {
        // A group is expanded only the first time it is seen, which is what ends recursion on
        // loops.
        if (!((List) userGroupMap.get(GROUPS)).contains(id)) {
          ((List) userGroupMap.get(GROUPS)).add(id);
          // The recursion returns the same map, so the reassignment keeps one shared instance
          // across all levels.
          userGroupMap = getUsers(userGroupMap, id, securityDTO);
        }
      }
    }
    
    // return results
    return userGroupMap;
  }
  
  /**
   * Walks upward from aGroupId, adding each parent group not yet in the set and recursing into it;
   * the set doubles as the visited record, so loops end.
   */
  private Set getGroups(Set groups, String aGroupId, SecurityDTO securityDTO) 
                                           throws UserDataException {
    // manipulate set
    Collection userXGroupDTOs = getUserXGroupByGroupAsMemberOfGroup(aGroupId, securityDTO);
    // Rows come from getUserXGroupByGroupAsMemberOfGroup, one query per group expanded.
    for (Iterator i = userXGroupDTOs.iterator(); i.hasNext(); ) {
      // Cast required by the raw collection type.
      UserXGroupDTO userXGroupDTO = (UserXGroupDTO) i.next();
      // The row's group id is the parent of aGroupId.
      String id = userXGroupDTO.getGroup();
      // Parents already in the set, including the user's direct groups, are not expanded again
      // from here.
      if (!groups.contains(id)) {
        // Added before the recursive call so a loop leading back to this id stops at this check.
        groups.add(id);
        // Same set instance returned and reassigned, so all levels share one collection.
        groups = getGroups(groups, id, securityDTO);
      }
    }
    
    // return results
    return groups;
  }
  
  /**
   * Builds the union of user ids over all given roles, then keeps the entries of users that appear
   * in it, in the order of users; an empty roles array gives an empty result.
   */
  private List findUsersWithRoles(List users, 
                                  int[] roles, 
                                  SecurityDTO securityDTO)
                                  throws IOException {
    // Result list, filled in the order of the input users.
    List usersWithValidRoles = new ArrayList();
    // Union of user ids holding any requested role, without duplicates.
    List uniqueUsersWithValidRoles = new ArrayList();
    
    // Read-only metadata user context, obtained from the cache, passed to every role query below.
    UserContextInterface userContext = 
      ObjectCacheFactory.getReadOnlyMetadataUser();
    // get users for each role from OMR
    for (int i = 0, numRoles = roles.length; i < numRoles; i++) {
      // One OMRHelper query per role entry; each may raise IOException, which propagates to the
      // caller unwrapped.
      Collection usersWithValidRole = 
        OMRHelper.getUseridsInRole(userContext, roles[i]);
      // retrieve users with that role
      for (Iterator j = usersWithValidRole.iterator(); j.hasNext(); ) {
        // Elements are cast to String, so the helper must return user id strings.
        String userId = (String) j.next();
        // make sure there are no duplicates
        if (!uniqueUsersWithValidRoles.contains(userId)) {
          // A user holding several of the roles is stored once.
          uniqueUsersWithValidRoles.add(userId);
        }
      }
    }
    
    // get users that have the correct roles given the list of users
    for (Iterator i = users.iterator(); i.hasNext(); ) {
      // Cast is safe for lists built by getUsers, which holds only member id strings.
      String userId = (String) i.next();
      // Membership test against the role union; lookups on a list are linear in its size.
      if (uniqueUsersWithValidRoles.contains(userId)) {
        // Preserves input order; a user listed twice in the input would be kept twice.
        usersWithValidRoles.add(userId);
      }
    }
    
    // Users absent from the role union are left out.
    return usersWithValidRoles;
  }
  
  /**
   * Queried on every call rather than cached, so level changes apply on the next method call.
   */
  private int getLogLevel() {
    // Looked up by this class's name, the same category the log calls use.
    return SASServicesFactory.getActiveLoggingLevel(className);
  }
    
  /**
   * Builds the three-part key from a DTO, boxing the flag to Boolean as the key constructor
   * requires.
   */
  private UserXGroupPK buildPrimaryKey(UserXGroupDTO aUserXGroupDTO) {
    // Key part order is member id, flag, group id, matching the order used by createUserXGroup.
    return new UserXGroupPK(aUserXGroupDTO.getUserGroup(), 
                            new Boolean(aUserXGroupDTO.getUserGroupTypeFlg()), 
                            aUserXGroupDTO.getGroup());
  }
  
  /**
   * Same key built from separate values; used by the id-based remove and lookup overloads.
   */
  private UserXGroupPK buildPrimaryKey(String aUserGroup, 
                                       boolean aUserGroupTypeFlg, 
                                       String aGroupId) {
    // Boxing here and in the DTO overload keeps keys built both ways equal for the same values.
    return new UserXGroupPK(aUserGroup, new Boolean(aUserGroupTypeFlg), aGroupId);
  }
  
  /**
   * Looks up both local entity homes and stores them in the instance fields every business method
   * uses; any failure is logged when the level allows and turned into a CreateException.
   */
  public void ejbCreate()  throws CreateException  {
    // Level read before the lookups so the failure branch can use it.
    int logLevel = getLogLevel();

    // Group home is looked up first; if the second lookup fails, groupHome may be set while
    // userXGroupHome stays null.
    try {
      // Cast to the local home type matching the class passed in.
      groupHome = (GroupLocalHome) 
        getLocalEntityHome(GroupLocalHome.class);
      // Membership home needed by every membership method and by the recursive walks.
      userXGroupHome = (UserXGroupLocalHome) 
        getLocalEntityHome(UserXGroupLocalHome.class);
    } catch (Exception e) {
      // Any exception from either lookup is caught here, including unchecked ones.
      if (logLevel <= 40000)
        SASServicesFactory.error("Error in ebjCreate() of GroupManager " 
                                 + "session bean.", className, e);
      // Only the message is carried into the CreateException; the original exception object is not
      // attached to it.
      throw new CreateException(e.getMessage());
    }
  }

}
