/*
 * RMI client proxy for the Add component. _RemoteObject_getInstance or _RemoteObject_newInstance
 * must run before add, printit or newRemoteObject, since each stores the remote reference from the
 * base client in mObject, and stop clears it. Each call is wrapped in _RemoteObject_enter and
 * _RemoteObject_exit. IOException failures, which include RemoteException, go to
 * _RemoteObject_broadcast rather than being thrown.
 */
package com.ralnoro.sasserver.add;

public class _rprxRemoteAddClient extends com.ralnoro.rmi.RMIBaseClient implements AddInterface, com.ralnoro.ComponentInterface,com.ralnoro.rmi.DelegationModelInterface {
   private _rprxRemoteAdd mObject;
   /**
   * Release system resources.
   **/
   public void stop() {
      mObject=null;
      super.stop();
   }
   /**
   * Ignored by this proxy.
   **/
   public void _setRemoteHandle(Object h) {
   }
   public _rprxRemoteAddClient() {
       _RemoteObject_setName("Add");
       _RemoteObject_setReuseSingleDelegate(false);
       _RemoteObject_setLocalName("com.ralnoro.sasserver.add.Add");
   }
   /**
    * Synchronized with _RemoteObject_newInstance so the two never set mObject at the same time;
    * the base result must implement _rprxRemoteAdd or the cast fails.
    */
   public synchronized void _RemoteObject_getInstance() throws Exception {
       super._RemoteObject_getInstance();
       mObject = (_rprxRemoteAdd) _RemoteObject_getObject();
   }
   public synchronized void _RemoteObject_newInstance() throws Exception {
       super._RemoteObject_newInstance();
       mObject = (_rprxRemoteAdd) _RemoteObject_getObject();
   }
   public int _RemoteObject_version() {
       return 12;
   }
   public java.lang.Class _getDelegateClass() {
       return null;
   }
   /**
    * Empty on the client side; newRemoteObject is what runs the constructor on the remote object.
    */
   public void _RemoteConstructor() throws Exception, java.rmi.RemoteException{
   }

   public void newRemoteObject() throws Exception {
       mObject._RemoteConstructor();
   }
   public void add(int value) {
   Object _o = null;
      try {
      _o=_RemoteObject_enter("add");
         // _o stays null if the enter call throws, and exit still receives it in finally.
         mObject.add( value);
      } catch (java.io.IOException e1) {
         _RemoteObject_broadcast( e1 );
         return;
      } finally {
         _RemoteObject_exit("add", _o);
      }
   }
   public void printit() {
   Object _o = null;
      try {
      _o=_RemoteObject_enter("printit");
         mObject.printit();
      } catch (java.io.IOException e1) {
         _RemoteObject_broadcast( e1 );
         return;
      } finally {
         _RemoteObject_exit("printit", _o);
      }
   }

}
