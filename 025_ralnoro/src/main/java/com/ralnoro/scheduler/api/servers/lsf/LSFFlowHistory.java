/*
 * Holds one flow instance's run history: its ID, names, state, status and start and finish times.
 * An instance ID of -1, the value left by the default constructor, marks an empty record. For an
 * empty record the time getters return null and the state and status getters return -1. The raw
 * scheduler state is translated by mapState on each getState call.
 */
package com.ralnoro.scheduler.api.servers.lsf;

import com.ralnoro.scheduler.api.servers.FlowHistory;

public class LSFFlowHistory implements FlowHistory {

    private long m_instanceID = -1;
    private String m_instanceName = null;
    private String m_flowName = null;
    private String m_schedulerFlowName = null;
    private int m_state = -1;
    private int m_status = -1;
    private java.util.Date m_startTime = null;
    private java.util.Date m_finishTime = null;
    private int m_errorCode = 0;

    public LSFFlowHistory() {
    }

    public LSFFlowHistory(final long id, final String flowName, final String instanceName, final int state, final int status, final java.util.Date startTime, final java.util.Date finishTime) {
        this();

        m_instanceID = id;
        m_state = state;
        m_schedulerFlowName = flowName;
        if (null != flowName) {
            // The part after the first colon becomes the flow name, so "proj:flowA" gives "flowA"
            // and "a:b:c" gives "b:c". A leading colon at position 0, or no colon at all, keeps
            // the full name.
            int firstPos = flowName.indexOf((int) ':');
            if (firstPos > 0) {
                m_flowName = flowName.substring(firstPos + 1);
            } else {
                m_flowName = flowName;
            }

        } else {
            m_flowName = null;
        }
        m_instanceName = instanceName;
        m_status = status;
        m_startTime = startTime;
        m_finishTime = finishTime;
    }

    public long getID() {
        return m_instanceID;
    }

    public java.util.Date getStartTime() {
        if (m_instanceID == -1) {
            return null;
        }
        return m_startTime;
    }

    public java.util.Date getFinishTime() {
        if (m_instanceID == -1) {
            return null;
        }
        return m_finishTime;
    }

    public int getState() {
        if (m_instanceID == -1) {
            return -1;
        }

        return mapState(m_state);
    }

    public int getStatus() {
        // Status is hidden whenever getState gives -1, which covers both an empty record and a raw
        // state outside 0 to 5.
        if (getState() == -1) {
            return -1;
        }

        return m_status;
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

    /**
     * Translates raw states 0 to 5 into another numbering; for example, 2 becomes 0 and 0 becomes
     * 5, and any other raw value gives -1.
     */
    private int mapState(final int schedulerState) {
        int state = -1;
        switch (schedulerState) {
            case 0:
                state = 5;
                break;
            case 1:
                state = 3;
                break;
            case 2:
                state = 0;
                break;
            case 3:
                state = 1;
                break;
            case 4:
                state = 2;
                break;
            case 5:
                state = 4;
                break;
            default:
                state = -1;
                break;
        }

        return state;
    }

    public int getErrorCode() {
        return m_errorCode;
    }
}
