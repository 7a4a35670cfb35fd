package com.ralnoro.scheduler.visuals.swing;

import com.ralnoro.scheduler.model.DisplayInfo;
import com.ralnoro.scheduler.model.FlowInfo;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.border.EtchedBorder;

public class FlowCompletionPanel extends StandardPanel
{
	private static final long serialVersionUID = 1L;
	// Bundle for message.
    private static final ResourceBundle m_bundle = ResourceBundle.getBundle("com.ralnoro.scheduler.visuals.swing.PropertyBundle", Locale.getDefault()); //$NON-NLS-1$
    
       // Other class members
    private Frame               m_frame;
    private FlowInfo            m_flow;
    private JobSelectionPanel   m_jobSelectionPanel;

    // widgets
    private JLabel        m_label;
    private JRadioButton  m_default;
    private JRadioButton  m_allSelected;
    private JRadioButton  m_anySelected;
    
	/**
	 * Constructor.
	 * 
	 * @param frame The parent frame.
	 * @param flow The job flow object managed on the panel.
	 */
	public FlowCompletionPanel( Frame frame, FlowInfo flow )
	{
	    m_frame = frame;
	    m_flow = flow;

	    // m_flow must not be null, because initialize() reads its job list at once.
	    initialize();
	}
    
    public void saveSettingsAndCleanUp() {
        super.saveSettingsAndCleanUp();
        m_label = null;
        m_default = null;
        m_allSelected = null;
        m_anySelected = null;
    }


