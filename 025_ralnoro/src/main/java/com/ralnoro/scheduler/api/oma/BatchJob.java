package com.ralnoro.scheduler.api.oma;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.scheduler.api.deployjob.DataStepProgramDeployer;
import com.ralnoro.scheduler.api.servers.FlowHistory;
import com.ralnoro.scheduler.api.servers.IWorkspaceServer;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.model.DateList;
import com.ralnoro.scheduler.model.IRecurrenceInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.InvalidCredentialsException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;

import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import com.ralnoro.scheduler.api.oma.NotOwnerException;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.PortableServer.CurrentPackage.NoContext;

/**
 * This objects represents a batch job that can be run on demand, at specified times, or in response to certain events.
 * <p>
 * <dl>
 * <dt>Creating Jobs
 * <dd>Several constructors can be used to create a flow and job in the metadata. Some of these, shown below, are those of least to greatest control.
 * <dl>
 * <dt><code>BatchJob(String filename, String host, String port, String metaUser, String metaPasswd, String reposid, String batchserver, String schedulerComponent)</code>
 * <dd>This constructor uses the string names of the objects rather than defined metabases objects.
 * <dt><code>BatchJob(String filename, MdFactory factory, String reposid, ServerComponent batchserver, ServerComponent schedulerComponent)</code>
 * <dd>This constructor uses a connected metadata factory for the connection, and copies the supplied server information into the metadata.
 * <dt><code>BatchJob(String filename, MdFactory factory, String reposid, ServerComponent batchserver, ServerComponent schedulerComponent, UserContextInterface user)</code>
 * <dd>This constructor uses a connected metadata factory for the connection, and copies the supplied server information into the metadata.
 * The constructor also takes a user interface object. If this user interface object has a userid and password for the scheduling server, these are used as the scheduler credentials.
 * </dl>
 * In each of the methods above, the filename is the file to be executed as a batch job, reposid defines the repository within the metadata, batchserver is a jobflow runner
 * server component object, defined in the metadata, and schedulerComponent is the scheduler server component defined in the metadata.  If the constructor to be used takes names
 * rather than a Metadata object, then the metadata is accessed directly. Otherwise the metadata factory passed must be connected to the metadatabase.
 * <p>
 * <dt>
 * Setting Credentials
 * <dd>
 * The <code>setSchedulerInfo</code> methods can be used to set scheduler credentials on an existing object.
 * The return value is one of the constants defined in this class.
 * <dl>
 * <dt><code>int setSchedulerInfo(ServerComponent schedulerComponent, String userName, String password)</code>
 * <dd>Connects a <code>Scheduler</code> object for the supplied server component with the supplied credentials.
 * <dt><code>int setSchedulerInfo(Scheduler scheduler)</code>
 * <dd>Stores the supplied, already connected <code>Scheduler</code> object.
 * <dt><code>int setSchedulerCredentials(String userName, String password)</code>
 * <dd>Sets the credentials for a server that is already set up. Note that this method <b>requires</b> that the job already be initialized and ready for updates. To check if
 * the job is valid, call <code>BatchJob.isValid()</code>.
 * </dl>
 * <p>
 * <hr>
 * <dt>Scheduling a Batch Job
 * <dd>Jobs can be scheduled to run immediately (using <code>runNow()</code>), run manually (using <code>runManually()</code>),
 * or run at specific times (using <code>setTimeEvent</code> and then <code>runRecurring()</code>).
 * <p>
 * <hr>
 * <dt>Determining Success or Failure:
 * <dd>Return information is in the history, handled by getJobHistory.
 *
 * </dl>
 * <p>
 * It is possible to get the following data about a batch <code>Job</code>:
 * <ul>
 * <li>The current state
 * <li>The returned state code
 * <li>The starting time
 * <li>The recurrence information
 * <li>The complete schedule information
 * </ul>
 *
 */
public class BatchJob
{
	/**
	 * Resource bundle for all error messages raised by this class.
	 */
	private static final ResourceBundle m_bundle = MetaUtilities.getMyResourceBundle(BatchJob.class);

	private static JobFactory m_JobFactory = new BatchJobFactory();

	private DeployedJob m_dJob;
	private DeployedFlow m_dFlow;
	private Tree m_folder;
	private Scheduler m_scheduler;
	private boolean m_ValidJob;
	private boolean m_IsComplex;

	/**
	 * This code represents a successful completion.
	 */
	public static final int Job_Success = 0;

	/**
	 * This code represents a failure to create a Job. The Job already exists.
	 */
	public static final int Job_Already_Created = 1;

	/**
	 * This code represents a failure to create a Job. No metadata Job runner component existed.
	 */
	public static final int Job_Missing_BatchServerComponent = 2;

	/**
	 * This code represents a failure to create a Job. The Job was not in an applicable state.
	 */
	public static final int Job_Invalid_State = 3;

	/**
	 * This code represents a failure to create a Job. Credentials were not found anywhere.
	 */
	public static final int Job_Missing_Credentials = 4;

	/**
	 * This code represents a failure to create a Job. Credentials were not allowed.
	 */
	public static final int Job_Scheduler_Login_Failed = 5;

	/**
	 * This code represents a failure to connect to the scheduling server.
	 */
	public static final int Job_Scheduler_Connection_Failed = 6;

	/**
	 * This code represents a failure to create a Job. The Job could not be deployed.
	 */
	public static final int Job_Cannot_DeployJob = 8;

	/**
	 * This code represents a failure to create a Job. No metadata Job scheduler component existed.
	 */
	public static final int Job_Missing_SchedulerServerComponent = 9;

	/**
	 * This code represents a failure to create a Job. No Jobs were created.
	 */
	public static final int Job_Cannot_Make_Job = 11;

	/**
	 * This code represents a failure to find a Job. No Job exists for the transformation.
	 */
	public static final int Job_No_ExistingJob = 12;

	/**
	 * This code represents a failure to schedule a Job. The flow could not be scheduled.
	 */
	public static final int Job_Schedule_Failed = 13;

	/**
	 * This code represents a failure to create a Job. The flow could not be deployed.
	 */
	public static final int Job_Cannot_DeployFlow = 14;

	/**
	 * This code represents a failure to create a Job. The trigger information could not be set.
	 */
	public static final int Job_Cannot_Add_TimeEvent = 15;

	/**
	 * This code represents a failure to create a Job. The Job was missing or not accessible.
	 */
	public static final int Job_Missing_Transformation = 16;

	/**
	 * This code represents a failure to create a scheduled flow. The flow was missing or not accessible.
	 */
	public static final int Job_Flow_Does_Not_Exist = 18;

	/**
	 * This code represents a successful scheduling of the job. The job should be runnning.
	 */
	public static final int Job_Scheduled = 19;

	/**
	 * This code represents a failure to schedule job. The job is not scheduled.
	 */
	public static final int Job_Not_Scheduled = 20;

	/**
	 * This code represents a failure to schedule job. The job name was missing or wrong.
	 */
	public static final int Job_Missing_Name = 21;

	/**
	 * This code represents a failure to create a Job. The Job already existed.
	 */
	public static final int Job_Already_Exists = 22;

	/**
	 * This code represents a failure to create a scheduled flow. The flow already exists.
	 */
	public static final int Job_Flow_Already_Exists = 23;

	/**
	 * This code represents a failure to schedule a job. The objects containing the scheduling info could not be found.
	 */
	public static final int Job_Missing_SchedulerInfo = 24;

	/**
	 * This code represents a failure to remove a Job. A Job could not be deleted from the scheduled flow.
	 */
	public static final int Job_Cannot_Remove_Job_From_Flow = 25;

	/**
	 * This code represents a failure to remove and scheduled flow. The Job itself could not be deleted.
	 */
	public static final int Job_Cannot_Delete_Job = 26;

	/**
	 * This code represents a failure to unschedule a job. The flow itself could not be deleted.
	 */
	public static final int Job_Cannot_Delete_Flow = 27;

	/**
	 * This code represents a failure to perform a ceratin function. The scheduling server is not authenticated.
	 */
	public static final int Job_Not_Authenticated = 29;

	/**
	 * This code represents a failure to remove the scheduled job.
	 */
	public static final int Job_Schedule_Remove_Failed = 30;

	/**
	 * This code represents a failure to create a job. A time event is missing.
	 */
	public static final int Job_Missing_TimeEvent = 31;

	/**
	 * This code represents a failure to set credentials. The server components in the scheduler and in the Job are different.
	 */
	public static final int Job_Incompatible_SchedulerServerComponent = 32;

	/**
	 * Transform role that marks a Job as the bridge job generated for a transformation or a tree.
	 */
	public static final String BRIDGE_JOB_TRANSFORM_ROLE = "SCHEDULER_BRIDGE_JOB";

	public BatchJob ()
	{
		m_dJob = null;
		m_dFlow = null;
		m_scheduler = null;
		m_ValidJob = false;
		m_IsComplex = false;
	}

	/**
	 * This initializer creates a new Job and flow from a file, and places them in the metadata.
	 *
	 * @param filename The file to use.
	 * @param host The host name of the server with the metadata.
	 * @param port The port to use as the metadata access.
	 * @param metaUser The user name to use for the metadata access.
	 * @param metaPasswd The password to use for the metadata access.
	 * @param reposid The repository ID within the metadatabase, which is also the prefix for any and all string IDs.
	 * @param batchserver The batch server (JobFlowRunner in com.ralnoro.iom.SAS namespace) to run the Job.
	 * @param schedulerComponent The ID of the scheduling server to use.
	 * @throws RemoteException
	 * @throws MdException
	 * @throws SchedulerException
	 */
	public BatchJob(String filename, String host, String port,
					String metaUser, String metaPasswd,
					String reposid,
					String batchserver, String schedulerComponent) throws RemoteException, MdException, SchedulerException
	{
		super();
		MdFactory factory = new MdFactoryImpl();
		factory.makeOMRConnection(host, port, metaUser, metaPasswd);
		MdObjectStore store = factory.createObjectStore(null, "BatchJob");   //$NON-NLS-1$

		String repos;
		int ll = reposid.length();
		// Only IDs longer than eight characters are cut, and the first nine characters are
		// dropped. "A0000001.ABCD1234" becomes "ABCD1234", which is the form lazyCreateFlow later
		// re-prefixes. An ID of exactly nine characters becomes an empty string; an ID of eight or
		// fewer is used whole.
		if (ll > 8)
			repos = reposid.substring(9);
		else
			repos = reposid;

		ServerComponent bserver = MetaUtilities.getBatchServerComponent(batchserver, store, reposid);
		ServerComponent sserver = MetaUtilities.getSchedulerServer(schedulerComponent, store, reposid);

		UserContextInterface user = null;
		SessionContextInterface session = MetaUtilities.getSessionContext();
		if ( session != null ) {
			user = session.getUserContext();
		}

		_setup(filename, user, store, factory, repos, bserver, sserver);
	}

	/**
	 * This initializer creates a new Job and flow from a file, and places them in the metadata.
	 *
	 * @param filename The file to use.
	 * @param factory The connected factory object to use.
	 * @param reposid The repository ID within the metadatabase, which is also the prefix for any and all string IDs.
	 * @param batchserver The batch server (JobFlowRunner in com.ralnoro.iom.SAS namespace) to run the Job.
	 * @param schedulerComponent The scheduling server to use.
	 * @throws RemoteException
	 * @throws MdException
	 * @throws SchedulerException
	 */
	public BatchJob(String filename, MdFactory factory, String reposid, ServerComponent batchserver, ServerComponent schedulerComponent)
		throws RemoteException, MdException, SchedulerException
		{
			this(filename, factory, reposid, batchserver, schedulerComponent, (UserContextInterface)null);
	}
	/**
	 * This initializer creates a new Job and flow from a file, and places them in the metadata.
	 *
	 * @param filename The file to use.
	 * @param factory The connected factory object to use.
	 * @param reposid The repository ID within the metadatabase, which is also the prefix for any and all string IDs.
	 * @param batchserver The batch server (JobFlowRunner in com.ralnoro.iom.SAS namespace) to run the Job.
	 * @param schedulerComponent The scheduling server to use.
	 * @param user The user context for the user with scheduler credentials.
	 * @throws RemoteException
	 * @throws MdException
	 * @throws SchedulerException
	 */
	public BatchJob(String filename, MdFactory factory, String reposid, ServerComponent batchserver, ServerComponent schedulerComponent, UserContextInterface user)
		throws RemoteException, MdException, SchedulerException
		{
		super();
		MdObjectStore store = factory.createObjectStore(null, "BatchJob");   //$NON-NLS-1$

		String repos;
		int ll = reposid.length();
		if (ll > 8)
			repos = reposid.substring(9);
		else
			repos = reposid;

		ServerComponent mybatchserver = (ServerComponent)MetaUtilities.createDupRemoteObject(batchserver, factory, store);
		ServerComponent myschedulerComponent = (ServerComponent)MetaUtilities.createDupRemoteObject(schedulerComponent, factory, store);

		_setup(filename, user, store, factory, repos, mybatchserver, myschedulerComponent);
	}

