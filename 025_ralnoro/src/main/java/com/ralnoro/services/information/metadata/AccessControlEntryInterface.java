package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.security.PermissionInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * An access control entry pairs a list of identities with a list of permissions granted or denied
 * to them.
 */
public interface AccessControlEntryInterface extends MetadataInterface {
    /**
     * Returns the identities associated with the acl entry.
     * 
     * @return List the identities associated with the acl entry
     * @exception    ServiceException
     * @exception    java.rmi.RemoteException   
     */
    List getIdentities() throws ServiceException, RemoteException;

    /**
     * Adds an identity to the acl the entry.
     * 
     * @param identity      the identity added to the acl
     * @exception    com.ralnoro.services.ServiceException  
     * @exception    java.rmi.RemoteException   
     */
    void addIdentity(IdentityInterface identity) throws ServiceException, RemoteException;

    /**
     * Deletes an identity from the acl the entry.
     * 
     * @param identity      the identity removed from the acl 
     * @exception    com.ralnoro.services.ServiceException  
     * @exception    java.rmi.RemoteException   
     */
    void removeIdentity(IdentityInterface identity) throws ServiceException, RemoteException;

    /**
     * Replaces all identities on the acl the entry.
     * 
     * @param identities      the identities added to the acl 
     * @exception    com.ralnoro.services.ServiceException  
     * @exception    java.rmi.RemoteException   
     */
    void setIdentities(List identities) throws ServiceException, RemoteException;

    /**
     * Returns the permissions associated with the acl entry.
     * 
     * @return List the permissions associated with the acl entry
     * @exception    ServiceException
     * @exception    java.rmi.RemoteException   
     */
    List getPermissions() throws ServiceException, RemoteException;

    /**
     * Adds permission to the acl the entry.
     * 
     * @param permission      the permission added to the acl
     * @exception    com.ralnoro.services.ServiceException  
     * @exception    java.rmi.RemoteException   
     */
    void addPermission(PermissionInterface permission) throws ServiceException, RemoteException;

    /**
     * Deletes an permission from the acl the entry.
     * 
     * @param permission    the permission removed from the acl
     * @exception    com.ralnoro.services.ServiceException  
     * @exception    java.rmi.RemoteException   
     */
    void removePermission(PermissionInterface permission) throws ServiceException, RemoteException;

    /**
     * Replaces all permissions on the acl the entry.
     * 
     * @param permissions      the permissions added to the acl 
     * @exception    com.ralnoro.services.ServiceException  
     * @exception    java.rmi.RemoteException   
     */
    void setPermissions(List permissions) throws ServiceException, RemoteException;

    /**
     * Returns the access control templates associated with the acl entry.
     * 
     * @return List the access control templates associated with the acl entry
     * @exception    ServiceException
     * @exception    java.rmi.RemoteException   
     */
    List getAccessControlTemplates() throws ServiceException, RemoteException;
}
