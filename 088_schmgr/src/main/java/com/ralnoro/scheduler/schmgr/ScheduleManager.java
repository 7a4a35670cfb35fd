package com.ralnoro.scheduler.schmgr;

import com.ralnoro.console.ConsoleInterface;
import com.ralnoro.console.plugins.AbstractNavigationPlugin;
import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.console.plugins.PluginChangeEvent;
import com.ralnoro.console.plugins.PluginChangeListener;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.CommandUtilities;
import com.ralnoro.scheduler.api.oma.FilterSelector;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.api.servers.ip.IPScheduler;
import com.ralnoro.scheduler.api.servers.lsf.LSFScheduler;
import com.ralnoro.scheduler.api.servers.os.OSScheduler;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.visuals.swing.IconUtil;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.scheduler.visuals.swing.ProgressIndicator;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;
import com.ralnoro.workspace.plugins.AboutInterface;

import java.awt.Frame;
import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.util.List;
import java.util.Vector;

import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.PortableServer.CurrentPackage.NoContext;

/****************************************************************************/
/* This class provides generic package methods for the Scheduler plug-in	*/
/* (com.ralnoro.scheduler.schmgr package)										*/

public class ScheduleManager extends AbstractNavigationPlugin
{
	/**
	 * One bundle is shared by every instance and by the static helpers, so message lookups work
	 * before any plug-in is constructed.
	 */
	private static final PluginResourceBundle m_bundle = new PluginResourceBundle(ScheduleManager.class);

	private ConsoleInterface	m_sasmc			= null;			// The console for the plug-in
	private MdFactory			m_factory		= null;			// The MdFactory object
	private MdObjectStore		m_store			= null;			// The MdObjectStore object
	private String				m_repos			= null;			// The repos id for the objectstore

	private UserOptions			m_userOptions	= null;			// User Options
	/**
	 * Cache filled by getAllJobsAndFlows; null means not loaded yet or cleared by
	 * clearJobsAndFlows.
	 */
	private List 				m_fulljfjoblist = null;

	/**
	 * Static, so the lock covers every ScheduleManager instance in the process, not just this one.
	 */
	private static Object		critsect		= new Object();	// Used for serializing critical section of code

   /*
	** The constructor for the ScheduleManager instance
	**/
    public ScheduleManager(ConsoleInterface sasmc)
	{
		// The console is handed to the base class first, before any field of this class is set.
		super(sasmc);

		// Initialize the USEROPTIONS object for this user
		m_userOptions	= new UserOptions();

		m_sasmc			= sasmc;										// The SASMC instance that created this plugin

		setName(m_bundle.getString("ScheduleManager.PluginNode.txt"));
		setDescription(m_bundle.getString("ScheduleManager.PluginNodeDescription.txt"));
		_setCategoryID("Environment");

		// Now Set the Node Icon on the tree
		setIcon(IconUtil.getImageIcon(IconUtil.NODE_Schmgr));

		// The root node is built from getName(), so setName must run before this line.
		RootNode root = new RootNode(this, this.getName());
		setRootNode(root);

		// Set the flag in command utilities as to whether to allow prefixes to the logfile
		CommandUtilities.setAllowFlowPrefixForLogfile(m_userOptions.isLogfilePrefixedWithFlowname());
	}

