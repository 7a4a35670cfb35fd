package com.ralnoro.scheduler.schmgr.model;

import com.ralnoro.workspace.Workspace;

import javax.swing.SwingUtilities;

/**
 * The OperationThread class is derived from java.lang.Thread.
 * It executes a job in a background thread.
 * <p>
 * This thread supports:
 * <ol>
 * <li>Limits on the number of threads running at a time.</li>
 * <li>Providing notification when a thread has completed running.</li>
 */

public class OperationThread extends Thread
{
  
    /**
     * Lets the anonymous Runnable in startThread reach this thread object, because "this" inside
     * that Runnable refers to the Runnable itself.
     */
    private OperationThread    m_this;
    private static final int   MAXTHREADS            = 1;
    /**
     * Shared by every instance and only changed inside the critsect block.
     */
    private static volatile int m_running             = 0;
    private static Object      critsect              = new Object();
    protected String           m_name;
    protected Runnable         m_runOperation;
    protected Runnable         m_runCompletionNotification;

    /**
     * Create an instance of the Operation Thread class with a
     * <i>Runnable</i> object which is run in the background as a thread and
     * another <i>Runnable</i> object which is run at when the run thread 
     * finishes.
     * 
     * @param name The name of the thread.
     * @param runOperation The operation to perform.
     * @param runCompletionNotification The operation performed when the 
     *                                   runOperation has completed. This
     *                                   can be null;
     */
    public OperationThread( String name, Runnable runOperation, Runnable runCompletionNotification )
    {
        super( name );

        m_name = name;
        m_runOperation = runOperation;
        m_runCompletionNotification = runCompletionNotification;
        setPriority( Thread.MIN_PRIORITY );
        m_this = this;
    }

    /**
     * Starts the thread using the Swing invokeLater() method.
     */
    public void startThread()
    {
        // start() is queued on the Swing event thread, so the background work begins only after
        // the events already pending there have been handled.
        SwingUtilities.invokeLater( new Runnable()
        {
            public void run()
            {
                m_this.start();
            }
        } );
    }

    /**
     * The virtual method called when the thread starts. This method limits
     * the number of threads running at a time and then calls the 
     * runOperation run method.  When the run method returns this method
     * attempts to call the runCompletionNotification (on the thread of 
     * control).
     */
    public synchronized void run()
    {
        // The timed wait means the shared count is checked again at least every 50 seconds, even
        // when no notify arrives.
        synchronized ( critsect )
        {
            while ( m_running >= MAXTHREADS )
            {
                try
                {
                    critsect.wait( 50000 );
                }
                catch ( InterruptedException ie )
                {
                    Workspace.getDefaultLogger().debug( ie.toString() );
                }
            }
            m_running++;
        }
        try
        {
            // A RuntimeException from the operation is only logged, so the completion notification
            // and the decrement of the count still happen.
            m_runOperation.run();
        }
        catch ( RuntimeException e )
        {
            Workspace.getDefaultLogger().debug( e.toString() );
        }
        // Check if completion notification is provided. If so invoke 
        // the thread once completion runs.
        if ( m_runCompletionNotification != null )
        {
            try
            {
                // The notification runs later on the Swing event thread, not on this background
                // thread.
                SwingUtilities.invokeLater( m_runCompletionNotification );
            }
            catch ( RuntimeException rte )
            {
                Workspace.getDefaultLogger().debug( rte.toString() );
            }

        }
        // The count is decremented after the notification is queued, not after it has run.
        synchronized ( critsect )
        {
            m_running--;
            critsect.notifyAll();
        }
    }

}
