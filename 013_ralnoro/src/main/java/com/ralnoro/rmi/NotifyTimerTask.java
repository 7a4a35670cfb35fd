package com.ralnoro.rmi;

import java.util.TimerTask;

/**
*	Base class for timer tasks that let callers wait for the
*	task to start and to finish.
*/

public abstract class NotifyTimerTask extends TimerTask
{
	public NotifyTimerTask() 
	{
		Logger.p(this,":<init>");
	}
	
	/**
	*	Implementations of this class should wrap their
	*	body in this method rather than the run() method.
	*/

	public abstract void runImpl();

	/**
	 * Returns once run() has begun or after about MAXWAIT ms, whichever comes first. The loop
	 * waits again after a wakeup that leaves started false.
	 */
	synchronized void waitForStart() 
	{
		long start = System.currentTimeMillis();
		long elapsed = 0;
		while (!started) {
			try {
				wait(MAXWAIT); 
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			elapsed = System.currentTimeMillis() - start;
			if(elapsed >= MAXWAIT)
				break;
		}
	}

	/**
	 * Same timeout rule as waitForStart, applied to the end of runImpl.
	 */
	synchronized void waitForFinish() 
	{
		long start = System.currentTimeMillis();
		long elapsed = 0;

		while (!finished) {
			try {
				wait(MAXWAIT);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			elapsed = System.currentTimeMillis() - start;
			if(elapsed >= MAXWAIT)
				break;
		}
	}

	synchronized void releaseStartWaiters() 
	{
		started = true;
		notifyAll();
	}

	synchronized void releaseFinishWaiters() 
	{
		finished = true;
		notifyAll();
	}

	public void run() 
	{
		long start = System.currentTimeMillis();

		creationTime = start;

		// Start waiters are released before runImpl, so they do not wait for the body.
		releaseStartWaiters();

		runImpl();

		long elapsed = System.currentTimeMillis() - start;

		Logger.p(this,":run (elapsed="+elapsed+"ms)");

		releaseFinishWaiters();
	}

	private transient boolean started;
	private transient boolean finished;
	/**
	 * 600 * 1000 = 600000 ms.
	 */
	private static long MAXWAIT = 600*1000; // 600 seconds
	private transient long	creationTime = System.currentTimeMillis();
}
