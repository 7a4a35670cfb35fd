package com.ralnoro.scheduler.api.oma;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.metadata.remote.AccessControlEntry;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Permission;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.StepPrecedence;
import com.ralnoro.metadata.remote.SyncStep;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.scheduler.api.servers.IWorkspaceServer;
import com.ralnoro.scheduler.api.servers.sasprocs.submitSAS;
import com.ralnoro.scheduler.model.BatchServerInfo;
import com.ralnoro.scheduler.model.JobInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.FatalConnectionFactoryException;
import com.ralnoro.services.connection.InvalidCredentialsException;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import org.omg.CORBA.StringHolder;

/** This class wraps the SAS Metadata objects that make up a deployed job
 * for the Scheduling server API. <BR>
 * <BR>
 * The objects used are: <BR>
 * <ul>
 * <li> <b>JFJob</b> object holding the deployed job definition.
 * <li> <b>Job</b> object associated with the <b>JFJob</b>.
 * <li> <b>TransformationStep</b> object is the <b>Logical Job</b> defined
 * within a flow.
 * <li> <b>ServerComponent</b> object is the batch server that runs the job.
 * </ul>
 * <BR>
 * The properties of the <b>JFJob</b> object used by this class are:
 * <ul>
 * <li><b>LogFlag:</b> defines whether a SAS log file is created:
 * 	<UL>
 * 	<LI>false - do not create SAS log file</LI>
 * 	<LI>true - create SAS log file</LI>
 * 	</UL></LI>
 * <li><b>CmdArgs:</b> the command line arguments of the job.
 * <li><b>EncodedCmdArgs:</b> the encrypted command line arguments of the job.
 * <li><b>CmdLine:</b> the command line of the job.
 * <li><b>CommonArgs:</b> common arguments copied from the <b>Job</b> object.
 * <li><b>RunAs:</b> the user identity the job runs as.
 * <li><b>Resources:</b> the resource expression of the job.
 * </ul>
 * Batch servers that require it need a source file, and some of them
 * also a JCL file.
 * Changes to existing objects in the Metadata Repository require use of the
 * commitChanges method defined by this class.
 */
public class DeployedJob
{
	/** Resource bundle for this class. */
	private static final ResourceBundle m_bundle = MetaUtilities.getMyResourceBundle(DeployedJob.class);
	
	private Job m_job;
	private JFJob m_jfjob;
	private TransformationStep m_step = null;
	private MdFactory m_factory;
	private MdObjectStore m_store;
	private String m_reposID = null;
	private ServerComponent m_batchserver;
	private UserContextInterface m_userContext = null;
	private File m_source = null;
	private File m_jcl = null;
	private List m_matchLogList = null;
	
	/**
	 * Validation levels: 0 checks no files, 1 requires a source file, 2 requires a source and a
	 * JCL file.
	 */
	private static final int Validation_Normal              = 0;
	private static final int Validation_RequiresSourceFile  = 1;
	private static final int Validation_RequiresSource_N_JCL= 2;
	
	private int m_val_level                                 = Validation_Normal;
	
	/**
	 * Bit set of the public error constants below; hasErrors tests for any bit.
	 */
	private int m_errorFlag = 0;
	
	/** Constant indicating there is no Job or Flow defined. */
	public static final int MISSING_TRANSFORMATION = 0x00000001;
	/** Mask that clears the MISSING_TRANSFORMATION flag. */
	private static final int CLEAR_MISSING_TRANSFORMATION_ERROR = 0x11111110;
	
	/** Constant indicating there is no batch server defined. */
	public static final int MISSING_BATCH_SERVER   = 0x00000010;
	/** Mask that clears the MISSING_BATCH_SERVER flag. */
	private static final int CLEAR_MISSING_BATCH_SERVER_ERROR = 0x11111101;
	
	/** Constant indicating the source file is missing or its name is
	 * invalid. */
	public static final int INVALID_SOURCE_FILE = 0x00000100;
	/** Mask that clears the INVALID_SOURCE_FILE flag. */
	private static final int CLEAR_INVALID_SOURCE_FILE_ERROR = 0x11111011;
	
	/** Constant indicating the JCL file is missing or its name is invalid. */
	public static final int INVALID_JCL_FILE    = 0x00001000;
	/** Mask that clears the INVALID_JCL_FILE flag. */
	private static final int CLEAR_INVALID_JCL_FILE_ERROR = 0x11110111;
	
	/** Role of the responsible party that owns the job. */
	public static final String ResponsiblePartyRole = "Reporting_Scheduler_Job_Owner";
	
	/** This constructor builds this class using an existing JFJob object.
	 * @param djob The JFJOB object to wrap.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 */
	public DeployedJob(JFJob djob) throws MdException, RemoteException
	{
		m_jfjob = djob;
		_initialize();
		_setJobAndBatch();
		validateData();
	}
	
	/** This constructor builds this class using parameters provided by
	 * Scheduling server API that created the JobInfo object to represent
	 * the Job definition form the SAS Metadata Repository.
	 * @param jobinfo The Scheduling server representation of the Job.
	 * @param store The object store used to read and create the metadata.
	 * @param repos This setting is the expected metaRepository containing
	 * the associated JFJob object to use with this DeployedJob instance.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 */
	public DeployedJob(JobInfo jobinfo, MdObjectStore store, String repos)
		throws MdException, RemoteException
	{
		// Keeps the part after the first nine characters when repos is longer than 8, so
		// "A0000001.B1234567" and "B1234567" both give the lookup id "A0000001.B1234567".
		String reposID = "A0000001." + ((repos.length() > 8) ? repos.substring(9):repos);
		
		String fqid = jobinfo.getId();
		if ((fqid == null) || (fqid.trim().length() == 0)) // No id: create a new job
		{
			if (jobinfo.getSourceFile() != null) // Create a user-written job for the source file
			{
				Directory dir = MetaUtilities.getDirectory(jobinfo.getBatchServer(), jobinfo.getSourceDir().getPath(), store, reposID);
				m_source = MetaUtilities.createFileObject(jobinfo.getSourceFile(), dir, store, repos);
				m_job    = MetaUtilities.createUserWrittenJobObject(jobinfo.getName(), m_source, CommandUtilities.getWorkspaceServerComponentForJob(m_jfjob), store, repos);
			}
			else
			{
				m_job = MetaUtilities.createJobObject(jobinfo.getName(), store, repos);
			}
			List batchservers = null;
			int batch_subtype = jobinfo.getBatchServerSubtype();
			if (batch_subtype > 0)
			{
				batchservers = MetaUtilities.getBatchServers(jobinfo.getBatchServerType(), batch_subtype, store, reposID);
			}
			else
			{
				batchservers = MetaUtilities.getBatchServers(jobinfo.getBatchServerType(), store, reposID);
			}
			if (batchservers.size() > 0)
			{
				m_batchserver = (ServerComponent)batchservers.get(0);
			}
			else
			{
				m_batchserver = null;
			}
			// Runs after m_job exists, so m_reposID and the store come from the new Job before the
			// JFJob is created.
			_initialize();
			// Take the user context from the session
			SessionContextInterface session = MetaUtilities.getSessionContext();
			if (session != null)
			{
				m_userContext = session.getUserContext();
			}
			createJFJobObject();
			// Writes the new JFJob id back so later calls with this jobinfo take the existing-id
			// path.
			jobinfo.setId(m_jfjob.getId());
		}
		else
		{
			// A blanked id still carries the flow id. The job is looked up by name inside that
			// flow first, then by name, location and role.
			if (ExportJobDefinition.isIdBlanked(fqid))
			{
				try
				{
					String tmp = ExportJobDefinition.getFlowIdFromBlankedJobId(fqid);
					// Get the flow object if it exists
					JFJob flow = MetaUtilities.getJFJob(tmp, "<Templates><JFJob><JobActivities/><ComputeLocations/><TargetSpecifications/><Properties/><Trees/><Steps/><AssociatedJob/><SourceCode/><SourceSpecifications/></JFJob><TransformationActivity><Steps/></TransformationActivity><SyncStep><SuccessorDependencies/><PredecessorDependencies/><TriggeredEvents/><TriggeringEvents/></SyncStep><Event><Properties/></Event><TransformationStep><Properties/><SuccessorDependencies/><PredecessorDependencies/><Transformations/></TransformationStep></Templates>", store, reposID);
					// Test to see if we have found the flow
					if (flow != null)
					{
						HashMap jobs = DeployedFlow.getJobNamesList(flow);
						if (jobs.containsKey(jobinfo.getName()))
						{
							fqid = (String)jobs.get(jobinfo.getName());
							m_jfjob = MetaUtilities.getJFJob(fqid, "<Templates><JFJob><JobActivities/><ComputeLocations/><TargetSpecifications/><Properties/><Trees/><AssociatedJob/><SourceCode/><SourceSpecifications/></JFJob></Templates>", store, reposID);
							jobinfo.setId(fqid);
						}
						else
						{
							m_jfjob = MetaUtilities.getJFJobByNameLocationRole(jobinfo.getName(), jobinfo.getLocation(), "SCHEDULER_JOB", "<Templates><JFJob><JobActivities/><ComputeLocations/><TargetSpecifications/><Properties/><Trees/><AssociatedJob/><SourceCode/><SourceSpecifications/></JFJob></Templates>", store, reposID);
						    if (m_jfjob != null)
						    {
						    	jobinfo.setId(m_jfjob.getId());
						    }
						}
					}
					else
					{
						m_jfjob = MetaUtilities.getJFJobByNameLocationRole(jobinfo.getName(), jobinfo.getLocation(), "SCHEDULER_JOB", "<Templates><JFJob><JobActivities/><ComputeLocations/><TargetSpecifications/><Properties/><Trees/><AssociatedJob/><SourceCode/><SourceSpecifications/></JFJob></Templates>", store, reposID);
					    if (m_jfjob != null)
					    {
					    	jobinfo.setId(m_jfjob.getId());
					    }
					}
				}
				catch (SchedulerException ex)
				{
					m_jfjob = MetaUtilities.getJFJobByNameLocationRole(jobinfo.getName(), jobinfo.getLocation(), "SCHEDULER_JOB", "<Templates><JFJob><JobActivities/><ComputeLocations/><TargetSpecifications/><Properties/><Trees/><AssociatedJob/><SourceCode/><SourceSpecifications/></JFJob></Templates>", store, reposID);
				    if (m_jfjob != null)
				    {
				    	jobinfo.setId(m_jfjob.getId());
				    }
				}
			}
			else if (fqid.indexOf("$") > 0)
			{
				Exception ex = new Exception();
				store.getFactory().getUtil().printOutputln("Second initialization of " + jobinfo + ex.getStackTrace()[0].toString() + "\n" + ex.getStackTrace()[1].toString() + "\n" + ex.getStackTrace()[2].toString());
			}
			else if (!isInvalid(fqid))
			{
				// Get existing JFJob based on Location, Name and TransformRole of the Job
				m_jfjob = MetaUtilities.getJFJobByNameLocationRole(jobinfo.getName(), jobinfo.getLocation(), "SCHEDULER_JOB", "<Templates><JFJob><JobActivities/><ComputeLocations/><TargetSpecifications/><Properties/><Trees/><AssociatedJob/><SourceCode/><SourceSpecifications/></JFJob></Templates>", store, reposID);
			    if (m_jfjob != null)
			    {
			    	jobinfo.setId(m_jfjob.getId());
			    }
			}
			else
			{
				// The id has the metadata id shape here, so the JFJob is read directly. A failed
				// lookup leaves m_jfjob null instead of throwing.
				try
				{
					m_jfjob = MetaUtilities.getJFJob(fqid, "<Templates><JFJob><JobActivities/><ComputeLocations/><TargetSpecifications/><Properties/><Trees/><AssociatedJob/><SourceCode/><SourceSpecifications/></JFJob></Templates>", store, reposID);
				}
				catch (SchedulerException e)
				{
					m_jfjob = null;
				}
			}
			try
			{
				// Catching NullPointerException covers every lookup above that left m_jfjob null.
				// m_job is then null too.
				m_job = (Job)m_jfjob.getAssociatedJobs().get(0);
			} catch (ArrayIndexOutOfBoundsException ex) {
				m_job = null;
			} catch (NullPointerException ex) {
				m_job = null;
			}
			// Fix existing JFJob
			if (!jobinfo.isSubflow()) // We can't use this for subflow objects
			{
				// Detect missing or incompatible batch server info
				ServerComponent batchserver = CommandUtilities.getServerComponentForJob(m_jfjob);
				BatchServerInfo bsinfo      = null;
				if (batchserver != null)
				{
					bsinfo = MetaUtilities.getBatchServer(batchserver);
				}
				else
				{
					// Gives the same -2 type that getInfo uses when there is no server, so the
					// type comparison below treats a missing server as a mismatch.
					bsinfo = new BatchServerInfo(null, -2, 0);
				}
				
				// A requested type of -1 takes whatever batch server the JFJob already has and
				// copies its info back into jobinfo.
				if (jobinfo.getBatchServerType() == -1)
				{
					m_batchserver = batchserver;
					jobinfo.setBatchServer(bsinfo);
				}
				else // Does the batch server type match expectation
				{
					if (jobinfo.getBatchServer() != null)
					{
						// A different type or subtype re-selects the first server of the requested
						// kind. If none exists, m_batchserver is left null.
						if ((jobinfo.getBatchServer().getType() != bsinfo.getType()) || (jobinfo.getBatchServerSubtype() != bsinfo.getSubType()))
						{
							List batchservers = null;
							int batch_subtype = jobinfo.getBatchServerSubtype();
							if (batch_subtype > 0)
							{
								batchservers = MetaUtilities.getBatchServers(jobinfo.getBatchServerType(), batch_subtype, store, reposID);
							}
							else
							{
								batchservers = MetaUtilities.getBatchServers(jobinfo.getBatchServerType(), store, reposID);
							}
							if (batchservers.size() > 0)
							{
								m_batchserver = (ServerComponent)batchservers.get(0);
							}
							else
							{
								m_batchserver = null;
							}
						}
						else
						{
							m_batchserver = batchserver;
						}
					}
				}
				// Detect missing or changed source code
				m_source = getSourceCode();
				// A jobinfo without a source file drops the source even if the JFJob has one.
				if (jobinfo.getSourceFile() == null)
				{
					m_source = null;
				}
				else if (m_source != null)
				{
					// With the same file name only the directory is checked. The association is
					// re-pointed when the directory id differs or when no directory is listed.
					if (jobinfo.getSourceFile().compareTo(m_source.getFileName()) == 0)
					{
						Directory dir1 = MetaUtilities.getDirectory(jobinfo.getBatchServer(), jobinfo.getSourceDir().getPath(), store, reposID);
						try
						{
							Directory dir2 = (Directory)m_source.getDirectories().get(0);
							if (dir1.getId().compareTo(dir2.getId()) != 0)
							{
								List list = m_source.getDirectories();
								list.clear();
								list.add(dir1);
							}
						}
						catch (ArrayIndexOutOfBoundsException ex)
						{
							List list = m_source.getDirectories();
							list.clear();
							list.add(dir1);
						}
					}
					else
					{
						Directory dir = MetaUtilities.getDirectory(jobinfo.getBatchServer(), jobinfo.getSourceDir().getPath(), store, reposID);
						m_source = MetaUtilities.createFileObject(jobinfo.getSourceFile(), dir, store, repos);
					}
				}
				else
				{
					Directory dir = MetaUtilities.getDirectory(jobinfo.getBatchServer(), jobinfo.getSourceDir().getPath(), store, reposID);
					m_source = MetaUtilities.createFileObject(jobinfo.getSourceFile(), dir, store, repos);
				}
			}
			// Runs after m_jfjob is resolved, so the store and factory come from that object
			// rather than from a new store.
			_initialize();
		}
		validateData();
	}
	
