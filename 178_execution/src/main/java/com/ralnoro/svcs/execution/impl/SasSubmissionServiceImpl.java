/*
 * Runs SAS code submissions against execution sessions, records each submission's lifecycle
 * through the submission DAO, and cancels running submissions. A submission enters through
 * submitDepotFile, which pulls the file into the user's workspace, or submitWorkspaceFile, which
 * reads its text; both end in submitCodeString. That method checks that the session is IDLE,
 * stores a SUBMITTED submission and its result package, wraps the code in generated SAS statements
 * and hands it to the submission handler. Cancels go through cancelSubmission, which forwards to a
 * remote server or runs doCancel locally on a helper thread with a bounded wait. onEvent ties
 * session ending and end events to these cancel and update paths.
 */
package com.ralnoro.svcs.execution.impl;

import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.RemoteServerConnectionException;
import com.ralnoro.svcs.content.depot.client.DepotFile;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;
import com.ralnoro.svcs.content.synchronization.client.SynchronizationService;
import com.ralnoro.svcs.content.workspace.client.Workspace;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFile;
import com.ralnoro.svcs.content.workspace.client.WorkspaceService;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemExistsException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemNotFoundException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceNotFoundException;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.execution.client.CancelExecutionException;
import com.ralnoro.svcs.execution.client.ExecutionException;
import com.ralnoro.svcs.execution.client.InvalidSasSessionException;
import com.ralnoro.svcs.execution.client.Submission;
import com.ralnoro.svcs.execution.client.Submission.SubmissionState;
import com.ralnoro.svcs.execution.client.SubmissionDescriptor;
import com.ralnoro.svcs.execution.client.SubmissionService;
import com.ralnoro.svcs.execution.client.event.ExecuteSessionEvent;
import com.ralnoro.svcs.execution.client.event.ExecuteSessionEvent.ExecuteSessionEndEvent;
import com.ralnoro.svcs.execution.client.event.ExecuteSessionEvent.ExecuteSessionEndingEvent;
import com.ralnoro.svcs.execution.client.event.ExecuteSessionEvent.ExecuteSessionInvalidEvent;
import com.ralnoro.svcs.execution.impl.dao.SubmissionDao;
import com.ralnoro.svcs.execution.results.client.ResultPackage;
import com.ralnoro.svcs.execution.results.client.ResultsManagementService;
import com.ralnoro.svcs.execution.server.SASSession;
import com.ralnoro.svcs.execution.server.SASSessionHelper;
import com.ralnoro.svcs.execution.server.SASWorkspaceHelper;
import com.ralnoro.svcs.execution.server.ServerSubmissionService;
import com.ralnoro.svcs.execution.session.client.Session;
import com.ralnoro.svcs.execution.session.client.Session.SessionState;
import com.ralnoro.svcs.execution.session.client.Session.SessionType;
import com.ralnoro.svcs.execution.session.client.SessionService;
import com.ralnoro.svcs.execution.session.server.SessionCleanupService;
import com.ralnoro.svcs.execution.session.server.SessionWorkspaceHelper;
import com.ralnoro.svcs.security.authentication.client.ClientSecurityContext;
import com.ralnoro.svcs.security.authorization.client.exception.AccessDeniedException;
import com.ralnoro.svcs.security.user.client.UserResourceService;
import com.ralnoro.svcs.security.user.client.UserService;
import com.ralnoro.svcs.validation.client.ValidationService;
import com.ralnoro.svcs.validation.server.ValidationUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.SessionFactory;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.UNKNOWN;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.MessageSource;
import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * Implementation of the submission service for programmatic access to submission service. This is the
 * client facing implementation which forwards any calls that need to access sasserver_execution
 * 
 */
public class SasSubmissionServiceImpl implements SubmissionService, ServerSubmissionService, EventListener {

  private static final String CLASS_NAME = SasSubmissionServiceImpl.class.getName();
  /**
   * Shared by all instances and named after the class, so log configuration can target this
   * service by its class name.
   */
  protected final static Log logger = LogFactory.getLog(CLASS_NAME);

  // single helper instance used to send cancel requests to the SAS session
  private final SASWorkspaceHelper sasWorkspaceHelper;
  /**
   * Supplies the session directory, the user workspace path and the generated SAS statement that
   * sets the submitted path, all used when building code in submitCodeString.
   */
  private SessionWorkspaceHelper sessionWorkspaceHelper;

