/*
 * Adapts an engine flow-history record to the FlowHistory interface by copying its values once, at
 * construction; the getters only return those copies. Null start or finish times stay null, and
 * the engine's completion code and ID are converted to this interface's state and numeric ID.
 */
package com.ralnoro.scheduler.api.servers.ip;

import com.ralnoro.scheduler.api.servers.FlowHistory;

import java.util.Date;

public class IPFlowHistory implements FlowHistory 
{

	private long m_instanceID;
	private String m_instanceName;
	private String m_flowName;
	private String m_schedulerFlowName;
	private int m_CompletionState;
	private int m_ReturnStatus;
	private Date m_startTime; // Java Date
	private Date m_finishTime;	
	private int m_errorCode;

	public IPFlowHistory( String flowName, com.ralnoro.scheduler.api.servers.ip.engine.FlowHistory schedulerHistory) 
	{
		m_startTime = null;
		if (schedulerHistory.getStartTime() != null)
			m_startTime = schedulerHistory.getStartTime().getTime();

		m_finishTime = null;
		if (schedulerHistory.getFinishTime() != null)
			m_finishTime = schedulerHistory.getFinishTime().getTime();

		// The engine exit code is cast to int and reported as the status.
		m_ReturnStatus = (int)schedulerHistory.getExitCode();

		// com.ralnoro.scheduler.api.servers.ip.engine.FlowHistory completion codes need to be mapped to 
		// com.ralnoro.scheduler.api.servers.ip.IPFlowHistory completion codes
		switch (schedulerHistory.getCompletionCode()) {
			case 0x01:
				m_CompletionState = 2; 
				break;
			case 0x02:
				m_CompletionState = 1;
				break;
			case 0x04:
				m_CompletionState = 0;
				break;
			case 0x08:
				m_CompletionState = 3;
				break;
			default:
				m_CompletionState = -1; 
		}

		m_instanceName = schedulerHistory.getID();
		m_schedulerFlowName = schedulerHistory.getFlowID();
		m_flowName = flowName;

		try {
			// A non-numeric or null engine ID gives -2, while the instance name still keeps the
			// raw ID string.
			m_instanceID = Long.parseLong(schedulerHistory.getID());
		}
		catch (NumberFormatException eNumberFormat) {
			m_instanceID = -2;
		}	
		// Never set anywhere else, so getErrorCode always returns 0.
		m_errorCode = 0;
	}

	public long getID() {
		return m_instanceID;
	}

	public Date getStartTime() {
		return m_startTime;
	}

	public Date getFinishTime() {
		return m_finishTime;
	}

	public int getState() {
		return m_CompletionState;
	}

	public int getStatus() {
		return m_ReturnStatus;
	}

	public String getInstanceName() {
		return m_instanceName;
	}

	public String getFlowName() {
		return m_flowName;
	}

	public String getSchedulerFlowName() {
		return m_schedulerFlowName;
	}

	public int getErrorCode() {
		return m_errorCode;
	}

	public String toString() {

		StringBuffer result = new StringBuffer();
		result.append("===========================================\n");
		result.append("History Record for: " + getFlowName() + "\n");
		result.append("Started: " + getStartTime() + " Finished: " + getFinishTime() + "\n");
		// State and Status are appended with no separator, for example "State: 2Status: 0".
		result.append("State: " + getState());
		result.append("Status: " + getStatus());
		result.append("\n");
		result.append("===========================================\n");

		return result.toString();
	}

}
