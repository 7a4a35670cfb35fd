/*
 * Wraps a scheduler trigger, either a metadata Event or just a name and type, so flows can list,
 * identify and rebuild their triggers. Constructors take a Scheduler (given directly or taken from
 * a DeployedFlow), a metadata Event, or a TriggerEventInfo whose time or file payload is resolved
 * back to a stored Event. The stored Event then drives getId, getTimeEvent, getAbstractEvent and
 * getInfo. These parse its Definition property or its condition into a TimeEvent or FileEvent, and
 * getInfo builds on getAbstractEvent. Remote and metadata failures in those methods are rethrown
 * as SchedulerException.
 */
package com.ralnoro.scheduler.api.oma;

import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.scheduler.api.servers.Calendar;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.model.FileEventInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.model.SchedulerServerInfo;
import com.ralnoro.scheduler.model.TimeEventInfo;
import com.ralnoro.scheduler.model.TriggerEventInfo;

import java.rmi.RemoteException;

public class TriggerEvent extends AbstractEvent
{
	/**
	 * Metadata event behind this trigger; when it is null, getId falls back to m_name.
	 */
	private Event m_objEvent;
	/**
	 * Constructors that store an Event set this to "Event"; the name-only constructor and a null
	 * info payload keep the caller's value.
	 */
	private String m_strType;
	private Scheduler m_scheduler;
	

	public TriggerEvent(DeployedFlow flow, String name, String strType) throws RemoteException, MdException
	{
		this(flow.getSchedulingServer(), name, strType);
	}

	public TriggerEvent(DeployedFlow flow, Event event) throws RemoteException, MdException
	{
		this(flow.getSchedulingServer(), event);
	}

	/**
	 * Builds a trigger with no metadata Event, so getId returns the given name.
	 */
	public TriggerEvent(Scheduler scheduler, String name, String strType)
	{
		m_scheduler = scheduler;
		m_name = name;
		m_objEvent = null;
		m_strType = strType;
	}

	public TriggerEvent(Scheduler scheduler, Event event) throws RemoteException
	{
		// The name is derived from the event's condition; with a null scheduler the class id is
		// null, and the condition is used unchanged.
		this(makeValidTriggerName(event.getCondition(), scheduler!=null? scheduler.getClassId(): null), scheduler, event);
	}

	public TriggerEvent(String name, Scheduler scheduler, Event event) throws RemoteException
	{
		m_scheduler = scheduler;
		m_objEvent = event;
		m_name = name;
		m_strType = "Event";
		try
		{
			// Prefers the Definition property as the description; if reading it fails, the raw
			// condition stands in.
			m_description = MetaUtilities.getProperty(event, "Definition");
		}
		catch(MdException e)
		{
			m_description = event.getCondition();
		}
	}

	public TriggerEvent(TriggerEventInfo info) throws RemoteException, SchedulerException
	{
		this(info, MetaUtilities.getSchedulingServer(info.getScheduler()), null, null);
	}

	public TriggerEvent(TriggerEventInfo info, MdObjectStore store, String repos)
	throws RemoteException,SchedulerException
	{
		this(info, MetaUtilities.getSchedulingServer(info.getScheduler()), store, repos);
	}

	/**
	 * Resolves the info's payload. A null payload keeps the info's type with no Event. A
	 * TimeEventInfo or FileEventInfo is looked up through MetaUtilities and then by id in the
	 * store. Any other payload clears the name, type and Event.
	 */
	public TriggerEvent(TriggerEventInfo info, Scheduler scheduler, MdObjectStore store, String repos)
	throws RemoteException,SchedulerException
	{
		m_scheduler = scheduler;
		m_name = info.getName();
		this.setDescription(info.getDescription());
		Object obj = info.getEvent();

		if (obj == null)
		{
			m_objEvent = null;
			m_strType = info.getType();
		}
		else if (obj instanceof TimeEventInfo)
		{
			TimeEventInfo tei = (TimeEventInfo)obj;
			TimeEvent te = new TimeEvent(tei,m_scheduler);
			Calendar cal = te.getCalendar();
			
			// A calendar is needed before the lookup; if the TimeEvent has none, one is created
			// from the recurrence, and if there is still none, no Event is looked up.
			if (cal == null && m_scheduler != null)
			{
				cal = m_scheduler.createCalendar(tei.getRecurrence());
			}
			
			if (cal != null)
			{
				try
				{
					m_objEvent = MetaUtilities.getTriggerEvent(info,m_scheduler,store,repos);
					// Metadata or runtime failures during the lookup leave m_objEvent null instead
					// of failing construction.
					if (m_objEvent == null) m_objEvent = (Event)store.getObject(info.getId());
				}
				catch(MdException ex)
				{
					m_objEvent = null;
				}
				catch(RuntimeException ex)
				{
					m_objEvent = null;
				}
			}
			else
			{
				m_objEvent = null;
			}
			
			if (m_objEvent != null)
			{
				try
				{
					m_description = MetaUtilities.getProperty(m_objEvent, "Definition");
				}
				catch(MdException e)
				{
					m_description = m_objEvent.getCondition();
				}
			}
			
			// The type is "Event" even when no Event was found.
			m_strType = "Event";
		}
		else if (obj instanceof FileEventInfo)
		{
			try
			{
				m_objEvent = MetaUtilities.getTriggerEvent(info,store,repos);
				if (m_objEvent == null) m_objEvent = (Event)store.getObject(info.getId());
			}
			catch(MdException ex)
			{
				m_objEvent = null;
			}
			catch(RuntimeException ex)
			{
				m_objEvent = null;
			}
			
			if (m_objEvent != null)
			{
				try
				{
					m_description = MetaUtilities.getProperty(m_objEvent, "Definition");
				}
				catch(MdException e)
				{
					m_description = m_objEvent.getCondition();
				}
			}
			
			m_strType = "Event";
		}
		else
		{
			m_objEvent = null;
			m_name = null;
			m_strType = null;
		}
	}

