/*
 * Checked exception declared by the workflow web service operations that wraps a JAXB
 * WorkflowWebServiceException, so a response code, message and debug text travel with a Java
 * exception and its cause. The four-argument constructor builds that payload, and the others leave
 * it null until the setter is called.
 */
package com.ralnoro.workflow.framework.webservice;

import com.ralnoro.workflow.framework.types.jaxb.ObjectFactory;
import com.ralnoro.workflow.framework.types.jaxb.WorkflowWebServiceException;

public class WorkflowWebServiceExceptionHolder extends Exception {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Null after the no-argument and cause-only constructors, so callers of the getter must handle
	 * null.
	 */
	private WorkflowWebServiceException workflowWebServiceException;
	
	public WorkflowWebServiceExceptionHolder() {
		super();
	}

	public WorkflowWebServiceExceptionHolder(Throwable cause) {
		super(cause);
	}
	
	public WorkflowWebServiceExceptionHolder(int responseCode, String responseMessage, String debugInfo) {
		this(responseCode, responseMessage, debugInfo, null);
	}

	public WorkflowWebServiceExceptionHolder(int responseCode, String responseMessage, String debugInfo, Throwable cause) {
		super(cause);
		// Built through the generated ObjectFactory, and the three values are set on it before it
		// is stored.
		WorkflowWebServiceException workflowWebServiceException = new ObjectFactory().createWorkflowWebServiceException();
		workflowWebServiceException.setResponseCode(responseCode);
		workflowWebServiceException.setResponseMessage(responseMessage);
		workflowWebServiceException.setDebugInfo(debugInfo);
		this.workflowWebServiceException = workflowWebServiceException;
	}

	public WorkflowWebServiceException getWorkflowWebServiceException() {
		return workflowWebServiceException;
	}


	public void setWorkflowWebServiceException(
			WorkflowWebServiceException workflowWebServiceException) {
		this.workflowWebServiceException = workflowWebServiceException;
	}

	
}
