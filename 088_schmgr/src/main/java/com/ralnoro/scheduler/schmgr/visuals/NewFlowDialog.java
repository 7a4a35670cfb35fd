package com.ralnoro.scheduler.schmgr.visuals;

import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.DeployedJob;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.model.BatchServerInfo;
import com.ralnoro.scheduler.model.DisplayInfo;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.JobInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.model.SchedulerServerInfo;
import com.ralnoro.scheduler.schmgr.ListOfJobs;
import com.ralnoro.scheduler.schmgr.NewSchedulingServerAction;
import com.ralnoro.scheduler.schmgr.ScheduleManager;
import com.ralnoro.scheduler.schmgr.UserOptions;
import com.ralnoro.scheduler.schmgr.model.SchMgrJobInfo;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.scheduler.visuals.swing.NewFlowPanel;
import com.ralnoro.scheduler.visuals.swing.ProgressIndicator;
import com.ralnoro.scheduler.visuals.swing.StandardDialog;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.swing.visuals.remotefileselector2.InformationServicesSelectorPanel;
import com.ralnoro.swing.visuals.remotefileselector2.RemoteFileSelectorDialog;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.JOptionPane;

import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.PortableServer.CurrentPackage.NoContext;

/**
 * Dialog for creating a new flow and definition.  Subclass of StandardDialog.
 */
public class NewFlowDialog extends StandardDialog
{
	private static final long serialVersionUID = 1L;
	
	private static final PluginResourceBundle m_bundle = new PluginResourceBundle(NewFlowDialog.class);
	
	/** Reference to schedule manager plugin */
	private ScheduleManager	m_schmgr;
	/** Reference to main frame (for dialogs) */
	private Frame			m_frame;
	/** Reference to the user context */
	private UserContextInterface m_userContext;
	/** Reference to panel with main contents */
	private NewFlowPanel	m_mainPanel;
	/** Folder selected for the new flow */
	private Tree			m_folder;
	/** Initial folder location used by the folder selector */
	protected String		m_initfolder = null;
	/** MdStore used to access metadata interface */
	private MdObjectStore	m_store;
	/** fqid of the repository containing schedulers and flows */
	private String			m_repos;
	/** The newly created flow */
	private FlowInfo		m_flow = null;


	/**
	 * Constructor which registers reference to main plugin and create the main dialog window
	 *
	 * @param plugin Reference to main plug-in (i.e. schedule manager)
	 * @param frame Frame containing main window
	 * @param userContext Reference to the users context
	 * @throws RemoteException Communications errors with metadata server
	 */
	public NewFlowDialog(ScheduleManager plugin, Frame frame, UserContextInterface userContext) throws RemoteException, MdException
	{
		// Uses the plugin's main frame as the modal owner, while the frame argument is kept only
		// as the parent for message boxes and sub-dialogs.
		super(ScheduleManager.getMainFrame(),
			  m_bundle.getString("NewFlowDialog.Title.txt"),
			  true);
		m_schmgr	= plugin;
		m_frame		= frame;
		m_userContext = userContext;
		// The store must be set before __initialize() runs, since the job list, server lookup and
		// default folder all read m_store.
		m_store		= m_schmgr.getStore();

		// Help settings are applied after the panel is built and are separate from initialization.
		__initialize();

		setHelpProduct("scheduler");
		setHelpTopic("window_newflow");
	}


	/**
	 * Cleanup internal references and call superclass dispose()
	 **/
	@Override
	public void dispose()
	{
		// The fields are cleared after the superclass dispose, so they must not be read once the
		// dialog has been disposed.
		super.dispose();
		m_mainPanel     = null;
		m_repos         = null;
		m_store         = null;
	}


