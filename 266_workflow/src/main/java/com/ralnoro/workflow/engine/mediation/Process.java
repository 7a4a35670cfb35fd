/*
 * Holds one workflow process, which is either a definition or an instance. It keeps identity and
 * links to its parent, root and definition processes, along with a label, description, ACL, dates,
 * state code, timers, sets of referenced object ids and conditions, and string maps of metadata
 * and attributes. The ProcessType constructor and toProcessType convert to and from the JAXB form
 * field by field, with Util converting maps, id lists and state codes. copy builds a duplicate
 * with its own collections, and sameAs compares two processes field by field, pairing the
 * unordered sets element by element. The collection getters other than getAssociatedObjects return
 * the fields themselves, so changes a caller makes through them change this process.
 */
package com.ralnoro.workflow.engine.mediation;

import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.client.WorkflowException;
import com.ralnoro.workflow.types.jaxb.ChangeConditionType;
import com.ralnoro.workflow.types.jaxb.MapType;
import com.ralnoro.workflow.types.jaxb.ObjectReferenceType;
import com.ralnoro.workflow.types.jaxb.PreconditionType;
import com.ralnoro.workflow.types.jaxb.ProcessType;
import com.ralnoro.workflow.types.jaxb.TimerSpecType;
import com.ralnoro.workflow.util.UniqueId;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements ProcessMediationObject through copy, sameAs and addToProcessMediationObjectSet. All
 * fields are protected or private instance state with no synchronization.
 */
public class Process implements Serializable, ProcessMediationObject {
    /**
     * Fixed serial id, so Java serialization accepts streams written by any build of this class
     * that uses the same value.
     */
    private static final long serialVersionUID = 2642621380574590221L;
    
    /**
     * Codes held in state. setState stores any int without checking it against these four.
     */
    public static final int STATE_UNSTARTED      = 1;
    public static final int STATE_STARTED        = 2;
    public static final int STATE_FINISHED       = 3;
    public static final int STATE_ABORTED        = 4;
    
    protected WorkflowObjectId  parent;                  // superprocess
    protected WorkflowObjectId  processDefinition;       // process that it instantiates
    protected WorkflowObjectId  processRoot;             // root process

    /**
     * Set from UniqueId only by the no-argument constructor. The ProcessType constructor takes it
     * from the JAXB value, and the parent constructor leaves it null.
     */
    protected String           id;
    /**
     * Defaults to true. addTag and setTags throw while it is false.
     */
    protected boolean          isDefinition = true;
    protected String           label;
    protected String           description;
    
    protected ACL              acl = new ACL();
    protected Date             startDate;
    protected Date             endDate;
    /**
     * Raw list of TimerSpec objects; copy and sameAs cast each element to TimerSpec.
     */
    protected List             timers = new ArrayList();
    /**
     * Raw list of String ids; copy and sameAs cast each element to String.
     */
    protected List             timerIds = new ArrayList();
    protected TimerSpec        scheduleTimer = null;
    protected String           scheduleTimerId = null;
    protected int              state = STATE_UNSTARTED;
    
    /**
     * The five id sets hold WorkflowObjectId elements, and the two condition sets hold
     * ProcessPrecondition and ProcessChangeCondition. fillObjectReferences, copy and sameAs cast
     * to these types.
     */
    protected Set              currentStatuses  = new HashSet();
    protected Set              preconditions    = new HashSet();
    protected Set              changeConditions = new HashSet();
    protected Set              operands         = new HashSet();
    protected Set              statuses         = new HashSet();
    protected Set              policies         = new HashSet();
    protected Set              subprocesses     = new HashSet();
    
    /**
     * Copied by copy. sameAs does not compare it and the JAXB conversion does not carry it.
     */
    private boolean isLocked = false;
    protected Set<String> tags = new HashSet<String>();


    protected Date dueDate;
    protected Date scheduledDate;
    protected String labeledEntityId;
    protected String resourceBundleKeyForName;
    protected String resourceBundleKeyForDescription;

    
    protected String version;
    /**
     * Both maps are raw, but getMetadata, getAttribute and copy cast their values to String, so
     * only String values should be stored.
     */
    private Map metadata = new HashMap();
    private Map attributes = new HashMap();
    
    /**
     * Draws a fresh id from UniqueId. The field initializers leave state at STATE_UNSTARTED,
     * isDefinition true and all collections empty.
     */
    public Process() {
        parent = null;
        this.id = UniqueId.getId();
    }

