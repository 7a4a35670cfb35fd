/*
 * Declares security checks and counts as a remote interface, so every call may throw
 * RemoteException as well as MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Security calls of a factory's metadata server connection. Implemented by MdSecurityUtilImpl.
 */
public interface MdSecurityUtil extends Remote
{
    public void dispose() throws RemoteException;
    public boolean isReadAuthorized(String metadataType, String metadataID) throws MdException, RemoteException;
    public boolean isWriteAuthorized(String metadataType, String metadataID) throws MdException, RemoteException;
    public boolean isFolderWriteAuthorized(String folderID) throws MdException, RemoteException;
    public int getAssociationCountForObject(CMetadata meta, String associationName) throws MdException, RemoteException;
    public int getCountNoSecurity(String reposID, String xmlSelect, String metadataType) throws MdException, RemoteException;
    /**
     * Adds an int flags argument, which the RMI stub sends boxed as an Integer.
     */
    public int getCountNoSecurity(String reposID, String xmlSelect, String metadataType, int flags) throws MdException, RemoteException;
}