	/**
	 * This initializer creates a new Job and flow from a file, and places them in the metadata.
	 *
	 * @param filename The file to use.
	 * @param host The host name of the server with the metadata.
	 * @param port The port to use as the metadata access.
	 * @param metaUser The user name to use for the metadata access.
	 * @param metaPasswd The password to use for the metadata access.
	 * @param reposid The repository ID within the metadatabase, which is also the prefix for any and all string IDs.
	 * @param batchserver The batch server (JobFlowRunner in com.ralnoro.iom.SAS namespace) to run the Job.
	 * @param schedulerComponent The name of the scheduling server to use.
	 * @param userName The user name to use for scheduling server credentials.
	 * @param password The password to use for scheduling server credentials.
	 * @throws RemoteException
	 * @throws MdException
	 * @throws SchedulerException
	 */
	public BatchJob(String filename, String host, String port,
					String metaUser, String metaPasswd,
					String reposid,
					String batchserver, String schedulerComponent,
					String userName, String password) throws RemoteException, MdException, SchedulerException
	{
		super();
		MdFactory factory = new MdFactoryImpl();
		factory.makeOMRConnection(host, port, metaUser, metaPasswd);
		MdObjectStore store = factory.createObjectStore(null, "BatchJob");   //$NON-NLS-1$

		String repos;
		int ll = reposid.length();
		if (ll > 8)
			repos = reposid.substring(9);
		else
			repos = reposid;

		ServerComponent bserver = MetaUtilities.getBatchServerComponent(batchserver, store, reposid);
		ServerComponent sserver = MetaUtilities.getSchedulerServer(schedulerComponent, store, reposid);

		_setup2(filename, store, factory, repos, bserver, sserver, userName, password);
	}

		/**
		 * This initializer creates a new flow and job from a file, and places them in the metadata.
		 *
		 * @param filename The file to use.
		 * @param factory The connected factory object to use.
		 * @param reposid The repository ID within the metadatabase, which is also the prefix for any and all string IDs.
		 * @param batchserver The batch server (JobFlowRunner in com.ralnoro.iom.SAS namespace) to run the Job.
		 * @param schedulerComponent The scheduling server to use.
		 * @param userName The scheduler user name for scheduler credentials.
		 * @param password The scheduler password for scheduling server credentials
		 * @throws RemoteException
		 * @throws MdException
		 * @throws SchedulerException
		 */
		public BatchJob(String filename, MdFactory factory, String reposid, ServerComponent batchserver, ServerComponent schedulerComponent,
			String userName, String password)
			throws RemoteException, MdException, SchedulerException
			{
			super();
			MdObjectStore store = factory.createObjectStore(null, "BatchJob");   //$NON-NLS-1$

			String repos;
			int ll = reposid.length();
			if (ll > 8)
				repos = reposid.substring(9);
			else
				repos = reposid;

			_setup2(filename, store, factory, repos, batchserver, schedulerComponent, userName, password);
		}

	/**
	 * This initializer takes a metabases Job ID and creates the directly referenced flow; if
	 * there is more than one Job in that flow, only the first Job is publicly exposed.
	 *
	 * @param ID The metabases ID of the Job to load.
	 * @param store The store to use for getting the metadata.
	 * @param repos The repository to use for getting the metadata.
	 * @throws MdException
	 * @throws RemoteException
	 */
	public BatchJob(String ID, MdStore store, String repos) throws MdException, RemoteException
	{
		this(ID, (MdObjectStore)store, repos);
	}

	/**
	 * This initializer takes a metabases Job ID and creates the directly referenced flow; if
	 * there is more than one Job in that flow, only the first Job is publicly exposed.
	 * <p>
	 *
	 * @param ID The metabases ID of the Job to load.
	 * @param store The store to use for getting the metadata.
	 * @param repos The repository to use for getting the metadata.
	 * @throws MdException
	 * @throws RemoteException
	 */
	public BatchJob(String ID, MdObjectStore store, String repos) throws MdException, RemoteException
	{
		super();
		try {
			// A flow with no jobs makes get(0) throw, and the object is left invalid rather than
			// failing construction.
			JFJob jfjob = (JFJob) MetaUtilities.getJFJob(ID,
					"<Templates><JFJob><JobActivities/><ComputeLocations/><Properties/><Trees/><Steps/></JFJob><TransformationActivity><Steps/></TransformationActivity><SyncStep><SuccessorDependencies/><PredecessorDependencies/><TriggeredEvents/><TriggeringEvents/></SyncStep><Event><Properties/></Event><TransformationStep><Properties/><SuccessorDependencies/><PredecessorDependencies/><Transformations/></TransformationStep></Templates>", //$NON-NLS-1$
					store, repos);

			m_dFlow = new DeployedFlow(jfjob, store);
			m_dJob = (DeployedJob) m_dFlow.getJobs().get(0);
			m_scheduler = m_dFlow.getSchedulingServer();
			m_IsComplex =isComplex(m_dFlow);
			m_ValidJob = true;
		}
		catch (IndexOutOfBoundsException ex) {
			m_ValidJob = false;
		}
		catch (SchedulerException se) {
			m_ValidJob = false;
		}
	}

	/**
	 * This initializer takes a metabases Job ID and creates the directly referenced flow; if
	 * there is more than one Job in that flow, only the first Job is publicly exposed.
	 * <p>
	 *
	 * @param jobid The metabases ID of the Job to load.
	 * @param host The host name of the server with the metadata.
	 * @param port The port to use as the metadata access.
	 * @param metaUser The user name to use for the metadata access.
	 * @param metaPasswd The password to use for the metadata access.
	 * @param reposid The repository ID within the metadatabase, which is also the prefix for any and all string IDs.
	 * @param user The user for scheduler credentials.
	 * @param passwd The password for scheduler credentials.
	 * @param schedulerId The ID of the scheduling server to use.
	 * @throws MdException
	 * @throws RemoteException
	 * @throws SchedulerException
	 */
	public BatchJob(String jobid, String host, String port,
					String metaUser, String metaPasswd,
					String reposid,
					String user, String passwd, String schedulerId)
		throws MdException, RemoteException, SchedulerException
	{
		super();
		MdFactory factory = new MdFactoryImpl();
		factory.makeOMRConnection(host, port, metaUser, metaPasswd);
		MdObjectStore store = factory.createObjectStore(null, "BatchJob");   //$NON-NLS-1$

		//get sscheduler Server Component
		ServerComponent sserver = MetaUtilities.getSchedulerServer(schedulerId, store, reposid);
		//get jfjob
		JFJob jfjob = (JFJob)MetaUtilities.getJFJob(jobid,
				"<Templates><JFJob><JobActivities/><ComputeLocations/><Properties/><Trees/><Steps/></JFJob><TransformationActivity><Steps/></TransformationActivity><SyncStep><SuccessorDependencies/><PredecessorDependencies/><TriggeredEvents/><TriggeringEvents/></SyncStep><Event><Properties/></Event><TransformationStep><Properties/><SuccessorDependencies/><PredecessorDependencies/><Transformations/></TransformationStep></Templates>", //$NON-NLS-1$
				store, reposid);
		try {
			m_dFlow = new DeployedFlow(jfjob, store);
			//get deployed job
			m_dJob = (DeployedJob) m_dFlow.getJobs().get(0);
			m_scheduler = m_dFlow.getSchedulingServer();
			m_IsComplex =isComplex(m_dFlow);
			m_ValidJob = true;
		}
		catch (IndexOutOfBoundsException ex) {
			m_ValidJob = false;
		}
		//set scheduling server
		int status = setSchedulerInfo(sserver, user, passwd);
		if ( status != Job_Success) {
			throw new SchedulerException (MetaUtilities.messageString(
											m_bundle.getString("BatchJob.ErrorMsg.UnableToConnectToScheduler.fmt"), //$NON-NLS-1$
											String.valueOf( status ) ),
											BatchJob.class,
											"BatchJob.ErrorMsg.UnableToConnectToScheduler.fmt", //$NON-NLS-1$
											new Object[]{ String.valueOf( status ) } );
		}
	}

	protected BatchJob(DeployedJob dJob, DeployedFlow dFlow) throws RemoteException, MdException
	{
		this();

		// A null job leaves the object in the invalid default state, whatever flow was passed.
		if (dJob == null) return;

		m_dJob = dJob;
		m_dFlow = dFlow;
		m_IsComplex = false;
		if (m_dFlow != null)
			m_IsComplex = isComplex(dFlow);
		m_ValidJob = true;
	}

	private void _setup(String filename, UserContextInterface user,
						MdObjectStore store,
						MdFactory factory, String repos,
						ServerComponent batchserver, ServerComponent schedulerComponent)
		throws RemoteException, MdException, SchedulerException
	{
		m_IsComplex = false;
		// A '/' separator is preferred; '\' is used only when no '/' exists. With neither, index
		// goes from -1 to 0 and the whole name is kept. "/deploy/prog.sas" gives fileName
		// "prog.sas" and baseName "prog".
		int index = filename.lastIndexOf('/');
		if (index == -1) {
			index = filename.lastIndexOf('\\');
		}
		index += 1;
		String fileName = filename.substring(index);
		String baseName = fileName;
		index = fileName.lastIndexOf(".");   //$NON-NLS-1$
		if (index != -1) {
			baseName = fileName.substring(0, index);
		}
		String name = DeployedFlow.genValidFlowName(baseName);

		Directory dir = null;
		List dirs = MetaUtilities.getDirectoriesFromBatchServer(batchserver);
		if ( (dirs != null) && (dirs.size() > 0) ) {
			//check for exact directory specification
			try {
				index = filename.lastIndexOf('/');
				if (index == -1) {
					index = filename.lastIndexOf('\\');
				}
				// A filename with no separator makes this substring throw. That is caught below
				// and leads to the not-in-deployment-directory error.
				String fileLoc = filename.substring(0, index);
				int numDirs = dirs.size();
				Directory tempdir = null;
				for (int i = 0; i < numDirs; i++) {
					tempdir = (Directory) dirs.get(i);
					// The directory must match the batch server's directory name exactly.
					// "/deploy/" does not match "/deploy".
					if (tempdir.getDirectoryName().compareTo(fileLoc) == 0) {
						dir = tempdir;
						break;
					}
				}
			}
			catch (StringIndexOutOfBoundsException ex) {
				dir = null;
			}
		}
		// The program file must lie directly in one of the batch server's deployment directories;
		// anything else is rejected before any metadata is built.
		if (dir == null) {
			InvalidParameterException mde = new InvalidParameterException(
				MetaUtilities.messageString(
					m_bundle.getString("BatchJob.FileNotInDeploymentDir.fmt"), //$NON-NLS-1$
					filename,
					batchserver));
			throw mde;
		}

		m_dJob = DataStepProgramDeployer.BuildMetaObjects(name, filename, dir,
														  batchserver, user,
														  factory, store, repos);

		//create File object and set to in file directory
		Job job = m_dJob.getJobObject();
		if (job != null) {
			File fileObj = MetaUtilities.createSourceCodeObject(filename, dir, store, repos);
			// The split uses the full path, so "/deploy/prog.sas" is stored as name "/deploy/prog"
			// with extension "sas".
			if (filename.indexOf(".") >= 0) //$NON-NLS-1$
			{
				fileObj.setFileName(filename.substring(0, filename.lastIndexOf('.')));
				fileObj.setFileExtension(filename.substring(filename.lastIndexOf('.') + 1));
			}
			else
				fileObj.setFileName(filename);
			fileObj.getDirectories().add(dir);
		}
		if ( m_dJob.commitChanges() == false ) {
			throw new SchedulerException(
				m_bundle.getString("BatchJob.ErrorMsg.UnableToWrite.txt"), //$NON-NLS-1$
				BatchJob.class,
				"BatchJob.ErrorMsg.UnableToWrite.txt", //$NON-NLS-1$
				null );
		}

		List jlist = new ArrayList();
		jlist.add(m_dJob);
		m_dFlow = new DeployedFlow(name, store, repos, schedulerComponent, jlist);

		// A missing default folder is only printed, so the flow is still committed without a
		// folder.
		try
		{
			setFolder(MetaUtilities.getDefaultFolder(store, repos));
		}
		catch (NotFound e)
		{
			e.printStackTrace();
		}
		catch (NoContext e)
		{
			e.printStackTrace();
		}

		// Validity here reflects only whether the flow commit succeeded. The job was committed
		// separately above.
		m_ValidJob = m_dFlow.commitChanges();

		if (user != null) {
			String domain = MetaUtilities.getDomain(schedulerComponent);
			// A scheduler component without a domain is looked up under the empty domain name.
			// Credentials are applied only if the user has both a principal and a credential for
			// that domain.
			UserIdentityInterface uId = user.getIdentityByDomain((domain != null) ? domain : "");   //$NON-NLS-1$
			String userName = (uId != null) ? uId.getPrincipal().toString() : null;
			String password = (uId != null) ? uId.getCredential().toString() : null;
			if (userName != null && password != null)
				setSchedulerInfo(schedulerComponent, userName, password);
		}
	}

