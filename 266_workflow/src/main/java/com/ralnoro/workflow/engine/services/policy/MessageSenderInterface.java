package com.ralnoro.workflow.engine.services.policy;

import com.ralnoro.workflow.engine.WorkflowEvent;
import com.ralnoro.workflow.engine.WorkflowObjectId;

import javax.jms.JMSException;

/**
 * Sends policy messages; any JMSException from the transport is passed to the caller.
 */
public interface MessageSenderInterface 
{
	/**
	 * send an event message
	 */
	public void sendEvent( WorkflowEvent event ) throws JMSException;
	 
	/**
	 * send an execute message for a particular policy
	 */
	public void sendExecute( WorkflowObjectId policyId ) throws JMSException;

	/**
	 * send an execute message for a particular policy, and provide an anchor event for
	 * the meaning of __event 
	 */
	public void sendExecute( WorkflowObjectId policyId, WorkflowEvent anchorEvent) throws JMSException;

	
	
	/**
	 * send an composite message
	 */
	public void sendComposite( CompositePolicyMessage message ) throws JMSException;
}
