/*
 * Client proxy that forwards the Add component's add and printit calls to a remote server through
 * an AfRequestInterface request object. Either _RemoteObject_getInstance or
 * _RemoteObject_newInstance must run first: each does the base setup, then fills in pmode and
 * remoteObject, which both calls rely on, and stop clears them again. Each call is bracketed by
 * _RemoteObject_enter and _RemoteObject_exit. Server-busy and remote SAS failures are handed to
 * _RemoteObject_broadcast instead of being thrown.
 */
package com.ralnoro.sasserver.add;

public class _rprxJ2Add extends com.ralnoro.rmi.J2BaseClient implements AddInterface, com.ralnoro.rmi.DelegationModelInterface {
   protected com.ralnoro.net.server.AfRequestInterface remoteObject;
   protected String name;
   protected String methodName;
   /**
    * Holds 11 when _RemoteObject_updateParms returns true and 10 otherwise, and it is passed along
    * with each int argument.
    */
   protected int pmode;
   
   /**
   * Release system resources.
   **/
   public void stop() {
      remoteObject=null;
      name=null;
      methodName=null;
      pmode=0;
      // Fields are cleared before the base stop runs. After this, add or printit would hit a null
      // request object until an instance is obtained again.
      super.stop();
   }
   /**
   * Ignored by this proxy.
   **/
   public void _setRemoteHandle(Object h) {
   }
   public _rprxJ2Add() {
       _RemoteObject_setCatalog("");
       _RemoteObject_setName("Add");
       _RemoteObject_setReuseSingleDelegate(false);
       _RemoteObject_setLocalName("com.ralnoro.sasserver.add.Add");
   }
   public void _RemoteObject_getInstance() throws Exception {
       super._RemoteObject_getInstance();
       // For example, if updateParms reports true, pmode becomes 11, and add(5) then sends 5 with
       // mode 11.
       pmode = (_RemoteObject_updateParms())?11:10;
       // The utility object from the base class must implement AfRequestInterface, or this cast
       // throws ClassCastException.
       remoteObject = (com.ralnoro.net.server.AfRequestInterface) _RemoteObject_getUtility(); 
   }
   public void _RemoteObject_newInstance() throws Exception {
       super._RemoteObject_newInstance();
       pmode = (_RemoteObject_updateParms())?11:10;
       remoteObject = (com.ralnoro.net.server.AfRequestInterface) _RemoteObject_getUtility();   
   }
   public int _RemoteObject_version() {
       return 12;
   }
   public java.lang.Class _getDelegateClass() {
       return null;
   }
   

   public void add(int value) {
   Object _o = null;
      try {
         // _o stays null if the enter call throws, and the finally block still passes it to
         // _RemoteObject_exit.
         _o=_RemoteObject_enter("add");
         // Clears any arguments left on the shared request object before this call's argument is
         // added.
         remoteObject.clearArguments();
         remoteObject.addIntArgument( value, pmode);
         remoteObject.invokeRemoteMethod("add");      
      } catch (com.ralnoro.rmi.ServerBusyTimeoutException e1) {
         _RemoteObject_broadcast( e1 );
         return;
      } catch (com.ralnoro.net.server.RemoteSasException e2) {
         // RemoteSasException is not passed on directly: its toString text is wrapped in an
         // IOException before broadcasting, and the call then returns normally.
         _RemoteObject_broadcast(new java.io.IOException( e2.toString()));
         return;
      } finally {
         _RemoteObject_exit("add", _o);
      }
   }

   public void printit() {
   Object _o = null;
      try {
         _o=_RemoteObject_enter("printit");
         remoteObject.clearArguments();
         remoteObject.invokeRemoteMethod("printit");      
      } catch (com.ralnoro.rmi.ServerBusyTimeoutException e1) {
         _RemoteObject_broadcast( e1 );
         return;
      } catch (com.ralnoro.net.server.RemoteSasException e2) {
         _RemoteObject_broadcast(new java.io.IOException( e2.toString()));
         return;
      } finally {
         _RemoteObject_exit("printit", _o);
      }
   }

}
