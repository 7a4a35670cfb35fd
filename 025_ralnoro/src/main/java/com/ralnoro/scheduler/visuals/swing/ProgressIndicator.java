package com.ralnoro.scheduler.visuals.swing;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * This class provides a utility to display a progress dialog while doing
 * background tasks on the AWT/Swing thread.  To use this class, complete
 * the following steps:
 * <br>
 * 	1.  Create an instance of this class, passing the parent frame
 * 		(Frame object).  For example,<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;<code>m_pi = new ProgressIndicator(mainFrame, sMessage, sTitle);</code><br>
 * 	2.  Optionally call {@link #setMessage(String)} to give the user a
 * 		message about what you are doing.  For example,<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;<code>m_pi.setMessage(m_bundle.getString("GridManager.GettingProccessEntries"));</code><br>
 * 	3.  Optionally call {@link #setTitle(String)} to give the progress
 * 		indicator dialog a title.  For example,<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;<code>m_pi.setTitle(m_bundle.getString("ProgressIndicator.Title.Accessing.txt"));</code><br>
 * 	4.  Optionally call {@link #setDelayBeforeProgressCancelDialog(int)}
 * 		to determine how long the user must sit and wait before a progress
 * 		indicator is displayed.  For example, give the user 'n' seconds to do
 * 		something else, if you think that will be possible.<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;<code>m_pi.setDelayBeforeProgressCancelDialog(3000);</code><br>
 * 	5.  Tell the progress indicator to perform your operation in a background
 * 		thread via a call to one of the {@link #execute(Runnable)} method.
 * 		For example,<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;<code>m_pi.execute( new Runnable() {</code><br>
 * <code>&nbsp;&nbsp;&nbsp;&nbsp;
 *       public void run() { actionAddProcess(); } } );</code><br>
 * <br>
 * Alternatively, you can have a {@link cRunnableMethod} object wrap a method
 * that can be called with reflection.
 * For example,<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;<code>cRunnableMethod methodAddProcess = new cRunnableMethod();</code><br>
 * &nbsp;&nbsp;&nbsp;&nbsp;<code>methodAddProcess.init( this, "addProcess", null);</code><br>
 * &nbsp;&nbsp;&nbsp;&nbsp;<code>m_pi.execute( methodAddProcess );</code><br>
 * <br>
 * If the service request encounters an exception, a message is appended to the
 * return string returned by calling {@link #getErrors()}.  If no exception
 * is encountered, a null is returned.
 * <br>
 * To get the return value of the operation, just call
 * <code>methodAddProcess.getReturnValue()</code>.
 */
public class ProgressIndicator
{
	private static final ResourceBundle m_bundle;

	static
	{
		// The bundle lives in this class's package
		String strClassName = ProgressIndicator.class.getName();
		String strPackageName = strClassName.substring(0, strClassName.lastIndexOf('.'));
		m_bundle = ResourceBundle.getBundle (strPackageName + ".PropertyBundle", Locale.getDefault());
	}

	private Frame        m_frmParent;
	private String       m_sMessage;
	private String       m_sTitle;
    /**
     * null means no error. Each failure is appended on a new line, so one run can report several
     * errors.
     */
    private String       m_errorMsg              = null;

	private Timer	     m_timerDelay;
	private Timer	     m_timerUpdate;
    
    /**
     * A zero delay means execute shows the progress dialog at once instead of polling first.
     */
    private int          m_msDelay             = 0;
    private int          m_msUpdate            = 250;  // milliseconds
    
    /**
     * This thread is replaced on every execute; isOperationStillRunning only looks at the most
     * recent one.
     */
    private Thread m_threadOperation;
	private AbstractProgressDialog    m_dlgProgress;
    private Dimension    m_dimMessage;

	/**
	 * Create an instance of this class without specifying anything.
	 */
	public ProgressIndicator()
	{
        // m_frmParent stays null with this constructor, and execute dereferences it, so this
        // instance cannot call execute.
        super();
	}
	
	/**
	 * Create an instance of this class with a message to display when a
	 * progress indicator is (possibly) displayed. 
	 * @param sMessage		String message to display while indicating
	 * 						the background thread as well as to possibly succeed
	 * 						a progress dialog (if the delay is long enough).
	 */
	public ProgressIndicator( String sMessage )
	{
		m_sMessage       = sMessage;
	}
	
	/**
	 * Create an instance of this class with a message to display when a
	 * progress indicator is (possibly) displayed. 
	 * @param frmParent		Frame that may be greyed-out as the progress
	 * 						cancel dialog is displayed.
	 * @param sMessage		String message to display while indicating
	 * 						the background thread as well as to possibly succeed
	 * 						a progress dialog (if the delay is long enough).
	 * @param sTitle		Subject over which this progress indicator is
	 * 						running.  For example, "Accessing Database."
	 */
	public ProgressIndicator( Frame frmParent, String sMessage, String sTitle )
	{
		m_sMessage       = sMessage;
		m_sTitle         = sTitle;
		m_frmParent      = frmParent;
	}
	
	/**
	 * Return the milliseconds to delay before showing a progress dialog that
	 * gives the user an indication of the progress.
	 * 
	 * @return int - milliseconds to delay before showing a progress dialog. 
	 */
	public int getDelayBeforeProgressCancelDialog()
	{
		return m_msDelay ;
	}
	
	/**
	 * Indicate how many milliseconds to delay before showing a progress dialog
	 * that gives the user an indication of what is going on.  If the operation
	 * completes before the delay, the progress cancel dialog is never shown.
	 * 
	 * @param msDelay	Number of milliseconds to delay before showing a
	 * 					progress dialog that gives the user something to look
	 * 					like progress is being made.  If less than zero is
	 * 					entered, a delay of 1500 is assumed.
	 */
	public void setDelayBeforeProgressCancelDialog( int msDelay )
	{
	    if( msDelay < 0 )
	    {
	        // Negative values become 1500 ms, while 0 stays 0 and selects the immediate-dialog
	        // path in execute.
	        m_msDelay = 1500;
	    }
		else
		{
		    m_msDelay = msDelay;
		}
	} 

	/**
	 * Return the milliseconds for the update timer which will govern when
	 * the progress cancel dialog displayed to the user will be updated.
	 *
	 * @return int	Number of milliseconds for establishing the update timer
	 * 				which governs when the progress cancel dialog shown the
	 * 				user updates itself. 
	 */
	public int getUpdateDelay()
	{
		return m_msUpdate;
	} 

	/**
	 * Indicate how many milliseconds for establishing the update timer which
	 * governs when the progress cancel dialog shown the user updates itself.
	 *
	 * @param msUpdate	Number of milliseconds for establishing the update
	 * 					timer which governs when the progress cancel dialog
	 * 					shown the user updates itself.  If less than zero is
	 * 					entered, a delay of 250 is assumed. 
	 */
	public void setUpdateDelay( int msUpdate )
	{
	    if( msUpdate < 0 )
	    {
	        // Only negative values fall back to 250; a value of 0 is passed on to the Timer
	        // unchanged.
	        m_msUpdate = 250;
	    }
		else
		{
		    m_msUpdate = msUpdate;
		}
	} 

	/**
	 * Indicate whether the background task is still running.
	 * 
	 * @return boolean	True if this class's internal thread is still running,
	 * 				false if it has completed.
	 */
	protected boolean isOperationStillRunning()
	{
		return (m_threadOperation != null) && m_threadOperation.isAlive();
	}
	
	/**
	 * Return the description of the operation that is (or will be) running in
	 * the service thread.
	 *
	 * @return String	Message to display while indicating the background
	 * 				thread as well as to possibly succeed a progress dialog
	 * 				(if the delay is long enough).
	 */
    public String getMessage()
    {
        if( m_sMessage == null )
        {
            // The default message is resolved lazily and then cached in the field.
            m_sMessage = m_bundle.getString("ProgressIndicator.RetrievingData");
        }
        return m_sMessage;
    }

    /**
     * Set the description of the operation that is (or will be) running in
     * the service thread.
     * 
     * @param sMessage	String message to display while indicating
     * 					the background thread as well as to possibly succeed
     * 					a progress dialog (if the delay is long enough).
     */
    public void setMessage( String sMessage )
    {
        m_sMessage = sMessage;
        
        if( m_dlgProgress != null )
        {
        	// The dialog text is changed on the event thread. Copying the field to a local guards
        	// against the dialog being cleared to null after the check above.
        	SwingUtilities.invokeLater( new Runnable()
        	{
        		@Override
        		public void run()
        		{
        			AbstractProgressDialog dlg = m_dlgProgress;
        			if( dlg != null )
        			{
        				dlg.setText( sMessage );
        			}
        		}
        	} );
        }
    }

    /**
     * Set the preferred size for the message section of the progress
     * indicator. 
     * 
     * @param dimMessageLabel - preferred size for the message component of the
     * 			progress indicator.
     */
    public void setMessagePreferredSize( Dimension dimMessageLabel )
    {
        m_dimMessage = dimMessageLabel;
    }

    /**
     * Return the preferred size for the message section of the progress
     * indicator. 
     * 
     * @return Dimension - preferred size for the message component of the
     * 			progress indicator.
     */
    public Dimension getMessagePreferredSize()
    {
        return m_dimMessage ;
    }

    /**
	 * Return the subject over which this progress indicator is running.
	 * For example, "Accessing Database."
	 * 
	 * @return String variable of the title.
	 */
	public String getTitle()
	{
	    if( m_sTitle == null )
	    {
	        m_sTitle = m_bundle.getString("ProgressIndicator.Title.Accessing.txt");
	    }
		return m_sTitle;
	}
    
    /**
     * Set the subject over which this progress indicator is running.
     * For example, "Accessing Database."
     * 
     * @param sTitle	String title to display while running the operation and
     * 					if the progress indicator dialog is shown.
     */
    public void setTitle( String sTitle )
    {
        m_sTitle = sTitle;
    }

    /**
	 * Indicate whether any errors where encountered in the background 
	 * operation.
	 * 
	 * @return boolean	True if errors were encountered, false otherwise.
	 */
	public boolean hasErrors()
	{
		return (m_errorMsg != null);
	}
	
	/**
	 * Return the errors that were experienced during the background operation.
	 * 
	 * @return String indicating the problem that was encountered during the
	 * 			background operation.
	 */
	public String getErrors()
	{
		return m_errorMsg;
	}

	/**
	 * Get the Thread that is running the background process.
	 * 
	 * @return Thread executing the background operation.
	 */
	public Thread getBackgroundThread()
	{
		return m_threadOperation;
	}
    
    /**
     * Perform the operation specific by <code>runOperation</code> without
     * sending any notifications to the calling thread (which is presume to be
     * the AWT thread - i.e., the main program thread as well as the thread
     * which is responsible for handling user interface requests).  This method
     * must be called from the main program thread.
     * 
     * @param runOperation		Runnable to run and monitor.
     */
    public void execute( Runnable runOperation )
    {
        execute( runOperation, null );
    }
    
    /**
     * Perform the operation specific by <code>runOperation</code> and send a
     * notification of completion to the thread specified in
     * <code>runCompletionNotification</code>.  Create the notificationThread
     * as an anonymous inner Thread.  For example, <br><br>
     * <code>
     * 	ProgressIndicator pi = new ProgressIndicator( this, sMessage, sTitle );<br>
     *   pi.execute( new Runnable()<br>
     *   {<br>
     *   	public void run() {<br>
     *   		actionAddProcess();<br>
     *   	}<br>
     *   },<br>
     *   new Runnable()<br>
     *  {<br>
     *   	public void run() {<br>
     *   		m_btnRemove.setEnabled(false);<br>
     *  }<br>
     *   } )<br>;
     * </code>
     * 
     * @param runOperation		Runnable to run and monitor.
     * @param runCompletionNotification		Runnable to run upon completion.
     */
    public void execute( Runnable runOperation,
                         Runnable runCompletionNotification )
    {
    	// A null parent throws NullPointerException here, before any thread is created.
    	m_frmParent.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
    	// Errors left over from the previous run are cleared before starting.
    	m_errorMsg = null;
    	try
    	{
	    	m_threadOperation = createOperationThread( runOperation,
	    			                                   runCompletionNotification );
	        
	        if( m_msDelay <= 0 )
	        {
	    	    m_dlgProgress = createProgressDialog();
	            
		        // The thread is started from a queued event so it begins after the modal dialog
		        // starts pumping events. Otherwise a fast operation could finish before the dialog
		        // shows, and the dialog might never close.
		        SwingUtilities.invokeLater( new Runnable()
		        {
		        	public void run()
		        	{
				        if( m_threadOperation != null )
				        {
				        	m_threadOperation.start();
				        }
		        	}
		        });
		        // The following call is blocking.
		        m_dlgProgress.setVisible(true);
		        
		        // setVisible returns once the modal dialog closes.
		        m_dlgProgress = null;
	        }
		    else
		    {
		    	// The operation starts at once, and the calling thread polls until the delay
		    	// expires or the work ends.
		    	m_threadOperation.start();
		        // The following call is blocking.
		        startDelayTimerSync();
		    }
    	}
    	finally
    	{
    		// The parent's cursor is restored even if thread creation or the dialog throws.
    		m_frmParent.setCursor( null );
    	}
    }
    
    /**
     * Begin a timer that will simply wait until the operation is completed
     * or the delay time has elapsed.  If the time expires, then show a
     * progress dialog.
     *
     */
    protected void startDelayTimerSync(){
	    // The delay is checked in 250 ms steps, so a 1000 ms delay means up to four sleeps and the
	    // wait is rounded up to the next multiple of 250. Interrupts are ignored.
	    long howLongHaveWeBeenWaiting = 0;
        // We are blocking in this loop until we either 
        // exceed our wait before showing the progress dialog
        // or the operation runs to completion
        while( howLongHaveWeBeenWaiting <  m_msDelay ){
        	try {
				Thread.sleep(250);
			} catch( InterruptedException e ) {
				
			}
			howLongHaveWeBeenWaiting += 250;
			
			// if the operation is done then return.
			if( !isOperationStillRunning() ){
				return;
			}
        }
        // Reached only when the operation is still running after the delay. The modal dialog
        // blocks until it reports completion.
        m_dlgProgress = createProgressDialog();
        
        m_dlgProgress.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
        
        m_dlgProgress.setVisible( true );
        
        m_dlgProgress.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
        
        m_dlgProgress = null;

	}
    
    /**
     * Begin a timer that waits until the delay time has elapsed and then
     * either indicates that the operation is completed or shows a progress
     * dialog.
     */
    protected void startDelayTimer()
    {
        m_timerDelay = new Timer(m_msDelay,
            	new ActionListener()
        		{
                	public void actionPerformed(ActionEvent e)
                	{
                        // Stopped before doing any work, so the dialog can be shown at most once
                        // per timer.
                        m_timerDelay.stop();
                         
                        if( isOperationStillRunning() )
                        {
                        	m_dlgProgress = createProgressDialog();
                            
                            m_dlgProgress.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
                            
        					m_dlgProgress.setVisible( true );
                			
                            m_dlgProgress.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
                            
                            m_dlgProgress = null;
                        }
                	}
        		});
        m_timerDelay.start();
    }
    
    /**
     * Begin a repeating timer and stop when the background operation is
     * completed.
     */
    protected void startUpdateTimer()
    {
    	m_timerUpdate = new Timer(m_msUpdate,
    			new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        if( !isOperationStillRunning() )
                        {
                        	// The timer only stops itself; no other work is done on each tick.
                        	m_timerUpdate.stop();
                        }
                    }
                });
    	m_timerUpdate.start();
    }
    
    /**
     * Create a progressDialog that can be displayed to the user if the
     * Delay timer runs out.
     * This method is protected to allow subclassers to override it.
     * 
     * @return AbstractProgressDialog to be displayed.
     */
    protected AbstractProgressDialog createProgressDialog()
    {
    	AbstractProgressDialog dlgProgress
	        = new cProgressDialog( m_frmParent, m_sTitle, m_sMessage );
        if( m_dimMessage != null )
        {
            dlgProgress.setTextPreferredSize( m_dimMessage );
        }
        return dlgProgress;
    }

    /**
     * Create a Thread that runs the desired operation and then posts the
     * completion notification.
     * This method is protected to allow subclassers to override it.
     * 
     * @param runOperation		Runnable to run and monitor.
     * @param runCompletionNotification		Runnable to run upon completion of
     * 			the operation
     * @return Thread	Thread which runs the operation and then posts the
     * 			completion notification to the AWT thread.
     */
    protected Thread createOperationThread( Runnable runOperation,
                                            Runnable runCompletionNotification )
    {
        return new cOperationThread( runOperation, runCompletionNotification );
    }

    /**
     * Progress dialog that is complete once the background operation has
     * finished running.
     */
    protected class cProgressDialog extends AbstractProgressDialog
    {
    	private static final long serialVersionUID = 1L;

		public cProgressDialog( Frame frmParent, String sTitle, String sText )
        {
        	super( frmParent, sTitle, sText );
        }

		@Override
		protected boolean isComplete()
		{
			// The dialog counts as complete once the most recent operation thread has ended.
			return ! isOperationStillRunning();
		}
    }
    
    /**
     * Wrap an Method so that it can be executed via a call to a Thread's run
     * method.
     */
    protected class cRunnableMethod implements Runnable
    {
        protected Object m_oTarget;
        protected Object[] m_oaArgs;
        protected Method m_method;
        protected Object m_oReturnValue;
        
        public void init( Object oTarget, String sMethod, Object[] oaArgs )
        {
            if( (oTarget == null)
                || (sMethod == null) )
            {
                // Returns with nothing set when the target or method name is null; run then throws
                // NullPointerException, and only RuntimeException is caught there.
                return;
            }
            
            m_oTarget = oTarget;
            m_oaArgs = oaArgs;
            
            try
            {
                if( oaArgs == null )
                {
                    m_method = m_oTarget.getClass().getMethod( sMethod,
                                                               (Class[])null );
                }
                else
                {
                    Class[] caArgs = new Class[oaArgs.length];
                    int nArgs = oaArgs.length;
                    for( int iArg = 0; iArg < nArgs; iArg++ )
                    {
                        // The argument types come from the runtime classes, so a null argument
                        // throws here, and a method declared with a supertype or primitive
                        // parameter is not found.
                        caArgs[iArg] = oaArgs[iArg].getClass();
                    }
                    m_method = m_oTarget.getClass().getMethod( sMethod, caArgs );
                }
            }
            catch( NoSuchMethodException e )
            {
                String sMessage
                	= MessageFormat.format(m_bundle.getString("ProgressIndicator.NoMethod.Exception.txt"),
                                           new Object[] {sMethod, m_oTarget.getClass()});
                // m_errorMsg is filled in at init time, so execute, which clears errors, drops
                // this message if init is called before execute.
                m_errorMsg = (m_errorMsg != null) ? m_errorMsg + "\n" + sMessage
                                                  : sMessage;
            }
        }
        
        public void run()
        {
            try
            {
                m_oReturnValue = m_method.invoke( m_oTarget, m_oaArgs );
            }
            catch( InvocationTargetException e )
            {
                String sMessage
                	= MessageFormat.format(m_bundle.getString("ProgressIndicator.Callback.Exception.txt"),
                                           new Object[] {m_method.getName(),
                            							 m_oTarget});
                m_errorMsg = (m_errorMsg != null) ? m_errorMsg + "\n" + sMessage
                                                  : sMessage;
            }
            catch( IllegalAccessException e )
            {
                String message = ( e.getLocalizedMessage() != null )
                                 ? e.getLocalizedMessage()
                                 : "IllegalAccessException";
                m_errorMsg = (m_errorMsg != null) ? m_errorMsg + "\n" + message
                                                  : message;
            }
            catch( RuntimeException e )
            {
            	// This error is only printed, so hasErrors stays false for a RuntimeException
            	// thrown directly by invoke.
            	String message = ( e.getLocalizedMessage() != null )
            					 ? e.toString()
            					 : "RuntimeException";
                System.err.println(message);
                e.printStackTrace();
            }
        }
        
        public Object getReturnValue()
        {
            return m_oReturnValue;
        }
    }
    
    /**
     * A utility Thread object that is used to run a Runnable object as well
     * as notify events that represent methods that are to be completed on
     * a return from a thread call.  For example, calling your post-op method
     * in your user tree drop event handler.
     */
    protected class cOperationThread extends Thread
    {
        protected Runnable m_runOperation;
        protected Runnable m_runCompletionNotification;
        
        public cOperationThread( Runnable runOperation,
                                 Runnable runCompletionNotification )
        {
            // The thread takes the title as its name; the title is read from the field, not
            // through getTitle.
            super( (m_sTitle != null) ? m_sTitle : "BackgroundOperation" );
            m_runOperation = runOperation;
            m_runCompletionNotification = runCompletionNotification;
            setPriority( Thread.NORM_PRIORITY );
        }
        
        public void run()
        {
            try
            {
                m_runOperation.run();
            }
            catch( RuntimeException ex )
            {
                // Only RuntimeException is recorded; an Error thrown by the operation ends the
                // thread without calling the completion notification.
                m_errorMsg = (m_errorMsg != null) ? m_errorMsg + "\n" + ex.toString()
                                                  : ex.toString();
            }
            
            if( m_runCompletionNotification != null )
            {
                try
                {
                	// The notification is queued for the event thread and runs whether the
                	// operation succeeded or failed.
                	SwingUtilities.invokeLater( m_runCompletionNotification );
                }
                catch( RuntimeException rte )
                {
                    m_errorMsg = (m_errorMsg != null) ? m_errorMsg + "\n" + rte.toString()
                                                      : rte.toString();
                }
            }
        }
    }
}