   /**
	* Used to pass in the metadata factory that ScheduleManager can use for metadata manipulation.
	*/
	public void secondaryInitialization(MdFactory factory)
	{
		// Save the factory and initialize the objectstore
		m_factory = factory;

		if (m_factory != null)
		{
			try
			{
				// Any RemoteException from here on is swallowed, which leaves m_store or m_repos
				// null; callers must cope with a null store.
				m_store = m_factory.createObjectStore(null, "ScheduleManager");
				m_repos = ScheduleManager.getRepositoryID(m_sasmc);
				if (m_repos != null)
				{	
					// The trimmed value is a local that is never stored, so m_repos keeps the full
					// FQID.
					String repos	= m_repos; 
					// Anything of 9 or more characters loses its first nine; a value of exactly 9
					// becomes the empty string.
					if (m_repos.length() > 8) repos = repos.substring(9);
				}
			}
			catch (RemoteException ex) { }

			// Validate the user's default folder in their user option
			String defaultDefaultFolder = "/Shared Data";
			String userDefaultFolder	= m_userOptions.getLastFlowFolderLocation();

			// The default folder is only checked and created when the user still has the built-in
			// default; a custom folder is left untouched.
			if (defaultDefaultFolder.equals(userDefaultFolder))
			{
				try
				{
					// This throws NotFound when the folder is missing, which leads to the create
					// path below.
					MetaUtilities.getDefaultFolder(m_store, m_repos);
				}
				catch (NotFound nf)
				{
					// Folder not found, so locate the software component and create the folder under it
					try
					{

						// Now create the default folder in the Shared Data to store flows
						MetaUtilities.createFolder(MetaUtilities.locateSoftwareComponent(m_repos, m_store), defaultDefaultFolder, m_store);

						// Ensure the objectstore is updated with these changes
						m_store.updatedMetadataAll();
					}
					catch (MdException mde) { }
					catch (RemoteException re) { }
				}
				catch (NoContext		nc)		{ }
				catch (MdException	mde)	{ } 
				catch (RemoteException re)	{ }
			}
		}
		else
		{
			// Without a factory both fields are reset, so a later getStore call can retry the
			// whole initialization.
			m_store = null;
			m_repos = null;
		}

		// Report the current "SAS Application Server" versus Grid resource flag to the metadata utilities
		MetaUtilities.setAppServerResource(m_userOptions.isAppServerResource());

		// Report the current "time portability flag" to the metadata utilities
		MetaUtilities.setPortableTimeEvent(m_userOptions.usePortableTimeEvent());
	}

	/*
	 * Static method used to access the main frame of the SAS MC
	 */
	public static Frame getMainFrame()
	{
		return Workspace.getWorkspace();
	}

	/*
	 * Static method used to set the status text on the parent status area
	 */
	public static void setStatusText(String message)
	{
		Workspace.getWorkspace().setStatusText(message);
	}

	/*
	 * Static method used to get id to the default repository
	 */
	public static String getDefaultRepositoryId() throws RemoteException
	{
		return Workspace.getWorkspace().getDefaultRepositoryId();

	}

	/*
	 * Static method used to return a CMetadata handle to the Default Repository
	 */

	public static CMetadata getDefaultRepository()
	{
		return Workspace.getWorkspace().getDefaultRepository();
	}

	/**
	 * Clears the challenge callback handler of the current user context.
	 *
	 * @return false if a RemoteException occurred, true otherwise
	 */
	public static boolean clearChallengeCallbackHandler()
	{
		// With no session context there is nothing to clear, and that still counts as success.
		SessionContextInterface sessionContext = MetaUtilities.getSessionContext();

		if ( sessionContext != null )
		{
			try
			{
				UserContextInterface userContext = sessionContext.getUserContext();

				if ( userContext != null )
				{
					userContext.setChallengeCallbackHandler(null);
				}
			}
			catch ( RemoteException e )
			{
				// Only a RemoteException gives false; a missing user context still returns true.
				return false;
			}
		}

		return true;
	}

	/*
	 * Static method to return access to the CMRHandle of the workspace
	 */
	public static IOMI getCMRHandle()
	{
		return Workspace.getWorkspace().getCMRHandle();
	}

	/*
	 * Static method to return access to the metadata object factory for the workspace
	 */
	public static MdFactory getFactory()
	{
		return Workspace.getWorkspace().getMdObjectFactory();
	}

	/*
	 * Return the name of the help product
	 */
	public String getHelpProduct()
	{
		return "scheduler";
	}

	/**
	 * Method used to access the MdObjectStore object for metadata objects
	 */
	public MdObjectStore getStore()
	{
		// Lazy initialization. While the store stays null, every call retries building the factory
		// and runs secondaryInitialization again.
		if (m_store == null)
		{
			if (m_factory == null)
			{
				try
				{
					m_factory = MetaUtilities.getMdFactory(isDebug());
				}
				catch (RemoteException e) { m_factory = null; }
				catch (MdException		e) { m_factory = null; }
			}
			// This runs even when the factory is still null, which then keeps m_store null and the
			// method returns null.
			secondaryInitialization(m_factory);
		}
		return m_store;
	}

	/**
	 * Access the debug mode of the Workspace so that utilities can use this flag to print applicable debug
	 * info.
	 *
	 * @return true if this is debug mode, false otherwise.
	 */
	public static boolean isDebug()
	{
		return Workspace.isDebug();
	}

	/*
	 * Return access to the workspace export file
	 */
	public static WorkspaceFile getWorkspaceFile()
	{
		return Workspace.getWorkspace().getWorkspaceFile();
	}

