package com.ralnoro.apps.citation.model.user;

import com.ralnoro.apps.citation.model.pfs.LogHelper;
import com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.cache.ReposCacheHelper;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.Time;

/**
 * This task is run following a successful logon.  Among its
 * responsibilities will be to ensure that the required repository 
 * directories exist and to scan history for deleted items.  Should the user
 * log off in the middle of the history scan, it will stop.
 * <p>
 * The starting point is {@link #run()}.
 */
class PostLogonWarmup implements Runnable {

    private static final boolean SUPPRESS_FOLDER_CHECKS = 
        PropertyHelper.getPropertyAsBool( 
                "wrs.postLogonWarmup.suppressFolderChecks", false );
    private static final boolean SUPPRESS_HISTORY_CHECK = 
        PropertyHelper.getPropertyAsBool( 
                "wrs.postLogonWarmup.suppressHistoryCheck", false );
    
    private SessionScopeManager _ssm;
    private boolean _suppressFolderChecks;
    private boolean _suppressHistoryChecks;
    
    
    /**
     * @param ssm Keeper of sacred state.
     */
    PostLogonWarmup( SessionScopeManager ssm ) {
        _ssm = ssm;
    }
    
    
    /**
     * Starts the warmup.  There are no params because there is no need for them
     * and so it can simply be a target of execution by a {@link Thread}.
     * <p>
     * This task will ensure that the required repository directories exist.  
     * <p>
     * We also check the user's history to verify that all of the
     * entries exist.  Deleted items cause removals from history.
     */
    public void run() {
        try {
            ensureRequiredDirsExist();
            verifyHistory();
            
        } catch (Exception e) {
            // before we just error out we make SURE they're not logged off      
            if (_ssm.isLoggedOnAndNotLoggingOff()) {
                LogHelper.getLog( this ).log( 20000, e );
            }
        }
        
    }
    
    
    /**
     * Ensures that all required directories exist, logging an error if the
     * repository cannot be accessed.
     */
    private void ensureRequiredDirsExist() {
        // Either the server-wide property or the per-instance setter can suppress the check.
        if (SUPPRESS_FOLDER_CHECKS || _suppressFolderChecks) {
            return;
        }
        
        if (!_ssm.isLoggedOnAndNotLoggingOff()) {
            return;
        }
        
        try {
            AdapterFactory.getRepository( _ssm ).ensureRequiredDirsExist();
        } catch (CitationRepositoryException e) {
            _ssm.getLog( this ).log( 40000,  "USER Cannot access Report Repository", e  );
        }
        
        // This is called only for its side effect, presumably creating the directory; the result
        // is discarded.
        _ssm.getPathHelper().getUsersWRSProductDir();
    }


    /**
     * Goes through reports listed in history checking for nonexistent reports
     * and if so, removes them from history.
     */
    private void verifyHistory() {
        if (SUPPRESS_HISTORY_CHECK || _suppressHistoryChecks) {
            return;
        }
        
        try {
            ReposCacheHelper helper = ReposCacheHelper.getHelper( _ssm );
            
            ReportHistory hist = _ssm.getReportHistory();
            
            Time scanTime = new Time( "History scan time" );
            // At most 99 entries are scanned per history category.
            scanForMissing( helper, hist, hist.getReportHistory( 99 ) );
            scanForMissing( helper, hist, hist.getReportHistoryOtherTypes( 99 ) );
            scanTime.end();
         
            _ssm.getLog( this ).log( 10000, scanTime );
            
        } catch (Exception e) {
            // Failures caused by a finished logoff are not reported.
            if (_ssm.isLoggedOn())  {
                String msg = _ssm.getL10N().processFormat( "wrs.model.user.history.verifyFailure.txt", e );
                _ssm.getLog( this ).log( 30000, msg, e );
            }
        }
    }
    
    
    /**
     * Checks the set of urls stored as a report array in history to see if they 
     * still exist and if not, removes the item from history.
     * 
     * @param helper Used for the existence check.
     * @param hist Report history (and implicitly our data source and target).
     * @param histUrls List of urls to check.
     */
    private void scanForMissing( ReposCacheHelper helper, ReportHistory hist, 
            CitationUrl[] histUrls ) {
        for (CitationUrl url : histUrls) {
            // This is checked on every entry so that a logoff stops the scan part way through.
            // Entries already removed stay removed.
            if (!_ssm.isLoggedOn()) {
                // stop once the user has logged off
                break;
            }

            if (helper.historyExistenceCheck( url.toUrlStr() )) { // exists
                continue; 
            }
            
            // Removal only happens when the existence check returns false, so an entry that cannot
            // be confirmed is dropped from history.
            hist.removeFromHistory( url );
            String msg = _ssm.getL10N().processFormat( "wrs.model.user.history.removingDeletedItem.fmt.txt", url );
            _ssm.getLog( this ).log( 20000, msg );
        }
        
    }
    
    
    /**
     * Suppresses the folder checks.
     * 
     * @param suppress
     */
    void setSuppressFolderCheck( boolean suppress ) {
        _suppressFolderChecks = suppress;
    }
    
    
    /**
     * Suppresses the history checks.
     * 
     * @param suppress
     */
    void setSuppressHistoryChecks( boolean suppress ) {
        _suppressHistoryChecks = suppress;
    }
    

}
