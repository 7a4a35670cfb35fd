package com.ralnoro.scheduler.schmgr.model;

import com.ralnoro.console.plugins.ElementInterface;
import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.console.utils.WindowUtil;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.CommandUtilities;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.DeployedJob;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.api.servers.IWorkspaceServer;
import com.ralnoro.scheduler.model.BatchServerInfo;
import com.ralnoro.scheduler.model.DisplayInfo;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.JobInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.schmgr.FlowNode;
import com.ralnoro.scheduler.schmgr.ScheduleManager;
import com.ralnoro.scheduler.schmgr.visuals.SchedulingDetailsTab;
import com.ralnoro.scheduler.visuals.swing.IconUtil;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.scheduler.visuals.swing.ProgressIndicator;
import com.ralnoro.services.connection.FatalConnectionFactoryException;
import com.ralnoro.services.connection.InvalidCredentialsException;
import com.ralnoro.workspace.WAPropertyDialog;
import com.ralnoro.workspace.WAPropertyTab;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JOptionPane;

/** SchMgrJobInfo represents a job within the ScheduleManager. It provides an entry point
 *  for the different information made available within the job. Additionally, this
 *  is an adaptor between DisplayInfo from the API and MdObject from the meta data
 *  plug-in.
 */
public class SchMgrJobInfo extends DisplayInfo implements ElementInterface {
	private static final long serialVersionUID = 1L;
	private static final PluginResourceBundle m_bundle = new PluginResourceBundle(SchMgrJobInfo.class);

	// Needed members for the job
	private DisplayInfo				m_info 					= null;     	/** job info retrieved from scheduler			*/
	private DeployedJob				m_djob					= null;			/** deployed job information					*/

	private Root					m_localJFJobObject;       				/** Editable version of job information			*/
	private JFJob					m_JFJobObject;							/** Read only meta data object for job			*/
	private NodeInterface			m_node;
	private ScheduleManager			m_schmgr;
	private Icon					m_icon;

	private String					m_modifiedTimeStr 		= null;			/** last modified time as an string				*/
	private Date					m_modifiedTimeObj 		= null;			/** last modified time as an object				*/

	private String					m_createdTimeStr 		= null;			/** created time as an string					*/
	private Date					m_createdTimeObj 		= null;			/** created time as an object					*/

	private String					m_logfile				= null;			/** Path to the log file 						*/

	private IWorkspaceServer		m_iworkserver			= null;			/** Server connection for making connections	*/

	private MdObjectStore			m_store					= null;			/** Object store holding the editable job object */

	private boolean					m_logfileAvailable 		= false;

	public static final String NAMECHANGE_EVENT = "NAME";         //$NON-NLS-1$
	public static final String WRITE_EVENT = "WRITECHANGE";       //$NON-NLS-1$
	public static final String GATHER_FULL_METADATA = "GATHERMETADATA"; //$NON-NLS-1$

	/**
	 * Constructor which copies the DisplayInfo object. Most of the
	 * member values are not lightweight and are gathered on demand.
	 * @param info DisplayInfo object to copy.
	 */
	public SchMgrJobInfo(ScheduleManager plugin, DisplayInfo info) {
		super(info.getName(), info.getDescription(), info.getIconName());

		m_info = info;
		m_schmgr = plugin;
		setId(info.getId());

		setLocation(info.getLocation());
	}

	/**
	 * Constructor which builds a JobInfo from the given values. Most of the
	 * member values are not lightweight and are gathered on demand.
	 * @param plugin Plug-in associated with this job.
	 * @param name   Name of the job.
	 * @param id	 Object id for the job on the Metadata server.
	 * @param batchserver Batch server associated with the job.
	 */
	public SchMgrJobInfo(ScheduleManager plugin, String name, String id, int batchserver) {
		this(plugin, (new JobInfo(name, id, batchserver)));
	}

	/**
	 * Constructor which builds a JobInfo from the given values. Most of the
	 * member values are not lightweight and are gathered on demand.
	 * @param plugin Plug-in associated with this job.
	 * @param name   Name of the job.
	 * @param id	 Object id for the job on the Metadata server.
	 * @param batchserver Batch server associated with the job.
	 */
	public SchMgrJobInfo(ScheduleManager plugin, String name, String id, BatchServerInfo batchserver) {
		this(plugin, (new JobInfo(name, id, batchserver)));
	}

