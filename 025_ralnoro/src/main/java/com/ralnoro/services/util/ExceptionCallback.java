package com.ralnoro.services.util;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * <p>Title: ExceptionCallback.java</p>
 * If an exception is sent to the exception callback,
 * then the listeners for that exception callback are invoked.
 */
public class ExceptionCallback implements ExceptionCallbackInterface
{

	/**
	 * Stays null until the first non-null listener is added, which is why remove and send check
	 * for null.
	 */
	private Set _exceptionListeners = null;

	/**
	 * Add a listener to the set of exception listeners.
	 * @param l Listener to be notified when an exception is sent.
	 */
	public void addExceptionListener(ExceptionListenerInterface l)
	{
		if (l == null)
			return;
		else if(_exceptionListeners == null)
			_exceptionListeners = new HashSet();
		_exceptionListeners.add(l);
	}

	/**
	 * Remove the listener.
	 * @param l Listener to be removed.
	 * Note invoking this method with a null parameter
	 * or when no listeners were added does nothing.
	 */
	public void removeExceptionListener(ExceptionListenerInterface l)
	{
		if (l != null && _exceptionListeners != null)
			_exceptionListeners.remove(l);
		else return;
	}

	/**
	 * Call the exceptionOccurred method in every listener for the
	 * ExceptionCallback object, or print the stack trace if there are none.
	 * @param e Specific exception that occurred
	 */
	public void sendException(Exception e)
	{
		// With no listeners, the exception is printed rather than dropped.
		if (_exceptionListeners == null || _exceptionListeners.size() == 0)
		{
			e.printStackTrace();
		}
		else
		{
			Iterator iter = _exceptionListeners.iterator();
			while (iter.hasNext())
			{
				ExceptionListenerInterface l =
						(ExceptionListenerInterface) iter.next();
				// Each listener receives this callback as the source. A listener that throws stops
				// the remaining ones from being notified.
				l.exceptionOccurred(e, this);
			}
		}
	}
}
