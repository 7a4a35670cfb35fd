package com.ralnoro.workflow.engine.requests;

import com.ralnoro.workflow.engine.WorkflowResponse;

import javax.servlet.http.HttpServletResponse;

/**
 * Response to a RemoveStatus request; it carries only a result code, with an optional message and
 * exception.
 */
public class RemoveStatusResponse extends WorkflowResponse {
    private static final long serialVersionUID = -8215377875709830033L;

    /**
     * Constructor that creates an empty RemoveStatusResponse.
     */
    public RemoveStatusResponse() {
        // An empty response signals success with HTTP 200.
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
    public RemoveStatusResponse(int resultCode, String userMessage, Throwable err) {
        // Used for failures: the code is an HTTP status, and err keeps the caught exception with
        // the response.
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
    public RemoveStatusResponse(int resultCode, String debugInfo) {
        // Result code with a message only; no exception is attached.
        super(resultCode, debugInfo);
    }
}
