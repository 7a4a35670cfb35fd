package com.ralnoro.apps.citation.model.upgrade;

import com.ralnoro.apps.citation.model.report.ReportUtil;
import com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.CitationLogonException;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.Time;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * High level class that does the ROM version upgrades of reports by using
 * multiple threads to speed up the process.
 */
public class ROMUpgrader extends UpgraderBase {
    //master switch for the upgrade
    private static final boolean ALLOW_UPGRADE =
        PropertyHelper.getPropertyAsBool(
            "wrs.upgrade.allowROMUpgrades", true);

    //suppress write permission for the sessions used
    static final boolean VISITORS_USE_TEST_MODE =
        PropertyHelper.getPropertyAsBool(
            "wrs.upgrade.suppressModifications", false);

    //number of concurrent upgrades
    private static final int NUM_LOGONS = PropertyHelper.getPropertyAsInt(
        "wrs.upgrade.numLogins", 5);
    
    /**
     * When set and non-empty, the walk starts from this folder URL instead of the repository root
     * folder.
     */
    private static final String OVERRIDE_START_FOLDER =
        PropertyHelper.getProperty("wrs.upgrade.startFolderUrl");
        
    // when using a hooked off thread, this controls how long we run
    private static final int MAX_WAIT_MINUTES = PropertyHelper.getPropertyAsInt(
        "wrs.upgrade.maxWaitMinutes", 60);
        
        
    /**
     * Inverted before it is handed to ReportUtil: true means upgraded reports get a new modified
     * time stamp, false means the old one is retained.
     */
    private static final boolean TIMESTAMPS_UPDATE =
        PropertyHelper.getPropertyAsBool(
            "wrs.upgrade.timestampUpdatesOnModification", true);
            
    
    /**
     * Set to null once termination is confirmed, so a second terminateExecutorService call returns
     * at once.
     */
    private ExecutorService _executorService;
    private SessionPool _sessionPool;
    private ChangeNotifier _changeNotifier;
    
    /**
     * A place to put objects needed by the visitors
     */
    class Resources {
        /**
         * Inner (non-static) class: its getters read the upgrader's current fields at call time,
         * so walker and visitors see the pool, notifier and executor created in doTheUpgrade.
         */
        public 
        Resources() {}

        public SessionPool getSessionPool() { return _sessionPool; }
        public ChangeNotifier getChangeNotifier() { return _changeNotifier; }
        public ExecutorService getExecutor() {return _executorService; }
    }
    
    /**
     * Separate from the pool sessions so the walker never competes with visitors for a session.
     */
    private SessionScopeManager _walkerSSM;

    /** 
     * Constructor. Requires admin credentials
     */
    public 
    ROMUpgrader( String adminUid, String adminPw) {
        super(adminUid, adminPw);       
    }
    
    
    /**
     * Initiate the upgrade process, error-trapping any problems. Exits when
     * all threads have completed or when time limit has expired and thread-pool
     * termination succeeds.
     */
    public void 
    doTheUpgrade() {
        // Errors are logged and swallowed here; callers get no exception and no result.
        Log log = getLog(); 
         
        /*
         * DON'T LET THIS PROCESS BE FORCED TO RUN
         */
        if ( !ALLOW_UPGRADE) {
            // Returns before any global override is changed, so the finally block has nothing to
            // restore.
            log.log( 40000, "REPORT ROM VERSION UPGRADES ABORTED - "
                + "Property setting requests no changes.");
            return;
        }
        
        
        /*
         * CALIBRATE SETTINGS BASED ON CONFIG PARAMETERS AND ACTIONS WE HAVE
         *   TO EXECUTE (E.G., set modified time stamp, 0-byte report 
         *   detection)
         */
        
        //retain or update the modified time stamp as configured
        boolean origShouldRetainTimestamp =
            ReportUtil.migrationOverride_shouldRetainTimestampOnVersionUpgrade( 
                !TIMESTAMPS_UPDATE);  //toggle it 
        // False for the first, orderly termination; the finally block sets it true to force
        // whatever is still running.
        boolean killExecutorService = false;
        
        //turn the 0-byte report detector 'on'
        boolean orig0ByteDetector = 
            AdapterFactory.migration_set0ByteReportDetector( true);
            
        // The global overrides set above must be reset in finally on every exit path, including a
        // failure to log on.
        try {            
            log.log( 20000, "Report upgrade process BEGINS: ", this);     
            
            
            /*
             * WALKER SESSION
             * create a session to use by the walker to find reports
             */
            _walkerSSM = createSession( VISITORS_USE_TEST_MODE);
            // One thread per pooled session, so each running visitor can hold its own session.
            _executorService = Executors.newFixedThreadPool( NUM_LOGONS);
            createFilledSessionPool();
    
            // Created before the walker starts, since visitors reach it through Resources.
            _changeNotifier = new ChangeNotifier( VISITORS_USE_TEST_MODE);
            Resources resources = new Resources();
    
            Time upgradeTime = new Time( "Reports Upgrade");
            Time walkerTime = new Time( "RepositoryWalker");
            
            // The walker runs on its own thread and submits visitors while it walks.
            RepositoryWalker repositoryWalker = startWalker( resources);
            
            //wait for walker to complete
            repositoryWalker.waitUntilComplete();
            
            //try to gracefully terminate remaining workers
            walkerTime.end();
            log.log( 10000, walkerTime);
            
            //allow them to stop, albeit possibly prematurely
            
            Time serviceTermination = new Time( "visitors' termination");
            // Only after the walk has finished is shutdown safe; calling it earlier would reject
            // later submissions.
            terminateExecutorService(killExecutorService);
            log.log( 10000, serviceTermination);
            
            //----- DONE: wrap it up -----
            
            log.log( 20000, upgradeTime);           
            // Logged after termination so its summary covers the visitors that finished.
            log.log( 20000, _changeNotifier);
        }
        catch (Exception e) {
            log.log( 40000, e);
            return;
        }
        finally {
            // If the orderly wait above already cleared the executor, this call does nothing;
            // otherwise queued visitors are dropped and running ones interrupted.
            killExecutorService = true;         //try to kill immediately!
            terminateExecutorService(killExecutorService);
            
            //reset original values
            ReportUtil.
                migrationOverride_shouldRetainTimestampOnVersionUpgrade( 
                    origShouldRetainTimestamp);
            // Restores the detector state captured before the run, so other users of
            // AdapterFactory are unaffected afterwards.
            AdapterFactory.
                migration_set0ByteReportDetector( orig0ByteDetector);
            
            // Either may be null when session creation failed partway.
            if( _sessionPool!= null) {
                _sessionPool.forceLogoffs();
            }
            
            if( _walkerSSM != null) {
                _walkerSSM.logoff();
            }
        } 
    }
   
