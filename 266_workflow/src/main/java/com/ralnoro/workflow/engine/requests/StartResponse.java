/*
 * Reply to a start request; it carries only a result code, 200 by default, or an error code with a
 * message and either a cause or debug text, and no return values.
 */
package com.ralnoro.workflow.engine.requests;

import com.ralnoro.workflow.engine.WorkflowResponse;

/**
 * This class represents a workflow "start" command response.
 *
 */
public class StartResponse extends WorkflowResponse {
	private static final long serialVersionUID = 1930959533940980854L;

	public StartResponse() {
		super(200);
	}

	public StartResponse(int resultCode, String userMessage, Throwable err) {
		super(resultCode, userMessage, err);
	}

	public StartResponse(int resultCode, String debugInfo) {
		super(resultCode, debugInfo);
	}
}
