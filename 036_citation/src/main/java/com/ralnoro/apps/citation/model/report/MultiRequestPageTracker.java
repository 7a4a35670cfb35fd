package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.config.PropertyManager;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.user.ThreadRegisteringLock;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportManager;
import com.ralnoro.apps.citation.webreport.RendererException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * This object tracks multiple-HTTP-requests-to-draw-page operations.  In some
 * cases, a web page requires multiple HTTP requests to come up.  For example,
 * suppose that a web page contains 3 images.  The page itself might require 1
 * HTTP GET, and each of the three images might require a separate HTTP GET. 
 * Each such unit is called a "request".  The multi-request page tracker keeps
 * track of all such requests, and their status.
 * <br><br>
 * If <i>any</i> request is pending, then the page is considered to be <i>not</i>
 * done.
 * <br><br>
 * The multi-request page tracker also remembers the query connector client for
 * the page.  It sends a "page rendering begins" call to the query connector
 * when the first request is set running, and a "page rendering ends" call
 * when all requests are done or the page drawing is considered abandoned.
 * This means that abandoned queries do not prevent future queries from
 * running.
 */
public class MultiRequestPageTracker {
    private static final int _INFO_LOG_LEVEL = PropertyManager
            .getPropertyAsInt("wrs.mrpt.warning.log.level", 20000);

    /**
     * Seconds between keepalive calls.  -1 until it has been calculated.
     */
    private static int _KEEPALIVE_SECONDS = -1;

    /*
     * Default interval of 10 minutes, used if maxInactiveInterval is not set.
     */
    private static final int _DEFAULT_KEEPALIVE_SECONDS = 60 * 10;

    /**
     * If the page has been quiet for this many seconds, then the pending page
     * fragment is considered abandoned.
     */
    private static final int ABANDONMENT_AGE_LIMIT_IN_SECONDS = PropertyManager
            .getPropertyAsInt(
                    "wrs.model.report.pageDrawingAbandonmentAgeLimitSeconds",
                    30);

    /**
     * The cast to long comes before the multiply, so a large configured limit cannot overflow int;
     * the default 30 seconds gives 30000 ms.
     */
    private static final long ABANDONMENT_AGE_LIMIT_IN_MS = 1000 * (long) ABANDONMENT_AGE_LIMIT_IN_SECONDS;

    /**
     * Log loudly when an unregistered request is set running or done.
     */
    private static final boolean VERBOSE_SURPRISE_REGRISTRATIONS = PropertyHelper
            .getPropertyAsBool("wrs.mrpt.verboseSurpriseRegistrations", false);

    /**
     * To debug scalability in the event of bad leaks rather than just stable
     * abandoned reports.
     */
    private static boolean DEBUG_ALWAYS_FORCE_DONE = PropertyHelper
            .getPropertyAsBool("wrs.mrpt.debugAlwaysForceDone", false);

    /**
     * Supplies the thread pool used for deferred closing in late
     * registration mode.
     */
    private static final CloserAssistant _closerAssistant = new CloserAssistant();

    /**
     * Global guard for use in the multithreaded web server case.
     */
    private Object _lock;

    /**
     * Stores the uncompleted rendering operations known by this object.  A
     * Map of keys of ViewElementRequest to ViewElementRequest elements.
     */
    private Map _uncompletedRenderingOperations;

    /**
     * A collection of the completed rendering operations.
     */
    private List _completedRenderingOperations;

    /**
     * A list of all abandoned ViewElementRequest objects, or null if there
     * are none.
     */
    private List _abandonedRenderingOperations;

    /**
     * Session Scope Manager for use in building the log.
     */
    private SessionScopeManager _ssm;

    /**
     * Report rendering operation.
     */
    private PageRenderingOperationTracker _pageRenderingOperationTracker;

    /**
     * Logging
     */
    private Log _log;

    /**
     * Registration mode.  Initialize to PRE-register but tools may change to
     * late-register at a given point in a web report's lifecycle.
     */
    private int _registrationMode = PRE_REGISTER_MODE;

    /**
     * Late registration support.
     */
    private MultiRequestPageTracker.LateRegistrationDeferredCloser _lateRegistrationDeferredCloser;

    /**
     * Count of the number of requests currently running.
     */
    private int _numRunning;

    /**
     * Time at which the last running request completed while others were
     * still uncompleted.
     */
    private long _quietTimeBegins;

     /**
     * Are any parent queries running?
     */
    private boolean _isParentQueryRunning;

     /**
     * Number of child queries running.
     */
    private AtomicInteger _childQueriesRunning;

