/*
 * Keeps a set of reusable daemon worker threads and runs each submitted task on one of them.
 * runTask takes an idle worker from _pool under the pool's monitor. If every worker is busy, it
 * first grows the pool by _minSpareThreads, or waits once _maxThreads is reached. The worker runs
 * the task on its own thread and then hands itself back through endTaskOnIdleThread, which wakes
 * SpareThreadController to end idle workers above _maxSpareThreads. A worker whose task throws
 * leaves the pool through endIdleThread. init must run before the first task ends and before term,
 * because both use the controller it creates.
 */
package com.ralnoro.services.events.broker.util;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ThreadPool
{

	/**
	 * The no-argument constructor uses these three defaults, which are 100, 25 and 10.
	 */
	public static final int MAX_THREADS =  100;
	public static final int MAX_SPARE_THREADS = 25;
	public static final int MIN_SPARE_THREADS = 10;
	
	/**
	 * Holds only idle workers: runTask removes a worker before using it, and endTaskOnIdleThread
	 * appends it again afterwards.
	 */
	private Vector _pool= null;
	private int _maxThreads;
	private int _maxSpareThreads;
	private int _minSpareThreads;
	/**
	 * Counts every worker created and not yet ended, busy or idle. The idle count is
	 * _currentThreads - _busyThreads.
	 */
	private int _currentThreads;
	private int _busyThreads;
	/**
	 * Set once by term and never cleared; runTask reads it before taking the monitor.
	 */
	private boolean _bEnding;
	
	   Logger _logger = null;

	private SpareThreadController _spareController = null;

    // Set of threads that are running tasks.
    // Contains instances of IdleRunnable.
    Vector _vActiveThreads = new Vector(MAX_THREADS);

	private static final String     RB_KEY     = "ThreadPool.";
	static ResourceBundle   rb         = RB.getResources();

	public ThreadPool()
	{
	   _maxThreads = MAX_THREADS;
	   _maxSpareThreads = MAX_SPARE_THREADS;
	   _minSpareThreads = MIN_SPARE_THREADS;
	   _currentThreads = 0;
	   _busyThreads = 0;
	   _bEnding = false;
       _logger = LogManager.getLogger(this.getClass().getName());
	   
	}
	
	/**
	 * The minimum is passed as the spare maximum too, so ThreadPool(20, 5) gives limits 20, 5 and
	 * 5.
	 */
	public ThreadPool( int maxThreads, int minSpareThreads )
	{
       _logger = LogManager.getLogger(this.getClass().getName());
	   setLimits( maxThreads, minSpareThreads, minSpareThreads );
	   _currentThreads = 0;
	   _busyThreads = 0;
	   _bEnding = false;
	}
	
	public ThreadPool( int maxThreads, int maxSpareThreads, int minSpareThreads )
	{
       _logger = LogManager.getLogger(this.getClass().getName());
	   setLimits( maxThreads, maxSpareThreads, minSpareThreads );
	   _currentThreads = 0;
	   _busyThreads = 0;
	   _bEnding = false;
	}
	
	public int getMaxThreads()
	{
		return _maxThreads;
	}
	
	public void setMaxThreads( int maxThreads )
	{
		setLimits( maxThreads, _maxSpareThreads, _minSpareThreads );
	}
	
	public int getMaxSpareThreads()
	{
		return _maxSpareThreads;
	}
	
	public void setMaxSpareThreads( int maxSpareThreads )
	{
		setLimits(  _maxThreads, maxSpareThreads, _minSpareThreads);
	}
	
	public int getMinSpareThreads()
	{
		return _minSpareThreads;
	}
	
	public void setMinSpareThreads( int minSpareThreads )
	{
		setLimits( _maxThreads, _maxSpareThreads, minSpareThreads);
	}
	
	/**
	 * Each limit is clamped to the one above it before a non-positive value is replaced by half of
	 * that limit plus one. For example, setLimits(0, 0, 0) gives 100, then (100>>1)+1 = 51, then
	 * (51>>1)+1 = 26, while setLimits(10, 50, 3) gives 10, 10 and 3. Workers that already exist
	 * are untouched; extra idle ones are only ended by the next regulateSpareThreads.
	 */
	protected synchronized void setLimits(int maxThreads, int maxSpareThreads, int minSpareThreads )
	{
		if (maxThreads <= 0)
		{
			maxThreads = MAX_THREADS;
		}
		_maxThreads = maxThreads;
		
		if (maxSpareThreads > maxThreads)
		{
			maxSpareThreads = maxThreads;
		}
		if (maxSpareThreads <= 0)
		{
			maxSpareThreads = (maxThreads >> 1) + 1;
		}
		_maxSpareThreads = maxSpareThreads;
		
		if (minSpareThreads > maxSpareThreads)
		{
			minSpareThreads = maxSpareThreads;
		}
		if (minSpareThreads <= 0)
		{
			minSpareThreads = (maxSpareThreads >> 1) + 1;
		}
		_minSpareThreads = minSpareThreads;
	}
	
	/**
	 * Starts _minSpareThreads idle workers before the controller exists.
	 */
	public synchronized void init() throws ThreadPoolException
	{
		startIdleThreads( _minSpareThreads );
		_spareController = new SpareThreadController(this);
	}
	
	public synchronized void term()
	{
		_bEnding = true;
		_spareController.term();
		IdleRunnable idle = null;
		// Only idle workers are in _pool. Busy ones are stopped in endTaskOnIdleThread when their
		// task ends, because _bEnding is now set.
		for (int i=0; i < (_currentThreads - _busyThreads); i++ )
		{
			idle = (IdleRunnable)_pool.elementAt(i);
			idle.term();
		}
		
		// ensure waiting threads see the termination
		// becuase they are waiting in run task
		notifyAll();
		
		if ((_logger != null) && (_logger.isDebugEnabled() == true))
		{
			_logger.debug(MessageFormat.format(rb.getString(RB_KEY + "term.fmt.txt"), 
	        		                           new Object[] { Integer.valueOf(_busyThreads)}) );
		}
		// Workers and later calls check _logger for null before logging, so they keep working
		// after this.
		_logger = null;

	}
	
	/**
	 * The argument is the target total number of workers, not a number to add. Workers are created
	 * from _currentThreads up to that target, capped at _maxThreads. For example, with 12 workers
	 * and a target of 22, ten are added. Callers hold the pool monitor.
	 */
	protected void startIdleThreads( int idleThreads ) throws ThreadPoolException
	{
		if (_bEnding == true)
		{
			throw new ThreadPoolException( rb.getString(RB_KEY + "terminating.ex.txt"));
		}
		
		// never create more runnable objects than the limits dictate
		if( idleThreads > _maxThreads )
		{
			idleThreads = _maxThreads;
		}
		
        if( _pool == null )
        {
            _pool = new Vector( idleThreads );
	    }
		// Each new IdleRunnable starts its thread in its constructor, so it is waiting for work as
		// soon as it is added.
		for( int i = _currentThreads; i < idleThreads; i++ )
		{
			_pool.addElement( new IdleRunnable(this) );
		}
		_currentThreads = idleThreads;
	}
	

	public void runTask( TaskRunnable task ) throws ThreadPoolException
	{
	    runTask( task, null );
	}
	
	public void runTask( TaskRunnable task, Barrier barrier ) throws ThreadPoolException
	{
		if (_bEnding == true)
		{
			throw new ThreadPoolException( rb.getString(RB_KEY + "terminating.ex.txt"));
		}
		
		IdleRunnable idle = null;
		
		synchronized( this )
		{
			
			if( _currentThreads == _busyThreads )
			{
				if( _currentThreads < _maxThreads )
				{
					// The target is capped inside startIdleThreads. With a maximum of 100, 95
					// workers all busy and a minimum spare count of 10, the target of 105 becomes
					// 100, so five are added.
					int idleThreads = _currentThreads + _minSpareThreads;
					startIdleThreads( idleThreads );
				}
				else
				{
					// Checked in a loop so that a wakeup, including one after an interrupt, only
					// proceeds once a worker is really idle or the pool is under its limit again.
					while( _currentThreads == _busyThreads && _currentThreads >= _maxThreads )
					{
				        try 
				        {
							// Releases the monitor until endTaskOnIdleThread, endIdleThread or
							// term sends a notification.
							wait();
						} 
				        catch (InterruptedException e) 
				        {
				            if( null != _logger )  
				            {
				                _logger.error(  rb.getString(RB_KEY + "waitIdleInterrupt.txt") );
				            }
						} 
				        if (_bEnding == true)
				        {
							throw new ThreadPoolException( rb.getString(RB_KEY + "terminating.ex.txt"));
				        }
			         }
					// The loop can also end because a failed worker lowered _currentThreads, which
					// leaves no idle worker but room to start more.
					if( _currentThreads == _busyThreads )
					{
						startIdleThreads( _currentThreads + _minSpareThreads );
					}
				}
			}
			// Workers are taken from the end, while regulateSpareThreads ends them from the front,
			// so the workers used most recently are reused first.
			idle = (IdleRunnable)_pool.lastElement();
			_pool.removeElement( idle );
			// Raised under the monitor, so the worker counts as busy before its task is handed
			// over.
			_busyThreads++;
		}
		
		// hand the task to the idle thread outside the synchronized block above
		idle.runTask( task, barrier );
	}
	
	
	// invoked with mutex held
	protected synchronized void endIdleThread()
	{
		// Called by a worker whose task threw. That thread then leaves its loop and ends, so it
		// leaves both counts.
		_currentThreads--;
		_busyThreads--;
		notifyAll();
	}
	
	// invoked with mutex held
	protected synchronized void endTaskOnIdleThread( IdleRunnable idle )
	{
		// During shutdown the worker is told to stop instead of going back to _pool, and
		// _busyThreads is left as it is.
		if( _bEnding  == true)
		{
			idle.term();
		}
		else
		{
			_busyThreads--;
			_pool.addElement( idle );
			
			// Trimming happens later on the controller's thread, not on this worker's thread.
			_spareController.regulate();
			// Wakes one caller waiting in runTask now that a worker is idle.
			notify();
		}
	}
	
	protected synchronized void regulateSpareThreads()
	{
		// For example, with 40 workers, 5 busy and a spare maximum of 25, there are 35 idle, so
		// the 10 at the front of _pool are ended.
		if( ( _currentThreads - _busyThreads ) > _maxSpareThreads )
		{
			int termCount = (_currentThreads - _busyThreads) - _maxSpareThreads;
			for( int i = 0; i < termCount; i++ )
			{
				IdleRunnable idle = (IdleRunnable)_pool.firstElement();
				_pool.removeElement( idle );
				idle.term();
				_currentThreads--;
			}
		}
	}

    // This class wraps a TaskRunnable, its associated thread, and provides
    // synchronization.
    // When a TaskRunnable has been added to runTask(...) the IdleRunnable
    // object is notified to stop waiting, and run the task. 
    class IdleRunnable implements Runnable
    {
        ThreadPool pool;
        Thread t;
        TaskRunnable task;
        Barrier barrier;
        boolean bRun;
        boolean bKill;
        
        IdleRunnable( ThreadPool pool )
        {
            this.pool = pool;
            task = null;
            barrier = null;
            bRun = false;
            bKill = false;
            t = new Thread( this );
            // As a daemon thread, it does not keep the JVM running.
            t.setDaemon( true );
            t.setName( this.getClass().getName() + '_' + t.getName() );
            t.start();
        }
        
        /**
         * Each pass waits on this worker's own monitor. The task then runs while that monitor is
         * held, so term and runTask on this worker block until the task finishes. A kill request
         * wins over a pending task.
         */
        public void run()
        {
            for(;;)
            {
                synchronized( this )
                {
                    try
                    {
                        while( bRun == false && bKill == false )
                        {
                            wait();
                        }
                        
                        if( bKill == true )
                        {
                            break;
                        }
                        
                        if( null != task )
                        {
                            try
                            {
                                if( (null != _logger) && (_logger.isDebugEnabled() == true) )
                                {
                                    _logger.debug(  MessageFormat.format(  
                                                            rb.getString( RB_KEY + "runningTask.fmt.txt" ), 
                                                            new Object[] { task.toString(), t.getName() } ) );
                                }
            
                                // The worker stays in _vActiveThreads only while task.run is
                                // executing; getActiveTasks reads it from there.
                                _vActiveThreads.add(this);
                                task.run();
            
                                if( (null != _logger) && (_logger.isDebugEnabled() == true) )
                                {
                                    _logger.debug(  MessageFormat.format(  
                                                            rb.getString( RB_KEY + "finishedTask.fmt.txt" ), 
                                                            new Object[] { task.toString(), t.getName() } ) );
                                }
                            }
                            catch( InterruptedException ie )
                            {
                                if( null != _logger )
                                {
                                    _logger.error(  MessageFormat.format(  
                                            rb.getString( RB_KEY + "taskInterrupted.fmt.txt" ), 
                                            new Object[] { task.toString() } ) );
                                }
                                
                                // After a failed task the worker leaves the pool instead of
                                // returning to it. The barrier is still posted so that a waiting
                                // caller is released, and the break ends the thread.
                                pool.endIdleThread();
                                if( null != barrier )
                                {
                                    barrier.barrierPost();
                                }
                                break;
                            }
                            catch( Throwable t )
                            {
                                if( null != _logger )
                                {
                                    _logger.error( MessageFormat.format(  
                                                            rb.getString( RB_KEY + "taskException.fmt.txt" ), 
                                                            new Object[] { task.toString() } ), t);
                                }
                                
                                pool.endIdleThread();
                                if( null != barrier )
                                {
                                    barrier.barrierPost();
                                }
                                break;
                            }
                            finally
                            {
                                // Runs on the normal path and on both break paths, so a worker
                                // never stays listed as active.
                                _vActiveThreads.remove(this);
                            }
                        }
                    }
                    catch( InterruptedException e )
                    {
                        if( null != _logger )  
                        {
                            _logger.error( rb.getString( RB_KEY + "runIdleInterrupt.txt" ) );
                        }
                    }
                    
                    // bRun is cleared while this monitor is still held. A new runTask from the
                    // pool blocks on the same monitor, so its bRun = true cannot be overwritten by
                    // this line.
                    if( bRun == true )
                    {
                        pool.endTaskOnIdleThread( this );
                        bRun = false;
                        if( null != barrier )
                        {
                            // Posted only after the worker is back in _pool.
                            barrier.barrierPost();
                        }
                    }
                }
            }
        }
        
        public synchronized void term()
        {
            bKill = true;
            // A worker that is waiting wakes and exits. One that is running a task sees bKill only
            // after the task ends.
            notify();
        }
        
        public synchronized void runTask( TaskRunnable task )
        {
            runTask( task, null );
        }
        
        /**
         * The pool calls this after taking the worker out of _pool, so no other caller can hand
         * this worker a task at the same time.
         */
        public synchronized void runTask( TaskRunnable task, Barrier b )
        {
            this.task = task;
            barrier = b;
            bRun = true;
            notify();
        }
        
        public Thread getThread()
        {
            return t;
        }
        
        public TaskRunnable getTask()
        {
            return task;
        }
    }
    
    
    class SpareThreadController implements Runnable
    {
        ThreadPool p;
        Thread t;
        boolean bRun;
        boolean bKill;
        
        SpareThreadController( ThreadPool p )
        {
            this.p = p;
            bRun = false;
            t = new Thread( this );
            t.setDaemon( true );
            // Runs one step below Java's normal priority of 5, so trimming yields to task threads.
            t.setPriority( 4 );
            t.setName( this.getClass().getName() + '_' + t.getName() );
            t.start();
        }
        
        public void run()
        {
            for(;;)
            {
                try
                {
                    synchronized( this )
                    {
                       // The wait is skipped if regulate was already called, so a request made
                       // before this check is not lost.
                       if( bRun == false && bKill == false )
                       {
                           wait();
                       }
                    }
                    
                    if( bKill == true )
                    {
                        break;
                    }
                        
                    // Takes the pool monitor, so it runs in turn with runTask and with the
                    // workers' returns to the pool.
                    p.regulateSpareThreads();
                    bRun = false;
                }
                catch( InterruptedException e )
                {
                    if( null != _logger )  
                    {
                        _logger.error( rb.getString( RB_KEY + "runSpareInterrupt.txt" ) );
                    }
                }
            }
        }
        
        public synchronized void term()
        {
            bKill = true;
            notify();
        }
        
        public synchronized void regulate()
        {
            bRun = true;
            notify();
        }
    }
    
    
    // ----------------------------------------------------------------------
    //  Method: getActiveTasks
    // ----------------------------------------------------------------------
    public Set getActiveTasks() 
    {
        // Builds a new set of thread and task pairs, one for each worker whose task is running at
        // the moment of the call.
        int nActiveThreads = _vActiveThreads.size();
        Set activeTasks = new HashSet(nActiveThreads);
        Thread t;
        TaskRunnable task;
        ActiveTaskElement ate;
        
        for( int i = 0; i < nActiveThreads; ++i )
        {
            IdleRunnable idle = (IdleRunnable)_vActiveThreads.elementAt(i);
            t = idle.getThread();
            task = idle.getTask();
            ate = new ActiveTaskElement( t, task );
            activeTasks.add( ate );
        }
    
        return activeTasks;
    }
    
}
