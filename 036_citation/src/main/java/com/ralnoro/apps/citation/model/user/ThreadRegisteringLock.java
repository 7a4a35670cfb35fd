package com.ralnoro.apps.citation.model.user;

import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A ThreadRegisteringLock exists to identify a List of Thread instances.
 *
 * Threads register which Locks they've engaged, which allows:
 * <ol>
 * <li>Identification of multiple spawned Threads, not just the top one (e.g. just the one holding a Lock).
 * <li>(Optionally) additional information through the special methods for cases where the Thread
 *     itself knows more (e.g. Thread is currently interrupt()ing another key service).
 * </ol>
 *
 * Use like this:
 * <br>Whenever you want to register a Thread, call
 * joeThreadRegisteringLockInstance_.register(joeThread).  If that Thread spawns a separate Thread,
 * that child Thread may be registered as well.
 *
 * Return from that register() call and eventually reach the de-register call.
 *
 * e.g. If using a synchronized block, then in the finally block, you deregister the Lock from
 * the running thread.
 *
 * Use like this for the finally block to to deregister.
 * <pre>
 *  finally
 * {
 *      jilPublicationCloseLock.deregister(Thread.currentThread());
 * }
 * </pre>
 */
public class ThreadRegisteringLock
{
  public static final Object LOG_CONTEXT                          = ThreadRegisteringLock.class;
  private static Log _log = SessionScopeManager.getLogWOSession(LOG_CONTEXT);

  // master switch for the register bookkeeping in the thread stores.
  private static final boolean ACTIVE =
    PropertyHelper.getPropertyAsBool("wrs.threadRegisteringLock.active",true);

  private static final boolean LOCK_LEAK_DETECT =
    PropertyHelper.getPropertyAsBool("wrs.threadRegisteringLock.lockLeakDetect",false);

  /**
   * Shared by all instances so each lock gets a distinct id for its log lines; the first lock
   * created is 1, the next 2, and so on.
   */
  private static final AtomicInteger _nextId = new AtomicInteger(1);
  private final int _myId;

  /**
   * Three independent stores; a thread may be counted in several of them at once, and each is
   * guarded by _myInternalLock, since ThreadStore itself does no synchronization.
   */
  private ThreadStore _suspectThreads;
  private ThreadStore _selfReportedGuiltyThreads;
  private ThreadStore _selfReportedCancellationThreads;
  private Object _myInternalLock;
    // guards the thread stores

  private static final boolean REGISTER = true;

  public ThreadRegisteringLock()
  {
    _myInternalLock = new Object();
    _myId = _nextId.getAndIncrement();
    _suspectThreads               = new ThreadStore();
    _selfReportedGuiltyThreads    = new ThreadStore();
    _selfReportedCancellationThreads= new ThreadStore();
  }
  /**
   * Register a Thread as a suspect of having an active associated usage of a resource governed by
   * this ThreadRegisteringLock
   */
  public void register(Thread t)
  {
    synchronized(_myInternalLock)
    {
      // REGISTER is a constant true, so this branch always runs; it also serves as the isRegister
      // flag passed to logIt.
      if (REGISTER)
      {
        _suspectThreads.register(t);
      }
      // Logged inside the synchronized block so the sizes in the message match the state just
      // written.
      logIt(t,REGISTER,null);
    }
  }

  /** De-Register a Thread as a suspect of having an active associated usage of a resource governed by
   * this ThreadRegisteringLock.
   * Usually you call this in a finally block.  If you have any asynchronous branches though, you should
   * register those and de-register them too when done.
   * @see one or more of these methods:
   *    registerMeAsCancellationThread(), registerMeAsGuiltyThread() register()
   */
  public void deregister(Thread t)
  {
    synchronized(_myInternalLock)
    {
      if (REGISTER)
      {
        // Deregistering a thread that was never registered leaves the store unchanged; it is not
        // an error.
        _suspectThreads.deregister(t);
      }
      logIt(t,!REGISTER,null);
    }
  }

  /**
   * Same as deregister(Thread) but for the current thread.
   */
  public void deregisterMe()
  {
    deregister(Thread.currentThread());
  }

  /**
   * Clear the internally kept state of all thread lists.
   */
  public void clearThreads()
  {
    synchronized(_myInternalLock)
    {
      _suspectThreads.clearThreads();
      _selfReportedGuiltyThreads.clearThreads();
      _selfReportedCancellationThreads.clearThreads();
      _log.log(10000,"(",_myId,") clearThreads()");
    }
  }

  /**
   * @return a List of Threads that are registered as suspects, but not as any kind of specific or
   * guilty thread.
   */
  public List<Thread> getSuspectThreads()
  {
    List<Thread> rval;
    // getThreads returns a new list, so the caller can iterate it after the lock is released
    // without racing later register calls.
    synchronized(_myInternalLock){rval = _suspectThreads.getThreads();}
    return rval;
  }
  /**
   * @return list of threads self-identified as guilty.  This set is associated with usage of this
   * Lock but with the special knowledge that these threads would be expected to offer.  For instance:
   * In the case of a suspect that is holding a Lock for the holder to interrupt() another key thread,
   * then we really are interested in the state of that interrupted thread.
   * Just be aware of this nuance.
   */
  public List<Thread> getSelfReportedGuiltyThreads()
  {
    List<Thread> rval;
    synchronized(_myInternalLock){rval = _selfReportedGuiltyThreads.getThreads();}
    return rval;
  }
  /**
   * Register the current thread in the self-reported guilty list.
   * Regular rules.  If you register, please deregister appropriately.
   */
  public void registerMeAsGuiltyThread()
  {
    synchronized(_myInternalLock)
    {
      Thread t = Thread.currentThread();
      _selfReportedGuiltyThreads.register(t);
      logIt(t,true," (guilty list)");
    }
  }
  public void deregisterMeAsGuiltyThread()
  {
    synchronized(_myInternalLock)
    {
      Thread t = Thread.currentThread();
      _selfReportedGuiltyThreads.deregister(t);
      logIt(t,false," (guilty list)");
    }
  }

