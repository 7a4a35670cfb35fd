/*
 * Abstract proxy base that opens a remote query-transfer session for one user interaction, sends
 * requests through it and closes it again. interactionBegins clears any earlier state and then
 * builds a per-session context holding the locale, the log user name and credentials. It copies
 * that context onto the remote object reached through a lazily created connection and then
 * negotiates protocol version 1. The updateRequestParams overloads push request data onto the same
 * remote object before a request runs. interactionComplete detaches from the remote object and
 * drops the cached connection and context, so the next interaction rebuilds both. Converter maps
 * the remote client's response and column types to and from the local CI types.
 */
package com.ralnoro.apps.citation.model.remoteservices.bridge.ci;

import com.ralnoro.apps.citation.model.remoteservices.bridge.RemoteServiceException;
import com.ralnoro.apps.citation.model.remoteservices.bridge.RemoteServiceProxyBaseImpl;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.Time;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.svcs.querytransfer.client.ColumnDescriptor;
import com.ralnoro.svcs.querytransfer.client.PromptResponse;
import com.ralnoro.svcs.querytransfer.client.QueryTransferInterfaceV1;
import com.ralnoro.svcs.querytransfer.client.Response;
import com.ralnoro.svcs.querytransfer.client.WebServiceException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Base class for all concrete proxies.
 * <p>
 * Services a given user session for the duration of a
 * {@link #interactionBegins() session}. Subsequent calls may result in direct calls on the remote (real) data ACCESS
 * object. These calls are made as the authenticated user associated with the user's session.
 * </p>
 */
public abstract class CIProxyBaseImpl extends RemoteServiceProxyBaseImpl implements CIProxyInterface {
  /**
   * Level used for routine progress messages: 30000 when the property is true or absent (its
   * default is true), otherwise 20000; failures are logged at 30000 directly.
   */
  protected static int INFO_LOG_LEVEL = (PropertyHelper.getPropertyAsBool("wrs.ciproxy.logAsWarn", true) ? 30000
                                                                                       : 20000);

  // For debugging only --
  // hard codes the user ID+PW to use to talk to the remote CI object
  private static final String OVERRIDE_CREDENTIAL_UID    = PropertyHelper
      .getProperty("wrs.ci.integration.credentialOverride.uid");
  /**
   * The override takes effect only when all three override properties are set; see
   * establishForeignCredentialFromProperties.
   */
  private static final String OVERRIDE_CREDENTIAL_PW     = PropertyHelper
      .getProperty("wrs.ci.integration.credentialOverride.pw");
  private static final String OVERRIDE_CREDENTIAL_DOMAIN = PropertyHelper
      .getProperty("wrs.ci.integration.credentialOverride.domain");

  /**
   * Created lazily by getSessionBasedContext and cleared by reset, so every interaction derives a
   * fresh context from the current session.
   */
  private SessionBasedContext _sessionBasedContext;
  /**
   * Null means no remote connection is attached; safelyDetachFromRealCIObject uses this to decide
   * whether there is anything to detach.
   */
  private RemoteCIConnection _remoteCIConnection;

  protected CIProxyBaseImpl(String description) {
    super(description);
  }

  /**
   * Synchronized so that concurrent callers share one context instead of each building its own
   * from getSession().
   */
  private synchronized SessionBasedContext getSessionBasedContext() {
    if (_sessionBasedContext == null) {
      _sessionBasedContext = new SessionBasedContext(getSession());

    }
    return _sessionBasedContext;
  }

  /**
   * Data needed by the remote object. Note that this data should be derived once for the current user, which will not
   * change, so it can be safely cached.
   */
  private class SessionBasedContext {
    private final Locale _locale;
    private final String _userNameForLog;
    private String _userLogonName;
    private String _userPW;
    private String _authDomain;
    private final Log    _lowLevelLogger;

    /**
     * The property override wins when it is complete; otherwise credentials come from the
     * session's primary identity. The low-level logger is named by the log context plus
     * ".lowLevel".
     */
    SessionBasedContext(SessionScopeManager ssm) {
      _locale = ssm.getLocale();
      _userNameForLog = ssm.getLogonCredential().getFullUserName();
      final String logContext = getLogContext() + ".lowLevel";
      _lowLevelLogger = ssm.getLog(logContext);
      if (establishForeignCredentialFromProperties()) {
        Log log = getLog();
        log.log(30000,
                "\n**\n" +
                "** SPECIAL DEBUG CODE IN PLACE, USING FIXED (property based) CREDENTIAL TO TRANSFER TO CI\n" +
                "**\n**");
      } else {
        establishForeignCredentialFromSession(ssm);
        getLog().log(INFO_LOG_LEVEL, "Credentials established from session.");
      }
    }

    /**
     * Principal and credential are stored as their toString values; the domain is copied as
     * returned.
     */
    private void establishForeignCredentialFromSession(SessionScopeManager ssm) {
      UserIdentityInterface primaryIdentity = getPrimaryIdentity(ssm);
      _userLogonName = primaryIdentity.getPrincipal().toString();
      _userPW        = primaryIdentity.getCredential().toString();
      _authDomain    = primaryIdentity.getDomain();
    }

    /**
     * Returns true only when all three override properties are non-null; a partial set leaves the
     * fields untouched and the session path is used.
     */
    private boolean establishForeignCredentialFromProperties() {
      boolean rval = false;
      if (OVERRIDE_CREDENTIAL_UID != null &&
          OVERRIDE_CREDENTIAL_PW  != null &&
          OVERRIDE_CREDENTIAL_DOMAIN != null) {
        _userLogonName = OVERRIDE_CREDENTIAL_UID;
        _userPW        = OVERRIDE_CREDENTIAL_PW;
        _authDomain    = OVERRIDE_CREDENTIAL_DOMAIN;
        rval = true;
      }
      return rval;
    }

    @Override
    public String toString() {
      StringBuilder rval = new StringBuilder();
      rval.append("userLogonName(").append(getUserLogonName());
      // avoid dumping the pw; just show if present or not
      rval.append("), userPW(");
      // Prints "null" for an empty password and a fixed six asterisks otherwise, so neither the
      // value nor its length reaches the log.
      String pw = getUserPW();
      if (CommonUtils.isEmpty(pw)) {
        rval.append("null");
      } else {
        rval.append("******");
      }
      rval.append("), domain(").append(getAuthDomain());
      rval.append("), userNameForLog(").append(getUserNameForLog());
      rval.append("), logger(").append(getLowLevelLogger());
      rval.append("), locale(").append(getLocale());
      rval.append(")");
      return rval.toString();
    }

    /**
     * Returns the first identity flagged primary. An entry whose cast or isPrimary call throws a
     * RuntimeException is skipped. If no primary is found, or fetching the identities fails with a
     * RemoteException (logged), the identity for domain "DefaultAuth" is tried, and null is
     * returned if that also fails.
     */
    private UserIdentityInterface getPrimaryIdentity(SessionScopeManager ssm) {
      UserIdentityInterface rval = null;
      try {
        List<?> identities = ssm.getUserContext().getIdentities();
        for (Object identity : identities) {
          try {
            UserIdentityInterface candidate = (UserIdentityInterface)identity;
            if (candidate.isPrimary()) {
              rval = candidate;
              break;
            }
          }
          catch(RuntimeException ignored) {
          }
        }
      } catch (RemoteException e) {
        getLog().log(30000, e);
      }
      if (rval == null) {
        try {
          rval = ssm.getUserContext().getIdentityByDomain("DefaultAuth");
        } catch (RemoteException e) {
          getLog().log(30000, e);
        }
      }
      return rval;
    }

    Locale getLocale() {
      return _locale;
    }

    String getUserNameForLog() {
      return _userNameForLog;
    }

    String getUserLogonName() {
      return _userLogonName;
    }

    String getUserPW() {
      return _userPW;
    }

    String getAuthDomain() {
      return _authDomain;
    }

    Log getLowLevelLogger() {
      return _lowLevelLogger;
    }
  }

  //
  //- Service -
  //

  @Override
  public long ping() throws RemoteServiceException {
    // Times the ping; the elapsed time is returned to the caller after the log line.
    Time pingTime = new Time("remote CI ping");

    // Passing true asks pingRemote to throw on failure rather than report it some other way.
    boolean throwOnError = true; // explicit for clarity
    getRemoteCIConnection().pingRemote(getSession(), getRealCIObject(), throwOnError);

    pingTime.end();
    getLog().log(INFO_LOG_LEVEL, this, "DEBUG: ping successfully sent: ", pingTime);
    return pingTime.elapsed();
  }

  //
  //- RemoteServiceProxyBaseImpl -
  //

  /** Prepare this object to be used for remote data access. */
  @Override
  public void interactionBegins() throws RemoteServiceException {
    // reset runs first so that a connection or context left over from an earlier interaction is
    // detached and discarded before new credentials are derived.
    reset();
    super.interactionBegins();
    SessionBasedContext context = getSessionBasedContext();

    // build and log one time context.
    getLog().log(INFO_LOG_LEVEL, this, "interactionBegins: ", context);

    // Order matters: the context must exist before it is copied onto the remote object, and
    // protocol negotiation runs last, with credentials already set.
    initCIObjectLocalContext();
    negotiateProtocol();
  }

  protected void negotiateProtocol() throws RemoteServiceException {
    final Time time = new Time("negotiateProtocol");
    // Only version 1 is requested. For example, a non-success reply throws code 5 with the remote
    // status string followed by " (attempted version(s) [1])".
    List<Long> desiredVersions = new ArrayList<Long>(1);
    desiredVersions.add(Long.valueOf(1L));

    QueryTransferInterfaceV1 real = getRealCIObject();
    CIResponse ciResponse;
    try {
      Response response = real.negotiateProtocol(desiredVersions, getSessionBasedContext().getUserNameForLog());
      ciResponse = Converter.toCIResponse(response);
    } catch (WebServiceException e) {
      // Transport failures during negotiation are wrapped with code 4 and keep the original
      // message.
      throw new RemoteServiceException(e, 4, e.getMessage());
    }
    CIResponse.Status statusCode = ciResponse.getStatusCode();
    if (statusCode.equals(CIResponse.Status.SUCCESS)) {
      // On success the version is read back from the remote object and logged; it is not checked
      // against the requested list.
      long acceptedVersion = real.getVersion();
      getLog().log(INFO_LOG_LEVEL, "remotely negotiated version is: ", acceptedVersion);
    } else {
      throw new RemoteServiceException(5,
          ciResponse.getRemoteStatusStr() + " (attempted version(s) " + desiredVersions + ")");
    }
    getLog().log(INFO_LOG_LEVEL, time);
  }

  @Override
  public void interactionComplete() throws RemoteServiceException {
    getLog().log(INFO_LOG_LEVEL, this, "...interaction completed");
    // A RuntimeException from reset is logged and rethrown as code 1, and the finally block still
    // runs super.interactionComplete in every case.
    try {
      reset();
    } catch (RuntimeException e) {
      getLog().log(30000, this, e);
      throw new RemoteServiceException(e, 1, "Failure Disconnecting");
    } finally {
      super.interactionComplete();
    }
  }

  private void reset() {
    // Detach must happen before the connection field is nulled, because the detach step returns
    // early when that field is null.
    safelyDetachFromRealCIObject();
    _remoteCIConnection = null;
    _sessionBasedContext = null;
  }

  private void safelyDetachFromRealCIObject() {
    if (_remoteCIConnection == null) {
      return;
    }
    // Any exception from the remote interactionComplete is logged and swallowed, so reset still
    // clears both cached fields.
    try {
      getRealCIObject().interactionComplete();
    } catch (Exception e) {
      getLog().log(30000, "Unexpected error detaching from remote, proceeding...", e);
    }
  }


  /**
   * Copies locale, log user name, logon name, password and domain onto the remote object;
   * interactionBegins calls it after building the context and before negotiateProtocol.
   */
  protected synchronized void initCIObjectLocalContext() throws RemoteServiceException {
    SessionBasedContext context = getSessionBasedContext();
    QueryTransferInterfaceV1 real = getRealCIObject();

    real.setLocale(context.getLocale());
    real.setLogUser(context.getUserNameForLog());
    real.setAuthUserName(context.getUserLogonName());
    real.setAuthPassword(context.getUserPW());
    real.setAuthDomain(context.getAuthDomain());
  }

  protected RemoteCIConnection getRemoteCIConnection() {
    if (_remoteCIConnection == null) {
      // The connection is built once per proxy from the current session and reused until reset
      // clears it.
      _remoteCIConnection = RemoteCIFactory.instance().createRemoteCIConnection(getSession());
    }
    return _remoteCIConnection;
  }

  /**
   * Each call goes through the current connection, so after reset a fresh connection is created on
   * demand.
   */
  protected synchronized QueryTransferInterfaceV1 getRealCIObject() throws RemoteServiceException {
    return getRemoteCIConnection().getCachedRemoteConnectionBuildingIfNeeded();
  }


  private void updateRequestParams(CIRequest request) throws RemoteServiceException {
    QueryTransferInterfaceV1 realCIDelegate = getRealCIObject();

    // The map URL is set only when the request carries one; otherwise the remote object keeps
    // whatever URL it already had.
    CitationUrl mapUrl = request.getInfoMapUrl();
    if (mapUrl != null) {
      realCIDelegate.setInformationMapURL(mapUrl.toUrlStr());
    }

    // Extended attributes are always pushed; metadata and remote failures are both wrapped as code
    // 4 with the original message.
    try {
      realCIDelegate.setIMapExtendedAttributes(request.getInfoMap());
    } catch (MetadataException me) {
      throw new RemoteServiceException(me, 4, me.getMessage());
    } catch (RemoteException re) {
      throw new RemoteServiceException(re, 4, re.getMessage());
    }
  }

  protected void updateRequestParams(CIPromptsRequest request) throws RemoteServiceException {
    // Prompt requests first set the shared parameters and then add the user selection context.
    updateRequestParams((CIRequest)request);
    getRealCIObject().setUserSelectionContext(request.getUserSelectionContext());
  }

  /**
   * Validation and submission requests need only the shared parameters.
   */
  protected void updateRequestParams(CIPromptValidationRequest request) throws RemoteServiceException {
    updateRequestParams((CIRequest)request);
  }

  protected void updateRequestParams(CIPromptSubmissionRequest request) throws RemoteServiceException {
    updateRequestParams((CIRequest)request);
  }


  //
  //- Nested Types -
  //

  public static class Converter {

    /**
     * Combines the mapped status with the raw remote status string so that callers can report
     * remote failures verbatim.
     */
    protected static CIResponse toCIResponse(Response response) {
      CIResponse rval = new CIResponse();
      rval.setStatusCode(toCIResponseCode(response.getStatus()));
      rval.setRemoteStatusStr(response.getStatusString());
      return rval;
    }

    protected static CIPrompts toCIPrompts(PromptResponse response) {
      CIResponse baseResponse = toCIResponse(response);

      // Candidate export subjects come from the response's column descriptors, converted in order.
      CIPrompts rval = new CIPrompts(baseResponse);
      rval.setPromptContainer(response.getPromptValues());
      rval.setCandidateExportSubjects(toPhysicalColumnDescriptors(response.getColumnDescriptors()));
      return rval;
    }

    protected static CIPromptValidationResponse toCIPromptValidationResponse(CIPromptValidationRequest request,
                                                                             PromptResponse response) {
      CIResponse baseResponse = toCIResponse(response);
      CIPromptValidationResponse rval = new CIPromptValidationResponse(baseResponse);

      // The response supplies the prompt values, but the candidate export subjects are copied from
      // the request's prompts. The response's column descriptors become the selected export
      // subjects.
      CIPrompts returnCIPrompts = new CIPrompts();

      returnCIPrompts.setPromptContainer(response.getPromptValues());

      CIPrompts promptsAndAnswers = request.getPromptsAndAnswers();
      returnCIPrompts.setCandidateExportSubjects(promptsAndAnswers.getCandidateExportSubjects());
      rval.setPrompts(returnCIPrompts);


      rval.setSelectedExportSubjects(toPhysicalColumnDescriptors(response.getColumnDescriptors()));
      return rval;
    }

    protected static CIPromptSubmissionResponse toCIPromptSubmissionResponse(CIPromptSubmissionRequest request,
                                                                             PromptResponse response) {
      CIResponse baseResponse = toCIResponse(response);
      CIPromptSubmissionResponse rval = new CIPromptSubmissionResponse(baseResponse);
      // Same shape as the validation conversion: the prompt values come from the response, the
      // candidates come from the request, and the response columns become the selected subjects.
      CIPrompts returnCIPrompts = new CIPrompts();

      returnCIPrompts.setPromptContainer(response.getPromptValues());
      CIPrompts promptsAndAnswers = request.getPromptsAndAnswers();
      returnCIPrompts.setCandidateExportSubjects(promptsAndAnswers.getCandidateExportSubjects());
      rval.setPrompts(returnCIPrompts);

      rval.setSelectedExportSubjects(toPhysicalColumnDescriptors(response.getColumnDescriptors()));
      return rval;
    }

    protected static PhysicalColumnDescriptor[] toPhysicalColumnDescriptors(List<ColumnDescriptor> columnDescriptors) {
      // Keeps the input order and sizes the list exactly; an empty input list yields an empty
      // array.
      List<PhysicalColumnDescriptor> rval = new ArrayList<PhysicalColumnDescriptor>(columnDescriptors.size());
      for (ColumnDescriptor columnDescriptor : columnDescriptors) {
        rval.add(toPhysicalColumnDescriptor(columnDescriptor));
      }
      return rval.toArray(new PhysicalColumnDescriptor[rval.size()]);
    }

    protected static PhysicalColumnDescriptor toPhysicalColumnDescriptor(ColumnDescriptor columnDescriptor) {
      return new PhysicalColumnDescriptor(columnDescriptor.getIntraModelID(),
                                          columnDescriptor.getPhysColumnName(),
                                          columnDescriptor.getResultSetID());
    }

    /**
     * Each of the four known remote statuses maps to its namesake; any other value falls through
     * to FAILURE_TERMINAL.
     */
    protected static CIResponse.Status toCIResponseCode(QueryTransferInterfaceV1.Status status) {
      final CIResponse.Status rval;
      switch (status) {
        case SUCCESS:
          rval = CIResponse.Status.SUCCESS;
        break;
        case FAILURE_TERMINAL:
          rval = CIResponse.Status.FAILURE_TERMINAL;
        break;
        case FAILURE_AUTH:
          rval = CIResponse.Status.FAILURE_AUTH;
        break;
        case FAILURE_REPROMPT:
          rval = CIResponse.Status.FAILURE_REPROMPT;
        break;
        default:
          rval = CIResponse.Status.FAILURE_TERMINAL;
      }
      return rval;
    }

    protected static List<ColumnDescriptor> toColumnDescriptors(PhysicalColumnDescriptor[] in) {
      List<ColumnDescriptor> rval = new ArrayList<ColumnDescriptor>();
      // When CommonUtils.isNotEmpty rejects the array, an empty list is returned rather than the
      // loop running.
      if (CommonUtils.isNotEmpty(in)) {
        for (PhysicalColumnDescriptor physicalCD : in) {
          rval.add(toColumnDescriptor(physicalCD));
        }
      }
      return rval;
    }

    /**
     * Inverse of toPhysicalColumnDescriptor, carrying the same three fields: intra-model ID,
     * physical column name and result set ID.
     */
    protected static ColumnDescriptor toColumnDescriptor(PhysicalColumnDescriptor physicalCD) {
      return new ColumnDescriptor(physicalCD.getIntraModelID(),
                                  physicalCD.getPhysicalColumnName(),
                                  physicalCD.getResultSetID());
    }
  }
}
