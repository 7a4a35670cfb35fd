package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Authorizations of a metadata object: those of MdAuthorizationBase, together with the access
 * control templates applied to the object and the parents it inherits permissions from.
 * Implemented by MdAuthorizationUtilImpl.
 */
public interface MdAuthorizationUtil extends MdAuthorizationBase, Remote
{
    public MdInheritanceInfo getInheritanceInfo() throws MdException, RemoteException;
    /**
     * Templates currently applied to the object; applyACT and removeACT change this set.
     */
    public List<AccessControlTemplate> getACTs() throws MdException, RemoteException;
    /**
     * Declares IllegalArgumentException for a template the implementation rejects, alongside
     * MdException for server failures.
     */
    public void applyACT(AccessControlTemplate act) throws IllegalArgumentException, MdException, RemoteException;
    public void removeACT(AccessControlTemplate act) throws IllegalArgumentException, MdException, RemoteException;
}
