/*
 * Logs the server's admin account on to the metadata repository without an HTTP request, using a
 * stub HTTP session to hold the resulting session manager. Credentials come from secure
 * environment properties, and the credential is flagged to allow encrypted passwords, require
 * special admin rights and skip the automatic repository folder check before logon.
 */
package com.ralnoro.apps.citation.model.user;

import com.ralnoro.apps.citation.model.pfs.LogHelper;
import com.ralnoro.apps.citation.model.services.configuration.SecureEnvironmentProperties;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.servlet.StubHttpSession;

/**
 * This bean allows us to logon to our own metadata repository without any
 * of the normal user restrictions.
 */
public class UnrestrictedUser
{
    public SessionScopeManager logonUnrestrictedUser()
                       throws CitationLogonException, IllegalStateException
    {
        String uid = SecureEnvironmentProperties.getPropertyValue("server.admin.userid");
        String pw = SecureEnvironmentProperties.getPropertyValue("server.admin.password");
        String domain = SecureEnvironmentProperties.getPropertyValue("metadata.domain");
        
        // The domain may be empty; only a missing user ID or password stops the logon.
        if (CommonUtils.isEmpty(uid) || CommonUtils.isEmpty(pw))
        {
            throw new IllegalStateException("environment property null for admin's uid or pw");
        }
        
        CitationLogonCredential credential = new CitationLogonCredential(uid, pw, domain);
        StubHttpSession httpSession = new StubHttpSession();
        getLog().log (20000, "Attempting logon of special metadata user (", credential, ")");
        credential.setAllowSasEncryptedPw(true);
        credential.setNeedsSpecialWRSAdminRights(true);
        credential.setSuppressAutoReposFolderCheck(true);
        CitationLogonManager logonManager = new CitationLogonManager(httpSession);
        logonManager.logonUser (credential);
        // Reads the session manager from the same stub session that was given to the logon
        // manager.
        SessionScopeManager rval = SessionScopeManager.getSessionScopeManager(httpSession);
        return rval;
    }

    private Log getLog()
    {
        return LogHelper.getLogWOSession (this);
    }
}