  protected UserService userService = null;
  protected UserResourceService userResourceService = null;
  protected WorkspaceService workspaceService = null;
  private SynchronizationService synchronizationService;
  private SessionService sessionService = null;
  /**
   * Target of every state write made during a cancel; its updateSubmissionAsync lets CANCELING,
   * RUNNING and COMPLETED_FAILED states persist apart from the caller's transaction when it is
   * this class's REQUIRES_NEW method.
   */
  private ServerSubmissionService serverSubmissionService = null;
  /**
   * Used only when a remote cancel cannot reach its server, to clean up the session whose
   * submission was just marked failed.
   */
  private SessionCleanupService sessionCleanupService = null;
  protected SubmissionDao submissionDao = null;
  protected ResultsManagementService resultsManagementService = null;
  protected EventSender eventSender;

  private SASSessionHelper sasSessionHelper;

  protected SessionFactory sessionFactory;

  private ValidationService validationService;

  /**
   * Receives the fully wrapped SAS code from executeSASSubmission.
   */
  private SASSubmissionHandler sasSubmissionHandler;

  /**
   * Wraps the injected MessageSource so messages can be looked up by key with arguments, using the
   * accessor's default locale.
   */
  private MessageSourceAccessor messageSource;

  public SasSubmissionServiceImpl() {
    sasWorkspaceHelper = new SASWorkspaceHelper();
  }

  public void setServerSubmissionService(ServerSubmissionService serverSubmissionService) {
    this.serverSubmissionService = serverSubmissionService;
  }

  public void setSasSubmissionHandler(SASSubmissionHandler sasSubmissionHandler) {
    this.sasSubmissionHandler = sasSubmissionHandler;
  }

  @Required
  public void setMessageSource(MessageSource messageSource) {
    // Every user-facing error in this class is resolved through this accessor, so it must be set
    // before any submit or cancel call.
    this.messageSource = new MessageSourceAccessor(messageSource);

  }

  @Required
  public void setValidationService(ValidationService validationService) {
    this.validationService = validationService;
  }

  @Required
  public void setSessionWorkspaceHelper(SessionWorkspaceHelper sessionWorkspaceHelper) {
    this.sessionWorkspaceHelper = sessionWorkspaceHelper;
  }

  // Never roll back when RemoteServerConnectionException is thrown.
  @Transactional(noRollbackFor = RemoteServerConnectionException.class)
  public Submission cancelSubmissionBySession(Session session) throws ExecutionException, CancelExecutionException,
      ObjectNotFoundException {
    // Fails fast with IllegalArgumentException before the DAO lookup when no session is given.
    Assert.notNull(session, "Session required to get running submission");
    Submission submission = getRunningSubmission(session);

    // Unlike cancelSubmission, a session with no RUNNING submission is an error here rather than a
    // silent no-op.
    if (submission == null)
      throw new IllegalStateException(messageSource.getMessage("SubmissionService.noRunningSubmissionForCancel.msg"));

    return (cancelSubmission(submission));
  }

  // Never roll back when RemoteServerConnectionException is thrown.
  @Transactional(noRollbackFor = RemoteServerConnectionException.class)
  public Submission cancelSubmission(SubmissionDescriptor submissionDesc) throws ExecutionException,
      CancelExecutionException, ObjectNotFoundException {
    Assert.notNull(submissionDesc, "Submission is required for cancel");
    // The descriptor only supplies the identifier; the stored submission is reloaded so the
    // current state, not the caller's copy, decides what happens.
    Submission submission = submissionDao.findByIdentifier(submissionDesc.getIdentifier());
    Submission rval = null;
    // Outcomes: not found returns a placeholder ENDED submission; found but not RUNNING does
    // nothing; RUNNING on a local session goes through doCancel; RUNNING on another server is
    // forwarded to it.
    if (submission != null) {
      if (submission.getState() == SubmissionState.RUNNING) {
        if (this.sasSessionHelper.isLocalSession(submission.getSession())) {
          doCancel(submission);
        } else {
          try {
            // Remote sessions are canceled by the server that owns the SAS process; only the
            // remote result is assigned to rval.
            rval = sasSessionHelper.remoteExecuteCancelExecution(submission);
          } catch (RemoteServerConnectionException e) {
            // The remote server is unreachable, so the submission is closed out here as
            // COMPLETED_FAILED with a completion time and its session cleaned up; noRollbackFor on
            // this method keeps these writes from being rolled back when that exception type
            // reaches the transaction boundary.
            submission.setCompleted(new Date());
            submission.setState(SubmissionState.COMPLETED_FAILED);
            submission = this.serverSubmissionService.updateSubmissionAsync(submission);
            this.sessionCleanupService.cleanUpSession(submission.getSession());
          }
        }

      }
    } else {
      // A missing submission is reported as already ENDED, so callers can treat a cancel of a
      // deleted submission as done.
      rval = new Submission();
      rval.setState(SubmissionState.ENDED);
    }
    return rval;
  }

