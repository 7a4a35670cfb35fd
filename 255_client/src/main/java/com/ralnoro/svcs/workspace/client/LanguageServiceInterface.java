package com.ralnoro.svcs.workspace.client;

import com.ralnoro.framework.annotation.services.DeletesStateful;
import com.ralnoro.framework.annotation.services.Publishable;
import com.ralnoro.framework.annotation.services.Stateful;
import com.ralnoro.svcs.saslog.client.types.LineItemList;
import com.ralnoro.svcs.saslog.client.types.LogLineItemList;
import com.ralnoro.svcs.saslog.client.types.LogListSegment;
import com.ralnoro.svcs.saslog.client.types.LogListingDeleteRequest;
import com.ralnoro.svcs.saslog.client.types.ReadSASLogListing;
import com.ralnoro.svcs.saslog.client.types.SASLogSummary;
import com.ralnoro.svcs.workspace.client.types.ArrayOfLanguageEventsType;
import com.ralnoro.svcs.workspace.client.types.FlushLinesInputType;
import com.ralnoro.svcs.workspace.client.types.FlushListResponse;
import com.ralnoro.svcs.workspace.client.types.FlushListType;
import com.ralnoro.svcs.workspace.client.types.FlushLogResponse;
import com.ralnoro.svcs.workspace.client.types.FlushLogType;
import com.ralnoro.svcs.workspace.client.types.LanguageServiceEventsProfileType;
import com.ralnoro.svcs.workspace.client.types.LanguageServiceInfo;
import com.ralnoro.svcs.workspace.client.types.LinesResponseType;
import com.ralnoro.svcs.workspace.client.types.SetAsync;
import com.ralnoro.svcs.workspace.client.types.SubmitLinesType;
import com.ralnoro.svcs.workspace.client.types.SubmitType;

/**
 * Stateful service bound to one session; the settings below such as async mode, suspend-on-error,
 * events profile and line separator are kept per instance and apply to later submit and
 * submitLines calls.
 */
@Publishable
@Stateful
public interface LanguageServiceInterface {
    /**
     * Returns general, fixed information about a LanguageService.
     * 
     * @return The LanguageServiceInfo object.
     * @throws GeneralServiceExceptionHolder
     */
    public LanguageServiceInfo getInfo() throws GeneralServiceExceptionHolder;

    /**
     * Submits the supplied source code for execution.
     * 
     * @param submitInput Object representing request data for submit() call
     * @throws GeneralServiceExceptionHolder
     */
    public void submit(SubmitType submitInput) throws GeneralServiceExceptionHolder;

    /**
     * Submits lines of source code for execution.
     * 
     * @param submitLinesInput Object representing request data for submitLines() call
     * @throws GeneralServiceExceptionHolder
     */
    public void submitLines(SubmitLinesType submitLinesInput) throws GeneralServiceExceptionHolder;

    /**
     * Returns the lines in the log, and information to assist in retrieving subsequent lines.
     * 
     * @param flushLogInput Object representing request data for flushLog() call
     * @return The FlushLogResponse object reflecting the flushLog() call.
     * @throws GeneralServiceExceptionHolder
     */
    public FlushLogResponse flushLog(FlushLogType flushLogInput) throws GeneralServiceExceptionHolder;

    /**
     * Returns the lines in the log, and information to assist in retrieving subsequent lines.
     * 
     * @param linesFlushType Object representing request data for flushLogLines() call
     * @return The LinesResponse object reflecting the flushLogLines() call.
     * @throws GeneralServiceExceptionHolder
     */
    public LinesResponseType flushLogLines(FlushLinesInputType linesFlushType) throws GeneralServiceExceptionHolder;

    /**
     * Returns the lines in the listing, and information to assist in retrieving subsequent lines.
     * 
     * @param flushListType Object representing request data for flushList() call
     * @return The FlushListResponse object reflecting the flushList() call.
     * @throws GeneralServiceExceptionHolder
     */
    public FlushListResponse flushList(FlushListType flushListType) throws GeneralServiceExceptionHolder;

    /**
     * Returns the lines in the listing, and information to assist in retrieving subsequent lines.
     * 
     * @param listFlushType Object representing request data for flushListLines() call
     * @return The LinesResponse object reflecting the flushListLines() call.
     * @throws GeneralServiceExceptionHolder
     */
    public LinesResponseType flushListLines(FlushLinesInputType listFlushType) throws GeneralServiceExceptionHolder;

    /**
     * Returns an object that describes the SAS log and listing files still resident in the SAS session the LanguageService is attached to.
     * 
     * @return SASLogSummary object describing the SAS log and listing.
     * @throws GeneralServiceExceptionHolder
     */
    public SASLogSummary getSASLogSummary() throws GeneralServiceExceptionHolder;