    /**
     * Rebuilds a process from its JAXB form without calling this(), so no UniqueId is drawn and id
     * comes from the JAXB value. The metadata and attributes elements must be present, because
     * getValue is called on each directly. Link references are set only when present and otherwise
     * stay null.
     */
    @SuppressWarnings("unchecked")
    public Process(ProcessType process) {
    	setACL(ACL.convertToACL(process.getAcl()));
    	setDescription(process.getDescription());
    	setId(process.getId());
    	setLabel(process.getLabel());
    	
    	// Replaces the empty maps from the field initializers with the maps that Util builds from
    	// the JAXB MapType values.
    	metadata = Util.convertToMap((MapType)process.getMetadata().getValue()); 
    	attributes = Util.convertToMap((MapType)process.getAttributes().getValue());
    	// Conditions go through the add methods, which skip null and keep only one of any elements
    	// that are equal under equals.
    	Iterator<ChangeConditionType> it = process.getChangeCondition().iterator();
    	while( it.hasNext() ) {
    		ChangeConditionType cc = it.next();
    		addChangeCondition( new ProcessChangeCondition(cc));
    	}
    	Iterator<PreconditionType> itp = process.getPrecondition().iterator();
    	while( itp.hasNext() ) {
    		PreconditionType pc = itp.next();
    		addPrecondition( new ProcessPrecondition(pc));
    	}
    	// Each setter copies Util's result into a new HashSet.
    	setStatuses( Util.getObjectIdSet( process.getStatuses().iterator() ) );
    	setCurrentStatuses( Util.getObjectIdSet( process.getCurrentStatuses().iterator() ) );
    	setOperands( Util.getObjectIdSet( process.getOperands().iterator() ) );
    	setPolicies( Util.getObjectIdSet( process.getPolicies().iterator() ) );
    	setSubprocesses( Util.getObjectIdSet( process.getSubprocesses().iterator() ) );
    	if( null != process.getSuperprocess() )
    		setParent( new WorkflowObjectId( process.getSuperprocess() ));
    	if( null != process.getRootProcess() )
    		setRootProcess( new WorkflowObjectId( process.getRootProcess() ));
    	if( null != process.getDefinitionProcess() )
    		setProcessDefinition( new WorkflowObjectId( process.getDefinitionProcess() ));    	
    	
    	// setTimerIds keeps the JAXB list object itself. Later changes to that list show through
    	// getTimerIds.
    	setTimerIds( process.getTimerIds() );
    	
    	// addTimer drops timers when state is STATE_STARTED. state still holds its initial
    	// STATE_UNSTARTED here, so every non-null timer is kept.
    	Iterator<TimerSpecType> itTimers = process.getTimers().iterator();
    	while( itTimers.hasNext() ) {
    		TimerSpecType ts = itTimers.next();
    		addTimer( new TimerSpec( ts ));
    	}
    	setIsDefinition( process.isDefinition() );
    	// The schedule timer, due date, scheduled date, tags and version are not
    	// read here, so they keep their field defaults after conversion.
    	setEndDate( process.getEndDate() );
    	setStartDate( process.getStartDate() );
    	// Must stay after the timer loop. If it moved before the loop, a process read in the
    	// started state would lose all its timers in addTimer.
    	setState( Util.convertToProcessState(process.getState() ));
    }
    
    /**
     * Builds a new JAXB ProcessType from this process. It writes scalars, the ACL, the wrapped
     * metadata and attribute maps, the link references present, the conditions and the five id
     * sets.
     */
    public ProcessType toProcessType() {
    	ProcessType proc = Util.getJaxbObjectFactory().createProcessType();
		proc.setAcl( getACL().toAclType() );
		// The definition flag is written out and read back by the ProcessType constructor.
		proc.setDefinition( isDefinition );
		proc.setDescription( getDescription() );
		// Wraps the maps in the JAXB elements that the ProcessType constructor unwraps with
		// getValue.
		proc.setAttributes( Util.getJaxbObjectFactory().createPmoAttributes(Util.convertToMapType(attributes)) );
		proc.setMetadata( Util.getJaxbObjectFactory().createPmoMetadata(Util.convertToMapType(metadata)));
		proc.setId(getId());
		proc.setLabel(getLabel());
		proc.setEndDate(getEndDate());
		proc.setStartDate(getStartDate());
		proc.setState(Util.convertToStateType(getState()));
    
		// A null link is left unset, and the constructor reads an unset reference back as null.
		if( null != getParent() )
			proc.setSuperprocess( getParent().toObjectReferenceType());
		if( null != getRootProcess() )
			proc.setRootProcess( getRootProcess().toObjectReferenceType() );
		if( null != getProcessDefinition() )
			proc.setDefinitionProcess( getProcessDefinition().toObjectReferenceType() );
		
		
		// These helpers append to the lists returned by the JAXB getters, which are the live lists
		// that JAXB list properties expose.
		fillChangeConditions( proc );
		fillPreconditions( proc );
		fillObjectReferences( proc.getOperands(), getOperands());
		fillObjectReferences( proc.getPolicies(), getPolicies());
		fillObjectReferences( proc.getStatuses(), getStatuses());
		fillObjectReferences( proc.getCurrentStatuses(), getCurrentStatuses());
		fillObjectReferences( proc.getSubprocesses(), getSubprocesses());
		
		return proc;
    }
    /**
     * Appends one reference per id, copying only the id string. The order follows HashSet
     * iteration and is not stable. An empty set appends nothing, and an element that is not a
     * WorkflowObjectId throws ClassCastException.
     */
    private void fillObjectReferences( List<ObjectReferenceType> objRefs, Set objSet ) {
    	Iterator it = objSet.iterator();
    	while( it.hasNext() ) {
    		WorkflowObjectId id = (WorkflowObjectId)it.next();
    		ObjectReferenceType objRef = Util.getJaxbObjectFactory().createObjectReferenceType();
    		objRef.setId( id.getId());
    		objRefs.add( objRef );
    	}
    }
    
