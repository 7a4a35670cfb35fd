/*
 * Loads the events of one deployed job from its flow, sorts them into time, job and file lists,
 * and lets the user add, edit and delete them through scheduler dialogs, with each change written
 * to the flow as it is made. The constructor must run initialize, layoutWidgets and
 * __initializeModel in that order, because the model step fills list models that initialize
 * creates. Two fields hold the shared state: m_numDependencies counts the job's dependencies and
 * m_groupDependencies holds the deployed job that groups them. When a second dependency is added,
 * the old and new ones are grouped under one deployed job that the edited job depends on; when
 * deletions leave fewer than two, the grouping is removed and the remaining event takes the
 * returned step precedence. The three launch flags record which list was last focused or clicked,
 * so Edit and Delete act on that list, and moveViewToData saves the grouping role and commits the
 * flow.
 */
package com.ralnoro.scheduler.schmgr.visuals;

import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.StepPrecedence;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.DeployedJob;
import com.ralnoro.scheduler.api.oma.EventListItem;
import com.ralnoro.scheduler.api.oma.JobEvent;
import com.ralnoro.scheduler.api.servers.FileDependencyInterface;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.api.servers.TimeDependencyInterface;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.schmgr.ScheduleManager;
import com.ralnoro.scheduler.schmgr.model.SchMgrFlowInfo;
import com.ralnoro.scheduler.schmgr.model.SchMgrJobInfo;
import com.ralnoro.scheduler.visuals.swing.ButtonsLayout;
import com.ralnoro.scheduler.visuals.swing.GroupingPanel;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.scheduler.visuals.swing.StandardDialog;
import com.ralnoro.scheduler.visuals.swing.StandardPanel;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Panel for viewing and editing the time, job and file dependencies of a job in a flow.
 */
public class DependenciesPanel extends StandardPanel {

    private static final long serialVersionUID = 1L;
    /**
     * Supplies every label, tooltip, mnemonic and message text, under keys prefixed
     * DependenciesPanel or JobDependenciesPanel.
     */
    private final static PluginResourceBundle m_bundle = new PluginResourceBundle (DependenciesPanel.class);

    private JLabel m_lblTimeDependencies;
    private JList m_lstTimeEvents;
    private JScrollPane m_timeDependenciesPane;
    private JButton m_btnNewTimeEvents;

    private JLabel m_lblJobDependencies;
    private JList m_lstJobEvents;
    private JButton m_btnNewJobEvents;
    private JButton m_btnDeleteEvents;

    private JLabel m_lblFileDependencies;
    private JList m_lstFileEvents;
    private JButton m_btnNewFileEvents;
    private JButton m_btnEditEvents;
    private GroupingPanel m_groupPanel;

    private StandardPanel m_pnlTimeDependencies;
    private StandardPanel m_pnlFileDependencies;
    private StandardPanel m_pnlJobDependencies;
    private StandardPanel m_pnlButtons;
    private JScrollPane m_jobDependenciesPane;
    private JScrollPane m_fileDependenciesPane;
    /**
     * Index of the selection in whichever list was last clicked or changed. It is set by the
     * lst*Clicked handlers, which both the selection and mouse listeners call. The edit methods
     * write the updated entry back at this index, so it must belong to the list the launch flags
     * point at.
     */
    private int m_selectedIndex = -1;
    /**
     * Together with the two flags below, exactly one is true after any list gains focus or is
     * clicked. Edit and Delete act only when exactly one is set, so before any list is touched
     * both buttons do nothing.
     */
    private boolean m_launchJobDialog;
    private boolean m_launchTimeDialog;
    private boolean m_launchFileDialog;
    /**
     * Loaded from the flow's grouping of the job, created by updateDependencies when a second
     * dependency is added, and set to null by the delete methods once fewer than two remain. While
     * it is set, new time and file events attach to it instead of to the job.
     */
    private DeployedJob m_groupDependencies = null;   // XE group deployed job
    /**
     * Starts at the number of events the flow returns. Each successful add path increments it and
     * each deleted entry decrements it. The values 0, 1 and 2 and above decide whether a grouping
     * is created, left alone or removed.
     */
    private int m_numDependencies = 0;  // Number of dependencies of the job
    private DefaultListModel m_jobListModel;
    private DefaultListModel m_filelistModel;
    private DefaultListModel m_timelistModel;
    private SchMgrJobInfo m_job;
    private SchMgrFlowInfo m_finfo;
    private DeployedFlow m_flow;
    private Scheduler m_scheduler;
    private Frame m_frame; // main frame of schedule manager
    /**
     * Grouping type. It starts as the flow's default and is overwritten from the grouping panel on
     * save. It is the condition passed to groupDependencies and to the job-to-group dependency,
     * and the role written to the grouping job.
     */
    private int m_flagCondition = 0;

	/**
	 * @throws java.rmi.RemoteException
	 * @throws MdException
	 */
	public DependenciesPanel(SchMgrJobInfo jobinfo, SchMgrFlowInfo finfo) throws MdException, RemoteException 
	{
		super();
		m_job = jobinfo;
		m_finfo = finfo;
		// m_flow and m_scheduler must be set before initialize, which queries both for the default
		// grouping, the job count and the enabled dependency kinds.
		m_flow = m_finfo.getDeployedFlow();
		m_scheduler = m_flow.getSchedulingServer();
		m_frame = ScheduleManager.getMainFrame();
		initialize();
		layoutWidgets();
		__initializeModel();
	}
	
