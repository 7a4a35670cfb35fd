/*
 * Gives the ODSOutput remote-object identity on top of the IOM submit class: catalog none, no
 * reuse of a single delegate, and a local name. Its ODS methods return null and do nothing.
 * FinalIOMODSOutput overrides all five of them.
 */
package com.ralnoro.sasserver.odsoutput;

import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.sasserver.submit.FinalIOMSubmitV2;

import java.io.IOException;

public class _rprxIOMODSOutput extends FinalIOMSubmitV2 implements ODSOutputInterface, DelegationModelInterface
{
   public _rprxIOMODSOutput ()
   { 
      _RemoteObject_setCatalog ("none");
      _RemoteObject_setName ("ODSOutput");
      _RemoteObject_setReuseSingleDelegate (false);
      _RemoteObject_setLocalName ("com.ralnoro.sasserver.odsoutput.ODSOutput");
   }

   /**
    * Matches the version reported by the J2 proxy, the design-time class and the RMI client.
    */
   public int _RemoteObject_version () { return 12; }
   public String getHost () { String value = null; Object state = null; return value; }
   public void setHost (String param1) { Object state = null; }
   public String getODSOutput () throws IOException { String value = null; Object state = null; return value; }
   public String getLastODSOutput () throws IOException { String value = null; Object state = null; return value; }
   public void closeODSOutputStream () throws IOException { Object state = null; }
}
