package com.ralnoro.apps.citation.util.thread;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Process-wide pool of daemon worker threads that run Runnables asynchronously. Idle workers are
 * kept on a stack and reused; a worker that finishes its item checks back in through
 * readyForNewAssignment(). The idle stack is trimmed now and then toward the recent peak of busy
 * workers.
 */
public final class ThreadPool
{
    private static final String THREAD_NAME_BASE = "CitationPool ";

    /** Idle workers beyond this are told to exit instead of being parked. */
    private static final int MAX_IDLE = 100;

    /** At most this many idle workers are let go per shrink check. */
    private static final int MAX_SHRINK = 5;

    /** The idle stack is looked at for shrinking at most every ten minutes. */
    private static final long SHRINK_CHECK_INTERVAL_MSEC = 10L * 60L * 1000L;

    private static final ThreadPool _instance = new ThreadPool();

    private final Stack<WorkerThread> _idle = new Stack<WorkerThread>();
    private int _numBusy;
    private int _maxBusyThisPeriod;
    private int _minSizeToShrinkTo = 10;
    private long _nextShrinkCheckTime = now() + SHRINK_CHECK_INTERVAL_MSEC;
    private int _nextThreadNumber = 1;

    private ThreadPool()
    {
    }

    public static ThreadPool instance()
    {
        return _instance;
    }

    /**
     * Runs work on a pooled thread. The returned handle lets the caller wait for, or interrupt,
     * this item; callers that fire and forget may ignore it.
     */
    public WorkerThreadInterface executeAsynchronously(Runnable work)
    {
        WorkerThread worker = null;
        synchronized (_idle)
        {
            _numBusy++;
            _maxBusyThisPeriod = Math.max(_maxBusyThisPeriod, _numBusy);
            if (!_idle.empty())
            {
                worker = _idle.pop();
            }
        }
        if (worker == null)
        {
            worker = new WorkerThread(this, THREAD_NAME_BASE + nextThreadNumber());
        }
        WorkerThreadInterface rval = worker.executeAsynchronously(work);
        maybeShrinkIdlePool();
        return rval;
    }

    private synchronized int nextThreadNumber()
    {
        return _nextThreadNumber++;
    }

    /** Called by a worker that finished its item and can take another. */
    void readyForNewAssignment(WorkerThread worker)
    {
        synchronized (_idle)
        {
            if (_idle.size() < MAX_IDLE)
            {
                _idle.push(worker);
            }
            else
            {
                worker.terminateWhenCurrentWorkCompletes();
            }
            _numBusy--;
        }
        maybeShrinkIdlePool();
    }

    /** Called by a worker that stopped waiting for work without being told to exit. */
    void workerPhonesInSick(WorkerThread worker)
    {
        synchronized (_idle)
        {
            // an idle worker already left the busy count in readyForNewAssignment
            _idle.remove(worker);
        }
    }

    private void maybeShrinkIdlePool()
    {
        List<WorkerThread> slackers = null;
        synchronized (_idle)
        {
            if (now() <= _nextShrinkCheckTime)
            {
                return;
            }
            _nextShrinkCheckTime = now() + SHRINK_CHECK_INTERVAL_MSEC;
            int numIdle = _idle.size();
            int desiredIdle = Math.max(_minSizeToShrinkTo, _maxBusyThisPeriod);
            int numToRemove = Math.min(numIdle - desiredIdle, MAX_SHRINK);
            while (numToRemove-- > 0)
            {
                if (slackers == null)
                {
                    slackers = new ArrayList<WorkerThread>();
                }
                slackers.add(_idle.pop());
            }
            _maxBusyThisPeriod = _numBusy;
        }
        if (slackers != null)
        {
            for (WorkerThread slacker : slackers)
            {
                slacker.terminateWhenCurrentWorkCompletes();
            }
        }
    }

    public String toString()
    {
        synchronized (_idle)
        {
            return "ThreadPool: busy workers (" + _numBusy + "), idle workers (" + _idle.size() + ")";
        }
    }

    private static long now()
    {
        return System.currentTimeMillis();
    }
}
