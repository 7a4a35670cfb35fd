/*
 * Runs an Oozie workflow job over HTTP as one code execution. The constructor registers the
 * executor with the execution factory, and execute turns a name/value configuration map into Oozie
 * configuration XML, POSTs it to a start URL and reads the job id from the reply. It then polls a
 * status URL until the job leaves PREP or RUNNING, and after SUCCEEDED it fetches the job info and
 * log. Callers see progress only through the shared ExecutionStatus: log lines, tagged heartbeats,
 * the complete flag and, on failure, an error set by one of the error helpers. Each helper returns
 * a two-flag RETURN_CODE array. URLs come from the communication DTO or are derived from its base
 * Oozie URL, and all user text comes from one resource bundle through MessageFormat.
 */
package com.ralnoro.svcs.common.query.execution.executors;

import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;
import com.ralnoro.svcs.common.query.execution.CodeExecutionFactory;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;
import com.ralnoro.svcs.common.query.model.ExecutionHeartbeatListener;
import com.ralnoro.svcs.common.query.model.ExecutionStatus;
import com.ralnoro.svcs.common.query.model.OozieCommunicationDto;
import com.ralnoro.svcs.common.query.request.QueryExecutionWrapperDto;
import com.ralnoro.svcs.common.query.response.ExecServiceResponseDto;
import com.ralnoro.svcs.federation.data.core.DataCoreDAO;
import com.ralnoro.svcs.federation.data.model.ResultDefinition;
import com.ralnoro.svcs.federation.rest.core.FederationRestCoreDTO;

import java.beans.ConstructorProperties;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

/**
 * Stateless across executions apart from the logger: every value used by one run lives in locals
 * of execute, so one registered instance can serve several executions.
 */
public class OozieWorkflowExecutor extends AbstractCodeExecutor {

	/**
	 * Created with getClass(), so a subclass logs under its own class name rather than this one.
	 */
	protected Logger logger = Logger.getLogger(getClass());
	
        /**
         * PREP and RUNNING are the only two job states that keep the polling loop in execute
         * going; any other status string ends polling.
         */
        public static final String JOB_STATUS_PREP = "PREP";
        public static final String JOB_STATUS_RUNNING = "RUNNING";
        
        /**
         * Passed as the action argument of every heartbeat this executor sends, so listeners can
         * group all its heartbeats under one name.
         */
        public static final String HEARTBEAT_WORKFLOW_ACTION = "OozieWorkflowExecutor";
        
        /**
         * Each HEARTBEAT_TAG constant ends in "=" and is passed as the tag argument of
         * status.heartbeat, with the related values following it as extra arguments. This one
         * carries the formatted message of every error helper that sends a heartbeat.
         */
        public static final String HEARTBEAT_TAG_OOZIE_EXECUTION_ERROR_MESSAGE = "executionErrorMessage=";
        
        public static final String HEARTBEAT_TAG_OOZIE_JOB_CONFIG_XML = "jobConfigXml=";
        
        public static final String HEARTBEAT_TAG_OOZIE_POST_JOB_START_URL = "jobStartUrl=";
        public static final String HEARTBEAT_TAG_OOZIE_POST_JOB_START_REQUEST = "jobStartRequest=";
        public static final String HEARTBEAT_TAG_OOZIE_POST_JOB_START_RESPONSE = "jobStartResponse=";
        public static final String HEARTBEAT_TAG_OOZIE_STARTED_JOB_ID = "jobId=";
        public static final String HEARTBEAT_TAG_OOZIE_JOB_STATUS = "jobStatus=";
        
        public static final String HEARTBEAT_TAG_OOZIE_GET_JOB_POLLING_URL = "jobPollingUrl=";
        public static final String HEARTBEAT_TAG_OOZIE_GET_JOB_POLLING_RESPONSE = "jobPollingResponse=";
        
        public static final String HEARTBEAT_TAG_OOZIE_GET_JOB_INFO_URL = "jobGetInfoUrl=";
        public static final String HEARTBEAT_TAG_OOZIE_GET_JOB_INFO_RESPONSE = "jobGetInfoResponse=";
        
        public static final String HEARTBEAT_TAG_OOZIE_GET_JOB_LOG_URL = "jobGetLogUrl= ";
        public static final String HEARTBEAT_TAG_OOZIE_GET_JOB_LOG_RESPONSE = "jobGetLogResponse=";
        
        /**
         * These four tags mark the loop phases: a poll about to be sent, a sleep before the next
         * poll, the end of polling, and the end of the whole run.
         */
        public static final String HEARTBEAT_TAG_OOZIE_POLLING_JOB = "PollingStatusOfJobId=";
        public static final String HEARTBEAT_TAG_OOZIE_SLEEPING = "WaitingOnJobId=";
        public static final String HEARTBEAT_TAG_OOZIE_JOB_IS_FINISHED = "PollingFinishedForJobId=";
        public static final String HEARTBEAT_TAG_OOZIE_JOB_COMPLETE = "CompletedJobId=";
        
	/**
	 * The names match the four constructor parameters in order, which lets a bean container that
	 * reads this annotation bind arguments by name.
	 */
	@ConstructorProperties({ "codeExecutionFactory", "communicationType", "fedRestCoreDTO", "dataCoreDAO" })
	protected OozieWorkflowExecutor(
			CodeExecutionFactory codeExecutionFactory, String communicationType,
			FederationRestCoreDTO fedRestCoreDTO, DataCoreDAO dataCoreDAO) {
		// The base class keeps the federation DTO and the data DAO; this class does not use either
		// directly.
		super(fedRestCoreDTO, dataCoreDAO);
		// Registers this instance in the factory under the given communication type. The factory
		// can then route executions of that type here once construction has finished.
		codeExecutionFactory.addMapping(communicationType, this);
		
		// Both are base-class flags and both are switched off for this executor. What they control
		// is decided in the base class.
		setMonitoringList(false);
		setListApplicable(false);
	}

