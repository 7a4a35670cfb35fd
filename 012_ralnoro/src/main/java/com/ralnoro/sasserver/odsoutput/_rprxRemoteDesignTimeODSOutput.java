/*
 * Stands in for ODSOutput as a design-time client. Getters and setters read and write named values
 * through _getValue and _setValue, keyed by property name plus Java type. The close, clear and
 * _setProgramText methods have empty bodies. clone always throws CloneNotSupportedException.
 */
package com.ralnoro.sasserver.odsoutput;

import com.ralnoro.rmi.RemoteDesignTimeBaseClient;
import com.ralnoro.sasserver.submit.SubmitV2Interface;

import java.io.IOException;

public class _rprxRemoteDesignTimeODSOutput extends RemoteDesignTimeBaseClient implements ODSOutputInterface, SubmitV2Interface
{
   static final long serialVersionUID = 4392522388994828023L;
   /**
    * Fully qualified names of two proxy classes, held as plain strings.
    */
   String m_proxy1 = "com.ralnoro.sasserver.odsoutput._rprxJ2ODSOutput";
   String m_proxy2 = "com.ralnoro.sasserver.odsoutput._rprxRSCLODSOutput";

   public _rprxRemoteDesignTimeODSOutput ()
   { 
      _RemoteObject_setCatalog ("none");
      _RemoteObject_setName ("ODSOutput");
   }

   public int _RemoteObject_version () { return 12; }
   public Object clone () throws CloneNotSupportedException { throw new CloneNotSupportedException (); }

   /**
    * Keys join the property name and its type, as in Host.java.lang.String. The cast assumes the
    * stored value is a String, or null.
    */
   public String getHost () { return (String)_getValue ("Host.java.lang.String"); }
   public void setHost (String param0) { _setValue ("Host.java.lang.String", param0); }
   /**
    * getODSOutput and getLastODSOutput read stored values under separate keys rather than
    * contacting any listener.
    */
   public String getODSOutput () throws IOException { return (String)_getValue ("ODSOutput.java.lang.String"); }
   public String getLastODSOutput () throws IOException { return (String)_getValue ("LastODSOutput.java.lang.String"); }
   public void closeODSOutputStream () throws IOException { }
   public void clearLog () { }
   public void clearList () { }
   public void clearSubmit () { }
   public String getProgramText () { return (String)_getValue ("ProgramText.java.lang.String"); }
   /**
    * The text is stored as a plain property; no socket statement is prepended, unlike
    * FinalIOMODSOutput and FinalJ2ODSOutput.
    */
   public void setProgramText (String param0) { _setValue ("ProgramText.java.lang.String", param0); }
   public void _setProgramText (String param0) { }
   public String getLastLogText () { return (String)_getValue ("LastLogText.java.lang.String"); }
   public String getLastOutputText () { return (String)_getValue ("LastOutputText.java.lang.String"); }
   public String getLogText () { return (String)_getValue ("LogText.java.lang.String"); }
   public String getOutputText () { return (String)_getValue ("OutputText.java.lang.String"); }
}
