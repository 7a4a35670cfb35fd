package com.ralnoro.workflow.engine.client;

import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.mediation.Process;
import com.ralnoro.workflow.util.ObjectDereferencingException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Provides methods to navigate the fields of a Process in order to obtain directly or indirectly related objects.
 */
public class ProcessNavigator {
	/**
	 * Map that holds the objects, keyed by their ids.
	 */
	protected Map objectMap = new HashMap();
	
	/**
	 * No argument constructor.
	 */
	public ProcessNavigator() {
		
	}
	
	/**
	 * Constructor. Takes a map that contain the objects.
	 * @param objectMap Map containing objects.
	 */
	public ProcessNavigator(Map objectMap) {
		// A null map is replaced by an empty map so lookups never run against null.
		if (objectMap == null){
			this.objectMap = new HashMap();
			return;
		}
		this.objectMap = objectMap;
	}
	
	/**
	 * Sets the objectMap that contains the objects.
	 * @param objectMap Map containing objects.
	 */
	public void setObjectMap(Map objectMap) {
		if (objectMap == null) {
			this.objectMap = new HashMap();
			return;
		}
		this.objectMap = objectMap;
	}
	
	/**
	 * Returns the objectMap that contains the objects.
	 * @return objectMap that contains the objects.
	 */
	public Map getObjectMap() {
		return this.objectMap;
	}
	
	/**
	 * Gets a set of all the descendant subprocesses of a given process.
	 * @param processId Id of the Parent Process
	 * @return Set containing WorkflowObjectIds to the Process(es) that are descendants of
	 * the given Process.
	 * @throws ObjectDereferencingException
	 */
	public Set getDescendantProcesses(WorkflowObjectId processId)
	throws ObjectDereferencingException {
		if (processId == null) {
			throw new IllegalArgumentException ("processId was null");
		}
		// Every subprocess id must dereference to a Process, otherwise
		// ObjectDereferencingException propagates and no partial result is returned.
		Process process = (Process)(processId.dereference(Process.class, objectMap));
		HashSet desc = new HashSet(process.getSubprocesses());
		
		//Go through all WOIDs for subProc and construct getDescendant calls.
		Iterator subIter = process.getSubprocesses().iterator();
		Process subProc;
		while (subIter.hasNext()) {
			subProc = (Process)(((WorkflowObjectId)subIter.next()).dereference(Process.class, objectMap));
			// Recursion is depth-first with no cycle check, so a process hierarchy containing a
			// cycle would recurse without end.
			desc.addAll(getDescendantProcesses (new WorkflowObjectId(subProc.getId())));
		}
		return desc;
	}
	
	/**
	 * Gets a Set containing the Ids of all of a Process' Statuses, Policies,
	 * Operands, and Subprocesses, including those of its subprocesses.
	 * @param processId Id of the Parent Process
	 * @return Set containing WorkflowObjectIds of all fields of a Process.
	 * @throws ObjectDereferencingException
	 */
	public Set getDescendantAssociations(WorkflowObjectId processId)
	throws ObjectDereferencingException {
		if (processId == null) {
			throw new IllegalArgumentException ("processId was null");
		}		
		Process process = (Process)(processId.dereference(Process.class, objectMap));
		// Collects the direct subprocesses, statuses, operands and policies, then those of every
		// subprocess below, all as ids in one set.
		HashSet assoc = new HashSet(process.getSubprocesses());
		assoc.addAll(process.getStatuses());
		assoc.addAll(process.getOperands());
		assoc.addAll(process.getPolicies());
		
		//Go through all Subprocesses and construct getDescendantAssociations calls.
		Iterator subIter = process.getSubprocesses().iterator();
		Process subProc;
		while (subIter.hasNext()) {	
			subProc = (Process)(((WorkflowObjectId)subIter.next()).dereference(Process.class, objectMap));
			assoc.addAll(getDescendantAssociations(new WorkflowObjectId(subProc.getId())));
		}
		return assoc;
	}
	
	/**
	 * Retrieves a Set of Processes that are siblings of the given Process.
	 * @param processId Id of the process for which you want the siblings.
	 * @return Set of WorkflowObjectIds of Processes that are siblings of the
	 * given Process.
	 * @throws ObjectDereferencingException
	 */
	public Set getSiblings(WorkflowObjectId processId)
	throws ObjectDereferencingException {
		if (processId == null) {
			throw new IllegalArgumentException ("processId was null");
		}
		Process process = (Process)(processId.dereference(Process.class, objectMap));

		// top level processes have no parents.
		if (process.getParent() == null) {
			// Top-level processes return null rather than an empty set, so callers must check for
			// null.
			return null;
		}

		Process parentProcess = (Process)((Process)(process.getParent().dereference(Process.class, objectMap)));
		Set results = new HashSet();
		results.addAll (parentProcess.getSubprocesses());
		// Removal relies on the given id being equal to the one stored in the parent's subprocess
		// set.
		results.remove (processId); //exclude self
		return results;		
	}
}
