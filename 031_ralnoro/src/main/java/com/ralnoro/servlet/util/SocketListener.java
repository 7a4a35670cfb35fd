package com.ralnoro.servlet.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.net.ServerSocket;
import java.net.Socket;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

/**
 * This class is used for exchanging ByteArrayOutputStream contents between a thread
 * of execution and a listening socket.<br>
 * <br>
 * A server socket is bound to a free port in the configured range; when run, the
 * listener accepts a single client connection and stores everything read from it
 * in a ByteArrayOutputStream, which can then be written to a stream, writer or
 * servlet response.
 */
public class SocketListener extends Thread {


    /** Default interval, in milliseconds, to wait for the reading thread to finish. */
    public static final long DEFAULT_TIMEOUT_INTERVAL = 1000;

    /** The timeout interval for how long a client should wait for the writer thread to finish. */
	private long timeoutInterval = DEFAULT_TIMEOUT_INTERVAL;

    /** Flag for determining if thread is reading from client socket stream. */
    private boolean isReading;

    /** socket server to listen for client connections. */
    private ServerSocket server = null;
    /** socket client that is connected to server. */
    private Socket client = null;

    /** byte array output that will store contents from the client. */
    private ByteArrayOutputStream baos = new ByteArrayOutputStream();

    /** min port number to attempt to try to listen on. */
    private int minPort = 0;

    /** max port number to attempt to try to listen on. */
    private int maxPort = 0;


    /**
     * Default constructor.
     */
    public SocketListener()
    {
    	super();

        this.timeoutInterval = DEFAULT_TIMEOUT_INTERVAL;

        this.minPort = 0;
        this.maxPort = 0;

    }


    /**
     * This is the minimum value of the port range created by this SocketListener.
     * Once the SocketListener is listening for one or more sockets the min value is
     * the lower of the two, while the max value is higher of the two. In other words,
     * a min value of 10000 and a max value of 20000 will listen for new Sockets on
     * ports 10000 to 20000.
     * @param minPort minimum value of the port range created by this SocketListener
     */
    public void setMinPort(int minPort) {

        this.minPort = minPort;
        validateMaxPortRange();

    }


    /**
     * This is the minimum value of the port range created by this SocketListener.
     * Once the SocketListener is listening for one or more sockets the min value is
     * the lower of the two, while the max value is higher of the two.
     *
     * @return minimum value of the port range created by this SocketListener
     */
    public int getMinPort() {
       return minPort;
    }


    /**
     * This is the maximum value of the port range created by this SocketListener.
     * Once the SocketListener is listening for one or more sockets the max value is
     * the higher of the two, while the min value is lower of the two. In other words,
     * a min value of 10000 and a max value of 20000 will listen for new Sockets on
     * ports 10000 to 20000.
     *
     * @param maxPort maximum value of the port range created by this SocketListener
     */
    public void setMaxPort(int maxPort) {

        this.maxPort = maxPort;
        validateMinPortRange();

    }


    /**
     * This is the maximum value of the port range created by this SocketListener.
     * Once the SocketListener is listening for one or more sockets the max value is
     * the higher of the two, while the min value is lower of the two.
     *
     * @return maximum value of the port range created by this SocketListener
     */
    public int getMaxPort() {
       return maxPort;
    }


    /**
     * This is a private helper method that is used to ensure that
     * the min value of the port range created by this SocketListener
     * is never greater than the max value.
     *
     */
    private void validateMinPortRange() {

        this.minPort = Math.min(this.minPort, this.maxPort);
        // Runs after maxPort has been set: min then max. For example, min 20000 and a new max of
        // 10000 give min 10000, then max 20000, so the range swaps instead of collapsing.
        this.maxPort = Math.max(this.minPort, this.maxPort);

    }


    /**
     * This is a private helper method that is used to ensure that
     * the max value of the port range created by this SocketListener
     * is never lesser than the min value.
     *
     */
    private void validateMaxPortRange() {

        this.maxPort = Math.max(this.minPort, this.maxPort);
        // Runs after minPort has been set: max then min. For example, max 10000 and a new min of
        // 20000 give max 20000, then min 10000, so neither setter can leave min above max.
        this.minPort = Math.min(this.minPort, this.maxPort);

    }


