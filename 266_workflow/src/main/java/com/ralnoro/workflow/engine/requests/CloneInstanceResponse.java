package com.ralnoro.workflow.engine.requests;

import com.ralnoro.workflow.engine.WorkflowResponse;

/**
 * Carries the new process id under CLONE_ID_PARM. The String constructor creates a success
 * response that already holds that id.
 */
public class CloneInstanceResponse extends WorkflowResponse {

	private static final long serialVersionUID = 5272400058784491063L;

	/** name of the return value on a successful return containing the id of the cloned process. */
	public static final String CLONE_ID_PARM = "cloneId";

	public CloneInstanceResponse() {
		super(200);
	}

	public CloneInstanceResponse(int resultCode, String userMessage, Throwable err) {
		super(resultCode, userMessage, err);
	}

	/**
	 * Equivalent to the no-argument constructor followed by setInstanceId(value).
	 */
	public CloneInstanceResponse(String value) {
		super(200);
		setReturnValue(CLONE_ID_PARM, value);
	}

	public CloneInstanceResponse(int resultCode, String debugInfo) {
		super(resultCode, debugInfo);
	}

	/**
	 * Set the id of the created process.
	 * 
	 * @param value
	 *            id of the new instance.
	 */
	public void setInstanceId(String value) {
		setReturnValue(CLONE_ID_PARM, value);
	}

	/**
	 * Gets the id of the new instance.
	 * 
	 * @return id of the new instance or null if there was an error.
	 */
	public String getInstanceId() {
		return (String) getReturnValue(CLONE_ID_PARM, String.class);
	}
}