    /*
     * Static methods for creation, deletion, finding single instance.
     */

    /**
     * Static factory creating when needed, finding existing otherwise.
     * 
     * @param ssm the session scope manager.
     * @return the instance.
     */
    public static MultiRequestPageTracker findMultiRequestPageTracker(
            SessionScopeManager ssm) {
        // The check and the store happen under the session's tracker lock, so two requests of one
        // session cannot each create and store a separate tracker.
        synchronized (getSSMLock(ssm)) {
            MultiRequestPageTracker rval = getInstanceFromSession(ssm);
            if (null == rval) {
                /*
                 * It does not exist on the session.  Create a new one, store
                 * it and return it.
                 */
                rval = makeInstance(ssm);
                // Only trackers made here are stored on the session; temporary instances are never
                // reachable through findMultiRequestPageTracker, closePageIfAbandoned or eject.
                ssm.setMultiRequestPageTracker(rval);
            }
            return rval;
        }
    }

    /**
     * Factory that actually makes an instance, guarding the constructor.
     * 
     * @param ssm the session scope manager
     * @return the instance
     */
    private static MultiRequestPageTracker makeInstance(SessionScopeManager ssm) {
        MultiRequestPageTracker rval;
        // The query connector client may be null when no report is open; it can be supplied later
        // through setQueryConnectorClient.
        rval = new MultiRequestPageTracker(ssm, findQueryConnectorClient(ssm));
        return rval;
    }

    /**
     * Calculate the timeout value.  Go to the session's
     * maxInactiveInterval if we can.
     */
    private void calculateTimeoutValue(SessionScopeManager ssm) {
        int keepAliveSeconds = _DEFAULT_KEEPALIVE_SECONDS;
        try {
            int maxInactiveInterval = ssm.getHttpSession()
                    .getMaxInactiveInterval();
            // Zero or a negative interval means the session never times out, so the ten minute
            // default is kept.
            if (maxInactiveInterval > 0) {
                // A third of the session timeout keeps the session alive with margin, for example
                // 1800 seconds of inactivity gives a 600 second keep-alive.
                keepAliveSeconds = maxInactiveInterval / 3; // check triple rate
            }
        } catch (RuntimeException e) {
            getLog().log(30000, e);
            // we could not get it, keep the default set above
        }
        // The static value is written once by the first tracker built and is then shared by every
        // later instance in every session, whatever its own session timeout.
        _KEEPALIVE_SECONDS = keepAliveSeconds;
        getLog().log(30000, "keep-alive interval is ",
                _KEEPALIVE_SECONDS, " seconds");
    }

    /**
     * Method find QueryConnectorClient searches the session scope for the
     * query connector client.
     * 
     * @param ssm the session scope manager
     * @return the QueryConnectorClientInterface, or null
     */
    private static QueryConnectorClientInterface findQueryConnectorClient(
            SessionScopeManager ssm) {
        QueryConnectorClientInterface rval = null;
        OpenReportManager openReportManager = OpenReportManager
                .getOpenReportManager(ssm);
        if (null != openReportManager) {
            OpenReport currentOpenReport = openReportManager
                    .getCurrentOpenReport();

            if (null != currentOpenReport) {
                WebReportInterface wri = currentOpenReport.getWebReport();

                if (null != wri) {
                    try {
                        // A RendererException here is logged and the tracker is built with a null
                        // client, so renderBegins and renderEnds are skipped until a client is
                        // set.
                        rval = wri.getQueryConnectorClient();
                    } catch (RendererException e) {
                        ssm.getLog(MultiRequestPageTracker.class).log(
                                30000, e);
                    }
                }
            }
        }
        return rval;
    }

    /**
     * Creates an instance via the normal constructor, used to create
     * multi-request page tracker instances that will not be stored in the
     * session scope manager.
     * 
     * @param ssm the session scope manager, needed to construct parts of
     *        PageRenderingOperationTracker.
     * @param qcci the query connector client interface, which may be null.  If
     *        it is indeed null, it can be set later.
     * @return the new MultiRequestPageTracker.
     */
    static MultiRequestPageTracker createTemporaryInstance(
            SessionScopeManager ssm, QueryConnectorClientInterface qcci) {
        return new MultiRequestPageTracker(ssm, qcci);
    }

