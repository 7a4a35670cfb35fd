/*
 * Receives bytes from a socket client on its own thread and passes each chunk to a read exit. The
 * caller supplies a server socket that is already bound. start launches run once, and run accepts
 * one connection at a time and reads it to end of stream. It then accepts again until stop closes
 * and clears the sockets.
 */
package com.ralnoro.sasserver.inputstream;

import com.ralnoro.security.SecuritySupport;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.Vector;

public class ThreadedListener implements Runnable {
   Thread m_thread;
   ServerSocket m_serverSocket;
   Socket m_socket;
   DataInputStream m_in;
   InputStream m_is;
   int m_portNum;
   String m_hostName;
   String m_retVal = "";
   Vector m_lvec;
   ReadExitInterface m_readExit;
   {
       m_lvec = new Vector();
   }
   public ThreadedListener(ServerSocket serverSocket, ReadExitInterface re) {
       m_serverSocket = serverSocket;
       m_readExit = re;
   }

   public void start() {
       if (m_thread == null) {
           m_thread = SecuritySupport.securitySupport.createThread(this);
           m_thread.start();
       }
   }

   /**
    * The fields are copied and nulled before closing, so the loop in run sees a null server
    * socket. Closing unblocks a pending accept or read with a SocketException, which ends run.
    */
   public void stop() {
	   try {
           if (m_thread != null) {
               m_thread = null;
           }
           Socket tsock        = m_socket;
           ServerSocket tserv  = m_serverSocket;
           m_socket = null;
           m_serverSocket = null;

           if (tsock != null)
               tsock.close();
           if (tserv != null)
        	   tserv.close();;

       } catch (Exception ioe) {
           System.out.println(ioe.toString());
           ioe.printStackTrace();
       }
   }

   public void run() {

       while (m_serverSocket != null) {
           try {
               // wait for a connection from the client
               m_socket = SecuritySupport.securitySupport.socketAccept(m_serverSocket);
               m_is = m_socket.getInputStream();
               m_in = new DataInputStream(m_is);
           } catch (SocketException se) {
               // server has stopped or closeed
               stop();
               return;
           } catch (IOException ioe) {
               ioe.printStackTrace();
               stop();
               return;
           }

           //now read from this client
           byte[] byteArray = new byte[4096];

           // read the results sent to us from the SAS Server
           boolean done = false;

           while (!done) {
               try {
                   // Reads up to 4096 bytes into the same array each time, so the read exit must
                   // copy any data it keeps before returning.
                   int len = m_in.read(byteArray);
                   done = (len < 0);

                   if (!done) {
                       // Zero-length reads are not passed on. At end of stream the exit gets a
                       // null buffer with length 0 as the end signal.
                       if (m_readExit != null && len > 0)
                           m_readExit.processReadBuffer(byteArray, len);
                   } else if (m_readExit != null) {
                       // send an empty array to read exit, if needed, to signal
                       // end of reads
                       m_readExit.processReadBuffer(null, 0);
                   }
               } catch (SocketException se) {
                   // A socket error ends this connection only. The outer loop then accepts again
                   // unless stop has cleared the server socket.
                   done = true;
               } catch (Exception e) {
                   e.printStackTrace();
                   stop();
               }
           }
       }
   }

   protected void finalize() throws Throwable {
       stop();
       super.finalize();
   }

}
