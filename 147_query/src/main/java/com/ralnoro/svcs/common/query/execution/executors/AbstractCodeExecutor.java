package com.ralnoro.svcs.common.query.execution.executors;

import com.ralnoro.framework.commons.i18n.RB;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;
import com.ralnoro.svcs.common.query.model.ExecutionHeartbeatListener;
import com.ralnoro.svcs.common.query.model.ExecutionStatus;
import com.ralnoro.svcs.common.query.model.SASCcLtLineUtils;
import com.ralnoro.svcs.common.query.model.SASCcLtLines;
import com.ralnoro.svcs.common.query.request.ExecutionWrapperDto;
import com.ralnoro.svcs.common.query.request.QueryExecutionWrapperDto;
import com.ralnoro.svcs.common.query.response.ExecServiceResponseDto;
import com.ralnoro.svcs.common.query.response.ResponseCodes;
import com.ralnoro.svcs.common.query.util.ResponseUtil;
import com.ralnoro.svcs.federation.data.core.DataCoreDAO;
import com.ralnoro.svcs.federation.data.model.ResultDefinition;
import com.ralnoro.svcs.federation.rest.core.FederationRestCoreDTO;
import com.ralnoro.svcs.federation.rest.model.Result;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * Template for executors: validates the request, runs the subclass's execute, and always fills out
 * the response, including the log text, even when execute throws.
 */
public abstract class AbstractCodeExecutor implements CodeExecutorInterface {

    protected final FederationRestCoreDTO fedRestCoreDTO;
    protected final DataCoreDAO dataCoreDAO;

    protected Logger logger = Logger.getLogger(getClass());

    /**
    * monitor list? default=no
    */
    private boolean monitoringList = false;

    /**
    * Whether the list output applies; default=yes.
    */
    private boolean isListApplicable = true;

    public AbstractCodeExecutor(FederationRestCoreDTO fedRestCoreDTO, DataCoreDAO dataCoreDAO) {
        super();

        this.fedRestCoreDTO = fedRestCoreDTO;
        this.dataCoreDAO = dataCoreDAO;
    }

    /**
     * Called once per executeCode; the returned status shares the master result definition, which
     * collects failures.
     */
    protected abstract ExecutionStatus newExecutionStatus(ExecutionHeartbeatListener heartbeatListener, ResultDefinition resultDefinition);

    /**
     * Performs the execution and the result retrieval.
     *
     * @param status the status
     * @param queryWrapper the query wrapper
     * @param communicationDto the communication dto
     * @param b_executeQueryText whether the query text is executed
     * @param queryText the query text
     * @param b_retrieveResults whether results are retrieved
     * @param runningQueryMap the requested results, by key
     * @param initResult the individual result definitions, by key
     * @param outputTableName the output table name
     * @param fetchDataQueryText the fetch data query text
     * @param response the response
     * @return the error flags: [0] execution error, [1] retrieval error
     */
    protected abstract boolean[] execute(ExecutionStatus status, QueryExecutionWrapperDto queryWrapper, CommunicationDtoInterface communicationDto,
            boolean b_executeQueryText, String queryText, boolean b_retrieveResults, Map<String, String> runningQueryMap, Map<String, ResultDefinition> initResult, String outputTableName,
            String fetchDataQueryText, ExecServiceResponseDto response);

    public ExecServiceResponseDto executeCode(ExecutionWrapperDto executionWrapper) {

        return executeCode(executionWrapper, null);
    }

    /**
     * Monitoring list
     *
     * @return true, if is monitoring list
     */
    public boolean isMonitoringList() {
        return monitoringList;
    }

    /**
     * Sets the monitoring list
     *
     * @param monitorList new flag value
     */
    public void setMonitoringList(boolean monitorList) {
        this.monitoringList = monitorList;
    }