    /*
     * Private constructor.  Construction is controlled by the static
     * factory methods of this class.
     */
    private MultiRequestPageTracker(SessionScopeManager ssm,
            QueryConnectorClientInterface qcci) {
        // The lock is the session-wide tracker lock rather than a per-object monitor, so every
        // tracker of one session, including temporary ones, shares it with the static methods.
        _lock = getSSMLock(ssm);
        _isParentQueryRunning = false;
        _childQueriesRunning = new AtomicInteger(0);
        _uncompletedRenderingOperations = new HashMap();
        _completedRenderingOperations = new ArrayList();
        _abandonedRenderingOperations = null;
        _pageRenderingOperationTracker = new PageRenderingOperationTracker(ssm,
                qcci);
        _ssm = ssm;
        _log = null;
        // The -1 sentinel makes the calculation run only while the shared value is still unset;
        // two trackers built at once may both compute it.
        if (_KEEPALIVE_SECONDS == -1) {
            calculateTimeoutValue(ssm);
        }
    }

    void setQueryConnectorClient(QueryConnectorClientInterface qcci) {
        synchronized (_lock) {
            _pageRenderingOperationTracker.setQueryConnectorClient(qcci);
        }
    }

    /**
     * Close the page if abandoned.  This first checks for the existence of a
     * MultiRequestPageTracker on the session and only closes if abandonment
     * is detected.
     */
    public static void closePageIfAbandoned(SessionScopeManager ssm) {
        synchronized (getSSMLock(ssm)) {
            MultiRequestPageTracker mrpt = getInstanceFromSession(ssm);
            if (null != mrpt) {
                mrpt.closeIfAbandoned();
            }
        }
    }

    /**
     * Find the instance.
     * 
     * @param ssm the session scope manager.
     * @return the instance, which may be null.
     */
    private static MultiRequestPageTracker getInstanceFromSession(
            SessionScopeManager ssm) {
        return (MultiRequestPageTracker) ssm.getMultiRequestPageTracker();
    }

    /**
     * Method eject ends the page rendering, cleaning up the query connector
     * through the PageRenderingOperationTracker, and removes the instance
     * from the session.
     * 
     * @param ssm the session scope manager.
     */
    public static void eject(SessionScopeManager ssm) {
        synchronized (getSSMLock(ssm)) {
            MultiRequestPageTracker mrpt = getInstanceFromSession(ssm);
            if (null != mrpt) {
                mrpt.getLog().log(20000, "eject()");
                // Rendering is ended before the tracker is dropped from the session, so renderEnds
                // reaches the query connector even when requests are still pending.
                mrpt.pageRenderingComplete();
                ssm.setMultiRequestPageTracker(null);
            }
        }
    }

    /**
     * Get the lock.
     * 
     * @param ssm the session scope manager.
     * @return the lock.
     */
    private static Object getSSMLock(SessionScopeManager ssm) {
        return ssm.getLocks().getMultiRequestTrackerLock();
    }

    // Object override

    /**
     * Return a diagnostic string summarizing the tracking status.
     * 
     * @return the diagnostic string.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer(200);
        synchronized (_lock) {
            buffer.append(getClass().getName()).append(" ").append(
                    _pageRenderingOperationTracker).append("\n");
            buffer.append("Uncompleted requests: ");
            // isDone reacquires the same lock; Java monitors are reentrant, so this does not
            // deadlock.
            if (isDone()) {
                buffer.append("none\n");
            } else {
                for (Iterator iter = getUncompletedOperations().iterator(); iter
                        .hasNext();) {
                    buffer.append(iter.next());
                }
            }

            buffer.append("Completed requests: ");
            if (_completedRenderingOperations.isEmpty()) {
                buffer.append("none\n");
            } else {
                for (Iterator iter = _completedRenderingOperations.iterator(); iter
                        .hasNext();) {
                    buffer.append(iter.next());
                }
            }

            if (null != _abandonedRenderingOperations) {
                buffer.append("Abandoned requests: ");
                for (Iterator iter = _abandonedRenderingOperations.iterator(); iter
                        .hasNext();) {
                    buffer.append(iter.next());
                }
            }
        }
        return buffer.toString();
    }

    // External API

    /**
     * Register a renderable object that needs HTTP requests to draw it.
     * 
     * @param adapterID the adapterID providing the data.
     * @param viewElementID the viewElementID, which may be null if it is not
     *        needed.
     * @param type the type of data.
     */
    public void registerRenderableObject(String adapterID,
            String viewElementID, String type) {
        synchronized (_lock) {
            createRegisteredRenderingOperation(adapterID, viewElementID, type);
        }
    }