    /**
     * Starts the socket server on the first port in the range from the minimum
     * to the maximum port that can be bound.
     *
     * @throws IOException if the socket cannot be bound on the maximum port of the range.
     * @return the port the server socket is bound to, or -1 if no port
     *         in the range could be bound.
     */
	public int setup() throws java.io.IOException {

		int port = -1;
		// Ports are tried upward from minPort. With the default range of 0 to 0, the single try
		// asks the system for any free port, and the port it picks is returned.
		int serverSocketPort = this.minPort;
		IOException bindException = null;
		do
		{
			try{

				// Create a server socket at the current port number in the range
				this.server = new ServerSocket( serverSocketPort );
				// Read back from the socket because port 0 binds to a port the system chooses, so
				// the requested number may not match the bound one.
				port = this.server.getLocalPort();
				// Marked as soon as the socket is bound, so a writer that comes before the client
				// connects still waits for the read.
				synchronized (this) {
					this.isReading = true;
				}

			} catch (IOException ioe) {

				// Close off the server socket
				try{

					if (this.server != null){
						this.server.close();
					}

				} catch (Exception error) {
					// Do nothing
				}

				// Cleared so that run() sees no server when every bind fails.
				this.server = null;

				// Is this the last server socket in the range?
				if (serverSocketPort == this.getMaxPort()) {
					// Only the failure on maxPort itself is rethrown; failures on earlier ports
					// are swallowed so the next port can be tried.
					bindException = ioe;
					break;
				}

				// Increment the server socket number so it can be tried again
				serverSocketPort++;

				// Is this the last server socket now in the range?
				if (serverSocketPort > this.getMaxPort()) {
					// Stops only when serverSocketPort has stepped past maxPort. In that case -1
					// is returned without an exception; a range that ends at Integer.MAX_VALUE
					// would instead wrap on the increment.
					break;
				}

				// Try again with the next port
				continue;
			}

			// One of the sockets in range was able to be bound
			break;

		} while (serverSocketPort <= this.getMaxPort());
		// End of bounded loop over all of the server socket numbers in the range

		if (bindException != null) {
			// None of the sockets in the range were available
			throw bindException;
		}

		return port;
	}


    /**
     * Accepts a single client connection on the server socket set up by
     * {@link #setup} and reads all of its data into the buffer.
     * Does nothing if the server socket has not been set up.
     */
	public void run()
	{
		// setup() must have bound a socket first; otherwise this thread ends at once and the
		// buffer stays empty.
		if (this.server == null) {
			synchronized (this) {
				this.isReading = false;
				this.notifyAll();
			}
			return;
		}

		try {

			InputStream clientIn;
			// Blocks until exactly one client connects. If close() is called while this waits,
			// accept fails with an IOException, and because server is null by then, no trace is
			// printed.
			this.client = this.server.accept();

			// Holds the same monitor as waitForReadToFinish, so a writer that checks isReading
			// either sees true or sees the read already finished.
			synchronized (this) {
				// Prevent close while reading from the stream
				this.isReading = true;

				// set up the client input stream too...
				clientIn = new BufferedInputStream( this.client.getInputStream() );
			}

			int ch;
			// Reads one byte at a time until the client closes its side. Each byte is appended to
			// a single buffer, so a second run would append to what is already there.
			while( (ch = clientIn.read()) != -1 )
			{
				this.baos.write( ch );
			}

			baos.flush();

		} catch( IOException e ) {

			// A closed server means the listener was stopped deliberately
			if (this.server != null) {
	            e.printStackTrace();
			}

		} finally {

			// client stays null when accept failed, and then there is nothing to close.
			if (this.client != null) {
				try {                                   
					this.client.close();
				} catch( IOException e ) {
					// Ignore any error that occurs closing the client
				}
			}

			// Data reading from the stream is now complete
			synchronized (this) {
				// Cleared, and waiters woken, even when the read failed, so writers stop waiting
				// and use whatever bytes have arrived.
				this.isReading = false;
				this.notifyAll();
			}

		}

	}