    /**
     * Cleans up the references in the panel.
     */
    @Override
    public void saveSettingsAndCleanUp() {
        // Drops every widget and model reference, so any later call that touches the lists or the
        // flow would throw a NullPointerException. The panel cannot be reused afterwards.
        super.saveSettingsAndCleanUp();
        m_lblTimeDependencies	= null;
        m_lstTimeEvents			= null;
        m_timeDependenciesPane	= null;
        m_btnNewTimeEvents		= null;
        m_lblJobDependencies	= null;
        m_lstJobEvents			= null;
        m_btnNewJobEvents		= null;
        m_btnDeleteEvents		= null;
        m_lblFileDependencies	= null;
        m_lstFileEvents			= null;
        m_btnNewFileEvents		= null;
        m_btnEditEvents			= null;
        m_groupPanel			= null;
        m_pnlTimeDependencies	= null;
        m_pnlFileDependencies	= null;
        m_pnlJobDependencies	= null;
        m_pnlButtons			= null;
        m_jobDependenciesPane	= null;
        m_fileDependenciesPane	= null;
        m_selectedIndex			= -1;
        m_groupDependencies		= null;
        m_numDependencies		= 0;
        m_jobListModel			= null;
        m_filelistModel			= null;
        m_timelistModel			= null;
        m_job					= null;
        m_flow					= null;
        m_scheduler				= null;
        m_frame					= null;
        m_flagCondition		    = 0;         	
    }
    
 	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.scheduler.visuals.swing.StandardPanel#validateData()
	 */
	public boolean validateData()
	{
		// Returns true at once if any of the three lists holds an entry. Only when all three are
		// empty is the user asked to confirm.
		if(!(m_filelistModel.size()==0 && m_timelistModel.size()==0 && m_jobListModel.size()==0))
			return true;
		else
		{
			   // if no dependencies are set, then prompt "Are you sure?" dialog
			   int choice = JOptionPane.showConfirmDialog( this,
			   m_bundle.getString("DependenciesPanel.NoDependenciesSet.message.txt"),
			   m_bundle.getString("DependenciesPanel.NoDependenciesSet.message.title.txt"), JOptionPane.OK_CANCEL_OPTION,
			   JOptionPane.WARNING_MESSAGE );
			   // Only OK accepts an empty set of dependencies. Cancel, closing the dialog and any
			   // other result keep the panel from validating.
			   switch (choice)
			   {
			        case JOptionPane.OK_OPTION:
						return true;
			        case JOptionPane.CANCEL_OPTION:
			                return false;
			        case JOptionPane.CLOSED_OPTION:
			                return false;
			        default:
			        		return false;
			    }
		}
	}
 	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.scheduler.visuals.swing.StandardPanel#moveViewToData()
	 */
	public boolean moveViewToData() {
		try {
			// Takes the grouping type the user chose in the grouping panel, so later groupings
			// created by this panel use it too.
			m_flagCondition = m_groupPanel.getGroupingType();
			
			// The role is written only when a grouping job exists, and the flow is marked dirty
			// only when the role actually differs. For example, with role 1 and a panel choice of
			// 0, setRole(0) and setDirty run before the commit.
			if(m_groupDependencies!=null){
				int oldrole = m_groupDependencies.getRole();
				if (oldrole != m_flagCondition)
				{					
					m_groupDependencies.setRole(m_flagCondition);
					m_flow.setDirty();										
				}
			}
			
			// The commit result is returned as the panel's result, and a RemoteException anywhere
			// in this method yields false.
			return m_flow.commitChanges();
		} catch (RemoteException ex) {
			return false;
		}
	}

	 /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.scheduler.visuals.swing.StandardPanel#moveDataToView()
     */
    public boolean moveDataToView() {
    		// Resets the grouping panel to the flow's default grouping. Any choice made in the
    		// panel but not yet saved by moveViewToData is replaced.
    		m_flagCondition = m_flow.getDefaultGrouping();
			m_groupPanel.setGroupingType(m_flagCondition);
			m_groupPanel.moveDataToView();
			return true;
    }
	    
	protected void initialize() 
	{
        m_pnlTimeDependencies = new StandardPanel();
        m_pnlFileDependencies = new StandardPanel();
        m_pnlJobDependencies = new StandardPanel();
        m_pnlButtons = new StandardPanel();
        m_flagCondition = m_flow.getDefaultGrouping();
        // The GroupingPanel starts at setting 0 when the flow's default grouping is 31 and at 1
        // for any other value.
        int initialgroupingsetting = 1;
        if (m_flagCondition == 31)
        {
        	initialgroupingsetting = 0;        
        }
        m_groupPanel = new GroupingPanel(initialgroupingsetting);
        
        m_lblTimeDependencies = new JLabel(m_bundle.getString("DependenciesPanel.TimeDependencies.txt"));
        m_timelistModel = new DefaultListModel();
        m_lstTimeEvents = new JList(m_timelistModel);
        // Each list shows three rows and scrolls for more. The scroll panes created next show
        // scroll bars only as needed.
        m_lstTimeEvents.setVisibleRowCount(3);
        m_timeDependenciesPane = new JScrollPane(m_lstTimeEvents,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
	            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        m_btnNewTimeEvents = new JButton();

        m_lblJobDependencies = new JLabel(m_bundle.getString("DependenciesPanel.JobDependencies.txt"));
        m_jobListModel = new DefaultListModel();
        m_lstJobEvents = new JList(m_jobListModel);
        m_lstJobEvents.setVisibleRowCount(3);
        m_jobDependenciesPane = new JScrollPane(m_lstJobEvents,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
	            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        m_btnDeleteEvents = new JButton();
        m_btnNewJobEvents = new JButton();

        m_lblFileDependencies = new JLabel(m_bundle.getString("DependenciesPanel.FileDependencies.txt"));
        m_filelistModel = new DefaultListModel();
        m_lstFileEvents = new JList(m_filelistModel);
        m_lstFileEvents.setVisibleRowCount(3);
        m_fileDependenciesPane = new JScrollPane(m_lstFileEvents,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
	            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);        
        
        m_btnNewFileEvents = new JButton();
        m_btnEditEvents = new JButton();

        m_lblTimeDependencies.setLabelFor(m_lstTimeEvents);
        m_lblJobDependencies.setLabelFor(m_lstJobEvents);
        m_lblFileDependencies.setLabelFor(m_lstFileEvents);

        m_btnNewTimeEvents.setText(m_bundle.getString("DependenciesPanel.NewTimeDependenciesButton.txt"));
        m_btnNewJobEvents.setText(m_bundle.getString("DependenciesPanel.NewJobDependenciesButton.txt"));
        m_btnNewFileEvents.setText(m_bundle.getString("DependenciesPanel.NewFileDependenciesButton.txt"));
        m_btnEditEvents.setText(m_bundle.getString("DependenciesPanel.EditEvents.txt"));
        m_btnDeleteEvents.setText(m_bundle.getString("DependenciesPanel.DeleteEvents.txt"));
        
        // A new job dependency can be added only when the flow has more than one job. With one job
        // or none, the button stays disabled.
        if(m_flow.getNumofJobs()>1) 
        	m_btnNewJobEvents.setEnabled(true);
        else 
        	m_btnNewJobEvents.setEnabled(false);
    
        m_lblTimeDependencies.setToolTipText(m_bundle.getString("DependenciesPanel.TimeDependenciesTextToolTip.txt"));
        m_lstTimeEvents.setToolTipText(m_bundle.getString("DependenciesPanel.TimeDependenciesTextToolTip.txt"));
        m_lblJobDependencies.setToolTipText(m_bundle.getString("DependenciesPanel.JobDependenciesTextToolTip.txt"));
        m_lstJobEvents.setToolTipText(m_bundle.getString("DependenciesPanel.JobDependenciesTextToolTip.txt"));
        m_lblFileDependencies.setToolTipText(m_bundle.getString("DependenciesPanel.FileDependenciesTextToolTip.txt"));
        m_lstFileEvents.setToolTipText(m_bundle.getString("DependenciesPanel.FileDependenciesTextToolTip.txt"));        
        m_btnNewTimeEvents.setToolTipText(m_bundle.getString("DependenciesPanel.NewTimeEventsToolTip.txt"));
        m_btnNewJobEvents.setToolTipText(m_bundle.getString("DependenciesPanel.NewJobEventsToolTip.txt"));
        m_btnNewFileEvents.setToolTipText(m_bundle.getString("DependenciesPanel.NewFileEventsToolTip.txt"));
        m_btnEditEvents.setToolTipText(m_bundle.getString("DependenciesPanel.EditEventsToolTip.txt"));
        m_btnDeleteEvents.setToolTipText(m_bundle.getString("DependenciesPanel.DeleteEventsToolTip.txt"));

        // Each mnemonic is the first character of its bundle string.
        m_lblTimeDependencies.setDisplayedMnemonic(m_bundle.getString("DependenciesPanel.TimeDependenciesList.mnem.txt").charAt(0));
        m_lblJobDependencies.setDisplayedMnemonic(m_bundle.getString("DependenciesPanel.JobDependenciesList.mnem.txt").charAt(0));
        m_lblFileDependencies.setDisplayedMnemonic(m_bundle.getString("DependenciesPanel.FileDependenciesList.mnem.txt").charAt(0));
        m_btnNewTimeEvents.setMnemonic(m_bundle.getString("DependenciesPanel.NewTimeDependenciesButton.mnem.txt").charAt(0));
        m_btnNewJobEvents.setMnemonic(m_bundle.getString("DependenciesPanel.NewJobDependenciesButton.mnem.txt").charAt(0));
        m_btnNewFileEvents.setMnemonic(m_bundle.getString("DependenciesPanel.NewFileDependenciesButton.mnem.txt").charAt(0));
        m_btnEditEvents.setMnemonic(m_bundle.getString("DependenciesPanel.EditEvents.mnem.txt").charAt(0));
        m_btnDeleteEvents.setMnemonic(m_bundle.getString("DependenciesPanel.DeleteEvents.mnem.txt").charAt(0));
        
        // Scheduler and remote exceptions thrown by the handler are caught here and produce no
        // message.
        m_btnNewTimeEvents.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent ae) 
			{
				try 
				{
	                btnNewTimeEventsButtonClicked();
                } catch (SchedulerException ex) {
                } catch (RemoteException ex) {
                }
            }
        });

