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
    //-- ADMIN AUTHENTICATION DOMAIN
    //
    static final String DOMAIN = PropertyHelper.getProperty(
        "wrs.upgrade.authDomain", "DefaultAuth");
    
    /**
     * Subtracted from the time limit so shutdown begins before the limit itself; defaults give
     * 3600 s - 120 s = 3480 s.
     */
    private static final int SHUTDOWN_SAFETY_MARGIN_SEC =
        PropertyHelper.getPropertyAsInt(
        "wrs.upgrade.shutdownSafetyMarginSec", 120);  //two minutes
        
    //operating time limit
    private static final int TIME_LIMIT_MSEC =
       PropertyHelper.getPropertyAsInt( "wrs.timeLimit", 3600000);
    
    private String _adminUid;
    private String _adminPw;
    
    // time at which processing must cease
    private long _endTime;

    /** 
     * Constructor. Requires admin credentials
     */
    public 
    UpgraderBase( String adminUid, String adminPw) {
        _adminUid = adminUid;
        _adminPw = adminPw;
        
        long now = System.currentTimeMillis();
        // The deadline is fixed when the object is built, not when the upgrade starts.
        _endTime = now + TIME_LIMIT_MSEC - 
            (SHUTDOWN_SAFETY_MARGIN_SEC*1000L);
    }
    
    /**
     * Returns a Session Scope Manager pointed at the repository that will
     * log on using the admin user credentials. These have special security
     * and validation rules.
     * @param testMode true if write permission should be suppressed
     */
    public SessionScopeManager 
    createSession( boolean testMode) 
        throws CitationLogonException 
    {
        //create the admin credential
        CitationLogonCredential credential = new CitationLogonCredential(
            _adminUid, _adminPw, DOMAIN);
        // A throwaway session that exists only to carry the logon; the session scope manager is
        // read back from it.
        StubHttpSession httpSession = new StubHttpSession();
        
        //diagnostics
        String msg = L10N.getDefaultL10N().processFormat(
            "wrs.upgrade.logon.fmt.txt", credential);
        
        getLog().log( 20000, msg);
        
        //special WRS admin policies
        credential.setAllowSasEncryptedPw( true);
        // These flags are set after the logon message is built, so the logged credential shows
        // them unset.
        credential.setNeedsSpecialWRSAdminRights( true);
        credential.setSuppressAutoReposFolderCheck( true);
      
        //log it on
        new CitationLogonManager( httpSession).logonUser( credential);
        
        //
        //here we have to use a throwaway HttpSession
        //
        SessionScopeManager result = SessionScopeManager.
            getSessionScopeManager( httpSession);
        if( testMode) {
            // Applied after logon, so the logon itself is unaffected.
            result.getCapabilities().suppressWritePerission();
            result.getLog( this).log( 30000,
                "TEST MODE: WRITE PERMISSION IS SUPPRESSED");
        }
        return result;
    }
    
    /**
     * @return a log  
     */
     protected Log getLog() {
        // Not tied to any HTTP session.
        Log log = SessionScopeManager.getLogWOSession( this);
        return log;
    }

    /**
     * @return the time in seconds that one should be able to wait before the
     *  designated time limit has expired and arrangements for an
     *  ordely shutdown must begin.
     */
     protected int calcSecUntilShutdown( int maxSec) {
        // Example: 90500 ms left gives 90 s; a passed deadline gives a negative value, clamped to
        // 0 below.
        int result = (int)((_endTime - System.currentTimeMillis())/1000);  //milli->seconds
        
        //if time already expired
        result = Math.max( 0, result);
        
        //user expecting no more than max value
        result = Math.min( result, maxSec);
        return result;
    }

}
