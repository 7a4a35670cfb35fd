package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Reads and changes the authorizations held on one object, or, for an access control template,
 * the authorizations its definition grants: the identities involved, their permissions and the
 * explanation of each permission. Changes are collected in a transaction that commit sends to the
 * metadata server and discard drops; with commit on update set, each change is sent at once.
 * Implemented by MdAuthorizationUtilImpl; reached through CMetadata.getAuthorizationUtil and
 * AccessControlTemplate.getAuthorizationDefinitionUtil.
 */
public interface MdAuthorizationBase extends Remote
{
    /**
     * True when each change is sent to the server as it is made instead of waiting for commit.
     */
    public boolean getCommitOnUpdate() throws MdException, RemoteException;
    /**
     * With it false, changes such as setAuthorizations stay in the transaction until commit or
     * discard.
     */
    public void setCommitOnUpdate(boolean commitOnUpdate) throws MdException, RemoteException;
    public List<String> getApplicablePermissions() throws MdException, RemoteException;
    public List<MdAuthorizationIdentityInfo> getIdentityInfo() throws MdException, RemoteException;
    public MdAuthorizationInfo getAuthorizations(Identity identity, List<String> permissions) throws IllegalArgumentException, MdException, RemoteException;
    public List<MdAuthorizationInfo> getAuthorizationsAll() throws MdException, RemoteException;
    public MdAuthorizationExplainedInfo getAuthorizationsExplained(Identity identity, List<String> permissions) throws IllegalArgumentException, MdException, RemoteException;
    public List<MdAuthorizationExplainedInfo> getAuthorizationsExplainedAll() throws MdException, RemoteException;
    /**
     * Replaces the permissions of one identity; the change stays pending unless commit on update
     * is set.
     */
    public void setAuthorizations(Identity identity, List<MdPermissionInfo> permissionInfoList) throws IllegalArgumentException, MdException, RemoteException;
    /**
     * Sets several identities in one call, each entry pairing an identity with its permission
     * list.
     */
    public void setAuthorizations(List<MdAuthorizationInfo> authorizations) throws IllegalArgumentException, MdException, RemoteException;
    public void commit() throws RemoteException, MdException;
    public void discard() throws RemoteException, MdException;
    public void dispose() throws RemoteException;
    /**
     * Batch form of getAuthorizations(Identity, List) for several identities in one remote call;
     * unlike the single form it declares no IllegalArgumentException.
     */
    public List<MdAuthorizationInfo> getAuthorizations(List<Identity> identities, List<String> permissions) throws MdException, RemoteException;
    public List<MdAuthorizationExplainedInfo> getAuthorizationsExplained(List<Identity> identities, List<String> permissions) throws MdException, RemoteException;
}
