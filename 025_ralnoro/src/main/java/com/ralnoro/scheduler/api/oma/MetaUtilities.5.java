package com.ralnoro.scheduler.api.oma;
import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.model.DisplayInfo;
import com.ralnoro.scheduler.model.FileEventInfo;
import com.ralnoro.scheduler.model.IRecurrenceInfo;
import com.ralnoro.scheduler.model.JobInfo;
import com.ralnoro.scheduler.model.OpaqueRecurrence;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.model.TimeEventInfo;
import com.ralnoro.scheduler.model.TriggerEventInfo;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

public class MetaUtilities {

	/** Return all flows in the repository */
	public static List getFlowsInRepository(MdObjectStore store, String repos) throws MdException, RemoteException {
		List flowlist = new ArrayList();
		String selectXML = "<XMLSELECT search=\"*[JobActivities/*TransformationActivity]\"/><Templates><JFJob><JobActivities/><ComputeLocations/><Properties/><Trees/><Steps/></JFJob><TransformationActivity><Steps/></TransformationActivity></Templates>";
		int flags = 532876;
		MdFactory factory = store.getFactory();
		List jfjobList = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob", flags, selectXML);
		int listsize = jfjobList.size();
		for (int i=0; i < listsize; i++) {
			JFJob flow = (JFJob)jfjobList.get(i);
			//  Objects without a role get one based on their activities
			String role = flow.getTransformRole();
			if (role.compareTo("") == 0) {
				if (flow.getJobActivities().size() > 0) {
					role = "SCHEDULER_FLOW";
				} else {
					role = "SCHEDULER_JOB";
				}
				flow.setTransformRole(role);
			}
			if ("SCHEDULER_FLOW".equalsIgnoreCase(role)) {
				try {
					flowlist.add(new DeployedFlow(flow, store));
				} catch (RuntimeException ex) {
				}
			}
		}
		return flowlist;
	}

	/** Return specific flows in the repository */
	public static SortedSet getFlowsInRepository(int category, MdObjectStore store, String repos)
												 throws MdException, RemoteException {
		TreeSet flowlist = new TreeSet(new CompareDeployedFlowObjects());
		switch (category) {
			case 0:
				flowlist.addAll(getFlowsInRepository(store, repos));
				break;
			default :
				break;
		}
		return flowlist;
	}

	/** Return the Event with the given ID */
	public static Event getEvent(String id, MdStore store, String repos) throws MdException, RemoteException {
		Event event = null;
		String strSelect = new StringBuffer().append("<XMLSELECT search=\"*[@Id='").append(id).append("']\" />").toString();
		MdFactory factory = store.getFactory();
		List list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "Event",
			8584, strSelect);
		if (list.size() > 0) {
			event = (Event)list.get(0);
		}