	public void persist() { }

	public String getDateCreated(boolean localformat) {
		if (m_createdTimeStr == null) {
			if (m_djob != null) {
				m_createdTimeStr = m_djob.getDateCreated(localformat);
			}
			else {
				m_createdTimeStr = DeployedJob.getDateCreated(getJFJob(), localformat);
			}
		}
		return m_createdTimeStr;
	}

	public String getLastExecuted(Root flow, boolean localformat) {
		return "NOT IMPLEMENTED";
	}

	public Date getLastExecuted(Root flow) {
		return null;
	}

	public boolean isLogFileAvailable() {
		return m_logfileAvailable;
	}

	/**
	 * Returns location to the log file or a message indicating that it cannot be determined.
	 */
	public String getLogFile() {
		return m_logfile;
	}

	/**
	 * Returns the path to the log file if one has been determined.
	 */
	public String getLogFilePath() {
		// A value that starts with the localized "unable to determine" prefix is an error text
		// stored in m_logfile, not a path, so callers asking for a path get null instead.
		if (m_logfile != null &&
			! m_logfile.startsWith(m_bundle.getString("SchMgrJobInfo.UnableToDetermineLogFile.ERROR.Prefix.txt"))) { //$NON-NLS-1$
			return m_logfile;
		}
		return null;
	}

	public String genLogFile(SchMgrFlowInfo flow) {
		if (! (m_info instanceof JobInfo)) {
			return ""; //$NON-NLS-1$
		}
		// The result is cached, including the error texts set below, so a failed lookup is not
		// retried until m_logfile is cleared; refresh() resets only the availability flag.
		if (m_logfile != null) {
			return m_logfile;
		}
		try {
			// Called for its side effect of loading m_djob; if loading fails m_djob stays null and
			// an error text is stored instead of a path.
			if (getDeployedJob() == null) {
				m_logfile = m_bundle.getString("SchMgrJobInfo.UnableToDetermineLogFile.DueToMetadataException.txt"); //$NON-NLS-1$
				m_logfileAvailable = true;
				return m_logfile;
			}

			ServerComponent serverComponent = m_djob.getBatchServer();
			m_iworkserver = checkConnectionToServer(ScheduleManager.getMainFrame(), serverComponent);
			if (m_iworkserver != null) {
				TransformationStep step = m_djob.getLogicalJob(DeployedFlow.getTA(flow.getJFJob()));
				m_logfile = m_djob.getLogFile(step, m_iworkserver);
			}
			else {
				m_logfile = m_bundle.getString("SchMgrJobInfo.UnableToDetermineLogFile.FailedToCreateWorkspace.txt"); //$NON-NLS-1$
			}
		} catch (InvalidParameterException ipe) {
			m_logfile = m_bundle.getString("SchMgrJobInfo.UnableToDetermineLogFile.DueToMetadataException.txt"); //$NON-NLS-1$
		} catch (RemoteException re) {
			m_logfile = m_bundle.getString("SchMgrJobInfo.UnableToDetermineLogFile.DueToException.txt"); //$NON-NLS-1$
		} catch (MdException mde) {
			m_logfile = m_bundle.getString("SchMgrJobInfo.UnableToDetermineLogFile.DueToException.txt"); //$NON-NLS-1$
		}
		// Set even when m_logfile holds an error text, so this flag means a lookup has been
		// attempted, not that a readable log exists.
		m_logfileAvailable = true;
		return m_logfile;
	}

	/**
	 * This method returns a buffer showing the log files contents. If there is a
	 * resource problem the method returns null.
	 */
	public StringBuffer readLogfile(SchMgrFlowInfo flow) {
		StringBuffer buffer = null;
		if (! (m_info instanceof JobInfo)) {
			return buffer;
		}

		if (m_logfile == null) {
			genLogFile(flow);
		}
		// m_iworkserver is set only by a successful genLogFile run in this instance; when
		// m_logfile was already cached, whatever connection was stored earlier is reused.
		if (m_iworkserver != null) {
			IFileService fileService = m_iworkserver.getWorkspace().FileService();

			try {
				// When genLogFile stored an error text, m_iworkserver is null and the remote read
				// is skipped, so the text is never used as a path.
				buffer = CommandUtilities.readFromRemoteFile(fileService, m_logfile);
			}
			catch (GenericError ge) {
				// We tried, there is no more could be done, just return the null.
			}
		}
		return buffer;
	}