	private void _setup2(String filename, MdObjectStore store, MdFactory factory, String repos, ServerComponent batchserver, ServerComponent schedulerComponent, String userName, String password)
		throws RemoteException, MdException, SchedulerException
	{
		UserContextInterface user = null;
		_setup(filename, user, store, factory, repos, batchserver, schedulerComponent);

		// On this path the credentials are mandatory. An invalid job or a failed scheduler login
		// ends in an exception instead of a status code.
		if (m_ValidJob) {
			int rc = setSchedulerInfo(schedulerComponent, userName, password);
			if ( rc != Job_Success ) {
				throw new SchedulerException(
					MetaUtilities.messageString(
						m_bundle.getString("BatchJob.ErrorMsg.UnableToConnectToScheduler.fmt"), //$NON-NLS-1$
						String.valueOf( rc ) ),
						BatchJob.class,
						"BatchJob.ErrorMsg.UnableToConnectToScheduler.fmt", //$NON-NLS-1$
						new Object[]{ String.valueOf( rc ) } );
			}
		}
		else {
			throw new SchedulerException(
				m_bundle.getString("BatchJob.ErrorMsg.UnableToWrite.txt"), //$NON-NLS-1$
				BatchJob.class,
				"BatchJob.ErrorMsg.UnableToWrite.txt", //$NON-NLS-1$
				null );
		}
	}

	/**
	 * This method reloads the data from the metadata.
	 *
	 * @throws RemoteException
	 * @throws MdException
	 */
	public void refresh() throws RemoteException, MdException {
		if (m_dJob != null)
			m_dJob.refresh();
		if (m_dFlow != null)
			m_dFlow.refresh();
		try {
			if (m_dFlow != null) {
				m_scheduler = m_dFlow.getSchedulingServer();
				m_IsComplex =isComplex(m_dFlow);
				// Reaching this point marks the object valid again, even if it was invalid before the
				// refresh.
				m_ValidJob = true;
			}
		}
		catch (IndexOutOfBoundsException ex) {
			m_ValidJob = false;
		}
	}

	/**
	 * This method determines if a Job is complex (has multiple Jobs or has file events).
	 *
	 * @return True if complex.
	 */
	public boolean isComplex()
	{
		return m_IsComplex;
	}

	/**
	 * This method creates a new Batch job from a transformation (Job or Transformation).
	 * This method also gathers the necessary metadata information and creates the the deployed Job.
	 *
	 * @param job The Job to use.
	 * @param batchServerComponent The JobFlowRunner on which to run the Job.
	 * @param batchJobName The name of the deployed Job.
	 * @param jobArgs The arguments to use to start the Job.
	 * @param hiddenJobArgs The hidden arguments to encode.
	 * @param responsibleParty The responsible party to associate with the deployed Job; can be null.
	 * @return The status of the job making (Job_Success or any other constant defined in this class)
	 * @throws RemoteException
	 * @throws MdException
	 */
	public int createJob(Transformation job, ServerComponent batchServerComponent, String batchJobName, String jobArgs, String hiddenJobArgs, ResponsibleParty responsibleParty) throws RemoteException, MdException
	{
		return _createJob(job, batchServerComponent, batchJobName, jobArgs, hiddenJobArgs, null, responsibleParty);
	}

	/**
	 * This method creates a new Batch job from a transformation (Job or Transformation).
	 * This method also gathers the necessary metadata information and creates the the deployed Job.
	 *
	 * @param job The Job to use.
	 * @param batchServerComponent The JobFlowRunner on which to run the Job.
	 * @param batchJobName The name of the deployed Job.
	 * @param jobArgs The arguments to use to start the Job.
	 * @param hiddenJobArgs The hidden arguments to encode.
	 * @param user The user context to use for deploying the Job.
	 * @return The status of the job making (Job_Success or any other constant defined in this class)
	 * @throws RemoteException
	 * @throws MdException
	 */
	public int createJob(Transformation job, ServerComponent batchServerComponent, String batchJobName, String jobArgs, String hiddenJobArgs, UserContextInterface user) throws RemoteException, MdException
	{
		return _createJob(job, batchServerComponent, batchJobName, jobArgs, hiddenJobArgs, user, null);
	}
	/**
	 * This method creates a new Batch job from a transformation (Job or Transformation).
	 * This method also gathers the necessary metadata information and creates the the deployed Job.
	 *
	 * @param job The Job to use.
	 * @param batchServerComponent The JobFlowRunner on which to run the Job.
	 * @param batchJobName The name of the deployed Job.
	 * @param jobArgs The arguments to use to start the Job.
	 * @param hiddenJobArgs The hidden arguments to encode.
	 * @param user The user context to use for deploying the Job; can be null.
	 * @param responsibleParty The responsible party to associate with the deployed Job; can be null.
	 * @return The status of the job making (Job_Success or any other constant defined in this class)
	 * @throws RemoteException
	 * @throws MdException
	 */
	private int _createJob(Transformation job, ServerComponent batchServerComponent, String batchJobName, String jobArgs, String hiddenJobArgs, UserContextInterface user, ResponsibleParty responsibleParty)
		throws RemoteException, MdException
	{
		// A BatchJob already holding a valid job cannot be reused to create another one.
		if (m_ValidJob) return Job_Already_Created;
		if (null == batchServerComponent) {
			return Job_Missing_BatchServerComponent;
		}

		if (null == job) return Job_Missing_Transformation;

		if (null == batchJobName) {
			return Job_Missing_Name;
		}

		Job ajob = makeJobFromTransformation(job, true);
		if (ajob == null) {
			return Job_Cannot_Make_Job;
		}

		AssociationList deployedJobList = ajob.getJFJobs();
		Iterator iter = deployedJobList.iterator();
		// A deployed job counts as a duplicate only when it has the same job ID, the same name and
		// the same batch server ID. The same name on another server is allowed.
		while (iter.hasNext()) {
			JFJob jfJob = (JFJob)iter.next();
			if ((jfJob.getAssociatedJob().getId().equals(ajob.getId())) &&
				jfJob.getName().equals(batchJobName))
			{
				ServerComponent tempBatchServerComponent = CommandUtilities.getServerComponentForJob(jfJob);
				if ( tempBatchServerComponent != null ) {
					if ( batchServerComponent.getId().equals(tempBatchServerComponent.getId()) == true ) {
						return Job_Already_Exists;
					}
				}
			}
		}

		String tempJobArgs = null;
		tempJobArgs = (jobArgs == null ) ? "" : jobArgs;  //$NON-NLS-1$
		m_dJob = new DeployedJob(ajob, batchServerComponent, user, jobArgs);
		m_dJob.setEncodedJobArgsProperty(hiddenJobArgs);
		m_dJob.getDeployedJobObject().setName(batchJobName);
		if ( m_folder != null ) {
			m_dJob.setFolder(m_folder);
		}
		if ( responsibleParty != null ) {
			AssociationList responsibleParties = m_dJob.getDeployedJobObject().getResponsibleParties();
			responsibleParties.add( responsibleParty );
		}
		// The returned Job_Success means the deployed job was built. Whether it was committed is
		// reflected only by isValid().
		m_ValidJob = m_dJob.commitChangesWithNoValidation();

		return Job_Success;
	}

	/**
	 * This method returns the folder, if set; otherwise the folder of the flow or of the Job.
	 * @return The folder, or null if none is known.
	 * @throws RemoteException
	 * @throws MdException
	 */
	public Tree getFolder() throws RemoteException, MdException {
			if (m_folder != null)
				return m_folder;
			if (m_dFlow != null)
				return m_dFlow.getFolder();
			else if (m_dJob != null)
				return m_dJob.getFolder();
			return null;
	}

	/**
	 * This method sets the folder for the Job and the flow.
	 * @param folder
	 * @return true if valid
	 * @throws RemoteException
	 * @throws MdException
	 */
	public boolean setFolder(Tree folder) throws RemoteException, MdException {
		m_folder = folder;
		// With no job or flow yet, the folder is only stored here. _createJob and lazyCreateFlow
		// apply it once those objects exist.
		if (m_dJob != null && m_dFlow != null) {
			// The flow's folder is set only when the job's folder was set, so a failure on the job
			// leaves the flow untouched.
			if (m_dJob.setFolder(folder))
				return m_dFlow.setFolder(folder);
			else
				return false;
		}
		return true;
	}

	/**
	 * This method locates <code>BatchJob</code> objects for a given transformation, optionally restricted
	 * to a <code>JobFlowRunner</code> server and a scheduling server.
	 * The results returned are a list that can exist in multiple scheduling flow repositories, and deploy the
	 * Job on multiple JobFlowRunners.
	 * @param job A Job or Transformation.
	 * @param batchServerComponent The JobFlowRunner server, if known, null if not.
	 * @param schedulerServerComponent The scheduler, if known, null if not.
	 * @param includeComplexJobs If true, more complex jobs are included in this return.
	 * @param results The list that is filled with this methods results.
	 * @return This method returns the status of the search; Job_Success if the search was run.
	 * @throws RemoteException
	 * @throws MdException
	 * @throws SchedulerException
	 */
	public static int findBatchJobs(Transformation job, ServerComponent batchServerComponent, ServerComponent schedulerServerComponent, boolean includeComplexJobs, List results)
		throws RemoteException, MdException, SchedulerException
	{
		int rc;
		rc = BatchJob.findBatchJobs(job, batchServerComponent, schedulerServerComponent, includeComplexJobs, results, m_JobFactory);
		return rc;
	}

	/**
	 * This method re-reads from metadata the deployed jobs of a transformation (Job or Transformation).
	 * @param job A Job or Transformation.
	 * @throws RemoteException
	 * @throws MdException
	 */
	public static void refreshJob(Transformation job) throws RemoteException, MdException {
		Job ajob = makeJobFromTransformation(job, false);
		if (ajob == null) return;
		Iterator iter = ajob.getJFJobs().iterator();
		while (iter.hasNext()) {
			new DeployedJob((JFJob) iter.next()).refresh();
		}
	}

	/**
	 * This method returns true if the object is a valid Job.
	 *
	 * @return
	 */
	public boolean isValid() {
		return m_ValidJob;
	}