    /**
     * Stops the socket server.
     *
     * @throws IOException if the socket cannot be closed.
     */
    public void close() throws java.io.IOException
    {
    	if (this.server != null) {
    		ServerSocket storeServer = this.server;
			// server is cleared before it is closed, so run() can treat the resulting accept
			// failure as a deliberate stop.
			this.server = null;
    		storeServer.close();
    	}
    }

    /**
     * Get the client socket instance.
     *
     * @return client socket instance
     */
	public Socket getSocket()
	{
		return this.client;
	}



    /**
     * Write to the specified servlet response's output stream and
     * block until the writer for {@link ByteArrayOutputStream} has finished.
     *
     * @param response the receiving servlet's response object
     * @exception ServletException thrown if there is a problem encountered writing to the response.
     * @exception IOException thrown if there is a problem encountered writing to the response.
     */
    public void write(HttpServletResponse response)
       throws ServletException, IOException
    {
       // Every byte goes out through the raw output stream; the response's character writer is not
       // used, so no charset is applied.
       write(response.getOutputStream());
    }



    /**
     * Write to the specified {@link OutputStream} until the writer for
     * {@link ByteArrayOutputStream} has finished.
     *
     * @param out output stream where bytes will be written
     * @exception ServletException thrown if there is a problem encountered writing to the stream.
     * @exception IOException thrown if there is a problem encountered writing to the stream.
     */
	public void write(OutputStream out)
		throws ServletException, IOException
	{
		// Wait for the reading of the data from the client to finish
		waitForReadToFinish();

		// Written once the read finishes or the timeout passes, whichever is first. After a
		// timeout, only the bytes received so far are sent.
		out.write(this.baos.toByteArray());
		out.flush();
	}


    /**
     * Write to the specified {@link Writer} until the writer for
     * {@link ByteArrayOutputStream} has finished.
     *
     * @param writer writer where chars will be written
     * @exception ServletException thrown if there is a problem encountered writing to the writer.
     * @exception IOException thrown if there is a problem encountered writing to the writer.
     */
	public void write(Writer writer)
		throws ServletException, IOException
	{
		// Wait for the reading of the data from the client to finish
		waitForReadToFinish();

		// Bytes are decoded with the platform default charset.
		writer.write(new String(this.baos.toByteArray()));
		writer.flush();
	}


    /**
     * Get a string representation of the data received from the client.
     *
     * @return a string representation of the data received from the client
     */
	public String toString()
	{
		StringWriter result = new StringWriter();
		try {

			write(result);

		} catch (Exception error) {

			// Any failure is returned as text rather than thrown, so toString() itself never fails
			// because of the read.
			result.write("ERROR: " + error.getMessage() + "\n");

		}

		return result.toString();
	}


    /**
     * Blocks calling thread until read on the listening socket stream is complete
     * or the timeout interval has passed.
     */
    protected synchronized void waitForReadToFinish()
    {
    	// See if data is being read from the stream
        if (this.isReading) {
            // A single timed wait, with no loop. Any wake-up or interrupt returns, even if reading
            // is still in progress. A value of 0 waits until notified.
            try {
                // Wait for all data to be read from the stream
                wait(timeoutInterval);
            } catch (InterruptedException noop) {
                // go on
            }
        }

    }


    /**
     * Get the timeout value for a reader to wait for the writer thread to finish.
     *
     * @return timeout value for a reader to wait for the writer thread to finish.
     */
    public long getTimeoutInterval()
    {
    	return this.timeoutInterval;
    }


    /**
     * Set the timeout value for a reader to wait for the writer thread to finish.
     * @param milliseconds length of time to wait for a read that hasn't finished.
     */
	public void setTimeoutInterval(long milliseconds)
	{
		this.timeoutInterval = milliseconds;
	}


    /**
     *  Closes the {@link ServerSocket} when this object is finalized.
     */
    protected void finalize()
        throws Throwable
    {
    	try {
	        // Uses the same close as callers do, so a socket already closed is skipped because
	        // server is null.
	        close();
    	} catch (IOException cantClose) {
    		// Ignore any error that occurs closing the socket
    	}
    }
    
}