    /**
     * Executes code in a synchronous manner.
     *
     * @param executionWrapper - a set of information needed to perform the
     * execution of code. A null wrapper yields an error response.
     * @param heartbeatListener - optional callback to receive notifications of
     * the internal operations within this Executor. May be null.
     * @return ExecServiceResponseDto - the service response representing the
     * result. Will not be null.
     */
    public ExecServiceResponseDto executeCode(ExecutionWrapperDto executionWrapper, ExecutionHeartbeatListener heartbeatListener) {
        ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.execution.Resources", Locale.getDefault());
        // If someone listening, notify them that we have begun execution.
        if (heartbeatListener != null) {
            heartbeatListener.pulse(this, "Execution", new Object[] { "Start", executionWrapper });
            heartbeatListener.pulse(this, "Execution", new Object[] { "Thread=", Thread.currentThread() });
        }

        // The master result definition.
        ResultDefinition resultDefinition = dataCoreDAO.getDataModelFactory().createResultDefinition();
        // Until context items are specified, default to successful.
        resultDefinition.setFailure(false);

        // Must not return null, since every later step reports through this status.
        ExecutionStatus status = newExecutionStatus(heartbeatListener, resultDefinition);

        status.heartbeat(this, "Execution", new Object[] { "Status=", status });

        // Container for the response.
        ExecServiceResponseDto responseDto = new ExecServiceResponseDto();
        status.heartbeat(this, "Execution", new Object[] { "ExecServiceResponseDto=", responseDto });

        // 1. Make sure executionWrapper was passed and is correct type.
        status.heartbeat(this, "Execution", new Object[] { "ExecutionWrapperDto=", executionWrapper });
        // Validation failures return early, before fillOutResponse, so these responses carry an
        // error but no log text.
        if (executionWrapper == null) {
            ResponseUtil.setErrorExecutionWrapperDtoIsNull(responseDto);
            status.setError(responseDto.getErrorMessage(), null/* no exception */);
            // Goto finished.
            return responseDto;
        } else if (!(executionWrapper instanceof QueryExecutionWrapperDto)) {
            ResponseUtil.setErrorExecutionWrapperDtoIsWrongType(responseDto, QueryExecutionWrapperDto.class, executionWrapper);
            status.setError(responseDto.getErrorMessage(), null/* no exception */
            );
            // Goto finished.
            return responseDto;
        }

        QueryExecutionWrapperDto queryWrapper = (QueryExecutionWrapperDto) executionWrapper;

        // 2. Make sure we have communication info.
        CommunicationDtoInterface communicationDto = executionWrapper.getCommunicationDto();
        if (communicationDto == null) {
            ResponseUtil.setErrorCommunicationDtoConnectionTypeIsNull(responseDto);
            status.setError(responseDto.getErrorMessage(), null/* no exception */);
            // Goto finished.
            return responseDto;
        }
        status.heartbeat(this, "Execution", new Object[] { "CommunicationDto=", communicationDto });

        boolean retrieveResults = queryWrapper.isRetrieveResults();
        status.heartbeat(this, "Execution", new Object[] { "retrieveResults?", retrieveResults });
        String outputTableName = queryWrapper.getOutputTableName();
        status.heartbeat(this, "Execution", new Object[] { "OutputTableName=", outputTableName });
        String fetchDataQueryText = queryWrapper.getOutputTableQuery();
        status.heartbeat(this, "Execution", new Object[] { "OutputTableQuery=", fetchDataQueryText });
        // Unless the user specified a query as blank or none, we are going to
        // execute it.
        String queryText = queryWrapper.getQueryText();
        // A null, empty or whitespace-only query text is reported but not executed, and execution
        // continues, for example to retrieve results.
        boolean executeQueryText = queryText == null || queryText.trim().length() == 0 ? false : true;
        status.heartbeat(this, "Execution", new Object[] { "executeQueryText?", executeQueryText });
        if (!executeQueryText) {
            status.heartbeat(this, "Execution", new Object[] { rb.getString("Executor.no.text.executed.txt") });
        }
        if (!retrieveResults) {
            status.heartbeat(this, "Execution", new Object[] { rb.getString("Executor.no.data.retrieved.txt") });
        }

        // Did anything cause a problem already in preparation?
        if (status.isError()) {
            String errorMessage = resultDefinition.getErrorMessage() == null ? rb.getString("Executor.error.before.execution.txt") : resultDefinition.getErrorMessage();
            ResponseUtil.setError(responseDto, errorMessage, ResponseCodes.QUERY_FAILED);
            // Goto finished.
            return responseDto;
        }

        Map<String, ResultDefinition> individualResultDefinitions = new LinkedHashMap<String, ResultDefinition>();
        Map<String, String> requestedResults = new LinkedHashMap<String, String>();

        // Both flags start as errors so that, if execute throws, the log in the finally block
        // reports failure at both stages.
        boolean executionError = true;
        boolean retrievalError = true;
        try {
            // The two maps are filled in by execute; they stay empty if it fails early.
            boolean[] errorStage = execute(status, queryWrapper, communicationDto, executeQueryText, queryText, retrieveResults, requestedResults, individualResultDefinitions, outputTableName,
                    fetchDataQueryText, responseDto);
            executionError = errorStage[0];
            retrievalError = errorStage[1];
        } finally {
            // fill out response status, result and log.
            fillOutResponse(responseDto, resultDefinition, status, individualResultDefinitions, queryWrapper, executeQueryText, retrieveResults, requestedResults, outputTableName,
                    fetchDataQueryText, executionError, retrievalError);
        }
        status.heartbeat(this, "Execution", new Object[] { "Finished", responseDto });

        return responseDto;
    }

