package com.ralnoro.services.storedprocess;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Told by a stored process execution each time its status changes (started, completed, failed,
 * ...), so a caller can follow an asynchronous execution. It may be called remotely.
 */
public interface ExecutionStatusListener2Interface extends Remote
{
    /** @param execution the execution whose status changed; its getStatus() gives the new status */
    void executionStatusChanged(Execution2Interface execution) throws RemoteException;
}