	/**
	 * This method returns the value of a specified hidden command line argument for the Job.
	 *
	 * @param argName The argument name, including the leading switch chracter, such as -Property.
	 * @return The argument value, or null if the argument is not in the hidden command line.
	 * @throws RemoteException
	 * @throws MdException
	 */
	public String getHiddenArgValue(String argName) throws RemoteException, MdException {
		String commandLine = this.getHiddenCommandLineArgs();
		if (commandLine == null) {
			return null;
		}
		String argValue = null;
		argValue = getArgValue(commandLine, argName);
		return argValue;
	}

	/**
		 * This method returns the deployed job object.
		 *
		 * @return
		 */
		public DeployedJob getDeployedJob() {
			return m_dJob;
		}

	/**
		 * This method returns the value of a specified regular command line argument for the Job.
		 *
		 * @param argName The argument name, including the leading switch chracter, such as -Property.
		 * @return The argument value, or null if the argument is not on the command line.
		 * @throws RemoteException
		 * @throws MdException
		 */
		public String getArgValue(String argName) throws RemoteException, MdException {
			String commandLine = this.getCommandLineArgs();
			if (commandLine == null) {
				return null;
			}
			String argValue = null;
			argValue = getArgValue(commandLine, argName);
			return argValue;
		}

	protected int privateSetSchedulerCredentials(ServerComponent schedulerComponent, String userName, String password) {
		if (m_ValidJob == false) return Job_Invalid_State;

		if (m_scheduler == null) {
			return Job_Missing_SchedulerInfo;
		}
		// Both name and password must be non-null. A login exception maps to
		// Job_Scheduler_Login_Failed, and a plain false result maps to
		// Job_Scheduler_Connection_Failed.
		if ((userName != null) && (password != null)) {
			try {
				boolean success = m_scheduler.makeConnection(schedulerComponent, userName, password);
				if (success) {
					return Job_Success;
				} else {
					return Job_Scheduler_Connection_Failed;
				}
			} catch (com.ralnoro.scheduler.model.SchedulerException e) {
				return Job_Scheduler_Login_Failed;
			}
		} else {
			return Job_Missing_Credentials;
		}
	}
	/**
	 * This method sets the scheduler credentials and server component. The contained <code>Scheduler</code> object
	 * (in the DeployedFlow) may change based on the input information.
	 *
	 * @param schedulerComponent The scheduling server to use.
	 * @param userName The user ID for scheduler credentials,
	 * @param password The password for scheduler credentials.
	 * @return
	 * @throws RemoteException
	 * @throws MdException
	 */
	public int setSchedulerInfo(ServerComponent schedulerComponent, String userName, String password) throws IllegalArgumentException, RemoteException, MdException {
		if (m_ValidJob == false) return Job_Invalid_State;
			if ((userName != null) && (password != null)) {
				if (schedulerComponent == null) {
					return Job_Missing_SchedulerServerComponent;
				} else {
					ServerComponent currentComponent;
					if (m_dFlow != null) {
						currentComponent = m_dFlow.getSchedulerComponent();
						if (currentComponent == null) {
							// A flow without a scheduler component adopts the supplied one and
							// commits it. A flow that has one accepts only a component with the
							// same ID.
							m_dFlow.setScheduleServerComponent(schedulerComponent);
							m_dFlow.commitChangesWithNoValidation();
						} else {
							if (schedulerComponent.getId().equals(currentComponent.getId()) == false) {
								return Job_Incompatible_SchedulerServerComponent;
							}
						}
						// The flow's scheduling server replaces any scheduler set earlier, so the
						// credentials below are applied to the flow's own scheduler.
						m_scheduler = m_dFlow.getSchedulingServer();
					} else {
						// Without a flow, the scheduler comes from the component alone. It is
						// bound to the flow later, when lazyCreateFlow creates it.
						m_scheduler = MetaUtilities.getSchedulingServer(schedulerComponent);
					}
					int rc = privateSetSchedulerCredentials(schedulerComponent, userName, password);
					return rc;
				}
			} else {
				return Job_Missing_Credentials;
			}

	}

	/**
	 * This method sets the scheduler and its server component. The scheduler must already be connected.
	 *
	 * @param scheduler The scheduling server to use.
	 * @return
	 * @throws RemoteException
	 * @throws MdException
	 */
	public int setSchedulerInfo(Scheduler scheduler) throws IllegalArgumentException, RemoteException, MdException {
		if (m_ValidJob == false) return Job_Invalid_State;
		if (scheduler == null) return Job_Missing_SchedulerInfo;
		// Only a connected scheduler is accepted, because this overload has no credentials with
		// which to connect it.
		if (scheduler.isConnected() == false) {
			return Job_Not_Authenticated;
		}
			if (scheduler.getServerComponent() == null) {
				return Job_Missing_SchedulerServerComponent;
			} else {
				ServerComponent currentComponent;
				if (m_dFlow != null) {
					currentComponent = m_dFlow.getSchedulerComponent();
					if (currentComponent == null) {
						m_dFlow.setScheduleServerComponent(scheduler.getServerComponent());
						m_dFlow.commitChangesWithNoValidation();
					} else {
						if (scheduler.getServerComponent().getId().equals(currentComponent.getId()) == false) {
							return Job_Incompatible_SchedulerServerComponent;
						}
					}
				}
				m_scheduler = scheduler;
				return Job_Success;
			}

	}

	/**
	 * This method sets the scheduler credentials for a server that has been set up.
	 *
	 * @param userName The user ID for scheduler credentials,
	 * @param password The password for scheduler credentials.
	 * @return
	 * @throws RemoteException
	 * @throws MdException
	 */
	public int setSchedulerCredentials(String userName, String password)
		throws IllegalArgumentException, RemoteException, MdException {
		if (m_ValidJob == false) return Job_Invalid_State;
		if (m_scheduler == null) {
			return Job_Missing_SchedulerInfo;
		}

		int status = Job_Success;
		ServerComponent sc = m_scheduler.getServerComponent();
		// If the scheduler has no component, the flow's server-side component is used. This
		// dereferences m_dFlow, so it assumes a flow exists.
		if ( sc == null ) {
			sc = m_dFlow.getSchedulerComponentFromServer();
		}
		if ( sc != null ) {
			status = setSchedulerInfo(sc, userName, password );
		}
		else {
			status = Job_Missing_SchedulerServerComponent;
		}
		return status;
	}

	/**
	 * Authenticated means a scheduler is held and reports a live connection.
	 */
	public boolean isAuthenticated() {
		boolean isAuth = false;
		isAuth = (m_scheduler != null) && (m_scheduler.isConnected());
		return isAuth;
	}

	/**
	 * This method gets the scheduler for the object. If this is a freshly created object, null will be returned instead.
	 *
	 * @return
	 */
	public Scheduler getScheduler() throws RemoteException, MdException
	{
		if (m_scheduler != null) {
			return m_scheduler;
		}
		else if (m_dFlow != null) {
			return m_dFlow.getSchedulingServer();
		}
		return null;
	}

	/**
	 * This method sets a time event for the Job.
	 *
	 * @param hours A string that contains a comma-delimited list of numbers (like 1,3,5,7) or a dash-delimited range (like 1-9). An asterix can be used for all values.

	 * @param minutes
	 * @return A status code that indicates what, if anything, went wrong.
	 * @throws RemoteException
	 * @throws MdException
	 * @throws SchedulerException
	 */
	public int setTimeEvent(String hours, String minutes, int duration)
		throws RemoteException, MdException, SchedulerException
	{
		// This overload schedules against a date list holding only the current date.
		java.util.Calendar date = new GregorianCalendar(Locale.getDefault());
		DateList once = new DateList();
		once.addDate((java.util.Calendar) date);

		return setTimeEvent(once, hours, minutes, duration);
	}

	/**
	 * This method sets a time event for the job based on the XML returned from the scheduler <code>getXML</code> method.
	 *
	 * @param xml The XMl the represents the time event.
	 * @return A flag indictating the success
	 * @throws RemoteException
	 * @throws MdException
	 * @throws SchedulerException
	 */
	public int setTimeEventFromXML(String xml)
		throws RemoteException, MdException, SchedulerException
	{
		TimeEvent te = new TimeEvent();
		te.initFromXML(xml, m_scheduler);
		IRecurrenceInfo recurrence = te.getInfo().getRecurrence();
		// A time event without recurrence information cannot be applied, and
		// Job_Cannot_Add_TimeEvent is returned.
		if (recurrence != null) {
			String hours = te.getHours();
			String minutes = te.getMinutes();
			int duration = te.getDuration();
			return setTimeEvent(recurrence, hours, minutes, duration);
		}

		return Job_Cannot_Add_TimeEvent;
	}

	/**
	 * This method sets a time event for the job based on the definition returned from the <code>TimeEvent.generateDefinition</code> method.
	 *
	 * @param definition The string that represents the time event.
	 * @return A flag indictating the success
	 * @throws RemoteException
	 * @throws MdException
	 * @throws SchedulerException
	 */
	public int setTimeEvent(String definition)
		throws RemoteException, MdException, SchedulerException
	{
		TimeEvent te = new TimeEvent();
		te.initFromDefinition(m_scheduler, definition);
		IRecurrenceInfo recurrence = te.getInfo().getRecurrence();
		if (recurrence != null) {
			String hours = te.getHours();
			String minutes = te.getMinutes();
			int duration = te.getDuration();
			return setTimeEvent(recurrence, hours, minutes, duration);
		}

		return Job_Cannot_Add_TimeEvent;
	}

	/**
	 * This method sets a time event for the job.
	 *
	 * @param recurrence The <code>IRecurrenceInfo</code> information to perform the trigger on.
	 * @param hours A string that contains a comma-delimited list of numbers (like 1,3,5,7) or a dash-delimited range (like 1-9). An asterix can be used for all values.
	 * @param minutes
	 * @return A status code that indicates what, if anything, went wrong.
	 * @throws RemoteException
	 * @throws MdException
	 * @throws SchedulerException

	 */
	public int setTimeEvent(IRecurrenceInfo recurrence, String hours, String minutes, int duration)
		throws RemoteException, MdException, SchedulerException
	{
		int status = lazyCreateFlow();
		if (status != Job_Success) {
			return status;
		}

		status = checkSchedulerOperationStatus();
		// without authentication, go on only if the scheduler does not need a connection for time events
		if (((status == Job_Not_Authenticated) &&
			 (m_scheduler == null || m_scheduler.isConnectionNeededForTimeEvents())
			) ||
			((status != Job_Success) && (status != Job_Not_Authenticated))) {
			return status;
		}

		com.ralnoro.scheduler.api.servers.Calendar cal = m_scheduler.getCalendar(recurrence);

		if (cal == null) {
			cal = m_scheduler.createCalendar(recurrence);
		}

		TimeEvent event = new TimeEvent(m_scheduler);
		event.setHours(hours);
		event.setMinutes(minutes);
		event.setCalendar(cal);
		event.setUser(cal.getOwner());
		event.setDuration(duration);

		// Existing time events are removed first, and the flow's trigger list is emptied, so the
		// flow ends with exactly one time trigger.
		int rc = removeTimeEvents();
		if (rc != Job_Success) {
			return rc;
		}
		EventListItem item = new EventListItem(
								 m_scheduler.createConditionString(cal.getName(), event.getUser(), hours, minutes, Integer.toString(duration)));
		// The trigger list is cleared before the new event is added, so any non-time trigger
		// events are also dropped.
		m_dFlow.setTriggerEventList(java.util.Collections.EMPTY_LIST);
		TriggerEvent createdEvent = m_dFlow.addTriggerTimeEvent(item,
									event.toString(),
									item.getDisplayName(),
									event.generateDefinition());
		// The flow is committed only when the trigger was created. On failure, the earlier removal
		// of the time events has already been committed.
		if (createdEvent != null) {
			m_dFlow.commitChangesWithNoValidation();
		} else {
			return Job_Cannot_Add_TimeEvent;
		}
		return Job_Success;
	}

