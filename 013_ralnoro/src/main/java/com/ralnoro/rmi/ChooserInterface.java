/*
 * Remote contract that hands out one target name per call.
 */
package com.ralnoro.rmi;

import java.rmi.Remote;

public interface ChooserInterface extends Remote {
    String nextName() throws java.rmi.RemoteException;
}
