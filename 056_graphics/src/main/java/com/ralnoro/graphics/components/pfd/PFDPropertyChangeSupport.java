/*
 * Wraps a standard PropertyChangeSupport whose event source is this wrapper, not the object that
 * owns it, so listeners see the wrapper from getSource(); adding, removing and firing all pass
 * straight through.
 */
package com.ralnoro.graphics.components.pfd;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

class PFDPropertyChangeSupport {
	
	
	protected PropertyChangeSupport propertyChangeSource = new PropertyChangeSupport(this);

	public PFDPropertyChangeSupport() {
	}

	public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
		this.propertyChangeSource.addPropertyChangeListener(listener);
	}

	/**
	 * As with PropertyChangeSupport, nothing is sent when old and new values are equal and
	 * non-null.
	 */
	public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
		this.propertyChangeSource.firePropertyChange(propertyName, oldValue, newValue);
	}

	public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
		this.propertyChangeSource.removePropertyChangeListener(listener);
	}
}
