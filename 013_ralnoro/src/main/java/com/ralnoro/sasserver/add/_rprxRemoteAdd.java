/*
 * RMI remote interface for the Add component: a remote constructor, add and printit.
 */
package com.ralnoro.sasserver.add;

public interface _rprxRemoteAdd extends com.ralnoro.rmi.RMIBaseInterface { 

    void _RemoteConstructor() throws Exception, java.rmi.RemoteException;
    void add( int value) throws java.rmi.RemoteException;
    void printit() throws java.rmi.RemoteException;
   
}
