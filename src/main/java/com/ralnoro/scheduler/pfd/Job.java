/*
 * Wraps a job's JobInfo as one node of the flow diagram, titled with the job's name and showing
 * its description as tooltip, and opens a properties dialog for that same JobInfo when asked.
 */
package com.ralnoro.scheduler.pfd;

import com.ralnoro.graphics.components.pfd.PFDView;
import com.ralnoro.scheduler.model.DisplayInfo;
import com.ralnoro.scheduler.model.JobInfo;
import com.ralnoro.scheduler.visuals.swing.JobPropertiesPanel;
import com.ralnoro.scheduler.visuals.swing.StandardDialog;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.SwingUtilities;

/**
 * A deployed job of the flow, drawn as one node of the flow diagram.
 */
public class Job extends FlowPFDNode {

    private static final long serialVersionUID = 1L;

    private JobInfo m_info;

    public Job(JobInfo info) {
        super(info.getName());
        m_info = info;
        setToolTipText(info.getDescription());
    }

    public JobInfo getInfo() {
        return m_info;
    }

    public DisplayInfo getDisplayInfo() {
        // The same JobInfo object is returned as the DisplayInfo, so the job's model also supplies
        // what the diagram displays.
        return m_info;
    }

    /**
     * Shows the job's general properties panel in a modal dialog.
     */
    protected void showGeneralProperties(PFDView view) {
        // A null view leaves the dialog without an owner window.
        Component root = view == null ? null : SwingUtilities.getWindowAncestor(view);
        // Only a Frame ancestor becomes the owner; any other window type falls back to null.
        StandardDialog dlg = new StandardDialog(root instanceof Frame ? (Frame) root : null,
                m_info.getName(), true);
        dlg.setMainPanel(new JobPropertiesPanel(m_info));
        dlg.setHelpProduct("scheduler");
        dlg.setHelpTopic("window_job_properties");
        dlg.makeVisible();
    }
}
