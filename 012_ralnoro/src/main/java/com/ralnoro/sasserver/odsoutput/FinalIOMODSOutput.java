/*
 * Routes a submitted program's body output to a local socket listener by putting a FILENAME
 * statement for fileref bodyout in front of the program text. The ODS output getters and
 * closeODSOutputStream then act on that same listener. setProgramText must run before them,
 * because only it creates the listener.
 */
package com.ralnoro.sasserver.odsoutput;

import com.ralnoro.servlet.util.SocketListener;

import java.io.IOException;

public class FinalIOMODSOutput extends _rprxIOMODSOutput implements ODSOutputInterface
{
   protected SocketListener socket;
   protected String         host = "localhost";

   public void setHost (String newHost) { host = newHost; }
   public String getHost () { return host; }

   /**
    * With the default host and a port of 5010 from setup(), this returns filename bodyout SOCKET
    * 'localhost:5010'; and the listener has already been started.
    */
   protected String createSocketStatement () throws IOException
   {
      socket = new SocketListener ();
      int port = socket.setup ();
      socket.start ();

      StringBuffer sb = new StringBuffer ();
      sb.append ("filename bodyout SOCKET");
      sb.append (" '"); sb.append (host); sb.append (":"); sb.append (port); sb.append ("';");

      return sb.toString ();
   }

   public String getODSOutput () throws IOException { return socket.toString (); }
   public String getLastODSOutput () throws IOException { return socket.toString (); }
   public void closeODSOutputStream () throws IOException { socket.close (); }

   public void setProgramText (String programText)
   {
      String sockstr = "";
      // Only the first call opens a listener. Later calls pass the text through with an empty
      // prefix.
      if (socket == null) {
         try { sockstr = createSocketStatement (); }
         catch (IOException ioe) {}
      }
      // If creating the listener throws an IOException, sockstr stays empty and the program text
      // is passed up unchanged.
      programText = sockstr + programText;
      super.setProgramText (programText);
   }
}
