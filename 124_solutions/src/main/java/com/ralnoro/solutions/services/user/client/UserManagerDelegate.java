/*
 * Client-side facade for user records, user preferences and user-to-member links. Each public
 * method obtains the remote UserManager through getEJB, passes its arguments through unchanged,
 * and rethrows any RemoteException as UserDataException. Most operations take a SecurityDTO, but
 * one getUser overload and getUserByContainsName forward no security context. getEJB resolves the
 * home and remote interface classes by name on first use and caches them in static fields shared
 * by all instances. The bean itself is requested anew through the inherited getEJBObject on every
 * call.
 */
package com.ralnoro.solutions.services.user.client;

import com.ralnoro.solutions.BaseDelegate;
import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.services.user.UserDataException;
import com.ralnoro.solutions.services.user.dto.UserDTO;
import com.ralnoro.solutions.services.user.dto.UserPreferencesDTO;
import com.ralnoro.solutions.services.user.dto.UserXMemberDTO;
import com.ralnoro.solutions.services.user.ejbs.interfaces.UserManager;

import java.rmi.RemoteException;
import java.util.Collection;

public class UserManagerDelegate
  extends BaseDelegate
{
    public UserManagerDelegate() { }

    /**
     * Returns the UserDTO produced by the remote createUser, which may differ from the argument
     * passed in.
     */
    public UserDTO createUser(UserDTO user, SecurityDTO icxt)
        throws UserDataException {
        try {
            // Each operation calls getEJB, so a lookup failure appears as UserDataException before
            // the remote method runs.
            return getEJB().createUser(user, icxt);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    public void updateUser(UserDTO user, SecurityDTO context)
        throws UserDataException {
        try {
            getEJB().updateUser(user, context);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    public void removeUser(String attrUserId, SecurityDTO icxt)
        throws UserDataException
    {
        try {
            getEJB().removeUser(attrUserId, icxt);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    public UserDTO getUser(String id, SecurityDTO icxt)
        throws UserDataException {
        try {
            return getEJB().getUser(id, icxt);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }
    
    /**
     * This overload sends no SecurityDTO; it calls the bean's one-argument getUser.
     */
    public UserDTO getUser(String id) throws UserDataException {
       try{
          return getEJB().getUser(id);
       }catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    public Collection getAllUser(SecurityDTO icxt)
        throws UserDataException {
        try {
            return getEJB().getAllUser(icxt);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    /**
     * No security context is forwarded here; the name fragment and the active flag, even when
     * null, go to the bean as given.
     */
    public Collection getUserByContainsName(String userName,Boolean active) 
        throws UserDataException{
        try {
            return getEJB().getUserByContainsName(userName,active);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }
    
    /**
     * The ordinalPos array is passed by reference to the remote call along with the other filters,
     * in this order.
     */
    public Collection getUsers(int[] ordinalPos, String groupName,String type,Boolean active, 
                               int dimId, SecurityDTO secCxt) 
    throws UserDataException{
        try {
            return getEJB().getUsers(ordinalPos,groupName,type,active,dimId,secCxt);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    public UserPreferencesDTO createUserPreference(UserPreferencesDTO userPref, SecurityDTO icxt)
        throws UserDataException
    {
        try {
            return getEJB().createUserPreference(userPref, icxt);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    public void updateUserPreference(UserPreferencesDTO userPref, SecurityDTO context)
        throws UserDataException
    {
        try {
            getEJB().updateUserPreference(userPref, context);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    /**
     * A preference is identified by the user id together with the preference name.
     */
    public void removeUserPreference(String userId, String preference, SecurityDTO icxt)
        throws UserDataException
    {
        try {
            getEJB().removeUserPreference(userId, preference, icxt);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    /**
     * Uses the same two-part key as removeUserPreference and returns the bean's result unchanged.
     */
    public UserPreferencesDTO getUserPreference(String userId,
                                                String preference,
                                                SecurityDTO icxt)
        throws UserDataException
    {
        try {
            return getEJB().getUserPreference(userId, preference, icxt);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    public Collection getAllUserPreferences(SecurityDTO icxt)
        throws UserDataException
    {
        try {
            return getEJB().getAllUserPreferences(icxt);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    public Collection getUserPreferences(String userId, SecurityDTO icxt)
        throws UserDataException
    {
        try {
            return getEJB().getUserPreferences(userId, icxt);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }


    /**
     * Returns the DTO produced by the remote create call, not the argument passed in.
     */
    public UserXMemberDTO createUserXMember(UserXMemberDTO userXMember, SecurityDTO icxt)
        throws UserDataException
    {
        try {
            return getEJB().createUserXMember(userXMember, icxt);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    public void updateUserXMember(UserXMemberDTO userXMember, SecurityDTO context)
        throws UserDataException
    {
        try {
            getEJB().updateUserXMember(userXMember, context);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    /**
     * A user-to-member link is identified by user id, dimension id and member id together.
     */
    public void removeUserXMember(String userId,
                                  int dimensionId,
                                  int memberId,
                                  SecurityDTO icxt)
        throws UserDataException
    {
        try {
            getEJB().removeUserXMember(userId, dimensionId, memberId, icxt);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    public UserXMemberDTO getUserXMember(String userId,
                                         int dimensionId,
                                         int memberId,
                                         SecurityDTO icxt)
        throws UserDataException
    {
        try {
            return getEJB().getUserXMember(userId, dimensionId, memberId, icxt);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    public Collection getAllUserXMember(SecurityDTO icxt)
        throws UserDataException
    {
        try {
            return getEJB().getAllUserXMember(icxt);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    public Collection getUserXMemberByUser(String userId, SecurityDTO icxt)
        throws UserDataException
    {
        try {
            return getEJB().getUserXMemberByUser(userId, icxt);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    /**
     * Narrows getUserXMemberByUser to a single dimension id.
     */
    public Collection getUserXMemberByUserAndDimension(String userId,
                                                       int dimensionId,
                                                       SecurityDTO icxt)
        throws UserDataException{
        try {
            return getEJB().getUserXMemberByUserAndDimension(userId, dimensionId, icxt);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    /**
     * Queries by dimension and member id without naming a user.
     */
    public Collection getUserXMemberByMember(int dimensionId, int memberId, SecurityDTO icxt)
        throws UserDataException
    {
        try {
            return getEJB().getUserXMemberByMember(dimensionId, memberId, icxt);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }
    
    /**
     * Forwards toDimId, toMembers, frDimId and frMemId in that order and returns the bean's int
     * result unchanged.
     */
    public int copyUserXMembers(int toDimId, int[] toMembers, int frDimId, int frMemId,
                                SecurityDTO secCxt) 
    throws UserDataException{
        try {
            return getEJB().copyUserXMembers(toDimId,toMembers,frDimId,frMemId,secCxt);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }     
    }



    private UserManager getEJB() throws UserDataException {
        try {

            // Loads each interface class only while its static field is still null; after that
            // every instance reuses the cached Class.
            if (userManagerHomeClass == null)
                userManagerHomeClass = loadClass("com.ralnoro.solutions.services.user.ejbs.interfaces.UserManagerHome");
            if (userManagerClass == null)
                userManagerClass = loadClass("com.ralnoro.solutions.services.user.ejbs.interfaces.UserManager");

            // If the bean is of the wrong type, the ClassCastException is caught below and wrapped
            // in UserDataException.
            return (UserManager)getEJBObject( userManagerHomeClass,userManagerClass);

        } catch (Exception e) {
            throw new UserDataException(e);
        }
    }

    /**
     * Null until the first getEJB call; static, so shared by every UserManagerDelegate.
     */
    static Class userManagerHomeClass;
    static Class userManagerClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError with the same message, so
     * getEJB's callers need not declare it.
     */
    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException x) {
	    throw new NoClassDefFoundError(x.getMessage());
	}
    }

} // UserManagerDelegate