	private static IWorkspaceServer checkConnectionToServer(Frame frame, ServerComponent component)
	throws RemoteException, MdException {
		// Get the server context
		ServerContext serverContext = IWorkspaceServer.getServerContext(component);

		// Get the TCP/IP connection
		TCPIPConnection tcpip = IWorkspaceServer.getTCPIPConnection(component, "440196D4-90F0-11D0-9F41-00A024BB830C"); //$NON-NLS-1$

		// Initialize the server with our defaults
		IWorkspaceServer iworkserver = new IWorkspaceServer(serverContext, "440196D4-90F0-11D0-9F41-00A024BB830C", tcpip.getHostName(), tcpip.getPort()); //$NON-NLS-1$

		String user = null;
		String pass = null;

		// Locate the workspace server component
		ServerComponent workspaceComponent = IWorkspaceServer.getWorkspace(serverContext, "440196D4-90F0-11D0-9F41-00A024BB830C"); //$NON-NLS-1$

		// Credentials are tried in order: the login identity stored for the workspace server, then
		// the workspace file, then the metadata connection's credential map; the first source
		// giving a user id wins.
		PasswordAuthentication passwordAuth = MetaUtilities.getLoginIdentity(workspaceComponent);
		if (passwordAuth != null) {
			user = passwordAuth.getUserName();
			pass = new String(passwordAuth.getPassword());
		}
		else {
			WorkspaceFile workspaceFile = ScheduleManager.getWorkspaceFile();

			// User ID
			user = workspaceFile.getPropertyString("userid"); //$NON-NLS-1$

			// Password
			pass = Workspace.getMdFactory().getUtil().decrypt(workspaceFile.getPropertyString("password")); //$NON-NLS-1$
		}

		// Fall back to the credentials of the metadata connection
		if (user == null) {
			Map map = Workspace.getMdFactory().getConnection().getCredentialMap();
			if (map != null) {
				user = (String)map.get("Username"); //$NON-NLS-1$
				pass = (String)map.get("Password"); //$NON-NLS-1$
			}
		}

		if (user != null) {
			try {
				// A false result or a credential or connection factory failure all turn into a
				// null return, which callers treat as "could not connect".
				if (!iworkserver.makeConnection(user, pass)) {
					iworkserver = null;
				}
			}
			catch (InvalidCredentialsException ice) {
				iworkserver = null;
			}
			catch (FatalConnectionFactoryException fcfe) {
				iworkserver = null;
			}
		}
		else {
			// No credentials known, let the server connect using the frame
			IWorkspace workspace = iworkserver.checkConnectionToServer(frame, serverContext, "440196D4-90F0-11D0-9F41-00A024BB830C"); //$NON-NLS-1$
			if (workspace == null) {
				iworkserver = null;
			}
		}
		return iworkserver;
	}

	public Date getDateCreated() {
		if (m_createdTimeObj == null) {
			if (m_djob != null) {
				m_createdTimeObj = m_djob.getDateCreated();
			}
			else {
				m_createdTimeObj = DeployedJob.getDateCreated(getJFJob());
			}
		}
		return m_createdTimeObj;
	}

	public String getDateModified(boolean localformat) {
		if (m_modifiedTimeStr == null) {
			if (m_djob != null) {
				m_modifiedTimeStr = m_djob.getDateModified(localformat);
			}
			else {
				m_modifiedTimeStr = DeployedJob.getDateModified(getJFJob(), localformat);
			}
		}
		return m_modifiedTimeStr;
	}

	public Date getDateModified() {
		if (m_modifiedTimeObj == null) {
			if (m_djob != null) {
				m_modifiedTimeObj = m_djob.getDateModified();
			}
			else {
				m_modifiedTimeObj = DeployedJob.getDateModified(getJFJob());
			}
		}
		return m_modifiedTimeObj;
	}

	public String getApplicationName() {
		return "NOT IMPLEMENTED YET";    //$NON-NLS-1$
	}