	/**
	 * Return a new execution status object to be used for monitoring execution.
	 *
	 * @param heartbeatListener a callback for heartbeat messages
	 * @param resultDefinition the result definition
	 * @return a new execution status object to be used for monitoring execution
	 */
        @Override
	protected ExecutionStatus newExecutionStatus(
			ExecutionHeartbeatListener heartbeatListener, ResultDefinition resultDefinition) {
		// Extends the standard status object only to change kill; all other status behaviour comes
		// from ExecutionStatusImpl.
		return new ExecutionStatusImpl(heartbeatListener, resultDefinition) {
			/**
			 * Does not stop the running workflow; records the "execution stopped" message as the error.
			 *
			 * @param extremeKillTimer not used
			 * @return always <code>false</code>, execution will not be stopped
			 */
                     @Override
			public boolean kill(int extremeKillTimer) {
                            // The bundle is looked up on every kill call, using the JVM default
                            // locale, the same way execute looks it up.
                            ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.execution.Resources", Locale.getDefault());
				String msg = rb.getString("Executor.execution.stopped.txt");
				// The stop message becomes the status error with no throwable attached. The Oozie
				// job itself keeps running, and the polling loop in execute does not read this
				// flag.
				setError(msg, null);
				return false;
			}
		};
	}

       /**
	 * Starts the Oozie workflow job, polls its status until it is finished and then retrieves its info and log.
	 *
	 * @param status a status object used by concurrent threads to monitor this execution
	 * @param queryWrapper the query execution request wrapper dto
	 * @param communicationDto the object containing the information on how to communicate with the Oozie server
	 * @param executeCode not used
	 * @param code not used
	 * @param retrieveResults not used
	 * @param requestedResults not used
	 * @param resultDefinitions not used
	 * @param outputTableName not used
	 * @param fetchDataQueryText not used
	 * @param responseDto not used
	 * @return an array of boolean status return values
	 */
        @Override
	protected boolean[] execute(
			final ExecutionStatus status, QueryExecutionWrapperDto queryWrapper,  final CommunicationDtoInterface communicationDto,
                        final boolean executeCode, final String code, final boolean retrieveResults, 
			final Map<String,String> requestedResults, final Map<String, ResultDefinition> resultDefinitions,
			final String outputTableName, String fetchDataQueryText, final ExecServiceResponseDto responseDto) {

            // One bundle instance serves every message built during this run; each message helper
            // and error helper takes it as a parameter.
            ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.execution.Resources", Locale.getDefault());
            
            // ***********************************************
            // starting the execution
            status.log(LineType.LineTypeNormal, CarriageControl.CarriageControlNewPage, messageStartingExecution(rb));
            
            // The two timeouts and both intervals come from the request wrapper; a value of zero
            // or below means "not set" for the derived intervals below.
            long loginTimeout = queryWrapper.getLoginTimeout();
            long submitTimeout = queryWrapper.getSubmitTimeout();
            long heartbeatInterval = queryWrapper.getHeartbeatInterval();
            long serverPollingInterval = queryWrapper.getServerPollingInterval();
            
            // Worked numbers for the derived heartbeat interval. With no heartbeat interval and a
            // submitTimeout of 60000 this gives 600. With neither value positive it falls back to
            // 100. A positive heartbeatInterval is always used exactly as given.
            final long timeoutHeartbeatInterval = (heartbeatInterval > 0) ? heartbeatInterval : (submitTimeout > 0) ? (submitTimeout / 100) : (100);
            // With no server polling interval and a submitTimeout of 60000 this gives 6000. With
            // neither value positive it falls back to 1000. The polling loop below sleeps on
            // this value between status requests.
            final long connectionPollingInterval = (serverPollingInterval > 0) ? serverPollingInterval : (submitTimeout > 0) ? (submitTimeout / 10) : (1000);
            
            // Unchecked cast: the factory mapping must route only OozieCommunicationDto instances
            // here, or a ClassCastException is thrown before any logging past the first line.
            OozieCommunicationDto oozieCommunicationDto = (OozieCommunicationDto) communicationDto;
            
            // ***********************************************
            // communications
            // obtain the starting URL
            String jobStartUrl = getJobStartUrl(oozieCommunicationDto);
            // A blank URL is treated like a missing one. getJobStartUrl returns null only when
            // neither an explicit start URL nor a base Oozie URL is configured.
            if (jobStartUrl == null || jobStartUrl.trim().isEmpty()) {
                return errorInvalidStartUrl(rb, status, jobStartUrl);
            }
            
            // obtain the job status URL
            String jobStatusUrl = getJobStatusUrl(oozieCommunicationDto);
            // Checked before the job is started, so a run never submits a job it could not poll.
            if (jobStatusUrl == null || jobStatusUrl.trim().isEmpty()) {
                return errorInvalidJobStatusUrl(rb, status, jobStatusUrl);
            }
            
            // obtain the OOZIE workflow configuration
            Map<String,String> oozieConfiguration = oozieCommunicationDto.getJobConfiguration();
            // An empty map is rejected too, because it would produce an XML document with no
            // properties at all.
            if (oozieConfiguration == null || oozieConfiguration.isEmpty()) {
                return errorInvalidOozieWorkflow(rb, status, oozieConfiguration);
            }
            
            // ***********************************************
            // transform the configuration into OOZIE XML
            status.log(LineType.LineTypeNormal, CarriageControl.CarriageControlNormal, messageJobConfigOutput(rb));
            // The XML is built once and reused as the POST body, as a log line, as a heartbeat
            // value and in several error messages.
            String jobConfigXml = toJobConfigurationXml(oozieConfiguration);
            
            status.log(LineType.LineTypeSource, CarriageControl.CarriageControlNormal, jobConfigXml);
            // The XML is sent as a heartbeat and also written to the log as a source line just
            // above.
            status.heartbeat(this, HEARTBEAT_WORKFLOW_ACTION, HEARTBEAT_TAG_OOZIE_JOB_CONFIG_XML, jobConfigXml);
            
            // ***********************************************
            // send the workflow information
            status.heartbeat(this, HEARTBEAT_WORKFLOW_ACTION, HEARTBEAT_TAG_OOZIE_POST_JOB_START_URL, jobStartUrl);
            status.log(LineType.LineTypeNormal, CarriageControl.CarriageControlNormal, messageWorkflowJobStartUrl(rb, jobStartUrl));
            
            // *******************************
            // create the http entity object
            // create the http headers
            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.APPLICATION_XML);
            // The body is the raw XML string. The Content-Type header set just above tells the
            // server to read it as XML.
            HttpEntity<String> jobStartRequest = new HttpEntity(jobConfigXml, headers);
            status.heartbeat(this, HEARTBEAT_WORKFLOW_ACTION, HEARTBEAT_TAG_OOZIE_POST_JOB_START_REQUEST, jobStartRequest);
                    