	/**
	 * This method removes all time events on the Job.
	 * @return The success of the removal.
	 * @throws RemoteException
	 * @throws MdException
	 */
	public int removeTimeEvents()
		throws RemoteException, MdException
	{
		int status = checkSchedulerOperationStatus();
		if (status != Job_Success) {
			return status;
		}
		List evList = m_dFlow.getEvents(m_dJob, true);
		Iterator ievList = evList.iterator();
		while (ievList.hasNext()) {
			EventListItem ev = (EventListItem) ievList.next();
			Event event = ev.getEvent();
			String role = event.getEventRole();
			// The role is compared case-insensitively. Events with any other role, such as file
			// events, are kept.
			if (role.compareToIgnoreCase("TimeEvent") == 0) {   //$NON-NLS-1$
				m_dFlow.deleteEvent(m_dJob, ev);
			}
		}
		m_dFlow.commitChangesWithNoValidation();
		return Job_Success;
	}

	/**
	 * This method sets a the schedule information for a manually run schedule.
	 * @return
	 * @throws RemoteException
	 * @throws MdException
	 * @throws SchedulerException
	 */
	public int runManually() throws RemoteException, MdException, SchedulerException {
		int status = lazyCreateFlow();
		if (status != Job_Success) {
			return status;
		}
		status = checkSchedulerOperationStatus();
		if (status != Job_Success) {
			return status;
		}

		// The trigger name is taken from the flow, so a flow must exist, which lazyCreateFlow
		// ensures.
		TriggerEvent trigger = new TriggerEvent(m_scheduler, m_dFlow.getName(), "Manual");

		return scheduleHelper(trigger);
	}

	/**
	 * This method schedules the flow with its defined time event trigger.
	 * @return
	 * @throws RemoteException
	 * @throws MdException
	 * @throws SchedulerException
	 */
	public int runRecurring() throws RemoteException, MdException, SchedulerException {
		int status = lazyCreateFlow();
		if (status != Job_Success) {
			return status;
		}
		status = checkSchedulerOperationStatus();
		if (status != Job_Success) {
			return status;
		}

		TriggerEvent trigger = null;
		//there must be one defined
		trigger = m_dFlow.getTriggerEvent();
		// runRecurring needs a trigger already stored on the flow, normally by setTimeEvent.
		if (trigger == null) {
			return Job_Missing_TimeEvent;
		}
		return scheduleHelper(trigger);
	}

	/**
	 * This method sets a the schedule information for an immediate run.
	 * @return
	 * @throws RemoteException
	 * @throws MdException
	 * @throws SchedulerException
	 */
	public int runNow() throws RemoteException, MdException, SchedulerException {
		int status = lazyCreateFlow();
		if (status != Job_Success) {
			return status;
		}
		status = checkSchedulerOperationStatus();
		if (status != Job_Success) {
			return status;
		}

		return scheduleNowHelper();
	}

	/**
	 * This method simply unschedules a Job; while the Job is gone, the trigger information is retained in the Job.
	 *
	 * @return
	 */
	public int cancelJob() {
		int status = checkSchedulerOperationStatus();
		if (status != Job_Success) {
			return status;
		}

		if (m_scheduler.isFlowScheduled(m_dFlow)) {
			if (m_dFlow.unschedule() == true) {
				// After unscheduling, the scheduler reference is cleared. Further scheduling calls
				// return Job_Missing_SchedulerInfo until setSchedulerInfo is called again.
				m_scheduler = null;
				return Job_Success;
			} else {
				return Job_Schedule_Remove_Failed;
			}
		}
		else {
			return Job_Not_Scheduled;
		}
	}

	/**
	 * This method takes all steps required to remove the Job from the scheduling server and delete the flow.
	 *
	 * @return The status of the removal.
	 * @throws RemoteException
	 * @throws MdException
	 */
	public int deleteJob() throws RemoteException, MdException  {
		if (m_ValidJob == false) return Job_Invalid_State;
		MdStore store = m_dJob.getStore();
		try {
			if (m_dFlow != null) {
				// A job with a flow can be deleted only with an authenticated scheduler. A job
				// without a flow skips straight to the job deletion below.
				if (isAuthenticated() == false) {
					return Job_Not_Authenticated;
				}
				if (m_scheduler != null) {
					boolean unscheduled = true;
					// Order matters: time events are deleted first, the flow is removed from the
					// scheduler, the job is detached from the flow, and then the flow is deleted.
					if (m_scheduler.isFlowScheduled(m_dFlow)) {
						//delete the time eents first
						this.removeTimeEvents();

						try {
							unscheduled = m_scheduler.removeFlow(m_dFlow, m_dFlow.getTriggerType());
							if (unscheduled == false) {
								return Job_Schedule_Remove_Failed;
							}
						} catch (SchedulerException se) {
							return Job_Schedule_Remove_Failed;
						} catch (UnsupportedOperationException ex) {
						}
						// The scheduler reference is dropped once the flow is off the scheduler,
						// so isAuthenticated is false afterwards.
						m_scheduler = null;
					}
				}
				boolean success = m_dJob.remove(m_dFlow);
				if (success == false) {
					return Job_Cannot_Remove_Job_From_Flow;
				} else {
					boolean flowDeleted = m_dFlow.delete();
					if (flowDeleted == false) {
						return Job_Cannot_Delete_Flow;
					}
					//release the reference to the deleted flow
					m_dFlow = null;
				}
			}
			List lc = m_dJob.getListofFlows();
			// The job itself is deleted only when no other flow still contains it. Otherwise the
			// method still returns Job_Success and the object stays valid.
			if (lc.isEmpty() == true) {
				boolean jobDeleted = m_dJob.delete();
				if (jobDeleted == false) {
					return Job_Cannot_Delete_Job;
				} else {
					m_dJob = null;
					m_ValidJob = false;
				}
			}
			return Job_Success;
		} finally {
			// Metadata updates are pushed on every return path, including the failure codes above.
			store.updatedMetadataAll();
		}
	}

	/**
	 * This method return the flow ID.
	 * @return The ID of the flow, or null if there is no flow.
	 * @throws RemoteException
	 */
	public String getId() throws RemoteException {
		String id = null;
		if (m_dFlow != null) {
			id = m_dFlow.getId();
		}
		return id;
	}

	/**
	 * This method returns the job name.
	 * @return The name of the job.
	 * @throws RemoteException
	 */
	public String getJobName() throws RemoteException {
		if (m_ValidJob == false) return null;
		else return m_dJob.getDeployedJobObject().getName();
	}

	/**
	 * This method returns the current Job history if possible.
	 * If the history cannot be retrieved, it returns a placeholder history with an undefined state
	 * and an error code describing the problem.
	 *
	 * @return The history for the job.
	 */
	public FlowHistory getJobHistory() {
		if (m_ValidJob == false) {
			// Each failure gets a distinct error code on a state of -2: 4 for an invalid job, 1
			// for no scheduler, 3 for not authenticated, 2 for a scheduler exception, and 5 for no
			// flow. A scheduler that returns no history yields state -1 with error 0.
			return new NullHistory(-2, 4);
		}
		if (m_scheduler == null) {
			return new NullHistory(-2, 1);
		}
		if (isAuthenticated() == false) {
			return new NullHistory(-2, 3);
		}
		try {
			if (m_dFlow != null) {
				FlowHistory hist = m_scheduler.getFlowHistory(m_dFlow);
				if (hist != null) {
					return hist;
				} else {
					return new NullHistory(-1, 0);
				}
			}
		} catch (SchedulerException e) {
					return new NullHistory(-2, 2);
		}
		return new NullHistory(-2, 5);
	}

	/**
	 * This method returns a list of <code>CompletedFlowInfo</code> objects for a job.
	 * If the Job is invalid, it returns an empty list. If there is a problem with the connection, an empty
	 * list is returned.
	 * @return The list of Job histories.
	 */
	public List getJobHistoryList() {
		if (m_ValidJob == false) return new ArrayList();
		if (m_scheduler == null) return new ArrayList();

		if (isAuthenticated() == false) return new ArrayList();

		try {
			if (m_dFlow != null) {
				return m_scheduler.getFlowHistoryList(m_dFlow);
			}
		} catch (SchedulerException ex) {
		}
		return new ArrayList();
	}

	/**
	 * This method returns a limited list of <code>CompletedFlowInfo</code> objects for a job.
	 * If the Job is invalid, it returns an empty list. If there is a problem with the connection, an empty
	 * list is returned.
	 * @param count The number of histories to request.
	 * @return The list of Job histories.
	 */
	public List getJobHistoryList(int count) {
		if (m_ValidJob == false) return new ArrayList();
		if (m_scheduler == null) return new ArrayList();

		if (isAuthenticated() == false) return new ArrayList();

		try {
			if (m_dFlow != null) {
				return m_scheduler.getFlowHistoryList(m_dFlow, count);
			}
		} catch (SchedulerException ex) {
		}
		return new ArrayList();
	}

	/**
	 * This method returns the Job histories for a list of <code>BatchJob</code> objects.
	 *
	 * @return A list of CompletedFlowInfo objects.
	 * @throws IllegalArgumentException If no connected scheduler can be obtained.
	 */
	public static List getJobHistoryList(List jobs, ServerComponent schedulerComponent, String schedulerUserName, String schedulerPassword, int count)
		throws IllegalArgumentException, SchedulerException
	{
		// A null scheduler here means no connected scheduler could be obtained, and it is reported
		// as an illegal argument.
		Scheduler scheduler = getScheduler(schedulerComponent, schedulerUserName, schedulerPassword);
		if (scheduler == null) {
			throw new IllegalArgumentException(m_bundle.getString("BatchJob.MissingSchedulingServerInformation.txt"));   //$NON-NLS-1$
		}

		return getJobHistoryList(jobs, scheduler, schedulerUserName, count);
	}

	/**
	 * This method returns the Job histories for a list of <code>BatchJob</code> objects.
	 *
	 * @return A list of CompletedFlowInfo objects.
	 * @throws SchedulerException
	 */
	public static List getJobHistoryList(List jobs, Scheduler scheduler, String schedulerUserName, int count)
		throws SchedulerException
	{
		// A null or disconnected scheduler, or a null job list, yields an empty list. Jobs without
		// a flow are skipped.
		if (scheduler == null || scheduler.isConnected() == false || jobs == null) return new ArrayList();

		List flowList = new ArrayList();
		Iterator jobsI = jobs.iterator();
		while (jobsI.hasNext()) {
			BatchJob rJob = (BatchJob) jobsI.next();
			DeployedFlow flow = rJob.getFlow();
			if (flow != null) {
				flowList.add(flow);
			}
		}
		return scheduler.getFlowHistoryList(schedulerUserName, flowList, count);
	}

	/**
	 * This method returns a list of CompletedFlowInfo objects for the given user.
	 * If the scheduling server isn't logged in or cannot connect to the server, an empty list is returned.
	 * @param userid
	 * @return The list of Job histories.
	 */
	public List getJobHistoryList(String userid, int count)  {
		if ((m_scheduler == null) || (isAuthenticated() == false)) return new ArrayList();
		try {
			return m_scheduler.getFlowHistoryList(userid, count);
		}
		 catch (com.ralnoro.scheduler.model.SchedulerException se ) {
			return new ArrayList();
		}
	}

	/**
	 * This method returns the real status of this flow, based on the state that is returned.
	 * It cannot be run in the constructor, since the calling user may not have permission
	 * to access the scheduling server. It returns one of the following:
	 * <ul>
	 * <li>Job_Invalid_State if this is not valid
	 * <li>Job_Missing_SchedulerInfo if this is not valid
	 * <li>Job_Scheduled if the flow is scheduled
	 * <li>Job_Not_Scheduled if the flow is not scheduled
	 * </ul>
	 *
	 * @return The status, from this class.
	 */
	public int isScheduled() {
		int status = checkSchedulerOperationStatus();
		if (status != Job_Success) {
			return status;
		}
		int scheduled = Job_Not_Scheduled;
		scheduled = (m_scheduler.isFlowScheduled(m_dFlow) == true) ? Job_Scheduled : Job_Not_Scheduled;
		return scheduled;
	}

