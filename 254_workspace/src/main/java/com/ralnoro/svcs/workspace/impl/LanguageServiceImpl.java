/*
 * Wraps an ILanguageService server object so clients can submit SAS code, drain its log and
 * listing, control execution, and read or store log summaries. Most operations forward directly to
 * the server object and turn any GenericError into a GeneralServiceExceptionHolder. init must run
 * first: it stores the server object, applies the events profile (which also sets
 * flush-log-per-step on the server) and chooses the log persistence. Log summaries are read by a
 * LanguageServiceSASLogReader into that persistence under a fresh task ID, and later segment reads
 * and deletes go through the same persistence. destroy drops the server object, listener and
 * persistence references, so no other method may be called after it.
 */
package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.entities.GUID;
import com.ralnoro.iom.SAS.ILanguageService;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder;
import com.ralnoro.iom.SAS.ILanguageService_1_1;
import com.ralnoro.iom.SAS.ILanguageService_1_1Helper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.svcs.saslog.SASLogException;
import com.ralnoro.svcs.saslog.SASLogPersistenceInterface;
import com.ralnoro.svcs.saslog.SASLogReaderInterface;
import com.ralnoro.svcs.saslog.client.types.CarriageControlEnum;
import com.ralnoro.svcs.saslog.client.types.CarriageControlsType;
import com.ralnoro.svcs.saslog.client.types.LineItemList;
import com.ralnoro.svcs.saslog.client.types.LineTypeEnum;
import com.ralnoro.svcs.saslog.client.types.LineTypesType;
import com.ralnoro.svcs.saslog.client.types.LinesType;
import com.ralnoro.svcs.saslog.client.types.LogLineItemList;
import com.ralnoro.svcs.saslog.client.types.LogListSegment;
import com.ralnoro.svcs.saslog.client.types.LogListingDeleteRequest;
import com.ralnoro.svcs.saslog.client.types.ReadSASLogListing;
import com.ralnoro.svcs.saslog.client.types.SASLogSummary;
import com.ralnoro.svcs.saslog.impl.CarriageControlUtil;
import com.ralnoro.svcs.saslog.impl.LineTypeUtil;
import com.ralnoro.svcs.saslog.impl.iom.LanguageServiceSASLogReader;
import com.ralnoro.svcs.saslog.impl.persistence.file.FileImpl;
import com.ralnoro.svcs.workspace.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.workspace.client.LanguageEventEnums;
import com.ralnoro.svcs.workspace.client.LanguageServiceInterface;
import com.ralnoro.svcs.workspace.client.types.ArrayOfLanguageEventsType;
import com.ralnoro.svcs.workspace.client.types.FlushLinesInputType;
import com.ralnoro.svcs.workspace.client.types.FlushListResponse;
import com.ralnoro.svcs.workspace.client.types.FlushListType;
import com.ralnoro.svcs.workspace.client.types.FlushLogResponse;
import com.ralnoro.svcs.workspace.client.types.FlushLogType;
import com.ralnoro.svcs.workspace.client.types.LanguageEventEnum;
import com.ralnoro.svcs.workspace.client.types.LanguageEventEnumList;
import com.ralnoro.svcs.workspace.client.types.LanguageServiceEventsProfileType;
import com.ralnoro.svcs.workspace.client.types.LanguageServiceInfo;
import com.ralnoro.svcs.workspace.client.types.LinesResponseType;
import com.ralnoro.svcs.workspace.client.types.SetAsync;
import com.ralnoro.svcs.workspace.client.types.SubmitLinesType;
import com.ralnoro.svcs.workspace.client.types.SubmitType;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * An implementation of {@link LanguageServiceInterface}
 * <p>
 * Processes SAS code through the ILanguageService interface.</p>
 */
public class LanguageServiceImpl implements LanguageServiceInterface {
	/**
	 * Server object that every forwarding call uses; it is null until init and again after
	 * destroy.
	 */
	private ILanguageService iLanguageService;
	/**
	 * Created by the first non-null events profile and reused for later profiles; it stays null if
	 * no profile is ever set, which getLanguageEvents allows for.
	 */
	private LanguageEventsListener languageEventsListener;
	/**
	 * Segment reads and deletes skip the store when this is null, rather than failing.
	 */
	private SASLogPersistenceInterface _persistence;
	/**
	 * Fixed for each instance at construction; getInfo reports it and destroy returns it, so
	 * callers can match the two.
	 */
	private String _id = GUID.newGUID();

