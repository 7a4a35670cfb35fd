package com.ralnoro.ep.sascoder.utilities.pool;

import com.ralnoro.ep.sascoder.utilities.Delegate;
import com.ralnoro.ep.sascoder.utilities.Event;
import com.ralnoro.ep.sascoder.utilities.Util;
import com.ralnoro.ep.sascoder.web.SessionController;
import com.ralnoro.ep.sascoder.webdms.service.sas.SasWorkspaceService;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

/**
 * This is a thread-safe object pooling library.
 */
public class Pool {
	@Autowired
	private SasWorkspaceService sasWorkspaceService;
	
    //**************************************
    // Constructor
    //**************************************
    public Pool(Delegate factory) {

        // Low requests get no license here, so every pooled license goes to Normal requests and a
        // Low request always gets null.
        int maxLowWorkspaces = 0;
        int maxPooledWorkspaces = getMaxParallelWorkspaces();
        // The pooled count is capped at 8; a reported value of 20 gives 8 pooled and 8 normal
        // licenses.
        if(maxPooledWorkspaces > 8)
        	maxPooledWorkspaces = 8;

        // Zero or negative means no license was reported; the pool still allows one object so
        // Normal and High requests can proceed.
        if (maxPooledWorkspaces <= 0 ) { // No workspace license available
            maxPooledWorkspaces = 1;
            maxLowWorkspaces = 0;
        }

        int maxNormalWorkspaces = maxPooledWorkspaces - maxLowWorkspaces;

        m_Factory = factory;
        m_LowSem = new Semaphore(maxLowWorkspaces);
        m_NormalSem = new Semaphore(maxNormalWorkspaces);
        m_PoolSem = new Semaphore(maxPooledWorkspaces);
        // Only one reserved object exists, so one reserved license is enough.
        m_ReservedSem = new Semaphore(1);
        Created = new Event(PoolListener.class.getName());
        InUse = new Event(PoolListener.class.getName());
        Returned = new Event(PoolListener.class.getName());
        Discarded = new Event(PoolListener.class.getName());
    }// Pool()

    //**************************************
    // Events
    //**************************************
    /** Occurs when an object is created and added to the pool. */
    public final Event Created;
    /** Occurs when an object from the pool is being used. */
    public final Event InUse;
    /** Occurs when an object is returned to the pool. */
    public final Event Returned;
    /** Occurs when an object is removed from the pool. */
    public final Event Discarded;

    //**************************************
    // Public Methods
    //**************************************
    /**
     * Get an IPoolable of the requested priority, or null if no license is available.
     *
     * @see IPoolable#close
     */
    public IPoolable getPoolable(IPoolable.Priority priority) throws Exception {
        _logger.debug("getPoolable:\t" + priority.toString());

        // Obtain a license
        switch (priority) {
            // Low and Normal take their own license first and then a pooled license. If the pooled
            // license fails below, the one taken here is not handed back.
            case Low: {
                if (!m_LowSem.tryAcquire()) {
                    return null;
                }
            }
            break;
            case Normal: {
                if (!m_NormalSem.tryAcquire()) {
                    return null;
                }
            }
            break;
            case High: {
                // High priority only needs a pooled license.
            }
            break;
            // Reserved requests return here and never touch the pooled semaphore or the available
            // stack.
            case Reserved: {
                if (!m_ReservedSem.tryAcquire()) {
                    return null;
                }

                return getReserved();
            }
            case ReservedBlocking: {
                m_ReservedSem.acquire();

                return getReserved();
            }
            case ReservedNoExecution: {
                // No reserved license is acquired for this priority.
                return getReserved();
            }
            default: {
                throw new IllegalArgumentException("Invalid priority specified for Pool.getPoolable");
            }
        }

        // Obtain a pooled license.
        if (!m_PoolSem.tryAcquire()) {
            return null;
        }

        IPoolable pooledObject = null;
        // Pop the most recently returned object, so recently used objects are reused first.
        m_PoolLock.lock();
        {
            if (!m_PoolAvailable.isEmpty()) {
                pooledObject = m_PoolAvailable.pop();
            }
        }
        m_PoolLock.unlock();

        // An expired object that was popped is dropped and a fresh one is created in its place.
        pooledObject = cleanupPoolable(pooledObject);

        if (null == pooledObject) {
            try {
                _logger.debug("Creating pooled workspace.");
                pooledObject = (IPoolable) m_Factory.invoke(priority);
                m_PoolLock.lock();
                {
                    m_PoolAll.add(pooledObject);
                }
                m_PoolLock.unlock();
            } catch (Exception ex) {
                // Creating the object failed so release our license and rethrow the exception
                m_PoolSem.release();
                // Undo the licenses taken above, so a failed create does not leave the pool
                // smaller for good.
                switch (priority) {
                    case Low: {
                        m_LowSem.release();
                    }
                    break;
                    case Normal: {
                        m_NormalSem.release();
                    }
                    break;
                    default: {
                        // There are no other licenses to check.
                    }
                    break;
                }
                throw ex;
            }

            // The count only grows and is only used for logging; removed objects do not lower it.
            int currentCount = m_Count.addAndGet(1);
            Created.fireEvent(new PoolEventData(this, pooledObject));
            _logger.debug(String.format("pool expand:\tsize [%s]", currentCount));
        }

        pooledObject.setStatus(IPoolable.Status.InUse);
        // The priority is stored on the object so release() frees the same licenses that were
        // taken.
        pooledObject.setPriority(priority);

        InUse.fireEvent(new PoolEventData(this, pooledObject));

        return pooledObject;
    }// getPoolable()

