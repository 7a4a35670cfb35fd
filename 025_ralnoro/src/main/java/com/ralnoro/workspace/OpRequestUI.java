package com.ralnoro.workspace;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * OpRequestUI is an operation request user interface for use with
 * lengthy operations. Its general algorithm is this:
 * <p><ol>
 * <li>Start a thread that executes the specified operation.</li>
 * <li>Wait configurable delay interval.</li>
 * <li>If the specified runnable is still executing:
 *   <ul>
 *   <li>If the status bar on the current workspace shows progress, periodically
 *     increment the status bar progress until the operation is complete.</li>
 *   <li>Otherwise,
 *     <ul>
 *       <li>Create a progress dialog and show it until the operation is complete.</li>
 *       <li>Wait for the displayed progress dialog to dismiss itself when the operation
 *         is complete.</li>
 *     </ul>
 *   </ul>
 * <li>After the operation thread that executes the specified runnable is complete,
 *   the runnable's exec method returns.</li>
 * </ol></p>
 * <p>Text displayed during the operation is extracted from the m_sMessage field.
 * If this field is null when the message is requested, a default message from
 * the resource bundle is used.</p>
 * <p>
 * Any call to the exec method is one of:<ol>
 * <li>exec(oTarget, sMethod) - call method with no parameters.</li>
 * <li>exec(oTarget, sMethod, oArgs) - call method with the given parameter array.</li>
 * <li>exec(oTarget, sMethod, oRequestInfo) - call method with the single parameter oRequestInfo.</li>
 * <li>exec(oTarget, sMethod, oArgs, sCancelMethod, sCleanupMethod, oRequestInfo) - call
 *   method with the given parameter array. If this array is null,
 *   the value of oRequestInfo is used as the only parameter.</li>
 * </ol></p>
 */

public class OpRequestUI implements WsMessageDisplayer
{
  /** Delay before progress dialog shown, in milliseconds (1/1000 of a second). */
  protected int m_msDelay = 0;
  /** Update delay in milliseconds. */
  protected int m_msUpdate = 250;
  
  /** Message to display next to progress display. */
  protected String m_sMessage;
  /** Prototype string for use in determining width/height of progress dialog */
  private String m_sPrototype;
  
  /** Parent frame for progress dialog. */
  protected Frame m_frmParent;
  /** Title of progress dialog. */
  protected String m_sTitle;
  
  /** If true, show progress on parent status bar if available. */
  protected boolean m_bProgressShownOnStatusBar = true;

  /** The delay timer */
  protected Timer m_timerDelay;
  /** The update timer */
  protected Timer m_timerUpdate;
  /** The operation thread */
  protected Thread m_threadOperation;
  /** Progress dialog if created and shown. */
  protected WsAbstractProgressDialog m_dlgProgress;
  /** Preferred Size for message text label */
  protected Dimension m_dimMessage;
  
  public OpRequestUI()
  {
  }

  public OpRequestUI(String sMessage)
  {
    m_sMessage = sMessage;
  }
  
  public OpRequestUI(Component cmpParent)
  {
    m_frmParent = WorkspaceUtil.getParentFrame(cmpParent);
  }

  public OpRequestUI(Component cmpParent, String sMessage)
  {
    m_sMessage = sMessage;
    m_frmParent = WorkspaceUtil.getParentFrame(cmpParent);
  }

  public OpRequestUI(Component cmpParent, String sMessage, String sTitle)
  {
    m_sMessage = sMessage;
    m_sTitle = sTitle;
    m_frmParent = WorkspaceUtil.getParentFrame(cmpParent);
  }

  public OpRequestUI(JDialog dlgParent)
  {
    m_frmParent = WorkspaceUtil.getParentFrame(dlgParent);
  }

  public OpRequestUI(JDialog dlgParent, String sMessage)
  {
    m_sMessage = sMessage;
    m_frmParent = WorkspaceUtil.getParentFrame(dlgParent);
  }

  public OpRequestUI(JDialog dlgParent, String sMessage, String sTitle)
  {
    m_sMessage = sMessage;
    m_sTitle = sTitle;
    m_frmParent = WorkspaceUtil.getParentFrame(dlgParent);
  }