    /**
     * Fill out the response object with REST content
     *
     * @param responseDto
     * @param masterResultDefinition
     * @param status
     * @param individualResultDefinitions
     * @param queryWrapper
     * @param executeQueryText
     * @param retrieveResults
     * @param requestedResults
     * @param outputTableName
     * @param fetchDataQueryText
     * @param executionError
     * @param retrievalError
     */
    public void fillOutResponse(ExecServiceResponseDto responseDto, ResultDefinition masterResultDefinition, ExecutionStatus status,
            Map<String, ResultDefinition> individualResultDefinitions, QueryExecutionWrapperDto queryWrapper, boolean executeQueryText,
            boolean retrieveResults, Map<String, String> requestedResults, String outputTableName, String fetchDataQueryText, boolean executionError, boolean retrievalError) {
        // 2. Set the OK/error-code or pass up the error message.
        if (status.isError()) {
            String responseStatusCode = responseDto.getResponseStatusCode();
            // A non-OK code means the error was set outside the executor
            // and it should take precedence.
            if ((responseStatusCode == null) || (responseStatusCode.equals(ResponseCodes.OK))) {
                ResponseUtil.setCode(responseDto, ResponseCodes.QUERY_FAILED);
                if ((responseDto.getErrorMessage() == null) || (responseDto.getErrorMessage().trim().isEmpty())) {
                    String resultDefMessage = masterResultDefinition.getErrorMessage();
                    if (resultDefMessage != null && !resultDefMessage.trim().isEmpty()) {
                        responseDto.setErrorMessage(resultDefMessage);
                    } else {
                        responseDto.setErrorMessage(RB.getString("Executor.query.failed.txt"));
                    }
                }
            }
        } else {
            // 3. Data Core DAO ResultDefinition to REST Result.
            Result restResult = fedRestCoreDTO.getRestResultFromData(masterResultDefinition);

            // 4. Add Result to ExecServiceResponseDto.
            responseDto.setResult(restResult);

            // 5. Set response code and message.
            if (restResult.isFailure()) {
                ResponseUtil.setError(responseDto, restResult.getErrorMessage(), ResponseCodes.SERVICE_EXCEPTION);
            } else {
                ResponseUtil.setOk(responseDto);
            }
        }

        // 6. Timeouts reported in the log text.
        long loginTimeout = queryWrapper.getLoginTimeout();
        long submitTimeout = queryWrapper.getSubmitTimeout();

        // 7. Log and end
        SASCcLtLines log = status.getLog();
        StringBuffer text = new StringBuffer();
        String nl = SASCcLtLineUtils.getNewLine();
        text.append("Info:" + nl);
        text.append("      Execute query text = " + executeQueryText + nl);
        text.append("        Timeouts: login = " + loginTimeout + ", submit = " + submitTimeout).append(nl).append("        Execution error = " + executionError + nl);
        text.append("      Retrieve results = " + retrieveResults + nl);
        text.append("        Output table name = " + outputTableName + nl);
        text.append("        Jdbc fetch data query = " + fetchDataQueryText + nl);
        for (Map.Entry<String, String> entry : requestedResults.entrySet()) {
            text.append("        Result Key = " + entry.getKey() + ",  Query = '" + entry.getValue() + "'" + nl);
        }
        text.append("        Retrieval error = " + retrievalError + nl);
        String errorMessage = responseDto.getErrorMessage();
        // Adds the error section only when a non-empty message exists.
        text.append(errorMessage != null && errorMessage.length() > 0 ? nl + "      Error Message = " + errorMessage + nl : "");

        text.append("Log:" + nl).append(SASCcLtLineUtils.format(SASCcLtLineUtils.Formats.PLAINTEXT,
                null,
                true,
                true,
                log));

        if (isListApplicable()) {
            // Append the list output, if it is monitored and present.
            SASCcLtLines list = status.getList();
            // Once list output applies, exactly one list line is written: not monitored, none, or
            // the formatted list.
            if (!isMonitoringList()) {
                text.append(nl + "List: not monitored.");
            } else if (list == null) {
                text.append(nl + "List: none.");
            } else {
                text.append(nl + "List:" + nl + SASCcLtLineUtils.format(SASCcLtLineUtils.Formats.PLAINTEXT, null, false, false, list));
            }
        }
        responseDto.setLog(text.toString());
    }

