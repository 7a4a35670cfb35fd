package com.ralnoro.scheduler.schmgr.visuals;

import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.schmgr.ScheduleManager;
import com.ralnoro.scheduler.schmgr.UserOptions;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.workspace.WAIntTextField;
import com.ralnoro.workspace.WAPropertyTab;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;

/**
 * This class represents the options tab related to OS Batch Server in the
 * user's plugin options.
 */
public class OSSchedulerOptionsTab extends WAPropertyTab
{
	private static final long serialVersionUID = 1L;
	/** Resource bundle for this tab */
	private static final PluginResourceBundle m_bundle = new PluginResourceBundle(OSSchedulerOptionsTab.class);
	/** Reference to the user options */
	private UserOptions m_userOptions;
	/** Maximum number of history items to restore */
	private WAIntTextField m_maxHistory;
	/** Maximum number of history items per flow to restore */
	private WAIntTextField m_maxHistoryPerFlow;

	/**
	 * Constructor
	 * 
	 * @param userOptions Reference to the user options
	 */
	public OSSchedulerOptionsTab(UserOptions userOptions)
	{
		super();
		m_userOptions = userOptions;
		setName(m_bundle.getString("OSSchedulerOptionsTab.Name.txt"));
		setHelpProduct("scheduler"); //$NON-NLS-1$
		setHelpTopic("os_sched_tab"); //$NON-NLS-1$

		_initialize();
	}

	/**
	 * Populate information to the view panel.  This information is
	 * retrieved from user preferences for the user options.
	 */
	public void moveDataToView()
	{
		// Copies both history limits from the user options into the fields.
		m_maxHistory.setValue(m_userOptions.getMaxFlowHistory());
		m_maxHistoryPerFlow.setValue(m_userOptions.getMaxHistoryForFlow());
	}

	/**
	 * Called when the information should be moved from the view panel
	 * and stored in the model.
	 */
	public void moveDataToStore()
	{
		// Only persists the options. The values were already copied into the user options by
		// validateData(), which must run first.
		m_userOptions.saveExisting();
	}

	/**
	 * Verify information if the tab's validity depends upon the content of other fields
	 * within the tab.  For example if there are three spinner controls with a constraint
	 * that they must be in ascending order, the the validation between exchanges could be
	 * handled at this level.
	 * 
	 * @return true if the data is valid or false otherwise
	 **/
	public boolean validateData()
	{
		try
		{
			// Validation also writes the values into the user options, so a valid first field is
			// already saved to the options when the second field fails.
			m_userOptions.setMaxFlowHistory(m_maxHistory.getValue2());
			m_userOptions.setMaxHistoryForFlow(m_maxHistoryPerFlow.getValue2());
		}
		catch (WAIntTextField.IllegalIntegerException iie)
		{
			MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
									   iie.getLocalizedMessage(),
									   m_bundle.getString("OSSchedulerOptionsTab.Name.txt"),
									   0,
									   -1);
			return false;
		}
		
		return true;
	}
	
	/**
	 * Not currently implemented.  Returns true.
	 */
	public boolean doDataExchange(boolean saveToModel) { return true;}
	
	/**
	 * Construct the properties tab
	 */
	private void _initialize()
	{
		// Both fields are built the same way: the label's mnemonic is the first character of its
		// localized mnemonic string, and the label shares the field's tooltip.
		m_maxHistory = new WAIntTextField(false);
		m_maxHistory.setToolTipText(m_bundle.getString("OSSchedulerOptionsTab.MaxHistory.ToolTip.txt"));
		JLabel maxHistoryLabel = new JLabel(m_bundle.getString("OSSchedulerOptionsTab.MaxHistoryLabel.txt"));
		maxHistoryLabel.setDisplayedMnemonic(m_bundle.getString("OSSchedulerOptionsTab.MaxHistoryLabel.mnem.txt").charAt(0));
		maxHistoryLabel.setLabelFor(m_maxHistory);
		maxHistoryLabel.setToolTipText(m_bundle.getString("OSSchedulerOptionsTab.MaxHistory.ToolTip.txt"));

		m_maxHistoryPerFlow = new WAIntTextField(false);
		m_maxHistoryPerFlow.setToolTipText(m_bundle.getString("OSSchedulerOptionsTab.MaxHistoryPerFlow.ToolTip.txt"));
		JLabel maxHistoryPerFlowLabel = new JLabel(m_bundle.getString("OSSchedulerOptionsTab.MaxHistoryPerFlowLabel.txt"));
		maxHistoryPerFlowLabel.setDisplayedMnemonic(m_bundle.getString("OSSchedulerOptionsTab.MaxHistoryPerFlowLabel.mnem.txt").charAt(0));
		maxHistoryPerFlowLabel.setLabelFor(m_maxHistoryPerFlow);
		maxHistoryPerFlowLabel.setToolTipText(m_bundle.getString("OSSchedulerOptionsTab.MaxHistoryPerFlow.ToolTip.txt"));

		
		//Build layout
		setLayout(new GridBagLayout());
		// The labels sit in column 0 at their natural width, and the fields span columns 1 and 2
		// and stretch across.
		add(maxHistoryLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		add(m_maxHistory, new GridBagConstraints(1, 0, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
		add(maxHistoryPerFlowLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		add(m_maxHistoryPerFlow, new GridBagConstraints(1, 1, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
		// An empty label in row 2 takes up the extra space so the two rows stay at the top.
		add(new JLabel(), new GridBagConstraints(0, 2, 3, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 0, 0), 0, 0));
	}
}
