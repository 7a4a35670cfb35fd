/*
 * Collects language events from a language service and queues the requested ones for later
 * retrieval. setEventTypes and the setListening methods fill a set of wanted event types and a
 * matching bit map. They then register or drop up to three listeners through EventUtil: base or
 * 1.1 language events, log events, and remote language events. Each listener's handle is kept,
 * with -1 meaning none. The service then calls the callback methods, which test the bit map and
 * hand matching events to an observable sized by maxNumEvents. getArrayOfLanguageEvents reads that
 * queue, and destroy unregisters every listener before releasing the service.
 */
package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.iom.SAS.ILanguageService;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;
import com.ralnoro.iom.SASEvents.ILanguageEventsHelper;
import com.ralnoro.iom.SASEvents.ILanguageEventsPOATie;
import com.ralnoro.iom.SASEvents.ILanguageEvents_1_1Helper;
import com.ralnoro.iom.SASEvents.ILanguageEvents_1_1POATie;
import com.ralnoro.iom.SASEvents.ILanguageLogEventHelper;
import com.ralnoro.iom.SASEvents.ILanguageLogEventPOATie;
import com.ralnoro.iom.SASEvents.IRemoteLanguageEventsHelper;
import com.ralnoro.iom.SASEvents.IRemoteLanguageEventsPOATie;
import com.ralnoro.iom.orb.EventUtil;
import com.ralnoro.svcs.workspace.client.LanguageEventEnums;
import com.ralnoro.svcs.workspace.client.types.ArrayOfLanguageEventsType;
import com.ralnoro.svcs.workspace.client.types.LanguageEventEnum;
import com.ralnoro.svcs.workspace.client.types.LanguageGlobalStatementWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.LanguageLogWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.LanguageWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.ProcLanguageWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.RemoteLanguageGlobalStatementWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.RemoteLanguageProcWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.RemoteLanguageWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.SubmitCompleteLanguageWorkspaceEvent;

import java.util.HashSet;
import java.util.Set;

public class LanguageEventsListener implements LanguageEventsListenerInterface {

	/**
	 * Service that every listener is advised on and unadvised from; destroy sets it to null, so
	 * unregistration has to happen before that.
	 */
	private ILanguageService _service;

	private final LanguageEventsObservable _observable;

	/**
	 * Handle returned by EventUtil.advise for the base or 1.1 language events listener; -1 means
	 * none is registered, which isListeningForEvents and the add/remove methods rely on.
	 */
	private int _eventListenerHandle = -1;

	/**
	 * Handle for the log event listener, with -1 meaning not registered.
	 */
	private int _logEventListenerHandle = -1;

	/**
	 * Handle for the remote language events listener, with -1 meaning not registered.
	 */
	private int _remoteEventListenerHandle = -1;

	/**
	 * Event types the caller asked for. The initial capacity is the combined size of the four type
	 * groups, so a request for every type need not grow the set. Membership here decides which
	 * listeners get registered.
	 */
	private final Set<LanguageEventEnum> _eventTypes = new HashSet<LanguageEventEnum>(
			(LanguageEventEnums.getLanguageEventTypes().size()
					+ LanguageEventEnums.getLanguage_1_1_EventTypes().size()
					+ LanguageEventEnums.getLanguageLogEventTypes().size() + LanguageEventEnums
					.getRemoteLanguageEventTypes().size()));

	/**
	 * The same request as _eventTypes in bit form, one bit per translated event, so each callback
	 * filters with a single AND instead of a set lookup.
	 */
	private int _eventTypesBitMap;

