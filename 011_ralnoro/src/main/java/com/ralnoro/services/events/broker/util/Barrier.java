/*
 * Counting barrier: the expected count is set or grown, each barrierPost adds one and wakes every
 * waiter, and barrierWait blocks until posts reach the expected count.
 */
package com.ralnoro.services.events.broker.util;

public class Barrier {
	
	private int _waitCount=0;
	private int _postedCount=0;

	public Barrier() {}
	
	public Barrier(int waitCount) {
		_waitCount = waitCount;
	}
	
	public synchronized void setBarrier(int waitCount) {
		_waitCount = waitCount;
	}
	
	public synchronized void addBarrier() {
		_waitCount++;
	}
	
	public synchronized void barrierWait() {
		boolean interrupted=false;
		while (_waitCount > _postedCount) {
			try {
				wait();
			} catch(InterruptedException ie) {
				interrupted=true;
			}
		}
		// An interrupt never ends the wait; the flag is restored afterwards so callers still see
		// it.
		if( interrupted )
			Thread.currentThread().interrupt();
	}
	
	public synchronized void barrierPost() {
		_postedCount++;
		// wake every waiter, so each one checks the posted count again
		notifyAll();
	}
}
