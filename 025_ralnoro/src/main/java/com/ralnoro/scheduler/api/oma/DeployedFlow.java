package com.ralnoro.scheduler.api.oma;
import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.SyncStep;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.model.DisplayInfo;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.FlowPFD;
import com.ralnoro.scheduler.model.JobInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.model.SchedulerServerInfo;
import com.ralnoro.scheduler.model.TriggerEventInfo;

import java.awt.Frame;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.StepPrecedence;
import com.ralnoro.scheduler.api.servers.lsf.LSFScheduler;
import java.security.InvalidParameterException;
import com.ralnoro.scheduler.model.FileEventInfo;
import com.ralnoro.scheduler.model.GroupingEventInfo;
import com.ralnoro.scheduler.model.JobEventInfo;
import com.ralnoro.scheduler.model.TimeEventInfo;
import java.text.ParseException;
import java.util.Date;
import java.util.Map;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.scheduler.model.BatchServerInfo;
import java.awt.Point;
import java.awt.event.MouseEvent;
import javax.swing.JTable;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.scheduler.model.DirectoryInfo;
import java.io.IOException;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import com.ralnoro.metadata.remote.CMetadata;
import com.platform.LSFJobFlow.api.JFFileEvent;
import com.ralnoro.scheduler.api.servers.Calendar;
import com.ralnoro.scheduler.model.IRecurrenceInfo;
import com.ralnoro.scheduler.api.servers.ip.IPScheduler;
import com.ralnoro.scheduler.api.servers.os.OSScheduler;

/**
 * This class represents an SAS Scheduling Server Job Flow. <p>
 * Repository lookups use the repository id prefixed with A0000001.<br>
 * To add a new flow provide a FlowInfo containing information about the flow with the provided Scheduler.<br>
 * To modify an existing flow use a DeployedFlow constructor that takes a JFJob as an argument to wrap the JFJob.<br>
 */
public class DeployedFlow implements Comparable
{
	/**
	 * ResourceBundle containing locale specific messages.
	 */
	private static final ResourceBundle m_bundle = MetaUtilities.getMyResourceBundle(DeployedFlow.class);
	
	/**
	 * Group value constant defining the "AND" grouping.
	 */
	public static final String StrGroupAnd = "AND";
	/**
	 * Group value constant defining the "OR" grouping.
	 */
	public static final String StrGroupOr = "OR";
	
	private static final String StrGroupName = "Grouping SyncStep";
	
	/**
	 * Finished successfully (event).
	 */
	public static final int JOB_CompletesSuccessfully = 0;
	/**
	 * Finished unsuccessfully (event).
	 */
	public static final int JOB_EndsWithAnyExitCode = 1;
	/**
	 * Started (event).
	 */
	public static final int JOB_Starts = 2;
	/**
	 * Finished with exit code (event).
	 */
	public static final int JOB_EndsExitCode = 3;
	/**
	 * Executed more than x times in a day (event).
	 */
	public static final int JOB_RunsMoreThan = 4;
	/**
	 * Executed less than x times in a day (event).
	 */
	public static final int JOB_RunsLessThan = 5;
	/**
	 * Misses scheduled time (event).
	 */
	public static final int JOB_MissesScheduledTime = 6;
	/**
	 * Failed to start (event).
	 */
	public static final int JOB_FailsToStart = 7;
	/**
	 * Cannot run (event).
	 */
	public static final int JOB_CannotRun = 8;
	
	/**
	 * Finished successfully (event).
	 */
	public static final int FLOW_CompletesSuccessfully = 10;
	/**
	 * Finished unsuccessfully (event).
	 */
	public static final int FLOW_EndsWithAnyExitCode = 11;
	/**
	 * Finished with exit code (event).
	 */
	public static final int FLOW_EndsExitCode = 13;
	/**
	 * Executed more than x times in a day (event).
	 */
	public static final int FLOW_RunsMoreThan = 14;
	/**
	 * Executed less than x times in a day (event).
	 */
	public static final int FLOW_RunsLessThan = 15;
	/**
	 * Misses scheduled time (event).
	 */
	public static final int FLOW_MissesScheduledTime = 16;
	/**
	 * Cannot run (event).
	 */
	public static final int FLOW_CannotRun = 18;
	
	/**
	 * Time event
	 */
	public static final int TIME_event = 40;
	/**
	 * File event
	 */
	public static final int FILE_event = 41;
	
	/**
	 * Compare syntax "x = V"
	 */
	public static final int Compare_Equal = 21;
	/**
	 * Compare syntax "x <> V"
	 */
	public static final int Compare_NotEqual = 22;
	/**
	 * Compare syntax "x > V"
	 */
	public static final int Compare_GreaterThan = 23;
	/**
	 * Compare syntax "x >= V"
	 */
	public static final int Compare_GreaterThanEqual = 24;
	/**
	 * Compare syntax "x < V"
	 */
	public static final int Compare_LessThan = 25;
	/**
	 * Compare syntax "x <= V"
	 */
	public static final int Compare_LessThanEqual = 26;
	
	/**
	 * Group criteria for the AND grouping of events.
	 */
	public static final int Group_AND = 31;
	/**
	 * Group criteria for the OR grouping of events.
	 */
	public static final int Group_OR = 32;
	
	/**
	 * Role value saved on a Event indicating that it is a Wait Event.
	 */
	public static final String RoleWaitEvent = "EVENTWAIT";
	/**
	 * Role value saved on a Event indicating that it is a File Event.
	 */
	public static final String RoleFileEvent = "FileEvent";
	/**
	 * Role value saved on a Event indicating that it is a Time Event.
	 */
	public static final String RoleTimeEvent = "TimeEvent";
	/**
	 * Role value saved on a Event indicating that it is a Job Event.
	 */
	public static final String RoleJob = "JOB";
	/**
	 * Role value saved on a Event indicating that it is a Flow Event.
	 */
	public static final String RoleFlow = "FLOW";

	/**
	 * Name of the EventProperty for the arithmetic comparison.
	 */
	public static final String PropertyOperatorName = "OPERATOR";
	/**
	 * Name of the EventProperty for the event count.
	 */
	public static final String PropertyValueName = "VALUE";
	/**
	 * Name of the EventProperty for the event Dependency.
	 */
	public static final String PropertyDependencyTypeName = "DEPENDENCYTYPE";

	/**
	 * Several property-name constants share the value "Definition", so time, file and other events
	 * all store their definition under one name.
	 */
	private static final String PropertyEventDefinitionName = "Definition";
	public static final String PropertyTimeEventDefinitionName = "Definition";
	public static final String PropertyTimeEventCalDefinitionName = "CalendarDefinition";

	/**
	 * The EventProperty name for the file event definition.
	 */
	public static final String PropertyFileEventDefinitionName = "Definition";
	/**
	 * Name of the PFDModel Flow Property.
	 */
	public static final String PropertyPFDModel = "PFDModel";
	/**
	 * Name of the Flow Completion criteria properties.
	 */
	public static final String PropertyFlowCompletion = "FlowCompletionCriteria";
	/**
	 * Name of the Flow Completion selected jobs property.
	 */
	public static final String PropertyFlowCompletionJobList = "FlowCompletionSelectedJobs";

	/**
	 * Name of the EmailNotification Property.
	 */
	public static final String PropertyEmailNotification = "EmailNotification";
	/**
	 * Name of the EmailNotification address Property.
	 */
	public static final String PropertyEmailNotificationAddress = "EmailNotificationAddress";


	/**
	 * Name of the TriggerType Flow Property used to save the Trigger Type of a Flow.
	 */
	public static final String TRIGGERTYPE_PROPNAME = "TriggerType";


	/**
	 * Flow Property containing the id of the Schedule to execute.
	 */
	public static final String PropertyScheduleID = "SCHEDULEID";
	/**
	 * Flow Property containing the id of the Schedule to execute.
	 */
	public static final String PropertyScheduleIDType = "SCHEDULEID";
	/** Submitted Flow **/
	public static final String PropertySubmitted = "SUBMITTED";
	/** Submitted Flow **/
	public static final String PropertySubmittedType = "SUBMITTED";
	/**
	 * Flow Property containing the default queue name for jobs in the flow.
	 */
	public static final String PropertyDefaultQueue = "QUEUE";
	
	/**
	 * Defines the Name parameter
	 */
	public static final int FLOWNAME = 0;
	/**
	 * Defines the Name parameter
	 */
	public static final int JOBNAME = 1;

	/**
	 * Equal to operator in test.
	 */
	public static final String ArithmeticOperator_Equal_Text = FlowInfo.ArithmeticOperator_Equal_Text;
	/**
	 * Equal to operator in test.
	 */
	public static final String ArithmeticOperator_Equal_Symbol = FlowInfo.ArithmeticOperator_Equal_Symbol;

	/**
	 * NotEqual to operator in test.
	 */
	public static final String ArithmeticOperator_NotEqual_Text = FlowInfo.ArithmeticOperator_NotEqual_Text;
	/**
	 * NotEqual to operator in test.
	 */
	public static final String ArithmeticOperator_NotEqual_Symbol = FlowInfo.ArithmeticOperator_NotEqual_Symbol;
	
	/**
	 * Greater Than operator in test.
	 */
	public static final String ArithmeticOperator_GreaterThan_Text = FlowInfo.ArithmeticOperator_GreaterThan_Text;
	/**
	 * Greater Than operator in test.
	 */
	public static final String ArithmeticOperator_GreaterThan_Symbol = FlowInfo.ArithmeticOperator_GreaterThan_Symbol;
	
	/**
	 * Greater Than Equal to operator in test.
	 */
	public static final String ArithmeticOperator_GreaterThanEqual_Text = FlowInfo.ArithmeticOperator_GreaterThanEqual_Text;
	/**
	 * Greater Than Equal to operator in test.
	 */
	public static final String ArithmeticOperator_GreaterThanEqual_Symbol = FlowInfo.ArithmeticOperator_GreaterThanEqual_Symbol;
	
	/**
	 * Less Than operator in test.
	 */
	public static final String ArithmeticOperator_LessThan_Text = FlowInfo.ArithmeticOperator_LessThan_Text;
	/**
	 * Less Than operator in test.
	 */
	public static final String ArithmeticOperator_LessThan_Symbol = FlowInfo.ArithmeticOperator_LessThan_Symbol;
	
	/**
	 * Less Than Equal to operator in test.
	 */
	public static final String ArithmeticOperator_LessThanEqual_Text = FlowInfo.ArithmeticOperator_LessThanEqual_Text;
	/**
	 * Less Than Equal to operator in test.
	 */
	public static final String ArithmeticOperator_LessThanEqual_Symbol = FlowInfo.ArithmeticOperator_LessThanEqual_Symbol;
	
	
	
	private static final int ValidName = 0;
	private static final int InvalidName_MissingOrBlank = 1;
	private static final int InvalidName_InvalidCharacters = 2;
	private static final int InvalidName_NotUnique = 3;
	
	/**
	 * The JFJob of this flow.
	 */
	private JFJob m_flow;
	/**
	 * Contains all the flow info <br>. May be null if the job is set/loaded via JFJob.
	 */
	private FlowInfo m_info = null;
	/**
	 * These index constants follow one another: INFO equals JOBNAME, which is 1, and DATA is
	 * INFO+1, which is 2.
	 */
	private static final int INFO = JOBNAME;

	/**
	 * The TransformationStep, if one exists.
	 */
	private TransformationStep m_step;
	/**
	 * The TransformationActivity of this flow.
	 */
	private TransformationActivity m_activity;
	/**
	 * The repository id part of the ObjectId.
	 */
	private String m_repos;

	private MdFactory m_factory = null;
	// The MdObjectStore
	private MdObjectStore m_store = null;
	private ServerComponent m_scomponent;
	private Scheduler m_scheduler;
	/**
	 * Contains the default queue, if one is set.
	 */
	private String m_queue = null;
	/**
	 * Contains the Jobs in the Flow.
	 */
	private List m_jobs = new ArrayList();
	/**
	 * The Vector containing data associated with this object using metadata calls.
	 */
	private Vector		m_data = null;
	private static final int DATA = INFO+1;

	/**
	 * The Dirty state is only needed if both the SyncStep and Events will have
	 * their associations set at the same time. If only one is used then this
	 * attribute isn't really required.
	 */
	private boolean			m_dirty = true;		// Anything added to the lists.
	/**
	 * The Trigger Property for the SyncStep.
	 */
	private Property		m_triggerProperty = null;
	/**
	 * The SyncStep that this flow uses to trigger itself, so we can
	 * group multiple events.
	 */
	private SyncStep		m_triggeringStep = null;
	/**
	 * The Event that is used to invoke this step and to schedule the Flow.
	 * The AnyMatch type event used to invoke the flow which provides the scheduling
	 * information. It points to the grouping step.
	 */
	private Event			m_triggeringEvent = null;
	/**
	 * The previous TriggerType of the Flow that was read in.
	 */
	private String			m_previousTriggerType = null;	//Time, File or Wait

	/**
	 * Stores the default Trigger Property.
	 */
	private int m_defaultGrouping = Group_OR;
	
	/**
	 * -2 is the starting value, set before any schedule id is read.
	 */
	private long			m_scheduleID = -2;
	
	
	
	/**
	 * Existing TriggerEvents that come off SyncSteps are held here until they are deleted.
	 */
	private ArrayList m_deleteList = new ArrayList();	// Needed when deleting existing TriggerEvents on SyncSteps
	
	private Frame m_frame = null;
	// Determines whether the flow has an error 
	private int m_errorFlag = 0; 
	private ArrayList m_JobsInError = new ArrayList(); 
	/**
	 * These are bit flags for m_errorFlag. Each one is set with a bitwise OR and can be set on its
	 * own.
	 */
	private final static int MISSING_SCHEDULING_SERVER = 0x00000001; 
	private final static int CLEAR_MISSING_SCHEDULING_SERVER_ERROR = 0x00001110; 
	private final static int CORRUPTED_ASSOCIATED_JOBS = 0x00000010; 
	private final static int CLEAR_CORRUPTED_ASSOCIATED_JOBS = 0x00001101; 
	
	
	/**
	 * Creates an instance of this class. From a JFJob.
	 */
	public DeployedFlow(JFJob flow, MdStore mdstore) throws MdException, RemoteException
	{
		this(flow, (MdObjectStore)mdstore);
	}

	public DeployedFlow(JFJob flow, MdObjectStore store) throws MdException, RemoteException
	{
		// The first 8 characters of the object id are taken as the repository part. The later
		// lookups prefix it with A0000001.
		initialize(flow.getName(), store, flow.getId().substring(0, 8));
		initializeFromJFJob(flow, store);
	}
	
	/**
	 * Creates an instance of this class. From a FlowInfo.
	 * If the FlowInfo only holds display information, the flow is read from its JFJob
	 * and the FlowInfo is updated from it.
	 */
	public DeployedFlow(FlowInfo flowinfo, MdObjectStore store, String repos) throws MdException, IllegalArgumentException, RemoteException, SchedulerException
	{
		initialize(flowinfo.getName(), store, repos);
		// Construct the variable with the repository instance part, pre-pending A0000001
		String reposID = "A0000001." + repos;
		String fqid = flowinfo.getId();
		// An info that only holds display data is filled from the stored JFJob, and the flow is
		// not rebuilt. Any other info is written back to the metadata.
		if (flowinfo.isDisplayInformationOnly())
		{
			// Read the metadata object and update the display information from it
			JFJob jfjob = MetaUtilities.getJFJob(fqid, "<Templates><JFJob><JobActivities/><ComputeLocations/><Properties/><Trees/><Steps/></JFJob><TransformationActivity><Steps/></TransformationActivity></Templates>", store, reposID);
			initializeFromJFJob(jfjob, store);

			SchedulerServerInfo schinfo = null;
			// A flow with no scheduling server leaves schinfo null, and the info's scheduler is
			// not changed.
			if (m_scomponent != null)
			{
				schinfo = new SchedulerServerInfo(m_scomponent.getName(), m_scheduler.getClassId());
				schinfo.setId(m_scomponent.getId());
				flowinfo.setScheduler(schinfo);
			}
			ArrayList triggerList = new ArrayList();
			TriggerEventInfo tinfo = getTriggerEventInfo(triggerList, schinfo);
			flowinfo.setTriggerEvent(tinfo);
			flowinfo.setTriggerEventList(triggerList);
			setJobInfo(flowinfo, m_scheduler);
		}
		else
		{
			// Retrieve the Scheduling Server MetaUtilities
			SchedulerServerInfo scheduler = flowinfo.getScheduler();
			// Have the info, and so lets initialize
			initializeFromInfo(flowinfo, MetaUtilities.getSchedulingServer(scheduler), (scheduler != null) ? MetaUtilities.getSchedulerServer(scheduler, m_store, reposID) : null, (MdObjectStore)store, repos);
		}
	}

	public DeployedFlow(FlowInfo flowinfo, com.ralnoro.scheduler.api.servers.Scheduler scheduler, MdObjectStore store, String repos) throws MdException, IllegalArgumentException, RemoteException, SchedulerException
	{
		// Some schedulers need a live connection to build time events, so the flow is refused
		// before any metadata is touched.
		if (scheduler.isConnectionNeededForTimeEvents() && !scheduler.isConnected())
			throw new IllegalArgumentException(MetaUtilities.messageString(m_bundle.getString("DeployedFlow.ScheduleMustBeConnected.msg.fmt"), scheduler.getClassId()));
		initialize(flowinfo.getName(), store, repos);
		initializeFromInfo(flowinfo, scheduler, scheduler.getServerComponent(), (MdObjectStore)store, repos);
	}
	
	
	/**
	 * Creates an instance of this class with no jobs.
	 */
	public DeployedFlow(String name, MdObjectStore store, String repos, ServerComponent scheduler) throws MdException, IllegalArgumentException, RemoteException
	{
		this(name, store, repos, scheduler, (List)null);
	}

	/**
	 * Creates an instance of this class. From a collection of Jobs and Sub Flows.
	 */
	public DeployedFlow(String name, MdObjectStore store, String repos, ServerComponent scheduler, List jobs) throws MdException, IllegalArgumentException, RemoteException
	{
		initialize(name, store, repos);
		// Store the Scheduling Server and add this Flow to the collection of Jobs
		m_scomponent = scheduler;
		m_scheduler = MetaUtilities.getSchedulingServer(m_scomponent);

		// Validate Flowname
		try
		{
			validateFlowname(name, m_scomponent);			
		}
		catch (IllegalArgumentException ex)
		{
			throw ex;
		}

		// Create the Jobs and Subflows
		if (jobs != null) {
			Object obj;
			Iterator i = jobs.iterator();
			while (i.hasNext())
			{
				obj = i.next();
				// Only DeployedJob and DeployedFlow elements are accepted. A null element is
				// rejected too, because instanceof is false for null.
				if (obj instanceof com.ralnoro.scheduler.api.oma.DeployedJob)
					addJobToFlow((DeployedJob)obj);
				else if (obj instanceof com.ralnoro.scheduler.api.oma.DeployedFlow)
					addSubFlowToFlow((com.ralnoro.scheduler.api.oma.DeployedFlow)obj);
				else
					throw new IllegalArgumentException(m_bundle.getString("DeployedFlow.InvalidObject.SubFlowJob.txt"));
			}
		}
	}

	/**
	 * Creates an instance of this class. From a collection of JobInfo and FlowInfo objects.
	 */
	public DeployedFlow(String name, MdObjectStore store, String repos, SchedulerServerInfo scheduler, List jobs) throws MdException, IllegalArgumentException, RemoteException, SchedulerException
	{
		initialize(name, store, repos);
		// Store the Scheduling Server and add this Flow to the collection of Jobs
		m_scheduler = MetaUtilities.getSchedulingServer(scheduler);
		// Construct the variable with the repository instance part, pre-pending A0000001
		String reposID = "A0000001." + repos;
		
		if (m_scheduler != null)
		{
			m_scomponent = MetaUtilities.getSchedulerServer(scheduler.getId(), m_store, reposID);
			m_scheduler.setServerComponent(m_scomponent);
		}
		else
			m_errorFlag |= MISSING_SCHEDULING_SERVER;

		// Validate Flowname
		try
		{
			validateFlowname(name, m_scomponent);			
		}
		catch (IllegalArgumentException ex)
		{
			throw ex;
		}

		// Create the Jobs and Subflows

		Object obj;
		// The jobs list must not be null here, unlike in the ServerComponent constructor.
		Iterator i = jobs.iterator();

		while (i.hasNext())
		{
			obj = i.next();
			if (obj instanceof com.ralnoro.scheduler.model.JobInfo)
			{
				// JobInfo and FlowInfo elements are turned into deployed objects in this
				// repository. Any other element type ends construction with an exception.
				addJobToFlow(new DeployedJob((JobInfo)obj, (MdObjectStore)m_store, m_repos));
			}
			else if (obj instanceof com.ralnoro.scheduler.model.FlowInfo)
				addSubFlowToFlow(new DeployedFlow((FlowInfo)obj, (MdObjectStore)m_store, m_repos));
			else
				throw new IllegalArgumentException(m_bundle.getString("DeployedFlow.InvalidObject.SubFlowJob.txt"));
		}
	}

	/**
	 * Initializes the flow from a FlowInfo. An existing JFJob is cleared of its steps,
	 * events and jobs and rebuilt from the info; for a new flow the name is validated.
	 */
	private void initializeFromInfo(FlowInfo flowinfo, Scheduler scheduler, ServerComponent scomponent, MdObjectStore store, String repos) throws MdException, IllegalArgumentException, RemoteException, SchedulerException
	{
		// Construct the variable with the repository instance part, pre-pending A0000001
		String reposID = "A0000001." + repos;

		HashMap jobsMap = null;
		String fqid = flowinfo.getId();
		// A non-blank id means an existing JFJob that is updated in place. A null or blank id
		// means a new flow, and only a new flow has its name checked for uniqueness.
		if ((fqid != null) && (fqid.trim().length() > 0)) {
			// An existing JFJob: remove its contents, as the code below only adds
			m_flow = MetaUtilities.getJFJob(fqid, "<Templates><JFJob><JobActivities/><ComputeLocations/><TargetSpecifications/><Properties/><Trees/><Steps/><AssociatedJob/><SourceCode/><SourceSpecifications/></JFJob><TransformationActivity><Steps/></TransformationActivity><SyncStep><SuccessorDependencies/><PredecessorDependencies/><TriggeredEvents/><TriggeringEvents/></SyncStep><Event><Properties/></Event><TransformationStep><Properties/><SuccessorDependencies/><PredecessorDependencies/><Transformations/></TransformationStep></Templates>", m_store, reposID);
			
			// Only the first job activity is used; it is the TransformationActivity whose steps
			// are cleared and rebuilt below. A JFJob with no job activities fails here with an
			// index exception.
			m_activity = (TransformationActivity)m_flow.getJobActivities().get(0);
			// The name-to-id map must be taken before the steps and jobs are cleared, because
			// after that the old job ids can no longer be read from the flow. The ids are put back
			// on the matching infos by name further down.
			jobsMap = getJobNamesList();		// Cache the job ids, as the jobs get deleted
			// Existing events are removed before the steps are cleared, so the flow holds no
			// events still tied to steps that are about to go. The code after this only adds, so
			// skipping any of these clears would leave duplicates.
			deleteFlowEvents(m_flow, m_activity, false, m_factory);
			m_activity.getSteps().clear();
			getJobs().clear();
			clearTriggerEvent();
			m_scheduler = scheduler;					// Set the scheduler
			m_scomponent = scomponent;
			// This throws a NullPointerException when no scheduler is given. The FlowInfo
			// constructor passes null when the info has no SchedulerServerInfo.
			m_scheduler.setServerComponent(m_scomponent);
		}
		else
		{
			// Get the Scheduler
			m_scheduler = scheduler;					// Set the scheduler
			m_scomponent = scomponent;
			m_scheduler.setServerComponent(m_scomponent);

			// Check the flowname is unique
			String name = flowinfo.getName();
			try
			{
				validateFlowname(name, m_scomponent);			
			}
			catch (IllegalArgumentException ex)
			{
				throw ex;
			}
		}
		
		
		
		// Create the TriggerEvents from the flow's trigger event infos
		java.util.Iterator it = flowinfo.getFlowTriggerEvents("Event").iterator();
		java.util.List triggers = new java.util.Vector();
		TriggerEvent te;
		TriggerEventInfo tei;
		String strDescription;
		while (it.hasNext())
		{
			try
			{
				tei = (TriggerEventInfo)it.next();
				te = new TriggerEvent(tei, m_scheduler, (MdObjectStore)store, reposID);
				strDescription = tei.getDescription();
				if ((strDescription != null) && (strDescription.trim().length() > 0))
				{
					Event eventobj = te.getEvent();
					Property prop = MetaUtilities.setStringProperty(eventobj, PropertyEventDefinitionName, m_factory, (MdObjectStore)m_store, strDescription);
					// Only a time event gets a CalendarDefinition property. Its description is set
					// to the calendar name so the calendar can be searched for.
					if (eventobj.getEventRole().compareToIgnoreCase(RoleTimeEvent) == 0)
					{
						// Get the CalendarDefinition
						TimeEvent temp = te.getTimeEvent();
						if (temp != null)
						{
							prop = MetaUtilities.setStringProperty(eventobj, DeployedFlow.PropertyTimeEventCalDefinitionName, m_factory, (MdObjectStore)m_store, temp.generateCalendarDefinition());
							// Set the description to the calendar name so it is searchable
							prop.setDesc(temp.getCalendarName());
				}
			}
				}
				triggers.add(te);	// Store the new Event in the returned collection
			}
			catch (SchedulerException se)
			{
				// Absorb exception... so next trigger can be processed.
				m_factory.getUtil().printOutputln("INTERNAL ERROR: " + se.toString() + "\n" + se.getStackTrace()[0].toString() + "\n" + se.getStackTrace()[1].toString() + "\n");
			}
			catch (RuntimeException rte) {								// Catch runtime exceptions too, to continue if error.
				m_factory.getUtil().printOutputln("INTERNAL ERROR: " + rte.toString() + "\n" + rte.getStackTrace()[0].toString() + "\n" + rte.getStackTrace()[1].toString() + "\n");
			}
		}	// More Trigger events

		// The trigger list is only replaced when at least one event was built. If every trigger
		// failed, or there were none, nothing is set here.
		if (triggers.size() > 0)	// Only add them if there was something to associate.
			setTriggerEventList(triggers);

		// Create the single Trigger Event of the flow
		tei = flowinfo.getTriggerEvent();
		if (tei != null) {
			try {
				te = new TriggerEvent(tei, m_scheduler, (MdObjectStore)store, reposID);
				strDescription = tei.getDescription();
				// A blank or whitespace-only description leaves the event without a Definition
				// property.
				if ((strDescription != null) && (strDescription.trim().length() > 0))
				{
					// Add Description to the Event object as well as the calendar definition if a TimeEvent
					Event eventobj = te.getEvent();
					// This constant holds the same "Definition" name as the one used for the
					// trigger list above, so both paths write the same property.
					Property prop = MetaUtilities.setStringProperty(eventobj, DeployedFlow.PropertyTimeEventDefinitionName, m_factory, (MdObjectStore)m_store, strDescription);
					if (eventobj.getEventRole().compareToIgnoreCase(RoleTimeEvent) == 0)
					{
						// Get the CalendarDefinition
						TimeEvent temp = te.getTimeEvent();
						if (temp != null)
						{
							prop = MetaUtilities.setStringProperty(eventobj, DeployedFlow.PropertyTimeEventCalDefinitionName, m_factory, (MdObjectStore)m_store, temp.generateCalendarDefinition());
							// Set the description to the calendar name so it is searchable
							prop.setDesc(temp.getCalendarName());
				}
			}

				}
				setTriggerEvent(te);
			}
			catch (SchedulerException se) {
				// Absorb exception and continue.
				m_factory.getUtil().printOutputln("INTERNAL ERROR: " + se.toString() + "\n" + se.getStackTrace()[0].toString() + "\n" + se.getStackTrace()[1].toString() + "\n");
			}
			catch (RuntimeException rte) {								// Catch runtime exceptions too, to continue if error.
				m_factory.getUtil().printOutputln("INTERNAL ERROR: " + rte.toString() + "\n" + rte.getStackTrace()[0].toString() + "\n" + rte.getStackTrace()[1].toString() + "\n");
			}
		}
		
		// Create the Jobs and Subflows
		List jobs = flowinfo.getJobs();
		if (jobs != null) {
			Iterator i = jobs.iterator();
			DisplayInfo jinfo;
			JobInfo jobinfo;
			FlowInfo finfo;
		// Every job and sub flow gets a DeployedJob here, even a sub flow that was added as a
		// DeployedFlow. That keeps djobs matched one for one with the jobs list for the event pass
		// below.
		java.util.ArrayList djobs = new java.util.ArrayList();
		while (i.hasNext())
		{
			jinfo = (DisplayInfo)i.next();
				// A job is matched to its cached id by name only. This works only when names are
				// unique within the flow, and jobsMap is null for a new flow.
				if ((jobsMap != null) && jobsMap.containsKey(jinfo.getName())) {
					String jobid = (String)jobsMap.get(jinfo.getName());		// Restore the id cached before the jobs were removed.
					jinfo.setId(jobid);
				}
			if (jinfo instanceof com.ralnoro.scheduler.model.JobInfo)
			{
				jobinfo = (JobInfo)jinfo;
				if (jobinfo.isSubflow())
				{
					finfo = new FlowInfo(jobinfo.getName(), null, null);
					finfo.setId(jobinfo.getId());
						String folder = jobinfo.getLocation();
						if (folder != null)
							finfo.setLocation(folder);
					
					JFJob sf_jfjob = MetaUtilities.getJFJob(finfo.getId(), (MdObjectStore)m_store, reposID);
					DeployedFlow sflow = new DeployedFlow(sf_jfjob, (MdObjectStore)m_store);
						addSubFlowToFlow(sflow);
						DeployedJob djob = new DeployedJob(jobinfo, (MdObjectStore)m_store, m_repos);
						djobs.add(djob);			// Cache added job, as association is done later.
				}
				else
				{
					DeployedJob djob = new DeployedJob(jobinfo, (MdObjectStore)m_store, m_repos);
					addJobToFlow(djob);
						djobs.add(djob);			// Cache added job, as association is done later.
					}
				}
				else if ((Object)jinfo instanceof com.ralnoro.scheduler.model.FlowInfo)
				{
					finfo = (FlowInfo)(Object)jinfo;
					jobinfo = new JobInfo(jinfo.getName(), jinfo.getId(), null);			// Create a temporary Job
					String folder = jinfo.getLocation();
					if (folder != null)
						jobinfo.setLocation(folder);
					DeployedFlow sflow = new DeployedFlow(finfo, (MdObjectStore)m_store, m_repos);
					addSubFlowToFlow(sflow);
					DeployedJob djob = new DeployedJob(jobinfo, (MdObjectStore)m_store, m_repos);
					djobs.add(djob);			// Cache added job, as association is done later.
			}
		}

			// Process the sub flow events and set them
			i = jobs.iterator();
			DisplayInfo xjobinfo;
		int count = 0;
		while (i.hasNext()) {
			xjobinfo = (DisplayInfo)i.next();
			// The djobs list is filled in the same order as the jobs list in the loop above, one
			// entry for every JobInfo or FlowInfo. An element of any other type is skipped there,
			// which would shift this index and pair events with the wrong job.
			DeployedJob djob = (DeployedJob)djobs.get(count++);		// Cached objects made to correspond to jobs list.
				DisplayInfo info = null;
				if (xjobinfo instanceof JobInfo)
					info = flowinfo.getEvent((JobInfo)xjobinfo);
				else if ((Object)xjobinfo instanceof FlowInfo)
					info = flowinfo.getEvent((FlowInfo)(Object)xjobinfo);
				processFlowEventInfo(flowinfo, info, djob, djobs);
		}
	}
	
		// Process the flow PFD by setting the property value
		FlowPFD pfd = flowinfo.getPFD();
		if (pfd != null)
			setPFD(pfd);

		// The info is kept only after the whole rebuild. If an exception escapes before this
		// point, m_info stays null.
		m_info = flowinfo;
	}

	
	// The process is for a logical job.  Event - StepPrecedence - Step
	
