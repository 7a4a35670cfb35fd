/*
 * Remote client callback: block until terminated, terminate, acknowledge termination, and answer
 * liveness pings.
 */
package com.ralnoro.rmi;

import java.rmi.Remote;

public interface ClientNotifyInterface extends Remote {
    void runForever() throws java.rmi.RemoteException;
    void terminate() throws java.rmi.RemoteException;
    void terminationReceived() throws java.rmi.RemoteException;
    void ping() throws java.rmi.RemoteException;
}
