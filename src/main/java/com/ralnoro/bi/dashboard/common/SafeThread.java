package com.ralnoro.bi.dashboard.common;

/**
 * A named daemon thread for the dashboard's background work: subclasses put the work in
 * {@link #doRun()}, which checks {@link #isTerminated()} to know when to stop. An error escaping
 * the work is logged rather than lost with the thread.
 */
public abstract class SafeThread extends Thread
{
    private static Logger logger = Logger.getLogger(SafeThread.class);

    /**
     * Volatile, so a terminate from another thread is seen by the loop in doRun without a lock.
     */
    private volatile boolean terminated = false;

    protected SafeThread(String name)
    {
        super(name);
        // A daemon thread, so background work still running does not keep the JVM from exiting.
        setDaemon(true);
    }

    /** The thread's work. */
    protected abstract void doRun();

    public final void run()
    {
        try
        {
            doRun();
        }
        catch (Throwable t)
        {
            // Errors as well as exceptions are caught; the thread then ends and the work is not
            // restarted.
            logger.error("Thread " + getName() + " ended with an error", t);
        }
    }

    /** Asks the work to stop, waking the thread if it sleeps. */
    public void terminate()
    {
        terminated = true;
        // The interrupt wakes a sleep or wait in doRun, which must check isTerminated after an
        // InterruptedException.
        interrupt();
    }

    public boolean isTerminated()
    {
        return terminated;
    }
}
