/*
 * Remote contract for the dispenser: a constructor hook plus a two-string startServer that returns
 * a boolean.
 */
package com.ralnoro.rmi;

public interface _rprxRemoteRMIObjectDispenser extends RMIBaseInterface {
    
    public void _RemoteConstructor() throws Exception, java.rmi.RemoteException;
    
    public boolean startServer(String host, String client) throws java.rmi.RemoteException;
}