  // Never roll back when RemoteServerConnectionException is thrown.
  @Transactional(noRollbackFor = RemoteServerConnectionException.class)
  public List<Submission> cancelSubmissions(List<SubmissionDescriptor> submissions) throws ExecutionException,
      CancelExecutionException, ObjectNotFoundException {
    Assert.notNull(submissions);
    // Results keep the order of the input descriptors, one entry per descriptor.
    List<Submission> rval = new ArrayList<Submission>(0);
    for (SubmissionDescriptor s : submissions) {
      Submission canceledSubmission = cancelSubmission(s);
      rval.add(canceledSubmission);
    }

    return rval;

  }

  // Never roll back when RemoteServerConnectionException is thrown.
  @Transactional(noRollbackFor = RemoteServerConnectionException.class)
  public void cancelSubmissionsBySession(List<Session> sessions) throws ExecutionException, CancelExecutionException,
      ObjectNotFoundException {
    Assert.notNull(sessions);
    // Each session must have a RUNNING submission; the first one without throws
    // IllegalStateException and the remaining sessions are not processed.
    for (Session s : sessions) {
      cancelSubmissionBySession(s);
    }
  }

  /**
   * Only reached for local sessions with a RUNNING submission. Marks the submission CANCELING,
   * sends the cancel to the SAS process on a helper thread, and waits a bounded time; on timeout
   * the state goes back to RUNNING and CancelExecutionException is thrown. The submission is then
   * reloaded so the caller sees whatever state the cancel produced.
   */
  private Submission doCancel(final Submission submissionToCancel) throws ExecutionException, CancelExecutionException {
    Submission submission = submissionToCancel;
    Session session = submission.getSession();
    try {
      try {
        // Reloads the session so the state checks below use its current state, not the copy held
        // by the submission.
        session = sessionService.getSession(session.getIdentifier());
      } catch (AccessDeniedException e) {
        String message = "Failed to cancel the submission because user is not authorized to manage the associated SAS Session";
        // Replaces the message of the rethrown exception so the caller learns that the cancel, not
        // the session read, was refused.
        e.setLocalizedMessage(message);
        throw e;
      }

      SessionState sessionState = session.getState();

      // A session that is ENDED or BROKEN has no process to interrupt, and a submission already
      // CANCELING has a cancel in flight; any of these stops a second cancel.
      if ((sessionState == SessionState.ENDED) || (sessionState == SessionState.BROKEN)
          || (submission.getState() == SubmissionState.CANCELING)) {
        throw new CancelExecutionException(messageSource.getMessage("SubmissionService.invalidStateForCancel.msg",
            submission.getState().name()));
      }

      logger.info("Canceling submission of session, identifier=" + session.getIdentifier() + ", pid ="
          + session.getSasPid());

      // Resolved before the state change, so a session whose SAS process cannot be reached goes to
      // the InvalidSasSessionException handler below without marking the submission CANCELING.
      SASSession sasSession = sasSessionHelper.getSASSession(session);

      // Set state in separate transaction.
      final Session sessionForCancel = session;
      submission.setState(SubmissionState.CANCELING);
      // Records the requesting user; both failure paths below clear this back to an empty string
      // together with the return to RUNNING.
      submission.setCanceledBy(userService.getCurrentUser().getUserId());
      submission = this.serverSubmissionService.updateSubmissionAsync(submission);
      // Final copy captured by the thread, so the worker updates the submission as it was saved
      // with CANCELING.
      final Submission submissionForCancel = submission;

      // Cancel runs on its own thread so that a SAS server that never answers cannot block this
      // caller. Each failure that points to a dead or unreachable SAS session raises an
      // invalid-session event; any other failure is logged and the submission is set back to
      // RUNNING.
      Thread t = new Thread(new Runnable() {
        public void run() {
          try {
            getSasWorkspaceHelper().cancelSubmission(sasSession);
            logger.debug("*****Returned from cancel on SAS Session");
          } catch (InvalidSasSessionException e) {
            logger.debug("Cancel Submission Failed - Invalid SAS Session." + e.getLocalizedMessage());

            handleInvalidSasSession(sessionForCancel, "Error canceling submission");

          } catch (OBJECT_NOT_EXIST ex) {
            logger.debug("Cancel Submission Failed - Invalid SAS Session." + ex.getLocalizedMessage());

            handleInvalidSasSession(sessionForCancel, "Error canceling submission");
          } catch (COMM_FAILURE ex) {
            logger.debug("Cancel Submission Failed - Invalid SAS Session." + ex.getLocalizedMessage());

            handleInvalidSasSession(sessionForCancel, "Error canceling submission");
          } catch (UNKNOWN ex) {
            logger.debug("Cancel Submission Failed - Invalid SAS Session." + ex.getLocalizedMessage());

            handleInvalidSasSession(sessionForCancel, "Error canceling submission");
          } catch (Exception ex) {
            // The SAS session is still usable but refused the cancel, so the submission is
            // returned to RUNNING with no canceler recorded.
            logger.info("Error cancelling submission. Reason=" + ex.getMessage());
            submissionForCancel.setState(SubmissionState.RUNNING);
            submissionForCancel.setCanceledBy("");
            try {
              serverSubmissionService.updateSubmissionAsync(submissionForCancel);
            } catch (ObjectNotFoundException e) {
              // The worker has no caller to report to, so a vanished submission is only logged
              // here.
              logger.debug("Error updating Submission Status, Message=" + e.getMessage());
            }
          }
         }
      }, "threadForCancelingExecutionOnSASProcess");

      t.start();
      // Start time in milliseconds for the bounded wait below.
      double maxWaitTime = new Date().getTime();
      try {
        // Checks every two seconds while elapsed time is at most 30000 ms; for a worker that never
        // returns, checks happen at 0, 2, and so on up to 30 seconds, and the check at about 32
        // seconds ends the loop, so the wait lasts at most about 32 seconds.
        while (t.isAlive() && (new Date().getTime() - maxWaitTime <= 30000)) {
          Thread.sleep(2000);
          Thread.yield();
        }

        // No response to the cancel request in time: restore the running state and report it.
        if (t.isAlive()) {
          // Done on the calling thread; the worker may still finish later and write its own state
          // over this one.
          submission.setState(SubmissionState.RUNNING);
          submission.setCanceledBy("");
          submission = this.serverSubmissionService.updateSubmissionAsync(submission);

          logger.warn("Unable to cancel execution, no response from the SAS server to the cancel request..."
              + sasSession.getPid());
          // The SAS process id becomes the only argument of the localized no-response message.
          String[] sasPid = new String[] { (new Integer(sasSession.getPid())).toString() };

          throw new CancelExecutionException(messageSource.getMessage("SubmissionService.noResponseOnCancel.msg",
              sasPid));
        }
      } catch (InterruptedException e) {
      } finally {
        // Runs on every exit from the wait, including the timeout exception, so the worker is
        // signalled whether or not it finished.
        t.interrupt();
      }
      // Returns the stored state, which the worker, the timeout branch or an event handler may
      // have changed since CANCELING was written.
      submission = this.submissionDao.findByIdentifier(submission.getIdentifier());
    } catch (ObjectNotFoundException e) {
      // Raised when a state write or lookup finds no stored submission; reported to the caller as
      // a generic status update failure.
      logger.debug("Error updating Submission Status, Message=" + e.getMessage());
      throw new ExecutionException(messageSource.getMessage("SubmissionService.errorUpdatingSubmissionStatus.msg",
          e.getMessage()));
    } catch (InvalidSasSessionException e) {
      logger.debug("Error updating log/lst file");
      // Getting the SAS session failed, so the session is reported invalid through an event and
      // the unchanged submission is returned.
      handleInvalidSasSession(session,
          messageSource.getMessage("SubmissionService.failureUpdatingLogListing.msg"));
    }
    return submission;
  }