  /**
   * @return list of active cancellation Threads that are engaged in some active execution that
   * will cause other registered Threads to abort.
   */
  public List<Thread> getSelfReportedCancellationThreads()
  {
    List<Thread> rval;
    synchronized(_myInternalLock){rval = _selfReportedCancellationThreads.getThreads();}
    return rval;
  }
  /**
   * Similar to the similary named method for performing a guilty registration, this method registers
   * the current thread as the one that has special active cancellation knowledge.
   * Regular rules.  If you register, please deregister appropriately.
   */
  public void registerMeAsCancellationThread()
  {
    synchronized(_myInternalLock)
    {
      Thread t = Thread.currentThread();
      _selfReportedCancellationThreads.register(t);
      logIt(t,true," (active cancellation list)");
    }
  }
  public void deregisterMeAsCancellationThread()
  {
    synchronized(_myInternalLock)
    {
      Thread t = Thread.currentThread();
      _selfReportedCancellationThreads.deregister(t);
      logIt(t,false," (active cancellation list)");
    }
  }
  /**
   * @return the total registration count over all lists; a Thread registered several times
   * is counted each time.
   */
  public int getThreadCount()
  {
    // Counts are read under one lock so the sum reflects a single consistent moment across all
    // three stores.
    int i;
    synchronized(_myInternalLock)
    {
      int size1 = _suspectThreads.getThreadCount();
      int size2 = _selfReportedGuiltyThreads.getThreadCount();
      int size3 = _selfReportedCancellationThreads.getThreadCount();
      i= size1+size2+size3;
    }
    return i;
  }

  /**
   * Cast the specified object to a ThreadRegisteringLock if applicable and then
   * deregister the current thread with the cast instance.
   */
  public static void deregisterIfYours(Object candidate)
  {
    if (candidate instanceof ThreadRegisteringLock)
    {
      ((ThreadRegisteringLock)candidate).deregister(Thread.currentThread());
    }
  }

  private void logIt(Thread t, boolean isRegister, String listInfo)
  {
    if (_log.willLog(10000))
    {
      StringBuilder msg = new StringBuilder(150);
      msg.append("(").append(_myId);
      if (isRegister)
        msg.append(") --> register  ");
      else
        msg.append(") <-- deregister");
      if (listInfo != null)
        msg.append(listInfo);
      // Only the suspect and guilty counts are shown; the cancellation store's size does not
      // appear in this message.
      msg.append(", sizes (" + _suspectThreads.getThreadCount()+'/'+_selfReportedGuiltyThreads.getThreadCount()+") ");
      msg.append(t);
      _log.log(10000,msg);
    }
  }

  /** A simple data store that keeps track of multiple Threads or the same Thread. */
  private static class ThreadStore
  {
    /**
     * Counts nest per thread: register twice and deregister once leaves a count of 1, and the
     * entry is removed only when it reaches 0.
     */
    private Map<Thread,Integer> _threads;       // Thread -> single thread register/deregister count
    public ThreadStore()
    {
      _threads = new HashMap<Thread,Integer>();
    }
    public void register(Thread t)
    {
      // With ACTIVE false nothing is recorded, but deregister still runs against the empty map, so
      // every thread reads as absent.
      if (ACTIVE)
      {
        Integer count = _threads.get(t);
        if (count == null)
          count = 1;
        else
          count++;
        _threads.put(t,count);

        lockLeakAnalysis("register",count);
      }
    }
    public int getThreadCount()
    {
      int rval = 0;
      for(int count : _threads.values())
      {
        rval += count;
      }
      return rval;
    }
    public void deregister(Thread t)
    {
      Integer count = _threads.get(t);
      if (count != null)
      {
        count--;                // deregister, so one less
        if (count > 0)          // no point in storing a zero count
        {
          _threads.put(t,count);
        }
        else
        {
          _threads.remove(t);
        }
      }

      // count is null here when the thread was not registered, so the trace prints "level(null)".
      lockLeakAnalysis("deregister",count);
    }

    private void lockLeakAnalysis(String action, Integer count)
    {
      if (LOCK_LEAK_DETECT)
      {
        // Keeps the stack trace emitted on every register and deregister short, since with leak
        // detection on this runs on each call.
        int maxStackDepth = 9;           // a small value helps performance
        _log.logShortStackTrace(30000, "leakAnalysisTrace("+action+") level("+count+")", maxStackDepth);
      }
    }

    public void clearThreads()
    {
      _threads.clear();
    }
    public List<Thread> getThreads()
    {
      List<Thread> rval = new ArrayList<Thread>(_threads.keySet());
      return rval;
    }
  }   // end class ThreadStore
}
