/*
 * Client proxy that calls the Format component's methods by name through a request object obtained
 * from J2BaseClient. _RemoteObject_getInstance or _RemoteObject_newInstance must run first: it
 * stores that object in remoteObject and picks the input argument mode pmode. Each format method
 * then calls _RemoteObject_enter, clears the argument list, adds a leading result slot followed by
 * its inputs, invokes the method by name, reads the result and calls _RemoteObject_exit, using one
 * method name for all three calls. Server-busy and remote SAS errors go to _RemoteObject_broadcast
 * instead of being thrown, and the method then returns null or 0.
 */
package com.ralnoro.sasserver.format;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.io.IOException;

public class _rprxJ2Format extends J2BaseClient implements FormatInterface, DelegationModelInterface {
   /**
    * Set by the instance methods. It is null before they run and after stop, so a format call made
    * then fails with NullPointerException.
    */
   protected AfRequestInterface remoteObject;
   protected String name;
   protected String methodName;
   /**
    * Mode attached to every input argument: 11 when _RemoteObject_updateParms returned true during
    * instance setup, otherwise 10. stop resets it to 0.
    */
   protected int pmode;

   public void stop() {
      this.remoteObject = null;
      this.name = null;
      this.methodName = null;
      this.pmode = 0;
      super.stop();
   }

   public void _setRemoteHandle(Object handle) {
   }

   public _rprxJ2Format() {
      this._RemoteObject_setCatalog("SASHELP.RSASMOD.FORMAT.CLASS");
      this._RemoteObject_setName("Format");
      this._RemoteObject_setReuseSingleDelegate(false);
      this._RemoteObject_setLocalName("com.ralnoro.sasserver.format.Format");
   }

   public void _RemoteObject_getInstance() throws Exception {
      super._RemoteObject_getInstance();
      // Computed after the superclass has set up the instance. _RemoteObject_newInstance repeats
      // the same two steps, so either route leaves the proxy ready for calls.
      this.pmode = this._RemoteObject_updateParms() ? 11 : 10;
      this.remoteObject = (AfRequestInterface)this._RemoteObject_getUtility();
   }

   public void _RemoteObject_newInstance() throws Exception {
      super._RemoteObject_newInstance();
      this.pmode = this._RemoteObject_updateParms() ? 11 : 10;
      this.remoteObject = (AfRequestInterface)this._RemoteObject_getUtility();
   }

   public int _RemoteObject_version() {
      return 12;
   }

   public Class _getDelegateClass() {
      return null;
   }

   /**
    * Takes no inputs, so the only argument is the leading null string slot with mode 12.
    * getStringArgument after invoke yields the result, or the method returns null when a caught
    * error occurs.
    */
   public String getFormat() {
      String token = null;
      Object value = null;

      try {
         value = this._RemoteObject_enter("getFormat");
         this.remoteObject.clearArguments();
         this.remoteObject.addStringArgument(null, 12);
         this.remoteObject.invokeRemoteMethod("getFormat");
         token = this.remoteObject.getStringArgument();
      } catch (ServerBusyTimeoutException e1) {
         // The busy timeout is broadcast unchanged and the default value is returned. The finally
         // block still calls _RemoteObject_exit.
         this._RemoteObject_broadcast(e1);
         return token;
      } catch (RemoteSasException e2) {
         // The RemoteSasException is reported as an IOException carrying only its toString text,
         // so the original exception object and its stack trace are not passed on.
         this._RemoteObject_broadcast(new IOException(e2.toString()));
         return token;
      } finally {
         // Runs even when _RemoteObject_enter itself threw; in that case value is still null.
         this._RemoteObject_exit("getFormat", value);
      }

      return token;
   }

   /**
    * A leading int slot with mode 12 comes before value0, which uses pmode. The int read back
    * after invoke is the result, and 0 is returned when a busy timeout or remote SAS error is
    * caught.
    */
   public int setFormat(String value0) {
      int token = 0;
      Object value = null;

      try {
         value = this._RemoteObject_enter("setFormat");
         this.remoteObject.clearArguments();
         this.remoteObject.addIntArgument(0, 12);
         this.remoteObject.addStringArgument(value0, this.pmode);
         this.remoteObject.invokeRemoteMethod("setFormat");
         token = this.remoteObject.getIntArgument();
      } catch (ServerBusyTimeoutException e1) {
         this._RemoteObject_broadcast(e1);
         return token;
      } catch (RemoteSasException e2) {
         this._RemoteObject_broadcast(new IOException(e2.toString()));
         return token;
      } finally {
         this._RemoteObject_exit("setFormat", value);
      }

      return token;
   }