	// Bit primes for bit map used to track what translated events we're
	// interested in.
	private static final int EVENT_ABORT_LIST_LINES = 0x0001; // 1
	private static final int EVENT_ABORT_LOG_LINES = 0x0002;  // 2
	private static final int EVENT_DATASTEP_COMPLETE = 0x0004;  // 4
	private static final int EVENT_DATASTEP_START = 0x0008;  // 8
	private static final int EVENT_PROC_COMPLETE = 0x0010;  // 16
	private static final int EVENT_PROC_START = 0x0020;  // 32
	private static final int EVENT_STEP_ERROR = 0x0040;  // 64
	private static final int EVENT_STEP_LIST_LINES = 0x0080;  // 128
	private static final int EVENT_STEP_LOG_LINES = 0x0100;  // 256
	private static final int EVENT_SUBMIT_COMPLETE = 0x0200;  // 512
	/**
	 * The values keep doubling past 512, up to 0x40000 (262144), so all nineteen bits fit in an
	 * int without overlap.
	 */
	private static final int EVENT_GLOBALSTMT_COMPLETE = 0x0400;
	private static final int EVENT_GLOBALSTMT_ERROR = 0x0800;
	private static final int EVENT_REMOTE_DATASTEP_COMPLETE = 0x1000;
	private static final int EVENT_REMOTE_DATASTEP_START = 0x2000;
	private static final int EVENT_REMOTE_GLOBALSTMT_COMPLETE = 0x4000;
	private static final int EVENT_REMOTE_GLOBALSTMT_ERROR = 0x8000;
	private static final int EVENT_REMOTE_PROC_COMPLETE = 0x10000;
	private static final int EVENT_REMOTE_PROC_START = 0x20000;
	private static final int EVENT_REMOTE_STEP_ERROR = 0x40000;

	// True if the registered language events listener is the 1.1 variant.
	private boolean _is11;

	/**
	 * Passes 1000 as maxNumEvents to the observable.
	 */
	public LanguageEventsListener(ILanguageService service) {

		this(service, 1000);

	}

	/**
	 * Rejects a null service up front because every registration and unregistration goes through
	 * it. No listener is registered until event types are set.
	 */
	public LanguageEventsListener(ILanguageService service, int maxNumEvents) {

		super();

		if (service == null)
			throw new IllegalArgumentException(
					"An ILanguageService must be specified.");

		_observable = new LanguageEventsObservable(maxNumEvents);

		_service = service;
	}

	/**
	 * Callers get a copy, so the request can only change through the setter methods, which also
	 * keep the bit map and registrations in step.
	 */
	public Set<LanguageEventEnum> getEventTypes() {

		// Copy and return the contents.
		return new HashSet<LanguageEventEnum>(_eventTypes);

	}

	/**
	 * Replaces the whole request: the old set and bit map are cleared first. A null or empty set
	 * leaves nothing requested, so all three listeners are removed.
	 */
	public void setEventTypes(Set<LanguageEventEnum> eventTypes) {

		setEventTypes2(eventTypes, true);

	}

