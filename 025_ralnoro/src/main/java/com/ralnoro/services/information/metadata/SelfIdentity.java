package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The <code>SelfIdentity</code> class is a placeholder
 * <code>PersonInterface</code> that stands for the user who is
 * currently logged on.  It holds no data: its getters return
 * <code>"Self"</code>, <code>null</code> or empty lists, and its
 * setters and add/remove methods do nothing.
 * @see LoginInterface
 * @see PersonInterface
 */
public class SelfIdentity extends VirtualMetadata implements PersonInterface
{
   /**
    * Generated serial ID
    */
   private static final long serialVersionUID = 4015491205033367074L;

   /**
    * Initial capacity for the empty mutable lists returned by the getters below.
    */
   private static final int EMPTY_LIST_INIT = 1;

   /**
    * @return The name <code>"Self"</code>.
    */
   public String getName()
              throws RemoteException
   {
      // The same constant serves as both name and type, and every display name getter returns it.
      return "Self";
   } // getName()

   /**
      * @return The same value as <code>getName()</code>.
      */
   public String getDisplayName()
      throws ServiceException, RemoteException
   {
      return getName();
   } // getDisplayName()

   /**
      * @return The same value as <code>getName()</code>.
      */
   public String getEffectiveDispayName()
        throws ServiceException, RemoteException
   {
      // Both this spelling and getEffectiveDisplayName return the same value.
      return getName();
   }

   /**
    * @return The same value as <code>getName()</code>.
    */
   public String getEffectiveDisplayName()
        throws ServiceException, RemoteException
   {
      return getName();
   }

   /**
    * @param displayName Unsupported.
    * @see #getName
    */
   public void setDisplayName(String displayName)
      throws ServiceException, RemoteException
   {
   } // Default behavior: no change.

   /**
    * @return The type <code>"Self"</code>.
    */
   public String getType()
      throws RemoteException
   {
      return "Self";
   } // getType()

   /**
    * @return An empty <code>List</code>.
    * @see IdentityInterface#getLogins()
    */
   public List getLogins()
      throws ServiceException, RemoteException
   {
      // A new mutable list is returned on each call, so a caller that adds to it changes no state
      // of this object.
      List logins = new ArrayList(EMPTY_LIST_INIT); 
      return logins;
   } // getLogins()

   /**
    * Returns the shared Collections.EMPTY_LIST, which rejects changes, unlike the ArrayList
    * returned by getLogins.
    */
   public List getUserIds() throws ServiceException, RemoteException
   {
      return Collections.EMPTY_LIST;
   }

   /**
    * @param name Unsupported.
    * @see #getName
    */
   public void setName(String name)
      throws RemoteException
   {
   } // Default behavior: no change.


   /**
    * @return an empty <code>List</code>.
    * @see IdentityInterface#getEmailAddresses()
    */
   public List getEmailAddresses()
      throws RemoteException
   {
      List list = new ArrayList(EMPTY_LIST_INIT);
      return list;
   } // getEmailAddresses()


   /**
    * @param emailAddress Unsupported.
    * @see #getEmailAddresses
    */
   public void addEmailAddress(String emailAddress)
      throws RemoteException
   {
   } // Default behavior: no change.


   /**
    * @param emailAddress Unsupported.
    * @see #getEmailAddresses
    */
   public void removeEmailAddress(String emailAddress)
      throws RemoteException
   {
   } // Default behavior: no change.

   /**
    * @return An empty <code>List</code>.
    * @see IdentityInterface#getSubscribers()
    */
   public List getSubscribers()
      throws ServiceException, RemoteException
   {
      List list = new ArrayList(EMPTY_LIST_INIT);
      return list;
   } // getSubscribers()

   /**
    * @param login Unsupported
    */
   public void addLogin(LoginInterface login)
      throws ServiceException, RemoteException
   {
   } // addLogin(Login)


   /**
    * @param login Unsupported.
    */
   public void removeLogin(LoginInterface login)
      throws ServiceException, RemoteException
   {
   } // Default behavior: no change.


   /**
    * @return null.
    */
   public String getIdentityType()
      throws ServiceException, RemoteException
   {
      // Callers must handle a null identity type and a null title.
      return null;
   } // getIdentityType()

   /**
    * @param title Unsupported
    */
   public void setTitle(String title)
      throws ServiceException, RemoteException
   {
   } // Default behavior: no change.


   /**
    * @return null.
    */
   public String getTitle()
      throws ServiceException, RemoteException
   {
      return null;
   } // getTitle()

   /**
    * @return an empty <code>List</code>.
    */
   public List getLocations()
      throws ServiceException, RemoteException
   {
      // The shared empty lists returned here and by getPhoneNumbers throw
      // UnsupportedOperationException if changed; addLocation and addPhoneNumber do nothing.
      return Collections.EMPTY_LIST;
   } // getLocations()

   /**
    * @return an empty <code>List</code>.
    */
public List getPhoneNumbers()
   throws ServiceException, RemoteException
{
   return Collections.EMPTY_LIST;
} // getPhoneNumbers()

   public List getGroups() throws RemoteException {
      // A new list on each call, like getIdentityGroups.
      return new ArrayList(EMPTY_LIST_INIT);
   }
   /**
    * @param location An unsupported <code>LocationInterface</code>.
    * @see #getLocations()
    */
   public void addLocation(LocationInterface location)
      throws ServiceException, RemoteException
   {
   } // addLocation(LocationInterface)


   /**
    * @param number An unsupported <code>PhoneNumberInterface</code>.
    * @see #getPhoneNumbers()
    */
   public void addPhoneNumber(PhoneNumberInterface number)
      throws ServiceException, RemoteException
   {
   } // addPhoneNumber(PhoneNumberInterface)


   /**
    * @return an empty <code>List</code>.
    */
public List getIdentityGroups()
   throws ServiceException, RemoteException
{
   // A new list on each call, so changes by the caller are not kept.
   List groups = new ArrayList(EMPTY_LIST_INIT);
   return groups;
} // getIdentityGroups()


   /**
    * @param phoneNumber Unsupported.
    */
   public void removePhoneNumber(PhoneNumberInterface phoneNumber)
      throws ServiceException, RemoteException
   {
   } // Default behavior: no change.


   /**
    * @param location Unsupported.
    */
   public void removeLocation(LocationInterface location)
      throws ServiceException, RemoteException
   {
   } // Default behavior: no change.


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
} // class SelfIdentity