    /**
    * Sets up the state to encapsulate an heartbeat of an exception occurence.
    *
    * @param status the status
    * @param tag the tag
    * @param errorMsg the error msg
    * @param t the t
    */
    protected void heartbeatException(ExecutionStatus status, String tag, String errorMsg, Throwable t) {
        status.heartbeat(this, tag, new Object[] { "ServiceException", errorMsg, ResponseUtil.toString(t), t });
    }

    /**
     * Return the error region of the log, ending with the last error line and
     * starting after the last line preceding the source and error lines before it.
     *
     * @param status the status
     * @param msg the msg
     * @return the error from log
     */
    protected String getErrorFromLog(ExecutionStatus status, String msg) {
        // Stays 0, meaning the whole log up to endIndex, when no suitable boundary line is found.
        int startIndex = 0;

        // Scan backwards from the end of the log for the last error line
        // and the source lines leading up to it.
        SASCcLtLines log = status.getLog();
        LineType[] lineTypes = log.getLineTypes();
        boolean error = false;
        boolean source = false;
        // An empty log gives -1 here and the loop does not run; the format call then receives the
        // range 0..-1.
        int endIndex = lineTypes.length - 1; // Default to end of log.
        // Example for types S,E,N,S,E,S (indexes 0-5): from the end, 5 is S, 4 is E (endIndex=4),
        // 3 is S, 2 is N, which stops the scan with startIndex=3, giving the region 3..4.
        for (int i = endIndex; i >= 0; i--) {
            LineType lt = lineTypes[i];
            boolean ltError = SASCcLtLineUtils.isError(lt);
            // 2 is the source line type.
            boolean ltSource = lt != null && lt.value() == 2;

            // Remember the last error line.
            if (!error && ltError) {
                // Only the first error seen from the end counts, which is the last error in the
                // log; the trailing source line at 5 falls outside the region.
                endIndex = i;
            }

            error |= ltError;
            source |= ltSource;

            // The scan stops at the first line that is neither error nor source, once both kinds
            // have been seen; lines of those kinds in between are all kept.
            if (error && source &&
                    // The line just evaluated is NOT a line to keep, but
                    // the one evaluated in the previous loop IS the first
                    // to keep.
                    !ltError && !ltSource) {
                startIndex = i + 1;
                break;
            }
        }
        msg = SASCcLtLineUtils.format(SASCcLtLineUtils.Formats.PLAINTEXT,
                msg,
                true,
                true,
                log,
                startIndex, // first line of the region
                endIndex // last line of the region
        );

        return msg;
    }

    /**
    * Is list applicable to display?
    *
    * @return true, if is list applicable
    */
    public boolean isListApplicable() {
        return isListApplicable;
    }

    /**
     * Sets the list applicable
     *
     * @param isListApplicable new flag value
     */
    public void setListApplicable(boolean isListApplicable) {
        this.isListApplicable = isListApplicable;
    }

}
