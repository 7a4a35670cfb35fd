/*
 * Runs one instance of a flow tree. The constructor builds a RunningFlow or RunningJob for each
 * subitem over copies of the definitions, records them by unique ID, then links job dependencies
 * to those running items and time dependencies to predefined calendar recurrences. execute is
 * polled by the caller; once triggered, it starts the flow, checks its deadline, evaluates the run
 * conditions of unfinished children, runs or queues the ready ones, and lowers outputNextCheckTime
 * to the earliest future time worth checking. Completion is driven by the children: each one calls
 * completed on this flow, which applies the flow's required-item rules and sets the final code.
 * execute, kill and markCompleted synchronize on the FlowManager.
 */
package com.ralnoro.scheduler.api.servers.ip.engine;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

public class RunningFlow extends RunningItem implements TaskEventInterface {

    /**
     * Running children in definition order; completed and getExitCode scan them in this order.
     */
    private List mSubItems;
    private Flow mFlow;
    private String mID;
    private String mInvokingUser;
    /**
     * execute does nothing until trigger() sets this, either from outside or from the parent flow
     * once this subflow's run conditions allow it.
     */
    private boolean mTriggered;
    private boolean mDeleted;

    /**
     * Set by kill(); makes completed() report code 1 whatever the children ended with.
     */
    private boolean mKilled;

    public RunningFlow(FlowManager manager, TopLevelFlow flow, String invokingUserID) {
        super(manager);
        Map map = new HashMap();
        // The map collects every running item under its unique ID while the tree is built, so
        // dependencies are resolved only after the whole tree exists.
        initialize(true, flow, flow.getOwner(), map);
        mTriggered = false;
        mDeleted = false;
        mInvokingUser = invokingUserID;
        mKilled = false;

        patchUpDependencies(map);
    }

    public boolean isDeleted() {
        return mDeleted;
    }

    public String getInvokingUser() {
        return mInvokingUser;
    }

    public void setDeleted(boolean deleted) {
        mDeleted = deleted;
    }

    /**
     * Used for subflows and copies; mFlow and mSubItems stay null until initialize or copyFrom
     * fills them.
     */
    private RunningFlow(FlowManager manager) {
        super(manager);
        mInvokingUser = "";
    }

    /**
     * Depth-first over the tree: subflows are patched before their own run conditions are handled,
     * and both jobs and subflows get their job and time dependencies resolved.
     */
    private void patchUpDependencies(Map jobIDMap) {
        // Need to go through all of the subitems and link up the dependencies.
        Iterator iter = getSubItems().iterator();
        while (iter.hasNext()) {
            RunningItem runItem = (RunningItem) iter.next();
            RunCondition condition = null;
            if (runItem instanceof RunningJob) {
                condition = ((RunningJob) runItem).getJob().getRunConditions();
            } else if (runItem instanceof RunningFlow) {
                ((RunningFlow) runItem).patchUpDependencies(jobIDMap);
                condition = ((RunningFlow) runItem).getFlow().getRunConditions();
            }

            if (condition != null) {
                List jobDependencies = new ArrayList();
                JobDependency.findJobDependencies(condition, jobDependencies);
                
                Iterator iter2 = jobDependencies.iterator();
                while (iter2.hasNext()) {
                    JobDependency jobDep = (JobDependency) iter2.next();
                    // Lookup by the dependency's job ID; IDs with no entry in this instance's map
                    // find nothing, and the dependency is left unlinked here.
                    RunningItem item = (RunningItem) jobIDMap.get(jobDep.getJobID());
                    if (item != null) {
                        jobDep.setDependentItem(item);
                    }
                }
                
                List timeDependencies = new ArrayList();
                TimeDependency.findTimeDependencies(condition, timeDependencies);
                
                Iterator iter3 = timeDependencies.iterator();
                while (iter3.hasNext()) {
                    TimeDependency timeDep = (TimeDependency) iter3.next();
                    if (timeDep.getCalendarID() != null) {
                        PredefinedCalendar schedule = runItem.getFlowManager().getCalendarForID(timeDep.getCalendarID());
                        if (schedule != null) {
                            // Each time dependency gets its own copy of the calendar's recurrence;
                            // an unknown calendar ID leaves its recurrence as it was.
                            timeDep.setRecurrence(schedule.getRecurrence().copy());
                        }
                    }
                }
            }

        }

    }

