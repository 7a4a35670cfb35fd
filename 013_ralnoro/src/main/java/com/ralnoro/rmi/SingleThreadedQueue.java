package com.ralnoro.rmi;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * SingleThreadedQueue allows only one thread at a time to proceed
 * through a queue.  If a thread is waiting in the queue when <code> enter() </code>
 * is called, it waits until all threads ahead of it in the queue have proceeded.
 * Note: Thread ordering in this queue is from most oldest (1st on queue) to youngest (last on queue).
 * 
 * The methods are: 
 * <code>acquire()</code>, <code>enter()</code> and <code>exit()</code>
 * <code>acquire()</code> returns a QueueKey object which is to be passed as the key parameter to <code>exit().</code>
 * Here's an example of the queue checking for when it isStarted()
 *       <code>
 *   SingleThreadedQueue ym = new SingleThreadedQueue("");
 *   long timeout = 1000;
 *   TimeoutDriver td = new TimeoutDriver();
 *   try
 *     {
 *       Runnable runner = new TestSingles("InnerRun",ym,60000,timeout,100,false);
 *       td.timeout(timeout-1, runner);
 *       System.out.println("Started before timeout");
 *     }
 *   catch( TimedOutException e )
 *     {
 *       if( !td.isStarted() ) System.out.println("Never started");
 *       else System.out.println("Timed out");
 *     }
 *        </code>
 * 
 */

public class SingleThreadedQueue 
{
  transient private LinkedList ll = new LinkedList();
  transient private long count;
  transient private boolean printQueue;
  transient private boolean failAll;
  transient private String name;
  transient private boolean skipWait;

  private static final boolean WAITNOTIFYALGORITHM = true;

    /**
     * Create a SingleThreadedQueue
     *
     */
  public SingleThreadedQueue( )
  {
    this( "Queue", false );
  }
  
    /**
     * Create a SingleThreadedQueue using the supplied name
     *
     */
  public SingleThreadedQueue( String s )
  {
    this(s,false);
  }

    /**
     * Create a SingleThreadedQueue using the supplied name
     * @param sw if true wait/notify queue algorith is not used.
     *
     */
  public SingleThreadedQueue( String s, boolean sw )
  {
    setQueueName(s);
    setSkipWait(sw);
  }

    /**
     *  Note that this is NOT a deep synchronization. In this case the 
     *  skipWait is independent of other 
     *  state of this queue and thus is safe and will always be current.
     */
  public boolean isSkipWait()
  {
    return skipWait;
  }

  public void setSkipWait(boolean sw)
  {
    skipWait = sw;
  }

  public void setPrintQueue(boolean b )
  {
    printQueue = b;
  }

  public void setQueueName(String s)
  {
    name = s;
  }

  /**
   * Return the list of QueueKeys currently in the queue.
   *
   * Note that upon exit of the method you cannot be certain that there are not multiple threads
   *  going into their exits thus removing more elements.
   */
  public List getQueue()
  {
    synchronized(ll){ return (List)ll.clone(); }
  }

  /**
   * Reads the list size without locking the list.
   */
  public int size()
  {
    return ll.size();
  }

  public QueueKey topKey()
  {
    return firstKey();
  }

  private QueueKey pushLastKey( Object caller, String callerInfo)
  {
    QueueKey qk;
    synchronized(ll)
      {
	qk = new QueueKey(++count,caller,callerInfo);
	ll.addLast(qk);
      }
    return qk;
  }

  private QueueKey firstKey()
  {
    QueueKey qk;
    synchronized(ll)
      {
	qk = (QueueKey)ll.getFirst();
      }
    return qk;
  }

  private QueueKey popFirstKey()
  {
    QueueKey qk;
    synchronized(ll)
      {
	qk = (QueueKey)ll.removeFirst();
      }
    return qk;
  }

  private void removeKey( QueueKey qk )
  {
    synchronized(ll)
      {
	ll.remove(qk);
      }
  }

  private long msecs()
  {
    return System.currentTimeMillis();
  }

  /**
   * Acquire a QueueKey
   *
   * @param caller The caller object (maybe this)
   * @param callerInfo A string with caller info.
   * @return QueueKey (Generic Object)
   */
  public Object acquire( Object caller, String callerInfo )
  {
    QueueKey qk = pushLastKey(caller,callerInfo);
    printQueueState("Acquire",qk);
    return qk;
  }

  private void printQueueState( String event, QueueKey qk )
  {
    if( printQueue )
      {
	System.out.println(name + "[Hash=" + hashCode() + "] (" + event + ") {");
	synchronized(ll)
	  {
	    Iterator iter = ll.iterator();
	    while( iter.hasNext() )
	      {
		System.out.println("       " + iter.next() );
	      }
	    System.out.println("      }");
	  }
      }      
  }

