/*
 * Upgrades reports across the repository, unless the allow-upgrade property is turned off. It logs
 * on one walker session and a pool of visitor sessions, then starts a RepositoryWalker at a
 * configured or root folder and hands it a Resources view of the session pool, change notifier and
 * fixed thread pool. Once the walker completes, the executor is shut down within the time left
 * before the base class deadline. A finally block forces shutdown, restores two global migration
 * switches and logs every created session off.
 */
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
 * Walks the repository and upgrades the reports found, using a pool of sessions.
 */
public class ROMUpgrader extends UpgraderBase {
    // If false, do nothing.
    private static final boolean ALLOW_UPGRADE = PropertyHelper.getPropertyAsBool( "wrs.upgrade.allowROMUpgrades", true );
    
    // If true, don't actually change any items:
    static final boolean VISITORS_USE_TEST_MODE = PropertyHelper.getPropertyAsBool( "wrs.upgrade.suppressModifications", false );
    
    // How many threads will visit ROM items?
    private static final int NUM_LOGONS = PropertyHelper.getPropertyAsInt( "wrs.upgrade.numLogins", 5 );
    
    // If defined, use this as a starting point:
    private static final String OVERRIDE_START_FOLDER = PropertyHelper.getProperty( "wrs.upgrade.startFolderUrl" );
    
    // Max time we'll take to upgrade all:
    private static final int MAX_WAIT_MINUTES = PropertyHelper.getPropertyAsInt( "wrs.upgrade.maxWaitMinutes", 60 );
    
    // If true, then a timestamp is updated anytime the report is updated:
    private static final boolean TIMESTAMPS_UPDATE = PropertyHelper.getPropertyAsBool( "wrs.upgrade.timestampUpdatesOnModification", true );
    
    /**
     * These start null and are set during doTheUpgrade; _executorService is set back to null once
     * terminateExecutorService sees it terminated.
     */
    private ExecutorService _executorService;
    private SessionPool _sessionPool;
    private ChangeNotifier _changeNotifier;
    private SessionScopeManager _walkerSSM;
    
    // Gives access to the shared upgrade resources:
    class Resources {
        /**
         * Each getter reads the outer field at call time rather than a copy, so getExecutor
         * returns null after terminateExecutorService has cleared the field.
         */
        public SessionPool getSessionPool() {
            return _sessionPool;
        }
        public ChangeNotifier getChangeNotifier() {
            return _changeNotifier;
        }
        public ExecutorService getExecutor() {
            return _executorService;
        }
    }
    
    /**
     * Create a ROMUpgrader that is ready to upgrade a set of reports.
     */
    public ROMUpgrader( String adminUid, String adminPw ) {
        super( adminUid, adminPw );
    }
    
    /**
     * Perform the walk and update those items
     * that need to be updated.
     */
    public void doTheUpgrade() {
        Log log = getLog();
        if ( ! ALLOW_UPGRADE ) {
            // Do nothing:
            log.log( 40000, "REPORT ROM VERSION UPGRADES ABORTED - Property setting requests no changes." );
        } else {
            // The returned value is kept and passed back in the finally block to restore the
            // switch; passing the negation means timestamps are retained only when
            // TIMESTAMPS_UPDATE is false.
            boolean origShouldRetainTimestamp = ReportUtil.migrationOverride_shouldRetainTimestampOnVersionUpgrade( ! TIMESTAMPS_UPDATE );
            boolean forceTermination = false;
            // Same save-and-restore pattern: the 0-byte report detector is on for the whole run
            // and reset afterwards.
            boolean orig0ByteDetector = AdapterFactory.migration_set0ByteReportDetector( true );
            
            try {
                log.log( 20000, "Report upgrade process BEGINS: ", this );
                _walkerSSM = createSession( VISITORS_USE_TEST_MODE );
                // Thread count equals the number of pooled sessions, e.g. 5 threads and 5 sessions
                // by default.
                _executorService = Executors.newFixedThreadPool( NUM_LOGONS );
                createFilledSessionPool();
                _changeNotifier = new ChangeNotifier( VISITORS_USE_TEST_MODE );
                Resources resources = new Resources();
                
                Time upgradeTime = new Time( "Reports Upgrade" );
                Time walkerTime = new Time( "RepositoryWalker" );
                
                RepositoryWalker repositoryWalker = startWalker( resources );
                
                // Wait until the walking is done:
                repositoryWalker.waitUntilComplete();
                walkerTime.end();
                log.log( 10000, walkerTime );
                
                Time serviceTermination = new Time( "visitors' termination" );
                // This first call does not force: if the visitors don't finish in the remaining
                // time and more than 10 seconds are still left, the executor stays set and the
                // finally block forces it.
                terminateExecutorService( forceTermination );
                log.log( 10000, serviceTermination );
                
                log.log( 20000, upgradeTime );
                log.log( 20000, _changeNotifier );
                
            } catch ( Exception e ) {
                // Exceptions from the steps above are logged, not rethrown, so cleanup below still
                // runs.
                log.log( 40000, e );
            } finally {
                // All done - clean up.
                
                // Force that we get no more.
                forceTermination = true;
                // Returns at once if the earlier call already cleared the executor; otherwise
                // shutdownNow is guaranteed.
                terminateExecutorService( forceTermination );
                
                ReportUtil.migrationOverride_shouldRetainTimestampOnVersionUpgrade( origShouldRetainTimestamp );
                AdapterFactory.migration_set0ByteReportDetector( orig0ByteDetector );
                
                // Null checks cover a failure before the pool or walker session was created.
                if ( null != _sessionPool ) {
                    _sessionPool.forceLogoffs();
                }
                if ( null != _walkerSSM ) {
                    _walkerSSM.logoff();
                }
            }
        }
    }
    