	/*
	 * Return the user option for import activation.  Flows are automatically imported as active if
	 * this flag is true, otherwise they are imported inactive
	 */
	public boolean isImportActivated()
	{
		return m_userOptions.isImportActivated();
	}

	/**
	 * Get warning option for the user
	 */
	public boolean showWarnings()
	{
		return m_userOptions.showWarnings();
	}

	/**
	 * Get the user option for the maximum predecessors to handle in
	 * one job
	 */
	public int getMaximumPredecessorsPerJob()
	{
		return m_userOptions.getMaximumPredecessorsPerJob();
	}

	/**
	 * Get the "Saved filter rule" for filtering flows
	 */
	public List getFlowFilters()
	{
		return m_userOptions.getFlowFilters();
	}

	/**
	 * Get the named "saved filter rule" for filtering from the USEROPTIONS metadata object
	 * @param name - the name of the filter
	 * @return - a FilterSelector object of the saved filter that corresponds to the
	 *			 filter of the name specified.
	 */
	public FilterSelector getFlowFilter(String name)
	{
		return m_userOptions.getFlowFilter(name);
	}

	/**
	 * Get the "Saved filter rule" for filtering jobs
	 */
	public List getJobFilters()
	{
		return m_userOptions.getJobFilters();
	}

	/**
	 * Get the named "saved filter rule" for filtering from the USEROPTIONS metadata object
	 * @param name - the name of the filter
	 * @return - a FilterSelector object of the saved filter that corresponds to the
	 *			 filter of the name specified.
	 */
	public FilterSelector getJobFilter(String name)
	{
		return m_userOptions.getJobFilter(name);
	}

	/**
	 * Get the list of default rules for the Flow Selection dialog.  These are the saved filters
	 * that the user chooses to be "defaults"
	 *
	 * @return A FilterSelector containing the default flow selection rules for selecting flows
	 *		   in the UI and commands line.
	 */
	public FilterSelector getDefaultFlowsRule()
	{
		return m_userOptions.getDefaultFlowsRule();
	}

	/**
	 * Get the list of default rules for the Job Selection dialog.  These are the saved filters
	 * that the user chooses to be "defaults"
	 *
	 * @return A FilterSelector containing the default job selection rules for selecting jobs
	 *		   in the UI and commands line.
	 */
	public FilterSelector getDefaultJobsRule()
	{
		return m_userOptions.getDefaultJobsRule();
	}

	/**
	 * Save a flow filter as a new object
	 *
	 * @param filter The filter to be saved
	 * 
	 * @return true if the write is successful, false if not
	 */
	public boolean writeFlowFilter(FilterSelector filter)
	{
		return m_userOptions.writeFilter(filter, "FILTER_FLOW");
	}

	/**
	 * Update a flow filter that already exists
	 *
	 * @param filter The filter to be saved
	 * 
	 * @return true if the update is successful, false if not
	 */
	public boolean updateFlowFilter(FilterSelector filter)
	{
		return m_userOptions.updateFilter(filter, "FILTER_FLOW");
	}

	/**
	 * Save a job filter as a new object
	 *
	 * @param filter The filter to be saved
	 * 
	 * @return true if the write is successful, false if not
	 */
	public boolean writeJobFilter(FilterSelector filter)
	{
		return m_userOptions.writeFilter(filter, "FILTER_JOB");
	}

	/**
	 * Update a job filter that already exists
	 *
	 * @param filter The filter to be saved
	 * 
	 * @return true if the update is successful, false if not
	 */
	public boolean updateJobFilter(FilterSelector filter)
	{
		return m_userOptions.updateFilter(filter, "FILTER_JOB");
	}

	/**
	 * Remove a flow filter
	 *
	 * @param filter The filter to be removed
	 * 
	 * @return true if the remove is successful, false if not
	 */
	public boolean removeFlowFilter(FilterSelector filter)
	{
		return m_userOptions.removeFilter(filter, "FILTER_FLOW");
	}

	/**
	 * Remove a job filter
	 *
	 * @param filter The filter to be removed
	 * 
	 * @return true if the remove is successful, false if not
	 */
	public boolean removeJobFilter(FilterSelector filter)
	{
		return m_userOptions.removeFilter(filter, "FILTER_JOB");
	}

	/**
	 * Get the last batch server that was used.
	 */
	public String getLastBatchServer()
	{
		return m_userOptions.getLastBatchServer();
	}

