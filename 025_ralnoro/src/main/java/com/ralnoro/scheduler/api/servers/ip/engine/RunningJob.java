package com.ralnoro.scheduler.api.servers.ip.engine;

import com.ralnoro.scheduler.api.servers.ip.engine.threadpool.ThreadPool;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.logging.Level;

/**
 * The class representation a job that was executed and represents a run time state of that job.
 */		 
public class RunningJob extends RunningItem
{
	/**
	 * The definition of the job
	 */
	protected Job mJob = null;
	
	/**
	 * The return code from the job after it completes.
	 */
	protected int mReturnCode = 0;
	
	/**
	 * Shared counter for every RunningJob; each constructor takes the next value, so codes are
	 * unique only within one process run.
	 */
	protected static long mRunningJobUniqueCode = 1;
	/**
	 * The unique instance code for this instance of a job.  This value is unique for all RunningJob objects but does not need
	 * to be unique across different invocations of the code.
	 */
	protected String mUniqueInstanceCode;
	
	private boolean mConditionSatisfied;
	/**
	 * Volatile because dispatch can be flagged from another thread while kill() reads it.
	 */
	private volatile boolean mDispatched;
	
	
	protected transient ExecutionContext mExecutionContext;
    
	/**
	 * Construct the object
	 * @param manager the flow manager that owns this job.
	 */
	protected RunningJob(FlowManager manager)
	{
		super(manager);
		
		// starts in the waiting state
		mCompletionCode = 16;
		mConditionSatisfied = false;
		// Post-increment, so the first job gets "1" and the counter moves to 2.
		mUniqueInstanceCode = Long.toString(mRunningJobUniqueCode++);
		mDispatched = false;
	}
	
	
	/**
	 * Construct the object
	 * @param manager the flow manager that owns this job.
	 * @param job the job to run
	 */
	public RunningJob(FlowManager manager, Job job)
	{
		this(manager);
		
		// The job definition is copied so later edits to the caller's Job do not affect this
		// running instance.
		mJob = job.copy();
	}
	
	
	/**
	 * Runs under the job-execution sync object. A running job that was never dispatched is marked
	 * killed at once (status 1). A dispatched one is killed asynchronously on the thread pool, so
	 * its completion arrives later. A waiting job becomes status 32. Always returns true, even
	 * when nothing was killed.
	 */
	boolean kill()
    {
	    // This lock differs from the FlowManager monitor taken in markCompleted; both are held
	    // while a waiting or undispatched job is completed here.
	    synchronized(getFlowManager())
	    {
	    synchronized(getFlowManager().getJobExecutionSyncObject())
	    {
	    	if(!mComplete)
	        {
	        	// running
	        	if(mCompletionCode == 8)
	        	{
	        		if(mDispatched == false)
	        			markKilled();
	        		else
	        		{
	        			getFlowManager().getLogger()
		                        .logMessage(Level.FINER, FlowManager.generateLogString("Kill Job", "Job was in running state: " + getUniqueInstanceID()));
		                
		                final ExecutionProvider provider = getFlowManager().getExecutionProvider();
		                ThreadPool.instance().executeAsynchronously(new Runnable() 
		                {
		                    public void run()
		                    {
		                        provider.clusterKillJob(RunningJob.this);
		                    }
		                });
	        		}
	        	}
	        	// waiting
	        	else if(mCompletionCode == 16)
	        	{
	        		getFlowManager().getLogger()
	                        .logMessage(Level.FINER, FlowManager.generateLogString("Kill Job", "Job was in wait state: " + getUniqueInstanceID()));
	        		
	        		markCompleted(32, 0);
	        	}
	        	else
	        	{
	        		getFlowManager().getLogger()
	                        .logMessage(Level.SEVERE, FlowManager.generateLogString("Kill Job", "Job " + getUniqueID() + " in unknown state: not complete but not waiting or running either"));
	        	}
		            
	        }
	    }
	    }
        return true;
    }
	
