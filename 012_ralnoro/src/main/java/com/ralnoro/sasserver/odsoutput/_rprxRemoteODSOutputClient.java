/*
 * Forms the client half of the RMI pair. Each method wraps a call on mObject, the stub obtained
 * from _RemoteObject_getObject, between _RemoteObject_enter and _RemoteObject_exit. Methods that
 * declare IOException rethrow it; the others pass it to _RemoteObject_broadcast and return null or
 * nothing. RemoteException extends IOException, so these catch blocks also see RMI transport
 * failures. After stop, _RemoteObject_getInstance or _RemoteObject_newInstance must run again
 * before further calls.
 */
package com.ralnoro.sasserver.odsoutput;

import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;
import com.ralnoro.sasserver.submit.SubmitV2Interface;

import java.io.IOException;
import java.rmi.RemoteException;

public class _rprxRemoteODSOutputClient extends RMIBaseClient implements ODSOutputInterface, SubmitV2Interface, DelegationModelInterface
{
   /**
    * Null until one of the instance methods runs, and null again after stop. Every forwarding
    * method dereferences it without a check.
    */
   private _rprxRemoteODSOutput mObject;
   public void stop () { mObject = null; super.stop (); }
   /**
    * The passed handle is ignored; the stub is taken from _RemoteObject_getObject instead.
    */
   public void _setRemoteHandle (Object handle) { }

   public _rprxRemoteODSOutputClient ()
   {
      _RemoteObject_setName ("ODSOutput");
      _RemoteObject_setReuseSingleDelegate (false);
      _RemoteObject_setLocalName ("com.ralnoro.sasserver.odsoutput.ODSOutput");
   }

   /**
    * Synchronized like _RemoteObject_newInstance, so the base-class lookup and the stub assignment
    * happen under one lock on this client.
    */
   public synchronized void _RemoteObject_getInstance () throws Exception
   {
      super._RemoteObject_getInstance ();
      // The cast throws ClassCastException if the base class returns an object that does not
      // implement _rprxRemoteODSOutput.
      mObject = (_rprxRemoteODSOutput)_RemoteObject_getObject ();
   }

   public synchronized void _RemoteObject_newInstance () throws Exception
   {
       super._RemoteObject_newInstance ();
       mObject = (_rprxRemoteODSOutput)_RemoteObject_getObject ();
   }

   public int _RemoteObject_version ()
   {
      return 12;
   }

   /**
    * Always returns null; no local delegate class is named for this client.
    */
   public Class _getDelegateClass ()
   {
      Class delegateClass = null;
      return delegateClass;
   }

