package com.ralnoro.workflow.engine;

import com.ralnoro.workflow.engine.services.ServiceResponseObj;

/**
 * The answer of the engine to a WorkflowRequest: a result code (2xx is success), the user message
 * looked up for that code, optional debug text and named return values. The fields and their
 * handling are those of {@link ServiceResponseObj}, the services' response object.
 */
public class WorkflowResponse extends ServiceResponseObj
{
	/**
	 * No fields are added here, so the state is the parent's alone.
	 */
	private static final long serialVersionUID = 1L;

	public WorkflowResponse()
	{
	}

	/**
	 * Every constructor passes straight to ServiceResponseObj.
	 */
	public WorkflowResponse(int code)
	{
		super(code);
	}

	public WorkflowResponse(int code, String debugInfo)
	{
		super(code, debugInfo);
	}

	public WorkflowResponse(int code, Throwable err)
	{
		super(code, err);
	}

	public WorkflowResponse(int code, String debugInfo, Throwable err)
	{
		super(code, debugInfo, err);
	}
}