	private AssociationList deleteEvent(TransformationStep step, SyncStep estep) throws MdException, RemoteException
	{
		TransformationStep	eTS = null;
		TransformationStep  TS = null;
		StepPrecedence		sp = null;
		boolean				found = false;

		if ((null == estep) || (null == step)) 
			return null;
		
		List listSPs = null;
        
		// When step belongs to an AND or OR group, the dependencies are read from the group's
		// SyncStep rather than from the step itself.
		SyncStep sstep = getJobGrouping(step);
		
	    if (null != sstep)
	    {
	    	listSPs = sstep.getPredecessorDependencies();
	    }
	    else
		{
			listSPs = step.getPredecessorDependencies();
		}
		
		// first step is to find the SP and make sure it matches.
		Iterator i = listSPs.iterator();
		
		while(!found && i.hasNext())
		{
			sp = (StepPrecedence) i.next();
			
			List listTS = sp.getSuccessors();
			
			Iterator j = listTS.iterator();
			
			while (!found && j.hasNext())
			{
				TransformationStep ts = (TransformationStep) j.next();
				
				// Steps are matched by FQID rather than by object identity.
				if(ts.getFQID().equals(estep.getFQID()))
				{
					// we have a positive
					TS = step;
					eTS = estep;
					found = true;
				}
			}
		}
		
		if(!found) return null;
		
		AssociationList returnvalue = null;
		
		if (null != eTS && null != TS)
		{
			AssociationList successorSteps = eTS.getSuccessorDependencies();
			// Only the first successor dependency of the event step is removed; an event step with
			// none makes get(0) throw rather than return null.
			StepPrecedence successorSP = (StepPrecedence) successorSteps.get(0);
			
			if (null != successorSP)
			{
				returnvalue = successorSP.getSuccessors();
				
				// Every id is recorded in m_deleteList before its object is deleted, so the list
				// names each removed object in the order it went.
				m_deleteList.add(successorSP.getId());
				
				successorSP.delete();
			}

			// An event step is assumed to carry at least one triggering event; if it has none,
			// get(0) throws before the event or the step is deleted.
			Event				event = (Event) eTS.getTriggeringEvents().get(0);
			
			// now take the old event and remove the trigger setting..
			TriggerEvent		tevent = getTriggerEvent();
			
			// If the event being removed is the flow's own trigger, the trigger setting is cleared
			// first so the flow does not point at a deleted event.
			if (null != tevent && tevent.getEvent().getId().equalsIgnoreCase(event.getId()))
			{
				removeTriggerEvent();
			}
			
			// The properties are copied into a separate list first so that deleting them does not
			// change the association list while it is being iterated.
			ArrayList deletepr = new ArrayList();
			Iterator properties = event.getProperties().iterator();
			
			while (properties.hasNext())
			{
				Property property = (Property) properties.next();
				deletepr.add(property);
			}
			
			if (deletepr.size() > 0)
			{
			// Properties are deleted from last to first, then the event, then the step, so each
			// child goes before the object that owns it.
			for (int x = deletepr.size() - 1; x >= 0; x--)
				{
					Property p = (Property) deletepr.get(x);
					m_deleteList.add(p.getId());
					p.delete();
				}
			 }
			
			// here we should kill the parent
			m_deleteList.add(event.getId());			
			event.delete();
			
			m_deleteList.add(eTS.getId());
			eTS.delete();


			// The flow is marked dirty so that any cached data is rebuilt after the deletions.
			m_dirty = true;
			
			return returnvalue;
		}
		
		// This is reached only when found was set but eTS or TS is still null.
		MdException ex = new MdException(m_bundle.getString("DeployedFlow.MissingStepsToSetPrecedence.txt"));
		throw ex;
	}

	
	// internal helper function...
	private TransformationStep getTransformationStepForJob(JFJob job) throws MdException, RemoteException
	{
		TransformationStep 	step = null;
		
		int numSteps = 0;
		
		AssociationList tsteps = null;
		
		if (null != job)
		{
			tsteps = job.getSteps();
			numSteps = tsteps.size();
		}
		
		if ( null == m_flow ) return step;
	
		for ( int i = 0; i < numSteps; i++ )
		{
		   if ( tsteps != null && tsteps.get( i ) instanceof TransformationStep ) 
		   {
			  step = (TransformationStep) tsteps.get( i );
			  AssociationList activites = step.getActivities();
			  
			  if (null != activites && activites.size() > 0)
			  {
			  	TransformationActivity activity = (TransformationActivity) activites.get(0);
			  	
			  	// activity is associated with an underlying job
				JFJob	currentFlow = null;
				
				AssociationList transformations = activity.getJobs();		
				
				if ((null != transformations) && (transformations.size() > 0))
				{
					currentFlow = (JFJob)transformations.get(0);
				}		

				// FQIDs are compared without regard to case.
				if ((currentFlow != null) && m_flow.getFQID().equalsIgnoreCase(currentFlow.getFQID()))
				{
					/*
					 *	The flow identified by this activity 
					 *	is the top-level flow.  Return the 
					 *	step.
					 */
					
					return step;
				}
			  }
		   }
		}
		
		// we couldn't find this job...
	
		return step;
	}

	
	/**
	 * Removes the command line property, and LSF scheduling details when the scheduler is LSF,
	 * from each step whose first job id is in djobIdList. A null list does nothing, and the method
	 * always returns true.
	 */
	public boolean cleanupJobProperties(List djobIdList) throws RemoteException, MdException
	{
		if (djobIdList == null)
		{
			return true;
		}
		else 
		{
			List list = m_activity.getSteps();
			Iterator i = list.iterator();
			
			while (i.hasNext())
			{
				TransformationStep ts = (TransformationStep)i.next();		
				try {
					// A step with no transformations throws ArrayIndexOutOfBoundsException here,
					// and the catch below skips it.
					String id = ((JFJob)ts.getTransformations().get(0)).getId();
					if (djobIdList.contains(id))
					{
						DeployedJob.removeCmdLineProperty(ts);
						if (m_scheduler instanceof LSFScheduler)
						{
							LSFScheduler.cleanSchedulingDetails(ts);
						}
					}
				} 
				catch(ArrayIndexOutOfBoundsException obe)
				{
					// steps without a job are skipped
				}
			}
		}
		return true;
	}

	
	/**
	 * Creates scheduler calendars from the CalendarDefinition property on the flow's trigger
	 * events and on each job's time events. A failure on one calendar sets rc to false, but the
	 * loop goes on with the rest. An exception outside those calls returns false at once.
	 */
	public boolean createCustomCalendars()
	{
		boolean rc = true;
		
		try
		{
			List	list = getTriggerEvents(m_flow, m_scheduler);
			
			if (null != list)
			{
				Iterator i = list.iterator();
				
				while (i.hasNext())
				{
					Object obj = i.next();
					TriggerEvent trigger = null;
					Event	event = null;
					
					// A trigger list entry can be either a TriggerEvent wrapper or a plain Event,
					// and both are handled.
					if (obj instanceof TriggerEvent)
					{
						trigger = (TriggerEvent)obj;
						event = trigger.getEvent();
					}
					else if (obj instanceof Event)
					{
						event = (Event) obj;
					}
					
					Property property = null;
			
					if (null != event)
					{
						property = MetaUtilities.getPropertyObject(event, "CalendarDefinition");
					}
					
					try
					{
						if (null != property)
						{
							if (null == m_scheduler.createCalendar(property.getDesc(), property.getDefaultValue()))
							{
								rc = false;
							}
						}				
					}
					catch (Exception ex)
					{		
						rc = false;
					}
				}		
			}
			
			list = getJobs();
			Iterator i = list.iterator();
			
			while (i.hasNext())
			{
				Object jobobj = i.next();
				if (!(jobobj instanceof DeployedJob))
					continue;
				DeployedJob djob = (DeployedJob) jobobj;
				
				Iterator i2 = getTimeEvents(djob, false).iterator();
				
				while (i2.hasNext())
				{
					EventListItem entry = (EventListItem) i2.next();
					Event event = entry.getEvent();
					Property property = MetaUtilities.getPropertyObject(event, "CalendarDefinition");
					
					if (null != property)
					{
						try
						{
							if (null == m_scheduler.createCalendar(property.getDesc(), property.getDefaultValue()))
							{
								rc = false;
							}
						}
						catch (Exception ex)
						{		
							rc = false;
						}
					}
				}
			}
			
			return rc;
		}
		catch (MdException mde)
		{
			return false;
		}
		catch (RemoteException re)
		{
			return false;
		}
		catch (Exception ex)
		{
			return false;
		}
	}

	
	/**
	 * Returns the AND or OR SyncStep that has jobTS among the predecessors of one of its successor
	 * precedences, or null if there is none.
	 */
	private SyncStep getJobGrouping(TransformationStep jobTS) throws MdException, RemoteException
	{
		 List list = m_activity.getSteps();
		 Iterator i = list.iterator();
		 
		 while (i.hasNext())
		 {
			TransformationStep ts = (TransformationStep) i.next();
			
			if (ts instanceof SyncStep)
			{
				if (ts.getTransformRole().equalsIgnoreCase("AND") || 
					ts.getTransformRole().equalsIgnoreCase("OR"))
				{
					SyncStep sstep = (SyncStep) ts;
					List listofSPs = sstep.getSuccessorDependencies();
					
					Iterator i2 = listofSPs.iterator();
					
					while (i2.hasNext())
					{
						StepPrecedence sp = (StepPrecedence) i2.next();
						
						if (sp.getPredecessors().contains(jobTS))
						{
							return (SyncStep) ts;
						}
					}
				}
			}
		 }
		
		return null;
	}

	
	
	/**
	 * The result is cached in m_step after the first match. Later calls return the cached step
	 * whatever flowTA is passed.
	 */
	public TransformationStep getLogicalJob(TransformationActivity flowTA) throws MdException, RemoteException
	{
		if (m_step == null)
		{
			List list = m_flow.getSteps();
			Iterator i = list.iterator();
			
			while (i.hasNext())
			{
				TransformationStep ts = (TransformationStep) i.next();
				
				if (!(ts instanceof SyncStep))
				{
					List activities = ts.getActivities();
					
					if (activities.size() > 0)
					{
						TransformationActivity ta = (TransformationActivity) activities.get(0);
						
						if ((ta != null) && flowTA.getFQID().equalsIgnoreCase(ta.getFQID()))
						{
							m_step = ts;
							break;
						}
					}
				}	
			}
		}
		
		return m_step;			
	}

	
	/**
	 * Event types differing by 10, such as 0 and 10 or 3 and 13, map to the same name. An unknown
	 * type returns null.
	 */
	private String createTypeName(int type)
	{
		// * Description	: Create the type name for the given event type
		// * Input			: eventType:Integer	:The event type
		// * Output		: The SPName for the given eventype
		// * Returns		: String			:The name for the event type
		
		String strCondition = null;
		
		// With the input type, find the name for it
		switch( type )
		{
			case 0:
			case 10:
				strCondition = m_bundle.getString("MetaUtilities.SPName.JOB_CompletesSuccessfully.txt");
				break;
			case 1:
		 	case 11:
		 		strCondition = m_bundle.getString("MetaUtilities.SPName.JOB_EndsWithAnyExitCode.txt");
				break;
			case 2:	
				strCondition = m_bundle.getString("MetaUtilities.SPName.JOB_Starts.txt");
				break;
			case 3:
			case 13:
				strCondition = m_bundle.getString("MetaUtilities.SPName.JOB_EndsExitCode.txt");
				break;
			case 4:
			case 14:		
				strCondition = m_bundle.getString("MetaUtilities.SPName.JOB_RunsMoreThan.txt");
				break;
			case 5:
			case 15:		
				strCondition = m_bundle.getString("MetaUtilities.SPName.JOB_RunsLessThan.txt");
				break;
			case 6:
			case 16:	
				strCondition = m_bundle.getString("MetaUtilities.SPName.JOB_MissesScheduledTime.txt");
			  	break;
			case 7:
				strCondition = m_bundle.getString("MetaUtilities.SPName.JOB_FailsToStart.txt");
			 	break;
			case 8:
			case 18:
				strCondition = m_bundle.getString("MetaUtilities.SPName.JOB_CannotRun.txt");
				break;
			case 21:
				strCondition = m_bundle.getString("MetaUtilities.SPName.JOB_ExitCodeCompare_Equal.txt");
				break;
			case 22:
				strCondition = m_bundle.getString("MetaUtilities.SPName.JOB_ExitCodeCompare_NotEqual.txt");
				break;
			case 23:
				strCondition = m_bundle.getString("MetaUtilities.SPName.JOB_ExitCodeCompare_GreaterThan.txt");
				break;
			case 24:
				strCondition = m_bundle.getString("MetaUtilities.SPName.JOB_ExitCodeCompare_GreaterThanEqual.txt");
				break;
			case 25:
				strCondition = m_bundle.getString("MetaUtilities.SPName.JOB_ExitCodeCompare_LessThan.txt");
				break;
			case 26:
				strCondition = m_bundle.getString("MetaUtilities.SPName.JOB_ExitCodeCompare_LessThanEqual.txt");
				break;
			case 31:	
				strCondition = m_bundle.getString("MetaUtilities.SPName.JOBGRP_AND.txt");
				break;
			case 32:	
				strCondition = m_bundle.getString("MetaUtilities.SPName.JOBGRP_OR.txt");
				break;
			case 40:		
				strCondition = m_bundle.getString("MetaUtilities.SPName.TimeEvent.txt");
				break;	
			case 41:	
				strCondition = m_bundle.getString("MetaUtilities.SPName.FileEvent.txt");
				break;
			default:
				break;
		}
		
		return strCondition;
		
	}

	/**
	 * Plain conditions get an empty symbol, and 21 to 26 get the exit-code compare operator. Types
	 * not listed, including 3 and 13, return null.
	 */
	private String getOperatorString(int type)
	{
		String strSymbol = null;
		
		// With the input type, find the operator symbol for it
		switch( type )
		{
			case 0:
			case 1:
			case 2:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 10:
			case 11:
			case 14:
			case 15:
			case 16:
			case 18:
				strSymbol = "";
				break;
				
			case 21:
				strSymbol = FlowInfo.ArithmeticOperator_Equal_Symbol;
				break;
			case 22:
				strSymbol = FlowInfo.ArithmeticOperator_NotEqual_Symbol;
				break;
			case 23:
				strSymbol = FlowInfo.ArithmeticOperator_GreaterThan_Symbol;
				break;
			case 24:
				strSymbol = FlowInfo.ArithmeticOperator_GreaterThanEqual_Symbol;
				break;
			case 25:
				strSymbol = FlowInfo.ArithmeticOperator_LessThan_Symbol;
				break;
			case 26:
				strSymbol = FlowInfo.ArithmeticOperator_LessThanEqual_Symbol;
				break;
			default:
				break;
		}
		
		return strSymbol;
	}

		
	public boolean validateData() throws RemoteException
	{
		if ((null != m_scomponent) && (null != new SchedulerServerInfo(null, m_scomponent.getClassIdentifier())))
		{
			return true;
		}
		
		return false;
	}

	
	/**
	 * Returns 0 if the name is usable, 1 if it is empty, 2 if it holds an invalid character, and 3
	 * if a flow with that name already exists. A null name throws NullPointerException.
	 */
	private int validateName(String name) throws MdException, RemoteException
	{
		if (name.length() == 0)
		{
			return 1;
		}
	
		int namelen = name.length();
		
		for (int i = 0; i < namelen; i++)
		{
			if (MetaUtilities.INVALIDFLOWNAMECHARACTERS.indexOf(name.substring(i, i+1)) != -1)
			{
				return 2;
			}
		}
		
		MdObjectStore tempStore = null;
		
		String repos = "A0000001." + m_repos;
		
		int valid = 0;
		
		try
		{
			/*
			 *	Connect to the foundation repository 
			 *	and then check to see if there is a 
			 *	flow called "name".
			 */
			
			tempStore = m_factory.createObjectStore(null, "tempStore");
			
			if (MetaUtilities.doesFlowExist(name, tempStore, repos))
			{
				valid = 3;
			}
		}
		catch (MdException mde)
		{
			throw mde;
		}
		finally
		{
			
			if (tempStore != null)
			{
				tempStore.dispose();
				tempStore = null;
			}
		}
		
		return valid;
	}

	
	public void setDirty()
	{
		m_dirty = true;
	}

	
	/**
	 * Clears the dirty mark. Only flag 1 also drops m_data so it is fetched again.
	 */
	private void resetDirty( int flag)
	{
		m_dirty = false;
		
		switch( flag )
		{
			
			// refresh the data to force a refetch.
			case 1:
				m_data = null;
				break;

			default:
				break;
		}
	}

	
	/**
	 * Loads the activity, scheduler and child jobs of flow. The error bits in m_errorFlag are 1
	 * when there is no compute location and 0x10 when a child has errors.
	 */
	private void initializeFromJFJob(JFJob flow, MdStore store) throws RemoteException, MdException
	{
		m_flow = flow;
		
		try
		{
			m_activity = (TransformationActivity) flow.getJobActivities().get(0);
		}
		catch (ArrayIndexOutOfBoundsException ex)
		{
			// A SCHEDULER_FLOW without an activity gets a new one. For any other role m_activity
			// keeps its earlier value, which may be null, and the later getSteps call then fails.
			if (m_flow.getTransformRole().compareTo("SCHEDULER_FLOW") == 0)
			{
				m_activity = (TransformationActivity) m_factory.createComplexMetadataObject( m_store, 
																							 null, 
																							 m_flow.getName(),
																							 "TransformationActivity",
																							 m_repos, 
																							 null);
				m_flow.getJobActivities().add(m_activity);
			}
		}
		
		try
		{
			m_scomponent = (ServerComponent)flow.getComputeLocations().get(0);
		
			// initialize this here since it is used everywhere...
			m_scheduler = MetaUtilities.getSchedulingServer(m_scomponent);
		}
		catch (ArrayIndexOutOfBoundsException ex)
		{
			m_scomponent = null;
			m_scheduler = null;
			m_errorFlag |= 1;
		}

		
		
		ArrayList	deletelist = new ArrayList();
		
		// check for a triggering event.
		TriggerEvent te = getTriggerEvent();
		
		if (null != te)
		{
			m_triggeringEvent = te.getEvent();
		}
		
		Iterator i = m_activity.getSteps().iterator();
		
		while (i.hasNext())
		{
			TransformationStep step = (TransformationStep) i.next();
			
			JFJob jfjob = null;
			
			if( step instanceof SyncStep )
			{
				// skip..
				if (step.getSuccessorDependencies().size() == 0 &&
				    step.getPredecessorDependencies().size() == 0)
				{
					// easy check to see if this is a stray SyncStep
					
					try
					{
						Event	event = (Event) step.getTriggeringEvents().get(0);
						
						// some events will have properties associated!
						// NOTE: This call could error out.
						int numProperties = event.getProperties().size();
					
						if (numProperties == 0)
						{
							deletelist.add(step);
						}				
					}
					catch (RuntimeException re)
					{
						deletelist.add(step);
					}
				}
			}
			else
			{
				try
				{
					jfjob = (JFJob) step.getTransformations().get(0);
					
					// set the name of the connection -- just in case!
					step.setName(JobEvent.getName(jfjob));
					
					if (step.getTransformRole().equalsIgnoreCase("JOB"))
					{
						DeployedJob djob = new DeployedJob(jfjob);
						
						if (djob.hasErrors())
						{
							m_errorFlag |= 0x10;
							m_JobsInError.add( djob );
						}

						m_jobs.add( djob );
						
						String reposID = "A0000001." + m_repos;
						
						MetaUtilities.fixJFJobMetadata(jfjob, step, m_store, reposID);
					}
					else if (step.getTransformRole().equalsIgnoreCase("FLOW"))
					{
						DeployedFlow sflow = new DeployedFlow(jfjob, m_store);
						
						if (sflow.hasErrors())
						{
							m_errorFlag |= 0x10;	
							m_JobsInError.add( sflow );
						}
						
						m_jobs.add( sflow );
					}
					else
					{
						// DEFAULT IS JOB
						DeployedJob djob = new DeployedJob(jfjob);
						
						if (djob.hasErrors())
						{
							m_errorFlag |= 0x10;
							m_JobsInError.add( djob );
						}

						m_jobs.add( djob );
						
						String reposID = "A0000001." + m_repos;
						
						MetaUtilities.fixJFJobMetadata(jfjob, step, m_store, reposID);					
					}
					
				}
				catch (InvalidParameterException ex)
				{
					// A parameter error counts as a job error only when the job is not itself a
					// SCHEDULER_FLOW.
					if ((null != jfjob) && (jfjob.getTransformRole().compareTo("SCHEDULER_FLOW") != 0))
					{
						m_errorFlag |= 0x10;					
					}
				}
				catch (ArrayIndexOutOfBoundsException ex)
				{
					/*
					 *	There are no transformations associated with this step.
					 */
				}
			}	
		}
		
		if (deletelist.size() > 0)
		{
			m_factory.deleteMetadataObjects(deletelist);
		}

	}

	
	/**
	 * The factory and store come from store when it is given; otherwise a new store named after
	 * the flow is created. A null repos throws only after the factory and store have been set.
	 */
	private void initialize(String name, MdObjectStore store, String repos) throws RemoteException, MdException
	{
		if (store != null)
		{
			// use the store from the MDF
			m_factory = store.getFactory();
			m_store = store;
		}
		else
		{
			// create a factory and a store
			m_factory = MetaUtilities.getMdFactory( false );
			m_store = m_factory.createObjectStore(null, "DeployedFlow_" + name);
		}
		
		if (repos != null)
		{
			m_repos = repos;
		}
		else
		{
			throw new InvalidParameterException(m_bundle.getString("DeployedFlow.InvalidParam.RepositoryID.txt"));
		}
		
	}

	/**
	 * Converts one display event into dependencies of djob. A grouping becomes an intermediate job
	 * that collects its member events, and djob then depends on that job as a whole. A null info
	 * adds nothing.
	 */
	private void processFlowEventInfo(FlowInfo flow, DisplayInfo info, DeployedJob djob, List djobs) throws RemoteException, MdException, SchedulerException
	{
		if (info == null)
			return;
		if (info instanceof GroupingEventInfo)
		{ // group the dependencies
			GroupingEventInfo ginfo = (GroupingEventInfo) info;
			int condition = -1;
			switch (ginfo.getEventType())
			{
				// Grouping event type 0 maps to condition 31 and every other type maps to 32. The
				// chosen condition applies only to the final link from djob to the group job.
				case 0:
					condition = 31;
					break;
				default:
					condition = 32;
					break;
			}
			List list = ginfo.getDependencies();
			int numEvents = list.size();
			// The group job must exist before resetEventId, so the grouping's display id can be
			// rebound to the logical job id of the new group job.
			DeployedJob depend = groupDependencies(list, condition, null);
			flow.resetEventId(ginfo.getId(), depend.getLogicalJob(m_activity).getId());
			for (int x = 0; x < numEvents; x++)
			{
				DisplayInfo ai = (DisplayInfo) list.get(x);
				// Nested groups recurse with depend as the parent, so each level of grouping gets
				// its own intermediate job.
				if (ai instanceof GroupingEventInfo)
					processFlowEventInfo(flow, ai, depend, djobs);
				else
					if (ai instanceof JobEventInfo)
					{
						DeployedFlow subflow = null;
						JobEventInfo jei = (JobEventInfo) ai;
						// job is null when no deployed job matches the event's job id.
						DeployedJob job = findJobInList(jei.getJobInfo(), djobs);
						int type = jei.getEventType();
						// Types 0-2 and 6-8 are plain state dependencies, 3 compares an exit code,
						// and 4-5 carry a time value. Types 10, 11, 13-16 and 18 apply the same
						// three kinds to the subflow whose id matches the job. Any other type adds
						// nothing.
						switch (type)
						{
							case 0:
							case 1:
							case 2:
							case 6:
							case 7:
							case 8:
								addJobSimpleDependency(depend, job, type, null);
								break;
							case 3:
								addJobExitCodeDependency(depend, job, jei.getOperator(), jei.getValue(), null);
								break;
							case 4:
							case 5:
								addJobTimeDependency(depend, job, type, jei.getValue(), null);
								break;
							case 10:
							case 11:
							case 16:
							case 18:
								// subflow is null when no DeployedFlow in getJobs() has the job's
								// id.
								subflow = findSubflowInList(job);
								addJobSimpleDependency(depend, subflow, type, null);
								break;
							case 13:
								subflow = findSubflowInList(job);
								addJobExitCodeDependency(depend, subflow, jei.getOperator(), jei.getValue(), null);
								break;
							case 14:
							case 15:
								subflow = findSubflowInList(job);
								addJobTimeDependency(depend, subflow, type, jei.getValue(), null);
								break;
						}
					}
					else
						if (ai instanceof TimeEventInfo)
						{
							TimeEventInfo tei = (TimeEventInfo) ai;
							addTimeEvent(depend, new TimeEvent(tei, m_scheduler));
						}
						else
							if (ai instanceof FileEventInfo)
							{
								FileEventInfo fei = (FileEventInfo) ai;
								addFileEvent(depend, new FileEvent(fei));
							}
			}
			// This runs after all members are attached, so djob's dependency points at a fully
			// populated group job.
			addJobSimpleDependency(djob, depend, condition, null);
		}
		else
			if (info instanceof JobEventInfo)
			{
				DeployedFlow subflow = null;
				JobEventInfo jei = (JobEventInfo) info;
				DeployedJob job = findJobInList(jei.getJobInfo(), djobs);
				int type = jei.getEventType();
				// Uses the same type mapping as the grouped branch, but attaches directly to djob
				// instead of to a group job.
				switch (type)
				{
					case 0:
					case 1:
					case 2:
					case 6:
					case 7:
					case 8:
						addJobSimpleDependency(djob, job, type, null);
						break;
					case 3:
						addJobExitCodeDependency(djob, job, jei.getOperator(), jei.getValue(), null);
						break;
					case 4:
					case 5:
						addJobTimeDependency(djob, job, type, jei.getValue(), null);
						break;
					case 10:
					case 11:
					case 16:
					case 18:
						subflow = findSubflowInList(job);
						addJobSimpleDependency(djob, subflow, type, null);
						break;
					case 13:
						subflow = findSubflowInList(job);
						addJobExitCodeDependency(djob, subflow, jei.getOperator(), jei.getValue(), null);
						break;
					case 14:
					case 15:
						subflow = findSubflowInList(job);
						addJobTimeDependency(djob, subflow, type, jei.getValue(), null);
						break;
				}
			}
			else
				if (info instanceof TimeEventInfo)
				{
					TimeEventInfo tei = (TimeEventInfo) info;
					addTimeEvent(djob, new TimeEvent(tei, m_scheduler));
				}
				else
					if (info instanceof FileEventInfo)
					{
						FileEventInfo fei = (FileEventInfo) info;
						addFileEvent(djob, new FileEvent(fei));
					}
	}

	/**
	 * Returns the first job whose id equals jinfo's id, ignoring case, or null if none matches.
	 */
	private DeployedJob findJobInList(DisplayInfo jinfo, List djobs) throws RemoteException
	{
		DeployedJob job = null;
		Iterator i = djobs.iterator();
		boolean notFound = true;
		while (i.hasNext() && notFound)
		{
			DeployedJob tjob = (DeployedJob) i.next();
			if (tjob.getId().compareToIgnoreCase(jinfo.getId()) == 0)
			{
				job = tjob;
				notFound = false;
			}
		}
		return job;
	}

	/**
	 * Ids are compared case-sensitively here. A RemoteException is swallowed and treated the same
	 * as no match, returning null.
	 */
	private DeployedFlow findSubflowInList(DeployedJob djob)
	{
		try
		{
			String id = djob.getId();
			Iterator i = getJobs().iterator();
			while (i.hasNext())
			{
				Object obj = i.next();
				if (obj instanceof DeployedFlow)
				{
					DeployedFlow subflow = (DeployedFlow) obj;
					if (subflow.getId().compareTo(id) == 0)
						return subflow;
				}
			}
		}
		catch (RemoteException ex)
		{
		}
		return null;
	}

	/**
	 * The result of validateName selects the outcome. 0 creates the JFJob object, 1 and 2 reject
	 * the name for invalid characters, and 3 rejects it as not unique. Any other value is treated
	 * as an internal error.
	 */
	private void validateFlowname(String name, ServerComponent scomponent) throws IllegalArgumentException, RemoteException, MdException
	{
		int isValid = validateName(name);
		IllegalArgumentException ex = null;
		switch (isValid)
		{
			case 0:
				createJFJobObject(name, scomponent);
				break;
			case 1:
			case 2:
				ex = new IllegalArgumentException(MetaUtilities.messageString(m_bundle.getString("MetaUtilities.invalidName.msg.fmt"), MetaUtilities.INVALIDFLOWNAMECHARACTERS));
				throw ex;
			case 3:
				ex = new IllegalArgumentException(m_bundle.getString("MetaUtilities.notUniqueName.msg.txt"));
				throw ex;
			default:
				throw new RuntimeException("INTERNAL ERROR: DeployedFlow constructor");
		}
	}

	public void refresh() throws MdException, RemoteException
	{
		// The store is created lazily, on the first refresh that finds none.
		if (m_store == null)
			m_store = m_factory.createObjectStore(null, "DeployedFlow"); //$NON-NLS-1$
		// undelete the objects.
		Map ids = m_store.getDeletedObjects();
		// The key set is copied first because restoreObject may change the deleted-objects map
		// while this loop walks it.
		Iterator iter = (new ArrayList(ids.keySet())).iterator();
		while (iter.hasNext())
		{
			String id = (String) iter.next();
			// Only deletions recorded in m_deleteList are restored, and each id is dropped from
			// that list once it is restored.
			if (m_deleteList.contains(id))
			{
				m_store.restoreObject(id);
				m_deleteList.remove(id);
			}
		}
		// The flow must be refreshed before its first job activity is read, or m_activity would
		// come from stale data.
		m_store.refreshObjectFromServer(m_flow, true, true);
		m_activity = (TransformationActivity) m_flow.getJobActivities().get(0);
		m_store.refreshObjectFromServer(m_activity, true, true);
		Iterator triggerSteps = m_flow.getSteps().iterator();
		while (triggerSteps.hasNext())
		{
			TransformationStep step = (TransformationStep) triggerSteps.next();
			// Only SyncStep trigger steps are refreshed here; the other steps are reloaded with
			// the jobs.
			if (step instanceof SyncStep)
				m_store.refreshObjectFromServer(step, true, true);
		}
		getSchedulerComponentFromServer();
		// This resets the schedule id to the same value a new instance starts with.
		m_scheduleID = -2L;
		// Triggering is rebuilt before the jobs are reloaded from the server.
		setupTriggering(false);
		getJobsRefreshedFromServer();
		m_dirty = true;
	}

	public void restoreFromServer() throws MdException, RemoteException
	{
		// refresh reloads the flow and rebuilds m_jobs. Each job in that rebuilt list is then
		// refreshed too.
		refresh();
		if (m_jobs != null)
		{
			Iterator i = m_jobs.iterator();
			while (i.hasNext())
			{
				Object obj = i.next();
				if (obj instanceof DeployedJob)
					((DeployedJob) obj).refresh();
			}
		}
	}

	public long getScheduleID()
	{
		return m_scheduleID;
	}

	public void setScheduleID(long id)
	{
		m_scheduleID = id;
	}

	public String getQueue()
	{
		// The value is cached after the first successful lookup. On a metadata or remote error it
		// stays null, so the next call tries again. With several QUEUE properties, the last one
		// wins.
		if (m_queue == null)
		{
			try
			{
				List properties = m_flow.getProperties();
				int numprops = properties.size();
				for (int propertyCounter = 0; propertyCounter < numprops; propertyCounter++)
				{
					Property property = (Property) properties.get(propertyCounter);
					if (property.getPropertyName().equalsIgnoreCase("QUEUE")) //$NON-NLS-1$
						m_queue = property.getDefaultValue();
				}
			}
			catch (MdException mde)
			{
				m_queue = null;
			}
			catch (RemoteException re)
			{
				m_queue = null;
			}
		}
		return m_queue;
	}

