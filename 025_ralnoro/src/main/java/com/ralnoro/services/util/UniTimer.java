package com.ralnoro.services.util;

import java.rmi.dgc.VMID;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimerTask;

/* 
 *******************************************************************
 * DOCUMENTATION   
 *  
 * Single shared timer, accessed by UniTimer.getInstance().
 * 
 * Scheduled tasks are kept in a list sorted by their next execution time.
 * A daemon timer thread runs the run method of each TimerTask when it is due.
 * The timer thread is notified when a new task becomes the soonest one, so 
 * that it can wake up earlier than it planned to.
 *  
 *******************************************************************
 *
 */
public class UniTimer {

	private static final int		TASKLIST_INIT = 20;
	/**
	 * Used when the head task is already due or the list empties mid-pass, since wait(0) would
	 * wait without limit.
	 */
	private static final int		MINIMUM_WAIT = 100;

	/**
	 * Created eagerly; the thread is only started by the first scheduled task.
	 */
	private static UniTimer			instance = new UniTimer();
	private TimerThread				thread;
	private List					taskList = new ArrayList( TASKLIST_INIT );
	private Object 					monitor = new Object();
	
	public static UniTimer getInstance() { return instance; }
	
	private UniTimer() {
		thread = new TimerThread(); 
	}

/**
 * Execute the task once at the given time.
 * 
 * @param task TimerTask to execute
 * @param time	Date to run the task
 * @return task id generated for execution to cancel it later, if desired
 */
public String schedule ( TimerTask task, Date time )  {
		if ( task == null ) throw new IllegalArgumentException();
		if ( time == null ) throw new IllegalArgumentException();

		TimerElement te = new TimerElement ( task, time );
		addScheduledTask ( te );
		return te.getId();
}

/**
 * Execute the task first at the given time, then repeatedly after each interval.
 * @param task TimerTask to execute
 * @param time	Date to run the task
 * @param interval long events with this duration for repetition
 * @return task id generated for execution to cancel it later
 */
public String schedule ( TimerTask task, Date time, long interval ) {
	if ( task == null ) throw new IllegalArgumentException();
	if ( time == null ) throw new IllegalArgumentException();
	TimerElement te = new TimerElement ( task, time, interval );
	addScheduledTask ( te );
	return te.getId();
}
	
/**
Execute the task once after delay msecond.
 * @param task TimerTask to execute
 * @param delay msecond before running the task
 * @return task id generated for execution to cancel it later
 */
public String schedule ( TimerTask task, long delay )  {
		if ( task == null ) throw new IllegalArgumentException();
		TimerElement te = new TimerElement ( task, delay );
		addScheduledTask ( te );
		return te.getId();
}

/**
 * Execute the task first after delay msecond, then repeatedly after each interval.
 * @param task TimerTask to execute
 * @param delay long msec before running the task
 * @param interval long events with this duration for repetition
 * @return task id generated for execution to cancel it later
 */
public String schedule ( TimerTask task, long delay, long interval ) {
		if ( task == null ) throw new IllegalArgumentException();
		TimerElement te = new TimerElement ( task, delay, interval );
		addScheduledTask ( te );
		return te.getId();
}

/**
 * Cancel the scheduled task with the cancelId, if it isn't already complete.
 * @param id Task id returned by schedule call to cancel it.
 */
public void cancelTask ( String id ) {
	if ( id == null ) 
		return;
	// All list access goes through monitor, which the timer thread also holds while it runs tasks.
	synchronized ( monitor ) {
		for ( int i = 0; i < taskList.size(); i++ ) {
			TimerElement te = (TimerElement) taskList.get( i );
			if ( te.getId().equals( id ) ) {
				// A task already removed to run, and not rescheduled, is no longer found, so
				// cancelling it has no effect.
				taskList.remove( i );
				return;
			}
		}
	}
}

/**
 * Interrupt the timer thread to cancel all scheduled jobs. 
 */
public void cancelAll() {
	// The flag is set before the interrupt so the thread sees cancellation whether it is woken
	// from wait or checks between tasks.
	thread.cancel();
	synchronized ( monitor ) {
		thread.interrupt();
		taskList.clear();
	}
}

/**
 * Add the scheduled task. Start thread if necessary. Notify thread if the added 
 * task has the soonest time. Do not need to notify thread if the task time is later.
 * @param te element holding the task and its schedule
 */
private void addScheduledTask ( TimerElement te ) {
	// If thread was cancelled, then it ran to the end of the run method.
	// Therefore, it needs to be started, again.
	if ( thread.isCancelled() ) {
		// The cancelled thread is exiting or has exited, so a fresh one is made to be started below.
		thread = new TimerThread();
	}
	
	synchronized ( monitor ) {
		long nextTime = te.getNextTime();
		if ( taskList.size() == 0 ) {
			taskList.add( te );
			// First entry, need to let the thread know in case it is
			// waiting on monitor.wait.
			monitor.notifyAll();
		} else {
			// Advance through the list until there's a place for this timer.
			int i = 0;
			for ( i=0; i < taskList.size(); i++ ) {
				TimerElement nextElement = (TimerElement) taskList.get( i );
				long nextNextTime = nextElement.getNextTime();
				// Strict less-than puts a task after others due at the same time, so equal times
				// run in scheduling order.
				if ( nextTime < nextNextTime ) {
					// This timer is earlier than the timer was looking at.
					// Thus it will belong in front of this timer.
					taskList.add( i, te );
					if ( i == 0 ) {
						// Need to notify thread here if the first in a list, so
						// that the thread can wake up in time for it.
						monitor.notifyAll();
					}
					break;
				}
			}
			// Latest time so far, so it goes at the end; the head is unchanged and the thread need
			// not wake.
			if ( i == taskList.size() )
				taskList.add( te );
		}
	}
	
	// This also runs when the timer thread reschedules its own repeating task; that thread is
	// alive, so no start happens then.
	if ( !thread.isAlive() ) {
		// A finished thread can't be started again, so replace it.
		if ( thread.getState() == Thread.State.TERMINATED ) {
			thread = new TimerThread();
		}
		thread.start();
	}
}

private class TimerThread extends Thread {
private boolean cancelled = false;

