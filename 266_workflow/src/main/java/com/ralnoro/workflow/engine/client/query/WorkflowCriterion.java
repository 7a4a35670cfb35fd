package com.ralnoro.workflow.engine.client.query;

/**
 * These are WorkflowCriteria that can be used to query a workflow client.
 * Criteria of several types can be assembled into a query so the client
 * can return process instances that have the queried properties.
 * 
 */
public abstract class WorkflowCriterion {

}
