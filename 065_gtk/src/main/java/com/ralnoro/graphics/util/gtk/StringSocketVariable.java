/*
 * A string variable fed from a socket through a StringSocketConnection, with a 500-slot buffer by
 * default. connectFrom opens the socket and then wires the connection in as the raw value pipe,
 * and disconnect closes it before the base disconnect.
 */
package com.ralnoro.graphics.util.gtk;

public class StringSocketVariable extends StringVariable {
	private StringSocketConnection connection;
	
	public StringSocketVariable() {
		this(500);
	}
	
	public StringSocketVariable(int bufferSize) {
		super();
		connection = new StringSocketConnection(this, bufferSize);
	}
	
	// Implementation
	
	protected int getRawValueCount() {
		// The raw row count comes from the connection's buffer.
		return connection.getValueCount();
	}
	
	/**
	 * Connects the variable to a socket.
	 */
	public void connectFrom(String host, int port) {
		connection.connectFrom(host, port);
		// The socket is connected before wiring, so the raw pipe is set with the connection's
		// current count.
		connectFrom();
	}
	
	/*
	 * Specialization
	 */
	
	protected void connectFrom() {
		setRawValuePipe(connection, connection.getValueCount());
		super.connectFrom();
	}
	
	/**
	 * Disconnects from the socket.
	 */
	public void disconnect() {
		// The connection is closed before the base disconnect.
		connection.disconnect();
		super.disconnect();
	}
	
	public boolean isRawValueMissing(int index) {
		return connection.isMissing(index);
	}
	
	/**
	 * Returns the object the connection locks on, so holding it blocks buffer reads.
	 */
	public Object getLock() {
		return connection;
	}
}