    /**
     * Start rendering the specified adapter's data, "setting it running".
     * 
     * @param adapterID the adapter providing the data.
     */
    public void setRunning(String adapterID) {
        synchronized (_lock) {
            // Clearing the pending deferred closer cancels it in effect: when it fires,
            // ensurePageRenderingComplete sees it is no longer current and does nothing.
            _lateRegistrationDeferredCloser = null;
            getLog().log(10000, "--> setRunning(", adapterID, ")");
            // Rendering is begun before the request is marked running; startRendering sends
            // renderBegins only on its first call after construction or after an endRendering.
            noteRenderingHasBegun();
            // A request that was never registered is created here and logged rather than rejected,
            // so setRunning never fails on an unknown adapter ID.
            ViewElementRequest request = findOrCreateRegisteredRenderingOperation(adapterID);
            request.setRunning();
            // This counter is not tied to the request's own state, so calling setRunning twice for
            // one adapter counts it twice.
            _numRunning++;
        }
    }

    /**
     * Method setDone notes that the given adapter requires no more data.
     * When no uncompleted requests remain, the page rendering is completed,
     * either immediately or, in late registration mode, after a delay.
     * <br><br>
     * This holds the report rendering lock (when configured) in addition to
     * the tracker lock.
     * 
     * @param adapterID the adapterID.
     */
    public void setDone(String adapterID) {
        /*
         * Hold a broader lock "just in case".
         */
        Object rendererLockForSetDoneUse = getRendererLockForSetDoneUse();
        try {
            // The renderer lock is taken before the tracker lock; any other path taking both must
            // use the same order, or the two can deadlock.
            synchronized (rendererLockForSetDoneUse) {
                synchronized (_lock) {
                    // For an unknown ID a request is created and then at once completed, so a
                    // stray setDone still decrements the running count.
                    ViewElementRequest request = findOrCreateRegisteredRenderingOperation(adapterID);
                    request.setDone();
                    // The count can go below zero when setDone is called more often than
                    // setRunning; the checks elsewhere use <= 0 and > 0 so a negative count reads
                    // as nothing running.
                    _numRunning--;
                    // Removal uses the key the request holds; lookups use the adapter ID directly,
                    // so the two are expected to match.
                    _uncompletedRenderingOperations.remove(request.getKey());
                    _completedRenderingOperations.add(request);
                    getLog().log(10000, "<-- setDone(", adapterID,
                            ")");
                    if (DEBUG_ALWAYS_FORCE_DONE) {
                        debugForceDone();
                    }
                    // Completion is judged by the uncompleted map being empty, not by the running
                    // count, so registered requests never set running also keep the page open.
                    if (isDone()) {
                        getLog().log(20000, "[isDone()] setDone(",
                                adapterID, ")");
                        if (_registrationMode == LATE_REGISTER_MODE) {
                            // In late registration mode the close is deferred, because more
                            // registrations may still arrive; a later setRunning supersedes this
                            // closer.
                            _lateRegistrationDeferredCloser = new LateRegistrationDeferredCloser();
                            _lateRegistrationDeferredCloser.start();
                        } else {
                            pageRenderingComplete();
                        }
                    } else if (_numRunning <= 0) {
                        // The quiet period starts only when nothing runs but some requests are
                        // still uncompleted; it is the base for the abandonment age check and the
                        // keep-alive countdown.
                        _quietTimeBegins = now();
                    }
                }
            }
        } finally {
            // The deregistration runs in finally so the renderer lock is released from this
            // thread's registration even when an exception leaves the synchronized blocks.
            ThreadRegisteringLock.deregisterIfYours(rendererLockForSetDoneUse);
        }
    }

    /**
     * Decide whether to use the renderer lock in the method setDone.
     */
    private static final boolean USE_RENDERER_LOCK_IN_SET_DONE = PropertyHelper
            .getPropertyAsBool("wrs.mrpt.useRendererLockInSetDone", true);

    /**
     * Mode for use:  registrations come before anything gets done, so the
     * page is completed as soon as all registered requests are done.
     */
    public static final int PRE_REGISTER_MODE = 1;

    /**
     * Mode for use:  registrations may not necessarily come up in the right
     * order, so when all known requests are done the page is closed in a
     * deferred fashion, unless another request is set running first.
     */
    public static final int LATE_REGISTER_MODE = 2;

    /**
     * Get the lock held by setDone:  the report rendering lock if
     * configured, otherwise the tracker lock.
     */
    private Object getRendererLockForSetDoneUse() {
        if (USE_RENDERER_LOCK_IN_SET_DONE) {
            // With the property at its default of true, setDone holds the report rendering lock as
            // well as the tracker lock.
            return _ssm.getLocks().getReportRenderingLock();
        }
        // Without the renderer lock, the outer block synchronizes on the tracker lock itself and
        // the inner block just reenters it.
        return _lock;
    }

