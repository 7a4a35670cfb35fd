package com.ralnoro.apps.citation.facade.webservices;

/**
 * The repository and rendering operations the application's web services offer their clients.
 */
public interface WebServiceReposInterface {

    /** @return the authentication domain user names are logged on in */
    String getAuthenticationDomain();

    /** Logs the user on; the servlet URL is the address clients reach the application at. */
    Status logon(UserCredential credential, String servletHttpUrl);

    /**
     * Ends the session named in the credential.
     */
    void logoff(UserCredential credential);

    /** @return whether a pre-generated copy of a report is preferred to running it */
    boolean getPreferPregeneratedReport();

    /** @return whether the user is logged off after a rendering */
    Boolean getShouldLogoffAfterRender();

    /** Runs the report (or fetches a pre-generated copy) and waits for the result. */
    HolderDownloadStatus downloadWithDataSynchronous(DownloadWithDataParams params);
}
