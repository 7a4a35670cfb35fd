package com.ralnoro.svcs.security.audit.server;

/**
 * Administrative operations on stored audit entries, separate from the service that creates them.
 */
public interface AuditAdministrationService
{
    /**
     * Remove the AuditEntries associated with the applicationSession.
     * 
     * @param applicationSession
     */
    public void clearAuditEntriesInfoByApplicationSession(String applicationSession);
}
