/*
 * Listens for multicast discovery datagrams on a daemon thread and answers each valid query over a
 * TCP connection back to the sender. The constructor opens the socket and starts the thread. The
 * thread repeats run → read → process → getResponse → sendResponse until destroy sets the flag.
 * Each receive waits at most one second, so the loop rechecks the flag regularly. Receive buffers
 * come from a stack and are pushed back after every read. The local host name is looked up once
 * and reused by the localhost rewriting in replaceLocalhost and insertHost.
 */
package com.ralnoro.solutions.util;

import com.ralnoro.solutions.Version;
import com.ralnoro.solutions.cache.ObjectCacheFactory;
import com.ralnoro.solutions.cache.ObjectCacheInterface;
import com.ralnoro.solutions.i18n.RB;
import com.ralnoro.solutions.services.metadata.SoftwareComponentInfo;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.Socket;
import java.util.EmptyStackException;
import java.util.Random;
import java.util.Stack;

public class MetaDataDiscoveryService implements Runnable {
  public static final int   SOCKET_TIMEOUT = 1000;
  /**
   * Size of each receive buffer; bytes of a longer datagram beyond this are discarded by the
   * socket.
   */
  public static final int   MAX_DATAGRAM_LEN = 512;
  public static final String   LOCALHOST_PREFIX_OR_POSTFIX = "/\\:.";
  public static String  LOCALHOST = "localhost";

  ObjectCacheInterface  objectCache;
  MulticastSocket       multicastSocket;
  Thread                listeningThread;
  boolean               destroyed = false;

