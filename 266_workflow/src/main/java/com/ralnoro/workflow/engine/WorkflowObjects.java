package com.ralnoro.workflow.engine;

import com.ralnoro.workflow.engine.client.ClientLabelPathToIdMapper;
import com.ralnoro.workflow.engine.mediation.Operand;
import com.ralnoro.workflow.engine.mediation.Policy;
import com.ralnoro.workflow.engine.mediation.Process;
import com.ralnoro.workflow.engine.mediation.ProcessMediationException;
import com.ralnoro.workflow.engine.mediation.ProcessMediationObject;
import com.ralnoro.workflow.engine.mediation.Status;
import com.ralnoro.workflow.util.ObjectDereferencingException;
import com.ralnoro.workflow.util.SerializationUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * This class bundles up a group of PMO instances into one convenient container.
 *
 */
public class WorkflowObjects implements Serializable {

    private static final long serialVersionUID = -2786529711948216615L;

    // Storage.
    protected transient Map objects;
    /**
     * Holds the message of the most recent lookup failure. It is overwritten by each failure and
     * never cleared on success, so it can be stale.
     */
    protected String errorMsg;
    
    /** Constructor. */
    public WorkflowObjects() {
        // Insertion order is kept, so getObjects iterates in the order objects were first added; a
        // duplicate id replaces the value but keeps its original position.
        objects = new LinkedHashMap();
    }

    /**
     * Remove all mappings from id -> PMO.
     */
    public void clear() {
        objects.clear();
    }

    /**
     * Returns number of PMO instances.
     *
     * @return number of objects
     */
    public int size() {
        return objects.size();
    }

    /**
     * Add a PMO instances into the container.
     *
     * @param pmo ProcessMediationObject to add
     */
    public void add(ProcessMediationObject pmo) {
        if(pmo == null) {
            return;
        }

        if(pmo.getId() == null) {
            return;
        }

        // Keyed by the String id, so adding an object whose id is already present replaces the
        // earlier one.
        objects.put(pmo.getId(), pmo);
    }

    /**
     * Add a PMO instances into the container.
     *
     * @param set of ProcessMediationObject to add
     */
    public void add(Set set) {
        if(set == null) {
            return;
        }

        Iterator iterator = set.iterator();

        while(iterator.hasNext()) {
            Object o = iterator.next();

            if(o == null) {
                continue;
            }

            // Elements that are not process mediation objects are skipped silently.
            if(!(o instanceof ProcessMediationObject)) {
                continue;
            }

            add((ProcessMediationObject)o);
        }
    }

    /**
     * Remove a PMO instance with specified id.
     *
     * @param id id of the object
     * @return object
     */
    public ProcessMediationObject remove(WorkflowObjectId id) {
        if(id == null) {
            return null;
        }

        // Looks up by toString(), which is the raw id, because the map is keyed by String ids.
        return (ProcessMediationObject)objects.remove(id.toString());
    }

    /**
     * Remove a PMO instance equivalent to the passed instance.
     *
     * @param pmo object
     * @return object
     */
    public ProcessMediationObject remove(ProcessMediationObject pmo) {
        if(pmo == null) {
            return null;
        }

        return (ProcessMediationObject)objects.remove(pmo.getId());
    }

    /**
     * Remove a PMO instance associated with specified label path.
     *
     * @param labelPath label path
     * @return object
     */
    public ProcessMediationObject remove(LabelPath labelPath) {
    	ClientLabelPathToIdMapper mapper = null;       // initialize mapper

        try {
            // A new mapper is built from the whole map on every call; if building it fails, the
            // message goes to errorMsg.
            mapper = new ClientLabelPathToIdMapper(this.objects);
        }
        catch(ProcessMediationException e) {
            errorMsg = e.getMessage();
            return null;
        }

        WorkflowObjectId id = null;

        try {
            id = mapper.getIdForUniqueLabelPath(labelPath);
        }
        catch(IdentifierMappingException e) {
            return null;
        }  

        if(id == null) {
            return null;
        }

        return (ProcessMediationObject)objects.remove(id.toString());
    }

    /**
     * Return Process instance with the specified id.
     *
     * @param id id
     * @return associated process
     */
    public Process getProcess(WorkflowObjectId id) {
        if(id == null) {
            return null;
        }

        Process process = null;

        try {
            // Looks only in this container and never calls the service; a missing object or the
            // wrong type gives null and sets errorMsg.
            process = (Process)id.dereference(Process.class, objects);
        }
        catch(ObjectDereferencingException e) {
            errorMsg = e.getMessage();
        }

        return process;
    }