    /**
     * Builds this node and, recursively, its children from the definition flow; runAsUserName
     * passes the effective user down the tree.
     */
    private void initialize(boolean topLevel, Flow flow, String runAsUserName, Map jobIDMap) {
        // Every flow starts as waiting until execute first runs it.
        mCompletionCode = 16; // waiting

        mFlow = flow.copy(false);

        if (topLevel) {
            // Only the top-level flow gets an instance ID from the execution provider.
            mID = getFlowManager().getExecutionProvider().getNewFlowInstanceID(mFlow);
        } else {
            mID = ""; // ID is not needed for subflows.
        }

        // A flow without a user name inherits the caller's; a flow with a name makes that name the
        // default for its own children, for example a subflow naming user X under a parent running
        // as Y hands X to its unnamed jobs.
        if (mFlow.getUserName().length() == 0) {
            mFlow.setUserName(runAsUserName);
        } else {
            runAsUserName = mFlow.getUserName();
        }

        jobIDMap.put(mFlow.getUniqueID(), this);
        
        mSubItems = new ArrayList();

        // Children are built from the definition's subitems, and mFlow's subitems are the very
        // Flow and Job objects the running children hold.
        List subItems = flow.getSubItems();

        Iterator iter = subItems.iterator();
        while (iter.hasNext()) {
            Object item = iter.next();
            RunningItem obj = null;
            if (item instanceof Flow) {
                obj = new RunningFlow(getFlowManager());
                ((RunningFlow) obj).initialize(false, (Flow) item, runAsUserName, jobIDMap);
                mFlow.addSubItem(((RunningFlow) obj).getFlow());
            } else if (item instanceof Job) {
                obj = new RunningJob(getFlowManager(), (Job) item);
                Job jobCopy = ((RunningJob) obj).getJob();
                if (jobCopy.getUserName().length() == 0) {
                    jobCopy.setUserName(runAsUserName);
                }
                mFlow.addSubItem(((RunningJob) obj).getJob());
                
                // Jobs are keyed by the definition's unique ID; flows are keyed by their copy's ID
                // in their own initialize call.
                jobIDMap.put(((Job)item).getUniqueID(), obj);
            }

            if (obj != null) {
                obj.mParent = this;

                if (item instanceof ExecutionItem) {
                    // The definition's post-execution handlers become listeners on the running
                    // child.
                    Iterator iterator = ((ExecutionItem) item).getPostExecutionTasks().iterator();
                    while (iterator.hasNext()) {
                        PostExecutionHandler handler = (PostExecutionHandler) iterator.next();
                        obj.addTaskEventListener(handler);
                    }
                }

                // Registering this flow as a listener is what routes each child's start and finish
                // into started and completed.
                obj.addTaskEventListener(this);
                addChild(obj);
            }
        }
    }

    public void trigger() {
        mTriggered = true;
    }

    /**
     * Sums job return codes and, recursively, subflow exit codes; for example, jobs returning 1
     * and 3 plus a finished subflow summing to 2 give 6. Returns 0 while the flow is running, or
     * if it ended with any code other than finished or exited.
     */
    public int getExitCode() {
        if (mComplete == false)
            return 0;

        // only finished (4) or exited (2) flows report an exit code
        if (mCompletionCode != 4
                && mCompletionCode != 2)
            return 0;

        int totalExitCode = 0;

        Iterator iter = mSubItems.iterator();
        while (iter.hasNext()) {
            RunningItem item = (RunningItem) iter.next();
            if (item instanceof RunningJob) {
                totalExitCode += ((RunningJob) item).getReturnCode();
            } else if (item instanceof RunningFlow) {
                totalExitCode += ((RunningFlow) item).getExitCode();
            }
        }

        return totalExitCode;
    }

