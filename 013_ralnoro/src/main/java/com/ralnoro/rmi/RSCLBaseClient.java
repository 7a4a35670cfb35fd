package com.ralnoro.rmi;

import java.io.IOException;
import java.net.Socket;

/**
 * Base class for Remote data system client
 **/


public abstract class RSCLBaseClient extends RemoteBaseClient {
  /**
   * Created by _RemoteObject_setupClient, so that method must run before newInstance or ping.
   */
  private RemoteUtility m_remote;
  private boolean m_lockConnection;
  private Connection m_ctxt;
  private String m_clsName = this.getClass().getName();

  public RSCLBaseClient() { }

  /**
   * _RemoteObject_setupClient allows the proxy to have access to its Remote Object Context
   */
  public void _RemoteObject_setupClient(Connection ctxt) throws Exception {
     String methodName = "_RemoteObject_setupClient";
     _p(methodName);
     m_ctxt = ctxt;
     // Read before the RemoteUtility is built because locking decides whether a dedicated socket
     // is handed back to the connection after init.
     m_lockConnection = m_ctxt.getLockConnection();
     Socket socket = (Socket)ctxt.getObject(Connection.SOCKET);
     String host = ctxt.getHost();
     int port = ctxt.getSAMPort();
     String cgiurl = ctxt.getCGIBinURL();
     m_remote = new RemoteUtility(host,port,m_lockConnection,socket,cgiurl);
     m_remote.setRocf(_RemoteObject_getClassFactory());
     m_remote.setContext(_RemoteObject_getContext());
     m_remote.setTraceProxyClient(_RemoteObject_getDebug());
  }

  public void _RemoteObject_newInstance() throws Exception {
     String methodName = "_RemoteObject_newInstance";
     _p(methodName);

     // Build the SCL class name from the catalog and the object name.

     String catalog = _RemoteObject_getTrueCatalog();
     // Builds names like "SASHELP.FSP.OBJECT.CLASS"; the catalog prefix is dropped when the
     // catalog is empty.
     String name = "";

     if (catalog != null && catalog.length() > 0)
       name = name + catalog + ".";

     name = name + _RemoteObject_getTrueName() + ".class";

     _p(methodName+":name="+name);

     int sclHandle = _RemoteObject_getSCLHandle();

     // A handle below 1 means no SCL object exists yet, so one is created and its handle saved.
     // Otherwise the proxy attaches to the existing object.
     if (sclHandle < 1) {
        m_remote.init(name.toUpperCase());
        _RemoteObject_setSCLHandle(m_remote.getSCLHandle());
     }
     else {
        m_remote.bind(sclHandle);
     }

     // With a locked connection, the socket that RemoteUtility obtained is stored back so later
     // proxies reuse it.
     if (m_lockConnection)
        m_ctxt.setObject(Connection.SOCKET,m_remote.getLockSocket());

     _RemoteObject_setUtility(m_remote);
  }

  public void _RemoteObject_getInstance() throws Exception {
     String methodName = "_RemoteObject_getInstance";
     _p(methodName);
     System.out.println(methodName+":not supported, default to newInstance");
     _RemoteObject_newInstance();
  }


  /**
   * Release the remote object, then stop the base client.
   */
  public void stop() {
     _p("stop");
     try {
       if (m_remote != null) {
           // Releases the SCL-side object; failures are only printed so super.stop() still runs.
           m_remote._finalize();
           m_remote = null;
       }
     } 
     catch (Exception e ) {
       // ignore errors terminating the remote objects within SAS image.
       e.printStackTrace();
     }
     super.stop();
  }

  /**
   * Checks the remote object by calling its _TYPE_OF_ method.
   * <p>
   * @return boolean if the rmi object is still in memory.
   */
  public boolean _RemoteObject_ping() {
    boolean isThere = false;
    setStatusWorking("Checking remote object");
    try {
      RemoteUtility remote = (RemoteUtility) _RemoteObject_getUtility();
      // A full call round trip to _TYPE_OF_ proves the remote object still answers; any exception
      // means it is gone.
      remote.methodHeader("_TYPE_OF_");
      remote.numParams(0);
      remote.stringMethod();
      remote.endMethod();
      isThere = true;
      setStatusSuccess();
    } catch (Exception ex ) {
      setStatusFailed(ex.getMessage());
      ex.printStackTrace();
    }
    return isThere;
  }

  /**
   * Wrap status messages so both event dispatcher and long running server operation
   * method operations can update the shared window.
   */
  protected void setStatusWorking(String status) {
    // Status codes are 0 working, 1 success, 2 failure. Events are dropped before setup provides a
    // context.
    if ( m_ctxt != null )
        m_ctxt.fireStatusEvent( 0, status );
  }
  protected void setStatusSuccess() {
    if ( m_ctxt != null )
       m_ctxt.fireStatusEvent( 1, "Success" );
  }
  protected void setStatusFailed(String msg) {
    if (m_ctxt != null)
       m_ctxt.fireStatusEvent( 2, "Failure: " + msg);
  }

  public void _RemoteObject_socketInit() throws IOException {
  }

  /**
   * IOException is wrapped unchecked because this method declares no checked exceptions.
   */
  public void _RemoteObject_allocateEventDispatcher()  {
    try {
      String methodName = "_RemoteObject_allocateEventDispatcher";
      _p(methodName);

      _RemoteObject_socketInit();
    } catch ( IOException e ) { throw new RuntimeException( e.toString() ); }
  }

  public Object _getDelegate(java.lang.Class c) {
    return null;
  }

}