    /**
     * Return Process instance with the specified label path.
     *
     * @param labelPath label path
     * @return associated process
     */
    public Process getProcess(LabelPath labelPath) {
    	ClientLabelPathToIdMapper mapper = null;        // initialize mapper

        try {
            mapper = new ClientLabelPathToIdMapper(this.objects);
        }
        catch(ProcessMediationException e) {
            errorMsg = e.getMessage();
            return null;
        }

        WorkflowObjectId id = null;

        try {
            // The type argument restricts the search to processes, so a label shared with another
            // kind of object does not resolve here.
            id = mapper.getIdForUniqueLabelPath(labelPath, Process.class);
        }
        catch(IdentifierMappingException e) {
            return null;
        }  

        if(id == null) {
            return null;
        }

        return getProcess(id);
    }

    /**
     * Return the subprocess of a process with the specified label.
     *
     * @param process
     * @param label
     * @return associated process
     */
    public Process getSubprocess(Process process, String label) {
        if(process == null) {
            return null;
        }

        if(label == null) {
            return null;
        }

        Iterator iterator = process.getSubprocesses().iterator();

        while(iterator.hasNext()) {
            // The subprocess list is expected to hold WorkflowObjectId elements; any other element
            // type throws ClassCastException.
            WorkflowObjectId id = ((WorkflowObjectId)iterator.next());

            if(id == null) {
                continue;
            }

            // Subprocesses that are not in this container are skipped, but each miss overwrites
            // errorMsg.
            Process subprocess = getProcess(id);

            if(subprocess != null) {
                // The first match in iteration order wins when labels are duplicated.
                if(label.equals(subprocess.getLabel())) {
                    return subprocess;
                }
            }
        }

        return null;
    }

    /**
     * Return all subprocesses of a process.
     *
     * @param processId process id
     * @return set of processes
     */
    public Set getSubprocesses(WorkflowObjectId processId) {
        Process process = getProcess(processId);
        return getSubprocesses(process);
    }

    /**
     * Return all subprocesses of a process.
     *
     * @param processLabelPath process label path
     * @return set of processes
     */
    public Set getSubprocesses(LabelPath processLabelPath) {
        Process process = getProcess(processLabelPath);
        return getSubprocesses(process);
    }

    /**
     * Return all subprocesses of a process.
     *
     * @param process process
     * @return set of processes
     */
    public Set getSubprocesses(Process process) {
        // An empty set is returned rather than null, so callers can tell neither an unknown
        // process nor one without children apart.
        Set set = new HashSet();

        if(process == null) {
            return set;
        }

        Iterator iterator = process.getSubprocesses().iterator();

        while(iterator.hasNext()) {
            WorkflowObjectId id = ((WorkflowObjectId)iterator.next());

            if(id == null) {
                continue;
            }

            Process subprocess = getProcess(id);

            if(subprocess == null) {
                continue;
            }

            set.add(subprocess);
        }

        return set;
    }

    /**
     * Return all root processes (processes having no parent) in the container.
     * 
     * @return set of root processes
     */
    public Set getRootProcesses() {
        Set set = new HashSet();

        Iterator iterator = objects.values().iterator();

        while(iterator.hasNext()) {
            Object o = iterator.next();

            if(o == null) {
                continue;
            }

            if(!(o instanceof Process)) {
                continue;
            }

            Process process = (Process)o;

            // A process counts as a root only when its parent reference is null; a parent missing
            // from the container does not make it a root.
            if(process.getParent() == null) {
                set.add(process);
            }
        }

        return set;
    }

    /**
     * Return all processes in the container.
     * 
     * @return set of processes
     */
    public Set getProcesses() {
        Set set = new HashSet();

        Iterator iterator = objects.values().iterator();

        while(iterator.hasNext()) {
            Object o = iterator.next();

            // instanceof is false for null, so null values are skipped without a separate check.
            if(!(o instanceof Process)) {
                continue;
            }

            set.add(o);
        }

        return set;
    }

    /**
     * Returns the parent to the specified process.
     * 
     * @param process process
     * @return parent process
     */
    public Process getParent(Process process) {
        if(process == null) {
            return null;
        }

        if(process.getParent() == null) {
            return null;
        }
        else {
            // Resolves the parent only inside this container; a parent that is not loaded gives
            // null.
            return getProcess(process.getParent());
        }
    }

    /**
     * Return the associated process with the specified operand.
     * 
     * @param operand operand
     * @return process
     */
    public Process getProcess(Operand operand) {
        if(operand == null) {
            return null;
        }

        if(operand.getProcess() == null) {
            return null;
        }
        else {
            return getProcess(operand.getProcess());
        }
    }

