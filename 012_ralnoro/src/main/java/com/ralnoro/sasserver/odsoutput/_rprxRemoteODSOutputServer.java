/*
 * Forms the server half of the RMI pair. It implements _rprxRemoteODSOutput by forwarding each
 * call to mObject, the ODSOutputInterface delegate read from _RMIBaseServer_getDelegate when an
 * instance is created or fetched. Each forward sits between _RemoteObject_enter and
 * _RemoteObject_exit with no catch, so a delegate exception reaches the remote caller after exit
 * has run. mTracing takes the debug flag at the same moment the delegate is set.
 */
package com.ralnoro.sasserver.odsoutput;

import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.io.IOException;
import java.rmi.RemoteException;

public class _rprxRemoteODSOutputServer extends RMIBaseServer implements _rprxRemoteODSOutput
{
   /**
    * Set by _RemoteObject_newInstance or _RemoteObject_getInstance; null before either runs and
    * after stop.
    */
   private ODSOutputInterface mObject;
   private boolean mTracing;
   /**
    * Both fields are cleared before the base stop, so later calls need a fresh instance call to
    * set the delegate again.
    */
   public void stop () { mObject = null; mTracing = false; super.stop (); }

   public _rprxRemoteODSOutputServer () throws RemoteException, Exception
   {
      // Turns off single-delegate reuse, matching the client's and the J2 proxy's setting for the
      // same object name.
      _RMIBaseServer_setReuseSingleDelegate (false);
   }

   /**
    * Starts a server by passing the object name and package name to the base class's static entry
    * point.
    */
   public static void main (String[] args) { RMIBaseServer._RMIBaseServer_main ("ODSOutput", "com.ralnoro.sasserver.odsoutput", args); }
   public void _RemoteObject_newInstance () throws RemoteException, Exception
   {
      super._RemoteObject_newInstance ();
      // Throws ClassCastException if the base class supplies a delegate that does not implement
      // ODSOutputInterface.
      mObject = (ODSOutputInterface)(_RMIBaseServer_getDelegate ());
      mTracing = _RemoteObject_getDebug ();
   }

   public void _RemoteObject_getInstance () throws RemoteException, Exception
   {
      super._RemoteObject_getInstance ();
      mObject = (ODSOutputInterface)(_RMIBaseServer_getDelegate ());
      mTracing = _RemoteObject_getDebug ();
   }

   /**
    * Does nothing; a client's newRemoteObject call ends here.
    */
   public void _RemoteConstructor () throws RemoteException { }

   /**
    * Declares only ServerBusyTimeoutException, because the delegate's getHost has no checked
    * exceptions.
    */
   public String getHost ()
                  throws ServerBusyTimeoutException
   { 
      String value = null;
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("getHost");
         value = mObject.getHost ();
      }
      finally { _RemoteObject_exit ("getHost", state); }
      return value;
   }

   public void setHost (String param1)
                     throws ServerBusyTimeoutException
   { 
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("setHost");
         mObject.setHost (param1);
      }
      finally { _RemoteObject_exit ("setHost", state); }
   }

   /**
    * IOException is declared because the delegate's getODSOutput throws it, and it passes to the
    * RMI caller unchanged.
    */
   public String getODSOutput ()
                       throws IOException, ServerBusyTimeoutException
   { 
      String value = null;
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("getODSOutput");
         value = mObject.getODSOutput ();
      }
      finally { _RemoteObject_exit ("getODSOutput", state); }
      return value;
   }

   public String getLastODSOutput ()
                           throws IOException, ServerBusyTimeoutException
   { 
      String value = null;
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("getLastODSOutput");
         value = mObject.getLastODSOutput ();
      }
      finally { _RemoteObject_exit ("getLastODSOutput", state); }
      return value;
   }

   /**
    * If the delegate is FinalIOMODSOutput or FinalJ2ODSOutput, this closes the socket listener it
    * opened.
    */
   public void closeODSOutputStream ()
                             throws IOException, ServerBusyTimeoutException
   { 
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("closeODSOutputStream");
         mObject.closeODSOutputStream ();
      }
      finally { _RemoteObject_exit ("closeODSOutputStream", state); }
   }

   /**
    * The clear methods belong to SubmitV2Interface, which ODSOutputInterface extends, so mObject
    * accepts them directly.
    */
   public void clearLog ()
                  throws ServerBusyTimeoutException
   { 
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("clearLog");
         mObject.clearLog ();
      }
      finally { _RemoteObject_exit ("clearLog", state); }
   }

   public void clearList ()
                   throws ServerBusyTimeoutException
   { 
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("clearList");
         mObject.clearList ();
      }
      finally { _RemoteObject_exit ("clearList", state); }
   }

   public void clearSubmit ()
                    throws ServerBusyTimeoutException
   { 
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("clearSubmit");
         mObject.clearSubmit ();
      }
      finally { _RemoteObject_exit ("clearSubmit", state); }
   }

   public String getProgramText ()
                          throws ServerBusyTimeoutException
   { 
      String value = null;
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("getProgramText");
         value = mObject.getProgramText ();
      }
      finally { _RemoteObject_exit ("getProgramText", state); }
      return value;
   }

   /**
    * The text is passed on as received. A FinalIOMODSOutput or FinalJ2ODSOutput delegate prefixes
    * its socket statement only on its first call.
    */
   public void setProgramText (String param1)
                        throws ServerBusyTimeoutException
   { 
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("setProgramText");
         mObject.setProgramText (param1);
      }
      finally { _RemoteObject_exit ("setProgramText", state); }
   }

   /**
    * Forwarded as an entry point separate from setProgramText, reaching the delegate's
    * _setProgramText directly.
    */
   public void _setProgramText (String param1)
                         throws ServerBusyTimeoutException
   { 
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("_setProgramText");
         mObject._setProgramText (param1);
      }
      finally { _RemoteObject_exit ("_setProgramText", state); }
   }

   /**
    * The log and output getters return whatever the delegate gives, null included.
    */
   public String getLastLogText ()
                          throws ServerBusyTimeoutException
   { 
      String value = null;
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("getLastLogText");
         value = mObject.getLastLogText ();
      }
      finally { _RemoteObject_exit ("getLastLogText", state); }
      return value;
   }

   public String getLastOutputText ()
                             throws ServerBusyTimeoutException
   { 
      String value = null;
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("getLastOutputText");
         value = mObject.getLastOutputText ();
      }
      finally { _RemoteObject_exit ("getLastOutputText", state); }
      return value;
   }

   public String getLogText ()
                      throws ServerBusyTimeoutException
   { 
      String value = null;
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("getLogText");
         value = mObject.getLogText ();
      }
      finally { _RemoteObject_exit ("getLogText", state); }
      return value;
   }

   /**
    * The last forwarded getter; like every method here it has no catch, so exit in finally is its
    * only cleanup.
    */
   public String getOutputText ()
                         throws ServerBusyTimeoutException
   { 
      String value = null;
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("getOutputText");
         value = mObject.getOutputText ();
      }
      finally { _RemoteObject_exit ("getOutputText", state); }
      return value;
   }
}