	/**
	 * Initializes the service using the default session for the language
	 * service.
	 */
	public void init(ILanguageService iLanguageService,
			LanguageServiceEventsProfileType languageServiceEventsProfile,
			SASLogPersistenceInterface persistence) {
		// Delegates with the session built from the server object; all setup happens in the
		// four-argument overload.
		init(Utilities.defaultSession(iLanguageService), iLanguageService,
				languageServiceEventsProfile, persistence);

	}

	/**
	 * Initializes the service. A file based persistence is used when none is
	 * given.
	 * 
	 * @param session
	 * @param iLanguageService
	 * @param languageServiceEventsProfile
	 * @param persistence
	 */
	public void init(WorkspaceSession session, ILanguageService iLanguageService,
			LanguageServiceEventsProfileType languageServiceEventsProfile,
			SASLogPersistenceInterface persistence) {
		// Must be stored before setEventsProfile, which builds the listener on this object and
		// sets flush-log-per-step on the server.
		this.iLanguageService = iLanguageService;
		try {
			// A failure here does not stop init; the persistence below is still chosen.
			setEventsProfile(languageServiceEventsProfile);
		} catch (GeneralServiceExceptionHolder e) {
			// errors setting the events profile are ignored here
		}
		// When no store is given, a FileImpl configured with this service's filename prefix
		// becomes the default, so summaries always have somewhere to go.
		if (persistence == null) {
			FileImpl f = new FileImpl();
			f.setFilenamePrefix("sas.svcs.workspace");
			persistence = f;
		}
		setPersistence(persistence);
	}

	/**
	 * Each setting is fetched live from the server, so this makes three remote reads, with
	 * flush-log-per-step going through the 1.1 interface.
	 */
	public LanguageServiceInfo getInfo() {
		LanguageServiceInfo langServerInfo = new LanguageServiceInfo();
		langServerInfo.setID(_id);
		langServerInfo.setAsync(getAsync());
		langServerInfo.setSuspendOnError(getSuspendOnError());
		langServerInfo.setFlushLogPerStep(getFlushLogPerStep());
		return langServerInfo;
	}

	public SASLogPersistenceInterface getPersistence() {
		return _persistence;
	}

	public void setPersistence(SASLogPersistenceInterface persistence) {
		_persistence = persistence;
	}
	
	public void cancel() throws GeneralServiceExceptionHolder {
		try {
			iLanguageService.Cancel();
		} catch (GenericError e) {
			throw Utilities.exceptionToGSEH(e, null);
		}
	}

	public void continueExecution() throws GeneralServiceExceptionHolder {
		try {
			iLanguageService.Continue();
		} catch (GenericError e) {
			throw Utilities.exceptionToGSEH(e, null);
		}
	}

	/**
	 * The count must fit in an int, because intValue keeps only the low 32 bits of the BigInteger.
	 */
	public FlushListResponse flushList(FlushListType flushListType)
			throws GeneralServiceExceptionHolder {
		try {
			FlushListResponse flushListResponse = new FlushListResponse();
			flushListResponse
					.setListBuffer(iLanguageService
							.FlushList((flushListType.getNumCharsRequested()
									.intValue())));
			return flushListResponse;
		} catch (GenericError e) {
			throw Utilities.exceptionToGSEH(e, null);
		}
	}

	public LinesResponseType flushListLines(
			FlushLinesInputType flushLinesInputType)
			throws GeneralServiceExceptionHolder {
		try {
			CarriageControlSeqHolder carriageControls = new CarriageControlSeqHolder();
			LineTypeSeqHolder lineTypeSeqHolder = new LineTypeSeqHolder();
			StringSeqHolder stringSeqHolder = new StringSeqHolder();

			// The three holders are out parameters: the call fills their value arrays, which
			// createLinesTypeResponse then converts.
			iLanguageService.FlushListLines(flushLinesInputType
					.getNumLinesRequested().intValue(), carriageControls,
					lineTypeSeqHolder, stringSeqHolder);
			return createLinesTypeResponse(carriageControls,
					lineTypeSeqHolder, stringSeqHolder);
		} catch (GenericError e) {
			throw Utilities.exceptionToGSEH(e, null);
		}
	}

