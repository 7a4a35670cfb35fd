/*
 * Client proxy that reaches the Format component through the IOMBaseClient machinery. The
 * constructor fixes the catalog, the component name and the local class name, and turns off
 * single-delegate reuse. _RemoteObject_getInstance or _RemoteObject_newInstance then obtains the
 * remote object and keeps it in mObject, cast to the corba FormatInterface, until stop clears it.
 * The delegate interface class is resolved by name on first request and cached in a static field
 * shared by all instances.
 */
package com.ralnoro.sasserver.format;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.IOMBaseClient;

public class _rprxIOMFormat extends IOMBaseClient implements FormatInterface, DelegationModelInterface {
   /**
    * Typed handle to the remote object. It is null before an instance is obtained and after stop.
    */
   protected com.ralnoro.sasserver.format.corba.format.FormatInterface mObject;
   static Class delegateInterfaceClass;

   public void stop() {
      this.mObject = null;
      super.stop();
   }

   /**
    * Lazy lookup. Concurrent first calls may each resolve the class, but each stores the result of
    * the same name lookup.
    */
   public Class _getDelegateInterfaceClass() {
      return delegateInterfaceClass != null ? delegateInterfaceClass : (delegateInterfaceClass = class$("com.ralnoro.sasserver.format.corba.format.FormatInterface"));
   }

   public void _setRemoteHandle(Object handle) {
   }

   public _rprxIOMFormat() {
      this._RemoteObject_setCatalog("SASHELP.RSASMOD.FORMAT.CLASS");
      this._RemoteObject_setName("Format");
      this._RemoteObject_setReuseSingleDelegate(false);
      this._RemoteObject_setLocalName("com.ralnoro.sasserver.format.Format");
   }

   /**
    * Synchronized, like _RemoteObject_newInstance, so the two cannot interleave their base call
    * and the assignment to mObject. The cast throws ClassCastException if the base client yields
    * an object of another type.
    */
   public synchronized void _RemoteObject_getInstance() throws Exception {
      super._RemoteObject_getInstance();
      this.mObject = (com.ralnoro.sasserver.format.corba.format.FormatInterface)this._RemoteObject_getObject();
   }

   public synchronized void _RemoteObject_newInstance() throws Exception {
      super._RemoteObject_newInstance();
      this.mObject = (com.ralnoro.sasserver.format.corba.format.FormatInterface)this._RemoteObject_getObject();
   }

   public int _RemoteObject_version() {
      return 12;
   }

   public Class _getDelegateClass() {
      return null;
   }

   public String getFormat() {
      String token = null;
      Object entry = null;
      return token;
   }

   public int setFormat(String value) {
      int token = 0;
      Object entry = null;
      return token;
   }

   public int setInformat(String value) {
      int token = 0;
      Object entry = null;
      return token;
   }

   public String getInformat() {
      String token = null;
      Object entry = null;
      return token;
   }

   public HListInterface formatValues(HListInterface slist0) {
      HListInterface token = null;
      Object entry = null;
      return token;
   }

   public HListInterface informatValues(HListInterface slist0) {
      HListInterface token = null;
      Object entry = null;
      return token;
   }

   public HListInterface applyInformatList(HListInterface slist0, HListInterface slist1) {
      HListInterface token = null;
      Object entry = null;
      return token;
   }

   public HListInterface applyFormatList(HListInterface slist0, HListInterface slist1) {
      HListInterface token = null;
      Object entry = null;
      return token;
   }

   /**
    * Turns ClassNotFoundException into NoClassDefFoundError carrying the original cause. Because
    * initCause returns Throwable, the outer catch hands it to rethrow, which lets it propagate
    * unchanged without a checked throws clause.
    */
   static Class class$(String className) {
      try {
         try {
            return Class.forName(className);
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError().initCause(e);
         }
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   // Rethrows any throwable without declaring it as checked.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