  /**
   * Enter the queue
   *
   * @param key the QueueKey Object acquired previously by a call to acquire().
   * @param timeOut Time limit to process.  If this time expires the thread is forced 
   * out of the queue and removed from it.
   */
  public synchronized boolean enter(Object key, long timeOut) throws InterruptedException
  {
    QueueKey myKey = (QueueKey) key;
    myKey.start = msecs();

    // The wait loop below runs only when skipWait is false; with skipWait set, every caller enters
    // at once and only failAll can turn it away.
    if( !skipWait )
      {
	if( WAITNOTIFYALGORITHM )
	  {
	    // A thread whose own key heads the queue and which calls enter again with a later key
	    // would wait on itself forever, so the later key is marked nested and goes straight in.
	    if( size() > 1 && myKey.thread == firstKey().thread )
	      {
		myKey.nested = true; // a little trick to avoid nested waits
	      }
	    else
	      {
		// Wakes from notifyAll in exit or setFailAll; the loop rechecks because any exit wakes
		// every waiter, not only the next in line.
		while( !failAll && size() > 0 && !firstKey().equals(myKey) )
		  {
		    try{ 
		      wait(timeOut); 
		      // wait(timeOut) can return early on a notify, so elapsed time since start decides
		      // the timeout, not the wake-up itself. A timeOut of 0 waits without limit and then
		      // times out on the first wake, since any elapsed time is at least 0.
		      long waitTime = msecs() - myKey.start; // should be about timeout or more
		      if( waitTime >= timeOut )
			{
			  System.out.println("STQ Timeout: waitTime=" + waitTime + " timeOut=" + timeOut);
			  printQueueState("Timeout",myKey);
			  // The key leaves the queue here, so the caller should not treat it as entered; enter
			  // stays 0, which exit reads as an aborted key.
			  removeKey(myKey);
			  return false;
			}
		    }
		    catch( InterruptedException ie )
		      {
			printQueueState("Interrupt",myKey);
			removeKey(myKey);
			throw ie;
		      }
		  }
	      }
	  }
      }
    // Checked after the wait so threads released by setFailAll fail instead of entering.
    if( failAll )
      {
	printQueueState("Fail",myKey);
	removeKey(myKey);
	return false;
      }

    // A nonzero enter time is what exit uses to tell a normal exit from an aborted one.
    myKey.enter = msecs(); // Indicate that this is entered.
    printQueueState("Enter",myKey);
    return true;
  }
	

  /**
   * Exit the queue. Notifies waiting threads that queue state has changed
   *
   * @param key the QueueKey Object acquired previously by a call to acquire().
   */
  public synchronized void exit(Object key)
  {
    QueueKey qk = (QueueKey)key;
    
    if( qk != null )
      {
	// Keys removed by timeout, interrupt or failAll never get an enter time, so they take the
	// branch that just removes them.
	if( qk.enter > 0 ) // Normal no  abort
	  {
	    qk.exit = msecs();
	    printQueueState("Exit",qk);
	    
	    if( qk.nested )
	      {
		if( size() > 0 ) removeKey(qk);
	      }
	    else
	      {
		// In order, the exiting key is the head; popping it lets the next waiter see itself first.
		if( size() != 0 && firstKey().equals(qk) ) 
		  {
		    popFirstKey();
		  }
		else
		  {
		    // exit in any other order is an error
		    fpq(qk,"NOTE: STQ: out of order exit");
		    if( size() > 0 ) removeKey(qk);
		  }
	      }
	  }
	else
	  {
	    // Just remove a forced exit
	    printQueueState("Exit",qk);
	    fpq(qk,"NOTE: STQ: intentional out of order exit on aborted op");
	    if( size() > 0 ) removeKey(qk);
	  }
      }
    
    // Every exit wakes all waiters, including ones left behind by aborted keys.
    if( WAITNOTIFYALGORITHM && !skipWait )
      {
	notifyAll();
      }
  }


  /**
   * Prints the queue even when printing is off, then restores the flag, and dumps the stack so an
   * out-of-order exit can be traced.
   */
  void fpq(QueueKey qk, String errMsg)
  {
    boolean opq = printQueue;
    printQueue = true;
    printQueueState(errMsg,qk);
    printQueue = opq;
    System.err.println(errMsg);
    Thread.dumpStack();
  }

  /**
   * Force a call to enter() to fail with a false.
   * This should be done after removing the queue which other threads
   * can still acquire a QueueKey.  The failAll state allows one to
   * exit any pending threads so they don't wait forever.
   */
  public synchronized void setFailAll( boolean b )
  {
    failAll = b;
    // Wakes waiting threads so they recheck failAll and leave with false.
    if( WAITNOTIFYALGORITHM && !skipWait )
      {
	notifyAll();
      }
  }

    /**
     *  Note that this is NOT a deep synchronization. In this case the 
     *  failAll is independent of other 
     *  state of this queue and thus is safe and will always be current.
     */
  public boolean isFailAll()
  {
    return failAll;
  }

  protected void finalize()
    throws Throwable
  {
    super.finalize();
  }
}
