package com.ralnoro.scheduler.api.oma;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.StepPrecedence;
import com.ralnoro.metadata.remote.SyncStep;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.model.JobInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** API wrapper for scheduler flows based on TransformationActivity.
 *
 * Implements an API wrapper for scheduler flows based on TransformationActivity
 */
public class DeployedFlow implements Comparable {
    
	// private attributes
    private JFJob m_flow;					//  deployed job
    private TransformationActivity m_activity;
    private String m_repos;
    private MdFactory m_factory = null;
    private MdObjectStore m_store = null;
    private Scheduler m_scheduler;
    private boolean m_dirty = true;
    private int m_defaultGrouping = 32;
    private ArrayList m_deleteList = new ArrayList();
   
	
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
    
    
}
