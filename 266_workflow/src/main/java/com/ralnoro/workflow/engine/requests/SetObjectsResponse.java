/*
 * Holds the result of a set request: a 200 status by default, plus the modified objects stored
 * under the objects return-value key, the same key that SetObjects.parseReturnValues and
 * createRtnValXML use. The setter and getter read and write that one key.
 */
package com.ralnoro.workflow.engine.requests;

import com.ralnoro.workflow.engine.WorkflowResponse;

import java.util.Set;

/**
 * This class represents a workflow "set" command response.
 *
 */
public class SetObjectsResponse extends WorkflowResponse {
	private static final long serialVersionUID = -3122446266771512797L;

	public SetObjectsResponse() {
		super(200);
	}

	public SetObjectsResponse(int resultCode, String userMessage, Throwable err) {
		super(resultCode, userMessage, err);
	}

	public SetObjectsResponse(Set objects) {
		super(200);
		setReturnValue("objects", objects);
	}

	public SetObjectsResponse(int resultCode, String debugInfo) {
		super(resultCode, debugInfo);
	}

	public void setModifiedObjects(Set objects) {
		setReturnValue("objects", objects);
	}

	public Set getModifiedObjects() {
		return (Set) getReturnValue("objects", Set.class);
	}
	
}
