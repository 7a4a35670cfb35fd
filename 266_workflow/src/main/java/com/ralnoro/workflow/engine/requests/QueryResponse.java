package com.ralnoro.workflow.engine.requests;

import com.ralnoro.workflow.engine.WorkflowResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletResponse;

/**
 * Response carrying the result list of a query request, stored as a return value under
 * RESULTS_PARM.
 */
public class QueryResponse extends WorkflowResponse {
    private static final long serialVersionUID = 33993717463286456L;

    public static final String RESULTS_PARM = "resultSet";

    /**
     * Constructor that creates an empty QueryResponse.
     */
    public QueryResponse() {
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
    public QueryResponse(int resultCode, String userMessage, Throwable err) {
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
    public QueryResponse(int resultCode, String debugInfo) {
        super(resultCode, debugInfo);
    }

    /**
     * Convenience constructor that stores the 'objects' set as the result list.
     */
    public QueryResponse(Set objects) {
        super(HttpServletResponse.SC_OK);
        // The set is copied into a new list, so later changes to the caller's set do not reach
        // this response; iteration order follows the set's own order.
        setObjectList(new ArrayList(objects));
    }

    /**
     * Convenience constructor that stores the given query results as the result list.
     */
    public QueryResponse(List queryResults) {
        super(HttpServletResponse.SC_OK);
        this.setObjectList(queryResults);
    }

    public void setObjectList(List objs) {
        setReturnValue(RESULTS_PARM, objs);
    }

    /**
     * Appends to the current list and stores it again, so this works even when no list was set yet
     * and getObjectList() returns a fresh empty one.
     */
    public void addObject(Object obj) {
        List objs = getObjectList();
        objs.add(obj);
        setObjectList(objs);
    }

    /**
     * Never returns null: with no stored list a new empty list is returned, which is not stored
     * until setObjectList is called.
     */
    public List getObjectList() {
        List objs = (List) getReturnValue(RESULTS_PARM, List.class);
        if (objs == null) {
            objs = new ArrayList();
        }
        return objs;
    }

    /**
     * Sets a set containing the objects returned by the associated request.
     * 
     * @param objects
     *            set of objects returned from the Workflow server
     * 
     */
    public void setObjects(Set objects) {
        // Duplicates cannot enter here, but lists set directly or through addObject may still hold
        // them.
        setObjectList(new ArrayList(objects));
    }

    /**
     * Returns a set containing the objects returned by the associated request.
     * 
     * @return set of objects returned by the associated request
     * 
     */
    public Set getObjects() {
        // Returns a new set on each call, so duplicates in the list collapse and changes to the
        // returned set are not stored.
        return new HashSet(getObjectList());
    }

}
