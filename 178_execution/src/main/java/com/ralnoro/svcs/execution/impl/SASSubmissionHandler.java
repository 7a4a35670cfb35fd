package com.ralnoro.svcs.execution.impl;

import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemExistsException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemNotFoundException;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.execution.client.ExecutionException;
import com.ralnoro.svcs.execution.client.InvalidSasSessionException;
import com.ralnoro.svcs.execution.client.Submission;
import com.ralnoro.svcs.execution.client.SubmissionDescriptor;
import com.ralnoro.svcs.execution.client.SubmissionService;
import com.ralnoro.svcs.execution.client.event.ExecuteEvent;
import com.ralnoro.svcs.execution.client.event.ExecuteSessionEvent;
import com.ralnoro.svcs.execution.results.client.ResultsManagementService;
import com.ralnoro.svcs.execution.server.SASSession;
import com.ralnoro.svcs.execution.server.SASSessionHelper;
import com.ralnoro.svcs.execution.server.SASWorkspaceHelper;
import com.ralnoro.svcs.execution.session.client.ConnectionException;
import com.ralnoro.svcs.execution.session.client.Session;
import com.ralnoro.svcs.execution.session.client.SessionService;
import com.ralnoro.svcs.execution.session.server.SessionWorkspaceHelper;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;

import java.io.IOException;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.core.task.AsyncTaskExecutor;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * Implements a SAS specific handler for SubmissionService.  A call to submitSASCode
 * hands the code to an executor that submits it to SAS.
 *
 */
public class SASSubmissionHandler {
    /** reference to submission service */
    private SubmissionService submissionService = null;
    /** reference to the SAS session helper for the SAS specific work */
    private SASSessionHelper sasSessionHelper = null;
    /** reference to the event sender */
    private EventSender eventSender;
    /** reference to the session service */
    private SessionService sessionService;
    /** reference to the result service */
    private ResultsManagementService resultsManagementService;
    /** reference to the SASWorkspaceHelper to interact with SAS */
    private final SASWorkspaceHelper sasWorkspaceHelper = new SASWorkspaceHelper();
    /** reference to the Session Workspace Helper for the SASWorkspace specific work */
    private SessionWorkspaceHelper sessionWorkspaceHelper;
    /** reference to an asynchronous executor to submit code to SAS */
    private AsyncTaskExecutor asyncTaskExecutor;
    /** reference to an asynchronous executor used to get log/listing at a time interval */
    private AsyncTaskExecutor asyncGetLogListingExecutor;
    /** String representation of the durationBetweenLogListingRetrieves */
    protected String durationBetweenLogListingRetrieves;
    /** the number of milliseconds between log/listing retrieves - set using
        setDurationBetweenLogListingRetrieves
    */
    protected int timeBetweenLogGets = 20000;
    /** the classname - used in logging */
    private final static String CLASS_NAME = SASSubmissionHandler.class.getName();
    /** logger */
    protected static final Log logger = LogFactory.getLog(CLASS_NAME);

    /**
     * Sets the duration, in milliseconds, between log/listing retrieves
     *
     * @param durationBetweenLogListingRetrieves
     */
    public void setDurationBetweenLogListingRetrieves(String durationBetweenLogListingRetrieves) {
        this.durationBetweenLogListingRetrieves = durationBetweenLogListingRetrieves;
        // Throws NumberFormatException for a non-numeric value, so the interval only changes when
        // the whole string parses. The raw string is kept alongside the parsed value. Until this
        // is called, timeBetweenLogGets stays at its default of 20000 ms.
        timeBetweenLogGets = Integer.parseInt(durationBetweenLogListingRetrieves);
    }

    /**
    * Sets the submission service
    *
    * @param submissionService - the submissionService field
    */
    @Required
    public void setSubmissionService(SubmissionService submissionService) {
        this.submissionService = submissionService;
    }

    /**
    * Sets the SAS session helper
    *
    * @param sasSessionHelper - the SAS session helper
    */
    @Required
    public void setSasSessionHelper(SASSessionHelper sasSessionHelper) {
        this.sasSessionHelper = sasSessionHelper;
    }

    /**
     * @param eventSender the eventSender to set
     */
    @Required
    public void setEventSender(EventSender eventSender) {
        this.eventSender = eventSender;
    }

    /**
     * @param sessionService the sessionService
     */
    @Required
    public void setSessionService(SessionService sessionService) {
        this.sessionService = sessionService;
    }