	/** This constructor builds this class for a new (no pre-existing)
	 * JFJob work flow object.
	 * @param job The Metadata Job object.
	 * @param batchserver The ServerContext object where the job will run.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 */
	public DeployedJob(Job job, ServerComponent batchserver) throws MdException, RemoteException
	{
		this(job, batchserver, (UserContextInterface)null);
	}
	
	/** This constructor builds this class for a new (no pre-existing)
	 * JFJob work flow object.
	 * @param job The Metadata Job object.
	 * @param batchserver The ServerContext object where the job will run.
	 * @param user The user context recorded as responsible party of the job,
	 * if any.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 */
	public DeployedJob(Job job, ServerComponent batchserver, UserContextInterface user)
		throws MdException, RemoteException
	{
		m_job         = job;
		m_batchserver = batchserver;
		m_userContext = user;
		_initialize();
		createJFJobObject();
		validateData();
	}
	
	/** This constructor builds this class for a new (no pre-existing)
	 * JFJob work flow object.
	 * @param job The Metadata Job object.
	 * @param batchserver The ServerContext object where the job will run.
	 * @param jobargs Command line arguments to use during execution of the Job.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 */
	public DeployedJob(Job job, ServerComponent batchserver, String jobargs)
		throws MdException, RemoteException
	{
		this(job, batchserver, null, jobargs);
	}
	
	/** This constructor builds this class for a new (no pre-existing)
	 * JFJob work flow object.
	 * @param job The Metadata Job object.
	 * @param batchserver The ServerContext object where the job will run.
	 * @param jobargs Command line arguments to use during execution of the Job.
	 * @param user The user context recorded as responsible party of the job,
	 * if any.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 */
	public DeployedJob(Job job, ServerComponent batchserver, UserContextInterface user, String jobargs)
		throws MdException, RemoteException
	{
		m_job         = job;
		m_batchserver = batchserver;
		m_userContext = user;
		_initialize();
		createJFJobObject();
		setJobArgs(jobargs);
		validateData();
	}
	
	/** This constructor builds this class for a new (no pre-existing)
	 * JFJob work flow object with a source file.
	 * @param job The Metadata Job object.
	 * @param batchserver The ServerContext object where the job will run.
	 * @param source The Source script of the Job if exists.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 */
	public DeployedJob(Job job, ServerComponent batchserver, File source)
		throws MdException, RemoteException
	{
		this(job, batchserver, null, source);
	}
	
	/** This constructor builds this class for a new (no pre-existing)
	 * JFJob work flow object with a source file.
	 * @param job The Metadata Job object.
	 * @param batchserver The ServerContext object where the job will run.
	 * @param source The Source script of the Job if exists.
	 * @param user The user context recorded as responsible party of the job,
	 * if any.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 */
	public DeployedJob(Job job, ServerComponent batchserver, UserContextInterface user, File source)
		throws MdException, RemoteException
	{
		m_job         = job;
		m_batchserver = batchserver;
		m_userContext = user;
		m_source      = source;
		// Target OS 2 requires both a source and a JCL file; any other target requires only the
		// source file.
		if (CommandUtilities.getTargetOSForBatchServer(batchserver) == 2)
		{
			m_val_level = Validation_RequiresSource_N_JCL; // Get JCL File if Windows Based Job
		}
		else
		{
			m_val_level = Validation_RequiresSourceFile;
		}

		_initialize();
		createJFJobObject();
		validateData();
	}
	
	/** This constructor builds this class for a logical job within a flow.
	 * @param step The Metadata TransformationStep object.
	 * @param flow The Metadata JFJob object of the flow.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 */
	public DeployedJob(TransformationStep step, JFJob flow)
		throws MdException, RemoteException // JFJob flow contains the step
	{
		m_job         = null;
		m_step        = step;
		m_batchserver = null;
		m_jfjob       = flow;
		_initialize();
		validateData();
	}
	
	/** This method checks whether the id has the form of a metadata object id:
	 * 8 characters, or 17 characters with a '.' at position 8.
	 * @param fqid The id to check.
	 * @return true if the id has that form.
	 */
	private boolean isInvalid(String fqid)
	{
		if (fqid == null)
		{
			return false;
		}
		if ((fqid.length() != 8) && (fqid.length() != 17))
		{
			return false;
		}
		else
		{
			if ((fqid.length() == 17) && (fqid.charAt(8) != '.'))
			{
				return false;
			}
		}
		return true;
	}
	
	/** This method reloads the wrapped objects from the server.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 */
	public void refresh() throws MdException, RemoteException
	{
		if (m_store == null)
		{
			m_store = m_factory.createObjectStore(null, "DeployedJob");
		}
		if (m_jfjob != null)
		{
			m_store.refreshObjectFromServer(m_jfjob, false, true);
			Iterator i = m_jfjob.getSteps(true).iterator();
			while (i.hasNext())
			{
				TransformationStep step = (TransformationStep)i.next();
				m_store.refreshObjectFromServer(step, false, true);
			}
		}
		else if (m_step != null)
		{
			m_store.refreshObjectFromServer(m_step, false, true);
		}
		_setJobAndBatch();
	}
	
	/** This method fills out Jobinfo Scheduling server object.
	 * @throws RemoteException if error occurs contacting SAS Metadata Repository.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @return Scheduling server API representation of this object.
	 */
	public JobInfo getInfo() throws RemoteException, MdException
	{
		return getInfo(null);
	}
	
	/** This method fills out Jobinfo Scheduling server object for a defined flow.
	 * @param flowname The name of the JobFlow work flow object to use to
	 * structure the command line arguments of this job.
	 * @throws RemoteException if error occurs contacting SAS Metadata Repository.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @return Scheduling server API representation of this object.
	 */
	public JobInfo getInfo(String flowname) throws RemoteException, MdException
	{
		// Called for its side effect: it loads m_batchserver from the JFJob and sets the
		// validation level when the field is still null.
		getBatchServer(); // Initialize m_batchserver and validation level
		JobInfo info;
		if (m_batchserver == null)
		{
			info = new JobInfo(getName(), getId(), -2);
			m_errorFlag |= MISSING_BATCH_SERVER;
		}
		else
		{
			info = new JobInfo(getName(), getId(), MetaUtilities.getBatchServer(m_batchserver));
			if (info.hasErrors() && (info.getBatchServerType() == -1))
			{
				m_errorFlag |= MISSING_BATCH_SERVER;
			}
		}
		// A JFJob with role SCHEDULER_FLOW is reported as a subflow.
		if (m_jfjob.getTransformRole().compareTo("SCHEDULER_FLOW") == 0)
		{
			info.setAsSubflow();
		}
		// Set the command line arguments for this job
		info.setCommandLine(CommandUtilities.getCommandLine(m_jfjob, flowname));
		// Set the JCL file name if jcl file exists
		if (m_jcl != null)
		{
			String filepath = "";
			AssociationList dirs = m_jcl.getDirectories();
			// A JCL file without a directory gets a path built from an empty directory name.
			if (dirs.size() != 0)
			{
				Directory dir = (Directory)dirs.get(0);
				filepath      = dir.getDirectoryName();
			}
			info.setJCL(CommandUtilities.createFullPath(filepath, m_jcl.getFileName(), CommandUtilities.getTargetOSForBatchServer(m_batchserver)));
		}
		// Set the runAs user identity if exists
		String runas = getRunAs();
		if (runas != null)
		{
			info.setUserId(runas);
		}
		// Set the description if exists
		info.setDescription(getDescription());
		// Set the location if exists
		Tree folder = getFolder();
		if (folder != null)
		{
			info.setLocation(folder.getName());
		}
		return info;
	}
	
	/** This method fills out Jobinfo Scheduling server object for a defined flow.
	 * @param jfjob The Flow object to use to create the JobInfo object.
	 * @param job The Metadata Job object.
	 * @param flowname The name of the JobFlow work flow object to use to
	 * structure the command line arguments of this job.
	 * @param batchserver The BatchServer object to use to create the JobInfo
	 * object.
	 * @param jcl The JCL object to use to create the JobInfo object.
	 * @throws RemoteException if error occurs contacting SAS Metadata Repository.
	 * @throws MdException If unable to find the Job object in Metadata.
	 * @return Scheduling server API representation of this object.
	 */
	public static JobInfo getInfo(JFJob jfjob, Job job, String flowname, ServerComponent batchserver, File jcl)
		throws RemoteException, MdException
	{
		JobInfo info;
		if (batchserver == null)
		{
			info = new JobInfo(jfjob.getName(), jfjob.getId(), -2);
		}
		else
		{
			info = new JobInfo(jfjob.getName(), jfjob.getId(), MetaUtilities.getBatchServer(batchserver));
		}
		// Set the command line arguments for this job
		info.setCommandLine(CommandUtilities.getCommandLine(jfjob, flowname));
		// Set the JCL file name if jcl file exists
		if (jcl != null)
		{
			String filepath      = "";
			AssociationList dirs = jcl.getDirectories();
			if (dirs.size() != 0)
			{
				Directory dir = (Directory)dirs.get(0);
				filepath      = dir.getDirectoryName();
			}
			info.setJCL(CommandUtilities.createFullPath(filepath, jcl.getFileName(), CommandUtilities.getTargetOSForBatchServer(batchserver)));
		}
		// Set the runAs user identity if exists
		String runas = getRunAs(jfjob);
		if (runas != null)
		{
			info.setUserId(runas);
		}
		// Set the description if exists
		info.setDescription(getDescription(jfjob));
		// Set the location if exists
		Tree folder = getFolder(jfjob);
		if (folder != null)
		{
			info.setLocation(folder.getName());
		}
		return info;
	}
	
	/** This method returns the metadata repository object id
	 * for this job definition.
	 * @return String containing the requested metadata object ID for this Job.
	 * @throws RemoteException If unable to get necessary metadata properties from
	 * the system.
	 */
	public String getId() throws RemoteException
	{
		return (m_jfjob != null)?m_jfjob.getId():null;
	}
	
	/** This method compares the ID's of the m_jfjob objects of this DeployedJob
	 * with another. This method is required for the task of
	 * sorting Jobs.
	 * @param other The DeployedJob object to compare against. This cannot be null.
	 * @return int negative integer if this object is less than the specified object.
	 * Zero if equal. Otherwise a positive integer.
	 * @throws RemoteException If unable to get necessary metadata properties from
	 * the system.
	 */
	public int compareTo(DeployedJob other) throws RemoteException
	{
		// Throws NullPointerException if either wrapper has no JFJob.
		return getDeployedJobObject().getId().compareTo(other.getDeployedJobObject().getId());
	}
	
	/** This method returns the run-time command line arguments to be used by the
	 * Scheduling server when it executes the current job.
	 * @return String contain the defined command line for this wrapper object instance.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 */
	public String getJobArgs() throws MdException, RemoteException
	{
		return _getProperty(m_jfjob, "CmdArgs");
	}
	
	/** This method defines run-time command line arguments to be used by the
	 * Scheduling server when it executes the current job.
	 * @param cmdargs The String containing the arguments needed by the job
	 * during execution.
	 * @return The boolean value is false if unable to set the current property
	 * for this object.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 */
	public boolean setJobArgs(String cmdargs)
		throws MdException, RemoteException
	{
		Property property = _setProperty(m_jfjob, "CmdArgs", m_factory, m_store, cmdargs);
		if (property != null)
		{
			return true;
		}
		return false;
	}
	
	/** This method returns the decrypted, most recently set encoded
	 * command line arguments of the current job.
	 * @return String contain the defined command line for this wrapper object instance.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to get Property data.
	 */
	public String getEncodedJobArgsProperty() throws MdException, RemoteException
	{
		return m_factory.getUtil().decrypt(_getLastProperty(m_jfjob, "EncodedCmdArgs"));
	}
	
	/** This method returns the decrypted, most recently set encoded
	 * command line arguments of the job.
	 * @return String contain the defined command line for this wrapper object instance.
	 * @param jfjob The Metadata JFJob object in SAS Metadata Repository.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to get Property data.
	 */
	public static String getEncodedJobArgsProperty(JFJob jfjob) throws MdException, RemoteException
	{
		MdFactory factory = jfjob.getObjectStore().getFactory();
		return factory.getUtil().decrypt(_getLastProperty(jfjob, "EncodedCmdArgs"));
	}
	
	/** This method stores encrypted run-time command line arguments to be used by the
	 * Scheduling server when it executes the current job.
	 * @param value The String containing the arguments needed by the job
	 * during execution.
	 * @return The boolean value is false if unable to set the current property
	 * for this object.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to set Property data.
	 */
	public boolean setEncodedJobArgsProperty(String value) throws MdException, RemoteException
	{
		Property property = _setProperty(m_jfjob, "EncodedCmdArgs", m_factory, m_store, m_factory.getUtil().encrypt(value));
		if (property != null)
		{
			// The description holds the write time in milliseconds. _getLastProperty uses it to
			// pick the newest of several same-named properties.
			property.setDesc(Long.toString(System.currentTimeMillis())); // Timestamp marks the latest value
			return true;
		}
		return false;
	}
	
