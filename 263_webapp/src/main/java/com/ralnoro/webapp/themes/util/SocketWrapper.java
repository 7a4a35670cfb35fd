package com.ralnoro.webapp.themes.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketImpl;
import java.nio.channels.SocketChannel;

/**
 * The purpose of this class is to essentially provide a
 * substitute Socket that does not allow itself to be
 * closed.  All other operations are delegated to the
 * wrapped target Socket.
 */
public class SocketWrapper extends Socket
{
	/**
	 * Every override below forwards to this socket, so a null target makes the first forwarded
	 * call throw NullPointerException. The wrapper is built through the implicit no-argument
	 * Socket constructor, so it also carries its own unconnected socket. Any Socket method not
	 * overridden here acts on that inner socket, not on the target.
	 */
	private Socket _target = null;
	
	public SocketWrapper(Socket target) 
	{
		// Stored as given, so the wrapper and the caller share one connection, and state changed
		// through either one is seen by both.
		_target = target;
	}
	
	/**
	 * close() on the wrapper does nothing, so the owner releases the connection through this
	 * reference. Until then isClosed() stays false.
	 */
	public Socket getTarget()
	{
		return _target;
	}
	/**
	 * Binds this Socket to a specific address and port. If the address and
	 * port are both specified as zero then the system will assign a free port
	 * and a wildcard address.
	 * 
	 * @param bindpoint
	 *            the socket address to bind to
	 * @throws IOException
	 *             if the bind operation fails, or if the socket is already
	 *             bound.
	 * @throws IllegalArgumentException
	 *             if bindpoint is a SocketAddress subclass not supported by
	 *             this socket
	 */
	public void bind(SocketAddress bindpoint) throws IOException
	{
		// Like every other call, this goes to the target; the wrapper's own inherited socket is
		// never bound or connected.
		_target.bind(bindpoint);
	}

	/**
	 * Does nothing; the wrapped socket is intentionally left open.
	 * 
	 * @throws IOException
	 *             never thrown by this implementation.
	 */
	public synchronized void close() throws IOException {
	}

	/**
	 * Sets the address and port for this {@code Socket}, then connects the
	 * socket to its remote peer. Specifying a connection timeout {@code
	 * timeout} of zero disables it.
	 * 
	 * @param remoteAddr
	 *            the remote address to connect the socket to.
	 * @param timeout
	 *            the timeout for the connection.
	 * @throws IOException
	 *             if an error occurs while connecting the socket.
	 * @throws IllegalArgumentException
	 *             if the SocketAddress is invalid or the timeout &lt; 0.
	 * @throws SocketTimeoutException
	 *             if the timeout expires before connecting.
	 */
	public void connect(SocketAddress remoteAddr, int timeout) throws IOException
	{
		_target.connect(remoteAddr, timeout);
	}

	/**
	 * Sets the address and port for this {@code Socket}, then connects the
	 * socket to its remote peer.
	 * 
	 * @param remoteAddr
	 *            the remote address to connect the socket to.
	 * @throws IOException
	 *             if an error occurs while connecting the socket.
	 * @throws IllegalArgumentException
	 *             if the SocketAddress is invalid.
	 */
	public void connect(SocketAddress remoteAddr) throws IOException {
		_target.connect(remoteAddr);
	}

	/**
	 * Not supported.
	 * 
	 * @param streaming
	 *            true if streaming socket, false for datagram socket.
	 * @throws SocketException
	 *             never thrown by this implementation.
	 */
	void createImpl(boolean streaming) throws SocketException
	{
		// This is package-private in a different package from java.net.Socket, so it does not
		// override Socket's method of the same name. Only code in this package can reach it, and
		// it always throws.
		throw new UnsupportedOperationException();		
	}

	/**
	 * Returns the SocketChannel for this socket if one exists, otherwise null.
	 * 
	 * @return the SocketChannel associated with this socket.
	 */
	public SocketChannel getChannel()
	{
		// Closing the returned channel closes the target socket, so it does not go through the
		// no-op close().
		return _target.getChannel();
	}

	/**
	 * Not supported.
	 * 
	 * @return never returns.
	 * @throws SocketException
	 *             never thrown by this implementation.
	 */
	SocketImpl getImpl() throws SocketException
	{
		// Not an override, for the same reason as createImpl; it always throws.
		throw new UnsupportedOperationException();					
	}

	/**
	 * Gets the IP address of the target host this socket is connected to, or
	 * null if this socket is not yet connected.
	 * 
	 * @return the IP address of the target host this socket is connected to, or
	 *         null if this socket is not yet connected.
	 */
	public InetAddress getInetAddress()
	{
		return _target.getInetAddress();
	}

