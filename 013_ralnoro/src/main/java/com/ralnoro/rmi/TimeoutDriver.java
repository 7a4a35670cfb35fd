package com.ralnoro.rmi;

import com.ralnoro.security.BaseSecuritySupport;
import com.ralnoro.util.TimedOutException;

/**
 * This class provides a way to timeout from a call.
 * Specifically, it will automatically conjure up a thread on which to run a desired process.  Also a correct approach to errors and stopping is available.
 * A method is run and it is determined if the method has started and if it has finished in time
 * 
 */
public class TimeoutDriver
{
    private transient boolean started; 
    private transient boolean finished;
    /**
     * Execute a Runnable within some period of time
     *
     * @param timeout the desired timeout (it may be exceeded by several milliseconds.
     * @param runner the method to run which may block.
     */
  public synchronized void timeout(long timeout, Runnable runner)
    throws TimedOutException
  {
    started = false;
    finished = false;
    Runnable run2 = new TimeoutRunner(runner,this);
    Thread t = BaseSecuritySupport.securitySupport.createThread(run2);
    // Daemon so a runner that never returns does not keep the JVM alive.
    t.setDaemon(true);
    t.start();
    try
      {
	// Waits for the runner thread to start so the timeout does not count thread start-up time.
	if( !isStarted() ) wait();
	// A spurious wakeup or early notify ends this wait early and is reported as a timeout if the
	// run has not finished.
	if( !isFinished() ) wait(timeout);
      }
    catch( InterruptedException ie )
      { // if we were stopped/interrupted then treat it as if we timed out
      }
    // An exception in the runner leaves finished false, so it is reported as a timeout as well.
    if( !isFinished() )
      {
	throw new TimedOutException();
      }
  }

  public synchronized void setStarted(boolean b)
    {
      started = b;
      notifyAll();
    }

  public synchronized void setFinished(boolean b)
    {
      finished = b;
      notifyAll();
    }

  public boolean isStarted()
    {
      return started;
    }

  public boolean isFinished()
    {
      return finished;
    }

  class TimeoutRunner implements Runnable
  {
    Runnable runner;
    TimeoutDriver td;
    TimeoutRunner( Runnable runner, TimeoutDriver td )
      {
	this.runner = runner;
	this.td = td;
      }
    public void run()
    {
      td.setStarted( true );
      runner.run();
      td.setFinished( true );
    }
  }
}