	/** This method stores encrypted run-time command line arguments to be used by the
	 * Scheduling server when it executes the current job, readable only by
	 * the given group and the current user.
	 * @param value The String containing the arguments needed by the job
	 * during execution.
	 * @param group The IdentityGroup object to grant permission for reading
	 * and writing the property.
	 * @return The boolean value is false if unable to set the current property
	 * for this object.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to set Property data.
	 */
	public boolean setEncodedJobArgsProperty(String value, IdentityGroup group)
		throws MdException, RemoteException
	{
		Property property = _setProperty(m_jfjob, "EncodedCmdArgs", m_factory, m_store, m_factory.getUtil().encrypt(value));
		if (property != null)
		{
			property.setDesc(Long.toString(System.currentTimeMillis())); // Timestamp marks the latest value
			// Get the metadata server connection
			MdOMRConnection mdomr = m_factory.getConnection();
			// Obtain the identity of the connected user
			ISecurity isec = mdomr.MakeISecurityConnection(mdomr.getCMRHandle());
			StringHolder identity = new StringHolder();
			try
			{
				isec.GetIdentity("", identity);
			} catch (InvalidCredHandle ic) {
				return false;
			} catch (GenericError ge) {
				return false;
			}
			// Get the user object from the metadata repository
			String repos = "A0000001." + m_reposID;
			// Keeps only the text after the last '/', so "a/b/user1" looks up "user1". A value
			// without '/' is used whole.
			Identity currentuser = MetaUtilities.getIdentity(m_store, repos, identity.value.substring(identity.value.lastIndexOf('/')+1));
			// Get the needed Permission objects to grant and deny read and write.
			IdentityGroup publicgroup = MetaUtilities.getPublicGroup(m_store, repos);
			Permission grantread = MetaUtilities.getPermission(m_store, repos, "ReadMetadata", "GRANT");
			Permission grantwrite = MetaUtilities.getPermission(m_store, repos, "WriteMetadata", "GRANT");
			Permission denyread = MetaUtilities.getPermission(m_store, repos, "ReadMetadata", "DENY");
			Permission denywrite = MetaUtilities.getPermission(m_store, repos, "WriteMetadata", "DENY");
			// By the time this returns false, the property value and timestamp are already
			// changed; only the access controls are left untouched.
			if ((publicgroup == null) || (grantread == null) || (grantwrite == null) || (denyread == null) || (denywrite == null))
			{
				return false;
			}
			// Remove existing access controls of the property
			try
			{
				// Old entries are removed first so the grant and deny entries below are the only
				// ones on the property.
				AssociationList list = property.getAccessControls();
				m_factory.deleteMetadataObjects(list);
			}
			catch (RuntimeException ex)
			{
				// Ignore failures removing old access controls
			}
			// Add new AccessControlEntry to the Property entry in Metadata Repository.
			AccessControlEntry grantace = (AccessControlEntry)m_factory.createComplexMetadataObject(m_store, null, "EncodedCmdArgs", "AccessControlEntry", m_reposID, null);
			grantace.getPermissions().add(grantread);
			grantace.getPermissions().add(grantwrite);
			grantace.getIdentities().add(group);
			// The connected user is granted access together with the group, so the deny on the
			// public group does not also shut out this store's own login.
			grantace.getIdentities().add(currentuser); // Login for store must be able read/write this property also
			property.getAccessControls().add(grantace);
			// Deny public read and writes of potentially "secret" data
			AccessControlEntry denyace = (AccessControlEntry)m_factory.createComplexMetadataObject(m_store, null, "EncodedCmdArgs", "AccessControlEntry", m_reposID, null);
			denyace.getPermissions().add(denyread);
			denyace.getPermissions().add(denywrite);
			denyace.getIdentities().add(publicgroup);
			property.getAccessControls().add(denyace);
			property.setSQLType(12);
			return true;
		}
		return false;
	}
	
	/** This method returns the command line to be used by the
	 * Scheduling server when it executes the current job.
	 * @return String contain the defined command line for this wrapper object instance.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 */
	public String getCmdLineProperty() throws MdException, RemoteException
	{
		return _getProperty(m_jfjob, "CmdLine");
	}
	
	/** This method returns the command line to be used by the
	 * Scheduling server when it executes the job.
	 * @return String contain the defined command line for this wrapper object instance.
	 * @param metadata The Metadata JFJob object in SAS Metadata Repository.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 */
	public static String getCmdLineProperty(Root metadata) throws MdException, RemoteException
	{
		return _getProperty(metadata, "CmdLine");
	}
	
	/** This method defines a run-time command line to be used by the
	 * Scheduling server when it executes the current job.
	 * @param cmdLine The String containing the client arguments needed by the job
	 * during execution.
	 * @return The boolean value is false if unable to set the current property
	 * for this object.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 */
	public boolean setCmdLineProperty(String cmdLine)
		throws MdException, RemoteException
	{
		Property property = _setProperty(m_jfjob, "CmdLine", m_factory, m_store, cmdLine);
		if (property != null)
		{
			return true;
		}
		return false;
	}
	
	/** This method defines a run-time command line to be used by the
	 * Scheduling server when it executes the job.
	 * @param metadata The Metadata JFJob object in SAS Metadata Repository.
	 * @param cmdLine The String containing the client arguments needed by the job
	 * during execution.
	 * @return The boolean value is false if unable to set the current property
	 * for this object.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 */
	public static boolean setCmdLineProperty(Root metadata, String cmdLine)
		throws MdException, RemoteException
	{
		MdObjectStore store = (MdObjectStore)metadata.getObjectStore();
		MdFactory factory   = store.getFactory();
		Property property   = _setProperty(metadata, "CmdLine", factory, store, cmdLine);
		if (property != null)
		{
			return true;
		}
		return false;
	}
	
	/** This method removes the "CmdLine" Property
	 * of this JFJob Scheduler definition.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 * @return boolean TRUE if property is no longer defined.
	 */
	public boolean removeCmdLineProperty()
		throws MdException,RemoteException
	{
		return _removeProperty(m_jfjob, "CmdLine");
	}
	
	/** This method removes the "CmdLine" Property of the object.
	 * @param metadata The Metadata JFJob object in SAS Metadata Repository.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 * @return boolean TRUE if property is no longer defined.
	 */
	public static boolean removeCmdLineProperty(Root metadata)
		throws MdException, RemoteException
	{
		return _removeProperty(metadata, "CmdLine");
	}
	
	/** This method returns the user identity this job runs under.
	 * @return String containing the user identity, or null if not defined.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 */
	public String getRunAs() throws MdException, RemoteException
	{
		return _getProperty(m_jfjob, "RunAs");
	}
	
	/** This method returns the user identity the job runs under.
	 * @param metadata The Metadata TransformStep object that might containt the
	 * RunAs property. You can use a JFJob object also.
	 * @return String containing the user identity, or null if not defined.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 */
	public static String getRunAs(Root metadata) throws MdException, RemoteException
	{
		String runas = _getProperty(metadata, "RunAs");
		// A step without its own RunAs value falls back to the first JFJob among its
		// transformations. A step without one only logs a message and returns null.
		if ((runas == null) && (metadata instanceof TransformationStep)) // check the JFJob object of the step
		{
			try
			{
				JFJob jfjob = (JFJob)(((TransformationStep)metadata).getTransformations().get(0));
				runas = _getProperty(jfjob, "RunAs");
			}
			catch (ArrayIndexOutOfBoundsException e)
			{
				String message = MetaUtilities.messageString(DeployedJob.m_bundle.getString("DeployedJob.MissingRequiredObject.JFJob.fmt"), metadata.getName());
				metadata.getObjectStore().getFactory().getUtil().printOutputln(message);
			}
		}
		return runas;
	}
	
	/** This method defines the user identity this job runs under.
	 * @param userid Name of the user that can access the system resources for this
	 * job's context.
	 * @return boolean TRUE if command succeeds.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 */
	public boolean setRunAs(String userid) throws MdException, RemoteException
	{
		Property property = _setProperty(m_jfjob, "RunAs", m_factory, m_store, userid);
		if (property != null)
		{
			return true;
		}
		return false;
	}
	
	/** This method defines the user identity the job runs under.
	 * @param metadata The Metadata JFJob object in SAS Metadata Repository.
	 * @param userid Name of the user that can access the system resources for this
	 * job's context.
	 * @return boolean TRUE if command succeeds.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 */
	public static boolean setRunAs(Root metadata, String userid) throws MdException, RemoteException
	{
		MdObjectStore store = (MdObjectStore)metadata.getObjectStore();
		MdFactory factory   = store.getFactory();
		Property property   = _setProperty(metadata, "RunAs", factory, store, userid);
		if (property != null)
		{
			return true;
		}
		return false;
	}
	
	/** This method removes the "RunAs" Property
	 * of this JFJob Scheduler definition.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 * @return boolean TRUE if property is no longer defined.
	 */
	public boolean clearRunAs()
		throws MdException, RemoteException
	{
		return _removeProperty(m_jfjob, "RunAs");    
	}
	
	/** This method removes the "RunAs" Property of the object.
	 * @param metadata The Metadata object holding the property.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 * @return boolean TRUE if property is no longer defined.
	 */
	public static boolean clearRunAs(Root metadata)
		throws MdException, RemoteException
	{
		return _removeProperty(metadata, "RunAs");    
	}
	
	/** This method gets folder in SAS Management Console where this job is located.
	 * @throws RemoteException if error occurs contacting SAS Metadata Repository.
	 * @throws MdException If unable to find the Job object in Metadata.
	 * @return Tree object that JFJob in this object is located.
	 */
	public Tree getFolder() throws RemoteException, MdException
	{
		return getFolder(m_jfjob);
	}
	
	/** This method gets folder in SAS Management Console where this job is located.
	 * @param jfjob The JFJob object whose folder is to be found.
	 * @throws RemoteException if error occurs contacting SAS Metadata Repository.
	 * @throws MdException If unable to find the Job object in Metadata.
	 * @return Tree object that JFJob in this object is located.
	 */
	public static Tree getFolder(JFJob jfjob) throws RemoteException, MdException
	{
		List trees = jfjob.getTrees();
		if (trees.size() > 0)
		{
			return (Tree)trees.get(0);
		}
		return null;
	}
	
	/** This method sets folder in SAS Management Console location where this job will be published.
	 * Any action defined by the caller on this class that modifies the metadata
	 * objects require calls to commitChanges before the modifications take effect.
	 * @param folder The Metadata folder that will appear in the SAS Management console.
	 * @return boolean true if location was created successfully.
	 * @throws RemoteException if error occurs contacting SAS Metadata Repository.
	 * @throws MdException If unable to find the Job object in Metadata.
	 */
	public boolean setFolder(Tree folder) throws RemoteException, MdException
	{
		// A job has at most one folder: the list is cleared before the new folder is added.
		List trees = m_jfjob.getTrees();
		trees.clear();
		return trees.add(folder);
	}
	
	/** This method returns the RESOURCE expression of the job, a list of
	 * host names separated by a comma.<BR>
	 * Example: "Host1, Host2, ..., Hostn" or null.
	 * @return  String containing the resources of the job.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 */
	public String getResources() throws MdException, RemoteException
	{
		return _getProperty(m_jfjob, "Resources");
	}
	
	/** This method returns the RESOURCE expression of the job, a list of
	 * host names separated by a comma.<BR>
	 * Example: "Host1, Host2, ..., Hostn" or null.
	 * @param metadata The Metadata JFJob object in SAS Metadata Repository.
	 * @return  String containing the resources of the job.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 */
	public static String getResources(Root metadata) throws MdException, RemoteException
	{
		String resources = _getProperty(metadata, "Resources");
		// Uses the same step-to-JFJob fallback as getRunAs.
		if ((resources == null) && (metadata instanceof TransformationStep)) // check the JFJob object of the step
		{
			try
			{
				JFJob jfjob = (JFJob)(((TransformationStep)metadata).getTransformations().get(0));
				resources = _getProperty(jfjob, "Resources");
			}
			catch (ArrayIndexOutOfBoundsException e)
			{
				String message = MetaUtilities.messageString(DeployedJob.m_bundle.getString("DeployedJob.MissingRequiredObject.JFJob.fmt"), metadata.getName());
				metadata.getObjectStore().getFactory().getUtil().printOutputln(message);
			}
		}
		return resources;
	}
	
	/** This method sets the RESOURCE expression of the job, a list of
	 * host names separated by a comma.<BR>
	 * Example: "Host1, Host2, ..., Hostn" or null.
	 * @param expression String containing the resources of the job.
	 * @return true if property set.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 */
	public boolean setResources(String expression) throws MdException, RemoteException
	{
		Property property = _setProperty(m_jfjob, "Resources", m_factory, m_store, expression);
		if (property != null)
		{
			return true;
		}
		return false;
	}
	
	/** This method sets the RESOURCE expression of the job, a list of
	 * host names separated by a comma.<BR>
	 * Example: "Host1, Host2, ..., Hostn" or null.
	 * @param metadata The Metadata JFJob object in SAS Metadata Repository.
	 * @param expression String containing the resources of the job.
	 * @return true if property set.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 */
	public static boolean setResources(Root metadata, String expression) throws MdException, RemoteException
	{
		MdObjectStore store = (MdObjectStore)metadata.getObjectStore();
		MdFactory factory   = store.getFactory();
		Property property   = _setProperty(metadata, "Resources", factory, store, expression);
		if (property != null)
		{
			return true;
		}
		return false;
	}
	
	/** This method removes the RESOURCE expression of the job.
	 * @return true if property is no longer defined.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 */
	public boolean clearResources()
		throws MdException, RemoteException
	{
		return _removeProperty(m_jfjob, "Resources");    
	}
	
	/** This method removes the RESOURCE expression of the object.
	 * @param metadata The Metadata JFJob object in SAS Metadata Repository.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 * @return boolean TRUE if property is no longer defined.
	 */
	public static boolean clearResources(Root metadata)
		throws MdException, RemoteException
	{
		return _removeProperty(metadata, "Resources");    
	}
	
	/** This method returns the value of the SCHEDULINGDETAILS property of the step.
	 * @param metadata The Metadata TransformationStep object.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 * @return String containing the property value, or null if not defined.
	 */
	public static String getSchedulingDetails(TransformationStep metadata)
	throws MdException, RemoteException
	{
		return _getProperty(metadata, "SCHEDULINGDETAILS");    
	}
	
	/** This method sets the SCHEDULINGDETAILS property of the step.
	 * @param metadata The Metadata TransformationStep object.
	 * @param details The value to store in property.
	 * @return true if property set.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 */
	public static boolean setSchedulingDetails(TransformationStep metadata, String details) throws MdException, RemoteException
	{
		MdObjectStore store = (MdObjectStore)metadata.getObjectStore();
		MdFactory factory   = store.getFactory();
		Property property   = _setProperty(metadata, "SCHEDULINGDETAILS", factory, store, details);
		if (property != null)
		{
			return true;
		}
		return false;
	}
	
	/** This method removes the SCHEDULINGDETAILS property of the step.
	 * @param metadata The Metadata TransformationStep object.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 * @return boolean TRUE if property is no longer defined.
	 */
	public static boolean clearSchedulingDetails(TransformationStep metadata)
	throws MdException, RemoteException
	{
		return _removeProperty(metadata, "SCHEDULINGDETAILS");    
	}
	
	/** This method switches on/off the SAS log file option for the job.
	 * Any action defined by the caller on this class that modifies the metadata
	 * objects require calls to commitChanges before the modifications take effect.
	 * @param flag true to create a SAS log file.
	 * @return boolean TRUE if command succeeds.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 */
	public boolean setLogging(boolean flag) throws MdException, RemoteException
	{
		String value = "false";
		if (flag)
		{
			value = "true";
		}
		Property property = _setProperty(m_jfjob, "LogFlag", m_factory, m_store, value);
		if (property != null)
		{
			return true;
		}
		return false;
	}
	