	/**
	 * Returns the input stream of this socket.
	 * <p>
	 * If this socket has an associated channel, then the resulting input stream
	 * delegates all of its operations to the channel. If the channel is in
	 * non-blocking mode then the input stream's <code>read</code> operations
	 * will throw an {@link java.nio.channels.IllegalBlockingModeException}.
	 * </p>
	 * <p>
	 * The input stream returned by this method buffers data read from the
	 * underlying socket.
	 * </p>
	 * 
	 * @return the input stream
	 * @throws IOException
	 *             if the socket is closed, not connected, shutdown for input,
	 *             or an error occurs while getting the stream.
	 */
	public InputStream getInputStream() throws IOException
	{
		// Closing the returned stream closes the target socket itself, so it does not go through
		// the no-op close().
		return _target.getInputStream();
	}

	/**
	 * Returns whether the socket connection is kept alive.
	 * 
	 * @return true if the socket connection is kept alive, false otherwise.
	 * @throws SocketException
	 *             if getting the keep-alive state is not supported by the
	 *             socket.
	 * @see #setKeepAlive(boolean)
	 */
	public boolean getKeepAlive() throws SocketException
	{
		return _target.getKeepAlive();
	}

	/**
	 * Gets the local IP address this socket is bound to.
	 * 
	 * @return the local IP address this socket is bound to, or any local
	 *         address ("wildcard address") if the socket is not bound yet.
	 */
	public InetAddress getLocalAddress()
	{
		return _target.getLocalAddress();
	}

	/**
	 * Gets the local port number this socket is bound to.
	 * 
	 * @return the local port number this socket is bound to, or -1 if it is not
	 *         yet bound.
	 */
	public int getLocalPort()
	{
		return _target.getLocalPort();
	}

	/**
	 * Returns the address of the endpoint this socket is bound to.
	 * 
	 * @return a {@code SocketAddress} representing the local endpoint of this
	 *         socket, or {@code null} if it is not bound yet.
	 * @see SocketAddress
	 */
	public SocketAddress getLocalSocketAddress()
	{
		return _target.getLocalSocketAddress();
	}

	/**
	 * Tests if {@link #sendUrgentData} is enabled.
	 * 
	 * @return a boolean indicating whether or not out of band data is sent
	 *         inline.
	 * @throws SocketException
	 *             if there is an error with the underlying protocol
	 * @see #sendUrgentData(int)
	 * @see #setOOBInline(boolean)
	 */
	public boolean getOOBInline() throws SocketException
	{
		return _target.getOOBInline();
	}

	/**
	 * Returns an output stream of this socket.
	 * <p>
	 * If this socket has an associated channel, then the resulting output
	 * stream delegates all of its operations to the channel. If the channel is
	 * in non-blocking mode then the output stream's <code>write</code>
	 * operations will throw an
	 * {@link java.nio.channels.IllegalBlockingModeException}.
	 * </p>
	 * 
	 * @return an output stream for writing to this socket.
	 * @throws IOException
	 *             if the socket is closed, not connected, or an error occurs
	 *             obtaining the stream
	 */
	public OutputStream getOutputStream() throws IOException
	{
		// Closing this stream also closes the target socket, as with the input stream.
		return _target.getOutputStream();
	}

	/**
	 * Returns the remote port number of the wrapped socket.
	 * 
	 * @return the remote port number to which this socket is connected or zero
	 *         if not connected.
	 */
	public int getPort()
	{
		return _target.getPort();
	}

	/**
	 * Returns the receive buffer size that is used when reading data from the
	 * socket.
	 * 
	 * @return the receive buffer size.
	 * @throws SocketException
	 *             if there is an error with the underlying protocol.
	 * @see #setReceiveBufferSize
	 */
	public synchronized int getReceiveBufferSize() throws SocketException
	{
		// synchronized locks the wrapper, not the target, so it does not serialize with calls made
		// on the target directly.
		return _target.getReceiveBufferSize();
	}

	/**
	 * Returns the address of the endpoint this socket is connected to, or
	 * {@code null} if it is unconnected.
	 * 
	 * @return a {@code SocketAddress} representing the remote endpoint of this
	 *         socket, or {@code null} if it is not connected yet.
	 * @see #getInetAddress()
	 * @see #getPort()
	 * @see #getLocalSocketAddress
	 * @see SocketAddress
	 */
	public SocketAddress getRemoteSocketAddress()
	{
		return _target.getRemoteSocketAddress();
	}