    /**
     * Make sure the IPoolable is cleaned up before really using it. This will
     * return null if the IPoolable needs to be removed.
     */
    public IPoolable cleanupPoolable(IPoolable pooledObject) {
        IPoolable result = pooledObject;

        // Expired objects are dropped without releasing a license, because the caller still holds
        // one for the object it is about to get.
        if (null != pooledObject && IPoolable.Status.Expired == pooledObject.getStatus()) {
            // Expired objects are dropped from the pool.
            m_PoolLock.lock();
            try {
                m_PoolAll.removeFirstOccurrence(pooledObject);
                m_PoolAvailable.removeFirstOccurrence(pooledObject);
                result = null;
            } finally {
                m_PoolLock.unlock();
            }
        }

        return result;
    }// cleanupPoolable()

    public void removePoolable(IPoolable pooledObject) {
        boolean removeSuccess = false;

        m_PoolLock.lock();
        try {
            // Only pooled objects are found here; a reserved object falls through to the check
            // below.
            removeSuccess = m_PoolAll.removeFirstOccurrence(pooledObject);
            if (removeSuccess) {
                // Releasing the license here, under the pool lock, ties one release to each object
                // that was actually removed.
                release(pooledObject.getPriority());
            }
        } finally {
            m_PoolLock.unlock();
        }

        if (false == removeSuccess) {
            m_reservedLock.lock();
            try {
                // A new semaphore gives the next reserved request a full permit, whatever permits
                // the old one had. Callers blocked on the old semaphore are not woken by this.
                if (m_Reserved == pooledObject) {
                    m_Reserved = null;
                    // Replace the reserved semaphore so the next request
                    // can take a new reserved object.
                    m_ReservedSem = new Semaphore(1);
                    removeSuccess = true;
                }
            } finally {
                m_reservedLock.unlock();
            }
        }

        if (removeSuccess) {
            Discarded.fireEvent(new PoolEventData(this, pooledObject));
        }
    }// removePoolable()

    public void returnPoolable(IPoolable pooledObject) {
        if (pooledObject == null) {
            throw new IllegalArgumentException("Pooled object cannot be null");
        }

        // An expired object is removed instead, and removal releases its licenses, so they are not
        // released twice.
        if (IPoolable.Status.Expired == pooledObject.getStatus()) {
            removePoolable(pooledObject);
            return; // expired objects are removed instead of returned
        }

        pooledObject.setStatus(IPoolable.Status.Idle);

        boolean returned = false;
        m_reservedLock.lock();
        {
            // The reserved object is never pushed onto the available stack.
            if (pooledObject == m_Reserved) {
                _logger.debug(String.format("Reserved workspace returned successfully: [%s]", pooledObject.getID()));
                returned = true;
            }
        }
        m_reservedLock.unlock();

        if (false == returned) {
            m_PoolLock.lock();
            {
                if (m_PoolAll.contains(pooledObject)) {
                    // The contains checks stop an object from being returned twice. An object the
                    // pool does not know, or one returned a second time, releases no license.
                    if (false == m_PoolAvailable.contains(pooledObject)) {
                        m_PoolAvailable.push(pooledObject);
                        returned = true;
                        _logger.debug(String.format("Pooled workspace returned successfully: [%s]", pooledObject.getID()));
                    }
                }
            }
            m_PoolLock.unlock();
        }

        if (returned) {
            release(pooledObject.getPriority());
            Returned.fireEvent(new PoolEventData(this, pooledObject));
        }
        else {
            _logger.debug(String.format("Pooled workspace returned failed: [%s]", pooledObject.getID()));
        }
    }// returnPoolable()

    public void close() {
        m_PoolLock.lock();
        try {
            // Only idle objects are closed; objects in use are left alone. Objects still in use
            // are also not removed from the list of all objects.
            for (IPoolable poolable : m_PoolAvailable) {
                closePoolableWithLicenseToKill(poolable);
            }
            m_PoolAvailable.clear();

            if (m_Reserved != null) {
                closePoolableWithLicenseToKill(m_Reserved);
            }
        } finally {
            m_PoolLock.unlock();
        }
    }// close()
    
    /**
     * Closing runs on its own thread so a close that hangs can be cut off by the wait in
     * closePoolableWithLicenseToKill.
     */
    private class ClosePoolableThread extends Thread
    {
    	private IPoolable _poolable;
    	private boolean _closeSuccessful = false;
    	
    	public ClosePoolableThread(IPoolable poolable) {
    		_poolable = poolable;
    	}
    	
    	public void run() {
    		_poolable.close();
    		_closeSuccessful = true;
    	}
    	
    	public boolean getCloseSuccessful() { return _closeSuccessful; }
    }