	public String getBatchServerName() {
		if (! (m_info instanceof JobInfo)) {
			return null;
		}
		// The stored batch server name is preferred; the deployed job, and then the metadata
		// object, are consulted only when it or its name is missing.
		JobInfo info = (JobInfo)m_info;
		BatchServerInfo binfo = info.getBatchServer();
		if ((binfo == null) || (binfo.getName() == null)) {
			if (m_djob != null) {
				try {
					ServerComponent sc = m_djob.getBatchServer();
					if (sc != null) {
						return sc.getName();
					}
					return m_bundle.getString("SchMgrJobInfo.BatchServerUnknown.txt"); //$NON-NLS-1$
				}
				catch (RemoteException ex) {
					return m_bundle.getString("SchMgrJobInfo.BatchServerUnknown.txt"); //$NON-NLS-1$
				}
				catch (RuntimeException ex) {
					return m_bundle.getString("SchMgrJobInfo.BatchServerUnknown.txt"); //$NON-NLS-1$
				}
			}

			try {
				// getJFJob() may return null after a failed fetch; the resulting RuntimeException
				// is caught below and reported as an unknown batch server.
				return DeployedJob.getBatchServer(getJFJob()).getName();

			}
			catch (RemoteException ex) {
				return m_bundle.getString("SchMgrJobInfo.BatchServerUnknown.txt"); //$NON-NLS-1$
			}
			catch (RuntimeException ex) {
				return m_bundle.getString("SchMgrJobInfo.BatchServerUnknown.txt"); //$NON-NLS-1$
			}
		}
		else {
			return info.getBatchServer().getName();
		}
	}

	public String getDeployedBy() {
		if (m_djob != null) {
			try {
				String user = m_djob.getResponsiblePartyForDeployment();
				if (user != null) {
					return user;
				}
				return m_bundle.getString("SchMgrJobInfo.UsernameUnknown.txt"); //$NON-NLS-1$
			}
			catch (RemoteException ex) {
				return m_bundle.getString("SchMgrJobInfo.UsernameUnknown.txt"); //$NON-NLS-1$
			}
			catch (MdException ex) {
				return m_bundle.getString("SchMgrJobInfo.UsernameUnknown.txt"); //$NON-NLS-1$
			}
			catch (RuntimeException ex) {
				return m_bundle.getString("SchMgrJobInfo.UsernameUnknown.txt"); //$NON-NLS-1$
			}
		}

		try {
			String user = DeployedJob.getResponsiblePartyForDeployment(getJFJob());
			if (user != null) {
				return user;
			}
			return m_bundle.getString("SchMgrJobInfo.UsernameUnknown.txt"); //$NON-NLS-1$
		}
		catch (MdException ex) {
			return m_bundle.getString("SchMgrJobInfo.UsernameUnknown.txt"); //$NON-NLS-1$
		}
		catch (RemoteException ex) {
			return m_bundle.getString("SchMgrJobInfo.UsernameUnknown.txt"); //$NON-NLS-1$
		}
		catch (RuntimeException ex) {
			return m_bundle.getString("SchMgrJobInfo.UsernameUnknown.txt"); //$NON-NLS-1$
		}
	}

	public String getRunAs() {
		if (m_djob != null) {
			try {
				return m_djob.getRunAs();
			}
			catch (MdException ex) {
				return m_bundle.getString("SchMgrJobInfo.RunAsUnknown.txt"); //$NON-NLS-1$
			}
			catch (RemoteException ex) {
				return m_bundle.getString("SchMgrJobInfo.RunAsUnknown.txt"); //$NON-NLS-1$
			}
			catch (RuntimeException ex) {
				return m_bundle.getString("SchMgrJobInfo.RunAsUnknown.txt"); //$NON-NLS-1$
			}
		}

		try {
			return DeployedJob.getRunAs(getJFJob());
		}
		catch (MdException ex) {
			return m_bundle.getString("SchMgrJobInfo.RunAsUnknown.txt"); //$NON-NLS-1$
		}
		catch (RemoteException ex) {
			return m_bundle.getString("SchMgrJobInfo.RunAsUnknown.txt"); //$NON-NLS-1$
		}
		catch (RuntimeException ex) {
			return m_bundle.getString("SchMgrJobInfo.RunAsUnknown.txt"); //$NON-NLS-1$
		}
	}