	/** This method gets current logging flag value.
	 * @return boolean TRUE if logging is enabled.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 */
	public boolean isLogging() throws MdException, RemoteException
	{
		String value = _getProperty(m_jfjob, "LogFlag");
		if ("true".equalsIgnoreCase(value))
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Sets the script file to execute from batch server.
	 * Any action defined by the caller on this class that modifies the metadata
	 * objects require calls to commitChanges before the modifications take effect.
	 * @param source The File object to run as a job.
	 * @return boolean true if the source file was set.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 */
	public boolean setSourceCode(File source) throws RemoteException, MdException
	{
		if (source != null) 
		{
			m_source = source;
			// Clears every source code association so the new file is the only one.
			m_jfjob.getSourceCodes().clear(); // Clear all source code types
			m_jfjob.setSourceCode(m_source);
			
			// The validation level follows the current batch server's target OS. With no batch
			// server set, that call may throw.
			if (CommandUtilities.getTargetOSForBatchServer(m_batchserver) == 2)
			{
				m_val_level = Validation_RequiresSource_N_JCL; // Get JCL File if Windows Based Job
			}
			else
			{
				m_val_level = Validation_RequiresSourceFile;
			}
			return true;
		}
		return false;
	}
	
	/** This method returns the source file submitted with this Job for
	 * execution by the batch server.
	 * @return File object representing the requested source code or null.
	 * @throws MdException If Metadata Repository fails.
	 * @throws RemoteException If communications with SAS Metadata
	 * Repository fails.
	 */
	public File getSourceCode() throws MdException, RemoteException
	{
		return getSourceCode(m_jfjob);
	}
	
	/** This method returns the source file submitted with this Job for
	 * execution by the batch server.
	 * @param jfjob The JFJob object used to get the jobs source script.
	 * @return File object representing the requested source code or null.
	 * @throws MdException If Metadata Repository fails.
	 * @throws RemoteException If communications with SAS Metadata
	 * Repository fails.
	 */
	public static File getSourceCode(JFJob jfjob) throws MdException, RemoteException
	{
		if (jfjob == null)
			return null;
		return (File)jfjob.getSourceCode();
	}
	
	/** Sets the JCL file of the job.
	 * Any action defined by the caller on this class that modifies the metadata
	 * objects require calls to commitChanges before the modifications take effect.
	 * @param source The JCL File object.
	 * @throws MdException If Metadata Repository fails.
	 * @throws RemoteException If communications with SAS Metadata
	 * Repository fails.
	 * @return boolean true if the file was set.
	 */
	public boolean setSourceSpecifications(File source) throws RemoteException, MdException
	{
		return setJCL(source);
	}
	
	/** Sets the JCL file of the job.
	 * Any action defined by the caller on this class that modifies the metadata
	 * objects require calls to commitChanges before the modifications take effect.
	 * @param source The JCL File object.
	 * @throws MdException If Metadata Repository fails.
	 * @throws RemoteException If communications with SAS Metadata
	 * Repository fails.
	 * @return boolean true if the file was set.
	 */
	public boolean setJCL(File source) throws RemoteException, MdException
	{
		if (source != null) 
		{
			m_jcl = source;
			AssociationList list = m_jfjob.getSourceSpecifications();
			list.clear();
			list.add(m_jcl);
			// Setting a JCL file always raises validation to require both source and JCL.
			m_val_level = Validation_RequiresSource_N_JCL;
			return true;
		}
		return false;
	}
	
	/** This method returns the JCL file of this Job.
	 * @return File object representing the JCL file or null.
	 * @throws MdException If Metadata Repository fails.
	 * @throws RemoteException If communications with SAS Metadata
	 * Repository fails.
	 */
	public File getSourceSpecifications() throws MdException, RemoteException
	{
		return getJCL();
	}
	
	/** This method returns the JCL file of this Job.
	 * @return File object representing the JCL file or null.
	 * @throws MdException If Metadata Repository fails.
	 * @throws RemoteException If communications with SAS Metadata
	 * Repository fails.
	 */
	public File getJCL() throws MdException, RemoteException
	{
		return getJCL(m_jfjob);
	}
	
	/** This method returns the JCL file of the Job.
	 * @param jfjob The JFJob object used to get the JCL file.
	 * @return File object representing the JCL file or null.
	 * @throws MdException If Metadata Repository fails.
	 * @throws RemoteException If communications with SAS Metadata
	 * Repository fails.
	 */
	public static File getJCL(JFJob jfjob) throws MdException, RemoteException
	{
		try
		{
			// An empty association list gives null.
			return (File)jfjob.getSourceSpecifications().get(0);
		} catch (ArrayIndexOutOfBoundsException ex) {
			return null;
		}
	}
	
	/**
	 * @return List contain the defined Directory objects for this wrapper object instance.
	 * @throws MdException If unable to get necessary metadata properties from
	 * the system.
	 * @throws RemoteException If unable to communicate with the SAS
	 * Application server.
	 */
	public List getDeploymentDirectories() throws MdException, RemoteException
	{
		ArrayList listOfDirectories = new ArrayList();
		AssociationList dataPackages = null;
		AssociationList cl = m_jfjob.getComputeLocations();
		ServerComponent sc = null;
		if (cl.size() > 0) 
		{
			// The first compute location is expected to be a ServerContext. Only Directory entries
			// among its data packages are returned; with no compute location the result is null,
			// not an empty list.
			sc = (ServerContext)cl.get(0);
		}
		if (sc != null) 
		{
			dataPackages = sc.getDataPackages();
			int datapackagesize = dataPackages.size();
			for (int i = 0; i < datapackagesize; i++) 
			{
				if (dataPackages.get(i) instanceof Directory) 
				{
					Directory directory = (Directory)dataPackages.get(i);
					listOfDirectories.add(directory);
				}
			}
			return listOfDirectories;
		}
		return null;
	}
	
	/** This method signals to the SAS Object Factory to update
	 * the state of all metadata objects defined for this job.
	 * @throws MdException If Metadata Repository fails.
	 * @throws RemoteException If communications with SAS Metadata
	 * Repository fails.
	 */
	public void updateChanges() throws MdException, RemoteException
	{
		m_jfjob.updateMetadataAll();
	}
	
	/** This method validates the job and signals to the SAS Object Factory to update
	 * the state of all metadata objects defined for this job.
	 * @return boolean true if the job is valid and was updated.
	 * @throws MdException If Metadata Repository fails.
	 * @throws RemoteException If communications with SAS Metadata
	 * Repository fails.
	 */
	public boolean commitChanges() throws MdException, RemoteException
	{
		// Invalid data is never written. Validation may also set error flags and load the source
		// or JCL fields.
		if (validateData())
		{
			try
			{
				m_jfjob.updateMetadataAll();
			}
			catch (MdException ex)
			{
				return false;
			}
			catch (RuntimeException ex)
			{
				// Treat runtime failures of the update as a failed commit
				return false;
			}
			return true;
		}
		return false;
	}
	
	/** This method signals to the SAS Object Factory to update
	 * the state of all metadata objects defined for this job without
	 * validating it first.
	 * @return boolean true if the update succeeded.
	 */
	public boolean commitChangesWithNoValidation()
	{
		try
		{
			if (m_jfjob == null)
			{
				return false;
			}
			m_jfjob.updateMetadataAll();
			return true;
		}
		catch (MdException ex)
		{
			return false;
		}
		catch (RemoteException ex)
		{
			return false;
		}
		catch (RuntimeException ex)
		{
			// Treat runtime failures of the update as a failed commit
			return false;
		}
	}
	 
	/** This method gives the caller access to the JFJob object in
	 * the deployed grid package.
	 * @return JFJob The JFJob object wrapped by this instance of the utility class.
	 */
	public JFJob getDeployedJobObject()
	{
		return m_jfjob;
	}
	
	/** This method returns the date the job was created in metadata.
	 * @param localformat boolean flag; true indicates display date according to locale; otherwise, use ISO 8601 standard.
	 * @return String containing date or empty String if not available.
	 */
	public String getDateCreated(boolean localformat)
	{
		return getDateCreated(m_jfjob, localformat);
	}
	
	/** This method returns the date the job was created in metadata.
	 * @param jfjob The Scheduling server JFJob object.
	 * @param localformat boolean flag; true indicates display date according to locale; otherwise, use ISO 8601 standard.
	 * @return String containing date or empty String if not available.
	 */
	public static String getDateCreated(JFJob jfjob, boolean localformat)
	{
		if (jfjob != null)
		{
			try
			{
				return MetaUtilities.getDateCreated(jfjob, localformat);
			}
			catch (RemoteException ex)
			{
				// Silently ignore
			}
		}
		return "";
	}
	
	/** This method returns the date the job was created in metadata.
	 * @return Date representing the date in metadata or null if not available.
	 */
	public Date getDateCreated()
	{
		return getDateCreated(m_jfjob);
	}
	
	/** This method returns the date the job was created in metadata.
	 * @param jfjob The Scheduling server JFJob object.
	 * @return Date representing the date in metadata or null if not available.
	 */
	public static Date getDateCreated(JFJob jfjob)
	{
		if (jfjob != null)
		{
			try
			{
				return MetaUtilities.getDateCreated(jfjob);
			}
			catch (RemoteException ex)
			{
				// Silently ignore
			}
			catch (ParseException ex)
			{
				// Silently ignore
			}
		}
		return null;
	}
	
	/** This method returns the date the job was modified in metadata.
	 * @param localformat boolean flag; true indicates display date according to locale; otherwise, use ISO 8601 standard.
	 * @return String containing date or empty String if not available.
	 */
	public String getDateModified(boolean localformat)
	{
		return getDateModified(m_jfjob, localformat);
	}
	
	/** This method returns the latest date the job or its related objects
	 * were modified in metadata.
	 * @param jfjob The Scheduling server JFJob object.
	 * @param localformat boolean flag; true indicates display date according to locale; otherwise, use ISO 8601 standard.
	 * @return String containing date or empty String if not available.
	 */
	public static String getDateModified(JFJob jfjob, boolean localformat)
	{
		ArrayList list = new ArrayList();
		try
		{
			list.add(jfjob);
			// The newest date is taken over the JFJob, its Job, its compute locations and its
			// source files. A JFJob that is null, or whose Job cannot be read, gives "".
			list.add(jfjob.getAssociatedJob());
			list.addAll(jfjob.getComputeLocations());
			list.addAll(jfjob.getSourceCodes());
			return MetaUtilities.getDateModified(list, localformat);
		}
		catch (MdException ex)
		{
			// Fall back to the JFJob object alone
			try
			{ 
				return MetaUtilities.getDateModified(jfjob, localformat);
			}
			catch (RemoteException re)
			{
				// Silently ignore
			}
		}
		catch (NullPointerException ex)
		{
			// Job object not available
		}
		catch (RemoteException ex)
		{
			// Silently ignore
		}
		return "";
	}
	
	/** This method returns the date the job was modified in metadata.
	 * @return Date representing the date in metadata or null if not available.
	 */
	public Date getDateModified()
	{
		return getDateModified(m_jfjob);
	}
	
	/** This method returns the latest date the job or its related objects
	 * were modified in metadata.
	 * @param jfjob The Scheduling server JFJob object.
	 * @return Date representing the date in metadata or null if not available.
	 */
	public static Date getDateModified(JFJob jfjob)
	{
		ArrayList list = new ArrayList();
		try
		{
			list.add(jfjob);
			// Same set of objects as the string version; failures give null.
			list.add(jfjob.getAssociatedJob());
			list.addAll(jfjob.getComputeLocations());
			list.addAll(jfjob.getSourceCodes());
			return MetaUtilities.getDateModified(list);
		}
		catch (MdException ex)
		{
			// Fall back to the JFJob object alone
			try
			{ 
				return MetaUtilities.getDateModified(jfjob);
			}
			catch (ParseException re)
			{
				// Silently ignore
			}
			catch (RemoteException re)
			{
				// Silently ignore
			}
		}
		catch (NullPointerException ex)
		{
			// Job object not available
		}
		catch (RemoteException ex)
		{
			// Silently ignore
		}
		return null;
	}
	
	/** This method gives the caller access to the Job object in
	 * the deployed grid package.
	 * @return Metadata Job object wrapped by this instance of the utility class.
	 */
	public Job getJobObject()
	{
		return m_job;
	}
	
	/**
	 * @param jfjob The JFJob object you want the Job object from.
	 * @return Job object or null if this JFJob does not have a Job objects associated with it.
	 */
	public static Job getJobObject(JFJob jfjob)
	{
		try
		{
			return (Job)(jfjob.getAssociatedJobs().get(0));
		} catch (ArrayIndexOutOfBoundsException ex) {
			return null;
		} catch (NullPointerException ex) {
			return null;
		} catch (RemoteException e) {
			return null;
		} catch (MdException e) {
			return null;
		}
	}
	
	/** This method defines the batch server where the scheduling server will
	 * launch the job.
	 * Any action defined by the caller on this class that modifies the metadata
	 * objects require calls to commitChanges before the modifications take effect.
	 * @param batchserver The server metadata object to use for job execution by the Scheduling server.
	 * @return boolean TRUE if the batchserver was set successfully, false otherwise.
	 */
	public boolean setBatchServer(ServerComponent batchserver)
	{
		try
		{
			m_batchserver = batchserver;
			CommandUtilities.setServerComponentForJob(m_jfjob, m_batchserver);
			// The level is only raised here. A server that needs no source file keeps the previous
			// level.
			if (BatchServerInfo.requiresSourceFile(m_batchserver.getClassIdentifier()))
			{
				if (BatchServerInfo.requiresJCLFile(m_batchserver.getClassIdentifier(), CommandUtilities.getTargetOSForBatchServer(m_batchserver)))
				{
					m_val_level = Validation_RequiresSource_N_JCL;
				}
				else
				{
					m_val_level = Validation_RequiresSourceFile;
				}
			}
			return true;
		}
		catch (MdException ex)
		{
			// Any failure leaves no batch server set and returns false, but the JFJob association
			// may already be changed.
			m_batchserver = null;
		}
		catch (RemoteException ex)
		{
			m_batchserver = null;
		}
		catch (InvalidParameterException ex)
		{
			m_batchserver = null;
		}
		catch (RuntimeException ex)
		{
			m_batchserver = null;
		}
		return false;
	}
	
	/** This method returns the batch server where the scheduling server will
	 * launch the job.
	 * @return The server definition that defined for this object instance.
	 */
	public ServerComponent getBatchServer()
	{
		// Loads lazily, and only once per non-null result. A null result is retried on the next
		// call.
		if (m_batchserver == null)
		{
			m_batchserver = getBatchServer(m_jfjob);
			try
			{
				if (m_batchserver == null)
				{
					m_val_level = Validation_Normal;
				}
				else if (BatchServerInfo.requiresSourceFile(m_batchserver.getClassIdentifier()))
				{
					if (BatchServerInfo.requiresJCLFile(m_batchserver.getClassIdentifier(), CommandUtilities.getTargetOSForBatchServer(m_batchserver)))
					{
						m_val_level = Validation_RequiresSource_N_JCL;
					}
					else
					{
						m_val_level = Validation_RequiresSourceFile;
					}
				}
			}
			catch (MdException re)
			{
				// A metadata error while classifying the server assumes a source file is needed;
				// communication or parameter errors assume none.
				m_val_level = Validation_RequiresSourceFile;
			}
			catch (RemoteException re)
			{
				m_val_level = Validation_Normal;
			}
			catch (InvalidParameterException re)
			{
				m_val_level = Validation_Normal;
			}
		}
		return m_batchserver;
	}
	
	/**
	 * @param jfjob The JFJob object to find the batch server used to execute it.
	 * @return The server definition read.
	 */
	public static ServerComponent getBatchServer(JFJob jfjob)
	{
		try
		{
			return CommandUtilities.getServerComponentForJob(jfjob);
		}
		catch (MdException ex)
		{
			return null;
		}
		catch (RemoteException ex)
		{
			return null;
		}
	}
	
	/** This method returns the name of the job.
	 * @throws RemoteException if error occurs contacting SAS Metadata Repository.
	 * @return String containing the job name.
	 */
	public String getName()
		throws RemoteException
	{
		if (m_step != null)
		{
			return m_step.getName();
		}
		else if (m_jfjob != null)
		{
			return m_jfjob.getName();
		}
		return null;
	}
	
	/** This method returns the name of the job.
	 * @param jfjob The JFJob object you want the name from.
	 * @throws RemoteException if error occurs contacting SAS Metadata Repository.
	 * @return String containing the job name.
	 */
	public static String getName(JFJob jfjob)
		throws RemoteException
	{
		if (jfjob == null)
		{
			return null;
		}
		return jfjob.getName();
	}
	
	/** This method sets the name of the job and of its logical job in the flow.
	 * @param name The new name of the job.
	 * @param flow The DeployedFlow object containing this Job object.
	 * @throws RemoteException if error occurs contacting SAS Metadata Repository.
	 * @throws MdException If unable to find the Job object in Metadata.
	 */
	public void setName(String name, DeployedFlow flow)
		throws RemoteException, MdException
	{
		setName(name);
		TransformationStep step = getLogicalJob(flow.getTA());
		step.setName(JobEvent.getName(m_jfjob));
	}
	
	/** This method sets the name of the job of the step and of the step itself.
	 * @param step The TransformationStep object you want to change the name of.
	 * @param name The new name of the job.
	 * @throws RemoteException if error occurs contacting SAS Metadata Repository.
	 * @throws MdException If unable to find the Job object in Metadata.
	 */
	public static void setName(TransformationStep step, String name)
		throws RemoteException, MdException
	{
		try
		{
			JFJob jfjob = (JFJob)(step.getTransformations().get(0));
			jfjob.setName(name);
			step.setName(JobEvent.getName(jfjob));
			Job job = jfjob.getAssociatedJob();
			// The shared Job is renamed only when this JFJob is its only user.
			if (job.getJFJobs().size() == 1)
			{
				job.setName(name);
			}
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			// A step without a JFJob is renamed directly.
			step.setName(name);
		}
	}
	
	/** This method sets the name of the job definition.
	 * @param name The new name of the job.
	 * @throws RemoteException if error occurs contacting SAS Metadata Repository.
	 * @throws MdException If unable to find the Job object in Metadata.
	 */
	public void setName(String name)
		throws RemoteException, MdException
	{
		if (m_job != null)
		{
			// Checked so that a Job used by several JFJobs keeps its name.
			if (m_job.getJFJobs().size() == 1) // No longer shared
			{
				m_job.setName(name);
			}
		}
		else if (m_step != null)
		{
			m_step.setName(name);
		}
		m_jfjob.setName(name);
	}
	
	/** This method returns the description of the job.
	 * @param jfjob The JFJob object used to find the job description.
	 * @return String containing the description read from the Job object,
	 * or from the JFJob object if the Job object cannot be read.
	 */
	public static String getDescription(JFJob jfjob)
	{
		try
		{
			Job job = (Job)(jfjob.getAssociatedJobs().get(0));
			return job.getDesc();
		}
		catch (ArrayIndexOutOfBoundsException ex)
		{
			// No associated Job object
			return "";
		}
		catch (Exception ex)
		{
			try
			{
				return jfjob.getDesc();
			}
			catch (RemoteException e)
			{
				return "";
			}
			catch (RuntimeException e)
			{
				return "";
			}
		}
	}
	
	/** This method returns the description of the job, or the error
	 * conditions if there is no Job object.
	 * @throws RemoteException if error occurs contacting SAS Metadata Repository.
	 * @return String containing the description read from the Job object.
	 */
	public String getDescription()
	throws RemoteException
	{
		if (m_job != null)
		{
			return m_job.getDesc();
		}
		if (hasErrors())
		{
			return errorConditions();
		}
		return "";
	}
	
	/** This method sets the description for the Job definition object.
	 * @param text The new description of the job.
	 * @throws RemoteException if error occurs contacting SAS Metadata Repository.
	 */
	public void setDescription(String text)
	throws RemoteException
	{
		if (m_job != null)
		{
			m_job.setDesc(text);
		}
		else
		{
			m_jfjob.setDesc(text);
		}
	}
	
	/** This method returns the role of the job derived from its
	 * transformation role.
	 * @throws RemoteException if error occurs contacting SAS Metadata Repository.
	 * @return int 31 for "AND", -1 if no role is defined, otherwise 32.
	 */
	public int getRole()
	throws RemoteException
	{
		String text = null;
		if (m_step != null)
		{
			text = m_step.getTransformRole();
		}
		else if (m_job != null)
		{
			text = m_job.getTransformRole();
		}
		if (text == null)
		{
			return -1;
		}
		if (text.equalsIgnoreCase("AND"))
		{
			return 31;
		}
		// Returns 31 for "AND" in any case, 32 for any other role and -1 when there is no role. A
		// wrapper without a step or Job also gives -1.
		return 32;
	}
	
	/** This method sets the transformation role of the logical job.
	 * @param role The new role; 31 sets "AND", anything else "OR".
	 * @throws RemoteException if error occurs contacting SAS Metadata Repository.
	 */
	public void setRole(int role) throws RemoteException
	{
		// Only logical jobs in a flow have a role to set; otherwise nothing changes.
		if (m_step == null)
		{
			return;
		}
		switch (role)
		{
			case 31:
				m_step.setTransformRole("AND");
				break;
			default:
				m_step.setTransformRole("OR");
				break;
		}
	}
	
	/** This method gives caller access to the logical job transformation step
	 * that owns this job def.
	 * @param flowTA The TransformationActivity containing the TransformationStep with the Job object.
	 * @throws MdException If unable to find the Job object in Metadata.
	 * @throws RemoteException If unable to get necessary metadata properties from the system.
	 * @throws InvalidParameterException If no step of the flow refers to this job.
	 * @return Logical Job object
	 */
	public TransformationStep getLogicalJob(TransformationActivity flowTA)
		throws MdException, RemoteException, InvalidParameterException
	{
		if (m_step != null)
		{
			return m_step;
		}
		String jobID        = m_jfjob.getId();
		ArrayList deleteList = new ArrayList();
		List                    flist = flowTA.getSteps();
		Iterator                i     = flist.iterator();
		
		while (i.hasNext())
		{
			TransformationStep ts = (TransformationStep)i.next();
			// Synchronizing steps have no JFJob, so they are skipped.
			if (!(ts instanceof SyncStep)) // Skip synchronizing steps
			{
				try
				{
					// Steps are matched by FQID, ignoring case.
					String jobID2 = ((JFJob)(ts.getTransformations().get(0))).getFQID();
					if (jobID.equalsIgnoreCase(jobID2))
					{
						return ts;
					}
				}
				catch (ArrayIndexOutOfBoundsException e) // No job defined for step (Erroneous Case)
				{
					// A step without a transformation is deleted only when this JFJob also has no
					// AssociatedJob association.
					int count = m_factory.getSecurityUtil().getAssociationCountForObject(m_jfjob, "AssociatedJob");
					if (count == 0)
					{
						String message = MetaUtilities.messageString(DeployedJob.m_bundle.getString("DeployedJob.MissingRequiredObject.JFJob2.fmt"), ts.getName());
						m_factory.getUtil().printOutputln(message);
						deleteList.add(ts); // Erroneously defined, delete it
					}
				}
			}
		}
		if (deleteList.size() > 0)
		{
			m_factory.deleteMetadataObjects(deleteList);
		}
		// Reached only when no step refers to this job, after any broken steps are deleted.
		InvalidParameterException ex = new InvalidParameterException(MetaUtilities.messageString(DeployedJob.m_bundle.getString("DeployedJob.MissingRequiredObject.TA.fmt"), m_jfjob.getName()));
		throw ex;
	}
	
	/** This method sets the logical job step directly.
	 * @param step The logical job step.
	 */
	public void setLogicalJob(TransformationStep step) 
	{
		m_step = step;
	}
	
	/** This method gives access to the object store of this Job.
	 * @return MdStore contexted where the Job is defined.
	 */
	public MdStore getStore()
	{
		return m_store;
	}
	
	/** This method returns a list of the flow JFJob objects containing
	 * this job. Steps and activities without a flow are deleted.
	 * @param jfjob The JFJob object you want to find the List of JFJob's containing this job.
	 * @return List of flow JFJob objects.
	 * @throws MdException If Metadata server error.
	 * @throws RemoteException If Metadata server error.
	 */
	public static List getListofFlows(JFJob jfjob) throws MdException, RemoteException
	{
		List flownames	= new ArrayList();
		List deletelist = new ArrayList();
		// Get the list of steps for the flow
		List steps = jfjob.getSteps();
		// Steps without an activity, and activities without a flow, are collected and deleted. The
		// flows list holds the first flow of each remaining activity, duplicates included.
		int num = steps.size();
		for (int j = 0; j < num; j ++)
		{
			TransformationStep step = (TransformationStep)steps.get(j);
			TransformationActivity ta = null;
			try
			{
				// Get the flow object by looking up the association
				ta = (TransformationActivity)step.getActivities().get(0);
			}
			catch (ArrayIndexOutOfBoundsException ab)
			{
				// Step without an activity
				deletelist.add(step);
				continue;
			}
			// Get the flows of the activity
			AssociationList list = ta.getJobs();
			if (list.size() > 0)
			{
				JFJob flow = (JFJob)list.get(0);
				flownames.add(flow);
			}
			else
			{
				// Activity without a flow
				deletelist.add(ta);
			}
		}
		if (deletelist.size() > 0)
		{
			MdFactory factory = jfjob.getObjectStore().getFactory();
			factory.deleteMetadataObjects(deletelist);
		}
		return flownames;
	}
	
	/** This method returns a list of the flow JFJob objects containing
	 * this job.
	 * @return List of flow JFJob objects.
	 * @throws MdException If Metadata server error.
	 * @throws RemoteException If Metadata server error.
	 */
	public List getListofFlows() throws MdException, RemoteException
	{
		return getListofFlows(m_jfjob);
	}
	
	/** This method removes the associated metadata from the repository.
	 * This operation cannot be undone.
	 * @throws MdException If Metadata server error.
	 * @throws RemoteException If Metadata server error.
	 * @return true if the object is found and deleted successfully.
	 */
	public boolean delete() throws MdException, RemoteException
	{
		boolean rc = true;
		if(m_jfjob != null)
		{
			// Connect to a workspace server to delete the physical files
			IWorkspaceServer server = null;
			// A workspace connection is made only when there are files to remove. Any connection
			// failure leaves server null, and only metadata is deleted.
			if ((m_jfjob.getSourceCodes().size() > 0) || (m_jfjob.getSourceSpecifications().size() > 0))
			{
				// The wrapper's user context is used first, then the session's user.
				UserContextInterface  user = m_userContext;
				if (user == null)
				{
					SessionContextInterface session = MetaUtilities.getSessionContext();
					if (session != null)
					{
						try
						{
							user = session.getUserContext();
						}
						catch (IllegalStateException e) { } catch (RemoteException e) { }
					}
				}
				
				ServerComponent sc = CommandUtilities.getServerComponentForJob(m_jfjob);
				
				TCPIPConnection tcpip = IWorkspaceServer.getTCPIPConnection(sc, "440196D4-90F0-11D0-9F41-00A024BB830C");
				
				if (tcpip != null)
				{
					String host = tcpip.getHostName();
					int port    = tcpip.getPort();
					ServerContext appServer = null;
					try
					{
						// The application server is reached through the first logical server that
						// uses this component and then the first context that uses that logical
						// server. An empty link aborts the connection.
						LogicalServer lc = (LogicalServer)(sc.getUsedByComponents().get(0));
						appServer = (ServerContext)lc.getUsedByComponents().get(0);
						// Connect our server proxy
						server = new IWorkspaceServer(appServer, "440196D4-90F0-11D0-9F41-00A024BB830C", host, port);
						if (!server.makeConnection(user))
						{
							server = null; // Failed to connect
						}
					} catch (ArrayIndexOutOfBoundsException ex) {
						server = null; // Failed: setup problem
					} catch (InvalidCredentialsException e) {
						server = null; // Failed: invalid user name or password
					} catch (FatalConnectionFactoryException e) {
						server = null;
					} catch (ServiceException e) {
						server = null;
					}
				}
			}
			// The fields are cleared even when delete returns false, so this wrapper cannot be
			// used afterwards.
			rc = delete(m_jfjob, m_factory, server);
			m_jfjob = null;
			m_job   = null;
		}
		else if (m_step != null)
		{
			// A logical job step wrapper deletes only its step.
			m_factory.deleteMetadataObject(m_step);
			m_step = null;
		}
		return rc;
	}
	
	/** This method removes the associated metadata from the repository.
	 * This operation cannot be undone.
	 * @param jfjob The JFJob object to remove from the SAS Metadata Repository.
	 * @param factory The SAS Metadata Objet Factory used to update and delete
	 * the objects defined in SAS Metadata Repository.
	 * @throws MdException If Metadata server error.
	 * @throws RemoteException If Metadata server error.
	 * @return boolean true if the command succeeds.
	 */
	public static boolean delete(JFJob jfjob, MdFactory factory) throws MdException, RemoteException
	{
		return delete(jfjob, factory, null);
	}
	
	/** This method removes the associated metadata from the repository.
	 * This operation cannot be undone.
	 * @param jfjob The JFJob object to remove from the SAS Metadata Repository.
	 * @param factory The SAS Metadata Objet Factory used to update and delete
	 * the objects defined in SAS Metadata Repository.
	 * @param server The server to perform the file system file delete operation.
	 * @throws MdException If Metadata server error.
	 * @throws RemoteException If Metadata server error.
	 * @return boolean true if the command succeeds.
	 */
	private static boolean delete(JFJob jfjob, MdFactory factory, IWorkspaceServer server) throws MdException, RemoteException
	{
		boolean rc = true;
		AssociationList list = null;
		if(jfjob != null)
		{
			// The role, folder and public type are cleared and written first, so the JFJob stops
			// appearing as a scheduled job even if a later delete fails.
			jfjob.setTransformRole("SCHEDULER_JOB_DELETE");
			jfjob.getTrees().clear(); // Clear folder pointer
			jfjob.setPublicType("");
			jfjob.updateMetadataAll();
			
			// Delete all access controls defined properties objects first
			list = jfjob.getProperties();
			Iterator i = list.iterator();
			while (i.hasNext())
			{
				Property property = (Property)i.next();
				List acelist = property.getAccessControls();
				if (acelist.size() > 0)
					factory.deleteMetadataObjects(acelist);
			}
			
			// delete properties objects
			factory.deleteMetadataObjects(list);
			
			// delete transformation step objects
			list = jfjob.getSteps();
			if (list.size() > 0)
			{
				// Events and dependencies go before the steps that own them.
				deleteEvents(list);
				factory.deleteMetadataObjects(list);
			}
			
			// Delete associated BridgeJob if no other flows
			Job job = jfjob.getAssociatedJob();
			// The bridge Job is deleted only when it has the SCHEDULER_BRIDGE_JOB role and this
			// JFJob is its only user. Otherwise job stays set, and its source file is protected
			// below.
			if ((job != null) && (job.getTransformRole().compareTo("SCHEDULER_BRIDGE_JOB") == 0) && (job.getJFJobs().size() == 1))
			{
				// Delete job
				job.setPublicType("");
				job.updateMetadataAll();
				factory.deleteMetadataObject(job);
				job = null;
			}
				
			// Clean up file system if server is available
			try
			{
				if (server != null)
				{
					// Remove the physical source and JCL files
					int targetOS = CommandUtilities.getTargetOSForBatchServer(server.getServerComponent());
					String strSourceFile = null;
					// strSourceFile stays null when no Job remains or a user-written Job has no
					// source file, and then the JFJob's source file is not touched. A Job that is
					// not user-written sets "", which never matches a real path, so the file is
					// deleted.
					if (job != null) // Determine the source file of the remaining job
					{
						if (job.getIsUserDefined() == 1)
						{
							File file = (File)job.getSourceCode();
							if (file != null)
							{
								String fileName = file.getFileName();
								String fileExt  = file.getFileExtension();
								String strFileName = null;
								if (fileExt.length() > 0)
								{
									// An extension stored with a leading dot is saved back without
									// it, while the name uses the dot once: "run" and ".sas" give
									// "run.sas".
									if (fileExt.startsWith("."))
									{
										file.setFileExtension(fileExt.substring(1));
										strFileName = fileName + fileExt;
									}
									else
									{
										strFileName = fileName + "." + fileExt;
									}
								}
								else
								{
									strFileName = fileName;
								}
								
								String strDirectory = "";
								if (file.getDirectories().size() != 0)
								{
									strDirectory = ((Directory)file.getDirectories().get(0)).getDirectoryName();
								}
								strSourceFile = CommandUtilities.createFullPath(strDirectory, strFileName, targetOS);
							}
						}
						else // Not user-written: no source file to keep
						{
							strSourceFile = "";
						}
					}
					File file = getSourceCode(jfjob);
					if ((file != null) && (strSourceFile != null))
					{
						String fileName = file.getFileName();
						String fileExt  = file.getFileExtension();
						String strFileName = null;
						if (fileExt.length() > 0)
						{
							if (fileExt.startsWith("."))
							{
								file.setFileExtension(fileExt.substring(1));
								strFileName = fileName + fileExt;
							}
							else
							{
								strFileName = fileName + "." + fileExt;
							}
						}
						else
						{
							strFileName = fileName;
						}
						
						String strDirectory = "";
						if (file.getDirectories().size() != 0)
						{
							strDirectory = ((Directory)file.getDirectories().get(0)).getDirectoryName();
						}
						String filename = CommandUtilities.createFullPath(strDirectory, strFileName, targetOS);
						// Keep the file when it is the source of the user-written job
						if (filename.compareTo(strSourceFile) != 0) 
						{
							try
							{
								deletePhysicalFile(server.getWorkspace(), filename);
							}
							catch (SchedulerException e)
							{
								// Keep going
								e.printStackTrace();
							}
						}
						
						// Clean up file metadata object from job def
						if ("SourceCode".compareTo(file.getTextRole()) == 0)
						{
							factory.deleteMetadataObject(file);
						}
					}
					file = getJCL(jfjob);
					if (file != null)
					{
						String fileName = file.getFileName();
						String fileExt  = file.getFileExtension();
						String strFileName = null;
						if (fileExt.length() > 0)
						{
							if (fileExt.startsWith("."))
							{
								file.setFileExtension(fileExt.substring(1));
								strFileName = fileName + fileExt;
							}
							else
							{
								strFileName = fileName + "." + fileExt;
							}
						}
						else
						{
							strFileName = fileName;
						}
						
						String strDirectory = "";
						if (file.getDirectories().size() != 0)
						{
							strDirectory = ((Directory)file.getDirectories().get(0)).getDirectoryName();
						}
						String filename = CommandUtilities.createFullPath(strDirectory, strFileName, targetOS);
						
						try
						{
							deletePhysicalFile(server.getWorkspace(), filename);
						}
						catch (SchedulerException e)
						{
							// Keep going
							e.printStackTrace();
							// A failed JCL delete makes the result false, while a failed source
							// delete does not.
							rc = false;
						}
						
						// Clean up file metadata object from job def
						if ("SourceCode".compareTo(file.getTextRole()) == 0)
						{
							factory.deleteMetadataObject(file);
						}
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				// Continue with removing the metadata objects
			}
			
			// delete the jobflow object itself
			try
			{
				// If the JFJob cannot be deleted, its job, compute location, owner and source
				// links are detached instead. Those changes are not written here.
				factory.deleteMetadataObject(jfjob);
			}
			catch (MdException ex)
			{
				// Deletion failed: detach the associations instead
				AssociationList templist = jfjob.getAssociatedJobs();
				if (templist != null)
				{
					templist.removeAllElements();
				}
				templist = jfjob.getComputeLocations();
				if (templist != null)
				{
					templist.removeAllElements();
				}
				templist = jfjob.getResponsibleParties();
				if (templist != null)
				{
					templist.removeAllElements();
				}
				templist = jfjob.getSourceCodes();
				if (templist != null)
				{
					templist.removeAllElements();
				}
			}
			jfjob = null;
		}
		return rc;
	}
	
	/** This method deletes a file on the server host by submitting SAS code
	 * to the workspace server.
	 * @param server The SAS Workspace used to run the delete.
	 * @param filename The name of the file to remove from the file system.
	 * @throws SchedulerException If the SAS code cannot be submitted.
	 */
	public static void deletePhysicalFile(IWorkspace server, String filename)
		throws SchedulerException
	{
		if (server == null)
		{
			return;
		}
		submitSAS submitter = new submitSAS(server);
		
		StringBuffer code  = new StringBuffer();
		code.append("data _null_;\n");
		code.append("  length fref $8;\n");
		code.append("  fref = \"\";\n");
		code.append("  rc = filename(fref,'");
		// Quotes in the name are doubled to stay inside the SAS string literal
		code.append(filename != null ? filename.replace("'", "''") : filename);
		code.append("');\n");
		// A missing file is not an error; fdelete runs only when the fileref was assigned and the
		// file exists.
		code.append("  if (rc=0) and (fexist(fref)) then\n");
		code.append("    rc = fdelete(fref);\n");
		// Clears the temporary fileref so the session does not keep it.
		code.append("  rc = filename(fref, '');\n");
		code.append("run;\n");
		submitter.submitStatements(code);
	}
    
	/** This method removes the events, dependencies and properties
	 * of the steps in the given AssociationList.
	 * @param list the Association list of steps to process.
	 */
	private static void deleteEvents(AssociationList list)
	{
		// Works on a snapshot so deletions during the loop do not shift the list.
		Object[] mylist = list.toArray();
		int numObjs	    = list.size();
		for (int i = 0; i < numObjs; i++)
		{
			TransformationStep step = (TransformationStep)mylist[i];
			deleteEvents(step);
		}
	}
    
	/** This method removes the events, dependencies, synchronizing steps
	 * and properties associated with the given Transformation step.
	 * @param step the transformation step.
	 * @return boolean true if all deletes succeeded.
	 */
	public static boolean deleteEvents(TransformationStep step)
	{
		try
		{
			ArrayList deletesp = new ArrayList();
			ArrayList deletets = new ArrayList();
			ArrayList deleteev = new ArrayList();
			ArrayList deletepr = new ArrayList();
    
			List sps = step.getPredecessorDependencies();
			for (Iterator i = sps.iterator(); i.hasNext(); )
			{
				StepPrecedence sp =(StepPrecedence)i.next();
				List tss = sp.getSuccessors();
				Iterator i2 = tss.iterator();
				while ( i2.hasNext())
				{
					TransformationStep ts = (TransformationStep)i2.next();
					if (ts instanceof SyncStep)
					{
						// AND/OR synchronizing steps are removed without the events
						if (ts.getTransformRole().equalsIgnoreCase("AND") ||
								ts.getTransformRole().equalsIgnoreCase("OR"))
						{
							deletets.add(ts); // synchronizing step
							continue;
						}

						// For other synchronizing successors, the events that trigger this step
						// and their properties are deleted too.
						Iterator events = step.getTriggeringEvents().iterator();
						while (events.hasNext())
						{
							Event event = (Event)events.next();
							Iterator eventprs = event.getProperties().iterator();
							while (eventprs.hasNext())
							{
								deletepr.add(eventprs.next());
							}
							deleteev.add(event);
						}
						deletets.add(ts); // synchronizing step
					}
					else
					{
						// A successor that is an ordinary step causes this step's own properties
						// to be deleted.
						Iterator properties = step.getProperties().iterator();
						while (properties.hasNext())
						{
							deletepr.add(properties.next());
						}
					}
				}
				deletesp.add(sp);
			}
    
			// Delete steps, dependencies, events, then properties,
			// each list backwards
    
			if (deletets.size() > 0)
			{
				for (int x = deletets.size() -1; x >= 0; x--)
				{
					((TransformationStep)deletets.get(x)).delete();
				}
			}
			if (deletesp.size() > 0)
			{
				for (int x = deletesp.size() - 1; x >= 0; x--)
				{
					((StepPrecedence)deletesp.get(x)).delete();
				}
			}
			if (deleteev.size() > 0)
			{
				for (int x = deleteev.size() - 1; x >= 0; x--)
				{
					((Event)deleteev.get(x)).delete();
				}
			}
			if (deletepr.size() > 0)
			{
				for (int x = deletepr.size() - 1; x >= 0; x--)
				{
					((Property)deletepr.get(x)).delete();
				}
			}
			return true;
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
	
	/** This method will remove this job from the specified flow.
	 * @param dflow The DeployedFlow object to remove this job from.
	 * @throws MdException If Metadata server error.
	 * @throws RemoteException If Metadata server error.
	 * @return boolean true if command succeeds.
	 */
	public boolean remove(DeployedFlow dflow) throws MdException, RemoteException
	{
		JFJob flow = dflow.getMetadataObject();
		if (flow != null)
		{
			AssociationList steps = m_jfjob.getSteps();
			int numsteps = steps.size();
			for(int i = 0; i < numsteps; i++)
			{
				if (steps.get(i) instanceof TransformationStep)
				{
					TransformationStep step = (TransformationStep)steps.get(i);
					if ((step.getActivities() != null) && (step.getActivities().size() > 0))
					{
						TransformationActivity activity = (TransformationActivity)step.getActivities().get(0);
						JFJob currentFlow = null;
						AssociationList transformations = (activity != null)?activity.getJobs():null;
						if ((transformations != null) && (transformations.size() > 0))
						{
							currentFlow = (JFJob)transformations.get(0);
						}
						// Only the step whose activity belongs to the given flow is removed. The
						// method returns true whether or not a match is found.
						if ((currentFlow != null) && (flow.getFQID().equalsIgnoreCase(currentFlow.getFQID())))
						{
							// Delete all the properties, events, and dependencies
							// so we don't leave any orphans when we later delete
							// the Transformation Step for this job
							deleteEvents(step);
							// The step is deleted and written before the flow wrapper drops this
							// job and reloads.
							step.delete();
							step.updateMetadataAll();
							dflow.removeJob(this);
							dflow.refresh();
							return true;
						}
					}
				}
			}
		}
		return true;
	}
	
	/** This method deletes all the transformation steps associated
	 * with this job.
	 * @throws MdException If Metadata server error.
	 * @throws RemoteException If Metadata server error.
	 */
	public void removeAll() throws MdException, RemoteException
	{
		ArrayList deleteList = new ArrayList();
		Object steps[] = m_jfjob.getSteps().toArray();
		int stlen = steps.length;
		// Walks backwards over a snapshot of the steps. Each step's events and dependencies are
		// cleared before the steps are deleted in one batch.
		for (int j = stlen -1; j >= 0; j--)
		{
			if (steps[j] instanceof TransformationStep)
			{
				TransformationStep step = (TransformationStep)steps[j];
				// Delete all the properties, events, and dependencies
				// so we don't leave any orphans when we later delete
				// the Transformation Step for this job
				deleteEvents(step);
				deleteList.add(step);
			}
		}
		if (deleteList.size() > 0)
		{
			//Call factory.deleteMetadataObjects to delete the Transformation Steps.
			m_factory.deleteMetadataObjects(deleteList);
		}
	}
	
	/** This method defines what characters must not be used for a job title.
	 * @return String containing the invalid characters.
	 */
	public static String getInvalidChars()
	{
		return MetaUtilities.INVALIDJOBNAMECHARACTERS;
	}
	
	/** This method determines if the inputed name is a valid job title.
	 * @param name The name of the job.
	 * @return boolean true if the name is valid.
	 */
	public static boolean isValidName(String name)
	{
		// Throws on null. An empty name is invalid, and so is any name that contains one of the
		// invalid job name characters.
		int namelen = name.length();
		
		if (namelen == 0)
		{
			return false;
		}
		
		for (int i = 0; i < namelen; i++)
			if( -1 != MetaUtilities.INVALIDJOBNAMECHARACTERS.indexOf(name.substring(i, i+1)))
			{
				return false;
			}
		return true;
	}
	
	/** This method gets the user context of this job, used as responsible
	 * party and for connecting to the workspace server.
	 * @return UserContext of this job, or null.
	 */
	public UserContextInterface getUserContext()
	{
		return m_userContext;
	}
	
	/** This method sets the user context of this job, used as responsible
	 * party and for connecting to the workspace server.
	 * @param user the user context.
	 * @return boolean TRUE if the user context was set successfully.
	 */
	public boolean setUserContext(UserContextInterface user)
	{
		m_userContext = user;
		return true;
	}
	
	/** This method will return the ResponsibleParty objects associated with a Job,
	 * if defined.
	 * @throws RemoteException If unable to communicate with the server.
	 * @throws MdException If error on server.
	 * @return AssociationList of ResponsibleParty objects. Null if MetaObject not defined.
	 */
	public AssociationList getResponsibleParties() throws RemoteException, MdException
	{
		if (m_jfjob != null)
		{
			return m_jfjob.getResponsibleParties();
		}
		return null;
	}
	
	/** This method returns the name of the person of the responsible party
	 * that owns this job.
	 * @return String containing the person name, or null.
	 * @throws MdException If error on server.
	 * @throws RemoteException If unable to communicate with the server.
	 */
	public String getResponsiblePartyForDeployment() throws RemoteException, MdException
	{
		return getResponsibleUser(m_jfjob);
	}
	
	/** This method returns the name of the person of the responsible party
	 * that owns the job.
	 * @param job The JFJob object in the repository.
	 * @return String containing metadata defined name of identity.
	 * @throws MdException If error on server.
	 * @throws RemoteException If unable to communicate with the server.
	 */
	public static String getResponsiblePartyForDeployment(JFJob job) throws RemoteException, MdException
	{
		return getResponsibleUser(job);
	}
	
	/** This method adds the owner ResponsibleParty of the person of the given
	 * user context to the job, unless it is already there.
	 * @param userContext The user context.
	 * @throws MdException If error on server.
	 * @throws RemoteException If unable to communicate with the server.
	 * @return boolean TRUE if the party is associated with the job.
	 */
	public boolean addResponsibleParty(UserContextInterface userContext) throws RemoteException, MdException
	{
		// A null context is rejected with an exception rather than a false return.
		if (userContext == null)
		{
			InvalidParameterException ex = new InvalidParameterException(MetaUtilities.messageString(DeployedJob.m_bundle.getString("DeployedJob.MissingRequiredObject.UserContext.fmt"), m_jfjob.getName()));
			throw ex;
		}
		
		ResponsibleParty party = getResponsibleParty(userContext, m_factory, m_store);
		if (party == null)
		{
			return false;
		}

		Iterator i = getResponsibleParties().iterator();
		while (i.hasNext())
		{
			ResponsibleParty x = (ResponsibleParty)i.next();
			// Parties are compared by id, so the same owner is not added twice.
			if (x.getId().compareTo(party.getId()) == 0)
			{
				return true; // Already have it in the collection
			}
		}
		return addResponsibleParty(party);
	}
	
	/** This method returns the name of the first person of the owner
	 * responsible party of the job.
	 * @param job The JFJob object you want the Responsible Party name from.
	 * @return String containing the person name, or null.
	 * @throws MdException If error on server.
	 * @throws RemoteException If unable to communicate with the server.
	 */
	private static String getResponsibleUser(JFJob job) throws RemoteException, MdException
	{
		List list = job.getResponsibleParties();
		Iterator i = list.iterator();
		while (i.hasNext())
		{
			Object element = i.next();
			if (element instanceof ResponsibleParty)
			{
				ResponsibleParty party = (ResponsibleParty)element;
		    	// Only the owner role counts. The first such party with a person supplies the
		    	// name.
		    	if (party.getRole().equals(ResponsiblePartyRole))
		    	{
		    		List persons = ((ResponsibleParty)element).getPersons();
		    		if (persons.size() > 0)
		    		{
		    			return ((Person)persons.get(0)).getName();
		    		}
		    	}
			}
		}
		return null;
	}
	
	/** This method returns the owner ResponsibleParty of the person of the
	 * user context, creating one if the person has none.
	 * @param user The UserContext containing a valid "person" identity.
	 * @param factory The MdFactory instance.
	 * @param store The Metadata object store used to create a new party.
	 * @return ResponsibleParty object, or null if the user has no person.
	 * @throws MdException If error on server.
	 * @throws RemoteException If unable to communicate with the server.
	 */
	public static ResponsibleParty getResponsibleParty(UserContextInterface user, MdFactory factory, MdObjectStore store)
		throws RemoteException, MdException
	{
		IdentityInterface      identity      = user.getPerson();
		if (identity == null)
		{
			return null;
		}
		
		Person person = (Person)identity.getRepositoryEntity();
		if (person == null)
		{
			return null;
		}
		
		AssociationList parties = person.getResponsibilities();
		Iterator iter = parties.iterator();
		while (iter.hasNext())
		{            		
			Object element = iter.next();
			if (element instanceof ResponsibleParty)
			{ 
				ResponsibleParty party = (ResponsibleParty)element;
				// An existing owner party of the person is reused before a new one is made.
				if (party.getRole().equals(ResponsiblePartyRole))
				{
					return party;
				}
			} 
		}
		
		String rpName = person.getName();
		// A person with an empty name takes the user id of their first login. With no login the
		// party name stays empty.
		if (rpName.length() == 0)
		{
			// Use the user id of the first login instead
			List logins = person.getLogins();
			if (logins.size() > 0)
			{
				Login login = (Login)logins.get(0);
				rpName = login.getUserID();
			}
		}     
		
		// The new party is created in the person's repository and is linked to the job only when
		// the caller adds it.
		ResponsibleParty schedulerParty = (ResponsibleParty)factory.createComplexMetadataObject(store, null, rpName, "ResponsibleParty", person.getRepositoryID());
		schedulerParty.setRole(ResponsiblePartyRole);
		AssociationList persons = schedulerParty.getPersons();
		persons.add(person);
		schedulerParty.setPersons(persons);
		
		return schedulerParty;
	}
	
	/** This method adds a specified party object to the responsible party
	 * collection.
	 * @param party The ResponsibleParty object to add to the list of responsible parties.
	 * @return boolean true if the party was added.
	 * @throws MdException If error on server.
	 * @throws RemoteException If unable to communicate with the server.
	 */
	public boolean addResponsibleParty(ResponsibleParty party) throws RemoteException, MdException
	{
		if ((party != null) && (m_jfjob != null))
		{
			return m_jfjob.getResponsibleParties().add(party);
		}
		return false;
	}
	
	/** This method replaces all of the Responsible parties with the party collection
	 * specified.
	 * @param parties The AssociationList of ResponsibleParty objects to add to the list of responsible parties.
	 * @throws RemoteException If unable to communicate with the server.
	 * @return boolean TRUE if the responsible parties were assigned successfully.
	 */
	public boolean setResponsibleParties(AssociationList parties) throws RemoteException
	{
		if ((parties != null) && (m_jfjob != null))
		{
			m_jfjob.setResponsibleParties(parties);
			return true;
		}
		return false;
	}
	
	/** This method replaces all of the Responsible parties with the specified
	 * party object.
	 * @param party The ResponsibleParty object to add to the list of responsible parties.
	 * @throws RemoteException If unable to communicate with the server.
	 * @throws MdException If Metadata Server fails.
	 * @return boolean true if the party was add to the collection.
	 */
	public boolean setResponsibleParty(ResponsibleParty party) throws RemoteException, MdException
	{
		if (m_jfjob != null)
		{
			m_jfjob.getResponsibleParties().clear();
			m_jfjob.getResponsibleParties().add(party);
			return true;
		}
		return false;
	}
	
	/** This method determines if the Object in question is
	 * the same job definition represented by this class.
	 * @param obj The Object to compare against.
	 * @return boolean true if the two objects represent the same Job definition.
	 */
	public boolean equals(Object obj)
	{
		if ((obj == null) || !(obj instanceof DeployedJob))
			return false;
		
		try
		{
			// Same instance first, then the JFJob ids compared ignoring case. A wrapper without a
			// JFJob equals only itself.
			if (super.equals(obj))
			{
				return true;
			}
			else if ((m_jfjob != null) && m_jfjob.getId().equalsIgnoreCase(((DeployedJob)obj).m_jfjob.getId()))
			{
				return true;
			}
		}
		catch (RemoteException ex)
		{
			// Handle below
		}
		return false;
	}
	
	/** This method returns a hashcode computed from the metadata id
	 * of the Job definition.
	 * @return int hashcode for this deployed job wrapper class.
	 */
	public int hashCode()
	{
		if (m_jfjob != null)
		{
			try
			{
				int value   = 0;
				String id   = m_jfjob.getId();
				// Each character's code is added after multiplying by 10, so "AB" gives 65*10+66 =
				// 716. Long ids wrap around in int arithmetic.
				for (int x=0; x < id.length(); x++)
				{
					char c = id.charAt(x);
					value *= 10;
					value += c;
				}
				return value;
			}
			catch (RemoteException ex)
			{
				// Fail returning java default
			}
		}
		// Without a JFJob, or when its id cannot be read, identity hashing is used.
		return super.hashCode();
	}
	
	/** This method returns the name of the job.
	 * @return String containing the job name.
	 */
	public String toString()
	{
		String str = null;
		try
		{
			str = getName();
		}
		catch (RemoteException ex)
		{
			// Fall through returning null
		}
		return str;
	}
	
	/** This method determines if this object instance contains any
	 * known error conditions.
	 * @return boolean true if the object has known issues.
	 */
	public boolean hasErrors()
	{
		return (m_errorFlag != 0);
	}
	
	/** This method returns the current error flag in the object.
	 * @return int containing a 1 bit for each of the object states.
	 */
	public int getErrorFlag()
	{
		return m_errorFlag;
	}

	/** This method returns the description for error condition assessed
	 * automatically during creation of this class.
	 * @throws RemoteException If error on server.
	 * @return String containing printable error text or the empty string if
	 * no error condition is known.
	 */
	public String errorConditions()
		throws RemoteException
	{
		String errmessage   = "";
		String jobname      = "";
		try
		{
			jobname = m_jfjob.getName();
		}
		catch (NullPointerException npe)
		{
			// Without a JFJob, the Job's name is used, with invalid characters replaced.
			jobname = MetaUtilities.replaceInvalidCharactersInJobName(m_job.getName());
		}
		if ((m_errorFlag & MISSING_TRANSFORMATION) != 0)
		{
			errmessage += MetaUtilities.messageString(DeployedJob.m_bundle.getString("DeployedJob.MissingRequiredObject.Job.fmt"), jobname) + "\n";
		}
		if ((m_errorFlag & MISSING_BATCH_SERVER) != 0)
		{
			errmessage += MetaUtilities.messageString(DeployedJob.m_bundle.getString("DeployedJob.MissingRequiredObject.BatchServer.fmt"), jobname) + "\n";
		}
		if ((m_errorFlag & INVALID_SOURCE_FILE) != 0)
		{
			errmessage += MetaUtilities.messageString(DeployedJob.m_bundle.getString("DeployedJob.InvalidRequiredObject.SourceFile.fmt"), jobname) + "\n";
		}
		if ((m_errorFlag & INVALID_JCL_FILE) != 0)
		{
			errmessage += MetaUtilities.messageString(DeployedJob.m_bundle.getString("DeployedJob.InvalidRequiredObject.JCL.fmt"), jobname) + "\n";
		}
		return errmessage;
	}
	
	/** This method re-checks the recorded error conditions and clears
	 * those that no longer apply, stopping at the first one that still does.
	 */
	public void reevaluateErrors()
	{
		// Errors are re-checked in flag order, and the method returns at the first one that still
		// holds, so later flags stay set even if they no longer apply.
		if ((m_errorFlag & MISSING_TRANSFORMATION) != 0)
		{
			// Re-Evaluate the job object
			try
			{
				m_job = (Job)m_jfjob.getAssociatedJobs().get(0);
			}
			catch (MdException ex)
			{
				m_job = null;
				return;
			}
			catch (RemoteException ex)
			{
				m_job = null;
				return;
			}
			catch (ArrayIndexOutOfBoundsException ex)
			{
				m_job = null;
				try
				{
					// An association that cannot be read still counts as a job
					int count = m_factory.getSecurityUtil().getAssociationCountForObject(m_jfjob, "AssociatedJob");
					if (count <= 0)
					{
						return;
					}
					m_errorFlag &= CLEAR_MISSING_TRANSFORMATION_ERROR;
					return;
				}
				catch (MdException e)
				{
					return;
				}
				catch (RemoteException e)
				{
					return;
				}
			}
			catch (RuntimeException ex)
			{
				m_job = null;
				return;
			}
			m_errorFlag &= CLEAR_MISSING_TRANSFORMATION_ERROR;
		}
		if ((m_errorFlag & MISSING_BATCH_SERVER) != 0)
		{
			// Re-Evaluate the batch server assignment
			try
			{
				// Reloads the batch server only when the field is null, and may also change the
				// validation level.
				getBatchServer();
				if (m_batchserver == null)
				{
					return;
				}
			}
			catch (RuntimeException ex)
			{
				m_batchserver = null;
				return;
			}
			m_errorFlag &= CLEAR_MISSING_BATCH_SERVER_ERROR;
		}
		// Source and JCL errors are cleared only while the current level still requires them.
		if (((m_val_level == Validation_RequiresSourceFile) || (m_val_level == Validation_RequiresSource_N_JCL)) && ((m_errorFlag & INVALID_SOURCE_FILE) != 0))
		{
			try
			{
				m_source = getSourceCode();
				if (m_source == null)
				{
					return;
				}
			}
			catch (MdException ex)
			{
				// Leave m_source unchanged
				return;
			}
			catch (RemoteException ex)
			{
				// Leave m_source unchanged
				return;
			}
			catch (RuntimeException ex)
			{
				// Leave m_source unchanged
				return;
			}
			m_errorFlag &= CLEAR_INVALID_SOURCE_FILE_ERROR;
		}
		if ((m_val_level == Validation_RequiresSource_N_JCL) && ((m_errorFlag & INVALID_JCL_FILE) != 0))
		{
			try
			{
				m_jcl = getJCL();
				if (m_jcl == null)
				{
					return;
				}
			}
			catch (MdException ex)
			{
				// Leave m_jcl unchanged
				return;
			}
			catch (RemoteException ex)
			{
				// Leave m_jcl unchanged
				return;
			}
			catch (RuntimeException ex)
			{
				// Leave m_jcl unchanged
				return;
			}
			m_errorFlag &= CLEAR_INVALID_JCL_FILE_ERROR;
		}
	}
	
	/** This method returns the path of the most recent log file of the step
	 * found in the log directory. All matching log file names are kept for
	 * getLogFileList.
	 * @param step The <b>TransformationStep</b> object for this job.
	 * @param workspace The workspace server used to list the log directory.
	 * @return String containing the log file path, or null if none is found.
	 * @throws MdException If Metadata server error.
	 * @throws RemoteException If Metadata server error.
	 */
	public String getLogFile(TransformationStep step, IWorkspaceServer workspace)
		throws MdException, RemoteException
	{
		// Reset on every call, so getLogFileList describes only the latest search.
		m_matchLogList         = new ArrayList();
		// Attempt to get the root log name of the logs for this run
		String fileName      = null;

		// Derive the directory name and base file name
		String logoptions = CommandUtilities.normalizePath(CommandUtilities.getLogParm(step), -1);
		// The directory is everything before the last separator. When there is no separator, or it
		// is the first character, the whole option is used as the directory.
		int pos           = logoptions.lastIndexOf(CommandUtilities.getPathSeparator(-1));
		String dir        = null;
		if (pos > 0)
		{
			dir = logoptions.substring(0,pos);
		}
		else
		{
			dir = logoptions;
		}
		fileName = CommandUtilities.getBaseLogName(step);
		
		// Get the list of log files for this step
		String logFile = null;
		// Without a base log name no directory listing is made, and the result is null.
		if ((fileName != null) && (fileName.length() > 0))
		{
			try
			{
				List filelist = workspace.listFiles(dir);
				
				// Filter the list of files for the ones for this step's log
				int total = filelist.size();
				for (int i = 0; i < total; i++)
				{
					if (filelist.get(i).toString().startsWith(fileName))
					{
						m_matchLogList.add(filelist.get(i).toString());
					}
				}
				
				// Get the file name from the matching list of log names
				if (m_matchLogList.size() > 0)
				{
					// The last match in listing order is taken as the newest log.
					logFile = dir + "/" + m_matchLogList.get(m_matchLogList.size() - 1).toString();
				}
				
				// Alternative log sources ------------------------------------
				if (logFile == null)
				{
					// The second search uses the name without the flow prefix. Its matches are
					// added to the same, then empty, list.
					fileName = CommandUtilities.getBaseLogNameNoFlowPrefix(step);
					total    = filelist.size();
					for (int i = 0; i < total; i++)
					{
						if (filelist.get(i).toString().startsWith(fileName))
						{
							m_matchLogList.add(filelist.get(i).toString());
						}
					}
					
					// Get the file name from the matching list of log names
					if (m_matchLogList.size() > 0)
					{
						logFile = dir + "/" + m_matchLogList.get(m_matchLogList.size() - 1).toString();
					}				
				}
			} catch (GenericError ex) {
				// leave logfile as is (possibly null)
			}
		}
		return logFile;
	}
	
	/** This method allows access to the log file names found by getLogFile.
	 * @return List list containing zero, one or more log file names.
	 */
	public List getLogFileList()
	{
		return m_matchLogList;
	}
	
	/** Reads the Job object and batch server of the JFJob and records
	 * missing ones as errors.
	 * @throws RemoteException If Metadata server error.
	 * @throws MdException If Metadata server error.
	 */
	private void _setJobAndBatch()
		throws RemoteException, MdException
	{
		try
		{
			m_job = (Job)(m_jfjob.getAssociatedJobs().get(0));
		}
		catch (ArrayIndexOutOfBoundsException ex)
		{
			m_job = null;
			// Flows have no Job, so a missing one is an error only for other roles; a readable
			// association count above zero also counts as present.
			if (m_jfjob.getTransformRole().compareTo("SCHEDULER_FLOW") != 0)
			{
				// An association that cannot be read still counts as a job
				int count = m_factory.getSecurityUtil().getAssociationCountForObject(m_jfjob, "AssociatedJob");
				if (count <= 0)
				{
					m_errorFlag |= MISSING_TRANSFORMATION;
				}
			}
		}
		// A bridge job without transformation sources is reported as a missing transformation.
		if ((m_job != null) && (m_job.getTransformRole().compareTo("SCHEDULER_BRIDGE_JOB") == 0))
		{
			if (m_job.getTransformationSources().size() == 0)
			{
				m_errorFlag |= MISSING_TRANSFORMATION;
			}
		}
		m_batchserver = CommandUtilities.getServerComponentForJob(m_jfjob);
		if (m_batchserver == null)
		{
			// Only SCHEDULER_JOB JFJobs need a batch server; flows and other roles are not
			// flagged.
			if (m_jfjob.getTransformRole().equals("SCHEDULER_JOB"))
			{
				m_errorFlag |= MISSING_BATCH_SERVER;
			}
		}
		else
		{
			try
			{
				if (BatchServerInfo.requiresSourceFile(m_batchserver.getClassIdentifier()))
				{
					m_val_level = Validation_RequiresSourceFile;
					m_source    = getSourceCode();
					if (BatchServerInfo.requiresJCLFile(m_batchserver.getClassIdentifier(), CommandUtilities.getTargetOSForBatchServer(m_batchserver)))
					{
						m_jcl       = getJCL();
						m_val_level = Validation_RequiresSource_N_JCL;
					}
				}
			}
			catch (InvalidParameterException ex)
			{
				// A server that cannot be classified is treated as missing.
				m_errorFlag |= MISSING_BATCH_SERVER;
			}
		}
	}
	
	/** Sets the repository id, object store and factory from the wrapped
	 * objects, or creates a new store and factory.
	 */
	private void _initialize()
		throws MdException, RemoteException
	{
		if (m_jfjob != null)
		{
			// The first eight characters of a metadata id name its repository, so
			// "B1234567.AB000001" gives m_reposID "B1234567".
			m_reposID = m_jfjob.getId().substring(0,8);
			if (m_jfjob.getObjectStore() != null)
			{
				m_store   = (MdObjectStore)m_jfjob.getObjectStore();
				m_factory = m_store.getFactory();
			}
			else
			{
				m_factory = new MdFactoryImpl();
				m_store   = m_factory.createObjectStore(null, "DeployedJob");
			}
		}
		else if (m_job != null)
		{
			m_reposID = m_job.getId().substring(0,8);
			if (m_job.getObjectStore() != null)
			{
				m_store   = (MdObjectStore)m_job.getObjectStore();
				m_factory = m_store.getFactory();
			}
			else
			{
				m_factory = new MdFactoryImpl();
				m_store   = m_factory.createObjectStore(null, "DeployedJob");
			}
		}
		else if (m_step != null)
		{
			m_reposID = m_step.getId().substring(0,8);
			if (m_step.getObjectStore() != null)
			{
				m_store   = (MdObjectStore)m_step.getObjectStore();
				m_factory = m_store.getFactory();
			}
			else
			{
				m_factory = new MdFactoryImpl();
				m_store   = m_factory.createObjectStore(null, "DeployedJob");
			}
		}
		else
		{
			// With nothing to wrap, a new factory and store are created and m_reposID stays null.
			m_factory = new MdFactoryImpl();
			m_store   = m_factory.createObjectStore(null, "DeployedJob");
		}
	}
	
	/** Creates the JFJob object for the Job object if needed and links
	 * the two.
	 */
	private void createJFJobObject() throws MdException, RemoteException
	{
		// Requires m_job; a new JFJob gets m_batchserver when there is one. The name has invalid
		// characters replaced.
		String strJobName = MetaUtilities.replaceInvalidCharactersInJobName(m_job.getName());
		if (m_jfjob == null)
		{
			m_jfjob = (JFJob)m_factory.createComplexMetadataObject(m_store, null, strJobName, "JFJob", m_reposID, null);
			m_jfjob.setTransformRole("SCHEDULER_JOB");
			m_jfjob.setUsageVersion("2000000.0");
			m_jfjob.setPublicType("DeployedJob");
			if (m_batchserver != null)
				CommandUtilities.setServerComponentForJob(m_jfjob, m_batchserver);
			// Add flow property to turn on/off SAS run-time log
			Property property = (Property)m_factory.createComplexMetadataObject(m_store, null, "LogFlag", "Property", m_reposID, null);
			property.setPropertyName("LogFlag");
			// One batch server class identifier gets logging on by default; every other class
			// starts with it off.
			if ((m_batchserver != null) && m_batchserver.getClassIdentifier().equalsIgnoreCase("e20e54b3-e5f4-47ed-b21d-03109bf9a4b8"))
			{
				property.setDefaultValue("true");
			}
			else
			{
				property.setDefaultValue("false");
			}
			property.setSQLType(12); // String
			m_jfjob.getProperties().add(property);
		}
		if (m_userContext != null)
		{
			// Runs for both new and existing JFJobs; duplicate owners are skipped by id.
			addResponsibleParty(m_userContext);
		}
		
		AssociationList properties = m_job.getProperties(); // Copy argument properties from the job
		int numprops = properties.size();
		for (int i = 0; i < numprops; i++)
		{
			Property sprop = (Property)properties.get(i);
			// Only CommonArgs and CmdArgs are copied, each as a new property holding the Job's
			// value.
			if (sprop.getPropertyName().equalsIgnoreCase("CommonArgs"))
			{
				Property property = (Property)m_factory.createComplexMetadataObject(m_store, null, "CommonArgs", "Property", m_reposID, null);
				property.setPropertyName("CommonArgs");
				property.setDefaultValue(sprop.getDefaultValue());
				property.setSQLType(12); // String
				m_jfjob.getProperties().add(property);
			}
			else if (sprop.getPropertyName().equalsIgnoreCase("CmdArgs"))
			{
				Property property = (Property)m_factory.createComplexMetadataObject(m_store, null, "CmdArgs", "Property", m_reposID, null);
				property.setPropertyName("CmdArgs");
				property.setDefaultValue(sprop.getDefaultValue());
				property.setSQLType(12); // String
				m_jfjob.getProperties().add(property);
			}
		}
		m_jfjob.setDesc(m_job.getDesc());
		// Add the job association
		m_job.getJFJobs().add(0, m_jfjob);
		
		// Add the file to the associated jfjob object
		if (m_source != null)
		{
			m_jfjob.setSourceCode(m_source);
		}
	}
	
	private static String _getProperty(Root metadata, String propName)
		throws MdException, RemoteException
	{
		try
		{
			AssociationList properties = metadata.getProperties();
			int propsize = properties.size();
			for (int i = 0; i < propsize; i++)
			{
				Property property = (Property)properties.elementAt(i);
				// The first property whose name matches, ignoring case, wins. A
				// NullPointerException while reading gives null.
				if (property.getPropertyName().equalsIgnoreCase(propName))
				{
					return property.getDefaultValue();
				}
			}
		}
		catch (NullPointerException npe)
		{
			// Ignore
		}
		return null;
	}
    
    private static String _getLastProperty(Root metadata, String propName)
        throws MdException, RemoteException
    {
    	Property returnProperty=null;
    	// Only properties whose description parses as a long above 0 are considered; the largest
    	// value wins. For descriptions "100" and "250", the second property's value is returned,
    	// and if none parse the result is null.
    	long returnPropertyTimestamp=0;

        AssociationList properties = metadata.getProperties();
        int propsize = properties.size();
        for (int i = 0; i < propsize; i++)
        {
            Property property = (Property)properties.elementAt(i);
            if (property.getPropertyName().equalsIgnoreCase(propName))
            {
            	String lastMod = property.getDesc();
                try
                {
                	long lastModNum = Long.parseLong(lastMod);
                	if (lastModNum > returnPropertyTimestamp)
                	{
                		returnPropertyTimestamp = lastModNum;
                		returnProperty = property;
                	}
                }
                catch (NumberFormatException ex)
                {
                	// If one of the property dates is invalid, we'll just have to skip that one.
                }
            }
        }
        if (returnProperty == null)
            return null;
        return returnProperty.getDefaultValue();
    }


	private static Property _setProperty(Root metadata, String propName, MdFactory factory, MdObjectStore store, String value)
		throws MdException, RemoteException
	{
		AssociationList properties = metadata.getProperties();
		int propsize = properties.size();
		for (int i = 0; i < propsize; i++)
		{
			Property property = (Property)properties.elementAt(i);
			if (property.getPropertyName().equalsIgnoreCase(propName))
			{
				// Updates the first matching property. Otherwise a new string property is created
				// in the repository of the owning object.
				property.setDefaultValue(value);
				return property;
			}
		}
		String repos      = metadata.getRepositoryID();
		Property property = (Property)factory.createComplexMetadataObject(store, null, propName, "Property", repos, null);
		property.setPropertyName(propName);
		property.setDefaultValue(value);
		property.setSQLType(12); // String
		properties.add(property);
		return property;
	}
    
    private static boolean _removeProperty(Root metadata, String propName)
		throws MdException, RemoteException
	{
        AssociationList properties = metadata.getProperties();
        int propsize = properties.size();
        for (int i = 0; i < propsize; i++)
        {
            Property property = (Property)properties.elementAt(i);
            if (property.getPropertyName().equalsIgnoreCase(propName))
            {
                // Removes only the first match. A property that is not there counts as removed, so
                // the result is true.
                return properties.remove(property);
            }
        }
        return true;
    }
		
	/** Checks the job, batch server, source and JCL files and records
	 * missing or invalid ones as errors.
	 * @throws RemoteException 
	 * @throws MdException 
	 * @return boolean TRUE if object is valid, otherwise FALSE.
	 */
	private boolean validateData()
		throws MdException, RemoteException
    {
		boolean rc = true;
		// Flows are exempt. A readable association count above zero counts as having a Job, but rc
		// is not made false for this error.
		if ((m_job == null) && (m_jfjob != null) && m_jfjob.getTransformRole().compareTo("SCHEDULER_FLOW") != 0)
		{
			// An association that cannot be read still counts as a job
			int count = m_factory.getSecurityUtil().getAssociationCountForObject(m_jfjob, "AssociatedJob");
			if (count <= 0)
			{
					m_errorFlag |= MISSING_TRANSFORMATION;
			}
		}
		try
		{
			if (m_batchserver == null)
			{
				// Only SCHEDULER_JOB JFJobs need a batch server; flows and logical job steps do not.
				if ((m_step == null) && ((m_jfjob == null) || m_jfjob.getTransformRole().equals("SCHEDULER_JOB")))
				{
					m_errorFlag |= MISSING_BATCH_SERVER;
					rc = false;
				}
			}
			else if (BatchServerInfo.requiresSourceFile(m_batchserver.getClassIdentifier()))
			{
				if (BatchServerInfo.requiresJCLFile(m_batchserver.getClassIdentifier(), CommandUtilities.getTargetOSForBatchServer(m_batchserver)))
				{
					m_val_level = Validation_RequiresSource_N_JCL;
				}
				else
				{
					m_val_level = Validation_RequiresSourceFile;
				}
			}
		}
		catch (InvalidParameterException ex)
		{
			m_errorFlag |= MISSING_BATCH_SERVER;
			rc = false;
		}
		// The validation level decides which files are required. The normal level checks no files.
		switch (m_val_level)
		{
			case Validation_RequiresSource_N_JCL:
				if (m_jcl == null)
				{
					try
					{
						m_jcl = getJCL();
					}
					catch (NullPointerException npe)
					{
						m_jcl = null;
					}
					catch (MdException md)
					{
						m_jcl = null;
					}
					if (m_jcl == null)
					{
						m_errorFlag |= INVALID_JCL_FILE;
						rc = false;
					}
				}
				if (m_jcl != null)
				{
					String jname = m_jcl.getFileName();
					// An empty or invalid JCL file name sets the error even when the file object
					// exists.
					if ((jname.length() <= 0) || !MetaUtilities.isValidFilename(jname))
					{
						m_errorFlag |= INVALID_JCL_FILE;
						rc = false;
					}
				}
				// Falls through: the source file is also required
			case Validation_RequiresSourceFile:
				if (m_source == null)
				{
					try
					{
						m_source = getSourceCode();
					}
					catch (NullPointerException npe)
					{
						m_source = null;
					}
					catch (MdException md)
					{
						m_source = null;
					}
					if (m_source == null)
					{
						m_errorFlag |= INVALID_SOURCE_FILE;
						rc = false;
					}
				}
				if (m_source != null)
				{
					String fname = m_source.getFileName();
					// An empty or invalid source file name sets the error even when the file
					// object exists.
					if ((fname.length() <= 0) || !MetaUtilities.isValidFilename(fname))
					{
						m_errorFlag |= INVALID_SOURCE_FILE;
						rc = false;
					}
				}
				break;
			default:
				break;
		}
		return rc;
	}
	
}
