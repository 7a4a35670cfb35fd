package com.ralnoro.scheduler.api.oma;

import com.platform.LSFJobFlow.api.JFFileEvent;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.StepPrecedence;
import com.ralnoro.metadata.remote.SyncStep;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.scheduler.api.servers.Calendar;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.api.servers.lsf.LSFScheduler;
import com.ralnoro.scheduler.model.FileEventInfo;
import com.ralnoro.scheduler.model.IRecurrenceInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.model.SchedulerServerInfo;
import com.ralnoro.scheduler.model.TimeEventInfo;
import com.ralnoro.scheduler.model.TriggerEventInfo;
import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DeployedFlow implements Comparable
{
	private JFJob m_flow;
	private MdFactory m_factory = null;
	private MdObjectStore m_store = null;
	private Scheduler m_scheduler;
	private boolean m_dirty = true;
	private Property m_triggerProperty = null;
	private SyncStep m_triggeringStep = null;
	private Event m_triggeringEvent = null;
	private String m_previousTriggerType = null;
	// ids of metadata objects whose deletion is held until the flow is saved
	private ArrayList m_deleteList = new ArrayList();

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

}