            // *******************************
            // create the real template object
            RestTemplate template = oozieCommunicationDto.getRestTemplate();
            
            // A template supplied by the DTO, for example one with custom converters or timeouts,
            // takes priority; otherwise a default RestTemplate is created for this run only.
            if (template == null) {
                template = new RestTemplate();
            }
            
            // *******************************
            // perform the POST to start the job
            
            ResponseEntity<String> jobStartResponse = null;
            
            // The complete flag is cleared while the request is in flight and set again only when
            // postForEntity returns normally; on an exception the error path returns without
            // resetting it.
            try {
                status.setComplete(false);
                status.log(LineType.LineTypeNormal, CarriageControl.CarriageControlNormal, messageSendingJobStartRequest(rb));
            
                // RestTemplate's default error handler turns 4xx and 5xx replies into
                // RestClientException, so those replies land in the catch block rather than in the
                // status-code check below.
                jobStartResponse = template.postForEntity(jobStartUrl, jobStartRequest, String.class);
            
                status.log(LineType.LineTypeNormal, CarriageControl.CarriageControlNormal, messageRecievedJobStartResponse(rb));
                status.setComplete(true);
            } catch (RestClientException ex) {
                return errorExceptionCouldNotStartJob(rb, status, jobStartUrl, jobConfigXml, ex);
            }
            status.heartbeat(this, HEARTBEAT_WORKFLOW_ACTION, HEARTBEAT_TAG_OOZIE_POST_JOB_START_RESPONSE, jobStartResponse);
            
            // examine the response to determine success or failure
            HttpStatus jobStartResponseStatusCode = jobStartResponse.getStatusCode();
            
            status.log(LineType.LineTypeNormal, CarriageControl.CarriageControlNormal, messageJobStartResponseStatusCode(rb, jobStartResponseStatusCode));
            // Only 201 CREATED counts as a started job. Any other code that did not throw, such as
            // 200 OK, is reported as a failed start with ERROR_SUBMITTING.
            if (jobStartResponseStatusCode != HttpStatus.CREATED) {
                return errorStartingJobWithConfig(rb, status, jobStartUrl, jobConfigXml, jobStartResponseStatusCode);
            }
            
            String jobId = null;
            String jobStartResponseBody = jobStartResponse.getBody();
            
            // Plain text search, not JSON parsing. A body such as {"id":"abc-W"} yields abc-W, and
            // the first "id" key in the body wins even if it is nested.
            jobId = extract(jobStartResponseBody, "\"id\":\"", "\"");            
            
            // Null means the key or its closing quote was not found. An empty id such as {"id":""}
            // passes this check and then skips the polling block below.
            if (jobId == null) {
                return errorRetrievingJobId(rb, status, jobStartUrl, jobStartResponseBody);
            }
            
            status.heartbeat(this, HEARTBEAT_WORKFLOW_ACTION, HEARTBEAT_TAG_OOZIE_STARTED_JOB_ID, jobId);
            
            // ***********************************************
            // repeatedly poll for job completion
            boolean checking = true;
            