	public static String makeValidTriggerName(String condition, String classid)
	throws RemoteException
	{
		String strName = null;
		if (classid == null || (classid.compareTo("b379c9c1-89e0-4e72-ba43-6a416899b5dd")!=0 && classid.compareTo("c8b4baf0-5f9f-471e-ba76-1201e1e81aef")!=0))
		{
			strName = condition;
		}
		else
		{
			int index = condition.indexOf(64); // index of @ symbol
			if (index > 0)
				strName = condition.substring(0, index);	
			else
				strName = condition;
		}
		
		return strName;
	}
	
	public String toString()
	{
		return m_name;
	}
	
	/**
	 * Uses the Event's id when there is one, so only name-only triggers are identified by their
	 * name.
	 */
	public String getId() throws RemoteException
	{
		if (m_objEvent == null)
			return m_name;
		else
			return m_objEvent.getId();
	}

	public Event getEvent()
	{
		return m_objEvent;
	}

	public String getType()
	{
		return m_strType;
	}
	
	/**
	 * Returns a TimeEvent only when the event role is TimeEvent (case-insensitive). It tries the
	 * Definition property first and then the condition, and returns null if both fail or the role
	 * differs.
	 */
	public TimeEvent getTimeEvent() throws SchedulerException
	{
		TimeEvent te = null;
		try
		{
			if (m_objEvent.getEventRole().equalsIgnoreCase("TimeEvent"))
			{
				te = new TimeEvent();
				String strDefinition = MetaUtilities.getProperty(m_objEvent, "Definition");
				
				if (strDefinition == null || !te.initFromDefinition(m_scheduler, strDefinition))
				{	
					if (!te.initFromCondition(m_scheduler, m_objEvent.getCondition()))
						te = null;
				}
			}
			return te;
		}
		catch(RemoteException e)
		{
			SchedulerException ex = new SchedulerException(e.getLocalizedMessage());
			throw ex;
		}
		catch(MdException e)
		{
			SchedulerException ex = new SchedulerException(e.getLocalizedMessage());
			throw ex;
		}
	}
	
	/**
	 * For time roles, parses the same way as getTimeEvent; for FileEvent roles the condition
	 * serves both as definition and as fallback. Any other role gives null.
	 */
	public AbstractEvent getAbstractEvent() throws SchedulerException
	{
		AbstractEvent aevent = null;
		try
		{
			if (m_objEvent.getEventRole().equalsIgnoreCase("TimeEvent"))
			{
				TimeEvent te = new TimeEvent();
				String strDefinition = MetaUtilities.getProperty(m_objEvent, "Definition");
				
				if (strDefinition == null || !te.initFromDefinition(m_scheduler, strDefinition))
				{
					if (!te.initFromCondition(m_scheduler, m_objEvent.getCondition()))
						te = null;
				}
				aevent = te;
			}
			else if (m_objEvent.getEventRole().equalsIgnoreCase("FileEvent"))
			{
				FileEvent fe = new FileEvent();
				String strDefinition = m_objEvent.getCondition();
				
				if (strDefinition == null || !fe.initFromDefinition(m_scheduler, strDefinition))
				{
					if (!fe.initFromCondition(m_scheduler, m_objEvent.getCondition()))
						fe = null;
				}
				aevent = fe;
			}

			if (aevent != null)
			{
				// An event parsed without a name takes the condition as its name, and it always
				// gets the metadata description.
				if (aevent.m_name == null) aevent.m_name = m_objEvent.getCondition();
				aevent.setDescription(m_objEvent.getDesc());
			}
			
			return aevent;
		}
		catch(RemoteException e)
		{
			SchedulerException ex = new SchedulerException(e.getLocalizedMessage());
			throw ex;
		}
		catch(MdException e)
		{
			SchedulerException ex = new SchedulerException(e.getLocalizedMessage());
			throw ex;
		}
	}
	
	public TriggerEventInfo getInfo() throws SchedulerException
	{
		// Returns null when getAbstractEvent yields neither a TimeEvent nor a FileEvent; the
		// server info pairs the scheduler's name with its class id.
		AbstractEvent ae = this.getAbstractEvent();
		TriggerEventInfo info = null;
		
		if (ae instanceof TimeEvent)
		{
			info = new TriggerEventInfo(((TimeEvent)ae).getInfo(),new SchedulerServerInfo(m_scheduler.getName(),m_scheduler.getClassId()));
		}
		else if (ae instanceof FileEvent)
		{
			info = new TriggerEventInfo(((FileEvent)ae).getInfo(),new SchedulerServerInfo(m_scheduler.getName(),m_scheduler.getClassId()));		
		}
		
		return info;
	}
	
	/**
	 * Equal only when both triggers carry an Event and their FQIDs match ignoring case; a remote
	 * error or a missing Event gives false. The parameter type is TriggerEvent, so this overloads
	 * Object.equals and is chosen only when the argument's static type is TriggerEvent.
	 */
	public boolean equals(TriggerEvent tre)
	{
		if (tre != null && tre.m_objEvent != null && m_objEvent != null)
		{
			try
			{
				String fqid = m_objEvent.getFQID();
				String otherFqid = tre.m_objEvent.getFQID();
				return otherFqid.equalsIgnoreCase(fqid);
			}
			catch(RemoteException re)
			{
			}
		}
		return false;
	}
}
