package com.ralnoro.rmi;

import com.ralnoro.security.BaseSecuritySupport;
import com.ralnoro.swing.visuals.ProgressDialog;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;

/**
 * This is a collection of UI related code that will allow an entire UI
 * to be made busy (gray) and non
 * responsive while a piece of code is done in the background. This is
 * similar to the progress cursor in
 * the Windows 95/NT environment. Each piece of work runs in its own
 * thread created for a new UIWorker.
 */
public class UIWorker implements Runnable
{
  /** Progress dialog for the waiting indicator */
  public static ProgressDialog ProgressDialog;

  /** The implementation code just creates one worker */
  static private UIWorker s_uiworker;

  /** Thread reference used by the worker */
  private transient Thread m_thread;
  /** UI portion to perform work for */
  private transient UIWorkerUserInterface m_user;
  /** UI container to classify as busy */
  private transient Container m_ctr;
  /** Whether to set changed, disabled as well */
  private transient boolean m_changeEnabled;
  /** Whether to set changed, cursor as well */
  private transient boolean m_changeCursor;

  /**
   * A simpler interface that takes the essential arguments, leaves the
   * enabled state unchanged and changes the cursor. The blocked path
   * is used.
   * @param user UI portion to perform work for
   * @param ctr UI container to classify as busy
   * @see #xasynch(UIWorkerUserInterface user, Container ctr, boolean changeEnabled, boolean changeCursor, boolean blockNextAsynch)
   */
  public static Thread xasynch(UIWorkerUserInterface user, Container ctr)
  {
    return xasynch(user, ctr, false, true, true);
  }

  /**
   * This is the static method that will get called by all clients in order
   * to make the entire UI non-responsive while the execution is happening.
   * The blocked path is used; call the five-argument form with false for
   * blockNextAsynch to avoid it.
   * @param user UI portion to perform work for
   * @param ctr UI container to classify as busy
   * @param changeEnabled whether it changes enabled, disabled for ctr
   * @param changeCursor whether it changes cursor for ctr
   * @see #xasynch(com.ralnoro.rmi.UIWorkerUserInterface, java.awt.Container, boolean, boolean, boolean)
   */
  public static Thread xasynch(UIWorkerUserInterface user, Container ctr,
			       boolean changeEnabled, boolean changeCursor)
  {
    return xasynch(user, ctr, changeEnabled, changeCursor, true);
  }

  /**
   * This is the static method that will get called by all clients in order
   * to make the entire UI non-responsive while the execution is happening.
   * @param user UI portion to perform work for
   * @param ctr UI container to classify as busy
   * @param changeEnabled whether it changes enabled, disabled for ctr
   * @param changeCursor whether it changes cursor for ctr
   * @param blockNextAsynch whether the work is started through the
   *		  synchronized blocked path
   * @see #xasynch(com.ralnoro.rmi.UIWorkerUserInterface, java.awt.Container, boolean, boolean)
   */
  public static Thread xasynch(UIWorkerUserInterface user, Container ctr,
			       boolean changeEnabled, boolean changeCursor,
			       boolean blockNextAsynch)
  {
    Thread ret = null;

    // The shared worker is created lazily without locking, so two threads calling at once may each
    // create one; either serves, since it only provides the lock for the blocked path.
    if(s_uiworker == null ) {
      s_uiworker = new UIWorker();
    }
    if(blockNextAsynch == true) {
      // The blocked path synchronizes on the shared worker, so only the start of the work is
      // serialized; the work itself still runs on its own thread.
      ret = s_uiworker.doitBlocked(user, ctr, changeEnabled, changeCursor);
    }
    else {
      ret = s_uiworker.doitUnblocked(user, ctr, changeEnabled, changeCursor);
    }
    return ret;
  }

  /**
   * This is an implementation hook and can be ignored.
   * @param user UI portion to perform work for
   * @param ctr UI container to classify as busy
   * @param changeEnabled whether it changes enabled, disabled for ctr
   * @param changeCursor whether it changes cursor for ctr
   * @return the new Thread created to perform the work of busy container
   */
  synchronized public Thread doitBlocked(UIWorkerUserInterface user,
					 Container ctr,
					 boolean changeEnabled,
					 boolean changeCursor)
  {
    Thread ret = null;

    // The lock is held only while the new thread is created and started, not while the work runs.
    ret = doitUnblocked(user, ctr, changeEnabled, changeCursor);

    return ret;
  }

