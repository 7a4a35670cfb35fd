package com.ralnoro.scheduler.pfd;

import com.ralnoro.scheduler.model.DisplayInfo;
import com.ralnoro.scheduler.model.FileEventInfo;

/**
 * A file event of the flow: a job linked from it waits for the file condition.
 */
public class File extends FlowPFDNode {

    private static final long serialVersionUID = 1L;

    private FileEventInfo m_info;

    public File(FileEventInfo info) {
        // The title is info.toString(), so info must not be null here or in setInfo and
        // updateInfo.
        super(info.toString());
        m_info = info;
    }

    public FileEventInfo getInfo() {
        return m_info;
    }

    public DisplayInfo getDisplayInfo() {
        return m_info;
    }

    /**
     * Sets the event of a node that is not yet part of the flow's dependencies.
     */
    public void setInfo(FileEventInfo info) {
        m_info = info;
        setTitleText(info.toString());
    }

    /**
     * Replaces the event of a node already on the diagram; the jobs that waited for the old event
     * now wait for this one.
     */
    public void updateInfo(FileEventInfo info) {
        // The old event is held so replaceInfo can find the links that still carry it.
        FileEventInfo old = m_info;
        m_info = info;
        replaceInfo(old, info);
        // Runs after replaceInfo, which may set the title to the event's name; the title ends up
        // as info.toString().
        setTitleText(info.toString());
    }
}