            // After the null check above, this only filters out an empty or all-blank id. In that
            // case execute goes straight to the completion heartbeat and returns NO_ERRORS.
            if (jobId != null && jobId.trim().length() > 0) {
                // Keeps the last successful poll reply so it can stand in for the job info if
                // fetching the info fails after the loop.
                ResponseEntity<String> lastJobPollingStatus = null;
                
                status.log(LineType.LineTypeNormal, CarriageControl.CarriageControlNormal, messageJobId(rb, jobId));
                
                // All three URLs append the id to the status URL, which must already end with its
                // separator. A status URL of B/v2/job/ and id J give B/v2/job/J,
                // B/v2/job/J?show=info and B/v2/job/J?show=log.
                String jobPollingUrl = getOozieJobPollingUrl(oozieCommunicationDto, jobId);
                String jobGetInfoUrl = getOozieJobInfoUrl(oozieCommunicationDto, jobId);
                String jobGetLogUrl = getOozieJobLogUrl(oozieCommunicationDto, jobId);
                
                status.heartbeat(this, HEARTBEAT_WORKFLOW_ACTION, HEARTBEAT_TAG_OOZIE_GET_JOB_POLLING_URL, jobPollingUrl, 
                    jobId);

            
                status.log(LineType.LineTypeNormal, CarriageControl.CarriageControlNormal, messageJobStatusPollingUrl(rb, jobPollingUrl));
                status.log(LineType.LineTypeNormal, CarriageControl.CarriageControlNormal, messageStartedPollingForJob(rb, jobId));
                // Each pass makes one GET. The loop ends in one of three ways: a status other than
                // PREP or RUNNING, a return from an error helper, or a return on interrupt.
                // Reaching the line after the loop therefore means the job reported SUCCEEDED.
                while (checking) {
                    status.heartbeat(this, HEARTBEAT_WORKFLOW_ACTION, HEARTBEAT_TAG_OOZIE_POLLING_JOB, jobId, jobPollingUrl);
                    
                    // poll for the status of the job
                    ResponseEntity<String> jobPollingResponse = null;
                    
                    try {
                        status.setComplete(false);
                        // As with the start request, the complete flag is only set again when the
                        // GET returns normally.
                        jobPollingResponse = template.getForEntity(jobPollingUrl, String.class);
                        status.setComplete(true);
                    } catch (RestClientException ex) {
                        return errorExceptionPollingJobStatus(rb, status, jobId, jobPollingUrl, ex);
                    }
                    
                    lastJobPollingStatus = jobPollingResponse;
                    
                    status.heartbeat(this, HEARTBEAT_WORKFLOW_ACTION,
                            HEARTBEAT_TAG_OOZIE_GET_JOB_POLLING_RESPONSE, jobPollingResponse, jobId, jobPollingUrl);
                    
                    // validate that the job polling was successful
                    HttpStatus jobPollingResponseStatusCode = jobPollingResponse.getStatusCode();
                    // Only 200 OK is accepted. Any other non-exception code ends the run with
                    // ERROR_FROM_STATUS, since the job has already been started.
                    if (!jobPollingResponseStatusCode.equals(HttpStatus.OK)) {
                        return errorResponseFromJobStatus(rb, status, jobPollingResponseStatusCode, jobId, jobPollingUrl);
                    }
                    String jobPollingResponseBody = jobPollingResponse.getBody();
                    // Same text search as for the id: the reply {"status":"RUNNING","id":"x"}
                    // yields RUNNING.
                    String jobStatus = extract(jobPollingResponseBody, "\"status\":\"", "\"");
                    
                    if (jobStatus == null) {
                        return errorReadingJobStatusFromResponse(rb, status, jobPollingResponseBody, jobId, jobPollingUrl);
                    }
                    
                    status.heartbeat(this, HEARTBEAT_WORKFLOW_ACTION, HEARTBEAT_TAG_OOZIE_JOB_STATUS, jobStatus, jobId);
                    
                    // The null test is always true here, because a null status has already
                    // returned above. The comparison is exact and case-sensitive, so "running"
                    // would end polling.
                    checking = (jobStatus != null && (jobStatus.equals(JOB_STATUS_RUNNING) || jobStatus.equals(JOB_STATUS_PREP)));
                    
                    if (checking) {
                        // The sleep length goes out with the heartbeat so listeners can tell how
                        // long the next silence will last.
                        status.heartbeat(this, HEARTBEAT_WORKFLOW_ACTION, HEARTBEAT_TAG_OOZIE_SLEEPING, jobId, connectionPollingInterval);
                        
                        // wait for a specific time before checking the status of the job again
                        try {
                            // Each loop pass sleeps for connectionPollingInterval milliseconds.
                            // With the fallbacks above that is 1000 ms, or
                            // submitTimeout/10 when only a submit timeout is given. A
                            // submitTimeout below 10 divides down to 0, so the loop then polls
                            // without pausing.
                            Thread.sleep(connectionPollingInterval);
                        } catch (InterruptedException ex) {
                            // An interrupt during the sleep ends the run at once with
                            // ERROR_FROM_STATUS; the interrupt flag of the thread is not set again
                            // here.
                            return errorDueToInterrupt(rb, status, jobId, jobStatus);
                        }
                    } else {
                        // Reached on the first status that is neither PREP nor RUNNING. With
                        // SUCCEEDED the loop condition is already false, so the while exits after
                        // this branch.
                        status.heartbeat(this, HEARTBEAT_WORKFLOW_ACTION, HEARTBEAT_TAG_OOZIE_JOB_IS_FINISHED, jobId, jobStatus);
                        
                        // job is no longer running or being prepped to run, validate that the job was successful
                        if (!jobStatus.equals("SUCCEEDED")) {
                            return errorJobWasNotSuccessful(status, rb, jobId, jobGetLogUrl, jobConfigXml, jobStatus);
                        }
                    }
                }
                // Reached only after a SUCCEEDED status, so the info and log steps below run only
                // for successful jobs.
                status.log(LineType.LineTypeNormal, CarriageControl.CarriageControlNormal, messageCompletedForJob(rb, jobId));
                
                status.heartbeat(this, HEARTBEAT_WORKFLOW_ACTION, HEARTBEAT_TAG_OOZIE_GET_JOB_INFO_URL, jobGetInfoUrl);
                
                // attempt to get the job info
                try {
                    // Unlike polling and log retrieval, a failed info request does not end the
                    // run. Both a non-OK reply and a RestClientException fall back to sending the
                    // last poll reply under the info tag.
                    ResponseEntity<String> jobGetInfoResponse = template.getForEntity(jobGetInfoUrl, String.class);
                    
                    HttpStatus infoStatusCode = jobGetInfoResponse.getStatusCode();
                    if (infoStatusCode.equals(HttpStatus.OK)) {
                        status.heartbeat(this, HEARTBEAT_WORKFLOW_ACTION,
                            HEARTBEAT_TAG_OOZIE_GET_JOB_INFO_RESPONSE, jobGetInfoResponse);
                    } else {
                        if (lastJobPollingStatus != null) {
                            status.heartbeat(this, HEARTBEAT_WORKFLOW_ACTION,
                                HEARTBEAT_TAG_OOZIE_GET_JOB_INFO_RESPONSE, lastJobPollingStatus);
                        }
                    }
                } catch (RestClientException ex) {
                    if (lastJobPollingStatus != null) {
                        status.heartbeat(this, HEARTBEAT_WORKFLOW_ACTION,
                            HEARTBEAT_TAG_OOZIE_GET_JOB_INFO_RESPONSE, lastJobPollingStatus);
                    }
                }
                
                status.heartbeat(this, HEARTBEAT_WORKFLOW_ACTION, HEARTBEAT_TAG_OOZIE_GET_JOB_LOG_URL, jobGetLogUrl);
                
                // The header line is written before the request, so it appears in the log even
                // when the log request then fails.
                status.log(LineType.LineTypeNormal, CarriageControl.CarriageControlNormal, rb.getString("OozieWorkflowExecutor.JobLogPrefix.txt"));
                
                // attempt to get the job log
                try {
                    // A failure here is fatal even though the job succeeded. A non-OK reply and an
                    // exception both return ERROR_FROM_STATUS without writing the completion
                    // heartbeat.
                    ResponseEntity<String> logResponse = template.getForEntity(jobGetLogUrl, String.class);
                    
                    status.heartbeat(this, HEARTBEAT_WORKFLOW_ACTION,
                        HEARTBEAT_TAG_OOZIE_GET_JOB_LOG_RESPONSE, logResponse);
                    
                    HttpStatus logStatusCode = logResponse.getStatusCode();
                    if (!logStatusCode.equals(HttpStatus.OK)) {
                        return errorResponseFromGettingJobLog(status, rb, jobId, jobGetLogUrl, logStatusCode);
                    }
                    
                    String logBody = logResponse.getBody();
                    
                    // The whole log body is written as one normal log line, below the header
                    // written above.
                    status.log(LineType.LineTypeNormal, CarriageControl.CarriageControlNormal, logBody);
                } catch (RestClientException ex) {
                    return errorExceptionGettingJobLog(status, rb, jobId, jobGetLogUrl, ex);
                }
            }
            