    /**
     * Appends each precondition's own JAXB form, in set iteration order.
     */
    private void fillPreconditions( ProcessType proc ) {
    	Iterator it = getPreconditions().iterator();
		while( it.hasNext() ) {
			ProcessPrecondition pc = (ProcessPrecondition)it.next();
			proc.getPrecondition().add( pc.toPreconditionType());
		}
    }
    /**
     * Appends each change condition's own JAXB form, in set iteration order.
     */
    private void fillChangeConditions( ProcessType proc ) {
    	Iterator it = getChangeConditions().iterator();
		while( it.hasNext() ) {
			ProcessChangeCondition cc = (ProcessChangeCondition)it.next();
			proc.getChangeCondition().add( cc.toChangeConditionType());
		}
    }
    
    // constructor setting parent
    public Process(WorkflowObjectId parent) {
        // Unlike the no-argument constructor, this one assigns no id, so id stays null until
        // setId.
        this.parent   = parent;
    }
    
    public WorkflowObjectId getParent() {
        return parent;
    }
    public void setParent(WorkflowObjectId parent) {
        this.parent   = parent;
    }
    public WorkflowObjectId getRootProcess() {
        return processRoot;
    }
    /**
     * Returns null when no root process is set, so callers need no null check on getRootProcess.
     */
    public String getRootProcessId() {
        if( null != getRootProcess())
        	return getRootProcess().getId();
        else
        	return null;
    }
    public void setRootProcess(WorkflowObjectId root) {
        this.processRoot   = root;
    }
    public WorkflowObjectId getProcessDefinition() {
        return processDefinition;
    }
    public void setProcessDefinition(WorkflowObjectId definition) {
        this.processDefinition = definition;
    }
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id   = id;
    }
    public boolean isDefinition() {
    	return isDefinition;
    }
    public void setIsDefinition(boolean isDefinition) {
    	this.isDefinition = isDefinition;
    }
    public String getLabel() {
        return label;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public ACL getACL() {
        return acl;
    }
    public void setACL(ACL acl) {
        this.acl = acl;
    }
    public Date getStartDate() {
        return startDate;
    }
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }
    public Date getEndDate() {
        return endDate;
    }
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
    /**
     * Returns the live list, so additions made through it skip the started-state check in
     * addTimer.
     */
    public List getTimers() {
        return timers;
    }
    public void setTimers(List timers) {
        this.timers = timers;
    }
    /**
     * Recreates the list if setTimers left it null. While state is STATE_STARTED (2), the call
     * returns silently without adding. In the other three states a non-null timer is appended, and
     * duplicates are allowed because the field is a list.
     */
    public void addTimer(TimerSpec timer) {

    	if( null == timers )
    		timers = new ArrayList();
    	
    	if( state == Process.STATE_STARTED )
    		return;
    	
        if( null != timer )
            timers.add(timer);
    }   
    /**
     * Stores the caller's list without copying. copy and sameAs iterate it with no null check, so
     * it must not be null when they run.
     */
    public void setTimerIds(List timerIds) {
        this.timerIds = timerIds;
    }    
    public List getTimerIds() {
        return timerIds;
    }
    public String getScheduleTimerId() {
        return scheduleTimerId;
    }
    public void setScheduleTimerId(String id) {
    	scheduleTimerId = id;
    }
    public TimerSpec getScheduleTimer() {
        return scheduleTimer;
    }
    public void setScheduleTimer(TimerSpec ts) {
    	scheduleTimer = ts;
    }   
    public int getState() {
        return state;
    }
    public void setState(int state) {
        this.state = state;
    }
    
    public Set getPreconditions() {
        return preconditions;
    }
    /**
     * Copies the argument into a new HashSet, so later changes to the caller's collection do not
     * reach this process. A null argument throws NullPointerException from the HashSet
     * constructor. The same holds for the other collection setters below.
     */
    public void setPreconditions(Collection preconditions) {
        this.preconditions = new HashSet(preconditions);
    }
    /**
     * A condition equal under equals to one already held is not added again. A null argument is
     * ignored.
     */
    public void addPrecondition(ProcessPrecondition ppc) {

    	if( null == preconditions )
    		preconditions = new HashSet();
    	
        if( null != ppc )
            preconditions.add(ppc);
    }

    public Set getChangeConditions() {
        return changeConditions;
    }
    public void setChangeConditions(Collection c) {
        changeConditions = new HashSet(c);
    }
    /**
     * Same rules as addPrecondition, for the change condition set.
     */
    public void addChangeCondition(ProcessChangeCondition pcc) {

    	if( null == changeConditions )
    		changeConditions = new HashSet();
    	
        if( null != pcc )
        	changeConditions.add(pcc);
    }


	/**
	 * Returns a new set that unions operands, statuses and policies; current statuses and
	 * subprocesses are left out. An id found in more than one of the three appears once, and
	 * changing the result does not change this process.
	 */
	public Set getAssociatedObjects()
    {
		Set s = new HashSet();
    	s.addAll(operands);
    	s.addAll(statuses);
    	s.addAll(policies);
    	
        return s;
    }
    public Set getOperands() {
        return operands;
    }
    public void setOperands(Collection c) {
        operands = new HashSet(c);
    }
    /**
     * Null is ignored and an id already held is not added again. The add and remove methods for
     * the other id sets follow the same rules.
     */
    public void addOperand(WorkflowObjectId operand) {

        if( null == operands )
            operands = new HashSet() ;

        if( null != operand )
            operands.add(operand);
    }
    /**
     * Removing an id that is not held leaves the set unchanged.
     */
    public void removeOperand(WorkflowObjectId operand) {

        if( null == operands ) return;

        operands.remove(operand);
    }
    /**
     * Scans the set linearly using the argument's equals instead of contains. A null id therefore
     * throws NullPointerException when the set is non-empty, and returns false when it is empty.
     */
    public boolean hasOperand(WorkflowObjectId id) {

        if( null != operands ) {
            Iterator iter = operands.iterator();
            while( iter.hasNext() ) {
                if( id.equals( (WorkflowObjectId)iter.next() ) )
                    return true;
            }
        }
        return false;
    }

    public Set getStatuses() {
        return statuses;
    }
    public void setStatuses(Collection c) {
        statuses = new HashSet(c);
    }
    public void addStatus(WorkflowObjectId status) {

        if( null == statuses )
            statuses = new HashSet();

        if( null != status )
            statuses.add(status);
    }
    public void removeStatus(WorkflowObjectId status) {

        if( null == statuses ) return;

        statuses.remove(status);
    }
    /**
     * Same linear scan as hasOperand, over statuses.
     */
    public boolean hasStatus(WorkflowObjectId id) {

        if( null != statuses ) {
            Iterator iter = statuses.iterator();
            while( iter.hasNext() ) {
                if( id.equals( (WorkflowObjectId)iter.next() ) )
                    return true;
            }
        }
        return false;
    }

    public Set getCurrentStatuses() {
        return currentStatuses;
    }
    public void setCurrentStatuses(Collection c) {
        currentStatuses = new HashSet(c);
    }
    public void addCurrentStatus(WorkflowObjectId status) {

    	if( null == currentStatuses )
    		currentStatuses = new HashSet();

        if( null != status )
        	currentStatuses.add(status);
    }
    public void removeCurrentStatus(WorkflowObjectId status) {

    	if( null == currentStatuses ) return;

    	currentStatuses.remove(status);
    }
    /**
     * Same linear scan as hasOperand, over current statuses, which are kept apart from statuses.
     */
    public boolean hasCurrentStatus(WorkflowObjectId id) {

        if( null != currentStatuses ) {
            Iterator iter = currentStatuses.iterator();
            while( iter.hasNext() ) {
                if( id.equals( (WorkflowObjectId)iter.next() ) )
                    return true;
            }
        }
        return false;
    }
    
    public Set getPolicies() {
        return policies;
    }
    public void setPolicies(Collection c) {
        policies = new HashSet(c);
    }
    public void addPolicy(WorkflowObjectId policy) {

        if( null == policies )
            policies = new HashSet();

        if( null != policy )
            policies.add(policy);
    }
    public void removePolicy(WorkflowObjectId policy) {

        if( null == policies ) return;

        policies.remove(policy);
    }
    /**
     * Same linear scan as hasOperand, over policies.
     */
    public boolean hasPolicy(WorkflowObjectId id) {

        if( null != policies ) {
            Iterator iter = policies.iterator();
            while( iter.hasNext() ) {
                if( id.equals( (WorkflowObjectId)iter.next() ) )
                    return true;
            }
        }
        return false;
    }
    
    public Set getSubprocesses() {
        return subprocesses;
    }
    public void setSubprocesses(Collection c) {
        subprocesses = new HashSet(c);
    }
    public void addSubprocess(WorkflowObjectId subprocess) {

        if( null == subprocesses )
            subprocesses = new HashSet();

        if( null != subprocess )
            subprocesses.add(subprocess);
    }
    public void removeSubprocess(WorkflowObjectId subprocess) {

        if( null == subprocesses ) return;

        subprocesses.remove(subprocess);
    }
    /**
     * Same linear scan as hasOperand, over subprocess ids.
     */
    public boolean hasSubprocess(WorkflowObjectId id) {

        if( null != subprocesses ) {
            Iterator iter = subprocesses.iterator();
            while( iter.hasNext() ) {
                if( id.equals( (WorkflowObjectId)iter.next() ) )
                    return true;
            }
        }
        return false;
    }   
    /**
     * Returns null both for an absent key and for a key mapped to null. A value that is not a
     * String throws ClassCastException.
     */
    public String getMetadata(String key) {
        if( metadata.containsKey(key) )
            return (String)metadata.get(key);
        return null;
    }
    public void putMetadata(String key, String value) {
        metadata.put(key, value);
    }
    public void removeMetadata(String key) {
        metadata.remove(key);
    }
    /**
     * Returns the map's live key view; removing a key from it removes that metadata entry.
     */
    public Set getMetadataKeys() {
        return metadata.keySet();
    }   
    /**
     * Same lookup rules as getMetadata, over the attribute map.
     */
    public String getAttribute(String key) {
        if( attributes.containsKey(key) )
            return (String)attributes.get(key);
        return null;
    }
    /**
     * Returns the live map, typed as String to String only through an unchecked conversion of the
     * raw field.
     */
    public Map<String,String> getAttributes() {
        return attributes;
    }
    public void putAttribute(String key, String value) {
        attributes.put(key, value);
    }
    public void removeAttribute(String key) {
        attributes.remove(key);
    }
    public Set getAttributeKeys() {
        return attributes.keySet();
    }
    /**
     * Empties the live map, so a map obtained earlier from getAttributes becomes empty too.
     */
    public void clearAttrbiutes() {
        attributes.clear();
    }
   
    /**
     * Uses the label when it is non-null and non-empty, and otherwise the id, which may be null.
     */
    public String toString() {
    	if( null != label && !label.equals(""))
    		return label;
    	else
    		return id;
    }

    /**
     * Builds a separate Process with the same id and field values. It gets new maps, lists and
     * sets, and timers and conditions are copied through their own copy methods. WorkflowObjectId
     * elements and dates are shared with the original.
     */
    public ProcessMediationObject
    copy()
    {
        Iterator i;
        TimerSpec timerSpec;

        // The no-argument constructor draws a fresh UniqueId, but the id assignment below
        // overwrites it, so the copy keeps this process's id.
        Process copy = new Process();

        copy.isLocked   = isLocked;
        copy.parent     = parent;
        copy.processRoot = processRoot;
        copy.processDefinition = processDefinition;
        copy.id         = id;
        copy.isDefinition = isDefinition;
        copy.label      = label;
        copy.description= description;
        // Builds a new ACL from this one rather than sharing the reference.
        copy.acl = new ACL(acl);
        copy.startDate  = startDate;
        copy.endDate    = endDate;
        copy.state      = state;
        
    	copy.dueDate   = dueDate;
    	copy.scheduledDate = scheduledDate;
    	copy.labeledEntityId = labeledEntityId;
    	copy.resourceBundleKeyForName = resourceBundleKeyForName;
    	copy.resourceBundleKeyForDescription = resourceBundleKeyForDescription;

        // Copies entry by entry through putMetadata, casting each value to String.
        i = metadata.keySet().iterator();
        while( i.hasNext() ) {
            String key = (String)i.next();
            copy.putMetadata(key, (String)metadata.get(key));
        }
        
        i = attributes.keySet().iterator();
        while( i.hasNext() ) {
            String key = (String)i.next();
            copy.putAttribute(key, (String)attributes.get(key));
        }
        
        if( null == copy.timers )
        		copy.timers = new ArrayList();
    
        // Each TimerSpec is replaced by its own copy, so changing a copied timer leaves the
        // original alone.
        i = timers.iterator();
        while( i.hasNext() ) {
            timerSpec = (TimerSpec)i.next();
            copy.timers.add( timerSpec.copy() );
        }
        
        // The copy's ids are new String objects with the same text.
        Iterator tidIter = timerIds.iterator();
        while( tidIter.hasNext() ) {
        	String aTimerId = (String)tidIter.next();
        	copy.timerIds.add(new String(aTimerId));
        }

        // clone gives a new set holding the same WorkflowObjectId elements. The cast requires the
        // field to be a HashSet, which every shown setter ensures.
        copy.currentStatuses = (HashSet)((HashSet)(currentStatuses)).clone();

        // Each condition is copied through its own copy method and added through addPrecondition,
        // which skips null results.
        i = preconditions.iterator();
        while( i.hasNext() )
        	copy.addPrecondition(((ProcessPrecondition)(i.next())).copy());

        i = changeConditions.iterator();
        while( i.hasNext() )
        	copy.addChangeCondition(((ProcessChangeCondition)(i.next())).copy());

        copy.operands = (HashSet)((HashSet)(operands)).clone();
        copy.statuses = (HashSet)((HashSet)(statuses)).clone();
        copy.policies = (HashSet)((HashSet)(policies)).clone();
        copy.subprocesses = (HashSet)((HashSet)(subprocesses)).clone();

        return copy;
    }

    /*  sameAs()
        Returns true if the compared fields, including 'id', are identical; otherwise false.
    */
    public boolean sameAs(Object o) {
    	boolean found=false;
    	HashSet tempHashSet = null;
        if( null == o ) return false;
        
        if( !o.getClass().equals(this.getClass()) ) return false;
        Process other = (Process)o;

        // parent - may be null
        if( null != parent ) {
            if( !parent.equals(other.parent) ) return false;
        } else {
            if( null != other.parent ) return false;
        }
        
        // id - may be null
        if( null != id ) {
            if( !id.equals(other.id) ) return false;
        } else {
        	if( null != other.id ) return false;
        }        
        if( isDefinition != other.isDefinition) return false;
        
        // label - may be null
        if( null != label ) {
            if( !label.equals(other.label) ) return false;
        } else {
            if( null != other.label ) return false;
        }

        // description - may be null
        if( null != description ) {
            if( !description.equals(other.description) ) return false;
        } else {
            if( null != other.description ) return false;
        }

        // acl - may be null
        if( null != acl ) {
            // Compared through ACL.sameAs, not equals.
            if( !acl.sameAs(other.acl) ) return false;
        } else {
            if( null != other.acl ) return false;
        }

        // state
        if( state != other.state ) return false;

        // timers -- never null
        Iterator i = timers.iterator();
        Iterator j = other.timers.iterator();
        while( i.hasNext() ) {
            // This list is longer than the other's.
            if( !j.hasNext() ) return false;
            if( !((TimerSpec)i.next()).isSameAs((TimerSpec)j.next()) ) return false;
        }
        // The other list still has elements, so it is longer.
        if( j.hasNext() ) return false;

        // timerIds -- never null
        i = timerIds.iterator();
        j = other.timerIds.iterator();
        while( i.hasNext() ) {
            if( !j.hasNext() ) return false;
            // Timer ids are compared with String.equals, pairwise in order.
            if( !((String)i.next()).equals(j.next()) ) return false;
        }
        if( j.hasNext() ) return false;

        // Set of current statuses
        if( null != currentStatuses ) {
            if( null == other.currentStatuses ) {
                return false;
            } else {
                if( currentStatuses.size() != other.currentStatuses.size() ) {
                    return false;
                } else {
                    tempHashSet = new HashSet(other.currentStatuses);
                    for (Iterator iterator = currentStatuses.iterator(); iterator.hasNext();) {
                        Object object = iterator.next();
                        found=false;
                        for (Iterator otherIterator = tempHashSet.iterator(); otherIterator.hasNext();) {
                            Object otherObject = otherIterator.next();
                            // A non-null element pairs by equals, while a null element pairs only
                            // with a remaining null.
                            if(null!=object){
	                            if(((WorkflowObjectId)object).equals(((WorkflowObjectId)otherObject))){
	                            	found=true;
	                            	otherIterator.remove();
	                                break;
	                            }
                            } else {
                            	if(null!=otherObject) {
                            		continue;
                            	} else {
                            		otherIterator.remove();
                            		found=true;
                            		break;
                            	}
                            }
                        }
                        // No remaining partner exists for this element, so the sets differ.
                        if(!found)
                        	return false;
                    }
                }
            }
        }else{
        	if(null!=other.currentStatuses)
        		return false;
        }

        // changeConditions
        if( null != changeConditions ) {
            if( null == other.changeConditions) return false;
            if( changeConditions.size() != other.changeConditions.size() ) {
                return false;
            } else {
            	tempHashSet = new HashSet(other.changeConditions);
                for (Iterator iterator = changeConditions.iterator(); iterator.hasNext();) {
                    Object object = iterator.next();
                    found=false;
                    for (Iterator otherIterator = tempHashSet.iterator(); otherIterator.hasNext();) {
                        Object otherObject = otherIterator.next();
                        if(null!=object){
                            if(((ProcessChangeCondition)object).isSameAs(((ProcessChangeCondition)otherObject))){
                            	found=true;
                            	otherIterator.remove();
	                            break;
                            }
                        } else {
                        	if(null!=otherObject) {
                        		continue;
                        	} else {
                        		otherIterator.remove();
                        		found=true;
                        		break;
                        	}
                        }
                    }
                    if(!found)
                    	return false;
                }
            }
        }else{
        	if(null!=other.changeConditions)
        		return false;
        }
        
        // preconditions
        if( null != preconditions ) {
            if( null == other.preconditions) return false;
            if( preconditions.size() != other.preconditions.size() ) {
                return false;
            } else {
            	tempHashSet = new HashSet(other.preconditions);
                for (Iterator iterator = preconditions.iterator(); iterator.hasNext();) {
                    Object object = iterator.next();
                    found=false;
                    for (Iterator otherIterator = tempHashSet.iterator(); otherIterator.hasNext();) {
                        Object otherObject = otherIterator.next();
                        if(null!=object){
                            if(((ProcessPrecondition)object).isSameAs(((ProcessPrecondition)otherObject))){
                            	found=true;
                            	otherIterator.remove();
	                            break;
                            }
                        } else {
                        	if(null!=otherObject) {
                        		continue;
                        	} else {
                        		otherIterator.remove();
                        		found=true;
                        		break;
                        	}
                        }
                    }
                    if(!found)
                    	return false;
                }
            }
        }else{
        	if(null!=other.preconditions)
        		return false;
        }
        
        // operands
        if( null != operands ) {
            if( null == other.operands ) {
                return false;
            } else {
                if( operands.size() != other.operands.size() ) {
                    return false;
                } else {
                    tempHashSet = new HashSet(other.operands);
                    for (Iterator iterator = operands.iterator(); iterator.hasNext();) {
                        Object object = iterator.next();
                        found=false;
                        for (Iterator otherIterator = tempHashSet.iterator(); otherIterator.hasNext();) {
                            Object otherObject = otherIterator.next();
                            if(null!=object){
	                            if(((WorkflowObjectId)object).equals(((WorkflowObjectId)otherObject))){
	                            	found=true;
	                            	otherIterator.remove();
	                                break;
	                            }
                            } else {
                            	if(null!=otherObject) {
                            		continue;
                            	} else {
                            		otherIterator.remove();
                            		found=true;
                            		break;
                            	}
                            }
                        }
                        if(!found)
                        	return false;
                    }
                }
            }
        } else {
        	if( null != other.operands )
        		return false;
        }

        // statuses
        if( null != statuses ) {
            if( null == other.statuses ) {
                return false;
            } else {
                if( statuses.size() != other.statuses.size() ) {
                    return false;
                } else {
                    tempHashSet = new HashSet(other.statuses);
                    for (Iterator iterator = statuses.iterator(); iterator.hasNext();) {
                        Object object = iterator.next();
                        found=false;
                        for (Iterator otherIterator = tempHashSet.iterator(); otherIterator.hasNext();) {
                            Object otherObject = otherIterator.next();
                            if(null!=object){
	                            if(((WorkflowObjectId)object).equals(((WorkflowObjectId)otherObject))){
	                            	found=true;
	                            	otherIterator.remove();
	                                break;
	                            }
                            } else {
                            	if(null!=otherObject) {
                            		continue;
                            	} else {
                            		otherIterator.remove();
                            		found=true;
                            		break;
                            	}
                            }
                        }
                        if(!found)
                        	return false;
                    }
                }
            }
        } else {
        	if( null != other.statuses )
        		return false;
        }

        // policies
        if( null != policies ) {
            if( null == other.policies ) {
                return false;
            } else {
                if( policies.size() != other.policies.size() ) {
                    return false;
                } else {
                    tempHashSet = new HashSet(other.policies);
                    for (Iterator iterator = policies.iterator(); iterator.hasNext();) {
                        Object object = iterator.next();
                        found=false;
                        for (Iterator otherIterator = tempHashSet.iterator(); otherIterator.hasNext();) {
                            Object otherObject = otherIterator.next();
                            if(null!=object){
	                            if(((WorkflowObjectId)object).equals(((WorkflowObjectId)otherObject))){
	                            	found=true;
	                            	otherIterator.remove();
	                                break;
	                            }
                            } else {
                            	if(null!=otherObject) {
                            		continue;
                            	} else {
                            		otherIterator.remove();
                            		found=true;
                            		break;
                            	}
                            }
                        }
                        if(!found)
                        	return false;
                    }
                }
            }
        } else {
        	if( null != other.policies )
        		return false;
        }

        // subprocesses
        if( null != subprocesses ) {
            if( null == other.subprocesses ) {
                return false;
            } else {
                if( subprocesses.size() != other.subprocesses.size() ) {
                    return false;
                } else {
                    tempHashSet = new HashSet(other.subprocesses);
                    for (Iterator iterator = subprocesses.iterator(); iterator.hasNext();) {
                        Object object = iterator.next();
                        found=false;
                        for (Iterator otherIterator = tempHashSet.iterator(); otherIterator.hasNext();) {
                            Object otherObject = otherIterator.next();
                            if(null!=object){
	                            if(((WorkflowObjectId)object).equals(((WorkflowObjectId)otherObject))){
	                            	found=true;
	                            	otherIterator.remove();
	                                break;
	                            }
                            } else {
                            	if(null!=otherObject) {
                            		continue;
                            	} else {
                            		otherIterator.remove();
                            		found=true;
                            		break;
                            	}
                            }
                        }
                        if(!found)
                        	return false;
                    }
                }
            }
        } else {
        	if( null != other.subprocesses )
        		return false;
        }
        
        
        // Everything checked out, return true
        return true;
    }
    
	/**
	 * Lets a mediation object set store this object as a process by calling its addProcess,
	 * without the caller testing the concrete type.
	 */
	public void addToProcessMediationObjectSet( ProcessMediationObjectSetInterface pmoSet)
	{
		pmoSet.addProcess(this);
	}
	/**
	 * @return the scheduledDate
	 */
	public Date getScheduledDate() {
		return scheduledDate;
	}
	/**
	 * @param scheduledDate the scheduledDate to set
	 */
	public void setScheduledDate(Date scheduledDate) {
		this.scheduledDate = scheduledDate;
	}
	/**
	 * @return the duedate
	 */
	public Date getDueDate() {
		return dueDate;
	}
	/**
	 * @param duedate the duedate to set
	 */
	public void setDueDate(Date duedate) {
		this.dueDate = duedate;
	}
	
	/**
	 * Not compared by sameAs; copy carries it.
	 */
	public boolean isLocked() {
		return isLocked;
	}
	public void setLocked( boolean isLocked ) {
		this.isLocked = isLocked;
	}

	public Set<String> getTags() {
		return tags;
	}
	
	/**
	 * Tags belong to definitions only. On an instance this throws before changing anything. A tag
	 * already present is not added twice.
	 */
	public void addTag( String tag ) throws WorkflowException {
		
		if ( !this.isDefinition ) {
		   throw new WorkflowException( "Tags cannot be set on a process instance." );
		}
		this.tags.add( tag );
	}
	
	/**
	 * Stores the caller's set itself, so later changes to that set change this process's tags. The
	 * definition check runs first, as in addTag.
	 */
	public void setTags( Set<String> tags ) throws WorkflowException {
		
		if ( !this.isDefinition ) {
		   throw new WorkflowException( "Tags cannot be set on a process instance." );
		}
		this.tags = tags;
	}
	
	public String getVersion() {
		return version;
	}
	
	public void setVersion( String version ) {
		this.version = version;
	}
	
	/**
	 * Carried by copy but not compared by sameAs.
	 */
	public String getLabeledEntityId() {
		return labeledEntityId;
	}
	
	public void setLabeledEntityId( String labeledEntityId ) {
		this.labeledEntityId = labeledEntityId;
	}
	
    /**
     * This key and the description key are carried by copy; sameAs compares neither.
     */
    public String getResourceBundleKeyForName() {
        return resourceBundleKeyForName;

    }
    public void setResourceBundleKeyForName(String key) {
    	resourceBundleKeyForName = key;
    }
    public String getResourceBundleKeyForDescription() {
    		return resourceBundleKeyForDescription;
    }
    public void setResourceBundleKeyForDescription(String key) {
    	resourceBundleKeyForDescription = key;
    }
	
}
