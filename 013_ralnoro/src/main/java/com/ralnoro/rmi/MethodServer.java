/*
 * Lets one client call public methods of a target object by name over TCP. The caller must run
 * setup before start: setup stores the target and binds a listening port, and start runs run on a
 * thread. run accepts one connection and loops reading requests, and invoke replies to each on the
 * same socket. Both threads share the target, the sockets and the debug flag, and stop tears all
 * of them down.
 */
package com.ralnoro.rmi;

import com.ralnoro.security.BaseSecuritySupport;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;

/**
*	Code to redirect method calls on an object remotely.
*/

public class MethodServer implements Runnable
{
	public void setDebug(boolean debug) 
	{
		m_debug = debug;
	}
	
	/**
	*	Start server on given target object.  Returns port number used.
	*/
	
	public int setup(Object target) throws IOException 
	{
		if (m_debug) System.out.println ("Setting up MethodServer");

		m_target = target;

		if (m_debug) System.out.println ("Server for " + m_target.getClass().getName());

		// Port 0 makes the OS pick a free port, so the returned number is the only way a client
		// learns where to connect.
		m_serverSocket = new ServerSocket(0);
		int port = m_serverSocket.getLocalPort();

		if (m_debug) System.out.println ("MethodServer listening on port " + port);

		return port;
	}

	/**
	*	Get the host where this server is running.
	*/
	
	public static String getHost() 
	{
		String host = "";

		try {
			// If the lookup fails, the stack trace is printed and an empty string is returned.
			host = RMIUtil.getLocalHost();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return host;
	}
	
	/**
	*	Start server.
	*/
	
	public void start() 
	{
		// Calling start again while a thread is recorded does nothing, so only one server thread
		// runs.
		if (m_thread == null) {
			m_thread = BaseSecuritySupport.securitySupport.createThread(this);
			m_thread.start();
		}
	}

	/**
	*	Stop server.
	*/
	
	public void stop() 
	{
		try {
			if (m_thread != null) {
				// All the steps share one try, so an exception here skips closing both sockets.
				m_thread.stop();
				m_thread = null;
			}
			if (m_socket != null) {
				m_socket.close();
				m_socket = null;
			}
			if (m_serverSocket != null) {
				m_serverSocket.close();
				m_serverSocket = null;
			}
		} catch (Exception e) {
			System.out.println (e.toString());
			e.printStackTrace();
		}
	}

	/**
	*	Check if thread is alive.
	*/
	
	public boolean isAlive() 
	{
		boolean rc = false;
		
		// Returns false if the server was never started or has been stopped.
		if (m_thread != null) rc = m_thread.isAlive();
	
		return rc;
	}
	
	/**
	*	Server thread.
	*/
	
	public void run() 
	{
		try {
			if (m_debug) System.out.println ("MethodServer starting");
		
			if (m_serverSocket == null) {
				throw new Exception("MethodServer not setup");
			}

			// Blocks until one client connects; no further connections are accepted afterwards.
			m_socket = m_serverSocket.accept();

			if (m_debug) System.out.println ("MethodServer client detected");

			DataInputStream in = new DataInputStream(m_socket.getInputStream());
			// Its constructor reads the client's serialization header, so the client must open its
			// object stream before sending the first request.
			ObjectInputStream objectIn = new ObjectInputStream(in);

			while (true) {

				if (m_debug) System.out.println ("MethodServer waiting for request");

				// retrieve the request

				String methodName = in.readUTF();

				if (m_debug) System.out.println ("Method: " + methodName);

				int numArgs = in.readInt();

				// With zero arguments args stays null, which Method.invoke treats as an empty
				// argument list.
				Object[] args = null;

				if (numArgs > 0) args = new Object[numArgs];

				for (int i=0; i<numArgs; i++) {
					// Each argument is preceded by a null flag, so a call with ("a", null) arrives
					// as the name, 2, false plus the object "a", then true.
					boolean isNull = in.readBoolean();
					if (isNull)
						args[i] = null;
					else
						args[i] = objectIn.readObject();
				}

				// The loop ends only through an exception, such as end-of-stream when the client
				// closes.
				invoke (methodName, args);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Releases the thread and sockets if the server is garbage-collected without an explicit stop.
	 */
	protected void finalize() throws Exception 
	{
		stop();
	}
	
	
	/**
	*	Invoke the given method on the target object, with given args.
	*/
	
	protected synchronized void invoke (String methodName, Object[] args) throws IOException 
	{
		int numArgs = 0;

		if (args != null) numArgs = args.length;

		if (m_debug) {
			System.out.println ("Attempting to invoke " + methodName + " with " + numArgs + " args");
			for (int i=0; i<numArgs; i++) {
				System.out.println ("  " + args[i]);
			}
		}

		DataOutputStream out = new DataOutputStream(m_socket.getOutputStream());

		// The lookup matches only the name, so an overloaded method may resolve to a variant whose
		// parameters reject args, which then arrives as IllegalArgumentException.
		Method method = getMethod(m_target.getClass(),methodName);

		// its possible that we were not able to find the method
		
		if (method == null) {
			sendException ("Method '" + m_target.getClass().getName() + "." + methodName + "' not found", out);
			return;
		}

		try {
			Object ret = method.invoke(m_target,args);

			if (m_debug) System.out.println ("Return value: " + ret);

			// send back the return value
			
			// use a boolean to indicate if there is an exception
			
			out.writeBoolean(false);

			// A reply starts with false for no exception, then true if the result is null, which
			// includes void methods.
			if (ret == null) {
				out.writeBoolean(true);
			}
			else {
				// false means, this is not null
				
				out.writeBoolean(false);
				// A new object stream per reply writes a fresh header, so the client must read
				// each non-null result with a new ObjectInputStream.
				ObjectOutputStream objectOut = new ObjectOutputStream(out);
				objectOut.writeObject(ret);
			}
			out.flush();
		}
		catch (IllegalAccessException e) {
			sendException ("Method '" + m_target.getClass().getName() + "." + methodName + "' not found", out);
		}
		catch (IllegalArgumentException e) {
			sendException ("Illegal argument in '" + m_target.getClass().getName() + "." + methodName + "': " + e.getMessage(), out);
		}
		catch (InvocationTargetException e) {
			Throwable t = e.getTargetException();
			// Only the message of the thrown exception is sent, not its type.
			sendException ("Exception in '" + m_target.getClass().getName() + "." + methodName + "': " + t.getMessage(), out);
		}
	}

	protected Method getMethod(Class c, String name) 
	{
		Method method = null;

		// first public method with the given name wins

		Method[] m = c.getMethods();

		for (int i=0; i<m.length; i++) {
			// getMethods includes inherited public methods.
			if (m[i].getName().equals(name)) {
				method = m[i];
				break;
			}
		}
		return method;
	}

	
	/**
	 * An error reply is true followed by the UTF message.
	 */
	protected void sendException (String msg, DataOutputStream out) throws IOException 
	{
		// first boolean means there is an exception

		out.writeBoolean(true); 

		out.writeUTF(msg);
		out.flush();
	}

	/**
	 * Written by the calling thread and read by the server thread.
	 */
	Thread m_thread;
	Object m_target;
	ServerSocket m_serverSocket;
	Socket m_socket;
	boolean m_debug;
}
