package com.ralnoro.apps.citation.model.user;

import com.ralnoro.apps.citation.model.pfs.LogHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This class is a common place to get locking objects - two examples:
 * <p>
 *  * {@link #getLogoffLock()} - used to lock for a single user.
 *  * {@link #getPersistenceLock(String)} - used to lock across the whole app server for a single
 *  particular output location or path.
 *  
 */
public class Locks {

    /*
     * Instance variables contain locks particular to one user.
     */
    private Object _logoffLock;
    private Object _reposLock;

    private Object _ssmFineGrainGetterLock;
    private Object _ssmReclaimMemLock;
    
    /* 
     * Static map of locks based on persistence locations, shared across the 
     * whole app server.
     */
    private static Map _persistenceLocks = new ConcurrentHashMap();
    
    private RenderLock _reportRenderingLock;
    private Object _iqCancelLock;
    
    /**
     * Lock for the multi request tracker.
     */
    private Object _multiRequestTrackerLock;

    
    /*
     * The per-instance locks are initialized here.
     */
    Locks() {
        _logoffLock = new LogoffLock();
        _reposLock = new ReposLock();

        _ssmFineGrainGetterLock = new Object();
        _ssmReclaimMemLock = new Object();

        _reportRenderingLock = new RenderLock();
        _iqCancelLock = new Object();
        _multiRequestTrackerLock = new Object();
    }
    
    // Getters for various objects of this class.
    public Object getLogoffLock () {
        return _logoffLock;
    }
    
    public Object getRepositoryLock () {
        return _reposLock;
    }

    /**
     * @param persistencePath - path to be used to generate a lock for the duration of the app server.
     * 
     * <p>If the path has not been passed before, the path itself is stored in
     * the static map and used as the lock. A null return value is never expected.
     */
    static public Object getPersistenceLock(String persistencePath) {
        // The insert is atomic, so threads asking for a new path at the same time
        // all receive the same String object.
        Object result = _persistenceLocks.get(persistencePath);
        if (result == null) {
            // The path string itself becomes the shared monitor. A null path makes
            // ConcurrentHashMap throw.
            Object prior = ((ConcurrentHashMap) _persistenceLocks).putIfAbsent(persistencePath, persistencePath);
            result = (prior != null) ? prior : persistencePath;
        }
        return result;
    }
    
    public Object getIQCancelLock() {
        return _iqCancelLock;
    }
    
    public Object getSSMFineGrainGetterLock() {
        return _ssmFineGrainGetterLock;
    }
    
    Object getSSMReclaimMemLock() {
        return _ssmReclaimMemLock;
    }


    /**
     * Every call registers the calling thread; each call should be paired with
     * returnReportRenderingLock.
     */
    public synchronized ThreadRegisteringLock getReportRenderingLock() {
        _reportRenderingLock.register( Thread.currentThread() );
        return _reportRenderingLock;
    }
    
    /**
     * Fetches the Locks#getReportRenderingLock()
     * without ensuring that the lock is marked as held
     * by the current thread.
     */
    public synchronized ThreadRegisteringLock getReportRenderingLock_WithoutRegistration() {
        return _reportRenderingLock;
    }
    
    /**
     * Called to indicate that the open-report count has reached zero.
     * <p> 
     * If threads are still registered with the 
     * {@link #getReportRenderingLock()} lock, the lock is "cycled" to reset
     * the thread count that it maintains.
     * <p>
     * If prior threads were still using the lock, they now work against
     * the old lock, to be discarded when they finish. New users of 
     * "the lock" will all begin their work with a new lock.
     */
    public synchronized void noteNoOpenReportsStatus() {
        
        int threadCount =_reportRenderingLock.getThreadCount();
        if (threadCount  > 0) {            
            // There are threads that still use their copy of the
            // lock
            _reportRenderingLock = new RenderLock();
            // This local is never read.
            RenderLock lock = _reportRenderingLock;
            
            LogHelper.getLogWOSession( RenderLock.LOG_CONTEXT )
                  .log( 20000, 
                        "Closed report scenario while (", threadCount, 
                        ") threads may still be working.  CancellationEnforcer is *watching* them." );
           
        }
        
    }


    public synchronized void returnReportRenderingLock() {
        // This deregisters from the current lock, which may differ from the lock the thread
        // obtained if noteNoOpenReportsStatus replaced it in between.
        _reportRenderingLock.deregister( Thread.currentThread() );        
    }
    
    public Object getMultiRequestTrackerLock() {
        return _multiRequestTrackerLock;
    }
    
    /**
     * Returns the session's schedule manager, which serves as the scheduler lock.
     * 
     * @param sessionScopedManager
     */
    public Object getSchedulerLock( SessionScopeManager sessionScopedManager ) {
        return sessionScopedManager.getScheduleManager();
    }
    
    /* 
     * These classes are used to help Java identify the locks of 
     * this instance during a Java dump.
     */
    private static class LogoffLock {
        
    }
    
    private static class RenderLock extends ThreadRegisteringLock {
        
    }
    
    private static class ReposLock {
       
    }
}