  @Transactional()
  public SubmissionDescriptor submitCodeString(Session session, String setup, String code, String path, String jobSubmissionId, String submissionLabel,
      boolean matchSpecialChars) throws ExecutionException, InvalidSasSessionException {
    // Entry point for all three submit methods; only a session currently IDLE gets a submission,
    // other states either throw or return null.
    logger.debug("SubmitCodeString invoked for session=" + session.getIdentifier());

    Assert.notNull(session, "Session to which Executable is being submitted cannot be null.");
    SubmissionDescriptor rval = null;
    // The caller's session object is used only for its identifier; the stored session decides
    // whether submission is allowed.
    Session execSession = sessionService.getSession(session.getIdentifier());

    if (execSession == null) {
      throw new InvalidSasSessionException(messageSource.getMessage("SubmissionService.invalidSession.msg"));
    }

    // ACTIVE means the session is already busy with another submission, so a second one is
    // refused.
    if (execSession.getState() == SessionState.ACTIVE) {
      throw new InvalidSasSessionException(messageSource.getMessage("SubmissionService.failedSubmissionSessionActive.msg"));
    }

    if (execSession.getState() == SessionState.ENDED || execSession.getState() == SessionState.BROKEN) {
      throw new InvalidSasSessionException(messageSource.getMessage("SubmissionService.failedSubmissionSessionTerminated.msg"));
    }

    // Any state other than IDLE, ACTIVE, ENDED or BROKEN falls through with rval still null and
    // nothing submitted.
    if (execSession.getState() == SessionState.IDLE) {
      logger.debug("SubmitCodeString, submitting code; session state is IDLE for session=" + session.getIdentifier());

      // Persists the submission as SUBMITTED and updates the session before any SAS code is
      // generated, so the identifier is available for the results file name.
      Submission submission = setupSubmissionForExecution(session,path, jobSubmissionId,submissionLabel);

      // Generate the standard results record and set the path for it in the resultsService.
      ResultPackage result = new ResultPackage();
      result.setSubmissionDescriptor(submission.toDescriptor());
      String scaprocResultsFile = null;
      // Builds the results file path from the session directory and the submission identifier, for
      // example session path /work/s1 and identifier 42 give /work/s1/sca_42.txt.
      scaprocResultsFile = (new StringBuilder(this.sessionWorkspaceHelper.getSessionPath(execSession))).append("/")
          .append("sca_").append(submission.getIdentifier()).append(".txt").toString();
      // On Windows the user workspace path is prepended to form a full local path; elsewhere the
      // path is prefixed with a SAS macro variable reference that SAS resolves when the code runs.
      if (System.getProperty("os.name").startsWith("Win")) {
        try {
          scaprocResultsFile = (this.sessionWorkspaceHelper.getUserWorkspacePath(execSession) + scaprocResultsFile);
          logger.debug("sca file path = " + scaprocResultsFile);
        } catch (WorkspaceNotFoundException e) {
          // On failure the path stays relative to the session directory and submission still goes
          // ahead.
          logger.error("Workspace not found while trying to user's workspace, Message=" + e.getMessage());
        }
      } else {
        scaprocResultsFile = "&_SASWS_" + scaprocResultsFile;
      }
      result.setScaFile(scaprocResultsFile);
      // Registered before execution so the results service knows where the scaproc output will be
      // written.
      resultsManagementService.setResultPackage(result);

      // Generate the code for executing here, and send it off to the SASSession -- and
      // ultimately into the
      // SAS server.

      StringBuffer genCode = new StringBuffer();
      // Prologue: turns off syntax-check mode after errors, stops on strict errors and enables
      // notes, so every submission starts with the same SAS option state.
      genCode.append("\noptions nosyntaxcheck errorcheck=strict notes;\n");
      if (matchSpecialChars) {
        // Optional SAS statement sequence that closes any quote, comment or parenthesis left open
        // by earlier code and ends any open step, so the generated code that follows is parsed on
        // its own.
        genCode.append("\n\n;*';*\";*/;*);run;quit;");
      }
      genCode.append("\n*reset syscc macro variable;");
      // Resets the SAS error status macro variable so the outcome reflects only this submission.
      genCode.append("\n%let syscc=0;");
      genCode.append("\n" + this.sessionWorkspaceHelper.getCodeForSetSubmittedSddPath(path));

      genCode.append("\n/********************************************************************************************************************/\n");
      // Interactive sessions keep one SAS process across submissions, so pending scaproc output is
      // written out before new recording starts.
      if (session.getType() == SessionType.INTERACTIVE) {
        genCode.append("\nproc scaproc; write; run;");
      }
      // Starts recording scaproc analysis into the results file registered above; the closing
      // write at the end of the generated code flushes it.
      genCode.append("proc scaproc; record \"" + scaprocResultsFile + "\"; run;" + "\n");

      // Setup code is placed between the generated prologue and the user's code, and only when
      // non-empty.
      if (setup != null && setup.length() > 0) {
        genCode.append("/********************************************************************************************************************/\n\n");
        genCode.append(setup + "\n");
      }

      genCode.append("/********************************************************************************************************************/\n\n");
      genCode.append(code + "\n");
      // The same closing sequence after the user's code keeps unbalanced quotes or comments in it
      // from swallowing the epilogue.
      if (matchSpecialChars) {
        genCode.append("\n\n;*';*\";*/;*);run;quit;");
      }
      genCode.append("\nproc scaproc; write; run;");
      genCode.append("\noptions nonotes; \n");

      // Execute the code.
      executeSASSubmission(submission, genCode.toString());
      rval = submission.toDescriptor();
    }

    return rval;
  }

