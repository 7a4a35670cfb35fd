/*
 * Blocks the caller on this object's monitor until another thread calls notify on it or the
 * timeout in milliseconds passes, then reports whether the measured wait reached the timeout; run
 * does nothing.
 */
package com.ralnoro.rmi;

class PendingRunner implements Runnable
{
	boolean waitForNotify( long timeout)
	{
		long startTime = System.currentTimeMillis(), endTime = 0;
		synchronized ( this)
		{  
		  try
		  {  
			this.wait(timeout);
		  }
		  catch (InterruptedException ie)
		  {
		  	System.out.println("Note: InterruptedException caught by "+getClass().getName());
		  }
		}
		endTime = System.currentTimeMillis();
		long elapsed = endTime - startTime;
		// With a timeout of 0, wait blocks until notified and this test is then always true, since
		// any elapsed time is at least 0.
		boolean didTimeout = ((endTime - startTime) >= timeout);
		if(didTimeout)
			new StringBuffer().append(getClass().getName()).append(":Timeout(").append(elapsed).append(") waiting for callback").toString();
		return didTimeout;
	}
	
	public void run(){};
}
