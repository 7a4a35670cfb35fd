package com.ralnoro.apps.citation.facade.webservices.server;

/**
 * Web service entry point; delegates all calls to a lazily created
 * WRSRenderingWebServiceImpl.
 */

public class WRSRenderingWebService implements WRSRenderingWebServiceInterface {


  /**
   * Assigned only by getImpl() on first use; never reset afterwards.
   */
  private WRSRenderingWebServiceImpl _impl;

  public float getVersion() {
    return getImpl().getVersion();
  }

  /**
   * get the GUID for a report or folder reference
   * 
   * @param sbip report or folder reference
   */

  public GUIDInfo getGUID(String sbip) {
    return getImpl().getGUID(sbip);
  }



  /**
   * Executes or fetches the report at the time of invocation and then returns it.
   * 
   * @param username - username with access to report
   * @param password - the user p/w
   * @param authDomain - authentication domain; the configured one is used if empty
   * @param sbip - report or SP to execute
   * @param forceReportExecution - if true, a pregenerated report is not used
   * @param wrsUrl - WRS repository server base URL. If omitted or empty, the
   *          default configured repository server is used
   * @param promptDefAndValues xml containing prompt definition & prompt values
   * @return downloadReportInfo - includes report data or the failure
   */
  public DownloadReportInfo downloadReportSynchronously(String username, String password, String authDomain,
      String sbip, boolean forceReportExecution, String wrsUrl, String promptDefAndValues) throws Exception {
    return getImpl().downloadReportSynchronously(username, password, authDomain, sbip, forceReportExecution, wrsUrl,
        promptDefAndValues);
  }

  /**
   * Synchronized so that concurrent first calls create a single impl. Every delegating method goes
   * through here instead of reading _impl directly.
   */
  private synchronized WRSRenderingWebServiceImpl getImpl() {
    if(_impl == null) {
      _impl = new WRSRenderingWebServiceImpl();
    }
    return _impl;
  }
}
