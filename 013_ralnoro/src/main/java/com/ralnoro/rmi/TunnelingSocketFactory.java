package com.ralnoro.rmi;

import java.io.IOException;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;

/**
* The TunnelingSocketFactory is responsible for issuing HTTP requests for
* Java RMI tunelling over HTTP.  Even though HTTP is a request/reply
* protocol, Java RMI requires a continuous stream and so we use a hint in
* the URL's '?forward=x' syntax to define the real destination of the
* data.  In the case of RMI client, the URL will include the real
* destination <b>port number</b> and in the RMI server, the port number
* will be the local port on which to forward the resulting data.
*
* @see HttpSendSocket
* @see HttpAwareServerSocket
*/
public class TunnelingSocketFactory
    implements RMIClientSocketFactory, RMIServerSocketFactory, Serializable
{
  /** 
    * Serialized as part of the stub to keep track of version changes.<P>
    * We use the serialVerionUID to have fine grain control on version
    * changes.  Refer to the JDK documentation on Serialization.
    */
  static final long serialVersionUID = 1311670783321135742L;

  /** The URL protocol to use (http or https) */
  String protocol = "http";
  /** The URL host to use (hostname or IP address) */
  String host = "localhost";
  /** The URL file to invoke (servletname optionally with argument) */
  String file = "/servlet/rmiservlethandler.ServletHandler";

  /** Transient reference to actual protocol (defaults to protocol) */
  transient String protocol2;

  /**
    * Creates a new <code>TunnelingSocketFactory</code> instance.
    * @param  protocol  the url protocol
    * @param  host      the url host
    * @param  file      the url file name to fetch
    */
  public TunnelingSocketFactory(String protocol, String host, String file)
    {
      this.protocol = protocol;
      this.host = host;
      this.file = file;

      Logger.p(this, "<init>");
    }

  /** 
    * Creates a factory with the default protocol, host and file.
    */
  public TunnelingSocketFactory()
    {
      Logger.p(this, "<init>");
    }

  /**
    * Client-side routine for creating new <i>client</i> sockets from the
    * client stub.  The initialization that sets up the tunnel occurs here.
    * @param host  the host on the server side.
    * @param port  the port on the server side.
    */
  public Socket createSocket(String host, int port)
      throws IOException
    {
      // protocol2 overrides protocol once an https URL has failed to build, so later sockets go
      // straight to http without retrying https.
      String tprotocol = protocol2 == null ? protocol : protocol2;
      URL url = null;
      try {
        // The real destination port rides in the query string; for example file "/servlet/x" and
        // port 1099 give "/servlet/x?forward=1099".
        url = new URL(tprotocol, this.host, (file + "?forward=" + port));
      }
      catch (MalformedURLException ex) {
        // Only an https failure is retried, and only once: after the fallback protocol2 is set, so
        // a second failure is rethrown instead of recursing forever.
        if (protocol2 != null || !protocol.equalsIgnoreCase("https")) {
          throw ex;
        }
        System.out.println("https not supported: using http");
        // The fallback is remembered in a transient field, so a deserialized copy of the factory
        // tries https again.
        protocol2 = "http";
        return createSocket(host, port);
      }
      System.out.println("createSocket(" + url + ")");
      Logger.p(this, ":createSocket(" + url + ")");
      // The socket gets both the original host and port and the tunnelling URL carrying the port.
      return new HttpSendSocket(host, port, url);
    }

  /**
    * Server-side creation of HTTP server socket.  The ServerSocket
    * is in a different thread and listens for incoming HTTP requests
    * and then dispatches these to the local port defined by the creator
    * of the server socket (the HTTP client in the tunnel).
    * @param port port to listen (should be 0 for any port).
    */
  public ServerSocket createServerSocket(int port)
      throws IOException
    {
      Logger.p(this, ":createServerSocket(" + port + ")");
      // The port passed in is the local port to listen on; 0 picks any free port.
      return new HttpAwareServerSocket(port);
    }

  /**
    * Determines whether this factory is 'equal' to any other factory.
    * If this method isn't properly defined, then RMI calls may fail as
    * it tests whether certain socket factories are equal to one another
    * for performance reasons.
    * @param obj  any object
    */
  public boolean equals(Object obj)
    {
      // comparison based on object type since any of these
      // socket factories are equivalent.
      return obj instanceof TunnelingSocketFactory;
    }

  /**
    * Property method to return the 'hash code' for this factory.
    * Returns the constant '2141261685'.
    */
  public int hashCode()
    {
      // all factories are equal, so they share one hash value.
      return 2141261685;
    }

  /**
    * Stringified form of the factory's state.
    */
  public String toString()
    {
      // Only protocol and file are shown; host is left out of the string.
      return super.toString() + ",p=" + protocol + ",f=" + file;
    }
}
