/*
 * Result of an add-status request, which returns nothing beyond its result code; each constructor
 * only forwards to the superclass.
 */
package com.ralnoro.workflow.engine.requests;

import com.ralnoro.workflow.engine.WorkflowResponse;

public class AddStatusResponse extends WorkflowResponse {
	
	private static final long serialVersionUID = 1079102799172055757L;

	/**
	 * Success form, always code 200; AddStatus.parseReturnValues builds this one and ignores the
	 * returned values element.
	 */
	public AddStatusResponse() {
		super(200);
	}

	public AddStatusResponse(int resultCode, String userMessage, Throwable err) {
		super(resultCode, userMessage, err);
	}

	public AddStatusResponse(int resultCode, String debugInfo) {
		super(resultCode, debugInfo);
	}
}
