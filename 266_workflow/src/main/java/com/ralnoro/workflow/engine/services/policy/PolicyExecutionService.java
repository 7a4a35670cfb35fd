/*
 * Service contract for running policies: event accepts a workflow event, getPolicyList returns the
 * policies for an event as an untyped List, and execute runs one policy given either by id or by
 * object.
 */
package com.ralnoro.workflow.engine.services.policy;

import com.ralnoro.workflow.engine.WorkflowEvent;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.mediation.Policy;
import com.ralnoro.workflow.engine.services.AbstractServiceInterface;
import com.ralnoro.workflow.engine.services.ServiceRequestException;

import java.util.List;

public interface PolicyExecutionService extends AbstractServiceInterface {
	
	void event(WorkflowEvent workflowEvent) throws ServiceRequestException;
	
	void execute(WorkflowObjectId policyID, WorkflowEvent triggeringEvent) throws ServiceRequestException;
	
	public List getPolicyList(WorkflowEvent event);

	/**
	 * Unlike the id-based overload, failures here surface as PolicyException.
	 */
	void execute(Policy policy, WorkflowEvent triggeringEvent) throws PolicyException;

}
