package com.ralnoro.workflow.engine.requests;

import com.ralnoro.workflow.engine.WorkflowResponse;

import java.util.Set;

/**
 * Holds the created objects under the same parameter name Create uses.
 */
public class CreateResponse extends WorkflowResponse {
	
	private static final long serialVersionUID = 1120422711735244014L;

	public CreateResponse() {
		super(200);
	}

	public CreateResponse(int resultCode, String userMessage, Throwable err) {
		super(resultCode, userMessage, err);
	}

	public CreateResponse(int resultCode, String debugInfo) {
		super(resultCode, debugInfo);
	}

	/**
	 * Creates a success response with code 200 that already holds the created objects.
	 */
	public CreateResponse(Set objects) {
		super(200);
		setReturnValue(Create.OBJECTS_PARM_NAME, objects);
	}
	
	/**
	 * Sets the set of objects that was created as a result of this create call.
	 * @param objects a <code>Set</code> value.
	 */
	public void setCreatedObjects(Set objects) {
		setReturnValue(Create.OBJECTS_PARM_NAME, objects);
	}

	/**
	 * Gets the set of objects that was created as a result of this create call.
	 * @return the created objects.
	 */
	public Set getCreatedObjects() {
		return (Set) getReturnValue(Create.OBJECTS_PARM_NAME, Set.class);
	}
}
