/*
 * Serializable message naming a policy by id, optionally with the event that triggered it; the
 * Policy constructors keep only a new WorkflowObjectId built from the policy's id, not the Policy
 * itself.
 */
package com.ralnoro.workflow.engine.services.policy;

import com.ralnoro.workflow.engine.WorkflowEvent;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.mediation.Policy;

import java.io.Serializable;

public class PolicyExecuteMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	
	protected WorkflowObjectId policyID;
	protected WorkflowEvent event;
	
	
	public PolicyExecuteMessage() {
	}

	public PolicyExecuteMessage(Policy policy) {
		// Leaves the event null.
		this(policy, null);
	}
	
	public PolicyExecuteMessage(Policy policy, WorkflowEvent event) {
		// Reads policy.getId() here, so the policy must be non-null.
		this.policyID = new WorkflowObjectId(policy.getId());
		this.event = event;
	}
	
	public void setPolicyID(WorkflowObjectId policyID) {
		this.policyID = policyID;
	}

	public WorkflowObjectId getPolicyID() {
		return policyID;
	}
	
	public WorkflowEvent getEvent() {
		return event;
	}
	
	public void setEvent(WorkflowEvent event) {
		this.event = event;
	}
	
}
