/*
 * Remote operations a client proxy can call on its server object: debug flag, stop, catalog,
 * handle, ORB properties, delegate reuse and forwarding `main`. Each also declares plain
 * `Exception`, so callers must catch it broadly.
 */
package com.ralnoro.rmi;

import java.util.Properties;

public interface RMIBaseInterface extends RemoteBaseInterface {

  boolean _RemoteObject_getDebug() throws java.rmi.RemoteException, Exception;

  void _RemoteObject_setDebug(boolean debug) throws java.rmi.RemoteException, Exception;

  int _RemoteObject_stop() throws java.rmi.RemoteException, Exception;

  void _RemoteObject_setCatalog(String catalog) throws java.rmi.RemoteException, Exception;

  void _RemoteObject_setSCLHandle(int sclHandle) throws java.rmi.RemoteException, Exception;

  void _RemoteObject_setRocforbProperties(Properties rop) throws java.rmi.RemoteException,
      Exception;

  void _RemoteObject_setReuseSingleDelegate(boolean b) throws java.rmi.RemoteException, Exception;

  void _RemoteObject_main(String[] args) throws java.rmi.RemoteException, Exception;
}
