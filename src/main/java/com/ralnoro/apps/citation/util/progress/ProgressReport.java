package com.ralnoro.apps.citation.util.progress;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of one transaction of a session: the operation a thread of the session is carrying
 * out. It can be cancelled; listeners registered for it are then told, once per cancellation.
 */
public class ProgressReport
{
    private final Thread _thread;
    private final List<CancellationListenerInterface> _listeners = new ArrayList<CancellationListenerInterface>();
    /**
     * The field is volatile so the working thread sees a cancel made by another thread without
     * taking the lock.
     */
    private volatile boolean _cancelled;

    ProgressReport(Thread thread)
    {
        _thread = thread;
    }

    /** The thread carrying out the transaction. */
    public Thread getThread()
    {
        return _thread;
    }

    public boolean isCancelled()
    {
        return _cancelled;
    }

    /** Cancels the transaction and tells the listeners; cancelling again does nothing. */
    public void cancelTransaction()
    {
        List<CancellationListenerInterface> toTell;
        // The check and the set happen under one lock, so two concurrent cancels tell the
        // listeners only once.
        synchronized (_listeners)
        {
            if (_cancelled)
            {
                return;
            }
            _cancelled = true;
            // The listeners are copied and told outside the lock, so a listener may register or
            // deregister during the call without a ConcurrentModificationException.
            toTell = new ArrayList<CancellationListenerInterface>(_listeners);
        }
        for (CancellationListenerInterface listener : toTell)
        {
            try
            {
                listener.operationHasBeenCancelled();
            }
            catch (RuntimeException e)
            {
                // one failing listener must not keep the others from hearing of the cancel
            }
        }
    }

    /** Makes the transaction runnable again (the thread goes on to other work). */
    void clearCancel()
    {
        synchronized (_listeners)
        {
            // The field is cleared under the same lock as the cancel's check, so after a clear the
            // next cancel tells the listeners again.
            _cancelled = false;
        }
    }

    public void registerCancelListener(CancellationListenerInterface listener)
    {
        synchronized (_listeners)
        {
            // A listener registered twice is kept once, so it is told once.
            if (!_listeners.contains(listener))
            {
                _listeners.add(listener);
            }
        }
    }

    public void deregisterCancelListener(CancellationListenerInterface listener)
    {
        synchronized (_listeners)
        {
            _listeners.remove(listener);
        }
    }

    public String toString()
    {
        return "ProgressReport(" + _thread.getName() + (_cancelled ? ", cancelled)" : ")");
    }
}