	public JFJob getJFJob() {
		// The fetched metadata object is cached; on any failure it stays null and the fetch is
		// tried again on the next call.
		if (m_JFJobObject == null) {
			try {
				MdStore store = m_schmgr.getStore();
				// The repository id is joined onto a fixed prefix to build the repository
				// reference passed to the lookup.
				String repos = "A0000001." + ScheduleManager.getDefaultRepositoryId();     //$NON-NLS-1$

				/**
				 * Initialize what the meta data object. Pre-initialize all the depths
				 * which values are needed. Otherwise there will be a batch request to fill
				 * the tree but that more than we want to query.
				 */
				m_JFJobObject = com.ralnoro.scheduler.api.oma.MetaUtilities.getJFJob(getId(),
           				"<Templates><JFJob><JobActivities/><ComputeLocations/><TargetSpecifications/><Properties/><Trees/><AssociatedJob/><SourceCode/><SourceSpecifications/></JFJob></Templates>", //$NON-NLS-1$
           				store,
           				repos);
			}
			catch (SchedulerException ex) {
				m_JFJobObject = null;
			}
			catch (MdException ex) {
				m_JFJobObject = null;
			}
			catch (RemoteException ex) {
				m_JFJobObject = null;
			}
		}
		return m_JFJobObject;
	}

	/**
	 * Returns the meta data object wrapped by this class.
	 */
	public Root getMetadataObject() {
		try {
			// A copy whose object store has been disposed is rebuilt, and the old store is
			// disposed first so at most one store per instance is kept open.
			if ((m_localJFJobObject == null) ||
				(m_localJFJobObject.getObjectStore() == null)) {

				if (m_store != null) {
					m_store.dispose();
				}

				/** Create an editable copy of the job in a new object store */
				final MdFactory factory = MetaUtilities.getMdFactory(false);
				m_store = factory.createObjectStore(null, "SchMgrJobInfo");     //$NON-NLS-1$
				// getDeployedJob() can return null, and the NullPointerException is caught below
				// as a RuntimeException, leaving the editable copy null.
				m_localJFJobObject = MetaUtilities.createNewEditableObject(getDeployedJob().getDeployedJobObject(), m_store);
			}
		}
		catch (MdException ex) {
			m_localJFJobObject = null;
		}
		catch (RemoteException ex) {
			m_localJFJobObject = null;
		}
		catch (RuntimeException ex) {
			m_localJFJobObject = null;
		}

		return m_localJFJobObject;
	}

	/**
	 * Returns true if the deployed job has been set.
	 */
	public boolean isDeployedJobSet() {
		return (m_djob != null);
	}

	public Icon getIcon(int size) {
		return getIcon();
	}

	public Icon getIcon() {
		// The icon is recomputed from the current error state on each call, so clearing m_icon
		// elsewhere only drops the cached reference.
		m_icon = IconUtil.getIcon(JobInfo.getIconName(hasErrors()));
		return m_icon;
	}

	public NodeInterface getNode() {
		return m_node;
	}

	public void setNode(NodeInterface node) {
		m_node = node;
	}

	public List getPropertyTabs() {
		// Only valid once setNode has been called with a node whose parent is a FlowNode;
		// otherwise this throws.
		return getPropertyTabs(((FlowNode)m_node.getParent()).getFlowInfo());
	}

	public List getPropertyTabs(SchMgrFlowInfo flow) {
		try {
			ArrayList tabList = new ArrayList();

			// The third argument tells the tab whether a flow is present.
			SchedulingDetailsTab detailsTab = new SchedulingDetailsTab(this, flow, (flow!=null));
			detailsTab.setName(m_bundle.getString("SchMgrJobInfo.SchedulingDetailsTab.Name.txt")); //$NON-NLS-1$

			GeneralPropertyTab generalTab = new GeneralPropertyTab(this, getMetadataObject());
			generalTab.setName(m_bundle.getString("SchMgrJobInfo.GeneralTab.Name.txt")); //$NON-NLS-1$

			tabList.add(generalTab);
			tabList.add(detailsTab);

			tabList.trimToSize();
			return tabList;
		}
		catch (RemoteException ex) {
			return null;
		}
	}

