package com.ralnoro.workspace;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

/**
 * Modal dialog that chooses between creating a new workspace and opening one found in the
 * workspace directory; the choice is read back through getCreateNewWorkspace().
 */
public class WAConnectDialog extends WAStandardDialog
    {
    private static final long serialVersionUID = 1L;
    //////////////////////////////////////////////////////////////////////
    // Data members

    protected Workspace m_workspace;
    protected WorkspaceFile m_workspaceFile;
    protected WorkspaceFile m_appDefaultsFile;
    /**
     * Maps each listed workspace name to its file path; rebuilt on every load, so a later file
     * with the same name replaces the earlier path while the name is still added to the combo
     * twice.
     */
    protected HashMap m_hmWorkspaces;
    protected boolean m_bCreateNewWorkspace;
    protected boolean m_bRepositoryRequired;
    private boolean m_bAddRepositoryEnabled;
    private boolean m_showProjectPanel;

	// Standard widgets
    protected JLabel m_lblNewImage;
    protected JLabel m_lblOpenImage;
    protected JRadioButton m_radNew;
    protected JRadioButton m_radOpen;
    protected WAComboBox m_cmbWorkspace;
    protected JButton m_btnEdit;
    protected JButton m_btnDelete;
    protected JCheckBox m_cbReload;
    protected cWorkspaceComboActionListener m_workspaceComboActionListener;

    //////////////////////////////////////////////////////////////////////
    // Initialization methods

    private static WAdminResource bundle = WAdminResource.getBundle((WAConnectDialog.connectDialogClass == null) ? (WAConnectDialog.connectDialogClass = classForName("com.ralnoro.workspace.WAConnectDialog")) : WAConnectDialog.connectDialogClass);
    
	/**
	 * The title argument is ignored; the title always comes from the resource bundle.
	 */
	public WAConnectDialog(Frame owner, String title)
		{
		this(owner, false);
		}

    public WAConnectDialog(Frame owner)
		{
        this(owner, false);
		}

    /**
     * The add-repository and project-panel options both default to true.
     */
    public WAConnectDialog(Frame owner, boolean bRepositoryRequired)
		{
        this(owner, bRepositoryRequired, true);
		}

    public WAConnectDialog(Frame owner, boolean bRepositoryRequired, boolean bAddRepositoryEnabled)
        {
        this(owner, bRepositoryRequired, bAddRepositoryEnabled, true);
        }
    
    public WAConnectDialog(Frame owner, boolean bRepositoryRequired, boolean bAddRepositoryEnabled, boolean showProjectPanel)
		{
		super(owner, bundle.getString("ConnectDialog.Title.txt"), true);

		m_bRepositoryRequired = bRepositoryRequired;  

        m_bAddRepositoryEnabled = bAddRepositoryEnabled;
        m_showProjectPanel = showProjectPanel;

		setResizable(true);
		
		setHelpProduct("newworkspace");
		setHelpTopic("metaserv");
		}

	/**
	 * Creates and wires the widgets; layoutWidgets places them and doDataExchange(false) fills the
	 * combo.
	 */
	protected void initialize()
		{
		super.initialize();

        // Get the workspace object.
        m_workspace = Workspace.getWorkspace();
        // Both files are shared with the Workspace object, so opening a workspace here changes the
        // workspace file that the rest of the workspace sees.
        m_workspaceFile = m_workspace.getWorkspaceFile();
        m_appDefaultsFile = m_workspace.getAppDefaultsFile();

        m_radNew = new JRadioButton(bundle.getString("ConnectDialog.radNew.txt"));
        m_radOpen = new JRadioButton(bundle.getString("ConnectDialog.radOpen.txt"));
        m_cmbWorkspace = new WAComboBox();
        m_btnEdit = new JButton(bundle.getString("ConnectDialog.btnEdit.txt"));
        m_btnDelete = new JButton(bundle.getString("ConnectDialog.btnDelete.txt"));
        m_cbReload = new JCheckBox(bundle.getString("ConnectDialog.cbReload.txt"));

        // Set up the combo.  
		m_cmbWorkspace.setSorted(true);
		// The contents of the combo box are loaded dynamically, so a prototype
		// display value fixes the size the layout manager gives it.
		m_cmbWorkspace.setPrototypeDisplayValue("MMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMM");
        
        // Set the widget mnemonics.
        m_radNew.setMnemonic(bundle.getString("ConnectDialog.radNew.mnem").charAt(0));
        m_radOpen.setMnemonic(bundle.getString("ConnectDialog.radOpen.mnem").charAt(0));
        m_btnEdit.setMnemonic(bundle.getString("ConnectDialog.btnEdit.mnem").charAt(0));
        m_btnDelete.setMnemonic(bundle.getString("ConnectDialog.btnDelete.mnem").charAt(0));
        m_cbReload.setMnemonic(bundle.getString("ConnectDialog.cbReload.mnem").charAt(0));

		// Set up the radio button group.
		ButtonGroup bg = new ButtonGroup();

		bg.add(m_radNew);
		bg.add(m_radOpen);

        // Set the radio buttons.
        m_radOpen.setSelected(true);
        
        // Initialize the flags from the button settings.
        m_bCreateNewWorkspace = false;

        // Set the reload check box initial value.
		m_cbReload.setSelected(false);

        // Add the action listeners.
        m_workspaceComboActionListener = new cWorkspaceComboActionListener();

        // The New and Open listeners keep the open-related widgets enabled only while Open is
        // chosen, and keep m_bCreateNewWorkspace matching the selected button.
        m_radNew.addActionListener(new ActionListener()
            {
            public void actionPerformed(ActionEvent event)
                {
                // Disable all the widgets that relate to the open radio option.
                m_cmbWorkspace.setEnabled(false);
                m_btnEdit.setEnabled(false);
                m_btnDelete.setEnabled(false);
                m_cbReload.setEnabled(false);
                
                // Set the flag to indicate we are creating a new workspace.
                m_bCreateNewWorkspace = true;
                }
            });        

        m_radOpen.addActionListener(new ActionListener()
            {
            public void actionPerformed(ActionEvent event)
                {
                // Enable all the widgets that relate to the open radio option.
                m_cmbWorkspace.setEnabled(true);
                m_btnEdit.setEnabled(true);
                m_btnDelete.setEnabled(true);
                m_cbReload.setEnabled(true);
                
                // Set the flag to indicate we are not creating a new workspace.
                m_bCreateNewWorkspace = false;
                }
            });        

        // Each combo selection reopens m_workspaceFile on the chosen workspace, so validateData
        // always checks the selected entry.
        m_cmbWorkspace.addActionListener(m_workspaceComboActionListener);
        
		m_btnEdit.addActionListener(new ActionListener()
			{
			public void actionPerformed(ActionEvent event)
				{
                // Open the workspace configuration wizard dialog.
                WAConnectWizard connectWiz = new WAConnectWizard(WAConnectDialog.this, true, 
                                                                 m_bRepositoryRequired, 
                                                                 m_bAddRepositoryEnabled, 
                                                                 m_showProjectPanel, 
                                                                 m_cbReload.isSelected());
                // The wizard is shown modally, so its return value can be read as soon as show()
                // returns.
                WorkspaceUtil.centerFourth(connectWiz);
                connectWiz.show();

                // The combo is reloaded only for wizard return values 3 and 1; for any other value
                // the list is left as it was.
                if ((connectWiz.getReturnValue() == 3) ||
                    (connectWiz.getReturnValue() == 1))
                    {
                    doDataExchange(false);
                    }
                }
			});

        m_btnDelete.addActionListener(new ActionListener()
            {
            public void actionPerformed(ActionEvent event)
                {
                // Nothing is deleted unless the user answers with choice 0.
                int iChoice = MessageUtil.displayMessage(bundle.formatString("ConnectDialog.DeleteWorkspace.txt", m_workspaceFile.getPropertyString("Name")),
                                                         bundle.getString("ConnectDialog.DeleteWorkspace.Title.txt"),
                                                         3,
                                                         0);
                if (iChoice == 0)
                    {
                    // Delete the selected workspace.
                    
                    // Close the workspace file.
                    m_workspaceFile.closeExisting();
                    
                    // Delete the workspace file.
                    String strFilename = (String)m_hmWorkspaces.get(m_cmbWorkspace.getSelectedItem());
                    // The path is looked up by the selected name in m_hmWorkspaces, so the map
                    // must have been filled by a previous load.
                    File workspaceFile = new File(strFilename);
                    if (workspaceFile.exists())
                        {
                        boolean brc = workspaceFile.delete();
                        if (brc == false)
                            {
                            MessageUtil.displayMessage(bundle.getString("ConnectDialog.DeleteWorkspace.Error.txt"), 0);
                            }
                        }
                    
                    // Now, reload the dialog.
                    doDataExchange(false);
                    }
                }
            });
		}

	protected void layoutWidgets()
		{
		// Create a subpanel with the workspace combo, edit, and delete widgets.
		WAPanel pnlWorkspace = new WAPanel();
		pnlWorkspace.setLayout(new GridBagLayout());
		// Only the combo column takes extra width; the reload box spans the combo and Edit columns
		// below them.
		pnlWorkspace.add(m_cmbWorkspace, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
        pnlWorkspace.add(m_btnEdit, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
        pnlWorkspace.add(m_btnDelete, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
		pnlWorkspace.add(m_cbReload, new GridBagConstraints(0, 1, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));

        // Create a main panel to hold all the widgets.
        WAPanel pnlMain = new WAPanel();
        pnlMain.setLayout(new GridBagLayout());
        pnlMain.add(m_radNew, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
		pnlMain.add(m_radOpen, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
		// The left inset of 22 indents the workspace controls under the Open button.
		pnlMain.add(pnlWorkspace, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 22, 5, 5), 0, 0));

		setMainPanel(pnlMain);

		super.layoutWidgets();
		}

	/**
	 * With false, reloads the list from the WorkspacePath directory and selects an entry; with
	 * true, saves the last workspace and reload choice, but only when Open is selected. Always
	 * returns true.
	 */
	public boolean doDataExchange(boolean bSaveToModel)
        {        
		if (bSaveToModel == false)
            {
            // The listener is removed while the combo is cleared so that removeAllItems does not
            // reopen a workspace file.
            m_cmbWorkspace.removeActionListener(m_workspaceComboActionListener);
            m_cmbWorkspace.removeAllItems();
            m_cmbWorkspace.addActionListener(m_workspaceComboActionListener);

            // Enumerate the workspace files.  If there is not at least       
            // one of them, then the new workspace option is selected.
            ArrayList alWorkspaceNames;
            File workspaceDir = new File(m_appDefaultsFile.getPropertyString("WorkspacePath"));
            if (workspaceDir.isDirectory() == true)
                {
                m_hmWorkspaces = new HashMap();
                alWorkspaceNames = new ArrayList();
                
                String[] arrWorkspaceFiles = workspaceDir.list();

                // Every entry in the directory is tried; a file missing Name, host or port is
                // skipped rather than reported.
                for (int i = 0; i < arrWorkspaceFiles.length; ++i)
                    {
                    String strFilename = new StringBuffer().append(workspaceDir.getAbsolutePath()).append(System.getProperty("file.separator")).append(arrWorkspaceFiles[i]).toString();

                    // Open the workspace file and read the name and server data.
                    WorkspaceFile workspaceFile = new WorkspaceFile(strFilename);
                    String strWorkspaceName = workspaceFile.getPropertyString("Name");
                    String strWorkspaceHost = workspaceFile.getPropertyString("host");
                    String strWorkspacePort = workspaceFile.getPropertyString("port");
                    
                    // If name, host, or port are empty, then the workspace file is invalid
                    // and will not be used.
                    if ((strWorkspaceName.compareTo("") != 0) && (strWorkspaceHost.compareTo("") != 0) && (strWorkspacePort.compareTo("") != 0))
                        {
                        // Add the workspace to the list.
                        alWorkspaceNames.add(strWorkspaceName);
                        m_hmWorkspaces.put(strWorkspaceName, strFilename);
                        }
                    }
                }
            else
                {
                alWorkspaceNames = new ArrayList();
                m_hmWorkspaces = new HashMap();
                }

            // Check to see if we have any workspace files at all.  If we don't, the
            // solution is to disable the open option and select the new workspace 
            // option.
            if (alWorkspaceNames.size() == 0)
                {        
                m_bCreateNewWorkspace = true;
                m_radNew.setSelected(true);
                m_radOpen.setEnabled(false);

	            // Disable all the widgets that relate to the open radio option.
	            m_cmbWorkspace.setEnabled(false);
	            m_btnEdit.setEnabled(false);
	            m_btnDelete.setEnabled(false);
	            m_cbReload.setEnabled(false);

                return true;
                }

            // Sort the workspace names.
            Collections.sort(alWorkspaceNames);

            // Add the workspace names to the combo.
            for (int i = 0; i < alWorkspaceNames.size(); ++i)
				{
				m_cmbWorkspace.addItem(alWorkspaceNames.get(i));
				}

            // Select the last workspace that was in use.  If the last 
            // workspace is not found (i.e., in the list of workspaces
            // displayed in the combo), then select the first workspace.
            String strLastWorkspace = m_appDefaultsFile.getPropertyString("LastWorkspace");
            // LastWorkspace holds a file path, so it is compared with the map values, not the
            // names. If the file is not open or has no name, the combo keeps its current
            // selection.
            if (m_hmWorkspaces.containsValue(strLastWorkspace) == true)
                {
                // In some cases we may have a valid workspace file, but the
                // name may be empty.  Check for that.
                WorkspaceFile tmpWorkspaceFile = new WorkspaceFile(strLastWorkspace);
                if (tmpWorkspaceFile.isOpen() == true)
                	{
                    String strWorkspaceName = tmpWorkspaceFile.getPropertyString("Name");
                    if (strWorkspaceName.length() > 0) 
                        {
                        m_cmbWorkspace.setSelectedItem(strWorkspaceName);
                        }
                    }
                }
            else
                {
                // Always true at this point because the empty case returned earlier; the first
                // entry is the first name in sorted order.
                if (m_cmbWorkspace.getItemCount() > 0)
                    {
                    m_cmbWorkspace.setSelectedIndex(0);
                    }
                }

            // Open the workspace file for the selected workspace.
            m_workspaceFile.openExisting((String)m_hmWorkspaces.get(m_cmbWorkspace.getSelectedItem()));
            m_cbReload.setSelected(m_appDefaultsFile.getPropertyBoolean("ReloadLastWorkspace", false));
            }
        else
            {
            if (m_radOpen.isSelected() == true)
                {
                m_appDefaultsFile.setPropertyString("LastWorkspace", (String)m_hmWorkspaces.get(m_cmbWorkspace.getSelectedItem()));
                m_appDefaultsFile.setPropertyBoolean("ReloadLastWorkspace", m_cbReload.isSelected());
                m_appDefaultsFile.saveExisting();
                }
            }
        
		return true;
        }

    /**
     * Rejects Open when the chosen workspace file has no host or no port, and moves the focus back
     * to the combo.
     */
    public boolean validateData()
        {
        // If we are opening an existing workspace, check that the selected
        // workspace file has a host name and a port number.
        if ((m_radOpen.isSelected() == true) && 
            ((m_workspaceFile.getPropertyString("host").compareTo("") == 0) || 
             (m_workspaceFile.getPropertyString("port").compareTo("") == 0)))
            {
            // Set the focus to the workspace combo and return false.
            m_cmbWorkspace.requestFocus();
            MessageUtil.displayMessage(bundle.getString("ConnectDialog.WorkspaceError.txt"), 0);            
            return false;
            }
        
        return true;
        }

    public boolean getCreateNewWorkspace()
        {
        return m_bCreateNewWorkspace;
        }

    /**
     * Affects only wizards launched afterward through Edit.
     */
    public void setAddRepositoryEnabledOnEdit(boolean bAddRepositoryEnabled)
        {
        m_bAddRepositoryEnabled = bAddRepositoryEnabled;
        }
    
    public boolean isProjectPanelEnabled()
        {
        return m_showProjectPanel;
        }

    class cWorkspaceComboActionListener implements ActionListener
        {
        public void actionPerformed(ActionEvent event)
            {
            // Open the workspace file for the selected item in the combo.
            m_workspaceFile.openExisting((String)m_hmWorkspaces.get(m_cmbWorkspace.getSelectedItem()));
            }
        }

	/*
	 * Resolves a class by name, rethrowing a missing class as
	 * NoClassDefFoundError.
	 */
	static Class connectDialogClass;
	/**
	 * Throws NoClassDefFoundError with the ClassNotFoundException as its cause, so resolving the
	 * class inside a field initializer needs no checked exception handling.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e1) {
			throw (NoClassDefFoundError) new NoClassDefFoundError()
					.initCause(e1);
		}
	}

    }