  /**
   * This is an implementation hook and can be ignored.
   * @param user UI portion to perform work for
   * @param ctr UI container to classify as busy
   * @param changeEnabled whether it changes enabled, disabled for ctr
   * @param changeCursor whether it changes cursor for ctr
   * @return the new Thread created to perform the work of busy container
   */
  public Thread doitUnblocked(UIWorkerUserInterface user,
			      Container ctr,
			      boolean changeEnabled,
			      boolean changeCursor)
  {
    Thread ret = null;
    // A fresh worker per call keeps the fields of each piece of work apart, so concurrent jobs do
    // not overwrite one another's container or flags.
    UIWorker newWorker = new UIWorker();
    ret = newWorker.xasynchInstance(user, ctr, changeEnabled, changeCursor);
    return ret;
  }
  /**
   * The real implementation of making a container busy
   * and non-responsive. Starts a thread that marks the container
   * busy, runs the user's work and then restores the container.
   * @param user UI portion to perform work for
   * @param ctr UI container to classify as busy
   * @param changeEnabled whether it changes enabled, disabled for ctr
   * @param changeCursor whether it changes cursor for ctr
   * @return the newly created thread to perform the work of busy container
   */
  public Thread xasynchInstance(UIWorkerUserInterface user,
				Container ctr,
				boolean changeEnabled, boolean changeCursor)
  {
      m_user = user;
      m_ctr = ctr;
      m_changeEnabled = changeEnabled;
      m_changeCursor = changeCursor;
      // The fields must be set before start(), because the new thread reads them in run().
      start();
      return m_thread;
  }

  /**
   * Properly sets the <code>ctr</code> and all of its sub-objects to
   * be busy.
   * @param ctr the container to be affected by the busy operation
   * @param busy whether the container is busy or not
   * @param changeEnabled whether it changes enabled, disabled for ctr
   * @param changeCursor whether it changes cursor for ctr
   */
  static public void setBusy(Container ctr, boolean busy,
			     boolean changeEnabled, boolean changeCursor)
  {
      // A null container makes both marking and restoring a no-op, so run() still calls the user's
      // work.
      if (ctr == null)
	return;
      int cursorType = busy ? Cursor.WAIT_CURSOR : Cursor.DEFAULT_CURSOR;
      Cursor cursor = new Cursor(cursorType);
      if (changeCursor == true)
	ctr.setCursor(cursor);
      // Only direct children are changed; components nested deeper inside child containers keep
      // their enabled state.
      int count = ctr.getComponentCount();

      for (int i = 0; i < count; i++) {
	  Component component = ctr.getComponent(i);
	  // Enabled is set to the inverse of busy, so restoring enables every child, including any
	  // that were disabled before the work began.
	  if (changeEnabled == true)
	    component.setEnabled(!busy);
	  if (changeCursor == true)
	    component.setCursor(cursor);
      }
  }

  /** Starts this thread of control and does the actual work */
  public void start()
  {
      // start() runs at most once per worker; later calls return without a second thread.
      if (m_thread ==  null) {
	  m_thread = BaseSecuritySupport.securitySupport.createThread(this);
	  m_thread.start();
      }
  }

  /** Stops this thread of control (should never be called) */
  public void stop()
  {
      if (m_thread != null) {
	  m_thread.stop();
	  // Clearing the reference lets start() create a new thread afterwards.
	  m_thread=null;
      }
  }

  /** Runs this thread of control (calls other container's code) */
  public void run()
  {
      setBusy(m_ctr, true, m_changeEnabled, m_changeCursor);
      // If the work throws, the restoring call below still runs and the container is restored.
      try {
	  m_user.doSeparatelyThreadedWork();
      } finally {
	  setBusy(m_ctr, false, m_changeEnabled, m_changeCursor);
      }
  }
}
