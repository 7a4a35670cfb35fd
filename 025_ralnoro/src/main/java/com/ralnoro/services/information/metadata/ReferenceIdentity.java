package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A ReferenceIdentity is a <i>virtual object</i> used to assign permissions to
 * some URI addressable resource that is not a repository or metadata object.
 * These objects cannot be created by the user. Any information assoicated with
 * the identity, such as the identity type or the logins associated with the
 * identity, is not include when requested, nor are updates to it preserved.
 * The URI of the target resource is stored in the ReferenceIdentity, and can
 * be retrieved via the getName() method.
 */
public class ReferenceIdentity
   extends VirtualMetadata
        implements PersonInterface {

   /**
    * @variable EMPTY_LIST_INIT Size initialization parameter for the empty
    *           array lists
    */
   private static final int EMPTY_LIST_INIT = 1;

   /**
    * Serial version UID for serialization
    */
   static final long serialVersionUID = 4015491205033367074L;

   private String _href;

   /**
    * Creates a new ReferenceIdentity with the specified name
    *
    * @param href The URI of the referenced resource.
    */
   public ReferenceIdentity( String href ) {
      // The URI is stored as given, with no check, and getName returns exactly this value.
      _href = href;
   }

   /**
    * Returns the URI of the referenced resource as passed into the constructor.
    *
    * @return The URI of the referenced resource as passed into the constructor.
    * @throws RemoteException if a remote object exception occurs.
    */
   public String getName()
      throws RemoteException {
      // Unlike PropertyIdentity, no brace formatting is applied, so a null href comes back as
      // null.
      return _href;
   }

   /**
    * Returns the input string. Remember, a reference identity is <i>virtual object</i>
    * that only exists as a pointer to a reference object.
    *
    * @return The String passed to the constructor
    * @exception ServiceException if the operation fails
    * @exception RemoteException if a remote object exception occurs.
    */
   public String getDisplayName()
      throws ServiceException, RemoteException {
      // All display-name variants delegate to getName and so return the href.
      return (getName());
   }

   /**
    * Returns the input string. Remember, a reference identity is <i>virtual object</i>
    * that only exists as a pointer to a reference.
    *
    * @return The String passed to the constructor
    * @exception ServiceException if the operation fails
    * @exception RemoteException if a remote object exception occurs.
    */
   public String getEffectiveDispayName()
      throws ServiceException, RemoteException {
      // This misspelled variant returns the same value as getEffectiveDisplayName.
      return (getName());
   }

   /**
    * Returns the input string. Remember, a reference identity is <i>virtual object</i>
    * that only exists as a pointer to a reference.
    *
    * @return The String passed to the constructor
    * @exception ServiceException if the operation fails
    * @exception RemoteException if a remote object exception occurs.
    */
   public String getEffectiveDisplayName()
      throws ServiceException, RemoteException {
      return (getName());
   }

   /**
    * Presently is a no-op.
    *
    * @param displayName ignored
    * @exception ServiceException if the operation fails
    * @exception RemoteException if a remote object exception occurs.
    */
   public void setDisplayName( String displayName )
      throws ServiceException, RemoteException {
   }

   /**
    * Returns the Java type identifier "ReferenceIdentity".
    *
    * @return The Java type identifier "ReferenceIdentity".
    * @throws RemoteException if a remote object exception occurs.
    */
   public String getType()
      throws RemoteException {
      return ("ReferenceIdentity");
   }

   /**
    * Returns a List containing zero logins because this is a virtual Identity.
    *
    * @return A List containing zero logins
    * @throws ServiceException if the operation fails
    * @throws RemoteException if a remote object exception occurs.
    */
   public List getLogins()
      throws ServiceException, RemoteException {
      // Each call returns a new mutable list, so callers cannot alter any state of this identity
      // through it.
      return (new ArrayList(EMPTY_LIST_INIT));
   }

   /**
    * Returns an empty List since there aren't any User Ids associated with
    * this type of identity.
    *
    * @return An empty list
    * @throws ServiceException if the operation fails
    * @throws RemoteException if a remote object exception occurs.
    */
   public List getUserIds()
      throws ServiceException, RemoteException {
      // This returns the shared immutable empty list; adding to it throws.
      return (Collections.EMPTY_LIST);
   }

   /**
    * Presently is a no-op.
    *
    * @param name ignored
    * @throws RemoteException if a remote object exception occurs.
    */
   public void setName( String name )
      throws RemoteException {
   }

   /**
    * Returns an empty list because virtual objects have no email addresses.
    *
    * @return An empty list
    * @throws RemoteException if a remote object exception occurs.
    */
   public List getEmailAddresses()
      throws RemoteException {
      // This is a new empty list each time; addEmailAddress stores nothing, so it stays empty.
      return (new ArrayList(EMPTY_LIST_INIT));
   }

   /**
    * Presently is a no-op.
    *
    * @param addr ignored
    * @throws RemoteException if a remote object exception occurs.
    */
   public void addEmailAddress( String addr )
      throws RemoteException {
   }

   /**
    * Presently is a no-op.
    *
    * @param addr ignored
    * @throws RemoteException if a remote object exception occurs.
    */
   public void removeEmailAddress( String addr )
      throws RemoteException {
   }

   /**
    * Returns an empty list because virtual objects have no group memberships.
    *
    * @return An empty list
    * @throws RemoteException if a remote object exception occurs.
    */
   public List getGroups()
      throws RemoteException {
      return (new ArrayList(EMPTY_LIST_INIT));
   }

   /**
    * Returns an empty List object.
    *
    * @return An empty list.
    * @throws ServiceException if the operation fails
    * @throws RemoteException if a remote object exception occurs.
    */
   public List getIdentityGroups()
      throws ServiceException, RemoteException {
      return (new ArrayList(EMPTY_LIST_INIT));
   }

   /**
    * Returns an empty List object.
    *
    * @return An empty list.
    * @throws ServiceException if the operation fails
    * @throws RemoteException if a remote object exception occurs.
    */
   public List getSubscribers()
      throws ServiceException, RemoteException {
      return (new ArrayList(EMPTY_LIST_INIT));
   }

   /**
    * Method not supported.
    *
    * @param userid ignored
    * @throws ServiceException if the operation fails
    * @throws RemoteException if a remote object exception occurs.
    */
   public void addLogin( LoginInterface userid )
      throws ServiceException, RemoteException {
   }

   /**
    * Method not supported.
    *
    * @param userid ignored
    * @throws ServiceException if the operation fails
    * @throws RemoteException if a remote object exception occurs.
    */
   public void removeLogin( LoginInterface userid )
      throws ServiceException, RemoteException {
   }

   /**
    * Returns null because this type of object doesn't have an identity type.
    *
    * @return null
    * @throws ServiceException if the operation fails
    * @throws RemoteException if a remote object exception occurs.
    */
   public String getIdentityType()
      throws ServiceException, RemoteException {
      // Callers must expect null rather than an empty string.
      return null;
   }

   /**
    * Returns null because this type of object doesn't have a title.
    *
    * @return null
    * @throws ServiceException if the operation fails
    * @throws RemoteException if a remote object exception occurs.
    */
   public String getTitle()
      throws ServiceException, RemoteException {
      return null;
   }

   /**
    * Does nothing because this type of object doesn't have a title.
    *
    * @param title
    * @throws ServiceException if the operation fails
    * @throws RemoteException if a remote object exception occurs.
    */
   public void setTitle( String title )
      throws ServiceException, RemoteException {
   }

   /**
    * Not supported.
    *
    * @param location
    * @throws ServiceException if the operation fails
    * @throws RemoteException if a remote object exception occurs.
    */
   public void addLocation( LocationInterface location )
      throws ServiceException, RemoteException {
   }

   /**
    * Not supported.
    *
    * @param phoneNumber
    * @throws ServiceException if the operation fails
    * @throws RemoteException if a remote object exception occurs.
    */
   public void addPhoneNumber( PhoneNumberInterface phoneNumber )
      throws ServiceException, RemoteException {
   }

   /**
    * Returns an empty list
    *
    * @return An empty list
    * @throws ServiceException if the operation fails
    * @throws RemoteException if a remote object exception occurs.
    */
   public List getLocations()
      throws ServiceException, RemoteException {
      // Shared immutable empty list, since addLocation and addPhoneNumber keep nothing.
      return (Collections.EMPTY_LIST);
   }

   /**
    * Returns an empty list
    *
    * @return An empty list
    * @throws ServiceException if the operation fails
    * @throws RemoteException if a remote object exception occurs.
    */
   public List getPhoneNumbers()
      throws ServiceException, RemoteException {
      return (Collections.EMPTY_LIST);
   }

   /**
    * Not supported.
    *
    * @param location
    * @throws ServiceException if the operation fails
    * @throws RemoteException if a remote object exception occurs.
    */
   public void removeLocation( LocationInterface location )
      throws ServiceException, RemoteException {
   }

   /**
    * Not supported.
    *
    * @param phoneNumber
    * @throws ServiceException if the operation fails
    * @throws RemoteException if a remote object exception occurs.
    */
   public void removePhoneNumber( PhoneNumberInterface phoneNumber )
      throws ServiceException, RemoteException {
   }



   /**
    * This identity has no email objects: returns an empty list.
    */
   public java.util.List<EmailInterface> getEmails() throws ServiceException, RemoteException {
      return java.util.Collections.EMPTY_LIST;
   }

   /**
    * This identity has no email objects: does nothing.
    */
   public void addEmail(EmailInterface email) throws ServiceException, RemoteException {
   }

   /**
    * This identity has no email objects: does nothing.
    */
   public void removeEmail(EmailInterface email) throws ServiceException, RemoteException {
   }

   /**
    * This identity has no internal account on the metadata server: does nothing.
    */
   public void setInternalAccountPassword(String password) throws ServiceException, RemoteException {
   }

   /**
    * This identity has no internal account on the metadata server: does nothing.
    */
   public void deleteInternalAccount() throws ServiceException, RemoteException {
   }

   /**
    * This identity has no internal account on the metadata server: returns null.
    */
   public com.ralnoro.services.information.InternalLoginUserInfo getInternalAccountOptions() throws ServiceException, RemoteException {
      return null;
   }

   /**
    * This identity has no internal account on the metadata server: does nothing.
    */
   public void setInternalAccountOptions(com.ralnoro.services.information.InternalLoginUserInfo options) throws ServiceException, RemoteException {
   }
}
