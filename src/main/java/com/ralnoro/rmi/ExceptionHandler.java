package com.ralnoro.rmi;

import java.util.Vector;

/**
 * Keeps a Connection's exception listeners and hands each broadcast failure to them. With no
 * listener the failure is thrown as a RemoteRuntimeException when the connection asks for that
 * (Connection.isRuntimeExceptionNoListeners), else it is printed.
 */
public class ExceptionHandler
{
    private transient Connection m_ctxt;
    private final Vector m_listeners = new Vector();

    public void setContext(Connection ctxt)
    {
        m_ctxt = ctxt;
    }

    public synchronized void addExceptionListener(ExceptionListener el)
    {
        if (el != null && !m_listeners.contains(el))
            m_listeners.addElement(el);
    }

    public synchronized void removeExceptionListener(ExceptionListener el)
    {
        m_listeners.removeElement(el);
    }

    public void broadcast(Exception e)
    {
        Vector targets;
        // Listeners are copied under the lock, so one may add or remove listeners from
        // exceptionThrown without upsetting the loop below.
        synchronized (this) {
            targets = (Vector) m_listeners.clone();
        }
        if (targets.isEmpty()) {
            // With no connection set, a failure with no listener is always thrown.
            if (m_ctxt == null || m_ctxt.isRuntimeExceptionNoListeners())
                throw new RemoteRuntimeException(e);
            System.out.println("Connection exception: " + e);
            return;
        }
        // Listeners run on the broadcasting thread, in the order they were added.
        for (int i = 0; i < targets.size(); i++)
            ((ExceptionListener) targets.elementAt(i)).exceptionThrown(e);
    }
}
