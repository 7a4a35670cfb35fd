package com.ralnoro.workflow.engine.requests;

import com.ralnoro.workflow.engine.WorkflowResponse;

import javax.servlet.http.HttpServletResponse;

/**
 * Response class describing the result of a schedule request.
 * 
 */
public class ScheduleResponse extends WorkflowResponse {
    /**
     * Response to a Schedule request; it carries a result code and an optional message and
     * exception.
     */
    private static final long serialVersionUID = 8920792797449465882L;

    /**
     * Constructor for a ScheduleResponse object.
     * 
     */
    public ScheduleResponse() {
        // An empty response stands for success with HTTP 200.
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
    public ScheduleResponse(int resultCode, String userMessage, Throwable err) {
        // Failure form: an HTTP status code, a message for the user, and the exception that was
        // caught.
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
    public ScheduleResponse(int resultCode, String debugInfo) {
        // Result code and message with no exception attached.
        super(resultCode, debugInfo);
    }
}
