/*
 * Wraps one scheduled flow for the schedule manager's tree and property dialogs, and lazily loads
 * and caches its scheduler-side and repository views. A FlowInfo (m_info) holds the flow's basic
 * description and is the fallback source. A DeployedFlow (m_dflow) is built on demand by
 * generateAllInformation, which getDeployedFlow reaches through a progress indicator; once set, it
 * takes precedence for jobs, errors, counts and dates. The repository JFJob fetched by getJFJob
 * feeds both the DeployedFlow construction and the fallbacks used when no deployed flow is loaded.
 * getPropertyTabs builds the General, attributes and dependencies tabs, and the General tab writes
 * name, description and folder changes back to the metadata.
 */
package com.ralnoro.scheduler.schmgr.model;

import com.ralnoro.console.plugins.ElementInterface;
import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.DeployedJob;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.model.DisplayInfo;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.JobInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.model.SchedulerServerInfo;
import com.ralnoro.scheduler.model.TriggerEventInfo;
import com.ralnoro.scheduler.schmgr.FlowNode;
import com.ralnoro.scheduler.schmgr.FlowSubmitter;
import com.ralnoro.scheduler.schmgr.JobNode;
import com.ralnoro.scheduler.schmgr.ScheduleManager;
import com.ralnoro.scheduler.schmgr.visuals.FlowPropertiesAttributesTab;
import com.ralnoro.scheduler.schmgr.visuals.FlowPropertiesDependenciesTab;
import com.ralnoro.scheduler.visuals.swing.IconUtil;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.scheduler.visuals.swing.ProgressIndicator;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;
import com.ralnoro.workspace.visuals.WAGeneralPanel;
import com.ralnoro.workspace.visuals.WAGeneralPropertyTab;

import java.awt.Cursor;
import java.awt.Frame;
import java.net.PasswordAuthentication;
import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import com.ralnoro.scheduler.api.oma.NotOwnerException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.Icon;

public class SchMgrFlowInfo extends DisplayInfo implements ElementInterface
{
	private static final long serialVersionUID = 1L;
	/**
	 * Bundle for every user-visible string in this class, shared by the nested General tab.
	 */
	private static final PluginResourceBundle m_bundle = new PluginResourceBundle(SchMgrFlowInfo.class);
	/**
	 * Fallback source of jobs, scheduler and submitted state while m_dflow is null; reset,
	 * resetInfo, refresh and generateAllInformation replace it.
	 */
	private FlowInfo 			m_info 		 = null;
	/**
	 * Scheduler-side view of the flow, null until generated or set; this and the other live
	 * objects are transient, so only the plain fields are serialized.
	 */
	private transient DeployedFlow			m_dflow		 = null;
	/**
	 * Editable copy of the flow's metadata held in m_store; the General tab edits it and metadata
	 * listeners attach to it.
	 */
	private transient Root 					m_localJFJobObject;
	/**
	 * JFJob cached by getJFJob; it stays null after a failed read, so the next call tries the
	 * repository again.
	 */
	private transient JFJob					m_JFJobObject;
	private transient NodeInterface			m_node;
	private transient ScheduleManager		m_schmgr;
	/**
	 * Cached job count, where -1 means not yet known; refresh() puts it back to -1.
	 */
	private int 				m_numJobs 	 = -1;
	private Icon 				m_icon;
	/**
	 * Formatted and Date caches for last execution, modification and creation; null means not
	 * computed, and refresh() clears all six.
	 */
	private String              m_lastExecuteStr = null;
	private Date                m_lastExecuteObj = null;
	private String              m_modifiedTimeStr = null;
	private Date                m_modifiedTimeObj = null;
	private String              m_createdTimeStr = null;
	private Date                m_createdTimeObj = null;
	/**
	 * Store owning m_localJFJobObject, disposed whenever that copy is rebuilt.
	 */
	private MdObjectStore 		m_store = null;

	/**
	 * Event name fired on the local copy when the General tab changes the flow name.
	 */
	public static final String NAMECHANGE_EVENT = "NAME";
	/**
	 * Event name fired on the local copy after the General tab writes any change to the metadata.
	 */
	public static final String WRITE_EVENT = "WRITECHANGE";
	public static final String GATHER_FULL_METADATA = "GATHERMETADATA";

	public SchMgrFlowInfo(ScheduleManager plugin, String name, TriggerEventInfo trigger, SchedulerServerInfo scheduler)
	{
		this(plugin, new FlowInfo(name,trigger,scheduler) );
	}

	public SchMgrFlowInfo(ScheduleManager plugin, String name, TriggerEventInfo trigger, List jobs, SchedulerServerInfo scheduler)
	{
		this(plugin, new FlowInfo(name,trigger,jobs,scheduler) );
	}

	/**
	 * Copies name, description, icon name, id and location into the DisplayInfo base; m_dflow
	 * stays null until it is generated or set.
	 */
	public SchMgrFlowInfo(ScheduleManager plugin, FlowInfo info)
	{
		super(info.getName(), info.getDescription(), info.getIconName());
		m_schmgr     = plugin;
		m_info = info;
		setId(info.getId());
		setLocation(info.getLocation());
	}

	public com.ralnoro.scheduler.schmgr.ScheduleManager getPlugin()
	{
		return(m_schmgr);
	}

	public NodeInterface getNode()
	{
		return m_node;
	}

	public void setNode(NodeInterface node)
	{
		m_node = node;
	}

	public void delete()
	{
	}

	public void persist()
	{
	}