    public boolean execute(Calendar serverTime, String engineInstanceID, Calendar outputNextCheckTime,
            List outputJobsToDeploy) {
        // Holds the FlowManager lock for the whole pass; markCompleted and kill take the same
        // lock, which Java lets the same thread reenter from nested calls.
        synchronized (getFlowManager()) {
            // Untriggered, held or finished flows return false and leave outputNextCheckTime
            // untouched.
            if (mTriggered == false) {
                return false;
            }

            if (mHeld)
                return false;

            if (mComplete == false) {
                // A null start time marks the first pass: the flow switches to running, stamps its
                // start and tells listeners it started.
                if (mStartTime == null) {
                    if (getFlow() instanceof TopLevelFlow) {
                        getFlowManager()
                                .getLogger()
                                .logMessage(
                                        Level.FINEST,
                                        FlowManager.generateLogString("Execution", this,
                                                "Starting to execute flow."));
                    } else {
                        getFlowManager().getLogger().logMessage(
                                Level.FINEST,
                                FlowManager.generateLogString("Execution", this,
                                        "Starting to execute subflow: "
                                                + getFlow().getUniqueID()));
                    }
                    mCompletionCode = 8; // running
                    mStartTime = new GregorianCalendar(); // current time
                    // A positive maximum run time in minutes sets a deadline; for example, a start
                    // at 10:00 plus 90 gives 11:30.
                    if (getFlow().getMaximumRunTime() > 0) {
                        mDeadlineTime = (Calendar) mStartTime.clone();
                        mDeadlineTime.add(Calendar.MINUTE, getFlow().getMaximumRunTime());
                    }

                    notifyTaskListeners(true);
                } else {
                    // Later passes kill an overdue flow, or else make the deadline the next check
                    // time if the current one is already past or later.
                    if (mDeadlineTime != null) {
                        if (serverTime.after(mDeadlineTime)) {
                            getFlowManager()
                                    .getLogger()
                                    .logMessage(
                                            Level.INFO,
                                            FlowManager.generateLogString("Execution", this,
                                                    "Flow has run out of time; attempting to kill."));
                            kill();
                        } else if (outputNextCheckTime.before(serverTime)
                                || mDeadlineTime.before(outputNextCheckTime)) {
                            outputNextCheckTime.setTimeInMillis(mDeadlineTime.getTimeInMillis());
                        }
                    }
                }

                Iterator iter = mSubItems.iterator();
                while (iter.hasNext()) {
                    RunningItem item = (RunningItem) iter.next();
                    if (item.isComplete() == false) {
                        if (item instanceof RunningJob) {
                            RunningJob job = (RunningJob) item;

                            boolean canExecute = false;
                            if (job.getConditionSatisfied()) {
                                canExecute = true;
                            } else {
                                // The shared next check time is cloned so the condition can
                                // propose its own time without changing it.
                                Calendar nextRunTime = (Calendar) outputNextCheckTime.clone();
                                int code = job.getJob().getRunConditions()
                                        .canRunNow(getFlowManager(), serverTime, nextRunTime);
								// A proposed time is taken only if it is in the future and the
								// current value is stale or later; with server time 10:00 and next
								// check 10:30, a proposal of 10:15 wins and 09:50 is ignored.
								if (nextRunTime.after(serverTime)
										&& (outputNextCheckTime.before(serverTime) || nextRunTime
												.before(outputNextCheckTime))) {
									outputNextCheckTime
											.setTimeInMillis(nextRunTime
													.getTimeInMillis());
								}
                                // 58: can no longer run, 56: can run now
                                if (code == 58) {
                                    // A job that can never run is marked so; a result of 57 just
                                    // waits for a later pass.
                                    job.markNotRunnable();
                                } else {
                                    if (code == 56) {
                                        canExecute = true;
                                    }
                                }

                            }

                            if (canExecute) {
                                // Jobs released by trigger(String) run here directly; jobs whose
                                // conditions just passed go to outputJobsToDeploy for the caller.
                                if (job.getConditionSatisfied()) {
                                    job.execute(serverTime, engineInstanceID, outputNextCheckTime);
                                } else {
                                    outputJobsToDeploy.add(job);
                                }
                            }

                        } else if (item instanceof RunningFlow) {
                            RunningFlow flow = (RunningFlow) item;
                            
                            boolean canExecute = false;
                            if (flow.isTriggered()) {
                                canExecute = true;
                            } else {
                                Calendar nextRunTime = (Calendar) outputNextCheckTime.clone();
                                int code = flow.getFlow().getRunConditions()
                                        .canRunNow(flow.getFlowManager(), serverTime, nextRunTime);
								if (nextRunTime.after(serverTime)
										&& (outputNextCheckTime.before(serverTime) || nextRunTime
												.before(outputNextCheckTime))) {
									outputNextCheckTime
											.setTimeInMillis(nextRunTime
													.getTimeInMillis());
								}
                                if (code == 58) {
                                    flow.markNotRunnable();
                                } else {
                                    if (code == 56) {
                                        canExecute = true;
                                    }
                                }
                            }
                            // A ready subflow is triggered and executed in the same pass with a
                            // cloned next check time, merged back by the same rule so its deadline
                            // or children can pull the check earlier.
                            if (canExecute) {
                                flow.trigger();
                                Calendar nextRunTime = (Calendar) outputNextCheckTime.clone();
                                flow.execute(serverTime, engineInstanceID, nextRunTime,
                                        outputJobsToDeploy);
								if (nextRunTime.after(serverTime)
										&& (outputNextCheckTime.before(serverTime) || nextRunTime
												.before(outputNextCheckTime))) {
									outputNextCheckTime
											.setTimeInMillis(nextRunTime
													.getTimeInMillis());
								}
                            }
                        }
                    }

                }

                // An empty flow finishes on its first run; otherwise completion only comes through
                // completed callbacks from the children.
                if (mSubItems.size() == 0) {
                    mCompletionCode = 4; // finished
                    markCompleted();
                }
                // true means the flow was active on this pass, not that anything ran.
                return true;
            } else {
                return false;
            }
        }
    }

