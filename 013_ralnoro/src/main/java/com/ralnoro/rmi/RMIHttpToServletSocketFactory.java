package com.ralnoro.rmi;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.rmi.server.RMISocketFactory;

/**
 * RMI socket factory class that runs over HTTP protocol
 */
public class RMIHttpToServletSocketFactory 
    extends RMISocketFactory {

    String routerURL;

    public RMIHttpToServletSocketFactory() {
	// Defaults to the standard RMI CGI forwarding path on the target host.
	this("/cgi-bin/java-rmi.cgi");
    }

    public RMIHttpToServletSocketFactory(String routerURL) {
	this.routerURL = routerURL;
    }
    
    /**
     * create a Socket connection to this host and port
     */
    public Socket createSocket(String host, int port) 
	throws IOException
    {
	System.out.println("createSocket:"+host+","+port);
	// Client connections are tunnelled as HTTP requests to routerURL, passing the real port in the
	// forward parameter, for example "/cgi-bin/java-rmi.cgi?forward=1099".
	return new HttpSendSocket(host,port,new URL("http",host,routerURL+"?forward="+port));
    }

    /**
     * create a ServerSocket on this port
     */
    public ServerSocket createServerSocket(int port) 
	throws IOException
    {
	System.out.println("createServerSocket:"+port);
	// The server side listens on the real port, using a socket that also accepts HTTP-wrapped
	// calls.
	return new HttpAwareServerSocket(port);
    }
}