        m_btnNewJobEvents.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent ae) {
                try 
                {
	                btnNewJobEventsButtonClicked();
                    
                } catch (RemoteException ex) {
                }
            }
        });

        m_btnNewFileEvents.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent ae) {
                try 
                {
	                btnNewFileEventsButtonClicked();
                    
                } catch (SchedulerException ex) {
                } catch (RemoteException ex) {
                }
            }
        });        
        
        // Both the selection listener and the mouse listener call the same handler. Keyboard
        // selection changes and clicks on an already selected item both refresh the flags, the
        // recorded index and the buttons.
        m_lstTimeEvents.addListSelectionListener(new ListSelectionListener(){
			public void valueChanged(ListSelectionEvent lse)
			{
				lstTimeEventsClicked();			
			}
        });
        m_lstTimeEvents.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseClicked(final MouseEvent me)
            {
                lstTimeEventsClicked();
            }
        });

        // Clearing the other lists' selections fires their selection listeners, which set their
        // own flags. The flags are therefore assigned after the clears, so the time list ends up
        // as the only target. Selecting row 0 also fires this list's selection listener, which
        // records m_selectedIndex.
        m_lstTimeEvents.addFocusListener(new FocusAdapter() {
            public void focusGained(final FocusEvent fe) {
                m_lstJobEvents.clearSelection();
                m_lstFileEvents.clearSelection();

                if (m_lstTimeEvents.getModel().getSize() != 0) {
                	m_lstTimeEvents.setSelectedIndex(0);
                }
                m_launchTimeDialog = true;
                m_launchFileDialog = false;
                m_launchJobDialog  = false;

                enableButtons(true);
            }
        });

        m_lstJobEvents.addListSelectionListener(new ListSelectionListener(){
			public void valueChanged(ListSelectionEvent lse)
			{
				lstJobEventsClicked();			
			}
        });
        m_lstJobEvents.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseClicked(final MouseEvent me)
            {
                lstJobEventsClicked();
            }
        });

        m_lstFileEvents.addListSelectionListener(new ListSelectionListener(){
        	public void valueChanged(ListSelectionEvent lse)
        	{
        		lstFileEventsClicked();		
        	}
        });
        m_lstFileEvents.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseClicked(final MouseEvent me)
            {
                lstFileEventsClicked();
            }
        });
        
        // Same focus handling as the time list: the others are cleared, the first row is selected
        // when present, and the job flag is set last.
        m_lstJobEvents.addFocusListener(new FocusAdapter() {
            public void focusGained(final FocusEvent fe) {
                m_lstTimeEvents.clearSelection();
                m_lstFileEvents.clearSelection();

                if (m_lstJobEvents.getModel().getSize() != 0) {
                	m_lstJobEvents.setSelectedIndex(0);
                }
                m_launchJobDialog = true;
                m_launchFileDialog = false;
                m_launchTimeDialog = false;

                enableButtons(true);
            }
        });
      
        // Same focus handling for the file list, with the file flag set after the other lists are
        // cleared.
        m_lstFileEvents.addFocusListener(new FocusAdapter()
        {
              public void focusGained(final FocusEvent fe)
              {
                m_lstTimeEvents.clearSelection();
                m_lstJobEvents.clearSelection();

                if (m_lstFileEvents.getModel().getSize() != 0) {
                	m_lstFileEvents.setSelectedIndex(0);
                }

                m_launchFileDialog = true;
                m_launchJobDialog  = false;
                m_launchTimeDialog = false;

                enableButtons(true);
              }
        });
                
        m_btnEditEvents.addActionListener(new ActionListener()
        {
            public void actionPerformed(final ActionEvent ae)
            {                
                try 
                {
	                // Edit is dispatched by the launch flags. If none is set, or more than one,
	                // nothing happens. Exceptions from the edit methods are caught without a
	                // message.
	                if ( m_launchJobDialog && !m_launchFileDialog && !m_launchTimeDialog)
	                	editJobEvents();
	                else if ( !m_launchJobDialog && m_launchFileDialog && !m_launchTimeDialog)
	                	editFileEvents();
	                else if ( !m_launchJobDialog && !m_launchFileDialog && m_launchTimeDialog) {
	                	editTimeEvents();	                
	                }
                } catch (SchedulerException ex) {
                } catch (MdException ex) {
                } catch (RemoteException ex) {
                }                                
            }
        });
        
        m_btnDeleteEvents.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent ae) {

                try {
                	// The launch flags tell from which list delete is called.
	                deleteItem();                    
                } catch (MdException ex) {
	            } catch (RemoteException  ex) {
	            }   
            }
        });
        
		// Both Edit and Delete stay disabled until a list is focused or clicked.
		enableButtons(false);

        // When the scheduler does not support time dependencies, the New button and the list are
        // disabled. __initializeModel still fills the list with any existing time events.
        if (!m_scheduler.isTimeDependenciesEnabled()) {
            m_btnNewTimeEvents.setEnabled(false);
            m_lstTimeEvents.setEnabled(false);
        }
		
        // The same rule applies to file dependencies when the scheduler does not support them.
        if (!m_scheduler.isFileDependenciesEnabled()) {
            m_btnNewFileEvents.setEnabled(false);
            m_lstFileEvents.setEnabled(false);
        }

		listenForDataChangesTo(m_lstJobEvents);
		listenForDataChangesTo(m_lstFileEvents);
		listenForDataChangesTo(m_lstTimeEvents);
	}
    
    protected void layoutWidgets() {
        // The main panel stacks five rows in one column: grouping, time, job, file, and the
        // Edit/Delete buttons anchored at the bottom right.
        setLayout(new GridBagLayout());
        m_pnlTimeDependencies.setLayout(new GridBagLayout());
        m_pnlFileDependencies.setLayout(new GridBagLayout());
        m_pnlJobDependencies.setLayout(new GridBagLayout());
        m_pnlButtons.setLayout(new ButtonsLayout (0,4));

        setBorder(new TitledBorder(""));
        // Each scroll pane asks for 270 by 60 pixels and gets 30 more pixels of internal height
        // from its constraints below. In each group the label sits in row 0, and the list and its
        // New button share row 1.
        m_timeDependenciesPane.setPreferredSize(new Dimension(270, 60));
        m_jobDependenciesPane.setPreferredSize(new Dimension(270, 60));
        m_fileDependenciesPane.setPreferredSize(new Dimension(270, 60));
        
        m_pnlTimeDependencies.add(m_lblTimeDependencies,
                new GridBagConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(10, 0, 0, 0),0,-2));
        m_pnlTimeDependencies.add(m_timeDependenciesPane,
                new GridBagConstraints(0, 1, 1, 1, 1, 0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 30));
        m_pnlTimeDependencies.add(m_btnNewTimeEvents,
                new GridBagConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.NORTHEAST,
                GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));

        m_pnlJobDependencies.add(m_lblJobDependencies,
                new GridBagConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(10, 0, 0, 0),0,-2));
        m_pnlJobDependencies.add(m_jobDependenciesPane,
                new GridBagConstraints(0, 1, 1, 1, 1, 0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 30));
        m_pnlJobDependencies.add(m_btnNewJobEvents,
                new GridBagConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.NORTHEAST,
                GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));

        m_pnlFileDependencies.add(m_lblFileDependencies,
                new GridBagConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(10, 0, 0, 0),0,-2));
        m_pnlFileDependencies.add(m_fileDependenciesPane,
                new GridBagConstraints(0, 1, 1, 1, 1, 1, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 30));
        m_pnlFileDependencies.add(m_btnNewFileEvents,
                new GridBagConstraints(1, 1, 1, 1, 1, 1, GridBagConstraints.NORTHEAST,
                GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));                

        m_pnlButtons.add(m_btnEditEvents);
        m_pnlButtons.add(m_btnDeleteEvents);
        
        add(m_groupPanel, new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
        add(m_pnlTimeDependencies, new GridBagConstraints(0, 1, 1, 1, 1, 1, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 5), 0, 0));
        add(m_pnlJobDependencies, new GridBagConstraints(0, 2, 1, 1, 1, 1, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 5), 0, 0));
        add(m_pnlFileDependencies, new GridBagConstraints(0, 3, 1, 1, 1, 1, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 5), 0, 0));
        add(m_pnlButtons, new GridBagConstraints(0, 4, 1, 1, 0, 0, GridBagConstraints.SOUTHEAST	,
                GridBagConstraints.NONE, new Insets(20, 0, 0, 5), 0, 0));
    }
    
   public void btnNewTimeEventsButtonClicked () throws RemoteException, SchedulerException				 
	{
		// Make sure scheduling server exists and is running
		try
		{
			// Checks the scheduling server before opening the dialog. A false result shows a
			// connection error, and an MdException shows a metadata error; both return without any
			// change.
			if (!ScheduleManager.checkSchedulerConnectionForFlowEvents(m_scheduler,m_frame,m_flow.getSchedulerComponent()))
			{
				MessageUtil.displayMessage(m_frame, m_bundle.getString("DependenciesPanel.CannotConnectToScheduler.txt"),
						m_bundle.getString("DependenciesPanel.Errormsg.Title.txt"), JOptionPane.ERROR_MESSAGE);
				return;
			}
		}
		catch (MdException e)
		{
			MessageUtil.displayMetadataExceptionMessage(e,m_bundle.getString("DependenciesPanel.Errormsg.Title.txt"),2);
			return;
		}
		
		// A wait cursor is shown on both the main frame and this panel while the scheduler builds
		// the dialog. It is restored once showTimeDependencyDialog returns.
		m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)); 		
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)); 		
	
		// The dialog receives the trimmed display names of the current time dependencies.
		TimeDependencyInterface dlg = m_scheduler.showTimeDependencyDialog(m_frame, m_bundle.getString("DependenciesPanel.NewTimeDep.txt"),getDependenciesList(m_timelistModel));
		m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)); 		
		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)); 		
		// A return value of 1 is taken as acceptance. Any other value ends the method with no
		// change.
		int result = dlg.getReturnValue();
		String definition;
		if (1 == result)
		{
			EventListItem entry = dlg.getTimeEvent();
			definition =dlg.generateTimeEventDefinition();
			String strDescrption = dlg.getDescription();

			try
			{
				// The event is created in the flow first, and updateDependencies then decides
				// where it attaches. A result of 0 means no grouping was made by this call, so the
				// event goes to the existing group job if there is one, otherwise straight to the
				// job. A result of 1 means the new event was grouped together with the old one, so
				// no separate add is needed.
				m_flow.createTimeEvent(entry,definition,strDescrption);
				// update the existing dependencies				
				if (updateDependencies(entry,40)==0)
				{					
					if (m_groupDependencies!=null)
					{
						DeployedJob dep1 = m_groupDependencies;						
						m_flow.addTimeEvent(dep1, entry);
					}
				    else 
				    {
				    	DeployedJob dep2 = m_job.getDeployedJob();					
				    	m_flow.addTimeEvent(dep2,entry);
				    }
				}
				// The entry is added to the list whenever no MdException occurs, including when
				// updateDependencies returned -1.
				m_timelistModel.addElement(entry);
			}
			catch (MdException e)
			{
				MessageUtil.displayMetadataExceptionMessage(e,m_bundle.getString("DependenciesPanel.Errormsg.Title.txt"),3);
			}		
		}

	}
   
   public void btnNewJobEventsButtonClicked () throws RemoteException
	{					    				
		StandardDialog dlg = new StandardDialog (m_frame,m_bundle.getString("JobDependenciesPanel.NewTitle.txt"), true);
		dlg.setHelpProduct("scheduler");
		dlg.setHelpTopic("window_newjob");
		// The new job panel receives the dependency IDs of the current job entries, whereas
		// editJobEvents passes display names.
		JobDependenciesPanel panel = new JobDependenciesPanel (m_job,m_finfo,getDependencyIdsList(m_jobListModel));
		dlg.setMainPanel(panel);
		dlg.makeVisible();
		int result = dlg.getReturnValue();

		JobEvent jobEvent = null;
		if (1 == result)
		{
			jobEvent = panel.getJobEvent();
			DeployedJob job = null;
			DeployedJob depend = null;
			
			job = jobEvent.getDeployedJob();
			// update the existing dependencies
			updateDependencies(job);
			if (m_groupDependencies!=null)				
			{
				depend = m_groupDependencies;
			}
			else 
				depend = m_job.getDeployedJob();
		
			StepPrecedence sp = null;
			int type = jobEvent.getType();
			// Types 0, 1, 2, 6, 7 and 8 become simple dependencies. Type 3 becomes an exit code
			// dependency with the event's operator and value. Types 4 and 5 become time
			// dependencies with the event's value. Any other type leaves sp null.
			switch (type)
			{
				case 0 :
				case 1 :
				case 2 :
				case 6 :
				case 7 :
				case 8 :
					sp = m_flow.addJobSimpleDependency(depend,job,type,jobEvent.getDescription());
					break;
				case 3 :
					sp = m_flow.addJobExitCodeDependency(depend,job,jobEvent.getOperator(),				
							jobEvent.getValue(),jobEvent.getDescription());
					break;
				case 4 :
				case 5 :
					sp = m_flow.addJobTimeDependency(depend,job,type,jobEvent.getValue(),jobEvent.getDescription());
					break;
				default :
					break;
			}
													
			String definition = jobEvent.getDisplayDefinition();
			// The list entry carries the step precedence and the JobEvent under the "JobEvent"
			// property. editJobEvents reads this property back, and __initializeModel lists only
			// entries whose property holds a JobEvent.
			EventListItem entry = new EventListItem(definition);
			entry.addMetadataObject(sp);
			entry.putProperty("Type","JobDependency");
			entry.putProperty("JobEvent",jobEvent);
			try {
				// The logical job is attached when it can be looked up. An MdException skips it
				// silently and the entry is still listed.
				entry.addMetadataObject(job.getLogicalJob(m_flow.getTA()));
			} catch (MdException ex) {
			}
			m_jobListModel.addElement(entry);
	  	}	
	}
   	
  public void btnNewFileEventsButtonClicked () throws RemoteException,SchedulerException				 
	 {
		
		 // This path checks only that a scheduler is set. It does not run the connection check
		 // used for time events.
		 if (m_scheduler == null)
		 {
			 MessageUtil.displayMessage(m_frame, m_bundle.getString("DependenciesPanel.CannotConnectToScheduler.txt"),
					 m_bundle.getString("DependenciesPanel.Errormsg.Title.txt"), JOptionPane.ERROR_MESSAGE);
			 return;
		 }
		 	
		FileDependencyInterface dlg = m_scheduler.showFileDependencyDialog(m_frame, m_bundle.getString("DependenciesPanel.NewFileDep.txt"),getDependenciesList(m_filelistModel));
		int result = dlg.getReturnValue();
		String definition;
		if (1 == result)
		{
			EventListItem entry = dlg.getFileEvent();
			definition =dlg.generateFileEventDefinition();
			String strDescrption = dlg.getDescription();

			try
			{
				// The event is created in the flow first, and it attaches to the group or the job
				// on the same result-0 rule as the time path.
				m_flow.createFileEvent(entry,definition,strDescrption);
				// update the existing dependencies				
				if(updateDependencies(entry,41)==0)
				{					
					if (m_groupDependencies!=null)
					{
					 	m_flow.addFileEvent(m_groupDependencies,entry);
					}
				
				else			 
					m_flow.addFileEvent(m_job.getDeployedJob(),entry);
				}				
			}
			catch (MdException e)
			{
				MessageUtil.displayMetadataExceptionMessage(e,m_bundle.getString("DependenciesPanel.Errormsg.Title.txt"),3);
				// On an MdException the method returns, so the entry is never added to the list.
				return;
			}			
			// As in the time dependency path, the file entry is added to the list only when
			// creating the event succeeds.
			m_filelistModel.addElement(entry);
	 	}
   }
   
  	/**
  	 * Returns 0 when this is the first dependency, or when a group already exists and only the
  	 * count grows. Returns 1 when this call turned one existing dependency plus the new event into
  	 * a group. Returns -1 when the grouping could not be made. For example, with one time event
  	 * and no group, the old and new events are grouped, the job is made to depend on the group,
  	 * the count goes from 1 to 2 and the result is 1.
  	 */
  	private int updateDependencies(EventListItem event, int condition)
	{	  		
		try 
		{		
    		if (m_numDependencies>0)
    		{
    			if (m_groupDependencies==null)
    			{
    				DeployedJob djob = m_job.getDeployedJob();
    				// With the count above 0 and no group, the job is taken to have exactly one
    				// event, so the first event the flow returns is the one to regroup with the
    				// new event.
    				List list = getEvents();
    				EventListItem singleevent = (EventListItem)list.get(0);
    				list.add(event);                   
    				// On a null group the method returns -1 without incrementing the count, so the
    				// caller does not attach the event.
    				m_groupDependencies = m_flow.groupDependencies(list,m_flagCondition,null);
    				if (m_groupDependencies==null)
    					return -1;
    				// The job now depends on the group, using the grouping condition as the
    				// dependency type.
    				m_flow.addJobSimpleDependency(djob,m_groupDependencies,m_flagCondition,null);
    				
                    // The old single event is detached from its direct link. Time and file events
                    // drop their step precedence. Any other role, or a missing Event, is treated
                    // as a job dependency: it becomes the only entry in the job list, and its step
                    // precedence is re-pointed from the job to the group.
                    Event singleEventDef = singleevent!=null? singleevent.getEvent():null;                   
                    if (singleEventDef!=null)
                    {                    
                       String eventRole = singleEventDef.getEventRole(); 
                    	if (eventRole.equalsIgnoreCase("TimeEvent"))
                       {
                    		singleevent.deleteStepPrecedence();
                       }
                    	else if (eventRole.equalsIgnoreCase("FileEvent"))
                     {
                    		singleevent.deleteStepPrecedence();
                     }
                    else 
                    {
                    	//Job Dependency
                    	m_jobListModel.clear();
                    	m_jobListModel.addElement(singleevent);      
                    	// reset the dependent of SP
                    	singleevent.resetDependent(m_groupDependencies,m_flow);                   	
                    }
                    }
                   else 
                   {
                    	//Job Dependency
                    	m_jobListModel.clear();
                    	m_jobListModel.addElement(singleevent);                                       	
                    	// reset the dependent of SP
                    	singleevent.resetDependent(m_groupDependencies,m_flow);                   	
                   }
                    m_numDependencies++;
                    return 1;
    			}
    		}
    		else 
    		{
    			m_numDependencies++;
    			return 0;
			}
		} catch (RemoteException ex) {				
			return -1;
		}
		// Reached when a group already exists: the new dependency only adds to the count.
		m_numDependencies++;
		return 0;
	}

  /**
   * Works like the event overload but appends the chosen deployed job to the list being grouped.
   * It returns false on a null group or a RemoteException, without counting, and true otherwise,
   * always incrementing the count.
   */
  private boolean updateDependencies(DeployedJob job)
  {
	  try {
		if (m_numDependencies>0)
			{
				if (m_groupDependencies==null)
				{
					List list = getEvents();
					// As in the event overload, the flow's first event is taken as the single
					// existing dependency to move into the new group.
					EventListItem singleevent = (EventListItem)list.get(0);
					list.add(job);                   
					m_groupDependencies = m_flow.groupDependencies(list,m_flagCondition,null);
					if (m_groupDependencies==null)
									return false;				
				
					// The edited job is made to depend on the new group, using the grouping
					// condition.
					m_flow.addJobSimpleDependency(m_job.getDeployedJob(),m_groupDependencies,m_flagCondition,null);
					// The previous single dependency is detached in the same way as in the event
					// overload: time and file events lose their step precedence, and anything else
					// is re-pointed to the group.
					Event event = singleevent!=null? singleevent.getEvent():null;
					if (event!=null)
					{                    
						String eventRole = event.getEventRole(); 
						if (eventRole.equalsIgnoreCase("TimeEvent"))
						{
							singleevent.deleteStepPrecedence();
						}
						else if (eventRole.equalsIgnoreCase("FileEvent"))
						{
							singleevent.deleteStepPrecedence();
						}
						else
						{
							//Job Dependency
							m_jobListModel.clear();
							m_jobListModel.addElement(singleevent);      
							// reset the dependent of SP
							singleevent.resetDependent(m_groupDependencies,m_flow);                   	
						}
					}
					else 
					{
						//Job Dependency
						m_jobListModel.clear();
						m_jobListModel.addElement(singleevent);                                       	
						// reset the dependent of SP
						singleevent.resetDependent(m_groupDependencies,m_flow);                   	
					}
				}
			}
	  } catch (RemoteException ex) {				
        return false;
	}
	m_numDependencies++;
	return true;
  }
 
