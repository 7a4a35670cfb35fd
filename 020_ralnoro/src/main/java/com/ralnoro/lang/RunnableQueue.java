package com.ralnoro.lang;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.security.BaseSecuritySupport;

import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.List;

/** Processes a queue of Runnable tasks on one or more daemon service threads.
 * Construct an instance, then enqueue tasks using the enqueueTask()
 * method, and shutDown() the instance.
 * With more than one service thread, or more than one thread calling
 * enqueueTask(), tasks are not guaranteed to run in order.
 * The Runnables should be rather small to keep the queue responsive.
 */

@SASScope
public class RunnableQueue implements Runnable{
   public static final int defaultCount = 1;

   /** Constructs a new instance using the current thread's thread group.
    */
   public RunnableQueue(){
      this( null, null, defaultCount );
   }

   /** Constructs a new instance using the current thread's thread group.
    * @param count the number of service threads to dedicate to
    * the task queue
    */
   public RunnableQueue( int count ){
      this( null, null, count );
   }

   /** Constructs a new instance using the current thread's thread group.
    * @param name the name stem to use for the service threads
    */
   public RunnableQueue( String name ){
      this( null, name, defaultCount );
   }

   /** Constructs a new instance using the current thread's thread group.
    * @param name the name stem to use for the service threads
    * @param count the number of service threads to dedicate to
    * the task queue
    */
   public RunnableQueue( String name, int count ){
      this( null, name, count );
   }

   /** Constructs a new instance.
    * @param group the ThreadGroup to use for the service threads
    */
   public RunnableQueue( ThreadGroup group ){
      this( group, null, defaultCount );
   }

   /** Constructs a new instance.
    * @param group the ThreadGroup to use for the service threads
    * @param count the number of service threads to dedicate to
    * the task queue
    */
   public RunnableQueue( ThreadGroup group, int count ){
      this( group, null, count );
   }

   /** Constructs a new instance.
    * @param group the ThreadGroup to use for the service threads
    * @param name the name stem to use for the service threads
    */
   public RunnableQueue( ThreadGroup group, String name ){
      this( group, name, defaultCount );
   }

   /** Constructs a new instance.
    * @param group the ThreadGroup to use for the service threads
    * @param name the name stem to use for the service threads
    * @param count the number of service threads to dedicate to
    * the task queue
    */
   public RunnableQueue( ThreadGroup group, String name, int count ){
      // At least one service thread is required, or queued tasks would never run.
      if( count < 1 ){throw new IllegalArgumentException();}
      if( group == null ){
         group = Thread.currentThread().getThreadGroup();
      }
      this.group = group;

      this.taskList = new ArrayList();
      this.serviceThreads = new Thread[count];
      StringBuffer nameBuffer = new StringBuffer();
      BaseSecuritySupport securitySupport = BaseSecuritySupport.securitySupport;
      for( int i = 0; i < count; ++i ){
         final Thread serviceThread = securitySupport.createThread( this );
         this.serviceThreads[i] = serviceThread;
         // Threads are named as the stem, a space and the index, so stem "io" with two threads
         // gives "io 0" and "io 1"; with a null stem the default thread names stay.
         final String threadName = ( name == null ) ? null :
               nameBuffer.append( name ).append( " " ).append( i ).toString();
         nameBuffer.setLength( 0 );
         PrivilegedAction action = new PrivilegedAction(){
            public Object run(){
               if( threadName != null ){
                  serviceThread.setName( threadName );
               }
               serviceThread.setDaemon( true );
               return null;
            }
         };
         securitySupport.doThreadPrivileged( action );
         // Threads start before taskList, threadCensus and shutDownTask are assigned, so they
         // depend on those fields being set before they touch them.
         serviceThread.start();
      }
      this.threadCensus = new int[1];
      this.threadCensus[0] = count;

      // Queued as the last task when pending work must run first; whichever thread runs it sets
      // the flag and wakes the others.
      this.shutDownTask = new Runnable(){
         public void run(){
            // Wake the other service threads so they can see the shutdown.
            synchronized( taskList ){
               shutDown = true;
               taskList.notifyAll();
            }
         }
      };
   }

