/*
 * Keeps three listener lists, one each for RemoteListener, PropertyChangeListener and
 * ContentsChangedListener, and delivers events to them in registration order. broadcast picks the
 * list by the event's runtime type and calls the matching fire method. That method walks the list
 * and hands the event to the single-listener overload. Every public method first records its name
 * in m_methodName, which _p prefixes to trace output when debugging is on.
 */
package com.ralnoro.rmi;

import com.ralnoro.beans.PropertyChangeSource;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.EventObject;
import java.util.Vector;

/**
 * EventDispatcher.java
 *
 * This class performs the invocations of the various event listener
 * interfaces.
 */

public class EventDispatcher
	implements RemoteSource, PropertyChangeSource, ContentsChangedSource
{
	public
	EventDispatcher()
	{
		m_RemoteListeners = new Vector();
		m_PropertyChangeListeners = new Vector();
		m_ContentsChangedListeners = new Vector();
		m_debug = false;
		m_methodName = "";
	}
	
	public void
	addPropertyChangeListener(PropertyChangeListener pcl)
	{
		_setMethodName("addPropertyChangeListener");
		addListener(m_PropertyChangeListeners, pcl);
	}
	
	public void
	removePropertyChangeListener(PropertyChangeListener pcl)
	{
		_setMethodName("removePropertyChangeListener");
		removeListener(m_PropertyChangeListeners, pcl);
	}
	
	public void
	addContentsChangedListener(ContentsChangedListener ccl)
	{
		_setMethodName("addContentsChangedListener");
		addListener(m_ContentsChangedListeners, ccl);
	}
	
	public void
	removeContentsChangedListener(ContentsChangedListener ccl)
	{
		_setMethodName("removeContentsChangedListener");
		removeListener(m_ContentsChangedListeners, ccl);
	}

	public void
	addRemoteListener(RemoteListener rl)
	{
		_setMethodName("addRemoteListener");
		addListener(m_RemoteListeners, rl);
	}
	
	public void
	removeRemoteListener(RemoteListener rl)
	{
		_setMethodName("removeRemoteListener");
		removeListener(m_RemoteListeners, rl);
	}
	
	protected void
	addListener(Vector v, Object o)
	{
		_setMethodName("addListener");
		// indexOf compares by equals, so a listener equal to one already registered is ignored
		// rather than added twice.
		int i = v.indexOf(o);
		_p("i=" + i + " o=" + o);
		if ( i < 0 )
		{
			v.addElement(o);
		}
	}
	
	protected void
	removeListener(Vector v, Object o)
	{
		_setMethodName("removeListener");
		int i = v.indexOf(o);
		// Since addListener keeps entries unique, at most one entry matches; removing a listener
		// that was never added does nothing.
		if ( i >= 0 )
		{
			v.removeElementAt(i);
		}
	}
	
	public void
	setDebug(boolean b)
	{
		m_debug = b;
	}
	
	public boolean
	getDebug()
	{
		return m_debug;
	}
	
	protected void
	_p(String s)
	{
		if ( m_debug )
		{
			// getClass() gives the runtime class, so a subclass's trace lines carry its own name,
			// e.g. "com.ralnoro.rmi.EventDispatcher::broadcast:Entered".
			System.out.println(getClass().getName() + "::" + m_methodName + ":" + s);
		}
	}

	protected void
	_setMethodName(String s)
	{
		// Nested calls overwrite the name: once addPropertyChangeListener calls addListener, later
		// trace lines in that call read "addListener".
		m_methodName = s;
		_p("Entered");
	}

	/**
	 * Methods for dispatching event broadcasts
	 */

	public void
	broadcast(EventObject e)
	{
		_setMethodName("broadcast");

		if ( e instanceof PropertyChangeEvent )
		{
			firePropertyChangeEvent((PropertyChangeEvent)e);
		}
		else if ( e instanceof ContentsChangedEvent )
		{
			fireContentsChangedEvent((ContentsChangedEvent)e);
		}
		else if ( e instanceof RemoteEvent )
		{
			fireRemoteEvent((RemoteEvent)e);
		}
		else
		{
			// Any other EventObject type raises this unchecked exception naming the event, and no
			// listener is called.
			throw new RuntimeException("Cannot broadcast " + e.toString());
		}
	}
	
	/**
	 * PropertyChangeEvent dispatching
	 */

	public void
	firePropertyChangeEvent(PropertyChangeEvent pce)
	{
		_setMethodName("firePropertyChangeEvent(PropertyChangeEvent)");
		PropertyChangeListener pcl;
		
		// size() is read on each pass, so a listener added during dispatch is reached in the same
		// pass. An exception thrown by a listener stops delivery to the listeners after it.
		for ( int i = 0; i < m_PropertyChangeListeners.size(); ++i)
		{
			pcl = (PropertyChangeListener)m_PropertyChangeListeners.elementAt(i);
			firePropertyChangeEvent(pce, pcl);
		}
	}
	
	public void
	firePropertyChangeEvent(PropertyChangeEvent pce, PropertyChangeListener pcl)
	{
		_setMethodName("firePropertyChangeEvent(PropertyChangeEvent,PropertyChangeListener)");
		pcl.propertyChange(pce);
	}

	/**
	 * ContentsChangedEvent dispatching
	 */
	
	public void
	fireContentsChangedEvent(ContentsChangedEvent cce)
	{
		_setMethodName("fireContentsChangedEvent(ContentsChangedEvent)");
		ContentsChangedListener ccl;
		
		for ( int i = 0; i < m_ContentsChangedListeners.size(); ++i)
		{
			ccl = (ContentsChangedListener)m_ContentsChangedListeners.elementAt(i);
			fireContentsChangedEvent(cce, ccl);
		}
	}
	
	public void
	fireContentsChangedEvent(ContentsChangedEvent cce, ContentsChangedListener ccl)
	{
		_setMethodName("fireContentsChangedEvent(ContentsChangedEvent,ContentsChangedListener)");
		ccl.contentsChanged(cce);
	}

	/**
	 * RemoteEvent dispatching
	 */
	
	public void
	fireRemoteEvent(RemoteEvent re)
	{
		_setMethodName("fireRemoteEvent(RemoteEvent)");
		RemoteListener rl;
		
		for ( int i = 0; i < m_RemoteListeners.size(); ++i)
		{
			rl = (RemoteListener)m_RemoteListeners.elementAt(i);
			fireRemoteEvent(re, rl);
		}
	}
	
	public void
	fireRemoteEvent(RemoteEvent re, RemoteListener rl)
	{
		_setMethodName("fireRemoteEvent(RemoteEvent,RemoteListener)");
		try
		{
			// remotePerformed may throw IOException. It is rethrown unchecked, carrying only its
			// toString() text, and the loop in fireRemoteEvent(RemoteEvent) ends there.
			rl.remotePerformed(re);
		}
		catch (IOException ioe)
		{
			throw new RuntimeException(ioe.toString());
		}
	}
	
	public void
	stop()
	{
		// stop releases nothing; it only records the method name and emits the debug trace.
		_setMethodName("stop");
	}
	
	protected void
	finalize()
		throws Throwable
	{
		super.finalize();
	}
	
	/**
	 * The casts in the fire methods assume each list holds only its own listener type, which the
	 * public add methods keep to.
	 */
	Vector			m_RemoteListeners;
	Vector			m_PropertyChangeListeners;
	Vector			m_ContentsChangedListeners;
	boolean			m_debug;
	String			m_methodName;
}
