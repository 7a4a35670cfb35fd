package com.ralnoro.ep.sascoder.utilities.rmp;

import java.util.EventObject;

/**
 * A listener that forwards a local event to the remote end.
 */
public interface SurrogateEventListener {

	/**
	 * Failures in forwarding propagate to whoever raised the event.
	 */
	public void OnEvent(EventObject args) throws Exception;
}
