/*
 * RMI contract mirroring the factory calls plus a remote constructor. Each method may throw
 * RemoteException, which is an IOException subclass.
 */
package com.ralnoro.sasserver.factory;

public interface _rprxRemoteFactory extends com.ralnoro.rmi.RMIBaseInterface {
    public void _RemoteConstructor() throws Exception, java.rmi.RemoteException;
    
    public void destroy ( int i ) throws java.rmi.RemoteException;
    
    public int createObject ( java.lang.String clsnm ) throws java.rmi.RemoteException;    
}
