package com.ralnoro.visuals;

/**
 * Waits for the command thread to finish, records whether it was interrupted,
 * and then closes the progress dialog from a thread other than the command thread.
 */

class CommandProgressThread extends Thread
{

    protected CommandProgress commandProgress;
    protected ProgressDialog progressDialog;
    protected AbortableThread commandThread;


    public CommandProgressThread(ProgressDialog progressDialog, AbortableThread commandThread) {
	this.commandProgress = commandProgress;
	this.progressDialog = progressDialog;
	this.commandThread = commandThread;
    }


    public void run() {

	// Blocks until the command thread is ready and copies its interrupted result into
	// CommandProgress before the dialog closes, so the flag is set when the modal dialog returns.
	boolean interrupted = commandThread.waitTilReady();
	CommandProgress.setInterrupted(interrupted);  // Set interrupted flag for use by CommandProgress

	// Hiding the modal dialog releases the setVisible call blocked in CommandProgress.doWork.
	progressDialog.setVisible(false);
	progressDialog.dispose();
	progressDialog = null;

    }

}  // end class CommandProgressThread