    private boolean isTriggered() {
        return mTriggered;
    }

    boolean addChild(RunningItem runItem) {
        mSubItems.add(runItem);
        return true;
    }

    public String getName() {
        return mFlow.getName();
    }

    /**
     * With recursive set, the listener is also added to every descendant job and subflow.
     */
    public void addTaskEventListener(TaskEventInterface completionInterface, boolean recursive) {
        super.addTaskEventListener(completionInterface);

        if (recursive) {
            Iterator iter = mSubItems.iterator();
            while (iter.hasNext()) {
                RunningItem item = (RunningItem) iter.next();
                if (item instanceof RunningFlow) {
                    ((RunningFlow) item).addTaskEventListener(completionInterface, recursive);
                } else {
                    item.addTaskEventListener(completionInterface);
                }
            }
        }
    }

    public void started(RunningItem completedItem) {
        // Not doing anything here.
    }

    /**
     * Called by each child as it finishes; first decides whether the flow's required-item rules
     * are met, then settles unfinished children and the final code.
     */
    public void completed(RunningItem completedItem) {
        getFlowManager().getLogger().logMessage(Level.FINEST, FlowManager.generateLogString("Execution", this,
                "Item :" + completedItem.getUniqueID() + " has completed."));

        // With no required list, children are scanned in order: a killed, exited or not-run child
        // found before any unfinished one ends the flow, an unfinished one found first keeps it
        // running, and otherwise getAllMustComplete decides. With a list and requireAll false, any
        // finished listed child ends the flow. With a list and requireAll true, any unfinished
        // listed child keeps it running. An empty list counts every child as listed.
        List requiredItems = mFlow.getRequiredSubItems();
        boolean requireAll = mFlow.getAllMustComplete();
        boolean flowIsCompleted = requireAll;

        // Completion codes: 1 killed, 2 exited, 4 finished, 8 running, 16 waiting, 32 not run
        Iterator iter = mSubItems.iterator();
        while (iter.hasNext()) {
            RunningItem item = (RunningItem) iter.next();
            if (item.isComplete()) {
                int completionCode = item.getCompletionCode();
                if ((completionCode == 1
                        || completionCode == 2 || completionCode == 32)
                        && requiredItems == null) {
                    flowIsCompleted = true;
                    break;
                } else if (requiredItems != null && !requireAll
                        && (requiredItems.size() == 0 || requiredItems.contains(item.getUniqueID()))) {
                    flowIsCompleted = true;
                    break;
                }
            } else if (requiredItems == null) {
                flowIsCompleted = false;
                break;
            } else {
                if (requireAll
                        && (requiredItems.size() == 0 || requiredItems.contains(item.getUniqueID()))) {
                    flowIsCompleted = false;
                    break;
                }
            }
        }

        if (flowIsCompleted == false) {
            return;
        }

        // Need to kill any outstanding subtasks if the flow is
        // configured to do that.

        boolean killRemainingJobs = mFlow.getKillRunningItemsWhenComplete();
        // Unfinished children that already started are killed and still block completion until
        // their own callback arrives; unstarted ones are marked not runnable and do not block it.
        // Without the kill setting, the first unfinished child stops the scan and the flow stays
        // open.
        boolean allComplete = true;
        boolean someFailed = false;
        boolean allKilled = true;

        iter = mSubItems.iterator();
        while (iter.hasNext()) {
            RunningItem item = (RunningItem) iter.next();   
            if (item.isComplete()) {
                int completionCode = item.getCompletionCode();
                if (completionCode != 1) {
                    allKilled = false;
                }

                if (completionCode == 1
                        || completionCode == 2) {
                    someFailed = true;
                }
            } else {
                boolean oldAllCompleteValue = allComplete;
                allComplete = false;
                if (killRemainingJobs) {
                    if (item.getStartTime() != null) {
                        item.kill();
                    } else {
                        item.markNotRunnable(false);
                        allComplete = oldAllCompleteValue;
                    }
                } else {
                    break;
                }
            }
        }

        // A kill of this flow gives 1. Otherwise, the code changes only while it still reads
        // running or waiting: all children killed gives 1, any killed or exited child gives 2, and
        // anything else gives 4; for example, children finishing 4 and 2 give 2.
        if (allComplete) {
            if (mKilled) {
                mCompletionCode = 1;
            } else {
                if (mCompletionCode == 8
                        || mCompletionCode == 16) {
                    if (allKilled) {
                        mCompletionCode = 1;
                    } else if (someFailed) {
                        mCompletionCode = 2;
                    } else {
                        mCompletionCode = 4;
                    }
                }
            }
            markCompleted();
        }

    }

