package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A PropertyIdentity is a <i>virtual object</i> used to assign permissions to
 * a property group or a property. A property group is identified by it's
 * namespace URI and element name. A property is identified by a namespace URI
 * and element name combined with the offset of a special attribute on the
 * element whose value contains the property name.<p> These objects cannot be
 * created by the user. Any information assoicated with the identity, such as
 * the identity type or the logins associated with the identity, is not include
 * when requested, nor are updates to it preserved. The name of the group or
 * property is stored in the PropertyIdentity, and can be retrieved via the
 * getName() method.
 */
public class PropertyIdentity
   extends VirtualMetadata
        implements PersonInterface {

   /**
    * @variable EMPTY_LIST_INIT Size initialization parameter for the empty
    *           array lists
    */
   private static final int EMPTY_LIST_INIT = 1;

   /**
    * Field serialVersionUID
    */
   static final long serialVersionUID = 4015491205033367074L;

   private String _property = null;
   private String _nsURI = null;

   /**
    * Creates a new PropertyIdentity with the specified namespace URI and
    * property name
    *
    * @param namespace    The URI for the namespace of the property this
    *                     identity represents, or null for no namespace.
    * @param property     The property name
    */
   public PropertyIdentity( String namespace, String property ) {
      // A null namespace is allowed here and only changes how getName formats the result.
      _nsURI = namespace;
      _property = property;
   }

   /**
    * Retrieves the property name in "Clark notation", which takes the form
    * {&lt;namespace URI>}&lt;property name> .
    *
    * @return The property name in "Clark notation", which takes the form
    *         {&lt;namespace URI>}&lt;property name> .
    *
    * @see #getNamespaceURI()
    * @see #getPropertyName()
    *
    * @throws RemoteException if a remote object exception occurs.
    */
   public String getName()
      throws RemoteException {
      // Namespace urn:x with property p gives {urn:x}p; a null namespace gives {}p, so the braces
      // are always present.
      return ((_nsURI != null) ? ('{' + _nsURI + '}' + _property) :
                 "{}" + _property);
   }

   /**
    * Returns the name of this identity. Remember, a property identity is <i>virtual object</i>
    * that only exists as a pointer to a property.
    *
    * @return The name of this identity
    * @exception ServiceException if the operation fails
    * @exception RemoteException if a remote object exception occurs.
    */
   public String getDisplayName()
      throws ServiceException, RemoteException {
      // Every display-name variant returns getName, so they all change together with it.
      return (getName());
   }

   /**
    * Returns the name of this identity. Remember, a property identity is <i>virtual object</i>
    * that only exists as a pointer to a property.
    *
    * @return The name of this identity
    * @exception ServiceException if the operation fails
    * @exception RemoteException if a remote object exception occurs.
    */
   public String getEffectiveDispayName()
      throws ServiceException, RemoteException {
      // This misspelled variant is kept alongside getEffectiveDisplayName and returns the same
      // value.
      return (getName());
   }

   /**
    * Returns the name of this identity. Remember, a property identity is <i>virtual object</i>
    * that only exists as a pointer to a property.
    *
    * @return The name of this identity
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
    * Returns the Java type identifier "PropertyIdentity".
    *
    * @return The Java type identifier "PropertyIdentity".
    * @throws RemoteException if a remote object exception occurs.
    */
   public String getType()
      throws RemoteException {
      return ("PropertyIdentity");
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
      // Each call returns a new mutable list, so a caller that adds to it changes nothing held
      // here.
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
      // This returns the shared immutable empty list, unlike the new ArrayList returned by
      // getLogins, so callers must not modify it.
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
      // Each call returns a new list; adding addresses to it changes nothing, matching the empty
      // addEmailAddress.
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
      // Like getLogins, each call returns a new mutable empty list.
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
    * Returns the property name for this PropertyIdentity.
    *
    * @return The property name.
    */
   public String getPropertyName() {
      return (_property);
   }

   /**
    * Retrieves the namespace associated with this identity.
    *
    * @return The namespace uri for the namespace associated with this identity.
    */
   public String getNamespaceURI() {
      return (_nsURI);
   }

   /**
    * Method not supported
    *
    * @param userid ignored
    * @throws ServiceException if the operation fails
    * @throws RemoteException if a remote object exception occurs.
    */
   public void addLogin( LoginInterface userid )
      throws ServiceException, RemoteException {
   }

   /**
    * Method not supported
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
      // Callers must handle null here, not an empty string.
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
      // Locations and phone numbers come back as the shared immutable empty list, since the add
      // methods store nothing.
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