    /**
     * Returns the associated process with the specified status.
     * 
     * @param status status
     * @return process
     */
    public Process getProcess(Status status) {
        if(status == null) {
            return null;
        }

        if(status.getProcess() == null) {
            return null;
        }
        else {
            return getProcess(status.getProcess());
        }
    }

    /**
     * Returns the associated process with the specified policy.
     * 
     * @param policy policy
     * @return process
     */
    public Process getProcess(Policy policy) {
        if(policy == null) {
            return null;
        }

        if(policy.getProcess() == null) {
            return null;
        }
        else {
            return getProcess(policy.getProcess());
        }
    }

    /**
     * Return Operand instance with the specified id.
     *
     * @param id id
     * @return associated operand
     */
    public Operand getOperand(WorkflowObjectId id) {
        if(id == null) {
            return null;
        }

        Operand operand = null;

        try {
            // Same lookup rules as getProcess: no service call, and a failure sets errorMsg and
            // returns null.
            operand = (Operand)id.dereference(Operand.class, objects);
        }
        catch(ObjectDereferencingException e) {
            errorMsg = e.getMessage();
        }

        return operand;
    }

    /**
     * Return Operand instance with the specified label path.
     *
     * @param labelPath label path
     * @return associated operand
     */
    public Operand getOperand(LabelPath labelPath) {
    	ClientLabelPathToIdMapper mapper = null;        // initialize mapper

        try {
            mapper = new ClientLabelPathToIdMapper(this.objects);
        }
        catch(ProcessMediationException e) {
            errorMsg = e.getMessage();
            return null;
        }

        WorkflowObjectId id = null;

        try {
            id = mapper.getIdForUniqueLabelPath(labelPath, Operand.class);
        }
        catch(IdentifierMappingException e) {
            return null;
        }

        if(id == null) {
            return null;
        }

        return getOperand(id);
    }

    /**
     * Return Operand instance with the specified label.
     *
     * @param process
     * @param label
     * @return associated operand
     */
    public Operand getOperand(Process process, String label) {
        if(process == null) {
            return null;
        }

        if(label == null) {
            return null;
        }

        Iterator iterator = process.getOperands().iterator();

        while(iterator.hasNext()) {
            WorkflowObjectId id = (WorkflowObjectId)iterator.next();

            if(id == null) {
                continue;
            }

            Operand operand = getOperand(id);

            if(operand != null) {
                // The first operand whose label matches wins.
                if(label.equals(operand.getLabel())) {
                    return operand;
                }
            }
        }

        return null;
    }

    /**
     * Return all operands of a process.
     *
     * @param processId process id
     * @return set of operands
     */
    public Set getOperands(WorkflowObjectId processId) {
        Process process = getProcess(processId);
        return getOperands(process);
    }

    /**
     * Return all operands of a process.
     *
     * @param processLabelPath process label path
     * @return set of operands
     */
    public Set getOperands(LabelPath processLabelPath) {
        Process process = getProcess(processLabelPath);
        return getOperands(process);
    }

    /**
     * Return all operands of a process.
     *
     * @param process process
     * @return set of operands
     */
    public Set getOperands(Process process) {
        Set set = new HashSet();

        if(process == null) {
            return set;
        }

        Iterator iterator = process.getOperands().iterator();

        while(iterator.hasNext()) {
            WorkflowObjectId id = ((WorkflowObjectId)iterator.next());

            if(id == null) {
                continue;
            }

            Operand operand = getOperand(id);

            if(operand == null) {
                continue;
            }

            set.add(operand);
        }

        return set;        
    }

    /**
     * Return all operands in the container.
     * 
     * @return set of operands
     */
    public Set getOperands() {
        Set set = new HashSet();

        Iterator iterator = objects.values().iterator();

        while(iterator.hasNext()) {
            Object o = iterator.next();

            if(!(o instanceof Operand)) {
                continue;
            }

            set.add(o);
        }

        return set;
    }

    /**
     * Return Status instance with the specified id.
     *
     * @param id id
     * @return associated status
     */
    public Status getStatus(WorkflowObjectId id) {
        if(id == null) {
            return null;
        }

        Status status = null;

        try {
            status = (Status)id.dereference(Status.class, objects);
        }
        catch(ObjectDereferencingException e) {
            errorMsg = e.getMessage();
        }

        return status;
    }

