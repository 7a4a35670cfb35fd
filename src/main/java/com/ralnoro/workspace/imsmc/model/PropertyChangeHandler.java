package com.ralnoro.workspace.imsmc.model;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

/**
 * A model object whose bound properties can be listened to: subclasses fire their changes with
 * {@link #firePropertyChange(String, Object, Object)}.
 */
public class PropertyChangeHandler implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Created with this as the source of every event. Only listeners that are themselves
	 * Serializable are written out with the object.
	 */
	private PropertyChangeSupport m_changeSupport = new PropertyChangeSupport(this);

	public void addPropertyChangeListener(PropertyChangeListener listener)
	{
		m_changeSupport.addPropertyChangeListener(listener);
	}

	public void addPropertyChangeListener(String sPropertyName, PropertyChangeListener listener)
	{
		// A named listener hears only that property. Removing it needs the named remove with the
		// same name.
		m_changeSupport.addPropertyChangeListener(sPropertyName, listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener)
	{
		m_changeSupport.removePropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(String sPropertyName, PropertyChangeListener listener)
	{
		m_changeSupport.removePropertyChangeListener(sPropertyName, listener);
	}

	/**
	 * Tells the listeners that a property changed (nothing is told if old and new are equal and
	 * not null).
	 */
	protected void firePropertyChange(String sPropertyName, Object oldValue, Object newValue)
	{
		// The listeners are called on the calling thread, before this method returns.
		m_changeSupport.firePropertyChange(sPropertyName, oldValue, newValue);
	}
}
