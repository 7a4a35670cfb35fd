/*
 * Forwards each ODS method through the remoteObject that FinalJ2SubmitV2 supplies. Every call
 * enters a guarded section, resets the argument list, pushes its arguments, invokes, and reads
 * back any string result, with exit always run in finally. A RemoteSasException is wrapped in an
 * IOException and passed to _RemoteObject_broadcast rather than thrown.
 */
package com.ralnoro.sasserver.odsoutput;

import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.sasserver.submit.FinalJ2SubmitV2;

import java.io.IOException;

public class _rprxJ2ODSOutput extends FinalJ2SubmitV2 implements ODSOutputInterface, DelegationModelInterface
{
   public _rprxJ2ODSOutput ()
   { 
      _RemoteObject_setCatalog ("none");
      _RemoteObject_setName ("ODSOutput");
      _RemoteObject_setReuseSingleDelegate (false);
      _RemoteObject_setLocalName ("com.ralnoro.sasserver.odsoutput.ODSOutput");
   }

   public int _RemoteObject_version () { return 12; }
   /**
    * Because getHost and setHost declare no checked exceptions, they broadcast
    * ServerBusyTimeoutException as well instead of throwing it.
    */
   public String getHost ()
   { 
      String value = null;
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("getHost");
         remoteObject.clearArguments ();
         // Each getter pushes a null string argument with 12 before invoking, then takes its
         // result from getStringArgument once the invoke returns.
         remoteObject.addStringArgument (null, 12);
         remoteObject.invokeRemoteMethod (" ");
         value = remoteObject.getStringArgument ();
      }
      catch ( ServerBusyTimeoutException e) { _RemoteObject_broadcast (e); }
      catch (RemoteSasException e) { _RemoteObject_broadcast ((new IOException (e.toString ()))); }
      finally { _RemoteObject_exit ("getHost", state); }
      // This stays null when either exception was caught and broadcast instead of the call
      // completing.
      return value;
   }
   public void setHost (String param1)
   { 
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("setHost");
         remoteObject.clearArguments ();
         // The caller's value goes out with the inherited pmode, not the 12 the getters use.
         remoteObject.addStringArgument (param1, pmode);
         remoteObject.invokeRemoteMethod (" ");
      }
      catch ( ServerBusyTimeoutException e) { _RemoteObject_broadcast (e); }
      catch (RemoteSasException e) { _RemoteObject_broadcast ((new IOException (e.toString ()))); }
      finally { _RemoteObject_exit ("setHost", state); }
   }
   /**
    * Unlike getHost and setHost, the methods that declare IOException rethrow
    * ServerBusyTimeoutException to the caller. A RemoteSasException is still only broadcast, so
    * the method then returns null.
    */
   public String getODSOutput () throws IOException
   { 
      String value = null;
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("getODSOutput");
         remoteObject.clearArguments ();
         remoteObject.addStringArgument (null, 12);
         remoteObject.invokeRemoteMethod (" ");
         value = remoteObject.getStringArgument ();
      }
      catch ( ServerBusyTimeoutException e) { throw e; }
      catch (RemoteSasException e) { _RemoteObject_broadcast ((new IOException (e.toString ()))); }
      finally { _RemoteObject_exit ("getODSOutput", state); }
      return value;
   }
   /**
    * Same sequence as getODSOutput, entered and exited under its own method name.
    */
   public String getLastODSOutput () throws IOException
   { 
      String value = null;
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("getLastODSOutput");
         remoteObject.clearArguments ();
         remoteObject.addStringArgument (null, 12);
         remoteObject.invokeRemoteMethod (" ");
         value = remoteObject.getStringArgument ();
      }
      catch ( ServerBusyTimeoutException e) { throw e; }
      catch (RemoteSasException e) { _RemoteObject_broadcast ((new IOException (e.toString ()))); }
      finally { _RemoteObject_exit ("getLastODSOutput", state); }
      return value;
   }
   public void closeODSOutputStream () throws IOException
   { 
      Object state = null;
      try
      { 
         state = _RemoteObject_enter ("closeODSOutputStream");
         remoteObject.clearArguments ();
         // No argument is pushed and nothing is read back, since closeODSOutputStream has no
         // parameters or result.
         remoteObject.invokeRemoteMethod (" ");
      }
      catch ( ServerBusyTimeoutException e) { throw e; }
      catch (RemoteSasException e) { _RemoteObject_broadcast ((new IOException (e.toString ()))); }
      finally { _RemoteObject_exit ("closeODSOutputStream", state); }
   }
}
