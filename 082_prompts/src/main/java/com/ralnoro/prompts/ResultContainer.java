package com.ralnoro.prompts;

import com.ralnoro.beans.PropertyChangeSource;
import com.ralnoro.util.log.ComponentLogFactoryInterface;

/**
 * Interface to return results of prompt execution
 */
public interface ResultContainer
	extends ComponentLogFactoryInterface, PropertyChangeSource
{
	/** Status has not yet occurred */
	static public final int STATUS_UNKNOWN = -1;
	/** Success - no errors */
	static public final int STATUS_SUCCESS = 0;
	/** Failure - basically any error */
	static public final int STATUS_FAILURE = 1;

	/** called to abort the action this result container represents. 
	 * @return true if implemented. May be false if can't abort immediately
	 *  (e.g. in batch execution case where must cancel files as well)
	*/
	public abstract boolean abort();
	/** Destroy inner resources. The result container will still be useful to access status,
	 *   errors, and output, but internal resources may not be available for calls such as abort. */
	public abstract void destroy ();


	/**
	 * When true, status, log and output can still change after this call returns; poll getStatus
	 * and getLengthOfExecutionLog.
	 */
	public abstract boolean isAsynchronous();

	/** Get status of operation<p>
	 * Status is STATUS_UNKNOWN until operation ends upon which time will finish as success or failure. */
	public abstract int getStatus ();


	/** Get exception, if any. */
	public abstract Exception getException ();

	/** Get log, if any */
	public abstract String getExecutionLog ();

	/** Get size of log. Use when asynchronous as log may continue to grow */
	public abstract int getLengthOfExecutionLog ();

	/** Get the output of the operation. */
	public Object getOutput ();


	/**
	 * Sets the status of the operation; should be called as soon as the result status is available
	 * (STATUS_SUCCESS or STATUS_FAILURE (or some other value)).
	 * @param status
	 */
	public abstract void setStatus(int status);

	/**
	 * Sets the exception that occurred while running the prompts.
	 */
	public void setException(Exception exception);

	/**
	 * Sets the execution log.
	 */
	public void setExecutionLog(String log);

	/**
	 * Sets the returned information from the execution.
	 */
	public void setOutput(Object output);
}