	/**
	 * Builds the reply from the three arrays, keeping each array's order. Each server carriage
	 * control and line type becomes its client enum, and the line texts are copied unchanged. For
	 * example, an array with two entries yields a list with two entries in the same order.
	 */
	private static LinesResponseType createLinesTypeResponse(
			CarriageControlSeqHolder carriageControls,
			LineTypeSeqHolder lineTypeSeqHolder, StringSeqHolder stringSeqHolder) {
		LinesResponseType linesTypeResponse = new LinesResponseType();

		CarriageControlsType carriageControlsTypeResonse = new CarriageControlsType();
		List<CarriageControlEnum> controlsTypeValues = carriageControlsTypeResonse
				.getCarriageControl();
		for (CarriageControl carriageControl : carriageControls.value) {
			controlsTypeValues.add(CarriageControlUtil
					.toCarriageControlEnum(carriageControl));
		}
		linesTypeResponse.setCarriageControls(carriageControlsTypeResonse);

		LineTypesType lineTypesTypeResponse = new LineTypesType();
		List<LineTypeEnum> lineTypeEnums = lineTypesTypeResponse.getLineType();
		for (LineType lineType : lineTypeSeqHolder.value) {
			lineTypeEnums.add(LineTypeUtil.toLineTypeEnum(lineType));
		}
		linesTypeResponse.setLineTypes(lineTypesTypeResponse);

		LinesType linesTypes = new LinesType();
		linesTypes.getLogLine().addAll(Arrays.asList(stringSeqHolder.value));
		linesTypeResponse.setLines(linesTypes);

		return linesTypeResponse;
	}

	public FlushLogResponse flushLog(FlushLogType flushLogType)
			throws GeneralServiceExceptionHolder {
		// Negative counts are rejected before any server call and wrapped the same way as server
		// errors. Example: -1 compares below ZERO and throws, while 0 passes on to FlushLog.
		if (flushLogType.getNumCharsRequested().compareTo(BigInteger.ZERO) < 0) {
			throw Utilities
					.exceptionToGSEH(
							new IllegalArgumentException(
									"The requested number of characters was negative"),
							null);
		}
		try {
			FlushLogResponse flushLogResponse = new FlushLogResponse();
			flushLogResponse
					.setLogBuffer(iLanguageService
							.FlushLog((flushLogType.getNumCharsRequested()
									.intValue())));
			return flushLogResponse;
		} catch (GenericError e) {
			throw Utilities.exceptionToGSEH(e, null);
		}
	}

	/**
	 * Uses the same holder pattern as flushListLines, but reads from the log instead of the
	 * listing.
	 */
	public LinesResponseType flushLogLines(
			FlushLinesInputType flushLinesInputType)
			throws GeneralServiceExceptionHolder {
		try {
			CarriageControlSeqHolder carriageControls = new CarriageControlSeqHolder();
			LineTypeSeqHolder lineTypeSeqHolder = new LineTypeSeqHolder();
			StringSeqHolder stringSeqHolder = new StringSeqHolder();
			iLanguageService.FlushLogLines(flushLinesInputType
					.getNumLinesRequested().intValue(), carriageControls,
					lineTypeSeqHolder, stringSeqHolder);
			return createLinesTypeResponse(carriageControls,
					lineTypeSeqHolder, stringSeqHolder);
		} catch (GenericError e) {
			throw Utilities.exceptionToGSEH(e, null);
		}
	}

	public boolean getAsync() {
		return iLanguageService.Async();
	}

	public String getLineSeparator() {
		return iLanguageService.LineSeparator();
	}

	public boolean getSuspendOnError() {
		return iLanguageService.SuspendOnError();
	}

	public void reset() throws GeneralServiceExceptionHolder {
		try {
			iLanguageService.Reset();
		} catch (GenericError e) {
			throw Utilities.exceptionToGSEH(e, null);
		}
	}

	public void resetLogLineNumbers() throws GeneralServiceExceptionHolder {
		try {
			iLanguageService.ResetLogLineNumbers();
		} catch (GenericError e) {
			throw Utilities.exceptionToGSEH(e, null);
		}
	}

