/*
 * Prepends a FILENAME statement to the program text before handing it to the J2 submit proxy. The
 * statement points fileref bodyout at a freshly started socket listener on host and port.
 * getODSOutput, getLastODSOutput and closeODSOutputStream all use the socket field, so they depend
 * on setProgramText having created it.
 */
package com.ralnoro.sasserver.odsoutput;

import com.ralnoro.servlet.util.SocketListener;

import java.io.IOException;

public class FinalJ2ODSOutput extends _rprxJ2ODSOutput implements ODSOutputInterface
{
   protected SocketListener socket;
   /**
    * Used only when the socket statement is built, so it must be set before the first
    * setProgramText call to take effect.
    */
   protected String         host = "localhost";

   public void setHost (String newHost) { host = newHost; }
   public String getHost () { return host; }

   /**
    * The port comes from setup(), so the statement always names the port the listener actually
    * bound. For example, host example and port 4000 give filename bodyout SOCKET 'example:4000';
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

   /**
    * Both getters return the listener's toString() text.
    */
   public String getODSOutput () throws IOException { return socket.toString (); }
   public String getLastODSOutput () throws IOException { return socket.toString (); }
   public void closeODSOutputStream () throws IOException { socket.close (); }
                                                                                                                             
   public void setProgramText (String programText)
   {      
      String sockstr = "";
      // The socket field doubles as a first-call flag.
      if (socket == null) {
         try { sockstr = createSocketStatement (); }
         catch (IOException ioe) {}
      }
      programText = sockstr + programText;
      super.setProgramText (programText);
   }
}
