/*
 * Serializes the methods picked out by a subclass's writePointcut and readPointcut against one
 * shared ReadWriteLock. Before advice takes the write or read lock and after advice releases it.
 * Because @After runs whether the method returns or throws, each acquisition made before the call
 * is paired with a release afterwards. Each aspect instance owns its lock, so all methods it
 * advises share a single reader/writer discipline.
 */
package com.ralnoro.framework.aop.lock;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.log4j.Logger;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;

/**
 * The Class AbstractReadWriteLockAdvice.
 * 
 */
@Aspect
public abstract class AbstractReadWriteLockAdvice implements ReadWriteLockAdvice {

    /** The Constant logger. */
    private static final Logger logger = Logger.getLogger(AbstractReadWriteLockAdvice.class);

    /** The lock. */
    private ReadWriteLock lock = new ReentrantReadWriteLock();

    /** The read lock. */
    private Lock readLock = lock.readLock();

    /** The write lock. */
    private Lock writeLock = lock.writeLock();

    /**
     * Sets the lock.
     * 
     * @param lock            the new lock
     */
    public void setLock(ReadWriteLock lock) {
        // Call this before any advised method runs: the after advice unlocks whatever lock the
        // fields hold at that moment, not the one taken earlier.
        this.lock = lock;
        readLock = lock.readLock();
        writeLock = lock.writeLock();
    }

    /**
     * Before write lock.
     * 
     * @param jp            the jp
     */
    @Before("writePointcut()")
    public void beforeWriteLock(JoinPoint jp) {
        // Read once so both messages agree, and the string building is skipped when info logging
        // is off.
        final boolean infoEnabled = logger.isInfoEnabled();

        if (infoEnabled) {
            logger.info("Acquiring write lock for: " + jp.getSignature().getDeclaringTypeName() + ":"
                    + jp.getSignature().getName());
        }

        // Blocks until no reader or writer holds the lock; with the default reentrant lock the
        // same thread can nest write operations.
        writeLock.lock();

        if (infoEnabled) {
            logger.info("Acquired write lock for: " + jp.getSignature().getDeclaringTypeName() + ":"
                    + jp.getSignature().getName() + ", call proceeding");
        }
    }

    /**
     * After write lock.
     * 
     * @param jp            the jp
     */
    @After("writePointcut()")
    public void afterWriteLock(JoinPoint jp) {
        final boolean infoEnabled = logger.isInfoEnabled();

        if (infoEnabled) {
            logger.info("Releasing write lock for: " + jp.getSignature().getDeclaringTypeName() + ":"
                    + jp.getSignature().getName());
        }

        // Must run on the thread that locked, which holds here because after advice runs on the
        // calling thread.
        unlock(writeLock);
    }

    /**
     * Before read lock.
     * 
     * @param jp            the jp
     */
    @Before("readPointcut()")
    public void beforeReadLock(JoinPoint jp) {
        final boolean infoEnabled = logger.isInfoEnabled();

        if (infoEnabled) {
            logger.info("Acquiring read lock for: " + jp.getSignature().getDeclaringTypeName() + ":"
                    + jp.getSignature().getName());
        }

        // Many readers may hold this at once; it blocks only while a writer holds the lock.
        readLock.lock();

        if (infoEnabled) {
            logger.info("Acquired read lock for: " + jp.getSignature().getDeclaringTypeName() + ":"
                    + jp.getSignature().getName() + ", call proceeding");
        }
    }

    /**
     * After read lock.
     * 
     * @param jp            the jp
     */
    @After("readPointcut()")
    public void afterReadLock(JoinPoint jp) {
        boolean infoEnabled = logger.isInfoEnabled();

        if (infoEnabled) {
            logger.info("Releasing read lock for: " + jp.getSignature().getDeclaringTypeName() + ":"
                    + jp.getSignature().getName());
        }

        unlock(readLock);
    }

    /**
     * Unlock.
     * 
     * @param lock            the lock
     */
    private void unlock(Lock lock) {
        // Skips a null lock, such as one returned by a ReadWriteLock passed to setLock.
        if (null != lock) {
            lock.unlock();
        }
    }

}
