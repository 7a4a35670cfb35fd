package com.ralnoro.scheduler.api.servers.ip.engine;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

/**
 * The base abstract class of queued item to allow queued work such as flows and jobs to have the same internal based class.
 */
abstract class RunningItem
{
	/**
	 * Time this job was queued or placed in the running jobs of the system.
	 */
	protected Calendar mCreationTime = new GregorianCalendar();
	/**
	 * Time that the job was first attempted to be dispatched to start running.
	 */
	protected Calendar mStartTime = null;
	/**
	 * Time that the job completed running.
	 */
	protected Calendar mFinishTime = null;
	
	/**
	 * Set to true when the item has completed.
	 */
	protected boolean mComplete = false;
	/**
	 * The status of this running job item.  A code of 16 equals waiting to be run, 8 is running,
	 * other values are various reasons for completion.
	 */
	protected int mCompletionCode;
	/**
	 * Set to true when the job is held and can not be executed.
	 */
	protected boolean mHeld;
	
	/**
	 * The date and time when the job must complete; 
	 */
	protected Calendar mDeadlineTime;
	
	/**
	 * Items that need to know when the task completes.
	 */
	private transient List<TaskEventInterface> mTaskListeners = new ArrayList<TaskEventInterface>();
	
	/**
	 * The parent of this running item.  For example a parent for a job maybe a flow. 
	 */
	protected RunningItem mParent = null;
	
	/**
	 * If set to a positive amount this is the increase in priority 
	 * over the jobs base priority.
	 */
	protected int mPriorityAddition = 0;
	
	private FlowManager mFlowManager;
	/**
	 * Construct the object
	 * @param manager the flow manager that owns this item.
	 */
	public RunningItem(FlowManager manager)
	{
		mFlowManager = manager;
		
	}
	
	/**
	 * Adds to the existing boost rather than replacing it; a negative amount lowers it.
	 */
	public void incrementPriority(int amount)
	{
		mPriorityAddition += amount;
	}
	
	public int getPriorityAddition()
	{
		return mPriorityAddition;
	}
	
	public void addTaskEventListener(TaskEventInterface completionInterface)
	{
		mTaskListeners.add(completionInterface);
	}
	
	public int getCompletionCode()
    {
        return mCompletionCode;
    }
    
    void setCompletionCode(int completionCode)
    {
        mCompletionCode = completionCode;
    }
	
	public abstract String getName();
	public abstract int getExitCode();
	public abstract String getUniqueID();
	/**
	 * Time this job was queued or placed in the running jobs of the system.
	 */
	public Calendar getCreationTime()
	{
		return mCreationTime;
	}
	
	public void setCreationTime(Calendar creationTime)
	{
	    mCreationTime = creationTime;
	}
	
	public Calendar getFinishTime()
    {
        return mFinishTime;
    }
	
	public void setFinishTime(Calendar finishTime)
	{
	    mFinishTime = finishTime;
	}

	public Calendar getStartTime()
    {
        return mStartTime;
    }
	
	public void setStartTime(Calendar startTime)
	{
	    mStartTime = startTime;
	}
	
	public boolean isComplete()
	{
		return mComplete;
	}
	
	void setComplete(boolean complete)
	{
		mComplete = complete;
	}
	
	public abstract String getUserName();
	abstract boolean kill();
	protected void notifyTaskListeners(boolean started)
	{
		// Listeners are notified in registration order; an exception from one is logged at INFO
		// and does not stop the rest from being notified.
		Iterator iter = mTaskListeners.iterator();
		while(iter.hasNext())
		{
			TaskEventInterface obj = (TaskEventInterface)iter.next();
			try
			{
				if(started)
					obj.started(this);
				else
					obj.completed(this);
			}
			catch (Exception e)
			{
				mFlowManager.getLogger().
				    logMessage(Level.INFO, e);
			}
		}
	}
	
	public RunningItem getParent()
	{
		return mParent;
	}
		
	
    /**
     * Forces completion with status 32 whatever the current state; a state other than 16 (waiting)
     * only produces a warning, it does not stop the change.
     */
    public void markNotRunnable(boolean notifyListeners)
    {
    	// 16 is the waiting state
    	if(mCompletionCode != 16)
    		getFlowManager().getLogger().logMessage(Level.WARNING, FlowManager.generateLogString("Mark not runnable", "Item not in wait state.  ItemID: " + 
    				getUniqueID() + " Current status: " + getCompletionCode()));
    	// Completion is set before listeners run so that a listener reading isComplete() sees
    	// true.
    	mComplete = true;
        mCompletionCode = 32;
        if(notifyListeners)
        	notifyTaskListeners(false);
    }
    
    public void markNotRunnable()
    {
    	markNotRunnable(true);
    }
    
    
	public FlowManager getFlowManager()
	{
		return mFlowManager;
	}
    
    /**
     * Deep-copies the shared state; Calendar fields are cloned so the copy and the source never
     * share a mutable time object. Null deadline, start or finish times in the source leave this
     * item's values unchanged rather than clearing them.
     */
    protected void copyFrom(RunningItem sourceItem)
    {
    	mComplete = sourceItem.mComplete;
    	mHeld= sourceItem.mHeld;
    	mCompletionCode = sourceItem.mCompletionCode;
    	// Unlike the other times, creation time is cloned without a null check, so the source must
    	// have a creation time.
    	mCreationTime = (Calendar)sourceItem.mCreationTime.clone();
    	if(sourceItem.mDeadlineTime != null)
    		mDeadlineTime = (Calendar)sourceItem.mDeadlineTime.clone();
    	mPriorityAddition = sourceItem.mPriorityAddition;
    	if(sourceItem.mStartTime != null)
    		mStartTime = (Calendar)sourceItem.mStartTime.clone();
    	if(sourceItem.mFinishTime != null)
    		mFinishTime = (Calendar)sourceItem.mFinishTime.clone();
    }
    
    protected abstract RunningItem copy();
    
    public String toString()
    {
    	StringBuffer buffer = new StringBuffer();
    	buffer.append("Complete: " + mComplete);
    	buffer.append('\n');
    	buffer.append("Held: " + mHeld);
    	buffer.append('\n');
    	buffer.append("CompletionCode: " + mCompletionCode);
    	buffer.append('\n');
    	// Creation time is formatted without a null check, so it must be set; the optional times
    	// are printed only when present.
    	buffer.append("Creation Time: " + SimpleDateFormat.getDateTimeInstance().format(mCreationTime.getTime()));
    	buffer.append('\n');
    	if(mDeadlineTime != null)
    	{
    		buffer.append("DeadLine: " + SimpleDateFormat.getDateTimeInstance().format(mDeadlineTime.getTime()));
    		buffer.append('\n');
    	}
    	if(mStartTime != null)
    	{
    		buffer.append("StartTime: " + SimpleDateFormat.getDateTimeInstance().format(mStartTime.getTime()));
    		buffer.append('\n');
    	}
    	if(mFinishTime != null)
    	{
    		buffer.append("FinishTime: " + SimpleDateFormat.getDateTimeInstance().format(mFinishTime.getTime()));
    		buffer.append('\n');
    	}
    	buffer.append("Priority Addition: " + mPriorityAddition);
    	buffer.append('\n');
    	
    	
    	return buffer.toString();
    }
}
