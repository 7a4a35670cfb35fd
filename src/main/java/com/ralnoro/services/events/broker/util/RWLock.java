package com.ralnoro.services.events.broker.util;

/**
 * A readers-writer lock over the event container: any number of readers at once, or one writer
 * alone. A writer waiting keeps new readers out, so writers are not starved; a thread that
 * already reads may read again. The writer may take the lock again, and read under it. Each
 * call needs its unlock, which releases what the calling thread holds: the write lock if it is
 * the writer, else one of its read locks. A reader cannot turn its lock into the write lock.
 */
public class RWLock
{
   private int _readers;
   private int _writersWaiting;
   private Thread _writer;
   private int _writeHolds;
   /** read locks the current thread holds, so it may read again past a waiting writer */
   private final ThreadLocal<int[]> _myReads = new ThreadLocal<int[]>()
   {
      protected int[] initialValue() { return new int[1]; }
   };

   public synchronized void readLock()
   {
      if (_writer == Thread.currentThread())
      {
         // the writer reads under its write lock; its unlock pairs with this call
         _writeHolds++;
         return;
      }
      boolean interrupted = false;
      // A thread that already reads gets past a waiting writer. Otherwise that writer would wait
      // for this thread's read lock while this thread waits for the writer.
      while (_writer != null || (_writersWaiting > 0 && _myReads.get()[0] == 0))
      {
         // An interrupt does not end the wait. The flag is restored once the lock is taken.
         try { wait(); } catch (InterruptedException e) { interrupted = true; }
      }
      _readers++;
      _myReads.get()[0]++;
      if (interrupted) Thread.currentThread().interrupt();
   }

   public synchronized void writeLock()
   {
      Thread me = Thread.currentThread();
      if (_writer == me)
      {
         _writeHolds++;
         return;
      }
      boolean interrupted = false;
      // The writer is counted before it waits, so new readers are held back from then on.
      _writersWaiting++;
      // A reader calling writeLock waits here for its own read lock forever; a read lock cannot be
      // turned into the write lock.
      while (_writer != null || _readers > 0)
      {
         try { wait(); } catch (InterruptedException e) { interrupted = true; }
      }
      _writersWaiting--;
      _writer = me;
      _writeHolds = 1;
      if (interrupted) Thread.currentThread().interrupt();
   }

   /**
    * @throws IllegalStateException when the calling thread holds no lock
    */
   public synchronized void unlock()
   {
      // The writer's unlock takes off write holds first, including reads taken under the write
      // lock.
      if (_writer == Thread.currentThread())
      {
         if (--_writeHolds == 0)
            _writer = null;
      }
      else if (_myReads.get()[0] > 0)
      {
         _myReads.get()[0]--;
         _readers--;
      }
      else
         throw new IllegalStateException("unlock without a lock held");
      // Readers and writers wait on the same monitor, so all are woken to recheck their
      // conditions.
      notifyAll();
   }
}
