package com.ralnoro.apps.citation.model.upgrade;

import com.ralnoro.apps.citation.model.user.CitationLogonCredential;
import com.ralnoro.apps.citation.model.user.CitationLogonException;
import com.ralnoro.apps.citation.model.user.CitationLogonManager;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.servlet.StubHttpSession;

public class UpgraderBase {
    // Authentication domain to be used to visit files:
    static final String DOMAIN = PropertyHelper.getProperty( "wrs.upgrade.authDomain", "DefaultAuth" );
    
    // We stop all our work this many seconds before the time limit is reached.
    private static final int SHUTDOWN_SAFETY_MARGIN_SEC = PropertyHelper.getPropertyAsInt( "wrs.upgrade.shutdownSafetyMarginSec", 120 );
    
    // Total time allowed for complete upgrade, in msec.
    private static final int TIME_LIMIT_MSEC = PropertyHelper.getPropertyAsInt( "wrs.timeLimit", 60 * 60 * 1000 );

    private String _adminUid;
    private String _adminPw;
    
    // End time for the process:
    private long _endTime;
    
    protected UpgraderBase( String adminUid, String adminPw ) {
        _adminUid = adminUid;
        _adminPw = adminPw;
        long now = System.currentTimeMillis();
        // Deadline fixed at construction: with the defaults, one hour minus the 120 s margin, i.e.
        // 58 minutes from now.
        _endTime = now + TIME_LIMIT_MSEC - (SHUTDOWN_SAFETY_MARGIN_SEC * 1000L);
    }
    
    /**
     * Create a new session that can visit reports.
     * 
     * @param testMode if true, write permission is suppressed for the session.
     * @return the session scope manager of the new session.
     * @throws CitationLogonException 
     */
    protected SessionScopeManager createSession( boolean testMode ) throws CitationLogonException {
        CitationLogonCredential credential = new CitationLogonCredential( _adminUid, _adminPw, DOMAIN );
        StubHttpSession httpSession = new StubHttpSession();
        // The message is built from the credential before the extra logon flags are set on it.
        String msg = L10N.getDefaultL10N().processFormat( "wrs.upgrade.logon.fmt.txt", credential );
        getLog().log( 20000, msg );
        credential.setAllowSasEncryptedPw( true );
        credential.setNeedsSpecialWRSAdminRights( true );
        credential.setSuppressAutoReposFolderCheck( true );
        
        CitationLogonManager logonManager = new CitationLogonManager( httpSession );
        logonManager.logonUser( credential );
        
        SessionScopeManager rval = SessionScopeManager.getSessionScopeManager( httpSession );
        
        // In test mode the session logs on normally and then loses write permission, so visits
        // cannot change items.
        if ( testMode ) {
            rval.getCapabilities().suppressWritePerission();
            rval.getLog( this ).log( 30000, "TEST MODE: WRITE PERMISSION IS SUPPRESSED" );
        }
        
        return rval;
    }
    
    protected Log getLog() {
        Log log = SessionScopeManager.getLogWOSession( this );
        return log;
    }

    /**
     * Seconds left until the deadline, never negative and never above maxSec; e.g. 90 s left with
     * maxSec 3600 gives 90.
     */
    protected int calcSecUntilShutdown( int maxSec ) {
        int rval = (int) (( _endTime - System.currentTimeMillis() ) / 1000L);
        rval = Math.max( 0, rval );
        rval = Math.min( rval, maxSec );
        return rval;
    }
}
