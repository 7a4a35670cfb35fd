package com.ralnoro.mdtable;

import java.util.EventListener;

/**
 * Callback interface for objects that want to hear about drill actions from a DrillSource.
 */
public abstract interface DrillListener
	extends EventListener
{
	/**
	 * Called once per drill action with the event that describes it.
	 */
	public abstract void drill( DrillEvent event );
}
