/*
 * Builds a modal dialog that shows the log file of each selected job in its own tab. Elements that
 * are not SchMgrJobInfo are skipped without notice. A job with no log path instead produces an
 * error message box and gets no tab. If no tab results at all, the dialog shows a single message
 * label.
 */
package com.ralnoro.scheduler.schmgr.visuals;

import com.ralnoro.console.plugins.ElementInterface;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.schmgr.FlowNode;
import com.ralnoro.scheduler.schmgr.ScheduleManager;
import com.ralnoro.scheduler.schmgr.model.SchMgrFlowInfo;
import com.ralnoro.scheduler.schmgr.model.SchMgrJobInfo;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.scheduler.visuals.swing.StandardDialog;
import com.ralnoro.scheduler.visuals.swing.StandardPanel;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

/**
 * Utility class to read joblogs.
 **/
public class ReadLogfileDialog extends StandardDialog {

  private static final long serialVersionUID = 1;

  private static final PluginResourceBundle m_bundle = new PluginResourceBundle(
      ReadLogfileDialog.class);

  /**
   * The elements passed in; only __initialize reads them.
   */
  private ElementInterface[] m_elementList;

  /**
   * Constructor that starts the dialog.
   */
  public ReadLogfileDialog(ElementInterface[] elementList) {
    // The final true makes the dialog modal, and it is parented to the main frame.
    super(ScheduleManager.getMainFrame(), m_bundle
        .getString("ReadLogfileDialog.Title.txt"), true);
    // The cancel button is hidden, so the dialog can only be closed, not cancelled.
    setCancelButtonVisible(false);

    m_elementList = elementList;
    __initialize();

    setHelpProduct("scheduler");
    setHelpButtonVisible(false);
  }

  private void __initialize() {
    // Both arrays are sized to the total element count; slots beyond the filled count stay null
    // when elements are skipped.
    int numSelected = m_elementList.length;
    JScrollPane[] panels = new JScrollPane[numSelected];
    String[] tabs = new String[numSelected];

    // count is the number of tabs filled so far; tabs[count] and panels[count - 1] stay in step.
    int count = 0;
    for (int i = 0; i < numSelected; i++) {
      if (!(m_elementList[i] instanceof SchMgrJobInfo)) {
        continue;
      }
      SchMgrJobInfo info = (SchMgrJobInfo) m_elementList[i];
      String logfile = info.getLogFilePath();
      // A missing path shows a message box and skips the job, so it takes no array slot.
      if (logfile == null) {
        MessageUtil.displayMessage(ScheduleManager.getMainFrame(), m_bundle
            .messageString("ReadLogfileDialog.ErrorMsg.NoLogfile.fmt", info
                .getName()), m_bundle
            .getString("ReadLogfileDialog.Title.txt"),
            0, -1);
        continue;
      }

      // truncate logfile path and extension to identify each content tab
      int index = logfile.lastIndexOf("/");
      // If there is no forward slash, a backslash is tried; if neither is found, index stays -1
      // and substring(0) keeps the whole string. For example "/a/b/job1.log" gives "job1.log",
      // then "job1".
      if (index < 0) {
        index = logfile.lastIndexOf("\\");
      }
      String tab = logfile.substring(index + 1);
      index = tab.lastIndexOf(".");
      // Requiring index > 0 keeps a name such as ".log" whole instead of cutting it to an empty
      // string.
      if (index > 0) {
        tab = tab.substring(0, index);
      }
      tabs[count++] = tab;

      SchMgrFlowInfo flow = null;
      // The flow comes from the node itself when it is a FlowNode, otherwise from its parent,
      // which is cast to FlowNode.
      if (info.getNode() instanceof FlowNode) {
        flow = ((FlowNode)info.getNode()).getFlowInfo();
      } else {
        flow = ((FlowNode)info.getNode().getParent()).getFlowInfo();
      }
      StringBuffer buffer = info.readLogfile(flow);
      // A null buffer still yields a tab, with an empty scroll pane.
      if (buffer != null) {
        panels[count - 1] = new JScrollPane(new JTextArea(buffer.toString()));
      } else {
        panels[count - 1] = new JScrollPane();
      }
    }

    // A count of zero means every element was skipped, so a message replaces the tabs.
    if (count > 0) {
      ReadlogPanel mainpanel = new ReadlogPanel(panels, tabs);
      setMainPanel(mainpanel);

    } else {
      StandardPanel panel = new StandardPanel();
      JLabel text = new JLabel(m_bundle
          .getString("ReadLogfileDialog.ErrorMsg.NoLogfiles.txt"));
      panel.add(new JScrollPane(text));
      setMainPanel(panel);
    }
  }

  private class ReadlogPanel extends StandardPanel {

    private static final long serialVersionUID = 1L;

    public ReadlogPanel(JScrollPane[] panels, String[] tabs) {
      JTabbedPane tabbedPane = new JTabbedPane();
      // Fixed preferred size of 550 by 300 pixels for the tabbed area.
      tabbedPane.setPreferredSize(new Dimension(550, 300));
      int numPanels = panels.length;
      for (int i = 0; i < numPanels; i++) {
        // Null titles mark the unused slots at the end, so only filled slots become tabs, in
        // selection order.
        if (tabs[i] != null) {
          tabbedPane.add(tabs[i], panels[i]);
        }
      }
      add(tabbedPane);
    }
  }
}