  private Submission setupSubmissionForExecution(Session session, String path, String jobSubmissionId, String submissionName)
      throws ExecutionException {
    Submission submission = new Submission();
    // The submission name is the last path segment, for example /projects/a/report.sas gives
    // report.sas.
    submission.setName(FilenameUtils.getName(path));
    submission.setPath(path);
    submission.setSession(session);
    submission.setState(SubmissionState.SUBMITTED);
    submission.setSubmitted(new Date());
    submission.setSubmittedLong(new Date().getTime());

    submission.setJobSubmissionId(jobSubmissionId);
    try {
      // the session carries the submission label for job submissions, otherwise the file name
      session.setSubmissionName(jobSubmissionId!=null?submissionName:submission.getName());
      // The updated session returned by the service replaces the one on the submission before the
      // submission is created.
      submission.setSession(sessionService.updateSession(session));
      createSubmission(submission);
    } catch (ObjectExistsException e) {
      // Both storage failures become ExecutionException carrying the original message as the
      // localized message argument.
      String[] cause = { e.getMessage() };
      throw new ExecutionException(messageSource.getMessage("SubmissionService.submissionCreatedFailedExists.msg",
          cause));
    } catch (ObjectNotFoundException e) {
      String[] cause = { e.getMessage() };
      throw new ExecutionException(
          messageSource.getMessage("SubmissionService.submissionCreatedFailed.msg", cause));
    }
    return submission;
  }

