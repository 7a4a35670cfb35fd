package com.ralnoro.swing.visuals;

/**
 * Waits for a command thread to finish, then hides and disposes the
 * progress dialog.
 */
class CommandProgressThread
    extends Thread {
    /**
     * Never given a value other than null.
     */
    protected CommandProgress commandProgress;

    //	The dialog to get rid of once the operation is completed.
    protected ProgressDialog progressDialog;

    //	The work that needs to be completed.
    protected AbortableThread commandThread;

    /**
     * Creates a Thread which will wait for the completion of the command in
     * commandThread before releasing the dialog to the user to continue
     * processing..
     * @param progressDialog The dialog to release before setting this thread
     * free.
     * @param commandThread The thread to wait upon before getting rid of the
     * dialog.
     */
    public CommandProgressThread(ProgressDialog progressDialog,
                                 AbortableThread commandThread) {
        // Self-assignment; the field stays null.
        commandProgress = commandProgress;

        this.progressDialog = progressDialog;
        this.commandThread = commandThread;
    }

    /**
     * Starts waiting for the command to complete in commandThread.
     */
    public void run() {
        boolean interrupted = false;

        // If the command has already ended, the wait is skipped, since its notify has already
        // happened.
        if (commandThread.isAlive()) {
            interrupted = commandThread.waitTilReady();
        }

        // Runs unconditionally, so every successful wait clears an interrupt flag left from an
        // earlier run.
        CommandProgress.setInterrupted(interrupted);
        // Hiding the modal dialog releases doWork's blocked setVisible(true) call.
        progressDialog.setVisible(false);
        progressDialog.dispose();
        progressDialog = null;
    }
}