	/**
	 * Mark this job as running.  The waiting status is cleared and the start time set.
	 */
	void markJobInRunningState()
	{
		// Only a waiting (16) job can move to running; any other state is logged and left
		// unchanged.
		if(mCompletionCode != 16)
		{
			getFlowManager().getLogger().logMessage(Level.WARNING, 
			    FlowManager.generateLogString("Mark Job Running", "Job not in waiting state: " + 
				getUniqueInstanceID() + ", state=" + getCompletionCode()));
			return;
		}
        mCompletionCode = 8;
        mStartTime = new GregorianCalendar();
        // A maximum run time of 0 or less means no deadline. Example: a start of 10:00 with a
        // maximum of 90 gives a deadline of 11:30.
        if(getJob().getMaximumRunTime() > 0)
        {
        	mDeadlineTime = (Calendar)mStartTime.clone();
        	mDeadlineTime.add(Calendar.MINUTE, getJob().getMaximumRunTime());
        }
        
        
        
        // Reaching the running state implies its start conditions were met.
        mConditionSatisfied = true;
	}
	
	/**
	 * Mark this job as back to a state that it might run again.
	 */
	public void markJobInInitialState()
	{
		
        // Clears completion state for a rerun but keeps the deadline and the instance
        // code unchanged.
        mComplete = false;
        mCompletionCode = 16;
        mReturnCode = 0;
        mStartTime = null;
        mFinishTime = null;
        mConditionSatisfied = false;
        mDispatched = false;
    }
	
	/**
	 * Returns false only for a complete or held job. For a started job with a deadline, a passed
	 * deadline triggers kill(); otherwise the deadline becomes the next check time if the current
	 * check time is already past or later than the deadline. For example, a check time of 12:00
	 * with a deadline of 11:30 is pulled back to 11:30.
	 */
	boolean execute(Calendar serverTime, String instanceID, Calendar outputNextCheckTime)
	{
		
	    synchronized(getFlowManager())
	    {
	        if(mComplete)
	            return false;
	        if(mHeld)
	        	return false;
	        if(mStartTime != null)
	        {
	        	
	            if(mDeadlineTime != null)
	            {
	            	if(serverTime.after(mDeadlineTime))
	            	{
	            		getFlowManager().getLogger().logMessage(Level.INFO, FlowManager.generateLogString("Execution",
	                            "Job " + mJob.getName() + "(" + getUniqueID() + ")" +  " has run out of time; attempting to kill."));
	            		kill();
	            	}else if(outputNextCheckTime.before(serverTime) ||
	            	      mDeadlineTime.before(outputNextCheckTime))
	            	   outputNextCheckTime.setTimeInMillis(mDeadlineTime.getTimeInMillis())	;
	            }
	            return true;
	            
	        }
	        else
	        {
	        	return true;
	        }
	    }
	    
	}
	
    public void markKilled()
    {
    	markCompleted(1, 0);
    }
    /**
	 * Mark the job as done or completed.
	 */
	public void markDone()
	{
	    markCompleted(4, 0);
	}
	
	/**
	 * Mark the job as exited with the given exit code.
	 */
	public void markExited(int exitCode)
	{
	    markCompleted(2, exitCode);       
	}
	
	/**
	 * Mark the job as completed.  Only applied when the job is running or waiting.
	 * @param completionCode the status code assigned when the job completes.
	 * @param returnCode the return code of the completed job.  This is 0 in cases such as a killed job.
	 */
	void markCompleted(int completionCode, int returnCode)
	{
	    synchronized(getFlowManager())
	    {
	        // Only a running (8) or waiting (16) job can complete, so a second completion is
	        // logged and ignored, and listeners are notified once.
	        if(mCompletionCode == 8 || mCompletionCode == 16)
	        {
	            mCompletionCode = completionCode;
	            mReturnCode = returnCode;
	            mComplete = true;
	            // A job that never started gets no finish time.
	            if(mStartTime != null)
	                mFinishTime = new GregorianCalendar();
	            notifyTaskListeners(false);
	        }
	        else
	        {
	        	getFlowManager().getLogger()
                .logMessage(Level.WARNING, 
                        FlowManager.generateLogString("Mark Completed", "Job was already complete with status: " + getCompletionCode() +
                                " JobID=" + getUniqueID() + " RendevousID=" + getUniqueInstanceID()));
	        }
	    }
	}
	
    public String getUserName()
    {
        return mJob.getUserName();
    }
    
