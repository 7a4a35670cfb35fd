/*
 * Client end of a socket method-call protocol: setup opens the connection, then each invoke sends
 * a method name with serialized arguments and blocks for one reply. A reply is either an error
 * message, rethrown as IOException, or a null flag followed by the serialized return value.
 */
package com.ralnoro.rmi;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.Socket;

public class MethodClient
{
    Socket             m_socket;
    DataOutputStream   m_out;
    ObjectOutputStream m_objectOut;
    DataInputStream    m_in;
    ObjectInputStream  m_objectIn;

    boolean            m_debug;

    public MethodClient()
    {
	m_debug = false;
    }

    public void setDebug(boolean debug)
    {
	m_debug = debug;
    }

    public void setup(String host, int socketNum) throws IOException
    {
	if(m_debug) System.out.println("MethodClient on " + host + ":" + socketNum);
	m_socket = new Socket(host, socketNum);
	m_out = new DataOutputStream(m_socket.getOutputStream());
	// Created once per connection, so its serialization header is sent only once, during setup.
	m_objectOut = new ObjectOutputStream(m_out);
	m_in = new DataInputStream(m_socket.getInputStream());
    }

    /**
     * Synchronization keeps one request and its reply from interleaving with another thread's on
     * the shared socket.
     */
    synchronized public Object invoke(String methodName, Object[] args) throws IOException
    {
	if(m_debug) System.out.println("MethodClient.invoke");

	if(m_socket == null) throw new IOException("MethodClient not setup");
	
	int i;
	int numArgs = 0;
	if(args != null) numArgs = args.length;
	
	if(m_debug) {
	    System.out.println("Invoking " + methodName + " with:");
	    for(i = 0; i < numArgs; i++) {
		System.out.println("  " + args[i]);
	    }
	}
	
	// Every argument is checked before anything is written, so a rejected call sends no bytes.
	for(i = 0; i < numArgs; i++) {
	    if((args[i] instanceof Serializable) == false) {
		throw new IOException("Argument " + i + " is not serializable");
	    }
	}
	
	Object returnValue = null;
	
	m_out.writeUTF(methodName);
	m_out.writeInt(numArgs);
	
	for(i = 0; i < numArgs; i++) {
		boolean isNull = (args[i] == null);
		m_out.writeBoolean(isNull);
		if(!isNull) m_objectOut.writeObject(args[i]);
	}
	
	m_out.flush();
	
	try {
	    if(m_debug) System.out.println("Waiting for method completion");
	    if(m_debug) System.out.println("Reading return value");
	    boolean isError = m_in.readBoolean();
	    if(m_debug) System.out.println("Returned error=" + isError);
	    if(isError) {
		String msg = m_in.readUTF();
		throw new IOException(msg);
	    }
	    boolean isNull = m_in.readBoolean();
	    if(!isNull) {
		// A new ObjectInputStream is made for each non-null return and reads a fresh stream
		// header, so the server must write one per reply.
		m_objectIn = new ObjectInputStream(m_in);
		returnValue = m_objectIn.readObject();
	    }
	} catch(Exception ex) {
	    ex.printStackTrace();
	    // Any failure, including the server's error message and ClassNotFoundException, is
	    // rethrown as an IOException carrying only the message.
	    throw new IOException(ex.getMessage());
	}
	
	return returnValue;
    }
}
