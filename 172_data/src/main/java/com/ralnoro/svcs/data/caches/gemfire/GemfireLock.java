package com.ralnoro.svcs.data.caches.gemfire;

import com.gemstone.gemfire.distributed.DistributedLockService;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class GemfireLock implements Lock {
  private static final Logger LOGGER = Logger.getLogger(GemfireLock.class);

  private String lockName;
  private DistributedLockService lockService;
  /**
   * The lease time is in milliseconds as passed to DistributedLockService; the default of -1 keeps
   * the lock held until unlock.
   */
  private long leaseTime = -1; // -1 means lock will not expire until unlocked.

  /**
   * @param lockName the lockName to set
   */
  @Required
  public void setLockName(String lockName) {
    this.lockName = lockName;
  }

  /**
   * @param lockService the lockService to set
   */
  @Required
  public void setLockService(DistributedLockService lockService) {
    this.lockService = lockService;
  }

  /**
   * @param leaseTime the leaseTime to set
   */
  public void setLockLeaseTime(long leaseTime) {
    this.leaseTime = leaseTime;
  }

  /**
   * Locks the lock, waiting as long as needed.
   * 
   * <p>
   * {@inheritDoc}
   */
  @Override
  public void lock() {
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("Acquiring lock: " + lockName);
    }
    // A wait time of -1 blocks until the lock is granted.
    lockService.lock(lockName, -1, leaseTime);
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("Acquired lock: " + lockName);
    }
  }

  /**
   * @see #lock()
   * 
   * @throws InterruptedException
   */
  @Override
  public void lockInterruptibly() throws InterruptedException {
    // Delegates to the blocking lock, so an interrupt does not end the wait here.
    lock();
  }

  /**
   * Try to obtain the lock without waiting.
   * 
   * <p>
   * {@inheritDoc}
   */
  @Override
  public boolean tryLock() {
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("Trying to acquire lock: " + lockName);
    }
    // A wait time of 0 returns at once with false if another holder has the lock.
    return lockService.lock(lockName, 0, leaseTime);
  }

  /**
   * Try to obtain the lock, waiting up to the given time.
   * 
   * <p>
   * {@inheritDoc}
   */
  @Override
  public boolean tryLock(long time, TimeUnit unit) throws InterruptedException {
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("Trying to acquire lock: " + lockName);
    }
    // The timeout is converted to milliseconds for the lock service.
    return lockService.lock(lockName, unit.toMillis(time), leaseTime);
  }

  /**
   * Releases the lock.
   * 
   * <p>
   * {@inheritDoc}
   */
  @Override
  public void unlock() {
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("Unlocking lock: " + lockName);
    }

    lockService.unlock(lockName);

    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("Unlocked lock: " + lockName);
    }
  }

  /**
   * This class does not create conditions.
   * 
   * <p>
   * {@inheritDoc}
   */
  @Override
  public Condition newCondition() {
    // Callers must not use conditions with this lock.
    throw new UnsupportedOperationException("Conditions not implemented for GemfireLock.");
  }

}