	/**
	 * This method gets the time event information for the Job. If there is none, it returns null. Possible route
	 * codes include the Scheduling server not being available or authenticated and the Job being in the incorrect state
	 * or not set up.
	 *
	 * @return
	 * @throws RemoteException
	 * @throws MdException
	 * @throws SchedulerException
	 */
	public TimeEvent getTimeEvent() throws RemoteException, MdException, SchedulerException {
		int status = checkSchedulerOperationStatus();
		if (((status == Job_Not_Authenticated) &&
			 (m_scheduler == null || m_scheduler.isConnectionNeededForTimeEvents())
			) ||
			((status != Job_Success) && (status != Job_Not_Authenticated))) {
			return null;
		}

		// This dereferences the flow, which the status check above guarantees unless the only
		// failure was authentication.
		TriggerEvent trigger = m_dFlow.getTriggerEvent();
		if (trigger == null) {
			return null;
		} else {
			// The returned event is bound to this object's scheduler before it is handed out.
			TimeEvent timeEvent = trigger.getTimeEvent();
			timeEvent.setSchedulerInstance(m_scheduler);
			return timeEvent;
		}
	}

	/**
	 * This method locates a batch job by searching for a specified transformation path of the form [flow]/[tree]/[Job Name].
	 * @param store The object store to which to connect for the transformation information.
	 * @param repos The ID of the repository.
	 * @param path The path to the Job.
	 * @return The tranformation in the metadata.
	 * @throws MdException
	 * @throws RemoteException
	 */
	public static Transformation findTransformationFromPath(MdStore store, String repos, String path) throws MdException, RemoteException {
		MdFactory factory = store.getFactory();
		Vector pathList = makePathList(path);
		Iterator pathListI = pathList.iterator();
		Transformation transformation = null;
		String transformName = "";   //$NON-NLS-1$
		String transformTree = "";   //$NON-NLS-1$
		String selectXML = "";      //$NON-NLS-1$
		StringBuffer buf = new StringBuffer();
		if (pathListI.hasNext()) {
			// The query matches a Transformation by name and then walks up its tree chain. The
			// second path element must be a direct tree of the transformation, and each further
			// element must be the parent of the previous one.
			buf.append("<XMLSELECT search=\"Transformation"); //$NON-NLS-1$
			transformName = (String) pathListI.next(); // transform name
			buf.append("[@Name='"); //$NON-NLS-1$
			buf.append(transformName);
			buf.append("']"); //$NON-NLS-1$

			if (pathListI.hasNext()) {
				transformTree = (String) pathListI.next(); // Tree name that we want
				buf.append("[Trees/Tree[@Name='"); //$NON-NLS-1$
				buf.append(transformTree);
				buf.append("']"); //$NON-NLS-1$

				while (pathListI.hasNext()) {
					String pathElement = (String) pathListI.next();
					buf.append("/ParentTree/Tree[@Name='"); //$NON-NLS-1$
					buf.append(pathElement);
					buf.append("']"); //$NON-NLS-1$
				}
				buf.append("]"); //$NON-NLS-1$
			}
			buf.append("\" />"); //$NON-NLS-1$
			selectXML = buf.toString();
		}
		// The flag value passed to the metadata subset query on the first attempt.
		int flags = 8600;
		List mdList = null;
		try {
			mdList = factory.getOMIUtil().getMetadataObjectsSubset(store, repos,
				"Transformation", flags, selectXML);   //$NON-NLS-1$
		}
		catch (OutOfMemoryError error) {
			flags = 8584;
			mdList = factory.getOMIUtil().getMetadataObjectsSubset(store, repos,
				"Transformation", flags, selectXML);   //$NON-NLS-1$
		}

		Iterator mdI = mdList.iterator();
		while (mdI.hasNext()) {
			transformation = (Transformation) mdI.next();
			String transformPath = findPathFromTransformation(transformation);
			// The metadata query can match several transformations that share a name and tree
			// chain prefix. Only one whose rebuilt path equals the input exactly is returned;
			// otherwise the result is null.
			if (transformPath.equals(path)) {
				break;
			} else {
				transformation = null;
			}
		}
		return transformation;
	}
	/**
	 * This method locates the bridge Job for a tree, given a tree path of the form [tree]/[tree].
	 * @param store The object store to which to connect for the tree information.
	 * @param repos The ID of the repository.
	 * @param treePath The path to the tree.
	 * @param allowCreate If true, the Job is created when it does not exist.
	 * @return The Job in the metadata.
	 * @throws MdException
	 * @throws RemoteException
	 */
	public static Transformation findTransformationFromTreePath(MdObjectStore store, String repos, String treePath, boolean allowCreate) throws RemoteException, MdException {
		MdFactory factory = store.getFactory();
		Vector pathList = makePathList(treePath);
		Iterator treePathListI = pathList.iterator();
		Transformation job = null;
		Tree treeElement = null;
		String selectXML = "";      //$NON-NLS-1$
		StringBuffer buf = new StringBuffer();
		if (treePathListI.hasNext()) {
			buf.append("<XMLSELECT search=\"Tree"); //$NON-NLS-1$

			String pathElement = (String) treePathListI.next(); // Tree name that we want
			buf.append("[@Name='"); //$NON-NLS-1$
			buf.append(pathElement);
			buf.append("']"); //$NON-NLS-1$

			if (treePathListI.hasNext()) {
				pathElement = (String) treePathListI.next(); // Parent tree name that we want
				buf.append("[ParentTree/Tree[@Name='"); //$NON-NLS-1$
				buf.append(pathElement);
				buf.append("']"); //$NON-NLS-1$

				while (treePathListI.hasNext()) {
					pathElement = (String) treePathListI.next();
					buf.append("/ParentTree/Tree[@Name='"); //$NON-NLS-1$
					buf.append(pathElement);
					buf.append("']"); //$NON-NLS-1$
				}
				buf.append("]"); //$NON-NLS-1$
			}
			buf.append("\" />"); //$NON-NLS-1$
			selectXML = buf.toString();
		}
		// The same two-attempt query as in findTransformationFromPath, here for trees.
		int flags = 8600;
		List mdList = null;
		try {
			mdList = factory.getOMIUtil().getMetadataObjectsSubset(store, repos,
				"Tree", flags, selectXML);   //$NON-NLS-1$
		}
		catch (OutOfMemoryError error) {
			flags = 8584;
			mdList = factory.getOMIUtil().getMetadataObjectsSubset(store, repos,
				"Tree", flags, selectXML);   //$NON-NLS-1$
		}

		Iterator mdI = mdList.iterator();
		// Only the first tree returned by the query is used, even when several trees match the
		// same path.
		if (mdI.hasNext()) {
			treeElement = (Tree) mdI.next();
		}
		if (treeElement != null) {
			job = makeJobFromTree(treeElement, store, allowCreate);
		}
		return job;
	}

	/**
	 * This method returns the path of the Job in the form [flow]/[tree]/[Job Name].
	 * @param transformation
	 * @return
	 * @throws MdException
	 * @throws RemoteException
	 */
	public static String findPathFromTransformation(Transformation transformation) throws MdException, RemoteException {
		Vector pathList = makePathList(transformation);
		Iterator pathListI = pathList.iterator();
		String path = "";      //$NON-NLS-1$
		StringBuffer buf = new StringBuffer();
		if (pathListI.hasNext()) {
			buf.append((String) pathListI.next());
		}
		// The list is leaf-first, so each later element is inserted at the front. The list [Job1,
		// Tree1, Root] becomes "Root/Tree1/Job1".
		while (pathListI.hasNext()) {
			buf.insert(0, "/"); //$NON-NLS-1$
			buf.insert(0, (String) pathListI.next());
		}
		path = buf.toString();
		return path;
	}
	/**
		 * This method returns the current command line arguments for the Job.
		 *
		 * @return
		 * @throws RemoteException
		 * @throws MdException
		 */
		public String getCommandLineArgs() throws RemoteException, MdException {
			String args = null;
			if (m_ValidJob) {
				args = m_dJob.getJobArgs();
			}
			return args;
		}

		/**
		 * This method returns the current hidden command line arguments for the Job.
		 *
		 * @return
		 * @throws RemoteException
		 * @throws MdException
		 */
		public String getHiddenCommandLineArgs() throws RemoteException, MdException {
			String args = null;
			if (m_ValidJob) {
				args = m_dJob.getEncodedJobArgsProperty();
			}
			return args;
		}

	/**
	 * This method creates a unique name for a Job on the scheduling server.
	 *
	 * @param job
	 * @param userName
	 * @return
	 */
	public static String createUniqueName(Transformation job, String userName)
		throws RemoteException {
		return createUniqueName(job, userName, null);
	}

	/**
	 * This method creates a unique name for a Job on the scheduling server.
	 *
	 * @param job
	 * @param userName
	 * @param scheduler Can be null.
	 * @return
	 */
	public static String createUniqueName(Transformation job, String userName, Scheduler scheduler) throws RemoteException {
		// "DOMAIN\alice" keeps the part after the backslash, "alice@host" keeps the part before
		// '@', and a bare "alice" is kept whole. The user part is cut to 18 characters and the job
		// name to 30.
		int cutPosition = userName.lastIndexOf('\\');
		int nameStartPos = 0;
		int nameEndPos = 0;
		if (cutPosition < 0) {
			cutPosition = userName.lastIndexOf('@');
			nameStartPos = 0;
			nameEndPos = cutPosition;
		} else {
			nameStartPos = cutPosition + 1;
			nameEndPos = userName.length();
		}
		String localUserName = userName;
		if (cutPosition >= 0) {
			localUserName = userName.substring(nameStartPos, nameEndPos);
		}
		int len = localUserName.length();
		localUserName = localUserName.substring(0, Math.min(18, len));
		String jobName = job.getName();
		len = jobName.length();
		jobName = jobName.substring(0, Math.min(30, len));
		String codeString = null ;
		// The current time in milliseconds is appended for uniqueness, so two calls in the same
		// millisecond with the same inputs give the same name. Example: "alice_Nightly_<millis>"
		// before name validation.
		String seedString = new StringBuffer().append(localUserName).append( '_' ).
			append( jobName ).append( '_' ).append( System.currentTimeMillis() ).toString();
		if ( scheduler == null ) {
			codeString = MetaUtilities.makeValidFlowName(seedString);
		}
		else {
			codeString = scheduler.makeValidFlowname(seedString);
		}
		return codeString;
	}

	/**
	 * This method sets the command line arguments for the Job and commits them if they were set.
	 *
	 * @param newArgs The arguments associated with the Job. If there are multiple flows that contain the Job, the Job parameters affect all flows that have it.
	 * @return
	 * @throws RemoteException
	 * @throws MdException
	 */
	public boolean setCommandLineArgs(String newArgs) throws RemoteException, MdException {
		if (m_ValidJob == false) return false;

		boolean success = m_dJob.setJobArgs(newArgs);
		if (success) {
			m_dJob.commitChangesWithNoValidation();
		}
		return success;
	}

	/**
	 * This method sets the hidden command line arguments for the Job and commits them if they were set.
	 *
	 * @param newArgs The arguments associated with the Job. If there are multiple flows that contain the Job, the Job parameters affect all flows that have it.
	 * @return
	 * @throws RemoteException
	 * @throws MdException
	 */
	public boolean setHiddenCommandLineArgs(String newArgs) throws RemoteException, MdException {
		return setHiddenCommandLineArgs(newArgs, null);
	}

	/**
	 * This method sets the hidden command line arguments for the Job.
	 *
	 * @param newArgs The arguments to encode and associate with the Job. If there are multiple flows that contain the Job, the Job parameters affect all flows that have it.
	 * @param adminGroup The administrator group to use for encoding; can be null.
	 * @return The status of the operation.
	 * @throws RemoteException
	 * @throws MdException
	 */
	public boolean setHiddenCommandLineArgs(String newArgs, IdentityGroup adminGroup) throws RemoteException, MdException {
		if (m_ValidJob == false) return false;

		boolean success = false;
		if (adminGroup != null) {
			success = m_dJob.setEncodedJobArgsProperty(newArgs, adminGroup);
		} else {
			success = m_dJob.setEncodedJobArgsProperty(newArgs);
		}
		if (success) {
			m_dJob.commitChangesWithNoValidation();
		}
		return success;
	}

	public DeployedFlow getFlow()
	{
		return m_dFlow;
	}