   /**
    * Uses the same slot layout and error handling as setFormat, invoked under the name
    * setInformat.
    */
   public int setInformat(String value0) {
      int token = 0;
      Object value = null;

      try {
         value = this._RemoteObject_enter("setInformat");
         this.remoteObject.clearArguments();
         this.remoteObject.addIntArgument(0, 12);
         this.remoteObject.addStringArgument(value0, this.pmode);
         this.remoteObject.invokeRemoteMethod("setInformat");
         token = this.remoteObject.getIntArgument();
      } catch (ServerBusyTimeoutException e1) {
         this._RemoteObject_broadcast(e1);
         return token;
      } catch (RemoteSasException e2) {
         this._RemoteObject_broadcast(new IOException(e2.toString()));
         return token;
      } finally {
         this._RemoteObject_exit("setInformat", value);
      }

      return token;
   }

   public String getInformat() {
      String token = null;
      Object value = null;

      try {
         value = this._RemoteObject_enter("getInformat");
         this.remoteObject.clearArguments();
         this.remoteObject.addStringArgument(null, 12);
         this.remoteObject.invokeRemoteMethod("getInformat");
         token = this.remoteObject.getStringArgument();
      } catch (ServerBusyTimeoutException e1) {
         this._RemoteObject_broadcast(e1);
         return token;
      } catch (RemoteSasException e2) {
         this._RemoteObject_broadcast(new IOException(e2.toString()));
         return token;
      } finally {
         this._RemoteObject_exit("getInformat", value);
      }

      return token;
   }

   /**
    * Sends value0 with pmode after a null list slot with mode 12, and returns the list read back
    * by getListArgument, or null when a caught error occurs.
    */
   public HListInterface formatValues(HListInterface value0) {
      HListInterface token = null;
      Object value = null;

      try {
         value = this._RemoteObject_enter("formatValues");
         this.remoteObject.clearArguments();
         this.remoteObject.addListArgument(null, 12);
         this.remoteObject.addListArgument(value0, this.pmode);
         this.remoteObject.invokeRemoteMethod("formatValues");
         token = this.remoteObject.getListArgument();
      } catch (ServerBusyTimeoutException e1) {
         this._RemoteObject_broadcast(e1);
         return token;
      } catch (RemoteSasException e2) {
         this._RemoteObject_broadcast(new IOException(e2.toString()));
         return token;
      } finally {
         this._RemoteObject_exit("formatValues", value);
      }

      return token;
   }

   public HListInterface informatValues(HListInterface value0) {
      HListInterface token = null;
      Object value = null;

      try {
         value = this._RemoteObject_enter("informatValues");
         this.remoteObject.clearArguments();
         this.remoteObject.addListArgument(null, 12);
         this.remoteObject.addListArgument(value0, this.pmode);
         this.remoteObject.invokeRemoteMethod("informatValues");
         token = this.remoteObject.getListArgument();
      } catch (ServerBusyTimeoutException e1) {
         this._RemoteObject_broadcast(e1);
         return token;
      } catch (RemoteSasException e2) {
         this._RemoteObject_broadcast(new IOException(e2.toString()));
         return token;
      } finally {
         this._RemoteObject_exit("informatValues", value);
      }

      return token;
   }

   /**
    * Adds value0 and then value1, both with pmode, after the null slot. The order follows the
    * interface's values-then-informats parameters, and the remote method receives them in that
    * order.
    */
   public HListInterface applyInformatList(HListInterface value0, HListInterface value1) {
      HListInterface token = null;
      Object value = null;

      try {
         value = this._RemoteObject_enter("applyInformatList");
         this.remoteObject.clearArguments();
         this.remoteObject.addListArgument(null, 12);
         this.remoteObject.addListArgument(value0, this.pmode);
         this.remoteObject.addListArgument(value1, this.pmode);
         this.remoteObject.invokeRemoteMethod("applyInformatList");
         token = this.remoteObject.getListArgument();
      } catch (ServerBusyTimeoutException e1) {
         this._RemoteObject_broadcast(e1);
         return token;
      } catch (RemoteSasException e2) {
         this._RemoteObject_broadcast(new IOException(e2.toString()));
         return token;
      } finally {
         this._RemoteObject_exit("applyInformatList", value);
      }

      return token;
   }

   /**
    * Uses the same layout as applyInformatList, with the format list as the second input.
    */
   public HListInterface applyFormatList(HListInterface value0, HListInterface value1) {
      HListInterface token = null;
      Object value = null;

      try {
         value = this._RemoteObject_enter("applyFormatList");
         this.remoteObject.clearArguments();
         this.remoteObject.addListArgument(null, 12);
         this.remoteObject.addListArgument(value0, this.pmode);
         this.remoteObject.addListArgument(value1, this.pmode);
         this.remoteObject.invokeRemoteMethod("applyFormatList");
         token = this.remoteObject.getListArgument();
      } catch (ServerBusyTimeoutException e1) {
         this._RemoteObject_broadcast(e1);
         return token;
      } catch (RemoteSasException e2) {
         this._RemoteObject_broadcast(new IOException(e2.toString()));
         return token;
      } finally {
         this._RemoteObject_exit("applyFormatList", value);
      }

      return token;
   }
}
