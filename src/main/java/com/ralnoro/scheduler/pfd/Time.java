package com.ralnoro.scheduler.pfd;

import com.ralnoro.scheduler.model.DisplayInfo;
import com.ralnoro.scheduler.model.TimeEventInfo;

/**
 * A time event of the flow: a job linked from it waits for that time.
 */
public class Time extends FlowPFDNode {

    private static final long serialVersionUID = 1L;

    private TimeEventInfo m_info;

    public Time(TimeEventInfo info) {
        // The title is the event's text, so setInfo and updateInfo reset it to keep the label in
        // step with the event.
        super(info.toString());
        m_info = info;
    }

    public TimeEventInfo getInfo() {
        return m_info;
    }

    public DisplayInfo getDisplayInfo() {
        return m_info;
    }

    /**
     * Sets the event of a node that is not yet part of the flow's dependencies.
     */
    public void setInfo(TimeEventInfo info) {
        m_info = info;
        setTitleText(info.toString());
    }

    /**
     * Replaces the event of a node already on the diagram; the jobs that waited for the old event
     * now wait for this one.
     */
    public void updateInfo(TimeEventInfo info) {
        // The old event must be kept before it is overwritten, because replaceInfo relinks its
        // jobs to the new one.
        TimeEventInfo old = m_info;
        m_info = info;
        replaceInfo(old, info);
        setTitleText(info.toString());
    }
}
