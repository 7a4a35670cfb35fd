package com.ralnoro.apps.citation.util.thread;

import com.ralnoro.svcs.authentication.client.SecurityContextHolder;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Worker that runs one Runnable at a time for its ThreadPool; between items it blocks on _lock,
 * and after each item it reports back through readyForNewAssignment().
 */
final class WorkerThread extends Thread
{

    public WorkerThread(ThreadPool myPool, String name)
    {
        super(name);
        // As a daemon, an idle worker never keeps the JVM alive.
        this.setDaemon(true);
        _myPool = myPool;
        // The thread starts running from inside the constructor, so every field it reads is
        // already initialized before this call.
        this.start();
    }

    // this lock is synchronized on for all data members of this
    // instance.  Since we share the same lock between the 
    // assine-work and the wait/notify scenarios, we derive 
    // a simple, 1, integer-based counter to indicate the 
    // last given assignment.  This is incremented each time
    // an assigned work item completes. In this 
    // way, the client call executeAsynchronously() can stash 
    // away the "current" assignment number.  If at any point
    // later, they find that the current assignment number has
    // progressed beyond their 'saved' assignment-number then 
    // they know that their original work item is complete and 
    // therefore can continue with their wait operations.
    //
    // Also note that
    // we cannot manage the assignment-number in the 
    // WaitLikeOperations because that instance exists
    // only if the caller had use for one (the caller
    // may want fire-n-forget) and therefore we must
    // keep track of the assignment numbers exactly once
    // per thread.  But we can make the following optimization 
    // because we know when an assignment number 'resets':
    //   At the time the assignment number resets, we KNOW
    //   for certain that all blocking operations must 
    //   complete.  This means that one simple "notifyAll"
    //   is all that it takes to 'flush out' any lingering 
    //   blocking ops since they are all mutually exclusive 
    //   -- [meaning any one of them can complete and 
    //   leave the others hanging]
    private Object _lock = new Object();
    private Runnable _currentWork;
    private AtomicInteger _currentAssignmentNumber = new AtomicInteger();
    private boolean _dying;
    private ThreadPool _myPool;
    

    ////////////////////////////////////////////////////////////////////
    
    public WorkerThreadInterface executeAsynchronously(Runnable work)
    {
        WorkerThreadInterface rval;
        synchronized(_lock)
        {
            // A new item replaces any item not yet picked up; nothing here checks whether the
            // worker is still busy.
            _currentWork = work;
            rval = new WaitLikeOperations();
            // notify everyone waiting on this work -- guaranteed 
            // that either all or none of these waiting entities 
            // is waiting for the same work -- meaning notifyAll()
            // is the only way to guarantee that we don't 'miss'
            // the next work-item
            _lock.notifyAll();
        }
        return rval;
    }

    private class WaitLikeOperations implements WorkerThreadInterface
    {
        WaitLikeOperations()
        {
            // The handle keeps the assignment number in force when the work was handed over; once
            // the worker finishes that item, the number moves on and every call through this
            // handle becomes a no-op.
            _myAssignmentNumber = _currentAssignmentNumber.get();
        }
        public void interrupt()
        {
            synchronized(_lock)
            {
                // Checked under _lock so an interrupt meant for a finished item can never reach a
                // later item on this same thread.
                if ( iMatchCurrent() )
                    WorkerThread.this.interruptMe();
            }
        }
        public void waitForWorkToComplete()
        {
            synchronized(_lock)
            {
                if ( iMatchCurrent() )
                    WorkerThread.this.waitForWorkToComplete();
            }
        }
        public void waitForWorkToComplete(long timeoutMSec)
        {
            synchronized(_lock)
            {
                if ( iMatchCurrent() )
                    WorkerThread.this.waitForWorkToComplete(timeoutMSec);
            }
        }
        private boolean iMatchCurrent()
        {
            return _myAssignmentNumber == _currentAssignmentNumber.get();
        }
        public boolean isActive()
        {
            return iMatchCurrent();
        }
        private int _myAssignmentNumber;
    }