	/**
	 * With isClear false, eventTypes is merged into the current request instead of replacing it.
	 * In both cases, listener registration is afterwards recomputed from the whole set, not just
	 * the new types.
	 */
	private void setEventTypes2(Set<LanguageEventEnum> eventTypes,
			boolean isClear) {

		if (isClear) {

			_eventTypes.clear();
			_eventTypesBitMap = 0;

		}

		// Null adds nothing; with isClear false the request is left as it was and only the
		// registration pass below runs.
		if (null != eventTypes) {

			// Add what was requested.
			_eventTypes.addAll(eventTypes);

			// Example: {PROC_START, STEP_LOG_LINES} sets bits 32 | 256 = 288. A type without a
			// case here falls to default: it stays in _eventTypes but sets no bit, so no callback
			// will queue it.
			for (LanguageEventEnum eventType : eventTypes) {

				// Update our bit map of event types we're interested in.
				switch (eventType) {
				case ABORT_LIST_LINES:
					_eventTypesBitMap |= EVENT_ABORT_LIST_LINES;
					break;
				case ABORT_LOG_LINES:
					_eventTypesBitMap |= EVENT_ABORT_LOG_LINES;
					break;
				case DATASTEP_COMPLETE:
					_eventTypesBitMap |= EVENT_DATASTEP_COMPLETE;
					break;
				case DATASTEP_START:
					_eventTypesBitMap |= EVENT_DATASTEP_START;
					break;
				case PROC_COMPLETE:
					_eventTypesBitMap |= EVENT_PROC_COMPLETE;
					break;
				case PROC_START:
					_eventTypesBitMap |= EVENT_PROC_START;
					break;
				case STEP_ERROR:
					_eventTypesBitMap |= EVENT_STEP_ERROR;
					break;
				case STEP_LIST_LINES:
					_eventTypesBitMap |= EVENT_STEP_LIST_LINES;
					break;
				case STEP_LOG_LINES:
					_eventTypesBitMap |= EVENT_STEP_LOG_LINES;
					break;
				case SUBMIT_COMPLETE:
					_eventTypesBitMap |= EVENT_SUBMIT_COMPLETE;
					break;
				case GLOBALSTMT_COMPLETE:
					_eventTypesBitMap |= EVENT_GLOBALSTMT_COMPLETE;
					break;
				case GLOBALSTMT_ERROR:
					_eventTypesBitMap |= EVENT_GLOBALSTMT_ERROR;
					break;
				case REMOTE_DATASTEP_COMPLETE:
					_eventTypesBitMap |= EVENT_REMOTE_DATASTEP_COMPLETE;
					break;
				case REMOTE_DATASTEP_START:
					_eventTypesBitMap |= EVENT_REMOTE_DATASTEP_START;
					break;
				case REMOTE_GLOBALSTMT_COMPLETE:
					_eventTypesBitMap |= EVENT_REMOTE_GLOBALSTMT_COMPLETE;
					break;
				case REMOTE_GLOBALSTMT_ERROR:
					_eventTypesBitMap |= EVENT_REMOTE_GLOBALSTMT_ERROR;
					break;
				case REMOTE_PROC_COMPLETE:
					_eventTypesBitMap |= EVENT_REMOTE_PROC_COMPLETE;
					break;
				case REMOTE_PROC_START:
					_eventTypesBitMap |= EVENT_REMOTE_PROC_START;
					break;
				case REMOTE_STEP_ERROR:
					_eventTypesBitMap |= EVENT_REMOTE_STEP_ERROR;
					break;
				default:
					break;
				}

			}
		}

		// A 1.1 type takes precedence: the 1.1 listener is registered if any 1.1 type is wanted,
		// otherwise the base one if any base type is. The language listener is removed only when
		// neither group is wanted.
		if (this.isListeningForAnyEvent(LanguageEventEnums
				.getLanguage_1_1_EventTypes())) {
			addListener(true);
		} else if (this.isListeningForAnyEvent(LanguageEventEnums
				.getLanguageEventTypes())) {
			addListener(false);
		} else {
			removeListener();
		}

		// The log and remote listeners are decided independently, each by its own type group.
		if (this.isListeningForAnyEvent(LanguageEventEnums
				.getLanguageLogEventTypes())) {
			addLogListener();
		} else {
			removeLogListener();
		}
		
		if (this.isListeningForAnyEvent(LanguageEventEnums
				.getRemoteLanguageEventTypes())) {
			addRemoteLanguageEventsListener();
		} else {
			removeRemoteLanguageEventsListener();
		}

	}

	/**
	 * True adds every base language event type to the current request. False supplies no types, so
	 * nothing is taken away and only the registration pass runs.
	 */
	public void setListeningForEvents(boolean isListeningForEvents) {

		// Set the event we want to be notified of.
		Set<LanguageEventEnum> eventTypes = isListeningForEvents ? LanguageEventEnums
				.getLanguageEventTypes()
				: null;

		setEventTypes2(eventTypes, false);

	}

	/**
	 * Same as setListeningForEvents, but for the log event group.
	 */
	public void setListeningForLogEvents(boolean isListeningForEvents) {

		// Set the event we want to be notified of.
		Set<LanguageEventEnum> eventTypes = isListeningForEvents ? LanguageEventEnums
				.getLanguageLogEventTypes()
				: null;

		setEventTypes2(eventTypes, false);

	}

	/**
	 * Reports whether a language listener is registered, not whether any particular type is
	 * requested.
	 */
	public boolean isListeningForEvents() {

		return -1 != _eventListenerHandle;

	}

	public boolean isListeningForLogEvents() {

		return -1 != _logEventListenerHandle;

	}

