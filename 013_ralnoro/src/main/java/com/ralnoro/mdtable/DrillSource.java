package com.ralnoro.mdtable;

/**
 * DrillSource objects notify registered DrillListeners
 * when a drill action occurs.
 */
public interface DrillSource
{

	/**
	 * Registers a drill listener.  These listeners are
	 * notified when a drill action occurs.
	 * 
	 * @param listener A listener to add to the list.
	 */
	public abstract void addDrillListener( DrillListener listener );

	/**
	 * Removes a listener from the list of listeners.
	 * 
	 * @param listener The listener to remove.
	 */
	public abstract void removeDrillListener( DrillListener listener );
}
