package com.ralnoro.apps.citation.util.progress;

import com.ralnoro.apps.citation.model.pfs.LogHelper;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.user.ThreadRegisteringLock;
import com.ralnoro.apps.citation.util.ContainerCapabilities;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.thread.ThreadPool;
import com.ralnoro.apps.citation.util.thread.WorkerThreadInterface;
import com.ralnoro.report.render.CancellationInterface;
import com.ralnoro.report.render.ReportCancelledException;

/**
 * Run a {@link Runnable} asynchronously, but with ability to wait with a
 * timeout for operation completion, timeout for total report completion, or
 * notice when someone canceled via {@link #initiateCancel()}.
 * 
 * <p>Additionally, the local implementation of
 * {@link CancellationInterface#throwIfCancelled()} should be used.  This method
 * uses the state of {@link #_hasBeenCancelled} to essentialy interrupt the
 * thread (strictly from for our purposes).
 * 
 */
public final class AsyncCancellableHelper
                        implements CancellationInterface, CancellationListenerInterface {

   /** True unless the container doesnt allow separate threads to render. */
   private static final boolean CONTAINER_ALLOWS_THREADED_RENDER =
            ContainerCapabilities.instance().threadedRenderOK();
   
   /** If true and the container allows it, the task runs in a pooled thread
    * so the caller can wait for it with a timeout or be released on cancel. */
   private static final boolean SHOULD_BE_MULTI_THREADED =
                                 PropertyHelper.getPropertyAsBool(
                                 "wrs.AsyncCancellableHelper.shouldBeMultiThreaded",
                                 true);

   /** If true, when the waiting caller is interrupted the worker thread is
    * interrupted as well. */
   private static final boolean FORWARD_INTERRUPT_TO_RUNNER =
                                 PropertyHelper.getPropertyAsBool(
                                 "wrs.AsyncCancellableHelper.forwardInterruptToRunner",
                                 true);

   /**
    * Static and unsynchronized: the once-only message may be logged more than once under a race.
    */
   private static boolean _needToLogThreadingUse = true;
   private static int _NEXT_IDENT_NUM = 1;

   /** Monitor used to wait for and signal completion of the task. */
   private Object _waitObject;
   private Object _taskDescription;
   private Runnable _taskToExecute;
   private Class _taskToExecuteClass;
   private WorkerThreadInterface _workerThreadInterface;
   private ProgressReport _progressReport;
   private CancellationAgent _cancellationAgentToProxy;

   /**
    * Written by the worker thread and read by the waiter without volatile. The wait/notify on the
    * wait object supplies the visibility when waiting.
    */
   boolean _isDone;
   private boolean _hasBeenCancelled;
   private Exception _executionException;
   private Runnable _myInternalRunnable;
   private long _startTime;
   private long _endTime;
   private boolean _timeoutInitiatedCancel;
   private ProgressReport _progress;

   /** if true, isCancelled() will not return true. */
   private boolean _forceIsCancelledFalse;
   private int _identNum;

   /**
    * We pass in the caller's cancellation agent whose methods are exposed via
    * {@link CancellationInterface} by the helper.  The helper controls the
    * thread's actual cancellation state.
    */
   public AsyncCancellableHelper(CancellationAgent cancellationAgentToProxy,
                                 Runnable taskToExecute,
                                 Object taskDescription) {
      _cancellationAgentToProxy = cancellationAgentToProxy;
      _progressReport = cancellationAgentToProxy.getThisThreadsProgressReport();
      _taskToExecute = taskToExecute;
      _taskToExecuteClass = taskToExecute.getClass();
      _taskDescription = taskDescription;
      // Ids are handed out only when verbose cancel logging is on. Otherwise every helper shows 0.
      if (Transactions.VERBOSE_LOG_CANCELS)
         _identNum = _NEXT_IDENT_NUM++;
   }

   private ProgressReport getProgressReport() {
      return _progressReport;
   }

   /**
    * This means, even if someone else asks whether the operation is canceled or
    * not, we'll respond false.
    * @param forceIsCancelledFalse
    */
   public void setIsCancelledForcedToFalse(boolean forceIsCancelledFalse) {
      _forceIsCancelledFalse = forceIsCancelledFalse;
   }


   /**
    * From {@link CancellationInterface}.
    *
    * <p>If you are going to use this helper, this is the method you must use to
    * test for an interruption to the operation.
    */
   public boolean isCancelled() {
      boolean rval;
      if (_forceIsCancelledFalse)
         rval = false;
      else
         rval = _hasBeenCancelled ||
                  (_progressReport != null) && _progressReport.isCancelled();
      // The stack is logged only for a positive answer, so routine polling stays quiet.
      if (Transactions.VERBOSE_LOG_CANCELS && rval) {
         Log log = getLog();
         if (log.willLog(Transactions.VERBOSE_CANCEL_LOG_LEVEL)) {
            StringBuffer msg = new StringBuffer(300);
            msg.append("Caller notices isCancelled(): ").append(toString(true));
            log.logShortStackTrace(Transactions.VERBOSE_CANCEL_LOG_LEVEL, 
                                                                msg.toString(), 10);
         }
      }
      return rval;
   }

   /**
    * From {@link CancellationInterface}.
    *
    * <p>Implemented by this class using
    * the notification on {@link #operationHasBeenCancelled()}.</p>
    */
   public void throwIfCancelled() throws ReportCancelledException {
      if (isCancelled()) {
         // The message tells a timeout apart from a user cancel. It relies on the flag set in
         // execAsyncAndWait.
         String tag = _timeoutInitiatedCancel
                       ? "wrs.util.progress.asyncCancellableHelper.timeoutCancel.txt"
                       : "wrs.util.progress.asyncCancellableHelper.userCancel.txt" ;
         throw new ReportCancelledException(getL10n().getString(tag));
      }
   }

   /**
    * From {@link CancellationListenerInterface}.
    *
    * <p>Called when an operation being monitored by the client has been
    * canceled.  The monitored operation should now internally set a flag
    * indicating cancellation has occurred.</p>
    */
   public void operationHasBeenCancelled() {
      _hasBeenCancelled = true;
      interruptWorkerThread();
      wakeMeUp();
   }

   public Exception waitForDoneOrCancel(int secToWait, Object synchronizationObject,
                                        int operationType) throws ReportCancelledException {
      return waitForDoneOrCancel(secToWait, synchronizationObject, true, operationType);
   }
   
   /**
    * Execute asynchronously and return immediately.
    * @param synchronizationObject
    * @param operationType
    * @throws ReportCancelledException
    */
   public void execAsyncDoNotWait(Object synchronizationObject, int operationType)
                                             throws ReportCancelledException {
      waitForDoneOrCancel(0, synchronizationObject, false, operationType);
   }

   /**
    * Call this method once from the user's thread to synchronously get an
    * asynchronous operation completed or to get timed out.
    *
    * @param secToWait seconds to wait, or 0 or less for forever (unless
    *    cancelled).
    * @param synchronizationObject monitor that is notified when the task is
    *   done or cancelled, releasing the user's thread. If null, an exception
    *   is thrown.
    * @return Exception ever from running the operation or null if no exception.
    * @throws ReportCancelledException always checks that isCancelled didnt
    *                           return true
    */
   private Exception waitForDoneOrCancel(int secToWait, Object synchronizationObject,
                                         boolean shouldWait, int operationType)
                                 throws ReportCancelledException {
      // Set before the checks, so a cancel arriving now can still notify on the caller's monitor.
      _waitObject = synchronizationObject;
      try {
         // A second call is refused; the MyRunnable instance marks the helper as used.
         if (_myInternalRunnable != null) {
            throw new IllegalStateException("this method can only be called once");
         }
         if (synchronizationObject == null)
            throw new IllegalArgumentException("synchronizationObject must be non-null");
         _timeoutInitiatedCancel = false;
         _myInternalRunnable = new MyRunnable();
         _startTime = now();
   
         // Registered before the task starts, so a cancel during the run reaches this helper.
         // MyRunnable deregisters when it finishes.
         registerForCancel(true);
         doLogging(shouldWait, secToWait);
         boolean asyncAllowed = SHOULD_BE_MULTI_THREADED
                  && operationIsAllowedToBeMultiThreaded(operationType);
         // Fire-and-forget: the end time is taken and cancel is checked immediately. The outcome
         // is only seen later through getExecutionException.
         if (!shouldWait && asyncAllowed) {
            ThreadPool.instance().executeAsynchronously(_myInternalRunnable);
         } else if (asyncAllowed) {
            execAsyncAndWait(secToWait);
         } else {
            //Run in the caller's thread.
            _myInternalRunnable.run();
         }
         _endTime = now();
         // Even a completed task ends in ReportCancelledException if a cancel was flagged
         // meanwhile.
         throwIfCancelled();
         
      } finally {
         // Runs on every path, including the exceptions thrown above, so the caller's lock
         // registration never leaks.
         ThreadRegisteringLock.deregisterIfYours(synchronizationObject);
      }
      //if we got here we were not cancelled, and the returned exception
      //value may be null (no exception)
      return getExecutionException();
   }

   private static boolean operationIsAllowedToBeMultiThreaded(int operationType) {
      // Bit test, so a type carrying IS_RENDER_OP among other bits still counts as a render op.
      boolean isARenderOp = (operationType & IS_RENDER_OP) == IS_RENDER_OP;
      boolean operationIsAllowedToBeMultiThreaded = 
         CONTAINER_ALLOWS_THREADED_RENDER || !isARenderOp;
      return operationIsAllowedToBeMultiThreaded;
   }

   
   /**
    * Logs once whether threaded rendering is enabled, then describes how the
    * current task will run.
    */
   private void doLogging(boolean shouldWait, int secToWait) {
      int logLevel = Transactions.VERBOSE_CANCEL_LOG_LEVEL;
      Log log = getLog();
      if (_needToLogThreadingUse) {
         _needToLogThreadingUse = false;  //msg once
         log = LogHelper.getLog(AsyncCancellableHelper.class);
         log.log(logLevel, "-threaded- report rendering ",
                 SHOULD_BE_MULTI_THREADED ? "IS " : "is NOT ", "enabled.");
      }
      if (log.willLog(logLevel)) {
         String timeDesc;
         if (SHOULD_BE_MULTI_THREADED) {
            // The description follows only the property, not the container or operation check, so
            // a task run in the caller's thread may still be logged as threaded.
            timeDesc = shouldWait 
                     ? ("threaded, will wait (" + secToWait + ") seconds")
                     : "threaded, will NOT wait" ;
         } else {
            timeDesc = "unthreaded (run IN caller's thread)";
         }
         log.log(logLevel, "Current task ", timeDesc, " - ", this);
      }
   }

   private void execAsyncAndWait(int secToWait) {
      // A secToWait of 0 or less waits with no deadline. E.g. 30 gives a start time plus 30000 ms.
      long endBefore = (secToWait > 0) 
                       ? (_startTime + (1000L * secToWait))
                       : Long.MAX_VALUE;

      Object waitObject = getWaitObject();
      // The lock is taken before the task is submitted, so its completion notifyAll cannot fire
      // before this thread waits and get lost.
      synchronized(waitObject) {
         WorkerThreadInterface worker
                              = ThreadPool.instance().executeAsynchronously(_myInternalRunnable);
         // published only once the task has been handed to the pool
         _workerThreadInterface = worker;

         try {
            long remainingMsec = endBefore - now();
            while (!isCancelled() && !isDone() 
                                         && worker.isActive()) {
               // With no time left, wait is skipped and the timeout test below ends the loop.
               if (remainingMsec > 0)
                  waitObject.wait(remainingMsec);
               //Recalc again for premature wake-up and to keep total within allowed
               //time span even if cycle does appear to be premature
               remainingMsec = endBefore - now();
               // Under 25 ms left counts as timed out, which avoids a last near-zero wait.
               if ((secToWait >0) && (remainingMsec < 25)) {
                  String msg = getL10n().getString(
                     "wrs.model.asynccancellablehelper.timeout.txt");
                  getLog().log(40000, msg);
                  initiateCancel();
                  // Set after initiateCancel, so listeners running inside that call still see the
                  // flag as false.
                  _timeoutInitiatedCancel = true;
                  _hasBeenCancelled = true;
                  break;
               }
            }
         } catch (InterruptedException e) {
            getLog().log(30000,
                 "interrupted. Telling worker thread then returning to user.");
            initiateCancel();
            if (_workerThreadInterface != null) {
               if (FORWARD_INTERRUPT_TO_RUNNER) {
                  _workerThreadInterface.interrupt();
               }
            }
         } finally {
            // Cleared so later cancels no longer interrupt a pooled thread that may be running
            // other work.
            _workerThreadInterface = null;
         }
      }
   }

   /**
    * Register for cancellation notifications from the ProgressReport if it's
    * available.
    */
   private void registerForCancel(boolean isRegister) {
      getSession().registerAsyncCancellableHelper(isRegister, this);
      ProgressReport progress = getProgressReportForCancellation();
      if (progress != null) {
         // Uses the cached _progress so deregistration hits the same report object as
         // registration.
         if (isRegister)
            _progress.registerCancelListener(this);
         else
            _progress.deregisterCancelListener(this);
      }
   }

   /**
    * Cache the ProgressReport when registering so the same one is used for
    * deregistration.
    */
   private ProgressReport getProgressReportForCancellation() {
      if (_progress == null)
         _progress = getProgressReport();
      return _progress;
   }

   private L10N getL10n() {
      return _cancellationAgentToProxy.getSession().getL10N();
   }

   /**
    * From {@link CancellationInterface}.
    *
    * <p>Implemented by this class as a cancellation notification to
    * the {@link ProgressReport} which will cause it to notify interested
    * parties (via {@link CancellationListenerInterface}).</p>
    */
   public void initiateCancel() {
      ProgressReport report = getProgressReport();
      // The report spreads the cancel to its listeners, this helper included, which then wakes the
      // waiter.
      if (report != null)
         report.cancelTransaction();
      interruptWorkerThread();
   }

   private static final boolean WORKER_THREAD_INTERRUPT_ALLOWED =
      PropertyHelper.getPropertyAsBool("wrs.cancelIncludesPooledThreadInterrupt",
                                       true);

   private void interruptWorkerThread() {
      if (WORKER_THREAD_INTERRUPT_ALLOWED) {
         // Read once into a local, since the waiter may clear the field concurrently.
         WorkerThreadInterface worker = _workerThreadInterface;
         if (worker != null) {
            getLog().log(30000,
                   "Interruption notification received...interrupting task...", this);
            worker.interrupt();
         }
      }
   }

   public int getElapsedSec() {
      // While still running, elapsed time is measured to now. The value is truncated to whole
      // seconds.
      long end = _endTime != 0 ? _endTime : now();
      long elapsed = end - _startTime;
      return (int)(elapsed /1000);
   }

   private void wakeMeUp() {
      Object waitObject = getWaitObject();
      // Notifies under the monitor the waiter holds, and wakes every thread waiting on it.
      synchronized(waitObject) { waitObject.notifyAll(); }
   }

   private Object getWaitObject() {
      return _waitObject;
   }

   private boolean isDone() { return _isDone; }

   public Exception getExecutionException() {
      return _executionException;
   }

   public String toString() {
      return toString(isCancelled());
   }

   private String toString(boolean isCancelledValue) {
      StringBuffer rval = new StringBuffer(500);
      rval.append("AsyncCancellableHelper: ");
      if (_taskDescription != null)
         rval.append(_taskDescription).append(", ");
      rval.append("started (");
      rval.append(_myInternalRunnable != null);
      rval.append("), done (");
      rval.append(isDone());
      rval.append("), cancelled (");
      rval.append(isCancelledValue);
      rval.append("), elapsed Sec (");
      rval.append(getElapsedSec());
      rval.append("), client Runnable (");
      rval.append(_taskToExecuteClass);
      rval.append(")");
      if (Transactions.VERBOSE_LOG_CANCELS)
         rval.append(", HelperIDENT (").append(_identNum).append(")");
      rval.append(".");
      return rval.toString();
   }

   private long now() { return System.currentTimeMillis(); }

   private class MyRunnable implements Runnable {
      public void run() {
         // mark this thread as the one rendering while the task runs
         ThreadRegisteringLock reportRenderingLock = getSession()
                         .getLocks().getReportRenderingLock_WithoutRegistration();
         // Marks this thread as the renderer while the task runs. The finally block always
         // releases it.
         reportRenderingLock.registerMeAsGuiltyThread();
         try {
            _taskToExecute.run();
         } catch (Exception e) {
            // Only Exceptions are captured. Errors escape, though the finally block still marks
            // the task done and wakes the waiter.
            _executionException = e;
         } finally {
            reportRenderingLock.deregisterMeAsGuiltyThread();
            registerForCancel(false);
            _taskToExecute = null;
            // Set before wakeMeUp so the woken waiter sees it done and leaves its loop.
            _isDone = true;
            wakeMeUp();
         }
      }
   }
   
   private SessionScopeManager getSession() {
      return _cancellationAgentToProxy.getSession();
   }
   
   private Log getLog() {
      return LogHelper.getLog(this);
   }
   
   public static final int IS_RENDER_OP      = 1;
   public static final int IS_NON_RENDER_OP  = 2;
}