    /**
     * @param sessionWorkspaceHelper the sessionWorkspaceHelper to set
     */
    @Required
    public void setSessionWorkspaceHelper(SessionWorkspaceHelper sessionWorkspaceHelper) {
        this.sessionWorkspaceHelper = sessionWorkspaceHelper;
    }

    /**
     * @return the resultService
     */
    public ResultsManagementService getResultsService() {
        return resultsManagementService;
    }

    /**
     * @param resultsManagementService the resultsManagementService to set
     */
    @Required
    public void setResultsManagementService(ResultsManagementService resultsManagementService) {
        this.resultsManagementService = resultsManagementService;
    }

    /**
     * Injects the task executor to use for submitting code to SAS.
     */
    @Required
    public void setAsyncTaskExecutor(AsyncTaskExecutor asyncTaskExecutor) {
        this.asyncTaskExecutor = asyncTaskExecutor;
    }

    /**
     * Injects the task executor to use for retrieving log/listing at an interval.
     */
    @Required
    public void setAsyncGetLogListingExecutor(AsyncTaskExecutor asyncTaskExecutor) {
        this.asyncGetLogListingExecutor = asyncTaskExecutor;
    }

    /**
     * @return the sessionWorkspaceHelper
     */
    private SessionWorkspaceHelper getSessionWorkspaceHelper() {
        return this.sessionWorkspaceHelper;
    }

    /**
     * @return the sasWorkspaceHelper
     */
    private SASWorkspaceHelper getSasWorkspaceHelper() {
        return this.sasWorkspaceHelper;
    }

    /**
     * Submits the specified code to SAS in a different thread.
     *
     * @param submissionDesc the submission to run the code for
     * @param sasCode the SAS code to submit
     */
    public void submitSASCode(SubmissionDescriptor submissionDesc, String sasCode) {
        // SecurityContextHolder is bound to the calling thread, so the caller's context is
        // captured here and handed to the worker. The executor thread would otherwise run the
        // submission without the caller's identity.
        asyncTaskExecutor.execute(new SASExecutionHandler(submissionDesc, sasCode, SecurityContextHolder.getContext()));
    }

    /**
     * SAS specific code execution handler.  This class is an event handler registered as an event
     * listener with SAS to be notified of events as they occur during code execution on SAS.
     */
    private class LanguageServiceEventsHandler extends LanguageEventsHandler {
        /** reference to the SAS session on which this event handler is listening for events*/
        private final SASSession sasSession;
        /**
         * Set while a log/listing retrieve is scheduled or running. It stops doGetLogAndListing
         * from queuing a second getter for the same handler.
         */
        private boolean gettingLogOrListing = false;
        /** save the time when the last log/listing retrieve occurred */
        private long lastLogRetrieveTime = 0;
        /**
         * Step events and the final SubmitComplete for this handler all refer to this submission.
         */
        private final SubmissionDescriptor submissionDesc;
        /** saved copy of the security context */
        private final SecurityContext securityContext;
        /**
         * Lock objects for this handler's appends to the session log and listing files. They are
         * separate instances from the locks in SASExecutionHandler.
         */
        private final Object logFile = new Object();
        private final Object lstFile = new Object();
        /** Flag to indicate if a submit complete event has been received. */
        private boolean submitCompleteRcvd = false;

        /**
         * Called on the submitting worker thread, which already has its security context set.
         */
        protected LanguageServiceEventsHandler(SubmissionDescriptor submissionDesc, SecurityContext context, SASSession sasSession) {
            // The context is cloned so this handler keeps its own copy for later callbacks and
            // background getters, independent of whatever the worker thread's context becomes.
            this.securityContext = ServerSecurityContext.cloneSecurityContext(context);
            this.submissionDesc = submissionDesc;
            this.sasSession = sasSession;
            // Installs the cloned copy as the current thread's context.
            ServerSecurityContext.setSecurityContext(this.securityContext);
        }

