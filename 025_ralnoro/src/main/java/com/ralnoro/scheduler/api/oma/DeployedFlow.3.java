package com.ralnoro.scheduler.api.oma;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.StepPrecedence;
import com.ralnoro.metadata.remote.SyncStep;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.model.BatchServerInfo;
import com.ralnoro.scheduler.model.DisplayInfo;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.FlowPFD;
import com.ralnoro.scheduler.model.GroupingEventInfo;
import com.ralnoro.scheduler.model.JobInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.model.SchedulerServerInfo;
import com.ralnoro.scheduler.model.TriggerEventInfo;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JTable;

/**
 * Wraps a scheduled flow's metadata object and builds the display model from it; getInfo and
 * getTable cache their results until the object is marked dirty.
 */
public class DeployedFlow implements Comparable
{
    private JFJob m_flow;
    private FlowInfo m_info = null;
    private TransformationActivity m_activity;
    private MdFactory m_factory = null;
    private MdObjectStore m_store = null;
    private ServerComponent m_scomponent;
    private Scheduler m_scheduler;
    private List m_jobs = new ArrayList();
    private Vector m_data = null;
    private boolean m_dirty = true;
    /**
     * Grouping codes used throughout this class: 31 means AND grouping and 32 means OR grouping,
     * and 32 is the default whenever nothing says otherwise.
     */
    private int m_defaultGrouping = 32;
    /**
     * Bit flags; 0x10 is set when any child job or subflow fails to load or reports errors of its
     * own.
     */
    private int m_errorFlag = 0;
    private ArrayList m_JobsInError = new ArrayList();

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

}
