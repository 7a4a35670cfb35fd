/*
 * Runs a data-selection query through an in-memory LASR client and turns the client's responses
 * into a REST result on an ExecServiceResponseDto. The constructor registers the instance with a
 * CodeExecutionFactory under a communication type. executeCode checks the wrapper, the
 * communication object and the dialect, then derives identifiers from the first table of the
 * selection. It builds LasrOperationParameters, picks an operation and its action options, creates
 * the client, submits the options and builds the result. Every step writes to a text log, which is
 * attached to the response on every return path, with the status and error added when the result
 * is not OK.
 */
package com.ralnoro.svcs.common.query.execution.executors;

import com.ibm.icu.text.MessageFormat;
import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.execution.CodeExecutionFactory;
import com.ralnoro.svcs.common.query.generation.lasr.LasrQueryTextWriter;
import com.ralnoro.svcs.common.query.generation.lasr.LasrUtil;
import com.ralnoro.svcs.common.query.model.AbstractLasrCommunicationDto;
import com.ralnoro.svcs.common.query.model.ActionDtoInterface;
import com.ralnoro.svcs.common.query.model.CatalogDto;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;
import com.ralnoro.svcs.common.query.model.DataSelectionDto;
import com.ralnoro.svcs.common.query.model.ExecutionHeartbeatListener;
import com.ralnoro.svcs.common.query.model.LasrClientCommunicationDto;
import com.ralnoro.svcs.common.query.model.SASCcLtLineUtils;
import com.ralnoro.svcs.common.query.model.SchemaDto;
import com.ralnoro.svcs.common.query.model.TableDto;
import com.ralnoro.svcs.common.query.request.ExecutionWrapperDto;
import com.ralnoro.svcs.common.query.request.QueryExecutionWrapperDto;
import com.ralnoro.svcs.common.query.response.ExecServiceResponseDto;
import com.ralnoro.svcs.common.query.response.ResponseCodes;
import com.ralnoro.svcs.common.query.util.ResponseUtil;
import com.ralnoro.svcs.common.query.util.ResultBuilderUtil;
import com.ralnoro.svcs.federation.rest.model.Result;

import java.beans.ConstructorProperties;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.UUID;

/**
 * This class executes a translated analytics model query for the specified
 * lasr client.
 */