  public OpRequestUI(Frame frmParent)
  {
    m_frmParent = frmParent;
  }

  public OpRequestUI(Frame frmParent, String sMessage)
  {
    m_sMessage = sMessage;
    m_frmParent = frmParent;
  }

  public OpRequestUI(Frame frmParent, String sMessage, String sTitle)
  {
    m_sMessage = sMessage;
    m_sTitle = sTitle;
    m_frmParent = frmParent;
  }

  public OpRequestUI(Frame frmParent, String sMessage, String sTitle, String sCancelMessage)
  {
    m_sMessage = sMessage;
    m_sTitle = sTitle;
    m_frmParent = frmParent;
  }

  /**
   * Get the currently set delay time for showing the progress cancel dialog.
   *
   * @return The currently set delay time for showing the progress cancel dialog.
   */
  public int getDelayBeforeProgressCancelDialog()
  { return m_msDelay; }

  /**
   * Set the delay time for showing the progress cancel dialog.
   *
   * @param msDelay The delay in milliseconds (1/1000 of a second).
   */
  public void setDelayBeforeProgressCancelDialog(int msDelay) {
    // A negative delay falls back to 1500 ms. Zero is kept and means the dialog is shown
    // immediately.
    if (msDelay < 0) {
      m_msDelay = 1500;
    } else {
      m_msDelay = msDelay;
    }
  }
  
  /**
   * Get the currently set update delay time for updating the status bar
   * progress indicator.
   *
   * @return The currently set update delay time for updating the status bar
   * progress indicator.
   */
  public int getUpdateDelay()
  { return m_msUpdate; }

  /**
   * Set the update delay time for updating the status bar progress indicator.
   *
   * @param msUpdate The update delay in milliseconds (1/1000 of a second).
   */
  public void setUpdateDelay(int msUpdate) {
    // A negative period falls back to the 250 ms field default. Zero is passed to the Swing Timer
    // unchanged.
    if (msUpdate < 0) {
      m_msUpdate = 250;
    } else {
      m_msUpdate = msUpdate;
    }
  }
  
  /**
   * Set the flag that determines if progress is shown on the
   * status bar.
   *
   * @param bProgressShownOnStatusBar If false don't show any progress
   * on the status bar.
   */
  public void setProgressShownOnStatusBar(boolean bProgressShownOnStatusBar)
  { m_bProgressShownOnStatusBar = bProgressShownOnStatusBar; }

  /**
   * Get the flag that determines if progress is shown on the
   * status bar.
   *
   * @return True if progress is shown on the status bar; otherwise, false.
   */
  public boolean isProgressShownOnStatusBar()
  { return m_bProgressShownOnStatusBar; }
  
  /**
   * Determine if the thread that is performing the operation is
   * still running.
   *
   * @return true if the thread that is performing the operation is still running.
   */
  protected boolean isOperationStillRunning()
  {
    // This is false before a thread is created as well as after it ends.
    return m_threadOperation != null && m_threadOperation.isAlive();
  }
  
  /**
   * Get the current message.
   *
   * @return The current message.
   */
  public String getMessage() {
    // The resource default is stored in the field, so later calls and the prototype logic see it
    // as a set message.
    if (m_sMessage == null) {
      m_sMessage = bundle.getString("OpRequestUI.RetrievingData");
    }
    return m_sMessage;
  }

  /**
   * Display an informational message.  This is an alias for {@link #setMessage}.
   *
   * @param sMessage The message to display.
   */
  public void displayMessage(String sMessage) {
    setMessage(sMessage);
  }
  