        /**
         * Retrieves the log and listing for the SAS session related to a submission
         * and appends them to the session's log and listing files.
         * Exceptions are not handled at this level but propagate to the caller.
         *
         * @param submission containing the session for which a log and listing is needed
         * @throws ExecutionException, WorkspaceItemNotFoundException, WorkspaceItemExistsException,
         *     IOException, InvalidSasSessionException
         */
        protected void getLogAndListing(Submission submission) throws ExecutionException, WorkspaceItemNotFoundException, WorkspaceItemExistsException, IOException, InvalidSasSessionException
        {
            // The log and listing are appended to the files of the session held by this
            // submission. The SAS output itself is read from the sasSession given to the
            // constructor.
            Session session = submission.getSession();
            try {
                // Marked busy for the whole retrieve. The finally block clears it even when a read
                // or append throws, so later step events can schedule again.
                setGettingLogAndListing(true);
                try {
                    synchronized(logFile) {
                        // Output is read in chunks of at most 100000 characters. A null result
                        // means there is nothing to append.
                        String log = getSasWorkspaceHelper().getLogAsString(sasSession, 100000);
                        if (log != null) {
                            getSessionWorkspaceHelper().appendToLogFile(session, log);
                            //now get the log lines leftover - if any
                            while (log != null && log.length() == 100000)
                            {
                                log = getSasWorkspaceHelper().getLogAsString(sasSession, 100000);
                                getSessionWorkspaceHelper().appendToLogFile(session, log);
                            }
                        }
                    }
                    // Feeds the throttle in doGetLogAndListing; it is only reached when the log
                    // part succeeds.
                    lastLogRetrieveTime = System.currentTimeMillis();

                } catch (ConnectionException ce) {
                    // A connection failure is reported to callers as an ExecutionException. The
                    // cause passed on is the cause of the ConnectionException, not the exception
                    // itself.
                    throw new ExecutionException(ce.getMessage(), ce.getCause());
                }

                try {
                    synchronized(lstFile) {
                        // Same chunking rule as the log: 100000 characters per read, repeated
                        // while full chunks keep arriving.
                        String listing = getSasWorkspaceHelper().getListingAsString(sasSession, 100000);
                        if (listing != null) {
                            getSessionWorkspaceHelper().appendToLstFile(session, listing);
                            //now get the lst lines leftover - if any
                            while (listing != null && listing.length() == 100000)
                            {
                                listing = getSasWorkspaceHelper().getListingAsString(sasSession, 100000);
                                getSessionWorkspaceHelper().appendToLstFile(session, listing);
                            }
                        }
                    }
                    // Updated again after the listing, so the throttle measures from the end of
                    // the whole retrieve.
                    lastLogRetrieveTime = System.currentTimeMillis();

                } catch (ConnectionException ce) {
                    throw new ExecutionException(ce.getMessage(), ce.getCause());
                }
            }
            finally {
                // Runs on both success and failure so the busy flag never stays set.
                setGettingLogAndListing(false);
            }
        }

        /**
         * Update the submission and handle exceptions.
         */
        protected Submission updateSubmission(Submission latestSubmission) throws ObjectNotFoundException {
            // if the submission no longer exists, rethrow to stop event processing.
            Submission s = null;
            try {
                // An ObjectNotFoundException is logged and rethrown so the caller stops processing
                // this submission.
                s = submissionService.updateSubmission(latestSubmission);
                return s;
            }
            catch (ObjectNotFoundException e) {
                logger.error("Failed to update submission state, submission id = " + latestSubmission.getIdentifier() + "because it does not exist");
                throw e;
            }
        }

        /**
         * Called from step-complete callbacks. It only schedules a retrieve; the work itself runs
         * on asyncGetLogListingExecutor.
         */
        private void doGetLogAndListing(String eventName) {
            long currentTime = System.currentTimeMillis();
            // Retrieves are throttled. Nothing is scheduled once SubmitComplete has arrived, while
            // one is in flight, or unless more than timeBetweenLogGets ms have passed since the
            // last retrieve. lastLogRetrieveTime starts at 0, so the first step event always
            // qualifies. With the 20000 ms default, a retrieve ending at 100000 followed by an
            // event at 115000 gives a gap of 15000, so nothing is scheduled; an event at 121000
            // gives 21000, so a retrieve is scheduled.
            if (!this.getSubmitCompleteRcvd() && !this.gettingLogOrListing &&
                    ((currentTime - this.lastLogRetrieveTime) > timeBetweenLogGets))
            {
                // The flag is set before handing off, so a step event arriving before the getter
                // starts does not schedule a duplicate.
                this.setGettingLogAndListing(true);
                // The getter receives the handler's cloned context because the executor thread has
                // none of its own.
                asyncGetLogListingExecutor.execute(new SASLogListingGetter(submissionDesc, this, securityContext, eventName));
            }
        }

        /**
         * The setters are synchronized; the flags are read without locking in doGetLogAndListing
         * and SASLogListingGetter.
         */
        public synchronized void setGettingLogAndListing(boolean val) {
            this.gettingLogOrListing = val;
        }

