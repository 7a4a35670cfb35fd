package com.ralnoro.tools.vjrremove;

import javax.swing.SwingUtilities;

/**
 * Runs construct() on its own thread once start() is called, keeps its result for get(), and
 * then calls finished() on the event dispatch thread.
 */
abstract class SwingWorker
{
    /**
     * Written by the worker thread; get() reads it after join(), and join() makes that write
     * visible.
     */
    private Object value;

    /**
     * Null until start(), so get() called before start() returns value at once without waiting.
     */
    private Thread thread;

    /** The work to do off the event thread; its result is what get() returns. */
    public abstract Object construct();

    /** Called on the event dispatch thread after construct() has returned. */
    public void finished()
    {
    }

    /** Waits for construct() to return and gives its result (null if interrupted first). */
    public Object get()
    {
        Thread t = thread;
        if (t != null)
        {
            try
            {
                t.join();
            }
            catch (InterruptedException e)
            {
                // Restores the interrupt flag so the caller still sees it.
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return value;
    }

    public void start()
    {
        thread = new Thread(new Runnable()
        {
            public void run()
            {
                try
                {
                    value = construct();
                }
                finally
                {
                    // In finally so finished() is queued even when construct() throws; value is
                    // then left unset.
                    SwingUtilities.invokeLater(new Runnable()
                    {
                        public void run()
                        {
                            finished();
                        }
                    });
                }
            }
        });
        thread.start();
    }
}
