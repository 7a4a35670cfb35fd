package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * This interface represents a Role as found in SAS Metadata
 * Roles can be combined with users to increase the number of distinct
 * combinations used in Resource authorization entries.
 */
public interface RoleInterface extends com.ralnoro.services.information.metadata.RoleInterface {

 /**
   * Returns a list of associated OMRLogins.
   * The user login related to this role.
   *
   * @return a list of OMRLogins.
   * @exception RemoteException If a server error occurs.
   */
  public List getAssociatedOMRLogins()
    throws RemoteException, ServiceException;

  /**
   * Uses the OMIUserContext passed into this method to determine
   * if the user represented by the OMIUserContext is a member of this Role
   * or not.
   *
   * @return boolean returns true if the user a member of this Role
   * @exception RemoteException
   * @exception ServiceException
   */
  public boolean isMember( UserContextInterface uc )
    throws RemoteException, ServiceException;

  /**
   * Determines if the username passed in is a member of
   * this Role. The System user is considered part of
   * every Role for group promotion
   *
   * @param username
   * @return boolean if username is a member
   * @exception RemoteException
   * @exception ServiceException
   */
  public boolean isMember( String username )
    throws RemoteException, ServiceException;

    /**
   * Returns a list of OMI Users and OMI Groups that are members
   * of this role
   */
   public List getUsers()
      throws RemoteException;

}
