package com.ralnoro.services.events.broker.util;

public class ConditionVar {
	
	/**
	 * Releases the mutex while holding this monitor, so a signal sent after the unlock cannot be
	 * lost before wait begins. The mutex is always reacquired before returning.
	 */
	public void condWait(Mutex mutex) throws InterruptedException {
		boolean interrupted=false;
		synchronized(this) { 
			try {
				mutex.unlock();
			} catch (MutexStateException mse) {
				// a mutex not owned by the caller is ignored; the wait still happens
			}
			while(true) {
				try {
					// An interrupt does not end the wait; only a notify does, and the interrupt is
					// re-raised afterwards.
					wait();
				} catch (InterruptedException ie) {
					interrupted=true;
					continue;
				}
				break;
			}
		}
		mutex.lock();
		if( interrupted )
			Thread.currentThread().interrupt();
		return;
	}
	
	public synchronized void condSignal() {
		notify();
	}
	
	public synchronized void condBroadcast() {
		notifyAll();
	}
}
