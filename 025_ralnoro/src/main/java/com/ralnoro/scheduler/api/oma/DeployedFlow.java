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

}
