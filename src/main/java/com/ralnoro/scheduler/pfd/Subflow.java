package com.ralnoro.scheduler.pfd;

import com.ralnoro.scheduler.model.DisplayInfo;
import com.ralnoro.scheduler.model.JobInfo;

/**
 * A flow placed inside another flow, drawn as one node of the flow diagram. Its properties go to
 * the properties listener with the subflow's JobInfo as source.
 */
public class Subflow extends FlowPFDNode {

    private static final long serialVersionUID = 1L;

    private JobInfo m_info;

    public Subflow(JobInfo info) {
        super(info.getName());
        m_info = info;
        // This changes the caller's JobInfo, so a job-type info becomes a subflow as soon as it is
        // drawn as one.
        if (!info.isSubflow()) {
            info.setAsSubflow();
        }
        setToolTipText(info.getDescription());
    }

    public JobInfo getInfo() {
        return m_info;
    }

    public DisplayInfo getDisplayInfo() {
        return m_info;
    }

    /**
     * The listener gets the JobInfo itself, not this node.
     */
    protected Object getPropertiesSource() {
        return m_info;
    }
}
