package com.ralnoro.apps.citation.model.scheduler.inprocess;

import com.ralnoro.apps.citation.model.bursting.BurstException;
import com.ralnoro.apps.citation.model.bursting.WRSBurstDefInterface;
import com.ralnoro.apps.citation.model.bursting.WRSBurstExecutionHelper;
import com.ralnoro.apps.citation.model.bursting.WRSBurstHelper;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.scheduler.ScheduleUtils;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.Time;
import com.ralnoro.report.services.scheduling.WRSCommandOptions;

/**
 * Runs a scheduled burst definition synchronously within an existing session.
 */
class WRSInProcessBurstExecutionAssistant {

    private SessionScopeManager _session;
    private WRSCommandOptions _options;
    private WRSBurstDefInterface _wrsBurstDef;
    
    public WRSInProcessBurstExecutionAssistant(
              SessionScopeManager session,
              WRSCommandOptions options ) {
        
        _session = session;
        _options = options;
    }
    
    /**
     * WARN: this is synchronous, so it will block until the execution is done.
     * @throws Exception if processing fails.
     */
    public void doBurstNow() throws Exception {
        // The timer is ended only after the synchronous run returns, so the logged time covers the
        // whole burst, failures included.
        Time time = new Time("Burst execution time");
        
        // Create the job (instruct that we don't want to use test mode):
        WRSBurstDefInterface burstDef = getBurstDef();
        WRSBurstExecutionHelper executer = new WRSBurstExecutionHelper( _session, burstDef );
        executer.setTest( false );  // we really want this to happen.
        executer.setSendEmailSummary( false );
        
        // Zero or a negative age leaves the helper's own channel age setting untouched; only a
        // positive day count overrides it.
        if ( _options.getChannelAgeInDays() > 0 ) {
        	executer.setChannelAgeInDays( _options.getChannelAgeInDays() );
        }

        // Execute the job (Start the job in sync mode):
        executer.startBurstSync();
        
        time.end();
        
        // Check return status.
        if ( executer.getException() == null ) {
            getLog().log( 20000, "Scheduled Distribute execution SUCCESSFULLY completes: ", time );
        } else {
            // We have a non-null exception; report it as a failure.
            Exception e = executer.getException();
            getLog().log( 30000, "Scheduled Distribute execution FAILED( ", time, "):", e );
            throw e;
        }
    }
    
    /**
     * Loads the definition once per assistant and caches it, so doBurstNow and getReportUrl share
     * the same instance.
     */
    private WRSBurstDefInterface getBurstDef() throws BurstException {
        if ( null == _wrsBurstDef ) {
            _wrsBurstDef = getBurstDef( _session, _options );
        }
        return _wrsBurstDef;
    }
    
    /**
     * Resolves the scheduled item's entity key to a URL and loads the burst definition from it; a
     * fresh load on every call.
     */
    static WRSBurstDefInterface getBurstDef( SessionScopeManager session, WRSCommandOptions options ) throws BurstException {
        // Get Citation URL:
        String burstDefEntityKey = options.getScheduledItemEntityKey();
        CitationUrl burstDefUrl = ScheduleUtils.entityKeyToCitationUrl( session, burstDefEntityKey );
    
        // from the URL, load the burst definition:
        WRSBurstHelper wrsBurstHelper = new WRSBurstHelper( session );
        WRSBurstDefInterface rval = wrsBurstHelper.getBurst( burstDefUrl );
        return rval;
}
    
    public CitationUrl getReportUrl() throws BurstException {
        try {
            WRSBurstDefInterface burstDef = getBurstDef();
            String reportEntityKey = burstDef.getReportEntityKey();
            CitationUrl rval = ScheduleUtils.entityKeyToCitationUrl( _session, reportEntityKey );
            return rval;
        } catch( RuntimeException e ) {
            throw new BurstException( e, "Unexpected" );
        }
    }
    private Log getLog() {
        return _session.getLog( this );
    }
}
