package com.ralnoro.scheduler.schmgr.visuals;

import com.ralnoro.scheduler.schmgr.model.SchMgrFlowInfo;
import com.ralnoro.scheduler.schmgr.model.SchMgrJobInfo;
import com.ralnoro.workspace.WAPropertyTab;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * Panel containing all the details related to a job'extended schedule.
 */
public class SchedulingDetailsTab extends WAPropertyTab
{
  /**
   * Default serialVersionUID.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Panel showing scheduling details
   */
  private SchedulingDetailsPanel m_pnlSchedulingDetailsPanel;

  private SchMgrJobInfo m_job = null;
  private SchMgrFlowInfo m_flow = null;
  private boolean m_enableButtons = false;

  /**
   * Create a new instance of a SchedulingDetailsTab.
   */
  public SchedulingDetailsTab(SchMgrJobInfo job, SchMgrFlowInfo flow, boolean enableButtons)
  {
    m_job = job;
    m_flow = flow;
    m_enableButtons = enableButtons;

    initialize();
    layOutWidgets();
  }

  /**
   * True copies panel values into the model; false fills the panel from the model, and turns off
   * its buttons first when the tab is read-only.
   */
  public boolean doDataExchange(boolean bSaveToModel)
  {
    if (bSaveToModel)
    {
      return m_pnlSchedulingDetailsPanel.moveViewToData();
    }
    else
    {

      if (!isEditable())
      {
        m_pnlSchedulingDetailsPanel.enableButtons(false);

      }

      return m_pnlSchedulingDetailsPanel.moveDataToView();
    }
  }

  /**
   * Cleans up the panel before dropping the references; after this the tab must not be used,
   * because the other methods would hit a null panel.
   */
  public void saveSettingsAndCleanUp()
  {
    super.saveSettingsAndCleanUp();
    m_pnlSchedulingDetailsPanel.saveSettingsAndCleanUp();

    // Null out any references so we get cleaned up and don't leak.
    m_pnlSchedulingDetailsPanel = null;
    m_job = null;
    m_flow = null;
  }

  /**
   * Initailize this component.
   */
  public void initialize()
  {
    setHelpProduct("shared");
    setHelpTopic("schedule_details_tab");

    // Must run before layOutWidgets, which adds this panel to the tab.
    m_pnlSchedulingDetailsPanel = new SchedulingDetailsPanel(m_job, m_flow, m_enableButtons);

  }

  /**
   * Lay out the widgets on this panel
   */
  private void layOutWidgets()
  {

    this.setLayout(new GridBagLayout());

    this.add(m_pnlSchedulingDetailsPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
      GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));


  }

  public boolean validateData()
  {
    return m_pnlSchedulingDetailsPanel.validateData();
  }
}
