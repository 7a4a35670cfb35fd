/*
 * Sends a text request to a UDP multicast group and gathers the replies that responders send back
 * over TCP to a short-lived local server socket. Each request carries a header, a sequence number,
 * the local server port and the request body, so responders know where to connect. The public
 * query methods build the body and pass it to findAllMetaData, which keeps accepting until the
 * time budget runs out, or to findMetaData, which stops after the first connection. Each accepted
 * connection goes to a MetaDataSocketHandler thread along with the sequence and the shared result
 * list.
 */
package com.ralnoro.solutions.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

public class MetaDataDiscoveryClient
{
   public static final String HEADER = "SAS-SES-MetaDataDiscovery";
   public static final String DEFAULT_GROUP = "224.0.254.1";
   public static final String DEFAULT_PORT = "6002";
   public static final String GROUP_SYSTEM_PROPERTY = "SASDiscoveryServiceGroup";
   public static final String PORT_SYSTEM_PROPERTY = "SASDiscoveryServicePort";
   public static final String REQUEST_SERVER_INFO = "ping";
   public static final String REQUEST_COMPONENT_SERVER = "componentInfo.server.";
   public static final String REQUEST_COMPONENT_HOMEPAGE = "componentInfo.homePage.";
   public static final String REQUEST_COMPONENT_PATH = "componentInfo.path.";
   public static final String REQUEST_COMPONENT_PORT = "componentInfo.port.";
   public static final String REQUEST_COMPONENT_URI = "componentInfo.uri.";
   /**
    * Total time in milliseconds that read spends accepting reply connections for one request.
    */
   public static final int SOCKET_TIMEOUT = 2500;

   /**
    * Cached multicast group and port, filled in by the first createMulticastSocket call and reused
    * after that; until then they are null and -1.
    */
   static InetAddress group = null;
   static int port = -1;
   /**
    * Counter handed out by getSequence and passed to each reply handler with the request it
    * belongs to.
    */
   static int sequence = 0;

   private MetaDataDiscoveryClient()
   {
   }

   protected static ServerSocket getServerSocket()
         throws IOException
   {
      // Port 0 lets the system pick any free port; send puts that port into the request so
      // responders can connect back to it.
      return new ServerSocket(0);
   }

   public static List ping()
         throws IOException
   {
      return findAllMetaData(REQUEST_SERVER_INFO);
   }

   public static List getComponentInfoServer(String serverName)
         throws IOException
   {
      return findAllMetaData(REQUEST_COMPONENT_SERVER + serverName);
   }

   public static String getFirstComponentInfoServer(String serverName)
         throws IOException
   {
      return findMetaData(REQUEST_COMPONENT_SERVER + serverName);
   }

   public static List getComponentInfoHomePage(String componentName)
         throws IOException
   {
      return findAllMetaData(REQUEST_COMPONENT_HOMEPAGE + componentName);
   }

   public static String getFirstComponentInfoHomePage(String componentName)
         throws IOException
   {
      return findMetaData(REQUEST_COMPONENT_HOMEPAGE + componentName);
   }

   public static List getComponentInfoPath(String componentName)
         throws IOException
   {
      return findAllMetaData(REQUEST_COMPONENT_PATH + componentName);
   }

   public static String getFirstComponentInfoPath(String componentName)
         throws IOException
   {
      return findMetaData(REQUEST_COMPONENT_PATH + componentName);
   }

   public static List getComponentInfoPort(String componentName)
         throws IOException
   {
      return findAllMetaData(REQUEST_COMPONENT_PORT + componentName);
   }

   public static String getFirstComponentInfoPort(String componentName)
         throws IOException
   {
      return findMetaData(REQUEST_COMPONENT_PORT + componentName);
   }

   public static List getComponentInfoUri(String componentName)
         throws IOException
   {
      return findAllMetaData(REQUEST_COMPONENT_URI + componentName);
   }

   public static String getFirstComponentInfoUri(String componentName)
         throws IOException
   {
      return findMetaData(REQUEST_COMPONENT_URI + componentName);
   }

   protected static String findMetaData(String request)
         throws IOException
   {
      List metaData = send(request, false);
      String result = null;
      // Returns null when no reply was gathered before the timeout.
      if (metaData.size() > 0) result = (String)metaData.get(0);
      return result;
   }