	public void showProperties(java.awt.Frame frame, SchMgrFlowInfo flow) {
		String title = m_bundle.messageString("SchMgrJobInfo.JobPropertiesDialog.Title.fmt", getName()); //$NON-NLS-1$
		WAPropertyDialog propertydlg = new WAPropertyDialog(frame, title, true);

		// getPropertyTabs returns null when a RemoteException occurs; the dialog then has no tabs.
		List tabs = getPropertyTabs(flow);
		Iterator i = (tabs != null) ? tabs.iterator() : new ArrayList().iterator();
		while (i.hasNext()) {
			WAPropertyTab tab = (WAPropertyTab)i.next();
			propertydlg.addTab(tab.getName(), tab);
		}
		propertydlg.pack();
		// The dialog is opened read only.
		propertydlg.setEditable(false);

		WindowUtil.center(propertydlg);
		propertydlg.show();
	}

	public boolean hasErrors() {
		if (m_djob != null) {
			return m_djob.hasErrors();
		}

		if (m_info instanceof JobInfo) {
			return ((JobInfo)m_info).hasErrors();
		}

		if (m_info instanceof FlowInfo) {
			return ((FlowInfo)m_info).hasErrors();
		}

		// When no deployed job is loaded and the info is neither a job nor a flow, the item is
		// reported as having errors.
		return (true);
	}

	public DisplayInfo getJobInfo() {
		return m_info;
	}

	/**
	 * Gathers all the relevant information for making use of this job.
	 */
	public DeployedJob generateAllInformation(boolean always) {
		// With always false, a job that is already loaded is returned without another metadata
		// round trip.
		if (!always && (m_djob != null)) {
			return m_djob;
		}


		/* Have the main frame wait for the results */
		Frame frame = ScheduleManager.getMainFrame();
		frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try {
			// getJFJob() may return null; whatever the constructor then throws in that case
			// decides whether m_djob ends up null.
			m_djob = new DeployedJob(getJFJob());

			/* If errors are reported, recheck them */
			if (m_djob.hasErrors())
				reevaluateErrors();
		}
		catch (MdException ex) {
			m_djob = null;
		}
		catch (RemoteException ex) {
			m_djob = null;
		}
		catch (RuntimeException ex) {
			m_djob = null;
		}
		// Reached on every path because all three checked failure kinds are caught above; any
		// other Throwable would leave the wait cursor in place.
		frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

		m_icon = null; // Should reflect what the state is.

		return m_djob;
	}

	/**
	 * Gathers the metadata on a background thread while showing a progress indicator.
	 * Returns null if the information could not be gathered.
	 */
	public DeployedJob generateAllInformationOnBackgroundThread() {
		try {
			final String message = m_bundle.messageString("SchMgrJobInfo.BuildMetadataProgressIndicator.Message.fmt", m_info.getName()); //$NON-NLS-1$
			final String title = m_bundle.getString("SchMgrJobInfo.Title.txt"); //$NON-NLS-1$
			ProgressIndicator request = new ProgressIndicator(ScheduleManager.getMainFrame(),
																 message,
																 title);
			// The delay is passed before the progress and cancel dialog appears, so short loads
			// show no dialog.
			request.setDelayBeforeProgressCancelDialog(200);
			Runnable generator = new cRunnable();

			request.execute(generator);
			m_icon = null; // Should reflect what the state is.
		}
		catch (RuntimeException ex) {
			String message = ex.toString();
			String lmessage = ex.getLocalizedMessage();

			if ((lmessage != null) && (lmessage.length() > 0)) {
				MessageUtil.displayMessage(ScheduleManager.getMainFrame(), lmessage,
							   m_bundle.getString("SchMgrJobInfo.Title.txt"), JOptionPane.ERROR_MESSAGE, -1);     //$NON-NLS-1$
			}
			else {
				MessageUtil.displayMessage(ScheduleManager.getMainFrame(), message,
							   m_bundle.getString("SchMgrJobInfo.Title.txt"), JOptionPane.ERROR_MESSAGE, -1);  //$NON-NLS-1$
			}

			m_djob = null;
		}
		// Failures inside generateAllInformation are caught there and leave m_djob null, so a null
		// return here covers those as well as the failure shown in the dialog above.
		return m_djob;
	}

	/**
	 * Returns the deployed job object, gathering it first if it is not loaded yet.
	 * Returns null when the deployed job information could not be gathered.
	 */
	public DeployedJob getDeployedJob() {
		// Calls generateAllInformation(true) only when nothing is loaded; a loaded job is never
		// reloaded here.
		if (m_djob == null) {
			generateAllInformation(true);
		}
		return m_djob;
	}

