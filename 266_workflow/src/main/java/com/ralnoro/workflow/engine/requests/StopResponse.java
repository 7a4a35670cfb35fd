/*
 * Reply to a stop request; it carries only a result code, 200 by default, or an error code with a
 * message and either a cause or debug text, and no return values.
 */
package com.ralnoro.workflow.engine.requests;

import com.ralnoro.workflow.engine.WorkflowResponse;

/**
 * This class represents a workflow "stop" command response.
 *
 */
public class StopResponse extends WorkflowResponse {
	private static final long serialVersionUID = -1011439886698857736L;

	public StopResponse() {
		super(200);
	}

	public StopResponse(int resultCode, String userMessage, Throwable err) {
		super(resultCode, userMessage, err);
	}

	public StopResponse(int resultCode, String debugInfo) {
		super(resultCode, debugInfo);
	}
}
