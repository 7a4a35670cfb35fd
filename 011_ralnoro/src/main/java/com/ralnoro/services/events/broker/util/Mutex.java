package com.ralnoro.services.events.broker.util;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * An implementation of a mutex object using similar syntax as pthreads.
 */ 
public class Mutex {

	private Thread owner=null;
	
	private static final String RB_KEY = "Mutex.";

	private static ResourceBundle rb = RB.getResources();

	/**
	 * Return the information about the mutex.
	 *
	 * @return		information about the mutex
	 */
	public String toString(){
		return MessageFormat.format( rb.getString(RB_KEY+"toString.fmt.txt"),
			new Object[] {
				super.toString(),
				Integer.valueOf(owner!=null?1:0),
				owner!=null?owner.getName():null
			} );		
	}

	/**
	 * Not reentrant: a thread locking twice blocks forever. Interrupts are deferred until the lock
	 * is held.
	 */
	public synchronized void lock() throws InterruptedException {
		boolean interrupted=false;
		while (owner != null) {
			try {
				wait();
			} catch (InterruptedException ie) {
				interrupted=true;
			}
		}
		owner=Thread.currentThread();
		if( interrupted )
			Thread.currentThread().interrupt();
	}
	
    /**
     * Unlock a mutex that was previously locked with a call to lock.
     */
	public synchronized void unlock() throws MutexStateException {
		// Only the owning thread may unlock; others get a MutexStateException and no waiter is
		// woken.
		if (owner == Thread.currentThread()) {
			owner = null;
		} else {
			throw new MutexStateException(rb.getString(RB_KEY+"notOwner.ex.txt")) ;
		}
		notify();
	}
}