        /**
         * The flag is one-way: once set, it is never cleared for this handler.
         */
        public synchronized void setSubmitCompleteRcvd() {
            this.submitCompleteRcvd = true;
        }

        public boolean getSubmitCompleteRcvd() {
            return this.submitCompleteRcvd;
        }

        /**
         * Called as the data step is started - not implemented for this instance
         */
        @Override
        public void DatastepStart (){
        }

        /**
         * Called as the datastep is ended
         */
        @Override
        public void DatastepComplete (){
            //get the log and listing
            if (logger.isDebugEnabled()) {
                // The context is installed only around the debug message and cleared straight
                // after it.
                try
                {
                    ServerSecurityContext.setSecurityContext(this.securityContext);
                    logger.debug("DataStepComplete received for " + submissionDesc.getIdentifier());
                }
                finally
                {
                    ServerSecurityContext.clearSecurityContext();
                }
            }
            // Scheduling happens with no context set on this callback thread; the getter sets its
            // own.
            doGetLogAndListing("DataStepComplete");
        }

        /**
         * Called as the proc is started - not implemented for this instance
         */
        @Override
        public void ProcStart(String proc){
        }

        /**
         * Called as the proc is ended
         */
        @Override
        public void ProcComplete (String proc){
            // get the log and listing
            try{
                // Same pattern as DatastepComplete. The outer finally also clears the context if
                // scheduling throws.
                if (logger.isDebugEnabled()) {
                    try
                    {
                        ServerSecurityContext.setSecurityContext(this.securityContext);
                        logger.debug("ProcComplete received for " + submissionDesc.getIdentifier());
                    }
                    finally
                    {
                        ServerSecurityContext.clearSecurityContext();
                    }
                }
                doGetLogAndListing("ProcComplete");
            }
            finally {
                ServerSecurityContext.clearSecurityContext();
            }
        }

        /**
         * Called when an error occurs in a step - not implemented for this instance
         */
        @Override
        public void StepError (){
        }