private List getEvents()
{
	List list;
	try 
	{
		// Asks the flow for the job's events with the flag false, whereas __initializeModel asks
		// with true. Both remote and metadata errors yield a new empty list.
		list = m_flow.getEvents(m_job.getDeployedJob(),false);
		return list;
	} catch (RemoteException ex) 
	{
		return new ArrayList();
	} catch (MdException e)
	{
		return new ArrayList();
	}

}

  /**
   * Called after a delete has removed the grouping and got back its step precedence. With no
   * dependencies left, the precedence is deleted and that result is returned. With exactly one
   * left, the remaining entry is moved onto it. Any other count returns false.
   */
  private boolean updateSP(StepPrecedence sp)
  {
  	  try {
  	  	// no dependency left
  	  	 if (m_numDependencies==0)
  	  	 {  	  	 	
  	  	 	return sp.delete();
  	  	 }
  	  	 else if(m_numDependencies==1)
  	  	 	{
  	  	 		// Gathers the entries of all three lists. The move goes ahead only if exactly one
  	  	 		// entry remains across them, so the lists and m_numDependencies must agree.
  	  	 		ArrayList events = new ArrayList();
  	  	 		int size = m_jobListModel.getSize();
  					//fill in entry list with existing dependencies
  					for (int i = 0; i<size;i++)
  					{
						events.add(m_jobListModel.get(i));
					}
					size = m_timelistModel.getSize();
					//fill in entry list with existing dependencies
					for (int i = 0; i<size;i++)
					{
						events.add(m_timelistModel.get(i));
					}
					size = m_filelistModel.getSize();
					//fill in entry list with existing dependencies
					for (int i = 0; i<size;i++)
					{
						events.add(m_filelistModel.get(i));
					}
					if (events.size()!=1)
						return false;
					// The remaining event drops its own step precedence and takes the one returned
					// by deleteGrouping.
					EventListItem event = (EventListItem)events.get(0);
					// attach the remaining event to the given step precedence
					event.deleteStepPrecedence();
					event.addMetadataObject(sp);
					return true;
  	  	 	}
		} catch (RemoteException ex) {
		return false;
	}
	return false;
  }
  
	/**
	 * Collects the trimmed display names of a list's entries and skips null names. The time and
	 * file dialogs and the edit job panel receive this list.
	 */
	private ArrayList getDependenciesList(DefaultListModel model)
	{
		ArrayList curr_dep = new ArrayList();
		Object[] arr = model.toArray();
		int numDependencies = arr.length;

		// Compose a list with all the existing dependencies
		String dep = null;
		EventListItem entry = null;
		for (int i = 0; i<numDependencies;i++)
		{
			entry = (EventListItem)arr[i];
			dep = entry.getDisplayName();
			if (dep!= null)
			   curr_dep.add(dep.trim());
		}
		return curr_dep;
	}
	
	/**
	 * Works like getDependenciesList but collects dependency IDs, which the new job panel
	 * receives.
	 */
	private ArrayList getDependencyIdsList(DefaultListModel model)
	{
		ArrayList curr_dep = new ArrayList();
		Object[] arr = model.toArray();
		int numDependencies = arr.length;

		// Compose a list with all the existing dependencies
		String dep = null;
		EventListItem entry = null;
		for (int i = 0; i<numDependencies;i++)
		{
			entry = (EventListItem)arr[i];
			dep = entry.getDependencyID();
			if (dep!= null)
			   curr_dep.add(dep.trim());
		}
		return curr_dep;
	}
 
     /**
      * Delete is enabled when some list has entries and the list named by the launch flag has at
      * least one selected row. Edit additionally needs exactly one selected row in that list. For
      * example, two selected job rows with the job flag set enable Delete and disable Edit.
      * Passing false disables both.
      */
     private void enableButtons (boolean bEnable)
	 {
		if (bEnable) {
			// Enable/disable the Delete button depending on whether or not values are being shown
			if ((m_lstFileEvents.getModel().getSize() > 0 || m_lstJobEvents.getModel().getSize() > 0 ||
				m_lstTimeEvents.getModel().getSize() > 0) &&
				
				((m_lstFileEvents.getSelectedIndices().length >= 1 && m_launchFileDialog) ||
				(m_lstJobEvents.getSelectedIndices().length   >= 1 && m_launchJobDialog ) ||
				(m_lstTimeEvents.getSelectedIndices().length  >= 1 && m_launchTimeDialog))){

				m_btnDeleteEvents.setEnabled(true);
				
				// Enable/disable the Edit button depending on the dependency selected
				if (((m_lstFileEvents.getSelectedIndices().length == 1 && m_launchFileDialog))||
					(m_lstJobEvents.getSelectedIndices().length == 1 && m_launchJobDialog)||
					(m_lstTimeEvents.getSelectedIndices().length == 1 && m_launchTimeDialog))
				{
					m_btnEditEvents.setEnabled(true);
				}
				else
				{
					m_btnEditEvents.setEnabled(false);
				}
			}
			else {
					m_btnDeleteEvents.setEnabled(false);
				    m_btnEditEvents.setEnabled(false);
			}	
		}
	else {
		m_btnDeleteEvents.setEnabled(false);
		m_btnEditEvents.setEnabled(false);
		}
 	}

	private void editFileEvents()throws RemoteException
	{
	
		// Retrieve the selected file dependency
		EventListItem entry = (EventListItem)m_lstFileEvents.getSelectedValue();
		try 
		{
			// Launching the FileDependencies dialog box				
			FileDependencyInterface dlg = m_scheduler.showFileDependencyDialog (m_frame, m_bundle.getString("DependenciesPanel.EditFileDep.txt"), entry,getDependenciesList(m_filelistModel));
			int iRet = dlg.getReturnValue();
			if (1 == iRet)
			{
				entry = dlg.getFileEvent();
				String definition =dlg.generateFileEventDefinition();
				String description = dlg.getDescription();
				// Update the event
				m_flow.updateFileEvent(entry,definition,description);
				// On acceptance the flow is updated and the returned entry replaces the list
				// element at m_selectedIndex. Metadata and scheduler errors show their localized
				// message and leave the list unchanged.
				m_filelistModel.setElementAt(entry,m_selectedIndex);
			}
		} catch (MdException ex) {
            MessageUtil.displayMessage(m_frame, (ex.getLocalizedMessage()),
            	m_bundle.getString("DependenciesPanel.Errormsg.Title.txt"), JOptionPane.ERROR_MESSAGE);

		} catch (SchedulerException ex) {
            MessageUtil.displayMessage(m_frame, (ex.getLocalizedMessage()),
             	m_bundle.getString("DependenciesPanel.Errormsg.Title.txt"), JOptionPane.ERROR_MESSAGE);
		}
	} 

	private void editJobEvents()throws MdException,RemoteException
	{
			// Retrieve the selected job dependency
			EventListItem entry = (EventListItem)m_lstJobEvents.getSelectedValue();
			// The JobEvent stored on the entry when it was created or loaded fills the edit panel.
			JobEvent oldJobEvent = (JobEvent) entry.getProperty("JobEvent");
			StandardDialog dlg = new StandardDialog (m_frame,m_bundle.getString("JobDependenciesPanel.EditTitle.txt"), true);
			dlg.setHelpProduct("scheduler");
			dlg.setHelpTopic("window_editjob");
			JobDependenciesPanel panel = new JobDependenciesPanel (oldJobEvent,m_job,m_finfo,getDependenciesList(m_jobListModel));
			dlg.setMainPanel(panel);
			dlg.makeVisible();
			int iRet = dlg.getReturnValue();
			if (1 == iRet)
			{
				JobEvent newJobEvent = panel.getJobEvent();
				String definition = newJobEvent.getDisplayDefinition();

				// Update the event
				m_flow.updateJobEvent(entry,definition, oldJobEvent, newJobEvent);
				m_jobListModel.setElementAt(entry, m_selectedIndex);
		  	}
	}
		
	private void editTimeEvents()throws RemoteException,SchedulerException
	{				  
		try
		{
		// Makes the same connection check as btnNewTimeEventsButtonClicked and returns with an
		// error message on failure.
		if (!ScheduleManager.checkSchedulerConnectionForFlowEvents(m_scheduler,m_frame,m_flow.getSchedulerComponent()))
		{
			MessageUtil.displayMessage(m_frame, m_bundle.getString("DependenciesPanel.CannotConnectToScheduler.txt"),
					m_bundle.getString("DependenciesPanel.Errormsg.Title.txt"), JOptionPane.ERROR_MESSAGE);
			return;
		}
		}
		catch (MdException e)
		{
			MessageUtil.displayMetadataExceptionMessage(e,m_bundle.getString("DependenciesPanel.Errormsg.Title.txt"),2);
			return;
		}
					
		// The wait cursor is set before the selected entry is read. It is restored right after the
		// dialog call returns.
		m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)); 		
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)); 		
		// Retrieve the selected time dependency
		EventListItem entry = (EventListItem)m_lstTimeEvents.getSelectedValue();
		try 
		{
			// Launching the TimeDependencies dialog box
			TimeDependencyInterface dlg = m_scheduler.showTimeDependencyDialog (m_frame, m_bundle.getString("DependenciesPanel.EditTimeDep.txt"), entry, getDependenciesList(m_timelistModel));
			m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)); 		
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)); 		
			int iRet = dlg.getReturnValue();
			if (1 == iRet)
			{
				entry = dlg.getTimeEvent();
				String definition =dlg.generateTimeEventDefinition();
				String description = dlg.getDescription();
				// Update the event
				m_flow.updateTimeEvent(entry,definition,description);
				// On acceptance the flow's time event is updated and the returned entry replaces
				// the element at m_selectedIndex.
				m_timelistModel.setElementAt(entry, m_selectedIndex);
			}
		} catch (MdException ex) {
            MessageUtil.displayMessage(m_frame, (ex.getLocalizedMessage()),
            	m_bundle.getString("DependenciesPanel.Errormsg.Title.txt"), JOptionPane.ERROR_MESSAGE);
		} 
	}

	private void lstFileEventsClicked() 
	{
		// Each click handler marks its own list as the Edit/Delete target. It records the selected
		// index, which is -1 when the selection was cleared, and then refreshes the buttons.
		m_launchFileDialog = true;
		m_launchJobDialog  = false;
		m_launchTimeDialog = false;
		m_selectedIndex = m_lstFileEvents.getSelectedIndex();
		enableButtons(true);	
	} 

	private void lstTimeEventsClicked() 
	{
		m_launchTimeDialog = true;
		m_launchJobDialog  = false;
		m_launchFileDialog = false;
		m_selectedIndex = m_lstTimeEvents.getSelectedIndex();
		enableButtons(true);			
	}

	private void lstJobEventsClicked() 
	{
		m_launchJobDialog = true;
		m_launchFileDialog  = false;
		m_launchTimeDialog = false;
		m_selectedIndex = m_lstJobEvents.getSelectedIndex();
		enableButtons(true);	
	}

  private void deleteItem() throws MdException, RemoteException				 
  {
	// Delete is dispatched on the same one-flag rule as Edit, so with no flag or more than one
	// set, nothing is deleted.
	if (m_launchJobDialog && !m_launchFileDialog && !m_launchTimeDialog) 
	{
		deleteJobEvents();
	}
	else if (!m_launchJobDialog && m_launchFileDialog && !m_launchTimeDialog) 
	{
		deleteFileEvents();
	}
	else if (!m_launchJobDialog && !m_launchFileDialog && m_launchTimeDialog)
	{
		deleteTimeEvents();
	}
	
	// A count driven below zero is reset to 0, and the group reference is dropped with it.
	if (m_numDependencies<0)
	{
		m_numDependencies = 0;
		m_groupDependencies = null;
	}
  } 
  private void deleteTimeEvents()  throws MdException, RemoteException
  {
  	 // The selected entries are copied before the loop, so removing them from the model does not
  	 // shift the entries still to be deleted.
  	 Object [] timeentries = m_lstTimeEvents.getSelectedValues();
  	 DeployedJob djob = m_job.getDeployedJob();
  	 StepPrecedence sp  = null;
  	 for (int i = 0;i<timeentries.length;i++)
  	 {
  	 	EventListItem entry = (EventListItem)timeentries[i];
  	 	m_flow.deleteEvent(djob,entry);
  	 	m_numDependencies--;		
  	 	m_timelistModel.removeElement(entry);			
  	 	// The first time the count falls below 2 while a group exists, the grouping is deleted
  	 	// from the flow and its returned step precedence is kept. Because the group is then set to
  	 	// null, this happens at most once per call. For example, with three grouped events and two
  	 	// selected, the count goes 3, 2, 1 and the group is removed on the second entry.
  	 	if (m_numDependencies<2&&m_groupDependencies!=null)
  	 	{		
  	 		//Delete XEGroup from flow
  	 		sp = m_flow.deleteGrouping(djob,m_groupDependencies);
  	 		m_groupDependencies = null;  	 					  	 		
  	 	}
  	 }
  	 
  	 // Only after every selected entry is gone does updateSP rebind the precedence, so it sees the
  	 // final count and the final list contents.
  	 if (sp!=null)
  	 {
  	 	updateSP(sp);	
  	 }
  }
  
    private void deleteJobEvents() throws MdException, RemoteException
  {  	
  	 // Same steps as deleteTimeEvents, applied to the selected job entries.
  	 Object [] jobentries = m_lstJobEvents.getSelectedValues();
  	 DeployedJob djob = m_job.getDeployedJob();
  	 StepPrecedence sp  = null;
  	 for (int i = 0;i<jobentries.length;i++)
  	 {
  	 	EventListItem entry = (EventListItem)jobentries[i];
  	 	m_flow.deleteEvent(djob,entry);
  	 	m_numDependencies--;		
  	 	m_jobListModel.removeElement(entry);			
  	 	// Removes the grouping once fewer than two dependencies remain, as in the time path.
  	 	if (m_numDependencies<2&&m_groupDependencies!=null)
  	 	{		
  	 		//Delete XEGroup from flow
  	 		sp = m_flow.deleteGrouping(djob,m_groupDependencies);
  	 		m_groupDependencies = null;
  	 	}
  	 }
  	 
  	 if (sp!=null)
  	 {
  	 	updateSP(sp);	
  	 }
  }
  
   private void deleteFileEvents() throws MdException, RemoteException
  {
  	 // Same steps as deleteTimeEvents, applied to the selected file entries.
  	 Object [] fileentries = m_lstFileEvents.getSelectedValues();
  	 DeployedJob djob = m_job.getDeployedJob();
  	 StepPrecedence sp  = null;
  	 for (int i = 0;i<fileentries.length;i++)
  	 {
  	 	EventListItem entry = (EventListItem)fileentries[i];
  	 	m_flow.deleteEvent(djob,entry);
  	 	m_numDependencies--;		
  	 	m_filelistModel.removeElement(entry);			
  	 	// Removes the grouping once fewer than two dependencies remain, as in the time path.
  	 	if (m_numDependencies<2&&m_groupDependencies!=null)
  	 	{		
  	 		//Delete XEGroup from flow
  	 		sp = m_flow.deleteGrouping(djob,m_groupDependencies);
  	 		m_groupDependencies = null;
  	 	}
  	 }
  	 if (sp!=null)
  	 {
  	 	updateSP(sp);	
  	 }
  }
  
  private void __initializeModel() throws MdException, RemoteException
	{
	
		DeployedJob djob = m_job.getDeployedJob();
		List events = m_flow.getEvents(djob,true);
		
		// A non-null grouping makes later additions attach to the group instead of the job.
		m_groupDependencies = m_flow.getJobGrouping(djob);
				
		// The count covers every event the flow returns, including job entries that are not listed
		// because their "JobEvent" property does not hold a JobEvent.
		m_numDependencies = events.size();
		Iterator iter = events.iterator();
		while (iter.hasNext())
		{
			EventListItem event = (EventListItem)iter.next();
			Event e = event.getEvent();
			// Entries go to the time and file lists by event role, compared without case. An entry
			// with no Event gets an empty role and falls through to the job branch.
			String eventRole = (e != null) ? e.getEventRole() : "";//$NON-NLS-1$
			if ( eventRole.equalsIgnoreCase("TimeEvent")) //$NON-NLS-1$	
			{
				m_timelistModel.addElement(event);
			}
			else if (eventRole.equalsIgnoreCase("FileEvent")) //$NON-NLS-1$ 		
			{
				m_filelistModel.addElement(event);
			}
			//Job Dependencies
			else 
			{
				if(event.getProperty("JobEvent") instanceof JobEvent)
					m_jobListModel.addElement(event);				
			}
		}

	}
  }
