package com.ralnoro.scheduler.api.oma;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.StepPrecedence;
import com.ralnoro.metadata.remote.SyncStep;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.model.DisplayInfo;
import com.ralnoro.scheduler.model.GroupingEventInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.model.SchedulerServerInfo;
import java.io.IOException;
import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DeployedFlow implements Comparable
{
   private JFJob 				m_flow; 	//metadata transformation
   private TransformationActivity m_activity; //attached activity.
   private MdFactory			 m_factory = null;
	
    private ServerComponent 	m_scomponent; // compute service component.
    private Scheduler 			m_scheduler; // related scheduling server cached.
       
    private List				m_jobs = new ArrayList();// list of jobs
    					
    private boolean 			m_dirty = true; // dirty model.
    private ArrayList 			m_deleteList = new ArrayList();//list of delete objects
	private int 				m_errorFlag = 0;
	private ArrayList 			m_JobsInError = new ArrayList();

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
		
		
}