  /**
   * Pool of receive packets: getDatagramPacket pops one or creates it, and releaseDatagramPacket
   * pushes it back.
   */
  Stack                 packets = new Stack ();
  Random                random = new Random ();
  /**
   * Filled by the first successful lookup in getLocalHostName; it stays null while lookups fail,
   * so later calls retry.
   */
  String                localHostName = null;

public MetaDataDiscoveryService (ObjectCacheInterface objectCache) throws IOException {
  this.objectCache = objectCache;

  multicastSocket = MetaDataDiscoveryClient.createMulticastSocket ();
  SASServicesFactory.info (RB.formatString("StartupServlet.starting.discovery.service.txt", MetaDataDiscoveryClient.getGroup().getHostAddress()+":"+MetaDataDiscoveryClient.getPort ()));
  // The one-second timeout makes receive throw InterruptedIOException regularly, so run rechecks
  // the destroyed flag instead of blocking forever.
  multicastSocket.setSoTimeout (1000);

  listeningThread = new Thread (this);
  // Daemon, so this listener alone does not keep the JVM running.
  listeningThread.setDaemon (true);
  listeningThread.start ();
}

public void run () {
  while (! destroyed) {
    try {
      read ();
    }
    catch (Exception e) {
      if (! destroyed)
        e.printStackTrace ();
    }
  }
}

public void destroy () {
  // Closing the socket makes a pending receive fail at once, so the thread sees destroyed without
  // waiting out the timeout.
  multicastSocket.close ();
  destroyed = true;
}

public void read () throws IOException {
  DatagramPacket  datagramPacket = getDatagramPacket ();
  try {
    multicastSocket.receive (datagramPacket);
    process (datagramPacket);
  }
  catch (InterruptedIOException e) {
    // Probably just timeout
  }
  finally {
    // Runs on timeout and on error too, so the pool keeps the packet either way.
    releaseDatagramPacket (datagramPacket);
  }
}

protected DatagramPacket getDatagramPacket () {
  DatagramPacket  packet;
  try {
    packet = (DatagramPacket) packets.pop ();
  }
  catch (EmptyStackException e) {
    byte[] buffer = new byte [MAX_DATAGRAM_LEN];
    packet = new DatagramPacket (buffer, buffer.length);
  }
  return packet;
}

protected void releaseDatagramPacket (DatagramPacket packet) {
  packets.push (packet);
}

protected void process (DatagramPacket packet) throws IOException {
  String message = getMessage (packet);
  if (message.startsWith ("SAS-SES-MetaDataDiscovery")) {
    message = message.substring ("SAS-SES-MetaDataDiscovery".length() + 1).trim ();

    int commaIndex = message.indexOf (",");
    if (commaIndex < 0)
      SASServicesFactory.info (RB.formatString("StartupServlet.invalid.discovery.message.txt", message));
    else {
      String  address = message.substring (0, commaIndex);
      int     start = commaIndex + 1;
      commaIndex = message.indexOf (",", start);
      if (commaIndex < 0)
        SASServicesFactory.info (RB.formatString("StartupServlet.invalid.discovery.message.txt", message));
      else {
        String  port = message.substring (start, commaIndex);
        // The query is everything after the second comma, so it may itself contain commas; a null
        // answer means no reply is sent.
        String  value = getResponse (message, message.substring (commaIndex+1));
        if (value != null)
          sendResponse (packet.getAddress (), address, port, value);
      }
    }
  }
}

protected String getMessage (DatagramPacket packet) {
  int len = packet.getLength ();
  // Decodes only the received length, using the platform default charset.
  return new String (packet.getData (), 0, len);
}

/**
 * Maps a query to a reply string or null. "ping" yields "host[ip], build date".
 * "componentInfo.<field>.<component>" yields one field of an installed component. Uninstalled
 * components and unknown component info yield null, and unknown queries are logged. Any exception
 * is logged and also gives null.
 */
protected String getResponse (String message, String index) {
  String  response = null;
  if (index != null) {
    try {
      if (index.equals ("ping")) {
        InetAddress inetAddress = InetAddress.getLocalHost ();
        response = inetAddress.getHostName() + "[" + inetAddress.getHostAddress() + "], " + Version.getBuildDate ();
      }
      else if (index.startsWith ("componentInfo.server.")) {
        String  componentName = index.substring ("componentInfo.server.".length ());
        if (objectCache.isComponentInstalled (componentName)) {
          SoftwareComponentInfo productInfo = ObjectCacheFactory.getSoftwareComponentInfo (componentName);
          if (productInfo != null)
            response = replaceLocalhost (productInfo.getHostServerName ());
        }
      }
      else if (index.startsWith ("componentInfo.homePage.")) {
        String  componentName = index.substring ("componentInfo.homePage.".length ());
        if (objectCache.isComponentInstalled (componentName)) {
          SoftwareComponentInfo productInfo = ObjectCacheFactory.getSoftwareComponentInfo (componentName);
          if (productInfo != null)
            response = productInfo.getHomePage ();
        }
      }
      else if (index.startsWith ("componentInfo.path.")) {
        String  componentName = index.substring ("componentInfo.path.".length ());
        if (objectCache.isComponentInstalled (componentName)) {
          SoftwareComponentInfo productInfo = ObjectCacheFactory.getSoftwareComponentInfo (componentName);
          if (productInfo != null)
            response = productInfo.getPath ();
        }
      }
      else if (index.startsWith ("componentInfo.port.")) {
        String  componentName = index.substring ("componentInfo.port.".length ());
        if (objectCache.isComponentInstalled (componentName)) {
          SoftwareComponentInfo productInfo = ObjectCacheFactory.getSoftwareComponentInfo (componentName);
          if (productInfo != null)
            response = "" + productInfo.getPort ();
        }
      }
      else if (index.startsWith ("componentInfo.uri.")) {
        String  componentName = index.substring ("componentInfo.uri.".length ());
        if (objectCache.isComponentInstalled (componentName)) {
          SoftwareComponentInfo productInfo = ObjectCacheFactory.getSoftwareComponentInfo (componentName);
          if (productInfo != null)
            response = replaceLocalhost (productInfo.getUri ());
        }
      }
      else
        SASServicesFactory.info (RB.formatString("StartupServlet.invalid.discovery.message.txt", message));
    }
    catch (Exception e) {
      e.printStackTrace ();
      SASServicesFactory.info (e.getMessage (), e);
    }
  }
  return response;
}

/**
 * An exact "localhost" value is replaced outright. Otherwise only the first occurrence, matched
 * case-sensitively, is handed to insertHost. Null passes through.
 */
protected String replaceLocalhost (String value) {
  if (value != null) {
    if (value.equals (LOCALHOST)) {
      String  localhost = getLocalHostName ();
      if (localhost != null)
        value = localhost;
    }
    else {
      int index = value.indexOf (LOCALHOST);
      if (index >= 0)
        value = insertHost (value, index);
    }
  }
  return value;
}

protected String insertHost (String value, int index) {
  boolean okay = true;
  if (index > 0) {
    if (LOCALHOST_PREFIX_OR_POSTFIX.indexOf (value.charAt (index-1)) < 0)
      okay = false;
  }
  if (okay) {
    // Checks the following character only when one exists; a match at the end of the string counts
    // as bounded.
    if (index+LOCALHOST.length() < value.length ()) {
      if (LOCALHOST_PREFIX_OR_POSTFIX.indexOf (value.charAt (index+LOCALHOST.length())) < 0)
        okay = false;
    }
  }

  if (okay) {
    String  localhost = getLocalHostName ();
    if (localhost != null)
      value = value.substring (0, index) + localhost + value.substring (index+LOCALHOST.length ());
  }

  return value;
}

/**
 * Lazily resolves and caches the host name; lookup errors are swallowed and give null, which
 * callers treat as "leave unchanged".
 */
protected String getLocalHostName () {
  if (localHostName == null) {
    try {
      localHostName = InetAddress.getLocalHost().getHostName ();
    }
    catch (Exception e) {}
  }
  return localHostName;
}

/**
 * Opens a TCP connection to ipAddress on fromPort and writes "fromAddress,value". It returns true
 * once the text is written and false when the connection is refused. A non-numeric port throws
 * NumberFormatException to the caller, and other I/O errors propagate.
 */
protected boolean sendResponse (InetAddress ipAddress, String fromAddress, String fromPort, String value) throws IOException {
  Socket    socket = null;
  boolean   okay = false;
  try {
    // Waits a random 0–99 ms before connecting.
    long  delay = random.nextInt (100);
    try {
      Thread.sleep (delay);
    }
    catch (Exception e) {}

    int port = Integer.parseInt (fromPort);
    socket = new Socket (ipAddress, port);
    PrintWriter  printWriter = new PrintWriter (socket.getOutputStream ());

    StringBuffer  message = new StringBuffer ();
    message.append (fromAddress);
    message.append (",");
    message.append (value);

    printWriter.print (message.toString ());

    printWriter.flush ();
    printWriter.close ();
    okay = true;
  }
  catch (ConnectException e) {
    // No connector to receive - just ignore.
  }
  finally {
    // Closes the socket on every path, including refused or failed writes.
    if (socket != null) {
      try {
        socket.close ();
      }
      catch (Exception e) {}
    }
  }
  return okay;
}
}
