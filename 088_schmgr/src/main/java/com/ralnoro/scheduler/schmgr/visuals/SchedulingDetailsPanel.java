package com.ralnoro.scheduler.schmgr.visuals;

import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.CommandUtilities;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.DeployedJob;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.api.servers.IWorkspaceServer;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.model.JobInfo;
import com.ralnoro.scheduler.schmgr.ScheduleManager;
import com.ralnoro.scheduler.schmgr.model.SchMgrFlowInfo;
import com.ralnoro.scheduler.schmgr.model.SchMgrJobInfo;
import com.ralnoro.scheduler.visuals.swing.ButtonsLayout;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.scheduler.visuals.swing.StandardDialog;
import com.ralnoro.scheduler.visuals.swing.StandardPanel;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.security.InvalidParameterException;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class SchedulingDetailsPanel extends StandardPanel
{
	private static final long serialVersionUID = 1;

	private static final PluginResourceBundle m_bundle = new PluginResourceBundle(SchedulingDetailsPanel.class);

	//
	// Top row sub-components.
	//
	private JLabel m_lblsascommand;
	private JTextField m_txtsascommand;

	//
	// Buttons
	private JButton m_btnReset;
	private JLabel m_lblsasbatchserver;
	private JTextField m_txtsasbatchserver;
	private JLabel m_lbldirectory;
	private JTextField m_txtdirectory;

	//
	// Middle rows of the panel.
	//
	private JLabel m_lblsasfilename;
	private JTextField m_txtsasfilename;

	// Labels / textfields
	private JLabel m_lbljclfilename;
	private JTextField m_txtjclfilename;

	//
	// Bottom row buttons
	//
	private JButton m_btnEditJCL;
	private JButton m_btnAdvance;
	private JButton m_btnDependencies;

	//
	// Internal data members
	//
	private SchMgrFlowInfo m_flow;
	private SchMgrJobInfo m_jobinfo;
	private DeployedJob m_job;
	private String m_sascommand;
	private String m_sascommand_multiline;
	private String m_batchservername;
	private TransformationStep m_step;
	private Scheduler m_scheduler = null;
	private ServerComponent m_schedulingServer = null;

	private Frame m_frame;
	private IWorkspaceServer m_WorkspaceServer;
	private IWorkspace m_iworkspace = null;

	public SchedulingDetailsPanel(SchMgrJobInfo job, SchMgrFlowInfo flow, boolean enableButtons)
	{
		m_frame = ScheduleManager.getMainFrame();

		m_jobinfo = job;
		m_job = job.getDeployedJob();
		m_flow = flow;

		m_sascommand = "";

		try
		{
			if (null != m_flow)
			{
				DeployedFlow dflow = m_flow.getDeployedFlow();

				m_scheduler = dflow.getSchedulingServer();
				m_schedulingServer = dflow.getSchedulerComponent();

				try
				{
					// A step that cannot be resolved in the flow's transformation leaves m_step
					// null; every later branch reads null as a remotely deployed job.
					m_step = m_job.getLogicalJob(dflow.getTA());
				}
				catch (InvalidParameterException ex)
				{
					// No logical job; it's a remote job
					m_step = null;
				}

			}
		}
		catch (MdException ex)
		{
			// On a metadata or remote failure the flow details stay unresolved, but the
			// widgets are still built below.
		}
		catch (RemoteException ex)
		{
		}

		// Runs in every case; with a null flow or a failed lookup m_scheduler,
		// m_schedulingServer and m_step may stay null.
		__initialize(enableButtons);
	}

	/**
	 * Called when Standard dialog is closing.
	 */
	public void saveSettingsAndCleanUp()
	{
		super.saveSettingsAndCleanUp();

		//
		// Clean up.
		//
		m_frame = null;
		m_WorkspaceServer = null;
		m_iworkspace = null;
		m_lblsascommand = null;
		m_txtsascommand = null;
		m_lblsasbatchserver = null;
		m_txtsasbatchserver = null;
		m_lbldirectory = null;
		m_txtdirectory = null;
		m_lblsasfilename = null;
		m_txtsasfilename = null;
		m_lbljclfilename = null;
		m_txtjclfilename = null;
		m_btnEditJCL = null;
		m_btnAdvance = null;
		m_btnDependencies = null;
		m_flow = null;
		m_job = null;
		m_sascommand = null;
		m_sascommand_multiline = null;
		m_batchservername = null;

		m_step = null;
		m_scheduler = null;
		m_schedulingServer = null;
	}

	/**
	 * Write the data in this panel to the underlying Data Object or Data
	 * properties
	 */
	public boolean moveViewToData()
	{
		try
		{

			if ((m_step != null) && (m_step.getObjectStore() != null))
			{ // If not a remote job, commit changes to metadata
				m_step.updateMetadataAll();
			}

			// Commit the things to the metadata.
			return (m_job.commitChanges());

		}
		catch (RemoteException ex)
		{
			return false;
		}
		catch (MdException ex)
		{
			return false;
		}

	}

	/**
	 * Read the data from this underlying Data Object or Data properties and
	 * represent it in the view.
	 */
	public boolean moveDataToView()
	{
		// Change listening is off while fields are filled so these programmatic setText calls are
		// not seen as user edits; every return path below turns it back on.
		setListeningForChanges(false);

		// Extract all the information from the job
		Directory directory = null;
		String sasfilename = null;
		String jclfilename = null;

		try
		{
			if (m_job != null)
			{
				//
				// First the command. Do we already have one?
				//
				//
				if (m_step != null)
				{
					m_sascommand = DeployedJob.getCmdLineProperty(m_step);
				}
				else
				{
					//
					// Step is null, so attempt to get the command
					// line from the process.
					//
					m_sascommand = null;
				}

				// <-- Don't have one, create it
				if (m_sascommand == null)
				{
					// No stored command line exists, so one is generated with newline separators;
					// the multi-line form feeds the tooltip and the single-line form feeds the
					// text field.
					m_sascommand_multiline = CommandUtilities.getCommandLine(m_job.getDeployedJobObject(),
							((m_flow != null) ? m_flow.getName() : null), "\n");
					// Each newline becomes a space, so "sas\n-sysin x" shows as "sas -sysin x".
					m_sascommand = MetaUtilities.replaceString(m_sascommand_multiline, "\n", " ");

					// Nothing to reset
					m_btnReset.setEnabled(false);
				}
				else
				{
					// Allow them to reset
					m_btnReset.setEnabled(true);
				}

				// Filename and directory
				File file = m_job.getSourceCode();
				if (file != null)
				{
					sasfilename = file.getFileName();
					if (file.getDirectories().size() != 0)
						directory = (Directory)file.getDirectories().get(0);
				}

				//
				// If the job is of type zos, then we have to retrieve the
				// contents of the jcl
				//
				ServerComponent batchserver = m_job.getBatchServer();

				try
				{
					// A remotely deployed job has no batch server; the NullPointerException from
					// getName is what marks m_batchservername as null, which validateData later
					// tests.
					m_batchservername = batchserver.getName();
				}
				catch (NullPointerException npe)
				{
					// This is a remotely deployed job so the batch server is
					// null
					m_batchservername = null;
				}

				//
				// Get the JCL file. If target is z/OS, this will not be
				// null.
				// Note: we use the DeployedJob interface because it will
				// translate the parent's
				// properties properly
				//
				if (CommandUtilities.getTargetOSForBatchServer(batchserver) == 2)
				{
					File jcl = m_job.getJCL();
					if (jcl != null)
					{
						// Get the JCL File name and the extension
						jclfilename = jcl.getFileName();
						String ext = jcl.getFileExtension();
						// An extension is appended with exactly one dot: "JOB" plus "jcl" or
						// ".jcl" both give "JOB.jcl"; an empty or null extension adds nothing.
						if ((ext != null) && (ext.length() > 0))
						{
							// If there is an extension, add the extra dot if
							// needed
							if (ext.startsWith("."))
								jclfilename += ext;
							else
								jclfilename += ("." + ext);
						}
					}
				}

			}

		}
		catch (MdException ex)
		{
			// Listening must be restored on each early return, or later user edits would go
			// unnoticed.
			setListeningForChanges(true);
			return false;
		}
		catch (RemoteException ex)
		{
			setListeningForChanges(true);
			return false;
		}

		try
		{
			// Command line
			m_txtsascommand.setText(m_sascommand);
			// The tooltip keeps the newline-separated form; it stays null when the command came
			// from the step's stored property.
			m_txtsascommand.setToolTipText(m_sascommand_multiline);

			// BatchServer
			m_txtsasbatchserver.setText(m_batchservername);

			// Directory
			m_txtdirectory.setText((null != directory) ? directory.getName() : null);
			m_txtdirectory.setToolTipText((null != directory) ? directory.getDirectoryName() : null);

			// SASfilename
			m_txtsasfilename.setText(sasfilename);

			// JCL information, but only if we got a valid value.
			if (jclfilename != null)
			{
				m_txtjclfilename.setText(jclfilename);
				m_lbljclfilename.setVisible(true);
				m_txtjclfilename.setVisible(true);
				m_btnEditJCL.setVisible(true);
			}
			else
			{
				m_lbljclfilename.setVisible(false);
				m_txtjclfilename.setVisible(false);
				m_btnEditJCL.setVisible(false);
			}
		}
		catch (RemoteException ex)
		{
			setListeningForChanges(true);
			return false;
		}
		setListeningForChanges(true);
		return true;
	}

	/**
	 * Validate all the data in the panel. Return a boolean to indicate the
	 * status.
	 */
	public boolean validateData()
	{
		// Make sure the user specified a command line
		if (m_txtsascommand.getText().length() == 0)
		{
			MessageUtil.displayMessage(m_frame, m_bundle.getString("SchedulingDetailsPanel.SASCommandError.txt"),
					m_bundle.getString("SchedulingDetailsPanel.ErrorDialog.Title.txt"), JOptionPane.ERROR_MESSAGE);
			// Focus goes to the Advanced button because the command field is not editable and that
			// dialog is where the command line is set.
			m_btnAdvance.grabFocus();
			return false;
		}

		// If the batchserver is null, then it is a remote job which means we
		// can't
		// modify the command line and check it here. We have to go out and
		// query the
		// server to see how it was registered (which could be on Windows/Unix).
		// Only if it fails should we catch this.
		if (null == m_batchservername)
		{
			try
			{
				// A remote job passes only if it has a step with a stored command line; otherwise
				// the error is shown and validation fails.
				if ((null == m_step) || (null == DeployedJob.getCmdLineProperty(m_step)))
				{
					MessageUtil.displayMessage(m_frame,
							m_bundle.getString("SchedulingDetailsPanel.InvalidBatchServerError.txt"),
							m_bundle.getString("SchedulingDetailsPanel.ErrorDialog.Title.txt"),
							JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
			catch (RemoteException re)
			{
				MessageUtil.displayMessage(m_frame,
						m_bundle.getString("SchedulingDetailsPanel.InvalidBatchServerError.txt"),
						m_bundle.getString("SchedulingDetailsPanel.ErrorDialog.Title.txt"),
						JOptionPane.ERROR_MESSAGE);
				return false;
			}
			catch (MdException re)
			{
				MessageUtil.displayMessage(m_frame,
						m_bundle.getString("SchedulingDetailsPanel.InvalidBatchServerError.txt"),
						m_bundle.getString("SchedulingDetailsPanel.ErrorDialog.Title.txt"),
						JOptionPane.ERROR_MESSAGE);
				return false;
			}
		}

		// filename format
		if (!isValidFileName())
		{
			MessageUtil.displayMessage(m_frame,
					m_bundle.getString("SchedulingDetailsPanel.InvalidFilenameError.fmt"),
					m_bundle.getString("SchedulingDetailsPanel.ErrorDialog.Title.txt"), JOptionPane.ERROR_MESSAGE);
			return false;
		}

		// If they specify a path to a filename, they should also provide the
		// path to
		// the directory, and vice-versa.
		int filenamelength = m_txtsasfilename.getText().length();
		int dirnamelength = m_txtdirectory.getText().length();

		// The file name and directory must be both empty or both filled; either one alone is
		// rejected.
		if ((filenamelength > 0) && (dirnamelength == 0))
		{
			MessageUtil.displayMessage(m_frame,
					m_bundle.getString("SchedulingDetailsPanel.SASFileAndNoDirectoryError.txt"),
					m_bundle.getString("SchedulingDetailsPanel.ErrorDialog.Title.txt"),
					JOptionPane.ERROR_MESSAGE);
			return false;
		}
		else
		{
			if ((filenamelength == 0) && (dirnamelength > 0))
			{
				MessageUtil.displayMessage(m_frame,
						m_bundle.getString("SchedulingDetailsPanel.NoSASFileAndDirectoryError.txt"),
						m_bundle.getString("SchedulingDetailsPanel.ErrorDialog.Title.txt"),
						JOptionPane.ERROR_MESSAGE);
				return false;
			}
		}

		return true;
	}

	/**
	 * Determines whether the file name (not including the path) is a valid
	 * filename.
	 * 
	 * @return boolean value indicating whether the filename in
	 *         <code>m_txtsasfilename</code> is a valid filename.
	 */
	private boolean isValidFileName()
	{
		String fileName = m_txtsasfilename.getText();

		// if the file name is not specified, then it is fine.
		if (fileName.length() == 0)
			return true;

		return MetaUtilities.isValidFilename(fileName);
	}

	/**
	 * Initialize all components of the panel.
	 */
	public void __initialize(boolean enableButtons)
	{

		StandardPanel pnldetails = new StandardPanel();

		//
		// Set Properties for the top row sub-components.
		//
		m_txtsascommand = new JTextField();
		m_txtsascommand.setEditable(false);
		m_lblsascommand = new JLabel(m_bundle.getString("SchedulingDetailsPanel.sascommand.txt"));

		// Only the first character of the mnemonic resource is used; an empty resource string
		// would throw here.
		m_lblsascommand.setDisplayedMnemonic(m_bundle.getString("SchedulingDetailsPanel.sascommand.mnem.txt").charAt(0));

		m_lblsascommand.setToolTipText(m_bundle.getString("SchedulingDetailsPanel.sascommand.ToolTip.txt"));
		m_lblsascommand.setLabelFor(m_txtsascommand);

		m_btnReset = new JButton(m_bundle.getString("SchedulingDetailsPanel.ResetButton.txt"));
		m_btnReset.setMnemonic(m_bundle.getString("SchedulingDetailsPanel.ResetButton.mnem.txt").charAt(0));
		m_btnReset.setToolTipText(m_bundle.getString("SchedulingDetailsPanel.ResetButton.ToolTip.txt"));
		m_btnReset.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				m_btnResetOnclicked();
			}
		});

		// Batch Server label and value.
		m_txtsasbatchserver = new JTextField();
		m_txtsasbatchserver.setEditable(false);
		String item = m_bundle.getString("SchedulingDetailsPanel.sasbatchserver.txt");
		String text = Util.getLabelWithoutMnemonic(item);
		int index = Util.getDisplayedMnemonicIndex(item);
		m_lblsasbatchserver = new JLabel(text);

		// The mnemonic is set only when the label text carries a mnemonic marker, index -1 meaning
		// none.
		if (index > -1)
		{
			int mnemonic = Util.getDisplayedMnemonic(item);
			m_lblsasbatchserver.setDisplayedMnemonic(mnemonic);
			m_lblsasbatchserver.setDisplayedMnemonicIndex(index);
		}

		m_lblsasbatchserver.setLabelFor(m_txtsasbatchserver);

		//
		// Middle rows (sas filename and jcl file)
		//
		// Directory Name and label
		m_txtdirectory = new JTextField();
		m_txtdirectory.setEditable(false);
		m_lbldirectory = new JLabel(m_bundle.getString("SchedulingDetailsPanel.directory.txt"));
		m_lbldirectory.setDisplayedMnemonic(m_bundle.getString("SchedulingDetailsPanel.directory.mnem.txt").charAt(0));

		m_lbldirectory.setToolTipText(m_bundle.getString("SchedulingDetailsPanel.directory.ToolTip.txt"));
		m_lbldirectory.setLabelFor(m_txtdirectory);

		// SAS File name and label.
		m_txtsasfilename = new JTextField();
		m_txtsasfilename.setEditable(false);
		m_lblsasfilename = new JLabel(m_bundle.getString("SchedulingDetailsPanel.sasfilename.txt"));
		m_lblsasfilename.setDisplayedMnemonic(m_bundle.getString("SchedulingDetailsPanel.sasfilename.mnem.txt")
				.charAt(0));
		m_lblsasfilename.setToolTipText(m_bundle.getString("SchedulingDetailsPanel.sasfilename.ToolTip.txt"));
		m_lblsasfilename.setLabelFor(m_txtsasfilename);

		// JCL filename and label.
		m_txtjclfilename = new JTextField();
		m_txtjclfilename.setEditable(false);
		m_lbljclfilename = new JLabel(m_bundle.getString("SchedulingDetailsPanel.jclfilename.txt"));
		m_lbljclfilename.setDisplayedMnemonic(m_bundle.getString("SchedulingDetailsPanel.jclfilename.mnem.txt")
				.charAt(0));

		m_lbljclfilename.setToolTipText(m_bundle.getString("SchedulingDetailsPanel.jclfilename.ToolTip.txt"));
		m_lbljclfilename.setLabelFor(m_txtjclfilename);

		//
		// Button to edit the JCL file contents. It is hidden until we
		// determine if the batch server is zos.
		//
		m_btnEditJCL = new JButton(m_bundle.getString("SchedulingDetailsPanel.EditJCLButton.txt"));
		m_btnEditJCL.setMnemonic(m_bundle.getString("SchedulingDetailsPanel.EditJCLButton.mnem.txt").charAt(0));
		m_btnEditJCL.setToolTipText(m_bundle.getString("SchedulingDetailsPanel.EditJCLButton.ToolTip.txt"));
		m_btnEditJCL.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				m_btnEditJCLOnclicked();
			}
		});
		
		//
		// Set Layout for some panel.
		//
		pnldetails.setLayout(new GridBagLayout());
		pnldetails.add(m_lblsascommand, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
		pnldetails.add(m_txtsascommand, new GridBagConstraints(1, 0, 3, 1, 1.0, 1.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 20, 0,
						0), 0, 0));

		// The Reset button sits in column 3 of its own row, under the right end of the command
		// field.
		pnldetails.add(m_btnReset, new GridBagConstraints(3, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHEAST,
				GridBagConstraints.NONE, new Insets(5, 20, 0, 0), 0, 0));

		pnldetails.add(m_lblsasbatchserver, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, new Insets(30, 0, 0, 0), 0, 0));
		pnldetails.add(m_txtsasbatchserver, new GridBagConstraints(1, 2, 3, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(30, 20, 0, 0), 0, 0));
		pnldetails.add(m_lbldirectory, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
		pnldetails.add(m_txtdirectory, new GridBagConstraints(1, 3, 3, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 20, 0, 0), 0, 0));
		pnldetails.add(m_lblsasfilename, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
		pnldetails.add(m_txtsasfilename, new GridBagConstraints(1, 4, 3, 1, 1.0, 1.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5,
						20, 0, 0), 0, 0));
		pnldetails.add(m_lbljclfilename, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
		pnldetails.add(m_txtjclfilename, new GridBagConstraints(1, 5, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 20, 0, 0), 0, 0));
		pnldetails.add(m_btnEditJCL, new GridBagConstraints(3, 5, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, new Insets(5, 12, 0, 0), 0, 0));

		//
		// Next panel : Create all the buttons and add them to the panel which
		// will be returned.
		//
		StandardPanel pnlButtons = new StandardPanel();
		m_btnAdvance = new JButton(m_bundle.getString("SchedulingDetailsPanel.AdvanceButton.txt"));
		m_btnAdvance.setMnemonic(m_bundle.getString("SchedulingDetailsPanel.AdvanceButton.mnem.txt").charAt(0));
		m_btnAdvance.setToolTipText(m_bundle.getString("SchedulingDetailsPanel.AdvanceButton.ToolTip.txt"));

		m_btnDependencies = new JButton(m_bundle.getString("SchedulingDetailsPanel.DependencyButton.txt"));
		m_btnDependencies.setMnemonic(m_bundle.getString("SchedulingDetailsPanel.DependencyButton.mnem.txt").charAt(0));
		m_btnDependencies.setToolTipText(m_bundle.getString("SchedulingDetailsPanel.DependencyButton.ToolTip.txt"));

		//
		// Now, Enable or disable the buttons for all jobs.
		//
		//
		enableButtons(enableButtons);

		//
		// Add action listeners for events the buttons can do.
		//
		m_btnAdvance.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				m_btnAdvanceOnclicked();
			}
		});

		m_btnDependencies.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				m_btnDependenciesOnclicked();
			}
		});

		//
		// Finally add the buttons to the panel that will be returned.
		//
		pnlButtons.setLayout(new ButtonsLayout(0, 4));
		pnlButtons.add(m_btnAdvance);
		pnlButtons.add(m_btnDependencies);

		//
		// Create a layout for the panel that will be returned.
		//
		setLayout(new GridBagLayout());
		add(pnldetails, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		add(pnlButtons, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.SOUTHEAST,
				GridBagConstraints.NONE, new Insets(20, 150, 0, 0), 0, 0));

	}

	/**************************************************
	 * 
	 * Button action events
	 * 
	 **************************************************/
	public void enableButtons(boolean enableButtons)
	{
		if (enableButtons)
		{
			boolean enableDependencies = true;

			// enable dependencies button only if the flow allows it for this job
			try 
			{
				// Dependencies are allowed only when a flow exists and reports them enabled for
				// this job; any lookup failure disables the button.
				enableDependencies = m_flow != null ? m_flow.isDependenciesEnabled(m_jobinfo)  : false;
			}	
			 catch (MdException ex)
			{
				enableDependencies = false;
			}
			 catch (RemoteException ex) 
			 {
				 enableDependencies = false;
			 }

			m_btnEditJCL.setEnabled(true);
			m_btnAdvance.setEnabled(true);

			if (enableDependencies)
			{
				m_btnDependencies.setEnabled(true);
			}
			else
			{
				m_btnDependencies.setEnabled(false);
			}
		}
		else
		{
			//
			// Don't know the state of the job, so just disable them all
			//
			m_btnReset.setEnabled(false);
			m_btnEditJCL.setEnabled(false);
			m_btnAdvance.setEnabled(false);
			m_btnDependencies.setEnabled(false);
		}
	}

	private void m_btnResetOnclicked()
	{
		try
		{
			//
			// Remove the command line property if it already exists
			//
			if (DeployedJob.getCmdLineProperty(m_step) != null)
			{
				DeployedJob.removeCmdLineProperty(m_step);
			}

			//
			// Generate the command line
			//
			m_sascommand_multiline = CommandUtilities.getCommandLine(m_job.getDeployedJobObject(), m_flow.getName(),
					"\n");
			m_sascommand = MetaUtilities.replaceString(m_sascommand_multiline, "\n", " ");

			//
			// Set the new properties. The changes are committed to the
			// metadata later, when the panel data is written back.
			//

			// <-- Set the plugins property
			m_txtsascommand.setText(m_sascommand);

			// Set the command line on the local job information
			((JobInfo)m_jobinfo.getJobInfo()).setCommandLine(m_sascommand);

			// Set the command line on the global job information
			JobInfo job = m_flow.getInfo().getJob(m_jobinfo.getId());
			if (job != null)
			{
				job.setCommandLine(m_sascommand);
			}

			// <-- Set the scheduler property
			if (ScheduleManager.checkSchedulerConnectionForFlowEvents(m_scheduler, m_frame, m_schedulingServer))
			{
				// Issue the update command
				m_scheduler.updateCmdLine(m_step, m_sascommand);
			}

			//
			// Disable the button
			m_btnReset.setEnabled(false);
		}
		catch (RemoteException ex)
		{
		}
		catch (MdException ex)
		{
		}
	}

	private void m_btnEditJCLOnclicked()
	{
		// Create a panel with the text area
		int PANE_WIDTH = 550;
		int PANE_HEIGHT = 300;
		int PANE_ROWS = 10;

		try
		{// Load the text into memory
			StandardPanel zOSPanel = new StandardPanel();

			JTextArea editpanel = new JTextArea();

			editpanel.setLineWrap(false);
			editpanel.setRows(PANE_ROWS);

			JScrollPane scrollpane = new JScrollPane(editpanel);
			scrollpane.setPreferredSize(new Dimension(PANE_WIDTH, PANE_HEIGHT));

			GridBagConstraints gbc_editpanel = new GridBagConstraints(0, 0, 1, 10, 1.0, 1.0,
					GridBagConstraints.SOUTHEAST, GridBagConstraints.BOTH, new Insets(0, 5, 0, 0), 0, 0);

			// Create a layout for the panel that will be returned.
			zOSPanel.setLayout(new GridBagLayout());
			zOSPanel.add(scrollpane, gbc_editpanel);

			//
			// Verify that we have a valid connection to the workspace server
			// of the batch server.
			//
			ServerComponent bs = m_job.getBatchServer();

			// Any code other than 1 means no workspace was obtained, so m_iworkspace cannot be
			// used for the file service.
			if (checkConnectionToServer(bs) != 1)
			{
				MessageUtil.displayMessage(m_frame,
						m_bundle.getString("SchedulingDetailsPanel.ErrorMsg.UnableToConnectToAppServer.txt"),
						m_bundle.getString("SchedulingDetailsPanel.EditJCLDlgTitle.txt"),
						JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
				return;
			}

			//
			// Read the JCL from the server
			//
			IFileService rio = m_iworkspace.FileService();
			// getJCL is not null-checked here; the button is visible only when moveDataToView
			// found a JCL file.
			File jclFile = m_job.getJCL();

			String jclName = jclFile.getFileName();

			// Extract the extension of the JCL file, if one exists.
			String jclExt = jclFile.getFileExtension();
			if ((jclExt != null) && (jclExt.length() > 0))
			{
				if (jclExt.startsWith("."))
				{
					jclName += jclExt;
				}
				else
				{
					jclName += ("." + jclExt);
				}
			}

			String directory = null;
			// Only the first directory is used; with none, the full path is built from a null
			// directory.
			if (jclFile.getDirectories().size() != 0)
			{
				directory = ((Directory)jclFile.getDirectories().get(0)).getDirectoryName();
			}
			// The path and file reads use target OS code 2, matching the z/OS check in
			// moveDataToView.
			String jclfile = CommandUtilities.createFullPath(directory, jclName, 2);

			StringBuffer jcl = CommandUtilities.readFromRemoteFile(rio, jclfile, 2);

			// Set it's content
			editpanel.setText(jcl.toString());

			//
			// Create a new dialog for the JCL panel.
			//
			StandardDialog dia = new StandardDialog(m_frame,
					m_bundle.getString("SchedulingDetailsPanel.EditJCLDlgTitle.txt"), true);

			//
			// Set some properties.
			dia.setMainPanel(zOSPanel);
			dia.setHelpProduct("scheduler");
			dia.setHelpTopic("jcl");

			//
			// Make the dialog appear, and pause the current execution.
			//
			dia.makeVisible();

			//
			// At this point, the user has completed his viewing/editing. Check
			// his
			// response and persist back to the server
			if (dia.getReturnValue() == 1)
			{
				// OK was pressed, persist back to the server
				String jclText = editpanel.getText();
				CommandUtilities.saveToRemoteFile(rio, jclfile, 2, jclText);
			}

		}
		catch (GenericError ex)
		{
			MessageUtil.displayMessage(m_frame, ex.getLocalizedMessage(),
					m_bundle.getString("SchedulingDetailsPanel.EditJCLDlgTitle.txt"),
					JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
		}
		catch (MdException mde)
		{
			MessageUtil.displayMetadataExceptionMessage(mde,
					m_bundle.getString("SchedulingDetailsPanel.EditJCLDlgTitle.txt"), 2);

		}
		catch (RemoteException ex)
		{
			String message = ex.getLocalizedMessage();
			// Some remote exceptions carry no message, so the exception's own text is shown
			// instead of an empty dialog.
			if ((message == null) || (0 == message.length()))
			{
				message = ex.toString();
			}
			MessageUtil.displayMessage(m_frame, message,
					m_bundle.getString("SchedulingDetailsPanel.EditJCLDlgTitle.txt"),
					JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
		}
		return;
	}

	/**
	 * The connection to an appserver depends initially on having an iworkspace.
	 * The connection requires a workspace server. If none exists yet, this
	 * will create one.
	 * 
	 * @param mdSC
	 * @return a connection code (1==success)
	 * @throws MdException
	 * @throws RemoteException
	 */
	private int checkConnectionToServer(ServerComponent mdSC) throws RemoteException, MdException
	{
		//
		// First see if one exists already. If not, one will be
		// supplied with a default location.
		//
		if (null == m_WorkspaceServer)
		{
			//
			// A workspace server is needed. Build the association now on
			// the server
			// where the appserver resides.
			//
			try
			{
				// Walks batch server to logical server to server context, always taking the first
				// entry; an empty list throws the index exception caught below.
				LogicalServer lc = (LogicalServer)mdSC.getUsedByComponents().get(0);
				ServerContext appServer = (ServerContext)lc.getUsedByComponents().get(0);

				//
				// Now, get the machine that contains the server. However, look
				// to see if the user
				// has overridden the location of the workspace server on the
				// appserver.
				//
				TCPIPConnection tcpip = IWorkspaceServer.getTCPIPConnection(mdSC,
						"440196D4-90F0-11D0-9F41-00A024BB830C");
				// No TCP/IP connection for this server type means no workspace server is
				// configured, reported by server context name.
				if (null == tcpip)
				{
					// In this case, the server can not have been configured,
					// so throw an exception
					//
					throw new InvalidParameterException(MetaUtilities.messageString(
							m_bundle.getString("SchedulingDetailsPanel.ErrorMsg.NoWorkspaceServer.fmt"),
							appServer.getName()));
				}
				String host = tcpip.getHostName();
				int port = tcpip.getPort();

				//
				// So now we have enough information to create the link to the
				// workspace server.
				//
				m_WorkspaceServer = new IWorkspaceServer(appServer,
						"440196D4-90F0-11D0-9F41-00A024BB830C", host, port);

			}
			catch (ArrayIndexOutOfBoundsException ex)
			{
				//
				// This will occur if the appserver could not be associated
				// with a
				// server context or if the logical server could not be
				// associated
				// with an appserver.
				//
				throw new InvalidParameterException(MetaUtilities.messageString(
						m_bundle.getString("SchedulingDetailsPanel.ErrorMsg.NoWorkspaceServer.fmt"),
						mdSC.getName()));
			}
		}

		// Connect to the workspace server. The workspace server informs the
		// user
		// if connection fails.
		int rc = m_WorkspaceServer.checkConnectionToServer(m_frame, mdSC,
				"440196D4-90F0-11D0-9F41-00A024BB830C");
		if (rc == 1)
		{
			// The workspace is captured only on success; on failure m_iworkspace keeps whatever it
			// held before.
			m_iworkspace = m_WorkspaceServer.getWorkspace();
		}
		return rc;
	}

	private void m_btnAdvanceOnclicked()
	{
		try
		{
			//
			// Create a new connection to show the advance properties. This
			// executes on
			// an appserver of a potentially different platform.
			//
			if (ScheduleManager.checkSchedulerConnectionForProperties(m_scheduler, m_frame,
					m_flow.getDeployedFlow().getSchedulerComponentFromServer()))
			{
				// Now, show the dialog to the user and get/set the command line
				String cmdLine = m_scheduler.showAdvanceProperties(m_frame,
						m_bundle.getString("SchedulingDetailsPanel.AdvanceDialog.Title.txt"), true, m_flow
								.getInfo(), m_job, m_step, m_txtsascommand.getText());

				//
				// If values were not changed by the user, then just drop
				// through.
				// Otherwise, now update the command line and enable the reset
				// button.
				//
				if (!cmdLine.equals(m_txtsascommand.getText()))
				{
					//
					// Set the values on the dialog.
					//
					m_txtsascommand.setText(cmdLine);
					// Storing the property on the step makes moveDataToView treat the command as
					// user-set and enables Reset; this needs a non-null m_step.
					DeployedJob.setCmdLineProperty(m_step, cmdLine);

					//
					// Set the root information
					//

					// Set the command line on the local job information
					((JobInfo)m_jobinfo.getJobInfo()).setCommandLine(cmdLine);

					// Set the command line on the global job information
					JobInfo job = m_flow.getInfo().getJob(m_jobinfo.getId());
					if (job != null)
					{
						job.setCommandLine(cmdLine);
					}

					//
					// Enable the reset button, and save the new multi-line
					// command line.
					//
					m_sascommand = cmdLine;
					// The multi-line tooltip form splits on every space, so "sas -sysin x" becomes
					// three lines, including spaces inside arguments.
					m_sascommand_multiline = MetaUtilities.replaceString(m_sascommand, " ", "\n");
					m_txtsascommand.setToolTipText(m_sascommand_multiline);

					m_btnReset.setEnabled(true);
				}
			}
			else
			{
				MessageUtil.displayMessage(m_frame,
						m_bundle.getString("SchedulingDetailsPanel.CannotConnectToShowAdvanceProperties.txt"),
						m_bundle.getString("SchedulingDetailsPanel.AdvanceDialog.Title.txt"),
						JOptionPane.ERROR_MESSAGE);
			}

		}
		catch (MdException ex)
		{
		}
		catch (RemoteException ex)
		{
		}
	}

	/**
	 * Button: display dependencies. this round trips to the appserver. This is
	 * to synchronize the information cached on this client with the information
	 * on the server.
	 * 
	 * There really isn't a way to know which clients are updating the
	 * appserver, so changes could occur on this appserver and not on this
	 * client. So, this client refreshes it's data before displaying it.
	 */
	private void m_btnDependenciesOnclicked()
	{
		try
		{
			//
			// Create the standard dialog.
			//
			StandardDialog dlg = new StandardDialog(m_frame, m_bundle
					.getString("SchedulingDetailsPanel.DependenciesDlgTitle.txt"), true);

			dlg.setHelpProduct("scheduler");
			dlg.setHelpTopic("window_dependency");

			//
			// Ensure that the information on the job is synchronized with what
			// is on the appserver.
			//
			SchMgrJobInfo job = new SchMgrJobInfo(m_flow.getPlugin(), m_job.getInfo(m_flow.getName()));
			job.generateAllInformation(false);

			DependenciesPanel panel = new DependenciesPanel(job, m_flow);
			dlg.setMainPanel(panel);

			// The dialog is modal, so this call returns only after the user closes it.
			dlg.makeVisible();
		}
		catch (RemoteException ex)
		{
			return;
		}
		catch (MdException ex)
		{
			return;
		}
	}
}
