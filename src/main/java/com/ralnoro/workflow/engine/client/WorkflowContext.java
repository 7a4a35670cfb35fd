package com.ralnoro.workflow.engine.client;

import java.io.Serializable;

/**
 * The context a client request runs in, passed along with queries to the engine and the process
 * object service: the user the request is made for.
 */
public class WorkflowContext implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userId;

    /**
     * Leaves userId null until setUserId is called.
     */
    public WorkflowContext() {
    }

    public WorkflowContext(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
