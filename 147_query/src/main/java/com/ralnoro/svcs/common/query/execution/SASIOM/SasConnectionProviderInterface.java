package com.ralnoro.svcs.common.query.execution.SASIOM;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.ConnectionInterface;

/**
 * Gets the {@link ConnectionInterface} to talk to SAS in the way determined by the fulfilling classes implementation.
 */
public interface SasConnectionProviderInterface {
	/**
	 * Gets a connection to SAS.
	 * <p>
	 * The implementing class may or may not retry any exception; it is the caller's responsibility to manage retries.
	 * <p>
	 * It is possible for {@link #newConnection(long)} to return different connections for each call, but it is recommended that the
	 * implementation cache connections and uniformly dispose of them; at latest when {@link #shutdown()} is called.
	 * <p>
	 * Return {@code null} when implementation can't find a way to create a connection during the given number of milliseconds.  Errors
	 * while trying to create a connection are thrown as chained exceptions inside a {@link ServiceException}.
	 * 
	 * @param waitMilliseconds <i>hint</i> on how long (in milliseconds) to wait before giving up and timing out.  This is not the timeout to
	 *        perform a network, file or web service call that gets the connection, complete or block on; it is the combination of that timeout
	 *        and the time to prep that connection before it is returned.  When the {@code waitMilliseconds} is zero, there is no timeout <i>and</i>
	 *        if an exception occurs this fulfilling class should not retry or wait if such means exist for the SAS Connection API because the
	 *        caller means to perform their own retry logic.  {@code waitMilliseconds} should never be negative.
	 * @return the connection to have operations performed on it; {@code null} if could not complete in the given time; never {@code null} if no
	 *         timeout value is provided <i>or</i> an exception being thrown.
	 * @throws ServiceException Any runtime exception caused by a connection problem should be thrown as a ServiceException or a ServiceException
	 *         cause to avoid user errors due to ClassCastException to this API's name for the underlying exception.
	 */
	ConnectionInterface newConnection(long waitMilliseconds) throws ServiceException;

	/**
	 * Gracefully close the connection per the std contract of {@link ConnectionInterface#close()}.
	 */
	void close(ConnectionInterface cx);

	/**
	 * Clean up resources for a graceful shutdown meaning all without any concern for cancelation of in progress connection usage/creation threads.
	 * <p>
	 * After this call any {@link #newConnection(long) new connection} request must throw a {@link ServiceException}.
	 */
	void shutdown();

	/**
	 * Clean up resources for a rapid death.
	 * <p>
	 * After this call any {@link #newConnection(long) new connection} request must throw a {@link ServiceException}.
	 */
	void destroy();
}
