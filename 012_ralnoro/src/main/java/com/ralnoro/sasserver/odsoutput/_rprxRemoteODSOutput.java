/*
 * Declares the RMI contract for ODSOutput. It covers the ODS host and output methods, the submit
 * methods for clearing, program text, and log and output text, and _RemoteConstructor. Every
 * method can throw RemoteException. The server class implements this interface, and the client
 * holds it as its stub type.
 */
package com.ralnoro.sasserver.odsoutput;

import com.ralnoro.rmi.RMIBaseInterface;

import java.io.IOException;
import java.rmi.RemoteException;

public interface _rprxRemoteODSOutput extends RMIBaseInterface
{
   /**
    * The client's newRemoteObject calls this on the stub; the server's implementation is empty.
    */
   void _RemoteConstructor () throws Exception, RemoteException;
   String getHost () throws RemoteException;
   void setHost (String newHost) throws RemoteException;
   String getODSOutput () throws RemoteException, IOException;
   String getLastODSOutput () throws RemoteException, IOException;
   void closeODSOutputStream () throws RemoteException, IOException;
   void clearLog () throws RemoteException;
   void clearList () throws RemoteException;
   void clearSubmit () throws RemoteException;
   String getProgramText () throws RemoteException;
   void setProgramText (String programText) throws RemoteException;
   void _setProgramText (String programText) throws RemoteException;
   String getLastLogText () throws RemoteException;
   String getLastOutputText () throws RemoteException;
   String getLogText () throws RemoteException;
   String getOutputText () throws RemoteException;
}