    /**
     * Get the time in milliseconds since the epoch.
     */
    private long now() {
        return System.currentTimeMillis();
    }

    /**
     * In this case, unregister all requests.
     */
    private void debugForceDone() {
        if (!_uncompletedRenderingOperations.isEmpty()) {
            getLog()
                    .log(
                            40000,
                            "** DEBUG:\n**\tFORCING isEmpty by unregistering ("
                                    + _uncompletedRenderingOperations.size()
                                    + ") registrations.  They were\n** [\n"
                                    + _uncompletedRenderingOperations + "]**\n");
            // Clearing the map makes isDone true at once, so the page completes even though those
            // requests never finished; they are dropped, not moved to the abandoned list.
            _uncompletedRenderingOperations.clear();
        }
    }

    /**
     * Return true if no requests are uncompleted.
     * 
     * @return true if there are no uncompleted requests.
     */
    public boolean isDone() {
        synchronized (_lock) {
            return _uncompletedRenderingOperations.isEmpty();
        }
    }

    /**
     * Return true if rendering has started and any uncompleted request is
     * running.
     * 
     * @return true if there are running requests.
     */
    public boolean hasRunningRenderingOperations() {
        synchronized (_lock) {
            // Uncompleted requests can exist before the first setRunning, and after endRendering
            // the flag is false again, so neither case counts as running.
            if (!_pageRenderingOperationTracker.hasStartedRendering()) {
                /*
                 * Rendering has not yet begun, so nothing can be running.
                 */
                return false;
            }
            for (Iterator iter = getUncompletedOperations().iterator(); iter
                    .hasNext();) {
                ViewElementRequest request = (ViewElementRequest) iter.next();
                if (request.isRunning()) {
                    return true;
                }
            }
            /*
             * Nothing is running, so we have no running requests.
             */
            return false;
        }
    }

    /**
     * Set if the parent query is running.
     * @param isRunning set true if the parent query is running.
     */
    void setParentQueryStatus(boolean isRunning) {
        synchronized (_lock) {
            _isParentQueryRunning = isRunning;
        }
    }

    /**
     * Increment the number of child queries that are running.
     */
    void incrementChildQueriesRunning() {
        synchronized (_lock) {
            _childQueriesRunning.getAndIncrement();
        }
    }

    /**
     * Decrement the number of child queries that are running.
     */
    void decrementChildQueriesRunning() {
        synchronized (_lock) {
            _childQueriesRunning.getAndDecrement();
        }
    }


    /**
     * Returns the number of seconds until keep alive should occur.
     * @return the number of seconds, or -1 to indicate that
     *         the keep alive should not occur.
     */
    public int getKeepAliveTimeInSeconds() {
        int secondsToKeepAlive;
        synchronized (_lock) {
            // Any running parent query, child query or request keeps the session alive at the full
            // keep-alive interval.
            if (_isParentQueryRunning
                    || (_childQueriesRunning.get() > 0)
                    || (_numRunning > 0)) {
                secondsToKeepAlive = _KEEPALIVE_SECONDS;
            } else {
                // queries are not currently running--calc time abandonment count down
                long abandonmentTime = (_quietTimeBegins
                        + ABANDONMENT_AGE_LIMIT_IN_MS)
                        - now();
                if (abandonmentTime > 0L) {
                    // we are not done waiting yet
                    secondsToKeepAlive = ABANDONMENT_AGE_LIMIT_IN_SECONDS;
                } else {
                    // we are done "keeping it alive" and letting the close deal with stuff.
                    secondsToKeepAlive = -1;
                }
            }
        }
        getLog().log(30000, "keep alive time in seconds = ",
                secondsToKeepAlive);
        return secondsToKeepAlive;
    }

    /**
     * Return true if nothing is running, some requests are uncompleted, the
     * page has been quiet for the abandonment age limit, and all uncompleted
     * requests are abandoned.
     * 
     * @return true if only abandoned rendering operations remain.
     */
    public boolean hasOnlyAbandonedRenderingOperations() {
        synchronized (_lock) {
            if (_numRunning > 0) {
                /*
                 * Those with running operations can by definition not be
                 * abandoned.
                 */
                return false;
            }
            if (allOperationsComplete()) {
                return false;
            }
            // A page is treated as abandoned only after a full quiet age limit, for example quiet
            // since 10:00:00 with the 30 second default means not before 10:00:30.
            if ((_quietTimeBegins + ABANDONMENT_AGE_LIMIT_IN_MS) > now()) {
                /*
                 * The quiet period has not yet reached the abandonment age
                 * limit, so this is not assumed abandoned.
                 */
                return false;
            }
            /*
             * The uncompleted requests were not empty.  If they were all
             * abandoned, then we return true.  Otherwise we return false.
             */
            Collection uncompletedOperations = getUncompletedOperations();
            for (Iterator iter = uncompletedOperations.iterator(); iter
                    .hasNext();) {
                ViewElementRequest request = (ViewElementRequest) iter.next();
                // One request not marked abandoned is enough to keep the page open.
                if (!request.isAbandoned()) {
                    return false;
                }
            }
            /*
             * All uncompleted operations are abandoned.
             */
            return true;
        }
    }