        /**
         * Always called after processing is complete on the submitcode
         */
        @Override
        public void SubmitComplete(int syscc){
            // Everything is caught as Throwable below, so no exception from this processing
            // propagates out of the callback.
            try{
                //callback from sas
                setSubmitCompleteRcvd();
                // Installs the handler's own copy of the context. It is cleared in the finally
                // block at the end.
                ServerSecurityContext.setSecurityContext(this.securityContext, true);
                Submission latestSubmission = submissionService.getSubmission(submissionDesc);

                //nothing to do if the submission cannot be found
                if (latestSubmission != null)
                {
                    Session session = latestSubmission.getSession();
                    if (logger.isDebugEnabled()) logger.debug("SubmitComplete received for submission=" + submissionDesc.getIdentifier() + ", session=" + session.getIdentifier());
                    // SYSCC is recorded on the submission before any state change is derived from
                    // it.
                    latestSubmission.setSasSYSCC(syscc);

                    // The session is re-read from the session service so its current state decides
                    // whether output can still be fetched.
                    session = sessionService.getSession(session.getIdentifier());
                    if (logger.isDebugEnabled()) logger.debug("Got session, id=" + session.getIdentifier() + " initial state in Submit Complete is : " + session.getState().name());
                    if (session != null)
                    {
                        try
                        {
                            // No final retrieve is attempted from a session that has ended or
                            // broken.
                            if (session.getState() != Session.SessionState.ENDED && session.getState() != Session.SessionState.BROKEN)
                            {
                                getLogAndListing(latestSubmission);
                            }
                        } catch (InvalidSasSessionException se) {
                            if (logger.isDebugEnabled()) logger.debug("InvalidSASSession from getLogAndListing for session=" + session.getIdentifier());
                            // An invalid SAS session fails the submission and notifies listeners.
                            // The session is then re-read, so the state check below sees any
                            // change caused by that event.
                            eventSender.send((Event) new ExecuteSessionEvent.ExecuteSessionInvalidEvent(latestSubmission.getSession()));

                            latestSubmission.setState(Submission.SubmissionState.COMPLETED_FAILED);
                            latestSubmission.setCompleted(new Date());
                            latestSubmission = updateSubmission(latestSubmission);
                            session = sessionService.getSession(session.getIdentifier());
                        } catch (Exception e) {
                            // Other retrieve failures are only logged. Completion processing
                            // continues so the submission still gets a final state.
                            logger.error("Submit Complete: Error getting log and listing: " + e.getMessage());
                            if (logger.isDebugEnabled()) logger.debug("Exception while getting log and listing on Submit Complete: ", e);
                        }
                        if (logger.isDebugEnabled()) logger.debug("SessionState of session= " + session.getIdentifier() + " in Submit Complete is : " + session.getState().name());

                        //the session could have ended while getting the final log/listing
                        if (session.getState() != Session.SessionState.ENDED && session.getState() != Session.SessionState.BROKEN)
                        {
                            // The listener is unregistered and the saved handler dropped, so this
                            // handler receives no further events for this SAS session.
                            getSasWorkspaceHelper().removeLanguageEventsListener(sasSession, this);
                            sasSessionHelper.removeLanguageEventsHandler(sasSession);

                            Submission.SubmissionState submissionState = latestSubmission.getState();
                            // cancellation status takes priority over syscc, which could be 2 also
                            if (submissionState == Submission.SubmissionState.CANCELING){
                                latestSubmission.setState(Submission.SubmissionState.COMPLETED_CANCELED);
                                latestSubmission.setCompleted(new Date());
                                latestSubmission = updateSubmission(latestSubmission);
                                eventSender.send((Event) new ExecuteEvent.SubmitCanceledEvent(latestSubmission));
                            }
                            else if (submissionState == Submission.SubmissionState.COMPLETED_CANCELED || submissionState == Submission.SubmissionState.COMPLETED_FAILED) {
                                //either the session has canceled or an exception has occurred, do nothing
                            }
                            else {
                                //if not already canceling or cancelled:
                                if (syscc == 2)
                                    latestSubmission.setState(Submission.SubmissionState.COMPLETED_CANCELED);
                                else if (syscc < 4)
                                    latestSubmission.setState(Submission.SubmissionState.COMPLETED_SUCCESSFUL);
                                else if (syscc == 4)
                                    latestSubmission.setState(Submission.SubmissionState.COMPLETED_SASWARNINGS);
                                else
                                    latestSubmission.setState(Submission.SubmissionState.COMPLETED_SASERRORS);

                                latestSubmission.setCompleted(new Date());
                                latestSubmission = updateSubmission(latestSubmission);
                                eventSender.send((Event) new ExecuteEvent.SubmitCompleteEvent(latestSubmission));
                            }
                        } else {
                            //The session has ended or is broken - set a running submission to canceled or failed
                            Submission.SubmissionState submissionState = latestSubmission.getState();
                            // Only submissions still RUNNING or CANCELING are closed here. An
                            // ENDED session gives COMPLETED_CANCELED; a BROKEN session gives
                            // COMPLETED_FAILED. No completion event is sent on this path.
                            if (submissionState == Submission.SubmissionState.RUNNING || submissionState == Submission.SubmissionState.CANCELING)
                            {
                                //the session ended
                                if (session.getState() == Session.SessionState.ENDED){
                                    latestSubmission.setState(Submission.SubmissionState.COMPLETED_CANCELED);
                                    if (logger.isDebugEnabled()) logger.debug("Setting submission state to" + latestSubmission.getState().name());
                                }
                                else {
                                    latestSubmission.setState(Submission.SubmissionState.COMPLETED_FAILED);
                                    if (logger.isDebugEnabled()) logger.debug("Setting submission state to" + latestSubmission.getState().name());
                                }
                                latestSubmission.setCompleted(new Date());
                                latestSubmission = updateSubmission(latestSubmission);
                            }
                        }
                    }
                    // The end separators are written whether or not the session state allowed a
                    // final retrieve.
                    try {
                        //append an end separator to each of the log and listing
                        latestSubmission = submissionService.getSubmission(submissionDesc);
                        if (latestSubmission != null) {
                            String endSeparator = latestSubmission.getEndSeparator();
                            // write failures are logged and processing continues
                            synchronized(logFile) {
                                getSessionWorkspaceHelper().appendToLogFile(session, endSeparator);
                            }
                            synchronized(lstFile) {
                                getSessionWorkspaceHelper().appendToLstFile(session, endSeparator);
                            }
                        }
                    } catch (WorkspaceItemNotFoundException wse) {
                        // Append failures are logged but do not stop the SubmitEndEvent below.
                        logger.error("Failed to append end separator to log/listing of session in Submit Complete = " + session.getIdentifier() + "error is=" + wse.getMessage());
                        logger.debug("Failed to append end separator to log/listing of session in Submit Complete= " + session.getIdentifier() + "exception=", wse);
                    } catch (IOException wse) {
                        logger.error("Failed to append end separator to log/listing of session in Submit Complete = " + session.getIdentifier() + "error is=" + wse.getMessage());
                        logger.debug("Failed to append end separator to log/listing of session in Submit Complete= " + session.getIdentifier() + "exception=", wse);
                    } catch (WorkspaceItemExistsException wse) {
                        logger.error("Failed to append end separator to log/listing of session in Submit Complete = " + session.getIdentifier() + "error is=" + wse.getMessage());
                        logger.debug("Failed to append end separator to log/listing of session in Submit Complete= " + session.getIdentifier() + "exception=", wse);
                    }
                    // SubmitEndEvent is sent last, after the completion events and after the
                    // separators are written.
                    eventSender.send((Event) new ExecuteEvent.SubmitEndEvent(latestSubmission));
                }

            } catch (Throwable e1){
                logger.error("Exception caught processing a submit complete event for submission =" +  submissionDesc.getName() + e1.getMessage());
                 if (logger.isDebugEnabled()) logger.debug("Exception caught processing a submit complete event for submission =", e1);
            }

            finally {
                // The callback thread never keeps this submission's identity after returning.
                ServerSecurityContext.clearSecurityContext();
            }
        }
    }