	/**
	 * Gets the value of the SO_REUSEADDR option for this socket.
	 * 
	 * @return {@code true} if SO_REUSEADDR is set.
	 * @throws SocketException
	 *             if there is an error with the underlying protocol.
	 */
	public boolean getReuseAddress() throws SocketException
	{
		return _target.getReuseAddress();
	}

	/**
	 * Returns the send buffer size that is used when writing data from the
	 * socket.
	 * 
	 * @return the send buffer size.
	 * @throws SocketException
	 *             if there is an error with the underlying protocol.
	 * @see #setSendBufferSize
	 */
	public synchronized int getSendBufferSize() throws SocketException
	{
		return _target.getSendBufferSize();
	}

	/**
	 * Gets the value of the SO_LINGER option for this socket.
	 * 
	 * @return -1 if SO_LINGER is off, otherwise the timeout in seconds.
	 * @throws SocketException
	 *             if there is an error with the underlying protocol.
	 */
	public int getSoLinger() throws SocketException
	{
		return _target.getSoLinger();
	}

	/**
	 * Returns the read timeout value for this socket.
	 * 
	 * @return the read timeout value.
	 * @throws SocketException
	 *             if there is an error with the underlying protocol.
	 * @see #setSoTimeout
	 */
	public synchronized int getSoTimeout() throws SocketException
	{
		return _target.getSoTimeout();
	}

	/**
	 * Gets the value of the TCP_NODELAY option for this socket.
	 * 
	 * @return {@code true} if TCP_NODELAY is set.
	 * @throws SocketException
	 *             if there is an error with the underlying protocol.
	 */
	public boolean getTcpNoDelay() throws SocketException
	{
		return _target.getTcpNoDelay();
	}

	/**
	 * Returns the traffic class for this socket.
	 * 
	 * @return the traffic class.
	 * @throws SocketException
	 *             if there is an error with the underlying protocol.
	 * @see #setTrafficClass(int)
	 */
	public int getTrafficClass() throws SocketException
	{
		return _target.getTrafficClass();
	}

	/**
	 * Tests if the socket is bound to a network address.
	 * 
	 * @return a boolean indicating whether or not the socket is bound.
	 */
	public boolean isBound()
	{
		return _target.isBound();
	}

	/**
	 * Tests if the socket is closed.
	 * 
	 * @return a boolean indicating whether or not the socket is closed.
	 */
	public boolean isClosed()
	{
		// Reports the target's state, which close() on the wrapper never changes.
		return _target.isClosed();
	}

	/**
	 * Tests if the socket is connected to a server.
	 * 
	 * @return a boolean indicating whether or not the socket is connected.
	 */
	public boolean isConnected()
	{
		return _target.isConnected();
	}

	/**
	 * Returns whether the read-half of the socket connection is closed.
	 * 
	 * @return true if the input of the socket has been shutdown, false
	 *         otherwise.
	 * @see #shutdownInput()
	 */
	public boolean isInputShutdown()
	{
		return _target.isInputShutdown();
	}

	/**
	 * Returns whether the write-half of the socket connection is closed.
	 * 
	 * @return true if the output of the socket has been shutdown, false
	 *         otherwise.
	 * @see #shutdownOutput()
	 */
	public boolean isOutputShutdown()
	{
		return _target.isOutputShutdown();
	}

	/**
	 * Places one byte of urgent data in the header of the message to be sent.
	 * The byte is sent immediately if possible and all previously sent data has
	 * been processed by the system.
	 * 
	 * @param value
	 *            the byte to be sent.
	 * @throws IOException
	 *             if an error occurs while sending the data.
	 */
	public void sendUrgentData(int value) throws IOException
	{
		_target.sendUrgentData(value);
	}

	/**
	 * Not supported.
	 */
	void setBound()
	{
		// Not an override, for the same reason as createImpl; it always throws.
		throw new UnsupportedOperationException();
	}

	/**
	 * Not supported.
	 */
	void setConnected()
	{
		// Not an override, for the same reason as createImpl; it always throws.
		throw new UnsupportedOperationException();
	}

	/**
	 * Not supported.
	 */
	void setCreated()
	{
		// Not an override, for the same reason as createImpl; it always throws.
		throw new UnsupportedOperationException();

	}

	/**
	 * Not supported.
	 */
	void setImpl()
	{
		// Not an override, for the same reason as createImpl; it always throws.
		throw new UnsupportedOperationException();

	}

	/**
	 * Sets whether the socket connection should be kept alive.
	 * 
	 * @param keepAlive
	 *            Indicates whether keep-alive should be on or off.
	 * @throws SocketException
	 *             if setting the keep alive option is not supported.
	 * @see #getKeepAlive()
	 */
	public void setKeepAlive(boolean keepAlive) throws SocketException
	{
		_target.setKeepAlive(keepAlive);
	}