    private void closePoolableWithLicenseToKill(IPoolable poolable) {
        // Close the workspace server process using a thread, and if that
        // does not succeed in time, kill the process using kill().
        try {
        	
            // The object is marked expired first, so a later return removes it instead of reusing
            // it.
            poolable.setStatus(IPoolable.Status.Expired);

            ClosePoolableThread thread = new ClosePoolableThread(poolable);
            
            thread.start();

            boolean askingNicelyWorked = false;
            try {
                // Waits up to 10 seconds; after that the object is killed whether or not close
                // finished.
                thread.join(10000); // Wait a few seconds before trying to kill the workspace.

                if (thread.getCloseSuccessful()) {
                    askingNicelyWorked = true;
                } else {
                    // The interrupt only requests a stop; the object is killed in the finally
                    // block whatever the thread does.
                    thread.interrupt();
                    // Do not set askingNicelyWorked to true in the finally statement below.
                }
            }
            catch (InterruptedException ex) {
                _logger.error("Thread closing workspace was interrupted", ex);
            }
            finally
            {
                if( false == askingNicelyWorked)
                {
                    _logger.debug("Unsuccessful closing workspace. Attempting to kill instead.");
                    poolable.kill();
                }
            }
        }
        catch (Exception ex) {
            _logger.debug("Unsuccessful stopping workspace server process.", ex);
        }
    }// closePoolableWithLicenseToKill()

    /**
     * Maximum number of parallel workspaces, as reported by the SAS workspace service.
     */
    public int getMaxParallelWorkspaces() {
    	// Falls back to a lookup in the application context when the field was not injected, which
    	// happens when the pool is built outside the container.
    	if(this.sasWorkspaceService == null) {
    		ApplicationContext ctxt = SessionController.getApplicationContext();
    		this.sasWorkspaceService = (SasWorkspaceService)ctxt.getBean("sasWorkspaceService");
    	}
        return sasWorkspaceService.getMaxParallelWorkspaces();
    }// getMaxParallelWorkspaces

    private void release(IPoolable.Priority priority) {
        _logger.debug("release:\t" + priority.toString());

        // Every priority releases a pooled license, including the reserved ones that never took
        // one.
        m_PoolSem.release(); // Always release from the pool.

        switch (priority) {
            case Low: {
                // There is a spot open for low priority requests.
                m_LowSem.release();
            }
            break;
            case Normal: {
                // There is a spot open for normal priority requests.
                m_NormalSem.release();
            }
            break;
            case High: {
                // Only the pooled license is used.
            }
            break;
            case Reserved:
            // Fall through
            case ReservedBlocking: {
                // The permit check keeps the reserved semaphore at one permit at most when a
                // release is repeated.
                if (m_ReservedSem.availablePermits() == 0) {
                    m_ReservedSem.release();
                    _logger.debug(String.format("Releasing reserved. available: %s", m_ReservedSem.availablePermits()));
                }
                else {
                    _logger.error("The reserved workspace has been released too many times. Ignoring release.");
                    _logger.error(Util.convertStackTraceToString(Thread.currentThread().getStackTrace()));
                }
            }
            break;
            case ReservedNoExecution: {
                // No reserved license was acquired for this priority.
            }
            break;
            default: {
                throw new IllegalArgumentException("Invalid priority specified for released pooled object");
            }
        }
    }// release()

    private IPoolable getReserved() throws Exception {
        _logger.debug(String.format("Getting reserved. Available: %s", m_ReservedSem.availablePermits()));
        m_reservedLock.lock();
        try {
            // The reserved object is created once, on first use, and reused until it is removed.
            if (m_Reserved == null) {
                try {
                    _logger.debug("Creating reserved workspace.");
                    // Create with Reserved whatever the requested reserved priority.
                    m_Reserved = (IPoolable) m_Factory.invoke(IPoolable.Priority.Reserved);
                } catch (Exception ex) {
                    // Creating the object failed so release our license and rethrow the exception
                    m_ReservedSem.release();
                    throw ex;
                }

            }
        } finally {
            m_reservedLock.unlock();
        }
        // This runs outside the lock, so two callers may both mark and receive the same reserved
        // object.
        m_Reserved.setStatus(IPoolable.Status.InUse);
        return m_Reserved;
    }// getReserved()

    //**************************************
    // Private Members
    //**************************************
    private AtomicInteger m_Count = new AtomicInteger();
    /**
     * The available stack holds only idle pooled objects, and each of them is also in the list of
     * all objects.
     */
    private Deque<IPoolable> m_PoolAvailable = new ArrayDeque<IPoolable>();
    private Deque<IPoolable> m_PoolAll = new ArrayDeque<IPoolable>();
    private Lock m_PoolLock = new ReentrantLock();
    private Lock m_reservedLock = new ReentrantLock();
    private Semaphore m_LowSem;
    private Semaphore m_NormalSem;
    private Semaphore m_PoolSem;
    private Semaphore m_ReservedSem;
    private Delegate m_Factory;
    private IPoolable m_Reserved;
    private static final Logger _logger = Logger.getLogger(Pool.class.getName());
}// class Pool