	/**
	 * This method is a protected form of findBatchJobs that takes the factory used
	 * to create the <code>BatchJob</code> objects.
	 * @param job
	 * @param batchServerComponent
	 * @param schedulerServerComponent
	 * @param includeComplexJobs
	 * @param results
	 * @param factory
	 * @return
	 * @throws RemoteException
	 * @throws MdException
	 * @throws SchedulerException
	 */
	protected static int findBatchJobs(Transformation job, ServerComponent batchServerComponent, ServerComponent schedulerServerComponent, boolean includeComplexJobs, List results, JobFactory factory)
		throws RemoteException, MdException, SchedulerException
	{
		// The results list is cleared even when the method returns an error code.
		results.clear();
		if (job == null) {
			return Job_Missing_Transformation;
		}
		MdObjectStore store = (MdObjectStore) job.getObjectStore();

		Job ajob = makeJobFromTransformation(job, false);
		if (ajob == null) {
			return Job_No_ExistingJob;
		}

		//add the jfjob to the jobs list
		AssociationList deployedJobList = ajob.getJFJobs();
		Iterator iter = deployedJobList.iterator();
		while (iter.hasNext()) {
			JFJob jfJob = (JFJob) iter.next();

			try {
				if (jfJob.getAssociatedJob().getId().equals(ajob.getId()) == true) {
					ServerComponent tempBatchServerComponent = CommandUtilities.getServerComponentForJob(jfJob);
					if ((tempBatchServerComponent != null) &&
						((batchServerComponent == null) ||
						 (batchServerComponent.getId().equals(tempBatchServerComponent.getId()) == true)
						)
					   ) {
						//get the containing flows - if there ARE none, fill in the flow with null
						DeployedJob tempDeployedJob = new DeployedJob(jfJob);
						List containingFlows = tempDeployedJob.getListofFlows();
						// A deployed job in no flow is added with a null flow, without applying
						// the scheduler filter or the complexity filter.
						if (containingFlows.size() == 0) {
							// The factory lets a subclass make findBatchJobs return its own
							// BatchJob subtype.
							BatchJob batchJob = factory.createJob(tempDeployedJob, null);
							results.add(batchJob);
						} else {
							Object flow;
							Iterator iterator = containingFlows.iterator();
							while (iterator.hasNext()) {
								flow = iterator.next();
								try {
									JFJob containingFlow = (JFJob) flow;
									ServerComponent currentSchedulerComponent =
										DeployedFlow.getSchedulerComponent(containingFlow);
									// With no scheduler filter, every containing flow is accepted.
									// With one, the flow's component must exist and have the same
									// ID.
									if ( ( (schedulerServerComponent == null) ||
										 ( (currentSchedulerComponent != null) &&
										  (schedulerServerComponent.getId().equals(currentSchedulerComponent.getId()) == true)) ) ) {
										DeployedFlow tempDeployedFlow
											= new DeployedFlow(containingFlow, store);
										boolean acceptableJob = true;
										//exclude complex jobs
										if ( includeComplexJobs == false ) {
											acceptableJob = isComplex(tempDeployedFlow) == false;
										}
										if ( acceptableJob == true ) {
											BatchJob batchJob = factory.createJob(tempDeployedJob, tempDeployedFlow);
											results.add(batchJob);
										}
									}	//end if correct scheduler component id
								}	//end try finding the flow
								catch ( RuntimeException e ) {
									store.getFactory().getUtil().printOutputln(e.toString());
									store.getFactory().getUtil().printOutputln(e.getLocalizedMessage());
								}
							}	//end finding flows
						}	//end else the flow list is not empty
					}	//end if the batch server is non null and != input
				}	//end of id test
			}
			catch ( RuntimeException e ) {
				store.getFactory().getUtil().printOutputln(e.toString());
				store.getFactory().getUtil().printOutputln(e.getLocalizedMessage());
			}
		}	//end job iteration
		return Job_Success;
	}

	/**
	 * Gets a <code>Scheduler</code> instance that is connected, creating it if necessary.
	 *
	 * @param schedulerComponent
	 * @param userName
	 * @param password
	 * @return A connected <code>Scheduler</code> instance, or null if none could be connected.
	 */
	public static Scheduler getScheduler(ServerComponent schedulerComponent, String userName, String password)
		throws SchedulerException {
		int rc = 0;

		if (schedulerComponent != null) {
			try {
				Scheduler scheduler = MetaUtilities.getSchedulingServer(schedulerComponent);

				if (scheduler == null) {
					rc = Job_Incompatible_SchedulerServerComponent;
				} else {
					if (scheduler.makeConnection(schedulerComponent, userName, password)) {
						return scheduler;
					} else {
						rc = Job_Scheduler_Connection_Failed;
					}
				}
			} catch (RemoteException e) {
				rc = -1;
			}
		} else {
			rc = Job_Missing_SchedulerServerComponent;
		}

		// No exception is thrown. The status code, or -1 for a remote failure, appears only in the
		// printed stack trace, and callers see null.
		RuntimeException ex =
			new RuntimeException (MetaUtilities.messageString(
									  m_bundle.getString("BatchJob.ErrorMsg.UnableToConnectToScheduler.fmt"),   //$NON-NLS-1$
									  String.valueOf( rc ) ));
		ex.printStackTrace();
		return null;
	}

	/**
	 * Checks the job, scheduler and authentication before creating any flow, so no flow is made
	 * without a usable scheduler.
	 */
	private int lazyCreateFlow() throws IllegalArgumentException, RemoteException, MdException {
		if (m_ValidJob == false) {
			return Job_Invalid_State;
		}
		if (m_scheduler == null) {
			return Job_Missing_SchedulerInfo;
		}
		if (isAuthenticated() == false) {
			return Job_Not_Authenticated;
		}
		int status = Job_Success;

		try {
			if (m_dFlow == null) {
				List jlist = new ArrayList();
				jlist.add(m_dJob);
				String jobName = getJobName();

				//need to see if there are existing flows
				List existingFlowList = MetaUtilities.getJFJobList(jobName, true,
										m_dJob.getDeployedJobObject().getObjectStore(), new StringBuffer().
										append( "A0000001." ).append( m_dJob.getDeployedJobObject().getRepositoryID() ).toString() );
				// An existing flow with this job's name is reused only if it holds no jobs. If
				// every same-named flow already has jobs, the method returns
				// Job_Flow_Already_Exists and creates no second flow.
				if (existingFlowList.size() > 0) {
					Iterator iter = existingFlowList.iterator();
					JFJob flow;
					while (iter.hasNext()) {
						flow = (JFJob) iter.next();
						DeployedFlow tempFlow = new DeployedFlow(flow, (MdObjectStore) m_dJob.getDeployedJobObject().
												getObjectStore());
						List jobs = tempFlow.getJobs();
						if (jobs.size() == 0) {
							m_dFlow = tempFlow;
							m_dFlow.addJobToFlow(m_dJob);
							//Save the folder location
							if (m_folder != null) {
								this.setFolder(m_folder);
							}
							break;
						}
					}
					if (m_dFlow == null) {
						return Job_Flow_Already_Exists;
					}
				} else
				//a new dFlow must be made
				{
					MdObjectStore store = (MdObjectStore)
										  m_dJob.getDeployedJobObject().getObjectStore();
					String repos = m_dJob.getDeployedJobObject().getRepositoryID();
					
					// A new flow is bound to the scheduler's current server component, so later
					// setSchedulerInfo calls must supply a component with the same ID.
					m_dFlow = new DeployedFlow(MetaUtilities.makeValidFlowName(jobName), store, repos, m_scheduler.getServerComponent(), jlist);
					try
					{
						//Save the folder location
						if (m_folder != null) {
							this.setFolder(m_folder);
						}
						else
						{
							//Set the folder location to the default folder.
							setFolder(MetaUtilities.getDefaultFolder(store, repos));
						}
					}
					catch (NotFound e)
					{
						e.printStackTrace();
					}
					catch (NoContext e)
					{
						e.printStackTrace();
					}
				}	//end making the dFlow
			}	//end of no dFlow object
			return status;
		}	//end of try
		finally {
			if (m_dJob != null) {
				m_dJob.commitChangesWithNoValidation();
			}
		}
	}

	/**
	 * Creates and fills out a new <code>Job</code> for a supplied <code>Transformation</code>. This may be a
	 * Job or a Transformation. A search for a precreated job is run if this is a Transformation.
	 * @param transformation
	 * @param allowCreate Allows create
	 * @return The existing or new Job.
	 * @throws RemoteException
	 */
	public static Job makeJobFromTransformation(Transformation transformation, boolean allowCreate)
		throws RemoteException, MdException
	{
		return makeJobFromTransformation(transformation, allowCreate, null);
	}

	/**
	 * Creates and fills out a new <code>Job</code> for a supplied <code>Transformation</code>. This may be a
	 * Job or a Transformation. A search for a precreated job is run if this is a Transformation.
	 * @param transformation
	 * @param allowCreate Allows create
	 * @param scheduler The scheduler to use for validating names; can be null for existing jobs.
	 * @return The existing or new Job.
	 * @throws RemoteException
	 */
	public static Job makeJobFromTransformation(Transformation transformation, boolean allowCreate, Scheduler scheduler)
		throws RemoteException, MdException
	{
		MdObjectStore store = (MdObjectStore) transformation.getObjectStore();
		MdFactory factory = store.getFactory();
		Job job = null;
		String reposID = transformation.getRepositoryID();
		// A Job is returned as given. For any other transformation, the bridge job is searched
		// among its source transformations, and the last match wins.
		if (transformation instanceof Job) {
			job = (Job) transformation;
		} else {
			//see if there's already a Job
			AssociationList aList = transformation.getSourceTransformations();
			Iterator aListI = aList.iterator();
			while (aListI.hasNext()) {
				Object o = aListI.next();
				if (o instanceof Transformation) {
					Transformation t = (Transformation) o;
					if (t.getTransformRole().equals(BRIDGE_JOB_TRANSFORM_ROLE)) {
						job = (Job) t;
					}
				}
			}

			// A bridge job is created only when allowed. It gets the bridge role, the
			// transformation as its source, and copies of any CommonArgs and CmdArgs properties,
			// matched case-insensitively.
			if ((job == null) && (allowCreate == true)) {
				//create it
				String name = transformation.getName();
				job = MetaUtilities.createJobObject(
						(scheduler != null) ?
						scheduler.makeValidFlowname(name) :
						MetaUtilities.makeValidFlowName(name), store, reposID);

				job.setDesc(transformation.getDesc());
				job.setTransformRole(BRIDGE_JOB_TRANSFORM_ROLE);

				//add the Transformation as the generating Transformation
				aList = job.getTransformationSources();
				aList.add(transformation);
				job.setTransformationSources(aList);

				//pull the parameters
				AssociationList properties = transformation.getProperties();

				int numprops = properties.size();
				for (int i = 0; i < numprops; i++) {
					Property sprop = (Property) properties.get(i);
					if ( sprop.getPropertyName().equalsIgnoreCase("CommonArgs") ) {  //$NON-NLS-1$
						Property property = (Property) factory.
											createComplexMetadataObject(store, null, "CommonArgs", "Property", reposID, null);   //$NON-NLS-1$   //$NON-NLS-2$
						property.setPropertyName("CommonArgs");   //$NON-NLS-1$
						property.setDefaultValue(sprop.getDefaultValue());
						property.setSQLType(12); //Types.VARCHAR
						job.getProperties().add(property);
					} else if ( sprop.getPropertyName().equalsIgnoreCase("CmdArgs") ) { //$NON-NLS-1$
						Property property = (Property) factory.
											createComplexMetadataObject(store, null, "CmdArgs", "Property", reposID, null);   //$NON-NLS-1$   //$NON-NLS-2$
						property.setPropertyName("CmdArgs");   //$NON-NLS-1$
						property.setDefaultValue(sprop.getDefaultValue());
						property.setSQLType(12); //Types.VARCHAR
						job.getProperties().add(property);
					}
				}
				job.updateMetadataAll();
			}
		}
		return job;
	}

