package com.ralnoro.iom.orb;

import com.ralnoro.security.BaseSecuritySupport;

import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.WeakHashMap;

/**
 * A thread pool maintains a collection of 'worker threads' which are available
 * to perform specific 'work' items.  Creation and discovery of the threads
 * is handled by this class.  Of significance is the manner in which threads
 * are reused: Threads are never destroyed unless the user explicitly shuts
 * down the pool or the size of this pool grows above a certain size, for
 * an extended length of time.
 */
public class ThreadPool 
{
    private static final String DEFAULT_THREAD_NAME_BASE = "ThreadPool ";
    private String _threadNameBase;
    private ThreadPoolImpl _impl; 


    public ThreadPool( String threadNameBase )
    {
        if ( threadNameBase==null || threadNameBase.length() == 0 ) 
            threadNameBase = DEFAULT_THREAD_NAME_BASE;
        _threadNameBase = threadNameBase;
    }

    public ThreadPool( )
    {
        this( DEFAULT_THREAD_NAME_BASE );
    }

    /**
     * Asynchronously execute a new work item in a daemon thread.
     *
     * @param work unit of work to be done asynchronously
     */
    public void executeDaemon( WorkInterface work ) throws WorkException {
        ThreadPoolImpl tp = getImpl();
        tp.executeAsynchronously( work );
    }
    
    /**
     * Execute a new work item in a non-daemon thread. This function will 
     * create a new thread. Once
     * the WorkInterface task has been completed the thread will terminate.
     * This method should be used when the work item should be executed in
     * a non-daemon thread. This method differs from executeDaemon(), which
     * will execute the WorkInterface task in a daemon thread.
     * 
     * @param work unit of work to be done asynchronously
     * @throws WorkException if work cannot be scheduled to run
     */
    public void executeStandard( WorkInterface work ) throws WorkException {
    	ThreadPoolImpl tp = getImpl();
    	tp.executeStandard( work );
    }

    /**
     * shutdown this thread pool
     */
    public void term()
    {
        ThreadPoolImpl tp = getImpl();
        tp.term();                
    }

    /** 
     * utility function */
    synchronized private ThreadPoolImpl getImpl() 
    {
        // lazy-init
        if ( _impl == null )
            _impl = new ThreadPoolImpl( _threadNameBase );
        return _impl;
    }


    /**
     * Terminates the pool only if it was ever used; getImpl is not called here so finalizing never
     * creates one.
     */
    protected void finalize() throws Throwable
    {
        try
        {
            if ( _impl != null )
                _impl.term();
        }
        finally
        {
            super.finalize();
        }
    }

    /**
     * implementation of thread pool
     */
    private static class ThreadPoolImpl 
    {
        /** manage list of idle threads with excess > this size
         * shrink the idle list */
       private int _minSizeToShrinkTo = 30;
        
        /** sanity limit on the number of idle threads */ 
        private static final int MAX_IDLE = 100;
        
        /** the maximum number of idle threads we can get rid of in a single shrink */
        private static final int MAX_SHRINK = 5;
        
        /** how often we check the idle list to trim excess */ 
        private static final long SHRINK_CHECK_INTERVAL_MSEC = 10*60*1000;

        /** how of the "worst case" identified... we reclaim that percentage of it */
        private static final float PERCENTAGE_SHRINK_FROM_MAX_BUSY = .10F;
        
        /** starting name for threads, a number is appended after this string */ 
        private String _threadNameBase;

        /** all idle WorkerThreads are placed on this Stack */
        private Stack _idle; 

        /** number of busy threads, used to identify the "high water mark" */
        private int _numBusy;

        /** next time the idle list will be "trimmed" of excess threads */
        private long _nextShrinkCheckTime;
        
        /** largest concurrent use of threads since last trim check. */
        private int _maxBusyThisPeriod;

        /** when term() is called this becomes true and ensures graceful termination */
        private boolean _terminated;

        /** the next thread number, used for naming the threads 
         */
        private static int _nextThreadNumber = 1;
        
        /** map of all unqueued work that has yet to be executed */
        private Map _workMap;
        
        private ThreadPoolImpl( String threadNameBase )
        {
            _threadNameBase = threadNameBase;
            _idle = new Stack();
            //use weak references in the map to ensure that unexecuted
            //work items can be garbage collected and will not be
            //referenced by the thread pool.
            _workMap = new WeakHashMap(8);
            _nextShrinkCheckTime = now() + SHRINK_CHECK_INTERVAL_MSEC;
        }


        private void executeAsynchronously( WorkInterface work )
        {
            addWork(work);
            assignWorkToWorker( work );
            maybeShrinkIdlePool();
        }

        /**
         * Execute the specified work item in a non-daemon thread. 
         * This method should be used when work items are going to be 
         * long running or potentially consume the entire CPU. If it
         * is known that execution of a specific work item will run
         * for a short period of time and should not consume the CPU,
         * the executeAsynchronously() method should be used.
         * 
         * @param work unit of work to be done asynchronously
         */
        private void executeStandard( WorkInterface work )
        {
        	addWork(work);
        	createNewWorker( work, false );
			maybeShrinkIdlePool();
        }
        
