package com.ralnoro.swing.visuals;

import com.ralnoro.util.ThreadedCommand;

/**
 * A Thread that can be asked to interrupt execution. <BR><BR><B>Usage
 * Notes:</B><BR><BR> This class is meant to be used exclusively by the
 * CommandProgress class. To use this thread, people should use the static
 * methods in CommandProgress: <BR><BR> CommandProgress.executeAsynchronously()
 */
class AbortableThread
    extends Thread {

    //	The runnable target for this thread to execute.
    protected ThreadedCommand _command;

    //	The argument to pass to the command for execution.
    protected Object _arg;

    //	Flag to signify that this command wants to be cancelled.
    protected boolean _aborted;

    //	Flag to signify that the command has finished.
    private boolean _done;

    //	An exceptopn that may have been thrown in the course of executing
    //	the command.
    protected Exception _exception;

    //	Exception caught from thread.
    protected boolean _exceptionCaught;

    //	A synchronization device to use to keep this thread from executing too
    //	quickly.
    protected Object _ready;

    /**
     * Creates a Thread which will allow its command to be aborted.
     * @param command The command to execute in this thread.
     * @param arg An argument of information for the command to execute with.
     */
    public AbortableThread(ThreadedCommand command,
                           Object arg) {

        // The command and its argument are fixed here; run() passes the same argument on every
        // call.
        _command = command;
        _arg = arg;
        // Private monitor shared by run(), interrupt() and waitTilReady(); nothing else can notify
        // on it.
        _ready = new Object();
    }

    /**
     * Returns true if this command was aborted.
     * @return true if this command was abort()ed.
     */
    public boolean wasAborted() {
        return _aborted;
    }

    /**
     * Executes this command with the arguments provided during instantiation.
     */
    public void run() {
        // Cleared on entry so a rerun does not report the previous run's failure.
        _exception = null;
        _exceptionCaught = false;
        try {
            // Only Exception is caught; an Error thrown by the command ends the thread without
            // setting either field or notifying _ready.
            _command.execute(_arg);
        }
        catch (Exception e) {
            _exception = e;
            _exceptionCaught = true;
        }

        //	Notify any waiting objects that we are ready.
        synchronized (_ready) {
            // The notify comes after the result fields are written, so a woken waiter sees the
            // final outcome.
            _done = true;
            _ready.notifyAll();
        }
    }

    /**
     * Stops or signals to the underlying command to stop, whatever it is
     * doing.
     */
    public void interrupt() {
        // Overrides Thread.interrupt without calling super, so the thread's interrupt status is
        // never set and a blocked command keeps running; only the flag, the cancel exception and
        // the notify are produced.
        _exception = new Exception(RB.getStringResource("CommandProgress.cancelMessage.txt"));
        _aborted = true;

        //	Notify all waiting objects.
        synchronized (_ready) {
            // Wakes waitTilReady() as though the work had finished, letting the progress dialog
            // close before the command returns.
            _ready.notifyAll();
        }
    }

    /**
     * Waits until the thread is done completing the work.
     */
    public boolean waitTilReady() {
        // Returns true only when the waiting thread itself was interrupted, not when the command
        // was aborted.
        boolean interrupted = false;

        synchronized (_ready) {
            try {
                // Waits until the command has finished or was aborted.
                while (!_done && !_aborted) {
                    _ready.wait();
                }
            }
            catch (InterruptedException e) {
                interrupted = true;
            }
        }

        return interrupted;
    }
}