	/**
	 * Enables/Disables {@link #sendUrgentData} on the socket.
	 * 
	 * @param oobinline
	 *            true to enable OOBINLINE, false to disable.
	 * @throws SocketException
	 *             if there is a problem with the underlying protocol.
	 * @see #sendUrgentData(int)
	 * @see #getOOBInline()
	 */
	public void setOOBInline(boolean oobinline) throws SocketException
	{
		_target.setOOBInline(oobinline);
	}

	/**
	 * Sets the receive buffer size for this socket. This value must be set
	 * before the socket is connected to be guaranteed to be used.
	 * 
	 * @param size
	 *            the receive buffer size.
	 * @throws SocketException
	 *             if there is an error with the underlying protocol.
	 * @see #getReceiveBufferSize
	 */
	public synchronized void setReceiveBufferSize(int size) throws SocketException
	{
		_target.setReceiveBufferSize(size);
	}

	/**
	 * Sets the SO_REUSEADDR option. This option needs to be specified prior to
	 * socket binding.
	 * 
	 * @param reuse
	 *            {@code true} if SO_REUSEADDR should be used.
	 * @throws SocketException
	 *             if there is an error with the underlying protocol.
	 */
	public void setReuseAddress(boolean reuse) throws SocketException
	{
		_target.setReuseAddress(reuse);
	}

	/**
	 * Sets the send buffer size for this socket.
	 * 
	 * @param size
	 *            The send buffer size.
	 * @throws SocketException
	 *             if there is an error with the underlying protocol.
	 * @see #getSendBufferSize
	 */
	public synchronized void setSendBufferSize(int size) throws SocketException
	{
		_target.setSendBufferSize(size);
	}

	/**
	 * Sets the SO_LINGER option for the wrapped socket.
	 * 
	 * @param on
	 *            if true enables SO_LINGER.
	 * @param linger
	 *            the linger timeout in seconds
	 * @throws SocketException
	 *             if there is an error with the underlying protocol.
	 */
	public void setSoLinger(boolean on, int linger) throws SocketException
	{
		// SO_LINGER applies when the target is closed, which close() on this wrapper never does.
		_target.setSoLinger(on, linger);
	}

	/**
	 * Sets the read timeout value for this socket in milliseconds. A timeout of
	 * {@code 0} means that reads block without a time limit.
	 * 
	 * @param timeout
	 *            timeout value in milliseconds.
	 * @throws SocketException
	 *             if there is an error with the underlying protocol.
	 * @see #getSoTimeout
	 */
	public synchronized void setSoTimeout(int timeout) throws SocketException
	{
		// Changes the target's read timeout, and every other holder of the same target sees the
		// change.
		_target.setSoTimeout(timeout);
	}

	/**
	 * Sets the TCP_NODELAY option for this socket.
	 * 
	 * @param on
	 *            If true set TCP_NODELAY.
	 * @throws SocketException
	 *             if there is an error with the underlying protocol.
	 */
	public void setTcpNoDelay(boolean on) throws SocketException
	{
		_target.setTcpNoDelay(on);
	}

	/**
	 * Sets the traffic class for this socket.
	 * 
	 * @param tc
	 *            the traffic class.
	 * @throws IllegalArgumentException
	 *             if the {@code tc} less than zero or greater than 255.
	 * @throws SocketException
	 *             if there is an error with the underlying protocol.
	 * @see #getTrafficClass()
	 */
	public void setTrafficClass(int tc) throws SocketException
	{
		_target.setTrafficClass(tc);
	}

	/**
	 * Shuts down the read-half of the socket and sets the stream at end of
	 * stream.
	 * 
	 * @throws IOException
	 *             if an error occurs.
	 */
	public void shutdownInput() throws IOException
	{
		// Unlike close(), this does reach the target and ends its read half for every holder.
		_target.shutdownInput();
	}

	/**
	 * Shuts down the write-half of the socket by flushing the stream data then
	 * closing the output stream.
	 * 
	 * @throws IOException
	 *             if an error occurs.
	 */
	public void shutdownOutput() throws IOException
	{
		// Unlike close(), this does reach the target and ends its write half for every holder.
		_target.shutdownOutput();
	}

	/**
	 * Returns a representation of the wrapped {@code Socket} as a
	 * {@code String}.
	 * 
	 * @return A {@code String} representation of this socket.
	 */
	public String toString()
	{
		// Returns the target's text, so log output does not tell the wrapper apart from the
		// wrapped socket.
		return _target.toString();
	}
}
