package com.ralnoro.scheduler.api.servers.os;

import com.ralnoro.scheduler.api.servers.FlowHistory;

import java.util.Date;

/**
 * Class to contain flow history information for a running flow or for 
 * one that has already finished
 */
public class OSFlowHistory implements FlowHistory
{

    //
    // Internal Class data
    //
    private long    m_instanceID    = -1;
    /**
     * -1 in m_instanceID marks a history that holds no data yet; the getters check it.
     */
    private String  m_instanceName  = null;
    private String  m_flowName      = null;
    private String	m_schedulerFlowName = null;
    private int     m_state         = -1;
    private int     m_status        = -1;
    private Date    m_startTime     = null;
    private Date    m_finishTime    = null;
    private int     m_errorCode     = 0;


    //
    // Public Methods
    //
    public OSFlowHistory()
    {
        // Repeats the field defaults so that the full constructor, which calls this() first,
        // starts from a known state.
        m_state   = -1;
        m_status  = -1;
        m_startTime   = null;
        m_finishTime  = null;
        m_errorCode = 0;
    }

    /**
     * Constructs a flow history object
     * @param id instance id
     * @param jobName flow name
     * @param instanceName instance name
     * @param state state of the flow
     * @param status status of the flow
     * @param startTime started running time
     * @param finishTime finished running time
     * @param errorCode flow error code
     */
    public OSFlowHistory( long   id,
                          String jobName, 
                          String   instanceName, 
                          int      state, 
                          int      status, 
                          Date  startTime, 
                          Date  finishTime, 
                          int      errorCode)
    {
        this();
        m_instanceID    = id;
        m_state           = state;
        m_flowName     = jobName;
        // The scheduler flow name is always the same as the flow name passed in.
        m_schedulerFlowName = jobName;
        m_instanceName    = instanceName;
        m_status          = status;
        m_startTime       = startTime;
        m_finishTime      = finishTime;
        m_errorCode       = errorCode;
    }

    /**
     * Gets the instance ID of the flow being processed
     * @return instance id
     */
    public long getID()
    {
    	return m_instanceID;
    }   

    /**
     * Gets the starting time of the flow (could be null)
     * @return starting time
     */
    public Date getStartTime()
    {
       	// With no instance id set, times are reported as null even if a value was stored.
       	if (m_instanceID == -1)  // Initialized but not set yet?
	           return null;
    	return m_startTime;
    }   

    /**
     * Gets the finish time of the flow (could be null)
     * @return finishing time
     */
    public Date getFinishTime()
    {
       	if (m_instanceID == -1)  // Initialized but not set yet?
	           return null;
    	return m_finishTime;
    }   

    /**
     * Gets the current state of the flow (could be unknown)
     * @return flow state
     */
    public int getState()
    {
       	if (m_instanceID == -1)  // Initialized but not set yet?
	           return -1;
    	   	
    	return m_state;
    }   

    /**
     * Gets the current status of the flow (could be unknown)
     * @return flow status
     */
    public int getStatus()
    {
        // A status is only meaningful when a state is known, so an unset history or a state of -1
        // gives -1 here as well.
        if ( getState() == -1 )
            return -1; 
        
        return m_status;
    }   

    /**
     * Gets the instance name of the flow
     * @return instance name
     */
    public String getInstanceName()
    {
    	return m_instanceName;
    }   
    
    /**
     * Gets the flow name
     * @return flow name
     */
    public String getFlowName()
    {
    	return m_flowName;
    }

    /**
     * Gets the Scheduler flow name
     * @return flow name
     */
   	public String getSchedulerFlowName()
	{
	    return m_schedulerFlowName;
	}

   	/**
     * Gets the error code (if any) on the execution
     * @return error code
     */
    public int getErrorCode()
    {
        return m_errorCode;
    }   
}