public class LasrClientExecutor
    implements CodeExecutorInterface
{
    // For now, generate every column in 1 line
    final static LasrQueryTextWriter singleLineWriter =
        new LasrQueryTextWriter(-1, "", "");

    /**
     * Registers this executor with the factory for the given communication type.
     */
    @ConstructorProperties({"codeExecutionFactory","communicationType"})
    public LasrClientExecutor(final CodeExecutionFactory codeExecutionFactory,
        final String communicationType)
    {
        // Registration happens in the constructor, so creating the instance is enough to make the
        // factory map communicationType to it.
        codeExecutionFactory.addMapping(communicationType, this);
    }

    public static void append(final StringBuffer log, final String tag, final Collection<?> vars)
        throws ServiceException
    {
        // Writes one log line made of the tag, the element count, ": [", the elements and "]" plus
        // a newline; the count comes from vars.size(), so a null collection throws before the
        // writer is called.
        singleLineWriter.append(log, null, tag, Integer.valueOf(vars.size()), ": [", vars, "]"+SASCcLtLineUtils.getNewLine());
    }

    /**
     * Executes lasr code and creates the query/response objects.
     * 
     * @param execution The (query) execution wrapper object.
     * 
     * @return <code>ExecServiceResponseDto</code> A response/result based on the
     *         supplied input.
     */
    @Override
    public ExecServiceResponseDto executeCode(final ExecutionWrapperDto execution)
    {
        // Delegates with a null heartbeat listener; the two-argument form never reads the
        // listener.
        return executeCode(execution, null);
    }

    /**
     * Executes lasr code and creates the query/response objects.
     * 
     * @param executionWrapper The (query) execution wrapper object.
     * @param executionHeartbeatListener The heartbeat listener (not used).
     * 
     * @return <code>ExecServiceResponseDto</code> A response/result based on the
     *         supplied input.
     */
    @Override
    public ExecServiceResponseDto executeCode(final ExecutionWrapperDto executionWrapper,
                                              ExecutionHeartbeatListener executionHeartbeatListener)
    {
        // Created before the try so the finally block can attach the log to it on every return,
        // including early error returns and the catch.
        ExecServiceResponseDto responseDto = new ExecServiceResponseDto();

        StringBuffer log = new StringBuffer();
        String nl = SASCcLtLineUtils.getNewLine();
        try
        {
            // Make sure the execution object exists
            if (executionWrapper == null)
                return ResponseUtil.setErrorExecutionWrapperDtoIsNull(responseDto);

            // Make sure the executionWrapper is the correct type
            if (!(executionWrapper instanceof QueryExecutionWrapperDto))
                return ResponseUtil.setErrorExecutionWrapperDtoIsWrongType(responseDto, QueryExecutionWrapperDto.class, executionWrapper);

            // Verify the communication object
            CommunicationDtoInterface commDto = executionWrapper.getCommunicationDto();
            if (commDto == null)
                return ResponseUtil.setErrorCommunicationDtoConnectionTypeIsNull(responseDto);
            // The object is logged before its type is checked, so a wrong-type error still shows
            // which object was supplied.
            log.append("communicationDto: name=\""+commDto.getName()+"\", obj="+commDto+"("+commDto.getClass().getName()+")"+nl);

            if (!(commDto instanceof AbstractLasrCommunicationDto))
                return ResponseUtil.setErrorCommunicationDtoIsWrongType(responseDto, AbstractLasrCommunicationDto.class, commDto);
            AbstractLasrCommunicationDto lasrCommDto = (AbstractLasrCommunicationDto)commDto;


            // Create the client
            Object lasrClient = null;

            // Initialize our identifier
            final UUID uuid = UUID.randomUUID();
            log.append("taskID="+uuid+nl);

            // Use the specified dialect
            String dialect = lasrCommDto.getDialect();
            log.append("dialect = \""+dialect+"\""+nl);
            // A null or blank dialect, and below it any dialect other than LasrClient in any
            // letter case, ends the run with a message from the Resources bundle for the default
            // locale.
            if ((dialect == null) || (dialect.trim().length() == 0))
                {
                ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.execution.Resources", Locale.getDefault());
                String msg = rb.getString("LasrClientExecutor.dialect.required.txt");
                return ResponseUtil.setErrorServiceException(responseDto, msg);
                }
            if (!dialect.equalsIgnoreCase("LasrClient"))    
                {
                ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.execution.Resources", Locale.getDefault());
                String msgPattern = rb.getString("LasrClientExecutor.dialect.not.lasr.client.fmt.txt");
                String msg = MessageFormat.format(msgPattern, new Object[]{"LasrClient"});
                return ResponseUtil.setErrorServiceException(responseDto, msg);
                }

            QueryExecutionWrapperDto queryWrapper = (QueryExecutionWrapperDto)executionWrapper;

            ActionDtoInterface actionDto = executionWrapper.getActionDto();
            // This cast is not checked first: an action of another type throws ClassCastException,
            // which the catch turns into an error response.
            DataSelectionDto dsDto = (DataSelectionDto)actionDto;

            // For now, assume all of the columns come from the same table
            Collection<TableDto> tableDtos = LasrUtil.findTables(dsDto);
            // Only the first table is used; an empty collection makes next() throw
            // NoSuchElementException, which also ends in the catch.
            TableDto tableDto = tableDtos.iterator().next();
            SchemaDto schemaDto = tableDto.getSchema();
    		CatalogDto catalogDto = (schemaDto == null ? null : schemaDto.getCatalog());
            // The three part names go to newResult, while the full name is what is submitted to
            // the client; they differ only in the generateIdentifier flags.
            String catalogName = LasrUtil.generateIdentifier(catalogDto, false, false);
            String schemaName = LasrUtil.generateIdentifier(schemaDto, false, false);
            String tableName = LasrUtil.generateIdentifier(tableDto, false, false);
            String dataTableFullName = LasrUtil.generateIdentifier(tableDto, false, true);
            log.append("data table full name = \""+dataTableFullName+"\""+nl);

            // Output name derived from the task ID
            String lasrOutName = "out"+uuid.toString().substring(0,5);
            log.append("lasr query task name = \""+lasrOutName+"\""+nl);

            // Append the LASR code
            final String lasrCode = queryWrapper.getQueryText();
            log.append("Sample code:"+nl+lasrCode+nl);

            LasrOperationParameters parms = new LasrOperationParameters(lasrOutName, dsDto);
            append(log, "calc vars used = ", parms.getCalcVars());
            append(log, "aliases used = ", parms.getAliases().values());
            append(log, "all vars used = ", parms.getAllVars());
            append(log, "group by vars used = ", parms.getGroupByVars());
            append(log, "measure vars used = ", parms.getMeasureVars());
            append(log, "order by vars used = ", parms.getOrderByVars());
            log.append("orderByDirections = "+Arrays.toString(parms.getOrderByDirections())+nl);
            // Wrapped in a one-element list to fit append's collection argument, so the logged
            // count is always 1.
            append(log, "predicate = ", Collections.singletonList(parms.getPredicate()));
            log.append("limit = "+parms.getLimit()+nl);
            log.append("distinct = "+parms.isDistinct()+nl);

            // The operation is chosen first because building the options, submitting and building
            // the result all take it as input.
            LasrOperations.LasrOperation lasrOperation = LasrOperations.getLasrOperation(log, parms);
            log.append("lasr operation = "+lasrOperation+nl);

            Object lasrActionOptions = LasrOperations.newLasrActionOptions(log, lasrOperation, parms);
            log.append("lasr action options = "+lasrActionOptions+nl);

            // Get an inMemory lasrClient

            if (commDto instanceof LasrClientCommunicationDto)
                {
                // The client is created only after the parameters and options are built, and only
                // for a LasrClientCommunicationDto; any other AbstractLasrCommunicationDto is
                // rejected by the else branch.
                lasrClient = LasrOperations.newLASRClient((LasrClientCommunicationDto)commDto);
                log.append("lasrClient = "+lasrClient+nl);
                }
            else
                return ResponseUtil.setErrorCommunicationDtoIsWrongType(responseDto, LasrClientCommunicationDto.class, commDto);


            log.append("Submitting action options to lasr client."+nl);
            Object[] lasrResponses = LasrOperations.submitLasrActionOptions(log, lasrOperation, lasrClient, dataTableFullName, lasrActionOptions);
            // A null response array is an error, while an empty one counts as success with an
            // empty result named after the output and carrying the query text.
            if (lasrResponses == null)
                {
                ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.execution.Resources", Locale.getDefault());
                return ResponseUtil.setErrorServiceException(responseDto, rb.getString("LasrClient.unexpected.null.received.txt"));
                }
            else
                {
                log.append("# responses = "+lasrResponses.length+nl);
                }

            Result restResult;
            // Build the result from the responses
            if (lasrResponses.length == 0)
                {
                log.append("Creating and empty result."+nl);
                restResult = ResultBuilderUtil.newEmptyResult(lasrOutName, lasrCode);
                responseDto.setResult(restResult);
                }
            else
                {
                // A non-empty response fills a result named with an "_rs" suffix, such as
                // "out3f2a9_rs"; it is set on the response before newResult fills it, and a false
                // return skips setOk and returns the response as newResult left it.
                restResult = ResultBuilderUtil.newResult(lasrOutName+"_rs");
                responseDto.setResult(restResult);
                boolean isOk = LasrOperations.newResult(lasrOperation, lasrResponses, restResult,
                    catalogName, schemaName, tableName, lasrOutName, lasrCode, responseDto, log);
                if (!isOk)
                    return responseDto; // Return the error
                }
            ResponseUtil.setOk(responseDto);
            } // try
            catch (Exception e)
                {
                log.append(nl);
                // The exception is written into the log before the error response is built, so the
                // log stored in the finally block includes it.
                LasrQueryTextWriter.append(log, e);
                return ResponseUtil.setErrorServiceException(responseDto, e);
                }
            finally
                {
                // For any non-OK status the code, text and error message are appended first, and
                // the log is stored last so that it includes these lines.
                if (!responseDto.getResponseStatusCode().equals(ResponseCodes.OK))
                    log.append(nl).append(responseDto.getResponseStatusCode()).append(":").append(responseDto.getResponseStatusText()).append(nl).append(responseDto.getErrorMessage());
                responseDto.setLog(log.toString());
                }
        // The responseDto was successfully set to OK
        return responseDto;
    }

}
