/*
 * Result of a Get request, holding one ProcessMediationObject under the "object" key, which
 * Get.createRtnValXML reads by that same literal string.
 */
package com.ralnoro.workflow.engine.requests;

import com.ralnoro.workflow.engine.WorkflowResponse;
import com.ralnoro.workflow.engine.mediation.ProcessMediationObject;

/**
 * Handles the response to a 
 * {@link Get} request 
 */

public class GetResponse extends WorkflowResponse {

	private static final long serialVersionUID = -1992322992497546136L;

	public static final String OBJECT_PARM = "object";

    public GetResponse() {
        super(200);
    }

    public GetResponse(int resultCode, String userMessage, Throwable err) {
        super(resultCode, userMessage, err);
    }

    public GetResponse(int resultCode, String debugInfo) {
        super(resultCode, debugInfo);
    }

    /**
     * There is no explicit super call, so this uses WorkflowResponse's no-argument constructor
     * rather than super(200), and the result code is whatever that constructor sets.
     */
    public GetResponse(ProcessMediationObject pmo) {
        setReturnValue(OBJECT_PARM, pmo);
    }

    /**
     * Sets the object
     * @param value ProcessMediationObject
     */	
    public void setObject(ProcessMediationObject value) {
        setReturnValue(OBJECT_PARM, value); 
    }
    
/**
 * Returns the object   
 * @return ProcessMediationObject.  
 */		

    public ProcessMediationObject getObject() {
        // Returns the stored object cast to ProcessMediationObject; Get.parseReturnValues leaves
        // it unset when the reply has no usable object element.
        return (ProcessMediationObject) this.getReturnValue(
            OBJECT_PARM, ProcessMediationObject.class);
    }
}
