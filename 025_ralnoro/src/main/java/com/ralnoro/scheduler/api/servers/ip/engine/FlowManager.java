/*
 * Keeps the server's in-memory registry of flow definitions, running flow instances and predefined
 * calendars, and decides when flows start and when their jobs are handed out for execution. Flows
 * are started from three timer sources: one-shot TimeTriggerTimerTask entries keyed by trigger
 * time, a FileTriggerTimerTask that polls file listeners every minute, and manual runFlows calls;
 * each source goes through processFlowTriggers or runFlows, then addToRunningFlows, then
 * processFlowConditions, which asks each RunningFlow for ready jobs and dispatches them on the
 * thread pool. Jobs report back through started, completed and markJobFinished, which re-run
 * condition checks or record history. The shared maps are guarded by the FlowManager's own
 * monitor, which every timer task also takes. The session-based public methods forward to the
 * clustering server when this server is a non-master cluster member, and createFlowManager must be
 * used so initialize runs before the provider sees the manager.
 */
package com.ralnoro.scheduler.api.servers.ip.engine;

import com.ralnoro.scheduler.api.servers.ip.engine.threadpool.ThreadPool;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.WeakHashMap;
import java.util.logging.Level;

/**
 * This provides the central logic for command processing within the server.
 *
 */
public class FlowManager implements TaskEventInterface {
	/**
	 * Holds a flow reference directly with a long time
	 */
	public static class FlowTimeHolder {
		/**
		 * getCurrentTriggerWaitQueue fills this with a copy of a waiting flow and the scheduled
		 * execution time of the timer task holding it, so one flow listed under two pending times
		 * yields two holders.
		 */
		private TopLevelFlow mFlow;
		private long mTime;
		/**
		 * Constructs an instance for the given flow and time
		 */
		public FlowTimeHolder(TopLevelFlow flow, long triggerTime) {
			mFlow = flow;
			mTime = triggerTime;
		}
		public TopLevelFlow getFlow() {
			return mFlow;
		}
		public long getTime() {
			return mTime;
		}
	}
	
	/**
	 * Get all of the currently running flows in the system
	 * @return
	 */
	public List getCurrentRunningFlows() {
		// Holding the monitor stops other synchronized methods from adding or removing instances
		// while mRunningFlows is walked; each result is what copy() returns for an instance, not
		// the live map value.
		synchronized (this) {
			List results = new ArrayList();
			Iterator iter = mRunningFlows.values().iterator();
			while (iter.hasNext()) {
				RunningFlow rFlow = (RunningFlow)iter.next();
				results.add(rFlow.copy());
			}
			return results;
		}
	}
	