	/**
	 * Sets the deployed job object for this info bean. This method will succeed
	 * if the bean does not have an associated job or if it has an associated job
	 * and the new deployed job matches it.
	 *
	 * @param djob New information.
	 *
	 * @return True if the new deployment information can be set; false otherwise.
	 *
	 * @throws RemoteException Errors from RMI.
	 */
	public boolean setDeployedJob(DeployedJob djob) throws RemoteException {
		String id = m_info.getId();
		// An empty or missing id on the info accepts any deployed job, and a later call may
		// replace it.
		if ((id == null) || (id.length() <= 0)) {
			/* No id set, any job will do */
			m_djob = djob;
			return true;
		}
		else if (id.compareTo(djob.getId()) == 0) {
			/* The ids match UUID can be reliably compared */
			m_djob = djob;
			return true;
		}
		return false;
	}

	public void refreshIcon() {
		m_icon = null;
	}

	public void refresh() throws MdException, RemoteException {
		/* Drop these values */
		m_icon = null;
		m_createdTimeStr = null;
		m_createdTimeObj = null;
		m_modifiedTimeStr = null;
		m_modifiedTimeObj = null;

		m_logfileAvailable = false;

		if (m_djob != null) {
			m_djob.refresh();
		}
	}

	public void reevaluateErrors() {
		m_icon = null;
		if (m_djob != null) {
			m_djob.reevaluateErrors();
		}
	}

	public boolean isJobAssociationError() {
		if (m_djob != null)
			return ((m_djob.getErrorFlag() & 1) != 0);
		return false;
	}

	public String errorConditions() throws RemoteException {
		return ((m_djob != null) ? m_djob.errorConditions() : ""); //$NON-NLS-1$
	}

	/**
	 * After this, m_info is null, so setName and other methods that use m_info will throw.
	 */
	public void delete() {
		m_info = null;
		m_djob = null;
		m_localJFJobObject = null;
		m_icon = null;
	}

	public void setName(String name) {
		m_info.setName(name);
	}

	public void setName(String name, DeployedFlow flow) throws RemoteException, MdException {
		if (m_djob != null) {
			// With a flow, the rename goes through the flow-aware call; without one, the plain
			// rename is used. The local info name is updated in both cases.
			if (flow != null)
				m_djob.setName(name, flow);
			else
				m_djob.setName(name);
		}
		m_info.setName(name);
	}

	public void updateChanges() throws MdException, RemoteException {
		if (m_djob != null)
			m_djob.updateChanges();
	}

	public void addMetaDataListener(MdObjectListener mol) throws RemoteException {
		if (m_localJFJobObject != null) {
			m_localJFJobObject.addMdObjectListener(mol);
		}
	}

	/** General properties tab of the job: name, description and folder. */
	class GeneralPropertyTab extends WAGeneralPropertyTab  {
		private static final long serialVersionUID = 1L;

		protected WAGeneralPanel mc_generalPanel;
		protected WATextField mc_txtName;
		protected WATextArea mc_description;
		private Root mc_localObject;

		public GeneralPropertyTab(SchMgrJobInfo job, Root localObject)
		throws RemoteException {
			// Built on the editable copy from getMetadataObject(), which may be null if it could
			// not be created.
			super(localObject, null, false, false, true, true);
			setHelpProduct("shared"); //$NON-NLS-1$
			setHelpTopic("tab_job_general"); //$NON-NLS-1$
			if (job.hasErrors()) {
				MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
											job.errorConditions(),
											m_bundle.getString("SchMgrJobInfo.Title.txt"),
											JOptionPane.ERROR_MESSAGE);      //$NON-NLS-1$
			}
			mc_localObject = localObject;
			if (getComponentCount() > 0) {
				if (getComponent(0) instanceof WAGeneralPanel) {
					mc_generalPanel = (WAGeneralPanel)getComponent(0);
					mc_generalPanel.setSelectFolderEnabled(true);
					mc_txtName = (WATextField)mc_generalPanel.getNameComponent();
					mc_description = (WATextArea)mc_generalPanel.getDescriptionComponent();
				}
			}
		}

		public void saveSettingsAndCleanUp() {
			super.saveSettingsAndCleanUp();
			// mc_generalPanel is set only when the first child is a WAGeneralPanel; it must be
			// present for this cleanup to work.
			mc_generalPanel.saveSettingsAndCleanUp();
			mc_generalPanel = null;
			mc_txtName = null;
			mc_description = null;
		}

