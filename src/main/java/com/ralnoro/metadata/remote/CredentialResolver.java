package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Supplies the credentials of the current user for an authentication domain, for instance to the
 * library generators of MdModelUtil when a library's connection needs a login. With
 * issueChallenge true the user may be asked for them, with prompt as the text of the challenge.
 */
public interface CredentialResolver extends Remote
{
    /**
     * @return the credentials for the domain, or null when there are none.
     */
    public MdCredential requestCredentials(String authDomain, boolean issueChallenge, String prompt)
        throws RemoteException, MdException;

    /**
     * @return every credential (MdCredential) held for the domain, or null when there are none.
     */
    public List requestCredentialList(String authDomain, boolean issueChallenge, String prompt)
        throws RemoteException, MdException;
}