    /**
     * If the page rendering is assumed abandoned, end it via
     * pageRenderingComplete.
     */
    private void closeIfAbandoned() {
        // This is called under the session tracker lock from closePageIfAbandoned, and the check
        // reenters the same lock.
        if (hasOnlyAbandonedRenderingOperations()) {
            /*
             * They look abandoned.  Close their enclosing rendering
             * operation.
             */
            getLog().log(20000, "ASSUMING Abandoned");
            pageRenderingComplete();
        }
    }

    /**
     * Ends all tracking for this page.  This is invoked in nominal
     * close operations and when page abandonment is detected.  It ends
     * the rendering of the PageRenderingOperationTracker and moves the
     * uncompleted requests to the abandoned ones.
     */
    private void pageRenderingComplete() {
        // Clearing the deferred closer first means a closer that fires after this call finds
        // itself superseded and does not end rendering a second time.
        _lateRegistrationDeferredCloser = null;
        getLog().log(20000, "pageRenderingComplete()");
        // endRendering always sends renderEnds, even if startRendering was never called, so a
        // close without a start still reaches the query connector when a client is set.
        _pageRenderingOperationTracker.endRendering();
        // Uncompleted requests are kept on the abandoned list rather than discarded, so toString
        // can still report them after the page closes.
        drainUncompletedRenderingOperations();
    }

    /**
     * Invoked when a ViewElementRequest is set running, to begin the page
     * rendering if it has not already begun.
     */
    private void noteRenderingHasBegun() {
        _pageRenderingOperationTracker.startRendering();
    }

    /**
     * Drain all uncompleted requests into the abandoned requests.
     */
    private void drainUncompletedRenderingOperations() {
        if (!_uncompletedRenderingOperations.isEmpty()) {
            if (null == _abandonedRenderingOperations) {
                // The abandoned list is created lazily, so null means no request has ever been
                // drained from this tracker.
                _abandonedRenderingOperations = new ArrayList(
                        _uncompletedRenderingOperations.size());
            }
            _abandonedRenderingOperations
                    .addAll(getUncompletedOperations());
            _uncompletedRenderingOperations.clear();
        }
    }

    /**
     * Gets the collection of values in the uncompleted operations map.
     */
    private Collection getUncompletedOperations() {
        return _uncompletedRenderingOperations.values();
    }

    /**
     * Return true if all operations are complete.  This just means the map is
     * empty.
     */
    private boolean allOperationsComplete() {
        return _uncompletedRenderingOperations.isEmpty();
    }

    // internal API
    /**
     * Create a registered rendering operation, including putting it in the
     * appropriate collection.
     * 
     * @param adapterID the adapter ID providing the thing to draw.
     * @param viewElementID the view element ID to draw, which may be null if
     *        this is not needed.
     * @param type the type of the operation.
     * @return the request that was created.
     */
    private ViewElementRequest createRegisteredRenderingOperation(
            String adapterID, String viewElementID, String type) {
        ViewElementRequest request = new ViewElementRequest(adapterID,
                viewElementID, type);
        getLog().log(20000, "created request: ", request);
        // A second registration under the same key replaces the first; the earlier request is only
        // logged and lost.
        ViewElementRequest oldRequest = (ViewElementRequest) _uncompletedRenderingOperations
                .put(request.getKey(), request);
        if (null != oldRequest) {
            getLog().log(_INFO_LOG_LEVEL,
                    "duplicate element already registered:", oldRequest);
        }
        return request;
    }

    /**
     * Finds or creates a request that was previously registered.  If it is
     * not found, a surprise is noted, and the request is created.
     *
     * @param adapterID the adapter ID to find.
     * @return the request that was previously registered, or a new request.
     */
    private ViewElementRequest findOrCreateRegisteredRenderingOperation(
            String adapterID) {
        ViewElementRequest request = (ViewElementRequest) _uncompletedRenderingOperations
                .get(adapterID);
        if (null == request) {
            if (VERBOSE_SURPRISE_REGRISTRATIONS) {
                getLog().log(40000,
                        "**\n**\n**\n** WARNING **\n**\n** SURPRISE REGISTRATION HERE\n**\n**");
            }
            getLog()
                    .log(
                            _INFO_LOG_LEVEL,
                            "got request to set UNREGISTERED ViewElementRequest ",
                            adapterID, " to running or done");
            request = createRegisteredRenderingOperation(adapterID,
                    "unknown element id", "unknown type");
        }
        return request;
    }