	/**
	 * Checks only the requested set, so a type with no bit in the map still reports true here.
	 */
	public boolean isListeningForEvent(LanguageEventEnum eventType) {

		return _eventTypes.contains(eventType);

	}

	/**
	 * Listeners are removed before _service is cleared because each unadvise call needs the
	 * service.
	 */
	@Override
	public void destroy() {

		// Remove the listeners.
		removeListener();
		removeLogListener();
		removeRemoteLanguageEventsListener();

		// Clear the observable.
		_observable.destroy();

		this._service = null;

	}

	/**
	 * Registers the language listener with the 1.1 or base interface and returns its handle. An
	 * existing base registration is dropped and redone when 1.1 is requested. An existing 1.1
	 * registration is kept even when only base types are wanted, because this check only upgrades.
	 */
	private int addListener(boolean is11) {

		// if we are 1.0 and want to change we must remove
		if (-1 != _eventListenerHandle && is11 && !_is11) {

			removeListener();

		}

		// Registers only when no handle is held, so repeated calls for the same variant do
		// nothing.
		if (-1 == _eventListenerHandle) {

			// Records the variant so that removeListener unadvises with the same interface id used
			// here.
			_is11 = is11;

			_eventListenerHandle = is11 ? EventUtil.advise(_service,
					ILanguageEvents_1_1Helper.id(),
					new ILanguageEvents_1_1POATie(this)) : EventUtil.advise(
					_service, ILanguageEventsHelper.id(),
					new ILanguageEventsPOATie(this));

		}

		return _eventListenerHandle;

	}

	/**
	 * Unadvises with the id matching _is11, then resets both fields so the next addListener starts
	 * fresh. Does nothing when no listener is registered.
	 */
	private void removeListener() {

		if (-1 != _eventListenerHandle) {

			EventUtil.unadvise(_service, this._is11 ? ILanguageEvents_1_1Helper
					.id() : ILanguageEventsHelper.id(), _eventListenerHandle);

			_is11 = false;
			_eventListenerHandle = -1;

		}

	}

	/**
	 * Registers the log listener once; later calls just return the held handle.
	 */
	private int addLogListener() {

		if (-1 == _logEventListenerHandle) {

			_logEventListenerHandle = EventUtil.advise(_service,
					ILanguageLogEventHelper.id(), new ILanguageLogEventPOATie(
							this));

		}

		return _logEventListenerHandle;

	}

	private void removeLogListener() {

		if (-1 != _logEventListenerHandle) {

			EventUtil.unadvise(_service, ILanguageLogEventHelper.id(),
					_logEventListenerHandle);
			_logEventListenerHandle = -1;

		}

	}
	
	/**
	 * Registers the remote language events listener once; later calls just return the held handle.
	 */
	private int addRemoteLanguageEventsListener() {
		
		if (-1 == _remoteEventListenerHandle) {

			_remoteEventListenerHandle = EventUtil.advise(_service,
					IRemoteLanguageEventsHelper.id(), new IRemoteLanguageEventsPOATie(
							this));

		}

		return _remoteEventListenerHandle;
	}
	
	private void removeRemoteLanguageEventsListener() {
		
		if (-1 != _remoteEventListenerHandle) {

			EventUtil.unadvise(_service, IRemoteLanguageEventsHelper.id(),
					_remoteEventListenerHandle);
			_remoteEventListenerHandle = -1;

		}
		
	}

	/**
	 * Wraps the observable's events in a new transfer object. isRemoveEvents is passed straight to
	 * the observable, which decides whether the events are taken out.
	 */
	@Override
	public ArrayOfLanguageEventsType getArrayOfLanguageEvents(
			boolean isRemoveEvents) {

		// Get all the events and return them in an array object.
		ArrayOfLanguageEventsType eventsType = new ArrayOfLanguageEventsType();
		eventsType.getListOfEvents().addAll(
				_observable.getEvents(isRemoveEvents));

		return eventsType;
	}

	// ILanguageEvents_1_1

