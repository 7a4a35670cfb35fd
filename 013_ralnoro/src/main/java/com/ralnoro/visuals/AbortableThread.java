package com.ralnoro.visuals;

import com.ralnoro.util.ThreadedCommand;

/**
 * This class is used to abort the thread that contains a 
 * command that's been abandoned.
 */

class AbortableThread extends Thread {
    protected Object _ready;
    protected boolean _aborted;
    protected ThreadedCommand _command;
    protected Object _arg;
    protected boolean _exceptionCaught;
    protected Exception _exception;

    protected boolean executionCompleteFlag = false;
    
    public AbortableThread(ThreadedCommand command, Object arg) {
      _command = command;
      _arg = arg;
      _ready = new Object();
    }

    public boolean wasAborted() {
	return(_aborted);
    }

    public void run() {
	_exception = null;
      	_exceptionCaught = false;
	try {
	  _command.execute(_arg);
	} catch (Exception e) {
	  System.out.println("Caught:" + e);
	  _exception = e;
	  _exceptionCaught = true;
	} finally {
      // Set in finally so waiters leave their loop even when the command threw.
      executionCompleteFlag = true;
    }

	// wake up anyone waiting for the command to finish
	synchronized(_ready) {
	  _ready.notifyAll();
	}
    }

    public void interrupt() {
	// Marks the command abandoned and wakes waiters, but never calls Thread.interrupt, so the
	// command keeps running.
	_exception = new Exception(RB.getStringResource(
         "CommandProgress.cancelMessage.txt"));
	_aborted = true;
      	synchronized(_ready) {
	  _ready.notifyAll();
      	}
    }

    /**
     * Wait until the command is finished executing
     * @return true if interrupted
     */
    public boolean waitTilReady() {
      // Polls in 50 ms waits rather than relying only on notifyAll, so a notify sent before this
      // thread starts waiting cannot block it forever; the loop also ends once the thread is no
      // longer alive.
      boolean interrupted = false;
	synchronized(_ready) {
	    try {
               while(isAlive() && !executionCompleteFlag && !_aborted) {
                 _ready.wait(50);
               }
	    }
	    catch (InterruptedException e) {
	        interrupted = true;
	    }
        }
	return(interrupted);
    }
}