    private void waitForWorkToComplete(long timeoutMSec)
    {
        try
        {
            synchronized(_lock)
            {
                // compute an end-time for our timeout
                long now = now();
                // A timeout of 0 or less makes expire <= now, so the loop is skipped and the call
                // returns at once.
                long expire = now + timeoutMSec;

                // grab the assignment number to which our work 
                // is assigned
                int myAssignment = _currentAssignmentNumber.get();

                // note: this loop wakes up automatically when either the 
                // given assignment number has moved on or when the timeout 
                // has expired
                while ( (myAssignment == _currentAssignmentNumber.get()) && (now < expire) )
                {
                    // At least 1 ms, because wait(0) would mean waiting with no timeout.
                    long waitTime = Math.max(1L, expire - now);
                    //
                    // do loop until we're no longer active -- if the timeout expires then 
                    // we drop out of the loop (via the outer [timeout] condition) otherwise 
                    // we loop back again only if we're still active
                    //
                    _lock.wait(waitTime);

                    // how much time have we used?
                    now = now();

                } // end of while-loop-condition test (true => loop again, false => we're done)

                
            }
        }
        catch (InterruptedException e)
        {
            // Restores the interrupt flag so the caller can still see that the wait was cut short.
            Thread.currentThread().interrupt();
        }
    }
    
    private void waitForWorkToComplete()
    {
        try
        {
            synchronized(_lock)
            {
                // grab the assignment number to which our work 
                // is assigned
                int myAssignment = _currentAssignmentNumber.get();
                while ( myAssignment == _currentAssignmentNumber.get() )
                    _lock.wait();
            }
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
    }
    
    private void interruptMe()
    {
        super.interrupt();
    }

    private static long now()
    {
        return System.currentTimeMillis();
    }
    
    /** 
     * Wait (if necessary) for work to be assigned to this
     * thread
     */
    private void waitForNewWork()
    {
        try
        {
            synchronized (_lock)
            {
                // note that we must execute 
                // first as we may have been assigned
                // work before we got around to executing
                // our run loop for the very first 
                // time. so we must check for assigned
                // work in this method.
                while ( (_currentWork == null) && (!_dying) ) 
                    _lock.wait();
            } // end-synchronized
        }
        catch (InterruptedException e) 
        {
            // we were interrupted, no work for us (but 
            // there may be threads waiting for this last work)
        }
    }

    private void doCurrentWorkNow()
    {
        // Null only after an interrupt cut waitForNewWork() short; in that case nothing runs and
        // the loop in run() ends.
        if ( _currentWork != null )
        {
            try
            {
                // do the work 
                _currentWork.run();
            }
            catch(Throwable t)
            {
                StringBuffer msg = new StringBuffer(200);
                msg.append("**\n** client of THREAD POOL threw unexpected exception\n");
                msg.append("** (work item.toString(): ");
                try
                {
                    msg.append(_currentWork.getClass()).append(" - ").append(_currentWork).append(")");
                }
                catch(RuntimeException e)
                {
                    msg.append("--worker toString() threw exception too [").append(e).append("]");
                }
                System.err.println(msg);
                t.printStackTrace();
            }
            finally
            {
                // cleanse
                cleanseThread();

                // time to check back in
                synchronized(_lock)
                {
                    // clear any interrupt meant for the finished item
                    Thread.interrupted();
                    _currentWork = null;
                    // Moving the number on is what releases every waiter and makes every handle
                    // from the finished assignment inactive; it must happen under _lock and
                    // together with clearing _currentWork.
                    _currentAssignmentNumber.incrementAndGet();
                    // note that this notify will wake up anyone 
                    // waiting for this work to be complete
                    _lock.notifyAll();
                } // end-synchronized

                // Called outside _lock, and only after waiters have been released.
                _myPool.readyForNewAssignment(this);

            } // end-big-finally
        } // end-if

    }
    
    private void cleanseThread()
    {
        SecurityContextHolder.clear();
    }
    
    public void run()
    {
        for (;;)
        {
            waitForNewWork();

            // check to see if we 'died'
            if ( _currentWork == null )
                break;

            // if not dead then off we go
            doCurrentWorkNow();

        } // end-for
        
        
        // Reached without _dying only after an interrupt while idle; the pool is told so it can
        // put a replacement in place.
        if ( !_dying )
        {
            // only when it was not explicitly told to terminate
            // do we go through the "sick-process" which is to 
            // phone in sick so we can be restarted by the pool.
            _myPool.workerPhonesInSick(this);
        }
    }

    void terminateWhenCurrentWorkCompletes()
    {
        synchronized(_lock)
        {
            // Work already running goes on to the end; the thread leaves at its next idle check.
            _dying = true;

            _lock.notifyAll();
        }
    }
}
