package com.ralnoro.workspace;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>Purpose:</b>
 * This class manages asynchronous background processing.  Requests
 * to perform work are added to a FIFO queue which is serviced 
 * by a background thread. 
 */

public class WsWorkManager {
	
	private static WsWorkManager s_instance;

	private List m_lstWork;		// List<Runnable>
	private Object m_lock = new Object();
	
	private WsWorkManager() {
		
		m_lstWork = new ArrayList();
		
		// The loop runs once, so a single worker runs the queue and work items run one at a time
		// in the order they were added.
		for (int iThread = 0; iThread < 1; iThread++) {
			new WorkerThread( iThread ).start();
		}
	}
	
    /**
     * Returns the one and only instance of the work manager.
     */
    
	public static WsWorkManager getInstance() {
		// This lazy creation is unsynchronized, so two first callers on different threads could
		// each build a manager and start a worker of their own.
		if (s_instance == null) {
			s_instance = new WsWorkManager();
		}
		
		return s_instance;
	}
 	
 	/**
 	 * Adds a request to do work to the FIFO queue.
 	 */
 	
 	public void addWork( Runnable work ) {
 		
 		synchronized(m_lock) {
 			m_lstWork.add( work );
 		}
 	}

 	/**
 	 * Returns the next work item to be performed.
 	 */

 	private Runnable getWork()
 	{
 		synchronized(m_lock) {
 			// If there aren't any items to process, return null.
 			
 			if (m_lstWork.isEmpty()) {
			    return null;
		    }
		  
 			// Remove the work item at the beginning of the list.
 			
 			return (Runnable)m_lstWork.remove( 0 );
 		}
 	}
 		
 	/**
 	 * <b>Purpose:</b>
 	 * This thread waits for work and performs the work synchronously.
 	 */
 	
 	private class WorkerThread extends Thread {
		
		public WorkerThread( int iThread ) {
			super( "WorkerThread " + iThread );
		}
		
		public void run() {
	
			while (true) {

				Runnable work = getWork();
				if (work == null) {
					// An empty queue is polled every 500 ms instead of being woken, so new work
					// can wait up to half a second before it starts.
					try { sleep( 500 ); }
					catch( InterruptedException ex ) {
						// ignore
					}
					continue;
				}
				
				// Failures are logged and the loop goes on, so one failing item does not stop the
				// worker; Errors still escape and end the thread.
				try {
					work.run();
				} 
				catch( Exception ex ) {
					Workspace.getDefaultLogger().error( "", ex );
				}
			}

		}
	}
	
} // class WsWorkManager