    /**
     * Return Status instance with the specified label path.
     *
     * @param labelPath label path
     * @return associated status
     */
    public Status getStatus(LabelPath labelPath) {
    	ClientLabelPathToIdMapper mapper = null;        // initialize mapper

        try {
            mapper = new ClientLabelPathToIdMapper(this.objects);
        }
        catch(ProcessMediationException e) {
            errorMsg = e.getMessage();
            return null;
        }

        WorkflowObjectId id = null;

        try {
            id = mapper.getIdForUniqueLabelPath(labelPath, Status.class);
        }
        catch(IdentifierMappingException e ) {
            return null;
        } 

        if(id == null) {
            return null;
        }

        return getStatus(id);
    }

    /**
     * Return Status instance with the specified label.
     *
     * @param process
     * @param label
     * @return associated status
     */
    public Status getStatus(Process process, String label) {
        if(process == null) {
            return null;
        }

        if(label == null) {
            return null;
        }

        Iterator iterator = process.getStatuses().iterator();

        while(iterator.hasNext()) {
            WorkflowObjectId id = (WorkflowObjectId)iterator.next();

            if(id == null) {
                continue;
            }

            Status status = getStatus(id);

            if(status != null) {
                if(label.equals(status.getLabel())) {
                    return status;
                }
            }
        }

        return null;
    }

    /**
     * Return all statuses of a process.
     *
     * @param processId process id
     * @return set of statuses
     */
    public Set getStatuses(WorkflowObjectId processId) {
        Process process = getProcess(processId);
        return getStatuses(process);
    }

    /**
     * Return all statuses of a process.
     *
     * @param processLabelPath process label path
     * @return set of statuses
     */
    public Set getStatuses(LabelPath processLabelPath) {
        Process process = getProcess(processLabelPath);
        return getStatuses(process);
    }

    /**
     * Return all statuses of a process.
     *
     * @param process process
     * @return set of statuses
     */
    public Set getStatuses(Process process) {
        Set set = new HashSet();

        if(process == null) {
            return set;
        }

        Iterator iterator = process.getStatuses().iterator();

        while(iterator.hasNext()) {
            WorkflowObjectId id = ((WorkflowObjectId)iterator.next());

            if(id == null) {
                continue;
            }

            Status status = getStatus(id);

            if(status == null) {
                continue;
            }

            set.add(status);
        }

        return set;        
    }

    /**
     * Return all statuses in the container.
     * 
     * @return set of statuses
     */
    public Set getStatuses() {
        Set set = new HashSet();

        Iterator iterator = objects.values().iterator();

        while(iterator.hasNext()) {
            Object o = iterator.next();

            if(!(o instanceof Status)) {
                continue;
            }

            set.add(o);
        }

        return set;
    }

    /**
     * Return Current Status instance with the specified label.
     *
     * @param process
     * @param label
     * @return associated status
     */
    public Status getCurrentStatus(Process process, String label) {
        if(process == null) {
            return null;
        }

        if(label == null) {
            return null;
        }

        // Searches only the current statuses, so a status that is defined but not current is not
        // found here.
        Iterator iterator = process.getCurrentStatuses().iterator();

        while(iterator.hasNext()) {
            WorkflowObjectId id = (WorkflowObjectId)iterator.next();

            if(id == null) {
                continue;
            }

            // Each status is resolved through getStatus, which only reads this container.
            Status status = getStatus(id);

            if(status != null) {
                if(label.equals(status.getLabel())) {
                    return status;
                }
            }
        }

        return null;
    }

    /**
     * Return all current statuses of a process.
     *
     * @param processId process id
     * @return set of current statuses
     */
    public Set getCurrentStatuses(WorkflowObjectId processId) {
        Process process = getProcess(processId);
        return getCurrentStatuses(process);
    }

    /**
     * Return all current statuses of a process.
     *
     * @param processLabelPath process label path
     * @return set of current statuses
     */
    public Set getCurrentStatuses(LabelPath processLabelPath) {
        Process process = getProcess(processLabelPath);
        return getCurrentStatuses(process);
    }

    /**
     * Return all current statuses of a process.
     *
     * @param process process
     * @return set of current statuses
     */
    public Set getCurrentStatuses(Process process) {
        Set set = new HashSet();

        if(process == null) {
            return set;
        }

        Iterator iterator = process.getCurrentStatuses().iterator();

        while(iterator.hasNext()) {
            WorkflowObjectId id = ((WorkflowObjectId)iterator.next());

            if(id == null) {
                continue;
            }

            Status status = getStatus(id);

            if(status == null) {
                continue;
            }

            set.add(status);
        }

        return set;        
    }

