package com.ralnoro.ep.sascoder.utilities.pool;

import java.util.EventListener;

/**
 * Listens to a pool's events: an object created, lent out, returned or discarded.
 */
public interface PoolListener extends EventListener {

	/**
	 * This is called once per event. The data names the pool and the object concerned.
	 */
	public void OnPoolEvent(PoolEventData data);
}