   /**
    * Empty on the client side; newRemoteObject sends construction to the server through the stub
    * instead.
    */
   public void _RemoteConstructor () throws Exception, RemoteException { }
   public void newRemoteObject () throws Exception { mObject._RemoteConstructor (); }
   /**
    * The state returned by _RemoteObject_enter is handed back to _RemoteObject_exit in finally, so
    * exit runs whether the stub call succeeds or throws.
    */
   public String getHost () 
   {
      String value = null;
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("getHost");
         value = mObject.getHost ();
      }
      catch (IOException e) { _RemoteObject_broadcast (e); }
      finally { _RemoteObject_exit ("getHost", state); }
      // Null when the remote call failed and the exception was broadcast.
      return value;
   }
   public void setHost (String param1) 
   {
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("setHost");
         mObject.setHost (param1);
      }
      catch (IOException e) { _RemoteObject_broadcast (e); }
      finally { _RemoteObject_exit ("setHost", state); }
   }
   /**
    * The exception is rethrown after finally has called exit, so callers of the ODS output methods
    * see RMI and I/O failures directly.
    */
   public String getODSOutput () throws IOException 
   {
      String value = null;
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("getODSOutput");
         value = mObject.getODSOutput ();
      }
      catch (IOException e) { throw e; }
      finally { _RemoteObject_exit ("getODSOutput", state); }
      return value;
   }
   public String getLastODSOutput () throws IOException 
   {
      String value = null;
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("getLastODSOutput");
         value = mObject.getLastODSOutput ();
      }
      catch (IOException e) { throw e; }
      finally { _RemoteObject_exit ("getLastODSOutput", state); }
      return value;
   }
   /**
    * Any IOException from the server's close reaches the caller rather than being broadcast.
    */
   public void closeODSOutputStream () throws IOException 
   {
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("closeODSOutputStream");
         mObject.closeODSOutputStream ();
      }
      catch (IOException e) { throw e; }
      finally { _RemoteObject_exit ("closeODSOutputStream", state); }
   }
   /**
    * The three clear methods return nothing, so a broadcast failure leaves no sign in what the
    * caller gets back.
    */
   public void clearLog () 
   {
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("clearLog");
         mObject.clearLog ();
      }
      catch (IOException e) { _RemoteObject_broadcast (e); }
      finally { _RemoteObject_exit ("clearLog", state); }
   }
   public void clearList () 
   {
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("clearList");
         mObject.clearList ();
      }
      catch (IOException e) { _RemoteObject_broadcast (e); }
      finally { _RemoteObject_exit ("clearList", state); }
   }
   public void clearSubmit () 
   {
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("clearSubmit");
         mObject.clearSubmit ();
      }
      catch (IOException e) { _RemoteObject_broadcast (e); }
      finally { _RemoteObject_exit ("clearSubmit", state); }
   }
   /**
    * From here on, the submit methods inherited through SubmitV2Interface use the broadcast
    * pattern, each naming itself in enter and exit.
    */
   public String getProgramText () 
   {
      String value = null;
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("getProgramText");
         value = mObject.getProgramText ();
      }
      catch (IOException e) { _RemoteObject_broadcast (e); }
      finally { _RemoteObject_exit ("getProgramText", state); }
      return value;
   }
   /**
    * The text goes to the server exactly as given; this client adds nothing to it.
    */
   public void setProgramText (String param1) 
   {
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("setProgramText");
         mObject.setProgramText (param1);
      }
      catch (IOException e) { _RemoteObject_broadcast (e); }
      finally { _RemoteObject_exit ("setProgramText", state); }
   }
   /**
    * Kept as a separate remote call from setProgramText, so the server runs its delegate's own
    * _setProgramText.
    */
   public void _setProgramText (String param1) 
   {
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("_setProgramText");
         mObject._setProgramText (param1);
      }
      catch (IOException e) { _RemoteObject_broadcast (e); }
      finally { _RemoteObject_exit ("_setProgramText", state); }
   }
   /**
    * Each of the four text getters yields null when the stub call throws an IOException.
    */
   public String getLastLogText () 
   {
      String value = null;
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("getLastLogText");
         value = mObject.getLastLogText ();
      }
      catch (IOException e) { _RemoteObject_broadcast (e); }
      finally { _RemoteObject_exit ("getLastLogText", state); }
      return value;
   }
   public String getLastOutputText () 
   {
      String value = null;
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("getLastOutputText");
         value = mObject.getLastOutputText ();
      }
      catch (IOException e) { _RemoteObject_broadcast (e); }
      finally { _RemoteObject_exit ("getLastOutputText", state); }
      return value;
   }
   public String getLogText () 
   {
      String value = null;
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("getLogText");
         value = mObject.getLogText ();
      }
      catch (IOException e) { _RemoteObject_broadcast (e); }
      finally { _RemoteObject_exit ("getLogText", state); }
      return value;
   }
   /**
    * The last text getter, following the same pattern: exit in finally, and null after a broadcast
    * failure.
    */
   public String getOutputText () 
   {
      String value = null;
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("getOutputText");
         value = mObject.getOutputText ();
      }
      catch (IOException e) { _RemoteObject_broadcast (e); }
      finally { _RemoteObject_exit ("getOutputText", state); }
      return value;
   }
}
