package com.ralnoro.apps.citation.model.wip;

import com.ralnoro.apps.citation.model.pfs.LogHelper;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.webapp.contextsharing.WebappContextParams;

import java.rmi.RemoteException;

/** This covers pre-DIRECTIVE methods of SSO integration, turning forwarding links into
* SSO-enabled links via WebappContextParams.
*/
public class NonDirectiveSingleSignonTransfer {
    private SessionScopeManager _ssm;
    
    public NonDirectiveSingleSignonTransfer(SessionScopeManager ssm) {
        _ssm = ssm;
    }
        
    /** This is called by code that knows the user is in an SSO 
    * environment, and can therefore turn the forwarded link into an SSO-enabled link. The expectation
    * is that the url passed in is a legitimate forwarding link from the system 
    * (for example one built by the web-app).
    */
    public String addSSO(final String rawForwardUrl) {
        SessionContextInterface remoteSession = _ssm.getRemoteSessionManager().getRemoteOrLocalSession();
        try {
            // The session keys are removed before the URL is wrapped, so stale session parameters
            // are not carried into the SSO link.
            WebappContextParams params = new WebappContextParams(remoteSession, sanitizeUrl(rawForwardUrl));
            
            // Identify the source (for reporting and tracking, also possibly enforcement)
            params.setParamRequestSource("WRS");
            
            String rval = params.getURL();
            return rval;
        }
        catch (RemoteException remoteErr) {
            // The checked RemoteException is logged and rethrown unchecked, so callers get a
            // RuntimeException.
            RuntimeException re = new RuntimeException(remoteErr);
            LogHelper.getLog(this).log(30000, re);
            throw re;
        }
    }
    
    static final String[] KEYS_TO_SANITIZE = { "saspfs_sessionid=", "saspfs_sessionrequest=" };
    /** Removes the session parameters listed in KEYS_TO_SANITIZE from the query string of urls
     * being passed into {@link #addSSO(String)}.
     */
    public static String sanitizeUrl(final String rawUrl) {
        String rval = rawUrl;
        boolean possibleHit = false;
        
        for (String key : KEYS_TO_SANITIZE) {
            // Cheap substring pre-check; URLs without either key are returned unchanged without
            // splitting.
            if (rawUrl.indexOf(key) != -1) {
               possibleHit = true;
               break;
            }
        }
        
        if (possibleHit) {
            try {
                boolean first = true;
                String[] urlAndQuery = rawUrl.split("\\?", 2);
                String beforeQuery = urlAndQuery[0];
                // A key found only before any '?' leaves no second element; the
                // ArrayIndexOutOfBoundsException is caught below and the original URL returned.
                String queryString = urlAndQuery[1];
                
                StringBuilder newRval = new StringBuilder(rawUrl.length());
                newRval.append(beforeQuery);
                String[] keysAndVals = queryString.split("&");
                for (String keyAndVal : keysAndVals) {
                    boolean includeThisOne = true;
                    for (String troubleKey : KEYS_TO_SANITIZE) {
                        // Matching uses startsWith on "key=", so only parameters named exactly
                        // like the keys are dropped; e.g. "a?saspfs_sessionid=1&x=2" becomes
                        // "a?x=2".
                        if (keyAndVal.startsWith(troubleKey)) {
                            includeThisOne = false;
                            break;
                        }
                    }
                    
                    if (includeThisOne) {
                        // If every parameter is removed, no '?' is added and only the part before
                        // the query remains.
                        newRval.append((first ? '?' : '&'));  // query-char before 1st, ampersand for rest
                        first = false;
                        newRval.append(keyAndVal);
                    }
                }
                rval = newRval.toString();
            }
            catch (RuntimeException regexErr) {
                // On failure the original value is returned; in test mode the error is rethrown.
                LogHelper.getLog(NonDirectiveSingleSignonTransfer.class).log(30000, regexErr);
                if (TEST_MODE) {
                    throw regexErr;
                }
            }
        }
        return rval;
    }
    
    private static boolean TEST_MODE;

    /** This is for unittests only, has no runtime impact. */
    static void debugSetTestMode(boolean testMode) {
        TEST_MODE = testMode;
    }
}
