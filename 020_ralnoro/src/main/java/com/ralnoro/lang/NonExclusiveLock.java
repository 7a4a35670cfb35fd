package com.ralnoro.lang;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.security.BaseSecuritySupport;

import java.security.PrivilegedAction;

/** Supports locking with shared and exclusive components.
 * A non-exclusive lock permits a number of operations to be
 * executed simultaneously.
 * A non-exclusive operation may be executed simultaneously
 * with any number of other non-exclusive operations,
 * but not with exclusive operations.  
 * An exclusive lock allows only one operation to execute at a time.
 * Each lock is associated with a priority parameter that specifies
 * which kind of waiting operation goes first when both exclusive
 * and non-exclusive operations are blocked.
 * A NonExclusiveLock executes the code it is given and
 * guarantees the exclusivity rules for those executions.
 */
@SASScope
public abstract class NonExclusiveLock{

   public static final int PRIORITY_EXCLUSIVE = 0;
   public static final int PRIORITY_NON_EXCLUSIVE = 1;

   /** Constructs a new instance.
    * Priority PRIORITY_EXCLUSIVE.
    * @return the new instance
    */
   public static NonExclusiveLock getInstance(){
      return getInstance( PRIORITY_EXCLUSIVE );
   }
   /** Constructs a new instance.
    * @param priorityVariant the required priority
    * @return the new instance
    */
   public static NonExclusiveLock getInstance( int priorityVariant ){
      switch( priorityVariant ){
      case PRIORITY_EXCLUSIVE:
         return new PriorityExclusive();
      case PRIORITY_NON_EXCLUSIVE:
         return new PriorityNonExclusive();
      default:
         throw new IllegalArgumentException( Integer.toString( priorityVariant ) );
      }
   }
   /** Gets the priority of this instance
    */
   abstract public int getPriority();

   /** Executes code exclusively.
    * @param task the Runnable to execute
    */
   abstract public void executeExclusive( Runnable task );

   /** Executes code non-exclusively.
    * @param task the Runnable to execute
    */
   abstract public void executeNonExclusive( Runnable task );

   protected int readersWaiting = 0;
   protected int readersExecuting = 0;
   protected int writersWaiting = 0;
   protected int writersExecuting = 0;
   /**
    * An empty array used only as the monitor for all counters and waits; every counter change
    * happens while it is held.
    */
   protected int lock[] = new int[0];

   /** Executes the runnable task.
    * Restores the thread's interrupted status first
    * if a wait() call was interrupted while acquiring
    * the lock.
    */
   protected static void execute( Runnable task, boolean interrupted ){
      if( interrupted ){
         // The interrupt flag is set again inside a privileged action, so a task sees the
         // interrupt even though the wait swallowed it.
         PrivilegedAction action = new PrivilegedAction(){
            public Object run(){
               Thread.currentThread().interrupt();
               return null;
            }
         };
         BaseSecuritySupport.securitySupport.doThreadPrivileged( action );
      }
      task.run();
   }

   /** Waiting exclusive operations take precedence over
    * new non-exclusive operations.
    */
   @SASScope
   private static class PriorityExclusive extends NonExclusiveLock{

      /** Returns PRIORITY_EXCLUSIVE.
       */
      @Override
      public int getPriority(){
         return PRIORITY_EXCLUSIVE;
      }

      /** Executes code exclusively.
       * @param task the Runnable to execute
       */
      @Override
      public void executeExclusive( Runnable task ){
         boolean interrupted = false;
         synchronized( lock ){
            // Counting this writer as waiting at once blocks new readers, which test
            // writersWaiting before they enter.
            writersWaiting++;
            // Waiting continues after an interrupt; the interrupt only gets recorded, so the lock
            // is always acquired.
            while( writersExecuting > 0 || readersExecuting > 0 ){
               try{
                  lock.wait();
               }
               catch( InterruptedException e ){
                  interrupted = true;
               }
            }
            writersWaiting--;
            writersExecuting++;
         }
         try{
            execute( task, interrupted );
         }
         finally{
            synchronized( lock ){
               writersExecuting--;
               // notifyAll is needed because readers and writers wait on the same monitor, and a
               // single notify could wake a thread that still cannot proceed.
               lock.notifyAll();
            }
         }
      }

      /** Executes code non-exclusively.
       * @param task the Runnable to execute
       */
      @Override
      public void executeNonExclusive( Runnable task ){
         boolean interrupted = false;
         synchronized( lock ){
            readersWaiting++;
            // A reader waits whenever a writer is waiting or running, so a writer stream can
            // starve readers under this priority.
            while( writersWaiting > 0 || writersExecuting > 0 ){
               try{
                  lock.wait();
               }
               catch( InterruptedException e ){
                  interrupted = true;
               }
            }
            readersWaiting--;
            readersExecuting++;
         }
         try{
            execute( task, interrupted );
         }
         finally{
            synchronized( lock ){
               readersExecuting--;
               lock.notifyAll();
            }
         }
      }
   }

   /** Waiting non-exclusive operations take precedence over
    * exclusive operations.
    */
   @SASScope
   private static class PriorityNonExclusive extends NonExclusiveLock{

      /** Returns PRIORITY_NON_EXCLUSIVE.
       */
      @Override
      public int getPriority(){
         return PRIORITY_NON_EXCLUSIVE;
      }

      /** Executes code exclusively.
       * @param task the Runnable to execute
       */
      @Override
      public void executeExclusive( Runnable task ){
         boolean interrupted = false;
         synchronized( lock ){
            writersWaiting++;
            // Here the writer also yields to waiting readers, so steady reader arrivals can starve
            // writers.
            while( writersExecuting > 0 || readersExecuting > 0 || readersWaiting > 0 ){
               try{
                  lock.wait();
               }
               catch( InterruptedException e ){
                  interrupted = true;
               }
            }
            writersWaiting--;
            writersExecuting++;
         }
         try{
            execute( task, interrupted );
         }
         finally{
            synchronized( lock ){
               writersExecuting--;
               lock.notifyAll();
            }
         }
      }

      /** Executes code non-exclusively.
       * @param task the Runnable to execute
       */
      @Override
      public void executeNonExclusive( Runnable task ){
         boolean interrupted = false;
         synchronized( lock ){
            readersWaiting++;
            // Readers wait only while a writer runs and ignore writers that are queued.
            while( writersExecuting > 0 ){
               try{
                  lock.wait();
               }
               catch( InterruptedException e ){
                  interrupted = true;
               }
            }
            readersWaiting--;
            readersExecuting++;
         }
         try{
            execute( task, interrupted );
         }
         finally{
            synchronized( lock ){
               readersExecuting--;
               lock.notifyAll();
            }
         }
      }
   }
}
