package com.ralnoro.ep.sascoder.utilities;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.log4j.Logger;

/**
 * An event with listeners of one listener interface, named when the event is made. Firing the
 * event calls, on each listener, the interface's method that takes the event argument; a
 * listener of another kind (a forwarder of the event to a remote end) is called through the
 * public one-argument method of its own interfaces that takes the argument. A listener that
 * throws is logged and the others are still called.
 */
public class Event {

	private static final Logger s_Logger = Logger.getLogger(Event.class);

	private final String m_ListenerType;
	private final List<Object> m_Listeners = new CopyOnWriteArrayList<Object>();

	/** @param listenerType - The class name of the listener interface */
	public Event(String listenerType) {
		m_ListenerType = listenerType;
	}

	public String getListenerType() {
		return m_ListenerType;
	}

	/** Adds a listener; adding it twice is a no-op. */
	public void addListener(Object listener) {
		if (listener != null && !m_Listeners.contains(listener))
			m_Listeners.add(listener);
	}

	public void removeListener(Object listener) {
		m_Listeners.remove(listener);
	}

	public int getListenerCount() {
		return m_Listeners.size();
	}

	/** Calls each listener with the argument, in the order they were added. */
	public void fireEvent(Object arg) {
		for (Object listener : new ArrayList<Object>(m_Listeners)) {
			Method method = findMethod(listener, arg);
			if (method == null) {
				s_Logger.warn("No method of " + m_ListenerType + " takes " + (arg == null ? "null" : arg.getClass().getName()));
				continue;
			}
			try {
				method.setAccessible(true);
				method.invoke(listener, arg);
			} catch (Exception e) {
				s_Logger.error("Listener " + listener.getClass().getName() + " failed", e);
			}
		}
	}

	private Method findMethod(Object listener, Object arg) {
		Class<?> type = findInterface(listener.getClass());
		if (type != null)
			return findMethod(type, arg);
		for (Class<?> c = listener.getClass(); c != null; c = c.getSuperclass())
			for (Class<?> i : c.getInterfaces()) {
				Method m = findMethod(i, arg);
				if (m != null)
					return m;
			}
		return null;
	}

	private Class<?> findInterface(Class<?> c) {
		if (c == null)
			return null;
		if (c.getName().equals(m_ListenerType))
			return c;
		for (Class<?> i : c.getInterfaces()) {
			Class<?> found = findInterface(i);
			if (found != null)
				return found;
		}
		return findInterface(c.getSuperclass());
	}

	private static Method findMethod(Class<?> type, Object arg) {
		if (type == null)
			return null;
		for (Method m : type.getMethods()) {
			Class<?>[] params = m.getParameterTypes();
			if (params.length == 1 && (arg == null || params[0].isInstance(arg)))
				return m;
		}
		return null;
	}
}