  @Transactional()
  public SubmissionDescriptor submitWorkspaceFile(Session session, String setup,WorkspaceFile exec, String jobSubmissionId, String submissionLabel,
      boolean matchSpecialChars) throws ExecutionException, InvalidSasSessionException {
    Assert.notNull(exec, "The specified WorkspaceFile that is being submitted cannot be null.");
    Assert.notNull(session, "Session to which Executable is being submitted cannot be null.");

    SubmissionDescriptor submissionDesc = null;
    try {
      // Reads the whole file into a string and submits it with the file's workspace path, which
      // becomes the submission path and name.
      submissionDesc = submitCodeString(session, setup,this.workspaceService.getContentsAsString(exec), exec.getPath(),jobSubmissionId,submissionLabel,matchSpecialChars);
    } catch (WorkspaceItemNotFoundException e) {
      // Missing file and read failure are reported with the file path as the message argument,
      // keeping the cause.
      String[] path = { exec.getPath() };
      throw new ExecutionException(messageSource.getMessage("SubmissionService.workspaceFileNotFound.msg", path), e);
    } catch (IOException e) {
      String[] path = { exec.getPath() };
      throw new ExecutionException(messageSource.getMessage("SubmissionService.ioExceptionGetContents.msg", path), e);
    }
    return submissionDesc;
  }

  @Transactional()
  public SubmissionDescriptor submitDepotFile(Session session, String setup,DepotFile exec, String jobSubmissionId, String submissionLabel,boolean matchSpecialChars)
      throws ExecutionException, InvalidSasSessionException {
    Assert.notNull(exec, "The specified DepotFile that is being submitted cannot be null.");
    Assert.notNull(session, "Session to which Executable is being submitted cannot be null.");
    WorkspaceFile execWorkspaceFile = null;
    try {
      // The depot file is first brought into the current user's workspace, and the workspace copy
      // is what gets submitted.
      Workspace workspace = userResourceService.getUserWorkspace(this.userService.getCurrentUser());
      this.synchronizationService.getLatestVersion(workspace, exec.getPath(), true, true);
      // Looked up by the same path after synchronization; the cast assumes that path resolves to a
      // file.
      execWorkspaceFile = (WorkspaceFile) this.workspaceService.getByPath(workspace, exec.getPath());
    } catch (WorkspaceItemNotFoundException e) {
      String[] path = { exec.getPath() };
      throw new ExecutionException(messageSource.getMessage("SubmissionService.workspaceFileNotFound.msg", path), e);
    } catch (RepositoryItemNotFoundException e) {
      String[] path = { exec.getPath() };
      throw new ExecutionException(messageSource.getMessage("SubmissionService.repositoryFileNotFound.msg", path), e);
    } catch (IOException e) {
      String[] path = { exec.getPath() };
      throw new ExecutionException(messageSource.getMessage("SubmissionService.ioExceptionGetContents.msg", path), e);
    } catch (WorkspaceItemExistsException e) {
      String[] path = { exec.getPath() };
      throw new ExecutionException(messageSource.getMessage("SubmissionService.fileAlreadyExistsInWorkspace.msg", path), e);
    }

    // From here the flow is the same as submitting a workspace file directly.
    return submitWorkspaceFile(session, setup,execWorkspaceFile,jobSubmissionId, submissionLabel,matchSpecialChars);
  }

