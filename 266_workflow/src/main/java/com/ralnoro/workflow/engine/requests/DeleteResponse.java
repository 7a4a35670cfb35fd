/*
 * Result of a Delete request: the no-argument constructor gives code 200, and the others pass a
 * code with message or debug details to WorkflowResponse.
 */
package com.ralnoro.workflow.engine.requests;

import com.ralnoro.workflow.engine.WorkflowResponse;

/**
* @exclude
*/
public class DeleteResponse extends WorkflowResponse {

	private static final long serialVersionUID = -373843545209665765L;
	public DeleteResponse () {
		super(200);
	}

    public DeleteResponse(int resultCode, String userMessage, Throwable err) {
        super(resultCode, userMessage, err);
    }

    public DeleteResponse(int resultCode, String debugInfo) {
        super(resultCode, debugInfo);
    }

}