            // Sent for every run that gets this far, including one whose job id was blank; then
            // jobId is the empty or blank string.
            status.heartbeat(this, HEARTBEAT_WORKFLOW_ACTION, HEARTBEAT_TAG_OOZIE_JOB_COMPLETE, jobId);
            
            // ***********************************************
            // verify success or failure
            if (status.isError()) {
                status.log(LineType.LineTypeNormal, CarriageControl.CarriageControlNormal, messageFinishedExecutionWithErrors(rb));
            } else {
                status.log(LineType.LineTypeNormal, CarriageControl.CarriageControlNormal, messageFinishedExecutionWithoutErrors(rb));
            }
            
            // Both closing branches return the no-error code, and any error set through kill is
            // reported only through the status object.
            return RETURN_CODE.NO_ERRORS.getReturnValues();
        }
        
        /**
         * Unlike most error helpers, this one also writes the message to the execution log as an
         * error line. The bundle pattern gets the job id as {0}, the log URL as {1}, the
         * configuration XML as {2} and the final status as {3}.
         */
        private boolean[] errorJobWasNotSuccessful(ExecutionStatus status, ResourceBundle rb, String jobId, String jobGetLogUrl, String config, String jobStatus) {
            String msg = MessageFormat.format(rb.getString("OozieWorkflowExecutor.ErrorJobWasNotSuccessful.fmt.txt"), jobId, jobGetLogUrl, config, jobStatus);
            status.log(LineType.LineTypeError, CarriageControl.CarriageControlNormal, msg);
            status.heartbeat(this, HEARTBEAT_WORKFLOW_ACTION, HEARTBEAT_TAG_OOZIE_EXECUTION_ERROR_MESSAGE, msg);
            logger.error(msg);
            status.setError(msg, null);
            
            return RETURN_CODE.ERROR_FROM_STATUS.getReturnValues();
        }
        
        /**
         * Returns the text between the first startText and the first endText after it, or null if
         * either is absent. The body must be non-null, since indexOf is called on it directly.
         */
        private String extract(String body, String startText, String endText) {
            String extracted = null;
            int i = body.indexOf(startText);
            if (i != -1) {
                // The search for endText starts after startText, so the quote that closes the
                // start marker itself is not found as the end.
                int j = body.indexOf(endText, i + startText.length());
                if (j != -1) {
                    extracted = body.substring(i + startText.length(), j);
                }
            }

            return extracted;
        }
        
        /**
         * Public and static so the XML can be built without an executor instance. Properties come
         * out in the iteration order of the map, which is insertion order for a LinkedHashMap and
         * unspecified for a HashMap.
         */
        public static String toJobConfigurationXml(Map<String,String> oozieConfiguration) {
            StringWriter sw = new StringWriter();

            sw.append("<configuration>\n");
            Set<Map.Entry<String, String>> entrySet = oozieConfiguration.entrySet();
            // Example: a map with a single entry from a to x<y gives <configuration>, a newline,
            // then three spaces and <property><name>a</name><value>x&lt;y</value></property>,
            // another newline, and finally </configuration>.
            for (Map.Entry<String, String> entry : entrySet) {
                String name = escapeXml(entry.getKey());
                // A null value comes back from escapeXml as null, and StringWriter.append writes a
                // null reference as the four characters null.
                String value = escapeXml(entry.getValue());

                sw.append("   <property><name>").append(name)
                    .append("</name><value>")
                    .append(value)
                    .append("</value></property>\n");
            }
            sw.append("</configuration>");
            
            String jobConfigXml = sw.toString();
            
            return jobConfigXml;
        }
        
        // escapes the XML markup characters of a configuration name or value; null stays null
        private static String escapeXml(String text) {
            // Null is passed through so the caller decides how to render it.
            if (text == null) {
                return null;
            }
            // The ampersand must be replaced first. Otherwise the ampersands of the entities
            // produced by the later replacements would be escaped a second time, so "<" would come
            // out as "&amp;lt;".
            return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
        }
        
        /**
         * Protected so a subclass can supply the base URL another way; both fallback URL builders
         * get the base only through this method.
         */
        protected String getOozieUrl(OozieCommunicationDto oozieCommunicationDto) {
            String oozieUrl = oozieCommunicationDto.getOozieUrl();
            
            return oozieUrl;
        }
        
        protected String getJobStartUrl(OozieCommunicationDto oozieCommunicationDto) {
            String jobStartUrl = oozieCommunicationDto.getJobStartUrl();
            
            // An explicit start URL wins; a blank one counts as missing. Example: a base of B
            // gives B/v2/jobs?action=start, and no base gives null, which execute rejects.
            if (jobStartUrl == null || jobStartUrl.trim().isEmpty()) {
                String oozieUrl = getOozieUrl(oozieCommunicationDto);
                jobStartUrl = (oozieUrl == null) ? null : oozieUrl + "/v2/jobs?action=start";
            }
            
            return jobStartUrl;
        }
        
        protected String getJobStatusUrl(OozieCommunicationDto oozieCommunicationDto) {
            String jobStatusUrl = oozieCommunicationDto.getJobStatusUrl();
            
            // The derived form ends in "/" so that the polling, info and log URL builders can
            // append the job id directly. A base of B gives B/v2/job/.
            if (jobStatusUrl == null || jobStatusUrl.trim().isEmpty()) {
                String oozieUrl = getOozieUrl(oozieCommunicationDto);
                jobStatusUrl = (oozieUrl == null) ? null : oozieUrl + "/v2/job/";
            }
            
            return jobStatusUrl;
        }

        protected String getOozieJobPollingUrl(OozieCommunicationDto oozieCommunicationDto, String jobId) {
            // The status URL is worked out again on every call rather than cached. execute has
            // already checked it, so it is not null by the time these builders run.
            String jobStatusUrl = getJobStatusUrl(oozieCommunicationDto);
            return jobStatusUrl + jobId;
        }

        protected String getOozieJobInfoUrl(OozieCommunicationDto oozieCommunicationDto, String jobId) {
            String jobStatusUrl = getJobStatusUrl(oozieCommunicationDto);
            return jobStatusUrl + jobId + "?show=info";
        }

        protected String getOozieJobLogUrl(OozieCommunicationDto oozieCommunicationDto, String jobId) {
            String jobStatusUrl = getJobStatusUrl(oozieCommunicationDto);
            return jobStatusUrl + jobId + "?show=log";
        }
        
        /**
         * Takes the status before the bundle, the reverse of most helpers. The pattern gets the
         * code as {0}, its reason phrase as {1}, the job id as {2} and the URL as {3}.
         */
        private boolean[] errorResponseFromGettingJobLog(ExecutionStatus status, ResourceBundle rb, String jobId, String jobGetLogUrl, HttpStatus logStatusCode) {
            String msg = MessageFormat.format(rb.getString("OozieWorkflowExecutor.ErrorResponseFromGettingJobLog.fmt.txt"),
                logStatusCode, logStatusCode.getReasonPhrase(), jobId, jobGetLogUrl);

            status.log(LineType.LineTypeError, CarriageControl.CarriageControlNormal, msg);
            status.heartbeat(this, HEARTBEAT_WORKFLOW_ACTION, HEARTBEAT_TAG_OOZIE_EXECUTION_ERROR_MESSAGE, msg);
            logger.error(msg);
            status.setError(msg, null);

            return RETURN_CODE.ERROR_FROM_STATUS.getReturnValues();
        }
        
	/**
	 * The message helpers below only load texts: the .txt keys are plain strings and the .fmt.txt
	 * keys are MessageFormat patterns filled with the arguments in the order shown.
	 */
	private String messageFinishedExecutionWithoutErrors(ResourceBundle rb) {
		return rb.getString("OozieWorkflowExecutor.FinishedExecutionWithoutErrors.txt");
	}
        
	private String messageFinishedExecutionWithErrors(ResourceBundle rb) {
		return rb.getString("OozieWorkflowExecutor.FinishedExecutionWithErrors.txt");
	}
        
	private String messageCompletedForJob(ResourceBundle rb, String id) {
		return MessageFormat.format(rb.getString("OozieWorkflowExecutor.CompletedForJob.fmt.txt"), id);
	}
        
	private String messageStartedPollingForJob(ResourceBundle rb, String id) {
		return MessageFormat.format(rb.getString("OozieWorkflowExecutor.StartedPollingForJob.fmt.txt"), id);
	}
        
	private String messageJobStatusPollingUrl(ResourceBundle rb, String pollingURL) {
		return MessageFormat.format(rb.getString("OozieWorkflowExecutor.JobStatusPollingUrl.fmt.txt"), pollingURL);
	}

	private String messageJobId(ResourceBundle rb, String id) {
		return MessageFormat.format(rb.getString("OozieWorkflowExecutor.StartedJobId.fmt.txt"), id);
	}

	private String messageJobStartResponseStatusCode(ResourceBundle rb, HttpStatus statusCode) {
		// The status is passed as {0} and its reason phrase as {1}; how {0} is printed depends on
		// HttpStatus.toString.
		return MessageFormat.format(rb.getString("OozieWorkflowExecutor.JobStartResponseStatusCode.fmt.txt"),
                    statusCode, statusCode.getReasonPhrase());
	}

	private String messageRecievedJobStartResponse(ResourceBundle rb) {
		return rb.getString("OozieWorkflowExecutor.ReceivedJobStartResponse.txt");
	}

	private String messageSendingJobStartRequest(ResourceBundle rb) {
		return rb.getString("OozieWorkflowExecutor.SendingJobStartRequest.txt");
	}

	private String messageWorkflowJobStartUrl(ResourceBundle rb, String jobStartUrl) {
		return MessageFormat.format(rb.getString("OozieWorkflowExecutor.WorkflowJobStartUrl.fmt.txt"), jobStartUrl);
	}

	private String messageJobConfigOutput(ResourceBundle rb) {
		return rb.getString("OozieWorkflowExecutor.JobConfigOutputHeader.txt");
	}

	private String messageStartingExecution(ResourceBundle rb) {
		return rb.getString("OozieWorkflowExecutor.StartingExecution.txt");
	}
        
	/**
	 * The only error helper that sends no heartbeat. The message reaches users through the logger
	 * and the status error only.
	 */
	private boolean[] errorDueToInterrupt(ResourceBundle rb, ExecutionStatus status, String id, String jobStatus) {
		String msg = MessageFormat.format(rb.getString("OozieWorkflowExecutor.ErrorDueToInterrupt.fmt.txt"), id, jobStatus);

		logger.error(msg);
		status.setError(msg, null);

		return RETURN_CODE.ERROR_FROM_STATUS.getReturnValues();
	}
        
	/**
	 * Returns ERROR_FROM_STATUS, like every failure after the job has started. The pattern gets
	 * the raw reply body as {0}, the job id as {1} and the polling URL as {2}.
	 */
	private boolean[] errorReadingJobStatusFromResponse(ResourceBundle rb, ExecutionStatus status, String body, String id, String pollingURL) {
		String msg = MessageFormat.format(rb.getString("OozieWorkflowExecutor.ErrorReadingJobStatusFromResponse.fmt.txt"), body, id, pollingURL);
		status.heartbeat(this, HEARTBEAT_WORKFLOW_ACTION, HEARTBEAT_TAG_OOZIE_EXECUTION_ERROR_MESSAGE, msg);

		logger.error(msg);
		status.setError(msg, null);

		return RETURN_CODE.ERROR_FROM_STATUS.getReturnValues();
	}

	private boolean[] errorResponseFromJobStatus(ResourceBundle rb, ExecutionStatus status, HttpStatus statusCode, String id, String pollingURL) {
		String msg = MessageFormat.format(rb.getString("OozieWorkflowExecutor.ErrorResponseFromJobStatus.fmt.txt"),
			statusCode, statusCode.getReasonPhrase(), id, pollingURL);
		status.heartbeat(this, HEARTBEAT_WORKFLOW_ACTION, HEARTBEAT_TAG_OOZIE_EXECUTION_ERROR_MESSAGE, msg);

		logger.error(msg);
		status.setError(msg, null);

		return RETURN_CODE.ERROR_FROM_STATUS.getReturnValues();
	}

	private boolean[] errorRetrievingJobId(ResourceBundle rb, ExecutionStatus status, String jobStartUrl, String body) {
		// This and the following helpers cover failures before a job id exists and return
		// ERROR_SUBMITTING. Here the body is {0} and the URL is {1}, the reverse of the parameter
		// order.
		String msg = MessageFormat.format(rb.getString("OozieWorkflowExecutor.ErrorRetrievingJobId.fmt.txt"), body, jobStartUrl);
		status.heartbeat(this, HEARTBEAT_WORKFLOW_ACTION, HEARTBEAT_TAG_OOZIE_EXECUTION_ERROR_MESSAGE, msg);

		logger.error(msg);
		status.setError(msg, null);

		return RETURN_CODE.ERROR_SUBMITTING.getReturnValues();
	}

	private boolean[] errorStartingJobWithConfig(ResourceBundle rb, ExecutionStatus status, String jobStartUrl, String config, HttpStatus statusCode) {
		// The pattern gets the status code as {0}, the start URL as {1} and the full configuration
		// XML as {2}.
		String msg = MessageFormat.format(rb.getString("OozieWorkflowExecutor.ErrorStartingJobWithConfig.fmt.txt"), statusCode, jobStartUrl, config);
		status.heartbeat(this, HEARTBEAT_WORKFLOW_ACTION, HEARTBEAT_TAG_OOZIE_EXECUTION_ERROR_MESSAGE, msg);

		logger.error(msg);
		status.setError(msg, null);

		return RETURN_CODE.ERROR_SUBMITTING.getReturnValues();
	}

	private boolean[] errorInvalidOozieWorkflow(ResourceBundle rb, ExecutionStatus status, Map<String,String> oozieConfiguration) {
		// The map is formatted through MessageFormat's default handling of objects, so a null map
		// appears as the text null.
		String msg = MessageFormat.format(rb.getString("OozieWorkflowExecutor.ErrorInvalidOozieWorkflow.fmt.txt"), oozieConfiguration);
		status.heartbeat(this, HEARTBEAT_WORKFLOW_ACTION, HEARTBEAT_TAG_OOZIE_EXECUTION_ERROR_MESSAGE, msg);

		logger.error(msg);
		status.setError(msg, null);

		return RETURN_CODE.ERROR_SUBMITTING.getReturnValues();
	}

	private boolean[] errorInvalidJobStatusUrl(ResourceBundle rb, ExecutionStatus status, String jobStatusUrl) {
		String msg = MessageFormat.format(rb.getString("OozieWorkflowExecutor.ErrorInvalidJobStatusUrl.fmt.txt"), jobStatusUrl);
		status.heartbeat(this, HEARTBEAT_WORKFLOW_ACTION, HEARTBEAT_TAG_OOZIE_EXECUTION_ERROR_MESSAGE, msg);

		logger.error(msg);
		status.setError(msg, null);

		return RETURN_CODE.ERROR_SUBMITTING.getReturnValues();
	}

	private boolean[] errorInvalidStartUrl(ResourceBundle rb, ExecutionStatus status, String jobStartUrl) {
		String msg = MessageFormat.format(rb.getString("OozieWorkflowExecutor.ErrorInvalidStartUrl.fmt.txt"), jobStartUrl);
		status.heartbeat(this, HEARTBEAT_WORKFLOW_ACTION, HEARTBEAT_TAG_OOZIE_EXECUTION_ERROR_MESSAGE, msg);

		logger.error(msg);
		status.setError(msg, null);

		return RETURN_CODE.ERROR_SUBMITTING.getReturnValues();
	}

	private boolean[] errorExceptionCouldNotStartJob(ResourceBundle rb, ExecutionStatus status, String jobStartUrl, String config, RestClientException e) {
		String msg = MessageFormat.format(rb.getString("OozieWorkflowExecutor.ErrorExceptionCouldNotStartJob.fmt.txt"), jobStartUrl, config, e);
		// The exception is passed both to the heartbeat and to setError, so listeners and the
		// status can reach the cause, not only its text in {2}.
		status.heartbeat(this, HEARTBEAT_WORKFLOW_ACTION, HEARTBEAT_TAG_OOZIE_EXECUTION_ERROR_MESSAGE, msg, e);

		logger.error(msg, e);
		status.setError(msg, e);

		return RETURN_CODE.ERROR_SUBMITTING.getReturnValues();
	}

	private boolean[] errorExceptionPollingJobStatus(ResourceBundle rb, ExecutionStatus status, String id, String pollingURL, RestClientException e) {
		// Returns ERROR_FROM_STATUS rather than ERROR_SUBMITTING, because the job was already
		// started when polling failed.
		String msg = MessageFormat.format(rb.getString("OozieWorkflowExecutor.ErrorExceptionPollingJobStatus.fmt.txt"), id, pollingURL, e);
		status.heartbeat(this, HEARTBEAT_WORKFLOW_ACTION, HEARTBEAT_TAG_OOZIE_EXECUTION_ERROR_MESSAGE, msg, e);

		logger.error(msg, e);
		status.setError(msg, e);

		return RETURN_CODE.ERROR_FROM_STATUS.getReturnValues();
	}

	private boolean[] errorExceptionGettingJobLog(ExecutionStatus status, ResourceBundle rb, String jobId, String jobGetLogUrl, RestClientException e) {
		String msg = MessageFormat.format(rb.getString("OozieWorkflowExecutor.ErrorExceptionGettingJobLog.fmt.txt"), jobId, jobGetLogUrl, e);

		status.log(LineType.LineTypeError, CarriageControl.CarriageControlNormal, msg);
		status.heartbeat(this, HEARTBEAT_WORKFLOW_ACTION, HEARTBEAT_TAG_OOZIE_EXECUTION_ERROR_MESSAGE, msg, e);
		// The exception goes to setError and the heartbeat here, but only the message goes to the
		// logger, unlike the other exception helpers.
		logger.error(msg);
		status.setError(msg, e);

		return RETURN_CODE.ERROR_FROM_STATUS.getReturnValues();
	}
        
	/**
	 * Each constant holds the two booleans that execute returns. NO_ERRORS has both false and
	 * ERROR_FROM_STATUS has both true.
	 */
	public static enum RETURN_CODE {
            NO_ERRORS(false, false),
            ERROR_SUBMITTING(true, false),
            ERROR_RETRIEVING(false, true),
            ERROR_FROM_STATUS(true, true);

            boolean flag1;
            boolean flag2;

            /**
             * The flags are fixed per constant, since the constructor is the only code in this
             * type that assigns them.
             */
            private RETURN_CODE(boolean flag1, boolean flag2) {
                    this.flag1 = flag1;
                    this.flag2 = flag2;
            }

            /**
             * Builds a new array on every call, so a caller that changes the returned array cannot
             * affect the constant or other callers.
             */
            public boolean[] getReturnValues() {
		return new boolean[] { flag1, flag2 };
            }

            /**
             * True for every constant except NO_ERRORS, since each of the other three has at least
             * one flag set.
             */
            public boolean hasError() {
		return (flag1 || flag2);
            }
	};
}