	/**
	 * Outputs the panel to reflect the current state of the object.
	 * This initializes the panel -- take care to do this in the correct order
	 * as far as references to components in the dialog because of dependencies.
	 **/
	private void __initialize()
	{
		// The steps run in order: load jobs, load servers, build the panel, attach listeners, set
		// the default folder, then install the panel. The listeners and the folder default need
		// m_mainPanel to exist.
		ProgressIndicator progressIndicator = null;

		try
		{
			//Populate list of jobs that can be selected
			String message = m_bundle.getString("NewFlowDialog.BuildMetadataProgressIndicator.Message.txt");
			String title =  m_bundle.getString("NewFlowDialog.BuildMetadataProgressIndicator.Title.txt");

			progressIndicator = new ProgressIndicator(m_frame, message, title);
			// Jobs, servers, flow-name checks and folder lookups all resolve against this
			// repository FQID.
			m_repos = ScheduleManager.getDefaultRepository().getFQID();
			ListOfJobs jobs = new ListOfJobs(m_store, m_repos, null);

			progressIndicator.execute(jobs);
			// A failed job load is only reported here, and the dialog still opens with whatever
			// list was produced.
			if (jobs.isError())
			{
				MessageUtil.displayMessage(m_frame,
						   				   jobs.getErrorMessage(),
										   m_bundle.getString("NewFlowDialog.Title.txt"),
										   0,
										   -1);
			}

			//Get available scheduling servers
			List list = MetaUtilities.getSchedulerServers(100, m_store, m_repos);
			ArrayList serverList = new ArrayList();
			// The first entry is a placeholder whose name is the localized "select one" text and
			// whose identifier is empty. validateData() rejects it by comparing that name.
			serverList.add(new SchedulerServerInfo(m_bundle.getString("NewFlowDialog.SelectOne.txt"), ""));
			Iterator iterator = list.iterator();
			while (iterator.hasNext())
			{
				ServerComponent s = (ServerComponent)iterator.next();
				SchedulerServerInfo sinfo = new SchedulerServerInfo(s.getName(), s.getClassIdentifier());
				sinfo.setId(s.getFQID());
				serverList.add(sinfo);
			}


			//Construct main panel
			m_mainPanel = new NewFlowPanel(m_frame, jobs.getList(), serverList);
			m_mainPanel.addNewServerButtonListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent event)
				{
					// A server created through the wizard is appended to the panel's list only.
					// The dialog does not reload the server list.
					NewSchedulingServerAction nssa = new NewSchedulingServerAction();
					nssa.runWizard();
					SchedulerServerInfo sinfo = nssa.getServerInfo();
					if (sinfo != null)
					{
						m_mainPanel.addServer(sinfo);
					}
				}
			});

		} catch (RemoteException ex) {
			MessageUtil.displayMessage(m_frame, ex.getLocalizedMessage(),
				 	   				   m_bundle.getString("NewFlowDialog.Title.txt"), 0);

		} catch (MdException ex) {
			MessageUtil.displayMessage(m_frame, ex.getLocalizedMessage(),
				 	   				   m_bundle.getString("NewFlowDialog.Title.txt"), 0);

		}

		// If the metadata calls above failed, an empty panel is built so the dialog can still open.
		if (m_mainPanel == null)
		{
			ArrayList emptyServers = new ArrayList();
			emptyServers.add(new SchedulerServerInfo(m_bundle.getString("NewFlowDialog.SelectOne.txt"), ""));
			m_mainPanel = new NewFlowPanel(m_frame, new ArrayList(), emptyServers);
		}
		m_mainPanel.addJobPropertyButtonListener(new ActionListener()
		{

			public void actionPerformed (ActionEvent event)
			{
				// Runtime failures while showing job properties are swallowed so the dialog stays
				// open.
				try
				{
					btnPropertiesOnclicked();
				}
				catch (RuntimeException ex)
				{
					return;
				}
			}
		});

		ActionListener selectFolderListener = new ActionListener() {

			public void actionPerformed (ActionEvent event)
			{
				Tree folder = selectFolders();
				if (folder != null)
				{
					m_folder = folder;
					String name = null;
					try
					{
						// If the path of the chosen folder cannot be read, the folder is still
						// kept and an empty location is shown.
						name = MetaUtilities.getFolderLocation(m_folder);
					}
					catch (RemoteException re)
					{
						name = "";
					}
					catch (MdException mde)
					{
						name = "";
					}

					m_mainPanel.setFolder(name);
				}
			}
		};

		m_mainPanel.addSelectFolderButtonListener(selectFolderListener);

		//Set default folder
		if (m_folder == null)
		{
			//If this is a new dialog, open up to the folder for the flows
			String name = m_schmgr.getLastFlowFolderLocation();
			// Uses the folder where the last flow was created. setDefaultFolder() always returns
			// true, so the text field gets that name even when the lookup fails and m_folder stays
			// null.
			if (setDefaultFolder(name))
			{
				m_mainPanel.setFolder(name);
			}
		}
		
		setMainPanel(m_mainPanel);
	}


	/**
	 * @return FlowInfo object of the newly created flow.
	 */
	public FlowInfo getNewFlow()
	{
		return m_flow;
	}



	/**
	 * Remembers the path as the selector's starting point and resolves it to a metadata folder.
	 * Any lookup failure leaves m_folder null, and a null path leaves the previous folder
	 * unchanged.
	 */
	public boolean setDefaultFolder(String folder)
	{
		m_initfolder = folder;
		if (m_initfolder != null)
		{
			try
			{
				m_folder = MetaUtilities.getFolder(m_initfolder, m_store, m_repos);
			}
			catch (RemoteException ex)
			{
				m_folder = null;
			}
			catch (NotFound ex)
			{
				m_folder = null;
			}
			catch (NoContext ex)
			{
				m_folder = null;
			}
			catch (MdException ex)
			{
				m_folder = null;
			}
		}
		return true;
	}


	/**
	 * Validates the flow name, scheduling server, folder and selected jobs.
	 * @return true if has successfully validated values
	 **/
	public boolean validateData()
	{
		// Checks run in this order: panel fields, server chosen, flow-name characters, name
		// uniqueness, folder assigned, and then per-job checks. The first failure shows a message
		// and returns false.
		String flowname = m_mainPanel.getFlowName();
        Scheduler scheduler = null;
		try
		{
			//Validate basic information typed into form
			if (!m_mainPanel.validateData())
			{
				return false;
			}

			//Select scheduling server
			SchedulerServerInfo sinfo = m_mainPanel.getServer();
			// Detects the "select one" placeholder by its localized name rather than by its
			// identifier.
			if (sinfo.getName().compareTo(m_bundle.getString("NewFlowDialog.SelectOne.txt")) == 0)
			{
				MessageUtil.displayMessage(m_frame,
										   m_bundle.getString("NewFlowDialog.NoScheduler.Msg.txt"),
			  				 	   		   m_bundle.getString("NewFlowDialog.Title.txt"),
			  				 	   		   0, -1);
				return false;
			}

			scheduler = MetaUtilities.getSchedulingServer(m_mainPanel.getServer());
			if (scheduler != null)
			{
				// The name must satisfy both the server's own rule and the DeployedFlow rule. When
				// no scheduler can be resolved, only the general name rule applies.
				if (!scheduler.isValidFlowName(flowname) || !DeployedFlow.isValidFlowName(flowname))
				{
					String errorMessage = m_bundle.getString("NewFlowDialog.InvalidChars.Message.txt");
						MessageUtil.displayMessage(m_frame, errorMessage,
								   				   m_bundle.getString("NewFlowDialog.Title.txt"),
	  			   				  	   			   0);
					return false;
				}
				
			}
			else
			{
				if (!DeployedFlow.isValidName(flowname))
				{
					String errorMessage = m_bundle.getString("NewFlowDialog.InvalidChars.Message.txt");
					MessageUtil.displayMessage(m_frame, errorMessage,
											   m_bundle.getString("NewFlowDialog.Title.txt"),
	  			   				  	 	   	   0);
					return false;
				}
			}



			//Need to validate that the flow name is unique
			if (!isUniqueName(flowname))
			{
				MessageUtil.displayMessage(m_frame,
										   m_bundle.messageString("NewFlowDialog.NonUnique.Message.txt"),
			  				 	   		   m_bundle.getString("NewFlowDialog.Title.txt"), 0);
				return false;
			}

			//Need to validate a folder has been assigned
			if (m_folder == null)
			{
				String message = m_bundle.getString("NewFlowDialog.ErrorMsg.NoFolderAssignedToFlow.txt");
				MessageUtil.displayMessage(m_frame,
										   message,
			  				 	   		   m_bundle.getString("NewFlowDialog.Title.txt"), 0);
				return false;
			}



		}
		catch (MdException ex)
		{
			return false;
		}
		catch (RemoteException ex)
		{
			return false;
		}

		//Validate job names
		ArrayList jobsProcessed = new ArrayList();
		// Two jobs in one flow may not share a name. The first repeat ends validation.
		Iterator iterator = m_mainPanel.getJobs().iterator();
		while (iterator.hasNext())
		{
			try
			{
				DeployedJob job = new DeployedJob((JobInfo)iterator.next(), m_store, m_repos);
				String jobname = job.getName();
				if (jobsProcessed.contains(jobname))
				{
					String errorMessage = m_bundle.messageString("NewFlowDialog.DuplicateJobname.Message.fmt", jobname);
					MessageUtil.displayMessage(m_frame,
											   errorMessage,
											   m_bundle.getString("NewFlowDialog.Title.txt"),
											   0);
					return false;
				}
				jobsProcessed.add(jobname);

				//Check source code file name
				UserOptions userOptions = new UserOptions();
				if (userOptions.sourceFilenameCheckCharacters())
				{
					File srcfile = job.getSourceCode();
					if (srcfile != null)
					{
						String filename = job.getSourceCode().getFileName();
						if (!MetaUtilities.isValidFilename(filename))
						{
							if (userOptions.sourceFilenameCheckWarning())
							{
								//Warning messages
								String errorMessage = m_bundle.messageString("NewFlowDialog.SourceFile.InvalidChars.Warning.Message.fmt",
										                   jobname,
										                   MetaUtilities.INVALIDFILENAMECHARACTERS);

								MessageUtil.displayMessage(m_frame,
										                   errorMessage,
										                   m_bundle.getString("NewFlowDialog.Title.txt"),
										                   2);
							}
							else
							{
								String errorMessage = m_bundle.messageString("NewFlowDialog.SourceFile.InvalidChars.Error.Message.fmt",
										                   jobname,
										                   MetaUtilities.INVALIDFILENAMECHARACTERS);

								MessageUtil.displayMessage(m_frame,
										                   errorMessage,
										                   m_bundle.getString("NewFlowDialog.Title.txt"),
										                   0);
								return false;
							}							
						}
					}
					else
					{
						// A job without source code is rejected only when its batch server type
						// requires a source file.
						if (BatchServerInfo.requiresSourceFile(job.getBatchServer().getClassIdentifier()))
						{
							
							String errorMessage = m_bundle.messageString("NewFlowDialog.SourceFile.Missing.Error.Message.fmt", jobname);
							MessageUtil.displayMessage(m_frame,
									                   errorMessage,
									                   m_bundle.getString("NewFlowDialog.Title.txt"),
									                   0);
							return false;
						}
					}
				}
				
				//Validate flow and job names
				if (scheduler != null)
				{
					// Job-name problems found here are shown as warnings and do not stop the save.
					if (!scheduler.isValidJobName(jobname))
					{
						String errorMessage = m_bundle.messageString("NewFlowDialog.JobName.InvalidChars.Message.fmt", jobname, scheduler.getInvalidChars(false));
						MessageUtil.displayMessage(m_frame, errorMessage,	
												   m_bundle.getString("NewFlowDialog.Title.txt"),
	  			   				  	 	   	   	   2);						
					}
					else if(!DeployedJob.isValidName(jobname))
					{
						String errorMessage = m_bundle.messageString("NewFlowDialog.JobName.InvalidChars.Message.fmt", jobname,DeployedJob.getInvalidChars());
						MessageUtil.displayMessage(m_frame, errorMessage, 
												   m_bundle.getString("NewFlowDialog.Title.txt"),
	  			   				  	 	   	   	   2);
					}
				}
			}
			catch (NullPointerException ex)
			{
				// A NullPointerException ends the checks of this job only; the remaining jobs are
				// still checked.
				continue;
			}
			catch (MdException ex)
			{
				return false;
			}
			catch (RemoteException ex)
			{
				return false;
			}
		}

		//All validations passed.  Can continue with saving flow.
		return true;
	}


	/**
	 * Determine if a flow name is unique (i.e. not currently used)
	 *
	 * @param flowname Name of the flow to investigate
	 * @return true if the flow name is not in use or false otherwise
	 * @throws MdException Metadata error.  Can't figure out if name is in use.
	 * @throws RemoteException Communications error with metadata server.  Can't figure out if name is in use.
	 */
	public boolean isUniqueName(String flowname) throws MdException, RemoteException
	{
		// Opens its own object store and always disposes of it, even when the lookup throws.
		// Errors while disposing are ignored so they do not hide the result.
		boolean rc = false;
		MdStore tempStore = null;
		try
		{
			MdFactory factory = MetaUtilities.getMdFactory(ScheduleManager.isDebug());	
			tempStore = factory.createObjectStore();
			rc = !MetaUtilities.doesFlowExist(flowname, tempStore, m_repos);
		}
		finally
		{
			if (tempStore != null)
			{
				try
				{
					tempStore.dispose();
				}
				catch (RemoteException ex) {}
				tempStore = null;
			}
		}

		return rc;
	}


	/**
	 * Called if the user clicks the OK button.
	 * @returns true if the state change has been successful.
	 */
	public boolean onOK() throws SchedulerException
	{
		boolean rc = false;
		if (super.onOK())
		{
			//Add the new flow to the metadata repository
			try
			{
				// Drops the first 9 characters of the repository FQID to get the identifier that
				// DeployedFlow expects.
				String reposId =  m_repos.substring(9);
				// Copies the panel's job list so the flow gets its own list.
				ArrayList list = new ArrayList(m_mainPanel.getJobs());
				DeployedFlow flow = new DeployedFlow(m_mainPanel.getFlowName().trim(),
											 		m_store,
													reposId,
												    m_mainPanel.getServer(),
												 	list);
				flow.setFolder(m_folder);
				// m_flow is captured before the commit, so if the commit fails, getNewFlow() can
				// still return the uncommitted flow info.
				m_flow = flow.getInfo();
				flow.commitChangesOnly();
				rc = true;
			}
			catch (MdException ex)
			{
				MessageUtil.displayMessage(m_frame,
										   ex.getMessage(),
										   m_bundle.getString("NewFlowDialog.Title.txt"),
										   0);
				rc = false;
			}
			catch (RemoteException ex)
			{
				MessageUtil.displayMessage(m_frame, ex.getMessage(),
										   m_bundle.getString("NewFlowDialog.Title.txt"),
										   0);
				rc = false;
			}
			catch (RuntimeException ex)
			{
				String message = ex.getMessage();
				// Some runtime exceptions have no message, so the exception text is shown instead.
				if (message == null || message.length() == 0)
				{
					message = ex.toString();
				}
				MessageUtil.displayMessage(m_frame, message,
										   m_bundle.getString("NewFlowDialog.Title.txt"),
										   0);
				rc = false;
			}
			finally
			{
				// The store reference is released after any OK attempt, whether it succeeded or
				// not, so the dialog cannot save again.
				m_store = null;
			}

		}

		return rc;
	}

	/**
	 * Called if the user clicks the Cancel button.
	 * @returns true if the state change has been successful.
	 * @throws SchedulerException
	 */
	public boolean onCancel() throws SchedulerException
	{
		if (super.onCancel())
		{
			m_store = null;
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Display the properties of the selected job.  If no job is selected, display an error
	 * message.
	 */
	private void btnPropertiesOnclicked()
	{
		//Retrieve the information of the selected job
		DisplayInfo jinfo = m_mainPanel.getSelectedJob();

		//Construct the job
		SchMgrJobInfo job = null;
		if (jinfo != null)
		{
			job = new SchMgrJobInfo(m_schmgr, jinfo);
			job.generateAllInformation(false);
		}

		if (job != null)
		{
			job.showProperties(m_frame, null);
		}
		else
		{
			MessageUtil.displayMessage(m_frame,
										   m_bundle.getString("Common.NoJobSelected.txt"),
										   m_bundle.getString("Common.NoJobSelected.Title.txt"),
										   0);
		}
    }

	/**
	 * Invokes the file selector dialog to allow users to select
	 * a folder to change.
	 *
	 * @return Selected folder, or null if none was selected
	 */
	private Tree selectFolders()
	{
		LinkedHashMap mapFileTypes = new LinkedHashMap();

		try
		{
			// Builds the selector's start path from the current folder only when no explicit
			// starting path was set.
			if (m_initfolder == null && m_folder != null)
			{
				m_initfolder = MetaUtilities.getFolderLocation(m_folder);
			}
		}
		catch (MdException ex)
		{
			m_initfolder = "";
		}
		catch (RemoteException ex)
		{
			m_initfolder = "";
		}
		InformationServicesSelectorPanel panel = new InformationServicesSelectorPanel(
			m_initfolder, m_userContext, mapFileTypes, true);

		panel.setSelectionMode(InformationServicesSelectorPanel.DIRECTORIES_ONLY);
		panel.setMultiSelectionEnabled(false);
		// Only a single folder below the root can be chosen.
		panel.setRootFolderSelectable(false); // The root folder cannot be selected

		RemoteFileSelectorDialog dialog = null;
		dialog			  = new RemoteFileSelectorDialog(m_frame, m_bundle.getString("NewFlowDialog.BrowseFolder.txt"), true,
			   JOptionPane.OK_CANCEL_OPTION, panel);
		dialog.setAllowNonExistentSelections(false);
		dialog.setVisible(true);
		try
		{
			if (!(panel.isCancelled()))
			{
				List lReturnedItems = panel.getReturnedInformation(true);
				if (lReturnedItems != null && !lReturnedItems.isEmpty())
				{
					// Only the first returned item is used, and its path URL is converted to a
					// display path for the folder lookup.
					String value = lReturnedItems.get(0).toString();
					try
					{
						PathUrl pathUrl = new PathUrl(value);
						String folder = pathUrl.getDisplayPath();
						return MetaUtilities.getFolder(folder, m_store, m_repos);
					}
					catch (RemoteException e)
					{
						return null;
					}
					catch (NotFound e)
					{
						return null;
					}
					catch (NoContext e)
					{
						return null;
					}
					catch (MdException e)
					{
					}
				}
			}
		}
		finally
		{
			// The dialog is disposed on every path, including the early returns.
			dialog.dispose();
		}
		return null;
	}
}