        /** shut down the thread pool */
        private void term()
        {
            // Marking terminated under _idle means any later assignWorkToWorker throws and any
            // returning worker exits instead of being pushed.
            synchronized ( _idle )
            {
                _terminated = true;
                while ( ! _idle.isEmpty() )
                {
                    WorkerThread rval = (WorkerThread)_idle.pop();
                    rval.terminateWhenCurrentWorkCompletes();
                }
            }
            // Calls release() on every work item still tracked in the map, including items that
            // may still be running.
            releaseWork();
        }
        
        
        private void addWork(WorkInterface work) {
            //add work to work map and allow it to be gc'd
            //when sent to worker thread
            synchronized(_workMap) {
                // Only the key matters; entries vanish once the work item is unreachable, and
                // removeWork drops it after it runs.
                _workMap.put(work, null);
            }
        }
        
        private void releaseWork() {
            synchronized(_workMap) {
                if (_workMap.isEmpty())
                    return;
                final Set workSet = _workMap.keySet();
                final Iterator workItr = workSet.iterator();
                while (workItr.hasNext()) {
                    final WorkInterface work = (WorkInterface)workItr.next();
                    work.release();
                }
                _workMap.clear();
            }
        }

        private void assignWorkToWorker( WorkInterface work )
        {
            synchronized ( _idle )
            {
                // track the high water mark of busy threads for shrinking
                _maxBusyThisPeriod = Math.max(_maxBusyThisPeriod, ++_numBusy);

                if ( _terminated )
                {
                    throw new IllegalStateException();
                }
                else
                {
                    while ( ! _idle.empty() )
                    {
                        WorkerThread rval = (WorkerThread)_idle.pop();
                        synchronized ( rval.getLock() )
                        {									 
                            /* cases:
                             *  isDying() == true  ==> it's in transition (not in front of stack), cycle again
                             *  .executeAsynchronously(work) ==> hopefully assigned work before - 
                             *                             becomes dying (it will complete...)
                             */
                            if ( rval.isDying() )
                                continue;
                            rval.executeAsynchronously( work );
                        }
                        // Leaves after the first live worker takes the work; if every popped
                        // worker was dying, the loop empties the stack and falls through to create
                        // a new thread.
                        return;
                    }
                }
            }
 
            // when we get here, there are no idle threads
            createNewWorker(work, true);
        }

        public String toString()
        {
            StringBuffer rval = new StringBuffer(100);
            rval.append("ThreadPool: ")
            .append(" num active workers (").append(_numBusy).append(")")
            .append(", max active workers this period(").append(_maxBusyThisPeriod).append(")")
            .append(", num idle workers (").append( _idle.size() ).append(")");
            return rval.toString();
        }

        /** called by WorkerThread when it is ready to work again */
        void readyForNewAssignment( WorkerThread worker )
        {
            synchronized ( _idle )
            {
                // Caps the idle stack at MAX_IDLE (100); surplus workers, and every worker once
                // terminated, are told to exit instead of being kept.
                if ( _idle.size() >= MAX_IDLE || _terminated )
                    worker.terminateWhenCurrentWorkCompletes();
                else
                    _idle.push( worker );
                // Decremented after the decision so the count covers this worker until it is
                // either parked or told to exit.
                --_numBusy;
            }
            maybeShrinkIdlePool();
        }
        
        void removeWork(WorkInterface work) {
            synchronized(_workMap) {
                _workMap.remove(work);
            }
        }

        private void createNewWorker( final WorkInterface initialWork, 
        		final boolean isDaemon ) 
        {
            // The counter is static and unsynchronized, shared by every pool, so concurrent
            // creation may produce duplicate thread names.
            final String name = _threadNameBase + _nextThreadNumber++;
            final WorkerThread worker = new WorkerThread( this, initialWork );

            // Thread creation and setting daemon status and name go through the security support
            // so they can run with the needed privileges.
            BaseSecuritySupport ss = BaseSecuritySupport.securitySupport;
            final Thread t = ss.createThread(worker);
            PrivilegedAction action =
                new PrivilegedAction() {
            		public Object run() {
            			// Daemon workers return to the idle stack after their work; non-daemon
            			// workers exit after a single item.
            			t.setDaemon(isDaemon);
            		    t.setName(name);
            		    return null;
            		}
            };
            ss.doThreadPrivileged(action);
            
            t.start();
        }
        
        private static long now() { return System.currentTimeMillis(); }
        