    /**
     * The finish time is recorded only for flows that actually started; listeners, including the
     * parent flow, are then told this flow finished.
     */
    private void markCompleted() {
        synchronized (getFlowManager()) {
            mComplete = true;
            if (mStartTime != null) {
                mFinishTime = new GregorianCalendar();
            }

            notifyTaskListeners(false);
        }
    }

    public String getID() {
        return mID;
    }

    public String getUserName() {
        return mFlow.getUserName();
    }

    public int getCompletionCode() {
        return mCompletionCode;
    }

    public Flow getFlow() {
        return mFlow;
    }

    public List getSubItems() {
        return mSubItems;
    }

    /**
     * Marks this flow killed and kills every child; the flow itself completes later through the
     * children's callbacks. Does nothing once complete, yet still returns true.
     */
    boolean kill() {
        synchronized (getFlowManager()) {
            if (!mComplete) {
                mKilled = true;
                Iterator iter = mSubItems.iterator();
                while (iter.hasNext()) {
                    RunningItem item = (RunningItem) iter.next();
                    item.kill();
                }
            }
        }
        return true;
    }

    /**
     * Depth-first search of descendants by unique ID, stopping at the first match; this flow's own
     * ID is not checked, and the result says whether a match was found.
     */
    public boolean kill(String subItemID) {
        boolean found = false;
        Iterator iter = mSubItems.iterator();
        while (iter.hasNext()) {
            RunningItem item = (RunningItem) iter.next();
            if (item instanceof RunningFlow) {
                RunningFlow flow = (RunningFlow) item;
                if (flow.getFlow().getUniqueID().equals(subItemID)) {
                    found = true;
                    flow.kill();
                    break;
                } else {
                    found = flow.kill(subItemID);
                    if (found)
                        break;
                }

            } else if (item instanceof RunningJob) {
                RunningJob job = (RunningJob) item;

                if (job.getJob().getUniqueID().equals(subItemID)) {
                    found = true;
                    job.kill();
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Same search as kill(String): a matching subflow is triggered, and a matching job gets its
     * condition-satisfied flag, so execute runs it without consulting its run conditions.
     */
    public boolean trigger(String subItemID) {
        boolean found = false;
        Iterator iter = mSubItems.iterator();
        while (iter.hasNext()) {
            RunningItem item = (RunningItem) iter.next();
            if (item instanceof RunningFlow) {
                RunningFlow flow = (RunningFlow) item;
                if (flow.getFlow().getUniqueID().equals(subItemID)) {
                    found = true;
                    flow.trigger();
                    break;
                } else {
                    found = flow.trigger(subItemID);
                    if (found)
                        break;
                }
            } else if (item instanceof RunningJob) {
                RunningJob job = (RunningJob) item;

                if (job.getJob().getUniqueID().equals(subItemID)) {
                    found = true;
                    job.setConditionSatisifed(true);
                    break;
                }
            }
        }
        return found;
    }

    public String getUniqueID() {
        return mFlow.getUniqueID();
    }

    protected RunningItem copy() {
        // Built through the private constructor, and copyFrom then fills in the running tree.
        RunningFlow newFlow = new RunningFlow(getFlowManager());
        newFlow.copyFrom(this);
		return newFlow;
    }

    /**
     * The copied subitems are reparented to this flow and added to mSubItems and the copied flow.
     */
    protected void copyFrom(RunningItem sourceItem) {
        super.copyFrom(sourceItem);
        if (sourceItem instanceof RunningFlow) {
            RunningFlow rFlow = (RunningFlow) sourceItem;
            
            mDeleted = rFlow.mDeleted;
            mID = rFlow.mID;
            mInvokingUser = rFlow.mInvokingUser;
            mKilled = rFlow.mKilled;
            mTriggered = rFlow.mTriggered;
            // The definition is copied again and its subitems are rebuilt from the recursively
            // copied children, keeping mFlow and mSubItems in step.
            mFlow = rFlow.mFlow.copy(false);
            mSubItems = new ArrayList();
            
            Iterator iter = rFlow.mSubItems.iterator();
            while (iter.hasNext()) {
                RunningItem subItem = (RunningItem) iter.next();
                RunningItem copiedItem = subItem.copy();

                copiedItem.mParent = this;
                addChild(copiedItem);
                if (copiedItem instanceof RunningFlow) {
                    mFlow.addSubItem(((RunningFlow) copiedItem).getFlow());
                } else if (copiedItem instanceof RunningJob) {
                    mFlow.addSubItem(((RunningJob) copiedItem).getJob());
                }
            }
        }
    }

    public String toString() {
        String parentString = super.toString();
        
        StringBuffer buffer = new StringBuffer();
        
        buffer.append(parentString);
        
        buffer.append("ID: " + mID);
        
        buffer.append("Deleted?: " + mDeleted);
        
        buffer.append("Invoking user: " + mInvokingUser);
        
        buffer.append("Killed? :" + mKilled);
        
        buffer.append("Subitem count: " + mSubItems.size());
        
        buffer.append("Triggered: " + mTriggered);
        
        return buffer.toString();
    }
}
