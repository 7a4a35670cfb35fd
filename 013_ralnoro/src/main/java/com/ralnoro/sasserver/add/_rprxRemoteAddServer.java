/*
 * Server side of the Add RMI pair: it implements _rprxRemoteAdd and forwards add and printit to a
 * local AddInterface delegate supplied by the base server. The delegate and the debug flag are
 * fetched after the base newInstance or getInstance step, so one of these must run before any
 * forwarded call, and stop clears both. main starts the server through _RMIBaseServer_main with
 * the component name and package.
 */
package com.ralnoro.sasserver.add;

public class _rprxRemoteAddServer extends com.ralnoro.rmi.RMIBaseServer implements _rprxRemoteAdd { 
    private AddInterface mObject;
    private boolean mTracing;

   /**
   * Releases the resources associated with this _rprxRemoteAddServer.
   **/
   public void stop() {
      mObject=null;
      mTracing = false;
      super.stop();
   }
    public _rprxRemoteAddServer() throws java.rmi.RemoteException, Exception {
        _RMIBaseServer_setReuseSingleDelegate(false);
    }
    
   public static void main(java.lang.String[] _SAServer_args) {   
      _RMIBaseServer_main("Add", "com.ralnoro.sasserver.add", _SAServer_args );
   }
    
    
    public void _RemoteObject_newInstance() throws java.rmi.RemoteException, Exception {
    super._RemoteObject_newInstance();
    mObject=(AddInterface) _RMIBaseServer_getDelegate();
        mTracing = _RemoteObject_getDebug();
    }
    public void _RemoteObject_getInstance() throws java.rmi.RemoteException, Exception {
     super._RemoteObject_getInstance();
     mObject=(AddInterface) _RMIBaseServer_getDelegate();
        mTracing = _RemoteObject_getDebug();
    }
    /**
     * Does nothing; the delegate is set up by the instance methods instead.
     */
    public void _RemoteConstructor() throws java.rmi.RemoteException {}

    public void add( int value) throws com.ralnoro.rmi.ServerBusyTimeoutException {
    Object _o = null;
      try {
      _o=_RemoteObject_enter("add");    
         mObject.add( value);
      } finally {
         _RemoteObject_exit("add", _o);
      }
    }
    public void printit() throws com.ralnoro.rmi.ServerBusyTimeoutException {
    Object _o = null;
      try {
      _o=_RemoteObject_enter("printit");    
         mObject.printit();
      } finally {
         _RemoteObject_exit("printit", _o);
      }
    }
}