		public boolean validateData() {
			String jobName = ""; //$NON-NLS-1$
			if (mc_txtName != null) {
				jobName = mc_txtName.getText();
			}
			// The base validation runs first; the job name is checked only after it passes.
			if (super.validateData() == true) {
				if (DeployedJob.isValidName(jobName) == false) {
					displayInvalidJobNameMessage();	//says that the name is invalid
					if (mc_txtName != null)
						mc_txtName.grabFocus();
					return false;
				}
				else {
					boolean writechanges = false;
					try {
						/**
						 * Compare the name with the loaded name if the name is different set the new one
						 */
						if (m_djob.getName().compareTo(jobName) != 0) {
							mc_localObject.setName(jobName);
							mc_localObject.fireMdObjectModified(new MdEvent(NAMECHANGE_EVENT));
							writechanges = true;
						}

						// A description change also sets writechanges, so it is written by
						// updateChanges here.
						if (m_djob.getDescription().compareTo(mc_description.getText()) != 0) {
							m_djob.setDescription(mc_description.getText());
							writechanges = true;
						}

						/**
						 * Get the tree that the dialog is attached to see if it has changed.
						 * If it has, set the new tree.
						 */
						Tree folder = mc_generalPanel.getOwningTree();
						Tree existingFolder = m_djob.getFolder();

						// A job with no folder always takes the selected one; otherwise the
						// folders are compared by their fully qualified id.
						if (existingFolder == null) {
							m_djob.setFolder(folder);
							writechanges = true;
						}
						else if (existingFolder.getFQID().compareTo(folder.getFQID()) != 0) {
							m_djob.setFolder(folder);
							writechanges = true;
						}
						// WRITE_EVENT is fired only after updateChanges returns; if that call
						// throws, the failure message is shown and validation fails.
						if (writechanges) {
							m_djob.updateChanges();
							mc_localObject.fireMdObjectModified(new MdEvent(WRITE_EVENT));
						}
					}
					catch (MdException ex) {
						String errorMessage = m_bundle.messageString("SchMgrJobInfo.UnexpectedError.Message.fmt", ex.getLocalizedMessage()); //$NON-NLS-1$
						MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
												   errorMessage,
												   m_bundle.getString("SchMgrJobInfo.Title.txt"),
												   JOptionPane.ERROR_MESSAGE);    //$NON-NLS-1$
						return false;
					}
					catch (RemoteException ex) {
						String errorMessage = m_bundle.messageString("SchMgrJobInfo.UnexpectedError.Message.fmt", ex.getLocalizedMessage());  //$NON-NLS-1$
						MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
												   errorMessage,
												   m_bundle.getString("SchMgrJobInfo.Title.txt"),
												   JOptionPane.ERROR_MESSAGE);    //$NON-NLS-1$
						return false;
					}
					catch (RuntimeException ex) {
						String errorMessage = m_bundle.messageString("SchMgrJobInfo.UnexpectedError.Message.fmt", ex.toString());  //$NON-NLS-1$
						MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
												   errorMessage,
												   m_bundle.getString("SchMgrJobInfo.Title.txt"),
												   JOptionPane.ERROR_MESSAGE);  //$NON-NLS-1$
						return false;
					}
				}
			}
			else {
				String errorMessage = m_bundle.messageString("SchMgrJobInfo.ValidationFailure.Message.txt");  //$NON-NLS-1$
				MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
										   errorMessage,
										   m_bundle.getString("SchMgrJobInfo.Title.txt"),
										   JOptionPane.ERROR_MESSAGE);    //$NON-NLS-1$
				return false;
			}
			return true;
		}

		public void displayInvalidJobNameMessage() {
			String errorMessage = m_bundle.messageString("SchMgrJobInfo.InvalidChars.Message.fmt", DeployedJob.getInvalidChars());  //$NON-NLS-1$
			MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
									   errorMessage,
									   m_bundle.getString("SchMgrJobInfo.Title.txt"),
									   JOptionPane.ERROR_MESSAGE);  //$NON-NLS-1$
		}
	}

	private class cRunnable implements Runnable {
		public void run() {
			// Runs on the progress indicator's thread and always reloads the deployed job,
			// replacing any one already loaded.
			generateAllInformation(true);
		}
	}
}