	public boolean setQueue(String queue)
	{
		// The field changes even if the metadata update fails, and the flow is marked dirty only
		// when a property is returned.
		m_queue = queue;
		try
		{
			Property property = MetaUtilities.setStringProperty(m_flow, "QUEUE", m_factory, m_store, m_queue); //$NON-NLS-1$
			if (property != null)
			{
				m_flow.addElementToChangeList(property);
				m_dirty = true;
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
		return true;
	}

	public java.awt.Frame getFrame()
	{
		return m_frame;
	}

	public void setFrame(java.awt.Frame frame)
	{
		m_frame = frame;
	}

	public String getScheduledUser() throws MdException, RemoteException
	{
		return getScheduledUser(m_flow);
	}

	/**
	 * A SUBMITTED value of "1" means submitted with no known user and yields null. "0" means not
	 * submitted, and the search goes on. Any other value is returned as the user name.
	 */
	public static String getScheduledUser(JFJob flow) throws MdException, RemoteException
	{
		List properties = flow.getProperties();
		int numprops = properties.size();
		for (int propertyCounter = 0; propertyCounter < numprops; propertyCounter++)
		{
			Property property = (Property) properties.get(propertyCounter);
			if (property.getPropertyName().equalsIgnoreCase("SUBMITTED")) //$NON-NLS-1$
			{
				String username = property.getDefaultValue();
				if (username.equalsIgnoreCase("1")) //$NON-NLS-1$
					return null;
				else
					if (!username.equalsIgnoreCase("0")) //$NON-NLS-1$
						return username;
			}
		}
		return null;
	}

	public boolean isFlowSubmitted() throws MdException, RemoteException
	{
		return isFlowSubmitted(m_flow);
	}

	/**
	 * Any SUBMITTED value other than "0" counts as submitted, including "1" and a user name.
	 */
	public static boolean isFlowSubmitted(JFJob flow) throws MdException, RemoteException
	{
		List properties = flow.getProperties();
		int numprops = properties.size();
		for (int propertyCounter = 0; propertyCounter < numprops; propertyCounter++)
		{
			Property property = (Property) properties.get(propertyCounter);
			if (property.getPropertyName().equalsIgnoreCase("SUBMITTED")) //$NON-NLS-1$
			{
				if (!property.getDefaultValue().equalsIgnoreCase("0"))//submitted //$NON-NLS-1$
					return true;
			}
		}
		return false;
	}

	/**
	 * Only the first SUBMITTED property is changed. Returns true even when no such property
	 * exists, in which case nothing is changed.
	 */
	public boolean setFlowSubmitted(boolean submitted)
	{
		try
		{
			List properties = m_flow.getProperties();
			int numprops = properties.size();
			for (int propertyCounter = 0; propertyCounter < numprops; propertyCounter++)
			{
				Property property = (Property) properties.get(propertyCounter);
				if (property.getPropertyName().equalsIgnoreCase("SUBMITTED")) //$NON-NLS-1$
				{
					if (submitted)
					{
						String username = m_scheduler.getCurrentUserID();
						// "1" stands in for a submitted flow when no user id is available;
						// getScheduledUser reads it back as null.
						property.setDefaultValue(username != null ? username : "1"); //$NON-NLS-1$
					}
					else
					{
						// Before the flow is marked unsubmitted, it is removed from the scheduler.
						// Removal failures are printed or ignored, and the property is still set
						// to "0".
						if (m_scheduler != null && m_scheduler.isFlowScheduled(this))
						{
							try
							{
								m_scheduler.removeFlow(this, getTriggerType());
							}
							catch (UnsupportedOperationException ex)
							{
							}
							catch (SchedulerException ex)
							{
								m_factory.getUtil().printOutputln(ex.getLocalizedMessage());
							}
							catch (Exception ex)
							{
								m_factory.getUtil().printOutputln(ex.getStackTrace().toString());
							}
						}
						property.setDefaultValue("0"); //not submitted //$NON-NLS-1$
					}
					m_flow.addElementToChangeList(property);
					m_dirty = true;
					return true;
				}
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
		return true;
	}

	/**
	 * Returns false when the flow is not scheduled or removal fails. On success, the flow is
	 * marked unsubmitted and committed without validation.
	 */
	public boolean unschedule()
	{
		boolean unscheduled = true;
		if (m_scheduler.isFlowScheduled(this))
			try
			{
				unscheduled = m_scheduler.removeFlow(this, getTriggerType());
				if (unscheduled)
				{
					setFlowSubmitted(m_flow, m_scheduler, false);
					commitChangesWithNoValidation();
					return true;
				}
				return false;
			}
			catch (UnsupportedOperationException ex)
			{
				return false;
			}
			catch (SchedulerException ex)
			{
				return false;
			}
			catch (RemoteException ex)
			{
				return false;
			}
			catch (MdException ex)
			{
				return false;
			}
		return false;
	}

	/**
	 * This static form finds the scheduled flow by its generated name rather than by this
	 * instance.
	 */
	private static boolean setFlowSubmitted(JFJob flow, Scheduler scheduler, boolean submitted) throws SchedulerException
	{
		try
		{
			List properties = flow.getProperties();
			int numprops = properties.size();
			for (int propertyCounter = 0; propertyCounter < numprops; propertyCounter++)
			{
				Property property = (Property) properties.get(propertyCounter);
				if (property.getPropertyName().equalsIgnoreCase("SUBMITTED")) //$NON-NLS-1$
				{
					if (submitted)
					{
						String username = scheduler.getCurrentUserID();
						property.setDefaultValue(username != null ? username : "1"); //$NON-NLS-1$
					}
					else
					{
						String flowname = scheduler.genFlowName(flow);
						if (scheduler.isFlowScheduled(flowname))
							scheduler.removeFlow(flowname);
						property.setDefaultValue("0"); //not submitted //$NON-NLS-1$
					}
					flow.addElementToChangeList(property);
					return true;
				}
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
		return true;
	}

	/**
	 * Returns an empty string when the flow has no SCHEDULEID property.
	 */
	public String getFlowID() throws MdException, RemoteException
	{
		List properties = m_flow.getProperties();
		int numprops = properties.size();
		for (int propertyCounter = 0; propertyCounter < numprops; propertyCounter++)
		{
			Property property = (Property) properties.get(propertyCounter);
			if (property.getPropertyName().equalsIgnoreCase("SCHEDULEID")) //$NON-NLS-1$
				return property.getDefaultValue();
		}
		return ""; //$NON-NLS-1$
	}

	public boolean setFlowID(String schedulerFlowID)
	{
		try
		{
			List properties = m_flow.getProperties();
			int numprops = properties.size();
			for (int propertyCounter = 0; propertyCounter < numprops; propertyCounter++)
			{
				Property property = (Property) properties.get(propertyCounter);
				if (property.getPropertyName().equalsIgnoreCase("SCHEDULEID")) //$NON-NLS-1$
				{
					property.setDefaultValue(schedulerFlowID);
					m_flow.addElementToChangeList(property);
					m_dirty = true;
					return true;
				}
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
		return true;
	}

	/**
	 * Flow ids are compared ignoring case. A remote failure counts as not equal.
	 */
	public boolean equals(Object obj)
	{
		if (obj != null && obj instanceof DeployedFlow)
			try
			{
				if (!m_flow.getId().equalsIgnoreCase(((DeployedFlow) obj).getId()))
					return false;
				return true;
			}
			catch (RemoteException ex)
			{
				return false;
			}
		else
			return false;
	}

	/**
	 * This hash uses the raw characters of the id, multiplying by 10 at each step. For example,
	 * "AB" gives 65*10+66 = 716. On long ids the int wraps around.
	 */
	public int hashCode()
	{
		if (m_flow != null)
			try
			{
				int value = 0;
				String id = m_flow.getId();
				for (int x = 0; x < id.length(); x++)
				{
					char c = id.charAt(x);
					value *= 10;
					value += c;
				}
				return value;
			}
			catch (RemoteException ex)
			{
				return super.hashCode();
			}
		else
			return super.hashCode();
	}

	public String toString()
	{
		String text = null;
		try
		{
			text = m_flow.getName();
		}
		catch (RemoteException ex)
		{
			// A remote failure yields an empty name rather than null.
			text = ""; //$NON-NLS-1$
		}
		return text;
	}

	public String getId() throws RemoteException
	{
		return m_flow.getId();
	}

	public JFJob getMetadataObject()
	{
		return m_flow;
	}

	public TransformationActivity getTA()
	{
		return m_activity;
	}

	public static TransformationActivity getTA(JFJob flow) throws RemoteException, MdException
	{
		return (TransformationActivity) flow.getJobActivities().get(0);
	}

	/**
	 * Get the Map of the names of the jobs contained in this flow and their job IDs
	 * @return A HashMap of the jobs contained in this flow
	 * @throws RemoteException on a failed remote call
	 * @throws MdException on a metadata error
	 * @throws SchedulerException on a scheduler error
	 */
	public HashMap getJobNamesList() throws RemoteException, MdException, SchedulerException
	{
		return getJobNamesList(m_flow);
	}

	/**
	 * Maps each job name to its id, skipping SyncStep nodes. If two jobs share a name, the later
	 * one replaces the earlier. The flow id needs at least 8 characters, because its first 8 form
	 * the repository id.
	 */
	public static HashMap getJobNamesList(JFJob flow) throws RemoteException, MdException, SchedulerException
	{
		HashMap jobNames = new HashMap();
		MdFactory factory = flow.getObjectStore().getFactory();
		MdStore store = factory.createObjectStore(null, "getJobNamesList"); //$NON-NLS-1$
		String flowid = flow.getId();
		String repos = new StringBuffer().append("A0000001.").append(flowid.substring(0, 8)).toString(); //$NON-NLS-1$
		// The template loads the activities, properties and related objects in one request into a
		// private store, which is disposed before returning.
		JFJob jfjob1 = MetaUtilities.getJFJob(flowid, "<Templates><JFJob><JobActivities/><ComputeLocations/><TargetSpecifications/><Properties/><Trees/><AssociatedJob/><SourceCode/><SourceSpecifications/></JFJob></Templates>", store, repos); //$NON-NLS-1$
		TransformationActivity ta = (TransformationActivity) jfjob1.getJobActivities().get(0);
		if (ta != null)
		{
			Iterator i = ta.getSteps().iterator();
			while (i.hasNext())
			{
				TransformationStep step = (TransformationStep) i.next();
				if (step instanceof SyncStep) // ignore nodes in the precedence/flow definitions
					continue;
				try
				{
					JFJob jfjob2 = (JFJob) step.getTransformations().get(0);
					if (jfjob2 != null)
						jobNames.put(jfjob2.getName(), jfjob2.getId());
				}
				catch (ArrayIndexOutOfBoundsException ex)
				{
				}
			}
		}
		store.dispose();
		return jobNames;
	}

	public MdObjectStore getStore() throws RemoteException
	{
		// Falls back to the flow's own store when none has been created yet.
		if (m_store == null && m_flow != null)
			m_store = (MdObjectStore) m_flow.getObjectStore();
		return m_store;
	}

	public String getDateCreated(boolean localformat)
	{
		return getDateCreated(m_flow, localformat);
	}

	public static String getDateCreated(JFJob flow, boolean localformat)
	{
		String dtc = null;
		try
		{
			dtc = MetaUtilities.getDateCreated(flow, localformat);
		}
		catch (RemoteException ex)
		{
			// On remote failure, the exception message is returned in place of a date string.
			dtc = ex.getMessage();
		}
		return dtc;
	}

	public Date getDateCreated()
	{
		return getDateCreated(m_flow);
	}

	public static Date getDateCreated(JFJob flow)
	{
		try
		{
			return MetaUtilities.getDateCreated(flow);
		}
		catch (RemoteException ex)
		{
			return null;
		}
		catch (ParseException ex)
		{
			return null;
		}
	}

	public String getDateModified(boolean localformat)
	{
		return getDateModified(m_flow, m_activity, localformat);
	}

	/**
	 * The modified date is taken over the flow, its compute locations, its steps, and the steps of
	 * its activity. If a metadata error occurs, only the flow and the activity are used, and the
	 * activity may be null.
	 */
	public static String getDateModified(JFJob flow, TransformationActivity activity, boolean localformat)
	{
		String dtm = null;
		try
		{
			ArrayList list = new ArrayList();
			list.add(flow);
			try
			{
				list.addAll(flow.getComputeLocations());
				list.addAll(flow.getSteps());
				if (activity == null)
					activity = (TransformationActivity) flow.getJobActivities().get(0);
				if (activity != null)
					list.addAll(activity.getSteps());
			}
			catch (MdException ex)
			{
				list.clear();
				list.add(flow);
				list.add(activity);
			}
			dtm = MetaUtilities.getDateModified(list, localformat);
		}
		catch (RemoteException ex)
		{
			dtm = ex.getMessage();
		}
		return dtm;
	}

	public Date getDateModified()
	{
		return getDateModified(m_flow, m_activity);
	}

	public static Date getDateModified(JFJob flow, TransformationActivity activity)
	{
		try
		{
			ArrayList list = new ArrayList();
			list.add(flow);
			try
			{
				list.addAll(flow.getComputeLocations());
				list.addAll(flow.getSteps());
				if (activity == null)
					activity = (TransformationActivity) flow.getJobActivities().get(0);
				if (activity != null)
					list.addAll(activity.getSteps());
			}
			catch (MdException ex)
			{
				list.clear();
				list.add(flow);
				list.add(activity);
			}
			return MetaUtilities.getDateModified(list);
		}
		catch (RemoteException ex)
		{
			return null;
		}
	}

	public List getProperties() throws MdException, RemoteException
	{
		return m_flow.getProperties();
	}

    public String getName() throws RemoteException
	{
        return getName(m_flow);
    }

    
    public static String getName(JFJob flow) throws RemoteException
	{
        if ( flow == null )
            return null;
        else 
        return flow.getName();
    }

    public int getDefaultGrouping()
	{
        return m_defaultGrouping;
    }

    /**
     * Returns 31 only when the job's step has exactly one predecessor dependency, that dependency
     * has exactly one successor, and that successor is a sync step whose role is "AND". Every
     * other shape returns 32, as does a sync step whose role is neither "AND" nor "OR".
     */
    public int getDefaultGrouping(DeployedJob job) throws RemoteException, MdException
    {
        TransformationStep step = (TransformationStep)job.getLogicalJob( m_activity );
        
        // A sync step carries its own grouping, so it is answered from its role without looking at
        // any dependencies.
        if ( step instanceof SyncStep )
            return DeployedFlow.getGroupingType( (SyncStep)step);

        List predecessors = step.getPredecessorDependencies();
        if ( predecessors.size() == 1 )
        {
            java.util.Iterator iterator = predecessors.iterator();
            StepPrecedence sp = (StepPrecedence) iterator.next();
            if (sp != null)
            {
                List successors = sp.getSuccessors();
                if ( successors.size() == 1)
                {
                    java.util.Iterator i = successors.iterator();
                    TransformationStep predStep =  (TransformationStep) i.next();
                    if ( predStep instanceof SyncStep )
                    {
                        if ( predStep.getTransformRole().equalsIgnoreCase("AND") )
                            return 31;
                        else if ( predStep.getTransformRole().equalsIgnoreCase("OR") )
                            return 32;
                    }
                    else 
                        return 32;

                }
                else
                    return 32;
            }
            else
                return 32;
        }
        else
            return 32;
        
        return 32;
    }

    /**
     * The role match is case-insensitive. Any role other than "AND", including "OR" or something
     * unknown, yields 32.
     */
    public static int getGroupingType(SyncStep step) throws RemoteException
    {
        int grouping = 32;
        if ( step.getTransformRole().equalsIgnoreCase("AND") )
        {
            grouping = 31;
        }

        return grouping;
    }

    
    public Tree getFolder() throws RemoteException,	MdException
    {
        return getFolder(m_flow);
    }

    
    /**
     * Only the first tree is taken as the folder. An empty tree list gives null, so callers must
     * check for null before reading the folder name.
     */
    public static Tree getFolder(JFJob flow) throws RemoteException,	MdException
    {
        List trees = flow.getTrees();
        if ( trees.size() > 0 )
            return (Tree)trees.get(0);
        else
            return null;
    }

    
    /**
     * Clearing the list first leaves the flow in exactly one folder. A null folder is added as it
     * stands.
     */
    public boolean setFolder(Tree folder) throws RemoteException,	MdException
	{
        List trees = m_flow.getTrees();
        trees.clear();

        return trees.add(folder);
    }

    public AssociationList getResposibleParty() throws RemoteException,	MdException
	{
        if ( m_flow != null )
            return m_flow.getResponsibleParties();
        else
            return null;
    }

    public boolean addResposibleParty(ResponsibleParty party) throws RemoteException, MdException
	{
        if ( party != null && m_flow != null)
            return m_flow.getResponsibleParties().add(party);
        else
            return false;
    }

    public boolean setResposibleParties(AssociationList list) throws RemoteException
	{
        if ( m_flow != null)
		{
            m_flow.setResponsibleParties(list);
            return true;
        }
        return false;
    }

    
    public boolean setResposibleParties(List list) throws RemoteException, MdException
	{
        if ( m_flow != null )
		{
            // The existing parties are replaced rather than merged.
            m_flow.getResponsibleParties().clear();
            m_flow.getResponsibleParties().addAll(list);
            return true;
        }
        return false;
    }

    public boolean removeJob(DeployedJob job)
	{
        if ( m_jobs == null )
            return false;
       
        // The metadata removal runs only if the job was held locally. A metadata failure returns
        // false, but the job has already been taken out of the list by then.
        if ( m_jobs.remove(job) )
        {
            try
            {
                return job.remove(this);
            }
            catch (MdException mde)
            {
                return false;
            }
            catch (RemoteException mde)
            {
                return false;
            }
        }
        else
            return false;
    }

    public boolean removeJob(DeployedFlow subflow)
	{
        if ( m_jobs == null )
            return false;

        if ( m_jobs.remove(subflow) )
        {
            try
            {
                return subflow.remove(this);
            }
            catch (MdException mde)
            {
                return false;
            }
            catch (RemoteException mde)
            {
                return false;
            }
        }
        else
            return false;
    }

    
    /**
     * Deletes from this flow's steps the first non-sync step whose first activity's first job has
     * the same FQID as dflow, compared case-insensitively, along with that step's events. It
     * returns true even when no step matches, so a false result never means the step was absent.
     */
    public boolean remove(DeployedFlow dflow) throws MdException, RemoteException
	{
        JFJob flow = dflow.getMetadataObject();
        if ( flow != null )
		{
            AssociationList steps =  m_flow.getSteps();
            int numsteps = steps.size();
            for (int i=0; i < numsteps ; i++ )
			{
                if ( ! ( steps.get(i) instanceof SyncStep ) )
				{
                    TransformationStep step = (TransformationStep) steps.get(i);
                    if ( step.getActivities() != null &&  step.getActivities().size() > 0)
					{
                        TransformationActivity activity = (TransformationActivity)step.getActivities().get(0);
                        JFJob currentFlow = null;
                        AssociationList transformations = activity  != null ? activity.getJobs() : null;
                        if ( transformations != null && transformations.size() > 0 )
                             currentFlow = (JFJob)transformations.get(0);
                        if ( currentFlow != null )
						{ 
                                if ( flow.getFQID().equalsIgnoreCase( currentFlow.getFQID()) )
								{
                                    //remove the job
                                    DeployedJob.deleteEvents(step);
                                    step.delete();
                                    step.updateMetadataAll();
                                    // After the step is deleted, dflow is told to drop this flow
                                    // from its own job list and then reloads.
                                    dflow.removeJob(this);
                                    dflow.refresh();
                                    return true;
                                }
                        }
                    }
                }
            }
        }
        return true;//flow was not found or no jobs
    }

    
    /**
     * Steps are collected last to first, with their events deleted along the way, and are then
     * removed in one batch call. Sync steps are kept.
     */
    public void removeThisSubFlowFromAllFlows() throws MdException, RemoteException
	{
        ArrayList deleteList = new ArrayList();
        Object[] steps  = m_flow.getSteps().toArray();
        int stlen = steps.length;
        for (int j = stlen - 1; j >=0; j-- )
		{
            if ( ! (steps[j] instanceof SyncStep ) )
			{
                TransformationStep step = (TransformationStep) steps[j];
                DeployedJob.deleteEvents(step);
                deleteList.add(step);
            }
        }
        if ( deleteList.size() > 0 )
            m_factory.deleteMetadataObjects(deleteList);
    }

    /**
     * Rebuilds the child list from the server, clearing the error list as well. A metadata or
     * remote failure leaves null rather than an empty list, so callers must handle null.
     * m_errorFlag is only ever OR-ed here and never cleared.
     */
    public List getJobsRefreshedFromServer()
	{
        m_jobs = new ArrayList();
        m_JobsInError = new ArrayList();
        try 
        {
            Iterator i = m_activity.getSteps(true).iterator();
            while ( i.hasNext())
			{
                TransformationStep step = (TransformationStep) i.next();
                if ( !  (step instanceof SyncStep) )
				{
                    try 
                    {
                        // A step without a transformation throws from get(0). That case is
                        // recorded as an error with the raw step added to m_JobsInError, and the
                        // step is not added to m_jobs.
                        JFJob jfjob = (JFJob) step.getTransformations(true).get(0);
                        if ( step.getTransformRole().equalsIgnoreCase("FLOW") )
                        {
                            DeployedFlow sflow = new DeployedFlow(jfjob, m_store);
                            if ( sflow.hasErrors() )
                            {
                                m_errorFlag |= 0x10;
                                m_JobsInError.add(sflow);
                            }
                            m_jobs.add(sflow);
                        }
                        else if ( step.getTransformRole().equalsIgnoreCase("JOB") )
                        {
                            DeployedJob djob = new DeployedJob(jfjob);
                            if ( djob.hasErrors() )
                            {
                                m_errorFlag |= 0x10;
                                m_JobsInError.add(djob);
                            }
                            m_jobs.add(djob);
                        }
                    }
                    catch ( ArrayIndexOutOfBoundsException ex )
					{
                        m_errorFlag |= 0x10;
                        m_JobsInError.add(step);
                    }
                }
            }
        }
        catch (MdException ex)
		{
            m_jobs = null;
        }
        catch (java.rmi.RemoteException ex)
		{
            m_jobs = null;
        }
        
        return m_jobs;
    }

    
    public List getJobs()
	{
        return m_jobs;
    }

    /**
     * When displayOnly is true, only the header fields are filled in and the flow's steps are left
     * untouched. Otherwise the method also prunes unusable steps from the metadata as a side
     * effect. Any RuntimeException makes it return null.
     */
    public static FlowInfo getInfo(JFJob flow, MdObjectStore store, boolean displayOnly) throws RemoteException,
        MdException
    {
		try 
		{
			SchedulerServerInfo scheduler = null;
			Scheduler schedulerServer = null;
			try
			{
			    // A flow with no compute location gets a null scheduler. A trigger event found
			    // later would then throw on scheduler.getClassId(), which is caught below and
			    // turns the whole result into null.
			    ServerComponent sc = (ServerComponent) flow.getComputeLocations().get(0);
			    scheduler = new SchedulerServerInfo(sc.getName(), sc.getClassIdentifier());
			    scheduler.setId(sc.getId());
				schedulerServer = MetaUtilities.getSchedulingServer(scheduler);
			}
			catch ( ArrayIndexOutOfBoundsException aioobe )
			{
			    scheduler = null; 
			}
	
			if (displayOnly)
			{
			    FlowInfo info = new FlowInfo(flow.getName(), (TriggerEventInfo) null, scheduler);
			    
			    String pfddata = getPFD(flow);
			    if (pfddata != null) 
			    {
			        FlowPFD pfd = new FlowPFD(pfddata);
			        info.setPFD(pfd);
			    }
			    
			    info.setDescription( flow.getDesc() );
			    info.setId(flow.getFQID() );
			    info.setFlowSubmitted( DeployedFlow.isFlowSubmitted(flow) );
			    Tree folder = getFolder(flow);
			    if ( folder != null )
			        info.setLocation( folder.getName() );
			    return info;
			}
			
			
			TriggerEventInfo trigger = null;
			List jobs = new ArrayList();
			HashMap events = new HashMap();
			ArrayList deletelist = new ArrayList();
			List flowSteps = flow.getSteps();
			int numSteps = flowSteps.size();
			for ( int index = 0; index < numSteps; index ++ )
			{
			    TransformationStep ts = (TransformationStep) flowSteps.get(index);
			    if ( ts instanceof SyncStep )
			    {
			        // Sync steps that have no triggering event, or only a null one, are queued for
			        // deletion. If several steps carry triggers, the last one processed wins.
			        List lstTriggeringEvents = ts.getTriggeringEvents();
			        if (null != lstTriggeringEvents && 0 != lstTriggeringEvents.size())
			        {
						String strName = null;
			            Event event = (Event) lstTriggeringEvents.get(0);
			            if ( event != null )
						{
							strName = TriggerEvent.makeValidTriggerName(event.getCondition(), scheduler.getClassId());
			                trigger =  new TriggerEventInfo(strName, scheduler, "Event");
			            }
			            else 
			                deletelist.add(ts);
			        }
			        else 
			            deletelist.add(ts);
			    }
			}
			
			TransformationActivity activity = (TransformationActivity) flow.getJobActivities().get(0);
			Iterator it = null;
			if ( activity != null )
			    it = activity.getSteps().iterator();
			while (it != null && it.hasNext() )
			{
			    TransformationStep step = (TransformationStep) it.next();
			    if ( step instanceof SyncStep )
			    {
			        // An isolated sync step whose first event has no properties is queued for
			        // deletion. A missing event also throws here, which queues it the same way.
			        if ( step.getSuccessorDependencies().size() == 0 && step.getPredecessorDependencies().size() == 0 )
			        {
			            try
			            {
			                java.util.List list = ((Event)step.getTriggeringEvents().get(0)).getProperties();
			                int numProperties = list.size();
			            if ( numProperties == 0 )
			                deletelist.add(step);
			            }
			            catch (RuntimeException e )
			            {
			                deletelist.add(step);
			            }
			        }
			    }
			    else
					{
			        JFJob jfjob = null;
			        try
			        {
						jfjob = (JFJob) step.getTransformations().get(0);
			            if ( step.getTransformRole().equalsIgnoreCase("JOB") )
			            {
			                ServerComponent bs = CommandUtilities.getServerComponentForJob(jfjob);
			                BatchServerInfo batchserver = new BatchServerInfo(bs.getName(), bs.getClassIdentifier());
							JobInfo job = new JobInfo(jfjob.getName(), jfjob.getFQID(), batchserver);
			                Tree folder = DeployedJob.getFolder(jfjob);
			                if ( folder != null )
			                    job.setLocation(folder.getName());
							// The step is renamed locally to the job-event name, but this method
							// never writes that name back.
							step.setName(JobEvent.getName(jfjob));
							jobs.add(job);
							
							DisplayInfo elist = getComplexEvents(step, job.getName(), job.getId(), flow.getName(), schedulerServer, false);
							events.put(job, elist);
			            }
			            else if ( step.getTransformRole().equalsIgnoreCase("FLOW") )
			            {
			                SchedulerServerInfo scheduler2 = null;
			                try
			                {
			                    // The subflow's scheduler is read from the parent flow's compute
			                    // location, not from the subflow's own.
			                    ServerComponent sc =(ServerComponent) flow.getComputeLocations().get(0);
			                    scheduler2 = new SchedulerServerInfo(sc.getName(), sc.getClassIdentifier());
			                    scheduler2.setId(sc.getId());
			                }
			                catch ( ArrayIndexOutOfBoundsException aioobe )
			                {
			                    scheduler2 = null; 
			                }
	
			                TriggerEventInfo trigger2 = null;
			                List flowSteps2 = ((JFJob)step.getTransformations().get(0)).getSteps();
					        int numSteps2 = flowSteps2.size();
					        for ( int index = 0; index < numSteps2; index ++ )
					        {
					            TransformationStep ts = (TransformationStep) flowSteps2.get(index);
					            if ( ts instanceof SyncStep )
					            {
					                List lstTriggeringEvents = ts.getTriggeringEvents();
					                if (null != lstTriggeringEvents && 0 != lstTriggeringEvents.size())
					                {
										Event event = (Event) lstTriggeringEvents.get(0);
										String strName = TriggerEvent.makeValidTriggerName(event.getCondition(), scheduler.getClassId());
					                    trigger2 =  new TriggerEventInfo(strName, scheduler2, "Event");
					                }
					                else 
					                    deletelist.add(ts);
					            }
					        }
		                    FlowInfo sflow =  new FlowInfo(jfjob.getName(), trigger2, scheduler2);
							jobs.add(sflow);
							
							DisplayInfo elist = getComplexEvents(step, sflow.getName(), sflow.getId(), flow.getName(), schedulerServer, false);
							events.put(sflow, elist);
			            }
			            else
			            {
				            // Steps whose job role marks them for scheduler deletion are pruned.
				            // Any other unknown role is simply ignored.
				            String role = jfjob.getTransformRole();
							if ( role.compareTo("SCHEDULER_FLOW_DELETE") == 0 ||
				                role.compareTo("SCHEDULER_JOB_DELETE") == 0  )
				                deletelist.add(step);
			            }
			        }
			        catch (InvalidParameterException ex)
			        {
			            // step is skipped
			        }
			        catch ( ArrayIndexOutOfBoundsException ex )
			        {
			            // step without a transformation is skipped
			        }
			    }
			}
			
			// All pruning from both loops happens in this single batch, before the info object is
			// built.
			if (deletelist.size() > 0 )
			    store.getFactory().deleteMetadataObjects(deletelist);
	
			FlowInfo info = new FlowInfo(flow.getName(), trigger, jobs, scheduler);
			Iterator i = jobs.iterator();
			while ( i.hasNext() )
			{
			    Object obj = i.next();
			    if ( obj instanceof JobInfo )
			    {
			        JobInfo job = (JobInfo) obj;
			        DisplayInfo elist = (DisplayInfo) events.get( obj );
			        info.addEvent(job, elist);
			    }
			    else if ( obj instanceof  FlowInfo )
			    {
			        FlowInfo sflow = (FlowInfo) obj;
			        // A subflow is keyed by a JobInfo with no batch server, so its events can be
			        // stored alongside those of ordinary jobs.
			        JobInfo jobinfo = new JobInfo(sflow.getName(), sflow.getId(), null);
			        DisplayInfo elist = (DisplayInfo) events.get( obj );
			        info.addEvent( jobinfo, elist);
			    }
			}
			
	        String pfddata = getPFD(flow);
	        if ( pfddata != null)
	        {
	            FlowPFD pfd = new FlowPFD(pfddata);
	            info.setPFD(pfd);
	        }
	        
	        info.setDescription( flow.getDesc() );
	        info.setId( flow.getFQID() );
	        info.setFlowSubmitted( DeployedFlow.isFlowSubmitted(flow) );
	        Tree folder = getFolder(flow);
	        if ( folder != null )
	            info.setLocation( folder.getName() );
			return info;
		}
		catch(RuntimeException ex)
		{
			return null;
		}
		
    }

    
    public FlowInfo getInfo() throws RemoteException, MdException, SchedulerException
	{
        // The cached info is reused only when the object is clean. resetDirty(1) below marks it
        // clean once the info is rebuilt.
        if ( m_info != null &&  ! m_dirty )
            return m_info;
        else
		{
            SchedulerServerInfo schinfo = null;
            if ( m_scomponent != null )
			{
                // The scheduling server is looked up once and then kept. Without a scheduler,
                // schinfo stays null.
                if ( m_scheduler == null )
                    m_scheduler = MetaUtilities.getSchedulingServer(m_scomponent);
                
                if ( m_scheduler != null )
				{
                    schinfo = new SchedulerServerInfo(m_scomponent.getName(), m_scheduler.getClassId());
                    schinfo.setId(m_scomponent.getFQID());
                    schinfo.setDescription(m_scomponent.getDesc());
                }
            }
            ArrayList triggerList = new ArrayList();
            TriggerEventInfo tinfo = getTriggerEventInfo(triggerList, schinfo);
            
            FlowPFD pfd = null;
            String pfdData = getPFD();
            if ( pfdData != null)
                pfd = new FlowPFD(pfdData);
            
            m_info = new FlowInfo(m_flow.getName(), tinfo, schinfo);
            Tree folder = getFolder();
            if ( folder != null )
                m_info.setLocation( folder.getName() );
            m_info.setTriggerEventList(triggerList);
            m_info.setId(m_flow.getFQID());
            m_info.setDescription( m_flow.getDesc() );
        
            if ( pfd != null)
                m_info.setPFD(pfd);

            setJobInfo(m_info, m_scheduler);
            
            if (isNotifyEmail())
                m_info.setEmailNotification(true, getEmailNotificationLevel(), getEmailAddress() );
            else 
                m_info.setEmailNotification(false, getEmailNotificationLevel(), getEmailAddress() );
            
            if ( hasAdvanceCompletion() )
                m_info.setCompletion(true, getCompletionLevel(), getCompletionSelectedJobs() );
            else 
                m_info.setCompletion(false, getCompletionLevel(),getCompletionSelectedJobs() );
            
            this.resetDirty( 1 );
            return m_info;
         }
    }

    
    private void setJobInfo(FlowInfo info, Scheduler scheduler) throws RemoteException, MdException
    {
        ArrayList jobsinfo = new ArrayList();
        // getJobs may return null after a failed refresh, and the loop here does not check for
        // that.
        Iterator it = getJobs().iterator();
        while ( it.hasNext() )
        {
            Object obj = it.next();
            DisplayInfo events = null;
            JobInfo jobinfo = null;
            if ( obj instanceof DeployedJob )
            {
                DeployedJob job =  (DeployedJob) obj;
                jobinfo = job.getInfo( info.getName() );
                jobinfo.setId(job.getId());
                GroupingEventInfo ginfo = info.getLogicalGrouping(jobinfo);
                if ( ginfo == null )
                {
                    // An explicit grouping already present on the info wins. Otherwise the default
                    // is derived, where 31 maps to GroupingEventInfo value 0 (AND) and anything
                    // else maps to 1 (OR).
                    if ( this.getDefaultGrouping(job) == 31  )
                        ginfo = new GroupingEventInfo( jobinfo, 0);//false grouping == AND
                    else
                        ginfo = new GroupingEventInfo(jobinfo, 1);//true  grouping == OR
                }
                info.setLogicalGrouping(jobinfo, ginfo);
                jobsinfo.add(jobinfo);
                events = getComplexEvents(job, info.getName(), scheduler, true);
            }
            else if ( obj instanceof DeployedFlow )
            {
                DeployedFlow subflow = (DeployedFlow) obj;
                jobinfo = new JobInfo(subflow.getName(), subflow.getId(), null);
                jobinfo.setAsSubflow();
                jobsinfo.add(jobinfo);
                events = getComplexEvents(subflow, info.getName(), scheduler, true);
            }
            else 
                continue;

            info.addEvent(jobinfo, events);
        }
        
        info.setJobs(jobsinfo);
    }

    public JTable getTable(boolean readFromServer) throws MdException, RemoteException, InvalidParameterException {
        JTable table = null;
        // A new table is built only when there is no cached data, the object is dirty, or a server
        // read is requested. In every other case this returns null, not a cached table.
        if ( m_data == null || m_dirty || readFromServer )
        {
            java.util.Vector list = null;
			try
			{
				list = getData(readFromServer);
			}
			catch (SchedulerException se)
			{
				// The SchedulerException is wrapped so it can be rethrown under this method's
				// declared exception, with the original kept as the cause.
				InvalidParameterException ex = new InvalidParameterException();
				ex.initCause( se );
				throw ex;
			}
            table =  new  JTable( list, getColumns() )
            {
                private static final long serialVersionUID = 1L;

                public String getToolTipText(MouseEvent e)
                {
                    Object tip = null;
                    Point p = e.getPoint();
                    int rowIndex = rowAtPoint(p);
                    int colIndex = columnAtPoint(p);
        
                    // A point outside any row or column gets an empty tooltip. A failed cell read
                    // gets an empty tooltip too.
                    if (rowIndex < 0 ||  colIndex <0) return "";
        
                        try {
                            tip = getValueAt(rowIndex, colIndex);
                        } catch (RuntimeException e1) {
                            tip = null;
                        }
                    return tip != null ? tip.toString() : "";
                }
            };
        }
        return table;
        
    }

    
    public Vector getColumns()
    {
        return FlowInfo.getColumns();
    }

	public Vector getData(boolean readFromServer) throws MdException, RemoteException, InvalidParameterException,
			SchedulerException {
		// The cached rows are rebuilt when none exist, when marked dirty, or when the caller asks
		// for a fresh read.
		if (m_data == null || m_dirty || readFromServer) {
			Vector row = null;
			if (m_info == null) {
				getInfo();
			}
			m_data = new Vector();
			// Rows are the flow itself, then its scheduler if one is set, then the flow's own
			// rows. With no info the result is an empty Vector.
			if (m_info != null) {
				row = new Vector();
				row.add(" ");
				row.add(m_info.getId());
				row.add(m_info.getName());
				row.add("TopFlow");
				row.add(" ");
				row.add(m_info.getLocation());
				row.add(getScheduledUser());
				row.add(m_info.getDescription());
				m_data.add(row);
				SchedulerServerInfo schinfo = m_info.getScheduler();
				if (schinfo != null) {
					row = new Vector();
					row.add(" ");
					row.add(schinfo.getId());
					row.add(schinfo.getName());
					row.add("Scheduler");
					row.add(schinfo.getClassId());
					row.add(" ");
					row.add(" ");
					row.add(schinfo.getDescription());
					m_data.add(row);
				}
				m_data.addAll(m_info.getData(true));
			}
			resetDirty(2);
		}

		return m_data;
	}

	public StringBuffer getXML() throws MdException, IOException, InvalidParameterException, SchedulerException {
		return getXML(false);
	}

	public StringBuffer getXML(boolean blankJobID) throws MdException, IOException, InvalidParameterException,
			SchedulerException {
		StringBuffer xmlbuffer = new StringBuffer();
		Vector jobDefs = new Vector();
		ExportJobDefinition definition = null;
		AssociationList steps = m_activity.getSteps();
		for (int i = 0; i < steps.size(); i++) {
			TransformationStep step = (TransformationStep) steps.get(i);
			if (!(step instanceof SyncStep)) {
				definition = getStepXML(step, xmlbuffer);
				// Blanking job ids is done per definition, using this flow's id.
				if (blankJobID) {
					definition.blankJobIds(this.m_flow.getId());
				}
				jobDefs.add(definition);
			}
		}

		Tree location = getFolder();
		String folder = (location != null) ? location.getName() : "";
		// The description has double quotes replaced with single quotes so the attribute stays
		// well formed. Other attribute values are written unescaped.
		xmlbuffer
				.append("<FlowDef  Name=\"" + getName() + "\" Id=\"" + this.m_flow.getId() + "\" Description=\""
						+ MetaUtilities.replaceString(this.m_flow.getDesc(), "\"", "'") + "\" Created=\""
						+ getDateCreated(false) + "\" Modified=\"" + getDateModified(false) + "\" Location=\"" + folder
						+ "\" >\n");
		ServerComponent sc = getSchedulerComponent();
		if (sc != null) {
			SchedulerServerInfo sinfo = new SchedulerServerInfo(sc.getName(), sc.getClassIdentifier());
			sinfo.setId(sc.getId());
			xmlbuffer.append(sinfo.generateXML());
		}

		JobDefinition jobdef = null;
		String xml = "";
		// Job definitions are written in two passes. All JobDefs come first, then all
		// dependencies, because the reader sets its job list when it reaches the first
		// Dependencies element.
		int jobDefsize = jobDefs.size();
		for (int i = 0; i < jobDefsize; i++) {
			jobdef = (JobDefinition) jobDefs.get(i);
			xml = jobdef.generateXML();
			if (xml != null) {
				xmlbuffer.append(xml);
			}
		}

		List triggers = getTriggerEvents(this.m_flow, this.m_scheduler);
		// TriggerEvents is written only when a trigger list exists. Events that cannot be
		// expressed are kept as XML comments so the export still completes.
		if (triggers != null) {
			xmlbuffer.append("<TriggerEvents CombinationType=\"And\">\n");
			Iterator i = triggers.iterator();
			AbstractEvent ae = null;
			TriggerEvent trigger = null;
			while (i.hasNext()) {
				trigger = (TriggerEvent) i.next();
				ae = trigger.getAbstractEvent();
				if (ae != null) {
					xml = ae.generateXML();
					if (xml != null) {
						xmlbuffer.append(xml);
					} else {
						// note in the XML that the event cannot be handled
						xml = "<!-- "
								+ MetaUtilities.messageString(m_bundle.getString("DeployedFlow.UnknownEvent.fmt"),
										trigger.toString()) + " -->\n";
						xmlbuffer.append(xml);
					}
				} else {
					// note in the XML that the trigger event was created from an unsupported event
					xml = "<!-- "
							+ MetaUtilities.messageString(m_bundle.getString("DeployedFlow.UnsupportedEvent.fmt"),
									trigger.toString(), this.m_scheduler.getName()) + " -->\n";
					xmlbuffer.append(xml);
				}
			}
			xmlbuffer.append("</TriggerEvents>\n");
		}

		for (int i = 0; i < jobDefsize; i++) {
			jobdef = (JobDefinition) jobDefs.get(i);
			xml = jobdef.generateDependenciesXML();
			if (xml != null) {
				xmlbuffer.append(xml);
			}
		}
		xmlbuffer.append("</FlowDef>\n");

		return xmlbuffer;
	}

	private ExportJobDefinition getStepXML(TransformationStep step, StringBuffer xmlbuffer)
			throws MdException, IOException, InvalidParameterException, SchedulerException {
		// Each non-sync step must carry a JFJob as its first transformation; otherwise export
		// fails, naming the step.
		if (step.getTransformations().size() == 0 || !(step.getTransformations().get(0) instanceof JFJob)) {
			throw new MdException(MetaUtilities.messageString(
					m_bundle.getString("DeployedFlow.MissingJFJobError.msg.fmt"), step.getName()));
		}
		JFJob jfjob = (JFJob) step.getTransformations().get(0);

		ExportJobDefinition definition = null;

		boolean isFlow = false;
		// A job is exported as a sub flow if its role is SCHEDULER_FLOW, or if it has no role but
		// does have job activities.
		if (jfjob.getTransformRole().equals("SCHEDULER_FLOW")) {
			isFlow = true;
		} else if (jfjob.getTransformRole().equals("")) {
			// a job without a role that has job activities is a sub flow
			if (0 != jfjob.getJobActivities().size())
				isFlow = true;
		}

		if (isFlow) {
			DeployedFlow sflow = new DeployedFlow(jfjob, (MdObjectStore) jfjob.getObjectStore());
			// The sub flow's own FlowDef is written into the buffer before the parent's FlowDef
			// opens, so nested flows appear as separate top-level FlowDefs ahead of their parent.
			xmlbuffer.append(sflow.getXML());
			String host = null;
			ServerComponent sc = CommandUtilities.getServerComponentForJob(jfjob);
			if (sc != null) {
				Machine machine = sc.getAssociatedMachine();
				host = machine.getName();
			}
			// Type 1 marks a sub flow and type 0 a plain job; for a sub flow the name takes the
			// place of the command line.
			Tree sfolder = sflow.getFolder();
			definition = new ExportJobDefinition(jfjob, 1, jfjob.getName(),
					(sfolder != null) ? sfolder.getName() : "", null, host);
		} else {
			// A command line stored on the step takes priority over one derived from the job and
			// flow name.
			String cmdline = DeployedJob.getCmdLineProperty(step);
			if (cmdline == null) {
				cmdline = CommandUtilities.getCommandLine(jfjob, this.m_flow.getName());
			}
			if (cmdline == null || cmdline.length() == 0) {
				throw new MdException(MetaUtilities.messageString(
						m_bundle.getString("DeployedFlow.SchedulingDetailsError.fmt"), DeployedJob.getName(jfjob)));
			}

			Tree folder = DeployedJob.getFolder(jfjob);
			String location = (folder != null) ? folder.getName() : "";

			String userid = DeployedJob.getRunAs(step);
			ServerComponent sc = CommandUtilities.getServerComponentForJob(jfjob);
			Machine machine = sc.getAssociatedMachine();
			String host = machine.getName();
			definition = new ExportJobDefinition(jfjob, 0, cmdline, location, userid, host);
		}

		AbstractEvent event = DeployedFlow.getAbstractEvents(step, this.m_scheduler, true);
		definition.addDependency(event);

		return definition;
	}

	/**
	 * Create a list of flow info objects from the XML passed in. This XML may contain multiple Flows.
	 * 
	 * @param xml
	 *            The XML.
	 * @param store
	 *            The object store that contains the objects for this flow.
	 * @param repos
	 *            The name of the repository where the metadata for this flow is.
	 * @param user
	 *            The user name set on the scheduling server info.
	 * @param passwd
	 *            The password for the user id.
	 * @return The Vector of FlowInfo objects (may contain one or more).
	 * @throws InvalidParameterException
	 * @throws SchedulerException
	 */
	public static Vector generateFlowsFromXML(String xml, MdStore store, String repos, String user, String passwd)
			throws InvalidParameterException, SchedulerException {
		String tagname = "";
		Vector flows = new Vector();
		try {
			Document doc = MetaUtilities.parseXML(xml);
			// A document wrapped in xmlFlowDef is read from that element's direct children;
			// otherwise every FlowDef anywhere in the document is read.
			Node mainNode = doc.getElementsByTagName("xmlFlowDef").item(0);
			NodeList nodes = null;
			if (mainNode != null) {
				nodes = mainNode.getChildNodes();
			} else {
				nodes = doc.getElementsByTagName("FlowDef");
			}
			int numNodes = nodes.getLength();
			for (int i = 0; i < numNodes; i++) {
				Node node = nodes.item(i);
				if (node.getNodeName().compareTo("FlowDef") == 0) {
					NamedNodeMap map = node.getAttributes();
					String flowName = map.getNamedItem("Name").getNodeValue();
					Node tnode = map.getNamedItem("Id");
					String id = null;
					// An empty Id attribute is treated the same as a missing one, leaving the id
					// null.
					if (tnode != null && tnode.getNodeValue().length() > 0) {
						id = tnode.getNodeValue();
					}
					String description = map.getNamedItem("Description").getNodeValue();
					// set Flow object
					TriggerEventInfo trigger = null;
					SchedulerServerInfo sinfo = null;
					FlowInfo flow = new FlowInfo(flowName, trigger, sinfo);
					flow.setId(id);
					flow.setDescription(description);

					// build jobs for this flow
					Node cnode = null;
					boolean jobsAdded = false;
					HashMap jobs = new HashMap();
					NodeList cnodes = node.getChildNodes();
					int numCNodes = cnodes.getLength();
					for (int x = 0; x < numCNodes; x++) {
						cnode = cnodes.item(x);
						tagname = cnode.getNodeName();
						if (tagname.compareTo("Scheduler") == 0) {
							// process scheduler info
							NamedNodeMap attrs = cnode.getAttributes();
							String schName = attrs.getNamedItem("Name").getNodeValue();
							String schClassID = attrs.getNamedItem("ClassID").getNodeValue();
							String schID = attrs.getNamedItem("Id").getNodeValue();
							sinfo = new SchedulerServerInfo(schName, schClassID);
							sinfo.setId(schID);
							sinfo.setUsername(user);
							sinfo.setPassword(passwd);
							flow.setScheduler(sinfo);
						} else if (tagname.compareTo("TriggerEvents") == 0) {
							// Scheduler info is null here if no Scheduler element came before
							// TriggerEvents, so Scheduler must come first in the XML.
							GroupingEventInfo gei = processEvents(cnode, null, null, sinfo, store, repos);
							List list = gei.getDependencies();
							if (list.size() > 0) {
								for (int n = 0; n < list.size(); n++) {
									DisplayInfo info = (DisplayInfo) list.get(n);
									// Only time and file dependencies become flow triggers. Each
									// one replaces the previous trigger, so the last one in
									// document order wins.
									if (info instanceof TimeEventInfo) {
										TriggerEventInfo tei = new TriggerEventInfo((TimeEventInfo) info, sinfo);
										flow.setTriggerEvent(tei);
									} else if (info instanceof FileEventInfo) {
										TriggerEventInfo tei = new TriggerEventInfo((FileEventInfo) info, sinfo);
										flow.setTriggerEvent(tei);
									}

								}
							}
						} else if (tagname.compareTo("JobDef") == 0) {
							NamedNodeMap attrs = cnode.getAttributes();
							String jobName = attrs.getNamedItem("Name").getNodeValue();
							Node tnode2 = attrs.getNamedItem("Id");
							String jobId = null;
							if (tnode2 != null && tnode2.getNodeValue().length() > 0) {
								jobId = tnode2.getNodeValue();
							}
							String jobType = attrs.getNamedItem("Type").getNodeValue();
							String jobLoc = attrs.getNamedItem("Location").getNodeValue();
							String jobDesc = attrs.getNamedItem("Description").getNodeValue();
							String jobCmd = null, jobHost = null;
							// Only JobDefs of type Job or subFlow are kept; any other type is
							// skipped and never reaches the job map.
							if (jobType.compareTo("Job") == 0 || jobType.compareTo("subFlow") == 0) {
								NodeList snodes = cnode.getChildNodes();
								int numSNodes = snodes.getLength();
								for (int y = 0; y < numSNodes; y++) {
									Node snode = snodes.item(y);
									String stagname = snode.getNodeName();
									if (stagname.compareTo("JobCmdLine") == 0) {
										NamedNodeMap sattrs = snode.getAttributes();
										jobCmd = sattrs.getNamedItem("Value").getNodeValue();
									} else if (stagname.compareTo("Host") == 0) {
										NamedNodeMap sattrs = snode.getAttributes();
										jobHost = sattrs.getNamedItem("Value").getNodeValue();
									}
								}

								String cmd = "";
								if (jobCmd != null) {
									// the command is the first word of the command line
									int space = jobCmd.indexOf(" ");
									cmd = (space >= 0) ? jobCmd.substring(0, space) : jobCmd;
								}
								BatchServerInfo binfo = CommandUtilities.findBatchServerFromCommand(cmd, jobHost,
										store, repos);
								JobInfo job = new JobInfo(jobName, jobId, binfo);
								job.setLocation(jobLoc);
								job.setDescription(jobDesc);
								// With no batch server matched, the raw command line is kept.
								// Otherwise it is split into a source file and a directory.
								if (binfo == null) {
									job.setCommandLine(jobCmd);
								} else {
									// find the source file and source directory from the command line
									String srcfile = CommandUtilities.findSourceFileFromCommand(jobCmd, binfo,
											jobHost, store, repos);
									job.setSourceFile(srcfile);
									DirectoryInfo dinfo = CommandUtilities.findSourceDirectoryFromCommand(jobCmd,
											binfo, jobHost, store, repos);
									job.setSourceDir(dinfo);
								}
								// Jobs are keyed by name, so a later JobDef with the same name
								// replaces the earlier one.
								jobs.put(job.getName(), job);
							}
						} else if (tagname.compareTo("Dependencies") == 0) {
							NamedNodeMap attrs = cnode.getAttributes();
							String jobName = attrs.getNamedItem("Reference").getNodeValue();
							String jobType = attrs.getNamedItem("Type").getNodeValue();
							// put all the jobs in the jobs list now
							flow.setJobs(new Vector(jobs.values()));
							jobsAdded = true;

							// This is null when the Reference names no JobDef read so far, and the
							// null job is passed on to processEvents and addEvent.
							JobInfo job = (JobInfo) jobs.get(jobName);
							DisplayInfo event = null;
							if (jobType.compareTo("Job") == 0 || jobType.compareTo("subFlow") == 0) {
								NodeList snodes = cnode.getChildNodes();
								int numSNodes = snodes.getLength();
								for (int y = 0; y < numSNodes; y++) {
									Node snode = snodes.item(y);
									String stagname = snode.getNodeName();
									if (stagname.compareTo("Events") == 0) {
										event = processEvents(snode, job, jobs, sinfo, store, repos);
									}
								}
							}
							flow.addEvent(job, event);
						}
					}
					// A flow with no Dependencies elements still needs its job list set here.
					if (!jobsAdded) {
						// put all the jobs in the jobs list now
						flow.setJobs(new Vector(jobs.values()));
					}
					flows.add(flow);
				}
			}
		} catch (NullPointerException npe) {
			SchedulerException se = new SchedulerException();
			se.initCause(npe);
			throw se;
		} catch (RemoteException re) {
			SchedulerException se = new SchedulerException();
			se.initCause(re);
			throw se;
		} catch (RuntimeException rte) {
			SchedulerException se = new SchedulerException();
			se.initCause(rte);
			throw se;
		}

		return flows;
	}

	private static GroupingEventInfo processEvents(Node node, JobInfo job, HashMap jobs, SchedulerServerInfo sinfo,
			MdStore store, String repos) throws SchedulerException, RemoteException {
		DisplayInfo event;
		GroupingEventInfo info;
		Node cnode;
		// Processing GroupingEvent
		NamedNodeMap sattrs = node.getAttributes();
		String mainCombination = sattrs.getNamedItem("CombinationType").getNodeValue();
		int condition = 1;
		// Any combination type other than AND, compared without case, maps to condition 1.
		if (mainCombination.compareToIgnoreCase("AND") == 0) {
			condition = 0;
		}
		info = new GroupingEventInfo(job, condition);
		Scheduler scheduler = MetaUtilities.getSchedulingServer(sinfo);
		String type = "", tagname = "";
		event = null;
		NodeList cnodes = node.getChildNodes();
		int numNodes = cnodes.getLength();
		for (int y = 0; y < numNodes; y++) {
			cnode = cnodes.item(y);
			tagname = cnode.getNodeName();
			// Nested Events elements recurse, building a tree of grouping events.
			if (tagname.compareTo("Events") == 0) {
				event = processEvents(cnode, job, jobs, sinfo, store, repos);
				info.addDependency(event);
			} else if (tagname.compareTo("Event") == 0) {
				NamedNodeMap attrs = cnode.getAttributes();
				// process events
				type = attrs.getNamedItem("Type").getNodeValue();
				if (type.compareTo("Job") == 0) {
					JobEvent je = new JobEvent();
					je.initFromNode(cnode);
					// The job map lookup is null when the event names a job not defined in this
					// flow.
					event = je.getInfo((JobInfo) jobs.get(je.getName()));
					info.addDependency(event);
				} else if (type.compareTo("Time") == 0) {
					TimeEvent te = new TimeEvent();
					// Short repository names get a fixed prefix to form a repository id. Names
					// longer than 8 characters are taken as already being ids.
					String reposID = repos.length() > 8 ? repos : ("A0000001." + repos);
					// Some schedulers must be connected before a time event can be built from XML.
					// A connection is made only when a user name is present; otherwise only the
					// server component is set.
					if (scheduler.isConnectionNeededForTimeEvents()) {
						if (sinfo.getUsername() != null) {
							try {
								scheduler.makeConnection(MetaUtilities.getSchedulerServer(sinfo, store, reposID),
										sinfo.getUsername(), sinfo.getPassword());
							} catch (MdException me) {
								// scheduler server not found; go on without a connection
							}
						} else {
							// try to set the scheduler server
							try {
								ServerComponent sc = MetaUtilities.getSchedulerServer(sinfo, store, reposID);
								scheduler.setServerComponent(sc);
							} catch (MdException me) {
								// scheduler server not found; leave it unset
							}
						}
					} else {
						// set the scheduler server
						try {
							ServerComponent sc = MetaUtilities.getSchedulerServer(sinfo, store, reposID);
							scheduler.setServerComponent(sc);
						} catch (MdException me) {
							// scheduler server not found; leave it unset
						}
					}
					try {
						te.initFromNode(cnode, scheduler);
						event = te.getInfo();
						info.addDependency(event);
					} catch (SchedulerException se) {
						SchedulerException ex = new SchedulerException(MetaUtilities.messageString(
								m_bundle.getString("DeployedFlow.Error.ProcessingTimeEvent.msg.fmt"), te.toString()));
						ex.initCause(se);
						throw ex;
					}
				} else if (type.compareTo("File") == 0) {
					FileEvent fe = new FileEvent();
					fe.initFromNode(cnode);
					// A File event takes the scheduler info directly and needs no scheduler
					// connection, unlike Time events.
					event = fe.getInfo(sinfo);
					info.addDependency(event);
				}
			}
		}

		return info;
	}

	/**
	 * When no scheduler component is found, bit 1 of the error flag is set and stays set.
	 */
	public ServerComponent getSchedulerComponent() throws RemoteException, MdException {
		ServerComponent sc = getSchedulerComponent(this.m_flow);
		if (sc == null) {
			this.m_errorFlag |= 1;
		}
		return sc;
	}

	/**
	 * Only the first compute location is used as the scheduler; a null flow or an empty list gives
	 * null.
	 */
	public static ServerComponent getSchedulerComponent(JFJob flow) throws RemoteException, MdException {
		if (flow == null)
			return null;

		AssociationList computeList = flow.getComputeLocations();
		if (computeList.size() == 0) {
			return null;
		}
		return (ServerComponent) computeList.get(0);
	}

	public String getSchedulerName() throws RemoteException, MdException {
		ServerComponent sc = getSchedulerComponent(this.m_flow);
		if (sc == null) {
			this.m_errorFlag |= 1;
			return null;
		}
		return sc.getName();
	}

	public static String getSchedulerName(JFJob flow) throws RemoteException, MdException {
		if (flow == null)
			return null;

		AssociationList computeList = flow.getComputeLocations();
		if (computeList.size() == 0) {
			return null;
		}
		ServerComponent sc = (ServerComponent) computeList.get(0);
		if (sc != null)
			return sc.getName();
		return null;
	}

	public ServerComponent getScheduleServerComponent() throws MdException, RemoteException {
		return getSchedulerComponent();
	}

    /**
     * Get scheduling server component related to this deployed flow without 
     * referring to server scheduler.
     * 
     * @return ServerComponent
     */
	public ServerComponent getSchedulerComponentFromServer()
		throws MdException, RemoteException {

		// Without a cached scheduler the component is only re-read when one is already set, so a
		// flow that starts with no component keeps returning null.
		if( m_scheduler == null ) {
			if( m_scomponent != null ) {
				 try {
					m_scomponent = (ServerComponent)m_flow.getComputeLocations(true).get(0);
				 } catch( ArrayIndexOutOfBoundsException ex ) {
					m_scomponent = null;
    				m_scheduler = null;
					// Bit 1 of the error flag marks a flow whose compute location list is empty;
					// the bit is ORed in and never cleared here.
					m_errorFlag = m_errorFlag | 1;
				 }
			}
		}
		else {
			// determine if schedule component has been reassigned.
			try {
				ServerComponent temp = (ServerComponent)m_flow.getComputeLocations(true).get(0);
				// A component id that differs, ignoring case, from the first compute location
				// means the flow was moved; the scheduler is then looked up again for the new
				// component.
				if( m_scomponent == null ||
			    	!m_scomponent.getId().equalsIgnoreCase(temp.getId()) ) {
					m_scomponent = temp;
					m_scheduler = MetaUtilities.getSchedulingServer(m_scomponent);
					m_scheduler.setServerComponent(m_scomponent);
				}
			} catch( ArrayIndexOutOfBoundsException ex ) {
				m_scomponent = null;
				m_scheduler = null;
				m_errorFlag = m_errorFlag | 1;
		 	}
		}
		return m_scomponent;
	}

	public boolean setScheduleServerComponent(ServerComponent server) 
		throws MdException, RemoteException {
		m_scomponent = server;
		m_scheduler = null;
		// The flow keeps a single compute location, so the old one is cleared before the new one
		// is added; the cached scheduler is reset so the next read resolves it from this
		// component.
		m_flow.getComputeLocations().clear();
		m_flow.getComputeLocations().add(server);
		m_dirty = true;
		return true;
	}

	
	/**
	 * Get the scheduling server of this flow, refreshing it when the
	 * associated server component has changed.
	 */
    public Scheduler getSchedulingServer()
    	throws MdException, RemoteException {
        
        if( m_scheduler == null ) {
            // Called first so that m_scomponent matches the flow's current compute location before
            // the scheduler is looked up.
            getSchedulerComponentFromServer();
			if( m_scomponent != null ) {
            	m_scheduler = MetaUtilities.getSchedulingServer(m_scomponent);
            }
            else {
				m_errorFlag = m_errorFlag | 1;
            }
        }
        else {
	        
		    // determine if schedule component has been reassigned.
		    try {
				ServerComponent temp = (ServerComponent)m_flow.getComputeLocations(true).get(0);
				
				if( m_scomponent == null ||
					!m_scomponent.getId().equalsIgnoreCase(temp.getId()) ) {
						m_scomponent = temp;
						if( m_scomponent != null ) {
                   			m_scheduler = MetaUtilities.getSchedulingServer(m_scomponent);
		                }
						else {
							m_errorFlag = m_errorFlag | 1;
							m_scheduler = null;
						}
				}
			} catch( ArrayIndexOutOfBoundsException ex ) {
				// On an empty compute location list the cached component and scheduler stay as
				// they were and only the error bit is set.
				m_errorFlag = m_errorFlag | 1;
		 	}
		}
		
		if( m_scheduler != null ) {
			// The scheduler is always re-bound to the current component, even when it came from
			// the cache.
			m_scheduler.setServerComponent(m_scomponent);
		}

        return m_scheduler;
    }

    
    public int getNumofJobs() {
        return( (m_jobs!=null)?m_jobs.size():0 );
    }

    
	/**
	 * Get the list of events associated with the passed job.
	 */
    public List getEvents(DeployedJob job, boolean readFromServer) throws MdException, RemoteException {
    	
		// An empty list is returned when the job has no logical step in this activity; that job is
		// then recorded once in the error list.
		List list = new ArrayList();

		TransformationStep step = null;
		try {
			step = job.getLogicalJob(m_activity);
		} catch( InvalidParameterException ipe ) {
			m_factory.getUtil().printOutputln(ipe.getLocalizedMessage());
			if( !m_JobsInError.contains(job) ) {
				m_JobsInError.add(job);	
			}
			return list;
		}
    	List elist = new ArrayList();

		if( initializeFromJob(step, elist, readFromServer) > 0 ) {
			list.addAll(elist);
		}

  		return list;
	}

    
    /**
     * run through the deployed job passed and searches through the jobs
     * trigger events and determines if there are any complex dependencies.
     */
    public boolean hasComplexDependencies(DeployedJob job) {
		// A metadata or remote failure reports no complex dependencies rather than passing the
		// error on.
		try {
			
			DisplayInfo events = getComplexEvents(job, m_flow.getName(), m_scheduler, false);
			return hasComplexDependencies(events);
    	} catch( RemoteException e) {
    		return false;
    	} catch( MdException e )  {
    		return false;
    	}
	}

	/**
	 * Determine if passed in event has any complex dependencies.
	 */
	private boolean hasComplexDependencies(DisplayInfo events) {
		// determine if we have any grouping dependencies
		if( events instanceof GroupingEventInfo ) {
			GroupingEventInfo gei = (GroupingEventInfo)events;
			Iterator i = gei.getDependencies().iterator();
			while( i.hasNext() ) {
				Object obj = i.next();
				if( obj instanceof GroupingEventInfo ) {
					return true;
				}
			}
		}
		return false;
	}

	

	private DisplayInfo getComplexEvents(DeployedJob job, String flowname, Scheduler scheduler, boolean readFromServer) throws MdException, RemoteException {

		DisplayInfo info = null;
		
		TransformationStep step = null;
		try {
			step = job.getLogicalJob(m_activity);
		} catch( InvalidParameterException ipe ) {
			m_factory.getUtil().printOutputln(ipe.getLocalizedMessage());
			if( !m_JobsInError.contains(job) ) {
				m_JobsInError.add(job);	
			}
			return info;
		}
		
		info = getComplexEvents(step,job.getName(), job.getId(), flowname, scheduler, readFromServer);
		return info;	
	}

	
	private DisplayInfo getComplexEvents(DeployedFlow subflow, String flowname, Scheduler scheduler, boolean readFromServer) throws MdException, RemoteException {

		DisplayInfo info = null;
		
		TransformationStep step = null;
		try {
			step = subflow.getLogicalJob(m_activity);
		} catch( InvalidParameterException ipe ) {
			m_factory.getUtil().printOutputln(ipe.getLocalizedMessage());
			if( !m_JobsInError.contains(subflow) ) {
				m_JobsInError.add(subflow);	
			}
			return info;
		}
		
		info = getComplexEvents(step,subflow.getName(), subflow.getId(), flowname, scheduler, readFromServer);
		return info;	
	}

	
	public static AbstractEvent getAbstractEvents(TransformationStep step, Scheduler scheduler, boolean readFromServer)
		throws MdException, RemoteException, IOException, SchedulerException {

		AbstractEvent returnEvent = null;
	
    	AssociationList predecessors = step.getPredecessorDependencies(readFromServer);
		int size = predecessors.size();

		/* 
		 * normlized: so there should always only be 0, 1, or 2 predecessors.
		 *			  0 predecessors are handled previous to this method.
		 *			  2 predecessors is a syncstep with and / or and one missing job.
		 *			  1 predecessors can be triggered by another sync step which 
		 *			    can have 2 sub predecessors.
		 */
		if( size != 1 ) {
			List precedenceList = new ArrayList();//gather all but the first syncstep to delete
			MdFactory factory = step.getObjectStore().getFactory();//pick factory from attached step
			Iterator i = predecessors.iterator();
			boolean firstSS = false;
			while( i.hasNext() ) {
				StepPrecedence sp = (StepPrecedence)i.next();
				// A null precedence yields a null predecessor step, which is never a SyncStep, so
				// both nulls go into the delete list.
				TransformationStep predStep = (TransformationStep)((sp!=null)?
					((TransformationStep)sp.getSuccessors().get(0)):null);
                             
				// Only the first SyncStep is spared; a second SyncStep, or any non-sync
				// predecessor, lands in the delete list together with its StepPrecedence.
				if( !firstSS && predStep instanceof SyncStep) {
					firstSS = true;
				}
				else {
					precedenceList.add(sp);
					precedenceList.add(predStep);
				}
			}
	
			// Delete the invalid syncsteps and link.
			if( precedenceList.size() > 0 ) {
				// The deletion goes through the factory of the step's own object store, so it acts
				// in the same store the step was read from.
				factory.deleteMetadataObjects(precedenceList);
			}
		}
		else { //size == 1
			StepPrecedence sp = (StepPrecedence)predecessors.get(0);
			TransformationStep predStep = (TransformationStep)((sp!=null)?
					((TransformationStep)sp.getSuccessors().get(0)):null);
	
			// Roles are compared case-insensitively; a SyncStep whose role is none of AND, OR or
			// EVENTWAIT falls through and yields null.
			if( predStep instanceof SyncStep ) {
				if( predStep.getTransformRole().equalsIgnoreCase("AND") ||
					predStep.getTransformRole().equalsIgnoreCase("OR") )
				{
					GroupingEvent event = processGrouping((SyncStep)predStep, scheduler, readFromServer);
					returnEvent = event;
				}
				else if( predStep.getTransformRole().equalsIgnoreCase("EVENTWAIT") ) {
					try {
						Event event = (Event)predStep.getTriggeringEvents().get(0);
						AbstractEvent aevent = processWaitEvent(event, scheduler);
						returnEvent = aevent;
					} catch( ArrayIndexOutOfBoundsException ex ) {
						// An EVENTWAIT step with no triggering event cannot be resolved, so the
						// step is removed before the error is raised and the same step does not
						// fail again on the next read.
						predStep.getObjectStore().getFactory().deleteMetadataObject(predStep);
						throw new MdException(MetaUtilities.messageString(m_bundle.getString("DeployedFlow.InvalidDependencyError.msg.fmt"),step.getName()));
					}						
				}
			} 
			else if( predStep != null && predStep.getTransformations().get(0) instanceof JFJob ) {
				// Determine whether the predecessor job is a subflow.
            	JFJob job = (JFJob)predStep.getTransformations().get(0);		
				if( job == null ) {
					throw new MdException(MetaUtilities.messageString(m_bundle.getString("DeployedFlow.InvalidDependencyError.msg.fmt"),step.getName()));
				}

				boolean isFlow = false;
				// A predecessor counts as a subflow when its role is SCHEDULER_FLOW, or when it
				// has no role but owns job activities; such a predecessor is referenced by name
				// and step command, not wrapped as a DeployedJob.
				if (job.getTransformRole().equals( "SCHEDULER_FLOW" ) ) {
					isFlow = true;
				} else if ( job.getTransformRole().equals( "" ) && 0 != job.getJobActivities().size() ) {
					isFlow = true;
				}
				
				if ( isFlow ) {
					String command = predStep.getName();
					JobEvent jobEvent = new JobEvent(job.getName(), command,sp);
					returnEvent = jobEvent;
				} else {
					JobEvent jobEvent = new JobEvent(new DeployedJob(job), sp);
					returnEvent = jobEvent;
				}
			}
		}
	
		return returnEvent;
	}

 

	public static AbstractEvent processWaitEvent(Event event, Scheduler scheduler) 
		throws IOException, SchedulerException
	{
       		
		if( event.getEventRole().equalsIgnoreCase("TimeEvent") ) {
			TimeEvent object = new TimeEvent();
			// determine if the timeevent is initted from the old form Definition
			// or new battery of props.
			try {
				// A stored Definition property wins; the Condition is parsed only when the
				// property is absent, fails to parse, or cannot be read.
				String strDefinition = MetaUtilities.getProperty(event,"Definition");
				if( strDefinition != null )	{
					if( !object.initFromDefinition(scheduler, strDefinition) ) 
					{
						object.initFromCondition(scheduler, event.getCondition());
					}
					else 
					{
						// The raw definition text becomes the description only on a successful
						// parse, so a description never comes from a definition that was rejected.
						object.m_description = strDefinition;
					}
				} 
				else 
				{
					object.initFromCondition(scheduler, event.getCondition());
				}	
			} catch( MdException ex ) {
				object.initFromCondition(scheduler, event.getCondition());		     	
			}
            return object;
		}
		else if( event.getEventRole().equalsIgnoreCase("FileEvent") ) {
			FileEvent object = new FileEvent();
            try
			{
				String strDefinition = MetaUtilities.getProperty(event,"Definition");
				if( strDefinition != null )	{
					if( !object.initFromDefinition(scheduler, strDefinition) ) 
					{
						object.initFromCondition(scheduler, event.getCondition());
					}
					else 
					{
						object.m_description = strDefinition;
					}
				} 
				else 
				{
					object.initFromCondition(scheduler, event.getCondition());
				}	
			} 
			catch( MdException ex )
			{
				object.initFromCondition(scheduler, event.getCondition());		     	
			}
			return object;
		}
						
		// Event roles other than TimeEvent and FileEvent give null; callers must handle that.
		return null;
	}

	public boolean areTimeEvents() throws RemoteException, MdException {
				
		Iterator i = m_flow.getSteps().iterator();
		while( i.hasNext() ) {
			TransformationStep ts = (TransformationStep)i.next();
			if( ts instanceof SyncStep ) {
				SyncStep step = (SyncStep)ts;
			
				Event event = null;
				List events = step.getTriggeringEvents();
				// A SyncStep may have no triggering event, so the list is checked before reading
				// the first entry.
				if( events.size() > 0 ) {
					event = (Event)events.get(0);
				}
		
				if( event != null && event.getEventRole().equalsIgnoreCase("TimeEvent" ) ) {
					return true;
				}
		
				Iterator i2 = step.getTriggeredEvents().iterator();
				while( i2.hasNext() ) {
					Event e = (Event)i2.next();
					if( e.getEventRole().equalsIgnoreCase("TimeEvent" ) ) {
						return true;
					}
				}
			}
		}
		
		// visit all activities in the flow.
		i = m_activity.getSteps().iterator();
		while( i.hasNext() ) {
			TransformationStep step = (TransformationStep)i.next();
			if( step.getTransformRole().equalsIgnoreCase("EVENTWAIT") ) {
				// For EVENTWAIT steps the first triggering event is read with no size check; an
				// empty list throws instead of being skipped.
				Event event = (Event)step.getTriggeringEvents().get(0);
				if( event != null && event.getEventRole().equalsIgnoreCase("TimeEvent") ) {
					return true;
				}
			}
		}
		
		return false;
	}

	/**
	 * Get the list of event list entry items associated with the passed job.
	 */
	public List getTimeEvents(DeployedJob job, boolean readFromServer) throws MdException, RemoteException {
    	List list = new ArrayList();

		TransformationStep step = job.getLogicalJob(m_activity);
    	List elist = new ArrayList();

		if( initializeFromJob(step, elist, readFromServer) > 0 ) {
			Iterator i = elist.iterator();
			while( i.hasNext() ) {
				EventListItem entry = (EventListItem)i.next();
				try  {
					String eventRole = entry.getEvent().getEventRole();
					if (  eventRole.equalsIgnoreCase("TimeEvent") ) {
						list.add(entry);
					}
				} catch( NullPointerException ex ) {
					continue;
				}
			}
		}
		return list;
	}

	public boolean checkAllCompliantFlowEvents(Scheduler scheduler, String oldClassID, String newClassID)
		throws MdException, RemoteException, SchedulerException {

		// Compatibility only controls the Condition fallback; an event whose Definition is valid
		// passes whatever the server classes are.
		boolean compatible = SchedulerServerInfo.checkCompatible(oldClassID, newClassID);
	
		Iterator i = m_activity.getSteps().iterator();
		while( i.hasNext() ) {
			TransformationStep step = (TransformationStep)i.next();
			if( step.getTransformRole().equalsIgnoreCase("EVENTWAIT") ) {

				Event event = (Event)step.getTriggeringEvents().get(0);
				String eventRole = (event!=null)?event.getEventRole():"";
			
				if( eventRole.equalsIgnoreCase("TimeEvent") ) {

					TimeEvent timeEvent = new TimeEvent();
					String strDefinition = MetaUtilities.getProperty(event, "Definition");
					// A time event is checked with validateFromDefinition here but parsed with
					// initFromDefinition in removeAllNonCompliantFlowEvents, so the two methods
					// can judge the same event differently.
					if( strDefinition == null || !timeEvent.validateFromDefinition(strDefinition) ) {
						if( !compatible || !timeEvent.initFromCondition(scheduler, event.getCondition()) ) { 
							// The first event that cannot be expressed stops the scan and returns
							// false.
							return false;
						}
					}		
				} 
				else if( eventRole.equalsIgnoreCase("FileEvent") ) {

					FileEvent fileEvent = new FileEvent();
					String strDefinition = MetaUtilities.getProperty(event, "Definition");
					if( strDefinition != null && fileEvent.initFromDefinition(scheduler, strDefinition) ) {

					} else if( !compatible || !fileEvent.initFromCondition(scheduler, event.getCondition()) ) {
						return false;
					}
				}			
			}
		}

		return true;	
	}

	/**
	 * remove the wait event from the logical job representation.that is not compatible
	 * with the new server version.
	 */
	public boolean removeAllNonCompliantFlowEvents(Scheduler scheduler, String oldClassID, String newClassID)
		throws MdException, RemoteException, SchedulerException {

		ArrayList deletelist = new ArrayList();
		boolean compatible = SchedulerServerInfo.checkCompatible(oldClassID, newClassID);
	
		Iterator i = m_activity.getSteps().iterator();
		while( i.hasNext() ) {
			TransformationStep step = (TransformationStep)i.next();
			if( step.getTransformRole().equalsIgnoreCase("EVENTWAIT") ) {

				Event event = (Event)step.getTriggeringEvents().get(0);
				String eventRole = (event!=null)?event.getEventRole():"";
			
				if( eventRole.equalsIgnoreCase("TimeEvent") ) {

					TimeEvent timeEvent = new TimeEvent();
					String strDefinition = MetaUtilities.getProperty(event, "Definition");
					if( strDefinition == null || !timeEvent.initFromDefinition(scheduler, strDefinition) ) {
						if( !compatible || !timeEvent.initFromCondition(scheduler, event.getCondition()) ) { 

							// remove activity transform successor dependency.
							List list = step.getSuccessorDependencies();
							// For each event that cannot be kept, the successor links, the
							// transforms it triggers and the event itself are all gathered, so no
							// dangling link to a removed step is left.
							deletelist.addAll(list);

							// remove activity transform.
							list = event.getTriggeredTransforms(); 
							deletelist.addAll(list);

							// remove event
							deletelist.add(event);
						}
					}		
				} 
				else if( eventRole.equalsIgnoreCase("FileEvent") ) {

					FileEvent fileEvent = new FileEvent();
					String strDefinition = MetaUtilities.getProperty(event, "Definition");
					if( strDefinition != null && fileEvent.initFromDefinition(scheduler, strDefinition) ) {

					} else if( !compatible || !fileEvent.initFromCondition(scheduler, event.getCondition()) ) {
						// remove activity transform successor dependency.
						List list = step.getSuccessorDependencies();
						deletelist.addAll(list);

						// remove activity transform.
						list = event.getTriggeredTransforms(); 
						deletelist.addAll(list);

						// remove event
						deletelist.add(event);
					}
				}			
			}
		}

		// delete all the deletelist;
		for( int j = 0; j < deletelist.size(); j++ ) {
			CMetadata object = (CMetadata)deletelist.get(j);
			m_deleteList.add(object.getId());
			object.delete();
		}

		// Always true; problems surface only as thrown exceptions.
		return true;
	}

	/**
	 * Checks the model for a circular dependency.
	 *
	 * @param flowid id of starting point.
	 * @param subflowid current subflowid for the search.
	 * @param store model object store to use for the checking.
	 * @param repos repository to search.
	 * @return String message claiming where the dependency was detected, or null if none.
	 */
	public static String hasCircularLogic(String flowid, String subflowid, MdObjectStore store, String repos)
		throws RemoteException, MdException, SchedulerException {

		JFJob subflow = MetaUtilities.getJFJob(subflowid, store, repos);

		// A subflow that leads back to the starting flow ends the search and its name opens the
		// cycle path.
		if( flowid.compareTo(subflowid) == 0 ) {
			return subflow.getName();
		}

		// Only the first job activity of a subflow is searched.
		TransformationActivity ta = (TransformationActivity)subflow.getJobActivities().get(0);
		if( ta != null ) {
			Iterator i = ta.getSteps().iterator();
			while( i.hasNext() ) {
				TransformationStep step = (TransformationStep)i.next();
				if( step instanceof SyncStep ) {
					continue;
				} else {
					try {
						JFJob jfjob2 = (JFJob)step.getTransformations().get(0);
						if( jfjob2 == null )
							continue;	
							
						// A cycle found deeper in is reported as a colon-joined chain of subflow
						// names, for example "A:B:C" when A contains B, B contains C and C is the
						// start flow.
						String temp = hasCircularLogic(flowid, jfjob2.getId(), store, repos);
						if( temp == null )
							continue;
						else
							return subflow.getName()+":"+temp;
					} catch( ArrayIndexOutOfBoundsException ex ) {
						continue;
					}
				}
			}
		}
		return null;
	}

    

    
	/**
	 * Get the list of compound job hybrid events associated with the passed job.
	 */
	public List getJobEvents(DeployedJob job, boolean readFromServer) throws MdException, RemoteException {
    	List list = new ArrayList();

		TransformationStep step = job.getLogicalJob(m_activity);
    	List elist = new ArrayList();

		if( initializeFromJob(step, elist, readFromServer) > 0 ) {
			Iterator i = elist.iterator();
			while( i.hasNext() ) {
				EventListItem entry = (EventListItem)i.next();
				// Only entries whose JobEvent property holds a JobEvent are kept; other event
				// kinds are dropped.
				Object event = entry.getProperty("JobEvent");
				if (  event instanceof JobEvent ) {
					list.add(event);
				}
			}
		}
		return list;
	}

	
	public static List getJobEvents(TransformationStep step, boolean readFromServer)
		throws MdException, RemoteException {
		
		List list = new ArrayList();
		List elist = new ArrayList();

		// The static form ignores how many entries initializeFromJob2 reports and reads the list
		// directly.
		initializeFromJob2(step, elist, readFromServer);
		Iterator i = elist.iterator();
		while( i.hasNext() ) {
			EventListItem entry = (EventListItem)i.next();
			Object event = entry.getProperty("JobEvent");
			if (  event instanceof JobEvent ) {
					list.add(event);
				}
		}

		return list;
	}

	
	/**
	 * Get the list of event list entry items associated with the passed job.
	 */
	public List getFileEvents(DeployedJob job, boolean readFromServer) throws MdException, RemoteException {
    	List list = new ArrayList();

		TransformationStep step = job.getLogicalJob(m_activity);
    	List elist = new ArrayList();

		if( initializeFromJob(step, elist, readFromServer) > 0 ) {
			Iterator i = elist.iterator();
			while( i.hasNext() ) {
				EventListItem entry = (EventListItem)i.next();
				try  {
					String eventRole = entry.getEvent().getEventRole();
					if (  eventRole.equalsIgnoreCase("FileEvent") ) {
						list.add(entry);
					}
				} catch( NullPointerException ex ) {
					continue;
				}
			}
		}
		return list;
	}

	
	public void deleteEvent(DeployedJob job, EventListItem entry)
		throws MdException, RemoteException {
		
		TransformationStep step = job.getLogicalJob(m_activity);
		// The sync step is removed before the precedence link of the entry.
		deleteEvent(step, entry.getSyncStep());		
		entry.deleteStepPrecedence();
	}

	
	/**
	 * delete a grouping event and link parent and children to new 
	 * step precedence object.
	 */
	public StepPrecedence deleteGrouping(DeployedJob job, DeployedJob group)
		throws MdException, RemoteException
	{
		EventListItem singleevent = null;
		List list = getEvents(job, false);
		// The step precedence is handed back only when the job had exactly one event before the
		// grouping was removed; otherwise null is returned.
		if( list.size() == 1 ) {
			singleevent = (EventListItem)list.get(0);
		}
		deleteGrouping(job, group, singleevent);
		return (singleevent!=null)?singleevent.getStepPrecedence():null;
	}

   
	
	/** Deletes a grouping and rearranges the relationships 
	 *  Note that this doesn't check for undeleting the EventListItem except for passed in EventListitem.
	 *  The Steps in the graph are deleted, and the EventListItem objects are covering objects only..
	 *  If the caller wants the non-updated objects to appear in the list, then relookup the EventListItem 
	 *  after the parameter has done its things..
	 **/
	public void deleteGrouping(DeployedJob job, DeployedJob group, EventListItem entry) throws MdException, RemoteException {
        // Both jobs are resolved as steps of this flow's activity; if either is null the whole
        // graph change is skipped, but m_dirty is still set at the end.
        TransformationStep jobTS = job.getLogicalJob(m_activity); 
        // The group must resolve to a SyncStep; any other step type makes this cast throw
        // ClassCastException before anything is changed.
        SyncStep groupTS = (SyncStep)group.getLogicalJob(m_activity);
        if (jobTS != null && groupTS != null) {
        	SyncStep sstep = getJobGrouping(jobTS);
        	if (sstep != null) {
        		// The graph is rewired only when the job's current grouping is the same object as
        		// the group passed in, compared by FQID; otherwise nothing is deleted.
        		if (sstep.getFQID().equals(groupTS.getFQID())) {
        			// Extract the predecessor steps
        			StepPrecedence neosp = null;
        			AssociationList predSteps= groupTS.getPredecessorDependencies();
        			// Only the first predecessor precedence of the group is carried over; any
        			// further entries in the list are left untouched.
        			if (predSteps.size() > 0) {
        				// Set all to the event
        				StepPrecedence sp = (StepPrecedence)predSteps.get(0);	
        				// The job's own predecessor list is replaced below, so this is fetched
        				// before the old precedence is deleted.
        				AssociationList jobTSList = jobTS.getPredecessorDependencies();
        				// A new precedence is created under the old one's name because the old one
        				// is deleted below, and its successors and properties must be copied out
        				// first.
        				neosp = (StepPrecedence)m_factory.createComplexMetadataObject(m_store, null, sp.getName(), "StepPrecedence", m_repos, null);
        				TransformationStep step;
       					for (Iterator it = sp.getSuccessors().iterator(); it.hasNext(); ) {
       						step = (TransformationStep)it.next();
       						neosp.getSuccessors().add(step);
       					}
       					// Properties are copied before the old precedence is deleted, while they
       					// can still be read.
       					neosp.getProperties().addAll(sp.getProperties());
       					// The job's previous predecessors (its link to the group) are dropped so
       					// that the new precedence becomes the only one.
       					jobTSList.clear();
       					jobTSList.add(neosp);
       					// Each deleted id is recorded in m_deleteList as well as deleted, so the
       					// same pattern must be kept for every object removed here.
       					m_deleteList.add(sp.getId());
        				sp.delete();
        			}
        			// Delete the successor
        			AssociationList succSteps= groupTS.getSuccessorDependencies();
        			// Only the first successor precedence of the group is deleted; others stay
        			// attached.
        			if (succSteps.size() > 0) {
        				StepPrecedence sp = (StepPrecedence)succSteps.get(0);	
        				if (sp != null) {
        					m_deleteList.add(sp.getId());
        					sp.delete();
        				}
        			}
        			// Delete the group itself
        			m_deleteList.add(groupTS.getId());
        			groupTS.delete();
        			// entry is optional; when it is given, its cached precedence and sync step are
        			// dropped, and the replacement precedence is attached only if one was created.
        			if (entry != null) {
        				entry.deleteStepPrecedence();
        				entry.deleteSyncStep();
        				if (neosp != null)
        					entry.addMetadataObject(neosp);
        			}
        		}
        	}
   		}
    	// Set on every call, even when no change was made, so cached state is always treated as
    	// stale afterwards.
    	m_dirty = true;
	}

	
	
	/** 
	 * compares two strings based on String.compareTo
	 */
	public int compareTo(Object flow) {
		// Ordering is by toString() only, so two flows with the same text compare as 0; flow must
		// not be null.
		return toString().compareTo(flow.toString());
	}

	
	
	/** 
	 * compares two strings based on String.compareTo
	 */
	public int compareTo(DeployedFlow flow) {
		// Same ordering as compareTo(Object), kept so both overloads agree.
		return toString().compareTo(flow.toString());
	}

	
	
	/** 
	 * add a deployedFlow to another deployedFlow as a job
	 * @exception MdException
	 * @exception RemoteException
	 * @return true if successful, false if not 
	 **/
    public boolean addSubFlowToFlow(DeployedFlow deployedflow) throws MdException, RemoteException {
    	// The sub-flow is wrapped in a new TransformationStep with role FLOW and added to this
    	// activity; the step is named from the job.
    	JFJob job = deployedflow.getMetadataObject();
    	TransformationStep step = (TransformationStep) m_factory.createComplexMetadataObject(m_store, null, JobEvent.getName(job), "TransformationStep", m_repos, null);
    	step.getTransformations().add(job);
    	step.setTransformRole("FLOW");
		m_activity.getSteps().add(step);
		// The wrapped flow object itself is also added to the jobs list so the cached list matches
		// the activity steps.
		getJobs().add(deployedflow);
		// Always returns true; failures surface only as MdException or RemoteException.
		return true;
    }

    
    
	/** 
	 * add a deployedJob to another deployedJob as a job
	 * @param deployedjob is the deployedJob to add
	 * @exception MdException
	 * @exception RemoteException
	 * @return true if successful, false if not 
	 **/
    public boolean addJobToFlow(DeployedJob deployedjob) throws MdException, RemoteException {
    	// Same wrapping as addSubFlowToFlow, but the step's role is JOB.
    	JFJob job = deployedjob.getDeployedJobObject();
    	TransformationStep step = (TransformationStep) m_factory.createComplexMetadataObject(m_store, null, JobEvent.getName(job), "TransformationStep", m_repos, null);
    	step.getTransformations().add(job);
    	step.setTransformRole("JOB");
		m_activity.getSteps().add(step);
		getJobs().add(deployedjob);
		return true;
    }

    
    
	/** 
	 * add a JobInfo to another deployedJob as a job
	 * @param deployedjob is the JobInfo to add
	 * @exception MdException
	 * @exception RemoteException
	 * @return true if successful, false if not 
	 **/
    public boolean addJobToFlow(JobInfo deployedjob) throws MdException, RemoteException {
    	// The repository id is built by prefixing the fixed reposID form to m_repos.
    	String reposID = "A0000001." + m_repos;
		try {
			// The template asks for the JFJob together with its activities, locations,
			// specifications, properties, trees, associated job and source code in one lookup.
			JFJob job = MetaUtilities.getJFJob(deployedjob.getId(),
					"<Templates><JFJob><JobActivities/><ComputeLocations/><TargetSpecifications/><Properties/><Trees/><AssociatedJob/><SourceCode/><SourceSpecifications/></JFJob></Templates>",
					m_store, reposID);
			TransformationStep step = (TransformationStep) m_factory
					.createComplexMetadataObject(m_store, null, JobEvent
							.getName(job), "TransformationStep", m_repos, null);
			step.getTransformations().add(job);
			step.setTransformRole("JOB");
			m_activity.getSteps().add(step);
			getJobs().add(deployedjob);
			return true;
		} catch (SchedulerException se) {
			// Couldn't find the Job
		}
		return false;
    }

    
    
	/** 
	 * create a simple step dependency between a deployedJob and a deployedJob
	 * @param pred is the predecessor for the dependency
	 * @param depend is the dependent for the dependency
	 * @param type of dependency
	 *  0 = completed (success and failure)
		1 = completed with failure
		2 = completed with success
		6 = completed with any return code in a range (7 inclusive)
		7 = completed with failure range (6 inclusive)
		8 = completed with success range (6 inclusive)
		31 = and grouping
		32 = or grouping
	 * @param string description of the dependency
	 * @exception InvalidParameterException
	 * @exception RemoteException
	 * @return StepPrecedence, or null on failure
	 **/
    public StepPrecedence addJobSimpleDependency(DeployedJob depend, DeployedJob pred, int type, String desc) throws RemoteException {
    	StepPrecedence sp = null;
    	try {
	    	// Job-to-job and flow-to-job links accept only 0, 1, 2, 6, 7, 8, 31 and 32; any other
	    	// type is rejected before any metadata is created.
	    	if (type != 0 && type != 1 &&  
	    		type != 2  && type != 6 &&  
	    	    type != 7 &&  type != 8 && 
	    	    type != 31 && type != 32)
	    		throw new java.security.InvalidParameterException(MetaUtilities.messageString(m_bundle.getString("MetaUtilities.SP.InvalidParam.fmt"), String.valueOf(type)));
	    	// Simple dependencies pass 0 for both the condition and the value arguments.
	    	sp = addJobDependency(depend.getLogicalJob(m_activity), pred.getLogicalJob(m_activity), type, 0, 0);
	    	if (desc != null)
	    		sp.setDesc(desc);
    	} catch (MdException ex) {
    		return null;
    	} catch (java.lang.NullPointerException ex) {
    		return null;
    	}
		return sp;
    }

    
    
	/** 
	 * create a simple step dependency between a deployedJob and a deployedFlow
	 * @param pred is the predecessor for the dependency
	 * @param depend is the dependent for the dependency
	 * @param type of dependency: 10, 11, 16, 18,
		31 = and grouping
		32 = or grouping
	 * @param string description of the dependency
	 * @exception InvalidParameterException
	 * @exception RemoteException
	 * @return StepPrecedence, or null on failure
	 **/
    public StepPrecedence addJobSimpleDependency(DeployedJob depend, DeployedFlow pred, int type, String desc) throws RemoteException {
    	StepPrecedence sp = null;
    	try {
	    	// When the predecessor is a flow, only 10, 11, 16, 18, 31 and 32 are accepted, unlike
	    	// the job-predecessor overloads.
	    	if (type != 10 && type != 11 &&  
	    		type != 16  && type != 18 &&  
	    	    type != 31 && type != 32)
	    		throw new java.security.InvalidParameterException(MetaUtilities.messageString(m_bundle.getString("MetaUtilities.SP.InvalidParam.fmt"), String.valueOf(type)));
	    	sp = addJobDependency(depend.getLogicalJob(m_activity), pred.getLogicalJob(m_activity), type, 0, 0);
	    	if (desc != null)
	    		sp.setDesc(desc);
    	} catch (MdException ex) {
    		return null;
    	} catch (java.lang.NullPointerException ex) {
    		return null;
    	}
		return sp;
    }

    
    
	/** 
	 * create a simple step dependency between a deployedFlow and a deployedJob
	 * @param pred is the predecessor for the dependency
	 * @param depend is the dependent for the dependency
	 * @param type of dependency
	 *  0 = completed (success and failure)
		1 = completed with failure
		2 = completed with success
		6 = completed with any return code in a range (7 inclusive)
		7 = completed with failure range (6 inclusive)
		8 = completed with success range (6 inclusive)
		31 = and grouping
		32 = or grouping
	 * @param string description of the dependency
	 * @exception InvalidParameterException
	 * @exception RemoteException
	 * @return StepPrecedence, or null on failure
	 **/
    public StepPrecedence addJobSimpleDependency(DeployedFlow depend, DeployedJob pred, int type, String desc) throws RemoteException {
    	StepPrecedence sp = null;
    	try {
	    	if (type != 0 && type != 1 &&  
	    		type != 2  && type != 6 &&  
	    	    type != 7 &&  type != 8 && 
	    	    type != 31 && type != 32)
	    		throw new java.security.InvalidParameterException(MetaUtilities.messageString(m_bundle.getString("MetaUtilities.SP.InvalidParam.fmt"), String.valueOf(type)));
	    	sp = addJobDependency(depend.getLogicalJob(m_activity), pred.getLogicalJob(m_activity), type, 0, 0);
	    	if (desc != null)
	    		sp.setDesc(desc);
    	} catch (MdException ex) {
    		return null;
    	} catch (java.lang.NullPointerException ex) {
    		return null;
    	}
		return sp;
    }

    
    
	/** 
	 * create a simple step dependency between a deployedFlow and a deployedFlow
	 * @param pred is the predecessor for the dependency
	 * @param depend is the dependent for the dependency
	 * @param type of dependency: 10, 11, 16, 18,
		31 = and grouping
		32 = or grouping
	 * @param string description of the dependency
	 * @exception InvalidParameterException
	 * @exception RemoteException
	 * @return StepPrecedence, or null on failure
	 **/
    public StepPrecedence addJobSimpleDependency(DeployedFlow depend, DeployedFlow pred, int type, String desc) throws RemoteException {
    	StepPrecedence sp = null;
    	try {
	    	if (type != 10 && type != 11 &&  
	    		type != 16  && type != 18 &&  
	    	    type != 31 && type != 32)
	    		throw new java.security.InvalidParameterException(MetaUtilities.messageString(m_bundle.getString("MetaUtilities.SP.InvalidParam.fmt"), String.valueOf(type)));
	    	sp = addJobDependency(depend.getLogicalJob(m_activity), pred.getLogicalJob(m_activity), type, 0, 0);
	    	if (desc != null)
	    		sp.setDesc(desc);
    	} catch (MdException ex) {
    		return null;
    	} catch (java.lang.NullPointerException ex) {
    		return null;
    	}
		return sp;
    }

    
    
	/** 
	 * create a step dependency between a deployedJob and a deployedJob
	 * @param pred is the predecessor for the dependency
	 * @param depend is the dependent for the dependency
	 * @param type of dependency
	 * 4 = completed minutes after start
	 * 5 = completed minutes after end
	 * @param minutes after condition
	 * @param description of the dependency 
	 * @exception InvalidParameterException
	 * @exception RemoteException
	 * @return StepPrecedence, or null on failure
	 **/
    public StepPrecedence addJobTimeDependency(DeployedJob depend, DeployedJob pred, int type, int minutes, String desc) throws RemoteException {
    	StepPrecedence sp = null;
    	try {
	    	// Job predecessors accept time types 4 and 5; the minutes go into the value argument
	    	// and the condition is 0.
	    	if (type != 4 && type != 5)
	    		throw new java.security.InvalidParameterException(MetaUtilities.messageString(m_bundle.getString("MetaUtilities.SP.InvalidParam.fmt"), String.valueOf(type)));
			sp = addJobDependency(depend.getLogicalJob(m_activity), pred.getLogicalJob(m_activity), type, 0, minutes);
	    	if (desc != null)
	    		sp.setDesc(desc);
    	} catch (MdException ex) {
    		return null;
    	} catch (java.lang.NullPointerException ex) {
    		return null;
    	}
		return sp;
    }

    
    
	/** 
	 * create a step dependency between a deployedFlow and a deployedJob
	 * @param pred is the predecessor for the dependency
	 * @param depend is the dependent for the dependency
	 * @param type of dependency
	 * 4 = completed minutes after start
	 * 5 = completed minutes after end
	 * @param minutes after condition
	 * @param description of the dependency 
	 * @exception InvalidParameterException
	 * @exception RemoteException
	 * @return StepPrecedence, or null on failure
	 **/
    public StepPrecedence addJobTimeDependency(DeployedFlow depend, DeployedJob pred, int type, int minutes, String desc) throws RemoteException {
    	StepPrecedence sp = null;
    	try {
	    	if (type != 4 && type != 5)
	    		throw new java.security.InvalidParameterException(MetaUtilities.messageString(m_bundle.getString("MetaUtilities.SP.InvalidParam.fmt"), String.valueOf(type)));
			sp = addJobDependency(depend.getLogicalJob(m_activity), pred.getLogicalJob(m_activity), type, 0, minutes);
	    	if (desc != null)
	    		sp.setDesc(desc);
    	} catch (MdException ex) {
    		return null;
    	} catch (java.lang.NullPointerException ex) {
    		return null;
    	}
		return sp;
    }

    
    
	/** 
	 * create a step dependency between a deployedJob and a deployedFlow
	 * @param pred is the predecessor for the dependency
	 * @param depend is the dependent for the dependency
	 * @param type of dependency: 14 or 15
	 * @param minutes after condition
	 * @param description of the dependency 
	 * @exception InvalidParameterException
	 * @exception RemoteException
	 * @return StepPrecedence, or null on failure
	 **/
    public StepPrecedence addJobTimeDependency(DeployedJob depend, DeployedFlow pred, int type, int minutes, String desc) throws RemoteException {
    	StepPrecedence sp = null;
    	try {
	    	// Flow predecessors use time types 14 and 15 instead of 4 and 5.
	    	if (type != 14 && type != 15)
	    		throw new java.security.InvalidParameterException(MetaUtilities.messageString(m_bundle.getString("MetaUtilities.SP.InvalidParam.fmt"), String.valueOf(type)));
			sp = addJobDependency(depend.getLogicalJob(m_activity), pred.getLogicalJob(m_activity), type, 0, minutes);
	    	if (desc != null)
	    		sp.setDesc(desc);
    	} catch (MdException ex) {
    		return null;
    	} catch (java.lang.NullPointerException ex) {
    		return null;
    	}
		return sp;
    }

    
    
	/** 
	 * create a step dependency between a deployedFlow and a deployedFlow
	 * @param pred is the predecessor for the dependency
	 * @param depend is the dependent for the dependency
	 * @param type of dependency: 14 or 15
	 * @param minutes after condition
	 * @param description of the dependency 
	 * @exception InvalidParameterException
	 * @exception RemoteException
	 * @return StepPrecedence, or null on failure
	 **/
    public StepPrecedence addJobTimeDependency(DeployedFlow depend, DeployedFlow pred, int type, int minutes, String desc) throws RemoteException {
    	StepPrecedence sp = null;
    	try {
	    	if (type != 14 && type != 15)
	    		throw new java.security.InvalidParameterException(MetaUtilities.messageString(m_bundle.getString("MetaUtilities.SP.InvalidParam.fmt"), String.valueOf(type)));
			sp = addJobDependency(depend.getLogicalJob(m_activity), pred.getLogicalJob(m_activity), type, 0, minutes);
	    	if (desc != null)
	    		sp.setDesc(desc);
    	} catch (MdException ex) {
    		return null;
    	} catch (java.lang.NullPointerException ex) {
    		return null;
    	}
		return sp;
    }

	/** 
	 * create a step dependency between a deployedJob and a deployedJob based on a range
	 * @param pred is the predecessor for the dependency
	 * @param depend is the dependent for the dependency
	 * @param condition of dependency
	 * 21 = Returns Less Than value 
	 * 22 = Returns Less Than Or Equal To value 
	 * 23 = Returns Equal To value 
	 * 24 = Returns Not Equal To value 
	 * 25 = Returns Greater Than Or Equal To value 
	 * 26 = Returns Greater Than value 
	 * @param value for range check
	 * @param description of the dependency 
	 * @exception InvalidParameterException
	 * @exception RemoteException
	 * @return StepPrecedence, or null on failure
	 **/
    public StepPrecedence addJobExitCodeDependency(DeployedJob depend, DeployedJob pred, int condition, int value, String desc) throws RemoteException {
    	StepPrecedence sp = null;
    	try {
	    	// Only comparison conditions 21 to 26 are accepted; value is the number the return
	    	// code is compared against.
	    	if (condition != 21 && condition != 22 
	    		&& condition != 23 && condition != 24
	    		&& condition != 25 && condition != 26)
	    		throw new java.security.InvalidParameterException(MetaUtilities.messageString(m_bundle.getString("MetaUtilities.SP.InvalidParam.fmt"), String.valueOf(condition)));
			// A job predecessor is recorded as dependency type 3 with the condition and value,
			// while the flow overloads below use 13.
			sp = addJobDependency(depend.getLogicalJob(m_activity), pred.getLogicalJob(m_activity), 3, condition, value);
	    	if (desc != null)
	    		sp.setDesc(desc);
    	} catch (MdException ex) {
    		return null;
    	} catch (java.lang.NullPointerException ex) {
    		return null;
    	}
		return sp;
    }

    
    
	/** 
	 * create a step dependency between a deployedFlow and a deployedJob based on a range
	 * @param pred is the predecessor for the dependency
	 * @param depend is the dependent for the dependency
	 * @param condition of dependency
	 * 21 = Returns Less Than value 
	 * 22 = Returns Less Than Or Equal To value 
	 * 23 = Returns Equal To value 
	 * 24 = Returns Not Equal To value 
	 * 25 = Returns Greater Than Or Equal To value 
	 * 26 = Returns Greater Than value 
	 * @param value for range check
	 * @param description of the dependency 
	 * @exception InvalidParameterException
	 * @exception RemoteException
	 * @return StepPrecedence, or null on failure
	 **/
    public StepPrecedence addJobExitCodeDependency(DeployedFlow depend, DeployedJob pred, int condition, int value, String desc) throws RemoteException {
    	StepPrecedence sp = null;
    	try {
	    	if (condition != 21 && condition != 22 
	    		&& condition != 23 && condition != 24
	    		&& condition != 25 && condition != 26)
	    		throw new java.security.InvalidParameterException(MetaUtilities.messageString(m_bundle.getString("MetaUtilities.SP.InvalidParam.fmt"), String.valueOf(condition)));
			// Type 13 is used here although the predecessor is a job, so it differs from the
			// job-to-job overload's 3.
			sp = addJobDependency(depend.getLogicalJob(m_activity), pred.getLogicalJob(m_activity), 13, condition, value);
	    	if (desc != null)
	    		sp.setDesc(desc);
    	} catch (MdException ex) {
    		return null;
    	} catch (java.lang.NullPointerException ex) {
    		return null;
    	}
		return sp;
    }

    
    
	/** 
	 * create a step dependency between a deployedJob and a deployedFlow based on a range
	 * @param pred is the predecessor for the dependency
	 * @param depend is the dependent for the dependency
	 * @param condition of dependency
	 * 21 = Returns Less Than value 
	 * 22 = Returns Less Than Or Equal To value 
	 * 23 = Returns Equal To value 
	 * 24 = Returns Not Equal To value 
	 * 25 = Returns Greater Than Or Equal To value 
	 * 26 = Returns Greater Than value 
	 * @param value for range check
	 * @param description of the dependency 
	 * @exception InvalidParameterException
	 * @exception RemoteException
	 * @return StepPrecedence, or null on failure
	 **/
    public StepPrecedence addJobExitCodeDependency(DeployedJob depend, DeployedFlow pred, int condition, int value, String desc) throws RemoteException {
    	StepPrecedence sp = null;
    	try {
	    	if (condition != 21 && condition != 22 
	    		&& condition != 23 && condition != 24
	    		&& condition != 25 && condition != 26)
	    		throw new java.security.InvalidParameterException(MetaUtilities.messageString(m_bundle.getString("MetaUtilities.SP.InvalidParam.fmt"), String.valueOf(condition)));
			// Type 13 is used here as in the other overloads that involve a flow.
			sp = addJobDependency(depend.getLogicalJob(m_activity), pred.getLogicalJob(m_activity), 13, condition, value);
	    	if (desc != null)
	    		sp.setDesc(desc);
    	} catch (MdException ex) {
    		return null;
    	} catch (java.lang.NullPointerException ex) {
    		return null;
    	}
		return sp;
    }

    
    
	/** 
	 * create a step dependency between a deployedFlow and a deployedFlow based on a range
	 * @param pred is the predecessor for the dependency
	 * @param depend is the dependent for the dependency
	 * @param condition of dependency
	 * 21 = Returns Less Than value 
	 * 22 = Returns Less Than Or Equal To value 
	 * 23 = Returns Equal To value 
	 * 24 = Returns Not Equal To value 
	 * 25 = Returns Greater Than Or Equal To value 
	 * 26 = Returns Greater Than value 
	 * @param value for range check
	 * @param description of the dependency 
	 * @exception InvalidParameterException
	 * @exception RemoteException
	 * @return StepPrecedence, or null on failure
	 **/
    public StepPrecedence addJobExitCodeDependency(DeployedFlow depend, DeployedFlow pred, int condition, int value, String desc) throws RemoteException {
    	StepPrecedence sp = null;
    	try {
	    	if (condition != 21 && condition != 22 
	    		&& condition != 23 && condition != 24
	    		&& condition != 25 && condition != 26)
	    		throw new java.security.InvalidParameterException(MetaUtilities.messageString(m_bundle.getString("MetaUtilities.SP.InvalidParam.fmt"), String.valueOf(condition)));
			sp = addJobDependency(depend.getLogicalJob(m_activity), pred.getLogicalJob(m_activity), 13, condition, value);
	    	if (desc != null)
	    		sp.setDesc(desc);
    	} catch (MdException ex) {
    		return null;
    	} catch (java.lang.NullPointerException ex) {
    		return null;
    	}
		return sp;
    }

    
    
	/** 
	 * retrieves the grouping for a deployedJob
	 * @param djob is the deployedJob to check for grouping
	 * @exception MdException
	 * @exception RemoteException
	 * @return DeployedJob is a SyncStep
	 **/
    public DeployedJob getJobGrouping(DeployedJob djob) throws MdException, RemoteException {
    	// Returns null when the job has no SyncStep grouping; otherwise the SyncStep is wrapped as
    	// a DeployedJob of this flow.
    	SyncStep step = getJobGrouping(djob.getLogicalJob(m_activity));
       	if (step != null)
       		return new DeployedJob(step, m_flow);
       	else
       		return null;
   }

    
    
	/** 
	 * creates a grouping for a number of jobs and dependencies 
	 * @param List deployedJobs or deployedFlows to create grouping from 
	 * @param type of grouping
	 * 31 = and grouping
	 * 32 = or grouping
	 * @param string description of grouping
	 * @exception RemoteException
	 * @return DeployedJob
	 **/
    public DeployedJob groupJobs(List jobs, int condition, String desc) throws RemoteException {
    	DeployedJob logicJob = null;
    	try {
			SyncStep step = (SyncStep)m_factory.createComplexMetadataObject(m_store, null, "Grouping SyncStep", "SyncStep", m_repos, null); 
	       	// 31 gives AND; 32 and any other value give OR.
	       	switch (condition) {
	    	case 31:
	    		step.setTransformRole("AND");
				break;
	    	case 32:
	    	default:
	    		step.setTransformRole("OR");
				break;
	       	}
	       	// condition is stored unchanged even when it fell through to OR, so m_defaultGrouping
	       	// can hold a value other than 31 or 32.
	       	m_defaultGrouping = condition;
           	logicJob = new DeployedJob(step, m_flow);
           	// The group step is added to the activity before its members are linked; if linking
           	// fails part way, the step and any links already made stay in place.
           	m_activity.getSteps().add(step);
			StepPrecedence sp;
			for (Iterator i = jobs.iterator(); i.hasNext(); ) {
				Object obj = i.next();
				// Items that are neither DeployedJob nor DeployedFlow leave ts null and are still
				// passed on to addJobDependency.
				TransformationStep ts = null;
				if (obj instanceof DeployedJob) {
					ts = ((DeployedJob)obj).getLogicalJob(m_activity);
				} else if (obj instanceof DeployedFlow) {
					ts = ((DeployedFlow)obj).getLogicalJob(m_activity);
				}
	    		// Each member becomes a predecessor of the sync step, using the grouping condition
	    		// as the dependency type.
	    		sp = addJobDependency(step, ts, condition, 0, 0);
		    	if (desc != null)
		    		sp.setDesc(desc);
			}
    	} catch (MdException ex) {
    		return null;
    	} catch (java.lang.NullPointerException ex) {
    		return null;
    	}
		return logicJob;
    }

    
    
	/** 
	 * creates a grouping for a number of events 
	 * @param List EventListItems to create grouping from
	 * @param type of grouping
	 * 31 = and grouping
	 * 32 = or grouping
	 * @param string description of grouping
	 * @exception RemoteException
	 * @return DeployedJob
	 **/
    public DeployedJob groupDependencies(List events, int condition, String desc) throws RemoteException {
    	DeployedJob logicJob = null;
    	try {
			SyncStep step = (SyncStep)m_factory.createComplexMetadataObject(m_store, null, "Grouping SyncStep", "SyncStep", m_repos, null); 
	       	// Same role mapping as groupJobs: 31 gives AND and anything else gives OR.
	       	switch (condition) {
	    	case 31:
	    		step.setTransformRole("AND");
				break;
	    	case 32:
	    	default:
	    		step.setTransformRole("OR");
				break;
	       	}
			m_defaultGrouping = condition;
           	logicJob = new DeployedJob(step, m_flow);
           	m_activity.getSteps().add(step);
			for (Iterator i = events.iterator(); i.hasNext(); ) {
				Object obj = i.next();
				TransformationStep ts = null;
				StepPrecedence sp = null;
				// Items that are not EventListItem are silently skipped.
				if (obj instanceof EventListItem) {
					EventListItem entry = (EventListItem)obj;
					ts = entry.getTransformationStep();
					Event event = entry.getEvent();
					if (event != null) {
						// A TimeEvent is linked with type 40 and a FileEvent with 41; other roles
						// use the grouping condition. Entries with no event add no link.
						String eventRole = event.getEventRole();
						// eventRole must not be null; a NullPointerException here makes the whole
						// method return null after the step was already added.
						if (eventRole.equalsIgnoreCase("TimeEvent")) {
			    			sp = addJobDependency(step, ts, 40, 0, 0);
						} else if (eventRole.equalsIgnoreCase("FileEvent")) {
			    			sp = addJobDependency(step, ts, 41, 0, 0);
						} else {
				    		sp = addJobDependency(step, ts, condition, 0, 0);
						}
					}
			    	// sp stays null for entries without an event, so the description is set only
			    	// on links that were created.
			    	if (desc != null && sp != null)
			    		sp.setDesc(desc);
				}
			}
    	} catch (MdException ex) {
    		return null;
    	} catch (java.lang.NullPointerException ex) {
    		return null;
    	}
		return logicJob;
    }

    
    
	/** 
	 * adds a deployedJob to a group dependency
	 * @param group is the grouped object to modify
	 * @param job to be added to grouping
	 * @return the group if successful, null if not
	 **/
	public DeployedJob addToGroup(DeployedJob group, DeployedJob job) {
    	try {
			TransformationStep ts = group.getLogicalJob(m_activity);
			// The condition is taken from the group's current role: AND gives 31 and anything else
			// gives 32.
			int condition = 0;
			// This throws NullPointerException if the role is unset; that exception is not caught
			// here.
			if (ts.getTransformRole().equalsIgnoreCase("AND"))
				condition = 31;
			else
				condition = 32;
    		StepPrecedence sp = addJobDependency(ts, job.getLogicalJob(m_activity), condition, 0, 0);
    		if (sp != null)
    			return group;
    		else
    			return null;
    	} catch (MdException ex) {
    		return null;
    	} catch (RemoteException ex) {
    		return null;
    	}
    }

    
    
	/** 
	 * adds an event to a group dependency
	 * @param group is the grouped object to modify
	 * @param entry to be added to grouping
	 * @param type of grouping
	 * 31 = and grouping
	 * 32 = or grouping
	 * 40 = time event depedency
	 * 41 = file event dependency
	 * @return the group if successful, null if not
	 **/
	public DeployedJob addToGroup(DeployedJob group, EventListItem entry, int condition) {
    	try {
			TransformationStep ts = group.getLogicalJob(m_activity);
			SyncStep ds = entry.getSyncStep();
    		// The entry's SyncStep is linked as a predecessor of the group using the caller's
    		// condition, such as 40 or 41.
    		StepPrecedence sp = addJobDependency(ts, ds, condition, 0, 0);
    		if (sp != null)
    			return group;
    		else
    			return null;
    	} catch (MdException ex) {
    		return null;
    	} catch (RemoteException ex) {
    		return null;
    	}
    }

    
    
	/** 
	 * changes the grouping type for a deployedJob grouping
	 * @param group is the grouped object to modify
	 * @param condition type of grouping
	 * 31 = and grouping
	 * 32 = or grouping
	 * @exception MdException
	 * @exception RemoteException
	 * @return boolean true if successful, false if not
	 **/
	public boolean ChangeGroupingType(DeployedJob group, int condition) throws MdException, RemoteException {
			TransformationStep step = group.getLogicalJob(m_activity);
			// Only SyncStep groupings can change type; other steps return false unchanged.
			if (step instanceof SyncStep) {
				switch (condition) {
		    	case 31:
		    		step.setTransformRole("AND");
					break;
		    	case 32:
		    		step.setTransformRole("OR");
					break;
		    	// Unknown conditions return false without changing the role or m_defaultGrouping.
		    	default:
		    		return false;
		       	}
				m_defaultGrouping = condition;
				return true;
			}
	    	return false;
    }

    
    
	/** 
	 * Adds a FileEvent to the object 
	 * @param entry event list item to modify
	 * @param strCondition string value (generated from a FileEvent object using generateCondition())
	 * @param strDescription description for event
	 * @exception RemoteException
	 * @return true if successful, false if not 
	 **/
    public boolean createFileEvent(EventListItem entry, String strCondition, String strDescription) throws MdException, RemoteException {
    	// Returns true only when createEvent produced a step; no job is linked here.
    	if (createEvent(entry, "FileEvent", strCondition, strDescription) != null)
			return true;
		return false;
    }

    
    
	/** 
	 * Adds a FileEvent dependency to a job (or an event, as necessary)
	 * @param job
	 * @param event
	 * @exception MdException
	 * @exception RemoteException
	 * @exception SchedulerException
	 * @return boolean true if successful, false if not
	 **/
    public boolean addFileEvent(DeployedJob job, FileEvent event) throws MdException, RemoteException, SchedulerException {
    	// The condition string is built by the scheduler from the event's file name, type,
    	// operator and value, and it is also used as the list item's label.
    	String strCondition = m_scheduler.createFileConditionString(event.getFileName(), 
										 							event.getEventType(), 
																	event.getOperator(), 
																	event.getValue());
    	EventListItem entry = new EventListItem(strCondition);
		// The event is created with an empty description; the definition is written afterwards,
		// only once linking succeeds.
		SyncStep step = createEvent(entry, "FileEvent", strCondition, "");
		if (step != null) {
			// Files events are linked with type 41. If linking fails, the event step just created
			// is left in place and false is returned.
			if (addEvent(job, entry, 41) != null) {
				String strDescription = event.generateDefinition();
				// The first triggering event of the new step is assumed to be the file event
				// created above.
				Event eventobj = (Event) step.getTriggeringEvents().get(0);
				MetaUtilities.setStringProperty(eventobj, "Definition", m_factory, m_store, strDescription);
				// The condition is set on the Event after the Definition property has been
				// written.
				eventobj.setCondition(strCondition);
				return true;
			}
			return false;
		}
		return false;
    }

    
    
	/** 
	 * Adds a FileEvent dependency to a job (or an event, as necessary)
	 * @param job
	 * @param entry
	 * @exception MdException
	 * @exception RemoteException
	 * @return boolean true if successful, false if not
	 **/
    public boolean addFileEvent(DeployedJob job, EventListItem entry) throws MdException, RemoteException {
    	// Linking happens before the FileEvent is checked, so a missing eventObject returns false
    	// even though the link already exists.
    	if (addEvent(job, entry, 41) != null) {
    		String strDescription = "";
    		FileEvent fileevent = (FileEvent)entry.getProperty("eventObject"); 
    		if (fileevent == null) return false;
    		strDescription = fileevent.generateDefinition();
			// An empty definition leaves the Definition property unchanged but still returns true.
			if (strDescription.length() > 0) {
				Event eventobj = (Event) entry.getEvent();
				MetaUtilities.setStringProperty(eventobj, "Definition", m_factory, m_store, strDescription);
			}
			return true;
		}
		return false;
    }

	/**
	 * Adds a file event as a trigger of this flow.
	 * @param fileevent the file event to trigger on.
	 * @return the new trigger, or null if it could not be created or set.
	 * @throws MdException
	 * @throws RemoteException
	 * @throws SchedulerException
	 */
	public TriggerEvent addTriggerFileEvent(FileEvent fileevent) throws MdException, RemoteException, SchedulerException
	{
		EventListItem entry = new EventListItem(fileevent.toString());
		entry.putProperty("eventObject", fileevent);
		entry.putProperty("Type", "EventDependency");
		entry.putProperty("infoObject", fileevent.getInfo());
		// The condition string is built by the scheduler from the file event's fields, while the
		// definition holds the event's own serialized form.
		String condition = m_scheduler.createFileConditionString(fileevent.getFileName(), fileevent.getEventType(), fileevent.getOperator(), fileevent.getValue());
		String definition = fileevent.generateDefinition();
		String description = fileevent.getDescription();
		Event event = createTriggerEvent(entry, "FileEvent", condition, description);
		if (event!=null)
		{
			TriggerEvent trigger = new TriggerEvent(entry.getDisplayName(), m_scheduler, event);
			if (setTriggerEvent(trigger))
			{
				// The event is attached to the triggering step only after setTriggerEvent
				// succeeds, since that call is what ensures the step exists.
				m_triggeringStep.getTriggeredEvents().add(event);
				MetaUtilities.setStringProperty(event, "Definition", m_factory, m_store, definition);
				// Only the LSF scheduler gets a matching job-flow file event; a failure there is
				// printed and the trigger is still returned.
				if (m_scheduler instanceof LSFScheduler)
				{
					try
					{
						JFFileEvent jffile = ((LSFScheduler)m_scheduler).createFileEvent(event);
						entry.putProperty("jsObject", jffile);
					}
					catch (Exception ex)
					{
						ex.printStackTrace();
					}
				}
				return trigger;
			}
			else
				return null;
		}
		else
			return null;
	}

	/**
	 * Adds a file event as a trigger of this flow.
	 * @param entry list item describing the event.
	 * @param name name of the trigger.
	 * @param definition condition of the event.
	 * @param description description of the event, also stored as its definition property.
	 * @return the new trigger, or null if it could not be created or set.
	 * @throws MdException
	 * @throws RemoteException
	 */
	public TriggerEvent addTriggerFileEvent(EventListItem entry, String name, String definition, String description) throws MdException, RemoteException
	{
		Event event = createTriggerEvent(entry, "FileEvent", definition, description);
		if (event!=null)
		{
			TriggerEvent trigger = new TriggerEvent(name, m_scheduler, event);
			if (setTriggerEvent(trigger))
			{
				m_triggeringStep.getTriggeredEvents().add(event);
				// In this overload the description, not the condition, is stored as the Definition
				// property.
				MetaUtilities.setStringProperty(event, "Definition", m_factory, m_store, description);
				return trigger;
			}
			else
				return null;
		}
		else
			return null;
	}

	/**
	 * Creates a time event for the given list item.
	 * @return true if the event was created.
	 * @throws MdException
	 * @throws RemoteException
	 */
	public boolean createTimeEvent(EventListItem entry, String strCondition, String strDescription) throws MdException, RemoteException
	{
		if (createEvent(entry, "TimeEvent", strCondition, strDescription)!=null)
			return true;
		else
			return false;
	}

	/**
	 * Creates a time event from the given event and adds it to the job.
	 * @return true if the event was created and added.
	 * @throws MdException
	 * @throws RemoteException
	 */
	public boolean addTimeEvent(DeployedJob job, TimeEvent event) throws MdException, RemoteException
	{
		String owner = event.getCalendar()!=null ? event.getCalendar().getOwner() : null;
		String strCondition = m_scheduler.createConditionString(event.getCalendarName(), owner, event.getHours(), event.getMinutes(), String.valueOf(event.getDuration()));
		EventListItem entry = new EventListItem(strCondition);
		SyncStep step = createEvent(entry, "TimeEvent", strCondition, "");
		if (step!=null)
		{
			// 40 is passed through to addEvent unchanged as in the other time-event path.
			if (addEvent(job, entry, 40)!=null)
			{
				String strDescription = event.generateDefinition();
				// Assumes createEvent left exactly one triggering event on the returned step, at
				// index 0.
				Event eventobj = (Event)step.getTriggeringEvents().get(0);
				MetaUtilities.setStringProperty(eventobj, "Definition", m_factory, m_store, strDescription);
				Property property1 = MetaUtilities.setStringProperty(eventobj, "CalendarDefinition", m_factory, m_store, event.generateCalendarDefinition());
				property1.setDesc(event.getCalendarName());
				return true;
			}
			else
				return false;
		}
		else
			return false;
	}

	/**
	 * Adds a time event as a trigger of this flow.
	 * @param entry list item describing the event.
	 * @param name name of the trigger.
	 * @param definition condition of the event.
	 * @param description description of the event, also stored as its definition property.
	 * @return the new trigger, or null if it could not be created or set.
	 * @throws MdException
	 * @throws RemoteException
	 */
	public TriggerEvent addTriggerTimeEvent(EventListItem entry, String name, String definition, String description) throws MdException, RemoteException
	{
		Event event = createTriggerEvent(entry, "TimeEvent", definition, description);
		if (event!=null)
		{
			TriggerEvent trigger = new TriggerEvent(name, m_scheduler, event);
			if (setTriggerEvent(trigger))
			{
				m_triggeringStep.getTriggeredEvents().add(event);
				MetaUtilities.setStringProperty(event, "Definition", m_factory, m_store, description);
				TimeEvent te = (TimeEvent)entry.getProperty("eventObject");
				if (te!=null)
				{
					MetaUtilities.setStringProperty(event, "CalendarDefinition", m_factory, m_store, te.generateCalendarDefinition());
					// The CalendarDefinition property is set twice with the same value; only the
					// second result is used to carry the calendar name.
					Property property2 = MetaUtilities.setStringProperty(event, "CalendarDefinition", m_factory, m_store, te.generateCalendarDefinition());
					property2.setDesc(te.getCalendarName());
				}
				return trigger;
			}
			else
				return null;
		}
		else
			return null;
	}

	/**
	 * Adds the time event of the given list item to the job.
	 * @return true if the event was added.
	 * @throws MdException
	 * @throws RemoteException
	 */
	public boolean addTimeEvent(DeployedJob job, EventListItem entry) throws MdException, RemoteException
	{
		if (addEvent(job, entry, 40)!=null)
		{
			String strDescription = "";
			TimeEvent timeevent = (TimeEvent)entry.getProperty("eventObject");
			// The event has already been added to the job by this point, so returning false here
			// does not undo that.
			if (timeevent==null)
				return false;
			strDescription = timeevent.generateDefinition();
			// Definition and CalendarDefinition are only written when the time event produces a
			// non-empty definition.
			if (strDescription.length()>0)
			{
				Event eventobj = entry.getEvent();
				MetaUtilities.setStringProperty(eventobj, "Definition", m_factory, m_store, strDescription);
				Property property1 = MetaUtilities.setStringProperty(eventobj, "CalendarDefinition", m_factory, m_store, timeevent.generateCalendarDefinition());
				property1.setDesc(timeevent.getCalendarName());
			}
			return true;
		}
		else
			return false;
	}

	/**
	 * Updates the condition and description of a time event.
	 * @return true
	 * @throws MdException
	 * @throws RemoteException
	 */
	public boolean updateTimeEvent(EventListItem entry, String definition, String description) throws MdException, RemoteException
	{
		Event event = entry.getEvent();
		event.setCondition(definition);
		event.setDesc(description);
		entry.setDisplayName(definition);
		String propertyValue = null;
		TimeEvent te = (TimeEvent)entry.getProperty("eventObject");
		if (te!=null)
			propertyValue = te.generateDefinition();
		try
		{
			// Without a factory and store this only updates an existing property; a missing
			// property surfaces as a NullPointerException and is created below.
			MetaUtilities.setProperty(event, "Definition", null, null, propertyValue);
		}
		catch (NullPointerException npe)
		{
			// the property does not exist yet, so create it
			MetaUtilities.setStringProperty(event, "Definition", m_factory, m_store, propertyValue);
		}
		m_dirty = true;
		return true;
	}

	/**
	 * Updates the condition and description of a file event.
	 * @return true
	 * @throws MdException
	 * @throws RemoteException
	 */
	public boolean updateFileEvent(EventListItem entry, String definition, String description) throws MdException, RemoteException
	{
		entry.setDisplayName(definition);
		Event event = entry.getEvent();
		event.setCondition(definition);
		event.setDesc(description);
		String strDescription = definition;
		FileEvent fe = (FileEvent)entry.getProperty("eventObject");
		// Without a FileEvent object the raw condition is stored as the definition.
		if (fe!=null)
			strDescription = fe.generateDefinition();
		MetaUtilities.setStringProperty(event, "Definition", m_factory, m_store, strDescription);
		m_dirty = true;
		return true;
	}

	/**
	 * Replaces the job event of a job dependency, moving the precedence
	 * to the new job if it differs from the old one.
	 * @return true
	 * @throws MdException
	 * @throws RemoteException
	 */
	public boolean updateJobEvent(EventListItem entry, String definition, JobEvent oldJobEvent, JobEvent newJobEvent) throws MdException, RemoteException
	{
		entry.setDisplayName(definition);
		entry.putProperty("JobEvent", newJobEvent);
		StepPrecedence sp = entry.getStepPrecedence();
		updateJobDependencyProperties(sp, newJobEvent);
		JFJob newJob = newJobEvent.getMDJob();
		JFJob oldJob = oldJobEvent.getMDJob();
		// Job ids are compared without regard to case; the precedence is only moved when the job
		// really changes.
		if (!newJob.getId().equalsIgnoreCase(oldJob.getId()))
		{
			// The successor step of the old job is swapped for the new job's step, keeping the
			// precedence itself.
			sp.getSuccessors().remove(getTransformationStepForJob(oldJob));
			sp.getSuccessors().add(getTransformationStepForJob(newJob));
		}
		m_dirty = true;
		return true;
	}

	/**
	 * Returns the type of trigger for this flow.
	 * 
	 * @return the trigger type, or null if none is set.
	 * @throws MdException
	 * @throws RemoteException
	 */
	public String getTriggerType() throws MdException, RemoteException
	{
		return getTriggerType(m_flow);
	}

	
	/**
	 * Returns the type of trigger for the passed in flow.
	 * 
	 * @param flow flow to get the value from.
	 * @return the trigger type, or null if none is set.
	 * @throws RemoteException
	 * @throws MdException
	 */
	static public String getTriggerType(JFJob flow) throws MdException, RemoteException
	{
		Property property = getTriggerTypeProperty(flow);
		if (property!=null)
			return property.getDefaultValue();
		else
			return null;
	}

	
	
	static private Property getTriggerTypeProperty(JFJob flow) throws RemoteException, MdException
	{
		Property prop = null;
		// multiple trigger properties may be on the flow;
		// keep the first and clean up the rest.
		List deleteList = new ArrayList();
		List flowProperties = flow.getProperties();
		for (Iterator it = flowProperties.iterator(); it.hasNext();)
		{
			Property property = (Property) it.next();
			if (property.getPropertyName().equalsIgnoreCase("TriggerType"))
			{
				// The first TriggerType property in list order is kept; later ones are deleted
				// from the repository at once.
				if (prop==null)
					prop = property;
				else
					deleteList.add(property);
			}
		}
		// delete any extra properties out of repository if found
		if (deleteList.size()>0)
			flow.getObjectStore().getFactory().deleteMetadataObjects(deleteList);
		return prop;
	}

	
	
	/**
	 * Sets the trigger type for the given flow.
	 * 
	 * @param triggerType the trigger type to set.
	 * @return Success if true.
	 * @throws MdException
	 * @throws RemoteException
	 */
	private boolean setTriggerProperty(String triggerType) throws RemoteException, MdException
	{
		// The property is looked up (and extra duplicates deleted) only once; later calls reuse
		// the cached object until a removal nulls it.
		if (null == m_triggerProperty)
		{
			m_triggerProperty = getTriggerTypeProperty(m_flow);
			if (null == m_triggerProperty)
			{
				// The repository id is taken as the first 8 characters of the flow's id, so the
				// new object lands in the same repository as the flow.
				String repos = m_flow.getId().substring(0,8);
				m_triggerProperty = (Property)m_factory.createComplexMetadataObject(m_store, null, "TriggerType", "Property", repos, null);
				m_triggerProperty.setSQLType(java.sql.Types.VARCHAR);
				m_triggerProperty.setPropertyName("TriggerType");
				getProperties().add(m_triggerProperty);
			}
		}
		// Remembers the value being overwritten so getPreviousTriggerType can report it; on a
		// newly created property this is whatever the new object holds by default.
		m_previousTriggerType = m_triggerProperty.getDefaultValue();
		m_triggerProperty.setDefaultValue(triggerType);
		return true;
	}

	
	
	/**
	 * Used to get the previous trigger type of the flow.
	 * @return the previous trigger type of the flow, if there was one.
	 */
	public String getPreviousTriggerType()
	{
		return m_previousTriggerType;
	}

	

	/**
	 * Remove the trigger event from this flow.
	 * The trigger can be either associated with a time event
	 * or a file event.
	 * <br><br>NOTE: You must save this flow (DeployedFlow)
	 * in order to remove the trigger from the metadata server!
	 * @param trigger the trigger to remove.
	 * @return success of the removal.
	 * @throws MdException
	 * @throws RemoteException
	 */
	public boolean removeTriggerEvent(TriggerEvent trigger) throws MdException, RemoteException
	{
		return removeTriggerEvent(trigger,false);
	}

	
	
	/**
	 * Remove the trigger event from this flow.
	 * The trigger can be either associated with a time event
	 * or a file event.
	 * <br><br>NOTE: Unless deleted immediately, you must save this flow (DeployedFlow)
	 * in order to remove the trigger from the metadata server!
	 * @param trigger the trigger to remove.
	 * @param now if True, deletes it immediately
	 * @return success of the removal.
	 * @throws MdException
	 * @throws RemoteException
	 */
	private boolean removeTriggerEvent(TriggerEvent trigger, boolean now) throws MdException, RemoteException
	{
		Event tevent = trigger.getEvent();
		// A trigger without an event has nothing stored to remove, so this counts as success.
		if (tevent==null)
			return true;
		setupTriggering(false);
		if (m_triggeringStep==null)
			return false;

		ArrayList deleteList = new ArrayList();
		// find the event on this flow
		for (Iterator i = m_triggeringStep.getTriggeredEvents().iterator(); i.hasNext();)
		{
			Event event = (Event) i.next();
			// if so, delete event and sync step unless this is a stacked event
			if (tevent.getFQID().equalsIgnoreCase(event.getFQID()))
			{
				// this is the one to delete; if it is the flow's triggering
				// event, the trigger type property goes too
				if (m_triggeringEvent!=null && m_triggeringEvent.getFQID().equalsIgnoreCase(event.getFQID()))
				{
					// the property may not have been loaded yet
					if (m_triggerProperty!=null)
						deleteList.add(m_triggerProperty);
					m_triggerProperty = null;
					m_triggeringEvent = null;
				}
				for (Iterator it2 = event.getTriggeredTransforms().iterator(); it2.hasNext();)
				{
					SyncStep step = (SyncStep) it2.next();
					// The flow's own triggering step is shared by all trigger events; only other
					// sync steps hung off this event are deleted.
					if (step.getFQID().compareTo(m_triggeringStep.getFQID())!=0)
						deleteList.add(step);
				}
				deleteList.addAll(event.getProperties());
				deleteList.add(event);
				break;
			}
		}
		// Order matters: the trigger property and extra sync steps come first, then the event's
		// properties, then the event itself.
		for (int x = 0; x < deleteList.size(); x++)
		{
			CMetadata o = (CMetadata)deleteList.get(x);
			if (now)
				m_factory.deleteMetadataObject(o);
			else
			{
				//hold onto the delete of metadata objects
				//until the deployed flow is saved.
				
				m_deleteList.add(o.getId());
				// With deferred deletion the ids are kept in m_deleteList and the object is only
				// marked deleted here, so a later save must act on that list for the removal to
				// reach the server.
				o.delete();
			}
		}
		m_dirty = true;
		return true;
	}

	/**
	 * Remove any trigger event from this flow.
	 * The trigger can be either associated with a time event
	 * or a file event.
	 * @return success of the removal.
	 * @throws MdException
	 * @throws RemoteException
	 */
	public boolean removeTriggerEvent() throws MdException, RemoteException
	{
		ArrayList deleteList = new ArrayList();
		setupTriggering(false);
		// only the event type has a sync step to delete
		if (m_triggerProperty!=null && m_triggerProperty.getDefaultValue().equalsIgnoreCase("Event"))
		{
			// find the event on this flow with one triggered transform
			for (Iterator i = m_triggeringStep.getTriggeringEvents().iterator(); i.hasNext();)
			{
				Event event = (Event) i.next();
				// if so, delete event and sync step unless this is a stacked event
				if (event.getTriggeredTransforms().size()==1)
					deleteList.add(event);
			}
			if (m_triggerProperty!=null)
				deleteList.add(m_triggerProperty);
			// null out if deleted since can be the same object as new one created (although unaware) 
			m_triggerProperty = null;
			m_triggeringEvent = null;
		}
		if (deleteList.size()>0)
			m_factory.deleteMetadataObjects(deleteList);
		return true;
	}

	/**
	 * Finds the sync step used for trigger events and, if needed, creates it.
	 * 
	 * @param createIfMissing create the sync step (if it hasn't already been discovered) if otherwise missing
	 * @throws RemoteException
	 * @throws MdException
	 */
	private void setupTriggering(boolean createIfMissing) throws RemoteException, MdException
	{
		boolean foundTrigger = false;
		ArrayList deleteList = new ArrayList();
		List steps = m_flow.getSteps();
		int numSteps = steps.size();
		for (int i=0; i<numSteps; i++)
		{
			TransformationStep ts = (TransformationStep)steps.get(i);
			if (ts instanceof SyncStep)
			{
				// The first sync step in the flow's step order is the triggering one; any later
				// sync step is deleted below.
				if (!foundTrigger)
				{
					m_triggeringStep = (SyncStep)ts;
					AssociationList alEvents = m_triggeringStep.getTriggeringEvents();
					// A triggering event is recorded only when exactly one event feeds the step;
					// zero or several leave it null.
					if (alEvents.size()==1)
					{
						m_triggeringEvent = (Event)alEvents.get(0);
					}
					else
						m_triggeringEvent = null;
					foundTrigger = true;
				}
				else
					deleteList.add(ts);
			}
		}
		// delete if more than one since that is a bad state in which we should never have created
		if (deleteList.size()>0)
			m_factory.deleteMetadataObjects(deleteList);
		if (createIfMissing)
		{
			if (null == m_triggeringStep)
			{
				String repos = m_flow.getId().substring(0,8);
				m_triggeringStep = (SyncStep)m_factory.createComplexMetadataObject(
											m_store, null, m_bundle.getString("DeployedFlow.SynchStepName.txt"), "SyncStep", repos, null);
				// this is a trigger event result, so mark it as such
				m_triggeringStep.setTransformRole("EVENTWAIT");
				// if we got the property but there was no event, that is a bad state so delete it.  It will be recreated if needed later.
				if (m_triggerProperty!=null)
					m_factory.deleteMetadataObject(m_triggerProperty);
				m_triggerProperty = null;
				m_triggeringEvent = null;
				// Linking the step to this flow is what makes the next setupTriggering call find
				// it among the flow's steps.
				m_triggeringStep.getTransformations().add(getMetadataObject());
			}
		}
	}

	
	
	/**
	 * Returns the event that this flow is scheduled to start from.
	 * A sync step without triggering events is deleted.
	 * @return trigger event or null if there is none.
	 * @throws MdException
	 * @throws RemoteException
	 */
	public TriggerEvent getTriggerEvent() throws MdException, RemoteException
	{
		List steps = m_flow.getSteps();
		int numSteps = steps.size();
		for (int i=0; i<numSteps; i++)
		{
			TransformationStep ts = (TransformationStep)steps.get(i);
			if (ts instanceof SyncStep)
			{
				SyncStep step = (SyncStep)ts;
				List lstTriggeringEvents = step.getTriggeringEvents();
				Event event = null;
				// Only the first sync step is examined; if it has no triggering events it is
				// deleted from the repository and null is returned, so this getter can change
				// stored metadata.
				if (null != lstTriggeringEvents && 0 != lstTriggeringEvents.size())
				{
					event = (Event) lstTriggeringEvents.get(0);
				}
				if (event != null)
					return new TriggerEvent(m_scheduler, event);
				else
				{
					m_factory.deleteMetadataObject(step);
					return null;
				}
			}
		}
		return null;
	}

	
	
	private boolean clearTriggerEvent() throws MdException, RemoteException
	{
		List deleteList = new ArrayList();
		// Unlike removeTriggerEvent, this deletes every TriggerType property immediately and
		// leaves the cached fields untouched.
		List flowProperties = getProperties();
		for (Iterator it = flowProperties.iterator(); it.hasNext();)
		{
			Property property = (Property) it.next();
			if (property.getPropertyName().equalsIgnoreCase("TriggerType"))
			{
				deleteList.add(property);
			}
		}
		// delete properties out of repository if found
		if (deleteList.size()>0)
			m_factory.deleteMetadataObjects(deleteList);

		return true;
	}

	/**
	 * Get all the trigger events associated with the passed in flow.
	 * @return list of trigger events, or null if there are none
	 * @throws MdException
	 * @throws RemoteException
	 */
	static public List getTriggerEvents(JFJob flow, Scheduler scheduler) throws MdException, RemoteException
	{
		List steps = flow.getSteps();
	    int numSteps = steps.size();
	    for (int i=0; i<numSteps; i++)
	    {
	        TransformationStep ts = (TransformationStep)steps.get(i);
	        if (ts instanceof SyncStep)
	        {
	            SyncStep step = (SyncStep)ts;
	            List lstTriggeringEvents = step.getTriggeringEvents();
	            // Only the first sync step counts; returns null rather than an empty list when it
	            // has no triggering events.
	            if (null != lstTriggeringEvents && 0 != lstTriggeringEvents.size())
	            {
	        		ArrayList list = new ArrayList();
	        		Iterator it2 = lstTriggeringEvents.iterator();
	        		while (it2.hasNext())
	        		{
						list.add(new TriggerEvent(scheduler, (Event) it2.next()));
	            	}
	            	return list;
	            }
	            else
	            	return null;
	        }
	    }
	    return null;
	}

	/**
	 * Get all the scheduler trigger events of this flow.
	 * Finds the corresponding one that the job is currently set to
	 * start from and returns that one if exists.
	 * Items are added to the passed in list.
	 * @return triggerEvent variable set
	 * @throws MdException
	 * @throws RemoteException
	 * @throws SchedulerException 
	 */
	public TriggerEventInfo getTriggerEventInfo(List triggerList, SchedulerServerInfo schinfo) throws RemoteException, MdException, SchedulerException
	{
		TriggerEventInfo tinfo = null;
		TriggerEvent trigger = getTriggerEvent();
		// Every event is converted and added to triggerList; tinfo ends up as the one equal to the
		// current trigger, or the run-once entry when the flow has no trigger.
		for (Iterator it = getFlowTriggerEvents().iterator(); it.hasNext();)
		{
			TriggerEvent tre = (TriggerEvent) it.next();
			boolean setTinfo = false;
			if (trigger!=null)
			{
				if (trigger.equals(tre))
					setTinfo = true;
			}
			TriggerEventInfo t = null;
			if (tre.getType().compareTo("RunNow")==0)
			{
				TriggerEventInfo runOnce = new TriggerEventInfo(m_bundle.getString("DeployedFlow.RunOnce.txt"), schinfo, "RunNow");
				triggerList.add(runOnce);
				// Run-once becomes the default selection only when the flow has no trigger event.
				if (trigger==null)
					tinfo = runOnce;
			}
			else if (tre.getType().compareTo("Manual")==0)
			{
				TriggerEventInfo manual = new TriggerEventInfo(m_bundle.getString("DeployedFlow.Manual.txt"),schinfo, "Manual");
				triggerList.add(manual);
			}
			else
			{
				AbstractEvent ae = tre.getAbstractEvent();
				if (ae instanceof TimeEvent)
				{
					TimeEvent tevent = (TimeEvent)ae;
					// A time event whose calendar is not usable is deleted immediately rather than
					// shown.
					if (tevent.isCalendarOkay())
					{
						Calendar cal = tevent.getCalendar();
						IRecurrenceInfo irinfo = null;
						// A named calendar supplies the recurring days; otherwise the event's own
						// recurrence is used.
						if (cal!=null)
						{
							irinfo = cal.getDays();
						}
						else
							irinfo = tevent.getRecurrence();
						
						try
						{
							TimeEventInfo te = new TimeEventInfo(irinfo, tevent.getUser(), tevent.getHours(), tevent.getMinutes(), tevent.getDuration());
							te.setDescription(tevent.m_description);
							// Falls back to the event's name when the info object derives no name
							// of its own.
							if (te.getName()==null || te.getName().length()==0)
								te.setName(ae.m_name);
							t = new TriggerEventInfo(te, schinfo);
							t.setId(tre.getId());
							triggerList.add(t);
						}
						catch (InvalidParameterException ipe)
						{
							// An event whose values are rejected by TimeEventInfo is deleted at
							// once, not deferred until save.
							removeTriggerEvent(tre, true);
						}
					}
					else
						removeTriggerEvent(tre, true);
				}
				else if (ae instanceof FileEvent)
				{
					FileEvent fevent = (FileEvent)ae;
					try
					{
						FileEventInfo fe = new FileEventInfo(schinfo, fevent.getFileName(),fevent.getEventType(), fevent.getOperator(), fevent.getValue());
						t = new TriggerEventInfo(fe, schinfo);
						t.setId(tre.getId());
						triggerList.add(t);
					}
					catch (InvalidParameterException ipe)
					{
						// Same immediate removal for file events whose values FileEventInfo
						// rejects.
						removeTriggerEvent(tre, true);
					}
				}
			}
			// For Run-once and Manual entries t stays null, so a match on one of those leaves
			// tinfo null.
			if (setTinfo)
				tinfo = t;
		}
		return tinfo;
	}

    
    

    // Get Methods

    public List getFlowTriggerEvents() throws MdException, RemoteException {
        List returnList = new ArrayList();

        // The result always starts with the two built-in entries, RunNow then Manual, followed by
        // the triggering event when there is one, then any other events.
        TriggerEvent runOnce = new TriggerEvent(m_scheduler, m_bundle.getString("DeployedFlow.RunOnce.txt"), "RunNow");
        returnList.add(runOnce);
        
        TriggerEvent manual = new TriggerEvent(m_scheduler, m_bundle.getString("DeployedFlow.Manual.txt"), "Manual");
        returnList.add(manual);
                      
        if ( m_triggeringEvent != null ) {
            TriggerEvent entry = new TriggerEvent(m_scheduler, m_triggeringEvent);
            returnList.add(entry);
         }            
        
        List list = null;
        if (m_triggeringStep != null)
           list =  m_triggeringStep.getTriggeredEvents();
        else {
            // Need to pull from server
            // Find all Events that have this flow in their TriggeringTransforms list
            String repos = "A0000001."+m_flow.getId().substring(0,8);
            String selectXML = "<XMLSELECT search=\"*[TriggeringTransforms/SyncStep/Transformations/JFJob[@Id='"+getId() + "']]\" /><Templates><Event><Properties/><TriggeredTransforms/><TriggeringTransforms/></Event></Templates>";          

            int flags = 8588;
            list = m_factory.getOMIUtil().getMetadataObjectsSubset( m_store, repos, "Event", flags, selectXML );
        }
        Iterator   it = list.iterator();
        // The list holds either the step's triggered events or the events fetched from the server;
        // an event with the same id as the triggering event (compared ignoring case) is skipped so
        // it never appears twice in the result.
        while (it.hasNext()) {

            Event event = (Event) (it.next());
            if ( m_triggeringEvent != null ) {
                if ( event.getId().compareToIgnoreCase(m_triggeringEvent.getId())!= 0) {
                   TriggerEvent entry = new TriggerEvent(m_scheduler, event);
                   returnList.add(entry);
                }
            }
            else {
                TriggerEvent entry = new TriggerEvent(m_scheduler, event);
                returnList.add(entry);
            }
        }

        return returnList;
    }

    public boolean setTriggerEvent(TriggerEvent event) throws MdException, RemoteException {
        String triggerType = event.getType(); // eg RunNow, Event, Calendar
        
        // Manual and RunNow need no SyncStep; only the trigger property changes for them.
        if ( triggerType.equalsIgnoreCase("Manual") || triggerType.equalsIgnoreCase("RunNow"))
        {
            // don't need to do anything.  The property setup by  setTriggerProperty() is all we need ( RunNow ).
            // manual is the same was RunNow triggertype.  Just set as manual so the UI doesn't confuse the two
        }
        else {  
            // Make sure there is a SyncStep in the flow

            if ( m_triggeringEvent == null || !event.getEvent().getId().equalsIgnoreCase(m_triggeringEvent.getId()))
            {
                // The trigger is only rebuilt when no event is set yet or the new event has a
                // different id; choosing the current event again leaves the SyncStep untouched.
                setupTriggering( true );
                AssociationList alEvents = m_triggeringStep.getTriggeringEvents();
                m_triggeringEvent = event.getEvent();
                // Clearing before adding keeps exactly one triggering event on the step.
                alEvents.clear();
                alEvents.add(m_triggeringEvent);
                m_triggeringStep.setTriggeringEvents(alEvents);
            }
        }

        setTriggerProperty( triggerType );

        m_dirty = true;
        return true;
    }

    public boolean setTriggerEvents(List events) throws MdException, RemoteException {
        // Make sure there is a SyncStep in the flow
     setupTriggering( true );
        
     Iterator it = events.iterator();
     while (it.hasNext())
     {
        TriggerEvent triggerevent = (TriggerEvent)it.next();
        
        // If the triggerType is Manual or RunNow we will just return false
        String triggerType = triggerevent.getType(); // eg RunNow, Event, Calendar
        if ( triggerType.equalsIgnoreCase("Manual") || triggerType.equalsIgnoreCase("RunNow"))
        {
           // Returning here leaves any events already added by earlier loop passes on the step,
           // and the trigger property is not set to Event.
           return false;
        }
        m_triggeringStep.getTriggeringEvents().add(  triggerevent.getEvent() );         
     }
     setTriggerProperty( "Event" ); // event trigger type
     
     m_dirty = true;
     return true;
    }

    public boolean setTriggerEventList(List events) throws MdException, RemoteException {
        // Replace the triggered Events of the SyncStep with these events
        setupTriggering( true );
        
        List list = m_triggeringStep.getTriggeredEvents();
        // The triggered events are replaced, not merged; an empty input list leaves the step with
        // none.
        list.clear();
        
        Iterator it = events.iterator();
        while (it.hasNext())
        {
           TriggerEvent triggerevent = (TriggerEvent)it.next();
           
           // Manual and RunNow entries are skipped
           String triggerType = triggerevent.getType(); // eg RunNow, Event, Calendar
           // Manual and RunNow entries are dropped silently, unlike setTriggerEvents which stops
           // at the first one.
           if ( !triggerType.equalsIgnoreCase("Manual") && !triggerType.equalsIgnoreCase("RunNow"))
           {
              list.add(  triggerevent.getEvent() );         
           }
        }
        setTriggerProperty( "Event" ); // event trigger type
        
        m_dirty = true;
        
        return true;

    }

    /**
     * Get List of Flows - Returns a List of JFJob flows that this selected Metadata flow
     * is dependent on. This returns a List of JFJob objects.
     */
    public List getListofFlows() throws MdException, RemoteException {
        return getListofFlows(m_flow);
    }

    
    /**
     * Returns each referenced flow once, in step order. Steps with no activity and activities with
     * no jobs are deleted from the metadata as a side effect of this read.
     */
    public static List getListofFlows(JFJob jfjob) throws MdException, RemoteException {
       List flownames = new ArrayList();
       List deletelist = new ArrayList();

        List steps = jfjob.getSteps();
        int num = steps.size();
        for (int j = 0; j < num; j++) {
            TransformationStep step = (TransformationStep) steps.get(j);
            // SyncSteps carry trigger events, not nested flows, so they are skipped.
            if ( !(step instanceof SyncStep)) {
                TransformationActivity ta = null;
                try {
                    // A step with no activities throws here and is queued for deletion.
                    ta = (TransformationActivity) step.getActivities().get(0);
                } catch ( ArrayIndexOutOfBoundsException ab) {
                    deletelist.add(step);
                    continue;
                }
                AssociationList list = ta.getJobs();
                if ( list.size() >  0 ) {
                    JFJob flow = (JFJob)list.get(0);
                    if ( !flownames.contains( flow ))
                        flownames.add( flow );
                } else {
                    deletelist.add(ta);
                }
               
            }
        }
        // Remove steps without activities and activities without jobs
        if ( deletelist.size() > 0 ) {
            MdFactory factory = jfjob.getObjectStore().getFactory();
            factory.deleteMetadataObjects(deletelist);
        }
        
        return flownames;
     }

    
    /**
     * Only levels 2 and 3 count as advanced completion; every other value, including the default
     * 0, returns false.
     */
    public boolean hasAdvanceCompletion() throws RemoteException, MdException {
        int level = getCompletionLevel();
        switch ( level ) {
           case 2:  // random collected
           case 3:  // manual complete none specified
              return true;
           default:
              return false;
        }
    }

    
    /**
     * getCompletionLevel returns the percent of flows in the
     * flow that need to be completed to start this flow
     * @return 0 for No, a missing property or an unparsable value; otherwise the stored level
     * @throws RemoteException
     * @throws MdException
     */
    public int getCompletionLevel() throws RemoteException, MdException {

        List properties = m_flow.getProperties();

        int numprops = properties.size();
        for (int propertyCounter = 0; propertyCounter < numprops; propertyCounter++) {
            Property property = (Property) properties.get(propertyCounter);
            if ( property.getPropertyName().equalsIgnoreCase("FlowCompletionCriteria")) {
                 String defaultvalue =  property.getDefaultValue();
                 // The comparison is case-sensitive, so "no" falls through to the parse and still
                 // gives 0.
                 if ( defaultvalue.compareTo("No") == 0 ) {
                     return 0; // flowIsCompleteManualComplete = 0
                 }
                 try {
                     return  Integer.parseInt(defaultvalue);
                 } catch ( NumberFormatException nfe ) {
                     return 0;
                 }
            }
        }
        return 0;
    }

 
    /**
     * Returns null when the property is absent. A stored value "4:-1:" splits into ["4", "-1"]
     * because trailing empty strings are dropped.
     */
    public List getCompletionSelectedJobs() throws RemoteException, MdException {

        List properties = m_flow.getProperties();

        int numprops = properties.size();
        for (int propertyCounter = 0; propertyCounter < numprops; propertyCounter++) {
            Property property = (Property) properties.get(propertyCounter);
            if ( property.getPropertyName().equalsIgnoreCase("FlowCompletionSelectedJobs")) {
                 String data =  property.getDefaultValue();
                 // 4:-1:
                 Vector joblist = new Vector();

                 String [] jobs = data.split(":");
                 for (int i=0; i < jobs.length; i++
                 ) {
                     joblist.add(jobs[i]);
                     
                 }
                 return joblist;
            }
        }
        return null;
    }

        
    // Set Methods 
    /** 
     * setCompletion allow you to set the number of jobs in the flow 
     * that need to be completed to have the flow complete.  It is specified with a percentage
     
     * @param enabled if false the completion criteria is stored as "No"
     * @param value completion level stored when enabled
     * @param selectedJobs list of jobs that make up completion.  If list is null or empty the percent of all jobs apply
     * @return true
     * @throws RemoteException
     * @throws MdException
     */
    
    public boolean setCompletion(boolean enabled, int value, List selectedJobs) throws RemoteException, MdException {
        String defaultvalue =  "No";
        if ( enabled ) 
            defaultvalue =  String.valueOf(value);

        Property property = MetaUtilities.setStringProperty(m_flow, "FlowCompletionCriteria", m_factory, m_store, defaultvalue);

        if ( property != null ) {
            m_flow.addElementToChangeList( property );
            m_dirty = true;
        }
        
        // Jobs are stored as their toString values joined by colons, for example [4, -1] becomes
        // "4:-1", the form getCompletionSelectedJobs splits again.
        if ( selectedJobs != null  && selectedJobs.size() > 0 ) {
            StringBuffer jobsvalue = new StringBuffer(selectedJobs.get(0).toString());
            for (int i=1; i < selectedJobs.size(); i++) {
                jobsvalue.append( ":" +selectedJobs.get(i).toString());
            }
            Property property2 = MetaUtilities.setStringProperty(m_flow, "FlowCompletionSelectedJobs", m_factory, m_store, jobsvalue.toString());

            if ( property2 != null ) {
                m_flow.addElementToChangeList( property2 );
                m_dirty = true;
            }

        } else {
            // A null or empty job list stores an empty string rather than leaving the old
            // selection in place.
            Property property2 = MetaUtilities.setStringProperty(m_flow, "FlowCompletionSelectedJobs", m_factory, m_store, "");
            if ( property2 != null ) {
                m_flow.addElementToChangeList( property2 );
                m_dirty = true;
            }

        }

        return true;
    }

    
    public boolean isNotifyEmail() throws RemoteException, MdException {
        // Any level other than -1, including one that could not be parsed, counts as notification
        // on.
        if ( getEmailNotificationLevel() != -1 )
           return true;
        else 
           return false;
    }

    
    /**
     * getEmailNotificationLevel
     * @return integer representing level Disable = -1, Failed = 0, Success = 1, Both = 2
     * @throws RemoteException
     * @throws MdException
     */
    public int getEmailNotificationLevel() throws RemoteException, MdException {
 
        List properties = m_flow.getProperties();

        int numprops = properties.size();
        for (int propertyCounter = 0; propertyCounter < numprops; propertyCounter++) {
            Property property = (Property) properties.get(propertyCounter);
            if ( property.getPropertyName().equalsIgnoreCase("EmailNotification")) {
                 String defaultvalue =  property.getDefaultValue();
                 if ( defaultvalue.compareTo("No") == 0 ) {
                    return -1;
                 }
                 try {
                    return  Integer.parseInt(defaultvalue);
                 } catch ( NumberFormatException nfe ) {
                    return -1;
                 }
            }
        }
        return -1;
    }

    
    public String getEmailAddress() throws RemoteException, MdException {
        
        List properties = m_flow.getProperties();

        int numprops = properties.size();
        for (int propertyCounter = 0; propertyCounter < numprops; propertyCounter++) {
            Property property = (Property) properties.get(propertyCounter);
            if ( property.getPropertyName().equalsIgnoreCase("EmailNotificationAddress")) {
               return property.getDefaultValue();
            }
        }
        return null;
    }

    /**
     * setEmailNotification will set flow level properties the control how an email is sent.
     * @param enabled if false the notification is stored as "No"
     * @param value notification level stored when enabled
     * @param emailaddress address to notify
     * @return true
     * @throws RemoteException
     * @throws MdException
     */
    public boolean setEmailNotification(boolean enabled, int value, String emailaddress) throws RemoteException, MdException {
 
        String defaultvalue =  "No";
        if ( enabled ) 
            defaultvalue =  String.valueOf(value);

        Property property = MetaUtilities.setStringProperty(m_flow, "EmailNotification", m_factory, m_store, defaultvalue);

        if ( property != null ) {
            m_flow.addElementToChangeList( property );
            m_dirty = true;
        }            
        
        Property property2 = MetaUtilities.setStringProperty(m_flow, "EmailNotificationAddress", m_factory, m_store, emailaddress);

        if ( property2 != null ) {
            m_flow.addElementToChangeList( property2 );
            m_dirty = true;
        }            

        return true;
    }

    
    
    /**
     * getPFD
     * @return String: Process Flow Designer model of the flow.
     * @throws MdException
     * @throws RemoteException
     */
    public String getPFD() throws MdException, RemoteException {
       return getPFD( m_flow );
    }

    
    public static String getPFD(JFJob flow) throws MdException, RemoteException {

        List properties = flow.getProperties();

        int numprops = properties.size();
        for (int propertyCounter = 0; propertyCounter < numprops; propertyCounter++) {
            Property property = (Property) properties.get(propertyCounter);
            if ( property.getPropertyName().equalsIgnoreCase("PFDModel")) {
               return property.getDefaultValue();
            }
        }
        return null;
    }

    /**
     * setPFD
     * @param pfd flow PFD model.  null if no model is to be saved.
     */
    public boolean setPFD(FlowPFD pfd) throws RemoteException, MdException {
        String value = null;
        if ( pfd != null )
          value = pfd.getTextData();
        
        Property property = MetaUtilities.setStringProperty(m_flow, "PFDModel", m_factory, m_store, value);

        if ( property != null ) {
            m_flow.addElementToChangeList( property );
            m_dirty = true;
        }
        
        return true;
    }

    
    
    public void commitChangesOnly() throws RemoteException, MdException {
        m_flow.updateMetadataAll();
        m_deleteList.clear();
    }

    /**
     * commitChanges will commit any changes made to the flow.
     * It will also check for consistency and error conditions.
     * @return true if the data is valid and was committed
     */
    
    public boolean commitChanges() throws RemoteException  {
        if ( validateData() ) {
            return commitChangesWithNoValidation();
        } else 
            return false;
    }

    
    /**
     * Metadata and remote failures are reported only as false; the delete list is cleared only on
     * success.
     */
    public boolean commitChangesWithNoValidation() {
        try {
        
           m_flow.updateMetadataAll();      
           m_deleteList.clear();            
           return true;
        } catch (MdException ex) {
           return false;
        } catch (RemoteException ex) {          
           return false;
        }        
    }

    
    public boolean delete() throws MdException, RemoteException {
       return delete( m_flow, m_factory );
    }

    
    public static boolean delete(JFJob flow, MdFactory factory) throws MdException, RemoteException {

       // The delete role is stored first so the flow is marked for deletion even if the object
       // removals below fail partway.
       flow.setTransformRole( "SCHEDULER_FLOW_DELETE");
       flow.setPublicType("");

       // Metadata errors while storing the delete role are ignored
        try {
           flow.updateMetadataAll();
        } catch ( MdException mde ) {
           
        }  
 
       AssociationList list = flow.getJobActivities( true );
       
       // Only the first job activity is removed along with its events; other activities in the
       // list are left.
       if ( list.size() > 0 ) {
          TransformationActivity ta = (TransformationActivity) list.get(0);
          deleteFlowEvents(flow, ta, true, factory);
          factory.deleteMetadataObject( ta );
       }
       list = flow.getProperties(true);
       factory.deleteMetadataObjects( list );
       factory.deleteMetadataObject( flow);
       
        return true;
     }

  
     // deleteFlowEvents will delete all the triggering and controlling events
     // associated with the given JFJob and TransformationActivity
     private static void deleteFlowEvents(JFJob flow, TransformationActivity ta, boolean readFromServer, MdFactory factory) throws MdException, RemoteException {
         
         // First delete all the required events under the TransformationActivity
         
        AssociationList list = ta.getSteps( readFromServer );
         // Dependencies, properties and event properties are removed before the steps and events
         // that own them.
         Iterator steps = list.iterator();
         while (steps.hasNext()) {
           TransformationStep step = (TransformationStep)steps.next();
           factory.deleteMetadataObjects(step.getPredecessorDependencies());
           factory.deleteMetadataObjects(step.getSuccessorDependencies());
           // Properties off the TransformationStep
           factory.deleteMetadataObjects(step.getProperties());

           Iterator events = step.getTriggeringEvents().iterator();
           while (events.hasNext()) {
              Event event = (Event)events.next();
              factory.deleteMetadataObjects(event.getProperties());   
           }
           // Then the triggering Events themselves
           factory.deleteMetadataObjects(step.getTriggeringEvents());
         }
         factory.deleteMetadataObjects(list);
         
         // Next Get all SyncSteps that are on the flow
         list = flow.getSteps( readFromServer );
         Iterator triggers = list.iterator();
         while (triggers.hasNext()) {
            TransformationStep step = (TransformationStep)triggers.next();
            
            Iterator events = step.getTriggeringEvents().iterator();
            while (events.hasNext()) {
               Event event = (Event)events.next();
               factory.deleteMetadataObjects(event.getProperties());               
            }
            // Then the triggering Events themselves
            factory.deleteMetadataObjects(step.getTriggeringEvents());
            // Same for the triggered Events
            events = step.getTriggeredEvents().iterator();
            while (events.hasNext()) {
               Event event = (Event)events.next();
               factory.deleteMetadataObjects(event.getProperties());               
            }
            factory.deleteMetadataObjects(step.getTriggeredEvents());           
         }
         factory.deleteMetadataObjects(list);
      }

    public boolean delete(String username, String password) throws MdException, RemoteException, SchedulerException {

        m_flow.setTransformRole( "SCHEDULER_FLOW_DELETE");
        m_flow.updateMetadataAll(); 
        
       // Remove the flow from the scheduler if it was submitted
       if ( isFlowSubmitted() ) {
          // make a connection
          m_scheduler.makeConnection(m_scomponent,username, password);
          m_scheduler.removeFlow(this, null);
       }
       return delete(m_flow, m_factory);
    }

    public static boolean delete(JFJob flow, MdFactory factory, Scheduler scheduler) throws MdException, RemoteException, SchedulerException {     


       flow.setTransformRole( "SCHEDULER_FLOW_DELETE");
       flow.updateMetadataAll(); 

       // Remove the flow from the scheduler if it was submitted
       if ( isFlowSubmitted( flow ) ) {
          // The submitted flag is cleared and stored before the scheduler removal, so the metadata
          // no longer shows the flow as submitted even if removal then fails.
          setFlowSubmitted(flow, scheduler, false);          
          flow.updateMetadataAll();                 
          // The scheduler knows the flow by a generated name, not by the metadata object.
          String scheduledFlowName = scheduler.genFlowName(flow);                                        
          scheduler.removeFlow(scheduledFlowName);
       }
       return delete( flow, factory);       
    }

    
    // Characters not allowed in a flow name
    public static String getInvalidChars()
    { 
       return MetaUtilities.INVALIDFLOWNAMECHARACTERS;
    }

    
    // Invalid characters for a flow name (type 0) or a job name (other types)
    public String getInvalidChars(int type)
    { 
        if (m_scheduler != null)
        {
            if (type == 0)
                return m_scheduler.getInvalidChars(true);
            else
                return m_scheduler.getInvalidChars(false);
        }
       else
       {
           if (type == 0)
               return MetaUtilities.INVALIDFLOWNAMECHARACTERS;
           else
               return MetaUtilities.INVALIDJOBNAMECHARACTERS;
       }
    }

    
    // Validates a flow name (type 0) or a job name (other types)
    public boolean isValidName(String name, int type)
    {
        if (m_scheduler != null)
        {
            if (type == 0)
                return m_scheduler.isValidFlowName(name);
            else
                return m_scheduler.isValidJobName(name);
        }
        else
            return isValidName(name);
    }

    // Validate a name, very similar to isFlowName Valid but this removes the constraint of not using spaces
    public static boolean isValidName(String name) {
        int namelen = name.length();
        if (namelen == 0)
            return false;

        for (int i = 0; i < namelen; i++) {
           
            // Each character is checked as a one-character string against the invalid set; an
            // empty name is rejected above.
            if (MetaUtilities.INVALIDFLOWNAMECHARACTERS.indexOf(name.substring(i, i + 1)) != -1)
                return false; // Invalid character
        }
        return true;    
    }

    
 public static String genValidFlowName(String nameStr)
    {
        String myname = nameStr;
        // Each invalid character is replaced by the substitute character, then a millisecond
        // timestamp is appended, so two calls in the same millisecond on the same input give the
        // same name.
        int slen = MetaUtilities.INVALIDFLOWNAMECHARACTERS.length();
        for (int i=0; i < slen; i++)
        { 
           char c = MetaUtilities.INVALIDFLOWNAMECHARACTERS.charAt(i); 
           if (myname.indexOf(c) >= 0) 
           { 
              myname = myname.replace(c, MetaUtilities.SUBCHAR); 
           } 
        }
        // Append a timestamp to make the name unique
        myname = myname + (MetaUtilities.SUBCHAR + System.currentTimeMillis());
        return myname;
    }

 
    public static boolean isValidFlowName(String name) {
        int namelen = name.length();
        if (namelen == 0)
            return false;

        // The name must be valid for every kind of scheduler server
        LSFScheduler  lsfsch = new LSFScheduler();
        OSScheduler ossch = new OSScheduler();
        IPScheduler ipsch = new IPScheduler();
        
        // A name is accepted only if every scheduler type accepts it.
        if ( !lsfsch.isValidFlowName(name) || !ossch.isValidFlowName(name) || !ipsch.isValidFlowName(name))
            return false;
        
        return true;    
    }

    
    public boolean setDescription(String description) throws RemoteException {
        if ( m_flow == null )
           return false;
            m_flow.setDesc(description);
            return true;
        }

    
    

 
     
     public boolean hasErrors() { return m_errorFlag != 0 ; }

     public boolean hasErrorsInJobs() { return (m_errorFlag & 0x10 ) != 0 ; }

 
     
     // This methods tests if there are theCritical errors that would prevent this flow from being commited to the scheduler
     public boolean hasCriticalErrors() { 
       // Only the missing schedule server bit is critical; job errors (0x10) alone do not block.
       if ( (m_errorFlag & 1 ) != 0 )  { // i only do a subset of errors for now
         return true;
       }
       return false;
     }

   
     
     public String errorConditions() throws RemoteException {
        return errorConditions(0); 
     }

         
     public String errorConditions(int tablevel) throws RemoteException {
         
        StringBuffer errmessage = new StringBuffer();
        String tabchar = "   ";
        String tabprefix = "";
        // Each level adds three spaces of indent, so level 2 gives a six-space prefix.
        for (int i=0; i < tablevel; i++)
        {
            tabprefix += tabchar;
        }
        
         // Header line when any error is set
         if ( m_errorFlag != 0 ) {
            errmessage.append(tabprefix);
            errmessage.append(MetaUtilities.messageString( m_bundle.getString("DeployedFlow.ErrorsDetected.Header.fmt"), m_flow.getName()) +"\n");             
         }
         
         // Missing schedule server
         if ( (m_errorFlag & 1 ) != 0 ) { 
            errmessage.append(tabchar);
            errmessage.append(m_bundle.getString("DeployedFlow.MissingRequiredObject.ScheduleServer.txt")+"\n");
         }
         
         if ( (m_errorFlag & 0x10 ) != 0 ) { 
            String text = "";
            // handle missing jobs 
            Iterator i = m_JobsInError.iterator();
            while (i.hasNext()) {
               Object obj = i.next();

               text = "";
               // This is a job that has error conditions
               if ( obj instanceof DeployedJob ) {
                  text = ((DeployedJob)obj).errorConditions();                                             
               } else if ( obj instanceof DeployedFlow ) {
                   // A nested flow is reported at the same tab level as this flow.
                   text = ((DeployedFlow)obj).errorConditions(tablevel);                                             
               } else {
                  // Missing Job
                  text = MetaUtilities.messageString( m_bundle.getString("DeployedFlow.MissingJobError.msg.fmt"), obj);              
               }
               errmessage.append(tabprefix);
               errmessage.append(tabchar);
               errmessage.append(text);
            }
         }
         
         // Footer line when any error is set
         if ( m_errorFlag != 0 ) {
            errmessage.append(tabprefix);
            errmessage.append(MetaUtilities.messageString( m_bundle.getString("DeployedFlow.ErrorsDetected.Footer.fmt"), m_flow.getName())+"\n"); 
         }
         return errmessage.toString();
     }

         

     public void checkAssociatedJobForErrors(DeployedJob job) {
        // Jobs not attached to this flow are ignored; a job is listed once no matter how often it
        // is checked.
        if ( m_jobs != null && m_jobs.contains(job)) {
            if  (job.hasErrors() ){
               m_errorFlag |= 0x10;
               if ( !m_JobsInError.contains(job) )
                  m_JobsInError.add(job);
            }
         }
      }

    /**
     * Records sflow as a failing dependency only when it is one of this flow's jobs. Duplicates
     * are not added, and a subflow without errors is never removed here; reevaluateErrors does
     * that.
     */
    public void checkAssociatedSubflowForErrors(DeployedFlow sflow) {
        //is sflow a dependency. if yes check for error and add to list
        if ((m_jobs != null) && (m_jobs.contains(sflow))) {
            // The 16 bit is only ever set here, never cleared; reevaluateErrors clears it.
            if (sflow.hasErrors() == true) {
                //Tell parent there is a subflow that has errors
                m_errorFlag |= 16;
                if (m_JobsInError.contains(sflow) == false) {
                    m_JobsInError.add(sflow);
                }
            }
        }
    }

    public void reevaluateErrors() {

        //These are  error flags that affect immediate rendering
        if ((m_errorFlag & 1) != 0) {
            //get scheduling server for flow
            try {
                // Only the first compute location is used. An empty list throws at runtime and is
                // handled below like a metadata failure.
                m_scomponent = (ServerComponent) m_flow.getComputeLocations().get(0);
                m_scheduler = MetaUtilities.getSchedulingServer(m_scomponent);
            } catch (MdException mex) {
               //ignore
                m_scomponent = null;
                m_scheduler = null;
                // On failure the 1 bit stays set, so the next call tries the lookup again, and the
                // dependency check below is skipped for this call.
                return;
            } catch (RemoteException rex) {
               //ignore

                m_scomponent = null;
                m_scheduler = null;
                return;
            } catch (RuntimeException rox) {
               //ignore

                m_scomponent = null;
                m_scheduler = null;
                return;
            }

            //reset
            m_errorFlag &= 0x1110;
        }

        if ((m_errorFlag & 16) != 0) {
            ArrayList removelist = new ArrayList();
            int count = 0;
            //There are jobs that were in error.
            //See if they are still bad
            Iterator i = m_JobsInError.iterator();

            while (i.hasNext()) {
                Object obj = i.next();

                if (obj instanceof DeployedJob) {
                    DeployedJob djob = (DeployedJob) obj;
                    djob.reevaluateErrors();

                    if (djob.hasErrors() == true) {
                        count++;
                    } else {
                        removelist.add(obj);
                    }
                } else if (obj instanceof DeployedFlow) {
                    DeployedFlow sflow = (DeployedFlow) obj;

                    sflow.reevaluateErrors();

                    if (sflow.hasErrors() == true) {
                        count++;
                    } else {
                        removelist.add(obj);
                    }
                }
                else if (obj instanceof TransformationStep) {
                    //It is possible that the job may have been deleted or
                    //is no longer part of the flow.
                    //look up job from a list of job in the flow
                    //if not in a list, it is not counted as in error
                    TransformationStep estep = (TransformationStep) obj;
                    //To validate job, we need to find the transformation step
                    //in the activity and check its transformation.
                    try {
                        Iterator i2 = m_activity.getSteps().iterator();

                        while (i2.hasNext()) {
                            TransformationStep step = (TransformationStep) i2.next();

                            // Steps are matched by identifier rather than by reference, because
                            // the stored entry can be a different proxy for the same metadata
                            // object. Sync steps are skipped because they carry no transformation.
                            if ((!(step instanceof SyncStep)) && (estep.getId().compareTo(step.getId()) == 0)) {
                                //found step
                                //get the transformation
                                step.getTransformations().get(0);
                                // A step that is never found in the activity is neither removed
                                // nor counted, so on its own it still lets the 16 bit be cleared.
                                removelist.add(obj);
                            }
                        }
                    } catch (java.lang.ArrayIndexOutOfBoundsException aob) {
                        // Any failure while checking the step leaves the entry in m_JobsInError
                        // and keeps the 16 bit set.
                        count++;
                    } catch (java.rmi.RemoteException ex) {
                        count++;
                    } catch (com.ralnoro.metadata.remote.MdException ex2) {
                        count++;
                    }
                }
            }

            // Removal happens after the loop, because removing from m_JobsInError while the
            // iterator walks it would throw ConcurrentModificationException.
            if (removelist.size() > 0) {
                m_JobsInError.removeAll(removelist);
            }

            // The 16 bit is cleared only when every remaining entry was checked again and none is
            // still in error; an empty list also clears it.
            if (count == 0) //no remaining errors
            {
                //turn off error flag.
                m_errorFlag &= 0x1101;
            }
        }
    }

    /**
     * Process the meta data contained by a sync:and or sync:or step
     * for grouping dependencies.
     * @param step the SyncStep for the grouping dependencies
     * @param scheduler the scheduler used to find event objects if any exist
     * @param readFromServer true if the predecessors should be read from the server
     * @return the <code>GroupingEvent</code> that represents the Sync step
     * @throws RemoteException  if an error occurs communicating with the OMR
     * @throws MdException if the metadata model does not follow the required rules
     * @throws SchedulerException if the scheduling server could not be read
     * @throws IOException if there is a problem reading dependencies
     */
    private static GroupingEvent processGrouping(SyncStep step, Scheduler scheduler, boolean readFromServer)
        throws RemoteException, MdException, IOException, SchedulerException {
        // Builds a GroupingEvent tree for an AND or OR sync step. Nested AND and OR steps become
        // child groupings through recursion, so the depth of the tree follows the depth of the
        // metadata.
        GroupingEvent object = new GroupingEvent(step.getTransformRole());

        //Get the step event predecessors to determine the list of job that could
        //affect the execution status.
        AssociationList predecessors = step.getPredecessorDependencies(readFromServer);
        int numPreds = predecessors.size();

        for (int i = 0; i < numPreds; ++i) {
            StepPrecedence sp = (StepPrecedence) predecessors.get(i);
            // For a StepPrecedence, the successor side holds the predecessor step;
            // addJobDependency stores them the same way round.
            TransformationStep predStep = (TransformationStep) ((TransformationStep) sp.getSuccessors().get(0));

            if (predStep instanceof SyncStep) {
                // Sync steps with any role other than AND, OR or EVENTWAIT are skipped without an
                // error, unlike in initializeFromJob2.
                if (predStep.getTransformRole().equalsIgnoreCase("AND") ||
                        predStep.getTransformRole().equalsIgnoreCase("OR")) {
                    //recursion
                    GroupingEvent event = processGrouping((SyncStep) predStep, scheduler, readFromServer);
                    object.addDependency(event);
                } else if (predStep.getTransformRole().equalsIgnoreCase("EVENTWAIT")) {
                    try {
                        Event event = (Event) predStep.getTriggeringEvents().get(0);
                        AbstractEvent aevent = processWaitEvent(event, scheduler);
                        object.addDependency(aevent);
                    } catch (java.lang.ArrayIndexOutOfBoundsException aob) {
                        //The metadata is missing the Event definition that caused the
                        //exception. Remove the syncstep causing the problem.
                        predStep.getObjectStore().getFactory().deleteMetadataObject(predStep);
                        throw new com.ralnoro.metadata.remote.MdException(MetaUtilities.messageString(m_bundle.getString(
                                    "DeployedFlow.InvalidDependencyError.msg.fmt"), step.getName()));
                    }
                }
            } else {
                if (predStep != null) {
                    //This is a dependency based on job status.
                    if (predStep.getTransformations().get(0) instanceof JFJob) {
                        JFJob job = (JFJob) predStep.getTransformations().get(0);
                        boolean isFlow = false;

                        //check if this is a scheduler only flow
                        if ((job.getTransformRole().equals("SCHEDULER_FLOW") == true)) {
                            isFlow = true;
                        } else if (((job.getTransformRole().equals("") == true)) &&
                                (0 != job.getJobActivities().size())) {
                            //Check if this is a flow created from SAS Data Integration Studio.
                            //Verify the transformRole is blank and there is at least one Activity
                            //for the grouping event.
                            isFlow = true;
                        }

                        if (isFlow == true) {
                            // A flow dependency is named by the predecessor step's name, not by
                            // the job's name.
                            String command = predStep.getName();
                            JobEvent jobEvent = new JobEvent(job.getName(), command, sp);
                            object.addDependency(jobEvent);
                        } else {
                            JobEvent jobEvent = new JobEvent(new DeployedJob(job), sp);
                            object.addDependency(jobEvent);
                        }
                    }
                }
            }
        }

        return object;
    }

    
    /**
     * Update the properties of an existing StepPrecedence object
     * @throws MdException if the metadata could not be updated
     * @throws RemoteException if a problem with the OMR occurs
     */
    private void updateJobDependencyProperties(StepPrecedence sp, JobEvent newJobEvent) throws MdException,
        RemoteException {
        AssociationList alProperties = sp.getProperties();
        Iterator it = alProperties.iterator();

        while (it.hasNext()) {
            Property property = (Property) it.next();
            String sName = property.getPropertyName();

            // Only OPERATOR, VALUE and DEPENDENCYTYPE are updated; a property that does not
            // already exist is not created.
            if (sName.equalsIgnoreCase("OPERATOR")) {
                property.setDefaultValue(FlowInfo.getOperatorSymbolString(newJobEvent.getOperator()));
            } else if (sName.equalsIgnoreCase("VALUE")) {
                property.setDefaultValue(Integer.toString(newJobEvent.getValue()));
            } else if (sName.equalsIgnoreCase("DEPENDENCYTYPE")) {
                property.setDefaultValue(Integer.toString(newJobEvent.getType()));
            }
        }

        sp.setDesc(newJobEvent.getDescription());
    }

    /**
     * Fills the list with the events associated with the
     * Transformation Step and updates the default grouping.  If a predecessor
     * Sync Step is not an EVENTWAIT, AND or OR step, an exception is thrown.
     * @param step the transformation step containing predecessors or null
     * @param list a List to fill with the returned events
     * @param readFromServer true if the predecessors should be read from the server
     * @throws com.ralnoro.metadata.remote.MdException if there is a problem with the model
     * @throws RemoteException if a problem with the OMR occurs
     * @return the size of the list
     */
    private int initializeFromJob(TransformationStep step, List list, boolean readFromServer)
        throws MdException, RemoteException {
        // A result of -1 means no AND or OR step was met, so the current m_defaultGrouping is kept
        // (32 unless changed earlier).
        int defaultgrouping = initializeFromJob2(step, list, readFromServer);

        if (defaultgrouping != -1) {
            m_defaultGrouping = defaultgrouping;
        }

        return list.size();
    }

    /**
     * Flattens all event and job dependencies, including those under nested AND and OR steps, into
     * list. The result is 31 for AND and 32 for OR, taken from the last grouping step met at this
     * level; -1 if there was none. The grouping value of a nested call is ignored.
     */
    private static int initializeFromJob2(TransformationStep step, List list, boolean readFromServer)
        throws MdException, RemoteException {
        int defaultgrouping = -1;

        if (step != null) {
            EventListItem entry = null;
            AssociationList steppreds = step.getPredecessorDependencies(readFromServer);
            int stepsize = steppreds.size();

            for (int k = 0; k < stepsize; k++) {
                entry = null;

                StepPrecedence steppred = (StepPrecedence) steppreds.get(k);

                TransformationStep ts = null;
                AssociationList predecessors = steppred.getSuccessors(readFromServer);

                // A precedence whose successor list is empty leaves ts null and falls through to
                // the deletion branch below.
                if (predecessors.size() > 0) {
                    ts = (TransformationStep) predecessors.get(0);
                }

                if (ts instanceof SyncStep) {
                    SyncStep predStep = (SyncStep) ts;
                    String predStepRole = predStep.getTransformRole();

                    //check for event
                    if (predStepRole.equalsIgnoreCase("EVENTWAIT")) {
                        entry = MetaUtilities.processWaitEvent(predStep);

                        if (entry != null) {
                            list.add(entry);
                        }
                    } else if (predStepRole.equalsIgnoreCase("AND") || predStepRole.equalsIgnoreCase("OR")) {
                        initializeFromJob2(predStep, list, readFromServer);

                        if (predStepRole.equalsIgnoreCase("AND")) {
                            defaultgrouping = 31;
                        } else {
                            defaultgrouping = 32;
                        }
                    } else {
                        // Any other sync role makes the whole read fail, unlike processGrouping,
                        // which skips it.
                        MdException ex = new MdException("DeployedFlow.InvalidMetadataModel.txt");
                        throw ex;
                    }
                } else if (ts != null) {
                    //Job Dependency
                    entry = MetaUtilities.processJobEvent(steppred, ts);

                    if (entry != null) {
                        list.add(entry);
                    }
                } else {
                    //The metadata is missing the predecessor object.
                    //Remove the StepPrecedence causing the problem.
                    if (readFromServer) {
                        steppred.getObjectStore().getFactory().deleteMetadataObject(steppred);
                    } else {
                        steppred.delete();
                    }
                }
            }
        }

        return defaultgrouping;
    }

    /**
     * Use depth first traversal on the AND and OR steps and build
     * the trees to return the display information for the dependencies.
     * In most cases there should be only one top node.  However if a job has
     * it's own dependencies, then it would mean that there would be two top
     * nodes.
     * <PRE>
     *               A1
     *                \
     *                AN
     *               /
     *              A2
     *  Initial call, from A1 - checks A2 -- goes down to A3....AX
     *  Result is two EventInfos  A1-- null, and A2-- AN
     * </PRE>
     * @param step    the step to process
     * @param targetName name of the job
     * @param targetId identifier of the job
     * @param flowname the name of the flow that this job belongs to
     * @param scheduler the OMA scheduler connection
     * @param readFromServer true if the method should do a network call to read
     * the information.
     * @return the DisplayInfo used to display this step, or null.
     */
    private static DisplayInfo getComplexEvents(TransformationStep step, String targetName, String targetId,
        String flowname, Scheduler scheduler, boolean readFromServer) throws MdException, RemoteException {
        // Returns null for a null step. For a plain job step only its first precedence is
        // followed, so any further dependencies are not shown.
        if (step != null) {
            DisplayInfo info = null;

            String stepRole = step.getTransformRole();

            if ((step instanceof SyncStep) &&
                    (stepRole.equalsIgnoreCase("AND") || stepRole.equalsIgnoreCase("OR"))) {
                //Grouping
                if (stepRole.equalsIgnoreCase("AND")) {
                    // The second argument is 0 for AND and 1 for OR.
                    info = new GroupingEventInfo(new JobInfo(targetName, targetId, null), 0);
                } else if (stepRole.equalsIgnoreCase("OR")) {
                    info = new GroupingEventInfo(new JobInfo(targetName, targetId, null), 1);
                }

                // info is always set here, because this branch is entered only for AND or OR.
                info.setId(step.getId());

                //Add job list
                AssociationList grouppreds = step.getPredecessorDependencies(readFromServer);
                int stepsize2 = grouppreds.size();

                for (int k = 0; k < stepsize2; k++) {
                    StepPrecedence pred = (StepPrecedence) grouppreds.get(k);

                    TransformationStep tstep = null;

                    AssociationList predecessors = pred.getSuccessors(readFromServer);

                    if (predecessors.size() > 0) {
                        tstep = (TransformationStep) predecessors.get(0);
                    }

                    DisplayInfo i = null;

                    if (tstep instanceof SyncStep) {
                        //Recurse
                        i = getComplexEvents(tstep, targetName, targetId, flowname, scheduler, readFromServer);
                    } else if (tstep instanceof TransformationStep) {
                        // This assumes processJobEvent returns an entry holding a "JobEvent"
                        // property; a null entry throws NullPointerException.
                        EventListItem entry = MetaUtilities.processJobEvent(pred, tstep);
                        Object jobevent = entry.getProperty("JobEvent");
                        JobEvent je = (JobEvent) jobevent;
                        i = je.getInfo(je.getDeployedJob().getInfo(flowname));
                    } else {
                        //The metadata is missing the predecessor object.
                        //Remove the StepPrecedence causing the problem.
                        if (readFromServer) {
                            pred.getObjectStore().getFactory().deleteMetadataObject(pred);
                        } else {
                            pred.delete();
                        }
                    }

                    if (i != null) {
                        //Add the dependency to the grouping.
                        ((GroupingEventInfo) info).addDependency(i);
                    }
                }
            } else if (step instanceof SyncStep) {
                // A sync step with another role, apart from AND and OR, gives a null result
                // without an error.
                if (stepRole.equalsIgnoreCase("EVENTWAIT")) {
                    EventListItem entry = MetaUtilities.processWaitEvent((SyncStep) step);

                    Event event = entry.getEvent();
                    // A missing event leads to the InvalidMetadataModel exception below, through
                    // the empty role.
                    String eventRole = (event != null) ? event.getEventRole() : "";

                    if ((eventRole.equalsIgnoreCase("FileEvent"))) {
                        FileEvent fe = (FileEvent) entry.getProperty("eventObject");

                        // The event object is built from the server only when the entry does not
                        // already hold one. A failure leaves fe null, so this step shows nothing.
                        if (fe == null) {
                            try {
                                fe = (FileEvent) processWaitEvent(entry.getEvent(), scheduler);
                            } catch (com.ralnoro.scheduler.model.SchedulerException sex) {
                                //Should only get this if there is a metadata problem
                            } catch (java.io.IOException iox) {
                                //same
                            }
                        }

                        if (fe != null) {
                            info = fe.getInfo();

                            try {
                                info.setId(entry.getSyncStep().getId());
                            } catch (java.lang.NullPointerException npe) {
                                info.setId(null);
                            }
                        }
                    } else if ((eventRole.equalsIgnoreCase("TimeEvent"))) {
                        TimeEvent te = (TimeEvent) entry.getProperty("eventObject");

                        if (te == null) {
                            try {
                                te = (TimeEvent) processWaitEvent(entry.getEvent(), scheduler);
                            } catch (com.ralnoro.scheduler.model.SchedulerException sex) {
                                //Should only get this if there is a metadata problem
                            } catch (java.io.IOException iox) {
                                //same
                            }
                        }

                        if (te != null) {
                            info = te.getInfo();

                            try {
                                info.setId(entry.getSyncStep().getId());
                            } catch (java.lang.NullPointerException npe) {
                                info.setId(null);
                            }
                        }
                    } else {
                        MdException ex = new MdException("DeployedFlow.InvalidMetadataModel.txt");
                        throw ex;
                    }
                }
            } else {
                //Job Dependency
                AssociationList steppreds = step.getPredecessorDependencies(readFromServer);
                int stepsize = steppreds.size();

                if (stepsize > 0) {
                    StepPrecedence steppred = (StepPrecedence) steppreds.get(0);

                    TransformationStep ts = null;
                    AssociationList predecessors = steppred.getSuccessors(readFromServer);

                    if (predecessors.size() > 0) {
                        ts = (TransformationStep) predecessors.get(0);
                    }

                    if (ts instanceof SyncStep) {
                        //Recurse
                        info = getComplexEvents(ts, targetName, targetId, flowname, scheduler, readFromServer);
                    } else if (ts != null) {
                        EventListItem entry = MetaUtilities.processJobEvent(steppred, ts);
                        Object jobevent = entry.getProperty("JobEvent");
                        JobEvent je = (JobEvent) jobevent;

                        info = je.getInfo(je.getDeployedJob().getInfo(flowname));
                    } else {
                        //The metadata is missing the predecessor object.
                        //Remove the StepPrecedence causing the problem.
                        if (readFromServer) {
                            steppred.getObjectStore().getFactory().deleteMetadataObject(steppred);
                        } else {
                            steppred.delete();
                        }
                    }
                }
            }

            return info;
        }

        return null;
    }

    /**
     * Creates the JFJob and activity metadata objects for this flow
     * @param scheduler the scheduler this flow will run on
     * @param name the name of the flow
     */
    private void createJFJobObject(String name, ServerComponent scheduler)
        throws com.ralnoro.metadata.remote.MdException, RemoteException {

        // The flow and its activity share the same name and repository, and the activity is
        // attached below as the job's only activity.
        m_flow = (JFJob) m_factory.createComplexMetadataObject(m_store, null, name, "JFJob", m_repos, null);
        m_activity = (TransformationActivity) m_factory.createComplexMetadataObject(m_store, null, name,
                "TransformationActivity", m_repos, null);

        // This role is the one processGrouping uses to recognise a scheduler-only flow.
        m_flow.setTransformRole("SCHEDULER_FLOW");
        m_flow.setUsageVersion("2000000.0");
        m_flow.setPublicType("DeployedFlow");
        m_flow.getJobActivities().add(m_activity);

        m_flow.getComputeLocations().add(scheduler);

        //added must have properties
        Property submit = (Property) m_factory.createComplexMetadataObject(m_store, null, "SUBMITTED", "Property",
                m_repos, null);
        submit.setPropertyName("SUBMITTED");
        // SQL type 12 is java.sql.Types.VARCHAR, so both properties are stored as strings.
        submit.setDefaultValue("0");
        submit.setSQLType(12);

        m_flow.getProperties().add(submit);

        Property scheduleId = (Property) m_factory.createComplexMetadataObject(m_store, null, "SCHEDULEID",
                "Property", m_repos, null);
        scheduleId.setPropertyName("SCHEDULEID");
        // The schedule identifier starts out equal to the flow name.
        scheduleId.setDefaultValue(name);
        scheduleId.setSQLType(12);

        m_flow.getProperties().add(scheduleId);
    }

    /**
     * Adds a job dependency to this flow
     * @param dJobTS the transformation step to execute if the condition is met
     * @param pJobTS the predecessor transformation step
     * @param type the type of condition
     * @param operator the boolean condition
     * @param value the value to compare the job status to
     * @return the created or existing StepPrecedence
     **/
    private StepPrecedence addJobDependency(TransformationStep dJobTS, TransformationStep pJobTS, int type,
        int operator, int value) throws MdException, RemoteException {
        TransformationStep pTS = null;
        TransformationStep sTS = null;
        StepPrecedence sp = null;
        boolean found = false;

        // First check to see if the StepPrecedence already exists.
        // If it exists, don't add it again.
        if (pJobTS != null && dJobTS != null) {
            List listSPs = dJobTS.getPredecessorDependencies();

            Iterator i = listSPs.iterator();

            while (!found && i.hasNext()) {
                sp = (StepPrecedence) i.next();

                List listTS = sp.getSuccessors();

                Iterator j = listTS.iterator();

                while (!found && j.hasNext()) {
                    TransformationStep ts = (TransformationStep) j.next();

                    // Duplicates are detected by FQID of the predecessor, so a second call for the
                    // same pair reuses the existing StepPrecedence.
                    if (ts.getFQID().equals(pJobTS.getFQID())) { // Already exists...
                        sTS = dJobTS;
                        pTS = pJobTS;
                        found = true; // force exit conditions for loops
                    }
                }
            }
        }

        // If we decide to add a new StepPrecedence, lets find the pJobTS and sTS
        // TSs to use.
        // A new precedence is created only when the pair was not found. An existing precedence is
        // therefore reused for every type.
        boolean createSP = !found;

        if (createSP) {
            String strCondition = createTypeName(type);

            sp = (StepPrecedence) m_factory.createComplexMetadataObject(m_store, null, strCondition,
                    "StepPrecedence", m_repos, null);

            List listJobs = m_activity.getSteps();
            Iterator i = listJobs.iterator();

            while (i.hasNext()) {
                TransformationStep ts = (TransformationStep) i.next();

                // Both steps must belong to this flow's activity. The continue stops one step from
                // being taken as both successor and predecessor.
                if ((dJobTS != null) && (ts.getFQID().equals(dJobTS.getFQID()))) {
                    //got the successor step
                    sTS = ts;
                    continue;
                }

                if ((pJobTS != null) && (ts.getFQID().equals(pJobTS.getFQID()))) {
                    //got predecessor
                    pTS = ts;
                }
            }
        }

        // Thrown when either step is not part of the activity, or when the precedence is missing.
        if (pTS == null || sTS == null || sp == null) {
            MdException ex = new MdException(m_bundle.getString("DeployedFlow.MissingStepsToSetPrecedence.txt"));
            throw ex;
        }

        if (createSP) {
            // The predecessor step goes on the successor side and the dependent step on the
            // predecessor side, matching how the readers above walk the relation.
            sp.getSuccessors().add(pTS);
            sp.getPredecessors().add(sTS);
        }

        // Types 31, 32, 40 and 41 carry no condition properties. For other types, any old
        // properties are replaced, so a reused precedence takes the new operator, value and type.
        if ((type == 31) || (type == 32) || (type == 40) ||
                (type == 41)) {
            //Do Nothing
        } else {
            sp.getProperties().clear();

            Property operatorProperty = (Property) m_factory.createComplexMetadataObject(m_store, null, sp.getName(),
                    "Property", m_repos, null);
            operatorProperty.setPropertyName("OPERATOR");
            operatorProperty.setDefaultValue(getOperatorString(operator));
            operatorProperty.setSQLType(java.sql.Types.VARCHAR);
            sp.getProperties().add(operatorProperty);

            Property valueProperty = (Property) m_factory.createComplexMetadataObject(m_store, null, sp.getName(),
                    "Property", m_repos, null);
            valueProperty.setPropertyName("VALUE");
            valueProperty.setDefaultValue(Integer.toString(value));
            valueProperty.setSQLType(java.sql.Types.VARCHAR);
            sp.getProperties().add(valueProperty);

            Property dependencyTypeProperty = (Property) m_factory.createComplexMetadataObject(m_store, null,
                    sp.getName(), "Property", m_repos, null);
            dependencyTypeProperty.setPropertyName("DEPENDENCYTYPE");
            dependencyTypeProperty.setDefaultValue(Integer.toString(type));
            dependencyTypeProperty.setSQLType(java.sql.Types.VARCHAR);
            sp.getProperties().add(dependencyTypeProperty);
        }

        m_dirty = true;
        return sp;
    }

    /**
     * Creates the Trigger Event.
     * @param entry EventListItem
     * @param strRole role of the event
     * @param strCondition condition of the event
     * @param strDescription description of the event
     * @return Event
     * @throws RemoteException if a problem with the OMR occurs
     */
    private Event createTriggerEvent(EventListItem entry, String strRole, String strCondition, String strDescription)
        throws RemoteException {
        String strMetadataName = strRole;
        // The first 8 characters of the flow id are used as the repository id, so the event is
        // created in the same repository as the flow.
        String reposid = m_flow.getId().substring(0, 8);

        Event event = (Event) m_factory.createComplexMetadataObject(m_store, null, strMetadataName, "Event", reposid,
                null);
        event.setEventRole(strRole);
        event.setCondition(strCondition);
        event.setDesc(strDescription);
        entry.addMetadataObject(event);
        return event;
    }

    /**
     * Creates the Sync Step and the Trigger Event.
     * @param entry EventListItem
     * @param strRole role of the event
     * @param strCondition condition of the event
     * @param strDescription description of the event
     * @throws com.ralnoro.metadata.remote.MdException
     * @return syncstep
     */
    private SyncStep createEvent(EventListItem entry, String strRole, String strCondition, String strDescription)
        throws com.ralnoro.metadata.remote.MdException, RemoteException {

        String syncMetadataName = MetaUtilities.messageString(m_bundle.getString("MetaUtilities.SyncStepName.Event.fmt"),
                strRole);
        String reposid = m_flow.getId().substring(0, 8);
        SyncStep syncstep;

        syncstep = (SyncStep) m_factory.createComplexMetadataObject(m_store, null, syncMetadataName, "SyncStep",
                reposid, null);
        syncstep.setTransformRole("EVENTWAIT");
        syncstep.getActivities().add(m_activity);
        entry.addMetadataObject(syncstep);

        Event event = createTriggerEvent(entry, strRole, strCondition, strDescription);

        syncstep.getTriggeringEvents().add(event);
        // The event is added to entry a second time; createTriggerEvent already added it.
        entry.addMetadataObject(event);

        return syncstep;
    }

    /**
     * Add an event to link time or file dependencies.
     * @throws com.ralnoro.metadata.remote.MdException
     * @return OMA StepPrecedence
     */
    private StepPrecedence addEvent(DeployedJob job, EventListItem entry, int condition)
        throws com.ralnoro.metadata.remote.MdException, RemoteException {

        TransformationStep ts = job.getLogicalJob(m_activity);
        // The grouping follows the job's logical step: 31 if it is an AND step, otherwise 32. That
        // value also becomes the flow's default grouping.
        int type = 32;

        if (ts.getTransformRole().equalsIgnoreCase("AND")) {
            type = 31;
        }

        m_defaultGrouping = type;

        SyncStep syncstep = entry.getSyncStep();
        // condition is passed as the dependency type, with operator and value of 0. Those are
        // ignored for types 31, 32, 40 and 41.
        StepPrecedence sp = addJobDependency(ts, syncstep, condition, 0, 0);

        entry.addMetadataObject(sp);

        m_dirty = true;
        return sp;
    }

}
