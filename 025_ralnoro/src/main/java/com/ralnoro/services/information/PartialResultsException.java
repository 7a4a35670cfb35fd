package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Signals an error returned from a service, such as the information service,
 * containing partial results.
 * 
 */
public abstract class PartialResultsException extends ServiceException
{
	/**
	 * Subclasses must supply the concrete error type; the payload and the exception list travel
	 * with it.
	 */
	static final long serialVersionUID = -4721832213842091297L;

	/**
	 * Default initial size for the internal ArrayLists.
	 * 
	 */
	private static final int EXCEPTION_LIST_INIT						= 4;

	/**
	 * Default initial size for the message StringBuffer.
	 * 
	 */
	private static final int MESSAGE_BUFFER_INIT						= 128;

	/**
	 * Data contained in the PartialResultsException.
	 * 
	 */
	protected Object _payload = null;

	/**
	 * Exceptions contained in the PartialResultsException.
	 * 
	 */
	private ArrayList _exceptions = new ArrayList(EXCEPTION_LIST_INIT);

	/**
	 * Constructs a new instance of PartialResultsException with no detail
	 * message.
	 * 
	 */
	public PartialResultsException()
	{
		super();
	}

	/**
	 * Constructs a new instance of PartialResultsException with the specified
	 * detail message.
	 * 
	 * @param message
	 *            The detail message.
	 */
	public PartialResultsException(String message)
	{
		super(message);
	}

	/**
	 * Constructs a new instance of PartialResultsException with the specified
	 * payload and detail message.
	 * 
	 * @param results
	 *            The payload.
	 * @param message
	 *            The detail message.
	 */
	public PartialResultsException(Object results, String message)
	{
		super(message);
		_payload = results;
	}

	/**
	 * Return all the exceptions in a single array.
	 * 
	 * @return The exceptions.
	 */
	public Throwable[] getExceptions()
	{
		// Copies the list into a new array, so changing the returned array leaves this exception
		// unchanged.
		Throwable exceptions[] = new Throwable[_exceptions.size()];

		int i = 0;
		for (Iterator it = _exceptions.iterator(); it.hasNext();)
		{
			exceptions[i] = (Throwable) it.next();
			i++;
		}

		return exceptions;
	}

	/**
	 * Add an exception to this object.
	 * 
	 * @param t
	 *            Throwable to add to this PartialResultsException.
	 * 
	 */
	public void addException(Throwable t)
	{
		// Accepts null and duplicates; the order of adds is the order getExceptions returns.
		_exceptions.add(t);
	}

	/**
	 * Returns the detail message string of this throwable. The message is the
	 * detail message followed by each contained exception on its own line.
	 * 
	 * @return The String containing the detailed message string of this
	 *         Throwable instance.
	 */
	public String getMessage()
	{
		StringBuffer buffer = new StringBuffer(MESSAGE_BUFFER_INIT);

		String message = super.getMessage();
		if (message != null)
		{
			buffer.append(message);
		}

		int exceptionsSize = _exceptions.size();
		// Each contained exception is appended on its own line.
		for (int i = 0; i < exceptionsSize; i++)
		{
			buffer.append("\n");
			buffer.append(_exceptions.get(i));
		}

		return buffer.toString();
	}
	
}
