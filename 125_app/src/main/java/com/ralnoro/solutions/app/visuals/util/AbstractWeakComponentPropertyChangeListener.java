package com.ralnoro.solutions.app.visuals.util;

import java.awt.Component;

/**
 * Specialization of {@link com.ralnoro.solutions.app.visuals.util.AbstractWeakPropertyChangeListener} for associating with {@link Component}s.
 * @sas-internal
 */
public abstract class AbstractWeakComponentPropertyChangeListener extends AbstractWeakPropertyChangeListener
{
	
	/**
	 * Constructor.
	 * @param target target of this <code>PropertyChangeListener</code>
	 * @param component GUI component implementing <code>PropertyChangeSupport</code>
	 * @sas-internal
	 */
	public AbstractWeakComponentPropertyChangeListener(Object target, Component component)
	{
		// The component becomes the property-change source; adding this listener to it is left to
		// the caller.
		super(target, component);
	}
	
	/**
	 * Getter for the associated component, equivalent to <code>getSource()</code>.
	 * @return the associated <code>Component</code>
	 * @sas-internal
	 */
	public final Component getComponent()
	{
		// The cast cannot fail, because the constructor accepts only a Component as the source.
		return (Component) getSource();
	}
	
	/**
	 * Remove listener from the <code>Component</code>.
	 * @sas-internal
	 */
	protected final void removeListenerFromSource(Object sourceObj)
	{
		// remove listener from the component
		((Component)sourceObj).removePropertyChangeListener(this);
	}
}