  @Transactional(readOnly = true)
  public List<SubmissionDescriptor> getAllSubmissionsBySession(Session session) {
    Assert.notNull(session, "Session from which Submission list is requested cannot be null.");
    // Each stored submission is converted to a descriptor, in DAO order.
    List<Submission> submissions = submissionDao.findBySession(session);

    List<SubmissionDescriptor> ret = new ArrayList<SubmissionDescriptor>();
    for (Submission submission : submissions) {
      ret.add(submission.toDescriptor());
    }
    return ret;
  }

  @Transactional(readOnly = true)
  public SubmissionDescriptor getRunningSubmissionBySession(Session session) {
    Assert.notNull(session, "Session from which Submission is requested cannot be null.");
    SubmissionDescriptor rval = null;

    if (session != null) {
      Submission s = getRunningSubmission(session);
      if (s != null)
        rval = s.toDescriptor();
    }

    return rval;
  }

  private Submission getRunningSubmission(Session session) {
    Submission rval = null;
    // If the DAO returns more than one RUNNING submission, the first one in its order is used;
    // null or empty results give null.
    List<Submission> submissions = submissionDao.findBySessionAndState(session, SubmissionState.RUNNING);
    if (submissions != null && submissions.size() > 0)
      rval = submissions.get(0);

    return rval;
  }

  @Transactional
  public void releaseSubmission(SubmissionDescriptor submissionDesc) throws ExecutionException {
    try {
      Submission submission = submissionDao.findByIdentifier(submissionDesc.getIdentifier());
      if (submission != null) {
        submissionDao.delete(submission);
      } else {
        logger.debug("Submission does not exist. Delete ignored");
      }

    } catch (ObjectNotFoundException e) {
      throw new ExecutionException(messageSource.getMessage("SubmissionService.deleteSubmissionFailedNotFound.msg",
          e.getMessage()));
    }

  }

  /**
   * Only the session is passed on in an invalid-session event to its listeners.
   */
  protected void handleInvalidSasSession(Session session, String message) {
    eventSender.send(new ExecuteSessionInvalidEvent(session));
  }

  private void executeSASSubmission(final SubmissionDescriptor submission, final String sasCode) {
    sasSubmissionHandler.submitSASCode(submission, sasCode);
  }

  @Transactional(readOnly = true)
  public Submission getSubmission(SubmissionDescriptor submission) {
    return submissionDao.findByIdentifier(submission.getIdentifier());
  }

  @Transactional(readOnly = true)
  public Submission getSubmissionById(String id) {
    return submissionDao.findByIdentifier(id);
  }

  @Override
  @Transactional
  public void deleteSubmissionsBySession(Session session) throws ObjectNotFoundException {

    // Removes every stored submission of the session in one DAO call.
    List<Submission> jobs = submissionDao.findBySession(session);
    submissionDao.delete(jobs);

  }

  public void setUserService(UserService userService) {
    this.userService = userService;
  }

  public ResultsManagementService getResultsService() {
    return resultsManagementService;
  }

  public void setResultsManagementService(ResultsManagementService resultsService) {
    this.resultsManagementService = resultsService;
  }

  public WorkspaceService getWorkspaceService() {
    return workspaceService;
  }

  public void setWorkspaceService(WorkspaceService workspaceService) {
    this.workspaceService = workspaceService;
  }

  public EventSender getEventSender() {
    return eventSender;
  }

  public void setEventSender(EventSender eventSender) {
    this.eventSender = eventSender;
  }

  public SessionService getSessionService() {
    return sessionService;
  }

  public void setSessionCleanupService(SessionCleanupService sessionCleanupService) {
    this.sessionCleanupService = sessionCleanupService;
  }

  /**
   * Setter name differs from the usual bean property pattern, so configuration must refer to it by
   * this exact name.
   */
  public void setsynchronizationService(SynchronizationService synchronizationService) {
    this.synchronizationService = synchronizationService;
  }

  public void setSessionService(SessionService sessionService) {
    this.sessionService = sessionService;
  }

  public void setSasSessionHelper(SASSessionHelper sasSessionHelper) {
    this.sasSessionHelper = sasSessionHelper;
  }

  public SessionFactory getSessionFactory() {
    return sessionFactory;
  }

  public void setSessionFactory(SessionFactory sessionFactory) {
    this.sessionFactory = sessionFactory;
  }

  public void setSubmissionDao(SubmissionDao submissionDao) {
    this.submissionDao = submissionDao;
  }

