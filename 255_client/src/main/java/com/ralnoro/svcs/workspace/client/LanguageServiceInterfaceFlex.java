/*
 * Exposes every LanguageServiceInterface operation as a call that takes an IOR string first and
 * then the operation's own parameters. Return types and declared exceptions are the same as there.
 * The calls cover submitting code, reading the log and listing, managing saved logs, steering a
 * run, and per-instance settings.
 */
package com.ralnoro.svcs.workspace.client;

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

public interface LanguageServiceInterfaceFlex {
    public String destroy(String languageServiceIOR) throws GeneralServiceExceptionHolder;
    
    public LanguageServiceInfo getInfo(String languageServiceIOR) throws GeneralServiceExceptionHolder;
    
    /**
     * submit takes its source as one SubmitType and submitLines as SubmitLinesType. Both return
     * nothing, so output is read afterwards with the flush or segment calls.
     */
    public void submit(String languageServiceIOR, SubmitType submitInput) throws GeneralServiceExceptionHolder;
    
    public void submitLines(String languageServiceIOR, SubmitLinesType submitLinesInput) throws GeneralServiceExceptionHolder;
    
    /**
     * The log and the listing each have two flush forms. flushLog and flushList return their own
     * response types, while flushLogLines and flushListLines share FlushLinesInputType and
     * LinesResponseType.
     */
    public FlushLogResponse flushLog(String languageServiceIOR, FlushLogType flushLogInput) throws GeneralServiceExceptionHolder;
    
    public LinesResponseType flushLogLines(String languageServiceIOR, FlushLinesInputType linesFlushType) throws GeneralServiceExceptionHolder;
    
    public FlushListResponse flushList(String languageServiceIOR, FlushListType flushListType) throws GeneralServiceExceptionHolder;
    
    public LinesResponseType flushListLines(String languageServiceIOR, FlushLinesInputType listFlushType) throws GeneralServiceExceptionHolder;
    
    /**
     * getSASLogSummary describes the log and listing still held in the session.
     * getRequestedSASLogSummary does the same for a saved pair named by a ReadSASLogListing.
     */
    public SASLogSummary getSASLogSummary(String languageServiceIOR) throws GeneralServiceExceptionHolder;

    public SASLogSummary getRequestedSASLogSummary(String languageServiceIOR, ReadSASLogListing logListingRequestObject) throws GeneralServiceExceptionHolder;
    
    public void deleteSASLogListing(String languageServiceIOR, LogListingDeleteRequest logListingDeleteRequest) throws GeneralServiceExceptionHolder;
    
    /**
     * Both segment calls take a LogListSegment but return different types: LogLineItemList for the
     * log and LineItemList for the listing.
     */
    public LogLineItemList getSASLogSegment(String languageServiceIOR, LogListSegment listSegment) throws GeneralServiceExceptionHolder;
    
    public LineItemList getSASListingSegment(String languageServiceIOR, LogListSegment listSegment) throws GeneralServiceExceptionHolder;
    
    public void resetLogLineNumbers(String languageServiceIOR) throws GeneralServiceExceptionHolder;
    
    /**
     * continueExecution resumes a run suspended by an error, which happens when suspendOnError is
     * set. reset and cancel act on the current or in-progress submission.
     */
    public void continueExecution(String languageServiceIOR) throws GeneralServiceExceptionHolder;
    
    public void reset(String languageServiceIOR) throws GeneralServiceExceptionHolder;
    
    public void cancel(String languageServiceIOR) throws GeneralServiceExceptionHolder;
    
    /**
     * The line separator accessors, like the async, suspendOnError and flushLogPerStep ones below,
     * declare no checked exception, as in LanguageServiceInterface.
     */
    public void setLineSeparator(String languageServiceIOR, String lineSeparator);
    
    public String getLineSeparator(String languageServiceIOR);

    /**
     * These four name their first parameter serviceIOR rather than languageServiceIOR; it keeps
     * the same leading position.
     */
    public void setAsync(String serviceIOR, SetAsync setAsyncValue);
    
    public boolean getAsync(String serviceIOR);
    
    public void setSuspendOnError(String serviceIOR, boolean suspendOnError);
    
    public boolean getSuspendOnError(String serviceIOR);
    
    /**
     * Set the events profile before submit or submitLines, since LanguageServiceInterface applies
     * it to those calls. getLanguageEvents returns it as an ArrayOfLanguageEventsType.
     */
    public void setEventsProfile(String languageServiceIOR, LanguageServiceEventsProfileType eventsProfileInput) throws GeneralServiceExceptionHolder;
    
    public ArrayOfLanguageEventsType getLanguageEvents(String languageServiceIOR) throws GeneralServiceExceptionHolder;
    
    public boolean getFlushLogPerStep(String languageServiceIOR);
    
    public void setFlushLogPerStep(String languageServiceIOR, boolean flushLogPerStep );
}