        private void maybeShrinkIdlePool()
        {
            try {
            	
            	// Read without holding _idle, so two callers may both pass this check; the
            	// deadline is reset inside the lock, and a second pass at most removes another
            	// batch.
            	if ( now() > _nextShrinkCheckTime )
                {
                    List slackers = null; // the list of extra idle threads to shutdown
                    synchronized ( _idle )
                    {
                        _nextShrinkCheckTime = now() + SHRINK_CHECK_INTERVAL_MSEC; 
                        int numIdle = _idle.size();
                        // set min threads that we wouldn't shrink below. 
                        _minSizeToShrinkTo = Math.max(_minSizeToShrinkTo, (int)(.5F*_maxBusyThisPeriod));
                        if ( numIdle > _minSizeToShrinkTo )
                        {
                            // keep the max number busy less a percentage of it
                            int desiredIdle = Math.max(_minSizeToShrinkTo, (int)(1.0F*_maxBusyThisPeriod * (1.0F-PERCENTAGE_SHRINK_FROM_MAX_BUSY)));
                            // At most MAX_SHRINK (5) threads go per check, so with 100 idle and a
                            // target of 72 it takes several ten-minute periods to shrink.
                            int numToRemove = Math.min( (numIdle - desiredIdle), MAX_SHRINK );
                            while ( numToRemove > 0 )
                            {
                                if ( slackers == null )
                                    slackers = new ArrayList();
                                slackers.add( _idle.pop() );
                                --numToRemove;
                            }
                        }
                        // Starts the next period's high water mark at the current load rather than
                        // zero.
                        _maxBusyThisPeriod = _numBusy;
                    }
                    
                    // Workers are signalled outside the _idle lock so their own locks are never
                    // taken while _idle is held here.
                    if ( slackers != null )
                    {
                        Iterator iter = slackers.iterator();
                        while( iter.hasNext() )
                        {
                            WorkerThread slacker = (WorkerThread)iter.next();
                            slacker.terminateWhenCurrentWorkCompletes();
                        }
                    }
                } // time to check?
        	} catch (RuntimeException e) {
        		//ignore
        	}
        }

        
    } // end of class ThreadPoolImpl

    /**
     * Implementation of a thread
     */
    private static class WorkerThread implements Runnable
    {
        /** lock object for synchronization on */
       private Object _lock = new Object();

       /** The active work item.  This can be set by the thread pool to define
       * new work */
       private WorkInterface _currentWork; 
        
       /** set when this thread is being killed */
       private boolean _dying;
        
       /** utility reference - which pool is "theirs"  */
       private ThreadPoolImpl _myPool; 
        
       /** Create worker waiting on input */
       private WorkerThread(ThreadPoolImpl myPool, WorkInterface initialWork )
       {
           _myPool = myPool;
           _currentWork = initialWork;
       }

       /** set the command and make sure it wakes up */
        private void executeAsynchronously( WorkInterface work )
        {
            synchronized ( _lock )
            {
                _currentWork = work;
                _lock.notifyAll();
            }
        }
        /** 
         * block on _lock until there is work to do or this worker is dying;
         * a worker left without work is marked as dying
         */
        private void waitForNewWork()
        {
            synchronized ( _lock )
            {
                try
                {
                    while ( _currentWork == null 
                            && ! _dying )
                    {
                        _lock.wait();
                    }
                }
                catch ( InterruptedException e )
                {
                }
                finally
                {
                    // An interrupted wait with no work also marks the worker dying, so run()
                    // leaves its loop and the thread ends.
                    if ( _currentWork==null )
                        _dying = true;
                }
            }
        }

        /** run the current work item, then clear it and either return
         * to the pool or terminate
         */
        private void doCurrentWorkNow()
        {
            if ( _currentWork != null )
            {
                try
                {
                    _currentWork.run();
                }
                catch ( Throwable t )
                {
                    StringBuffer msg = new StringBuffer(200); 
                    msg.append("**\n** client of THREAD POOL threw unexpected exception\n")
                        .append("** (work item.toString(): ");
                    try
                    {
                        msg.append(_currentWork.getClass()).append(" - ").append(_currentWork).append(")");
                    }
                    catch ( RuntimeException e )
                    {
                        msg.append("--worker toString() threw exception too [").append( e ).append("]");
                    }
                    System.err.println( msg );
                    t.printStackTrace();
                }
                
                // the synchronization on _lock controls the modification
                // of the _currentWork reference, specifically it handles
                // the combined get/set operation
                synchronized ( _lock )
                {
                    // Clearing under _lock pairs with executeAsynchronously so a newly assigned
                    // item cannot be overwritten by this reset.
                    _myPool.removeWork(_currentWork);
                    _currentWork = null;
                    _lock.notifyAll();
                }
                
                /* Is this thread a daemon or non-daemon thread?  Daemon threads
                 * stay alive and are reassigned work, but non-daemon threads
                 * must terminate now
                 */
                if ( Thread.currentThread().isDaemon() )
                    _myPool.readyForNewAssignment(this);
                else
                    terminateWhenCurrentWorkCompletes();
            }
            
        }
        
        public void run()
        {

            while ( true )
            {
                waitForNewWork();
                // Work set between waitForNewWork returning and this check is still run, even if
                // the worker was marked dying.
                if ( _currentWork != null )
                    doCurrentWorkNow(); 
                else
                    break; // should be _dying
            }
        }
        
        void terminateWhenCurrentWorkCompletes()
        {
            synchronized ( _lock )
            {
                _dying = true;
                _lock.notifyAll();
            }
        }
        
        boolean isDying()
        {
            return _dying;
        }
        
        Object getLock()
        {
            return _lock;
        }

        
    } /* end of class - WorkerThread */

}