	public void setAsync(SetAsync setAsyncType) {
		iLanguageService.Async(setAsyncType.isAsync());
	}

	public void setLineSeparator(String lineSeparatorType) {
		iLanguageService.LineSeparator(lineSeparatorType);
	}

	/**
	 * @param setSuspendOnError
	 *            Value of this parameter is ignored when interface is not in
	 *            asynchronous mode.
	 */
	public void setSuspendOnError(boolean setSuspendOnError) {
		// When the server is synchronous, the value is dropped without any error, so a later
		// getSuspendOnError returns the server's unchanged setting.
		if (iLanguageService.Async()) {
			iLanguageService.SuspendOnError(setSuspendOnError);
		}
	}

	public void submit(SubmitType submit) throws GeneralServiceExceptionHolder {
		try {
			iLanguageService.Submit(submit.getSourceLine());
		} catch (GenericError e) {
			throw Utilities.exceptionToGSEH(e, null);
		}
	}

	public void submitLines(SubmitLinesType submitLines)
			throws GeneralServiceExceptionHolder {
		try {
			// The source lines are copied into a String array sized to the list, because the
			// server call takes an array.
			iLanguageService.SubmitLines(submitLines.getSourceLine().toArray(
					new String[submitLines.getSourceLine().size()]));
		} catch (GenericError e) {
			throw Utilities.exceptionToGSEH(e, null);
		}
	}

	public void setEventsProfile(
			LanguageServiceEventsProfileType languageServiceEventsProfile)
			throws GeneralServiceExceptionHolder {
		// A null profile changes nothing: the listener, its event types and flush-log-per-step all
		// keep their current values.
		if (languageServiceEventsProfile != null) {
			if (languageEventsListener == null) {
				languageEventsListener = new LanguageEventsListener(
						iLanguageService);
			}
			LanguageEventEnumList enumList = languageServiceEventsProfile
					.getEventTypes();
			// Starts from the explicitly listed event types, or from an empty set when the list is
			// absent. Because it is a set, types that the two group flags below also add are not
			// duplicated.
			Set<LanguageEventEnum> eventTypes = null == enumList ? new HashSet<LanguageEventEnum>(
					0) : new HashSet<LanguageEventEnum>(enumList.getItems());
			if (languageServiceEventsProfile
					.isListeningForLanguageEvents()) {
				eventTypes.addAll(LanguageEventEnums
						.getLanguageEventTypes());
			}
			if (languageServiceEventsProfile
					.isListeningForLanguageLogEvents()) {
				eventTypes
						.addAll(LanguageEventEnums
								.getLanguageLogEventTypes());
			}
			// Replaces the listener's whole selection rather than adding to it. Example: a profile
			// with no listed types and only the log-events flag leaves the listener with exactly
			// the language log event types.
			languageEventsListener.setEventTypes(eventTypes);
			// Flush-log-per-step on the server follows the listener's log-event state, so changing
			// the profile can switch it on or off.
			setFlushLogPerStep(languageEventsListener
					.isListeningForLogEvents());
		}
	}

	public ArrayOfLanguageEventsType getLanguageEvents()
			throws GeneralServiceExceptionHolder {
		// Returns an empty array when no profile has created a listener; otherwise the listener
		// builds the array, with true passed as its flag.
		return languageEventsListener == null ? new ArrayOfLanguageEventsType()
				: languageEventsListener.getArrayOfLanguageEvents(true);
	}

	/**
	 * The listener is destroyed before it is dropped; the server object itself is only
	 * dereferenced here, not reset or cancelled.
	 */
	public String destroy() throws GeneralServiceExceptionHolder {
		_persistence = null;
		if (languageEventsListener != null) {
			languageEventsListener.destroy();
			languageEventsListener = null;
		}
		iLanguageService = null;
		return _id;
	}

	/**
	 * Reads both the SAS log and the SAS listing.
	 */
	public SASLogSummary getSASLogSummary() throws GeneralServiceExceptionHolder {
		// Both flags are set so the request covers the log and the listing.
		ReadSASLogListing readLogEvent = new ReadSASLogListing();
		readLogEvent.setReadListing(true);
		readLogEvent.setReadLog(true);
		return getSASLogSummaryForRequest(readLogEvent);
	}
	