	/**
	 * Set the last batch server to be used
	 */
	public boolean setLastBatchServer(String batchserver)
	{
		m_userOptions.setLastBatchServer(batchserver);
		return true;
	}

	/**
	 * Get the last flow deployment directory that was used.
	 */
	public String getLastDeploymentDirectory()
	{
		return m_userOptions.getLastDeploymentDirectory();
	}

	/**
	 * Set the last flow deployment directory to be used
	 */
	public boolean setLastDeploymentDirectory(String directory)
	{
		m_userOptions.setLastDeploymentDirectory(directory);
		return true;
	}

	/**
	 * Get the last flow source directory that was used.
	 */
	public String getLastSourceDirectory()
	{
		return m_userOptions.getLastSourceDirectory();
	}

	/**
	 * Set the last flow source directory to be used
	 */
	public boolean setLastSourceDirectory(String directory)
	{
		m_userOptions.setLastSourceDirectory(directory);
		return true;
	}


	/**
	 * Get the last flow folder location used
	 */
	public String getLastFlowFolderLocation()
	{
		return m_userOptions.getLastFlowFolderLocation();
	}

	/**
	 * Set the last flow folder location used
	 */
	public boolean setLastFlowFolderLocation(String folder)
	{
		m_userOptions.setLastFlowFolderLocation(folder);
		return true;
	}

	/**
	 * Get the last folder location used
	 */
	public String getLastFolderLocation()
	{
		return m_userOptions.getLastFolderLocation();
	}

	/**
	 * Set the last folder location used
	 */
	public boolean setLastFolderLocation(String folder)
	{
		m_userOptions.setLastFolderLocation(folder);
		return true;
	}

	/**
	 * This method returns the object of the current user's metadata object
	 */
	public UserOptions getUserOptions()
	{
		return m_userOptions;
	}

	/**
	 * Save the current USEROPTIONS setting back to the user's USEROPTIONS metadata object.
	 */
	public boolean saveUserOptions()
	{
		return m_userOptions.saveExisting();
	}

	/**
	 * Discard the cached list of jobs and flows
	 */
	public void clearJobsAndFlows()
	{
		m_fulljfjoblist = null;
	}

	/**
	 * Return the cached list of jobs and flows, reading it from the server if it is not
	 * cached yet or if requested
	 */
	public List getAllJobsAndFlows(boolean readFromServer) throws RemoteException, MdException
	{
		/*
		 * Synchronize the retrieval of the m_fulljfjoblist to ensure that only one process will
		 * be able to populate the object
		 */
		synchronized (critsect)
		{
			// readFromServer forces a reload even when a cached list exists. Holding the static
			// lock means concurrent callers wait for one load rather than all starting their own.
			if (m_fulljfjoblist == null || readFromServer)
			{
				String msg = m_bundle.getString("RootNode.BuildMetadataProgressIndicator.Message.txt");
				String title = m_bundle.getString("RootNode.BuildMetadataProgressIndicator.Title.txt");

				ProgressIndicator request = new ProgressIndicator(Workspace.getWorkspace(), msg, title);
				// The progress/cancel dialog is delayed so short loads never show it.
				request.setDelayBeforeProgressCancelDialog(200);

				cRunnable_getJFJobs getJFJobs = new cRunnable_getJFJobs();
				// The runnable is given to the ProgressIndicator; its result is read back only
				// after execute returns.
				request.execute(getJFJobs);

				// The cache takes whatever the runnable produced, so a failed load leaves it null
				// and the next call tries again.
				m_fulljfjoblist = getJFJobs.getList();

				// If we didn't get the list and there was an exception thrown, then throw the exception
				if (m_fulljfjoblist == null && getJFJobs.getMdException() != null) throw getJFJobs.getMdException();
				if (m_fulljfjoblist == null && getJFJobs.mc_remoteException != null) throw getJFJobs.mc_remoteException;
			}
		}
		return m_fulljfjoblist;
	}

	/*
	 * Inner class that will actually get the jfjob flows to be populated into CMetadata Objects
	 */
	private class cRunnable_getJFJobs implements Runnable
	{
		/**
		 * Result and error fields are written by run() and read by the owning thread after execute
		 * completes.
		 */
		List		mc_fulljfjoblist = null;
		MdException mc_exception	 = null;
		RemoteException mc_remoteException = null;

		public List getList()
		{
			return mc_fulljfjoblist;
		}

