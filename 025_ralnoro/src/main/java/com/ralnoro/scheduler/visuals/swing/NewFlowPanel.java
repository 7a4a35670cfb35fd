package com.ralnoro.scheduler.visuals.swing;

import com.ralnoro.scheduler.model.DisplayInfo;
import com.ralnoro.scheduler.model.SchedulerServerInfo;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TreeSet;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;

/**
 * Panel for setting parameters to create a new flow
 */
public class NewFlowPanel
extends StandardPanel
{
 	/**
 	 * Stored panel state is not expected to be read back from a different build, so a fixed serial
 	 * version is enough.
 	 */
 	private static final long serialVersionUID = 1L;
	private static final ResourceBundle m_bundle;

	static
	{
		// The bundle lives in this class's package
		String strClassName = NewFlowPanel.class.getName();
		// Removes the simple class name, so "com.ralnoro.scheduler.visuals.swing.NewFlowPanel" becomes
		// "com.ralnoro.scheduler.visuals.swing".
		String strPackageName = strClassName.substring(0, strClassName.lastIndexOf('.'));
		// Loaded once for the class; a missing bundle throws here and the class fails to
		// initialize.
		m_bundle = ResourceBundle.getBundle (strPackageName + ".PropertyBundle", Locale.getDefault());
	}
	
	/** Text field for the flow name */
    private JTextField m_txtName;
    /** Panel for displaying the schedulers we can connect to */
    private SchedulerServerPanel m_pnlSchedulerServerPanel;
    /** Text field for the flow folder */
    private JTextField m_txtFolder;
    /** Button for selecting flow folder */
    private JButton m_btnSelectFolder;
    /** Panel allowing us to select the jobs to be included in the flow folder */
    private JobSelectionPanel m_pnljobSelection;
    /** The owning frame */
    private Frame m_frame;
    /** Button to see the properties of a selected job */
    private JButton m_btnProperties;
    
    /**
     * Constructor that requires a frame to be passed
     * @param frame
     */
    public NewFlowPanel(Frame frame, List joblist, List schedulerlist)
    {
	    m_frame = frame;
	    // Works on copies, so later changes to the caller's lists do not reach the panels, and a
	    // null list throws here before any component is built.
	    __initialize(new ArrayList(joblist), new ArrayList(schedulerlist));
    }

    /* (non-Javadoc)
     * @see com.ralnoro.scheduler.visuals.swing.StandardPanel#saveSettingsAndCleanUp()
     */
    public void saveSettingsAndCleanUp()
    {
        // Only the frame and the two buttons are released; every other field still points at its
        // component after cleanup.
        super.saveSettingsAndCleanUp();
    	m_frame              = null;
        m_btnSelectFolder    = null;
        m_btnProperties      = null;
    }
    
    /**
     * Initialize the gui layout
     * @param jobList - List of jobs that can be included in the flow folder
     * @param schedulerList - The list of schedulers we can connect to
     */
    public void __initialize(List jobList, List schedulerList)
    {
	    m_txtName = new JTextField();
	    m_txtName.setToolTipText(m_bundle.getString("NewFlowPanel.Name.ToolTip.txt"));
	    // Create the label that describes the name of the flow
        JLabel lblName = new JLabel(m_bundle.getString("NewFlowPanel.Name.txt"));
        // charAt(0) takes the first character of the resource value, so an empty mnemonic string
        // throws StringIndexOutOfBoundsException.
        lblName.setDisplayedMnemonic(m_bundle.getString("NewFlowPanel.Name.Mnem.txt").charAt(0));
        lblName.setLabelFor(m_txtName);

    	// The server panel must exist before the sizing block below, which reads its button and
    	// field dimensions.
    	m_pnlSchedulerServerPanel = new SchedulerServerPanel(schedulerList, null);
    	
    	m_txtFolder = new JTextField();
        // The folder path is meant to be set through setFolder, not typed by the user.
        m_txtFolder.setEditable(false);
    	m_txtName.setToolTipText(m_bundle.getString("NewFlowPanel.Name.ToolTip.txt"));
	    // Create the label that describes the path of the folder
        JLabel folderlabel = new JLabel(m_bundle.getString("NewFlowPanel.FolderLabel.txt"));
        folderlabel.setDisplayedMnemonic(m_bundle.getString("NewFlowPanel.FolderLabel.mnem.txt").charAt(0));
        folderlabel.setLabelFor(m_txtFolder);
        
    	m_btnSelectFolder = new JButton(m_bundle.getString("NewFlowPanel.Select.txt"));
    	m_btnSelectFolder.setMnemonic(m_bundle.getString("NewFlowPanel.Select.Mnem.txt").charAt(0));
    	m_btnSelectFolder.setToolTipText(m_bundle.getString("NewFlowPanel.Select.ToolTip.txt"));

        // Create a seperator
        JLabel lblSeperator1 = new JLabel();
        lblSeperator1.setBorder(new EtchedBorder());

        // Create the job selection panel
        m_pnljobSelection = new JobSelectionPanel(m_frame, jobList);

    	// Create a seperator
        JLabel lblSeperator2 = new JLabel();
        lblSeperator2.setBorder(new EtchedBorder());

        // Create the job properties button
    	m_btnProperties = new JButton(m_bundle.getString("NewFlowPanel.JobProperties.txt"));
    	m_btnProperties.setMnemonic(m_bundle.getString("NewFlowPanel.JobProperties.Mnem.txt").charAt(0));
    	m_btnProperties.setToolTipText(m_bundle.getString("NewFlowPanel.JobProperties.ToolTip.txt"));

        // Create a seperator
        JLabel lblSeperator3 = new JLabel();
        lblSeperator3.setBorder(new EtchedBorder());
        
        // The Select button and the server panel buttons are widened to the larger of their
        // preferred sizes so they line up in the same column.
        MaxDimension dim = new MaxDimension(0,0);
        dim.max(m_btnSelectFolder.getPreferredSize());
        dim.max(m_pnlSchedulerServerPanel.getServerButtonDim());
        m_btnSelectFolder.setPreferredSize(dim); 
        m_pnlSchedulerServerPanel.setServerButtonDim(dim);
        // A new object is needed because the first one was handed to setPreferredSize and
        // setServerButtonDim, and growing it further would change those sizes too.
        dim = new MaxDimension(0,0);
        dim.max(m_txtName.getPreferredSize());
        dim.max(m_txtFolder.getPreferredSize());
        dim.max(m_pnlSchedulerServerPanel.getServerFieldDim());
        // All three fields share one instance, so the name, folder and server fields keep the same
        // width.
        m_txtName.setPreferredSize(dim);
        m_txtFolder.setPreferredSize(dim);
        m_pnlSchedulerServerPanel.setServerFieldDim(dim);
        

        // Define the main container
        setLayout( new GridBagLayout());
        // X Y W H WX WY
        int x=0,y=0,w=1,h=1;
        // The grid has four columns (0 to 3). The text fields span columns 1 and 2, and the Select
        // button sits in column 3.
        double wx=0.0,wy=0.0;
        // Add the name label
        add(lblName, new GridBagConstraints(x,y,w,h,wx,wy,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 5, 5, 0, 0), 0, 0));
        x++;
        // Add the name text field
        h=1;wx=1.0;wy=1.0;
        // y++ after the name row puts the folder row at y=1.
        add(m_txtName, new GridBagConstraints(x,y++,w+1,h,wx,wy,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 0, 0), 0, 0));

        x=0;w=1;h=1;wx=0.0;wy=0.0;
        // Add the folder path label
        add(folderlabel, new GridBagConstraints(x,y,w,h,wx,wy,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 5, 5, 0, 0), 0, 0));
        x++;
        // Add the folder path text field
        h=1;wx=1.0;wy=1.0;
        // y is not advanced here, because the Select button still has to go into this same row.
        add(m_txtFolder, new GridBagConstraints(x,y,w+1,h,wx,wy,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 0, 0), 0, 0));
        x=3;w=1;wx=wy=0.0;
        // Add the select folder button
        add(m_btnSelectFolder, new GridBagConstraints(x,y++,w,h,wx,wy,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets( 5, 5, 0, 0), 0, 0));
        // y jumps to 3, which leaves row 2 empty. lblSeperator1 is never added, so that row stays
        // blank.
        x=0;y=3;w=4;h=1;wx=1.0;wy=1.0;
        
        // Add the server panel
        add(m_pnlSchedulerServerPanel, new GridBagConstraints(x,y++,w,h,wx,wy,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 0, 0), 0, 0));
        h=1;wx=1.0;wy=1.0;
        // Add the seperator
        add(lblSeperator2, new GridBagConstraints(x,y++,w,h,wx,wy,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 0, 0), 0, -2));
        h=1;wx=1.0;wy=1.0;
        // Add the job selection panel
        add(m_pnljobSelection, new GridBagConstraints(x,y++,w,h,wx,wy,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( 10, 0, 0, 0), 0, 0));
        h=1;wx=0;wy=0;w=1;
        // Add the job properties button
        add(m_btnProperties, new GridBagConstraints(x,y++,w,h,wx,wy,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 5, 20, 0, 0), 0, 0));
        h=1;wx=1.0;wy=1.0;w=4;
        // Add the bottom seperator
        add(lblSeperator3, new GridBagConstraints(x,y,w,h,wx,wy,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 0, 0), 0, -2));
    }

    /**
     * Get the name of the flow
     * @return String containing the flow name
     */
    public String getFlowName() {
      return m_txtName.getText();
    }
    
    /**
     * Get the server that was selected
     * @return The SchedulerServerInfo
     */
    public SchedulerServerInfo getServer() {
      return m_pnlSchedulerServerPanel.getSelectedServer();
    }
    
    /**
     * Add a server
     * @param sinfo
     * @return true if successful
     */
    public boolean addServer( SchedulerServerInfo sinfo ) {
    	return m_pnlSchedulerServerPanel.addServer(sinfo);
    }
    
    /**
     * Add an action listener to the new server button
     * @param acl
     */
    public void addNewServerButtonListener( ActionListener acl ) {
        m_pnlSchedulerServerPanel.addNewButtonListener(acl);
    }
    
    /**
     * Remove an action listener from the new server button
     * @param acl
     */
    public void removeNewServerButtonListener( ActionListener acl ) {
        m_pnlSchedulerServerPanel.removeNewButtonListener(acl);
    }
    
    /**
     * Return the name of the selected folder.
     * @return String containing an absolute path to the folder
     */
    public String getFolder() {
        return m_txtFolder.getText();
    }
    
    /**
     * Set the name of the selected folder.
     * @param name The name of the folder
     * @return true
     */
    public boolean setFolder(String name) {
      m_txtFolder.setText(name);
      m_txtFolder.setToolTipText(name);
      // The property name and the old and new values are fixed, so listeners on "setText" only
      // learn that setFolder ran, not what the text was; false to true always differs, so the
      // event is always sent.
      m_txtFolder.firePropertyChange("setText", false, true);
      // Always true; callers can ignore the result.
      return true;
    }

    /**
     * Add an action listener to the select folder button
     * @param acl
     */
    public void addSelectFolderButtonListener( ActionListener acl ) {
        m_btnSelectFolder.addActionListener(acl);
    }
    
    /**
     * Remove an action listener from the select folder button
     * @param acl
     */
    public void removeSelectFolderButtonListener( ActionListener acl ) {
        m_btnSelectFolder.removeActionListener(acl);
    }
    
    /**
     * Add an action listener to the job properties button
     * @param acl
     */
    public void addJobPropertyButtonListener( ActionListener acl ) {
        m_btnProperties.addActionListener(acl);
    }
    
    /**
     * Remove an action listener from the job properties button
     * @param acl
     */
    public void removeJobPropertyButtonListener( ActionListener acl ) {
        m_btnProperties.removeActionListener(acl);
    }

    /**
     * Get the selected job
     * @return A displayinfo for the job that the user selected
     */
    public DisplayInfo getSelectedJob() {
        return m_pnljobSelection.getSelectedJob();
    }
    
    /**
     * Return the jobs that have been selected
     * @return a set of jobpaths that have been selected
     */
    public TreeSet getJobs() {
        return m_pnljobSelection.getSelectedJobList();
    }

    /**
     * Validate the data that has been filled in.  It is up to the owner to
     * call this method and decide what to do with the result.
     * @return true if both the server panel and the job selection are valid
     */
    public boolean validateData() {
        boolean bRetCode = true;
        
        // Validate the server pane
        bRetCode = m_pnlSchedulerServerPanel.validateData();
        // The job selection is only checked once the server part is valid, so the first failure
        // decides the result.
        if( bRetCode == true ) {
        	bRetCode = m_pnljobSelection.validateData();
        }
        
        return bRetCode;
    }
    
    /**
     * Move the data from the objects that are in the index to their list counterparts
     */
    public boolean moveDataToView() {
        boolean bRetCode = true;
        
        // Move the server pane data first
        bRetCode = m_pnlSchedulerServerPanel.moveDataToView();
        // The jobs are only filled after the server data moved without error; a server failure
        // leaves the job view untouched.
        if( bRetCode == true ) {
        	bRetCode = m_pnljobSelection.moveDataToView();
        }
        
        return bRetCode;
    }
    
    /**
     * Move the data from the lists to the objects that are in the index
     */
    public boolean moveViewToData() {
        boolean bRetCode = true;
        
        // Move the server pane data first
        bRetCode = m_pnlSchedulerServerPanel.moveViewToData();
        // The same short-circuit order applies in this direction: server first, then jobs.
        if( bRetCode == true ) {
        	bRetCode = m_pnljobSelection.moveViewToData();
        }
        
        return bRetCode;
    }
}
