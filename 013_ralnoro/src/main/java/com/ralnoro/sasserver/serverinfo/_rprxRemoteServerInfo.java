/*
 * RMI remote interface that mirrors ServerInfoInterface, with every method declaring
 * RemoteException. It adds _RemoteConstructor, which the RMI client's newRemoteObject calls on the
 * stub, and the server class implements the interface.
 */
package com.ralnoro.sasserver.serverinfo;

import java.rmi.RemoteException;

public interface _rprxRemoteServerInfo   extends com.ralnoro.rmi.RMIBaseInterface {
	
	
 // RMI Specific methods
 	// It must have an _RemoteConstructor
void _RemoteConstructor() throws Exception,RemoteException;
	
 // Methods for  ServerInfo

java.lang.String getProperty(java.lang.String param1)
	throws RemoteException;

java.lang.String getProperty(java.lang.String param1,java.lang.String param2)
	throws RemoteException;

java.lang.String getInfo()
	throws RemoteException;

java.lang.String getSupportedEncodings(java.lang.String param1)
	throws RemoteException;

void useEncoding(java.lang.String param1,java.lang.String param2)
	throws RemoteException;

}