	/**
	 * Creates and fills out a new <code>Job</code> for a supplied <code>Tree</code>.
	 * @param tree
	 * @param allowCreate Allows create
	 * @return The existing or new Job.
	 * @throws RemoteException
	 */
	public static Job makeJobFromTree(Tree tree, MdObjectStore store, boolean allowCreate)
		throws RemoteException, MdException
	{
		return makeJobFromTree(tree, store, allowCreate, null);
	}

	/**
	 * Creates and fills out a new <code>Job</code> for a supplied <code>Tree</code>.
	 * @param tree
	 * @param allowCreate Allows create
	 * @param scheduler Usually null
	 * @return The existing or new Job.
	 * @throws RemoteException
	 */
	public static Job makeJobFromTree(Tree tree, MdObjectStore store, boolean allowCreate, Scheduler scheduler)
		throws RemoteException, MdException
	{
		Job job = null;
		if (tree != null) {
			String reposID = tree.getRepositoryID();
			//see if there's already a Job
			AssociationList aList = tree.getSourceTransformations();
			Iterator aListI = aList.iterator();
			while (aListI.hasNext()) {
				Object o = aListI.next();
				if (o instanceof Transformation) {
					Transformation t = (Transformation) o;
					// The bridge job is found by its transform role. When several sources carry
					// that role, the last one iterated is used.
					if (t.getTransformRole().equals(BRIDGE_JOB_TRANSFORM_ROLE)) {
						job = (Job) t;
					}
				}
			}

			if ((job == null) && (allowCreate == true)) {
				//create it
				String name = tree.getName();
				job = MetaUtilities.createJobObject(
						(scheduler != null) ?
						scheduler.makeValidFlowname(name) :
						MetaUtilities.makeValidFlowName(name), store, reposID);

				job.setDesc(tree.getDesc());
				job.setTransformRole(BRIDGE_JOB_TRANSFORM_ROLE);

				//add the Tree as the generating source
				aList = job.getTransformationSources();
				aList.add(tree);
				job.setTransformationSources(aList);
				job.updateMetadataAll();
			}
		}
		return job;
	}

	/**
	 * Creates a folder list, given a Job.
	 * @param job
	 * @return A list containing the Job name and the containing folders.
	 * @throws MdException
	 * @throws RemoteException
	 */
	private static Vector makePathList(Transformation job)
		throws MdException, RemoteException {
		Vector pathList = new Vector();
		pathList.add(job.getName());
		AssociationList list = job.getAssociatedObjects("Trees"); //$NON-NLS-1$
		if (list.size() > 0) {
			Tree tree = (Tree) list.get(0);
			Tree node = null;
			if (tree != null) {
				pathList.add(tree.getName());
				node = tree.getParentTree();
			}
			while (node != null) {
				String name = node.getName();
				node = node.getParentTree();
				pathList.add(name);
			}
		}
		return pathList;
	}
	/**
	 * Returns a list of strings, given a forward slash (/) delimited string.
	 * @param path
	 * @return The list, with names of things in the path.
	 */
	private static Vector makePathList(String path) {
		// The path must contain at least one '/'. Without one, the second substring gets an end
		// index of -1 and throws. For "a/b/c" the result is [c, b, a], leaf first, which is the
		// order makePathList(Transformation) produces.
		String lastSegment = path.substring(path.lastIndexOf('/') + 1); // last token
		String folderPath = path.substring(0, path.lastIndexOf('/')); // all but last token
		Vector pathList = new Vector();
		pathList.add(lastSegment);

		while (folderPath != null) {
			int slashPos = folderPath.lastIndexOf('/');
			// slashPos is tested with > 0 rather than >= 0, so a leading slash stays on the top
			// element. "/a/b" yields [b, "/a"].
			if (slashPos > 0) {
				pathList.add(folderPath.substring(slashPos + 1)); // substring will be different
				folderPath = folderPath.substring(0, folderPath.
												  lastIndexOf('/')); // all but previous last token
			} else {
				pathList.add(folderPath); // at the end of path, add rest and quit
				folderPath = null;
			}
		}

		return pathList;
	}

	private int scheduleNowHelper() throws SchedulerException
	{
		int rc = Job_Schedule_Failed;

		boolean scheduled = false;

		scheduled = m_scheduler.scheduleFlowNow(m_dFlow);

		// The flow is committed even when scheduleFlowNow returns false.
		m_dFlow.commitChangesWithNoValidation();

		return scheduled ? Job_Success : rc;
	}

	private int scheduleHelper(TriggerEvent trigger) throws RemoteException, MdException, SchedulerException
	{
		int rc = Job_Schedule_Failed;

		boolean scheduled = false;

		m_dFlow.setTriggerEvent(trigger);
		if (m_scheduler.isFlowScheduled(m_dFlow) == true) {
			try {
				// A reschedule result of 2 is the only value counted as failure. A scheduler that
				// does not support rescheduling is treated as already scheduled.
				scheduled = m_scheduler.rescheduleFlow(m_dFlow) != 2;
			} catch (UnsupportedOperationException ex) {
				scheduled = true;
			}
		} else {
			scheduled = m_scheduler.scheduleFlow(m_dFlow);
		}

		// The flow is committed whether or not scheduling succeeded, so the trigger set above is
		// saved in both cases.
		m_dFlow.commitChangesWithNoValidation();

		return scheduled ? Job_Success : rc;
	}

	/**
	 * A flow is complex when it has more than one job, or a single job with file events. An empty
	 * flow is not complex.
	 */
	private static boolean isComplex(DeployedFlow flow) throws RemoteException, MdException {
		int jobCount = flow.getNumofJobs();
		if (jobCount > 1) {
			return true;
		} else {
			if (jobCount == 0) {
				return false;
			}
			DeployedJob dJob = (DeployedJob) flow.getJobs().get(0);
			List events = flow.getFileEvents(dJob, true);
			if (events.size() > 0) {
				return true;
			}
		}
		return false;
	}

	private int checkSchedulerOperationStatus() {
		// must be connected to do work
		if (m_ValidJob == false) return Job_Invalid_State;
		// Checks run in this order: validity, flow, scheduler, then authentication. Callers read
		// the first failure as the cause.
		if (m_dFlow == null) {
			return Job_Flow_Does_Not_Exist;
		}
		if (m_scheduler == null) {
			return Job_Missing_SchedulerInfo;
		}

		int status = Job_Success;
		if (isAuthenticated() == false) {
					status = Job_Not_Authenticated;
		}
		return status;
	}

	/**
	 * This method locates an argument on a command line and returns its value. The first character of the
	 * argument name is taken as the switch character; if the next item after the name starts with that
	 * character, the value is empty. A value in double quotes is returned without the quotes.
	 *
	 * @param commandLineString
	 * @param argName
	 * @return The value, or null if the argument is not found.
	 */
	protected static String getArgValue(String commandLineString, String argName) {
		String commandLine = commandLineString;
		if (commandLine == null) {
			return null;
		}
		String argumentName = argName.trim();
		if (argumentName.length() == 0) {
			return null;
		}

		// The name is found by plain substring search, so "-P" also matches inside "-Property".
		// Only the first occurrence is used.
		String argValue = null;
			// find it in the list
			int argIndex = commandLine.indexOf(argumentName);
			if (argIndex >= 0) {
				char optionChar = argumentName.charAt(0);
				argValue = "";   //$NON-NLS-1$
				char currentChar = 0;
				int index = argIndex + argumentName.length();
				while (index < commandLine.length()) {
					currentChar = commandLine.charAt(index);
					if (Character.isWhitespace(currentChar) == false)
						break;
					index++;
				}
				// A following token that starts with the switch character means the value is
				// empty. In "-a -b x", asking for "-a" gives "".
				if ((index < commandLine.length()) && (currentChar != optionChar)) {
					// A quoted value is returned without its quotes. In `-b "x y"`, asking for
					// "-b" gives "x y". An unclosed quote gives "".
					if (currentChar == '"') {
						int endQuote = commandLine.indexOf('\"', index + 1);
						if (endQuote >= 0) {
							argValue = commandLine.substring(index + 1, endQuote);
						}
					} else {

						// An unquoted value runs to the next whitespace. In "-n 5 -m", asking for
						// "-n" gives "5".
						int endIndex = index + 1;
						while (endIndex < commandLine.length()) {
							currentChar = commandLine.charAt(endIndex);
							if (Character.isWhitespace(currentChar) == true)
								break;
							endIndex++;
						}
						argValue = commandLine.substring(index, endIndex);
					}
				}
			}
		return argValue;
	}

	/**
	 * This method returns the final log file generated for the job. If it is not available, null is returned.
	 *
	 * @return The log file, or null if there is some issue with a step.
	 * @throws RemoteException
	 */
	public String getLogFile(String repos, String workspacehost, int workspaceport, String user, String password)
		throws RemoteException, MdException
	{
		String lastFile =null;
		DeployedJob dJob = this.getDeployedJob();
		MdStore store = dJob.getStore();
		try {
			JFJob jfJob = (JFJob)MetaUtilities.getJFJob(dJob.getId(), store, repos);
			List steps = jfJob.getSteps();
			// Only the first step's log is looked up. Connection and credential failures yield
			// null rather than an exception.
			if ( steps.size() > 0 ) {
				TransformationStep step = (TransformationStep)steps.get(0);
				IWorkspaceServer workspace = new IWorkspaceServer( null,
																    "440196D4-90F0-11D0-9F41-00A024BB830C", //$NON-NLS-1$
																    workspacehost,
																    workspaceport);
				workspace.makeConnection(user, password );
				lastFile = dJob.getLogFile(step, workspace);
			}
		}
		catch ( SchedulerException se ) {

		}
		catch ( InvalidCredentialsException ice ) {

		}
		catch ( ConnectionFactoryException cfe ) {

		}
		return lastFile;
	}

	/**
	 * This method finds all possible log files generated for a job.
	 *
	 * @return The list of log file locations.
	 */
	public List getLogFileList() {
		return this.getDeployedJob().getLogFileList();
	}

	/**
	 * This method returns the state number for the Job.
	 *
	 * @return
	 * @throws RemoteException
	 * @throws MdException
	 * @throws NotOwnerException If the current user does not own this flow.
	 */
	public int getState()
	throws RemoteException, MdException, SchedulerException, NotOwnerException
	{
		DeployedFlow flow = this.getFlow();
		Scheduler scheduler = this.getScheduler();
		// -2 means the flow has no stored schedule ID, so the scheduler is asked for one. A lookup
		// result of -1 is reported as NotOwnerException. A result still at -2 returns -1 without
		// calling getState. Any other ID is saved on the flow before the state is read.
		long flowid = flow.getScheduleID();
		if ( flowid == -2L ) {
			flowid = scheduler.getFlowInstance(flow);
		}

		if ( flowid == -1L ) {
			NotOwnerException ex = new NotOwnerException();

			throw ex;
		}
		if ( flowid == -2L ) {
			return -1;
		}

		flow.setScheduleID(flowid);
		return scheduler.getState(flowid);
	}
	/**
	 * Stands in for a real history so callers always get an object. The state is returned by both
	 * getState and getStatus, and every time and name field is null.
	 */
	private static class NullHistory implements FlowHistory {
			private int m_error;
			private int m_state;
			NullHistory(int state, int error) {
				m_error = error;
				m_state = state;
			}

			public long getID() {
				return 0L;
			}

			public	java.util.Date getStartTime() {
				return null;
			}

			public java.util.Date getFinishTime() {
				return null;
			}

			public int getState() {
				return m_state;
			}

			public int getStatus() {
				return m_state;
			}

			public String	getInstanceName() {
				return null;
			}

			public String	getFlowName() {
				return null;
			}

			public String	getSchedulerFlowName() {
				return null;
			}

			public int getErrorCode() {
				return m_error;
			}
	}

	/**
	 * The default factory used by the public findBatchJobs.
	 */
	static private class BatchJobFactory implements JobFactory {
		public BatchJob createJob(DeployedJob dJob, DeployedFlow dFlow)
			throws RemoteException, MdException
		{
			return new BatchJob(dJob, dFlow);
		}
	}

	static protected interface JobFactory {
		public BatchJob createJob(DeployedJob dJob, DeployedFlow dFlow)
			throws RemoteException, MdException, SchedulerException;
	}
}