	/**
	 * Returns the editable local copy and rebuilds it when it is missing or its object store is
	 * gone. On an MdException, RemoteException or runtime failure the copy is cleared and null is
	 * returned, so the next call rebuilds it.
	 */
	public Root getMetadataObject()
	{
		Root temp = null;
		try
		{
			if (m_localJFJobObject == null || m_localJFJobObject.getObjectStore() == null)
			{
				if (m_store != null)
				{
					// The previous store is disposed before a new one replaces it.
					m_store.dispose();
				}
				MdFactory factory = MetaUtilities.getMdFactory(false);
				m_store = factory.createObjectStore(null,"SchMgrJobInfo");
				// getDeployedFlow may run full generation here, so the first call can show the
				// progress indicator.
				m_localJFJobObject = MetaUtilities.createNewEditableObject(getDeployedFlow().getMetadataObject(), m_store);
			}
			temp = m_localJFJobObject;
		}
		catch (MdException ex)
		{
			m_localJFJobObject = null;
		}
		catch (RemoteException ex)
		{
			m_localJFJobObject = null;
		}
		catch(RuntimeException ex)
		{
			m_localJFJobObject = null;
		}
		return(temp);
	}

	/**
	 * Reads the flow's JFJob by id. The template string lists the associations loaded with it:
	 * activities, steps, dependencies, events, trees and the associated job. The result is cached;
	 * any failure leaves null, so callers must check for it.
	 */
	public JFJob getJFJob()
	{
		if (m_JFJobObject == null)
		{
			try
			{
				MdStore store = m_schmgr.getStore();
				// The repository argument is the fixed prefix joined to the default repository id,
				// the same form getJobCount builds.
				String repos = "A0000001." + ScheduleManager.getDefaultRepositoryId();
				m_JFJobObject = MetaUtilities.getJFJob(getId(),
						"<Templates><JFJob><JobActivities/><ComputeLocations/><TargetSpecifications/><Properties/><Trees/><Steps/><AssociatedJob/><SourceCode/><SourceSpecifications/></JFJob><TransformationActivity><Steps/></TransformationActivity><SyncStep><SuccessorDependencies/><PredecessorDependencies/><TriggeredEvents/><TriggeringEvents/></SyncStep><Event><Properties/></Event><TransformationStep><Properties/><SuccessorDependencies/><PredecessorDependencies/><Transformations/></TransformationStep></Templates>",
						store,repos);
			}
			catch (SchedulerException ex)
			{
				m_JFJobObject = null;
			}
			catch (MdException ex)
			{
				m_JFJobObject = null;
			}
			catch (RemoteException ex)
			{
				m_JFJobObject = null;
			}
		}
		return(m_JFJobObject);
	}

	public javax.swing.Icon getIcon(int size)
	{
		return(getIcon());
	}

	public boolean isDeployedFlowSet()
	{
		return(m_dflow != null);
	}

	/**
	 * The icon is recomputed on every call from the submitted and error states, so it follows
	 * whichever of m_dflow or m_info is current.
	 */
	public javax.swing.Icon getIcon()
	{
		m_icon = IconUtil.getIcon(FlowInfo.getIconName(isFlowSubmitted(),hasErrors()));
		return(m_icon);
	}

	/**
	 * The count comes from the deployed flow when one is loaded, otherwise from the repository job
	 * list for this flow id. For example, with no deployed flow and three repository jobs, the
	 * first call caches 3 and later calls return 3 until refresh(). A failure is logged at debug
	 * level and leaves -1, so a later call tries again.
	 */
	public int getJobCount()
	{
		if (m_numJobs != -1)
		{
			return(m_numJobs);
		}
		try
		{
			if (m_dflow != null)
			{
				m_numJobs = m_dflow.getNumofJobs();
			}
			else
			{
				/*
				 * Get count from repository
				 */
				MdStore store = m_schmgr.getStore();
				String repos = "A0000001." + ScheduleManager.getDefaultRepositoryId();
				List list = MetaUtilities.getJobsFromRepository(getId(),store,repos,true);
				m_numJobs = list.size();
			}
		}
		catch (MdException mde)
		{
			Workspace.getDefaultLogger().debug(mde.toString());
		}
		catch (RemoteException re)
		{
			Workspace.getDefaultLogger().debug(re.toString());
		}
		catch (RuntimeException rte)
		{
			Workspace.getDefaultLogger().debug(rte.toString());
		}
		return(m_numJobs);
	}

