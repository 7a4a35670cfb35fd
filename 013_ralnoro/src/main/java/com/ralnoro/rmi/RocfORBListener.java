/*
 * Remote callback interface through which ORB events reach registered listeners.
 */
package com.ralnoro.rmi;

import java.rmi.Remote;

public interface RocfORBListener extends Remote, java.util.EventListener {
    public void orbEventOccurred(RocfORBEvent e) throws java.rmi.RemoteException;
}