	TimerThread() {
		this.setName("UniTimer runner");
		setDaemon( true );
	}

	public final boolean isCancelled() { return cancelled; }

	public void cancel() {
		cancelled = true;
	}

	public void uncancel() {
		cancelled = false;
	}	
	
	public void run() { 
	  long time;
	  TimerElement te;
	  
	  while ( true ) {
		if ( isCancelled() ) break;
		
	    // Checked outside the lock as a quick test; the list is read again under monitor before
	    // use.
	    if ( taskList.size() > 0 ) {
		synchronized ( monitor ) {
		   // The element is removed from the list before the task is run
		   // (and added again if it is a repeated task).
		   te = (TimerElement) taskList.get( 0 );
		   time = te.getNextTime();
			// Runs every due task in one pass while holding monitor, so a long task blocks
			// scheduling and cancelling from other threads.
			while ( time <= System.currentTimeMillis() ) {
				if ( isCancelled() ) return;
				
				taskList.remove( 0 );
				
				// Do the job.
				TimerTask task = te.getTask();
				try {
					task.run();
				} catch ( RuntimeException rex ) {
					// A failing task must not stop the timer thread; the other tasks still run.
				}
				// Decide to reschedule it?
				long interval = te.getInterval();
				if ( interval > 0 ) {
					// The next run is counted from when the task finished, not from its previous
					// due time, so runs drift by the task's duration.
					interval = te.reschedule();
					addScheduledTask( te );
				}

				// Anything more to do?
			    if ( taskList.size() > 0 ) {
			    	te = (TimerElement) taskList.get( 0 );
			    	time = te.getNextTime(); 
			    } else {
			    	time = System.currentTimeMillis() + MINIMUM_WAIT;
			    }
			}
		  }
	    }
		
	    try {
			if ( isCancelled() ) break;
			synchronized ( monitor ) {
		    	long waitTime = 0L;
				if ( taskList.size() > 0 ) {
					te = (TimerElement) taskList.get( 0 );
					time = te.getNextTime(); 
					waitTime = time - System.currentTimeMillis();
					// wait(0) would wait without a time limit.
					if ( waitTime <= 0L )
						 waitTime = MINIMUM_WAIT;
					monitor.wait( waitTime );		    	
				} else break;
			}
		} catch ( InterruptedException iex ) { 
			// Canceled is set with the interrupt call.
			// Anything interrupted, we just stop work.
			break; 
		}
	  }
    }
}

private class TimerElement {
	private TimerTask task;
	/**
	 * A VMID string is unique among VMIDs made by this JVM and across hosts, so ids from separate
	 * schedule calls do not collide.
	 */
	private String id = ( new VMID() ).toString();
	private long interval;
	private long nextTime;
	
	TimerElement( TimerTask task, Date start ) { 
		this.task = task;
		// A negative interval marks a one-shot task; the run loop only reschedules when interval >
		// 0.
		interval = -1L;
		this.nextTime = start.getTime();
	}
	
	TimerElement( TimerTask task, Date start, long interval ) { 
		this.task = task;
		this.interval = interval;
		this.nextTime = start.getTime();
	}
	
	TimerElement( TimerTask task, long delay ) {
			this.task = task;
			interval = -1L;
			this.nextTime = System.currentTimeMillis() + delay;
		}

	
	TimerElement( TimerTask task, long delay, long interval ) { 
		this.task = task;
		this.interval = interval;
		this.nextTime = System.currentTimeMillis() + delay;
	}
	
	public final long getNextTime() { return nextTime; }
	
	public final long reschedule() { 
		// Only repeating tasks may be rescheduled.
		if ( interval < 0L ) throw new RuntimeException();
		nextTime = System.currentTimeMillis() + interval;
		return nextTime;
	}
		public final long getInterval() { return interval; }
		public final TimerTask getTask() { return task; }
		public final String getId() { return id; }
	}
}