    /**
     * Attempt to shutdown the executor service gracefully and within our time
     * constraints
     * @param killExecutorService true if we should force it to shutdown
     */
    private void
    terminateExecutorService( 
        boolean killExecutorService) 
    {
        if( _executorService == null) {
            return;
        }
        
        //don't let other jobs start and take a while
        _executorService.shutdown();
        
        // The wait is capped both by the configured maximum and by the time left before the safety
        // margin.
        try {
            //how long we can continue to wait
            int maxSec = calcSecUntilShutdown( MAX_WAIT_MINUTES*60);
            
            //try waiting until all is done
            boolean terminated = false;
            // With 10 seconds or less left, no orderly wait is tried at all.
            if( maxSec > 10) {
                //'orderly' wait for completion
                terminated = _executorService.awaitTermination( maxSec,
                    TimeUnit.SECONDS);
            }
            
            // Recomputed because the await may have used up most of the remaining time.
            if( !terminated) {
                //forced, or little time left: must halt now
                int remainingSec = calcSecUntilShutdown( MAX_WAIT_MINUTES*60);
                // If neither forced nor short of time, the executor stays non-null and visitors
                // keep running after this returns.
                if( killExecutorService || remainingSec <= 10) {
                    //interrupt running visitors and drop the queued ones
                   List<Runnable> notStarted = _executorService.shutdownNow();
                   
                    // Counts only queued visitors; running ones are interrupted and not counted.
                    if( CommonUtils.isNotEmpty( notStarted)) {
                        getLog().log( 30000, "TIMEOUT: there were (", 
                                notStarted.size(), ") reports not processed.");
                    }
                    terminated = true;
                }
            }
            if( terminated) {
                //do not create a VM memory leak by having a stale obj in fld
                _executorService = null;
            }
        }
        catch (InterruptedException e) {
            //interrupted while waiting: give up on the orderly shutdown
        }
    }

    private RepositoryWalker 
    startWalker( 
        Resources resources) 
        throws CitationRepositoryException 
    {
        // Throws if the start folder cannot be resolved, before any visitor is submitted.
        CitationUrl startUrl = getStartUrl( _walkerSSM);
        RepositoryWalker repositoryWalker = 
            new RepositoryWalker( _walkerSSM, resources, startUrl);
            
        repositoryWalker.start();
        return repositoryWalker;
    }
    
    private CitationUrl
    getStartUrl(
        SessionScopeManager ssm)
        throws CitationRepositoryException
    {
        CitationUrl result;
        if( CommonUtils.isNotEmpty( OVERRIDE_START_FOLDER)) {
            // The override is taken as given; it is not checked against the root folder.
            result = new CitationUrl( OVERRIDE_START_FOLDER);
        }
        else {
            result = ssm.getPathHelper().getRootFolderUrl();
        }
    
        return result;
    }


    /**
     * Create session pool with name pool filled with logged on SSMs
     */
    private void
    createFilledSessionPool()
        throws CitationLogonException
    {
        // Filled with NUM_LOGONS sessions, matching the thread count; one logon failure leaves a
        // partly filled pool, which the finally block in doTheUpgrade logs off.
        _sessionPool = new SessionPool();
        
        //initialize with log on sessions
        for( int i=0; i<NUM_LOGONS; i++) {
            // Each call logs on the admin user again; the test-mode flag applies to every pooled
            // session.
            _sessionPool.addSession( createSession( VISITORS_USE_TEST_MODE));
        }
    }
    
    
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String
    toString()
    {
        StringBuilder result = new StringBuilder();
        result.append( "ROMUpgrader: upgradeAllowed(").append( ALLOW_UPGRADE);
        result.append( "), numLogons(").append( NUM_LOGONS);
        result.append( ")");
        return result.toString();
    }
}