		public MdException getMdException()
		{
			return mc_exception;
		}

		public void run()
		{
			try
			{
				// Only the presence of the system property matters, not its value; any value picks
				// the lean list.
				String flag = System.getProperty("schedulemgr.flowlist.light");

				if (flag != null) mc_fulljfjoblist = MetaUtilities.getLeanJFJobList(m_store, m_repos);
				else mc_fulljfjoblist = MetaUtilities.getJFJobList(m_store, m_repos);
			}
			catch (RemoteException e) { mc_fulljfjoblist = null; mc_remoteException = e; }
			catch (MdException     e) { mc_fulljfjoblist = null; mc_exception = e; }
		}

	};

	/*
	 * This method checks for the need for connection for schedulers that need interaction.  This
	 * saves the need for connecting to scheduling servers needlessly.
	 *
	 * Returns false if the connection was unsuccessful, otherwise true
	 */
	public static boolean checkSchedulerConnection(Scheduler scheduler, Frame owner, ServerComponent schedulingServer)
	{
		// A null scheduler counts as a failed connection.
		if (scheduler == null) return false;

		// A connection is made only when one of the two features needs the server; otherwise this
		// succeeds without connecting.
		if (scheduler.isConnectionNeededForAdvanceProperties() ||
			scheduler.isConnectionNeededForTimeEvents())
		{
			return connectToSchedulingServer(scheduler, owner, schedulingServer);
		}
		return true;
	}

	/*
	 * This method checks for the need for connection for schedulers for properties that need
	 * to have interaction with the scheduling server.
	 *
	 * Returns false if the connection was unsuccessful, otherwise true
	 */
	public static boolean checkSchedulerConnectionForProperties(Scheduler scheduler, Frame owner, ServerComponent schedulingServer)
	{
		if (scheduler == null) return false;

		if (scheduler.isConnectionNeededForAdvanceProperties())
		{
			return connectToSchedulingServer(scheduler, owner, schedulingServer);
		}
		return true;
	}

	/*
	 * This method checks for the need for connection for schedulers for flow events that need
	 * to have interaction with the scheduling server.
	 *
	 * Returns false if the connection was unsuccessful, otherwise true
	 */
	public static boolean checkSchedulerConnectionForFlowEvents(Scheduler scheduler, Frame owner, ServerComponent schedulingServer)
	{
		if (scheduler == null) return false;

		if (scheduler.isConnectionNeededForTimeEvents())
		{
			return connectToSchedulingServer(scheduler, owner, schedulingServer);
		}
		return true;
	}

	/*
	 * Connects the scheduler to its scheduling server and then sets the scheduler defaults
	 */
	public static boolean connectToSchedulingServer(Scheduler scheduler, Frame owner, ServerComponent schedulingServer)
	{
		// The context class loader is set before the null check, so it changes even when the
		// method returns false.
		setClassLoader();
		if (scheduler == null) return false;

		boolean rc = scheduler.connectToSchedulingServer(scheduler, owner, schedulingServer);
		// Defaults are applied whether or not the connection worked.
		setSchedulerDefaults(scheduler);
		return rc;
	}

	public void firePluginChange(int eventType, NodeInterface parentNode, List pairList)
	{
		// Nothing is sent without a parent node or before any listener list exists.
		if ( parentNode == null || 
			 this.m_pluginListenerList == null) return;
		
		Vector targets;
		
		// Listeners are called on a copy taken under the lock, so a listener can add or remove
		// listeners during delivery without disturbing the loop.
		synchronized (this) { targets = (Vector) this.m_pluginListenerList.clone(); }
			
		PluginChangeEvent event = new PluginChangeEvent(this, eventType, parentNode, pairList);

		for (int index = 0; index < targets.size(); index++)
		{
			PluginChangeListener target = (PluginChangeListener) targets.elementAt(index);
			target.pluginChange(event);
		}
	}

	/*
	 * This method is static and generic in the sense that it can be used to set
	 * up the classloader.
	 */
	public static void setClassLoader()
	{
		ClassLoader classloader = ScheduleManager.class.getClassLoader();

		Thread currThread = Thread.currentThread();
		// Later lookups that go through the thread context loader on this thread will find classes
		// visible to this plug-in.
		currThread.setContextClassLoader(classloader);
	}