  public UserResourceService getUserResourceService() {
    return userResourceService;
  }

  public void setUserResourceService(UserResourceService userResourceService) {
    this.userResourceService = userResourceService;
  }

  /**
   * Ignores events other than session events and events whose source session is null. A session
   * ending triggers a cancel of its running submission; a session end marks that submission
   * COMPLETED_CANCELED directly.
   */
  public void onEvent(Event<?> event) {
    if (ExecuteSessionEvent.class.isAssignableFrom(event.getClass())) {
      final Session session = (Session) ((ExecuteSessionEvent) event).getSource();
      if (session != null) {
        logger.debug("SasSubmissionServiceImpl: received event = " + event.getClass() + " session= "
            + session.getIdentifier());
        if (ExecuteSessionEndingEvent.class.isAssignableFrom(event.getClass())) {
          SubmissionDescriptor runningSubmissionDesc = getRunningSubmissionBySession(session);
          if (runningSubmissionDesc != null) {
            try {
              // Cancel failures are only logged, so session shutdown goes ahead whether or not the
              // submission stopped.
              cancelSubmission(runningSubmissionDesc);
            } catch (ExecutionException e) {
              logger
                  .debug("Exception while attempting to cancel submission-" + runningSubmissionDesc.getName(), e);
            } catch (CancelExecutionException e) {
              logger.debug(
                  "Cancel Execution Exception while attempting to cancel submission-"
                      + runningSubmissionDesc.getName(), e);
            } catch (ObjectNotFoundException e) {
              logger.debug(
                  "Submission corresponding to session not found while attempting to cancel submission-"
                      + runningSubmissionDesc.getName(), e);
            }

          }
        } else if (ExecuteSessionEndEvent.class.isAssignableFrom(event.getClass())) {
          Submission runningSubmission = getRunningSubmission(session);
          if (runningSubmission != null) {
            // By the end event the SAS process is gone, so no cancel request is sent; the
            // submission is closed with the current user as canceler and the current time.
            runningSubmission.setState(SubmissionState.COMPLETED_CANCELED);
            runningSubmission.setCanceledBy(ClientSecurityContext.getCurrentUserId());
            runningSubmission.setCompleted(new Date());
            try {
              // Writes straight through the DAO within whatever transaction the event delivery
              // provides, unlike the separate-transaction writes used during cancel.
              submissionDao.update(runningSubmission);
            } catch (ObjectNotFoundException e) {
              logger.error("Failed to update submission state while handling endSession event, submission id = "
                  + runningSubmission.getIdentifier() + "because it does not exist");
            }

          }
        }
      }
    }
  }

  /**
   * Package-private so classes in this package can share the helper without a public accessor.
   */
  SessionWorkspaceHelper getSessionWorkspaceHelper() {
    return this.sessionWorkspaceHelper;
  }

  SASWorkspaceHelper getSasWorkspaceHelper() {
    return sasWorkspaceHelper;
  }

  @Transactional(noRollbackFor = RemoteServerConnectionException.class)
  public Submission updateSubmission(Submission submission) throws ObjectNotFoundException {
    logger.debug("Updating submission state to" + submission.getState().name());
    // Validation runs before the DAO update, so an invalid submission is rejected before anything
    // is written.
    ValidationUtils.validate(this.validationService, submission);
    return this.submissionDao.update(submission);
  }

  @Transactional()
  public Submission createSubmission(Submission submission) throws ObjectExistsException {
    logger.debug("Creating submission" + submission.getName());
    // Same validation gate as updateSubmission, applied before the DAO creates the record.
    com.ralnoro.svcs.validation.server.ValidationUtils.validate(this.validationService, submission);
    return this.submissionDao.create(submission);
  }

  @Override
  @Transactional(readOnly = true)
  public List<Submission> getSubmissionsByJobSubmission(String jobSubmissionId) {

    // The list returned by the DAO is sorted in place and returned, earliest submitted first.
    final List<Submission> subs = submissionDao.findByJobSubmissionId(jobSubmissionId);

    Collections.sort(subs, new Comparator<Submission>() {
      @Override
      public int compare(Submission s1,
          Submission s2) {
        // Ascending by submitted date, so a submission made before another comes earlier in the
        // list.
        return s1.getSubmitted().compareTo(s2.getSubmitted());
      }
    });
    return subs;
  }

  @Override
  @Transactional(propagation = Propagation.REQUIRES_NEW)
  public Submission updateSubmissionAsync(Submission submission) throws ObjectNotFoundException {
    return this.submissionDao.update(submission);
  }

}