    /**
     * Return policy instance with the specified id.
     *
     * @param id id
     * @return associated policy
     */
    public Policy getPolicy(WorkflowObjectId id) {
        if(id == null) {
            return null;
        }

        Policy policy = null;

        try {
            // Same lookup rules as getProcess: no service call, and a failure sets errorMsg and
            // returns null.
            policy = (Policy)id.dereference(Policy.class, objects);
        }
        catch(ObjectDereferencingException e) {
            errorMsg = e.getMessage();
        }

        return policy;
    }

    /**
     * Return policy instance with the specified label path.
     *
     * @param labelPath label path
     * @return associated policy
     */
    public Policy getPolicy(LabelPath labelPath) {
    	ClientLabelPathToIdMapper mapper = null;        // initialize mapper

        try {
            mapper = new ClientLabelPathToIdMapper(this.objects);
        }
        catch(ProcessMediationException e) {
            errorMsg = e.getMessage();
            return null;
        }

        WorkflowObjectId id = null;

        try {
            id = mapper.getIdForUniqueLabelPath(labelPath, Policy.class);
        }
        catch(IdentifierMappingException e) {
            return null;
        }

        if(id == null) {
            return null;
        }

        return getPolicy(id);
    }

    /**
     * Return policy instance with the specified label.
     *
     * @param process
     * @param label
     * @return associated policy
     */
    public Policy getPolicy(Process process, String label) {
        if(process == null) {
            return null;
        }

        if(label == null) {
            return null;
        }

        Iterator iterator = process.getPolicies().iterator();

        while(iterator.hasNext()) {
            WorkflowObjectId id = (WorkflowObjectId)iterator.next();

            if(id == null) {
                continue;
            }

            Policy policy = getPolicy(id);

            if(policy != null) {
                if(label.equals(policy.getLabel())) {
                    return policy;
                }
            }
        }

        return null;
    }

    /**
     * Return all policies of a process.
     *
     * @param processId process id
     * @return set of policies
     */
    public Set getPolicies(WorkflowObjectId processId) {
        Process process = getProcess(processId);
        return getPolicies(process);
    }

    /**
     * Return all policies of a process.
     *
     * @param processLabelPath process label path
     * @return set of policies
     */
    public Set getPolicies(LabelPath processLabelPath) {
        Process process = getProcess(processLabelPath);
        return getPolicies(process);
    }

    /**
     * Return all policies of a process.
     *
     * @param process process
     * @return set of policies
     */
    public Set getPolicies(Process process) {
        Set set = new HashSet();

        if(process == null) {
            return set;
        }

        Iterator iterator = process.getPolicies().iterator();

        while(iterator.hasNext()) {
            WorkflowObjectId id = ((WorkflowObjectId)iterator.next());

            if(id == null) {
                continue;
            }

            Policy policy = getPolicy(id);

            if(policy == null) {
                continue;
            }

            set.add(policy);
        }

        return set;        
    }

    /**
     * Return all policies in the container.
     * 
     * @return set of policies
     */
    public Set getPolicies() {
        Set set = new HashSet();

        Iterator iterator = objects.values().iterator();

        while(iterator.hasNext()) {
            Object o = iterator.next();

            if(!(o instanceof Policy)) {
                continue;
            }

            set.add(o);
        }

        return set;
    }

    /**
     * Returns a Collection view of the PMO contained in the set.
     * 
     * @return a Collection view of the PMO contained in the set
     */
    public Collection getObjects() {
        // This is a live view of the map: removing from it removes from the container, and later
        // additions show up in it.
        return objects.values();
    }

    /**
     * Custom deserialization restores the transient PMO map.
     * @param inStrm input stream
     * @throws IOException if there is a problem reading the object
     * @throws ClassNotFoundException
     */
    private void readObject(ObjectInputStream inStrm)
        throws IOException, ClassNotFoundException {
        // Restores errorMsg first; the map is read next, so the order must match writeObject.
        inStrm.defaultReadObject();
        // The map is transient, so without this step it would be null after deserialization and
        // every method would throw.
        objects = SerializationUtil.readPMOMap(inStrm);
    }

    /**
     * Custom serialization writes the transient PMO map.
     * @param outStrm output stream
     * @throws IOException if there is a problem writing the object
     */
    private void writeObject(ObjectOutputStream outStrm)
        throws IOException {
        outStrm.defaultWriteObject();
        // Must be written after the default fields so readObject reads them back in the same
        // order.
        SerializationUtil.writePMOMap(outStrm, objects);
    }
}