	/*
	 * This method is called after the connection is made to set the defaults
	 */
	public static void setSchedulerDefaults(Scheduler scheduler)
	{
		if (scheduler == null) return;
		// Defaults are applied at most once per scheduler instance; the flag is set at the end of
		// this method.
		if (scheduler.areDefaultsSet()) return;

		if (scheduler instanceof LSFScheduler)
		{
			// Each call builds a fresh UserOptions here rather than using any plug-in instance's
			// options.
			UserOptions userOptions = new UserOptions();
			String timeZone   = userOptions.getTimezoneOrientation();
			((LSFScheduler)scheduler).setTimeZoneOrientation(timeZone);
			String stdout   = userOptions.getDefaultStandardOutfile();
			// A null stdout or stderr option leaves the scheduler's current value as it is.
			if (stdout != null) ((LSFScheduler)scheduler).setStdout(stdout);
			String stderr   = userOptions.getDefaultStandardErrfile();
			if (stderr != null) ((LSFScheduler)scheduler).setStderr(stderr);

			String odir		= userOptions.getFlowDefinitionDirectory();
			((LSFScheduler)scheduler).setOutputDirectory(odir);
		}
		else if (scheduler instanceof OSScheduler)
		{
			UserOptions userOptions = new UserOptions();
			int maxFlowHistory     = userOptions.getMaxFlowHistory();
			int maxHistoryPerFlow  = userOptions.getMaxHistoryForFlow();

			((OSScheduler)scheduler).setMaximumsOnHistory(maxFlowHistory, maxHistoryPerFlow);
		}
		else if (scheduler instanceof IPScheduler)
		{
		}
		// This is also reached for IPScheduler and other types, which get no specific defaults but
		// are still marked as set.
		scheduler.setDefaultsSet(true);
	}

	/*
	 * Connects the scheduler with the given user and password, trying up to three times,
	 * and then sets the scheduler defaults
	 */
	public static boolean connectToSchedulingServer(Scheduler scheduler, Frame owner, String user, String password, ServerComponent schedulingServer)
	{
		// At most three attempts. A SchedulerException counts as an attempt and the loop tries
		// again.
		int MaxCount = 3;
		ClassLoader classloader = ScheduleManager.class.getClassLoader();

		Thread currThread = Thread.currentThread();
		currThread.setContextClassLoader(classloader);

		int rc = 0;
		int count = 0;

		while (rc == 0 && count < MaxCount)
		{
			try
			{
				// makeConnection is taken to return 1 on success; 0 means try again, and any other
				// value stops the loop and the method returns false.
				rc = scheduler.makeConnection(user, password, schedulingServer);
				count++;
			}
			catch (InvalidParameterException ex)
			{
				MessageUtil.displayMessage(ScheduleManager.getMainFrame(), ex.getLocalizedMessage(),
					m_bundle.getString("ScheduleManager.CannotConnectToSchedulerTitle.txt"),
					0);
				// A bad parameter stops at once with a message and no retry, and defaults are not
				// set.
				return false;
			}
			catch (SchedulerException ex)
			{
				count++;
			}
		}
		// Defaults are set even after three failures.
		ScheduleManager.setSchedulerDefaults(scheduler);

		if (rc == 1) return true;
		else return false;
	}

	//
	// Returns the FQID of the console's default repository, or null if it is not available.
	//
	public static String getRepositoryID(ConsoleInterface sasmc)
	{
		CMetadata reposid = sasmc.getDefaultRepository();
		if (reposid == null) return null;

		try
		{
			String repos  = reposid.getFQID();
			// Null becomes null; any other FQID is returned unchanged.
			if (null == repos) return null;
			return repos;
		}
		catch (RemoteException ex) { return null; }
	}

	/**
	 * @see com.ralnoro.console.plugins.AbstractNavigationPlugin#supportsDropOperations()
	 */
	public boolean supportsDropOperations()
	{
		return false;
	}

	/**
	 * @see com.ralnoro.console.plugins.AbstractNavigationPlugin#needsConnection()
	 */
	public boolean needsConnection()
	{
		return true;
	}

	/**
	 * @see com.ralnoro.console.plugins.AbstractNavigationPlugin#getAbout()
	 */
	public AboutInterface getAbout()
	{
		return new AboutScheduler();
	}

	public void dispose()
	{
		// The base class is disposed first. closeExisting is skipped if disposing the store throws
		// a RemoteException.
		super.dispose();
		try
		{
			if (m_store != null) m_store.dispose();
			m_userOptions.closeExisting();
		}
		catch (RemoteException e) { e.printStackTrace();}
	}

}
