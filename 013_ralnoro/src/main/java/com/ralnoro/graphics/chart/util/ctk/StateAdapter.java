/*
 * Keeps registered StateListeners in one field merged through CTKEventMulticaster, and
 * stateChanged hands each event to that field, building an UPDATED StateEvent sourced from this
 * adapter when none is given.
 */
package com.ralnoro.graphics.chart.util.ctk;

public class StateAdapter
{
// StateListeners.
	/** Registered state listeners. */
	StateListener stateListeners;

	/**
	 *  Adds a state listener.
	 */
	public void addStateListener( StateListener l )
	{
		if ( l != null )
			stateListeners = CTKEventMulticaster.addStateListener( stateListeners, l );
	}
	public void removeStateListener( StateListener l )
	{
		if ( l != null )
			stateListeners = CTKEventMulticaster.removeStateListener( stateListeners, l );
	}

	protected void stateChanged() { stateChanged( new StateEvent(this) ); }
	/**
	 * Before any listener is added the field is null, so the event is dropped.
	 */
	protected void stateChanged( StateEvent e ) { if ( stateListeners != null ) stateListeners.stateUpdate( e ); }
}