	/**
	 * The return code from the job after it completes.
	 */
    public int getReturnCode()
    {
        return mReturnCode;
    }
    /**
     * The return code from the job after it completes.
	 */
    void setReturnCode(int returnCode)
    {
        mReturnCode = returnCode;
    }
    
    public int getExitCode()
    {
    	return getReturnCode();
    }
    
    /**
     * The type specific definition modeling the job.
     */
    public Job getJob()
    {
        return mJob;
    }
    
	/**
	 * Set to the completion status of the predecessor job or other events that this job must wait for.
	 */
    public void setConditionSatisifed(boolean satisfied)
    {
        mConditionSatisfied = satisfied;
    }
	/**
	 * Set to the completion status of the predecessor job or other events that this job must wait for.
	 */
    public boolean getConditionSatisfied()
    {
    	return mConditionSatisfied;
    }

	
	/**
	 * A unique instance code to this specific run time instance of a running job which may be executed more than once.
	 */	
	public String getUniqueInstanceID()
	{
		return mUniqueInstanceCode;
	}
    
	/**
	 * The unique id from the definition of the scheduled event
	 */
    public String getUniqueID()
    {
        return mJob.getUniqueID();
    }

    
    public String getName()
    {
        return mJob.getName();
    }
	

	
    public void markNotRunnable()
    {
        super.markNotRunnable();
        // The return code is cleared after the base class has notified listeners, so listeners
        // still see the previous value.
        mReturnCode = 0;
    }
    
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();

        buffer.append("==========================================");
        
        buffer.append("Running Job for job: " + getName());
        
        buffer.append('\n');
        
        buffer.append("Condition satisfied: " + getConditionSatisfied());
        
        buffer.append('\n');
        buffer.append("Status code: " + getCompletionCode());
        buffer.append('\n');
        buffer.append("Return code: " + getReturnCode());
        buffer.append('\n');
        buffer.append("Creation time: " + getCreationTime().getTime());
        buffer.append('\n');
        if(getStartTime() != null)
            buffer.append("Start time: " + getStartTime().getTime());
        else
            buffer.append("Start time: not started");
        buffer.append('\n');
        if(getFinishTime() != null)
            buffer.append("End time: " + getFinishTime().getTime());
        else
            buffer.append("Finish time: not finished");
        buffer.append('\n');
        // Prints the Calendar's own toString, which may be null.
        buffer.append("Deadling time: " + mDeadlineTime);
        buffer.append('\n');

        
        buffer.append("Job definition:");
        buffer.append(getJob().toString());
        buffer.append('\n');
        buffer.append("==========================================");
        return buffer.toString();
    }
        
    protected RunningItem copy()
	{
    	// Uses the protected constructor, which draws a new counter value; copyFrom then replaces
    	// it with the source's instance code, so the copy shares that ID.
    	RunningJob newJob = new RunningJob(getFlowManager());
    	newJob.copyFrom(this);
    	return newJob;
	}
    
    protected void copyFrom(RunningItem sourceItem)
    {
    	super.copyFrom(sourceItem);
    	if(sourceItem instanceof RunningJob)
    	{
    		RunningJob rJob = (RunningJob)sourceItem;
    		mConditionSatisfied = rJob.mConditionSatisfied;
    		mReturnCode = rJob.mReturnCode;
    		mUniqueInstanceCode = rJob.mUniqueInstanceCode;
    		mJob = rJob.getJob().copy();
    	}
    }
    
    /**
     * Walks up to the topmost ancestor and takes the deleted state from it if that ancestor is a
     * RunningFlow. The job must have a parent, otherwise parent.getParent() fails.
     */
    public boolean isDeleted()
    {
    	RunningItem parent = getParent();
    	while(parent.getParent() != null)
    		parent = parent.getParent();
    	if(parent instanceof RunningFlow)
    		return ((RunningFlow)parent).isDeleted();
    	return false;
    }
    
    public void setExecutionContext(ExecutionContext context)
    {
        mExecutionContext = context;
    }
    
    public ExecutionContext getExecutionContext()
    {
        return mExecutionContext;
    }
    
    public void markDispatched()
    {
    	mDispatched = true;
    }
}