   /** Processes tasks from the work queue.
    */
   public void run(){
      Runnable task = null;
      boolean done = false;
      do{
         synchronized( taskList ){
            try{
               while( taskList.size() == 0 && ! shutDown ){
                  taskList.wait();
               }
               // After shutdown no further tasks are taken, so tasks still queued are discarded.
               if( ! shutDown ){
                  task = (Runnable)taskList.remove( 0 );
               }
            }catch( InterruptedException ex ){/* empty */}
         }
         if( task != null ){
            try{
               try{
                  task.run();
                  task = null;
               }catch( ThreadDeath td ){ done = true; task = null; }
               catch( Throwable t ){
                  group.uncaughtException( Thread.currentThread(), t );
                  task = null;
               }
            }catch( Throwable e ){ task = null; throw e; }
         }else{
            done = true;
         }
      }while( ! done );
      // Each ending thread lowers the census and wakes shutDown callers that wait for it to reach
      // zero.
      synchronized( threadCensus ){
         --threadCensus[0];
         threadCensus.notifyAll();
      }
   }

   /** Enqueues a task for execution.
    * @param task the Runnable to execute
    * @return false if this queue is shut down or is being shut down.  Any
    *   enqueueTask after a shutDown() was initiated will return false.
    */
   public boolean enqueueTask( Runnable task ){
      // The check and the add hold the lock separately, so a task added during a shutdown may
      // still be accepted and then discarded.
      if( isShutDown() ){ return false; }
      synchronized( taskList ){
         taskList.add( task );
         taskList.notifyAll();
      }
      return true;
   }

   /** Terminates this instance, waiting for the service threads
    * to finish and discarding previously-queued Runnables.
    */
   public void shutDown(){
     shutDown( true, false );
   }

   /** Terminates this instance, discarding previously-queued Runnables.
    * @param waitForTermination True to synchronously wait
    * for the tasks to finish executing.
    */
   public void shutDown( boolean waitForTermination ){
      shutDown( waitForTermination, false );
   }

   /** Terminates this instance.
    * @param waitForTermination True to synchronously wait
    * for the tasks to finish executing.
    * @param executePendingCommands true to execute all
    * Runnables that were queued before this shutDown()
    * method is called, and false to stop execution of
    * previously-queued Runnables.
    */
   public void shutDown( boolean waitForTermination, boolean executePendingCommands ){
      if( executePendingCommands ){
         enqueueTask( shutDownTask );
      }else{
         synchronized( taskList ){
            shutDown = true;
            taskList.notifyAll();
         }
      }
      if( waitForTermination ){
         try{
            synchronized( threadCensus ){
               // An interrupt ends the wait early without restoring the thread's interrupt status.
               while( threadCensus[0] > 0 ){
                  threadCensus.wait();
               }
            }
         }catch( InterruptedException e ){}
      }
   }

   /** Sets the daemon indicator for the service threads.
    * @param daemon true to set daemon status, false to unset.
    */
   public void setDaemon( final boolean daemon ){
      for( int i = 0; i < serviceThreads.length; ++i ){
         final Thread serviceThread = serviceThreads[i];
         PrivilegedAction action = new PrivilegedAction(){
            public Object run(){
               serviceThread.setDaemon( daemon );
               return null;
            }
         };
         BaseSecuritySupport.securitySupport.doThreadPrivileged( action );
      }
   }

   private ThreadGroup group = null;
   private Thread[] serviceThreads = null;
   private int[] threadCensus = null;
   private List taskList = null;
   private boolean shutDown = false;
   private Runnable shutDownTask = null;

   private boolean isShutDown(){
      synchronized( taskList ){
         // Queued work with the shutdown task already in it counts as shut down, so later tasks
         // would never run and are refused.
         return shutDown || taskList.contains( shutDownTask );
      }
   }
}