  /**
   * Set the current status message.
   *
   * @param sMessage The new status message.
   */
  public void setMessage(String sMessage)
  {
    //
    // If we haven't yet set a prototype string, set one on first call.
    //
    if (m_sPrototype == null) {
      // Only the message in place before the first call is kept as the prototype.
      // createProgressDialog uses it to size the dialog, so later, longer messages do not resize
      // it.
      m_sPrototype = m_sMessage;
    }
    m_sMessage = sMessage;
    
    //
    // Update the message on our progress dialog, if any, and on the
    // workspace status bar.
    //
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        // The field is read once into a local because the caller thread may null it between the
        // check and the use.
        WsAbstractProgressDialog dlg = m_dlgProgress;
        if (dlg != null) {
          // This reads the field when the event runs, so several quick calls all show the latest
          // message.
          dlg.setText(m_sMessage);
        }
        Workspace.getWorkspace().setStatusText(m_sMessage);
      }
    });
  }
  
    /**
     * Set the prefered size for the message
     *
     * @param dimMessageLabel The dimension to use to layout the message label.
     * @see #getMessagePreferredSize
     */
     public void setMessagePreferredSize(Dimension dimMessageLabel)
     {
       m_dimMessage = dimMessageLabel;
     }       
       
    /**
     * Get the prefered size for the message
     *
     * @return The dimension that was used to layout the message label.
     * @see #setMessagePreferredSize
     */
     public Dimension getMessagePreferredSize()
     {
       return m_dimMessage;
     }

  /**
   * Get the current dialog title.
   *
   * @return The current dialog title.
   */
  public String getTitle() {
    if (m_sTitle == null) {
      // As with the message, the default title is cached in the field on first request.
      m_sTitle = bundle.getString("OpRequestUI.Title.Accessing");
    }
    return m_sTitle;
  }

  /**
   * Set the current dialog title.
   *
   * @param sTitle The new dialog title.
   */
  public void setTitle(String sTitle) {
    m_sTitle = sTitle;
  }

  /**
   * Execute the specified method on a separate thread, showing progress
   * either on the workspace status bar or in a progress dialog.
   *
   * @param oTarget Object containing callback method.
   * @param sMethod Callback method.
   * @param oArgs callback method parameter array.
   * @param sCancelMethod Not used.
   * @param sCleanupMethod Not used.
   * @param oRequestInfo Parameter (only used if oArgs is null).
   * @return The return value of the specified method.
   */
  public Object exec(
    Object oTarget,
    String sMethod,
    Object[] oArgs,
    String sCancelMethod,
    String sCleanupMethod,
    Object oRequestInfo
  ) {
		// Ensure Arguments are all set if the caller chose to set only one.
		if (oArgs == null && oRequestInfo != null) {
			// A non-null oArgs always wins, so oRequestInfo is passed only when no argument array
			// is given. With both null, the target method is looked up with no parameters.
			oArgs = new Object[]{oRequestInfo};
		}
		// Execute the request.
    cRunnableMethod runMethod = new cRunnableMethod();
    // The method is resolved here on the calling thread; only the invocation runs on the operation
    // thread.
    runMethod.init(oTarget, sMethod, oArgs);
    // The status bar path returns while the operation still runs, so exec always waits behind the
    // progress dialog, which keeps the event thread running until the value is in.
    boolean bProgressShownOnStatusBar = m_bProgressShownOnStatusBar;
    m_bProgressShownOnStatusBar = false;
    try {
      execute(runMethod);
    }
    finally {
      m_bProgressShownOnStatusBar = bProgressShownOnStatusBar;
    }
    // execute returns only after the operation has finished. The value is null if the method
    // returned nothing or could not be invoked.
    return runMethod.getReturnValue();
  }

	public Object exec(
    Object oTarget,
    String sMethod,
    String sCancelMethod,
    String sCleanupMethod,
    Object oRequestInfo
  ) {
		// Execute method with correct number of parameters.
    return exec(oTarget, sMethod, null, sCancelMethod, sCleanupMethod, oRequestInfo);
  }

	public Object exec(
    Object oTarget,
    String sMethod,
    Object oRequestInfo
  ) {
		// Execute method with correct number of parameters.
    return exec(oTarget, sMethod, null, null, null, oRequestInfo);
  }

	public Object exec(Object oTarget, String sMethod, Object[] oArgs) {
		// Execute method with correct number of parameters.
    return exec(oTarget, sMethod, oArgs, null, null, null);
  }

	public Object exec(Object oTarget, String sMethod) {
		// Execute method with correct number of parameters.
    return exec(oTarget, sMethod, null, null, null, null);
  }

	/**
   * Execute the specified operation on a separate thread, showing progress
   * either on the workspace status bar or in a progress dialog.
   *
   * @param runOperation The target runnable.
   */
  public void execute(Runnable runOperation)
  {
    execute(runOperation, null);
  }

  /**
   * Execute the specified operation on a separate thread, showing progress
   * either on the workspace status bar or in a progress dialog.
   * When the operation is complete, run the completion notifier
   * on the UI thread.
   *
   * @param runOperation The target runnable.
   * @param runCompletionNotification The completion notifier runnable.
   */
  public void execute(Runnable runOperation, Runnable runCompletionNotification)
  {
    Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    Workspace.getWorkspace().setStatusText(this.getMessage());
    try {
      m_threadOperation = createOperationThread(runOperation, runCompletionNotification);
      //
      // If the delay time is zero, immediately launch synchronously, since we
      // are going to have to wait for the progress dialog anyway.
      //
      if (m_msDelay <= 0) {
        //
        // Wait for the current progress dialog. When we return, the thread will
        // be dead, and the dialog dismissed.
        // The thread has to be started asynchronously, otherwise showing the
        // dialog would block its launch.
        //
        m_dlgProgress = createProgressDialog();
        // The start is queued on the event thread so it runs after show() below has begun its
        // modal event loop. Starting it first could let the thread finish before the dialog is up.
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            { m_threadOperation.start(); }
          });
        // show() blocks until the dialog dismisses itself, which happens once isComplete reports
        // the thread is dead.
        m_dlgProgress.show();
        // The dialog is cleared so setMessage stops updating a closed window.
        m_dlgProgress = null;
      } else {
        //
        // The thread is launched here, then the delay loop is run synchronously.
        //
        m_threadOperation.start();
        // This call blocks until either the operation ends within the delay, status bar progress
        // is started, or the progress dialog closes.
        startDelayTimerSync();
      }
    }
    finally {
      // This runs in finally so the wait cursor and status text are restored even if the operation
      // setup throws.
      Workspace.getWorkspace().clearStatusText();
      Workspace.getWorkspace().setCursor(null);
    }
  }

  /**
   * Start a delay loop that polls the progress of the
   * the executing operation thread. If the operation is not
   * complete within the designated delay time, force
   * launch of a progress display synchronously.
   */
  protected void startDelayTimerSync()
  {
    WsStatusBar barStatus = Workspace.getWorkspace().getStatusBar();
    long howLongHaveWeBeenWaiting = 0;
    // The wait advances in 250 ms steps, so the delay is rounded up to a multiple of 250. For
    // example, 1000 ms gives four sleeps, and 100 ms still sleeps 250 ms.
    while (howLongHaveWeBeenWaiting < m_msDelay) {
      //
      // If the operation completes early, then exit.
      //
      WorkspaceUtil.sleep(250);
      howLongHaveWeBeenWaiting += 250;
      // The check comes after each sleep, so a fast operation still costs at least one 250 ms
      // pause.
      if (!isOperationStillRunning()) {
        barStatus.clear();
        return;
      }
    }
    //
    // We've used up the delay interval. If the progress can be shown
    // on the status bar, then start a progress update timer and return
    // otherwise, force the progress dialog up in a blocking call, which
    // doesn't return until the thread is done.
    //
    if (barStatus.isProgressShown() && m_bProgressShownOnStatusBar) {
      //
      // Set initial progress bar and set a timer
      // to update the progress.  Use the status bar (busy message with progress
      // bar) and return.
      //
      barStatus.incrementProgress();
      // This returns at once; the update timer keeps stepping the bar and clears the status text
      // when the thread ends.
      startUpdateTimer();
    } else {
      //
      // No ability to show processor activity on status bar.
      // Show the progress dialog and wait for completion.
      //            
      barStatus.clear();
      m_dlgProgress = createProgressDialog();
      m_dlgProgress.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      // This blocks the caller until the operation thread is dead.
      m_dlgProgress.show();
      m_dlgProgress.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      //
      // When we return from this call, the dialog is complete and cleared,
      // so clear the reference to it.
      //
      m_dlgProgress = null;
    }
  }
  
  /**
   * Execute the specified operation on a separate thread. If the operation
   * is still running after the delay interval, show a cancellable
   * progress dialog until it completes.
   *
   * @param runOperation The target runnable.
   * @throws InterruptedException If the cancel button is pressed on the resulting
   * progress dialog.
   */
  public void executeWithCancel(Runnable runOperation)
    throws InterruptedException
  {
    Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    Workspace.getWorkspace().setStatusText(this.getMessage());
    try {
      m_threadOperation = createOperationThread(runOperation, null);
      m_threadOperation.start();
      // delay() runs only when a positive delay is set. It returns false if the thread finished
      // early, in which case no dialog is shown.
      if (m_msDelay <= 0 || delay()) {
        //
        // We have passed the delay interval (or there isn't any). Show
        // the progress dialog.
        //
        m_dlgProgress = createProgressDialog();
        // With cancel enabled the dialog can close before the thread ends; isComplete
        // distinguishes the two cases.
        m_dlgProgress.setCancelEnabled(true);
        m_dlgProgress.show();
        //
        // Make sure that the progress dialog was dismissed, implying that
        // the thread finished on its own.
        //
        if (!m_dlgProgress.isComplete()) {
          throw new InterruptedException("Operation cancelled");
        }
      }
    }
    finally {
      // This is cleared in finally so a cancel or exception leaves no stale dialog for setMessage.
      m_dlgProgress = null;
      Workspace.getWorkspace().clearStatusText();
      Workspace.getWorkspace().setCursor(null);
    }
  }

  /**
   * Execute the specified operation on a separate thread with a cancellable
   * progress dialog. If the dialog is cancelled, the operation is cancelled.
   *
   * @param runOperation The target runnable.
   */
  public void executeWithCancel(OpRequestUICancellableRunnable runOperation)
  {
    try {
      executeWithCancel((Runnable)runOperation);
    }
    catch (InterruptedException ex) {
      // The runnable's own cancel is the only signal sent to the still-running thread.
      runOperation.cancel();
      //
      // If we are supposed to block the UI until complete, then loop here until
      // the operation is actually complete. Otherwise return which will unblock
      // the UI thread.
      //
      if (runOperation.blockEventThreadUntilComplete()) {
        // This polls every 500 ms. If blocking is not requested, the method returns while the
        // operation may still be running.
        while (isOperationStillRunning()) {
          WorkspaceUtil.sleep(500);
        }
      }
    }
  }

  /**
   * Wait for the configured delay time in milliseconds. Return false
   * if the operation finished before the delay was used up.
   *
   * @return False if the operation finished during the delay.
   */
  private boolean delay()
  {
    long howLongHaveWeBeenWaiting = 0;
    while (howLongHaveWeBeenWaiting < m_msDelay) {
      //
      // If the operation completes early, then exit.
      //
      WorkspaceUtil.sleep(200);
      // This uses a 200 ms step, unlike the 250 ms step in startDelayTimerSync. A 1000 ms delay
      // gives five polls.
      howLongHaveWeBeenWaiting += 200;
      if (!isOperationStillRunning()) {
        return false;
      }
    }
    // true means the full delay elapsed with the operation still running.
    return true;
  }
  
  /**
   * Start a delay timer that waits for the given time in milliseconds.
   * When this timer has triggered,  display the progress.
   */
  protected void startDelayTimer()
  {
    m_timerDelay = new Timer(m_msDelay, new ActionListener() {
      public void actionPerformed(ActionEvent e)
      {
        WsStatusBar barStatus = Workspace.getWorkspace().getStatusBar();
        // The timer is stopped first so the handler runs once, even though the dialog branch below
        // blocks inside the event.
        m_timerDelay.stop();
        // The operation may already have ended during the delay; in that case only the status bar
        // is cleared.
        if (isOperationStillRunning()) {
          //
          // If told to do so, send progress information to status bar.
          //
          if (barStatus.isProgressShown() && m_bProgressShownOnStatusBar) {
            //
            // Set initial progress bar and set a timer
            // to update the progress.  Use the status bar (busy message with progress
            // bar) and return.
            //
            barStatus.incrementProgress();
            startUpdateTimer();
          } else {
            //
            // No ability to show processor activity on status bar.
            // Show the progress dialog and wait for completion.
            //            
            barStatus.clear();
            m_dlgProgress = createProgressDialog();
            m_dlgProgress.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            // show() here runs on the event thread; a modal dialog keeps pumping events while it
            // waits.
            m_dlgProgress.show();
            m_dlgProgress.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            //
            // When we return from this call, the dialog is complete and cleared,
            // so clear the reference to it.
            //
            m_dlgProgress = null;
          }
        } else {
          barStatus.clear();
        }
      }    
    });
    m_timerDelay.start();
  }

  /**
   * Start an update timer that polls periodically to update the progress bar shown in the
   * status bar.
   */
  protected void startUpdateTimer()
  {
    //
    // Start a timer loop that continuously updates the progress
    // indicator on the status bar based on the period specified
    // by the m_msUpdate field.
    //
    m_timerUpdate = new Timer(m_msUpdate, new ActionListener() {
      public void actionPerformed(ActionEvent e)
      {
        // This runs every m_msUpdate ms on the event thread. The timer stops itself on the first
        // tick after the thread dies.
        if (isOperationStillRunning()) {
          Workspace.getWorkspace().getStatusBar().incrementProgress();
        } else {
          m_timerUpdate.stop();
          Workspace.getWorkspace().clearStatusText();
        }
      }
    });
    m_timerUpdate.start();
  }
  
  /**
   * Create the progress dialog given the frame from the parent.
   *
   * @return The progress dialog window.
   */
  protected WsAbstractProgressDialog createProgressDialog()
  {
    // The dialog is sized from the prototype when one exists, then the current message is set as
    // the displayed text.
    String sMessage = (m_sPrototype != null ? m_sPrototype : m_sMessage);
    // The workspace frame is the fallback parent when none was derived from the constructor
    // argument.
    Frame frmParent = (m_frmParent != null ? m_frmParent : Workspace.getWorkspace());
    WsAbstractProgressDialog dlgProgress
      = new cProgressDialog(frmParent, m_sTitle, sMessage);
    if(m_dimMessage != null)
    {
      // An explicit preferred size overrides the prototype-based sizing.
      dlgProgress.setTextPreferredSize(m_dimMessage);
    }
    dlgProgress.setText(m_sMessage);
    return dlgProgress;
  }

  /**
   * Create the operation thread to execute the given runnable target.
   *
   * @param runOperation The operation to execute.
   * @param runCompletionNotification An optional completion notification
   * that will be run when the operation is complete.
   * @return A newly created thread that has not yet been started.
   */
  protected Thread createOperationThread(Runnable runOperation, Runnable runCompletionNotification)
  {
    // Subclasses may return another thread type, but it must not be started; both execute paths
    // start it themselves.
    return new cOperationThread(runOperation, runCompletionNotification);
  }

  /**
   * cRunnableMethod invokes a named method on a target object by reflection
   * and keeps its return value.
   */
  protected class cRunnableMethod implements Runnable
  {
    protected Object m_oTarget;
    protected Object[] m_oaArgs;
    protected Method m_method;
    protected Object m_oReturnValue;
    
    public void init(Object oTarget, String sMethod, Object[] oaArgs)
    {
      // With a null target or name nothing is stored, so run later invokes nothing and the return
      // value stays null.
      if (oTarget == null || sMethod == null) return;
      m_oTarget = oTarget;
      m_oaArgs = oaArgs;
      try {
				Class[] caArgs;
				if (oaArgs == null) {
					// A null parameter-type array asks getMethod for the no-argument overload.
					m_method = m_oTarget.getClass().getMethod(sMethod, null);
				} else {
					caArgs = new Class[oaArgs.length];
					int nArgs = oaArgs.length;
					for (int iArg = 0; iArg < nArgs; iArg++) {
						// The lookup uses each argument's exact runtime class, so a method
						// declared with a supertype or primitive parameter is not matched by
						// getMethod.
						caArgs[iArg] = oaArgs[iArg].getClass();
					}
					m_method = m_oTarget.getClass().getMethod(sMethod, caArgs);
        }
      }
      catch (NoSuchMethodException e) {
        String sMessage = new StringBuffer()
          .append("OpRequestUI: No such method exception: \"")
          .append(sMethod)
          .append("\" on class ")
          .append(m_oTarget.getClass())
          .toString();
        // The failure is only printed; m_method stays null and execution still proceeds.
        System.out.println(sMessage);
        //
        // No such method. This is a broken callback method; just report it
        // with a stack trace.
        //
        e.printStackTrace();
      }
    }
    
    public void run()
    {
      //
      // Call the method.
      //
      try {
        // If init returned early or the lookup failed, m_method is null; the resulting exception
        // falls into the generic catch below and the return value stays null.
        m_oReturnValue = m_method.invoke(m_oTarget, m_oaArgs);
      }
      catch (InvocationTargetException e) {
        //
        // Exception report. This is called if the invoked method threw
        // an exception. Report it by printing the exception traceback,
        // since this error stack is otherwise lost.
        //
        String sMessage = new StringBuffer()
          .append("OpRequestUI: Exception in callback method \"")
          .append(m_method.getName())
          .append("\" on object ")
          .append(m_oTarget)
          .toString();
        System.out.println(sMessage);
        // The callback's exception is printed and not rethrown, so callers see only a null return
        // value.
        e.printStackTrace();
      }
      catch (Exception e) {
				//
        // Ignore other exceptions, e.g. a method that could not be resolved
				// or an argument mismatch.
				//
      }
    }
    
    /**
     * Get the value returned by the invoked method.
     *
     * @return The return value of the invoked method, or null.
     */
    public Object getReturnValue()
    {
      return m_oReturnValue;
    }
    
  }
  /**
   * cOperationThread is an operation processing thread extension. It
   * knows how to run a management operation and optionally send a completion
   * notification.  The completion notification is guaranteed to run on
   * the UI thread.
   */
  protected class cOperationThread extends java.lang.Thread
  {
    protected Runnable m_runOperation;
    protected Runnable m_runCompletionNotification;
    
    public cOperationThread(Runnable runOperation, Runnable runCompletionNotification)
    {
      // All operation threads share this name.
      super("BackgroundOperation");
      m_runOperation = runOperation;
      m_runCompletionNotification = runCompletionNotification;
      // The priority is set explicitly so the thread does not inherit an altered priority from the
      // creating thread.
      setPriority(NORM_PRIORITY);
    }
    
    /**
     * Run the current management operation and then run
     * the completion notification.
     */
    public void run()
    {
      //
      // Run the operation on this thread, the progress thread,
      // and block until complete.
      //
      m_runOperation.run();
      //
      // Notify the completion notifier of operation complete on
      // the UI thread; however, if none specified, just return.
      //
      if (m_runCompletionNotification != null) {
        // The notifier is queued on the event thread and may run after execute has returned.
        SwingUtilities.invokeLater(m_runCompletionNotification);
      }
    }
  }
  /**
   * cProgressDialog is a workspace progress dialog that is
   * complete when the operation thread is no longer running.
   */

  protected class cProgressDialog extends WsAbstractProgressDialog
  {
		private static final long serialVersionUID = 1L;

		public cProgressDialog(Frame frmParent, String sTitle, String sText)
    {
      super(frmParent, sTitle, sText);
    }
    
    /**
     * Has the operation thread completed its operations yet? This
     * routine is called to determine if the dialog can be dismissed.
     *
     * @return True if the operation thread has completed operations and
     * it is therefore safe to dismiss the progress dialog. False otherwise.
     */
    protected boolean isComplete()
    {
      // The dialog may close only once the operation thread is no longer alive.
      return !isOperationStillRunning();
    }
    
  }

  /**
   * One bundle is shared by all instances for the default message and title.
   */
  private static WAdminResource bundle = WAdminResource.getBundle(OpRequestUI.class);
}
