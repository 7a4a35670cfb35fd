package com.ralnoro.swing.visuals;

import com.ralnoro.security.SecuritySupport;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.util.ThreadedCommand;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.IllegalComponentStateException;
import java.net.URL;
import java.security.PrivilegedAction;

/**
 * This class is used to cover intensive processing operations and provide a
 * cancel button for the user, as well as notification of the status of the
 * process. This class keeps the user interface responsive while its
 * command works in the background.
 */
public class CommandProgress {
    //	The dialog that will cover this operation.
    protected static ProgressDialog _progressDialog;

    //	indicates if the user has clicked on the Cancel button 
    //	int he CommandProgress dialog.
    protected static boolean interrupted = false;
    
    /**
     * Executes the apiCommand in a separate thread while showing
     * a progress dialog to the user.  <BR><BR><B>Usage Notes:</B><BR><BR>
     * The command may be cancelled through a cancel button that appears on
     * the progress dialog.
     * @param command The TreadedCommand to execute asynchronously.
     * @param commandArg An object to pass to the APICommand when its execute()
     * function is called.
     * @param title The title to display on the progress dialog.
     * @param message The message to display on the progress dialog.
     * @param owner Any object; the Applet code base will be used if this
     *   object is an instance of java.applet.Applet.
     * @param ctr A component that can be used to center the progress dialog
     * over.
     * @exception Exception An exception may be thrown if the execution of the
     * command threw an exception, specifically the command's shutdown (if the user
     * cancelled the transaction) or the error message.
     */
    public static void executeAsynchronously(ThreadedCommand command,
                                             Object commandArg,
                                             String title,
                                             String message,
                                             Object owner,
                                             Component ctr)
    throws
                                             Exception {
        // Delegates with the cancel button shown and no dialog size.
        executeAsynchronously(command, commandArg, title, message, owner, ctr, true, null);
    }

    /**
     * Executes the apiCommand in a separate thread while showing
     * a progress dialog to the user.
     * @param command The TreadedCommand to execute asynchronously.
     * @param commandArg An object to pass to the APICommand when its execute()
     * function is called.
     * @param title The title to display on the progress dialog.
     * @param message The message to display on the progress dialog.
     * @param owner Any object; the Applet code base will be used if this
     *   object is an instance of java.applet.Applet.
     * @param ctr A component that can be used to center the progress dialog
     * over.
     * @param allowCancel True if the cancel button on the progress dialog should
     * be presented to the user.
     * @exception Exception An exception may be thrown if the execution of the
     * command threw an exception, specifically the command's shutdown (if the user
     * cancelled the transaction) or the error message.
     */
    public static void executeAsynchronously(ThreadedCommand command,
                                             Object commandArg,
                                             String title,
                                             String message,
                                             Object owner,
                                             Component ctr,
                                             boolean allowCancel)
    throws
                                             Exception {
        // Delegates with no dialog size.
        executeAsynchronously(command, commandArg, title, message, owner, ctr, allowCancel, null);
    }

    /**
    * Executes the apiCommand in a separate thread while showing
    * a progress dialog to the user.
    * @param command The TreadedCommand to execute asynchronously.
    * @param commandArg An object to pass to the APICommand when its execute()
    * function is called.
    * @param title The title to display on the progress dialog.
    * @param message The message to display on the progress dialog.
    * @param owner Any object; the Applet code base will be used if this
    *   object is an instance of java.applet.Applet.
    * @param ctr A component that can be used to center the progress dialog
    *   over.
    * @param allowCancel True if the cancel button on the progress dialog should
    *   be presented to the user.
    * @param defaultDimension Enables user to change the size of the dialog.
    * @exception Exception An exception may be thrown if the execution of the
    * command threw an exception, specifically the command's shutdown (if the user
    * cancelled the transaction) or the error message.
    */
    public static void executeAsynchronously(final ThreadedCommand command,
                                             final Object commandArg,
                                             final String title,
                                             final String message,
                                             Object owner,
                                             final Component ctr,
                                             final boolean allowCancel,
                                             final Dimension defaultDimension)
    throws
                                             Exception {
		
        // The thread is built inside a privileged block so that thread creation runs with this
        // library's permissions rather than the caller's.
        final AbortableThread thread =
		(com.ralnoro.swing.visuals.AbortableThread)
		SecuritySupport.securitySupport.doThreadPrivileged( new PrivilegedAction()
		{ public Object run()
			{ return new AbortableThread(command,commandArg); } } );

        // A throwaway Frame is used when no parent window can be found, because the dialog needs
        // an owner frame.
        Frame parent = Util.getParentFrame(ctr);
        if (parent == null) {
            parent = new Frame();
        }

        //	If they passed an applet in, use it's codebase to search for the
        //	path.
        URL codeBase = null;
        // The instanceof test already rejects null, so the null check adds nothing; any owner that
        // is not an Applet leaves codeBase null.
        if ((owner != null) && (owner instanceof Applet)) {
            codeBase = ((Applet) owner).getCodeBase();
        }

        //	Popup the dialog, and start the command thread.
        try {
            // Blocks until the modal dialog closes or doWork throws.
            doWork(parent,
                   ctr,
                   codeBase,
                   thread,
                   title,
                   message,
                   allowCancel,
                   defaultDimension);
        }
        //	If run-time exception, stop the thread and rethrow exception.
        catch (Exception e) {
            // The command is asked to stop before the thread is stopped so that it can clean up;
            // Thread.stop may still leave shared state half-updated.
            command.interrupt();

            thread.stop();
            // Rethrows the original exception, including the cancel exception built in
            // AbortableThread.interrupt().
            throw e;
        }
    }
	