    /**
	 * Initializes the UI.
	 */
	private void initialize()
    {
		// Set the layout...
		setLayout(new GridBagLayout());
		
        m_label = new JLabel(m_bundle.getString("FlowCompletionPanel.Criteria.Label.txt")); //$NON-NLS-1$
        m_label.setToolTipText(m_bundle.getString("FlowCompletionPanel.Criteria.ToolTip.txt")); //$NON-NLS-1$
        m_default = new JRadioButton(m_bundle.getString("FlowCompletionPanel.RadioButton.Default.txt")); //$NON-NLS-1$
        m_allSelected = new JRadioButton(m_bundle.getString("FlowCompletionPanel.RadioButton.AllSelected.txt")); //$NON-NLS-1$
        m_anySelected = new JRadioButton(m_bundle.getString("FlowCompletionPanel.RadioButton.AnySelected.txt")); //$NON-NLS-1$
        
        // Add to a button group
        ButtonGroup buttonGroup = new ButtonGroup(); 
        buttonGroup.add(m_default);
        buttonGroup.add(m_allSelected);
        buttonGroup.add(m_anySelected);
        
        // Add listeners (levels: 1 = default, 2 = all selected jobs, 3 = any selected job)
        m_default.addActionListener(new ActionListener()
        { public void actionPerformed( ActionEvent e ) { setWidgets( 1 ); } });
        m_allSelected.addActionListener(new ActionListener()
        { public void actionPerformed( ActionEvent e ) { setWidgets( 2 ); } });
        m_anySelected.addActionListener(new ActionListener()
        { public void actionPerformed( ActionEvent e ) { setWidgets( 3 ); } });
        
        // Add jobs selection panel
        m_jobSelectionPanel = new JobSelectionPanel(m_frame, null, m_flow.getJobs());

        GridBagConstraints label_gbc        = new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,       new Insets(5, 0, 0, 0), 0, 0);
        GridBagConstraints default_gbc      = new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,       new Insets(0, 15, 0, 0), 0, 0);
        GridBagConstraints all_gbc          = new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,       new Insets(0, 15, 0, 0), 0, 0);
        GridBagConstraints any_gbc          = new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,       new Insets(0, 15, 0, 0), 0, 0);
        GridBagConstraints selection_gbc    = new GridBagConstraints(0, 4, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,       new Insets(0, 15, 0, 0), 0, 0);

        setBorder(new EtchedBorder());
        
        add(m_label, label_gbc);
        add(m_default, default_gbc);
        add(m_allSelected, all_gbc);
        add(m_anySelected, any_gbc);
        add(m_jobSelectionPanel, selection_gbc);
    }
    
    /**
     * Gets the info object associated with this panel.
     * @return m_flow The Job Flow Info object the user is editing.
     */
    public FlowInfo getInfo()
    {
        return m_flow;
    }
	
    /**
     * Enable/Disable the panel, based on the provided flag.
     * @param flag Flag used for enabling/disabling the panel.
     * true, the panel is enabled.  If false, the panel is disabled.
     */
    public void setEnabled( boolean flag )
    {
        m_label.setEnabled(flag);
        m_default.setEnabled(flag);
        m_allSelected.setEnabled(flag);
        m_anySelected.setEnabled(flag);
        
        // Enabling restores the job list's state from the stored completion level and ignores any
        // unsaved radio choice; disabling always disables the list.
        if ( flag)
        {
            setWidgets( m_flow.completionLevel() );
        }
        else
            m_jobSelectionPanel.setEnabled(flag);
    }

    /**
     * Method for using data from structures to view.  Just
     * moves data out of structure used for API call to
     * what the View uses and shows.  
     * 
     * @see BasePanel#moveDataToView()
     */
	public boolean moveDataToView()
	{
	    int level = m_flow.completionLevel();
	    
	    // Level 2 means all selected jobs and 3 means any selected job; every other value,
	    // including 0, is shown as the default.
	    switch (level)
        {
            case 2:
            {
                m_default.setSelected(false);
                m_allSelected.setSelected(true);
                m_anySelected.setSelected(false);
                
                break; 
            }
            case 3:
            {
                m_default.setSelected(false);
                m_allSelected.setSelected(false);
                m_anySelected.setSelected(true);
                
                break;
            }
            default:
            {
                m_default.setSelected(true);
                m_allSelected.setSelected(false);
                m_anySelected.setSelected(false);
                
                break;
            }
        }

        List availableJobs = m_flow.getJobs();
        List selectedJobs  = m_flow.completionSelectedJobs();
        
        List availableJobInfos = new ArrayList();
        List selectedJobInfos  = new ArrayList();

        for (int i=0; i<availableJobs.size(); i++)
        {
            DisplayInfo info = (DisplayInfo)availableJobs.get(i);
            
            // Jobs are matched by name against the stored selection; a null selection puts every
            // job in the available list.
            if ( (selectedJobs != null) && (selectedJobs.contains( info.getName() )) )
                selectedJobInfos.add( info );
            else
                availableJobInfos.add( info );
        }
        
        // If the split lists are not accepted, the panel falls back to its own plain
        // moveDataToView().
        if (!m_jobSelectionPanel.moveDataToView(availableJobInfos, selectedJobInfos))
            m_jobSelectionPanel.moveDataToView();
        
        setWidgets( m_flow.completionLevel() );
        return true;
	}
	
    /**
     * Method for saving data from view to object.  Just
     * move text of items and places into the structure used
     * for the API calls.
     * 
     * @see BasePanel#moveViewToData()
     */
	public boolean moveViewToData()
	{
        // If no radio button is selected, the flow stores disabled, level 0 and no job list.
        boolean enabled = false;
        int     level   = 0;
        List    jobList = null;
        
	    if (m_default.isSelected())
	    {
	        level = 1;
	        enabled = true;
	    }
	    else if (m_allSelected.isSelected())
        {
            level = 2;
            enabled = true;
            
            // move info into the job selection structure..
            m_jobSelectionPanel.moveViewToData();
            // The list is copied so later edits in the selection panel do not change what the flow
            // holds.
            jobList = new ArrayList( m_jobSelectionPanel.getSelectedJobList() );
        }
	    else if (m_anySelected.isSelected())
        {
            level = 3;
            enabled = true;
            
            // move info into the job selection structure..
            m_jobSelectionPanel.moveViewToData();
            jobList = new ArrayList( m_jobSelectionPanel.getSelectedJobList() );
        }
	    
        // Set completion data in the job flow object
        m_flow.setCompletion( enabled, level, jobList );

		return true;
	}

    /**
     * Validates the data on this panel; a job must be selected unless
     * the default completion is chosen.
     *
     * @return Validates the data on the panel.
     */
    public boolean validateData()
    {
        // An empty selection is rejected unless the default criterion is chosen; the size is read
        // from the list the panel currently returns.
        if ( (m_jobSelectionPanel.getSelectedJobList().size() <= 0) &&
             (!m_default.isSelected()) )
        {
            String message = m_bundle.getString("FlowCompletionPanel.NoItemsSelected.txt");
            String title   = m_bundle.getString("FlowCompletionPanel.Title.txt");
            
            MessageUtil.displayMessage(m_frame, message, title, 0);
            return false;
        }
        
        return true;
    }
    
    /**
     * Sets widget states based on input level:
     *   Default:         None (m_jobSelectionPanel disabled)
     *   All jobs:        All  (m_jobSelectionPanel enabled)
     *   Any job:         Any  (m_jobSelectionPanel enabled)
     * 
     * @param level Level of selection
     */
    private void setWidgets( int level )
    {
        if ( (level == 2) || (level == 3) )
            m_jobSelectionPanel.setEnabled( true );
        else
            m_jobSelectionPanel.setEnabled( false );
        
        // invalidate() marks the layout for redoing after the selection panel's enabled state
        // changes.
        invalidate();
    }
}
