package com.ralnoro.visuals;

import com.ralnoro.awt.util.Util;
import com.ralnoro.security.SecuritySupport;
import com.ralnoro.util.ThreadedCommand;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.IllegalComponentStateException;
import java.net.URL;
import java.security.PrivilegedAction;

/**
 * Class that produces asynchronous execution of the specified ThreadedCommand
 * while simultaneously displaying a wait dialog.
 */

public class CommandProgress {

    /**
     * One shared dialog for the whole class; it is reset to null on every exit, so calls are meant
     * to run one at a time.
     */
    protected static ProgressDialog _progressDialog;

    // Set when the command thread was interrupted; checked after the dialog returns.
    protected static boolean interrupted = false;

    public static void executeAsynchronously(ThreadedCommand command, Object commandArg, String dialogTitle, String progressMessage, Object owner , Component ctr) throws Exception {
	executeAsynchronously(command, commandArg, dialogTitle, progressMessage, owner, ctr, true, null);
    }

    public static void executeAsynchronously(ThreadedCommand command, Object commandArg, String dialogTitle, String progressMessage, Object owner , Component ctr, boolean allowCancel) throws Exception
    {
	executeAsynchronously(command, commandArg, dialogTitle, progressMessage, owner, ctr, allowCancel, null);
    }

    /**
     * Runs the command in a new thread while showing a progress dialog. If the work
     * fails, the command is interrupted, the thread is stopped and the exception
     * is rethrown to the caller.
     */
    public static void executeAsynchronously(final ThreadedCommand command, final Object commandArg, String dialogTitle, String progressMessage, Object owner , Component ctr, boolean allowCancel, Dimension defaultDimension) throws Exception
    {
	// The command thread is created inside a privileged action so it can be built under
	// restrictive security settings.
	AbortableThread thread = (AbortableThread) SecuritySupport.securitySupport.doThreadPrivileged(new PrivilegedAction() {
            public Object run() {
		return new AbortableThread(command, commandArg);
	    }
        });
	Frame parent = Util.getParentFrame(ctr);
	// With no parent frame available, an unshown Frame is created so the dialog still has an
	// owner.
	if (parent == null) parent = new Frame();

	URL codeBase = null;
	if (owner != null && owner instanceof Applet)
	    codeBase = ((Applet) owner).getCodeBase();
	try {
	    doWork(parent, ctr, codeBase, thread, dialogTitle, progressMessage, allowCancel, defaultDimension);
	} catch (Exception e) {
	    // On any failure the command is interrupted and its thread stopped before the exception
	    // goes on to the caller.
	    command.interrupt();
	    thread.stop();
	    throw e;
	}
    }

    public static void setMessage(String message)
    {
	if (_progressDialog != null)
	    _progressDialog.setMessage(message);
    }

    /**
     * The thread is started before the dialog is built, so quick commands may finish before the
     * checks below run.
     */
    protected static void doWork(Frame parent, Component ctr, URL codeBase, AbortableThread thread, String dialogTitle, String message, boolean allowCancel, Dimension defaultDimension) throws Exception
    {
	thread.start();
	if (null == _progressDialog)
	    _progressDialog = new ProgressDialog(parent, codeBase, dialogTitle, allowCancel, defaultDimension);
        _progressDialog.setMessage(message);
	try {
	    // When centering over the frame fails, centering over the component is tried, and if that
	    // also fails the dialog keeps its default position.
	    Util.centerOverWindow(_progressDialog, parent);
	} catch (IllegalComponentStateException e2) {
	    if (ctr != null)
		try {
		    Util.centerOver(_progressDialog, ctr);
		} catch (IllegalComponentStateException e3) {}
	}

	// associate the command thread with the PopupDialog for future bookkeeping.
	_progressDialog.setCommandThread(thread);
	Thread.sleep(50);       // Sleep a tad as a brief delay period.

	// We may have been interrupted.
	if (interrupted) {
	    _progressDialog = null;
	    throw new Exception();
	}

	// If exception was thrown already, don't bother popping up a box.  Likewise for the
	// case where the thread was aborted before we started paying attention after starting it.

	if (thread._exceptionCaught || thread.wasAborted()) {
	    _progressDialog = null;
	    throw thread._exception;
	}

	// Bypass progress dialog popup if the thread is already done.
	if (thread.isAlive()) {

	    // Set up a tracking thread that closes the dialog when the command thread ends.
	    final ProgressDialog _progressDialogFinal = _progressDialog;
	    final AbortableThread threadFinal = thread;

	    CommandProgressThread commandProgressThread = (CommandProgressThread) SecuritySupport.securitySupport.doThreadPrivileged(new PrivilegedAction() {
	            public Object run() {
			return new CommandProgressThread(_progressDialogFinal, threadFinal);
		    }
	        });
	    commandProgressThread.start();            // Start the command progress dialog thread.
	    // Checked again because the command may have ended while the tracking thread was starting;
	    // setVisible on a modal dialog blocks until the tracking thread hides it.
	    if (thread.isAlive() )     {       // bypass for speed
		_progressDialog.setModal(true);
		_progressDialog.setVisible(true);
	    }

	    // We may have been interrupted.
	    if (interrupted) {
		_progressDialog = null;
		throw new Exception();
	    }

	    // After the dialog is closed, consider:
	    // a) the cancel button was clicked.
	    // b) the thread is dead from a caught exception
	    // c) the thread was aborted

	    if ( _progressDialog.wasCancelled() || thread._exceptionCaught || thread.wasAborted()) {
		_progressDialog = null;
		// Rethrow the cancellation exception.
		throw thread._exception;
	    }

	}

	// Normal, successful completion.
	_progressDialog = null;
    }


    public static void setInterrupted(boolean value) {
       interrupted = value;
    }

    public static boolean isInterrupted() {
       return interrupted;
    }

}  // End class CommandProgress
