package com.ralnoro.sasserver.afsubmit;

import com.ralnoro.rmi.RMIBaseInterface;

import java.rmi.RemoteException;

/**
 * Remote Method Invocation (RMI) interface for the AFSubmit component
 */
public interface _rprxRemoteAFSubmit extends RMIBaseInterface {

    /**
     * Invokes the remote constructor.
     * 
     * @exception Exception
     *                if an error occurs
     * @exception RemoteException
     *                if other proxy related errors occur
     * @see com.ralnoro.rmi.RMIBaseInterface#_RemoteConstructor
     */
    public abstract void _RemoteConstructor() throws Exception, RemoteException;

    /**
     * Sets the program text to be submitted.
     * 
     * @param inProgramText
     *            The text to be submitted.
     */
    public abstract void setProgramText(java.lang.String inProgramText) throws RemoteException;
} //interface
