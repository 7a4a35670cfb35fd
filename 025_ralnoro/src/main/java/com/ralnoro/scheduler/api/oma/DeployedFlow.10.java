package com.ralnoro.scheduler.api.oma;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.StepPrecedence;
import com.ralnoro.metadata.remote.SyncStep;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.api.servers.lsf.LSFScheduler;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.SchedulerServerInfo;
import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class DeployedFlow implements Comparable 
{
	private		JFJob					m_flow;
	private 		TransformationStep 		m_step;
	private		TransformationActivity	m_activity;
			
	private		String				m_repos;		

	private		MdFactory			m_factory = null;
			
	// This is the store that we 'cache' objects in
	private		MdObjectStore		m_store = null;

	private		ServerComponent		m_scomponent;
	private		Scheduler			m_scheduler;
	private     List            	m_jobs = new ArrayList();

	private		Vector				m_data = null;
			
	private		boolean				m_dirty = true;
	
	private		Event				m_triggeringEvent = null;
	
	private		ArrayList			m_deleteList = new ArrayList();
	
	private		int					m_errorFlag = 0;
		
	private		ArrayList			m_JobsInError = new ArrayList();

	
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
				DeployedJob djob = (DeployedJob) i.next();
				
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

}
