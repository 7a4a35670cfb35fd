package com.ralnoro.workflow.framework.impl;

import com.ralnoro.workflow.framework.client.DataObject;
import com.ralnoro.workflow.framework.client.Participant;
import com.ralnoro.workflow.framework.client.ParticipantFilterInterface;
import com.ralnoro.workflow.framework.client.Task;
import com.ralnoro.workflow.framework.client.TaskInfo;
import com.ralnoro.workflow.framework.client.Transition;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This implements the Task interface of the Framework layer of the SAS Workflow
 * Architecture.
 *
 */
public class TaskObject extends TaskInfoObject implements Task, Serializable {

    private static final long serialVersionUID = 1L;

    protected TransferStatus transferStatus = TransferStatus.TRANSFER_NONE;

    protected DelegationStatus delegationStatus = DelegationStatus.DELEGATION_NONE;

    protected String delegator = null;

    protected String delegatee = null;

    protected String transferor = null;

    protected String transferee = null;

    protected String labelPath = null;

    protected String rootId = null;

    private Map<String, Transition> transitions = new HashMap<String, Transition>();

    private Map<String, DataObject> data = new HashMap<String, DataObject>();

    private Map<String, TaskInfo> subTasks = new HashMap<String, TaskInfo>();

    private boolean locked;

    private Set<Participant> participants = new HashSet<Participant>();

    protected String owner = null;

    Map<String, String> attributes = new HashMap<String, String>();

    /**
     * Returns TransferStatus of this task.
     * 
     * @return The Transfer Status.
     */
    public TransferStatus getTransferStatus() {
        return transferStatus;
    }

    /**
     * Returns DelegationStatus of this task.
     * 
     * @return The Delegation Status.
     */
    public DelegationStatus getDelegationStatus() {
        return delegationStatus;
    }

    /**
     * Constructor
     * 
     * @param p
     *            The underlying process
     * @param locked
     *            Whether the task is locked
     * @param owner
     *            The task owner
     * @param title
     *            The task title
     */
    public TaskObject(com.ralnoro.workflow.engine.mediation.Process p, boolean locked, String owner, String title) {
        // The state, dates and version come from the process via TaskInfoObject; the title passed
        // here replaces the process title.
        super(p);
        this.locked = locked;
        this.owner = owner;
        this.processTitle = title;
        // Replaces the initial empty map with the process's own attribute map, so this task and
        // the process share it.
        this.attributes = p.getAttributes();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[TaskObject: ");
        sb.append("id='" + getId() + "'");
        sb.append(" label='" + getLabel() + "'");
        sb.append(" description='" + getDescription() + "'");
        sb.append(" startDate='" + getStartDate() + "'");
        sb.append(" state='" + getState() + "'");
        // Each map and set is printed by its own toString, so the output can be long for tasks
        // with much data.
        sb.append(" Transitions: " + getTransitions());
        sb.append(" DataObjects: " + getDataObjects());
        sb.append(" Attributes: " + getAttributes());
        sb.append(" Participants: " + getParticipants());
        sb.append("]");
        return sb.toString();
    }

    protected void setTransferStatus(TransferStatus transferStatus) {
        this.transferStatus = transferStatus;
    }

    protected void setDelegationStatus(DelegationStatus delegationStatus) {
        this.delegationStatus = delegationStatus;
    }

    /**
     * Returns true if this task is locked in system.
     * 
     * @return true if the task is locked.
     */
    public boolean isLocked() {
        return locked;
    }

    protected void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * A null owner is reported as an empty string, so an unowned task and an empty owner name look
     * the same.
     */
    public String getOwner() {
        return owner == null ? "" : owner;
    }

    public void setOwner(String value) {
        this.owner = value;
    }

    /**
     * Returns the transitions as Map<label,transition>
     * 
     * @return Collection of Transition objects.
     */
    public Map<String, Transition> getTransitions() {
        // Returns the live map; changes made by the caller alter this task's transitions.
        return this.transitions;
    }

    /**
     * Returns the DataObject Collection for this task.
     * 
     * @return Collection of DataObject objects.
     */
    public Map<String, DataObject> getDataObjects() {
        return this.data;
    }

    /**
     * Returns the specific DataObject with the given label.
     * 
     * @return DataObject object
     */
    public DataObject getDataObject(String dataLabel) {
        return this.data.get(dataLabel);
    }

    /**
     * Keeps the given map itself, so later changes by the caller show through getDataObjects().
     */
    public void setData(Map<String, DataObject> data) {
        this.data = data;
    }

    public void setSubprocesses(Map<String, TaskInfo> subTasks) {
        this.subTasks = subTasks;
    }

    public TaskInfo getSubprocess(String taskLabel) {
        return this.subTasks.get(taskLabel);
    }

    public Map<String, TaskInfo> getSubprocesses() {
        return this.subTasks;
    }

    /**
     * Returns the specific transition for this task specified via a
     * transitionLabel
     * 
     * @param transitionLabel
     *            transition label.
     * @return Transition
     */
    public Transition getTransition(String transitionLabel) {
        return this.transitions.get(transitionLabel);
    }

    /**
     * Returns all participants associated to a task.
     * 
     * @return all participants of the task
     */
    public Set<Participant> getParticipants() {
        return this.participants;
    }

    /**
     * Keeps the given map itself rather than copying it.
     */
    public void setTransitions(Map<String, Transition> transitions) {
        this.transitions = transitions;
    }

    /**
     * Add Participant in a task.
     * 
     * @param participant
     */
    public void addParticipant(Participant participant) {
        // Participants are held in a HashSet, so a participant equal to one already present is not
        // added twice.
        this.participants.add(participant);

    }

    /**
     * Returns all participants associated to a task whose type and role pass the filter.
     * 
     * @return the filtered participants
     */
    public Set<Participant> getParticipants(ParticipantFilterInterface filter) {
        // A participant is kept only when the filter accepts both its type and its role; the
        // result is a new set, so changing it does not touch the task.
        Set<Participant> s = new HashSet<Participant>();
        for (Iterator<Participant> it = participants.iterator(); it.hasNext();) {
            Participant p = it.next();
            if (filter.isFiltered(p.getType()) == true) {
                if (filter.isFiltered(p.getRole()) == true) {
                    s.add(p);
                }
            }
        }
        return s;
    }

    /**
     * Removes specific part.
     * 
     * @param participant
     *            object to be removed.
     */
    public void removeParticipant(Participant participant) {
        this.participants.remove(participant);

    }

    /*
     * Sets the collection of available Participants.
     */
    public void setParticipants(Set<Participant> participants) {
        // Keeps the given set itself; addParticipant and removeParticipant then change the
        // caller's set.
        this.participants = participants;
    }

    /*
     * Returns custom attribute for a task
     */
    public String getAttribute(String name) {
        return this.attributes.get(name);
    }

    public Map<String, String> getAttributes() {
        return this.attributes;
    }

    public String getDelegatee() {
        return delegatee;
    }

    protected void setDelegatee(String delegatee) {
        this.delegatee = delegatee;
    }

    public String getDelegator() {
        return delegator;
    }

    protected void setDelegator(String delegator) {
        this.delegator = delegator;
    }

    public String getTransferee() {
        return transferee;
    }

    protected void setTransferee(String transferee) {
        this.transferee = transferee;
    }

    public String getTransferor() {
        return transferor;
    }

    protected void setTransferor(String transferor) {
        this.transferor = transferor;
    }

}