	/**
	 * Get all of the flows waiting on a time trigger, with their trigger times
	 * @return
	 */
	public List getCurrentTriggerWaitQueue() {
		// Walks every pending trigger task and resolves its flow IDs against mAllFlows; IDs whose
		// definition has since been deleted are skipped, because tasks keep their IDs until they
		// fire.
		synchronized (this) {
			List results = new ArrayList();
			Iterator iter = mTimeTriggerTimerMap.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry)iter.next();
				if (entry.getValue() instanceof TimeTriggerTimerTask) {
					TimeTriggerTimerTask task = (TimeTriggerTimerTask)entry.getValue();
					Set flows = task.mFlows;
					Iterator flowIter = flows.iterator();
					while (flowIter.hasNext()) {
						String flowID = (String)flowIter.next();
						TopLevelFlow flow = (TopLevelFlow)mAllFlows.get(flowID);
						if (flow != null) {
							// copy(true) is used so the returned holder does not carry the
							// definition object stored in mAllFlows.
							TopLevelFlow flowCopy = (TopLevelFlow)flow.copy(true);
							results.add(new FlowTimeHolder(flowCopy, task.scheduledExecutionTime()));
						}
					}
				}
			}
			return results;
		}
	}

	// We always want the same format, so one SimpleDateFormat will do
	private static SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss:SSSS");

	// Constants
	static final String AnonymousUserID = "#Anonymous";

	/**
	 * Keyed by each job's unique instance ID. processFlowConditions adds a job here when it marks
	 * it running, and markJobFinished removes it; that lookup is the only way a finish report
	 * finds its RunningJob.
	 */
	protected Map mRunningJobMap = new HashMap();


	/**
	 * Works in three phases: assign an ID under the monitor, save to storage without it, then
	 * register and arm triggers under the monitor again. Returns null when the provider yields a
	 * null or empty ID, when a newly generated ID already exists, or when the save fails; in every
	 * failure case the flow is not put into mAllFlows. With persist false nothing is written, as
	 * when initialize reloads stored flows.
	 */
	private String addFlow(TopLevelFlow newFlow, boolean persist) {

		synchronized (this) {
			// Check for a uniqueID
			if (newFlow.getID().length() == 0) {
				newFlow.setID(mExecutionProvider.getNewFlowID(newFlow));
				if (newFlow.getID() == null || newFlow.getID().length() == 0) {
					// this should never happen
					mLogger.logMessage(Level.SEVERE, generateLogString("Add Flow", newFlow, "Null flow ID created."));
					return null;
				}

				if ( mAllFlows.containsKey(newFlow.getID()) ) {
					// A flow with this ID already exists, so the flow is not added
					mLogger.logMessage(Level.SEVERE, generateLogString("Add Flow", newFlow, "Duplicate flow ID created"));
					return null;
				}
			}
		}// Safe from concurrent modification now.

		// write flow to disk
		if (persist) {
			boolean saved = mExecutionProvider.saveFlowDefinition(newFlow);
			if ( !saved ) {
				return null;
			}
		}

		synchronized (this) {
			// add the flow into our master list of flows
			mLogger.logMessage(Level.FINE, generateLogString("Add Flow", newFlow, "Flow added to system."));
			// The flow must be in mAllFlows before addTriggersForFlow runs, because
			// processFlowTriggers skips any flow whose ID it cannot find there.
			mAllFlows.put(newFlow.getID(), newFlow);
			addTriggersForFlow(newFlow);
		}
		
		return newFlow.getID();
	}

	/**
	 * Caller holds the monitor. Evaluates the flow's time triggers through processFlowTriggers,
	 * which may start it at once and schedules its next trigger time, then registers every file
	 * listener the flow reports with the single shared file polling task.
	 */
	private void addTriggersForFlow(TopLevelFlow flow) {
		// Run through triggers and add appropriate time triggers
		List tempFlows = new ArrayList();
		tempFlows.add(flow);
		processFlowTriggers(tempFlows);

		// Add file timers
		List requiredTimers = new ArrayList();
		flow.findRequiredFileTimers(requiredTimers);
		Iterator iter = requiredTimers.iterator();
		while (iter.hasNext()) {
			FileStatusListener listener = (FileStatusListener)iter.next();
			addFileStatusTrigger(listener, flow);
		}
	}

	/**
	 * The order is construct, initialize, then hand the manager to the provider, so the provider
	 * only ever receives a manager whose maps, timers and loaded flows already exist.
	 */
	public static FlowManager createFlowManager(ExecutionProvider executionProvider, ClientLogger logger) throws SecurityException {
		FlowManager manager = new FlowManager(executionProvider, logger);

		manager.initialize();

		executionProvider.setFlowManager(manager);
		
		return manager;
	}
	
	/**
	 * Only stores the two collaborators; the maps and timers stay null until initialize runs, so
	 * no other method can be used before that.
	 */
	protected FlowManager(ExecutionProvider executionProvider, ClientLogger logger) {
		mExecutionProvider = executionProvider;
		
		mLogger = logger;
	}
	
	/**
	 * Maps and timers are created before any flow is loaded because addFlow reaches
	 * addToTimeTriggerMap and addFileStatusTrigger, which need mTriggerTimer, mTimeTriggerTimerMap
	 * and mFileUpdateTask. Calendars are loaded before flows so trigger evaluation during loading
	 * can find them. mServerInitialized stays false until the end, which suppresses the
	 * per-trigger FINEST logging while stored flows load.
	 */
	public void initialize() throws SecurityException {
		
		mOverheadTime = 0;
		
		mLogger.logMessage(Level.INFO, generateLogString("Init", "Schedule engine started."));

		mAllFlows = new HashMap();
		mRunningFlows = new HashMap();
		// Per flow ID, a map of the times each trigger has already used; processFlowTriggers
		// passes the flow's entry to needsToTriggerNow and saves it back through the provider when
		// it changes.
		mUsedTriggerTimeMap = mExecutionProvider.getUsedTimes();
		mPredefinedSchedules = new HashMap();
		
		mTriggerTimer = new Timer();
		mFileUpdateTask = new FileTriggerTimerTask(this);
		
		mConditionTimer = new Timer();
		
		mTimeTriggerTimerMap = new HashMap();
		mTimeConditionTimerMap = new HashMap();
		
		mMaintenanceTimer = new Timer();
		mMaintenanceTask = new MaintenanceTimerTask();
		// The delay is 3,600,000 ms and the period 86,400,000 ms.
		mMaintenanceTimer.schedule(mMaintenanceTask, 60 * 60 * 1000, 24 * 60 * 60 * 1000); // first run after an hour, then once a day

		
		// Read in from storage
		readCalendarsFromStorage();
		// Stored flows already carry their IDs, so addFlow keeps them and writes nothing back.
		List allFlows = mExecutionProvider.getPersistedFlows();
		Iterator iter = allFlows.iterator();
		while (iter.hasNext()) {
			TopLevelFlow flow = (TopLevelFlow)iter.next();
			addFlow(flow, false); // No need to store because we got it from storage
		}

		// Add these last since we want the used time map to load fast
		
		mTriggerTimer.schedule(mFileUpdateTask, 30000, 60000);

		// Set last so addFileDependency and addToTimeTriggerMap begin logging only once loading is
		// complete.
		mServerInitialized = true;
	}

	/**
	 * Keeps one TimeTriggerTimerTask per distinct millisecond value; flows due at the same instant
	 * share one task. For example two flows both due at 09:00:00.000 end up as two IDs in a single
	 * task, and one timer event re-evaluates both. The minute check only logs and never changes
	 * the time.
	 */
	private synchronized void addToTimeTriggerMap(TopLevelFlow flow, long time) {
		Long wrappedTime = new Long(time);

		// It should be a multiple of a minute
		Calendar cal = new GregorianCalendar();
		cal.setTimeInMillis(time);
		if (cal.get(Calendar.SECOND) != 0 || cal.get(Calendar.MILLISECOND) != 0) {
			mLogger.logMessage(Level.FINE, "Trigger event generated with finer than minute granularity.");
		}

		// The Long key equals any other Long with the same value, so repeated requests for one
		// time find the same task until it runs and removes itself.
		TimeTriggerTimerTask task = (TimeTriggerTimerTask)mTimeTriggerTimerMap.get(wrappedTime);
		if (task == null) {
			task = new TimeTriggerTimerTask(this, wrappedTime);
			mTimeTriggerTimerMap.put(wrappedTime, task);
			// Must occur in synchronized block to ensure that
			// trigger happens after hashmap is filled
			mTriggerTimer.schedule(task, new Date(time));
		}
		// Suppressed during initialize, when every stored flow schedules its next time.
		if (mServerInitialized) {
			mLogger.logMessage(Level.FINEST, generateLogString("Trigger timer", flow, "Next trigger check at: " + mSimpleDateFormat.format(new Date(time))));
		}
		// The task keeps IDs in a set, so re-evaluating a flow already waiting for this time adds
		// nothing.
		task.addFlow(flow);
	}
	

	/**
	 * This works like addToTimeConditionMap's trigger counterpart. A task removes its own entry
	 * from mTimeConditionTimerMap when it runs.
	 */
	private synchronized void addToTimeConditionMap(RunningFlow flow, long time) {
		// Tasks here hold running instance IDs, not definition IDs; many instances needing a
		// recheck at the same millisecond share one task.
		Long wrappedTime = new Long(time);

		TimeConditionTimerTask task = (TimeConditionTimerTask)mTimeConditionTimerMap.get(wrappedTime);
		if (task == null) {
			task = new TimeConditionTimerTask(this);
			mTimeConditionTimerMap.put(wrappedTime, task);
			// Must occur in synchronized block to ensure that
			// trigger happens after hashmap is filled
			mConditionTimer.schedule(task, new Date(time));
		}
		// Logged every time, unlike the trigger map, which suppresses this during loading.
		mLogger.logMessage(Level.FINEST, generateLogString("Condition timer", flow, "Next condition check at: " + mSimpleDateFormat.format(new Date(time))));
		task.addFlow(flow);
	}

	/**
	 * Calendars come from storage with their IDs, so addSchedule writes nothing back; one without
	 * an ID would get a new one only in memory.
	 */
	private synchronized void readCalendarsFromStorage() {
		List allSchedules = mExecutionProvider.getPredefinedCalendars();
		Iterator iter = allSchedules.iterator();
		while (iter.hasNext()) {
			PredefinedCalendar schedule = (PredefinedCalendar)iter.next();
			addSchedule(schedule, false); // No need to store
		}
	}

	/**
	 * Mirrors addFlow for calendars: ID assignment under the monitor, the save outside it, then
	 * registration. There is no duplicate check, so put replaces any calendar with the same ID,
	 * which updatePredefinedCalendar relies on.
	 */
	private String addSchedule(PredefinedCalendar newSchedule,
			boolean writeToDisk) {
		synchronized (this) {
			if (newSchedule.getID().length() == 0) {
				newSchedule
						.setID(mExecutionProvider.getNextCalendarID());
			}
		}

		if (writeToDisk) {
			mExecutionProvider.saveCalendar(newSchedule);
		}

		synchronized (this) {
			mPredefinedSchedules.put(newSchedule.getID(), newSchedule);
		}
		return newSchedule.getID();
	}


	/**
	 * Registers each new instance by its instance ID, then runs condition processing so the first
	 * ready jobs are dispatched. When called from processFlowTriggers the monitor is already held;
	 * Java monitors are reentrant, so processFlowConditions can take it again.
	 */
	protected void addToRunningFlows(List l) {
		synchronized (this) {
			Iterator iter = l.iterator();
			while (iter.hasNext()) {
				RunningFlow rFlow = (RunningFlow)iter.next();
				mRunningFlows.put(rFlow.getID(), rFlow);
			}
		}
		processFlowConditions(l);
	}
	/**
	 * A top-level item has no parent and is ignored here; only sub-item starts cause a condition
	 * re-check.
	 */
	public void started(final RunningItem targetItem) {
		if (targetItem.getParent() != null) {
			processRunItemStartOrFinishEvent(targetItem, true);
		}
	}

	/**
	 * Runs on the thread pool so the thread reporting the event is not held up. It walks the
	 * parent chain to the root item and, when that root is a RunningFlow, re-evaluates its
	 * conditions, so for example a finished job can let a dependent job in the same instance
	 * start. The monitor covers only the walk and the log; processFlowConditions takes it again
	 * itself.
	 */
	private void processRunItemStartOrFinishEvent(
			final RunningItem targetItem, final boolean started) {
		if (targetItem.getParent() != null) {
			ThreadPool.instance().executeAsynchronously(new Runnable() {
				public void run() {
					FlowManager manager = targetItem.getFlowManager();
					List processList = new ArrayList();
					synchronized (manager) {
						// Walk up to the top level item of the flow
						RunningItem item;
						// The loop has an empty body on purpose; it stops at the first item whose
						// parent is null.
						for (item = targetItem; item.getParent() != null; item = item.getParent()) {
						}

						if (item instanceof RunningFlow) {
							RunningFlow rFlow = (RunningFlow)item;
							manager.getLogger().logMessage(Level.FINER, generateLogString((started ? "Job Started" : "Job Completed"), rFlow, "Job=" + targetItem.getName() + " " + targetItem.getUniqueID() + " Finished State: " + targetItem.getCompletionCode()));
							processList.add(item);
						}
					}
					if (processList.size() > 0) {
						processFlowConditions(processList);
					}
				}
			});
		}
	}

	/**
	 * With no flow context the result is only the operation and message, for example "(Init)  --
	 * Schedule engine started.".
	 */
	static String generateLogString(String operation, String message) {
		return generateLogString(operation, null, null, null, null, message);
	}
	static String generateLogString(String operation, TopLevelFlow flow, String message) {
		// Falls back to the owner when the flow has no run-as user name, which is always the case
		// after clearRunAsUsers.
		String userName = flow.getUserName();
		if ( userName.length() == 0 ) {
			userName = flow.getOwner();
		}
		return generateLogString(operation, flow.getID(), null, flow.getName(), userName, message);
	}
	static String generateLogString(String operation, RunningFlow flow, String message) {
		// The definition ID is included only when the instance's flow is a TopLevelFlow; otherwise
		// an empty flow ID is logged next to the instance ID.
		Flow flowDef = flow.getFlow();
		String flowID = "";
		if ( flowDef instanceof TopLevelFlow ) {
			flowID = ((TopLevelFlow)flow.getFlow()).getID();
		} else {
			flowID = "";
		}
		return generateLogString(operation, flowID, flow.getID(), flow.getName(), flow.getInvokingUser(), message);
	}
	/**
	 * Trace: operation "Run Flow", user "u1", flow "F7", instance "I3", name "Nightly", message
	 * "Go" gives "(Run Flow)  User=u1 FlowID=F7(I3) [Nightly]  -- Go". The user part is left out
	 * when null or empty; the other parts only when null, so an empty flow ID still prints
	 * "FlowID=".
	 */
	static String generateLogString(String operation, String flowID, String instanceID, String flowName, String userName, String message) {
		StringBuffer buffer = new StringBuffer();
		buffer.append('(').append(operation).append(")  ");
		if ( userName != null && userName.length() > 0 ) {
			buffer.append("User=").append(userName).append(" ");
		}
		if ( flowID != null ) {
			buffer.append("FlowID=").append(flowID);
		}
		if ( instanceID != null ) {
			buffer.append('(').append(instanceID).append(')');
		}

		if ( flowName != null ) {
			buffer.append(" [").append(flowName).append("] ");
		}
		buffer.append(" -- ").append(message);
		return buffer.toString();
	}

	/**
	 * Sub-item completions take the same path as starts. A top-level completion, on a pool thread,
	 * removes the instance from mRunningFlows, which is the only place entries leave that map, and
	 * then, unless the instance was deleted, builds its history under the monitor and writes it to
	 * storage after releasing it.
	 */
	public void completed(final RunningItem completedItem) {
		// Don't completely block wrapping thread
		if (completedItem.getParent() != null) {
			processRunItemStartOrFinishEvent(completedItem, false);
			return;
		}


		ThreadPool.instance().executeAsynchronously(new Runnable() {
			public void run() {
				FlowManager manager = completedItem.getFlowManager();
				FlowInstance flowInstance = null;
				FlowHistory fh = null;
				TopLevelFlow topFlow = null;
				synchronized (manager) {
					if (!(completedItem instanceof RunningFlow)) {
						// should never occur
						manager.getLogger().logMessage(Level.SEVERE, "Internal error: completed() called with invalid argument");
						return;
					}
					String instanceID = ((RunningFlow)completedItem).getID();
					// A missing entry is logged as severe but does not stop history from being
					// recorded.
					boolean found = (mRunningFlows.remove(instanceID) != null);
					topFlow = (TopLevelFlow)((RunningFlow)completedItem).getFlow();
					if (!found) {
						manager
						.getLogger()
						.logMessage(
								Level.SEVERE,
								generateLogString("Flow Completed", topFlow, "Completed flow not found."));
					} else {
						manager
						.getLogger()
						.logMessage(
								Level.FINEST,
								generateLogString("Flow Completed", topFlow, "Flow removed from run queue."));
					}

					// deleteFlows sets this flag before killing an instance, so a killed-by-delete
					// instance leaves no history or instance record behind.
					if ( ((RunningFlow)completedItem).isDeleted() ) {
						// Nobody has a handle to this topFlow anymore... no need to update
						// in long-term storage.
						return;
					}

					// Both the history and the FlowInstance are built while the monitor is still
					// held, before the storage calls below run without it.
					fh = new FlowHistory((RunningFlow)completedItem, getLogger());

					// Create flow instance before we lose hold of this item.
					flowInstance = new FlowInstance(((RunningFlow)completedItem).getFlow(), fh);
				}// Release synchronized block

				// Add into long-term storage
				mExecutionProvider.addFlowHistoryItem(topFlow, fh);
				// persist latest instance to long-term disk for long-term viewing.
				mExecutionProvider.saveFlowInstance(flowInstance);
			}
		});
	}

	/**
	 * Returns the IDs that were not found or that the caller may not delete; a flow may be deleted
	 * by an admin, its owner, or anyone when it is public-deletable. For example with ["A","B"],
	 * where A is owned by the caller and B is unknown, A is removed and ["B"] is returned. Pending
	 * time trigger tasks keep A's ID but skip it when they fire, because they look it up in
	 * mAllFlows.
	 */
	public String[] deleteFlows(String sessionID, String[] flowIDs) {
		if ( mExecutionProvider.isClusteringServer() && !mExecutionProvider.isMaster() ) {
			return mExecutionProvider.getClusteringServer().deleteFlows(sessionID, flowIDs);
		}
		
		Set foundFlows = new HashSet();
		Set failedItems = new HashSet();
		synchronized (this) {
			UserInfo userInfo = checkSessionAndGetUser(sessionID);
			Set flowSet = new HashSet();
			for (int i = 0; i < flowIDs.length; i++) {
				flowSet.add(flowIDs[i]);
			}
			Set foundItems = new HashSet();
			for (int i = 0; i < flowIDs.length; i++) {
				TopLevelFlow flow = (TopLevelFlow)mAllFlows.get(flowIDs[i]);
				if (flow == null) {
					failedItems.add(flowIDs[i]);
				} else {
					if (!userInfo.isAdmin() && !flow.isPublicDeletable() && !flow.getOwner().equals(userInfo.getUserID())) {
						// User not authorized
						failedItems.add(flowIDs[i]);
						this
						.getLogger()
						.logMessage(
								Level.WARNING,
								generateLogString("Delete Flow", "User " + userInfo.getUserID() + " does not have authority to delete flow: " + flow.getID()));
					} else {
						// Delete the flow
						foundItems.add(flow.getID());
						foundFlows.add(flow);
						mAllFlows.remove(flow.getID());
						// File listeners and stored used times are dropped with the definition, so
						// a later flow with the same ID starts without them.
						mFileUpdateTask.removeTriggersFor(flow);
						mUsedTriggerTimeMap.remove(flow.getID());
						this
						.getLogger()
						.logMessage(
								Level.INFO,
								generateLogString("Delete Flow", flow, "Removed flow from Master flow list."));
					}
				}
			}

			// Matches running instances against every requested ID, including ones not found in
			// mAllFlows, and checks permission again per instance.
			Iterator iter = mRunningFlows.values().iterator();
			while (iter.hasNext()) {
				RunningFlow runningFlow = (RunningFlow)iter.next();
				String testFlowID = ((TopLevelFlow)runningFlow.getFlow()).getID();
				if (flowSet.contains(testFlowID)) {
					TopLevelFlow topFlow = (TopLevelFlow )runningFlow.getFlow();
					if ( !userInfo.isAdmin() && !topFlow.isPublicDeletable() && !topFlow.getOwner().equals(userInfo.getUserID()) ) {
						// User not authorized
						continue;
					}

					// The flag is set before kill so the completed handler skips history for this
					// instance.
					runningFlow.setDeleted(true);
					runningFlow.kill();
					mLogger.logMessage(Level.INFO, generateLogString("Delete Flow", runningFlow, "Issued kill command to flow that was running."));
				}
			}
		}
		// Storage deletes run after the monitor is released, using the flows collected above.
		Iterator iter = foundFlows.iterator();
		while (iter.hasNext()) {
			TopLevelFlow flow = (TopLevelFlow)iter.next();
			mExecutionProvider.deleteFlow(flow);
		}
		return (String[])failedItems.toArray(new String[0]);
	}

	/**
	 * Returns the IDs that were not running or not permitted. Killing is allowed for admins, the
	 * owner, anyone when public-killable, or the invoking user when the flow is invoker-killable.
	 */
	public String[] killFlowInstances(String sessionID, String[] instanceIDs) {
		if ( mExecutionProvider.isClusteringServer() && !mExecutionProvider.isMaster() ) {
			return mExecutionProvider.getClusteringServer().killFlowInstances(sessionID, instanceIDs);
		}
		
		Set failedKillIDs = new HashSet();
		synchronized (this) {
			UserInfo userInfo = checkSessionAndGetUser(sessionID);
			int foundCount = 0;
			for (int i = 0; i < instanceIDs.length; i++) {
				RunningFlow flow = (RunningFlow)mRunningFlows.get(instanceIDs[i]);
				if (flow == null) {
					failedKillIDs.add(instanceIDs[i]);
				} else {
					TopLevelFlow topFlow = (TopLevelFlow)flow.getFlow();
					if (userInfo.isAdmin() || topFlow.getOwner().equals(userInfo.getUserID()) || topFlow.isPublicKillable() ||
							(topFlow.isInvokerKillable() && flow.getInvokingUser().equals(userInfo.getUserID()))) {
						// The instance stays in mRunningFlows here; only completed removes it.
						flow.kill();
						foundCount++;
					} else {
						failedKillIDs.add(instanceIDs[i]);
					}
				}
			}
		}
		return (String[])failedKillIDs.toArray(new String[0]);
	}

	/**
	 * Picks every flow when no IDs are given, otherwise only the named flows that still exist,
	 * then filters by owner, where an empty owner matches any. getFlowHistories runs with the
	 * caller's session, so its visibility rules apply, and the per-flow cap is applied afterwards
	 * to the returned list.
	 */
	public FlowHistory[] getFlowHistory(String sessionID, HistorySearchOptions options) {
		if ( mExecutionProvider.isClusteringServer() && !mExecutionProvider.isMaster() ) {
			return mExecutionProvider.getClusteringServer().getFlowHistory(sessionID, options);
		}

		List results = new ArrayList();
		List flowsToQuery = new ArrayList();
		synchronized (this) {
			checkSessionAndGetUser(sessionID);
			Set flowsOfInterest = new HashSet();
			// An empty flow ID list means every flow. Otherwise only the named flows are used.
			if (options.getFlowIDs().size() == 0) {
				flowsOfInterest.addAll(mAllFlows.keySet());
			} else {
				flowsOfInterest.addAll(options.getFlowIDs());
			}

			Iterator iter = flowsOfInterest.iterator();
			while (iter.hasNext()) {
				String flowID = (String)iter.next();
				TopLevelFlow aFlow = (TopLevelFlow)mAllFlows.get(flowID);
				if (aFlow != null && flowsOfInterest.contains(aFlow.getID())) {
					if (options.getOwner().length() == 0 || options.getOwner().equals(aFlow.getOwner())) {
						flowsToQuery.add(aFlow.getID());
					}
				}
			}
		}
		// A countPerFlow of 0 makes getFlowHistories record 0 as each flow's request count for
		// storage.
		FlowHistory[] histories = getFlowHistories(sessionID, (String[])flowsToQuery.toArray(new String[0]), 0);

		Map countMap = new HashMap();
		for (int i = 0; i < histories.length; i++) {

			// Time and completion status filters are not applied yet.
			if (options.getStartTime() != null) {

			}
			if (options.getEndTime() != null) {

			}
			if (options.getCompletionStatusMask() != 0) {

			}
			// Keeps the first records per flow in the order returned; for example with a cap of 2
			// and records F1, F1, F1, F2 the result is F1, F1, F2.
			if (options.getCountPerFlow() > 0) {
				String flowID = histories[i].getFlowID();
				Integer currentCount = (Integer)countMap.get(flowID);
				if (currentCount == null) {
					currentCount = new Integer(0);
				}
				if (currentCount.intValue() >= options.getCountPerFlow()) {
					continue; // Skip execution history record
				}
				// Otherwise, we add in.. increment current count.
				countMap.put(flowID, new Integer(currentCount.intValue() + 1));
			}

			results.add(histories[i]);
		}
		return (FlowHistory[])results.toArray(new FlowHistory[0]);
	}

	/**
	 * Unknown IDs and flows the caller may not view are left out silently, so the array can be
	 * shorter than the request; the entries are the objects held in mAllFlows.
	 */
	public TopLevelFlow[] getFlowDefinitions(String sessionID, String[] flowIDs) {
		if ( mExecutionProvider.isClusteringServer() && !mExecutionProvider.isMaster() ) {
			return mExecutionProvider.getClusteringServer().getFlowDefinitions(sessionID, flowIDs);
		}
		synchronized (this) {
			UserInfo userInfo = checkSessionAndGetUser(sessionID);
			List returnList = new ArrayList();
			for (int i = 0; i < flowIDs.length; i++) {
				TopLevelFlow flow = (TopLevelFlow)mAllFlows.get(flowIDs[i]);
				if (flow != null) {
					if (!userInfo.isAdmin() && !flow.isPublicViewable() && !flow.getOwner().equals(userInfo.getUserID()) ) {
						continue;
					}
					returnList.add(flow);
				}
			}
			return (TopLevelFlow[])returnList.toArray(new TopLevelFlow[0]);
		}
	}

	/**
	 * Uses the same permission rule as killFlowInstances; the result is what kill(subItemID)
	 * reports, or false when the instance is unknown or not permitted.
	 */
	public boolean killExecutionItem(String sessionID, String flowInstanceID, String subItemID) {
		if ( mExecutionProvider.isClusteringServer() && !mExecutionProvider.isMaster() ) {
			return mExecutionProvider.getClusteringServer().killExecutionItem(sessionID, flowInstanceID, subItemID);
		}
		synchronized (this) {
			UserInfo userInfo = checkSessionAndGetUser(sessionID);
			boolean found = false;
			RunningFlow flow = (RunningFlow)mRunningFlows.get(flowInstanceID);
			if (flow != null) {
				TopLevelFlow topFlow = (TopLevelFlow)flow.getFlow();

				if ( userInfo.isAdmin() || topFlow.getOwner().equals(userInfo.getUserID()) || topFlow.isPublicKillable() ||
						( topFlow.isInvokerKillable() && flow.getInvokingUser().equals(userInfo.getUserID()))) {
					found = flow.kill(subItemID);
				}
			}
			return found;
		}
    }

	/**
	 * The result is positional: slot i holds the new instance ID for flowIDs[i], or null when the
	 * flow is unknown, not runnable by the caller, or blocked by the running-flow limit. A limit
	 * of 0 or less means no limit.
	 */
	public String[] runFlows(String sessionID, String[] flowIDs) {
		if ( mExecutionProvider.isClusteringServer() && !mExecutionProvider.isMaster() ) {
			return mExecutionProvider.getClusteringServer().runFlows(sessionID, flowIDs);
		}
		String[] returnIDs = new String[flowIDs.length];
		List triggerList = new ArrayList();
		synchronized (this) {
			UserInfo userInfo = checkSessionAndGetUser(sessionID);
			for (int i = 0; i < flowIDs.length; i++) {
				TopLevelFlow flow = (TopLevelFlow)mAllFlows.get(flowIDs[i]);
				if (flow != null) {
					if ( userInfo.isAdmin() || flow.isPublicRunnable() || flow.getOwner().equals(userInfo.getUserID()) ) {
						// Check to see if we are allowed to trigger now
						int maxLimit = mExecutionProvider.getMaxRunningFlowLimit();
						if ( maxLimit > 0 && mRunningFlows.size() >= maxLimit ) {
							mLogger.logMessage(Level.INFO, generateLogString("Run Flow", flow, "Unable to trigger flow.  Max running flows reached=" + maxLimit));
							continue; // Go to next flow... we won't trigger this one
						}

						// Otherwise, we have permission.
						RunningFlow rFlow = new RunningFlow(this, flow, userInfo.getUserID());
						// Registering the manager as listener is what routes the instance's
						// started and completed events back here.
						rFlow.addTaskEventListener(this, true);

						mLogger.logMessage(Level.FINE, generateLogString("Run Flow", rFlow, "Triggering flow."));
						rFlow.trigger();
						triggerList.add(rFlow);
						returnIDs[i] = rFlow.getID();
					}
				} else {
					// internal error
					this.getLogger().logMessage(Level.INFO, generateLogString("Run Flow", "Flow ID not found in master list: " + flowIDs[i]));
				}
			}
		}
		// Runs outside this method's own synchronized block; it registers the instances and
		// dispatches their first ready jobs.
		addToRunningFlows(triggerList);
		return returnIDs;
	}
	/**
	 * Allowed for admins, the owner, anyone when public-triggerable, or the invoker when
	 * invoker-triggerable. After triggering the sub-item, conditions are processed at once while
	 * the monitor is still held, which works because monitors are reentrant.
	 */
	public boolean triggerExecutionItem(String sessionID, String flowInstanceID, String subItemID) {
		if ( mExecutionProvider.isClusteringServer() && !mExecutionProvider.isMaster() ) {
			return mExecutionProvider.getClusteringServer().triggerExecutionItem(sessionID, flowInstanceID, subItemID);
		}
		synchronized (this) {
			UserInfo userInfo = checkSessionAndGetUser(sessionID);
			boolean found = false;

			RunningFlow flow = (RunningFlow)mRunningFlows.get(flowInstanceID);
			if ( flow != null ) {
				TopLevelFlow topFlow = (TopLevelFlow)flow.getFlow();

				if ( userInfo.isAdmin() || topFlow.isPublicTriggerable() || topFlow.getOwner().equals(userInfo.getUserID()) ||
						(topFlow.isInvokerTriggerable() && flow.getInvokingUser().equals(userInfo.getUserID()))) {

					// Can trigger this flow directly
					flow.trigger(subItemID);
					List tempList = new ArrayList();
					tempList.add(flow);
					processFlowConditions(tempList);
					found = true;
				}
			}
			return found;
		}
	}
	/**
	 * Answers from two sources: live instances in mRunningFlows are serialized from a fresh
	 * history, and the remaining IDs are loaded from storage. A running ID is removed from the
	 * lookup set even when the caller may not see it, so storage is never asked for it. Unknown
	 * IDs for which storage returns null are skipped.
	 */
	public FlowInstance[] getInstanceDefinitions(String sessionID, String[] instanceIDs) {
		if ( mExecutionProvider.isClusteringServer() && !mExecutionProvider.isMaster() ) {
			return mExecutionProvider.getClusteringServer().getInstanceDefinitions(sessionID, instanceIDs);
		}
		List resultList = new ArrayList();
		Set instanceIDSet = new HashSet();
		UserInfo userInfo = null;
		synchronized (this) {
			userInfo = checkSessionAndGetUser(sessionID);

			for (int i = 0; i < instanceIDs.length; i++) {
				instanceIDSet.add(instanceIDs[i]);
			}

			for (int i = 0; i < instanceIDs.length; i++) {
				RunningFlow runningFlow = (RunningFlow)mRunningFlows.get(instanceIDs[i]);
				if (runningFlow != null) {
					TopLevelFlow topFlow = (TopLevelFlow)runningFlow.getFlow();

					// Live instances are visible to their invoking user regardless of the
					// invoker-history flag.
					if ( userInfo.isAdmin() || topFlow.isPublicViewable() || topFlow.getOwner().equals(userInfo.getUserID()) ||
							runningFlow.getInvokingUser().equals(userInfo.getUserID())) {
						// We are allowed to see the flow
						FlowInstance flowInstance = new FlowInstance(runningFlow.getFlow(), new FlowHistory(runningFlow, getLogger()));
						resultList.add(flowInstance.toSerializedForm());
					}
					// otherwise ignore it -- we are not allowed to see it
					instanceIDSet.remove(runningFlow.getID());
				}
			}
		}
		Iterator iter = instanceIDSet.iterator();
		while (iter.hasNext()) {
			String instanceID = (String)iter.next();

			FlowInstance instance = mExecutionProvider.getFlowInstance(instanceID);
			if ( instance == null ) {
				continue; // Don't add null to list
			}
			TopLevelFlow topFlow = (TopLevelFlow)instance.getFlow();
			// For stored instances the invoker comes from the recorded history rather than a live
			// instance.
			if ( userInfo.isAdmin() || topFlow.isPublicViewable() || topFlow.getOwner().equals(userInfo.getUserID())
					|| instance.getFlowHistory().getInvoker().equals(userInfo.getUserID())) {
				resultList.add(instance);
			}
		}
		return (FlowInstance[])resultList.toArray(new FlowInstance[0]);
	}

	public boolean terminateSession(String sessionID) {
		if ( mExecutionProvider.isClusteringServer() && !mExecutionProvider.isMaster() ) {
			return mExecutionProvider.getClusteringServer().terminateSession(sessionID);
		}
		// Session handling is left entirely to the provider, without taking the monitor.
		return mExecutionProvider.terminateSession(this, sessionID);
	}

	/**
	 * Returns null when the provider rejects the credentials; otherwise the provider creates the
	 * session for this manager.
	 */
	public AbstractUserSession createSession(String userID, String password) {
		if ( mExecutionProvider.isClusteringServer() && !mExecutionProvider.isMaster() ) {
			return mExecutionProvider.getClusteringServer().createSession(userID, password);
		}
		synchronized (this) {
			UserInfo user = mExecutionProvider.getUser(userID, password);
			if (user == null) {
				mLogger.logMessage(Level.INFO, generateLogString("Create Session", "User failed to log in: " + userID));
				return null;
			}
			AbstractUserSession session = mExecutionProvider.createSession(this, user);
			return session;
		}
	}

	/**
	 * Non-admins get an AccessException. Cancelling the trigger and condition timers discards
	 * their queued tasks, and a cancelled java.util.Timer accepts no new tasks, so this manager
	 * cannot arm time triggers or condition checks afterwards. Each running instance is then sent
	 * kill.
	 */
	public void shutDownServer(String sessionID) {
		if ( mExecutionProvider.isClusteringServer() && !mExecutionProvider.isMaster() ) {
			mExecutionProvider.getClusteringServer().shutDownServer(sessionID);
			return;
		}
		synchronized (this) {
			UserInfo userInfo = checkSessionAndGetUser(sessionID);
			if (!userInfo.isAdmin()) {
				throw new AccessException("Not an admin");
			}
			mLogger.logMessage(Level.INFO, generateLogString("Shutdown", "Shutting down server..."));
			mConditionTimer.cancel();
			mTriggerTimer.cancel();
			Iterator iter = mRunningFlows.values().iterator();
			while (iter.hasNext()) {
				RunningFlow rFlow = (RunningFlow)iter.next();
				rFlow.kill();
			}
			createCacheForPerformance();
			mLogger.logMessage(Level.INFO, generateLogString("Shutdown", "Server shutdown complete"));
		}
	}
	/**
	 * Returns a summary for each flow the caller may view: admins see all, others their own and
	 * public-viewable ones.
	 */
	public TopLevelFlowIDInfo[] getAllFlowIDs(String sessionID) {
		if ( mExecutionProvider.isClusteringServer() && !mExecutionProvider.isMaster() ) {
			return mExecutionProvider.getClusteringServer().getAllFlowIDs(sessionID);
		}
		synchronized (this) {
			UserInfo userInfo = checkSessionAndGetUser(sessionID);
			List results = new ArrayList();
			Iterator iter = mAllFlows.values().iterator();
			while ( iter.hasNext() ) {
				TopLevelFlow flow = (TopLevelFlow)iter.next();
				if ( !userInfo.isAdmin() && !flow.isPublicViewable() && !flow.getOwner().equals(userInfo.getUserID()) ) {
					continue; // Not visible to this user
				}
				TopLevelFlowIDInfo info = new TopLevelFlowIDInfo();
				info.setDescription(flow.getDescription());
				info.setName(flow.getName());
				info.setID(flow.getID());
				info.setHeld(flow.isHeld());
				results.add(info);
			}
			return (TopLevelFlowIDInfo[])results.toArray(new TopLevelFlowIDInfo[0]);
		}
	}
	/**
	 * Returns false for a null flow or an empty ID. An existing flow needs admin, owner or
	 * public-editable rights; non-admins keep the old owner, and the old entry is removed so
	 * addFlow can put the new one under the same ID. An unknown ID is accepted as new, owned by
	 * the caller unless the caller is an admin. If the save fails, addFlow returns null and the
	 * removed definition is not put back.
	 */
	public boolean updateFlow(String sessionID, TopLevelFlow flow) {
		if ( flow == null ) {
			return false;
		}
		if ( mExecutionProvider.isClusteringServer() && !mExecutionProvider.isMaster() ) {
			return mExecutionProvider.getClusteringServer().updateFlow(sessionID, flow);
		}
		synchronized ( this ) {
			UserInfo userInfo = checkSessionAndGetUser(sessionID);
			if ( flow.getID().length() == 0 ) {
				return false;
			}
			TopLevelFlow existingFlow = (TopLevelFlow)mAllFlows.get(flow.getID());

			if ( existingFlow != null ) {
				// Make sure that we have permission to update
				if ( !userInfo.isAdmin() && !existingFlow.isPublicEditable() && !existingFlow.getOwner().equals(userInfo.getUserID()) ) {
					mLogger.logMessage(Level.INFO, generateLogString("Update Flow", existingFlow, "You do not have permission to update flow"));
					return false;
				}

				// Only admins may change the owner
				if ( !userInfo.isAdmin() ) {
					flow.setOwner(existingFlow.getOwner());
				}
				// Now delete the old flow
				mAllFlows.remove(flow.getID());
			} else if ( !userInfo.isAdmin() ) {
				flow.setOwner(userInfo.getUserID());
			}
			// Drops the old file listeners before addFlow registers the new definition's
			// listeners; pending time tasks keep the ID and will evaluate the new definition when
			// they fire.
			mFileUpdateTask.removeTriggersFor(flow);

			if ( !userInfo.isAdmin() ) {
				clearRunAsUsers(flow);
			}
		}

		// Now add the new flow (this logic pays attention to what is in the mAllFlows hashtable)
		boolean success = (addFlow(flow, true) != null);
		return success;
	}
	public boolean isAdministrator(String sessionID) {
		if ( mExecutionProvider.isClusteringServer() && !mExecutionProvider.isMaster() ) {
			return mExecutionProvider.getClusteringServer().isAdministrator(sessionID);
		}
		synchronized (this) {
			UserInfo userInfo = checkSessionAndGetUser(sessionID);
			return userInfo.isAdmin();
		}
	}
	/**
	 * Only flows with an empty ID are added; null entries and flows that already have an ID leave
	 * null in their result slot, as does a failed add. An admin may name another owner, stored in
	 * canonical form; everyone else becomes the owner, and non-admins lose any run-as user names.
	 */
	public String[] addFlows(String sessionID, TopLevelFlow[] newFlows) {
		if ( mExecutionProvider.isClusteringServer() && !mExecutionProvider.isMaster() ) {
			return mExecutionProvider.getClusteringServer().addFlows(sessionID, newFlows);
		}
		UserInfo userInfo = null;
		synchronized (this) {
			// The session is checked once; the per-flow work runs without the monitor because
			// addFlow takes it in its own phases.
			userInfo = checkSessionAndGetUser(sessionID);
		}
		String[] returnIDs = new String[newFlows.length];
		for (int i = 0; i < newFlows.length; i++) {
			TopLevelFlow newFlow = newFlows[i];
			if (newFlow != null && newFlow.getID().length() <= 0) {
				// Only admins may assign a different owner
				if ( userInfo.isAdmin() && newFlow.getOwner().length() != 0 ) {
					newFlow.setOwner(mExecutionProvider.getCanonicalUserID(newFlow.getOwner()));
				} else {
					newFlow.setOwner(userInfo.getUserID());
				}

				if ( !userInfo.isAdmin() ) {
					clearRunAsUsers(newFlow);
				}

				assignConditionIDs(newFlow);
				String newID = addFlow(newFlow, true);
				if (newID != null) {
					returnIDs[i] = newID;
				}
			}
		}

		return returnIDs;
	}

	/**
	 * Only the trigger condition tree has its IDs recalculated, starting from null; run conditions
	 * are left as they are.
	 */
	private void assignConditionIDs(TopLevelFlow flow) {
		// Recalculate the IDs of the trigger conditions
		RunCondition triggers = flow.getTriggerConditions();
		triggers.recalculateID(null);
	}

	/**
	 * Any one of the four checks is enough; the invoker check applies only when the history is
	 * marked as invoker-readable.
	 */
	public static boolean canSeeHistoryRecord(UserInfo userInfo, FlowHistory history) {
		if (userInfo.isAdmin()																// Admins can see all information.
				|| history.getOwner().equals(userInfo.getUserID())					// Ditto the owner of the item.
				|| history.isPublicHistory()										// Publicly readable items
					|| (history.isInvokerHistory()									// or publicly readable by invoking user items.
							&& history.getInvoker().equals(userInfo.getUserID()))) {
			return true;
		}
		return false;
	}

	/**
	 * Returns an empty array for a negative count. historyRequestMap maps each flow to how many
	 * more records storage should supply. Each visible running instance yields a live history and
	 * uses up one of its flow's quota; flows with none left are removed before storage is asked.
	 * For example with countPerFlow 3 and two visible running instances of F, the map holds 2 then
	 * 1, and storage is asked for 1. With countPerFlow 1 and one running instance, F is removed
	 * and only the live record returns.
	 */
	public FlowHistory[] getFlowHistories(String sessionID, String[] flowIDs, int countPerFlow) {
		if ( mExecutionProvider.isClusteringServer() && !mExecutionProvider.isMaster() ) {
			return mExecutionProvider.getClusteringServer().getFlowHistories(sessionID, flowIDs, countPerFlow);
		}

		/**
		 * Returns a list of FlowHistories for the given flowIDs. This is not a deep operation -- SubItemHistories will be "stubs" as described in the FlowHistory class definition.
		 */
		List resultHistories = new ArrayList(); // List<FlowHistory>
		List runningFlowHistories = new ArrayList(); // List<FlowHistory>

		// Build the full request list
		Map historyRequestMap = new HashMap(); // Map<TopLevelFlow,Integer>
		UserInfo userInfo = null;
		synchronized (this) {
			userInfo = checkSessionAndGetUser(sessionID);

			if ( countPerFlow < 0 ) {
				return (FlowHistory[])resultHistories.toArray(new FlowHistory[0]); // Empty array.
			}


			// Now, run through the current jobs and find matching IDs
			Set flowSearchIDs = new HashSet(); // Set<String>
			for (int i = 0; i < flowIDs.length; i++) {
				flowSearchIDs.add(flowIDs[i]);
			}
			Iterator iter = mRunningFlows.values().iterator();
			while (iter.hasNext()) {
				RunningFlow flow = (RunningFlow)iter.next();
				if ( flowSearchIDs.contains(((TopLevelFlow)flow.getFlow()).getID())) {
					TopLevelFlow topFlow = (TopLevelFlow)flow.getFlow();

					if ( userInfo.isAdmin() || topFlow.isPublicHistory() || topFlow.getOwner().equals(userInfo.getUserID()) ||
							(topFlow.isInvokerHistory() && flow.getInvokingUser().equals(userInfo.getUserID()))) {
						// We are allowed to see it.
						Integer currentRemaining = (Integer)historyRequestMap.get(topFlow);

						// Once a flow's quota reaches 0 further running instances are skipped, so
						// at most countPerFlow live records come back per flow.
						if ( currentRemaining != null && currentRemaining.intValue() <= 0 ) {
							continue; // Quotas met.Do not generate more 
						}

						FlowHistory fh = new FlowHistory(flow, getLogger());
						runningFlowHistories.add(fh); // Capture the history

						// Update quotas for locating previous runs
						if (currentRemaining == null) {
							// With countPerFlow 0 a running instance adds no entry, and the loop
							// below then records 0 for the flow.
							if (countPerFlow != 0) {
								historyRequestMap.put(topFlow, new Integer(countPerFlow - 1));
							}
						} else {
							historyRequestMap.put(topFlow, new Integer(currentRemaining.intValue() - 1));
						}
					} // else, not allowed to see it
                    else {
                        continue; //don't do anything
                    }
				}
			}

			// Flows without running instances get the full count; flows whose quota was used up by
			// live records are removed so storage is not asked about them.
			for (int i = 0; i < flowIDs.length; i++) {
				TopLevelFlow flow = (TopLevelFlow)mAllFlows.get(flowIDs[i]);
				if ( flow != null ) {
					Integer currentRemaining = (Integer)historyRequestMap.get(flow);
					if (currentRemaining == null) {
						historyRequestMap.put(flow,  new Integer(countPerFlow));
					} else {
						if (currentRemaining.intValue() <= 0) {
							historyRequestMap.remove(flow); // We are done searching for this particular flow
						}
					}
				}
			} // for
		} // synchronized block
		// A RuntimeException from storage is only logged; resultHistories stays the empty list, so
		// live records are still returned.
		try {
			// Now try to load the "real" copies from disk
			resultHistories = mExecutionProvider.getFlowHistory(historyRequestMap, userInfo);
		} catch (RuntimeException e) {
			// log error
			this.getLogger().logMessage(Level.INFO, e);
		}

		// Finally, build the full results list.
		List finalFlowHistories = new ArrayList(); // List<FlowHistory>
		// Live records come first, so when storage also has a record with the same history ID the
		// live one is kept and the stored duplicate is dropped.
		runningFlowHistories.addAll(resultHistories);
		Set instanceIDs = new HashSet(); // Set<String>
		Iterator historyIter = runningFlowHistories.iterator();
		while (historyIter.hasNext()) {
			FlowHistory history = (FlowHistory)historyIter.next();
			if (instanceIDs.contains(history.getID())) {
				this.getLogger().logMessage(Level.FINER, generateLogString("Get History", "Extra history record removed for: " + history.getID()));
				continue;
			}
			instanceIDs.add(history.getID());
			finalFlowHistories.add(history);
		}

		return (FlowHistory[])finalFlowHistories.toArray(new FlowHistory[0]);
	}

	/**
	 * Requires admin, owner or public-editable rights; the result is positional with null for
	 * unknown or refused IDs. A held flow is skipped by processFlowTriggers before its next time
	 * is computed, so its pending time tasks fire without scheduling a new one.
	 */
	public String[] holdFlows(String sessionID, String[] flowIDs) {
		if ( mExecutionProvider.isClusteringServer() && !mExecutionProvider.isMaster() ) {
			return mExecutionProvider.getClusteringServer().holdFlows(sessionID, flowIDs);
		}
		
		List flowsToSave = new ArrayList();
		String[] returnIDs = new String[flowIDs.length];
		synchronized (this) {
			UserInfo userInfo = checkSessionAndGetUser(sessionID);
			for (int i = 0; i < flowIDs.length; i++) {
				TopLevelFlow flow = (TopLevelFlow)mAllFlows.get(flowIDs[i]);
				if (flow != null) {
					if ( userInfo.isAdmin() || flow.isPublicEditable() || flow.getOwner().equals(userInfo.getUserID()) ) {
						// We are allowed to do this
						flow.setHeld(true);
						returnIDs[i] = flowIDs[i];
						flowsToSave.add(flow);
					}
				}
			}
		}
		Iterator iter = flowsToSave.iterator();
		while (iter.hasNext()) {
			TopLevelFlow flow = (TopLevelFlow)iter.next();
			// Saves run after the monitor is released; their boolean results are not checked here.
			mExecutionProvider.saveFlowDefinition(flow);
		}
		return returnIDs;
	}

	/**
	 * Same permission rule and positional result as holdFlows. After saving, processFlowTriggers
	 * re-evaluates the released flows, which may start them at once and arms their next trigger
	 * times, since those were not re-armed while held.
	 */
	public String[] releaseFlows(String sessionID, String[] flowIDs) {
		if ( mExecutionProvider.isClusteringServer() && !mExecutionProvider.isMaster() ) {
			return mExecutionProvider.getClusteringServer().releaseFlows(sessionID, flowIDs);
		}
		String[] returnIDs = new String[flowIDs.length];
		List flowsToTrigger = new ArrayList();
		synchronized (this) {
			UserInfo userInfo = checkSessionAndGetUser(sessionID);

			for (int i = 0; i < flowIDs.length; i++) {
				TopLevelFlow flow = (TopLevelFlow)mAllFlows.get(flowIDs[i]);
				if (flow != null) {
					if ( userInfo.isAdmin() || flow.isPublicEditable() || flow.getOwner().equals(userInfo.getUserID()) ) {
						flow.setHeld(false);
						flowsToTrigger.add(flow);
						returnIDs[i] = flowIDs[i];
					}
				}
			}
		}
		Iterator iter = flowsToTrigger.iterator();
		while (iter.hasNext()) {
			TopLevelFlow flow = (TopLevelFlow)iter.next();
			mExecutionProvider.saveFlowDefinition(flow);
		}
		processFlowTriggers(flowsToTrigger);
		return returnIDs;
	}

	/**
	 * Scans mAllFlows by name and returns the first match in HashMap order, or null; the session
	 * ID is only used when forwarding, and with duplicate names which ID is returned is not fixed.
	 */
	public String getFlowID(String sessionID, String flowName) {
		if ( mExecutionProvider.isClusteringServer() && !mExecutionProvider.isMaster() ) {
			return mExecutionProvider.getClusteringServer().getFlowID(sessionID, flowName);
		}
		synchronized (this) {
			Iterator iter = mAllFlows.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry)iter.next();
				TopLevelFlow topFlow = (TopLevelFlow)entry.getValue();
				if (topFlow.getName().equals(flowName)) {
					return topFlow.getID();
				}
			}
			return null;
		}
	}

	/**
	 * Returns two arrays: index 0 holds IDs of flows using the calendar that the caller may view,
	 * index 1 the owners of using flows the caller may not view. Only an admin or the calendar's
	 * owner gets any results; anyone else gets two empty arrays. Time dependencies are gathered
	 * from the trigger conditions, the run conditions and every sub-item's run conditions.
	 */
	public String[][] isPredefinedCalendarInUse(String sessionID, String scheduleID) {
		if ( mExecutionProvider.isClusteringServer() && !mExecutionProvider.isMaster() ) {
			return mExecutionProvider.getClusteringServer().isPredefinedCalendarInUse(sessionID, scheduleID);
		}
		synchronized (this) {
			UserInfo userInfo = checkSessionAndGetUser(sessionID);

			List schedulesInUse = new ArrayList();
			Set usersInUse = new HashSet();
			PredefinedCalendar schedule = (PredefinedCalendar)mPredefinedSchedules.get(scheduleID);
			if ( userInfo.isAdmin() || schedule.getOwnerID().equals(userInfo.getUserID())) {
				Iterator iter = mAllFlows.values().iterator();
				while (iter.hasNext()) {
					TopLevelFlow topFlow = (TopLevelFlow)iter.next();

					// Take a look at time triggers to see if they are using anything here
					List output = new ArrayList(); // List<TimeDependency>
					RunCondition trigger = topFlow.getTriggerConditions();
					RunCondition runCondition = topFlow.getRunConditions();
					TimeDependency.findTimeDependencies(trigger, output);
					TimeDependency.findTimeDependencies(runCondition, output);

					// Go ahead and look to any application items to see if they are using it
					List flattenedList = new ArrayList();
					topFlow.getAllSubItems(flattenedList); // Get all items
					Iterator itemIter = flattenedList.iterator();
					while (itemIter.hasNext()) {
						ExecutionItem executionItem = (ExecutionItem)itemIter.next();

						RunCondition itemCondition = executionItem.getRunConditions();
						TimeDependency.findTimeDependencies(itemCondition, output);
					}
					Iterator timeDepIter = output.iterator();
					while (timeDepIter.hasNext()) {
						TimeDependency timeDep = (TimeDependency)timeDepIter.next();
						if (timeDep.getCalendarID() != null) {
							if (timeDep.getCalendarID().equals(scheduleID)) {
								// Copy the user in if they don't have privilege to see the flow
								if ( userInfo.isAdmin() || topFlow.isPublicViewable() || userInfo.getUserID().equals(topFlow.getOwner()) ) {
									schedulesInUse.add(topFlow.getID());
								} else {
									usersInUse.add(topFlow.getOwner());
								}
								// Stops scanning this flow's dependencies, so each flow is listed
								// at most once.
								break; // from for loop
							}
						}
					}
				}
			}
			String[] schedulesArray = (String[])schedulesInUse.toArray(new String[0]);
			String[] usersArray = (String[])usersInUse.toArray(new String[0]);
			String[][] returnArray = new String[2][];
			returnArray[0] = schedulesArray;
			returnArray[1] = usersArray;
			return returnArray;
		}
	}




	/**
	 * Mirrors addFlows for calendars; the session lookup runs without an outer lock because
	 * checkSessionAndGetUser is synchronized itself. Only calendars with an empty ID are added,
	 * and the result slot for any other entry stays null.
	 */
	public String[] addPredefinedCalendars(String sessionID, PredefinedCalendar[] calendars) {
		if ( mExecutionProvider.isClusteringServer() && !mExecutionProvider.isMaster() ) {
			return mExecutionProvider.getClusteringServer().addPredefinedCalendars(sessionID, calendars);
		}
		UserInfo userInfo = checkSessionAndGetUser(sessionID);

		String[] returnIDs = new String[calendars.length];
		for (int i = 0; i < calendars.length; i++) {
			PredefinedCalendar schedule = calendars[i];
			if (schedule != null && schedule.getID().length() <= 0) {
				// Only admins may assign a different owner
				if ( userInfo.isAdmin() && schedule.getOwnerID().length() != 0 ) {
					schedule.setOwnerID(mExecutionProvider.getCanonicalUserID(schedule.getOwnerID()));
				} else {
					schedule.setOwnerID(userInfo.getUserID());
				}
				String newID = addSchedule(schedule, true);
				returnIDs[i] = newID;
			}
		}
		return returnIDs;
	}

	/**
	 * Returns each requested calendar that is public, owned by the caller, or any calendar for an
	 * admin, in request order.
	 */
	public PredefinedCalendar[] getPredefinedCalendars(String sessionID, String[] calendarIDs) {
		if ( mExecutionProvider.isClusteringServer() && !mExecutionProvider.isMaster() ) {
			return mExecutionProvider.getClusteringServer().getPredefinedCalendars(sessionID, calendarIDs);
		}
		synchronized (this) {
			UserInfo userInfo = checkSessionAndGetUser(sessionID);

			List returnList = new ArrayList();
			for (int i = 0; i < calendarIDs.length; i++) {
				PredefinedCalendar schedule = (PredefinedCalendar)mPredefinedSchedules.get(calendarIDs[i]);

				if ( userInfo.isAdmin() || schedule.isPubliclyUsable() || schedule.getOwnerID().equals(userInfo.getUserID()) ) {
					returnList.add(schedule);
				}
			}
			PredefinedCalendar[] calendars = (PredefinedCalendar[])returnList.toArray(new PredefinedCalendar[0]);
			return calendars;
		}
	}
	public ExecutionProvider getExecutionProvider() {
		return mExecutionProvider;
	}
	/**
	 * Lists a summary of every calendar the caller may use: admins see all, others public and
	 * owned ones.
	 */
	public ScheduleIDInfo[] getPredefinedCalendarIDInfos(String sessionID) {
		if ( mExecutionProvider.isClusteringServer() && !mExecutionProvider.isMaster() ) {
			return mExecutionProvider.getClusteringServer().getPredefinedCalendarIDInfos(sessionID);
		}
		synchronized (this) {
			UserInfo userInfo = checkSessionAndGetUser(sessionID);

			List results = new ArrayList();
			Iterator iter = mPredefinedSchedules.values().iterator();
			while ( iter.hasNext() ) {
				PredefinedCalendar schedule = (PredefinedCalendar)iter.next();
				if ( !userInfo.isAdmin() && !schedule.isPubliclyUsable() && !schedule.getOwnerID().equals(userInfo.getUserID()) ) {
					continue; // Not visible to this user
				}
				ScheduleIDInfo info = new ScheduleIDInfo();
				info.setDescription(schedule.getDescription());
				info.setName(schedule.getName());
				info.setID(schedule.getID());
				info.setOwnerID(schedule.getOwnerID());
				info.setPubliclyUsable(schedule.isPubliclyUsable());
				results.add(info);
			}
			return (ScheduleIDInfo[])results.toArray(new ScheduleIDInfo[0]);
		}
	}


	/**
	 * Returns false for a null definition, an empty ID or an unknown calendar. Only an admin or
	 * the owner may update, since no public-edit flag applies to calendars. The old entry is
	 * removed and the new one saved and registered; flows that trigger on the calendar are
	 * re-evaluated only when its public flag, owner or recurrence XML changed.
	 */
	public boolean updatePredefinedCalendar(String sessionID, PredefinedCalendar newCalendarDef) {
		if ( mExecutionProvider.isClusteringServer() && !mExecutionProvider.isMaster() ) {
			return mExecutionProvider.getClusteringServer().updatePredefinedCalendar(sessionID, newCalendarDef);
		}
		UserInfo userInfo = checkSessionAndGetUser(sessionID);
		if ( newCalendarDef == null ) {
			return false;
		}
		if ( newCalendarDef.getID().length() == 0 ) {
			return false;
		}

		PredefinedCalendar existingSchedule = null;
		synchronized ( this ) {
			existingSchedule = (PredefinedCalendar)mPredefinedSchedules.get(newCalendarDef.getID());
			if ( existingSchedule == null ) {
				return false;
			}
		}

		if ( !userInfo.isAdmin() && !existingSchedule.getOwnerID().equals(userInfo.getUserID())) {
			mLogger.logMessage(Level.INFO, generateLogString("Update Predefined Schedule", "You do not have permission to update this schedule"));
			return false;
		}
		// Only admins may change the owner
		if ( !userInfo.isAdmin() ) {
			newCalendarDef.setOwnerID(existingSchedule.getOwnerID());
		}
		
		synchronized ( this ) {
			mPredefinedSchedules.remove(existingSchedule.getID());
		}
		
		boolean success = (addSchedule(newCalendarDef, true) != null);
		if ( success ) {
			// Recurrences are compared by their toXML output, so two recurrences with the same XML
			// count as unchanged.
			if (newCalendarDef.isPubliclyUsable() != existingSchedule.isPubliclyUsable() ||
					!newCalendarDef.getOwnerID().equals(existingSchedule.getOwnerID()) ||
					!newCalendarDef.getRecurrence().toXML().equals(existingSchedule.getRecurrence().toXML())) {
				updateTriggersForSchedule(newCalendarDef.getID());
			}
		}
		return success;
	}

	/**
	 * Finds flows whose trigger conditions name the calendar and re-runs processFlowTriggers on
	 * them, which computes and arms their next trigger times; run conditions are not searched
	 * here.
	 */
	private synchronized void updateTriggersForSchedule(String scheduleID) {
		List flowsToProcess = new ArrayList();
		List output = new ArrayList(); // List<TimeDependency>
		Iterator iter = mAllFlows.values().iterator();
		while (iter.hasNext()) {
			TopLevelFlow flow = (TopLevelFlow)iter.next();
			RunCondition trigger = flow.getTriggerConditions();
			// The list is reused across flows, so it is cleared before each search.
			output.clear();
			TimeDependency.findTimeDependencies(trigger, output);
			// Search for schedule ID here
			boolean foundScheduleUse = false;
			Iterator timeDepIter = output.iterator();
			while (timeDepIter.hasNext()) {
				TimeDependency timeDep = (TimeDependency)timeDepIter.next();
				if (timeDep.getCalendarID() != null) {
					if (timeDep.getCalendarID().equals(scheduleID)) {
						foundScheduleUse = true;
						break; // from for loop
					}
				}
			}
			if (foundScheduleUse) {
				flowsToProcess.add(flow);
			}
		}
		processFlowTriggers(flowsToProcess);
	}

	/**
	 * The provider resolves the session; being synchronized, this can be called both inside and
	 * outside a block that already holds the monitor.
	 */
	private synchronized UserInfo checkSessionAndGetUser(String sessionID) {
		UserInfo userInfo = mExecutionProvider.getUserForSession(this, sessionID);
		return userInfo;
	}

	/**
	 * Looks up by ID without any session or permission check.
	 */
	public PredefinedCalendar getCalendarForID(String calendarID) {
		if ( mExecutionProvider.isClusteringServer() && !mExecutionProvider.isMaster() ) {
			return mExecutionProvider.getClusteringServer().getCalendarForID(calendarID);
		}
		synchronized (this) {
			return (PredefinedCalendar)mPredefinedSchedules.get(calendarID);
		}
	}

	/**
	 * Holds running instance IDs that need a condition re-check at one time. When it runs it takes
	 * the manager's monitor, removes itself from mTimeConditionTimerMap, resolves the IDs against
	 * mRunningFlows so finished instances drop out, and runs processFlowConditions on the rest.
	 */
	static class TimeConditionTimerTask extends TimerTask {
		private List mFlows = new ArrayList();
		private FlowManager mManager;
		public TimeConditionTimerTask(FlowManager manager) {
			mManager = manager;
		}
		public void run() {
			FlowManager flowManager = mManager;
			synchronized (flowManager) {
				// The task does not store its key, so it is removed by value. Removing it first
				// means a later request for the same time creates a new task instead of joining
				// one that has already run.
				flowManager.mTimeConditionTimerMap.values().remove(this);
				// get proxy objects
				List tempList = new ArrayList();
				Iterator iter = mFlows.iterator();
				while (iter.hasNext()) {
					String id = (String)iter.next();
					RunningFlow topFlow = (RunningFlow)flowManager.mRunningFlows.get(id);
					if (topFlow != null) {
						tempList.add(topFlow);
					}
				}
				flowManager.processFlowConditions(tempList);
			}
		}

		/**
		 * Uses a linear scan to ignore an instance already listed, so each instance is checked at
		 * most once per task.
		 */
		public void addFlow(RunningFlow flow) {
			Iterator iter = mFlows.iterator();
			while (iter.hasNext()) {
				String flowID = (String)iter.next();
				if (flow.getID().equals(flowID)) {
					return; // Ignore items we are already listening to
				}
			}
			mFlows.add(flow.getID());
		}
	}


	/**
	 * Holds the IDs of definitions due to trigger at one time. Its own key is stored so run can
	 * remove its map entry by key before re-evaluating the flows.
	 */
	protected static class TimeTriggerTimerTask extends TimerTask {
		private Set mFlows = new HashSet(); // Set<String> IDs only
		private FlowManager mFlowManager;

		// Holds the trigger time for easier synchronization
		private Long mTriggerTime;
		public TimeTriggerTimerTask(FlowManager manager, Long triggerTime) {
			mFlowManager = manager;
			mTriggerTime = triggerTime;
		}

		public void run() {
			FlowManager flowManager = mFlowManager;
			synchronized (flowManager) {
				// Removal comes first so a flow scheduled for this same time again gets a new
				// task; a mismatch is only logged.
				Object removedItem = flowManager.mTimeTriggerTimerMap.remove(mTriggerTime);
				if (removedItem != this) {
					// Unlikely to occur, but if it did, we shouldn't stop anything; we'll just get weird results later
					flowManager.getLogger().logMessage(Level.WARNING, "Time trigger map inconsistent.");
				}

				// Make a copy
				List tempList = new ArrayList();
				Iterator iter = mFlows.iterator();
				while (iter.hasNext()) {
					String id = (String)iter.next();
					// Definitions deleted since the task was armed are dropped here.
					TopLevelFlow topFlow = (TopLevelFlow)flowManager.mAllFlows.get(id);
					if (topFlow != null) {
						tempList.add(topFlow);
					}
				}
				// processFlowTriggers also computes each flow's next time, so every firing arms
				// the following one.
				flowManager.processFlowTriggers(tempList);
			}
		}
		public void addFlow(TopLevelFlow flow) {
			String flowID = flow.getID();
			if (mFlows.contains(flowID)) {
				return; // no need to add it twice.
			}
			mFlows.add(flowID);
		}
	}

	public static class MaintenanceTimerTask extends TimerTask {
		public void run() {
		}
	}

	// Flow bookkeeping
	private HashMap mAllFlows;
	/**
	 * Maps instance ID to RunningFlow; entries come from addToRunningFlows and leave only in
	 * completed.
	 */
	private HashMap mRunningFlows;
	private Map mUsedTriggerTimeMap; // Top Flow (by ID) to map of last trigger times for each trigger
	/**
	 * Maps calendar ID to PredefinedCalendar; changed only through addSchedule and
	 * updatePredefinedCalendar.
	 */
	private Map mPredefinedSchedules;

	// So that the application can track the amount of time taken for processing occurring internally in the server
	private long mOverheadTime;

	// Bookkeeping for the load time
	private boolean mServerInitialized = false;

	// For "persistent" storage
	protected ExecutionProvider mExecutionProvider;

	protected ClientLogger mLogger;

	/**
	 * One lock shared by every dispatch runnable, so the check for completion code 8,
	 * markDispatched and context.execute run for one job at a time.
	 */
	protected final Object mJobExecutionSyncObject = new Object();

	// for checking for time and file triggers
	private Timer mTriggerTimer;
	/**
	 * The single file polling task, scheduled by initialize 30 s after start and every 60 s
	 * afterwards.
	 */
	private FileTriggerTimerTask mFileUpdateTask;

	// for checking for runnable job conditions
	private Timer mConditionTimer; // Needed for timed conditions on running jobs
	private Timer mMaintenanceTimer; // Runs the maintenance task once a day
	private MaintenanceTimerTask mMaintenanceTask;

    /**
     * Filled by addToTimeTriggerMap; each entry is removed by its own task when it runs, and
     * getCurrentTriggerWaitQueue reads what remains.
     */
    private Map mTimeTriggerTimerMap; // Map<Long,TimeTriggerTimerTask>;
    /**
     * Filled by addToTimeConditionMap; each task removes its own entry when it runs.
     */
    private Map mTimeConditionTimerMap; // Map<Long,TimeConditionTimerTask>;

	// for checking for file timers
	static class FileTriggerTimerTask extends TimerTask {
		/**
		 * A WeakHashMap drops an entry once nothing else strongly references the listener. Each
		 * listener maps to one flow ID, so registering the same listener for a second flow
		 * replaces the first flow's ID.
		 */
		Map mListenersMap = new WeakHashMap(); // Map<FileStatusListener,Flow IDs>
		private FlowManager mManager;

		public FileTriggerTimerTask(FlowManager manager) {
			mManager = manager;
		}

		/**
		 * Matching keys are collected first and removed afterwards, because removing from the map
		 * directly while its entry-set iterator is in use makes that iterator fail with
		 * ConcurrentModificationException.
		 */
		public void removeTriggersFor(TopLevelFlow flow) {
			List itemsToRemove = new ArrayList();
			Iterator iter = mListenersMap.entrySet().iterator();

			// We may be removing a lot of listeners
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry)iter.next();
				String id = (String)entry.getValue();
				if (id.equals(flow.getID())) {
					itemsToRemove.add(entry.getKey());
				}
			}

			iter = itemsToRemove.iterator();
			while (iter.hasNext()) {
				Object statusListener = iter.next();
				mListenersMap.remove(statusListener);
			}
		}

		/**
		 * Logging is skipped during initialize, when every stored flow registers its listeners.
		 */
		public void addFileDependency(FileStatusListener listener, TopLevelFlow containingFlow) {
			if (mManager.isServerInitialized()) {
				mManager.getLogger().logMessage(Level.FINEST, "File listener added for " + containingFlow.getID() + "=" + listener.toString());
			}
			mListenersMap.put(listener, containingFlow.getID());
		}

		/**
		 * Under the manager's monitor, asks every listener to update its status and collects the
		 * flow IDs whose listeners report true into a set, so a flow with several ready listeners
		 * is evaluated once per poll. The flows still present in mAllFlows then go through
		 * processFlowTriggers, which decides whether they actually start.
		 */
		public void run() {
			FlowManager flowManager = mManager;
			synchronized (flowManager) {
				Set flowsToRun = new HashSet(); // Set<String>
				Iterator iter = mListenersMap.entrySet().iterator();
				while (iter.hasNext()) {
					Map.Entry entry = (Map.Entry)iter.next();
					FileStatusListener dependency = (FileStatusListener)entry.getKey();
					boolean statusValid = dependency.updateStatus();
					if (statusValid) {
						flowsToRun.add(entry.getValue());
					}
				}
				List flowsToTrigger = new ArrayList();
				iter = flowsToRun.iterator();
				while (iter.hasNext()) {
					String id = (String)iter.next();
					TopLevelFlow flow = (TopLevelFlow)flowManager.mAllFlows.get(id);
					if (flow != null) {
						flowsToTrigger.add(flow);
					}
				}
				flowManager.processFlowTriggers(flowsToTrigger);
			}
		}
	}

	/**
	 * Blanks the run-as user name on the flow and every nested item, recursing into nested flows.
	 * With the name empty, log lines and the log helpers fall back to the owner.
	 */
	private void clearRunAsUsers(Flow newFlow) {
		newFlow.setUserName("");

		List subItems = newFlow.getSubItems();
		Iterator iter = subItems.iterator();
		while (iter.hasNext()) {
			ExecutionItem item = (ExecutionItem)iter.next();
			item.setUserName("");
			if (item instanceof Flow) {
				clearRunAsUsers((Flow)item);
			}
		}
	}

	/**
	 * Given a list of flows, checks conditions to see if any item can run.
	 * If so, then the item is marked as running and control continues to the next
	 * item.   If the run is successful, the system will call completed() or started()
	 * at some time in the future.
	 */
	private void processFlowConditions(List flows) {
        // Works in two phases. Under the monitor, each instance's execute call returns its ready
        // jobs and the earliest time a condition should be checked again; jobs are wrapped with
        // their instance and a future check time is armed. A single pool runnable then handles the
        // jobs in descending priority: it checks each job is still at code 16, obtains an
        // execution context, marks the job running and tracks it, and dispatches it on a further
        // thread.
        Calendar serverTime = new GregorianCalendar();

        final List jobsToDeploy = new ArrayList();
        synchronized ( this ) {
    		Iterator iter = flows.iterator();
    		while (iter.hasNext()) {
    			RunningFlow flow = (RunningFlow)iter.next();
                mLogger.logMessage(Level.FINEST, generateLogString("Running flow items", flow, "Checking to see if we can run subitems"));

                Calendar nextConditionTime = (Calendar)serverTime.clone();
                // Epoch 0 acts as the "no recheck" value: if execute leaves it there, the time is
                // not after now and no condition task is armed.
                nextConditionTime.setTimeInMillis(0);
                List runningJobsToDeploy = new ArrayList();
                flow.execute(serverTime, flow.getID(),  nextConditionTime, runningJobsToDeploy);

                // Wrap all of the jobs into a wrapper -- this assists us with capturing the priority for sorting
                Iterator jobIter = runningJobsToDeploy.iterator();
                while ( jobIter.hasNext() ) {
                	RunningJob rJob = (RunningJob)jobIter.next();
					PriorityJobWrapper wrapper = new PriorityJobWrapper(rJob, flow);
					jobsToDeploy.add(wrapper);
                }

                if (nextConditionTime.after(serverTime)) {
                	addToTimeConditionMap(flow, nextConditionTime.getTimeInMillis());
                }
    		}
        }
        // The sort helps us run higher priorities first
        Collections.sort(jobsToDeploy, new PriorityComparator());

		// The caller returns as soon as this runnable is queued; all dispatch work happens on pool
		// threads.
		ThreadPool.instance().executeAsynchronously(new Runnable() {
			public void run() {
		        Iterator iter = jobsToDeploy.iterator();
				while ( iter.hasNext() ) {
		            final PriorityJobWrapper jobWrapper = (PriorityJobWrapper)iter.next();
		            // Very quickly query to see if the job is still runnable, and if so, mark it as running only...
		            // The actual execution happens on another thread
		            boolean deleted = false;
					// Locks are taken in the order job, then manager; the manager lock is held
					// only for the final state check and the mRunningJobMap update.
					synchronized (jobWrapper.getTargetJob()) {
						// 16: job not yet scheduled
						if (jobWrapper.getTargetJob().getCompletionCode() == 16) {
							// Context assignment runs while the job's lock is held but not the
							// manager's monitor.
							final ExecutionContext context = mExecutionProvider.assignExecutionContext(jobWrapper.getTargetJob());
							if ( context != null ) {
								synchronized (FlowManager.this) {
									// check one final time to see if it is deleted
									if (jobWrapper.getTargetJob().isDeleted()) {
										deleted = true;
									} else {
										// Checked again after taking the manager's monitor, since
										// the job's state may have changed while the context was
										// being assigned.
										if (jobWrapper.getTargetJob().getCompletionCode() == 16) {
											jobWrapper.getTargetJob().setExecutionContext(context);
											jobWrapper.getTargetJob().markJobInRunningState();

											// Track the job so that markJobFinished can find it
											mRunningJobMap.put(jobWrapper.getTargetJob().getUniqueInstanceID(), jobWrapper.getTargetJob());
										} else {
											// State changed before dispatch; the completed handler takes care of the flow
											deleted = true;
										}
									}
								}
								if ( !deleted ) {
									// Dispatch the job on another thread
									ThreadPool.instance().executeAsynchronously(new Runnable() {
										public void run() {
											boolean started = true;
											// Serialize job dispatching
											synchronized (getJobExecutionSyncObject()) {
												// 8: job still in running state, not killed meanwhile
												if (jobWrapper.getTargetJob().getCompletionCode() == 8) {
													// We are good to execute
													jobWrapper.getTargetJob().markDispatched();
													// The returned flag decides whether the failure path
													// below runs; execution happens while the shared
													// dispatch lock is held.
													started = context.execute(jobWrapper.getTargetJob().getJob(), jobWrapper.getTargetJob().getUniqueInstanceID(), mExecutionProvider.getUserInfoForID(jobWrapper.getTargetJob().getUserName()));
												} else {
													// We were killed before we could actually run.
													getLogger().logMessage(Level.FINER, "Job killed before dispatch: " + jobWrapper.getTargetJob().getUniqueInstanceID());
												}
											}
											// A job the context could not start exits with return code -1, as
											// ExecutionCallback.markFailedToRun reports it.
											if (!started) {
												// This goes through mRunningJobMap, so the entry
												// added when the job was marked running is removed
												// and the job is marked exited.
												markJobFinished(jobWrapper.getTargetJob().getUniqueInstanceID(), 2, -1);
											}

											// Logged after every dispatch attempt, including one
											// skipped because the job was killed.
											mLogger.logMessage(Level.FINEST, generateLogString("Dispatch",
													"Job: " + jobWrapper.getTargetJob().getUniqueInstanceID() + " on " + context.getWorkerNodePrintString()));
										}
									});
								}
							} else {
								// No execution context available
								// Bump up the priority by 5
								jobWrapper.getTargetJob().incrementPriority(5);

								// Schedule another condition check for the flow in two minutes
								java.util.Calendar currentTime = new GregorianCalendar();
								// Example: at 10:31:45.120 the check becomes 10:33:45.120 and is
								// then rounded down to 10:33:00.000, so checks due in the same
								// minute share one condition task.
								java.util.Calendar nextConditionTime = (Calendar)currentTime.clone();
								nextConditionTime.add(Calendar.MINUTE, 2);
								nextConditionTime.set(Calendar.MILLISECOND, 0);
								nextConditionTime.set(Calendar.SECOND, 0);
								// The whole outer instance is re-checked, and because the priority
								// was raised it sorts ahead of lower-priority jobs on that pass.
								addToTimeConditionMap(jobWrapper.getOutermostFlow() , nextConditionTime.getTimeInMillis());
							}
						} else {
							// Job state changed before dispatch; the completed handler takes care of the flow
						}
					}
				}
			}
		});

		Calendar doneTime = new GregorianCalendar();
		// Measured from the time taken on entry, so only the synchronous part is added; the queued
		// dispatch is not.
		mOverheadTime += (doneTime.getTimeInMillis() - serverTime.getTimeInMillis());
	}

	// Used to keep track of jobs as we put them in to run, so that they can be sorted by priority
	private static class PriorityJobWrapper {
		/**
		 * The job together with its outermost instance, so a job that gets no execution context
		 * can schedule a re-check of its whole instance.
		 */
		private RunningJob mTargetJob;
		private RunningFlow mOutermostFlow;
		public PriorityJobWrapper(RunningJob targetJob, RunningFlow mainFlow){
			mTargetJob = targetJob;
			mOutermostFlow = mainFlow;
		}
		public RunningFlow getOutermostFlow() {
			return mOutermostFlow;
		}
		public RunningJob getTargetJob() {
			return mTargetJob;
		}

	}
	// Quick comparator for higher execution priorities first
	private static class PriorityComparator implements Comparator {
		/**
		 * Sorts by getPriorityAddition, highest first: for 7 and 2 it returns -(7 - 2) = -5, so
		 * the 7 comes first. Collections.sort is stable, so jobs with equal priority keep the
		 * order in which they were found.
		 */
		public int compare(Object first, Object second) {
			if ( first instanceof PriorityJobWrapper && second instanceof PriorityJobWrapper ) {
				PriorityJobWrapper job1 = (PriorityJobWrapper)first;
				PriorityJobWrapper job2 = (PriorityJobWrapper)second;
				return -(job1.getTargetJob().getPriorityAddition() - job2.getTargetJob().getPriorityAddition());
			}
			return 0;
		}
	}

	/**
	 * For each flow it skips deleted, repeated and held ones, then loops while needsToTriggerNow
	 * says the flow is due, starting one instance per pass so several due times can produce
	 * several instances. Every pass arms the next trigger time. The running-flow limit counts
	 * instances started earlier in this call, and the instance limit counts both running and
	 * just-started instances of the same flow ID.
	 */
	private synchronized void processFlowTriggers(List flows) {
        List flowsToTrigger = new ArrayList();
        Set flowIDSet = new HashSet();// Flow IDs... avoid duplicates,etc...
        Calendar serverTime = new GregorianCalendar();

        Iterator iter = flows.iterator();
        while (iter.hasNext()) {
            TopLevelFlow flow = (TopLevelFlow)iter.next();
            if (mAllFlows.get(flow.getID()) == null) {
                // Flow has been deleted.   Ignore
                continue;
            }
            if (flowIDSet.contains(flow.getID())) {
                continue; // skip repeats
            }
            flowIDSet.add(flow.getID());

            if (flow.isHeld()) {
                continue; // Ignore items on hold, trigger is effectively removed
            }

            // A flow without stored used times gets an empty map, placed in mUsedTriggerTimeMap so
            // needsToTriggerNow can update it in place.
            Map usedTimes = (Map)mUsedTriggerTimeMap.get(flow.getID());
            if (usedTimes == null) {
            	usedTimes = new HashMap();
                mUsedTriggerTimeMap.put(flow.getID(), usedTimes);
            }
            while (true) {
            	// The snapshot is compared with the possibly updated map by hashCode to decide
            	// whether to save.
            	Map usedTimesCopy = new HashMap();
            	usedTimesCopy.putAll(usedTimes);

                Calendar nextTriggerTime = (Calendar)serverTime.clone();
                // Epoch 0 marks "no next time": when needsToTriggerNow leaves it there, nothing is
                // armed.
                nextTriggerTime.setTimeInMillis(0);
                boolean canTriggerNow = flow.needsToTriggerNow(this, serverTime, usedTimes, nextTriggerTime);

                if (nextTriggerTime.after(serverTime)) {
                    // Calling this on every pass adds nothing extra when the time repeats, because
                    // the task for that time keeps flow IDs in a set.
                    addToTimeTriggerMap(flow, nextTriggerTime.getTimeInMillis());
                }
                if (canTriggerNow) {
                    // save the used trigger times if they changed
                    if (usedTimes.hashCode() != usedTimesCopy.hashCode()) {
                        mExecutionProvider.saveUsedTimes(flow.getID(), usedTimes);
                    }

                    // Check to see if we have a max limit of flows
                    int maxRunningFlows = mExecutionProvider.getMaxRunningFlowLimit();
                    // continue here restarts the inner loop, so needsToTriggerNow decides again
                    // whether another time is due; the used times saved above stay saved although
                    // no instance starts.
                    if ( maxRunningFlows > 0 && mRunningFlows.size() + flowsToTrigger.size() >= maxRunningFlows ) {
                    	mLogger.logMessage(Level.INFO, "Unable to trigger flow: " + flow.getID() + "/" + flow.getName() + ". Max running flows reached=" + mExecutionProvider.getMaxRunningFlowLimit());
                    	continue;
                    }

                    // Is there an instance limit?   If so, then we have to check against the instance limit
                    int foundCount = 0;
                    if (flow.getInstanceLimit() > 0) {
                    	Iterator runningIter = mRunningFlows.values().iterator();
                        while ( runningIter.hasNext()) {
                        	RunningItem item = (RunningItem)runningIter.next();
                            if ( item instanceof RunningFlow ) {
                                RunningFlow runningFlow = (RunningFlow)item;
                                if ( ((TopLevelFlow)runningFlow.getFlow()).getID().equals(flow.getID())) {
                                    foundCount++;
                                }
                            }
                        }
                        Iterator pendingIter = flowsToTrigger.iterator();
                        while ( pendingIter.hasNext()) {
                            RunningFlow pendingFlow = (RunningFlow)pendingIter.next();
                            if ( ((TopLevelFlow)pendingFlow.getFlow()).getID().equals(flow.getID())) {
                                foundCount++;
                            }
                        }
                    }
                    // The instance limit counts running and just-triggered instances of this flow
                    // ID. A limit of 0 or less means there is no limit.
                    if ( flow.getInstanceLimit() > 0 && foundCount >= flow.getInstanceLimit()) {
                    	mLogger.logMessage(Level.INFO, "Unable to trigger flow: " + flow.getID() + "/" + flow.getName() + ". Max running instances reached=" + flow.getInstanceLimit());
                    	continue;
                    }


                    // Timed and file triggers run the instance as the flow's owner.
                    RunningFlow rFlow = new RunningFlow(this, flow, flow.getOwner());
        			rFlow.addTaskEventListener(this, true);

                    mLogger.logMessage(Level.FINE, generateLogString("Flow Triggering", rFlow, "Triggering now"));
                    rFlow.trigger();
                    flowsToTrigger.add(rFlow);
                } else {
                	break; // Can't trigger this one yet -- try next flow
                }
            } // loop to bunch up triggers
        }
        // The new instances are registered and their first jobs dispatched while the monitor is
        // still held, which processFlowConditions can take again because monitors are reentrant.
        addToRunningFlows(flowsToTrigger);

		Calendar doneTime = new GregorianCalendar();
		mOverheadTime += (doneTime.getTimeInMillis() - serverTime.getTimeInMillis());
	}

	/**
	 * Synchronized so file listeners are added under the same monitor the polling task takes.
	 */
	private synchronized void addFileStatusTrigger(FileStatusListener listener, TopLevelFlow owningFlow) {
		mFileUpdateTask.addFileDependency(listener, owningFlow);
	}

	/**
	 * Read under the monitor; called by the file polling task before logging a new listener.
	 */
	private synchronized boolean isServerInitialized() {
		return mServerInitialized;
	}


	/**
	 * Replaces the whole map; processFlowTriggers then creates any missing per-flow entries in the
	 * new one.
	 */
	public synchronized void setUsedTimeTriggerMap(Map triggerMap) {
		mUsedTriggerTimeMap = triggerMap;
	}
	
	private void createCacheForPerformance() {
		
	}
	
	public ClientLogger getLogger() {
		return mLogger;
	}

	/**
	 * Created lazily on first request by getDefaultLogger.
	 */
	private static ClientLogger mDefaultLogger = null;
	/**
	 * Only levels at or above WARNING are printed: SEVERE (1000) and WARNING (900) pass, INFO
	 * (800) and finer are dropped.
	 */
	public static ClientLogger getDefaultLogger() {
		if ( mDefaultLogger == null ) {
			mDefaultLogger = new ClientLogger() {
				public void logMessage(Level level, Throwable t) {
					if (level.intValue() >= Level.WARNING.intValue()) {
						// The timestamp is printed without a line break, directly followed by the
						// stack trace.
						String timeStamp = mSimpleDateFormat.format(new GregorianCalendar().getTime());
						System.out.print(timeStamp);
						t.printStackTrace(System.out);
					}
				}
				public void logMessage(Level level, String message) {
					if (level.intValue() >= Level.WARNING.intValue()) {
						String timeStamp = mSimpleDateFormat.format(new GregorianCalendar().getTime());
						System.out.println(timeStamp + message);
					}
				}
			};
		}
		return mDefaultLogger;
	}

	/**
	 * The job is removed from mRunningJobMap under the monitor, and its state is updated
	 * afterwards without it. An ID that is not found, for instance a second report for the same
	 * job, is only logged, so each job is marked finished at most once. Status 1 marks it killed,
	 * 2 exited with exitCode, 4 done.
	 */
	public void markJobFinished(String rendevousID, int statusCode, int exitCode) {
		getLogger().logMessage(Level.FINER, "MarkJobFinished: " + rendevousID + " status: " + statusCode + " exit: " + exitCode);
		RunningJob rj = null;
		
		synchronized ( this ) {
			rj = (RunningJob)mRunningJobMap.remove(rendevousID);
			if ( rj == null ) {
				// Internal error... ignore
				getLogger().logMessage(Level.WARNING, "MarkJobFinished: RendevousID not found in system: " + rendevousID);
			}
		}
		
		if ( rj != null ) {
			// An unknown status code is only logged, but the job has already left mRunningJobMap,
			// so a later report with a valid code is not found.
			switch (statusCode) {
			case 1: // killed
				rj.markKilled();
				break;
			case 2: // exited with an exit code
				rj.markExited(exitCode);
				break;
			case 4: // done
				rj.markDone();
				break;
			default:
				// Developer error.  Log this, but continue... the system should be stable
				getLogger().logMessage(Level.WARNING, "MarkJobFinished: Invalid statusCode: " + statusCode);
				break;
			}
		}
	}
	
	/**
	 * Package-private so the dispatch runnables in processFlowConditions and code in the same
	 * package can share this lock.
	 */
	Object getJobExecutionSyncObject() {
		return mJobExecutionSyncObject;
	}

}