   protected static List findAllMetaData(String request)
         throws IOException
   {
      return send(request, true);
   }

   protected static List send(String request, boolean waitForAll)
         throws IOException
   {
      // Must run before getGroup and getPort are used below, because it initializes their cached
      // values.
      MulticastSocket mcs = createMulticastSocket();
      ServerSocket ss = getServerSocket();

      List metaData = new ArrayList();
      int seq = getSequence();

      try
      {
         StringBuffer sb = new StringBuffer();
         // For example, request "ping" with sequence 3 and local port 50123 becomes
         // "SAS-SES-MetaDataDiscovery,3,50123,ping".
         sb.append(HEADER).append(",");
         sb.append(seq).append(",");
         sb.append(ss.getLocalPort()).append(",");
         sb.append(request);
         String req = sb.toString();

         ByteArrayOutputStream baos = new ByteArrayOutputStream();
         // PrintWriter encodes the text with the platform default charset.
         PrintWriter ps = new PrintWriter(baos);
         ps.print(req);
         ps.flush();
         ps.close();
         byte[] bytes = baos.toByteArray();

         DatagramPacket dp = new DatagramPacket(bytes, bytes.length, getGroup(), getPort());

         mcs.send(dp);

         long st = System.currentTimeMillis();
         metaData = read(ss, seq, waitForAll);
         long et = System.currentTimeMillis() - st;
      }
      finally
      {
         // Both sockets are closed even if sending or reading throws, which ends any further
         // accepts on the reply port.
         ss.close();
         mcs.close();
      }

      return metaData;
   }

   protected static List read(ServerSocket server, int sequence, boolean getAllThatBeatMyHeart)
   {
      ArrayList metaData = new ArrayList();

      Socket client = null;
      try
      {
         long start = System.currentTimeMillis();
         server.setSoTimeout(SOCKET_TIMEOUT);
         // accept blocks for at most the current timeout; when it expires, the
         // SocketTimeoutException leaves the loop and the list gathered so far is returned.
         while ((client = server.accept()) != null)
         {
            MetaDataSocketHandler msr;
            msr = new MetaDataSocketHandler(client, sequence, metaData);
            Thread thr = new Thread(msr);
            // Daemon threads do not keep the JVM alive if a handler is still running.
            thr.setDaemon(true);
            thr.start();
            if (!getAllThatBeatMyHeart)
            {
               // In single-reply mode, checks every 20 ms until this handler reports done, then
               // stops accepting more connections.
               while (!msr.isDone())
               {
                  Thread.sleep(20);
               }
               break;
            }
            // Shrinks the next accept timeout to what is left of the budget, so the loop never
            // runs past SOCKET_TIMEOUT. For example, after 900 ms elapsed the next wait is 1600
            // ms.
            int timeLeft = SOCKET_TIMEOUT - (int)(System.currentTimeMillis() - start);
            if (timeLeft <= 0) break;
            server.setSoTimeout(timeLeft);
         }
      }
      catch (SocketTimeoutException e)
      {
         // No further responses within the timeout.
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
      finally
      {
         if (client != null)
         {
            try
            {
               client.close();
            }
            catch (Exception e) {}
         }
      }

      return metaData;
   }

   protected static synchronized int getSequence()
   {
      // Returns the current value and then increments it, so the first request uses 0;
      // synchronized so concurrent senders get distinct numbers.
      return sequence++;
   }

   public static MulticastSocket createMulticastSocket()
         throws IOException
   {
      // The system property, when set, overrides the default group and port; the parsed values are
      // cached in the static fields.
      if (group == null) group = InetAddress.getByName(getSystemProperty(GROUP_SYSTEM_PROPERTY, DEFAULT_GROUP));
      if (port == -1) port = Integer.parseInt(getSystemProperty(PORT_SYSTEM_PROPERTY, DEFAULT_PORT));
      MulticastSocket mcs = new MulticastSocket(port);
      mcs.joinGroup(group);
      return mcs;
   }

   public static InetAddress getGroup()
   {
      return group;
   }

   public static int getPort()
   {
      return port;
   }

   protected static String getSystemProperty(String name, String value)
   {
      // Falls back to the given default only when the property is absent.
      String sysVal = System.getProperty(name);
      if (sysVal == null)
      {
         sysVal = value;
      }
      return sysVal;
   }

}