    /**
     * Runnable that retrieves the log and listing of a running submission in the background,
     * scheduled by the language events handler as steps complete.
     */
    protected class SASLogListingGetter implements Runnable {
        /** Submission that is being submitted */
        protected final SubmissionDescriptor submissionDesc;
        private final String eventName;
        private final LanguageServiceEventsHandler langEventHandler;
        /** saved copy of the security context */
        private final SecurityContext context;

        protected SASLogListingGetter(SubmissionDescriptor submissionDesc, LanguageServiceEventsHandler langEventHandler, SecurityContext context, String eventName)
        {
            this.submissionDesc = submissionDesc;
            this.langEventHandler = langEventHandler;
            this.eventName = eventName;
            this.context = context;
        }

        /**
         * Get the log and listing unless the submit complete event has already been received
         */
        public void run()
        {
            // The getter may run after SubmitComplete has arrived; in that case the final retrieve
            // happens in SubmitComplete instead.
            if (!langEventHandler.getSubmitCompleteRcvd())
            {
                try
                {
                    // The executor thread has no context of its own, so the handler's copy is
                    // installed and cleared in the finally block.
                    ServerSecurityContext.setSecurityContext(this.context, true);
                    // The submission name is appended to the thread name for identification in
                    // logs. The appended name stays on the pooled thread after this run.
                    String threadName = Thread.currentThread().getName() + "-" + submissionDesc.getName();
                    Thread.currentThread().setName(threadName);
                    Submission latestSubmission = submissionService.getSubmission(submissionDesc);
                    //skip if the submission or its session is gone, ended or broken
                    if (latestSubmission != null && latestSubmission.getSession() != null && !latestSubmission.getSession().getState().equals(Session.SessionState.ENDED) && !latestSubmission.getSession().getState().equals(Session.SessionState.BROKEN))
                    {
                        try {
                            // getLogAndListing clears the handler's busy flag itself when it
                            // finishes or fails.
                            langEventHandler.getLogAndListing(latestSubmission);

                        } catch (InvalidSasSessionException se) {
                            // An invalid SAS session fails the submission.
                            latestSubmission.setState(Submission.SubmissionState.COMPLETED_FAILED);
                            latestSubmission.setCompleted(new Date());
                            try {
                                latestSubmission = submissionService.updateSubmission(latestSubmission);
                            }
                            catch (ObjectNotFoundException e) {
                                // if submission does not exist can still send event
                                logger.error("Failed to update submission state, submission id = " + latestSubmission.getIdentifier() + "because it does not exist");
                            }
                            // The invalid-session event is sent even if the update found no
                            // submission.
                            eventSender.send((Event) new ExecuteSessionEvent.ExecuteSessionInvalidEvent(latestSubmission.getSession()));
                        } catch (Exception e) {
                            // Other failures are only logged; a later step event may retry after
                            // the throttle interval.
                            logger.error(eventName + ": Error getting log and listing: " + e.getMessage());
                            if (logger.isDebugEnabled()) logger.debug("Exception while getting log and listing on" + eventName + ":", e);
                        }
                    }
                } finally {
                    ServerSecurityContext.clearSecurityContext();
                }
            }
        }
    }

