/*
 * Remote interface used by the RMI client and implemented by the server, listing the LogTrap
 * operations plus _RemoteConstructor; each one may throw RemoteException.
 */
package com.ralnoro.sasserver.logtrap;

public interface _rprxRemoteLogTrap
extends com.ralnoro.rmi.RMIBaseInterface
{
public void _RemoteConstructor() throws Exception,java.rmi.RemoteException;
public com.ralnoro.sasserver.inputstream.InputStreamInterface getInputStream() 	throws java.rmi.RemoteException;
public void startLogTrap() 	throws java.rmi.RemoteException;
public void stopLogTrap() 	throws java.rmi.RemoteException;
public void setPrintStream(java.io.PrintStream ip0) 	throws java.rmi.RemoteException;
public com.ralnoro.sasserver.submit.SubmitInterface getSubmit() 	throws java.rmi.RemoteException;
}
