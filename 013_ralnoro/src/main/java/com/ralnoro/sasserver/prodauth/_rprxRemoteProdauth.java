/*
 * RMI interface for Prodauth: a remote constructor hook plus logon and logoff, each of which may
 * throw RemoteException.
 */
package com.ralnoro.sasserver.prodauth;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.RMIBaseInterface;

import java.rmi.RemoteException;

/**
 * The remote interface for Prodauth.
 */
public interface _rprxRemoteProdauth extends RMIBaseInterface {
    void _RemoteConstructor() throws Exception, RemoteException;

    int logon(HListInterface securityCredentials) throws RemoteException;

    void logoff(int id) throws RemoteException;

}
