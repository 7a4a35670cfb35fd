package com.ralnoro.solutions.app.visuals.util;

import javax.swing.Action;

/**
 * Specialization of {@link com.ralnoro.solutions.app.visuals.util.AbstractWeakPropertyChangeListener} for associating with {@link javax.swing.Action}s.
 * @sas-internal
 */
public abstract class AbstractWeakActionPropertyChangeListener extends AbstractWeakPropertyChangeListener
{
	
	/**
	 * Constructor.
	 * @param target target of this <code>PropertyChangeListener</code>
	 * @param action source of property changes
	 * @sas-internal
	 */
	public AbstractWeakActionPropertyChangeListener(Object target, Action action)
	{
		// The action is stored as the property-change source; registering this listener on the
		// action is left to the caller.
		super(target, action);
	}
	
	/**
	 * Getter for the associated <code>Action</code>, equivalent to <code>getSource()</code>.
	 * @return the associated <code>Action</code>
	 * @sas-internal
	 */
	public final Action getAction()
	{
		// The cast cannot fail, because the constructor accepts only an Action as the source.
		return (Action) getSource();
	}
	
	/**
	 * Remove listener from the <code>Action</code>.
	 * @sas-internal
	 */
	protected final void removeListenerFromSource(Object actionObj)
	{
		// remove listener from the action
		((Action)actionObj).removePropertyChangeListener(this);
	}
}
