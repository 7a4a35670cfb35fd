package com.ralnoro.workflow.engine.requests;

import com.ralnoro.workflow.engine.WorkflowResponse;

import javax.servlet.http.HttpServletResponse;

/**
 * Response to a SetACL request; it carries a result code with an optional message and exception.
 */
public class SetACLResponse extends WorkflowResponse {
    private static final long serialVersionUID = -3321503353018227628L;

    /**
     * Constructor that creates an empty SetACLResponse.
     */
    public SetACLResponse() {
        // An empty response means success with HTTP 200.
        super(HttpServletResponse.SC_OK);
    }

    /**
     * Instantiates the response with the result code (an HTTP status code, from javax.servlet.http.HttpServletResponse), an
     * explanatory message, and an exception if one occurred.
     * 
     * @param resultCode
     *            the detailed status result of the request (from javax.servlet.http.HttpServletResponse)
     * @param userMessage
     *            explanatory message
     * @param err
     *            exception that was caught while processing the request
     * 
     */
    public SetACLResponse(int resultCode, String userMessage, Throwable err) {
        // Failure form with an HTTP status, a user message and the caught exception.
        super(resultCode, userMessage, err);
    }

    /**
     * Instantiates the response with the result code (an HTTP status code, from javax.servlet.http.HttpServletResponse) and an
     * explanatory message.
     * 
     * @param resultCode
     *            the detailed status result of the request (from javax.servlet.http.HttpServletResponse)
     * @param debugInfo
     *            explanatory message
     * 
     */
    public SetACLResponse(int resultCode, String debugInfo) {
        // Result code and message with no exception attached.
        super(resultCode, debugInfo);
    }

}