	/**
	 * The result is cached, including error text. A not-submitted flow gives an empty string.
	 * Otherwise the text is the short date and time in the locale plus the "Z" offset, such as
	 * +0100, combined through the bundle format. Runtime, metadata and remote failures return an
	 * empty string without caching it, so those cases are retried.
	 */
	public String getLastExecutedDateTime(java.util.Locale locale)
	{
		if (m_lastExecuteStr != null)
			return m_lastExecuteStr;
		try
		{
			Date timestamp = getLastExecutedDateTime();
			if (timestamp == null)
			{
				/*
				 * Implies last executed time not applicable/not set/not found
				 * return an empty string
				 */
				m_lastExecuteStr = "";
			}
			else
			{
				DateFormat  dateTime = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale);
				String      localetime = dateTime.format(timestamp);
				SimpleDateFormat javadate = new SimpleDateFormat();
				javadate.applyPattern("Z"); // Only get the GMT offset

				m_lastExecuteStr = MetaUtilities.messageString(m_bundle.getString("SchMgrFlowInfo.LocalTimeFormatWithGMTOffset.fmt"), localetime, javadate.format(timestamp));
			}
		}
		catch (NotOwnerException ex)
		{
			// Another user's schedule is shown as undetermined, with that reason.
			m_lastExecuteStr = m_bundle.messageString("SchMgrFlowInfo.Undetermined.fmt", m_bundle.getString("SchMgrFlowInfo.UndeterminedReason.ScheduledByAnotherUser.txt"));
		}
		catch (SchedulerException ex)
		{
			m_lastExecuteStr = ex.getLocalizedMessage();
		}
		catch (InvalidParameterException ex)
		{
			String message = ex.getLocalizedMessage();
			// A message that already carries the bundle's error prefix tag is shown as is; any
			// other message is wrapped in the undetermined format.
			if (message.startsWith(m_bundle.getString("SchMgrFlowInfo.ERROR.PrefixTag.txt")))
			{
				m_lastExecuteStr = message;
			}
			else
			{
				m_lastExecuteStr = m_bundle.messageString("SchMgrFlowInfo.Undetermined.fmt", message);
			}
		}
		catch (RuntimeException ex)
		{
			return("");
		}
		catch (MdException ex)
		{
			return("");
		}
		catch (RemoteException ex)
		{
			return("");
		}
		return m_lastExecuteStr;
	}
	
	
	/**
	 * Returns the cached finish time or asks the scheduler for it, and returns null for flows that
	 * are not submitted. A submitted flow throws InvalidParameterException when its scheduler
	 * component is missing or history is unsupported, and SchedulerException when no finish time
	 * comes back. Only a non-null time is cached.
	 */
	public Date getLastExecutedDateTime() throws NotOwnerException, SchedulerException, InvalidParameterException, MdException, RemoteException
	{
		if (m_lastExecuteObj != null)
		{
			return m_lastExecuteObj;
		}
	    // Called for its side effect of setting m_dflow; the following lines read the field
	    // directly.
	    getDeployedFlow();	
		Date timestamp = null;
		FlowSubmitter submitter = new FlowSubmitter(m_dflow);
		boolean scheduled = m_dflow.isFlowSubmitted();
		if (scheduled)
		{
			/*
			 * Only submitted flows have an execution time.
			 * Throw if it cannot be determined, else return the
			 * finish time reported by the scheduler.
			 */
			ServerComponent sc = m_dflow.getSchedulerComponent();
			if (sc == null)
			{
				throw new InvalidParameterException(m_bundle.getString("SchMgrFlowInfo.MissingSchedulerInfo.txt"));
			}
			if (!isHistorySupported())
			{
				throw new InvalidParameterException(m_bundle.getString("SchMgrFlowInfo.LastExecutedDateTime.ScheduleNotSupportHistory.txt"));
			}
			// Credentials are looked up in this order: the stored login identity for the scheduler
			// component, then the workspace file's userid and decrypted password, then the
			// connection's credential map if the user is still null.
			String user = null;
			String pass = null;
			PasswordAuthentication l = MetaUtilities.getLoginIdentity(m_dflow.getSchedulerComponent());
			if (l != null)
			{
				user = l.getUserName();
				pass = new String(l.getPassword());
			}
			else
			{
				/*
				 * Use Workspace file credentials
				 */
				WorkspaceFile ws = ScheduleManager.getWorkspaceFile();
				user = ws.getPropertyString("userid");
				pass = Workspace.getMdFactory().getUtil().decrypt(ws.getPropertyString("password"));
			}
			// Only the user name is tested; when the map is used, its entries replace both user
			// and password.
			if (user == null)
			{
				// Not in workspace file, try connection info
				Map map = Workspace.getMdFactory().getConnection().getCredentialMap();
				if (map != null)
				{
					user = (String) map.get("Username");
					pass = (String) map.get("Password");
				}
			}
			try
			{
				timestamp = submitter.getFinishTime(user, pass);
				if (timestamp == null)
				{
					throw new SchedulerException(m_bundle.messageString("SchMgrFlowInfo.Undetermined.fmt", m_bundle.getString("SchMgrFlowInfo.UndeterminedReason.unknown.txt")));
				}
				else
				{
					m_lastExecuteObj = timestamp;
					return m_lastExecuteObj;
				}
			}
			catch (NotOwnerException ex)
			{
				throw ex;
			}
		}
		return null;
	}

	/**
	 * The localformat flag only matters on the first call, because the string is cached after
	 * that. Without a deployed flow the date is read from the repository JFJob.
	 */
	public String getDateCreated(boolean localformat)
	{
	     if (m_createdTimeStr == null) 
		 {
	         if (m_dflow != null)
			 {
                 m_createdTimeStr = m_dflow.getDateCreated(localformat);
	         }
			 else
			 {
                 m_createdTimeStr = DeployedFlow.getDateCreated(getJFJob(),localformat);
	         }
	     }
	     return m_createdTimeStr;
	}

	/**
	 * Cached like the string form; the repository JFJob is the source when no deployed flow is
	 * loaded.
	 */
	public java.util.Date getDateCreated()
	{
	     if (m_createdTimeObj == null) 
		 {
	         if (m_dflow != null)
			 {
                 m_createdTimeObj = m_dflow.getDateCreated();
	         }
			 else
			 {
                 m_createdTimeObj = DeployedFlow.getDateCreated(getJFJob());
	         }
	     }
	     return m_createdTimeObj;
	}

	/**
	 * Cached after the first call, so a later call with a different localformat still returns the
	 * first format. The repository path passes null as the helper's second argument.
	 */
	public String getDateModified(boolean localformat)
	{
	     if (m_modifiedTimeStr == null) 
		 {
	         if (m_dflow != null)
			 {
                 m_modifiedTimeStr = m_dflow.getDateModified(localformat);
	         }
			 else
			 {
                 m_modifiedTimeStr = DeployedFlow.getDateModified(getJFJob(),null,localformat);
	         }
	     }
	     return m_modifiedTimeStr;
	}

	/**
	 * Same caching and sources as the string form.
	 */
	public java.util.Date getDateModified()
	{
	     if (m_modifiedTimeObj == null) 
		 {
	         if (m_dflow != null)
			 {
                 m_modifiedTimeObj = m_dflow.getDateModified();
	         }
			 else
			 {
                 m_modifiedTimeObj = DeployedFlow.getDateModified(getJFJob(),null);
	         }
	     }
	     return m_modifiedTimeObj;
	}
	
	/**
	 * Returns false when no scheduling server can be resolved. If the server throws
	 * InvalidParameterException, the answer falls back to m_dflow's scheduler component: a
	 * component with one particular class identifier at version 9.1 gives false, and any other
	 * gives true. This path reads m_dflow, which getLastExecutedDateTime loads before calling.
	 */
	public boolean isHistorySupported() throws RemoteException, MdException
	{
		Scheduler scheduler = MetaUtilities.getSchedulingServer(m_info.getScheduler());
		try
		{
			if (scheduler == null)
				return false;
			return scheduler.isHistorySupported();
		}
		catch (InvalidParameterException ex)
		{
			ServerComponent sc = m_dflow.getSchedulerComponent();
			String classid = sc.getClassIdentifier();
			if (classid.compareTo("b379c9c1-89e0-4e72-ba43-6a416899b5dd") == 0)
			{
				int major = sc.getMajor();
				int minor = sc.getMinor();
				if (major == 9 && minor == 1)
				{
					return false;
				}
			}
			return true;
		}
	}
	
	/**
	 * Loads the deployed flow when it is missing, then lets MetaUtilities decide from the
	 * scheduler server and that flow.
	 */
	public boolean isDependenciesEnabled() throws RemoteException, MdException
	{
		Scheduler scheduler = MetaUtilities.getSchedulingServer(m_info.getScheduler());
		if (m_dflow == null)
		{
			// Load it
			getDeployedFlow();
		}
		return MetaUtilities.isDependenciesEnabled(scheduler,m_dflow);
	}

	/**
	 * A job can take dependencies only when the flow allows them and its own dependencies are not
	 * complex; a nested flow always counts as complex.
	 */
	public boolean isDependenciesEnabled(SchMgrJobInfo job) throws RemoteException, MdException
	{
		if (isDependenciesEnabled())
		{
			return !hasComplexDependencies(job);
		}
		return false;
	}

	/**
	 * Tries three sources in order: the scheduler name in m_info, then the loaded deployed flow's
	 * component (null if it has none), then the repository JFJob's component ("" if it has none).
	 * The last path does not start generation. Any failure gives the bundle's unknown-scheduler
	 * text.
	 */
	public String getServerName()
	{
		if (m_info.getScheduler() != null)
		{
			return m_info.getScheduler().getName();
		}
		if (m_dflow != null)
		{
			try
			{
				ServerComponent sc = m_dflow.getSchedulerComponent();
				if (sc == null)
				{
					return null;
				}
				return sc.getName();
			}
			catch (MdException ex)
			{
				return(m_bundle.getString("SchMgrFlowInfo.SchedulerUnknown.txt"));
			}
			catch (RemoteException ex)
			{
				return(m_bundle.getString("SchMgrFlowInfo.SchedulerUnknown.txt"));
			}
			catch (RuntimeException ex)
			{
				return(m_bundle.getString("SchMgrFlowInfo.SchedulerUnknown.txt"));
			}
		}
		else
		{
			try
			{
				ServerComponent sc = DeployedFlow.getSchedulerComponent(getJFJob());
				return sc == null ? "" : sc.getName();
			}
			catch (MdException ex)
			{
				return(m_bundle.getString("SchMgrFlowInfo.SchedulerUnknown.txt"));
			}
			catch (RemoteException ex)
			{
				return(m_bundle.getString("SchMgrFlowInfo.SchedulerUnknown.txt"));
			}
			catch (RuntimeException ex)
			{
				return(m_bundle.getString("SchMgrFlowInfo.SchedulerUnknown.txt"));
			}
		}
	}

	public String getApplicationName()
	{
		return("NOT IMPLEMENTED YET");
	}

	/**
	 * Only submitted flows have a scheduled user; other flows give an empty string. A null user or
	 * any failure gives the unknown-user text.
	 */
	public String getUsername()
	{
		String username = null;
		if (isFlowSubmitted())
		{
			// Load the dflow object, because we need it
			getDeployedFlow();
			try
			{
				username = m_dflow.getScheduledUser();
				if (username == null)
				{
					username = m_bundle.getString("SchMgrFlowInfo.UsernameUnknown.txt");
				}
			}
			catch (MdException ex)
			{
				username = m_bundle.getString("SchMgrFlowInfo.UsernameUnknown.txt");
			}
			catch (RemoteException ex)
			{
				username = m_bundle.getString("SchMgrFlowInfo.UsernameUnknown.txt");
			}
			catch (RuntimeException ex)
			{
				username = m_bundle.getString("SchMgrFlowInfo.UsernameUnknown.txt");
			}
		}
		else
		{
			username = "";
		}
		return username;
	}

	/**
	 * The listener attaches only after getMetadataObject has built the local copy; earlier calls
	 * have no effect.
	 */
	public void addMetaDataListener(MdObjectListener mol) throws RemoteException
	{
		if (m_localJFJobObject != null)
		{
			m_localJFJobObject.addMdObjectListener(mol);
		}
	}

	/**
	 * Returns null when no deployed flow can be produced or a remote error occurs. The General tab
	 * always comes first. The attributes and dependencies tabs are each left out, after a message,
	 * when their construction throws SchedulerException.
	 */
	public java.util.List getPropertyTabs()
	{
		try
		{
			ArrayList tabList = new ArrayList();
			if (getDeployedFlow() == null) // Make sure we have the m_dflow object set
				return (null);
			GeneralPropertyTab tab1 = new GeneralPropertyTab(m_dflow,getMetadataObject());
			tab1.setName(m_bundle.getString("SchMgrFlowInfo.GeneralTab.Name.txt"));
			tabList.add(tab1);
	
			FlowPropertiesAttributesTab tab2 = null;
			try
			{
				tab2 = new FlowPropertiesAttributesTab(this);
				tab2.setName(m_bundle.getString("SchMgrFlowInfo.FlowPropertiesAttributesTab.Name.txt"));
				tabList.add(tab2);
			}
			catch (SchedulerException se)
			{
				MessageUtil.displayMessage(ScheduleManager.getMainFrame(), se.getLocalizedMessage(), m_bundle.getString("SchMgrFlowInfo.Title.txt"), 2, -1);
			}
	
			try
			{
				FlowPropertiesDependenciesTab tab3 = new FlowPropertiesDependenciesTab(this);
				tab3.setName(m_bundle.getString("SchMgrFlowInfo.FlowPropertiesDependenciesTab.Name.txt"));
				tabList.add(tab3);
				// The two tabs are linked only when both were built.
				if (tab2 != null)
				{
					tab2.setDependentTab(tab3);
				}
			}
			catch (SchedulerException se)
			{
				MessageUtil.displayMessage(ScheduleManager.getMainFrame(), se.getLocalizedMessage(), m_bundle.getString("SchMgrFlowInfo.Title.txt"), 2, -1);
			}
			tabList.trimToSize();
			return(tabList);
		}
		catch (RemoteException ex)
		{
			return (null);
		}
	}

	/*
	 * HELPER FUNCTIONS
	 */

	/* 
	 * Returns true if the flow is submitted to the scheduler,
	 * false otherwise.
	 */
	public boolean isFlowSubmitted()
	{
		boolean flowSubmitted;
		if (m_dflow != null)
		{
			try
			{
				flowSubmitted = m_dflow.isFlowSubmitted();
			}
			catch (RemoteException re)
			{
				flowSubmitted = m_info.isFlowSubmitted();
			}
			catch (MdException mde)
			{
				flowSubmitted = m_info.isFlowSubmitted();
			}
		}
		else
		{
			flowSubmitted = m_info.isFlowSubmitted();
		}
		return(flowSubmitted);
	}

	/**
	 * Plain jobs are judged by the FlowInfo, nested flows always count as complex, and any other
	 * info type counts as not complex.
	 */
	public boolean hasComplexDependencies(SchMgrJobInfo job)
	{
		DisplayInfo jobinfo = job.getJobInfo();
		if (jobinfo instanceof JobInfo)
		{
			return(m_info.hasComplexDependencies((JobInfo) jobinfo));
		}
		else if (jobinfo instanceof FlowInfo)
		{
			return(true);
		}
		return(false);
	}

	public FlowInfo getInfo()
	{
		return(m_info);
	}

	/*
	 * Simply resets the deployed flow object and the flow info
	 * object.
	 * 
	 * Returns false if the ids of the given flow and info do not
	 * match this flow
	 */
	public boolean reset(DeployedFlow flow, FlowInfo info) throws RemoteException
	{
		// Both ids must match m_id, ignoring case. Cached dates, count and icon are left
		// unchanged.
		if (info.getId().compareToIgnoreCase(m_id) == 0 && flow.getId().compareToIgnoreCase(m_id) == 0)
		{
			setName(info.getName());
			setDescription(info.getDescription());
			m_dflow = flow;
			m_info = info;
			return(true);
		}
		return(false);
	}
	
	/**
	 * On an id match, the name, description and m_info are replaced first, and they stay replaced
	 * even if a later step fails. It then builds a new DeployedFlow on the JFJob's store against
	 * the info's scheduler and commits it without validation. It returns false for an id mismatch,
	 * a missing JFJob, a failed connection check, or a scheduler, metadata or remote error, and
	 * errors also clear m_dflow.
	 */
	public boolean resetInfo(FlowInfo info)
	{
		if (info.getId().compareToIgnoreCase(this.getId()) == 0)
		{
			setName(info.getName());
			setDescription(info.getDescription());
			m_info = info;

			try
			{
				if (m_JFJobObject == null)
				{
					getJFJob();
				}
				if (m_JFJobObject == null)
					return(false);
				// If getJFJob fails, m_JFJobObject stays null and false is returned. The repository
				// part is the first eight characters of the job id.
				MdObjectStore store = (MdObjectStore) m_JFJobObject.getObjectStore();
				// For example, a job id of ABCD1234.XYZ gives repos ABCD1234 and reposId
				// A0000001.ABCD1234.
				String repos = m_JFJobObject.getId().substring(0,8);
				String reposId = "A0000001." + repos;
				SchedulerServerInfo schinfo = m_info.getScheduler();
				Scheduler scheduler = MetaUtilities.getSchedulingServer(schinfo);
				ServerComponent scomponent = MetaUtilities.getSchedulerServer(schinfo, store, reposId);
				// The scheduler is bound to the repository's server component before the
				// connection check, which receives both.
				scheduler.setServerComponent(scomponent);
				boolean ok = ScheduleManager.checkSchedulerConnectionForFlowEvents(scheduler, ScheduleManager.getMainFrame(), scomponent);
				if (!ok)
					return false;
				m_dflow = new DeployedFlow(m_info, scheduler, store, repos);
				// Now we need to persist the metadata properties
				m_dflow.commitChangesWithNoValidation();
				return(true);
			}
			catch(SchedulerException se)
			{
				m_dflow = null;
			}
			catch (RemoteException re)
			{
				m_dflow = null;
			}
			catch (MdException mde)
			{
				m_dflow = null;
			}
		}
		return(false);
	}

	/*
	 * Returns true if the flow object is set
	 */
	public boolean setDeployedFlow(DeployedFlow dflow) throws RemoteException
	{
		/*
		 * If this flow is being submitted to scheduler for the
		 * first time the id will not be set, so the ids are
		 * only compared when the id is set
		 */
		String id = m_info.getId();
		if (id != null && id.length() > 0)
		{
			// The match here is exact and case-sensitive, unlike reset.
			if (id.compareTo(dflow.getId()) == 0)
			{
				m_dflow = dflow;
				return(true);
			}
			return(false);
		}
		m_dflow = dflow;
		return(true);
	}

	/**
	 * With always false, an existing m_dflow is returned untouched. Otherwise the flow is rebuilt
	 * from the JFJob in its own store. A missing JFJob fails at getObjectStore and is reported
	 * through the runtime branch. Child job and flow infos are then linked to their deployed
	 * counterparts, icons are refreshed and m_info is taken from the deployed flow. Failures in
	 * that second phase show a message and return null but leave m_dflow set.
	 */
	public DeployedFlow generateAllInformation(boolean always)
	{
		if (!always)
		{
			if (m_dflow != null)
			{
				return(m_dflow);
			}
		}
		java.awt.Frame frame = ScheduleManager.getMainFrame();
		try
		{
			getJFJob();
			m_dflow = new DeployedFlow(m_JFJobObject, (MdObjectStore) m_JFJobObject.getObjectStore());
		}
		catch (MdException mde)
		{
			MessageUtil.displayMetadataExceptionMessage(mde, m_bundle.getString("SchMgrFlowInfo.Title.txt"), 0);
			m_dflow = null;
			return(null);
		}
		catch (RemoteException re)
		{
			m_dflow = null;
			return(null);
		}
		catch (RuntimeException ex)
		{
			MessageUtil.displayMessage(frame, ex.toString(), m_bundle.getString("SchMgrFlowInfo.Title.txt"), 0);
			Workspace.getDefaultLogger().debug(ex.toString(), ex);
			m_dflow = null;
			return(null);
		}
		try
		{
			/*
			 * Get detail about the underlying jobs
			 */
			List jobs = m_dflow.getJobs();
			if (jobs != null)
			{
				Iterator i = jobs.iterator();
				while (i.hasNext())
				{
					Object obj = i.next();
					if (obj instanceof DeployedJob)
					{
						DeployedJob job = (DeployedJob) obj;
						// The flow re-checks each job with errors before the job is matched to its
						// node.
						if (job.hasErrors())
						{
							m_dflow.checkAssociatedJobForErrors(job);
						}
						int numJobs = 0;
						// Children are scanned only when this node is a FlowNode, and the scan
						// stops at the first id match.
						if (m_node instanceof FlowNode)
							numJobs = ((FlowNode) m_node).getCurrentChildCount();
						for (int x = 0; x < numJobs; x++)
						{
							JobNode jnode = (JobNode) m_node.getChildAt(x);
							SchMgrJobInfo jinfo = (SchMgrJobInfo) jnode.getJobInfo();
							if (jinfo != null)
							{
								if (jinfo.getId().compareTo(job.getId()) == 0)
								{
									jinfo.setDeployedJob(job);
									break;
								}
							}
						}
					}
					else if (obj instanceof DeployedFlow)
					{
						DeployedFlow flow = (DeployedFlow) obj;
						// Subflows are re-checked and matched to nodes only when they have errors.
						if (flow.hasErrors())
						{
							m_dflow.checkAssociatedSubflowForErrors(flow);
							int numJobs = 0;
							if (m_node instanceof FlowNode)
								numJobs = ((FlowNode) m_node).getCurrentChildCount();
							for (int x = 0; x < numJobs; x++)
							{
								JobNode jnode = (JobNode) m_node.getChildAt(x);
								SchMgrFlowInfo sinfo = (SchMgrFlowInfo) jnode.getFlowInfo();
								if (sinfo != null)
								{
									if (sinfo.getId().compareTo(flow.getId()) == 0)
									{
										sinfo.setDeployedFlow(flow);
										break;
									}
								}
							}
						}
					}
				}
			}
			// A node that is not a FlowNode is treated as a JobNode, and its parent FlowNode
			// refreshes the icons.
			if (m_node != null)
			{
				if (m_node instanceof FlowNode)
				{
					((FlowNode) m_node).refreshIcons();			
				}
				else
				{
					// Refresh through the parent flow node
					((FlowNode)((JobNode) m_node).getParent()).refreshIcons();
				}
			}
			// m_info is replaced only after the job walk succeeds.
			m_info = m_dflow.getInfo();
			return(m_dflow);
		}
		catch (SchedulerException se)
		{
			MessageUtil.displayMessage(frame, se.toString(), m_bundle.getString("SchMgrFlowInfo.Title.txt"), 0);
			return(null);
		}
		catch (MdException mde)
		{
			MessageUtil.displayMessage(frame, mde.toString(), m_bundle.getString("SchMgrFlowInfo.Title.txt"), 0);
			return(null);
		}
		catch (RemoteException re)
		{
			MessageUtil.displayMessage(frame, re.getLocalizedMessage(), m_bundle.getString("SchMgrFlowInfo.Title.txt"), 0);
			return(null);
		}
		catch (RuntimeException rte)
		{
			String message = rte.getLocalizedMessage();
			if (message == null || message.length() == 0)
			{
				message = rte.toString();
			}
			MessageUtil.displayMessage(frame, message, m_bundle.getString("SchMgrFlowInfo.Title.txt"), 0);
			return(null);
		}
	}

	/**
	 * Runs a forced generateAllInformation through a ProgressIndicator whose cancel dialog waits
	 * 500 ms. It returns whatever m_dflow holds once execute returns. Runtime failures show the
	 * localized message when it is non-empty, otherwise toString.
	 */
	public DeployedFlow generateAllInformationOnBackgroundThread()
	{
		java.awt.Frame frame = ScheduleManager.getMainFrame();
		try
		{
			String str1 = m_bundle.messageString("SchMgrFlowInfo.BuildDetailedMetadataProgressIndicator.Message.fmt", m_info.getName());
			String str2 = m_bundle.getString("SchMgrFlowInfo.Title.txt");
			ProgressIndicator request = new ProgressIndicator(frame,str1,str2);
			request.setDelayBeforeProgressCancelDialog(500); // Give it 500 ms to go away before showing
			GenerateInformationTask generator = new GenerateInformationTask();
			request.execute(generator);
			m_icon = null;
		}
		catch (RuntimeException ex)
		{
			String message = ex.toString();
			String lmessage = ex.getLocalizedMessage();
			if (lmessage != null && lmessage.length() > 0)
			{
				MessageUtil.displayMessage(frame, lmessage, m_bundle.getString("SchMgrFlowInfo.Title.txt"), 0, -1);
			}
			else
			{
				MessageUtil.displayMessage(frame, message, m_bundle.getString("SchMgrFlowInfo.Title.txt"), 0, -1);
			}
		}
		return(m_dflow);
	}

	/**
	 * Generates only when m_dflow is null and shows the wait cursor on the main frame meanwhile;
	 * it returns null if generation failed.
	 */
	public DeployedFlow getDeployedFlow()
	{
		if (m_dflow == null)
		{
			java.awt.Frame frame = ScheduleManager.getMainFrame();
			frame.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
			generateAllInformationOnBackgroundThread();
			frame.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
		}
		return(m_dflow);
	}

	/**
	 * Clears only the icon field; the other caches are kept.
	 */
	public void refreshIcon()
	{
		m_icon = null;
	}

	// Clears the cached values and reloads the flow information
	public void refresh() throws MdException, RemoteException
	{
		m_icon = null;
		m_numJobs = -1;
		m_lastExecuteStr = null;
		m_lastExecuteObj = null;
		m_modifiedTimeStr = null;
		m_modifiedTimeObj = null;
		m_createdTimeStr = null;
		m_createdTimeObj = null;
		// Without a deployed flow, only the caches are cleared and m_info is not reloaded.
		if (m_dflow != null)
		{
			// Metadata and remote errors from this call propagate; a SchedulerException while
			// reading the info is logged, and the old name and description stay.
			m_dflow.refresh();
			try
			{
				m_info = m_dflow.getInfo();
				setName(m_info.getName());
				setDescription(m_info.getDescription());
			}
			catch (SchedulerException ex)
			{
				Workspace.getDefaultLogger().debug(ex.toString());
			}
		}
	}

	/**
	 * With a deployed flow, any non-null job list counts, even an empty one. Without it, a null
	 * info list counts as true, and otherwise at least one entry is needed; for example, an empty
	 * list gives true on the first path and false on the second.
	 */
	public boolean areJobs()
	{
		java.util.List list = null;

		if (m_dflow != null)
		{
			list = m_dflow.getJobs();
			return(list != null);
		}

		list = m_info.getJobs();
		return(list == null ? true : list.size() > 0);
	}

	public java.util.List getJobs()
	{
		if (m_dflow != null)
		{
			return(m_dflow.getJobs());
		}
		else
		{
			return(m_info.getJobs());
		}
	}

	/**
	 * The info is always updated first. The deployed flow is updated only when loaded, and its
	 * result becomes the return value.
	 */
	public boolean addJob(SchMgrJobInfo job) throws MdException, RemoteException
	{
		m_info.addJob(job.getJobInfo());
		if (m_dflow != null)
		{
			return(m_dflow.addJobToFlow(job.getDeployedJob()));
		}
		return(true);
	}

	/**
	 * The job list can be replaced only before a deployed flow is loaded; afterwards this returns
	 * false and changes nothing.
	 */
	public boolean setJobs(java.util.List jobs)
	{
		if (m_dflow == null)
		{
			return(m_info.setJobs(jobs));
		}
		return(false);
	}

	/*
	 * HELPER FUNCTIONS
	 */

	public boolean hasErrors()
	{
		// A loaded deployed flow decides. Otherwise the info's jobs are scanned, and the first
		// JobInfo or FlowInfo with errors gives true; entries of other types are ignored.
		if (m_dflow != null)
		{
			return(m_dflow.hasErrors());
		}
		else
		{
           java.util.List list = m_info.getJobs();
           if (list != null)
           {
				Iterator i = m_info.getJobs().iterator();
				while (i.hasNext())
				{
					Object obj = i.next();
					if (obj instanceof JobInfo)
					{
						JobInfo jinfo = (JobInfo) obj;
						if (jinfo.hasErrors())
						{
							return(true);
						}
					}
					else if (obj instanceof FlowInfo)
					{
						FlowInfo sfinfo = (FlowInfo) obj;
						if (sfinfo.hasErrors())
						{
							return(true);
						}
					}
				}
			}
		}
		return(false);
	}

	public boolean hasCriticalErrors()
	{
		// Without a deployed flow, critical errors are reported as absent.
		return(m_dflow != null ? m_dflow.hasCriticalErrors() : false);
	}

	public void checkAssociatedJobForErrors(DeployedJob job)
	{
		// Each of these three methods forwards to the deployed flow only when it is loaded.
		m_icon = null;
		if (m_dflow != null)
		{
			m_dflow.checkAssociatedJobForErrors(job);
		}
	}

	public void checkAssociatedSubflowForErrors(DeployedFlow sflow)
	{
		m_icon = null;
		if (m_dflow != null)
		{
			m_dflow.checkAssociatedSubflowForErrors(sflow);
		}
	}

	public void reevaluateErrors()
	{
		m_icon = null;
		if (m_dflow != null)
		{
			m_dflow.reevaluateErrors();
		}
	}

	/*
	 * Core Child Classes
	 */

	private static class GeneralPropertyTab extends WAGeneralPropertyTab
	{
		private static final long serialVersionUID = 1L;
		
		protected DeployedFlow 		mc_myflow;
		protected WAGeneralPanel 	mc_panel;
		protected WATextField    	mc_txtName;
		protected WATextArea     	mc_description;
		private Root 				mc_localObject;

		/**
		 * Shows the flow's error conditions before setup. The name and description fields are
		 * taken from the first child only when it is the general panel; otherwise they stay null.
		 */
		public GeneralPropertyTab(DeployedFlow flow, Root localObject) throws RemoteException
		{
			super(localObject, null, false, false, true, true);
			if (flow.hasErrors())
			{
				MessageUtil.displayMessage(ScheduleManager.getMainFrame(), flow.errorConditions(), m_bundle.getString("SchMgrFlowInfo.Title.txt"), 0);
			}
			setHelpProduct("shared");
			setHelpTopic("window_flow_general");
			mc_myflow = flow;
			mc_localObject = localObject;		
			if ((getComponentCount() > 0) && (getComponent(0) instanceof WAGeneralPanel))
			{
				mc_panel = (WAGeneralPanel) getComponent(0);
				mc_panel.setSelectFolderEnabled(true);
				mc_txtName = (WATextField)mc_panel.getNameComponent();
				mc_description = (WATextArea)mc_panel.getDescriptionComponent();
			}
		}

		/**
		 * Expects mc_panel to have been found by the constructor, because it is cleaned up
		 * directly after the base class.
		 */
		public void saveSettingsAndCleanUp()
		{
			super.saveSettingsAndCleanUp();
			mc_myflow = null;
			mc_panel.saveSettingsAndCleanUp();
			mc_panel = null;
			mc_txtName = null;
			mc_description = null;
		}
		
		/**
		 * After the base checks pass, the name must be valid and unique; otherwise a message is
		 * shown, focus returns to the name field and false is returned. Name, description and
		 * first folder are then compared with the repository JFJob and written back when they
		 * differ. Any metadata, remote or runtime failure shows the unexpected-error message and
		 * returns false.
		 */
		public boolean validateData()
		{
			java.awt.Frame frame = com.ralnoro.scheduler.schmgr.ScheduleManager.getMainFrame();
			if (super.validateData())
			{
				String flowName = "";
				String errorMessage;

				if (mc_txtName != null)
					flowName = mc_txtName.getText();

				try
				{
					if (!DeployedFlow.isValidFlowName(flowName))
					{
						errorMessage = m_bundle.getString("SchMgrFlowInfo.InvalidChars.Message.txt");
						MessageUtil.displayMessage(frame, errorMessage, m_bundle.getString("SchMgrFlowInfo.Title.txt"), 0);
						if (mc_txtName != null)
							mc_txtName.grabFocus();
						return(false);
					}
					else if (!isUniqueName(flowName))
					{
						MessageUtil.displayMessage(frame, m_bundle.getString("SchMgrFlowInfo.NonUnique.Message.txt"), m_bundle.getString("SchMgrFlowInfo.Title.txt"), 0);
						if (mc_txtName != null)
							mc_txtName.grabFocus();
						return(false);
					}
					// We need to check to see if these got changed here
					// and if so, fire update events otherwise other NODES will not
					// know about the change
					boolean writechanges = false;
					// Changes go to the deployed flow's metadata object; the local copy only
					// receives the new name and the events that listening nodes react to.
					JFJob jfjob = (JFJob) mc_myflow.getMetadataObject();
					if (jfjob.getName().compareTo(flowName) != 0)
					{
						jfjob.setName(flowName);
						mc_localObject.setName(flowName); // This is for the clones
						mc_localObject.fireMdObjectModified(new MdEvent(NAMECHANGE_EVENT)); // For classes listening to name changes
						writechanges = true;
					}
					if (jfjob.getDesc().compareTo(mc_description.getText()) != 0)
					{
						jfjob.setDesc(mc_description.getText());
						writechanges = true;
					}
					Tree folder = mc_panel.getOwningTree();
					java.util.List folders = jfjob.getTrees();
					// Only the first existing folder is compared. A different folder replaces
					// it.
					if (folders.size() > 0)
					{
						// Only the first folder is compared
						Tree t = (Tree) folders.get(0);
						// For example, folders [A, C] with panel folder B become [C, B].
						if (t.getFQID().compareTo(folder.getFQID()) != 0)
						{
							folders.remove(0);
							folders.add(folder);
							writechanges = true;
						}
					}
					else
					{
						// An empty folder list with no folder chosen writes nothing.
						if (folder != null)
						{
							folders.add(folder);
							writechanges = true;
						}
					}
					if (writechanges)
					{
						// All changes are written in one update, and only then is WRITE_EVENT
						// fired.
						jfjob.updateMetadataAll();
						mc_localObject.fireMdObjectModified(new MdEvent(WRITE_EVENT));
					}
				}
				catch (MdException ex)
				{
					errorMessage = m_bundle.messageString("SchMgrFlowInfo.UnexpectedError.Message.fmt", ex.getLocalizedMessage());
					MessageUtil.displayMessage(frame, errorMessage, m_bundle.getString("SchMgrFlowInfo.Title.txt"), 0);
					return(false);
				}
				catch (RemoteException ex)
				{
					errorMessage = m_bundle.messageString("SchMgrFlowInfo.UnexpectedError.Message.fmt", ex.getLocalizedMessage());
					MessageUtil.displayMessage(frame, errorMessage, m_bundle.getString("SchMgrFlowInfo.Title.txt"), 0);
					return(false);
				}
				catch(RuntimeException ex)
				{
					errorMessage = m_bundle.messageString("SchMgrFlowInfo.UnexpectedError.Message.fmt", ex.getLocalizedMessage());
					MessageUtil.displayMessage(frame, errorMessage, m_bundle.getString("SchMgrFlowInfo.Title.txt"), 0);
					return(false);
				}
				return(true);
			}
			else
			{
				String errorMessage = m_bundle.messageString("SchMgrFlowInfo.ValidationFailure.Message.txt");
				MessageUtil.displayMessage(frame, errorMessage, m_bundle.getString("SchMgrFlowInfo.Title.txt"), 0);			
			}
			return(false);
		}

		/*
		 * HELPER FUNCTIONS
		 */

		protected boolean isUniqueName(String flowName) throws MdException, RemoteException
		{
			MdStore tempStore = null;
			java.util.List list = null;
			try
			{
				String reposId = ScheduleManager.getDefaultRepository().getFQID();

				MdFactory factory = MetaUtilities.getMdFactory(ScheduleManager.isDebug());
				tempStore = factory.createObjectStore(null,"SchMgrFlowInfo");
				list = MetaUtilities.getJFJobList(flowName,true,tempStore,reposId);
				if (list.size() > 0)
				{
					// Since we have a valid list, we have to check whether
					// it contains only our flow or not
					for (int i = 0; i < list.size(); i++)
					{
						if (((JFJob) list.get(i)).getFQID().compareToIgnoreCase(mc_myflow.getMetadataObject().getFQID()) != 0)
						{
							return(false);
						}
					}
				}
				return(true);
			}
			finally
			{
				if (tempStore != null)
				{
					try
					{
						tempStore.dispose();
					}
					catch (RuntimeException ex)
					{
						
					}
					tempStore = null;
				}
				if (list != null)
				{
					list.clear();
					list = null;
				}
			}
 		}
	}

	/**
	 * Runnable that the progress indicator executes; it always forces a full regeneration.
	 */
	private class GenerateInformationTask implements Runnable
	{
		GenerateInformationTask()
		{
		}

		public void run()
		{
			// Generate info
			generateAllInformation(true);
		}
	}

}  // SchMgrFlowInfo