	/**
	 * Sets arbitrary messages to the progress dialog in use, at any time.
	 * @param message The new message to use on the dialog currently in use.
	 */
	public static void setMessage(String message) {
		// Does nothing outside a run, since the field is cleared whenever doWork returns or
		// throws.
		if  (_progressDialog != null) {
			_progressDialog.setMessage(message);
		}
	}

    /**
     * protected function to actually execute the work, after setting up the
     * thread and dialog.
     * @param ctr used to position the Dialog
     * @param codeBase Passed in to help find images on the file system. May
     *   be null.
     * @param thread The Thread to start.
     * @param title The title to display on the progress dialog.
     * @param message The message to display on the progress dialog.
     * @param allowCancel True if the cancel button on the progress dialog should
     * be presented to the user.
    * @param defaultDimension Enables user to change the size of the dialog.
     * @exception Exception An exception may be thrown if the execution of the
     * command threw an exception, specifically the command's shutdown (if the user
     * cancelled the transaction) or the error message.
     */
    protected static void doWork(Frame parent,
                                 Component ctr,
                                 URL codeBase,
                                 AbortableThread thread,
                                 String title,
                                 String message,
                                 boolean allowCancel,
                                 Dimension defaultDimension)
    throws
                                 Exception {

        // The command starts before the dialog is built, so a quick command may finish before the
        // checks below run.
        thread.start();

        //	Create the modal dialog on the first pass.
        if (null == _progressDialog) {
            // The dialog is a static singleton; two overlapping calls would share it, and title,
            // cancel option and size come only from the call that created it.
            _progressDialog = new ProgressDialog(parent, codeBase, title, allowCancel, defaultDimension);
        }

        // The message is updated on every call, even when the dialog was reused.
        _progressDialog.setMessage(message);

        try {       
            // Centring over the parent can throw while the parent is not showing, for example the
            // throwaway Frame; centring over ctr is then tried instead, and if that fails too the
            // position is left unchanged.
            Util.centerOverWindow(_progressDialog,parent);        
        }
        catch (IllegalComponentStateException ce) {
        	if (ctr!=null)
	            try  { 
  	              	Util.centerOver(_progressDialog, ctr);
  	             	}
 	            catch (IllegalComponentStateException ex) {        	           
        	    }            
        }

        // Hands the thread to the dialog, presumably so its cancel button can reach the command.
        _progressDialog.setCommandThread(thread);

        //	Give us a chance to catch exceptions on the starting thread
        //	on any platform.
        Thread.sleep(50);

        // The flag is static and set by CommandProgressThread; it is never reset here, so after
        // one interrupted run later calls fail at this point until setInterrupted(false) is
        // called.
        if (interrupted) {
            _progressDialog = null;
            // This exception has no message.
            throw new Exception();
        }

        // Handles a command that failed or was aborted within the 50 ms wait, before any dialog is
        // shown.
        if (thread._exceptionCaught || thread.wasAborted()) {
            _progressDialog = null;
            // If _exceptionCaught is true, _exception is non-null; an abort sets both.
            throw thread._exception;
        }

        //	Start the visual portion of the operation.
        if (thread.isAlive()) {
			// Final copies are needed so the anonymous PrivilegedAction can capture them.
			final ProgressDialog _progressDialogFinal = _progressDialog;
			final AbortableThread threadFinal = thread;
			CommandProgressThread commandProgressThread =
			(com.ralnoro.swing.visuals.CommandProgressThread)
			SecuritySupport.securitySupport.doThreadPrivileged
			( new PrivilegedAction()
			{ public Object run()
				{ return new CommandProgressThread(_progressDialogFinal,threadFinal); } } );
            // The watcher must start before setVisible(true), because that call blocks this thread
            // until the watcher hides the dialog.
            commandProgressThread.start();
            // If the command ends and notifies before the watcher reaches its wait, the watcher
            // blocks and the modal dialog stays up until cancel.
            _progressDialog.setModal(true);
            _progressDialog.setVisible(true);

            // Checked again after the modal dialog returns, because the watcher may have set the
            // flag meanwhile.
            if (interrupted) {
                _progressDialog = null;
                throw new Exception();
            }

            //	If the command was cancelled by the user, or exception by dev
            if (_progressDialog.wasCancelled()
                || thread._exceptionCaught
                || thread.wasAborted()) {
                _progressDialog = null;
                // When the dialog was cancelled but the command neither failed nor was aborted,
                // _exception is null, and throw null raises a NullPointerException.
                throw thread._exception;
            }
        }
        // Cleared on success as well, so the next call builds a fresh dialog.
        _progressDialog = null;
    }
    
    /**
     * Sets the interrupted for the progress dialog
     * @param value indicates if the operation has been interrupted
     */
    public static void setInterrupted(boolean value) {
    	
    	// Shared across all runs; callers must reset it to false.
    	interrupted = value;
    }
    
    /**
     * Check if the underline operation has been interrupted
     * @return a boolean indicating if the operation has been interrupted
     */
    public static boolean isInterrupted() {
    	return interrupted;
    }
	
	/**
	 * returns the progress dialog, so callers can act on it during the
	 * processing of the command thread.
	 * 
	 * @return The current progress dialog.
	 */
	public static ProgressDialog getProgressDialog () {
		return _progressDialog;
	}
}