	/**
	 * Get the requested SAS log summary for the request.
	 * 
	 * @param readLogListing A request for reading the SAS log or SAS listing.
	 * @return The summary of the requested SAS log.
	 * @throws GeneralServiceExceptionHolder If there is a general error.
	 */
	public SASLogSummary getRequestedSASLogSummary(ReadSASLogListing readLogListing) throws GeneralServiceExceptionHolder {
		// Takes the same path as getSASLogSummary, but uses the caller's own read flags.
		return getSASLogSummaryForRequest(readLogListing);
	}

	/**
	 * Get this sas log summary for the request, under a new task ID.
	 */
	private SASLogSummary getSASLogSummaryForRequest(ReadSASLogListing readLogListing) throws GeneralServiceExceptionHolder {
		SASLogSummary logSummary = new SASLogSummary();
		try {
			// Each call gets a new task ID, which is stored in the returned summary and passed to
			// read below.
			logSummary.setTaskID(GUID.newGUID());
			// The reader writes into logSummary directly, so the object returned is the one it
			// filled.
			SASLogReaderInterface logReader = new LanguageServiceSASLogReader(logSummary, iLanguageService); 
			logReader.setPersistence(_persistence);
			logReader.setReadSASLogListing(readLogListing);
			logReader.read(logSummary.getTaskID());
			return logSummary;
		} catch (SASLogException e) {
			throw Utilities.exceptionToGSEH(e,"Unable to obtain a SAS log summary.");
		}
	}

	public LineItemList getSASListingSegment(LogListSegment logListSegment)
			throws GeneralServiceExceptionHolder {
		LineItemList seg = new LineItemList();
		// Without persistence an empty list is returned instead of an error.
		if (_persistence != null) {
			try {
				seg = _persistence.getTaskListEntries(logListSegment);
			} catch (SASLogException e) {
				throw Utilities.exceptionToGSEH(e,"Unable to get SAS output listing.");
			}
		}	
		return seg;
	}
	
	public LogLineItemList getSASLogSegment(LogListSegment logListSegment)
		throws GeneralServiceExceptionHolder {
		LogLineItemList seg = null;
		if (_persistence != null) {
			try {
				seg = _persistence.getTaskLogEntries(logListSegment);
			} catch (SASLogException e) {
				throw Utilities.exceptionToGSEH(e,"Unable to get SAS log segment."); 
			}
		}
		// A null result from persistence and the no-persistence case both produce an empty list,
		// so this method never returns null.
		if (seg == null) {
			seg = new LogLineItemList();
		}
		return seg;
	}

	public void deleteSASLogListing(LogListingDeleteRequest logListingDeleteRequest)
			throws GeneralServiceExceptionHolder {
		// A null request, a request without a task ID, or a missing persistence all return
		// silently with nothing deleted.
		if (logListingDeleteRequest != null && logListingDeleteRequest.getTaskID() != null) {		
			if (_persistence != null) {
				try {
					_persistence.deleteSASLogListing(logListingDeleteRequest);
				} catch (SASLogException e) {
					throw Utilities.exceptionToGSEH(e, "An exception occurred attempting to process a request to delete a SAS log or output listing.");
				}
			}
		}
	}

	/*
	 * Reads the value through the ILanguageService_1_1 interface.
	 */
	public boolean getFlushLogPerStep() {
		// narrow needs the server object to support ILanguageService_1_1 and fails at runtime when
		// it does not.
		ILanguageService_1_1 iLanguageService1_1 = ILanguageService_1_1Helper
				.narrow(iLanguageService);
		return iLanguageService1_1.FlushLogPerStep();
	}

	/*
	 * Sets the value through the ILanguageService_1_1 interface.
	 */
	public void setFlushLogPerStep(boolean flushLogPerStep) {
		// setEventsProfile calls this, so init also needs the 1.1 interface whenever a non-null
		// profile is given.
		ILanguageService_1_1 iLanguageService1_1 = ILanguageService_1_1Helper
				.narrow(iLanguageService);
		iLanguageService1_1.FlushLogPerStep(flushLogPerStep);
	}

}
