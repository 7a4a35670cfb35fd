package com.ralnoro.sasserver.inputstream;

import com.ralnoro.rmi.RMIBaseInterface;

import java.rmi.RemoteException;

/**
 * The interface <code>_rprxRemoteInputStream</code> defines the remote
 * methods shared by <code>_rprxRemoteInputStreamServer</code> and
 * <code>_rprxRemoteInputStreamClient</code>.
 */
public interface _rprxRemoteInputStream extends RMIBaseInterface {
    /**
     * Called once after the remote object is created, before other methods are used.
     */
    void _RemoteConstructor() throws Exception, RemoteException;

    /**
     * Every RMI method must declare RemoteException, so callers must handle it.
     */
    String makeInputStream(ReadExitInterface re) throws RemoteException;

}