    /**
     * SAS specific class that submits the code of a submission to SAS and registers a
     * language events handler with SAS to be notified of events as they occur during
     * code execution on SAS.
     */
    private class SASExecutionHandler implements Runnable {
        /** Submission that is being submitted */
        protected final SubmissionDescriptor submissionDesc;
        /** Sas code to execute*/
        protected String sasCode = "";
        /** reference to the securityContext for the main thread */
        protected SecurityContext securityContext = null;
        private final Object logFile = new Object();
        private final Object lstFile = new Object();

        /**
         * Constructor where the submission and the SAS code are specified.
         * @param submissionDesc the submission the code belongs to.
         * @param sasCode the SAS code to execute.
         * @param context the SecurityContext to set in the spawned thread as
         * SecurityContextHolder is thread specific
         */
        protected SASExecutionHandler(SubmissionDescriptor submissionDesc, String sasCode, SecurityContext context)
        {
            this.submissionDesc = submissionDesc;
            this.sasCode = sasCode;
            this.securityContext = context;
        }

        /**
         * Submit the code to SAS
         */
        public void run()
        {
            // Names the worker thread after the submission, then installs the captured caller
            // context because SecurityContextHolder is thread-bound.
            String name = Thread.currentThread().getName() + "-" + submissionDesc.getName();
            Thread.currentThread().setName(name);
            ServerSecurityContext.setSecurityContext(securityContext, true);
            try {

            Submission submission = null;
            Session session = null;
            SASSession sas;

            // Only InvalidSasSessionException is handled here; any other failure propagates out of
            // run.
            try {
                submission = submissionService.getSubmission(submissionDesc);
                session = submission.getSession();
                sas = sasSessionHelper.getSASSession(session);
            } catch (InvalidSasSessionException e2) {
                // The submission is failed and listeners are notified. Nothing is submitted to
                // SAS.
                submission.setState(Submission.SubmissionState.COMPLETED_FAILED);
                submission.setCompleted(new Date());
                try {
                    submission = submissionService.updateSubmission(submission);
                }
                catch (ObjectNotFoundException e) {
                    // if submission does not exist can still send event
                    logger.error("Failed to update submission state, submission id = " + submission.getIdentifier() + "because it does not exist");
                }

                eventSender.send((Event) new ExecuteSessionEvent.ExecuteSessionInvalidEvent(submission.getSession()));

                return;
            }

            // The submission is re-read before deciding whether to run.
            Submission latestSubmission = submissionService.getSubmission(submissionDesc);

            //nothing to do if the submission cannot be found or its session has ended or is broken
            if (latestSubmission != null && latestSubmission.getSession() != null && latestSubmission.getSession().getState() != Session.SessionState.ENDED
                    && latestSubmission.getSession().getState() != Session.SessionState.BROKEN)
            {
                session = latestSubmission.getSession();
                // Stays true unless submitCode returns normally. Any caught failure, including one
                // raised before submitCode runs, leads to the update after the catch blocks, which
                // persists the state set in the handler.
                boolean needsUpdate = true;
                try
                {
                    //Register the SAS specific event handler to get notified when events happen during the submitCode call
                    LanguageServiceEventsHandler langServEventListener = new LanguageServiceEventsHandler(submissionDesc, SecurityContextHolder.getContext(), sas);
                    // The listener is registered and saved before the code is submitted, so events
                    // raised during submitCode are delivered and the handler can later be removed
                    // in SubmitComplete.
                    getSasWorkspaceHelper().addLanguageEventsListener(sas, langServEventListener);
                    //Save the LanguageServiceHandler for the session for later removal:
                    sasSessionHelper.saveLanguageEventsHandler(sas, langServEventListener);
                    // The submission is marked RUNNING and SubmitStartEvent is sent before the
                    // start separator is appended.
                    latestSubmission.setQueued(new Date());
                    latestSubmission.setState(Submission.SubmissionState.RUNNING);
                    // published after the state change and before the start separator is appended
                    eventSender.send((Event) new ExecuteEvent.SubmitStartEvent(latestSubmission));
                    // Separator write failures are logged and do not stop the submission.
                    try {
                        // Append the start separator after the previous end separator.
                        String startSeparator = latestSubmission.getStartSeparator();
                        // These lock objects belong to this runnable, not to the events handler.
                        synchronized(logFile) {
                            getSessionWorkspaceHelper().appendToLogFile(session, startSeparator);
                        }
                        synchronized(lstFile) {
                            getSessionWorkspaceHelper().appendToLstFile(session, startSeparator);
                        }
                    } catch (WorkspaceItemNotFoundException wse) {
                        logger.error("Unable to append log/listing, exception is", wse);
                    } catch (WorkspaceItemExistsException wse) {
                        logger.error("Unable to append log/listing, exception is", wse);
                    } catch (IOException wse) {
                        logger.error("Unable to append log/listing, exception ist", wse);
                    }

                    // RUNNING is persisted before the code goes to SAS; an ObjectNotFoundException
                    // here skips submitCode.
                    latestSubmission = updateSubmission(latestSubmission);

                    getSasWorkspaceHelper().submitCode(sas,sasCode);
                    needsUpdate = false;
                }
                catch (OBJECT_NOT_EXIST oe) {
                    // The SAS process no longer exists, so the submission fails and listeners get
                    // a session invalid event.
                    latestSubmission.setState(Submission.SubmissionState.COMPLETED_FAILED);
                    String message = "Submit failed for session id=" + session.getIdentifier() + ", SAS process has already been terminated";
                    //the SAS process no longer exists
                    handleInvalidSasSession(session, message);
                }
                catch (COMM_FAILURE ce) {
                    // The server could not be reached; the submission is treated the same as a
                    // terminated session.
                    latestSubmission.setState(Submission.SubmissionState.COMPLETED_FAILED);
                    //the SAS server could not be reached - the SAS session may have been terminated
                    String message = "Submit failed for session id=" + session.getIdentifier() + ", failed to communicate with SAS Server, SAS Session with pid=" + session.getSasPid() + " may have been terminated";
                    handleInvalidSasSession(session, message);
                }

                catch (SystemException e) {
                    // Other CORBA system failures only log and fail the submission, without a
                    // session event.
                    latestSubmission.setState(Submission.SubmissionState.COMPLETED_FAILED);
                    String message = "Submit failed for session id=" + session.getIdentifier() + ", submit code failed on SAS Session with pid = " + session.getSasPid() + " , exception =" + e.getMessage();
                    //other errors on submit code to be handled here - just log and set the job in error status
                    logger.error(message);
                }
                catch (ExecutionException e){
                    // The submission fails without a session event.
                    logger.info("SubmitCode failed:" + e.getMessage());
                    latestSubmission.setState(Submission.SubmissionState.COMPLETED_FAILED);

                } catch (InvalidSasSessionException se){
                    // The SAS process is gone; the submission fails and a session invalid event is
                    // sent.
                    latestSubmission.setState(Submission.SubmissionState.COMPLETED_FAILED);
                    // the SAS process associated with the session no longer exists
                    String message = "Submit failed for session id=" + session.getIdentifier() + ", SAS process associated with session has been terminated";
                    handleInvalidSasSession(session, message);

                } catch (ObjectNotFoundException se) {
                    //really should not occur
                    logger.error("Failed to submit code because submission does not exist - should not occur while submitting code");
                }

                // Persists the failed state set in whichever catch block ran. An
                // ObjectNotFoundException here is logged and the update is not retried.
                if (needsUpdate) {
                    try {
                        latestSubmission = submissionService.updateSubmission(latestSubmission);
                    }
                    catch (ObjectNotFoundException e) {
                        // if submission does not exist can still send event
                        logger.error("Failed to update submission state, submission id = " + latestSubmission.getIdentifier() + "because it does not exist");
                    }
                }
            }
            } finally {
                ServerSecurityContext.clearSecurityContext();
            }
        }

        /**
         * Handle an invalid Sas Session - where the sas process associated with the session
         * no longer exists or cannot be reached.  Logs the message and sends a session invalid event.
         *
         * @param session the invalid session
         * @param message the message to log
         */
        private void handleInvalidSasSession(Session session, String message){
            // Logged at info level, then listeners are told the session is invalid.
            logger.info(message);
            eventSender.send((Event) new ExecuteSessionEvent.ExecuteSessionInvalidEvent(session));
        }

        /**
         * Update the submission and handle exceptions.
         */
        protected Submission updateSubmission(Submission latestSubmission) throws ObjectNotFoundException {
            // if the submission no longer exists, rethrow to stop processing.
            Submission s = null;
            try {
                // Rethrows after logging so the caller's catch for ObjectNotFoundException decides
                // what happens next.
                s = submissionService.updateSubmission(latestSubmission);
                return s;
            }
            catch (ObjectNotFoundException e) {
                logger.error("Failed to update submission state, submission id = " + latestSubmission.getIdentifier() + "because it does not exist");
                throw e;
            }
        }
    }
}