		return event;
	}

	/** return a trigger Event */
	public static Event getTriggerEvent(TriggerEventInfo info, MdObjectStore store, String repos) throws MdException, RemoteException,
																				                   SchedulerException {

        Scheduler scheduler = MetaUtilities.getSchedulingServer(info.getScheduler());
		return getTriggerEvent(info, scheduler, store, repos);
	}

	/** return a trigger Event */
	public static Event getTriggerEvent(TriggerEventInfo info, Scheduler scheduler,
						 			    MdObjectStore store, String repos) throws MdException, RemoteException,
	                                                                              SchedulerException {
		Event event = null;
		MdFactory factory = store.getFactory();
        if (info.getId() != null) {
            // if the ID is populated, let's find this object
			String strSelect = new StringBuffer().append("<XMLSELECT search=\"*[@Id='").append(info.getId()).append("']\" />").toString();
			List list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "Event",
				8584, strSelect);
			if (list.size() > 0) {
				event = (Event)list.get(0);
			}
        }
        // if ID is not populated, create the defined event
        else {
            event = createTriggerEventObject(info.getEvent(), scheduler, store, repos);
            info.setId(event.getId());
        }

		return event;
	}

	/** Create a trigger Event */
	public static Event createTriggerEventObject(DisplayInfo info, Scheduler scheduler,
						 			             MdObjectStore store, String repos) throws RemoteException, MdException, SchedulerException {
		MdFactory factory = store.getFactory();
        String strRole = "TriggerEvent";
        String strCondition = "";
        String strDescription = "";
        String strCalDef = null;

        Event event = (Event)factory.createComplexMetadataObject(store, null, strRole, "Event", repos, null);
        if (info instanceof TimeEventInfo) {
            strRole = "TimeEvent";
            TimeEventInfo tei = (TimeEventInfo)info;
            strCondition = scheduler.createConditionString(scheduler.getCalendar(tei.getRecurrence()).getName(), tei.getUser(), tei.getHours(), tei.getMinutes(), String.valueOf(tei.getDuration()));
            IRecurrenceInfo ir = tei.getRecurrence();
            TimeEvent te = new TimeEvent(tei, scheduler);
            strDescription = te.generateDefinition();
            setStringProperty(event, "Definition", factory, store, strDescription);
            if (ir instanceof OpaqueRecurrence) {
                strCalDef = ((OpaqueRecurrence)ir).getData();
                if (strCalDef != null && strCalDef.length() > 0) {
                    setStringProperty(event, "CalendarDefinition", factory, store, strCalDef);
                }
            }
        } else if (info instanceof FileEventInfo) {
            strRole = "FileEvent";
            FileEventInfo fei = (FileEventInfo)info;
            strCondition = scheduler.createFileConditionString(fei.getFileName(), fei.getEventType(), fei.getOperator(), fei.getValue());
            strDescription = fei.getDescription();
            setStringProperty(event, "Definition", factory, store, strDescription);
        }
        event.setName(strRole);
        event.setEventRole(strRole);
        event.setCondition(strCondition);
        event.setDesc(strDescription);

		return event;
	}
	public static JFJob getJFJobByNameLocationRole(String name, String location, String role,
											 		String template, MdStore store, String repos)
											 		throws MdException, RemoteException {
		MdFactory factory = store.getFactory();
		int flags = 8588;
		String temp = template;
		if (template==null) {
			flags = 8584;
			temp = "";
		}

		String selectXML = new StringBuffer().append("<XMLSELECT search=\"*[@Name='").append(name).append("']\"/>").append(temp).toString();

		List list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob", flags, selectXML);
		for (Iterator i=list.iterator(); i.hasNext(); ) {
			JFJob job = (JFJob)i.next();
			String jrole = job.getTransformRole();
			if (jrole.compareTo(role)==0) {
				if (location == null) {
					return job;
				}
				String jloc = DeployedJob.getFolder(job).getName();
				if (jloc != null) {
					if ( jloc.compareTo(location)==0 ) {
						return job;
					}
				}
			}
		}
		return null;
	}
	public static JFJob getJFJob(String id, String template, MdStore store, String repos) throws MdException, RemoteException,
																						  	    SchedulerException {
		JFJob job = null;
		int flags = 8588;
		String temp = template;
		if (template==null) {
			flags = 8584;
			temp = "";
		}
		String strSelect = new StringBuffer().append("<XMLSELECT search=\"*[@Id='").append(id).append("']\" />").append(temp).toString();
		MdFactory factory = store.getFactory();
		List list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob", flags, strSelect);
		for (Iterator i = list.iterator(); i.hasNext();) {
			JFJob jfjob = (JFJob)i.next();
			String role = jfjob.getTransformRole();
			if (role.compareTo("SCHEDULER_FLOW_DELETE") == 0) {
				// destroy this flow
				DeployedFlow.delete(jfjob, factory);
			}
			else if (role.compareTo("SCHEDULER_JOB_DELETE") == 0) {
				// destroy this job
				DeployedJob.delete(jfjob, factory);
			}
			else {
				job = jfjob;
				break;
			}
		}
		if (job != null) {
			return job;
		}
		// non-existent flow/job
		SchedulerException se = new SchedulerException(messageString(m_bundle.getString("MetaUtilities.InvalidJFJobID.fmt"), id));

		throw se;
	}
	/**
	 * Get a JobInfo instance for a given JFJob
	 */
	public static JobInfo getJobInfo(JFJob jfjob) throws MdException, RemoteException, SchedulerException {
        Job job = jfjob.getAssociatedJob();
		String flowname = null;
        ServerComponent batchserver = CommandUtilities.getServerComponentForJob(jfjob);
		File jcl = DeployedJob.getJCL(jfjob);
 		return DeployedJob.getInfo(jfjob, job, flowname, batchserver, jcl);
	}
	public static JobInfo getJobInfo(String id, MdStore store, String repos) throws MdException, RemoteException,
																					SchedulerException {
		JFJob jfjob = getJFJob(id, store, repos);
 		return getJobInfo(jfjob);
	}

	/** Return the JFJob with the given ID. Default to JFJob with no templates */
	public static JFJob getJFJob(String id, MdStore store, String repos) throws MdException, RemoteException,
	                                                                            SchedulerException {
		return getJFJob(id, null, store, repos);
	}

	/** return a JFJob */
	public static JFJob getJFJob(String id, MdStore store, String repos, String template) throws MdException, RemoteException,
																			  	                 SchedulerException {

		return getJFJob(id, template, store, repos);
	}

	/** Return the Job with the given ID */
	public static Job getSASJob(String id, MdStore store, String repos) throws MdException, RemoteException {
		Job job = null;
		String strSelect = new StringBuffer().append("<XMLSELECT search=\"*[@Id='").append(id).append("']\" />").toString();
		MdFactory factory = store.getFactory();
		List list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "Job",
			8584, strSelect);
		for (Iterator i = list.iterator(); i.hasNext();) {
			Job sasjob = (Job)i.next();
			String role = sasjob.getTransformRole();
			if (role.compareTo("SCHEDULER_JOB_DELETE") == 0) {
				continue;
			}
			else {
				job = sasjob;
				break;
			}
		}

		return job;
	}

	public static boolean doesFlowExist(String name, MdStore store, String repos)
										 	   throws MdException, RemoteException {
		List returnList = new ArrayList();
		MdFactory factory = store.getFactory();
		String selectXML = new StringBuffer().append("<XMLSELECT search=\"*[@Name='").append(name).append("'][JobActivities/*TransformationActivity]\"/>").toString();
		List list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob",  8584, selectXML);
		for (Iterator i = list.iterator(); i.hasNext();) {
			JFJob obj = (JFJob)i.next();
			String role = obj.getTransformRole();
			//  Objects without a role get one based on their activities
			if (role.compareTo("") == 0) {
				if (obj.getJobActivities().size() > 0) {
					role = "SCHEDULER_FLOW";
				} else {
					role = "SCHEDULER_JOB";
				}
				obj.setTransformRole(role);
			}
			if ("SCHEDULER_FLOW".equalsIgnoreCase(role))	returnList.add(obj);
		}
		return returnList.size()>0;
	}

	public static boolean doesFlowExist(String name, Tree folder, MdStore store, String repos)
										 	   throws MdException, RemoteException {
		List returnList = new ArrayList();
		MdFactory factory = store.getFactory();
		String selectXML = new StringBuffer().append("<XMLSELECT search=\"*[@Name='").append(name).append("']\" />").toString();
		List list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob",  8584, selectXML);
		for (Iterator i = list.iterator(); i.hasNext();) {
			JFJob obj = (JFJob)i.next();
			String role = obj.getTransformRole();
			//  Objects without a role get one based on their activities
			if (role.compareTo("") == 0) {
				if (obj.getJobActivities().size() > 0) {
					role = "SCHEDULER_FLOW";
				} else {
					role = "SCHEDULER_JOB";
				}
				obj.setTransformRole(role);
			}
			if ("SCHEDULER_FLOW".equalsIgnoreCase(role)) {
				for (Iterator i2=obj.getTrees().iterator(); i2.hasNext(); ) {
					Tree tree = (Tree)i2.next();
					if (tree.getName().compareTo(folder.getName()) == 0) {
						returnList.add(obj);
					}
				}
			}
		}
		return returnList.size()>0;
	}

	public static boolean doesJobExist(String name, MdStore store, String repos)
										 	   throws MdException, RemoteException {
		List returnList = new ArrayList();
		MdFactory factory = store.getFactory();
		String selectXML = new StringBuffer().append("<XMLSELECT search=\"*[@Name='").append(name).append("']\" />").toString();
		List list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob",  8584, selectXML);
		for (Iterator i = list.iterator(); i.hasNext();) {
			JFJob obj = (JFJob)i.next();
			String role = obj.getTransformRole();
			//  Objects without a role get one based on their activities
			if (role.compareTo("") == 0) {
				if (obj.getJobActivities().size() > 0) {
					role = "SCHEDULER_FLOW";
				} else {
					role = "SCHEDULER_JOB";
				}
				obj.setTransformRole(role);
			}
			if ("SCHEDULER_JOB".equalsIgnoreCase(role))	returnList.add(obj);
		}
		return returnList.size()>0;
	}

	public static boolean doesJobExist(String name, Tree folder, MdStore store, String repos)
										 	   throws MdException, RemoteException {
		List returnList = new ArrayList();
		MdFactory factory = store.getFactory();
		String selectXML = new StringBuffer().append("<XMLSELECT search=\"*[@Name='").append(name).append("']\" />").toString();
		List list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob",  8584, selectXML);
		for (Iterator i = list.iterator(); i.hasNext();) {
			JFJob obj = (JFJob)i.next();
			String role = obj.getTransformRole();
			//  Objects without a role get one based on their activities
			if (role.compareTo("") == 0) {
				if (obj.getJobActivities().size() > 0) {
					role = "SCHEDULER_FLOW";
				} else {
					role = "SCHEDULER_JOB";
				}
				obj.setTransformRole(role);
			}
			if ("SCHEDULER_JOB".equalsIgnoreCase(role)) {
				for (Iterator i2=obj.getTrees().iterator(); i2.hasNext(); ) {
					Tree tree = (Tree)i2.next();
					if (tree.getName().compareTo(folder.getName()) == 0) {
						returnList.add(obj);
					}
				}
			}
		}
		return returnList.size()>0;
	}

    public static List getJFJobList(String name, boolean flow, MdStore store, String repos)
	                                   throws MdException, RemoteException {
		List returnList = new ArrayList();
		MdFactory factory = store.getFactory();
		String selectXML = null;
		if (flow) {
			selectXML = new StringBuffer().append("<XMLSELECT search=\"*[@Name='").append(name).append("'][JobActivities/*TransformationActivity]\"/>").append("<Templates><JFJob><JobActivities/><Trees/></JFJob></Templates>").toString();
		}
		else {
			selectXML = new StringBuffer().append("<XMLSELECT search=\"*[@Name='").append(name).append("']\" />").append("<Templates><JFJob><JobActivities/><Trees/></JFJob></Templates>").toString();
		}
		List list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob",
			8588, selectXML);
		Iterator i = list.iterator();
		if (flow) {
			while (i.hasNext()) {
				JFJob obj = (JFJob)i.next();
				String role = obj.getTransformRole();
				//  Objects without a role get one based on their activities
				if (role.compareTo("") == 0) {
					if (obj.getJobActivities().size() > 0) {
						role = "SCHEDULER_FLOW";
					} else {
						role = "SCHEDULER_JOB";
					}
					obj.setTransformRole(role);
				}
				if ("SCHEDULER_FLOW".equalsIgnoreCase(role))	returnList.add(obj);
			}
		}
		else {
			while (i.hasNext()) {
				JFJob obj = (JFJob)i.next();
				String role = obj.getTransformRole();
				// jobs, and jobs marked for deletion that have no activities
				if ("SCHEDULER_JOB".equalsIgnoreCase(role) ||
				    (obj.getJobActivities().size() == 0 && "SCHEDULER_JOB_DELETE".equalsIgnoreCase(role))) {
					   returnList.add(obj);
				}
			}
		}
		return returnList;
	}
	/** Destroy all objects marked for deletion */
	public static void DestroyJFJobsMarkedForDeletion(MdObjectStore store, String repos) throws SchedulerException,
																						 		 MdException, RemoteException {
		SchedulerException se = null;
		MdFactory factory = store.getFactory();
		String selectXML = "<XMLSELECT search=\"*[@TransformRole='SCHEDULER_FLOW_DELETE']\" />";
		List list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob",  8584, selectXML);
		Object[] alist = list.toArray();
		for (int i=0; i < alist.length; i++) {
			JFJob obj = (JFJob)alist[i];
			try {
				DeployedFlow.delete(obj, factory);
			}
			catch (MdException mde) {
				if (se == null) {
					se = new SchedulerException(obj.getName());
					se.initCause(mde);
				}
				else {
					SchedulerException neo = new SchedulerException(obj.getName());
					neo.initCause(se);
					se = neo;
				}
			}
		}
		selectXML = "<XMLSELECT search=\"*[@TransformRole='SCHEDULER_JOB_DELETE']\" />";
		list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob",  8584, selectXML);
		alist = list.toArray();
		for (int i=0; i < alist.length; i++) {
			JFJob obj = (JFJob)alist[i];
			try {
				DeployedJob.delete(obj, factory);
			}
			catch (MdException mde) {
				if (se == null) {
					se = new SchedulerException(obj.getName());
					se.initCause(mde);
				}
				else {
					SchedulerException neo = new SchedulerException(obj.getName());
					neo.initCause(se);
					se = neo;
				}
			}
		}

		if (se != null) {
			throw se;
		}
		return;
	}
	public static void DestroyJFJobsMarkedForDeletion(String username, String password, MdObjectStore store, String repos) throws MdException, RemoteException, SchedulerException {
		DestroyJFJobsMarkedForDeletion(null, username, password, store, repos);
	}
	/** Destroy all objects marked for deletion */
	public static void DestroyJFJobsMarkedForDeletion(ServerComponent scomponent, String username, String password, MdObjectStore store, String repos) throws MdException, RemoteException, SchedulerException {
		SchedulerException se = null;
		MdFactory factory = store.getFactory();
		String selectXML = "<XMLSELECT search=\"*[@TransformRole='SCHEDULER_FLOW_DELETE']\" />" +
		                   "<Templates><JFJob><ComputeLocations/></JFJob></Templates>";
		List list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob",  8588, selectXML);
		for(Iterator i=list.iterator(); i.hasNext(); ) {
			JFJob obj = (JFJob)i.next();
			try {
				if (DeployedFlow.isFlowSubmitted(obj)) {
					try {
						ServerComponent sc = (ServerComponent)obj.getComputeLocations().get(0);
						if (scomponent != null && sc.getId().compareTo(scomponent.getId()) != 0) {
							continue;
						}
					    Scheduler scheduler = MetaUtilities.getSchedulingServer(scomponent);
					    scheduler.makeConnection(scomponent, username, password);
						DeployedFlow.delete(obj, factory, scheduler);
					}
					catch (ArrayIndexOutOfBoundsException aioobe) {
						DeployedFlow.delete(obj, factory);
					}
				}
				else {
					DeployedFlow.delete(obj, factory);
				}
			}
			catch (NullPointerException ex) {
				try {
					DeployedFlow.delete(obj, factory);
				}
				catch (MdException mde) {
					if (se == null) {
						se = new SchedulerException(obj.getName());
						se.initCause(mde);
					}
					else {
						SchedulerException neo = new SchedulerException(obj.getName());
						neo.initCause(se);
						se = neo;
					}
				}
			}
			catch (MdException mde) {
				if (se == null) {
					se = new SchedulerException(obj.getName());
					se.initCause(mde);
				}
				else {
					SchedulerException neo = new SchedulerException();
					neo.initCause(se);
					se = neo;
				}
			}
		}

		selectXML = "<XMLSELECT search=\"*[@TransformRole='SCHEDULER_JOB_DELETE']\" />";
		list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob",  8584, selectXML);
		for(Iterator i=list.iterator(); i.hasNext(); ) {
			JFJob obj = (JFJob)i.next();
			try {
				DeployedJob.delete(obj, factory);
			}
			catch (MdException mde) {
				if (se == null) {
					se = new SchedulerException(obj.getName());
					se.initCause(mde);
				}
				else {
					SchedulerException neo = new SchedulerException(obj.getName());
					neo.initCause(se);
					se = neo;
				}
			}
		}
		if (se != null) {
			throw se;
		}
		return;
	}

	/** Get a list of JFJobs and their TransformationSteps associated with a job */
	public static List getJobNAssociates(String jobId, MdStore store, String repos) throws MdException, RemoteException {

		MdFactory factory = store.getFactory();
		String selectXML  = new StringBuffer().append("<XMLSELECT search=\"*[@Id='").append(jobId).append("']\" />")
                                              .append("<Templates><JFJob><Steps/></JFJob>")
                                              .append("<TransformationStep><PredecessorDependencies/><Activities/></TransformationStep>")
                                              .append("<SyncStep><PredecessorDependencies/><SuccessorDependencies/><TriggeringEvents/><Transformations/></SyncStep>")
                                              .append("<TransformationActivity><Jobs/></TransformationActivity>")
                                              .append("<StepPrecedence><Properties/><Successors/></StepPrecedence>")
                                              .append("</Templates>")
                                              .toString();
		int flags = 532876;
		return factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob", flags, selectXML);
	}


}