    /**
     * Get the log for this class, creating it if needed.
     */
    private Log getLog() {
        if (null == _log) {
            _log = _ssm.getLog(this);
        }
        return _log;
    }

    // inner class
    /**
     * Tracks the page rendering operation in the web report renderer.  Each
     * MultiRequestPageTracker has its own instance.
     */
    private static class PageRenderingOperationTracker {
        /**
         * Local flag to indicate whether rendering has begun.
         */
        private boolean _isRendering;

        /**
         * The query connector client.  It may be null at construction and
         * set later.
         */
        private QueryConnectorClientInterface _queryConnectorClient;

        /**
         * Counter for transaction IDs.
         */
        private static int _transactionIDCount = 0;

        /**
         * Transaction ID for debugging.
         */
        private String _transactionID;

        /**
         * Session scope manager, for the query connector manager, the log
         * and debugging ROMs.
         */
        private SessionScopeManager _sessionScopeManager;

        /**
         * Constructor.
         * 
         * @param sessionScopeManager the session scope manager.
         * @param queryConnectorClient the query connector client, which may be
         *        null if it is not yet known.
         */
        PageRenderingOperationTracker(SessionScopeManager sessionScopeManager,
                QueryConnectorClientInterface queryConnectorClient) {
            _queryConnectorClient = queryConnectorClient;
            _sessionScopeManager = sessionScopeManager;
        }

        // internal API
        /**
         * Set the query connector client if it was not set before
         * and it is now known.  If it was already set, this method
         * is ignored.
         * 
         * @param qcci the query connector client interface, which may be null.
         *        If this is the case, we ignore it.
         */
        void setQueryConnectorClient(QueryConnectorClientInterface qcci) {
            // The first non-null client wins; later calls with another client are ignored, and a
            // null argument never clears one.
            if (null == _queryConnectorClient && null != qcci) {
                _queryConnectorClient = qcci;
            }
        }

        // external API
        /**
         * Return true from startRendering() until endRendering() is called.
         * 
         * @return the hasStartedRendering status.
         */
        boolean hasStartedRendering() {
            return _isRendering;
        }

        /**
         * Start the rendering of the page.  If rendering is not already in
         * effect, this tells the query connector manager that rendering
         * begins, and returns true.  If it is already in effect, does
         * nothing and returns false.
         * 
         * @return the status as above.
         */
        boolean startRendering() {
            if (_isRendering) {
                // already rendering--nothing more to do
                return false;
            }
            // we have not yet "started" rendering
            _isRendering = true;
            if (null == _queryConnectorClient) {
                getLog().log(30000, "null QueryConnectorClient!");
            } else {
                getQueryConnectorManager().renderBegins(_queryConnectorClient);
            }
            dumpRom("startRendering");
            // The counter is static and not synchronized; it is incremented under the session
            // tracker lock only, so IDs from different sessions may repeat.
            this._transactionID = "pageRendering" + ++_transactionIDCount;
            return true;
        }

        /**
         * Dump the ROM of the current open report, if there is one.
         */
        private void dumpRom(String taskIdentifier) {
            if (null == _sessionScopeManager) {
                return;
            }
            OpenReportManager manager = (OpenReportManager) _sessionScopeManager
                    .getOpenReportManager();
            if (null == manager) {
                return;
            }
            OpenReport report = manager.getCurrentOpenReport();
            if (null == report) {
                return;
            }
            WebReportInterface renderer = report.getWebReport();
            if (null == renderer) {
                return;
            }
            renderer.debugDumpROM(taskIdentifier);
        }

        // Object override
        public String toString() {
            return this._transactionID;
        }

        /**
         * End rendering:  tell the query connector manager that rendering
         * ends and process the problems of the renderer state for cleanup.
         */
        void endRendering() {
            // The flag is cleared first so a later setRunning starts a new rendering and sends
            // renderBegins again.
            _isRendering = false;
            if (null == _queryConnectorClient) {
                getLog().log(30000, "null QueryConnectorClient!");
            } else {
                getQueryConnectorManager().renderEnds(_queryConnectorClient);
            }
            dumpRom("endRendering");
            // now cleanup
            RendererState rendererStateForCleanup = (RendererState) _sessionScopeManager
                    .getRendererStateForCleanup();
            // Renderer state problems are processed at each rendering end, including abandonment
            // and eject.
            if (rendererStateForCleanup != null) {
                rendererStateForCleanup.processProblems();
            }
        }

