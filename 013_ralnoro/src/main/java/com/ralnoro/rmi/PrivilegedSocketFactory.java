package com.ralnoro.rmi;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

/**
 * PrivilegedSocketFactory for use with RMI.
 *
 */
public class PrivilegedSocketFactory extends java.rmi.server.RMISocketFactory
{
	/**
	 * Local address the server sockets bind to; null binds to all addresses.
	 */
	InetAddress iaddr;
	public PrivilegedSocketFactory()
	{
		this(null);
	}
	public PrivilegedSocketFactory( InetAddress iaddr)
	{
		this.iaddr = iaddr;
	}
	
	/**
	 * Opens the socket inside doPrivileged so that the permission check uses this code's
	 * privileges, not those of every caller on the stack.
	 */
	public Socket createSocket(final String host, final int port) throws IOException
	{
		try
		{
			return (Socket)AccessController.doPrivileged(new PrivilegedExceptionAction()
				{
					public Object run() throws IOException
					{
						p(new StringBuffer().append("Socket(").append(host).append(",").append(port).append(")").toString());
						return new Socket( host, port);
					}
				}
			);
		}
		catch( PrivilegedActionException e)
		{
			/*
			 * Unwrap the checked exception of the privileged action so that
			 * callers of this method only see the IOException.
			 */
			throw (IOException) e.getException(); 
		}
	}

	public ServerSocket createServerSocket(final int port) throws IOException
	{
		try
		{
			return (ServerSocket)AccessController.doPrivileged(new PrivilegedExceptionAction()
				{
					public Object run() throws IOException
					{
						p(new StringBuffer().append("ServerSocket(").append(port).append(",50,").append ((iaddr==null)?"null":iaddr.getHostAddress()).append(")").toString());
						// 50 is the backlog of pending connections.
						return new ServerSocket( port, 50, iaddr);
					}
				}
			);
		}
		catch( PrivilegedActionException e)
		{
			/*
			 * Unwrap the checked exception of the privileged action so that
			 * callers of this method only see the IOException.
			 */
			throw (IOException) e.getException(); 
		}
	}

	// debug trace hook; output is disabled
	private void p( String message)
	{
	}
}