    /**
     * Returns an object that describes a saved SAS log (and listing) that are (still) at a particular absolute pathname on the server.
     * 
     * @param logListingRequestObject
     *            ReadSASLogListing object requesting description of a SAS log/listing.
     * @return SASLogSummary object describing the requested SAS log and (optionally) listing.
     * @throws GeneralServiceExceptionHolder
     */
    public SASLogSummary getRequestedSASLogSummary(ReadSASLogListing logListingRequestObject) throws GeneralServiceExceptionHolder;

    /**
     * Deletes one or more SAS log or listing summaries, along with the objects that those summaries represent.
     * 
     * @param logListingDeleteRequest
     *            LogListingDeleteRequest object specifying log and listing summaries to delete.
     * @throws GeneralServiceExceptionHolder
     */
    public void deleteSASLogListing(LogListingDeleteRequest logListingDeleteRequest) throws GeneralServiceExceptionHolder;

    /**
     * Returns a log line number object which contains a line number, an item list for that line number. This call will get a SAS log segment only.
     * 
     * @param listSegment
     *            LogListSegment.
     * @return LogLineItemList object which summarizes log items.
     * @throws GeneralServiceExceptionHolder
     */
    public LogLineItemList getSASLogSegment(LogListSegment listSegment) throws GeneralServiceExceptionHolder;

    /**
     * Returns a line number object which contains a line number, an item list for that line number. This call will get a SAS listing segment only.
     * 
     * @param listSegment
     *            LogListSegment.
     * @return LineItemList object which summarizes listing items.
     * @throws GeneralServiceExceptionHolder
     */
    public LineItemList getSASListingSegment(LogListSegment listSegment) throws GeneralServiceExceptionHolder;

    /**
     * Resets the log line numbers to the empty value.
     * 
     * @throws GeneralServiceExceptionHolder
     */
    public void resetLogLineNumbers() throws GeneralServiceExceptionHolder;

    /**
     * Continues execution after processing has been suspended due to an error condition.
     * 
     * @throws GeneralServiceExceptionHolder
     */
    public void continueExecution() throws GeneralServiceExceptionHolder;

    /**
     * Resets the current submission.
     * 
     * @throws GeneralServiceExceptionHolder
     */
    public void reset() throws GeneralServiceExceptionHolder;

    /**
     * Cancels a submission in progress.
     * 
     * @throws GeneralServiceExceptionHolder
     */
    public void cancel() throws GeneralServiceExceptionHolder;

    /**
     * Sets the default line separator.
     */
    public void setLineSeparator(String lineSeparator);

    /**
     * Gets the default line separator.
     */
    public String getLineSeparator();

    /**
     * Specifies whether callbacks will be dispatched asynchronously or synchronously.
     * 
     * @param setAsyncValue Object representing request data for setAsync() call
     */
    public void setAsync(SetAsync setAsyncValue);

    /**
     * Obtains a language flag specifying whether callbacks from all language methods called after this method will be asynchronous or not.
     * 
     * @return Boolean indicating whether callbacks will be dispatched asynchronously or synchronously.
     */
    public boolean getAsync();

    /**
     * Sets a language flag specifying whether execution stops when an error is encountered.
     */
    public void setSuspendOnError(boolean suspendOnError);

    /**
     * Obtains a language flag that specifies whether execution stops when an error is encountered.
     * 
     * @return Boolean indicating whether execution stops when an error is encountered.
     */
    public boolean getSuspendOnError();

    /**
     * Sets the events profile for events generated by this instance of the LanguageService. This will apply to submit() or submitLines().
     */
    public void setEventsProfile(LanguageServiceEventsProfileType eventsProfileInput) throws GeneralServiceExceptionHolder;

    /**
     * Gets the events profile for events generated by this instance of the LanguageService. This will apply to submit() or submitLines().
     * 
     * @return The ArrayOfLanguageEvents object.
     * @throws GeneralServiceExceptionHolder
     */
    public ArrayOfLanguageEventsType getLanguageEvents() throws GeneralServiceExceptionHolder;

    /**
     * Gets the flushLogPerStep flag.
     */
    public boolean getFlushLogPerStep();

    /**
     * Sets the flushLogPerStep flag.
     */
    public void setFlushLogPerStep(boolean flushLogPerStep);

    /**
     * Releases this stateful service on the server; the instance must not be used after this call.
     */
    @DeletesStateful
    public String destroy() throws GeneralServiceExceptionHolder;
}
