package com.ralnoro.scheduler.api.oma;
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
import com.ralnoro.scheduler.model.FileEventInfo;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.GroupingEventInfo;
import com.ralnoro.scheduler.model.JobEventInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.model.TimeEventInfo;

import java.awt.Frame;
import java.rmi.RemoteException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DeployedFlow implements Comparable
{
	private JFJob			m_flow;

	private TransformationActivity	m_activity;

	private MdFactory		m_factory = null;

	private MdObjectStore		m_store = null;

	private Scheduler		m_scheduler;

	private String			m_queue = null;

	private List			m_jobs = new ArrayList();

	private boolean			m_dirty = true;

	private long			m_scheduleID = -2;

	private ArrayList		m_deleteList = new ArrayList();

	private Frame			m_frame = null;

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
				((DeployedJob) i.next()).refresh();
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
}
