package com.ralnoro.scheduler.api.oma;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.StepPrecedence;
import com.ralnoro.metadata.remote.SyncStep;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.model.DisplayInfo;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.GroupingEventInfo;
import com.ralnoro.scheduler.model.JobInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DeployedFlow implements Comparable {
    private JFJob m_flow;
    private TransformationActivity m_activity;
    private String m_repos;
    private MdFactory m_factory = null;
    private MdObjectStore m_store = null;
    private ServerComponent m_scomponent;
    private Scheduler m_scheduler;
    private List m_jobs = new ArrayList();
    private boolean m_dirty = true;
    private int m_defaultGrouping = 32;

    //Error bit mask.
    //1 -- A configuration error.
    //16 -- A dependency (job or subflow) has errors that need to be tracked.
    //When the errors flag is reset, the m_JobsInError ArrayList
    //needs to be refreshed.
    private int m_errorFlag = 0;

    //Dependencies that are in error.
    //When dependencies are no longer in error, they are removed from this list.
    private ArrayList m_JobsInError = new ArrayList();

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
        boolean areGrouping = (sTS == null) && ((type == 32) || (type == 31));
        // This simplifies to true unless the pair was found, since found implies sTS is set and so
        // areGrouping is false. An existing precedence is therefore reused for every type.
        boolean createSP = (areGrouping && !found) || !areGrouping;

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
