package com.ralnoro.apps.citation.facade.webservices.server;

import com.ralnoro.apps.citation.facade.webservices.Download;
import com.ralnoro.apps.citation.facade.webservices.DownloadWithDataParams;
import com.ralnoro.apps.citation.facade.webservices.Factory;
import com.ralnoro.apps.citation.facade.webservices.HolderDownloadStatus;
import com.ralnoro.apps.citation.facade.webservices.Status;
import com.ralnoro.apps.citation.facade.webservices.UserCredential;
import com.ralnoro.apps.citation.facade.webservices.WebServiceReposInterface;
import com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationEntryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.MultiSessionManager;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.user.UnrestrictedUser;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.report.render.offline.EmbeddedDataGeneratorConfiguration;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class WRSRenderingWebServiceImpl implements WRSRenderingWebServiceInterface {

  private static float VERSION = 4.3101f;

  private static Boolean SHOULD_LOGOFF = null; // cached on first use
  private static final String GET_GUID_TRY_DEFAULT_ADMIN_FIRST_PROP_NAME = "wrs.WRSRenderingWebService.getGuidTryDefaultAdminFirst";

  public float getVersion() {
    return VERSION;
  }

  /**
   * get the GUID for a report or folder reference
   * 
   * @param sbip report or folder reference
   */
  public GUIDInfo getGUID(String sbip) {
    GUIDInfo rval = new GUIDInfo();
    rval.setSbip(sbip);
    try {
      CitationUrl url = new CitationUrl(sbip);

      String guid = null;
      try {

    	// Defaults to true when the property is not set.
    	if(PropertyHelper.getPropertyAsBool(GET_GUID_TRY_DEFAULT_ADMIN_FIRST_PROP_NAME, true)){
        // first use the default instance of MultiSessionManager.  This may
        // or may not exist in the caller's session, and if it does, it may or may not have
        // restricted authorization.
        	CitationEntryInterface reportOrFolder = AdapterFactory.getEntry(url,
                  MultiSessionManager.instance().getSessionForMetadataWrite());
              guid = reportOrFolder.getGUID(false);
    	}
      } catch (Exception e) {
        getLog().log(20000, "unexpected error getting GUID, will use admin account.  report: ", url, e);
      }
      // Also reached when the property disables the first attempt, when that attempt threw, or
      // when it gave an empty GUID.
      if (guid == null || guid.length() == 0) {
        SessionScopeManager admin = null;
        try {
          admin = new UnrestrictedUser().logonUnrestrictedUser();

          CitationEntryInterface reportOrFolder = AdapterFactory.getEntry(url, admin);
          guid = reportOrFolder.getGUID(true);

        } finally {
          if (admin != null) {
            // Runs even when getEntry or getGUID throws, so the unrestricted session is always
            // released.
            admin.logoff();
          }
        }
      }

      rval.setGuid(guid);
      rval.setStatus(0);

      getLog().log(20000, rval);

    } catch (CitationRepositoryException e) {
      rval.setExceptionMessage(e.getMessage());
      // Reason code 3 maps to status 1 and every other repository failure to 2. Success is 0.
      if (e.getReasonCode() == 3) {
        rval.setStatus(1);
      } else {
        rval.setStatus(2);
      }
      getLog().log(30000, rval, e);
    } catch (Exception e) {
      rval.setExceptionMessage(e.getMessage());
      rval.setStatus(2);
      getLog().log(30000, rval, e);
    }
    return rval;
  }


  /**
   * Downloads the report with the AMO client type and normal execution.
   * 
   * @param username - username with access to report
   * @param password - the user p/w
   * @param sbip - report or SP to execute
   * @param promptDefAndValues xml containing prompt definition & prompt values, null
   *          if no prompts are to be passed.
   * @return downloadReportInfo - includes report data stream
   */
  public DownloadReportInfo downloadReportSynchronously(String username, String password, String authDomain, String sbip,
      boolean forceReportExecution, String wrsUrl, String promptDefAndValues) throws Exception {
    // Fixes the client type to AMO and the execution type to NORMAL for this entry point.
    return downloadReportSynchronouslyImpl(username, password, authDomain, sbip, forceReportExecution, wrsUrl,
        promptDefAndValues, EmbeddedDataGeneratorConfiguration.DownloadClientType.AMO,
        DownloadWithDataParams.ExecutionType.NORMAL);
  }

  /**
   * Logs on, downloads the report and logs off again if so configured.
   * 
   * @param username - username with access to report
   * @param password - the user p/w
   * @param sbip - report or SP to execute
   * @param downloadClientType identifies the downloadClientType to tell the report
   *          dialog it should be embedding in the downloaded report data cube.
   * @param executionType type of execution to perform
   * @return downloadReportInfo - includes report data stream
   */
  public DownloadReportInfo downloadReportSynchronouslyImpl(String username, String password, String authDomain,
      String sbip, boolean forceReportExecution, String wrsUrl, String promptDefAndValues,
      EmbeddedDataGeneratorConfiguration.DownloadClientType downloadClientType, DownloadWithDataParams.ExecutionType executionType)
      throws Exception {

    DownloadReportInfo rval = null;

    // Null and "" both fall back to the repository's domain.
    if (authDomain == null || authDomain.equals("")) {
      authDomain = Factory.getWebServiceRepos().getAuthenticationDomain();
    }
    wrsUrl = resolveWRSServletUrl(wrsUrl);
    // Logon happens before the try, so a failed logon throws its status exception to the caller
    // and no logoff is attempted.
    UserCredential user = getCredentialAndLogon(username, password, authDomain, wrsUrl);

    try {

      WebServiceReposInterface wsr = Factory.getWebServiceRepos();
      boolean preferPregenerated = wsr.getPreferPregeneratedReport();

    // An explicit force overrides the repository's configured preference.
    if (forceReportExecution) {
        preferPregenerated = false;
      }

      DownloadWithDataParams params = new DownloadWithDataParams(user, sbip, promptDefAndValues, preferPregenerated,
          downloadClientType);
      params.setExecutionType(executionType);
      HolderDownloadStatus hds = wsr.downloadWithDataSynchronous(params);

      // The authoritative indicator of success is the download's success.
      Download download = hds.getDownload();
      // Without a download the status exception is returned rather than thrown. The finally block
      // still logs off.
      if (download == null) {
        rval = new DownloadReportInfo(hds.getStatus().getException());
        return rval;
      }

      // status 18: the report is waiting for prompt values
      if (hds.getStatus().getStatusCode() == 18) {
        // Checked before the failure test, so a prompt request is returned even if the download
        // also carries a failure.
        return new DownloadReportInfo(download.getPromptDataToEGXml());
      }


      if (download.getFailure() != null && download.getFailure().getRootException() != null) {
        // The root failure is returned to the caller, not thrown.
        return new DownloadReportInfo((Exception)download.getFailure().getRootException());
      }

      boolean isPregenerated = download.isCached();

      getLog().log(10000, "DEBUG: Report Download:\n\n", download, "\n\n");

      if (download.containsResult()) {
        rval = new DownloadReportInfo(isPregenerated, convertStreamToBytes(download.getStream()));
      } else {
        boolean downloadFailed = true;
        rval = new DownloadReportInfo(true);
        rval.setMessage("download failed - no result");
      }

    } finally {
      // this can be bypassed, e.g., we use web services under a selected user.
      // In many cases that user's session may be needed for another WS call.
      Boolean shouldLogoff = getShouldLogoffAfterRender();
      // Logging off is the default: null counts as true, and only an explicit false keeps the
      // user's session open.
      if (shouldLogoff == null || shouldLogoff) {
        Factory.getWebServiceRepos().logoff(user);
      }

    }

    return rval;
  }

  private String resolveWRSServletUrl(String wrsUrl) {
    if (wrsUrl == null) {
      // Null becomes "", which logon treats as the configured default server.
      return ""; // this is configured default
    }
    if (wrsUrl.endsWith("services/ReportRepositoryWebService")) {
      wrsUrl = wrsUrl.substring(0, wrsUrl.length() - "services/ReportRepositoryWebService".length());
    }
    if (wrsUrl.endsWith("services/ReportRepositoryWebService?wsdl")) {
      wrsUrl = wrsUrl.substring(0, wrsUrl.length() - "services/ReportRepositoryWebService?wsdl".length());
    }
    return wrsUrl;
  }

  private UserCredential getCredentialAndLogon(String userid, String passwd, String authDomain, String wrsUrl)
      throws Exception {
    UserCredential user = new UserCredential();
    user.setUserAuthenticationDomain(authDomain);
    user.setUserName(userid);
    user.setUserPw(passwd);

    Status s = Factory.getWebServiceRepos().logon(user, wrsUrl);
    if (!s.isOk()) {
      throw s.getException(); // to the caller
    }
    return user;
  }

  private static Boolean getShouldLogoffAfterRender() {
    // Only a non-null answer is cached. If the repository returns null, it is asked again on every
    // call.
    if (SHOULD_LOGOFF == null) {
      SHOULD_LOGOFF = Factory.getWebServiceRepos().getShouldLogoffAfterRender();
    }
    return SHOULD_LOGOFF;
  }

  private static byte[] convertStreamToBytes(InputStream in) throws IOException {
    // A missing stream yields an empty array rather than an error.
    if (in == null) {
      return new byte[0];
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    CommonUtils.copyAndCloseOutput(in, out);
    return out.toByteArray();
  }

  private Log _log;

  private Log getLog() {
    if (_log == null) {
      _log = SessionScopeManager.getLogWOSession(this);
    }
    return _log;
  }
}
