package com.ralnoro.solutions.app.util;

import javax.swing.SwingUtilities;

/**
 * Runs {@link #construct()} off the event thread and then {@link #finished()} on it. Subclasses may
 * decide how the work runs: {@link #newWorkerThread} returning null runs it in the calling thread,
 * {@link #workerThreadStarted} is told of a started thread, and {@link #workerThreadEnding} is what
 * schedules finished() once the work is done.
 */
public abstract class AbstractSwingWorker {
    private Object value;
    private Thread thread;
    private boolean done;

    /** The work; its result is what {@link #get()} returns. */
    public abstract Object construct();

    /** Called on the event thread after construct() returned. */
    public void finished() {
    }

    /** Starts the work. */
    public void start() {
        // A holder so the Runnable can hand itself to workerThreadEnding; it is filled in before
        // the work can start.
        final Runnable[] self = new Runnable[1];
        Runnable doConstruct = new Runnable() {
            public void run() {
                try {
                    setValue(construct());
                } finally {
                    // Cleared even if construct() throws, so interrupt() no longer reaches a
                    // thread whose work has ended.
                    synchronized (AbstractSwingWorker.this) {
                        thread = null;
                    }
                }
                workerThreadEnding(self[0]);
            }
        };
        self[0] = doConstruct;
        Thread t = newWorkerThread(doConstruct);
        // With no thread the work runs here and now, and finished() is still queued for the event
        // thread.
        if (t == null) {
            doConstruct.run();
            return;
        }
        // Published under the lock before start(), so interrupt() and get() see the thread from
        // the moment it runs.
        synchronized (this) {
            thread = t;
        }
        t.start();
        workerThreadStarted(t);
    }

    /** A new (not started) thread running the work, or null to run it in the calling thread. */
    protected Thread newWorkerThread(Runnable doConstruct) {
        return new Thread(doConstruct, getClass().getName());
    }

    /** Told once the worker thread was started. */
    protected void workerThreadStarted(Thread thread) {
    }

    /** Called in the worker when the work ended; schedules finished() on the event thread. */
    protected void workerThreadEnding(Runnable worker) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                finished();
            }
        });
    }

    /** Interrupts the worker thread, if it still runs. */
    public synchronized void interrupt() {
        if (thread != null)
            thread.interrupt();
    }

    /** Waits for the work to end and returns its result; null if this thread is interrupted first. */
    public Object get() {
        while (true) {
            Thread t;
            synchronized (this) {
                // Returns at once if the work has ended, ran in the calling thread, or was never
                // started (value is then null).
                if (done || thread == null)
                    return value;
                t = thread;
            }
            try {
                // Joined outside the lock, since the worker needs the lock to store its result and
                // clear the thread.
                t.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
    }

    private synchronized void setValue(Object v) {
        value = v;
        done = true;
    }
}