	public void SubmitComplete(int sasrc) {

		// Callback from the service: the event is built and queued only when its bit is set.
		// Example: with bit map 288, SUBMIT_COMPLETE's 512 gives 288 & 512 = 0, so the call is
		// ignored.
		if (0 != (_eventTypesBitMap & EVENT_SUBMIT_COMPLETE)) {
			SubmitCompleteLanguageWorkspaceEvent event = WorkspaceEventFactory
					.newSubmitCompleteLanguageWorkspaceEvent(sasrc);
			_observable.addEvent(event);
		}

	}

	public void ProcComplete(String procName) {

		if (0 != (_eventTypesBitMap & EVENT_PROC_COMPLETE)) {
			ProcLanguageWorkspaceEvent event = WorkspaceEventFactory
					.newProcCompleteLanguageWorkspaceEvent(procName);
			_observable.addEvent(event);
		}

	}

	public void ProcStart(String procName) {

		if (0 != (_eventTypesBitMap & EVENT_PROC_START)) {
			ProcLanguageWorkspaceEvent event = WorkspaceEventFactory
					.newProcStartLanguageWorkspaceEvent(procName);
			_observable.addEvent(event);
		}

	}

	public void DatastepStart() {

		// Data step start, data step complete and step error all use the same factory method, told
		// apart only by the enum value passed.
		if (0 != (_eventTypesBitMap & EVENT_DATASTEP_START)) {
			LanguageWorkspaceEvent event = WorkspaceEventFactory
					.newDataStepLanguageWorkspaceEvent(LanguageEventEnum.DATASTEP_START);
			_observable.addEvent(event);
		}

	}

	public void DatastepComplete() {

		if (0 != (_eventTypesBitMap & EVENT_DATASTEP_COMPLETE)) {
			LanguageWorkspaceEvent event = WorkspaceEventFactory
					.newDataStepLanguageWorkspaceEvent(LanguageEventEnum.DATASTEP_COMPLETE);
			_observable.addEvent(event);
		}

	}

	public void StepError() {

		if (0 != (_eventTypesBitMap & EVENT_STEP_ERROR)) {
			LanguageWorkspaceEvent event = WorkspaceEventFactory
					.newDataStepLanguageWorkspaceEvent(LanguageEventEnum.STEP_ERROR);
			_observable.addEvent(event);
		}

	}

	// 1.1 methods
	
	public void GlobalstmtComplete(String stmt) {
		
		// Queues the statement text with the event when global statement completion was requested.
		if (0 != (_eventTypesBitMap & EVENT_GLOBALSTMT_COMPLETE)) {
			LanguageGlobalStatementWorkspaceEvent event =
					WorkspaceEventFactory.newLanguageGlobalStmtCompleteEvent(stmt);
			_observable.addEvent(event);
		}
		
	}
	
	public void GlobalstmtError(String stmt) {
		
		if (0 != (_eventTypesBitMap & EVENT_GLOBALSTMT_ERROR)) {
			LanguageGlobalStatementWorkspaceEvent event =
					WorkspaceEventFactory.newLanguageGlobalStmtErrorEvent(stmt);
			_observable.addEvent(event);
		}
		
	}
	

	// ILanguageLogEvent

	public void AbortListLines(CarriageControl[] carriageControls,
			LineType[] lineTypes, String[] listLines) {

		// The carriage controls, line types and lines are passed to the factory as received.
		if (0 != (_eventTypesBitMap & EVENT_ABORT_LIST_LINES)) {
			LanguageLogWorkspaceEvent event = WorkspaceEventFactory
					.newAbortListLinesLanguageLogEvent(carriageControls,
							lineTypes, listLines);
			_observable.addEvent(event);
		}

	}

	public void AbortLogLines(CarriageControl[] carriageControls,
			LineType[] lineTypes, String[] logLines) {

		if (0 != (_eventTypesBitMap & EVENT_ABORT_LOG_LINES)) {
			LanguageLogWorkspaceEvent event = WorkspaceEventFactory
					.newAbortLogLinesLanguageLogEvent(carriageControls,
							lineTypes, logLines);
			_observable.addEvent(event);
		}

	}

