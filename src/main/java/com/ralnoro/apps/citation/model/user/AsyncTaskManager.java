package com.ralnoro.apps.citation.model.user;

import com.ralnoro.apps.citation.util.CancellableRunnable;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.thread.ThreadPool;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs tasks of sessions on pooled threads and keeps track of the ones still running, so that
 * they can all be cancelled when the application stops.
 */
public final class AsyncTaskManager
{
    private static final AsyncTaskManager _instance = new AsyncTaskManager();

    private final Map<CancellableRunnable, SessionScopeManager> _active =
        new LinkedHashMap<CancellableRunnable, SessionScopeManager>();

    private AsyncTaskManager()
    {
    }

    public static AsyncTaskManager instance()
    {
        return _instance;
    }

    /** Runs the session's task on a pooled thread; a failure of the task is logged. */
    public void executeAsynchronously(final SessionScopeManager session, final CancellableRunnable task)
    {
        synchronized (_active)
        {
            // Tracked before submission, so cancelAllOutstandingTasks can reach a task even before
            // it starts; keyed by task, so submitting the same task twice keeps one entry.
            _active.put(task, session);
        }
        ThreadPool.instance().executeAsynchronously(new Runnable()
        {
            public void run()
            {
                try
                {
                    task.run();
                }
                catch (RuntimeException e)
                {
                    SessionScopeManager.getLogWOSession(AsyncTaskManager.class)
                        .log(Log.WARN, "Asynchronous task of ", session, " failed: ", e);
                }
                finally
                {
                    // Removed on every ending, even an Error, which is not caught here and passes
                    // on to the pool thread.
                    synchronized (_active)
                    {
                        _active.remove(task);
                    }
                }
            }
        });
    }

    /** True while some task has not finished. */
    public boolean hasActiveTasks()
    {
        synchronized (_active)
        {
            return !_active.isEmpty();
        }
    }

    /** Asks every running task to stop. */
    public void cancelAllOutstandingTasks()
    {
        List<CancellableRunnable> tasks;
        synchronized (_active)
        {
            // Cancelled from a copy, outside the lock, so tasks ending meanwhile can remove
            // themselves freely.
            tasks = new ArrayList<CancellableRunnable>(_active.keySet());
        }
        for (CancellableRunnable task : tasks)
        {
            try
            {
                task.cancel();
            }
            catch (RuntimeException e)
            {
                // A failed cancel is logged and the remaining tasks are still cancelled.
                SessionScopeManager.getLogWOSession(AsyncTaskManager.class).log(Log.WARN, "Cannot cancel ", task, ": ", e);
            }
        }
    }
}
