package com.ralnoro.apps.citation.facade.webservices.server;

/** The report rendering web service: its version, the GUIDs of repository entries, and report downloads. */
public interface WRSRenderingWebServiceInterface
{
    float getVersion();

    /**
     * The GUID of a report or folder.
     *
     * @param sbip the report or folder reference
     */
    GUIDInfo getGUID(String sbip);

    /**
     * Runs (or fetches a pre-generated copy of) the report and returns it.
     *
     * @param authDomain the authentication domain; the configured one when empty
     * @param forceReportExecution when true a pre-generated copy is not used
     * @param wrsUrl the repository server's base URL; the configured one when empty
     * @param promptDefAndValues XML with the prompts' definitions and values; null for none
     */
    DownloadReportInfo downloadReportSynchronously(String username, String password, String authDomain,
        String sbip, boolean forceReportExecution, String wrsUrl, String promptDefAndValues) throws Exception;
}