	public void StepListLines(CarriageControl[] carriageControls,
			LineType[] lineTypes, String[] listLines) {

		if (0 != (_eventTypesBitMap & EVENT_STEP_LIST_LINES)) {
			LanguageLogWorkspaceEvent event = WorkspaceEventFactory
					.newStepListLinesLanguageLogEvent(carriageControls,
							lineTypes, listLines);
			_observable.addEvent(event);
		}

	}

	public void StepLogLines(CarriageControl[] carriageControls,
			LineType[] lineTypes, String[] logLines) {

		if (0 != (_eventTypesBitMap & EVENT_STEP_LOG_LINES)) {
			LanguageLogWorkspaceEvent event = WorkspaceEventFactory
					.newStepLogLinesLanguageLogEvent(carriageControls,
							lineTypes, logLines);
			_observable.addEvent(event);
		}

	}
	
	public void RemoteProcComplete(String remoteid, String procname) {
		
		// Remote callbacks tag each event with the remoteid the service supplied, together with
		// the procedure name, the statement, or nothing else.
		if (0 != (_eventTypesBitMap & EVENT_REMOTE_PROC_COMPLETE)) {
			
			RemoteLanguageProcWorkspaceEvent event =
					WorkspaceEventFactory.newLanguageRemoteProcCompleteEvent(remoteid, procname);
			_observable.addEvent(event);
			
		}
		
	}
	
	public void RemoteProcStart(String remoteid, String procname) {
		
		if (0 != (_eventTypesBitMap & EVENT_REMOTE_PROC_START)) {
			
			RemoteLanguageProcWorkspaceEvent event =
					WorkspaceEventFactory.newLanguageRemoteProcStartEvent(remoteid, procname);
			_observable.addEvent(event);
			
		}
		
	}
	
	public void RemoteDatastepComplete(String remoteid) {
		
		if (0 != (_eventTypesBitMap & EVENT_REMOTE_DATASTEP_COMPLETE)) {
			
			RemoteLanguageWorkspaceEvent event =
					WorkspaceEventFactory.newLanguageRemoteDatastepCompleteEvent(remoteid);
			_observable.addEvent(event);
			
		}
		
	}
	
	public void RemoteDatastepStart(String remoteid) {
		
		if (0 != (_eventTypesBitMap & EVENT_REMOTE_DATASTEP_START)) {
			
			RemoteLanguageWorkspaceEvent event =
					WorkspaceEventFactory.newLanguageRemoteDatastepStartEvent(remoteid);
			_observable.addEvent(event);
			
		}
		
	}
	
	public void RemoteGlobalstmtComplete(String remoteid, String stmt) {
		
		if (0 != (_eventTypesBitMap & EVENT_REMOTE_GLOBALSTMT_COMPLETE)) {
			RemoteLanguageGlobalStatementWorkspaceEvent event =
					WorkspaceEventFactory.newLanguageRemoteGlobalStmtCompleteEvent(remoteid, stmt);
			_observable.addEvent(event);
		}
		
	}
	
	public void RemoteGlobalstmtError(String remoteid, String stmt) {
		
		if (0 != (_eventTypesBitMap & EVENT_REMOTE_GLOBALSTMT_ERROR)) {
			RemoteLanguageGlobalStatementWorkspaceEvent event =
					WorkspaceEventFactory.newLanguageRemoteGlobalStmtErrorEvent(remoteid, stmt);
			_observable.addEvent(event);
		}
		
	}
	

	public void RemoteStepError(String remoteid) {
		
		if (0 != (_eventTypesBitMap & EVENT_REMOTE_STEP_ERROR)) {
			
			RemoteLanguageWorkspaceEvent event = WorkspaceEventFactory.
					newLanguageRemoteStepErrorEvent(remoteid);
			_observable.addEvent(event);
			
		}
		
	}

	/**
	 * Returns true as soon as one type from the given group is in the requested set; a null or
	 * empty group gives false.
	 */
	private boolean isListeningForAnyEvent(
			Set<LanguageEventEnum> eventTypes) {

		boolean isListening = false;

		if (null != eventTypes) {

			for (LanguageEventEnum eventType : eventTypes) {

				if (_eventTypes.contains(eventType)) {
					isListening = true;
					break;
				}

			}
		}

		return isListening;

	}

}
