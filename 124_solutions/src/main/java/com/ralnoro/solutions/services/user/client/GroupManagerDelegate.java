/*
 * Client-side facade for group operations and user-to-group links. Each public method obtains the
 * remote GroupManager through getEJB, forwards its arguments unchanged, and rethrows any
 * RemoteException as UserDataException. getEJB loads the home and remote interface classes by name
 * on first use and keeps them in static fields shared by all instances. It then asks the inherited
 * getEJBObject for the bean and wraps lookup failures in UserDataException too, so callers mostly
 * see one checked exception type.
 */
package com.ralnoro.solutions.services.user.client;

import com.ralnoro.solutions.BaseDelegate;
import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.services.user.UserDataException;
import com.ralnoro.solutions.services.user.dto.GroupDTO;
import com.ralnoro.solutions.services.user.dto.UserXGroupDTO;
import com.ralnoro.solutions.services.user.ejbs.interfaces.GroupManager;

import java.rmi.RemoteException;
import java.util.Collection;

public class GroupManagerDelegate
  extends BaseDelegate
{
    public GroupManagerDelegate() { }

    /**
     * Returns whatever GroupDTO the remote createGroup returns, not the argument that was passed
     * in.
     */
    public GroupDTO createGroup(GroupDTO group, SecurityDTO icxt)
        throws UserDataException {
        try {
            // getEJB runs on every operation, so each call goes through getEJBObject again; only
            // the class loading happens just once.
            return getEJB().createGroup(group, icxt);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    public void updateGroup(GroupDTO group, SecurityDTO context)
        throws UserDataException {
        try {
            getEJB().updateGroup(group, context);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    public void removeGroup(String groupId, SecurityDTO icxt)
        throws UserDataException {
        try {
            getEJB().removeGroup(groupId, icxt);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    public GroupDTO getGroup(String id, SecurityDTO icxt)
        throws UserDataException {
        try {
            return getEJB().getGroup(id, icxt);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    /**
     * The returned Collection is untyped, so callers must cast its elements themselves.
     */
    public Collection getAllGroup(SecurityDTO icxt)
        throws UserDataException {
        try {
            return getEJB().getAllGroup(icxt);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    public Collection getGroupByType(int type, SecurityDTO icxt)
        throws UserDataException {
        try {
            return getEJB().getGroupByType(type, icxt);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    /**
     * All filter values, including a null active flag, are passed to the bean exactly as given.
     */
    public Collection getGroups(String type,
                                String name,
                                Boolean active,
                                int dimId,
                                SecurityDTO sc)
        throws UserDataException
    {
        try {
            return getEJB().getGroups(type, name, active, dimId, sc);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    public UserXGroupDTO createUserXGroup(UserXGroupDTO userXGroup,
                                          SecurityDTO icxt)
        throws UserDataException
    {
        try {
            return getEJB().createUserXGroup(userXGroup, icxt);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    public void updateUserXGroup(UserXGroupDTO userXGroup, SecurityDTO context)
        throws UserDataException
    {
        try {
            getEJB().updateUserXGroup(userXGroup, context);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    /**
     * Identifies the link by user id, group id and the boolean flag, all forwarded unchanged.
     */
    public void removeUserXGroup(String attrUserId,
                                 boolean attrLoginIsEmail,
                                 String attrGroupId,
                                 SecurityDTO icxt)
        throws UserDataException
    {
        try {
            getEJB().removeUserXGroup(attrUserId, attrLoginIsEmail, attrGroupId, icxt);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    public UserXGroupDTO getUserXGroup(String userId,
                                       boolean loginIsEmail,
                                       String groupId,
                                       SecurityDTO icxt)
        throws UserDataException
    {
        try {
            return getEJB().getUserXGroup(userId, loginIsEmail, groupId, icxt);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    public Collection getAllUserXGroup(SecurityDTO icxt)
        throws UserDataException
    {
        try {
            return getEJB().getAllUserXGroup(icxt);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    public Collection getUserXGroupByUser(String userId, SecurityDTO icxt)
        throws UserDataException
    {
        try {
            return getEJB().getUserXGroupByUser(userId, icxt);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    /**
     * This is a separate remote query from getUserXGroupByGroup below, even though both take only
     * a group id.
     */
    public Collection getUserXGroupByGroupAsMemberOfGroup(String groupId,
                                                          SecurityDTO icxt)
        throws UserDataException
    {
        try {
            return getEJB().getUserXGroupByGroupAsMemberOfGroup(groupId, icxt);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    public Collection getUserXGroupByGroup(String groupId, SecurityDTO icxt)
        throws UserDataException
    {
        try {
            return getEJB().getUserXGroupByGroup(groupId, icxt);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    /**
     * Looks up groups by user id, the reverse of getUsersForGroup.
     */
    public Collection getGroupsForUser(String userId, SecurityDTO context)
        throws UserDataException{
        try {
            return getEJB().getGroupsForUser(userId, context);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    public Collection getUsersForGroup(String groupId, SecurityDTO context)
        throws UserDataException
    {
        try {
            return getEJB().getUsersForGroup(groupId, context);
        } catch (RemoteException e) {
            throw new UserDataException(e);
        }
    }

    private GroupManager getEJB() throws UserDataException {
        try {

            // The null checks make the class lookups happen once. Later calls reuse the static
            // fields, whichever instance set them.
            if (groupManagerHomeClass == null)
                groupManagerHomeClass = loadClass("com.ralnoro.solutions.services.user.ejbs.interfaces.GroupManagerHome");
            if (groupManagerClass == null)
                groupManagerClass = loadClass("com.ralnoro.solutions.services.user.ejbs.interfaces.GroupManager");

            // A wrong bean type raises ClassCastException here, which the catch below wraps like
            // any other lookup failure.
            return (GroupManager)getEJBObject(groupManagerHomeClass,groupManagerClass);

        } catch (Exception e) {
            throw new UserDataException(e);
        }
    }

    /**
     * Null until the first getEJB call; shared by all instances of this delegate.
     */
    static Class groupManagerHomeClass;
    static Class groupManagerClass;

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError with the same message, so callers
     * need not declare a checked exception.
     */
    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException x) {
	    throw new NoClassDefFoundError(x.getMessage());
	}
    }

} // GroupManagerDelegate