    /**
     * shutdown stops new tasks, then the wait is capped by both MAX_WAIT_MINUTES and the base
     * deadline: with 60 minutes (3600 s) and 1500 s left, it waits up to 1500 s. If 10 s or less
     * remain, it skips waiting. Unfinished work with force set or 10 s or less left triggers
     * shutdownNow, logging queued tasks that never started. On interruption the field stays set,
     * so a later forced call can still stop it.
     */
    private void terminateExecutorService( boolean forceTermination ) {
        if ( null == _executorService ) {
            return;
        }

        _executorService.shutdown();
        try {
            int maxSec = calcSecUntilShutdown( MAX_WAIT_MINUTES * 60);
            boolean terminated = false;

            if (maxSec > 10) {
                terminated = _executorService.awaitTermination(maxSec, TimeUnit.SECONDS);
            }
            if (!terminated) {
                // Remaining time is read again because the wait above may have used most of it.
                int remainingSec = calcSecUntilShutdown( MAX_WAIT_MINUTES * 60);
                if (forceTermination || remainingSec <= 10) {
                    List<Runnable> notStarted = _executorService.shutdownNow();
                    if ( CommonUtils.isNotEmpty( notStarted ) ) {
                        getLog().log( 30000, "TIMEOUT: there were (",
                                notStarted.size(), ") reports not processed." );
                    }
                    terminated = true;
                }
            }
            if (terminated) {
                _executorService = null;
            }
        } catch (InterruptedException e) {
        }
    }

    private RepositoryWalker startWalker( Resources resources ) throws CitationRepositoryException {
        CitationUrl startUrl = getStartUrl( _walkerSSM );
        
        RepositoryWalker repositoryWalker = new RepositoryWalker( _walkerSSM, resources, startUrl );
        repositoryWalker.start();
        return repositoryWalker;
    }
    
    /**
     * A non-empty override property wins; otherwise the walk starts at the session's root folder.
     */
    private CitationUrl getStartUrl( SessionScopeManager ssm ) throws CitationRepositoryException {
        CitationUrl rval;
        
        if ( CommonUtils.isNotEmpty( OVERRIDE_START_FOLDER ) ) {
            rval = new CitationUrl( OVERRIDE_START_FOLDER );
        } else {
            rval = ssm.getPathHelper().getRootFolderUrl();
        }
        return rval;
    }
    
    /**
     * The pool is assigned before logging on, so if a logon throws midway, the sessions already
     * added are still logged off in doTheUpgrade's finally block.
     */
    private void createFilledSessionPool() throws CitationLogonException {
        _sessionPool = new SessionPool();
        for ( int i = 0; i < NUM_LOGONS; i++ ) {
            // Each visitor session gets the same test-mode flag, so all of them have write
            // permission suppressed when modifications are suppressed.
            _sessionPool.addSession( createSession( VISITORS_USE_TEST_MODE ) );
        }
    }
    
    /**
     * Printed in the start-of-upgrade log line; only the allow flag and logon count are shown.
     */
    @Override
    public String toString() {
        StringBuilder rval = new StringBuilder();
        rval.append( "ROMUpgrader: upgradeAllowed(").append( ALLOW_UPGRADE );
        rval.append( "), numLogons(").append( NUM_LOGONS );
        rval.append( ")" );
        return rval.toString();
    }
}
