package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Reads and changes the authorizations (permissions granted or denied to identities) of a metadata object or of an access control template.
 * @see AuthorizationUtil
 */
public interface AuthorizationUtilInterface extends Remote {

   /**
    * Tells whether each change of authorizations is saved at once (true) or only on {@link #commit()} (false).
    */
   public boolean getCommitOnUpdate() throws ServiceException, RemoteException;

   /**
    * Sets whether each change of authorizations is saved at once (true) or only on {@link #commit()} (false).
    */
   public void setCommitOnUpdate(boolean commitOnUpdate) throws ServiceException, RemoteException;

   /**
    * Returns the names of the permissions that apply to the object.
    */
   public List<String> getApplicablePermissions() throws ServiceException, RemoteException;

   /**
    * Returns the identities that have authorizations on the object.
    */
   public List<AuthorizationIdentityInfoInterface> getIdentityInfo() throws ServiceException, RemoteException;

   /**
    * Returns the authorizations of one identity for the given permissions.
    */
   public AuthorizationInfoInterface getAuthorizations(IdentityInterface identity, List<String> permissions) throws IllegalArgumentException, ServiceException, RemoteException;

   /**
    * Returns the authorizations of several identities for the given permissions.
    */
   public List<AuthorizationInfoInterface> getAuthorizations(List<IdentityInterface> identities, List<String> permissions) throws ServiceException, RemoteException;

   /**
    * Returns the authorizations of all the identities that have some on the object.
    */
   public List<AuthorizationInfoInterface> getAuthorizationsAll() throws ServiceException, RemoteException;

   /**
    * Returns how the object inherits authorizations from its parents.
    */
   public AuthorizationInheritanceInfoInterface getInheritanceInfo() throws ServiceException, RemoteException;

   /**
    * Returns the authorizations of one identity for the given permissions, with where each comes from.
    */
   public AuthorizationExplainedInfoInterface getAuthorizationsExplained(IdentityInterface identity, List<String> permissions) throws IllegalArgumentException, ServiceException, RemoteException;

   /**
    * Returns the authorizations of several identities for the given permissions, with where each comes from.
    */
   public List<AuthorizationExplainedInfoInterface> getAuthorizationsExplained(List<IdentityInterface> identities, List<String> permissions) throws ServiceException, RemoteException;

   /**
    * Returns the authorizations of all the identities, with where each comes from.
    */
   public List<AuthorizationExplainedInfoInterface> getAuthorizationsExplainedAll() throws ServiceException, RemoteException;

   /**
    * Sets the permissions granted, denied or removed for one identity.
    */
   public void setAuthorizations(IdentityInterface identity, List<PermissionInfoInterface> permissionInfoList) throws IllegalArgumentException, ServiceException, RemoteException;

   /**
    * Sets the authorizations of several identities.
    */
   public void setAuthorizations(List<AuthorizationInfoInterface> authorizations) throws ServiceException, RemoteException;

   /**
    * Returns the access control templates applied to the object.
    */
   public List<AccessControlTemplateInterface> getACTs() throws ServiceException, RemoteException;

   /**
    * Applies an access control template to the object.
    */
   public void applyACT(AccessControlTemplateInterface act) throws IllegalArgumentException, ServiceException, RemoteException;

   /**
    * Removes an access control template from the object.
    */
   public void removeACT(AccessControlTemplateInterface act) throws IllegalArgumentException, ServiceException, RemoteException;

   /**
    * Saves the changes of authorizations made since the last commit.
    */
   public void commit() throws ServiceException, RemoteException;

   /**
    * Drops the changes of authorizations made since the last commit.
    */
   public void discard() throws ServiceException, RemoteException;
}

