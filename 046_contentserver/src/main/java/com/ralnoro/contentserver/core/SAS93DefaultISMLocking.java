/*
 * Guards item-state access with one reentrant read/write lock from the util.concurrent library,
 * shared by every read and write lock returned, whatever the item id or change log. Each lock
 * object acquires when it is constructed and gives the lock up in release.
 */
package com.ralnoro.contentserver.core;

import EDU.oswego.cs.dl.util.concurrent.ReadWriteLock;
import EDU.oswego.cs.dl.util.concurrent.ReentrantWriterPreferenceReadWriteLock;
import EDU.oswego.cs.dl.util.concurrent.Sync;

import org.apache.jackrabbit.core.id.ItemId;
import org.apache.jackrabbit.core.state.ChangeLog;
import org.apache.jackrabbit.core.state.ISMLocking;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <code>SAS93DefaultISMLocking</code> implements the default {@link ISMLocking} with one single read/write lock.
 */
public class SAS93DefaultISMLocking  implements ISMLocking {
    Logger log = LoggerFactory.getLogger(SAS93DefaultISMLocking.class);
    
    boolean noLockHack = false; // when set, readers are let in even while another thread holds the write lock
    
    public void setNoLockHack(boolean noLockHack){
        this.noLockHack = noLockHack;
    }

    final ReadWriteLock rwLock = new ReentrantWriterPreferenceReadWriteLock() {
        protected boolean allowReader() {
            // A reader is admitted when no thread is writing, when the writer itself reads, or
            // whenever noLockHack is set; waiting writers are not consulted.
            return activeWriter_ == null || activeWriter_ == Thread.currentThread() || noLockHack;
        }
    };

    public ReadLock acquireReadLock(ItemId id)
            throws InterruptedException {
        return new ReadLockImpl(rwLock.readLock());
    }

    public WriteLock acquireWriteLock(ChangeLog changeLog)
            throws InterruptedException {
        return new WriteLock() {
            {
                rwLock.writeLock().acquire();
            }

            public void release() {
                rwLock.writeLock().release();
            }

            /**
             * @see org.apache.jackrabbit.core.state.ISMLocking.WriteLock#downgrade()
             */
            public ReadLock downgrade() {
                // The read side is taken while the write lock is still held, which allowReader
                // permits for the writer, so no other writer can get in between the two steps. If
                // that acquire is interrupted, the error is logged, the write lock is still
                // released, and null is returned.
                ReadLock rLock = null;
                try {
                    rLock = new ReadLockImpl(rwLock.readLock());
                } catch (InterruptedException e) {
                    log.error("failed to downgrade write lock", e);
                }
                release();
                return rLock;
            }
        };
    }

    /**
     * Read lock implementation.
     */
    private static final class ReadLockImpl implements ISMLocking.ReadLock {

        private final Sync readLock;

        ReadLockImpl(Sync readLock)
                throws InterruptedException {
            this.readLock = readLock;
            this.readLock.acquire();
        }

        public void release() {
            readLock.release();
        }

    }

}