        /**
         * Get the query connector manager.
         */
        private QueryConnectorManager getQueryConnectorManager() {
            return _sessionScopeManager.getQueryConnectorManager();
        }

        /**
         * Get the logger.
         */
        private Log getLog() {
            return _sessionScopeManager.getLog(this);
        }
    }

    /**
     * This operation closes out any active page tracking.
     */
    public void clientFinished() {
        synchronized (_lock) {
            getLog().log(20000, "clientFinished()");
            pageRenderingComplete();
        }
    }

    /**
     * Set the registration mode.
     * 
     * @param mode the registration mode, PRE_REGISTER_MODE or
     *        LATE_REGISTER_MODE.
     */
    public void setRegistrationMode(int mode) {
        // Only the values 1 and 2 are accepted; the check is made before taking the lock, so a bad
        // value throws without touching state.
        if (mode < PRE_REGISTER_MODE || mode > LATE_REGISTER_MODE) {
            throw new IllegalArgumentException("CODE BUG: Improper argument("
                    + mode + ")");
        }
        synchronized (_lock) {
            this._registrationMode = mode;
            if (mode == LATE_REGISTER_MODE) {
                getLog()
                        .log(20000,
                                "Noting LATE register mode");
            }
        }
    }

    /**
     * Thread factory and holder of the shared scheduled executor used by
     * the deferred closers.
     */
    private static class CloserAssistant implements ThreadFactory {

        private static final int CLOSER_POOL_SIZE = PropertyHelper
                .getPropertyAsInt("wrs.mrpt.poolSize", 2);

        /**
         * Number of seconds to wait after the end of the request before closing
         * the rendering.
         */
        private static final int PARTIAL_PAGE_CLOSE_DELAY_SEC = PropertyHelper
                .getPropertyAsInt("wrs.mrpt.partialPageCloseDelaySec", 30);

        /** Thread number */
        private static int _nextThreadNum = 0;

        /** Scheduled thread pool executor. */
        private static ScheduledThreadPoolExecutor _scheduledExecutor;

        public synchronized Thread newThread(Runnable r) {
            String name = "mrpt closer #" + _nextThreadNum++;
            Thread rval = new Thread(r, name);
            // Closer threads are daemons, so a pending deferred close never keeps the JVM from
            // exiting.
            rval.setDaemon(true);
            return rval;
        }

        /**
         * Get the scheduled executor, creating it if needed.
         */
        synchronized ScheduledThreadPoolExecutor getScheduledExecutor() {
            // The executor is static and shared by every tracker; it is built on first use with
            // the configured pool size, default 2.
            if (null == _scheduledExecutor) {
                _scheduledExecutor = new ScheduledThreadPoolExecutor(
                        CLOSER_POOL_SIZE, this);
            }
            return _scheduledExecutor;
        }
    }

    /**
     * Completes the page rendering after a delay in late registration mode.
     */
    private class LateRegistrationDeferredCloser implements Runnable {

        /**
         * Schedule this closer to run after the partial page close delay.
         * Setting a request running in the meantime supersedes it.
         */
        private void start() {
            getLog().log(20000,
                    "Deferred close scheduled");
            ScheduledThreadPoolExecutor executor = _closerAssistant
                    .getScheduledExecutor();
            // With the default of 30 seconds, a setDone that empties the map at time T closes the
            // page at T plus 30 seconds unless a setRunning comes first.
            executor.schedule(this, CloserAssistant.PARTIAL_PAGE_CLOSE_DELAY_SEC,
                    TimeUnit.SECONDS);
        }

        /**
         * Simply call the closer.  We may have already closed at this point.
         */
        public void run() {
            ensurePageRenderingComplete();
        }

        /**
         * Complete the page rendering, unless this closer is no longer the
         * current one.
         */
        private void ensurePageRenderingComplete() {
            synchronized (_lock) {
                // Identity against the current closer field decides whether this run still owns
                // the close; a newer closer or a completed close replaces or clears the field.
                if (this == _lateRegistrationDeferredCloser) {
                    getLog().log(20000,
                            "Deferred PageRenderingComplete() in process.");
                    pageRenderingComplete();
                } else {
                    // something else preempted us
                    getLog().log(10000,
                            "Deferred PageRenderingComplete() NOTHING TO DO.");
                }
            }
        }
    }
}
// End of file.
