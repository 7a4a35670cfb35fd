/*
 * Runs the pool's work on one daemon thread that starts itself on construction and loops between
 * waiting for an assignment and running it. The pool hands work in through executeAsynchronously,
 * callers block in waitForWorkToComplete, and each finished job returns the thread to the pool,
 * which either re-idles it or marks it dying.
 */
package com.ralnoro.scheduler.api.servers.ip.engine.threadpool;

/**
 * Each object of this class is a single thread employed
 * by ThreadPool to execute asynchronous work.
 */
final class WorkerThread extends Thread implements WorkerThreadInterface {
    private ThreadPool  _myPool;
    private Object      _lock       = new Object();
    /**
     * Read and written under _lock; null means idle, and a change away from a given value is what
     * signals completion to waiters.
     */
    private Runnable    _currentWork;  // belongs to _lock
    private boolean     _dying;

    public WorkerThread(ThreadPool myPool, String name) {
        super(name);

        // As a daemon the thread never keeps the JVM alive on its own, so idle workers need no
        // explicit shutdown at exit.
        setDaemon(true);
        _myPool = myPool;
        start();
    }

    public void executeAsynchronously(Runnable work) {
        synchronized(_lock) {
            _currentWork = work;
            _lock.notifyAll();
        }
    }

    public void waitForWorkToComplete(Runnable previousWorkAssignment) {
        if (previousWorkAssignment == null) {
            return;
        }
        try {
            synchronized (_lock) {
                // Looping rather than waiting once absorbs spurious wakeups; it ends only when the
                // worker clears or replaces this assignment.
                while (_currentWork == previousWorkAssignment) {
                    _lock.wait();
                }
            }

        } catch (InterruptedException e) {
            /**/
        }
    }

    public void waitForWorkToComplete(Runnable previousWorkAssignment, long timeoutMSec) {
        if (previousWorkAssignment == null) {
            return;
        }
        try {
            synchronized (_lock) {
                // With timeoutMSec of zero or less, expire is not after now, so the loop never
                // runs and the call returns at once.
                for (long now=now(), expire=now+timeoutMSec; _currentWork == previousWorkAssignment && now < expire; now=now()) {
                    long waitTime = Math.max(1, expire-now);
                    _lock.wait(waitTime);
                }
            }

        } catch (InterruptedException e) {
            /**/
        }
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private void waitForNewWork() {
        try {
            synchronized (_lock) {
                while (_currentWork == null) {
                    // Dying is checked only when no work is pending, so an assignment already
                    // handed over still runs first.
                    if (_dying) {
                        break;
                    } else {
                        _lock.wait();
                    }
                }
            }

        } catch (InterruptedException e) {
            /**/
        }
    }

    private void doCurrentWorkNow() {
        if (_currentWork != null) {
            try {
                _currentWork.run();
            }
            catch (Throwable t) {
                StringBuffer msg = new StringBuffer(200);
                msg.append(
                    "**\n** client of THREAD POOL threw unexpected exception\n** (work item.toString(): ");
                try {
                    msg.append(_currentWork.getClass()).append(" - ").append(_currentWork).append(")");
                } catch (RuntimeException e) {
                    msg.append("--worker toString() threw exception too [").append(e).append("]");
                }
                System.err.println(msg);
                t.printStackTrace();
            }

            // Clearing and notifying before rejoining the pool wakes waitForWorkToComplete callers
            // even if the pool then retires this thread.
            synchronized (_lock) {
                _currentWork = null;
                _lock.notifyAll();
            }

            _myPool.readyForNewAssignment(this);
        }
    }

    public void run() {
        // Wait for work, then wake up and execute it
        // Then come back here for new work
        while (true) {
            waitForNewWork();
            if (_currentWork != null) {
                doCurrentWorkNow();
            } else {
                break;
            }
        }
        // Reached with _dying false only when the wait was interrupted, so the pool is told to
        // drop this worker from its idle stack.
        if (!_dying) {
            // we stopped waiting without being told to die, notify the
            // pool that we're leaving so that he won't pick us with work
            _myPool.workerPhonesInSick(this);
        }
    }

    void terminateWhenCurrentWorkCompletes() {
        synchronized(_lock) {
            _dying = true;
            _lock.notifyAll();
        }
    }
}
