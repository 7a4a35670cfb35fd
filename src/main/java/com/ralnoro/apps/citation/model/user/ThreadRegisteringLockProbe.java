package com.ralnoro.apps.citation.model.user;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Watches the threads registered on a {@link ThreadRegisteringLock}: captures their stacks (an
 * initial capture, then later ones to compare with), and probes the lock from a thread of its own,
 * which succeeds once the lock is free, i.e. once whoever held it let go. Threads that registered
 * themselves as guilty are captured as known guilty.
 */
public class ThreadRegisteringLockProbe
{
    /** A thread and its stack at the time of capture. */
    public static class ThreadStateInfo
    {
        private final Thread _thread;
        private final boolean _knownGuilty;
        private final StackTraceElement[] _stack;

        public ThreadStateInfo(Thread thread, boolean knownGuilty)
        {
            _thread = thread;
            _knownGuilty = knownGuilty;
            // The stack is taken once, here, so an object keeps the stack as it was when captured;
            // a later capture builds new objects rather than updating this one.
            _stack = thread.getStackTrace();
        }

        public Thread getThread()
        {
            return _thread;
        }

        /** True when the thread registered itself as guilty, whatever its stack. */
        public boolean isKnownGuilty()
        {
            return _knownGuilty;
        }

        public StackTraceElement[] getStack()
        {
            return _stack;
        }

        public String toString()
        {
            // A thread that has ended can report an empty stack, which is shown as "?" instead of
            // failing on the first element.
            return _thread.getName() + (_knownGuilty ? " (known guilty)" : "") + " at "
                    + (_stack.length == 0 ? "?" : _stack[0].toString());
        }
    }

    private final ThreadRegisteringLock _lock;
    private List<ThreadStateInfo> _initial = Collections.emptyList();
    private List<ThreadStateInfo> _subsequent = Collections.emptyList();
    /**
     * Volatile because the probe thread writes it while other threads read it through
     * getProbeSuccess(), which does not take this object's lock.
     */
    private volatile boolean _probeSuccess;

    public ThreadRegisteringLockProbe(ThreadRegisteringLock lock)
    {
        _lock = lock;
    }

    /**
     * Captures the registered threads as the initial state.
     * @return false when no thread is registered, so there is nothing to watch
     */
    public synchronized boolean captureInitialState()
    {
        _initial = capture();
        return !_initial.isEmpty();
    }

    public synchronized List<ThreadStateInfo> getCapturedInitialState()
    {
        return _initial;
    }

    /** Captures the registered threads again, for comparing with the initial state. */
    public synchronized void captureSubsequentState()
    {
        _subsequent = capture();
    }

    public synchronized List<ThreadStateInfo> getCapturedSubsequentState()
    {
        return _subsequent;
    }

    /** The latest capture becomes the initial state of the next comparison. */
    public synchronized void moveSubsequentToInitial()
    {
        // After the move the subsequent state stays empty until the next capture. The initial
        // state may be empty too, if the last capture found no threads.
        _initial = _subsequent;
        _subsequent = Collections.emptyList();
    }

    /** True once the probe thread got hold of the lock. */
    public boolean getProbeSuccess()
    {
        return _probeSuccess;
    }

    /**
     * Starts a daemon thread that waits for the lock; when it gets it, the probe succeeds and
     * every thread waiting on monitor is woken.
     */
    public void initiateProbeInSeparateThread(final Object monitor)
    {
        Thread probe = new Thread("ThreadRegisteringLockProbe")
        {
            public void run()
            {
                // Blocks on the lock object's own monitor until its holder lets go. The flag is
                // set inside the block, so it becomes true only once the probe actually holds the
                // lock.
                synchronized (_lock)
                {
                    _probeSuccess = true;
                }
                // The waiters are woken only after the lock's monitor is released, so they already
                // see the flag set. notifyAll needs this monitor to be held, and callers must wait
                // on the same object they pass in.
                synchronized (monitor)
                {
                    monitor.notifyAll();
                }
            }
        };
        // Daemon, so a probe still blocked on a lock that is never released does not keep the JVM
        // from exiting.
        probe.setDaemon(true);
        probe.start();
    }

    private List<ThreadStateInfo> capture()
    {
        List<Thread> guilty = _lock.getSelfReportedGuiltyThreads();
        List<ThreadStateInfo> rval = new ArrayList<ThreadStateInfo>();
        // Guilty threads go first, marked as known guilty.
        for (Thread t : guilty)
        {
            rval.add(new ThreadStateInfo(t, true));
        }
        for (Thread t : _lock.getSuspectThreads())
        {
            // A suspect that also registered as guilty is skipped, so each thread is listed once.
            if (!guilty.contains(t))
            {
                rval.add(new ThreadStateInfo(t, false));
            }
        }
        return rval;
    }

    public String toString()
    {
        return "ThreadRegisteringLockProbe(" + _lock + ", initial " + Arrays.toString(_initial.toArray()) + ")";
    }
}
